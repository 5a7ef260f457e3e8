/*
 * Shows one row per ProductDetail of an offline subscription with name, quantity, unit, a
 * crate-based item count, optional unit-price and amount lines, and a nested list of promotions.
 * Row count and binding follow the products list only; updateList replaces it and redraws every
 * row. For a product that has promotions, each bind builds a vertical layout manager and a new
 * PromoListCalendarListItemAdapter, passing this adapter as that adapter's click listener together
 * with promoKey.
 */
package in.dorravel.suprabhat.ui.offlineSubscription;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.PromoDetails;
import in.dorravel.suprabhat.data.model.SubscriptionsDataListResponse;
import in.dorravel.suprabhat.ui.customersubscription.PromoListCalendarListItemAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class Adapter_SingleRoute_Offline extends RecyclerView.Adapter<Adapter_SingleRoute_Offline.ViewHolder> implements PromoListCalendarListItemAdapter.onListItemClickListener {

    List<EligibleProdList> eligibleProducts;
    /**
     * Rows come from this list; null means no rows.
     */
    List<ProductDetail> products;
    List<SubscriptionsDataListResponse> subscriptions = new ArrayList<>();
    /**
     * A non-null, non-zero unitPrice turns on the price lines; promoKey is handed to each nested
     * promo adapter.
     */
    String unitPrice, promoKey;
    List<String> pendingKeys;
    /**
     * Foreground color passed to getSpannedString for the label part.
     */
    int color;

    /**
     * Keeps the given lists by reference; no copies are made.
     */
    public Adapter_SingleRoute_Offline(CustomerSubscriptionOffline customerSubscriptionOffline, List<SubscriptionsDataListResponse> subscriptionsDataListResponses,
                                       List<ProductDetail> productDetails, List<EligibleProdList> eligibleProdList, Context activity, List<String> pendingKeys,
                                       String unitPrice, String promoKey) {
        this.products = productDetails;
        this.subscriptions = subscriptionsDataListResponses;
        this.eligibleProducts = eligibleProdList;
        this.pendingKeys = pendingKeys;
        this.promoKey = promoKey;
    }


    @Override
    public int getItemCount() {
        if (products == null) {
            return 0;
        }
        return products.size();
    }

    /**
     * The color and italic spans cover only the first string: the end index (first +
     * second).length() - second.length() equals first.length(), so for "Amount : " the span runs
     * over its 9 characters and the value after it stays plain.
     */
    public Spannable getSpannedString(String first, String second, int color) {
        Spannable spannable = new SpannableString(first + second);
        spannable.setSpan(new ForegroundColorSpan(color), 0, (first + second).length() - second.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.ITALIC), 0, (first + second).length() - second.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public void updateList(List<ProductDetail> eventsList, String date) {
        this.products = eventsList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (products == null) {
            return;
        }

        final Context context = holder.mView.getContext();
        holder.mItem = products.get(position);

        if (holder.mItem != null) {

            holder.eventDescriptionView.setText(holder.mItem.getProductName());

            // Double.valueOf throws NumberFormatException for a non-numeric price, and a price of
            // zero hides both price lines. With price "12.5" and quantity 2 the amount line reads
            // 25.00 after the R.string.rupee_symbol text, formatted to two decimals.
            if (unitPrice != null && Double.valueOf(unitPrice) != 0.0) {
                holder.productAmount.setVisibility(View.VISIBLE);
                holder.productTotal.setVisibility(View.VISIBLE);
                String unitPriceInHeaders = getSpannedString("Unit Price : ", context.getString(R.string.rupee_symbol) + String.format("%.2f", Double.valueOf(unitPrice)), color).toString();
                holder.productAmount.setText(unitPriceInHeaders);
                String price = getSpannedString("Amount : ", context.getString(R.string.rupee_symbol) + String.format("%.2f", Double.valueOf(unitPrice) * holder.mItem.getQuantity()), color).toString();
                holder.productTotal.setText(price);
            } else {
                holder.productAmount.setVisibility(View.GONE);
                holder.productTotal.setVisibility(View.GONE);
            }

            Log.v("price", "" + unitPrice);

            if (holder.mItem.getQuantityAsString() != null && !holder.mItem.getQuantityAsString().equals("")) {
                holder.productQuantity.setText(holder.mItem.getQuantityAsString());
            }

            // This test always replaces the quantity set just above: a non-empty unit other than
            // "qty" in any case or exactly "Pkts" shows the quantity string, otherwise the
            // quantity is cast to int, so 2.7 shows "2".
            if (holder.mItem.getUomDescription() != null && !holder.mItem.getUomDescription().equals("") && !holder.mItem.getUomDescription().equalsIgnoreCase("qty") && !holder.mItem.getUomDescription().equals("Pkts")) {
                holder.productQuantity.setText("" + holder.mItem.getQuantityAsString());
            } else {
                holder.productQuantity.setText("" + (int) holder.mItem.getQuantity());
            }

            holder.item_qty.setVisibility(View.VISIBLE);
            // Item count is crate quantity times quantity, so crate "12" and quantity 2 give
            // "24.0"; a null crate quantity or a zero quantity shows "0", and a non-numeric crate
            // quantity throws NumberFormatException.
            if (holder.mItem.getCrateQuantity() != null && holder.mItem.getQuantity() != 0.0) {
                holder.item_qty.setText(String.valueOf(Double.parseDouble(holder.mItem.getCrateQuantity()) * holder.mItem.getQuantity()));
            } else {
                holder.item_qty.setText("0");
            }


            // An empty or null unit falls back to the listheader_quantity string.
            if (holder.mItem.getUomDescription() != null && !holder.mItem.getUomDescription().equals(""))
                holder.productUom.setText(holder.mItem.getUomDescription());
            else
                holder.productUom.setText(context.getResources().getString(R.string.listheader_quantity));


            // The else branch hides the promo section so a recycled row does not show the
            // promotions of its previous product.
            if (holder.mItem.getProductPromoList() != null && holder.mItem.getProductPromoList().size() > 0) {
                holder.promosListLayout.setVisibility(View.VISIBLE);
                LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(context);
                horizontalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                holder.promosList.setLayoutManager(horizontalLayoutManager);
                // The nested adapter receives this adapter as its listener; a promo tap does
                // nothing.
                PromoListCalendarListItemAdapter promoListCalendarListItemAdapter = new PromoListCalendarListItemAdapter(holder.mItem.getProductPromoList(), (PromoListCalendarListItemAdapter.onListItemClickListener) Adapter_SingleRoute_Offline.this, promoKey);
                holder.promosList.setAdapter(promoListCalendarListItemAdapter);
            } else {
                holder.promosListLayout.setVisibility(View.GONE);
            }

        } else {
            // For a null product the row's views are left as they were and only a log line is
            // written.
            Timber.i("Product is null");
        }


    }

    @Override
    public void onListItemClicked(PromoDetails promoDetails) {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates event_list_item_new without attaching it; the RecyclerView adds the row.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.event_list_item_new, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_quantity)
        @Nullable
        TextView productQuantity;

        @BindView(R.id.item_qty)
        @Nullable
        TextView item_qty;

        @BindView(R.id.product_name)
        @Nullable
        TextView eventDescriptionView;

        @BindView(R.id.product_amount)
        @Nullable
        TextView productAmount;

        @BindView(R.id.product_uom)
        @Nullable
        TextView productUom;

        @BindView(R.id.product_total)
        @Nullable
        TextView productTotal;

        @BindView(R.id.promoLayout)
        @Nullable
        LinearLayout promosListLayout;

        @BindView(R.id.promosList)
        @Nullable
        RecyclerView promosList;


        public final View mView;
        public SubscriptionsDataListResponse subscriptionsDataList;
        /**
         * Product shown by this row, set on each bind; the row's price, quantity and promo views
         * are all derived from it.
         */
        public ProductDetail mItem;


        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from itemView, the same view passed to super, before
            // mView is set.
            ButterKnife.bind(this, itemView);
            mView = view;
        }

    }

}
