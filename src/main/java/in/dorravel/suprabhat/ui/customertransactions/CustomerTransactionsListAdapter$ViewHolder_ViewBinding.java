/*
 * Finds the list row's three TextViews by id and stores them in the ViewHolder. The lookups are
 * optional, so a missing id leaves that field null. unbind clears them once and throws if called
 * again.
 */
package in.dorravel.suprabhat.ui.customertransactions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomerTransactionsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerTransactionsListAdapter.ViewHolder target;

  @UiThread
  public CustomerTransactionsListAdapter$ViewHolder_ViewBinding(
      CustomerTransactionsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null for an absent id but still fails if the view found is
    // not a TextView.
    target.mDateView = Utils.findOptionalViewAsType(source, R.id.listitem_date, "field 'mDateView'", TextView.class);
    target.mInvoiceAmountView = Utils.findOptionalViewAsType(source, R.id.listitem_invoice, "field 'mInvoiceAmountView'", TextView.class);
    target.mPaidAmountView = Utils.findOptionalViewAsType(source, R.id.listitem_paid, "field 'mPaidAmountView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerTransactionsListAdapter.ViewHolder target = this.target;
    // A second unbind throws, so a holder cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateView = null;
    target.mInvoiceAmountView = null;
    target.mPaidAmountView = null;
  }
}
