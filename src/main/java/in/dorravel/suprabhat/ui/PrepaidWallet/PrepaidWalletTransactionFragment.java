/*
 * Fragment that shows a customer's prepaid wallet balance and the transactions for one month, and
 * starts a wallet top-up payment. The lifecycle order matters: onCreate injects the presenter,
 * onCreateView binds the views and attaches the presenter, and onViewCreated calls initialize,
 * which reads the customer details, configures the headers and adapter, and makes the first
 * request through refreshList. The presenter reports back through onAPICallStarted,
 * onFetchListSuccess, onFetchListFailed and onError, which drive the host activity's progress bar,
 * the balance text and the adapter's rows. The month filter is held twice: mFilterDate is the date
 * string sent to the presenter, and mFilterDateView shows it as "Month, Year". The picker and the
 * arrow buttons rewrite both, and the arrows read the current month back from that label text.
 */
package in.dorravel.suprabhat.ui.PrepaidWallet;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerWalletInvoiceReceipt;
import in.dorravel.suprabhat.data.model.PrepaidListResponse;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customui.DividerItemDecoration;
import in.dorravel.suprabhat.ui.customui.MonthYearPickerDialog;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Shows the customer's prepaid wallet transactions for a selected month.
 */

public class PrepaidWalletTransactionFragment extends BaseFragment implements PrepaidWalletMVPView, PrepaidWalletResponseAdapter.onListItemClickListener {
    /**
     * The tag is the simple name of PrepaidInvoiceListActivity, so Timber and the Log.d call in
     * the picker callback log under that class's name, not this fragment's.
     */
    private static final String TAG = PrepaidInvoiceListActivity.class.getSimpleName();
    @BindView(R.id.layout_list_container)
    View mRootLayout;
    @BindView(R.id.balance_view)
    LinearLayout mBalanceView;
    @BindView(R.id.button_add_amount)
    Button mAddAmount;
    @BindView(R.id.add_amount_view)
    LinearLayout mAddAmountView;
    @BindView(R.id.text_balance)
    TextView mBalance;
    /**
     * Typed top-up amount; the two preset buttons overwrite it, and its raw text becomes the
     * "amount" extra for the payment screen.
     */
    @BindView(R.id.amount_edt)
    EditText mAmountInput;

    /**
     * Payment panel; hidden when wallet recharge is disabled, and hidden again when the add-amount
     * button is pressed.
     */
    @BindView(R.id.ll_payment)
    LinearLayout mAddAmountLayout;

    @BindView(R.id.button_bg_amount1)
    Button mAddAmount1;
    @BindView(R.id.button_bg_amount2)
    Button mAddAmount2;
    @BindView(R.id.button_bg_amount_proceed)
    Button mProceed;
    /**
     * Injected in onCreate; initialize and every network call read settings and customer data from
     * it, so nothing here may run before injection.
     */
    @Inject
    PrepaidWalletPresenter presenter;
    @BindView(R.id.empty_view)
    TextView mEmptyView;
    @BindView(R.id.prepaid_list)
    RecyclerView mListView;

    /**
     * Its text, in the form "Month, Year", is also the state the arrow handlers parse, so any
     * writer of this label must keep that exact format.
     */
    @BindView(R.id.text_datepicker)
    TextView mFilterDateView;

    /**
     * Scratch values written by the picker and the arrow handlers during a single click; nothing
     * reads them between clicks.
     */
    String selectedMonth, selectedYear, readableMonth, leftFilterText,
            leftMonth, leftYear, rightFilterText, rightMonth, rightYear;
    String[] leftFilterParts, rightFilterParts;

    PrepaidWalletResponseAdapter adapter;
    /**
     * Customer id sent with each transaction request and passed to the payment screen; initialize
     * fills it through readExtra.
     */
    private String mCustomerId;
    /**
     * Date sent to the presenter: initialize sets it to CommonUtils.getCurrentDate(), and the
     * picker and arrows replace it with "01-Month-Year", for example "01-March-2024".
     */
    private String mFilterDate;
    private String mRetailerName;
    /**
     * NEFT account and IFSC are only carried through to the payment intent as neftAccNum and
     * neftIfscCode.
     */
    private String mNeftAccount;
    private String mNeftIfsc;
    @BindView(R.id.tv_headerInvoice)
    TextView tv_headerInvoice;
    @BindView(R.id.tv_headerPaid)
    TextView tv_headerPaid;
    @BindView(R.id.tv_headerBalance)
    TextView tv_headerBalance;

    /**
     * Caller marker; "3" hides the add-amount button, and the value is forwarded to the payment
     * screen unchanged.
     */
    private String isFrom;


    /**
     * Stores the five values under the same keys readExtra looks up, so a key renamed here must be
     * renamed in initialize too.
     */
    public static PrepaidWalletTransactionFragment newInstance(String customerId, String dealerName,
                                                               String neftAccount, String neftIfsc, String isFrom) {
        PrepaidWalletTransactionFragment fragment = new PrepaidWalletTransactionFragment();
        Bundle args = new Bundle();
        args.putString("customer_id", customerId);
        args.putString("retailerName", dealerName);
        args.putString("neftAccount", neftAccount);
        args.putString("neftIfsc", neftIfsc);
        args.putString("isFrom", isFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context view) {
        super.onAttach(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the refresh action does not
        // appear.
        setHasOptionsMenu(true);
        // Injection must happen here, before onCreateView calls presenter.attachView.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_prepaid_list, container, false);
        // Binding must come before attachView and initialize, because both lead to code that
        // touches the bound views.
        ButterKnife.bind(this, view);
        // Lets the presenter call back into this fragment; onDestroyView undoes it with
        // detachView.
        presenter.attachView(this);
        Timber.tag(TAG);
        // This adds the list's only divider decoration.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), 1);
        mListView.addItemDecoration(itemDecoration);

        return view;

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the dashboard menu; of its items, only action_refresh is handled here, in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.menu_customer_dashboard, menu);
        MenuItem item = menu.findItem(R.id.action_refresh);
        final View view = item.getActionView();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh reloads the currently selected month; any other item is passed to the
        // superclass.
        switch (item.getItemId()) {

            case R.id.action_refresh:
                refreshList();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, because initialize writes to several of
        // them.
        initialize(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check keeps teardown from throwing if injection never happened.
        if (presenter != null) {
            presenter.detachView();
        }

    }

    /**
     * Reads the customer and payment details from the fragment arguments set in newInstance, or
     * from the hosting activity's intent when an argument is absent. This happens on a fresh start
     * and whenever the customer id is still unset, such as after recreation.
     */
    public void initialize(Bundle b) {
        // On a fresh start the saved state is null; a recreated instance has a null id, so it
        // reads again. Earlier values are kept only when saved state exists and the id is already
        // set. The arguments are read first and the activity intent is the fallback.
        if (b == null || mCustomerId == null) {

            mCustomerId = readExtra("customer_id");
            mRetailerName = readExtra("retailerName");
            mNeftAccount = readExtra("neftAccount");
            mNeftIfsc = readExtra("neftIfsc");
            isFrom = readExtra("isFrom");

        }
        // "Y" renames the first two headers to debit and credit and shows the balance column; the
        // same flag goes to the adapter so the rows line up with the headers.
        if (presenter.getShowWalletScreenBalance().equals("Y")) {
            tv_headerInvoice.setText(getString(R.string.listheader_debit));
            tv_headerPaid.setText(getString(R.string.listheader_credit));
            tv_headerBalance.setVisibility(View.VISIBLE);
        } else {
            tv_headerBalance.setVisibility(View.GONE);
        }

        // Null or any value other than "3" shows the add-amount button.
        if (isFrom != null && isFrom.equals("3")){
            mAddAmount.setVisibility(View.GONE);
        }else {
            mAddAmount.setVisibility(View.VISIBLE);
        }

        // A new adapter starts with a null list and stays empty until onFetchListSuccess hands it
        // rows; each initialize call replaces the previous adapter.
        adapter = new PrepaidWalletResponseAdapter(null, this, presenter.getShowWalletScreenBalance());
        mListView.setAdapter(adapter);
        // Each initialize resets the filter to the current date, so a recreated view starts at the
        // current month rather than at the month picked earlier.
        mFilterDate = CommonUtils.getCurrentDate();

        // A null flag, or any value other than "Y" in any case, keeps the payment panel visible.
        if (presenter.getDisableRechargeinWallet() != null && presenter.getDisableRechargeinWallet().equalsIgnoreCase("Y")) {
            mAddAmountLayout.setVisibility(View.GONE);
        } else {
            mAddAmountLayout.setVisibility(View.VISIBLE);
        }

        // Must follow the mFilterDate assignment, because it builds the label from that date, and
        // the arrow handlers later parse that label.
        updateFilterView();
        // First load for the current month; its result comes back through the MVP callbacks.
        refreshList();

    }

    private void refreshList() {

        // With no presenter or no connection, no request is made and the snackbar is shown
        // instead; the list keeps whatever it showed before.
        if (presenter != null && isNetworkConnectedForSnackBar()) {

            Log.v("Dateeeeee on wallet", mFilterDate);

            // Request for the month in mFilterDate; the presenter answers through
            // onAPICallStarted, then onFetchListSuccess or onFetchListFailed or onError.
            presenter.getCustomerPrepaidTransactions(mFilterDate, mCustomerId);
        } else {
            showSnackbar();
        }
    }

    @Override
    public void onListItemClicked(CustomerWalletInvoiceReceipt invoice) {
        // Opens the detail screen for the tapped row; the two numbers are passed through exactly
        // as written.
        WalletRPDetailActivity.launchScreenForWalletDetails(getActivity(), invoice, 3, 5679);
    }

    private void showMonthYearPicker() {
        // The dialog starts from the current label text, and its years run from 2014 to the
        // current calendar year.
        MonthYearPickerDialog pickerDialog = new MonthYearPickerDialog(getContext(), "Select Month and Year", mFilterDateView.getText().toString());
        pickerDialog.setMaxYear(Calendar.getInstance().get(Calendar.YEAR));
        pickerDialog.setMinYear(2014);
        pickerDialog.setOnSetListener(new MonthYearPickerDialog.OnSet() {
            @Override
            public void onSet(int month, int year) {
                // The dialog's month is zero-based: 0 becomes "January" and 11 becomes "December".
                // A value outside 0 to 11 would stay as digits, and the arrow handlers could not
                // parse that label.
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

                // Example: month 4 and year 2023 give the label "May, 2023" and the filter
                // "01-May-2023", which refreshList then sends.
                selectedYear = Integer.toString(year);

                mFilterDateView.setText(selectedMonth + ", " + selectedYear);
                mFilterDate = "01" + "-" + selectedMonth + "-" + selectedYear;

                // Called after both the label and mFilterDate are updated, so the request uses the
                // new month.
                refreshList();

                Log.v("Dateeeeee", mFilterDate);

                Log.d(TAG, "month: " + month + " year: " + year);
            }
        });
        pickerDialog.show();
    }

    private void updateFilterView() {
        // With no date there is nothing to show, and the label keeps its layout text.
        if (mFilterDate == null) {
            return;
        }
        // CommonUtils splits the date into a raw Pair of month and year; both are cast to Integer,
        // so that helper must return Integer values.
        Pair monthAndYear = CommonUtils.getMonthYearAsPair(mFilterDate);
        readableMonth = CommonUtils.getReadableMonth((Integer) monthAndYear.first, (Integer) monthAndYear.second);
        // The comma and space here are what the arrow handlers split on, so this format must stay
        // "Month, Year".
        mFilterDateView.setText(readableMonth + ", " + monthAndYear.second);
    }

    /**
     * Casting to BaseActivity assumes the host activity extends it; the progress bar is stopped
     * again in onFetchListSuccess or onFetchListFailed.
     */
    @Override
    public void onAPICallStarted() {
        ((BaseActivity) getActivity()).showProgressbar(R.string.dialog_message_loading_customer_details);
    }

    @Override
    public void onError(String message) {
        // Errors take the same path as a failed fetch, with code 0, so the progress bar is stopped
        // and the message is shown as a toast.
        onFetchListFailed(0, message);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Argument first, intent second: because of the containsKey check, a key stored in the
     * arguments with a null value returns null and does not fall back to the intent.
     */
    private String readExtra(String key) {
        Bundle args = getArguments();
        if (args != null && args.containsKey(key)) {
            return args.getString(key);
        }
        // The fallback needs the fragment to be attached, since it reads the host activity's
        // intent.
        return getActivity().getIntent().getStringExtra(key);
    }

    @Override
    public void onFetchListFailed(int code, String message) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFetchListSuccess(PrepaidListResponse response) {

        Log.v("on success", "on success");

        ((BaseActivity) getActivity()).stopProgressbar();
        // A currency setting equal to "Bangladesh", in any case, uses the Bangladeshi symbol; null
        // or any other value gets the rupee prefix. The balance is turned into a string by
        // concatenation before the prefix is added.
        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            mBalance.setText(CommonUtils.prefixBangladesPriceSymbol(getActivity(), "" + response.getWalletBalance()));
        } else {
            mBalance.setText(CommonUtils.prefixRupeeSymbol(getActivity(), "" + response.getWalletBalance()));
        }

        Timber.i("onGetPrepaidWalletSuccess ");
        // The list is replaced with whatever the response holds; the empty view is not toggled on
        // this path.
        List<CustomerWalletInvoiceReceipt> items = response.getPrepaidListTransactionData();
        adapter.updateList(items);
    }

    /**
     * Shows the list and hides the empty text, the opposite of showEmptyView.
     */
    public void hideEmptyView() {
        mEmptyView.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the list and shows the message in its place.
     */
    public void showEmptyView(String message) {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(message);
        mListView.setVisibility(View.GONE);
    }

    /**
     * One handler serves nine view ids; each arrow and its surrounding layout run the same
     * month-stepping code, so a change to one arrow branch must be made in its twin too.
     */
    @OnClick({R.id.button_add_amount, R.id.text_datepicker,
            R.id.rightarrow, R.id.leftarrow, R.id.rightarrow_layout,
            R.id.leftarrow_layout, R.id.button_bg_amount1, R.id.button_bg_amount2,
            R.id.button_bg_amount_proceed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_add_amount:
                // Swaps the payment panel for the amount-entry view.
                mAddAmountLayout.setVisibility(View.GONE);
                mAddAmountView.setVisibility(View.VISIBLE);
                break;
            case R.id.button_bg_amount1:
                // The presets replace whatever amount was typed.
                mAmountInput.setText("500");
                break;
            case R.id.button_bg_amount2:
                mAmountInput.setText("1000");
                break;
            case R.id.button_bg_amount_proceed:

                // Offline, no payment screen opens and a snackbar is shown. Online, the retailer
                // id from the presenter is sent both as partyId and as agentID, and the amount is
                // sent as the raw text of the input.
                if (isNetworkConnected()) {
                    Intent intent = new Intent(getActivity(), AtomPaymentActivity.class);
                    intent.putExtra("partyId", presenter.getRetailedIdOfCustomer());
                    intent.putExtra("productID", presenter.getAtomProductId());
                    intent.putExtra("isFrom", isFrom);
                    intent.putExtra("contactnumber", presenter.getUserContactNumber());
                    intent.putExtra("agentID", presenter.getRetailedIdOfCustomer());
                    intent.putExtra("customerId", mCustomerId);
                    intent.putExtra("amount", mAmountInput.getText().toString());

                    intent.putExtra("neftAccNum", mNeftAccount);
                    intent.putExtra("neftIfscCode", mNeftIfsc);

                    startActivity(intent);
                } else {
                    showSnackbar();
                }
                break;
            case R.id.text_datepicker:
                showMonthYearPicker();
                break;
            case R.id.rightarrow:
                // Splitting the label on the comma gives the month and the year: "March, 2024"
                // becomes "March" and " 2024", and the leading space is removed before use. A
                // label with no comma leaves only one part, so reading the second part throws.
                rightFilterText = mFilterDateView.getText().toString();
                rightFilterParts = rightFilterText.split(",");
                rightMonth = rightFilterParts[0].toString();
                rightYear = rightFilterParts[1].toString();
                // Only exact full English month names match; any other label text leaves the
                // filter unchanged and sends no request.
                if (rightMonth.equals("January")) {
                    rightMonth = "February";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("February")) {
                    rightMonth = "March";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("March")) {
                    rightMonth = "April";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("April")) {
                    rightMonth = "May";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("May")) {
                    rightMonth = "June";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("June")) {
                    rightMonth = "July";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("July")) {
                    rightMonth = "August";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("August")) {
                    rightMonth = "September";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("September")) {
                    rightMonth = "October";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("October")) {
                    rightMonth = "November";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("November")) {
                    rightMonth = "December";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("December")) {
                    rightMonth = "January";
                    String nextYear = Integer.toString(Integer.parseInt(rightYear.replace(" ", "")) + 1);
                    mFilterDateView.setText(rightMonth + ", " + nextYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + nextYear;
                    refreshList();
                }

                break;

            // Same forward step as the arrow itself, for taps on the layout around it.
            case R.id.rightarrow_layout:
                rightFilterText = mFilterDateView.getText().toString();
                rightFilterParts = rightFilterText.split(",");
                rightMonth = rightFilterParts[0].toString();
                rightYear = rightFilterParts[1].toString();
                if (rightMonth.equals("January")) {
                    rightMonth = "February";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("February")) {
                    rightMonth = "March";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("March")) {
                    rightMonth = "April";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("April")) {
                    rightMonth = "May";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("May")) {
                    rightMonth = "June";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("June")) {
                    rightMonth = "July";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("July")) {
                    rightMonth = "August";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("August")) {
                    rightMonth = "September";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("September")) {
                    rightMonth = "October";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("October")) {
                    rightMonth = "November";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("November")) {
                    rightMonth = "December";
                    rightYear = rightYear.replace(" ", "");
                    mFilterDateView.setText(rightMonth + ", " + rightYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + rightYear;
                    refreshList();
                } else if (rightMonth.equals("December")) {
                    rightMonth = "January";
                    String nextYear = Integer.toString(Integer.parseInt(rightYear.replace(" ", "")) + 1);
                    mFilterDateView.setText(rightMonth + ", " + nextYear);
                    mFilterDate = "01" + "-" + rightMonth + "-" + nextYear;
                    refreshList();
                }

                break;

            case R.id.leftarrow:
                // The backward step parses the label the same way as the forward step; most
                // branches split the label a second time to get the year.
                leftFilterText = mFilterDateView.getText().toString();
                leftFilterParts = leftFilterText.split(",");
                leftMonth = leftFilterParts[0].toString();
                leftYear = leftFilterParts[1].toString();
                // January rolls back a year: "January, 2024" becomes "December, 2023" with the
                // filter "01-December-2023".
                if (leftMonth.equals("January")) {
                    leftMonth = "December";
                    String previousYear = Integer.toString(Integer.parseInt(leftYear.replace(" ", "")) - 1);
                    mFilterDateView.setText(leftMonth + ", " + previousYear);
                    mFilterDate = "01" + "-" + leftMonth + "-" + previousYear;
                    refreshList();
                } else if (leftMonth.equals("February")) {
                    leftMonth = "January";
                    // Example: "March, 2024" becomes "February, 2024" and the filter
                    // "01-February-2024".
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("March")) {
                    leftMonth = "February";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("April")) {
                    leftMonth = "March";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("May")) {
                    leftMonth = "April";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("June")) {
                    leftMonth = "May";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("July")) {
                    leftMonth = "June";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("August")) {
                    leftMonth = "July";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("September")) {
                    leftMonth = "August";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("October")) {
                    leftMonth = "September";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("November")) {
                    leftMonth = "October";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("December")) {
                    leftMonth = "November";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                }

                break;

            // Same backward step as the left arrow, for taps on the layout around it.
            case R.id.leftarrow_layout:
                leftFilterText = mFilterDateView.getText().toString();
                leftFilterParts = leftFilterText.split(",");
                leftMonth = leftFilterParts[0].toString();
                leftYear = leftFilterParts[1].toString();
                if (leftMonth.equals("January")) {
                    leftMonth = "December";
                    String previousYear = Integer.toString(Integer.parseInt(leftYear.replace(" ", "")) - 1);
                    mFilterDateView.setText(leftMonth + ", " + previousYear);
                    mFilterDate = "01" + "-" + leftMonth + "-" + previousYear;
                    refreshList();
                } else if (leftMonth.equals("February")) {
                    leftMonth = "January";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("March")) {
                    leftMonth = "February";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("April")) {
                    leftMonth = "March";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("May")) {
                    leftMonth = "April";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("June")) {
                    leftMonth = "May";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("July")) {
                    leftMonth = "June";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("August")) {
                    leftMonth = "July";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("September")) {
                    leftMonth = "August";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("October")) {
                    leftMonth = "September";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("November")) {
                    leftMonth = "October";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                } else if (leftMonth.equals("December")) {
                    leftMonth = "November";
                    String ys[] = mFilterDateView.getText().toString().split(",");
                    ys[1] = ys[1].replace(" ", "");
                    mFilterDateView.setText(leftMonth + ", " + ys[1]);
                    mFilterDate = "01" + "-" + leftMonth + "-" + ys[1];
                    refreshList();
                }

                break;
            // Ids not handled above do nothing.
            default:
                break;
        }
    }

}
