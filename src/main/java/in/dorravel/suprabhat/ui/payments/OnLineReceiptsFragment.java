/*
 * Shows a route-scoped list of receipts or payments for one month and a from/to date range, with
 * amount and row-count totals, text search and a filter on each row's withPg flag. The host
 * intent's feature_flag picks receipts or payments, which becomes the Y/N flag sent to
 * PaymentListPresenter. Routes are fetched first, and choosing a route with a non-empty id
 * triggers refreshList, which sends selectedDate, the route id and the range texts to the
 * presenter. onFetchListSuccess caches the result in the application object, applies the checked
 * radio filter to PaymentListAdapter and updates the labels. Shared fields such as receiptList,
 * selectedDate, selectedRouteId and the range texts carry state between the pickers, month arrows,
 * radio buttons and presenter callbacks.
 */
package in.dorravel.suprabhat.ui.payments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.data.model.OfflineReceiptDetails;
import in.dorravel.suprabhat.data.model.RetailerReceiptPayment;
import in.dorravel.suprabhat.data.model.RetailerReceiptPaymentListResponse;
import in.dorravel.suprabhat.data.model.RoutesDetails;
import in.dorravel.suprabhat.ui.agenttodayworkflow.CustomRoutesSpinnerAdapter;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customui.MonthYearPickerDialog;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ToastUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as the presenter's view, as the adapter's listener for cancel, item-click and share
 * callbacks, and as the search box's query listener. The presenter is injected in onCreate and
 * attached in onCreateView, so both must have run before any of these callbacks use it.
 */
public class OnLineReceiptsFragment extends BaseFragment implements
        PaymentListMVPView, PaymentListAdapter.OnShareClickedListener,
        PaymentListAdapter.onListItemClickListener, SearchView.OnQueryTextListener, PaymentListAdapter.CallBack {

    private static final String TAG = PaymentListActivity.class.getSimpleName();

    /**
     * Intent extra key read from the host activity in initializeUI; when the extra is absent,
     * receipts mode (true) is assumed.
     */
    public static final String FEATURE_FLAG = "feature_flag";

    /**
     * Injected in onCreate and attached in onCreateView; most paths below call it without a null
     * check, so those lifecycle steps must come first.
     */
    @Inject
    PaymentListPresenter presenter;

    @BindView(R.id.layout_list_container)
    View mRootLayout;

    @BindView(R.id.payment_list)
    RecyclerView mListView;

    @BindView(R.id.empty_view)
    TextView mEmptyView;

    @BindView(R.id.text_total)
    TextView mTotalBalanceView;

    @BindView(R.id.text_datepicker)
    TextView mFilterDateView;

    /**
     * selectedMonth and selectedYear are filled by the month-year picker; readableMonth is filled
     * by updateFilterView.
     */
    String selectedMonth, selectedYear, readableMonth;

    /**
     * Month filter sent to the presenter; it starts as CommonUtils.getCurrentDate() and is rebuilt
     * as 01-MonthName-Year by the arrows and the month picker.
     */
    String selectedDate;

    @BindView(R.id.route_description_spinner)
    Spinner routeSpinner;

    /**
     * The three radio choices filter receiptList: every row, rows whose withPg is Y, or rows whose
     * withPg is N. onFetchListSuccess reapplies whichever one is checked.
     */
    @BindView(R.id.radio0)
    RadioButton R_all;

    @BindView(R.id.radio1)
    RadioButton R_online;

    @BindView(R.id.radio2)
    RadioButton R_creditNote;

    @BindView(R.id.receipts_lable)
    LinearLayout monthLayout;

    @BindView(R.id.prepaid_postpaid)
    RadioGroup prepaid_postpaid;

    /**
     * True when the host activity contains a payment_detail_container view; set once in
     * initializeUI.
     */
    private boolean mTwoPane;
    /**
     * Application object that holds the last fetched list, so refreshList can show it when there
     * is no network.
     */
    private SuprabhatApplication mApp;

    /**
     * Facility id of the selected spinner entry: empty for the placeholder, AllRoutes for the
     * second entry, otherwise a route's id. It is passed unchanged to the presenter.
     */
    String selectedRouteId;

    PaymentListAdapter adapter;

    /**
     * Scratch fields for the left arrow: the filter label split at the comma into a month name and
     * a year text.
     */
    String currentFilterText, leftSplitParts[], monthName, yearText;

    /**
     * Scratch fields for the right arrow, split the same way as the left-arrow fields.
     */
    String rightFilterText, rightSplitParts[], rightMonthName, rightYearText;

    /**
     * Parsed range ends and the inclusive day count computed in showDialogToPickDate.
     */
    Date fromDate = null, toDate = null;
    int dayRange = 0;

    /**
     * Row count of the last fetched list as text; it is shown whenever the labels fall back to the
     * unfiltered totals.
     */
    String totalCount = "0";

    @BindView(R.id.rl_fromdate)
    RelativeLayout rl_fromdate;

    @BindView(R.id.rl_todate)
    RelativeLayout rl_todate;

    @BindView(R.id.tv_fromdate)
    TextView tv_fromdate;

    @BindView(R.id.tv_todate)
    TextView tv_todate;

    @BindView(R.id.tv_total_list)
    TextView tv_total_list;

    @BindView(R.id.cardview_fromdate_thrudata)
    CardView cardViewCalender;

    /**
     * totalAmount holds the server-reported total of the last fetch as text. paymentIdToCancel is
     * written by the confirm dialog just before cancelInvoice reads it.
     */
    String totalAmount, paymentIdToCancel;

    /**
     * Last fetched, unfiltered list; the radio filters and the search always start from it. It is
     * null until the first successful fetch, so the radio listeners do nothing before then.
     */
    List<RetailerReceiptPayment> receiptList;

    /**
     * True selects receipts and false selects payments; it decides the string resources used and
     * the Y/N flag sent with each fetch.
     */
    private boolean showReceipts = true;

    CustomRoutesSpinnerAdapter routesAdapter;

    /**
     * Spinner entries in spinner-position order: the placeholder, AllRoutes, then the routes from
     * the service.
     */
    List<RoutesDetails> routeDetailsList;

    /**
     * Sum of the displayed rows' amounts, reset to zero and recomputed on every filter change.
     */
    double totalAmountValue = 0.0;

    /**
     * Set by showSnackbar and null until it first runs.
     */
    Snackbar snackbar;

    /**
     * Range texts sent with each fetch. They must parse with the dd-MMMM-yyyy pattern used in
     * showDialogToPickDate, and they are empty until getCurrentDateAndSet runs.
     */
    String fromDateText = "";
    String toDateText = "";

    // Set when the user asks for a refresh; resets the filters on the next reload
    boolean refreshRequested = false;

    /**
     * Stores the given string under tabPosition in the arguments bundle, which onCreate reads
     * back.
     */
    public static OnLineReceiptsFragment newInstance(String video) {
        OnLineReceiptsFragment fragment = new OnLineReceiptsFragment();
        Bundle args = new Bundle();
        args.putString("tabPosition", video);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Chooses between two string resources by mode, for example the no-receipts or no-payments
     * empty message in onFetchListSuccess.
     */
    public String getStringByFeature(int receiptsStringId, int paymentsStringId) {
        return getString(showReceipts ? receiptsStringId : paymentsStringId);
    }

    /**
     * Adapter callback for a row's cancel action. It asks for confirmation first; only Yes records
     * the payment id and sends the cancel, while No just closes the dialog.
     */
    @Override
    public void onCancelInvoice(final RetailerReceiptPayment invoice) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dialog_title_cancel)
                .setMessage(R.string.dialog_message_confirm_cancel_receipt)
                .setPositiveButton(getResources().getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // cancelInvoice reads the id from this field, so it has to be
                                // stored before the call.
                                paymentIdToCancel = invoice.getPaymentId();
                                cancelInvoice();
                            }
                        })
                .setNegativeButton(getResources().getString(R.string.no), null)
                .show();
    }

    @Override
    public void onListItemClicked(RetailerReceiptPayment receiptPayment) {
    }

    /**
     * Sends the cancel only when a presenter exists and the network is connected; otherwise
     * nothing happens and no message is shown.
     */
    public void cancelInvoice() {
        if (presenter != null && isNetworkConnected()) {
            presenter.cancelInvoiceOfCustomer(paymentIdToCancel);
        }
    }

    /**
     * Presenter callback after a cancel: stops the progress indicator, confirms with a toast and
     * reloads the list with the current filters.
     */
    @Override
    public void onCancelInvoiceSuccess() {
        stopProgressbar();
        ToastUtil.showToast(getActivity(), R.string.success_message_cancel_invoice);
        refreshList();
    }

    /**
     * Runs from onViewCreated, after ButterKnife has bound the views in onCreateView. It sets the
     * mode, the adapter, the starting dates and the labels, requests the routes and wires the
     * three radio filters. It fetches no receipts itself; refreshList first runs when a route with
     * a non-empty id is selected or when a date control is used.
     */
    public void initializeUI(View view) {
        mApp = (SuprabhatApplication) getActivity().getApplicationContext();

        // Read from the host activity's intent, not from this fragment's arguments; a missing
        // extra means receipts mode.
        showReceipts = getActivity().getIntent().getBooleanExtra(FEATURE_FLAG, true);

        // The adapter starts with no list; rows appear once a fetched or cached list is passed to
        // updateList.
        adapter = new PaymentListAdapter(null, showReceipts, this, this);
        mListView.setAdapter(adapter);

        if (getActivity().findViewById(R.id.payment_detail_container) != null) {
            mTwoPane = true;
        }

        // Both range texts start at today, which gives a one-day range.
        getCurrentDateAndSet();

        // Set current date values
        selectedDate = CommonUtils.getCurrentDate();
        // Shows a zero amount with the initial totalCount of 0 until the first fetch.
        updateTotalBalanceView("0");
        updateFilterView();

        showmonthLayout(false);

        // Only the route list is requested here. Offline, a snackbar is shown instead and the
        // spinner gets no adapter.
        getRoutesFromService();

        // All filter: shows every row of the last fetched list, with the server total from
        // totalAmount and the list size as the count.
        R_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                totalAmountValue = 0.0;
                if (receiptList != null) {
                    adapter.updateList(receiptList);
                    for (int i = 0; i < receiptList.size(); i++) {
                        // Each amount string must parse as a double; a non-numeric string throws
                        // NumberFormatException and stops the total update.
                        totalAmountValue = totalAmountValue + Double.parseDouble(receiptList.get(i).getAmountString());
                    }
                    // This currency choice recurs throughout the class. When the presenter's
                    // currency code equals Bangladesh, ignoring case, prefixBangladesPriceSymbol
                    // is used; otherwise, including when the code is null, prefixRupeeSymbol is
                    // used.
                    if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        mTotalBalanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getActivity().getBaseContext(), totalAmount));
                    } else {
                        mTotalBalanceView.setText(CommonUtils.prefixRupeeSymbol(getActivity().getBaseContext(), totalAmount));
                    }
                    tv_total_list.setText("" + receiptList.size());
                }
            }
        });
        // Online filter: keeps rows whose withPg is Y in any letter case, sums their amounts
        // locally and shows that sum, rounded to two decimals, with the filtered count. Rows with
        // any other withPg value appear only under All.
        R_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (receiptList != null) {
                    List<RetailerReceiptPayment> filterOnline = new ArrayList<>();


                    for (int i = 0; i < receiptList.size(); i++) {
                        // getWithPg must be non-null for every row, or equalsIgnoreCase throws.
                        if (receiptList.get(i).getWithPg().equalsIgnoreCase("Y")) {
                            filterOnline.add(receiptList.get(i));
                        }
                    }
                    adapter.updateList(filterOnline);
                    totalAmountValue = 0.0;
                    for (int i = 0; i < filterOnline.size(); i++) {
                        totalAmountValue = totalAmountValue + Double.parseDouble(filterOnline.get(i).getAmountString());
                    }
                    if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        mTotalBalanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getActivity().getBaseContext(), "" + roundTwoDecimals(totalAmountValue)));
                    } else {
                        mTotalBalanceView.setText(CommonUtils.prefixRupeeSymbol(getActivity().getBaseContext(), "" + roundTwoDecimals(totalAmountValue)));
                    }
                    tv_total_list.setText("" + filterOnline.size());
                }
            }
        });
        // Credit-note filter: works like the online filter but keeps rows whose withPg is N.
        // Example: amounts 100.5 and 20.25 sum to 120.75, which roundTwoDecimals leaves as 120.75
        // for the label.
        R_creditNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (receiptList != null) {
                    List<RetailerReceiptPayment> filterCredit = new ArrayList<>();


                    for (int i = 0; i < receiptList.size(); i++) {
                        if (receiptList.get(i).getWithPg().equalsIgnoreCase("N")) {
                            filterCredit.add(receiptList.get(i));
                        }
                    }
                    adapter.updateList(filterCredit);
                    totalAmountValue = 0.0;

                    for (int i = 0; i < filterCredit.size(); i++) {
                        totalAmountValue = totalAmountValue + Double.parseDouble(filterCredit.get(i).getAmountString());
                    }
                    if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        mTotalBalanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getActivity().getBaseContext(), "" + roundTwoDecimals(totalAmountValue)));
                    } else {
                        mTotalBalanceView.setText(CommonUtils.prefixRupeeSymbol(getActivity().getBaseContext(), "" + roundTwoDecimals(totalAmountValue)));
                    }
                    tv_total_list.setText("" + filterCredit.size());
                }
            }
        });

    }

    /**
     * Central reload, used by the pickers, the arrows, route changes, cancel, receipt failure and
     * the refresh menu. With a presenter and a network, it requests the list for selectedDate, the
     * Y/N mode flag, selectedRouteId and the range texts. Offline, it shows the application's
     * cached list if that list has rows; otherwise the screen is left as it is.
     */
    private void refreshList() {
        // refreshRequested stays true until onFetchListSuccess clears it, so after a failed fetch
        // the next reload resets the filters again.
        if (refreshRequested) {
            // Resets the range to today, the radio to All and the spinner to its placeholder. When
            // the spinner reports position 0, its listener hides the date card, and the empty id
            // keeps that listener from reloading a second time.
            getCurrentDateAndSet();
            R_all.setChecked(true);
            routeSpinner.setSelection(0);
            if(snackbar!=null){
                snackbar.dismiss();
            }
        }
        if (presenter != null && isNetworkAvailable()) {
            // Y for receipts, N for payments.
            String flag = showReceipts ? "Y" : "N";
            presenter.getRetailerReceiptPaymentList(selectedDate, flag, selectedRouteId, fromDateText, toDateText);
        } else
            if (mApp.getOnlineReceipts() != null && mApp.getOnlineReceipts().size() > 0) {
            adapter.updateList(mApp.getOnlineReceipts());
        }
    }

    /**
     * Opens a date picker set to today, not to the date currently shown. After a pick it writes
     * the date into tv, re-reads both range texts and reloads only when the inclusive range is 1
     * to 31 days. A longer range shows a toast, and an end date before the start date shows a
     * snackbar.
     */
    private void showDialogToPickDate(final TextView tv, Boolean before, Boolean after) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is 0-based, hence the +1.
                String formattedDate = CommonUtils.getFormattedDate(dayOfMonth, monthOfYear + 1, year);
                tv.setText(formattedDate);
                // Both fields are re-read, so picking either end updates the pair that refreshList
                // sends.
                fromDateText = tv_fromdate.getText().toString().trim();
                toDateText = tv_todate.getText().toString().trim();
                try {
                    // The pattern must match the text written by getFormattedDate and
                    // getCurrentDateInDDMMMMYYYFormat. Month names are parsed in the default
                    // locale, and a parse failure lands in the catch below, so no reload happens.
                    SimpleDateFormat minput = new SimpleDateFormat("dd-MMMM-yyyy");
                    fromDate = minput.parse(fromDateText);
                    toDate = minput.parse(toDateText);
                    long difference = toDate.getTime() - fromDate.getTime();
                    // Milliseconds divided by the length of one day, truncated toward zero to
                    // whole days.
                    int days = (int) (difference / (1000 * 60 * 60 * 24));
                    // Inclusive day count. Example: from the 1st to the 15th of a month is 14
                    // days, so dayRange is 15 and the list reloads; equal dates give 1; a 40-day
                    // span gives 41 and the toast. Java's % keeps the sign, so a to date one day
                    // before the from date gives -1 % 365 + 1 = 0 and takes the snackbar path.
                    dayRange = (days % 365) + 1;
                    if (dayRange > 0) {
                        if (dayRange <= 31) {
                            refreshList();
                        } else {
                            Toast.makeText(getActivity(), "Date Selection Should be less than One Month.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The snackbar stays until it is dismissed; its action copies the from
                        // date into the to date and reloads.
                        showSnackbar("From date should be less than To date", tv_todate);
                    }
                } catch (ParseException e) {
                    // Unparseable text only prints the stack trace; the fields keep their new
                    // text, but no fetch is made.
                    e.printStackTrace();
                }
            }
        }, year, month, date);

        dialog.show();
    }


    /**
     * Shows the message in place of the list by hiding the whole list container.
     */
    private void showEmptyView(String msg) {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(msg);
        showListLayout(false);
    }

    private void showListLayout(boolean visible) {
        mRootLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showmonthLayout(boolean visible) {
        monthLayout.setVisibility(View.GONE);
    }

    /**
     * Writes Month, Year into the filter label from selectedDate. The arrow handlers later split
     * this text at the comma, so the month name must be one of the twelve English names they
     * compare against.
     */
    private void updateFilterView() {
        if (selectedDate == null) {
            return;
        }
        // The pair's first value is passed as the month and its second value as the year; the year
        // is also printed after the comma.
        Pair monthYearAsPair = CommonUtils.getMonthYearAsPair(selectedDate);
        readableMonth = CommonUtils.getReadableMonth((Integer) monthYearAsPair.first, (Integer) monthYearAsPair.second);
        mFilterDateView.setText(readableMonth + ", " + monthYearAsPair.second);
    }

    /**
     * Sets the amount label with the currency prefix and the count label from totalCount, so
     * totalCount must be updated before this method is called with new totals, as
     * onFetchListSuccess does.
     */
    private void updateTotalBalanceView(String total) {
        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            mTotalBalanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getActivity().getBaseContext(), total));
        } else {
            mTotalBalanceView.setText(CommonUtils.prefixRupeeSymbol(getActivity().getBaseContext(), total));
        }
        tv_total_list.setText("" + totalCount);
    }

    /**
     * Lets the user jump to any month from 2014 to the current year, starting from the label text.
     * onSet maps the 0-based month to its English name, writes Month, Year into the label, sets
     * selectedDate to 01-Month-Year and reloads.
     */
    private void showMonthYearPicker() {
        MonthYearPickerDialog monthYearPickerDialog =
                new MonthYearPickerDialog(getActivity(), "Select Month and Year", mFilterDateView.getText().toString());

        Calendar calendarObject = Calendar.getInstance();
        int year = calendarObject.get(Calendar.YEAR);
        monthYearPickerDialog.setMaxYear(year);
        monthYearPickerDialog.setMinYear(2014);

        monthYearPickerDialog.setOnSetListener(new MonthYearPickerDialog.OnSet() {
            @Override
            public void onSet(int month, int year) {
                // Month 0 is January and 11 is December; a value outside 0 to 11 would leave the
                // digits in place as the name.
                selectedMonth = Integer.toString(month);
                if (selectedMonth.equals("0")) {
                    selectedMonth = "January";
                } else if (selectedMonth.equals("1")) {
                    selectedMonth = "February";
                } else if (selectedMonth.equals("2")) {
                    selectedMonth = "March";
                } else if (selectedMonth.equals("3")) {
                    selectedMonth = "April";
                } else if (selectedMonth.equals("4")) {
                    selectedMonth = "May";
                } else if (selectedMonth.equals("5")) {
                    selectedMonth = "June";
                } else if (selectedMonth.equals("6")) {
                    selectedMonth = "July";
                } else if (selectedMonth.equals("7")) {
                    selectedMonth = "August";
                } else if (selectedMonth.equals("8")) {
                    selectedMonth = "September";
                } else if (selectedMonth.equals("9")) {
                    selectedMonth = "October";
                } else if (selectedMonth.equals("10")) {
                    selectedMonth = "November";
                } else if (selectedMonth.equals("11")) {
                    selectedMonth = "December";
                }

                selectedYear = Integer.toString(year);

                mFilterDateView.setText(selectedMonth + ", " + selectedYear);
                // Same 01-Month-Year form that the arrow handlers build.
                selectedDate = "01" + "-" + selectedMonth + "-" + selectedYear;
                refreshList();
                Log.v("Dateeeeee", selectedDate);
                Log.d(TAG, "month: " + month + " year: " + year);
            }
        });
        monthYearPickerDialog.show();
    }

    /**
     * initializeUI needs the views that onCreateView bound, so it runs here rather than in
     * onCreate.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUI(view);
    }

    /**
     * Turns on the options menu and injects the presenter. Injection has to happen here, before
     * onCreateView calls presenter.attachView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            getArguments().getString("tabPosition");
        }
        fragmentComponent().inject(this);
    }

    /**
     * Inflates the menu with two search items. Both get an expand listener that allows expanding
     * and collapsing; only action_search_receipt gets this fragment as its query listener.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_receipts, menu);

        MenuItemCompat.OnActionExpandListener onActionExpandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Return true to allow the action view to expand
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true; // Return true to collapse action view
            }
        };


        MenuItem searchItemTemp = menu.findItem(R.id.action_search_temp);
        SearchView searchViewTemp = (SearchView)
                MenuItemCompat.getActionView(searchItemTemp);
        MenuItemCompat.setOnActionExpandListener(searchItemTemp,
                onActionExpandListener);

        MenuItem searchItem = menu.findItem(R.id.action_search_receipt);
        SearchView searchView = (SearchView)
                MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(searchItem,
                onActionExpandListener);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

                // Only the refresh item is handled here; every item is still passed on to the
                // superclass.
                if (item.getItemId() == R.id.action_refresh) {
                    if (presenter != null) {
                        if (isNetworkConnected()) {
                            // Set before refreshList so that call resets the date range, the radio
                            // and the route.
                            refreshRequested = true;
                            refreshList();
                        }
                    }
                }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflates the layout, binds the ButterKnife fields and attaches the presenter, which onCreate
     * must already have injected.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_online_receipts_list, container, false);
        ButterKnife.bind(this, view);
        presenter.attachView(this);

        return view;
    }

    /**
     * Handles month stepping, the range date fields and the month picker; each arrow id and its
     * layout id run identical code. An arrow expects the label as MonthName, Year: it splits at
     * the comma, removes the space before the year and steps the month, changing the year at
     * January or December. A label with no comma throws ArrayIndexOutOfBoundsException, and an
     * unrecognised month name matches no branch, so nothing changes.
     */
    @OnClick({R.id.rightarrow,
            R.id.rightarrow_layout,
            R.id.leftarrow,
            R.id.leftarrow_layout,
            R.id.rl_todate,
            R.id.rl_fromdate,
            R.id.text_datepicker})
    public void onClick(View view) {
        switch (view.getId()) {
            // Left arrow, previous month. Example: March, Y becomes February, Y, and selectedDate
            // becomes 01-February-Y.
            case R.id.leftarrow:
                currentFilterText = mFilterDateView.getText().toString();
                leftSplitParts = currentFilterText.split(",");
                monthName = leftSplitParts[0];
                yearText = leftSplitParts[1];
                // January wraps to December of the previous year: the year text without its space
                // is parsed and decremented, so year N becomes N - 1.
                if (monthName.equals("January")) {
                    monthName = "December";
                    yearText = Integer.toString(Integer.parseInt(yearText.replace(" ", "")) - 1);
                    mFilterDateView.setText(monthName + ", " + yearText);
                    selectedDate = "01" + "-" + monthName + "-" + yearText;
                    refreshList();
                } else if (monthName.equals("February")) {
                    monthName = "January";
                    // The label is split again only to get the year without its leading space; the
                    // month is already known from the first split.
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("March")) {
                    monthName = "February";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("April")) {
                    monthName = "March";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("May")) {
                    monthName = "April";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("June")) {
                    monthName = "May";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("July")) {
                    monthName = "June";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("August")) {
                    monthName = "July";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("September")) {
                    monthName = "August";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("October")) {
                    monthName = "September";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("November")) {
                    monthName = "October";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("December")) {
                    monthName = "November";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                }

                break;

            // Same handling as the leftarrow case.
            case R.id.leftarrow_layout:
                currentFilterText = mFilterDateView.getText().toString();
                leftSplitParts = currentFilterText.split(",");
                monthName = leftSplitParts[0];
                yearText = leftSplitParts[1];
                if (monthName.equals("January")) {
                    monthName = "December";
                    yearText = Integer.toString(Integer.parseInt(yearText.replace(" ", "")) - 1);
                    mFilterDateView.setText(monthName + ", " + yearText);
                    selectedDate = "01" + "-" + monthName + "-" + yearText;
                    refreshList();
                } else if (monthName.equals("February")) {
                    monthName = "January";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("March")) {
                    monthName = "February";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("April")) {
                    monthName = "March";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("May")) {
                    monthName = "April";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("June")) {
                    monthName = "May";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("July")) {
                    monthName = "June";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("August")) {
                    monthName = "July";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("September")) {
                    monthName = "August";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("October")) {
                    monthName = "September";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("November")) {
                    monthName = "October";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                } else if (monthName.equals("December")) {
                    monthName = "November";
                    leftSplitParts = mFilterDateView.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    mFilterDateView.setText(monthName + ", " + leftSplitParts[1]);
                    selectedDate = "01" + "-" + monthName + "-" + leftSplitParts[1];
                    refreshList();
                }

                break;

            // Right arrow, next month; the year is kept except when stepping past December.
            case R.id.rightarrow:
                rightFilterText = mFilterDateView.getText().toString();
                rightSplitParts = rightFilterText.split(",");
                rightMonthName = rightSplitParts[0];
                rightYearText = rightSplitParts[1];
                if (rightMonthName.equals("January")) {
                    rightMonthName = "February";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("February")) {
                    rightMonthName = "March";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("March")) {
                    rightMonthName = "April";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("April")) {
                    rightMonthName = "May";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("May")) {
                    rightMonthName = "June";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("June")) {
                    rightMonthName = "July";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("July")) {
                    rightMonthName = "August";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("August")) {
                    rightMonthName = "September";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("September")) {
                    rightMonthName = "October";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("October")) {
                    rightMonthName = "November";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("November")) {
                    rightMonthName = "December";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("December")) {
                    // December wraps to January of the next year, so year N becomes N + 1.
                    rightMonthName = "January";
                    rightYearText = Integer.toString(Integer.parseInt(rightYearText.replace(" ", "")) + 1);
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                }

                break;

            // Same handling as the rightarrow case.
            case R.id.rightarrow_layout:
                rightFilterText = mFilterDateView.getText().toString();
                rightSplitParts = rightFilterText.split(",");
                rightMonthName = rightSplitParts[0];
                rightYearText = rightSplitParts[1];
                if (rightMonthName.equals("January")) {
                    rightMonthName = "February";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("February")) {
                    rightMonthName = "March";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("March")) {
                    rightMonthName = "April";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("April")) {
                    rightMonthName = "May";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("May")) {
                    rightMonthName = "June";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("June")) {
                    rightMonthName = "July";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("July")) {
                    rightMonthName = "August";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("August")) {
                    rightMonthName = "September";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("September")) {
                    rightMonthName = "October";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("October")) {
                    rightMonthName = "November";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("November")) {
                    rightMonthName = "December";
                    rightYearText = rightYearText.replace(" ", "");
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                } else if (rightMonthName.equals("December")) {
                    rightMonthName = "January";
                    rightYearText = Integer.toString(Integer.parseInt(rightYearText.replace(" ", "")) + 1);
                    mFilterDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01" + "-" + rightMonthName + "-" + rightYearText;
                    refreshList();
                }

                break;

            // snackbar is null until showSnackbar first runs; the catch absorbs the resulting
            // exception, so the picker still opens.
            case R.id.rl_todate:
                try {
                    snackbar.dismiss();
                } catch (Exception e) {

                }
                showDialogToPickDate(tv_todate, true, false);
                break;

            // Same snackbar handling as the to-date case, then the picker writes the from date.
            case R.id.rl_fromdate:
                try {
                    snackbar.dismiss();
                } catch (Exception e) {

                }
                showDialogToPickDate(tv_fromdate, false, true);
                break;

            case R.id.text_datepicker:
                showMonthYearPicker();
                break;
        }
    }

    /**
     * Hides the list while a request runs and shows the progress indicator in the app's theme
     * color; stopProgressbar in the result callbacks ends it.
     */
    @Override
    public void onAPICallStarted(int message) {
        showListLayout(false);
        showProgressbar(getString(message), presenter.getAppThemeColorCode());
    }

    @Override
    public void onFetchListFailed(int message, String action) {
    }

    /**
     * Handles a fetched list: caches it, shows or hides the cancel button from the response flag,
     * then either shows the empty view or applies the checked radio filter and totals.
     */
    @Override
    public void onFetchListSuccess(RetailerReceiptPaymentListResponse response) {
        // Clears the pending reset, so later reloads keep the user's filters.
        refreshRequested = false;
        receiptList = response.getRetailerReceiptPaymentList();
        // Cached so refreshList can show this list when the network is unavailable.
        mApp.setOnlineReceipts(receiptList);
        // Set before updateTotalBalanceView, which prints it; a null list counts as 0.
        totalCount = "" + (receiptList != null ? receiptList.size() : 0);

        Timber.i("onFetchListSuccess : " + (receiptList != null ? (!receiptList.isEmpty() ? " List size :" + receiptList.size() : "List is empty") : "List is null"));
        stopProgressbar();

        // An enableCancelOption of N hides workflow_fab_feebback; any other value, or null, shows
        // it. The host must be a ReceiptsTabActivity, or the cast throws ClassCastException.
        if (response.getEnableCancelOption() != null && response.getEnableCancelOption().equalsIgnoreCase("N")) {
            ((ReceiptsTabActivity) getActivity()).findViewById(R.id.workflow_fab_feebback).setVisibility(View.GONE);
        }else {
            ((ReceiptsTabActivity) getActivity()).findViewById(R.id.workflow_fab_feebback).setVisibility(View.VISIBLE);
        }

        // An empty list shows the mode-specific empty message, zero totals and an emptied adapter,
        // then returns. A null list skips this block and the filter block below, so the adapter
        // keeps its previous rows while the totals come from the response.
        if (receiptList != null && receiptList.isEmpty()) {
            showEmptyView(getStringByFeature(R.string.error_message_no_receipts, R.string.error_message_no_payments));
            updateTotalBalanceView("0");
            totalAmount = "0";
            adapter.updateList(receiptList);
            return;
        }

        // From here on, the list container is shown and the server total is kept in totalAmount,
        // which the All filter and a cleared search reuse.
        mEmptyView.setVisibility(View.GONE);
        showListLayout(true);
        updateTotalBalanceView(response.getTotalAmount());
        totalAmount = response.getTotalAmount();
        if (receiptList != null && !receiptList.isEmpty()) {
            // Reapplies the checked filter, so a reload keeps the user's All, online or
            // credit-note choice. The branches repeat the radio click listeners in initializeUI.
            if (R_all.isChecked()) {
                adapter.updateList(receiptList);
                totalAmountValue = 0.0;
                for (int i = 0; i < receiptList.size(); i++) {
                    totalAmountValue = totalAmountValue + Double.parseDouble(receiptList.get(i).getAmountString());
                }
                if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                    mTotalBalanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getActivity().getBaseContext(), totalAmount));
                } else {
                    mTotalBalanceView.setText(CommonUtils.prefixRupeeSymbol(getActivity().getBaseContext(), totalAmount));
                }
                tv_total_list.setText("" + receiptList.size());
            } else if (R_online.isChecked()) {
                List<RetailerReceiptPayment> filterOnline = new ArrayList<>();


                for (int i = 0; i < receiptList.size(); i++) {
                    if (receiptList.get(i).getWithPg().equalsIgnoreCase("Y")) {
                        filterOnline.add(receiptList.get(i));
                    }
                }
                adapter.updateList(filterOnline);
                totalAmountValue = 0.0;
                for (int i = 0; i < filterOnline.size(); i++) {
                    totalAmountValue = totalAmountValue + Double.parseDouble(filterOnline.get(i).getAmountString());
                }
                if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                    mTotalBalanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getActivity().getBaseContext(), "" + roundTwoDecimals(totalAmountValue)));
                } else {
                    mTotalBalanceView.setText(CommonUtils.prefixRupeeSymbol(getActivity().getBaseContext(), "" + roundTwoDecimals(totalAmountValue)));
                }
                tv_total_list.setText("" + filterOnline.size());


            } else if (R_creditNote.isChecked()) {
                List<RetailerReceiptPayment> filterCredit = new ArrayList<>();


                for (int i = 0; i < receiptList.size(); i++) {
                    if (receiptList.get(i).getWithPg().equalsIgnoreCase("N")) {
                        filterCredit.add(receiptList.get(i));
                    }
                }
                adapter.updateList(filterCredit);
                totalAmountValue = 0.0;

                for (int i = 0; i < filterCredit.size(); i++) {
                    totalAmountValue = totalAmountValue + Double.parseDouble(filterCredit.get(i).getAmountString());
                }
                if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                    mTotalBalanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getActivity().getBaseContext(), "" + roundTwoDecimals(totalAmountValue)));
                } else {
                    mTotalBalanceView.setText(CommonUtils.prefixRupeeSymbol(getActivity().getBaseContext(), "" + roundTwoDecimals(totalAmountValue)));
                }
                tv_total_list.setText("" + filterCredit.size());

            }
        }

    }

    @Override
    public void OnMakeReceiptSuccessful() {

    }

    /**
     * Shows the action string as a long toast, not the message resource, then reloads the list.
     */
    @Override
    public void OnMakeReceiptFailure(int message, String action) {
        stopProgressbar();
        Toast.makeText(getActivity(), action, Toast.LENGTH_LONG).show();
        refreshList();
    }

    /**
     * Rebuilds the spinner list, its adapter and its selection listener each time routes arrive.
     * Replacing routeDetailsList keeps its indexes aligned with the new adapter's positions.
     */
    @Override
    public void onGetRoutes(CustomerRouteList response) {
        stopProgressbar();
        // Position 0 is a placeholder with an empty id, and position 1 is "AllRoutes". Real routes
        // start at index 2.
        RoutesDetails RouteDetail = new RoutesDetails("", "Select a Route");
        routeDetailsList = new ArrayList<>();
        routeDetailsList.add(RouteDetail);
        RoutesDetails RouteDetail2 = new RoutesDetails("AllRoutes", "AllRoutes");
        routeDetailsList.add(RouteDetail2);
        // A null route list from the service leaves only the two fixed entries.
        if (response.getCatalogBrandDetailList() != null) {
            routeDetailsList.addAll(response.getCatalogBrandDetailList());
        }
        routesAdapter = new CustomRoutesSpinnerAdapter(getActivity(),
                R.layout.route_spinner_item, R.id.listitem_ac_route, routeDetailsList);
        routeSpinner.setAdapter(routesAdapter);
        routeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // The date-range card is visible for every entry except the placeholder.
                if (i == 0) {
                    cardViewCalender.setVisibility(View.GONE);
                } else {
                    cardViewCalender.setVisibility(View.VISIBLE);
                }
                // The placeholder's empty id is never fetched; AllRoutes and real routes call
                // refreshList with their own ids.
                selectedRouteId = routeDetailsList.get(i).getFacilityId();
                if (selectedRouteId != null) {
                    if (!selectedRouteId.isEmpty()) {
                        showmonthLayout(true);
                        refreshList();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void onGetLocalReceiptListSuccess(List<OfflineReceiptDetails> response) {

    }

    /**
     * Assumes the host is a BaseActivity and stops its progress indicator before showing the
     * message as a toast.
     */
    @Override
    public void onError(String message) {
        ((BaseActivity) getActivity()).stopProgressbar();
        ToastUtil.showToast(getContext(), message );
    }

    /**
     * Writes today into both range fields and labels, which gives a one-day range.
     */
    private void getCurrentDateAndSet() {
        fromDateText = CommonUtils.getCurrentDateInDDMMMMYYYFormat();
        toDateText = CommonUtils.getCurrentDateInDDMMMMYYYFormat();
        tv_fromdate.setText(fromDateText);
        tv_todate.setText(toDateText);
    }

    /**
     * Requests routes when online; offline it falls back to the no-argument showSnackbar, and the
     * spinner stays without entries.
     */
    private void getRoutesFromService() {
        if (presenter != null && isNetworkAvailable()) {
            presenter.getRoutes();
        } else {
            showSnackbar();
        }
    }

    /**
     * True only when an active network exists and reports itself connected. It gates the route and
     * list fetches, while cancel and the refresh menu check isNetworkConnected instead.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Submitting does nothing here; filtering happens as the text changes.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Empty text restores the full last fetched list with the server total and the full count. Any
     * other text registers this fragment as the adapter's share listener, then runs the adapter's
     * filter on the text.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.toString().equals("")) {
            if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                mTotalBalanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getActivity().getBaseContext(), totalAmount));
            } else {
                mTotalBalanceView.setText(CommonUtils.prefixRupeeSymbol(getActivity().getBaseContext(), totalAmount));
            }
            tv_total_list.setText("" + totalCount);
            adapter.updateList(receiptList);
        } else {
            adapter.setOnShareClickedListener(this);
            adapter.getFilter().filter(newText);
        }
        return false;
    }

    /**
     * Rounds to at most two decimals by going through text: 1234.567 formats as 1234.57 and parses
     * back to 1234.57, while 10.0 formats as 10 and comes back as 10.0, so the label shows 10.0.
     */
    double roundTwoDecimals(double d) {
        // DecimalFormat uses Locale.US, so the formatted text parses back through Double.valueOf
        // in a decimal-comma locale too.
        DecimalFormat twoDForm = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Reads the amount from PaymentListAdapter's static filterTotal and shows the callback string
     * as the row count.
     */
    @Override
    public void ShareClicked(String callback) {
        Log.v("count",callback);
        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            mTotalBalanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getActivity().getBaseContext(), PaymentListAdapter.filterTotal));
        } else {
            mTotalBalanceView.setText(CommonUtils.prefixRupeeSymbol(getActivity().getBaseContext(), PaymentListAdapter.filterTotal));
        }
        tv_total_list.setText("" + callback);
    }

    /**
     * Shows an indefinite snackbar for an invalid range. Its Dismiss action sets the to date equal
     * to the from date, which makes a one-day range, reloads the list and closes the bar.
     */
    public void showSnackbar(String message, final TextView editText) {
        snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The range texts are refreshed from both labels, so the next fetch sends the
                // one-day range.
                tv_todate.setText(tv_fromdate.getText().toString());
                fromDateText = tv_fromdate.getText().toString();
                toDateText = tv_todate.getText().toString();
                refreshList();
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

}
