/*
 * Shows month-to-date target progress for the first entry of the shared AppConstants.monthList: a
 * progress bar and summary figures, with optional SKU, category and customer breakdown lists
 * below. onCreate injects dependencies, inflates the layout and binds views. initialize then reads
 * the quantity and value flags from the launching intent and lays the screen out for quantity,
 * value or both. When both flags are "Y", a Volume/Value spinner appears, and onItemSelected
 * switches the summary and rebuilds all three list adapters for the chosen measure, reusing the
 * list fields that initialize kept. The customer adapter's callback reaches onCustomerSelected,
 * which opens TargetsActivity for that customer when the network is available.
 */
package in.dorravel.suprabhat.ui.targets;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.TargetDetailsResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the spinner listener and the customer-wise adapter's callback interface; this
 * instance is passed as the first argument of every adapter constructor below.
 */
public class MonthlySKUwisewiseProductDetails extends BaseActivity implements AdapterView.OnItemSelectedListener, RecyclerAdapterForCustWiseProdsListing.CustomerWiseTargets {

    @BindView(R.id.monthly_progressBar)
    ProgressBar monthly_progressBar;
    @BindView(R.id.ll_monthly_reached_volume)
    LinearLayout ll_monthly_reached_volume;
    @BindView(R.id.tv_monthly_reached_volume)
    TextView tv_monthly_reached_volume;
    /**
     * Heading above the summary figures; initialize adds the target period to it when both start
     * and end times are present.
     */
    @BindView(R.id.tv_monthlytarget)
    TextView tv_monthlytarget_lbl;
    @BindView(R.id.month_maxprogressbar)
    TextView month_maxprogressbar;
    @BindView(R.id.tv_month_percentage)
    TextView tv_month_percentage;
    @BindView(R.id.tv_monthly_reached_value)
    TextView tv_monthly_reached_value;
    @BindView(R.id.ll_monthly_reached_value)
    LinearLayout ll_monthly_reached_value;
    @BindView(R.id.tv_monthly_reacghed_volume_lbl)
    TextView tv_monthly_reacghed_volume_lbl;
    @BindView(R.id.tv_monthly_target_volume_lbl)
    TextView tv_monthly_target_volume_lbl;
    @BindView(R.id.tv_monthly_target_value_lbl)
    TextView tv_monthly_target_value_lbl;
    @BindView(R.id.tv_monthly_reached_value_lbl)
    TextView tv_monthly_reached_value_lbl;
    @BindView(R.id.tv_monthly_target_value)
    TextView tv_monthly_target_value;
    @BindView(R.id.ll_monthly_target_value)
    LinearLayout ll_monthly_target_value;
    @BindView(R.id.tv_monthly_target_volume)
    TextView tv_monthly_target_volume;
    @BindView(R.id.ll_monthly_target_volume)
    LinearLayout ll_monthly_target_volume;
    /**
     * Volume/Value selector; it gets an adapter only in combined mode, although its listener is
     * set in every mode.
     */
    @BindView(R.id.monthly_progressbar_selection)
    Spinner monthly_progressbar_selection;
    @BindView(R.id.tv_monthly_reached_lbl)
    TextView tv_monthly_reached_lbl;
    @BindView(R.id.rl_monthly_progressbar_selection)
    RelativeLayout rl_monthly_progressbar_selection;
    @BindView(R.id.tv_currentDate)
    @Nullable
    TextView tv_currentDate;
    @BindView(R.id.rv_skuwise_products)
    @Nullable
    RecyclerView rv_skuwise_products;
    @BindView(R.id.rl_monthly_skuwise_details)
    RelativeLayout rl_monthly_skuwise_details;
    @BindView(R.id.tv_skuwise)
    TextView tv_skuwise;
    @BindView(R.id.tv_average_startofmonth)
    TextView tv_average_startofmonth;
    @BindView(R.id.tv_average_target)
    TextView tv_average_target;
    @BindView(R.id.rv_customerwise_products)
    RecyclerView rv_customerwise_products;
    @BindView(R.id.tv_customerwise)
    TextView tv_customerwise;
    @BindView(R.id.tv_categorywise)
    TextView tv_categorywise;
    @BindView(R.id.rv_categorywise_products)
    RecyclerView rv_categorywise_products;
    @BindView(R.id.cv_daywise_cardview)
    @Nullable
    CardView cv_daywise_cardview;
    @BindView(R.id.cv_monthly_cardview)
    @Nullable
    CardView cv_monthly_cardview;
    @BindView(R.id.tv_typeof_skuwise_details_lbl)
    @Nullable
    TextView tv_typeof_skuwise_details_lbl;

    /**
     * One LinearLayoutManager per RecyclerView, because a layout manager can be attached to only
     * one RecyclerView at a time.
     */
    LinearLayoutManager skuwiseLayoutManager;
    LinearLayoutManager categorywiseLayoutManager;
    LinearLayoutManager customerwiseLayoutManager;

    /**
     * Spinner entries; position 0 is Volume and 1 is Value, and onItemSelected branches on exactly
     * those indices.
     */
    List<String> progressbarOptions = new ArrayList<>();
    /**
     * Raw intent extras; a missing extra leaves null here, so each check tests for null before
     * comparing with "Y", ignoring case.
     */
    String targetBasedOnQty = "";
    String targetBasedOnValue = "";
    /**
     * Only element 0 is ever read; it supplies the totals, averages, percentages, target period
     * and the three breakdown lists.
     */
    List<TargetDetailsResponse.MonthList> monthList;
    /**
     * Kept from initialize so onItemSelected can rebuild adapters; each stays null when its
     * section had no rows, which keeps a hidden section out of later rebuilds.
     */
    List<TargetDetailsResponse.ProdList> skuwiseProducts;
    List<TargetDetailsResponse.ProdCategoryList> categorywiseProducts;
    List<TargetDetailsResponse.CustomerList> customerwiseProducts;
    /**
     * Replaced by a new instance on every spinner selection rather than updated in place.
     */
    RecyclerAdapterForSKUwiseProductsListing skuwiseAdapter = null;
    RecyclerAdapterForCatWiseProdsListing categorywiseAdapter = null;
    RecyclerAdapterForCustWiseProdsListing customerwiseAdapter = null;

    /**
     * Runs once from onCreate, after views are bound. It reads the flags and month list, applies
     * the display modes, fills the summary figures and heading, then shows or hides each breakdown
     * section depending on whether its list has rows.
     */
    private void initialize(Bundle savedInstanceState) {
        setupToolbar();
        CommonUtils.getCurrentDate();
        if (tv_currentDate != null) {
            tv_currentDate.setText(CommonUtils.getCurrentDateInMMMMDDYYYYFormat());
        }
        // The listener is registered in every mode, but only monthlyTargetBasedOnBothQtyValue
        // gives the spinner an adapter to select from.
        monthly_progressbar_selection.setOnItemSelectedListener(this);
        progressbarOptions.add("Volume");
        progressbarOptions.add("Value");

        skuwiseLayoutManager = new LinearLayoutManager(MonthlySKUwisewiseProductDetails.this,
                LinearLayoutManager.VERTICAL, false);
        categorywiseLayoutManager = new LinearLayoutManager(MonthlySKUwisewiseProductDetails.this,
                LinearLayoutManager.VERTICAL, false);
        customerwiseLayoutManager = new LinearLayoutManager(MonthlySKUwisewiseProductDetails.this,
                LinearLayoutManager.VERTICAL, false);

        rv_skuwise_products.setLayoutManager(skuwiseLayoutManager);
        rv_categorywise_products.setLayoutManager(categorywiseLayoutManager);
        rv_customerwise_products.setLayoutManager(customerwiseLayoutManager);

        // Any flag value other than "Y", in any case, counts as off for that measure.
        if (getIntent() != null) {
            targetBasedOnQty = getIntent().getStringExtra("isTargetBasedOnQty");
            targetBasedOnValue = getIntent().getStringExtra("isTargetBasedOnValue");
            // monthList is read from shared static state, not from the intent. Every
            // monthList.get(0) below needs it to be non-null and non-empty, so the screen closes
            // when it is not.
            monthList = AppConstants.monthList;
            if (monthList == null || monthList.isEmpty()) {
                finish();
                return;
            }
            // The order matters: with both flags "Y", the quantity pass shows the volume views,
            // the value pass then hides them and shows the value views, and the combined pass runs
            // last to show all of them again and overwrite the progress bar with the quantity
            // ratio.
            if (targetBasedOnQty != null && !targetBasedOnQty.isEmpty() && targetBasedOnQty.equalsIgnoreCase("Y")) {
                monthltTargetBasedOnQty();
            }
            if (targetBasedOnValue != null && !targetBasedOnValue.isEmpty() && targetBasedOnValue.equalsIgnoreCase("Y")) {
                monthlyTargetBasedOnValue();
            }
            if (targetBasedOnQty != null && !targetBasedOnQty.isEmpty() && targetBasedOnQty.equalsIgnoreCase("Y") &&
                    targetBasedOnValue != null && !targetBasedOnValue.isEmpty() && targetBasedOnValue.equalsIgnoreCase("Y")) {
                monthlyTargetBasedOnBothQtyValue();
            }

            // Summary figures are written whatever the mode; the mode methods only decide which of
            // these views are visible. Joining with an empty string turns the numbers into text,
            // and the value figures get a rupee prefix.
            tv_monthly_reached_volume.setText("" + monthList.get(0).getMonthReachedQuantity());
            tv_monthly_reached_value.setText(CommonUtils.prefixRupeeSymbol(MonthlySKUwisewiseProductDetails.this,
                    "" + monthList.get(0).getMonthReachedValue()));
            tv_monthly_target_volume.setText("" + monthList.get(0).getMonthTargetQuantity());
            tv_monthly_target_value.setText(CommonUtils.prefixRupeeSymbol(MonthlySKUwisewiseProductDetails.this,
                    "" + monthList.get(0).getMonthTargetValue()));
            // The target period is added only when both start and end times are non-null;
            // otherwise the plain heading is used.
            if (monthList.get(0).getTargetStartTime() != null && monthList.get(0).getTargetEndTime() != null)
                tv_monthlytarget_lbl.setText("Month to date Target (" + monthList.get(0).getTargetStartTime() + " - " +
                        monthList.get(0).getTargetEndTime() + ")");
            else
                tv_monthlytarget_lbl.setText("Month to date Target");
            // True only for a value-only target. For example, qty "N" and value "Y" give true, so
            // the lists get (false, true), the same pair the Value choice passes; both "Y" or
            // neither "Y" give false and the lists get (true, false), the Volume pair.
            boolean valueOnly = !"Y".equalsIgnoreCase(targetBasedOnQty) && "Y".equalsIgnoreCase(targetBasedOnValue);
            // Each section is shown only for a non-null, non-empty list; otherwise its heading and
            // RecyclerView are hidden and the matching field stays null.
            if (monthList.get(0).getMonthProdList() != null && monthList.get(0).getMonthProdList().size() > 0) {
                skuwiseProducts = monthList.get(0).getMonthProdList();
                tv_skuwise.setVisibility(View.VISIBLE);
                rv_skuwise_products.setVisibility(View.VISIBLE);
                skuwiseAdapter = new RecyclerAdapterForSKUwiseProductsListing(MonthlySKUwisewiseProductDetails.this, skuwiseProducts
                        , targetBasedOnQty, targetBasedOnValue, false, true);
                rv_skuwise_products.setAdapter(skuwiseAdapter);
                skuwiseAdapter.updateRecyclerForProducts(skuwiseProducts, !valueOnly, valueOnly, false, true);
            } else {
                tv_skuwise.setVisibility(View.GONE);
                rv_skuwise_products.setVisibility(View.GONE);
            }
            // Category section, following the same show-or-hide rule and measure pair as the SKU
            // section above.
            if (monthList.get(0).getMonthProdCatList() != null && monthList.get(0).getMonthProdCatList().size() > 0) {
                categorywiseProducts = monthList.get(0).getMonthProdCatList();
                tv_categorywise.setVisibility(View.VISIBLE);
                rv_categorywise_products.setVisibility(View.VISIBLE);
                categorywiseAdapter = new RecyclerAdapterForCatWiseProdsListing(MonthlySKUwisewiseProductDetails.this, categorywiseProducts,
                        targetBasedOnQty, targetBasedOnValue, false, true);
                rv_categorywise_products.setAdapter(categorywiseAdapter);
                categorywiseAdapter.updateRecyclerForProducts(categorywiseProducts, !valueOnly, valueOnly, false, true);
            } else {
                tv_categorywise.setVisibility(View.GONE);
                rv_categorywise_products.setVisibility(View.GONE);
            }
            // Customer section, following the same rule; its adapter is the one whose row callback
            // reaches onCustomerSelected.
            if (monthList.get(0).getMonthCustList() != null && monthList.get(0).getMonthCustList().size() > 0) {
                customerwiseProducts = monthList.get(0).getMonthCustList();
                tv_customerwise.setVisibility(View.VISIBLE);
                rv_customerwise_products.setVisibility(View.VISIBLE);
                customerwiseAdapter = new RecyclerAdapterForCustWiseProdsListing(MonthlySKUwisewiseProductDetails.this, customerwiseProducts
                        , targetBasedOnQty, targetBasedOnValue, false, true);
                rv_customerwise_products.setAdapter(customerwiseAdapter);
                customerwiseAdapter.updateRecyclerForProducts(customerwiseProducts, !valueOnly, valueOnly, false, true);
            } else {
                tv_customerwise.setVisibility(View.GONE);
                rv_customerwise_products.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Installs the layout's own Toolbar as the action bar, enables the up arrow that
     * onOptionsItemSelected handles, and sets the title.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.skuwise_and_category_targets);
        }
    }

    /**
     * Quantity mode: shows the volume figures, hides the value figures and the selector row, and
     * sets the averages and progress bar from the server-supplied volume percentage and status. It
     * also runs on every Volume spinner choice, after which the caller shows the selector and
     * value texts again.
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
            // The selector row is hidden here; onItemSelected makes it visible again right after
            // calling this method.
            rl_monthly_progressbar_selection.setVisibility(View.GONE);
            monthly_progressbar_selection.setVisibility(View.GONE);
            // Average lines appear only for positive averages; a zero or negative value hides the
            // line.
            if (monthList.get(0).getAverageTargetQty() > 0) {
                tv_average_target.setVisibility(View.VISIBLE);
                tv_average_target.setText("Daily average required rate: " + monthList.get(0).getAverageTargetQty() + "("
                        + monthList.get(0).getDayLeft() + " Days left)");
            } else {
                tv_average_target.setVisibility(View.GONE);
            }
            if (monthList.get(0).getAverageMonthTargetQty() > 0) {
                tv_average_startofmonth.setVisibility(View.VISIBLE);
                tv_average_startofmonth.setText("Daily average required at start of month : " + monthList.get(0).getAverageMonthTargetQty());
            } else {
                tv_average_startofmonth.setVisibility(View.GONE);
            }
            monthList.get(0).getMonthTargetQuantity();
            monthList.get(0).getMonthReachedQuantity();
            double percentageVol = monthList.get(0).getPercentageVol();
            double statusPerVol = monthList.get(0).getStatusPerVol();
            // For example, percentageVol 87.6 sets progress 87 and shows "87%", because the cast
            // truncates. A value above 100 still prints in full, while ProgressBar clamps the bar
            // at its max of 100. At 0 or below, the bar and text show 0 and the reached label
            // keeps its previous text.
            if (percentageVol > 0.0) {
                monthly_progressBar.setMax(100);
                monthly_progressBar.setProgress((int) percentageVol);
                tv_month_percentage.setText((int) percentageVol + "%");
                // A negative status means the reached figure is over target: statusPerVol -12.4
                // truncates to -12 and reads "Target Exceeded by 12%", while 8.9 reads "Target
                // Short by 8%".
                if ((int) statusPerVol < 0) {
                    tv_monthly_reached_lbl.setText("Target Exceeded by " + -((int) statusPerVol) + "%");
                    tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                } else {
                    tv_monthly_reached_lbl.setText("Target Short by " + (int) statusPerVol + "%");
                    tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                }
            } else {
                monthly_progressBar.setMax(100);
                monthly_progressBar.setProgress(0);
                tv_month_percentage.setText(0 + "%");
            }
        }
    }

    /**
     * Combined mode: shows both sets of figures plus the Volume/Value selector, computes progress
     * from reached over target quantity, and fills the spinner from progressbarOptions.
     * tv_currentDate must sit in a RelativeLayout, because its layout params are cast to
     * RelativeLayout.LayoutParams.
     */
    public void monthlyTargetBasedOnBothQtyValue() {
        if (monthList != null && !monthList.isEmpty()) {
            // Anchors the date to the parent's left edge while the selector row is shown.
            RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)tv_currentDate.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            tv_currentDate.setLayoutParams(params);
            monthly_progressbar_selection.setVisibility(View.VISIBLE);
            rl_monthly_progressbar_selection.setVisibility(View.VISIBLE);
            tv_monthly_reached_volume.setVisibility(View.VISIBLE);
            tv_monthly_target_volume.setVisibility(View.VISIBLE);
            tv_monthly_reacghed_volume_lbl.setVisibility(View.VISIBLE);
            tv_monthly_target_volume_lbl.setVisibility(View.VISIBLE);
            tv_monthly_reached_value.setVisibility(View.VISIBLE);
            tv_monthly_target_value.setVisibility(View.VISIBLE);
            tv_monthly_target_value_lbl.setVisibility(View.VISIBLE);
            tv_monthly_reached_value_lbl.setVisibility(View.VISIBLE);

            // Progress here is computed locally from the totals rather than taken from
            // getPercentageVol as in quantity mode.
            double mTarQty = monthList.get(0).getMonthTargetQuantity();
            // For example, 450 reached against a target of 600 gives 75.0, shown as 75%. A target
            // of 0 gives 0 rather than dividing.
            double progress_Qty = mTarQty > 0 ? (monthList.get(0).getMonthReachedQuantity() / mTarQty) * 100 : 0;

            monthly_progressBar.setMax(100);
            monthly_progressBar.setProgress((int) progress_Qty);
            tv_month_percentage.setText((int) progress_Qty + "%");
            // Up to 100% the label reads "Reached" in grey. Above 100 it keeps its previous text,
            // which in initialize is whatever the value pass set.
            if ((int) progress_Qty <= 100) {
                tv_monthly_reached_lbl.setText("Reached");
                tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.grey));
            }
            // Setting the adapter populates the spinner; its selections then reach onItemSelected.
            ArrayAdapter arrayAdapter = new ArrayAdapter(MonthlySKUwisewiseProductDetails.this, android.R.layout.simple_spinner_item, progressbarOptions);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            monthly_progressbar_selection.setAdapter(arrayAdapter);
        }
    }

    /**
     * Value mode, mirroring quantity mode: shows the value figures, hides the volume figures and
     * the selector row, and sets the averages, progress and status from the value-based fields. It
     * also runs on every Value spinner choice.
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
            // The required daily rate carries the rupee prefix and the days left, and is shown
            // only when the average amount is positive.
            if (monthList.get(0).getAverageTargetAmt() > 0) {
                tv_average_target.setVisibility(View.VISIBLE);
                tv_average_target.setText("Daily average required rate: " + CommonUtils.prefixRupeeSymbol(MonthlySKUwisewiseProductDetails.this,
                        "" + monthList.get(0).getAverageTargetAmt()) + "("
                        + monthList.get(0).getDayLeft() + " Days left)");
            } else {
                tv_average_target.setVisibility(View.GONE);
            }
            if (monthList.get(0).getAverageMonthTargetAmt() > 0) {
                tv_average_startofmonth.setVisibility(View.VISIBLE);
                tv_average_startofmonth.setText("Daily average required at start of month : " + monthList.get(0).getAverageMonthTargetAmt());
            } else {
                tv_average_startofmonth.setVisibility(View.GONE);
            }
            monthList.get(0).getMonthTargetValue();
            monthList.get(0).getMonthReachedValue();
            double mTarValue = monthList.get(0).getPercentageValue();
            double statusPerValue = monthList.get(0).getStatusPerValue();
            // Same rules as quantity mode: progress truncates the percentage, a negative
            // statusPerValue reads as exceeded by its truncated absolute value, and a non-positive
            // percentage shows 0 and leaves the label unchanged.
            if (mTarValue > 0.0) {
                monthly_progressBar.setMax(100);
                monthly_progressBar.setProgress((int) mTarValue);
                tv_month_percentage.setText((int) mTarValue + "%");

                if ((int) statusPerValue < 0) {
                    tv_monthly_reached_lbl.setText("Target Exceeded by " + -((int) statusPerValue) + "%");
                    tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                } else {
                    tv_monthly_reached_lbl.setText("Target Short by " + (int) statusPerValue + "%");
                    tv_monthly_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                }
            } else {
                monthly_progressBar.setMax(100);
                monthly_progressBar.setProgress(0);
                tv_month_percentage.setText(0 + "%");
            }
        }
    }

    /**
     * The order matters: injection first, setContentView before ButterKnife.bind so the bound ids
     * exist, and binding before initialize, which uses the bound fields at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.layout_monthly_products);
        ButterKnife.bind(this);
        initialize(savedInstanceState);
    }

    /**
     * Returns false; this screen installs its own toolbar in setupToolbar.
     */
    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    /**
     * The home item is the up arrow enabled in setupToolbar and closes this screen; other items go
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Position 0 switches to Volume and position 1 to Value. Each branch first runs the matching
     * single-mode method, which hides the other measure and the selector. It then shows the
     * selector again with the other measure's texts in grey, swaps which figure containers are
     * visible, and rebuilds every non-empty list with the matching pair. Afterwards the bar shows
     * the server percentage for that measure, not the quantity ratio from the combined pass.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == 0) {
            monthltTargetBasedOnQty();
            // The guard matches the one inside the mode method, so nothing here runs when the
            // month list is null or empty.
            if (monthList != null && !monthList.isEmpty()) {
                rl_monthly_progressbar_selection.setVisibility(View.VISIBLE);
                monthly_progressbar_selection.setVisibility(View.VISIBLE);
                tv_monthly_target_value_lbl.setVisibility(View.VISIBLE);
                tv_monthly_reached_value_lbl.setVisibility(View.VISIBLE);
                tv_monthly_reached_value.setVisibility(View.VISIBLE);
                tv_monthly_target_value.setVisibility(View.VISIBLE);
                // The active measure's texts turn dark and the other measure's are greyed; the
                // value containers are hidden and the volume containers shown.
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
                // Fresh adapters get (true, false) for volume; a list field that initialize left
                // null skips its rebuild, so that section stays hidden.
                if (skuwiseProducts != null && skuwiseProducts.size() > 0) {
                    skuwiseAdapter = new RecyclerAdapterForSKUwiseProductsListing(MonthlySKUwisewiseProductDetails.this, skuwiseProducts
                            , targetBasedOnQty, targetBasedOnValue, false, true);
                    rv_skuwise_products.setAdapter(skuwiseAdapter);
                    skuwiseAdapter.updateRecyclerForProducts(skuwiseProducts, true, false, false, true);

                }
                if (categorywiseProducts != null && categorywiseProducts.size() > 0) {
                    categorywiseAdapter = new RecyclerAdapterForCatWiseProdsListing(MonthlySKUwisewiseProductDetails.this, categorywiseProducts
                            , targetBasedOnQty, targetBasedOnValue, false, true);
                    rv_categorywise_products.setAdapter(categorywiseAdapter);
                    categorywiseAdapter.updateRecyclerForProducts(categorywiseProducts, true, false, false, true);
                }
                if (customerwiseProducts != null && customerwiseProducts.size() > 0) {
                    customerwiseAdapter = new RecyclerAdapterForCustWiseProdsListing(MonthlySKUwisewiseProductDetails.this, customerwiseProducts
                            , targetBasedOnQty, targetBasedOnValue, false, true);
                    rv_customerwise_products.setAdapter(customerwiseAdapter);
                    customerwiseAdapter.updateRecyclerForProducts(customerwiseProducts, true, false, false, true);

                }

            }

        }
        // Mirror of the Volume branch with the roles swapped: value texts dark, volume texts grey,
        // value containers shown, and (false, true) passed to the adapters.
        if (i == 1) {
            monthlyTargetBasedOnValue();
            if (monthList != null && !monthList.isEmpty()) {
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
                if (skuwiseProducts != null && skuwiseProducts.size() > 0) {
                    skuwiseAdapter = new RecyclerAdapterForSKUwiseProductsListing(MonthlySKUwisewiseProductDetails.this, skuwiseProducts
                            , targetBasedOnQty, targetBasedOnValue, false, true);
                    rv_skuwise_products.setAdapter(skuwiseAdapter);
                    skuwiseAdapter.updateRecyclerForProducts(skuwiseProducts, false, true, false, true);

                }
                if (categorywiseProducts != null && categorywiseProducts.size() > 0) {
                    categorywiseAdapter = new RecyclerAdapterForCatWiseProdsListing(MonthlySKUwisewiseProductDetails.this, categorywiseProducts
                            , targetBasedOnQty, targetBasedOnValue, false, true);
                    rv_categorywise_products.setAdapter(categorywiseAdapter);
                    categorywiseAdapter.updateRecyclerForProducts(categorywiseProducts, false, true, false, true);
                }
                if (customerwiseProducts != null && customerwiseProducts.size() > 0) {
                    customerwiseAdapter = new RecyclerAdapterForCustWiseProdsListing(MonthlySKUwisewiseProductDetails.this, customerwiseProducts
                            , targetBasedOnQty, targetBasedOnValue, false, true);
                    rv_customerwise_products.setAdapter(customerwiseAdapter);
                    customerwiseAdapter.updateRecyclerForProducts(customerwiseProducts, false, true, false, true);

                }
            }

        }
    }

    /**
     * Left empty: with nothing selected, the screen keeps whatever mode it last showed.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Customer-wise adapter callback: when connected, it opens TargetsActivity for custId with a
     * "Y" argument; otherwise it shows the base class's snackbar and stays on this screen.
     */
    @Override
    public void onCustomerSelected(String custId) {
        if (isNetworkConnected()) {
            TargetsActivity.launchScreen(MonthlySKUwisewiseProductDetails.this, custId, "Y");
        } else {
            showSnackbar();
        }
    }
}
