/*
 * Lists day-wise customer statement records, one row per day. Each row shows the date, sale value,
 * bill paid, closing balance and an optional profit-center line. Creating a holder inflates the
 * statement row layout and binds its views. onBindViewHolder then reads the record at that
 * position, passes each amount through CommonUtils.convertValueToDouble, and writes its string
 * form. The list is kept by reference from the constructor and is never replaced here.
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
import in.dorravel.suprabhat.data.model.CustomerStatementsResponse;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualOrderModel;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.List;

import javax.annotation.Nullable;

public class RecyclerAdapterForCustomerStatements extends RecyclerView.Adapter<RecyclerAdapterForCustomerStatements.ViewHolder> {
    List<CustomerStatementsResponse.DayWiseStatementsData> dayWiseStatementsData;

    public RecyclerAdapterForCustomerStatements(Context context, List<CustomerStatementsResponse.DayWiseStatementsData> dayWiseStatementsData) {
        this.dayWiseStatementsData = dayWiseStatementsData;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder is never called. A null list would
        // throw here.
        return dayWiseStatementsData.size();
    }

    // Usually involves inflating a layout from XML and returning the holder
    @Override
    public RecyclerAdapterForCustomerStatements.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.layout_list_cust_statements, parent, false);
        // Return a new holder instance
        return new ViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(RecyclerAdapterForCustomerStatements.ViewHolder holder, int position) {
        CustomerStatementsResponse.DayWiseStatementsData statementsData = dayWiseStatementsData.get(position);
        holder.tv_date.setText(statementsData.getDate());
        // Despite the field name, this view shows the sale value (id tv_sale_value), not a date.
        holder.tv_sale_date.setText(""+CommonUtils.convertValueToDouble(statementsData.getSaleValue()));
        holder.tv_bill_paid.setText(""+CommonUtils.convertValueToDouble(statementsData.getBillPayed()));
        holder.tv_closing_balance.setText(""+CommonUtils.convertValueToDouble(statementsData.getClosingBalance()));

        // Recycled holders keep their earlier visibility, so both branches set it. A null or empty
        // value hides the line; any other value is shown after the "Profit center: " prefix.
        if (statementsData.getProfitCenter() != null && !statementsData.getProfitCenter().isEmpty()){
            holder.tv_profit_center.setVisibility(View.VISIBLE);
            holder.tv_profit_center.setText( "Profit center: " +statementsData.getProfitCenter());
        }else{
            holder.tv_profit_center.setVisibility(View.GONE);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.tv_date)
        TextView tv_date;

        @Nullable
        @BindView(R.id.tv_sale_value)
        TextView tv_sale_date;

        @Nullable
        @BindView(R.id.tv_bill_paid)
        TextView tv_bill_paid;
        @Nullable
        @BindView(R.id.tv_closing_balance)
        TextView tv_closing_balance;

        @BindView(R.id.tv_profit_center)
        TextView tv_profit_center;

        public final View mView;

        public ViewHolder(View view) {
            super(view);
            // The binding runs once per inflated row. Recycled holders reuse the same field
            // references in later onBindViewHolder calls.
            ButterKnife.bind(this, view);
            mView = view;
        }
    }

    public interface RecyclerViewInteractions {
        void onProductSelected(PlacedOrdersIndividualOrderModel placedOrdersIndividualOrderModel);
    }
}
