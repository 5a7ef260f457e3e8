/*
 * Fills a list of product rows, each showing a target and its progress, counted either by volume
 * (quantity) or by value (rupee amount). The constructor fixes two mode strings, and
 * `updateRecyclerForProducts` later swaps the list and sets the filter and display flags.
 * `onBindViewHolder` works in stages: a volume stage, a value stage, then a filter stage driven by
 * the check flags. Each later stage overwrites the visibility, bar and labels set by earlier ones,
 * and at the end the reached and target numbers are always written. `ViewHolder` gets its views
 * from the `targets_skuwise_products_list` row layout.
 */
package in.dorravel.suprabhat.ui.targets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualOrderModel;
import in.dorravel.suprabhat.data.model.TargetDetailsResponse;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Adapter to build the list of products with their targets
 */

public class RecyclerAdapterForCatWiseProdsListing extends RecyclerView.Adapter<RecyclerAdapterForCatWiseProdsListing.ViewHolder> {

    /**
     * Rows to show, one per adapter position. The whole list is replaced by
     * `updateRecyclerForProducts`.
     */
    List<TargetDetailsResponse.ProdCategoryList> products;
    Context context;
    /**
     * Only "Y", in any case, switches a mode on. `onBindViewHolder` calls `isEmpty` on both
     * strings, so neither may be null.
     */
    String isVolumeRateTargets = "";
    String isValueRateTargets = "";
    /**
     * These start false and are set only by `updateRecyclerForProducts`. They decide which blocks
     * of the filter stage run.
     */
    boolean checksVolumeFlag = false;
    boolean checksValueFlag = false;
    /**
     * In the filter stage, `isShowPercentage` takes priority: when both flags are true, the
     * average branch there is skipped.
     */
    boolean isShowPercentage = false;
    boolean isShowAvgTargetFlag = false;


    /**
     * Constructor to obtain products list and target flags
     *
     * @param products products with their target details
     */
    public RecyclerAdapterForCatWiseProdsListing(Context context, List<TargetDetailsResponse.ProdCategoryList> products, String isvolumeratetargers, String isvalueratetargets, boolean is_show_percentage, boolean is_show_avg_target_flag) {
        this.context = context;
        this.products = products;
        context.getString(R.string.rupee_symbol);

        // Both strings may be "Y". The value stage then runs after the volume stage, and its
        // layout and progress replace the volume ones.
        this.isVolumeRateTargets = isvolumeratetargers;
        this.isValueRateTargets = isvalueratetargets;

        isShowPercentage = is_show_percentage;
        isShowAvgTargetFlag = is_show_avg_target_flag;
    }

    @Override
    public RecyclerAdapterForCatWiseProdsListing.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because `RecyclerView` attaches the returned
        // view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.targets_skuwise_products_list, parent, false);

        return new RecyclerAdapterForCatWiseProdsListing.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerAdapterForCatWiseProdsListing.ViewHolder holder, final int position) {
        // The holder keeps the product it currently shows. Every later read in this method goes
        // through that field.
        holder.product = products.get(position);

        // Name followed by type in brackets, for example "Milk (Pouch)". A null type is
        // concatenated as the text "null".
        holder.tv_product_name.setText(holder.product.getProductName() + " (" + holder.product.getType() + ")");

        // A null or empty UOM hides the line. Both branches set visibility, so a recycled row
        // never keeps another product's UOM state.
        if (holder.product.getProductUom() != null && !holder.product.getProductUom().isEmpty()) {
            holder.tv_product_uom.setVisibility(View.VISIBLE);
            holder.tv_product_uom.setText("UOM " + holder.product.getProductUom());
            holder.product.getProductUom();
        } else {
            holder.tv_product_uom.setVisibility(View.GONE);
        }

        // Volume stage: show the volume containers and hide the value ones.
        if (!isVolumeRateTargets.isEmpty() && isVolumeRateTargets.equalsIgnoreCase("Y")) {

            holder.ll_reached_volume.setVisibility(View.VISIBLE);
            holder.ll_target_volume.setVisibility(View.VISIBLE);
            holder.ll_reached_value.setVisibility(View.GONE);
            holder.ll_target_value.setVisibility(View.GONE);

            // When this flag is off, the average lines and the progress bar are left as the layout
            // or a previous bind set them.
            if (isShowAvgTargetFlag) {

                // Only a negative average hides the line, so zero is still shown. The days-left
                // count follows with no space before the bracket.
                if (holder.product.getAverageTargetQty() >= 0) {
                    holder.tv_average_target.setVisibility(View.VISIBLE);
                    holder.tv_average_target.setText("Daily average required rate : " + holder.product.getAverageTargetQty() +
                            "(" + holder.product.getDayLeft() + " Days left)");
                } else {
                    holder.tv_average_target.setVisibility(View.GONE);
                }
                if (holder.product.getAverageMonthTargetQty() >= 0) {
                    holder.tv_average_startofmonth.setVisibility(View.VISIBLE);
                    holder.tv_average_startofmonth.setText("Daily average required at start of month : " + holder.product.getAverageMonthTargetQty());
                } else {
                    holder.tv_average_startofmonth.setVisibility(View.GONE);
                }



                // `todaysPercentage` drives the bar and its text. The sign of `b_per` chooses
                // between the exceeded and short wording.
                double todaysPercentage = holder.product.getPercentageVol();

                double b_per=holder.product.getStatusPerVol();

                // Negative percentage is treated as "no data": the bar, text and label are reset so
                // a recycled row does not keep an old value.
                if (todaysPercentage>=0) {

                    holder.daywise_progressBar.setMax(100);

                    // Progress is truncated, so 67.8 becomes 67. A `ProgressBar` clamps to its max
                    // of 100, while the text still shows a larger figure such as 130%.
                    holder.daywise_progressBar.setProgress((int) todaysPercentage);

                    holder.tv_todays_percentage.setText(((int) todaysPercentage) + "%");

                    // The cast truncates toward zero before the sign test. So -12.9 becomes -12
                    // and reads "Target Exceeded by 12%", while -0.7 becomes 0 and reads "Target
                    // Short by 0%".
                    if ((int)b_per < 0) {
                        holder.tv_reached_lbl.setText("Target Exceeded by " + (-(int) b_per) + "%");
                        holder.tv_reached_lbl.setTextColor(context.getResources().getColor(R.color.orangePoly));
                    } else {
                        holder.tv_reached_lbl.setText("Target Short by " + ((int) b_per) + "%");
                        holder.tv_reached_lbl.setTextColor(context.getResources().getColor(R.color.orangePoly));
                    }
                } else {
                    holder.daywise_progressBar.setMax(100);
                    holder.daywise_progressBar.setProgress(0);
                    holder.tv_todays_percentage.setText("0%");
                    holder.tv_reached_lbl.setText("");
                }

            }
        }

        // Value stage: it mirrors the volume stage using amounts. When both modes are "Y", its
        // container visibility and bar overwrite the volume stage's.
        if (!isValueRateTargets.isEmpty() && isValueRateTargets.equalsIgnoreCase("Y")) {
            holder.ll_reached_volume.setVisibility(View.GONE);
            holder.ll_target_volume.setVisibility(View.GONE);
            holder.ll_reached_value.setVisibility(View.VISIBLE);
            holder.ll_target_value.setVisibility(View.VISIBLE);

            if (isShowAvgTargetFlag) {

                if (holder.product.getAverageTargetAmt() >= 0) {
                    holder.tv_average_target.setVisibility(View.VISIBLE);
                    // The amount becomes a string for `CommonUtils.prefixRupeeSymbol`. The
                    // start-of-month amount below is shown without that prefix.
                    holder.tv_average_target.setText("Daily average required rate : " + CommonUtils.prefixRupeeSymbol(context, holder.product.getAverageTargetAmt() + "") +
                            "(" + holder.product.getDayLeft() + " Days left)");
                } else {
                    holder.tv_average_target.setVisibility(View.GONE);
                }

                if (holder.product.getAverageMonthTargetAmt() >= 0) {
                    holder.tv_average_startofmonth.setVisibility(View.VISIBLE);
                    holder.tv_average_startofmonth.setText("Daily average required at start of month : " + holder.product.getAverageMonthTargetAmt());
                } else {
                    holder.tv_average_startofmonth.setVisibility(View.GONE);
                }
                // Value percentages come from `getPercentageValue` and `getStatusPerValue`, with
                // the same negative and truncation rules as the volume stage.
                double todaysPercentage = holder.product.getPercentageValue();

                double b_per=holder.product.getStatusPerValue();

                if (todaysPercentage >= 0) {

                    holder.daywise_progressBar.setMax(100);

                    holder.daywise_progressBar.setProgress((int) todaysPercentage);

                    holder.tv_todays_percentage.setText(((int) todaysPercentage) + "%");

                    if ((int)b_per < 0) {
                        holder.tv_reached_lbl.setText("Target Exceeded by " + (-(int) b_per) + "%");
                        holder.tv_reached_lbl.setTextColor(context.getResources().getColor(R.color.orangePoly));
                    } else {
                        holder.tv_reached_lbl.setText("Target Short by " + (int) b_per + "%");
                        holder.tv_reached_lbl.setTextColor(context.getResources().getColor(R.color.orangePoly));
                    }

                } else {
                    holder.daywise_progressBar.setMax(100);
                    holder.daywise_progressBar.setProgress(0);
                    holder.tv_todays_percentage.setText("0%");
                    holder.tv_reached_lbl.setText("");
                }

            }
        }

        // Volume / value filters chosen by the user override the default layout
        if ((!isVolumeRateTargets.isEmpty() && isVolumeRateTargets.equalsIgnoreCase("Y")) || (!isValueRateTargets.isEmpty() && isValueRateTargets.equalsIgnoreCase("Y"))) {

            // Filter stage, reached only if at least one mode is "Y". If both check flags are
            // true, the value block runs second and its layout is the one left on screen.
            if (checksVolumeFlag) {
                holder.ll_reached_volume.setVisibility(View.VISIBLE);
                holder.ll_target_volume.setVisibility(View.VISIBLE);
                holder.ll_reached_value.setVisibility(View.GONE);
                holder.ll_target_value.setVisibility(View.GONE);

                // The percentage here is computed from reached and target rather than read from
                // the product. The average lines and the status label keep whatever the earlier
                // stages set.
                if (isShowPercentage) {

                    double target_qty = holder.product.getProductTargetQty();
                    double reached = holder.product.getProductReachedQty();
                    // Example: reached 45 of target 60 gives 75.0. A target of 0 gives 0 rather
                    // than dividing.
                    double percentage = target_qty != 0 ? (reached / target_qty) * 100 : 0;

                    // The result is truncated before display, so 75.9 shows as 75%, and anything
                    // over 100 fills the bar.
                    holder.daywise_progressBar.setMax(100);
                    holder.daywise_progressBar.setProgress((int) percentage);
                    holder.tv_todays_percentage.setText(((int) percentage) + "%");
                } else if (isShowAvgTargetFlag) {

                    if (holder.product.getAverageTargetQty() >= 0) {
                        holder.tv_average_target.setVisibility(View.VISIBLE);
                        holder.tv_average_target.setText("Daily average required rate : " + holder.product.getAverageTargetQty() +
                                "(" + holder.product.getDayLeft() + " Days left)");
                    } else {
                        holder.tv_average_target.setVisibility(View.GONE);
                    }
                    if (holder.product.getAverageMonthTargetQty() >= 0) {
                        holder.tv_average_startofmonth.setVisibility(View.VISIBLE);
                        holder.tv_average_startofmonth.setText("Daily average required at start of month : " + holder.product.getAverageMonthTargetQty());
                    } else {
                        holder.tv_average_startofmonth.setVisibility(View.GONE);
                    }

                    // The same server percentages and label rules as the volume stage, repeated so
                    // this filter gives the same result when averages are on.
                    double todaysPercentage = holder.product.getPercentageVol();

                    double b_per=holder.product.getStatusPerVol();

                    if (todaysPercentage>=0) {

                        holder.daywise_progressBar.setMax(100);

                        holder.daywise_progressBar.setProgress((int) todaysPercentage);

                        holder.tv_todays_percentage.setText(((int) todaysPercentage) + "%");

                        if ((int)b_per < 0) {
                            holder.tv_reached_lbl.setText("Target Exceeded by " + (-(int) b_per) + "%");
                            holder.tv_reached_lbl.setTextColor(context.getResources().getColor(R.color.orangePoly));
                        } else {
                            holder.tv_reached_lbl.setText("Target Short by " + ((int) b_per) + "%");
                            holder.tv_reached_lbl.setTextColor(context.getResources().getColor(R.color.orangePoly));
                        }
                    } else {
                        holder.daywise_progressBar.setMax(100);
                        holder.daywise_progressBar.setProgress(0);
                        holder.tv_todays_percentage.setText("0%");
                        holder.tv_reached_lbl.setText("");
                    }

                }
            }
            // Value filter: it switches the containers to amounts, and because it runs last it
            // takes precedence over the volume filter.
            if (checksValueFlag) {
                holder.ll_reached_volume.setVisibility(View.GONE);
                holder.ll_target_volume.setVisibility(View.GONE);
                holder.ll_reached_value.setVisibility(View.VISIBLE);
                holder.ll_target_value.setVisibility(View.VISIBLE);
                if (isShowPercentage) {

                    double target_qty = holder.product.getProductTargetAmt();
                    double reached = holder.product.getProductReachedAmt();
                    // Amount-based: reached 30000 of target 40000 gives 75.0. A target of 0 gives
                    // 0 instead of dividing.
                    double percentage = target_qty != 0 ? (reached / target_qty) * 100 : 0;

                    holder.daywise_progressBar.setMax(100);
                    holder.daywise_progressBar.setProgress((int) percentage);
                    holder.tv_todays_percentage.setText(((int) percentage) + "%");
                } else if (isShowAvgTargetFlag) {

                    if (holder.product.getAverageTargetAmt() >= 0) {
                        holder.tv_average_target.setVisibility(View.VISIBLE);
                        holder.tv_average_target.setText("Daily average required rate : " + CommonUtils.prefixRupeeSymbol(context, holder.product.getAverageTargetAmt() + "") +
                                "(" + holder.product.getDayLeft() + " Days left)");
                    } else {
                        holder.tv_average_target.setVisibility(View.GONE);
                    }
                    if (holder.product.getAverageMonthTargetAmt() >= 0) {
                        holder.tv_average_startofmonth.setVisibility(View.VISIBLE);
                        holder.tv_average_startofmonth.setText("Daily average required at start of month : " + holder.product.getAverageMonthTargetAmt());
                    } else {
                        holder.tv_average_startofmonth.setVisibility(View.GONE);
                    }

                    // Same rules as the value stage: a negative percentage resets the bar to 0 and
                    // blanks the label.
                    double todaysPercentage = holder.product.getPercentageValue();
                    double b_per=holder.product.getStatusPerValue();

                    if (todaysPercentage>=0) {

                        holder.daywise_progressBar.setMax(100);
                        holder.daywise_progressBar.setProgress((int) todaysPercentage);
                        holder.tv_todays_percentage.setText(((int) todaysPercentage) + "%");

                        if ((int)b_per < 0) {
                            holder.tv_reached_lbl.setText("Target Exceeded by " + (-(int) b_per) + "%");
                            holder.tv_reached_lbl.setTextColor(context.getResources().getColor(R.color.orangePoly));
                        } else {
                            holder.tv_reached_lbl.setText("Target Short by " + ((int) b_per) + "%");
                            holder.tv_reached_lbl.setTextColor(context.getResources().getColor(R.color.orangePoly));
                        }
                    } else {
                        holder.daywise_progressBar.setMax(100);
                        holder.daywise_progressBar.setProgress(0);
                        holder.tv_todays_percentage.setText("0%");
                        holder.tv_reached_lbl.setText("");
                    }

                }
            }
        }

        // Written for every row whatever the modes, so the figures are current even while their
        // containers are hidden. Concatenating with "" makes sure the String overload of `setText`
        // is called.
        holder.tv_reached_volume.setText("" + holder.product.getProductReachedQty());
        holder.tv_target_volume.setText("" + holder.product.getProductTargetQty());
        holder.tv_reached_value.setText(CommonUtils.prefixRupeeSymbol(context, holder.product.getProductReachedAmt() + ""));
        holder.tv_target_value.setText(CommonUtils.prefixRupeeSymbol(context, holder.product.getProductTargetAmt() + ""));

    }


    @Override
    public int getItemCount() {
        // The count follows the current list, so it changes as soon as `updateRecyclerForProducts`
        // swaps the list.
        return products.size();
    }

    /**
     * Method used to update the list of products according to the filters
     *
     * @param products list of products
     */
    public void updateRecyclerForProducts(List<TargetDetailsResponse.ProdCategoryList> products, boolean checksvolumeflag, boolean checksvaluflag, boolean is_show_percentage, boolean is_show_avg_target_flag) {
        // The caller's list is stored as given, with no copy made here.
        this.products = products;
        notifyDataSetChanged();

        // All these flags are read only while binding, so they affect rows bound after this call.
        checksValueFlag = checksvaluflag;
        checksVolumeFlag = checksvolumeflag;

        isShowPercentage = is_show_percentage;
        isShowAvgTargetFlag = is_show_avg_target_flag;

    }

    /**
     * Interface that informs when a particular product item from list is clicked
     * A {@link PlacedOrdersIndividualOrderModel} model is returned when the user selects a product item
     */
    public interface RecyclerViewInteractions {

        /**
         * Returns the selected product details
         *
         * @param order selected product details in the order
         */
        void onProductSelected(PlacedOrdersIndividualOrderModel order);
    }


    /**
     * Internal class used to obtain references to view elements
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_name)
        @Nullable
        TextView tv_product_name;

        @BindView(R.id.tv_product_uom)
        @Nullable
        TextView tv_product_uom;

        @BindView(R.id.tv_reacghed_volume_lbl)
        @Nullable
        TextView tv_reacghed_volume_lbl;

        @BindView(R.id.tv_reached_volume)
        @Nullable
        TextView tv_reached_volume;

        @BindView(R.id.tv_reached_value_lbl)
        @Nullable
        TextView tv_reached_value_lbl;

        @BindView(R.id.tv_reached_value)
        @Nullable
        TextView tv_reached_value;

        @BindView(R.id.tv_target_volume_lbl)
        @Nullable
        TextView tv_target_volume_lbl;

        @BindView(R.id.tv_target_volume)
        @Nullable
        TextView tv_target_volume;

        @BindView(R.id.tv_target_value_lbl)
        @Nullable
        TextView tv_target_value_lbl;

        @BindView(R.id.tv_target_value)
        @Nullable
        TextView tv_target_value;

        /**
         * Bound to the `tv_monthly_reached_lbl` id, not one matching the field name.
         */
        @BindView(R.id.tv_monthly_reached_lbl)
        @Nullable
        TextView tv_reached_lbl;

        @BindView(R.id.ll_target_value)
        @Nullable
        LinearLayout ll_target_value;

        @BindView(R.id.ll_target_volume)
        @Nullable
        LinearLayout ll_target_volume;

        @BindView(R.id.ll_reached_value)
        @Nullable
        LinearLayout ll_reached_value;

        @BindView(R.id.ll_reached_volume)
        @Nullable
        LinearLayout ll_reached_volume;

        /**
         * From here on the views are required, so binding fails if the row layout lacks any of
         * them.
         */
        @BindView(R.id.rl_progressbar)
        RelativeLayout rl_progressbar;

        @BindView(R.id.tv_todays_percentage)
        TextView tv_todays_percentage;

        @BindView(R.id.minimumprogressbar)
        TextView minimumprogressbar;

        /**
         * Every branch that sets progress first sets the max to 100, so progress values read as
         * percentages.
         */
        @BindView(R.id.daywise_progressBar)
        ProgressBar daywise_progressBar;

        @BindView(R.id.maxprogressbar)
        TextView maxprogressbar;

        @BindView(R.id.tv_average_target)
        TextView tv_average_target;

        @BindView(R.id.tv_average_startofmonth)
        TextView tv_average_startofmonth;

        /**
         * The row's root view, kept as passed to the constructor.
         */
        public final View mView;

        /**
         * Null until the first bind, then replaced on every bind as the holder is recycled.
         */
        TargetDetailsResponse.ProdCategoryList product;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // Fills the `@BindView` fields from `view`. This must happen here so the fields are
            // set before `onBindViewHolder` reads them.
            ButterKnife.bind(this, view);
        }
    }
}
