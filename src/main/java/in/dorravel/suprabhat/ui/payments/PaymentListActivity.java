/*
 * Shows one month of receipts or payments fetched through the injected presenter, with a total
 * amount and an item count above the list. The boolean passed by launchScreen becomes
 * showReceipts, which picks the titles, messages and the "Y"/"N" flag sent with every fetch.
 * onCreate injects and binds, then attaches the view and runs initialize, which fetches the
 * current date's list; the presenter then calls onAPICallStarted followed by onFetchListSuccess,
 * onFetchListFailed or onError. The arrow clicks, the month picker and the date dialog rewrite
 * selectedDate and the "Month, Year" label and fetch again, while the search box filters the
 * adapter and restores paymentList, totalAmount and totalCount when cleared.
 */
package in.dorravel.suprabhat.ui.payments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.data.model.OfflineReceiptDetails;
import in.dorravel.suprabhat.data.model.RetailerReceiptPayment;
import in.dorravel.suprabhat.data.model.RetailerReceiptPaymentListResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customui.MonthYearPickerDialog;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.DialogFactory;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the presenter's view, the adapter's share, callback and item-click listener, and the
 * search listener at once, so this single instance is passed wherever a listener is needed.
 */
public class PaymentListActivity extends BaseActivity implements PaymentListMVPView,
        PaymentListAdapter.OnShareClickedListener,
        SearchView.OnQueryTextListener,
        PaymentListAdapter.CallBack,
        PaymentListAdapter.onListItemClickListener {

    /**
     * Filled by activityComponent().inject in onCreate, which runs before attachView and
     * initialize so both can use it.
     */
    @Inject PaymentListPresenter presenter;

    @BindView(R.id.payment_list) RecyclerView mListView;
    /**
     * Total amount label; its text always goes through a currency-prefix helper chosen by the
     * presenter's currency code.
     */
    @BindView(R.id.text_total) TextView mTotalBalanceView;
    /**
     * Filter label in the form month name, comma, space, year; the arrow handlers read this text
     * back as the current month, so any other format breaks their split on the comma.
     */
    @BindView(R.id.text_datepicker) TextView mFilterDateView;
    @BindView(R.id.empty_view) TextView mEmptyView;
    /**
     * Container that is hidden while loading or when the list is empty, and shown again only when
     * a fetch returns items.
     */
    @BindView(R.id.layout_list_container) View mRootLayout;
    @BindView(R.id.route_description_spinner) Spinner routeSpinner;
    /**
     * Route filter row that initialize hides; the route spinner inside it is never filled here.
     */
    @BindView(R.id.ll_spinner_routes) LinearLayout routesFilterLayout;
    @BindView(R.id.receipts_lable) LinearLayout monthLayout;
    /**
     * Item count label, set from totalCount or from the count string the adapter passes to
     * ShareClicked.
     */
    @BindView(R.id.tv_total_list) TextView tv_total_list;

    /**
     * Set to true only when the layout contains payment_detail_container.
     */
    private boolean mTwoPane;
    /**
     * True lists receipts and false lists payments; read from FEATURE_FLAG in initialize, which
     * falls back to true when the extra is absent.
     */
    private boolean showReceipts = true;
    /**
     * Created in initialize with a null list; filled by onFetchListSuccess and filtered by
     * onQueryTextChange.
     */
    PaymentListAdapter adapter;

    private static final String TAG = "PaymentListActivity";
    public static final String FEATURE_FLAG = "feature_flag";
    /**
     * Full list from the last fetch, put back into the adapter when the search text is cleared.
     */
    List<RetailerReceiptPayment> paymentList;
    /**
     * Date sent to the presenter: CommonUtils.getCurrentDate() at start, getFormattedDate after
     * the date dialog, or "01-" plus a month name plus "-" plus a year after the arrows or month
     * picker.
     */
    String selectedDate;
    String filterMonthText;
    /**
     * Written by the Yes button of the cancel dialog just before cancelInvoice reads it.
     */
    String paymentIdToCancel;
    /**
     * Total from the last non-empty fetch, shown again when the search text becomes empty.
     */
    String totalAmount;
    /**
     * Size of the last fetched list as text; starts at "0" so the first updateTotalBalanceView
     * call shows a zero count.
     */
    String totalCount = "0";

    /**
     * Starts this screen; flag true shows receipts and false shows payments, read back in
     * initialize through FEATURE_FLAG.
     */
    public static void launchScreen(Activity activity, boolean flag) {
        Intent intent = new Intent(activity, PaymentListActivity.class);
        intent.putExtra(FEATURE_FLAG, flag);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView and initialize, and ButterKnife.bind before
        // initialize, because initialize uses both the presenter and the bound views.
        activityComponent().inject(this);
        setContentView(R.layout.activity_payment_list);
        ButterKnife.bind(this);
        Timber.tag(TAG);

        // The view is attached before initialize because initialize ends with refreshList, whose
        // results come back through this activity's callbacks.
        presenter.attachView(this);
        initialize();

    }


    /**
     * Reads showReceipts first because the toolbar title and the adapter both depend on it, and
     * sets selectedDate before updateFilterView, which does nothing while selectedDate is null.
     */
    public void initialize() {
        showReceipts = getIntent().getBooleanExtra(FEATURE_FLAG, true);
        setupToolbar();
        routesFilterLayout.setVisibility(View.GONE);

        // The list starts null and is supplied after the first successful fetch; this activity is
        // passed twice, once for each listener parameter the adapter takes.
        adapter = new PaymentListAdapter(null, showReceipts, this,this);

        mListView.setAdapter(adapter);

        // If the detail container view is present, the activity is in two-pane mode.
        if (findViewById(R.id.payment_detail_container) != null) {
            mTwoPane = true;
        }

        // Shows a zero total and the initial "0" count until the fetch returns, then builds the
        // filter label from the same date the fetch will use.
        selectedDate = CommonUtils.getCurrentDate();
        updateTotalBalanceView("0");

        updateFilterView();
        refreshList();
    }

    /**
     * Inflates two search items; both get an expand listener that returns true for expand and
     * collapse, so neither is blocked, but only the receipt search view gets this activity as its
     * query listener.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_receipts, menu);

        MenuItemCompat.OnActionExpandListener expandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                return true;
            }
        };

        // The temporary search item only receives the expand listener; typing in it does not reach
        // onQueryTextChange.
        MenuItem tempSearchItem = menu.findItem(R.id.action_search_temp);

        SearchView tempSearchView = (SearchView) MenuItemCompat.getActionView(tempSearchItem);
        MenuItemCompat.setOnActionExpandListener(tempSearchItem, expandListener);

        MenuItem actionSearchReceiptMenuItem = menu.findItem(R.id.action_search_receipt);
        SearchView searchReceiptView = (SearchView) MenuItemCompat.getActionView(actionSearchReceiptMenuItem);
        searchReceiptView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(actionSearchReceiptMenuItem, expandListener);

        return true;
    }

    /**
     * Home navigates up to the parent, action_filter opens a day picker that refetches for the
     * picked date, and any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                return true;

            // The refresh item is consumed by returning true and starts no fetch.
            case R.id.action_refresh:
                return true;

            case R.id.action_filter:

                DialogFactory.createDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker gives a zero-based month, so one is added before formatting;
                        // picking March arrives as 2 and is passed as 3.
                        selectedDate = CommonUtils.getFormattedDate(dayOfMonth, monthOfYear + 1, year);
                        // The label text here comes from CommonUtils.getMonthStringFromDate rather
                        // than from updateFilterView, and the arrow handlers later split whatever
                        // text it sets.
                        filterMonthText = CommonUtils.getMonthStringFromDate(selectedDate);
                        mFilterDateView.setText(filterMonthText);
                        refreshList();
                    }
                });
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Detaches the view from the presenter when the activity goes away; the null check covers
        // a presenter that was never injected.
        super.onDestroy();
          if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onGetRoutes(CustomerRouteList response) {

    }

    /**
     * Hides the list and shows a receipts or payments loading message; apiCallId does not change
     * the message, so a cancel shows the same text as a fetch.
     */
    @Override
    public void onAPICallStarted(int apiCallId) {
        showListLayout(false);
        showProgressbar(getStringByFeature(R.string.dialog_message_loading_receipts,
                R.string.dialog_message_loading_payments));
    }

    /**
     * Scratch fields for the month navigation: readableMonth is set by updateFilterView, the m
     * fields by the month picker, and the Left and Right fields by the arrow clicks.
     */
    String readableMonth;

    String  mMonthName;
    String  mYearText;
    String  LeftMonthName;
    String  leftFilterText;
    String leftYearText;
    String[] leftFilterParts;
    String RightMonthName;
    String  rightFilterText;
    String rightYearText;
    String[] rightFilterParts;

    /**
     * Asks for confirmation first; only the Yes button stores the payment id and calls
     * cancelInvoice, while No has a null listener and just closes the dialog.
     */
    @Override
    public void onCancelInvoice(RetailerReceiptPayment payment) {

        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_cancel)
                .setMessage(R.string.dialog_message_confirm_cancel_receipt)
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        paymentIdToCancel = payment.getPaymentId();
                        cancelInvoice();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.no), null).show();
    }

    /**
     * Sends the stored paymentIdToCancel only when the presenter exists and the network check
     * passes; otherwise a snackbar is shown and nothing is sent.
     */
    public void cancelInvoice() {
        if (presenter != null && isNetworkConnected_snackbar()) {
            presenter.cancelInvoiceOfCustomer(paymentIdToCancel);
        } else {
            showSnackbar();
        }
    }

    @Override
    public void onListItemClicked(RetailerReceiptPayment singleReceiptDetail) {
    }

    /**
     * Stores the list and its size before anything else, so the count label written by
     * updateTotalBalanceView shows the new size; three items make totalCount "3".
     */
    @Override
    public void onFetchListSuccess(RetailerReceiptPaymentListResponse response) {

        paymentList = response.getRetailerReceiptPaymentList();
        totalCount = "" + (paymentList != null ? paymentList.size() : 0);

        Timber.i("onFetchListSuccess : " + (paymentList != null ? (!paymentList.isEmpty() ?
                " List size :"+paymentList.size()
                : "List is empty") : "List is null"));
        stopProgressbar();

        // On an empty list the empty message and a zero total are shown, totalAmount and the
        // adapter are reset, and the method returns early while the container stays hidden.
        if (paymentList != null && paymentList.isEmpty()) {
            showEmptyView(getStringByFeature(R.string.error_message_no_receipts,
                    R.string.error_message_no_payments));
            updateTotalBalanceView("0");
            totalAmount = "0";
            adapter.updateList(paymentList);
            return;
        }

        // Shows the container, writes the response total to the label and keeps it in totalAmount
        // so a cleared search can restore it.
        showListLayout(true);
        updateTotalBalanceView(response.getTotalAmount());
        totalAmount = response.getTotalAmount();

        if (paymentList != null && !paymentList.isEmpty()) {
            adapter.updateList(paymentList);
        }

    }

    /**
     * Stops the progress indicator and hands the code and message to onAPICallFailure from the
     * base activity.
     */
    @Override
    public void onFetchListFailed(int errorCode, String errorMessage) {
        stopProgressbar();
        onAPICallFailure(errorCode, errorMessage);
        Timber.i("onFetchListFailed : " + errorMessage);
    }

    /**
     * Always shows the same internal-error toast; the presenter's message is only logged.
     */
    @Override
    public void onError(String message) {
        stopProgressbar();
        Timber.i("onError : " + message);
        ToastUtil.showToast(this, R.string.error_message_internal);
    }

    /**
     * Fetches the same month again after a successful cancel, so the list and total reflect the
     * cancelled receipt.
     */
    @Override
    public void onCancelInvoiceSuccess() {
        stopProgressbar();
        ToastUtil.showToast(this, R.string.success_message_cancel_invoice);
        refreshList();
    }

    @Override
    public void onGetLocalReceiptListSuccess(List<OfflineReceiptDetails> offlineReceiptDetailsList) {

    }

    @Override
    public void OnMakeReceiptSuccessful() {

    }

    @Override
    public void OnMakeReceiptFailure(int errorCode, String errorMessage) {

    }

    /**
     * Shows the message and hides the list container together.
     */
    private void showEmptyView(String message) {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(message);
        showListLayout(false);
    }

    /**
     * Fetches for selectedDate with "Y" for receipts or "N" for payments, "AllRoutes" and two
     * empty strings (no date range, so the month is sent); without a presenter or network it only
     * shows a snackbar.
     */
    private void refreshList() {
        if ((presenter != null) && isNetworkConnected_snackbar()) {
            String flatFlag = showReceipts ? "Y" : "N";
            presenter.getRetailerReceiptPaymentList(selectedDate,
                    flatFlag, "AllRoutes","","");
        } else {
            showSnackbar();
        }

    }

    /**
     * Toggles the list container between VISIBLE and GONE.
     */
    private void showListLayout(boolean show) {
        mRootLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Installs the layout's toolbar, enables the up arrow handled as android.R.id.home, and picks
     * the receipts or payments title.
     */
    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getStringByFeature(R.string.title_activity_receipt_list,
                    R.string.title_activity_payments_list));
        }
    }

    /**
     * Returns the first resource's string when showReceipts is true and the second otherwise.
     */
    public String getStringByFeature(int forReceiptsResId, int forPaymentsResId) {
        return getString(showReceipts ? forReceiptsResId : forPaymentsResId);
    }

    /**
     * Turns selectedDate into a month and year through CommonUtils and writes "Month, Year", the
     * format the arrow handlers expect to split.
     */
    private void updateFilterView() {
        if (selectedDate == null) return;
        Pair<Integer, Integer> monthYear = CommonUtils.getMonthYearAsPair(selectedDate);
        readableMonth = CommonUtils.getReadableMonth(monthYear.first, monthYear.second);
        mFilterDateView.setText(readableMonth+", "+monthYear.second);
    }

    /**
     * Chooses the price prefix by comparing the presenter's currency code with "Bangladesh"
     * ignoring case, using the rupee prefix for any other code, and also writes totalCount, so
     * callers must update totalCount first.
     */
    private void updateTotalBalanceView(String balance) {

        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            mTotalBalanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getBaseContext(), balance));
        } else {

            mTotalBalanceView.setText(CommonUtils.prefixRupeeSymbol(getBaseContext(), balance));
        }
        tv_total_list.setText(""+totalCount);
    }

    /**
     * Filtering happens on every keystroke in onQueryTextChange, so submitting adds nothing here.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false; // return false, so that default behaviour will be executed
    }

    /**
     * An empty query puts back the total, count and full list saved from the last fetch; any other
     * text re-registers this activity as share listener and filters the adapter with the query.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.toString().equals("")) {

            if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                mTotalBalanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getBaseContext(), totalAmount));
            } else {
                mTotalBalanceView.setText(CommonUtils.prefixRupeeSymbol(getBaseContext(), totalAmount));
            }
            tv_total_list.setText(""+totalCount);
            adapter.updateList(paymentList);
        }else{
            adapter.setOnShareClickedListener(this);
            adapter.getFilter().filter(newText);
        }
        return false; // return false, so that default behaviour will be executed
    }

    /**
     * Receives a count string for the count label and reads the adapter's static filterTotal at
     * call time for the total, using the same currency choice as updateTotalBalanceView.
     */
    @Override
    public void ShareClicked(String list) {

        Log.v("count",list);
        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            mTotalBalanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getBaseContext(), PaymentListAdapter.filterTotal));
        } else {
            mTotalBalanceView.setText(CommonUtils.prefixRupeeSymbol(getBaseContext(), PaymentListAdapter.filterTotal));
        }
        tv_total_list.setText(""+list);
    }



    /**
     * The label opens the month picker; leftarrow_layout and leftarrow run the same previous-month
     * steps, and rightarrow_layout and rightarrow the same next-month steps.
     */
    @OnClick({R.id.leftarrow_layout,R.id.leftarrow,R.id.rightarrow_layout,R.id.rightarrow,R.id.text_datepicker})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.text_datepicker:
                showMonthYearPicker();

                break;
            case R.id.leftarrow_layout:

                // The current month comes from the label text: splitting on the comma gives the
                // month name and the year with a leading space, which each branch removes before
                // use.
                leftFilterText = mFilterDateView.getText().toString();
                leftFilterParts = leftFilterText.split(",");

                LeftMonthName = leftFilterParts[0];
                leftYearText = leftFilterParts[1];

                // January wraps to December of the year before: the year text is stripped, parsed
                // and reduced by one, so a label year of 2020 becomes 2019.
                if(LeftMonthName.equals("January")){
                    LeftMonthName = "December";

                    int Year = Integer.parseInt(leftYearText.replace(" ",""));
                    int updatedyear = Year-1;
                    String updatedYear = Integer.toString(updatedyear);
                    mFilterDateView.setText(LeftMonthName + ", " + updatedYear);
                    // selectedDate is built as the first day of the month with the month written
                    // out, then the list is fetched for it.
                    selectedDate = "01-"+LeftMonthName + "-" + updatedYear;
                    refreshList();


                }
                else if(LeftMonthName.equals("February")) {
                    LeftMonthName = "January";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ", "");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }
                else if(LeftMonthName.equals("March")) {
                    LeftMonthName = "February";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }
                else if(LeftMonthName.equals("April")) {
                    LeftMonthName = "March";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName+", "+monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }
                else if(LeftMonthName.equals("May")) {
                    LeftMonthName = "April";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();
                }
                else if(LeftMonthName.equals("June")) {
                    LeftMonthName = "May";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }
                else if(LeftMonthName.equals("July")) {
                    LeftMonthName = "June";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }
                else if(LeftMonthName.equals("August")) {
                    LeftMonthName = "July";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }
                else if(LeftMonthName.equals("September")) {
                    LeftMonthName = "August";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }
                else if(LeftMonthName.equals("October")) {
                    LeftMonthName = "September";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }
                else if(LeftMonthName.equals("November")) {
                    LeftMonthName = "October";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }
                else if(LeftMonthName.equals("December")) {
                    LeftMonthName = "November";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }

                break;

            // Same steps as the leftarrow_layout case, kept in sync by hand.
            case R.id.leftarrow:

                leftFilterText = mFilterDateView.getText().toString();
                leftFilterParts = leftFilterText.split(",");

                LeftMonthName = leftFilterParts[0];
                leftYearText = leftFilterParts[1];

                // January wraps to December of the previous year here as well.
                if(LeftMonthName.equals("January")){
                    LeftMonthName = "December";

                    int Year = Integer.parseInt(leftYearText.replace(" ",""));
                    int updatedyear = Year-1;
                    String updatedYear = Integer.toString(updatedyear);
                    mFilterDateView.setText(LeftMonthName + ", " + updatedYear);
                    selectedDate = "01-"+LeftMonthName + "-" + updatedYear;
                    refreshList();


                }
                else if(LeftMonthName.equals("February")) {
                    LeftMonthName = "January";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ", "");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }
                else if(LeftMonthName.equals("March")) {
                    LeftMonthName = "February";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }
                else if(LeftMonthName.equals("April")) {
                    LeftMonthName = "March";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName+", "+monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }
                else if(LeftMonthName.equals("May")) {
                    LeftMonthName = "April";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();
                }
                else if(LeftMonthName.equals("June")) {
                    LeftMonthName = "May";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }
                else if(LeftMonthName.equals("July")) {
                    LeftMonthName = "June";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }
                else if(LeftMonthName.equals("August")) {
                    LeftMonthName = "July";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }
                else if(LeftMonthName.equals("September")) {
                    LeftMonthName = "August";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }
                else if(LeftMonthName.equals("October")) {
                    LeftMonthName = "September";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }
                else if(LeftMonthName.equals("November")) {
                    LeftMonthName = "October";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }
                else if(LeftMonthName.equals("December")) {
                    LeftMonthName = "November";
                    String[] monthParts = mFilterDateView.getText().toString().split(",");
                    monthParts[1] = monthParts[1].replace(" ","");
                    mFilterDateView.setText(LeftMonthName + ", " + monthParts[1]);
                    selectedDate = "01-"+LeftMonthName + "-" + monthParts[1];
                    refreshList();

                }

                break;
            // Next-month steps read the label the same way; only December changes the year.
            case R.id.rightarrow_layout:

                rightFilterText = mFilterDateView.getText().toString();
                rightFilterParts = rightFilterText.split(",");

                RightMonthName = rightFilterParts[0];
                rightYearText = rightFilterParts[1];

                // January through November step forward one name and keep the year, after
                // stripping its leading space.
                if(RightMonthName.equals("January")){
                    RightMonthName = "February";

                    rightYearText = rightYearText.replace(" ","");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();


                }
                else if(RightMonthName.equals("February")) {
                    RightMonthName = "March";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("March")) {
                    RightMonthName = "April";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("April")) {
                    RightMonthName = "May";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("May")) {
                    RightMonthName = "June";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("June")) {
                    RightMonthName = "July";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("July")) {
                    RightMonthName = "August";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("August")) {
                    RightMonthName = "September";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("September")) {
                    RightMonthName = "October";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("October")) {
                    RightMonthName = "November";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("November")) {
                    RightMonthName = "December";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("December")) {
                    RightMonthName = "January";
                    int Year = Integer.parseInt(rightYearText.replace(" ", ""));
                    int updatedyear = Year+1;
                    String updatedYear = Integer.toString(updatedyear);

                    mFilterDateView.setText(RightMonthName + ", " + updatedYear);
                    selectedDate = "01-"+RightMonthName + "-" + updatedYear;
                    refreshList();

                }
                break;
            // Same steps as the rightarrow_layout case, kept in sync by hand.
            case R.id.rightarrow:

                rightFilterText = mFilterDateView.getText().toString();
                rightFilterParts = rightFilterText.split(",");

                RightMonthName = rightFilterParts[0];
                rightYearText = rightFilterParts[1];

                // January moves to February in the same year.
                if(RightMonthName.equals("January")){
                    RightMonthName = "February";

                    rightYearText = rightYearText.replace(" ","");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();


                }
                else if(RightMonthName.equals("February")) {
                    RightMonthName = "March";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("March")) {
                    RightMonthName = "April";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("April")) {
                    RightMonthName = "May";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("May")) {
                    RightMonthName = "June";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("June")) {
                    RightMonthName = "July";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("July")) {
                    RightMonthName = "August";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("August")) {
                    RightMonthName = "September";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("September")) {
                    RightMonthName = "October";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("October")) {
                    RightMonthName = "November";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("November")) {
                    RightMonthName = "December";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(RightMonthName + ", " + rightYearText);
                    selectedDate = "01-"+RightMonthName + "-" + rightYearText;
                    refreshList();

                }
                else if(RightMonthName.equals("December")) {
                    RightMonthName = "January";
                    int Year = Integer.parseInt(rightYearText.replace(" ", ""));
                    int updatedyear = Year+1;
                    String updatedYear = Integer.toString(updatedyear);

                    mFilterDateView.setText(RightMonthName + ", " + updatedYear);
                    selectedDate = "01-"+RightMonthName + "-" + updatedYear;
                    refreshList();

                }
                break;
        }
    }

    /**
     * Opens the month picker on the current label text, with years limited from 2014 up to the
     * current calendar year; choosing a month sets the label and selectedDate and refetches.
     */
    private void showMonthYearPicker() {

        MonthYearPickerDialog monthYearPickerDialog = new MonthYearPickerDialog(PaymentListActivity.this, "Select Month and Year",mFilterDateView.getText().toString());
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int startYear = 2014;
        monthYearPickerDialog.setMaxYear(currentYear);
        monthYearPickerDialog.setMinYear(startYear);
        monthYearPickerDialog.setOnSetListener(new MonthYearPickerDialog.OnSet() {
            @Override
            public void onSet(int mm, int yy) {

                // mm is a zero-based month index, so 0 becomes January and 11 becomes December; a
                // value outside 0 to 11 keeps its digits as the month name.
                mMonthName = Integer.toString(mm);
                if(mMonthName.equals("0")){
                    mMonthName = "January";
                }
                else if(mMonthName.equals("1")){
                    mMonthName = "February";
                }
                else if(mMonthName.equals("2")){
                    mMonthName = "March";
                }
                else if(mMonthName.equals("3")){
                    mMonthName = "April";
                }
                else if(mMonthName.equals("4")){
                    mMonthName = "May";
                }
                else if(mMonthName.equals("5")){
                    mMonthName = "June";
                }
                else if(mMonthName.equals("6")){
                    mMonthName = "July";
                }
                else if(mMonthName.equals("7")){
                    mMonthName = "August";
                }
                else if(mMonthName.equals("8")){
                    mMonthName = "September";
                }
                else if(mMonthName.equals("9")){
                    mMonthName = "October";
                }
                else if(mMonthName.equals("10")){
                    mMonthName = "November";
                }
                else if(mMonthName.equals("11")){
                    mMonthName = "December";
                }


                // The year and month name form both the "Month, Year" label and the
                // "01-Month-Year" selectedDate before the fetch.
                mYearText = Integer.toString(yy);
                mFilterDateView.setText(mMonthName+", "+mYearText);
                selectedDate = "01-"+mMonthName + "-" + mYearText;
                refreshList();

                Log.v("Dateeeeee", selectedDate);
                Log.d(TAG,"month: "+mm+" year: "+yy);
            }
        });
        monthYearPickerDialog.show();
    }

    /**
     * Returns true; this activity installs its own toolbar in setupToolbar.
     */
    @Override
    public boolean providesActivityToolbar() {
        return true;
    }
}
