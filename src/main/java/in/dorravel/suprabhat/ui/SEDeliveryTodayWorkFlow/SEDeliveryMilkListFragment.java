/*
 * Shows one tab's list of delivery customers in a RecyclerView, set up from the argument bundle
 * built in newInstance and refreshed later through updateIndentList. Setup runs in three steps:
 * onCreate reads the arguments and injects the presenter, onCreateView binds the views and
 * attaches the presenter, and onViewCreated builds the adapter and scroll listener. Scrolling
 * updates a fading position counter and tells the host activity to show or hide its controls, and
 * typing in the search menu item filters the adapter. Tapping edit on a customer opens one of
 * several subscription-editing screens, sometimes only after an asynchronous presenter request
 * whose result comes back through onGetConsoludatedIndentsOfRetailersSucess.
 */
package in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow;

import android.animation.LayoutTransition;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.ConsolidatedCustomerIndentsReponse;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.DigitalPaymentsModel;
import in.dorravel.suprabhat.data.model.EligibleIndentDetails;
import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.RecordTemperatureModel;
import in.dorravel.suprabhat.data.model.RetailerConsumersIndentsResponse;
import in.dorravel.suprabhat.data.model.ReturnsDetails;
import in.dorravel.suprabhat.data.model.RoutesDetails;
import in.dorravel.suprabhat.ui.BVM.BVMSubscriptionsActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkMVPView;
import in.dorravel.suprabhat.ui.agenttodayworkflow.CustomerSubscriptionsActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationTransferer;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsActivity;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsActivity;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the adapter's callback, the search box's query listener and the presenter's view; many
 * callbacks of the shared view interface are left empty here, and the host must be a
 * SEDeliveryTodayWorkFlowActivity because it is cast to that type throughout.
 */
public class SEDeliveryMilkListFragment extends BaseFragment implements
        SearchView.OnQueryTextListener, SEDeliveryMilkListAdapter.Callback, AgentTodayWorkMVPView {

    /**
     * Minimum vertical pixels in a single scroll event before the host's controls are hidden or
     * shown; scrolledDistance is overwritten with each event's dy rather than summed, so one event
     * of 8 crosses it while three events of 4 do not.
     */
    private static final int HIDE_THRESHOLD = 5;
    LinearLayoutManager layoutManager;
    SEDeliveryMilkListAdapter adapter;
    int indentDetailsType;
    TabLayout tabLayout;
    Boolean deliveryAvailable;
    @BindView(R.id.indent_list)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    TextView emptyView;
    List<CustomerWithProducts> customers;
    GoogleApiClient googleApiClient;
    @Inject
    SEDeliveryTodayPresenter presenter;
    List<ProductDetail> productList;
    /**
     * Tab index this list belongs to; 4 means no tab, so tab titles are not rewritten for it, and
     * only 0, 1 and 2 have titles in setTabName.
     */
    int tabPosition = 4;
    String appThemeColorCode;
    @BindView(R.id.include_toast)
    LinearLayout include_toast;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.iv_count_arrow)
    ImageView iv_count_arrow;
    @BindView(R.id.tv_count_text)
    TextView tv_count_text;
    String indentScreenType = "";
    private int scrolledDistance = 0;
    /**
     * Records whether the host was last told to show (1) or hide (0) its controls, so each signal
     * is sent once per change rather than on every scroll event.
     */
    private boolean controlsVisible = true;
    Boolean delivery;
    /**
     * Return details handed to the customer subscription screen in onEditIndent; replaced by the
     * arguments in onCreate and by updateIndentList.
     */
    ArrayList<ReturnsDetails> cratesReturnDetails = new ArrayList<>();
    ArrayList<ReturnsDetails> productsReturnDetails = new ArrayList<>();
    String routeFinished = "";
    String allSelected = "";
    String enableNewDeliveryScreen;
    String date = "";
    String customerName = "";
    String filterDate = "";
    /**
     * This field and the next two are filled by onEditIndent and editIndentDetails and read by
     * loadSubscriptionScreen and the consolidated-indents callback, carrying the tapped customer
     * across the asynchronous presenter call.
     */
    List<EligibleIndentDetails> eligibleIndentDetails = null;
    CustomerWithProducts selectedCustomer = null;
    String indentValue = "";
    private SuprabhatApplication mApp;

    public SEDeliveryMilkListFragment() {
        // Required empty public constructor
    }

    /**
     * Packs every setting into the bundle under the keys onCreate reads back, so the values
     * survive fragment re-creation; delivery and deliveryAvailable must be non-null because
     * putBoolean unboxes them.
     */
    public static SEDeliveryMilkListFragment newInstance(ArrayList<CustomerWithProducts> list, int indentDetailsType,
                                                         String indentScreenType, int tab_pos, Boolean delivery, Boolean deliveryAvailable,
                                                         String routeFinished, String allSelected, ArrayList<ReturnsDetails> cratesReturnDetails,
                                                         ArrayList<ReturnsDetails> productsReturnDetails, String isEnableNewDeliveryScreen,
                                                         String appThemeColorCode) {
        SEDeliveryMilkListFragment fragment = new SEDeliveryMilkListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", list);
        args.putInt("indent_details_type", indentDetailsType);
        args.putString("indentscreentype", indentScreenType);
        args.putInt("tab_pos", tab_pos);
        args.putBoolean("delivery", delivery);
        args.putBoolean("delivery_avail", deliveryAvailable);
        args.putString("route_finished", routeFinished);
        args.putString("all_selected", allSelected);
        args.putParcelableArrayList("crates_return_details", cratesReturnDetails);
        args.putParcelableArrayList("products_return_details", productsReturnDetails);
        args.putString("isEnableNewDeliveryScreen", isEnableNewDeliveryScreen);
        args.putString("appThemeColorCode", appThemeColorCode);
        fragment.setArguments(args);
        return fragment;
    }

    private void initializeUI(View view) {
        // Needs the presenter injected in onCreate and a host that implements LocationTransferer,
        // since getActivity() is cast to it; customers may be null here, in which case updateUI
        // shows the empty view.
        adapter = new SEDeliveryMilkListAdapter(getContext(), customers, indentDetailsType,
                this, tabPosition, (LocationTransferer) getActivity(), delivery, googleApiClient,
                deliveryAvailable, routeFinished, allSelected, enableNewDeliveryScreen, appThemeColorCode,
                presenter.getEnableITCDashboardDetails(), presenter.getShowLtrKgInIndentSummary(),
                presenter.getViewOrderRemarks());
        recyclerView.setHasFixedSize(true);

        // The tab strip lives in the host activity rather than this fragment's layout, so it is
        // looked up there and kept only if it really is a TabLayout; otherwise tab titles are not
        // set here.
        View tabsLayout = getActivity().findViewById(R.id.workflow_tabs);
        if (tabsLayout instanceof TabLayout) {
            tabLayout = (TabLayout) tabsLayout;
        }

        // Puts the initial row count into the tab title, e.g. tab 0 with 12 customers gets the
        // present header, a newline and 12.
        if ((customers != null) && (tabPosition != 4) && (tabLayout != null)) {
            setTabName(tabPosition, customers.size());
        }

        // The listener reads layoutManager when a scroll event arrives; that field is assigned
        // below before the adapter is attached, so it exists before any scrolling can happen.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        System.out.println("The RecyclerView is not scrolling");
                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        System.out.println("Scrolling now");
                        break;

                    case RecyclerView.SCROLL_STATE_SETTLING:
                        System.out.println("Scroll Settling");
                        break;

                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                int firstItem = layoutManager.findFirstVisibleItemPosition();
                scrolledDistance = dy;

                // At the top of the list the controls are brought back whatever the direction of
                // the event.
                if (firstItem == 0) {
                    if (!controlsVisible) {
                        ((SEDeliveryTodayWorkFlowActivity) getActivity()).onScrollUpOrDownIndicator(1);
                        controlsVisible = true;
                        scrolledDistance = 0;
                    }
                } else {
                    // Away from the top, a downward event of more than 5 pixels hides the host
                    // controls and an upward one of more than 5 shows them again, each only if
                    // they are in the other state.
                    if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                        Log.d("entered", "hide");
                        ((SEDeliveryTodayWorkFlowActivity) getActivity()).onScrollUpOrDownIndicator(0);
                        controlsVisible = false;
                        scrolledDistance = 0;
                    } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                        Log.d("entered", "visible");
                        ((SEDeliveryTodayWorkFlowActivity) getActivity()).onScrollUpOrDownIndicator(1);
                        controlsVisible = true;
                        scrolledDistance = 0;
                    }
                }

                if (dx > 0) {
                    System.out.println("Scrolled Right");
                } else if (dx < 0) {
                    System.out.println("Scrolled Left");
                } else {
                    System.out.println("No Horizontal Scrolled");
                }

                // Going down, the counter counts the last visible row: with 20 items and last
                // visible position 7 it reads 8/20, at the top it reads 0/20 and at the bottom
                // 20/20.
                if (dy > 0) {
                    System.out.println("Scrolled Downwards");
                    if (adapter.getItemCount() > 0) {
                        iv_count_arrow.setRotation(270);
                        tv_count_text.setText(getResources().getString(R.string.scroll_dwn));
                        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();

                        if (firstItemPosition == 0) {
                            tv_count.setText("0/" + adapter.getItemCount());
                            animLayoutChanges();
                            ((SEDeliveryTodayWorkFlowActivity) getActivity()).onScrollUpOrDownIndicator(1);
                            controlsVisible = true;
                            scrolledDistance = 0;
                        } else if (lastItemPosition == adapter.getItemCount() - 1) {
                            tv_count.setText(adapter.getItemCount() + "/" + adapter.getItemCount());
                            animLayoutChanges();
                        } else {
                            // Cancels a running fade so the counter is visible while its text
                            // changes, then a new fade is started.
                            include_toast.clearAnimation();
                            tv_count.setText((lastItemPosition + 1) + "/" + adapter.getItemCount());
                            if (!include_toast.isShown()) {
                                include_toast.setVisibility(View.VISIBLE);
                            }
                            animLayoutChanges();
                        }
                    }
                } else if (dy < 0) {
                    System.out.println("Scrolled Upwards");
                    // Going up, the counter counts the first visible row instead, so first visible
                    // position 5 of 20 reads 6/20; the arrow is rotated 90 rather than 270 to
                    // point the other way.
                    if (adapter.getItemCount() > 0) {
                        iv_count_arrow.setRotation(90);
                        tv_count_text.setText(getResources().getString(R.string.scroll_up));
                        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();

                        if (firstItemPosition == 0) {
                            tv_count.setText("0/" + adapter.getItemCount());
                            animLayoutChanges();
                            ((SEDeliveryTodayWorkFlowActivity) getActivity()).onScrollUpOrDownIndicator(1);
                            controlsVisible = true;
                            scrolledDistance = 0;
                        } else if (lastItemPosition == adapter.getItemCount() - 1) {
                            tv_count.setText(adapter.getItemCount() + "/" + adapter.getItemCount());
                            animLayoutChanges();
                        } else {
                            include_toast.clearAnimation();
                            tv_count.setText((firstItemPosition + 1) + "/" + adapter.getItemCount());
                            if (!include_toast.isShown()) {
                                include_toast.setVisibility(View.VISIBLE);
                            }
                            animLayoutChanges();
                        }
                    }
                } else {
                    System.out.println("No Vertical Scrolled");
                }

            }
        });
        // enableTransitionType exists only from API 16, hence the guard; it makes size changes of
        // the counter box animate, and include_toast needs a LayoutTransition from its layout
        // because getLayoutTransition otherwise returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            include_toast.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        }
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Runs last so the list or empty view matches the initial data.
        updateUI();
    }

    private void updateUI() {
        // A null list and an empty list both count as no data.
        boolean hasItems = !(customers == null || customers.isEmpty());
        if (emptyView != null) {
            emptyView.setVisibility(!hasItems ? View.VISIBLE : View.GONE);
            emptyView.setText(R.string.error_message_no_data);
        } else {
            // When the empty view is not bound, the no-data message goes to a snackbar instead.
            showSnackbarForFields(getString(R.string.error_message_no_data));
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(!hasItems ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Each call replaces include_toast's animation with a fresh fade-out whose end hides the
     * counter, so the counter only lingers briefly after each scroll event.
     */
    public void animLayoutChanges() {
        Animation fadeIn_Out_Animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_animation);
        include_toast.setAnimation(fadeIn_Out_Animation);
        fadeIn_Out_Animation.start();
        fadeIn_Out_Animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                include_toast.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Adapter callback passed straight on to the host activity.
     */
    @Override
    public void beforeOrAfterDateDetected() {
        ((SEDeliveryTodayWorkFlowActivity) getActivity()).onBeforeOrAfterDateDetected();
    }

    /**
     * Stores the indent value for the screens opened later, then either asks the presenter for
     * consolidated retailer indents or opens the subscription screen at once.
     */
    public void editIndentDetails(String indentval) {
        indentValue = indentval;
        // Editing goes ahead only when the application-level edit flag is Y, compared ignoring
        // case; otherwise a short toast asks for permission.
        if (mApp.getmIsSeDeliveryIndentEdit().equalsIgnoreCase("Y")) {
            try {
                // selectedCustomer is expected from onEditIndent; any exception in this block,
                // such as a null customer or flag, ends in the internal-error toast instead of a
                // crash.
                if ((selectedCustomer.getIsDistPlant() != null) && selectedCustomer.getIsDistPlant().equals("Y")) {
                    if (presenter.getEnableSecConsolidatedInIndentSummary().equals("Y")) {
                        // Scans every route and keeps the eligible indent details of the last one
                        // whose facility id equals the customer's route id; if none match, the
                        // earlier value stays.
                        for (RoutesDetails route : SuprabhatApplication.mAppInstance.getRouteList()) {
                            if ((route != null) && (route.getFacilityId() != null) && (route.getFacilityId()
                                    .equals(selectedCustomer.getRouteId()))) {
                                eligibleIndentDetails = route.getEligibleIndentDetails();
                            }
                        }
                        // The result arrives asynchronously in
                        // onGetConsoludatedIndentsOfRetailersSucess, which opens the supplier
                        // screen from there.
                        presenter.getConsoludatedIndentsOfRetailers(selectedCustomer.getCustomerId(), filterDate,
                                selectedCustomer.getSupplierId(), selectedCustomer.getRouteId());
                    } else {
                        loadSubscriptionScreen();
                    }
                } else {
                    loadSubscriptionScreen();
                }
            } catch (Exception e) {
                Log.e("SEDeliveryMilkList", "editIndentDetails", e);
                ToastUtil.showToast(getActivity(), R.string.error_message_internal);
            }
        } else {
            Toast.makeText(getActivity(), "Pls grant permission!", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * A non-empty indent screen type from the presenter opens the multi-route supplier screen with
     * no preloaded products; an empty or null one opens the plain customer subscription screen.
     */
    public void loadSubscriptionScreen() {
        if (presenter.getIndentScreenType() != null && !presenter.getIndentScreenType().equals("")) {
            for (RoutesDetails route : SuprabhatApplication.mAppInstance.getRouteList()) {
                if ((route != null) && (route.getFacilityId() != null) &&
                        (route.getFacilityId().equals(selectedCustomer.getRouteId()))) {
                    eligibleIndentDetails = route.getEligibleIndentDetails();
                }
            }
            String retailerIndentEdit = presenter.getEnableRetailersIndentsEdit();
            // Request code 5681 is shared by every for-result launch in this fragment.
            ChangeSupplierSubscriptionsActivity.launchScreenForResultWithMultiRoute(getActivity(),
                    selectedCustomer, filterDate, null, 5681,
                    "is_from_delivery",
                    "is_from_indent_summary_indents_delivery", eligibleIndentDetails,
                    "Y", customerName, "", "", tabPosition, indentValue, retailerIndentEdit);
        } else {
            ChangeCustomerSubscriptionsActivity.launchScreenForResult(getActivity(), selectedCustomer,
                    filterDate, 5681, "is_from_delivery");
        }
    }

    @Override
    public void onAPICallStarted(int apiCode) {
        // Paired with stopProgressbar in onError and in the consolidated-indents success callback.
        showProgressbar(apiCode);
    }

    @Override
    public void onBVMClicked(CustomerWithProducts customerWithProducts) {
        // Uses the date set through updateDate, which stays empty until that is called.
        BVMSubscriptionsActivity.launchScreen(getActivity(), customerWithProducts, date, "", "", "", "Y",
                "", null, "", "", "", 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The list can come back null when the key is absent; updateUI treats null as no data.
            customers = getArguments().getParcelableArrayList("list");
            indentDetailsType = getArguments().getInt("indent_details_type");
            indentScreenType = getArguments().getString("indentscreentype");
            // Defaulted to empty so later reads never see null.
            if (indentScreenType == null) {
                indentScreenType = "";
            }
            tabPosition = getArguments().getInt("tab_pos");
            delivery = getArguments().getBoolean("delivery");
            deliveryAvailable = getArguments().getBoolean("delivery_avail");
            routeFinished = getArguments().getString("route_finished");
            allSelected = getArguments().getString("all_selected");
            cratesReturnDetails = getArguments().getParcelableArrayList("crates_return_details");
            productsReturnDetails = getArguments().getParcelableArrayList("products_return_details");
            enableNewDeliveryScreen = getArguments().getString("isEnableNewDeliveryScreen");
            appThemeColorCode = getArguments().getString("appThemeColorCode");
        }

        setHasOptionsMenu(true);
        // Takes the host activity's static client, which initializeUI passes on to the adapter.
        googleApiClient = SEDeliveryTodayWorkFlowActivity.googleApiClient;
        // Injection happens here, before onCreateView attaches the view and onViewCreated builds
        // the adapter, since both use the presenter.
        fragmentComponent().inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_milk_indent, menu);

        // Define the listener
        MenuItemCompat.OnActionExpandListener expandListener = new MenuItemCompat.OnActionExpandListener() {
            // Returning true in both handlers lets the search item expand and collapse normally.
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true; // Return true to expand action view
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true; // Return true to collapse action view
            }
        };

// Get the MenuItem for the action item
        MenuItem actionMenuItem = menu.findItem(R.id.action_search_customer);

// Assign the listener to that action item
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(actionMenuItem);
        // Every keystroke reaches onQueryTextChange, which filters the adapter.
        searchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(actionMenuItem, expandListener);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_milk_indent_list, container, false);
        // Binding must come before onViewCreated, since initializeUI uses the bound list, empty
        // view and counter views.
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        return view;
    }

    /**
     * Left empty, like the other temperature, payment, delivery and retailer-indent callbacks
     * below: this list does not act on those results.
     */
    @Override
    public void onDeleteRecordSuccess(RecordTemperatureModel recordTemperatureModel) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onEditIndent(CustomerWithProducts customerWithProducts) {
        // Reads the date from the host so the edit screens work on the day currently filtered
        // there.
        filterDate = ((SEDeliveryTodayWorkFlowActivity) getActivity()).getFilterDate();
        productList = customerWithProducts.getProductList();
        customerName = customerWithProducts.getCustomerName() != null ? customerWithProducts.getCustomerName() : "";
        selectedCustomer = customerWithProducts;
        // Tab 1 does nothing on edit; on other tabs an edit needs a single route, so with all
        // routes selected only a toast appears.
        if ((tabPosition != 1) && !allSelected.equalsIgnoreCase("Y")) {

            // DMS customers go to the BVM screen with a new object holding just the facility id as
            // its customer id, plus the presenter's retailer id.
            if ((customerWithProducts.getIsDMS() != null) && customerWithProducts.getIsDMS().equalsIgnoreCase("Y")) {

                CustomerWithProducts customerObj = new CustomerWithProducts();
                customerObj.setCustomerId(customerWithProducts.getCustomerFacilityId());

                BVMSubscriptionsActivity.launchScreen(getActivity(), customerObj, filterDate,
                        presenter.getRetailedIdOfCustomer(), "is_from_indent_summary_indents_delivery",
                        "", "Y", "", null, "", "", "", 0);
            } else if (enableNewDeliveryScreen.equalsIgnoreCase("Y")) {
                // With the new delivery screen enabled, the customer screen gets the stored return
                // details together with the customer's own receipts and returns lists.
                CustomerSubscriptionsActivity.launchScreenForResult(getActivity(), customerWithProducts,
                        filterDate, 5681, "is_from_delivery",
                        cratesReturnDetails, productsReturnDetails, customerWithProducts.getReceiptsList(),
                        customerWithProducts.getReturnsList(), customerWithProducts.getProductsReturnList(), "N");
            } else {
                // Otherwise the permission-checked edit path runs with an empty indent value.
                editIndentDetails("");
            }
        } else if ((tabPosition != 1) && (allSelected.equalsIgnoreCase("Y"))) {
            Toast.makeText(getActivity(), "Select any Route!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(String message) {
        // The message is not shown; only the progress indicator is cleared.
        stopProgressbar();
    }

    @Override
    public void onGetConsoludatedIndentsOfRetailersSucess(ConsolidatedCustomerIndentsReponse response) {
        stopProgressbar();
        // A null response shows an error toast and finishes the host activity.
        if (response == null) {
            ToastUtil.showToast(getActivity(), R.string.error_message_internal);
            getActivity().finish();
        } else if ((response.getRetailerProductsIndentMap() != null) && (response.getRetailerProductsIndentMap()
                .size() > 0)) {
            List<ConsolidatedCustomerIndentsReponse.CustomerProdsIndent> consolidatedCustomerProdsIndents = response
                    .getRetailerProductsIndentMap();
            List<ProductDetail> productDetails = new ArrayList<>();

            for (ConsolidatedCustomerIndentsReponse.CustomerProdsIndent consolidatedCustomerProdsIndent
                    : consolidatedCustomerProdsIndents) {
                // Each consolidated entry becomes a ProductDetail; its quantity string is parsed
                // as a double, so 2.5 as text becomes 2.5 and a non-numeric value throws
                // NumberFormatException.
                productDetails.add(new ProductDetail(consolidatedCustomerProdsIndent.getProductId(),
                        consolidatedCustomerProdsIndent.getProductName(), Double.parseDouble(consolidatedCustomerProdsIndent
                        .getQuantity()), consolidatedCustomerProdsIndent.getType()));
            }
            String retailerIndentEdit = presenter.getEnableRetailersIndentsEdit();
            // Same supplier screen as loadSubscriptionScreen opens, but preloaded with the
            // consolidated products, the supplier id and the extra Y flag.
            ChangeSupplierSubscriptionsActivity.launchScreenForResultWithMultiRoute(getActivity(),
                    selectedCustomer, filterDate, productDetails, 5681,
                    "is_from_delivery",
                    "is_from_indent_summary_indents_delivery", eligibleIndentDetails,
                    "Y", customerName, selectedCustomer.getSupplierId(), "Y",
                    tabPosition, indentValue, retailerIndentEdit);
        } else {
            // With a missing or empty map the user is told there is no data and the ordinary edit
            // screen opens instead.
            ToastUtil.showToast(getActivity(), R.string.error_message_no_data_found);
            loadSubscriptionScreen();
        }

    }

    @Override
    public void onDigitalPaymentFailed(String message) {

    }

    @Override
    public void onDigitalPaymentSuccess(DigitalPaymentsModel responseModel) {

    }

    @Override
    public void onGetRecordedTemperaturesFailure(String message) {

    }

    @Override
    public void onGetRecordedTemperaturesSuccess(RecordTemperatureModel temperatureModel) {

    }

    @Override
    public void onGetRetailerConsumersIndentFailed(int errorCode, String errorMessage) {

    }

    @Override
    public void onGetRetailerConsumersIndentSuccess(RetailerConsumersIndentsResponse responseModel) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // The adapter's filter runs on every change, including an emptied query.
        adapter.getFilter().filter(query);
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting adds nothing beyond the filtering already done on each change.
        return false;
    }

    @Override
    public void onSettingCustomerDetailsFailed(String message) {

    }

    @Override
    public void onSettingCustomerDetailsFailedWithCode(int errorCode, String errorMessage) {

    }

    @Override
    public void onStartOrStopFailure(String message) {

    }

    @Override
    public void onStartOrStopSuccess(String message, ModelForDeliveryResponse.DeliveryMap isDelivery) {

    }

    @Override
    public void onUpdatingDeliveryIndentSuccess() {

    }

    @Override
    public void ondeliveryFailure(String message) {

    }

    @Override
    public void ondeliverySuccess(String message, ModelForDeliveryResponse.DeliveryMap isDelivery) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUI(view);
        // mApp is read only in editIndentDetails, which runs on a user tap after this point.
        mApp = (SuprabhatApplication) getActivity().getApplicationContext();
    }

    /**
     * Title is the header for the position, a newline and the count; positions other than 0, 1 and
     * 2 are left unchanged, and tabLayout must already be set.
     */
    public void setTabName(int tab_pos, int count) {
        if (tab_pos == 0) {
            tabLayout.getTabAt(tab_pos).setText(getString(R.string.listheader_present) + "\n" + count);
        } else if (tab_pos == 1) {
            tabLayout.getTabAt(tab_pos).setText(getString(R.string.listheader_changes) + "\n" + count);
        } else if (tab_pos == 2) {
            tabLayout.getTabAt(tab_pos).setText(getString(R.string.listheader_no_milk) + "\n" + count);
        }
    }

    @Override
    public void setText(int count) {
        // Lets the adapter push a new count into the current tab's title.
        setTabName(tabPosition, count);
    }

    /**
     * Stores the date later used by onBVMClicked.
     */
    public void updateDate(String selectedDate) {
        this.date = selectedDate;
    }

    /**
     * Replaces the data shown after creation; enableNewDeliveryScreen and the theme colour stay as
     * read from the arguments.
     */
    public void updateIndentList(List<CustomerWithProducts> mylist, int tab_pos, Boolean deliveryAvail,
                                 String routeFinished, String allSelected, ArrayList<ReturnsDetails> cratesReturnDetails,
                                 ArrayList<ReturnsDetails> productsReturnDetails) {
        customers = mylist;
        deliveryAvailable = deliveryAvail;
        this.routeFinished = routeFinished;
        this.allSelected = allSelected;
        this.cratesReturnDetails = cratesReturnDetails;
        this.productsReturnDetails = productsReturnDetails;
        // The empty view is toggled before the adapter receives the new list.
        updateUI();
        adapter.updateList(customers, deliveryAvailable, routeFinished,
                allSelected, enableNewDeliveryScreen, presenter.getEnableITCDashboardDetails());
        // The tab position changes only after the adapter refresh, then the title is redrawn with
        // the new count unless the position is 4.
        tabPosition = tab_pos;
        if ((customers != null) && (tabPosition != 4)) {
            setTabName(tabPosition, customers.size());
        }
    }

    /**
     * Only the stored flag changes here; onEditIndent reads it on the next tap.
     */
    public void updateSelectAll(String allSelected) {
        this.allSelected = allSelected;
    }

}
