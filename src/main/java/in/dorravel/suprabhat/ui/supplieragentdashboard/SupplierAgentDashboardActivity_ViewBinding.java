/*
 * Finds the tab layout and custom view pager in a SupplierAgentDashboardActivity's view tree and
 * writes them into its fields, then nulls those fields on unbind. Binding must happen before those
 * fields are used, and each binding can be unbound only once.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.customerdashboard.CustomViewpager;

public class SupplierAgentDashboardActivity_ViewBinding implements Unbinder {
  private SupplierAgentDashboardActivity target;

  @UiThread
  public SupplierAgentDashboardActivity_ViewBinding(SupplierAgentDashboardActivity target) {
    // The decor view is the search root, so the activity's layout must already be set when this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierAgentDashboardActivity_ViewBinding(SupplierAgentDashboardActivity target, View source) {
    this.target = target;

    target.dashboard_tabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'dashboard_tabs'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'view_pager'", CustomViewpager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierAgentDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboard_tabs = null;
    target.view_pager = null;
  }
}
