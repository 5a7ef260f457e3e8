/*
 * Loads one supply date's shipments through the presenter and flattens their delivery points into
 * allDeliveryPoints. It builds per-level name maps from those points and filters them into
 * shownDeliveryPoints, which feed both pager tabs, the filter chips and the map button. Every
 * reload goes loadDeliveries, then onGetDeliveryDetails, then buildLevelMaps, showRouteState and
 * applyFilters, in that order: isShown reads the maps built first, and updateFragments reads the
 * editFlag set by showRouteState. Route actions go from the slider to a confirm dialog, then
 * sendRouteStatus, then a presenter callback that reloads the list.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.BVMDeliveriesResponse;
import in.dorravel.suprabhat.data.model.BVMTruckModel;
import in.dorravel.suprabhat.data.model.BvmIndentsModel;
import in.dorravel.suprabhat.data.model.BvmTotalModel;
import in.dorravel.suprabhat.data.model.DeliveryPointDetails;
import in.dorravel.suprabhat.data.model.ShipmentDetails;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * DMS deliveries of a supply date. The first tab lists the delivery points (BVMDeliveriesFragment),
 * the second the trucks, or for a login above the route a summary per hierarchy level
 * (TruckDetailsFragment). A route login starts its route and requests its stop with the slider;
 * the deliveries can be edited only while the route runs. The lists can be narrowed by hierarchy
 * levels and shipment type (BVMHierarchyFilterDialogFragment), and the route FAB shows the listed
 * outlets on a map.
 */
public class BVMDeliveriesListActivity extends BaseActivity implements BVMDeliveriesMVPView,
        BVMHierarchyFilterDialogFragment.onListItemClickListener {

    /**
     * Action strings handed to presenter.sendRouteStatus and stored with setRouteStatusFlag;
     * ROUTE_START also picks the start confirmation message, and any other action gets the stop
     * message.
     */
    private static final String ROUTE_START = "START";
    private static final String ROUTE_REQUEST_TO_STOP = "REQUEST_TO_STOP";

    @Inject
    BVMDeliveriesPresenter presenter;

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.fab)
    FloatingActionButton routeFab;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.no_results_text)
    TextView noResultsText;
    @BindView(R.id.start_stop_details)
    RelativeLayout startStopLayout;
    @BindView(R.id.start_time)
    TextView routeStartTimeView;
    @BindView(R.id.stop_time)
    TextView routeStopTimeView;
    @BindView(R.id.ll_swipe_decider)
    LinearLayout sliderLayout;
    @BindView(R.id.hsv_filter_chips)
    HorizontalScrollView hsv_filter_chips;
    @BindView(R.id.ll_filter_chips)
    LinearLayout ll_filter_chips;
    @BindView(R.id.start_details)
    LinearLayout startDetailsLayout;
    @BindView(R.id.selected_shipment_type)
    LinearLayout selectedShipmentLayout;

    /**
     * Set to today in onCreate and changed only by the date picker; every load, the map screen and
     * the not-delivered call use it.
     */
    String selectedDate = "";
    /**
     * Null until the first successful reply; showHierarchyFilter does nothing while it is null,
     * and updateFragments then falls back to getUserName for the login name.
     */
    BVMDeliveriesResponse deliveriesResponse;
    /**
     * Every delivery point of every shipment of the last reply, before any filter.
     */
    List<DeliveryPointDetails> allDeliveryPoints = new ArrayList<>();
    /**
     * The points of allDeliveryPoints that pass isShown, rebuilt by each applyFilters; both tabs
     * and the map button read it.
     */
    List<DeliveryPointDetails> shownDeliveryPoints = new ArrayList<>();
    /**
     * Distinct non-empty names found at each level, in first-seen order, rebuilt on every reply
     * and handed to the filter dialog.
     */
    ArrayList<String> level1Names = new ArrayList<>(), level2Names = new ArrayList<>(), level3Names = new ArrayList<>(),
            level4Names = new ArrayList<>(), level5Names = new ArrayList<>();
    /**
     * levelMapN holds one LevelMapModel per name of level N; the dialog's returned lists replace
     * these in onApplyClickedArrayList.
     */
    ArrayList<LevelMapModel> levelMap1 = new ArrayList<>(), levelMap2 = new ArrayList<>(), levelMap3 = new ArrayList<>(),
            levelMap4 = new ArrayList<>(), levelMap5 = new ArrayList<>();
    /**
     * The level maps with their check state, deepest level first (the last entry is level 1), as
     * the filter dialog returns them.
     */
    ArrayList<ArrayList<LevelMapModel>> appliedLevelMaps = new ArrayList<>();
    /**
     * A stored option from the presenter replaces this default in onCreate, so the last chosen
     * type survives reopening the screen.
     */
    String selectedShipmentType = AppConstants.SHIPMENT_TYPE_BOTH;
    /**
     * True only when the reply's flag is "Y" in any case; it decides what the second tab gets and
     * whether the slider can show.
     */
    boolean isDcsmLogin = false;
    /**
     * The shipment whose route the slider starts and stops (a route login has one).
     */
    ShipmentDetails routeShipment;
    /**
     * Computed in showRouteState; getItem reads it when a tab is created, and updateFragments
     * passes later values on.
     */
    boolean editFlag = false;
    /**
     * Last committed slider position, 15 before the start or 85 once started. A release is
     * compared against it to detect a crossing of 50, and cancel or failure snaps back to it.
     */
    int previousProgress = 15;
    /**
     * Null until the options menu is created, so the date picker checks it before setting the
     * title.
     */
    MenuItem dateMenuItem;
    DeliveriesPagerAdapter pagerAdapter;

    public static void launchScreen(Activity activity) {
        Intent intent = new Intent(activity, BVMDeliveriesListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because the presenter field is empty until then.
        activityComponent().inject(this);
        setContentView(R.layout.activity_bvm_deliveries_list);
        // Binds every @BindView field; setUpSlider and the visibility calls below would otherwise
        // touch null views.
        ButterKnife.bind(this);
        presenter.attachView(this);
        setUpToolbar();

        selectedDate = CommonUtils.getCurrentDate();
        // Restores the shipment type saved by onShipmentTypeSelected; a null or empty value keeps
        // the default.
        if (presenter.getHierarchyOption() != null && !presenter.getHierarchyOption().isEmpty()) {
            selectedShipmentType = presenter.getHierarchyOption();
        }
        // The adapter creates its fragments lazily, so getItem reads selectedDate and editFlag at
        // creation; later values reach the tabs only through updateFragments.
        pagerAdapter = new DeliveriesPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(viewPager);
        setUpSlider();
        // These stay hidden until a reply shows which parts apply; the first load runs in
        // onResume, after onCreate.
        sliderLayout.setVisibility(View.GONE);
        startStopLayout.setVisibility(View.GONE);
        hsv_filter_chips.setVisibility(View.GONE);
        selectedShipmentLayout.setVisibility(View.GONE);
        noResultsText.setVisibility(View.GONE);
        // Deliveries kept on the device while offline are uploaded once there is a connection.
        if (isNetworkConnected()) {
            presenter.getToatalBvmIndentsFromLocal();
        }
    }

    /**
     * The notification that a stop request was handled reopens this screen on top; the list is
     * reloaded in onResume.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Reloads on every return, so a delivery recorded on the update screen shows at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadDeliveries();
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in onCreate, done before the activity is torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.bvm_screen_title);
        }
    }

    /**
     * Makes no request when isNetworkConnected_snackbar returns false; otherwise the reply arrives
     * in onGetDeliveryDetails or onGetDeliveryFailed.
     */
    void loadDeliveries() {
        if (isNetworkConnected_snackbar()) {
            presenter.getShipmentDeliveries(selectedDate);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_bvm_deliveries_list, menu);
        dateMenuItem = menu.findItem(R.id.action_bvm_date);
        // The date shows as the menu title; the date picker updates it later.
        dateMenuItem.setTitle(selectedDate);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_bvm_date:
                showDatePicker();
                return true;
            case R.id.action_bvm_filter:
                showHierarchyFilter();
                return true;
            case R.id.action_bvm_refresh:
                loadDeliveries();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showDatePicker() {
        // The picker opens on today's date, not on the chosen selectedDate.
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0.
                selectedDate = CommonUtils.getFormattedDate(dayOfMonth, month + 1, year);
                if (dateMenuItem != null) {
                    dateMenuItem.setTitle(selectedDate);
                }
                // The deliveries tab may not exist yet; then the reload's updateFragments passes
                // it the date.
                BVMDeliveriesFragment deliveriesFragment = findFragment(BVMDeliveriesFragment.class);
                if (deliveriesFragment != null) {
                    deliveriesFragment.updateSupplyDate(selectedDate);
                }
                loadDeliveries();
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showHierarchyFilter() {
        if (deliveriesResponse == null) {
            return;
        }
        // Copies into the ArrayList type the dialog takes, falling back to an empty list when the
        // reply has none.
        ArrayList<BVMDeliveriesResponse.BVMHierarchy> hierarchy = deliveriesResponse.getHierarchy() != null
                ? new ArrayList<>(deliveriesResponse.getHierarchy()) : new ArrayList<BVMDeliveriesResponse.BVMHierarchy>();
        ArrayList<BVMDeliveriesResponse.BVMSupplyType> supplyTypes = deliveriesResponse.getSupplyTypes() != null
                ? new ArrayList<>(deliveriesResponse.getSupplyTypes()) : new ArrayList<BVMDeliveriesResponse.BVMSupplyType>();
        // The dialog gets the current names and maps with their check state. A reload rebuilds
        // them all checked, so each reply clears the level filter while the shipment type stays.
        BVMHierarchyFilterDialogFragment dialog = BVMHierarchyFilterDialogFragment.newInstance(this, hierarchy,
                level1Names, level2Names, level3Names, level4Names, level5Names,
                levelMap1, levelMap2, levelMap3, levelMap4, levelMap5, supplyTypes);
        dialog.show(getSupportFragmentManager(), "bvm_hierarchy_filter");
    }

    @OnClick(R.id.fab)
    public void onClick(View view) {
        if (view.getId() == R.id.fab) {
            // The map gets a copy of the filtered points, so it shows only what the list shows.
            OutletsOnMapsActivity.launchScreen(this, new ArrayList<>(shownDeliveryPoints), selectedDate);
        }
    }

    // ---- fragments ----

    /**
     * The fragment of that type the pager holds, or null before the pager made it.
     */
    <T extends Fragment> T findFragment(Class<T> type) {
        // Returns the first fragment of the given type in the manager's list; the pager adds its
        // pages to this activity's manager, so both tabs are found here once made.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    class DeliveriesPagerAdapter extends FragmentPagerAdapter {

        DeliveriesPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // Position 0 is the deliveries list; it gets the same flag arguments that
                // updateFragments later passes to updateUI.
                return BVMDeliveriesFragment.newInstance(selectedDate, editFlag, !isDcsmLogin, false);
            }
            // Every other position, which with getCount 2 means position 1, is the trucks tab.
            return TruckDetailsFragment.newInstance();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.b5_tab_deliveries : R.string.b5_tab_trucks);
        }
    }

    /**
     * Hands the shown lists to both tabs; a tab whose view is not made yet gets them once the
     * pager has laid it out.
     */
    void updateFragments() {
        BVMDeliveriesFragment deliveriesFragment = findFragment(BVMDeliveriesFragment.class);
        TruckDetailsFragment truckDetailsFragment = findFragment(TruckDetailsFragment.class);
        // Both fragments and their views must exist before data is handed over. Otherwise the call
        // is posted again to the pager's queue and retried until they do or the activity is
        // finishing.
        if (deliveriesFragment == null || deliveriesFragment.getView() == null
                || truckDetailsFragment == null || truckDetailsFragment.getView() == null) {
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) updateFragments();
                }
            });
            return;
        }
        // The date goes in first, then the list, then the edit flag.
        deliveriesFragment.updateSupplyDate(selectedDate);
        deliveriesFragment.updateUI(shownDeliveryPoints, editFlag, !isDcsmLogin, false);
        deliveriesFragment.updateEditFlag(editFlag);
        // A route login gets trucks built from all shipments, filtered by shipment type only, so
        // level filters do not touch this tab. Other logins get the filtered points, the applied
        // maps and a login name.
        if (isDcsmLogin) {
            truckDetailsFragment.updateUI(trucksOf(deliveriesResponse));
        } else {
            String loginName = deliveriesResponse != null && deliveriesResponse.getLoginName() != null
                    ? deliveriesResponse.getLoginName() : getUserName();
            truckDetailsFragment.updateUIForNonDCSM(shownDeliveryPoints, appliedLevelMaps, loginName);
        }
    }

    /**
     * One BVMTruckModel per shipment whose type matches the chosen one; a null reply or list gives
     * an empty list.
     */
    List<BVMTruckModel> trucksOf(BVMDeliveriesResponse response) {
        List<BVMTruckModel> trucks = new ArrayList<>();
        if (response == null || response.getShipmentDetailsList() == null) {
            return trucks;
        }
        for (ShipmentDetails shipment : response.getShipmentDetailsList()) {
            if (!matchesShipmentType(shipment.getShipmentTypeId())) {
                continue;
            }
            BVMTruckModel truck = new BVMTruckModel(shipment.getShipmentId(), shipment.getStatusId(), shipment.getShipmentTypeId(),
                    shipment.getRouteId(), shipment.getRouteName(), shipment.getVehicleId(), shipment.getVehicleCode(),
                    shipment.getTotalQty(), shipment.getRouteStartTime(), shipment.getRouteStopTime(), shipment.getRouteStartLat(),
                    shipment.getRouteStartLong(), shipment.getRouteStopLat(), shipment.getRouteStopLong(), shipment.getDeliveredQty(),
                    shipment.getUnitPrice(), shipment.getRouteStopFlag(), shipment.getTotalRetuns(), shipment.getTripId(),
                    shipment.getTotalDeliveredAmount(), shipment.getNextDayIndentQty(), shipment.getCashAmt(), shipment.getChequeAmt(),
                    shipment.getEcsAmt(), shipment.getGrossWeightIn(), shipment.getGrossWeightOut(), shipment.getTotalGrossSale(),
                    shipment.getSelfBillQty(), shipment.getGrossWeightInKgs(), shipment.getGrossWeightOutKgs());
            // The contact is set apart from the constructor, which does not take it.
            truck.setDcsmContact(shipment.getDcsmContact());
            trucks.add(truck);
        }
        return trucks;
    }

    // ---- presenter callbacks ----

    @Override
    public void onAPICallStarted(int message) {
        // The message argument is a string resource id passed to the progress display.
        showProgressbar(message);
    }

    @Override
    public void onGetDeliveryDetails(BVMDeliveriesResponse response) {
        stopProgressbar();
        deliveriesResponse = response;
        // Any value other than "Y", null included, makes this a non-route login.
        isDcsmLogin = "Y".equalsIgnoreCase(response.getIsDCSMLogin());
        presenter.setIsDCSMLogin(response.getIsDCSMLogin());
        presenter.setIsAwsForBVM(response.getUseAwsUrl());
        presenter.setAwsForBVM(response.getAwsUrl());

        // A fresh list, so points of an earlier date or reply never linger; shownDeliveryPoints is
        // rebuilt from it in applyFilters.
        allDeliveryPoints = new ArrayList<>();
        routeShipment = null;
        if (response.getShipmentDetailsList() != null) {
            for (ShipmentDetails shipment : response.getShipmentDetailsList()) {
                // The first shipment in the reply's order becomes the route shipment; the slider
                // acts on no other shipment.
                if (routeShipment == null) {
                    routeShipment = shipment;
                }
                if (shipment.getDeliveryDetailsList() != null) {
                    // The update screen shows the truck's load and what it has delivered; the rows
                    // show the shipment's route and the point's indent, delivered and amount.
                    for (DeliveryPointDetails point : shipment.getDeliveryDetailsList()) {
                        // Each point carries copies of its shipment's fields, so the update screen
                        // and map get them from the point alone.
                        point.setTruckTotalQty(shipment.getTotalQty());
                        point.setTruckTotalDeliveredQty(shipment.getDeliveredQty());
                        point.setShipmentId(shipment.getShipmentId());
                        point.setRouteName(shipment.getRouteName());
                        point.setDcsmContact(shipment.getDcsmContact());
                        fillQuantities(point);
                    }
                    // Points keep the reply's shipment order and, within each shipment, its list
                    // order.
                    allDeliveryPoints.addAll(shipment.getDeliveryDetailsList());
                }
            }
        }
        // Based on the unfiltered points, so a filter that hides everything leaves this text
        // hidden.
        noResultsText.setVisibility(allDeliveryPoints.isEmpty() ? View.VISIBLE : View.GONE);
        // Maps first, because isShown reads appliedLevelMaps; the route state next, because
        // updateFragments inside applyFilters reads editFlag.
        buildLevelMaps();
        showRouteState();
        applyFilters();
    }

    /**
     * The point's indent and delivered quantities and the delivered amount, summed over its
     * products.
     */
    static void fillQuantities(DeliveryPointDetails point) {
        // Each product's quantity and price are rounded to two places before summing, and the
        // amount is rounded delivered times rounded price. For example, products of delivery 2 at
        // price 12.5 and delivery 3 at price 10 give delivered "5.0" and amount "55.0". A point
        // with no product list gets "0.0" for all three.
        double indent = 0.0d, delivered = 0.0d, amount = 0.0d;
        if (point.getProductDetailsList() != null) {
            for (BvmIndentsModel product : point.getProductDetailsList()) {
                double deliveredQty = CommonUtils.round(product.getDelivery(), 2);
                indent += CommonUtils.round(product.getIndent(), 2);
                delivered += deliveredQty;
                amount += deliveredQty * CommonUtils.round(product.getUnitPrice(), 2);
            }
        }
        point.setIndentQty(String.valueOf(indent));
        point.setDeliveredQty(String.valueOf(delivered));
        point.setTotalPrice(String.valueOf(amount));
    }

    /**
     * One LevelMapModel per name of each level, holding the names one level down under it; all
     * start checked.
     */
    void buildLevelMaps() {
        // Names are gathered first because levelMapOf walks them.
        level1Names = namesOfLevel(1);
        level2Names = namesOfLevel(2);
        level3Names = namesOfLevel(3);
        level4Names = namesOfLevel(4);
        level5Names = namesOfLevel(5);
        levelMap1 = levelMapOf(1, level1Names);
        levelMap2 = levelMapOf(2, level2Names);
        levelMap3 = levelMapOf(3, level3Names);
        levelMap4 = levelMapOf(4, level4Names);
        levelMap5 = levelMapOf(5, level5Names);
        // Only levels with names are kept, deepest first. When levels 1 to 3 have names, the list
        // is map3, map2, map1, and index j stands for level size - j.
        appliedLevelMaps = new ArrayList<>();
        addIfNotEmpty(appliedLevelMaps, levelMap5);
        addIfNotEmpty(appliedLevelMaps, levelMap4);
        addIfNotEmpty(appliedLevelMaps, levelMap3);
        addIfNotEmpty(appliedLevelMaps, levelMap2);
        addIfNotEmpty(appliedLevelMaps, levelMap1);
    }

    private static void addIfNotEmpty(ArrayList<ArrayList<LevelMapModel>> levelMaps, ArrayList<LevelMapModel> levelMap) {
        if (levelMap.size() > 0) {
            levelMaps.add(levelMap);
        }
    }

    /**
     * Any level outside 1 to 4 reads level 5.
     */
    static String levelOf(DeliveryPointDetails point, int level) {
        switch (level) {
            case 1:
                return point.getLevel1();
            case 2:
                return point.getLevel2();
            case 3:
                return point.getLevel3();
            case 4:
                return point.getLevel4();
            default:
                return point.getLevel5();
        }
    }

    /**
     * The LinkedHashSet drops repeats, comparing case-sensitively, and keeps first-seen order;
     * null and empty names are skipped. Points named North, South, North give North, South.
     */
    private ArrayList<String> namesOfLevel(int level) {
        Set<String> names = new LinkedHashSet<>();
        for (DeliveryPointDetails point : allDeliveryPoints) {
            String name = levelOf(point, level);
            if (name != null && !name.isEmpty()) {
                names.add(name);
            }
        }
        return new ArrayList<>(names);
    }

    /**
     * For each name, collects the distinct non-empty names one level down among points carrying
     * that name here. For example, level-2 name Zone A over points under North and South gives
     * LevelMapModel(Zone A, [North, South], true). Level 1 has nothing below, so its lists stay
     * empty.
     */
    private ArrayList<LevelMapModel> levelMapOf(int level, ArrayList<String> names) {
        ArrayList<LevelMapModel> levelMap = new ArrayList<>();
        for (String name : names) {
            Set<String> downNames = new LinkedHashSet<>();
            if (level > 1) {
                for (DeliveryPointDetails point : allDeliveryPoints) {
                    String down = levelOf(point, level - 1);
                    if (name.equals(levelOf(point, level)) && down != null && !down.isEmpty()) {
                        downNames.add(down);
                    }
                }
            }
            levelMap.add(new LevelMapModel(name, new ArrayList<>(downNames), true));
        }
        return levelMap;
    }

    boolean matchesShipmentType(String shipmentTypeId) {
        // A null, empty or both-types choice matches every shipment; otherwise the ids must be
        // equal ignoring case, so a null id matches no specific type.
        return selectedShipmentType == null || selectedShipmentType.isEmpty()
                || selectedShipmentType.equalsIgnoreCase(AppConstants.SHIPMENT_TYPE_BOTH)
                || selectedShipmentType.equalsIgnoreCase(shipmentTypeId);
    }

    /**
     * A point is shown when its shipment type is the chosen one and its name at every filtered
     * level is checked.
     */
    boolean isShown(DeliveryPointDetails point) {
        if (!matchesShipmentType(point.getShipmentTypeId())) {
            return false;
        }
        // Level = size - j holds when the kept levels are 1 through size. With size 2, j 0 checks
        // level 2 against map2 and j 1 checks level 1 against map1.
        int size = appliedLevelMaps.size();
        for (int j = 0; j < size; j++) {
            int level = size - j;
            String name = levelOf(point, level);
            boolean checked = false;
            for (LevelMapModel model : appliedLevelMaps.get(j)) {
                // equalsIgnoreCase fails on a null name, so a point with no name at a kept level
                // is hidden even while every box is checked.
                if (model.isChecked() && model.getLevelName().equalsIgnoreCase(name)) {
                    checked = true;
                    break;
                }
            }
            if (!checked) {
                return false;
            }
        }
        return true;
    }

    void applyFilters() {
        // Chips and tabs are refreshed right after, so they always reflect this new list.
        shownDeliveryPoints = new ArrayList<>();
        for (DeliveryPointDetails point : allDeliveryPoints) {
            if (isShown(point)) {
                shownDeliveryPoints.add(point);
            }
        }
        showFilterChips();
        updateFragments();
    }

    /**
     * A chip per level with unchecked names (listing the checked ones), and the shipment type
     * when one is chosen.
     */
    private void showFilterChips() {
        // Cleared first, because each call rebuilds every chip.
        ll_filter_chips.removeAllViews();
        int size = appliedLevelMaps.size();
        List<BVMDeliveriesResponse.BVMHierarchy> hierarchy = deliveriesResponse != null ? deliveriesResponse.getHierarchy() : null;
        for (int j = 0; j < size; j++) {
            List<String> checkedNames = new ArrayList<>();
            boolean allChecked = true;
            for (LevelMapModel model : appliedLevelMaps.get(j)) {
                if (model.isChecked()) {
                    checkedNames.add(model.getLevelName());
                } else {
                    allChecked = false;
                }
            }
            // Only levels with an unchecked name get a chip, listing the checked names. With Zone
            // A checked and Zone B not, the level-2 chip reads the second hierarchy entry's level,
            // a colon and Zone A. With everything unchecked, only the label remains.
            if (!allChecked) {
                int level = size - j;
                // The label is left out when the hierarchy has fewer entries than this level.
                String label = hierarchy != null && hierarchy.size() >= level ? hierarchy.get(level - 1).getLevel() + ": " : "";
                ll_filter_chips.addView(chipView(label + TextUtils.join(", ", checkedNames)));
            }
        }
        hsv_filter_chips.setVisibility(ll_filter_chips.getChildCount() > 0 ? View.VISIBLE : View.GONE);

        selectedShipmentLayout.removeAllViews();
        // Passing null is true only when no specific shipment type is chosen, so the chip shows
        // just for a specific type.
        if (matchesShipmentType(null)) {
            selectedShipmentLayout.setVisibility(View.GONE);
        } else {
            selectedShipmentLayout.addView(chipView(getString(R.string.shipment_type_value, selectedShipmentType)));
            selectedShipmentLayout.setVisibility(View.VISIBLE);
        }
    }

    private TextView chipView(String text) {
        TextView chip = new TextView(this);
        // Six density-independent pixels turned into pixels; at density 2.0 the padding is 12.
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        chip.setPadding(padding, padding, padding, padding);
        chip.setText(text);
        return chip;
    }

    @Override
    public void onApplyClickedArrayList(ArrayList<ArrayList<LevelMapModel>> levelMapList, String shipmentType) {
        // The dialog's list is kept as it is, with no copy.
        appliedLevelMaps = levelMapList;
        // The dialog's lists are deepest level first, so level k is the entry size - k.
        int size = levelMapList.size();
        // With three lists, levelMap1 is entry 2, levelMap2 entry 1, levelMap3 entry 0, and maps 4
        // and 5 become empty. These lists are what the dialog opens with next time.
        levelMap1 = size >= 1 ? levelMapList.get(size - 1) : new ArrayList<LevelMapModel>();
        levelMap2 = size >= 2 ? levelMapList.get(size - 2) : new ArrayList<LevelMapModel>();
        levelMap3 = size >= 3 ? levelMapList.get(size - 3) : new ArrayList<LevelMapModel>();
        levelMap4 = size >= 4 ? levelMapList.get(size - 4) : new ArrayList<LevelMapModel>();
        levelMap5 = size >= 5 ? levelMapList.get(size - 5) : new ArrayList<LevelMapModel>();
        // Either branch ends in exactly one applyFilters; the first also stores the new type.
        if (shipmentType != null && !shipmentType.isEmpty()) {
            onShipmentTypeSelected(shipmentType);
        } else {
            applyFilters();
        }
    }

    @Override
    public void onShipmentTypeSelected(String shipmentType) {
        selectedShipmentType = shipmentType;
        // Stored so onCreate restores it the next time the screen opens.
        presenter.setHierarchyOption(shipmentType);
        applyFilters();
    }

    // ---- route start / stop ----

    private boolean isRouteStarted() {
        // A route counts as started once its shipment has a non-empty start time.
        return routeShipment != null && routeShipment.getRouteStartTime() != null && !routeShipment.getRouteStartTime().isEmpty();
    }

    private boolean isRouteStopped() {
        // Stopped means the shipment's stop flag is "Y" in any case, which is set apart from a
        // merely requested stop.
        return routeShipment != null && "Y".equalsIgnoreCase(routeShipment.getRouteStopFlag());
    }

    private boolean isStopRequested() {
        // A stop counts as requested once a non-empty stop time exists.
        return routeShipment != null && routeShipment.getRouteStopTime() != null && !routeShipment.getRouteStopTime().isEmpty();
    }

    /**
     * Only a route login gets the slider. The deliveries can be edited from the route's start
     * until its stop is approved.
     */
    void showRouteState() {
        // A route login that has started and whose stop flag is not "Y" can edit, even after
        // asking to stop.
        editFlag = isDcsmLogin && isRouteStarted() && !isRouteStopped();
        if (isRouteStarted()) {
            startStopLayout.setVisibility(View.VISIBLE);
            startDetailsLayout.setVisibility(View.VISIBLE);
            routeStartTimeView.setText(routeShipment.getRouteStartTime());
            // The stop time stays blank until a stop is requested.
            routeStopTimeView.setText(isStopRequested() ? routeShipment.getRouteStopTime() : "");
        } else {
            startStopLayout.setVisibility(View.GONE);
        }
        // The slider shows only to a route login with a shipment whose route is neither stopped
        // nor waiting on a stop request, so it can start a route once and request its stop once.
        if (!isDcsmLogin || routeShipment == null || isRouteStopped() || isStopRequested()) {
            sliderLayout.setVisibility(View.GONE);
            return;
        }
        sliderLayout.setVisibility(View.VISIBLE);
        // 85 and 15 lie on either side of the 50 midpoint the release handler tests.
        showSliderPosition(isRouteStarted() ? 85 : 15);
    }

    private void showSliderPosition(int progress) {
        // The shown position becomes the committed one that later releases are compared against.
        previousProgress = progress;
        seekBar.setProgress(progress);
        // At 50 or above the slider shows the stop thumb and the start time; below it shows the
        // start thumb and the start prompt.
        if (progress >= 50) {
            seekBar.setThumb(ContextCompat.getDrawable(this, R.drawable.stop_delivery));
            tv_text.setBackground(ContextCompat.getDrawable(this, R.drawable.text_bg));
            tv_text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            tv_text.setText(getString(R.string.started_on) + "\n" + (routeShipment != null ? routeShipment.getRouteStartTime() : ""));
            tv_left.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.GONE);
        } else {
            seekBar.setThumb(ContextCompat.getDrawable(this, R.drawable.start_delivery));
            tv_text.setBackground(ContextCompat.getDrawable(this, R.drawable.text_bg_green));
            tv_text.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            tv_text.setText(getString(R.string.swipe_right_to_start));
            tv_left.setVisibility(View.GONE);
            tv_right.setVisibility(View.VISIBLE);
        }
    }

    private void setUpSlider() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Past the midpoint starts a route that has not started; back below it requests
                // the stop of a running route. Any other release snaps back.
                if (bar.getProgress() >= 50 && previousProgress < 50) {
                    confirmRouteAction(ROUTE_START);
                } else if (bar.getProgress() < 50 && previousProgress >= 50) {
                    confirmRouteAction(ROUTE_REQUEST_TO_STOP);
                } else {
                    showSliderPosition(previousProgress);
                }
            }
        });
    }

    private void confirmRouteAction(final String action) {
        // Not cancelable, so back cannot close it with the slider left between positions; each
        // button either sends or snaps back.
        new AlertDialog.Builder(this)
                .setMessage(ROUTE_START.equals(action) ? R.string.b5_confirm_route_start : R.string.b5_confirm_route_stop)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendRouteStatus(action);
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showSliderPosition(previousProgress);
                    }
                })
                .show();
    }

    private void sendRouteStatus(String action) {
        // With no route shipment or no connection, nothing is sent and the slider returns to its
        // committed side.
        if (routeShipment == null || !isNetworkConnected_snackbar()) {
            showSliderPosition(previousProgress);
            return;
        }
        // Only the first two entries of the returned array are used.
        String[] location = BVMPhotosAndSignatureFragment.lastLocation(this);
        // The presenter hands these on as latitude, longitude, shipment and route.
        presenter.sendRouteStatus(location[0], location[1], routeShipment.getShipmentId(), routeShipment.getRouteId(), action);
    }

    @Override
    public void onRouteStarted() {
        stopProgressbar();
        // The local time and action are stored with the presenter, then the reload brings the
        // route's start time, which moves the slider to 85 through showRouteState.
        String now = CommonUtils.getCurrentDateTimeFormat();
        presenter.setRouteStartTime(now);
        presenter.setRouteStatusFlag(ROUTE_START);
        loadDeliveries();
    }

    @Override
    public void onRouteStartedFailed() {
        // The slider returns to its committed side, and the list is not reloaded.
        stopProgressbar();
        showSliderPosition(previousProgress);
        Toast.makeText(this, R.string.b5_route_start_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRouteStopped() {
        stopProgressbar();
        // After the reload, a stop time is present, so isStopRequested hides the slider.
        String now = CommonUtils.getCurrentDateTimeFormat();
        presenter.setRequestStopTime(now);
        presenter.setRouteStatusFlag(ROUTE_REQUEST_TO_STOP);
        loadDeliveries();
    }

    @Override
    public void onRouteStopFailed() {
        stopProgressbar();
        showSliderPosition(previousProgress);
        Toast.makeText(this, R.string.b5_route_stop_failed, Toast.LENGTH_SHORT).show();
    }

    // ---- not delivered ----

    /**
     * Records that the customer of this delivery point got nothing, with the reason typed in the
     * deliveries list.
     */
    public void setNoDeliveryForCustomer(DeliveryPointDetails deliveryPointDetails, String reason) {
        // Makes no call when offline; the location comes from the same source as the route calls.
        if (!isNetworkConnected_snackbar()) {
            return;
        }
        String[] location = BVMPhotosAndSignatureFragment.lastLocation(this);
        // The presenter hands these on in this order: shipment, not-delivered flag "Y", supply
        // date, facility, notes, delivery, route.
        presenter.setNoDeliveryForCustomer(deliveryPointDetails.getShipmentId(), selectedDate, "Y",
                deliveryPointDetails.getFacilityId(), deliveryPointDetails.getDeliveryId(), deliveryPointDetails.getShopName(),
                deliveryPointDetails.getRouteId(), reason, location[0], location[1]);
    }

    @Override
    public void onNotDeliverySuccess(String message) {
        stopProgressbar();
        // Reloads so the point's new state shows in the list.
        Toast.makeText(this, getString(R.string.b5_marked_not_delivered, message), Toast.LENGTH_SHORT).show();
        loadDeliveries();
    }

    @Override
    public void onNotDeliveryFailed(String indentNumber, String message) {
        // Shows the message without reloading; the indent number is not used here.
        stopProgressbar();
        showSnackbar(message);
    }

    @Override
    public void onGetDeliveryFailed(int failureCode, String failureMessage) {
        // Failure handling is left to the base activity.
        onAPICallFailure(failureCode, failureMessage);
    }

    @Override
    public void onGettingAllLocalBvmIndents(ArrayList<BvmTotalModel> shipmentDeliveriesList) {
        stopProgressbar();
        // The upload service starts only when local deliveries exist; onCreate requests this list
        // only while online.
        if (shipmentDeliveriesList != null && !shipmentDeliveriesList.isEmpty()) {
            startService(new Intent(this, BulkBvmIndentsBackgroundManager.class));
        }
    }

    @Override
    public void onError(String errorMessage) {
        stopProgressbar();
        showSnackbar(errorMessage);
    }

    @Override
    public void onSettingCustomerDetailsLocallyFailed(String message) {
    }

    @Override
    public void onSettingCustomerDetailsLocallySuccessfully() {
    }
}
