/*
 * Builds a customer dashboard screen that shows balance, deposit, agent details, and today's and
 * month-to-date quantities and amounts, plus a grid of quick actions. After the view is created it
 * builds the action grid and asks the presenter for the locally stored profile; the presenter
 * calls back with success, which fills the views, or with failure, which triggers one network
 * sync. A network sync also runs from the refresh menu item, from a global sync flag when the view
 * is created, and on resume after a payment reported as "success" in the host intent. Each profile
 * update also runs the app-update reminder, whose counters live in SharedPreferences. The
 * presenter is attached in onCreateView and detached in onDestroyView, so view callbacks only
 * arrive between those two points.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.DebitPaymentTypes;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.data.model.PaymentMethodTypes;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.PromotionDetails;
import in.dorravel.suprabhat.data.model.QuickActionItem;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogFragment;
import in.dorravel.suprabhat.ui.Feedback.FeedbackTabActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.GlobalForSynchronization;
import in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkDialogFragment;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListActivity;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionActivity;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsActivity;
import in.dorravel.suprabhat.ui.notifications.NotificationsActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DummyCustomerFragment extends BaseFragment implements CustomerDashboardMVPView,
        QuickActionGridAdapter.onListItemClickListener, CustomerNoMilkDialogFragment.Callback {

    private static final String TAG = CustomerDashboardFragment.class.getSimpleName();
    private static final int PERMISSION_READ_STATE = 1500;
    /**
     * Indexed by Calendar.MONTH, which is zero-based, so MONTH 0 gives "January" and MONTH 11
     * gives "December".
     */
    String[] monthNames = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    @BindView(R.id.cd_customer_balance)
    TextView balanceView;
    @BindView(R.id.cd_deposit)
    TextView depositAmt;
    @BindView(R.id.cd_agent_name)
    TextView agentNameView;

    @Inject
    CustomerDashboardPresenter mPresenter;
    @BindView(R.id.cd_agent_phone_number)
    TextView agentPhoneNumberView;
    @BindView(R.id.cd_quantity_perday)
    TextView quantityPerDayView;
    @BindView(R.id.tv_custId)
    TextView tv_custId;
    @BindView(R.id.tv_custName)
    TextView tv_custName;
    @BindView(R.id.tv_custMobile)
    TextView tv_custMobile;
    @BindView(R.id.cd_contact_icon)
    TextView agentContactIconView;
    @BindView(R.id.cd_quantity_permonth)
    TextView mMonthQuantity;
    @BindView(R.id.monthlyamount)
    TextView mMonthAmount;
    @BindView(R.id.cd_grid_quick_actions)
    RecyclerView listView;
    @BindView(R.id.fr_main)
    FrameLayout fr_main;
    @BindView(R.id.month_label)
    TextView mMonth_label;
    @BindView(R.id.month_server_label)
    TextView mMonth_server_label;
    /**
     * Stays null until the first successful profile callback; the agent-call click and PayNow both
     * check for null before using it.
     */
    CustomerProfileDetailsResponse.CustomerProfile customerProfile;
    @BindView(R.id.today_label)
    TextView mToday_label;
    @BindView(R.id.today_date_label)
    TextView mToday_date_label;
    @BindView(R.id.todayamount)
    TextView mTodayAmount;
    String paymentStatus;
    /**
     * Lets one failed local load fall back to a network sync; set back to true on every local
     * load.
     */
    boolean retryPending = true;
    /**
     * Set from the built action list and used as the grid's span count, so all actions sit on one
     * row.
     */
    int quickActionCount = 0;
    /**
     * Captured in onCreate; onResume reads its extras to detect a completed payment.
     */
    Intent activityIntent;
    /**
     * Both product lists are set in updateView and only decide whether the day or month card opens
     * a dialog or shows a toast.
     */
    List<ProductDetail> dayProductDetails;
    List<ProductDetail> monthProductDetails;
    /**
     * Installed app's versionCode, read in doerOfLatestVersion; if the lookup fails it keeps its
     * previous value, which starts at 0.
     */
    int currentVersionCode = 0;
    @BindView(R.id.day_wise_cardview)
    CardView mDay_cardview;
    @BindView(R.id.month_wise_cardview)
    CardView mMonth_cardview;
    /**
     * Comes from the "customer_id" argument, or from the "MY_PREFS_NAME" preferences after a
     * successful payment; passed to every screen the quick actions open.
     */
    private String mCustomerId;
    private String agentID;

    public DummyCustomerFragment() {
        //Empty Constructor
    }

    /**
     * Re-arms the single retry before the local read, so if this read fails,
     * onGetCustomerProfileForDashBoardFailed starts one network sync.
     */
    private void getLocalCustomerProfileForDashBoard() {
        retryPending = true;
        mPresenter.getLocalCustomerProfileForDashBoard();
    }

    /**
     * Puts the id under the "customer_id" argument key, the same key onCreate reads.
     */
    public static CustomerDashboardFragment newInstance(String customerId) {
        CustomerDashboardFragment fragment = new CustomerDashboardFragment();
        Bundle args = new Bundle();
        args.putString("customer_id", customerId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each item's first value is the action id that onListItemClicked switches on, and list order
     * is display order. PayNow and Transactions are left out when the presenter's flag equals "Y"
     * in any case, so the grid holds four to six items; for example, both flags "Y" gives 4.
     */
    private ArrayList<QuickActionItem> prepareQuickActionList() {
        ArrayList<QuickActionItem> quickActionItems = new ArrayList<>();
        quickActionItems.add(new QuickActionItem(4, R.drawable.icon_subscribe, "Subscriptions"));
        quickActionItems.add(new QuickActionItem(1, R.drawable.icon_no_milk, "Pause Supply"));
        if (!mPresenter.disablePayNow().equalsIgnoreCase("Y")) {
            quickActionItems.add(new QuickActionItem(0, R.drawable.icon_make_paymnet, "PayNow"));
        }

        quickActionItems.add(new QuickActionItem(3, R.drawable.icon_catalog, "Catalog"));
        if (!mPresenter.disableTransactions().equalsIgnoreCase("Y")) {
            quickActionItems.add(new QuickActionItem(2, R.drawable.icon__transactions, "Transactions"));
        }

        quickActionItems.add(new QuickActionItem(8, R.drawable.icon_feedback, "Feedback"));

        // Must be set before initialize builds the GridLayoutManager, which reads it as the span
        // count.
        quickActionCount = quickActionItems.size();
        return quickActionItems;
    }

    /**
     * Shows the update prompt with the given version text. It cannot be cancelled by back or an
     * outside tap, so only Later or Update closes it, and both dismiss it.
     */
    private void showDialog(String latestAppName){

        final Dialog dialog = new Dialog(getActivity());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_latest_version_dialog);
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        TextView tv_later = dialog.findViewById(R.id.tv_later);
        TextView tv_update = dialog.findViewById(R.id.tv_update);
        TextView tv_message = dialog.findViewById(R.id.tv_mid_message);

        String updateMsg = "An updated version "+ latestAppName + " of the app is available in playstore. Please update the app to serve you better.";
        tv_message.setText(updateMsg);

        tv_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String appPackageName = getActivity().getPackageName();
                try {
                    // Opens the Play Store details page for this app's own package; if no
                    // installed activity can handle the view intent, a toast appears instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName +
                            "&hl=en")));
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(getActivity(), "Error opening playstore", Toast.LENGTH_SHORT).show();
                }

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Copies the profile into every dashboard view. The currency prefix depends on the presenter's
     * currency code: "Bangladesh" (any case) uses the taka helper, and anything else, including
     * null, uses the rupee helper. The same test is repeated for balance and deposit, today's
     * amount, and the monthly amount.
     */
    private void updateView(CustomerProfileDetailsResponse customerProfileDetailsResponse) {

        customerProfile = customerProfileDetailsResponse.getCustomerProfile();
        // The supply type is passed to the presenter before any view is filled.
        mPresenter.setSupplierType(customerProfile.getSupplyType());
        if (mPresenter.getCurrenySymbolCode() != null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            balanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getBalance()));
            depositAmt.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getSecurityDepositAmount()));
        } else {
            balanceView.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getBalance()));
            depositAmt.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getSecurityDepositAmount()));
        }
        quantityPerDayView.setText(customerProfile.getTotalPacketsAsString());
        agentID = customerProfile.getRetailerPartyId();
        tv_custName.setText(customerProfile.getCustomerName());
        tv_custMobile.setText(customerProfile.getCustomerContactNo());

        tv_custId.setText(customerProfile.getDisplayCode());
        String agentName = customerProfile.getRetailerName();
        // The avatar letter is the first character of the trimmed name, upper-cased; for example "
        // abc" gives "A". A null or empty name leaves the previous text.
        if (agentName != null && !TextUtils.isEmpty(agentName)) {
            agentContactIconView.setText(agentName.trim().substring(0, 1).toUpperCase());
        }
        agentNameView.setText(agentName);
        agentPhoneNumberView.setText(customerProfile.getRetailerContactNumber());
        quantityPerDayView.setText(customerProfile.getDayQty() + "");
        if (mPresenter.getCurrenySymbolCode() != null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            mTodayAmount.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getDayAmount()));
        } else {
            mTodayAmount.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getDayAmount()));
        }
        mMonthQuantity.setText(customerProfile.getMonthQty() + "");
        if (mPresenter.getCurrenySymbolCode() != null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            mMonthAmount.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), customerProfile.getMonthAmount()));
        } else {
            mMonthAmount.setText(CommonUtils.prefixRupeeSymbol(getContext(), customerProfile.getMonthAmount()));
        }
        // The month label comes from the device calendar, not from the server data.
        Calendar c = Calendar.getInstance();
        String currentMonth = monthNames[c.get(Calendar.MONTH)];
        mMonth_label.setText(getResources().getString(R.string.label_month_to_date));
        mMonth_server_label.setText("(" + currentMonth + ")");
        mToday_label.setText("Today");
        mToday_date_label.setText("(" + CommonUtils.getCurrentDateInAPIFormat() + ")");

        // The filtered list only decides whether the day card opens; the dialog itself receives
        // getProductDetails.
        dayProductDetails = customerProfile.getFilteredProductDetails();
        monthProductDetails = customerProfile.getMonthlyproductDetails();
        if (dayProductDetails != null) {
            dayProductDetails.isEmpty();
        }
        // Runs on every successful profile update, passing the server's version number, the
        // allowed reminder count, and the text shown in the dialog.
        doerOfLatestVersion(customerProfile.getLatestAppVersion(),customerProfile.getUpdateAppVersionCountReminder(),customerProfile.getLatestAppVersionCode());

    }

    /**
     * Keeps the update-reminder state in the "LatestVersionManager" preferences. The count goes up
     * at most once per calendar day while it is below the allowed count. When the count equals the
     * allowed count, that server version is stored as rejected and the counters reset, so it is
     * not counted again. Example: with count 3, the three days it is counted bump the stored count
     * 1, 2, 3. The next check then stores the version as rejected. Each day it is counted, the
     * update dialog is shown.
     */
    public void doerOfLatestVersion(int backEndVersion,int count,String appName)
    {
        //SharedPreferences initialization
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("LatestVersionManager", Context.MODE_PRIVATE);
        SharedPreferences.Editor et = sharedPreferences.edit();

        //to get current version code
        try {
            // versionCode of the installed package, compared below with the server version.
            currentVersionCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        //info from shared Preferences
        int rejectedVersion = sharedPreferences.getInt("rejectedVersion",0);
        int countStored = sharedPreferences.getInt("countStored",0);
        // The "N/A" default never equals a real date, so the first eligible check always counts
        // and shows the dialog.
        String dateStored = sharedPreferences.getString("dateStored","N/A");
        String currentDate = CommonUtils.getCurrentDate();

        //backEndVersion is what we get from BackEnd
        //currentVersionCode is what user currently is using

        if(backEndVersion > rejectedVersion && backEndVersion > currentVersionCode)
        {
            if(countStored < count)
            {
                // At most one count and one dialog per day. Example with count 3: the first load
                // on day one goes from 0 to 1 and shows the dialog, and a second load that same
                // day changes nothing.
                if(!dateStored.equals(currentDate))
                {
                    et.putString("dateStored",currentDate);
                    et.putInt("countStored",++countStored);
                    showDialog(appName);
                }

            }
            else if(countStored == count)
            {
                et.putInt("rejectedVersion",backEndVersion);
                et.putString("dateStored","N/A");
                et.putInt("countStored",0);
            }

        }
        else if(backEndVersion == currentVersionCode){
            et.putString("dateStored","N/A");
            et.putInt("countStored",0);
        }
        et.apply();
        et.commit();
    }

    /**
     * Calls the presenter only when it exists and the network is up; the outcome arrives through
     * onExpireAuthenticationSuccessful or onExpireAuthenticationFailed.
     */
    public void expireAuthenticationToken(){
        if(mPresenter != null && isNetworkConnectedForSnackBar()){
            mPresenter.expireAuthenticationToken();
        }
        else {
            showSnackbar();
        }
    }
    /**
     * Sets a minimum height of the display height minus 100 pixels and wires the action grid. The
     * adapter is built before the layout manager, so quickActionCount already holds the item count
     * when it becomes the span count. It ends by starting the local profile load.
     */
    public void initialize(View view) {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        fr_main.setMinimumHeight(display.getHeight() - 100);
        QuickActionGridAdapter quickActionGridAdapter =
                new QuickActionGridAdapter(getActivity(), prepareQuickActionList(), this);
        listView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),
                quickActionCount);

        listView.setLayoutManager(layoutManager);
        listView.setAdapter(quickActionGridAdapter);
        SubscribedProductListAdapter subscribedProductListAdapter =
                new SubscribedProductListAdapter(null, null, true, mPresenter.getCurrenySymbolCode(), mPresenter.getEnableLtrsDisplay(), mPresenter.getAppThemeColorCode());
        getLocalCustomerProfileForDashBoard();
    }


    /**
     * Shows the host activity's progress bar with the given message resource; the no-argument
     * overload below uses a fixed customer-details message.
     */
    @Override
    public void onAPICallStarted(int resId) {
        ((BaseActivity) getActivity()).showProgressbar(resId);
    }


    /**
     * The agent row dials the retailer's number only once a profile has loaded. The day and month
     * cards open a product dialog only when their list is non-null and non-empty, and otherwise
     * show a toast.
     */
    @OnClick({R.id.cd_agent_contact_layout, R.id.day_wise_cardview, R.id.month_wise_cardview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cd_agent_contact_layout:
                if (customerProfile != null) {
                    CommonUtils.makeCall(getActivity(), customerProfile.getRetailerContactNumber());
                }
                break;
            case R.id.day_wise_cardview:
                if (dayProductDetails != null && dayProductDetails.size() > 0) {

                    DashBoardProductDialogFragment.newInstance(customerProfile.getProductDetails(),mPresenter.getRetailedIdOfCustomer()).show(getFragmentManager(), "ChangeOrder");

                } else {
                    Toast.makeText(getActivity(), "No products Available.", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.month_wise_cardview:
                if (monthProductDetails != null && monthProductDetails.size() > 0) {
                    DashBoardProductDialogFragment.newInstanceForMonth(customerProfile.getMonthlyproductDetails(),mPresenter.getRetailedIdOfCustomer()).show(getFragmentManager(), "ChangeOrder");

                } else {
                    Toast.makeText(getActivity(), "No products Available.", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * The customer id is saved to "MY_PREFS_NAME" with a synchronous commit, so onResume can
     * recover it after a payment flow. The host intent is kept for onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mCustomerId = getArguments().getString("customer_id");
            SharedPreferences prefs = getActivity().getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("customerId", mCustomerId);
            editor.commit();
        }
        activityIntent = getActivity().getIntent();
    }

    /**
     * Inflates the profile menu and makes the notification icon inside the action view open the
     * notifications screen.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_customer_profile, menu);
        final MenuItem alertMenuItem = menu.findItem(R.id.action_notifications);
        View rootView = alertMenuItem.getActionView();


        TextView tv_Count = (TextView) rootView.findViewById(R.id.tv_item_count_action_bar);

        ImageView tv = (ImageView) rootView.findViewById(R.id.iv_notification_icon);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationsActivity.launchScreen(getActivity());
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Binds views and attaches the presenter before any load can call back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_dashboard_new, container, false);
        ButterKnife.bind(this, view);
        mPresenter.attachView(this);
        Timber.tag(TAG);

        // The global flag is consumed: it is reset to 0 before syncing, so each time it is set to
        // 1 causes one sync.
        if (GlobalForSynchronization.sync_indicator == 1) {

            GlobalForSynchronization.sync_indicator = 0;

            syncCustomerProfileForDashBoard();

        }
        return view;
    }

    /**
     * Removing the payment extra from the host intent stops a later onResume from treating the
     * same payment as new and syncing again.
     */
    @Override
    public void onDestroy() {
        getActivity().getIntent().removeExtra("paymentOnSuccss");

        super.onDestroy();

    }

    /**
     * Detaches the presenter from the view that was bound in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }

    }

    @Override
    public void onError(Throwable throwable) {
        ((BaseActivity) getActivity()).onAPICallError(throwable);
    }


    @Override
    public void onExpireAuthenticationFailed(int errorCode, String errorMsg){
        ((BaseActivity) getActivity()).onAPICallFailure(errorCode, errorMsg);
    }

    /**
     * After the token is expired on the server side, the progress bar stops and the user is logged
     * out.
     */
    @Override
    public void onExpireAuthenticationSuccessful() {
        ((BaseActivity) getActivity()).stopProgressbar();
        ((BaseActivity) getActivity()).logoutUser(getActivity(), "");
    }

    @Override
    public void onGetCustomerProfileForDashBoardFailed(int errorCode, String errorMsg) {
        ((BaseActivity) getActivity()).onAPICallFailure(errorCode, errorMsg);
    }

    /**
     * Stops the progress bar before the view is filled from the response.
     */
    @Override
    public void onGetCustomerProfileForDashBoardSuccess(CustomerProfileDetailsResponse customerProfileDetailsResponse) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onGetLocalCustomerDashboardDetailsSuccess update" + customerProfileDetailsResponse.getCustomerProfile());
        updateView(customerProfileDetailsResponse);
    }

    /**
     * Dispatches on the ids set in prepareQuickActionList: 1 pause supply, 0 pay, 3 catalog, 4
     * subscriptions, 2 transactions, 8 feedback. Every action except the catalog needs a network
     * connection and otherwise shows a snackbar. PayNow does nothing until a profile has loaded.
     */
    @Override
    public void onListItemClicked(QuickActionItem item) {
        switch (item.getActionId()) {
            case 1:
                if (isNetworkConnectedForSnackBar()) {
                    CustomerNoMilkDialogFragment noMilkDialogFragment =
                            CustomerNoMilkDialogFragment.newInstance(null, mCustomerId, 2, null);
                    noMilkDialogFragment.show(getChildFragmentManager(), "No Milk Fragment");
                } else {
                    showSnackbar();
                }
                break;
            case 0:
                if (customerProfile == null) {
                    break;
                }
                if (isNetworkConnectedForSnackBar()) {
                    // The payment screen receives the current balance as the amount, together with
                    // the retailer, customer and NEFT details from the loaded profile.
                    Intent intent = new Intent(getActivity(), AtomPaymentActivity.class);
                    intent.putExtra("partyId",customerProfile.getRetailerPartyId());
                    intent.putExtra("productID",mPresenter.getAtomProductId());
                    intent.putExtra("isFrom","1");
                    intent.putExtra("contactnumber",mPresenter.getUserContactNumber());
                    intent.putExtra("agentID",agentID);
                    intent.putExtra("customerId",mCustomerId);
                    intent.putExtra("amount",customerProfile.getBalance());
                    intent.putExtra("neftAccNum",customerProfile.getNeftAccNum());
                    intent.putExtra("neftIfscCode",customerProfile.getNeftIfscCode());

                    startActivity(intent);
                } else {
                    showSnackbar();
                }
                break;

            case 3:
                CustomerProductSubscriptionListActivity.launchScreen(getActivity(), null,
                        null,
                        null,
                        mCustomerId,
                        null,
                        3);

                break;
            case 4:
                if (isNetworkConnectedForSnackBar()) {
                    // The host activity is finished first, so leaving the subscription screen does
                    // not come back to this dashboard.
                    getActivity().finish();
                    CustomerSubscriptionActivity.launchScreen(getActivity(),
                            mCustomerId,
                            2,
                            "CUSTOMERDASHBOARD");
                } else {
                    showSnackbar();
                }
                break;
            case 2:
                if (isNetworkConnectedForSnackBar()) {
                    CustomerTransactionsActivity.launchScreen(getActivity(), mCustomerId,mPresenter.getRetailedIdOfCustomer());
                } else {
                    showSnackbar();
                }
                break;

            case 8:
                if (isNetworkConnectedForSnackBar()) {
                    FeedbackTabActivity.launchScreen(getActivity());
                }
                else {
                    showSnackbar();
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh always goes to the network rather than the local copy; the item is still passed
        // on to super.
        if (item.getItemId() == R.id.action_refresh) {
            syncCustomerProfileForDashBoard();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks on every resume while the host intent still carries "paymentOnSuccss" equal to
     * "success". It then reloads the customer id from preferences, falling back to "No name
     * defined" if none was ever stored, and syncs.
     */
    @Override
    public void onResume() {
        Bundle bundle = activityIntent.getExtras();
        if (bundle != null) {
            paymentStatus = bundle.getString("paymentOnSuccss", "");
            if (paymentStatus != null && paymentStatus.equals("success")) {
                SharedPreferences prefs = getActivity().getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
                mCustomerId = prefs.getString("customerId", "No name defined");
                syncCustomerProfileForDashBoard();
            }
        }
        super.onResume();
    }

    /**
     * initialize needs the views bound in onCreateView, so it runs here rather than earlier.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(view);
    }

    /**
     * Needs both an attached presenter and a network connection; otherwise only a snackbar is
     * shown.
     */
    public void syncCustomerProfileForDashBoard() {
        if (mPresenter != null && isNetworkConnectedForSnackBar()) {
            mPresenter.syncCustomerProfileForDashBoard(mCustomerId);
        } else {
            showSnackbar();
        }
    }

    @Override
    public void onAPICallStarted() {
        ((BaseActivity) getActivity()).showProgressbar(R.string.dialog_message_loading_customer_details);
    }

    /**
     * The first failure after a local load starts a network sync and clears the flag, so a later
     * call here only stops the progress bar.
     */
    @Override
    public void onGetCustomerProfileForDashBoardFailed() {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onGetLocalCustomerDashboardDetailsFailed");
        if (retryPending) {
            syncCustomerProfileForDashBoard();
        }
        retryPending = false;
    }

    /**
     * From here down, the remaining view and dialog callbacks have empty bodies, so the events
     * they report change nothing on this screen.
     */
    @Override
    public void onApiCallFailure(String errorMsg) {

    }

    @Override
    public void onApiCallStarted() {

    }

    @Override
    public void OnMakeCreditOrDebitSuccessful(String msg) {

    }

    @Override
    public void onNoMilkRequestFailure() {

    }

    @Override
    public void onNoMilkRequestSuccessful() {

    }

    @Override
    public void stopProgressBar() {

    }

    @Override
    public void onSendInviteSMSFailed() {

    }

    @Override
    public void onSendInviteSMSSuccessful() {

    }

    @Override
    public void onSendPaymentReminderFailed() {

    }

    @Override
    public void onSendPaymentReminderSuccessful() {

    }

    @Override
    public void onFetchListSuccess(List<CatelogBrandDetails> categorysList) {

    }

    @Override
    public void onFetchSupplierCatalogListSuccess(List<CatelogBrandDetails> categorysList) {

    }

    @Override
    public void onGetOffers(List<PromotionDetails> promotionsList) {

    }

    @Override
    public void onGetLocalPaymenttypeListSuccess(List<PaymentMethodTypes> paymentslist) {

    }

    @Override
    public void onGetLocalDebitPaymenttypeListSuccess(List<DebitPaymentTypes> debitPaymentlist) {

    }

    @Override
    public void onGetLocalCatelogDetailSuccess(List<CatelogBrandDetails> catelog_details) {

    }

    @Override
    public void onProfilePictureUpdated() {

    }

    @Override
    public void onProfilePictureCancelled() {

    }

    @Override
    public void onDelInstructionSendingSuccess(Object objRes) {

    }

    @Override
    public void onErrorOfDelInstruction(Throwable e) {

    }

    @Override
    public void onDelInstructionSendingFailure(String errMsg) {

    }
    @Override
    public void onDynamicTableDetailsSucess(List<EligibleProdList> dynamicProductList) {

    }

    @Override
    public void onDynamicTableDetailsSucessForSnackBar(List<EligibleProdList> dynamicProductList) {

    }

    @Override
    public void onDynamicTableDetailsError(Throwable throwable) {

    }
    @Override
    public void onDynamicTableDetailsErrorForSnackBar(Throwable throwable) {

    }

    @Override
    public void onAssetPopupSuccess(String s) {

    }

    @Override
    public void onAssetPopupField(String s) {

    }
}
