/*
 * Shows supplier orders in a RecyclerView, one card per OrderDetails with id, date, total, supply
 * type and a collapsible list of product rows. onBindViewHolder hands the position to
 * ViewHolder.updateUI, which formats the fields, rebuilds the product rows through addItemListUI
 * and applies the collapse state through updateItemListUI and updateShowMoreView. The expanded
 * flag is stored on each OrderDetails item, so it stays with the order when holders are recycled.
 * Amounts carry a Bangladesh price symbol when the country string equals "Bangladesh" ignoring
 * case, and a rupee symbol otherwise, including when it is null.
 */
package in.dorravel.suprabhat.ui.supplierorders;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.InvoiceDetails;
import in.dorravel.suprabhat.data.model.OrderDetails;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.util.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.annotation.Nullable;

class SupplierOrdersAdapter extends RecyclerView.Adapter<SupplierOrdersAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, so changes the caller makes to it appear on later binds and
     * getItemCount calls.
     */
    private List<OrderDetails> mValues;
    LayoutInflater inflater;
    String countryCode;

    public SupplierOrdersAdapter(Context context, List<OrderDetails> items, String country) {
        mValues = items;
        inflater = LayoutInflater.from(context);
        countryCode = country;
    }

    /**
     * Only swaps the reference and sends no change notification, so the RecyclerView keeps showing
     * old rows until the caller notifies it.
     */
    public void updateList(List<OrderDetails> items) {
        mValues = null;
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving RecyclerView to add the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content_supplier_orders, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // With a null list getItemCount reports 0, so this guard is only reached if the list is
        // nulled between counting and binding.
        if(mValues == null) return;


        holder.updateUI(position);
    }

    /**
     * Adds a header row and one row per product to the item list.
     */
    private void addItemListUI(LinearLayout itemListContainer, List<ProductDetail> list) {
        // view headers
        View headerView = inflater.inflate(R.layout.list_content_order_itemheader, null);
        // Rows are inflated without a parent, so explicit MATCH_PARENT width and WRAP_CONTENT
        // height are supplied when each is added.
        itemListContainer.addView(headerView, 0, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        // The header takes index 0 and products follow from 1 in list order; two products give
        // header at 0 and rows at 1 and 2.
        int i =1;
        for(ProductDetail item: list) {
            View itemView = inflater.inflate(R.layout.list_content_order_item, null);
            TextView itemNameView = (TextView) itemView.findViewById(R.id.text_orderitem_name);
            itemNameView.setText(item.getProductName());
            TextView itemQtyView = (TextView) itemView.findViewById(R.id.text_orderitem_quantity);
            itemQtyView.setText(item.getQuantityAsString());
            TextView itemAmountView = (TextView) itemView.findViewById(R.id.text_orderitem_amount);
            // Same country test as in updateUI: a case-insensitive match on "Bangladesh" picks
            // that price symbol, anything else or null falls back to rupee.
            if (countryCode != null && countryCode.equalsIgnoreCase("Bangladesh")) {
                itemAmountView.setText(CommonUtils.prefixBangladesPriceSymbol(itemView.getContext(), item.getAmountAsString()));
            } else {
                itemAmountView.setText(CommonUtils.prefixRupeeSymbol(itemView.getContext(), item.getAmountAsString()));
            }
            itemListContainer.addView(itemView, i++, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Builds "description " and, for a positive quantity, appends it in orange (RGB 255, 116, 21)
     * plus "  (Qty)"; quantity 3 gives "desc 3  (Qty)" with only "3" colored, while zero or less
     * leaves just the description and a space.
     */
    private SpannableStringBuilder getColoredBrandString(InvoiceDetails.ItemDetail item) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(item.getDescription()).append(" ");
        if(item.getQuantity() > 0) {
            SpannableString quantity = new SpannableString(item.getQuantityAsString());
            quantity.setSpan(new ForegroundColorSpan(Color.rgb(255,0x74, 0x15)), 0, quantity.length(), 0);
            ssb.append(quantity);
            ssb.append("  (Qty)");
        }
        return ssb;
    }

    /**
     * Shows or hides all views in the given container.
     */
    private void showOnlyFirstItemInList(LinearLayout itemListContainer, boolean hide) {

        // show/hide all items in that item list container
        int itemCount = itemListContainer.getChildCount();
        // Every child, header included, gets the same visibility: hide true sets GONE, false sets
        // VISIBLE.
        for(int i = 0; i < itemCount; i ++) {
            itemListContainer.getChildAt(i).setVisibility(hide?View.GONE : View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if(mValues == null) return 0;
        return mValues.size();
    }


    private void updateItemListUI(ViewHolder holder) {
        // Expansion is read from the bound item, so a recycled holder shows the state of the order
        // it now holds, not the previous one.
        boolean showAllItems = holder.mItem.iExpanded();
        // Collapsing hides the whole container, header row included.
        holder.mItemListContainer.setVisibility(showAllItems ? View.VISIBLE: View.GONE);
        updateShowMoreView(holder, showAllItems);
    }

    /**
     * visible true means the list is open, so the control offers "show less" with an up arrow;
     * false offers "show more" with a down arrow.
     */
    public void updateShowMoreView(SupplierOrdersAdapter.ViewHolder holder, boolean visible) {
        if(visible){
            holder.mShowMoreButton.setText(R.string.label_show_less);
            holder.mShowMoreIcon.setImageResource(R.drawable.ic_arrow_up);
        } else {
            holder.mShowMoreButton.setText(R.string.label_show_more);
            holder.mShowMoreIcon.setImageResource(R.drawable.ic_arrow_down);
        }
    }

    /**
     * Not static, so each holder reads the adapter's mValues and countryCode directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_order_id) @Nullable
        TextView mOrderId;
        @BindView(R.id.text_order_date) @Nullable
        TextView mOrderDateView;
        @BindView(R.id.text_order_amount) @Nullable
        TextView mOrderAmountView;
        @BindView(R.id.text_order_supply_type) @Nullable
        TextView mOrderSupplyTypeView;
        @BindView(R.id.container_orderitem) @Nullable
        LinearLayout mItemListContainer;
        @BindView(R.id.ir_showmore_button) @Nullable
        TextView mShowMoreButton;
        @BindView(R.id.ir_showmore_icon) @Nullable
        ImageView mShowMoreIcon;
        @BindView(R.id.container_showmore) @Nullable
        View mShowMoreContainer;

        public final View mView;
        public OrderDetails mItem;
        /**
         * Each holder owns its formatter, passed to CommonUtils.getDateInAPIFormat with a
         * day/month/four-digit-year pattern.
         */
        private final SimpleDateFormat mDateFormat = new SimpleDateFormat("dd/MM/yyyy");

        public ViewHolder(View view) {
            super(view);
            // Binding through ButterKnife fills the optional view fields before mView is assigned.
            ButterKnife.bind(this, itemView);
            mView = view;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mOrderId.getText() + "'";
        }

        /**
         * mValues.get throws for a position outside the list; RecyclerView passes positions below
         * getItemCount.
         */
        public void updateUI(int position) {
            mItem = mValues.get(position);

            Context context = mView.getContext();
            // The order id is appended with a leading space into the formatted label resource.
            mOrderId.setText(CommonUtils.getSpannedString(context, R.string.formatted_order_id, " " + mItem.getOrderId()));
            if (countryCode != null && countryCode.equalsIgnoreCase("Bangladesh")) {
                mOrderAmountView.setText(CommonUtils.prefixBangladesPriceSymbol(itemView.getContext(), mItem.getTotalAmountAsString()));
            } else {
                mOrderAmountView.setText(CommonUtils.prefixRupeeSymbol(itemView.getContext(), mItem.getTotalAmountAsString()));
            }
            mOrderDateView.setText(CommonUtils.getDateInAPIFormat(mItem.getDate(), mDateFormat));
            mOrderSupplyTypeView.setText(mItem.getSupplyType());

            // list of items
            List<ProductDetail> list = mItem.getProductDetailList();
            // Product rows are cleared and rebuilt on every bind, so a recycled holder shows the
            // rows of the order it now holds. A null list would throw inside addItemListUI.
            mItemListContainer.removeAllViews();
            addItemListUI(mItemListContainer, list);
            updateItemListUI(this);

            // hide the show-more container when the item list is empty
            if(list != null && list.size() == 0) {
                mShowMoreContainer.setVisibility(View.GONE);
            } else {
                mShowMoreContainer.setVisibility(View.VISIBLE);
            }

            // handle show more click
            mShowMoreContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the flag on the model and redraws only this holder's views; the
                    // adapter is not notified.
                    mItem.setExpanded(!mItem.iExpanded());
                    updateItemListUI(ViewHolder.this);
                }
            });
        }
    }
}
