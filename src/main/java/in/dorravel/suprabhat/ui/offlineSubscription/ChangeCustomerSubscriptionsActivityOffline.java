/*
 * Lets a customer view and edit product quantities for one route, date and shift while offline,
 * then save them locally or sync them to the server. onCreate reads the launch extras and asks the
 * presenter for the stored customer profile. That callback finds this route's subscription entry
 * and eligible indent list, then requests the route's stored product list, falling back to the
 * general eligible list when that is empty or fails. The loaded list is merged with subscribed
 * quantities and shown in the adapter, whose edits come back through OnEditCategoryTextChanged.
 * Submit saves locally and arms a cutoff reminder, apply syncs nonzero quantities, and cancel
 * clears the stored table.
 */
package in.dorravel.suprabhat.ui.offlineSubscription;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.local.DatabaseHelper;
import in.dorravel.suprabhat.data.model.CustomerProductDetails;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.EligibleIndentDetails;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.SubscriptionsDataListResponse;
import in.dorravel.suprabhat.ui.IndentCutOffNotification.AlarmReceiver;
import in.dorravel.suprabhat.ui.IndentCutOffNotification.StartMyServiceAtBootReceiver;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.GlobalForSynchronization;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Acts both as the presenter's view and as the adapter's edit listener, so presenter callbacks and
 * user edits both write to eligibleProducts.
 */
public class ChangeCustomerSubscriptionsActivityOffline extends BaseActivity implements CustomerSubscriptionOfflineMvp, ChangeSupplierSubscriptionsListAdapterOffline.EditCategoryTextValueChangeCallBack {

    @Inject
    CustomerSubscriptionOfflinePresenter presenter;
    LinearLayoutManager layoutManager;
    ChangeSupplierSubscriptionsListAdapterOffline adapter;
    /**
     * Filled from the launch intent in onCreate and null when an extra is absent; customerId and
     * routeId together form the local table key used by load, save and delete.
     */
    String date, routeId, routeLabel, subscriptionShift, customerId;

    /**
     * Scratch values reused on each inner pass of setRecyclerView.
     */
    String productId;
    @Inject
    DatabaseHelper databaseHelper;
    /**
     * The list the adapter shows and the user edits. Local load callbacks and adapter edits
     * replace it. Submit saves it whole, and apply filters it into selectedProducts.
     */
    List<EligibleProdList> eligibleProducts = new ArrayList<>();
    CustomerProfileDetailsResponse customerProfile;
    /**
     * Set in apply's confirm handler from the last subscription entry whose route id matches, then
     * passed to the presenter.
     */
    String quantityText, subscriptionId, subscriptionTypeId, subscriptionCustomerId;
    /**
     * Taken from the loaded profile; its size is passed to the offline subscription screen on back
     * press.
     */
    List<SubscriptionsDataListResponse> subscriptionDataList = new ArrayList<>();
    public static int index;
    public static int isSingleRoute = 0;
    /**
     * Products eligible on this route, picked by route name; used to filter the general product
     * list in onGetEligibleProdListLocalSuccess.
     */
    List<EligibleIndentDetails> eligibleIndentDetails = new ArrayList<>();
    List<ProductDetail> productDetails;
    List<CustomerProductDetails> customerProductDetails;
    /**
     * Submit only checks its size to decide whether to save; the list written to the database is
     * eligibleProducts.
     */
    List<EligibleProdList> productsToSubmit = new ArrayList<>();
    @BindView(R.id.supplier_subscriptions_list)
    RecyclerView supplier_subscriptions_list;
    @BindView(R.id.button_submit)
    Button submitButton;
    @BindView(R.id.button_cancel)
    Button button_delete;
    @BindView(R.id.button_apply)
    Button button_apply;
    @BindView(R.id.Hdate)
    TextView hDate;
    @BindView(R.id.routeName)
    TextView routeName;
    @BindView(R.id.shiftName)
    TextView shiftName;
    /**
     * The products sent to the presenter when the user confirms a sync.
     */
    List<EligibleProdList> selectedProducts = new ArrayList<>();
    /**
     * Cutoff time of the matching route entry. It is parsed after ":00" is appended, so it is
     * expected as "HH:mm". It is also sent to the alarm receiver.
     */
    String cutoffTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, and ButterKnife.bind must follow setContentView
        // so the bound ids exist.
        activityComponent().inject(this);
        setContentView(R.layout.supplier_change_subscriptions_offline);
        ButterKnife.bind(this);
        presenter.attachView(this);

        if (getIntent() != null) {

            date = getIntent().getStringExtra("date");
            routeId = getIntent().getStringExtra("routeId");
            routeLabel = getIntent().getStringExtra("routeName");
            subscriptionShift = getIntent().getStringExtra("subscriptionShiftName");
            customerId = getIntent().getStringExtra("customer_id");
        }
        // Runs after the extras are read, because the labels and the later loading use them.
        initialize();
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    private void initialize() {

        setupToolbar();
        // Asynchronous; its success callback drives the remaining load chain and finally builds
        // the list.
        presenter.getLocalCustomerProfileForDashBoard();
        shiftName.setText("Shift : " + subscriptionShift);
        hDate.setText("Date : " + date);
        routeName.setText("Route Name : " + routeLabel);

        // Uses request code 2; the returned flag is not read here.
        isWriteStoragePermissionGranted();
    }

    /**
     * The extra keys written here must match the ones onCreate reads. CLEAR_TOP reuses an existing
     * instance of this screen in the task instead of stacking another one.
     */
    public static void launchScreenForResultForCustomer(Activity activity, String date, String routeId, String subscriptionShiftName, String routeName, String customerId) {
        Intent iLaunchCustomerDashboardActivity = new Intent(activity, ChangeCustomerSubscriptionsActivityOffline.class);
        iLaunchCustomerDashboardActivity.putExtra("date", date);
        iLaunchCustomerDashboardActivity.putExtra("routeId", routeId);
        iLaunchCustomerDashboardActivity.putExtra("subscriptionShiftName", subscriptionShiftName);
        iLaunchCustomerDashboardActivity.putExtra("routeName", routeName);
        iLaunchCustomerDashboardActivity.putExtra("customer_id", customerId);
        iLaunchCustomerDashboardActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(iLaunchCustomerDashboardActivity);
    }

    /**
     * Copies subscribed quantities into eligible products. It looks for the subscription entry
     * matching both routeId and date, and for each of its products fills the eligible product with
     * the same id only when that product's quantity is null or zero. Values already stored locally
     * or typed by the user therefore win. Example: subscribed P1 quantity 2 and eligible P1
     * quantity null gives "2"; eligible P1 "5" stays "5". A new adapter is built on every call.
     */
    private void setRecyclerView() {

        if (eligibleProducts != null && eligibleProducts.size() > 0) {

            for (int i = 0; i < subscriptionDataList.size(); i++) {
                if (subscriptionDataList.get(i).getRouteId().equals(routeId)) {
                    if (subscriptionDataList.get(i).getDate().equals(date)) {
                        if (subscriptionDataList.get(i).getProductDetails() != null && subscriptionDataList.get(i).getProductDetails().size() > 0) {
                            for (int j = 0; j < subscriptionDataList.get(i).getProductDetails().size(); j++) {
                                productId = subscriptionDataList.get(i).getProductDetails().get(j).getProductId();
                                quantityText = String.valueOf(subscriptionDataList.get(i).getProductDetails().get(j).getQuantity());

                                if (eligibleProducts != null && eligibleProducts.size() > 0) {
                                    for (int k = 0; k < eligibleProducts.size(); k++) {
                                        if (eligibleProducts.get(k).getProductId().equals(productId)) {
                                            if (eligibleProducts.get(k).getQuantity() == null || eligibleProducts.get(k).getQuantity().equals(0) || eligibleProducts.get(k).getQuantity().equals(0.0)) {
                                                eligibleProducts.get(k).setQuantity(quantityText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        supplier_subscriptions_list.setLayoutManager(layoutManager);

        // The adapter gets the same table key that submit and cancel use, for example customer 12
        // and route 4 give "cust12_4".
        adapter = new ChangeSupplierSubscriptionsListAdapterOffline(this, eligibleProducts, getApplicationContext(), "cust" + customerId + "_" + routeId);
        supplier_subscriptions_list.setHasFixedSize(true);
        supplier_subscriptions_list.setAdapter(adapter);
    }

    /**
     * The up arrow shown here is handled in onOptionsItemSelected, which routes it to
     * onBackPressed.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //setup actionbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.order_modification);
        }
    }

    /**
     * Stops the progress indicator started by onAPICallStarted so it does not stay on screen after
     * an error.
     */
    @Override
    public void onSubscriptionsError(String url) {
        Toast.makeText(this, "Something went wrong, Please try again", Toast.LENGTH_SHORT).show();
        stopProgressbar();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onDynamicTableDetailsError(Throwable e) {

    }

    @Override
    public void onDynamicTableDetailsSucess(List<EligibleProdList> eligibleProdLists) {

    }

    @Override
    public void onDynamicTableDetailsErrorForSnackBar(Throwable e, String host) {

    }

    @Override
    public void onDynamicTableDetailsSucessForSnackBar(List<EligibleProdList> eligibleProdLists) {

    }

    @Override
    public void onAPICallStarted(int what) {
        showProgressbar(what);
    }

    /**
     * One handler for all three buttons, told apart by view id.
     */
    @OnClick({R.id.button_submit, R.id.button_cancel, R.id.button_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_submit:
                // Schedules a reminder for each cutoff entry whose value equals routeId. The
                // trigger is that cutoff time on today's date, minus fifteen minutes.
                if (customerProfile != null && customerProfile.getProdCutOffList() != null && customerProfile.getProdCutOffList().size() > 0) {
                    for (int i = 0; i < customerProfile.getProdCutOffList().size(); i++) {
                        if (customerProfile.getProdCutOffList().get(i).getmValue().equals(routeId)) {
                            cutoffTime = customerProfile.getProdCutOffList().get(i).getmTime();
                            // A parse or scheduling failure only skips the reminder; saving below
                            // still runs.
                            try {
                                // Example: cutoff "06:30" gives "<today> 06:30:00", which is
                                // parsed in the device's default time zone.
                                String dtStart = CommonUtils.getCurrentDateInDDMMYYYYFormat() + " " + cutoffTime + ":00";
                                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                                Date date = format.parse(dtStart);
                                long triggerTime = date.getTime();
                                // 15 * 60 * 1000 = 900000 ms, so a 06:30 cutoff fires at 06:15.
                                long fifteenMinutesBeforeTime = triggerTime - (15 * 60 * 1000);

                                Log.i("Date", String.valueOf(new Date(fifteenMinutesBeforeTime)));
                                setNotification(fifteenMinutesBeforeTime);

                            } catch (Exception e) {

                            }
                        }
                    }
                }
                // Counts products whose quantity is set to anything other than "0".
                for (int k = 0; k < eligibleProducts.size(); k++) {
                    if (eligibleProducts.get(k).getQuantity() != null && !eligibleProducts.get(k).getQuantity().equals("0")) {
                        productsToSubmit.add(eligibleProducts.get(k));
                    }
                }
                if (productsToSubmit.size() > 0) {
                    // Writes the whole eligibleProducts list, not only the nonzero ones, under
                    // this customer and route key. The helper's returned status string is shown as
                    // the toast.
                    String updateStatus = databaseHelper.updateEligilibleProductsListOffline(eligibleProducts, "cust" + customerId + "_" + routeId, this);
                    Toast.makeText(this, updateStatus.toString(), Toast.LENGTH_SHORT).show();
                    // Leaves through onBackPressed, which opens the offline subscription screen.
                    onBackPressed();
                } else {
                    Toast.makeText(this, "Please enter atleast one product to submit", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.button_cancel:
                // Asks for confirmation first; "Yes" removes this customer and route's stored
                // table through the presenter.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you sure, you want to delete the unsync data?");
                builder.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.clearDynamicTable("cust" + customerId + "_" + routeId);
                                Toast.makeText(getApplicationContext(), "Data Deleted Successfully", Toast.LENGTH_SHORT).show();
                            }
                        });
                builder.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                builder.create().show();
                break;

            case R.id.button_apply:
                // selectedProducts is rebuilt on each tap of apply.
                selectedProducts.clear();
                // Null, "0" and a single space all count as no quantity and are left out of the
                // sync.
                for (int i = 0; i < eligibleProducts.size(); i++) {
                    if (eligibleProducts.get(i).getQuantity() != null && !eligibleProducts.get(i).getQuantity().equals("0") && !eligibleProducts.get(i).getQuantity().equals(" ")) {
                        selectedProducts.add(eligibleProducts.get(i));
                    }
                }
                // Without a connection nothing is sent and only the snackbar appears.
                if (isNetworkConnected_snackbar()) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                    builder1.setMessage("Are you sure, you want to sync the data?");
                    builder1.setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Scans every entry, so when several entries match routeId the
                                    // last one supplies the ids.
                                    for (int i = 0; i < subscriptionDataList.size(); i++) {
                                        if (subscriptionDataList.get(i).getRouteId().equals(routeId)) {
                                            subscriptionId = subscriptionDataList.get(i).getSubscriptionId();
                                            subscriptionTypeId = subscriptionDataList.get(i).getSubscriptionTypeId();
                                            subscriptionCustomerId = subscriptionDataList.get(i).getCustomerId();

                                        }
                                    }
                                    // Sends the date, the selected products and the ids. The four
                                    // other arguments are empty strings, followed by a fixed tag.
                                    // Success arrives in onChangeSupplierSubscriptionSuccess.
                                    presenter.changeSupplierProductSubscription(date, selectedProducts, subscriptionCustomerId, subscriptionId, "", "", "", "", "Offline_Change_Subscription");
                                }
                            });
                    builder1.setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    builder1.create().show();


                } else {
                    showSnackbar();
                }
                break;
        }
    }

    /**
     * The adapter sends the full edited list. An empty or null list is ignored, so the previous
     * list stays in place.
     */
    @Override
    public void OnEditCategoryTextChanged(List<EligibleProdList> eligibleProdList, boolean isSingleClickProduct) {
        if (eligibleProdList != null && eligibleProdList.size() > 0) {
            eligibleProducts = eligibleProdList;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2: {
                int permissionStr = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
                break;
            }
            case 3: {
                int permissionStr = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
                break;
            }
            default:
                break;
        }
    }

    /**
     * Below API 23 the permission is granted at install time, so the method returns true.
     * Otherwise it returns true if the permission is held, or requests it with code 2 and returns
     * false.
     */
    public boolean isWriteStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                return false;

            }
        } else {

            return true;
        }
    }

    /**
     * Reads the error body as JSON and shows its "errorMessage" field. If the body cannot be read
     * or parsed, no toast appears, but the progress indicator is still stopped.
     */
    @Override
    public void onAPICallFailureParse(Response<Object> response) {
        try {
            JSONObject jObjError = new JSONObject(CommonUtils.errorBodyString(response));
            Toast.makeText(this, jObjError.getString("errorMessage").toString(), Toast.LENGTH_SHORT).show();

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        stopProgressbar();
    }

    @Override
    public void onBackPressed() {
        // Opens the offline subscription screen with this customer, mode 2, the
        // "CUSTOMERDASHBOARD" tag and the subscription count, then finishes this screen. Submit
        // relies on this to leave the screen.
        CustomerSubscriptionOffline.launchScreenOffline(this, customerId, 2, "CUSTOMERDASHBOARD", subscriptionDataList.size());
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow behaves like the back button.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onChangeSupplierSubscriptionSuccess(String date) {
        stopProgressbar();
        Toast.makeText(this, "Data has been Synced Successfully", Toast.LENGTH_SHORT).show();
        // Here the table key is built from the date the presenter passes back, not from routeId.
        presenter.clearDynamicTable("cust" + customerId + "_" + date);
        presenter.SetIndentSuccessMsg("success");
        CustomerDashboardActivity.launchScreen(this, customerId, "");
        // Set after launching the dashboard, to flag that a sync has completed.
        GlobalForSynchronization.sync_indicator = 1;
    }

    @Override
    public void onGetCustomerProfileForDashBoardSuccess(CustomerProfileDetailsResponse customerProfileDetailsResponse) {
        Timber.i("Customer Response data1", customerProfileDetailsResponse.toString());
        customerProfile = customerProfileDetailsResponse;
        // get(0) below expects the profile to hold at least one subscription entry.
        subscriptionDataList = customerProfileDetailsResponse.getCustomerProfile().getSubscriptionDataList();
        productDetails = subscriptionDataList.get(0).getProductDetails();
        customerProductDetails = customerProfile.getCustomerProfile().getCustomerProductDetails();

        // Matches on route name, not id; when several entries match, the last one's eligible list
        // is kept.
        for (int i = 0; i < subscriptionDataList.size(); i++) {

            if (subscriptionDataList.get(i).getRouteName().equals(routeLabel)) {
                eligibleIndentDetails = subscriptionDataList.get(i).getEligibleProductsList();
            }
        }
        // A routeId that already contains "cust" is used as the table key as it is. Any other
        // value is wrapped as "cust" + customerId + "_" + routeId.
        if (routeId != null && routeId.contains("cust")) {
            presenter.getDynamicEligibleProdListLocal(routeId);
        } else {
            presenter.getDynamicEligibleProdListLocal("cust" + customerId + "_" + routeId);

        }
        Log.d("data", String.valueOf(eligibleIndentDetails.size()));
    }

    @Override
    public void onGetCustomerProfileForDashBoardFailed() {
        Timber.i("Customer Response data", "Failed");
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps only local products whose id appears in this route's indent list. The order follows
     * the indent list, for example indent [P2, P1] with local [P1, P2, P3] gives [P2, P1]. A
     * duplicate id in either list gives a duplicate row.
     */
    @Override
    public void onGetEligibleProdListLocalSuccess(List<EligibleProdList> eligibleProdListList) {
        Timber.i("Response data3", eligibleProdListList.toString());
        List<EligibleProdList> mEligibleProdList = new ArrayList<>();
        for (int i = 0; i < eligibleIndentDetails.size(); i++) {
            for (int j = 0; j < eligibleProdListList.size(); j++) {
                if (eligibleIndentDetails.get(i).getProductId().equals(eligibleProdListList.get(j).getProductId())) {
                    mEligibleProdList.add(eligibleProdListList.get(j));
                }
            }
        }
        eligibleProducts = mEligibleProdList;
        Timber.i("mEligibleProdList", mEligibleProdList);
        setRecyclerView();

    }

    @Override
    public void onGetEligibleProdListLocalFailed() {
        Timber.i("Response data2", "Failed");
    }

    @Override
    public void onGetDynamicEligibleProdListLocalSuccess(List<EligibleProdList> eligibleProdListList, String databasekey) {
        Timber.i("Response data3", eligibleProdListList.toString());
        // When the route's stored list is empty, the general list is loaded instead and filtered
        // by route in onGetEligibleProdListLocalSuccess.
        eligibleProducts = eligibleProdListList;
        if (eligibleProducts.size() > 0) {
            setRecyclerView();
        } else {
            presenter.getEligibleProdListLocal();
        }
    }

    @Override
    public void onGetDynamicEligibleProdListLocalFailed() {
        Timber.i("Response data3", "Failed");
        // Same fallback as the empty case above.
        presenter.getEligibleProdListLocal();
    }

    public void setNotification(long timeInMilliSeconds) {
        // The route label is parsed as an int and used as both the notification text and the
        // PendingIntent request code. Each route therefore gets its own alarm, and submitting the
        // same route again replaces its earlier alarm. A non-numeric label throws here and is
        // caught by submit's handler.
        int routeName = Integer.valueOf(routeLabel);
        Intent alarmIntent = new Intent(this, AlarmReceiver.class);
        alarmIntent.putExtra("NotificationText", String.valueOf(routeName));
        alarmIntent.putExtra("cutoffTime", cutoffTime);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, routeName, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm is due.
        alarmManager.set(AlarmManager.RTC_WAKEUP,
                timeInMilliSeconds,
                pendingIntent);
        // StartMyServiceAtBootReceiver re-arms the reminder from this time after a reboot.
        StartMyServiceAtBootReceiver.saveAlarmTime(this, timeInMilliSeconds);
    }

    @Override
    public void showSnackbar() {
        Snackbar snackbar = Snackbar
                .make(findViewById(android.R.id.content), "No Internet connection!!", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }
}
