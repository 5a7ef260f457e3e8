/*
 * Shows a month's crate ledger for one facility: the opening and closing balances, the from and to
 * dates the server reports, and a day-wise list. onCreate injects and binds, attaches this screen
 * to the presenter, and then calls initialize, which sets ledgerStartDate to today and makes the
 * first request. The month can be changed with the month/year picker or the arrow buttons; each
 * rewrites the label and ledgerStartDate and requests again. A custom range is picked with two
 * date dialogs and sent with Go. Every request carries the same four fields (ledgerStartDate,
 * facilityId, fromDateText, toDateText), and results come back through onFetchListSuccessOfCrates,
 * onFetchListFailed or onError.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.AverageQuantityModel;
import in.dorravel.suprabhat.data.model.CratesReconciliationResponse;
import in.dorravel.suprabhat.data.model.CustomerStatementsResponse;
import in.dorravel.suprabhat.data.model.NewCustomerStatementsModel;
import in.dorravel.suprabhat.data.model.TransactionInvoiceModel;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customui.MonthYearPickerDialog;
import in.dorravel.suprabhat.util.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * View side of a presenter pairing: it asks TransactionsPresenter for data, and the presenter
 * reports back through the TransactionMVPView callbacks in this class.
 */
public class CratesReconciliationActivity extends BaseActivity implements TransactionMVPView {

    @BindView(R.id.cv_trans_securitydeposit)
    CardView cv_Trans_SecurityDeposit;
    @BindView(R.id.tv_closing_balance)
    TextView tv_closing_balance;
    @BindView(R.id.tv_opening_balance)
    TextView tv_opening_balance;
    @BindView(R.id.tv_fromdate)
    TextView tv_fromdate;
    @BindView(R.id.tv_todate)
    TextView tv_todate;
    /**
     * Replaced, not updated, on each successful fetch, so it always wraps the list from the latest
     * response.
     */
    RecyclerAdapterForCratesReconciliation reconciliationAdapter = null;
    /**
     * Filled by activityComponent().inject in onCreate; nothing may touch it before that call.
     */
    @Inject
    TransactionsPresenter presenter;
    @BindView(R.id.rv_statement_details)
    RecyclerView rv_statement_details;
    /**
     * Starts as CommonUtils.getCurrentDate(); the picker and arrows later rebuild it as
     * "01-<MonthName>-<year>". It is the first request argument, and a successful response turns
     * it back into the month label.
     */
    String ledgerStartDate = "";
    /**
     * Month label text derived from ledgerStartDate, both at start-up and after each successful
     * fetch.
     */
    String monthYearText = "";
    /**
     * Taken from the "facility_id" extra; getStringExtra gives null when the extra is absent, and
     * that null is then passed on to the presenter.
     */
    String facilityId = "";
    /**
     * Written only by the month/year picker callback; selectedMonth holds an English month name
     * there.
     */
    String selectedMonth, selectedYear;
    @BindView(R.id.leftarrow)
    ImageView leftarrow;
    @BindView(R.id.rightarrow)
    ImageView rightarrow;
    @BindView(R.id.leftarrow_layout)
    LinearLayout leftarrow_layout;
    @BindView(R.id.rightarrow_layout)
    LinearLayout rightarrow_layout;
    @BindView(R.id.text_datepicker)
    TextView text_datepicker;
    @BindView(R.id.trans_crates_sec_deposit)
    TextView tv_crates_sec_deposit;
    /**
     * Holds the most recent warning from showSnackbar(String, TextView) so that Go can dismiss it;
     * onError and onFetchListFailed build local snackbars that never go into this field.
     */
    Snackbar snackbar;
    @BindView(R.id.rl_fromdate)
    RelativeLayout rl_fromdate;
    @BindView(R.id.rl_todate)
    RelativeLayout rl_todate;
    @BindView(R.id.rl_go)
    RelativeLayout rl_go;
    /**
     * Empty until a date is picked or a warning is dismissed. Because every request sends them, a
     * chosen range is also sent with later month-navigation requests.
     */
    String fromDateText = "", toDateText = "";
    /**
     * Scratch values for the arrow handlers, overwritten on every arrow tap.
     */
    String leftArrowDateText, rightArrowDateText, leftArrowMonth, leftArrowYear, rightArrowMonth, rightArrowYear;
    String[] leftArrowDateParts, rightArrowDateParts;
    /**
     * Cleared at the start of each successful fetch and swapped for the server's list when that
     * list is non-empty.
     */
    List<CratesReconciliationResponse.DayWiseCratesData> dayWiseCratesList = new ArrayList<>();
    /**
     * Set only when Go is tapped, by parsing fromDateText and toDateText with dateFormat.
     */
    Date fromDate=null;
    Date toDate=null;

    @Override
    public boolean providesActivityToolbar() {
        // Returns false; this screen installs its own toolbar from R.id.toolbar in setupToolbar.
        return false;
    }

    /**
     * Runs once from onCreate, after binding. It sets the start date before the first request, so
     * that request covers the current month, and only then sets up theming, the toolbar, the
     * request itself and the deposit card.
     */
    @SuppressLint("ResourceType")
    private void initialize(Bundle savedInstanceState) {

        // The facility id is read from the launching intent, which is kept across recreation.
        facilityId = getIntent().getStringExtra("facility_id");
        ledgerStartDate = CommonUtils.getCurrentDate();
        // Derives the label from the same date string that is sent, so both refer to one month.
        monthYearText = CommonUtils.getMonthYearStrFromDate(ledgerStartDate);
        CommonUtils.getCurrentDateInDate();
        text_datepicker.setText(monthYearText);

        // Theming runs only above API level M, and only when a colour code is stored.
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so the stored
        // code must be a valid colour string.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

            if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty()) {

                ContextThemeWrapper wrapContext = new ContextThemeWrapper(this, Color.parseColor(getAppThemeColorCode()));
                wrapContext.setTheme(Color.parseColor(getAppThemeColorCode()));

                // The calendar vector is inflated with the wrapped context's theme and handed to
                // applyThemeToDrawable.
                applyThemeToDrawable(VectorDrawableCompat.create(getResources(), R.drawable.calendar_icon, wrapContext.getTheme()));

                // Both balance labels take the theme colour, so they match the tinted Go button.
                tv_opening_balance.setTextColor(Color.parseColor(getAppThemeColorCode()));
                tv_closing_balance.setTextColor(Color.parseColor(getAppThemeColorCode()));

                int appPrimaryThemeColor = Color.parseColor(getAppThemeColorCode());
                // In SRC mode the filter colour is drawn in place of the Go background's own
                // colours.
                rl_go.getBackground().setColorFilter(new PorterDuffColorFilter(appPrimaryThemeColor, PorterDuff.Mode.SRC));
            }
        }

        setupToolbar();

        // Sent before the deposit card is filled; the response arrives later through the
        // callbacks, so the two steps do not depend on each other.
        getCustomerCrateLedger();

        // The card appears only when the flag equals "Y" exactly (case matters). If the amount is
        // null or empty, the card is still shown but its text keeps whatever the layout set.
        if (presenter.getEnableITCDashboardDetails() != null && presenter.getEnableITCDashboardDetails().equals("Y")) {
            cv_Trans_SecurityDeposit.setVisibility(View.VISIBLE);
            if (presenter.getSecurityDepositAmount() != null && !presenter.getSecurityDepositAmount().isEmpty()) {
                // A currency code of "Bangladesh", in any case, selects the Bangladesh price
                // prefix; every other value, null included, gets the rupee prefix.
                if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                    tv_crates_sec_deposit.setText(CommonUtils.prefixBangladesPriceSymbol(this, presenter.getSecurityDepositAmount()));
                } else {
                    tv_crates_sec_deposit.setText(CommonUtils.prefixRupeeSymbol(this, presenter.getSecurityDepositAmount()));
                }
            }

        } else {
            cv_Trans_SecurityDeposit.setVisibility(View.GONE);
        }
    }

    /**
     * Stores routerId under the "facility_id" key that initialize reads back into facilityId.
     */
    public static void launchScreen(Activity activity, String routerId, String localityName) {
        Intent intent = new Intent(activity, CratesReconciliationActivity.class);
        intent.putExtra("facility_id", routerId);
        activity.startActivity(intent);
    }

    /**
     * Turns on the up arrow; onOptionsItemSelected handles it by finishing the activity.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.crates_reconciliation);
        }
    }

    /**
     * Opens a date dialog set to today's date. The chosen date is written into dateView, and both
     * fields are then copied into fromDateText/toDateText. Callers pass Boolean literals; a null
     * flag would throw when it is unboxed.
     */
    private void showDialogToPickDate(final TextView dateView, final Boolean isFromDate, final Boolean isToDate) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // DatePicker months start at zero, so one is added: choosing day 5 of the
                        // third month arrives as monthOfYear 2 and is passed on as 5, 3, year.
                        String dateTxt = CommonUtils.getDateInAPIFormat(dayOfMonth, (monthOfYear + 1), year);
                        dateView.setText(dateTxt);
                            // Both branches copy both fields, so picking either date keeps the
                            // pair in step. Go is then shown so the range can be sent; if both
                            // flags are false, nothing is copied.
                            if (isToDate) {
                                fromDateText = tv_fromdate.getText().toString().trim();
                                toDateText = tv_todate.getText().toString().trim();
                                rl_go.setVisibility(View.VISIBLE);
                            } else if (isFromDate) {
                                fromDateText = tv_fromdate.getText().toString().trim();
                                toDateText = tv_todate.getText().toString().trim();
                                rl_go.setVisibility(View.VISIBLE);
                            }



                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Go parses fromDateText and toDateText with this pattern (US month abbreviations). Text in
     * any other shape, an empty string included, ends in the ParseException branch.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);//from date todate format

    /**
     * Opens with the current label text and allows years from 2014 up to the current year. The
     * picked month is sent to the server as the first day of that month.
     */
    private void showMonthYearPicker() {
        final MonthYearPickerDialog pd = new MonthYearPickerDialog(this, "Select Month and Year", text_datepicker.getText().toString());
        pd.setMaxYear(Calendar.getInstance().get(Calendar.YEAR));
        pd.setMinYear(2014);
        pd.setOnSetListener(new MonthYearPickerDialog.OnSet() {
            @Override
            public void onSet(int monthOfYear, int year) {
                // The zero-based index becomes an English month name. For example, monthOfYear 4
                // gives "May", so the label reads "May, <year>" and ledgerStartDate becomes
                // "01-May-<year>". An index outside 0–11 would leave the digit string in place.
                selectedMonth = Integer.toString(monthOfYear);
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
                // The picker writes a comma followed by a space; the left arrow trims that space
                // from the year before using it.
                text_datepicker.setText(selectedMonth + ", " + selectedYear);
                ledgerStartDate = "01" + "-" + selectedMonth + "-" + selectedYear;
                getCustomerCrateLedger();
            }
        });
        pd.show();
    }

    /**
     * Every ledger request goes through here. With no network, BaseActivity's showSnackbar() is
     * shown and no request is made, so the label may already show a month whose data never loaded.
     */
    public void getCustomerCrateLedger() {
        if (isNetworkConnected()) {
            presenter.getCustomerCrateLedger(ledgerStartDate, facilityId, fromDateText, toDateText);
        } else {
            showSnackbar();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.fragment_customer_statements);
        ButterKnife.bind(this);
        presenter.attachView(this);
        initialize(savedInstanceState);
    }

    @Override
    public void onAPICallStarted(int messageIndex) {
        showProgressbar(messageIndex);
    }

    @Override
    public void onError(Throwable e) {
        stopProgressbar();
        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), e.toString(), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Ok", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    @Override
    public void onAPICallStarted() {

    }

    @Override
    public void onFetchListSuccess(CustomerStatementsResponse customerStatementsResponse) {

    }

    @Override
    public void onGetAverageQtySuccess(AverageQuantityModel averageQuantityModel) {

    }

    @Override
    public void onGetAverageQtyFailed(String errorMsg) {

    }

    @Override
    public void onAPISucess() {

    }

    @Override
    public void onGetInvoiceSuccess(TransactionInvoiceModel transactionInvoiceModel) {

    }

    @Override
    public void onGetInvoiceFailed(String errorCode) {

    }

    @Override
    public void onGetCustomerStatementsSuccess(NewCustomerStatementsModel newCustomerStatementsModel) {

    }

    @Override
    public void onGetCustomerStatementsFailed(String errorCode) {

    }

    @Override
    public void onFetchListSuccessOfCrates(CratesReconciliationResponse customerCrateLedgerResponse) {
        stopProgressbar();
        monthYearText = CommonUtils.getMonthYearStrFromDate(ledgerStartDate);
        text_datepicker.setText(monthYearText);
        // Cleared first, so an empty or null server list leaves the adapter with no rows.
        dayWiseCratesList.clear();
        if (customerCrateLedgerResponse != null) {
            // Go is hidden once a response lands; picking a date shows it again.
            rl_go.setVisibility(View.GONE);
            rv_statement_details.setVisibility(View.VISIBLE);
            // A null balance or date keeps the text from the previous response rather than
            // clearing it.
            if (customerCrateLedgerResponse.getOpeningBalance() != null) {
                tv_opening_balance.setText("Opening Balance: " + CommonUtils.convertValueToDouble(customerCrateLedgerResponse.getOpeningBalance()));
            }
            if (customerCrateLedgerResponse.getClosingBalance() != null) {
                tv_closing_balance.setText("Closing Balance: " + CommonUtils.convertValueToDouble(customerCrateLedgerResponse.getClosingBalance()));
            }
            // The server's dates overwrite the fields, but fromDateText and toDateText change only
            // when the user picks or resets a date.
            if (customerCrateLedgerResponse.getFromDate() != null) {
                // The server's from/to dates overwrite the fields, but fromDateText/toDateText
                // change only when the user picks or resets a date.
                tv_fromdate.setText(customerCrateLedgerResponse.getFromDate());
            }
            if (customerCrateLedgerResponse.getToDate() != null) {
                tv_todate.setText(customerCrateLedgerResponse.getToDate());
            }

            if (customerCrateLedgerResponse.getFinalList() != null && !customerCrateLedgerResponse.getFinalList().isEmpty()) {
                // The field now points at the response's own list, so the next clear() empties
                // that list object.
                dayWiseCratesList = customerCrateLedgerResponse.getFinalList();
            }

            // A new layout manager and adapter are built on every success instead of notifying the
            // old adapter.
            LinearLayoutManager mLayoutManagerDelivery = new LinearLayoutManager(this);
            mLayoutManagerDelivery.setReverseLayout(false);
            rv_statement_details.setLayoutManager(mLayoutManagerDelivery);
            reconciliationAdapter = new RecyclerAdapterForCratesReconciliation(this, dayWiseCratesList);
            rv_statement_details.setAdapter(reconciliationAdapter);
        } else {
            // A null response hides the list but leaves the balance and date texts as they were.
            rv_statement_details.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFetchListFailed(String errorCode) {
        // Stops progress and shows the error text until Ok is tapped, again through a local
        // snackbar.
        stopProgressbar();
        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), errorCode.toString(), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Ok", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the toolbar shows only the title and the up arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow closes the screen instead of going to a parent activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One click handler serves all six bound views and dispatches on the view id.
     */
    @OnClick({R.id.text_datepicker, R.id.leftarrow_layout, R.id.rl_fromdate, R.id.rl_todate, R.id.rl_go, R.id.rightarrow_layout})
    public void onClick(View view) {
        String monthText;

        switch (view.getId()) {
            case R.id.rightarrow_layout:
                // The label is split at ",": index 0 must be an exact English month name, and
                // index 1 is the year with spaces removed. Each month moves to the next one. The
                // new label is written as "Month,year" with no space after the comma, and the
                // first of that month goes into ledgerStartDate. A label without a comma throws
                // ArrayIndexOutOfBoundsException.
                rightArrowDateText = text_datepicker.getText().toString();
                rightArrowDateParts = rightArrowDateText.split(",");
                rightArrowMonth = rightArrowDateParts[0];
                rightArrowYear = rightArrowDateParts[1];
                // The match uses equals, so a month part with extra spaces matches no branch and
                // the tap does nothing.
                if (rightArrowMonth.equals("January")) {
                    rightArrowMonth = "February";
                    rightArrowYear = rightArrowYear.replace(" ", "");
                    text_datepicker.setText(rightArrowMonth + "," + rightArrowYear);
                    ledgerStartDate = "01" + "-" + rightArrowMonth + "-" + rightArrowYear;
                    getCustomerCrateLedger();
                } else if (rightArrowMonth.equals("February")) {
                    rightArrowMonth = "March";
                    rightArrowYear = rightArrowYear.replace(" ", "");
                    text_datepicker.setText(rightArrowMonth + "," + rightArrowYear);
                    ledgerStartDate = "01" + "-" + rightArrowMonth + "-" + rightArrowYear;
                    getCustomerCrateLedger();
                } else if (rightArrowMonth.equals("March")) {
                    rightArrowMonth = "April";
                    rightArrowYear = rightArrowYear.replace(" ", "");
                    text_datepicker.setText(rightArrowMonth + "," + rightArrowYear);
                    ledgerStartDate = "01" + "-" + rightArrowMonth + "-" + rightArrowYear;
                    getCustomerCrateLedger();
                } else if (rightArrowMonth.equals("April")) {
                    rightArrowMonth = "May";
                    rightArrowYear = rightArrowYear.replace(" ", "");
                    text_datepicker.setText(rightArrowMonth + "," + rightArrowYear);
                    ledgerStartDate = "01" + "-" + rightArrowMonth + "-" + rightArrowYear;
                    getCustomerCrateLedger();
                } else if (rightArrowMonth.equals("May")) {
                    rightArrowMonth = "June";
                    rightArrowYear = rightArrowYear.replace(" ", "");
                    text_datepicker.setText(rightArrowMonth + "," + rightArrowYear);
                    ledgerStartDate = "01" + "-" + rightArrowMonth + "-" + rightArrowYear;
                    getCustomerCrateLedger();
                } else if (rightArrowMonth.equals("June")) {
                    rightArrowMonth = "July";
                    rightArrowYear = rightArrowYear.replace(" ", "");
                    text_datepicker.setText(rightArrowMonth + "," + rightArrowYear);
                    ledgerStartDate = "01" + "-" + rightArrowMonth + "-" + rightArrowYear;
                    getCustomerCrateLedger();
                } else if (rightArrowMonth.equals("July")) {
                    rightArrowMonth = "August";
                    rightArrowYear = rightArrowYear.replace(" ", "");
                    text_datepicker.setText(rightArrowMonth + "," + rightArrowYear);
                    ledgerStartDate = "01" + "-" + rightArrowMonth + "-" + rightArrowYear;
                    getCustomerCrateLedger();
                } else if (rightArrowMonth.equals("August")) {
                    rightArrowMonth = "September";
                    rightArrowYear = rightArrowYear.replace(" ", "");
                    text_datepicker.setText(rightArrowMonth + "," + rightArrowYear);
                    ledgerStartDate = "01" + "-" + rightArrowMonth + "-" + rightArrowYear;
                    getCustomerCrateLedger();
                } else if (rightArrowMonth.equals("September")) {
                    rightArrowMonth = "October";
                    rightArrowYear = rightArrowYear.replace(" ", "");
                    text_datepicker.setText(rightArrowMonth + "," + rightArrowYear);
                    ledgerStartDate = "01" + "-" + rightArrowMonth + "-" + rightArrowYear;
                    getCustomerCrateLedger();
                } else if (rightArrowMonth.equals("October")) {
                    rightArrowMonth = "November";
                    rightArrowYear = rightArrowYear.replace(" ", "");
                    text_datepicker.setText(rightArrowMonth + "," + rightArrowYear);
                    ledgerStartDate = "01" + "-" + rightArrowMonth + "-" + rightArrowYear;
                    getCustomerCrateLedger();
                } else if (rightArrowMonth.equals("November")) {
                    rightArrowMonth = "December";
                    rightArrowYear = rightArrowYear.replace(" ", "");
                    text_datepicker.setText(rightArrowMonth + "," + rightArrowYear);
                    ledgerStartDate = "01" + "-" + rightArrowMonth + "-" + rightArrowYear;
                    getCustomerCrateLedger();
                } else if (rightArrowMonth.equals("December")) {
                    // December wraps to January of the next year: "December, <y>" becomes
                    // "January,<y+1>", and ledgerStartDate becomes "01-January-<y+1>". A year that
                    // is not a number throws NumberFormatException.
                    rightArrowMonth = "January";
                    monthText = rightArrowYear.replace(" ", "");
                    String monthValue = Integer.toString(Integer.parseInt(monthText) + 1);
                    text_datepicker.setText(rightArrowMonth + "," + monthValue);
                    ledgerStartDate = "01" + "-" + rightArrowMonth + "-" + monthValue;
                    getCustomerCrateLedger();
                }
                break;
            case R.id.leftarrow_layout:
                // Works like the right arrow in reverse. Matching uses contains, so a month part
                // with surrounding spaces still matches.
                leftArrowDateText = text_datepicker.getText().toString();
                leftArrowDateParts = leftArrowDateText.split(",");
                leftArrowMonth = leftArrowDateParts[0];
                leftArrowYear = leftArrowDateParts[1];
                // January wraps to December of the previous year: "January,<y>" becomes
                // "December,<y-1>". The year goes through Integer.parseInt, so it must be digits
                // only once spaces are removed.
                if (leftArrowMonth.contains("January")) {
                    leftArrowMonth = "December";
                    monthText = leftArrowYear.replace(" ", "");
                    String monthValue = Integer.toString(Integer.parseInt(monthText) - 1);
                    text_datepicker.setText(leftArrowMonth + "," + monthValue);
                    ledgerStartDate = "01" + "-" + leftArrowMonth + "-" + monthValue;
                    getCustomerCrateLedger();
                } else if (leftArrowMonth.contains("February")) {
                    // The other months step back within the same year; the year is read from the
                    // label again and trimmed.
                    leftArrowMonth = "January";
                    monthText = text_datepicker.getText().toString();
                    String[] arrSplit = monthText.split(",");
                    String statementmonth = arrSplit[0];
                    // The year is taken from the label again and trimmed of its leading space
                    // before it goes into the label and ledgerStartDate.
                    String statementYear = arrSplit[1].trim();
                    statementmonth = statementmonth.replace(" ", "");
                    text_datepicker.setText(leftArrowMonth + "," + statementYear);
                    ledgerStartDate = "01" + "-" + leftArrowMonth + "-" + statementYear;
                    getCustomerCrateLedger();
                } else if (leftArrowMonth.contains("March")) {
                    leftArrowMonth = "February";
                    monthText = text_datepicker.getText().toString();
                    String[] arrSplit = monthText.split(",");
                    String statementmonth = arrSplit[0];
                    String statementYear = arrSplit[1].trim();
                    statementmonth = statementmonth.replace(" ", "");
                    text_datepicker.setText(leftArrowMonth + "," + statementYear);
                    ledgerStartDate = "01" + "-" + leftArrowMonth + "-" + statementYear;
                    getCustomerCrateLedger();
                } else if (leftArrowMonth.contains("April")) {
                    leftArrowMonth = "March";
                    monthText = text_datepicker.getText().toString();
                    String[] arrSplit = monthText.split(",");
                    String statementmonth = arrSplit[0];
                    String statementYear = arrSplit[1].trim();
                    statementmonth = statementmonth.replace(" ", "");
                    text_datepicker.setText(leftArrowMonth + "," + statementYear);
                    ledgerStartDate = "01" + "-" + leftArrowMonth + "-" + statementYear;
                    getCustomerCrateLedger();
                } else if (leftArrowMonth.contains("May")) {
                    leftArrowMonth = "April";
                    monthText = text_datepicker.getText().toString();
                    String[] arrSplit = monthText.split(",");
                    String statementmonth = arrSplit[0];
                    String statementYear = arrSplit[1].trim();
                    statementmonth = statementmonth.replace(" ", "");
                    text_datepicker.setText(leftArrowMonth + "," + statementYear);
                    ledgerStartDate = "01" + "-" + leftArrowMonth + "-" + statementYear;
                    getCustomerCrateLedger();
                } else if (leftArrowMonth.contains("June")) {
                    leftArrowMonth = "May";
                    monthText = text_datepicker.getText().toString();
                    String[] arrSplit = monthText.split(",");
                    String statementmonth = arrSplit[0];
                    String statementYear = arrSplit[1].trim();
                    statementmonth = statementmonth.replace(" ", "");
                    text_datepicker.setText(leftArrowMonth + "," + statementYear);
                    ledgerStartDate = "01" + "-" + leftArrowMonth + "-" + statementYear;
                    getCustomerCrateLedger();
                } else if (leftArrowMonth.contains("July")) {
                    leftArrowMonth = "June";
                    monthText = text_datepicker.getText().toString();
                    String[] arrSplit = monthText.split(",");
                    String statementmonth = arrSplit[0];
                    String statementYear = arrSplit[1].trim();
                    statementmonth = statementmonth.replace(" ", "");
                    text_datepicker.setText(leftArrowMonth + "," + statementYear);
                    ledgerStartDate = "01" + "-" + leftArrowMonth + "-" + statementYear;
                    getCustomerCrateLedger();
                } else if (leftArrowMonth.contains("August")) {
                    leftArrowMonth = "July";
                    monthText = text_datepicker.getText().toString();
                    String[] arrSplit = monthText.split(",");
                    String statementmonth = arrSplit[0];
                    String statementYear = arrSplit[1].trim();
                    statementmonth = statementmonth.replace(" ", "");
                    text_datepicker.setText(leftArrowMonth + "," + statementYear);
                    ledgerStartDate = "01" + "-" + leftArrowMonth + "-" + statementYear;
                    getCustomerCrateLedger();
                } else if (leftArrowMonth.contains("September")) {
                    leftArrowMonth = "August";
                    monthText = text_datepicker.getText().toString();
                    String[] arrSplit = monthText.split(",");
                    String statementmonth = arrSplit[0];
                    String statementYear = arrSplit[1].trim();
                    statementmonth = statementmonth.replace(" ", "");
                    text_datepicker.setText(leftArrowMonth + "," + statementYear);
                    ledgerStartDate = "01" + "-" + leftArrowMonth + "-" + statementYear;
                    getCustomerCrateLedger();
                } else if (leftArrowMonth.contains("October")) {
                    leftArrowMonth = "September";
                    monthText = text_datepicker.getText().toString();
                    String[] arrSplit = monthText.split(",");
                    String statementmonth = arrSplit[0];
                    String statementYear = arrSplit[1].trim();
                    statementmonth = statementmonth.replace(" ", "");
                    text_datepicker.setText(leftArrowMonth + "," + statementYear);
                    ledgerStartDate = "01" + "-" + leftArrowMonth + "-" + statementYear;
                    getCustomerCrateLedger();
                } else if (leftArrowMonth.contains("November")) {
                    leftArrowMonth = "October";
                    monthText = text_datepicker.getText().toString();
                    String[] arrSplit = monthText.split(",");
                    String statementmonth = arrSplit[0];
                    String statementYear = arrSplit[1].trim();
                    statementmonth = statementmonth.replace(" ", "");
                    text_datepicker.setText(leftArrowMonth + "," + statementYear);
                    ledgerStartDate = "01" + "-" + leftArrowMonth + "-" + statementYear;
                    getCustomerCrateLedger();
                } else if (leftArrowMonth.contains("December")) {
                    leftArrowMonth = "November";
                    monthText = text_datepicker.getText().toString();
                    String[] arrSplit = monthText.split(",");
                    String statementmonth = arrSplit[0];
                    String statementYear = arrSplit[1].trim();
                    statementmonth = statementmonth.replace(" ", "");
                    text_datepicker.setText(leftArrowMonth + "," + statementYear);
                    ledgerStartDate = "01" + "-" + leftArrowMonth + "-" + statementYear;
                    getCustomerCrateLedger();
                }
                break;
            case R.id.text_datepicker:
                // Tapping the month label opens the month/year picker instead of stepping by one
                // month.
                showMonthYearPicker();
                break;
            case R.id.rl_fromdate:
                // The from and to fields share one dialog; the flags say which branch copies the
                // texts.
                showDialogToPickDate(tv_fromdate, true, false);
                break;
            case R.id.rl_todate:
                showDialogToPickDate(tv_todate, false, true);
                break;
            // Go sends a range request only when the to-date is on or after the from-date, with
            // equal dates allowed. A parse failure is logged and reported to the user.
            case R.id.rl_go:
                try {
                    // Clears any earlier range warning before checking the new range.
                    if (snackbar != null) {
                        snackbar.dismiss();
                    }
                    // An empty fromDateText or toDateText, for example before a date is picked,
                    // fails here and goes to the catch branch.
                    fromDate = dateFormat.parse(fromDateText);
                    toDate = dateFormat.parse(toDateText);
                    if (toDate.compareTo(fromDate) >= 0) {
                        getCustomerCrateLedger();
                    } else {
                        // A to-date earlier than the from-date sends nothing and shows a warning
                        // whose Dismiss action resets the from field.
                        showSnackbar("from date should be less than thru date", tv_fromdate);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    // This message lasts LENGTH_LONG and is not kept in the snackbar field.
                    Snackbar.make(findViewById(android.R.id.content), "please select valid from and thru dates", Snackbar.LENGTH_LONG).show();
                }
                break;
        }
    }
    /**
     * Indefinite warning snackbar. Tapping Dismiss resets the given date field to today's date
     * and copies both fields into fromDateText/toDateText.
     */
    public void showSnackbar(String message, final TextView textView) {
        snackbar = Snackbar.make(findViewById(android.R.id.content), message,
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts today's date in the given field, then copies both fields, so the next Go
                // uses today in place of the rejected date. If the to-date is still earlier than
                // today, Go rejects the range again.
                textView.setText(CommonUtils.getCurrentDateInAPIFormat());
                fromDateText = tv_fromdate.getText().toString().trim();
                toDateText = tv_todate.getText().toString().trim();
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }
}
