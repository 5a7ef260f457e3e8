/*
 * Shows a searchable list of customers and their indents in a RecyclerView. Its first data comes
 * from the argument bundle built by newInstance, and later lists come from updateIndentList,
 * called by the host IndentFiltersViewActivity. Scrolling drives a fading position counter and
 * asks the host to hide or show its controls. Editing an indent either opens the customer
 * subscription screen or asks the injected presenter for retailer indent details. That reply
 * builds day-keyed maps, picks last-week and previous-day products for the edited route, and opens
 * the supplier subscription screen. The presenter is injected in onCreate and attached in
 * onCreateView, before initializeUI uses it.
 */
package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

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
import in.dorravel.suprabhat.data.model.CustomerDayWiseSubscriptionDetails;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.DayWiseIndentList;
import in.dorravel.suprabhat.data.model.EligibleIndentDetails;
import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.RetailerConsumersIndentsResponse;
import in.dorravel.suprabhat.data.model.RetailerIndentDetailsResponse;
import in.dorravel.suprabhat.ui.BVM.BVMSubscriptionsActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationTransferer;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsActivity;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as both the adapter's Callback and the presenter's view, so list taps and API results
 * both arrive here. Several handlers cast getActivity() to IndentFiltersViewActivity, so the
 * fragment must be hosted by that activity or those calls throw ClassCastException.
 */
public class MilkIndentsFilterListFragment extends BaseFragment implements SearchView.OnQueryTextListener, MilkIndentFilterListAdapter.Callback, IndentFilterViewMVPView {

    @BindView(R.id.empty_view)
    TextView emptyView;
    /**
     * Overlay that holds the position counter. It is made visible while scrolling and set to GONE
     * when its fade-out ends in animLayoutChanges.
     */
    @BindView(R.id.include_toast)
    LinearLayout include_toast;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.iv_count_arrow)
    ImageView iv_count_arrow;
    @BindView(R.id.tv_count_text)
    TextView tv_count_text;


    @BindView(R.id.indent_list)
    RecyclerView recyclerView;
    /**
     * Pixel distance that a single onScrolled dy must exceed before the host's controls are hidden
     * or shown again. It is compared with one event's dy, not with a running total.
     */
    private static final int HIDE_THRESHOLD = 5;
    MilkIndentFilterListAdapter adapter;
    List<CustomerWithProducts> customers;
    TabLayout tabLayout;
    /**
     * Starts at 4, a value for which initializeUI and updateIndentList skip relabelling the tab;
     * onCreate replaces it with the tab_pos argument.
     */
    int indentDetailsType, tabPosition = 4;
    LinearLayoutManager layoutManager;
    /**
     * Holds only the latest dy, because onScrolled overwrites it on each event, so slow drags of a
     * few pixels per event never cross HIDE_THRESHOLD.
     */
    private int scrolledDistance = 0;
    /**
     * Records what was last sent to the host, so the hide signal (0) and the show signal (1) are
     * each sent once per change rather than on every scroll event.
     */
    private boolean controlsVisible = true;
    /**
     * An empty indentScreenType makes onEditIndent open the customer subscription screen directly.
     * filterDate is set by updateDate and passed on to the BVM screen.
     */
    String indentScreenType = "", filterDate = "";
    String customerId, customerName;
    String supplierId;
    String previousDayDate = "";
    /**
     * Assigned only in updateIndentList. onEditIndent calls equalsIgnoreCase on it, so an update
     * must have arrived before any edit is handled.
     */
    String editable;
    String selectedDate;
    Boolean delivery, deliveryAvailable;
    String routeFinished = "", allSelected = "", disablePpmPrices = "";

    /**
     * Set in onEditIndent and read again when the presenter replies, to choose the payment type
     * and supply type sent to the supplier screen.
     */
    CustomerWithProducts selectedCustomer;

    GoogleApiClient apiClient;

    @Inject
    IndentFiltersViewPresenter presenter;
    /**
     * Route of the indent being edited; subscriptions in the presenter's reply are matched against
     * it by name.
     */
    String routeName = "";

    /**
     * Every map is keyed by the day of the month returned by CommonUtils.getDayOfTheMonthFromDate.
     * The retailer map and the RT-wise map are filled from the retailer indent reply; the two
     * event maps are read only by ppmLastDayWeekProduct.
     */
    HashMap<Integer, DayWiseIndentList> retailerSubscriptionsMap = new HashMap<>();
    HashMap<Integer, CustomerDayWiseSubscriptionDetails> currentMonthEventsMap = new HashMap<>();
    HashMap<Integer, CustomerDayWiseSubscriptionDetails> prevMonthLastSevenDaysEventsMap = new HashMap<>();
    HashMap<Integer, DayWiseIndentList> prevMonthLastSevenDaysRTWiseMap = new HashMap<>();

    /**
     * currentProducts holds the route's products from seven days before the edited date, and
     * previousProducts holds those from the day before. onEditIndent resets both, and
     * ppmLastDayWeekProductRouteWise refills them before they are passed to the supplier screen.
     */
    List<ProductDetail> currentProducts = null;
    List<ProductDetail> previousProducts = null;

    private void initializeUI(View view) {
        // The adapter gets this fragment as its Callback and the host cast to LocationTransferer,
        // so the host must implement that type too. customers may still be null here; updateUI
        // then shows the empty view.
        adapter = new MilkIndentFilterListAdapter(getContext(), customers, indentDetailsType, this, tabPosition, (LocationTransferer) getActivity(), delivery, apiClient, deliveryAvailable, routeFinished, allSelected, disablePpmPrices, presenter.getEnableITCDashboardDetails());
        recyclerView.setHasFixedSize(true);

        // The tab strip lives in the host's layout. tabLayout stays null if the view is missing or
        // is not a TabLayout, and the first relabel is then skipped.
        View v1 = getActivity().findViewById(R.id.workflow_tabs);
        if (v1 instanceof TabLayout) {
            tabLayout = (TabLayout) v1;
        }
        if (customers != null && tabPosition != 4 && tabLayout != null) {
            setTabName(tabPosition, getCustomerCountRouteWise(customers));
        }

        // Added before layoutManager is assigned below. The callbacks read layoutManager only when
        // scroll events arrive, which is after the manager and adapter have been set.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        System.out.println("The RecyclerView is not scrolling");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        System.out.println("Scroll Settling");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        System.out.println("Scrolling now");
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: with controls visible, a dy of 12 sends 0 and hides them. A later dy of
                // -8 while hidden sends 1, and a dy of 3 changes nothing. Whenever the first item
                // is visible, controls are shown again regardless of dy.
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                scrolledDistance = dy;

                if (firstVisibleItem == 0) {
                    if (!controlsVisible) {
                        ((IndentFiltersViewActivity) getActivity()).onScrollUpOrDownIndicator(1);
                        controlsVisible = true;
                        scrolledDistance = 0;
                    }
                } else {
                    if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                        Log.d("entered", "hide");
                        ((IndentFiltersViewActivity) getActivity()).onScrollUpOrDownIndicator(0);
                        controlsVisible = false;
                        scrolledDistance = 0;
                    } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                        Log.d("entered", "visible");
                        ((IndentFiltersViewActivity) getActivity()).onScrollUpOrDownIndicator(1);
                        controlsVisible = true;
                        scrolledDistance = 0;
                    }
                }


                // The horizontal checks and the printouts only log; they do not change any state.
                if (dx > 0) {
                    System.out.println("Scrolled Right");
                } else if (dx < 0) {
                    System.out.println("Scrolled Left");
                } else {
                    System.out.println("No Horizontal Scrolled");
                }

                // Scrolling down shows the last visible position plus one over the total. With
                // positions 10 to 14 visible out of 40 the counter reads 15/40. It reads 0/40
                // while the first item is visible and 40/40 once the last one is.
                if (dy > 0) {
                    System.out.println("Scrolled Downwards");
                    if (adapter.getItemCount() > 0) {
                        iv_count_arrow.setRotation(270);
                        tv_count_text.setText("Scrolling down");
                        int currentVisibleCount = layoutManager.findLastVisibleItemPosition();
                        int visible = layoutManager.findFirstVisibleItemPosition();
                        if (visible == 0) {
                            tv_count.setText("0/" + adapter.getItemCount());
                            animLayoutChanges();
                        } else if (currentVisibleCount == adapter.getItemCount() - 1) {
                            tv_count.setText((adapter.getItemCount()) + "/" + adapter.getItemCount());
                            animLayoutChanges();
                        } else {
                            // Clearing the running fade lets the overlay be shown again before
                            // animLayoutChanges starts a new fade.
                            include_toast.clearAnimation();
                            tv_count.setText((currentVisibleCount + 1) + "/" + adapter.getItemCount());
                            if (!include_toast.isShown())
                                include_toast.setVisibility(View.VISIBLE);
                            animLayoutChanges();
                        }
                    }
                } else if (dy < 0) {
                    System.out.println("Scrolled Upwards");
                    if (adapter.getItemCount() > 0) {
                        // Scrolling up counts from the first visible position instead, so
                        // positions 10 to 14 of 40 read 11/40; the ends give 0/40 and 40/40 as
                        // when scrolling down.
                        iv_count_arrow.setRotation(90);
                        tv_count_text.setText("Scrolling up");
                        int visible = layoutManager.findLastVisibleItemPosition();
                        int firstVisibleItem1 = layoutManager.findFirstVisibleItemPosition();

                        if (firstVisibleItem1 == 0) {
                            tv_count.setText("0/" + adapter.getItemCount());
                            animLayoutChanges();
                        } else if (visible == adapter.getItemCount() - 1) {
                            tv_count.setText((adapter.getItemCount()) + "/" + adapter.getItemCount());
                            animLayoutChanges();
                        } else {
                            include_toast.clearAnimation();
                            tv_count.setText((firstVisibleItem1 + 1) + "/" + adapter.getItemCount());
                            if (!include_toast.isShown())
                                include_toast.setVisibility(View.VISIBLE);
                            animLayoutChanges();
                        }
                    }
                } else {
                    System.out.println("No Vertical Scrolled");
                }
            }
        });

        // enableTransitionType exists only from API 16. The CHANGING type animates the overlay's
        // size when the counter text changes width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            include_toast.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        }

        // This is the manager the scroll listener above reads; it must be set before the adapter
        // so the list can lay out.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Chooses between the empty view and the list from the arguments' customers.
        updateUI();
    }


    /**
     * The bundle keys written here must match those read in onCreate. putBoolean unboxes delivery
     * and deliveryAvailable, so passing null for either throws NullPointerException.
     */
    public static MilkIndentsFilterListFragment newInstance(ArrayList<CustomerWithProducts> customerWithProductsList, int type, String fragmentLabel, int tabPosition, Boolean delivery, Boolean deliveryAvailable, String routeFinished, String allSelected, String disablePPMPrices, String supplierId) {
        MilkIndentsFilterListFragment fragment = new MilkIndentsFilterListFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", customerWithProductsList);
        bundle.putInt("indent_details_type", type);
        bundle.putString("indentscreentype", fragmentLabel);
        bundle.putInt("tab_pos", tabPosition);
        bundle.putBoolean("delivery", delivery);
        bundle.putBoolean("delivery_avail", deliveryAvailable);
        bundle.putString("route_finished", routeFinished);
        bundle.putString("all_selected", allSelected);
        bundle.putString("disablePPMPrices", disablePPMPrices);
        bundle.putString("mSupplierId", supplierId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Keys each entry by its day of the month. Entries for which CommonUtils returns -1 are
     * skipped, and a later entry for the same day replaces an earlier one.
     */
    private void prepareEventsMap(List<CustomerDayWiseSubscriptionDetails> eventsListResponse) {
        if (eventsListResponse == null) {
            currentMonthEventsMap = null;
        }

        currentMonthEventsMap = new HashMap<>();
        for (CustomerDayWiseSubscriptionDetails eventDate : eventsListResponse) {

            int dayIndex = CommonUtils.getDayOfTheMonthFromDate(eventDate.getDate());
            if (dayIndex == -1) {
                continue;
            }

            currentMonthEventsMap.put(dayIndex, eventDate);
        }
    }

    /**
     * A null list leaves an empty map. Lookups in ppmLastDayWeekProduct then return null, which
     * its null checks handle, instead of failing on the map itself.
     */
    private void preparePrevMonthsLastSevenDaysEventsMap(List<CustomerDayWiseSubscriptionDetails> eventsListResponse) {
        if (eventsListResponse == null) {
            prevMonthLastSevenDaysEventsMap = null;
        }

        prevMonthLastSevenDaysEventsMap = new HashMap<>();
        if (eventsListResponse != null) {
            for (CustomerDayWiseSubscriptionDetails eventDate : eventsListResponse) {

                int dayIndex = CommonUtils.getDayOfTheMonthFromDate(eventDate.getDate());
                if (dayIndex == -1) {
                    continue;
                }
                prevMonthLastSevenDaysEventsMap.put(dayIndex, eventDate);
            }
        }
    }

    /**
     * Same keying as the other builders, for the previous week's per-day lists. A null input gives
     * an empty map, which ppmLastDayWeekProductRouteWise treats as having no entries.
     */
    private void preparePrevMonthsLastSevenDaysEventsMapRTWise(List<DayWiseIndentList> eventsListResponse) {
        if (eventsListResponse == null) {
            prevMonthLastSevenDaysRTWiseMap = null;
        }

        prevMonthLastSevenDaysRTWiseMap = new HashMap<>();
        if (eventsListResponse != null) {
            for (DayWiseIndentList eventDate : eventsListResponse) {

                int dayIndex = CommonUtils.getDayOfTheMonthFromDate(eventDate.getDate());
                if (dayIndex == -1) {
                    continue;
                }
                prevMonthLastSevenDaysRTWiseMap.put(dayIndex, eventDate);
            }
        }
    }

    /**
     * The input must be non-null, since its size is logged before the loop. The map is rebuilt on
     * each reply, so days from an earlier customer do not remain.
     */
    private void prepareRetailerSubscriptionsMap(List<DayWiseIndentList> subscriptionsListResponse) {
        Log.v("list size retailer map", subscriptionsListResponse.size() + "");
        retailerSubscriptionsMap = new HashMap<>();
        for (DayWiseIndentList eventDate : subscriptionsListResponse) {
            int dayIndex = CommonUtils.getDayOfTheMonthFromDate(eventDate.getDate());
            if (dayIndex == -1) {
                continue;
            }
            retailerSubscriptionsMap.put(dayIndex, eventDate);
        }
    }

    /**
     * The empty-data message shows when customers is null or empty, and the list is hidden in that
     * case.
     */
    private void updateUI() {
        boolean isEmpty = customers == null || customers.isEmpty();
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        emptyView.setText(R.string.error_message_no_data);
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

    }

    /**
     * Each call starts a fresh fade-out and hides the overlay when it ends, so the counter appears
     * only briefly after each scroll event. The listener is set after start(), but it still
     * receives the end because the fade runs on later frames.
     */
    public void animLayoutChanges() {
        Animation aniFadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_animation);
        include_toast.setAnimation(aniFadeOut);
        aniFadeOut.start();
        aniFadeOut.setAnimationListener(new Animation.AnimationListener() {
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

    @Override
    public void beforeOrAfterDateDetected() {
        ((IndentFiltersViewActivity) getActivity()).onBeforeOrAfterDateDetected();
    }

    /**
     * Counts distinct non-null customer ids. For example, ids A, A, B and one null give 2, so a
     * customer listed on several routes is counted once.
     */
    public int getCustomerCountRouteWise(List<CustomerWithProducts> indentList) {
        ArrayList<String> custcount = new ArrayList<>();
        if (indentList != null) {
            for (CustomerWithProducts indent : indentList) {
                if (indent.getCustomerId() != null) {
                    if (!custcount.contains(indent.getCustomerId())) {
                        custcount.add(indent.getCustomerId());
                    }
                }
            }
        }
        return custcount.size();
    }

    /**
     * Stores the customer and date that onGetRetailerIndentDetailsSuccess reads later, then asks
     * the presenter for that month's retailer indent details.
     */
    public void getPreviousDayIndents(String selectedDate, CustomerWithProducts indent) {
        try {
            SimpleDateFormat timeFormat = new SimpleDateFormat("dd-MMMM-yyyy");
            Calendar c = Calendar.getInstance();
            Log.e("selectedDate", selectedDate);
            // The date must match dd-MMMM-yyyy with a full month name. Any other form throws, the
            // catch below only logs it, and no request is sent.
            c.setTime(timeFormat.parse(selectedDate));
            c.add(Calendar.DAY_OF_YEAR, -1);
            previousDayDate = timeFormat.format(c.getTime());
            Timber.i("previousDayDate", previousDayDate);

            // Splitting on dashes gives day, month name and year; the month name and year joined
            // form the period sent to the presenter.
            String[] strSelcDate = selectedDate.split("-");
            String strdate = strSelcDate[1] + "-" + strSelcDate[2];

            customerId = indent.getCustomerId();
            customerName = indent.getCustomerName();
            this.selectedDate = selectedDate;

            Log.e("DateSelected = ", selectedDate);
            // A missing supplier id only shows a toast; the request is still sent.
            if (supplierId == null) {
                Toast.makeText(getActivity(), "Supplier Id not mapped", Toast.LENGTH_SHORT).show();
            }
            presenter.getRetailerIndentDetails(customerId, strdate, "");

        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    @Override
    public void onAPICallStarted(int resId) {
        // Pairs with stopProgressbar in the retailer detail success and failure callbacks.
        showProgressbar(getString(resId), presenter.getAppThemeColorCode());
    }

    @Override
    public void onBVMClicked(CustomerWithProducts indent) {
        // Passes the date last given to updateDate, or an empty string if none has arrived.
        BVMSubscriptionsActivity.launchScreen(getActivity(), indent, filterDate, "", "", "", "Y", "", null, "", "", "", 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            customers = getArguments().getParcelableArrayList("list");
            indentDetailsType = getArguments().getInt("indent_details_type");

            // A null label is changed to an empty string because onEditIndent calls equals on it.
            if ((indentScreenType = getArguments().getString("indentscreentype")) == null) {
                indentScreenType = "";
            }
            tabPosition = getArguments().getInt("tab_pos");
            delivery = getArguments().getBoolean("delivery");
            deliveryAvailable = getArguments().getBoolean("delivery_avail");
            routeFinished = getArguments().getString("route_finished");
            allSelected = getArguments().getString("all_selected");
            disablePpmPrices = getArguments().getString("disablePPMPrices");
            supplierId = getArguments().getString("mSupplierId");

        }
        setHasOptionsMenu(true);
        // Injection must come before onCreateView, which attaches the presenter to this view.
        fragmentComponent().inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_milk_indent, menu);

        // Returning true from both methods lets the search action view expand and collapse
        // normally.
        MenuItemCompat.OnActionExpandListener expandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {

                return true; // Return true to expand action view
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {

                return true; // Return true to collapse action view
            }
        };

        MenuItem searchCustomer = menu.findItem(R.id.action_search_customer);
        // Typed text reaches onQueryTextChange, which filters the adapter.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchCustomer);
        searchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(searchCustomer, expandListener);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_milk_indent_list, container, false);

        ButterKnife.bind(this, view);

        // Attaching here, after binding, lets presenter callbacks reach views that are already
        // bound.
        presenter.attachView(this);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onEditIndent(CustomerWithProducts indent) {
        // The host's filter date is the string that getPreviousDayIndents parses as dd-MMMM-yyyy.
        String called_date = ((IndentFiltersViewActivity) getActivity()).getFilterDate();
        selectedCustomer = indent;

        // Edits are acted on only when editable is Y in any case; otherwise the tap is ignored.
        if (editable.equalsIgnoreCase("Y")) {
            if (indentScreenType.equals("")) {
                ChangeCustomerSubscriptionsActivity.launchScreenForResult(getActivity(), indent, called_date, 5681, "is_from_delivery");
            } else {
                Timber.i("called date onEditIndent= ", called_date);
                // Clearing both lists keeps products from an earlier edit out of this one until
                // the reply refills them.
                currentProducts = null;
                previousProducts = null;

                this.routeName = indent.getRouteName();

                getPreviousDayIndents(called_date, indent);
            }
        }
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onGetRetailerConsumersIndentFailed(int errorCode, String message) {

    }

    @Override
    public void onGetRetailerConsumersIndentSuccess(RetailerConsumersIndentsResponse response) {

    }

    @Override
    public void onGetRetailerIndentDetailsFailed(int errorCode, String errorResponse) {
        // Stops the progress shown by onAPICallStarted and shows the error text.
        stopProgressbar();
        showSnackbarForFields(errorResponse);
    }

    @Override
    public void onGetRetailerIndentDetailsSuccess(RetailerIndentDetailsResponse response) {
        stopProgressbar();
        // A null reply shows an error toast and closes the host activity.
        if (response == null) {
            ToastUtil.showToast(getActivity(), R.string.error_message_internal);
            getActivity().finish();
        } else {
            // Example: for a date starting 07, the day is 7. Position 6 of the day-wise list is
            // checked, while the map built from that list is read with key 7.
            String[] strSelcDate = selectedDate.split("-");
            Log.e("DateSelected strSelcDate[0]= ", strSelcDate[0]);

            int selectedDayIndex = Integer.parseInt(strSelcDate[0]);
            Log.e("DateSelected selectedDayIndex= ", String.valueOf(selectedDayIndex));

            selectedDayIndex = selectedDayIndex - 1;

            Log.e("DateSelected selectedDayIndex= ", String.valueOf(selectedDayIndex));


            // The day-wise list is read by position, so it must have more entries than the
            // selected day's index, or get throws.
            if (response.getRetailerDayWiseSubscriptionDetails().get(selectedDayIndex) != null
                    && response.getRetailerDayWiseSubscriptionDetails().get(selectedDayIndex).getSubScriptionList() != null) {

                // The maps are built only when the selected day has a subscription list; otherwise
                // nothing opens.
                prepareRetailerSubscriptionsMap(response.getRetailerDayWiseSubscriptionDetails());
                preparePrevMonthsLastSevenDaysEventsMapRTWise(response.getPrevWeekDayWiseProductListRTWise());

                int selectedDay = selectedDayIndex + 1;
                List<CustomerDayWiseSubscriptionDetails> selectedDaySubscription = retailerSubscriptionsMap.get(selectedDay).getSubScriptionList();

                if (retailerSubscriptionsMap.get(selectedDay).getSubScriptionList() != null) {
                    String cardSubscription = null;
                    List<EligibleIndentDetails> eligibleProductsList = null;
                    List<ProductDetail> filteredProductDetails;

                    // Only the first subscription on the edited route is opened
                    for (CustomerDayWiseSubscriptionDetails subscription : selectedDaySubscription) {
                        // Subscriptions are matched by route name. If routeName is null, nothing
                        // matches and no screen opens.
                        if (routeName != null && subscription.getRouteName() != null && subscription.getRouteName().equals(routeName)) {
                            cardSubscription = subscription.getIsCardSubscription();
                            eligibleProductsList = subscription.getEligibleProductsList();
                            // An empty per-subscription eligibility list falls back to the reply's
                            // overall eligible indent details.
                            if (eligibleProductsList == null || eligibleProductsList.size() == 0) {
                                eligibleProductsList = response.getEligibleIndentDetails();
                            }
                            filteredProductDetails = subscription.getFilteredProductDetails();

                            String strdate = subscription.getDate();
                            String[] array = strdate.split("-");

                            // subscription.getDate() is split as day-month-year numbers. It fills
                            // currentProducts and previousProducts before isQuantityAvailable is
                            // computed from them.
                            ppmLastDayWeekProductRouteWise(Integer.parseInt(array[0]), Integer.parseInt(array[1]), Integer.parseInt(array[2]), subscription.getRouteId());


                            // Becomes Y only when the subscription has no filtered products and
                            // some previous-day product has a positive quantity. For example,
                            // quantities 0 and 2 give Y, and all zeros give N.
                            String isQuantityAvailable = "N";
                            if (filteredProductDetails == null || filteredProductDetails.size() == 0) {
                                if (previousProducts != null) {
                                    for (ProductDetail product : previousProducts) {
                                        if (product.getQuantity() != 0 && product.getQuantity() > 0) {
                                            isQuantityAvailable = "Y";
                                        }
                                    }
                                }
                            }

                            Log.e("called date=", selectedDate);

                            String subsType;
                            // A non-blank customer payment type wins; otherwise the subscription's
                            // type id is used, or an empty string.
                            if (selectedCustomer.getPaymentType() != null && !selectedCustomer.getPaymentType().trim().equals("")) {
                                subsType = selectedCustomer.getPaymentType();
                            } else {
                                subsType = subscription.getSubscriptionTypeId() != null ? subscription.getSubscriptionTypeId() : "";
                            }

                            ChangeSupplierSubscriptionsActivity.launchScreenForResultSupplierIndents(getActivity(), subscription.getSubscriptionId(), cardSubscription, eligibleProductsList, filteredProductDetails, customerId, selectedDate, 5682, "", "", "", "is_from_freshdairy_indents_delivery", customerName, "", "", currentProducts, previousProducts, subscription.getRouteName(), subsType, "", selectedCustomer.getSupplyType(), "", isQuantityAvailable);
                            // Returning after the first launch ensures that only one supplier
                            // screen opens per reply.
                            return;
                        }
                    }
                }
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Filtering runs through the adapter's Filter; returning false leaves SearchView's default
        // handling in place.
        adapter.getFilter().filter(query);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void onStartOrStopFailure(String errorResponse) {

    }

    @Override
    public void onStartOrStopSuccess(String message, ModelForDeliveryResponse.DeliveryMap mapfordelivery) {

    }

    @Override
    public void ondeliveryFailure(String errorResponse) {

    }

    @Override
    public void ondeliverySuccess(String message, ModelForDeliveryResponse.DeliveryMap mapfordelivery) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, which initializeUI needs.
        initializeUI(view);
    }

    /**
     * Sets currentProducts from the entry seven days back and previousProducts from the day
     * before, using the month event maps. The first branch reads both entries without null checks,
     * so both days must be present in currentMonthEventsMap.
     */
    public void ppmLastDayWeekProduct(int day, int month, int year) {
        int sevenDayIndex = CommonUtils.getSelectedDateMinus(day, month, year, 7);
        String prevWeekDate = CommonUtils.getPrevWeekDate(day, month, year);
        if (CommonUtils.isPrevDateInCurrentMonth(1, month, year, prevWeekDate)) {
            currentProducts = currentMonthEventsMap.get(sevenDayIndex).getFilteredProductDetails();
            previousProducts = currentMonthEventsMap.get((day - 1)).getFilteredProductDetails();
        } else {
            // On day 1 both days fall in the previous month, so both come from the previous
            // month's map. On other days only the seven-days-back entry does, and the day before
            // comes from the current month.
            if (day == 1) {
                int oneDayIndex = CommonUtils.getSelectedDateMinus(day, month, year, 1);
                if (prevMonthLastSevenDaysEventsMap != null && prevMonthLastSevenDaysEventsMap.get(sevenDayIndex) != null) {
                    currentProducts = prevMonthLastSevenDaysEventsMap.get(sevenDayIndex).getFilteredProductDetails();
                }
                if (prevMonthLastSevenDaysEventsMap != null && prevMonthLastSevenDaysEventsMap.get(oneDayIndex) != null) {
                    previousProducts = prevMonthLastSevenDaysEventsMap.get(oneDayIndex).getFilteredProductDetails();
                }
            } else {
                if (prevMonthLastSevenDaysEventsMap != null && prevMonthLastSevenDaysEventsMap.get(sevenDayIndex) != null) {
                    currentProducts = prevMonthLastSevenDaysEventsMap.get(sevenDayIndex).getFilteredProductDetails();
                }
                if (currentMonthEventsMap.get(day - 1) != null) {
                    previousProducts = currentMonthEventsMap.get(day - 1).getFilteredProductDetails();
                }
            }
        }

    }

    /**
     * Route-specific form of ppmLastDayWeekProduct, reading per-day subscription lists and keeping
     * the products of the subscription whose route id matches.
     */
    public void ppmLastDayWeekProductRouteWise(int day, int month, int year, String routeId) {
        try {
            int sevenDayIndex = CommonUtils.getSelectedDateMinus(day, month, year, 7);
            String prevWeekDate = CommonUtils.getPrevWeekDate(day, month, year);
            // Both lists start empty, so a route with no match yields empty lists rather than ones
            // left from a previous call.
            currentProducts = new ArrayList<>();
            previousProducts = new ArrayList<>();
            if (CommonUtils.isPrevDateInCurrentMonth(1, month, year, prevWeekDate)) {
                if (retailerSubscriptionsMap != null && retailerSubscriptionsMap.size() > 0) {
                    List<CustomerDayWiseSubscriptionDetails> current = retailerSubscriptionsMap.get(sevenDayIndex).getSubScriptionList();
                    // The loops do not break, so if several subscriptions share the route id, the
                    // last one's products are kept.
                    for (CustomerDayWiseSubscriptionDetails sub : current) {
                        if (sub.getRouteId().equalsIgnoreCase(routeId)) {
                            currentProducts = sub.getFilteredProductDetails();
                        }
                    }

                    List<CustomerDayWiseSubscriptionDetails> prev = retailerSubscriptionsMap.get((day - 1)).getSubScriptionList();
                    for (CustomerDayWiseSubscriptionDetails sub : prev) {
                        if (sub.getRouteId().equalsIgnoreCase(routeId)) {
                            previousProducts = sub.getFilteredProductDetails();
                        }
                    }
                } else {
                    List<CustomerDayWiseSubscriptionDetails> current = retailerSubscriptionsMap.get(sevenDayIndex).getSubScriptionList();
                    for (CustomerDayWiseSubscriptionDetails sub : current) {
                        if (sub.getRouteId().equalsIgnoreCase(routeId)) {
                            currentProducts = sub.getFilteredProductDetails();
                        }
                    }
                    List<CustomerDayWiseSubscriptionDetails> prev = retailerSubscriptionsMap.get((day - 1)).getSubScriptionList();
                    for (CustomerDayWiseSubscriptionDetails sub : prev) {
                        if (sub.getRouteId().equalsIgnoreCase(routeId)) {
                            previousProducts = sub.getFilteredProductDetails();
                        }
                    }
                }
            } else {
                // For day 1 both lookups use the previous-week map, with keys for seven days and
                // one day back.
                if (day == 1) {
                    int oneDayIndex = CommonUtils.getSelectedDateMinus(day, month, year, 1);
                    if (prevMonthLastSevenDaysRTWiseMap != null && prevMonthLastSevenDaysRTWiseMap.get(sevenDayIndex) != null) {
                        List<CustomerDayWiseSubscriptionDetails> lastSeven = prevMonthLastSevenDaysRTWiseMap.get(sevenDayIndex).getSubScriptionList();
                        for (CustomerDayWiseSubscriptionDetails sub : lastSeven) {
                            if (sub.getRouteId().equalsIgnoreCase(routeId)) {
                                currentProducts = sub.getFilteredProductDetails();
                            }
                        }
                    }
                    if (prevMonthLastSevenDaysRTWiseMap != null && prevMonthLastSevenDaysRTWiseMap.get(oneDayIndex) != null) {
                        List<CustomerDayWiseSubscriptionDetails> previous = prevMonthLastSevenDaysRTWiseMap.get(oneDayIndex).getSubScriptionList();
                        for (CustomerDayWiseSubscriptionDetails sub : previous) {
                            if (sub.getRouteId().equalsIgnoreCase(routeId)) {
                                previousProducts = sub.getFilteredProductDetails();
                            }
                        }
                    }
                } else {
                    // For later days the seven-days-back list comes from the previous-week map and
                    // the day before from the current month's map.
                    if (prevMonthLastSevenDaysRTWiseMap != null && prevMonthLastSevenDaysRTWiseMap.get(sevenDayIndex) != null) {
                        List<CustomerDayWiseSubscriptionDetails> lastSeven = prevMonthLastSevenDaysRTWiseMap.get(sevenDayIndex).getSubScriptionList();
                        for (CustomerDayWiseSubscriptionDetails sub : lastSeven) {
                            if (sub.getRouteId().equalsIgnoreCase(routeId)) {
                                currentProducts = sub.getFilteredProductDetails();
                            }
                        }
                    }
                    if (retailerSubscriptionsMap != null && retailerSubscriptionsMap.get(day - 1) != null) {
                        List<CustomerDayWiseSubscriptionDetails> privious = retailerSubscriptionsMap.get(day - 1).getSubScriptionList();
                        for (CustomerDayWiseSubscriptionDetails sub : privious) {
                            if (sub.getRouteId().equalsIgnoreCase(routeId)) {
                                previousProducts = sub.getFilteredProductDetails();
                            }
                        }
                    } else {
                        List<CustomerDayWiseSubscriptionDetails> current = retailerSubscriptionsMap.get(day - 1).getSubScriptionList();
                        for (CustomerDayWiseSubscriptionDetails sub : current) {
                            if (sub.getRouteId().equalsIgnoreCase(routeId)) {
                                previousProducts = sub.getFilteredProductDetails();
                            }
                        }
                    }
                }
            }
        } catch (
                Exception e) {
            // Any exception, such as a missing day key or a null route id, stops the search. Lists
            // already found are kept, and a null one, which getFilteredProductDetails can return,
            // is replaced by an empty list.
            if (currentProducts == null) {
                currentProducts = new ArrayList<>();
            }
            if (previousProducts == null) {
                previousProducts = new ArrayList<>();
            }
        }
    }

    /**
     * Only tabs 0, 1 and 2 are relabelled, each with its header and the count on a second line;
     * any other position leaves the tabs unchanged.
     */
    public void setTabName(int tab, int count) {
        if (tab == 0)
            tabLayout.getTabAt(tab).setText(getString(R.string.listheader_present) + "\n" + count);
        else if (tab == 1)
            tabLayout.getTabAt(tab).setText(getString(R.string.listheader_changes) + "\n" + count);
        else if (tab == 2)
            tabLayout.getTabAt(tab).setText(getString(R.string.listheader_no_milk) + "\n" + count);
    }

    @Override
    public void setText(int count) {
        // Called through the view interface to relabel this fragment's tab with a count supplied
        // from outside.
        setTabName(tabPosition, count);
    }

    public void updateDate(String filterDate) {
        // Stored for onBVMClicked; it has no effect on the list.
        this.filterDate = filterDate;
    }

    /**
     * Replaces the list and flags, refreshes the empty view, and pushes the new data into the
     * adapter. It must run before any edit, since it is the only place that sets editable.
     */
    public void updateIndentList(List<CustomerWithProducts> customers, int tabPos, Boolean deliveryAvailable, String routeFinished, String allSelected, String editable) {
        this.customers = customers;
        this.deliveryAvailable = deliveryAvailable;
        this.routeFinished = routeFinished;
        this.allSelected = allSelected;
        this.editable = editable;
        updateUI();
        adapter.updateList(customers, deliveryAvailable, routeFinished, allSelected, presenter.getEnableITCDashboardDetails());
        // tabPosition is updated after the adapter call, so the relabel below uses the new tab
        // position and the deduplicated customer count.
        tabPosition = tabPos;
        if (customers != null && tabPosition != 4) {
            setTabName(tabPosition, getCustomerCountRouteWise(customers));
        }
    }
}
