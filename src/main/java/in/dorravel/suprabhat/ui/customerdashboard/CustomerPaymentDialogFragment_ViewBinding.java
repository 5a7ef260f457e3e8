/*
 * Binds CustomerPaymentDialogFragment to its ButterKnife views. The constructor assigns the amount
 * field and sends taps on the pay button to the fragment's onClick. unbind clears both and can run
 * only once per binding.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomerPaymentDialogFragment_ViewBinding implements Unbinder {
  private CustomerPaymentDialogFragment target;

  private View view7f090873;

  @UiThread
  public CustomerPaymentDialogFragment_ViewBinding(final CustomerPaymentDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.amountView = Utils.findRequiredViewAsType(source, R.id.pd_payment_amount, "field 'amountView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pd_button_payment, "method 'onClick'");
    view7f090873 = view;
    // The debouncing listener merges rapid repeated taps into a single onClick, so one press
    // causes only one payment call.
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
    CustomerPaymentDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second call to unbind fail at the check above.
    this.target = null;

    target.amountView = null;

    view7f090873.setOnClickListener(null);
    view7f090873 = null;
  }
}
