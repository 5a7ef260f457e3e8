/*
 * Links an OrderDetailsPopupAdapter.ViewHolder to the four text views in its row view, then
 * releases them. The constructor finds each view by id under source; unbind drops the holder
 * reference first and then nulls each field, so the binding can be cleared once only.
 */
package in.dorravel.suprabhat.ui.DeliveryOrders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class OrderDetailsPopupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsPopupAdapter.ViewHolder target;

  @UiThread
  public OrderDetailsPopupAdapter$ViewHolder_ViewBinding(OrderDetailsPopupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing from the layout, the field is left null instead of throwing; the
    // description string names the field in any error about a wrong view type.
    target.Name = Utils.findOptionalViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    target.Indented = Utils.findOptionalViewAsType(source, R.id.Indented, "field 'Indented'", TextView.class);
    target.delivered_pu = Utils.findOptionalViewAsType(source, R.id.delivered_pu, "field 'delivered_pu'", TextView.class);
    target.Amount = Utils.findOptionalViewAsType(source, R.id.Amount, "field 'Amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsPopupAdapter.ViewHolder target = this.target;
    // Any later unbind call gets here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Name = null;
    target.Indented = null;
    target.delivered_pu = null;
    target.Amount = null;
  }
}
