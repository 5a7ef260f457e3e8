/*
 * Activity that lists a customer's locally stored subscription entries, one per route, whose
 * changes are still held offline, and lets the user sync or delete them for one route or for all
 * routes. onCreate attaches the presenter and calls initialize. The profile callback then fills
 * subscriptionDataList, starts a one-at-a-time lookup chain over the routes that decides whether
 * custom_bar is shown, and builds either the single-route or the multi-route list. A sync reads
 * the route's offline table, keeps only rows that have a quantity, and posts them through the
 * presenter; on success that route's table is cleared and the dashboard is relaunched. Chain
 * positions live in static fields so the asynchronous callbacks can pick up where the previous
 * step stopped.
 */
package in.dorravel.suprabhat.ui.offlineSubscription;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.ShiftAndRoutePojo;
import in.dorravel.suprabhat.data.model.SubscriptionsDataListResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.GlobalForSynchronization;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.customersubscription.CustomShiftRoutesSpinnerAdapter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Shows a customer's subscriptions with offline (unsynced) changes and lets them be synced or deleted.
 */

public class CustomerSubscriptionOffline extends BaseActivity implements CustomerSubscriptionOfflineMvp, Adapter_MultiRoute_Offline.onListItemClickListener {

    /**
     * Injected in onCreate before attachView. Every local read, table clear and server request
     * goes through it, and each result comes back through one of the Mvp callbacks in this class.
     */
    @Inject
    CustomerSubscriptionOfflinePresenter presenter;


    /**
     * Taken from edit_iconmenu in onCreateOptionsMenu. It is made visible only when the launch
     * extra says there is exactly one subscription entry.
     */
    MenuItem editMenuItem;
    /**
     * Built in setRecyclerView only when there is more than one entry. The spinner listeners swap
     * its rows through updateList, and setSpinners is called only right after this adapter is
     * created.
     */
    Adapter_MultiRoute_Offline multiRouteAdapter;
    Adapter_SingleRoute_Offline singleRouteAdapter;
    /**
     * One entry per route, taken from the local customer profile and replaced on every profile
     * load. The index and snackBarIndex positions point into this list. Offline table keys are
     * built from it as "cust" + customerId + "_" + routeId; for example, customer "42" and route
     * "7" give "cust42_7".
     */
    List<SubscriptionsDataListResponse> subscriptionDataList = new ArrayList<>();
    /**
     * Product details of the first entry only, used by the single-route adapter. It is an empty
     * list when there are no entries, and an empty list makes setRecyclerView show no_indents_text
     * instead of either layout.
     */
    List<ProductDetail> productDetails = new ArrayList<>();
    /**
     * Filled by onGetEligibleProdListLocalSuccess. setRecyclerView hands the adapters whatever
     * list this field holds at the moment it runs.
     */
    List<EligibleProdList> eligibleProdList = new ArrayList<>();
    List<ShiftAndRoutePojo> shiftList;
    /**
     * Rebuilt by loadAllRouteSpinner and setSpinners. Position 0 is always the "Routes" heading.
     */
    List<ShiftAndRoutePojo> routeList;
    /**
     * Read by the route spinner listener to turn a selected position back into a route name.
     */
    CustomShiftRoutesSpinnerAdapter routeSpinnerAdapter = null;
    LinearLayoutManager singleLayoutManager;
    /**
     * Both layout managers are recreated on every initialize call. syncEligibleProdList holds the
     * rows that sync reads back from a route's offline table.
     */
    LinearLayoutManager multiLayoutManager;List<EligibleProdList> syncEligibleProdList = new ArrayList<>();
    /**
     * Rebuilt on each sync. It holds only the rows whose quantity is neither null, "0" nor empty,
     * and it is the list that gets sent.
     */
    List<EligibleProdList> nonZeroProdList = new ArrayList<>();
    /**
     * Kept so the multi-route adapter can be given the profile's customer product details.
     */
    CustomerProfileDetailsResponse customerProfileResponse;

    /**
     * Collects the error text from every failed snack-bar lookup. The same list object is passed
     * to both adapters, and this class only appends to it.
     */
    List<String> errorMessages = new ArrayList<>();

    /**
     * Hidden in single-route mode by setRecyclerView.
     */
    @BindView(R.id.all_actions)
    LinearLayout all_actions;

    /**
     * Shown as soon as any route's snack-bar lookup succeeds. It is hidden when every lookup in
     * the chain has failed, and also after delete-all.
     */
    @BindView(R.id.custom_bar)
    LinearLayout custom_bar;

    /**
     * Both buttons are handled by onClick below, which asks for confirmation before acting on all
     * routes.
     */
    @BindView(R.id.button_apply_all)
    Button button_apply_all;
    @BindView(R.id.button_cancel_all)
    Button button_cancel_all;

    /**
     * subscriptionId, subscriptionDate and subscriptionCustomerId are filled by sync from the
     * entry whose built key equals the key being synced. They then go into the server request.
     */
    String subscriptionId;
    String subscriptionDate;
    String subscriptionCustomerId;

    /**
     * Kept as the string "true" or "false". It is set by the setSnackBar lookups.
     */
    public String isSuccess = "false";

    /**
     * Holds the single-route list. It is shown when there are zero or one entries and product
     * details exist.
     */
    @BindView(R.id.first_layout)
    LinearLayout first_layout;

    @BindView(R.id.ll_spinner_routes)
    LinearLayout ll_spinner_routes;

    @BindView(R.id.single_sub_heading)
    LinearLayout single_sub_heading;

    @BindView(R.id.list_single_subscription)
    RecyclerView list_single_subscription;


    /**
     * Holds the multi-route list and the filter spinners. It is shown only when there are two or
     * more entries.
     */
    @BindView(R.id.second_layout)
    LinearLayout second_layout;

    @BindView(R.id.list_multiple_subscription)
    RecyclerView list_multiple_subscription;


    /**
     * Fixed items: 0 "Shifts", 1 "All", 2 "AM", 3 "PM". These positions are the values that
     * routeListAllSelected understands.
     */
    @BindView(R.id.ppm_shift_description_spinner)
    Spinner shiftSpinner;

    /**
     * Starts with only the "Routes" heading. Picking a shift refills it with "Routes", "All" and
     * then one name per matching entry.
     */
    @BindView(R.id.ppm_route_description_spinner)
    Spinner routeSpinner;

    /**
     * Shown in place of both layouts when the single entry has no product details.
     */
    @BindView(R.id.no_indents_text)
    TextView no_indents_text;

    /**
     * Read from the launch extra and defaults to 0. Only a value of 1 shows the edit menu item.
     */
    public int subscriptionDataListSize;
    /**
     * Launch extra. The value "CUSTOMERDASHBOARD" makes back, up and delete-all finish this screen
     * and relaunch the dashboard. Each check calls equals on this field, so it relies on the extra
     * being present.
     */
    String redirectedFrom;
    String customerId;
    /**
     * The last key passed to sync, stored exactly as given. It may be a full "cust…" key or a bare
     * route id.
     */
    String syncKey;

    /**
     * Requests the local profile and the eligible product list; the results come back later
     * through the two Local callbacks. Called from onCreate, after a single-route delete and after
     * a successful sync to reload the screen. The layout managers are replaced on every call, so a
     * reload starts scrolled to the top.
     */
    private void initialize() {
        presenter.getLocalCustomerProfileForDashBoard();
        presenter.getEligibleProdListLocal();

        singleLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        list_single_subscription.setLayoutManager(singleLayoutManager);

        multiLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        list_multiple_subscription.setLayoutManager(multiLayoutManager);
    }

    /**
     * The extra keys written here must match the ones onCreate reads. A missing
     * subscriptionDataListSize or screen_type falls back to 0 there.
     */
    public static void launchScreenOffline(Activity activity, String customerId,
                                           int screenType, String redirectedFrom,
                                           int subscriptionDataListSize) {
        Intent intent = new Intent(activity, CustomerSubscriptionOffline.class);
        intent.putExtra("screen_type", screenType);
        intent.putExtra("Redirected_from", redirectedFrom);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("subscriptionDataListSize", subscriptionDataListSize);
        activity.startActivity(intent);
    }

    /**
     * Chooses the layout from the entry count. Two or more entries get the multi-route list with
     * spinners; zero, one or a null list gets the single-route list.
     */
    private void setRecyclerView() {
        // Reaching the multi-route branch means the profile callback has already stored
        // customerProfileResponse, so the product-details call below has a response to read.
        if (subscriptionDataList != null && subscriptionDataList.size() > 1) {
            multiRouteAdapter = new Adapter_MultiRoute_Offline(
                    this,
                    customerProfileResponse.getCustomerProfile().getCustomerProductDetails(),
                    subscriptionDataList, eligibleProdList,
                    subscriptionDataList.get(0).getDate(),
                    getApplicationContext(),
                    errorMessages, customerId);

            list_multiple_subscription.setHasFixedSize(true);
            list_multiple_subscription.setAdapter(multiRouteAdapter);
            first_layout.setVisibility(View.GONE);
            second_layout.setVisibility(View.VISIBLE);
            // The filter spinners exist only in multi-route mode. They rely on multiRouteAdapter,
            // which was created just above.
            setSpinners();

        } else {
            singleRouteAdapter = new Adapter_SingleRoute_Offline(
                    this,
                    subscriptionDataList, productDetails,
                    eligibleProdList,  getApplicationContext(),
                    errorMessages, customerId, presenter.getAppThemeColorCode());

            list_single_subscription.setHasFixedSize(true);
            list_single_subscription.setAdapter(singleRouteAdapter);
            second_layout.setVisibility(View.GONE);

            first_layout.setVisibility(View.VISIBLE);

            // Bulk sync and delete are not offered when there is only one route.
            all_actions.setVisibility(View.GONE);

            // With no product details there is nothing to list, so both layouts are hidden and
            // only the empty-state text remains.
            if (productDetails.size() == 0) {
                no_indents_text.setVisibility(View.VISIBLE);
                second_layout.setVisibility(View.GONE);
                first_layout.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Sets up the toolbar as the action bar, with an up arrow and the orders title. The up arrow
     * is handled under android.R.id.home in onOptionsItemSelected.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.orders);
        }
    }

    /**
     * Builds the route spinner items from the given entries. For example, entries on routes "R1"
     * and "R2" give ["Routes", "All", "R1", "R2"], so real routes start at position 2. The route
     * listener relies on this layout.
     */
    public void loadAllRouteSpinner(List<SubscriptionsDataListResponse> subscriptionDynamicDataList) {
        routeList = new ArrayList<ShiftAndRoutePojo>();

        ShiftAndRoutePojo shiftAndRoutePojo1 = new ShiftAndRoutePojo();
        shiftAndRoutePojo1.setShiftRouteName("Routes");
        routeList.add(shiftAndRoutePojo1);

        ShiftAndRoutePojo shiftAndRoutePojo2 = new ShiftAndRoutePojo();
        shiftAndRoutePojo2.setShiftRouteName("All");
        routeList.add(shiftAndRoutePojo2);

        // Adds one item per entry with no merging, so a route name that appears in two entries
        // shows up twice.
        for (SubscriptionsDataListResponse subscriptionsDataList : subscriptionDynamicDataList) {
            String shiftRoute = subscriptionsDataList.getRouteName();
            ShiftAndRoutePojo shiftAndRoutePojo = new ShiftAndRoutePojo();
            shiftAndRoutePojo.setShiftRouteName(shiftRoute);
            routeList.add(shiftAndRoutePojo);
        }
        routeSpinnerAdapter = new CustomShiftRoutesSpinnerAdapter(getApplicationContext(),
                R.layout.shift_spinner_item, R.id.listitem_ac_route, routeList);
        routeSpinner.setAdapter(routeSpinnerAdapter);


    }

    /**
     * Reads the "errorMessage" field of the JSON error body and shows it in a toast. A body that
     * cannot be read or parsed only prints a stack trace.
     */
    @Override
    public void onAPICallFailureParse(Response<Object> apiResponse) {
        try {
            JSONObject jObjError = new JSONObject(CommonUtils.errorBodyString(apiResponse));
            Toast.makeText(this, jObjError.getString("errorMessage").toString(), Toast.LENGTH_SHORT)
                    .show();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Placed after the try so the progress bar is stopped whether or not the error body could
        // be shown.
        stopProgressbar();
    }

    @Override
    public void onAPICallStarted(int typeAPI) {
        showProgressbar(typeAPI);
    }

    @Override
    public void onBackPressed() {
        // When opened from the dashboard, this screen finishes, relaunches the dashboard and sets
        // the shared sync indicator to 1.
        if (redirectedFrom.equals("CUSTOMERDASHBOARD")) {
            finish();
            CustomerDashboardActivity.launchScreen(this, customerId, "");
            GlobalForSynchronization.sync_indicator = 1;
        }
        // Runs for both paths, so the default back handling also follows the dashboard relaunch.
        super.onBackPressed();
    }

    /**
     * Called when the server accepts a route's offline changes. That route's local table is then
     * dropped using the key "cust" + customerId + "_" + routeId; customer "42" and route "7" give
     * "cust42_7".
     */
    @Override
    public void onChangeSupplierSubscriptionSuccess(String routeId) {
        stopProgressbar();
        presenter.clearDynamicTable("cust" + customerId + "_"+routeId);
        presenter.SetIndentSuccessMsg("success");
        Toast.makeText(this, "Data Synced Successfully", Toast.LENGTH_SHORT).show();
        // Reloads the profile and lists so the synced route is shown without its offline data, and
        // then opens the dashboard.
        initialize();
        CustomerDashboardActivity.launchScreen(this, customerId, "");

        GlobalForSynchronization.sync_indicator = 1;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_iconmenu, menu);
        editMenuItem = menu.findItem(R.id.edit_indent);

        // Otherwise the item keeps the visibility given by the menu resource.
        if (subscriptionDataListSize == 1) {
            editMenuItem.setVisible(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Asks for confirmation and then drops the offline table named by syncKey exactly as the
     * adapter passed it. The sync paths, by contrast, add the "cust" prefix when it is missing.
     */
    @Override
    public void onDeleteItemClicked(String syncKey) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure, you want to delete the unsync data?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Drop the unsynced offline table of this route
                presenter.clearDynamicTable(syncKey);
                Toast.makeText(getApplicationContext(),"Data Deleted Successfully",Toast.LENGTH_SHORT).show();
                // Reloads the profile so the deleted route's offline data is no longer listed.
                initialize();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
                dialog.dismiss();
            }
        });
        // Create the AlertDialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    @Override
    public void onDynamicTableDetailsError(Throwable e) {
        e.toString();
        // Only resets the flag; the error itself is not shown.
        isSuccess = "false";
    }

    /**
     * One failure step of the snack-bar chain started in onGetCustomerProfileForDashBoardSuccess.
     * It records the error and either ends the chain at the last route or asks for the next one.
     */
    @Override
    public void onDynamicTableDetailsErrorForSnackBar(Throwable e, String errorResponse) {
        errorMessages.add(errorResponse);
        // With three routes that all fail, both counters go 0, 1, 2 and the bar is hidden on the
        // third failure. If any route succeeded, failedIndex falls behind snackBarIndex, so the
        // bar that the success made visible stays.
        if (snackBarIndex == subscriptionDataList.size()-1) {
            if (failedIndex == subscriptionDataList.size()-1) {
                custom_bar.setVisibility(View.GONE);
            }
        } else {
            // Both counters move together on a failure, so they stay equal only while no route has
            // succeeded.
            snackBarIndex += 1;
            failedIndex += 1;

            String shiftId = subscriptionDataList.get(snackBarIndex).getRouteId();
            presenter.getDynamicTableDetailsForSnackBar("cust"+customerId + "_"+ shiftId);
        }
    }

    @Override
    public void onDynamicTableDetailsSucess(List<EligibleProdList> aEligibleProdList) {
        String obj = String.valueOf(aEligibleProdList.size());
        isSuccess = "true";
    }

    /**
     * One success step of the snack-bar chain. The parameter hides the field of the same name, so
     * the field eligibleProdList is not changed here.
     */
    @Override
    public void onDynamicTableDetailsSucessForSnackBar(List<EligibleProdList> eligibleProdList) {
        // One route with a readable offline table is enough to show the bar, and the failure path
        // later hides it only when every route failed.
        custom_bar.setVisibility(View.VISIBLE);

        // At the last route the chain simply stops. Otherwise the next route is requested and
        // successIndex is counted up.
        if (snackBarIndex != subscriptionDataList.size()-1) {
            snackBarIndex += 1;
            successIndex += 1;

            String shiftId = subscriptionDataList.get(snackBarIndex).getRouteId();
            presenter.getDynamicTableDetailsForSnackBar("cust"+customerId + "_"+ shiftId);
        }
    }

    /**
     * Handles the bulk buttons. Each asks for confirmation first, and the No buttons only close
     * the dialog.
     */
    @OnClick({R.id.button_cancel_all, R.id.button_apply_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_apply_all:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setMessage("Are you sure, you want to sync the all the routes?");
                builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Starting at 0 rather than -1 tells the Local callbacks to walk on to the
                        // next route after each result, so all routes are synced one after
                        // another.
                        index = 0;
                        String shiftId = subscriptionDataList.get(index).getRouteId();
                        // A route id that already holds "cust" is used as the table key as it is;
                        // otherwise the key is built, so "7" becomes "cust42_7" for customer "42".
                        if(shiftId != null && shiftId.contains("cust")){
                            presenter.getDynamicEligibleProdListLocal(shiftId);
                        }else {
                            presenter.getDynamicEligibleProdListLocal("cust" + customerId + "_" + shiftId);
                        }

                    }
                });
                builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                        dialog.cancel();
                    }
                });
                // Create the AlertDialog
                AlertDialog alertDialog = builder1.create();
                alertDialog.show();
                break;

            case R.id.button_cancel_all:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you sure, you want to delete all?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Drops the offline table of every route in the list, using keys built
                        // from the route ids.
                        for (int i = 0; i < subscriptionDataList.size(); i++) {
                            String shiftId = subscriptionDataList.get(i).getRouteId();
                            presenter.clearDynamicTable("cust" + customerId + "_" + shiftId);
                        }
                        Toast.makeText(getApplicationContext(), "Offline data for all routes has been deleted successfully" ,
                                Toast.LENGTH_SHORT).show();
                        custom_bar.setVisibility(View.GONE);

                        // Only a dashboard launch leaves this screen here; otherwise it stays open
                        // with the bar hidden.
                        if (redirectedFrom.equals("CUSTOMERDASHBOARD")) {
                            finish();
                            CustomerDashboardActivity.launchScreen(CustomerSubscriptionOffline.this, customerId, "");
                            GlobalForSynchronization.sync_indicator = 1;
                        }

                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                        dialog.cancel();
                    }
                });
                // Create the AlertDialog
                AlertDialog alertDialog1 = builder.create();
                alertDialog1.show();
                break;
        }
    }

    /**
     * The order matters. Injection must come before attachView, ButterKnife.bind before initialize
     * touches the bound RecyclerViews, and the extras before initialize so customerId is set when
     * the profile callback builds keys.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.change_subscription_ofline);
        ButterKnife.bind(this);
        presenter.attachView(this);

        // Missing extras give 0 for the ints and null for the strings.
        if (getIntent() != null) {
            int screenType = getIntent().getIntExtra("screen_type", 0);
            redirectedFrom = getIntent().getStringExtra("Redirected_from");
            customerId = getIntent().getStringExtra("customer_id");
            subscriptionDataListSize = getIntent().getIntExtra("subscriptionDataListSize", 0);
        }

        setupToolbar();
        initialize();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onGetCustomerProfileForDashBoardFailed() {
        Timber.i("Response data","Failed");
    }

    /**
     * Stores the profile, takes its subscription entries, starts the snack-bar chain over them and
     * builds the list views.
     */
    @Override
    public void onGetCustomerProfileForDashBoardSuccess(CustomerProfileDetailsResponse customerProfileResponse) {
        Timber.i("Response data1",customerProfileResponse.toString());

        this.customerProfileResponse = customerProfileResponse;


        subscriptionDataList = customerProfileResponse.getCustomerProfile().getSubscriptionDataList();
        // Falls back to an empty list so setRecyclerView can test the product details without a
        // null check.
        productDetails = (subscriptionDataList != null && subscriptionDataList.size() > 0)
                ? subscriptionDataList.get(0).getProductDetails() : new ArrayList<>();

        // Both counters start at 0 for a new chain. successIndex is not reset here, so it keeps
        // counting across reloads.
        if (subscriptionDataList != null && subscriptionDataList.size() > 0) {
            // This starts a chain over the routes. Each ForSnackBar callback raises snackBarIndex
            // by one and asks for the next route until the last one, so only one table lookup is
            // in flight at a time.
            snackBarIndex = 0;
            failedIndex = 0;
            String shiftId = subscriptionDataList.get(snackBarIndex).getRouteId();
            presenter.getDynamicTableDetailsForSnackBar("cust"+customerId + "_"+ shiftId);
        }
        // Runs right after the first lookup request, without waiting for the chain to finish.
        setRecyclerView();

    }

    /**
     * One failure step of the sync lookup. In a chain it skips this route and moves on to the next
     * one, or stops the progress bar at the last route. For a single-route sync (index -1) it
     * shows an error toast instead.
     */
    @Override
    public void onGetDynamicEligibleProdListLocalFailed() {
        if (index != -1) {
            if (index == subscriptionDataList.size()-1) {
                stopProgressbar();
            } else {
                index += 1;
                String shiftId = subscriptionDataList.get(index).getRouteId();
                if(shiftId != null && shiftId.contains("cust")){
                    presenter.getDynamicEligibleProdListLocal(shiftId);
                }else {
                    presenter.getDynamicEligibleProdListLocal("cust" + customerId + "_" + shiftId);
                }
            }
        } else {
            Toast.makeText(this, "Something went wrong.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetDynamicEligibleProdListLocalSuccess(List<EligibleProdList> eligibleProdList, String routeKey) {
       // The route is synced first, and then the chain moves on. With three routes, index goes 0,
       // 1, 2, and the progress bar is stopped at 2.
       sync(routeKey);
       // For a single-route sync, index is -1, so only that route is synced and the chain does not
       // go further.
       if(index != -1) {
            if (index == subscriptionDataList.size()-1) {
                stopProgressbar();
            } else {
                index += 1;
                String shiftId = subscriptionDataList.get(index).getRouteId();
                if(shiftId != null && shiftId.contains("cust")){
                    presenter.getDynamicEligibleProdListLocal(shiftId);
                }else {
                    presenter.getDynamicEligibleProdListLocal("cust" + customerId + "_" + shiftId);
                }
           }
       }
    }

    @Override
    public void onGetEligibleProdListLocalFailed() {

    }

    @Override
    public void onGetEligibleProdListLocalSuccess(List<EligibleProdList> eligibleProdList) {
        // Stores the list that setRecyclerView passes to the adapters.
        Timber.i("Response data3",eligibleProdList.toString());
        this.eligibleProdList = eligibleProdList;
    }

    /**
     * The back key follows the same dashboard rule as onBackPressed and consumes the event on that
     * path.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (redirectedFrom.equals("CUSTOMERDASHBOARD")) {
                finish();
                CustomerDashboardActivity.launchScreen(this, customerId, "");
                GlobalForSynchronization.sync_indicator = 1;
                return true;
            }
            // Outside the dashboard case the screen finishes, and the key is still passed on to
            // super.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onListItemClicked(SubscriptionsDataListResponse data) {
        ChangeCustomerSubscriptionsActivityOffline.launchScreenForResultForCustomer(this, data.getDate(),data.getRouteId(),data.getSubscriptionTypeId(), data.getRouteName(), customerId);
    }

    /**
     * The up arrow follows the dashboard rule and otherwise falls back to onBackPressed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                if (redirectedFrom.equals("CUSTOMERDASHBOARD")) {
                    finish();
                    CustomerDashboardActivity.launchScreen(this, customerId, "");
                    GlobalForSynchronization.sync_indicator = 1;
                    return true;
                }
                onBackPressed();
                return true;
            case R.id.edit_indent:
                // The edit item is visible only for a single entry, so it opens the single-route
                // change screen for the first entry.
                ChangeCustomerSubscriptionsActivitySingleRouteOffline.launchScreenForResultForCustomer(this, subscriptionDataList.get(0).getDate(), subscriptionDataList.get(0).getRouteId(),subscriptionDataList.get(0).getSubscriptionTypeId(), subscriptionDataList.get(0).getRouteName(), customerId);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a generic error toast and stops the progress bar.
     */
    @Override
    public void onSubscriptionsError(String e) {
        Toast.makeText(this,"Something went wrong, Please try again later",Toast.LENGTH_SHORT).show();
        stopProgressbar();
    }

    /**
     * Checks the network first and shows the snackbar when offline. Otherwise it asks for
     * confirmation and then loads that route's table with the key normalized the same way as in
     * apply-all.
     */
    @Override
    public void onSyncItemClicked(String aSyncKey) {
        if (isNetworkConnected_snackbar()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure, you want to sync the data?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // The value -1 tells the Local callbacks that only this one route is synced.
                    index = -1;
                    if(aSyncKey != null && aSyncKey.contains("cust")) {
                        presenter.getDynamicEligibleProdListLocal(aSyncKey);
                    } else {
                        presenter.getDynamicEligibleProdListLocal("cust" + customerId + "_" + aSyncKey);
                    }


                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // User cancelled the dialog
                    dialog.cancel();
                }
            });
            // Create the AlertDialog
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else {
            showSnackbar();
        }
    }

    /**
     * Refills the multi-route list using a shift spinner position: 1 keeps all entries, 2 keeps AM
     * entries, 3 keeps PM entries, and any other value leaves the list unchanged.
     */
    public void routeListAllSelected(int aSelectItem) {
        if (aSelectItem == 1) {
            multiRouteAdapter.updateList(subscriptionDataList,customerId);
        } else if (aSelectItem == 2) {
            List<SubscriptionsDataListResponse> filtereddeliveryBoysList = new ArrayList<SubscriptionsDataListResponse>();
            for (SubscriptionsDataListResponse subscriptionsDataListResponse : subscriptionDataList) {
                // Matches the subscription type id exactly, so "am" or a null id does not count as
                // AM.
                if (subscriptionsDataListResponse.getSubscriptionTypeId().equals("AM")) {
                    filtereddeliveryBoysList.add(subscriptionsDataListResponse);
                }
            }
            multiRouteAdapter.updateList(filtereddeliveryBoysList,customerId);
        } else if (aSelectItem == 3) {
            List<SubscriptionsDataListResponse> filtereddeliveryBoysList = new ArrayList<SubscriptionsDataListResponse>();
            for (SubscriptionsDataListResponse subscriptionsDataListResponse : subscriptionDataList) {
                if (subscriptionsDataListResponse.getSubscriptionTypeId().equals("PM")) {
                    filtereddeliveryBoysList.add(subscriptionsDataListResponse);
                }
            }
            multiRouteAdapter.updateList(filtereddeliveryBoysList,customerId);
        }
    }

    /**
     * Starts a table lookup for every route at once rather than one at a time. Each result
     * overwrites isSuccess, so the flag reflects whichever response was handled last.
     */
    public void setSnackBar(){
        for(int l = 0; l< subscriptionDataList.size(); l++) {
            String shiftId = subscriptionDataList.get(l).getRouteId();

           presenter.getDynamicTableDetails("cust"+customerId + "_"+ shiftId);
        }

    }

    /**
     * Static, so it is shared by every instance of this screen. It is the position in
     * subscriptionDataList that the sync lookup callbacks are working on. The value -1 marks a
     * single-route sync, and the success and failure callbacks then do not move on to the next
     * route.
     */
    public static int index;
    public static boolean isFromApplyAll = false;
    /**
     * Static, so these counts are shared by every instance of the screen. failedIndex is reset when
     * a new snack-bar chain starts.
     */
    public static int successIndex = 0;
    public static int failedIndex = 0;
    /**
     * Position in subscriptionDataList of the current snack-bar lookup. It is reset to 0 when a
     * profile load starts a new chain.
     */
    private int snackBarIndex;

    /**
     * Fills the shift spinner with fixed items and leaves the route spinner holding only its
     * heading until a shift is picked. The two listeners then filter the multi-route list.
     */
    public void setSpinners() {


        //set data to shift list
        shiftList = new ArrayList<ShiftAndRoutePojo>();

        ShiftAndRoutePojo shiftAndRoutePojo = new ShiftAndRoutePojo();
        shiftAndRoutePojo.setShiftRouteName("Shifts");
        shiftList.add(shiftAndRoutePojo);

        ShiftAndRoutePojo shiftAndRoutePojo1 = new ShiftAndRoutePojo();
        shiftAndRoutePojo1.setShiftRouteName("All");
        shiftList.add(shiftAndRoutePojo1);

        ShiftAndRoutePojo shiftAndRoutePojo2 = new ShiftAndRoutePojo();
        shiftAndRoutePojo2.setShiftRouteName("AM");
        shiftList.add(shiftAndRoutePojo2);

        ShiftAndRoutePojo shiftAndRoutePojo3 = new ShiftAndRoutePojo();
        shiftAndRoutePojo3.setShiftRouteName("PM");
        shiftList.add(shiftAndRoutePojo3);

        //set shift details to spinner
        shiftSpinner.setAdapter(new CustomShiftRoutesSpinnerAdapter(getApplicationContext(),
                R.layout.shift_spinner_item, R.id.listitem_ac_route, shiftList));

        // Picking a shift only rebuilds the route spinner; the list itself changes only when a
        // route item is picked.
        shiftSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                // Position 0, the "Shifts" heading, matches no branch, so the route spinner is
                // left as it was.
                if (position == 1) {

                    loadAllRouteSpinner(subscriptionDataList);
                }

                if (position == 2) {

                    List<SubscriptionsDataListResponse> filtereddeliveryBoysList = new ArrayList<SubscriptionsDataListResponse>();
                    for (SubscriptionsDataListResponse subscriptionsDataListResponse : subscriptionDataList) {
                        if (subscriptionsDataListResponse.getSubscriptionTypeId().equals("AM")) {
                            filtereddeliveryBoysList.add(subscriptionsDataListResponse);
                        }
                    }
                    loadAllRouteSpinner(filtereddeliveryBoysList);

                } else if (position == 3) {

                    List<SubscriptionsDataListResponse> filtereddeliveryBoysList = new ArrayList<SubscriptionsDataListResponse>();
                    for (SubscriptionsDataListResponse subscriptionsDataListResponse : subscriptionDataList) {
                        if (subscriptionsDataListResponse.getSubscriptionTypeId().equals("PM")) {
                            filtereddeliveryBoysList.add(subscriptionsDataListResponse);
                        }
                    }
                    loadAllRouteSpinner(filtereddeliveryBoysList);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        //route list
        routeList = new ArrayList<ShiftAndRoutePojo>();

        ShiftAndRoutePojo shiftAndRoutePojo4 = new ShiftAndRoutePojo();
        shiftAndRoutePojo4.setShiftRouteName("Routes");
        routeList.add(shiftAndRoutePojo4);


        //set route details to spinner
        routeSpinnerAdapter = new CustomShiftRoutesSpinnerAdapter(getApplicationContext(),
                R.layout.shift_spinner_item, R.id.listitem_ac_route, routeList);
        routeSpinner.setAdapter(routeSpinnerAdapter);


        // Position 0 is the heading and does nothing. Position 1 applies the current shift filter,
        // and any higher position filters by that route's name.
        routeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {


                try {

                    if (position == 1) {


                        // Passes the shift position to routeListAllSelected, which acts only on
                        // values 1 to 3.
                        if (shiftSpinner.getSelectedItemPosition() >= 1 || shiftSpinner.getSelectedItemPosition() <= 3) {
                            routeListAllSelected(shiftSpinner.getSelectedItemPosition());
                        }

                        list_multiple_subscription.setVisibility(View.VISIBLE);

                    } else if (position > 1) {



                        String selectedRouteName;

                        // The route name is read back from the adapter at the selected position.
                        // This works because loadAllRouteSpinner put real routes from position 2
                        // on.
                        ShiftAndRoutePojo routeFilter = routeSpinnerAdapter.getItem(position);
                        selectedRouteName = routeFilter.getShiftRouteName();

                        List<SubscriptionsDataListResponse> filtereddeliveryBoysList = new ArrayList<SubscriptionsDataListResponse>();
                        // Matches by name over the full entry list rather than the shift-filtered
                        // one. A route name used in both AM and PM therefore lists both entries.
                        for (SubscriptionsDataListResponse subscriptionsDataListResponse : subscriptionDataList) {
                            if (subscriptionsDataListResponse.getRouteName().equals(selectedRouteName)) {
                                filtereddeliveryBoysList.add(subscriptionsDataListResponse);
                            }
                        }
                        multiRouteAdapter.updateList(filtereddeliveryBoysList,customerId);
                        list_multiple_subscription.setVisibility(View.VISIBLE);

                    }

                } catch (Exception ex) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }


    /**
     * Sends one route's offline rows to the server. It stores the key, reads the rows from the
     * local table, keeps those with a quantity, finds the matching entry for its ids and calls
     * changeSupplierProductSubscription. The result arrives in onChangeSupplierSubscriptionSuccess
     * or one of the error callbacks.
     */
    public void sync(String syncKey1) {

      this.syncKey = syncKey1;
        if (isNetworkConnected_snackbar()) {
            nonZeroProdList = new ArrayList<>();

          // Keys that already hold "cust" are used as they are; a bare route id "7" becomes
          // "cust42_7" for customer "42".
          if(syncKey != null && syncKey.contains("cust") ) {
              // The rows are returned directly by the presenter here, unlike the callback-based
              // reads elsewhere in this class.
              syncEligibleProdList = presenter.getDynamicEligibleProdListLocalForSyncAll(syncKey);
          } else {
              syncEligibleProdList = presenter.getDynamicEligibleProdListLocalForSyncAll("cust"+customerId + "_" + syncKey);
          }



            for (int m = 0; m < syncEligibleProdList.size(); m++) {
                // Rows with quantities "2", "0", "" and null leave only the "2" row. Rows with no
                // quantity are therefore not sent.
                if ((syncEligibleProdList.get(m).getQuantity() != null && !syncEligibleProdList.get(m).getQuantity().equals("0")) && !syncEligibleProdList.get(m).getQuantity().equals("")) {
                    nonZeroProdList.add(syncEligibleProdList.get(m));
                }
            }

            if (isNetworkConnected_snackbar()) {

                // The built key is compared with syncKey as it was passed, so only a full "cust…"
                // key can match. If nothing matches, the three subscription fields keep their
                // values from an earlier sync.
                for (int c = 0; c < subscriptionDataList.size(); c++) {
                    String entryKey = "cust"+customerId + "_" + subscriptionDataList.get(c).getRouteId();
                    if (entryKey.equals(syncKey)) {
                        subscriptionId = subscriptionDataList.get(c).getSubscriptionId();
                        subscriptionDate = subscriptionDataList.get(c).getDate();
                        String shiftId = subscriptionDataList.get(c).getSubscriptionTypeId();
                        subscriptionCustomerId = subscriptionDataList.get(c).getCustomerId();
                    }

                }

                    // The empty strings fill the request's unused fields. The final argument tags
                    // the request as an offline change.
                    presenter.changeSupplierProductSubscription(subscriptionDate, nonZeroProdList,subscriptionCustomerId , subscriptionId, "", "", "", "","Offline_Change_Subscription");

            } else {
                showSnackbar();
            }

        } else {
            showSnackbar();
        }
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

}
