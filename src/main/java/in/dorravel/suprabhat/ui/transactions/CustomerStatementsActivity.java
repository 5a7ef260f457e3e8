/*
 * Shows one customer's ledger statement for a month or for a chosen from/to date range, and lets
 * the user step between months with arrow buttons or a month-year picker. Every change of period
 * ends in getCustomerLedger, which sends apiDate, facilityId, fromDate and toDate together to the
 * injected TransactionsPresenter. The presenter reports back through the TransactionMVPView
 * callbacks, and onFetchListSuccess fills the balances, the range fields and the list. The arrow
 * handlers read the month and year back out of the text in text_datepicker, so that label is the
 * shared state the month navigation runs on. onCreate must inject, bind views and attach the view
 * before initialize makes the first request.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class CustomerStatementsActivity extends BaseActivity implements TransactionMVPView {

    /**
     * Month name and year picked in the month-year dialog; together they build both the label and
     * apiDate.
     */
    String selectedMonthName;
    String selectedYear;

    Snackbar snackbar;

    /**
     * Scratch values for the arrow handlers: the label text, its parts split on the comma, and the
     * month and year taken from them.
     */
    String leftDateText;
    String rightDateText;
    String leftMonth;
    String leftYear;
    String rightMonth;
    String rightYear;

    /**
     * Anchor date sent to the server, as the first day of the shown month (for example
     * "01-March-2023"). Each month change sets it, and onFetchListSuccess rebuilds the label from
     * it.
     */
    String apiDate = "";
    String monthYearLabel = "";

    /**
     * Read from the launch intent and sent unchanged on every ledger request.
     */
    String facilityId = "";
    /**
     * Range strings copied from the two date text views when a date is picked; they stay empty
     * until then and are sent with every request, month changes included.
     */
    String fromDate="";
    String toDate="";
    /**
     * Parsed forms of fromDate and toDate, set only by the Go handler.
     */
    Date fromDateValue = null;
    Date toDateValue = null;
    /**
     * Pattern "MMM dd, yyyy" with Locale.US, so English month abbreviations parse on any device
     * locale; the Go handler uses it to read fromDate and toDate.
     */
    SimpleDateFormat dateFormat;

    String[] leftSplitParts;
    String[] rightSplitParts;

    /**
     * Rows of the current statement; onFetchListSuccess clears it and then points it at the
     * response's list.
     */
    List<CustomerStatementsResponse.DayWiseStatementsData> statementsList = new ArrayList<>();
    RecyclerAdapterForCustomerStatements adapter = null;

    @BindView(R.id.text_datepicker)
    TextView text_datepicker;

    @BindView(R.id.leftarrow)
    ImageView leftarrow;

    @BindView(R.id.rightarrow)
    ImageView rightarrow;

    @BindView(R.id.leftarrow_layout)
    LinearLayout leftarrow_layout;

    @BindView(R.id.rightarrow_layout)
    LinearLayout rightarrow_layout;

    @BindView(R.id.tv_opening_balance)
    TextView tv_opening_balance;

    @BindView(R.id.tv_closing_balance)
    TextView tv_closing_balance;

    @BindView(R.id.rv_statement_details)
    RecyclerView rv_statement_details;

    @BindView(R.id.rl_fromdate)
    RelativeLayout rl_fromdate;

    @BindView(R.id.rl_todate)
    RelativeLayout rl_todate;

    @BindView(R.id.rl_go)
    RelativeLayout rl_go;

    @BindView(R.id.tv_fromdate)
    TextView tv_fromdate;

    @BindView(R.id.tv_todate)
    TextView tv_todate;

    /**
     * Set by the members injector during activityComponent().inject in onCreate; needed by
     * getCustomerLedger.
     */
    @Inject
    TransactionsPresenter presenter;

    /**
     * Reads the facility id from the launch intent, starts on the current month,
     * installs the toolbar and makes the first ledger request. It depends on views and presenter
     * being ready, so onCreate calls it last.
     */
    private void initialize(Bundle savedInstance) {


        facilityId = getIntent().getStringExtra("facility_id");

        dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);

        // Today's date becomes the first anchor and its month-year text the first label.
        apiDate = CommonUtils.getCurrentDate();
        monthYearLabel = CommonUtils.getMonthYearStrFromDate(apiDate);

        CommonUtils.getCurrentDateInDate();

        text_datepicker.setText(monthYearLabel);

        setupToolbar();

        getCustomerLedger();

    }

    /**
     * Starts this screen with the facility id under "facility_id" and isFrom under "isFrom"; only
     * "facility_id" is read in this class.
     */
    public static void launchScreen(Activity activity, String facilityId, String isFrom) {

        Intent intent = new Intent(activity, CustomerStatementsActivity.class);
        intent.putExtra("facility_id", facilityId);
        intent.putExtra("isFrom", isFrom);
        activity.startActivity(intent);

    }

    /**
     * Uses the layout's own toolbar as the action bar, with an up arrow and the statement title;
     * the null check covers a theme that gives no action bar.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.customer_statement);
        }
    }

    /**
     * Opens a date dialog set to today and writes the chosen date into tv. The two Boolean flags
     * pick the branch, but both branches do the same thing: copy both text views into fromDate and
     * toDate and show the Go button, so a request waits for Go.
     */
    private void showDialogToPickDate(TextView tv, Boolean isFromDate, Boolean isToDate) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = null;

            datePickerDialog = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int selectedyear,
                                              int selectedmonth, int selectedday) {
                            // DatePicker months run from 0 to 11, so one is added before
                            // formatting; picking 5 March gives selectedmonth 2, passed as 3.
                            String dateInAPIFormat = CommonUtils.getDateInAPIFormat(selectedday, selectedmonth+ 1 , selectedyear);

                            // The text is later parsed by the Go handler with dateFormat.
                            tv.setText(dateInAPIFormat);
                            if (isToDate) {

                                fromDate = tv_fromdate.getText().toString().trim();
                                toDate = tv_todate.getText().toString().trim();

                                rl_go.setVisibility(View.VISIBLE);
                            }
                            else if (isFromDate){
                                fromDate = tv_fromdate.getText().toString().trim();
                                toDate = tv_todate.getText().toString().trim();

                                rl_go.setVisibility(View.VISIBLE);
                            }


                        }
                    }, year, month, day);

        datePickerDialog.show();
    }

    /**
     * Opens a month-year dialog preset from the current label and limited to years 2014 through
     * the current year. On confirm it writes a new label, sets apiDate to the first of that month
     * and loads the ledger at once.
     */
    private void showMonthYearPicker() {

        MonthYearPickerDialog monthYearPickerDialog = new MonthYearPickerDialog(this, "Select Month and Year", text_datepicker.getText().toString());

        monthYearPickerDialog.setMaxYear((Calendar.getInstance().get(Calendar.YEAR)));
        monthYearPickerDialog.setMinYear(2014);

        monthYearPickerDialog.setOnSetListener(new MonthYearPickerDialog.OnSet() {
            @Override
            public void onSet(int month, int year) {

                // The dialog's month is 0-based and is mapped to an English name through its
                // string form; a value outside 0–11 matches no branch and stays as the digits.
                selectedMonthName = Integer.toString(month);

                if(selectedMonthName.equals("0")) {
                    selectedMonthName = "January";
                }
                else if(selectedMonthName.equals("1")) {
                    selectedMonthName = "February";

                }
                else if(selectedMonthName.equals("2")) {
                    selectedMonthName = "March";
                }
                else if(selectedMonthName.equals("3")) {
                    selectedMonthName = "April";
                }
                else if(selectedMonthName.equals("4")) {
                    selectedMonthName = "May";
                }
                else if(selectedMonthName.equals("5")) {
                    selectedMonthName = "June";

                }
                else if(selectedMonthName.equals("6")) {
                    selectedMonthName = "July";
                }
                else if(selectedMonthName.equals("7")) {
                    selectedMonthName = "August";
                }
                else if(selectedMonthName.equals("8")) {
                    selectedMonthName = "September";
                }
                else if(selectedMonthName.equals("9")) {
                    selectedMonthName = "October";
                }
                else if(selectedMonthName.equals("10")) {
                    selectedMonthName = "November";
                }
                else if(selectedMonthName.equals("11")) {
                    selectedMonthName = "December";
                }
                selectedYear = Integer.toString(year);

                // Label format is "Month, Year" with a space after the comma, for example onSet(2,
                // 2023) gives "March, 2023"; the arrow handlers split this text on the comma.
                text_datepicker.setText(selectedMonthName+", "+selectedYear);

                // Example: "01-March-2023".
                apiDate = "01"+"-"+selectedMonthName+"-"+selectedYear;

                getCustomerLedger();

            }
        });

        monthYearPickerDialog.show();
    }

    /**
     * Single entry point for loading the ledger. With a connection it passes the current apiDate,
     * facilityId, fromDate and toDate to the presenter; offline it only shows a snackbar and no
     * request is made.
     */
    public void getCustomerLedger() {

        if(isNetworkConnected()) {

            presenter.getCustomerLedger(apiDate, facilityId, fromDate, toDate);
        } else {

            showSnackbar();
        }
    }

    /**
     * Returns false; this screen installs its own toolbar in setupToolbar.
     */
    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    /**
     * One handler for all clickable views, bound by ButterKnife; the switch chooses the action by
     * view id.
     */
    @OnClick({R.id.leftarrow_layout, R.id.rightarrow_layout, R.id.text_datepicker, R.id.rl_fromdate, R.id.rl_go, R.id.rl_todate})
    public void onClick(View view) {


        switch (view.getId()) {


            case R.id.leftarrow_layout:

                // Step back one month
                leftDateText = text_datepicker.getText().toString();
                // The label must contain a comma, or reading index 1 throws; part 0 is the month
                // and part 1 the year text with any leading space.
                leftSplitParts = leftDateText.split(",");
                leftMonth = leftSplitParts[0];
                leftYear = leftSplitParts[1];

                // Months are matched by substring; each branch writes the previous month's label,
                // sets apiDate to its first day and reloads.
                if (leftMonth.contains("January")) {

                    // Only January changes the year: "January,2024" becomes "December,2023" with
                    // apiDate "01-December-2023". The space is removed before parsing, since
                    // parseInt would fail on " 2024".
                    leftMonth = "December";
                    Integer cvtYear = Integer.parseInt(leftYear.replace(" ", ""))-1;
                    leftYear = Integer.toString(cvtYear);
                    text_datepicker.setText(leftMonth + "," + leftYear);
                    apiDate = "01" + "-" + leftMonth + "-" + leftYear;

                    getCustomerLedger();

                }

                else if (leftMonth.contains("February")) {


                    leftMonth = "January";
                    // For every month except January the year text from the split is reused with
                    // its spaces removed.
                    leftSplitParts = text_datepicker.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    text_datepicker.setText(leftMonth+","+leftSplitParts[1]);
                    apiDate = "01"+"-"+leftMonth+"-"+leftSplitParts[1];

                    getCustomerLedger();



                }
                else if (leftMonth.contains("March")) {


                    leftMonth = "February";
                    leftSplitParts = text_datepicker.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    text_datepicker.setText(leftMonth+","+leftSplitParts[1]);
                    apiDate = "01"+"-"+leftMonth+"-"+leftSplitParts[1];

                    getCustomerLedger();



                }
                else if (leftMonth.contains("April")) {



                    leftMonth = "March";
                    leftSplitParts = text_datepicker.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    text_datepicker.setText(leftMonth+","+leftSplitParts[1]);
                    apiDate = "01"+"-"+leftMonth+"-"+leftSplitParts[1];

                    getCustomerLedger();


                }
                else if (leftMonth.contains("May")) {



                    leftMonth = "April";
                    leftSplitParts = text_datepicker.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    text_datepicker.setText(leftMonth+","+leftSplitParts[1]);
                    apiDate = "01"+"-"+leftMonth+"-"+leftSplitParts[1];

                    getCustomerLedger();


                }
                else if (leftMonth.contains("June")) {



                    leftMonth = "May";
                    leftSplitParts = text_datepicker.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    text_datepicker.setText(leftMonth+","+leftSplitParts[1]);
                    apiDate = "01"+"-"+leftMonth+"-"+leftSplitParts[1];

                    getCustomerLedger();


                }
                else if (leftMonth.contains("July")) {



                    leftMonth = "June";
                    leftSplitParts = text_datepicker.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    text_datepicker.setText(leftMonth+","+leftSplitParts[1]);
                    apiDate = "01"+"-"+leftMonth+"-"+leftSplitParts[1];

                    getCustomerLedger();

                }
                else if (leftMonth.contains("August")) {



                    leftMonth = "July";
                    leftSplitParts = text_datepicker.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    text_datepicker.setText(leftMonth+","+leftSplitParts[1]);
                    apiDate = "01"+"-"+leftMonth+"-"+leftSplitParts[1];

                    getCustomerLedger();


                }
                else if (leftMonth.contains("September")) {



                    leftMonth = "August";
                    leftSplitParts = text_datepicker.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    text_datepicker.setText(leftMonth+","+leftSplitParts[1]);
                    apiDate = "01"+"-"+leftMonth+"-"+leftSplitParts[1];

                    getCustomerLedger();


                }
                else if (leftMonth.contains("October")) {



                    leftMonth = "September";
                    leftSplitParts = text_datepicker.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    text_datepicker.setText(leftMonth+","+leftSplitParts[1]);
                    apiDate = "01"+"-"+leftMonth+"-"+leftSplitParts[1];

                    getCustomerLedger();


                }
                else if (leftMonth.contains("November")) {



                    leftMonth = "October";
                    leftSplitParts = text_datepicker.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    text_datepicker.setText(leftMonth+","+leftSplitParts[1]);
                    apiDate = "01"+"-"+leftMonth+"-"+leftSplitParts[1];

                    getCustomerLedger();


                }
                else if (leftMonth.contains("December")) {



                    leftMonth = "November";
                    leftSplitParts = text_datepicker.getText().toString().split(",");
                    leftSplitParts[1] = leftSplitParts[1].replace(" ", "");
                    text_datepicker.setText(leftMonth+","+leftSplitParts[1]);
                    apiDate = "01"+"-"+leftMonth+"-"+leftSplitParts[1];

                    getCustomerLedger();


                }




                break;

            case R.id.rightarrow_layout:

                // Step forward one month
                rightDateText = text_datepicker.getText().toString();

                // Same comma precondition as the left arrow. Months are matched exactly, so a
                // month part with extra spaces matches no branch and nothing happens.
                rightSplitParts = rightDateText.split(",");
                rightMonth = rightSplitParts[0];
                rightYear = rightSplitParts[1];
if (rightMonth.equals("January")) {

    rightMonth = "February";
    // Spaces are removed from the year, so "March, 2023" becomes "April,2023" with apiDate
    // "01-April-2023".
    rightYear = rightYear.replace(" ", "");
    text_datepicker.setText(rightMonth + "," + rightYear);
    apiDate = "01" + "-" + rightMonth + "-" + rightYear;

    getCustomerLedger();

}
else if (rightMonth.equals("February")) {

    rightMonth = "March";
    rightYear = rightYear.replace(" ", "");
    text_datepicker.setText(rightMonth + "," + rightYear);
    apiDate = "01" + "-" + rightMonth + "-" + rightYear;

    getCustomerLedger();

}
else if (rightMonth.equals("March")) {

    rightMonth = "April";
    rightYear = rightYear.replace(" ", "");
    text_datepicker.setText(rightMonth + "," + rightYear);
    apiDate = "01" + "-" + rightMonth + "-" + rightYear;

    getCustomerLedger();

}
else if (rightMonth.equals("April")) {

    rightMonth = "May";
    rightYear = rightYear.replace(" ", "");
    text_datepicker.setText(rightMonth + "," + rightYear);
    apiDate = "01" + "-" + rightMonth + "-" + rightYear;

    getCustomerLedger();

}
else if (rightMonth.equals("May")) {

    rightMonth = "June";
    rightYear = rightYear.replace(" ", "");
    text_datepicker.setText(rightMonth + "," + rightYear);
    apiDate = "01" + "-" + rightMonth + "-" + rightYear;

    getCustomerLedger();

}
else if (rightMonth.equals("June")) {

    rightMonth = "July";
    rightYear = rightYear.replace(" ", "");
    text_datepicker.setText(rightMonth + "," + rightYear);
    apiDate = "01" + "-" + rightMonth + "-" + rightYear;

    getCustomerLedger();

}
else if (rightMonth.equals("July")) {

    rightMonth = "August";
    rightYear = rightYear.replace(" ", "");
    text_datepicker.setText(rightMonth + "," + rightYear);
    apiDate = "01" + "-" + rightMonth + "-" + rightYear;

    getCustomerLedger();

}
else if (rightMonth.equals("August")) {

    rightMonth = "September";
    rightYear = rightYear.replace(" ", "");
    text_datepicker.setText(rightMonth + "," + rightYear);
    apiDate = "01" + "-" + rightMonth + "-" + rightYear;

    getCustomerLedger();

}
else if (rightMonth.equals("September")) {

    rightMonth = "October";
    rightYear = rightYear.replace(" ", "");
    text_datepicker.setText(rightMonth + "," + rightYear);
    apiDate = "01" + "-" + rightMonth + "-" + rightYear;

    getCustomerLedger();

}
else if (rightMonth.equals("October")) {

    rightMonth = "November";
    rightYear = rightYear.replace(" ", "");
    text_datepicker.setText(rightMonth + "," + rightYear);
    apiDate = "01" + "-" + rightMonth + "-" + rightYear;

    getCustomerLedger();

}
else if (rightMonth.equals("November")) {

    rightMonth = "December";
    rightYear = rightYear.replace(" ", "");
    text_datepicker.setText(rightMonth + "," + rightYear);
    apiDate = "01" + "-" + rightMonth + "-" + rightYear;

    getCustomerLedger();

}
else if (rightMonth.equals("December")) {

    // Only December changes the year: "December, 2023" becomes "January,2024" with apiDate
    // "01-January-2024".
    rightMonth = "January";
    Integer cvtYear = Integer.parseInt(rightYear.replace(" ", ""))+1;
    rightYear = Integer.toString(cvtYear);
    text_datepicker.setText(rightMonth + "," + rightYear);
    apiDate = "01" + "-" + rightMonth + "-" + rightYear;

    getCustomerLedger();

}

                break;

            case R.id.text_datepicker:

                showMonthYearPicker();

                break;

            case R.id.rl_fromdate:

                showDialogToPickDate(tv_fromdate, Boolean.TRUE, Boolean.FALSE);

                break;

            // Parses the two range strings and requests the ledger only when the end date is on or
            // after the start date; equal dates pass. If a string cannot be parsed, including the
            // empty start value before any pick, the exception is printed and reported to the
            // user.
            case R.id.rl_go:

                try {
                    fromDateValue = dateFormat.parse(fromDate);
                    toDateValue = dateFormat.parse(toDate);
                    fromDateValue.getDate();
                    toDateValue.getDate();

                    // compareTo gives a negative result only when toDate is before fromDate.
                    int comparison = toDateValue.compareTo(fromDateValue);
                    if (comparison >= 0) {
                        getCustomerLedger();
                    }
                    else {
                        // The snackbar's Dismiss action resets the from-date view to today.
                        showSnackbar("from date should be less than thru date", tv_fromdate);
                        break;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    Snackbar.make(findViewById(android.R.id.content), "please select valid from and thru dates", Snackbar.LENGTH_LONG).show();
                }



                break;

            case R.id.rl_todate:

                showDialogToPickDate(tv_todate, Boolean.FALSE, Boolean.TRUE);

                break;

        }

    }

    /**
     * The order matters: injection supplies the presenter, setContentView must come before
     * ButterKnife.bind, and attachView must come before initialize, whose first request triggers
     * view callbacks.
     */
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
    public void onAPISucess() {

    }

    /**
     * Shows the progress bar for a request; onFetchListSuccess, onFetchListFailed and onError stop
     * it.
     */
    @Override
    public void onAPICallStarted(int callId) {

        showProgressbar(callId);
    }

    @Override
    public void onAPICallStarted() {

    }

    /**
     * Shows the exception text in a snackbar that stays until the user taps Ok.
     */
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

    /**
     * Rebuilds the label from apiDate, hides Go, and fills balances, range fields and list from a
     * non-null response. A null balance or date leaves the earlier text in place. An empty or null
     * list hides the recycler. Each success creates a new layout manager and adapter over the
     * response's list.
     */
    @Override
    public void onFetchListSuccess(CustomerStatementsResponse response) {

        stopProgressbar();

        monthYearLabel = CommonUtils.getMonthYearStrFromDate(apiDate);

        text_datepicker.setText(monthYearLabel);


        statementsList.clear();

        if (response != null) {

            rl_go.setVisibility(View.GONE);

            if (response.getOpeningBalance() !=null) {

                // Balances are shown after rounding to two decimals, for example "Opening Balance:
                // 1234.57".
                tv_opening_balance.setText("Opening Balance: " +CommonUtils.convertValueToDouble(response.getOpeningBalance()));
            }
            if (response.getClosingBalance() !=null) {

                tv_closing_balance.setText("Closing Balance: " +CommonUtils.convertValueToDouble(response.getClosingBalance()));
            }
            if (response.getFromDate() !=null) {

                // The server's range dates replace the text views, but fromDate and toDate keep
                // the values from the last pick.
                tv_fromdate.setText(response.getFromDate());
            }
            if (response.getToDate() !=null) {

                tv_todate.setText(response.getToDate());
            }


            if (response.getFinalList() != null && !response.getFinalList().isEmpty()) {

                rv_statement_details.setVisibility(View.VISIBLE);

                statementsList = response.getFinalList();

                LinearLayoutManager linearLayoutmanager = new LinearLayoutManager(CustomerStatementsActivity.this);
                linearLayoutmanager.setReverseLayout(false);
                rv_statement_details.setLayoutManager(linearLayoutmanager);
                adapter = new RecyclerAdapterForCustomerStatements(CustomerStatementsActivity.this,statementsList);
                rv_statement_details.setAdapter(adapter);
            } else {

                rv_statement_details.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Shows the server's message in a snackbar that stays until the user taps Ok.
     */
    @Override
    public void onFetchListFailed(String errorMessage) {

        stopProgressbar();

        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), errorMessage.toString(), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Ok", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.show();

    }

    @Override
    public void onGetAverageQtySuccess(AverageQuantityModel averageQuantityModel) {

    }

    @Override
    public void onGetAverageQtyFailed(String errorMessage) {

    }

    @Override
    public void onGetInvoiceSuccess(TransactionInvoiceModel transactionInvoiceModel) {

    }

    @Override
    public void onGetInvoiceFailed(String message) {

    }

    @Override
    public void onFetchListSuccessOfCrates(CratesReconciliationResponse response) {

    }

    /**
     * Returns true without inflating any menu, so only the toolbar's up arrow is active.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * The up arrow closes this screen; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Shows a snackbar that stays until dismissed. Dismiss resets the given text view to today's
     * date in API format and copies both fields into fromDate/toDate before closing. The
     * snackbar is kept in a field so the listener can dismiss it.
     */
    public void showSnackbar(String msg, TextView text) {

        snackbar = Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text.setText(CommonUtils.getCurrentDateInAPIFormat());
                fromDate = tv_fromdate.getText().toString().trim();
                toDate = tv_todate.getText().toString().trim();
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    @Override
    public void onGetCustomerStatementsSuccess(NewCustomerStatementsModel newCustomerStatementsModel) {

    }

    @Override
    public void onGetCustomerStatementsFailed(String message) {

    }

}
