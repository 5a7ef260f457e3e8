/*
 * Shows one delivery point's delivery and lets the user record stock, delivered quantity, returns
 * by type, next indent, notes, photos, signature and a receipt. newInstance packs the arguments,
 * onCreate reads them and injects the presenter, onCreateView binds views and attaches the
 * presenter, and initializeUI fills the screen, preferring a delivery saved on the device over the
 * server's figures. The update button leads to submitDelivery: online it starts the base
 * fragment's uploads, and onUploadsDone then calls sendDelivery and presenter.updateIndent;
 * offline it builds a BvmTotalModel and hands it to setCustomerIndentsLocally. The fields product,
 * returnsList and the receipt strings carry the entered state between these steps. Presenter
 * callbacks close the activity on success or show an error dialog.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.BvmIndentsModel;
import in.dorravel.suprabhat.data.model.BvmReturnsTypesModel;
import in.dorravel.suprabhat.data.model.BvmTotalModel;
import in.dorravel.suprabhat.data.model.DeliveryPointDetails;
import in.dorravel.suprabhat.data.model.FFAIndentModel;
import in.dorravel.suprabhat.data.model.FFATotalModel;
import in.dorravel.suprabhat.data.model.IndividualImages;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One delivery point's delivery: the stock found, the quantity delivered, the returns (by type,
 * through BvmAddReturnsFullScreenDialog), the next day's indent, notes, photos, the customer's
 * signature and a receipt. With a connection the photos and signature are uploaded and the
 * delivery is sent; without one it is kept on the device for the bulk upload.
 */
public class BVMUpdateSubscriptionFragment extends BVMPhotosAndSignatureFragment implements BVMMvpView {

    /**
     * Argument keys: newInstance writes and onCreate reads the same five keys, so a key renamed on
     * one side only would leave that value at its default.
     */
    private static final String ARG_DELIVERY_POINT = "deliveryPointDetails";
    private static final String ARG_SELECTED_DATE = "selectedDate";
    private static final String ARG_EDIT_FLAG = "editFlag";
    private static final String ARG_NON_DCSM_VIEW = "nonDcsmViewFlag";
    private static final String ARG_NON_DCSM_EDIT = "nonDcsmEditFlag";
    /**
     * Handed to the base fragment's constructor; onActivityResult here passes every result to
     * super first and itself acts only on BvmAddReturnsFullScreenDialog.REQUEST_CODE.
     */
    private static final int REQUEST_OPEN_CAMERA = 600;
    private static final int REQUEST_CAMERA_PERMISSION = 601;

    /**
     * Filled by fragmentComponent().inject in onCreate, so it is null before then; attached in
     * onCreateView and detached in onDestroyView.
     */
    @Inject
    BVMPresenter mPresenter;

    @BindView(R.id.tv_total_truck_capacity)
    TextView mTrcukCapacity;
    @BindView(R.id.tv_truck_delivered_qty)
    TextView mTruckDelivedQty;
    @BindView(R.id.tv_truck_remining_qty)
    TextView mTruckRemainingQty;
    @BindView(R.id.tv_customer_name)
    TextView mCustomerName;
    @BindView(R.id.tv_total_amount)
    TextView mTotalAmount;
    @BindView(R.id.tv_customer_id)
    TextView mFacilityCode;
    @BindView(R.id.tv_location_name)
    TextView mRouteName;
    @BindView(R.id.product_name)
    TextView mProductName;
    @BindView(R.id.product_uom)
    TextView mProductUom;
    @BindView(R.id.stock_qty)
    EditText mStockQty;
    @BindView(R.id.todays_indent_txt)
    TextView mTodaysIndent;
    @BindView(R.id.delivered_txt)
    EditText mDeliverdIndent;
    @BindView(R.id.returns_txt)
    EditText mReturnsTxt;
    @BindView(R.id.next_delivery_txt)
    EditText mNextDelivery;
    @BindView(R.id.et_notes)
    EditText mNotesTxt;
    @BindView(R.id.iv_add_images)
    ImageView mImageView;
    @BindView(R.id.ll_add_returns)
    LinearLayout ll_add_returns;
    @BindView(R.id.cv_add_returns)
    CardView cv_add_returns;
    @BindView(R.id.ll_added_returns)
    LinearLayout ll_added_returns;
    @BindView(R.id.fr_signature_layout)
    FrameLayout fr_signature_layout;
    @BindView(R.id.iv_edit_signature)
    ImageView iv_edit_signature;
    @BindView(R.id.tv_network_status)
    TextView tv_network_status;
    @BindView(R.id.receipt_layout)
    FrameLayout receiptLayout;
    @BindView(R.id.receiptId)
    TextView receiptIdView;
    @BindView(R.id.receipt_amount)
    TextView receiptAmountView;
    @BindView(R.id.tv_create_receipt)
    TextView createReceipt;
    @BindView(R.id.ll_bottom_controls)
    LinearLayout editLayout;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.iv_delete_receipt)
    ImageView deleteReceipt;
    @BindView(R.id.payment_type)
    TextView paymentType;

    /**
     * Set only from the arguments in onCreate; without arguments it stays null and initializeUI
     * returns at once, leaving the screen unfilled.
     */
    DeliveryPointDetails deliveryPointDetails;
    String selectedDate = "";
    boolean editFlag, nonDcsmViewFlag, nonDcsmEditFlag;
    /**
     * The delivery point's product being delivered (a delivery point carries one).
     */
    BvmIndentsModel product;
    /**
     * Starts empty rather than null, so size checks and the loop in showAddedReturns need no null
     * test; it is replaced by the product's list in initializeUI and by the returns screen's
     * result in onActivityResult.
     */
    ArrayList<BvmReturnsTypesModel> returnsList = new ArrayList<>();

    /**
     * Receipt entered on this screen: amount, comments, mode, bank, cheque number and date.
     */
    String receiptAmount = "", receiptComments = "", paymentMode = "", bankName = "", chequeNumber = "", chequeDate = "";

    public BVMUpdateSubscriptionFragment() {
        super(REQUEST_OPEN_CAMERA, REQUEST_CAMERA_PERMISSION, "bvm_");
    }

    /**
     * Values travel in the arguments bundle rather than fields because Android recreates fragments
     * through the no-argument constructor and restores only the arguments.
     */
    public static BVMUpdateSubscriptionFragment newInstance(DeliveryPointDetails deliveryPointDetails, String selectedDate,
                                                            boolean editFlag, boolean nonDcsmViewFlag, boolean nonDcsmEditFlag) {
        BVMUpdateSubscriptionFragment fragment = new BVMUpdateSubscriptionFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DELIVERY_POINT, deliveryPointDetails);
        args.putString(ARG_SELECTED_DATE, selectedDate);
        args.putBoolean(ARG_EDIT_FLAG, editFlag);
        args.putBoolean(ARG_NON_DCSM_VIEW, nonDcsmViewFlag);
        args.putBoolean(ARG_NON_DCSM_EDIT, nonDcsmEditFlag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads a returns list stored as text by encodeReturnTypes (the local delivery tables keep it
     * that way). Null or unreadable text gives an empty list.
     */
    public static ArrayList<BvmReturnsTypesModel> decodeReturnTypes(String returnsListAsString) {
        ArrayList<BvmReturnsTypesModel> returnTypes = new ArrayList<>();
        // Null, empty or whitespace-only text returns the empty list without calling Gson.
        if (returnsListAsString == null || returnsListAsString.trim().isEmpty()) {
            return returnTypes;
        }
        try {
            // The TypeToken subclass keeps the generic element type that erasure would drop, so
            // Gson builds BvmReturnsTypesModel objects instead of maps.
            Type listType = new TypeToken<ArrayList<BvmReturnsTypesModel>>() {
            }.getType();
            ArrayList<BvmReturnsTypesModel> decoded = new Gson().fromJson(returnsListAsString, listType);
            // Gson's fromJson gives null when the text holds no value, for example the literal
            // null, so the empty list is kept in that case.
            if (decoded != null) {
                returnTypes = decoded;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return returnTypes;
    }

    /**
     * The returns list as text, in the form decodeReturnTypes reads.
     */
    public static String encodeReturnTypes(ArrayList<BvmReturnsTypesModel> returnTypes) {
        // A null list is written as an empty JSON array, "[]", which decodeReturnTypes reads back
        // as an empty list, so the round trip never yields null.
        return new Gson().toJson(returnTypes != null ? returnTypes : new ArrayList<BvmReturnsTypesModel>());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments every flag stays false, so isEditable is false and the screen is
        // view-only.
        if (getArguments() != null) {
            deliveryPointDetails = getArguments().getParcelable(ARG_DELIVERY_POINT);
            selectedDate = getArguments().getString(ARG_SELECTED_DATE);
            editFlag = getArguments().getBoolean(ARG_EDIT_FLAG);
            nonDcsmViewFlag = getArguments().getBoolean(ARG_NON_DCSM_VIEW);
            nonDcsmEditFlag = getArguments().getBoolean(ARG_NON_DCSM_EDIT);
        }
        // Injected after the arguments are read and before onCreateView, which is the first use of
        // mPresenter.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bvm_update_subscription, container, false);
        ButterKnife.bind(this, rootView);
        // Attaching here routes presenter callbacks to this fragment; onDestroyView detaches
        // before the view is torn down so no callback reaches unbound views.
        mPresenter.attachView(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUI();
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        super.onDestroyView();
    }

    /**
     * Editing is allowed when either editFlag or nonDcsmEditFlag is set; initializeUI and the
     * returns card click both test this.
     */
    boolean isEditable() {
        return editFlag || nonDcsmEditFlag;
    }

    private void initializeUI() {
        if (deliveryPointDetails == null) {
            return;
        }
        // Remaining truck quantity is capacity minus delivered, for example 500 and 120 give 380,
        // shown by String.valueOf as "380.0".
        double truckCapacity = deliveryPointDetails.getTruckTotalQty();
        double truckDelivered = deliveryPointDetails.getTruckTotalDeliveredQty();
        mTrcukCapacity.setText(String.valueOf(truckCapacity));
        mTruckDelivedQty.setText(String.valueOf(truckDelivered));
        mTruckRemainingQty.setText(String.valueOf(truckCapacity - truckDelivered));
        mCustomerName.setText(valueOrEmpty(deliveryPointDetails.getShopName()));
        mFacilityCode.setText(valueOrEmpty(deliveryPointDetails.getFacilityCode()));
        mRouteName.setText(valueOrEmpty(deliveryPointDetails.getRouteName()));
        mTotalAmount.setText(valueOrEmpty(deliveryPointDetails.getTotalPrice()));
        mNotesTxt.setText(valueOrEmpty(deliveryPointDetails.getBvmNotes()));

        // Only the first product is used; an empty or null list leaves product null and the
        // product fields blank.
        List<BvmIndentsModel> products = deliveryPointDetails.getProductDetailsList();
        product = products != null && products.size() > 0 ? products.get(0) : null;

        // A delivery saved on the device and not yet uploaded is shown as saved.
        BvmTotalModel localDelivery = mPresenter.getCustomerTotalInfoLocally(deliveryPointDetails.getFacilityId(), selectedDate);
        // The local copy wins only when it has at least one product; otherwise the server's
        // product and notes stay on screen.
        if (localDelivery != null && localDelivery.getProductDetails() != null && localDelivery.getProductDetails().size() > 0) {
            product = localDelivery.getProductDetails().get(0);
            mNotesTxt.setText(valueOrEmpty(localDelivery.getNotes()));
        }

        if (product != null) {
            mProductName.setText(valueOrEmpty(product.getProductName()));
            mProductUom.setText(valueOrEmpty(product.getUom()));
            mStockQty.setText(valueOrEmpty(product.getAvailableStock()));
            // Today's indent and delivered quantity come from the product when set and fall back
            // to the delivery point's own totals when the product's value is null.
            mTodaysIndent.setText(product.getIndent() != null ? product.getIndent() : valueOrEmpty(deliveryPointDetails.getIndentQty()));
            mDeliverdIndent.setText(product.getDelivery() != null ? product.getDelivery() : valueOrEmpty(deliveryPointDetails.getDeliveredQty()));
            mReturnsTxt.setText(valueOrEmpty(product.getReturnsQty()));
            mNextDelivery.setText(valueOrEmpty(product.getNextIndentQty()));
            // A null returns list on the product keeps the current empty list instead, preserving
            // the non-null rule of returnsList.
            if (product.getReturnsList() != null) {
                returnsList = product.getReturnsList();
            }
        }
        // The returns summary area is shown only when the product already carries return entries.
        ll_add_returns.setVisibility(returnsList.size() > 0 ? View.VISIBLE : View.GONE);
        showAddedReturns();
        // The watcher below is added after the delivered text is set, so its setText does not fire
        // it; this explicit call shows the starting total.
        showTotalPrice();
        mDeliverdIndent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the total on every edit of the delivered quantity, using the current
                // unit price of product.
                showTotalPrice();
            }
        });

        // Photos and signature already recorded on the server.
        List<String> imageUrls = deliveryPointDetails.getImageUrls();
        if (imageUrls != null) {
            for (String imageUrl : imageUrls) {
                addSavedImage(imageUrl);
            }
        }
        // The photo strip is hidden when no saved photo was added to its holder.
        hsv_images_holder.setVisibility(ll_images_holder.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        String signatureUrl = deliveryPointDetails.getSignatureUrl();
        if (signatureUrl != null && !signatureUrl.isEmpty()) {
            // Picasso loads the signature asynchronously into the holder; the call returns before
            // the image appears.
            Picasso.with(getActivity()).load(signatureUrl).into(iv_signature_holder);
        }
        // The signature progress bar is hidden whether or not a saved signature exists.
        pb_signature.setVisibility(View.GONE);

        String receiptId = deliveryPointDetails.getReceiptId();
        // A receipt already recorded on the server is shown read-only: its delete icon and the
        // create link are hidden.
        if (receiptId != null && !receiptId.isEmpty()) {
            receiptIdView.setText(receiptId);
            receiptAmountView.setText(valueOrEmpty(deliveryPointDetails.getReceiptAmount()));
            paymentType.setText(valueOrEmpty(deliveryPointDetails.getPaymentTypeDescription()));
            receiptLayout.setVisibility(View.VISIBLE);
            deleteReceipt.setVisibility(View.GONE);
            createReceipt.setVisibility(View.GONE);
        } else {
            // Without a saved receipt only the create link shows; showReceiptDialog fills the
            // receipt layout later.
            receiptLayout.setVisibility(View.GONE);
            createReceipt.setVisibility(View.VISIBLE);
        }

        // The connection is checked once when the screen opens; submitDelivery checks it again at
        // the time of the update.
        tv_network_status.setText(isNetworkConnected() ? R.string.b5_online : R.string.b5_offline_saved_on_device);

        // View-only mode disables every input and hides the photo, signature, receipt and bottom
        // controls; the returns card click is also checked against isEditable in onClick.
        if (!isEditable()) {
            mStockQty.setEnabled(false);
            mDeliverdIndent.setEnabled(false);
            mReturnsTxt.setEnabled(false);
            mNextDelivery.setEnabled(false);
            mNotesTxt.setEnabled(false);
            mImageView.setVisibility(View.GONE);
            iv_edit_signature.setVisibility(View.GONE);
            cv_add_returns.setClickable(false);
            createReceipt.setVisibility(View.GONE);
            deleteReceipt.setVisibility(View.GONE);
            editLayout.setVisibility(View.GONE);
        }
    }

    private void showTotalPrice() {
        // Total is unit price times delivered quantity, each rounded to two places, for example
        // 45.50 times 12 gives "546.00"; a null product counts as price 0.
        double unitPrice = product != null ? CommonUtils.round(product.getUnitPrice(), 2) : 0.0d;
        double delivered = CommonUtils.round(mDeliverdIndent.getText().toString(), 2);
        totalPrice.setText(String.format("%.2f", unitPrice * delivered));
    }

    /**
     * One line per return type with a quantity.
     */
    private void showAddedReturns() {
        // The list is rebuilt from scratch on each call so repeated calls never duplicate lines.
        ll_added_returns.removeAllViews();
        for (BvmReturnsTypesModel returnType : returnsList) {
            // Types with a null or non-positive quantity are skipped, so a qty of "0" adds no line
            // while "2.5" adds a line such as "Type: 2.5".
            if (returnType.getQty() != null && CommonUtils.round(returnType.getQty(), 2) > 0) {
                TextView line = new TextView(getActivity());
                line.setText(returnType.getType() + ": " + returnType.getQty());
                ll_added_returns.addView(line);
            }
        }
        // The summary hides itself when no type had a positive quantity.
        ll_added_returns.setVisibility(ll_added_returns.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.iv_add_images, R.id.cv_add_returns, R.id.iv_edit_signature, R.id.tv_create_receipt,
            R.id.iv_delete_receipt, R.id.tv_cancel, R.id.tv_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_images:
                openCamera();
                break;
            case R.id.cv_add_returns:
                if (isEditable()) {
                    // The returns screen receives the current list and the typed total, and its
                    // answer arrives in onActivityResult under REQUEST_CODE.
                    Intent intent = new Intent(getActivity(), BvmAddReturnsFullScreenDialog.class);
                    intent.putParcelableArrayListExtra(BvmAddReturnsFullScreenDialog.RETURNS_TYPES_LIST, returnsList);
                    intent.putExtra(BvmAddReturnsFullScreenDialog.TOTAL_IN_LITERS, mReturnsTxt.getText().toString());
                    startActivityForResult(intent, BvmAddReturnsFullScreenDialog.REQUEST_CODE);
                }
                break;
            case R.id.iv_edit_signature:
                showSignaturePad();
                break;
            case R.id.tv_create_receipt:
                showReceiptDialog();
                break;
            case R.id.iv_delete_receipt:
                // Clearing every receipt field here means both sendDelivery and
                // saveDeliveryLocally then send empty receipt values.
                receiptAmount = receiptComments = paymentMode = bankName = chequeNumber = chequeDate = "";
                receiptLayout.setVisibility(View.GONE);
                createReceipt.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:
                // Cancel closes the hosting activity without saving anything entered.
                getActivity().finish();
                break;
            case R.id.tv_update:
                submitDelivery();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an answer with the OK flag "Y" is applied; a cancelled or other result leaves
        // returnsList and the returns total unchanged.
        if (requestCode == BvmAddReturnsFullScreenDialog.REQUEST_CODE && resultCode == BvmAddReturnsFullScreenDialog.RESULT_CODE
                && data != null && "Y".equals(data.getStringExtra(BvmAddReturnsFullScreenDialog.CLICKED_OK))) {
            ArrayList<BvmReturnsTypesModel> enteredReturns = data.getParcelableArrayListExtra(BvmAddReturnsFullScreenDialog.RETURNS_TYPES_LIST);
            // A missing list keeps the previous one, but the total text is still replaced from the
            // result.
            if (enteredReturns != null) {
                returnsList = enteredReturns;
            }
            // The returns total comes from the returns screen as text, not summed here.
            mReturnsTxt.setText(data.getStringExtra(BvmAddReturnsFullScreenDialog.TOTAL_IN_LITERS));
            showAddedReturns();
        }
    }

    /**
     * Amount, mode (cash, cheque or ECS), bank, cheque number and date and comments of a receipt
     * taken with this delivery.
     */
    private void showReceiptDialog() {
        // Inflated without a parent because the AlertDialog supplies the container through
        // setView.
        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_bvm_update_subscription_receipt, null);
        final EditText amountInput = dialogView.findViewById(R.id.et_receipt_amount);
        final Spinner modeSpinner = dialogView.findViewById(R.id.sp_payment_mode);
        final EditText bankInput = dialogView.findViewById(R.id.et_bank_name);
        final EditText chequeNumberInput = dialogView.findViewById(R.id.et_cheque_number);
        final EditText chequeDateInput = dialogView.findViewById(R.id.et_cheque_date);
        final EditText commentsInput = dialogView.findViewById(R.id.et_receipt_comments);
        // The spinner's positions match this array, so the selected position indexes the chosen
        // mode directly in the OK handler.
        final String[] modes = getResources().getStringArray(R.array.b5_payment_modes);
        ArrayAdapter<String> modesAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, modes);
        modesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        modeSpinner.setAdapter(modesAdapter);
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.b5_receipt)
                .setView(dialogView)
                .setPositiveButton(R.string.b5_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String amount = amountInput.getText().toString().trim();
                        // An empty or non-positive amount shows a toast and keeps the earlier
                        // receipt; the dialog still closes, as AlertDialog dismisses on a button
                        // press, so the typed values are dropped.
                        if (amount.isEmpty() || CommonUtils.round(amount, 2) <= 0) {
                            Toast.makeText(getActivity(), R.string.b5_enter_receipt_amount, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        receiptAmount = amount;
                        paymentMode = modes[modeSpinner.getSelectedItemPosition()];
                        bankName = bankInput.getText().toString().trim();
                        chequeNumber = chequeNumberInput.getText().toString().trim();
                        chequeDate = chequeDateInput.getText().toString().trim();
                        receiptComments = commentsInput.getText().toString().trim();
                        // A new receipt has no id yet, so the id is cleared, and the delete icon
                        // appears so it can be removed before the update.
                        receiptIdView.setText("");
                        receiptAmountView.setText(receiptAmount);
                        paymentType.setText(paymentMode);
                        receiptLayout.setVisibility(View.VISIBLE);
                        deleteReceipt.setVisibility(View.VISIBLE);
                        createReceipt.setVisibility(View.GONE);
                    }
                })
                .setNegativeButton(R.string.b5_cancel, null)
                .show();
    }

    // ---- submit ----

    private void submitDelivery() {
        // A delivered quantity is required; the error shows on that field and nothing is sent or
        // saved.
        if (mDeliverdIndent.getText().toString().trim().isEmpty()) {
            mDeliverdIndent.setError(getString(R.string.b5_enter_delivered_qty));
            return;
        }
        // The connection decides the path: uploads then sendDelivery online, the local tables
        // offline.
        if (isNetworkConnected()) {
            startUploads();
        } else {
            saveDeliveryLocally();
        }
    }

    /**
     * The product as delivered, with the values typed on this screen.
     */
    ArrayList<BvmIndentsModel> deliveredProducts() {
        // With no product the list is empty; otherwise product itself is updated in place and
        // added, so later calls see the same object.
        ArrayList<BvmIndentsModel> products = new ArrayList<>();
        if (product != null) {
            product.setAvailableStock(mStockQty.getText().toString().trim());
            product.setTodaysIndent(mTodaysIndent.getText().toString().trim());
            product.setDelivery(mDeliverdIndent.getText().toString().trim());
            product.setReturnsQty(mReturnsTxt.getText().toString().trim());
            product.setNextIndentQty(mNextDelivery.getText().toString().trim());
            // Returns are stored both as the list and as encoded text, the form decodeReturnTypes
            // reads back from the local tables.
            product.returnsList = returnsList;
            product.returnsListAsString = encodeReturnTypes(returnsList);
            // Each call stamps the product with the current time, so online and offline paths
            // record when the update was made.
            product.setTimeStamp(CommonUtils.getCurrentDateTimeFormat());
            products.add(product);
        }
        return products;
    }

    @Override
    BVMPresenter presenter() {
        return mPresenter;
    }

    @Override
    String uploadFolderId() {
        return deliveryPointDetails.getFacilityId();
    }

    @Override
    void onUploadsDone() {
        sendDelivery();
    }

    private void sendDelivery() {
        // Index 0 and 1 are passed as latitude and longitude, in that order, to the presenter.
        String[] location = lastLocation();
        // The presenter hands these on in this order: shipment, delivery, notes, signature,
        // receipt amount, truck quantity, not-delivered flag, photos, facility, supply date,
        // route, latitude, longitude, receipt comments, payment mode, bank, cheque number, cheque
        // date.
        mPresenter.updateIndent(deliveredProducts(), deliveryPointDetails.getShipmentId(), deliveryPointDetails.getDeliveryId(),
                mNotesTxt.getText().toString().trim(), signatureS3Url, "", receiptAmount,
                String.valueOf(deliveryPointDetails.getTruckTotalQty()), "N", new Gson().toJson(uploadedImages),
                deliveryPointDetails.getFacilityId(), selectedDate, deliveryPointDetails.getRouteId(), location[0], location[1],
                receiptComments, paymentMode, bankName, chequeNumber, chequeDate, true);
    }

    /**
     * Keeps the delivery, its photos and signature (as file URLs) on the device for the bulk
     * upload.
     */
    private void saveDeliveryLocally() {
        // Photo names and files are paired by index, so imageNames needs an entry for every file
        // in imageFiles.
        ArrayList<IndividualImages> localImages = new ArrayList<>();
        for (int i = 0; i < imageFiles.size(); i++) {
            localImages.add(new IndividualImages("", imageNames.get(i), fileUrl(imageFiles.get(i))));
        }
        // The same location and entered values as the online path are stored, so the bulk upload
        // can send them later.
        String[] location = lastLocation();
        String notes = mNotesTxt.getText().toString().trim();
        BvmTotalModel delivery = new BvmTotalModel(deliveredProducts(), notes, localImages, "",
                signatureFile != null ? fileUrl(signatureFile) : "", deliveryPointDetails.getShipmentId(),
                deliveryPointDetails.getDeliveryId(), "N", selectedDate, deliveryPointDetails.getFacilityId(), notes,
                String.valueOf(deliveryPointDetails.getTruckTotalQty()), deliveryPointDetails.getRouteId(), location[0], location[1],
                receiptAmount, receiptComments, paymentMode, bankName, chequeNumber, chequeDate, CommonUtils.getCurrentDateTimeFormat());
        // The result comes back through the local-save callbacks, which run their work on the main
        // thread.
        mPresenter.setCustomerIndentsLocally(null, delivery, selectedDate);
    }

    /**
     * Turns a file into a file: URL, for example a file at /x/a.jpg gives "file:/x/a.jpg"; a
     * MalformedURLException gives an empty string instead.
     */
    private static String fileUrl(File file) {
        try {
            return file.toURI().toURL().toString();
        } catch (MalformedURLException e) {
            return "";
        }
    }

    // ---- presenter callbacks ----

    @Override
    public void onAPICallStarted(int loadingMessage) {
        // Shows the progress bar with the message resource the presenter supplies.
        showProgressbar(loadingMessage);
    }

    @Override
    public void onUpdatingIndentSuccess() {
        // On a successful update the activity closes, ending this screen.
        stopProgressbar();
        Toast.makeText(getActivity(), R.string.b5_delivery_updated, Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }

    @Override
    public void onSettingCustomerDetailsFailedWithCode(int code, String msg) {
        // Failures keep the screen open with entered values intact, so the user can retry the
        // update.
        stopProgressbar();
        showErrorDialog(msg);
    }

    @Override
    public void onSettingCustomerDetailsFailed(String msg) {
        stopProgressbar();
        showErrorDialog(msg);
    }

    @Override
    public void onError(String errorMessage, int type) {
        stopProgressbar();
        showErrorDialog(errorMessage);
    }

    /**
     * The local save reports on a background thread, so the screen is updated on the main one.
     */
    @Override
    public void onSettingCustomerDetailsLocallySuccessfully() {
        final Activity activity = getActivity();
        // The fragment may be detached by the time the background save reports; with no activity
        // the result is dropped.
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, R.string.b5_delivery_saved_on_device, Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        });
    }

    @Override
    public void onSettingCustomerDetailsLocallyFailed(final String msg) {
        // Same detachment guard as the success callback; the error dialog is shown on the main
        // thread.
        final Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showErrorDialog(msg);
            }
        });
    }

    /**
     * Left empty: this screen reads its data from the arguments and the local tables, not through
     * these fetch callbacks.
     */
    @Override
    public void onFetchingCustomerDetailsSuccessfully(FFATotalModel vanIndentsTotalModel) {
    }

    @Override
    public void onFetchingCustomerDetailsFailedWithCode(int code, String msg) {
    }

    @Override
    public void onFetchingCustomerDetailsFailed(String msg) {
    }

    @Override
    public void onSettingCustomerDetailsSuccessfully(FFATotalModel vanIndentsTotalModel) {
    }

    @Override
    public void productClick(FFAIndentModel customerVORSwithProductsArrayList, int type) {
    }
}
