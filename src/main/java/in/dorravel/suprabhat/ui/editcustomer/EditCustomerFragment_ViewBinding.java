/*
 * Connects the fragment's annotated fields to views in the inflated layout and wires the update
 * button to the fragment's onClick. The constructor looks up each view by id and casts it to the
 * declared type. unbind later clears those fields and the button's listener, so the fragment holds
 * no views after teardown.
 */
package in.dorravel.suprabhat.ui.editcustomer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class EditCustomerFragment_ViewBinding implements Unbinder {
  private EditCustomerFragment target;

  private View view2131299847;

  @UiThread
  public EditCustomerFragment_ViewBinding(final EditCustomerFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type makes it throw, with the
    // quoted field name in the message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mExternalId = Utils.findRequiredViewAsType(source, R.id.externalid, "field 'mExternalId'", EditText.class);
    target.mDeliverypoint = Utils.findRequiredViewAsType(source, R.id.deliverypoint, "field 'mDeliverypoint'", EditText.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobile'", EditText.class);
    target.mAdd1 = Utils.findRequiredViewAsType(source, R.id.add1, "field 'mAdd1'", EditText.class);
    target.mAdd2 = Utils.findRequiredViewAsType(source, R.id.add2, "field 'mAdd2'", EditText.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", EditText.class);
    target.routeSpinner = Utils.findRequiredViewAsType(source, R.id.route_spinner, "field 'routeSpinner'", Spinner.class);
    target.mSeqNum = Utils.findRequiredViewAsType(source, R.id.sequence_num, "field 'mSeqNum'", EditText.class);
    // The button is found as a plain View first, so one reference can be cast into the field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onClick'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", Button.class);
    // Kept so unbind can remove the listener even after the fragment's field is cleared.
    view2131299847 = view;
    // The debouncing listener drops a rapid repeat click before forwarding to the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.typeSpinner = Utils.findRequiredViewAsType(source, R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    target.mDelivery_charges = Utils.findRequiredViewAsType(source, R.id.delivery_charges, "field 'mDelivery_charges'", EditText.class);
    target.mPincode_edt = Utils.findRequiredViewAsType(source, R.id.pincode, "field 'mPincode_edt'", EditText.class);
    target.mEmail_edt = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail_edt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCustomerFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mExternalId = null;
    target.mDeliverypoint = null;
    target.mMobile = null;
    target.mAdd1 = null;
    target.mAdd2 = null;
    target.mCity = null;
    target.routeSpinner = null;
    target.mSeqNum = null;
    target.update = null;
    target.typeSpinner = null;
    target.mDelivery_charges = null;
    target.mPincode_edt = null;
    target.mEmail_edt = null;

    view2131299847.setOnClickListener(null);
    view2131299847 = null;
  }
}
