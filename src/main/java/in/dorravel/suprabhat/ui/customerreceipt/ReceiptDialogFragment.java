/*
 * Control flows from the factory methods into onCreate, then initialize, then submit. The factory
 * methods put the options in the arguments bundle and the two callbacks in fields. onCreate reads
 * the arguments, fills defaults and recovers a lost callback, and initialize sets up the views and
 * asks the presenter for payment types. Customers to pick from are requested only after the
 * payment types arrive. Submitting validates the fields, then hands the values to the delivery
 * screen, uploads photos one by one before sending, or stores the receipt offline. Presenter
 * callbacks close the dialog on success and report through Callback.
 */
package in.dorravel.suprabhat.ui.customerreceipt;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CatReceiptList;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.PaymentMethodTypes;
import in.dorravel.suprabhat.data.model.ReceiptModel;
import in.dorravel.suprabhat.data.model.ReceiptsResponseModel;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;
import in.dorravel.suprabhat.ui.customerlist.CustomerAutoCompleteTextAdapter;
import in.dorravel.suprabhat.ui.customersubscription.PaymentTypeListAdapter;
import in.dorravel.suprabhat.ui.customui.InstantAutoCompleteTextView;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.DialogFactory;
import in.dorravel.suprabhat.util.ImageUpload;
import in.dorravel.suprabhat.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Records a receipt (a payment received from a customer): customer, date, amount, payment mode,
 * cheque details, comment and optional photos of the receipt. Opened three ways:
 * newInstance(from) without a customer (the customer is picked from the local customer list);
 * newInstance(customer, callback, from, contactNo, balance) for one customer, reporting back
 * through Callback; newInstanceForDelivery(...) from the delivery screen, where the amounts are
 * entered per category and the values go back through ReceiptDialogFragmentAuraForDelivery, to be
 * sent with the delivery. Without a network connection the receipt is stored on the device and
 * sent later from the offline receipts list. When paying in receipts is enabled, the customer can
 * pay online instead (AtomPaymentActivity).
 */
public class ReceiptDialogFragment extends BaseDialogFragment implements ReceiptFragmentMvpView,
        CashPaymentPopUpAdapter.EditCategoryTextValueChangeCallBack, ImageUpload.ImageUploadStatus {

    /**
     * Request code that onActivityResult matches to recognise the image chooser's result.
     */
    private static final int PICK_IMAGE_REQUEST = 1201;
    /**
     * Payment type id that shows the cheque fields and turns on their checks; compared ignoring
     * case.
     */
    private static final String CHEQUE_PAYMENT_TYPE = "CHEQUE_PAYIN";

    /**
     * Told whether the receipt was recorded.
     */
    public interface Callback {
        void OnMakeReceiptSuccessful();

        void OnMakeReceiptFailure();
    }

    /**
     * The delivery screen's side: the entered receipt, or its cancellation.
     */
    public interface ReceiptDialogFragmentAuraForDelivery {
        /**
         * This dialog always passes paymentid and receiptnumber as empty strings.
         */
        void onSuccessOfReceipt(String paymentid, String customerid, String amount, String paymentdate,
                                String paymentmode, String bankname, String chequeno, String chequedate,
                                String comments, String receiptnumber);

        void onCancelOfReceipt();
    }

    @Inject
    ReceiptFragmentPresenter mPresenter;
    @Inject
    DataManager mDataManager;

    @BindView(R.id.receipt_party_name)
    InstantAutoCompleteTextView nameAutoCompleteView;
    @BindView(R.id.receipt_date)
    EditText dateView;
    @BindView(R.id.receipt_amount)
    EditText amountView;
    @BindView(R.id.receipt_spinner_payment_mode)
    Spinner paymentModeSpinner;
    @BindView(R.id.comment)
    EditText commentView;
    @BindView(R.id.bank_name)
    EditText chequeBankName;
    @BindView(R.id.cheque_number)
    EditText chequeNumber;
    @BindView(R.id.cheque_date)
    EditText chequeDateView;
    @BindView(R.id.cheque_details)
    LinearLayout chequeDetailsView;
    @BindView(R.id.iv_add_images)
    ImageView iv_open_camera;
    @BindView(R.id.ll_images_holder)
    LinearLayout ll_images_holder;
    @BindView(R.id.tv_addimage)
    TextView tv_addimage;
    @BindView(R.id.ll_addimage)
    LinearLayout ll_addimage;
    @BindView(R.id.receipts_layout)
    LinearLayout receipts_layout;
    @BindView(R.id.selection_options)
    LinearLayout selection_options;
    @BindView(R.id.payment_selections)
    RadioGroup payment_selections;
    @BindView(R.id.radio_online)
    RadioButton radio_online;
    @BindView(R.id.radio_receipts)
    RadioButton radio_receipts;
    @BindView(R.id.paynow_card)
    Button paynow_card;
    @BindView(R.id.submit_btn)
    Button submit_btn;
    @BindView(R.id.categories_data)
    RecyclerView categories_data_recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.receipt_button_submit)
    Button receipt_button_submit;
    @BindView(R.id.receipt_button_cancel)
    Button receipt_button_cancel;
    @BindView(R.id.ll_img_holder)
    LinearLayout ll_img_holder;

    /**
     * Set only by the customer factory or recovered from the parent fragment; may be null, so
     * every use checks it first.
     */
    private Callback callback;
    /**
     * Non-null exactly when the dialog serves the delivery screen; isDelivery tests this field,
     * not the for_delivery argument.
     */
    private ReceiptDialogFragmentAuraForDelivery deliveryCallback;
    /**
     * A new list holding the caller's items, so category amounts typed here change the caller's
     * objects.
     */
    private ArrayList<CatReceiptList> catReceiptList;
    /**
     * Only its first entry is used, to prefill the amount and the comment.
     */
    private List<ReceiptModel> receipts;

    /**
     * Comes from the arguments when opened for a customer; otherwise it is set when the user picks
     * from the autocomplete list.
     */
    private CustomerWiseBalancesList selectedCustomer;
    private List<CustomerWiseBalancesList> customerList = new ArrayList<>();
    private CustomerAutoCompleteTextAdapter customerAdapter;
    /**
     * Keeps the customers from being requested twice if the payment types are delivered again.
     */
    private boolean customersRequested;
    /**
     * These strings are empty rather than null when an argument is missing, so the isEmpty checks
     * below need no null test.
     */
    private String from = "";
    private String contactNo = "";
    private String balance = "";
    private String customerName = "";
    /**
     * Empty means the customer must be picked on screen; the autocomplete setup, validation and
     * receiptCustomerId all branch on this.
     */
    private String customerId = "";
    private String indentAmount = "";

    /**
     * Date sent to the server (CommonUtils.getCurrentDate form); the date view shows the API form.
     */
    private String receiptDate;
    /**
     * Empty until a payment type is chosen; validation refuses to submit while it is empty.
     */
    private String selectedPaymentTypeId = "";
    private String selectedPaymentTypeName = "";

    /**
     * Kept in step with imageNames: index i of one belongs to index i of the other.
     */
    private final ArrayList<Uri> imageUris = new ArrayList<>();
    private final ArrayList<String> imageNames = new ArrayList<>();
    /**
     * Index of the photo being uploaded, which also equals the number already finished.
     */
    private int uploadedImages;
    private ImageUpload imageUpload;
    /**
     * Created on the first upload and reused for the remaining photos.
     */
    private AmazonS3Client s3Client;

    /**
     * Without a customer: from names the opening screen ("CustomerListing").
     */
    public static ReceiptDialogFragment newInstance(String from) {
        // Both other factories start from this one, so every instance has an arguments bundle to
        // add to.
        ReceiptDialogFragment fragment = new ReceiptDialogFragment();
        Bundle args = new Bundle();
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For one customer; contactNo and balance go to the online payment.
     */
    public static ReceiptDialogFragment newInstance(CustomerWiseBalancesList customer, Callback callback, String from,
                                                    String contactNo, String balance) {
        ReceiptDialogFragment fragment = newInstance(from);
        // The callback is not in the bundle, so it lasts only as long as this object; onCreate
        // recovers it from a parent fragment after recreation.
        fragment.callback = callback;
        Bundle args = fragment.getArguments();
        args.putParcelable("customer_details", customer);
        args.putString("contact_no", contactNo);
        args.putString("balance", balance);
        return fragment;
    }

    /**
     * From the delivery screen: the amounts are entered per category in catReceiptList (edited in
     * place) and the receipt goes back through deliveryCallback. receipts holds the receipt already
     * entered for this delivery, if any; filterDate is the delivery date.
     */
    public static ReceiptDialogFragment newInstanceForDelivery(CustomerWiseBalancesList customer, String from,
                                                               String contactNo, String customerName, String customerId,
                                                               String indentAmount, List<CatReceiptList> catReceiptList,
                                                               ReceiptDialogFragmentAuraForDelivery deliveryCallback,
                                                               List<ReceiptModel> receipts, String filterDate) {
        ReceiptDialogFragment fragment = newInstance(from);
        fragment.deliveryCallback = deliveryCallback;
        // A null list stays null, which later selects the plain amount field instead of the
        // category list.
        fragment.catReceiptList = catReceiptList == null ? null : new ArrayList<>(catReceiptList);
        fragment.receipts = receipts;
        Bundle args = fragment.getArguments();
        args.putParcelable("customer_details", customer);
        args.putString("contact_no", contactNo);
        args.putString("customer_name", customerName);
        args.putString("customer_id", customerId);
        args.putString("indent_amount", indentAmount);
        args.putString("filter_date", filterDate);
        // Stored so that a recreated dialog, which has lost deliveryCallback, can tell it was
        // opened for a delivery.
        args.putBoolean("for_delivery", deliveryCallback != null);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            from = valueOf(args.getString("from"));
            contactNo = valueOf(args.getString("contact_no"));
            balance = valueOf(args.getString("balance"));
            selectedCustomer = args.getParcelable("customer_details");
            customerName = valueOf(args.getString("customer_name"));
            customerId = valueOf(args.getString("customer_id"));
            indentAmount = valueOf(args.getString("indent_amount"));
            // filter_date is set only by the delivery factory; otherwise it is null here and
            // today's date is filled in below.
            receiptDate = args.getString("filter_date");
        }
        if (selectedCustomer != null) {
            // Explicit customer_id and customer_name arguments take precedence; the parcel fills
            // in only what they left empty.
            if (customerId.isEmpty()) customerId = valueOf(selectedCustomer.getConsumerId());
            if (customerName.isEmpty()) customerName = valueOf(selectedCustomer.getConsumerName());
        }
        if (TextUtils.isEmpty(receiptDate)) {
            // getCurrentDate gives the form sent to the server.
            receiptDate = CommonUtils.getCurrentDate();
        }
        // Injection runs after the arguments are read; mPresenter and mDataManager are null before
        // this line.
        fragmentComponent().inject(this);
        if (callback == null && getParentFragment() instanceof Callback) {
            // Recreated: the hosting fragment that passed itself as the callback is its parent.
            callback = (Callback) getParentFragment();
        }
        if (deliveryCallback == null && args != null && args.getBoolean("for_delivery")) {
            // Recreated without the delivery screen's callback: the receipt cannot be handed back.
            dismiss();
        }
    }

    /**
     * Maps null to an empty string and leaves any other value as is.
     */
    private static String valueOf(String value) {
        return value == null ? "" : value;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.receipt_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        // Attached here and detached in onDestroyView, so presenter callbacks follow the view's
        // lifetime, not the fragment's.
        mPresenter.attachView(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, because initialize uses the bound views.
        initialize();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    private boolean isDelivery() {
        return deliveryCallback != null;
    }

    private void initialize() {
        imageUpload = new ImageUpload(this);

        // Today's date is shown in the API form; any other date, such as a delivery's filter date,
        // is shown exactly as passed.
        dateView.setText(receiptDate.equals(CommonUtils.getCurrentDate())
                ? CommonUtils.getCurrentDateInAPIFormat() : receiptDate);
        chequeDetailsView.setVisibility(View.GONE);
        // The cheque fields stay hidden until a cheque payment type is selected.
        submit_btn.setVisibility(View.GONE);

        // Paying online is offered for a known customer outside the delivery screen, when enabled.
        boolean payOnline = !isDelivery() && !customerId.isEmpty()
                && "Y".equalsIgnoreCase(mPresenter.getEnablePayInReceipts());
        // With an empty customerId the option stays hidden here and is shown once a customer is
        // picked.
        payment_selections.setVisibility(payOnline ? View.VISIBLE : View.GONE);
        // Checked before the listener is set, so this default selection does not run the listener
        // and the manual form stays visible.
        radio_receipts.setChecked(true);
        selection_options.setVisibility(View.GONE);
        payment_selections.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Online mode hides the receipt form and its submit button and shows the pay-now
                // area.
                boolean online = checkedId == R.id.radio_online;
                receipts_layout.setVisibility(online ? View.GONE : View.VISIBLE);
                selection_options.setVisibility(online ? View.VISIBLE : View.GONE);
                receipt_button_submit.setVisibility(online ? View.GONE : View.VISIBLE);
            }
        });
        paynow_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // picked is true when the customer came from the autocomplete list, so contact and
                // balance come from that customer instead of the arguments.
                boolean picked = customerId.isEmpty();
                AtomPaymentActivity.launchScreenForResultfromReceiptsPayButton(getActivity(), from,
                        picked ? selectedCustomer.getContact() : contactNo, receiptCustomerId(),
                        picked ? selectedCustomer.getBalanceString() : balance);
                // The dialog closes as the payment screen opens; the payment result goes to the
                // activity passed in, not to this dialog.
                dismiss();
            }
        });

        if (customerId.isEmpty()) {
            // The customer is picked from the customers stored on the device.
            customerAdapter = new CustomerAutoCompleteTextAdapter(getActivity(), R.layout.listitem_autocomplete_customers, customerList);
            // The adapter starts with the empty customerList; updateCustomers fills it once the
            // customers load.
            nameAutoCompleteView.setAdapter(customerAdapter);
            // A threshold of 1 starts suggesting from the first typed character.
            nameAutoCompleteView.setThreshold(1);
            nameAutoCompleteView.setShowAlways(true);
            nameAutoCompleteView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions refer to the adapter's current rows, so the item is read from the
                    // adapter rather than from customerList.
                    selectedCustomer = customerAdapter.getItem(position);
                    if (selectedCustomer != null) {
                        nameAutoCompleteView.setText(selectedCustomer.getConsumerName());
                        // The pay-online choice appears only once a customer is picked, since the
                        // pay-now button reads that customer's contact and balance.
                        payment_selections.setVisibility(!isDelivery()
                                && "Y".equalsIgnoreCase(mPresenter.getEnablePayInReceipts()) ? View.VISIBLE : View.GONE);
                    }
                }
            });
        } else {
            nameAutoCompleteView.setText(customerName);
            // A customer given by the caller cannot be changed here.
            nameAutoCompleteView.setEnabled(false);
        }

        // In category mode the amount field is disabled, so only OnEditCategoryTextChanged writes
        // it.
        if (isDelivery() && catReceiptList != null && !catReceiptList.isEmpty()) {
            // The amount is the sum of the category amounts.
            amountView.setEnabled(false);
            categories_data_recyclerView.setVisibility(View.VISIBLE);
            categories_data_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The adapter edits the items of catReceiptList and reports each change through
            // OnEditCategoryTextChanged.
            categories_data_recyclerView.setAdapter(new CashPaymentPopUpAdapter(this, catReceiptList, getActivity()));
        } else {
            categories_data_recyclerView.setVisibility(View.GONE);
            if (!indentAmount.isEmpty()) {
                amountView.setText(indentAmount);
            }
        }
        if (receipts != null && !receipts.isEmpty()) {
            ReceiptModel receipt = receipts.get(0);
            // A disabled amount field (category mode) is not overwritten with the earlier
            // receipt's amount; the category total stays.
            if (amountView.isEnabled()) {
                amountView.setText(String.valueOf(receipt.getAmount()));
            }
            commentView.setText(receipt.getComment());
        }
        // Photos go with receipts sent to the server, not with the delivery.
        ll_img_holder.setVisibility(isDelivery() ? View.GONE : View.VISIBLE);

        // The presenter's local loads share one subscription, so the customers (when they are to be
        // picked) are loaded once the payment types have arrived.
        mPresenter.getLocalPaymentTypeList();
    }

    @OnClick({R.id.receipt_date, R.id.cheque_date, R.id.iv_add_images, R.id.receipts_layout, R.id.selection_options,
            R.id.receipt_button_submit, R.id.receipt_button_cancel, R.id.cancel_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.receipt_date:
                DialogFactory.createDatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months start at 0, hence month + 1; receiptDate keeps the
                        // server form while the view shows the API form.
                        receiptDate = CommonUtils.getFormattedDate(day, month + 1, year);
                        dateView.setText(CommonUtils.getDateInAPIFormat(day, month + 1, year));
                    }
                }).show();
                break;
            case R.id.cheque_date:
                DialogFactory.createDatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Only the displayed form is kept, and submit sends that text as shown.
                        chequeDateView.setText(CommonUtils.getDateInAPIFormat(day, month + 1, year));
                    }
                }).show();
                break;
            case R.id.iv_add_images:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // The chooser's result returns through onActivityResult with PICK_IMAGE_REQUEST.
                startActivityForResult(Intent.createChooser(intent, getString(R.string.addphoto)), PICK_IMAGE_REQUEST);
                break;
            case R.id.receipts_layout:
            case R.id.selection_options:
                hideKeyboard(view);
                break;
            case R.id.receipt_button_submit:
                submitReceipt();
                break;
            case R.id.receipt_button_cancel:
            case R.id.cancel_btn:
                // The delivery screen is told of the cancel before the dialog closes.
                if (isDelivery()) {
                    deliveryCallback.onCancelOfReceipt();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or a result without a Uri adds nothing.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            imageUris.add(uri);
            // The file name is used both for the upload and in the name list sent with the
            // receipt.
            imageNames.add(ImageUpload.getFileName(uri, getActivity()));
            ImageView thumbnail = new ImageView(getActivity());
            // Converts 64 dp to pixels; at density 2 the thumbnail is 128 by 128 pixels.
            int size = (int) (64 * getResources().getDisplayMetrics().density);
            thumbnail.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Picasso.with(getActivity()).load(uri).into(thumbnail);
            ll_images_holder.addView(thumbnail);
        }
    }

    /**
     * Checks the fields in screen order; only the first problem is reported.
     */
    private boolean validateFields() {
        // A customer counts as chosen only if one was given or picked from the list; typed text
        // alone does not count.
        if (customerId.isEmpty() && selectedCustomer == null) {
            nameAutoCompleteView.setError(getString(R.string.error_message_no_customer_selected));
            nameAutoCompleteView.requestFocus();
            return false;
        }
        // Only emptiness is checked; the amount is sent exactly as typed.
        if (TextUtils.isEmpty(amountView.getText())) {
            amountView.setError(getString(R.string.b7_enter_amount));
            amountView.requestFocus();
            return false;
        }
        if (selectedPaymentTypeId.isEmpty()) {
            Toast.makeText(getActivity(), R.string.b7_select_payment_mode, Toast.LENGTH_SHORT).show();
            return false;
        }
        // Bank name, cheque number and cheque date are required only for the cheque payment type.
        if (CHEQUE_PAYMENT_TYPE.equalsIgnoreCase(selectedPaymentTypeId)) {
            if (TextUtils.isEmpty(chequeBankName.getText())) {
                chequeBankName.setError(getString(R.string.b7_enter_bank_name));
                chequeBankName.requestFocus();
                return false;
            }
            if (TextUtils.isEmpty(chequeNumber.getText())) {
                chequeNumber.setError(getString(R.string.b7_enter_cheque_number));
                chequeNumber.requestFocus();
                return false;
            }
            if (TextUtils.isEmpty(chequeDateView.getText())) {
                chequeDateView.setError(getString(R.string.b7_enter_cheque_date));
                chequeDateView.requestFocus();
                return false;
            }
        }
        return true;
    }

    private String receiptCustomerId() {
        // Relies on validateFields having made sure selectedCustomer is set whenever customerId is
        // empty.
        return customerId.isEmpty() ? selectedCustomer.getConsumerId() : customerId;
    }

    private void submitReceipt() {
        if (!validateFields()) {
            return;
        }
        String amount = amountView.getText().toString();
        String bank = chequeBankName.getText().toString();
        String chequeNo = chequeNumber.getText().toString();
        String chequeDate = chequeDateView.getText().toString();
        String comment = commentView.getText().toString();
        // Delivery receipts are neither sent nor stored here; the delivery screen takes the
        // values, and any photos are not passed on.
        if (isDelivery()) {
            deliveryCallback.onSuccessOfReceipt("", receiptCustomerId(), amount, receiptDate, selectedPaymentTypeId,
                    bank, chequeNo, chequeDate, comment, "");
            dismiss();
        } else if (NetworkUtil.isNetworkConnected(getActivity())) {
            if (imageUris.isEmpty()) {
                makeReceipt();
            } else {
                // The receipt is sent once every photo is on S3 (uploadFinished).
                uploadedImages = 0;
                showProgressbar(getString(R.string.please_wait));
                // Starts at index 0 because uploadedImages was just reset, so a repeated submit
                // sends every photo again.
                uploadNextImage();
            }
        } else {
            // Kept on the device and sent later from the offline receipts list. The values go in
            // the order in which DataManager.setReceipts hands them on to the receipts table's
            // columns: receipt id (unique, the list deletes by it), customer, amount, date, payment
            // mode, bank, cheque number, cheque date, comment, date shown, payment mode name.
            mPresenter.createOfflineReceipt(String.valueOf(System.currentTimeMillis()), receiptCustomerId(), amount,
                    receiptDate, selectedPaymentTypeId, bank, chequeNo, chequeDate, comment,
                    dateView.getText().toString(), selectedPaymentTypeName);
        }
    }

    private void uploadNextImage() {
        // The keys are read through the presenter only when the first photo is uploaded.
        if (s3Client == null) {
            // Made only when there are photos to send: the keys come with the profile.
            s3Client = new AmazonS3Client(new BasicAWSCredentials(mPresenter.getAwsKey(), mPresenter.getAwsSecretkey()));
        }
        // Each call uploads the photo at index uploadedImages; uploadFinished advances the index
        // and calls back here until all are done.
        imageUpload.uploadFile(imageNames.get(uploadedImages), mPresenter.getPartyId(), imageUris.get(uploadedImages),
                getActivity(), s3Client, null, mPresenter.getSupplierId(), getString(R.string.b7_receipt_aws_s3));
    }

    private void makeReceipt() {
        mPresenter.makeReceiptForCustomer(receiptCustomerId(), amountView.getText().toString(), receiptDate,
                selectedPaymentTypeId, chequeBankName.getText().toString(), chequeNumber.getText().toString(),
                chequeDateView.getText().toString(), commentView.getText().toString(), new ArrayList<>(imageNames));
    }

    @Override
    public void uploadFinished() {
        // With 3 photos, the third finish raises the count to 3, which is not below 3, so the
        // receipt is sent.
        uploadedImages++;
        if (uploadedImages < imageUris.size()) {
            uploadNextImage();
        } else {
            makeReceipt();
        }
    }

    @Override
    public void uploadcancelled() {
        // The upload stops at the failed photo; submitting again restarts from the first photo.
        stopProgressbar();
        showSnackbar();
    }

    @Override
    public void OnEditCategoryTextChanged(ArrayList<CatReceiptList> mList, boolean isChanged) {
        // Sums every category's indent value; 100.0 and 50.5 give 150.5, which is written to the
        // amount field.
        double total = 0;
        for (int i = 0; mList != null && i < mList.size(); i++) {
            total += mList.get(i).getIndentValue();
        }
        // The adapter may report after the view is gone; this check skips the update then.
        if (amountView != null) {
            amountView.setText(String.valueOf(total));
        }
    }

    @Override
    public void onAPICallStarted(int requestId) {
        showProgressbar(getString(requestId));
    }

    @Override
    public void onCustomersAPICallStarted() {
        showProgressbar(getString(R.string.dialog_message_loading));
    }

    @Override
    public void onError(String msg) {
        stopProgressbar();
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetLocalPaymenttypeListSuccess(final List<PaymentMethodTypes> paymentTypes) {
        paymentModeSpinner.setAdapter(new PaymentTypeListAdapter(getActivity(), R.layout.paymenttype_spinner_item,
                R.id.listitem_ac_type, paymentTypes));
        paymentModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedPaymentTypeId = valueOf(paymentTypes.get(position).getTypeId());
                selectedPaymentTypeName = valueOf(paymentTypes.get(position).getTypeName());
                chequeDetailsView.setVisibility(CHEQUE_PAYMENT_TYPE.equalsIgnoreCase(selectedPaymentTypeId)
                        ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Customers are requested only when they are to be picked (customerAdapter exists), and
        // only once.
        if (customerAdapter != null && !customersRequested) {
            customersRequested = true;
            mPresenter.loadLocalConsumerWiseBalancesList();
        }
    }

    @Override
    public void onGetLocalCustomerListSuccess(List<CustomerWiseBalancesList> customers) {
        // An empty local list with a network starts a server sync, whose result arrives through
        // onGetSyncedCustomerListSuccess; without a network the empty list is shown.
        if ((customers == null || customers.isEmpty()) && NetworkUtil.isNetworkConnected(getActivity())) {
            // Nothing stored yet: fetch the customers, which also stores them.
            mPresenter.syncConsumerWiseBalancesList(CommonUtils.getCurrentDate());
            return;
        }
        updateCustomers(customers);
    }

    @Override
    public void onGetSyncedCustomerListSuccess(List<CustomerWiseBalancesList> customers) {
        stopProgressbar();
        updateCustomers(customers);
    }

    private void updateCustomers(List<CustomerWiseBalancesList> customers) {
        // A null list becomes an empty one, so the adapter always receives a list.
        customerList = customers == null ? new ArrayList<CustomerWiseBalancesList>() : customers;
        if (customerAdapter != null) {
            customerAdapter.updateList(customerList);
        }
    }

    @Override
    public void onCustomerListError(Throwable e) {
        stopProgressbar();
        Toast.makeText(getActivity(), CommonUtils.parseAPIExceptionMessage(e), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetCustomerListFailed(int statusCode) {
        stopProgressbar();
    }

    @Override
    public void OnMakeReceiptSuccessful(Response<ReceiptsResponseModel> response) {
        stopProgressbar();
        ReceiptsResponseModel body = response.body();
        if (body != null) {
            // The payment id returned by the server is stored through the presenter.
            mPresenter.setReceiptPaymentId(body.getPaymentId());
            if (!TextUtils.isEmpty(body.getSuccessMessage())) {
                Toast.makeText(getActivity(), body.getSuccessMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        if (callback != null) {
            callback.OnMakeReceiptSuccessful();
        }
        // Dismissed only on success; after a failure the dialog stays open with the entered
        // values.
        dismiss();
    }

    @Override
    public void OnMakeReceiptFailure(int mStatusCode, String errorMessage) {
        stopProgressbar();
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        if (callback != null) {
            callback.OnMakeReceiptFailure();
        }
    }

    @Override
    public void OnMakeOfflineReceiptSuccessful() {
        stopProgressbar();
        Toast.makeText(getActivity(), R.string.b7_receipt_saved_offline, Toast.LENGTH_SHORT).show();
        // The offline receipt is stored; the dialog closes without calling Callback.
        dismiss();
    }
}
