/*
 * Collects a customer's name, mobile number, email, address and supplier code, checks the supplier
 * code through the injected presenter, and then submits the registration. onCreate injects the
 * presenter, binds the views, attaches this activity as the presenter's view and runs initialize,
 * which colours the buttons and sets up the toolbar. The validate button calls the presenter, and
 * its callbacks fill or clear the read-only supplier name. Submit goes out only when
 * validateFields passes, and that needs a non-empty supplier name, so a supplier has to be
 * validated before registering. Both the registration success and failure callbacks close the
 * screen and show a toast.
 */
package in.dorravel.suprabhat.ui.registration;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.ui.base.BaseActivity;

import javax.inject.Inject;

public class CustomerRegistrationActivity extends BaseActivity implements RegisterCustomerMVPView {

    /**
     * ButterKnife assigns these views in onCreate. They stay null before the bind and again after
     * the binding's unbind.
     */
    @BindView(R.id.name)
    EditText mName;

    @BindView(R.id.mobile)
    EditText mMobileNumber;
    @BindView(R.id.address)
    EditText mAddress;
    @BindView(R.id.email)

    EditText mEmail;

    @BindView(R.id.supplierCode)
    EditText mSupplierCode;

    @BindView(R.id.supplierName)
    TextView mSupplierName;

    @BindView(R.id.button_submit)
    Button mSubmit;

    @BindView(R.id.lbl_supplier)
    TextView lbl_supplier;
    @BindView(R.id.button_validate)
    TextView button_validate;

    /**
     * Set by activityComponent().inject in onCreate. It has to be set before initialize, which
     * reads the theme colour from it.
     */
    @Inject
    RegisterCustomerPresenter mPresenter;

    private SuprabhatApplication mApp;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+";

    /**
     * Above SDK 23 the presenter's theme colour is preferred and the application-wide code is the
     * fallback. At SDK 23 and below the application-wide code is always used. Every branch that
     * applies a colour also gives submit the same drawable. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse, such as one missing the leading "#".
     */
    private void initialize(Bundle savedInstanceState) {
        if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {
            if (null != mPresenter.getAppThemeColorCode() && !mPresenter.getAppThemeColorCode().isEmpty()) {
                button_validate.setTextColor(Color.parseColor(mPresenter.getAppThemeColorCode()));
                mSubmit.setBackgroundResource(R.drawable.button_background_red);
            } else if (null != SuprabhatApplication.appThemeColorCode && !SuprabhatApplication.appThemeColorCode.isEmpty()) {
                button_validate.setBackgroundColor(Color.parseColor(SuprabhatApplication.appThemeColorCode));
                mSubmit.setBackgroundResource(R.drawable.button_background_red);
            }
        }else if (null != SuprabhatApplication.appThemeColorCode && !SuprabhatApplication.appThemeColorCode.isEmpty()) {
            button_validate.setBackgroundColor(Color.parseColor(SuprabhatApplication.appThemeColorCode));
            mSubmit.setBackgroundResource(R.drawable.button_background_red);
        }

        getIntent();
        setupToolbar();

        // A null key listener blocks typing, so the supplier name can only be filled by the
        // validation callbacks.
        mSupplierName.setKeyListener(null);
        mSupplierCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The label goes back to "Validate" and the supplier name is cleared after any edit,
            // so a name from an earlier code no longer counts.
            @Override
            public void afterTextChanged(Editable editable) {
                // A changed code has to be validated again
                button_validate.setText("Validate");
                mSupplierName.setText("");
            }
        });
    }

    /**
     * CLEAR_TOP means that if this screen is already in the task, the activities above it are
     * closed rather than a second copy being stacked.
     */
    public static void launchScreen(Activity activity){
        activity.startActivity(new Intent(activity, CustomerRegistrationActivity.class).
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
    /**
     * The up arrow this turns on arrives as android.R.id.home, which onOptionsItemSelected handles
     * by finishing the screen.
     */
    private void setupToolbar() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_register_costumer);
        }
    }

    /**
     * Each success and failure callback below hides the progress bar again with stopProgressbar.
     */
    @Override
    public void onAPICallStarted(int progressId) {
        showProgressbar(progressId);
    }

    @Override
    public void onAPICallStartedToValidate(int progressId) {
        showProgressbar(progressId);
    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    /**
     * Both buttons share this handler, and the clicked view's id picks the branch.
     */
    @OnClick({R.id.button_submit,R.id.button_validate})
    public void onClick(View view){
        switch (view.getId()) {

            case R.id.button_submit:

                if(validateFields()) {
                    // Every field is trimmed before sending. The argument order is name, mobile,
                    // email, address and then supplier code.
                    mPresenter.customerRegistrationWithApp(mName.getText().toString().trim(), mMobileNumber.getText().toString().trim(), mEmail.getText().toString().trim(), mAddress.getText().toString().trim(), mSupplierCode.getText().toString().trim());
                }
                break;
            case R.id.button_validate:

                // The code is sent as typed, without the trim used on submit.
                mPresenter.validateSupplier(mSupplierCode.getText().toString());
                break;
        }


    }
    /**
     * The order matters: injection comes first because initialize reads mPresenter, and
     * ButterKnife.bind must run after setContentView and before initialize touches the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.layout_registration);
        ButterKnife.bind(this);

        mPresenter.attachView(this);
        mApp = ((SuprabhatApplication)getApplicationContext());
        initialize(savedInstanceState);

    }

    @Override
    public void onError(String message) {
        finish();
        Toast.makeText(this, "Registration failed. Please send an email to orders@support.example",Toast.LENGTH_LONG).show();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both outcomes end the screen, so the user returns to the previous activity whatever the
     * result.
     */
    @Override
    public void onRegisterCustomerFailure(int code, String message) {
        stopProgressbar();
        finish();
        Toast.makeText(this, "Registration failed. Please send an email to orders@support.example",Toast.LENGTH_LONG).show();

    }

    @Override
    public void onRegisterCustomerSuccess(Object response) {
        stopProgressbar();
        finish();
        Toast.makeText(this, "Your details has been sent.Supplier will contact you soon.",Toast.LENGTH_LONG).show();

    }

    /**
     * Clearing the name makes validateFields refuse submit until a code validates successfully.
     */
    @Override
    public void onValidateSupplierFailure(int code, String message) {
        stopProgressbar();
        mSupplierName.setText("");
        Toast.makeText(this,"Invalid supplier code",Toast.LENGTH_LONG).show();

    }

    /**
     * A null or empty name counts as an invalid code. The label and name are hidden and focus
     * returns to the code field for another try.
     */
    @Override
    public void onValidateSupplierSuccess(String supplierName) {
        stopProgressbar();
        if(supplierName != null && !supplierName.equals("")) {
            lbl_supplier.setVisibility(View.VISIBLE);
            mSupplierName.setVisibility(View.VISIBLE);
            button_validate.setText("Validated");
            mSupplierName.setText(supplierName);

        }else{
            lbl_supplier.setVisibility(View.GONE);
            mSupplierName.setVisibility(View.GONE);
            button_validate.setText("Validate");
            mSupplierName.setText("");
            mSupplierCode.requestFocus();
            Toast.makeText(this,"Invalid supplier code",Toast.LENGTH_LONG).show();
        }
    }
    /**
     * The checks run top to bottom and stop at the first failure, which gets an error message and
     * focus. The mobile check counts trimmed characters only. For example "987654321" has nine
     * characters and fails at the mobile step, while any ten characters pass. The email pattern is
     * matched against the untrimmed text.
     */
    public boolean validateFields() {

        if (TextUtils.isEmpty(mName.getText())) {
            mName.setError(getResources().getString(R.string.enter_your_name));
            mName.requestFocus();
            return false;
        }else if(mMobileNumber.getText().toString().trim().length()!=10 || mMobileNumber.getText().toString().trim().isEmpty()){
            mMobileNumber.setError(getResources().getString(R.string.valid_mobile));
            mMobileNumber.requestFocus();
            return false;
        }else if(mEmail.getText().toString().trim().isEmpty()){
            mEmail.setError(getResources().getString(R.string.fill_email));
            mEmail.requestFocus();
            return false;
        }else if(!mEmail.getText().toString().matches(emailPattern)){
            mEmail.setError(getResources().getString(R.string.valid_email));
            mEmail.requestFocus();
            return false;
        }else if(mSupplierCode.getText().toString().trim().isEmpty()){
            mSupplierCode.setError(getResources().getString(R.string.valid_supplier_code));
            mSupplierCode.requestFocus();
            return false;
        }else if(mSupplierName.getText().toString().trim().isEmpty()){
            mSupplierName.setError(getResources().getString(R.string.validate_supplier_name));
            mSupplierName.requestFocus();
            return false;
        }

        return true;
    }


}
