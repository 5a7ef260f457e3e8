package in.dorravel.suprabhat.ui.agenttodayworkflow;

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
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The agent's (delivery boy's) day: the customers of a route for a date and shift, in the tabs
 * present / changes / no milk (MilkIndentListFragment) and the products tab
 * (AgentSubscribedProductListFragment). The route is started and stopped by sliding the seek bar;
 * while it runs, each customer row's switch records a delivery or its cancellation with the GPS
 * position, and the vehicle is tracked by LocationUpdatesService. The loaded and leakage buttons
 * open LoadedAndLeakageQtyActivity for the route's shipment.
 * <p>
 * One request (getSupplierCustomersIndents) brings the customers of all the agent's routes; the
 * route spinner shows the customers of one route at a time.
 */
public class AgentTodayWorkflowActivity extends BaseDeliveryWorkflowActivity {

    private static final String EXTRA_ROUTE_ID = "route_id";
    private static final String EXTRA_FILTER_DATE = "filter_date";
    private static final String EXTRA_FROM_DELIVERY_SUMMARY = "from_delivery_summary";

    /**
     * Shared with MilkIndentListFragment and ChangeCustomerSubscriptionsFragmentForDelivery, which
     * read (and the latter replaces) this client.
     */
    public static GoogleApiClient googleApiClient;

    @Inject
    AgentTodayWorkPresenter mPresenter;
    @Inject
    LocationUpdatesPresenter mPresenterLocation;

    @BindView(R.id.shift_description_spinner)
    Spinner shiftsSpinner;
    @BindView(R.id.ll_shiptType)
    LinearLayout ll_shiptType;

    private MilkIndentListFragment presentFragment;
    private MilkIndentListFragment changesFragment;
    private MilkIndentListFragment noMilkFragment;
    private AgentSubscribedProductListFragment productsFragment;

    private String selectedRouteId;
    private String selectedShift = "";
    private final ArrayList<String> shiftIds = new ArrayList<>();
    private final ArrayList<String> shiftNames = new ArrayList<>();

    /**
     * Opens the screen on today's date (yesterday's when the day-minus-one setting is on) with the
     * first route selected.
     */
    public static void launchScreen(Activity activity) {
        Intent intent = new Intent(activity, AgentTodayWorkflowActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen on the route (by its id, as the summary rows give it) and date picked in
     * the delivery summary.
     */
    public static void launchScreenFromDeliverySummary(Activity activity, String routeId, String filterDate, String isFromDeliverySummary) {
        Intent intent = new Intent(activity, AgentTodayWorkflowActivity.class);
        intent.putExtra(EXTRA_ROUTE_ID, routeId);
        intent.putExtra(EXTRA_FILTER_DATE, filterDate);
        intent.putExtra(EXTRA_FROM_DELIVERY_SUMMARY, isFromDeliverySummary);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_agent_today_workflow);
        ButterKnife.bind(this);
        mApp = (SuprabhatApplication) getApplicationContext();
        mPresenter.attachView(this);

        Intent intent = getIntent();
        selectedRouteId = intent.getStringExtra(EXTRA_ROUTE_ID);
        if (intent.getStringExtra(EXTRA_FILTER_DATE) != null && !intent.getStringExtra(EXTRA_FILTER_DATE).isEmpty()) {
            mFilterDate = intent.getStringExtra(EXTRA_FILTER_DATE);
        } else if ("Y".equalsIgnoreCase(mPresenter.getDayMinusOneFromDelivery())) {
            mFilterDate = CommonUtils.getYesterdaysDate();
        } else {
            mFilterDate = CommonUtils.getCurrentDate();
        }
        dateForDisplay = CommonUtils.getDateInAPIFormat(mFilterDate);

        setupToolbar(R.string.title_activity_agent_today_workflow);
        setupTabs();
        setupShiftSpinner();
        setupWorkflow(mPresenter.getEnableLoadedQty(), mPresenter.getEnableLeakageQty());
    }

    private void setupTabs() {
        String indentScreenType = mPresenter.getIndentScreenType();
        String newDeliveryScreenFlag = mPresenter.getEnableNewDeliveryScreen();
        String mdkmfDeliveryScreenFlag = mPresenter.getEnableMDKMFDeliveryScreen();
        String customerImageFlag = mPresenter.getEnableDeliveryCustomerImage();

        presentFragment = MilkIndentListFragment.newInstance(null, 1000, indentScreenType, 0, isLocationEnabled,
                editEnabled, deliveryStatus, allSelected, cratesReturnDetails, productsReturnDetails,
                newDeliveryScreenFlag, mdkmfDeliveryScreenFlag, customerImageFlag);
        changesFragment = MilkIndentListFragment.newInstance(null, 100001, indentScreenType, 1, isLocationEnabled,
                editEnabled, deliveryStatus, allSelected, cratesReturnDetails, productsReturnDetails,
                newDeliveryScreenFlag, mdkmfDeliveryScreenFlag, customerImageFlag);
        noMilkFragment = MilkIndentListFragment.newInstance(null, 10001, indentScreenType, 2, isLocationEnabled,
                editEnabled, deliveryStatus, allSelected, cratesReturnDetails, productsReturnDetails,
                newDeliveryScreenFlag, mdkmfDeliveryScreenFlag, customerImageFlag);
        productsFragment = AgentSubscribedProductListFragment.newInstance(dateForDisplay, "0.0", null, mdkmfDeliveryScreenFlag);

        setupPager(presentFragment, changesFragment, noMilkFragment, productsFragment);
    }

    /**
     * Shifts are offered only when the delivery screen shift filter is on; AM and PM are shown as
     * Morning and Evening when that naming is on.
     */
    private void setupShiftSpinner() {
        if ("Y".equalsIgnoreCase(mPresenter.getDeliveryScreenShiftFilter())) {
            ll_shiptType.setVisibility(View.VISIBLE);
            shiftIds.add("AM");
            shiftIds.add("PM");
            boolean morningEvening = "Y".equalsIgnoreCase(mPresenter.getShiftNameMorningEvening());
            shiftNames.add(morningEvening ? "Morning" : "AM");
            shiftNames.add(morningEvening ? "Evening" : "PM");
            selectedShift = shiftIds.get(0);
            CustomShiftsSpinnerAdapter shiftsAdapter = new CustomShiftsSpinnerAdapter(this, R.layout.route_spinner_item,
                    R.id.listitem_ac_route, shiftNames);
            shiftsSpinner.setAdapter(shiftsAdapter);
            shiftsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String shift = shiftIds.get(position);
                    if (!shift.equals(selectedShift)) {
                        selectedShift = shift;
                        getRetailerConsumersIndent();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else {
            ll_shiptType.setVisibility(View.GONE);
        }
    }

    @Override
    protected void getRetailerConsumersIndent() {
        if (isNetworkConnected_snackbar()) {
            presentFragment.updateDate(mFilterDate);
            // All routes of the agent are requested at once ("" route); zero indents are included
            // so that the no-milk tab is filled.
            mPresenter.getRetailerConsumersIndent(mFilterDate, "", "", "Y", selectedShift);
        } else {
            showSnackbar();
        }
    }

    @Override
    public void onGetRetailerConsumersIndentSuccess(RetailerConsumersIndentsResponse response) {
        takeResponse(response);
        mApp.setmIsIndentEditFromDelivery(response.getIsIndentEditable());
        if (response.getEnableProductReturns() != null) mPresenter.setEnableProductReturns(response.getEnableProductReturns());
        if (response.getEnableCratesEntry() != null) mPresenter.setEnableCratesEntry(response.getEnableCratesEntry());
        if (response.getEnableLtrsDisplay() != null) mPresenter.setEnableLtrsDisplayDlvry(response.getEnableLtrsDisplay());
        if (response.getPollFrequency() > 0) {
            mPresenter.setPollFrequencyDeliveryServ(pollFrequency);
        }

        takeIndents(response);

        // The route passed in from the delivery summary is selected when it is in the list.
        for (RoutesDetails route : routesDetailsList) {
            if (selectedRouteId != null && selectedRouteId.equals(route.getFacilityId())) {
                selectedRouteName = route.getFacilityName();
            }
        }
        selectedRouteId = null;
        selectRoute();
    }

    @Override
    protected void updateTabs(@Nullable RoutesDetails route, List<CustomerWithProducts> noMilkCustomers) {
        updateMilkTab(presentFragment, 0, routeCustomers);
        updateMilkTab(changesFragment, 1, changedCustomers(routeCustomers));
        updateMilkTab(noMilkFragment, 2, noMilkCustomers);
        updateProductsTab(route);
    }

    /**
     * A fragment whose view exists is refreshed in place; one not created yet gets the data in
     * its arguments, which it reads in onCreate.
     */
    private void updateMilkTab(MilkIndentListFragment fragment, int tabPos, List<CustomerWithProducts> customers) {
        if (fragment.getView() != null) {
            fragment.updateDate(mFilterDate);
            fragment.updateIndentList(customers, tabPos, editEnabled, deliveryStatus, allSelected,
                    cratesReturnDetails, productsReturnDetails);
        } else if (fragment.getArguments() != null) {
            putMilkTabArguments(fragment.getArguments(), customers);
        }
    }

    private void updateProductsTab(@Nullable RoutesDetails route) {
        if (lastResponse == null) return;
        String quantity = lastResponse.getAgentTotalIndentPacketsAsString();
        String routeName = route != null ? route.getFacilityName() : "";
        String routeId = route != null ? route.getFacilityId() : "";
        // The fragment keeps this last value as the key of the route's temperature records.
        String shipmentId = route != null ? route.getShipmentId() : "";
        String status = route != null ? route.getEventTypeIndicator() : "";
        String startTime = route != null ? route.getStartTime() : "";
        String stopTime = route != null ? route.getStopTime() : "";
        List<RouteSummaryDetails> summaries = lastResponse.getTotalSummaryList();
        int viewMode = route != null ? 1 : 0;

        if (productsFragment.getView() != null) {
            if ("Y".equalsIgnoreCase(mPresenter.getEnableNewDeliveryScreen())) {
                productsFragment.updateIndentListWithoutCalculation(lastResponse.getProdCatWiseTotDetails(), dateForDisplay,
                        quantity, summaries, viewMode, routeName, status, startTime, stopTime,
                        lastResponse.getDuesListDetails(), routeId, shipmentId);
            } else {
                productsFragment.updateIndentList(agentProductsList, dateForDisplay, quantity, summaries, viewMode,
                        routeName, status, startTime, stopTime);
            }
        } else if (productsFragment.getArguments() != null) {
            Bundle bundle = productsFragment.getArguments();
            bundle.putString("filter_date", dateForDisplay);
            bundle.putString("quantity", quantity);
            bundle.putParcelableArrayList("list", agentProductsList);
        }
    }

    @Override
    protected GoogleApiClient getLocationClient() {
        return googleApiClient;
    }

    @Override
    protected void setLocationClient(GoogleApiClient client) {
        googleApiClient = client;
    }

    @Override
    protected String getLoadedAndLeakageSupplierId() {
        return mPresenter.getSupplierId();
    }

    @Override
    protected void hitServerForStartOrStop(int action, RoutesDetails route) {
        mPresenter.hitServerForStartOrStopDeliveryForTheRoute(latitude, longitude, "",
                CommonUtils.getCurrentDate(), "", route.getFacilityId(), "",
                action == 0 ? "ROUTE_START" : "ROUTE_FINISH", null, "", mFilterDate,
                route.getShipmentId());
    }

    @Override
    protected void resetDeliveryTracking() {
        mPresenter.resetDeliveryTracking();
    }

    @Override
    protected void hitServerForDeliveryOrUndelivery(CustomerWithProducts customer, int state) {
        mPresenter.hitServerForDeliveryOrUndelivery(latitude, longitude, customer.getCustomerId(), CommonUtils.getCurrentDate(),
                state == 1 ? "DELIVERY_CREATED" : "DELIVERY_CANCELLED", customer.getRouteId(), customer.getSubscriptionId(),
                "Delivery", customer.getOrderId(), null, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set by the delivery and loaded/leakage screens after they save.
        if (SuprabhatApplication.isRefresh) {
            SuprabhatApplication.isRefresh = false;
            getRetailerConsumersIndent();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.detachView();
    }
}
