/*
 * Binds WalletRPDetailActivity's ViewPager and TabLayout fields to views in its window with
 * ButterKnife, and unbind clears them again. The one-argument constructor searches the window's
 * whole decor view.
 */
package in.dorravel.suprabhat.ui.PrepaidWallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;

public class WalletRPDetailActivity_ViewBinding implements Unbinder {
  private WalletRPDetailActivity target;

  @UiThread
  public WalletRPDetailActivity_ViewBinding(WalletRPDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletRPDetailActivity_ViewBinding(WalletRPDetailActivity target, View source) {
    this.target = target;

    // Both ids are required: binding throws an exception if either view is missing or has another
    // type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_container, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRPDetailActivity target = this.target;
    // A second unbind call throws, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
