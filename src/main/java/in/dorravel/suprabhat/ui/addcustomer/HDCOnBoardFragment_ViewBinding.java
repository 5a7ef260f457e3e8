/*
 * Butter Knife binding for HDCOnBoardFragment. The constructor looks up each form view in the
 * inflated layout by id, stores it in the fragment's fields, and wires the add-image and submit
 * views to the fragment's onClick. unbind reverses all of this and may run only once per binding.
 * If an id is missing from the layout, or points at a view of another type, the constructor
 * throws, so the layout and the fields must change together.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;

public class HDCOnBoardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  private HDCOnBoardFragment target;

  /**
   * Kept only so unbind can detach the click listener set on this view.
   */
  private View addImageClickView;

  /**
   * Kept only so unbind can detach the submit listener.
   */
  private View submitClickView;

  @UiThread
  public HDCOnBoardFragment_ViewBinding(final HDCOnBoardFragment target, View source) {
    this.target = target;

    // Holds the raw view for the two ids that get both a field and a click listener, so one lookup
    // serves both.
    View view;
    // Throws if hdc_name is absent or is not an EditText, and the quoted text names the field in
    // that message.
    target.hdc_name = Utils.findRequiredViewAsType(source, R.id.hdc_name, "field 'hdc_name'", EditText.class);
    target.hdc_age = Utils.findRequiredViewAsType(source, R.id.hdc_age, "field 'hdc_age'", EditText.class);
    target.hdc_mobile = Utils.findRequiredViewAsType(source, R.id.hdc_mobile, "field 'hdc_mobile'", EditText.class);
    target.hdc_email = Utils.findRequiredViewAsType(source, R.id.hdc_email, "field 'hdc_email'", EditText.class);
    target.hdc_pinCode = Utils.findRequiredViewAsType(source, R.id.hdc_pinCode, "field 'hdc_pinCode'", EditText.class);
    target.hdc_address = Utils.findRequiredViewAsType(source, R.id.hdc_address, "field 'hdc_address'", EditText.class);
    target.hdc_educationQualification = Utils.findRequiredViewAsType(source, R.id.hdc_educationQualification, "field 'hdc_educationQualification'", EditText.class);
    target.hdc_schoolUni = Utils.findRequiredViewAsType(source, R.id.hdc_schoolUni, "field 'hdc_schoolUni'", EditText.class);
    target.hdc_city = Utils.findRequiredViewAsType(source, R.id.hdc_city, "field 'hdc_city'", EditText.class);
    target.hdc_currentBusiness = Utils.findRequiredViewAsType(source, R.id.hdc_currentBusiness, "field 'hdc_currentBusiness'", EditText.class);
    target.hdc_noOfYears = Utils.findRequiredViewAsType(source, R.id.hdc_noOfYears, "field 'hdc_noOfYears'", EditText.class);
    target.hdc_fssai = Utils.findRequiredViewAsType(source, R.id.hdc_fssai, "field 'hdc_fssai'", EditText.class);
    target.hdc_gst = Utils.findRequiredViewAsType(source, R.id.hdc_gst, "field 'hdc_gst'", EditText.class);
    // The yes and no answers are bound as separate RadioButtons, so the fragment must read each
    // button's checked state and cannot read a single group value.
    target.rb_secdeposit_yes = Utils.findRequiredViewAsType(source, R.id.rb_secdeposit_yes, "field 'rb_secdeposit_yes'", RadioButton.class);
    target.rb_secdeposit_no = Utils.findRequiredViewAsType(source, R.id.rb_secdeposit_no, "field 'rb_secdeposit_no'", RadioButton.class);
    target.rb_ishereadytoInvest_yes = Utils.findRequiredViewAsType(source, R.id.rb_ishereadytoInvest_yes, "field 'rb_ishereadytoInvest_yes'", RadioButton.class);
    target.rb_ishereadytoInvest_no = Utils.findRequiredViewAsType(source, R.id.rb_ishereadytoInvest_no, "field 'rb_ishereadytoInvest_no'", RadioButton.class);
    target.rb_ishavingfourwheeler_yes = Utils.findRequiredViewAsType(source, R.id.rb_ishavingfourwheeler_yes, "field 'rb_ishavingfourwheeler_yes'", RadioButton.class);
    target.rb_ishavingfourwheeler_no = Utils.findRequiredViewAsType(source, R.id.rb_ishavingfourwheeler_no, "field 'rb_ishavingfourwheeler_no'", RadioButton.class);
    target.rb_countersales_yes = Utils.findRequiredViewAsType(source, R.id.rb_countersales_yes, "field 'rb_countersales_yes'", RadioButton.class);
    target.rb_countersales_no = Utils.findRequiredViewAsType(source, R.id.rb_countersales_no, "field 'rb_countersales_no'", RadioButton.class);
    target.rb_boyforretailesales_yes = Utils.findRequiredViewAsType(source, R.id.rb_boyforretailesales_yes, "field 'rb_boyforretailesales_yes'", RadioButton.class);
    target.rb_boyforretailesales_no = Utils.findRequiredViewAsType(source, R.id.rb_boyforretailesales_no, "field 'rb_boyforretailesales_no'", RadioButton.class);
    target.rb_punchindmsorders_yes = Utils.findRequiredViewAsType(source, R.id.rb_punchindmsorders_yes, "field 'rb_punchindmsorders_yes'", RadioButton.class);
    target.rb_punchindmsorders_no = Utils.findRequiredViewAsType(source, R.id.rb_punchindmsorders_no, "field 'rb_punchindmsorders_no'", RadioButton.class);
    // Found as a plain View first, because the same view also receives the listener below.
    view = Utils.findRequiredView(source, R.id.hdc_add_image, "field 'hdc_add_image' and method 'onClick'");
    // The cast fails with an exception naming hdc_add_image if the view is not a CircleImageView.
    target.hdc_add_image = Utils.castView(view, R.id.hdc_add_image, "field 'hdc_add_image'", CircleImageView.class);
    addImageClickView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, so the fragment must tell add-image from submit by
        // the view passed in.
        target.onClick(p0);
      }
    });
    // Gets no listener, unlike hdc_add_image, so taps on the displayed image do nothing here.
    target.hdc_profile_image = Utils.findRequiredViewAsType(source, R.id.hdc_profile_image, "field 'hdc_profile_image'", CircleImageView.class);
    // Same lookup-then-cast pattern as the add-image view, so the submit view can both be stored
    // and listen for clicks.
    view = Utils.findRequiredView(source, R.id.hdc_submit, "field 'hdc_submit' and method 'onClick'");
    target.hdc_submit = Utils.castView(view, R.id.hdc_submit, "field 'hdc_submit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Another yes/no pair, bound like the others. The fragment decides what these two buttons do
    // to llBusinessInfo.
    target.rbSelfEmpYes = Utils.findRequiredViewAsType(source, R.id.rbSelfEmpYes, "field 'rbSelfEmpYes'", RadioButton.class);
    target.rbSelfEmpNo = Utils.findRequiredViewAsType(source, R.id.rbSelfEmpNo, "field 'rbSelfEmpNo'", RadioButton.class);
    // Only the LinearLayout type is checked, not its children.
    target.llBusinessInfo = Utils.findRequiredViewAsType(source, R.id.llBusinessInfo, "field 'llBusinessInfo'", LinearLayout.class);
    target.hdc_empBy = Utils.findRequiredViewAsType(source, R.id.hdc_empBy, "field 'hdc_empBy'", EditText.class);
    target.hdc_business_address = Utils.findRequiredViewAsType(source, R.id.hdc_business_address, "field 'hdc_business_address'", EditText.class);
    target.hdc_previous_occupation = Utils.findRequiredViewAsType(source, R.id.hdc_previous_occupation, "field 'hdc_previous_occupation'", EditText.class);
    target.hdc_income = Utils.findRequiredViewAsType(source, R.id.hdc_income, "field 'hdc_income'", EditText.class);
    target.hdc_years = Utils.findRequiredViewAsType(source, R.id.hdc_years, "field 'hdc_years'", EditText.class);
    target.hdc_days = Utils.findRequiredViewAsType(source, R.id.hdc_days, "field 'hdc_days'", EditText.class);
    target.rb_market_credit_yes = Utils.findRequiredViewAsType(source, R.id.rb_market_credit_yes, "field 'rb_market_credit_yes'", RadioButton.class);
    target.rb_market_credit_no = Utils.findRequiredViewAsType(source, R.id.rb_market_credit_no, "field 'rb_market_credit_no'", RadioButton.class);
    target.rb_four_wheeler_yes = Utils.findRequiredViewAsType(source, R.id.rb_four_wheeler_yes, "field 'rb_four_wheeler_yes'", RadioButton.class);
    target.rb_four_wheeler_no = Utils.findRequiredViewAsType(source, R.id.rb_four_wheeler_no, "field 'rb_four_wheeler_no'", RadioButton.class);
    target.rb_aware_stocks_yes = Utils.findRequiredViewAsType(source, R.id.rb_aware_stocks_yes, "field 'rb_aware_stocks_yes'", RadioButton.class);
    target.rb_aware_stocks_no = Utils.findRequiredViewAsType(source, R.id.rb_aware_stocks_no, "field 'rb_aware_stocks_no'", RadioButton.class);
    // The last few fields in the form are bound the same way: each must exist with the stated
    // type, or construction fails.
    target.hdc_area_city = Utils.findRequiredViewAsType(source, R.id.hdc_area_city, "field 'hdc_area_city'", EditText.class);
    target.hdc_aadhaar = Utils.findRequiredViewAsType(source, R.id.hdc_aadhaar, "field 'hdc_aadhaar'", EditText.class);
    target.hdc_pan = Utils.findRequiredViewAsType(source, R.id.hdc_pan, "field 'hdc_pan'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDCOnBoardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked spent even if a later step throws.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree. Any use of them
    // after this gives a NullPointerException.
    target.hdc_name = null;
    target.hdc_age = null;
    target.hdc_mobile = null;
    target.hdc_email = null;
    target.hdc_pinCode = null;
    target.hdc_address = null;
    target.hdc_educationQualification = null;
    target.hdc_schoolUni = null;
    target.hdc_city = null;
    target.hdc_currentBusiness = null;
    target.hdc_noOfYears = null;
    target.hdc_fssai = null;
    target.hdc_gst = null;
    target.rb_secdeposit_yes = null;
    target.rb_secdeposit_no = null;
    target.rb_ishereadytoInvest_yes = null;
    target.rb_ishereadytoInvest_no = null;
    target.rb_ishavingfourwheeler_yes = null;
    target.rb_ishavingfourwheeler_no = null;
    target.rb_countersales_yes = null;
    target.rb_countersales_no = null;
    target.rb_boyforretailesales_yes = null;
    target.rb_boyforretailesales_no = null;
    target.rb_punchindmsorders_yes = null;
    target.rb_punchindmsorders_no = null;
    target.hdc_add_image = null;
    target.hdc_profile_image = null;
    target.hdc_submit = null;
    target.rbSelfEmpYes = null;
    target.rbSelfEmpNo = null;
    target.llBusinessInfo = null;
    target.hdc_empBy = null;
    target.hdc_business_address = null;
    target.hdc_previous_occupation = null;
    target.hdc_income = null;
    target.hdc_years = null;
    target.hdc_days = null;
    target.rb_market_credit_yes = null;
    target.rb_market_credit_no = null;
    target.rb_four_wheeler_yes = null;
    target.rb_four_wheeler_no = null;
    target.rb_aware_stocks_yes = null;
    target.rb_aware_stocks_no = null;
    target.hdc_area_city = null;
    target.hdc_aadhaar = null;
    target.hdc_pan = null;

    // Removing the listeners cuts the link from the views back to the fragment, whose onClick the
    // anonymous listeners call.
    addImageClickView.setOnClickListener(null);
    addImageClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
