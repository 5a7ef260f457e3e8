/*
 * Drives one checkout from the launching intent to the result sent back. onCreate injects, sets
 * the layout, binds the views and attaches the presenter first. Then readExtras, the totals and
 * the address, transporter and payment setups run, and only after them is the server asked for a
 * discount. The choices live in fields (selectedAddress, selectedTransporter with branchId,
 * selectedPaymentType) that placeOrder checks and turns into PlaceOrderTotalInputsModel and
 * PlaceOrderSubInputsModel for the presenter. Results of the address and branch screens come back
 * through onActivityResult, and the presenter's replies through the PrerequisitesMvpView
 * callbacks, which redraw the totals or end the screen via finishWithStatus.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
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
import in.dorravel.suprabhat.data.model.ReceiptModel;
import in.dorravel.suprabhat.data.model.StatesList;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Checkout of the cart: the delivery address (a saved one, the current location, a point on the
 * map or typed in), the transporter and its branch, the payment mode, the items with their total
 * and the server's discount, then "place order". It returns to CartViewActivity with result code
 * 2000 and "order_status" "placed" or "not placed" (with the cart data, which may hold new
 * addresses). PrerequisitesCheckForNewCartModel extends it through the protected hooks below.
 */
public class PrerequisitesCheck extends BaseActivity implements PrerequisitesMvpView,
        RecyclerAdapterForUserAddresses.AddressSelectionInteractions {

    /**
     * CartViewActivity compares the request code with its RESULT_OK (1000); the address screens
     * answer the same request code with their result code 2000.
     */
    public static final int REQUEST_CODE_PREREQUISITES = 1000;
    /**
     * Sent with every finish through finishWithStatus, whether the order was placed or not; the
     * ORDER_STATUS extra tells the two apart.
     */
    public static final int RESULT_CODE_PREREQUISITES = 2000;
    /**
     * onActivityResult reads the branchId and branchName extras only for this request code
     * together with RESULT_OK.
     */
    public static final int REQUEST_CODE_BRANCH = 1;
    public static final String PRODUCTS_SELECTED = "products_selected";
    /**
     * Carries the CartUserData in (addresses, transporters, payment types, party name) and back
     * out again on finish.
     */
    public static final String TEMP_REMOTE_CART_RESPONSE = "remote_cart_response";
    public static final String ORDER_ID = "order_id";
    public static final String CUSTOMER_ID = "customer_id";
    /**
     * Result extra whose value is ORDER_PLACED or ORDER_NOT_PLACED.
     */
    public static final String ORDER_STATUS = "order_status";
    public static final String ORDER_PLACED = "placed";
    public static final String ORDER_NOT_PLACED = "not placed";

    /**
     * Handed over by the launcher; the address screens need the states.
     */
    protected static ArrayList<StatesList> states = new ArrayList<>();

    /**
     * Filled by activityComponent().inject in onCreate; it must be set before attachView and every
     * other presenter use there.
     */
    @Inject
    protected PrerequisitesPresenter presenter;

    // The bound views are public: PrerequisitesCheckForNewCartModel_ViewBinding, in another
    // package, binds them on the subclass.

    @BindView(R.id.rv_total_selected_products)
    public RecyclerView rv_total_selected_products;
    @BindView(R.id.ll_address_edit)
    public RelativeLayout ll_address_edit;
    @BindView(R.id.ll_charges_n_discounts)
    public LinearLayout ll_charges_n_discounts;
    @BindView(R.id.tv_grand_total)
    public TextView tv_grand_total;
    @BindView(R.id.tv_no_of_items)
    public TextView tv_no_of_items;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    /**
     * Its enabled state doubles as the guard against sending the order twice.
     */
    @BindView(R.id.tv_placeorder)
    public TextView tv_pay_button;
    @BindView(R.id.fr_receipt_layout)
    public FrameLayout fr_receipt_layout;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_reciept_pay_mode)
    public TextView tv_reciept_pay_mode;
    @BindView(R.id.tv_reciept_amount)
    public TextView tv_reciept_amount;
    @BindView(R.id.iv_cancel_receipt)
    public ImageView iv_cancel_receipt;
    @BindView(R.id.tv_address_change)
    public TextView tv_address_change;
    @BindView(R.id.cv_address)
    public CardView cv_address;
    @BindView(R.id.tv_payment_mode)
    public TextView cv_payment_mode;
    @BindView(R.id.tv_payment_modeselected)
    public TextView tv_payment_modeselected;
    @BindView(R.id.payment_mode_button)
    public LinearLayout payment_mode_button;
    @BindView(R.id.spinner)
    public Spinner transporter_spinner;
    @BindView(R.id.subbranch_name)
    public TextView subbranch_name;
    @BindView(R.id.transporter_card)
    public CardView transporter_card;
    @BindView(R.id.tv_items_total)
    public TextView tv_items_total;

    /**
     * Cart lines shown in the list, summed by updateTotals and sent as the order's product
     * details. readExtras replaces this list with the intent's list when the intent carries one.
     */
    protected ArrayList<ModelForCartIndividualProduct> products = new ArrayList<>();
    /**
     * May stay null when the intent has none. Every reader checks for null, and onAddressReturned
     * builds an empty one to hold a new address.
     */
    protected CartUserData cartUserData = null;
    /**
     * These start as empty strings, but readExtras replaces them with whatever the intent holds.
     */
    protected String orderId = "";
    protected String customerId = "";
    /**
     * Chosen in onCreate before any total is formatted; every amount on screen is prefixed with
     * it.
     */
    String currencySymbol = "";

    Dialog addressesDialog;
    /**
     * Null until an address is shown; deliveryAddressChosen stops placeOrder while it is null.
     */
    protected CartUserPostalAddress selectedAddress = null;
    CartUserTransporters selectedTransporter = null;
    /**
     * Reset to empty whenever a different transporter is picked, so a branch of the old
     * transporter can't go out with the new one.
     */
    String branchId = "";
    String branchName = "";
    /**
     * Non-null exactly while the receipt panel is shown; it decides whether a receipt goes with
     * the order.
     */
    CartUserPaymentType selectedPaymentType = null;
    /**
     * itemsTotal and noOfItems are recomputed from products by updateTotals; grandTotal is
     * itemsTotal less discount.
     */
    double itemsTotal = 0;
    /**
     * Set from the discount reply; it is zero until that arrives, so the first totals show no
     * discount.
     */
    public double discount = 0;
    double grandTotal = 0;
    int noOfItems = 0;

    /**
     * Starts the checkout for a result under REQUEST_CODE_PREREQUISITES (1000). The catalog,
     * isSupplier and balanceAmount are taken from the callers but not used by this screen.
     */
    public static void launchPrerequisitesSetUp(Activity context, ArrayList<ModelForCartIndividualProduct> products,
                                                CartUserData cartUserData, String orderId, CartProductsCatalog catalog,
                                                String isSupplier, String customerId, String balanceAmount,
                                                ArrayList<StatesList> statesList) {
        Intent intent = new Intent(context, PrerequisitesCheck.class);
        intent.putParcelableArrayListExtra(PRODUCTS_SELECTED, products);
        intent.putExtra(TEMP_REMOTE_CART_RESPONSE, cartUserData);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(CUSTOMER_ID, customerId);
        // Static, so the list outlives this intent and is shared with later instances and the
        // subclass. A null list is replaced by an empty one, so the address screens get a list
        // rather than null.
        states = statesList != null ? statesList : new ArrayList<StatesList>();
        context.startActivityForResult(intent, REQUEST_CODE_PREREQUISITES);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For PrerequisitesCheckForNewCartModel too: this fills the presenter field it inherits.
        activityComponent().inject(this);
        // The layout comes from the checkoutLayout hook, so a subclass can swap it.
        // ButterKnife.bind must follow it, since binding looks the views up in that layout.
        setContentView(checkoutLayout());
        ButterKnife.bind(this);
        // Attached before any presenter call below, because those calls report back through the
        // view.
        presenter.attachView(this);
        if (getIntent() != null) {
            // Must run before the totals and setups below, which read products and cartUserData.
            readExtras(getIntent());
        }
        // The stored code is compared with "Bangladesh", ignoring case; anything else, null
        // included, gets the rupee symbol.
        if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            currencySymbol = getString(R.string.bangledesh_currency_symbol);
        } else {
            currencySymbol = getString(R.string.rupee_symbol);
        }
        setupToolbar();
        rv_total_selected_products.setLayoutManager(new LinearLayoutManager(this));
        rv_total_selected_products.setNestedScrollingEnabled(false);
        rv_total_selected_products.setAdapter(createProductsAdapter());
        // Totals are drawn first with a zero discount; the discount reply redraws them.
        updateTotals();
        setUpAddress();
        setUpTransporters();
        setUpPaymentModes();
        // The discount is requested only when connected; otherwise the checkout keeps a zero
        // discount. Amount and count go as strings: itemsTotal 250.0 is sent as "250.0" and
        // noOfItems 3 as "3".
        if (isNetworkConnected_snackbar()) {
            presenter.getDiscountBasedOnAmount(customerId, "Y", String.valueOf(itemsTotal), String.valueOf(noOfItems), orderId);
        }
    }

    /**
     * Hook for subclasses using another layout; that layout still needs every bound view id, or
     * ButterKnife fails to bind.
     */
    protected int checkoutLayout() {
        return R.layout.activity_prerequisites_check;
    }

    /**
     * A missing product list keeps the empty list; the other extras are taken as they are, null
     * included.
     */
    protected void readExtras(Intent intent) {
        ArrayList<ModelForCartIndividualProduct> received = intent.getParcelableArrayListExtra(PRODUCTS_SELECTED);
        if (received != null) products = received;
        cartUserData = intent.getParcelableExtra(TEMP_REMOTE_CART_RESPONSE);
        orderId = intent.getStringExtra(ORDER_ID);
        customerId = intent.getStringExtra(CUSTOMER_ID);
    }

    /**
     * Hook so a subclass can show its own rows; the default adapter also gets the presenter.
     */
    protected RecyclerView.Adapter<?> createProductsAdapter() {
        return new RecyclerAdapterForProductsInCheckOutScreen(this, products, presenter);
    }

    /**
     * Told to the address screens, which return to the checkout they were started from.
     */
    protected boolean fromNewCartModel() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.detachView();
    }

    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Checkout");
        }
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    /**
     * Items count and item total come from the cart lines; the grand total is the item total less
     * the discount.
     */
    private void updateTotals() {
        // Counters are reset on each call, because this runs again after the discount arrives.
        noOfItems = 0;
        itemsTotal = 0;
        for (ModelForCartIndividualProduct product : products) {
            String qty = product.getProductQtyAdded();
            // Quantity and price are strings on each line, and a null or blank one adds nothing.
            // The price is summed as is, without multiplying by quantity. Example: lines with qty
            // "2" and price "120.00" and with qty "1" and price "80.50" give 3 items and a total
            // of 200.50.
            if (qty != null && !qty.isEmpty()) noOfItems += Double.parseDouble(qty);
            String price = product.getCalculatedPrice();
            if (price != null && !price.isEmpty()) itemsTotal += Double.parseDouble(price);
        }
        // With a discount of 20.00, the example above shows a grand total of 180.50.
        grandTotal = itemsTotal - discount;
        tv_no_of_items.setText(String.valueOf(noOfItems));
        // %.2f formats in the device's default locale, so the decimal mark follows it.
        tv_items_total.setText(currencySymbol + " " + String.format("%.2f", itemsTotal));
        tv_grand_total.setText(currencySymbol + " " + String.format("%.2f", grandTotal));
        // The discount row is shown only for a positive discount.
        if (discount > 0) {
            ll_charges_n_discounts.setVisibility(View.VISIBLE);
            TextView tvDiscount = findViewById(R.id.tv_discount);
            tvDiscount.setText("Discount: " + currencySymbol + " " + String.format("%.2f", discount));
        } else {
            ll_charges_n_discounts.setVisibility(View.GONE);
        }
        // The receipt amount is refreshed only while a payment mode is chosen, so a discount that
        // arrives after the choice still reaches the receipt.
        if (selectedPaymentType != null) {
            tv_reciept_amount.setText(currencySymbol + " " + String.format("%.2f", grandTotal));
        }
    }

    // ---------------------------------------------------------------- address

    /**
     * The address chosen last time (its contact id is kept in the preferences) is taken again;
     * otherwise the one the server marks selected, otherwise the first.
     */
    protected void setUpAddress() {
        ArrayList<CartUserPostalAddress> addresses = getAddresses();
        // The contact id stored by showSelectedAddress at the last checkout.
        String lastSelected = presenter.getSelectedAddress();
        CartUserPostalAddress choice = null;
        // A match on the stored id wins at once and ends the loop; until then, the first address
        // flagged selected is held as a fallback. Example: with addresses A (flagged) and B, a
        // stored id of B gives B, and an unknown stored id gives A.
        for (CartUserPostalAddress address : addresses) {
            if (lastSelected != null && !lastSelected.isEmpty() && lastSelected.equals(address.getContactMechId())) {
                choice = address;
                break;
            }
            if (choice == null && address.getSelected() == 1) choice = address;
        }
        // With no match and no flag, the first address is used. With an empty list, choice stays
        // null and the card asks for an address.
        if (choice == null && !addresses.isEmpty()) choice = addresses.get(0);
        showSelectedAddress(choice);
    }

    /**
     * An empty list stands in when there is no cart data or no address list, so callers can loop
     * without null checks.
     */
    private ArrayList<CartUserPostalAddress> getAddresses() {
        if (cartUserData != null && cartUserData.getPostalAddress() != null) {
            return cartUserData.getPostalAddress();
        }
        return new ArrayList<>();
    }

    /**
     * Every change of delivery address goes through here. It also stores the contact id, so the
     * next checkout picks the same address.
     */
    private void showSelectedAddress(CartUserPostalAddress address) {
        selectedAddress = address;
        // Null means no address: the card asks for one and its action reads Add, and nothing is
        // stored.
        if (address == null) {
            tv_address.setText("Please add a delivery address");
            tv_address_change.setText("Add");
            return;
        }
        tv_address_change.setText("Change");
        tv_address.setText(formatAddress(address));
        if (address.getContactMechId() != null) {
            presenter.setSelectedAddress(address.getContactMechId());
        }
    }

    /**
     * Name, house and lines, landmark and city, district, state and pincode, mobile: one line each,
     * empty parts left out.
     */
    public static String formatAddress(CartUserPostalAddress address) {
        // Example: a name N, house "12", first line "Main Road", city "Pune" and pincode "411001",
        // with all else empty, give four lines: N, "12, Main Road", "Pune", "411001".
        StringBuilder text = new StringBuilder();
        appendLine(text, address.getcustName());
        String houseNo = address.getHouseNo();
        String address1 = address.getAddress1();
        // House number and first line share one line; without a house number, the first line
        // stands alone.
        if (houseNo != null && !houseNo.isEmpty()) {
            appendLine(text, houseNo + (address1 != null && !address1.isEmpty() ? ", " + address1 : ""));
        } else {
            appendLine(text, address1);
        }
        appendLine(text, address.getAddress2());
        // joinParts drops an empty half, so a city without a landmark shows just the city.
        appendLine(text, joinParts(address.getLandMark(), address.getCity()));
        appendLine(text, joinParts(address.getDistrict(), address.getStateGeoId()));
        appendLine(text, address.getPostalCode());
        String mobile = address.getMobileNumber();
        if (mobile != null && !mobile.isEmpty()) appendLine(text, "Mobile: " + mobile);
        return text.toString();
    }

    /**
     * Joins two optional parts with a comma. If either is missing, the other is returned; if both
     * are missing, the result is "", which appendLine then skips.
     */
    private static String joinParts(String first, String second) {
        boolean hasFirst = first != null && !first.isEmpty();
        boolean hasSecond = second != null && !second.isEmpty();
        if (hasFirst && hasSecond) return first + ", " + second;
        return hasFirst ? first : (hasSecond ? second : "");
    }

    /**
     * A newline goes only between lines, never before the first, and null or empty lines add
     * nothing.
     */
    private static void appendLine(StringBuilder text, String line) {
        if (line == null || line.isEmpty()) return;
        if (text.length() > 0) text.append("\n");
        text.append(line);
    }

    /**
     * Saved addresses to pick from, and the three ways to add one.
     */
    private void showAddressesDialog() {
        // A new dialog is built on every open; the field keeps the latest one so onAddressSelected
        // can close it.
        addressesDialog = new Dialog(this);
        addressesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addressesDialog.setContentView(R.layout.prerequisites_check_addresses_dialog);
        RecyclerView rvAddresses = addressesDialog.findViewById(R.id.rv_addresses);
        rvAddresses.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports taps back through onAddressSelected, since this activity is its
        // AddressSelectionInteractions.
        rvAddresses.setAdapter(new RecyclerAdapterForUserAddresses(this, getAddresses(), "", cartUserData));
        addressesDialog.findViewById(R.id.tv_add_current_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressesDialog.dismiss();
                // The two map buttons differ only in the second argument: 0 for the
                // current-location button, 1 for the map button. The new address comes back
                // through onActivityResult.
                CartAddressFromMaps.launchAddressFromMaps(PrerequisitesCheck.this, 0, customerId, states, fromNewCartModel());
            }
        });
        addressesDialog.findViewById(R.id.tv_add_from_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressesDialog.dismiss();
                CartAddressFromMaps.launchAddressFromMaps(PrerequisitesCheck.this, 1, customerId, states, fromNewCartModel());
            }
        });
        addressesDialog.findViewById(R.id.tv_add_manually).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressesDialog.dismiss();
                // Opens the manual form empty, with no address and empty contact ids. The edit
                // path in onClick instead passes the selected address and its ids.
                CartOrderManualEntryScreen.launchOrderAddressManualEntryScreen(PrerequisitesCheck.this, customerId, null,
                        cartUserData, orderId, "", "", states, fromNewCartModel());
            }
        });
        addressesDialog.findViewById(R.id.tv_close_addresses).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressesDialog.dismiss();
            }
        });
        addressesDialog.show();
        // After show(), the dialog window is widened to the full screen width and sized to its
        // content.
        addressesDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The adapter reports a tap; an address without a first line cannot be delivered to.
     */
    @Override
    public void onAddressSelected(CartUserPostalAddress address) {
        // A tap on such an address leaves the dialog open and the choice unchanged.
        if (address.getAddress1() == null || address.getAddress1().isEmpty()) return;
        showSelectedAddress(address);
        if (addressesDialog != null && addressesDialog.isShowing()) addressesDialog.dismiss();
    }

    /**
     * An address added or edited on the map or manual screen replaces the one with the same
     * contact id, or is added, and becomes the delivery address.
     */
    private void onAddressReturned(CartUserPostalAddress address) {
        // A result without the address extra is ignored.
        if (address == null) return;
        if (cartUserData == null) {
            // Built empty when the checkout started without cart data, so the new address has a
            // list to join and goes back to the cart on finish.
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
            // An entry whose contact id equals the returned one is replaced in place. With no
            // match, or a null id on the returned address, the address is added at the end.
            if (id != null && id.equals(address.getContactMechId())) {
                addresses.set(i, address);
                replaced = true;
                break;
            }
        }
        if (!replaced) addresses.add(address);
        showSelectedAddress(address);
    }

    // ---------------------------------------------------------------- transporter

    /**
     * Shown only when the supplier enables transporters in the cart and the cart data has some.
     * The first spinner row is a prompt.
     */
    private void setUpTransporters() {
        final ArrayList<CartUserTransporters> transporters = cartUserData != null && cartUserData.getTransporters() != null
                ? cartUserData.getTransporters() : new ArrayList<CartUserTransporters>();
        // The card stays hidden when the stored flag isn't "Y" (case ignored) or there are no
        // transporters. placeOrder then skips the transporter check.
        if (!"Y".equalsIgnoreCase(presenter.getEnableTransporterInCart()) || transporters.isEmpty()) {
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
                // Row n is transporter n-1, and row 0 means none. Example: three transporters give
                // four rows, and row 2 is transporters.get(1).
                CartUserTransporters chosen = position > 0 ? transporters.get(position - 1) : null;
                // Compared by reference, so re-selecting the same transporter keeps its branch.
                // The spinner also reports row 0 when first laid out; as the choice is still null
                // then, nothing is cleared.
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
                    // Only the selected transporter's branches are passed on, as a new list, and a
                    // transporter without a branch list does nothing on tap. The chosen branch's
                    // id and name are read in onActivityResult.
                    CartBranchSubBranchesList.launchScreen(PrerequisitesCheck.this,
                            new ArrayList<CartUserTransportersBranches>(selectedTransporter.getTransporterBranches()));
                }
            }
        });
    }

    // ---------------------------------------------------------------- payment mode

    /**
     * The stored payment mode (set from the cart data) is chosen at first when the cart offers it.
     */
    private void setUpPaymentModes() {
        ArrayList<CartUserPaymentType> types = getPaymentTypes();
        // The receipt stays hidden until a mode is chosen. With no payment types the whole picker
        // is hidden, and placeOrder then needs no mode.
        fr_receipt_layout.setVisibility(View.GONE);
        if (types.isEmpty()) {
            payment_mode_button.setVisibility(View.GONE);
            return;
        }
        payment_mode_button.setVisibility(View.VISIBLE);
        tv_payment_modeselected.setText("");
        String storedMode = presenter.getPaymentMode();
        // The stored mode may match a type's name or its id, ignoring case, and the first match is
        // chosen. With no match the mode stays unset.
        for (CartUserPaymentType type : types) {
            if (storedMode != null && !storedMode.isEmpty()
                    && (storedMode.equalsIgnoreCase(type.getPaymentType()) || storedMode.equalsIgnoreCase(type.getPaymentId()))) {
                selectPaymentType(type);
                break;
            }
        }
    }

    /**
     * Empty when there is no cart data or no list, which hides the payment picker.
     */
    private ArrayList<CartUserPaymentType> getPaymentTypes() {
        if (cartUserData != null && cartUserData.getPaymentsTypesList() != null) {
            return cartUserData.getPaymentsTypesList();
        }
        return new ArrayList<>();
    }

    private void showPaymentModesDialog() {
        final ArrayList<CartUserPaymentType> types = getPaymentTypes();
        if (types.isEmpty()) return;
        // Rows list the type names in cart order, so the tapped index "which" indexes types
        // directly.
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

    /**
     * The chosen mode is shown as the receipt that goes with the order: customer, mode and the
     * amount to pay.
     */
    private void selectPaymentType(CartUserPaymentType type) {
        selectedPaymentType = type;
        // The name, not the id, is stored through the presenter. setUpPaymentModes reads it back
        // on the next checkout, and placeOrder falls back to it.
        presenter.setPaymentMode(type.getPaymentType());
        tv_payment_modeselected.setText(type.getPaymentType());
        fr_receipt_layout.setVisibility(View.VISIBLE);
        tv_name.setText(cartUserData != null && cartUserData.getPartyName() != null ? cartUserData.getPartyName() : "");
        tv_reciept_pay_mode.setText(type.getPaymentType());
        // Uses the grand total as it is now; updateTotals refreshes it if the discount changes
        // later.
        tv_reciept_amount.setText(currencySymbol + " " + String.format("%.2f", grandTotal));
    }

    /**
     * The stored mode is left as it is. Since the picker stays visible, placeOrder will ask for a
     * new choice.
     */
    private void clearPaymentType() {
        selectedPaymentType = null;
        tv_payment_modeselected.setText("");
        fr_receipt_layout.setVisibility(View.GONE);
    }

    // ---------------------------------------------------------------- clicks and results

    @OnClick({R.id.ll_address_edit, R.id.tv_placeorder, R.id.iv_cancel_receipt, R.id.cv_address, R.id.tv_payment_mode})
    public void onClick(View view) {
        // cv_address always opens the address list. ll_address_edit edits the selected address in
        // the manual form, or opens the list when there is none.
        switch (view.getId()) {
            case R.id.cv_address:
                showAddressesDialog();
                break;
            case R.id.ll_address_edit:
                if (selectedAddress == null) {
                    showAddressesDialog();
                } else {
                    // Editing passes the selected address together with its mobile and postal
                    // contact ids.
                    CartOrderManualEntryScreen.launchOrderAddressManualEntryScreen(this, customerId, selectedAddress, cartUserData,
                            orderId, selectedAddress.getMobContactMechId(), selectedAddress.getContactMechId(), states, fromNewCartModel());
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
        // An address result is recognised by CartAddressFromMaps's request and result codes and
        // read from the CartOrderManualEntryScreen.ADDRESS_OBJECT extra.
        if (requestCode == CartAddressFromMaps.REQUEST_FOR_RESULT && resultCode == CartAddressFromMaps.RESULT_OK && data != null) {
            CartUserPostalAddress address = data.getParcelableExtra(CartOrderManualEntryScreen.ADDRESS_OBJECT);
            onAddressReturned(address);
        } else if (requestCode == REQUEST_CODE_BRANCH && resultCode == Activity.RESULT_OK && data != null) {
            // A branch result sets the id sent with the order and the name shown. A missing extra
            // leaves branchId null, which placeOrder treats as no branch.
            branchId = data.getStringExtra("branchId");
            branchName = data.getStringExtra("branchName");
            subbranch_name.setText(branchName);
        }
    }

    /**
     * Checks the choices, then sends the order. The delivery address goes as the order details, the
     * chosen payment as the receipt.
     */
    private void placeOrder() {
        // A disabled button means an order is already being sent; it is re-enabled only on
        // failure.
        if (!tv_pay_button.isEnabled()) return;
        // Checks run in screen order (address, transporter with branch, payment) and stop at the
        // first gap with a message. The network is checked last, so nothing is built offline.
        if (!deliveryAddressChosen()) return;
        if (transporter_card.getVisibility() == View.VISIBLE && (selectedTransporter == null || branchId == null || branchId.isEmpty())) {
            showSnackbar("Please select the transporter and its branch");
            return;
        }
        if (payment_mode_button.getVisibility() == View.VISIBLE && selectedPaymentType == null) {
            showSnackbar("Please select a payment mode");
            return;
        }
        if (!isNetworkConnected_snackbar()) return;

        // orderAddress is a hook; when it returns null, the details carry only the customer name.
        CartUserPostalAddress address = orderAddress();
        PlaceOrderSubInputsModel.Builder detailsBuilder = new PlaceOrderSubInputsModel.Builder()
                .setCustomerName(cartUserData != null ? cartUserData.getPartyName() : "");
        if (address != null) {
            // The address's mobile number goes in as both mobile and contact number.
            detailsBuilder.setCustName(address.getcustName())
                    .setMobileNumber(address.getMobileNumber())
                    .setContactNumber(address.getMobileNumber())
                    .setHouseNo(address.getHouseNo())
                    .setAddress1(address.getAddress1())
                    .setAddress2(address.getAddress2())
                    .setLandmark(address.getLandMark())
                    .setCity(address.getCity())
                    .setDistrict(address.getDistrict())
                    .setState(address.getStateGeoId())
                    .setCountry(address.getCountry())
                    .setAddressType(address.getAddressType())
                    .setPinCode(address.getPostalCode());
        }
        PlaceOrderSubInputsModel orderDetails = detailsBuilder.create();
        // Without a chosen mode (picker hidden), the stored mode is sent and the payment id is
        // empty.
        String paymentMode = selectedPaymentType != null ? selectedPaymentType.getPaymentType() : presenter.getPaymentMode();
        String paymentId = selectedPaymentType != null ? selectedPaymentType.getPaymentId() : "";
        // Amounts go as strings of the doubles; a grand total of 180.5 is sent as "180.5".
        PlaceOrderTotalInputsModel.Builder builder = new PlaceOrderTotalInputsModel.Builder()
                .setAmount(String.valueOf(grandTotal))
                .setOrderId(orderId)
                .setOrderDiscount(String.valueOf(discount))
                .setPaymentMode(paymentMode)
                .setProductDetails(products)
                .setOrderDetails(orderDetails);
        // A receipt is attached only when a mode was chosen. It carries the payment id as its mode
        // and the grand total as a number.
        if (selectedPaymentType != null) {
            builder.setReceiptDetails(new ReceiptModel.Builder()
                    .setCustomerID(customerId)
                    .setAmount(grandTotal)
                    .setPaymentDate(CommonUtils.getCurrentDate())
                    .setPaymentMode(paymentId)
                    .create());
        }
        String contactMechId = address != null ? address.getContactMechId() : "";
        // Disabled just before the call, so a second tap returns early at the top.
        tv_pay_button.setEnabled(false);
        // The order date is today's date from CommonUtils. Transporter id, branch id and contact
        // id go as empty strings when nothing is chosen.
        presenter.placeOrderPermanentlyInRemote(CommonUtils.getCurrentDate(), builder.create(), true, customerId, orderId,
                orderDetails, paymentMode,
                selectedTransporter != null ? selectedTransporter.getTransPorterId() : "", branchId,
                contactMechId, paymentId);
    }

    /**
     * Hook for the order-level address check; the default needs a selected address and shows a
     * message when there is none.
     */
    protected boolean deliveryAddressChosen() {
        if (selectedAddress == null) {
            showSnackbar("Please select a delivery address");
            return false;
        }
        return true;
    }

    /**
     * The address sent with the order, or null when there is none at order level.
     */
    protected CartUserPostalAddress orderAddress() {
        return selectedAddress;
    }

    /**
     * Back returns "not placed" with the cart data, so addresses added here are kept.
     */
    @Override
    public void onBackPressed() {
        finishWithStatus(ORDER_NOT_PLACED);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like Back, returning "not placed".
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both exits here, Back and a placed order, end in this method. The result code is always
     * RESULT_CODE_PREREQUISITES, and the cart data goes back with the status.
     */
    private void finishWithStatus(String status) {
        Intent data = new Intent();
        data.putExtra(ORDER_STATUS, status);
        data.putExtra(TEMP_REMOTE_CART_RESPONSE, cartUserData);
        setResult(RESULT_CODE_PREREQUISITES, data);
        finish();
    }

    // ---------------------------------------------------------------- presenter callbacks

    @Override
    public void onPlacingOfOrder(PlaceOrderTotalInputsModel model) {
        stopProgressbar();
        // The id from the server's reply is shown when present; otherwise the id this checkout
        // started with is shown.
        String placedOrderId = model.getPlacedOrderDetails() != null && model.getPlacedOrderDetails().getOrderId() != null
                ? model.getPlacedOrderDetails().getOrderId() : orderId;
        // The checkout ends with "placed" once the user closes the dialog.
        showOrderStatusDialog(this, true, "Your order has been placed successfully order id - " + placedOrderId,
                "Please try again", new Runnable() {
                    @Override
                    public void run() {
                        finishWithStatus(ORDER_PLACED);
                    }
                });
    }

    @Override
    public void onFailOfPlacingOrder(String message) {
        stopProgressbar();
        // Undoes the guard set in placeOrder, so the order can be sent again.
        tv_pay_button.setEnabled(true);
        // The screen stays for another try.
        showOrderStatusDialog(this, false, message != null ? message : "Failed to place your order.",
                "Please try again", null);
    }

    /**
     * The discount is taken from the reply; the grand total follows it.
     */
    @Override
    public void onGettingDiscountAmount(CartsDiscountsResponse response) {
        stopProgressbar();
        // convertValueToDouble turns the reply's discount into a number; updateTotals then redraws
        // every total and the receipt amount.
        discount = CommonUtils.convertValueToDouble(response.getOrderDiscount());
        updateTotals();
    }

    @Override
    public void onGettingDiscountAmountFailed(String message) {
        // The discount stays as it was (zero at first) and the totals are not redrawn.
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
        // Only the progress indicator is stopped; nothing else changes.
        stopProgressbar();
    }
}
