/*
 * Loads one outlet's order for a supply date through BVMPresenter, lets the user edit it, and
 * sends it back. onViewCreated builds the screen and requests the order.
 * onFetchingCustomerDetailsSuccessfully fills the header, the reasons spinner, the saved photos
 * and signature and the product rows, and keeps the model in indentModel for saving. The full row
 * list lives in products; showProducts derives shownProducts for the adapter from searchText and
 * selectedCategories, while showTotals always sums the full list. Saving runs submitOrder's
 * checks, then startUploads, and once onUploadsDone is called, saveOrder fills indentModel,
 * applies the geo-fence and hands everything to the presenter.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.EligibleIndentDetails;
import in.dorravel.suprabhat.data.model.FFAIndentModel;
import in.dorravel.suprabhat.data.model.FFATotalModel;
import in.dorravel.suprabhat.data.model.IndividualImages;
import in.dorravel.suprabhat.ui.customerreceipt.ReceiptDialogFragment;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

import javax.inject.Inject;

/**
 * A DMS order (indent) of one outlet for a date: the eligible products with the stock found, the
 * quantity ordered for the next day and the closing stock, batch and expiry per product
 * (GrnDetailsDialogFragment), a category filter (ProductFilterFragmentForDMS), "no order" with a
 * reason, GRN and invoice numbers, notes, photos and a signature. Saving uploads the photos and
 * signature and stores the order; an existing order is shown with its number, date and amount.
 */
public class BVMSubscriptionsFragment extends BVMPhotosAndSignatureFragment implements BVMMvpView,
        BvmIndentsRecyclerAdapter.BvmIndentsRecyclerAdapterCallbacks, GrnDetailsDialogFragment.DetailsListener,
        ProductFilterFragmentForDMS.CategoriesListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * constant or the value arrives as null.
     */
    private static final String ARG_CUSTOMER = "IndividualCustomer";
    private static final String ARG_SELECTED_DATE = "selectedDate";
    private static final String ARG_STAFF_SUPPLIER_ID = "staffSupplierId";
    private static final String ARG_IS_FROM = "isFrom";
    private static final String ARG_FACILITY_ID = "facilityId";
    private static final String ARG_LATITUDE = "latitude";
    private static final String ARG_LONGITUDE = "longitude";
    /**
     * Both request codes are passed to the base constructor together with the "dms_" prefix, so
     * the base class can tell which camera and permission results belong to this screen.
     */
    private static final int REQUEST_OPEN_CAMERA = 700;
    private static final int REQUEST_CAMERA_PERMISSION = 701;

    /**
     * Injected in onCreate, so it is usable from onCreateView on, which is where attachView is
     * called.
     */
    @Inject
    BVMPresenter mPresenter;

    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_total_qty_value)
    TextView tv_total_qty_value;
    @BindView(R.id.tv_customer_id)
    TextView tv_customer_id;
    @BindView(R.id.tv_location_name)
    TextView tv_location_name;
    @BindView(R.id.tv_network_status)
    TextView tv_network_status;
    @BindView(R.id.tv_total_truck_capacity)
    TextView tv_total_truck_capacity;
    @BindView(R.id.tv_truck_delivered_qty)
    TextView tv_truck_delivered_qty;
    @BindView(R.id.tv_truck_remining_qty)
    TextView tv_truck_remining_qty;
    @BindView(R.id.recycler_products)
    RecyclerView recycler_products;
    @BindView(R.id.tv_cut_receipt)
    TextView tv_cut_receipt;
    @BindView(R.id.tv_add_products)
    TextView tv_add_products;
    @BindView(R.id.et_notes)
    EditText et_notes;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.iv_add_images)
    ImageView iv_add_images;
    @BindView(R.id.fr_signature_layout)
    FrameLayout fr_signature_layout;
    @BindView(R.id.iv_edit_signature)
    ImageView iv_edit_signature;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.ll_bottom_controls)
    LinearLayout ll_bottom_controls;
    @BindView(R.id.category_value)
    TextView categoryValue;
    @BindView(R.id.freezer_value)
    TextView freezer;
    @BindView(R.id.reasons_spinner)
    Spinner reasonsSpinner;
    @BindView(R.id.reasons_layout)
    LinearLayout reasonsLayout;
    @BindView(R.id.grn_invoice_layout)
    RelativeLayout grnAndInvoiceLayout;
    @BindView(R.id.grn_value)
    EditText grnValue;
    @BindView(R.id.invoice_value)
    EditText invoiceValue;
    @BindView(R.id.selected_date)
    TextView selectedDate;
    @BindView(R.id.edit_date)
    ImageView editDate;
    @BindView(R.id.ll_bottom_sheet)
    LinearLayout layoutBottomSheet;
    @BindView(R.id.fab_add_image_and_signature)
    FloatingActionButton fab_add_image_and_signature;
    @BindView(R.id.tv_orderId)
    TextView tv_orderId;
    @BindView(R.id.tv_orderDate)
    TextView tv_orderDate;
    @BindView(R.id.tv_totalAmount)
    TextView tv_totalAmount;
    @BindView(R.id.tv_route)
    TextView tv_route;
    @BindView(R.id.tv_dist_name)
    TextView tv_dist_name;
    @BindView(R.id.iv_not_submitted_close)
    ImageView iv_not_submitted_close;
    @BindView(R.id.ll_order_details)
    LinearLayout ll_order_details;
    @BindView(R.id.tv_current_date)
    TextView tv_current_date;
    @BindView(R.id.txt_digital_signature)
    TextView txt_digital_signature;
    /**
     * Its checked state decides whether saving sends a reason with an empty product list or the
     * product rows, and it is reset from the loaded model on every fetch.
     */
    @BindView(R.id.cb_noOrders)
    CheckBox cb_noOrders;
    @BindView(R.id.cb_schemesIncluded)
    CheckBox cb_schemesIncluded;

    /**
     * May be null when the fragment has no arguments; customerId then falls back to facilityId.
     */
    CustomerWithProducts customer;
    /**
     * These start as empty strings and, when arguments exist, are reread through valueOrEmpty;
     * later code calls isEmpty on latitude and longitude directly.
     */
    String supplyDate = "", staffSupplierId = "", isFrom = "", facilityId = "", latitude = "", longitude = "";
    /**
     * Stays null until the first successful fetch; submitOrder and showEligibleProducts return
     * early while it is null.
     */
    FFATotalModel indentModel;
    /**
     * Every product row of the order; the list shown may be a filtered part of it.
     */
    ArrayList<FFAIndentModel> products = new ArrayList<>();
    /**
     * Rebuilt as a new list on every showProducts call and handed to the adapter, so keeping a
     * reference to an older instance shows stale rows.
     */
    ArrayList<FFAIndentModel> shownProducts = new ArrayList<>();
    BvmIndentsRecyclerAdapter adapter;
    /**
     * Kept across reloads, so a search typed before the order arrives still applies once products
     * are filled.
     */
    String searchText = "";
    /**
     * Null means no category filter; it is replaced as a whole by onCategoriesSelected.
     */
    Map<String, Boolean> selectedCategories;
    /**
     * Index-aligned with the spinner entries built in onFetchingCustomerDetailsSuccessfully;
     * saveOrder reads the reason id by spinner position.
     */
    ArrayList<FFATotalModel.IndividualReasonsHolder> reasons = new ArrayList<>();

    /**
     * The base class needs the two request codes and the file prefix at construction.
     */
    public BVMSubscriptionsFragment() {
        super(REQUEST_OPEN_CAMERA, REQUEST_CAMERA_PERMISSION, "dms_");
    }

    /**
     * The host passes every value through the argument Bundle, so they survive the fragment being
     * recreated.
     */
    public static BVMSubscriptionsFragment newInstance(CustomerWithProducts customer, String selectedDate, String staffSupplierId,
                                                       String isFrom, String facilityId, String latitude, String longitude) {
        BVMSubscriptionsFragment fragment = new BVMSubscriptionsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CUSTOMER, customer);
        args.putString(ARG_SELECTED_DATE, selectedDate);
        args.putString(ARG_STAFF_SUPPLIER_ID, staffSupplierId);
        args.putString(ARG_IS_FROM, isFrom);
        args.putString(ARG_FACILITY_ID, facilityId);
        args.putString(ARG_LATITUDE, latitude);
        args.putString(ARG_LONGITUDE, longitude);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            customer = getArguments().getParcelable(ARG_CUSTOMER);
            supplyDate = valueOrEmpty(getArguments().getString(ARG_SELECTED_DATE));
            staffSupplierId = valueOrEmpty(getArguments().getString(ARG_STAFF_SUPPLIER_ID));
            isFrom = valueOrEmpty(getArguments().getString(ARG_IS_FROM));
            facilityId = valueOrEmpty(getArguments().getString(ARG_FACILITY_ID));
            latitude = valueOrEmpty(getArguments().getString(ARG_LATITUDE));
            longitude = valueOrEmpty(getArguments().getString(ARG_LONGITUDE));
        }
        // Injection has to happen here, before onCreateView uses mPresenter.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bvm_subscriptions, container, false);
        ButterKnife.bind(this, rootView);
        // Paired with detachView in onDestroyView, so presenter callbacks only reach a live view
        // hierarchy.
        mPresenter.attachView(this);
        return rootView;
    }

    /**
     * Order matters: views are bound in onCreateView, the UI is set up next, and only then is the
     * order requested, so callbacks always find an adapter.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUI();
        loadOrder();
    }

    @Override
    public void onDestroyView() {
        // Detaching before super keeps late presenter results away from views being torn down.
        mPresenter.detachView();
        super.onDestroyView();
    }

    /**
     * The outlet the order is for; the screen is opened with the outlet's facility id as the
     * customer id.
     */
    String customerId() {
        // Example: a customer whose id is "" or null yields facilityId instead; with no customer
        // at all the result is facilityId, which may itself be "".
        if (customer != null && customer.getCustomerId() != null && !customer.getCustomerId().isEmpty()) {
            return customer.getCustomerId();
        }
        return facilityId;
    }

    /**
     * Sets the initial, mostly hidden state; the fetch callback then shows the reasons, order
     * details and images that apply.
     */
    private void initializeUI() {
        tv_current_date.setText(CommonUtils.getCurrentDate());
        selectedDate.setText(supplyDate);
        if (customer != null) {
            tv_customer_name.setText(valueOrEmpty(customer.getCustomerName()));
            tv_location_name.setText(valueOrEmpty(customer.getRouteName()));
        }
        tv_customer_id.setText(customerId());
        // The adapter starts on the empty shownProducts list; rows only appear after showProducts
        // runs from the fetch callback.
        adapter = new BvmIndentsRecyclerAdapter(getActivity(), this, shownProducts);
        recycler_products.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_products.setAdapter(adapter);
        layoutBottomSheet.setVisibility(View.GONE);
        reasonsLayout.setVisibility(View.GONE);
        ll_order_details.setVisibility(View.GONE);
        pb_signature.setVisibility(View.GONE);
        hsv_images_holder.setVisibility(View.GONE);
        // The flags are compared case-insensitively with "Y", so "y" also hides the controls; any
        // other value, null included, leaves them shown.
        if ("Y".equalsIgnoreCase(mPresenter.getDisableFabInDmsOrds())) {
            fab_add_image_and_signature.setVisibility(View.GONE);
        }
        if ("Y".equalsIgnoreCase(mPresenter.getDisableDigitalSignature())) {
            txt_digital_signature.setVisibility(View.GONE);
            fr_signature_layout.setVisibility(View.GONE);
        }
        // The button only toggles the photo and signature sheet; iv_not_submitted_close hides it
        // again.
        fab_add_image_and_signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutBottomSheet.setVisibility(layoutBottomSheet.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        editDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today's date, not on the date already chosen.
                Calendar now = Calendar.getInstance();
                new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0.
                        onDateChanged(CommonUtils.getFormattedDate(dayOfMonth, month + 1, year));
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // The online or offline label is set once here and is not updated if connectivity changes
        // later.
        tv_network_status.setText(isNetworkConnected() ? R.string.b5_online : R.string.b5_offline);
    }

    /**
     * No request is made while offline, so the screen keeps whatever it already shows.
     */
    void loadOrder() {
        if (isNetworkConnectedForSnackBar()) {
            // The presenter hands these on in this order: customer, date, supplier.
            mPresenter.getCustomerIndentsWithEligibleProducts(customerId(), supplyDate, staffSupplierId);
        }
    }

    /**
     * A new date from the host's picker reloads the order of that date.
     */
    public void onDateChanged(String date) {
        // The date is stored even before the view exists; if selectedDate is still null, no reload
        // happens, and onViewCreated's loadOrder later uses the stored date.
        supplyDate = date;
        if (selectedDate != null) {
            selectedDate.setText(date);
            loadOrder();
        }
    }

    /**
     * Narrows the shown products to those whose name contains the text, case ignored.
     */
    public void filter(String text) {
        // A null text counts as an empty search, which shows every row that passes the category
        // filter.
        searchText = text != null ? text : "";
        showProducts();
    }

    private boolean isCategoryShown(FFAIndentModel product) {
        // Example: {"All": false, "Curd": true} shows only rows whose category description is
        // "Curd"; a map whose "All" entry is true shows every row.
        if (selectedCategories == null || Boolean.TRUE.equals(selectedCategories.get("All"))) {
            return true;
        }
        return Boolean.TRUE.equals(selectedCategories.get(product.getCategoryDescription()));
    }

    void showProducts() {
        // Category and search both have to match: with the categories {"Curd": true} and the
        // search "milk", a "Milk" row in the category "Dairy" is hidden.
        shownProducts = new ArrayList<>();
        String search = searchText.toLowerCase();
        for (FFAIndentModel product : products) {
            String name = valueOrEmpty(product.getProductName()).toLowerCase();
            // The match is a substring test on lowercased text, so "MILK" finds "Toned Milk
            // 500ml".
            if (isCategoryShown(product) && (search.isEmpty() || name.contains(search))) {
                shownProducts.add(product);
            }
        }
        // Before the view is made (search typed early) only the text is kept.
        if (adapter != null) {
            adapter.filterList(shownProducts);
            showTotals();
        }
    }

    /**
     * Total ordered quantity and amount over all product rows.
     */
    void showTotals() {
        // Each quantity and price is rounded to two places before multiplying; example: an indent
        // of 2.5 and an MRP of 40 add 2.50 to the quantity and 100.00 to the amount.
        double totalQty = 0.0d, totalAmount = 0.0d;
        for (FFAIndentModel product : products) {
            double indent = CommonUtils.round(product.getIndent(), 2);
            totalQty += indent;
            totalAmount += indent * CommonUtils.round(product.getMrp(), 2);
        }
        tv_total_qty_value.setText(String.format("%.2f", totalQty));
        tv_totalAmount.setText(String.format("%.2f", totalAmount));
    }

    /**
     * Called by the adapter as quantities are edited; only the totals are recomputed and the shown
     * list is not rebuilt.
     */
    @Override
    public void onEditingEdittexts(FFAIndentModel item) {
        showTotals();
    }

    /**
     * The dialog reports back through onFinishEditDialog with the same position.
     */
    @Override
    public void productClick(FFAIndentModel product, int position) {
        GrnDetailsDialogFragment.newInstance(this, product, position).show(getChildFragmentManager(), "grn_details");
    }

    /**
     * The batch and dates edited in GrnDetailsDialogFragment replace the row's product.
     */
    @Override
    public void onFinishEditDialog(FFAIndentModel model, int position) {
        // Rows are matched by product id, not by position, so every row that has the edited
        // product's id is replaced by the returned model.
        for (int i = 0; i < products.size(); i++) {
            if (valueOrEmpty(products.get(i).getProductId()).equals(valueOrEmpty(model.getProductId()))) {
                products.set(i, model);
            }
        }
        // Rebuilding keeps shownProducts in step with the replaced objects and refreshes the
        // totals.
        showProducts();
    }

    /**
     * Filtering is applied immediately to the current rows; the map also stays in force when the
     * order is reloaded.
     */
    @Override
    public void onCategoriesSelected(Map<String, Boolean> categories) {
        selectedCategories = categories;
        showProducts();
    }

    /**
     * ButterKnife routes every listed view here; the id decides the action.
     */
    @OnClick({R.id.tv_cut_receipt, R.id.tv_add_products, R.id.iv_add_images, R.id.iv_edit_signature, R.id.tv_update,
            R.id.iv_not_submitted_close, R.id.cb_noOrders, R.id.cb_schemesIncluded, R.id.tv_cancel, R.id.category_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cut_receipt:
                ReceiptDialogFragment.newInstance("CustomerListing").show(getChildFragmentManager(), "Receipt Fragment");
                break;
            case R.id.tv_add_products:
                showEligibleProducts();
                break;
            case R.id.iv_add_images:
                openCamera();
                break;
            case R.id.iv_edit_signature:
                showSignaturePad();
                break;
            case R.id.tv_update:
                submitOrder();
                break;
            case R.id.iv_not_submitted_close:
                layoutBottomSheet.setVisibility(View.GONE);
                break;
            case R.id.cb_noOrders:
                // "No order" asks for a reason instead of products.
                reasonsLayout.setVisibility(cb_noOrders.isChecked() ? View.VISIBLE : View.GONE);
                recycler_products.setVisibility(cb_noOrders.isChecked() ? View.GONE : View.VISIBLE);
                break;
            // Nothing happens on click here; the box's state is only read when the order is saved.
            case R.id.cb_schemesIncluded:
                break;
            case R.id.tv_cancel:
                getActivity().onBackPressed();
                break;
            case R.id.category_layout:
                // The filter dialog is built from the current rows, so it is not opened before any
                // product is loaded.
                if (!products.isEmpty()) {
                    ProductFilterFragmentForDMS.newInstance(getActivity(), products, this, mPresenter.getAppThemeColorCode())
                            .show(getChildFragmentManager(), "dms_category_filter");
                }
                break;
        }
    }

    /**
     * The eligible products not in the order yet; the chosen ones are added with no quantity.
     */
    private void showEligibleProducts() {
        // Returns early while the order is not loaded or the model has no eligible list.
        if (indentModel == null || indentModel.getEligibleIndentProducts() == null) {
            return;
        }
        final ArrayList<EligibleIndentDetails> notAdded = new ArrayList<>();
        // Example: with 5 eligible products, 3 of which already appear in products by id, only the
        // other 2 are offered.
        for (EligibleIndentDetails eligible : indentModel.getEligibleIndentProducts()) {
            boolean present = false;
            for (FFAIndentModel product : products) {
                if (valueOrEmpty(product.getProductId()).equals(valueOrEmpty(eligible.getProductId()))) {
                    present = true;
                    break;
                }
            }
            if (!present) {
                notAdded.add(eligible);
            }
        }
        if (notAdded.isEmpty()) {
            Toast.makeText(getActivity(), R.string.b5_all_products_added, Toast.LENGTH_SHORT).show();
            return;
        }
        // names and checked are parallel to notAdded by index, which is what the OK handler relies
        // on.
        String[] names = new String[notAdded.size()];
        final boolean[] checked = new boolean[notAdded.size()];
        for (int i = 0; i < notAdded.size(); i++) {
            names[i] = notAdded.get(i).getProductName();
        }
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.b5_add_products)
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // The ticks are only recorded here; nothing is added until OK is pressed,
                        // and Cancel leaves the rows unchanged.
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton(R.string.b5_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        for (int i = 0; i < notAdded.size(); i++) {
                            if (checked[i]) {
                                EligibleIndentDetails eligible = notAdded.get(i);
                                // A new row takes name, id, units, MRP, promo and category from
                                // the eligible entry; every other field starts as "", so it counts
                                // as no quantity until one is entered.
                                products.add(new FFAIndentModel(eligible.getProductName(), eligible.getProductId(), "", "", "", "",
                                        eligible.getUomDescription(), "", "", "", "", "", eligible.getConvUomDesc(), eligible.getMrp(),
                                        eligible.getIsPromoProduct(), eligible.getPromoName(), "", "", "",
                                        eligible.getProductCategoryId(), eligible.getCategoryDescription()));
                            }
                        }
                        showProducts();
                    }
                })
                .setNegativeButton(R.string.b5_cancel, null)
                .show();
    }

    // ---- save ----

    private void submitOrder() {
        // Nothing is sent before the order model is loaded or while offline.
        if (indentModel == null || !isNetworkConnectedForSnackBar()) {
            return;
        }
        // A reason is only demanded when reasons exist; a "no order" with an empty reasons list
        // passes this check.
        if (cb_noOrders.isChecked() && reasons.size() > 0 && reasonsSpinner.getSelectedItemPosition() < 0) {
            Toast.makeText(getActivity(), R.string.b5_select_reason, Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: rows whose indents all round to 0.00 stop the save with a prompt for a
        // quantity.
        if (!cb_noOrders.isChecked() && !hasOrderedQuantity()) {
            Toast.makeText(getActivity(), R.string.b5_enter_order_qty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only starts the photo and signature uploads; the order itself is stored later from
        // onUploadsDone through saveOrder.
        startUploads();
    }

    private boolean hasOrderedQuantity() {
        for (FFAIndentModel product : products) {
            // Example: an indent of 0.004 rounds to 0.00 and does not count as ordered.
            if (CommonUtils.round(product.getIndent(), 2) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the base class the presenter it uses for uploads.
     */
    @Override
    BVMPresenter presenter() {
        return mPresenter;
    }

    /**
     * Uploads are grouped under the same id the order is saved for.
     */
    @Override
    String uploadFolderId() {
        return customerId();
    }

    @Override
    void onUploadsDone() {
        saveOrder();
    }

    /**
     * Runs only after uploads finish; indentModel is non-null here because submitOrder checked it
     * before the uploads started.
     */
    private void saveOrder() {
        ArrayList<IndividualImages> images = new ArrayList<>();
        // Photos saved earlier are kept and the newly uploaded ones are appended after them.
        if (indentModel.getImageUrls() != null) {
            images.addAll(indentModel.getImageUrls());
        }
        images.addAll(uploadedImages);
        indentModel.setImageUrls(images);
        // Precedence: a signature uploaded in this session wins, then the model's existing one.
        if (!signatureS3Url.isEmpty()) {
            indentModel.setSignImageUrl(signatureS3Url);
        } else if (indentModel.getSignImageUrl() == null) {
            // An order without a signature sends an empty one (a form field cannot be null).
            indentModel.setSignImageUrl("");
        }
        indentModel.setBvmFieldNotes(et_notes.getText().toString().trim());
        // With "no order" ticked an empty list is sent, so rows typed before ticking the box are
        // not saved.
        indentModel.setProductDetails(cb_noOrders.isChecked() ? new ArrayList<FFAIndentModel>() : products);

        String reasonId = "";
        // The position is checked against both bounds so a spinner and a reasons list of different
        // sizes cannot cause an out-of-range read; otherwise the reason id stays "".
        if (cb_noOrders.isChecked() && reasonsSpinner.getSelectedItemPosition() >= 0 && reasonsSpinner.getSelectedItemPosition() < reasons.size()) {
            reasonId = reasons.get(reasonsSpinner.getSelectedItemPosition()).getREASON_ID();
        }
        // Read as a latitude and longitude pair of strings, where an empty latitude means no
        // device position.
        String[] location = lastLocation();
        String pinnedLocation = null, distance = null;
        // The distance and geo-fence check need the outlet's pinned coordinates and a device
        // latitude; without them pinnedLocation and distance stay null and no fence is applied.
        if (!latitude.isEmpty() && !longitude.isEmpty() && !location[0].isEmpty()) {
            float[] results = new float[1];
            // Location.distanceBetween writes the distance in meters into results[0].
            Location.distanceBetween(CommonUtils.round(latitude, 6), CommonUtils.round(longitude, 6),
                    CommonUtils.round(location[0], 6), CommonUtils.round(location[1], 6), results);
            pinnedLocation = latitude + "," + longitude;
            // Example: a device 150 m from the outlet with a radius of "100" fails the check
            // below, shows the error and returns without calling the presenter.
            distance = String.valueOf(results[0]);
            // With geo-fencing on, an order is taken only within the radius around the outlet.
            if ("Y".equalsIgnoreCase(mPresenter.getEnableGeoFenceInDms())
                    && results[0] > CommonUtils.round(mPresenter.getGeoFenceRadius(), 2)) {
                showErrorDialog(getString(R.string.b5_outside_geo_fence));
                return;
            }
        }
        // The presenter hands these on in this order: customer, order, supply date, GRN, invoice,
        // delivery, reason, invoice date, supplier, latitude, longitude, no order, schemes,
        // comments, pinned location, distance, GPS sequence.
        mPresenter.setCustomerIndents(customerId(), indentModel, supplyDate, grnValue.getText().toString().trim(),
                invoiceValue.getText().toString().trim(), valueOrEmpty(indentModel.getDeliverId()), reasonId,
                valueOrEmpty(indentModel.getInvoiceDate()), staffSupplierId, location[0].isEmpty() ? null : location[0],
                location[1].isEmpty() ? null : location[1], cb_noOrders.isChecked(), cb_schemesIncluded.isChecked(),
                et_remarks.getText().toString().trim(), pinnedLocation, distance, null);
    }

    // ---- presenter callbacks ----

    @Override
    public void onAPICallStarted(int loadingMessage) {
        showProgressbar(loadingMessage);
    }

    /**
     * Replaces the whole screen state with the fetched model; it runs on the first load and again
     * after every date change.
     */
    @Override
    public void onFetchingCustomerDetailsSuccessfully(FFATotalModel model) {
        stopProgressbar();
        indentModel = model;
        // The name and location from the arguments are only overwritten by non-empty values from
        // the model.
        if (model.getCustomerName() != null && !model.getCustomerName().isEmpty()) {
            tv_customer_name.setText(model.getCustomerName());
        }
        if (model.getCustomerLocation() != null && !model.getCustomerLocation().isEmpty()) {
            tv_location_name.setText(model.getCustomerLocation());
        }
        tv_total_truck_capacity.setText(valueOrEmpty(model.getTruckCapacity()));
        tv_truck_delivered_qty.setText(valueOrEmpty(model.getTruckDelivered()));
        tv_truck_remining_qty.setText(valueOrEmpty(model.getTruckRemaining()));
        categoryValue.setText(valueOrEmpty(model.getCategory()));
        freezer.setText(valueOrEmpty(model.getFreezer()));
        grnValue.setText(valueOrEmpty(model.getGrnNumber()));
        invoiceValue.setText(valueOrEmpty(model.getInvoiceNumber()));
        et_notes.setText(valueOrEmpty(model.getBvmFieldNotes()));
        et_remarks.setText(valueOrEmpty(model.getComments()));
        cb_noOrders.setChecked(Boolean.TRUE.equals(model.getNoOrdersChecked()));
        cb_schemesIncluded.setChecked(Boolean.TRUE.equals(model.getSchemesIncluded()));

        // A null list becomes an empty one, so the spinner is still given an adapter.
        reasons = model.getReasons() != null ? model.getReasons() : new ArrayList<FFATotalModel.IndividualReasonsHolder>();
        ArrayList<String> reasonNames = new ArrayList<>();
        int selectedReason = 0;
        // The last reason whose id equals the model's reason id is selected; with no match, the
        // first entry at index 0 is selected.
        for (int i = 0; i < reasons.size(); i++) {
            reasonNames.add(reasons.get(i).getREASON());
            if (valueOrEmpty(reasons.get(i).getREASON_ID()).equals(valueOrEmpty(model.getReasonId()))) {
                selectedReason = i;
            }
        }
        ArrayAdapter<String> reasonsAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, reasonNames);
        reasonsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reasonsSpinner.setAdapter(reasonsAdapter);
        // setSelection is skipped on an empty list, leaving the spinner with no selection.
        if (!reasonNames.isEmpty()) {
            reasonsSpinner.setSelection(selectedReason);
        }
        reasonsLayout.setVisibility(cb_noOrders.isChecked() ? View.VISIBLE : View.GONE);
        recycler_products.setVisibility(cb_noOrders.isChecked() ? View.GONE : View.VISIBLE);

        // A saved order shows its number, date, route and distributor.
        if (model.getOrderId() != null && !model.getOrderId().isEmpty()) {
            ll_order_details.setVisibility(View.VISIBLE);
            tv_orderId.setText(model.getOrderId());
            tv_orderDate.setText(valueOrEmpty(model.getOrderDate()));
            tv_route.setText(valueOrEmpty(model.getRouteName()));
            tv_dist_name.setText(valueOrEmpty(model.getDistributorName()));
        } else {
            ll_order_details.setVisibility(View.GONE);
        }

        // Images of an earlier load are removed before the saved ones are added, so a reload does
        // not duplicate them.
        ll_images_holder.removeAllViews();
        if (model.getImageUrls() != null) {
            for (IndividualImages image : model.getImageUrls()) {
                addSavedImage(image.getImageStr());
            }
        }
        // Photos taken but not yet uploaded are dropped, so they are not sent with the newly
        // loaded order.
        imageFiles.clear();
        imageNames.clear();
        hsv_images_holder.setVisibility(ll_images_holder.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        if (model.getSignImageUrl() != null && !model.getSignImageUrl().isEmpty()) {
            Picasso.with(getActivity()).load(model.getSignImageUrl()).into(iv_signature_holder);
        }
        // The model can also hide the signature, besides the presenter flag checked in
        // initializeUI; it never makes it visible again.
        if ("Y".equalsIgnoreCase(model.getDisableDigitalSignature())) {
            txt_digital_signature.setVisibility(View.GONE);
            fr_signature_layout.setVisibility(View.GONE);
        }

        // The model's own list becomes products, so row edits change the object that saveOrder
        // later passes back through indentModel.
        products = model.getProductDetails() != null ? model.getProductDetails() : new ArrayList<FFAIndentModel>();
        showProducts();
    }

    /**
     * The failure callbacks only stop the progress and show the message; the screen keeps its
     * previous state.
     */
    @Override
    public void onFetchingCustomerDetailsFailedWithCode(int code, String msg) {
        stopProgressbar();
        showErrorDialog(msg);
    }

    @Override
    public void onFetchingCustomerDetailsFailed(String msg) {
        stopProgressbar();
        showErrorDialog(msg);
    }

    /**
     * After a successful save the screen closes through the activity's back handling.
     */
    @Override
    public void onSettingCustomerDetailsSuccessfully(FFATotalModel model) {
        stopProgressbar();
        Toast.makeText(getActivity(), R.string.b5_order_saved, Toast.LENGTH_SHORT).show();
        getActivity().onBackPressed();
    }

    @Override
    public void onSettingCustomerDetailsFailedWithCode(int code, String msg) {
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
     * Only clears the progress indicator; no screen state changes.
     */
    @Override
    public void onUpdatingIndentSuccess() {
        stopProgressbar();
    }

    @Override
    public void onSettingCustomerDetailsLocallySuccessfully() {
    }

    @Override
    public void onSettingCustomerDetailsLocallyFailed(String msg) {
    }
}
