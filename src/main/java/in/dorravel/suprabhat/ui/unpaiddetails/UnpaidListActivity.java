/*
 * Shows one supplier's unpaid balances for a chosen route and lets the user search within them.
 * onCreate injects the presenter, reads the supplier id, binds the views and attaches itself as
 * the presenter's view. It then calls initialize, which builds the adapter and requests the
 * routes. onGetRoutes fills the route spinner, and each real route selection asks the presenter
 * for that route's unpaid list. The result arrives in onGetSyncedUnPaidListSuccess, which keeps
 * the full list, its size and the server total so that clearing a search can restore them.
 * Non-empty queries filter through the adapter, which reports filtered totals back through
 * ShareClicked, and a scroll listener drives a position counter that fades out after each update.
 */
package in.dorravel.suprabhat.ui.unpaiddetails;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.data.model.RoutesDetails;
import in.dorravel.suprabhat.data.model.UnPaidResponse;
import in.dorravel.suprabhat.data.model.UnpaidDetails;
import in.dorravel.suprabhat.ui.agenttodayworkflow.CustomRoutesSpinnerAdapter;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as the presenter's view, the adapter's item-click and filter-result listener, and the
 * search box's query listener.
 */
public class UnpaidListActivity extends BaseActivity implements UnPaidListMVPView, UnpaidListAdapter.onListItemClickListener, SearchView.OnQueryTextListener, UnpaidListAdapter.OnShareClickedListener{

    private static final String TAG = UnpaidListActivity.class.getSimpleName();

    /**
     * Filled by activityComponent().inject in onCreate before attachView; onDestroy detaches it
     * again.
     */
    @Inject
    UnPaidListPresenter mPresenter;

    @BindView(R.id.un_paid_list)
    RecyclerView mUnpaidListView;

    @BindView(R.id.text_total)
    TextView mTotalBalanceView;

    @BindView(R.id.text_total_customers)
    TextView text_total_customers;

    @BindView(R.id.iv_count_arrow)
    ImageView iv_count_arrow;

    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.tv_count_text)
    TextView tv_count_text;

    /**
     * Overlay that holds the arrow and the position counter; it is shown while scrolling mid-list
     * and hidden when each fade-out ends.
     */
    @BindView(R.id.include_toast)
    LinearLayout include_toast;
    @BindView(R.id.route_description_spinner)
    Spinner routeSpinner;

    UnpaidListAdapter unpaidListAdapter;

    /**
     * Set in initialize and again on every spinner selection; the refresh menu item reuses the
     * value from the last selection.
     */
    String currentDate;

    /**
     * Server total from the last successful fetch, put back into the balance view when the search
     * query is cleared.
     */
    String totalAmount;

    LinearLayoutManager layoutManager;

    /**
     * Full list from the last successful fetch; clearing the query hands this list back to the
     * adapter.
     */
    List<UnpaidDetails> unpaidList;

    /**
     * Backing list for the spinner, so spinner position i is entry i here.
     */
    List<RoutesDetails> routes;

    CustomRoutesSpinnerAdapter routesAdapter;

    /**
     * Facility id of the selected spinner entry; it is empty for the placeholder, and both
     * selection and refresh skip the fetch in that case.
     */
    String selectedRouteId;

    /**
     * Stays "" unless the launch intent carries a non-empty "supplierId"; it is passed to the
     * adapter in initialize.
     */
    String supplierId = "";
    /**
     * Kept as a string so it can go straight into setText; it stays "0" until the first list
     * arrives.
     */
    String totalCustomers = "0";

    /**
     * To call the start of activity
     */
    public static void launchScreen(final Activity fromActivity, String supplierId) {
        final Intent intent = new Intent(fromActivity, UnpaidListActivity.class);
        // onCreate reads the id back under the same "supplierId" key.
        intent.putExtra("supplierId", supplierId);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before initialize, because initialize reaches the presenter through
        // getRoutesFromService.
        activityComponent().inject(this);

        setContentView(R.layout.activity_unpaid_list);

        // A missing or empty extra leaves supplierId at its default "".
        if (getIntent().getStringExtra("supplierId") != null && !getIntent().getStringExtra("supplierId").isEmpty()) {
            supplierId = getIntent().getStringExtra("supplierId");
        }

        // bind view using butter knife
        ButterKnife.bind(this);

        Timber.tag(TAG);
        // set mvp view for presenter method
        mPresenter.attachView(this);

        //custom view
        initialize();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view reference the presenter was given in onCreate.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    private void getRoutesFromService() {
        // When offline only the snackbar is shown, so the spinner gets no adapter and no route can
        // be picked.
        if (mPresenter != null && isNetworkConnected_snackbar()) {
            mPresenter.getRoutes();
        } else {
            showSnackbar();
        }
    }

    @Override
    public void onError(String message) {
        // Only hides the progress bar; the message is not displayed.
        stopProgressbar();
    }

    /**
     * setup the toolbar , with menu options
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_unpaid_list);
        }
    }

    /**
     * Helper method to sync up the unpaid list from webservice
     */
    private void syncUnPaidListFromWebservice(String date, String routeId) {
        // Same online check as the route request; when offline the list and totals keep their
        // previous values.
        if (mPresenter != null && isNetworkConnected_snackbar()) {
            mPresenter.getUnpaidList(date, routeId);
        } else {
            showSnackbar();
        }
    }

    /**
     * on success of fetching the unpaid list from webservice
     * update the list items
     */
    @Override
    public void onGetSyncedUnPaidListSuccess(UnPaidResponse response) {
        // The progress bar is stopped first, so it also closes if a later step fails.
        this.stopProgressbar();
        unpaidList = response.getUnpaidList();
        // The count is of the unfiltered list; a response with 12 entries gives "12".
        totalCustomers = unpaidList.size()+"";
        totalAmount = response.getTotalAmount();
        // The currency prefix depends on the presenter's symbol code: a case-insensitive match on
        // "Bangladesh" picks that symbol, and any other value, null included, gets the rupee
        // prefix. ShareClicked and onQueryTextChange repeat this test.
        if (mPresenter.getCurrenySymbolCode() != null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            mTotalBalanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getBaseContext(), totalAmount));
        } else {
            mTotalBalanceView.setText(CommonUtils.prefixRupeeSymbol(getBaseContext(), totalAmount));
        }
        text_total_customers.setText(""+totalCustomers);
        // The same list is restored by onQueryTextChange when the query is cleared.
        unpaidListAdapter.updateList(unpaidList);

    }

    @Override
    public void onGetRoutes(CustomerRouteList response) {
        this.stopProgressbar();
        // Position 0 is a placeholder with an empty id, and position 1 is "AllRoutes". Server
        // routes start at index 2.
        RoutesDetails select = new RoutesDetails("", "Select a Route");
        // The list is rebuilt on every call, so a second route response replaces the spinner
        // contents rather than adding to them.
        routes = new ArrayList<>();
        routes.add(select);
        RoutesDetails allroutes = new RoutesDetails("AllRoutes", "AllRoutes");
        routes.add(allroutes);
        // With a null server list the spinner holds only the two fixed entries.
        if (response.getCatalogBrandDetailList() != null) {
            routes.addAll(response.getCatalogBrandDetailList());
        }

        routesAdapter = new CustomRoutesSpinnerAdapter(this, R.layout.route_spinner_item, R.id.listitem_ac_route, routes);
        routeSpinner.setAdapter(routesAdapter);

        // The spinner's first automatic selection lands on position 0, the placeholder, whose
        // empty id fails the check below, so nothing is fetched until the user picks a route.
        routeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position comes from the adapter built on routes, so it is looked up in
                // routes at the same index.
                selectedRouteId = routes.get(position).getFacilityId();
                // The date is read again on each selection, so a screen left open past midnight
                // fetches for the new day.
                currentDate = CommonUtils.getCurrentDate();
                // The "AllRoutes" entry passes this check with that literal id and is sent to the
                // presenter like any server route.
                if (null != selectedRouteId && !selectedRouteId.isEmpty()) {
                    syncUnPaidListFromWebservice(currentDate, selectedRouteId);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    /**
     * on click handle of item view
     */
    @Override
    public void onListItemClicked(UnpaidDetails payment) {
        Log.v("route", payment.getRoute());
        // Opens the reminder dialog for the tapped entry under the fragment tag "ChangeOrder".
        UnPaidRemainderDialogFragment.newInstance(payment).show(getSupportFragmentManager(), "ChangeOrder");

    }

    /**
     * on failure of fetching data from webservice
     */
    @Override
    public void onFetchListFailed(int code, String message) {
        // A failed fetch only hides the progress bar, so the list and totals shown before stay on
        // screen.
        this.stopProgressbar();
    }

    ;

    /**
     * Reminder results need no change on this screen, so both callbacks are empty.
     */
    @Override
    public void onSendPaymentReminderSuccessful() {

    }

    ;

    @Override
    public void onSendPaymentReminderFailed() {


    }

    @Override
    public void ShareClicked(String count) {
        if (mPresenter.getCurrenySymbolCode() != null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            mTotalBalanceView.setText(String.format(CommonUtils.prefixBangladesPriceSymbol(getBaseContext(), UnpaidListAdapter.filterTotal)));
        } else {
            mTotalBalanceView.setText(String.format(CommonUtils.prefixRupeeSymbol(getBaseContext(), UnpaidListAdapter.filterTotal)));
        }
        // The count is shown exactly as the adapter passed it.
        text_total_customers.setText(""+count);

    }


    /**
     * Initialize components here
     */
    public void initialize() {
        // setup toolbar
        setupToolbar();
        // unpaid list adapter
        unpaidListAdapter = new UnpaidListAdapter(null, UnpaidListActivity.this, this,supplierId);
        // Default date until a route is picked.
        currentDate = CommonUtils.getCurrentDate();
        // The route request is only started here; the spinner is filled later in onGetRoutes.
        getRoutesFromService();
        mUnpaidListView.setAdapter(unpaidListAdapter);

        // Keeps the counter overlay in step with scrolling. Scrolling down shows the last visible
        // position plus one over the item count, and scrolling up shows the first visible position
        // plus one. With 20 items and positions 5 to 9 visible, that gives "10/20" going down and
        // "6/20" going up.
        mUnpaidListView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The System.out lines only trace scroll direction and state; no behaviour depends
                // on them.
                if (dx > 0) {
                    System.out.println("Scrolled Right");
                } else if (dx < 0) {
                    System.out.println("Scrolled Left");
                } else {
                    System.out.println("No Horizontal Scrolled");
                }

                if (dy > 0) {
                    System.out.println("Scrolled Downwards");
                    if (unpaidListAdapter.getItemCount() > 0) {
                        // The arrow points down (270) for downward scrolling and up (90) for
                        // upward scrolling.
                        iv_count_arrow.setRotation(270);
                        tv_count_text.setText(getResources().getString(R.string.scroll_dwn));
                        // The layoutManager field is assigned at the end of initialize, before any
                        // scroll can happen.
                        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                        // The top check runs before the bottom check, so a list that fits on one
                        // screen shows "0/N" instead of "N/N".
                        if (layoutManager.findFirstVisibleItemPosition() == 0) {
                            tv_count.setText("0/" + unpaidListAdapter.getItemCount());
                            animLayoutChanges();
                        } else if (lastVisiblePosition == unpaidListAdapter.getItemCount() - 1) {
                            tv_count.setText(unpaidListAdapter.getItemCount() + "/" + unpaidListAdapter.getItemCount());
                            animLayoutChanges();
                        } else {
                            // Any running fade is cleared first, and the visibility check then
                            // makes sure the overlay ends up visible even if an earlier fade hid
                            // it.
                            include_toast.clearAnimation();
                            tv_count.setText((lastVisiblePosition + 1) + "/" + unpaidListAdapter.getItemCount());
                            if (!include_toast.isShown()) {
                                include_toast.setVisibility(View.VISIBLE);
                            }
                            // Every counter update restarts the fade, so the overlay stays up
                            // while scrolling continues.
                            animLayoutChanges();
                        }
                    }
                } else if (dy < 0) {
                    System.out.println("Scrolled Upwards");
                    if (unpaidListAdapter.getItemCount() > 0) {
                        int lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                        iv_count_arrow.setRotation(90);
                        tv_count_text.setText(getResources().getString(R.string.scroll_up));
                        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                        // The upward branch counts from the first visible row, unlike the downward
                        // branch.
                        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                        if (firstVisiblePosition == 0) {
                            tv_count.setText("0/" + unpaidListAdapter.getItemCount());
                            animLayoutChanges();
                        } else if (lastVisiblePosition == unpaidListAdapter.getItemCount() - 1) {
                            tv_count.setText(unpaidListAdapter.getItemCount() + "/" + unpaidListAdapter.getItemCount());
                            animLayoutChanges();
                        } else {
                            include_toast.clearAnimation();
                            tv_count.setText((firstVisiblePosition + 1) + "/" + unpaidListAdapter.getItemCount());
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

            // Scroll-state changes are only logged.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        System.out.println("Scrolling now");
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        System.out.println("The RecyclerView is not scrolling");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        System.out.println("Scroll Settling");
                        break;
                }
            }
        });

        // CHANGING transitions are off by default, and enabling them animates size changes of the
        // overlay. include_toast must already have a LayoutTransition from its layout, because the
        // result is used without a null check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            include_toast.getLayoutTransition()
                    .enableTransitionType(LayoutTransition.CHANGING);
        }

        // Set after the adapter and listener; RecyclerView lays nothing out until a layout manager
        // is present.
        layoutManager = new LinearLayoutManager(UnpaidListActivity.this, LinearLayoutManager.VERTICAL, false);
        mUnpaidListView.setLayoutManager(layoutManager);

    }

    /**
     * Fades the overlay out, and when the fade ends the overlay becomes GONE, taking no space in
     * the layout.
     */
    public void animLayoutChanges() {
        Animation fadeout_animation = AnimationUtils
                .loadAnimation(this,
                        R.anim.fade_out_animation);

        include_toast.setAnimation(fadeout_animation);

        fadeout_animation.start();

        // The listener is attached right after start(); start only marks the start time, so the
        // end callback is in place before the first frame runs.
        fadeout_animation
                .setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        include_toast.setVisibility(View.GONE);
                    }

                });

    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    @Override
    public void onAPICallStarted(int idRes) {
        // The dialog text comes from the string resource id the presenter passes in.
        showProgressbarWithCancelDialog(getString(idRes));
    }

    @Override
    public boolean isNetworkConnected_snackbar() {
        // Returns only the connectivity result; callers show the snackbar themselves.
        if (NetworkUtil.isNetworkConnected(this)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_customer_list, menu);

        // The customer-list menu is reused here with its add and filter items hidden, leaving
        // search and refresh.
        final MenuItem addSupllierMenu = menu.findItem(R.id.action_customer_add);
        final MenuItem routeFilterMenu = menu.findItem(R.id.action_customer_filter);
        addSupllierMenu.setVisible(false);
        routeFilterMenu.setVisible(false);
        /* Set up an expand listener to capture event such as user hitting back button */
        MenuItemCompat.OnActionExpandListener onActionExpandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(final MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(final MenuItem item) {
                return true;
            }
        };
        final MenuItem menuItem = menu.findItem(R.id.action_search_customer);
        // The search item's action view must be an androidx SearchView, or this cast fails.
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setOnQueryTextListener(this);

        MenuItemCompat.setOnActionExpandListener(menuItem, onActionExpandListener);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int menuId = item.getItemId();
        switch (menuId) {
            case android.R.id.home:
                // Up navigation goes to the parent activity declared for this screen.
                NavUtils.navigateUpFromSameTask(this);
                return true;

            case R.id.action_customer_refresh:
                // Refresh needs a route that has been picked, and it reuses the date captured at
                // that selection.
                if (currentDate != null && selectedRouteId != null && !selectedRouteId.isEmpty()) {
                    syncUnPaidListFromWebservice(currentDate, selectedRouteId);
                }
                // After the refresh the switch falls through to the superclass, whose result is
                // returned.
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onQueryTextChange(String newText) {
        // An empty query restores the totals and the full list from the last fetch. Before any
        // fetch these values are still their initial ones.
        if (newText.toString().equals("")) {  // Clear is pressed
            if (mPresenter.getCurrenySymbolCode() != null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                mTotalBalanceView.setText(String.format(CommonUtils.prefixBangladesPriceSymbol(getBaseContext(), totalAmount)));
            } else {
                mTotalBalanceView.setText(String.format(CommonUtils.prefixRupeeSymbol(getBaseContext(), totalAmount)));
            }
            text_total_customers.setText(""+totalCustomers);
            unpaidListAdapter.updateList(unpaidList);
        } else {
            // The listener is registered before every filter call so that the adapter can report
            // each result through ShareClicked.
            unpaidListAdapter.setOnShareClickedListener(this);
            unpaidListAdapter.getFilter().filter(newText);
        }

        // Returning false leaves the search view's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit is not handled; filtering already runs as the text changes.
        return false;
    }
}
