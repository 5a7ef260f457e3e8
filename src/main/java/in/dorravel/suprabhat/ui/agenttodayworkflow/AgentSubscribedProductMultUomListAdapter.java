/*
 * Shows product categories in a RecyclerView. Each row has a header with the category's name, its
 * image or initial letter, and its totals, plus a collapsible body that lists each product with
 * its quantity and litre quantity. The adapter keeps allProducts, the full list given to the
 * constructor or to updateList, and displayedList, the list the rows actually show;
 * ProductNameFilter reads the full list and publishes a subset into displayedList. Each ViewHolder
 * rebuilds its body rows on every bind and stores the expanded state on the CategoryOfProducts
 * item itself, so the header click and later rebinds agree on whether the body is open.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.content.Context;
import android.graphics.Color;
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
import java.util.List;

public class AgentSubscribedProductMultUomListAdapter extends RecyclerView.Adapter<AgentSubscribedProductMultUomListAdapter.ViewHolder> implements Filterable {

    /**
     * Starts as the same list object as allProducts, and only a filter result makes it a different
     * list.
     */
    ArrayList<CategoryOfProducts> displayedList;
    ArrayList<CategoryOfProducts> allProducts;
    Context context;

    /**
     * The given list is used as it is, not copied; context is used later to inflate product rows
     * and to load images.
     */
    public AgentSubscribedProductMultUomListAdapter(Context context, ArrayList<CategoryOfProducts> products) {
        displayedList = products;
        allProducts = products;
        this.context = context;
    }

    /**
     * Rotates the arrow from 180 to 0 degrees around its centre over 200 ms. The view's rotation
     * property is reset to 0 first so the animation alone sets the angle, and fillAfter keeps the
     * last frame on screen.
     */
    private void animateCollapse(ImageView imgv) {
        RotateAnimation rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotate.setDuration(200);
        rotate.setFillAfter(true);
        imgv.setRotation(0f);
        imgv.startAnimation(rotate);
    }

    /**
     * Works like animateCollapse but runs from 360 to 180 degrees, leaving the arrow at 180, the
     * same angle updateUI sets for expanded rows.
     */
    private void animateExpand(ImageView imgv) {
        RotateAnimation rotate = new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotate.setDuration(200);
        rotate.setFillAfter(true);
        imgv.setRotation(0f);
        imgv.startAnimation(rotate);
    }

    /**
     * Returns the text coloured orange, followed by "  (Qty)" with no colour span.
     */
    private SpannableStringBuilder getColoredBrandString(String mainString) {
        SpannableStringBuilder spn = new SpannableStringBuilder();
        // Main text in orange
        SpannableString ssBrand = new SpannableString(mainString);
        ssBrand.setSpan(new ForegroundColorSpan(Color.rgb(255,
                116, 21)), 0, ssBrand.length(), 0);
        spn.append(ssBrand);

        SpannableString ssMode = new SpannableString("  (Qty)");
        spn.append(ssMode);

        return spn;
    }

    /**
     * Each call builds a new filter bound to allProducts as it is at that moment.
     */
    @Override
    public Filter getFilter() {
        return new ProductNameFilter(allProducts);
    }

    @Override
    public int getItemCount() {
        if (displayedList == null) {
            return 0;
        } else return displayedList.size();
    }

    /**
     * Replaces both lists with the new one, so any earlier filter is dropped and every category is
     * shown again.
     */
    public void updateList(ArrayList<CategoryOfProducts> products) {
        displayedList = products;
        allProducts = products;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (displayedList != null && displayedList.size() != 0) {
            holder.updateUI(position);
        }
    }

    /**
     * Inflates with the parent so the row gets its layout params, but does not attach it; the
     * holder receives the adapter's context rather than the parent's.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_multi_uom_categorized_products, parent, false);
        return new ViewHolder(context, view, parent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public CategoryOfProducts mItem;

        @BindView(R.id.tv_category_name)
        @Nullable
        TextView tv_category_name;

        @BindView(R.id.tv_category_total_qty_uom)
        @Nullable
        TextView tv_category_total_qty_uom;

        @BindView(R.id.tv_category_total_qty_ltr)
        @Nullable
        TextView tv_category_total_qty_ltr;

        @BindView(R.id.tv_letter)
        @Nullable
        TextView tv_letter;

        @BindView(R.id.tv_uom_type)
        @Nullable
        TextView tv_uom_type;

        @BindView(R.id.tv_secondary_uom_type)
        @Nullable
        TextView tv_secondary_uom_type;

        @BindView(R.id.ll_bottom_layout)
        @Nullable
        LinearLayout ll_bottom_layout;

        @BindView(R.id.ll_header_layout)
        @Nullable
        LinearLayout ll_header_layout;

        @BindView(R.id.ll_internal_items)
        @Nullable
        LinearLayout ll_internal_items;

        @BindView(R.id.ll_product_header)
        @Nullable
        LinearLayout ll_product_header;

        @BindView(R.id.iv_arrow_expand_collapse)
        @Nullable
        ImageView iv_arrow_expand_collapse;

        @BindView(R.id.iconv_category_type)
        @Nullable
        ImageView iconv_category_type;


        public ViewHolder(final Context context, final View view, ViewGroup parent) {
            super(view);
            mView = view;
            // Fills the @BindView fields from the row; any of them may be null if the layout lacks
            // that id.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads the item at pos from displayedList, so pos must be valid for the list currently
         * displayed, which may be a filtered subset.
         */
        public void updateUI(final int pos) {
            mItem = displayedList.get(pos);

            String categoryName = mItem.getCategoryType();
            tv_category_name.setText(categoryName);

            String categoryImageUrl = mItem.getCategoryImageUrl();
            // With an image path, the letter badge is hidden and the image is shown. Otherwise the
            // badge shows the first character of the category name, so "Curd" gives "C".
            if (categoryImageUrl != null && !categoryImageUrl.isEmpty()) {
                tv_letter.setVisibility(View.GONE);
                iconv_category_type.setVisibility(View.VISIBLE);
                if (!categoryImageUrl.isEmpty()) {
                    // Appends the relative path to a fixed host, scales the image to 70 by 70
                    // pixels, and shows the noproduct drawable if loading fails.
                    Picasso.with(context).load("https://live.app.example" + categoryImageUrl).resize(70,70).error(R.drawable.noproduct)
                            .into(iconv_category_type);
                } else {
                    iconv_category_type.setVisibility(View.GONE);
                    tv_letter.setVisibility(View.VISIBLE);

                    if (categoryName != null && !categoryName.isEmpty())
                        tv_letter.setText(String.valueOf(categoryName.charAt(0)));
                }
            } else {
                iconv_category_type.setVisibility(View.GONE);
                tv_letter.setVisibility(View.VISIBLE);

                if (categoryName != null && !categoryName.isEmpty())
                    tv_letter.setText(String.valueOf(categoryName.charAt(0)));
            }

            // After the loop this holds the UOM of the last product, and it stays empty when the
            // category has no products.
            String uom = "";
            // The total quantity arrives as text and is parsed, so a null or non-numeric value
            // throws here; "12.5" is shown as "12.50".
            tv_category_total_qty_uom.setText(String.format("%.2f", Double.parseDouble(mItem.getTotalQty())));
            tv_category_total_qty_ltr.setText((String.valueOf(String.format("%.3f", mItem.getLtrQuantity()))));

            // Recycled holders still carry the rows of the previous category
            ll_internal_items.removeAllViews();
            ArrayList<IndividualProducts> prods = mItem.getListOfProducts();
            // The product list must not be null; each product gets a freshly inflated row view.
            for (int i = 0; i < prods.size(); i++) {
                IndividualProducts indProd = prods.get(i);
                View childView = LayoutInflater.from(context)
                        .inflate(R.layout.list_content_category_wise_prods, null);

                // These locals shadow the holder's fields of the same names and refer to views in
                // the product row, not in the category header.
                TextView tv_category_name = (TextView) childView.findViewById(R.id.list_item_product_name);
                TextView tv_category_total_qty_uom = (TextView) childView.findViewById(R.id.list_item_product_quantity);
                TextView tv_category_total_qty_ltr = (TextView) childView.findViewById(R.id.list_item_product_quantity_litre);

                tv_category_name.setText(indProd.getProductName());
                tv_category_total_qty_uom.setText(String.format("%.2f", Double.parseDouble(indProd.getQty())));
                tv_category_total_qty_ltr.setText((String.valueOf(String.format("%.3f", indProd.getLtrQuantity()))));

                uom = indProd.getUOM();

                ll_internal_items.addView(childView);
            }

            tv_uom_type.setText(uom);
            tv_secondary_uom_type.setText("Ltrs");

            // Clears any animation left on a recycled arrow, because a finished animation with
            // fillAfter would otherwise override the rotation set below.
            iv_arrow_expand_collapse.clearAnimation();
            // The expanded state comes from the item, so a category scrolled out of view and back
            // keeps its open or closed state.
            if (mItem.isExpanded()) {
                ll_bottom_layout.setVisibility(View.VISIBLE);
                ll_product_header.setVisibility(View.VISIBLE);
                iv_arrow_expand_collapse.setRotation(180f);
            } else {
                ll_bottom_layout.setVisibility(View.GONE);
                ll_product_header.setVisibility(View.GONE);
                iv_arrow_expand_collapse.setRotation(0f);
            }

            // The listener is replaced on each bind and reads the holder's mItem, so it toggles
            // whichever item the holder is bound to at click time.
            ll_header_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isShown is true only when the body and all its ancestors are visible, and it
                    // decides which way the toggle goes.
                    if (ll_bottom_layout.isShown()) {
                        ll_bottom_layout.setVisibility(View.GONE);
                        ll_product_header.setVisibility(View.GONE);
                        getAdapter().animateCollapse(iv_arrow_expand_collapse);
                        mItem.setExpanded(false);
                    } else {
                        ll_bottom_layout.setVisibility(View.VISIBLE);
                        ll_product_header.setVisibility(View.VISIBLE);
                        getAdapter().animateExpand(iv_arrow_expand_collapse);
                        mItem.setExpanded(true);
                    }
                }
            });

        }

        @Override
        public String toString() {
            return "";
        }

        /**
         * Returns the enclosing adapter instance, which owns the animation methods.
         */
        private AgentSubscribedProductMultUomListAdapter getAdapter() {
            return AgentSubscribedProductMultUomListAdapter.this;
        }

    }


    /**
     * Matches categories by name against the full source list rather than the displayed one, so
     * each new query starts again from all categories.
     */
    private class ProductNameFilter extends Filter {
        ArrayList<CategoryOfProducts> sourceList;

        public ProductNameFilter(ArrayList<CategoryOfProducts> sourceList) {
            this.sourceList = sourceList;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            FilterResults filteredResults = new FilterResults();

            // An empty or null query returns the whole source list.
            if (!TextUtils.isEmpty(charSequence)) {
                // Both the query and the category name are upper-cased, making this a
                // case-insensitive substring test, so "milk" matches "Toned Milk". Every category
                // type must be non-null.
                String filterString = charSequence.toString().toUpperCase();

                List<CategoryOfProducts> filteredList = new ArrayList<>();

                for (CategoryOfProducts item : sourceList) {
                    CategoryOfProducts indProd = item;
                    if (indProd.getCategoryType().toUpperCase().contains(filterString)) {
                        filteredList.add(item);
                    }
                }

                filteredResults.count = filteredList.size();
                filteredResults.values = filteredList;
            } else {
                filteredResults.count = sourceList.size();
                filteredResults.values = sourceList;
            }

            return filteredResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Only displayedList changes and allProducts stays the full list; values is always
            // either the ArrayList built above or the source list itself.
            displayedList = (ArrayList<CategoryOfProducts>) filterResults.values;
            notifyDataSetChanged();
        }
    }
}
