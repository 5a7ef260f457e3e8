/*
 * Shows the products of a customer's subscription as rows. Each row has a name, quantity, unit, an
 * optional price, an optional quantity in litres and a nested list of promotions. The constructor
 * stores the display options, and updateList replaces the backing list and redraws every row.
 * onBindViewHolder reads one ProductDetail per row and picks its formatting from those options,
 * the unit description and the platform version. It then hands the row's promotions to a fresh
 * PromoListCalendarListItemAdapter inside the row's inner list.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.PromoDetails;
import in.dorravel.suprabhat.ui.customersubscription.PromoListCalendarListItemAdapter;

import java.util.List;

public class SubscribedProductListAdapter extends RecyclerView.Adapter<SubscribedProductListAdapter.ViewHolder> {

    /**
     * Backing rows. This may be null, in which case the adapter reports zero items.
     */
    List<ProductDetail> products;
    /**
     * When false, the price view is hidden on each bound row.
     */
    boolean showPrice;
    /**
     * Compared case-insensitively against "Bangladesh" to choose the currency character shown
     * before the price.
     */
    String country;

    /**
     * Only "Y" (in any case) turns on the quantity-in-litres text. Any other value, including
     * null, leaves that view untouched.
     */
    String showLiterQty;
    /**
     * A non-empty value turns quantities red on newer platforms and hides the litres text, while
     * null or empty keeps the brand colour. The value is also passed to each row's promo adapter.
     */
    String subscriptionType;

    public SubscribedProductListAdapter(List<ProductDetail> products, String intitialDate, boolean showPrice, String country, String showLiterQty, String mSubscriptionType) {
        this.products = products;
        this.showPrice = showPrice;
        this.country = country;
        this.showLiterQty = showLiterQty;
        this.subscriptionType = mSubscriptionType;
    }

    /**
     * Wraps the whole text in a single foreground-colour span of rgb(255, 116, 21), so setText
     * with SPANNABLE shows the entire string in that colour.
     */
    private SpannableStringBuilder getColoredBrandString(String text) {
        SpannableStringBuilder str = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(Color.rgb(255, 116, 21)), 0, spannableString.length(), 0);
        str.append(spannableString);
        return str;
    }

    /**
     * Same wrapping as getColoredBrandString but in pure red. It is used for quantities when a
     * subscription type is set.
     */
    private SpannableStringBuilder getRedColorText(String text) {
        SpannableStringBuilder str = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(Color.rgb(255, 0, 0)), 0, spannableString.length(), 0);
        str.append(spannableString);
        return str;

    }

    @Override
    public int getItemCount() {
        return this.products == null ? 0 : this.products.size();
    }

    /**
     * Swaps in a new list (null is allowed) and redraws every row, with no per-item diffing.
     */
    public void updateList(List<ProductDetail> items) {
        this.products = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Matches getItemCount, which returns 0 for a null list.
        if (this.products == null)
            return;
        holder.mItem = this.products.get(position);
        holder.mProductNameView.setText(holder.mItem.getProductName());

        // Count-style units (null, empty, "qty" in any case, or exactly "Pkts") show the quantity
        // as a whole number. For example, 2.0 prints "2", and 2.5 is truncated by the int cast to
        // "2". Any other unit uses the product's own string form of the quantity.
        if (holder.mItem.getUomDescription() == null || holder.mItem.getUomDescription().equals("") || holder.mItem.getUomDescription().equalsIgnoreCase("qty") || holder.mItem.getUomDescription().equals("Pkts")) {
            // Red is chosen only above Android M (API 23) and only when a subscription type is
            // set. On M and below, the brand colour is always used.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (null != subscriptionType && !subscriptionType.isEmpty()) {
                    holder.mProductQuantity.setText(getRedColorText("" + (int) holder.mItem.getQuantity()), TextView.BufferType.SPANNABLE);
                } else {
                    holder.mProductQuantity.setText(getColoredBrandString("" + (int) holder.mItem.getQuantity()), TextView.BufferType.SPANNABLE);
                }
            } else {
                holder.mProductQuantity.setText(getColoredBrandString("" + (int) holder.mItem.getQuantity()), TextView.BufferType.SPANNABLE);
            }
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (null != subscriptionType && !subscriptionType.isEmpty()) {
                    holder.mProductQuantity.setText(getRedColorText(holder.mItem.getQuantityAsString()), TextView.BufferType.SPANNABLE);
                } else {
                    holder.mProductQuantity.setText(getColoredBrandString(holder.mItem.getQuantityAsString()), TextView.BufferType.SPANNABLE);
                }
            } else {
                holder.mProductQuantity.setText(getColoredBrandString(holder.mItem.getQuantityAsString()), TextView.BufferType.SPANNABLE);
            }
        }


        if (showPrice) {
            // Bangladesh gets one currency character, and every other country (or a null country)
            // gets another. The character is followed by the amount as Java prints a double, for
            // example 45.0.
            if (country != null && country.equalsIgnoreCase("Bangladesh"))
                holder.mProductPrice.setText("" + '\u09F3' + holder.mItem.getAmount());
            else
                holder.mProductPrice.setText("" + '\u20B9' + holder.mItem.getAmount());

            // An amount of zero prints as "0.0", so this clears the price text just set and the
            // row shows no price.
            if (Double.toString(holder.mItem.getAmount())==null ||Double.toString(holder.mItem.getAmount()).equals("0.0"))
            {
                holder.mProductPrice.setText("");
            }
        } else {
            holder.mProductPrice.setVisibility(View.GONE);
        }
        // Logs the unit at verbose level and shows it. A null unit is shown as empty text, so a
        // recycled row does not keep the previous product's unit.
        if (holder.mItem.getUomDescription() != null) {
            Log.v("uom",holder.mItem.getUomDescription());
            holder.mProductUom.setText(holder.mItem.getUomDescription());
        }
        else
        {
            holder.mProductUom.setText("");
        }

        // Both platform branches behave the same way: with a subscription type the litres view is
        // hidden, otherwise it shows getQtyInLtrs in the brand colour.
        if (showLiterQty !=null && showLiterQty.equalsIgnoreCase("Y"))
        {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (subscriptionType != null && !subscriptionType.isEmpty()){
                    holder.mProductLiterQty.setVisibility(View.GONE);
                }else {
                    holder.mProductLiterQty.setText(getColoredBrandString(String.valueOf(holder.mItem.getQtyInLtrs())), TextView.BufferType.SPANNABLE);
                }
            }
            else {
                if (subscriptionType!=null && !subscriptionType.isEmpty()) {
                    holder.mProductLiterQty.setVisibility(View.GONE);
                } else {
                    holder.mProductLiterQty.setText(getColoredBrandString(String.valueOf(holder.mItem.getQtyInLtrs())), TextView.BufferType.SPANNABLE);
                }
            }
        }

        // A row with promotions gets a new vertical layout manager and a new adapter on every
        // bind, built on the application context. A row without promotions hides the whole promo
        // block.
        List<PromoDetails> productPromoList = holder.mItem.getProductPromoList();
        if (null != productPromoList && productPromoList.size() > 0) {
            holder.promoLayoutRtWise.setVisibility(View.VISIBLE);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(SuprabhatApplication.getInstance());
            mLayoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.promosList.setLayoutManager(mLayoutManager);
            PromoListCalendarListItemAdapter mAdapter = new PromoListCalendarListItemAdapter(holder.mItem.getProductPromoList(), subscriptionType);
            holder.promosList.setAdapter(mAdapter);
        } else {
            holder.promoLayoutRtWise.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the layout's parameters resolve against
        // it while RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content_cd_product, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Row holder whose view fields are filled by ButterKnife.bind in the constructor. mItem holds
     * the product last bound to this row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.listitem_cd_product_name)
        @Nullable
        TextView mProductNameView;

        @BindView(R.id.listitem_cd_product_quantity)
        @Nullable
        TextView mProductQuantity;

        @BindView(R.id.listitem_cd_product_price)
        @Nullable
        TextView mProductPrice;

        @BindView(R.id.listitem_cd_product_uom)
        @Nullable
        TextView mProductUom;

        @BindView(R.id.cd_product_item_in_quantity)
        @Nullable
        TextView mProductLiterQty;

        @BindView(R.id.promosList)
        RecyclerView promosList;

        @BindView(R.id.promoLayoutRtWise)
        LinearLayout promoLayoutRtWise;

        public final View mView;

        public ProductDetail mItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            mView = view;
        }

        /**
         * Appends the shown product name to the default description, which helps identify the row
         * in debug output.
         */
        @Override
        public String toString() {
            return super.toString() + " '" + mProductNameView.getText() + "'";
        }
    }
}
