/*
 * Connects each view field of the truck-details row holder to its view in an inflated row layout,
 * and later disconnects them. The constructor looks up every field by resource id under the given
 * root view and remembers the holder it filled. unbind then clears that holder's fields and
 * forgets it, so the two must be called in that order and unbind only once.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class TruckDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private TruckDetailsAdapter.ViewHolder target;

  /**
   * Must run on the UI thread, with source being the row's root view. Every lookup is required, so
   * a layout that lacks one of these ids, or holds it as a different view class, fails here with a
   * message naming the field.
   */
  @UiThread
  public TruckDetailsAdapter$ViewHolder_ViewBinding(TruckDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must match the one in the holder's @BindView for the same field, because
    // ButterKnife.bind in the holder finds and runs this class; for instance collectedAmount takes
    // the delivered_amount view.
    target.vehicleNumber = Utils.findRequiredViewAsType(source, R.id.vehicle_number, "field 'vehicleNumber'", TextView.class);
    target.collectedAmount = Utils.findRequiredViewAsType(source, R.id.delivered_amount, "field 'collectedAmount'", TextView.class);
    target.routeName = Utils.findRequiredViewAsType(source, R.id.route_name, "field 'routeName'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.stopTime = Utils.findRequiredViewAsType(source, R.id.stop_time, "field 'stopTime'", TextView.class);
    target.returnsQty = Utils.findRequiredViewAsType(source, R.id.returns_qty, "field 'returnsQty'", TextView.class);
    target.tripId = Utils.findRequiredViewAsType(source, R.id.trip_id, "field 'tripId'", TextView.class);
    target.nextDayIndentQty = Utils.findRequiredViewAsType(source, R.id.truck_nextday_indentqty, "field 'nextDayIndentQty'", TextView.class);
    target.totalReceiptAmt = Utils.findRequiredViewAsType(source, R.id.truck_receipts_totalamt, "field 'totalReceiptAmt'", TextView.class);
    target.cashAmt = Utils.findRequiredViewAsType(source, R.id.truck_cashamt_txt, "field 'cashAmt'", TextView.class);
    target.chequeAmt = Utils.findRequiredViewAsType(source, R.id.truck_chequeamt_amt_txt, "field 'chequeAmt'", TextView.class);
    target.ecsAmt = Utils.findRequiredViewAsType(source, R.id.truck_ecsamt_txt, "field 'ecsAmt'", TextView.class);
    target.nextDayCardView = Utils.findRequiredViewAsType(source, R.id.nextday_indentqty_cardview, "field 'nextDayCardView'", CardView.class);
    target.receiptsAmountCardView = Utils.findRequiredViewAsType(source, R.id.receipts_amount_cardview, "field 'receiptsAmountCardView'", CardView.class);
    target.grossWeightIn = Utils.findRequiredViewAsType(source, R.id.truck_weightin_lbl, "field 'grossWeightIn'", TextView.class);
    target.grossWeightOut = Utils.findRequiredViewAsType(source, R.id.truck_weightout_lbl, "field 'grossWeightOut'", TextView.class);
    target.TotalSale = Utils.findRequiredViewAsType(source, R.id.tv_totalsale_lbl, "field 'TotalSale'", TextView.class);
    target.selfBillQty = Utils.findRequiredViewAsType(source, R.id.truck_selfbill_lbl, "field 'selfBillQty'", TextView.class);
    target.customerSale = Utils.findRequiredViewAsType(source, R.id.truck_customersale_lbl, "field 'customerSale'", TextView.class);
  }

  /**
   * Throws IllegalStateException when called a second time. The target reference is dropped before
   * the fields are nulled, so even the first call leaves this binding unusable, and subclasses
   * overriding it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    TruckDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleNumber = null;
    target.collectedAmount = null;
    target.routeName = null;
    target.status = null;
    target.startTime = null;
    target.stopTime = null;
    target.returnsQty = null;
    target.tripId = null;
    target.nextDayIndentQty = null;
    target.totalReceiptAmt = null;
    target.cashAmt = null;
    target.chequeAmt = null;
    target.ecsAmt = null;
    target.nextDayCardView = null;
    target.receiptsAmountCardView = null;
    target.grossWeightIn = null;
    target.grossWeightOut = null;
    target.TotalSale = null;
    target.selfBillQty = null;
    target.customerSale = null;
  }
}
