/*
 * Ties the views of the DeliverySummaryActivity layout to the activity's fields by id and clears
 * them again. The constructor looks up each view under a root view and fails at once on a missing
 * id or a wrong view type. unbind nulls every field and the stored target, and it may run only
 * once per binding.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class DeliverySummaryActivity_ViewBinding implements Unbinder {
  private DeliverySummaryActivity target;

  @UiThread
  public DeliverySummaryActivity_ViewBinding(DeliverySummaryActivity target) {
    // The window's decor view is used as the root, so every id is searched in the whole window;
    // the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverySummaryActivity_ViewBinding(DeliverySummaryActivity target, View source) {
    this.target = target;
    // The quoted field name is used only in the message of the exception thrown when the lookup
    // fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_routeNotStarted = Utils.findRequiredViewAsType(source, R.id.tv_route_not_started, "field 'tv_routeNotStarted'", TextView.class);
    // The id is spelled tv_reconcillation_pending while the field is tv_reconcilationPending, and
    // each must match its own side as written.
    target.tv_reconcilationPending = Utils.findRequiredViewAsType(source, R.id.tv_reconcillation_pending, "field 'tv_reconcilationPending'", TextView.class);
    target.tv_reconcilationComplete = Utils.findRequiredViewAsType(source, R.id.tv_reconcillation_complete, "field 'tv_reconcilationComplete'", TextView.class);
    target.tv_routeNotStopped = Utils.findRequiredViewAsType(source, R.id.tv_route_not_stopped, "field 'tv_routeNotStopped'", TextView.class);
    target.tv_routeSummaryTotal = Utils.findRequiredViewAsType(source, R.id.tv_route_summary_total, "field 'tv_routeSummaryTotal'", TextView.class);
    target.rv_routeSummaryDetails = Utils.findRequiredViewAsType(source, R.id.rv_routeSummaryDetails, "field 'rv_routeSummaryDetails'", RecyclerView.class);
    target.cust_dues_routeName = Utils.findRequiredViewAsType(source, R.id.cust_dues_routeName, "field 'cust_dues_routeName'", TextView.class);
    target.ll_filter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    target.rv_status_filter = Utils.findRequiredViewAsType(source, R.id.rv_status_filter, "field 'rv_status_filter'", RecyclerView.class);
    target.ll_selcted_status_filter = Utils.findRequiredViewAsType(source, R.id.ll_selcted_status_filter, "field 'll_selcted_status_filter'", LinearLayout.class);
    target.total_routes = Utils.findRequiredViewAsType(source, R.id.total_routes, "field 'total_routes'", TextView.class);
    target.tripsheet_data_not_uploaded = Utils.findRequiredViewAsType(source, R.id.tripsheet_data_not_uploaded, "field 'tripsheet_data_not_uploaded'", TextView.class);
    target.clapp_implementation_not_started = Utils.findRequiredViewAsType(source, R.id.clapp_implementation_not_started, "field 'clapp_implementation_not_started'", TextView.class);
    // Here the id et_search_route binds to the camel-case field etSearchRoute.
    target.etSearchRoute = Utils.findRequiredViewAsType(source, R.id.et_search_route, "field 'etSearchRoute'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Working on a local copy lets this.target be cleared before the fields are nulled.
    DeliverySummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first is what makes any later unbind call hit the check above.
    this.target = null;

    // After this point, activity code that reads these fields gets null, and the views are no
    // longer held by the activity.
    target.toolbar = null;
    target.tv_routeNotStarted = null;
    target.tv_reconcilationPending = null;
    target.tv_reconcilationComplete = null;
    target.tv_routeNotStopped = null;
    target.tv_routeSummaryTotal = null;
    target.rv_routeSummaryDetails = null;
    target.cust_dues_routeName = null;
    target.ll_filter = null;
    target.rv_status_filter = null;
    target.ll_selcted_status_filter = null;
    target.total_routes = null;
    target.tripsheet_data_not_uploaded = null;
    target.clapp_implementation_not_started = null;
    target.etSearchRoute = null;
  }
}
