/*
 * Wires the ten TextView and ImageView fields of a ScoutingAdapter row holder to the views with
 * matching ids inside the row, and clears them again on unbind. Utils.findRequiredViewAsType fails
 * when an id is missing or the view has a different type, so the row layout must contain all ten
 * ids with those types. Calling unbind a second time throws instead of clearing twice.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ScoutingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which marks the binding as
   * already cleared.
   */
  private ScoutingAdapter.ViewHolder target;

  @UiThread
  public ScoutingAdapter$ViewHolder_ViewBinding(ScoutingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.customer_name = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customer_name'", TextView.class);
    target.delivery_point = Utils.findRequiredViewAsType(source, R.id.delivery_point, "field 'delivery_point'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.route_name = Utils.findRequiredViewAsType(source, R.id.route_name, "field 'route_name'", TextView.class);
    target.closure = Utils.findRequiredViewAsType(source, R.id.closure, "field 'closure'", TextView.class);
    target.tv_isInterested = Utils.findRequiredViewAsType(source, R.id.tv_isInterested, "field 'tv_isInterested'", TextView.class);
    target.tv_pincode = Utils.findRequiredViewAsType(source, R.id.tv_pincode, "field 'tv_pincode'", TextView.class);
    target.tv_mobileNo = Utils.findRequiredViewAsType(source, R.id.tv_mobileNo, "field 'tv_mobileNo'", TextView.class);
    target.callIcon = Utils.findRequiredViewAsType(source, R.id.callIcon, "field 'callIcon'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoutingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later unbind call stops at the check
    // above.
    this.target = null;

    target.customer_name = null;
    target.delivery_point = null;
    target.tv_status = null;
    target.route_name = null;
    target.closure = null;
    target.tv_isInterested = null;
    target.tv_pincode = null;
    target.tv_mobileNo = null;
    target.callIcon = null;
    target.ivEdit = null;
  }
}
