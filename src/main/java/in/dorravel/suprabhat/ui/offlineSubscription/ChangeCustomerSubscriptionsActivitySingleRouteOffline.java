/*
 * Lets a customer edit product quantities for one route and date while offline, then keep them
 * locally, push them to the server or throw them away. onCreate reads the intent extras and
 * initialize asks the presenter for the locally stored customer profile. That starts a callback
 * chain: the profile picks the route's eligible indent details, then the presenter loads the
 * per-customer route table, falling back to the general eligible list. setRecyclerView then seeds
 * missing quantities and shows the list. The adapter reports edits back into eligibleProdList,
 * which the three buttons read.
 */
package in.dorravel.suprabhat.ui.offlineSubscription;

import android.Manifest;
import android.annotation.SuppressLint;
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
 * Works as the presenter's view and as the adapter's edit listener, so every data load and every
 * quantity change arrives through the callbacks below.
 */
public class ChangeCustomerSubscriptionsActivitySingleRouteOffline extends BaseActivity implements CustomerSubscriptionOfflineMvp, ChangeSupplierSubscriptionsListAdapterOffline.EditCategoryTextValueChangeCallBack {

    public static int index;
    public static int isSingleRoute;
    /**
     * date, routeId, selectedRouteName, selectedShiftName and customerId come from the launching
     * intent; productId and quantity are scratch values overwritten inside setRecyclerView's
     * loops.
     */
    String date, routeId, selectedRouteName, productId, quantity, selectedShiftName, customerId,createdRoutes;
    CustomerProfileDetailsResponse customerProfile;
    List<ProductDetail> productDetails;
    List<CustomerProductDetails> customerProductDetails;

    @BindView(R.id.supplier_subscriptions_list)
    RecyclerView supplier_subscriptions_list;
    @BindView(R.id.Hdate)
    TextView hDate;
    @BindView(R.id.routeName)
    TextView routeName;
    @BindView(R.id.shiftName)
    TextView shiftName;
    @BindView(R.id.button_submit)
    Button submitButton;
    @BindView(R.id.button_cancel)
    Button button_delete;
    @BindView(R.id.button_apply)
    Button button_apply;

    @Inject
    CustomerSubscriptionOfflinePresenter presenter;

    @Inject
    DatabaseHelper databaseHelper;

    ChangeSupplierSubscriptionsListAdapterOffline changeSupplierSubscriptionsListAdapter;
    LinearLayoutManager layoutManager;
    /**
     * The working list shown by the adapter; it is replaced wholesale by load callbacks and by
     * OnEditCategoryTextChanged, and is what submit saves and apply filters.
     */
    List<EligibleProdList> eligibleProdList = new ArrayList<>();
    /**
     * Filled by the submit button with products whose quantity is non-null and not "0"; only its
     * size decides whether anything is saved.
     */
    List<EligibleProdList> selectedProducts = new ArrayList<>();
    List<SubscriptionsDataListResponse> subscriptionDataList = new ArrayList<>();
    List<EligibleIndentDetails> eligibleIndentDetails = new ArrayList<>();
    String subscriptionId;
    String subscriptionTypeId;
    String subscriptionCustomerId;
    String cutOffTime;
    /**
     * Filled by the apply button with products to send to the server.
     */
    List<EligibleProdList> syncProducts = new ArrayList<>();

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView, because presenter is an injected field; binding
        // comes first so views exist when presenter callbacks arrive.
        activityComponent().inject(this);
        setContentView(R.layout.supplier_change_subscriptions_offline);
        ButterKnife.bind(this);
        presenter.attachView(this);

        // Extra keys must match those written by launchScreenForResultForCustomer.
        if (getIntent() != null) {
            date = getIntent().getStringExtra("date");
            routeId = getIntent().getStringExtra("routeId");
            selectedRouteName = getIntent().getStringExtra("routeName");
            selectedShiftName = getIntent().getStringExtra("subscriptionShiftName");
            customerId = getIntent().getStringExtra("customer_id");
        }
        initialize();
    }

    @Override
    public void onChangeSupplierSubscriptionSuccess(String result) {
        stopProgressbar();
        Toast.makeText(this, "Data has been Synced Successfully", Toast.LENGTH_SHORT).show();
        // The presenter hands back a route suffix in result, so the cleared table is "cust" +
        // customerId + "_" + result, the same naming submit uses when saving.
        presenter.clearDynamicTable("cust"+customerId+"_"+result);
        presenter.SetIndentSuccessMsg("success");
        onBackPressed();
    }

    @Override
    public void onSubscriptionsError(String result) {
        Toast.makeText(this, "Something went wrong, Please try again", Toast.LENGTH_SHORT).show();
        stopProgressbar();
    }

    @Override
    public void onGetCustomerProfileForDashBoardSuccess(CustomerProfileDetailsResponse customerProfile1) {
        Timber.i("Customer Response data1", customerProfile1.toString());
        customerProfile = customerProfile1;
        subscriptionDataList = customerProfile.getCustomerProfile().getSubscriptionDataList();
        // Reads products from the first subscription entry, so subscriptionDataList is expected to
        // be non-empty here.
        productDetails = subscriptionDataList.get(0).getProductDetails();
        customerProductDetails = customerProfile.getCustomerProfile().getCustomerProductDetails();
        // Matches by route name, not id; if several entries share the name, the last one's
        // eligible products win.
        for (int j = 0; j < subscriptionDataList.size(); j++) {
            if (subscriptionDataList.get(j).getRouteName().equals(selectedRouteName)) {
                eligibleIndentDetails = subscriptionDataList.get(j).getEligibleProductsList();
            }
        }
        // routeId may already be a full table name. With customerId "12" and routeId "5" the table
        // is "cust12_5"; with routeId "cust12_5" it is used as given.
        if (routeId != null && routeId.contains("cust"))
            presenter.getDynamicEligibleProdListLocal(routeId);
        else {
            presenter.getDynamicEligibleProdListLocal("cust"+customerId+"_"+routeId);
        }
        Log.d("data", String.valueOf(eligibleIndentDetails.size()));
    }

    @Override
    public void onGetCustomerProfileForDashBoardFailed() {
        Timber.i("Customer Response data", "Failed");
        Toast.makeText(this,"Something went wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetEligibleProdListLocalSuccess(List<EligibleProdList> eligibleProdLists) {
        Timber.i("Response data3", eligibleProdLists.toString());
        // Fallback path: keeps only local products whose id appears in eligibleIndentDetails, in
        // indent-detail order. For indent ids [A, B] and local list [A, C, B] the result is [A,
        // B].
        List<EligibleProdList> realEligbleProdAddList = new ArrayList<>();
        for (int i = 0; i < eligibleIndentDetails.size(); i++) {
            for (int j = 0; j < eligibleProdLists.size(); j++) {
                if (eligibleIndentDetails.get(i).getProductId().equals(eligibleProdLists.get(j).getProductId())) {
                    realEligbleProdAddList.add(eligibleProdLists.get(j));
                }
            }
        }
        eligibleProdList = realEligbleProdAddList;
        Timber.i("mEligibleProdList",realEligbleProdAddList);
        setRecyclerView();
    }

    @Override
    public void onGetEligibleProdListLocalFailed() {
        Timber.i("Response data2", "Failed");
    }

    @Override
    public void onGetDynamicEligibleProdListLocalSuccess(List<EligibleProdList> eligibleProdLists, String tableName) {
        Timber.i("Response data3", eligibleProdLists.toString());
        eligibleProdList = eligibleProdLists;
        // A non-empty route table means saved unsynced edits exist, so they are shown directly; an
        // empty table falls back to the general eligible list filtered above.
        if(eligibleProdLists.size() > 0){
            setRecyclerView();
        }
        else {
            presenter.getEligibleProdListLocal();
        }
    }

    @Override
    public void onGetDynamicEligibleProdListLocalFailed() {
        Timber.i("Response data3", "Failed");
        presenter.getEligibleProdListLocal();
    }

    @Override
    public void onBackPressed() {
        // Finishes, opens the customer dashboard and raises the global sync flag. submit and the
        // sync success callback both leave through here.
        finish();
        CustomerDashboardActivity.launchScreen(this, customerId, "");
        GlobalForSynchronization.sync_indicator = 1;
        super.onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    private void initialize() {
        setupToolbar();
        // Starts the asynchronous load chain; the list appears only after the profile and
        // eligible-list callbacks have run.
        presenter.getLocalCustomerProfileForDashBoard();
        shiftName.setText("Shift : " + selectedShiftName);
        hDate.setText("Date : " + date);
        routeName.setText("Route Name : " + selectedRouteName);
        isWriteStoragePermissionGranted();

    }

    /**
     * Entry point for other screens. CLEAR_TOP removes any activities above an existing instance
     * of this screen in the task.
     */
    public static void launchScreenForResultForCustomer(final Activity activity, String routeDate, String routeId, String shiftName, String routeName, String customerId) {
        Intent intent = new Intent(activity, ChangeCustomerSubscriptionsActivitySingleRouteOffline.class);
        intent.putExtra("date", routeDate);
        intent.putExtra("routeId", routeId);
        intent.putExtra("subscriptionShiftName", shiftName);
        intent.putExtra("routeName", routeName);
        intent.putExtra("customer_id",customerId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @OnClick({R.id.button_submit, R.id.button_cancel, R.id.button_apply})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.button_apply:
                // Apply: collects products whose quantity is not null, "0" or a single space, then
                // asks for confirmation before syncing.
                syncProducts.clear();
                for(int i=0;i<eligibleProdList.size();i++){
                    if(eligibleProdList.get(i).getQuantity()!= null && !eligibleProdList.get(i).getQuantity().equals("0") && !eligibleProdList.get(i).getQuantity().equals(" ")) {
                        syncProducts.add(eligibleProdList.get(i));
                    }
                }
                if(isNetworkConnected_snackbar() ){
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setMessage("Are you sure, you want to sync the data?");
                    dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface arg0, int arg1) {
                            // Finds the subscription for this route id; the last match supplies
                            // the subscription id, type id and customer id passed to the
                            // presenter.
                            for(int i = 0; i < subscriptionDataList.size(); i++){
                                if(subscriptionDataList.get(i).getRouteId().equals(routeId)){
                                    subscriptionId = subscriptionDataList.get(i).getSubscriptionId();
                                    subscriptionTypeId = subscriptionDataList.get(i).getSubscriptionTypeId();
                                    subscriptionCustomerId = subscriptionDataList.get(i).getCustomerId();
                                }
                            }
                            presenter.changeSupplierProductSubscription(date, syncProducts, subscriptionCustomerId,
                                    subscriptionId, "", "", "", "", "Offline_Change_Subscription");
                        }
                    });
                    dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface arg0, int arg1) {
                            arg0.cancel();
                        }
                    });
                    AlertDialog alertDialog = dialog.create();
                    alertDialog.show();
                }
                else {
                    showSnackbar();
                }
                break;
            case R.id.button_submit:
                // Submit: for every cut-off entry whose value equals routeId, schedules a reminder
                // relative to that cut-off time.
                if(customerProfile != null && customerProfile.getProdCutOffList()!= null && customerProfile.getProdCutOffList().size() > 0) {
                    for(int i=0; i< customerProfile.getProdCutOffList().size(); i++) {
                        if (customerProfile.getProdCutOffList().get(i).getmValue().equals(routeId)) {
                            cutOffTime = customerProfile.getProdCutOffList().get(i).getmTime();
                            try {
                                // A cut-off of "18:30" becomes today's date plus " 18:30:00";
                                // subtracting 900000 ms sets the alarm for 18:15. Any parse or
                                // scheduling exception is swallowed, so no alarm is set for that
                                // entry.
                                String givenDateString =CommonUtils.getCurrentDateInDDMMYYYYFormat()+" "+cutOffTime+":00";
                                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                                Date myDate = sdf.parse(givenDateString);
                                // alarm 15 minutes before today's cut-off time
                                long unTime = (myDate.getTime() - 900000);
                                Log.i("Date", String.valueOf(new Date(unTime)));
                                setNotification(unTime);

                            } catch (Exception e) {
                            }
                        }
                    }
                }

                // Unlike apply, a quantity of " " counts as selected here.
                for(int i=0;i<eligibleProdList.size();i++){
                   if(eligibleProdList.get(i).getQuantity()!= null && !eligibleProdList.get(i).getQuantity().equals("0")){
                       selectedProducts.add(eligibleProdList.get(i));
                   }
                }
                if(selectedProducts.size() > 0) {
                    // Saves the whole eligibleProdList, not just the selected products, into the
                    // per-customer route table; success is recognised only by this exact message
                    // string.
                    String result = databaseHelper.updateEligilibleProductsListOffline(eligibleProdList, "cust" + customerId + "_" + routeId, this);
                    if (result.equals("Data Saved Successfully.")) {
                        // Created routes form a comma-separated list of table names: starting from
                        // "cust12_5", saving route 7 gives "cust12_5,cust12_7". An already listed
                        // name is appended again.
                        if (presenter.getCreatedRoutesList() != null && !presenter.getCreatedRoutesList().isEmpty()) {
                            createdRoutes = presenter.getCreatedRoutesList();
                            createdRoutes = createdRoutes + "," + "cust"+customerId+"_"+routeId;
                            presenter.setCreatedRoutesList(createdRoutes);
                        } else {
                            presenter.setCreatedRoutesList("cust"+customerId+"_"+routeId);
                        }
                    }
                    Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }
                else{
                    Toast.makeText(this, "Please enter atleast one product to submit", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.button_cancel:

                // Cancel: after confirmation drops this customer-route table; the products on
                // screen are not reloaded.
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setMessage("Are you sure, you want to delete the unsync data?");
                dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface arg0, int arg1) {
                        presenter.clearDynamicTable("cust"+customerId+"_"+routeId);
                        Toast.makeText(getApplicationContext(), "Data Deleted Successfully", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.cancel();
                    }
                });
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                break;
        }
    }


    /**
     * For subscription entries matching both routeId and date, copies each subscribed product's
     * quantity into the matching eligible product when that product has no quantity yet, so saved
     * edits are never overwritten. The adapter is rebuilt even when the list is empty.
     */
    private void setRecyclerView() {
        if (eligibleProdList !=null && eligibleProdList.size() > 0) {
            for (int k = 0; k < subscriptionDataList.size(); k++) {
                if (subscriptionDataList.get(k).getRouteId().equals(routeId) && subscriptionDataList.get(k).getDate().equals(date)) {
                    if (subscriptionDataList.get(k).getProductDetails() != null && subscriptionDataList.get(k).getProductDetails().size() > 0) {
                        for (int j = 0; j < subscriptionDataList.get(k).getProductDetails().size(); j++) {
                            productId = subscriptionDataList.get(k).getProductDetails().get(j).getProductId();
                            quantity = String.valueOf(subscriptionDataList.get(k).getProductDetails().get(j).getQuantity());
                            if (eligibleProdList !=null && eligibleProdList.size() > 0) {
                                for (int l = 0; l < eligibleProdList.size(); l++) {
                                    if (eligibleProdList.get(l).getProductId().equals(productId)) {
                                        if (eligibleProdList.get(l).getQuantity() == null || eligibleProdList.get(l).getQuantity().equals(0) || eligibleProdList.get(l).getQuantity().equals(0.0)) {
                                            eligibleProdList.get(l).setQuantity(quantity);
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
        // The adapter receives the same list object, and its edit callback later hands a list back
        // into eligibleProdList.
        changeSupplierSubscriptionsListAdapter = new ChangeSupplierSubscriptionsListAdapterOffline(this, eligibleProdList, getApplicationContext(), routeId);
        supplier_subscriptions_list.setHasFixedSize(true);
        supplier_subscriptions_list.setAdapter(changeSupplierSubscriptionsListAdapter);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.order_modification);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void OnEditCategoryTextChanged(List<EligibleProdList> eligibleDynamicProdList, boolean isFocusLost) {
        // An empty or null list from the adapter is ignored, keeping the previous products.
        if(eligibleDynamicProdList != null && eligibleDynamicProdList.size() > 0){
            eligibleProdList = eligibleDynamicProdList;
        }
    }

    /**
     * Requests storage access with request code 2; the boolean result is not used by initialize.
     */
    public boolean isWriteStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                int perm1 = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
                break;
            case 3:
                int perm2 = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
                break;
        }
    }

    @Override
    public void onAPICallFailureParse(Response<Object> response) {
        try {
            JSONObject jObjError = new JSONObject(CommonUtils.errorBodyString(response));
            String msg = jObjError.getString("errorMessage");
            Toast.makeText(this, msg.toString(), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        stopProgressbar();
    }

    @Override
    public void onAPICallStarted(int type) {
        showProgressbar(type);
    }

    //notification
    public void setNotification(long timeInMilliSeconds) {
        // selectedRouteName must parse as an integer. It is both the PendingIntent request code
        // and the notification text, so each route keeps one alarm and FLAG_UPDATE_CURRENT updates
        // the earlier intent's extras.
        int notificationId = Integer.valueOf(selectedRouteName);
        Intent intent = new Intent(this, AlarmReceiver.class);
        intent.putExtra("NotificationText", String.valueOf(notificationId));
        intent.putExtra("cutoffTime", cutOffTime);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP fires at wall-clock time and wakes the device.
        alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMilliSeconds, pendingIntent);
        // StartMyServiceAtBootReceiver re-arms the reminder from this time after a reboot.
        StartMyServiceAtBootReceiver.saveAlarmTime(this, timeInMilliSeconds);

    }

    @Override
    public void showSnackbar() {
        // Stays visible until the user taps Dismiss.
        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "No Internet connection!!", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * The remaining dynamic-table and error callbacks of the view interface are not used by this
     * screen.
     */
    @Override
    public void onDynamicTableDetailsSucessForSnackBar(List<EligibleProdList> eligibleDynamicProdList) {

    }

    @Override
    public void onDynamicTableDetailsErrorForSnackBar(Throwable e, String apiFrom) {

    }

    @Override
    public void onDynamicTableDetailsSucess(List<EligibleProdList> eligibleDynamicProdList) {

    }

    @Override
    public void onDynamicTableDetailsError(Throwable e) {

    }

    @Override
    public void onError(Throwable e) {

    }


}
