/*
 * Binds the three text views of an invoice and receipt list row to the ViewHolder's fields by
 * looking them up under the row view, and sets those fields back to null on unbind. The lookups
 * are optional, so a row layout without one of the ids leaves that field null instead of failing
 * the bind.
 */
package in.dorravel.suprabhat.ui.customerdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class InvoiceReceiptListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceReceiptListAdapter.ViewHolder target;

  @UiThread
  public InvoiceReceiptListAdapter$ViewHolder_ViewBinding(InvoiceReceiptListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mDateView = Utils.findOptionalViewAsType(source, R.id.listitem_date, "field 'mDateView'", TextView.class);
    target.mInvoiceAmountView = Utils.findOptionalViewAsType(source, R.id.listitem_invoice, "field 'mInvoiceAmountView'", TextView.class);
    target.mReceivedAmountView = Utils.findOptionalViewAsType(source, R.id.listitem_paid, "field 'mReceivedAmountView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceReceiptListAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateView = null;
    target.mInvoiceAmountView = null;
    target.mReceivedAmountView = null;
  }
}
