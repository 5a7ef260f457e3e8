/*
 * Loads a region-wise report for one date and area through the presenter, keeps it in
 * reportResponse, and draws it from there. onGetRegionWiseSalesReportSuccess stores the response,
 * checks the supply and quantity type choices against it, fills the area spinner once and calls
 * showReport. showReport builds either the sale tree for the expandable list or the indent tree
 * for the recycler, plus the product summary, applying the supply type, quantity type, category
 * and product filters. Changing the date or the area fetches a new report; changing any other
 * filter only redraws the stored one, so those filters never cost a network call.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.HierarchyIndentValues;
import in.dorravel.suprabhat.data.model.HierarchyProductCategory;
import in.dorravel.suprabhat.data.model.RegionWiseSalesList;
import in.dorravel.suprabhat.data.model.SaleHierarchyDataModel;
import in.dorravel.suprabhat.data.model.SaleHierarchyIndentCalModel;
import in.dorravel.suprabhat.data.model.SalesRegionWiseReportResponse;
import in.dorravel.suprabhat.data.model.SalesReportAdapterModel;
import in.dorravel.suprabhat.data.model.SalesReportResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Region-wise sales report for a date: the sales hierarchy (region down to retailer) with the
 * delivered and indent quantities of the day, the day before and the week before, or, for the
 * indent report ("Y"), how many outlets placed an indent out of all outlets. The rows can be
 * narrowed by supply type, quantity type, area, product categories and products; a product-wise
 * summary of the shown area is listed too.
 */
public class BVMSalesHierarchyRegionWise extends BaseActivity implements ProductWiseSalesReportMvpView {

    /**
     * Key of the intent extra written by launchScreen and read in onCreate.
     */
    private static final String INDENT_FLAG = "indentFlag";
    /**
     * Level type, compared ignoring case, that countOutlets counts as one outlet.
     */
    private static final String RETAILER = "RETAILER";

    /**
     * Injected in onCreate before use; attached there and detached in onDestroy.
     */
    @Inject
    ProductWiseSalesReportPresenter mPresenter;

    @BindView(R.id.products_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.rv_indentSaleHierachy)
    RecyclerView rvIndentSaleHierarchy;
    @BindView(R.id.current_date)
    TextView currentDateView;
    @BindView(R.id.last_date)
    TextView lastDayDateView;
    @BindView(R.id.last_week)
    TextView lastWeekDateView;
    @BindView(R.id.date_picker)
    LinearLayout datePicker;
    @BindView(R.id.date_picker_value)
    TextView datePickerValue;
    @BindView(R.id.supply_type_selection)
    LinearLayout supplyTypeSelection;
    @BindView(R.id.shift_type)
    TextView supplyTypeValue;
    @BindView(R.id.no_results)
    TextView noResultsView;
    @BindView(R.id.current_label)
    TextView currentDayLabel;
    @BindView(R.id.last_date_label)
    TextView lastDayLabel;
    @BindView(R.id.last_week_label)
    TextView lastWeekLabel;
    @BindView(R.id.spinner)
    Spinner areaSpinner;
    @BindView(R.id.mainList)
    ExpandableListView mainExpandableList;
    @BindView(R.id.tx_productName)
    TextView tx_productName;
    @BindView(R.id.ll_AreaSpnrProductName)
    LinearLayout ll_AreaSpnrProductName;
    @BindView(R.id.quantity_type_selection)
    LinearLayout quantityTypeSelection;
    @BindView(R.id.ll_productCategories)
    LinearLayout ll_productCategories;
    @BindView(R.id.ll_productNames)
    LinearLayout ll_productNames;
    @BindView(R.id.quantity_type)
    TextView quantityTypeValue;
    @BindView(R.id.tv_productName)
    TextView tv_productName;
    @BindView(R.id.tv_Productcategories)
    TextView tv_Productcategories;
    /**
     * Always hidden by initialize; nothing in this screen shows it again.
     */
    @BindView(R.id.ll_percentage)
    LinearLayout ll_percentage;

    /**
     * "Y" for the indent report, anything else for the sale report.
     */
    String indentFlag = "";
    /**
     * Sent to the presenter with every load; starts as CommonUtils.getCurrentDate and is replaced
     * only through the date picker.
     */
    String selectedDate = "";
    /**
     * Empty means all areas; otherwise the id of the area picked in the spinner.
     */
    String selectedAreaId = "";
    /**
     * Reset to SHIPMENT_TYPE_BOTH when a new report does not offer the current choice.
     */
    String selectedSupplyType = AppConstants.SHIPMENT_TYPE_BOTH;
    /**
     * Empty when the report has no quantity types; otherwise one of them. A value containing "kg"
     * or "lt" makes the totals come from the product lists.
     */
    String selectedQuantityType = "";
    /**
     * Last report received, or null after a failure; showReport and every filter dialog read only
     * this.
     */
    SalesRegionWiseReportResponse reportResponse;
    ProductWiseReportAdapter productsAdapter;
    /**
     * Checked category ids and product ids. Empty means every category or product.
     */
    Set<String> selectedCategoryIds = new LinkedHashSet<>();
    /**
     * Cleared whenever the category choice is applied, since the offered products depend on the
     * categories.
     */
    Set<String> selectedProductIds = new LinkedHashSet<>();
    /**
     * Areas of the first report that had any. Spinner position p above 0 maps to areas.get(p - 1).
     */
    List<SalesRegionWiseReportResponse.Cust> areas = new ArrayList<>();
    /**
     * Set while the area spinner is filled in code, so that its first selection does not reload.
     */
    boolean ignoreAreaSelection = false;

    /**
     * indentFlag may be null; onCreate then keeps the empty default, which means the sale report.
     */
    public static void launchScreen(Activity activity, String indentFlag) {
        Intent intent = new Intent(activity, BVMSalesHierarchyRegionWise.class);
        intent.putExtra(INDENT_FLAG, indentFlag);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because mPresenter is null until then.
        activityComponent().inject(this);
        setContentView(R.layout.activity_bvm_sales_hierarchy_region_wise);
        ButterKnife.bind(this);
        // Attached before initialize, whose loadReport calls the presenter.
        mPresenter.attachView(this);
        // The flag must be read before setUpToolbar and initialize, which both branch on
        // isIndentReport.
        if (getIntent().getStringExtra(INDENT_FLAG) != null) {
            indentFlag = getIntent().getStringExtra(INDENT_FLAG);
        }
        setUpToolbar();
        initialize();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean providesActivityToolbar() {
        // The layout brings its own toolbar, which setUpToolbar installs as the action bar.
        return true;
    }

    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(isIndentReport() ? R.string.dashboard_item_products_indent_report : R.string.dashboard_item_products_sale_report);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow simply closes the screen; no state is kept.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    boolean isIndentReport() {
        // Exact, case-sensitive match; "y" or an empty flag selects the sale report.
        return "Y".equals(indentFlag);
    }

    private void initialize() {
        selectedDate = CommonUtils.getCurrentDate();
        datePickerValue.setText(selectedDate);
        supplyTypeValue.setText(selectedSupplyType);
        tv_Productcategories.setText(R.string.b5_all);
        tv_productName.setText(R.string.b5_all);

        // productsAdapter starts with no data and is refilled by showReport through updateList.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        productsAdapter = new ProductWiseReportAdapter(null, this);
        recyclerView.setAdapter(productsAdapter);
        rvIndentSaleHierarchy.setLayoutManager(new LinearLayoutManager(this));

        // The indent report shows outlet counts in the recycler; the sale report shows the
        // delivered/indent pairs in the expandable list.
        if (isIndentReport()) {
            rvIndentSaleHierarchy.setVisibility(View.VISIBLE);
            mainExpandableList.setVisibility(View.GONE);
        } else {
            rvIndentSaleHierarchy.setVisibility(View.GONE);
            mainExpandableList.setVisibility(View.VISIBLE);
        }
        ll_percentage.setVisibility(View.GONE);

        // The spinner has no adapter until fillAreas runs, so this listener first fires after the
        // first successful report.
        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // fillAreas sets the flag just before setAdapter; the first callback after that is
                // swallowed and clears the flag, so later user picks reload.
                if (ignoreAreaSelection) {
                    ignoreAreaSelection = false;
                    return;
                }
                // Position 0 is "All"; the others are the areas of the last report.
                String areaId = position == 0 ? "" : areas.get(position - 1).getId();
                // Picking the area already shown does nothing, which avoids a second identical
                // request.
                if (!areaId.equals(selectedAreaId)) {
                    selectedAreaId = areaId;
                    loadReport();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // First load: today, all areas.
        loadReport();
    }

    /**
     * Requests only when isNetworkConnected_snackbar returns true; otherwise the report shown so
     * far stays on screen unchanged.
     */
    private void loadReport() {
        if (isNetworkConnected_snackbar()) {
            // The result comes back through the view callbacks further down.
            mPresenter.getRegionWiseReport(selectedDate, selectedAreaId, isIndentReport());
        }
    }

    @OnClick({R.id.date_picker, R.id.supply_type_selection, R.id.quantity_type_selection, R.id.ll_productCategories, R.id.ll_productNames})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.date_picker:
                // The dialog always opens on today's date, not on selectedDate.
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
                // Redraws from the stored report; no new request, because every supply type's
                // figures are already in it.
                showSingleChoice(supplyTypeOptions(), selectedSupplyType, new OnOptionChosen() {
                    @Override
                    public void onChosen(String option) {
                        selectedSupplyType = option;
                        supplyTypeValue.setText(option);
                        showReport();
                    }
                });
                break;
            case R.id.quantity_type_selection:
                // Does nothing while no report, or a report without quantity types, is loaded.
                if (reportResponse != null && reportResponse.getQunatityTypes() != null && reportResponse.getQunatityTypes().size() > 0) {
                    showSingleChoice(new ArrayList<>(reportResponse.getQunatityTypes()), selectedQuantityType, new OnOptionChosen() {
                        @Override
                        public void onChosen(String option) {
                            selectedQuantityType = option;
                            quantityTypeValue.setText(option);
                            showReport();
                        }
                    });
                }
                break;
            case R.id.ll_productCategories:
                showCategoriesChoice();
                break;
            case R.id.ll_productNames:
                showProductsChoice();
                break;
        }
    }

    /**
     * Receives the option picked in showSingleChoice.
     */
    interface OnOptionChosen {
        void onChosen(String option);
    }

    /**
     * Lists SHIPMENT_TYPE_BOTH first, then the report's types. Nulls and any type equal to
     * SHIPMENT_TYPE_BOTH ignoring case are skipped so it appears once; other repeats are kept as
     * sent.
     */
    private ArrayList<String> supplyTypeOptions() {
        ArrayList<String> options = new ArrayList<>();
        options.add(AppConstants.SHIPMENT_TYPE_BOTH);
        if (reportResponse != null && reportResponse.getSupplyTypes() != null) {
            for (String type : reportResponse.getSupplyTypes()) {
                if (type != null && !type.equalsIgnoreCase(AppConstants.SHIPMENT_TYPE_BOTH)) {
                    options.add(type);
                }
            }
        }
        return options;
    }

    private void showSingleChoice(final ArrayList<String> options, String current, final OnOptionChosen listener) {
        // indexOf gives -1 when current is not among the options, which shows the dialog with
        // nothing checked.
        int checked = options.indexOf(current);
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(options.toArray(new String[0]), checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A pick applies at once and closes the dialog; Cancel leaves the choice
                        // as it was.
                        listener.onChosen(options.get(which));
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.b5_cancel, null)
                .show();
    }

    /**
     * Silently does nothing when the stored report has no categories.
     */
    private void showCategoriesChoice() {
        if (reportResponse == null || reportResponse.getHierarchyProductCategoryList() == null
                || reportResponse.getHierarchyProductCategoryList().isEmpty()) {
            return;
        }
        final List<HierarchyProductCategory> categories = reportResponse.getHierarchyProductCategoryList();
        String[] names = new String[categories.size()];
        // Rebuilt from selectedCategoryIds each time, so ticks made before Cancel are lost; only
        // Apply copies them back.
        final boolean[] checked = new boolean[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            names[i] = categories.get(i).getDescription();
            checked[i] = selectedCategoryIds.contains(categories.get(i).getProductCategoryId());
        }
        new AlertDialog.Builder(this)
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton(R.string.b5_apply, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Applying with nothing ticked leaves the set empty, which means every
                        // category, and the label reads All.
                        selectedCategoryIds.clear();
                        List<String> shown = new ArrayList<>();
                        for (int i = 0; i < categories.size(); i++) {
                            if (checked[i]) {
                                selectedCategoryIds.add(categories.get(i).getProductCategoryId());
                                shown.add(categories.get(i).getDescription());
                            }
                        }
                        // Products outside the chosen categories are no longer offered.
                        selectedProductIds.clear();
                        tv_productName.setText(R.string.b5_all);
                        tv_Productcategories.setText(shown.isEmpty() ? getString(R.string.b5_all) : TextUtils.join(", ", shown));
                        showReport();
                    }
                })
                .setNegativeButton(R.string.b5_cancel, null)
                .show();
    }

    private void showProductsChoice() {
        // Already limited to the chosen categories, so a product outside them cannot be ticked.
        final Map<String, String> products = availableProducts();
        if (products.isEmpty()) {
            return;
        }
        // Ids keep the order in which availableProducts first met them.
        final List<String> ids = new ArrayList<>(products.keySet());
        String[] names = new String[ids.size()];
        final boolean[] checked = new boolean[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            names[i] = products.get(ids.get(i));
            checked[i] = selectedProductIds.contains(ids.get(i));
        }
        new AlertDialog.Builder(this)
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton(R.string.b5_apply, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // As with categories, an empty result means every product.
                        selectedProductIds.clear();
                        List<String> shown = new ArrayList<>();
                        for (int i = 0; i < ids.size(); i++) {
                            if (checked[i]) {
                                selectedProductIds.add(ids.get(i));
                                shown.add(products.get(ids.get(i)));
                            }
                        }
                        tv_productName.setText(shown.isEmpty() ? getString(R.string.b5_all) : TextUtils.join(", ", shown));
                        showReport();
                    }
                })
                .setNegativeButton(R.string.b5_cancel, null)
                .show();
    }

    /**
     * Products (id to name) of the report that belong to the chosen categories.
     */
    private Map<String, String> availableProducts() {
        // LinkedHashMap keeps first-seen order; for a repeated id the first name met wins.
        Map<String, String> products = new LinkedHashMap<>();
        if (reportResponse == null || reportResponse.getRegionWiseSalesListList() == null) {
            return products;
        }
        for (RegionWiseSalesList row : reportResponse.getRegionWiseSalesListList()) {
            // All three days are scanned, so a product sold only in the previous week can still be
            // picked.
            addProducts(products, row.getTodayPrdsList());
            addProducts(products, row.getPrevDayPrdsList());
            addProducts(products, row.getPrevWeekPrdsList());
        }
        return products;
    }

    private void addProducts(Map<String, String> products, List<HierarchyIndentValues> values) {
        // A row without a product list adds nothing.
        if (values == null) return;
        for (HierarchyIndentValues value : values) {
            // Entries without a product id are never offered.
            if (value.getProductId() != null && isCategoryChosen(value) && !products.containsKey(value.getProductId())) {
                products.put(value.getProductId(), value.getProductName());
            }
        }
    }

    private boolean isCategoryChosen(HierarchyIndentValues value) {
        // An empty category set lets every product through.
        return selectedCategoryIds.isEmpty() || selectedCategoryIds.contains(value.getProductCategoryId());
    }

    private boolean isProductChosen(HierarchyIndentValues value) {
        // The product filter narrows the category filter further; with both sets empty every value
        // counts.
        return isCategoryChosen(value) && (selectedProductIds.isEmpty() || selectedProductIds.contains(value.getProductId()));
    }

    @Override
    public void onAPICallStarted(int message) {
        // showProgressbar and stopProgressbar come in pairs around each request.
        showProgressbar(message);
    }

    @Override
    public void onGetRegionWiseSalesReportSuccess(SalesRegionWiseReportResponse response) {
        // Each success replaces the whole stored report; earlier filter results are not merged.
        stopProgressbar();
        reportResponse = response;

        // The server's date labels win; the current date falls back to the requested one, the
        // other two to blank.
        currentDateView.setText(response.getSelectedDate() != null ? response.getSelectedDate() : selectedDate);
        lastDayDateView.setText(response.getLastDay() != null ? response.getLastDay() : "");
        lastWeekDateView.setText(response.getLastWeek() != null ? response.getLastWeek() : "");

        // For example, if PM was chosen and the new report offers no PM, the choice falls back to
        // SHIPMENT_TYPE_BOTH.
        if (!supplyTypeOptions().contains(selectedSupplyType)) {
            selectedSupplyType = AppConstants.SHIPMENT_TYPE_BOTH;
        }
        supplyTypeValue.setText(selectedSupplyType);
        if (response.getQunatityTypes() != null && response.getQunatityTypes().size() > 0) {
            quantityTypeSelection.setVisibility(View.VISIBLE);
            // Keeps the earlier quantity type when the new report still offers it; otherwise takes
            // the first offered one.
            if (!response.getQunatityTypes().contains(selectedQuantityType)) {
                selectedQuantityType = response.getQunatityTypes().get(0);
            }
            quantityTypeValue.setText(selectedQuantityType);
        } else {
            quantityTypeSelection.setVisibility(View.GONE);
            // Emptied so that isWeightQuantityType is false and indentOf uses the plain
            // quantities.
            selectedQuantityType = "";
        }
        fillAreas(response.getCustList());
        showReport();
    }

    private void fillAreas(List<SalesRegionWiseReportResponse.Cust> custList) {
        // The areas are those of the first load ("All"); a report for one area keeps that list.
        if (custList == null || custList.isEmpty() || !areas.isEmpty()) {
            ll_AreaSpnrProductName.setVisibility(areas.isEmpty() ? View.GONE : View.VISIBLE);
            return;
        }
        areas = new ArrayList<>(custList);
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.b5_all));
        for (SalesRegionWiseReportResponse.Cust cust : areas) {
            // Falls back to the code when an area has no name.
            names.add(cust.getName() != null && !cust.getName().isEmpty() ? cust.getName() : cust.getCode());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Must come before setAdapter; see the spinner listener.
        ignoreAreaSelection = true;
        areaSpinner.setAdapter(adapter);
        ll_AreaSpnrProductName.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the hierarchy and the product summary from the last report with the chosen
     * supply type, quantity type, categories and products.
     */
    void showReport() {
        // A missing report or an empty row list clears all three views and shows the no-results
        // text.
        List<RegionWiseSalesList> rows = reportResponse != null ? reportResponse.getRegionWiseSalesListList() : null;
        if (rows == null || rows.isEmpty()) {
            noResultsView.setVisibility(View.VISIBLE);
            rvIndentSaleHierarchy.setAdapter(null);
            // The cast picks which setAdapter overload receives null.
            mainExpandableList.setAdapter((ParentAdapterSaleHierarchy) null);
            productsAdapter.updateList(new ArrayList<SalesReportAdapterModel>());
            return;
        }
        noResultsView.setVisibility(View.GONE);
        // Row-level totals cannot reflect a category or product filter or kg and litre units, so
        // in those cases every total is summed from the product lists.
        boolean fromProducts = !selectedCategoryIds.isEmpty() || !selectedProductIds.isEmpty() || isWeightQuantityType();

        if (isIndentReport()) {
            ArrayList<SaleHierarchyIndentCalModel> tree = buildIndentTree(rows, fromProducts);
            // The indent adapter gets an empty sale list alongside the indent tree.
            rvIndentSaleHierarchy.setAdapter(new HierarchyParentAdapter(this, new ArrayList<SaleHierarchyDataModel>(), tree, indentFlag));
        } else {
            ArrayList<SaleHierarchyDataModel> tree = buildSaleTree(rows, fromProducts);
            mainExpandableList.setAdapter(new ParentAdapterSaleHierarchy(this, tree, indentFlag));
        }
        // Built from the same rows and filters as the tree.
        productsAdapter.updateList(buildProductSummary(rows));
    }

    /**
     * Kg and litre quantities exist only per product, so those quantity types are summed from the
     * product lists.
     */
    boolean isWeightQuantityType() {
        // For example, "Kg" gives "kg" and true; a type with neither text gives false.
        String type = selectedQuantityType.toLowerCase();
        return type.contains("kg") || type.contains("lt");
    }

    private boolean isAm() {
        // Any other supply type, including SHIPMENT_TYPE_BOTH, uses the combined figures.
        return selectedSupplyType.equalsIgnoreCase("AM");
    }

    private boolean isPm() {
        return selectedSupplyType.equalsIgnoreCase("PM");
    }

    static double parse(String value) {
        try {
            // Null, empty or unparsable text counts as 0; for example "12.5" gives 12.5 and "abc"
            // gives 0.
            return value == null || value.isEmpty() ? 0.0d : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0d;
        }
    }

    private double indentOf(HierarchyIndentValues value) {
        // The unit comes from the quantity type and the shift from the supply type: for example
        // "Ltr" with PM reads getPmIndentQtyLtr, and an empty type with SHIPMENT_TYPE_BOTH reads
        // getIndentQty.
        String type = selectedQuantityType.toLowerCase();
        if (type.contains("kg")) {
            return isAm() ? value.getAmIndentQtyKg() : isPm() ? value.getPmIndentQtyKg() : value.getIndentQtyKg();
        } else if (type.contains("lt")) {
            return isAm() ? value.getAmIndentQtyLtr() : isPm() ? value.getPmIndentQtyLtr() : value.getIndentQtyLtr();
        }
        return isAm() ? value.getAmIndentQty() : isPm() ? value.getPmIndentQty() : value.getIndentQty();
    }

    private double deliveredOf(HierarchyIndentValues value) {
        // Delivered has no kg or litre variant, so it stays in the base quantity whatever the
        // quantity type.
        return isAm() ? value.getAmQuantity() : isPm() ? value.getPmQuantity() : value.getQuantity();
    }

    private double sumIndent(List<HierarchyIndentValues> values) {
        double total = 0.0d;
        if (values != null) {
            for (HierarchyIndentValues value : values) {
                // Only products passing both filters add to the total; a null list gives 0.
                if (isProductChosen(value)) total += indentOf(value);
            }
        }
        return total;
    }

    private double sumDelivered(List<HierarchyIndentValues> values) {
        double total = 0.0d;
        if (values != null) {
            for (HierarchyIndentValues value : values) {
                if (isProductChosen(value)) total += deliveredOf(value);
            }
        }
        return total;
    }

    /**
     * The six quantities of a row for the chosen supply type: current, previous day and previous
     * week, each as indent and delivered.
     */
    double[] quantitiesOf(RegionWiseSalesList row, boolean fromProducts) {
        // The order is current indent, current delivered, previous day indent and delivered,
        // previous week indent and delivered; both tree builders index into it in that order.
        if (fromProducts) {
            return new double[]{
                    sumIndent(row.getTodayPrdsList()), sumDelivered(row.getTodayPrdsList()),
                    sumIndent(row.getPrevDayPrdsList()), sumDelivered(row.getPrevDayPrdsList()),
                    sumIndent(row.getPrevWeekPrdsList()), sumDelivered(row.getPrevWeekPrdsList())};
        }
        // Without filters or weight units the row's own string totals are parsed, each missing or
        // bad value counting as 0.
        if (isAm()) {
            return new double[]{parse(row.getAmIndentQty()), parse(row.getAmDeliveredQty()),
                    parse(row.getAmPrevDayIndentQty()), parse(row.getAmPrevDayDeliveredQty()),
                    parse(row.getAmPrevWeekIndentQty()), parse(row.getAmPrevWeekDeliveredQty())};
        } else if (isPm()) {
            return new double[]{parse(row.getPmIndentQty()), parse(row.getPmDeliveredQty()),
                    parse(row.getPmPrevDayIndentQty()), parse(row.getPmPrevDayDeliveredQty()),
                    parse(row.getPmPrevWeekIndentQty()), parse(row.getPmPrevWeekDeliveredQty())};
        }
        return new double[]{parse(row.getIndentQty()), parse(row.getDeliveredQty()),
                parse(row.getPrevDayIndentQty()), parse(row.getPrevDayDeliveredQty()),
                parse(row.getPrevWeekIndentQty()), parse(row.getPrevWeekDeliveredQty())};
    }

    /**
     * Rows whose parent is not in the list are the top of the hierarchy.
     */
    private boolean isTopRow(RegionWiseSalesList row, Set<String> ids) {
        // For example, a row whose parent id is "R1" is a top row when no row in the list has id
        // "R1", just as when its parent id is null or empty.
        return row.getParentId() == null || row.getParentId().isEmpty() || !ids.contains(row.getParentId());
    }

    private Set<String> idsOf(List<RegionWiseSalesList> rows) {
        // Rows without an id are skipped, so nothing can hang below them.
        Set<String> ids = new LinkedHashSet<>();
        for (RegionWiseSalesList row : rows) {
            if (row.getId() != null) ids.add(row.getId());
        }
        return ids;
    }

    ArrayList<SaleHierarchyDataModel> buildSaleTree(List<RegionWiseSalesList> rows, boolean fromProducts) {
        // Two passes: the first creates every node, so the second can attach a child even when it
        // comes before its parent in the list.
        Map<String, SaleHierarchyDataModel> nodes = new LinkedHashMap<>();
        ArrayList<SaleHierarchyDataModel> allNodes = new ArrayList<>();
        for (RegionWiseSalesList row : rows) {
            double[] q = quantitiesOf(row, fromProducts);
            SaleHierarchyDataModel node = new SaleHierarchyDataModel();
            node.setId(row.getId());
            node.setParentId(row.getParentId());
            node.setParentCode(row.getParentCode());
            node.setCode(row.getCode());
            node.setName(row.getName());
            node.setLevel(row.getLevelSize());
            node.setLevelType(row.getLevelType());
            node.setCurrentDateIndentQty(String.valueOf(q[0]));
            node.setCurrentDayDeliveredQty(String.valueOf(q[1]));
            node.setPrevDateIndentQty(String.valueOf(q[2]));
            node.setPrevDateDeliveredQty(String.valueOf(q[3]));
            node.setPrevWeekIndentQty(String.valueOf(q[4]));
            node.setPrevWeekDeliveredQty(String.valueOf(q[5]));
            // Delivered as a percentage of the current day's indent; for example 45 delivered of
            // 60 indented gives 75.0.
            node.setPercentage(String.valueOf(percentage(q[1], q[0])));
            node.setChildHierarchy(new ArrayList<SaleHierarchyDataModel>());
            allNodes.add(node);
            // When two rows share an id, the later one replaces the earlier in the map, so
            // children attach to the later one.
            if (row.getId() != null) {
                nodes.put(row.getId(), node);
            }
        }
        Set<String> ids = idsOf(rows);
        ArrayList<SaleHierarchyDataModel> top = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            RegionWiseSalesList row = rows.get(i);
            SaleHierarchyDataModel node = allNodes.get(i);
            if (isTopRow(row, ids)) {
                top.add(node);
            } else {
                // Never null: isTopRow is false only when the parent id is in ids, and ids are
                // exactly this map's keys.
                nodes.get(row.getParentId()).getChildHierarchy().add(node);
            }
        }
        return top;
    }

    /**
     * Builds the tree like buildSaleTree but keeps only the three indent values, which
     * countOutlets turns into outlet counts.
     */
    ArrayList<SaleHierarchyIndentCalModel> buildIndentTree(List<RegionWiseSalesList> rows, boolean fromProducts) {
        Map<String, SaleHierarchyIndentCalModel> nodes = new LinkedHashMap<>();
        ArrayList<SaleHierarchyIndentCalModel> allNodes = new ArrayList<>();
        for (RegionWiseSalesList row : rows) {
            double[] q = quantitiesOf(row, fromProducts);
            SaleHierarchyIndentCalModel node = new SaleHierarchyIndentCalModel();
            node.setId(row.getId());
            node.setParentId(row.getParentId());
            node.setParentCode(row.getParentCode());
            node.setCode(row.getCode());
            node.setName(row.getName());
            node.setLevel(row.getLevelSize());
            node.setLevelType(row.getLevelType());
            node.setCurrentDateIndentQty(q[0]);
            node.setPrevDateIndentQty(q[2]);
            node.setPrevWeekIndentQty(q[4]);
            node.setChildHierarchy(new ArrayList<SaleHierarchyIndentCalModel>());
            allNodes.add(node);
            if (row.getId() != null) {
                nodes.put(row.getId(), node);
            }
        }
        Set<String> ids = idsOf(rows);
        ArrayList<SaleHierarchyIndentCalModel> top = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            RegionWiseSalesList row = rows.get(i);
            if (isTopRow(row, ids)) {
                top.add(allNodes.get(i));
            } else {
                nodes.get(row.getParentId()).getChildHierarchy().add(allNodes.get(i));
            }
        }
        // Counting from each top node covers the whole tree by recursion.
        for (SaleHierarchyIndentCalModel node : top) {
            countOutlets(node);
        }
        return top;
    }

    /**
     * Counts the retailers below (or at) the node and how many of them have an indent on each of
     * the three days; the percentage is that of the current day.
     */
    private int[] countOutlets(SaleHierarchyIndentCalModel node) {
        // Slots: 0 the retailers, 1 to 3 those among them with an indent above 0 on the current
        // day, the previous day and the previous week.
        int[] counts = new int[4];
        // Only retailer nodes count themselves; every other level just adds up its children, so a
        // branch with no retailers shows 0 of 0.
        if (RETAILER.equalsIgnoreCase(node.getLevelType())) {
            counts[0] = 1;
            counts[1] = node.getCurrentDateIndentQty() > 0 ? 1 : 0;
            counts[2] = node.getPrevDateIndentQty() > 0 ? 1 : 0;
            counts[3] = node.getPrevWeekIndentQty() > 0 ? 1 : 0;
        }
        for (SaleHierarchyIndentCalModel child : node.getChildHierarchy()) {
            int[] childCounts = countOutlets(child);
            for (int i = 0; i < counts.length; i++) {
                counts[i] += childCounts[i];
            }
        }
        // The same outlet count serves as the total for all three days.
        node.setCurrentDayTotalCount(counts[0]);
        node.setPrevDayTotalCount(counts[0]);
        node.setPrevWeekTotalCount(counts[0]);
        node.setCurrentDayIndentedCount(counts[1]);
        node.setPrevDayIndentedCount(counts[2]);
        node.setPrevWeekIndentedCount(counts[3]);
        // For example, 8 indented out of 10 retailers gives 80.0; no retailers gives 0.
        node.setPercentage(percentage(counts[1], counts[0]));
        return counts;
    }

    /**
     * part as a percentage of whole, rounded to two decimals; 0 when whole is 0.
     */
    static double percentage(double part, double whole) {
        if (whole <= 0) return 0.0d;
        // For example, part 1 and whole 3 give 3333.33, rounded to 3333 and divided by 100 to
        // 33.33.
        return Math.round(part / whole * 10000) / 100.0d;
    }

    /**
     * Per product totals of the top rows (the rows below them are parts of those totals).
     */
    List<SalesReportAdapterModel> buildProductSummary(List<RegionWiseSalesList> rows) {
        // Only top rows are read, since the rows below them are already included in their totals.
        Map<String, SalesReportAdapterModel> products = new LinkedHashMap<>();
        Set<String> ids = idsOf(rows);
        for (RegionWiseSalesList row : rows) {
            // A product gets one model, made by productModel the first time its id is met, in
            // first-seen order.
            if (!isTopRow(row, ids)) continue;
            if (row.getTodayPrdsList() != null) {
                for (HierarchyIndentValues value : row.getTodayPrdsList()) {
                    if (!isProductChosen(value)) continue;
                    SalesReportAdapterModel model = productModel(products, value);
                    model.setCurrentDaySale(deliveredOf(value));
                    model.setCurrentDayIndent(indentOf(value));
                }
            }
            if (row.getPrevDayPrdsList() != null) {
                for (HierarchyIndentValues value : row.getPrevDayPrdsList()) {
                    if (!isProductChosen(value)) continue;
                    SalesReportAdapterModel model = productModel(products, value);
                    model.setLastDaySale(deliveredOf(value));
                    model.setLastDayIndent(indentOf(value));
                }
            }
            if (row.getPrevWeekPrdsList() != null) {
                for (HierarchyIndentValues value : row.getPrevWeekPrdsList()) {
                    if (!isProductChosen(value)) continue;
                    SalesReportAdapterModel model = productModel(products, value);
                    model.setLastWeekSale(deliveredOf(value));
                    model.setLastWeekIndent(indentOf(value));
                }
            }
        }
        return new ArrayList<>(products.values());
    }

    private SalesReportAdapterModel productModel(Map<String, SalesReportAdapterModel> products, HierarchyIndentValues value) {
        // Keyed by product id; the name and unit come from the first value seen for it.
        SalesReportAdapterModel model = products.get(value.getProductId());
        if (model == null) {
            model = new SalesReportAdapterModel(value.getProductId(), value.getProductName(), value.getUomDescription());
            products.put(value.getProductId(), model);
        }
        return model;
    }

    @Override
    public void onGetSalesReportSuccess(SalesReportResponse response) {
        // This screen does not use the general sales report; only the progress bar is closed.
        stopProgressbar();
    }

    @Override
    public void onGetSalesReportFailed(int failureCode, String failureMessage) {
        // The stored report is dropped so that showReport shows no results rather than the figures
        // of an earlier request.
        onAPICallFailure(failureCode, failureMessage);
        reportResponse = null;
        showReport();
    }

    @Override
    public void onError(String errorMessage) {
        // Unlike a failed report, the stored report is kept here, so the earlier figures stay on
        // screen.
        stopProgressbar();
        showSnackbar(errorMessage);
    }
}
