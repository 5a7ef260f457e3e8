/*
 * Shows the milk-card products the customer picked, totals their quantity and price, and takes
 * them through ordering and payment. onCreate reads the product list from the application object
 * and the customer id from the launching intent. initializeUi then wires up the list, attaches
 * this view to the presenter and copies the payment settings from the presenter. Tapping place
 * order asks the presenter to save the order. Its success callback stores the order id and
 * requests a PAY2CORP payment URL, which opens PayToCorpActivity for a result. onActivityResult
 * and the presenter's later callbacks end in a success or failure dialog, while back navigation
 * hands the list back to the caller.
 */
package in.dorravel.suprabhat.ui.milkcards;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CartUserData;
import in.dorravel.suprabhat.data.model.EazypayResponse;
import in.dorravel.suprabhat.data.model.MilkCardsIndividualDataModel;
import in.dorravel.suprabhat.data.model.PayToCorpResp;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.data.model.TotalPlacedMilkCardOrdersResponse;
import in.dorravel.suprabhat.data.model.UpiTransResponse;
import in.dorravel.suprabhat.gateway.Eazypay.EazypayPaymentActivity;
import in.dorravel.suprabhat.gateway.PayToCorpPayment.PayToCorpActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as the adapter's callback target for quantity changes and as the view that
 * MilkCardOrdersViewPresenter reports request progress and outcomes to.
 */
public class MilkCartViewActivity extends BaseActivity implements RecyclerAdapterForSelectedMilkCartProducts
        .RecyclerViewInteractions, MilkCardOrdersMVPView {

    public static final String TAG = "CartViewActivity";
    private SuprabhatApplication mApp;
    RecyclerAdapterForSelectedMilkCartProducts productsAdapter = null;
    /**
     * Replaced in onCreate by the list the application object returns, so the adapter, the totals
     * and the place-order request all read that list.
     */
    ArrayList<MilkCardsIndividualDataModel> selectedProducts = new ArrayList<>();
    CartUserData cartUserData = null;
    /**
     * TOKENS TO IDENTIFY THINGS
     */

    public static final String CART_ALTERED = "cart_altered";
    public static final String REMOTE_CART_STATUS = "remote_cart_status";
    public static final String CART_STATUS = "cart_status";
    public static final String BACK_TO_LIST = "back_to_list";
    private boolean isCartChanged = false;
    public static final String CART_NOT_CLEARED = "cart_not_cleared";
    public static final String CART_CLEARED = "cart_cleared";
    public static final String PRODUCTS_SELECTED = "products_selected";
    public static final String VIEW_INTERACTION_LIMITER = "Processing...";
    public static final String VIEW_INTERACTION_DELIMITER = "checkout";
    public static final String TEMP_REMOTE_CART_RESPONSE = "remote_cart_response";
    public static final String GO_TO_CHECKOUT = "go_to_checkout";
    /**
     * Request code the catalog screen uses when it starts this activity through launchCartView.
     */
    public static final int REQUEST_CODE_IN_CONSUMPTION = 100;
    public static final String CUSTOMER_ID = "customer_id";
    public static final String BALANCE_AMOUNT = "balance_amount";

    /**
     * Set in onCreate through activityComponent().inject, which must run before initializeUi
     * attaches this view to the presenter.
     */
    @Inject
    MilkCardOrdersViewPresenter mPresenter;


    @BindView(R.id.rv_selected_items)
    RecyclerView rv_selected_items;
    @BindView(R.id.tv_no_of_items)
    TextView tv_no_of_items;
    @BindView(R.id.tv_grand_total)
    TextView tv_grand_total;
    @BindView(R.id.ll_placeorder)
    LinearLayout ll_proceed;
    @BindView(R.id.ll_total_layout)
    LinearLayout totalLayout;
    @BindView(R.id.tv_no_products)
    TextView noProductsView;

    /**
     * Order date sent with the place-order request, fixed once when the screen is created.
     */
    String currentDate;

    /**
     * Sum of every product's calculated price, rebuilt by updateCalculationsLayout and turned into
     * the payable amount in allowForPayment.
     */
    double grandTotal;

    /**
     * Overwritten in onCreate from the intent; getStringExtra gives null if the launcher left the
     * extra out, and that null is then passed to the presenter.
     */
    String customerId = "";


    // FOR PAYMENT
    public static final int RESULT_OK = 1000;
    /**
     * Result code that onActivityResult requires from the payment screen before it reads the
     * gateway status.
     */
    public static final int REQUEST_CODE_FOR_PAYMENT_RESULT = 3000;
    public static final int RESULT_CODE_FOR_PAYMENT_RESULT = 1500;
    /**
     * Keeps the last non-null PAY2CORP URL response received from the presenter.
     */
    PayToCorpResp payToCorpResponse;


    /**
     * Zero-based month taken from Calendar in initializeUi; getSelectedMonth adds one to it.
     */
    int monthIndex;
    /**
     * Request code for PayToCorpActivity. It equals RESULT_OK (1000), which is why returns from
     * that launch pass the first check in onActivityResult.
     */
    public static final int PAYTOCORP_REQ_ID = 1000;

    /**
     * Packs the cart data into an intent and starts this screen for a result with
     * REQUEST_CODE_IN_CONSUMPTION. The context must be a MilkCardProductsCatalog, otherwise the
     * cast throws ClassCastException. The products are copied into a new ArrayList before being
     * parcelled.
     */
    public static void launchCartView(
            Context context,
            ArrayList<MilkCardsIndividualDataModel> products,
            int cartStatus,
            CartUserData cartUserData,
            String customerId,
            String balanceAmount) {
        Intent intent = new Intent(context, MilkCartViewActivity.class);
        intent.putParcelableArrayListExtra(PRODUCTS_SELECTED, new ArrayList<>(products));
        intent.putExtra(TEMP_REMOTE_CART_RESPONSE, cartUserData);
        intent.putExtra(REMOTE_CART_STATUS, cartStatus);
        intent.putExtra(CUSTOMER_ID, customerId);
        intent.putExtra(BALANCE_AMOUNT, balanceAmount);
        ((MilkCardProductsCatalog) context).startActivityForResult(intent, REQUEST_CODE_IN_CONSUMPTION);
    }


    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    /**
     * Must run after injection and view binding, since it attaches to the presenter and fills the
     * bound RecyclerView. The payment fields it reads from the presenter are used later by
     * allowForPayment and makePayToCorpPayment.
     */
    public void initializeUi() {
        setupToolbar();
        CommonUtils.getCurrentDate();
        mPresenter.attachView(this);

        Calendar mCalendar = Calendar.getInstance();
        int mYear = mCalendar.get(Calendar.YEAR);
        int mMonth = mCalendar.get(Calendar.MONTH);
        int mDayOfMonth = mCalendar.get(Calendar.DAY_OF_MONTH);
        monthIndex = mMonth;

        rv_selected_items.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the presenter and reports quantity changes back through
        // onProductAddedOrDeducted.
        productsAdapter = new RecyclerAdapterForSelectedMilkCartProducts(this, selectedProducts, mPresenter);
        rv_selected_items.setAdapter(productsAdapter);
        // Draws either the totals or the empty-cart message once at start-up.
        updateCalculationsLayout(selectedProducts);

        paymentMode = mPresenter.getPaymentMode();
        partyId = mPresenter.getPartyId();
        supplierId = mPresenter.getSupplierId();
        paymentOption = mPresenter.getPaymentOption();
        supplierDetail = AppConstants.item_supplier_individual;
        // contactNumber keeps its empty-string default when the presenter has no contact number.
        if (mPresenter.getUserContactNo() != null && !mPresenter.getUserContactNo().isEmpty())
            contactNumber = mPresenter.getUserContactNo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before setContentView and bind so that mPresenter is ready by the time
        // initializeUi runs.
        activityComponent().inject(this);
        setContentView(R.layout.milkcart_selected_products_layout);
        // Binding has to follow setContentView so that the annotated views already exist in the
        // layout.
        ButterKnife.bind(this);

        Timber.tag(TAG);
        mApp = ((SuprabhatApplication)
                getApplicationContext());
        currentDate = CommonUtils.getCurrentDateInDDMMMYYYFormat();
        // The list shown and ordered here comes from the application object, not from the
        // PRODUCTS_SELECTED extra.
        selectedProducts = mApp.getListOfSelectedProducts();
        if (getIntent() != null) {
            customerId = getIntent().getStringExtra(CUSTOMER_ID);
            String balanceAmount = getIntent().getStringExtra(BALANCE_AMOUNT);
        }

        initializeUi();
    }

    @Override
    public void onError(String message) {
        stopProgressbar();
        showSnackbar(message);
    }

    @Override
    public void onAPICallStarted() {

    }

    @Override
    public void onProductAddedOrDeducted(ArrayList<MilkCardsIndividualDataModel> selectedProducts) {
        updateCalculationsLayout(selectedProducts);
    }

    /**
     * Recomputes the item count and grand total from each product's quantity and calculated-price
     * strings, skipping null or empty values. Values are parsed with Double.parseDouble, which
     * throws NumberFormatException on non-numeric text. A null or empty list hides the order
     * button and totals and shows the empty-cart message.
     */
    public void updateCalculationsLayout(ArrayList<MilkCardsIndividualDataModel> selectedProducts) {
        if (selectedProducts != null && selectedProducts.size() > 0) {
            // totalQty keeps fractional quantities, so "1.5" and "1.5" give 3.
            BigDecimal totalQty = BigDecimal.ZERO;
            // Reset before summing so repeated calls do not add onto an earlier total.
            grandTotal = 0;
            for (int i = 0; i < selectedProducts.size(); i++) {

                MilkCardsIndividualDataModel product = selectedProducts.get(i);
                String quantity = product.getQuantity();
                if (quantity != null && !quantity.isEmpty()) {
                    totalQty = totalQty.add(BigDecimal.valueOf(Double.parseDouble(quantity)));
                }

                // summing the total prices
                String productBill = product.getCalculatedPrice();
                if (productBill != null && !productBill.isEmpty()) {
                    grandTotal += Double.parseDouble(productBill);
                }
            }

            tv_no_of_items.setText(totalQty.stripTrailingZeros().toPlainString());
            // Shows two decimals, so a total of 120.5 appears as the rupee symbol followed by
            // 120.50. String.format uses the device's default locale.
            tv_grand_total.setText(getString(R.string.rupee_symbol) + " " + String.format("%.2f", grandTotal));

            makeViewChildsVisible();
            totalLayout.setVisibility(View.VISIBLE);
            noProductsView.setVisibility(View.GONE);
        } else if (selectedProducts == null || selectedProducts.size() == 0) {
            // No items in the cart, so hide totalsLayout
            ll_proceed.setVisibility(View.GONE);
            totalLayout.setVisibility(View.GONE);
            noProductsView.setVisibility(View.VISIBLE);
        }
    }

    private void makeViewChildsVisible() {
        ll_proceed.setVisibility(View.VISIBLE);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.dashboard_item_cart_view);
        }
    }

    /**
     * The binding class also routes taps on ll_placeorder here through its own click listener.
     */
    @OnClick(R.id.ll_placeorder)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_placeorder:
                checkingBeforeTakeOff();
                break;
        }
    }

    /**
     * When isNetworkConnected_snackbar returns false, only showSnackbar runs and no request is
     * sent.
     */
    private void checkingBeforeTakeOff() {
        if (isNetworkConnected_snackbar()) {
            // The presenter reports the outcome through onSuccessOfPlacingOfOrder or the error
            // callbacks.
            mPresenter.placeOrderPermanentlyInRemote(customerId, currentDate, selectedProducts);
        } else {
            showSnackbar();
        }
    }

    /**
     * Handles the return from PayToCorpActivity. The success dialog appears only when the request
     * code is 1000 (RESULT_OK, the same value as PAYTOCORP_REQ_ID), the result code is 3000, the
     * intent is non-null and its payment_status equals Y, ignoring case. Every other combination
     * shows the failure dialog, except matching codes with a null intent, which show no dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Stops any progress left over from the payment flow, whatever the outcome.
        stopProgressbar();
        System.out.println("RESULTCODE--->" + resultCode);
        System.out.println("REQUESTCODE--->" + requestCode);
        System.out.println("RESULT_OK--->" + RESULT_OK);

        // CHECK IF THE RESULTCODE AND REQUESTCODE MATCH WHAT WE EXPECT,
        // OTHERWISE THE TRANSACTION IS FAILED...
        if (requestCode == RESULT_OK) {
            if (resultCode == REQUEST_CODE_FOR_PAYMENT_RESULT) {
                if (intent != null) {

                    String status = intent.getStringExtra("status");
                    String[] responseKeyArray = intent.getStringArrayExtra("responseKeyArray");
                    String[] responseValueArray = intent.getStringArrayExtra("responseValueArray");
                    String paymentGatewayStatus = intent.getStringExtra("payment_status");
                    if (paymentGatewayStatus.equalsIgnoreCase("Y")) {
                        String merchId = intent.getStringExtra("PAYMENT_REFERENCE_ID");
                        String ammount = intent.getStringExtra("PAYMENT_REFERENCE_ID");
                        showOrderStatusDialog(true, orderId);
                    } else {
                        showOrderStatusDialog(false, orderId);
                    }
                }
            } else {
                showOrderStatusDialog(false, orderId);
            }
        } else {
            showOrderStatusDialog(false, orderId);
        }

    }

    private void clearView() {
        productsAdapter.updateProductsCatalog(selectedProducts);
        tv_no_of_items.setText(String.valueOf(0));
        tv_grand_total.setText(getString(R.string.rupee_symbol) + " 0.00");
        Toast.makeText(mApp, "Cart cleared!!!", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.putExtra(CART_STATUS, CART_CLEARED);
        intent.putParcelableArrayListExtra(PRODUCTS_SELECTED, selectedProducts);
        intent.putExtra(TEMP_REMOTE_CART_RESPONSE, cartUserData);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Back always returns the current list with CART_NOT_CLEARED, so the calling screen can
     * restore the selection.
     */
    @Override
    public void onBackPressed() {
        startTheListingActivity(CART_NOT_CLEARED);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so all menu events are treated as consumed here.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    String paymentMode = "";
    String partyId = "";
    String supplierId = "";
    String paymentOption = "";
    SupplierDetail supplierDetail = null;


    private void clearCart() {


    }


    private void showClearCartDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.layout_dialog_clearcart);

        TextView clearCart = (TextView) dialog.findViewById(R.id.txt_clearcart);
        TextView tv_message = (TextView) dialog.findViewById(R.id.tv_message);
        TextView txt_close = (TextView) dialog.findViewById(R.id.txt_close);

        tv_message.setText(R.string.clear_cart_alert_text);
        txt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        clearCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCart();
                dialog.dismiss();
            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Builds a dialog that cannot be cancelled, so only its button closes it. On success it plays
     * the success animation, shows orderID in the message and finishes the activity when the
     * button is tapped. On failure it plays the failure animation and only dismisses, leaving the
     * cart open for another attempt.
     */
    private void showOrderStatusDialog(final boolean status, final String orderID) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_dialog_order_success_or_failed);

        LottieAnimationView animationView = (LottieAnimationView) dialog.findViewById(R.id.animation_view);
        CardView cv_status = (CardView) dialog.findViewById(R.id.cv_status);
        CardView cv_ok = (CardView) dialog.findViewById(R.id.cv_ok);
        TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
        ImageView iv_tick_or_cross = (ImageView) dialog.findViewById(R.id.iv_tick_or_cross);
        TextView tv_message = (TextView) dialog.findViewById(R.id.tv_message);
        String message = "";
        if (status) {
            animationView.setImageAssetsFolder("assets");
            animationView.setAnimation("success.json");
            animationView.loop(true);
            animationView.playAnimation();
            cv_ok.setCardBackgroundColor(getResources().getColor(R.color.text_bg_green_stroke));
            tv_ok.setText("Done");
            message = "Your order has been placed successfully order id - " + orderID;
        } else {
            animationView.setImageAssetsFolder("assets");
            animationView.setAnimation("failed.json");
            animationView.loop(true);
            animationView.playAnimation();
            cv_ok.setCardBackgroundColor(getResources().getColor(R.color.text_bg_strokered));
            tv_ok.setText("Please try again");
            message = "Failed to place your order.";
        }
        tv_message.setText(message);
        cv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status) {
                    dialog.dismiss();
                    finish();
                } else {
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * First step after the order is saved. It keeps the server's order id, which every later
     * dialog and payment request uses, and then starts the payment.
     */
    @Override
    public void onSuccessOfPlacingOfOrder(TotalPlacedMilkCardOrdersResponse response) {
        stopProgressbar();
        orderId = response.getOrderId();
        allowForPayment();
    }

    /**
     * An indefinite snackbar stays on screen until the user taps Dismiss.
     */
    @Override
    public void onFailOfMilkCardsOrderedList(String message) {
        stopProgressbar();
        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    @Override
    public void onClearingOrderInCart(TotalPlacedMilkCardOrdersResponse response) {

    }

    /**
     * Uses the orderId stored by onSuccessOfPlacingOfOrder in the success message.
     */
    @Override
    public void onSuccessOfMilkCardsOrderedList(TotalPlacedMilkCardOrdersResponse response) {
        // show the status of order to user
        stopProgressbar();
        showOrderStatusDialog(true, orderId);
    }

    String payableAmount = "";

    /**
     * Empty until onSuccessOfPlacingOfOrder runs, so any dialog shown before that point shows an
     * empty id.
     */
    String orderId = "";

    /**
     * Requests a payment URL for the order just placed. Only the PAY2CORP payment mode, matched
     * ignoring case, leads anywhere; an empty or different mode leaves the screen with no further
     * action.
     */
    private void allowForPayment() {
        if (isNetworkConnected_snackbar()) {
            if (mPresenter != null) {
                // String.valueOf gives Java's shortest double text, so 120.5 becomes "120.5" and
                // 100.0 becomes "100.0", not a fixed two-decimal form.
                payableAmount = String.valueOf(Math.round(grandTotal * 100) / 100.0);
                if (!paymentMode.isEmpty()) {
                    if (paymentMode.equalsIgnoreCase("PAY2CORP")) {
                        mPresenter.getPayToCorpUrl(
                                payableAmount,
                                contactNumber,
                                paymentRequestCode,
                                partyId,
                                supplierId,
                                orderId);
                    }
                }
            }
        } else {
            showSnackbar();
        }
    }

    /**
     * A non-null response is kept and launches the payment screen; a null response shows a generic
     * error toast instead.
     */
    @Override
    public void onGetPayToCorpUrlSuccessful(PayToCorpResp payToCorpResponse) {
        stopProgressbar();
        if (payToCorpResponse != null) {
            this.payToCorpResponse = payToCorpResponse;
            makePayToCorpPayment(payToCorpResponse);
        } else {
            ToastUtil.showToast(this, R.string.error_message_internal);
        }
    }

    @Override
    public void onGetPayToCorpUrlFailed(int errorCode, String errorMsg) {
        stopProgressbar();
        showSnackbar(errorMsg);
    }

    /**
     * Once the gateway result is recorded, subscribes the milk card using the transaction id and
     * reference together with the current customer and order ids. A null response does nothing.
     */
    @Override
    public void onUpdateGatewayResponseToBackendSuccessful(UpiTransResponse upiTransResponse) {
        if (upiTransResponse != null) {
            String txn = upiTransResponse.getTransactionId();
            String txnRef = upiTransResponse.getTxnRef();
            mPresenter.subscribeMilkCard(customerId, txn, txnRef, orderId);
        }
    }

    /**
     * Any failure while recording the gateway response is shown to the user as a failed order.
     */
    @Override
    public void onUpdateGatewayResponseToBackendFailure(int errorCode, String errorMsg) {

        showOrderStatusDialog(false, orderId);
    }

    /**
     * Passed to getPayToCorpUrl and to the payment screen as request_code; it is not the activity
     * request code.
     */
    int paymentRequestCode = 5;

    /**
     * Forwards the gateway fields from the URL response together with the customer id, payment
     * option and supplier details. It marks the payment as a milk-card one (isMilkCardCustomer set
     * to Y, isCartCustomer set to N). The result returns to onActivityResult under
     * PAYTOCORP_REQ_ID.
     */
    private void makePayToCorpPayment(PayToCorpResp payToCorpResponse) {
        String url = payToCorpResponse.getUrl();
        String returnUrl = payToCorpResponse.getReturnUrl();
        String walletClientCode = payToCorpResponse.getWalletClientCode();
        String walletRequestMessage = payToCorpResponse.getWalletRequestMessage();

        Intent intent1 = new Intent(this, PayToCorpActivity.class);
        intent1.putExtra("url_to_call", url);
        intent1.putExtra("return_url_to_get", returnUrl);
        intent1.putExtra("customer_id", customerId);
        intent1.putExtra("wallet_client_code", walletClientCode);
        intent1.putExtra("wallet_request_message", walletRequestMessage);
        intent1.putExtra("request_code", paymentRequestCode);
        intent1.putExtra("choose_payment_option", paymentOption);
        intent1.putExtra("details", supplierDetail);
        intent1.putExtra("isCartCustomer", "N");
        intent1.putExtra("isMilkCardCustomer", "Y");
        startActivityForResult(intent1, PAYTOCORP_REQ_ID);
    }

    private void makeEazyPayPayment(EazypayResponse eazypayResponse) {
        String url = eazypayResponse.getUrl();
        String returnUrl = eazypayResponse.getReturnUrl();

        Intent intent1 = new Intent(this, EazypayPaymentActivity.class);
        intent1.putExtra("url", url);
        intent1.putExtra("return_url", returnUrl);
        intent1.putExtra("customerId", customerId);
        intent1.putExtra("requestCode", paymentRequestCode);
        intent1.putExtra("details", supplierDetail);
        intent1.putExtra("iscartCustomer", "N");
        intent1.putExtra("ismilkcardCustomer", "Y");
        startActivity(intent1);
    }

    /**
     * Calendar months are zero-based, so January (0) gives 1 and December (11) gives 12.
     */
    public int getSelectedMonth() {
        return monthIndex + 1;
    }

    String contactNumber = "";

    /**
     * Shows a progress bar labelled with the given string resource; the success and failure
     * callbacks above stop it.
     */
    @Override
    public void onAPICallStarted(int resId) {
        showProgressbar(getString(resId));
    }

    /**
     * Stores the list back in the application object before finishing, then returns it with the
     * given status under this class's RESULT_OK (1000). Callers must therefore compare against
     * 1000 rather than Activity.RESULT_OK.
     */
    private void startTheListingActivity(String status) {
        mApp.setFinallistOfSelectedProducts(selectedProducts);
        Intent intent = new Intent();
        intent.putExtra(CART_STATUS, status);
        intent.putParcelableArrayListExtra(PRODUCTS_SELECTED, selectedProducts);
        intent.putExtra(TEMP_REMOTE_CART_RESPONSE, cartUserData);
        setResult(RESULT_OK, intent);
        finish();
    }

}
