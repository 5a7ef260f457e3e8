/*
 * Connects a CalendarEventAdapterForSingleSubscription.ViewHolder's view fields to child views of
 * an inflated row, and later clears them. The constructor looks up each id in the source view as
 * an optional view of the expected type. A missing id leaves that field null instead of failing.
 * unbind may run only once after construction.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CalendarEventAdapterForSingleSubscription$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs. Null means the bindings were already cleared.
   */
  private CalendarEventAdapterForSingleSubscription.ViewHolder target;

  @UiThread
  public CalendarEventAdapterForSingleSubscription$ViewHolder_ViewBinding(CalendarEventAdapterForSingleSubscription.ViewHolder target,
      View source) {
    this.target = target;

    target.eventDescriptionView = Utils.findOptionalViewAsType(source, R.id.product_name, "field 'eventDescriptionView'", TextView.class);
    target.productQuantity = Utils.findOptionalViewAsType(source, R.id.product_quantity, "field 'productQuantity'", TextView.class);
    target.productAmount = Utils.findOptionalViewAsType(source, R.id.product_amount, "field 'productAmount'", TextView.class);
    target.productUom = Utils.findOptionalViewAsType(source, R.id.product_uom, "field 'productUom'", TextView.class);
    target.productTotal = Utils.findOptionalViewAsType(source, R.id.product_total, "field 'productTotal'", TextView.class);
    target.promosList = Utils.findOptionalViewAsType(source, R.id.promosList, "field 'promosList'", RecyclerView.class);
    target.promosListLayout = Utils.findOptionalViewAsType(source, R.id.promoLayout, "field 'promosListLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarEventAdapterForSingleSubscription.ViewHolder target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field makes the holder drop its references to the row's views.
    target.eventDescriptionView = null;
    target.productQuantity = null;
    target.productAmount = null;
    target.productUom = null;
    target.productTotal = null;
    target.promosList = null;
    target.promosListLayout = null;
  }
}
