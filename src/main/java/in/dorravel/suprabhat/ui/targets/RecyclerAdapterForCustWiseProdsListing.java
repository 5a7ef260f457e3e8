/*
 * Shows one RecyclerView row per customer target entry, with reached and target quantities and
 * amounts, a percentage progress bar, a status line and optional daily-average lines.
 * onCreateViewHolder inflates a row, and the ViewHolder has its widgets filled by ButterKnife.
 * onBindViewHolder then writes the entry's figures into those widgets, choosing quantity rows or
 * amount rows from the two mode strings and the display flags. The mode strings come only from the
 * constructor, while updateRecyclerForProducts replaces the list and sets all four flags. A tap on
 * a row passes that customer's id to the context, which must implement CustomerWiseTargets.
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
 * Every row is bound using the same package-private fields below, so a change to a mode or flag
 * affects all rows on their next bind.
 */
public class RecyclerAdapterForCustWiseProdsListing extends RecyclerView.Adapter<RecyclerAdapterForCustWiseProdsListing.ViewHolder> {

    /**
     * Supplies the rupee-prefix helper and the colours, and also acts as the click listener
     * through the cast in the constructor.
     */
    Context context;
    List<TargetDetailsResponse.CustomerList> customers;
    /**
     * Only the value "Y", in any letter case, enables the matching branch in onBindViewHolder. An
     * empty or different string skips that branch.
     */
    String volumeMode = "";
    String valueMode = "";
    /**
     * showVolumeRows and showValueRows start false and change only in updateRecyclerForProducts.
     * They are read only when valueMode is "Y".
     */
    boolean showVolumeRows = false;
    boolean showValueRows = false;
    boolean showProductProgress = false;
    boolean showAverages = false;

    /**
     * Receives row taps. The constructor assigns it from the context.
     */
    CustomerWiseTargets listener = null;

    public interface RecyclerViewInteractions {
        void onProductSelected(PlacedOrdersIndividualOrderModel productItem);
    }

    /**
     * The hosting context implements this and is called with the tapped row's customer id.
     */
    public interface CustomerWiseTargets {
        void onCustomerSelected(String customerId);
    }

    /**
     * The list reference is kept as passed, with no copy made. showVolumeRows and showValueRows
     * are not set here, so they stay false until updateRecyclerForProducts runs.
     */
    public RecyclerAdapterForCustWiseProdsListing(Context context, List<TargetDetailsResponse.CustomerList> products, String volumeMode, String valueMode,boolean showProductProgress,boolean showAverages) {
        this.context = context;
        this.customers = products;
        context.getString(R.string.rupee_symbol);
        this.volumeMode = volumeMode;
        this.valueMode = valueMode;
        this.showProductProgress = showProductProgress;
        this.showAverages = showAverages;

        // The context must implement CustomerWiseTargets. Otherwise this cast throws
        // ClassCastException and the adapter cannot be built.
        listener = (CustomerWiseTargets) context;
    }

    /**
     * An empty list gives no rows. A null list makes this call throw NullPointerException.
     */
    @Override
    public int getItemCount() {
        return customers.size();
    }

    /**
     * Replaces the backing list and all four display flags. volumeMode and valueMode keep the
     * values given to the constructor.
     */
    public void updateRecyclerForProducts(List<TargetDetailsResponse.CustomerList> products, boolean showVolumeRows, boolean showValueRows,boolean showProductProgress,boolean showAverages) {
        this.customers = products;
        notifyDataSetChanged();
        this.showValueRows = showValueRows;
        this.showVolumeRows = showVolumeRows;
        this.showProductProgress = showProductProgress;
        this.showAverages = showAverages;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The entry is stored on the holder so that the click listener set at the end of this
        // method reads whichever customer was bound last to this recycled row.
        holder.customerItem = customers.get(position);

        // Shows the name followed by the type in brackets. For example, name "A" and type "Retail"
        // give "A (Retail)".
        holder.tv_product_name.setText(holder.customerItem.getCustomerName() + " (" + holder.customerItem.getType() + ")");
        // The UOM line appears only for a non-null, non-empty value. Otherwise it is set to GONE,
        // so it takes no space in the row.
        if ((holder.customerItem.getProductUom() != null) && !(holder.customerItem.getProductUom().isEmpty())) {
            holder.tv_product_uom.setVisibility(View.VISIBLE);
            holder.tv_product_uom.setText("UOM " + holder.customerItem.getProductUom());
            String uom = holder.customerItem.getProductUom();
        } else {
            holder.tv_product_uom.setVisibility(View.GONE);
        }

        // Quantity mode shows the reached and target quantity rows and hides the amount rows. When
        // showAverages is false, nothing in this branch touches the average, progress or status
        // views.
        if (!(volumeMode.isEmpty()) && volumeMode.equalsIgnoreCase("Y")) {
            holder.ll_reached_volume.setVisibility(View.VISIBLE);
            holder.ll_target_volume.setVisibility(View.VISIBLE);
            holder.ll_reached_value.setVisibility(View.GONE);
            holder.ll_target_value.setVisibility(View.GONE);

            if (showAverages) {
                // A negative average hides its line. A value of zero is still shown.
                if (holder.customerItem.getAverageTargetQty() >= 0) {
                    holder.tv_average_target.setVisibility(View.VISIBLE);
                    holder.tv_average_target.setText("Daily average required rate : " + holder.customerItem.getAverageTargetQty() + "(" + holder.customerItem.getDayLeft() + " Days left)");
                } else {
                    holder.tv_average_target.setVisibility(View.GONE);
                }
                if (holder.customerItem.getAverageMonthTargetQty() >= 0) {
                    holder.tv_average_startofmonth.setVisibility(View.VISIBLE);
                    holder.tv_average_startofmonth.setText("Daily average required at start of month : " + holder.customerItem.getAverageMonthTargetQty());
                } else {
                    holder.tv_average_startofmonth.setVisibility(View.GONE);
                }

                double volumePercentage = holder.customerItem.getPercentageVol();
                double volumeStatusPercent = holder.customerItem.getStatusPerVol();

                // The int casts truncate toward zero, so 67.9 shows as "67%". A negative
                // percentage resets the bar to 0, shows "0%" and blanks the status label.
                if (volumePercentage >= 0) {
                    holder.daywise_progressBar.setMax(100);
                    holder.daywise_progressBar.setProgress((int) volumePercentage);
                    holder.tv_todays_percentage.setText(((int) volumePercentage) + "%");
                    // The sign of the truncated status percent picks the wording. For example,
                    // -12.7 becomes -12 and reads "Target Exceeded by 12%", 8.9 reads "Target
                    // Short by 8%", and -0.5 truncates to 0 and reads "Target Short by 0%". Both
                    // wordings use the same colour.
                    if (((int) volumeStatusPercent) < 0) {
                        holder.tv_reached_lbl.setText("Target Exceeded by "+-((int) volumeStatusPercent) + "%");
                        holder.tv_reached_lbl.setTextColor(this.context.getResources().getColor(R.color.orangePoly));
                    } else {
                        holder.tv_reached_lbl.setText("Target Short by " + ((int) volumeStatusPercent) + "%");
                        holder.tv_reached_lbl.setTextColor(this.context.getResources().getColor(R.color.orangePoly));
                    }
                } else {
                    holder.daywise_progressBar.setMax(100);
                    holder.daywise_progressBar.setProgress(0);
                    holder.tv_todays_percentage.setText(0 + "%");
                    holder.tv_reached_lbl.setText("");
                }
            }

        }
        // This amount-mode block runs after the quantity block. If both mode strings are "Y", the
        // amount rows stay visible and these average, progress and status values replace the
        // quantity ones.
        if (!(valueMode.isEmpty()) && valueMode.equalsIgnoreCase("Y")) {
            holder.ll_reached_volume.setVisibility(View.GONE);
            holder.ll_target_volume.setVisibility(View.GONE);
            holder.ll_reached_value.setVisibility(View.VISIBLE);
            holder.ll_target_value.setVisibility(View.VISIBLE);

            if (showAverages) {
                if (holder.customerItem.getAverageTargetAmt() >= 0) {
                    holder.tv_average_target.setVisibility(View.VISIBLE);
                    // The remaining-days daily rate gets the rupee prefix through CommonUtils. The
                    // start-of-month amount on the next line is shown as plain number text.
                    holder.tv_average_target.setText("Daily average required rate : " + CommonUtils.prefixRupeeSymbol(context, "" + holder.customerItem.getAverageTargetAmt()) + "(" + holder.customerItem.getDayLeft() + " Days left)");
                } else {
                    holder.tv_average_target.setVisibility(View.GONE);
                }
                if (holder.customerItem.getAverageMonthTargetAmt() >= 0) {
                    holder.tv_average_startofmonth.setVisibility(View.VISIBLE);
                    holder.tv_average_startofmonth.setText("Daily average required at start of month : " + holder.customerItem.getAverageMonthTargetAmt());
                } else {
                    holder.tv_average_startofmonth.setVisibility(View.GONE);
                }

                double valuePercentage = holder.customerItem.getPercentageValue();
                double valueStatusPercent = holder.customerItem.getStatusPerValue();

                if (valuePercentage >= 0) {
                    holder.daywise_progressBar.setMax(100);
                    holder.daywise_progressBar.setProgress((int) valuePercentage);
                    holder.tv_todays_percentage.setText(((int) valuePercentage) + "%");
                    if (((int) valueStatusPercent) < 0) {
                        holder.tv_reached_lbl.setText("Target Exceeded by " + -((int) valueStatusPercent) + "%");
                        holder.tv_reached_lbl.setTextColor(this.context.getResources().getColor(R.color.orangePoly));
                    } else {
                        holder.tv_reached_lbl.setText("Target Short by " + (int) valueStatusPercent + "%");
                        holder.tv_reached_lbl.setTextColor(this.context.getResources().getColor(R.color.orangePoly));
                    }
                } else {
                    holder.daywise_progressBar.setMax(100);
                    holder.daywise_progressBar.setProgress(0);
                    holder.tv_todays_percentage.setText(0 + "%");
                    holder.tv_reached_lbl.setText("");
                }
            }

        }

        // When valueMode is "Y", the flags set by updateRecyclerForProducts decide the row choice
        // again, overriding the block above. showValueRows is tested after showVolumeRows, so when
        // both are true the amount rows end up visible and their progress values win.
        if (!(valueMode.isEmpty()) && valueMode.equalsIgnoreCase("Y")) {
            if (!(valueMode.isEmpty()) && valueMode.equalsIgnoreCase("Y")) {
                if (showVolumeRows) {
                    holder.ll_reached_volume.setVisibility(View.VISIBLE);
                    holder.ll_target_volume.setVisibility(View.VISIBLE);
                    holder.ll_reached_value.setVisibility(View.GONE);
                    holder.ll_target_value.setVisibility(View.GONE);

                    // With showProductProgress set, the bar shows this month's achievement
                    // computed from target and reached quantities, instead of the percentages
                    // supplied in the entry. The average lines and the status label are not
                    // updated on this path.
                    if (showProductProgress) {
                        double monthTarget = holder.customerItem.getProductTargetQty();
                        double monthAchieved = holder.customerItem.getProductReachedQty();

                        // The division is guarded. A target of 200 with 150 reached gives 75.0,
                        // shown as "75%". A target of 0 or less gives 0 rather than dividing by
                        // zero. A result above 100 shows in the label as is, while the ProgressBar
                        // clamps its progress to the max of 100.
                        double achievedPercent = monthTarget > 0 ? (monthAchieved / monthTarget) * 100 : 0;
                        holder.daywise_progressBar.setMax(100);
                        holder.daywise_progressBar.setProgress((int) achievedPercent);
                        holder.tv_todays_percentage.setText(((int) achievedPercent) + "%");
                    } else {
                        // Without showProductProgress, this repeats the quantity averages and
                        // status logic of the earlier volume-mode block, and it too runs only when
                        // showAverages is set.
                        if (showAverages) {
                            if (holder.customerItem.getAverageTargetQty() >= 0) {
                                holder.tv_average_target.setVisibility(View.VISIBLE);
                                holder.tv_average_target.setText("Daily average required rate : " + holder.customerItem.getAverageTargetQty() + "(" + holder.customerItem.getDayLeft() + " Days left)");
                            } else {
                                holder.tv_average_target.setVisibility(View.GONE);
                            }
                            if (holder.customerItem.getAverageMonthTargetQty() >= 0) {
                                holder.tv_average_startofmonth.setVisibility(View.VISIBLE);
                                holder.tv_average_startofmonth.setText("Daily average required at start of month : " + holder.customerItem.getAverageMonthTargetQty());
                            } else {
                                holder.tv_average_startofmonth.setVisibility(View.GONE);
                            }

                            double volumePercentage = holder.customerItem.getPercentageVol();
                            double volumeStatusPercent = holder.customerItem.getStatusPerVol();

                            if (volumePercentage >= 0) {
                                holder.daywise_progressBar.setMax(100);
                                holder.daywise_progressBar.setProgress((int) volumePercentage);
                                holder.tv_todays_percentage.setText(((int) volumePercentage) + "%");
                                if (((int) volumeStatusPercent) < 0) {
                                    holder.tv_reached_lbl.setText("Target Exceeded by " + -((int) volumeStatusPercent) + "%");
                                    holder.tv_reached_lbl.setTextColor(this.context.getResources().getColor(R.color.orangePoly));
                                } else {
                                    holder.tv_reached_lbl.setText("Target Short by " + (int) volumeStatusPercent + "%");
                                    holder.tv_reached_lbl.setTextColor(this.context.getResources().getColor(R.color.orangePoly));
                                }
                            } else {
                                holder.daywise_progressBar.setMax(100);
                                holder.daywise_progressBar.setProgress(0);
                                holder.tv_todays_percentage.setText(0 + "%");
                                holder.tv_reached_lbl.setText("");
                            }
                        }
                    }
                }
                // Amount version of the block above. It uses target and reached amounts and the
                // value percentages.
                if (showValueRows) {
                    holder.ll_reached_volume.setVisibility(View.GONE);
                    holder.ll_target_volume.setVisibility(View.GONE);
                    holder.ll_reached_value.setVisibility(View.VISIBLE);
                    holder.ll_target_value.setVisibility(View.VISIBLE);

                    if (showProductProgress) {
                        double monthTarget = holder.customerItem.getProductTargetAmt();
                        double monthAchieved = holder.customerItem.getProductReachedAmt();

                        // Same guarded ratio on amounts. For example, a target of 1000 with 250
                        // reached shows "25%", and a target of 0 shows "0%".
                        double achievedPercent = monthTarget > 0 ? (monthAchieved / monthTarget) * 100 : 0;
                        holder.daywise_progressBar.setMax(100);
                        holder.daywise_progressBar.setProgress((int) achievedPercent);
                        holder.tv_todays_percentage.setText(((int) achievedPercent) + "%");
                    } else {
                        if (showAverages) {
                            if (holder.customerItem.getAverageTargetAmt() >= 0) {
                                holder.tv_average_target.setVisibility(View.VISIBLE);
                                holder.tv_average_target.setText("Daily average required rate : " + CommonUtils.prefixRupeeSymbol(context, "" + holder.customerItem.getAverageTargetAmt()) + "(" + holder.customerItem.getDayLeft() + " Days left)");
                            } else {
                                holder.tv_average_target.setVisibility(View.GONE);
                            }
                            if (holder.customerItem.getAverageMonthTargetAmt() >= 0) {
                                holder.tv_average_startofmonth.setVisibility(View.VISIBLE);
                                holder.tv_average_startofmonth.setText("Daily average required at start of month : " + holder.customerItem.getAverageMonthTargetAmt());
                            } else {
                                holder.tv_average_startofmonth.setVisibility(View.GONE);
                            }

                            double valuePercentage = holder.customerItem.getPercentageValue();
                            double valueStatusPercent = holder.customerItem.getStatusPerValue();

                            if (valuePercentage >= 0) {
                                holder.daywise_progressBar.setMax(100);
                                holder.daywise_progressBar.setProgress((int) valuePercentage);
                                holder.tv_todays_percentage.setText(((int) valuePercentage) + "%");
                                if (((int) valueStatusPercent) < 0) {
                                    holder.tv_reached_lbl.setText("Target Exceeded by " + -((int) valueStatusPercent) + "%");
                                    holder.tv_reached_lbl.setTextColor(this.context.getResources().getColor(R.color.orangePoly));
                                } else {
                                    holder.tv_reached_lbl.setText("Target Short by " + (int) valueStatusPercent + "%");
                                    holder.tv_reached_lbl.setTextColor(this.context.getResources().getColor(R.color.orangePoly));
                                }
                            } else {
                                holder.daywise_progressBar.setMax(100);
                                holder.daywise_progressBar.setProgress(0);
                                holder.tv_todays_percentage.setText(0 + "%");
                                holder.tv_reached_lbl.setText("");
                            }
                        }
                    }
                }
            }
        }

        // These four figures are written for every row in every mode. Only the visibility of the
        // rows that contain them changes. Amounts get the rupee prefix, and quantities are shown
        // in their default string form.
        holder.tv_reached_volume.setText("" + holder.customerItem.getProductReachedQty());
        holder.tv_target_volume.setText("" + holder.customerItem.getProductTargetQty());
        holder.tv_reached_value.setText(CommonUtils.prefixRupeeSymbol(context, "" + holder.customerItem.getProductReachedAmt()));
        holder.tv_target_value.setText(CommonUtils.prefixRupeeSymbol(context, "" + holder.customerItem.getProductTargetAmt()));

        // A new listener replaces the old one on each bind. It reads holder.customerItem only when
        // tapped, so it reports the customer currently shown in this recycled row.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCustomerSelected(holder.customerItem.customerId);
            }
        });

    }

    /**
     * The row is inflated with parent supplied but not attached, which RecyclerView requires. This
     * gives the row the parent's layout params while RecyclerView does the attaching.
     */
    @Override
    public RecyclerAdapterForCustWiseProdsListing.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.targets_skuwise_products_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Entry last bound to this row. It is set at the start of onBindViewHolder and read by the
         * row's click listener.
         */
        TargetDetailsResponse.CustomerList customerItem;
        /**
         * Root view of the row. It receives the click listener that reports the customer id.
         */
        public final View mView;
        @Nullable
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @Nullable
        @BindView(R.id.tv_product_uom)
        TextView tv_product_uom;
        @Nullable
        @BindView(R.id.tv_reacghed_volume_lbl)
        TextView tv_reacghed_volume_lbl;
        @Nullable
        @BindView(R.id.tv_reached_volume)
        TextView tv_reached_volume;
        @Nullable
        @BindView(R.id.tv_reached_value_lbl)
        TextView tv_reached_value_lbl;
        @Nullable
        @BindView(R.id.tv_reached_value)
        TextView tv_reached_value;
        @Nullable
        @BindView(R.id.tv_target_volume_lbl)
        TextView tv_target_volume_lbl;
        @Nullable
        @BindView(R.id.tv_target_volume)
        TextView tv_target_volume;
        @Nullable
        @BindView(R.id.tv_target_value_lbl)
        TextView tv_target_value_lbl;
        @Nullable
        @BindView(R.id.tv_target_value)
        TextView tv_target_value;
        /**
         * Bound to the id tv_monthly_reached_lbl. It holds the "Target Exceeded" or "Target Short"
         * status text.
         */
        @Nullable
        @BindView(R.id.tv_monthly_reached_lbl)
        TextView tv_reached_lbl;

        @Nullable
        @BindView(R.id.ll_target_value)
        LinearLayout ll_target_value;
        @Nullable
        @BindView(R.id.ll_target_volume)
        LinearLayout ll_target_volume;
        @Nullable
        @BindView(R.id.ll_reached_value)
        LinearLayout ll_reached_value;
        @Nullable
        @BindView(R.id.ll_reached_volume)
        LinearLayout ll_reached_volume;
        @BindView(R.id.rl_progressbar)
        RelativeLayout rl_progressbar;
        @BindView(R.id.tv_todays_percentage)
        TextView tv_todays_percentage;
        @BindView(R.id.minimumprogressbar)
        TextView minimumprogressbar;
        @BindView(R.id.daywise_progressBar)
        ProgressBar daywise_progressBar;
        @BindView(R.id.maxprogressbar)
        TextView maxprogressbar;
        @BindView(R.id.tv_average_target)
        TextView tv_average_target;
        @BindView(R.id.tv_average_startofmonth)
        TextView tv_average_startofmonth;

        /**
         * ButterKnife.bind fills the annotated fields from view before mView is assigned. A
         * missing required view therefore fails here, when the row is created, rather than later
         * when it is bound.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
        }
    }
}
