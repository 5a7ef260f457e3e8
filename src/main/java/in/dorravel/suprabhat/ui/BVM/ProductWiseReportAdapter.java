/*
 * Shows one RecyclerView row for each SalesReportAdapterModel: the product name, its unit, and
 * three sale/indent pairs for the current day, the last day and the last week. A null list gives
 * zero rows. updateList swaps the list and redraws every row. Each ViewHolder binds its TextViews
 * once in its constructor, and onBindViewHolder fills them for whatever position the holder is
 * reused at.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.SalesReportAdapterModel;

import java.util.List;

public class ProductWiseReportAdapter extends RecyclerView.Adapter<ProductWiseReportAdapter.ViewHolder> {

    /**
     * The list is held by reference. Changes the caller makes to it show only after a notify call.
     */
    private List<SalesReportAdapterModel> list;
    private Context context;

    public ProductWiseReportAdapter(List<SalesReportAdapterModel> itemsList, Context context){
        this.list = itemsList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void updateList(List<SalesReportAdapterModel> itemsList){
        this.list = itemsList;
        // notifyDataSetChanged rebinds all rows, with no per-item change animations.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (list == null)
            return;

        Context context = holder.mView.getContext();

        holder.mItem = list.get(position);
        holder.productName.setText(holder.mItem.getProductName());
        holder.productUom.setText(holder.mItem.getProductUom());
        // Each pair is shown as sale then indent, e.g. a sale of 40 and an indent of 50 give
        // "40/50".
        holder.currentDayReport.setText(holder.mItem.getCurrentDaySale()+"/"+holder.mItem.getCurrentDayIndent());
        holder.lastDayReport.setText(holder.mItem.getLastDaySale()+"/"+holder.mItem.getLastDayIndent());
        holder.lastWeekReport.setText(holder.mItem.getLastWeekSale()+"/"+holder.mItem.getLastWeekIndent());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_wise_sales_report_child, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public final View mView;
        /**
         * Replaced on every bind, so it always matches the row currently shown.
         */
        public SalesReportAdapterModel mItem;

        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.product_uom)
        TextView productUom;
        @BindView(R.id.current_day_report)
        TextView currentDayReport;
        @BindView(R.id.last_day_report)
        TextView lastDayReport;
        @BindView(R.id.last_week_report)
        TextView lastWeekReport;

        public ViewHolder(View view) {
            super(view);
            // itemView was set to this same view by super(view), so binding can happen before
            // mView is assigned.
            ButterKnife.bind(this, itemView);
            mView = view;
        }

    }
}
