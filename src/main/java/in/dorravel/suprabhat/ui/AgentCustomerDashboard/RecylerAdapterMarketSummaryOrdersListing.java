/*
 * Shows a list of orders, one row each, with customer, date, product count, amount, optional
 * remarks, distributor and a nested list of product rows. The nested rows are inflated again on
 * every bind. When an order has more than two products, a show more/less bar switches the product
 * container between a fixed 100dp height and wrap content. The choice is kept on the order item
 * through setExpand_or_collapse, so a recycled row gets back the same state. All rows share the
 * two LayoutParams objects made in the constructor.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.OrderDetailsList;
import in.dorravel.suprabhat.data.model.ProductDetailsForOrders;
import in.dorravel.suprabhat.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class RecylerAdapterMarketSummaryOrdersListing extends RecyclerView.Adapter<RecylerAdapterMarketSummaryOrdersListing.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list, so the adapter reads that same list
     * object.
     */
    ArrayList<OrderDetailsList> orders = new ArrayList<OrderDetailsList>();
    Context context;
    /**
     * The collapsed product area height in pixels, worked out from 100dp.
     */
    int collapsedHeight = 0;
    private onItemClick mEditorListener;
    LinearLayout.LayoutParams wrapParams, fixedHeightParams;
    LayoutInflater inflater;
    /**
     * Replaced on each addProducts call, so it only holds the products of the row bound most
     * recently.
     */
    List<ProductDetailsForOrders> renderedProducts = new ArrayList<>();
    String orderDate = "";

    /**
     * The activity is used both as the inflation context and as the onItemClick listener. The date
     * string is shown unchanged on every row.
     */
    public RecylerAdapterMarketSummaryOrdersListing(OrdersOverviewActivity orderDetailsSummary, ArrayList<OrderDetailsList> orders, String date) {
        this.orders = orders;
        this.mEditorListener = orderDetailsSummary;
        this.context = orderDetailsSummary;
        inflater = LayoutInflater.from(this.context);
        collapsedHeight = ViewUtil.dpToPx(100);
        // Weight 2 with MATCH_PARENT width; only the height differs between the expanded and
        // collapsed params.
        wrapParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
        fixedHeightParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, collapsedHeight, 2);
        orderDate = date;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.mItem = orders.get(position);
        holder.tv_customer_name.setVisibility(View.VISIBLE);
        // Gives for example "Main Store(MS01)", with no space before the bracket.
        holder.tv_customer_name.setText(holder.mItem.getCustomerFacilityName() + "(" + holder.mItem.getCustomerFacilityCode() + ")");
        holder.iv_arrow_next.setVisibility(View.INVISIBLE);
        holder.tv_date.setText(orderDate);
        // When the product list is null the count shows 0.
        if(holder.mItem.getProductDetailsList() != null) {
            holder.tv_no_of_products.setText(String.valueOf(holder.mItem.getProductDetailsList().size()));
        } else {
            holder.tv_no_of_products.setText("0");
        }
        // Two decimal places, so an amount of 1234.5 shows as "1234.50".
        holder.tv_order_amount.setText(String.format("%.2f", holder.mItem.getOrderAmount()));
        // The divider and remarks block are shown only for non-empty notes; otherwise both are
        // removed from the layout.
        if(holder.mItem.getFieldNotes() != null && !holder.mItem.getFieldNotes().isEmpty()){
            holder.view2.setVisibility(View.VISIBLE);
            holder.ll_remarks.setVisibility(View.VISIBLE);
            holder.tv_remarks.setText(holder.mItem.getFieldNotes());
        }else{
            holder.view2.setVisibility(View.GONE);
            holder.ll_remarks.setVisibility(View.GONE);
        }
        holder.tv_orderId.setText(holder.mItem.getOrderId());
        // Recycled holders still carry the product rows of their earlier order, so without this
        // the rows would pile up.
        holder.ll_product_details.removeAllViews();

        holder.ll_distributor.setVisibility(View.VISIBLE);
        holder.tv_distributor.setText(holder.mItem.getDistributorFacilityName());


       addProducts(holder.ll_product_details, holder.mItem.getProductDetailsList(), holder);


        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }

        });

    }


    /**
     * Rebuilds the product rows for one order and sets the show more/less state. A null or empty
     * list leaves the container empty with the toggle hidden.
     */
    private void addProducts(LinearLayout ll_product_details, ArrayList<ProductDetailsForOrders> productDetailsList, ViewHolder holder) {

        View view;
        TextView txt_product_name, tv_delivered_qty, tv_indented_qty;
        int i =0;
        Double delQty, indentQty;
        // Resets to hidden and wrap first, so a recycled row that had the toggle doesn't keep it
        // when this order has few or no products.
        holder.ll_show_more_or_less.setVisibility(View.GONE);
        ll_product_details.setLayoutParams(wrapParams);
        if(productDetailsList != null && !productDetailsList.isEmpty()) {

            try{
                renderedProducts = new ArrayList<ProductDetailsForOrders>();
                for (ProductDetailsForOrders pdt : productDetailsList) {

                    // Inflated without a parent; the layout params are given when the row is added
                    // below.
                    view = inflater.inflate(R.layout.item_delivery_orders_produst_list, null);
                    txt_product_name = (TextView) view.findViewById(R.id.tv_product_name);
                    tv_delivered_qty = (TextView) view.findViewById(R.id.tv_delivered_qty);
                    tv_indented_qty = (TextView) view.findViewById(R.id.tv_indented_qty);
                    TextView tv_amount = (TextView) view.findViewById(R.id.tv_amount);

                    txt_product_name.setText(pdt.getProductName());

                    // The quantity is turned into text and parsed back, so a null value becomes
                    // "null" and the parse throws into the catch below.
                    delQty = Double.parseDouble(pdt.getDeliveredQty()+"");
                    indentQty = pdt.getIndentQty();
                    if(pdt.getAmount() != null ) {
                        // When the amount is null, tv_amount keeps whatever text the inflated
                        // layout gives it.
                        tv_amount.setText(String.format("%.2f", Double.parseDouble(pdt.getAmount()+ "") ));
                    }
                    tv_delivered_qty.setText(String.format("%.2f", delQty));
                    tv_indented_qty.setText(String.format("%.2f", indentQty));

                    // Index i is the loop count, so rows appear in list order.
                    ll_product_details.addView(view, i, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    renderedProducts.add(pdt);
                    i++;
                }

                // Three or more products bring up the toggle, while one or two always show fully
                // with wrap height.
                if ( renderedProducts.size() > 2  ) {
                holder.ll_show_more_or_less.setVisibility(View.VISIBLE);
                // A value of 0 means collapsed: fixed height, arrow turned 180 degrees, "Show
                // more". Any other value means expanded.
                if (holder.mItem.getExpand_or_collapse() == 0) {
                    ll_product_details.setLayoutParams(fixedHeightParams);
                    holder.iv_up_or_down.setRotation(180.0f);
                    holder.tv_show_more.setText("Show more ");
                } else {
                    ll_product_details.setLayoutParams(wrapParams);
                    holder.iv_up_or_down.setRotation(0.0f);
                    holder.tv_show_more.setText("Show less ");
                }
                } else {
                    holder.ll_show_more_or_less.setVisibility(View.GONE);
                    ll_product_details.setLayoutParams(wrapParams);
                }

            }catch (Exception e){
                // Any failure shows the exception text as a toast. Rows added before the failure
                // stay, and the toggle stays hidden.
                Toast.makeText(context, ""+e, Toast.LENGTH_SHORT).show();
            }
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false uses the parent's layout params but leaves
        // attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_delivery_orders_listing_view, parent, false);
        return new ViewHolder(view);
    }

    public interface onItemClick {
        void onItemClick(String item);
    }

    /**
     * Inner class, so each holder reads the adapter's shared LayoutParams.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public OrderDetailsList mItem;

        /**
         * These nine fields are bound as optional and may be null if the id is missing; the rest
         * must exist in the layout.
         */
        @BindView(R.id.tv_customer_name)
        @Nullable
        TextView tv_customer_name;
        @BindView(R.id.tv_date)
        @Nullable
        TextView tv_date;
        @BindView(R.id.tv_no_of_products)
        @Nullable
        TextView tv_no_of_products;
        @BindView(R.id.tv_remarks)
        @Nullable
        TextView tv_remarks;
        @BindView(R.id.ll_show_more_or_less)
        @Nullable
        LinearLayout ll_show_more_or_less;
        @BindView(R.id.tv_show_details)
        @Nullable
        TextView tv_show_more;
        @BindView(R.id.iv_up_or_down)
        @Nullable
        ImageView iv_up_or_down;
        @BindView(R.id.tv_product_name)
        @Nullable
        TextView tv_product_name;
        @BindView(R.id.ll_product_details)
        @Nullable
        LinearLayout ll_product_details;

        @BindView(R.id.view2)
        View view2;
        @BindView(R.id.ll_remarks)
        LinearLayout ll_remarks;
        @BindView(R.id.tv_orderId)
        TextView tv_orderId;
        @BindView(R.id.tv_order_amount)
        TextView tv_order_amount;
        @BindView(R.id.tv_distributor)
        TextView tv_distributor;
        @BindView(R.id.ll_promo_details)
        LinearLayout ll_promo_details;
        @BindView(R.id.ll_distributor)
        LinearLayout ll_distributor;
        @BindView(R.id.iv_arrow_next)
        ImageView iv_arrow_next;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The arrow rotation serves as the state: 0 collapses and 180 expands. The new state
            // is written to mItem so the next bind reapplies it.
            ll_show_more_or_less.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(iv_up_or_down.getRotation() == 0.0f){
                        iv_up_or_down.setRotation(180.0f);
                        ll_product_details.setLayoutParams(fixedHeightParams);
                        tv_show_more.setText("Show more ");
                        mItem.setExpand_or_collapse(0);
                    } else if(iv_up_or_down.getRotation() == 180.0f){
                        iv_up_or_down.setRotation(0.0f);
                        ll_product_details.setLayoutParams(wrapParams);
                        tv_show_more.setText("Show less ");
                        mItem.setExpand_or_collapse(1);
                    }
                }
            });
            // Set after the listener is registered; onBindViewHolder attaches the row click
            // handler to this view.
            mView = itemView;
        }

    }

}
