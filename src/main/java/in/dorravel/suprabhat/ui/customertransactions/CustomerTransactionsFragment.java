/*
 * Shows one customer's invoices and receipts for a single month, along with that month's net
 * balance, invoice total and paid total. The fragment is the view side of an injected presenter.
 * It asks for data from local storage through getLocalCustomerTransactionsForMonth or from the
 * server through syncCustomerTransactionsForMonth, and the presenter answers through
 * onAPICallStarted, onGetCustomerTransactionsSuccess, onGetCustomerTransactionsFailed and onError.
 * The month label text, in the form "Month, Year", is also the state the arrow controls read to
 * step one month back or forward, and each month change rebuilds selectedDate as "01-Month-Year"
 * before reloading. Views are bound and the presenter attached in onCreateView before initialize
 * runs from onViewCreated and starts the first server sync.
 */
package in.dorravel.suprabhat.ui.customertransactions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerDetails;
import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerInvoiceReceipt;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.basepartydetails.PartyDetailFragment;
import in.dorravel.suprabhat.ui.customui.DividerItemDecoration;
import in.dorravel.suprabhat.ui.customui.MonthYearPickerDialog;
import in.dorravel.suprabhat.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements CustomerTransactionsMVPView so the presenter can drive progress, list and error
 * display. The host activity is cast to BaseActivity for progress, network and error handling, so
 * the fragment must be hosted by one or the casts throw ClassCastException.
 */
public class CustomerTransactionsFragment  extends BaseFragment implements
        CustomerTransactionsMVPView {
    /**
     * Passed to Timber.tag in onCreateView.
     */
    private static final String TAG = CustomerTransactionsFragment.class.getSimpleName();
    @BindView(R.id.empty_view)
    TextView mEmptyView;

    @BindView(R.id.customer_transaction_list)
    RecyclerView mListView;

    @BindView(R.id.text_total)
    TextView mTotalBalanceView;

    @BindView(R.id.invoice_total)
    TextView mInvoiceTotal;

    @BindView(R.id.paid_total)
    TextView mPaidTotal;

    /**
     * Holds the "Month, Year" label. The arrow cases in onClick split this text on its comma to
     * find the current month, so its text is both what the user sees and the navigation state.
     */
    @BindView(R.id.text_datepicker)
    public TextView mCDashboardFilerDateView;


    /**
     * Created in initialize with no list and filled through updateList on each successful load.
     */
    CustomerTransactionsListAdapter adapter;


    /**
     * Set in onAttach from the host and cleared in onDetach; it is handed to the adapter when the
     * adapter is created.
     */
    private PartyDetailFragment.OnListFragmentInteractionListener mListener;

    /**
     * Read from the fragment arguments in onCreate and sent with each server sync; it stays null
     * when no arguments were given.
     */
    private String mCustomerId;
    private String mRetailerId;
    private String payableAmount;
    private String paymentType;

    @Inject
    CustomerTransactionsPresenter presenter;

    /**
     * Replaced by the general customer details from each successful response and passed to the
     * adapter together with the new list.
     */
    public CustomerDetails customerDetails;

    /**
     * When true, the next reported failure may fall back to one server sync.
     * getLocalCustomerTransactionsForMonth sets it, and onGetCustomerTransactionsFailed clears it
     * before that sync starts, so a failing sync cannot chain into further syncs.
     */
    boolean initialFetch = true;

    /**
     * The image inside the refresh menu item's action view, looked up in onCreateOptionsMenu.
     */
    ImageView refreshIcon = null;

    /**
     * Working values for the month picker and arrow handlers. Of these, selectedDate is the month
     * being shown, and both the local lookup and the server sync use it.
     */
    String monthName,yearText, selectedMonth, selectedDate, readableMonth,currentFilterText,leftMonth,leftYear, rightFilterText, rightMonth, rightYear;

    String[] leftParts,rightParts;
    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public CustomerTransactionsFragment() {
    }

    /**
     * Reads the month in selectedDate from local data. It sets initialFetch first so that a local
     * miss gets one server sync in onGetCustomerTransactionsFailed after the empty view is shown.
     */
    private void getLocalCustomerTransactionsForMonth() {
        initialFetch = true;
        presenter.getLocalCustomerTransactionsForMonth(CommonUtils.getMonthYearStringFromDate(selectedDate));
    }

    /**
     * Stores both ids under "customer_id" and "retailer_id", the keys onCreate reads back.
     */
    public static CustomerTransactionsFragment newInstance(String customerId, String retailerId) {
        CustomerTransactionsFragment fragment = new CustomerTransactionsFragment();
        Bundle args = new Bundle();
        args.putString("customer_id", customerId);
        args.putString("retailer_id", retailerId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Opens the month-year picker seeded with the current label text. Years are limited to the
     * range from 2014 through the current calendar year.
     */
    private void showMonthYearPicker() {
        MonthYearPickerDialog pd = new MonthYearPickerDialog(getActivity(), "Select Month and Year",mCDashboardFilerDateView.getText().toString());
        pd.setMaxYear(Calendar.getInstance().get(Calendar.YEAR));
        pd.setMinYear(2014);
        pd.setOnSetListener(new MonthYearPickerDialog.OnSet() {

            @Override
            public void onSet(int month, int year) {
                // The picker's month is zero-based. It is mapped to a full English month name so
                // the label matches the names the arrow handlers compare against. A value outside
                // 0 to 11 keeps its digits as the month text.
                monthName = Integer.toString(month);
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

                yearText = Integer.toString(year);

                // Example: onSet(2, 2023) gives the label "March, 2023" and selectedDate
                // "01-March-2023". The comma and space match what the arrow handlers split on.
                mCDashboardFilerDateView.setText(monthName + ", " + yearText);

                selectedDate = "01-"+ monthName + "-" + yearText;
                // Only the local lookup runs here. A server sync follows only if that lookup is
                // reported as failed.
                getLocalCustomerTransactionsForMonth();
            }
        });
        pd.show();
    }

    /**
     * Sends selectedDate with both ids to the server. With no presenter, or when the host reports
     * no network connection, it shows a snackbar and makes no request.
     */
    private void syncCustomerTransactionsForMonth() {
        if (presenter == null || !((BaseActivity) getActivity()).isNetworkConnected_snackbar()) {
            showSnackbar();
            return;
        }
        // selectedDate is either the value from CommonUtils.getCurrentDate, set in initialize, or
        // the "01-Month-Year" string built by the picker or arrows.
        presenter.syncCustomerTransactionsForMonth(mCustomerId, mRetailerId, selectedDate);
    }


    /**
     * Together with showEmptyView, keeps exactly one of the empty message and the list visible.
     */
    public void hideEmptyView() {
        mEmptyView.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    @SuppressLint("ResourceType")
    public void initialize(View view ) {
        // customerDetails is whatever the field holds at this point; each successful load replaces
        // it through updateList.
        adapter = new CustomerTransactionsListAdapter(null,mListener,customerDetails,presenter.getCurrenySymbolCode(),presenter.getAppThemeColorCode());
        selectedDate = CommonUtils.getCurrentDate();
        selectedMonth = CommonUtils.getMonthStringFromDate(selectedDate);

        // This text is replaced by updateMonthFilterView just below, which writes the "Month,
        // Year" form the arrows need.
        mCDashboardFilerDateView.setText(selectedMonth);

        mListView.setAdapter(adapter);

        updateMonthFilterView();
        // Shows a zero balance with the matching currency symbol while the first request is
        // running.
        updateTotalBalanceView("0");
        // Theme colouring runs only above API level 23 and only with a non-empty theme colour
        // code. Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
        // the code must be a colour string it accepts.
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.M){
            if ((presenter.getAppThemeColorCode()!= null)&&(!presenter.getAppThemeColorCode().isEmpty())){
                mCDashboardFilerDateView.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), Color.parseColor(presenter.getAppThemeColorCode()));
                contextThemeWrapper.setTheme(Color.parseColor(presenter.getAppThemeColorCode()));
                Drawable drawable = VectorDrawableCompat.create(getActivity().getResources(), R.drawable.left_arrow, contextThemeWrapper.getTheme());
                // applyThemeToDrawable is given each arrow drawable along with the same colour
                // code used for the label text.
                applyThemeToDrawable(drawable,presenter.getAppThemeColorCode());

                Drawable drawable1 = VectorDrawableCompat.create(getActivity().getResources(), R.drawable.right_arrow, contextThemeWrapper.getTheme());
                applyThemeToDrawable(drawable1,presenter.getAppThemeColorCode());

            }
        }

        // The first load goes straight to the server rather than through the local lookup, so
        // initialFetch keeps its starting value of true until a local lookup runs or a failure is
        // reported.
        syncCustomerTransactionsForMonth();
    }

    @Override
    public void onAPICallStarted() {
        ((BaseActivity) getActivity()).showProgressbar(R.string.dialog_message_loading_customer_details);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PartyDetailFragment.OnListFragmentInteractionListener) {
            mListener = (PartyDetailFragment.OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    /**
     * The arrow icons and their surrounding layouts are all clickable. Each icon and its layout
     * run the same month step, so either tap target works.
     */
    @OnClick({R.id.leftarrow, R.id.text_datepicker, R.id.rightarrow,R.id.leftarrow_layout, R.id.rightarrow_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_datepicker:
                showMonthYearPicker();
                break;

            case R.id.leftarrow:

                currentFilterText = mCDashboardFilerDateView.getText().toString();
                // split(",") leaves the year with its leading space, so "January, 2024" gives
                // "January" and " 2024". The space is removed before the year is parsed or written
                // back.
                leftParts = currentFilterText.split(",");
                leftMonth = leftParts[0];
                leftYear = leftParts[1];

                // Only January crosses a year boundary going back. For example, "January, 2024"
                // becomes "December, 2023" and selectedDate "01-December-2023".
                if(leftMonth.equals("January")){
                    leftMonth = "December";
                    leftYear = leftYear.replace(" ","");
                    int previousYear = Integer.parseInt(leftYear) - 1;
                    leftYear = Integer.toString(previousYear);
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("February")){
                    leftMonth = "January";
                    // The label is split again here, which gives the same year as leftParts above.
                    // From February through December only the month name changes; for example,
                    // "March, 2024" becomes "February, 2024".
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("March")){
                    leftMonth = "February";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }
                else if (leftMonth.equals("April")){
                    leftMonth = "March";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("May")){
                    leftMonth = "April";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("June")){
                    leftMonth = "May";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("July")){
                    leftMonth = "June";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("August")){
                    leftMonth = "July";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("September")){
                    leftMonth = "August";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("October")){
                    leftMonth = "September";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("November")){
                    leftMonth = "October";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("December")){
                    leftMonth = "November";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }
                break;
            // Same backward step as the leftarrow case, for taps on the surrounding layout.
            case R.id.leftarrow_layout:

                currentFilterText = mCDashboardFilerDateView.getText().toString();
                leftParts = currentFilterText.split(",");
                leftMonth = leftParts[0];
                leftYear = leftParts[1];

                // Going back from January is the only case that subtracts one from the year. Any
                // other month keeps the year with its space removed.
                if(leftMonth.equals("January")){
                    leftMonth = "December";
                    leftYear = leftYear.replace(" ","");
                    int previousYear = Integer.parseInt(leftYear) - 1;
                    leftYear = Integer.toString(previousYear);
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("February")){
                    leftMonth = "January";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("March")){
                    leftMonth = "February";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }
                else if (leftMonth.equals("April")){
                    leftMonth = "March";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("May")){
                    leftMonth = "April";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("June")){
                    leftMonth = "May";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("July")){
                    leftMonth = "June";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("August")){
                    leftMonth = "July";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("September")){
                    leftMonth = "August";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("October")){
                    leftMonth = "September";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("November")){
                    leftMonth = "October";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (leftMonth.equals("December")){
                    leftMonth = "November";
                    leftParts = mCDashboardFilerDateView.getText().toString().split(",");
                    leftYear = leftParts[1];
                    leftYear = leftYear.replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + leftYear);
                    selectedDate = "01-"+ leftMonth + "-" + leftYear;
                    getLocalCustomerTransactionsForMonth();
                }
                break;
            // Steps one month forward using the same label parsing as the backward step.
            case R.id.rightarrow:
                rightFilterText = mCDashboardFilerDateView.getText().toString();
                rightParts = rightFilterText.split(",");
                rightMonth = rightParts[0];
                rightYear = rightParts[1];

                // January through November keep the year and change only the name. For example,
                // "May, 2024" becomes "June, 2024" and selectedDate "01-June-2024".
                if(rightMonth.equals("January")){
                    rightMonth = "February";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("February")){
                    rightMonth = "March";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("March")){
                    rightMonth = "April";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }
                else if (rightMonth.equals("April")){
                    rightMonth = "May";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("May")){
                    rightMonth = "June";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("June")){
                    rightMonth = "July";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + "," + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("July")){
                    rightMonth = "August";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("August")){
                    rightMonth = "September";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("September")){
                    rightMonth = "October";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("October")){
                    rightMonth = "November";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("November")){
                    rightMonth = "December";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("December")){
                    rightMonth = "January";
                    int nextYear = Integer.parseInt(rightYear.replace(" ","")) + 1;
                    rightYear = Integer.toString(nextYear);
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }
                break;
            // Same forward step as the rightarrow case, for taps on the surrounding layout.
            case R.id.rightarrow_layout:

                rightFilterText = mCDashboardFilerDateView.getText().toString();
                rightParts = rightFilterText.split(",");
                rightMonth = rightParts[0];
                rightYear = rightParts[1];

                if(rightMonth.equals("January")){
                    rightMonth = "February";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("February")){
                    rightMonth = "March";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("March")){
                    rightMonth = "April";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }
                else if (rightMonth.equals("April")){
                    rightMonth = "May";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("May")){
                    rightMonth = "June";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("June")){
                    rightMonth = "July";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + "," + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("July")){
                    rightMonth = "August";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("August")){
                    rightMonth = "September";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("September")){
                    rightMonth = "October";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("October")){
                    rightMonth = "November";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("November")){
                    rightMonth = "December";
                    rightYear = rightYear.replace(" ","");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }else if (rightMonth.equals("December")){
                    // As in the rightarrow case, the year is stripped of its space, parsed and
                    // increased by one.
                    rightMonth = "January";
                    int nextYear = Integer.parseInt(rightYear.replace(" ","")) + 1;
                    rightYear = Integer.toString(nextYear);
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    selectedDate = "01-"+ rightMonth + "-" + rightYear;
                    getLocalCustomerTransactionsForMonth();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCustomerId = getArguments().getString("customer_id");
            mRetailerId = getArguments().getString("retailer_id");
        }

        // Without this call, onCreateOptionsMenu would not run for this fragment and the refresh
        // icon would never get its listener.
        setHasOptionsMenu(true);
        fragmentComponent().inject(this);
        getActivity().getIntent();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_customer_dashboard, menu);
        // The refresh item uses an action view, so its taps are handled here by the image's
        // listener rather than by onOptionsItemSelected.
        refreshIcon = (ImageView) menu.findItem(R.id.action_refresh).getActionView().findViewById(R.id.refresh);
        refreshIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the selected month from local data. This sets initialFetch, so a miss
                // falls back to one server sync. The toast is shown whatever the lookup returns.
                getLocalCustomerTransactionsForMonth();
                Toast.makeText(getActivity(), "Data has been refreshed", Toast.LENGTH_SHORT).show();
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_transactions, container, false);
        ButterKnife.bind(this, view);
        presenter.attachView(this);

        // Timber.tag sets the tag only for the next log call on the current thread.
        Timber.tag(TAG);


        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), 1);
        mListView.addItemDecoration(dividerItemDecoration);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onError(Throwable e) {
        ((BaseActivity) getActivity()).onAPICallError(e);
    }

    @Override
    public void onGetCustomerTransactionsFailed() {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onGetCustomerTransactionsFailed");

        // No local data: show the empty view, then fall back once to a server sync
        if (initialFetch) {
            initialFetch = false;
            showEmptyView(getString(R.string.error_message_no_invoice_payments));
            updateTotalBalanceView("0");
            resetInvoiceAndPaidTotals();
            syncCustomerTransactionsForMonth();
        } else
            showEmptyView(getString(R.string.error_message_no_invoice_payments));
    }

    @Override
    public void onGetCustomerTransactionsSuccess(CustomerInvoiceAndPaymentDetailsResponse customerDetails) {
        ((BaseActivity) getActivity()).stopProgressbar();

        Timber.i("onGetCustomerTransactionsSuccess ");
        List<CustomerInvoiceReceipt> customerTransactionList = customerDetails.getInvoiceReceiptList();
        this.customerDetails= customerDetails.getGeneralCustomerDetails();
        // A non-empty list is shown with the balance taken from the general details and with
        // totals summed from its rows.
        if ((customerTransactionList != null) && !customerTransactionList.isEmpty()) {
            hideEmptyView();

            updateTotalBalanceView(customerDetails.getGeneralCustomerDetails().getBalance());
            // The adapter receives both the rows and the general details that were just stored in
            // the field.
            adapter.updateList(customerTransactionList,this.customerDetails);

            // Formats with at most two decimals and no trailing zeros: 1200.0 gives "1200", 1250.5
            // gives "1250.5" and 10.456 gives "10.46".
            DecimalFormat df = new DecimalFormat("#.##");

            double invoiceTotalAmount = 0.0;
            double receivedAmount = 0.0;
            // Sums every row. Invoice amounts are numbers, while received amounts are strings
            // parsed with Double.parseDouble, which throws NumberFormatException on non-numeric
            // text and NullPointerException on null. Example: rows 500.0/"200" and 300.0/"300"
            // give an invoice total of 800 and a paid total of 500.
            for (int i=0; i < customerDetails.getInvoiceReceiptList().size(); i++){
                double invoiceTotalAmount1 = customerDetails.getInvoiceReceiptList().get(i).getInvoiceAmount();
                double receivedAmount1 = Double.parseDouble(customerDetails.getInvoiceReceiptList().get(i).getReceivedAmount());

                invoiceTotalAmount += invoiceTotalAmount1;
                receivedAmount += receivedAmount1;
            }
            // A currency code equal to "Bangladesh", ignoring case, uses the symbol from the
            // string resource. Any other code, or no code, uses the rupee sign.
            // updateTotalBalanceView and resetInvoiceAndPaidTotals make the same choice.
            if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")){
                mInvoiceTotal.setText(getActivity().getString(R.string.bangledesh_currency_symbol)+" "+df.format(invoiceTotalAmount));
                mPaidTotal.setText(getActivity().getString(R.string.bangledesh_currency_symbol)+" "+df.format( receivedAmount));
            }else {
                // The symbol and amount are separated by one space, e.g. "₹ 800".
                mInvoiceTotal.setText("₹ "+df.format(invoiceTotalAmount));
                mPaidTotal.setText("₹ "+df.format( receivedAmount));
            }

        } else {
            // An empty or null list resets the balance and totals to zero so that the previous
            // month's figures are not left on screen.
            showEmptyView(String.format(getString(R.string.error_message_no_invoice_payments)));
            // The balance falls back to "0" here because an empty list gives no row-level figures,
            // whatever the general details hold.
            updateTotalBalanceView("0");
            resetInvoiceAndPaidTotals();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_refresh:
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(view);
    }

    /**
     * Shows the message in place of the list; it is used for both an empty result and a failed
     * load.
     */
    public void showEmptyView(String message) {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(message);
        mListView.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the label from selectedDate as "readable month, year" using the pair from
     * CommonUtils. The pair's first and second values are cast to Integer and used as month and
     * year. Does nothing when selectedDate is null.
     */
    public void updateMonthFilterView() {
        if (selectedDate == null) {
            return;
        }
        Pair monthAndYearPair = CommonUtils.getMonthYearAsPair(selectedDate);

        readableMonth = CommonUtils.getReadableMonth((Integer) monthAndYearPair.first,
                (Integer) monthAndYearPair.second);

        // The ", " separator here is what the arrow handlers rely on when they split the label.
        mCDashboardFilerDateView.setText(readableMonth + ", " + monthAndYearPair.second);
    }

    /**
     * Inserts the balance, prefixed with the chosen currency symbol, into the formatted
     * net-balance string. The balance is "0" before data arrives and afterwards comes from the
     * general customer details.
     */
    public void updateTotalBalanceView(String totalBalance) {
        if (presenter.getCurrenySymbolCode() != null &&
                presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh"))
            mTotalBalanceView.setText(String.format(getString(R.string.formatted_net_balance_string),
                    CommonUtils.prefixBangladesPriceSymbol(getContext(), totalBalance)));
        else
            mTotalBalanceView.setText(String.format(getString(R.string.formatted_net_balance_string),
                    CommonUtils.prefixRupeeSymbol(getContext(), totalBalance)));
    }

    /**
     * Sets both totals to the symbol followed by " 0", e.g. "₹ 0", using the same currency choice
     * as the success path, so a month with no data shows no figures left over from the previous
     * month.
     */
    private void resetInvoiceAndPaidTotals() {
        String symbol = (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh"))
                ? getActivity().getString(R.string.bangledesh_currency_symbol) : "₹";
        mInvoiceTotal.setText(symbol + " 0");
        mPaidTotal.setText(symbol + " 0");
    }
}
