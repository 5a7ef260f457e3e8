/*
 * Shows today's target progress and a per-SKU product list, using the day data that an earlier
 * screen left in AppConstants.todaysList. Two "Y"/other intent extras choose the mode: quantity
 * only, value only, or both. In both mode a Volume/Value spinner switches which figures are
 * emphasised and which columns the product adapter shows. Every mode computes the same percentage
 * from reached over target, drives a 0–100 progress bar with it, and writes either "Reached" or an
 * exceeded message. The mode methods only change visibility and text, so the order they run in
 * decides the final screen state.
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
 * Implements the spinner listener itself, so spinner changes reach onItemSelected directly.
 */
public class DaySKUwisewiseProductDetails extends BaseActivity implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.rv_skuwise_products)
    @Nullable
    RecyclerView rv_skuwise_products;
    @BindView(R.id.daywise_progressBar)
    @Nullable
    ProgressBar daywise_progressBar;
    @BindView(R.id.tv_todays_percentage)
    @Nullable
    TextView tv_todays_percentage;
    @BindView(R.id.maxprogressbar)
    @Nullable
    TextView maxprogressbar;
    @BindView(R.id.tv_currentDate)
    @Nullable
    TextView tv_currentDate;
    @BindView(R.id.tv_todays_reached_lbl)
    @Nullable
    TextView tv_todays_reached_lbl;
    @BindView(R.id.tv_todays_reached_volume)
    @Nullable
    TextView tv_todays_reached_volume;
    @BindView(R.id.ll_todays_reached_value)
    LinearLayout ll_todays_reached_value;
    @BindView(R.id.ll_todays_reached_volume)
    LinearLayout ll_todays_reached_volume;
    @BindView(R.id.ll_todays_target_value)
    LinearLayout ll_todays_target_value;
    @BindView(R.id.ll_todays_target_volume)
    LinearLayout ll_todays_target_volume;
    @BindView(R.id.tv_todays_reached_value)
    @Nullable
    TextView tv_todays_reached_value;
    @BindView(R.id.tv_todays_target_volume)
    @Nullable
    TextView tv_todays_target_volume;
    @BindView(R.id.tv_todays_target_value)
    @Nullable
    TextView tv_todays_target_value;
    @BindView(R.id.tv_todays_target_volume_lbl)
    @Nullable
    TextView tv_todays_target_volume_lbl;
    @BindView(R.id.tv_todays_target_value_lbl)
    @Nullable
    TextView tv_todays_target_value_lbl;
    @BindView(R.id.tv_todays_reached_volume_lbl)
    @Nullable
    TextView tv_todays_reached_volume_lbl;
    @BindView(R.id.tv_todays_reached_value_lbl)
    @Nullable
    TextView tv_todays_reached_value_lbl;
    @BindView(R.id.rl_monthly_progressbar_selection)
    RelativeLayout rl_monthly_progressbar_selection;
    @BindView(R.id.monthly_progressbar_selection)
    @Nullable
    Spinner monthly_progressbar_selection;
    @BindView(R.id.cv_monthly_cardview)
    @Nullable
    CardView cv_monthly_cardview;
    @BindView(R.id.cv_daywise_cardview)
    @Nullable
    CardView cv_daywise_cardview;

    @BindView(R.id.tv_typeof_skuwise_details_lbl)
    @Nullable
    TextView tv_typeof_skuwise_details_lbl;

    /**
     * Spinner labels; their order must match onItemSelected, where position 0 is Volume and
     * position 1 is Value.
     */
    List<String> progressSelectionOptions = new ArrayList<>();

    String currentDateText = "";

    /**
     * Only the first element is ever read; it holds today's totals and product list.
     */
    List<TargetDetailsResponse.TodaysList> todaysList;
    /**
     * Products for today, kept so the spinner can refill the adapter without reading todaysList
     * again.
     */
    List<TargetDetailsResponse.ProdList> prodList;

    /**
     * Holds the raw intent extra; it may be null if the extra is absent, which every check allows
     * for.
     */
    String targetBasedOnQty = "";
    String targetBasedOnValue = "";
    /**
     * Stays null when today has no products, so every use of it must check for null.
     */
    RecyclerAdapterForSKUwiseProductsListing skuAdapter = null;

    LinearLayoutManager layoutManager;

    /**
     * Injection runs before the layout is set, and ButterKnife binds only after setContentView,
     * because the views must exist before they can be bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.layout_daywise_products);
        ButterKnife.bind(this);
        initialize(savedInstanceState);
    }

    private void initialize(Bundle savedInstanceState) {

        setupToolbar();

        CommonUtils.getCurrentDate();
        // Builds the date label, for example "Today  " followed by the formatted date.
        currentDateText = CommonUtils.getCurrentDateInMMMMDDYYYYFormat();
        tv_currentDate.setText("Today" + "  " + currentDateText);

        // The listener is attached now, but the spinner gets no adapter and no items until both
        // mode runs.
        monthly_progressbar_selection.setOnItemSelectedListener(this);
        progressSelectionOptions.add("Volume");
        progressSelectionOptions.add("Value");

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_skuwise_products.setLayoutManager(layoutManager);

        if (getIntent() != null) {
            targetBasedOnQty = getIntent().getStringExtra("isTargetBasedOnQty");
            targetBasedOnValue = getIntent().getStringExtra("isTargetBasedOnValue");

            // Reads a shared static list, so it must have been filled before this activity starts;
            // otherwise the totals and product list are skipped.
            todaysList = AppConstants.todaysList;

            // These three checks run in sequence. With both flags "Y", the quantity and value
            // methods run first and each hides the other's views, then the both-mode method runs
            // last and shows everything again, so its state is what the user sees.
            if (targetBasedOnQty != null && !targetBasedOnQty.isEmpty() && targetBasedOnQty.equalsIgnoreCase("Y")) {
                monthltTargetBasedOnQty();
            }

            if (targetBasedOnValue != null && !targetBasedOnValue.isEmpty() && targetBasedOnValue.equalsIgnoreCase("Y")) {
                monthlyTargetBasedOnValue();
            }

            if (targetBasedOnQty != null && !targetBasedOnQty.isEmpty() && targetBasedOnQty.equalsIgnoreCase("Y")
                    && targetBasedOnValue != null && !targetBasedOnValue.isEmpty() && targetBasedOnValue.equalsIgnoreCase("Y")) {
                monthlyTargetBasedOnBothQtyValue();
            }

            // Totals are written whatever the mode; views hidden by the mode methods still receive
            // their text.
            if (todaysList != null && !todaysList.isEmpty()) {
                tv_todays_reached_volume.setText(todaysList.get(0).getReachedQuantity() + "");
                // Values are turned into strings by concatenation and then given the rupee prefix;
                // quantities are shown unprefixed.
                tv_todays_reached_value.setText(CommonUtils.prefixRupeeSymbol(DaySKUwisewiseProductDetails.this, todaysList.get(0).getReachedValue() + ""));
                tv_todays_target_volume.setText(todaysList.get(0).getTargetQuantity() + "");
                tv_todays_target_value.setText(CommonUtils.prefixRupeeSymbol(DaySKUwisewiseProductDetails.this, todaysList.get(0).getTargetValue() + ""));

                // The product adapter is built only when today's product list has entries;
                // otherwise the section label is hidden and skuAdapter stays null.
                if (todaysList.get(0).getDayProdList() != null && !todaysList.get(0).getDayProdList().isEmpty()) {
                    prodList = todaysList.get(0).getDayProdList();
                    // The list must actually be an ArrayList at runtime, or this cast throws
                    // ClassCastException.
                    skuAdapter = new RecyclerAdapterForSKUwiseProductsListing(DaySKUwisewiseProductDetails.this,
                            (ArrayList<TargetDetailsResponse.ProdList>) prodList, targetBasedOnQty, targetBasedOnValue,
                            true, false);
                    rv_skuwise_products.setAdapter(skuAdapter);
                } else
                    tv_typeof_skuwise_details_lbl.setVisibility(View.GONE);

            }
        }


    }

    private void setupToolbar() {
        // The toolbar is looked up directly rather than bound by ButterKnife, and its back arrow
        // is handled in onOptionsItemSelected.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.skuwise_and_category_targets);
        }
    }

    /**
     * Quantity-only mode hides the spinner and all value views, then computes the percentage from
     * quantities.
     */
    public void monthltTargetBasedOnQty() {
        if (todaysList != null && !todaysList.isEmpty()) {
            rl_monthly_progressbar_selection.setVisibility(View.GONE);
            monthly_progressbar_selection.setVisibility(View.GONE);

            tv_todays_reached_volume.setVisibility(View.VISIBLE);
            tv_todays_target_volume.setVisibility(View.VISIBLE);

            tv_todays_reached_volume_lbl.setVisibility(View.VISIBLE);
            tv_todays_target_volume_lbl.setVisibility(View.VISIBLE);

            tv_todays_target_value_lbl.setVisibility(View.GONE);
            tv_todays_reached_value_lbl.setVisibility(View.GONE);

            tv_todays_reached_value.setVisibility(View.GONE);
            tv_todays_target_value.setVisibility(View.GONE);

            double targetQuantity = todaysList.get(0).getTargetQuantity();
            double reachQuantity = todaysList.get(0).getReachedQuantity();

            // For example, reached 50 against a target of 40 gives 125.0, so the bar shows 125,
            // which the max of 100 caps, the text reads "125%", and the label reads "Target
            // Exceeded by 25%". Reached 10 of 30 gives 33.33, which the int cast truncates to 33.
            if (targetQuantity > 0) {
                daywise_progressBar.setMax(100);
                double percentage = (reachQuantity / targetQuantity) * 100;
                daywise_progressBar.setProgress((int) (percentage));
                tv_todays_percentage.setText((int) percentage + "%");
                // Compares the truncated percentage, so 100.9% still counts as "Reached".
                if ((int) percentage > 100) {
                    tv_todays_reached_lbl.setText("Target Exceeded by " + ((int) percentage - 100) + "%");
                    tv_todays_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                } else {
                    tv_todays_reached_lbl.setText("Reached");
                    tv_todays_reached_lbl.setTextColor(getResources().getColor(R.color.grey));
                }
            } else {
                // A zero or negative target skips the division and forces 0%; the reached label
                // shows the grey "Reached" text.
                daywise_progressBar.setMax(100);
                daywise_progressBar.setProgress(0);
                tv_todays_percentage.setText("0" + "%");
                tv_todays_reached_lbl.setText("Reached");
                tv_todays_reached_lbl.setTextColor(getResources().getColor(R.color.grey));
            }
        }
    }

    /**
     * Both mode moves the date label to the left edge, makes room for the spinner, and shows every
     * volume and value view. The progress bar is based on quantity, not value.
     */
    public void monthlyTargetBasedOnBothQtyValue() {

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_currentDate.getLayoutParams();

        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        tv_currentDate.setLayoutParams(params);

        monthly_progressbar_selection.setVisibility(View.VISIBLE);
        rl_monthly_progressbar_selection.setVisibility(View.VISIBLE);

        // If there is no day data the spinner is shown but gets no adapter, so it stays empty and
        // onItemSelected is never reached.
        if (todaysList != null && !todaysList.isEmpty()) {
            tv_todays_reached_volume.setVisibility(View.VISIBLE);
            tv_todays_target_volume.setVisibility(View.VISIBLE);

            tv_todays_reached_volume_lbl.setVisibility(View.VISIBLE);
            tv_todays_target_volume_lbl.setVisibility(View.VISIBLE);

            tv_todays_reached_value.setVisibility(View.VISIBLE);
            tv_todays_target_value.setVisibility(View.VISIBLE);

            tv_todays_target_value_lbl.setVisibility(View.VISIBLE);
            tv_todays_reached_value_lbl.setVisibility(View.VISIBLE);

            double targetQuantity = todaysList.get(0).getTargetQuantity();
            double reachQuantity = todaysList.get(0).getReachedQuantity();

            if (targetQuantity > 0) {
                daywise_progressBar.setMax(100);
                double percentage = (reachQuantity / targetQuantity) * 100;
                daywise_progressBar.setProgress((int) (percentage));
                tv_todays_percentage.setText((int) percentage + "%");
                if ((int) percentage > 100) {
                    tv_todays_reached_lbl.setText("Target Exceeded by " + ((int) percentage - 100) + "%");
                    tv_todays_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                } else {
                    tv_todays_reached_lbl.setText("Reached");
                    tv_todays_reached_lbl.setTextColor(getResources().getColor(R.color.grey));
                }
            } else {
                daywise_progressBar.setMax(100);
                daywise_progressBar.setProgress(0);
                tv_todays_percentage.setText("0" + "%");
                tv_todays_reached_lbl.setText("Reached");
                tv_todays_reached_lbl.setTextColor(getResources().getColor(R.color.grey));
            }

            // Setting the adapter here is the only place the spinner gets items, so spinner-driven
            // switching exists only in both mode.
            ArrayAdapter<String> spinnerArrayAdapterTime =
                    new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, progressSelectionOptions);
            spinnerArrayAdapterTime.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            monthly_progressbar_selection.setAdapter(spinnerArrayAdapterTime);
        }
    }

    /**
     * Value-only mode mirrors the quantity method: it hides the spinner and all volume views, then
     * uses target and reached value for the same percentage and label rules.
     */
    public void monthlyTargetBasedOnValue() {
        if (todaysList != null && !todaysList.isEmpty()) {

            rl_monthly_progressbar_selection.setVisibility(View.GONE);
            monthly_progressbar_selection.setVisibility(View.GONE);

            tv_todays_reached_value.setVisibility(View.VISIBLE);
            tv_todays_target_value.setVisibility(View.VISIBLE);

            tv_todays_target_value_lbl.setVisibility(View.VISIBLE);
            tv_todays_reached_value_lbl.setVisibility(View.VISIBLE);

            tv_todays_reached_volume_lbl.setVisibility(View.GONE);
            tv_todays_target_volume_lbl.setVisibility(View.GONE);

            tv_todays_reached_volume.setVisibility(View.GONE);
            tv_todays_target_volume.setVisibility(View.GONE);

            double tgt_val = todaysList.get(0).getTargetValue();
            double asch_val = todaysList.get(0).getReachedValue();

            if (tgt_val > 0) {
                daywise_progressBar.setMax(100);
                // For example, reached 8000 against a target of 10000 gives 80, which shows as
                // "80%" with the grey "Reached" label.
                double val = (asch_val / tgt_val) * 100;
                daywise_progressBar.setProgress((int) (val));
                tv_todays_percentage.setText((int) val + "%");

                if ((int) val > 100) {
                    tv_todays_reached_lbl.setText("Target Exceeded by " + ((int) val - 100) + "%");
                    tv_todays_reached_lbl.setTextColor(getResources().getColor(R.color.orangePoly));
                } else {
                    tv_todays_reached_lbl.setText("Reached");
                    tv_todays_reached_lbl.setTextColor(getResources().getColor(R.color.grey));
                }
            } else {
                daywise_progressBar.setMax(100);
                daywise_progressBar.setProgress(0);
                tv_todays_percentage.setText("0" + "%");
                tv_todays_reached_lbl.setText("Reached");
                tv_todays_reached_lbl.setTextColor(getResources().getColor(R.color.grey));
            }
        }
    }

    /**
     * Runs only in both mode. Each case first calls the matching single-mode method to recompute
     * the bar and label, then undoes the visibility it hid. The spinner and all text views are
     * shown again, the chosen figures get dark text and the others grey, and only the chosen pair
     * of rows stays visible.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                // Recomputes the bar from quantity; in both mode this gives the same figures
                // initialize already showed.
                monthltTargetBasedOnQty();
                if (todaysList != null && !todaysList.isEmpty()) {
                    rl_monthly_progressbar_selection.setVisibility(View.VISIBLE);
                    monthly_progressbar_selection.setVisibility(View.VISIBLE);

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

                    // Value rows are hidden and volume rows shown, so the visible totals follow
                    // the spinner even though every text view was just made visible.
                    ll_todays_reached_value.setVisibility(View.GONE);
                    ll_todays_target_value.setVisibility(View.GONE);
                    ll_todays_reached_volume.setVisibility(View.VISIBLE);
                    ll_todays_target_volume.setVisibility(View.VISIBLE);

                    // No adapter exists when today's product list was empty
                    if (skuAdapter != null)
                        skuAdapter.updateRecyclerForProducts(prodList, true, false,
                                true, false);
                }
                break;
            case 1:
                // Switches the bar to value-based progress, so in both mode the percentage changes
                // with the selection.
                monthlyTargetBasedOnValue();
                if (todaysList != null && !todaysList.isEmpty()) {
                    rl_monthly_progressbar_selection.setVisibility(View.VISIBLE);
                    monthly_progressbar_selection.setVisibility(View.VISIBLE);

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

                    // The reverse of position 0: volume rows are hidden and value rows shown.
                    ll_todays_reached_volume.setVisibility(View.GONE);
                    ll_todays_target_volume.setVisibility(View.GONE);

                    ll_todays_reached_value.setVisibility(View.VISIBLE);
                    ll_todays_target_value.setVisibility(View.VISIBLE);

                    // The adapter is refilled with the same products; the second and third
                    // arguments are swapped relative to position 0.
                    if (skuAdapter != null)
                        skuAdapter.updateRecyclerForProducts(prodList, false, true,
                                true, false);
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this activity instead of moving to a parent screen.
            case android.R.id.home:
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
