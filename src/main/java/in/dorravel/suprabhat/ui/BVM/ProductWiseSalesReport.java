/*
 * onCreate wires the views, sets the date to today and calls loadReport, which asks the presenter
 * for that date's report. onGetSalesReportSuccess stores the response, fills the three date
 * headers and calls showReport. showReport rebuilds the rows from the stored response for the
 * current supply type. Picking a date requests a new report, while picking a supply type only
 * re-runs showReport on the stored response. A failed request clears the stored response, which
 * empties the list.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.SalesRegionWiseReportResponse;
import in.dorravel.suprabhat.data.model.SalesReportAdapterModel;
import in.dorravel.suprabhat.data.model.SalesReportProductModel;
import in.dorravel.suprabhat.data.model.SalesReportResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Product-wise sales report for a date: for each product the delivered ("sale") and indent
 * quantities of the day, the day before and the week before, for the morning, the evening or both
 * supplies.
 */
public class ProductWiseSalesReport extends BaseActivity implements ProductWiseSalesReportMvpView, View.OnClickListener {

    @Inject
    ProductWiseSalesReportPresenter mPresenter;

    /**
     * Looked up by id in onCreate; these views are not bound by annotation.
     */
    TextView datePickerValue, supplyTypeValue, currentDateView, lastDayDateView, lastWeekDateView, noResultsView;
    RecyclerView recyclerView;
    ProductWiseReportAdapter adapter;
    /**
     * The last successful response: null before the first one arrives and after a failure.
     * showReport and the supply-type dialog read it.
     */
    SalesReportResponse reportResponse;
    String selectedDate = "";
    /**
     * Matched without regard to case against "AM" and "PM" in showReport.
     */
    String selectedSupplyType = AppConstants.SHIPMENT_TYPE_BOTH;

    public static void launchScreen(Activity activity) {
        activity.startActivity(new Intent(activity, ProductWiseSalesReport.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_product_wise_sales_report);
        mPresenter.attachView(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.dashboard_item_products_sale_report);
        }

        LinearLayout datePicker = (LinearLayout) findViewById(R.id.date_picker);
        LinearLayout supplyTypeSelection = (LinearLayout) findViewById(R.id.supply_type_selection);
        datePickerValue = (TextView) findViewById(R.id.date_picker_value);
        supplyTypeValue = (TextView) findViewById(R.id.shift_type);
        currentDateView = (TextView) findViewById(R.id.current_date);
        lastDayDateView = (TextView) findViewById(R.id.last_date);
        lastWeekDateView = (TextView) findViewById(R.id.last_week);
        noResultsView = (TextView) findViewById(R.id.no_results);
        recyclerView = (RecyclerView) findViewById(R.id.products_recyclerview);
        datePicker.setOnClickListener(this);
        supplyTypeSelection.setOnClickListener(this);

        // Created with no rows; showReport fills it through updateList.
        adapter = new ProductWiseReportAdapter(null, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The screen opens on today's report for both supplies.
        selectedDate = CommonUtils.getCurrentDate();
        datePickerValue.setText(selectedDate);
        supplyTypeValue.setText(selectedSupplyType);
        loadReport();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadReport() {
        if (isNetworkConnected_snackbar()) {
            // The second argument is always empty here. Without a network connection no request is
            // made and the current rows stay.
            mPresenter.getSalesReport(selectedDate, "");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.date_picker:
                // The picker opens on today's date, not on the date already selected.
                Calendar now = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0.
                        selectedDate = CommonUtils.getFormattedDate(dayOfMonth, month + 1, year);
                        datePickerValue.setText(selectedDate);
                        loadReport();
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.supply_type_selection:
                // Always offers the constant for both first, then the supply types from the last
                // response, skipping nulls and any case variant of that constant. With types [AM,
                // PM] the options are that constant, AM and PM; before any response, only that
                // constant is offered.
                final ArrayList<String> options = new ArrayList<>();
                options.add(AppConstants.SHIPMENT_TYPE_BOTH);
                if (reportResponse != null && reportResponse.getSupplyTypes() != null) {
                    for (String type : reportResponse.getSupplyTypes()) {
                        if (type != null && !type.equalsIgnoreCase(AppConstants.SHIPMENT_TYPE_BOTH)) {
                            options.add(type);
                        }
                    }
                }
                new AlertDialog.Builder(this)
                        .setSingleChoiceItems(options.toArray(new String[0]), options.indexOf(selectedSupplyType), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                selectedSupplyType = options.get(which);
                                supplyTypeValue.setText(selectedSupplyType);
                                // Filters the stored response again without a new request.
                                showReport();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(R.string.b5_cancel, null)
                        .show();
                break;
        }
    }

    @Override
    public void onAPICallStarted(int message) {
        // The value is a string resource id, passed straight to the progress bar.
        showProgressbar(message);
    }

    @Override
    public void onGetSalesReportSuccess(SalesReportResponse response) {
        stopProgressbar();
        reportResponse = response;
        // Falls back to the requested date when the server sends none; the last-day and last-week
        // headers stay blank instead.
        currentDateView.setText(response.getSelectedDate() != null ? response.getSelectedDate() : selectedDate);
        lastDayDateView.setText(response.getLastDay() != null ? response.getLastDay() : "");
        lastWeekDateView.setText(response.getLastWeek() != null ? response.getLastWeek() : "");
        showReport();
    }

    /**
     * Adds up, per product, the lists of the chosen supply: AM, PM or both.
     */
    void showReport() {
        // Rows are keyed by product id in first-seen order, so products appear in the order they
        // first occur, starting with the current-day AM list when AM is included.
        Map<String, SalesReportAdapterModel> products = new LinkedHashMap<>();
        if (reportResponse != null) {
            // Any type other than "PM" includes AM, and any type other than "AM" includes PM. So
            // "am" gives AM only, while the both constant or any other type gives both.
            boolean am = !selectedSupplyType.equalsIgnoreCase("PM");
            boolean pm = !selectedSupplyType.equalsIgnoreCase("AM");
            if (am) {
                addCurrentDay(products, reportResponse.getCurrentDayAmList());
                addLastDay(products, reportResponse.getLastDayAmList());
                addLastWeek(products, reportResponse.getLastWeekAmList());
            }
            if (pm) {
                addCurrentDay(products, reportResponse.getCurrentDayPmList());
                addLastDay(products, reportResponse.getLastDayPmList());
                addLastWeek(products, reportResponse.getLastWeekPmList());
            }
        }
        List<SalesReportAdapterModel> list = new ArrayList<>(products.values());
        adapter.updateList(list);
        // The no-results text shows whenever no chosen list has a product, including when there is
        // no response at all.
        noResultsView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private SalesReportAdapterModel productModel(Map<String, SalesReportAdapterModel> products, SalesReportProductModel product) {
        // Finds or creates the row for this product id; the first list a product appears in
        // supplies its name and unit.
        SalesReportAdapterModel model = products.get(product.getProductId());
        if (model == null) {
            model = new SalesReportAdapterModel(product.getProductId(), product.getProductName(), product.getUomDesc());
            products.put(product.getProductId(), model);
        }
        return model;
    }

    private void addCurrentDay(Map<String, SalesReportAdapterModel> products, List<SalesReportProductModel> list) {
        // A missing list is skipped. Each product's delivered quantity fills the current-day sale
        // column and its indent quantity the current-day indent column.
        if (list == null) return;
        for (SalesReportProductModel product : list) {
            SalesReportAdapterModel model = productModel(products, product);
            model.setCurrentDaySale(product.getDeliveredQty());
            model.setCurrentDayIndent(product.getIndentQty());
        }
    }

    private void addLastDay(Map<String, SalesReportAdapterModel> products, List<SalesReportProductModel> list) {
        // Same as addCurrentDay, but fills the last-day columns.
        if (list == null) return;
        for (SalesReportProductModel product : list) {
            SalesReportAdapterModel model = productModel(products, product);
            model.setLastDaySale(product.getDeliveredQty());
            model.setLastDayIndent(product.getIndentQty());
        }
    }

    private void addLastWeek(Map<String, SalesReportAdapterModel> products, List<SalesReportProductModel> list) {
        // Same as addCurrentDay, but fills the last-week columns.
        if (list == null) return;
        for (SalesReportProductModel product : list) {
            SalesReportAdapterModel model = productModel(products, product);
            model.setLastWeekSale(product.getDeliveredQty());
            model.setLastWeekIndent(product.getIndentQty());
        }
    }

    @Override
    public void onGetRegionWiseSalesReportSuccess(SalesRegionWiseReportResponse response) {
        // Only stops the progress bar; the response is not read here.
        stopProgressbar();
    }

    @Override
    public void onGetSalesReportFailed(int failureCode, String failureMessage) {
        onAPICallFailure(failureCode, failureMessage);
        // Clearing the response makes showReport empty the list and show the no-results text, and
        // limits the supply dialog to the both option.
        reportResponse = null;
        showReport();
    }

    @Override
    public void onError(String errorMessage) {
        // Earlier rows stay on screen after an error.
        stopProgressbar();
        showSnackbar(errorMessage);
    }
}
