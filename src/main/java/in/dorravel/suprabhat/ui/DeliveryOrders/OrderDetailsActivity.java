/*
 * Shows a paged list of day-wise delivery orders for one supplier and facility, plus a detail
 * dialog for a chosen order. onCreate injects the presenter, binds the views and requests the
 * first page. The presenter answers through onAPICallStarted, onGetDayWiseOrdersListSuccess or
 * onGetDayWiseOrdersListFailed. Each success appends rows to deliveryLists and advances offset,
 * and the adapter's load-more callback requests the next page until an empty page sets
 * hasNoMoreData. A row tap reported by the adapter opens showPopup for that row index.
 */
package in.dorravel.suprabhat.ui.DeliveryOrders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.DayWiseOrdersListModel;
import in.dorravel.suprabhat.data.model.DeliveryList;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.NetworkUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class OrderDetailsActivity extends BaseActivity implements OrdersDetailsMVPView, OrdersDetailsAdapter.OnClickReturnChangeCallBack,OrdersDetailsAdapter.OnLoadMoreListener {

    @Inject
    OrdersDetalisPresenter mPresenter;
    @BindView(R.id.delivery_orders_recyclerview)
    RecyclerView delivery_orders_recyclerview;
    /**
     * Read from the launching intent on a fresh start. supplierId and facilityId go with every
     * page request, and source decides whether back navigation also calls finish.
     */
    String supplierId,facilityId,source;
    OrdersDetailsAdapter ordersAdapter;
    OrderDetailsPopupAdapter popupAdapter;
    LinearLayoutManager layoutManager,popupLayoutManager;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private Snackbar snackBar;
    /**
     * Rows from all pages loaded so far, in arrival order; the adapters and showPopup index into
     * this list.
     */
    ArrayList<DeliveryList> deliveryLists=new ArrayList<>();
    /**
     * offset is the start of the next page and grows by 10 after every success, so requests go out
     * at offsets 0, 10, 20 and so on.
     */
    int pageSize = 10;
    int offset = 0;
    /**
     * isFirstLoad is passed to the presenter and turns false once the first non-empty page is
     * shown; hasNoMoreData turns true on the first empty or null page and stops further load-more
     * requests.
     */
    boolean isFirstLoad = true;
    boolean hasNoMoreData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the presenter is injected before attachView uses it, and the layout is
        // set before ButterKnife binds, so bound fields exist before initialize starts any
        // request.
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_order_details);
        mPresenter.attachView(this);
        ButterKnife.bind(this);

        setupToolbar();
        initialize(savedInstanceState);

    }

    private void initialize(Bundle savedInstanceState) {
        // Extras are read on every start. The first request goes out only when
        // a network is reported; otherwise the no-connection snackbar is shown and nothing is
        // requested.
        supplierId=getIntent().getStringExtra("supplier_id");
        facilityId=getIntent().getStringExtra("facility_id");
        source=getIntent().getStringExtra("isFrom");
        if (isNetworkConnected_snackbar())
        mPresenter.getDayWiseOrderDetails(supplierId,facilityId,"",pageSize,offset,isFirstLoad);
        else showSnackbar();
    }

    public static void launchScreen(Activity activity, String supplierid, String facilityID, String amount, String source) {
        Intent intent = new Intent(activity, OrderDetailsActivity.class);
        intent.putExtra("supplier_id",supplierid);
        intent.putExtra("facility_id",facilityID);
        intent.putExtra("isFrom",source);
        activity.startActivity(intent);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.daywise_orders);

        }
    }
    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    @Override
    public void showSnackbar() {
        // The snackbar stays up until Dismiss is tapped. Its click handler reads the snackBar
        // field, which is assigned before show, so it is set before any tap can arrive.
        snackBar = Snackbar.make(findViewById(android.R.id.content), "No Internet connection!!", Snackbar.LENGTH_INDEFINITE).setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackBar.dismiss();
            }
        });
        snackBar.show();
    }
    @Override
    public boolean isNetworkConnected_snackbar() {
        // Returns true only when NetworkUtil reports a connection, and calls isSnackbarVisible
        // only in that case.
        if (NetworkUtil.isNetworkConnected(getApplicationContext())) {
            this.isSnackbarVisible();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onAPICallStarted() {
        showProgressbar(R.string.loading);
    }

    @Override
    public void onGetDayWiseOrdersListSuccess(DayWiseOrdersListModel dayWiseOrdersListModel) {
        // Hides both loaders, then advances offset by 10 even when the page is empty.
        stopProgressbar();
        progressBar.setVisibility(View.INVISIBLE);
        // This local shadows the field: it holds the new page, while this.deliveryLists holds
        // everything already shown.
        ArrayList<DeliveryList> deliveryLists = new ArrayList<>();
        offset += 10;
            deliveryLists=dayWiseOrdersListModel.getDeliveryList();
                layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
                delivery_orders_recyclerview.setLayoutManager(layoutManager);
                delivery_orders_recyclerview.setHasFixedSize(true);
            // Three cases: a non-empty page after earlier rows is appended, a first non-empty page
            // becomes the whole list, and a null or empty page marks the end. For example, with 10
            // rows held and 10 new ones, the list grows to 20 and offset goes from 10 to 20.
            if(deliveryLists!=null&&!deliveryLists.isEmpty()&&this.deliveryLists!=null&&!this.deliveryLists.isEmpty()){
                for (int i = 0; i < deliveryLists.size(); i++) {
                    this.deliveryLists.add(deliveryLists.get(i));
                }
                // Only the first load attaches the adapter. Later loads scroll to size minus 18
                // (position 2 for 20 rows) and call notifyDataSetChanged.
                if (isFirstLoad) {
                    delivery_orders_recyclerview.setAdapter(ordersAdapter);
                    isFirstLoad = false;
                } else {
                    delivery_orders_recyclerview.scrollToPosition(this.deliveryLists.size() - 18);
                    ordersAdapter.notifyDataSetChanged();
                }
            }
            else if (deliveryLists!=null&&!deliveryLists.isEmpty()){
                isFirstLoad = false;
                // The field now refers to the same list object the adapter shows, so pages
                // appended later extend that adapter's data.
                this.deliveryLists=deliveryLists;
                ordersAdapter = new OrdersDetailsAdapter(OrderDetailsActivity.this, deliveryLists, getApplicationContext(), this);
                delivery_orders_recyclerview.setAdapter(ordersAdapter);
            }
        else {
            // Reached for a null or empty page; the flag makes OnLoadMoreList stop requesting.
            hasNoMoreData = true;
            delivery_orders_recyclerview.scrollToPosition(this.deliveryLists.size() - 18);
            Toast.makeText(OrderDetailsActivity.this, "No data to Load", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // After the normal back handling, finish is also called when the screen was opened with
        // source CUSTOMERDASHBOARD, compared ignoring case.
        super.onBackPressed();
        if(source!=null&&!source.isEmpty()&&source.equalsIgnoreCase("CUSTOMERDASHBOARD"))
        {
            finish();
        }
    }

    @Override
    public void onGetDayWiseOrdersListFailed(String message) {
        stopProgressbar();
        progressBar.setVisibility(View.INVISIBLE);
        Toast.makeText(OrderDetailsActivity.this, "Something went wrong.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnEditReturnTextChanged(int returnStatus, boolean isScrolling) {
        // The adapter's int is used as a row index into deliveryLists to open that order's dialog.
        showPopup(returnStatus);
    }

    private void showPopup(int returnStatus) {
        // Builds a fresh cancelable, untitled dialog with a transparent background on each call,
        // fills it from the row at returnStatus, and lists that order's products through
        // OrderDetailsPopupAdapter.
        final Dialog mDialog = new Dialog(OrderDetailsActivity.this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.daywise_orders_popup);
        LinearLayout cancel_btn=mDialog.findViewById(R.id.cancel_btn);
        TextView trip_number=mDialog.findViewById(R.id.trip_number);
        TextView route_name=mDialog.findViewById(R.id.route_name);
        TextView tv_payment_date=mDialog.findViewById(R.id.tv_payment_date);
        TextView text_time=mDialog.findViewById(R.id.text_time);
        TextView tv_amount=mDialog.findViewById(R.id.tv_amount);
        TextView tv_issued_crates=mDialog.findViewById(R.id.issued_crates);
        TextView tv_received_crates=mDialog.findViewById(R.id.received_crates);
        TextView tv_total_value=mDialog.findViewById(R.id.total_value);
        RecyclerView delivery_orders_recyclerview_popup=mDialog.findViewById(R.id.delivery_orders_recyclerview_popup);
        trip_number.setText("Trip number: "+deliveryLists.get(returnStatus).getTripNum());
        route_name.setText("Route: "+deliveryLists.get(returnStatus).getRouteName());
        tv_payment_date.setText(deliveryLists.get(returnStatus).getDate());
        text_time.setText(deliveryLists.get(returnStatus).getTime());
        tv_amount.setText("Cash Paid ₹"+deliveryLists.get(returnStatus).getAmount());
        tv_issued_crates.setText("Issued crates: "+deliveryLists.get(returnStatus).getTotIssuedQty());
        tv_received_crates.setText("Received crates: "+deliveryLists.get(returnStatus).getTotReturnsQty());
        // Formats the total value to two decimals, so 125.5 shows as 125.50.
        tv_total_value.setText(String.valueOf(String.format("%.2f", deliveryLists.get(returnStatus).getTotalValue())));
        popupLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        delivery_orders_recyclerview_popup.setLayoutManager(popupLayoutManager);
        popupAdapter= new OrderDetailsPopupAdapter(deliveryLists.get(returnStatus).getProductDetails(), getApplicationContext());
        delivery_orders_recyclerview_popup.setHasFixedSize(true);
        delivery_orders_recyclerview_popup.setAdapter(popupAdapter);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
        // The width is set after show, so the shown window spans the screen width with its height
        // fitted to the content.
        mDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void OnLoadMoreList() {
        // Called by the adapter when more rows are wanted; the next page starts at the current
        // offset, and once the end is reached only the loader is hidden.
        if (!hasNoMoreData) {
            progressBar.setVisibility(View.VISIBLE);
            mPresenter.getDayWiseOrderDetails(supplierId,facilityId,"",pageSize,offset,isFirstLoad);
        }
        else{
            progressBar.setVisibility(View.INVISIBLE);
        }
    }
}
