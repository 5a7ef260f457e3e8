/*
 * Shows per-product order lines in a RecyclerView, one inflated row per item. The list comes in
 * through the constructor or updateList, which swaps the reference and redraws. onCreateViewHolder
 * inflates a row whose ViewHolder binds its text views, and onBindViewHolder writes the item's
 * name and formatted numbers into them. The adapter keeps the caller's list object, not a copy, so
 * changes to it are read on the next bind.
 */
package in.dorravel.suprabhat.ui.DeliveryOrders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ProductDetailForDayWiseOrders;

import java.util.List;

import javax.annotation.Nullable;

public class OrderDetailsPopupAdapter extends RecyclerView.Adapter<OrderDetailsPopupAdapter.ViewHolder> {


    /**
     * Null is allowed and counts as an empty list, giving zero rows.
     */
    private List<ProductDetailForDayWiseOrders> mValues;

    public OrderDetailsPopupAdapter(List<ProductDetailForDayWiseOrders> values, Context context) {
        mValues = values;

    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    /**
     * Passing null empties the view; notifyDataSetChanged rebinds every visible row without item
     * animations.
     */
    public void updateList(List<ProductDetailForDayWiseOrders> fetchedOrders) {
        mValues = fetchedOrders;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (mValues == null) {
            return;
        }
        holder.mView.getContext();
        holder.mItem = mValues.get(position);

        // String.valueOf writes the text "null" for a null name rather than throwing.
        holder.Name.setText(String.valueOf(holder.mItem.getProductName()));
        // "%.2f" rounds to two decimals using the device's default locale, so the decimal
        // separator may be a comma.
        holder.Indented.setText("" + String.format("%.2f", holder.mItem.getIndentQty()));
        // Shows delivered quantity times rate, each to two decimals; for example, 3 and 12.5 give
        // "3.00*12.50".
        holder.delivered_pu.setText(String.format("%.2f", holder.mItem.getDeliveredQty()) + "*" + String.format("%.2f", holder.mItem.getRate()));
        holder.Amount.setText("" + String.format("%.2f", holder.mItem.getIndentValue()));


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_orders_details_adapter_popup, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        @BindView(R.id.Name)
        @Nullable
        TextView Name;
        public ProductDetailForDayWiseOrders mItem;

        @BindView(R.id.Indented)
        @Nullable
        TextView Indented;
        @BindView(R.id.delivered_pu)
        @Nullable
        TextView delivered_pu;
        @BindView(R.id.Amount)
        @Nullable
        TextView Amount;


        /**
         * ButterKnife.bind fills the four annotated fields from itemView, which super(view) has
         * just set to this same view.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            mView = view;
        }
    }

}
