/*
 * Connects the HDCOnBoardApprovals screen to its layout. The constructor finds every widget by
 * resource id under a root view, casts it to the declared type and writes it into the screen's own
 * fields. It also hooks the approve and reject buttons to the screen's onClick. unbind reverses
 * this by nulling every field and removing both click listeners, so it must run after construction
 * and at most once. The screen can rely on its fields only between these two calls.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;

/**
 * Implements ButterKnife's Unbinder, so the caller holds one handle and releases all bound views
 * with a single unbind call.
 */
public class HDCOnBoardApprovals_ViewBinding implements Unbinder {
  /**
   * The screen being bound; set in the constructor and cleared by unbind, which uses null here to
   * detect a repeated unbind.
   */
  private HDCOnBoardApprovals target;

  /**
   * Kept apart from target.btn_approve because unbind nulls the target's fields first and still
   * needs the button to remove its listener.
   */
  private View btnApproveView;

  /**
   * Same role for the reject button.
   */
  private View btnRejectView;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity window can be
   * found; the content view must already be set, or the required lookups fail.
   */
  @UiThread
  public HDCOnBoardApprovals_ViewBinding(HDCOnBoardApprovals target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same lookups can run against any view tree that holds these ids.
   */
  @UiThread
  public HDCOnBoardApprovals_ViewBinding(final HDCOnBoardApprovals target, View source) {
    this.target = target;

    // Reused for the two buttons, which need the raw View for the listener as well as the cast
    // Button field.
    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class, and the quoted text names the field in that error. A missing id aborts the
    // constructor, leaving earlier fields set and later ones untouched.
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_phone_no = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tv_phone_no'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_pincode = Utils.findRequiredViewAsType(source, R.id.tv_pincode, "field 'tv_pincode'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_edu_qualification = Utils.findRequiredViewAsType(source, R.id.tv_edu_qualification, "field 'tv_edu_qualification'", TextView.class);
    target.tv_university = Utils.findRequiredViewAsType(source, R.id.tv_university, "field 'tv_university'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_current_business = Utils.findRequiredViewAsType(source, R.id.tv_current_business, "field 'tv_current_business'", TextView.class);
    target.tv_no_of_years = Utils.findRequiredViewAsType(source, R.id.tv_no_of_years, "field 'tv_no_of_years'", TextView.class);
    target.tv_fssai = Utils.findRequiredViewAsType(source, R.id.tv_fssai, "field 'tv_fssai'", TextView.class);
    target.tv_gst = Utils.findRequiredViewAsType(source, R.id.tv_gst, "field 'tv_gst'", TextView.class);
    // The button is found once as a plain View and then cast, so one instance serves as the field,
    // the kept reference and the listener owner.
    view = Utils.findRequiredView(source, R.id.btn_approve, "field 'btn_approve' and method 'onClick'");
    target.btn_approve = Utils.castView(view, R.id.btn_approve, "field 'btn_approve'", Button.class);
    btnApproveView = view;
    // DebouncingOnClickListener drops further clicks that arrive before its posted reset runs, so
    // a quick double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same target.onClick with the clicked view, so that method must
        // tell approve from reject by the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btn_reject' and method 'onClick'");
    target.btn_reject = Utils.castView(view, R.id.btn_reject, "field 'btn_reject'", Button.class);
    btnRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining lookups cover layouts, radio buttons, the comment field and the circular
    // profile image; none gets a listener, so unbind only nulls them.
    target.ll_bottom_layout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'll_bottom_layout'", LinearLayout.class);
    target.rb_sec_deposit = Utils.findRequiredViewAsType(source, R.id.rb_sec_deposit, "field 'rb_sec_deposit'", RadioButton.class);
    target.rb_is_he_ready = Utils.findRequiredViewAsType(source, R.id.rb_is_he_ready, "field 'rb_is_he_ready'", RadioButton.class);
    target.rb_four_wheeler = Utils.findRequiredViewAsType(source, R.id.rb_four_wheeler, "field 'rb_four_wheeler'", RadioButton.class);
    target.rb_handle_counter = Utils.findRequiredViewAsType(source, R.id.rb_handle_counter, "field 'rb_handle_counter'", RadioButton.class);
    target.rb_delivery_boy = Utils.findRequiredViewAsType(source, R.id.rb_delivery_boy, "field 'rb_delivery_boy'", RadioButton.class);
    target.rb_agree_punch_dms = Utils.findRequiredViewAsType(source, R.id.rb_agree_punch_dms, "field 'rb_agree_punch_dms'", RadioButton.class);
    target.rb_self_emp = Utils.findRequiredViewAsType(source, R.id.rb_self_emp, "field 'rb_self_emp'", RadioButton.class);
    target.ll_self_emp = Utils.findRequiredViewAsType(source, R.id.ll_self_emp, "field 'll_self_emp'", LinearLayout.class);
    target.tv_emp_by = Utils.findRequiredViewAsType(source, R.id.tv_emp_by, "field 'tv_emp_by'", TextView.class);
    target.tv_business_address = Utils.findRequiredViewAsType(source, R.id.tv_business_address, "field 'tv_business_address'", TextView.class);
    target.tv_sec_deposit_days = Utils.findRequiredViewAsType(source, R.id.tv_sec_deposit_days, "field 'tv_sec_deposit_days'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.tv_previous_occupation = Utils.findRequiredViewAsType(source, R.id.tv_previous_occupation, "field 'tv_previous_occupation'", TextView.class);
    target.tv_years = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'tv_years'", TextView.class);
    target.rb_market_credit = Utils.findRequiredViewAsType(source, R.id.rb_market_credit, "field 'rb_market_credit'", RadioButton.class);
    target.rb_four_wheeler_distribution = Utils.findRequiredViewAsType(source, R.id.rb_four_wheeler_distribution, "field 'rb_four_wheeler_distribution'", RadioButton.class);
    target.rb_aware_stocks = Utils.findRequiredViewAsType(source, R.id.rb_aware_stocks, "field 'rb_aware_stocks'", RadioButton.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.hdc_comment = Utils.findRequiredViewAsType(source, R.id.hdc_comment, "field 'hdc_comment'", EditText.class);
    target.hdc_profile_image = Utils.findRequiredViewAsType(source, R.id.hdc_profile_image, "field 'hdc_profile_image'", CircleImageView.class);
    target.tv_city_area = Utils.findRequiredViewAsType(source, R.id.tv_city_area, "field 'tv_city_area'", TextView.class);
    target.tv_aadhaar = Utils.findRequiredViewAsType(source, R.id.tv_aadhaar, "field 'tv_aadhaar'", TextView.class);
    target.tv_pan = Utils.findRequiredViewAsType(source, R.id.tv_pan, "field 'tv_pan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // null the screen's views.
    HDCOnBoardApprovals target = this.target;
    // A second unbind finds target already null and throws instead of touching the listeners
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the screen's references to the views, so the screen no longer
    // keeps that view tree alive.
    target.tv_customer_name = null;
    target.tv_phone_no = null;
    target.tv_age = null;
    target.tv_email = null;
    target.tv_pincode = null;
    target.tv_address = null;
    target.tv_edu_qualification = null;
    target.tv_university = null;
    target.tv_state = null;
    target.tv_current_business = null;
    target.tv_no_of_years = null;
    target.tv_fssai = null;
    target.tv_gst = null;
    target.btn_approve = null;
    target.btn_reject = null;
    target.ll_bottom_layout = null;
    target.rb_sec_deposit = null;
    target.rb_is_he_ready = null;
    target.rb_four_wheeler = null;
    target.rb_handle_counter = null;
    target.rb_delivery_boy = null;
    target.rb_agree_punch_dms = null;
    target.rb_self_emp = null;
    target.ll_self_emp = null;
    target.tv_emp_by = null;
    target.tv_business_address = null;
    target.tv_sec_deposit_days = null;
    target.tv_income = null;
    target.tv_previous_occupation = null;
    target.tv_years = null;
    target.rb_market_credit = null;
    target.rb_four_wheeler_distribution = null;
    target.rb_aware_stocks = null;
    target.ll_comment = null;
    target.hdc_comment = null;
    target.hdc_profile_image = null;
    target.tv_city_area = null;
    target.tv_aadhaar = null;
    target.tv_pan = null;

    // Listeners are removed through the kept view references after the fields are nulled; the
    // anonymous listeners hold the screen, so this also cuts that link from the views.
    btnApproveView.setOnClickListener(null);
    btnApproveView = null;
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
  }
}
