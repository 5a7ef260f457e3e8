/*
 * Shows the products chosen for the cart with an item count and grand total, and lets the user
 * change quantities, clear the cart or go on to checkout. A CartProductsCatalog starts it through
 * launchCartView with the products, remote cart data, customer id and balance as extras. On
 * creation it binds views, attaches itself to the presenter and asks for the remote cart; that
 * reply supplies the order id, supplier flag, states list and a fresh product list. Quantity
 * changes only set isCartChanged, so leaving by back or checkout first pushes the list through
 * presenter.editTheCart and continues in onEditCartSuccess under the tag it was given. Returns to
 * the catalog set a result carrying the cart status, product list and cart data.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CartUserData;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProduct;
import in.dorravel.suprabhat.data.model.ModelForCartProducts;
import in.dorravel.suprabhat.data.model.StatesList;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves both as the adapter's callback for quantity changes and as the presenter's view, so every
 * presenter result reaches the screen through the view methods below.
 */
public class CartViewActivity extends BaseActivity implements RecyclerAdapterForSelectedCartProducts.RecyclerViewInteractions
        , CartProductsCatalogMvpView {

    @BindView(R.id.rv_selected_items)
    RecyclerView rv_selected_items;
    @BindView(R.id.tv_no_of_items)
    TextView tv_no_of_items;
    @BindView(R.id.tv_grand_total)
    TextView tv_grand_total;
    @BindView(R.id.ll_checkout)
    LinearLayout cv_proceed;
    @BindView(R.id.tv_checkout)
    TextView tv_proceed;
    @BindView(R.id.ll_total_layout)
    LinearLayout totalLayout;
    @BindView(R.id.tv_no_products)
    TextView noProductsView;
    @Inject
    CartProductsCatalogPresenter presenter;
    /**
     * Built in initializeUi from selectedProducts; it stays null until onCreate has run.
     */
    RecyclerAdapterForSelectedCartProducts adapter = null;
    /**
     * Request code the catalog uses when it starts this screen for a result.
     */
    public static final int REQUEST_CODE_IN_CONSUMPTION = 100;
    ArrayList<ModelForCartIndividualProduct> selectedProducts = new ArrayList<>();
    public static final String TAG = "CartViewActivity";
    public static final String PRODUCTS_SELECTED = "products_selected";
    public static final String TEMP_REMOTE_CART_RESPONSE = "remote_cart_response";
    public static final String REMOTE_CART_STATUS = "remote_cart_status";
    public static final String CUSTOMER_ID = "customer_id";
    /**
     * Label the checkout view must show, compared ignoring case, before checkingBeforeTakeOff or
     * onEditCartSuccess opens the prerequisites screen.
     */
    public static final String VIEW_INTERACTION_DELIMITER = "checkout";
    /**
     * Label shown while a store or clear call is pending; while it shows, any text other than the
     * checkout label, checkout is blocked.
     */
    public static final String VIEW_INTERACTION_LIMITER = "Processing...";
    public static final String CART_STATUS = "cart_status";
    public static final String GO_TO_CHECKOUT= "go_to_checkout";
    public static final String BACK_TO_LIST = "back_to_list";
    public static final String CART_ALTERED = "cart_altered";
    public static final String CART_CLEARED = "cart_cleared";
    public static final String CART_NOT_CLEARED = "cart_not_cleared";
    /**
     * Result code set on each return through startTheListingActivity or clearView; it is a value
     * of this class, not Activity.RESULT_OK, which is -1.
     */
    public static final int RESULT_OK = 1000;
    /**
     * Set by launchCartView and handed on to PrerequisitesCheck; being static, it holds the
     * launcher of the most recent launch.
     */
    static CartProductsCatalog launchingCatalog;
    CartUserData cartUserData = null;
    /**
     * Empty until the remote cart listing answers; clearCart and editTheCart send whatever value
     * it holds at that moment.
     */
    String orderId = "";
    String isSupplier="";
    String customerId="";
    String balanceAmount="";
    String currentDate;
    public static final String BALANCE_AMOUNT="balance_amount";
    /**
     * Set true by the first quantity change and never set back here; it decides whether back and
     * checkout first save edits remotely.
     */
    private boolean isCartChanged = false;
    ArrayList<StatesList> statesList= new ArrayList<>();

    private SuprabhatApplication mApp;

    /**
     * The context is cast to CartProductsCatalog, so any other caller fails with
     * ClassCastException. The catalog starts this screen for a result and is remembered so
     * checkout can pass it on.
     */
    public static void launchCartView(Context context, ArrayList<ModelForCartIndividualProduct> selectedProducts
    ,int currentSavedCartStatus,CartUserData cartUserData,String customerId,String balanceAmount){
        Intent intent = new Intent(context,CartViewActivity.class);
        intent.putParcelableArrayListExtra(PRODUCTS_SELECTED,selectedProducts);
        intent.putExtra(TEMP_REMOTE_CART_RESPONSE,cartUserData);
        intent.putExtra(REMOTE_CART_STATUS,currentSavedCartStatus);
        intent.putExtra(CUSTOMER_ID,customerId);
        intent.putExtra(BALANCE_AMOUNT, balanceAmount);
        CartProductsCatalog activity = (CartProductsCatalog) context;
        activity.startActivityForResult(intent,REQUEST_CODE_IN_CONSUMPTION);
        launchingCatalog = activity;
    }

    /**
     * Handles the return from the prerequisites screen. "placed" clears the remote cart, whose
     * success path closes this screen with CART_CLEARED. "not placed" keeps the screen open and
     * adopts any cart data sent back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //if placed order in pre requisites screen
        if(requestCode == PrerequisitesCheck.REQUEST_CODE_PREREQUISITES&&resultCode==PrerequisitesCheck.RESULT_CODE_PREREQUISITES){
            String orderStatus = data.getStringExtra("order_status");
            //if order is placed clear the cart
            if(orderStatus.equalsIgnoreCase("placed")){
                clearCart();
            }
            //if order is not placed
            else if(orderStatus.equalsIgnoreCase("not placed")){
                //updating the cart user data if it was returned
                CartUserData cartUserData = data.getParcelableExtra("remote_cart_response");
                if(cartUserData!=null){
                    this.cartUserData = cartUserData;
                }
            }

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because initializeUi calls the presenter straight away.
        activityComponent().inject(this);
        setContentView(R.layout.cart_selected_products_layout);
        ButterKnife.bind(this);
        Timber.tag(TAG);
        mApp = (SuprabhatApplication) getApplicationContext();
        if(getIntent()!=null){
           // The product list and remote cart data come from the extras launchCartView wrote;
           // customerId is used later for the remote fetch and store calls.
           selectedProducts =getIntent().getParcelableArrayListExtra(PRODUCTS_SELECTED);
           cartUserData=getIntent().getExtras().getParcelable(TEMP_REMOTE_CART_RESPONSE);
            int currentSavedCartStatus=getIntent().getIntExtra(REMOTE_CART_STATUS,1);
           customerId=getIntent().getStringExtra(CUSTOMER_ID);
           balanceAmount=getIntent().getStringExtra(BALANCE_AMOUNT);
        }
        // Runs after ButterKnife.bind, since every step in initializeUi touches bound views.
        initializeUi();
    }

    public void getCartProductsFromRemote() {
        presenter.getCartProductsListing(customerId);
    }

    /**
     * Sends the current date, product list and customer id to the presenter, and swaps the label
     * to "Processing..." so checkout waits until onSendingOfProductsToCart puts "checkout" back.
     */
    private void storeProductsInLocalAndSendItToRemoteStorage(boolean showProgressBar) {
        presenter.storeCartProductsTemporarilyInRemote(currentDate, selectedProducts
                , customerId, true);
        tv_proceed.setText(VIEW_INTERACTION_LIMITER);
    }

    /**
     * Order matters: the view is attached before any presenter call, the adapter and totals first
     * show the list from the intent, and the remote fetch then may replace both through
     * onLoadingOfUpdatedCartProducts.
     */
    public void initializeUi(){

        setupToolbar();
        currentDate = CommonUtils.getCurrentDate();
        presenter.attachView(this);
       rv_selected_items.setLayoutManager(new LinearLayoutManager(this));
       adapter = new RecyclerAdapterForSelectedCartProducts(this,selectedProducts,presenter);
       rv_selected_items.setAdapter(adapter);
       updateCalculationsLayout(selectedProducts);
       getCartProductsFromRemote();
        // the runnable is created but never posted
        Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                storeProductsInLocalAndSendItToRemoteStorage(false);
            }
        };
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    /**
     * Asks the presenter to clear the remote cart for the current order with the flag "Y"; the
     * label blocks checkout until onClearingOfProductsInCart or onFailOfClearingOfProductsInCart
     * answers.
     */
    private void clearCart(){
        presenter.clearTheCart(orderId,"Y");
        tv_proceed.setText(VIEW_INTERACTION_LIMITER);
    }

    @Override
    public void onProductAddedOrDeducted(ArrayList<ModelForCartIndividualProduct> mProducts) {
        // Marks the cart as edited so leaving the screen saves the changes remotely before going
        // on.
        isCartChanged=true;
            //calculation on adding item to cart
            updateCalculationsLayout(mProducts);
    }
    /**
     * ButterKnife binds this to the checkout view through CartViewActivity_ViewBinding.
     */
    @OnClick(R.id.tv_checkout)
    public void onClick(View v){
        if(v.getId() == R.id.tv_checkout){
            checkingBeforeTakeOff();
        }
    }
    /**
     * With unsaved edits, checkout waits for editTheCart to succeed and resumes in
     * onEditCartSuccess under GO_TO_CHECKOUT; otherwise it opens the prerequisites screen only if
     * the label reads "checkout".
     */
    private void checkingBeforeTakeOff(){
        //if cart has been altered send the changes to the remote cart first
        if(isCartChanged){
            presenter.editTheCart(orderId,selectedProducts,GO_TO_CHECKOUT);
        }
        else{
            if(tv_proceed.getText().toString().equalsIgnoreCase(VIEW_INTERACTION_DELIMITER)){
                PrerequisitesCheck.launchPrerequisitesSetUp(this,selectedProducts,cartUserData,orderId,
                        launchingCatalog,isSupplier,customerId,balanceAmount,statesList);
            }
        }
    }

    //recalculating the number of items and the grand total
    public void updateCalculationsLayout(ArrayList<ModelForCartIndividualProduct> mProducts){

        if(mProducts!=null&&mProducts.size()>0){
            double calculatedPriceAll = 0.0;
            int noOfItems = 0;
            for(int i=0;i<mProducts.size();i++){
                ModelForCartIndividualProduct individualProduct = mProducts.get(i);
                String productQtyAdded = individualProduct.getProductQtyAdded();
                if(productQtyAdded!=null&&!productQtyAdded.isEmpty()){
                    noOfItems=(int)(noOfItems+Double.parseDouble(productQtyAdded));
                }
                String calculatedPrice = individualProduct.getCalculatedPrice();
                if(calculatedPrice!=null&&!calculatedPrice.isEmpty()){
                    double productOfferPrice = Double.parseDouble(calculatedPrice);
                   calculatedPriceAll= calculatedPriceAll+productOfferPrice;
                }
            }
            tv_no_of_items.setText(String.valueOf(noOfItems));
            // The Bangladesh symbol is used only when the presenter's currency code is
            // "Bangladesh", compared ignoring case; any other value, null included, gets the rupee
            // symbol.
            if(presenter.getCurrenySymbolCode()!=null&&presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                tv_grand_total.setText(getString(R.string.bangledesh_currency_symbol)+" "+String.format("%.2f",calculatedPriceAll));
            }
            else{
                tv_grand_total.setText(getString(R.string.rupee_symbol)+" "+String.format("%.2f",calculatedPriceAll));
            }
            makeViewChildsVisible();
            totalLayout.setVisibility(View.VISIBLE);
            noProductsView.setVisibility(View.GONE);
        }
        else if (mProducts == null||mProducts.size()==0) {
            cv_proceed.setVisibility(View.GONE);
            totalLayout.setVisibility(View.GONE);
            noProductsView.setVisibility(View.VISIBLE);
        }

    }
    //if there are products added to the cart show the checkout layout
    private void makeViewChildsVisible(){
        cv_proceed.setVisibility(View.VISIBLE);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.dashboard_item_cart_view);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_clearcart, menu);
        return true;
    }

    /**
     * Clearing the cart needs a network connection, otherwise a snackbar is shown. The home arrow
     * goes through onBackPressed and then falls into default, so both paths return true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        switch (id)
        {
            case R.id.clearcart_menu:
                if(isNetworkConnected()) {
                    showClearCartDialog();
                } else {
                    showSnackbar();
                }

                return true;
            case android.R.id.home:
                onBackPressed();
            default:

                return true;
        }

    }

    /**
     * The dialog cannot be cancelled by touching outside or pressing back, so it closes only
     * through its close or clear buttons. The full width is set after show() so the dialog window
     * keeps it.
     */
    private void showClearCartDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_dialog_clearcart);
        TextView btnYes = (TextView) dialog.findViewById(R.id.txt_clearcart);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tv_message);
        TextView txtClose = (TextView) dialog.findViewById(R.id.txt_close);
        tvMessage.setText(R.string.clear_cart_alert_text);
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCart();
                dialog.dismiss();

            }
        });
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Back never calls super: with edits it saves them and finishes in onEditCartSuccess under
     * BACK_TO_LIST; otherwise it returns CART_NOT_CLEARED at once.
     */
    @Override
    public void onBackPressed() {
        if(isCartChanged){
            presenter.editTheCart(orderId,selectedProducts,BACK_TO_LIST);
        }
        else{
            startTheListingActivity(CART_NOT_CLEARED);
        }
    }

    @Override
    public void onAPICallStarted(String message) {
        showProgressbar(message);
    }

    @Override
    public void onLoadingOfCartProducts(ModelForCartProducts products) {
         stopProgressbar();
    }

    @Override
    public void onFailOfCartProducts(String message) {
          stopProgressbar();
    }

    @Override
    public void onSendingOfProductsToCart(CartUserData cartUserData,boolean showProgressbar) {
           stopProgressbar();
           // Restores the checkout label, letting checkout go ahead again after a store call.
           tv_proceed.setText(VIEW_INTERACTION_DELIMITER);
    }

    @Override
    public void onAPICallStarted() {

    }

    /**
     * Adopts the remote order id, supplier flag, states list and cart data, and passes on a
     * non-empty payment mode to the presenter.
     */
    @Override
    public void onLoadingOfUpdatedCartProducts(ModelForCartProducts mProducts) {
        stopProgressbar();
        if(mProducts!=null){
            orderId = mProducts.getOrderId();
            isSupplier=mProducts.getIsSupplier();
            CartUserData updatedCartData= mProducts.getCartUserData();
            statesList = mProducts.getStatesList();
            String altPayment = updatedCartData.getPaymentMode();
            if(altPayment!=null&& !altPayment.isEmpty()){
                presenter.setPaymentMode(altPayment);
            }
            this.cartUserData=updatedCartData;

            ArrayList<ModelForCartIndividualProduct> updatedProductsList = mProducts.getProductsList();
            // An empty or missing remote product list leaves the local list, adapter and totals as
            // they were.
            if(updatedProductsList!=null&&updatedProductsList.size()>0){

                selectedProducts =updatedProductsList;
                adapter.updateProductsCatalog(updatedProductsList);
                updateCalculationsLayout(selectedProducts);
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onFailOfSendingProductsToCart(String message,boolean showProgressBar) {
           stopProgressbar();
    }

    @Override
    public void onFailOfLoadingUpdatedCartProducts(String message) {
            stopProgressbar();
            Toast.makeText(mApp,"Failed to update cart!!!",Toast.LENGTH_SHORT).show();
    }

    /**
     * Continues the action that called editTheCart: BACK_TO_LIST returns to the catalog as
     * CART_ALTERED, and GO_TO_CHECKOUT opens the prerequisites screen if the label allows it.
     */
    @Override
    public void onEditCartSuccess(String type) {

        stopProgressbar();
        if(type.equalsIgnoreCase(BACK_TO_LIST)){
            startTheListingActivity(CART_ALTERED);
        }

        else if(type.equalsIgnoreCase(GO_TO_CHECKOUT)){
            if(tv_proceed.getText().toString().equalsIgnoreCase(VIEW_INTERACTION_DELIMITER)){
                PrerequisitesCheck.launchPrerequisitesSetUp(this,selectedProducts,cartUserData,orderId,
                        launchingCatalog,isSupplier,customerId,balanceAmount,statesList);
            }
        }
    }

    /**
     * Finishes without setting a result, so the catalog receives RESULT_CANCELED instead of cart
     * data.
     */
    @Override
    public void onEditCartFailure(String type) {
        stopProgressbar();
           Toast.makeText(this,"Error while updating the cart, Please try again..",Toast.LENGTH_SHORT).show();
           finish();
    }

    /**
     * The list is emptied in place before clearView hands it to the adapter and the result.
     */
    @Override
    public void onClearingOfProductsInCart() {
        stopProgressbar();
        cv_proceed.setVisibility(View.GONE);
        selectedProducts.clear();
        clearView();
    }

    @Override
    public void onFailOfClearingOfProductsInCart(String message) {
         stopProgressbar();
         // Restores the checkout label, since clearCart had blocked checkout while the clear was
         // pending.
         tv_proceed.setText(VIEW_INTERACTION_DELIMITER);
         Toast.makeText(mApp,"Failed to clear cart",Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows zero totals straight away instead of recomputing, then returns CART_CLEARED with the
     * now empty list and the current cart data, and closes the screen.
     */
    private void clearView(){
        adapter.updateProductsCatalog(selectedProducts);
        tv_no_of_items.setText("0");
        if(presenter.getCurrenySymbolCode()!=null&&presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
            tv_grand_total.setText(getString(R.string.bangledesh_currency_symbol)+" 0.00" );
        }
        else{
            tv_grand_total.setText(getString(R.string.rupee_symbol)+" 0.00" );
        }
        Toast.makeText(mApp,"Cart cleared!!!",Toast.LENGTH_SHORT).show();
        Intent data = new Intent();
        data.putExtra(CART_STATUS,CART_CLEARED);
        data.putParcelableArrayListExtra(PRODUCTS_SELECTED,selectedProducts);
        data.putExtra(TEMP_REMOTE_CART_RESPONSE,cartUserData);
        setResult(RESULT_OK,data);
        finish();
    }

    /**
     * Starts nothing: it returns to the catalog by setting the result with the given status, the
     * current list and cart data, and finishing.
     */
    private void startTheListingActivity(String action) {
        Intent data = new Intent();
        data.putExtra(CART_STATUS,action);
        data.putParcelableArrayListExtra(PRODUCTS_SELECTED,selectedProducts);
        data.putExtra(TEMP_REMOTE_CART_RESPONSE,cartUserData);
        setResult(RESULT_OK,data);
        finish();
    }
}
