/*
 * Shows one placed cart order in an activity: its id, status, total, products, status timeline and
 * shipments, with supplier actions to approve, ship, edit quantities or cancel. The order arrives
 * as a parcelable intent extra, and initialiseUi builds the screen from it plus the injected
 * presenter's settings. The presenter runs the network calls and answers through the
 * CartIndividualOrdersViewMvpView callbacks. After a successful approve or ship, the new status
 * fields are stored and initialiseUi runs again. Guard flags keep the rebuild from restoring the
 * intent's older status.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CartShipmentIndividualModel;
import in.dorravel.suprabhat.data.model.PlacedOrderIndividualOrderDetailsModel;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualOrderModel;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualProductModel;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts both as the MVP view for the presenter and as the product adapter's listener, so quantity
 * edits made in the list come back here before modifyCart is sent.
 */
public class CartIndividualOrdersView extends BaseActivity implements CartIndividualOrdersViewMvpView, RecyclerAdapterForIndividualOrderProducts.RecyclerViewInteractions {

    /**
     * Used as the Timber log tag set in onCreate.
     */
    public static final String TAG = "CartIndividualOrdersView";
    /**
     * Intent extra keys; launchindividualOrderView writes them and initialiseUi reads them back,
     * so both sides must use these constants.
     */
    public static final String ORDER = "selected_order";

    @BindView(R.id.tv_orderId)
    TextView tv_orderId;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.tv_shipments_heading)
    TextView tv_shipments_heading;
    @BindView(R.id.tv_order_placed_date)
    TextView tv_order_placed_date;
    @BindView(R.id.tv_order_confirmed_date)
    TextView tv_order_confirmed_date;
    @BindView(R.id.tv_order_shipped_date)
    TextView tv_order_shipped_date;
    @BindView(R.id.tv_order_delivered_date)
    TextView tv_order_delivered_date;
    @BindView(R.id.tv_order_placed_text)
    TextView tv_order_placed_text;
    @BindView(R.id.tv_order_confirmed_text)
    TextView tv_order_confirmed_text;
    @BindView(R.id.tv_order_shipped_text)
    TextView tv_order_shipped_text;
    @BindView(R.id.tv_order_delivered_text)
    TextView tv_order_delivered_text;
    @BindView(R.id.iv_order_placed)
    ImageView iv_order_placed;
    @BindView(R.id.iv_order_confirmed)
    ImageView iv_order_confirmed;
    @BindView(R.id.iv_order_shipped)
    ImageView iv_order_shipped;
    @BindView(R.id.rv_products_list)
    RecyclerView rv_products_list;
    @BindView(R.id.shipmentsBottomSheet)
    LinearLayout shipmentsBottomSheet;

    @BindView(R.id.shipmentsHolder)
    LinearLayout shipmentsHolder;

    @BindView(R.id.tv_confirmOrder)
    TextView tv_confirmOrder;

    @BindView(R.id.tv_shipOrder)
    TextView tv_shipOrder;

    @BindView(R.id.tv_noofproducts)
    TextView tv_noofproducts;
    @BindView(R.id.rl_confirmqtymodification)
    RelativeLayout rl_confirmqtymodification;

    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.ll_status_layout)
    LinearLayout ll_status_layout;
    @BindView(R.id.ll_status_heading)
    LinearLayout ll_status_heading;

    /**
     * Menu items are captured in onCreateOptionsMenu, so they stay null until the options menu has
     * been created.
     */
    MenuItem editOrderItem,cancelOrderItem;

    @Inject
    CartIndividualOrdersViewPresenter presenter;


    /**
     * True while the shipments list is shown; populateShipments sets it when there is at least one
     * shipment, and the bottom-sheet click toggles it.
     */
    boolean shipmentsExpanded = false;
    /**
     * Null until initialiseUi reads the intent extra; initialiseUi finishes the activity if it
     * stays null.
     */
    PlacedOrdersIndividualOrderModel order = null;
    ArrayList<CartShipmentIndividualModel> shipments = new ArrayList<>();
    ArrayList<PlacedOrdersIndividualProductModel> products = null;
    RecyclerAdapterForIndividualOrderProducts productsAdapter = null;
    /**
     * Status and flag fields start as "" and are filled from the order or from an approve/ship
     * response; the menu and supplier buttons are driven by these copies, not by order directly.
     */
    String orderStatusId = "";
    String orderStatus = "";
    String orderId = "";
    String enableCancelFlag = "";
    String enableEditFlag = "";
    String currentDate = "";
    String isSupplier = "";
    String customerId = "";
    private SuprabhatApplication mApp;
    public static final String IS_SUPPLIER = "is_supplier";
    public static final String CUSTOMER_ID = "customer_id";
    String totalOrderAmount = "";

    /**
     * Set through onProductAddedOrDeducted; the confirm-modification click sends the cart update
     * only when this is true.
     */
    boolean productsModified = false;
    /**
     * Set after a successful approve or ship so the next initialiseUi keeps the status returned by
     * the server.
     */
    boolean orderApproved = false;
    boolean orderShipped = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView so the presenter field is not null.
        activityComponent().inject(this);
        setContentView(R.layout.layout_cart_individual_order_view);
        presenter.attachView(this);
        // Views are bound here, and initialiseUi below depends on these bindings being done.
        ButterKnife.bind(this);
        Timber.tag(TAG);
        mApp = (SuprabhatApplication) getApplicationContext();
        setupToolbar();
        initialiseUi();


    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    /**
     * Fills every widget from the intent's order. It runs once from onCreate and again after
     * approve or ship success, so each step must be safe to repeat.
     */
    private void initialiseUi() {

        // The date captured here is the one approveOrder sends.
        currentDate = CommonUtils.getCurrentDate();
        // The arrow stays hidden until an order is found; it becomes visible further down.
        iv_arrow.setVisibility(View.GONE);

        if(getIntent() != null){
            order = (PlacedOrdersIndividualOrderModel)getIntent().getParcelableExtra(ORDER);
            isSupplier = getIntent().getStringExtra(IS_SUPPLIER);
            customerId = getIntent().getStringExtra(CUSTOMER_ID);
        }

        if (order != null) {

            // keep the status returned by approve/ship calls instead of the one from the intent
            if (!orderApproved && !orderShipped) {
                orderStatusId = order.getOrderStatusId();
                orderStatus = order.getOrderStatus();
                enableCancelFlag = order.getEnableCancelFlag();
                enableEditFlag = order.getEnableEditFlag();
            }

            // Id, amount and shipments are always re-read from the intent order, even on a
            // rebuild, because approve/ship responses only replace the status fields.
            orderId = order.getOrderId();
            totalOrderAmount = order.getTotalOrderAmount();
            shipments = order.getShipmentDetailsList();

            tv_orderId.setText(orderId != null ? orderId : "");
            tv_status.setText(orderStatus != null ? orderStatus : "");

            if (totalOrderAmount != null && !totalOrderAmount.isEmpty()) {
                // Expects a numeric string; for example, "1234.5" is shown as the rupee_symbol
                // string followed by "1234.50".
                tv_total_amount.setText(getString(R.string.rupee_symbol) + String.format("%.2f", Double.parseDouble(totalOrderAmount)));
            }

            PlacedOrderIndividualOrderDetailsModel orderDetails = order.getOrderDetails();
            products = order.getOrderProductsList();

            if (products != null && products.size() > 0) {
                rv_products_list.setLayoutManager(new LinearLayoutManager(this));
                // The adapter is created only once, so on a rebuild the existing adapter and its
                // edited quantities are reused.
                if (productsAdapter == null) {
                    productsAdapter = new RecyclerAdapterForIndividualOrderProducts(this, products, orderStatus, presenter.getDefaultUrlForImages(),presenter.getCurrenySymbolCode());
                }
                if (productsAdapter != null) {
                    rv_products_list.setAdapter(productsAdapter);
                }

                // Shows the count of product lines, not the sum of quantities; for example, three
                // products with qty 2 each show "3".
                tv_noofproducts.setText(products.size() + "");


            }

            if (orderDetails != null) {

                String orderPlaceDate = orderDetails.getOrderPlacedDate();
                String orderConfirmedDate = orderDetails.getOrderApprovedDate();
                String orderShippedDate = orderDetails.getOrderShippedDate();
                String orderDeliveredDate = orderDetails.getOrderDeliveredDate();

                tv_order_placed_date.setText(orderPlaceDate != null ? orderPlaceDate : "");
                tv_order_confirmed_date.setText(orderConfirmedDate != null ? orderConfirmedDate : "");
                tv_order_shipped_date.setText(orderShippedDate != null ? orderShippedDate : "");
                tv_order_delivered_date.setText(orderDeliveredDate != null ? orderDeliveredDate : "");
            }


            // Supplier action buttons. While paid or accepted, approve is offered and ship is
            // visible but disabled. Once approved, ship becomes enabled. Once a shipment is
            // created, ship is replaced by its text.
            if (!isSupplier.isEmpty() && isSupplier.equalsIgnoreCase("Y")) {
                if (orderStatusId.equalsIgnoreCase("ORDER_PAID") || orderStatusId.equalsIgnoreCase("ORDER_ACCEPTED")) {
                    tv_confirmOrder.setVisibility(View.VISIBLE);
                    tv_order_confirmed_text.setVisibility(View.GONE);
                    tv_shipOrder.setVisibility(View.VISIBLE);
                    tv_order_shipped_text.setVisibility(View.GONE);
                    tv_shipOrder.setEnabled(false);

                } else if (orderStatusId.equalsIgnoreCase("ORDER_APPROVED")) {

                    // The placed step is greyed again here, so the green highlight below falls on
                    // the confirmed step instead.
                    tv_confirmOrder.setVisibility(View.GONE);
                    tv_order_confirmed_text.setVisibility(View.VISIBLE);

                    tv_shipOrder.setVisibility(View.VISIBLE);
                    tv_order_shipped_text.setVisibility(View.GONE);
                    tv_shipOrder.setEnabled(true);
                    tv_shipOrder.setTextColor(getResources().getColor(R.color.sendotp_grey));

                    iv_order_placed.setImageResource(R.drawable.ellipse);
                    tv_order_placed_text.setTextColor(getResources().getColor(R.color.sendotp_grey));

                } else if (orderStatusId.equalsIgnoreCase("SHIPMENT_CREATED")) {
                    tv_shipOrder.setVisibility(View.GONE);
                    tv_order_shipped_text.setVisibility(View.VISIBLE);
                    iv_order_confirmed.setImageResource(R.drawable.ellipse);
                    tv_order_confirmed_text.setTextColor(getResources().getColor(R.color.sendotp_grey));

                }
            }

            // Marks the current stage green. ORDER_PAID and ORDER_ACCEPTED both highlight
            // "placed", and SHIPMENT_CREATED and ORDER_COMPLETED both highlight "shipped". Any
            // other id matches no case and changes nothing.
            switch (orderStatusId) {
                case "ORDER_PAID":
                    tv_order_placed_text.setTextColor(getResources().getColor(R.color.lightGreenPoly));
                    iv_order_placed.setImageResource(R.drawable.ellipse_green);
                    break;
                case "ORDER_APPROVED":
                    tv_order_confirmed_text.setTextColor(getResources().getColor(R.color.lightGreenPoly));
                    iv_order_confirmed.setImageResource(R.drawable.ellipse_green);
                    break;
                case "ORDER_ACCEPTED":
                    tv_order_placed_text.setTextColor(getResources().getColor(R.color.lightGreenPoly));
                    iv_order_placed.setImageResource(R.drawable.ellipse_green);
                    break;
                case "SHIPMENT_CREATED":
                    tv_order_shipped_text.setTextColor(getResources().getColor(R.color.lightGreenPoly));
                    iv_order_shipped.setImageResource(R.drawable.ellipse_green);
                    break;
                case "ORDER_COMPLETED":
                    tv_order_shipped_text.setTextColor(getResources().getColor(R.color.lightGreenPoly));
                    iv_order_shipped.setImageResource(R.drawable.ellipse_green);
                    break;
            }



                // Each call clears shipmentsHolder, then inflates and adds one row per shipment.
                populateShipments(shipments);

                iv_arrow.setVisibility(View.VISIBLE);
                iv_arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The arrow's rotation doubles as the open/closed state. At 90 it turns to
                        // -90 and shows the status layout. Any other rotation, including an
                        // unrotated start, turns it to 90 and hides the layout.
                        if (iv_arrow.getRotation() == 90) {
                            iv_arrow.setRotation(-90);
                            ll_status_layout.setVisibility(View.VISIBLE);
                        } else {
                            iv_arrow.setRotation(90);
                            ll_status_layout.setVisibility(View.GONE);
                        }
                    }
                });

                ll_status_heading.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Makes the whole heading row act like the arrow, so both paths share one
                        // toggle.
                        iv_arrow.performClick();
                    }
                });
        } else {
            // Uses the application context because the activity finishes right after.
            Toast.makeText(mApp, "Empty order found!!!", Toast.LENGTH_SHORT).show();
            finish();
        }
        // Runs after the supplier branch, so when the approval layer is disabled, both action
        // buttons end up hidden and both stage texts shown, whatever the status.
        if (presenter.getDisableApprovalLayerForCart() != null && presenter.getDisableApprovalLayerForCart().equalsIgnoreCase("Y")) {
            tv_confirmOrder.setVisibility(View.GONE);
            tv_order_confirmed_text.setVisibility(View.VISIBLE);
            tv_shipOrder.setVisibility(View.GONE);
            tv_order_shipped_text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds one clickable row per shipment. An empty or null list hides the whole bottom sheet.
     */
    private void populateShipments(ArrayList<CartShipmentIndividualModel> shipments) {

        if (shipments != null && shipments.size() > 0) {

            shipmentsBottomSheet.setVisibility(View.VISIBLE);
            // The sheet starts expanded, so the first click on it collapses the holder.
            shipmentsExpanded = true;

            tv_shipments_heading.setText("View Shipment");
            shipmentsHolder.removeAllViews();
            for (int i = 0; i < shipments.size(); i++) {

                final CartShipmentIndividualModel shipment = shipments.get(i);

                String shipmentId = shipment.getShipmentId();
                String shipmentdate = shipment.getShipmentDate();
                String shipmentStatus = shipment.getShipStatus();

                // No parent is passed when inflating, so the row takes its size from
                // shipmentsHolder when it is added.
                View inflatedView = LayoutInflater.from(this).inflate(R.layout.shipments_individual_view_layout, null);
                TextView shipmentIdTV = inflatedView.findViewById(R.id.tv_shipment_id);
                TextView shipmentdateTV = inflatedView.findViewById(R.id.tv_shipment_date);
                TextView shipmentstatusTV = inflatedView.findViewById(R.id.tv_shipment_status);

                shipmentIdTV.setText(shipmentId != null ? shipmentId : "");
                shipmentdateTV.setText(shipmentdate != null ? shipmentdate : "");
                shipmentstatusTV.setText(shipmentStatus != null ? shipmentStatus : "");

                // The shipment is captured as a final local, so each row opens its own shipment
                // together with the parent order.
                inflatedView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShipmentsIndividualView.launchShipmentsIndividualView(CartIndividualOrdersView.this, shipment,presenter.getDefaultUrlForImages(), order);
                    }
                });

                shipmentsHolder.addView(inflatedView);

            }

        } else {
            shipmentsBottomSheet.setVisibility(View.GONE);
            shipmentsExpanded = false;
        }
    }

    /**
     * Adapter callback; stores the edited product list and whether it differs, to be used by the
     * confirm-modification click.
     */
    @Override
    public void onProductAddedOrDeducted(ArrayList<PlacedOrdersIndividualProductModel> products, boolean modified) {
        this.products = products;
        this.productsModified = modified;

    }

    /**
     * The message is not shown; only the progress bar starts.
     */
    @Override
    public void onAPICallStarted(String message) {
        showProgressbar();
    }

    /**
     * Cancel succeeded: the shipments are dropped, and clearView shows a toast and leaves the
     * screen.
     */
    @Override
    public void onClearingOfProductsInCart() {
        stopProgressbar();
        shipments.clear();
        clearView();
    }

    /**
     * The snackbar's "ok" action closes the screen; if ignored, the snackbar times out and the
     * user stays.
     */
    @Override
    public void onFailOfClearingOfProductsInCart(String msg) {

        stopProgressbar();
        Snackbar snack = Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG);
        snack.setAction("ok", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        snack.show();
    }

    /**
     * On approve, the response's status and flags replace the local copies. Setting orderApproved
     * before initialiseUi stops the rebuild from restoring the intent's older status.
     */
    @Override
    public void onApproveSuccess(PlacedOrdersIndividualOrderModel updatedOrder) {
        stopProgressbar();
        // Static flag read by CartOrdersListing to learn that the order changed.
        CartOrdersListing.isCartModified = true;

        // A response with no status id leaves the screen unchanged apart from stopping the
        // progress bar.
        if (updatedOrder != null && updatedOrder.getOrderStatusId() != null && !updatedOrder.getOrderStatusId().isEmpty()) {

            orderStatusId = updatedOrder.getOrderStatusId();
            orderStatus = updatedOrder.getOrderStatus();
            enableCancelFlag = updatedOrder.getEnableCancelFlag();
            enableEditFlag = updatedOrder.getEnableEditFlag();

            tv_confirmOrder.setVisibility(View.GONE);
            tv_order_confirmed_text.setVisibility(View.VISIBLE);

            orderApproved = true;
            initialiseUi();
            invalidateOptionsMenu();
        }


    }

    @Override
    public void onApproveFailure(String s) {
        stopProgressbar();
        showSnackbar(s);
    }

    /**
     * Same flow as approve: invalidateOptionsMenu runs, so the edit and cancel items follow the
     * new flags.
     */
    @Override
    public void onShippmentSuccess(PlacedOrdersIndividualOrderModel updatedOrder) {

        stopProgressbar();
        CartOrdersListing.isCartModified = true;
        if (updatedOrder != null && updatedOrder.getOrderStatusId() != null && !updatedOrder.getOrderStatusId().isEmpty()) {

            orderStatusId = updatedOrder.getOrderStatusId();
            orderStatus = updatedOrder.getOrderStatus();
            enableCancelFlag = updatedOrder.getEnableCancelFlag();
            enableEditFlag = updatedOrder.getEnableEditFlag();

            tv_shipOrder.setVisibility(View.GONE);
            tv_order_shipped_text.setVisibility(View.VISIBLE);

            orderShipped = true;
            initialiseUi();
            invalidateOptionsMenu();
        }

    }

    @Override
    public void onShippmentFailure(String s) {
        stopProgressbar();
        showSnackbar(s);
    }

    /**
     * One ButterKnife handler for four views, split by view id.
     */
    @OnClick({R.id.shipmentsBottomSheet, R.id.tv_confirmOrder, R.id.tv_shipOrder, R.id.rl_confirmqtymodification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shipmentsBottomSheet:
                // Only the holder's visibility is toggled; the sheet header stays visible.
                if (shipmentsExpanded) {
                    shipmentsHolder.setVisibility(View.GONE);
                    shipmentsExpanded = false;
                } else {
                    shipmentsHolder.setVisibility(View.VISIBLE);
                    shipmentsExpanded = true;
                }
                break;

            case R.id.tv_confirmOrder:
                // Approve and ship are sent only when online; otherwise a default snackbar is
                // shown.
                if (isNetworkConnected())
                    presenter.approveOrder(orderId, currentDate);
                else showSnackbar();

                break;

            case R.id.tv_shipOrder:
                if (isNetworkConnected())
                    presenter.generateShipment(orderId, customerId);
                else showSnackbar();
                break;

            // With edits, the adapter's current list is sent to modifyCart. Without edits, an
            // informational dialog is shown and nothing is sent.
            case R.id.rl_confirmqtymodification:
                if (productsModified) {
                    presenter.modifyCart(orderId, products);
                } else {
                    showCartModidifyDialog();
                }
                break;
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.dashboard_orders_listing);
        }
    }

    /**
     * Static entry point that packs the order and the two strings under the keys initialiseUi
     * reads.
     */
    public static void launchindividualOrderView(Context context, PlacedOrdersIndividualOrderModel parcelable, String isSupplier, String customerId) {
        Intent intent = new Intent(context, CartIndividualOrdersView.class);
        intent.putExtra(ORDER, parcelable);
        intent.putExtra(IS_SUPPLIER, isSupplier);
        intent.putExtra(CUSTOMER_ID, customerId);
        context.startActivity(intent);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            // Cancel opens a confirmation dialog first. Edit puts the adapter into edit mode and
            // shows the confirm-modification bar.
            case R.id.cancelorder_menu:
                showClearCartDialog();
                return true;
            case R.id.editorder_menu:
                productsAdapter.editOrder(true);
                rl_confirmqtymodification.setVisibility(View.VISIBLE);

                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * finish is called after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Passes the order id and the fixed "N" argument to the presenter; the result arrives through
     * onClearingOfProductsInCart or onFailOfClearingOfProductsInCart.
     */
    private void clearCart() {

        presenter.clearTheCart(orderId, "N");
    }

    /**
     * Refreshes the list with the current products, then leaves the screen through onBackPressed.
     */
    private void clearView() {
        productsAdapter.updateRecycler(products);

        Toast toast = Toast.makeText(mApp, "Order Cancelled!!!", Toast.LENGTH_SHORT);
        toast.show();

        onBackPressed();
    }

    /**
     * Called on creation and after every invalidateOptionsMenu, so item visibility always reflects
     * the current enable flags.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_cancelorder, menu);
        editOrderItem = menu.findItem(R.id.editorder_menu);
        cancelOrderItem = menu.findItem(R.id.cancelorder_menu);

        if(presenter.getDisableApprovalLayerForCart() != null && presenter.getDisableApprovalLayerForCart().equals("Y")) {
            editOrderItem.setVisible(false);
            cancelOrderItem.setVisible(false);
        } else {
            editOrderItem.setVisible(true);
            cancelOrderItem.setVisible(true);
        }

        // These checks run last, so each item ends up visible only when its flag is exactly "Y"
        // (case-sensitive).
        if(enableEditFlag != null && enableEditFlag.equals("Y")) {
            editOrderItem.setVisible(true);
        } else {
            editOrderItem.setVisible(false);
        }

        if(enableCancelFlag != null && enableCancelFlag.equals("Y")){
            cancelOrderItem.setVisible(true);
        } else {
            cancelOrderItem.setVisible(false);
        }

        return true;
    }

    /**
     * Confirmation dialog for cancelling the order. Its action button is relabelled "Cancel" and
     * triggers clearCart.
     */
    private void showClearCartDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so only the two buttons can dismiss it.
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.layout_dialog_clearcart);
        TextView button = (TextView) dialog.findViewById(R.id.txt_clearcart);
        TextView message = (TextView) dialog.findViewById(R.id.tv_message);
        TextView closebutn = (TextView) dialog.findViewById(R.id.txt_close);


        button.setText("Cancel");
        message.setText(R.string.cancel_cart_alert_text);



        closebutn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss(); // dismiss this dialog
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCart();
                dialog.dismiss();
            }
        });

        dialog.show();
        // setLayout runs after show, so the full-width, wrap-height size applies to the shown
        // window.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Shown when confirm-modification is tapped without any quantity change; it only offers an OK
     * button.
     */
    private void showCartModidifyDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.layout_dialog_modifyorder);
        TextView message = (TextView) dialog.findViewById(R.id.tv_message);
        TextView closebutn = (TextView) dialog.findViewById(R.id.txt_ok);




        closebutn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss(); // dismiss this dialog
            }
        });



        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * The server's message is ignored in favour of a fixed toast, and the screen stays open so the
     * user can retry.
     */
    @Override
    public void onEditCartFailure(String s) {
        stopProgressbar();
        Toast.makeText(this, "Error while updating the cart, Please try again..", Toast.LENGTH_SHORT).show();
    }

    /**
     * A successful cart edit flags the listing and closes this screen.
     */
    @Override
    public void onEditCartSuccess() {
        stopProgressbar();
        CartOrdersListing.isCartModified = true;
        invalidateOptionsMenu();
        finish();
    }


}
