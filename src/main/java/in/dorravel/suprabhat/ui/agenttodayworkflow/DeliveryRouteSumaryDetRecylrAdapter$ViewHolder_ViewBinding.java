/*
 * Looks up each view of a route summary row by id and stores it in the matching field of the
 * adapter's ViewHolder, then clears those fields again on unbind. ButterKnife.bind in the
 * ViewHolder constructor uses this class, so the fields are set before the adapter binds any data.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class DeliveryRouteSumaryDetRecylrAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. A null value afterwards marks the bindings as already
   * cleared.
   */
  private DeliveryRouteSumaryDetRecylrAdapter.ViewHolder target;

  @UiThread
  public DeliveryRouteSumaryDetRecylrAdapter$ViewHolder_ViewBinding(DeliveryRouteSumaryDetRecylrAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This is the only optional lookup: if the layout has no view with this id, the field is left
    // null instead of failing, which matches its @Nullable mark.
    target.tv_DelSumRouteId = Utils.findOptionalViewAsType(source, R.id.tv_del_sum_route_id, "field 'tv_DelSumRouteId'", TextView.class);
    // Each remaining lookup is required and throws with the quoted field name when the id is
    // missing or the view is not a TextView.
    target.tv_DelSumDispatchTime = Utils.findRequiredViewAsType(source, R.id.tv_del_dispatch_time, "field 'tv_DelSumDispatchTime'", TextView.class);
    target.tv_DelSumLoadedTime = Utils.findRequiredViewAsType(source, R.id.tv_del_loaded_time, "field 'tv_DelSumLoadedTime'", TextView.class);
    target.tv_DelSumRouteName = Utils.findRequiredViewAsType(source, R.id.tv_del_sum_route_name, "field 'tv_DelSumRouteName'", TextView.class);
    target.tv_DelSumStartTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_start_time, "field 'tv_DelSumStartTime'", TextView.class);
    target.tv_DelSumStopTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_stop_time, "field 'tv_DelSumStopTime'", TextView.class);
    target.tv_DelSumFirstTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_first_time, "field 'tv_DelSumFirstTime'", TextView.class);
    target.tv_DelSumLastTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_last_time, "field 'tv_DelSumLastTime'", TextView.class);
    target.tv_DelSumDeliveredCount = Utils.findRequiredViewAsType(source, R.id.tv_delivery_delivered, "field 'tv_DelSumDeliveredCount'", TextView.class);
    target.btn_route_stopped = Utils.findRequiredViewAsType(source, R.id.btn_route_stopped, "field 'btn_route_stopped'", TextView.class);
    target.btn_recon_completed = Utils.findRequiredViewAsType(source, R.id.btn_recon_completed, "field 'btn_recon_completed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then nulling the stored reference before clearing makes a second call fail at
    // the check below rather than clearing again.
    DeliveryRouteSumaryDetRecylrAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder outlive the row views without keeping them
    // reachable.
    target.tv_DelSumRouteId = null;
    target.tv_DelSumDispatchTime = null;
    target.tv_DelSumLoadedTime = null;
    target.tv_DelSumRouteName = null;
    target.tv_DelSumStartTime = null;
    target.tv_DelSumStopTime = null;
    target.tv_DelSumFirstTime = null;
    target.tv_DelSumLastTime = null;
    target.tv_DelSumDeliveredCount = null;
    target.btn_route_stopped = null;
    target.btn_recon_completed = null;
  }
}
