/*
 * Shows a retailer's ledger entries for one month and lets the user move between months. The label
 * in mFilterDateView, written as "Month, Year", holds the month being shown. The arrow handlers
 * parse that label, step one month, rewrite it, and build selectedDate as "01-Month-Year".
 * refreshList then passes selectedDate to the injected LedgerListPresenter, and a month-year
 * picker dialog feeds the same path for a direct jump. The presenter answers through the
 * LedgerListMVPView callbacks, which swap between the progress dialog, the filled list with its
 * net total, and the empty message, so onCreate must inject, bind views and attach the view before
 * initialize starts the first fetch.
 */
package in.dorravel.suprabhat.ui.ledgers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.GetRetailerLedgerResponse;
import in.dorravel.suprabhat.data.model.LedgerDetail;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customui.DividerItemDecoration;
import in.dorravel.suprabhat.ui.customui.MonthYearPickerDialog;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts both as the view driven by LedgerListPresenter and as the row-click listener handed to
 * LedgerListAdapter. Its fields hold the bound widgets together with the month currently selected.
 */
public class LedgerListActivity extends BaseActivity implements LedgerListMVPView, LedgerListAdapter.onListItemClickListener {

    /**
     * Used as the Timber tag set in onCreate and as the tag for the picker's Log.d call.
     */
    private static final String TAG = "LedgerListActivity";

    /**
     * Filled by activityComponent().inject in onCreate and null before that. refreshList and
     * onDestroy check it, but updateTotalBalanceView dereferences it directly, so that method must
     * only run after injection.
     */
    @Inject
    LedgerListPresenter mPresenter;

    /**
     * Container hidden while a request runs and when there is nothing to show, and made visible
     * again only by a successful, non-empty fetch.
     */
    @BindView(R.id.layout_list_container)
    View mRootLayout;

    @BindView(R.id.ledger_list)
    RecyclerView mListView;

    /**
     * Message view shown by showEmptyView and hidden again when a fetch returns rows.
     */
    @BindView(R.id.empty_view)
    TextView mEmptyView;

    /**
     * Holds the net amount with a currency symbol prefixed by updateTotalBalanceView.
     */
    @BindView(R.id.text_total)
    TextView mTotalBalanceView;

    /**
     * Its text is the only record the arrow handlers read for the current month, so anything
     * written here must keep the "Month, Year" form with an English month name, e.g. "March,
     * 2024".
     */
    @BindView(R.id.text_datepicker)
    TextView mFilterDateView;
    /**
     * Bound for the layout; clicks on it and on its surrounding layout are routed through onClick.
     */
    @BindView(R.id.leftarrow)
    ImageView mLeftArrow;
    @BindView(R.id.rightarrow)
    ImageView mRightArrow;
    /**
     * These left/right fields are scratch space for the arrow handlers and hold the label's pieces
     * from the latest click. Each click overwrites them, and no other method reads them.
     */
    String leftMonth;
    String leftYear;
    String rightMonth;
    String rightYear;
    /**
     * Set by updateFilterView; onFetchListSuccess declares a local of the same name, which hides
     * this field there.
     */
    String readableMonth;
    String leftFilterText;
    String[] leftFilterParts;
    String[] rightFilterParts;
    String rightFilterText;
    /**
     * Date string sent to the presenter. It starts from CommonUtils.getCurrentDate() and is
     * replaced with "01-Month-Year" by the arrows or picker, e.g. "01-March-2024".
     */
    String selectedDate;
    /**
     * selectedMonth and selectedYear are written only by the picker callback, on the way to
     * building selectedDate.
     */
    String selectedMonth;
    String selectedYear;
    /**
     * Created in initialize with a null list and filled by updateList on each successful fetch.
     */
    LedgerListAdapter mAdapter;

    /**
     * Hidden unconditionally in initialize; nothing in this class shows it again.
     */
    @BindView(R.id.ll_cust)
    LinearLayout ll_cust;

    /**
     * Starts this screen from any activity with a plain Intent carrying no extras, so the first
     * month shown always comes from CommonUtils.getCurrentDate() in initialize.
     */
    public static void launchScreen(Activity sourceScreen) {
        Intent intent = new Intent(sourceScreen, LedgerListActivity.class);
        sourceScreen.startActivity(intent);
    }


    /**
     * Sends a request only when the presenter exists and the network check passes. Otherwise it
     * shows a snackbar and leaves the list and label as they were, even though the arrow handlers
     * have already rewritten the label.
     */
    private void refreshList() {
        if (mPresenter != null && isNetworkConnected_snackbar()) {
            // Logs the date exactly as it will be sent.
            Log.v("Dateeeeee",selectedDate);
            mPresenter.getRetailerLedgerList(selectedDate);
        } else {
            // Reached both when the presenter is null and when there is no connection; no request
            // is made in either case.
            showSnackbar();
        }
    }

    /**
     * Installs the layout's toolbar as the support action bar with an up arrow and the ledger
     * title. The null check covers a theme that supplies no action bar.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_ledger);
        }
    }

    /**
     * Returns true; setupToolbar, called from initialize, installs the layout's own toolbar.
     */
    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    /**
     * Handles only the toolbar's home/up item and defers every other item to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Finishes into the parent activity of this screen's task and consumes the event.
                // NavUtils relies on a parent activity being declared for this screen.
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the message and hides the list container in one step, so the two never appear
     * together.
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
     * Opens a month-year dialog seeded with the current label text and limited to the years from
     * the fixed minimum up to the current calendar year. On confirmation the callback goes through
     * the same label, selectedDate and refreshList path the arrows use.
     */
    private void showMonthYearPicker() {
        // Passes the label text so the dialog can start on the month already shown.
        MonthYearPickerDialog pickerDialog = new MonthYearPickerDialog(this, "Select Month and Year", mFilterDateView
                .getText().toString());
        Calendar c = Calendar.getInstance();
        int cyear = c.get(Calendar.YEAR);
        int sysyear = 2014;

        // The maximum is taken from the device clock at the moment the dialog opens, so a new year
        // extends the range without a restart.
        pickerDialog.setMaxYear(cyear);
        pickerDialog.setMinYear(sysyear);


        // The dialog reports a zero-based month, 0 for January through 11 for December, the same
        // convention as Calendar.MONTH.
        pickerDialog.setOnSetListener(new MonthYearPickerDialog.OnSet() {
            @Override
            public void onSet(int month, int year) {
                // Maps the month index to an English name by comparing its decimal string. A value
                // outside 0–11 leaves the digits in place, and the arrow handlers would then find
                // no matching name and do nothing.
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


                // Example: onSet(2, 2024) gives the label "March, 2024" and selectedDate
                // "01-March-2024", in the same forms the arrow handlers produce.
                selectedYear = Integer.toString(year);
                mFilterDateView.setText(selectedMonth + ", " + selectedYear);
                selectedDate = "01" + "-" + selectedMonth + "-" + selectedYear;
                // Fetches the chosen month right away; the label is updated first, so it changes
                // even if the network check then fails.
                refreshList();
                Log.v("Dateeeeee",selectedDate);


                Log.d(TAG, "month: " + month + " year: " + year);
            }
        });
        // Shows the dialog without blocking; everything that follows the user's choice happens in
        // onSet.
        pickerDialog.show();
    }

    /**
     * Binds five views: the label opens the picker, and each arrow icon and its surrounding layout
     * trigger the same one-month step, so the icon and its larger touch area behave alike.
     */
    @OnClick({R.id.text_datepicker, R.id.leftarrow, R.id.leftarrow_layout, R.id.rightarrow, R.id.rightarrow_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the month label opens the picker instead of stepping.
            case R.id.text_datepicker:
                showMonthYearPicker();
                break;
            // Splitting "March, 2024" on the comma gives "March" and " 2024". The year keeps its
            // leading space until a replace removes it, and the label must contain a comma, or
            // index 1 does not exist.
            case R.id.leftarrow:
                leftFilterText = mFilterDateView.getText().toString();
                leftFilterParts = leftFilterText.split(",");
                leftMonth = leftFilterParts[0];
                leftYear = leftFilterParts[1];
                // Only January changes the year when stepping back. The other eleven branches keep
                // the year and just name the previous month.
                if (leftMonth.equals("January")) {
                    leftMonth = "December";
                    // Example: "January, 2024" parses to 2024, becomes 2023, and yields the label
                    // "December, 2023" and selectedDate "01-December-2023". Integer.parseInt
                    // throws NumberFormatException if the year part is not digits once spaces are
                    // removed.
                    int shownYear = Integer.parseInt(leftYear.replace(" ", ""));
                    int previousYear = shownYear - 1;
                    leftYear = Integer.toString(previousYear);
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("February")) {
                    leftMonth = "January";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("March")) {
                    leftMonth = "February";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("April")) {
                    leftMonth = "March";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("May")) {
                    leftMonth = "April";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("June")) {
                    leftMonth = "May";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("July")) {
                    leftMonth = "June";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("August")) {
                    leftMonth = "July";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("September")) {
                    leftMonth = "August";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("October")) {
                    leftMonth = "September";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("November")) {
                    leftMonth = "October";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("December")) {
                    leftMonth = "November";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                }
                break;
            // Same backward step as the icon, duplicated for the wider layout around it; the two
            // copies must be changed together to stay in step.
            case R.id.leftarrow_layout:
                leftFilterText = mFilterDateView.getText().toString();
                leftFilterParts = leftFilterText.split(",");
                leftMonth = leftFilterParts[0];
                leftYear = leftFilterParts[1];
                if (leftMonth.equals("January")) {
                    leftMonth = "December";
                    int shownYear = Integer.parseInt(leftYear.replace(" ", ""));
                    int previousYear = shownYear - 1;
                    leftYear = Integer.toString(previousYear);
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("February")) {
                    leftMonth = "January";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("March")) {
                    leftMonth = "February";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("April")) {
                    leftMonth = "March";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("May")) {
                    leftMonth = "April";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("June")) {
                    leftMonth = "May";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("July")) {
                    leftMonth = "June";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("August")) {
                    leftMonth = "July";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("September")) {
                    leftMonth = "August";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("October")) {
                    leftMonth = "September";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("November")) {
                    leftMonth = "October";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                } else if (leftMonth.equals("December")) {
                    leftMonth = "November";
                    leftFilterText = mFilterDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYear = leftFilterParts[1];
                    leftYear = leftYear.replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01" + "-" + leftMonth + "-" + leftYear;
                    refreshList();

                }
                break;

            // Forward step. Eleven months keep the year and only strip its leading space, e.g.
            // "October, 2024" becomes "November, 2024".
            case R.id.rightarrow:
                rightFilterText = mFilterDateView.getText().toString();
                rightFilterParts = rightFilterText.split(",");
                rightMonth = rightFilterParts[0];
                rightYear = rightFilterParts[1];
                if (rightMonth.equals("January")) {
                    rightMonth = "February";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("February")) {
                    rightMonth = "March";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("March")) {
                    rightMonth = "April";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("April")) {
                    rightMonth = "May";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("May")) {
                    rightMonth = "June";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("June")) {
                    rightMonth = "July";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("July")) {
                    rightMonth = "August";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("August")) {
                    rightMonth = "September";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("September")) {
                    rightMonth = "October";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("October")) {
                    rightMonth = "November";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("November")) {
                    rightMonth = "December";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("December")) {
                    // Only December crosses a year boundary going forward. Example: "December,
                    // 2024" gives "January, 2025" and selectedDate "01-January-2025".
                    rightMonth = "January";
                    int shownYear = Integer.parseInt(rightYear.replace(" ", ""));
                    int nextYear = shownYear + 1;
                    rightYear = Integer.toString(nextYear);
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                }
                break;

            // Same forward step as the right icon, duplicated for its surrounding layout; keep
            // both copies identical when changing either.
            case R.id.rightarrow_layout:
                rightFilterText = mFilterDateView.getText().toString();
                rightFilterParts = rightFilterText.split(",");
                rightMonth = rightFilterParts[0];
                rightYear = rightFilterParts[1];
                if (rightMonth.equals("January")) {
                    rightMonth = "February";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("February")) {
                    rightMonth = "March";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("March")) {
                    rightMonth = "April";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("April")) {
                    rightMonth = "May";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("May")) {
                    rightMonth = "June";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("June")) {
                    rightMonth = "July";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("July")) {
                    rightMonth = "August";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("August")) {
                    rightMonth = "September";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("September")) {
                    rightMonth = "October";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("October")) {
                    rightMonth = "November";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("November")) {
                    rightMonth = "December";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                } else if (rightMonth.equals("December")) {
                    rightMonth = "January";
                    int shownYear = Integer.parseInt(rightYear.replace(" ", ""));
                    int nextYear = shownYear + 1;
                    rightYear = Integer.toString(nextYear);
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();

                }
                break;
        }
    }


    /**
     * Rebuilds the label from selectedDate using the CommonUtils month/year helpers, so the label
     * reflects the date actually in use. It returns early while selectedDate is still unset.
     */
    private void updateFilterView() {
        if (selectedDate == null) {
            return;
        }
        // The pair's first element is passed with the year to get a readable month name, and the
        // second element is written as the year after the comma.
        Pair<Integer, Integer> monthYearPair = CommonUtils.getMonthYearAsPair(selectedDate);
        readableMonth = CommonUtils.getReadableMonth(monthYearPair.first, monthYearPair.second);
        // Writes the same "Name, Year" shape the arrow handlers parse, which is what lets them
        // keep working after this reformat.
        mFilterDateView.setText(readableMonth + ", " + monthYearPair.second);
    }


    /**
     * Sets up views, the adapter and the default month, then starts the first fetch. It depends on
     * ButterKnife.bind and presenter injection having already run in onCreate.
     */
    public void initialize() {

        ll_cust.setVisibility(View.GONE);
        setupToolbar();
        // The adapter starts with no data and reports row clicks back to this activity.
        mAdapter = new LedgerListAdapter(null, this);
        // Shows a zero total with the currency symbol before any data arrives; this already calls
        // into mPresenter, so injection must come first.
        updateTotalBalanceView("0");
        // 1 = vertical divider orientation
        RecyclerView.ItemDecoration itemDecoration =
                new DividerItemDecoration(this, 1);
        mListView.addItemDecoration(itemDecoration);
        mListView.setAdapter(mAdapter);
        // The first month shown is taken from CommonUtils.getCurrentDate(), and updateFilterView
        // then turns it into a label the arrows can parse.
        selectedDate = CommonUtils.getCurrentDate();
        updateFilterView();
        // First fetch for the default month, subject to the same network check as later fetches.
        refreshList();

    }



    /**
     * Order matters: inject so mPresenter exists, inflate and bind so the views exist, attach the
     * view, and only then run initialize, which uses all of these.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede any use of mPresenter, including the call in initialize's
        // updateTotalBalanceView("0").
        activityComponent().inject(this);
        setContentView(R.layout.activity_ledger_list);
        // Fills every @BindView field and wires the @OnClick handler; this must follow
        // setContentView so the views can be found.
        ButterKnife.bind(this);

        Timber.tag(TAG);
        // The view is attached before initialize starts the first request, so the presenter has a
        // view to report back to.
        mPresenter.attachView(this);
        initialize();


    }

    /**
     * Detaches the view so the presenter stops holding this destroyed activity; the null check
     * covers a failure before injection.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Hides the list and shows a progress dialog while a fetch runs; the success and error
     * callbacks stop it.
     */
    @Override
    public void onAPICallStarted() {
        showListLayout(false);
        showProgressbar(R.string.dialog_message_loading_ledgers);
    }

    /**
     * Row clicks are accepted from the adapter but deliberately cause no action on this screen.
     */
    @Override
    public void onListItemClicked(LedgerDetail ledgerDetail) {
    }

    /**
     * Stops the progress dialog and shows a generic internal-error toast. The detailed message
     * only goes to the log, and the list container stays hidden from onAPICallStarted.
     */
    @Override
    public void onError(String message) {
        stopProgressbar();
        Timber.i("onError : " + message);
        ToastUtil.showToast(LedgerListActivity.this, R.string.error_message_internal);
    }

    /**
     * Passes the failure code and message to the base activity's onAPICallFailure, then logs the
     * message.
     */
    @Override
    public void onFetchListFailed(int code, String message) {
        onAPICallFailure(code, message);
        Timber.i("onFetchListFailed : " + message);
    }

    /**
     * Stops the progress dialog, reformats the label from selectedDate, and then shows either the
     * rows with the net total or an empty message with the total reset to zero.
     */
    @Override
    public void onFetchListSuccess(GetRetailerLedgerResponse ledgerResponse) {
        stopProgressbar();

        // The list may be null or empty; both cases go to the empty branch below.
        List<LedgerDetail> data = ledgerResponse.getRetailerLedgerList();
        Timber.i("onFetchListSuccess : " + (data != null ? (!data.isEmpty() ? " List size :" + data.size() : "List is empty") : "List is null"));
        // This local shadows the field of the same name and is used only to fill the no-ledgers
        // message for the requested month.
        String readableMonth = CommonUtils.getMonthStringFromDate(selectedDate);
        // Rewrites the label from selectedDate after every successful load, so the label always
        // matches the month that was fetched.
        updateFilterView();
        // Only a non-null, non-empty list shows the container; otherwise the container stays
        // hidden and the message appears instead.
        if (data != null && !data.isEmpty()) {
            mEmptyView.setVisibility(View.GONE);
            showListLayout(true);
            updateTotalBalanceView(ledgerResponse.getNetAmount());
            // Passes the presenter's currency code along with the rows so the adapter can format
            // each amount.
            mAdapter.updateList(data, mPresenter.getCurrenySymbolCode());
        } else {
            // The no-ledgers string is a format string, and the month name fills its placeholder.
            showEmptyView(String.format(getString(R.string.error_message_no_ledgers), readableMonth));
            updateTotalBalanceView("0");
        }
    }

    /**
     * Picks the currency symbol from the presenter's code. The text "Bangladesh", compared
     * ignoring case, selects one prefix helper, and any other value, including null, falls to the
     * rupee prefix.
     */
    public void updateTotalBalanceView(String totalBalance) {
        // The null check comes first, so a missing code never reaches equalsIgnoreCase and instead
        // takes the else branch.
        if (mPresenter.getCurrenySymbolCode() != null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            mTotalBalanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getBaseContext(), totalBalance));
        } else {
            mTotalBalanceView.setText(CommonUtils.prefixRupeeSymbol(getBaseContext(), totalBalance));
        }
    }
}
