/*
 * Lets a user review and change a customer's product subscriptions for one day or, for customers
 * billed by date range, for a from–thru range. onCreate reads the launch arguments and injects the
 * presenters, onCreateView binds the views and attaches the presenter, and onViewCreated asks the
 * presenter for either the customer's subscriptions or the local catalog. Catalog results are
 * merged into the customer's products, listed, and priced through createTotalAmount. That per-day
 * sum is scaled by the inclusive day count and then added to the specific-weekday total. On
 * submit, the balances, credit limit and delivery charge decide between opening the payment screen
 * and sending the change through the presenter.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.EligibleIndentDetails;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.RetailerWiseIndentResponse;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidWalletTransactionActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkflowActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardPresenter;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionActivity;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The fragment is its own MVP view and the listener for the adapter's row, image and text-change
 * callbacks, the change-order dialog, the search box and the category filter. Every one of these
 * callbacks therefore reads and writes the same fields below, above all total, productList and
 * listAdapter.
 */
public class ChangeCustomerSubscriptionsFragment extends BaseFragment implements ChangeCustomerSubscriptionsMVPView, ChangeCustomerSubscriptionsListAdapter.onListItemClickListener, ChangeCustomerSubscriptionsListAdapter.onImageItemClickListener, ChangeOrderDialogFragment.Callback, SearchView.OnQueryTextListener, ChangeCustomerSubscriptionsListAdapter.EditTextValueChangeCallBack, ProductFilterFragmentForCustomers.CategoriesListener {

    /**
     * Set as the Timber tag in onCreateView.
     */
    private static final String TAG = ChangeCustomerSubscriptionsFragment.class.getSimpleName();

    @Inject
    CustomerDashboardPresenter dashboardPresenter;

    @BindView(R.id.cardview_fromdate_thrudata)
    CardView cardViewCalender;

    @Inject
    ChangeCustomerSubscriptionsPresenter presenter;

    @BindView(R.id.selectedcustomer)
    TextView mCustomerName;

    @BindView(R.id.fr_main)
    FrameLayout fr_main;

    @BindView(R.id.fr_obstacle)
    FrameLayout fr_obstacle;

    @BindView(R.id.dateview)
    TextView mDateView;

    @BindView(R.id.customer_subscriptions_list)
    RecyclerView mListView;

    @BindView(R.id.empty_view)
    TextView mEmptyView;

    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);

    @BindView(R.id.ll_total_amount)
    LinearLayout ll_total_amount;

    @BindView(R.id.cd_logo)
    ImageView mLogo;

    /**
     * Restored from the "productdetails" argument. When it is non-null, both Cancel and a
     * successful change go to the agent's subscription screen instead of finishing or taking the
     * customer route.
     */
    private CustomerWiseBalancesList mSelectedCustomerDetails;

    private SuprabhatApplication mApp;

    /**
     * When it carries a customer id, that id is preferred over the plain customerId field, in
     * every place this fragment resolves a customer.
     */
    CustomerWithProducts customerWithProducts;

    /**
     * Master product list. prepareProductsList appends catalog products to it and edits its items
     * in place, and getFilteredList reads it to build what gets submitted or handed to the payment
     * flow.
     */
    List<ProductDetail> customerProducts;
    ArrayList<String> patternDaysList;
    /**
     * The single day the change applies to. initialize sets it to today when no argument was
     * given, and submit compares it with today to decide whether to ask for confirmation.
     */
    String filterDate;
    String customerId;
    String isFromDelivery;
    String patternPermission;
    String permanentPermission;
    String redirectedFrom;
    String selectedCustomerName;
    String subscriptionId;
    /**
     * Amount passed to the payment screen. Each submit branch derives it differently from the
     * total, the wallet balance, the credit limit or the supplier balance.
     */
    String payableAmount;
    /**
     * Wallet balance for wallet customers and supplier balance otherwise, chosen again on each
     * pay-before submit.
     */
    String balance;

    @BindView(R.id.rl_fromdate)
    RelativeLayout rl_fromdate;

    @BindView(R.id.rl_todate)
    RelativeLayout rl_todate;

    @BindView(R.id.tv_fromdate)
    TextView tv_fromdate;

    @BindView(R.id.tv_todate)
    TextView tv_todate;

    @BindView(R.id.tv_amount)
    TextView tv_amount;


    /**
     * When non-empty, prepareProductsList limits the list to products whose id appears here and
     * copies their prices and attributes onto those products.
     */
    List<EligibleIndentDetails> eligibleIndentDetails;

    /**
     * Running order amount. displayTotalValue overwrites it with the scaled figure, so every
     * recalculation first resets it to zero before summing.
     */
    private double total;
    /**
     * Sum for specific-weekday products over the selected range. It is kept apart from total so
     * that displayTotalValue adds it after the per-day multiplication instead of multiplying it.
     */
    private double specificProductInWeekTotal;
    /**
     * Text copies of the from and thru fields. createTotalAmount and
     * checkSpecificDaysAndUpateProducts parse these rather than reading the views.
     */
    String fromDateText, toDateText;
    Date fromDate = null, toDate = null;
    /**
     * Inclusive count of days in the from–thru range. It stays 1 until a date is picked, because
     * initialize puts the same date in both fields.
     */
    int numberOfDays = 1;
    ChangeCustomerSubscriptionsListAdapter listAdapter;
    /**
     * The list that totals, the category filter and the filter menu work on. It starts empty in
     * onViewCreated and is replaced when a catalog fetch succeeds.
     */
    List<ProductDetail> productList;
    /**
     * Holds "Y" only when onCreateView finds the customer billed by date range. Otherwise it stays
     * null, and changeProductSubscription then sends empty from and thru dates.
     */
    String isWalletDatesWise;
    int specificProductDaysCount = 0;
    /**
     * Kept as a field so that a later tap on either date row can dismiss a snackbar that is still
     * showing.
     */
    Snackbar snackbar;
    /**
     * Reported by the adapter through onPriceOfAProductDetected. While it is false, quantity edits
     * do not recompute the total.
     */
    boolean hasPriceChange = false;

    /**
     * Packs every argument into the fragment's Bundle so that it survives re-creation. onCreate
     * reads each one back under the same key, so a key renamed here must also be renamed there.
     */
    public static ChangeCustomerSubscriptionsFragment newInstance(String subscriptionId, CustomerWiseBalancesList customerWiseBalancesList, ArrayList<EligibleIndentDetails> eligibleIndentList, String redirectedFrom,
                                                                  String patternPermission, String permanentPermission, CustomerWithProducts customerWithProducts, String filterDate, ArrayList<ProductDetail> customerProducts,
                                                                  String customerId, String isFromDelivery, String selectedCustomerName, ArrayList<String> patternDaysList) {

        ChangeCustomerSubscriptionsFragment fragment = new ChangeCustomerSubscriptionsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("productdetails", customerWiseBalancesList);
        bundle.putParcelable("customer_details", customerWithProducts);
        bundle.putString("filter_date", filterDate);
        bundle.putParcelableArrayList("customer_product_details", customerProducts);
        bundle.putString("customer_id", customerId);
        bundle.putString("Redirected_from", redirectedFrom);
        bundle.putString("patternPermission", patternPermission);
        bundle.putString("permanentPermission", permanentPermission);
        bundle.putString("subscriptionId", subscriptionId);
        bundle.putString("customer_id", customerId);
        bundle.putString("is_from_delivery", isFromDelivery);
        bundle.putString("selected_customer", selectedCustomerName);
        bundle.putParcelableArrayList("eligibleIndentProducts", eligibleIndentList);
        bundle.putStringArrayList("patternDaysList", patternDaysList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * productList is created empty before initialize runs. Until a fetch succeeds, the total loops
     * and the filter menu therefore see an empty list rather than null.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        productList = new ArrayList<>();
        initialize(view);
    }


    @SuppressLint("WrongConstant")
    public void showSnackbar(String message, TextView tv_selectedDate, boolean isFromDate, boolean isToDate) {
        snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            tv_amount.setText("" + getString(R.string.bangledesh_currency_symbol));
        } else {
            tv_amount.setText("" + getString(R.string.rupee_symbol));
        }
        // Dismiss writes today's date into the offending field and reopens the picker. The picker
        // opens at the last parsed fromDate or toDate, because those fields are only updated once
        // validation runs again.
        snackbar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_selectedDate.setText(CommonUtils.getCurrentDateInAPIFormat());
                showDialogToPickDate(tv_selectedDate, isFromDate, isToDate);
                snackbar.dismiss();
            }

        });
        // LENGTH_INDEFINITE keeps the message on screen until the user acts, so the range cannot
        // be silently left invalid.
        snackbar.show();
    }


    @OnClick({R.id.button_submit, R.id.button_cancel, R.id.rl_fromdate, R.id.rl_todate})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_fromdate:
                // Any pending range warning is cleared first. The dismiss call is wrapped so that
                // a snackbar whose view has gone cannot stop the picker from opening.
                try {
                    if (snackbar != null){
                        snackbar.dismiss();
                    }
                } catch (Exception e) {
                }
                showDialogToPickDate(tv_fromdate, true, false);
                break;
            case R.id.rl_todate:
                try {
                    if (snackbar != null){
                        snackbar.dismiss();
                    }
                } catch (Exception e) {
                }
                showDialogToPickDate(tv_todate, false, true);
                break;
            case R.id.button_submit:
                // Only dates that are present are checked here; the order of the range was
                // enforced when the dates were picked. A false result has already shown a
                // snackbar, so nothing more is done.
                if (checkToDateGreaterFrmDate()) {
                    // The delivery-charge warning appears only when both settings exist, the
                    // charge is not "0.00" and the total is below the free-delivery minimum. For
                    // example, a total of 80 against a minimum of 100 shows the dialog, while a
                    // total of 120 skips it.
                    if (presenter.getminOrderValueForFreeDelivery() != null && presenter.getDeliveryCharge() != null && !presenter.getDeliveryCharge().equalsIgnoreCase("0.00")) {
                        if (presenter.getDeliveryCharge() != null) {
                            if (total < Double.parseDouble(presenter.getminOrderValueForFreeDelivery())) {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                                alertDialog.setMessage("Delivery charges of " +
                                        CommonUtils.prefixRupeeSymbol(getContext(), presenter.getDeliveryCharge()) + " will be applicable for this order. " +
                                        "(Minimum order amount for free delivery is " + CommonUtils.prefixRupeeSymbol(getContext(), presenter.getminOrderValueForFreeDelivery()) + ").");

                                alertDialog.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Proceed runs the same decision as the code after this
                                        // dialog, except for the case of a wallet customer whose
                                        // wallet alone falls short without a credit limit. That
                                        // case goes straight to the pay-before checks here.
                                        if (presenter.getIsWalletCustomer() != null
                                                && presenter.getIsWalletCustomer().equalsIgnoreCase("Y")
                                                && presenter.getSupplierCreditLimit() != null && !presenter.getSupplierCreditLimit().equals("0")
                                                && (Double.parseDouble(presenter.getSupplierCreditLimit()) + Double.parseDouble(presenter.getWalletBalance())) < total) {
                                            mApp.setIndentProducts(getFilteredList());
                                            if (customerWithProducts != null && customerWithProducts.getCustomerId() != null) {
                                                mApp.setCustomerId(customerWithProducts.getCustomerId());
                                            } else {
                                                mApp.setCustomerId(customerId);
                                            }
                                            mApp.setPaymentBeforeWithCreditLimit("Y");
                                            mApp.setSubscriptionId(subscriptionId);
                                            mApp.setSelectedIndentDate(filterDate);
                                            // The shortfall beyond wallet and credit is charged.
                                            // For example, a total of 500 with a wallet of 100 and
                                            // credit of 200 gives 500 − 300 = 200.0.
                                            payableAmount = Double.toString(total - (Double.parseDouble(presenter.getWalletBalance()) + Double.parseDouble(presenter.getSupplierCreditLimit())));
                                            if (isNetworkConnectedForSnackBar()) {
                                                Intent intent = new Intent(getActivity(), AtomPaymentActivity.class);
                                                intent.putExtra("partyId", presenter.getRetailedIdOfCustomer());
                                                intent.putExtra("productID", presenter.getAtomProductId());
                                                intent.putExtra("isFrom", "1");
                                                intent.putExtra("contactnumber", presenter.getUserContactNumber());
                                                intent.putExtra("agentID", presenter.getRetailedIdOfCustomer());
                                                intent.putExtra("customerId", customerId);
                                                intent.putExtra("amount", payableAmount);
                                                intent.putExtra("neftAccNum", mApp.getNeftAccNumber());
                                                intent.putExtra("neftIfscCode", mApp.getNeftIfscCode());
                                                startActivity(intent);
                                            } else {
                                                showSnackbar();
                                            }
                                        } else {
                                            if (presenter.getPayBeforeFlag() != null && presenter.getPayBeforeFlag().equals("Y")) {
                                                if (presenter.getIsWalletCustomer() != null && presenter.getIsWalletCustomer().equalsIgnoreCase("Y")) {
                                                    balance = presenter.getWalletBalance();
                                                } else {
                                                    balance = presenter.getSupplierBalance();
                                                }
                                                // With pay-before on, a non-negative balance plus
                                                // total sends the user to payment for that sum. For
                                                // example, a balance of −300 and a total of 500 give
                                                // 200.0.
                                                if (balance != null && ((Double.parseDouble(balance) + total) >= 0)) {
                                                    mApp.setIndentProducts(getFilteredList());
                                                    if (customerWithProducts != null && customerWithProducts.getCustomerId() != null) {
                                                        mApp.setCustomerId(customerWithProducts.getCustomerId());
                                                    } else {
                                                        mApp.setCustomerId(customerId);
                                                    }
                                                    mApp.setSubscriptionId(subscriptionId);
                                                    mApp.setSelectedIndentDate(filterDate);
                                                    payableAmount = Double.toString(Double.parseDouble(balance) + total);
                                                    if (isNetworkConnectedForSnackBar()) {
                                                        Intent intent = new Intent(getActivity(), AtomPaymentActivity.class);
                                                        intent.putExtra("partyId", presenter.getRetailedIdOfCustomer());
                                                        intent.putExtra("productID", presenter.getAtomProductId());
                                                        intent.putExtra("isFrom", "1");
                                                        intent.putExtra("contactnumber", presenter.getUserContactNumber());
                                                        intent.putExtra("agentID", presenter.getRetailedIdOfCustomer());
                                                        intent.putExtra("customerId", customerId);
                                                        intent.putExtra("amount", payableAmount);
                                                        intent.putExtra("neftAccNum", mApp.getNeftAccNumber());
                                                        intent.putExtra("neftIfscCode", mApp.getNeftIfscCode());
                                                        startActivity(intent);
                                                    } else {
                                                        showSnackbar();
                                                    }
                                                } else {
                                                    // A change to today's order needs an explicit Yes;
                                                    // any other date is submitted at once.
                                                    if (filterDate.equals(CommonUtils.getCurrentDate())) {
                                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                                                        alertDialog.setMessage("Are you sure, You wanted to change the subscription for the present day?");
                                                        alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {

                                                                changeProductSubscription();
                                                            }
                                                        });
                                                        alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {

                                                            }
                                                        });
                                                        AlertDialog alert = alertDialog.create();
                                                        alert.show();
                                                    } else {
                                                        changeProductSubscription();
                                                    }
                                                }
                                            } else {
                                                if (filterDate.equals(CommonUtils.getCurrentDate())) {
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                                                    alertDialog.setMessage("Are you sure, You wanted to change the subscription for the present day?");
                                                    alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                            changeProductSubscription();
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                        }
                                                    });
                                                    AlertDialog alert = alertDialog.create();
                                                    alert.show();
                                                } else {
                                                    changeProductSubscription();
                                                }
                                            }
                                        }
                                    }
                                });
                                alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                AlertDialog alert = alertDialog.create();
                                alert.show();
                                // Leaves the switch so that the checks below do not also run while
                                // the dialog is showing. Proceed then carries out the decision.
                                break;
                            }
                        }
                    }
                    // Wallet customer with a non-"0" credit limit whose wallet plus credit cannot
                    // cover the total. The order details are stored on the application object, and
                    // only the payment fields travel in the intent.
                    if (presenter.getIsWalletCustomer() != null && presenter.getIsWalletCustomer().equalsIgnoreCase("Y")
                            && presenter.getSupplierCreditLimit() != null && !presenter.getSupplierCreditLimit().equals("0")
                            && (Double.parseDouble(presenter.getSupplierCreditLimit()) + Double.parseDouble(presenter.getWalletBalance())) < total) {
                        mApp.setIndentProducts(getFilteredList());
                        if (customerWithProducts != null && customerWithProducts.getCustomerId() != null) {
                            mApp.setCustomerId(customerWithProducts.getCustomerId());
                        } else {
                            mApp.setCustomerId(customerId);
                        }
                        mApp.setPaymentBeforeWithCreditLimit("Y");
                        mApp.setSubscriptionId(subscriptionId);
                        mApp.setSelectedIndentDate(filterDate);
                        // Same shortfall rule as in the Proceed path: total minus wallet and
                        // credit, for example 500 − (100 + 200) = 200.0.
                        payableAmount = Double.toString(total - (Double.parseDouble(presenter.getWalletBalance()) + Double.parseDouble(presenter.getSupplierCreditLimit())));
                        if (isNetworkConnectedForSnackBar()) {
                            Intent intent = new Intent(getActivity(), AtomPaymentActivity.class);
                            intent.putExtra("partyId", presenter.getRetailedIdOfCustomer());
                            intent.putExtra("productID", presenter.getAtomProductId());
                            intent.putExtra("isFrom", "1");
                            intent.putExtra("contactnumber", presenter.getUserContactNumber());
                            intent.putExtra("agentID", presenter.getRetailedIdOfCustomer());
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("amount", payableAmount);
                            intent.putExtra("neftAccNum", mApp.getNeftAccNumber());
                            intent.putExtra("neftIfscCode", mApp.getNeftIfscCode());
                            startActivity(intent);
                        } else {
                            showSnackbar();
                        }
                    } else if (presenter.getIsWalletCustomer() != null && presenter.getIsWalletCustomer().equalsIgnoreCase("Y")
                            && Double.parseDouble(presenter.getWalletBalance()) < total) {
                        mApp.setIndentProducts(getFilteredList());
                        if (customerWithProducts != null && customerWithProducts.getCustomerId() != null) {
                            mApp.setCustomerId(customerWithProducts.getCustomerId());
                        } else {
                            mApp.setCustomerId(customerId);
                        }
                        mApp.setPaymentBeforeWithCreditLimit("Y");
                        mApp.setSubscriptionId(subscriptionId);
                        mApp.setSelectedIndentDate(filterDate);
                        payableAmount = Double.toString(total - Double.parseDouble(presenter.getWalletBalance()));
                        if (isNetworkConnectedForSnackBar()) {
                            Intent intent = new Intent(getActivity(), AtomPaymentActivity.class);
                            intent.putExtra("partyId", presenter.getRetailedIdOfCustomer());
                            intent.putExtra("productID", presenter.getAtomProductId());
                            // Only this branch marks the payment as started from this fragment
                            // when the screen was opened from the agent dashboard. Every other
                            // branch passes "1".
                            if (redirectedFrom != null && redirectedFrom.equalsIgnoreCase("AGENTCUSTOMERDASHBOARD")) {
                                intent.putExtra("isFrom", "changeCustomerSubscriptionsFragment");
                            } else {
                                intent.putExtra("isFrom", "1");
                            }
                            intent.putExtra("contactnumber", presenter.getUserContactNumber());
                            intent.putExtra("agentID", presenter.getRetailedIdOfCustomer());
                            intent.putExtra("customerId", customerId);
                            intent.putExtra("amount", payableAmount);
                            intent.putExtra("neftAccNum", mApp.getNeftAccNumber());
                            intent.putExtra("neftIfscCode", mApp.getNeftIfscCode());
                            startActivity(intent);
                        } else {
                            showSnackbar();
                        }
                    } else {
                        // No payment shortfall was found. With pay-before on, a non-negative
                        // balance plus total still routes the user to payment, while a negative
                        // one falls back to the direct change request.
                        if (presenter.getPayBeforeFlag() != null && presenter.getPayBeforeFlag().equals("Y")) {
                            if (presenter.getIsWalletCustomer() != null && presenter.getIsWalletCustomer().equalsIgnoreCase("Y")) {
                                balance = presenter.getWalletBalance();
                            } else {
                                balance = presenter.getSupplierBalance();
                            }
                            if (balance != null && ((Double.parseDouble(balance) + total) >= 0)) {
                                mApp.setIndentProducts(getFilteredList());
                                if (customerWithProducts != null && customerWithProducts.getCustomerId() != null) {
                                    mApp.setCustomerId(customerWithProducts.getCustomerId());
                                } else {
                                    mApp.setCustomerId(customerId);
                                }
                                mApp.setSubscriptionId(subscriptionId);
                                mApp.setSelectedIndentDate(filterDate);
                                payableAmount = Double.toString(Double.parseDouble(balance) + total);
                                if (isNetworkConnectedForSnackBar()) {
                                    Intent intent = new Intent(getActivity(), AtomPaymentActivity.class);
                                    intent.putExtra("partyId", presenter.getRetailedIdOfCustomer());
                                    intent.putExtra("productID", presenter.getAtomProductId());
                                    intent.putExtra("isFrom", "1");
                                    intent.putExtra("contactnumber", presenter.getUserContactNumber());
                                    intent.putExtra("agentID", presenter.getRetailedIdOfCustomer());
                                    intent.putExtra("customerId", customerId);
                                    intent.putExtra("amount", payableAmount);
                                    intent.putExtra("neftAccNum", mApp.getNeftAccNumber());
                                    intent.putExtra("neftIfscCode", mApp.getNeftIfscCode());
                                    startActivity(intent);
                                } else {
                                    showSnackbar();
                                }
                            } else {
                                if (filterDate.equals(CommonUtils.getCurrentDate())) {
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                                    alertDialog.setMessage("Are you sure, You wanted to change the subscription for the present day?");
                                    alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            changeProductSubscription();
                                        }
                                    });
                                    alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                                    AlertDialog alert = alertDialog.create();
                                    alert.show();
                                } else {
                                    changeProductSubscription();
                                }
                            }
                        } else {
                            // Pay-before is off, so the change goes straight to the presenter,
                            // after a confirmation when the date is today.
                            if (filterDate.equals(CommonUtils.getCurrentDate())) {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                                alertDialog.setMessage("Are you sure, You wanted to change the subscription for the present day?");
                                alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        changeProductSubscription();
                                    }
                                });
                                alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                AlertDialog alert = alertDialog.create();
                                alert.show();
                            } else {
                                changeProductSubscription();
                            }
                        }
                    }
                }
                break;
            case R.id.button_cancel:
                // Returns to the agent's subscription screen when customer details were passed in,
                // and otherwise just closes the host activity.
                if (mSelectedCustomerDetails != null) {
                    CustomerSubscriptionActivity.launchScreenForAgent(getActivity(), customerId, 2, "AGENTCUSTOMERDASHBOARD", mSelectedCustomerDetails, "");
                } else {
                    getActivity().finish();
                }
                break;

            default:
                break;
        }

    }

    public void initialize(View rootView) {
        // The application object carries the indent details across to the payment screen in
        // onClick, so it is captured before anything else runs.
        mApp = (SuprabhatApplication) getActivity().getApplicationContext();

        // Coming from the agent dashboard fetches the customer's subscriptions through the
        // presenter. Every other entry loads the local catalog, which falls back to a server sync
        // when it is empty.
        if (redirectedFrom != null && redirectedFrom.equals("AGENTCUSTOMERDASHBOARD")) {
            getCustomerProductSubscriptions();
        } else {
            loadLocalProductsList();
        }

        if (filterDate == null) {
            filterDate = CommonUtils.getCurrentDate();
        }

        mDateView.setText(CommonUtils.getDateInAPIFormat(filterDate));

        // Both date fields start on the same day, so the first total covers one day and the range
        // check passes.
        tv_fromdate.setText(CommonUtils.getDateInAPIFormat(filterDate));
        tv_todate.setText(CommonUtils.getDateInAPIFormat(filterDate));

        fromDateText = tv_fromdate.getText().toString().trim();
        toDateText = tv_todate.getText().toString().trim();
        // The text must match "MMM dd, yyyy". When it does not, the exception is only logged and
        // fromDate and toDate keep their previous values, which start out null.
        try {
            SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
            fromDate = df.parse(fromDateText);
            toDate = df.parse(toDateText);
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }

        // A product list inside the customer details replaces the one passed as a separate
        // argument.
        if (customerWithProducts != null && customerWithProducts.getProductList() != null) {
            customerProducts = customerWithProducts.getProductList();
        }

        if (selectedCustomerName != null) {
            mCustomerName.setText(selectedCustomerName);
        }

        // The S3 URL is tried first, then a relative logo path under a fixed host, and finally the
        // no-product placeholder. A logo stored as the literal text "null" counts as absent.
        if (presenter.getSupplierLogoS3Url() != null && !presenter.getSupplierLogoS3Url().equalsIgnoreCase("")) {
            Picasso.with(getActivity())
                    .load(presenter.getSupplierLogoS3Url())
                    .into(mLogo);
        } else if (presenter.getSupplierLogo() != null && !presenter.getSupplierLogo().equals("null")) {
            Picasso.with(getActivity())
                    .load("https://live.example" + presenter.getSupplierLogo())
                    .into(mLogo);
        } else {
            mLogo.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.noproduct));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each key mirrors one written in newInstance. Missing arguments leave the fields null,
        // which later code treats as "not given".
        if (getArguments() != null) {
            customerWithProducts = getArguments().getParcelable("customer_details");
            filterDate = getArguments().getString("filter_date");
            customerProducts = getArguments().getParcelableArrayList("customer_product_details");
            customerId = getArguments().getString("customer_id");
            patternPermission = getArguments().getString("patternPermission");
            permanentPermission = getArguments().getString("permanentPermission");
            isFromDelivery = getArguments().getString("is_from_delivery");
            redirectedFrom = getArguments().getString("Redirected_from");
            selectedCustomerName = getArguments().getString("selected_customer");
            subscriptionId = getArguments().getString("subscriptionId");
            eligibleIndentDetails = getArguments().getParcelableArrayList("eligibleIndentProducts");
            mSelectedCustomerDetails = getArguments().getParcelable("productdetails");
            patternDaysList = getArguments().getStringArrayList("patternDaysList");

        }
        // Without this the options menu, with its search and category filter, would never be
        // created for this fragment.
        setHasOptionsMenu(true);
        // Injection must happen here, before onCreateView, because that method uses the presenter
        // straight away.
        fragmentComponent().inject(ChangeCustomerSubscriptionsFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_change_subscriptions, container, false);
        ButterKnife.bind(this, view);
        //Fill the Presenter value into the method getMvpView()
        presenter.attachView(this);
        // Timber.tag applies only to the next log call made on this thread.
        Timber.tag(TAG);

        // The amount starts at 0.00 with a currency symbol chosen from the presenter's currency
        // code; anything other than "Bangladesh", including null, gets the rupee symbol.
        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            tv_amount.setText(getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", 0.0));
        } else {
            tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", 0.0));
        }

        // The date-range card and the isWalletDatesWise flag go together. When the card is hidden,
        // submit sends no from or thru date.
        if (presenter.getIsWalletDatesWiseCustomer() != null && presenter.getIsWalletDatesWiseCustomer().equalsIgnoreCase("Y")) {
            cardViewCalender.setVisibility(View.VISIBLE);
            isWalletDatesWise = presenter.getIsWalletDatesWiseCustomer().toString().trim();
        } else {
            cardViewCalender.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching stops presenter callbacks from reaching views that have already been
        // destroyed.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Clears the shared edit flag that a successful change sets to 1, then lets the activity
        // report the error.
        AppConstants.IsSubscriptionEdit=0;
        ((BaseActivity) getActivity()).onAPICallError(e);
    }

    @Override
    public void onAPICallStarted(int progressId) {
        ((BaseActivity) getActivity()).showProgressbar(progressId);
    }

    @Override
    public void onGetCustomerSubscriptionsSuccess(List<ProductDetail> productDetails) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onGetCustomerSubscriptions Success ");
        // An empty result shows the internal-error text in place of the list.
        if (productDetails.isEmpty()) {
            showEmptyView(getString(R.string.error_message_internal));
        } else {
            hideEmptyView();
            // The adapter is built once and refreshed on later results, so scroll position and
            // adapter state carry over between fetches.
            if (listAdapter == null) {
                listAdapter = new ChangeCustomerSubscriptionsListAdapter(productDetails, this, this, permanentPermission, permanentPermission, getActivity(), presenter);
                mListView.setAdapter(listAdapter);
            } else {
                listAdapter.updateList(productDetails);
            }
        }
    }

    @Override
    public void onGetCustomerSubscriptionsFailed() {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onGetCustomerSubscriptions Failed");
        ToastUtil.showToast(getContext(), R.string.error_message_fail_subscriptions);
        // The screen cannot work without the subscriptions, so after the toast the host activity
        // is closed.
        getActivity().finish();
    }

    @Override
    public void onListItemClicked(ProductDetail productDetail) {

        String customerId = (customerWithProducts != null && customerWithProducts.getCustomerId() != null) ? customerWithProducts.getCustomerId() : this.customerId;
        // The change-order dialog opens only when at least one of the two permissions is null or
        // empty. When both are set, tapping a row does nothing.
        if (patternPermission == null || permanentPermission == null || patternPermission.equals("") || permanentPermission.equals("")) {
            ChangeOrderDialogFragment dialog = ChangeOrderDialogFragment.newInstance(this, productDetail, filterDate, customerId, patternDaysList);
            dialog.show(getFragmentManager(), "ChangeOrder");
        }
    }

    @Override
    public void onImageItemClicked(ProductDetail productDetail) {
        ViewProductDialogFragment dialog = ViewProductDialogFragment.newInstance(productDetail);
        dialog.show(getFragmentManager(), "view Product");
    }


    public void showEmptyView(String text) {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(text);
        mListView.setVisibility(View.GONE);
    }

    public void hideEmptyView() {
        mEmptyView.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    /**
     * Only sends the request when the filtered list is non-empty, the presenter exists and the
     * device is online. Otherwise it returns with no message.
     */
    private void changeProductSubscription() {

        String customerId = (customerWithProducts != null && customerWithProducts.getCustomerId() != null) ? customerWithProducts.getCustomerId() : this.customerId;

            if (getFilteredList() != null && getFilteredList().size() > 0 && presenter != null && ((BaseActivity) getActivity()).isNetworkConnected()) {
                String fromDate;
                String toDate;
                // For customers billed by date range, the date fields are used, falling back to
                // the single-day header text when both are empty. For everyone else, empty strings
                // tell the presenter that no range applies.
                if((isWalletDatesWise != null) && isWalletDatesWise.equals("Y")){
                    if((tv_fromdate.getText().toString().trim().equals("")) && (tv_todate.getText().toString().trim().equals(""))){
                        fromDate = mDateView.getText().toString();
                        toDate = mDateView.getText().toString();
                    }else{
                        fromDate = tv_fromdate.getText().toString().trim();
                        toDate = tv_todate.getText().toString().trim();
                    }
                }else{
                    fromDate = "";
                    toDate = "";
                }
        // getFilteredList builds a fresh list on each call, so the list sent here is not the same
        // object that was checked above.
        presenter.changeProductSubscription(filterDate, getFilteredList(), customerId, subscriptionId, fromDate, toDate, isWalletDatesWise, "Change_Subscription");
    }
    }

    /**
     * Drops a product only when it is new, has a quantity of 0 or less, and has none of the three
     * pattern types. For example, a new product with quantity 0 and a null pattern is dropped,
     * while the same product with ALL_DAYS is kept.
     */
    private List<ProductDetail> getFilteredList() {
        List<ProductDetail> filteredList = new ArrayList<>();
        for (ProductDetail productDetail : customerProducts) {
            if (productDetail.getPatternType() != null) {
                Log.v("pattern", productDetail.getPatternType());
            }

            if (productDetail.isNewProduct() && !(productDetail.isNewProduct() && productDetail.getQuantity() > 0)
                    && !(productDetail.getPatternType() != null && productDetail.getPatternType().equals("ALL_DAYS"))
                    && !(productDetail.getPatternType() != null && productDetail.getPatternType().equals("ALTERNATE_DAY"))
                    && !(productDetail.getPatternType() != null && productDetail.getPatternType().equals("DAYS_OF_WEEK"))) {

            } else {
                filteredList.add(productDetail);
            }

        }
        return filteredList;
    }

    @Override
    public void onChangeCustomerSubscriptionSuccess() {
        // Marks the shared edit flag as a successful edit. Both failure paths reset it to 0.
        AppConstants.IsSubscriptionEdit=1;
        // When opened from the delivery flow, the host is closed and today's workflow is opened in
        // its place; the other branches leave navigation to the subscription screens.
        if ((isFromDelivery != null) && (isFromDelivery.equals("is_from_delivery"))) {
            getActivity().finish();
            AgentTodayWorkflowActivity.launchScreen(getActivity());
        } else {
            ((BaseActivity) getActivity()).stopProgressbar();
            // RESULT_OK lets whatever started the host activity know that the subscription
            // changed.
            getActivity().setResult(Activity.RESULT_OK);
            Log.v("customerId", customerId);
            Log.v("redirectedvalue", AppConstants.REDIRECTED_FROM_IDENTIFIER_VALUE);
            if (mSelectedCustomerDetails != null) {
                Log.v("externalId", mSelectedCustomerDetails.getConsumerExternalId());
                CustomerSubscriptionActivity.launchScreenForAgent(getActivity(), customerId, 2, "AGENTCUSTOMERDASHBOARD", mSelectedCustomerDetails,"");

            } else {

                // Records a success message with the presenter before choosing the next screen.
                presenter.SetIndentSuccessMsg("success");

                // Walk-in customers see the in-place status dialog, whose Done button opens the
                // subscription screen. Other customers are taken there directly.
                if (presenter.getIsWalkInCustomer() != null && presenter.getIsWalkInCustomer().equals("Y")) {
                    showOrderStatusDialog(true);
                } else {
                    CustomerSubscriptionActivity.launchScreen(getActivity(), customerId, 2, AppConstants.REDIRECTED_FROM_IDENTIFIER_VALUE);
                }
            }
        }
    }

    @Override
    public void onChangeCustomerSubscriptionFailed(int code, String errorBody) {
        AppConstants.IsSubscriptionEdit=0;
        ((BaseActivity) getActivity()).onAPICallFailure(code, "");
        // The overlay is shown together with the indefinite snackbar, so the form cannot be used
        // until OK closes the activity.
        fr_obstacle.setVisibility(View.VISIBLE);
        snackbar = Snackbar.make(fr_main, errorBody, Snackbar.LENGTH_INDEFINITE)
                .setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fr_obstacle.setVisibility(View.GONE);
                        snackbar.dismiss();
                        getActivity().finish();

                    }
                });
        snackbar.show();
    }

    /**
     * Recomputes the total from productList at the adapter's amount price, then pushes productList
     * back to the adapter. Calling it resets both accumulators first, which displayTotalValue
     * needs.
     */
    public void calculateTotalAmount() {
        total = 0.0;
        specificProductInWeekTotal = 0.0;
        specificProductDaysCount = 0;
        for (int i = 0; i < productList.size(); i++) {
            total = createTotalAmount(productList.get(i), total, "");
        }

        Log.e("called specificProductInWeekTotal=", String.valueOf(specificProductInWeekTotal));
        Log.e("called specificProductNoOfDays=", String.valueOf(specificProductDaysCount));
        displayTotalValue();
        listAdapter.updateFilteredProducts(productList);
    }

    /**
     * Its two methods have the same signatures as the success handler and the no-argument failure
     * handler in this fragment.
     */
    public interface Callback {
        void onChangeCustomerSubscriptionSuccess();

        void onChangeCustomerSubscriptionFailed();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onFetchListSuccess(List<CatelogBrandDetails> catelogBrandDetailsList) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onFetchListSuccess : " + catelogBrandDetailsList);
        if (catelogBrandDetailsList == null || catelogBrandDetailsList.isEmpty()) {
        } else {


            // prepareProductsList works in place on customerProducts, so the three calls here
            // return lists that share the same product objects. When there are no eligible
            // indents, all three are the very same list.
            productList = prepareProductsList(catelogBrandDetailsList);
            listAdapter = new ChangeCustomerSubscriptionsListAdapter(prepareProductsList(catelogBrandDetailsList), this, this, permanentPermission, permanentPermission, getActivity(), presenter);
            mListView.setAdapter(listAdapter);

            List<ProductDetail> productDetailList = prepareProductsList(catelogBrandDetailsList);
            total = 0.0;
            specificProductInWeekTotal = 0.0;
            specificProductDaysCount = 0;
            for (int i = 0; i < productDetailList.size(); i++) {
                ProductDetail productDetail = productDetailList.get(i);
                Log.v("quanity", productDetail.getQuantity() + "");
                Log.v("mrp", productDetail.getMrp() + "");
                Log.v("Amount", productDetail.getAmount() + "");
                // The first total after a fetch is priced at MRP, while later recalculations use
                // each product's amount.
                total = createTotalAmount(productDetail, total, "mrp");
            }

            Log.e("called specificProductInWeekTotal=", String.valueOf(specificProductInWeekTotal));
            Log.e("called total=", String.valueOf(total) + " DAYS = " + numberOfDays);
            displayTotalValue();
        }
    }

    /**
     * total holds the per-day sum on entry and the final amount on exit. For example, a per-day
     * sum of 50 over 3 days plus a specific-day total of 20 shows 170.00. Calling it twice without
     * rebuilding total would multiply by the day count again.
     */
    public void displayTotalValue() {
        // numberOfDays is at least 1 when computed from a range, so the unscaled branch is reached
        // only if the count was never positive.
        if (numberOfDays > 0) {
            total *= numberOfDays;
            total += specificProductInWeekTotal;
        } else {
            total = total + specificProductInWeekTotal;
        }
        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            tv_amount.setText(getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", total));
        } else {
            tv_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", total));
        }
    }


    /**
     * Adds catalog products that are missing from customerProducts, fills in catalog and
     * eligible-indent details, and returns the list to show. parseSpecificDateProducts then clears
     * the specific-day flag on products whose days exclude filterDate.
     */
    private List<ProductDetail> prepareProductsList(List<CatelogBrandDetails> catelogBrandDetailsList) {

        if (customerProducts == null) customerProducts = new ArrayList<>();

        for (CatelogBrandDetails details : catelogBrandDetailsList) {
            ProductDetail pd = details.prepareProductDetail(true);
            // Uses the product's equals to avoid adding a catalog product that is already listed.
            if (!customerProducts.contains(pd)) customerProducts.add(pd);
        }
        List<ProductDetail> finalList = new ArrayList<>();
        // With eligible indents, only customer products that match an indent are kept. For
        // example, indents for A and B with customer products A and C give [A]. A product matching
        // two indent entries is added twice.
        if (eligibleIndentDetails != null && eligibleIndentDetails.size() > 0) {
            for (ProductDetail pd : customerProducts) {
                for (int i = 0; i < eligibleIndentDetails.size(); i++) {
                    if (pd.getProductId().equals(eligibleIndentDetails.get(i).getProductId())) {
                        pd.setAmount(eligibleIndentDetails.get(i).getMRPAsDouble());
                        pd.setUomDescription(eligibleIndentDetails.get(i).getUomDescription());
                        pd.setMinimumQty(eligibleIndentDetails.get(i).getMinimumQuantity());
                        pd.setMultiplesOfQty(eligibleIndentDetails.get(i).getMultiplesOfQuantity());
                        pd.setProducturl(eligibleIndentDetails.get(i).getProductUrl());
                        pd.setDescription(eligibleIndentDetails.get(i).getDescription());
                        pd.setProducturlS3(eligibleIndentDetails.get(i).getProducturlS3());
                        pd.setAllowDecimals(eligibleIndentDetails.get(i).getAllowDecimals());
                        pd.setIsPromoAvailable(eligibleIndentDetails.get(i).getIsPromoAvailable());
                        pd.setIsPromoProduct(eligibleIndentDetails.get(i).getIsPromoProduct());
                        pd.setPromoName(eligibleIndentDetails.get(i).getPromoName());
                        pd.setSpecificProdPatternType(eligibleIndentDetails.get(i).getSpecificProdPatternType());
                        pd.setiDays(1);
                        finalList.add(pd);

                    }
                }
            }

            // Catalog values only fill gaps left by the indent data: a zero amount, or an empty
            // unit, URL or description. Name and GST label are always taken from the catalog.
            for (CatelogBrandDetails details : catelogBrandDetailsList) {
                for (ProductDetail pd : finalList) {
                    if (details.getProductId().equals(pd.getProductId())) {

                        if (Double.toString(pd.getAmount()) == null || pd.getAmount() == 0) {
                            pd.setAmount(details.getMRPAsDouble());
                        }

                        if (pd.getUomDescription() == null || pd.getUomDescription().equals("")) {
                            pd.setUomDescription(details.getUomDescription());
                        }

                        if (pd.getProducturl() == null || pd.getProducturl().equalsIgnoreCase("") || pd.getProducturl().equalsIgnoreCase("null")) {
                            pd.setProducturl(details.getProducturl());
                        }

                        if (pd.getProducturlS3() == null || pd.getProducturlS3().equalsIgnoreCase("") || pd.getProducturlS3().equalsIgnoreCase("null")) {
                            pd.setProducturlS3(details.getProducturlS3());
                        }
                        if (pd.getDescription() == null || pd.getDescription().equalsIgnoreCase("") || pd.getDescription().equalsIgnoreCase("null")) {
                            pd.setDescription(details.getDescription());
                        }
                        pd.setProductName(details.getProductName());
                        pd.setGstId(details.getGst_label());
                    }
                }
            }
        } else {
            // Without eligible indents, every customer product that matches the catalog takes the
            // catalog's price and unit. Images and description change only when the catalog has a
            // value other than empty or "null".
            for (CatelogBrandDetails details : catelogBrandDetailsList) {
                for (ProductDetail pd : customerProducts) {
                    if (details.getProductId().equals(pd.getProductId())) {
                        pd.setAmount(details.getMRPAsDouble());
                        pd.setUomDescription(details.getUomDescription());
                        if (details.getProducturlS3() != null && !details.getProducturlS3().equalsIgnoreCase("null") && !details.getProducturlS3().equalsIgnoreCase("")) {
                            pd.setProducturlS3(details.getProducturlS3());
                        }
                        if (details.getProducturl() != null && !details.getProducturl().equalsIgnoreCase("null") && !details.getProducturl().equalsIgnoreCase("")) {
                            pd.setProducturl(details.getProducturl());
                        }
                        if (details.getDescription() != null && !details.getDescription().equalsIgnoreCase("null") && !details.getDescription().equalsIgnoreCase("")) {
                            pd.setDescription(details.getDescription());
                        }
                        pd.setGstId(details.getGst_label());
                    }
                }
            }
            finalList = customerProducts;
        }

        parseSpecificDateProducts(finalList);

        return finalList;
    }

    @Override
    public void onCategoriesSelected(Map<String, Boolean> selectedCategories) {
        // The filter works on productList and changes only what the adapter shows. The total is
        // not recalculated here.
        List<ProductDetail> shown = ProductFilterFragmentForCustomers.productsOfCategories(mApp, selectedCategories, productList);
        if (shown != null && listAdapter != null) {
            listAdapter.updateFilteredProducts(shown);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the options menu
        inflater.inflate(R.menu.menu_supplier_search, menu);

        // Collapse and Expand the SearchView when clicked on the menu items
        MenuItemCompat.OnActionExpandListener expandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Returning true lets the item collapse; false would keep it open.
                return true; // Return true to collapse
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true; // Return true to expand
            }
        };

        // The category filter item is shown on this screen; onOptionsItemSelected handles its tap.
        menu.findItem(R.id.product_category_filter).setVisible(true);

        MenuItem searchItemproduct = menu.findItem(R.id.action_search_temp);
        SearchView searchViewPlace = (SearchView) MenuItemCompat.getActionView(searchItemproduct);
        MenuItemCompat.setOnActionExpandListener(searchItemproduct, expandListener);


        // get the SearchView
        MenuItem searchItemCustomer = menu.findItem(R.id.action_search_customer);
        SearchView searchViewCustomer = (SearchView) MenuItemCompat.getActionView(searchItemCustomer);
        // Only the customer search item forwards typed text to this fragment; the product search
        // item just gets the expand listener.
        searchViewCustomer.setOnQueryTextListener(this);
        // Collapse and Expand the SearchView when clicked on the menu items
        MenuItemCompat.setOnActionExpandListener(searchItemCustomer, expandListener);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default action.
        return false;
    }

    /*
     Search the ListView in ticker mode as the user types in the search keywords
     */
    @Override
    public boolean onQueryTextChange(String newText) {

        // Before the product list loads, listAdapter is null, so filtering is skipped.
        if (listAdapter != null) {
            // Filter.filter runs its work off the main thread and publishes the result to the
            // adapter afterwards.
            listAdapter.getFilter().filter(newText);
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.product_category_filter) {
            // The filter dialog needs the loaded products. Before a fetch succeeds, the user is
            // asked to reload instead.
            if (productList != null && productList.size() > 0) {
                ProductFilterFragmentForCustomers.newInstance(getActivity(), productList, this, presenter.getAppThemeColorCode()).show(getActivity().getSupportFragmentManager(), "category filter");
            } else {
                Toast.makeText(mApp, "There are no filter options, Please reload.", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTextOnEditTextChanged(List<ProductDetail> updatedList) {
        Log.v("onTextOnEditTextChanged", "");
        // Quantity edits change the total only after the adapter reports a price, and then the
        // adapter's list is summed rather than productList.
        if(hasPriceChange){
            total = 0.0;
            specificProductInWeekTotal = 0.0;
            specificProductDaysCount = 0;
            for (int i = 0; i < updatedList.size(); i++) {
                total = createTotalAmount(updatedList.get(i), total, "");
            }

            Log.e("called specificProductInWeekTotal=", String.valueOf(specificProductInWeekTotal));
            Log.e("called total=", String.valueOf(total) + " DAYS = " + numberOfDays);
            displayTotalValue();
        }

    }

    @Override
    public void onPriceOfAProductDetected(boolean priceChanged) {
        this.hasPriceChange = priceChanged;
    }

    @Override
    public void onSubmitClickListner() {
        // The list is redrawn before the total is recomputed, and calculateTotalAmount then hands
        // productList back to the adapter.
        listAdapter.notifyDataSetChanged();
        calculateTotalAmount();
    }

    @Override
    public void onChangeSupplierSubscriptionSuccess() {

    }

    @Override
    public void onChangeCustomerSubscriptionFailed() {

    }

    private void loadLocalProductsList() {
        if (presenter != null) {
            // Goes to the local catalog first. When that comes back empty, onLocalFetchListSuccess
            // falls back to syncProductsList.
            presenter.getLocalCatalogList();
        }
    }

    private void syncProductsList() {
        if (presenter != null && ((BaseActivity) getActivity()).isNetworkConnected()) {
            // The server sync always uses today's date, whatever filterDate holds. It is skipped
            // without any message when offline.
            presenter.syncProductCatalogList(CommonUtils.getCurrentDate());
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onLocalFetchListSuccess(List<CatelogBrandDetails> catelogBrandDetailsList) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("syncProductsList : " + catelogBrandDetailsList);
        if (catelogBrandDetailsList == null || catelogBrandDetailsList.isEmpty()) {
        } else {

            // Same merging and MRP-priced total as onFetchListSuccess, but run on the locally
            // stored catalog.
            productList = prepareProductsList(catelogBrandDetailsList);
            listAdapter = new ChangeCustomerSubscriptionsListAdapter(prepareProductsList(catelogBrandDetailsList), this, this, permanentPermission, permanentPermission, getActivity(), presenter);
            mListView.setAdapter(listAdapter);

            List<ProductDetail> productDetailList = prepareProductsList(catelogBrandDetailsList);
            total = 0.0;
            specificProductInWeekTotal = 0.0;
            specificProductDaysCount = 0;
            for (int i = 0; i < productDetailList.size(); i++) {
                ProductDetail productDetail = productDetailList.get(i);
                Log.v("quanity", productDetail.getQuantity() + "");
                Log.v("mrp", productDetail.getMrp() + "");
                Log.v("Amount", productDetail.getAmount() + "");
                total = createTotalAmount(productDetail, total, "mrp");
            }

            Log.e("called specificProductInWeekTotal=", String.valueOf(specificProductInWeekTotal));
            Log.e("called total=", String.valueOf(total) + " DAYS = " + numberOfDays);
            displayTotalValue();
        }

        // An empty local catalog triggers a server sync so that the list can still fill.
        if (catelogBrandDetailsList == null || catelogBrandDetailsList.isEmpty()) {
            syncProductsList();
        }
    }

    @Override
    public void onFetchSupplierCatalogListSuccess(List<CatelogBrandDetails> response) {

    }

    @Override
    public void onError(String message) {

    }

    /**
     * Runs after every pick or cancel in the date picker. The flags say which field was edited so
     * that the warning can reopen the picker for that field.
     */
    public void validateFromDateToDate(boolean isFromDate, boolean isToDate) {

        fromDateText = tv_fromdate.getText().toString().trim();
        toDateText = tv_todate.getText().toString().trim();
        try {
            SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
            fromDate = df.parse(fromDateText);
            toDate = df.parse(toDateText);

            // True only when the from date is strictly later than the thru date. For example, from
            // the 5th to the 3rd warns, while equal dates pass.
            if (!fromDate.before(toDate) && fromDate.compareTo(toDate) != 0) {
                if (isFromDate) {
                    showSnackbar("from date should be less than to thru date", tv_fromdate, isFromDate, isToDate);
                }
                if (isToDate) {
                    showSnackbar("from date should be less than to thru date", tv_todate, isFromDate, isToDate);
                }
            } else {
                total = 0.0;
                specificProductInWeekTotal = 0.0;
                specificProductDaysCount = 0;
                long diff = toDate.getTime() - fromDate.getTime();
                // Day count is inclusive: equal from and thru dates give 1, and a range from the
                // 1st to the 3rd of a month gives 2 + 1 = 3. The millisecond difference is divided
                // by 86,400,000 and rounded to whole days before the 1 is added.
                numberOfDays = (int) (Math.abs(Math.round(diff / (24.0 * 60 * 60 * 1000))) + 1);
                // This must run before totalling, because it can clear flags
                // that createTotalAmount reads. Specific-day totals are reset again afterwards, so
                // only the loop below contributes to them.
                checkSpecificDaysAndUpateProducts(productList);
                specificProductInWeekTotal = 0.0;
                specificProductDaysCount = 0;

                for (int i = 0; i < productList.size(); i++) {
                    total = createTotalAmount(productList.get(i), total, "");
                }
                Log.e("called specificProductInWeekTotal=", String.valueOf(specificProductInWeekTotal));
                Log.e("called total=", String.valueOf(total) + " DAYS = " + numberOfDays);
                displayTotalValue();
            }

        } catch (ParseException pe) {
            // An unparsable date only prints the trace, leaving the previous total and day count
            // on screen.
            pe.printStackTrace();
        }
    }

    /**
     * The picker opens at the parsed fromDate or toDate, so both must have been parsed before this
     * runs.
     */
    private void showDialogToPickDate(final TextView tv, final Boolean isFromDate, final Boolean isToDate) {
        Calendar calendar = Calendar.getInstance();
        if (isFromDate) {
            calendar.setTime(fromDate);
        } else {
            calendar.setTime(toDate);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

                // DatePicker months count from 0, so 1 is added before formatting; for example,
                // month 2 becomes March.
                String date = CommonUtils.getDateInAPIFormat(dayOfMonth, month + 1, year);
                tv.setText(date);
                validateFromDateToDate(isFromDate, isToDate);

            }
        }, year, month, day);

        // Cancelling still re-runs validation, which recomputes the total with the unchanged
        // dates.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dia) {
                dialog.dismiss();
                validateFromDateToDate(isFromDate, isToDate);
            }
        });
        dialog.show();
    }

    /**
     * Only checks that dates are present, and only for customers billed by date range: both empty
     * passes, and one empty shows a prompt and returns false. For everyone else it always returns
     * true.
     */
    private boolean checkToDateGreaterFrmDate() {
        if (presenter.getIsWalletDatesWiseCustomer() != null && (presenter.getIsWalletDatesWiseCustomer().equalsIgnoreCase("Y")) && tv_fromdate != null && tv_todate != null) {
            if (tv_fromdate.getText().toString().trim().equals("") && tv_todate.getText().toString().trim().equals("")) {
                return true;
            }
            if (tv_fromdate.getText().toString().trim().equals("")) {
                showSnackbarForFields("Please select From Date");
                return false;
            }
            if (tv_todate.getText().toString().trim().equals("")) {
                showSnackbarForFields("Please select To Date");
                return false;
            }
        }
        return true;
    }

    /**
     * Adds one product's amount to the running total passed in and returns the new sum. The
     * parameter hides the field, so the field changes only when the caller assigns the result.
     * Passing "mrp" prices at MRP; any other value uses the product's amount.
     */
    public double createTotalAmount(ProductDetail item, Double total, String basePrice) {

        Log.e("called item.getProductName()=", item.getProductName() + " " + item.getPatternType());
        Log.e("called item.getProductName()=", item.getProductName() + " item.getQuantity=" + item.getQuantity() + " item.getDaysOfweek()=" + item.getDaysOfweek() + " item.getQuantityAsDouble()=" + item.getQuantityAsDouble());
        if ((item.getSpecificProdPatternType() != null) && (item.isSpecificDayPrdInSelectedDt())) {
            Log.e("called item.getSpecificProdPatternType()=", item.getProductName() + " " + item.getSpecificProdPatternType());
        }
        // Items with a specific-day pattern skip this branch even when their pattern type is one
        // of the three regular ones.
        if (item.getPatternType() != null && (((item.getSpecificProdPatternType() == null) || (item.getSpecificProdPatternType().trim().equals(""))) && (item.getPatternType().equals("ALTERNATE_DAY") || item.getPatternType().equals("DAYS_OF_WEEK") || item.getPatternType().equals("ALL_DAYS")))) {
            if (item.getPatternType().equals("ALTERNATE_DAY")) {
                // For ALTERNATE_DAY the first ":" field is the quantity. For example, "2:…" at an
                // amount of 30 adds 60 and records "2" as the current-day quantity.
                String[] splitString = item.getDaysOfweek().split(":");
                Double getAltDayQty = Double.parseDouble(splitString[0]);
                if (getAltDayQty > 0 && basePrice.equals("mrp")) {
                    total = total + (getAltDayQty * item.getMrp());
                } else if (getAltDayQty > 0) {
                    total = total + (getAltDayQty * item.getAmount());
                    item.setSpecificDayCurrentDayQuanity(splitString[0]);
                } else {
                    item.setSpecificDayCurrentDayQuanity("" + 0);
                }
            } else if (item.getPatternType().equals("DAYS_OF_WEEK")) {
                try {
                    Calendar calendarObj = Calendar.getInstance();
                    // For DAYS_OF_WEEK, field i of the quantities belongs to Calendar day i + 1,
                    // and only filterDate's weekday counts. For example, a Monday (day 2) with
                    // "0:1:2:…" adds 1 × price.
                    calendarObj.setTime(CommonUtils.convertStrDDMMMMYYToDate(filterDate));
                    String dayOfWeekName = CommonUtils.getReadableDayOfWeek(calendarObj.get(Calendar.DAY_OF_WEEK));
                    if (item.getDaysOfweek() != null && !item.getDaysOfweek().trim().equals("")) {
                        String[] splitString = item.getDaysOfweek().split(":");
                        for (int i = 0; i < splitString.length; i++) {
                            if (splitString[i] != null) {
                                // Blank fields count as quantity 0 instead of failing to parse.
                                if (splitString[i].trim().equals("")) {
                                    splitString[i] = "0";
                                }
                                String currentIrrdDayName = CommonUtils.getReadableDayOfWeek((i + 1));
                                if (!currentIrrdDayName.equals("") && !dayOfWeekName.equals("") && currentIrrdDayName.equals(dayOfWeekName)) {
                                    if (basePrice.equals("mrp")) {
                                        total = total + (Double.parseDouble(splitString[i]) * item.getMrp());
                                    } else {
                                        total = total + (Double.parseDouble(splitString[i]) * item.getAmount());
                                        item.setSpecificDayCurrentDayQuanity(splitString[i]);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failing date parse or quantity parse is logged, and the product adds
                    // nothing more to the total.
                    Log.e("parseSpecificDateProducts", e.toString());
                }
            } else if (item.getPatternType().equals("ALL_DAYS")) {
                Log.e("called item.getProductName()=", item.getProductName() + " item.getQuantity=" + item.getQuantity() + " item.getDaysOfweek()=" + item.getDaysOfweek() + " item.getQuantityAsDouble()=" + item.getQuantityAsDouble());
                if (basePrice.equals("mrp")) {
                    total = total + (item.getQuantity() * item.getMrp());
                } else {
                    total = total + (item.getQuantity() * item.getAmount());
                    item.setSpecificDayCurrentDayQuanity(String.valueOf(item.getQuantity()));
                }
                // ALL_DAYS products record the day count so that per-item displays can show the
                // range length.
                item.setiDays(numberOfDays);
            }
        } else {
            double noODaysSpecificProdOcrs = 0.0;
            // Specific-day products that fall in the range are priced over each day of the range
            // and added to specificProductInWeekTotal rather than to the returned total, always at
            // the product's amount. Those outside the range fall through to the plain quantity
            // branch.
            if ((item.getSpecificProdPatternType() != null) && (!item.getSpecificProdPatternType().trim().equals("")) && (item.isSpecificDayPrdInSelectedDt())) {
                try {
                    if ((fromDateText != null) || (!fromDateText.equals("")) || (toDateText != null) || (!toDateText.equals(""))) {
                        SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy", Locale.US);

                        Calendar calendarCreatedDate = Calendar.getInstance();
                        calendarCreatedDate.setTime(df.parse(fromDateText));
                        Date fromDt = calendarCreatedDate.getTime();

                        Calendar calendarfromDate = Calendar.getInstance();
                        calendarfromDate.setTime(df.parse(toDateText));
                        Date toDt = calendarfromDate.getTime();

                        String weeklyOfDaysStr = item.getSpecificProdPatternType();
                        String qunatityOfDaysStr = null;
                        if (item.getDaysOfweek() != null) {
                            qunatityOfDaysStr = item.getDaysOfweek();
                            qunatityOfDaysStr = qunatityOfDaysStr.trim();
                        }

                        String[] daysOfWeekQty = null;
                        if (qunatityOfDaysStr != null) {
                            daysOfWeekQty = qunatityOfDaysStr.split(":");
                        }
                        Log.e("called fromDt", String.valueOf(fromDt.toString()));
                        // Walks each date from the from date to the thru date inclusive. A day
                        // adds the quantity at index dayOfWeek − 1 only when the pattern has "Y"
                        // there. For example, a Sunday-only pattern with quantity 2 over a
                        // seven-day range adds 2.
                        while (fromDt.before(toDt) || fromDt.compareTo(toDt) == 0) {
                            double specificProductDetailsNoOfDaysQty = 0;
                            int dayOfWeek = calendarCreatedDate.get(Calendar.DAY_OF_WEEK);
                            String[] splitString = weeklyOfDaysStr.split(":");
                            for (int i = 0; i < splitString.length; i++) {
                                if (((i + 1) == dayOfWeek)) {
                                    if ((splitString[i].equals("Y")) && (daysOfWeekQty != null) && (daysOfWeekQty[i] != null)) {
                                        specificProductDetailsNoOfDaysQty = Float.parseFloat(daysOfWeekQty[i]);
                                    }
                                }
                            }

                            noODaysSpecificProdOcrs = noODaysSpecificProdOcrs + specificProductDetailsNoOfDaysQty;
                            calendarCreatedDate.add(Calendar.DAY_OF_YEAR, 1);
                            fromDt = calendarCreatedDate.getTime();
                            Log.e("called fromDt", String.valueOf(fromDt.toString()));
                        }

                    }
                    // The priced amount is stored on the item and added to the shared specific-day
                    // total. For example, 2 units at an amount of 25 add 50.
                    item.setSpecifDayPrdCategoryPriceByDays(item.getAmount() * noODaysSpecificProdOcrs);
                    Log.e("called1 noODaysSpecificProdOcrs", String.valueOf(item.getSpecifDayPrdCategoryPriceByDays()));
                    specificProductInWeekTotal += (item.getAmount() * noODaysSpecificProdOcrs);
                } catch (Exception e) {
                    Log.e("parseSpecificDateProducts", e.toString());
                }
            } else {
                // Plain daily products, and specific-day products not in the range, add quantity ×
                // price once. The multiplication by the day count happens later in
                // displayTotalValue.
                if (basePrice.equals("mrp")) {
                    total = total + (item.getQuantity() * item.getMrp());
                } else {
                    total = total + (item.getQuantity() * item.getAmount());
                }
                item.setQuantityAsDouble(item.getQuantity());
                item.setiDays(numberOfDays);
                item.setSpecificDayCurrentDayQuanity(null);
            }
        }
        return total;
    }

    /**
     * Builds a seven-slot "Y/N" mask of the weekdays that occur in the from–thru range, in
     * Calendar order starting at index 0 = day 1. A range of seven or more days therefore marks
     * all of them. Each specific-day product then keeps its flag only if one of its "Y" days is in
     * the mask. Otherwise its flag is cleared, and its pattern type and days-of-week are kept.
     */
    public void checkSpecificDaysAndUpateProducts(List<ProductDetail> products) {
        boolean checkSpeificDasy = false;
        try {
            if ((fromDateText != null) || (fromDateText.equals(""))) {
                if ((toDateText != null) || (toDateText.equals(""))) {

                    SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy", Locale.US);

                    Calendar calendarCreatedDate = Calendar.getInstance();
                    calendarCreatedDate.setTime(df.parse(fromDateText));
                    Date fromDt = calendarCreatedDate.getTime();

                    Calendar calendarfromDate = Calendar.getInstance();
                    calendarfromDate.setTime(df.parse(toDateText));
                    Date toDt = calendarfromDate.getTime();

                    String weeklyOfDaysStr = "N:N:N:N:N:N:N";

                    Log.e("called fromDt", String.valueOf(fromDt.toString()));

                    // Each day in the range marks its weekday, with index dayOfWeek − 1 set to "Y"
                    // and the string rebuilt. For example, Wednesday to Friday gives
                    // "N:N:N:Y:Y:Y:N".
                    while (fromDt.before(toDt) || fromDt.compareTo(toDt) == 0) {
                        int dayOfWeek = calendarCreatedDate.get(Calendar.DAY_OF_WEEK);
                        String[] splitString = weeklyOfDaysStr.split(":");
                        for (int i = 0; i < splitString.length; i++) {
                            if (((i + 1) == dayOfWeek)) {
                                splitString[i] = "Y";
                            }
                        }
                        weeklyOfDaysStr = "";
                        for (int i = 0; i < splitString.length; i++) {
                            if (i == 0) {
                                weeklyOfDaysStr = splitString[i];
                            } else {
                                weeklyOfDaysStr = weeklyOfDaysStr + ":" + splitString[i];
                            }
                        }
                        calendarCreatedDate.add(Calendar.DAY_OF_YEAR, 1);
                        fromDt = calendarCreatedDate.getTime();

                        Log.e("called fromDt", String.valueOf(fromDt.toString()));
                    }

                    Calendar cal = Calendar.getInstance();
                    cal.setTime(CommonUtils.convertStrAPIDtToDate(fromDateText));

                    int fromDateDay = cal.get(Calendar.DAY_OF_WEEK);
                    String fromDateDayName = CommonUtils.getReadableDayOfWeek(fromDateDay);


                    cal.setTime(CommonUtils.convertStrAPIDtToDate(toDateText));
                    int toDateDay = cal.get(Calendar.DAY_OF_WEEK);
                    String toDateDayName = CommonUtils.getReadableDayOfWeek(toDateDay);

                    for (ProductDetail item : products) {
                        if ((item.getSpecificProdPatternType() != null) && (!item.getSpecificProdPatternType().trim().equals(""))) {
                            checkSpeificDasy = true;
                            String[] productDaysQtySplitString = item.getSpecificProdPatternType().split(":");
                            String[] weeklySplitString = weeklyOfDaysStr.split(":");
                            boolean isShowTxt = true;
                            // Once the product's "Y" day at some index matches a "Y" in the range
                            // mask, both indices are pushed to their ends to leave the loops with
                            // the flag settled as in range.
                            for (int i = 0; i < productDaysQtySplitString.length; i++) {
                                for (int j = 0; j < weeklySplitString.length; j++) {
                                    if ((i == j) && (productDaysQtySplitString[i].equals("Y"))) {
                                        if (weeklySplitString[j].equals("Y")) {
                                            isShowTxt = false;
                                            i = productDaysQtySplitString.length;
                                            j = weeklySplitString.length;
                                        } else {
                                            isShowTxt = true;
                                        }
                                    }
                                }
                            }
                            if (isShowTxt) {
                                item.setIsSpecificDayPrdInSelectedDt(false);
                            } else {
                                item.setIsSpecificDayPrdInSelectedDt(true);
                            }
                        }
                    }
                } else {
                    checkSpeificDasy = false;
                }
            } else {
                checkSpeificDasy = false;
            }
        } catch (Exception e) {
            Log.e("parseSpecificDateProducts", e.toString());
        }
        // Rebuilds the adapter on the same list only when at least one product has a specific-day
        // pattern, so that the updated flags are shown.
        if (checkSpeificDasy) {
            listAdapter = new ChangeCustomerSubscriptionsListAdapter(products, this, this, permanentPermission, permanentPermission, getActivity(), presenter);
            mListView.setAdapter(listAdapter);
        }
    }

    /**
     * Looks at the single filterDate only, and can only clear the flag: a product whose pattern
     * has no "Y" on that weekday loses it. For example, a Monday-only pattern with a Tuesday
     * filterDate is cleared, while matching products keep whatever flag they already had.
     */
    public void parseSpecificDateProducts(List<ProductDetail> productDetailList) {

        try {
            Calendar calendarObj = Calendar.getInstance();
            // A filterDate that fails to convert is logged and leaves every flag as it was.
            calendarObj.setTime(CommonUtils.convertStrDDMMMMYYToDate(filterDate));
            String dayOfWeekName = CommonUtils.getReadableDayOfWeek(calendarObj.get(Calendar.DAY_OF_WEEK));
            for (ProductDetail item : productDetailList) {
                if ((item.getSpecificProdPatternType() != null) && (!item.getSpecificProdPatternType().trim().equals(""))) {
                    String weeklyOfDaysStr = item.getSpecificProdPatternType();
                    boolean isShowTxt = true;
                    String[] splitString = weeklyOfDaysStr.split(":");
                    for (int i = 0; i < splitString.length; i++) {
                        if (splitString[i].equals("Y")) {
                            String currentIrrdDayName = CommonUtils.getReadableDayOfWeek((i + 1));
                            if (!currentIrrdDayName.equals("") && !dayOfWeekName.equals("") && currentIrrdDayName.equals(dayOfWeekName)) {
                                isShowTxt = false;
                            }
                        }
                    }
                    if (isShowTxt) {
                        item.setIsSpecificDayPrdInSelectedDt(false);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("parseSpecificDateProducts", e.toString());
        }
    }

    private void getCustomerProductSubscriptions() {
        // Needs both the presenter and a connection; offline, nothing is requested and the list
        // stays empty.
        if (presenter != null && ((BaseActivity) getActivity()).isNetworkConnected()) {
            presenter.getCustomerSubscriptionsForAgent(customerId, filterDate);
        }
    }

    @Override
    public void onRetailerWiseIndentDetailsSucess(RetailerWiseIndentResponse retailerIndentPlacedContainer) {

    }

    @Override
    public void onRetailerWiseIndentDetailsError(String message) {

    }

    @Override
    public void onRetailerWiseIndentDetailsFailed(int code, String errorBody) {

    }

    /**
     * Shows a status card that the user can close only through its button, because it is not
     * cancelable. The success message uses the raw double total, so an amount of 170 reads
     * "170.0", not "170.00".
     */
    private void showOrderStatusDialog(boolean isSuccess) {
        String msg = "";
        final Dialog indentSuccessOrFailedDialog = new Dialog(getActivity());
        indentSuccessOrFailedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        indentSuccessOrFailedDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        indentSuccessOrFailedDialog.setCancelable(false);
        indentSuccessOrFailedDialog.setContentView(R.layout.layout_dialog_indent_success_or_failed);
        CardView cardView = (CardView) indentSuccessOrFailedDialog.findViewById(R.id.cv_status);
        ImageView iv_tick_or_cross = (ImageView) indentSuccessOrFailedDialog.findViewById(R.id.iv_tick_or_cross);
        TextView tv_status_heading = (TextView) indentSuccessOrFailedDialog.findViewById(R.id.tv_status_heading);
        TextView tv_message = (TextView) indentSuccessOrFailedDialog.findViewById(R.id.tv_message);
        TextView txt_ok = (TextView) indentSuccessOrFailedDialog.findViewById(R.id.txt_ok);
        TextView txt_viewDetails = (TextView) indentSuccessOrFailedDialog.findViewById(R.id.txt_viewDetails);
        TextView tv_indentdate = (TextView) indentSuccessOrFailedDialog.findViewById(R.id.tv_indentdate);
        TextView tv_indenttime = (TextView) indentSuccessOrFailedDialog.findViewById(R.id.tv_indenttime);
        Date c = Calendar.getInstance().getTime();
        // The time is formatted in the device's default locale. A 12-hour hour is followed by an
        // am/pm marker.
        SimpleDateFormat df = new SimpleDateFormat("hh:mma");
        String formattedTime = df.format(c);

        if (isSuccess) {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.light_greenPoly));
            iv_tick_or_cross.setImageResource(R.drawable.tick_order_placed_status);
            tv_status_heading.setText("Success!");
            tv_status_heading.setTextColor(getResources().getColor(R.color.light_greenPoly));
            txt_ok.setText("Done");
            msg = "Order placed for Rs " + total;
            // The view-details link is hidden in both branches, so its click listener below is
            // reached only if the layout makes the link visible some other way.
            txt_viewDetails.setVisibility(View.GONE);
        } else {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.text_bg_stroke));
            iv_tick_or_cross.setImageResource(R.drawable.clear_order_placed_status);
            tv_status_heading.setText("Failed!");
            tv_status_heading.setTextColor(getResources().getColor(R.color.text_bg_stroke));
            txt_ok.setText(getResources().getString(R.string.dialog_close));
            txt_viewDetails.setVisibility(View.GONE);
            msg = "Failed to place your indent!";
        }
        tv_message.setText(msg);
        tv_indentdate.setText(CommonUtils.getCurrentDateInAPIFormat());
        tv_indenttime.setText(" " + formattedTime);
        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indentSuccessOrFailedDialog.dismiss();
                // Only success moves on to the subscription screen; on failure Close just
                // dismisses the card.
                if (isSuccess) {

                    CustomerSubscriptionActivity.launchScreen(getActivity(), customerId, 2, AppConstants.REDIRECTED_FROM_IDENTIFIER_VALUE);
                }
            }
        });
        txt_viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSuccess) {
                    if (isNetworkConnectedForSnackBar()) {
                        getActivity().finish();
                        PrepaidWalletTransactionActivity.launchScreen(getActivity(), customerId, presenter.getRetailerName(), presenter.getNeftAcctNumber(), presenter.getNeftIfscCode(), "1");
                    } else {
                        showSnackbar();
                    }
                }
            }
        });
        indentSuccessOrFailedDialog.show();
        // The width is set after show, when the window exists, so that the card spans the screen
        // width.
        indentSuccessOrFailedDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
