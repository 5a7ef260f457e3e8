/*
 * Shows placed orders for a date range and lets the user narrow the list by picking dates or
 * typing in a search box. onCreate injects the presenter, binds the views, attaches itself to the
 * presenter and requests orders using fromDateText and thruDateText, which start empty. The
 * presenter answers through ongettingPlacedOrders, which fills the date labels and builds a new
 * adapter, or through onFailOfGettingPlacedOrders. Closing the thru-date picker re-reads both
 * labels, checks their order and fetches again. Closing the from-date picker only checks the
 * order.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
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
import in.dorravel.suprabhat.util.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Serves as the presenter's view, receives row clicks from the listing adapter, and passes
 * customer-search text to that adapter's filter.
 */
public class OrdersViewActivity extends BaseActivity implements CartOrdersListingMVPView, RecylerAdapterOrdersListing.onOrderClick, SearchView.OnQueryTextListener {
    /**
     * Filled in by OrdersViewActivity_MembersInjector during onCreate. It is null before that
     * call.
     */
    @Inject
    CartOrdersListingPresenter presenter;

    @BindView(R.id.rv_orderDetails)
    RecyclerView rv_orderDetails;
    @BindView(R.id.ll_thrudate)
    LinearLayout ll_thrudate;
    @BindView(R.id.tv_fromdate)
    TextView tv_fromdate;
    @BindView(R.id.ll_fromdate)
    LinearLayout ll_fromdate;
    @BindView(R.id.tv_thrudate)
    TextView tv_thrudate;
    @BindView(R.id.ll_date_selection)
    LinearLayout ll_date_selection;

    LinearLayoutManager layoutManager;
    /**
     * Replaced by the list in each non-empty response rather than added to.
     */
    ArrayList<PlacedOrdersIndividualOrderModel> orders = new ArrayList<>();
    RecylerAdapterOrdersListing adapter;
    /**
     * These stay empty until the user picks a date. Closing either picker reloads both from the
     * on-screen labels, so each holds whatever text the labels showed at that moment.
     */
    String fromDateText = "", thruDateText = "", currentDate = "";
    /**
     * Written only by datesValidations. They hold the last successfully parsed range ends.
     */
    Date fromDate = null, thruDate = null;

    /**
     * Used to parse label text back into Dates. Locale.US keeps the month abbreviations English
     * whatever the device locale.
     */
    SimpleDateFormat dateFormat=new SimpleDateFormat("MMM dd,yyyy", Locale.US);

    private void getPlacedOrdersListing() {
        // When the network check fails, the request is skipped completely, so no progress bar
        // starts and no presenter callback follows.
        if (isNetworkConnected_snackbar())
            presenter.getCartPlacedOrdersListing("", "", "", "Y", fromDateText, thruDateText, "");
    }

    private void intialize() {
        // The layout manager is set before the first request, so the adapter installed by the
        // response has one.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_orderDetails.setLayoutManager(layoutManager);
        // Captured once and used as the label text when a response carries no date range.
        currentDate = CommonUtils.getCurrentDateInAPIFormat();
        setupToolbar();
        getPlacedOrdersListing();
    }

    @OnClick({R.id.ll_fromdate, R.id.ll_thrudate})
    public void Onclick(View view) {
        // Both rows open the same dialog. The flags decide only whether closing it leads to a new
        // fetch.
        switch (view.getId()) {
            case R.id.ll_fromdate:
                showDialogToPickDate(tv_fromdate, true, false);
                break;
            case R.id.ll_thrudate:
                showDialogToPickDate(tv_thrudate, false, true);
                break;
        }

    }

    /**
     * Starts the screen with no extras, because it fetches everything it shows by itself.
     */
    public static void launchScreen(Activity activity) {
        Intent intent = new Intent(activity, OrdersViewActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, or presenter is still null. ButterKnife.bind must
        // follow setContentView because it looks the views up in the inflated layout.
        activityComponent().inject(this);
        setContentView(R.layout.activity_orders_view);
        ButterKnife.bind(this);
        presenter.attachView(this);
        intialize();

    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.dashboard_orders_listing);
        }
    }

    @Override
    public void onAPICallStarted(String message) {
        showProgressbar(message);
    }


    @Override
    public void onAPICallStarted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_orders, menu);
        // Both methods return true, so the search items expand and collapse normally. The listener
        // only lets the default behaviour through.
        MenuItemCompat.OnActionExpandListener mOnActionExpandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true;
            }
        };
        // This item gets the expand listener but no query listener, so text typed into it changes
        // nothing here.
        MenuItem menuItem = menu.findItem(R.id.action_search_temp);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        MenuItemCompat.setOnActionExpandListener(menuItem, mOnActionExpandListener);
        MenuItem menuCustomer = menu.findItem(R.id.action_search_customer);
        SearchView customer = (SearchView) MenuItemCompat.getActionView(menuCustomer);
        // Only the customer search box drives filtering, through onQueryTextChange.
        customer.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(menuCustomer, mOnActionExpandListener);

        return true;
    }

    @Override
    public void onFailOfGettingPlacedOrders(String message) {
        stopProgressbar();
        // The snackbar stays for 5000 ms. Its action only dismisses it early and does not retry
        // the request.
        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, 5000);
        snackbar.setAction(getResources().getString(R.string.yes), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        }).show();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home arrow goes back. Refresh fetches again with the current date strings.
                onBackPressed();
                break;
            case R.id.action_refresh:
                getPlacedOrdersListing();
                break;

        }
        // Super is still called for both handled items.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    public void ongettingPlacedOrders(TotalPlacedOrdersResponse response) {
        // Progress stops even when the response is null. In that case nothing else on screen
        // changes.
        stopProgressbar();
        if (response != null) {
            ll_date_selection.setVisibility(View.VISIBLE);

            // Both dates must be present. Otherwise both labels fall back to currentDate. Setting
            // the labels does not update fromDateText or thruDateText, which change only when a
            // picker closes.
            if (response.getFromDate() != null && response.getThruDate() != null) {
                tv_fromdate.setText(response.getFromDate());
                tv_thrudate.setText(response.getThruDate());

            } else {
                tv_fromdate.setText(currentDate);
                tv_thrudate.setText(currentDate);

            }
            // A null or empty list hides the RecyclerView. The adapter field then keeps whatever
            // was set before.
            if (response.getOrderDetailsList() != null && response.getOrderDetailsList().size() > 0) {
                rv_orderDetails.setVisibility(View.VISIBLE);
                orders = response.getOrderDetailsList();
                // A new adapter is built per response, so any search filter starts again from the
                // full returned list.
                adapter = new RecylerAdapterOrdersListing(this, orders, presenter.getCurrenySymbolCode());
                rv_orderDetails.setAdapter(adapter);
            } else {
                rv_orderDetails.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the order view as supplier, for the order's customer; a null order is ignored.
     */
    @Override
    public void onOrderClick(PlacedOrdersIndividualOrderModel order) {
        if (order != null) {
            CartIndividualOrdersView.launchindividualOrderView(this, order, "Y", order.getCustomerId());
        }
    }

    private void showDialogToPickDate(final TextView textView, final Boolean isFromDate, final Boolean isThruDate) {
        // The dialog opens on today's date, not on the date shown in the label.
        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so March arrives as 2 and is passed on as 3.
                String formattedmonthOFyear = CommonUtils.getDateInAPIFormat(dayOfMonth, monthOfYear + 1, year);
                textView.setText(formattedmonthOFyear);
                // Both labels are read, so the other end of the range is whatever is displayed,
                // whether a server date, currentDate or an earlier pick.
                if (isThruDate) {
                    fromDateText = tv_fromdate.getText().toString().trim();
                    thruDateText = tv_thrudate.getText().toString().trim();
                    datesValidations(true);
                } else if (isFromDate) {
                    fromDateText = tv_fromdate.getText().toString().trim();
                    thruDateText = tv_thrudate.getText().toString().trim();
                    datesValidations(false);
                }

            }
        }, mYear, mMonth, mDay);

        mDatePicker.show();
    }

    /**
     * Equal dates pass, because compareTo returns 0, so picking the same day for both ends is
     * accepted. Only a true argument, sent by the thru-date picker, triggers a fetch. If either
     * text does not match dateFormat, the ParseException is caught and printed, and no fetch or
     * message follows.
     */
    public void datesValidations(boolean fromDiffOfDates) {
        try {
            fromDate = dateFormat.parse(fromDateText);
            thruDate = dateFormat.parse(thruDateText);
            if (thruDate.compareTo(fromDate) >= 0) {
                //valid
                if (fromDiffOfDates) {
                    getPlacedOrdersListing();
                }
            } else {
                //not valid
                showSnackbar("from date should be less than thru date", tv_fromdate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void showSnackbar(String message, final TextView textView) {
        // An indefinite snackbar stays until its action is tapped. Tapping resets the given label
        // to today's date but does not refresh the date strings or fetch again.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText(CommonUtils.getCurrentDateInAPIFormat());
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to SearchView's default handling. Filtering already
        // happens on every change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // the adapter only exists once orders have been loaded
        if (adapter != null) {
            adapter.getFilter().filter(newText);
        }
        // Returning false leaves SearchView's default handling in place after the filter call.
        return false;
    }
}
