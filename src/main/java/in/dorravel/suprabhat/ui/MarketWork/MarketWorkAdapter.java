/*
 * Read-only RecyclerView adapter for product group totals; each ProductGroupwiseTotal becomes one
 * row with the group name, quantity and amount.
 */
package in.dorravel.suprabhat.ui.MarketWork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ProductGroupwiseTotal;

import java.util.ArrayList;

/**
 * Rows of ProductGroupWiseFragment: one product group with its quantity and amount.
 */
public class MarketWorkAdapter extends RecyclerView.Adapter<MarketWorkAdapter.ViewHolder> {

    ArrayList<ProductGroupwiseTotal> items;
    Context context;

    public MarketWorkAdapter(ArrayList<ProductGroupwiseTotal> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.market_work_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductGroupwiseTotal item = items.get(position);
        holder.tv_categoryName.setText(item.getCategoryName() != null ? item.getCategoryName() : "");
        // A missing quantity or amount leaves its cell blank instead of showing 'null' or zero.
        holder.tv_categoryQty.setText(item.getCategoryQty() != null ? String.valueOf(item.getCategoryQty()) : "");
        // The amount gets a rupee sign in front and no other formatting, so its digits are
        // whatever string conversion of the value gives.
        holder.tv_categoryAmt.setText(item.getCategoryAmt() != null ? "₹" + item.getCategoryAmt() : "");
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows. The list object is kept as given, so changes the owner makes
        // to it appear only after the adapter is notified.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_categoryName;
        TextView tv_categoryQty;
        TextView tv_categoryAmt;

        public ViewHolder(View view) {
            super(view);
            tv_categoryName = view.findViewById(R.id.tv_categoryName);
            tv_categoryQty = view.findViewById(R.id.tv_categoryQty);
            tv_categoryAmt = view.findViewById(R.id.tv_categoryAmt);
        }
    }
}
