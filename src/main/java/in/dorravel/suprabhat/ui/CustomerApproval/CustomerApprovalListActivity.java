/*
 * Shows the customers awaiting approval in a RecyclerView, with a total count and an empty-state
 * message, using data fetched through the presenter. onCreate injects the presenter, binds the
 * views, attaches this activity as the presenter's view and then starts the load. A successful
 * load stores the full list in customerList and the offered statuses in statusList. The filter
 * dialog narrows customerList by status into visibleCustomers, and the toolbar search narrows
 * visibleCustomers by name without reassigning it, so search works on top of the current status
 * filter. Tapping a row opens CustomerApprovalActivity for that customer.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerApprovalListResponse;
import in.dorravel.suprabhat.data.model.CustomerApprovalOrRejectResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class CustomerApprovalListActivity extends BaseActivity implements CustomerApprovalListMVPView, CustomerApprovalListAdapter.CustomerApprovalClick, DialogFilterFragment.FilterListener {


    private static final String TAG = "CustomerApprovalListActivity";

    @Inject
    CustomerApprovalListPresenter presenter;

    /**
     * Full list from the last successful load, and the source the status filter reads from; it
     * starts empty in initialize and each load replaces it rather than appending to it.
     */
    List<CustomerApprovalListResponse.Customers> customerList;

    /**
     * Statuses offered in the filter dialog, taken from the same response; the filter button
     * checks that this is non-null and non-empty before it opens the dialog.
     */
    List<CustomerApprovalListResponse.Status> statusList;

    /**
     * Customers selected by the current status filter. The search box filters this list, and
     * showSearchFilterListView never reassigns it, so clearing the query brings this set back.
     */
    List<CustomerApprovalListResponse.Customers> visibleCustomers = new ArrayList<>();
    /**
     * Statuses from the last filter choice, handed back to the dialog each time it opens.
     */
    List<String> selectedFilters = new ArrayList<>();

    CustomerApprovalListAdapter adapter;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.tv_total_approval_count)
    TextView tv_total_approval_count;

    @BindView(R.id.empty_view)
    TextView mEmptyView;


    public static void launchScreen(Activity activity) {
        Intent intent = new Intent(activity, CustomerApprovalListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes Android close the activities above an existing instance of
     * this screen in the task and return to that instance, rather than stacking a second copy.
     */
    public static void launchScreenWithClearTop(Activity activity) {
        Intent intent = new Intent(activity, CustomerApprovalListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }


    private void loadCustomerApprovalsList() {
        // A request goes out only when a presenter was injected and the network check passes;
        // otherwise a snackbar is shown and the list on screen stays as it was.
        if (presenter != null && isNetworkConnected_snackbar()) {
            presenter.loadCustomerApprovalsList();
        } else {
            showSnackbar();
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Customer Approval List");
        }
    }


    /**
     * Hides both the list and the count, so a stale total is never shown next to the message.
     */
    private void showEmptyView(String message) {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(message);
        rv_list.setVisibility(View.GONE);
        tv_total_approval_count.setVisibility(View.GONE);

    }

    /**
     * Also assigns visibleCustomers, so a later search narrows this set; used for fresh loads and
     * for status filtering.
     */
    private void showListView(List<CustomerApprovalListResponse.Customers> customers) {

        visibleCustomers = customers;

        mEmptyView.setVisibility(View.GONE);
        rv_list.setVisibility(View.VISIBLE);
        tv_total_approval_count.setVisibility(View.VISIBLE);

        adapter.updateCustomerApprovalList(customers);

        tv_total_approval_count.setText("Total Approvals: " + customers.size());

    }

    /**
     * Same display as showListView but leaves visibleCustomers alone, so search results never
     * replace the set the search works from.
     */
    private void showSearchFilterListView(List<CustomerApprovalListResponse.Customers> customers) {
        mEmptyView.setVisibility(View.GONE);
        rv_list.setVisibility(View.VISIBLE);
        tv_total_approval_count.setVisibility(View.VISIBLE);

        adapter.updateCustomerApprovalList(customers);

        tv_total_approval_count.setText("Total Approvals: " + customers.size());
    }

    public void initialize() {
        setupToolbar();

        // Both lists start empty so the adapter and the filter button have non-null lists before
        // the first response arrives.
        customerList = new ArrayList<>();
        statusList = new ArrayList<>();


        /***setup recycler view**/

        /** Layout Manager*/
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts out holding this empty customerList reference and the theme colour,
        // which the row holders read when they are created.
        adapter = new CustomerApprovalListAdapter(this, customerList, getAppThemeColorCode());
        rv_list.setAdapter(adapter);

        /** load default customer approval list*/
        loadCustomerApprovalsList();
    }

    @Override
    public void onAPICallStarted() {
        showProgressbar(getString(R.string.dialog_message_loading_customers));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so the presenter is set, and setContentView precedes
        // ButterKnife.bind so the bound views exist; attachView must run before initialize because
        // the load it starts calls back into this view through the presenter.
        activityComponent().inject(this);
        setContentView(R.layout.customer_approval_list_activity);
        ButterKnife.bind(this);
        Timber.tag(TAG);
        presenter.attachView(this);
        initialize();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_customer_approval_search_filter, menu);

        // Both callbacks return true so the search action view is allowed to expand and collapse.
        MenuItemCompat.OnActionExpandListener expandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true;
            }
        };

        MenuItem myActionMenuItem = menu.findItem(R.id.action_search_customer);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(myActionMenuItem);

        MenuItemCompat.setOnActionExpandListener(myActionMenuItem, expandListener);


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // happens on each text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // A fresh result list is built on every change, so earlier keystrokes leave
                // nothing behind.
                List<CustomerApprovalListResponse.Customers> filteredList = new ArrayList<>();

                if (!newText.isEmpty()) {

                    for (CustomerApprovalListResponse.Customers customer : visibleCustomers) {

                        // Case-insensitive substring match: the query "ab" matches a customer
                        // named "Abc Stores".
                        if (customer.getCustomerName().toLowerCase().contains(newText.toLowerCase())) {
                            filteredList.add(customer);
                        }
                    }

                    if (filteredList.isEmpty()) {
                        showEmptyView(getString(R.string.error_message_no_customers));
                    } else {
                        showSearchFilterListView(filteredList);
                    }


                } else {
                    // An empty query shows visibleCustomers again, or the empty view when the
                    // current filter left no customers.
                    if (visibleCustomers.size() > 0) {
                        showSearchFilterListView(visibleCustomers);
                    } else {
                        showEmptyView(getString(R.string.error_message_no_customers));
                    }
                }

                return false;
            }
        });
        return true;
    }

    @Override
    public void onCustomerApprovalClick(CustomerApprovalListResponse.Customers customer) {
        CustomerApprovalActivity.launchScreen(this, customer);
    }

    @Override
    public void onError(Throwable e) {
        onAPICallError(e);
        Timber.i("onError : " + e.getLocalizedMessage());
    }

    @Override
    public void onFilterSelected(Map<String, Boolean> selectedCategories) {

        List<String> categories = new ArrayList<>();

        for (Map.Entry<String, Boolean> entry : selectedCategories.entrySet()) {
            if (entry.getValue()) {
                categories.add(entry.getKey());

            }
        }
        // Saved before the size check, so even an empty choice replaces the saved selection while
        // the list on screen stays unchanged.
        selectedFilters = categories;

        if (categories.size() > 0) {

            // Only the first collected key is compared with "All"; if it matches, the whole
            // customerList is shown and any other ticks are ignored.
            if (categories.get(0).equals("All")) {

                showListView(customerList);
            } else {
                List<CustomerApprovalListResponse.Customers> filteredList = new ArrayList<>();
                // The outer loop runs over statuses, so results are grouped in selection order:
                // with two statuses ticked, every customer with the first status comes before any
                // with the second, and each group keeps customerList order. Matching is exact and
                // case-sensitive.
                for (int i = 0; i < categories.size(); i++) {

                    for (int j = 0; j < customerList.size(); j++) {
                        if (customerList.get(j).getStatus().equals(categories.get(i))) {
                            filteredList.add(customerList.get(j));
                        }
                    }
                }

                if (filteredList.size() > 0) {
                    if (adapter != null) {
                        showListView(filteredList);
                    }
                } else {
                    // Set to the empty result so a later search finds nothing, instead of
                    // searching a set the filter excluded.
                    visibleCustomers = filteredList;
                    showEmptyView(getString(R.string.error_message_no_customers));
                }
            }

        } else {
            Toast.makeText(getApplicationContext(), "Please select at least one category ", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onGetCustomerApprovalListFailed(String message) {
        // The progress indicator is dismissed before the toast so the message is not hidden behind
        // it.
        stopProgressbar();
        Timber.i("onCustomerApprovalListFailed : " + message);
        ToastUtil.showToast(this, message);
    }

    @Override
    public void onGetCustomerApprovalListSuccess(CustomerApprovalListResponse response) {

        // A missing list is treated as empty; the check below then shows the empty view, but
        // visibleCustomers keeps its previous value.
        customerList = response.getCustomersList();
        if (customerList == null) {
            customerList = new ArrayList<>();
        }
        // statusList may be null here; the filter button then shows a reload toast instead of the
        // dialog.
        statusList = response.getStatusList();
        Timber.i("onCustomerApprovalListSuccess : " + customerList);
        stopProgressbar();

        // A new load shows the full list and drops any status filter on screen, but
        // selectedFilters keeps the old choice.
        if (customerList != null && !customerList.isEmpty()) {
            showListView(customerList);
        } else {
            showEmptyView(getString(R.string.error_message_no_customers));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_customer_filter:

                if (statusList != null && statusList.size() > 0) {

                    // statusList is copied into a new ArrayList so the dialog works on its own
                    // list; this activity is passed as the FilterListener that receives
                    // onFilterSelected.
                    DialogFilterFragment dialogFilterFragment = DialogFilterFragment.newInstance(getApplicationContext(), new ArrayList<>(statusList),
                            presenter.getAppThemeColorCode(), this, "customerApprovalFilter", selectedFilters);
                    dialogFilterFragment.show(getSupportFragmentManager(), "customer filter");

                } else {
                    Toast.makeText(getApplicationContext(), "There are no filter options, Please reload.", Toast.LENGTH_SHORT).show();
                }


                break;
        }
        // Both cases end in the superclass call, whose result is what the menu receives.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    @Override
    public void onGetApprovalOrRejectCustomerFailed(String message) {

    }
    @Override
    public void onGetApprovalOrRejectCustomerSuccess(CustomerApprovalOrRejectResponse response) {

    }
}
