/*
 * Shows average sale quantities for one facility over a date range, broken down by category and
 * subcategory. On creation it asks TransactionsPresenter for averages with empty dates.
 * onGetAverageQtySuccess then fills the date labels, keeps the category and subcategory sale
 * lists, and loads the category spinner. Picking a category rebuilds the subcategory spinner,
 * which starts with an "All" entry, and shows that category's day-wise rows; picking a subcategory
 * swaps in its own rows and average. The date pickers set fromDate and thruDate, and Go sends a
 * new request only when the end date is not before the start date.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.AverageQuantityModel;
import in.dorravel.suprabhat.data.model.CategoryList;
import in.dorravel.suprabhat.data.model.CategoryWiseSaleList;
import in.dorravel.suprabhat.data.model.CratesReconciliationResponse;
import in.dorravel.suprabhat.data.model.CustomerStatementsResponse;
import in.dorravel.suprabhat.data.model.DayWiseDetail;
import in.dorravel.suprabhat.data.model.NewCustomerStatementsModel;
import in.dorravel.suprabhat.data.model.SubCatDetails;
import in.dorravel.suprabhat.data.model.SubCategoryWiseSaleList;
import in.dorravel.suprabhat.data.model.TransactionInvoiceModel;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ViewUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Serves as the TransactionMVPView the presenter reports back to, and as the selection listener
 * for both spinners, which onItemSelected tells apart by view id.
 */
public class AverageQuantityActivity extends BaseActivity implements TransactionMVPView, AdapterView.OnItemSelectedListener {

    /**
     * Set by activityComponent().inject in onCreate, which must run before attachView and
     * initialize use it.
     */
    @Inject
    TransactionsPresenter mPresenter;

    @BindView(R.id.rl_fromdate)
    RelativeLayout rl_fromdate;
    @BindView(R.id.tv_fromdate)
    TextView tv_fromdate;

    @BindView(R.id.rl_todate)
    RelativeLayout rl_todate;
    @BindView(R.id.tv_todate)
    TextView tv_todate;

    /**
     * Made visible whenever a date is chosen in either picker; tapping it re-validates the range
     * and refetches.
     */
    @BindView(R.id.rl_go)
    RelativeLayout rl_go;

    Snackbar snackbar;

    LinearLayoutManager layoutManager;

    @BindView(R.id.rv_averageqty_details)
    RecyclerView rv_averageqty_details;

    @BindView(R.id.category_spinner)
    Spinner category_spinner;

    @BindView(R.id.subcategory_spinner)
    Spinner subcategory_spinner;

    @BindView(R.id.tv_average_quantity)
    TextView tv_average_quantity;

    @BindView(R.id.rl_categoryList)
    RelativeLayout rl_categoryList;

    @BindView(R.id.tv_view)
    TextView tv_view_products;

    @BindView(R.id.rv_category_list)
    RelativeLayout rv_category_list;

    @BindView(R.id.rv_subcategory_list)
    RelativeLayout rv_subcategory_list;

    /**
     * Categories from the last response with a non-empty category list; a category spinner
     * position indexes this list and categoryNames/categoryIds in step, since all three are filled
     * by one loop.
     */
    List<CategoryList> categoryList = new ArrayList<>();

    List<SubCatDetails> subCategoryList = new ArrayList<>();

    /**
     * Per-subcategory sales from the last response; searched by id when a subcategory is picked.
     */
    List<SubCategoryWiseSaleList> subCategorySaleList = new ArrayList<>();

    /**
     * Points at the same list object as subCategorySaleList, reassigned on each response and each
     * subcategory pick.
     */
    List<SubCategoryWiseSaleList> selectedSubCategorySales = new ArrayList<>();

    /**
     * Per-category sales from the last response, matched to the chosen category by id.
     */
    List<CategoryWiseSaleList> categoryWiseSales = new ArrayList<>();

    /**
     * Day-wise rows of the chosen category, reused when the subcategory spinner is set back to
     * "All".
     */
    List<DayWiseDetail> categoryDayWiseDetails = new ArrayList<>();

    /**
     * Day-wise rows of the last picked subcategory; empty when that pick finds no match.
     */
    List<DayWiseDetail> subCategoryDayWiseDetails = new ArrayList<>();

    List<DayWiseDetail> pendingDayWiseDetails = new ArrayList<>();

    /**
     * Category spinner labels, parallel to categoryIds by index.
     */
    ArrayList<String> categoryNames = new ArrayList<>();

    ArrayList<String> categoryIds = new ArrayList<>();

    /**
     * Subcategory spinner labels; index 0 is always "All", so subcategory position n maps to
     * subCategoryList entry n-1.
     */
    ArrayList<String> subCategoryNames = new ArrayList<>();

    /**
     * Parallel to subCategoryNames, with "All" at index 0 as a marker instead of a real id.
     */
    ArrayList<String> subCategoryIds = new ArrayList<>();

    String facilityId = "";

    /**
     * Start as empty strings and are sent that way on the first request; they change only when a
     * date is picked or the snackbar is dismissed, never when the response rewrites the labels.
     */
    String fromDate = "", thruDate = "";

    Date fromDateValue = null, thruDateValue = null;

    /**
     * The Go handler parses fromDate and thruDate with this pattern; label text in another pattern
     * raises ParseException and no request is sent.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);

    /**
     * Last average shown in tv_average_quantity, from the matched category or subcategory entry.
     */
    double averageQty = 0.0;

    double categoryAverageQty = 0.0;

    RecyclerAdapterForAverageQuantity averageQtyAdapter = null;
    String selectedSubCategoryId;

    /**
     * Products of the chosen category, shown by the products dialog; null until a category is
     * selected.
     */
    ArrayList<CategoryList.CatWiseProductDetails> productDetails = null;

    /**
     * Starts the screen with three extras; initialize reads facility_id from them.
     */
    public static void launchScreen(Activity activity, String facilityId, String isFrom, String customerId) {
        Intent intent = new Intent(activity, AverageQuantityActivity.class);
        intent.putExtra("facility_id", facilityId);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("customerId", customerId);
        activity.startActivity(intent);
    }

    @SuppressLint("ResourceType")
    private void initialize(Bundle savedInstanceState) {

        // Extras are read on every start, including when the activity is recreated with saved
        // state.
        Intent intent = getIntent();
        facilityId = intent.getStringExtra("facility_id");

        setupToolbar();

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setReverseLayout(false);
        rv_averageqty_details.setLayoutManager(layoutManager);

        // The first request goes out before any date is picked, so fromDate and thruDate are still
        // empty here.
        getAverageSaleDetailsForAgent();

        // Both spinners report to onItemSelected; they get adapters only once the response
        // arrives.
        category_spinner.setOnItemSelectedListener(this);
        subcategory_spinner.setOnItemSelectedListener(this);

        // Theming of the calendar and arrow drawables runs only above Marshmallow and only with a
        // theme colour set; Color.parseColor throws IllegalArgumentException on a malformed colour
        // string.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty()) {
                ContextThemeWrapper wrapper = new ContextThemeWrapper(this, Color.parseColor(getAppThemeColorCode()));
                wrapper.setTheme(Color.parseColor(getAppThemeColorCode()));
                VectorDrawableCompat leftDrawable = VectorDrawableCompat.create(getResources(), R.drawable.calendar_icon, wrapper.getTheme());
                applyThemeToDrawable(leftDrawable);
                VectorDrawableCompat rightDrawable = VectorDrawableCompat.create(getResources(), R.drawable.arrow_right_cust_list, wrapper.getTheme());
                applyThemeToDrawable(rightDrawable);
            }
        }
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.average_quantity);
        }
    }

    /**
     * Opens a date picker preset to today. On selection it writes the formatted date into
     * textView, then re-reads both labels into fromDate and thruDate, so both fields match the
     * labels whichever picker was used, and shows the Go button.
     */
    private void showDialogToPickDate(TextView textView, Boolean isFromDate, Boolean isThruDate) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, so monthOfYear 0 is passed on as month
                        // 1.
                        String dateFormat = CommonUtils.getDateInAPIFormat(dayOfMonth, monthOfYear + 1, year);
                        textView.setText(dateFormat);
                        // Both branches do the same work; the flags only decide whether either
                        // runs.
                        if (isThruDate) {
                            fromDate = tv_fromdate.getText().toString().trim();
                            thruDate = tv_todate.getText().toString().trim();
                            rl_go.setVisibility(View.VISIBLE);
                        } else if (isFromDate) {
                            fromDate = tv_fromdate.getText().toString().trim();
                            thruDate = tv_todate.getText().toString().trim();
                            rl_go.setVisibility(View.VISIBLE);
                        }
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: injection provides mPresenter, binding provides the views, and attachView
        // must happen before initialize triggers the first request.
        activityComponent().inject(this);
        setContentView(R.layout.activity_average_quantity);
        ButterKnife.bind(this);
        mPresenter.attachView(this);
        initialize(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu has no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow closes the screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    /**
     * Shows the throwable's toString in a snackbar that stays until Ok is tapped.
     */
    @Override
    public void onError(Throwable e) {
        stopProgressbar();
        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), e.toString(), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Ok", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    @Override
    public void onAPICallStarted() {

    }

    @Override
    public void onAPICallStarted(int progressType) {
        showProgressbar(progressType);
    }

    @Override
    public void onAPISucess() {

    }

    @OnClick({R.id.rl_fromdate, R.id.rl_go, R.id.rl_todate, R.id.tv_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fromdate:
                showDialogToPickDate(tv_fromdate, true, false);
                break;
            // Go re-parses the stored strings rather than the labels, so a label changed by the
            // response is not what gets validated.
            case R.id.rl_go:
                try {
                    fromDateValue = dateFormat.parse(fromDate);
                    thruDateValue = dateFormat.parse(thruDate);
                    // Equal dates pass because compareTo returns 0, so a single-day range is
                    // allowed.
                    if (thruDateValue.compareTo(fromDateValue) >= 0) {
                        getAverageSaleDetailsForAgent();
                    } else {
                        // The Dismiss action on this snackbar resets the from-date label to today
                        // and re-reads both labels into fromDate and thruDate.
                        showSnackbar("from date should be less than thru date", tv_fromdate);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_todate:
                showDialogToPickDate(tv_todate, false, true);
                break;
            case R.id.tv_view:
                showAveragedProductsList();
                break;
        }
    }

    /**
     * Builds a new non-cancelable dialog on each call, so only the cancel image closes it. It
     * lists productDetails for the chosen category, and hides the list when productDetails is null
     * or empty.
     */
    public void showAveragedProductsList() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_averaged_products);
        RecyclerView productsList = dialog.findViewById(R.id.rv_products_list);
        ImageView cancelImage = dialog.findViewById(R.id.img_cancel);
        RelativeLayout titleBgLayout = dialog.findViewById(R.id.title_bg);
        if (getAppThemeColorCode() != null && !getAppThemeColorCode().isEmpty()) {
            titleBgLayout.setBackgroundColor(Color.parseColor(getAppThemeColorCode()));
        }

        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        if (productDetails != null && productDetails.size() > 0) {
            productsList.setVisibility(View.VISIBLE);
            RecyclerAdapterForProducts productsAdapter = new RecyclerAdapterForProducts(this, productDetails);
            productsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            productsList.setAdapter(productsAdapter);
        } else {
            productsList.setVisibility(View.GONE);
        }
        dialog.show();
        // Sizes the dialog window to its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Rows show each product's code and name; it keeps a reference to the list it is given.
     */
    public class RecyclerAdapterForProducts extends RecyclerView.Adapter<RecyclerAdapterForProducts.ViewHolder> {

        ArrayList<CategoryList.CatWiseProductDetails> products;

        public RecyclerAdapterForProducts(Context context, ArrayList<CategoryList.CatWiseProductDetails> productDetails) {
            this.products = productDetails;
        }

        @Override
        public int getItemCount() {
            return products.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            CategoryList.CatWiseProductDetails productDetail = products.get(position);
            holder.tv_product_code.setText(productDetail.getProductCode());
            holder.tv_product_description.setText(productDetail.getProductName());
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_averaged_products_list_row, parent, false);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Gives each row a 5dp right margin and no other margins.
            layoutParams.setMargins(0, 0,
                    ViewUtil.dpToPx(5), 0);
            view.setLayoutParams(layoutParams);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public View mView = null;
            @Nullable
            @BindView(R.id.tv_product_code)
            TextView tv_product_code;
            @Nullable
            @BindView(R.id.tv_product_description)
            TextView tv_product_description;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                mView = itemView;
            }
        }
    }

    /**
     * Handles both spinners. A category pick rebuilds the subcategory choices and shows
     * category-level rows. A subcategory pick shows either the category rows ("All") or that
     * subcategory's rows and average.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.category_spinner:
                subCategoryNames.clear();
                subCategoryIds.clear();
                // The spinner position indexes categoryList directly, which holds because
                // categoryNames was built from it in the same order.
                subCategoryList = categoryList.get(position).getSubCatDetails();
                productDetails = categoryList.get(position).getProductDetails();

                // "All" goes first in both lists so that position 0 means the whole category.
                subCategoryNames.add("All");
                subCategoryIds.add("All");
                for (int i = 0; i < subCategoryList.size(); i++) {
                    subCategoryNames.add(subCategoryList.get(i).getName());
                    subCategoryIds.add(subCategoryList.get(i).getId());
                }

                categoryDayWiseDetails = new ArrayList<>();
                averageQty = 0.0;
                tv_average_quantity.setText("Average Quantity : " + averageQty);
                if (categoryWiseSales != null && categoryWiseSales.size() > 0) {
                    for (int i = 0; i < categoryWiseSales.size(); i++) {
                        // Ids match case-insensitively. If several entries match, the last one
                        // wins; if none matches, no rows are shown and the average reads 0.
                        if (categoryIds.get(position).equalsIgnoreCase(categoryWiseSales.get(i).getId())) {
                            categoryDayWiseDetails = categoryWiseSales.get(i).getDayWiseDetails();
                            averageQty = categoryWiseSales.get(i).getAverageQty();
                            tv_average_quantity.setText("Average Quantity : " + averageQty);
                        }
                    }

                    if (categoryDayWiseDetails != null && categoryDayWiseDetails.size() > 0) {
                        rv_averageqty_details.setVisibility(View.VISIBLE);
                        averageQtyAdapter = new RecyclerAdapterForAverageQuantity(this, categoryDayWiseDetails);
                        rv_averageqty_details.setAdapter(averageQtyAdapter);

                    } else {
                        rv_averageqty_details.setVisibility(View.GONE);
                    }
                } else {
                    rv_averageqty_details.setVisibility(View.GONE);
                }
                categoryAverageQty = averageQty;
                // A fresh adapter is built from the rebuilt name list, so the subcategory spinner
                // shows only this category's entries plus "All".
                ArrayAdapter<String> subCategoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, subCategoryNames);
                subCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                subcategory_spinner.setAdapter(subCategoryAdapter);
                break;
            case R.id.subcategory_spinner:
                this.selectedSubCategorySales = subCategorySaleList;
                // "All" shows the category's rows again together with the category's average.
                if (subCategoryIds.get(position).equalsIgnoreCase("All")) {
                    averageQty = categoryAverageQty;
                    tv_average_quantity.setText("Average Quantity : " + averageQty);
                    rv_averageqty_details.setVisibility(View.VISIBLE);
                    averageQtyAdapter = new RecyclerAdapterForAverageQuantity(this, categoryDayWiseDetails);
                    rv_averageqty_details.setAdapter(averageQtyAdapter);
                } else {
                    selectedSubCategoryId = subCategoryIds.get(position);
                    // Cleared on each specific subcategory pick; not read anywhere here.
                    pendingDayWiseDetails.clear();
                    if (selectedSubCategorySales != null && selectedSubCategorySales.size() > 0) {
                        subCategoryDayWiseDetails = new ArrayList<>();
                        averageQty = 0.0;
                        tv_average_quantity.setText("Average Quantity : " + averageQty);
                        for (int i = 0; i < selectedSubCategorySales.size(); i++) {
                            // Same matching rule as for categories: case-insensitive, last match
                            // wins, and no match shows no rows and an average of 0.
                            if (selectedSubCategoryId.equalsIgnoreCase(selectedSubCategorySales.get(i).getId())) {
                                subCategoryDayWiseDetails = selectedSubCategorySales.get(i).getDayWiseDetails();
                                averageQty = selectedSubCategorySales.get(i).getAverageQty();
                                tv_average_quantity.setText("Average Quantity : " + averageQty);
                            }
                        }


                        if (subCategoryDayWiseDetails != null && subCategoryDayWiseDetails.size() > 0) {
                            rv_averageqty_details.setVisibility(View.VISIBLE);
                            rv_averageqty_details.setVisibility(View.VISIBLE);
                            averageQtyAdapter = new RecyclerAdapterForAverageQuantity(this, subCategoryDayWiseDetails);
                            rv_averageqty_details.setAdapter(averageQtyAdapter);
                        } else {
                            rv_averageqty_details.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Requests only when connected; otherwise the no-argument showSnackbar inherited from
     * BaseActivity is called and no request is made.
     */
    public void getAverageSaleDetailsForAgent() {
        if (isNetworkConnected()) {
            mPresenter.getAverageSaleDetailsForAgent(facilityId, fromDate, thruDate);
        } else {
            showSnackbar();
        }
    }

    /**
     * Stores the response's sale lists and category list, updates the date labels, and loads the
     * category spinner; a null response leaves the screen as it was apart from stopping the
     * progress bar.
     */
    @Override
    public void onGetAverageQtySuccess(AverageQuantityModel averageQtyResponse) {
        stopProgressbar();
        if (averageQtyResponse != null) {
            // Server dates replace the labels only when non-empty, and fromDate/thruDate are left
            // untouched.
            if (averageQtyResponse.getFromDate() != null && !averageQtyResponse.getFromDate().isEmpty()) {
                tv_fromdate.setText(averageQtyResponse.getFromDate());
            }
            if (averageQtyResponse.getThruDate() != null && !averageQtyResponse.getThruDate().isEmpty()) {
                tv_todate.setText(averageQtyResponse.getThruDate());
            }
            // Stored before the category spinner gets its adapter, so the category selection that
            // follows can find the matching sales.
            categoryWiseSales = averageQtyResponse.getCategoryWiseSaleList();

            subCategorySaleList = averageQtyResponse.getSubCategoryWiseSaleList();


            if (averageQtyResponse.getCategoryList() != null && !averageQtyResponse.getCategoryList().isEmpty()) {
                categoryList = averageQtyResponse.getCategoryList();
                categoryNames.clear();
                categoryIds.clear();
                for (int i = 0; i < categoryList.size(); i++) {
                    categoryNames.add(categoryList.get(i).getName());
                    categoryIds.add(categoryList.get(i).getId());
                }
                // Guard against an empty name list; it cannot be empty here, because the category
                // list was checked to be non-empty.
                if (categoryNames.size() > 0) {
                    rl_categoryList.setVisibility(View.VISIBLE);
                    ArrayAdapter<String> subCategoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, categoryNames);
                    subCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    category_spinner.setAdapter(subCategoryAdapter);
                }
            } else {
                // With no categories the old categoryList, names and ids are kept; only the
                // container is hidden.
                rl_categoryList.setVisibility(View.GONE);
            }

            // Visibility is decided twice: this category check and then the subcategory check, and
            // the later one wins. For example, categories with sales but an empty subcategory list
            // leave the rows hidden.
            if (averageQtyResponse.getCategoryWiseSaleList() != null && !averageQtyResponse.getCategoryWiseSaleList().isEmpty()) {
                rv_averageqty_details.setVisibility(View.VISIBLE);
                categoryWiseSales = averageQtyResponse.getCategoryWiseSaleList();
            } else {
                rv_averageqty_details.setVisibility(View.GONE);
            }

            if (averageQtyResponse.getSubCategoryWiseSaleList() != null && !averageQtyResponse.getSubCategoryWiseSaleList().isEmpty()) {
                rv_averageqty_details.setVisibility(View.VISIBLE);
                subCategorySaleList = averageQtyResponse.getSubCategoryWiseSaleList();
                // Keeps selectedSubCategorySales pointing at the same list as subCategorySaleList.
                selectedSubCategorySales = subCategorySaleList;
            } else {
                rv_averageqty_details.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Shows the server message in a snackbar that stays until Ok is tapped.
     */
    @Override
    public void onGetAverageQtyFailed(String message) {
        stopProgressbar();
        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                message.toString(), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Ok", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * The remaining TransactionMVPView callbacks are not used by this screen and are left empty.
     */
    @Override
    public void onGetCustomerStatementsSuccess(NewCustomerStatementsModel customerStatementsModel) {

    }

    @Override
    public void onGetCustomerStatementsFailed(String errorMessage) {

    }

    @Override
    public void onFetchListSuccess(CustomerStatementsResponse body) {

    }


    @Override
    public void onFetchListFailed(String errorMessage) {

    }

    @Override
    public void onFetchListSuccessOfCrates(CratesReconciliationResponse body) {

    }

    @Override
    public void onGetInvoiceSuccess(TransactionInvoiceModel invoiceModel) {

    }

    @Override
    public void onGetInvoiceFailed(String errorMessage) {

    }


    /**
     * Shows message until Dismiss is tapped; Dismiss also resets textView to today's date and
     * re-reads both labels into fromDate and thruDate.
     */
    public void showSnackbar(String message, TextView textView) {
        snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText(CommonUtils.getCurrentDateInAPIFormat());
                fromDate = tv_fromdate.getText().toString().trim();
                thruDate = tv_todate.getText().toString().trim();
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

}
