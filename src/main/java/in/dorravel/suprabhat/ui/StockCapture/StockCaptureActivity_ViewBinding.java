/*
 * Finds six views in a StockCaptureActivity's layout by id and assigns them to the activity's
 * fields, then sets them back to null on unbind. Each lookup requires the view to exist and to
 * have the stated type. The quoted field name appears in the exception thrown when a lookup fails.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;

public class StockCaptureActivity_ViewBinding implements Unbinder {
  private StockCaptureActivity target;

  @UiThread
  public StockCaptureActivity_ViewBinding(StockCaptureActivity target) {
    // This form searches the whole window through its decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockCaptureActivity_ViewBinding(StockCaptureActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.workflow_container, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.workflow_tabs, "field 'mTabLayout'", TabLayout.class);
    target.distributor_name = Utils.findRequiredViewAsType(source, R.id.distributor_name, "field 'distributor_name'", TextView.class);
    target.dist_code = Utils.findRequiredViewAsType(source, R.id.dist_code, "field 'dist_code'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.workflow_appBar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.workflow_collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockCaptureActivity target = this.target;
    // A second unbind fails here rather than repeating. target is cleared before the fields, so
    // this binding keeps no reference to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset, which drops the activity's references to
    // these views.
    target.mViewPager = null;
    target.mTabLayout = null;
    target.distributor_name = null;
    target.dist_code = null;
    target.mAppBarLayout = null;
    target.mCollapsingToolbar = null;
  }
}
