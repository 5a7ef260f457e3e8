/*
 * Finds the date, receipt and payment text views in one ledger row and stores them on its view
 * holder; unbind clears them, and only once.
 */
package in.dorravel.suprabhat.ui.ledgers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class LedgerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LedgerListAdapter.ViewHolder target;

  @UiThread
  public LedgerListAdapter$ViewHolder_ViewBinding(LedgerListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Optional lookups leave a field null when its id is missing instead of throwing, which
    // matches the fields' nullable marking.
    target.mDateView = Utils.findOptionalViewAsType(source, R.id.listitem_ledger_date, "field 'mDateView'", TextView.class);
    target.mReceiptView = Utils.findOptionalViewAsType(source, R.id.listitem_ledger_receipt, "field 'mReceiptView'", TextView.class);
    target.mPaymentView = Utils.findOptionalViewAsType(source, R.id.listitem_ledger_payment, "field 'mPaymentView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LedgerListAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateView = null;
    target.mReceiptView = null;
    target.mPaymentView = null;
  }
}
