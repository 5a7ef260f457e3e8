/*
 * Assigns the activity's ViewPager and TabLayout fields by view id and clears them in unbind. The
 * one-argument constructor searches the window's decor view. findRequiredViewAsType throws if
 * either view is missing or has another type.
 */
package in.dorravel.suprabhat.ui.invoicerpdetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;

public class InvoiceRPDetailActivity_ViewBinding implements Unbinder {
  private InvoiceRPDetailActivity target;

  @UiThread
  public InvoiceRPDetailActivity_ViewBinding(InvoiceRPDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceRPDetailActivity_ViewBinding(InvoiceRPDetailActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_container, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRPDetailActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
