/*
 * Runs a payment screen that collects an amount and a mobile number, asks AtomPaymentPresenter for
 * gateway data and then hands the payment to a gateway activity or to a UPI app chooser. onCreate
 * injects the presenter and binds the views before initialize, which picks the visible options
 * from the presenter's payment mode. onResume reads the launching intent's extras on every resume,
 * maps isFrom to requestCode and attaches the click handlers. The presenter's callbacks and
 * onActivityResult use requestCode and pendingRequestCode to choose what happens next: return a
 * status to the caller (result code 1500 for request code 4, 5683 for 5683), change a subscription
 * held in the application object, or open a dashboard.
 */
package in.dorravel.suprabhat.gateway.atom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.EazypayResponse;
import in.dorravel.suprabhat.data.model.EligibleIndentDetails;
import in.dorravel.suprabhat.data.model.PayToCorpResp;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.data.model.UPIFetchTokenResponse;
import in.dorravel.suprabhat.data.model.UpiTransResponse;
import in.dorravel.suprabhat.data.model.ValidateTransactionInitiateResponse;
import in.dorravel.suprabhat.gateway.AxisRazorpay.RazorPaymentActivity;
import in.dorravel.suprabhat.gateway.Eazypay.EazypayPaymentActivity;
import in.dorravel.suprabhat.gateway.PayToCorpPayment.PayToCorpActivity;
import in.dorravel.suprabhat.ui.CashFree.CashFreeActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkflowActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionActivity;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;
import in.dorravel.suprabhat.ui.supplierlist.SupplierListActivity;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Receives presenter callbacks through AtomPaymentMVPView. The presenter is attached in onCreate,
 * and every callback below runs on this instance and reads the fields that onResume filled.
 */
public class AtomPaymentActivity extends BaseActivity implements AtomPaymentMVPView {

    /**
     * Kept from getIntent() in onCreate so that onResume can re-read the same extras each time the
     * screen comes back. Because of this, returning from a gateway resets the amount and mobile
     * fields to the launch values.
     */
    Intent activityIntent;
    /**
     * Field injection fills this in onCreate through activityComponent().inject(this). initialize
     * and onResume call it without a null check, so both depend on that injection having run
     * first.
     */
    @Inject
    AtomPaymentPresenter presenter;
    /**
     * The card handlers send this raw text to the backend. The UPI and eazypay paths first pass it
     * through CommonUtils.convertToDoubleString.
     */
    @BindView(R.id.payment_amount)
    EditText payment_amount;
    @BindView(R.id.mobile_num_input)
    EditText mobile;
    @BindView(R.id.AmountPayableValue)
    TextView AmountPayableValue;
    /**
     * Shown for every payment mode except eazyPay, PAY2CORP and ONLINE_PAYMENT. In those three
     * modes initialize hides it in favour of eazypay_mode.
     */
    @BindView(R.id.activity_payments_modes_container)
    CardView activity_payments_modes_container;
    @BindView(R.id.dc_card_mode)
    RelativeLayout dc_card_mode;
    @BindView(R.id.cc_card_mode)
    RelativeLayout cc_card_mode;
    @BindView(R.id.nb_mode)
    RelativeLayout nb_mode;
    @BindView(R.id.atom_mode)
    RelativeLayout atom_mode;
    /**
     * Holds eazypay_btn. initialize makes it visible only for the eazyPay, PAY2CORP and
     * ONLINE_PAYMENT modes, and the button's handler chooses the backend call from isFrom and
     * paymentMode.
     */
    @BindView(R.id.eazypay_mode)
    LinearLayout eazypay_mode;
    @BindView(R.id.upi_mode)
    RelativeLayout upi_mode;
    @BindView(R.id.eazypay_btn)
    Button eazypay_btn;
    /**
     * Tapping this row toggles the neft details panel. onResume hides the row when no account
     * number arrived, and initialize can also hide it when paymentMode is not ATOM or UPI.
     */
    @BindView(R.id.neft_mode)
    RelativeLayout neft_mode;
    @BindView(R.id.neft)
    LinearLayout neft;
    @BindView(R.id.neft_acnum)
    TextView neft_axis_num;
    @BindView(R.id.neft_ifsccode)
    TextView neft_ifsc_code;
    @BindView(R.id.neft_suppliername_lbl)
    TextView neft_suppliername_lbl;
    @BindView(R.id.neft_suppliername)
    TextView neft_suppliername;
    @BindView(R.id.fr_main)
    FrameLayout fr_main;
    /**
     * An overlay shown together with the indefinite snackbar in
     * onChangeCustomerSubscriptionFailed. The snackbar's OK action hides it again before the
     * activity finishes.
     */
    @BindView(R.id.fr_obstacle)
    FrameLayout fr_obstacle;
    Snackbar snackbar;
    /**
     * Filled from the eligibleIndentProducts extra, which only
     * launchScreenForPaymentResultforSupplier puts. It is passed on to
     * CustomerSubscriptionActivity after a supplier subscription change succeeds.
     */
    List<EligibleIndentDetails> eligibleIndentProducts;
    /**
     * Keeps the last UPI transaction reply from onGetUpiTransSuccessful, which is also the reply
     * that showUpiChooser opens.
     */
    UpiTransResponse upiTransResponse;
    PayToCorpResp payToCorpResponse;
    /**
     * Filled from the presenter in initialize and forwarded unchanged to PayToCorpActivity as
     * choose_payment_option.
     */
    private String choosePaymentOption;
    /**
     * requestCode comes from isFrom in onResume and pendingRequestCode copies it for the
     * callbacks. The UPI chooser uses 3, which isFrom never maps to, so onActivityResult can tell
     * the chooser's result apart from codes 1, 2, 4, 1000 and 5683.
     */
    int requestCode, pendingRequestCode,
            upiChooserRequestCode = 3;
    /**
     * Set to the bank_txn value when a request code 1 or 4 response reports success.
     */
    private String referenceNumber;
    boolean dcCardSelected = false, ccCardSelected = false,
            netBankSelected = false;
    /**
     * These seven fields are filled from a ValidateTransactionInitiateResponse in
     * onGetTransactionSuccessful.
     */
    private String mLoginID;
    private String mPassword;
    private String mTxnID;
    private String mUrl;
    private String mMerchantId;
    private String mProdId;
    private String mAccountNo;
    /**
     * Assigned in onResume from the application context. The success callbacks read the pending
     * indent date, products, customer id and subscription id from it, and the subscription
     * callbacks clear them.
     */
    private SuprabhatApplication mApp;
    /**
     * Request code for a permission prompt. onRequestPermissionsResult reacts only to this value.
     */
    private static final int PERMISSION_READ_STATE = 1500;
    /**
     * PAYMENT_ID and REF_ID hold different key strings, so when the success paths put both, the
     * transaction id and the reference both reach the caller.
     */
    public static final String PAYMENT_STATUS = "PAYMENT_STATUS";
    public static final String PAYMENT_ID = "PAYMENT_TRANSACTION_ID";
    /**
     * Used as the request code for PayToCorpActivity and RazorPaymentActivity when requestCode is
     * 4. onActivityResult handles this code only when the result code equals CASHFREE_REQ_ID.
     */
    public static final int PAYTOCORP_REQ_ID = 1000;
    /**
     * Used both as the request code for CashFreeActivity (for request codes 4 and 8) and as the
     * result code tested inside the PAYTOCORP_REQ_ID and CASHFREE_REQ_ID branch of
     * onActivityResult.
     */
    public static final int CASHFREE_REQ_ID = 2000;
    public static final String REF_ID = "PAYMENT_REFERENCE_ID";
    public static final String TRANS_ID = "PAYMENT_TRANSACTION_ID";
    /**
     * The amount extra from the launcher. When it is empty, onResume puts balance into the amount
     * field instead.
     */
    String amount;
    /**
     * The details parcelable from the launcher. It is forwarded to every gateway activity and to
     * SupplierAgentDashboardActivity.
     */
    SupplierDetail supplierDetail = null;
    String agentId,
            contactNumber,
            customerId;
    /**
     * isFrom picks requestCode in onResume and routes the eazypay button. onResume calls
     * isFrom.equals outside the bundle check, so every launcher must put an isFrom extra, and all
     * the launchers below do.
     */
    String isFrom,
            partyId,
            amountValue,
            neftIfscCode,
            neftAccNum;

    @Override
    public String getUserContactNumber() {
        // Reads the number through the application's component data manager on every call; nothing
        // is cached in this activity.
        return ((SuprabhatApplication) getApplication()).getComponent().dataManager().getUserContactNumber();
    }

    @Override
    public void onAPICallStarted() {
    }

    @Override
    public void onAPICallStarted(int step) {
        showProgressbar(step);
    }

    /**
     * Starts the UPI flow. The presenter's reply arrives in onGetUpiTransSuccessful, which calls
     * showUpiChooser and sends the chosen app's result back under code 3.
     */
    private void fetchUpiUrl() {

        // Request the UPI transaction details from the backend
        if (presenter != null && isNetworkConnected_snackbar()) {
            // The converted amount is kept in amountValue, a field that the eazypay handler also
            // overwrites.
            amountValue = CommonUtils.convertToDoubleString(payment_amount.getText().toString());
            presenter.initiateUpiTransaction(amountValue, mobile.getText().toString(), requestCode, partyId, agentId);

        } else {
            showSnackbar();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs before any branch so that a spinner left from the launch step is cleared whatever
        // the result.
        stopProgressbar();
        System.out.println("RESULTCODE--->" + resultCode);
        System.out.println("REQUESTCODE--->" + requestCode);
        System.out.println("RESULT_OK--->" + RESULT_OK);
        AlertDialog.Builder builder;
        // Only the PAYTOCORP_REQ_ID branch fills this intent, as the result returned to the
        // caller.
        Intent intent = new Intent();
        if (requestCode == 1 || requestCode == 4) {
            System.out.println("---------INSIDE-------");
            // A gateway response comes back as two parallel arrays: a key at index i belongs with
            // the value at the same index in responseValueArray.
            if (data != null) {
                String status = data.getStringExtra("status");
                String[] responseKeyArray = data
                        .getStringArrayExtra("responseKeyArray");
                String[] responseValueArray = data
                        .getStringArrayExtra("responseValueArray");
                // Both arrays must be present. The logging loop runs over the key array's length,
                // so the value array must be at least as long.
                if (responseKeyArray != null && responseValueArray != null) {
                    for (int i = 0; i < responseKeyArray.length; i++) {
                        System.out.println("  " + i + " resKey : "
                                + responseKeyArray[i] + " resValue : "
                                + responseValueArray[i]);
                    }
                    try {

                        // Each field is looked up by the index of its key. For keys {f_code,
                        // mer_txn} and values {success_00, M1}, indexOf gives 0 and the value
                        // matches success_00 ignoring case. A missing key gives index -1, which
                        // throws inside this try, and then only the toast below appears.
                        if (responseValueArray[Arrays.asList(responseKeyArray).indexOf("f_code")]
                                .equalsIgnoreCase("success_00")) {
                            Map<String, String> params = new HashMap<String, String>();
                            final String merchantTransId = responseValueArray[Arrays
                                    .asList(responseKeyArray).indexOf("mer_txn")];
                            final String atomTransId = responseValueArray[Arrays
                                    .asList(responseKeyArray).indexOf("bank_txn")];
                            String payAmount = responseValueArray[Arrays.asList(responseKeyArray)
                                    .indexOf("amt")];
                            params.put("txnid",
                                    responseValueArray[Arrays.asList(responseKeyArray)
                                            .indexOf("bank_txn")]);
                            params.put("amount",
                                    responseValueArray[Arrays.asList(responseKeyArray)
                                            .indexOf("amt")]);
                            params.put("addedon",
                                    responseValueArray[Arrays.asList(responseKeyArray)
                                            .indexOf("date")]);
                            params.put("orderId", orderId);
                            // The bank_txn value becomes the reference number, while mer_txn goes
                            // to the backend together with it.
                            referenceNumber = atomTransId;

                            if (presenter != null && isNetworkConnected_snackbar()) {
                                // The customer-side update. The presenter reports its outcome
                                // through this view's callbacks.
                                presenter.UpdatePaymentToBackened(atomTransId, merchantTransId);
                            } else {
                                showSnackbar();
                            }
                        } else {
                            // The dialog cannot be cancelled, so OK is the only way out. It calls
                            // onBackPressed, which returns status N for request codes 4 and 5683.
                            builder = new AlertDialog.Builder(this);
                            builder.setCancelable(false);
                            builder.setMessage("Transaction failed.")
                                    .setPositiveButton(android.R.string.ok,
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    onBackPressed();
                                                }
                                            }).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
                // Shown whenever data arrived, even if the arrays were missing or parsing threw.
                Toast.makeText(this, status, Toast.LENGTH_LONG).show();
                System.out.println("RECEIVED BACK--->" + status);
            }

        } else if (requestCode == 2) {
            System.out.println("---------INSIDE-------");
            // Parses the same key and value arrays as codes 1 and 4. Success here calls the
            // supplier update instead and does not set referenceNumber.
            if (data != null) {
                String status = data.getStringExtra("status");
                String[] responseKeyArray = data
                        .getStringArrayExtra("responseKeyArray");
                String[] responseValueArray = data
                        .getStringArrayExtra("responseValueArray");
                if (responseKeyArray != null && responseValueArray != null) {
                    for (int i = 0; i < responseKeyArray.length; i++) {
                        System.out.println("  " + i + " resKey : "
                                + responseKeyArray[i] + " resValue : "
                                + responseValueArray[i]);
                    }
                    try {

                        if (responseValueArray[Arrays.asList(responseKeyArray)
                                .indexOf("f_code")].equalsIgnoreCase("success_00")) {
                            Map<String, String> params = new HashMap<String, String>();
                            final String merchantTransId = responseValueArray[Arrays
                                    .asList(responseKeyArray).indexOf("mer_txn")];
                            final String atomTransId = responseValueArray[Arrays
                                    .asList(responseKeyArray).indexOf("bank_txn")];
                            String payAmount = responseValueArray[Arrays.asList(responseKeyArray)
                                    .indexOf("amt")];
                            params.put("txnid",
                                    responseValueArray[Arrays.asList(responseKeyArray)
                                            .indexOf("bank_txn")]);
                            params.put("amount",
                                    responseValueArray[Arrays.asList(responseKeyArray).indexOf("amt")]);
                            params.put("addedon",
                                    responseValueArray[Arrays.asList(responseKeyArray).indexOf("date")]);
                            params.put("orderId", orderId);

                            if (presenter != null && isNetworkConnected_snackbar()) {
                                // The supplier-side counterpart of UpdatePaymentToBackened, called
                                // with the same bank_txn and mer_txn pair.
                                presenter.UpdatePaymentToBackenedSupplier(atomTransId, merchantTransId);
                            } else {
                                showSnackbar();
                            }
                        } else {
                            builder = new AlertDialog.Builder(this);
                            builder.setCancelable(false);
                            builder.setMessage("Transaction failed.").setPositiveButton(
                                    android.R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int whichButton) {
                                            onBackPressed();
                                        }
                                    }).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
                Toast.makeText(this, status, Toast.LENGTH_LONG).show();
                System.out.println("RECEIVED BACK--->" + status);
            }
        } else if (requestCode == upiChooserRequestCode) {
            // Verify the UPI transaction returned by the chosen UPI app
            if (data != null) {
                // The UPI reply is verified only when the network is up. Without a network the
                // user sees the same Payment Failed message as when there is no data.
                if (isNetworkConnected_snackbar()) {
                    // Each extra falls back to an empty string, so the presenter never receives
                    // null from a UPI app that leaves a field out.
                    String response = "", txnId = "", responseCode = "", ApprovalRefNo = "", Status = "", txnRef = "";
                    response = data.getStringExtra("response") != null ? data.getStringExtra("response") : "";
                    txnId = data.getStringExtra("txnId") != null ? data.getStringExtra("txnId") : "";
                    responseCode = data.getStringExtra("responseCode") != null ? data.getStringExtra("responseCode") : "";
                    ApprovalRefNo = data.getStringExtra("ApprovalRefNo") != null ? data.getStringExtra("ApprovalRefNo") : "";
                    Status = data.getStringExtra("Status") != null ? data.getStringExtra("Status") : "";
                    txnRef = data.getStringExtra("txnRef") != null ? data.getStringExtra("txnRef") : "";
                    if (presenter != null) {
                        // pendingRequestCode 1 or 4 means a customer payment and uses customer
                        // verification. Every other code goes through the agent variant.
                        if (pendingRequestCode == 1 || pendingRequestCode == 4) {
                            presenter.verifyUpiTransaction(response, txnId, responseCode, ApprovalRefNo, Status, txnRef);
                        } else {
                            presenter.verifyUpiTransactionAgent(response, txnId, responseCode, ApprovalRefNo, Status, txnRef);
                        }
                    }

                } else {
                    showSnackbar("Payment Failed!");
                }
            } else {
                showSnackbar("Payment Failed!");
            }

        } else if (requestCode == PAYTOCORP_REQ_ID || requestCode == CASHFREE_REQ_ID) {
            // Only a result code of 2000 is handled. Any other result code under request 1000 or
            // 2000 (CashFreeActivity) does nothing, and the activity stays open.
            if (resultCode == CASHFREE_REQ_ID) {
                if(data != null) {
                    // A payment_status of Y in any case maps to PAYMENT_STATUS Y. Anything else,
                    // and a missing data intent, maps to N. All three outcomes return result code
                    // 1500 and finish.
                    if (data.getStringExtra("payment_status").equalsIgnoreCase("Y")) {
                        intent.putExtra("PAYMENT_STATUS", "Y");
                        setResult(1500, intent);
                        finish();
                    } else {
                        intent.putExtra("PAYMENT_STATUS", "N");
                        setResult(1500, intent);
                        finish();
                    }
                }else{
                    intent.putExtra("PAYMENT_STATUS", "N");
                    setResult(1500, intent);
                    finish();
                }
            }
        }else if(requestCode == 5683){
            // The gateway's payment_status is passed to the caller unchanged, or as an empty
            // string when data or the extra is absent. The same code 5683 is used as the result
            // code before finishing.
            String paymentSuccessStatus="";

            if(data!=null) {
                if (data.getStringExtra("payment_status")!=null) {
                     paymentSuccessStatus = data.getStringExtra("payment_status");
                }
            }
            Intent returnIntent = new Intent();
            returnIntent.putExtra("payment_status", paymentSuccessStatus);
            setResult(5683, returnIntent);
            finish();

        }
    }

    /**
     * The chooser opens only when responseMessage equals success ignoring case. Any other message,
     * including null, ends the flow here with no message shown.
     */
    private void showUpiChooser(UpiTransResponse response) {
        String upiUrl = response.getUpiUrl();
        if ("success".equalsIgnoreCase(response.getResponseMessage())) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(upiUrl));
            Intent intentChooser = Intent.createChooser(intent, "Pay using UPI");
            // The chooser is started under code 3, so the UPI app's reply reaches the
            // upiChooserRequestCode branch of onActivityResult.
            startActivityForResult(intentChooser, upiChooserRequestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_payment_options);
        ButterKnife.bind(this);
        presenter.attachView(this);
        activityIntent = getIntent();
        initialize(savedInstanceState);
    }

    /**
     * Set from the presenter in initialize. The eazypay handler reads it again at click time to
     * choose among eazyPay, PAY2CORP and ONLINE_PAYMENT.
     */
    String paymentMode = "";
    /**
     * onResume overwrites this default with getInt("screen_type"), which gives 0 when a launcher
     * did not put that extra.
     */
    private int mScreenType = 2;

    @SuppressLint("ResourceType")
    private void initialize(Bundle savedInstanceState) {
        setupToolbar();
        paymentMode = presenter.getPaymentMode();
        isCartCustomer = presenter.getIsCartCustomer();
        isMilkCardCustomer = presenter.getIsMilkCardCustomer();
        // The mode names are compared ignoring case, so eazypay and EAZYPAY both pick the eazypay
        // layout.
        if (!paymentMode.isEmpty() && (paymentMode.equalsIgnoreCase("eazyPay") || paymentMode.equalsIgnoreCase("PAY2CORP")
                || paymentMode.equalsIgnoreCase("ONLINE_PAYMENT"))) {

            activity_payments_modes_container.setVisibility(View.GONE);
            eazypay_mode.setVisibility(View.VISIBLE);
        } else {
            activity_payments_modes_container.setVisibility(View.VISIBLE);
            eazypay_mode.setVisibility(View.GONE);
            // These lookups return the same views that ButterKnife bound from the same ids. Only
            // the field references are reassigned.
            dc_card_mode = (RelativeLayout) findViewById(R.id.dc_card_mode);
            cc_card_mode = (RelativeLayout) findViewById(R.id.cc_card_mode);
            nb_mode = (RelativeLayout) findViewById(R.id.nb_mode);
            atom_mode = (RelativeLayout) findViewById(R.id.atom_mode);
            upi_mode = (RelativeLayout) findViewById(R.id.upi_mode);

            if (!paymentMode.isEmpty() && paymentMode.equalsIgnoreCase("ATOM")) {
                atom_mode.setVisibility(View.GONE);
                upi_mode.setVisibility(View.GONE);

            } else if (!paymentMode.isEmpty() && paymentMode.equalsIgnoreCase("UPI")) {
                atom_mode.setVisibility(View.GONE);
                upi_mode.setVisibility(View.GONE);
            } else {
                atom_mode.setVisibility(View.GONE);
                upi_mode.setVisibility(View.GONE);
                // The NEFT row is hidden here only when the mode is neither ATOM nor UPI. onResume
                // can still hide it when the account number is empty.
                neft_mode.setVisibility(View.GONE);

            }

        }

        choosePaymentOption = presenter.getPaymentOption(); // For PAYTOCORP gateway payment options
        // A custom theme color is applied only above API 23. Color.parseColor throws
        // IllegalArgumentException for text it cannot parse, so the stored value must be a valid
        // color string.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty()) {
                eazypay_btn.setBackgroundColor(Color.parseColor(getAppThemeColorCode()));
            } else {
                eazypay_btn.setBackgroundColor(getResources().getColor(R.color.accent));
            }
        } else {
            eazypay_btn.setBackgroundColor(getResources().getColor(R.color.accent));
        }
    }

    /**
     * Opens the customer dashboard without finishing this screen or setting task flags.
     */
    public void paymentDone() {
        Intent intent = new Intent(AtomPaymentActivity.this, CustomerDashboardActivity.class);
        startActivity(intent);
    }

    private void OpenNetBankDialog() {
    }

    private void OpenCreditCardDialog() {
    }

    private void OpenDebitCardDialog() {
    }

    private void OpenAtomWebMode() {
    }

    public boolean validateFields() {
        // Stops at the first invalid field, shows the error on it and focuses it. Only the exact
        // text 0 counts as a zero amount here. Mobile text shorter than 10 characters fails, and
        // longer text passes.
        boolean isValid = true;
        if (TextUtils.isEmpty(payment_amount.getText()) || payment_amount.getText().toString().equals("0")) {
            payment_amount.setError("Please enter valid amount");
            payment_amount.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(mobile.getText()) || mobile.getText().toString().length() < 10) {
            mobile.setError("Please enter valid mobile number");
            mobile.requestFocus();
            return false;
        }
        return isValid;
    }

    /**
     * Validation used by the atom option, with stricter amount limits. 49.99 fails, while 50 and
     * 200000 pass. 200000.01 fails. The mobile check is the same as in validateFields.
     */
    public boolean validateFieldsForAtom() {
        boolean isValid = true;

        String amount = payment_amount.getText().toString().trim();
        Double aDouble = 0.0;
        if (amount != null && !amount.isEmpty()) {
            // Text that parseDouble cannot read, such as 1,000, throws NumberFormatException out
            // of the atom click handler.
            aDouble = Double.parseDouble(amount);
        }
        if (amount.isEmpty() || aDouble == 0) {
            payment_amount.setError("Please enter valid amount");
            payment_amount.requestFocus();
            return false;
        }
        if (aDouble < 50) {
            payment_amount.setError("Please enter amount more than " + getString(R.string.rupee_symbol) + " 50");
            payment_amount.requestFocus();
            return false;
        }
        if (aDouble > 200000) {
            payment_amount.setError("Entered amount should be less than 200000");
            payment_amount.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(mobile.getText()) || mobile.getText().toString().length() < 10) {
            mobile.setError("Please enter valid mobile number");
            mobile.requestFocus();
            return false;
        }
        return isValid;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow goes through onBackPressed, so it returns the same cancellation
        // result to the caller as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a transaction number from the time. The merchant prefix wins when it is non-empty,
     * otherwise transPrefix is used.
     */
    public static String generateTxnNum(Date currentDate,
                                        String transPrefix, String merchTranPrefix) {

        // The single s prints seconds without padding. On 5 March at 09:07:04 the result is
        // 050309074, and with merchant prefix M it becomes M050309074. At 45 seconds the number is
        // one digit longer.
        String date = getDateInFormat(currentDate,
                "ddMMHHmms");

        if ((merchTranPrefix != null) && (merchTranPrefix.length() != 0)) {
            return merchTranPrefix + date;
        }
        return transPrefix + date;
    }

    public static String getDateInFormat(Date date, String format) {
        // A new formatter is created on every call, using the default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }

    @Override
    public void onError(String message) {
        stopProgressbar();
        showSnackbar(message);
    }

    @Override
    public void onGetTransactionSuccessful(ValidateTransactionInitiateResponse validateTransResp) {
        mLoginID = (validateTransResp.getLoginID());
        mPassword = (validateTransResp.getPassword());
        mTxnID = (validateTransResp.getAgentTransactionID());
        mMerchantId = (validateTransResp.getMerchantID());
        mAccountNo = (validateTransResp.getAccountNo());
        mUrl = (validateTransResp.getURL());
        Log.v("url", mUrl);
        mProdId = (validateTransResp.getProductId());

    }

    @Override
    public void onGetTransactionFailed(int errorCode, String errorMessage) {
        onAPICallFailure(errorCode, errorMessage);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_READ_STATE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted; nothing more to do here.
                } else {

                    ToastUtil.showToast(this, "Sorry,We cannot proceed payment without this permission");
                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mApp = (SuprabhatApplication) getApplicationContext();
        Bundle bundle = activityIntent.getExtras();
        if (bundle != null) {
            amount = bundle.getString("amount", "");
            partyId = bundle.getString("partyId", "");
            bundle.getString("productID", "");
            isFrom = bundle.getString("isFrom", "");
            agentId = bundle.getString("agentID", "");
            contactNumber = bundle.getString("contactnumber", "");
            // The mobile field always starts from the contactnumber extra and falls back to an
            // empty string.
            mobile.setText(contactNumber);
            customerId = bundle.getString("customerId", "");
            orderId = bundle.getString("orderId", "");
            neftAccNum = bundle.getString("neftAccNum", "");
            neftIfscCode = bundle.getString("neftIfscCode", "");
            supplierDetail = bundle.getParcelable("details");
            balance = bundle.getString("balance", "");
            mScreenType = bundle.getInt("screen_type");
            patternPermission = bundle.getString("patternPermission");
            permanentPermission = bundle.getString("permanentPermission");
            uomPermission = bundle.getString("uomPermission");
            redirectedFrom = bundle.getString("Redirected_from");
            isFromDelivery = bundle.getString("is_from_delivery");
            eligibleIndentProducts = bundle.getParcelableArrayList("eligibleIndentProducts");

            // The NEFT panel shows the account number and IFSC code exactly as the launcher passed
            // them.
            neft_axis_num.setText(neftAccNum);
            neft_ifsc_code.setText(neftIfscCode);

            // The supplier name row and its label are shown only when the presenter has a name,
            // and both are hidden otherwise.
            if (presenter.getSupplierName() != null) {
                neft_suppliername.setVisibility(View.VISIBLE);
                neft_suppliername_lbl.setVisibility(View.VISIBLE);
                neft_suppliername.setText(presenter.getSupplierName());
            } else {

                neft_suppliername.setVisibility(View.GONE);
                neft_suppliername_lbl.setVisibility(View.GONE);
            }

            // Only an exact N locks the amount field. Any other value, including lowercase n,
            // keeps it editable.
            if (presenter.getIsAmountEditable().equals("N")) {
                payment_amount.setEnabled(false);
            } else {
                payment_amount.setEnabled(true);
            }
            if (isFrom.equals("2")) {
                String selectedDate = bundle.getString("selectedDate");
                String indentType = bundle.getString("mode");
                partyId = bundle.getString("partyId", "");
            }
            // The amount extra takes priority. When it is missing or empty, the balance extra is
            // used. For example, the receipts launcher sends balance 250 and no amount, so the
            // field shows 250.
            if (this.amount != null && !this.amount.equals("")) {
                payment_amount.setText(this.amount);
            } else {
                if (balance != null) {
                    payment_amount.setText(balance);
                }
            }
        }

        // Maps the launch source to a request code. For example, isFrom 3 gives 4, so results go
        // back with code 1500, and Supplier_Change_Subscription gives 5683. Any value not listed
        // gives 2.
        if (isFrom.equals("DMS_Screen")) {
            requestCode = 10;
        } else if (isFrom.equals("1") || isFrom.equalsIgnoreCase("DMS_Customer")) {
            requestCode = 1;
        } else if (isFrom.equals("3")) {
            requestCode = 4;
        } else if (isFrom.equals("8")) {
            requestCode = 8;
        } else if (isFrom.equals("9")) {
            requestCode = 9;
        } else if (isFrom.equals("CustomerListing")) {
            requestCode = 6;
        } else if (isFrom.equals("IconsDashboard")) {
            requestCode = 7;
        } else if (isFrom.equals("Supplier_Change_Subscription")) {
            partyId = bundle.getString("partyId", "");
            requestCode = 5683;
        } else if (isFrom.equals("changeCustomerSubscriptionsFragment")) {
            requestCode = 6;
        } else {
            requestCode = 2;
        }

        // Every ATOM initiation sends this fixed source value.
        transactionSource = "SUPRABHAT_PAYIN";
        // Snapshot used by the asynchronous callbacks and by the UPI verification branch to tell
        // customer, supplier and pass-through flows apart.
        pendingRequestCode = requestCode;
        // The debit card, credit card and net banking rows make the same ATOM call. They differ
        // only in which selection flag they set.
        dc_card_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateFields()) {
                    dcCardSelected = true;
                    ccCardSelected = false;
                    netBankSelected = false;
                    // The amount goes out as typed, without the CommonUtils conversion that the
                    // UPI and eazypay paths apply.
                    presenter.InitiateGatewayResponseToBackend(payment_amount.getText().toString(), mobile.getText().toString(),
                            transactionSource, "ATOM", requestCode, partyId, agentId);
                }
            }
        });
        cc_card_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateFields()) {
                    dcCardSelected = false;
                    ccCardSelected = true;
                    netBankSelected = false;

                    presenter.InitiateGatewayResponseToBackend(payment_amount.getText().toString(), mobile.getText().toString(),
                            transactionSource, "ATOM", requestCode, partyId, agentId);
                }
            }
        });
        nb_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateFields()) {
                    dcCardSelected = false;
                    ccCardSelected = false;
                    netBankSelected = true;

                    presenter.InitiateGatewayResponseToBackend(payment_amount.getText().toString(), mobile.getText().toString(),
                            transactionSource, "ATOM", requestCode, partyId, agentId);
                }
            }
        });
        // Checks the network before validation, uses the 50 to 200000 amount range, and sends
        // ATOM_APP instead of ATOM.
        atom_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isNetworkConnected_snackbar()) {
                    if (validateFieldsForAtom()) {
                        presenter.InitiateGatewayResponseToBackend(payment_amount.getText().toString(), mobile.getText().toString(),
                                transactionSource, "ATOM_APP", requestCode, partyId, agentId);
                    }

                } else {
                    showSnackbar();
                }
            }
        });
        upi_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkConnected_snackbar()) {
                    // Validation runs only after the network check. fetchUpiUrl checks both the
                    // presenter and the network again before calling the backend.
                    if (validateFields()) {
                        if (presenter != null) {
                            fetchUpiUrl();
                        }
                    }
                } else {
                    showSnackbar();
                }
            }
        });
        eazypay_btn = findViewById(R.id.eazypay_btn);
        eazypay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A validation failure also reaches the else branch, so the snackbar appears
                // together with the field error.
                if (validateFields() && isNetworkConnected_snackbar()) {
                    if (presenter != null) {
                        amountValue = CommonUtils.convertToDoubleString(payment_amount.getText().toString());
                        // isFrom is checked before paymentMode. These three sources pay with
                        // customerId and empty agent and order ids. If neither isFrom nor
                        // paymentMode matches any branch, the tap does nothing.
                        if (isFrom.equalsIgnoreCase("CustomerListing") || isFrom.equalsIgnoreCase("IconsDashboard") || isFrom.equalsIgnoreCase("DMS_Screen")) {
                            presenter.getPayToCorpUrl(amountValue, mobile.getText().toString(), requestCode, customerId, "", "");
                        } else if (isFrom.equalsIgnoreCase("changeCustomerSubscriptionsFragment")) {
                            // Passes the literal 6, the same value that onResume maps this isFrom
                            // to.
                            presenter.getPayToCorpUrl(amountValue, mobile.getText().toString(), 6, customerId, "", "");
                        } else if (!paymentMode.isEmpty() && paymentMode.equalsIgnoreCase("eazyPay")) {
                            presenter.getEazypayUrl(amountValue, mobile.getText().toString(), requestCode, partyId, agentId);
                        } else if (!paymentMode.isEmpty() && paymentMode.equalsIgnoreCase("PAY2CORP")) {
                            presenter.getPayToCorpUrl(amountValue, mobile.getText().toString(), requestCode, partyId, agentId, orderId);
                        } else if (!paymentMode.isEmpty() && paymentMode.equalsIgnoreCase("ONLINE_PAYMENT")) {
                            presenter.getPayToCorpUrl(amountValue, mobile.getText().toString(), requestCode, partyId, agentId, orderId);
                        }
                    }
                } else {
                    showSnackbar();
                }
            }
        });
        // Without an account number there is nothing to show, so the row is hidden and its toggle
        // cannot be reached.
        if (TextUtils.isEmpty(neftAccNum)) {
            neft_mode.setVisibility(View.GONE);
        }
        neft_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the details panel between GONE and VISIBLE.
                neft = (LinearLayout) findViewById(R.id.neft);
                if (neft.getVisibility() == View.GONE) {
                    neft.setVisibility(View.VISIBLE);
                }else{
                    neft.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Filled from extras in onResume and forwarded to CustomerSubscriptionActivity after a
     * supplier subscription change.
     */
    String patternPermission, permanentPermission, uomPermission, redirectedFrom;
    String isFromDelivery;

    /**
     * Launches with isFrom 1, which onResume maps to request code 1. partyId is also sent as
     * agentID, and the caller's requestCode is used only for this launch's own result.
     */
    public static void lanchScreenFromCustomerRedirectionFragent(Activity activity, String partyId, String productId,
                                                                 String contactNumber, String customerId, String amount, String neftAccNum,
                                                                 String neftIfscCode,int requestCode) {
        Intent intent = new Intent(activity, AtomPaymentActivity.class);
        intent.putExtra("partyId", partyId);
        intent.putExtra("productID", productId);
        intent.putExtra("isFrom", "1");
        intent.putExtra("contactnumber", contactNumber);
        intent.putExtra("agentID", partyId);
        intent.putExtra("customerId", customerId);
        intent.putExtra("amount", amount);
        intent.putExtra("neftAccNum", neftAccNum);
        intent.putExtra("neftIfscCode", neftIfscCode);
        activity.startActivityForResult(intent,requestCode);

    }

    /**
     * The fullest supplier launcher. The eligible products are cast to ArrayList, so the caller's
     * list must be an ArrayList or the cast throws ClassCastException.
     */
    public static void launchScreenForPaymentResultforSupplier(Activity activity, SupplierDetail supplierDetail, String amount, int requesrCode, String retailerName,
                                                               String neftAccNum, String neftIfscCode, String isFrom, String partyId, String productId
            , String contactNumber, String customerId, String selectedDate, String mode, List<EligibleIndentDetails> eligibleIndentDetailsList, int screenType,
                                                               String patternPermission, String permanentPermission, String uomPermission, String redirectedFrom, String isFromDelivery) {
        Intent intent = new Intent(activity, AtomPaymentActivity.class);
        intent.putExtra("details", supplierDetail);
        intent.putExtra("amount", amount);
        intent.putExtra("retailerName", retailerName);
        intent.putExtra("neftAccNum", neftAccNum);
        intent.putExtra("neftIfscCode", neftIfscCode);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("partyId", partyId);
        intent.putExtra("productID", productId);
        intent.putExtra("contactnumber", contactNumber);
        intent.putExtra("customerId", customerId);
        intent.putExtra("selectedDate", selectedDate);
        intent.putExtra("mode", mode);
        intent.putParcelableArrayListExtra("eligibleIndentProducts", (ArrayList<? extends Parcelable>) eligibleIndentDetailsList);
        intent.putExtra("patternPermission", patternPermission);
        intent.putExtra("permanentPermission", permanentPermission);
        intent.putExtra("uomPermission", uomPermission);
        intent.putExtra("is_from_delivery", isFromDelivery);
        intent.putExtra("Redirected_from", redirectedFrom);
        intent.putExtra("screen_type", screenType);
        activity.startActivityForResult(intent, requesrCode);
    }

    /**
     * Same as the launcher above but without the products, permissions and screen type. onResume
     * then reads those extras as null, or 0 for the screen type.
     */
    public static void launchScreenForResultforSupplier(Activity activity, SupplierDetail supplierDetail, String amount, int requesrCode, String retailerName,
                                                        String neftAccNum, String neftIfscCode, String isFrom, String partyId, String productId
            , String contactNumber, String customerId, String selectedDate, String mode) {
        Intent intent = new Intent(activity, AtomPaymentActivity.class);
        intent.putExtra("details", supplierDetail);
        intent.putExtra("amount", amount);
        intent.putExtra("retailerName", retailerName);
        intent.putExtra("neftAccNum", neftAccNum);
        intent.putExtra("neftIfscCode", neftIfscCode);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("partyId", partyId);
        intent.putExtra("productID", productId);
        intent.putExtra("contactnumber", contactNumber);
        intent.putExtra("customerId", customerId);
        intent.putExtra("selectedDate", selectedDate);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, requesrCode);
    }

    /**
     * Set to SUPRABHAT_PAYIN in onResume before any handler can send it.
     */
    String transactionSource;

    /**
     * Starts empty and is replaced by the orderId extra. It goes to the pay-to-corp calls and into
     * the gateway parameter maps.
     */
    String orderId = "";

    /**
     * Both flags are set from the presenter in initialize and forwarded as extras to the gateway
     * activities.
     */
    private String isCartCustomer = "";
    private String isMilkCardCustomer = "";

    /**
     * Uses startActivity, so the caller gets no result. The setResult calls in this activity have
     * no receiver on this path.
     */
    public static void launchScreenForResultfromReceiptsPayButton(Activity activity, String isfrom, String contactnumber, String customerId, String balance) {
        Intent intent = new Intent(activity, AtomPaymentActivity.class);
        intent.putExtra("isFrom", isfrom);
        intent.putExtra("contactnumber", contactnumber);
        intent.putExtra("customerId", customerId);
        intent.putExtra("balance", balance);
        activity.startActivity(intent);
    }

    @Override
    public void onGetEazypayUrlSuccessful(EazypayResponse eazypayResponse) {
        stopProgressbar();
        // A null reply shows the internal error toast. A reply is passed to makeEazyPayPayment.
        if (eazypayResponse == null) {
            ToastUtil.showToast(this, R.string.error_message_internal);
        } else {
            makeEazyPayPayment(eazypayResponse);
        }
    }

    @Override
    public void onGetEazypayUrlFailed(int errorCode, String errorMessage) {
        stopProgressbar();
        onAPICallFailure(errorCode, errorMessage);
    }

    @Override
    public void onGetPayToCorpUrlSuccessful(PayToCorpResp urlResp) {
        stopProgressbar();
        // A CashFree flag of Y opens makeCashFree only. Otherwise the Razorpay flag chooses between
        // makeAxisRazorpayPayment and makePayToCorpPayment, so one payment screen opens.
        if (urlResp == null) {
            ToastUtil.showToast(this, R.string.error_message_internal);
        } else {
            payToCorpResponse = urlResp;
            String enableRazorpay = payToCorpResponse.getEnableAxisRazorpay();
            String enableCashFree = payToCorpResponse.getEnableCashFree();
            if (enableCashFree != null && !enableCashFree.isEmpty() && enableCashFree.equalsIgnoreCase("Y")) {
                makeCashFree(payToCorpResponse);
            } else if (enableRazorpay != null && !enableRazorpay.isEmpty() && enableRazorpay.equalsIgnoreCase("Y")) {
                makeAxisRazorpayPayment(payToCorpResponse);
            } else {
                makePayToCorpPayment(payToCorpResponse);
            }
        }
    }

    /**
     * Copies the CashFree order fields from the pay-to-corp reply into extras for
     * CashFreeActivity, along with the cart model, the theme color and the request code.
     */
    private void makeCashFree(PayToCorpResp payToCorpResponse) {
        String SecretKey = payToCorpResponse.getSecretKey();
        String OrderId = payToCorpResponse.getOrderIdValue();
        String AppId = payToCorpResponse.getAppId();
        String CustomerEmail = payToCorpResponse.getCustomer_email();
        String CustomerId = payToCorpResponse.getCustomer_id();
        String MobileNumber = payToCorpResponse.getCustomer_phone();
        String OrderToken = payToCorpResponse.getCftoken();
        String Currency = payToCorpResponse.getOrderCurrency();
        String Amount = payToCorpResponse.getOrderAmount();
        String ReturnUrl = payToCorpResponse.getReturnUrl();
        String FacilityId = payToCorpResponse.getFacilityId();
        String TxnOldOrderId = payToCorpResponse.getOldOrderId();

        Intent data = new Intent(AtomPaymentActivity.this, CashFreeActivity.class);
        data.putExtra("orderId", OrderId);
        data.putExtra("order_token", OrderToken);
        data.putExtra("CustomerId", CustomerId);
        data.putExtra("CustomerEmail", CustomerEmail);
        data.putExtra("mobileNumber", MobileNumber);
        data.putExtra("appId", AppId);
        data.putExtra("secreteKey", SecretKey);
        data.putExtra("amount", Amount);
        data.putExtra("currency", Currency);
        data.putExtra("returnUrl", ReturnUrl);
        data.putExtra("facilityId", FacilityId);
        data.putExtra("txnOldOrderId", TxnOldOrderId);
        data.putExtra("isCartCustomer", isCartCustomer);
        data.putExtra("cartModelForAgent", presenter.getCartModelForAgent());
        // A null or empty theme color is sent as an empty string, so the extra is never null.
        if (presenter.getAppThemeColor() != null && !presenter.getAppThemeColor().equals("")) {
            data.putExtra("appThemeColorCode", presenter.getAppThemeColor());
        } else {
            data.putExtra("appThemeColorCode", "");
        }

        data.putExtra("details", supplierDetail);
        data.putExtra("request_code", requestCode);
        // The new task and clear task flags are set only for the start that waits for no result.
        // Request codes 4 and 8 wait for a result under 2000. 5683 waits under its own code, and
        // other codes start without a result.
        if (requestCode == 4 || requestCode == 8) {
            startActivityForResult(data, CASHFREE_REQ_ID);
        } else if (requestCode == 5683) {
            startActivityForResult(data, 5683);
        } else {
            data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(data);
        }
    }

    /**
     * Always starts EazypayPaymentActivity without waiting for a result. That activity gets the
     * request code as an extra instead.
     */
    private void makeEazyPayPayment(EazypayResponse eazypayResponse) {
        String urlToCall = eazypayResponse.getUrl();
        String returnUrlToGet = eazypayResponse.getReturnUrl();
        Intent data = new Intent(AtomPaymentActivity.this, EazypayPaymentActivity.class);
        data.putExtra("url", urlToCall);
        data.putExtra("return_url", returnUrlToGet);
        data.putExtra("customerId", customerId);
        data.putExtra("requestCode", requestCode);
        data.putExtra("details", supplierDetail);
        data.putExtra("iscartCustomer", isCartCustomer);
        startActivity(data);
    }

    /**
     * Forwards the wallet fields and choosePaymentOption. Only request code 4 waits under 1000,
     * 5683 waits under 5683, and the rest start without a result.
     */
    private void makePayToCorpPayment(PayToCorpResp payToCorpResponse) {
        String UrlToCall = payToCorpResponse.getUrl();
        String ReturnUrl = payToCorpResponse.getReturnUrl();
        String WalletClientCode = payToCorpResponse.getWalletClientCode();
        String WalletRequestMessage = payToCorpResponse.getWalletRequestMessage();
        Intent data = new Intent(AtomPaymentActivity.this, PayToCorpActivity.class);
        data.putExtra("url_to_call", UrlToCall);
        data.putExtra("return_url_to_get", ReturnUrl);
        data.putExtra("customer_id", customerId);
        data.putExtra("wallet_client_code", WalletClientCode);
        data.putExtra("wallet_request_message", WalletRequestMessage);
        data.putExtra("request_code", requestCode);
        data.putExtra("choose_payment_option", choosePaymentOption);
        data.putExtra("details", supplierDetail);
        data.putExtra("isCartCustomer", isCartCustomer);

        if (requestCode == 4) {
            startActivityForResult(data, PAYTOCORP_REQ_ID);
        } else if (requestCode == 5683) {
            startActivityForResult(data, 5683);
        } else {
            startActivity(data);
        }
    }

    /**
     * Forwards the order, merchant and customer fields to RazorPaymentActivity. The launch rule is
     * the same as in makePayToCorpPayment: 4 waits under 1000, 5683 under 5683, and other codes do
     * not wait.
     */
    private void makeAxisRazorpayPayment(PayToCorpResp payToCorpResponse) {
        String ApiKey = payToCorpResponse.getApiKey();
        String OrderId = payToCorpResponse.getOrderId();
        String TxnOrderId = payToCorpResponse.getTxnOrderId();
        String MerchantName = payToCorpResponse.getMerchetName();
        String Description = payToCorpResponse.getDescription();
        String Amount = payToCorpResponse.getAmount();
        String MobileNumber = payToCorpResponse.getMobileNumber();
        String Logo = payToCorpResponse.getLogo();
        String EmailId = payToCorpResponse.getEmailId();
        String Currency = payToCorpResponse.getCurrency();
        String AgentId = payToCorpResponse.getAgentId();
        Intent data = new Intent(AtomPaymentActivity.this, RazorPaymentActivity.class);
        data.putExtra("apiKey", ApiKey);
        data.putExtra("orderId", OrderId);
        data.putExtra("txnOrderId", TxnOrderId);
        data.putExtra("merchantName", MerchantName);
        data.putExtra("description", Description);
        data.putExtra("amount", Amount);
        data.putExtra("mobileNumber", MobileNumber);
        data.putExtra("logo", Logo);
        data.putExtra("customer_id", customerId);
        data.putExtra("details", supplierDetail);
        data.putExtra("isCartCustomer", isCartCustomer);
        data.putExtra("isMilkCardCustomer", isMilkCardCustomer);
        data.putExtra("emailId", EmailId);
        data.putExtra("currency", Currency);
        data.putExtra("agentId", AgentId);
        data.putExtra("request_code", requestCode);
        if (requestCode == 4) {
            startActivityForResult(data, PAYTOCORP_REQ_ID);
        } else if (requestCode == 5683) {
            startActivityForResult(data, 5683);
        } else {
            startActivity(data);
        }
    }

    @Override
    public void onGetPayToCorpUrlFailed(int errorCode, String errorMessage) {
        stopProgressbar();
        onAPICallFailure(errorCode, errorMessage);
    }

    @Override
    public void onGetUPIPaymentTokenSuccessful(UPIFetchTokenResponse upiResp) {
        // Apart from the null check this reply is not used. No payment starts from here.
        stopProgressbar();
        if (upiResp == null) {
            ToastUtil.showToast(this, R.string.error_message_internal);
        }
    }

    @Override
    public void onGetUPIPaymentTokenFailed(int errorCode, String errorMessage) {
        stopProgressbar();
        onAPICallFailure(errorCode, errorMessage);
    }

    @Override
    public void onGetUpiTransSuccessful(UpiTransResponse urlResp) {
        stopProgressbar();
        // A reply goes to showUpiChooser, which still requires a success message before opening
        // any app.
        if (urlResp == null) {
            ToastUtil.showToast(this, R.string.error_message_internal);
        } else {
            upiTransResponse = urlResp;
            showUpiChooser(upiTransResponse);
        }
    }

    @Override
    public void onGetUpiTransFailed(int errorCode, String errorMessage) {
        stopProgressbar();
        onAPICallFailure(errorCode, errorMessage);
    }

    @Override
    public void onPaymentSuccessful(UpiTransResponse resp) {
        // A multiple-suppliers flag of Y overrides everything and clears the task to the supplier
        // list.
        if (presenter.getMultipleSuppliers() != null && presenter.getMultipleSuppliers().equalsIgnoreCase("Y")) {
            Intent intent = new Intent(AtomPaymentActivity.this, SupplierListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            // Request code 4 returns PAYMENT_STATUS Y with the transaction id and reference under
            // result 1500. A null reply sends empty strings.
            if (pendingRequestCode == 4) {
                String paymentId = "";
                String txnRefId = "";
                if(resp != null){
                    paymentId = resp.getTransactionId();
                    txnRefId = resp.getTxnRef();
                }
                Intent intent = new Intent();
                intent.putExtra(PAYMENT_STATUS, "Y");
                intent.putExtra(PAYMENT_ID, paymentId);
                intent.putExtra(REF_ID, txnRefId);
                setResult(1500, intent);
                finish();

            } else {
                // With a pay-before flag or the credit-limit flag set, the pending subscription
                // change stored in the application object is sent for the supplier. Otherwise the
                // supplier dashboard opens and this screen finishes.
                if (presenter.getPayBeforeFlag() != null && presenter.getPayBeforeFlag().equalsIgnoreCase("y")) {
                    presenter.changeSupplierProductSubscription(mApp.getSelectedIndentDate(), mApp.getIndentProducts(),
                            mApp.getCustomerId(), mApp.getSubscriptionId(), "AtomPayment");

                } else if (mApp.getPaymentBeforeWithCreditLimit() != null && mApp.getPaymentBeforeWithCreditLimit().equalsIgnoreCase("y")) {
                    presenter.changeSupplierProductSubscription(mApp.getSelectedIndentDate(), mApp.getIndentProducts(),
                            mApp.getCustomerId(), mApp.getSubscriptionId(), "AtomPayment");
                } else {
                    SupplierAgentDashboardActivity.launchScreen(AtomPaymentActivity.this, supplierDetail, isMilkCardCustomer);
                    finish();
                }
            }
        }
    }

    @Override
    public void onPaymentFailure(int errorCode, String errorMessage) {
        // The presenter's message is replaced with fixed text. The task is then cleared to the
        // supplier list whatever the error code.
        onAPICallFailure(errorCode, "Supplier failed to update backend");
        Intent intent = new Intent(AtomPaymentActivity.this, SupplierListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (requestCode == 4) {
            Intent intent = new Intent();
            intent.putExtra(PAYMENT_STATUS, "N");
            setResult(1500, intent);
            finish();
        }else if (requestCode == 5683) {
            Intent intent = new Intent();
            intent.putExtra("payment_status", "N");
            setResult(5683, intent);
            finish();
        } else {
            finish();
        }
        super.onBackPressed();
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The up arrow enabled here is handled in onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Payment");
        }
    }

    @Override
    public void onChangeSupplierSubscriptionSuccess() {
        mApp.setMultiSupplierList(null);
        mApp.setmIsIndentEditFromDelivery(null);
        mApp.setSelectedSupplier(null);
        mApp.setRetailerName(null);
        mApp.setNeftAccNumber(null);
        mApp.setNeftIfscCode(null);
        mApp.setSelectedSupplierCustomerId(null);
        mApp.setSubscriptionId(null);
        mApp.setIndentProducts(null);
        mApp.setPaymentBeforeWithCreditLimit(null);
        AppConstants.IsSubscriptionEdit = 1;
        // Only the exact value is_from_delivery returns to the agent workflow. Any other value,
        // including null, opens the supplier subscription screen with the stored permissions.
        if (isFromDelivery != null && isFromDelivery.equals("is_from_delivery")) {
            finish();
            AgentTodayWorkflowActivity.launchScreen(this);
        } else {
            finish();
            CustomerSubscriptionActivity.launchScreenForSupplier(AtomPaymentActivity.this, mApp.getSelectedIndentDate(), eligibleIndentProducts, mApp.getCustomerId(), 1, patternPermission, permanentPermission, uomPermission, redirectedFrom, "");
            finish();

        }
        mApp.setCustomerId(null);
        mApp.setSelectedIndentDate(null);
    }

    @Override
    public void onChangeCustomerSubscriptionSuccess() {
        mApp.setMultiSupplierList(null);
        mApp.setmIsIndentEditFromDelivery(null);
        mApp.setSelectedSupplier(null);
        mApp.setRetailerName(null);
        mApp.setNeftAccNumber(null);
        mApp.setNeftIfscCode(null);
        mApp.setSelectedSupplierCustomerId(null);
        mApp.setCustomerId(null);
        mApp.setSubscriptionId(null);
        mApp.setSelectedIndentDate(null);
        mApp.setIndentProducts(null);
        mApp.setPaymentBeforeWithCreditLimit(null);
        AppConstants.IsSubscriptionEdit = 1;
        CustomerSubscriptionActivity.launchScreen(this, customerId, 2, AppConstants.REDIRECTED_FROM_IDENTIFIER_VALUE);
    }

    @Override
    public void onMakeSubscriptionError(Throwable throwable) {
        // Each subscription error resets the edit marker to 0 so that a failed change is not
        // treated as an edit.
        AppConstants.IsSubscriptionEdit = 0;
        onAPICallError(throwable);
    }

    @Override
    public void onCustomerChangeSubscriptionError(Throwable throwable) {
        AppConstants.IsSubscriptionEdit = 0;
        onAPICallError(throwable);
    }

    @Override
    public void onCustomerChangeSubscriptionFailureError(Throwable throwable) {
        AppConstants.IsSubscriptionEdit = 0;
        onAPICallError(throwable);
    }

    @Override
    public void onChangeCustomerSubscriptionFailed(int errorCode, String errorMessage) {
        AppConstants.IsSubscriptionEdit = 0;
        onAPICallFailure(errorCode, "");
        fr_obstacle.setVisibility(View.VISIBLE);
        snackbar = Snackbar.make(fr_main, errorMessage, Snackbar.LENGTH_INDEFINITE).setAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fr_obstacle.setVisibility(View.GONE);
                snackbar.dismiss();
                finish();
            }
        });
        snackbar.show();
    }


    @Override
    public void onUpdateGatewayResponseToBackendSuccessful(UpiTransResponse resp) {
        if (pendingRequestCode == 4) {
            String paymentId = "";
            String txnRefId = "";
            if(resp != null){
                paymentId = resp.getTransactionId();
                txnRefId = resp.getTxnRef();
            }
            Intent intent = new Intent();
            intent.putExtra(PAYMENT_STATUS, "Y");
            intent.putExtra(PAYMENT_ID, paymentId);
            intent.putExtra(REF_ID, txnRefId);
            setResult(1500, intent);
            finish();
        } else {
            if (presenter.getPayBeforeFlag() != null && presenter.getPayBeforeFlag().equalsIgnoreCase("y")) {
                presenter.changeCustomerProductSubscription(mApp.getSelectedIndentDate(), mApp.getIndentProducts(),
                        mApp.getCustomerId(), mApp.getSubscriptionId(), "AtomPayment");
            } else if (mApp.getPaymentBeforeWithCreditLimit() != null && mApp.getPaymentBeforeWithCreditLimit().equalsIgnoreCase("y")) {
                presenter.changeCustomerProductSubscription(mApp.getSelectedIndentDate(), mApp.getIndentProducts(),
                        mApp.getCustomerId(), mApp.getSubscriptionId(), "AtomPayment");
            } else {
                stopProgressbar();
                Intent intent = new Intent(AtomPaymentActivity.this, CustomerDashboardActivity.class);
                // Clearing the task removes this screen, so no finish call is needed on this path.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("paymentOnSuccss", "success");
                intent.putExtra("customer_id", customerId);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onUpdateGatewayResponseToBackendFailure(int errorCode, String errorMessage) {
        stopProgressbar();
        onAPICallFailure(errorCode, "Payment failed!");
        if (pendingRequestCode == 4) {
            Intent intent = new Intent();
            intent.putExtra(PAYMENT_STATUS, "N");
            setResult(1500, intent);
            finish();
        } else {
            Intent intent = new Intent(AtomPaymentActivity.this, CustomerDashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onUpdateUPIResponseToBackendSuccessful(UpiTransResponse resp) {
        if (pendingRequestCode == 4) {
            String paymentId = "";
            String txnRefId = "";
            if(resp != null){
                paymentId = resp.getTransactionId();
                txnRefId = resp.getTxnRef();
            }
            Intent intent = new Intent();
            intent.putExtra(PAYMENT_STATUS, "Y");
            intent.putExtra(PAYMENT_ID, paymentId);
            intent.putExtra(REF_ID, txnRefId);
            setResult(1500, intent);
            finish();
        } else {
            if (presenter.getPayBeforeFlag() != null && presenter.getPayBeforeFlag().equalsIgnoreCase("y")) {
                presenter.changeSupplierProductSubscription(mApp.getSelectedIndentDate(), mApp.getIndentProducts(),
                        mApp.getCustomerId(), mApp.getSubscriptionId(), "AtomPayment");
            } else if (mApp.getPaymentBeforeWithCreditLimit() != null && mApp.getPaymentBeforeWithCreditLimit().equalsIgnoreCase("y")) {
                presenter.changeSupplierProductSubscription(mApp.getSelectedIndentDate(), mApp.getIndentProducts(),
                        mApp.getCustomerId(), mApp.getSubscriptionId(), "AtomPayment");
            } else {
                stopProgressbar();
                SupplierAgentDashboardActivity.launchScreen(AtomPaymentActivity.this, supplierDetail, isMilkCardCustomer);
                finish();
            }
        }
    }

    @Override
    public void onUpdateUPIResponseToBackendFailure(int errorCode, String errorMessage) {
        stopProgressbar();
        onAPICallFailure(errorCode, "Payment failed!");
        SupplierAgentDashboardActivity.launchScreen(AtomPaymentActivity.this, supplierDetail, isMilkCardCustomer);
        finish();
    }

    /**
     * Filled from the balance extra in onResume. It is used as the amount when no amount extra was
     * sent.
     */
    String balance = "";
}
