/*
 * Shows one workflow tab's customers and their products in a RecyclerView and routes taps on the
 * list to a subscription, dashboard or BVM screen. newInstance packs the list and flags into
 * arguments, and onCreate unpacks them and injects the presenter. onCreateView binds the views and
 * attaches to the presenter, and onViewCreated builds the adapter and scroll handling through
 * initializeUI. While the user scrolls, a position counter overlay fades in and out, and the host
 * activity is told to show or hide its controls. The host must be an AgentTodayWorkflowActivity
 * that also implements LocationTransferer, since getActivity() is cast to both, and it later
 * pushes new data through updateIndentList and a date through updateDate.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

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
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardActivity;
import in.dorravel.suprabhat.ui.BVM.BVMSubscriptionsActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsActivity;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class MilkIndentListFragment extends BaseFragment implements SearchView.OnQueryTextListener,
        MilkIndentListAdapter.Callback, AgentTodayWorkMVPView {
    /**
     * Vertical step, in pixels per onScrolled event, needed to toggle the host's controls away
     * from the top of the list: a dy of 8 hides them, a dy of -8 shows them again, and a dy of 3
     * changes nothing.
     */
    private static final int HIDE_THRESHOLD = 5;

    /**
     * Created in initializeUI only after the scroll listener is added; the listener reads it only
     * when scroll events arrive, and by then it is set.
     */
    LinearLayoutManager layoutManager;
    @BindView(R.id.empty_view)
    TextView emptyView;
    /**
     * Assigned in onViewCreated after initializeUI, so it is null until the view exists;
     * onEditIndent reads the indent-edit preference from it.
     */
    private SuprabhatApplication mApp;
    /**
     * Set from the arguments and replaced by updateIndentList; updateUI and the tab label read its
     * size.
     */
    List<CustomerWithProducts> customers;
    int indentDetailsType;
    MilkIndentListAdapter adapter;
    /**
     * Found in the host activity, not in this fragment's view, and left null if that view is
     * missing or is not a TabLayout.
     */
    TabLayout tabLayout;
    Boolean delivery, deliveryAvail;
    GoogleApiClient googleApiClient;
    @BindView(R.id.indent_list)
    RecyclerView recyclerView;
    List<ProductDetail> productList;
    String newDeliveryScreenFlag;
    @BindView(R.id.tv_count)
    TextView tv_count;
    String mdkmfDeliveryScreenFlag;
    @BindView(R.id.tv_count_text)
    TextView tv_count_text;
    String customerImageFlag;
    @BindView(R.id.iv_count_arrow)
    ImageView iv_count_arrow;
    @BindView(R.id.include_toast)
    LinearLayout include_toast;

    String themeColorCode;
    /**
     * Holds only the latest dy, not a running total, so the threshold compares single scroll
     * events; it is reset to 0 whenever the controls change state.
     */
    private int scrolledDistance = 0;
    /**
     * Last state sent to onScrollUpOrDownIndicator, kept so the host is called only when the state
     * changes and not on every scroll event.
     */
    private boolean controlsVisible = true;

    @Inject
    AgentTodayWorkPresenter mPresenter;
    String indentScreenType = "";
    /**
     * Compared with ROUTE_START and ROUTE_FINISH in onEditIndent; any other value makes edits do
     * nothing.
     */
    String routeFinished = "";
    /**
     * A value of "Y", ignoring case, blocks onEditIndent entirely.
     */
    String allSelected = "";
    String filterDate = "";
    /**
     * The default 4 means no tab label is written: initializeUI and updateIndentList skip
     * setTabName for it, and setTabName handles only 0, 1 and 2.
     */
    int tabPos = 4;
    /**
     * These empty defaults are replaced in onCreate by whatever the arguments hold, and later by
     * updateIndentList.
     */
    ArrayList<ReturnsDetails> cratesReturnDetails = new ArrayList<>();
    ArrayList<ReturnsDetails> productsReturnDetails = new ArrayList<>();

    /**
     * Builds the adapter from the fields unpacked in onCreate, so it must run after onCreate; the
     * adapter keeps these values until updateIndentList passes new ones.
     */
    private void initializeUI (View view) {
        themeColorCode = SuprabhatApplication.appThemeColorCode;
        adapter = new MilkIndentListAdapter(getContext(), customers, indentDetailsType, this,
                tabPos, (LocationTransferer) getActivity(), delivery, googleApiClient, deliveryAvail, routeFinished
                , allSelected, newDeliveryScreenFlag, customerImageFlag, themeColorCode);
        recyclerView.setHasFixedSize(true);

        View view1 = getActivity().findViewById(R.id.workflow_tabs);
        if (view1 instanceof TabLayout) {
            tabLayout = (TabLayout) view1;
        }

        // The label is written only when a list exists, a real tab is chosen and the tab layout
        // was found, because setTabName itself does no null check.
        if ((customers != null) && (tabPos != 4) && (tabLayout != null))
            setTabName(tabPos, customers.size());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView,
                                             int scrollState) {
                // Scroll state changes are only logged; all visible behaviour comes from
                // onScrolled.
                switch (scrollState) {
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
                // At the top of the list the controls are shown again if hidden. Elsewhere, a step
                // beyond HIDE_THRESHOLD flips them: downward hides and upward shows. Each change
                // resets scrolledDistance.
                int index = layoutManager.findFirstVisibleItemPosition();
                scrolledDistance = dy;
                if (index == 0) {
                    if (!controlsVisible) {
                        ((AgentTodayWorkflowActivity) getActivity()).onScrollUpOrDownIndicator(1);
                        controlsVisible = true;
                        scrolledDistance = 0;
                    }
                } else {
                    if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                        Log.d("entered", "hide");
                        ((AgentTodayWorkflowActivity) getActivity()).onScrollUpOrDownIndicator(0);
                        controlsVisible = false;
                        scrolledDistance = 0;
                    } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                        Log.d("entered", "visible");
                        ((AgentTodayWorkflowActivity) getActivity()).onScrollUpOrDownIndicator(1);
                        controlsVisible = true;
                        scrolledDistance = 0;
                    }
                }
                // Horizontal movement is only logged.
                if (dx > 0) {
                    System.out.println("Scrolled Right");
                } else if (dx < 0) {
                    System.out.println("Scrolled Left");
                } else {
                    System.out.println("No Horizontal Scrolled");
                }
                // Scrolling down, the counter shows the last visible position plus one; scrolling
                // up, it shows the first visible position plus one. With 20 items and positions 5
                // to 9 on screen, a downward step reads 10/20 and an upward step reads 6/20.
                if (dy > 0) {
                    System.out.println("Scrolled Downwards");
                    // Skipped for an empty adapter, so the overlay never reads 0/0.
                    if (adapter.getItemCount() > 0) {
                        iv_count_arrow.setRotation(270);
                        tv_count_text.setText(getResources().getString(R.string.scroll_dwn));
                        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        // The top case is checked first, so when all items fit on screen the
                        // counter reads 0/N, not N/N. The controls are forced visible here even
                        // when dy was below the threshold.
                        if (firstVisibleItemPosition == 0) {
                            tv_count.setText("0" + "/" + adapter.getItemCount());
                            animLayoutChanges();

                            ((AgentTodayWorkflowActivity) getActivity()).onScrollUpOrDownIndicator(1);
                            controlsVisible = true;
                            scrolledDistance = 0;
                        } else if (lastVisibleItemPosition == adapter.getItemCount() - 1) {
                            tv_count.setText((adapter.getItemCount()) + "/" + adapter.getItemCount());
                            animLayoutChanges();

                        } else {
                            // The running fade is cleared before the overlay is shown again, and
                            // animLayoutChanges then starts a new fade, so the overlay stays up
                            // only while scroll events keep coming.
                            include_toast.clearAnimation();
                            tv_count.setText((lastVisibleItemPosition + 1) + "/" + adapter.getItemCount());
                            if (!include_toast.isShown()) {
                                include_toast.setVisibility(View.VISIBLE);
                            }
                            animLayoutChanges();
                        }
                    }
                } else if (dy < 0) {
                    System.out.println("Scrolled Upwards");
                    if (adapter.getItemCount() > 0) {
                        iv_count_arrow.setRotation(90);
                        tv_count_text.setText(getResources().getString(R.string.scroll_up));
                        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        // Same three cases as the downward branch, but the middle case counts from
                        // the first visible item.
                        if (firstVisibleItemPosition == 0) {
                            tv_count.setText("0" + "/" + adapter.getItemCount());
                            animLayoutChanges();
                            ((AgentTodayWorkflowActivity) getActivity()).onScrollUpOrDownIndicator(1);
                            controlsVisible = true;
                            scrolledDistance = 0;
                        } else if (lastVisibleItemPosition == adapter.getItemCount() - 1) {
                            tv_count.setText((adapter.getItemCount()) + "/" + adapter.getItemCount());
                            animLayoutChanges();

                        } else {
                            include_toast.clearAnimation();
                            tv_count.setText((firstVisibleItemPosition + 1) + "/" + adapter.getItemCount());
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

        // Animates the overlay's size changes as the counter text changes width; this relies on
        // the layout giving include_toast a LayoutTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            include_toast.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        }

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is attached after the layout manager, and updateUI then decides whether the
        // list or the empty view shows for the initial data.
        recyclerView.setAdapter(adapter);
        updateUI();
    }

    /**
     * Stores each value under the argument key that onCreate reads back, so renaming a key in one
     * place means renaming it in the other. delivery and deliveryAvail are unboxed by putBoolean,
     * so a null for either throws NullPointerException.
     */
    public static MilkIndentListFragment newInstance(ArrayList<CustomerWithProducts> customers, int
            indentDetailsType, String indenttype, int tabPos, Boolean delivery,
                                                     Boolean deliveryAvail, String routeFinished, String allSelected, ArrayList<ReturnsDetails> cratesReturnDetails,
                                                     ArrayList<ReturnsDetails> productsReturnDetails, String newDeliveryScreenFlag, String mdkmfDeliveryScreenFlag,
                                                     String customerImageFlag) {
        MilkIndentListFragment fragment = new MilkIndentListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", customers);
        bundle.putInt("indent_details_type", indentDetailsType);
        bundle.putString("indentscreentype", indenttype);
        bundle.putInt("tab_pos", tabPos);
        bundle.putBoolean("delivery", delivery);
        bundle.putBoolean("delivery_avail", deliveryAvail);
        bundle.putString("route_finished", routeFinished);
        bundle.putString("all_selected", allSelected);
        bundle.putParcelableArrayList("crates_return_details", cratesReturnDetails);
        bundle.putParcelableArrayList("products_return_details", productsReturnDetails);
        bundle.putString("isEnableNewDeliveryScreen", newDeliveryScreenFlag);
        bundle.putString("isMDKMFDeliveryScreen", mdkmfDeliveryScreenFlag);
        bundle.putString("isEnableDelivrCustomerImage", customerImageFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows the empty-state text and hides the list when customers is null or empty, and does the
     * reverse otherwise; an empty list from updateIndentList, for example, hides the RecyclerView.
     * When the empty view is not bound, the no-data message goes to a snackbar instead.
     */
    private void updateUI () {
        boolean hasNoData = (customers == null || customers.isEmpty());
        if (emptyView != null) {
            emptyView.setVisibility(hasNoData ? View.VISIBLE : View.GONE);
            emptyView.setText(R.string.error_message_no_data);
        } else
            showSnackbarForFields(getString(R.string.error_message_no_data));

        if (recyclerView != null) {
            recyclerView.setVisibility(hasNoData ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Fades the counter overlay out and sets it to GONE when the fade ends. The listener is
     * attached after start, which still works because the end callback comes on a later drawing
     * pass.
     */
    public void animLayoutChanges () {
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_animation);
        include_toast.setAnimation(anim);
        anim.start();
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart (Animation animation) {
            }

            @Override
            public void onAnimationEnd (Animation animation) {
                include_toast.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat (Animation animation) {
            }
        });

    }

    /**
     * Passes the adapter's date callback on to the host activity.
     */
    @Override
    public void beforeOrAfterDateDetected () {
        ((AgentTodayWorkflowActivity) getActivity()).onBeforeOrAfterDateDetected();
    }

    /**
     * Uses the date last given to updateDate, which is an empty string until then.
     */
    @Override
    public void onBVMClicked (CustomerWithProducts customerWithProduct) {
        BVMSubscriptionsActivity.launchScreen(getActivity(), customerWithProduct, filterDate, "", "", "", "Y", "", null, "", "", "", 0);
    }

    /**
     * Reads back what newInstance stored. indentScreenType falls back to an empty string when it
     * is missing, but the other strings stay null. Without arguments, every field keeps its
     * default, including tabPos 4. The presenter is injected here, before onCreateView attaches to
     * it.
     */
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            customers = getArguments().getParcelableArrayList("list");
            indentDetailsType = getArguments().getInt("indent_details_type");
            indentScreenType = getArguments().getString("indentscreentype");
            if (indentScreenType == null) {
                indentScreenType = "";
            }
            tabPos = getArguments().getInt("tab_pos");
            delivery = getArguments().getBoolean("delivery");
            deliveryAvail = getArguments().getBoolean("delivery_avail");
            routeFinished = getArguments().getString("route_finished");
            allSelected = getArguments().getString("all_selected");
            cratesReturnDetails = getArguments().getParcelableArrayList("crates_return_details");
            productsReturnDetails = getArguments().getParcelableArrayList("products_return_details");
            newDeliveryScreenFlag = getArguments().getString("isEnableNewDeliveryScreen");
            mdkmfDeliveryScreenFlag = getArguments().getString("isMDKMFDeliveryScreen");
            customerImageFlag = getArguments().getString("isEnableDelivrCustomerImage");
        }
        setHasOptionsMenu(true);
        // Copies the activity's static client reference once, so a client assigned there later is
        // not seen by this fragment.
        googleApiClient = AgentTodayWorkflowActivity.googleApiClient;
        fragmentComponent().inject(this);
    }

    /**
     * Connects the search action to this fragment's query callbacks; the expand listener returns
     * true both ways so the search view may open and close.
     */
    @Override
    public void onCreateOptionsMenu (Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_milk_indent, menu);
        MenuItemCompat.OnActionExpandListener expandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand (MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse (MenuItem item) {
                return true;
            }
        };

        MenuItem menuItem = menu.findItem(R.id.action_search_customer);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(menuItem, expandListener);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_milk_indent_list, container, false);
        // Views are bound before the presenter gets this view and before onViewCreated runs
        // initializeUI, which uses them.
        ButterKnife.bind(this, view);
        mPresenter.attachView(this);
        return view;
    }

    @Override
    public void onDetach () {
        super.onDetach();
    }


    /**
     * Does nothing on tab 1 or when allSelected is "Y". With ROUTE_START it opens the new delivery
     * screen when newDeliveryScreenFlag is "Y", and one of the older edit screens otherwise. With
     * ROUTE_FINISH it opens only the new screen, passing "Y" instead of "N" as the last argument.
     * Any other route state does nothing.
     */
    @Override
    public void onEditIndent (CustomerWithProducts customerWithProduct) {
        // This local filterDate comes from the activity and shadows the field set by updateDate,
        // so edits use the activity's date while onBVMClicked uses the field.
        String filterDate = ((AgentTodayWorkflowActivity) getActivity()).getFilterDate();
        productList = customerWithProduct.getProductList();
        if (tabPos != 1 && !(allSelected.equalsIgnoreCase("Y"))) {
            if (routeFinished.equalsIgnoreCase("ROUTE_START")) {
                if (newDeliveryScreenFlag.equalsIgnoreCase("Y")) {
                    CustomerSubscriptionsActivity.launchScreenForResult(getActivity(), customerWithProduct, filterDate
                            , 5681, "is_from_delivery", cratesReturnDetails,
                            productsReturnDetails, customerWithProduct.getReceiptsList(), customerWithProduct.getReturnsList()
                            , customerWithProduct.getProductsReturnList(), "N");
                } else {
                    // Every exception on this path is caught and logged, including a null mApp or
                    // a null preference value, so the tap then does nothing.
                    try {
                        if (mApp.getmIsIndentEditFromDelivery().equalsIgnoreCase("Y")) {
                            // Customers whose DMS value is "Y" go to the customer dashboard
                            // instead of a subscription screen.
                            if ((customerWithProduct.getIsDMS() != null) && (customerWithProduct.getIsDMS().equalsIgnoreCase("Y"))) {
                                AgentCustomerDashboardActivity.launchScreen(getActivity(), "Deliveries_Screen", customerWithProduct.getCustomerId(),
                                        customerWithProduct.getExternalId(), customerWithProduct.getSupplierId(), customerWithProduct.getCustomerName(),
                                        customerWithProduct.getCustomerId(), customerWithProduct.getIsDMS(), "");
                            } else {
                                // A non-empty indent screen type from the presenter selects the
                                // supplier screen, which also needs the eligible indent details of
                                // the customer's route.
                                if ((mPresenter.getIndentScreenType() != null) && (!mPresenter.getIndentScreenType().equals(""))) {
                                    Iterator<RoutesDetails> iterator = SuprabhatApplication.mAppInstance.getRouteList().iterator();
                                    List<EligibleIndentDetails> detailsList = null;

                                    // The loop does not stop at a match, so if several routes
                                    // share the facility id the last one wins; with no match,
                                    // detailsList is passed on as null.
                                    while (iterator.hasNext()) {
                                        RoutesDetails route = iterator.next();
                                        if (route != null) {
                                            if (route.getFacilityId() != null) {
                                                if (route.getFacilityId().equals(customerWithProduct.getRouteId())) {
                                                    detailsList = route.getEligibleIndentDetails();
                                                }
                                            }
                                        }
                                    }
                                    ChangeSupplierSubscriptionsActivity.launchScreenForResult(getActivity(),
                                            customerWithProduct, filterDate, 5681,
                                            "is_from_freshdairy_indents_delivery", detailsList);
                                } else {
                                    // The indent amount is reset to "0.0" on the customer object
                                    // before the customer subscription screen opens.
                                    customerWithProduct.setIndentAmount("0.0");
                                    ChangeCustomerSubscriptionsActivity.launchScreenForResult(getActivity(), customerWithProduct
                                            , filterDate, 5681, "is_from_delivery");
                                }
                            }

                        } else {
                            // Reached when the edit-from-delivery preference is anything other
                            // than "Y".
                            Toast.makeText(getActivity(), "Pls grant permission!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        Log.e("MilkIndentListFragment", "Unable to open indent edit screen", ex);
                    }
                }
            } else if (routeFinished.equalsIgnoreCase("ROUTE_FINISH")) {
                if (newDeliveryScreenFlag.equalsIgnoreCase("Y")) {
                    CustomerSubscriptionsActivity.launchScreenForResult(getActivity(), customerWithProduct, filterDate
                            , 5681, "is_from_delivery", cratesReturnDetails,
                            productsReturnDetails, customerWithProduct.getReceiptsList(), customerWithProduct.getReturnsList()
                            , customerWithProduct.getProductsReturnList(), "Y");
                }
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    /**
     * Each keystroke re-filters the adapter; returning false leaves the SearchView's default
     * handling in place.
     */
    @Override
    public boolean onQueryTextChange (String newText) {
        adapter.getFilter().filter(newText);
        return false;
    }

    /**
     * Submitting adds nothing, since filtering already happens on every change.
     */
    @Override
    public boolean onQueryTextSubmit (String query) {
        return false;
    }

    /**
     * Presenter results such as this one are ignored here; this and the other success, failure and
     * API callbacks in the class have empty bodies.
     */
    @Override
    public void onStartOrStopSuccess (String message, ModelForDeliveryResponse.DeliveryMap
            stopOrStartResponse) {
    }

    /**
     * initializeUI runs before mApp is assigned, which is fine because initializeUI never reads
     * mApp.
     */
    @Override
    public void onViewCreated (View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUI(view);
        this.mApp = (SuprabhatApplication) getActivity().getApplicationContext();
    }

    @Override
    public void ondeliverySuccess (String message, ModelForDeliveryResponse.DeliveryMap
            deliverySuccessResponse) {

    }

    @Override
    public void onUpdatingDeliveryIndentSuccess () {

    }

    @Override
    public void ondeliveryFailure (String failureMessage) {

    }

    /**
     * Relabels the current tab with the count the adapter reports; unlike initializeUI, this path
     * does not check tabLayout for null.
     */
    @Override
    public void setText (int itemCount) {
        setTabName(tabPos, itemCount);
    }

    /**
     * Writes the tab's header with the count on a second line: position 2 with 7 customers becomes
     * the listheader_no_milk string, a line break and 7. Any other position is left unchanged.
     * tabLayout must be non-null and must have a tab at that position.
     */
    public void setTabName (int pos, int size) {
        if (pos == 0) {
            tabLayout.getTabAt(pos).setText(getString(R.string.listheader_present) + "\n" + size);
        } else if (pos == 1) {
            tabLayout.getTabAt(pos).setText(getString(R.string.listheader_changes) + "\n" + size);
        } else if (pos == 2) {
            tabLayout.getTabAt(pos).setText(getString(R.string.listheader_no_milk) + "\n" + size);
        }
    }

    @Override
    public void onStartOrStopFailure (String errorcode) {

    }


    @Override
    public void onSettingCustomerDetailsFailed (String error) {

    }

    @Override
    public void onSettingCustomerDetailsFailedWithCode (int errorcode, String error) {

    }

    @Override
    public void onError (String message) {

    }

    @Override
    public void onAPICallStarted (int apicode) {

    }

    @Override
    public void onGetRetailerConsumersIndentFailed (int errorcode, String error) {

    }

    @Override
    public void onGetRetailerConsumersIndentSuccess (RetailerConsumersIndentsResponse retailerConsumersIndentsResponse) {

    }

    @Override
    public void onGetConsoludatedIndentsOfRetailersSucess (ConsolidatedCustomerIndentsReponse consolidatedCustomerIndentsReponse) {

    }

    @Override
    public void onDeleteRecordSuccess (RecordTemperatureModel recordTemperatureModel) {

    }

    @Override
    public void onGetRecordedTemperaturesSuccess (RecordTemperatureModel recordTemperatureModel) {

    }

    @Override
    public void onGetRecordedTemperaturesFailure (String error) {

    }

    @Override
    public void onDigitalPaymentSuccess (DigitalPaymentsModel digitalPaymentsModel) {

    }

    @Override
    public void onDigitalPaymentFailed (String error) {

    }

    /**
     * Only onBVMClicked reads this date; onEditIndent asks the activity instead.
     */
    public void updateDate (String date) {
        this.filterDate = date;
    }

    /**
     * Replaces the list and delivery state, refreshes the empty view, and then passes the new
     * values to the adapter together with the flags kept from onCreate. The tab position is stored
     * only after the adapter update and is not passed to it, so the adapter keeps the position it
     * was built with while the label uses the new one.
     */
    public void updateIndentList (List<CustomerWithProducts> data, int tabPos, Boolean deliveryAvail, String routeFinished,
                                  String mUnDeliveredAll, ArrayList<ReturnsDetails> cratesReturnDetails,
                                  ArrayList<ReturnsDetails> productsReturnDetails) {
        this.customers = data;
        this.deliveryAvail = deliveryAvail;
        this.routeFinished = routeFinished;
        this.allSelected = mUnDeliveredAll;
        this.cratesReturnDetails = cratesReturnDetails;
        this.productsReturnDetails = productsReturnDetails;
        updateUI();
        adapter.updateList(data, deliveryAvail, routeFinished, allSelected, newDeliveryScreenFlag, mdkmfDeliveryScreenFlag);
        this.tabPos = tabPos;
        if ((customers != null) && (tabPos != 4))
            setTabName(tabPos, customers.size());
    }
}
