/*
 * Wires the five TextViews of a PrepaidWalletResponseAdapter.ViewHolder to views found by id
 * inside a row's root view and clears them on unbind. Every lookup is optional, so a missing id
 * leaves that field null instead of throwing.
 */
package in.dorravel.suprabhat.ui.PrepaidWallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class PrepaidWalletResponseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrepaidWalletResponseAdapter.ViewHolder target;

  @UiThread
  public PrepaidWalletResponseAdapter$ViewHolder_ViewBinding(PrepaidWalletResponseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTimeView = Utils.findOptionalViewAsType(source, R.id.listitem_prepaid_time, "field 'mTimeView'", TextView.class);
    target.mDateView = Utils.findOptionalViewAsType(source, R.id.listitem_prepaid_date, "field 'mDateView'", TextView.class);
    target.mInvoiceAmount = Utils.findOptionalViewAsType(source, R.id.listitem_invoice_amount, "field 'mInvoiceAmount'", TextView.class);
    target.mReceiptAmount = Utils.findOptionalViewAsType(source, R.id.listitem_receipt_amount, "field 'mReceiptAmount'", TextView.class);
    target.mBalanceAmount = Utils.findOptionalViewAsType(source, R.id.listitem_balance_amount, "field 'mBalanceAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepaidWalletResponseAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once; target is nulled below, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop holding the row's views once the binding is cleared.
    target.mTimeView = null;
    target.mDateView = null;
    target.mInvoiceAmount = null;
    target.mReceiptAmount = null;
    target.mBalanceAmount = null;
  }
}
