/*
 * Lets the user pay a supplier by picking or confirming a supplier, date, amount and payment mode.
 * Submit validates the form and opens AtomPaymentActivity with those values. A result for request
 * code 12345 whose f_code is success_00 stores the bank transaction as the reference and asks the
 * presenter to record the payment. The presenter reports back through the SupplierPaymentMVPView
 * callbacks, which stop the progress bar and then show a toast or open SupplierDetailActivity.
 * When no supplier comes in the arguments, the local supplier list is loaded shortly after the
 * view exists.
 */
package in.dorravel.suprabhat.ui.supplierpayment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.ui.customui.InstantAutoCompleteTextView;
import in.dorravel.suprabhat.ui.supplierdetail.SupplierDetailActivity;
import in.dorravel.suprabhat.ui.supplierlist.SupplierAutoCompleteTextAdapter;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.DialogFactory;
import in.dorravel.suprabhat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SupplierPaymentFragment extends BaseFragment implements SupplierPaymentMVPView {

    private static final int PERMISSION_READ_STATE = 1500;

    String[] paymentTypeValues = null;
    /**
     * Form state shared by the listeners, validateForm and the payment calls. validateForm
     * refreshes amount and selectedDate from the fields, while reference is set only from a
     * successful gateway result.
     */
    String retailerName, selectedDate, paymentMode, amount, reference, neftAccountNumber = "", neftIfscCode = "", customerId;
    /**
     * Non-null only after a supplier came in the arguments or was tapped in the suggestions;
     * validateForm and makePaymentToSupplier both depend on it.
     */
    SupplierDetail selectedSupplier = null;
    /**
     * Backs both the adapter and the tap handler, which indexes it by position. It holds either
     * just the passed-in supplier or the loaded local list.
     */
    List<SupplierDetail> supplierList = new ArrayList<>();
    @Inject
    SupplierPaymentPresenter presenter;
    @BindView(R.id.sp_name)
    InstantAutoCompleteTextView supplierNameAutoCompleteView;
    SupplierAutoCompleteTextAdapter supplierAdapter;
    @BindView(R.id.sp_date)
    EditText dateView;
    @BindView(R.id.sp_amount)
    EditText amountView;
    @BindView(R.id.sp_spinner_payment_mode)
    Spinner paymentModeSpinner;
    @BindView(R.id.sp_radiogroup_payusing)
    RadioGroup payUsingView;
    private String payableAmount;
    private String payableamount_forUPI;
    private String paymentType;
    private String supplier;

    private void getLocalSupplierListOfRetailer() {

        if (presenter != null) {
            presenter.loadLocalSupplierList();
        }
    }

    /**
     * Writes into the bound views, so it is called from onViewCreated, after onCreateView has
     * bound them.
     */
    private void initialize(View v) {

        paymentTypeValues = getResources().getStringArray(R.array.values_supplier_payment_type);
        selectedDate = CommonUtils.getCurrentDate();
        dateView.setText(selectedDate);
        // A balance of "0" leaves the field empty, a null balance also leaves it empty, and any
        // other value such as "250" is shown as is.
        amountView.setText(amount != null && amount.equals("0") ? null : amount);

        supplierAdapter = new SupplierAutoCompleteTextAdapter(getActivity(), R.layout.listitem_autocomplete_customers, supplierList);
        supplierNameAutoCompleteView.setAdapter(supplierAdapter);

        supplierNameAutoCompleteView.setThreshold(100);
        supplierNameAutoCompleteView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Timber.i("Selected Value : " + supplierList.get(position).getFacilityName() + " position :" + position);
                // Tapping a suggestion is the only way the user selects a supplier; typing a name
                // alone leaves selectedSupplier unchanged.
                selectedSupplier = supplierList.get(position);
                customerId = selectedSupplier.getFacilityId();
            }
        });

        // retailerName is shown only when a supplier came in the arguments; otherwise the field
        // starts blank.
        supplierNameAutoCompleteView.setText(selectedSupplier != null ? retailerName : null);

        payUsingView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only the Suprabhat option is handled here. It hides the mode spinner and the
                // date field and fixes paymentMode; other options change nothing.
                switch (checkedId) {
                    case R.id.sp_pay_using_suprabhat:
                        paymentModeSpinner.setVisibility(View.GONE);
                        paymentMode = getString(R.string.payment_type_suprabhat_supplier);
                        dateView.setVisibility(View.GONE);
                        break;
                }
            }
        });

        paymentModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Timber.i("Selected Value : " + paymentTypeValues[position]);
                // The position indexes values_supplier_payment_type directly, so the spinner's
                // entries must line up with that array.
                paymentMode = paymentTypeValues[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The keys written here must match the keys onCreate reads back; note that the amount is
     * stored under "balance".
     */
    public static SupplierPaymentFragment newInstance(SupplierDetail details, String amount, String retailerName, String neftAccountNumber, String neftIfscCode) {

        SupplierPaymentFragment supplierPaymentFragment = new SupplierPaymentFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("details", details);
        bundle.putString("balance", amount);
        bundle.putString("retailerName", retailerName);
        bundle.putString("neftAccNum", neftAccountNumber);
        bundle.putString("neftIfscCode", neftIfscCode);
        supplierPaymentFragment.setArguments(bundle);
        return supplierPaymentFragment;
    }

    /**
     * Clears old errors and copies amount and date from the fields into the state used by submit.
     * It then fails on the first missing item, checking the supplier before the date. The amount
     * is checked last.
     */
    private boolean validateForm() {

        dateView.setError(null);
        amountView.setError(null);

        supplierNameAutoCompleteView.setError(null);
        amount = amountView.getText().toString();
        selectedDate = dateView.getText().toString();
        if (selectedSupplier == null) {

            supplierNameAutoCompleteView.setError(getString(R.string.error_invalid_supplier));
            return false;
        } else if (selectedDate == null || selectedDate.isEmpty()) {
            dateView.setError(getString(R.string.error_field_required));
            return false;
        } else if (amount.trim().isEmpty()) {
            amountView.setError(getString(R.string.error_field_required));
            return false;
        }

        return true;
    }

    public String getUserContactNumber() {
        return ((SuprabhatApplication) getActivity().getApplication())
                .getComponent()
                .dataManager()
                .getUserContactNumber();
    }

    /**
     * Needs selectedSupplier to be set, because its facility id is sent. It sends the amount and
     * date captured by the last validateForm and the reference from the gateway result. Without a
     * presenter or a network connection, only a snackbar is shown.
     */
    public void makePaymentToSupplier() {
        if (presenter != null && isNetworkConnectedForSnackBar()) {
            presenter.makePaymentToSupplier(selectedSupplier.getFacilityId(), amount, selectedDate, paymentMode, reference);
        } else {
            showSnackbar();
        }
    }

    /**
     * Each API call shows the activity's progress bar keyed by its id, and every result callback
     * below stops it.
     */
    @Override
    public void onAPICallStarted(int apiCallId) {
        ((BaseActivity) getActivity()).showProgressbar(apiCallId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Timber.i("onActivityResult fragment : requestCode " + requestCode + "resultCode : " + resultCode);

        // Only this request code is handled; results for any other code are ignored.
        if (requestCode == 12345) {

            if (data != null) {
                data.getStringExtra("status");
                String[] responseKeyArray = data.getStringArrayExtra("responseKeyArray");
                String[] responseValueArray = data.getStringArrayExtra("responseValueArray");

                // Keys and values are parallel arrays, so each value sits at the same index as its
                // key.
                if (responseKeyArray != null && responseValueArray != null) {

                    for (int i = 0; i < responseKeyArray.length; i++) {
                        Timber.i("  " + i + " resKey : " + responseKeyArray[i] + " resValue : " + responseValueArray[i]);
                    }

                    try {
                        // A missing key makes indexOf return -1, and reading index -1 throws. The
                        // catch below absorbs that, so a response without f_code does nothing.
                        String responseStatus = responseValueArray[Arrays.asList(responseKeyArray).indexOf("f_code")];
                        if (responseStatus.equalsIgnoreCase("success_00")) {

                            HashMap<String, String> hashMap = new HashMap<>();
                            String saleNumber = responseValueArray[Arrays.asList(responseKeyArray).indexOf("bank_txn")];
                            // This local amount hides the field of the same name, so the presenter
                            // call below still sends the amount read by validateForm, not the
                            // gateway's amt.
                            String amount = responseValueArray[Arrays.asList(responseKeyArray).indexOf("amt")];
                            String date = responseValueArray[Arrays.asList(responseKeyArray).indexOf("date")];

                            hashMap.put("txnid", saleNumber);
                            hashMap.put("amount", amount);
                            hashMap.put("addedon", date);

                            // The bank transaction number becomes the payment reference that the
                            // presenter receives.
                            reference = saleNumber;
                            makePaymentToSupplier();

                        } else {
                            // Any f_code other than success_00 shows a dialog that cannot be
                            // dismissed without pressing OK, and OK calls onBackPressed.
                            new AlertDialog.Builder(getActivity())
                                    .setCancelable(false)
                                    .setMessage("Transaction failed.").
                                    setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            onBackPressed();
                                        }
                                    }).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    @OnClick({R.id.sp_button_submit, R.id.sp_date})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sp_date:

                DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // monthOfYear is zero-based, hence the +1; December arrives as 11 and is
                        // formatted as 12.
                        selectedDate = CommonUtils.getFormattedDate(dayOfMonth, monthOfYear + 1, year);
                        dateView.setText(selectedDate);
                    }
                };
                DialogFactory.createDatePickerDialog(getActivity(), onDateSetListener).show();

                break;

            case R.id.sp_button_submit:

                // Submit only launches the gateway; the payment is recorded later, from
                // onActivityResult.
                if (validateForm()) {

                    Intent i = new Intent(getActivity(), AtomPaymentActivity.class);
                    i.putExtra("partyId", presenter.getRetailedIdOfCustomer());
                    i.putExtra("productID", presenter.getAtomProductId());
                    i.putExtra("customerId", customerId);
                    i.putExtra("isFrom", "2");
                    i.putExtra("amount", amount);
                    i.putExtra("selectedDate", selectedDate);
                    i.putExtra("mode", paymentMode);
                    // reference is still null on the first submit, because it is set only after a
                    // successful gateway result.
                    i.putExtra("reference", reference);
                    i.putExtra("contactnumber", getUserContactNumber());
                    i.putExtra("neftAccNum", neftAccountNumber);
                    i.putExtra("neftIfscCode", neftIfscCode);
                    i.putExtra("details", selectedSupplier);

                    startActivityForResult(i, 12345);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A supplier passed in the arguments becomes the only list entry, and its facility id
        // becomes the customerId sent to the gateway.
        if (getArguments() != null) {
            amount = getArguments().getString("balance");
            retailerName = getArguments().getString("retailerName");
            selectedSupplier = getArguments().getParcelable("details");
            if (selectedSupplier != null) {
                supplierList.clear();
                supplierList.add(selectedSupplier);

                customerId = selectedSupplier.getFacilityId();
            }
        }

        neftAccountNumber = getArguments().getString("neftAccNum");
        neftIfscCode = getArguments().getString("neftIfscCode");
        getActivity().getIntent();

        // Injection must happen here, before onCreateView calls presenter.attachView.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Attaches this fragment as the presenter's view before inflating; onDestroyView detaches
        // it again.
        presenter.attachView(this);

        View view = inflater.inflate(R.layout.fragment_payment_supplier, container, false);
        ButterKnife.bind(this, view);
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
    }

    @Override
    public void onError(String message) {
        ((BaseActivity) getActivity()).stopProgressbar();
        ToastUtil.showToast(getContext(), message);
    }

    @Override
    public void onGetLocalSupplierListSuccess(List<SupplierDetail> supplierDetailList) {
        ((BaseActivity) getActivity()).stopProgressbar();

        Timber.i("onGetLocalCustomerListSuccess : " + supplierDetailList);
        // The list and the adapter are replaced together, so tap positions in initialize's handler
        // index the same entries the adapter shows.
        supplierList = supplierDetailList;
        supplierAdapter.updateList(supplierDetailList);

    }

    @Override
    public void onGetSupplierListFailed(int messageId) {
        ((BaseActivity) getActivity()).stopProgressbar();
        Timber.i("onFetchListFailed : " + getString(messageId));
        ToastUtil.showToast(getContext(), messageId);
        // A failed supplier load closes the whole activity, not just this fragment.
        getActivity().finish();

    }

    @Override
    public void onPaymentFailure() {
        ((BaseActivity) getActivity()).stopProgressbar();
        ToastUtil.showToast(getContext(), getString(R.string.error_message_payment_failed));
    }

    @Override
    public void onPaymentSuccessful() {
        ((BaseActivity) getActivity()).stopProgressbar();
        ToastUtil.showToast(getContext(), R.string.success_message_payment);

        // Opens the detail screen for the supplier that was paid, passing the payment date.
        SupplierDetailActivity.launchScreen(getActivity(), selectedSupplier.getFacilityId(), selectedDate);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initialize(view);

        // Loading is delayed 200 ms after view creation; by then initialize has created the
        // adapter that onGetLocalSupplierListSuccess updates.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // load the supplier list if no supplier was passed in
                if (selectedSupplier == null) {
                    getLocalSupplierListOfRetailer();
                }
            }
        }, 200);

    }
}
