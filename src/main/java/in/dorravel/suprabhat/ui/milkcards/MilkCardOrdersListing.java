/*
 * Lists milk-card orders month by month. A MonthNavigator owns the month label and calls back with
 * the month's first day, which is formatted and sent with the customer id to the presenter. The
 * presenter answers through the MilkCardOrdersMVPView callbacks below, and a successful answer
 * stores the sale period on the application object, switches the buy-cards row and replaces the
 * adapter's rows. The presenter is attached in onCreate before the first showMonth and detached in
 * onDestroy.
 */
package in.dorravel.suprabhat.ui.milkcards;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.MilkCardOrderdetailsListModel;
import in.dorravel.suprabhat.data.model.MilkCardssalePeriodMapDataModel;
import in.dorravel.suprabhat.data.model.PayToCorpResp;
import in.dorravel.suprabhat.data.model.TotalPlacedMilkCardOrdersResponse;
import in.dorravel.suprabhat.data.model.UpiTransResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customui.MonthNavigator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The customer's milk-card orders for a month, from the supplier dashboard's milk-cards tab. The
 * arrows and the month label change the month; "buy cards" opens the milk-card catalogue while the
 * sale period allows buying; a row's cancel asks for confirmation and cancels that order.
 */
public class MilkCardOrdersListing extends BaseActivity implements MilkCardOrdersMVPView,
        RecyclerAdapterForMilkCartOrdersListing.RecyclerViewInteractions {

    /**
     * Intent extra key; launchCartOrdersListing writes it and onCreate reads it into source.
     */
    public static final String SOURCE = "source";
    /**
     * Request code for the catalogue; onActivityResult reloads the month for it whatever the
     * result code is.
     */
    public static final int REQUEST_CODE_BUY_CARDS = 200;

    @Inject
    MilkCardOrdersViewPresenter ordersPresenter;

    @BindView(R.id.rv_active_cardslist)
    RecyclerView rvActiveOrdersListing;
    @BindView(R.id.text_datepicker)
    TextView mCDashboardFilerDateView;
    @BindView(R.id.tv_buycards)
    TextView tv_buycards;
    @BindView(R.id.rightarrow)
    ImageView img_arrowright;
    @BindView(R.id.leftarrow)
    ImageView img_arrowleft;
    @BindView(R.id.ll_buycards)
    RelativeLayout ll_buycards;
    @BindView(R.id.leftarrow_layout)
    LinearLayout leftarrow_layout;
    @BindView(R.id.rightarrow_layout)
    LinearLayout rightarrow_layout;

    private SuprabhatApplication mApp;
    RecyclerAdapterForMilkCartOrdersListing ordersAdapter;
    /**
     * Replaced by each successful load and passed on to the adapter through
     * updateRecyclerForCartOrders.
     */
    ArrayList<MilkCardOrderdetailsListModel> orders = new ArrayList<>();
    String source = "";
    /**
     * Taken from the presenter's party id in onCreate and used for every load, for the catalogue
     * launch and for cancelling.
     */
    String customerId = "";
    MonthNavigator months;
    /**
     * The month's first day is sent as the sale date in the same form the milk-card order uses.
     */
    SimpleDateFormat saleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);

    /**
     * Started without a request code, so this screen returns no result to the caller.
     */
    public static void launchCartOrdersListing(Activity activity, String source) {
        Intent intent = new Intent(activity, MilkCardOrdersListing.class);
        intent.putExtra(SOURCE, source);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because ordersPresenter is used a few lines later.
        activityComponent().inject(this);
        setContentView(R.layout.activity_milk_card_orders_listing);
        ButterKnife.bind(this);
        mApp = (SuprabhatApplication) getApplicationContext();
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, so source can end up null
            // instead of "".
            source = getIntent().getStringExtra(SOURCE);
        }
        setupToolbar();
        // The view is attached before the party id is read and before showMonth starts the first
        // load, so the callbacks have a view to reach.
        ordersPresenter.attachView(this);
        customerId = ordersPresenter.getPartyId();
        rvActiveOrdersListing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ordersAdapter = new RecyclerAdapterForMilkCartOrdersListing(this, orders);
        rvActiveOrdersListing.setAdapter(ordersAdapter);
        // Hidden until a response says the sale period allows buying.
        ll_buycards.setVisibility(View.GONE);
        months = new MonthNavigator(this, mCDashboardFilerDateView, new MonthNavigator.OnMonthChanged() {
            @Override
            public void onMonthChanged(Date firstDay) {
                // With no connection nothing is requested, and the list keeps the rows of the
                // month shown before.
                if (isNetworkConnected_snackbar()) {
                    // Locale.US keeps the month abbreviation in English whatever the device
                    // language is, so the pattern gives a two-digit day, an English three-letter
                    // month and a four-digit year.
                    ordersPresenter.loadPlacedMilkCardOrders(customerId, saleDateFormat.format(firstDay));
                }
            }
        });
        // Shows the navigator's current month, which also starts the first load through
        // onMonthChanged.
        months.showMonth();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching a destroyed activity.
        if (ordersPresenter != null) ordersPresenter.detachView();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.dashboard_orders_listing);
        }
    }

    @OnClick({R.id.text_datepicker, R.id.ll_buycards, R.id.leftarrow_layout, R.id.rightarrow_layout})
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
            case R.id.ll_buycards:
                // Opened for a result so that onActivityResult can reload the month when the
                // catalogue closes.
                MilkCardProductsCatalog.launchScreen(this, customerId, REQUEST_CODE_BUY_CARDS);
                break;
        }
    }

    /**
     * Coming back from the catalogue, the month is loaded again so a card just bought is listed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_BUY_CARDS) {
            months.showMonth();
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
     * The sale period is kept in the application object, where the order and cart adapters read
     * it. "Buy cards" shows only while the period allows buying.
     */
    @Override
    public void onSuccessOfMilkCardsOrderedList(TotalPlacedMilkCardOrdersResponse response) {
        stopProgressbar();
        MilkCardssalePeriodMapDataModel salePeriod = response.getSalesPeriodMapList();
        mApp.setSalesPeriodMapList(salePeriod);
        // A null period or any value other than "Y" (case ignored) hides the buy-cards row. For
        // example, "y" shows it and "N" hides it.
        if (salePeriod != null && "Y".equalsIgnoreCase(salePeriod.getAllowToBuyMilkCard())) {
            ll_buycards.setVisibility(View.VISIBLE);
        } else {
            ll_buycards.setVisibility(View.GONE);
        }
        // A missing list becomes an empty one, so the isEmpty check and the adapter update never
        // see null.
        orders = response.getOrderedDetailsList() != null ? response.getOrderedDetailsList() : new ArrayList<MilkCardOrderdetailsListModel>();
        ordersAdapter.updateRecyclerForCartOrders(orders);
        if (orders.isEmpty()) {
            // The message uses the label's current text, so it names the month that was just
            // loaded.
            Snackbar.make(findViewById(android.R.id.content), "No milk card orders for " + mCDashboardFilerDateView.getText().toString(), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailOfMilkCardsOrderedList(String message) {
        stopProgressbar();
        showSnackbar(message);
    }

    /**
     * A cancelled order is shown by loading the month again; the message is shown after the reload
     * starts, since starting a request dismisses the screen's snackbar.
     */
    @Override
    public void onClearingOrderInCart(TotalPlacedMilkCardOrdersResponse response) {
        stopProgressbar();
        // Reloads before showing the message; the reverse order would let the reload's progress
        // dismiss the snackbar.
        months.showMonth();
        showSnackbar(response.getSuccessMessage() != null ? response.getSuccessMessage() : "Order cancelled");
    }

    /**
     * Cancel on a row: transRefId identifies the order to cancel.
     */
    @Override
    public void onProductSelected(MilkCardOrderdetailsListModel order, final String transRefId, Boolean isviewclicked) {
        // The confirmation dialog captures transRefId, so the cancel request targets the row that
        // was tapped.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back and outside taps do not close the dialog; only Close or Yes do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_dialog_clearcart);
        TextView btnYes = (TextView) dialog.findViewById(R.id.txt_clearcart);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tv_message);
        TextView txtClose = (TextView) dialog.findViewById(R.id.txt_close);
        tvMessage.setText("Do you want to cancel this milk card order?");
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the network check, so it goes away even when nothing is
                // sent.
                dialog.dismiss();
                if (isNetworkConnected_snackbar()) {
                    ordersPresenter.cancelMilkCardOrder(customerId, transRefId);
                }
            }
        });
        dialog.show();
        // Set after show so that the dialog spans the full screen width with its height fitting
        // the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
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
     * On this screen these callbacks only end the progress bar; nothing else changes.
     */
    @Override
    public void onSuccessOfPlacingOfOrder(TotalPlacedMilkCardOrdersResponse totalResponse) {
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
