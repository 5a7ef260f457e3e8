/*
 * Lists day-wise crate reconciliation records, one row per day. Each row shows the date, crates
 * issued and received, opening and closing balance, and a profit-center line. onCreateViewHolder
 * inflates the reconciliation row layout, and the holder constructor binds its views.
 * onBindViewHolder fills them for each position, passing each numeric field through
 * CommonUtils.convertValueToDouble before display. The profit-center line appears only when the
 * record has a non-empty value.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CratesReconciliationResponse;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualOrderModel;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.List;

import javax.annotation.Nullable;

public class RecyclerAdapterForCratesReconciliation extends RecyclerView.Adapter<RecyclerAdapterForCratesReconciliation.ViewHolder> {
    /**
     * This is kept by reference from the constructor. No method here replaces it, so the caller's
     * list defines the rows.
     */
    List<CratesReconciliationResponse.DayWiseCratesData> dayWiseCratesData;

    public RecyclerAdapterForCratesReconciliation(Context context, List<CratesReconciliationResponse.DayWiseCratesData> dayWiseCratesData) {
        this.dayWiseCratesData = dayWiseCratesData;
    }

    @Override
    public int getItemCount() {
        return dayWiseCratesData.size();
    }

    // Usually involves inflating a layout from XML and returning the holder
    @Override
    public RecyclerAdapterForCratesReconciliation.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.layout_list_crates_reconciliation, parent, false);
        // Return a new holder instance
        return new ViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(RecyclerAdapterForCratesReconciliation.ViewHolder holder, int position) {
        CratesReconciliationResponse.DayWiseCratesData cratesData = dayWiseCratesData.get(position);
        holder.tv_date.setText(cratesData.getDate());
        // Each count goes through CommonUtils.convertValueToDouble and is then joined to "", so
        // setText receives its string form.
        holder.issued_crates.setText(""+CommonUtils.convertValueToDouble(cratesData.getIssuedCrates()));
        holder.received_crates.setText(""+CommonUtils.convertValueToDouble(cratesData.getReceivedCrates()));
        holder.tv_closing_balance.setText(""+CommonUtils.convertValueToDouble(cratesData.getClosingBalance()));
        holder.tv_opening_balance.setText(""+CommonUtils.convertValueToDouble(cratesData.getOpeningBalance()));
        // Visibility is set in both branches because holders are recycled. Otherwise, a row that
        // once showed a profit center and is rebound to a record without one would keep the old
        // line. For example, null or "" hides the view, while "North" shows "Profit center:
        // North".
        if (cratesData.getProfitCenter() != null && !cratesData.getProfitCenter().isEmpty()){
            holder.tv_profit_center.setVisibility(View.VISIBLE);
            holder.tv_profit_center.setText( "Profit center: " +cratesData.getProfitCenter());
        }else{
            // GONE, rather than INVISIBLE, means the hidden line takes no space in the row.
            holder.tv_profit_center.setVisibility(View.GONE);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.tv_date)
        TextView tv_date;

        @Nullable
        @BindView(R.id.tv_issued_crates)
        TextView issued_crates;

        @Nullable
        @BindView(R.id.tv_received_crates)
        TextView received_crates;
        @Nullable
        @BindView(R.id.tv_closing_balance)
        TextView tv_closing_balance;

        @Nullable
        @BindView(R.id.tv_profit_center)
        TextView tv_profit_center;

        @Nullable
        @BindView(R.id.tv_opening_balance)
        TextView tv_opening_balance;

        public final View mView;

        public ViewHolder(View view) {
            super(view);
            // Binding fills all six nullable fields from the inflated row before any
            // onBindViewHolder call uses them.
            ButterKnife.bind(this, view);
            mView = view;
        }
    }

    public interface RecyclerViewInteractions {
        void onProductSelected(PlacedOrdersIndividualOrderModel placedOrdersIndividualOrderModel);
    }
}
