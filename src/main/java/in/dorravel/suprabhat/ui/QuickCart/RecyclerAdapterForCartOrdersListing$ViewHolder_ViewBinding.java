/*
 * Connects the views of one order-list row to the fields of
 * RecyclerAdapterForCartOrdersListing.ViewHolder and later disconnects them. The constructor looks
 * up each view by id in the row's source view and casts it to the field's type. unbind sets every
 * field and the stored holder reference to null, and it can run only once per binding.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RecyclerAdapterForCartOrdersListing$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterForCartOrdersListing.ViewHolder target;

  @UiThread
  public RecyclerAdapterForCartOrdersListing$ViewHolder_ViewBinding(
      RecyclerAdapterForCartOrdersListing.ViewHolder target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the layout has no view with that id. The quoted
    // field name appears in the error raised if the view has the wrong type.
    target.tvOrderId = Utils.findOptionalViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
    target.tv_status = Utils.findOptionalViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_no_of_products = Utils.findOptionalViewAsType(source, R.id.tv_no_of_products, "field 'tv_no_of_products'", TextView.class);
    target.tv_created_on_heading = Utils.findOptionalViewAsType(source, R.id.tv_created_on_heading, "field 'tv_created_on_heading'", TextView.class);
    target.tv_created_on = Utils.findOptionalViewAsType(source, R.id.tv_created_on, "field 'tv_created_on'", TextView.class);
    target.tv_delivery_to = Utils.findOptionalViewAsType(source, R.id.tv_delivery_to, "field 'tv_delivery_to'", TextView.class);
    target.tv_delivery_address = Utils.findOptionalViewAsType(source, R.id.tv_delivery_address, "field 'tv_delivery_address'", TextView.class);
    target.tv_price = Utils.findOptionalViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_customerDetails = Utils.findOptionalViewAsType(source, R.id.ll_customerDetails, "field 'll_customerDetails'", LinearLayout.class);
    target.tv_customerName = Utils.findOptionalViewAsType(source, R.id.tv_customerName, "field 'tv_customerName'", TextView.class);
    target.tv_customerId = Utils.findOptionalViewAsType(source, R.id.tv_customerId, "field 'tv_customerId'", TextView.class);
    // These two lookups are required: a missing id or a view of another type makes the lookup
    // throw, so the row layout must contain both.
    target.tv_othercharges = Utils.findRequiredViewAsType(source, R.id.tv_othercharges, "field 'tv_othercharges'", TextView.class);
    target.tv_order_qty = Utils.findRequiredViewAsType(source, R.id.tv_order_qty, "field 'tv_order_qty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterForCartOrdersListing.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call set target to null on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tv_status = null;
    target.tv_no_of_products = null;
    target.tv_created_on_heading = null;
    target.tv_created_on = null;
    target.tv_delivery_to = null;
    target.tv_delivery_address = null;
    target.tv_price = null;
    target.ll_customerDetails = null;
    target.tv_customerName = null;
    target.tv_customerId = null;
    target.tv_othercharges = null;
    target.tv_order_qty = null;
  }
}
