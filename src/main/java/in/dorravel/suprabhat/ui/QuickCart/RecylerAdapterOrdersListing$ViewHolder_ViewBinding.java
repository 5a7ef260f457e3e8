/*
 * Looks up the text views of an order-list row in the source view and stores them in the holder's
 * fields, and unbind clears them once. Customer name, status, date and product count are optional
 * and stay null when absent. Amount, order id and quantity are required.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RecylerAdapterOrdersListing$ViewHolder_ViewBinding implements Unbinder {
  private RecylerAdapterOrdersListing.ViewHolder target;

  @UiThread
  public RecylerAdapterOrdersListing$ViewHolder_ViewBinding(RecylerAdapterOrdersListing.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_customer_name = Utils.findOptionalViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_status = Utils.findOptionalViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_date = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_no_of_products = Utils.findOptionalViewAsType(source, R.id.tv_no_of_products, "field 'tv_no_of_products'", TextView.class);
    // Required lookups fail when the id is missing from the row layout.
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_orderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tv_orderId'", TextView.class);
    target.tv_orderqty = Utils.findRequiredViewAsType(source, R.id.tv_orderqty, "field 'tv_orderqty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecylerAdapterOrdersListing.ViewHolder target = this.target;
    // A second unbind throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's hold on the row views.
    target.tv_customer_name = null;
    target.tv_status = null;
    target.tv_date = null;
    target.tv_no_of_products = null;
    target.tv_amount = null;
    target.tv_orderId = null;
    target.tv_orderqty = null;
  }
}
