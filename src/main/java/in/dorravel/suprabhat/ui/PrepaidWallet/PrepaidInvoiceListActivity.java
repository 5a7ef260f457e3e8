/*
 * Shows a customer's prepaid wallet screen, where prepaid transactions are listed for one chosen
 * month and a top-up payment can be started. Launch data arrives as intent extras. onCreate
 * injects and attaches PrepaidInvoicePresenter, then initialize seeds the month filter and asks
 * the presenter for the list through refreshList. The month filter is held twice, and both copies
 * must stay in step: as label text in mFilterDateView, such as "May, 2023", and as mFilterDate,
 * sent to the presenter as "01-May-2023". The arrow buttons and the month picker each rewrite both
 * copies and then reload, and the presenter answers through the PrepaidInvoiceMVPView callbacks.
 */
package in.dorravel.suprabhat.ui.PrepaidWallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.PrepaidListResponse;
import in.dorravel.suprabhat.data.model.PrepaidListTransactionData;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customui.DividerItemDecoration;
import in.dorravel.suprabhat.ui.customui.MonthYearPickerDialog;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.Calendar;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves both as the presenter's MVP view and as the list adapter's row click listener, so
 * PrepaidInvoicePresenter and PrepaidListAdapter both call back into this one instance.
 */
public class PrepaidInvoiceListActivity extends BaseActivity implements
        PrepaidInvoiceMVPView, PrepaidListAdapter.onListItemClickListener {
    /**
     * Class simple name, used as the Timber tag in onCreate and as the tag of the debug log in the
     * month picker callback.
     */
    private static final String TAG = PrepaidInvoiceListActivity.class.getSimpleName();

    /**
     * Returns false because this screen installs its own toolbar from the layout in setupToolbar.
     */
    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    /**
     * Filled by activityComponent().inject in onCreate. It is still null before that call, which
     * is why refreshList checks it before fetching.
     */
    @Inject
    PrepaidInvoicePresenter presenter;

    @BindView(R.id.empty_view)
    TextView mEmptyView;

    /**
     * Readable month name written only by updateFilterView, from the date that CommonUtils parses
     * out of mFilterDate.
     */
    String monthLabel;
    /**
     * Holds the filter label in "Month, Year" form. The arrow handlers parse this text back into a
     * month and a year, so its format is what drives arrow navigation, not mFilterDate.
     */
    @BindView(R.id.text_datepicker)
    TextView mFilterDateView;
    @BindView(R.id.balance_view)
    LinearLayout mBalanceView;
    /**
     * Top-up panel. Only button_add_amount changes its visibility here, and it only ever shows it.
     */
    @BindView(R.id.add_amount_view)
    LinearLayout mAddAmountView;
    /**
     * Amount field, filled either by typing or by the 500 and 1000 preset buttons. Its text is
     * passed as is to the payment screen under "amount".
     */
    @BindView(R.id.amount_edt)
    EditText mAmountInput;

    @BindView(R.id.prepaid_list)
    RecyclerView mListView;

    /**
     * Container around the list. It is hidden when a fetch starts and by showEmptyView, and
     * showListLayout is the only place that toggles it.
     */
    @BindView(R.id.layout_list_container)
    View mRootLayout;

    @BindView(R.id.text_balance)
    TextView mBalance;

    @BindView(R.id.button_add_amount)
    Button mAddAmount;

    @BindView(R.id.button_bg_amount_proceed)
    Button mProceed;

    @BindView(R.id.button_bg_amount1)
    Button mAddAmount1;

    @BindView(R.id.button_bg_amount2)
    Button mAddAmount2;

    /**
     * Date string sent to the presenter. It starts as CommonUtils.getCurrentDate(), and after any
     * arrow or picker change it has the form "01-<Month>-<Year>", for example "01-March-2024".
     */
    private String mFilterDate;

    /**
     * Customer id from the launching intent. It is sent with every list fetch and forwarded to the
     * payment screen as "customerId".
     */
    private String mCustomerId;
    private String mRetailerName;
    /**
     * NEFT account and IFSC from the launching intent, forwarded to the payment screen as
     * "neftAccNum" and "neftIfscCode".
     */
    private String mNeftAccount;
    private String mNeftIfsc;
    /**
     * Created in initialize with a null data list and the presenter's currency symbol code.
     */
    PrepaidListAdapter listAdapter;
    /**
     * Scratch values used by the month picker callback to build the label and the filter date.
     */
    String monthName;
    String yearText;
    /**
     * Scratch values for the arrow handlers. Every click overwrites them from the current label,
     * so nothing carries from one click to the next.
     */
    String[] leftParts;
   String leftMonth;
    String leftYear;
    String leftFilterText;
    String[] rightParts;
    String rightMonth;
    String rightYear;
    String rightFilterText;


    /**
     * Starts this screen. The extra keys used here must match those read in initialize, or the
     * fields there come back null.
     */
    public static void launchScreen(Activity activity, String customerId, String retailerName, String neftAccount, String neftIfsc) {
    Intent intent = new Intent(activity, PrepaidInvoiceListActivity.class);
    intent.putExtra("customer_id", customerId);
    intent.putExtra("retailerName", retailerName);
    intent.putExtra("neftAccount", neftAccount);
    intent.putExtra("neftIfsc", neftIfsc);
    activity.startActivity(intent);
}

    /**
     * Fetches the list for the current mFilterDate and customer. If the presenter is missing or
     * the network check fails, it shows the snackbar and sends no request, and the label may
     * already show the new month.
     */
    private void refreshList() {
        if(presenter == null || !isNetworkConnected_snackbar()) {
            showSnackbar();
            return;
        }

        Log.v( "Dateeeeee", mFilterDate );

        // The presenter's reply arrives later through onAPICallStarted, onFetchListFailed, onError
        // or onFetchListSuccess.
        presenter.getRetailerPrepaidList(mFilterDate, mCustomerId);
    }

    /**
     * Installs the layout's toolbar as the support action bar and enables the Up arrow, which
     * onOptionsItemSelected handles by finishing.
     */
    private void setupToolbar() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_prepaid);
        }
    }

    /**
     * Shows the message in the empty view and hides the list container, so only one of the two is
     * visible.
     */
    private void showEmptyView(String message) {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(message);
        showListLayout(false);
    }

    private void showListLayout(boolean show) {
        mRootLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens a month and year dialog. When the user picks a value, it rewrites both the label and
     * mFilterDate and reloads the list.
     */
    private void showMonthYearPicker() {

        // The dialog is seeded with the current label text, so it opens on the month already
        // shown.
        final MonthYearPickerDialog pd = new MonthYearPickerDialog(this, "Select Month and Year",mFilterDateView.getText().toString());
        // The selectable years run from 2014 up to the current calendar year.
        pd.setMaxYear(Calendar.getInstance().get(Calendar.YEAR));
        pd.setMinYear(2014);
        pd.setOnSetListener(new MonthYearPickerDialog.OnSet() {
            @Override
            public void onSet(int month, int year) {
                // set month
                monthName = Integer.toString(month);
                // Maps the picker's zero-based month index to a full English name, for example 4
                // becomes "May". An index outside 0 to 11 matches no branch and leaves the digits
                // in monthName.
                if(monthName.equals("0")){
                    monthName = "January";
                }else if(monthName.equals("1")){
                    monthName = "February";
                }else if(monthName.equals("2")){
                    monthName = "March";
                }else if(monthName.equals("3")){
                    monthName = "April";
                }else if(monthName.equals("4")){
                    monthName = "May";
                }else if(monthName.equals("5")){
                    monthName = "June";
                }else if(monthName.equals("6")){
                    monthName = "July";
                }else if(monthName.equals("7")){
                    monthName = "August";
                }else if(monthName.equals("8")){
                    monthName = "September";
                }else if(monthName.equals("9")){
                    monthName = "October";
                }else if(monthName.equals("10")){
                    monthName = "November";
                }else if(monthName.equals("11")){
                    monthName = "December";
                }

                // set year
                yearText = Integer.toString(year);

                // For month 4 and year 2023, the label becomes "May, 2023" and mFilterDate becomes
                // "01-May-2023". This keeps the label in the form the arrow handlers split on ",".
                mFilterDateView.setText(monthName +", "+yearText);
                mFilterDate = "01-"+monthName +"-"+yearText ;
                // Reload with the new filter. The log lines after it only record the chosen
                // values.
                refreshList();
                Log.v( "Dateeeeee", mFilterDate );
                Log.d(TAG, "month: " + month + " year: " + year);
            }
        });
        pd.show();
    }

    /**
     * Sets the label from mFilterDate. It does nothing when mFilterDate is null.
     */
    private void updateFilterView() {

        if(null == mFilterDate) {
            return;
        }

        // CommonUtils splits the date into a month and a year pair. The year is cast to Integer,
        // both for the month lookup and for the label text.
        Pair<Integer, ?> single = CommonUtils.getMonthYearAsPair(mFilterDate);
        monthLabel = CommonUtils.getReadableMonth(single.first, (Integer) single.second);
        mFilterDateView.setText(monthLabel + ", " + single.second);

    }

    /**
     * Runs once from onCreate, after injection, view binding and presenter attach. It needs the
     * presenter both for the adapter's currency code and for the first fetch.
     */
    public void initialize(Bundle savedInstanceState) {

        // Intent extras are read from the launching intent, which is kept across recreation. The
        // same fields are later forwarded to the payment screen.
        mCustomerId = getIntent().getStringExtra("customer_id");
        mRetailerName = getIntent().getStringExtra("retailerName");
        mNeftAccount = getIntent().getStringExtra("neftAccount");
        mNeftIfsc = getIntent().getStringExtra("neftIfsc");

        setupToolbar();

        // The adapter starts with no rows, and the divider decoration spaces rows vertically.
        listAdapter = new PrepaidListAdapter(null,this, presenter.getCurrenySymbolCode());

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,LinearLayoutManager.VERTICAL);

        mListView.addItemDecoration(dividerItemDecoration);

        mListView.setAdapter(listAdapter);

        // The filter starts at today's date. updateFilterView must run before any arrow click,
        // because the arrows parse the label it writes.
        mFilterDate = CommonUtils.getCurrentDate();

        updateFilterView();


        // First fetch, for the current month.
        refreshList();
    }

    /**
     * The order matters here. Injection supplies the presenter, setContentView must come before
     * ButterKnife.bind so the bound views exist, and attachView must come before initialize so the
     * first fetch has a view to report to.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_prepaid_list);
        ButterKnife.bind(this);
        Timber.tag(TAG);
        presenter.attachView(this);
        initialize(savedInstanceState);
    }

    /**
     * The Up/Home button closes this screen, and any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the list and shows a loading progress indicator while the fetch runs.
     */
    @Override
    public void onAPICallStarted() {
        showListLayout(false);
        showProgressbar(R.string.dialog_message_loading_prepaid);
    }

    /**
     * Stops the progress indicator, then hands the code and message to the shared failure handling
     * in BaseActivity.
     */
    @Override
    public void onFetchListFailed(int code, String message) {
        stopProgressbar();
        onAPICallFailure(code, message);
    }

    /**
     * Passes the message with code 0 to the same failure handling, without stopping the progress
     * indicator first.
     */
    @Override
    public void onError(String errorMessage) {
        onAPICallFailure(0, errorMessage);
    }

    @Override
    public void onFetchListSuccess(PrepaidListResponse listResponse) {

    }

    @Override
    public void onListItemClicked(PrepaidListTransactionData transactionData) {
    }

    /**
     * Handles every bound control. Each arrow has two ids, the icon and its surrounding layout,
     * and both run the same logic, so a change to one branch has to be copied to its twin.
     */
    @OnClick({R.id.button_add_amount, R.id.button_bg_amount1, R.id.button_bg_amount2, R.id.button_bg_amount_proceed,
            R.id.rightarrow,R.id.rightarrow_layout,R.id.leftarrow,R.id.leftarrow_layout,R.id.text_datepicker})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_add_amount:
                // Reveals the top-up panel. The preset and proceed buttons sit inside this panel.
                mAddAmountView.setVisibility(View.VISIBLE);
                break;
            case R.id.button_bg_amount1:
                // The preset buttons replace the amount field's text with 500 or 1000. They add
                // nothing to what is already there.
                mAmountInput.setText("500");
                break;
            case R.id.button_bg_amount2:
                mAmountInput.setText("1000");
                break;
            case R.id.button_bg_amount_proceed:
                // Opens the payment screen only when the network check passes; otherwise it shows
                // the snackbar.
                if (isNetworkConnected()) {
                    Intent intent = new Intent(this, AtomPaymentActivity.class);
                    // The retailer id from the presenter is sent as both "partyId" and "agentID",
                    // and "isFrom" is the fixed string "1".
                    intent.putExtra("partyId", presenter.getRetailedIdOfCustomer());
                    intent.putExtra("productID", presenter.getAtomProductId());
                    intent.putExtra("isFrom", "1");
                    intent.putExtra("contactnumber", presenter.getUserContactNumber());
                    intent.putExtra("agentID", presenter.getRetailedIdOfCustomer());
                    intent.putExtra("customerId", mCustomerId);
                    intent.putExtra("amount", mAmountInput.getText().toString());
                    intent.putExtra("neftAccNum", mNeftAccount);
                    intent.putExtra("neftIfscCode", mNeftIfsc);
                    startActivity(intent);
                }else{
                    showSnackbar();
                }
                break;
            case R.id.rightarrow:
                // Right arrow moves forward one month, starting from the label text rather than
                // from mFilterDate.
                rightFilterText = mFilterDateView.getText().toString();

                // Splitting "May, 2023" on "," gives "May" and " 2023". The label must contain a
                // comma, or index 1 does not exist.
                rightParts = rightFilterText.split(",");

                rightMonth = rightParts[0];

                // The year keeps its leading space until each branch strips it with replace(" ",
                // "").
                rightYear = rightParts[1];

                // For January to November, the month advances within the same year, for example
                // "May, 2023" becomes "June, 2023" with filter "01-June-2023". A month text that
                // matches none of the twelve names changes nothing and fetches nothing.
                if(rightMonth.equals("January")) {
                    rightMonth = "February";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth+", " + rightYear );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                } else if(rightMonth.equals("February")){
                    rightMonth = "March";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth +", " + rightYear );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("March")){
                    rightMonth = "April";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth +", " + rightYear  );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("April")){
                    rightMonth = "May";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth +  ", " + rightYear   );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("May")){
                    rightMonth = "June";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth + ", " + rightYear   );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("June")){
                    rightMonth = "July";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth +", " + rightYear  );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("July")){
                    rightMonth = "August";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth +", " + rightYear  );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("August")){
                    rightMonth = "September";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth +", " + rightYear   );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("September")){
                    rightMonth = "October";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth +", " + rightYear  );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("October")){
                    rightMonth = "November";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth +", " + rightYear   );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("November")){
                    rightMonth = "December";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth +", " + rightYear   );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("December")){
                    rightMonth = "January";
                    // December rolls into January of the next year: " 2023" is stripped and parsed
                    // to 2023, and 2024 gives "January, 2024" and "01-January-2024".
                    int incrementedLeftYear = Integer.parseInt(rightYear.replace(" ", ""));
                    incrementedLeftYear =incrementedLeftYear+1;
                    String nextYear = Integer.toString(incrementedLeftYear);
                    mFilterDateView.setText(rightMonth +", " + nextYear);
                    mFilterDate="01-"+ rightMonth +"-"+ nextYear;
                    refreshList();

                }

                break;

            // Same as the rightarrow case, so a tap on the surrounding layout moves forward one
            // month just as the icon does.
            case R.id.rightarrow_layout:
                rightFilterText = mFilterDateView.getText().toString();

                rightParts = rightFilterText.split(",");

                rightMonth = rightParts[0];

                rightYear = rightParts[1];

                if(rightMonth.equals("January")) {
                    rightMonth = "February";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth+", " +rightYear  );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                } else if(rightMonth.equals("February")){
                    rightMonth = "March";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth + ", "+rightYear  );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("March")){
                    rightMonth = "April";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth +", " +rightYear  );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("April")){
                    rightMonth = "May";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth +", "+ rightYear   );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("May")){
                    rightMonth = "June";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth +", "+ rightYear  );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("June")){
                    rightMonth = "July";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth +", " + rightYear  );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("July")){
                    rightMonth = "August";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth +", " +rightYear  );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("August")){
                    rightMonth = "September";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth +", " +rightYear  );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("September")){
                    rightMonth = "October";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth +", "+ rightYear  );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("October")){
                    rightMonth = "November";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth +", "+ rightYear   );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("November")){
                    rightMonth = "December";
                    rightYear =rightYear.replace(" ", "") ;
                    mFilterDateView.setText(rightMonth +", "+ rightYear  );
                    mFilterDate="01-"+ rightMonth +"-"+ rightYear;
                    refreshList();

                }else if(rightMonth.equals("December")){
                    rightMonth = "January";
                    // Same December to January rollover as the rightarrow case, adding one to the
                    // parsed year.
                    int incrementedLeftYear = Integer.parseInt(rightYear.replace(" ", ""));
                    incrementedLeftYear =incrementedLeftYear+1;
                    String nextYear = Integer.toString(incrementedLeftYear);
                    mFilterDateView.setText(rightMonth +", " +nextYear  );
                    mFilterDate="01-"+ rightMonth +"-"+ nextYear;
                    refreshList();

                }

                break;

            case R.id.leftarrow:
                // Left arrow moves back one month, again parsing the "Month, Year" label.
                leftFilterText = mFilterDateView.getText().toString();

                leftParts = leftFilterText.split(",");

                leftMonth = leftParts[0];

                leftYear = leftParts[1];

                // January steps back to December of the previous year, for example "January, 2024"
                // becomes "December, 2023" with filter "01-December-2023".
                if(leftMonth.equals("January")){
                    leftMonth = "December";
                    int decrementedLeftYear = Integer.parseInt(leftYear.replace(" ", ""));
                    decrementedLeftYear =decrementedLeftYear-1;
                    String previousYear = Integer.toString(decrementedLeftYear);
                    mFilterDateView.setText(leftMonth +", " + previousYear   );
                    mFilterDate="01-"+ leftMonth +"-"+ previousYear;
                    refreshList();

                }else if(leftMonth.equals("February")){
                    leftMonth = "January";
                    // For February to December, the label is split again and the stripped year is
                    // reused, for example "March, 2024" becomes "February, 2024" and
                    // "01-February-2024".
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("March")){
                    leftMonth = "February";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("April")){
                    leftMonth = "March";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("May")){
                    leftMonth = "April";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("June")){
                    leftMonth = "May";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("July")){
                    leftMonth = "June";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("August")){
                    leftMonth = "July";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("September")){
                    leftMonth = "August";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("October")){
                    leftMonth = "September";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("November")){
                    leftMonth = "October";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("December")){
                    leftMonth = "November";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }

             break;


            // Same as the leftarrow case, so a tap on the surrounding layout moves back one month.
            case R.id.leftarrow_layout:
                leftFilterText = mFilterDateView.getText().toString();

                leftParts = leftFilterText.split(",");

                leftMonth = leftParts[0];

                leftYear = leftParts[1];

                if(leftMonth.equals("January")){
                    leftMonth = "December";
                    // Same January to December rollover as the leftarrow case, subtracting one
                    // from the parsed year.
                    int decrementedLeftYear = Integer.parseInt(leftYear.replace(" ", ""));
                    decrementedLeftYear =decrementedLeftYear-1;
                    String previousYear = Integer.toString(decrementedLeftYear);
                    mFilterDateView.setText(leftMonth +", " + previousYear   );
                    mFilterDate="01-"+ leftMonth +"-"+ previousYear;
                    refreshList();

                }else if(leftMonth.equals("February")){
                    leftMonth = "January";
                    // The year is re-read from the label here, as in the leftarrow branches, so it
                    // stays unchanged for every month but January.
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("March")){
                    leftMonth = "February";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("April")){
                    leftMonth = "March";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("May")){
                    leftMonth = "April";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("June")){
                    leftMonth = "May";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("July")){
                    leftMonth = "June";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("August")){
                    leftMonth = "July";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("September")){
                    leftMonth = "August";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("October")){
                    leftMonth = "September";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("November")){
                    leftMonth = "October";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }else if(leftMonth.equals("December")){
                    leftMonth = "November";
                    String[] textparts = mFilterDateView.getText().toString().split(",");
                    textparts[1] = textparts[1].replace(" ","");
                    mFilterDateView.setText(leftMonth +", "  + textparts[1] );
                    mFilterDate="01-"+ leftMonth +"-"+ textparts[1];
                    refreshList();

                }

                break;

            case R.id.text_datepicker:
                // Tapping the date label opens the month picker, which writes both filter copies
                // itself.
                showMonthYearPicker();
                break;

            default:
                break;
        }
    }
}
