/*
 * Connects SupplierPaymentFragment to its inflated layout. The constructor looks up the supplier
 * name box, date field, amount field, mode spinner, pay-using group and submit button by id and
 * assigns the views into the fragment's fields. It sends clicks on the date field and the submit
 * button to the fragment's onClick through debouncing listeners. unbind clears those fields and
 * both listeners, and it throws if called twice.
 */
package in.dorravel.suprabhat.ui.supplierpayment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.customui.InstantAutoCompleteTextView;

public class SupplierPaymentFragment_ViewBinding implements Unbinder {
  private SupplierPaymentFragment target;

  private View viewDate;

  private View viewButtonSubmit;

  @UiThread
  public SupplierPaymentFragment_ViewBinding(final SupplierPaymentFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time, quoting the field name, if the layout lacks the id
    // or the view has another type.
    target.supplierNameAutoCompleteView = Utils.findRequiredViewAsType(source, R.id.sp_name, "field 'supplierNameAutoCompleteView'", InstantAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.sp_date, "field 'dateView' and method 'onClick'");
    target.dateView = Utils.castView(view, R.id.sp_date, "field 'dateView'", EditText.class);
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.amountView = Utils.findRequiredViewAsType(source, R.id.sp_amount, "field 'amountView'", EditText.class);
    target.paymentModeSpinner = Utils.findRequiredViewAsType(source, R.id.sp_spinner_payment_mode, "field 'paymentModeSpinner'", Spinner.class);
    target.payUsingView = Utils.findRequiredViewAsType(source, R.id.sp_radiogroup_payusing, "field 'payUsingView'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.sp_button_submit, "method 'onClick'");
    viewButtonSubmit = view;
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
    SupplierPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supplierNameAutoCompleteView = null;
    target.dateView = null;
    target.amountView = null;
    target.paymentModeSpinner = null;
    target.payUsingView = null;

    // Removing the listeners stops the views from forwarding clicks to a fragment whose fields are
    // now null.
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewButtonSubmit.setOnClickListener(null);
    viewButtonSubmit = null;
  }
}
