package in.dorravel.suprabhat.ui.CartModelUx;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CartUserData;
import in.dorravel.suprabhat.data.model.CartUserPaymentType;
import in.dorravel.suprabhat.data.model.CartUserPostalAddress;
import in.dorravel.suprabhat.data.model.CartUserTransporters;
import in.dorravel.suprabhat.data.model.CartUserTransportersBranches;
import in.dorravel.suprabhat.data.model.CartsDiscountsResponse;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProduct;
import in.dorravel.suprabhat.data.model.PlaceOrderSubInputsModel;
import in.dorravel.suprabhat.data.model.PlaceOrderTotalInputsModel;
import in.dorravel.suprabhat.data.model.QuantityForEachItem;
import in.dorravel.suprabhat.data.model.ReceiptModel;
import in.dorravel.suprabhat.data.model.StatesList;
import in.dorravel.suprabhat.data.model.VillagePinCodeList;
import in.dorravel.suprabhat.ui.QuickCart.CartAddressFromMaps;
import in.dorravel.suprabhat.ui.QuickCart.CartBranchSubBranchesList;
import in.dorravel.suprabhat.ui.QuickCart.CartOrderManualEntryScreen;
import in.dorravel.suprabhat.ui.QuickCart.PrerequisitesCheck;
import in.dorravel.suprabhat.ui.QuickCart.PrerequisitesMvpView;
import in.dorravel.suprabhat.ui.QuickCart.PrerequisitesPresenter;
import in.dorravel.suprabhat.ui.QuickCart.RecyclerAdapterForUserAddresses;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Checkout of the new cart model, as PrerequisitesCheck: address, transporter and branch, payment
 * mode, items and discount, place order. When the supplier takes addresses product-wise, a tap on
 * a product splits its quantity over delivery addresses with a pincode and village each (from the
 * cart's village pincode list), and the order-level address is not asked. It returns to
 * CartViewActivityForNewCartModel with result code 2000 and "order_status".
 */
public class PrerequisitesCheckForNewCartModel extends BaseActivity implements PrerequisitesMvpView,
        RecyclerAdapterForUserAddresses.AddressSelectionInteractions,
        RecyclerAdapterForProductsInCheckOutScreen.onItemSelected,
        RecyclerAdapterForPinCodeVillage.EditTextValueChangeCallBack {

    /**
     * CartViewActivityForNewCartModel compares the request code with its RESULT_OK (1000).
     */
    public static final int REQUEST_CODE_PREREQUISITES = 1000;
    public static final int RESULT_CODE_PREREQUISITES = 2000;
    public static final int REQUEST_CODE_BRANCH = 1;
    public static final String PRODUCTS_SELECTED = "products_selected";
    public static final String TEMP_REMOTE_CART_RESPONSE = "remote_cart_response";
    public static final String ORDER_ID = "order_id";
    public static final String SUPPLIER_FLAG = "supplier_flag";
    public static final String CUSTOMER_ID = "customer_id";
    public static final String BALANCE_AMOUNT = "balance_amount";
    public static final String PLANT_NAME = "plant_name";
    public static final String SOURCE_SCREEN = "isFrom";
    public static final String ORDER_STATUS = "order_status";
    public static final String ORDER_PLACED = "placed";
    public static final String ORDER_NOT_PLACED = "not placed";

    /**
     * Handed over by the launcher; the pincodes and villages are paired by index.
     */
    static CartViewActivityForNewCartModel launchingCart;
    static ArrayList<StatesList> states = new ArrayList<>();
    static ArrayList<VillagePinCodeList> villagePinCodes = new ArrayList<>();
    static ArrayList<String> postalCodes = new ArrayList<>();
    static ArrayList<String> cities = new ArrayList<>();

    @Inject
    PrerequisitesPresenter mPresenter;

    @BindView(R.id.rv_total_selected_products)
    RecyclerView rv_total_selected_products;
    @BindView(R.id.ll_address_edit)
    RelativeLayout ll_address_edit;
    @BindView(R.id.ll_charges_n_discounts)
    LinearLayout ll_charges_n_discounts;
    @BindView(R.id.tv_grand_total)
    TextView tv_grand_total;
    @BindView(R.id.tv_no_of_items)
    TextView tv_no_of_items;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_placeorder)
    TextView tv_pay_button;
    @BindView(R.id.fr_receipt_layout)
    FrameLayout fr_receipt_layout;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_reciept_pay_mode)
    TextView tv_reciept_pay_mode;
    @BindView(R.id.tv_reciept_amount)
    TextView tv_reciept_amount;
    @BindView(R.id.iv_cancel_receipt)
    ImageView iv_cancel_receipt;
    @BindView(R.id.tv_address_change)
    TextView tv_address_change;
    @BindView(R.id.cv_address)
    CardView cv_address;
    @BindView(R.id.tv_payment_mode)
    TextView cv_payment_mode;
    @BindView(R.id.tv_payment_modeselected)
    TextView tv_payment_modeselected;
    @BindView(R.id.payment_mode_button)
    LinearLayout payment_mode_button;
    @BindView(R.id.spinner)
    Spinner transporter_spinner;
    @BindView(R.id.subbranch_name)
    TextView subbranch_name;
    @BindView(R.id.transporter_card)
    CardView transporter_card;
    @BindView(R.id.tv_items_total)
    TextView tv_items_total;
    @BindView(R.id.rl_itemQty_charges)
    RelativeLayout rl_itemQty_charges;
    @BindView(R.id.delivery_and_transporter)
    LinearLayout delivery_and_transporter;

    ArrayList<ModelForCartIndividualProduct> products = new ArrayList<>();
    CartUserData cartUserData = null;
    String orderId = "";
    String supplierFlag = "";
    String customerId = "";
    String balanceAmount = "";
    String plantName = "";
    String sourceScreen = "";
    String currencySymbol = "";
    boolean addressProductWise = false;

    RecyclerAdapterForProductsInCheckOutScreen productsAdapter;
    Dialog addressesDialog;
    CartUserPostalAddress selectedAddress = null;
    CartUserTransporters selectedTransporter = null;
    String branchId = "";
    String branchName = "";
    CartUserPaymentType selectedPaymentType = null;
    double itemsTotal = 0;
    double discount = 0;
    double grandTotal = 0;
    int noOfItems = 0;
    /**
     * Row last touched in the products list, so a row tap knows its product.
     */
    int touchedPosition = RecyclerView.NO_POSITION;
    ArrayList<QuantityForEachItem> splitItems = new ArrayList<>();

    /**
     * Starts the checkout for a result under REQUEST_CODE_PREREQUISITES (1000).
     */
    public static void launchPrerequisitesSetUp(Activity context, ArrayList<ModelForCartIndividualProduct> products,
                                                CartUserData cartUserData, String orderId, CartViewActivityForNewCartModel cart,
                                                String supplierFlag, String customerId, String balanceAmount,
                                                ArrayList<StatesList> statesList, ArrayList<VillagePinCodeList> pinCodes,
                                                String plantName, ArrayList<String> postalCodesList, ArrayList<String> citiesList,
                                                String sourceScreen) {
        Intent intent = new Intent(context, PrerequisitesCheckForNewCartModel.class);
        intent.putParcelableArrayListExtra(PRODUCTS_SELECTED, products);
        intent.putExtra(TEMP_REMOTE_CART_RESPONSE, cartUserData);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(SUPPLIER_FLAG, supplierFlag);
        intent.putExtra(CUSTOMER_ID, customerId);
        intent.putExtra(BALANCE_AMOUNT, balanceAmount);
        intent.putExtra(PLANT_NAME, plantName);
        intent.putExtra(SOURCE_SCREEN, sourceScreen);
        launchingCart = cart;
        states = statesList != null ? statesList : new ArrayList<StatesList>();
        villagePinCodes = pinCodes != null ? pinCodes : new ArrayList<VillagePinCodeList>();
        postalCodes = postalCodesList != null ? postalCodesList : new ArrayList<String>();
        cities = citiesList != null ? citiesList : new ArrayList<String>();
        context.startActivityForResult(intent, REQUEST_CODE_PREREQUISITES);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_prerequisites_check_for_new_cart_model);
        ButterKnife.bind(this);
        mPresenter.attachView(this);
        if (getIntent() != null) {
            ArrayList<ModelForCartIndividualProduct> received = getIntent().getParcelableArrayListExtra(PRODUCTS_SELECTED);
            if (received != null) products = received;
            cartUserData = getIntent().getParcelableExtra(TEMP_REMOTE_CART_RESPONSE);
            orderId = getIntent().getStringExtra(ORDER_ID);
            supplierFlag = getIntent().getStringExtra(SUPPLIER_FLAG);
            customerId = getIntent().getStringExtra(CUSTOMER_ID);
            balanceAmount = getIntent().getStringExtra(BALANCE_AMOUNT);
            plantName = getIntent().getStringExtra(PLANT_NAME);
            sourceScreen = getIntent().getStringExtra(SOURCE_SCREEN);
        }
        if (mPresenter.getCurrenySymbolCode() != null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            currencySymbol = getString(R.string.bangledesh_currency_symbol);
        } else {
            currencySymbol = getString(R.string.rupee_symbol);
        }
        addressProductWise = "Y".equalsIgnoreCase(mPresenter.getAddAddressProductWise());
        setupToolbar();
        rv_total_selected_products.setLayoutManager(new LinearLayoutManager(this));
        rv_total_selected_products.setNestedScrollingEnabled(false);
        productsAdapter = new RecyclerAdapterForProductsInCheckOutScreen(this, products, mPresenter);
        productsAdapter.itemSelectedListener = this;
        rv_total_selected_products.setAdapter(productsAdapter);
        rv_total_selected_products.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touchedPosition = child != null ? rv.getChildAdapterPosition(child) : RecyclerView.NO_POSITION;
                }
                return false;
            }
        });
        updateTotals();
        setUpAddress();
        setUpTransporters();
        setUpPaymentModes();
        if (isNetworkConnected_snackbar()) {
            mPresenter.getDiscountBasedOnAmount(customerId, "Y", String.valueOf(itemsTotal), String.valueOf(noOfItems), orderId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.detachView();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Checkout");
            if (plantName != null && !plantName.isEmpty()) {
                getSupportActionBar().setSubtitle(plantName);
            }
        }
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    private void updateTotals() {
        noOfItems = 0;
        itemsTotal = 0;
        for (ModelForCartIndividualProduct product : products) {
            String qty = product.getProductQtyAdded();
            if (qty != null && !qty.isEmpty()) noOfItems += Double.parseDouble(qty);
            String price = product.getCalculatedPrice();
            if (price != null && !price.isEmpty()) itemsTotal += Double.parseDouble(price);
        }
        grandTotal = itemsTotal - discount;
        tv_no_of_items.setText(String.valueOf(noOfItems));
        tv_items_total.setText(currencySymbol + " " + String.format("%.2f", itemsTotal));
        tv_grand_total.setText(currencySymbol + " " + String.format("%.2f", grandTotal));
        if (discount > 0) {
            ll_charges_n_discounts.setVisibility(View.VISIBLE);
            TextView tvDiscount = findViewById(R.id.tv_discount);
            tvDiscount.setText("Discount: " + currencySymbol + " " + String.format("%.2f", discount));
        } else {
            ll_charges_n_discounts.setVisibility(View.GONE);
        }
        if (selectedPaymentType != null) {
            tv_reciept_amount.setText(currencySymbol + " " + String.format("%.2f", grandTotal));
        }
    }

    // ---------------------------------------------------------------- address

    private void setUpAddress() {
        if (addressProductWise) {
            cv_address.setVisibility(View.GONE);
            return;
        }
        cv_address.setVisibility(View.VISIBLE);
        ArrayList<CartUserPostalAddress> addresses = getAddresses();
        String lastSelected = mPresenter.getSelectedAddress();
        CartUserPostalAddress choice = null;
        for (CartUserPostalAddress address : addresses) {
            if (lastSelected != null && !lastSelected.isEmpty() && lastSelected.equals(address.getContactMechId())) {
                choice = address;
                break;
            }
            if (choice == null && address.getSelected() == 1) choice = address;
        }
        if (choice == null && !addresses.isEmpty()) choice = addresses.get(0);
        showSelectedAddress(choice);
    }

    private ArrayList<CartUserPostalAddress> getAddresses() {
        if (cartUserData != null && cartUserData.getPostalAddress() != null) {
            return cartUserData.getPostalAddress();
        }
        return new ArrayList<>();
    }

    private void showSelectedAddress(CartUserPostalAddress address) {
        selectedAddress = address;
        if (address == null) {
            tv_address.setText("Please add a delivery address");
            tv_address_change.setText("Add");
            return;
        }
        tv_address_change.setText("Change");
        tv_address.setText(PrerequisitesCheck.formatAddress(address));
        if (address.getContactMechId() != null) {
            mPresenter.setSelectedAddress(address.getContactMechId());
        }
    }

    private void showAddressesDialog() {
        addressesDialog = new Dialog(this);
        addressesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addressesDialog.setContentView(R.layout.prerequisites_check_addresses_dialog);
        RecyclerView rvAddresses = addressesDialog.findViewById(R.id.rv_addresses);
        rvAddresses.setLayoutManager(new LinearLayoutManager(this));
        rvAddresses.setAdapter(new RecyclerAdapterForUserAddresses(this, getAddresses(), "", cartUserData));
        addressesDialog.findViewById(R.id.tv_add_current_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressesDialog.dismiss();
                CartAddressFromMaps.launchAddressFromMaps(PrerequisitesCheckForNewCartModel.this, 0, customerId, states, true);
            }
        });
        addressesDialog.findViewById(R.id.tv_add_from_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressesDialog.dismiss();
                CartAddressFromMaps.launchAddressFromMaps(PrerequisitesCheckForNewCartModel.this, 1, customerId, states, true);
            }
        });
        addressesDialog.findViewById(R.id.tv_add_manually).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressesDialog.dismiss();
                CartOrderManualEntryScreen.launchOrderAddressManualEntryScreen(PrerequisitesCheckForNewCartModel.this, customerId, null,
                        cartUserData, orderId, "", "", states, true);
            }
        });
        addressesDialog.findViewById(R.id.tv_close_addresses).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressesDialog.dismiss();
            }
        });
        addressesDialog.show();
        addressesDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAddressSelected(CartUserPostalAddress address) {
        if (address.getAddress1() == null || address.getAddress1().isEmpty()) return;
        showSelectedAddress(address);
        if (addressesDialog != null && addressesDialog.isShowing()) addressesDialog.dismiss();
    }

    private void onAddressReturned(CartUserPostalAddress address) {
        if (address == null) return;
        if (cartUserData == null) {
            cartUserData = new CartUserData.Builder().create();
        }
        ArrayList<CartUserPostalAddress> addresses = cartUserData.getPostalAddress();
        if (addresses == null) {
            addresses = new ArrayList<>();
            cartUserData.setPostalAddress(addresses);
        }
        boolean replaced = false;
        for (int i = 0; i < addresses.size(); i++) {
            String id = addresses.get(i).getContactMechId();
            if (id != null && id.equals(address.getContactMechId())) {
                addresses.set(i, address);
                replaced = true;
                break;
            }
        }
        if (!replaced) addresses.add(address);
        showSelectedAddress(address);
    }

    // ---------------------------------------------------------------- product-wise delivery

    /**
     * A product row was tapped: with product-wise addresses its quantity is split over delivery
     * addresses.
     */
    @Override
    public void onItemClick() {
        if (!addressProductWise) return;
        int position = touchedPosition;
        if ((position < 0 || position >= products.size()) && products.size() == 1) position = 0;
        if (position < 0 || position >= products.size()) return;
        showDeliverySplitDialog(products.get(position));
    }

    @Override
    public void OnEditTextChanged(ArrayList<QuantityForEachItem> newItems, boolean confirmItem) {
        splitItems = newItems;
    }

    /**
     * Each row takes a quantity, an address, a mobile number and a pincode with its village. The
     * quantities must add up to the product's quantity.
     */
    private void showDeliverySplitDialog(final ModelForCartIndividualProduct product) {
        if (postalCodes.isEmpty() || cities.isEmpty()) {
            showSnackbar("No delivery pincodes are available");
            return;
        }
        splitItems = new ArrayList<>();
        if (product.getIndividualQty() != null) {
            splitItems.addAll(product.getIndividualQty());
        }
        if (splitItems.isEmpty()) {
            QuantityForEachItem item = new QuantityForEachItem();
            item.setQty(product.getProductQtyAdded());
            item.setPincode(postalCodes.get(0));
            item.setCity(cities.get(0));
            splitItems.add(item);
        }
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.prerequisites_check_for_new_cart_model_split_dialog);
        TextView tvProduct = dialog.findViewById(R.id.tv_split_product);
        tvProduct.setText(product.getProductName() + " - Qty " + product.getProductQtyAdded());
        RecyclerView rvSplit = dialog.findViewById(R.id.rv_split_addresses);
        rvSplit.setLayoutManager(new LinearLayoutManager(this));
        final RecyclerAdapterForPinCodeVillage splitAdapter = new RecyclerAdapterForPinCodeVillage(this, this, splitItems, postalCodes, cities);
        rvSplit.setAdapter(splitAdapter);
        dialog.findViewById(R.id.tv_add_split_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuantityForEachItem item = new QuantityForEachItem();
                item.setQty("");
                item.setPincode(postalCodes.get(0));
                item.setCity(cities.get(0));
                splitItems.add(item);
                splitAdapter.updateProducts(PrerequisitesCheckForNewCartModel.this, PrerequisitesCheckForNewCartModel.this,
                        splitItems, postalCodes, cities);
            }
        });
        dialog.findViewById(R.id.tv_split_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_split_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double total = 0;
                for (QuantityForEachItem item : splitItems) {
                    total += CommonUtils.convertValueToDouble(item.getQty());
                }
                if (total != CommonUtils.convertValueToDouble(product.getProductQtyAdded())) {
                    showSnackbar("The quantities must add up to " + product.getProductQtyAdded());
                    return;
                }
                product.setIndividualQty(new ArrayList<QuantityForEachItem>(splitItems));
                productsAdapter.updateProducts(products);
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // ---------------------------------------------------------------- transporter

    private void setUpTransporters() {
        final ArrayList<CartUserTransporters> transporters = cartUserData != null && cartUserData.getTransporters() != null
                ? cartUserData.getTransporters() : new ArrayList<CartUserTransporters>();
        if (!"Y".equalsIgnoreCase(mPresenter.getEnableTransporterInCart()) || transporters.isEmpty()) {
            transporter_card.setVisibility(View.GONE);
            return;
        }
        transporter_card.setVisibility(View.VISIBLE);
        ArrayList<String> names = new ArrayList<>();
        names.add("Select Transporter");
        for (CartUserTransporters transporter : transporters) {
            names.add(transporter.getTransPorterName());
        }
        transporter_spinner.setAdapter(new ArrayAdapter<String>(this, R.layout.transporter_spinner_item, names));
        transporter_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CartUserTransporters chosen = position > 0 ? transporters.get(position - 1) : null;
                if (chosen != selectedTransporter) {
                    selectedTransporter = chosen;
                    branchId = "";
                    branchName = "";
                    subbranch_name.setText("Select Branch");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        subbranch_name.setText("Select Branch");
        subbranch_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedTransporter == null) {
                    showSnackbar("Please select a transporter");
                } else if (selectedTransporter.getTransporterBranches() != null) {
                    CartBranchSubBranchesList.launchScreen(PrerequisitesCheckForNewCartModel.this,
                            new ArrayList<CartUserTransportersBranches>(selectedTransporter.getTransporterBranches()));
                }
            }
        });
    }

    // ---------------------------------------------------------------- payment mode

    private void setUpPaymentModes() {
        ArrayList<CartUserPaymentType> types = getPaymentTypes();
        fr_receipt_layout.setVisibility(View.GONE);
        if (types.isEmpty()) {
            payment_mode_button.setVisibility(View.GONE);
            return;
        }
        payment_mode_button.setVisibility(View.VISIBLE);
        tv_payment_modeselected.setText("");
        String storedMode = mPresenter.getPaymentMode();
        for (CartUserPaymentType type : types) {
            if (storedMode != null && !storedMode.isEmpty()
                    && (storedMode.equalsIgnoreCase(type.getPaymentType()) || storedMode.equalsIgnoreCase(type.getPaymentId()))) {
                selectPaymentType(type);
                break;
            }
        }
    }

    private ArrayList<CartUserPaymentType> getPaymentTypes() {
        if (cartUserData != null && cartUserData.getPaymentsTypesList() != null) {
            return cartUserData.getPaymentsTypesList();
        }
        return new ArrayList<>();
    }

    private void showPaymentModesDialog() {
        final ArrayList<CartUserPaymentType> types = getPaymentTypes();
        if (types.isEmpty()) return;
        String[] names = new String[types.size()];
        for (int i = 0; i < types.size(); i++) {
            names[i] = types.get(i).getPaymentType();
        }
        new AlertDialog.Builder(this)
                .setTitle("Select payment mode")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectPaymentType(types.get(which));
                    }
                })
                .show();
    }

    private void selectPaymentType(CartUserPaymentType type) {
        selectedPaymentType = type;
        mPresenter.setPaymentMode(type.getPaymentType());
        tv_payment_modeselected.setText(type.getPaymentType());
        fr_receipt_layout.setVisibility(View.VISIBLE);
        tv_name.setText(cartUserData != null && cartUserData.getPartyName() != null ? cartUserData.getPartyName() : "");
        tv_reciept_pay_mode.setText(type.getPaymentType());
        tv_reciept_amount.setText(currencySymbol + " " + String.format("%.2f", grandTotal));
    }

    private void clearPaymentType() {
        selectedPaymentType = null;
        tv_payment_modeselected.setText("");
        fr_receipt_layout.setVisibility(View.GONE);
    }

    // ---------------------------------------------------------------- clicks and results

    @OnClick({R.id.ll_address_edit, R.id.tv_placeorder, R.id.iv_cancel_receipt, R.id.cv_address, R.id.tv_payment_mode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_address:
                showAddressesDialog();
                break;
            case R.id.ll_address_edit:
                if (selectedAddress == null) {
                    showAddressesDialog();
                } else {
                    CartOrderManualEntryScreen.launchOrderAddressManualEntryScreen(this, customerId, selectedAddress, cartUserData,
                            orderId, selectedAddress.getMobContactMechId(), selectedAddress.getContactMechId(), states, true);
                }
                break;
            case R.id.tv_payment_mode:
                showPaymentModesDialog();
                break;
            case R.id.iv_cancel_receipt:
                clearPaymentType();
                break;
            case R.id.tv_placeorder:
                placeOrder();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CartAddressFromMaps.REQUEST_FOR_RESULT && resultCode == CartAddressFromMaps.RESULT_OK && data != null) {
            CartUserPostalAddress address = data.getParcelableExtra(CartOrderManualEntryScreen.ADDRESS_OBJECT);
            onAddressReturned(address);
        } else if (requestCode == REQUEST_CODE_BRANCH && resultCode == Activity.RESULT_OK && data != null) {
            branchId = data.getStringExtra("branchId");
            branchName = data.getStringExtra("branchName");
            subbranch_name.setText(branchName);
        }
    }

    private void placeOrder() {
        if (!tv_pay_button.isEnabled()) return;
        if (addressProductWise) {
            for (ModelForCartIndividualProduct product : products) {
                if (product.getIndividualQty() == null || product.getIndividualQty().isEmpty()) {
                    showSnackbar("Please add the delivery addresses of " + product.getProductName());
                    return;
                }
            }
        } else if (selectedAddress == null) {
            showSnackbar("Please select a delivery address");
            return;
        }
        if (transporter_card.getVisibility() == View.VISIBLE && (selectedTransporter == null || branchId == null || branchId.isEmpty())) {
            showSnackbar("Please select the transporter and its branch");
            return;
        }
        if (payment_mode_button.getVisibility() == View.VISIBLE && selectedPaymentType == null) {
            showSnackbar("Please select a payment mode");
            return;
        }
        if (!isNetworkConnected_snackbar()) return;

        PlaceOrderSubInputsModel.Builder detailsBuilder = new PlaceOrderSubInputsModel.Builder()
                .setCustomerName(cartUserData != null ? cartUserData.getPartyName() : "");
        if (selectedAddress != null && !addressProductWise) {
            detailsBuilder.setCustName(selectedAddress.getcustName())
                    .setMobileNumber(selectedAddress.getMobileNumber())
                    .setContactNumber(selectedAddress.getMobileNumber())
                    .setHouseNo(selectedAddress.getHouseNo())
                    .setAddress1(selectedAddress.getAddress1())
                    .setAddress2(selectedAddress.getAddress2())
                    .setLandmark(selectedAddress.getLandMark())
                    .setCity(selectedAddress.getCity())
                    .setDistrict(selectedAddress.getDistrict())
                    .setState(selectedAddress.getStateGeoId())
                    .setCountry(selectedAddress.getCountry())
                    .setAddressType(selectedAddress.getAddressType())
                    .setPinCode(selectedAddress.getPostalCode());
        }
        PlaceOrderSubInputsModel orderDetails = detailsBuilder.create();
        String paymentMode = selectedPaymentType != null ? selectedPaymentType.getPaymentType() : mPresenter.getPaymentMode();
        String paymentId = selectedPaymentType != null ? selectedPaymentType.getPaymentId() : "";
        PlaceOrderTotalInputsModel.Builder builder = new PlaceOrderTotalInputsModel.Builder()
                .setAmount(String.valueOf(grandTotal))
                .setOrderId(orderId)
                .setOrderDiscount(String.valueOf(discount))
                .setPaymentMode(paymentMode)
                .setProductDetails(products)
                .setOrderDetails(orderDetails);
        if (selectedPaymentType != null) {
            builder.setReceiptDetails(new ReceiptModel.Builder()
                    .setCustomerID(customerId)
                    .setAmount(grandTotal)
                    .setPaymentDate(CommonUtils.getCurrentDate())
                    .setPaymentMode(paymentId)
                    .create());
        }
        String contactMechId = selectedAddress != null && !addressProductWise ? selectedAddress.getContactMechId() : "";
        tv_pay_button.setEnabled(false);
        mPresenter.placeOrderPermanentlyInRemote(CommonUtils.getCurrentDate(), builder.create(), true, customerId, orderId,
                orderDetails, paymentMode,
                selectedTransporter != null ? selectedTransporter.getTransPorterId() : "", branchId,
                contactMechId, paymentId);
    }

    @Override
    public void onBackPressed() {
        finishWithStatus(ORDER_NOT_PLACED);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void finishWithStatus(String status) {
        Intent data = new Intent();
        data.putExtra(ORDER_STATUS, status);
        data.putExtra(TEMP_REMOTE_CART_RESPONSE, cartUserData);
        setResult(RESULT_CODE_PREREQUISITES, data);
        finish();
    }

    private void showPlacedOrderDialog(final boolean placed, String message) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_dialog_order_success_or_failed);
        LottieAnimationView animationView = dialog.findViewById(R.id.animation_view);
        CardView cv_ok = dialog.findViewById(R.id.cv_ok);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView tv_message = dialog.findViewById(R.id.tv_message);
        animationView.setImageAssetsFolder("assets");
        animationView.setAnimation(placed ? "success.json" : "failed.json");
        animationView.loop(true);
        animationView.playAnimation();
        cv_ok.setCardBackgroundColor(getResources().getColor(placed ? R.color.text_bg_green_stroke : R.color.text_bg_strokered));
        tv_ok.setText(placed ? "Done" : "Please try again");
        tv_message.setText(message);
        cv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (placed) finishWithStatus(ORDER_PLACED);
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // ---------------------------------------------------------------- presenter callbacks

    @Override
    public void onPlacingOfOrder(PlaceOrderTotalInputsModel model) {
        stopProgressbar();
        String placedOrderId = model.getPlacedOrderDetails() != null && model.getPlacedOrderDetails().getOrderId() != null
                ? model.getPlacedOrderDetails().getOrderId() : orderId;
        showPlacedOrderDialog(true, "Your order has been placed successfully order id - " + placedOrderId);
    }

    @Override
    public void onFailOfPlacingOrder(String message) {
        stopProgressbar();
        tv_pay_button.setEnabled(true);
        showPlacedOrderDialog(false, message != null ? message : "Failed to place your order.");
    }

    @Override
    public void onGettingDiscountAmount(CartsDiscountsResponse response) {
        stopProgressbar();
        discount = CommonUtils.convertValueToDouble(response.getOrderDiscount());
        updateTotals();
    }

    @Override
    public void onGettingDiscountAmountFailed(String message) {
        stopProgressbar();
    }

    @Override
    public void onAPICallStarted() {
        showProgressbar();
    }

    @Override
    public void onAPICallStarted(String s) {
        showProgressbar(s);
    }

    @Override
    public void onError(Throwable e) {
        stopProgressbar();
    }
}
