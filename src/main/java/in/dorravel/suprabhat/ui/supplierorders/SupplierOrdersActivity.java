/*
 * Shows one supplier's orders for a single month and lets the user move that month with a picker
 * dialog or with previous and next arrows. After setup, each change of month ends in refreshList,
 * which asks SupplierOrdersPresenter for the orders of supplierId on queryDate. The presenter
 * answers through the SupplierOrdersMVPView callbacks, which switch between a progress state, the
 * order list and an empty message. Two pieces of state must stay in step: the queryDate string
 * sent to the presenter, and the "Month, Year" text in mFilterDateView. The arrow handlers read
 * the month back from that text, so anything that writes it must keep that shape.
 */
package in.dorravel.suprabhat.ui.supplierorders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.LedgerDetail;
import in.dorravel.suprabhat.data.model.SupplierOrdersListResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customui.DividerItemDecoration;
import in.dorravel.suprabhat.ui.customui.MonthYearPickerDialog;
import in.dorravel.suprabhat.ui.ledgers.LedgerListAdapter;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Is the MVP view for SupplierOrdersPresenter and also a LedgerListAdapter item-click listener.
 * The presenter is injected in onCreate and attached there before any request is made.
 */
public class SupplierOrdersActivity extends BaseActivity implements SupplierOrdersMVPView, LedgerListAdapter.onListItemClickListener {
    /**
     * Wraps the order list; showListLayout toggles it so the list, the empty message and the
     * progress state are not shown together.
     */
    @BindView(R.id.layout_list_container)
    View mRootLayout;

    @BindView(R.id.order_list)
    RecyclerView mListView;

    /**
     * Holds the "no orders" message built in onFetchListSuccess when the fetched list is null or
     * empty.
     */
    @BindView(R.id.empty_view)
    TextView mEmptyView;

    /**
     * Created in initialize with a null list and the presenter's currency symbol code; rows arrive
     * later through updateList in onFetchListSuccess.
     */
    SupplierOrdersAdapter adapter;

    @Inject
    SupplierOrdersPresenter presenter;

    /**
     * Date sent with each request. It starts as CommonUtils.getCurrentDate() and is then rebuilt
     * as "01-<MonthName>-<Year>" by the picker and arrow handlers, e.g. "01-March-2023".
     */
    String queryDate;
    /**
     * Read from the "supplier_id" intent extra in initialize and passed unchanged to every
     * presenter request.
     */
    String supplierId;

    /**
     * Shows the selected month as "Month, Year". It is also the source the arrow handlers parse,
     * so it carries state, not only display.
     */
    @BindView(R.id.text_datepicker)
    TextView mFilterDateView;

    @BindView(R.id.leftarrow)
    ImageView mLeftArrow;
    @BindView(R.id.rightarrow)
    ImageView mRightArrow;

    /**
     * Scratch fields for the arrow handlers and updateFilterView; each click overwrites them from
     * the current filter text, so they hold no value between clicks.
     */
    String readableMonth, leftFilterText, rightFilterText;
    String monthName;
    String leftMonth;
    String leftYear;
    String rightMonth;
    String rightYear;
    /**
     * Set by the picker callback to the chosen year as a string and used to build both the filter
     * text and queryDate.
     */
    String year;
    String[] leftParts;
    String[] rightParts;


    /**
     * Tag given to Timber in onCreate and used by the picker's debug log.
     */
    private static final String TAG = "SupplierOrdersActivity";

    /**
     * Starts this screen for one supplier. The "supplier_id" key must match the one initialize
     * reads, or the screen shows its "not found" toast and finishes.
     */
    public static void launchScreen(Activity activity, String supplierId) {
        Intent intent = new Intent(activity, SupplierOrdersActivity.class);
        intent.putExtra("supplier_id", supplierId);
        activity.startActivity(intent);
    }

    /**
     * Order matters here: injection must come before the presenter is used, setContentView before
     * ButterKnife binds views, and attachView before initialize. initialize reads the currency
     * code from the presenter and may already send the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_supplier_orders);
        ButterKnife.bind(this);
        Timber.tag(TAG);
        presenter.attachView(this);
        initialize();
    }

    /**
     * Shows the message and hides the list container, so only the message is visible.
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
     * Sends a request only when a presenter exists and isNetworkConnected_snackbar() returns true;
     * otherwise it shows the base snackbar and sends nothing. Results arrive later through
     * onAPICallStarted and onFetchListSuccess, onFetchListFailed or onError.
     */
    private void refreshList() {
        if (presenter != null && isNetworkConnected_snackbar()) {
            presenter.getOrdersForSupplierDashboard(supplierId, queryDate);
        } else {
            showSnackbar();
        }
    }

    /**
     * Sets up the screen and sends the first request. It reads the supplier id, builds the adapter
     * and divider, sets queryDate to today, writes the filter text from queryDate, and then loads
     * the list.
     */
    public void initialize() {
        setupToolbar();
        supplierId = getIntent().getStringExtra("supplier_id");
        // Without an id there is nothing to query, so the user is told and the activity is asked
        // to finish.
        if (supplierId == null) {
            ToastUtil.showToast(SupplierOrdersActivity.this, "Supplier Id not found.");
            finish();
        }
        // The adapter starts empty (null list) and gets its currency code once here;
        // onFetchListSuccess fills it later.
        adapter = new SupplierOrdersAdapter(SupplierOrdersActivity.this, null, presenter.getCurrenySymbolCode());
        mListView.addItemDecoration(new DividerItemDecoration(SupplierOrdersActivity.this, 1));
        mListView.setAdapter(adapter);
        // updateFilterView must run after queryDate is set, because it returns early when
        // queryDate is null and leaves the filter text blank.
        queryDate = CommonUtils.getCurrentDate();
        updateFilterView();
        refreshList();
    }

    /**
     * Uses the layout's own toolbar as the action bar and enables the up arrow, which
     * onOptionsItemSelected handles as android.R.id.home.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_orders);
        }
    }

    /**
     * Opens a month/year dialog, seeded with the current filter text and limited to the years from
     * 2014 to the current calendar year. On confirm it writes a new filter text and queryDate and
     * reloads the list.
     */
    private void showMonthYearPicker() {
        final MonthYearPickerDialog dialog = new MonthYearPickerDialog(this, "Select Month and Year", mFilterDateView.getText().toString());

        int minYear = 2014;
        dialog.setMaxYear(Calendar.getInstance().get(Calendar.YEAR));
        dialog.setMinYear(minYear);
        // The callback receives a zero-based month index and maps it to a full English month name
        // by comparing its string form. For month 2 and year 2023, the filter becomes "March,
        // 2023", queryDate becomes "01-March-2023", and a request follows.
        dialog.setOnSetListener(new MonthYearPickerDialog.OnSet() {
            @Override
            public void onSet(int month, int year) {
                monthName = Integer.toString(month);
                // The chain covers indexes 0 through 11. Any other value leaves monthName holding
                // the number's own digits.
                if (monthName.equals("0")) {
                    monthName = "January";
                } else if (monthName.equals("1")) {
                    monthName = "February";
                } else if (monthName.equals("2")) {
                    monthName = "March";
                } else if (monthName.equals("3")) {
                    monthName = "April";
                } else if (monthName.equals("4")) {
                    monthName = "May";
                } else if (monthName.equals("5")) {
                    monthName = "June";
                } else if (monthName.equals("6")) {
                    monthName = "July";
                } else if (monthName.equals("7")) {
                    monthName = "August";
                } else if (monthName.equals("8")) {
                    monthName = "September";
                } else if (monthName.equals("9")) {
                    monthName = "October";
                } else if (monthName.equals("10")) {
                    monthName = "November";
                } else if (monthName.equals("11")) {
                    monthName = "December";
                }
                // Qualified with the outer class because the callback's parameter is also named
                // year; this writes the activity field, not the parameter.
                SupplierOrdersActivity.this.year = Integer.toString(year);
                mFilterDateView.setText(monthName + ", " + SupplierOrdersActivity.this.year);
                // queryDate is rebuilt before refreshList, because refreshList sends the current
                // field value to the presenter.
                queryDate = "01-" + monthName + "-" + SupplierOrdersActivity.this.year;
                refreshList();
                Log.v("Dateeeeee", queryDate);
                Log.d(TAG, "month: " + month + " year: " + year);
            }
        });
        dialog.show();
    }

    /**
     * Called by the presenter when a request begins. The list container is hidden and the base
     * progress indicator is shown, using the request flags the presenter passes.
     */
    @Override
    public void onAPICallStarted(int requestFlags) {
        showListLayout(false);
        showProgressbar(requestFlags);
    }

    /**
     * Stops the progress indicator, then shows either the empty message or the rows.
     * updateFilterView rewrites the filter text from queryDate, so the label matches the month
     * that was actually queried.
     */
    @Override
    public void onFetchListSuccess(SupplierOrdersListResponse responseData) {
        stopProgressbar();
        List list = responseData.getOrderDetailList();
        // The month string fills the error_message_no_orders format, so an empty result names the
        // month that was searched.
        String month = CommonUtils.getMonthStringFromDate(queryDate);
        updateFilterView();
        if (list == null || list.isEmpty()) {
            showEmptyView(String.format(getString(R.string.error_message_no_orders), month));
        } else {
            // Hides the empty message left from an earlier empty result before the list container
            // is shown again.
            mEmptyView.setVisibility(View.GONE);
            showListLayout(true);
            adapter.updateList(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes failure handling to BaseActivity.onAPICallFailure with the presenter's flags and
     * message, then logs the message at info level.
     */
    @Override
    public void onFetchListFailed(int requestFlags, String errorMessage) {
        onAPICallFailure(requestFlags, errorMessage);
        Timber.i("onFetchListFailed : " + errorMessage);
    }

    /**
     * Passes the throwable to BaseActivity.onAPICallError and logs it with its stack trace.
     */
    @Override
    public void onError(Throwable e) {
        onAPICallError(e);
        Timber.e(e, "onError");
    }

    /**
     * Detaches the view so presenter callbacks that arrive after destruction do not reach this
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.detachView();
    }

    /**
     * Returns true to BaseActivity; the toolbar itself is set up in setupToolbar.
     */
    @Override
    public boolean providesActivityToolbar() {
        return true;
    }


    /**
     * The up arrow closes this screen with finish(); every other item goes to the superclass.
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

    @Override
    public void onListItemClicked(LedgerDetail detail) {

    }

    /**
     * Rebuilds the "Month, Year" label from queryDate. CommonUtils.getMonthYearAsPair splits it
     * into month and year, and CommonUtils.getReadableMonth gives the month text. It does nothing
     * while queryDate is null.
     */
    private void updateFilterView() {
        if (queryDate == null) return;
        Pair pair = CommonUtils.getMonthYearAsPair(queryDate);
        readableMonth = CommonUtils.getReadableMonth((Integer) pair.first, (Integer) pair.second);
        mFilterDateView.setText(readableMonth + ", " + pair.second);
    }

    /**
     * Handles the date label, the two arrow icons and the two arrow layouts. The icon and its
     * layout on each side run the same month-stepping logic, so either tap target moves the month
     * the same way.
     */
    @OnClick({R.id.leftarrow, R.id.rightarrow, R.id.text_datepicker, R.id.leftarrow_layout, R.id.rightarrow_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_datepicker:
                showMonthYearPicker();
                break;

            // Steps back one month. The filter text is split on the comma: part 0 is the month
            // name and part 1 is the year with its leading space. The handler expects the "Month,
            // Year" shape and a month name that matches one of the twelve full English names
            // below.
            case R.id.leftarrow:
                leftFilterText = mFilterDateView.getText().toString();
                leftParts = leftFilterText.split(",");
                leftMonth = leftParts[0];
                leftYear = leftParts[1];
                // January wraps to December of the year before. The space is stripped before
                // parsing, because part 1 starts with one. For "January, 2024", the filter becomes
                // "December, 2023" and queryDate becomes "01-December-2023".
                if (leftMonth.equals("January")) {
                    leftMonth = "December";
                    int yearleft2 = Integer.parseInt(leftYear.replace(" ", "")) - 1;
                    String previousYear = Integer.toString(yearleft2);

                    mFilterDateView.setText(leftMonth + ", " + previousYear);
                    queryDate = "01-" + leftMonth + "-" + previousYear;
                    refreshList();
                } else if (leftMonth.equals("February")) {
                    leftMonth = "January";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("March")) {
                    leftMonth = "February";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("April")) {
                    leftMonth = "March";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("May")) {
                    leftMonth = "April";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("June")) {
                    leftMonth = "May";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("July")) {
                    leftMonth = "June";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("August")) {
                    leftMonth = "July";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("September")) {
                    leftMonth = "August";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("October")) {
                    leftMonth = "September";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("November")) {
                    leftMonth = "October";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("December")) {
                    leftMonth = "November";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                }
                break;

            // Steps forward one month, using the same split of the filter text as the left arrow.
            // Here rightYear is trimmed in place, and only December changes the year.
            case R.id.rightarrow:
                rightFilterText = mFilterDateView.getText().toString();
                rightParts = rightFilterText.split(",");
                rightMonth = rightParts[0];
                rightYear = rightParts[1];
                // January to November move to the next month in the same year. For "January,
                // 2024", the filter becomes "February, 2024" and queryDate becomes
                // "01-February-2024".
                if (rightMonth.equals("January")) {
                    rightMonth = "February";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("February")) {
                    rightMonth = "March";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("March")) {
                    rightMonth = "April";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("April")) {
                    rightMonth = "May";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("May")) {
                    rightMonth = "June";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("June")) {
                    rightMonth = "July";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("July")) {
                    rightMonth = "August";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("August")) {
                    rightMonth = "September";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("September")) {
                    rightMonth = "October";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("October")) {
                    rightMonth = "November";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("November")) {
                    rightMonth = "December";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("December")) {
                    rightMonth = "January";
                    int year2 = Integer.parseInt(rightYear.replace(" ", "")) + 1;
                    String nextYear = Integer.toString(year2);

                    mFilterDateView.setText(rightMonth + ", " + nextYear);
                    queryDate = "01-" + rightMonth + "-" + nextYear;
                    refreshList();
                }
                break;

            // Same month-back steps as the left arrow icon, so a tap on the wider layout around
            // the icon moves the month too.
            case R.id.leftarrow_layout:

                leftFilterText = mFilterDateView.getText().toString();
                leftParts = leftFilterText.split(",");
                leftMonth = leftParts[0];
                leftYear = leftParts[1];
                // January again rolls back a year; the December and year arithmetic matches the
                // icon handler.
                if (leftMonth.equals("January")) {
                    leftMonth = "December";
                    int yearleft2 = Integer.parseInt(leftYear.replace(" ", "")) - 1;
                    String previousYear = Integer.toString(yearleft2);

                    mFilterDateView.setText(leftMonth + ", " + previousYear);
                    queryDate = "01-" + leftMonth + "-" + previousYear;
                    refreshList();
                } else if (leftMonth.equals("February")) {
                    leftMonth = "January";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("March")) {
                    leftMonth = "February";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("April")) {
                    leftMonth = "March";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("May")) {
                    leftMonth = "April";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("June")) {
                    leftMonth = "May";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("July")) {
                    leftMonth = "June";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("August")) {
                    leftMonth = "July";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("September")) {
                    leftMonth = "August";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("October")) {
                    leftMonth = "September";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("November")) {
                    leftMonth = "October";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                } else if (leftMonth.equals("December")) {
                    leftMonth = "November";
                    final String[] leftParts = mFilterDateView.getText().toString().split(",");
                    leftParts[1] = leftParts[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftParts[1]);
                    queryDate = "01-" + leftMonth + "-" + leftParts[1];
                    refreshList();
                }
                break;

            // Same month-forward steps as the right arrow icon, triggered from the surrounding
            // layout.
            case R.id.rightarrow_layout:

                rightFilterText = mFilterDateView.getText().toString();
                rightParts = rightFilterText.split(",");
                rightMonth = rightParts[0];
                rightYear = rightParts[1];
                // Months before December advance within the same year, with the year's leading
                // space removed.
                if (rightMonth.equals("January")) {
                    rightMonth = "February";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("February")) {
                    rightMonth = "March";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("March")) {
                    rightMonth = "April";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("April")) {
                    rightMonth = "May";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("May")) {
                    rightMonth = "June";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("June")) {
                    rightMonth = "July";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("July")) {
                    rightMonth = "August";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("August")) {
                    rightMonth = "September";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("September")) {
                    rightMonth = "October";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("October")) {
                    rightMonth = "November";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("November")) {
                    rightMonth = "December";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    queryDate = "01-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("December")) {
                    rightMonth = "January";
                    int year2 = Integer.parseInt(rightYear.replace(" ", "")) + 1;
                    String nextYear = Integer.toString(year2);

                    mFilterDateView.setText(rightMonth + ", " + nextYear);
                    queryDate = "01-" + rightMonth + "-" + nextYear;
                    refreshList();
                }
                break;




            // Only the five ids listed in @OnClick reach this switch, so this branch does nothing.
            default:
                break;
        }
    }

    public void updateTotalBalanceView(String totalAmount) {

    }
}
