/*
 * Shows a customer's product catalog, lets the user set quantities, keeps a running cart total and
 * hands the selection to the cart screen. The presenter loads the catalog and stores cart changes,
 * then reports back through the CartProductsCatalogMvpView callbacks implemented here.
 * selectedProducts, allProducts and catalogProducts are shared by those callbacks, by the category
 * filter and by updateAdapterAndRespectiveVariables, which recomputes the total card after each
 * change. Each quantity change posts a store of the cart, and opening the cart waits for that
 * store to end; the cart screen's result then decides whether the catalog is merged, zeroed or
 * reloaded.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CartUserData;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProduct;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProductTaxes;
import in.dorravel.suprabhat.data.model.ModelForCartProducts;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class CartProductsCatalog extends BaseActivity
        implements RecyclerAdapterForCartProducts.RecyclerViewInteractions,
        CartProductsCatalogMvpView, PopupMenu.OnMenuItemClickListener {
    /**
     * This is the title of the first popup entry, and filterListBasedOnCategoryType treats a
     * clause equal to "All", ignoring case, as no filter.
     */
    private static final String SHIFT_TYPE_BOTH = "All";
    @BindView(R.id.img_search)
    ImageView places_ic_search;
    @BindView(R.id.ll_view_cart)
    LinearLayout ll_view_cart;
    @BindView(R.id.cv_viewcart)
    CardView cv_viewCart;
    @BindView(R.id.rv_cart_products)
    RecyclerView rvCartProducts;
    @BindView(R.id.tv_grand_amount)
    TextView tv_grand_amount;
    @BindView(R.id.tv_no_of_items_selected)
    TextView tv_no_of_items_selected;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_processing_text)
    TextView tv_processing_text;
    @BindView(R.id.pb_temp_cart)
    ProgressBar pb_temp_cart;
    @BindView(R.id.fr_view_cart)
    FrameLayout fr_view_cart;
    @Inject
    CartProductsCatalogPresenter presenter;
    private static final String TAG = "CartProductsCatalog";
    private static final String CUSTOMER_ID = "customer_id";
    private static final String BALANCE_AMOUNT = "balance_amount";
    /**
     * The category filter replaces this adapter, and the search watcher reads the field on each
     * change, so it always filters the current adapter.
     */
    RecyclerAdapterForCartProducts productsAdapter;
    /**
     * Holds products with a positive quantity, unique by product id compared ignoring case; their
     * calculated prices make up the grand total, and their count is shown as the item number.
     */
    ArrayList<ModelForCartIndividualProduct> selectedProducts = new ArrayList<>();
    /**
     * After a catalog load this is the same list instance as catalogProducts, so in-place
     * replacements made in updateAdapterAndRespectiveVariables show in both lists.
     */
    ArrayList<ModelForCartIndividualProduct> allProducts = new ArrayList<>();
    CartUserData cartUserData = null;
    /**
     * Set to 1 while a quantity change has not yet been handed to the presenter for storing, and
     * openCart stores first when it is 1.
     */
    int cartChanged = 0;
    /**
     * Set to 1 after the presenter reports that the store failed and the cart was kept on the
     * device, and to 0 after a successful store; the value is passed to the cart screen.
     */
    int storedLocally = 0;
    private SuprabhatApplication mApp;
    String customerId = "";
    String balanceAmount = "";
    String currentDate;
    /**
     * Created from onCreate, so it posts to the main thread, where storeCartRunnable runs.
     */
    Handler handler;
    Runnable storeCartRunnable;
    ArrayList<ModelForCartIndividualProduct> catalogProducts = new ArrayList<>();
    /**
     * Resets the cart state before a reload. catalogProducts is not reset here;
     * onLoadingOfCartProducts replaces it only when a non-empty list arrives.
     */
    private void clearTheData() {
        selectedProducts = new ArrayList<>();
        allProducts = new ArrayList<>();
        cartUserData = null;
        cartChanged = 0;
        storedLocally = 0;
    }
    /**
     * For "All" the adapter is rebuilt on the whole catalog. Otherwise it is rebuilt on the
     * products whose category equals the clause ignoring case, so clause "milk" keeps products of
     * category "Milk". With an empty catalog and any other clause, the current adapter stays.
     */
    private void filterListBasedOnCategoryType(String filterClause) {
        if (filterClause.equalsIgnoreCase("All")) {
            productsAdapter = new RecyclerAdapterForCartProducts(this, catalogProducts, presenter);
            rvCartProducts.setAdapter(productsAdapter);
            productsAdapter.notifyDataSetChanged();
        } else {
            ArrayList<ModelForCartIndividualProduct> filteredList = new ArrayList<>();
            for (int i = 0; i < catalogProducts.size(); i++) {
                if (filterClause.equalsIgnoreCase(catalogProducts.get(i).getProductCategory()))
                    filteredList.add(catalogProducts.get(i));
                productsAdapter = new RecyclerAdapterForCartProducts(this, filteredList, presenter);
                rvCartProducts.setAdapter(productsAdapter);
                productsAdapter.notifyDataSetChanged();
            }
        }
    }
    private void initializeUi() {
        setupToolbar();

        currentDate = CommonUtils.getCurrentDate();

        // The view must be attached before loadCatalogProducts below so that the presenter's
        // callbacks reach this activity.
        presenter.attachView(this);

        handler = new Handler();

        // Runs on the main thread after the current message. It stores the cart without opening it
        // and then marks the change as handed over.
        storeCartRunnable = new Runnable() {
            @Override
            public void run() {
                storeProductsInLocalAndSendItToRemoteStorage(false);
                cartChanged = 0;
            }
        };

        // Starts with an empty list so the RecyclerView has an adapter before the catalog arrives.
        ArrayList<ModelForCartIndividualProduct> initList = new ArrayList<>();
        rvCartProducts.setLayoutManager(new LinearLayoutManager(this));
        productsAdapter = new RecyclerAdapterForCartProducts(this, initList, presenter);
        rvCartProducts.setAdapter(productsAdapter);
        productsAdapter.notifyDataSetChanged();

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Reads the productsAdapter field on each change, so after a category filter the
                // search applies to the new adapter's list.
                productsAdapter.getFilter().filter(s);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        loadCatalogProducts();

        // Animates the frame's size changes, such as the swap between the view-cart bar and the
        // processing text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            fr_view_cart.getLayoutTransition()
                    .enableTransitionType(LayoutTransition.CHANGING);
        }
    }
    /**
     * The customer id and balance are sent as extras, and onCreate reads them back under the same
     * keys; an absent extra gives null.
     */
    public static void launchCartProductsCatalog(Context context, String receivedCustomerId, String receivedCustomerBalance) {
        Intent i = new Intent(context, CartProductsCatalog.class);
        i.putExtra(CUSTOMER_ID, receivedCustomerId);
        i.putExtra(BALANCE_AMOUNT, receivedCustomerBalance);
        context.startActivity(i);
    }
    private void loadCatalogProducts() {
        presenter.getCartProductsCatalog(customerId);
    }
    /**
     * With no pending change the cart screen opens at once with the current selection. Otherwise
     * the queued store is replaced by one with openCart true, and its callback resets cartChanged
     * and calls back in here, so the second pass opens the cart.
     */
    private void openCart() {
        if(cartChanged==0) {
            CartViewActivity.launchCartView(this, selectedProducts, storedLocally, cartUserData, customerId, balanceAmount);
        } else {
            // Store the pending cart changes first; the cart opens once storing finishes
            handler.removeCallbacks(storeCartRunnable);
            storeProductsInLocalAndSendItToRemoteStorage(true);
        }
    }
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The title depends on the presenter's flag being "Y", ignoring case; null or any
            // other value gives the other title.
            if(presenter.getEnableITCDashboardDetails()!=null && presenter.getEnableITCDashboardDetails().equalsIgnoreCase("Y"))
                getSupportActionBar().setTitle(R.string.title_catelogue);
            else
                getSupportActionBar().setTitle(R.string.title_catelog);
            toolbar.setContentInsetsAbsolute(10,10);
        }
    }
    /**
     * Hides the view-cart bar and shows the processing text until onSendingOfProductsToCart or
     * onFailOfSendingProductsToCart restores it.
     */
    private void storeProductsInLocalAndSendItToRemoteStorage(boolean openCart) {
        presenter.storeCartProductsTemporarilyInRemote(currentDate, selectedProducts, customerId, openCart);
        ll_view_cart.setVisibility(View.GONE);
        tv_processing_text.setVisibility(View.VISIBLE);
        pb_temp_cart.setVisibility(View.VISIBLE);
    }
    @Override
    public void onAPICallStarted() {
        showProgressbar();
    }
    @Override
    public void onClearingOfProductsInCart() {
    }
    @Override
    public void onEditCartFailure(String message) {
    }
    @Override
    public void onEditCartSuccess(String message) {
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result from the cart screen is handled here. "cart_not_cleared" with products
        // merges them into the catalog, "cart_cleared" zeroes every positive quantity and price,
        // and "cart_altered" drops all state and reloads the catalog.
        if(requestCode == CartViewActivity.REQUEST_CODE_IN_CONSUMPTION) {
            if (resultCode == CartViewActivity.RESULT_OK) {
                final String cartStatus = data.getStringExtra("cart_status");
                selectedProducts = data.getParcelableArrayListExtra("products_selected");
                cartUserData = data.getParcelableExtra("remote_cart_response");
                if(selectedProducts.size()>0 && cartStatus.equalsIgnoreCase("cart_not_cleared")) {
                    // Merges by product id into allProducts. Totals use useTaxes true, so the
                    // returned calculated prices are summed without adding tax values.
                    updateAdapterAndRespectiveVariables(selectedProducts, true, true);
                } else if(cartStatus.equalsIgnoreCase("cart_cleared")) {
                    for(int i = 0; i < allProducts.size(); i++) {
                        final ModelForCartIndividualProduct currentProduct = allProducts.get(i);
                        final String productQtyAdded = currentProduct.getProductQtyAdded();
                        final String productPriceCalculated = currentProduct.getCalculatedPrice();
                        if(productQtyAdded!=null && productPriceCalculated!=null && !productQtyAdded.isEmpty() && !productPriceCalculated.isEmpty()) {
                            final int added_qty = Integer.parseInt(productQtyAdded);
                            final double price_calculated = Double.parseDouble(productPriceCalculated);
                            // Only positive values are reset, so quantity "3" and price "150.0"
                            // become "0" and "0.0"; null or empty values are left as they are.
                            if (added_qty > 0) currentProduct.setProductQtyAdded("0");
                            if (price_calculated > 0) currentProduct.setCalculatedPrice("0.0");
                        }
                    }
                    // Passing allProducts with updateAll true pushes the zeroed list to the
                    // adapter, and the total is then recomputed from selectedProducts as the cart
                    // screen returned it.
                    updateAdapterAndRespectiveVariables(allProducts, true, false);
                } else if(cartStatus.equalsIgnoreCase("cart_altered")) {
                    clearTheData();
                    loadCatalogProducts();
                }
            }
        }
    }
    @OnClick({R.id.ll_view_cart})
    public void onClick(final View widget) {
        switch (widget.getId()) {
            case R.id.ll_view_cart:
                openCart();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initializeUi, which uses the presenter.
        activityComponent().inject(this);
        this.setContentView(R.layout.layout_cart_product_catalog);

        // Binding has to follow setContentView because the views are looked up in that layout.
        ButterKnife.bind(this);

        Timber.tag(TAG);

        mApp = (SuprabhatApplication) getApplicationContext();

        if (getIntent() != null) {
            customerId = getIntent().getStringExtra(CUSTOMER_ID);
            balanceAmount = getIntent().getStringExtra(BALANCE_AMOUNT);
        }

        initializeUi();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_for_cart, menu);
        return true;
    }
    @Override
    public void onError(Throwable e) {
        stopProgressbar();
        Toast.makeText(mApp, e.toString(),Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onFailOfCartProducts(String message) {
        stopProgressbar();
        // The snackbar stays until its action is tapped, and that action also finishes the
        // activity.
        showSnackbar(message);
        Toast.makeText(mApp, ""+message,Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onFailOfClearingOfProductsInCart(String message) {
    }
    @Override
    public void onFailOfLoadingUpdatedCartProducts(String message) {
    }
    @Override
    public void onFailOfSendingProductsToCart(String message, boolean openCart) {
        stopProgressbar();
        // Marks the cart as kept only on the device; the cart screen receives this flag through
        // openCart.
        storedLocally = 1;
        if(openCart) {
            // Clearing cartChanged first makes openCart take its launch branch instead of storing
            // again.
            cartChanged = 0;
            openCart();
        }
        tv_processing_text.setVisibility(View.GONE);
        pb_temp_cart.setVisibility(View.GONE);
        ll_view_cart.setVisibility(View.VISIBLE);
        Toast.makeText(mApp, "Stored cart products in your mobile",Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onLoadingOfCartProducts(final ModelForCartProducts modelForCartProducts) {
        stopProgressbar();
        if(modelForCartProducts!=null) {
            final ArrayList<ModelForCartIndividualProduct> catalogProducts = modelForCartProducts.getProductsList();
            if(catalogProducts!=null) {
                // An empty or missing list leaves the adapter and all three lists unchanged.
                if(catalogProducts.size()>0) {
                    productsAdapter.updateProductsCatalog(catalogProducts);
                    // The field is assigned from the local list of the same name, and allProducts
                    // then shares that instance.
                    this.catalogProducts = catalogProducts;
                    allProducts = catalogProducts;

                    // Collect the products that already have a quantity and refresh the cart totals
                    updateAdapterAndRespectiveVariables(catalogProducts, false, false);
                }
            }
        }
    }
    @Override
    public void onLoadingOfUpdatedCartProducts(ModelForCartProducts modelForCartProducts) {
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The cast holds because every popup entry is added from a String.
        final String itemTitle = (String) item.getTitle();
        filterListBasedOnCategoryType(itemTitle);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_category_filter:
                PopupMenu popup = new PopupMenu(this, places_ic_search);
                popup.setOnMenuItemClickListener(this);
                popup.getMenu().add(SHIFT_TYPE_BOTH);

                // Builds the popup from the distinct categories after "All". The inner search
                // starts at index 1, so "All" is never compared; categories Milk, Curd, Milk give
                // the menu All, Milk, Curd.
                for(int i = 0; i < catalogProducts.size(); i++) {
                    if(popup.getMenu().size()>1) {
                        boolean isMatchNotExists = true;
                        for(int j = 1; j < popup.getMenu().size(); j++) {
                            if(popup.getMenu().getItem(j).getTitle().equals(catalogProducts.get(i).getProductCategory())) {
                                isMatchNotExists = false;
                                break;
                            }
                        }
                        if(isMatchNotExists)
                            popup.getMenu().add(catalogProducts.get(i).getProductCategory());
                    } else {
                        popup.getMenu().add(catalogProducts.get(i).getProductCategory());
                    }
                }
                popup.show();
                break;
        }
        return true;
    }
    @Override
    public void onProductAddedOrDeducted(ArrayList<ModelForCartIndividualProduct> products, boolean useTaxes) {
        // Null or empty input is ignored.
        if(products!=null&&products.size()>0) {
            updateAdapterAndRespectiveVariables(products, false, useTaxes);
            cartChanged = 1;
            // Removing before posting leaves at most one queued store, so several changes in one
            // main-thread turn are sent once.
            handler.removeCallbacks(storeCartRunnable);
            handler.post(storeCartRunnable);
        }
    }
    @Override
    public boolean providesActivityToolbar() {
        return true;
    }
    @Override
    public void onSendingOfProductsToCart(CartUserData cartUserData, boolean openCart) {
        this.cartUserData = cartUserData;
        stopProgressbar();
        // A successful store clears the device-only flag, so the cart screen is told the cart is
        // stored remotely.
        storedLocally = 0;
        if(openCart) {
            cartChanged = 0;
            openCart();
        }
        tv_processing_text.setVisibility(View.GONE);
        pb_temp_cart.setVisibility(View.GONE);
        ll_view_cart.setVisibility(View.VISIBLE);
    }
    /**
     * Returns the trimmed product name, or an empty string when the name is null or the text
     * "null".
     */
    public String prepareTextToTransfer(ModelForCartIndividualProduct customer) {
        String customerNameForRequest = "";
        if(customer.getProductName()!=null && !customer.getProductName().equals("null"))
            customerNameForRequest = customer.getProductName().trim();
        return customerNameForRequest;
    }
    @Override
    public void showSnackbar(String message) {
        Snackbar snackbar = Snackbar
                .make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);

        // The action closes the activity as well as dismissing the bar.
        snackbar.setAction("Dismiss", new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
                snackbar.dismiss();
            }
        });

        snackbar.show();
    }
    /**
     * Recomputes the selection and the total card. With updateAll, selectedProducts is left as the
     * caller set it. Without it, a positive quantity adds the product if its id is not yet
     * selected, a negative one removes it, and zero changes nothing.
     */
    public void updateAdapterAndRespectiveVariables(ArrayList<ModelForCartIndividualProduct> products, boolean updateAll, boolean useTaxes) {
        // Replace the matching entries of allProducts with the given products
        if(updateAll) {
            for(int i = 0; i < allProducts.size(); i++) {
                final String productId = allProducts.get(i).getProductId();
                for(int j = 0; j < products.size(); j++) {
                    final ModelForCartIndividualProduct currentProduct1 = products.get(j);
                    final String currentProductId = currentProduct1.getProductId();
                    if(currentProductId.equals(productId)) {
                        allProducts.set(i, currentProduct1);
                    }
                }
            }
            productsAdapter.updateProductsCatalog(allProducts);
            // catalogProducts follows allProducts so that the category menu and the filter use the
            // merged list.
            catalogProducts = allProducts;
        }

        for(int i = 0; i < products.size(); i++) {
            final ModelForCartIndividualProduct currentProduct = products.get(i);
            String productQtyAdded = currentProduct.getProductQtyAdded();
            // A missing quantity counts as zero.
            if(productQtyAdded == null || productQtyAdded.isEmpty()) productQtyAdded = "0";
            final double added_qty = Double.parseDouble(productQtyAdded);
            if(added_qty > 0) {
                if (!updateAll) {
                    boolean isContaining = false;
                    for (int j = 0; j < selectedProducts.size(); j++) {
                        // Ids are compared ignoring case, and a product whose id is null matches
                        // nothing.
                        if (currentProduct.getProductId()!=null && selectedProducts.get(j).getProductId().equalsIgnoreCase(currentProduct.getProductId())) {
                            isContaining = true;
                            break;
                        }
                    }
                    if (!isContaining) {
                        selectedProducts.add(currentProduct);
                    }
                }
            } else if(added_qty < 0){
                if (!updateAll) {
                    boolean isContaining = false;
                    for (int j = 0; j < selectedProducts.size(); j++) {
                        if (currentProduct.getProductId()!=null && selectedProducts.get(j).getProductId().equalsIgnoreCase(currentProduct.getProductId())) {
                            isContaining = true;
                            break;
                        }
                    }
                    if (isContaining) {
                        selectedProducts.remove(currentProduct);
                    }
                }
            }
        }

        if(selectedProducts.size() > 0) {
            double total_amount = 0.0D;
            for (int k = 0; k < selectedProducts.size(); k++) {
                final ModelForCartIndividualProduct currentProduct = selectedProducts.get(k);
                String priceCalculated = currentProduct.getCalculatedPrice();
                // A missing calculated price counts as zero.
                if(priceCalculated == null || priceCalculated.isEmpty()) priceCalculated = "0";
                Double total_price = Double.parseDouble(priceCalculated);
                double added_qty = Double.parseDouble(currentProduct.getProductQtyAdded());

                final ModelForCartIndividualProductTaxes taxes = currentProduct.getTaxes();
                // When useTaxes is false, each positive per-unit tax value times the quantity is
                // added to the calculated price: price 100.0, quantity 2, sgst 2.5 and cgst 2.5
                // give 100 + 5 + 5 = 110.0. When it is true, the calculated price is used as it
                // is.
                if (!useTaxes && taxes != null) {
                    final String sgst_value = taxes.getSgstValue();
                    final String cgst_value = taxes.getCgstValue();
                    final String igst_value = taxes.getIgstValue();

                    if (sgst_value != null && !sgst_value.isEmpty()) {
                        final double sgst_value_in_double = Double.parseDouble(sgst_value);
                        if (sgst_value_in_double > 0)
                            total_price = total_price + (sgst_value_in_double * added_qty);
                    }

                    if (cgst_value != null && !cgst_value.isEmpty()) {
                        final double cgst_value_in_double = Double.parseDouble(cgst_value);
                        if (cgst_value_in_double > 0)
                            total_price = total_price + (cgst_value_in_double * added_qty);
                    }

                    if (igst_value != null && !igst_value.isEmpty()) {
                        final double igst_value_in_double = Double.parseDouble(igst_value);
                        if (igst_value_in_double > 0)
                            total_price = total_price + (igst_value_in_double * added_qty);
                    }
                }
                total_amount = total_amount + total_price;
            }

            if(!cv_viewCart.isShown()) cv_viewCart.setVisibility(View.VISIBLE);

            // A currency code of "Bangladesh", ignoring case, selects that symbol, and any other
            // value or null uses the rupee symbol. The amount has two decimals, so 110.0 shows as
            // "110.00".
            if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh"))
                tv_grand_amount.setText(getString(R.string.bangledesh_currency_symbol) + " " + String.format("%.2f", total_amount));
            else
                tv_grand_amount.setText(getString(R.string.rupee_symbol) + " " + String.format("%.2f", total_amount));
            // The count is the number of distinct selected products, not the sum of their
            // quantities.
            tv_no_of_items_selected.setText(String.valueOf(selectedProducts.size()));
        } else {
            // An empty selection hides the cart card.
            cv_viewCart.setVisibility(View.GONE);
        }
    }
    @Override
    public void onAPICallStarted(String message) {
        showProgressbar(message);
    }
}
