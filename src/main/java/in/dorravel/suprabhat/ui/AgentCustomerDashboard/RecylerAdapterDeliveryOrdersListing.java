/*
 * Feeds a RecyclerView with delivery orders. onCreateViewHolder inflates a row whose views
 * ButterKnife binds into ViewHolder. onBindViewHolder then fills the row from the order at that
 * position: field notes, comments (only with commentsFlag "Y"), the promo marker, and product rows
 * built by addProducts. Orders with more than two products can be collapsed to a fixed 100 dp
 * height or expanded. That choice is stored on the order, so a recycled row restores it when it is
 * rebound. Tapping a row passes the order's date to the activity given to the constructor, which
 * serves as both listener and context.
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
import in.dorravel.suprabhat.data.model.DeliveryOrdersListingResponse;
import in.dorravel.suprabhat.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class RecylerAdapterDeliveryOrdersListing extends RecyclerView.Adapter<RecylerAdapterDeliveryOrdersListing.ViewHolder> {

    LayoutInflater inflater;
    Context context;
    private onItemClick mEditorListener;
    /**
     * The constructor replaces this with the caller's list, and getItemCount reads its size on
     * every call.
     */
    ArrayList<DeliveryOrdersListingResponse> orders=new ArrayList<>();
    /**
     * Set in the constructor to 100 dp converted to pixels; a collapsed product list is clipped to
     * this height.
     */
    int collapsedHeight = 0;
    /**
     * Created once and shared by every row; both are full width with weight 2 and differ only in
     * height (wrap content versus collapsedHeight).
     */
    LinearLayout.LayoutParams expandedParams,collapsedParams;
    /**
     * Rebuilt by each addProducts call, so it holds only the products of the row bound most
     * recently; its size decides whether the toggle is shown.
     */
    List<DeliveryOrdersListingResponse.ProductDetailsList> productDetails=new ArrayList<>();
    String commentsFlag;
    public RecylerAdapterDeliveryOrdersListing(OrdersOverviewActivity mEditorListener, ArrayList<DeliveryOrdersListingResponse> orders,String commentsFlag) {
        this.orders = orders;
        this.mEditorListener = mEditorListener;
        this.context=mEditorListener;
        // A null flag becomes empty, so the comparison with "Y" in onBindViewHolder just fails
        // instead of needing a null check.
        this.commentsFlag = commentsFlag==null?"":commentsFlag;
        inflater =  LayoutInflater.from(mEditorListener);
        collapsedHeight = ViewUtil.dpToPx(100);
        expandedParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2f);
        collapsedParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, collapsedHeight, 2f);
    }


    /**
     * Adds one row view per product and sets the collapse state. With a null or empty list nothing
     * is added, the show-more control is hidden and the list is shown in full.
     */
    private void addProducts(LinearLayout ll_product_details, List<DeliveryOrdersListingResponse.ProductDetailsList> list, ViewHolder holder) {
        if(list!=null&&!list.isEmpty()){
            try{
                // Reset on every call so the size check below counts only this row's products.
                productDetails=new ArrayList<>();
                int count =0;
                for(DeliveryOrdersListingResponse.ProductDetailsList productDetail:list){
                    // Inflated without a parent; its layout params come from the addView call
                    // below.
                    View viewede_customer = inflater.inflate(R.layout.item_delivery_orders_produst_list, null);
                    TextView tv_product_name=viewede_customer.findViewById(R.id.tv_product_name);
                    TextView tv_delivered_qty=viewede_customer.findViewById(R.id.tv_delivered_qty);
                    TextView tv_indented_qty=viewede_customer.findViewById(R.id.tv_indented_qty);
                    TextView tv_amount=viewede_customer.findViewById(R.id.tv_amount);
                    tv_product_name.setText(productDetail.getProductName());
                    // Both quantity strings must parse as numbers; a null or non-numeric value
                    // throws, and the catch below handles it.
                    Double deliveredQty=Double.parseDouble(productDetail.getDeliveredQty());
                    Double indentedQty=Double.parseDouble(productDetail.getIndentQty());
                    // Amount is optional: when it is null, the amount text keeps whatever the
                    // inflated layout shows.
                    if(productDetail.getAmount()!=null){
                        // Formatted to two decimals in the default locale, for example "12.5" is
                        // shown as 12.50.
                        tv_amount.setText(String.format("%.2f",Double.parseDouble(productDetail.getAmount())));
                    }
                    tv_delivered_qty.setText(String.format("%.2f",deliveredQty));
                    tv_indented_qty.setText(String.format("%.2f",indentedQty));
                    // Inserting at count places the rows in list order, which relies on
                    // onBindViewHolder emptying the container first.
                    ll_product_details.addView(viewede_customer,
                            count, new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    productDetails.add(productDetail);
                    count++;
                }
                // Only three or more products get the toggle; with one or two, the whole list is
                // shown and the toggle is hidden.
                if(productDetails.size()>2){

                    holder.ll_show_more_or_less.setVisibility(View.VISIBLE);
                    // A stored value of 0 means collapsed and any other value means expanded. The
                    // rotation set here is what the click handler in ViewHolder reads to choose
                    // the next state.
                    if(holder.mItem.getExpand_or_collapse()==0){
                        ll_product_details.setLayoutParams(collapsedParams);
                        holder.iv_up_or_down.setRotation(180);
                        holder.tv_show_more.setText("Show more ");
                    }else{
                        ll_product_details.setLayoutParams(expandedParams);
                        holder.iv_up_or_down.setRotation(0);
                        holder.tv_show_more.setText("Show less ");
                    }
                }else{
                    holder.ll_show_more_or_less.setVisibility(View.GONE);
                    ll_product_details.setLayoutParams(expandedParams);
                }
            }catch (Exception e){
                // Any failure, such as an unparseable quantity, shows the exception text as a
                // toast and falls back to the full list without a toggle; rows added before the
                // failure stay in place.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                holder.ll_show_more_or_less.setVisibility(View.GONE);
                ll_product_details.setLayoutParams(expandedParams);
            }
        }else{
            holder.ll_show_more_or_less.setVisibility(View.GONE);
            ll_product_details.setLayoutParams(expandedParams);
        }
    }

    /**
     * Implemented by the activity passed to the constructor; it receives the tapped order's date.
     */
    public interface onItemClick {
        void onItemClick(String item);
    }
    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecylerAdapterDeliveryOrdersListing.ViewHolder holder, int position) {
        holder.mItem = orders.get(position);
        // Shown as name followed by code in parentheses; for example, name "Depot" with code "D12"
        // gives "Depot(D12)".
        holder.tv_customer_name.setText(holder.mItem.getCustomerFacilityName()+"("+holder.mItem.getCustomerFacilityCode()+")");
        holder.tv_date.setText(holder.mItem.getDate());
        holder.tv_no_of_products.setText(holder.mItem.getProductsCount());
        holder.tv_order_amount.setText(holder.mItem.getOrderAmount());
        // The divider view2 and the remarks block are shown or hidden together, so a recycled row
        // never keeps notes from another order.
        if(holder.mItem.getFieldNotes()!=null&&!holder.mItem.getFieldNotes().isEmpty()){
            holder.view2.setVisibility(View.VISIBLE);
            holder.ll_remarks.setVisibility(View.VISIBLE);
            holder.tv_remarks.setText(holder.mItem.getFieldNotes());
        }else{
            holder.view2.setVisibility(View.GONE);
            holder.ll_remarks.setVisibility(View.GONE);
        }
        // Comments appear only when the adapter was built with the exact, case-sensitive flag "Y"
        // and the order has non-empty comments.
        if(commentsFlag!=null&&commentsFlag.equals("Y")&&holder.mItem.getComments()!=null&&!holder.mItem.getComments().isEmpty()){
            holder.view3.setVisibility(View.VISIBLE);
            holder.ll_order_remarks.setVisibility(View.VISIBLE);
            holder.tv_order_remarks.setText(holder.mItem.getComments());
        }else{
            holder.view3.setVisibility(View.GONE);
            holder.ll_order_remarks.setVisibility(View.GONE);
        }

        holder.tv_orderId.setText(holder.mItem.getOrderId());
        // Removes product rows left from the previous order bound to this recycled holder;
        // addProducts depends on starting with an empty container.
        holder.ll_product_details.removeAllViews();
        // The promo flag is compared ignoring case, unlike commentsFlag.
        if(holder.mItem.getPromoApplied()!=null&&holder.mItem.getPromoApplied().equalsIgnoreCase("Y")){
            holder.ll_promo_details.setVisibility(View.VISIBLE);
        }else{
            holder.ll_promo_details.setVisibility(View.GONE);
        }
        addProducts(holder.ll_product_details,holder.mItem.getProductDetailsList(),holder);

        // A new listener is set on every bind. It reads holder.mItem at click time, so it reports
        // the order the holder currently shows.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditorListener.onItemClick(holder.mItem.getDate());

            }
        });

    }

    @NonNull
    @Override
    public RecylerAdapterDeliveryOrdersListing.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent only for layout params and not attached, since RecyclerView
        // attaches the row itself.
        View itemview= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_delivery_orders_listing_view, viewGroup, false);
        return new ViewHolder(itemview);
    }

    /**
     * An inner, non-static class, so the toggle listener can use the adapter's shared layout
     * params.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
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
        @BindView(R.id.iv_up_or_down)
        @Nullable
        ImageView iv_up_or_down;
        @BindView(R.id.tv_show_details)
        @Nullable
        TextView tv_show_more;
        @BindView(R.id.ll_show_more_or_less)
        @Nullable
        LinearLayout ll_show_more_or_less;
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
        @BindView(R.id.ll_promo_details)
        LinearLayout ll_promo_details;
        @BindView(R.id.ll_order_remarks)
        LinearLayout ll_order_remarks;
        @BindView(R.id.tv_order_remarks)
        TextView tv_order_remarks;
        @BindView(R.id.view3)
        View view3;
        /**
         * Replaced on every bind; the toggle listener writes the expand state back to this object.
         */
        public DeliveryOrdersListingResponse mItem;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields; this must run before the listener below uses
            // ll_show_more_or_less and the other views.
            ButterKnife.bind(this,itemView);
            ll_show_more_or_less.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon's rotation holds the current state: 0 means expanded and 180 means
                    // collapsed. A click at any other angle does nothing.
                    if(iv_up_or_down.getRotation()==0){
                        iv_up_or_down.setRotation(180);
                        ll_product_details.setLayoutParams(collapsedParams);
                        tv_show_more.setText("Show more ");
                        // Stored on the order so that addProducts restores the collapsed state
                        // when this order is bound again.
                        mItem.setExpand_or_collapse(0);
                    }else if(iv_up_or_down.getRotation()==180){
                        iv_up_or_down.setRotation(0);
                        ll_product_details.setLayoutParams(expandedParams);
                        tv_show_more.setText("Show less ");
                        mItem.setExpand_or_collapse(1);
                    }
                }
            });
            mView = itemView;
        }
    }
}
