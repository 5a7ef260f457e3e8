/*
 * Loads the milk cards on sale by asking the presenter for today's milk-card listing, then builds
 * a product adapter over the returned rows with the sale period. The adapter reports each quantity
 * change through onProductAddedOrDeducted, and updateCartBar recounts every product to rebuild the
 * selection and the cart bar's count and total. The search box filters the adapter, and the cart's
 * result decides whether the rows are redrawn or the catalogue closes too.
 */
package in.dorravel.suprabhat.ui.milkcards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.MilkCardsIndividualDataModel;
import in.dorravel.suprabhat.data.model.MilkCardssalePeriodMapDataModel;
import in.dorravel.suprabhat.data.model.PayToCorpResp;
import in.dorravel.suprabhat.data.model.TotalPlacedMilkCardOrdersResponse;
import in.dorravel.suprabhat.data.model.UpiTransResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Milk-card catalogue: the card types on sale for the current sale period, with a quantity for
 * each. "View cart" hands the chosen cards to MilkCartViewActivity through the application object
 * (quantities do not travel in a parcel) and opens it for a result.
 */
public class MilkCardProductsCatalog extends BaseActivity implements MilkCardOrdersMVPView,
        RecyclerAdapterForMilkCartProducts.RecyclerViewInteractions {

    /**
     * Intent extra key written by launchScreen and read in onCreate.
     */
    public static final String CUSTOMER_ID = "customer_id";

    @Inject
    MilkCardOrdersViewPresenter mPresenter;

    /**
     * Looked up with findViewById in onCreate, not bound by annotation.
     */
    RecyclerView rv_milkcard_products;
    EditText et_search;
    LinearLayout ll_view_cart;
    TextView tv_cart_items;
    TextView tv_cart_total;
    TextView tv_no_products;

    private SuprabhatApplication mApp;
    RecyclerAdapterForMilkCartProducts productsAdapter;
    /**
     * Replaced by each successful load; updateCartBar reads the quantities from these objects.
     */
    ArrayList<MilkCardsIndividualDataModel> products = new ArrayList<>();
    /**
     * Rebuilt as a new list by every updateCartBar and handed both to the application object and
     * to the cart.
     */
    ArrayList<MilkCardsIndividualDataModel> selectedProducts = new ArrayList<>();
    String customerId = "";

    /**
     * Started for a result, so the caller hears when this screen closes.
     */
    public static void launchScreen(Activity activity, String customerId, int requestCode) {
        Intent intent = new Intent(activity, MilkCardProductsCatalog.class);
        intent.putExtra(CUSTOMER_ID, customerId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_milk_card_products_catalog);
        rv_milkcard_products = findViewById(R.id.rv_milkcard_products);
        et_search = findViewById(R.id.et_search);
        ll_view_cart = findViewById(R.id.ll_view_cart);
        tv_cart_items = findViewById(R.id.tv_cart_items);
        tv_cart_total = findViewById(R.id.tv_cart_total);
        tv_no_products = findViewById(R.id.tv_no_products);
        mApp = (SuprabhatApplication) getApplicationContext();
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, so customerId can become null.
            customerId = getIntent().getStringExtra(CUSTOMER_ID);
        }
        setupToolbar();
        // Attached before loadCatalog, so the answer has a view to reach.
        mPresenter.attachView(this);
        rv_milkcard_products.setLayoutManager(new LinearLayoutManager(this));
        // Hidden until some card has a quantity above zero.
        ll_view_cart.setVisibility(View.GONE);
        ll_view_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCart();
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter exists only after a successful load, so typing before that filters
                // nothing.
                if (productsAdapter != null) {
                    productsAdapter.getFilter().filter(s);
                }
            }
        });
        loadCatalog();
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
        }
    }

    /**
     * The card types on sale come with the milk-card listing of the current month.
     */
    private void loadCatalog() {
        if (isNetworkConnected_snackbar()) {
            // Today's date in the same dd-MMM-yyyy, Locale.US form the orders listing sends, so
            // the listing for the current day's period is asked for.
            mPresenter.loadPlacedMilkCardOrders(customerId, new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date()));
        }
    }

    private void openCart() {
        // With nothing chosen, tapping the cart bar does nothing.
        if (selectedProducts.isEmpty()) return;
        mApp.setFinallistOfSelectedProducts(selectedProducts);
        MilkCartViewActivity.launchCartView(this, selectedProducts, 1, null, customerId, "");
    }

    /**
     * A card is in the cart while its quantity is above zero ("0", "-1" and empty mean not).
     */
    private void updateCartBar() {
        // A new list each time, so a list already handed to the cart or the application object is
        // not changed by later recounts.
        selectedProducts = new ArrayList<>();
        int count = 0;
        double total = 0;
        for (MilkCardsIndividualDataModel product : products) {
            String quantity = product.getQuantity();
            if (quantity == null || quantity.isEmpty()) continue;
            // Quantities are parsed as numbers, so a non-numeric quantity throws
            // NumberFormatException.
            double qty = Double.parseDouble(quantity);
            if (qty <= 0) continue;
            selectedProducts.add(product);
            // The compound assignment narrows the double sum to int. For example, count 2 plus
            // quantity 1.5 gives 3.5, stored as 3.
            count += qty;
            String price = product.getCalculatedPrice();
            // Calculated prices are added as they are, without multiplying by quantity. For
            // example, "120.00" and "45.50" make 165.50, which is shown as the rupee symbol then
            // "165.50".
            if (price != null && !price.isEmpty()) total += Double.parseDouble(price);
        }
        if (selectedProducts.isEmpty()) {
            ll_view_cart.setVisibility(View.GONE);
        } else {
            ll_view_cart.setVisibility(View.VISIBLE);
            tv_cart_items.setText(String.valueOf(count));
            // String.format uses the device's default locale, so the decimal separator follows it.
            tv_cart_total.setText(getString(R.string.rupee_symbol) + " " + String.format("%.2f", total));
        }
    }

    @Override
    public void onProductAddedOrDeducted(ArrayList<MilkCardsIndividualDataModel> items, boolean isUpdated) {
        // The arguments are ignored; the whole product list is recounted on every change.
        updateCartBar();
    }

    /**
     * Back from the cart (result 1000) the quantities edited there are shown here too. A cart
     * that closed after placing the order returns no result; the catalogue then closes as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MilkCartViewActivity.REQUEST_CODE_IN_CONSUMPTION) {
            if (resultCode == MilkCartViewActivity.RESULT_OK) {
                // The rows are redrawn because the cart may have changed the quantities on the
                // same product objects.
                if (productsAdapter != null) productsAdapter.notifyDataSetChanged();
                updateCartBar();
            } else {
                // The listing that launched this screen reloads its month on any result for its
                // request code.
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    @Override
    public void onSuccessOfMilkCardsOrderedList(TotalPlacedMilkCardOrdersResponse response) {
        stopProgressbar();
        MilkCardssalePeriodMapDataModel salePeriod = response.getSalesPeriodMapList();
        mApp.setSalesPeriodMapList(salePeriod);
        // Reads getOrderDetailsList, the cards on sale, not the placed-orders list the listing
        // screen shows.
        products = response.getOrderDetailsList() != null ? response.getOrderDetailsList() : new ArrayList<MilkCardsIndividualDataModel>();
        // Without a sale period or any cards, only the empty message shows, and no new adapter is
        // made.
        if (salePeriod == null || products.isEmpty()) {
            tv_no_products.setVisibility(View.VISIBLE);
            rv_milkcard_products.setVisibility(View.GONE);
            return;
        }
        tv_no_products.setVisibility(View.GONE);
        rv_milkcard_products.setVisibility(View.VISIBLE);
        // A new adapter is made on each successful load, receiving the presenter and the sale
        // period.
        productsAdapter = new RecyclerAdapterForMilkCartProducts(this, products, mPresenter, salePeriod);
        rv_milkcard_products.setAdapter(productsAdapter);
        // Counts the quantities the loaded cards already carry, so the cart bar reflects them
        // straight away.
        updateCartBar();
    }

    @Override
    public void onFailOfMilkCardsOrderedList(String message) {
        stopProgressbar();
        showSnackbar(message);
    }

    /**
     * The call without a resource id shows no progress here.
     */
    @Override
    public void onAPICallStarted() {

    }

    @Override
    public void onAPICallStarted(int resId) {
        showProgressbar(getString(resId));
    }

    /**
     * On this screen these callbacks only end the progress bar.
     */
    @Override
    public void onSuccessOfPlacingOfOrder(TotalPlacedMilkCardOrdersResponse totalResponse) {
        stopProgressbar();
    }

    @Override
    public void onClearingOrderInCart(TotalPlacedMilkCardOrdersResponse totalResponse) {
        stopProgressbar();
    }

    @Override
    public void onGetPayToCorpUrlSuccessful(PayToCorpResp body) {
        stopProgressbar();
    }

    @Override
    public void onGetPayToCorpUrlFailed(int code, String message) {
        stopProgressbar();
    }

    @Override
    public void onError(String message) {
        stopProgressbar();
        showSnackbar(message);
    }

    @Override
    public void onUpdateGatewayResponseToBackendSuccessful(UpiTransResponse body) {
        stopProgressbar();
    }

    @Override
    public void onUpdateGatewayResponseToBackendFailure(int code, String message) {
        stopProgressbar();
    }
}
