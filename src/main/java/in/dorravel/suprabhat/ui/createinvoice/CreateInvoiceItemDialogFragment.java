/*
 * Lets the user add one invoice line, or build a period invoice, for a customer inside a dialog.
 * newInstance packs the preselected customer, the customer list and the product catalog into the
 * arguments; onCreate reads them back, and initialize (run from onViewCreated) wires the spinners,
 * date pickers and customer autocomplete. The dialog has a party step and an invoice step, and
 * only one of them shows at a time. In ad hoc mode the chosen product, quantity, derived amount
 * and comment go to the listener. In period mode the presenter fetches products for a date range,
 * onFetchSuccess fills the list, and create sends the items back to the presenter, which reports
 * through the MvpView callbacks below.
 */
package in.dorravel.suprabhat.ui.createinvoice;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.InvoiceProductsResponse;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;
import in.dorravel.suprabhat.ui.customerlist.CustomerAutoCompleteTextAdapter;
import in.dorravel.suprabhat.ui.customersubscription.addsubscription.CustomSpinnerAdapter;
import in.dorravel.suprabhat.ui.customui.DividerItemDecoration;
import in.dorravel.suprabhat.ui.customui.InstantAutoCompleteTextView;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.CustomJsonBuilder;
import in.dorravel.suprabhat.util.DatePickerWithMaxDate;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Every presenter callback casts the host activity to BaseActivity for its progress bar and error
 * handling, so the dialog must be shown from a BaseActivity.
 */
public class CreateInvoiceItemDialogFragment extends BaseDialogFragment implements CreateInvoiceItemMvpView {

    /**
     * Injected at the end of onCreate, so it is null before that; several helpers still check it
     * for null before use.
     */
    @Inject
    CreateInvoiceItemPresenter presenter;
    @BindView(R.id.form_party_name)
    TextView mPartyNameView;
    @BindView(R.id.container_party_name)
    View containerPartyName;
    @BindView(R.id.container_invoice)
    View containerInvoice;
    @BindView(R.id.form_amount)
    EditText mAmount;
    @BindView(R.id.form_quantity)
    EditText mQuantity;
    @BindView(R.id.invoice_products_list)
    RecyclerView mInvoiceProductsList;
    @BindView(R.id.from_date)
    EditText mFromDate;
    @BindView(R.id.to_date)
    EditText mToDate;

    @BindView(R.id.invoice_type)
    Spinner mInvoiceTypeSpinner;


    @BindView(R.id.pd_button_done)
    Button mDone_button;

    @BindView(R.id.form_autocomplete_party_name)
    InstantAutoCompleteTextView nameAutoCompleteView;

    @BindView(R.id.tv_title)
    TextView tv_title;


    @BindView(R.id.form_description_spinner)
    Spinner productSpinner;


    @BindView(R.id.form_comment)
    EditText mComment;

    @BindView(R.id.pd_button_create)
    Button mCreate_button;

    @BindView(R.id.pd_button_cancel)
    Button pd_button_cancel;

    @BindView(R.id.button_fetch_products)
    LinearLayout mfetchLayoutContainer;
    @BindView(R.id.layout_products_list_container)
    LinearLayout mLayoutProductsListContainer;

    @BindView(R.id.layout_adhoc_input_container)
    LinearLayout mLayoutadhocInputContainer;

    @BindView(R.id.date_selection_layout)
    LinearLayout mDateSelectionLayout;

    /**
     * Filled with customerList; onGetLocalCustomerListSuccess swaps in a new list for both this
     * adapter and the field.
     */
    CustomerAutoCompleteTextAdapter customerAdapter;
    InvoiceProductsAdapter productsAdapter;
    CustomSpinnerAdapter productSpinnerAdapter;
    InvoiceTypeSpinnerAdapter invoiceTypeAdapter;

    /**
     * Both pickers are created in initialize and share one callback, updateUI, which refreshes
     * both date fields whichever picker fired.
     */
    DatePickerWithMaxDate fromDatePicker,toDatePicker;
    List<CustomerWiseBalancesList> customerList;
    List<CatelogBrandDetails> catalogList;
    CreateInvoiceItemFragmentListener listener;
    /**
     * Comes from the "details" argument or from a tap in the autocomplete; it stays null until one
     * of them happens, and the fetch and create paths check for that.
     */
    CustomerWiseBalancesList selectedCustomer;
    CatelogBrandDetails selectedProduct;
    /**
     * The two dates are the pickers' selected values, written only by updateUI, so they stay null
     * until a date is picked.
     */
    String selectedInvoiceType,selectedToDate,selectedFromDate;
    List<ProductDetail> productDetailList;

    /**
     * Static, so one flag is shared by every instance in the process: show sets it and onDismiss
     * clears it, and while it is true any further show call does nothing.
     */
    private static boolean isShown;
    /**
     * Empty means both invoice types are offered; initialize overwrites it with the presenter's
     * value when that value is non-empty.
     */
    String disablePeriodInvoice = "";



    /**
     * Recomputes the amount on every edit of the quantity field, using the text as it stands after
     * the change.
     */
    private class QuantityEditTextListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateAmountUiForQuantity(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Only the customer data and catalog go into the arguments bundle. A null customer means the
     * dialog opens on the party step.
     */
    public static CreateInvoiceItemDialogFragment newInstance(CustomerWiseBalancesList customerWiseBalancesList,
                                                              ArrayList<CustomerWiseBalancesList> customerWiseBalancesLists,
                                                              ArrayList<CatelogBrandDetails> catelogBrandDetailses,
                                                              CreateInvoiceItemFragmentListener listener) {
        CreateInvoiceItemDialogFragment fragment = new CreateInvoiceItemDialogFragment();
        // The listener is kept only in a field, not in the arguments bundle; a fragment rebuilt by
        // the system takes it back from its parent fragment in onCreate.
        fragment.listener = listener;
        Bundle args = new Bundle();
        args.putParcelable("details", customerWiseBalancesList);
        args.putParcelableArrayList("customer_list", customerWiseBalancesLists);
        args.putParcelableArrayList("products_list", catelogBrandDetailses);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Exactly one of the two containers is visible: true shows the invoice form and hides the
     * party step, false does the reverse.
     */
    private void showInvoiceForm(boolean visible) {
        containerInvoice.setVisibility(visible ? View.VISIBLE : View.GONE);
        containerPartyName.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * The amount is derived only when a product with an MRP is chosen and the quantity is
     * non-empty; otherwise it is cleared, which also wipes any amount typed by hand. For example,
     * quantity "3" with an MRP of 20.0 gives "60.0", since String.valueOf of a double keeps the
     * decimal. The quantity text must parse as an int, or Integer.parseInt throws
     * NumberFormatException.
     */
    private void updateAmountUiForQuantity(CharSequence s) {
        if (selectedProduct != null && selectedProduct.hasMRP() && !TextUtils.isEmpty(s)) {
            int quantity = Integer.parseInt(s.toString());
            mAmount.setText(String.valueOf(quantity * selectedProduct.getMRPAsDouble()));
        } else {
            mAmount.setText(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, customerList and catalogList stay null.
        if (getArguments() != null) {
            selectedCustomer = getArguments().getParcelable("details");
            customerList = getArguments().getParcelableArrayList("customer_list");
            if(customerList == null){
                customerList = new ArrayList<>();
            }
            // A preselected customer replaces the whole list, so the autocomplete can offer only
            // that customer. The clear call changes the list read from the arguments.
            if(selectedCustomer != null){
                customerList.clear();
                customerList.add(selectedCustomer);
            }

            catalogList = getArguments().getParcelableArrayList("products_list");
        }
        // Rebuilt by the system, the dialog takes its listener back from the fragment that shows it.
        if (listener == null && getParentFragment() instanceof CreateInvoiceItemFragmentListener) {
            listener = (CreateInvoiceItemFragmentListener) getParentFragment();
        }

        // Injection comes last, after the arguments are read; the presenter is first used in
        // onCreateView.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_create_invoice_item, container, false);
        ButterKnife.bind(this, view);
        // Attached here and detached in onDestroyView, so the presenter can reach this view only
        // while the view hierarchy exists. Attaching before onViewCreated lets initialize call the
        // presenter.
        presenter.attachView(this);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), 1);
        mInvoiceProductsList.addItemDecoration(dividerItemDecoration);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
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
    }

    /**
     * Sends the pickers' selected dates, not the text in the date fields, along with the customer
     * id. If the presenter is null or there is no network, only the snackbar shows.
     */
    private void fetchInvoiceProducts() {
        if (presenter != null && isNetworkConnectedForSnackBar()) {
            // selectedCustomer is null if the party step was skipped without a selection.
            if (selectedCustomer == null) {
                ToastUtil.showToast(getContext(), "Please select customer");
                return;
            }
            presenter.fetChInvoiceProducts(fromDatePicker.getSelectedDate(),toDatePicker.getSelectedDate(),selectedCustomer.getConsumerId());
        } else {
            showSnackbar();
        }
    }

    /**
     * Runs on each view creation, so it rebuilds every adapter and listener from the current
     * fields.
     */
    private void initialize() {

        clearForm();


        // Starts with a null list; rows arrive only through updateList in onFetchSuccess.
        productsAdapter = new InvoiceProductsAdapter(null, presenter.getCurrenySymbolCode());
        mInvoiceProductsList.setAdapter(productsAdapter);

        final List<String> list = new ArrayList<>();
        // A period-invoice setting of "Y", in any case, leaves only the ad hoc type. Any other
        // value offers both types.
        if(presenter.getDisablePeriodInvoice()!=null && !presenter.getDisablePeriodInvoice().isEmpty()){
            disablePeriodInvoice = presenter.getDisablePeriodInvoice();
        }
        if(disablePeriodInvoice!=null&&!disablePeriodInvoice.isEmpty()&&disablePeriodInvoice.equalsIgnoreCase("Y")){
            // Ad hoc is always at position 0 and period at position 1; the selection listener
            // below relies on this order.
            list.add("Adhoc Invoice");

        }
        else {
            list.add("Adhoc Invoice");
            list.add("Period Invoice");
        }
        invoiceTypeAdapter = new InvoiceTypeSpinnerAdapter(getContext(), R.layout.route_spinner_add_customer , R.id.listitem_ac_route, list);
        mInvoiceTypeSpinner.setAdapter(invoiceTypeAdapter);
        mInvoiceTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Log.v("selecteditem", list.get(position));
                // Position 0 shows the ad hoc inputs (product spinner, quantity, amount, comment,
                // done button). Any other position shows the date range, product list and create
                // button.
                if(position==0){
                    selectedInvoiceType = list.get(position);
                    mDateSelectionLayout.setVisibility(View.GONE);
                    mLayoutProductsListContainer.setVisibility(View.GONE);
                    mLayoutadhocInputContainer.setVisibility(View.VISIBLE);
                    productSpinner.setVisibility(View.VISIBLE);
                    mfetchLayoutContainer.setVisibility(View.GONE);
                    mDone_button.setVisibility(View.VISIBLE);
                    mCreate_button.setVisibility(View.GONE);
                    mComment.setVisibility(View.VISIBLE);
                } else {
                    selectedInvoiceType = list.get(position);
                    mDateSelectionLayout.setVisibility(View.VISIBLE);
                    mLayoutProductsListContainer.setVisibility(View.VISIBLE);
                    mLayoutadhocInputContainer.setVisibility(View.GONE);
                    productSpinner.setVisibility(View.GONE);
                    // The fetch container is hidden in both branches.
                    mfetchLayoutContainer.setVisibility(View.GONE);
                    mDone_button.setVisibility(View.GONE);
                    mCreate_button.setVisibility(View.VISIBLE);
                    mComment.setVisibility(View.GONE);
                }
                // Only on API levels above Marshmallow, and only when a theme color is set, are
                // the themed backgrounds and colors applied. Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse. Older devices get the
                // default button backgrounds.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    if(presenter.getAppThemeColorCode()!=null && !presenter.getAppThemeColorCode().isEmpty()) {
                        tv_title.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                        mCreate_button.setBackgroundResource(R.drawable.button_background_red);
                        mDone_button.setBackgroundResource(R.drawable.button_background_red);
                        pd_button_cancel.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
                        pd_button_cancel.setTextColor(Color.parseColor(presenter.getAppThemeColorCode()));
                    }
                } else {
                    mCreate_button.setBackgroundResource(R.drawable.button_background);
                    mDone_button.setBackgroundResource(R.drawable.button_background);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The product list container shows only when an earlier fetch left a non-empty list in
        // this instance.
        if(productDetailList!=null&&productDetailList.size()>0) {
            mLayoutProductsListContainer.setVisibility(View.VISIBLE);
        } else {
            mLayoutProductsListContainer.setVisibility(View.GONE);
        }


        fromDatePicker = new DatePickerWithMaxDate(getActivity(), new DatePickerWithMaxDate.DateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
                updateUI();
            }
        });
        toDatePicker = new DatePickerWithMaxDate(getActivity(), new DatePickerWithMaxDate.DateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
                updateUI();
            }
        });
        mFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromDatePicker.show();
            }
        });

        mToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                toDatePicker.show();
            }
        });


        customerAdapter = new CustomerAutoCompleteTextAdapter(
                getActivity(), R.layout.listitem_autocomplete_customers, customerList);
        // Without a preselected customer the dialog starts on the party step. With one, it goes
        // straight to the form with the name filled in.
        if(selectedCustomer == null){
            customerAdapter.updateList(customerList);
            showInvoiceForm(false);
        } else {
            showInvoiceForm(true);
            mPartyNameView.setText(selectedCustomer.getConsumerName());
        }

        nameAutoCompleteView.setAdapter(customerAdapter);
        // A threshold of 1 and setShowAlways make suggestions appear from the first character
        // typed.
        nameAutoCompleteView.setThreshold(1);
        nameAutoCompleteView.setShowAlways(true);
        // The listener hears of a chosen customer at once, before the user moves to the form.
        nameAutoCompleteView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Timber.i("Selected Value : " + customerList.get(position).getConsumerName() + " position :" + position);
                selectedCustomer = customerList.get(position);
                if (listener != null) {
                    listener.onCustomerSelection(selectedCustomer);
                }
            }
        });


        // catalogList may be null when no products argument was given; the selection handler below
        // returns early in that case.
        productSpinnerAdapter = new CustomSpinnerAdapter(
                getActivity(), R.layout.listitem_autocomplete_customers,R.id.listitem_ac_customername, catalogList);
        productSpinner.setAdapter(productSpinnerAdapter);
        productSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(catalogList==null){
                    return;
                }
                Timber.i("Selected Value : " + catalogList.get(position).getBrandName() + " position :" + position);
                selectedProduct = catalogList.get(position);
                // Changing the product recomputes the amount for the quantity already entered, so
                // a product without an MRP clears the amount.
                updateAmountUiForQuantity(mQuantity.getText().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        mQuantity.addTextChangedListener(new QuantityEditTextListener());


    }
    /**
     * Both fields and both stored dates are refreshed together. The stored strings are later
     * passed to createInvoiceForCustomer; the field text is what the period validation reads.
     */
    private void updateUI( ) {
        mFromDate.setText(fromDatePicker.getFormattedDate());
        mToDate.setText(toDatePicker.getFormattedDate());
        selectedToDate = toDatePicker.getSelectedDate();
        selectedFromDate = fromDatePicker.getSelectedDate();
    }


    private void loadLocalConsumerWiseBalancesList() {
        if(presenter != null){
            presenter.loadLocalConsumerWiseBalancesList();
        }
    }
    private void loadLocalProductsList() {
        if(presenter != null){
            presenter.getLocalCatalogList();
        }
    }

    /**
     * The checks run in order (product, then quantity, then amount) and only the first failure is
     * reported. A missing product shows a toast and moves focus nowhere; the other two set a field
     * error and focus that field.
     */
    private boolean validateInvoiceForm(String quantity,String amount) {
        // Reset errors.
        mQuantity.setError(null);
        mAmount.setError(null);


        boolean isValid = true;
        View focusView = null;

        if (selectedProduct == null) {
            ToastUtil.showToast(getContext(),"Please select product");
            isValid = false;
        } else if (TextUtils.isEmpty(quantity)) {
            mQuantity.setError(getString(R.string.error_field_required));
            focusView = mQuantity;
            isValid = false;
        } else if (TextUtils.isEmpty(amount)) {
            mAmount.setError(getString(R.string.error_field_required));
            focusView = mAmount;
            isValid = false;
        }

        if (!isValid && focusView != null) {
            focusView.requestFocus();
        }
        return isValid;
    }

    /**
     * Checks the text of the date fields, which only updateUI fills. Every failing branch sets
     * focusView, so requestFocus always has a target.
     */
    private boolean validatePeriodInvoiceForm(String fromDate, String toDate) {
        // Reset errors.
        mFromDate.setError(null);
        mToDate.setError(null);


        boolean isValid = true;
        View focusView = null;

        if (TextUtils.isEmpty(fromDate)) {
            mFromDate.setError("Select from date");
            focusView = mFromDate;
            isValid = false;
        } else if (TextUtils.isEmpty(toDate)) {
            mToDate.setError("Select to date");
            focusView = mToDate;
            isValid = false;
        }

        if (!isValid) {
            focusView.requestFocus();
        }
        return isValid;
    }

    /**
     * Leaves the comment, dates and spinners as they are.
     */
    public void clearForm() {
        mAmount.setText(null);
        mQuantity.setText(null);
        mPartyNameView.setText(null);
    }

    /**
     * Passes the API code through so the host activity can track which call the progress bar
     * belongs to.
     */
    @Override
    public void onAPICallStarted(int apiCode) {
        ((BaseActivity) getActivity()).showProgressbar(apiCode);
    }

    /**
     * Any presenter error is handed to the activity, then the listener is told that loading
     * failed, and the dialog closes.
     */
    @Override
    public void onError(Throwable error) {
        ((BaseActivity) getActivity()).onAPICallError(error);

        if (listener != null) {
            listener.onLoadingCustomerListFailed();
        }
        dismiss();
    }

    @Override
    public void onGetLocalCustomerListSuccess(List<CustomerWiseBalancesList> object) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onGetLocalCustomerListSuccess : " + object);
        this.customerList = object;
        // Replaces the field as well as the adapter's list, so item clicks index into the same
        // list the adapter now shows.
        customerAdapter.updateList(object);
    }

    @Override
    public void onGetCustomerListFailed(int messageResourceId) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onFetchListFailed : " + getString(messageResourceId));
        ToastUtil.showToast(getContext(), messageResourceId);

        if (listener != null) {
            listener.onLoadingCustomerListFailed();
        }
        dismiss();
    }

    /**
     * Success closes the whole host activity with RESULT_OK, not just this dialog.
     */
    @Override
    public void onCreateInvoiceSuccess() {
        ((BaseActivity) getActivity()).stopProgressbar();
        ToastUtil.showToast(getContext(), R.string.message_create_invoice_success);

        getActivity().setResult(Activity.RESULT_OK, new Intent());
        getActivity().finish();
    }

    /**
     * Shows a fixed message rather than the passed resource or error text, then finishes the host
     * activity without setting a result.
     */
    @Override
    public void onCreateInvoiceFailed(int messageResourceId, String errorMessage) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onGetCustomerListFailed : ");
        ToastUtil.showToast(getContext(), "Failed to create invoice");
        getActivity().finish();
    }
    /**
     * The container is shown only for a non-empty list, but the adapter gets the list in every
     * case, null included.
     */
    @Override
    public void onFetchSuccess(InvoiceProductsResponse object) {
        ((BaseActivity) getActivity()).stopProgressbar();
       productDetailList = object.getProductList();
        if(productDetailList!=null&&productDetailList.size()>0) {
            mLayoutProductsListContainer.setVisibility(View.VISIBLE);
        } else {
            mLayoutProductsListContainer.setVisibility(View.GONE);
        }

        productsAdapter.updateList(object.getProductList());

    }

    /**
     * Only hides the product list; productDetailList and the adapter keep their previous contents.
     */
    @Override
    public void onFetchFailure() {
        ((BaseActivity) getActivity()).stopProgressbar();
        mLayoutProductsListContainer.setVisibility(View.GONE);

    }

    /**
     * One handler serves both steps: cancel and next on the party step, and fetch, create, done
     * and cancel on the form.
     */
    @OnClick({
            R.id.bt_init_cancel,
            R.id.button_refresh_products,
            R.id.pd_button_submit,
            R.id.pd_button_cancel,
            R.id.pd_button_create,
            R.id.pd_button_done,
            R.id.pd_button_next
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_init_cancel:
                dismiss();
                break;
            // Moves to the form even when no customer was picked; the name then shows as empty,
            // and the later fetch and create steps check for the missing customer.
            case R.id.pd_button_next:
                mPartyNameView.setText(selectedCustomer == null ? null : selectedCustomer.getConsumerName());
                showInvoiceForm(true);
                break;
            // Refresh validates the date fields first; submit, below, calls fetch without that
            // check.
            case R.id.button_refresh_products: {
                String fromDate =  mFromDate.getText().toString();
                String toDate = mToDate.getText().toString();

                    if (validatePeriodInvoiceForm(fromDate,toDate)) {
                        fetchInvoiceProducts();
                    }

                break;
            }
            case R.id.pd_button_submit: {
                fetchInvoiceProducts();
                break;
            }
            case R.id.pd_button_cancel: {
                dismiss();
                break;
            }
            // The items JSON is built from the adapter's edited rows before the network check.
            // Creating needs a customer and a non-empty to-date; a missing to-date falls through
            // to the snackbar.
            case R.id.pd_button_create: {

                String itemsJson = CustomJsonBuilder.prepareJsonForPeriodInvoiceItems(productsAdapter.getUpdatedList());
                if (presenter != null && isNetworkConnectedForSnackBar()) {
                    // Of the dates, only the to-date is required here; the from-date is passed as
                    // stored and may still be null.
                    if (selectedCustomer == null) {
                        ToastUtil.showToast(getContext(), "Please select customer");
                    } else if(selectedToDate!=null&&!selectedToDate.equals("")) {
                        presenter.createInvoiceForCustomer(selectedCustomer.getConsumerId(), selectedToDate
                                , selectedFromDate, itemsJson, null);
                    }
                    else {
                        showSnackbar();
                    }
                } else {
                    showSnackbar();
                }
                break;
            }
            // The ad hoc line goes to the listener, and the dialog closes only when validation
            // passes and a listener is set. Otherwise it stays open and logs.
            case R.id.pd_button_done: {
                String quantity = mQuantity.getText().toString();
                String amount = mAmount.getText().toString();
                String comment = mComment.getText().toString();

                    if (validateInvoiceForm(quantity,amount) && listener != null) {
                        listener.onAddNewInvoice(selectedProduct, quantity, amount,comment);
                        dismiss();
                    } else {
                        Timber.e("Payment fragment unable to pay");
                    }

                break;
            }
            default:
                // Do nothing.
        }
    }

    /**
     * Clearing the flag here is what allows the next show call to display a dialog again.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        isShown = false;
        super.onDismiss(dialog);
    }

    /**
     * Ignores the call while a dialog of this class is showing. The flag is set only after
     * super.show returns.
     */
    @Override
    public void show(FragmentManager fm, String tag) {
        if (isShown) {
            return;
        }

        super.show(fm, tag);
        isShown = true;
    }

    /**
     * Stops the progress bar and logs the synced list; the product spinner and catalogList are
     * left as they are.
     */
    @Override
    public void onSyncCatalogListSuccess(List<CatelogBrandDetails> list) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onFetchListSuccess : " + list);

        if (list != null) {
            list.isEmpty();
        }

    }

    /**
     * A non-empty local catalog needs nothing more. A null or empty one triggers a sync from the
     * server.
     */
    @Override
    public void onLocalCatalogListSuccess(List<CatelogBrandDetails> list) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("syncProductsList : " + list);
        if (list != null && !list.isEmpty()) {
            return;
        } else {
            if (list == null || list.isEmpty()) {
                syncProductsList();
            }
        }
    }

    /**
     * Syncs using the current date from CommonUtils; without a presenter or network it shows the
     * snackbar instead.
     */
    private void syncProductsList() {
        if (presenter != null && isNetworkConnectedForSnackBar()) {
            presenter.syncProductCatalogList(CommonUtils.getCurrentDate());
        } else {
            showSnackbar();
        }
    }

    /**
     * Callbacks for whoever shows the dialog, set through newInstance or found on the parent
     * fragment in onCreate.
     */
    public interface CreateInvoiceItemFragmentListener {
        public void onAddNewInvoice(CatelogBrandDetails product, String quantity, String amount,String comment);

        public void onCustomerSelection(CustomerWiseBalancesList customer);

        public void onLoadingCustomerListFailed();
    }
}
