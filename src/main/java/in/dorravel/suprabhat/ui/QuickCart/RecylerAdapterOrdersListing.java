/*
 * Lists placed orders, one row per order, and filters them by search text. The adapter keeps the
 * full list in allOrders and the shown list in orders. CustomFilter searches the full list, and
 * publishResults replaces orders with its result before redrawing. onBindViewHolder fills a row
 * with customer, status, date, order id, quantity, product count and the order's total amount with
 * a currency symbol. A row tap passes the order to the activity through onOrderClick.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProductTaxes;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualOrderModel;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualProductModel;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class RecylerAdapterOrdersListing extends RecyclerView.Adapter<RecylerAdapterOrdersListing.ViewHolder>
    implements Filterable {

    /**
     * The shown orders; it starts as the same list as allOrders and each filter result replaces
     * it.
     */
    ArrayList<PlacedOrdersIndividualOrderModel> orders;
    /**
     * The unfiltered orders that every search runs against; filtering does not change it.
     */
    ArrayList<PlacedOrdersIndividualOrderModel> allOrders;
    private onOrderClick mEditorListener = null;

    /**
     * Built on first use and then reused, so every search goes through the same filter.
     */
    private CustomFilter filter;

    Context context;
    /**
     * Recomputed from currencySymbolCode on every bind.
     */
    String currencySymbol = "";
    String currencySymbolCode;

    /**
     * The context must be an OrdersViewActivity that implements onOrderClick; currencySymbol is
     * the account's currency code, kept in currencySymbolCode.
     */
    public RecylerAdapterOrdersListing(OrdersViewActivity context, ArrayList<PlacedOrdersIndividualOrderModel> orders, String currencySymbol) {
        this.orders = orders;
        this.allOrders = orders;
        mEditorListener = context;
        this.context = context;
        this.currencySymbolCode = currencySymbol;
    }


    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CustomFilter(this, allOrders);
        }

        return filter;
    }
    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // mItem holds the bound order, so the click listener reads the order the row shows now.
        holder.mItem = orders.get(position);
        // "Bangladesh" (any case) picks the taka symbol; any other code, or null, the rupee symbol.
        if (currencySymbolCode != null && !currencySymbolCode.isEmpty() && currencySymbolCode.equalsIgnoreCase("Bangladesh")) {
            currencySymbol = context.getString(R.string.bangledesh_currency_symbol);
        } else {
            currencySymbol = context.getString(R.string.rupee_symbol);
        }
       // Name and id are shown together, e.g. "Name(C100)".
       holder.tv_customer_name.setText(holder.mItem.getCustomerName()+"("+holder.mItem.getCustomerId()+")");
        holder.tv_status.setText(holder.mItem.getOrderStatus());
        holder.tv_date.setText(holder.mItem.getOrderDate());
        holder.tv_orderId.setText(holder.mItem.getOrderId());

        // An order without a total quantity shows none, so a recycled row drops the previous
        // order's quantity.
        if(holder.mItem.getTotalOrderQty()!=null && !holder.mItem.getTotalOrderQty().isEmpty()){
            // A quantity of "5" with unit "KG" gives "5 KG"; a null unit gives "5".
            holder.tv_orderqty.setText(holder.mItem.getTotalOrderQty() + (holder.mItem.getQuantityUom() == null ? "" : " " + holder.mItem.getQuantityUom()));
        }else{
            holder.tv_orderqty.setText("");
        }

        ArrayList<PlacedOrdersIndividualProductModel> productsList = holder.mItem.getOrderProductsList();
        // The product count is shown as text; a null or empty list shows "0".
        if(productsList!=null && productsList.size()>0){
            holder.tv_no_of_products.setText(productsList.size()+"");
        }else{
            holder.tv_no_of_products.setText("0");
        }

        double totalAmount = 0.0;

        if (productsList != null) {
            for (PlacedOrdersIndividualProductModel model : productsList) {
                String productPrice = model.getAmount();
                // A null or empty order quantity counts as zero; text that is not a number throws
                // NumberFormatException.
                String orderQuantity = model.getOrderQuantity();
                double productQuantity = (orderQuantity == null || orderQuantity.isEmpty()) ? 0.0 : Double.parseDouble(orderQuantity);
                ModelForCartIndividualProductTaxes individualProductTaxes = model.getTaxes();
                double igstPercentage = 0.0;
                double cgstPercentage = 0.0;
                double sgstPercentage = 0.0;

                if (individualProductTaxes != null) {
                    String sTaxSgst = individualProductTaxes.getSgstValue();
                    String sTaxCgst = individualProductTaxes.getCgstValue();
                    String sTaxIgst = individualProductTaxes.getIgstValue();
                    if (sTaxSgst != null && !sTaxSgst.isEmpty() && !sTaxSgst.equals("0"))
                        sgstPercentage = Double.parseDouble(sTaxSgst);
                    if (sTaxCgst != null && !sTaxCgst.isEmpty() && !sTaxCgst.equals("0"))
                        cgstPercentage = Double.parseDouble(sTaxCgst);
                    if (sTaxIgst != null && !sTaxIgst.isEmpty() && !sTaxIgst.equals("0"))
                        igstPercentage = Double.parseDouble(sTaxIgst);
                }
                if (productPrice == null || productPrice.isEmpty()) {
                    productPrice = "0";
                }

                double itemTotalAmount = (Double.parseDouble(productPrice)) + ((sgstPercentage * productQuantity) + (cgstPercentage * productQuantity) + (igstPercentage * productQuantity));
                totalAmount = totalAmount + itemTotalAmount;
            }
        }
        String totalPrice = String.format("%.2f", totalAmount);
        // The amount line is the currency symbol, a space, then the order's own total amount text.
        holder.tv_amount.setText(currencySymbol + " " +holder.mItem.getTotalOrderAmount());

        // Each bind sets a new listener; a tap hands over the holder's current mItem.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEditorListener.onOrderClick(holder.mItem);

            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, since the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_orders_listing_view, parent, false);
        return new ViewHolder(view);
    }
    public interface onOrderClick {
        void onOrderClick(PlacedOrdersIndividualOrderModel order);
    }


    /**
     * Holds one row's views and the order last bound to it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        @BindView(R.id.tv_customer_name)
        @Nullable
        TextView tv_customer_name;

        @BindView(R.id.tv_status)
        @Nullable
        TextView tv_status;

        @BindView(R.id.tv_date)
        @Nullable
        TextView tv_date;

        @BindView(R.id.tv_no_of_products)
        @Nullable
        TextView tv_no_of_products;

        @BindView(R.id.tv_amount)
        TextView tv_amount;

        @BindView(R.id.tv_orderId)
        TextView tv_orderId;
        @BindView(R.id.tv_orderqty)
        TextView tv_orderqty;
        public PlacedOrdersIndividualOrderModel mItem;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }
    }


    /**
     * Keeps the orders whose customer name, customer id, order id or status contains the search
     * text, ignoring case.
     */
    public class CustomFilter extends Filter {

        RecylerAdapterOrdersListing adapter;
        /**
         * The list searched; the adapter passes allOrders, so each search starts from every order.
         */
        ArrayList<PlacedOrdersIndividualOrderModel> filterOrders;


        public CustomFilter(RecylerAdapterOrdersListing adapter, ArrayList<PlacedOrdersIndividualOrderModel> filterOrders) {

            this.adapter = adapter;
            this.filterOrders = filterOrders;

        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Search text and fields are both upper-cased, so "pend" becomes "PEND" and matches
            // status "Pending".
            FilterResults results = new FilterResults();
            //CHECK IF CONSTRAINT IS NOT NULL
            if (constraint != null && constraint.length() > 0) {

                //CHANGE TO UPPER
                constraint = constraint.toString().toUpperCase();
                //STORE OUR FILTERED ORDERS
                ArrayList<PlacedOrdersIndividualOrderModel> filteredOrders = new ArrayList<>();

                // A null field makes toUpperCase throw; the catch ends the loop there and
                // publishes the orders matched so far.
                try {
                    for (int i = 0; i < filterOrders.size(); i++) {
                        if (filterOrders.get(i).getCustomerName().toUpperCase().contains(constraint)
                                || filterOrders.get(i).getCustomerId().toUpperCase().contains(constraint)||
                                    filterOrders.get(i).getOrderId().toUpperCase().contains(constraint)){
                            filteredOrders.add( filterOrders.get(i));
                    } else if (filterOrders.get(i).getOrderStatus().toUpperCase().contains(constraint)){
                            filteredOrders.add( filterOrders.get(i));
                        }
                    }
                    results.count = filteredOrders.size();
                    results.values = filteredOrders;

                } catch (Exception e) {
                    System.out.println(e);
                    results.count = filteredOrders.size();
                    results.values = filteredOrders;
                }
            }else {
                // Null or empty search text returns the full list itself, which brings every order
                // back.
                results.count = filterOrders.size();
                results.values = filterOrders;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread, as Filter calls publishResults there; the shown list is
            // replaced and every row is redrawn.
            adapter.orders = (ArrayList<PlacedOrdersIndividualOrderModel>) results.values;
            adapter.notifyDataSetChanged();
        }


    }
}
