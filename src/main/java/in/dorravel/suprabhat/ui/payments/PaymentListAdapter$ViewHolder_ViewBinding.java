/*
 * Fills a payment row holder's five text fields and its cancel layout from the row view, and
 * clears them in unbind. Every lookup is optional, so a missing id leaves its field null instead
 * of throwing, which matches @Nullable on the holder. PaymentListAdapter's bind code dereferences
 * these fields without null checks, so the row layout it inflates needs all six ids.
 */
package in.dorravel.suprabhat.ui.payments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class PaymentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the null is how a repeated unbind is detected.
   */
  private PaymentListAdapter.ViewHolder target;

  @UiThread
  public PaymentListAdapter$ViewHolder_ViewBinding(PaymentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // An optional lookup still checks the type. A view with this id that is not a TextView fails
    // here, not later.
    target.mIdView = Utils.findOptionalViewAsType(source, R.id.listitem_receipt_id, "field 'mIdView'", TextView.class);
    target.mDateView = Utils.findOptionalViewAsType(source, R.id.listitem_receipt_date, "field 'mDateView'", TextView.class);
    target.mNameView = Utils.findOptionalViewAsType(source, R.id.listitem_receipt_supplier_name, "field 'mNameView'", TextView.class);
    target.mPaymentMethodView = Utils.findOptionalViewAsType(source, R.id.listitem_receipt_payment_method, "field 'mPaymentMethodView'", TextView.class);
    target.mAmountView = Utils.findOptionalViewAsType(source, R.id.listitem_receipt_amount, "field 'mAmountView'", TextView.class);
    target.listitem_cancel = Utils.findOptionalViewAsType(source, R.id.listitem_cancel, "field 'listitem_cancel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentListAdapter.ViewHolder target = this.target;
    // unbind may run only once per binding. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdView = null;
    target.mDateView = null;
    target.mNameView = null;
    target.mPaymentMethodView = null;
    target.mAmountView = null;
    target.listitem_cancel = null;
  }
}
