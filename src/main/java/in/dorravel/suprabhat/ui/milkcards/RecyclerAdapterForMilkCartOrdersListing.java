/*
 * Shows a list of milk card orders, one row per order, and passes taps on a row's cancel view to
 * the hosting context. The constructor casts the context to RecyclerViewInteractions and reads the
 * currency symbol once. onCreateViewHolder inflates a row whose views the holder binds by ID, and
 * onBindViewHolder fills them from the order at that position. updateRecyclerForCartOrders swaps
 * in a new list and redraws every row.
 */
package in.dorravel.suprabhat.ui.milkcards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.MilkCardOrderdetailsListModel;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class RecyclerAdapterForMilkCartOrdersListing extends RecyclerView.Adapter<RecyclerAdapterForMilkCartOrdersListing.ViewHolder> {

    Context context;
    String currencySymbol ="";
    ArrayList<MilkCardOrderdetailsListModel> orders;
    private SuprabhatApplication mApp;
    RecyclerViewInteractions listener;

    /**
     * Throws ClassCastException when mcontext does not implement RecyclerViewInteractions, because
     * it becomes the listener.
     */
    public RecyclerAdapterForMilkCartOrdersListing(Context mcontext, ArrayList<MilkCardOrderdetailsListModel> orderList){
        context = mcontext;
        orders = orderList;
        currencySymbol =context.getString(R.string.rupee_symbol);
        listener = (RecyclerViewInteractions) context;
    }

    @Override
    public int getItemCount() {
        // orders must not be null. The list passed to the constructor or to the update is held by
        // reference, so later changes to it show up here.
        return orders.size();
    }


    public void updateRecyclerForCartOrders(ArrayList<MilkCardOrderdetailsListModel> cartlist) {
        orders = cartlist;
        // notifyDataSetChanged rebinds every visible row, because the adapter does not work out
        // which orders changed.
        notifyDataSetChanged();

    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MilkCardOrderdetailsListModel item = orders.get(position);
        holder.item = item;
        mApp = (SuprabhatApplication) context.getApplicationContext();
        mApp.getSalesPeriodMapList();
        String description =item.getDescription();
        final String orderId =item.getOrderId();
        final String orderedOn =item.getOrderDate();
        item.getMilkCardTypeId();
        item.getProductId();
        final String quantity =item.getQuantity();
        item.getUnitPrice();
        final String grandTotal =item.getGrandTotal();
        final String fromDate =item.getFromDate();
        final String thruDate =item.getThruDate();
        item.getAllowToCancelMilkCard();


        // Each null field is shown as empty text rather than "null". For example, an order ID of
        // "A12" shows as "OrderId : A12".
        holder.tv_product_description.setText(description == null?"":description);
        holder.tv_orderId.setText(orderId == null?"":"OrderId : "+orderId);
        holder.tv_created_on.setText(orderedOn == null?"":orderedOn);
        holder.tv_price.setText(grandTotal == null?"":currencySymbol+grandTotal);
        // The period shows only when both dates are non-null and non-empty. A fromDate "X" and a
        // thruDate "Y" give "X - Y", and one missing date blanks the whole line.
        holder.tv_saleperiod.setText((fromDate !=null && !fromDate.isEmpty()) && (thruDate !=null && !thruDate.isEmpty()) ?(fromDate+ " - "+ thruDate): "");
        // A quantity of "3" shows as "Qty 3 cards"; a null or empty quantity shows nothing.
        holder.tv_cardsquantity.setText(quantity == null || quantity.isEmpty()?"":"Qty "+quantity+" cards");
        holder.tv_cancel_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing transaction reference is passed as an empty string, so the listener
                // never receives null for it. The third argument is true on both paths.
                if (item.getTransRefId()!= null){
                    listener.onProductSelected(item,item.getTransRefId(),true);
                }else {
                    listener.onProductSelected(item,"",true);
                }

            }

        });

        // Taps on the row as a whole get a listener whose body is empty.
        holder.mView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_milkorder_listing_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holder for one order row. ButterKnife.bind fills the fields in the constructor, and any
     * field can be null when the layout lacks that view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_product_description)
        @Nullable
        TextView tv_product_description;

        @BindView(R.id.tv_saleperiod)
        @Nullable
        TextView tv_saleperiod;

        @BindView(R.id.tv_cardsquantity)
        @Nullable
        TextView tv_cardsquantity;

        @BindView(R.id.tv_orderId)
        @Nullable
        TextView tv_orderId;

        @BindView(R.id.tv_crateddate)
        @Nullable
        TextView tv_created_on;

        @BindView(R.id.tv_cancel_order)
        @Nullable
        TextView tv_cancel_order;

        @BindView(R.id.tv_totalamount)
        @Nullable
        TextView tv_price;

        public final View mView;
        /**
         * The order last bound to this holder, replaced on each bind.
         */
        MilkCardOrderdetailsListModel item;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
        }

    }
    /**
     * Implemented by the context given to the adapter. It receives the tapped order, its
     * transaction reference or "", and a flag.
     */
    public interface RecyclerViewInteractions{
        public void onProductSelected(MilkCardOrderdetailsListModel orders, String orderId, Boolean isviewclicked);
    }


}
