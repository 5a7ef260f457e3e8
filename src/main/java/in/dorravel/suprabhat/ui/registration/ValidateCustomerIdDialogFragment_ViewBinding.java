/*
 * ButterKnife binding for ValidateCustomerIdDialogFragment. The constructor looks up the id field
 * and the submit button in the inflated view, stores the field on the target, and routes button
 * clicks to target.onClick. unbind reverses this and may be called only once.
 */
package in.dorravel.suprabhat.ui.registration;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class ValidateCustomerIdDialogFragment_ViewBinding implements Unbinder {
  private ValidateCustomerIdDialogFragment target;

  /**
   * The submit button is kept here so that unbind can remove its click listener.
   */
  private View view7f090e41;

  @UiThread
  public ValidateCustomerIdDialogFragment_ViewBinding(final ValidateCustomerIdDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: if the layout lacks this id or it is not an EditText, binding throws
    // instead of leaving the field null.
    target.customerIdView = Utils.findRequiredViewAsType(source, R.id.vp_customer_id, "field 'customerIdView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.vp_button_submit, "method 'onClick'");
    view7f090e41 = view;
    // A debouncing listener drops a second click that arrives before the first one has been
    // handled, so a double tap submits once.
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
    ValidateCustomerIdDialogFragment target = this.target;
    // Clearing target first makes a second unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerIdView = null;

    view7f090e41.setOnClickListener(null);
    view7f090e41 = null;
  }
}
