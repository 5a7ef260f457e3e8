/*
 * Sign-in runs through LoginPresenter, which reports back through the LoginMvpView methods here.
 * onAPICallStarted shows progress, verifyOtp switches the form to OTP entry, onLoginSuccess picks
 * the next screen, and the failure callbacks stop progress and show an error dialog. The presenter
 * is injected and attached in onCreate and detached in onDestroy. Registering an existing customer
 * goes through ValidateCustomerIdDialogFragment, which calls validateCustomerIdForRegistration;
 * the id is held until validation succeeds and the registration screen opens. The catalog
 * callbacks come with the interface and do nothing here, apart from passing errors on.
 */
package in.dorravel.suprabhat.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.data.model.SupplierPasswordPattern;
import in.dorravel.suprabhat.data.model.SupplierPermissionResponse;
import in.dorravel.suprabhat.data.model.ValidateCustomerIdForRegistrationResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.changepassword.ChangePasswordFragment;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.ui.registration.CustomerRegistrationActivity;
import in.dorravel.suprabhat.ui.registration.RegisterCustomerActivity;
import in.dorravel.suprabhat.ui.registration.ValidateCustomerIdDialogFragment;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;
import in.dorravel.suprabhat.ui.supplierlist.SupplierListActivity;
import in.dorravel.suprabhat.util.AppConstants;

import java.util.List;

import javax.inject.Inject;

/**
 * Sign-in screen: user name and password, then an OTP when the server asks for one, and a
 * forgot-password request for the entered user name. After a successful login it opens the
 * password-change dialog or the dashboard of the user's role, as SplashActivity does.
 */
public class LoginActivity extends BaseActivity implements LoginMvpView, ValidateCustomerIdDialogFragment.CallBack {

    @Inject
    LoginPresenter mPresenter;

    EditText mUserName;
    EditText mPassword;
    EditText mOtp;
    TextView mMessage;
    Button mSignIn;
    TextView mForgotPassword;
    /** The customer id being registered, kept from its validation to the registration screen. */
    private String registeringCustomerId;

    /**
     * Clears the task, because this is also where every logout ends.
     */
    public static void launchScreen(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TASK takes effect only together with NEW_TASK. With both, the login screen starts
        // a fresh task, so Back from it leaves the app instead of returning to an earlier screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before attachView and before any listener can fire, since mPresenter is
        // null until then.
        activityComponent().inject(this);
        setContentView(R.layout.activity_login);

        mUserName = findViewById(R.id.login_user_name);
        mPassword = findViewById(R.id.login_password);
        mOtp = findViewById(R.id.login_otp);
        mMessage = findViewById(R.id.login_message);
        mSignIn = findViewById(R.id.btn_sign_in);
        mForgotPassword = findViewById(R.id.tv_forgot_password);
        // A customer with an id from the supplier registers an app login; a new one asks to be added.
        findViewById(R.id.tv_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ValidateCustomerIdDialogFragment.newInstance(LoginActivity.this).show(getSupportFragmentManager(), "validateCustomerId");
            }
        });
        findViewById(R.id.tv_new_customer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerRegistrationActivity.launchScreen(LoginActivity.this);
            }
        });

        // The view is attached after every field is found and before the buttons get listeners, so
        // presenter callbacks find the views set.
        mPresenter.attachView(this);

        mSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
        mForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the user name is checked and sent; the password and OTP fields play no part
                // in this request.
                String userName = mUserName.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    mUserName.setError(getString(R.string.login_error_user_name));
                    return;
                }
                mPresenter.forgotPassword(userName);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The view is detached before the base class is destroyed, pairing with the attachView in
        // onCreate.
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Once the server has asked for an OTP, the same button sends user name, password and OTP.
     */
    private void signIn() {
        String userName = mUserName.getText().toString().trim();
        // Unlike the user name and OTP, the password is not trimmed, so leading or trailing spaces
        // are sent as typed.
        String password = mPassword.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            mUserName.setError(getString(R.string.login_error_user_name));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mPassword.setError(getString(R.string.login_error_password));
            return;
        }
        String otp = "";
        // The OTP field becomes visible only after verifyOtp. Before that, otp stays empty and the
        // first sign-in sends no OTP.
        if (mOtp.getVisibility() == View.VISIBLE) {
            otp = mOtp.getText().toString().trim();
            if (TextUtils.isEmpty(otp)) {
                mOtp.setError(getString(R.string.login_error_otp));
                return;
            }
        }
        hideKeyboard(mSignIn);
        mPresenter.authenticateUser(userName, password, otp);
    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    @Override
    public void onAPICallStarted(int messageResId) {
        // The login, forgot-password and registration callbacks below each begin with
        // stopProgressbar, which closes the progress opened here.
        showProgressbar(messageResId);
    }

    @Override
    public void onError(String message) {
        stopProgressbar();
        showErrorDlg(message);
    }

    @Override
    public void verifyOtp(String message) {
        stopProgressbar();
        // The server's message appears, the OTP field shows and takes focus, and the button is
        // relabelled. The next tap goes through signIn again, now with the OTP required.
        mMessage.setText(message);
        mMessage.setVisibility(View.VISIBLE);
        mOtp.setVisibility(View.VISIBLE);
        mOtp.requestFocus();
        mSignIn.setText(R.string.login_verify_otp);
    }

    /**
     * Routes like SplashActivity.onLoginSuccess: the forced password change first, otherwise the
     * dashboard of the user's role.
     */
    @Override
    public void onLoginSuccess(List<SupplierPermissionResponse> supplierResponse, String retailerId,
                               List<SupplierPasswordPattern> supplierPasswordPattern) {
        stopProgressbar();
        // The supplier list is stored on the application before any branch, so it is set even when
        // a password change comes first.
        SuprabhatApplication.get(this).setMultiSupplierList(supplierResponse);

        // When a password change is required ("Y", any case), routing stops. The presenter gets
        // the logged-in supplier's pattern and comment, a dialog opens that cannot be cancelled,
        // and this activity stays open because finish is never reached.
        if (mPresenter.getReqirePassword() != null && mPresenter.getReqirePassword().equalsIgnoreCase("Y")) {
            String pattern = "";
            String comment = "";
            if (supplierPasswordPattern != null) {
                for (SupplierPasswordPattern passwordPattern : supplierPasswordPattern) {
                    // Supplier ids are compared case-insensitively and the first match wins. With
                    // no match, a null list or a null supplier id, the pattern and comment stay
                    // empty.
                    if (mPresenter.getSupplierId() != null && mPresenter.getSupplierId().equalsIgnoreCase(passwordPattern.getSupplierId())) {
                        pattern = passwordPattern.getPasswordPattern();
                        comment = passwordPattern.getComments();
                        break;
                    }
                }
            }
            mPresenter.setPasswordPattern(pattern);
            mPresenter.setPasswordComment(comment);
            ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
            changePasswordFragment.setCancelable(false);
            changePasswordFragment.show(getSupportFragmentManager(), "changePassword");
            return;
        }

        DataManager dataManager = SuprabhatApplication.get(this).getComponent().dataManager();
        int role = dataManager.getRoleOfUser();
        // Only an exact "Y" selects the supplier-list path; lower case or null does not.
        boolean multiSuppliers = "Y".equals(dataManager.getMultiSuppliersPerm());
        // Customers and suppliers with several suppliers go to SupplierListActivity first, with a
        // different mode string each. Otherwise each role opens its own dashboard from the
        // presenter's stored party details.
        switch (role) {
            case AppConstants.USER_ROLE_AGENT:
            case AppConstants.USER_ROLE_DISTRIBUTOR:
                AgentDashboardActivity.launchScreen(this);
                break;
            case AppConstants.USER_ROLE_CUSTOMER:
                if (multiSuppliers) {
                    SupplierListActivity.launchScreen(this, "is_from_customer");
                } else {
                    CustomerDashboardActivity.launchScreen(this, mPresenter.getPartyId(), mPresenter.getIsCartCustomer());
                }
                break;
            case AppConstants.USER_ROLE_SUPPLIER:
                if (multiSuppliers) {
                    SupplierListActivity.launchScreen(this, "SUPPLIER_LIST");
                } else {
                    SupplierAgentDashboardActivity.launchScreen(this,
                            new SupplierDetail(mPresenter.getPartyId(), mPresenter.getPartyName()),
                            mPresenter.getIsMilkCardCustomer());
                }
                break;
            case AppConstants.USER_ROLE_CASHIER:
                AgentDashboardActivity.launchScreenForCashier("cashier", this);
                break;
            case AppConstants.USER_ROLE_BVM_DCSM:
                AgentDashboardActivity.launchScreenForBVMDCSM("bvmdcsm", this);
                break;
            case AppConstants.USER_RETAILER_DSM_ROLE:
                CustomerDashboardActivity.launchScreenForRetailerDMS(this, "DMS_RETAILER",
                        mPresenter.getSupplierId(), mPresenter.getLoginFacilityId(),
                        mPresenter.getPartyName(), "Y", mPresenter.getPartyId(), mPresenter.getPartyId());
                break;
            default:
                // An unknown role returns before finish. The login screen stays, with progress
                // already stopped and no screen opened.
                return;
        }
        // Login closes only after one of the role screens has been launched.
        finish();
    }

    @Override
    public void onForgotPasswordSuccess(String successMessage) {
        stopProgressbar();
        // OK has no handler, so it only closes the dialog and the login form stays as it was.
        new AlertDialog.Builder(this)
                .setMessage(successMessage)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void onForgotPasswordFailed(int errorCode, String message) {
        stopProgressbar();
        showErrorDlg(message);
    }

    @Override
    public void validateCustomerIdForRegistration(String customerId) {
        // Kept for onValidateCustomerSuccess, which passes this id on together with the names and
        // supplier details from the response.
        registeringCustomerId = customerId;
        mPresenter.validateCustomerForRegistration(customerId);
    }

    @Override
    public void onValidateCustomerSuccess(ValidateCustomerIdForRegistrationResponse response) {
        stopProgressbar();
        // The id comes from the field set in validateCustomerIdForRegistration, so it is the one
        // last validated.
        RegisterCustomerActivity.launchScreenForResult(this, registeringCustomerId, response.getCustomerNamee(),
                response.getAgentName(), response.getSupplierId(), response.getSupplierLogo(), 6002);
    }

    @Override
    public void onValidateCustomerFailed(int errorCode, String message) {
        stopProgressbar();
        showErrorDlg(message);
    }

    @Override
    public void onCatalogAPICallStarted() {
    }

    @Override
    public void onCatalogError(Throwable e) {
        // Catalog errors go to the base activity's shared error handler. The catalog start and
        // success callbacks here are left empty.
        onAPICallError(e);
    }

    @Override
    public void onCatalogFetchListSuccess(List<CatelogBrandDetails> catelogBrandDetailsList) {
    }

    @Override
    public void onSupplierCatalogFetchListSuccess(List<CatelogBrandDetails> catelogBrandDetailsList) {
    }

    @Override
    public void onSupplierAPISucess() {
    }

    @Override
    public void onGetLocalCatelogDetailSuccess(List<CatelogBrandDetails> catelogBrandDetailsList) {
    }

    @Override
    public void onGetLocalSupplierCatelogDetailSuccess(List<CatelogBrandDetails> catelogBrandDetailsList) {
    }
}
