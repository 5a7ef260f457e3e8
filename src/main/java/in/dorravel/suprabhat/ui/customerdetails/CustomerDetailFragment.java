/*
 * Displays one customer's name, contact number and balance, plus that customer's invoices and
 * receipts for one month, and lets the user change the month, record a receipt or create an
 * invoice. Arguments from newInstance supply the customer id, name and a starting date string.
 * onCreate reads them and injects the presenter, onCreateView attaches the presenter and binds
 * views, and onViewCreated prepares the list and starts the first fetch. Every month change
 * rewrites both the visible "Month, Year" label and mItemDate, then calls refreshData. The
 * presenter answers through onAPICallStarted, onGetPartyDetailsSuccess, onGetPartyDetailsFailed or
 * onError, and updateView fills the header and the adapter. The arrow buttons parse the label text
 * itself, so that text is shared state and must keep its "Month, Year" form.
 */
package in.dorravel.suprabhat.ui.customerdetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerDetails;
import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerInvoiceReceipt;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceActivity;
import in.dorravel.suprabhat.ui.customerreceipt.ReceiptDialogFragment;
import in.dorravel.suprabhat.ui.customui.DividerItemDecoration;
import in.dorravel.suprabhat.ui.customui.MonthYearPickerDialog;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Shows a customer's details together with their invoices and receipts
 * for a selected month.
 */
public class CustomerDetailFragment extends BaseFragment implements CustomerDetailMVPView, ReceiptDialogFragment.Callback {

    /**
     * Bundle key for the customer id. onCreate reads it back into mItemId, which is sent with
     * every fetch.
     */
    public static final String ARG_ITEM_ID = "item_id";
    /**
     * Bundle key for the starting date string held in mItemDate. The party name uses the literal
     * key "party_name" rather than a constant, so newInstance and onCreate must keep that literal
     * in step.
     */
    public static final String ARG_ITEM_DATE = "item_date";
    /**
     * Tag for the android Log call in the picker listener, and also passed to Timber.tag in
     * onCreateView.
     */
    private static final String TAG = CustomerDetailFragment.class.getSimpleName();
    @BindView(R.id.party_name)
    TextView mNameView;
    @BindView(R.id.party_contact_no)
    TextView mContactNumberView;
    @BindView(R.id.party_units)
    TextView mUnitsView;
    @BindView(R.id.party_total_balance)
    TextView mBalanceView;
    /**
     * Holds the selected month as "Month, Year", for example "March, 2023". The arrow handlers
     * split this text on the comma and compare full English month names, so anything written here
     * must keep that form.
     */
    @BindView(R.id.text_datepicker)
    public TextView mCDashboardFilerDateView;
    @BindView(R.id.pd_list)
    RecyclerView mListView;
    @BindView(R.id.empty_view)
    TextView mEmptyView;
    @BindView(R.id.cd_payment_button)
    Button mPaymentButton;
    /**
     * Container of the invoice and receipt list. It is hidden while a fetch runs and when the
     * month has no entries.
     */
    @BindView(R.id.layout_list_container)
    View mRootLayout;
    /**
     * Scratch values for the arrow handlers. They are overwritten on every click and carry nothing
     * from one click to the next.
     */
    String[] leftDateParts, rightDateParts;
    String leftDateText, rightDateText, leftMonth,leftYear,rightMonth,rightYear;
    /**
     * Created in initialize with no items. updateView replaces its contents only when a non-empty
     * list arrives.
     */
    InvoiceReceiptListAdapter receiptListAdapter;
    /**
     * Injected in onCreate, which runs before onCreateView calls attachView on it.
     */
    @Inject
    CustomerDetailPresenter presenter;
    /**
     * mItemDate is the date string passed to the presenter. The picker and the arrows write it as
     * "01-<Month>-<Year>", for example "01-March-2023".
     */
    private String mPartyName, mItemId, mItemDate;
    /**
     * Host activity, captured in onAttach, cleared in onDetach and passed to the list adapter in
     * initialize.
     */
    private OnListFragmentInteractionListener mListener;
    /**
     * Starts at "0" so that the balance view and the Double.parseDouble call in onClick have a
     * numeric value before the first fetch. Each successful response replaces it.
     */
    private String mBalance = "0";
    /**
     * month_str and year_str hold the last values chosen in the picker. month_str_picker is set
     * only by updateDate.
     */
    private String month_str;
    private String month_str_picker;
    private String year_str;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public CustomerDetailFragment() {
    }

    /**
     * Builds the fragment and stores all three values as arguments. Any of them may be null; a
     * null itemDate makes updateDate leave the label untouched.
     */
    public static CustomerDetailFragment newInstance(String partyId, String partyName, String itemDate) {
        CustomerDetailFragment fragment = new CustomerDetailFragment();
        Bundle args = new Bundle();
        args.putString(CustomerDetailFragment.ARG_ITEM_ID, partyId);
        args.putString("party_name", partyName);
        args.putString(CustomerDetailFragment.ARG_ITEM_DATE, itemDate);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With a null message only the list is hidden, which is how onAPICallStarted blanks the screen
     * during loading without showing the empty text. A non-null message also makes the empty view
     * visible with that text.
     */
    private void hideListLayout(String errorMessage) {
        mRootLayout.setVisibility(View.GONE);
        if (errorMessage != null) {
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.setText(errorMessage);
        }
    }

    /**
     * Needs the bound views from onCreateView, the injected presenter and mListener from onAttach,
     * so it is called from onViewCreated. Until data arrives, the balance view shows the default
     * "0".
     */
    private void initialize() {
        updateTotalBalanceView(mBalance);
        mPaymentButton.setText(R.string.listheader_receipt);
        // The adapter starts with a null list and gets the presenter's currency code, the same
        // value updateTotalBalanceView checks when choosing a symbol.
        receiptListAdapter = new InvoiceReceiptListAdapter(null, mListener,presenter.getCurrenySymbolCode());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), 1);
        mListView.addItemDecoration(itemDecoration);
        mListView.setAdapter(receiptListAdapter);
    }

    /**
     * Reverses hideListLayout by showing the list and hiding the empty text.
     */
    private void showListLayout() {
        mRootLayout.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
    }

    /**
     * Opens the picker seeded with the current label text and limited to years from 2014 up to the
     * current calendar year. On confirmation the label and mItemDate are rewritten and data is
     * reloaded.
     */
    private void showMonthYearPicker() {
        final MonthYearPickerDialog builder = new MonthYearPickerDialog(getActivity(),
                "Select Month and Year", mCDashboardFilerDateView.getText().toString());
        builder.setMaxYear(Calendar.getInstance().get(Calendar.YEAR));
        builder.setMinYear(2014);
        builder.setOnSetListener(new MonthYearPickerDialog.OnSet() {
            @Override
            public void onSet(int month, int year) {
                // The picker month is zero-based: 0 becomes "January" and 11 becomes "December".
                // Any other value is left as its digit string.
                month_str = Integer.toString(month);
                if (month_str.equals("0")) {
                    month_str = "January";
                } else if (month_str.equals("1")) {
                    month_str = "February";
                } else if (month_str.equals("2")) {
                    month_str = "March";
                } else if (month_str.equals("3")) {
                    month_str = "April";
                } else if (month_str.equals("4")) {
                    month_str = "May";
                } else if (month_str.equals("5")) {
                    month_str = "June";
                } else if (month_str.equals("6")) {
                    month_str = "July";
                } else if (month_str.equals("7")) {
                    month_str = "August";
                } else if (month_str.equals("8")) {
                    month_str = "September";
                } else if (month_str.equals("9")) {
                    month_str = "October";
                } else if (month_str.equals("10")) {
                    month_str = "November";
                } else if (month_str.equals("11")) {
                    month_str = "December";
                }

                year_str = Integer.toString(year);
                // Example: onSet(2, 2023) gives the label "March, 2023" and mItemDate
                // "01-March-2023". Both are written before refreshData, so the fetch asks for the
                // new month.
                mCDashboardFilerDateView.setText(month_str + ", " + year_str);
                mItemDate = "01-" + month_str + "-" + year_str;
                refreshData();
                Log.d(TAG, "month: " + month + " year: " + year);
            }
        });
        builder.show();
    }

    /**
     * Fills the header from the general customer details and stores the balance. It then chooses
     * between the empty message and the list, depending on the invoice and receipt list in the
     * response.
     */
    private void updateView(CustomerInvoiceAndPaymentDetailsResponse invoiceAndPaymentDetailsResponse) {
        CustomerDetails customerDetails = invoiceAndPaymentDetailsResponse.getGeneralCustomerDetails();
        mNameView.setText(customerDetails.getPartyName());
        mContactNumberView.setText(customerDetails.getContactNumber());
        // Kept in mBalance because onClick parses it into the CustomerWiseBalancesList that is
        // handed to the receipt and invoice screens.
        mBalance = customerDetails.getBalance();
        updateTotalBalanceView(mBalance);
        List<CustomerInvoiceReceipt> invoicePaymentList = invoiceAndPaymentDetailsResponse.getInvoiceReceiptList();
        // The log line tells a null list apart from an empty one.
        String markString = invoicePaymentList != null ? (!invoicePaymentList.isEmpty() ? " List size :" + invoicePaymentList.size() : "List is empty") : "List is null";
        Timber.i("onFetchListSuccess : " + markString);
        // A null or empty list hides the list and shows the no-entries message, so entries from
        // an earlier month are never shown under the new label.
        if (invoicePaymentList == null || invoicePaymentList.isEmpty()) {
            hideListLayout(getString(R.string.error_message_no_invoice_receipts));
            return;
        } else {
            showListLayout();
        }
        if (invoicePaymentList == null || invoicePaymentList.isEmpty()) {
            return;
        }
        // Reached only with a non-empty list. The currency code is passed again so the entries use
        // the presenter's current value.
        receiptListAdapter.updateList(invoicePaymentList,presenter.getCurrenySymbolCode());
    }

    @Override
    public void OnMakeReceiptSuccessful() {
        refreshData();
    }

    @Override
    public void OnMakeReceiptFailure() {
    }

    @Override
    public void onAPICallStarted() {
        hideListLayout(null);
        ((BaseActivity) getActivity()).showProgressbar(R.string.dialog_message_loading_customer_details);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.i("onActivityResult fragment");
        switch (requestCode) {
            case 1999:
                if (resultCode == Activity.RESULT_OK) {
                    refreshData();
                }
                break;
            case 5679:
                if(presenter!=null && presenter.getRefreshFlag() ){
                    refreshData();
                    presenter.updateRefreshFlag(false);
                }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    /**
     * Handles the receipt button, the invoice button, the date label and both pairs of arrow
     * views. Each arrow and its surrounding layout run identical code, so a change to one branch
     * must be copied to its twin.
     */
    @OnClick({R.id.cd_payment_button, R.id.cd_invoice_button, R.id.text_datepicker,
            R.id.leftarrow_layout, R.id.leftarrow, R.id.rightarrow, R.id.rightarrow_layout})
    public void onClick(View view) {
        // Built on every click, arrow clicks included, so mBalance must hold text that
        // Double.parseDouble accepts after trimming, or the click throws NumberFormatException.
        CustomerWiseBalancesList customerDetail = CustomerWiseBalancesList
                .builder()
                .setId(mItemId)
                .setName(mPartyName)
                .setBalance(Double.parseDouble(mBalance.trim()))
                .build();
        switch (view.getId()) {
            case R.id.cd_payment_button:
                // The receipt dialog opens only when a network connection is present. This
                // fragment is its callback, so a successful receipt comes back through
                // OnMakeReceiptSuccessful.
                if (isNetworkConnected()) {
                    ReceiptDialogFragment.newInstance(customerDetail, this, "", "", "")
                            .show(getChildFragmentManager(), "Receipt Fragment");
                }
                break;
            case R.id.cd_invoice_button:
                // The invoice screen gets today's date and request code 1999, which
                // onActivityResult checks on return.
                CreateInvoiceActivity.launchScreenForResult(getActivity(), customerDetail,
                        CommonUtils.getCurrentDate(), 1999);
                break;
            case R.id.text_datepicker:
                showMonthYearPicker();
                break;
            // Moves back one month. Splitting the label on the comma gives the month name and the
            // year with a leading space, and the space is removed before reuse. January wraps to
            // December of the previous year: "January, 2023" becomes "December, 2022" with
            // mItemDate "01-December-2022". Other months keep the year, so "March, 2023" becomes
            // "February, 2023". If the month text matches none of the names, nothing changes and
            // no reload happens.
            case R.id.leftarrow_layout:
                leftDateText= mCDashboardFilerDateView.getText().toString();
                leftDateParts = leftDateText.split(",");
                leftMonth = leftDateParts[0];
                leftYear=leftDateParts[1];
                if(leftMonth.equals("January")){
                    leftMonth = "December";
                    // Only this branch parses the year as an int, because only it changes the
                    // year. For example, " 2023" becomes "2023" and then 2022.
                    String previousYear = Integer.toString(Integer.parseInt(leftYear.replace(" ",""))-1);
                    mCDashboardFilerDateView.setText(leftMonth + ", " + previousYear);
                    mItemDate = "01-" + leftMonth + "-" + previousYear;
                    refreshData();
                }
                else
                if(leftMonth.equals("February")){
                    leftMonth = "January";
                    // Re-reads and re-splits the label, which yields the same year text as
                    // leftYear.
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("March")){
                    leftMonth = "February";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("April")){
                    leftMonth = "March";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("May")){
                    leftMonth = "April";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("June")){
                    leftMonth = "May";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("July")){
                    leftMonth = "June";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("August")){
                    leftMonth = "July";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("September")){
                    leftMonth = "August";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("October")){
                    leftMonth = "September";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("November")){
                    leftMonth = "October";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("December")){
                    leftMonth = "November";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                break;
            // Same behaviour as the leftarrow_layout case.
            case R.id.leftarrow:
                leftDateText= mCDashboardFilerDateView.getText().toString();
                leftDateParts = leftDateText.split(",");
                leftMonth = leftDateParts[0];
                leftYear=leftDateParts[1];
                if(leftMonth.equals("January")){
                    leftMonth = "December";
                    String previousYear = Integer.toString(Integer.parseInt(leftYear.replace(" ",""))-1);
                    mCDashboardFilerDateView.setText(leftMonth + ", " + previousYear);
                    mItemDate = "01-" + leftMonth + "-" + previousYear;
                    refreshData();
                }
                else
                if(leftMonth.equals("February")){
                    leftMonth = "January";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("March")){
                    leftMonth = "February";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("April")){
                    leftMonth = "March";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("May")){
                    leftMonth = "April";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("June")){
                    leftMonth = "May";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("July")){
                    leftMonth = "June";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("August")){
                    leftMonth = "July";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("September")){
                    leftMonth = "August";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("October")){
                    leftMonth = "September";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("November")){
                    leftMonth = "October";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                else
                if(leftMonth.equals("December")){
                    leftMonth = "November";
                    String[] currentParts = mCDashboardFilerDateView.getText().toString().split(",");
                    currentParts[1] = currentParts[1].replace(" ","");
                    mCDashboardFilerDateView.setText(leftMonth + ", " + currentParts[1]);
                    mItemDate = "01-" + leftMonth + "-" + currentParts[1];
                    refreshData();
                }
                break;
           // Moves forward one month, mirroring the left arrow. December wraps to January of the
           // next year: "December, 2023" becomes "January, 2024" with mItemDate "01-January-2024".
           // Every other month keeps the year, so "January, 2023" becomes "February, 2023". An
           // unmatched month text changes nothing.
           case R.id.rightarrow_layout:
                rightDateText = mCDashboardFilerDateView.getText().toString();
                rightDateParts = rightDateText.split(",");
                rightMonth = rightDateParts[0];
                rightYear = rightDateParts[1];
                if (rightMonth.equals("January")) {
                    rightMonth = "February";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("February")) {
                    rightMonth = "March";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("March")) {
                    rightMonth = "April";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
               } else if (rightMonth.equals("April")) {
                    rightMonth = "May";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("May")) {
                    rightMonth = "June";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("June")) {
                    rightMonth = "July";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("July")) {
                    rightMonth = "August";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("August")) {
                    rightMonth = "September";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("September")) {
                    rightMonth = "October";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("October")) {
                    rightMonth = "November";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("November")) {
                    rightMonth = "December";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("December")) {
                    rightMonth = "January";
                    // Only the December branch parses the year as an int, since it is the only one
                    // that changes the year.
                    String nextYear = Integer.toString(Integer.parseInt(rightYear.replace(" ", "")) + 1);
                    mCDashboardFilerDateView.setText(rightMonth + ", " + nextYear);
                    mItemDate = "01-" + rightMonth + "-" + nextYear;
                    refreshData();
                }
                break;

            // Same behaviour as the rightarrow_layout case.
            case R.id.rightarrow:
                rightDateText = mCDashboardFilerDateView.getText().toString();
                rightDateParts = rightDateText.split(",");
                rightMonth = rightDateParts[0];
                rightYear = rightDateParts[1];
                if (rightMonth.equals("January")) {
                    rightMonth = "February";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("February")) {
                    rightMonth = "March";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("March")) {
                    rightMonth = "April";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("April")) {
                    rightMonth = "May";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("May")) {
                    rightMonth = "June";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("June")) {
                    rightMonth = "July";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("July")) {
                    rightMonth = "August";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("August")) {
                    rightMonth = "September";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("September")) {
                    rightMonth = "October";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("October")) {
                    rightMonth = "November";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("November")) {
                    rightMonth = "December";
                    rightYear = rightYear.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonth + ", " + rightYear);
                    mItemDate = "01-" + rightMonth + "-" + rightYear;
                    refreshData();
                } else if (rightMonth.equals("December")) {
                    rightMonth = "January";
                    String nextYear = Integer.toString(Integer.parseInt(rightYear.replace(" ", "")) + 1);
                    mCDashboardFilerDateView.setText(rightMonth + ", " + nextYear);
                    mItemDate = "01-" + rightMonth + "-" + nextYear;
                    refreshData();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the arguments and injects the presenter. Injection must happen here because
        // onCreateView attaches the view to the presenter immediately. setHasOptionsMenu lets this
        // fragment add its own menu in onCreateOptionsMenu.
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mItemId = getArguments().getString(ARG_ITEM_ID);
            mPartyName = getArguments().getString("party_name");
            mItemDate = getArguments().getString(ARG_ITEM_DATE);
        }
        fragmentComponent().inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_customer_details, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachView runs before inflation. ButterKnife.bind then fills the @BindView fields from
        // the inflated layout, so those views cannot be used before this method returns.
        // Timber.tag sets the tag only for the next Timber call.
        presenter.attachView(this);
        View rootView = inflater.inflate(R.layout.customer_detail, container, false);
        ButterKnife.bind(this, rootView);
        Timber.tag(TAG);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter when the view is destroyed, pairing with attachView in
        // onCreateView.
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host activity after detaching, pairing with the assignment in onAttach.
        mListener = null;
    }

    @Override
    public void onError(String error) {
        ((BaseActivity) getActivity()).stopProgressbar();
        hideListLayout(error);
        ToastUtil.showToast(getContext(), error);
    }

    @Override
    public void onGetPartyDetailsFailed(int response, String message) {
        hideListLayout(message);
        ((BaseActivity) getActivity()).onAPICallFailure(response, message);
    }

    @Override
    public void onGetPartyDetailsSuccess(CustomerInvoiceAndPaymentDetailsResponse invoiceAndPaymentDetailsResponse) {
        ((BaseActivity) getActivity()).stopProgressbar();
        // A null response counts as an internal error: a toast is shown and the host activity is
        // finished instead of showing an empty screen.
        if (invoiceAndPaymentDetailsResponse == null) {
            ToastUtil.showToast(getActivity(), R.string.error_message_internal);
            getActivity().finish();
            return;
        }
        updateView(invoiceAndPaymentDetailsResponse);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true for the edit action marks the event as handled. All other items go to the
        // default handling.
        int id = item.getItemId();
        if (id == R.id.action_customer_edit) {
            Toast.makeText(getActivity(), "Coming soon!!", Toast.LENGTH_LONG).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initialize sets up the adapter and balance, refreshData starts the fetch for mItemDate,
        // and updateDate writes the label the arrows later parse. The fetch reads mItemDate rather
        // than the label, so it does not depend on updateDate having run first.
        super.onViewCreated(view, savedInstanceState);
        initialize();
        refreshData();
        updateDate();
    }

    public void refreshData() {
        // Fetches only when a presenter exists and the network check passes; otherwise a snackbar
        // is shown. Callers update mItemDate and the label before calling, so when offline the new
        // month stays selected and the next successful refresh uses it.
        if (presenter != null && isNetworkConnectedForSnackBar()) {
            presenter.getPartyDetails(mItemId, mItemDate);
        } else {
            showSnackbar();
        }
    }

    public void updateDate() {
        // Converts mItemDate into the "Month, Year" label through CommonUtils. The pair's first
        // element becomes the month name and the second is shown as the year. With a null date,
        // the label keeps whatever the layout set.
        if (mItemDate == null) {
            return;
        }
        Pair<Integer, Integer> yearMonth = CommonUtils.getMonthYearAsPair(mItemDate);
        month_str_picker = CommonUtils.getReadableMonth(yearMonth.first, yearMonth.second);
        mCDashboardFilerDateView.setText(month_str_picker + ", " + yearMonth.second);
    }

    public void updateTotalBalanceView(String balance) {
        // Picks the currency symbol from the presenter's currency code. "Bangladesh" in any letter
        // case selects the Bangladesh price symbol; any other value, null included, uses the rupee
        // symbol.
        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            mBalanceView.setText(CommonUtils.prefixBangladesPriceSymbol(getContext(), balance));
        } else {
            mBalanceView.setText(CommonUtils.prefixRupeeSymbol(getContext(), balance));
        }
    }

    /**
     * Implemented by the host activity, as enforced in onAttach, and handed to the list adapter.
     * Its single method takes one CustomerInvoiceReceipt.
     */
    public interface OnListFragmentInteractionListener {
        void onListItemClicked(CustomerInvoiceReceipt item);
    }
}
