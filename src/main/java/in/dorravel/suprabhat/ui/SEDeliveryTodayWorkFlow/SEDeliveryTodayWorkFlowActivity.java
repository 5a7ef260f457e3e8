/*
 * Runs a sales executive's delivery day on top of BaseDeliveryWorkflowActivity. onCreate fixes the
 * date to today and builds three customer-list tabs and one products tab. It also sets up a trip
 * spinner that stays hidden until trips arrive. getRetailerConsumersIndent asks the presenter for
 * the indents of all routes for mFilterDate and selectedTripNum.
 * onGetRetailerConsumersIndentSuccess stores the response flags, refills the trip spinner and
 * passes the data to the base class's takeIndents and selectRoute, while updateTabs pushes one
 * route's customers into the tabs. Route start/stop and per-customer delivery requests go out
 * through the hitServer overrides with the current latitude and longitude.
 */
package in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.GoogleApiClient;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.RetailerConsumersIndentsResponse;
import in.dorravel.suprabhat.data.model.RouteSummaryDetails;
import in.dorravel.suprabhat.data.model.RoutesDetails;
import in.dorravel.suprabhat.data.model.TripsDetails;
import in.dorravel.suprabhat.ui.agenttodayworkflow.BaseDeliveryWorkflowActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.CustomTripsSpinnerAdapter;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationUpdatesPresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A sales executive's delivery workflow for the day: the customers of a route and trip in the tabs
 * present / changes / no milk (SEDeliveryMilkListFragment) and the products summary tab
 * (SEDeliveryAgentProductListFragment, which takes {@link #presenter} from here). The route is
 * started and stopped by sliding the seek bar; while it runs, each customer row's switch records a
 * delivery or its cancellation with the GPS position, and the vehicle is tracked by
 * LocationUpdatesService. The loaded and leakage buttons open LoadedAndLeakageQtyActivity.
 * <p>
 * One request (getSupplierCustomerSubscriptions) per trip brings the customers of all the SE's
 * routes; the route spinner shows the customers of one route at a time.
 */
public class SEDeliveryTodayWorkFlowActivity extends BaseDeliveryWorkflowActivity {

    /**
     * Read by SEDeliveryMilkListFragment, which hands it to its list adapter.
     */
    public static GoogleApiClient googleApiClient;

    /**
     * Serves both the indents request and the flags read while the tabs are built; it is attached
     * in onCreate and detached in onDestroy.
     */
    @Inject
    SEDeliveryTodayPresenter presenter;
    @Inject
    LocationUpdatesPresenter presenterLocation;

    /**
     * Row holding the trip spinner; it is hidden at start and shown only when a response carries
     * at least one trip.
     */
    @BindView(R.id.ll_shiptType)
    LinearLayout ll_tripType;
    @BindView(R.id.shift_description_spinner)
    Spinner tripSpinner;

    /**
     * The four tab fragments are created once in setupTabs and reused on every refresh, so later
     * data reaches them only through updateMilkTab and updateProductsTab.
     */
    private SEDeliveryMilkListFragment presentFragment;
    private SEDeliveryMilkListFragment changesFragment;
    private SEDeliveryMilkListFragment noMilkFragment;
    private SEDeliveryAgentProductListFragment productsFragment;

    /**
     * Null until a trip is picked. It is then sent with every indents request and with route
     * start/stop, as "" while still null.
     */
    private String selectedTripNum = null;
    /**
     * Replaced, not mutated, on each response; the spinner listener reads it by position, so it
     * has to hold the same items as the adapter.
     */
    private List<TripsDetails> tripsDetailsList = new ArrayList<>();
    private CustomTripsSpinnerAdapter tripsAdapter;

    /**
     * Opens the screen on today's date with the first route selected.
     */
    public static void launchScreen(Activity activity) {
        Intent intent = new Intent(activity, SEDeliveryTodayWorkFlowActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before anything else because setupTabs and setupWorkflow read the
        // presenter.
        activityComponent().inject(this);
        setContentView(R.layout.activity_agent_today_workflow);
        // Binding must happen before setupTripSpinner, which uses tripSpinner and ll_tripType;
        // before binding those fields are null.
        ButterKnife.bind(this);
        mApp = (SuprabhatApplication) getApplicationContext();
        presenter.attachView(this);

        // mFilterDate is the date sent with every indents request; dateForDisplay, its API-format
        // form, is what the products tab shows.
        mFilterDate = CommonUtils.getCurrentDate();
        dateForDisplay = CommonUtils.getDateInAPIFormat(mFilterDate);

        setupToolbar(R.string.dashboard_item_se_deliveries);
        setupTabs();
        setupTripSpinner();
        setupWorkflow(presenter.getEnableLoadedQty(), presenter.getEnableLeakageQty());
    }

    private void setupTabs() {
        // These three preference values are read once here and baked into the fragments, so a
        // later change does not reach tabs already built.
        String indentScreenType = presenter.getIndentScreenType();
        String newDeliveryScreenFlag = presenter.getEnableNewDeliveryScreen();
        String appThemeColorCode = presenter.getAppThemeColorCode();

        // The second argument is a fixed number per tab and the fourth is the tab position 0, 1 or
        // 2, the same position updateTabs passes back; the customer list starts null and is filled
        // by updateMilkTab.
        presentFragment = SEDeliveryMilkListFragment.newInstance(null, 1000, indentScreenType, 0, isLocationEnabled,
                editEnabled, deliveryStatus, allSelected, cratesReturnDetails, productsReturnDetails,
                newDeliveryScreenFlag, appThemeColorCode);
        changesFragment = SEDeliveryMilkListFragment.newInstance(null, 100001, indentScreenType, 1, isLocationEnabled,
                editEnabled, deliveryStatus, allSelected, cratesReturnDetails, productsReturnDetails,
                newDeliveryScreenFlag, appThemeColorCode);
        noMilkFragment = SEDeliveryMilkListFragment.newInstance(null, 10001, indentScreenType, 2, isLocationEnabled,
                editEnabled, deliveryStatus, allSelected, cratesReturnDetails, productsReturnDetails,
                newDeliveryScreenFlag, appThemeColorCode);
        // The products tab starts with "0.0" totals and no list, which updateProductsTab replaces
        // once a response exists.
        productsFragment = SEDeliveryAgentProductListFragment.newInstance(dateForDisplay, "0.0", null, "0.0");

        // The argument order sets the tab order: present, changes, no milk, products.
        setupPager(presentFragment, changesFragment, noMilkFragment, productsFragment);
    }

    /**
     * The trips come with the indents; picking another trip reloads the indents of that trip.
     */
    private void setupTripSpinner() {
        // The adapter starts on the empty list; each response swaps in the new trips through
        // updateList.
        tripsAdapter = new CustomTripsSpinnerAdapter(this, R.layout.route_spinner_item, R.id.listitem_ac_route, tripsDetailsList);
        tripSpinner.setAdapter(tripsAdapter);
        ll_tripType.setVisibility(View.GONE);
        tripSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A position past the list is ignored. A selection of the trip already held, such
                // as the one made by setSelection after a response, does not start another
                // request.
                if (position < tripsDetailsList.size()) {
                    String tripNum = tripsDetailsList.get(position).getTripNum();
                    if (tripNum != null && !tripNum.equals(selectedTripNum)) {
                        selectedTripNum = tripNum;
                        getRetailerConsumersIndent();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void getRetailerConsumersIndent() {
        // When offline, only the snackbar is shown and the tabs keep their previous data.
        if (isNetworkConnected_snackbar()) {
            presentFragment.updateDate(mFilterDate);
            // All routes of the SE are requested at once (no route); the trip is sent once one is
            // picked.
            presenter.getRetailerConsumersIndent(mFilterDate, null, selectedTripNum);
        } else {
            showSnackbar();
        }
    }

    @Override
    public void onGetRetailerConsumersIndentSuccess(RetailerConsumersIndentsResponse response) {
        // The whole response goes to the base class before the flags and trips are read from it.
        takeResponse(response);
        // Kept on the application object rather than in this activity, so they outlive this
        // screen's fields.
        mApp.setmIsSeDeliveryIndentEdit(response.getIsIndentEditable());
        mApp.setProductCatWiseData(response.getProdCatWiseData());
        // A flag missing from the response (null) leaves the presenter's earlier value in place.
        if (response.getEnableProductReturns() != null) presenter.setEnableProductReturns(response.getEnableProductReturns());
        if (response.getEnableCratesEntry() != null) presenter.setEnableCratesEntry(response.getEnableCratesEntry());
        if (response.getEnableRetailerIndentsView() != null) presenter.setEnableRetailerIndentViews(response.getEnableRetailerIndentsView());

        // A null trips list becomes an empty one, which hides the trip row below.
        tripsDetailsList = response.getTripsDetailsList() != null ? response.getTripsDetailsList() : new ArrayList<TripsDetails>();
        tripsAdapter.updateList(tripsDetailsList);
        ll_tripType.setVisibility(tripsDetailsList.size() > 0 ? View.VISIBLE : View.GONE);
        // Reselects the trip already chosen once the list is replaced. Example: with trips [A, B]
        // and B selected, setSelection(1) runs and the listener sees B again, so nothing reloads.
        // With no trip selected, or one that is no longer in the list, the spinner keeps its own
        // position.
        for (int i = 0; i < tripsDetailsList.size(); i++) {
            if (tripsDetailsList.get(i).getTripNum() != null && tripsDetailsList.get(i).getTripNum().equals(selectedTripNum)) {
                tripSpinner.setSelection(i);
            }
        }

        // Runs after the trips are set, so any request started from route selection already sees
        // the current selectedTripNum.
        takeIndents(response);
        selectRoute();
    }

    @Override
    protected void updateTabs(@Nullable RoutesDetails route, List<CustomerWithProducts> noMilkCustomers) {
        // routeCustomers feeds both the present tab and, filtered through changedCustomers, the
        // changes tab; the no-milk list comes from the caller.
        updateMilkTab(presentFragment, 0, routeCustomers);
        updateMilkTab(changesFragment, 1, changedCustomers(routeCustomers));
        updateMilkTab(noMilkFragment, 2, noMilkCustomers);
        updateProductsTab(route);
    }

    /**
     * A fragment whose view exists is refreshed in place; one not created yet gets the data in
     * its arguments, which it reads in onCreate.
     */
    private void updateMilkTab(SEDeliveryMilkListFragment fragment, int tabPos, List<CustomerWithProducts> customers) {
        // getView is null until the pager has created the fragment's view, so the data then goes
        // into its arguments; if it has neither a view nor arguments, the update is dropped.
        if (fragment.getView() != null) {
            fragment.updateDate(mFilterDate);
            fragment.updateIndentList(customers, tabPos, editEnabled, deliveryStatus, allSelected,
                    cratesReturnDetails, productsReturnDetails);
        } else if (fragment.getArguments() != null) {
            // "all_selected" is not put again: newInstance stored the same constant allSelected.
            putMilkTabArguments(fragment.getArguments(), customers);
        }
    }

    private void updateProductsTab(@Nullable RoutesDetails route) {
        // With no response stored yet there are no totals to show, so the tab is left as it is.
        if (lastResponse == null) return;
        String quantity = lastResponse.getAgentTotalIndentPacketsAsString();
        String ltrKg = lastResponse.getAgentTotalIndentLtrsAsString();
        // Without a route every text is "" and viewMode is 0; with one, the route's name, status
        // and times are used and viewMode is 1.
        String routeName = route != null ? route.getFacilityName() : "";
        String status = route != null ? route.getEventTypeIndicator() : "";
        String startTime = route != null ? route.getStartTime() : "";
        String stopTime = route != null ? route.getStopTime() : "";
        List<RouteSummaryDetails> summaries = lastResponse.getTotalSummaryList();
        int viewMode = route != null ? 1 : 0;

        if (productsFragment.getView() != null) {
            // The summary shown is the one whose route name matches.
            productsFragment.updateIndentList(agentProductsList, dateForDisplay, quantity, summaries, viewMode,
                    routeName, status, startTime, stopTime, ltrKg);
        } else if (productsFragment.getArguments() != null) {
            // Only the date, totals and product list go into the arguments; route name, status,
            // times, summaries and viewMode reach the fragment only through updateIndentList once
            // its view exists.
            Bundle bundle = productsFragment.getArguments();
            bundle.putString("filter_date", dateForDisplay);
            bundle.putString("quantity", quantity);
            bundle.putParcelableArrayList("list", agentProductsList);
            bundle.putString("totalLtrKg", ltrKg);
        }
    }

    @Override
    protected GoogleApiClient getLocationClient() {
        // The client lives in the static googleApiClient field, so the list fragment and this
        // activity use the same instance.
        return googleApiClient;
    }

    @Override
    protected void setLocationClient(GoogleApiClient client) {
        googleApiClient = client;
    }

    @Override
    protected String getLoadedAndLeakageSupplierId() {
        // The supplier id for the loaded and leakage screen comes from the presenter.
        return presenter.getSupplierId();
    }

    @Override
    protected void hitServerForStartOrStop(int action, RoutesDetails route) {
        // Action 0 sends "ROUTE_START" and any other value "ROUTE_FINISH". Both today's date and
        // mFilterDate are passed, and a trip not yet picked is sent as "".
        presenter.hitServerForStartOrStopDeliveryForTheRoute(latitude, longitude, "",
                CommonUtils.getCurrentDate(), "", route.getFacilityId(),
                selectedTripNum != null ? selectedTripNum : "",
                action == 0 ? "ROUTE_START" : "ROUTE_FINISH", null, "", mFilterDate);
    }

    @Override
    protected void resetDeliveryTracking() {
        // Clears the presenter's delivery-tracking state when the base class resets tracking.
        presenter.clearDeliveryTrackingState();
    }

    @Override
    protected void hitServerForDeliveryOrUndelivery(CustomerWithProducts customer, int state) {
        // State 1 sends "DELIVERY_CREATED" and any other state "DELIVERY_CANCELLED"; the customer,
        // route, subscription and order ids come from the row's customer.
        presenter.hitServerForDeliveryOrUndelivery(latitude, longitude, customer.getCustomerId(), CommonUtils.getCurrentDate(),
                state == 1 ? "DELIVERY_CREATED" : "DELIVERY_CANCELLED", customer.getRouteId(), customer.getSubscriptionId(),
                "Delivery", customer.getOrderId(), null, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set by the delivery and loaded/leakage screens after they save.
        if (SuprabhatApplication.isRefresh || SuprabhatApplication.isRefreshIndentSummary) {
            // Both flags are cleared before the reload, so one save causes exactly one refresh.
            SuprabhatApplication.isRefresh = false;
            SuprabhatApplication.isRefreshIndentSummary = false;
            getRetailerConsumersIndent();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy stops the presenter from calling back into this finished
        // activity.
        if (presenter != null) presenter.detachView();
    }
}
