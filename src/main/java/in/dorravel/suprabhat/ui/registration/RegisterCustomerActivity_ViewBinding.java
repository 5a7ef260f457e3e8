/*
 * Binds each @BindView field of RegisterCustomerActivity to its view inside the given root. Clicks
 * on the four onClick ids go to target.onClick through DebouncingOnClickListener, which ignores a
 * repeat click arriving in quick succession. Every lookup is required: a missing id or a view of
 * the wrong type throws at construction, and the message names the field or method that needed it.
 * The single-argument constructor binds against the window's decor view, so setContentView must
 * have run first. unbind clears every field and listener and may run only once.
 */
package in.dorravel.suprabhat.ui.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class RegisterCustomerActivity_ViewBinding implements Unbinder {
  private RegisterCustomerActivity target;

  /**
   * These views are kept so unbind can remove their click listeners; the OTP and password submit
   * buttons have no field in the activity, so this is their only reference.
   */
  private View viewSubmitGeneral;

  private View viewSubmitPassword;

  private View viewResendTimer;

  private View viewSubmitOtp;

  @UiThread
  public RegisterCustomerActivity_ViewBinding(RegisterCustomerActivity target) {
    // Binding against the decor view covers the whole content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterCustomerActivity_ViewBinding(final RegisterCustomerActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into a field where the activity
    // has one, and then given the listener.
    View view;
    target.containerGeneral = Utils.findRequiredView(source, R.id.container_register_general, "field 'containerGeneral'");
    target.customerIdView = Utils.findRequiredViewAsType(source, R.id.rc_customer_id, "field 'customerIdView'", TextView.class);
    target.agentNameView = Utils.findRequiredViewAsType(source, R.id.rc_agent_name, "field 'agentNameView'", TextView.class);
    target.mobileNumberView = Utils.findRequiredViewAsType(source, R.id.rc_mobile_number, "field 'mobileNumberView'", EditText.class);
    // The description names both the field and the method, so a missing view reports everything
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.rc_button_submit_general, "field 'generalFormSubmitButtonView' and method 'onClick'");
    target.generalFormSubmitButtonView = Utils.castView(view, R.id.rc_button_submit_general, "field 'generalFormSubmitButtonView'", Button.class);
    viewSubmitGeneral = view;
    // The anonymous listener captures target, so the click goes to the bound activity's onClick
    // with the clicked view, whose id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.otpInputView = Utils.findRequiredViewAsType(source, R.id.rc_otp_inputcode, "field 'otpInputView'", EditText.class);
    target.otpNumberTextView = Utils.findRequiredViewAsType(source, R.id.rc_otp_numbertext, "field 'otpNumberTextView'", TextView.class);
    target.otpContainerView = Utils.findRequiredView(source, R.id.container_register_otp, "field 'otpContainerView'");
    target.otpLabelView = Utils.findRequiredViewAsType(source, R.id.rc_otp_labeltext, "field 'otpLabelView'", TextView.class);
    target.otpProgressTextView = Utils.findRequiredViewAsType(source, R.id.rc_otp_progresstext, "field 'otpProgressTextView'", TextView.class);
    target.otpProgressBar = Utils.findRequiredViewAsType(source, R.id.rc_otp_progressindicator, "field 'otpProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rc_otp_resend_timer, "field 'otpResendTimerView' and method 'onClick'");
    target.otpResendTimerView = Utils.castView(view, R.id.rc_otp_resend_timer, "field 'otpResendTimerView'", TextView.class);
    viewResendTimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rc_customer_name = Utils.findRequiredViewAsType(source, R.id.rc_customer_name, "field 'rc_customer_name'", TextView.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.rc_password, "field 'passwordView'", EditText.class);
    target.verifyPasswordView = Utils.findRequiredViewAsType(source, R.id.rc_verify_password, "field 'verifyPasswordView'", EditText.class);
    target.containerPassword = Utils.findRequiredView(source, R.id.container_register_password, "field 'containerPassword'");
    target.rootLayout = Utils.findRequiredView(source, R.id.coordinatorLayout, "field 'rootLayout'");
    target.logo_view = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo_view'", ImageView.class);
    // Only a listener is attached here, because the activity declares no field for this button.
    view = Utils.findRequiredView(source, R.id.rc_button_submit_password, "method 'onClick'");
    viewSubmitPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The OTP submit button, like the password one, gets a listener but no field.
    view = Utils.findRequiredView(source, R.id.rc_button_submit_otp, "method 'onClick'");
    viewSubmitOtp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterCustomerActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means any later access to a view through them fails instead of
    // reaching a stale view.
    target.containerGeneral = null;
    target.customerIdView = null;
    target.agentNameView = null;
    target.mobileNumberView = null;
    target.generalFormSubmitButtonView = null;
    target.otpInputView = null;
    target.otpNumberTextView = null;
    target.otpContainerView = null;
    target.otpLabelView = null;
    target.otpProgressTextView = null;
    target.otpProgressBar = null;
    target.otpResendTimerView = null;
    target.rc_customer_name = null;
    target.passwordView = null;
    target.verifyPasswordView = null;
    target.containerPassword = null;
    target.rootLayout = null;
    target.logo_view = null;

    // Removing the listeners drops the views' references to the listeners that capture the
    // activity.
    viewSubmitGeneral.setOnClickListener(null);
    viewSubmitGeneral = null;
    viewResendTimer.setOnClickListener(null);
    viewResendTimer = null;
    viewSubmitPassword.setOnClickListener(null);
    viewSubmitPassword = null;
    viewSubmitOtp.setOnClickListener(null);
    viewSubmitOtp = null;
  }
}
