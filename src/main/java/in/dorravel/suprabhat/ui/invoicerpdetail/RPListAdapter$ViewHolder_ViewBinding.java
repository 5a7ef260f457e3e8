/*
 * Looks up each receipt row view by id inside a list item and assigns it to the matching
 * ViewHolder field; unbind clears the fields again. findOptionalViewAsType leaves a field null
 * when its id is absent from the layout, so every holder field may be null. A view of the wrong
 * type still throws. The binding holds its target until unbind, which may be called only once.
 */
package in.dorravel.suprabhat.ui.invoicerpdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RPListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RPListAdapter.ViewHolder target;

  @UiThread
  public RPListAdapter$ViewHolder_ViewBinding(RPListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mPaymentId = Utils.findOptionalViewAsType(source, R.id.rp_payment_id, "field 'mPaymentId'", TextView.class);
    target.mReceiptAmount = Utils.findOptionalViewAsType(source, R.id.rp_receipt_amount, "field 'mReceiptAmount'", TextView.class);
    target.mPaymentMethod = Utils.findOptionalViewAsType(source, R.id.rp_payment_method, "field 'mPaymentMethod'", TextView.class);
    target.mPaymentDate = Utils.findOptionalViewAsType(source, R.id.rp_payment_date, "field 'mPaymentDate'", TextView.class);
    // The cancel control is an ImageView, unlike the text fields; RPListAdapter shows or hides it
    // per row.
    target.mCancelView = Utils.findOptionalViewAsType(source, R.id.listitem_cancel, "field 'mCancelView'", ImageView.class);
    target.mPaymentTime = Utils.findOptionalViewAsType(source, R.id.rp_payment_timestamp, "field 'mPaymentTime'", TextView.class);
    target.mPaymentRefNo = Utils.findOptionalViewAsType(source, R.id.rp_payment_refid, "field 'mPaymentRefNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RPListAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so repeating the call throws instead of quietly
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPaymentId = null;
    target.mReceiptAmount = null;
    target.mPaymentMethod = null;
    target.mPaymentDate = null;
    target.mCancelView = null;
    target.mPaymentTime = null;
    target.mPaymentRefNo = null;
  }
}
