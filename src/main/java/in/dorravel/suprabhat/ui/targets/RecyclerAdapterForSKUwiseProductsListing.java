/*
 * Shows one card per product target entry in a RecyclerView, each with a product name, a unit of
 * measure, reached and target totals, and a progress bar with a percentage. Two string flags,
 * fixed at construction, choose whether the card shows volume or value figures. The booleans
 * passed to updateRecyclerForProducts can then force the volume or value rows. They also switch
 * the bar between server-supplied percentages and a reached-over-target percentage.
 * onBindViewHolder reads the adapter's fields on every bind, so a changed switch shows only after
 * the rows are rebound.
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

public class RecyclerAdapterForSKUwiseProductsListing extends RecyclerView.Adapter<RecyclerAdapterForSKUwiseProductsListing.ViewHolder> {

    /**
     * Used during bind for colour resources and for the rupee prefix.
     */
    Context context;
    /**
     * Backing list. getItemCount and onBindViewHolder read it directly, so it must not be null
     * while the adapter is attached.
     */
    List<TargetDetailsResponse.ProdList> productList;
    /**
     * A flag equal to Y, ignoring case, turns on its section of onBindViewHolder. Any other value,
     * including the empty default, leaves that section out. Only the constructor sets these flags,
     * and neither may be null because bind calls isEmpty on both.
     */
    String volumeFlag="";
    String valueFlag="";
    /**
     * When either flag is Y, these switches force the volume rows or the value rows, whichever
     * flag enabled the section. They are set only through updateRecyclerForProducts, so both start
     * false.
     */
    boolean volumeProgress=false;
    boolean valueProgress=false;
    /**
     * productLevel picks the computed reached-over-target percentage instead of the server
     * percentages. showAverages turns on the daily average lines and the server-driven bar.
     */
    boolean productLevel=false;
    boolean showAverages=false;


    /**
     * The parameter valueflag is stored in volumeFlag and the parameter volumeFlag in valueFlag.
     * So the third argument controls the volume section and the fourth controls the value section.
     */
    public RecyclerAdapterForSKUwiseProductsListing(Context context,List<TargetDetailsResponse.ProdList> list,String valueflag,String volumeFlag,boolean productLevel,boolean showAverages) {
        this.context=context;
        this.productList = list;
        context.getString(R.string.rupee_symbol);
        this.volumeFlag=valueflag;
        this.valueFlag=volumeFlag;
        this.productLevel=productLevel;
        this.showAverages=showAverages;

    }

    @Override
    public int getItemCount() {
        return productList.size();
    }


    /**
     * Replaces the list and the switches, then redraws all rows. notifyDataSetChanged only
     * schedules the rebind, so the switches assigned after it are already in place when rows are
     * redrawn. volumeFlag and valueFlag keep their constructor values.
     */
    public void updateRecyclerForProducts(List<TargetDetailsResponse.ProdList> list,boolean volumeProgress,boolean valueProgress,boolean productLevel,boolean showAverages) {
        this.productList = list;
        notifyDataSetChanged();
        this.valueProgress=valueProgress;
        this.volumeProgress=volumeProgress;
        this.productLevel=productLevel;
        this.showAverages=showAverages;
    }

    /**
     * Fills a recycled holder in four passes, and later writes win: the volume section, the value
     * section, the progress override, then the raw totals. The raw totals are written whatever the
     * flags say. For example, with both flags Y and valueProgress true, the value rows end up
     * visible.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.product = productList.get(position);

        // The type is appended in parentheses, e.g. name Curd with type SKU shows as Curd (SKU).
        holder.tv_product_name.setText(holder.product.getProductName()+" "+"("+holder.product.getType()+")");

        // A null or empty unit hides the UOM line. The GONE branch matters because holders are
        // recycled, and without it a previous row's unit would stay visible.
        if(holder.product.getProductUom()!=null && !holder.product.getProductUom().isEmpty()) {
            holder.tv_product_uom.setVisibility(View.VISIBLE);
            holder.tv_product_uom.setText(  "UOM " +holder.product.getProductUom());
            holder.product.getProductUom();
        }
        else {
            holder.tv_product_uom.setVisibility(View.GONE);
        }


        // Volume section: shows the volume rows and hides the value rows. Only when averages are
        // on does it also fill the average lines and the bar from the server's volume percentages.
        if(!volumeFlag.isEmpty() && volumeFlag.equalsIgnoreCase("Y"))
        {

            holder.ll_reached_volume.setVisibility(View.VISIBLE);
            holder.ll_target_volume.setVisibility(View.VISIBLE);

            holder.ll_reached_value.setVisibility(View.GONE);
            holder.ll_target_value.setVisibility(View.GONE);

            if(showAverages)
            {
                // A negative average hides its line. For example, -1 hides it, while 0 still shows
                // a rate of 0.
                if(holder.product.getAverageTargetQty()>=0)
                {
                    holder.tv_average_target.setVisibility(View.VISIBLE);
                    holder.tv_average_target.setText("Daily average required rate : " +holder.product.getAverageTargetQty()+"("+holder.product.getDayLeft()+" Days left)");
                }
                else {
                    holder.tv_average_target.setVisibility(View.GONE);
                }

                if(holder.product.getAverageMonthTargetQty()>=0)
                {
                    holder.tv_average_startofmonth.setVisibility(View.VISIBLE);
                    holder.tv_average_startofmonth.setText("Daily average required at start of month : " +holder.product.getAverageMonthTargetQty());
                }
                else {
                    holder.tv_average_startofmonth.setVisibility(View.GONE);
                }

                // progress drives the bar and its percentage text, and statusPer drives the short
                // or exceeded label.
                double progress=holder.product.getPercentageVol();
                double statusPer=holder.product.getStatusPerVol();

                // A negative percentage is treated as no data: the bar is reset to 0 and the
                // reached label is cleared.
                if(progress>=0)
                {
                    // The maximum is set to 100 on each bind so the truncated progress reads as a
                    // percentage. For example, 73.6 shows 73 on the bar and as 73%.
                    holder.daywise_progressBar.setMax(100);
                    holder.daywise_progressBar.setProgress((int) progress);
                    holder.tv_todays_percentage.setText((int) progress + "%");
                    // statusPer is truncated toward zero before the sign test. So -12.7 becomes
                    // -12 and prints Target Exceeded by 12%, -0.4 becomes 0 and prints Target
                    // Short by 0%, and 8.9 prints Target Short by 8%.
                    if((int) statusPer<0)
                    {
                        holder.tv_reached_lbl.setText("Target Exceeded by " +(-(int) statusPer) + "%");
                        holder.tv_reached_lbl.setTextColor(context.getResources().getColor(R.color.orangePoly));


                    }
                    else
                    {
                        holder.tv_reached_lbl.setText("Target Short by " +((int) statusPer) + "%");
                        holder.tv_reached_lbl.setTextColor(context.getResources().getColor(R.color.orangePoly));

                    }
                }
                else
                {
                    holder.daywise_progressBar.setMax(100);
                    holder.daywise_progressBar.setProgress(0);
                    holder.tv_todays_percentage.setText( 0 + "%");
                    holder.tv_reached_lbl.setText("");
                }

            }

        }

        // Value section: the same steps as the volume section, using amounts and value
        // percentages. If both flags are Y it runs second, so its row visibility and bar values
        // replace the volume ones.
        if(!valueFlag.isEmpty() && valueFlag.equalsIgnoreCase("Y"))
        {
            holder.ll_reached_volume.setVisibility(View.GONE);
            holder.ll_target_volume.setVisibility(View.GONE);

            holder.ll_reached_value.setVisibility(View.VISIBLE);
            holder.ll_target_value.setVisibility(View.VISIBLE);

            if(showAverages)
            {
                if(holder.product.getAverageTargetAmt()>=0)
                {
                    holder.tv_average_target.setVisibility(View.VISIBLE);
                    holder.tv_average_target.setText("Daily average required rate : " +CommonUtils.prefixRupeeSymbol(context,""+holder.product.getAverageTargetAmt())+"("+holder.product.getDayLeft()+" Days left)");
                }
                else {
                    holder.tv_average_target.setVisibility(View.GONE);
                }

                if(holder.product.getAverageMonthTargetAmt()>=0)
                {
                    holder.tv_average_startofmonth.setVisibility(View.VISIBLE);
                    holder.tv_average_startofmonth.setText("Daily average required at start of month : " +holder.product.getAverageMonthTargetAmt());
                }
                else {
                    holder.tv_average_startofmonth.setVisibility(View.GONE);
                }

                // The value counterparts of the volume percentages, with the same negative and
                // sign rules as above.
                double progress=holder.product.getPercentageValue();
                double statusPer=holder.product.getStatusPerValue();

                if(progress>=0)
                {
                    holder.daywise_progressBar.setMax(100);
                    holder.daywise_progressBar.setProgress((int) progress);
                    holder.tv_todays_percentage.setText((int) progress + "%");
                    if((int) statusPer<0)
                    {
                        holder.tv_reached_lbl.setText("Target Exceeded by " +(-(int) statusPer) + "%");
                        holder.tv_reached_lbl.setTextColor(context.getResources().getColor(R.color.orangePoly));


                    }
                    else
                    {
                        holder.tv_reached_lbl.setText("Target Short by " +((int) statusPer) + "%");
                        holder.tv_reached_lbl.setTextColor(context.getResources().getColor(R.color.orangePoly));

                    }
                }
                else
                {
                    holder.daywise_progressBar.setMax(100);
                    holder.daywise_progressBar.setProgress(0);
                    holder.tv_todays_percentage.setText( 0 + "%");
                    holder.tv_reached_lbl.setText("");
                }

            }

        }

        // Progress override, reached only when at least one section flag is Y. volumeProgress and
        // valueProgress reset the row visibility chosen above, and when both are true the value
        // block runs last and wins.
        if((!volumeFlag.isEmpty() && volumeFlag.equalsIgnoreCase("Y")) || (!valueFlag.isEmpty() && valueFlag.equalsIgnoreCase("Y"))) {
            if (volumeProgress) {
                holder.ll_reached_volume.setVisibility(View.VISIBLE);
                holder.ll_target_volume.setVisibility(View.VISIBLE);

                holder.ll_reached_value.setVisibility(View.GONE);
                holder.ll_target_value.setVisibility(View.GONE);
                // This branch ignores the server percentages and showAverages. It does not touch
                // the average lines or the reached label.
                if (productLevel) {

                    double targetqty=holder.product.getProductTargetQty();
                    double reachedqty =holder.product.getProductReachedQty();

                    // Reached as a percentage of target, e.g. 45 reached of 60 gives 75. A target
                    // of 0 gives 0 rather than dividing.
                    double targetFinalQty=targetqty!=0 ? reachedqty/targetqty*100 : 0;

                    holder.daywise_progressBar.setMax(100);
                    holder.daywise_progressBar.setProgress((int) targetFinalQty);
                    holder.tv_todays_percentage.setText((int) targetFinalQty + "%");

                } else {

                    // Without productLevel this repeats the volume section's averages and bar
                    // logic. So the bar follows the server volume percentage here even if the
                    // value section ran before.
                    if(showAverages)
                    {
                        if(holder.product.getAverageTargetQty()>=0)
                        {
                            holder.tv_average_target.setVisibility(View.VISIBLE);
                            holder.tv_average_target.setText("Daily average required rate : " +holder.product.getAverageTargetQty()+"("+holder.product.getDayLeft()+" Days left)");
                        }
                        else {
                            holder.tv_average_target.setVisibility(View.GONE);
                        }

                        if(holder.product.getAverageMonthTargetQty()>=0)
                        {
                            holder.tv_average_startofmonth.setVisibility(View.VISIBLE);
                            holder.tv_average_startofmonth.setText("Daily average required at start of month : " +holder.product.getAverageMonthTargetQty());
                        }
                        else {
                            holder.tv_average_startofmonth.setVisibility(View.GONE);
                        }

                        double progress=holder.product.getPercentageVol();
                        double statusPer=holder.product.getStatusPerVol();

                        if(progress>=0)
                        {
                            holder.daywise_progressBar.setMax(100);
                            holder.daywise_progressBar.setProgress((int) progress);
                            holder.tv_todays_percentage.setText((int) progress + "%");
                            if((int) statusPer<0)
                            {
                                holder.tv_reached_lbl.setText("Target Exceeded by " +(-(int) statusPer) + "%");
                                holder.tv_reached_lbl.setTextColor(context.getResources().getColor(R.color.orangePoly));


                            }
                            else
                            {
                                holder.tv_reached_lbl.setText("Target Short by " +((int) statusPer) + "%");
                                holder.tv_reached_lbl.setTextColor(context.getResources().getColor(R.color.orangePoly));

                            }
                        }
                        else
                        {
                            holder.daywise_progressBar.setMax(100);
                            holder.daywise_progressBar.setProgress(0);
                            holder.tv_todays_percentage.setText( 0 + "%");
                            holder.tv_reached_lbl.setText("");
                        }

                    }
                }

            }
            // Value counterpart of the volume override. It runs after it, so with both switches
            // true only the value rows stay visible.
            if (valueProgress) {
                holder.ll_reached_volume.setVisibility(View.GONE);
                holder.ll_target_volume.setVisibility(View.GONE);

                holder.ll_reached_value.setVisibility(View.VISIBLE);
                holder.ll_target_value.setVisibility(View.VISIBLE);
                if (productLevel) {

                    double targetamt=holder.product.getProductTargetAmt();
                    double reachedamt =holder.product.getProductReachedAmt();

                    // Same ratio as for quantity. For example, 2500 reached of 2000 gives 125, so
                    // the text shows 125% while the bar, capped at its maximum of 100, is drawn
                    // full. A target of 0 gives 0.
                    double targetFinalamt=targetamt!=0 ? reachedamt/targetamt*100 : 0;

                    holder.daywise_progressBar.setMax(100);
                    holder.daywise_progressBar.setProgress((int) targetFinalamt);
                    holder.tv_todays_percentage.setText((int) targetFinalamt + "%");

                } else {

                    // Repeats the value section's averages and bar logic using the value
                    // percentages.
                    if(showAverages)
                    {
                        if(holder.product.getAverageTargetAmt()>=0)
                        {
                            holder.tv_average_target.setVisibility(View.VISIBLE);
                            holder.tv_average_target.setText("Daily average required rate : " +CommonUtils.prefixRupeeSymbol(context,""+holder.product.getAverageTargetAmt())+"("+holder.product.getDayLeft()+" Days left)");
                        }
                        else {
                            holder.tv_average_target.setVisibility(View.GONE);
                        }

                        if(holder.product.getAverageMonthTargetAmt()>=0)
                        {
                            holder.tv_average_startofmonth.setVisibility(View.VISIBLE);
                            holder.tv_average_startofmonth.setText("Daily average required at start of month : " +holder.product.getAverageMonthTargetAmt());
                        }
                        else {
                            holder.tv_average_startofmonth.setVisibility(View.GONE);
                        }

                        double progress=holder.product.getPercentageValue();
                        double statusPer=holder.product.getStatusPerValue();

                        if(progress>=0)
                        {
                            holder.daywise_progressBar.setMax(100);
                            holder.daywise_progressBar.setProgress((int) progress);
                            holder.tv_todays_percentage.setText((int) progress + "%");
                            if((int) statusPer<0)
                            {
                                holder.tv_reached_lbl.setText("Target Exceeded by " +(-(int) statusPer) + "%");
                                holder.tv_reached_lbl.setTextColor(context.getResources().getColor(R.color.orangePoly));


                            }
                            else
                            {
                                holder.tv_reached_lbl.setText("Target Short by " +((int) statusPer) + "%");
                                holder.tv_reached_lbl.setTextColor(context.getResources().getColor(R.color.orangePoly));

                            }
                        }
                        else
                        {
                            holder.daywise_progressBar.setMax(100);
                            holder.daywise_progressBar.setProgress(0);
                            holder.tv_todays_percentage.setText( 0 + "%");
                            holder.tv_reached_lbl.setText("");
                        }

                    }
                }

            }

        }



        // Raw totals are written on every bind whichever rows are visible. So these four views
        // must exist in the row layout even though they are declared optional. The amounts get the
        // rupee prefix through CommonUtils.
        holder.tv_reached_volume.setText(""+holder.product.getProductReachedQty());
        holder.tv_target_volume.setText(""+holder.product.getProductTargetQty());

        holder.tv_reached_value.setText(CommonUtils.prefixRupeeSymbol(context,""+holder.product.getProductReachedAmt()));
        holder.tv_target_value.setText(CommonUtils.prefixRupeeSymbol(context,""+holder.product.getProductTargetAmt()));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout parameters but not attached, since
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.targets_skuwise_products_list, parent, false);
        return new ViewHolder(view);
    }

    public interface RecyclerViewInteractions {
        void onProductSelected(PlacedOrdersIndividualOrderModel product);
    }

    /**
     * Inner class holding one row's views and the entry last bound to it. ButterKnife fills the
     * annotated fields in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        @Nullable @BindView(R.id.tv_product_name) TextView tv_product_name;
        @Nullable @BindView(R.id.tv_product_uom) TextView tv_product_uom;


        @Nullable @BindView(R.id.tv_reacghed_volume_lbl) TextView tv_reacghed_volume_lbl;
        @Nullable @BindView(R.id.tv_reached_volume) TextView tv_reached_volume;
        @Nullable @BindView(R.id.tv_reached_value_lbl) TextView tv_reached_value_lbl;
        @Nullable @BindView(R.id.tv_reached_value) TextView tv_reached_value;

        @Nullable @BindView(R.id.tv_target_volume_lbl) TextView tv_target_volume_lbl;
        @Nullable @BindView(R.id.tv_target_volume) TextView tv_target_volume;
        @Nullable @BindView(R.id.tv_target_value_lbl) TextView tv_target_value_lbl;
        @Nullable @BindView(R.id.tv_target_value) TextView tv_target_value;
        /**
         * Bound to the id tv_monthly_reached_lbl. This is the short-or-exceeded label that
         * onBindViewHolder sets.
         */
        @Nullable @BindView(R.id.tv_monthly_reached_lbl) TextView tv_reached_lbl;

        @Nullable @BindView(R.id.ll_target_value) LinearLayout ll_target_value;
        @Nullable @BindView(R.id.ll_target_volume) LinearLayout ll_target_volume;
        @Nullable @BindView(R.id.ll_reached_value) LinearLayout ll_reached_value;
        @Nullable @BindView(R.id.ll_reached_volume) LinearLayout ll_reached_volume;

        /**
         * Required views: binding throws if the row layout lacks any of them.
         */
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
         * Entry for this row, replaced at the start of every onBindViewHolder before any view is
         * filled.
         */
        TargetDetailsResponse.ProdList product;

        public ViewHolder(View view) {
            super(view);
            // Binding fills every @BindView field first and throws if a required view is missing.
            // mView then keeps the row root.
            ButterKnife.bind(this,view);
            mView = view;


        }

    }

}
