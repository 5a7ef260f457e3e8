/*
 * Connects PaymentDialogFragment to its inflated layout. The constructor finds the date field,
 * amount field and pay button by id, stores the fields into the fragment and routes clicks on the
 * two clickable views to the fragment's onClick. unbind reverses this by clearing the fragment's
 * fields and both listeners, and it may run only once.
 */
package in.dorravel.suprabhat.ui.supplierpayment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class PaymentDialogFragment_ViewBinding implements Unbinder {
  private PaymentDialogFragment target;

  private View viewButtonPayment;

  private View viewPaymentDate;

  @UiThread
  public PaymentDialogFragment_ViewBinding(final PaymentDialogFragment target, View source) {
    this.target = target;

    View view;
    // The date field is both a bound field and a click target, so it is looked up once and the
    // same view serves both roles.
    view = Utils.findRequiredView(source, R.id.pd_payment_date, "field 'pickDateView' and method 'onClick'");
    target.pickDateView = Utils.castView(view, R.id.pd_payment_date, "field 'pickDateView'", EditText.class);
    viewPaymentDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.amountView = Utils.findRequiredViewAsType(source, R.id.pd_payment_amount, "field 'amountView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pd_button_payment, "method 'onClick'");
    viewButtonPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentDialogFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickDateView = null;
    target.amountView = null;

    viewPaymentDate.setOnClickListener(null);
    viewPaymentDate = null;
    viewButtonPayment.setOnClickListener(null);
    viewButtonPayment = null;
  }
}
