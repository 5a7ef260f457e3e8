/*
 * Activity listing one customer's placed cart orders, one month at a time. Month changes go
 * through MonthNavigator, whose OnMonthChanged callback asks the presenter for that month's orders
 * when the network is up. showMonth is called to load the current month, both at start and on
 * return. The presenter answers through CartOrdersListingMVPView, and each answer replaces the
 * adapter's rows. A tapped row opens CartIndividualOrdersView, and the static isCartModified flag
 * it sets makes onResume load the month again.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualOrderModel;
import in.dorravel.suprabhat.data.model.TotalPlacedOrdersResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customui.MonthNavigator;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

/**
 * One customer's placed cart orders for a month. The arrows step the month back and forth, the
 * month label opens a month/year picker, and a row opens that order. When the order screen changed
 * an order it sets isCartModified, and the month is loaded again on return.
 */
public class CartOrdersListing extends BaseActivity implements CartOrdersListingMVPView,
        RecyclerAdapterForCartOrdersListing.RecyclerViewInteractions {

    /**
     * Intent extra keys, read back in onCreate.
     */
    public static final String CUSTOMER_ID = "customer_id";
    public static final String IS_SUPPLIER = "is_supplier";
    public static final String FACILITY_ID = "facility_id";

    /**
     * Set by CartIndividualOrdersView after it approves, ships or edits an order.
     */
    public static boolean isCartModified = false;

    @Inject
    CartOrdersListingPresenter presenter;

    @BindView(R.id.rv_orders_listing)
    RecyclerView rvOrdersListing;
    @BindView(R.id.leftarrow)
    ImageView leftarrow;
    @BindView(R.id.leftarrow_layout)
    LinearLayout leftarrow_layout;
    @BindView(R.id.rightarrow_layout)
    LinearLayout rightarrow_layout;
    @BindView(R.id.rightarrow)
    ImageView rightarrow;
    @BindView(R.id.text_datepicker)
    TextView text_datepicker;

    RecyclerAdapterForCartOrdersListing adapter;
    /**
     * Replaced, not appended to, on each response.
     */
    ArrayList<PlacedOrdersIndividualOrderModel> orders = new ArrayList<>();
    String customerId = "";
    String isSupplier = "";
    String facilityId = "";
    MonthNavigator months;

    /**
     * Source and balanceAmount are taken from the callers but not used by this screen.
     */
    public static void launchCartOrdersListing(Context context, String customerId, String isSupplier, String source,
                                               String balanceAmount, String facilityId) {
        // Only the customer id, supplier flag and facility id travel in the intent.
        Intent intent = new Intent(context, CartOrdersListing.class);
        intent.putExtra(CUSTOMER_ID, customerId);
        intent.putExtra(IS_SUPPLIER, isSupplier);
        intent.putExtra(FACILITY_ID, facilityId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_cart_orders_listing);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            customerId = getIntent().getStringExtra(CUSTOMER_ID);
            isSupplier = getIntent().getStringExtra(IS_SUPPLIER);
            facilityId = getIntent().getStringExtra(FACILITY_ID);
        }
        // getStringExtra gives null for a missing extra, which overrides the "" default. Only
        // isSupplier is reset here, to "N".
        if (isSupplier == null) isSupplier = "N";
        setupToolbar();
        presenter.attachView(this);
        rvOrdersListing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The currency symbol is chosen once here. A code of 'Bangladesh', in any letter case,
        // gives the Bangladesh symbol resource; anything else, including null, gives the rupee
        // symbol.
        String currencySymbol = presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")
                ? getString(R.string.bangledesh_currency_symbol) : getString(R.string.rupee_symbol);
        adapter = new RecyclerAdapterForCartOrdersListing(this, orders, currencySymbol);
        rvOrdersListing.setAdapter(adapter);
        // The month is sent as "01-March-2021", the form the other monthly screens use.
        months = new MonthNavigator(this, text_datepicker, new MonthNavigator.OnMonthChanged() {
            @Override
            public void onMonthChanged(Date firstDay) {
                // With no network no request is made, so the old rows stay on screen.
                if (isNetworkConnected_snackbar()) {
                    // The 'N' and the two empty strings are the same on every call from this
                    // screen; only the ids and the month vary.
                    presenter.getCartPlacedOrdersListing(customerId, isSupplier, facilityId, "N", "", "",
                            CommonUtils.DATE_FORMAT.format(firstDay));
                }
            }
        });
        // Cleared before the first load, so a flag left over from an earlier visit does not cause
        // a second load in onResume.
        isCartModified = false;
        months.showMonth();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is static, so it is still set when this screen resumes after the order view. It
        // is cleared before reloading, so one change causes one reload.
        if (isCartModified) {
            isCartModified = false;
            months.showMonth();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.detachView();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.dashboard_orders_listing);
        }
    }

    @OnClick({R.id.leftarrow_layout, R.id.rightarrow_layout, R.id.text_datepicker})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftarrow_layout:
                months.previousMonth();
                break;
            case R.id.rightarrow_layout:
                months.nextMonth();
                break;
            case R.id.text_datepicker:
                months.pickMonth();
                break;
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

    /**
     * The variant without a message shows nothing; only onAPICallStarted(String) raises the
     * progress bar.
     */
    @Override
    public void onAPICallStarted() {

    }

    @Override
    public void onAPICallStarted(String message) {
        showProgressbar(message);
    }

    /**
     * An empty month shows an empty list and says so.
     */
    @Override
    public void ongettingPlacedOrders(TotalPlacedOrdersResponse response) {
        stopProgressbar();
        // A null response or a null list ends up as an empty list, so the adapter is never handed
        // null.
        orders = new ArrayList<>();
        if (response != null && response.getOrderDetailsList() != null) {
            orders = response.getOrderDetailsList();
        }
        adapter.updateRecyclerForCartOrders(orders);
        if (orders.isEmpty()) {
            // The month in the message comes from the label text as it reads when the reply
            // arrives.
            Snackbar.make(findViewById(android.R.id.content), "No orders for " + text_datepicker.getText().toString(), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailOfGettingPlacedOrders(String message) {
        stopProgressbar();
        showSnackbar(message);
    }

    @Override
    public void onError(Throwable e) {
        // An error only clears the progress bar; no message is shown and the rows stay as they
        // were.
        stopProgressbar();
    }

    @Override
    public void onProductSelected(PlacedOrdersIndividualOrderModel order) {
        // A null order from the adapter is ignored.
        if (order != null) {
            // The order view receives this screen's supplier flag and customer id; on return,
            // onResume reloads if that view set isCartModified.
            CartIndividualOrdersView.launchindividualOrderView(this, order, isSupplier, customerId);
        }
    }
}
