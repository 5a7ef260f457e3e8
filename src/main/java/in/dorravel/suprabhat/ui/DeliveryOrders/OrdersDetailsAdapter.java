/*
 * Lists delivery records page by page and reports taps on rows. The caller supplies the first list
 * and two callbacks. updateList replaces the whole list with what the caller fetched and redraws.
 * Binding the final row asks the load-more listener for another page, which the caller can deliver
 * through updateList. A tap on a row sends its position to the edit callback.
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
import in.dorravel.suprabhat.data.model.DeliveryList;

import java.util.List;

import javax.annotation.Nullable;

public class OrdersDetailsAdapter extends RecyclerView.Adapter<OrdersDetailsAdapter.ViewHolder> {

    ViewHolder lastCreatedHolder;
    private List<DeliveryList> mNewValues;
    /**
     * Null counts as empty; the reference is kept as given, not copied.
     */
    private List<DeliveryList> mValues;
    private OnClickReturnChangeCallBack mEditorListener;
    private OnLoadMoreListener onLoadMoreListener;

    public OrdersDetailsAdapter(OnClickReturnChangeCallBack mEditorListener, List<DeliveryList> values, Context context, OnLoadMoreListener onLoadMoreListener) {
        mValues = values;
        this.mEditorListener = mEditorListener;
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    /**
     * The new list replaces the old one whole, so a paging caller has to pass the combined list,
     * not only the new page, or earlier rows disappear.
     */
    public void updateList(List<DeliveryList> fetchedOrders) {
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

        holder.tv_payment_date.setText(String.valueOf(holder.mItem.getDate()));
        holder.Qty.setText("Qty " + holder.mItem.getTotalQty());
        holder.tv_amount.setText("\u20B9 " + holder.mItem.getAmount());
        holder.trip_number.setText("Trip number: " + holder.mItem.getTripNum());
        holder.time.setText(holder.mItem.getTime());
        holder.route.setText("Route " + holder.mItem.getRouteName());
        // Last item bound: ask for the next page
        if (position == mValues.size() - 1) {
            // With 20 items, binding position 19 fires this. The check runs on every bind, so
            // scrolling away and back to the last row fires it again, and the listener has to cope
            // with repeat calls.
            onLoadMoreListener.OnLoadMoreList();
        }

        // A new listener is set on each bind and replaces any set before. It reports the position
        // captured at bind time, together with true.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditorListener.OnEditReturnTextChanged(position, true);
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_orders_details_adapter, parent, false);
        lastCreatedHolder = new ViewHolder(view);
        lastCreatedHolder.setIsRecyclable(false);
        return new ViewHolder(view);
    }

    /**
     * Receives the tapped row's position; this adapter always passes true as the second argument.
     */
    public interface OnClickReturnChangeCallBack {
        void OnEditReturnTextChanged(int pos, boolean ischecked);
    }

    /**
     * Called each time the last row is bound.
     */
    public interface OnLoadMoreListener {
        void OnLoadMoreList();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;

        public DeliveryList mItem;
        @BindView(R.id.tv_amount)
        @Nullable
        TextView tv_amount;
        @BindView(R.id.tv_payment_date)
        @Nullable
        TextView tv_payment_date;
        @BindView(R.id.Qty)
        @Nullable
        TextView Qty;
        @BindView(R.id.trip_number)
        @Nullable
        TextView trip_number;
        @BindView(R.id.time)
        @Nullable
        TextView time;
        @BindView(R.id.route)
        @Nullable
        TextView route;


        /**
         * ButterKnife fills the six annotated fields from itemView, which super(view) has just set
         * to the same view.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            mView = view;
        }
    }

}
