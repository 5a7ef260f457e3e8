/*
 * RecyclerView adapter that lists product categories, each row showing an image or initial, a
 * total quantity and a collapsible block with one inflated line per product. Rows are bound from
 * products, which getItemCount and updateUI both read, while filteredProducts keeps the full list
 * given to the constructor or updateList, so every filter searches that list. A filter result
 * replaces products and refreshes the rows, and an empty query puts the full list back. Expanded
 * state lives on each CategoryOfProducts, so it survives scrolling, and each bind resets the arrow
 * rotation from that state.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CategoryOfProducts;
import in.dorravel.suprabhat.data.model.IndividualProducts;

import java.util.ArrayList;

public class AgentSubscribedProductListAdapter extends RecyclerView.Adapter<AgentSubscribedProductListAdapter.ViewHolder> implements Filterable {

    /**
     * Rows currently shown; this starts as the same list object as filteredProducts and is
     * replaced by filter results.
     */
    ArrayList<CategoryOfProducts> products;
    Context context;
    String tintColor;
    /**
     * Full unfiltered list used as the filter source; only the constructor and updateList assign
     * it.
     */
    ArrayList<CategoryOfProducts> filteredProducts;

    public AgentSubscribedProductListAdapter(Context context, ArrayList<CategoryOfProducts> items, String tintColor) {
        this.products = items;
        this.filteredProducts = items;
        this.context = context;
        this.tintColor = tintColor;
    }

    /**
     * Turns the arrow from 180 to 0 degrees over 200 ms around its centre. The static rotation is
     * zeroed first because a rotation set in updateUI would otherwise add to the animated one.
     * setFillAfter keeps the end pose after the animation finishes.
     */
    private void animateCollapse(ImageView imageView) {
        float fromDegrees = 180f;
        float toDegrees = 0f;

        final float centerX = 0.5f;
        final float centerY = 0.5f;

        RotateAnimation rotate =
                new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, centerX,
                        Animation.RELATIVE_TO_SELF, centerY);

        rotate.setDuration(200);
        rotate.setFillAfter(true);
        imageView.setRotation(0f);
        imageView.startAnimation(rotate);
    }

    /**
     * Works like animateCollapse but runs from 360 to 180 degrees, so degrees decrease in both
     * directions and the arrow always turns the same way, resting at 180.
     */
    private void animateExpand(ImageView imageView) {
        float fromDegrees = 360f;
        float toDegrees = 180f;

        final float centerX = 0.5f;
        final float centerY = 0.5f;

        RotateAnimation rotate =
                new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, centerX,
                        Animation.RELATIVE_TO_SELF, centerY);

        rotate.setDuration(200);
        rotate.setFillAfter(true);
        imageView.setRotation(0f);
        imageView.startAnimation(rotate);

    }

    /**
     * Colours the whole category text orange (RGB 255, 116, 21) and appends a plain "  (Qty)"
     * suffix. For "Milk" the result reads Milk  (Qty), with only Milk coloured.
     */
    private SpannableStringBuilder getColoredBrandString(String categoryItem) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableString str1 = new SpannableString(categoryItem);
        str1.setSpan(new ForegroundColorSpan(Color.rgb(255, 116, 21)), 0, str1.length(), 0);
        builder.append(str1);
        builder.append("  (Qty)");

        return builder;
    }

    @Override
    public Filter getFilter() {
        // A new filter is built on each call from filteredProducts, so a search starts from the
        // full list rather than from a previous result.
        return new ProductNameFilter(filteredProducts);
    }

    @Override
    public int getItemCount() {
        // Counts products, the possibly filtered list, not filteredProducts; a null list gives
        // zero rows.
        if (this.products == null) return 0;
        else
            return this.products.size();
    }

    /**
     * Sets both fields to the same new list, which drops any active filter result, then redraws
     * every row.
     */
    public void updateList(ArrayList<CategoryOfProducts> products) {
        this.products = products;
        this.filteredProducts = products;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_category)
        @Nullable
        TextView tv_category;

        @BindView(R.id.tv_category_total_qty)
        @Nullable
        TextView tv_category_total_qty;

        @BindView(R.id.tv_letter)
        @Nullable
        TextView tv_letter;

        @BindView(R.id.ll_bottom_layout)
        @Nullable
        LinearLayout ll_bottom_layout;

        @BindView(R.id.ll_top_layout)
        @Nullable
        LinearLayout ll_top_layout;

        @BindView(R.id.ll_internal_items)
        @Nullable
        LinearLayout ll_internal_items;

        @BindView(R.id.iv_arrow_expand_collapse)
        @Nullable
        ImageView iv_arrow_expand_collapse;

        @BindView(R.id.iv_category_type)
        @Nullable
        ImageView iv_category_type;

        public final View mView;
        public CategoryOfProducts mItem;

        public ViewHolder(Context context, View view, ViewGroup parent) {
            super(view);
            ButterKnife.bind(this, itemView);
            mView = view;
        }

        /**
         * Fills the row from products at the given position. The total quantity and each product
         * quantity must parse as numbers, and getListOfProducts must not be null.
         */
        public void updateUI(final int position) {
            mItem = products.get(position);
            String categoryTitle = mItem.getCategoryType();
            tv_category.setText(categoryTitle);
            String imageUrl = mItem.getCategoryImageUrl();
            // A non-empty image path loads through Picasso from a fixed host, scaled to 70 by 70
            // pixels, with a fallback drawable if loading fails. Otherwise the first letter of the
            // title is shown instead, so "Milk" shows M.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                tv_letter.setVisibility(View.GONE);
                iv_category_type.setVisibility(View.VISIBLE);
                if (!imageUrl.isEmpty()) {
                    Picasso.with(context)
                            .load("https://images.example" + imageUrl)
                            .resize(70, 70)
                            .error(R.drawable.noproduct)
                            .into(iv_category_type);
                } else {
                    iv_category_type.setVisibility(View.GONE);
                    tv_letter.setVisibility(View.VISIBLE);
                    if (categoryTitle != null && !categoryTitle.isEmpty()) {
                        String letter = String.valueOf(categoryTitle.charAt(0));
                        tv_letter.setText(letter);
                    }
                }
            } else {
                iv_category_type.setVisibility(View.GONE);
                tv_letter.setVisibility(View.VISIBLE);
                if (categoryTitle != null && !categoryTitle.isEmpty()) {
                    String letter = String.valueOf(categoryTitle.charAt(0));
                    tv_letter.setText(letter);
                }
            }
            // Shown with two decimals, so a total of "12.5" displays as 12.50; a non-numeric value
            // throws NumberFormatException.
            tv_category_total_qty.setText(String.format("%.2f", Double.parseDouble(mItem.getTotalQty())));
            ArrayList<IndividualProducts> individualProductsList = mItem.getListOfProducts();
            // A recycled holder still carries the rows of its previous item
            ll_internal_items.removeAllViews();
            // Inflates one child line per product and appends it, showing the name, the quantity
            // to two decimals and the unit of measure.
            for (int j = 0; j < individualProductsList.size(); j++) {
                IndividualProducts product = individualProductsList.get(j);
                View child = LayoutInflater.from(context).inflate(R.layout.list_content_cd_product_agents, null);
                TextView product_name_tv = (TextView) child.findViewById(R.id.listitem_cd_product_name_agent);
                TextView product_quantity_tv = (TextView) child.findViewById(R.id.listitem_cd_product_quantity_agent);
                TextView uom_tv = (TextView) child.findViewById(R.id.listitem_cd_product_uom_agent);
                product_name_tv.setText(product.getProductName());
                product_quantity_tv.setText(String.format("%.2f", Double.parseDouble(product.getQty())));
                uom_tv.setText(product.getUOM());
                ll_internal_items.addView(child);
            }
            // Clears any fill-after rotation left on a recycled holder from an earlier click, so
            // the static rotation below takes effect: 180 when expanded and 0 when collapsed.
            iv_arrow_expand_collapse.clearAnimation();
            if (mItem.isExpanded()) {
                ll_bottom_layout.setVisibility(View.VISIBLE);
                iv_arrow_expand_collapse.setRotation(180);
            } else {
                ll_bottom_layout.setVisibility(View.GONE);
                iv_arrow_expand_collapse.setRotation(0);
            }
            // Toggles the bottom block based on whether it is on screen, animates the arrow and
            // writes the new state to the item so a later bind restores it. The listener reads the
            // holder's mItem at click time, so it follows rebinding.
            ll_top_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ll_bottom_layout.isShown()) {
                        ll_bottom_layout.setVisibility(View.GONE);
                        animateCollapse(iv_arrow_expand_collapse);
                        mItem.setExpanded(false);
                    } else {
                        ll_bottom_layout.setVisibility(View.VISIBLE);
                        animateExpand(iv_arrow_expand_collapse);
                        mItem.setExpanded(true);
                    }
                }
            });
            // The tint applies only when SDK_INT is above M (API 23). The colour string must be in
            // a form Color.parseColor accepts, such as #RRGGBB, or parseColor throws
            // IllegalArgumentException.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {
                if (tintColor != null && !tintColor.isEmpty()) {
                    tv_category_total_qty.setTextColor(Color.parseColor(tintColor));
                }
            }
        }

        @Override
        public String toString() {
            return "";
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Skips binding when there are no products; with a null or empty list getItemCount is
        // already zero.
        if (this.products == null || this.products.size() == 0) {
        } else {
            holder.updateUI(position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_categorized_products_viewer, parent, false);
        return new ViewHolder(context, view, parent);
    }

    /**
     * Matches a case-insensitive substring against the category type of each item in the list
     * given at construction.
     */
    private class ProductNameFilter extends Filter {
        ArrayList<CategoryOfProducts> sourceProducts;

        public ProductNameFilter(ArrayList<CategoryOfProducts> sourceProducts) {
            this.sourceProducts = sourceProducts;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns the source list itself. Otherwise both sides are
            // upper-cased, so "mil" matches "Milk"; each category type must be non-null.
            if (!TextUtils.isEmpty(constraint)) {
                String filterPattern = constraint.toString().toUpperCase();
                ArrayList<CategoryOfProducts> filteredList = new ArrayList<>();
                for (CategoryOfProducts s : sourceProducts) {
                    if (s.getCategoryType().toUpperCase().contains(filterPattern)) {
                        filteredList.add(s);
                    }
                }

                results.count = filteredList.size();
                results.values = filteredList;
            } else {
                results.count = sourceProducts.size();
                results.values = sourceProducts;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // Runs on the main thread after filtering. The result replaces products, which
            // getItemCount and updateUI read, while filteredProducts keeps the full list.
            products = (ArrayList<CategoryOfProducts>) results.values;
            notifyDataSetChanged();
        }

    }
}
