package in.dorravel.suprabhat.ui.CartModelUx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CartUserData;
import in.dorravel.suprabhat.data.model.CartUserPostalAddress;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProduct;
import in.dorravel.suprabhat.data.model.QuantityForEachItem;
import in.dorravel.suprabhat.data.model.StatesList;
import in.dorravel.suprabhat.data.model.VillagePinCodeList;
import in.dorravel.suprabhat.ui.QuickCart.PrerequisitesCheck;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;

/**
 * Checkout of the new cart model, as PrerequisitesCheck: address, transporter and branch, payment
 * mode, items and discount, place order. When the supplier takes addresses product-wise, a tap on
 * a product splits its quantity over delivery addresses with a pincode and village each (from the
 * cart's village pincode list), and the order-level address is not asked. It returns to
 * CartViewActivityForNewCartModel with result code 2000 and "order_status".
 */
public class PrerequisitesCheckForNewCartModel extends PrerequisitesCheck implements
        RecyclerAdapterForProductsInCheckOutScreen.onItemSelected,
        RecyclerAdapterForPinCodeVillage.EditTextValueChangeCallBack {

    public static final String PLANT_NAME = "plant_name";

    /**
     * Handed over by the launcher; the pincodes and villages are paired by index.
     */
    static ArrayList<String> postalCodes = new ArrayList<>();
    static ArrayList<String> cities = new ArrayList<>();

    @BindView(R.id.rl_itemQty_charges)
    RelativeLayout rl_itemQty_charges;
    @BindView(R.id.delivery_and_transporter)
    LinearLayout delivery_and_transporter;

    String plantName = "";
    boolean addressProductWise = false;

    RecyclerAdapterForProductsInCheckOutScreen productsAdapter;
    ArrayList<QuantityForEachItem> splitItems = new ArrayList<>();

    /**
     * Starts the checkout for a result under REQUEST_CODE_PREREQUISITES (1000). The cart,
     * supplierFlag, balanceAmount, the village pincode list (its pincodes and villages come as
     * postalCodesList and citiesList) and sourceScreen are taken from the caller but not used by
     * this screen.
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
        intent.putExtra(CUSTOMER_ID, customerId);
        intent.putExtra(PLANT_NAME, plantName);
        states = statesList != null ? statesList : new ArrayList<StatesList>();
        postalCodes = postalCodesList != null ? postalCodesList : new ArrayList<String>();
        cities = citiesList != null ? citiesList : new ArrayList<String>();
        context.startActivityForResult(intent, REQUEST_CODE_PREREQUISITES);
    }

    @Override
    protected int checkoutLayout() {
        return R.layout.activity_prerequisites_check_for_new_cart_model;
    }

    @Override
    protected void readExtras(Intent intent) {
        super.readExtras(intent);
        plantName = intent.getStringExtra(PLANT_NAME);
    }

    @Override
    protected RecyclerView.Adapter<?> createProductsAdapter() {
        productsAdapter = new RecyclerAdapterForProductsInCheckOutScreen(this, products, presenter);
        productsAdapter.itemSelectedListener = this;
        return productsAdapter;
    }

    @Override
    protected boolean fromNewCartModel() {
        return true;
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        if (getSupportActionBar() != null && plantName != null && !plantName.isEmpty()) {
            getSupportActionBar().setSubtitle(plantName);
        }
    }

    /**
     * With product-wise addresses (the supplier's setting) the order-level address card is hidden.
     */
    @Override
    protected void setUpAddress() {
        addressProductWise = "Y".equalsIgnoreCase(presenter.getAddAddressProductWise());
        if (addressProductWise) {
            cv_address.setVisibility(View.GONE);
            return;
        }
        cv_address.setVisibility(View.VISIBLE);
        super.setUpAddress();
    }

    @Override
    protected boolean deliveryAddressChosen() {
        if (!addressProductWise) return super.deliveryAddressChosen();
        for (ModelForCartIndividualProduct product : products) {
            if (product.getIndividualQty() == null || product.getIndividualQty().isEmpty()) {
                showSnackbar("Please add the delivery addresses of " + product.getProductName());
                return false;
            }
        }
        return true;
    }

    @Override
    protected CartUserPostalAddress orderAddress() {
        return addressProductWise ? null : super.orderAddress();
    }

    // ---------------------------------------------------------------- product-wise delivery

    /**
     * A product row was tapped: with product-wise addresses its quantity is split over delivery
     * addresses.
     */
    @Override
    public void onItemClick(ModelForCartIndividualProduct product) {
        if (!addressProductWise) return;
        showDeliverySplitDialog(product);
    }

    /**
     * Nothing to do: the split adapter edits the rows of splitItems, the list it was given, in
     * place.
     */
    @Override
    public void OnEditTextChanged(ArrayList<QuantityForEachItem> newItems, boolean confirmItem) {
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
            // Copies of the saved rows, so that edits left with cancel do not reach the product.
            for (QuantityForEachItem saved : product.getIndividualQty()) {
                QuantityForEachItem item = new QuantityForEachItem();
                item.setQty(saved.getQty());
                item.setAddress(saved.getAddress());
                item.setMobileNumber(saved.getMobileNumber());
                item.setPincode(saved.getPincode());
                item.setCity(saved.getCity());
                splitItems.add(item);
            }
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
                splitAdapter.notifyDataSetChanged();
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
}
