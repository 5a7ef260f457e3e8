/*
 * Looks up the eight row views of an Adapter_SingleRoute_Offline.ViewHolder by resource id,
 * including the nested promo RecyclerView and its enclosing LinearLayout, and nulls them again in
 * unbind. Every lookup is optional, so an id absent from the inflated layout leaves that field
 * null; the quoted text names the field in the error raised for a view of the wrong class.
 */
package in.dorravel.suprabhat.ui.offlineSubscription;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class Adapter_SingleRoute_Offline$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here makes a later unbind throw.
   */
  private Adapter_SingleRoute_Offline.ViewHolder target;

  @UiThread
  public Adapter_SingleRoute_Offline$ViewHolder_ViewBinding(Adapter_SingleRoute_Offline.ViewHolder target,
      View source) {
    this.target = target;

    target.eventDescriptionView = Utils.findOptionalViewAsType(source, R.id.product_name, "field 'eventDescriptionView'", TextView.class);
    target.productQuantity = Utils.findOptionalViewAsType(source, R.id.product_quantity, "field 'productQuantity'", TextView.class);
    target.productAmount = Utils.findOptionalViewAsType(source, R.id.product_amount, "field 'productAmount'", TextView.class);
    target.productUom = Utils.findOptionalViewAsType(source, R.id.product_uom, "field 'productUom'", TextView.class);
    target.productTotal = Utils.findOptionalViewAsType(source, R.id.product_total, "field 'productTotal'", TextView.class);
    target.item_qty = Utils.findOptionalViewAsType(source, R.id.item_qty, "field 'item_qty'", TextView.class);
    target.promosList = Utils.findOptionalViewAsType(source, R.id.promosList, "field 'promosList'", RecyclerView.class);
    target.promosListLayout = Utils.findOptionalViewAsType(source, R.id.promoLayout, "field 'promosListLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_SingleRoute_Offline.ViewHolder target = this.target;
    // Throws on a second call, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventDescriptionView = null;
    target.productQuantity = null;
    target.productAmount = null;
    target.productUom = null;
    target.productTotal = null;
    target.item_qty = null;
    target.promosList = null;
    target.promosListLayout = null;
  }
}
