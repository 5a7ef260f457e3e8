/*
 * Links an OrdersDetailsAdapter.ViewHolder to the six text views of a delivery row and releases
 * them again. The constructor finds each view by id under source as a TextView. unbind clears the
 * holder reference before it nulls the fields, so only the first call succeeds and any later call
 * throws IllegalStateException.
 */
package in.dorravel.suprabhat.ui.DeliveryOrders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class OrdersDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrdersDetailsAdapter.ViewHolder target;

  @UiThread
  public OrdersDetailsAdapter$ViewHolder_ViewBinding(OrdersDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup leaves its field null when the id is absent, while a view of another type raises
    // an error that names the field.
    target.tv_amount = Utils.findOptionalViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_payment_date = Utils.findOptionalViewAsType(source, R.id.tv_payment_date, "field 'tv_payment_date'", TextView.class);
    target.Qty = Utils.findOptionalViewAsType(source, R.id.Qty, "field 'Qty'", TextView.class);
    target.trip_number = Utils.findOptionalViewAsType(source, R.id.trip_number, "field 'trip_number'", TextView.class);
    target.time = Utils.findOptionalViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.route = Utils.findOptionalViewAsType(source, R.id.route, "field 'route'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_amount = null;
    target.tv_payment_date = null;
    target.Qty = null;
    target.trip_number = null;
    target.time = null;
    target.route = null;
  }
}
