/*
 * Runs a three-step customer registration screen: a phone number form, a form for the SMS one-time
 * code, and a password form. currentFormState records which of the three containers is showing, so
 * the back button can step backwards through them. A submitted number is stripped to digits in
 * phoneNumber and handed, with the device's country dialling code in front, to the SendOtp
 * library. The library's VerificationListener callbacks (onInitiated, onInitiationFailed,
 * onVerified, onVerificationFailed) then drive the OTP views, and the password form appears only
 * from onVerified. Submitting a password sends phoneNumber, the customerId from the launching
 * Intent and the password to the injected presenter, whose success callback returns RESULT_OK and
 * finishes.
 */
package in.dorravel.suprabhat.ui.registration;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.msg91.sendotp.library.PhoneNumberFormattingTextWatcher;
import com.msg91.sendotp.library.PhoneNumberUtils;
import com.msg91.sendotp.library.SendOtpVerification;
import com.msg91.sendotp.library.Verification;
import com.msg91.sendotp.library.VerificationListener;
import com.msg91.sendotp.library.internal.Iso2Phone;
import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Activity to register user
 */
public class RegisterCustomerActivity extends BaseActivity implements RegisterCustomerMVPView, VerificationListener {

    private static final String TAG = Verification.class.getSimpleName();
    /**
     * Container of the phone number form; the visibility helpers switch it against
     * otpContainerView and containerPassword so one form shows at a time.
     */
    @BindView(R.id.container_register_general)
    View containerGeneral;
    @BindView(R.id.rc_customer_id)
    TextView customerIdView;
    @BindView(R.id.rc_agent_name)
    TextView agentNameView;
    @BindView(R.id.rc_mobile_number)
    EditText mobileNumberView;
    @BindView(R.id.rc_button_submit_general)
    Button generalFormSubmitButtonView;
    @BindView(R.id.rc_otp_inputcode)
    EditText otpInputView;
    @BindView(R.id.rc_otp_numbertext)
    TextView otpNumberTextView;
    @BindView(R.id.container_register_otp)
    View otpContainerView;
    @BindView(R.id.rc_otp_labeltext)
    TextView otpLabelView;
    @BindView(R.id.rc_otp_progresstext)
    TextView otpProgressTextView;
    @BindView(R.id.rc_otp_progressindicator)
    ProgressBar otpProgressBar;
    @BindView(R.id.rc_otp_resend_timer)
    TextView otpResendTimerView;
    @BindView(R.id.rc_customer_name)
    TextView rc_customer_name;
    @BindView(R.id.rc_password)
    EditText passwordView;
    @BindView(R.id.rc_verify_password)
    EditText verifyPasswordView;
    @BindView(R.id.container_register_password)
    View containerPassword;
    @BindView(R.id.coordinatorLayout)
    View rootLayout;
    @BindView(R.id.logo)
    ImageView logo_view;

    /**
     * Set by the members injector when onCreate calls inject, before attachView; registration
     * calls go to it and results come back through the RegisterCustomerMVPView callbacks.
     */
    @Inject
    RegisterCustomerPresenter presenter;

    /**
     * Null until the first startVerification and replaced on every resend, which is why the OTP
     * submit checks it before calling verify.
     */
    private Verification mVerification;
    /**
     * True from startTimer until the 30-second countdown finishes; setInputContainerVisible reads
     * it so that showing or hiding the input never re-enables the resend link early.
     */
    private boolean resendTimerRunning;
    /**
     * Dialling code looked up from countryIso in initialize; placed in front of phoneNumber both
     * for the library and for the displayed number.
     */
    String countryCode;
    /**
     * Read from the launching Intent's customer_id extra and only sent on to the presenter at
     * registration.
     */
    String customerId;
    /**
     * Digits-only number written by validateGeneralForm; it is reset to null at the start of each
     * validation.
     */
    String phoneNumber;
    /**
     * The device's default country ISO, used both by the formatting watcher and by
     * isPossiblePhoneNumber.
     */
    String countryIso;

    /**
     * Indicates current form state
     */
    private int currentFormState = 1;

    /**
     * Interface for {@link RegisterCustomerActivity#currentFormState}
     */
    interface FormState {
        //  Shows a general form
        int GENERAL_FORM = 1;
        //  Shows a form to enter OTP
        int OTP_FORM = 2;
        //  Show password form
        int PASSWORD_FORM = 3;
    }

    /**
     * Clears a general form.
     */
    private void clearGeneralForm() {
        mobileNumberView.setText(null);
    }

    /**
     * Clears OTP form
     */
    private void clearOTPForm() {
        otpInputView.setText(null);
        // Resets the label to the sending text so a new attempt does not still show the previous
        // attempt's success or error message.
        otpLabelView.setText(R.string.sending_sms);
    }

    /**
     * Clears password form
     */
    private void clearPasswordForm() {
        passwordView.setText(null);
        verifyPasswordView.setText(null);
    }

    /**
     * Keeps only the digits of the field's text, so a formatted entry such as "98765 43210"
     * becomes "9876543210".
     */
    private String getE164Number() {
        return mobileNumberView.getText().toString().replaceAll("\\D", "").trim();
    }

    /**
     * Initialize Activity objects
     */
    private void initialize(Bundle savedInstanceState) {
        //  Intent from previous activity
        Intent previouseIntent = getIntent();
        //  Get customer id from intent
        customerId = previouseIntent.getStringExtra("customer_id");
        String agentName = previouseIntent.getStringExtra("agent_name");
        String cutomerName = previouseIntent.getStringExtra("CUSTOMERNAME");
        String supplierId = previouseIntent.getStringExtra("supplierId");
        String supplierLogo = previouseIntent.getStringExtra("supplierLogo");
        rc_customer_name.setText(cutomerName);
        // Runs here because setContentView has already happened in onCreate, so findViewById can
        // resolve the toolbar.
        setupToolbar();

        //  Display customer id on view
        customerIdView.setText(customerId);
        agentNameView.setText(agentName);

        // The supplier logo path from the Intent is appended to a fixed base address; if loading
        // fails, the bundled default logo is shown instead.
        Picasso.with(this)
                .load("https://live.orders.example" + supplierLogo)
                .error(R.drawable.logo_dailyorders)
                .into(logo_view);

        // Creates the formatter based on the user's default country ISO.
        countryIso = PhoneNumberUtils.getDefaultCountryIso(this);
        // Gets the country phone code.
        countryCode = Iso2Phone.getPhone(countryIso);
        Timber.i("Country ISO : " + countryIso + "Country Code : " + countryCode);
        // After each edit, a number the library calls possible enables submit with black text, and
        // anything else disables submit and turns the text red.
        mobileNumberView.addTextChangedListener(new PhoneNumberFormattingTextWatcher(countryIso) {
            @Override
            public synchronized void afterTextChanged(Editable s) {
                // super runs first so the formatter has rewritten the text before
                // isPossiblePhoneNumber reads it.
                super.afterTextChanged(s);
                if (isPossiblePhoneNumber()) {
                    setGeneralSubmitButtonsEnabled(true);
                    mobileNumberView.setTextColor(Color.BLACK);
                } else {
                    setGeneralSubmitButtonsEnabled(false);
                    mobileNumberView.setTextColor(Color.RED);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
            }
        });
    }

    /**
     * Checks the raw field text, formatting included, against countryIso; the result gates only
     * the submit button, not validateGeneralForm.
     */
    private boolean isPossiblePhoneNumber() {
        return PhoneNumberUtils.isPossibleNumber(mobileNumberView.getText().toString(), countryIso);
    }
    /*
     * Facilitates starting activity
     *
     * @param fromActivity  activity from which activity is started
     * @param customerId  customer id
     * @param customerName  customer name
     * @param agentName  agent name
     * @param supplierId  supplier id
     * @param supplierLogo  supplier logo path
     * @param code request code to be passed to {@link Activity#startActivityForResult(Intent, int)}
     */

    public static void launchScreenForResult(Activity fromActivity, String customerId, String customerName, String agentName, String supplierId, String supplierLogo, int code) {
        // The extra keys must match the getStringExtra keys in initialize exactly, including the
        // differing cases of customer_id and CUSTOMERNAME.
        Intent intent = new Intent(fromActivity, RegisterCustomerActivity.class);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("agent_name", agentName);
        intent.putExtra("supplierId", supplierId);
        intent.putExtra("CUSTOMERNAME", customerName);
        intent.putExtra("supplierLogo", supplierLogo);
        // On successful registration the caller receives RESULT_OK with an empty Intent for this
        // request code; leaving through Home or Back without finishing registration gives
        // RESULT_CANCELED.
        fromActivity.startActivityForResult(intent, code);
    }

    /**
     * Sets submit button state in the general form to given state.
     *
     * @param state - true/false
     */
    private void setGeneralSubmitButtonsEnabled(boolean state) {
        generalFormSubmitButtonView.setEnabled(state);
    }

    /**
     * Shows/Hides OTP related views
     *
     * @param visible
     */
    private void setVisibilityOfOTPForm(boolean visible) {
        // Showing clears the OTP form and sets the state so Back returns here; hiding keeps the
        // typed phone number, so the user can edit it and submit again.
        if (visible) {
            clearOTPForm();
            currentFormState = FormState.OTP_FORM;
            containerGeneral.setVisibility(View.GONE);
            otpContainerView.setVisibility(View.VISIBLE);
        } else {
            currentFormState = FormState.GENERAL_FORM;
            otpContainerView.setVisibility(View.GONE);
            containerGeneral.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows/Hides password related views
     *
     * @param isVisible
     */
    private void setVisibilityOfPasswordForm(boolean isVisible) {
        // Showing hides only the OTP container because the general form is already gone by then;
        // hiding returns straight to the general form, so a new submit must verify again.
        if (isVisible) {
            clearPasswordForm();
            currentFormState = FormState.PASSWORD_FORM;
            otpContainerView.setVisibility(View.GONE);
            containerPassword.setVisibility(View.VISIBLE);
            passwordView.requestFocus();
        } else {
            currentFormState = FormState.GENERAL_FORM;
            containerPassword.setVisibility(View.GONE);
            otpContainerView.setVisibility(View.GONE);
            containerGeneral.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Setup action Bar
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Guarded because setSupportActionBar may leave no action bar, and getSupportActionBar
        // would then return null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_register_costumer);
        }
    }

    /**
     * Method: start the count down timer
     **/
    private void startTimer() {
        resendTimerRunning = true;
        otpResendTimerView.setClickable(false);
        otpResendTimerView.setTextColor(ContextCompat.getColor(this, R.color.sendotp_grey));
        // Counts down 30 seconds with a tick each second; a new, independent timer object is
        // created on every call.
        new CountDownTimer(30000, 1000) {
            int lastSecond = 0;

            // Callback function, fired on regular interval
            public void onTick(long millisUntilFinished) {
                float seconds = ((float) millisUntilFinished) / 1000.0f;
                // Ticks do not land exactly on whole seconds, so the remaining time is rounded and
                // the label is rewritten only when that value changes; for example, 29,987 ms
                // rounds to 30 and 28,990 ms rounds to 29.
                if (Math.round(seconds) != lastSecond) {
                    lastSecond = Math.round(seconds);
                    otpResendTimerView.setText("Resend via call ( " + lastSecond + " )");
                }
            }

            // Callback function, fired when the time is up
            public void onFinish() {
                // Clears the flag and makes the link clickable again, with its idle label and
                // colour restored.
                resendTimerRunning = false;
                otpResendTimerView.setClickable(true);
                otpResendTimerView.setText(R.string.otp_resend_via_call);
                otpResendTimerView.setTextColor(ContextCompat.getColor(RegisterCustomerActivity.this, R.color.send_otp_blue));
            }
        }.start();
    }

    /**
     * Method for try and prefill number, try to getLine1Number some times it return null
     */
    private void tryAndPrefillPhoneNumber() {
        // With the permission granted, the field gets whatever line number the device reports,
        // which may be null; otherwise the permission is requested, and onRequestPermissionsResult
        // calls this method again if it is granted.
        if (checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            mobileNumberView.setText(tMgr.getLine1Number());
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstants.MOBILE_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * TRUE if form is valid. FALSE otherwise.
     *
     * @return boolean
     */
    private boolean validateGeneralForm() {
        // Reset first so that a failed validation leaves no number from an earlier attempt.
        phoneNumber = null;
        mobileNumberView.setError(null);
        String mobileNumber = mobileNumberView.getText().toString().trim();

        // Only emptiness is checked here; whether the number is possible is enforced through the
        // enabled state of the submit button.
        if (mobileNumber == null || TextUtils.isEmpty(mobileNumber)) {
            mobileNumberView.setError(getString(R.string.error_message_invalid_phoneno));
            mobileNumberView.requestFocus();
            return false;
        } else {
            Timber.i("Mobile Number : " + mobileNumber);
            // The country code is not part of this value; it is added when the verification is
            // created.
            phoneNumber = getE164Number(mobileNumber);
            Timber.i("Mobile Number new : " + phoneNumber);
            return true;
        }
    }

    /**
     * TRUE if form is valid. FALSE otherwise.
     *
     * @return boolean
     */
    private boolean validatePasswordForm(String password, String passwordConfirmation) {

        // Earlier errors are cleared so that only the current failure is flagged.
        passwordView.setError(null);
        verifyPasswordView.setError(null);

        // check for a valid password
        if (password == null || TextUtils.isEmpty(password)) {
            passwordView.setError(getString(R.string.error_field_required));
            passwordView.requestFocus();
            return false;
        } else {
            // The length is counted after the trim in onClick, so "abc12" or "  abc12  " fails and
            // "abc123" passes.
            if (password.length() < 6) {
                passwordView.setError(getString(R.string.error_invalid_password_length));
                passwordView.requestFocus();
                return false;
            }
        }
        // check for a valid c password
        if (passwordConfirmation == null || TextUtils.isEmpty(passwordConfirmation) || !password.equals(passwordConfirmation)) {
            verifyPasswordView.setError(getString(R.string.error_message_password_not_matching));
            verifyPasswordView.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Resend OTP option
     */
    public void ResendCode() {
        // The timer starts first so the link is locked before the new request goes out; the new
        // request replaces mVerification, so later codes are checked against it.
        startTimer();
        sendOtpCodeAuto();
    }

    /**
     * Creates and initiates an SMS verification
     *
     * @param phoneNumber Phone number to verify - no spaces, brackets, etc. just the digits!
     */
    void startVerification(String phoneNumber, boolean isAutoVerification, String countryCode) {
        // The library gets the code and number joined without a plus sign, for example "91"
        // followed by "9876543210".
        mVerification = SendOtpVerification.createSmsVerification(SendOtpVerification
                .config(countryCode + phoneNumber).context(this).autoVerification(true).build(), this);
        // The outcome arrives later through onInitiated or onInitiationFailed, because this
        // activity is passed in as the listener.
        mVerification.initiate();
    }

    /**
     * Container for the input field and button
     */
    void setInputContainerVisible(boolean isVisible) {
        // Looked up on every call rather than bound; hiding it while a code is being checked stops
        // the code from being submitted again.
        View ll = findViewById(R.id.inputContainer);
        if (isVisible) {
            ll.setVisibility(View.VISIBLE);
            otpInputView.requestFocus();
        } else {
            ll.setVisibility(View.GONE);
        }
        // Called on every toggle; the resend link stays blocked only while a timer is still
        // running.
        otpResendTimerView.setClickable(!resendTimerRunning);
    }

    /**
     * hide Otp Progress
     */
    void hideOtpProgress() {
        // INVISIBLE rather than GONE keeps the space these views take, so the layout around them
        // does not shift.
        otpProgressBar.setVisibility(View.INVISIBLE);
        otpProgressTextView.setVisibility(View.INVISIBLE);
    }

    void showOtpMessage(int stringResource) {
        // The progress views are hidden first so a result message never shows beside a running
        // indicator.
        hideOtpProgress();
        otpLabelView.setText(stringResource);
    }

    void startOtpFlow() {
        // The first send passes false; the resend path and the SMS-permission result go through
        // sendOtpCodeAuto instead.
        sendOtpCode(false);
    }

    void sendOtpCode(boolean isAutoVerification) {
        // Shown with a plus sign, for example "+919876543210", while the library receives the
        // digits without it.
        otpNumberTextView.setText("+" + countryCode + phoneNumber);
        startVerification(phoneNumber, isAutoVerification, countryCode);
    }

    /**
     * Sends the OTP code again with auto verification requested.
     */
    void sendOtpCodeAuto() {
        sendOtpCode(true);
    }

    void showOtpProgress() {
        // Only the bar is shown; otpProgressTextView stays hidden once hideOtpProgress has run.
        otpProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAPICallStarted(int message) {
        // Shows the base activity's progress indicator; onError and the two registration result
        // callbacks stop it.
        showProgressbar(message);
    }

    @Override
    public void onAPICallStartedToValidate(int message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Passes the result on to every fragment attached to this activity, and any exception
            // is printed and swallowed so one fragment cannot crash the screen.
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

            if (fragmentList != null) {
                for (Fragment fragment : fragmentList) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps to the previous form instead of leaving, except on the general form.
        switch (currentFormState) {
            case FormState.GENERAL_FORM:
                // Calls the default back handling once while on the general form.
                super.onBackPressed();
                break;
            case FormState.OTP_FORM:
                setVisibilityOfOTPForm(false);
                break;
            case FormState.PASSWORD_FORM:
                setVisibilityOfPasswordForm(false);
                break;
        }
    }

    @OnClick({R.id.rc_otp_resend_timer, R.id.rc_button_submit_general, R.id.rc_button_submit_otp, R.id.rc_button_submit_password})
    public void onClick(View view) {
        switch (view.getId()) {
            //  Resend the OTP
            case R.id.rc_otp_resend_timer:
                ResendCode();
                break;
            case R.id.rc_button_submit_general:
                // Order matters: the OTP form is shown and its label reset, the timer locks the
                // resend link, the input is shown, and only then is the SMS request sent.
                hideKeyboard(mobileNumberView);
                if (validateGeneralForm()) {
                    setVisibilityOfOTPForm(true);
                    startTimer();
                    setInputContainerVisible(true);
                    startOtpFlow();
                }
                break;
            case R.id.rc_button_submit_otp:
                String userCode = otpInputView.getText().toString();
                // An empty code, or no verification yet, is ignored without a message; otherwise
                // the input is hidden until onVerified or onVerificationFailed brings back a
                // result.
                if (!userCode.isEmpty() && null != mVerification) {
                    mVerification.verify(userCode);
                    showOtpProgress();
                    setInputContainerVisible(false);
                }
                break;
            case R.id.rc_button_submit_password:
                String password = passwordView.getText().toString().trim();
                String passwordConfirmation = verifyPasswordView.getText().toString().trim();

                boolean isValid = validatePasswordForm(password, passwordConfirmation);
                if (isValid) {
                    // Registration is sent only when a presenter exists and the network check
                    // passes; otherwise the base activity's snackbar is shown.
                    if (null != presenter && isNetworkConnected_snackbar()) {
                        presenter.customerRegistration(phoneNumber, customerId, password);
                    } else {
                        showSnackbar();
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before attachView because it supplies the presenter;
        // ButterKnife.bind must follow setContentView so the views exist, and initialize relies on
        // those bound views.
        activityComponent().inject(this);
        setContentView(R.layout.activity_register_customer);

        ButterKnife.bind(this);
        presenter.attachView(this);
        initialize(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            // Pairs with attachView in onCreate.
            presenter.detachView();
        }
    }

    @Override
    public void onError(String error) {
        stopProgressbar();
        Timber.i("onError : " + error);
        // The raw error goes only to the log; the user sees a generic internal-error message.
        ToastUtil.showToastLong(this, R.string.error_message_internal);
    }

    @Override
    public void onInitiated(String response) {
        Log.d(TAG, "Initialized!" + response);
        // The OTP label keeps its sending text until a verification result replaces it.
        ToastUtil.showToast(this, getString(R.string.success_message_otp_sms));
    }

    @Override
    public void onInitiationFailed(Exception paramException) {
        Log.e(TAG, "Verification initialization failed: " + paramException.getMessage());
        // The progress views are hidden and the error is shown in the label; a new attempt is
        // possible through the resend link once the timer has finished.
        showOtpMessage(R.string.error_message_otp);
        ToastUtil.showToast(this, paramException.getMessage());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            //  Close activity when Home button  tapped
            case android.R.id.home:
                // finish without setResult, so the caller gets RESULT_CANCELED.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRegisterCustomerFailure(int errorCode, String error) {
        stopProgressbar();
        onAPICallFailure(errorCode, error);
        Timber.i("onRegisterCustomerFailure : " + error);
    }

    @Override
    public void onRegisterCustomerSuccess(Object response) {
        stopProgressbar();
        Timber.i("onRegisterCustomerSuccess : " + response);
        ToastUtil.showToastLong(this, R.string.success_message_registration_success);
        // The caller learns only that registration succeeded; no data is returned.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case AppConstants.MOBILE_PERMISSION_REQUEST_CODE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // This call now finds the permission granted, so it fills the field instead of
                    // asking again.
                    tryAndPrefillPhoneNumber();

                } else {

                    // permission denied
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                        Toast.makeText(this, "This application needs permission to read your phone number to automatically pre-fill it", Toast.LENGTH_LONG).show();
                    }
                }
                return;
            case AppConstants.SMS_PERMISSION_REQUEST_CODE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                        Toast.makeText(this, "This application needs permission to read your SMS to automatically verify your phone, you may disable the permission once you have been verified.", Toast.LENGTH_LONG).show();
                    }
                    // On denial the input container is shown so the user can type the code by
                    // hand.
                    setInputContainerVisible(true);
                }
                // Reached whether or not the permission was granted, so a new auto-verification
                // request is always sent.
                sendOtpCodeAuto();
                return;
        }
    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    @Override
    public void onValidateSupplierFailure(int errorCode, String error) {

    }

    @Override
    public void onValidateSupplierSuccess(String response) {

    }

    @Override
    public void onVerificationFailed(Exception paramException) {
        Log.e(TAG, "Verification failed: " + paramException.getMessage());
        //  If  Otp verficaion failure show retry layout
        showOtpMessage(R.string.error_message_otp_verification);
        // The input comes back so the user can enter another code against the same mVerification,
        // or resend once the timer allows it.
        setInputContainerVisible(true);
        ToastUtil.showToast(this, R.string.error_message_otp_verification);
    }

    @Override
    public void onVerified(String response) {
        Log.d(TAG, "Verified!\n" + response);
        //  Show success message
        showOtpMessage(R.string.success_message_otp_verification);
        ToastUtil.showToast(this, R.string.success_message_otp_verification);
        //  Show Password layout
        setVisibilityOfPasswordForm(true);
    }

    /**
     * @param mNumber : entered by user in edit text.
     * @return the number with all non-digit characters removed.
     */
    private String getE164Number(String mNumber) {
        // Used by validateGeneralForm on the trimmed text; "98765-43210" yields "9876543210".
        return mNumber.replaceAll("\\D", "").trim();
    }
}
