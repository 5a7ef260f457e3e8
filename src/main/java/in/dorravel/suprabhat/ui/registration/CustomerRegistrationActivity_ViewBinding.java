/*
 * Connects CustomerRegistrationActivity to its layout through ButterKnife. The constructor finds
 * each view by id in the source view, writes it into the activity's fields and attaches debouncing
 * click listeners to submit and validate that forward to the activity's onClick. unbind reverses
 * all of this.
 */
package in.dorravel.suprabhat.ui.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class CustomerRegistrationActivity_ViewBinding implements Unbinder {
  private CustomerRegistrationActivity target;

  private View viewSubmit;

  private View viewValidate;

  @UiThread
  public CustomerRegistrationActivity_ViewBinding(CustomerRegistrationActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerRegistrationActivity_ViewBinding(final CustomerRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    // This throws with the quoted field description when the id is missing or the view is not of
    // the requested type, so a layout mismatch fails during binding.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mMobileNumber = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobileNumber'", EditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    target.mSupplierCode = Utils.findRequiredViewAsType(source, R.id.supplierCode, "field 'mSupplierCode'", EditText.class);
    target.mSupplierName = Utils.findRequiredViewAsType(source, R.id.supplierName, "field 'mSupplierName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.button_submit, "field 'mSubmit'", Button.class);
    // Kept only so unbind can remove the listener later. validate is kept in viewValidate the same
    // way.
    viewSubmit = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // finished dispatching. Rapid taps therefore cannot send submit or validate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lbl_supplier = Utils.findRequiredViewAsType(source, R.id.lbl_supplier, "field 'lbl_supplier'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_validate, "field 'button_validate' and method 'onClick'");
    target.button_validate = Utils.castView(view, R.id.button_validate, "field 'button_validate'", TextView.class);
    viewValidate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * A second call throws because target is already null. Nulling the fields and listeners drops
   * the references between the views and the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomerRegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mMobileNumber = null;
    target.mAddress = null;
    target.mEmail = null;
    target.mSupplierCode = null;
    target.mSupplierName = null;
    target.mSubmit = null;
    target.lbl_supplier = null;
    target.button_validate = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewValidate.setOnClickListener(null);
    viewValidate = null;
  }
}
