/*
 * Builds and submits an invoice for one customer. Setup asks the presenter for the local customer
 * list and the customer's products; presenter callbacks set customersLoaded and catalogLoaded, and
 * the item dialog opens only once both are true. Items come back through onAddNewInvoice, extra
 * charges report their total through updateTotalExtraCharges, and the displayed total is the sum
 * of the two running totals. Submit turns both adapter lists into JSON and calls
 * createInvoiceForCustomer. On success the fragment sets RESULT_OK and finishes the activity; on
 * failure it passes the error to the hosting activity.
 */
package in.dorravel.suprabhat.ui.createinvoice;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CreateInvoiceItemPOJO;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.ExtraCharge;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customui.DividerItemDecoration;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.CustomJsonBuilder;
import in.dorravel.suprabhat.util.DialogFactory;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class CreateInvoiceFragment extends BaseFragment implements CreateInvoiceMVPView, CreateInvoiceItemDialogFragment.CreateInvoiceItemFragmentListener,ExtraChargesListAdapter.CallBack {

    private static final String TAG = CreateInvoiceFragment.class.getSimpleName();

    @BindView(R.id.invoice_list)
    RecyclerView mListView;

    @BindView(R.id.extracharges_list)
    RecyclerView mExtraChargesListView;

    @BindView(R.id.text_customer_name)
    TextView mCustomerNameView;

    @BindView(R.id.text_total)
    TextView mTotalInvoiceView;

    @BindView(R.id.extracharges_checkbox)
    CheckBox hasExtraChargesCheckbox;

    @BindView(R.id.button_submit)
    Button button_submit;

    @BindView(R.id.button_addmore)
    Button button_addmore;

    @Inject
    CreateInvoicePresenter mPresenter;

    /**
     * Customer the invoice is for; it starts from the arguments and is replaced by
     * onCustomerSelection from the item dialog.
     */
    CustomerWiseBalancesList customer;
    CreateInvoiceListAdapter invoiceItemsAdapter;
    ExtraChargesListAdapter extraChargesAdapter;
    /**
     * mInvoiceDate is the value sent with the invoice; dateForDisplay is the text shown in the
     * menu's date view. The date picker updates both.
     */
    private String dateForDisplay, mInvoiceDate;
    ArrayList<CustomerWiseBalancesList> customerList;
    ArrayList<CatelogBrandDetails> catalogList;
    ArrayList<ExtraCharge> extraChargesList;
    /**
     * Item total and extra-charges total are kept apart so each can change without recomputing the
     * other; refreshTotalView adds them.
     */
    double invoiceItemsTotal;
    double extraChargesTotal;
    TextView dateFilterView = null;
    /**
     * Together these gate showCreateInvoiceItemDialog so that the dialog never opens before both
     * lists are present.
     */
    boolean catalogLoaded = false;
    boolean customersLoaded = false;
    /**
     * Holds the comment of the most recently added item. Each add overwrites it, and this single
     * value is sent with the submission.
     */
    String comment="";

    /**
     * Values go into the arguments bundle so they survive fragment recreation. onCreate reads them
     * back with the same keys.
     */
    public static CreateInvoiceFragment newInstance(CustomerWiseBalancesList details, String invoiceDate) {
        CreateInvoiceFragment fragment = new CreateInvoiceFragment();
        Bundle args = new Bundle();
        args.putParcelable("details", details);
        args.putString("invoice_date", invoiceDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAPICallStarted(int requestId) {
        showProgressbar(requestId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            customer = getArguments().getParcelable("details");
            mInvoiceDate = getArguments().getString("invoice_date");
        }
        setHasOptionsMenu(true);
        // Injection has to happen here, before onCreateView, because onCreateView calls
        // mPresenter.attachView right away.
        fragmentComponent().inject(this);
    }

    @Override
    public void onAddNewInvoice(CatelogBrandDetails item, String quantity, String price, String comment) {

        CreateInvoiceItemPOJO invoiceItem = new CreateInvoiceItemPOJO();
        invoiceItem.setAmount(price);
        invoiceItem.setDescription(item.getProductNameWithBrand());
        invoiceItem.setQuantity(quantity);
        invoiceItem.setProductId(item.getProductId());
        invoiceItem.setComment(comment);
        this.comment=comment;

        invoiceItemsAdapter.addItem(invoiceItem);
        // The total is re-read from the adapter after each add rather than incremented, so it
        // always matches the list.
        invoiceItemsTotal = invoiceItemsAdapter.getTotalInvoice();

        refreshTotalView();
        // The name is refreshed because the dialog may have changed the customer through
        // onCustomerSelection.
        mCustomerNameView.setText(customer == null ?  null : customer.getConsumerName());
    }

    @OnClick({R.id.button_addmore, R.id.button_submit})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.button_addmore:
                showCreateInvoiceItemDialog();
                break;
            case R.id.button_submit:
                String loadSheetItemsJson = CustomJsonBuilder.prepareJsonForInvoiceItems(invoiceItemsAdapter.getUpdatedList());
                // A null JSON result is treated as having no usable items, and submission stops
                // before the customer check.
                if (loadSheetItemsJson == null) {
                    ToastUtil.showToast(getContext(), getString(R.string.error_message_create_invoice));
                    return;
                }

                if (customer == null) {
                    ToastUtil.showToast(getContext(), getString(R.string.error_message_no_customers));
                    return;
                }

                String extraChargesJson = CustomJsonBuilder.prepareJsonForExtraCharges(extraChargesAdapter.getUpdatedList());

                if (mPresenter != null && isNetworkConnectedForSnackBar()) {
                    mPresenter.createInvoiceForCustomer(customer.getConsumerId(), mInvoiceDate,"",
                            loadSheetItemsJson,extraChargesJson,comment);
                } else {
                    // Reached both when no network is available and when the presenter is missing.
                    showSnackbar();
                }
                break;
        }
    }

    @Override
    public void onCreateInvoiceFailed(int errorCode, String message) {
        ((BaseActivity)getActivity()).onAPICallFailure(errorCode, message);
    }

    @Override
    public void onCreateInvoiceSuccess() {
        stopProgressbar();
        ToastUtil.showToast(getContext(), R.string.message_create_invoice_success);
        // This result reaches the caller that started the screen through launchScreenForResult.
        getActivity().setResult(Activity.RESULT_OK, new Intent());
        getActivity().finish();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_create_invoice, menu);
        final MenuItem menuItem = menu.findItem(R.id.action_filter);
        View actionView = menuItem.getActionView();
        dateFilterView = (TextView) actionView.findViewById(R.id.av_date_filter);
        // The initial menu text is derived from the invoice date passed in the arguments.
        dateForDisplay = CommonUtils.getDateInAPIFormat(mInvoiceDate);

        if(mPresenter.getAppThemeColorCode()!=null && !mPresenter.getAppThemeColorCode().isEmpty()){
            dateFilterView.setBackgroundColor(Color.parseColor(mPresenter.getAppThemeColorCode()));
        }

        dateFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFactory.createDatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so March arrives as 2 and is passed on
                        // as 3.
                        mInvoiceDate = CommonUtils.getFormattedDate(dayOfMonth, month+1, year);
                        dateForDisplay = CommonUtils.getDateInAPIFormat(dayOfMonth, month+1, year);
                        // The menu view may not exist by the time the dialog returns, so it is
                        // checked before use.
                        if (dateFilterView != null) {
                            dateFilterView.setText(dateForDisplay);
                        }
                    }
                }).show();
            }
        });

        dateFilterView.setText(dateForDisplay);


        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachView runs before inflation; onDestroyView pairs it with detachView.
        mPresenter.attachView(this);
        View view = inflater.inflate(R.layout.fragment_create_invoice, container, false);
        ButterKnife.bind(this, view);
        Timber.tag(TAG);

        return view;
    }

    @Override
    public void onCustomerSelection(CustomerWiseBalancesList item) {
        customer = item;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onError(Throwable throwable) {
        stopProgressbar();
    }

    @Override
    public void onGetCustomerListFailed(int errorCode) {
        ((BaseActivity)getActivity()).stopProgressbar();
        Timber.i("onGetCustomerListFailed : ");
        // errorCode is used directly as a string resource id for the toast, and the screen then
        // closes.
        ToastUtil.showToast(getContext(), getString(errorCode));
        getActivity().finish();

    }

    @Override
    public void onGetLocalCustomerListSuccess(List<CustomerWiseBalancesList> customerList) {
        ((BaseActivity)getActivity()).stopProgressbar();
        Timber.i("onGetLocalCustomerListSuccess : " + customerList);
        // The cast assumes the presenter delivers an ArrayList instance; any other List type fails
        // here.
        this.customerList = (ArrayList) customerList;
        customersLoaded = true;
        // Opens the dialog only if the catalog has also arrived; otherwise the catalog callback
        // opens it later.
        showCreateInvoiceItemDialog();
    }

    @Override
    public void onLoadingCustomerListFailed() {
        getActivity().finish();
    }

    @Override
    public void onLocalCatalogListSuccess(List<CatelogBrandDetails> catalogList) {
        stopProgressbar();
        Timber.i("onLocalCatalogListSuccess : " + catalogList);
        // An empty local catalog falls back to a server sync, and onSyncCatalogListSuccess then
        // repeats the same steps.
        if (catalogList == null || catalogList.isEmpty()) {
            syncProductsList();
            return;
        } else {
            this.catalogList = (ArrayList) catalogList;
            catalogLoaded = true;
            // Extra charges are requested only after a non-empty catalog exists.
            getLocalExtraChargesList();
            showCreateInvoiceItemDialog();
        }
    }

    @Override
    public void onLocalExtraChargesListSuccess(List<ExtraCharge> extraChargesList){
        if(extraChargesList!=null) {
            this.extraChargesList = (ArrayList) extraChargesList;
            extraChargesAdapter.updateList(this.extraChargesList);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_filter:
                // The tap is consumed here because the action view's own click listener opens the
                // date picker.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSyncCatalogListSuccess(List<CatelogBrandDetails> catalogList) {
        stopProgressbar();
        Timber.i("onSyncCatalogListSuccess : " + catalogList);
        // If the sync also returns nothing, catalogLoaded stays false and the dialog does not
        // open.
        if (catalogList != null && !catalogList.isEmpty()) {
            this.catalogList = (ArrayList) catalogList;
            catalogLoaded = true;
            getLocalExtraChargesList();
            showCreateInvoiceItemDialog();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(view);
    }

    private void initialize(View view) {
        // Both adapters start with a null list and are filled later by callbacks.
        invoiceItemsAdapter = new CreateInvoiceListAdapter(null);
        // 1 = vertical orientation
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                1);
        mListView.addItemDecoration(dividerItemDecoration);
        mListView.setAdapter(invoiceItemsAdapter);

        extraChargesAdapter = new ExtraChargesListAdapter(null,this);
        // The same decoration instance is shared by both lists.
        mExtraChargesListView.addItemDecoration(dividerItemDecoration);
        mExtraChargesListView.setAdapter(extraChargesAdapter);

        mCustomerNameView.setText(customer == null ? null : customer.getConsumerName());
        mTotalInvoiceView.setText(String.format(getString(R.string.formatted_balance_string), "0"));
        // Unchecking hides the charges and calls clearExtraCharges on the adapter, whose
        // getUpdatedList supplies the extra-charges JSON on submit.
        hasExtraChargesCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mExtraChargesListView.setVisibility(View.VISIBLE);
                }else{
                    mExtraChargesListView.setVisibility(View.GONE);
                    extraChargesAdapter.clearExtraCharges();
                }
            }
        });

        // Theme tinting applies only above API 23 and with a non-empty theme code; every other
        // case falls back to the default button background.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if ( ! (mPresenter.getAppThemeColorCode() == null || mPresenter.getAppThemeColorCode().isEmpty())) {
                button_addmore.setTextColor(Color.parseColor(mPresenter.getAppThemeColorCode()));

                int consumerIncludeColor = Color.parseColor(mPresenter.getAppThemeColorCode());
                button_submit.getBackground().setColorFilter(new PorterDuffColorFilter(consumerIncludeColor,
                        PorterDuff.Mode.SRC));

                // The exact red theme code gets the red outlined background, and any other code
                // gets the green one.
                if (mPresenter.getAppThemeColorCode().equals("#e80204")) {
                    button_addmore.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
                } else {
                    button_addmore.setBackgroundResource(R.drawable.layout_bg_cancel_greencolor);
                }
            } else {
                button_submit.setBackgroundResource(R.drawable.button_background);
            }
        } else {
            button_submit.setBackgroundResource(R.drawable.button_background);
        }

        // With a customer, loadProductsList asks for that customer's products; without one (the
        // dashboard drawer), the local catalogue, synced when empty.
        loadLocalConsumerWiseBalancesList();
        loadProductsList();
    }

    private void loadLocalConsumerWiseBalancesList() {
        if (mPresenter != null) {
            mPresenter.loadLocalConsumerWiseBalancesList();
        }
    }

    private void loadLocalProductsList() {
        if (mPresenter != null) {
            mPresenter.getLocalCatalogList();
        }
    }

    private void loadProductsList() {
        if (mPresenter != null && customer != null) {
            mPresenter.getAdhocInvoiceProducts(customer.getConsumerId());
        } else {
            loadLocalProductsList();
        }
    }

    private void getLocalExtraChargesList(){
        if (mPresenter != null) {
            mPresenter.getLocalExtraChargesList();
        }
    }

    private void syncProductsList() {
        if (mPresenter != null && isNetworkConnectedForSnackBar()) {
            mPresenter.syncProductCatalogList(CommonUtils.getCurrentDate());
        } else {
            showSnackbar();
        }
    }

    void showCreateInvoiceItemDialog() {
        // Whichever load callback arrives second opens the dialog. The add-more button comes
        // through here as well, so it does nothing until both lists have arrived.
        if (customersLoaded && catalogLoaded) {
            // Create and show the dialog.
            CreateInvoiceItemDialogFragment cartItemDialogFragment =
                    CreateInvoiceItemDialogFragment.newInstance(customer, customerList, catalogList, CreateInvoiceFragment.this);

            FragmentManager fm = getChildFragmentManager();

            cartItemDialogFragment.show(fm, "CreateInvoiceItem");
        }
    }

    void refreshTotalView() {
        // For example, items 250.0 and charges 30.5 show as "280.5" inside the formatted balance
        // string.
        mTotalInvoiceView.setText(String.format(getString(R.string.formatted_balance_string), String.valueOf(invoiceItemsTotal+extraChargesTotal)));
    }

    @Override
    public void updateTotalExtraCharges(Double total) {
        // Called back by ExtraChargesListAdapter whenever its charges total changes.
        extraChargesTotal = total;
        refreshTotalView();
    }
}
