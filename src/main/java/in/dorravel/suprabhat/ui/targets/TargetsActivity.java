/*
 * Shows sales targets for one facility in two cards, today and month to date, each comparing
 * target and reached figures by volume, by value or by both. When created, and on refresh, the
 * screen asks the injected presenter for details if the network is up; onFetchListSuccess stores
 * the response in fields and lets its two Y/N flags pick the volume, value or combined layout. The
 * combined layout adds a Volume/Value spinner, and onItemSelected redraws both cards and the
 * month-wise lists for the chosen measure. Tapping a detail row either opens a separate detail
 * screen, handing the list over through static fields on AppConstants, or expands SKU, category
 * and customer lists inline. The customer list's onCustomerSelected callback opens this same
 * screen again for the chosen facility.
 */
package in.dorravel.suprabhat.ui.targets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.TargetDetailsResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view, as the listener of the monthly spinner registered in initialize,
 * and as the callback target of the customer-wise adapter, which receives this activity as its
 * first constructor argument.
 */
public class TargetsActivity extends BaseActivity implements TargetMVPView, AdapterView.OnItemSelectedListener, RecyclerAdapterForCustWiseProdsListing.CustomerWiseTargets {

    @BindView(R.id.cv_daywise_cardview)
    CardView cv_daywise_cardview;
    @BindView(R.id.cv_monthly_cardview)
    CardView cv_monthly_cardview;
    @Inject
    TargetPresenter presenter;
    @BindView(R.id.daywise_progressBar)
    ProgressBar daywise_progressBar;
    /**
     * Today's figures from the latest successful response. Inside this class only entry 0 is read;
     * the whole list goes to the day-wise detail screen. Null until the first response, and
     * replaced, possibly by null, on each later one.
     */
    List<TargetDetailsResponse.TodaysList> todaysList;
    /**
     * Month-to-date figures, handled like todaysList: entry 0 drives the monthly card, the
     * averages and the month-wise lists, and the whole list goes to the monthly detail screen.
     */
    List<TargetDetailsResponse.MonthList> monthList;
    /**
     * Month-wise SKU rows, and with the next two fields the category and customer rows, copied
     * from monthList entry 0. Each is assigned only when the new response carries a non-empty
     * list, so an empty or absent list keeps the value from an earlier response.
     */
    List<TargetDetailsResponse.ProdList> skuProductList;
    List<TargetDetailsResponse.ProdCategoryList> categoryProductList;
    List<TargetDetailsResponse.CustomerList> customerList;
    @BindView(R.id.img_monthly_down_arrow)
    ImageView img_monthly_down_arrow;
    @BindView(R.id.img_todays_down_arrow)
    ImageView img_todays_down_arrow;
    /**
     * Day product rows from todaysList entry 0, shown inline when the day-wise row expands. Like
     * the month-wise lists, it is only overwritten by a non-empty list.
     */
    List<TargetDetailsResponse.ProdList> daywiseProductList;
    @BindView(R.id.ll_monthly_reached_value)
    LinearLayout ll_monthly_reached_value;
    @BindView(R.id.ll_monthly_reached_volume)
    LinearLayout ll_monthly_reached_volume;
    @BindView(R.id.ll_monthly_target_value)
    LinearLayout ll_monthly_target_value;
    @BindView(R.id.ll_monthly_target_volume)
    LinearLayout ll_monthly_target_volume;
    @BindView(R.id.ll_targets_layout)
    LinearLayout ll_targets_layout;
    @BindView(R.id.ll_todays_reached_value)
    LinearLayout ll_todays_reached_value;
    @BindView(R.id.ll_todays_reached_volume)
    LinearLayout ll_todays_reached_volume;
    @BindView(R.id.ll_todays_target_value)
    LinearLayout ll_todays_target_value;
    @BindView(R.id.ll_todays_target_volume)
    LinearLayout ll_todays_target_volume;
    @BindView(R.id.maxprogressbar)
    TextView maxprogressbar;
    @BindView(R.id.month_maxprogressbar)
    TextView month_maxprogressbar;
    @BindView(R.id.monthly_progressBar)
    ProgressBar monthly_progressBar;
    @BindView(R.id.monthly_progressbar_selection)
    Spinner monthly_progressbar_selection;
    /**
     * Each RecyclerView gets its own vertical manager in initialize, because a LinearLayoutManager
     * can be attached to just one RecyclerView at a time.
     */
    LinearLayoutManager skuwiseLayoutManager;
    @BindView(R.id.rl_daywise_skuwise_details)
    RelativeLayout rl_daywise_skuwise_details;
    @BindView(R.id.rl_monthly_progressbar_selection)
    RelativeLayout rl_monthly_progressbar_selection;
    @BindView(R.id.rl_monthly_skuwise_details)
    RelativeLayout rl_monthly_skuwise_details;
    @BindView(R.id.rl_notargets_available)
    RelativeLayout rl_notargets_available;
    @BindView(R.id.rl_products_details)
    RelativeLayout rl_products_details;
    @BindView(R.id.rv_categorywise_products)
    RecyclerView rv_categorywise_products;
    @BindView(R.id.rv_customerwise_products)
    RecyclerView rv_customerwise_products;
    @BindView(R.id.rv_skuwise_products)
    RecyclerView rv_skuwise_products;
    LinearLayoutManager categorywiseLayoutManager;
    LinearLayoutManager customerwiseLayoutManager;
    @BindView(R.id.tv_average_startofmonth)
    TextView tv_average_startofmonth;
    @BindView(R.id.tv_average_target)
    TextView tv_average_target;
    @BindView(R.id.tv_categorywise)
    TextView tv_categorywise;
    @BindView(R.id.tv_currentDate)
    TextView tv_currentDate;
    @BindView(R.id.tv_customerwise)
    TextView tv_customerwise;
    @BindView(R.id.tv_month_percentage)
    TextView tv_month_percentage;
    @BindView(R.id.tv_monthly_reacghed_volume_lbl)
    TextView tv_monthly_reacghed_volume_lbl;
    @BindView(R.id.tv_monthly_reached_lbl)
    TextView tv_monthly_reached_lbl;
    @BindView(R.id.tv_monthly_reached_value)
    TextView tv_monthly_reached_value;
    @BindView(R.id.tv_monthly_reached_value_lbl)
    TextView tv_monthly_reached_value_lbl;
    @BindView(R.id.tv_monthly_reached_volume)
    TextView tv_monthly_reached_volume;
    @BindView(R.id.tv_monthly_target_value)
    TextView tv_monthly_target_value;
    @BindView(R.id.tv_monthly_target_value_lbl)
    TextView tv_monthly_target_value_lbl;
    @BindView(R.id.tv_monthly_target_volume)
    TextView tv_monthly_target_volume;
    @BindView(R.id.tv_monthly_target_volume_lbl)
    TextView tv_monthly_target_volume_lbl;
    @BindView(R.id.tv_monthlytarget)
    TextView tv_monthlytarget_lbl;
    @BindView(R.id.tv_skuwise)
    TextView tv_skuwise;
    @BindView(R.id.tv_todays_percentage)
    TextView tv_todays_percentage;
    @BindView(R.id.tv_todays_reached_lbl)
    TextView tv_todays_reached_lbl;
    @BindView(R.id.tv_todays_reached_value)
    TextView tv_todays_reached_value;
    @BindView(R.id.tv_todays_reached_value_lbl)
    TextView tv_todays_reached_value_lbl;
    @BindView(R.id.tv_todays_reached_volume)
    TextView tv_todays_reached_volume;
    @BindView(R.id.tv_todays_reached_volume_lbl)
    TextView tv_todays_reached_volume_lbl;
    @BindView(R.id.tv_todays_target_value)
    TextView tv_todays_target_value;
    @BindView(R.id.tv_todays_target_value_lbl)
    TextView tv_todays_target_value_lbl;
    @BindView(R.id.tv_todays_target_volume)
    TextView tv_todays_target_volume;
    @BindView(R.id.tv_todays_target_volume_lbl)
    TextView tv_todays_target_volume_lbl;
    @BindView(R.id.tv_typeof_skuwise_details_lbl)
    TextView tv_typeof_skuwise_details_lbl;
    /**
     * Spinner entries for the combined layout; position 0 is Volume and 1 is Value, which is what
     * onItemSelected assumes. Filled once, in initialize.
     */
    List<String> spinnerOptions = new ArrayList<>();
    /**
     * Request date from CommonUtils.getCurrentDate; formattedDate is the readable form shown in
     * tv_currentDate. Both are computed once in initialize, so a refresh sends the same date.
     */
    String currentDate = "";
    String formattedDate = "";
    /**
     * Y/N flags copied from the response. A Y on one or both picks the layout in
     * onFetchListSuccess, and the strings are passed as they are to the adapters and the detail
     * screens.
     */
    String targetBasedOnQty = "";
    String targetBasedOnValue = "";
    /**
     * Facility whose targets are fetched, taken from the launching intent.
     */
    String facilityId = "";
    /**
     * Y switches the toolbar title to customer_targets. The intent value replaces this default;
     * launchScreen supplies it on every launch it makes.
     */
    String customerTargets = "N";
    /**
     * Shared by the inline day-wise list and the month-wise SKU list: both build into this field
     * and set it on rv_skuwise_products, so it holds whichever adapter was built last.
     */
    RecyclerAdapterForSKUwiseProductsListing skuwiseAdapter = null;
    RecyclerAdapterForCatWiseProdsListing categorywiseAdapter = null;
    RecyclerAdapterForCustWiseProdsListing customerwiseAdapter = null;
    /**
     * Track whether each detail row is expanded inline, which also decides the arrow icon. Opening
     * a separate detail screen leaves them false.
     */
    boolean todaysDetailsExpanded = false;
    boolean monthlyDetailsExpanded = false;
    /**
     * Which measure the lists show. onFetchListSuccess sets them from the response flags, both
     * true in the combined layout, and the spinner narrows them to one.
     */
    boolean qtyTargetSelected = false;
    boolean valueTargetSelected = false;

    /**
     * Reads the extras first because setupToolbar needs customerTargets for the title and
     * getTargetDetails needs facilityId; both dates are also computed before the request and the
     * date label use them.
     */
    private void initialize(Bundle savedInstanceState) {
        if (getIntent() != null) {
            facilityId = getIntent().getStringExtra("facilityId");
            customerTargets = getIntent().getStringExtra("isCustomerTargets");
        }
        currentDate = CommonUtils.getCurrentDate();
        formattedDate = CommonUtils.getCurrentDateInMMMMDDYYYYFormat();
        setupToolbar();
        getTargetDetails();
        // The listener is registered here, but the spinner only gets items when
        // monthlyTargetBasedOnBothQtyValue gives it an adapter.
        monthly_progressbar_selection.setOnItemSelectedListener(this);
        spinnerOptions.add("Volume");
        spinnerOptions.add("Value");
        skuwiseLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        categorywiseLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        customerwiseLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_skuwise_products.setLayoutManager(skuwiseLayoutManager);
        rv_categorywise_products.setLayoutManager(categorywiseLayoutManager);
        rv_customerwise_products.setLayoutManager(customerwiseLayoutManager);
    }

    /**
     * Starts this screen for a facility. customerwise travels as isCustomerTargets;
     * onCustomerSelected passes Y so the opened screen uses the customer title.
     */
    public static void launchScreen(Activity activity, String facilityId, String customerwise) {
        Intent intent = new Intent(activity, TargetsActivity.class);
        intent.putExtra("facilityId", facilityId);
        intent.putExtra("isCustomerTargets", customerwise);
        activity.startActivity(intent);
    }

    /**
     * Enables the back arrow; onOptionsItemSelected handles the home item by finishing the screen.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (customerTargets.equalsIgnoreCase("Y")) {
                getSupportActionBar().setTitle(R.string.customer_targets);
            } else {
                getSupportActionBar().setTitle(R.string.targets);
            }
        }
    }
    /**
     * Rebuilds the three month-wise lists from the stored rows for the measure in
     * qtyTargetSelected and valueTargetSelected. It reads monthList entry 0 without a check, so it
     * needs a non-empty monthList.
     */
    public void filterSkuWiseDetails() {
        if ((monthList.get(0).getMonthProdList() != null && !monthList.get(0).getMonthProdList().isEmpty())
                || (monthList.get(0).getMonthProdCatList() != null && !monthList.get(0).getMonthProdCatList().isEmpty())
                || (monthList.get(0).getMonthCustList() != null && !monthList.get(0).getMonthCustList().isEmpty()))
        {
            // The heading over the lists shows when entry 0 carries at least one non-empty SKU,
            // category or customer list.
            tv_typeof_skuwise_details_lbl.setVisibility(View.VISIBLE);
        } else {
            tv_typeof_skuwise_details_lbl.setVisibility(View.GONE);
        }

        if (skuProductList != null && skuProductList.size() > 0) {
            tv_skuwise.setVisibility(View.VISIBLE);
            rv_skuwise_products.setVisibility(View.VISIBLE);
            // A new adapter is built on each call and replaces the shared skuwiseAdapter,
            // including one built for the inline day-wise list. The trailing false,true is the
            // month-wise mode that every month-wise adapter call in this class passes.
            skuwiseAdapter = new RecyclerAdapterForSKUwiseProductsListing(this, skuProductList, targetBasedOnQty, targetBasedOnValue, false, true);
            rv_skuwise_products.setAdapter(skuwiseAdapter);
            skuwiseAdapter.updateRecyclerForProducts(skuProductList, qtyTargetSelected, valueTargetSelected, false, true);
        } else {
            tv_skuwise.setVisibility(View.GONE);
            rv_skuwise_products.setVisibility(View.GONE);
        }
        if (categoryProductList != null && categoryProductList.size() > 0) {
            tv_categorywise.setVisibility(View.VISIBLE);
            rv_categorywise_products.setVisibility(View.VISIBLE);
            categorywiseAdapter = new RecyclerAdapterForCatWiseProdsListing(this, categoryProductList, targetBasedOnQty, targetBasedOnValue, false, true);
            rv_categorywise_products.setAdapter(categorywiseAdapter);
            categorywiseAdapter.updateRecyclerForProducts(categoryProductList, qtyTargetSelected, valueTargetSelected, false, true);

        } else {
            tv_categorywise.setVisibility(View.GONE);
            rv_categorywise_products.setVisibility(View.GONE);
        }

        // The customer adapter receives this activity, so its selection callback reaches
        // onCustomerSelected.
        if (customerList != null && customerList.size() > 0) {
            tv_customerwise.setVisibility(View.VISIBLE);
            rv_customerwise_products.setVisibility(View.VISIBLE);
            customerwiseAdapter = new RecyclerAdapterForCustWiseProdsListing(this, customerList, targetBasedOnQty, targetBasedOnValue, false, true);
            rv_customerwise_products.setAdapter(customerwiseAdapter);
            customerwiseAdapter.updateRecyclerForProducts(customerList, qtyTargetSelected, valueTargetSelected, false, true);
        } else {
            tv_customerwise.setVisibility(View.GONE);
            rv_customerwise_products.setVisibility(View.GONE);
        }

    }

    /**
     * The date label is refreshed even offline; only the request depends on the connection.
     * onFetchListSuccess, onFetchListFailed and onError each stop the progress bar that
     * onAPICallStarted shows.
     */
    public void getTargetDetails() {
        tv_currentDate.setText("Today  " + formattedDate);
        if (isNetworkConnected()) {
            presenter.getTargetDetails(currentDate, facilityId);
        } else {
            showSnackbar();
        }
    }

    /**
     * Volume-only layout: shows the quantity views, hides the value views and the spinner, and
     * draws the averages and both bars from quantities. onItemSelected also calls it for position
     * 0 and then re-shows what it hid.
     */
    public void monthltTargetBasedOnQty() {
        if (monthList != null && !monthList.isEmpty()) {
            tv_monthly_reached_volume.setVisibility(View.VISIBLE);
            tv_monthly_target_volume.setVisibility(View.VISIBLE);
            tv_monthly_reacghed_volume_lbl.setVisibility(View.VISIBLE);
            tv_monthly_target_volume_lbl.setVisibility(View.VISIBLE);
            tv_monthly_target_value_lbl.setVisibility(View.GONE);
            tv_monthly_reached_value_lbl.setVisibility(View.GONE);
            tv_monthly_reached_value.setVisibility(View.GONE);
            tv_monthly_target_value.setVisibility(View.GONE);
            rl_monthly_progressbar_selection.setVisibility(View.GONE);
            monthly_progressbar_selection.setVisibility(View.GONE);
            // A negative average hides its line, while zero still shows. The days left follow in
            // brackets, so 12.5 with 10 days left reads Daily average required rate : 12.5(10 Days
            // left).
            if (monthList.get(0).getAverageTargetQty() >= 0.0) {
                tv_average_target.setVisibility(View.VISIBLE);
                tv_average_target.setText("Daily average required rate : " + monthList.get(0).getAverageTargetQty()+"("+monthList.get(0).getDayLeft()+" Days left)");
            } else {
                tv_average_target.setVisibility(View.GONE);
            }
            if (monthList.get(0).getAverageMonthTargetQty() >= 0.0) {
                tv_average_startofmonth.setVisibility(View.VISIBLE);
                tv_average_startofmonth.setText("Daily average required at start of month : " + monthList.get(0).getAverageMonthTargetQty());
            } else {
                tv_average_startofmonth.setVisibility(View.GONE);
            }

            double monthTargetQuantity = monthList.get(0).getMonthTargetQuantity();
            double monthReachedQuantity = monthList.get(0).getMonthReachedQuantity();
            double percentageVol = monthList.get(0).getPercentageVol();
            double statusPerVol = monthList.get(0).getStatusPerVol();
            // The monthly bar uses the server's percentageVol, truncated by the int cast, so 87.9
            // shows 87%. A negative percentage draws an empty bar and 0%.
            if (percentageVol >= 0.0) {
                monthly_progressBar.setMax(100);
                monthly_progressBar.setProgress((int) percentageVol);
                tv_month_percentage.setText((int) percentageVol + "%");
                // A negative statusPerVol reads as exceeded with the sign dropped, zero or
                // positive as short. The cast truncates toward zero: -12.7 gives Target Exceeded
                // by 12%, 8.9 gives Target Short by 8%, and -0.5 becomes 0 and reads Target Short
                // by 0%.
                if (((int) statusPerVol) < 0) {
                    tv_monthly_reached_lbl.setText("Target Exceeded by " + (-((int) statusPerVol)) + "%");
                    tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                } else {
                    tv_monthly_reached_lbl.setText("Target Short by " + ((int) statusPerVol) + "%");
                    tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                }
            } else {
                monthly_progressBar.setMax(100);
                monthly_progressBar.setProgress(0);
                tv_month_percentage.setText("0%");
            }
        }
        if (todaysList != null && !todaysList.isEmpty()) {
            tv_todays_reached_volume.setVisibility(View.VISIBLE);
            tv_todays_target_volume.setVisibility(View.VISIBLE);
            tv_todays_reached_volume_lbl.setVisibility(View.VISIBLE);
            tv_todays_target_volume_lbl.setVisibility(View.VISIBLE);
            tv_todays_target_value_lbl.setVisibility(View.GONE);
            tv_todays_reached_value_lbl.setVisibility(View.GONE);
            tv_todays_reached_value.setVisibility(View.GONE);
            tv_todays_target_value.setVisibility(View.GONE);
            // Today's percentage is computed here as reached over target, unlike the monthly one
            // taken from the server: reached 45 of target 60 gives 0.75 times 100, so 75%. A
            // target of zero or less skips the division and shows 0%.
            double currentTargetQty = todaysList.get(0).getTargetQuantity();
            double currentReachedQty = todaysList.get(0).getReachedQuantity();
            if (currentTargetQty > 0.0) {
                daywise_progressBar.setMax(100);
                daywise_progressBar.setProgress((int) ((currentReachedQty / currentTargetQty) * 100));
                tv_todays_percentage.setText((int) ((currentReachedQty / currentTargetQty) * 100) + "%");
                // Only 100 or less sets Reached; above 100 the label keeps its earlier text, and
                // the bar, whose maximum is 100, draws full.
                if (((int) ((currentReachedQty / currentTargetQty) * 100)) <= 100) {
                    tv_todays_reached_lbl.setText("Reached");
                    tv_todays_reached_lbl.setTextColor(getResources().getColor(R.color.grey));
                }
            } else {
                daywise_progressBar.setMax(100);
                daywise_progressBar.setProgress(0);
                tv_todays_percentage.setText("0%");
            }
        }
    }

    /**
     * Combined layout: shows volume and value views side by side and the Volume/Value spinner. It
     * does not touch the monthly bar or the averages, so after onFetchListSuccess they keep what
     * monthlyTargetBasedOnValue drew just before.
     */
    public void monthlyTargetBasedOnBothQtyValue() {

        // The cast needs tv_currentDate to sit in a RelativeLayout. The added rule stays in its
        // layout params, so the date remains left-aligned on later layouts.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_currentDate.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        tv_currentDate.setLayoutParams(params);

        if (monthList != null && !monthList.isEmpty()) {
            tv_monthly_reached_volume.setVisibility(View.VISIBLE);
            tv_monthly_target_volume.setVisibility(View.VISIBLE);
            tv_monthly_reacghed_volume_lbl.setVisibility(View.VISIBLE);
            tv_monthly_target_volume_lbl.setVisibility(View.VISIBLE);
            tv_monthly_reached_value.setVisibility(View.VISIBLE);
            tv_monthly_target_value.setVisibility(View.VISIBLE);
            tv_monthly_target_value_lbl.setVisibility(View.VISIBLE);
            tv_monthly_reached_value_lbl.setVisibility(View.VISIBLE);
            monthly_progressbar_selection.setVisibility(View.VISIBLE);
            rl_monthly_progressbar_selection.setVisibility(View.VISIBLE);
        }
        if (todaysList != null && !todaysList.isEmpty()) {
            // The spinner is shown here as well, so it appears even when only today's data exists.
            monthly_progressbar_selection.setVisibility(View.VISIBLE);
            rl_monthly_progressbar_selection.setVisibility(View.VISIBLE);
            tv_todays_reached_volume.setVisibility(View.VISIBLE);
            tv_todays_target_volume.setVisibility(View.VISIBLE);
            tv_todays_reached_volume_lbl.setVisibility(View.VISIBLE);
            tv_todays_target_volume_lbl.setVisibility(View.VISIBLE);
            tv_todays_reached_value.setVisibility(View.VISIBLE);
            tv_todays_target_value.setVisibility(View.VISIBLE);
            tv_todays_target_value_lbl.setVisibility(View.VISIBLE);
            tv_todays_reached_value_lbl.setVisibility(View.VISIBLE);
            // In this layout today's bar is always drawn from quantities, overwriting the
            // value-based bar the value layout drew just before.
            double currentTargetQty = todaysList.get(0).getTargetQuantity();
            double currentReachedQty = todaysList.get(0).getReachedQuantity();
            if (currentTargetQty > 0.0) {
                daywise_progressBar.setMax(100);
                daywise_progressBar.setProgress((int) ((currentReachedQty / currentTargetQty) * 100));
                tv_todays_percentage.setText((int) ((currentReachedQty / currentTargetQty) * 100) + "%");
                // Unlike the single-measure layouts, going over 100 gets its own label here:
                // reached 90 of target 60 gives 150, shown as 150% and Target Exceeded by 50%.
                if (((int) ((currentReachedQty / currentTargetQty) * 100)) > 100) {
                    tv_todays_reached_lbl.setText("Target Exceeded by " + ((int) ((currentReachedQty / currentTargetQty) * 100) - 100) + "%");
                    tv_todays_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                } else {
                    tv_todays_reached_lbl.setText("Reached");
                    tv_todays_reached_lbl.setTextColor(getResources().getColor(R.color.grey));
                }
            } else {
                daywise_progressBar.setMax(100);
                daywise_progressBar.setProgress(0);
                tv_todays_percentage.setText("0%");
            }
        }

        // The adapter holds the entries from spinnerOptions. Android spinners normally report the
        // initial selection, position 0, to onItemSelected after layout, which switches the cards
        // to the volume view.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerOptions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        monthly_progressbar_selection.setAdapter(adapter);
    }

    /**
     * Value-only layout, mirroring monthltTargetBasedOnQty with amounts. Only the daily required
     * rate passes through CommonUtils.prefixRupeeSymbol; the start-of-month amount is shown as a
     * bare number.
     */
    public void monthlyTargetBasedOnValue() {
        if (monthList != null && !monthList.isEmpty()) {
            tv_monthly_reached_value.setVisibility(View.VISIBLE);
            tv_monthly_target_value.setVisibility(View.VISIBLE);
            tv_monthly_target_value_lbl.setVisibility(View.VISIBLE);
            tv_monthly_reached_value_lbl.setVisibility(View.VISIBLE);
            tv_monthly_reacghed_volume_lbl.setVisibility(View.GONE);
            tv_monthly_target_volume_lbl.setVisibility(View.GONE);
            tv_monthly_reached_volume.setVisibility(View.GONE);
            tv_monthly_target_volume.setVisibility(View.GONE);
            rl_monthly_progressbar_selection.setVisibility(View.GONE);
            monthly_progressbar_selection.setVisibility(View.GONE);

            if (monthList.get(0).getAverageTargetAmt() >= 0.0) {
                tv_average_target.setVisibility(View.VISIBLE);
                tv_average_target.setText("Daily average required rate : " + CommonUtils.prefixRupeeSymbol(TargetsActivity.this, monthList.get(0).getAverageTargetAmt() + "") + "("+monthList.get(0).getDayLeft()+" Days left)");
            } else {
                tv_average_target.setVisibility(View.GONE);
            }
            if (monthList.get(0).getAverageMonthTargetAmt() >= 0.0) {
                tv_average_startofmonth.setVisibility(View.VISIBLE);
                tv_average_startofmonth.setText("Daily average required at start of month : " + monthList.get(0).getAverageMonthTargetAmt());
            } else {
                tv_average_startofmonth.setVisibility(View.GONE);
            }

            double monthTargetValue = monthList.get(0).getMonthTargetValue();
            double monthReachedValue = monthList.get(0).getMonthReachedValue();
            double percentageValue = monthList.get(0).getPercentageValue();
            double statusPerValue = monthList.get(0).getStatusPerValue();
            // Same rules as the volume case, driven by percentageValue and statusPerValue: for
            // example, statusPerValue -3.2 truncates to -3 and reads Target Exceeded by 3%.
            if (percentageValue >= 0.0) {
                monthly_progressBar.setMax(100);
                monthly_progressBar.setProgress((int) percentageValue);
                tv_month_percentage.setText((int) percentageValue + "%");
                if (((int) statusPerValue) < 0) {
                    tv_monthly_reached_lbl.setText("Target Exceeded by " + (-((int) statusPerValue)) + "%");
                    tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                } else {
                    tv_monthly_reached_lbl.setText("Target Short by " + ((int) statusPerValue) + "%");
                    tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                }
            } else {
                monthly_progressBar.setMax(100);
                monthly_progressBar.setProgress(0);
                tv_month_percentage.setText("0%");
            }
        }
        if (todaysList != null && !todaysList.isEmpty()) {
            tv_todays_reached_value.setVisibility(View.VISIBLE);
            tv_todays_target_value.setVisibility(View.VISIBLE);
            tv_todays_target_value_lbl.setVisibility(View.VISIBLE);
            tv_todays_reached_value_lbl.setVisibility(View.VISIBLE);
            tv_todays_reached_volume_lbl.setVisibility(View.GONE);
            tv_todays_target_volume_lbl.setVisibility(View.GONE);
            tv_todays_reached_volume.setVisibility(View.GONE);
            tv_todays_target_volume.setVisibility(View.GONE);
            double currentTargetValue = todaysList.get(0).getTargetValue();
            double currentReachedValue = todaysList.get(0).getReachedValue();
            // Value percentage for today: reached 1500 of target 2000 gives 75%. A target of zero
            // or less shows 0%, and as in the volume-only layout a result above 100 leaves the
            // label unchanged.
            if (currentTargetValue > 0.0) {
                daywise_progressBar.setMax(100);
                daywise_progressBar.setProgress((int) ((currentReachedValue / currentTargetValue) * 100));
                tv_todays_percentage.setText((int) ((currentReachedValue / currentTargetValue) * 100) + "%");
                if (((int) ((currentReachedValue / currentTargetValue) * 100)) <= 100) {
                    tv_todays_reached_lbl.setText("Reached");
                    tv_todays_reached_lbl.setTextColor(getResources().getColor(R.color.grey));
                }
            } else {
                daywise_progressBar.setMax(100);
                daywise_progressBar.setProgress(0);
                tv_todays_percentage.setText("0%");
            }
        }
    }

    @Override
    public void onAPICallStarted(int requestType) {
        // Keyed by requestType; the fetch callbacks below stop it again.
        showProgressbar(requestType);
    }

    @Override
    public void onAPISucess() {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Toggles the day-wise and month-wise detail sections. A list that is null, before a
     * successful fetch or after a response without it, is treated as empty.
     */
    @OnClick({R.id.rl_monthly_skuwise_details, R.id.rl_daywise_skuwise_details})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_daywise_skuwise_details:
                // Collapsing hides rl_products_details, a single panel that the monthly row also
                // uses.
                if (todaysDetailsExpanded) {
                    todaysDetailsExpanded = false;
                    img_todays_down_arrow.setImageResource(R.drawable.ic_arrow_down);
                    rl_products_details.setVisibility(View.GONE);
                } else {
                    // When both today and month data exist, the details open in
                    // DaySKUwisewiseProductDetails instead of inline. The list travels through the
                    // static AppConstants.todaysList, not the intent, so it is set before
                    // startActivity. The early return keeps todaysDetailsExpanded false, so the
                    // next tap launches again.
                    if (todaysList != null && todaysList.size() > 0 && monthList != null && monthList.size() > 0) {
                        rl_products_details.setVisibility(View.GONE);
                        AppConstants.todaysList = todaysList;
                        Intent intent = new Intent(this, DaySKUwisewiseProductDetails.class);
                        intent.putExtra("isTargetBasedOnQty", targetBasedOnQty);
                        intent.putExtra("isTargetBasedOnValue", targetBasedOnValue);
                        startActivity(intent);
                        return;
                    }

                    // With only one of the two lists present, the day rows expand inline in
                    // rv_skuwise_products, replacing any adapter it held. The flags
                    // true,false,true,false show quantities whatever the spinner chose.
                    if ((todaysList != null && todaysList.size() > 0) || (monthList != null && monthList.size() > 0)) {
                        todaysDetailsExpanded = true;
                        rl_products_details.setVisibility(View.VISIBLE);
                        img_todays_down_arrow.setImageResource(R.drawable.ic_arrow_up);
                        skuwiseAdapter = new RecyclerAdapterForSKUwiseProductsListing(this, daywiseProductList, targetBasedOnQty, targetBasedOnValue, true, false);
                        rv_skuwise_products.setAdapter(skuwiseAdapter);
                        skuwiseAdapter.updateRecyclerForProducts(daywiseProductList, true, false, true, false);
                    }
                }
                break;
            case R.id.rl_monthly_skuwise_details:
                // Collapsing calls filterSkuWiseDetails first, which, when SKU rows exist,
                // rebuilds the month-wise SKU adapter and so replaces an inline day-wise one in
                // the shared skuwiseAdapter.
                if (monthlyDetailsExpanded) {
                    monthlyDetailsExpanded = false;
                    img_monthly_down_arrow.setImageResource(R.drawable.ic_arrow_down);
                    filterSkuWiseDetails();
                    rl_products_details.setVisibility(View.GONE);
                } else {
                    // Same hand-over as the day-wise row, this time through AppConstants.monthList
                    // to MonthlySKUwisewiseProductDetails.
                    if (todaysList != null && todaysList.size() > 0 && monthList != null && monthList.size() > 0) {
                        rl_products_details.setVisibility(View.GONE);
                        AppConstants.monthList = monthList;
                        Intent intent = new Intent(this, MonthlySKUwisewiseProductDetails.class);
                        intent.putExtra("isTargetBasedOnQty", targetBasedOnQty);
                        intent.putExtra("isTargetBasedOnValue", targetBasedOnValue);
                        startActivity(intent);
                        return;
                    }
                    // Inline, the panel shows the SKU, category and customer lists rebuilt for the
                    // measure currently selected.
                    if ((todaysList != null && todaysList.size() > 0) || (monthList != null && monthList.size() > 0)) {
                        monthlyDetailsExpanded = true;
                        img_monthly_down_arrow.setImageResource(R.drawable.ic_arrow_up);
                        filterSkuWiseDetails();
                        rl_products_details.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: injection supplies the presenter before attachView, setContentView
        // precedes ButterKnife.bind, and attachView and binding both happen before initialize
        // configures views and sends the first request.
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_targets);
        ButterKnife.bind(this);
        presenter.attachView(this);
        initialize(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.target_refresh_menu, menu);
        return true;
    }

    @Override
    public void onCustomerSelected(String facilityId) {
        // Called through the customer-wise adapter with the chosen customer's facility id. The new
        // screen is a separate instance; passing Y gives it the customer title, and it fetches
        // targets for that facility.
        customerTargets = "Y";
        if (isNetworkConnected()) {
            launchScreen(this, facilityId, "Y");
        } else {
            showSnackbar();
        }
    }

    @Override
    public void onError(Throwable e) {
        stopProgressbar();
        // Stays up until Ok is pressed. The text is the throwable's toString, so the exception
        // class name appears before its message.
        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), e.toString(), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Ok", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    @Override
    public void onFetchListFailed(String message) {
        stopProgressbar();
        // Same dismissible indefinite Snackbar as onError, showing the failure message as given.
        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Ok", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * Stores the response and redraws both cards. A null response only stops the progress bar and
     * keeps the previous data on screen.
     */
    @Override
    public void onFetchListSuccess(TargetDetailsResponse response) {
        stopProgressbar();
        if (response != null) {
            todaysList = response.getTodayList();
            monthList = response.getMonthList();
            targetBasedOnQty = response.isTargetBasedOnQty;
            targetBasedOnValue = response.isTargetBasedOnValue;
            // Both measure flags are reset, then each Y turns its own on, so a response with
            // neither flag set to Y leaves both false.
            qtyTargetSelected = false;
            valueTargetSelected = false;

            // The blocks run in order: volume, then value, then combined. With both Y, the value
            // block overwrites the bars and labels the volume block drew, and the combined block
            // then shows every view and the spinner. Comparison ignores case, so y counts too.
            if (targetBasedOnQty != null && !targetBasedOnQty.isEmpty() && targetBasedOnQty.equalsIgnoreCase("Y")) {
                ll_targets_layout.setVisibility(View.VISIBLE);
                rl_notargets_available.setVisibility(View.GONE);
                monthltTargetBasedOnQty();
                qtyTargetSelected = true;
            }
            if (targetBasedOnValue != null && !targetBasedOnValue.isEmpty() && targetBasedOnValue.equalsIgnoreCase("Y")) {
                ll_targets_layout.setVisibility(View.VISIBLE);
                rl_notargets_available.setVisibility(View.GONE);
                monthlyTargetBasedOnValue();
                valueTargetSelected = true;
            }
            if (targetBasedOnQty != null && !targetBasedOnQty.isEmpty() && targetBasedOnQty.equalsIgnoreCase("Y")) {
                if (targetBasedOnValue != null && !targetBasedOnValue.isEmpty() && targetBasedOnValue.equalsIgnoreCase("Y")) {
                    monthlyTargetBasedOnBothQtyValue();
                    qtyTargetSelected = true;
                    valueTargetSelected = true;
                }
            }
            // Only an explicit N in both flags shows the no-targets panel; a null or other value
            // in either leaves both panels as they were.
            if (targetBasedOnQty != null && !targetBasedOnQty.isEmpty() && targetBasedOnQty.equalsIgnoreCase("N")) {
                if (targetBasedOnValue != null && !targetBasedOnValue.isEmpty() && targetBasedOnValue.equalsIgnoreCase("N")) {
                    ll_targets_layout.setVisibility(View.GONE);
                    rl_notargets_available.setVisibility(View.VISIBLE);
                }
            }
            // The card texts are filled for both measures whatever the layout, so the spinner only
            // has to switch visibility and colour. Amounts get the rupee prefix and quantities are
            // shown as plain numbers.
            if (todaysList != null && !todaysList.isEmpty()) {
                cv_daywise_cardview.setVisibility(View.VISIBLE);
                tv_todays_reached_volume.setText(todaysList.get(0).getReachedQuantity() + "");
                tv_todays_reached_value.setText(CommonUtils.prefixRupeeSymbol(TargetsActivity.this, todaysList.get(0).getReachedValue() + ""));
                tv_todays_target_volume.setText(todaysList.get(0).getTargetQuantity() + "");
                tv_todays_target_value.setText(CommonUtils.prefixRupeeSymbol(TargetsActivity.this, todaysList.get(0).getTargetValue() + ""));
                // The day-wise details row is offered only when day product rows exist.
                if (todaysList.get(0).getDayProdList() != null && !todaysList.get(0).getDayProdList().isEmpty()) {
                    rl_daywise_skuwise_details.setVisibility(View.VISIBLE);
                    daywiseProductList = todaysList.get(0).getDayProdList();
                } else {
                    rl_daywise_skuwise_details.setVisibility(View.GONE);
                }
            } else {
                cv_daywise_cardview.setVisibility(View.GONE);
            }

            if (monthList != null && !monthList.isEmpty()) {
                cv_monthly_cardview.setVisibility(View.VISIBLE);
                tv_monthly_reached_volume.setText(monthList.get(0).getMonthReachedQuantity() + "");
                tv_monthly_reached_value.setText(CommonUtils.prefixRupeeSymbol(TargetsActivity.this, monthList.get(0).getMonthReachedValue() + ""));
                tv_monthly_target_volume.setText(monthList.get(0).getMonthTargetQuantity() + "");
                tv_monthly_target_value.setText(CommonUtils.prefixRupeeSymbol(TargetsActivity.this, monthList.get(0).getMonthTargetValue() + ""));
                // The date range appears in the title only when both ends are present.
                if (monthList.get(0).getTargetStartTime() != null && monthList.get(0).getTargetEndTime() != null) {
                    tv_monthlytarget_lbl.setText("Month to date Target (" + monthList.get(0).getTargetStartTime() + " - " + monthList.get(0).getTargetEndTime() + ")");
                } else {
                    tv_monthlytarget_lbl.setText("Month to date Target");
                }
                // The monthly details row appears when entry 0 carries any of the three lists; the
                // assignments below copy each list only when it is non-empty.
                if ((monthList.get(0).getMonthProdList() != null && !monthList.get(0).getMonthProdList().isEmpty())
                    || (monthList.get(0).getMonthProdCatList() != null && !monthList.get(0).getMonthProdCatList().isEmpty())
                    || (monthList.get(0).getMonthCustList() != null && !monthList.get(0).getMonthCustList().isEmpty())) {
                    rl_monthly_skuwise_details.setVisibility(View.VISIBLE);
                } else {
                    rl_monthly_skuwise_details.setVisibility(View.GONE);
                }

                if (monthList.get(0).getMonthProdList() != null && !monthList.get(0).getMonthProdList().isEmpty()) {
                    skuProductList = monthList.get(0).getMonthProdList();
                }
                if (monthList.get(0).getMonthProdCatList() != null && !monthList.get(0).getMonthProdCatList().isEmpty()) {
                    categoryProductList = monthList.get(0).getMonthProdCatList();
                }
                if (monthList.get(0).getMonthCustList() != null && !monthList.get(0).getMonthCustList().isEmpty()) {
                    customerList = monthList.get(0).getMonthCustList();
                }
            } else {
                cv_monthly_cardview.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switches the combined layout between its volume view, position 0, and its value view,
     * position 1; any other position changes nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {

            qtyTargetSelected = true;
            valueTargetSelected = false;
            // Redraws the monthly bar, averages and today's bar from quantities, then undoes the
            // hiding done by that call: the spinner and value views return, the value text is
            // dimmed grey, volume text is black, and the ll_ rows switch to volume.
            monthltTargetBasedOnQty();
            rl_monthly_progressbar_selection.setVisibility(View.VISIBLE);
            monthly_progressbar_selection.setVisibility(View.VISIBLE);

            tv_monthly_target_value_lbl.setVisibility(View.VISIBLE);
            tv_monthly_reached_value_lbl.setVisibility(View.VISIBLE);
            tv_monthly_reached_value.setVisibility(View.VISIBLE);
            tv_monthly_target_value.setVisibility(View.VISIBLE);

            tv_monthly_reacghed_volume_lbl.setTextColor(getResources().getColor(R.color.blact_text));
            tv_monthly_target_volume_lbl.setTextColor(getResources().getColor(R.color.blact_text));
            tv_monthly_reached_volume.setTextColor(getResources().getColor(R.color.blact_text));
            tv_monthly_target_volume.setTextColor(getResources().getColor(R.color.blact_text));

            tv_monthly_target_value_lbl.setTextColor(getResources().getColor(R.color.light_grey));
            tv_monthly_target_value.setTextColor(getResources().getColor(R.color.light_grey));
            tv_monthly_reached_value_lbl.setTextColor(getResources().getColor(R.color.grey));
            tv_monthly_reached_value.setTextColor(getResources().getColor(R.color.grey));
            ll_monthly_reached_value.setVisibility(View.GONE);
            ll_monthly_target_value.setVisibility(View.GONE);
            ll_monthly_reached_volume.setVisibility(View.VISIBLE);
            ll_monthly_target_volume.setVisibility(View.VISIBLE);

            // Today's views are touched only when today's data exists, the same guard the layout
            // methods use.
            if (todaysList != null && !todaysList.isEmpty()) {
                tv_todays_target_value_lbl.setVisibility(View.VISIBLE);
                tv_todays_reached_value_lbl.setVisibility(View.VISIBLE);
                tv_todays_reached_value.setVisibility(View.VISIBLE);
                tv_todays_target_value.setVisibility(View.VISIBLE);

                tv_todays_reached_volume_lbl.setTextColor(getResources().getColor(R.color.blact_text));
                tv_todays_target_volume_lbl.setTextColor(getResources().getColor(R.color.blact_text));
                tv_todays_reached_volume.setTextColor(getResources().getColor(R.color.blact_text));
                tv_todays_target_volume.setTextColor(getResources().getColor(R.color.blact_text));

                tv_todays_target_value_lbl.setTextColor(getResources().getColor(R.color.light_grey));
                tv_todays_target_value.setTextColor(getResources().getColor(R.color.light_grey));
                tv_todays_reached_value_lbl.setTextColor(getResources().getColor(R.color.grey));
                tv_todays_reached_value.setTextColor(getResources().getColor(R.color.grey));
                ll_todays_reached_value.setVisibility(View.GONE);
                ll_todays_target_value.setVisibility(View.GONE);
                ll_todays_reached_volume.setVisibility(View.VISIBLE);
                ll_todays_target_volume.setVisibility(View.VISIBLE);
            }
            // the day-wise adapter exists only after the day-wise details were shown
            if (todaysList != null && todaysList.size() > 0 && skuwiseAdapter != null) {
                skuwiseAdapter.updateRecyclerForProducts(daywiseProductList, true, false, true, false);
            }
            // The month-wise lists are rebuilt with the fixed flags true,false for volume rather
            // than from the fields, and skuwiseAdapter ends up as the month-wise SKU adapter when
            // SKU rows exist.
            if (skuProductList != null && skuProductList.size() > 0) {
                skuwiseAdapter = new RecyclerAdapterForSKUwiseProductsListing(this, skuProductList, targetBasedOnQty, targetBasedOnValue, false, true);
                rv_skuwise_products.setAdapter(skuwiseAdapter);
                skuwiseAdapter.updateRecyclerForProducts(skuProductList, true, false, false, true);
            }
            if (categoryProductList != null && categoryProductList.size() > 0) {
                categorywiseAdapter = new RecyclerAdapterForCatWiseProdsListing(this, categoryProductList, targetBasedOnQty, targetBasedOnValue, false, true);
                rv_categorywise_products.setAdapter(categorywiseAdapter);
                categorywiseAdapter.updateRecyclerForProducts(categoryProductList, true, false, false, true);
            }

            if (customerList != null && customerList.size() > 0) {
                customerwiseAdapter = new RecyclerAdapterForCustWiseProdsListing(this, customerList, targetBasedOnQty, targetBasedOnValue, false, true);
                rv_customerwise_products.setAdapter(customerwiseAdapter);
                customerwiseAdapter.updateRecyclerForProducts(customerList, true, false, false, true);
            }
        }
        // Mirror of position 0 for amounts: monthlyTargetBasedOnValue redraws from values, volume
        // views come back dimmed in grey, and the value rows show in black.
        if (position == 1) {
            qtyTargetSelected = false;
            valueTargetSelected = true;
            monthlyTargetBasedOnValue();
            rl_monthly_progressbar_selection.setVisibility(View.VISIBLE);
            monthly_progressbar_selection.setVisibility(View.VISIBLE);
            tv_monthly_reacghed_volume_lbl.setVisibility(View.VISIBLE);
            tv_monthly_target_volume_lbl.setVisibility(View.VISIBLE);
            tv_monthly_reached_volume.setVisibility(View.VISIBLE);
            tv_monthly_target_volume.setVisibility(View.VISIBLE);

            tv_monthly_reacghed_volume_lbl.setTextColor(getResources().getColor(R.color.grey));
            tv_monthly_target_volume_lbl.setTextColor(getResources().getColor(R.color.light_grey));
            tv_monthly_reached_volume.setTextColor(getResources().getColor(R.color.grey));
            tv_monthly_target_volume.setTextColor(getResources().getColor(R.color.light_grey));

            tv_monthly_target_value_lbl.setTextColor(getResources().getColor(R.color.blact_text));
            tv_monthly_reached_value_lbl.setTextColor(getResources().getColor(R.color.blact_text));
            tv_monthly_reached_value.setTextColor(getResources().getColor(R.color.blact_text));
            tv_monthly_target_value.setTextColor(getResources().getColor(R.color.blact_text));
            ll_monthly_reached_value.setVisibility(View.VISIBLE);
            ll_monthly_target_value.setVisibility(View.VISIBLE);
            ll_monthly_reached_volume.setVisibility(View.GONE);
            ll_monthly_target_volume.setVisibility(View.GONE);

            if (todaysList != null && !todaysList.isEmpty()) {
                tv_todays_reached_volume_lbl.setVisibility(View.VISIBLE);
                tv_todays_target_volume_lbl.setVisibility(View.VISIBLE);
                tv_todays_reached_volume.setVisibility(View.VISIBLE);
                tv_todays_target_volume.setVisibility(View.VISIBLE);

                tv_todays_reached_volume_lbl.setTextColor(getResources().getColor(R.color.grey));
                tv_todays_target_volume_lbl.setTextColor(getResources().getColor(R.color.light_grey));
                tv_todays_reached_volume.setTextColor(getResources().getColor(R.color.grey));
                tv_todays_target_volume.setTextColor(getResources().getColor(R.color.light_grey));

                tv_todays_target_value_lbl.setTextColor(getResources().getColor(R.color.blact_text));
                tv_todays_reached_value_lbl.setTextColor(getResources().getColor(R.color.blact_text));

                tv_todays_reached_value.setTextColor(getResources().getColor(R.color.blact_text));
                tv_todays_target_value.setTextColor(getResources().getColor(R.color.blact_text));
                ll_todays_reached_volume.setVisibility(View.GONE);
                ll_todays_target_volume.setVisibility(View.GONE);
                ll_todays_reached_value.setVisibility(View.VISIBLE);
                ll_todays_target_value.setVisibility(View.VISIBLE);
            }
            // Same day-wise refresh as for volume, now with false,true to show amounts.
            if (todaysList != null && todaysList.size() > 0 && skuwiseAdapter != null) {
                skuwiseAdapter.updateRecyclerForProducts(daywiseProductList, false, true, true, false);
            }
            // Each month-wise list is rebuilt with false,true so its rows show amounts.
            if (skuProductList != null && skuProductList.size() > 0) {
                skuwiseAdapter = new RecyclerAdapterForSKUwiseProductsListing(this, skuProductList, targetBasedOnQty, targetBasedOnValue, false, true);
                rv_skuwise_products.setAdapter(skuwiseAdapter);
                skuwiseAdapter.updateRecyclerForProducts(skuProductList, false, true, false, true);
            }
            if (categoryProductList != null && categoryProductList.size() > 0) {
                categorywiseAdapter = new RecyclerAdapterForCatWiseProdsListing(this, categoryProductList, targetBasedOnQty, targetBasedOnValue, false, true);
                rv_categorywise_products.setAdapter(categorywiseAdapter);
                categorywiseAdapter.updateRecyclerForProducts(categoryProductList, false, true, false, true);
            }

            if (customerList != null && customerList.size() > 0) {
                customerwiseAdapter = new RecyclerAdapterForCustWiseProdsListing(this, customerList, targetBasedOnQty, targetBasedOnValue, false, true);
                rv_customerwise_products.setAdapter(customerwiseAdapter);
                customerwiseAdapter.updateRecyclerForProducts(customerList, false, true, false, true);
            }
        }
    }

    /**
     * The refresh item starts a fetch and then still falls through to the superclass, while the
     * home item finishes this screen and returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //refresh
        if (id == R.id.action_refresh_cart) {
            if (isNetworkConnected_snackbar()) {
                // getTargetDetails checks the connection again before sending the request.
                getTargetDetails();
            }
        }

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }
}
