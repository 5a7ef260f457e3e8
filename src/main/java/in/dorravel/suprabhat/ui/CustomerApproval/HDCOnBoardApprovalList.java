/*
 * Lists HDC onboarding approvals for a chosen date and offers name search, a status filter and a
 * button that creates a new entry. onCreate injects the presenter, binds the views and attaches
 * this screen as the presenter's view; initialize then loads today's list. The presenter reports
 * back through onAPICallStarted, the success and failure callbacks, and onError. customers holds
 * the full response, while displayedCustomers holds the subset chosen by the status filter: search
 * narrows what is shown without replacing it, but a status filter does replace it. The response's
 * status list feeds DialogFilterFragment, whose result comes back through onFilterSelected.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerApprovalListResponse;
import in.dorravel.suprabhat.data.model.CustomerApprovalOrRejectResponse;
import in.dorravel.suprabhat.data.model.HDCOnBoardApprovalListResponse;
import in.dorravel.suprabhat.data.model.HDCOnBoardModel;
import in.dorravel.suprabhat.ui.addcustomer.HDCOnBoardActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.DialogFactory;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class HDCOnBoardApprovalList extends BaseActivity implements HDCOnBoardApprovalListMVPView,HDCOnBoardApprovalListAdapter.CustomerApprovalClick, DialogFilterFragment.FilterListener{

    private static final String TAG = HDCOnBoardApprovalList.class.getSimpleName();

    @Inject
    HDCOnBoardApprovalListPresenter presenter;

    @BindView(R.id.refresh)
    ImageView refresh;
    @BindView(R.id.empty_view)
    TextView mEmptyView;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.fab_add)
    FloatingActionButton fab_add;

    @BindView(R.id.ll_total_approval_count)
    LinearLayout ll_total_approval_count;
    @BindView(R.id.tv_total_approval_count)
    TextView tv_total_approval_count;

    /**
     * The full list from the latest successful load; status filtering always starts from this
     * list.
     */
    List<HDCOnBoardModel> customers;
    /**
     * The base list that search works on. It is replaced by showListView, by an empty load and by
     * an empty filter result, but never by a search.
     */
    List<HDCOnBoardModel> displayedCustomers = new ArrayList<>();
    HDCOnBoardApprovalListAdapter adapter;
    private TextView filterDateView;

    /**
     * Passed into the filter dialog so it reopens with the last applied checks. It starts empty,
     * so the first dialog opens with nothing checked.
     */
    List<String> selectedFilters = new ArrayList<>();
    List<CustomerApprovalListResponse.Status> statusList ;

    public static void launchScreen(Activity activity) {
        Intent intent = new Intent(activity, HDCOnBoardApprovalList.class);
        activity.startActivity(intent);
    }
    public static void launchScreenWithClearTop(Activity activity) {
        Intent intent = new Intent(activity, HDCOnBoardApprovalList.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
    /**
     * Without a presenter or a network connection, only the snackbar is shown and the current list
     * stays as it is.
     */
    private void loadCustomerApprovalsList(String date) {
        if (presenter != null && isNetworkConnected_snackbar()) {
            presenter.loadHDCOnBoardApprovalsList(date);
        } else {
            showSnackbar();
        }
    }

    @OnClick({R.id.fab_add,R.id.refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_add:
                HDCOnBoardActivity.launchScreen(HDCOnBoardApprovalList.this, null, "");
                break;

            case R.id.refresh:
                // Refresh always reloads today's date, whatever date the toolbar date view shows.
                loadCustomerApprovalsList(CommonUtils.getCurrentDateInAPIFormat());
                break;
            default:
                break;
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_hdc_onboard_approval_list);
        }
    }

    /**
     * Hides the count row as well, so no stale total stays on screen.
     */
    private void showEmptyView(String msg) {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(msg);
        rv_list.setVisibility(View.GONE);
        ll_total_approval_count.setVisibility(View.GONE);
    }

    /**
     * Unlike showSearchFilterListView, this records the list as the new search base, so clearing
     * the search text later brings this list back.
     */
    private void showListView(List<HDCOnBoardModel> filteredList) {
        displayedCustomers = filteredList;
        mEmptyView.setVisibility(View.GONE);
        rv_list.setVisibility(View.VISIBLE);
        ll_total_approval_count.setVisibility(View.VISIBLE);
        adapter.updateCustomerApprovalList(filteredList);
        tv_total_approval_count.setText("Total Approvals: " + filteredList.size());
    }

    private void showSearchFilterListView(List<HDCOnBoardModel> filteredList) {
        mEmptyView.setVisibility(View.GONE);
        rv_list.setVisibility(View.VISIBLE);
        ll_total_approval_count.setVisibility(View.VISIBLE);
        adapter.updateCustomerApprovalList(filteredList);
        tv_total_approval_count.setText("Total Approvals: " + filteredList.size());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before attachView and initialize, which both use the presenter.
        activityComponent().inject(this);

        setContentView(R.layout.customer_approval_list_activity);

        ButterKnife.bind(this);

        Timber.tag(TAG);

        // Attaching before initialize matters because initialize starts a load whose callbacks go
        // to this view.
        presenter.attachView(this);

        initialize();
    }

    public void initialize() {

        setupToolbar();

        customers = new ArrayList<>();
        statusList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HDCOnBoardApprovalList.this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.setItemAnimator(new DefaultItemAnimator());

        // The adapter starts with an empty list; results are pushed in through
        // updateCustomerApprovalList.
        adapter = new HDCOnBoardApprovalListAdapter(HDCOnBoardApprovalList.this, customers, getAppThemeColorCode());
        rv_list.setAdapter(adapter);

        // The add button is shown only when the flag equals "Y", ignoring case; null or any other
        // value hides it.
        if (presenter.getEnableHDCOnBoardCreation() != null && presenter.getEnableHDCOnBoardCreation().equalsIgnoreCase("Y")) {
            fab_add.setVisibility(View.VISIBLE);
        }else{
            fab_add.setVisibility(View.GONE);
        }

        loadCustomerApprovalsList(CommonUtils.getCurrentDateInAPIFormat());

    }


    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    @Override
    public void onAPICallStarted() {
        showProgressbar(getString(R.string.dialog_message_loading_customers));
    }

    @Override
    public void onGetHDCOnBoardApprovalListFailed(String failedMessage) {
        stopProgressbar();
        Timber.i("onCustomerApprovalListFailed : " + failedMessage);
        ToastUtil.showToast(HDCOnBoardApprovalList.this, failedMessage);
    }

    @Override
    public void onGetHDCOnBoardApprovalListSuccess(HDCOnBoardApprovalListResponse hdcBoardApprovalListResponse) {
        // Both lists are replaced by the new response, and the new customers are shown in full.
        // selectedFilters is left unchanged, so the filter dialog reopens with the old checks.
        customers = hdcBoardApprovalListResponse.getCustomersList();
        statusList = hdcBoardApprovalListResponse.getStatusList();

        Timber.i("onCustomerApprovalListSuccess : " + customers);

        stopProgressbar();
        // A null or empty customer list shows the empty message instead of the list.
        if ( customers != null && !customers.isEmpty()) {
            showListView(customers);
        } else {
            if (customers == null) customers = new ArrayList<>();
            displayedCustomers = new ArrayList<>();
            showEmptyView(getString(R.string.error_message_no_customers));
        }
    }

    @Override
    public void onGetHDCOnBoardApprovalOrRejectCustomerFailed(String failedMessage) {

    }

    @Override
    public void onGetHDCOnBoardApprovalOrRejectCustomerSuccess(CustomerApprovalOrRejectResponse customerApprovalOrRejectResponse) {

    }


    @Override
    public void onError(Throwable error) {
        // Shared error handling comes first, then the message is logged.
        onAPICallError(error);
        Timber.i("onError : " + error.getLocalizedMessage());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_customer_approval_search_filter, menu);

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

        MenuItem searchItem = menu.findItem(R.id.action_search_customer);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        MenuItemCompat.setOnActionExpandListener(searchItem, expandListener);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Search is a case-insensitive substring match on the customer name over
                // displayedCustomers. For example, "ra" matches both "Ramesh" and "Kiran".
                // Clearing the text restores displayedCustomers, or the empty message if it has no
                // entries.
                List<HDCOnBoardModel> searchedList = new ArrayList<>();
                if (!newText.isEmpty()) {
                    for (HDCOnBoardModel customer : displayedCustomers) {
                        if (customer.getCustomerName().toLowerCase().contains(newText.toLowerCase())) {
                            searchedList.add(customer);
                        }
                    }
                    if (searchedList.isEmpty()) {
                        showEmptyView(getString(R.string.error_message_no_customers));
                    } else {
                        showSearchFilterListView(searchedList);
                    }
                } else {
                    if(displayedCustomers.size() > 0) {
                        showSearchFilterListView(displayedCustomers);
                    } else {
                        showEmptyView(getString(R.string.error_message_no_customers));
                    }
                }
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }
        });

        menu.findItem(R.id.action_date).setVisible(true);



            /*for customer Approvals date*/
            filterDateView = (TextView) menu.findItem(R.id.action_date).getActionView().findViewById(R.id.av_date_filter);
            // The theme color is applied to the date view only when the presenter has a non-empty
            // code.
            if (presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
                filterDateView.setBackgroundColor(Color.parseColor(presenter.getAppThemeColorCode()));
            }
            // The date view starts at today, which matches the date used by the first load in
            // initialize.
            filterDateView.setText(CommonUtils.getCurrentDateInAPIFormat());
            filterDateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    DialogFactory.createDatePickerDialog(HDCOnBoardApprovalList.this, new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // The date picker counts months from 0, so adding 1 turns month 0 into
                            // January as 1 for the API date.
                            String dateStr = CommonUtils.getDateInAPIFormat(dayOfMonth, monthOfYear + 1, year);
                            filterDateView.setText(dateStr);
                            // Picking a date updates the label and reloads that date's approvals.
                            loadCustomerApprovalsList(dateStr);
                        }
                    }).show();

                }
            });


        return true;
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                HDCOnBoardApprovalList.this.finish();

                break;
            case R.id.action_customer_filter: {
                //for Customer Approval
                if (statusList != null && statusList.size() > 0) {
                    DialogFilterFragment filterStatusDialogFragment = DialogFilterFragment.newInstance(getApplicationContext(), new ArrayList<>(statusList), presenter.getAppThemeColorCode(), HDCOnBoardApprovalList.this, "customerApprovalFilter", selectedFilters);
                    filterStatusDialogFragment.show(getSupportFragmentManager(), "customer filter");
                } else {
                    Toast.makeText(getApplicationContext(), "There are no filter options, Please reload.", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            default:
                break;
        }
        // The superclass handles every item too, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCustomerApprovalClick(HDCOnBoardModel customer, boolean isEdit) {
        // isEdit opens the onboarding form in edit mode for that entry; otherwise the approvals
        // screen for it opens.
        if (isEdit){
            HDCOnBoardActivity.launchScreen(HDCOnBoardApprovalList.this, customer, "edit");
        }
        else
        {
            HDCOnBoardApprovals.launchScreen(HDCOnBoardApprovalList.this,customer);
        }
    }

    @Override
    public void onFilterSelected(Map<String, Boolean> filterBy) {
        // Collects the checked keys in map order, so a checked "All" is always first in the list.
        List<String> categories = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : filterBy.entrySet()) {
            if (entry.getValue()) {
                categories.add(entry.getKey());
            }
        }

        selectedFilters = categories;

        if (categories.size() > 0) {
            // When "All" is checked, the full customers list is shown whatever else is checked.
            if (categories.get(0).equals("All")) {
                showListView(customers);
            } else {
                List<HDCOnBoardModel> filteredList = new ArrayList<>();
                // The outer loop runs over statuses, so the results are grouped by status in
                // dialog order. For example, [Approved, Pending] gives every Approved customer,
                // then every Pending one. The status keys are unique, so no customer is added
                // twice.
                for (int i = 0; i < categories.size(); i++) {
                    for (int j = 0; j < customers.size(); j++) {
                        if (customers.get(j).getStatus().equals(categories.get(i))) filteredList.add(customers.get(j));
                    }
                }

                if (filteredList.size() > 0) {
                    if (adapter != null) showListView(filteredList);

                } else {
                    // Setting the empty result as the base makes any later search find nothing
                    // until the filter changes.
                    displayedCustomers = filteredList;
                    showEmptyView(getString(R.string.error_message_no_customers));
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "Please select at least one category ", Toast.LENGTH_SHORT).show();
        }
    }
}
