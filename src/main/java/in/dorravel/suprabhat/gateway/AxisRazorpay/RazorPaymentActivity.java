/*
 * Runs a single checkout flow from start to finish. onCreate copies the payment parameters from
 * the launching Intent, and startPayment builds a Checkout options JSON and opens the checkout UI
 * at once. The library then calls onPaymentSuccess or onPaymentError. Both send the order to the
 * presenter for server verification, and the presenter answers through
 * onVerifyAxisRayzorpayPayment. That callback stores the verified status, transaction id and
 * amount, and showpaymentStatusDetails shows them. The close button and the toolbar up arrow both
 * lead to onBackOrButtonPressed, which uses verifiedStatus and requestCode to launch a dashboard
 * or set a result, and then finishes.
 */
package in.dorravel.suprabhat.gateway.AxisRazorpay;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.RazorpayResponse;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.payments.ReceiptsTabActivity;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;
import in.dorravel.suprabhat.util.AppConstants;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class RazorPaymentActivity extends BaseActivity implements RazorpayMVPView, PaymentResultWithDataListener {

    @BindView(R.id.tv_payment_status)
    TextView tv_payment_status;

    @BindView(R.id.animation_view)
    LottieAnimationView animation_view;

    @BindView(R.id.ll_trns_id)
    LinearLayout ll_trns_id;

    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;

    @BindView(R.id.tv_trnsId)
    TextView tv_trnsId;

    @BindView(R.id.tv_amount)
    TextView tv_amount;

    @BindView(R.id.bt_close)
    Button bt_close;

    @BindView(R.id.tv_failure_msg)
    TextView tv_failure_msg;

    /**
     * Intent extra key for the int that picks the route in onBackOrButtonPressed; if the extra is
     * absent, onCreate uses 1 (the customer dashboard route).
     */
    public static final String REQUEST_CODE = "request_code";
    public static final String CUSTOMER_ID = "customer_id";

    /**
     * Result extra key; it carries "Y" after a verified success and "N" in the failure cases that
     * set a result.
     */
    public static final String PAYMENT_STATUS = "payment_status";

    /**
     * Result codes for setResult: 2000 for requestCode 3 on success and requestCode 4 on failure,
     * and 3000 for requestCode 5 on success.
     */
    public static final int REQUEST_RESULT_FOR_ANOTHER_ACTIVITY = 2000;
    public static final int REQUEST_RESULT_FOR_MILKCARDS = 3000;

    private String customerId = null;
    private String isCartCustomer = null;
    private String isMilkCardCustomer = null;

    /**
     * Copied from the Intent extras in onCreate, so any of these can be null when an extra is
     * missing, including those that start as "".
     */
    String apiKey = null;
    String orderId = null;
    String txnOrderId = null;
    String merchantName = null;
    String description = null;
    String amount = null;
    String mobileNumber = null;
    String logo = null;
    int requestCode = 1;

    /**
     * Stays null until verification returns, so onBackOrButtonPressed takes the non-success branch
     * if it runs before then.
     */
    String verifiedStatus = null;
    String transactionId = "";
    /**
     * Set only by onPaymentError from the checkout error JSON; the failure layout shows it under
     * the status.
     */
    String errorDescription = "";

    String emailId = "";
    String currency = "";
    String verifiedAmount = "";
    String agentId = "";

    SupplierDetail supplierDetail;

    @Inject
    RazorpayPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before attachView, or presenter would still be null there.
        activityComponent().inject(this);

        setContentView(R.layout.razorpay_payment_activity);
        // Fills the @BindView fields from the layout, so it must follow setContentView.
        ButterKnife.bind(this);
        presenter.attachView(this);
        Checkout.preload(getApplicationContext());

        if (getIntent() != null) {
            apiKey = getIntent().getStringExtra("apiKey");
            orderId = getIntent().getStringExtra("orderId");
            txnOrderId = getIntent().getStringExtra("txnOrderId");
            merchantName = getIntent().getStringExtra("merchantName");
            description = getIntent().getStringExtra("description");
            amount = getIntent().getStringExtra("amount");
            mobileNumber = getIntent().getStringExtra("mobileNumber");
            logo = getIntent().getStringExtra("logo");
            emailId = getIntent().getStringExtra("emailId");
            currency = getIntent().getStringExtra("currency");
            agentId = getIntent().getStringExtra("agentId");
            // The default of 1 routes a verified success to the customer dashboard.
            requestCode = getIntent().getIntExtra(REQUEST_CODE, 1);
            customerId = getIntent().getStringExtra(CUSTOMER_ID);
            supplierDetail = getIntent().getParcelableExtra("details");
            isCartCustomer = getIntent().getStringExtra("isCartCustomer");
            isMilkCardCustomer = getIntent().getStringExtra("isMilkCardCustomer");

            setupToolbar();

            // The checkout opens as soon as the screen is created, so every launch starts a
            // payment without any user action.
            startPayment();
        }

    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Payment");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow uses the same routing as the close button, even before
                // verification has finished.
                onBackOrButtonPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    @Override
    public void onAPICallStarted(int progressBarMessageResourceId) {
        showProgressbar(progressBarMessageResourceId);
    }

    /**
     * Both error callbacks stop the spinner and show the message; verifiedStatus is left
     * unchanged.
     */
    @Override
    public void onFetchListFailed(int errorCode, String errorMessageToBeDisplayed) {
        stopProgressbar();
        showSnackbar(errorMessageToBeDisplayed);
    }

    @Override
    public void onError(String errorMessageToBeDisplayed) {
        stopProgressbar();
        showSnackbar(errorMessageToBeDisplayed);
    }

    public void startPayment() {
        // Preloads again right before opening, in addition to the preload in onCreate.
        Checkout.preload(getApplicationContext());
        Checkout checkout = new Checkout();
        // The key ID is set only when a non-empty key was passed in.
        if (apiKey != null && !apiKey.isEmpty()) {
            checkout.setKeyID(apiKey);
        }
        try {
            JSONObject options = new JSONObject();
            if (orderId != null && !orderId.isEmpty()) {
                options.put("order_id", orderId);
            }
            // Falls back to "Example Store" when the name is null, empty or the literal text
            // "null" in any case; for example, "NULL" gives the name "Example Store".
            if (merchantName != null && !merchantName.isEmpty() && !merchantName.equalsIgnoreCase("null")) {
                options.put("name", merchantName);
            }else {
                options.put("name", "Example Store");
            }
            if (description != null && !description.isEmpty()) {
                options.put("description", description);
            }
            // A non-empty logo is sent as the image option; otherwise a bundled drawable is set on
            // the Checkout object.
            if (logo != null && !logo.isEmpty()) {
                options.put("image", logo);
            } else {
                checkout.setImage(R.drawable.dailyorders_logo_1);
            }
            // currency and amount are always put, and amount goes in as the received string; with
            // org.json, a null value removes the key instead of storing it.
            options.put("currency", currency);
            options.put("amount", amount);
            options.put("theme.color", "#FF7415");
            options.put("hide_topbar", true);

            JSONObject preFill = new JSONObject();
            preFill.put("email", emailId);
            preFill.put("contact", mobileNumber);

            // prefill supplies email and contact, and readonly flags those same two fields with
            // the string "true".
            JSONObject readonly = new JSONObject();
            readonly.put("email", "true");
            readonly.put("contact", "true");
            options.put("readonly", readonly);

            options.put("prefill", preFill);

            // Attaches agentId as a note on the payment.
            JSONObject notes = new JSONObject();
            notes.put("agentId", agentId);

            options.put("notes", notes);

            // Passes this activity, so its PaymentResultWithDataListener methods receive the
            // outcome.
            checkout.open(RazorPaymentActivity.this, options);
        } catch (Exception e) {
            Toast.makeText(RazorPaymentActivity.this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT)
                    .show();
            e.printStackTrace();
        }
    }

    /**
     * Takes the payment id from PaymentData rather than from razorpayPaymentId, and sends it for
     * server verification with the signature, the original order id, txnOrderId and amount.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        String paymentId = paymentData.getPaymentId();
        String signature = paymentData.getSignature();

        presenter.verifyAxisRazorPayPayment(paymentId, orderId, signature, txnOrderId, amount);
    }

    @Override
    public void onPaymentError(int i, String response, PaymentData paymentData) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // If the response is not JSON or has no error.description, errorDescription keeps its
            // earlier value ("" at first).
            errorDescription = jsonObject.getJSONObject("error").getString("description");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Verification runs even on error, with an empty payment id and signature, so the status
        // shown comes from the server.
        presenter.verifyAxisRazorPayPayment("", orderId, "", txnOrderId, amount);
    }


    @Override
    public void onVerifyAxisRayzorpayPayment(RazorpayResponse cfResponse) {
        stopProgressbar();
        // A null response changes nothing, and the result views stay as they were.
        if (cfResponse != null) {
            verifiedStatus = cfResponse.getVerifiedStatus();
            transactionId = cfResponse.getTrnxId();
            cfResponse.getOrderId();
            verifiedAmount = cfResponse.getAmount();

            showpaymentStatusDetails();
        }
    }

    private void showpaymentStatusDetails() {
        // The amount is shown as a Double, so "150" appears as "150.0".
        Double getamount = Double.parseDouble(verifiedAmount);
        ll_amount.setVisibility(View.VISIBLE);
        tv_payment_status.setVisibility(View.VISIBLE);
        bt_close.setVisibility(View.VISIBLE);
        animation_view.setVisibility(View.VISIBLE);

        // Any status other than "SUCCESS" (in any case) gets the failure layout.
        if(verifiedStatus.equalsIgnoreCase("SUCCESS")){

            animation_view.setImageAssetsFolder("assets");
            animation_view.setAnimation("success.json");
            animation_view.loop(true);
            animation_view.playAnimation();
            ll_trns_id.setVisibility(View.VISIBLE);
            tv_trnsId.setText(transactionId);
            tv_amount.setText(String.valueOf(getamount));
            tv_payment_status.setTextColor(getResources().getColor(R.color.text_bg_green_stroke));
            tv_payment_status.setText("Payment Successfull");
            bt_close.setText("CONTINUE");

        }else {

            animation_view.setImageAssetsFolder("assets");
            animation_view.setAnimation("failed.json");
            animation_view.loop(true);
            animation_view.playAnimation();
            tv_failure_msg.setVisibility(View.VISIBLE);
            tv_failure_msg.setText(errorDescription);
            tv_payment_status.setTextColor(getResources().getColor(R.color.red));
            // The transaction id row is hidden on failure, so only the amount and the error text
            // appear.
            ll_trns_id.setVisibility(View.GONE);
            tv_amount.setText(String.valueOf(getamount));
            tv_payment_status.setText("Payment Failed");
            bt_close.setText("CLOSE");

        }

        // The listener is attached only once a result is shown, so the button routes with the
        // verified status already set.
        bt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackOrButtonPressed();
            }
        });
    }

    /**
     * Each requestCode is checked on its own, and the activity always finishes afterwards. On
     * success: 1 opens the customer dashboard, 2 the supplier agent dashboard, 6 the agent
     * customer dashboard, and 7 the receipts screen; 3 returns 2000 with "Y", 5 returns 3000 with
     * "Y", and 5683 returns 5683 with "Y". On failure, only 4 (2000, "N") and 5683 (5683, "N") set
     * a result. Any other code just finishes.
     */
    public void onBackOrButtonPressed() {
        if ("SUCCESS".equalsIgnoreCase(verifiedStatus)) {

            if (requestCode == 1) {

                CustomerDashboardActivity.launchScreen(this, customerId,isCartCustomer);
                // Sets a shared static flag right after the dashboard launch; requestCode 2 sets
                // it the same way.
                AppConstants.justNowPaymentMade = true;
            }

            if (requestCode == 2) {

                SupplierAgentDashboardActivity.launchScreen(this, supplierDetail,isMilkCardCustomer);
                AppConstants.justNowPaymentMade = true;
            }

            if (requestCode == 3) {
                Toast.makeText(RazorPaymentActivity.this, "Payment Success", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.putExtra(PAYMENT_STATUS,"Y");
                setResult(REQUEST_RESULT_FOR_ANOTHER_ACTIVITY, intent);
            }

            if(requestCode == 5){
                Toast.makeText(RazorPaymentActivity.this, "Payment Success", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.putExtra(PAYMENT_STATUS,"Y");
                setResult(REQUEST_RESULT_FOR_MILKCARDS, intent);
            }

            if (requestCode == 6) {

                // Passes the shared customer-wise balance list held in AppConstants.
                AgentCustomerDashboardActivity.launchScreen(this, AppConstants.customerWiseBalancesList, "customer_list", "", "", "", "","");
            }

            if (requestCode == 7) {

                ReceiptsTabActivity.launchScreen(this,"IconsDashboard");
            }

            if (requestCode == 5683) {

                Toast.makeText(RazorPaymentActivity.this, "Payment Success", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent();
                intent.putExtra(PAYMENT_STATUS, "Y");
                setResult(5683, intent);

            }

            finish();

        } else {

            if (requestCode == 4) {

                Intent intent = new Intent();
                intent.putExtra(PAYMENT_STATUS,"N");
                setResult(REQUEST_RESULT_FOR_ANOTHER_ACTIVITY, intent);

            }

            if (requestCode == 5683) {

                Intent intent = new Intent();
                intent.putExtra(PAYMENT_STATUS, "N");
                setResult(5683, intent);

            }

            finish();

        }
    }
}
