/*
 * Wires the five TextViews of a PrepaidListAdapter.ViewHolder to views found by id inside a row's
 * root view and clears them again on unbind. Every lookup is optional, so a layout without one of
 * these ids leaves that field null instead of failing.
 */
package in.dorravel.suprabhat.ui.PrepaidWallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class PrepaidListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrepaidListAdapter.ViewHolder target;

  @UiThread
  public PrepaidListAdapter$ViewHolder_ViewBinding(PrepaidListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTimeView = Utils.findOptionalViewAsType(source, R.id.listitem_prepaid_time, "field 'mTimeView'", TextView.class);
    target.mDateView = Utils.findOptionalViewAsType(source, R.id.listitem_prepaid_date, "field 'mDateView'", TextView.class);
    target.mPaymentId = Utils.findOptionalViewAsType(source, R.id.listitem_prepaid_paymentid, "field 'mPaymentId'", TextView.class);
    target.mInvoiceId = Utils.findOptionalViewAsType(source, R.id.listitem_prepaid_invoiceid, "field 'mInvoiceId'", TextView.class);
    target.mAmount = Utils.findOptionalViewAsType(source, R.id.listitem_prepaid_amount, "field 'mAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepaidListAdapter.ViewHolder target = this.target;
    // unbind may run only once per binding; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means this binding no longer references the holder after
    // unbind.
    this.target = null;

    target.mTimeView = null;
    target.mDateView = null;
    target.mPaymentId = null;
    target.mInvoiceId = null;
    target.mAmount = null;
  }
}
