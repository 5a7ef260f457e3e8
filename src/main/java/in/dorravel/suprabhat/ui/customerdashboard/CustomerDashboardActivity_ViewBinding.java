/*
 * Looks up the dashboard's tab strip, pager, custom snack bar and its sync button, and assigns
 * them to CustomerDashboardActivity fields. unbind sets those fields to null again. Construction
 * binds and unbind releases; a second unbind throws.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;

public class CustomerDashboardActivity_ViewBinding implements Unbinder {
  private CustomerDashboardActivity target;

  @UiThread
  public CustomerDashboardActivity_ViewBinding(CustomerDashboardActivity target) {
    // With no source given, lookups search the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDashboardActivity_ViewBinding(CustomerDashboardActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, throws at binding time
    // instead of leaving a null field.
    target.dashboard_tabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'dashboard_tabs'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'view_pager'", CustomViewpager.class);
    target.custom_snack_bar = Utils.findRequiredViewAsType(source, R.id.custom_snack_bar, "field 'custom_snack_bar'", LinearLayout.class);
    target.toast_sync_button = Utils.findRequiredViewAsType(source, R.id.toast_sync_button, "field 'toast_sync_button'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboard_tabs = null;
    target.view_pager = null;
    target.custom_snack_bar = null;
    target.toast_sync_button = null;
  }
}
