/*
 * Shows one party's invoices and payments for a single month, under a month label that the user
 * changes with arrows or with a month-year picker. Each change writes the label as "Month, Year",
 * stores "01-Month-Year" in selectedDate and asks the injected presenter for locally stored rows
 * of that month. Results come back through the view callbacks. Success fills the list adapter and
 * the balance, invoice and paid totals. The first failure for a month clears the screen and asks
 * the presenter to sync that month from the server. The host activity must be a BaseActivity that
 * implements the list interaction listener, and the presenter is attached to this view from
 * onCreateView until onDestroyView.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.basepartydetails.PartyDetailFragment;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsListAdapter;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsMVPView;
import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsPresenter;
import in.dorravel.suprabhat.ui.customui.DividerItemDecoration;
import in.dorravel.suprabhat.ui.customui.MonthYearPickerDialog;
import in.dorravel.suprabhat.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SupplierTransactionsFragment extends BaseFragment implements CustomerTransactionsMVPView {
    private static final String TAG = SupplierTransactionsFragment.class.getSimpleName();
    /**
     * Static, so every instance of this fragment shares one listener. newInstance writes it
     * through the new instance, onAttach replaces it with the host activity, and onDetach sets it
     * to null. initialize hands the value current at that moment to the adapter; since
     * onViewCreated runs after onAttach, that value is the host.
     */
    private static PartyDetailFragment.OnListFragmentInteractionListener mListener;
    /**
     * ButterKnife binds these views in onCreateView. They are null before that call, so no code
     * here may touch them earlier, which is why initialize waits for onViewCreated.
     */
    @BindView(R.id.customer_transaction_list)
    RecyclerView mListView;
    @BindView(R.id.empty_view)
    TextView mEmptyView;
    @BindView(R.id.text_total)
    TextView mTotalBalanceView;
    @BindView(R.id.invoice_total)
    TextView mInvoiceTotal;
    @BindView(R.id.paid_total)
    TextView mPaidTotal;
    /**
     * The arrow handlers read this label back. They split its text on the comma and expect a full
     * English month name before it and a year after it, for example "March, 2024"; the picker and
     * updateMonthFilterView write it in that form.
     */
    @BindView(R.id.text_datepicker)
    public TextView mCDashboardFilerDateView;
    /**
     * Month text produced by CommonUtils.getReadableMonth, kept from the latest
     * updateMonthFilterView call.
     */
    String readableMonth;
    @Inject
    CustomerTransactionsPresenter presenter;
    /**
     * Date of the month on screen. initialize sets it from CommonUtils.getCurrentDate, and the
     * arrows and the picker replace it with "01-<MonthName>-<Year>", for example "01-March-2024".
     * The same value feeds the local query and the server sync, so both always target the month
     * shown in the label.
     */
    String selectedDate;
    String selectedMonth;
    /**
     * Created in initialize with no rows; each successful non-empty response replaces its list.
     */
    CustomerTransactionsListAdapter adapter;
    /**
     * Replaced by every successful response, even one without rows, and passed to the adapter
     * together with the rows.
     */
    public CustomerDetails customerDetails;
    /**
     * Scratch values for the picker callback. Once onSet finishes, the month holds a name rather
     * than a number.
     */
    String pickedMonthName;
    String pickedYear;
    /**
     * Scratch values for the left-arrow handlers, refilled from the label text on every click.
     */
    String leftFilterText;
    String leftMonthName;
    String leftYearText;
    /**
     * Scratch values for the right-arrow handlers, refilled from the label text on every click.
     */
    String rightFilterText;
    String rightMonthName;
    String rightYearText;
    String[] leftFilterParts;
    String[] rightFilterParts;
    // When no local data is found, a server sync is attempted once before showing the empty view
    boolean retrySyncAllowed = true;
    /**
     * Read from the fragment arguments in onCreate and sent with every server sync request; null
     * when the fragment was created without arguments.
     */
    private String mCustomerId;
    private String mRetailerId;
    private String payableAmount;
    private String paymentType;
    /**
     * Assigned in onCreateOptionsMenu and null until the options menu is built.
     */
    ImageView refreshButton = null;

    /**
     * Every month change and every refresh ends here. Resetting the flag lets the next local miss
     * trigger one server sync for this month, even if the previous month already used up its
     * retry.
     */
    private void getLocalCustomerTransactionsForMonth() {
        retrySyncAllowed = true;

        // The presenter receives a month-year string derived from selectedDate, not the full date.
        presenter.getLocalCustomerTransactionsForMonth(CommonUtils.getMonthYearStringFromDate(selectedDate));
    }

    /**
     * Builds the fragment with both ids in its arguments, so onCreate can read them back,
     * including after the fragment is recreated. The listener goes into the shared static field
     * and is replaced once the fragment attaches.
     */
    public static SupplierTransactionsFragment newInstance(String customerId, String retailerId, PartyDetailFragment.OnListFragmentInteractionListener
            mListener) {
        SupplierTransactionsFragment fragment = new SupplierTransactionsFragment();
        fragment.mListener = mListener;
        // These keys must match the ones onCreate reads; a mismatch leaves both ids null in every
        // sync request.
        Bundle args = new Bundle();
        args.putString("customer_id", customerId);
        args.putString("retailer_id", retailerId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Opens a month-year picker seeded with the label's current text, limited to years from 2014
     * through the device's current year. When the user makes a choice, the callback rewrites the
     * label and selectedDate and reloads that month.
     */
    private void showMonthYearPicker() {

        MonthYearPickerDialog pd = new MonthYearPickerDialog(getActivity(), "Select Month and Year", mCDashboardFilerDateView.getText().toString());

        // The upper bound comes from the device clock each time the dialog opens.
        pd.setMaxYear(Calendar.getInstance().get(Calendar.YEAR));
        pd.setMinYear(2014);

        // onSet receives a zero-based month, so 0 becomes January and 11 becomes December. For
        // example, month 2 of year 2023 gives the label "March, 2023" and selectedDate
        // "01-March-2023".
        pd.setOnSetListener(new MonthYearPickerDialog.OnSet() {
            @Override
            public void onSet(int month, int year) {

                // The month is converted to text first and compared as a string. A value outside 0
                // to 11 keeps its digits as the name, and no arrow branch then matches that label.
                pickedMonthName = Integer.toString(month);
                if (pickedMonthName.equals("0"))
                    pickedMonthName = "January";
                else if (pickedMonthName.equals("1"))
                    pickedMonthName = "February";
                else if (pickedMonthName.equals("2"))
                    pickedMonthName = "March";
                else if (pickedMonthName.equals("3"))
                    pickedMonthName = "April";
                else if (pickedMonthName.equals("4"))
                    pickedMonthName = "May";
                else if (pickedMonthName.equals("5"))
                    pickedMonthName = "June";
                else if (pickedMonthName.equals("6"))
                    pickedMonthName = "July";
                else if (pickedMonthName.equals("7"))
                    pickedMonthName = "August";
                else if (pickedMonthName.equals("8"))
                    pickedMonthName = "September";
                else if (pickedMonthName.equals("9"))
                    pickedMonthName = "October";
                else if (pickedMonthName.equals("10"))
                    pickedMonthName = "November";
                else if (pickedMonthName.equals("11"))
                    pickedMonthName = "December";
                // The label joins month and year with ", ", the same form that the arrow handlers
                // split on.
                pickedYear = Integer.toString(year);
                mCDashboardFilerDateView.setText(pickedMonthName + ", " + pickedYear);
                selectedDate = "01-" + pickedMonthName + "-" + pickedYear;
                getLocalCustomerTransactionsForMonth();


            }
        });

        pd.show();


    }

    /**
     * Counterpart of showEmptyView: between the two, exactly one of the list and the empty message
     * is visible.
     */
    public void hideEmptyView() {
        mEmptyView.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    /**
     * Called from onViewCreated, after ButterKnife binding and injection. It sets the screen to
     * the current month with a zero balance. In this class, the month's rows are requested only by
     * the arrows, the picker or the refresh button, not here.
     */
    public void initialize() {
        // The adapter starts with a null list and receives the currency and theme codes once, when
        // it is created.
        adapter = new CustomerTransactionsListAdapter(null, mListener, customerDetails, presenter.getCurrenySymbolCode(), presenter.getAppThemeColorCode());
        selectedDate = CommonUtils.getCurrentDate();
        selectedMonth = CommonUtils.getMonthStringFromDate(selectedDate);
        // When selectedDate is set, updateMonthFilterView replaces this month-only text straight
        // away with the "Month, Year" form that the arrows can split.
        mCDashboardFilerDateView.setText(selectedMonth);

        mListView.setAdapter(adapter);
        updateMonthFilterView();

        updateTotalBalanceView("0");
    }

    /**
     * Shows the activity's progress dialog with the loading message; both the success and the
     * failure callbacks stop it. The host must be a BaseActivity, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onAPICallStarted() {
        ((BaseActivity) getActivity()).showProgressbar(R.string.dialog_message_loading_customer_details);
    }

    /**
     * Fails fast with a RuntimeException when the host does not implement the list interaction
     * listener. Otherwise the host becomes the shared listener, replacing whatever newInstance
     * stored.
     */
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
     * A single handler serves five views. The label opens the picker. leftarrow and
     * leftarrow_layout step one month back, and rightarrow and rightarrow_layout step one month
     * forward, each pair running the same steps. Every step rewrites the label and selectedDate,
     * then reloads through getLocalCustomerTransactionsForMonth.
     */
    @OnClick({R.id.leftarrow, R.id.text_datepicker, R.id.rightarrow, R.id.leftarrow_layout, R.id.rightarrow_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_datepicker:
                showMonthYearPicker();
                break;
            // Splitting "March, 2024" on the comma gives "March" and " 2024"; the year keeps its
            // leading space until replace removes it. A label with no comma has no second part, so
            // reading index 1 throws ArrayIndexOutOfBoundsException. A month name that matches no
            // branch leaves the label, the date and the list unchanged.
            case R.id.leftarrow:
                leftFilterText = mCDashboardFilerDateView.getText().toString();
                leftFilterParts = leftFilterText.split(",");
                leftMonthName = leftFilterParts[0];
                leftYearText = leftFilterParts[1];
                // Going back from January wraps to December of the previous year: the year text "
                // 2024" loses its space, parses to 2024 and drops to 2023. The label becomes
                // "December, 2023" and selectedDate becomes "01-December-2023". parseInt throws
                // NumberFormatException if the year part is not digits.
                if (leftMonthName.equals("January")) {
                    leftMonthName = "December";
                    int reducedYear = Integer.parseInt(leftYearText.replace(" ", "")) - 1;
                    String reducedYearText = Integer.toString(reducedYear);
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + reducedYearText);
                    selectedDate = "01-" + leftMonthName + "-" + reducedYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("February")) {
                    leftMonthName = "January";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("March")) {
                    leftMonthName = "February";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("April")) {
                    leftMonthName = "March";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("May")) {
                    leftMonthName = "April";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("June")) {
                    leftMonthName = "May";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("July")) {
                    leftMonthName = "June";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("August")) {
                    leftMonthName = "July";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("September")) {
                    leftMonthName = "August";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("October")) {
                    leftMonthName = "September";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("November")) {
                    leftMonthName = "October";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("December")) {
                    leftMonthName = "November";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                }
                break;
            // Forward steps mirror the backward ones: the year stays the same except when stepping
            // past December.
            case R.id.rightarrow:
                rightFilterText = mCDashboardFilerDateView.getText().toString();
                rightFilterParts = rightFilterText.split(",");
                rightMonthName = rightFilterParts[0];
                rightYearText = rightFilterParts[1];
                // Here the year text is reused from the first split, with its spaces removed, so
                // "January, 2024" becomes "February, 2024" and "01-February-2024".
                if (rightMonthName.equals("January")) {
                    rightMonthName = "February";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("February")) {
                    rightMonthName = "March";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("March")) {
                    rightMonthName = "April";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("April")) {
                    rightMonthName = "May";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("May")) {
                    rightMonthName = "June";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("June")) {
                    rightMonthName = "July";
                    rightYearText = rightYearText.replace(" ", "");
                    // This branch joins month and year with "," and no space. The handlers still
                    // parse that label, because split(",") only needs the comma and every branch
                    // strips spaces from the year.
                    mCDashboardFilerDateView.setText(rightMonthName + "," + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("July")) {
                    rightMonthName = "August";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("August")) {
                    rightMonthName = "September";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("September")) {
                    rightMonthName = "October";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("October")) {
                    rightMonthName = "November";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("November")) {
                    rightMonthName = "December";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("December")) {
                    rightMonthName = "January";
                    // December wraps to January of the next year: "December, 2024" becomes
                    // "January, 2025", and selectedDate becomes "01-January-2025". parseInt throws
                    // NumberFormatException if the year part is not digits once the spaces are
                    // removed.
                    int reducedYear = Integer.parseInt(rightYearText.replace(" ", "")) + 1;
                    String reducedYearText = Integer.toString(reducedYear);
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + reducedYearText);
                    selectedDate = "01-" + rightMonthName + "-" + reducedYearText;
                    getLocalCustomerTransactionsForMonth();
                }
                break;
            // Repeats the rightarrow steps case by case, including the "," label after June and
            // the year rollover after December.
            case R.id.rightarrow_layout:
                rightFilterText = mCDashboardFilerDateView.getText().toString();
                rightFilterParts = rightFilterText.split(",");
                rightMonthName = rightFilterParts[0];
                rightYearText = rightFilterParts[1];
                if (rightMonthName.equals("January")) {
                    rightMonthName = "February";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("February")) {
                    rightMonthName = "March";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("March")) {
                    rightMonthName = "April";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("April")) {
                    rightMonthName = "May";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("May")) {
                    rightMonthName = "June";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("June")) {
                    rightMonthName = "July";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + "," + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("July")) {
                    rightMonthName = "August";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("August")) {
                    rightMonthName = "September";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("September")) {
                    rightMonthName = "October";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("October")) {
                    rightMonthName = "November";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("November")) {
                    rightMonthName = "December";
                    rightYearText = rightYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + rightYearText);
                    selectedDate = "01-" + rightMonthName + "-" + rightYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (rightMonthName.equals("December")) {
                    rightMonthName = "January";
                    int reducedYear = Integer.parseInt(rightYearText.replace(" ", "")) + 1;
                    String reducedYearText = Integer.toString(reducedYear);
                    mCDashboardFilerDateView.setText(rightMonthName + ", " + reducedYearText);
                    selectedDate = "01-" + rightMonthName + "-" + reducedYearText;
                    getLocalCustomerTransactionsForMonth();
                }
                break;
            // Repeats the leftarrow steps case by case, including the step back into the previous
            // year from January.
            case R.id.leftarrow_layout:
                leftFilterText = mCDashboardFilerDateView.getText().toString();
                leftFilterParts = leftFilterText.split(",");
                leftMonthName = leftFilterParts[0];
                leftYearText = leftFilterParts[1];
                if (leftMonthName.equals("January")) {
                    leftMonthName = "December";
                    int reducedYear = Integer.parseInt(leftYearText.replace(" ", "")) - 1;
                    String reducedYearText = Integer.toString(reducedYear);
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + reducedYearText);
                    selectedDate = "01-" + leftMonthName + "-" + reducedYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("February")) {
                    leftMonthName = "January";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("March")) {
                    leftMonthName = "February";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("April")) {
                    leftMonthName = "March";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("May")) {
                    leftMonthName = "April";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("June")) {
                    leftMonthName = "May";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("July")) {
                    leftMonthName = "June";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("August")) {
                    leftMonthName = "July";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("September")) {
                    leftMonthName = "August";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("October")) {
                    leftMonthName = "September";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("November")) {
                    leftMonthName = "October";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                } else if (leftMonthName.equals("December")) {
                    leftMonthName = "November";
                    leftFilterText = mCDashboardFilerDateView.getText().toString();
                    leftFilterParts = leftFilterText.split(",");
                    leftYearText = leftFilterParts[1];
                    leftYearText = leftYearText.replace(" ", "");
                    mCDashboardFilerDateView.setText(leftMonthName + ", " + leftYearText);
                    selectedDate = "01-" + leftMonthName + "-" + leftYearText;
                    getLocalCustomerTransactionsForMonth();
                }
                break;
        }
    }

    /**
     * Reads the two ids and injects the presenter. Injection must happen here, before onCreateView
     * calls presenter.attachView and before initialize reads the currency and theme codes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCustomerId = getArguments().getString("customer_id");
            mRetailerId = getArguments().getString("retailer_id");
        }
            /*Menu*/
        setHasOptionsMenu(true);
        // Fills the @Inject presenter field; until this call the presenter is null.
        fragmentComponent().inject(this);
        getActivity().getIntent();

    }

    /**
     * Inflates the dashboard menu and wires the refresh action's ImageView. The menu must give
     * action_refresh an action view that contains R.id.refresh; otherwise getActionView or
     * findViewById returns null and a following call throws.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_customer_dashboard, menu);

        refreshButton = (ImageView) menu.findItem(R.id.action_refresh)
                .getActionView().findViewById(R.id.refresh);
        // A refresh reloads the current month from local data and resets the retry flag. The toast
        // appears immediately, before any result arrives.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLocalCustomerTransactionsForMonth();
                Toast.makeText(getActivity(), "Data has been refreshed", Toast.LENGTH_SHORT).show();
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Inflates the layout, binds the views, then attaches the presenter. Binding first means the
     * views are in place by the time the presenter holds this fragment as its view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_transactions, container, false);

        ButterKnife.bind(this, view);

        presenter.attachView(this);

        // Timber applies this tag only to the next log call made on this thread.
        Timber.tag(TAG);

        // Adds a divider decoration to the transaction list.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), 1);
        mListView.addItemDecoration(dividerItemDecoration);
        return view;
    }

    /**
     * Detaches the presenter when the view is destroyed, pairing with the attachView in
     * onCreateView. The null check covers a fragment whose presenter was never injected.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null)
            presenter.detachView();
    }

    /**
     * Clears the static listener so the shared field no longer holds the host activity once this
     * fragment is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Passes every error on to the host activity's API error handling; the host must be a
     * BaseActivity.
     */
    @Override
    public void onError(Throwable e) {
        ((BaseActivity) getActivity()).onAPICallError(e);
    }

    /**
     * Handles the case where no local rows are found for the month. The first failure after a
     * month load clears the screen and asks the server for that month. A second failure before
     * another load resets the flag only shows the empty message, so a month that is also empty on
     * the server does not trigger sync after sync.
     */
    @Override
    public void onGetCustomerTransactionsFailed() {
        ((BaseActivity) getActivity()).stopProgressbar();

        Timber.i("onGetCustomerTransactionsFailed");

        if (retrySyncAllowed) {
            // Cleared before syncing, so a failure that follows the sync takes the else branch
            // instead of syncing again.
            retrySyncAllowed = false;
            // The rows and totals of the previous month are replaced by the empty message and
            // zero totals until the sync brings this month's.
            showEmptyView(getString(R.string.error_message_no_invoice_payments));
            updateTotalBalanceView("0");
            mInvoiceTotal.setText(prefixCurrencySymbol("0"));
            mPaidTotal.setText(prefixCurrencySymbol("0"));
            // Uses the same selectedDate that the failed local query was built from.
            syncCustomerTransactionsForMonth();
        } else {
            // Totals are left as they are here; the first failure already set them to zero.
            showEmptyView(getString(R.string.error_message_no_invoice_payments));
        }
    }

    /**
     * Fills the screen from a response. The rows go to the adapter, the balance comes from the
     * general customer details, and the invoice and paid totals are summed from the rows.
     */
    @Override
    public void onGetCustomerTransactionsSuccess(CustomerInvoiceAndPaymentDetailsResponse response) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onGetCustomerTransactionsSuccess ");
        List<CustomerInvoiceReceipt> transactionsList = response.getInvoiceReceiptList();
        // Replaced even when the list is empty, so the latest details reach the adapter on the
        // next update.
        customerDetails = response.getGeneralCustomerDetails();
        // A null or empty list shows the empty message, a zero balance and zero invoice and paid
        // totals.
        if (transactionsList == null || transactionsList.isEmpty()) {

            showEmptyView(String.format(getString(R.string.error_message_no_invoice_payments)));

            updateTotalBalanceView("0");
            mInvoiceTotal.setText(prefixCurrencySymbol("0"));
            mPaidTotal.setText(prefixCurrencySymbol("0"));

            return;
        }
        // Only a non-empty list reaches this point. The list is made visible before the adapter
        // receives its rows.
        hideEmptyView();

        // The balance is shown as the string the response carries; it is not computed from the
        // rows.
        updateTotalBalanceView(response.getGeneralCustomerDetails().getBalance());

        adapter.updateList(transactionsList, customerDetails);
        // "#.##" prints at most two decimals and drops trailing zeros. For example, invoices of
        // 1000 and 250.5 total 1250.5 and show as "1250.5", and a paid total of 300.0 shows as
        // "300".
        DecimalFormat df = new DecimalFormat("#.##");
        double total_invoice = 0;
        double total_paid= 0;
        // Invoice amounts are already numbers, while received amounts are strings parsed with
        // Double.parseDouble. That call throws NumberFormatException on non-numeric text and
        // NullPointerException on null, which ends this method after the list has already been
        // updated.
        for(int i=0;i<response.getInvoiceReceiptList().size();i++){
            double invoice_amount = response.getInvoiceReceiptList().get(i).getInvoiceAmount();
            double paid_amount = Double.parseDouble(response.getInvoiceReceiptList().get(i).getReceivedAmount());

            total_invoice = total_invoice + invoice_amount;
            total_paid = total_paid + paid_amount;
        }
        // These totals pick their symbol from the currency code, like the balance view.
        mInvoiceTotal.setText(prefixCurrencySymbol(df.format(total_invoice)));
        mPaidTotal.setText(prefixCurrencySymbol(df.format(total_paid)));
    }

    /**
     * initialize needs the bound views and the injected presenter, and both are ready once
     * onCreateView has returned.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initialize();
    }

    /**
     * Shows the message in place of the list; both the no-rows path and the failure path use it.
     */
    public void showEmptyView(String message) {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(message);
        mListView.setVisibility(View.GONE);
    }

    /**
     * Requests a server sync for selectedDate with the two ids from the arguments. If there is no
     * presenter, or the activity's isNetworkConnected_snackbar reports no network, it shows a
     * snackbar instead and requests nothing.
     */
    public void syncCustomerTransactionsForMonth() {
        if (presenter != null && ((BaseActivity) getActivity()).isNetworkConnected_snackbar()) {
            presenter.syncCustomerTransactionsForMonth(mCustomerId, mRetailerId, selectedDate);
        } else {
            showSnackbar();
        }
    }

    /**
     * Rewrites the label from selectedDate as "<readable month>, <second value of the pair>", the
     * form the arrow handlers parse.
     */
    public void updateMonthFilterView() {

        // A null selectedDate leaves the label unchanged.
        if (selectedDate == null)
            return;

        // Both values of the pair go to getReadableMonth, and the second is also printed after the
        // comma.
        Pair<Integer, Integer> filterPair = CommonUtils.getMonthYearAsPair(selectedDate);

        readableMonth = CommonUtils.getReadableMonth(filterPair.first, filterPair.second);
        mCDashboardFilerDateView.setText(readableMonth + ", " + filterPair.second);
    }

    /**
     * Chooses the currency symbol from the presenter's code. "Bangladesh" in any letter case
     * selects the Bangladesh symbol; any other code, and a null code, selects the rupee symbol.
     * Used for the invoice and paid totals.
     */
    private CharSequence prefixCurrencySymbol(String amount) {
        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh"))
            return CommonUtils.prefixBangladesPriceSymbol(getContext(), amount);
        return CommonUtils.prefixRupeeSymbol(getContext(), amount);
    }

    /**
     * Puts the amount into the formatted net balance string, using the same currency choice as
     * prefixCurrencySymbol. It is called with "0" on start, on an empty response and on the first
     * failure, and with the response's balance on success.
     */
    public void updateTotalBalanceView(String amount) {

        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            mTotalBalanceView.setText(String.format(getString(R.string.formatted_net_balance_string),
                    CommonUtils.prefixBangladesPriceSymbol(getContext(), amount)));
        } else {
            mTotalBalanceView.setText(String.format(getString(R.string.formatted_net_balance_string),
                    CommonUtils.prefixRupeeSymbol(getContext(), amount)));
        }
    }
}
