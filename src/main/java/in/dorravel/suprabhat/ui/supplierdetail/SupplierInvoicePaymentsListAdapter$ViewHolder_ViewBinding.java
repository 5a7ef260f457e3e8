/*
 * Butter Knife binding that fills a ViewHolder's three TextView fields from the row view and nulls
 * them again on unbind.
 */
package in.dorravel.suprabhat.ui.supplierdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class SupplierInvoicePaymentsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplierInvoicePaymentsListAdapter.ViewHolder target;

  @UiThread
  public SupplierInvoicePaymentsListAdapter$ViewHolder_ViewBinding(SupplierInvoicePaymentsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType leaves a field null when the id is absent, matching the @Nullable
    // fields, and fails if the found view is not a TextView.
    target.mDateView = Utils.findOptionalViewAsType(source, R.id.listitem_date, "field 'mDateView'", TextView.class);
    target.mInvoiceAmountView = Utils.findOptionalViewAsType(source, R.id.listitem_invoice, "field 'mInvoiceAmountView'", TextView.class);
    target.mReceivedAmountView = Utils.findOptionalViewAsType(source, R.id.listitem_paid, "field 'mReceivedAmountView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierInvoicePaymentsListAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateView = null;
    target.mInvoiceAmountView = null;
    target.mReceivedAmountView = null;
  }
}
