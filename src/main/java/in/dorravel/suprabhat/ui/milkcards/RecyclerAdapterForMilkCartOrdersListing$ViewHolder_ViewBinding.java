/*
 * Binds the seven order-row text views of an orders-list holder by view ID, and clears them again
 * on unbind. The constructor looks up each view in the row's root view and stores it in the
 * holder. Every lookup is optional, so a view missing from the layout leaves its field null
 * instead of failing. Each binding can be unbound once.
 */
package in.dorravel.suprabhat.ui.milkcards;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RecyclerAdapterForMilkCartOrdersListing$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private RecyclerAdapterForMilkCartOrdersListing.ViewHolder target;

  @UiThread
  public RecyclerAdapterForMilkCartOrdersListing$ViewHolder_ViewBinding(RecyclerAdapterForMilkCartOrdersListing.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_product_description = Utils.findOptionalViewAsType(source, R.id.tv_product_description, "field 'tv_product_description'", TextView.class);
    target.tv_saleperiod = Utils.findOptionalViewAsType(source, R.id.tv_saleperiod, "field 'tv_saleperiod'", TextView.class);
    target.tv_cardsquantity = Utils.findOptionalViewAsType(source, R.id.tv_cardsquantity, "field 'tv_cardsquantity'", TextView.class);
    target.tv_orderId = Utils.findOptionalViewAsType(source, R.id.tv_orderId, "field 'tv_orderId'", TextView.class);
    // The tv_created_on field is filled from the tv_crateddate ID, and tv_price below from
    // tv_totalamount, so field names and IDs differ for these two.
    target.tv_created_on = Utils.findOptionalViewAsType(source, R.id.tv_crateddate, "field 'tv_created_on'", TextView.class);
    target.tv_cancel_order = Utils.findOptionalViewAsType(source, R.id.tv_cancel_order, "field 'tv_cancel_order'", TextView.class);
    target.tv_price = Utils.findOptionalViewAsType(source, R.id.tv_totalamount, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerAdapterForMilkCartOrdersListing.ViewHolder target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_product_description = null;
    target.tv_saleperiod = null;
    target.tv_cardsquantity = null;
    target.tv_orderId = null;
    target.tv_created_on = null;
    target.tv_cancel_order = null;
    target.tv_price = null;
  }
}
