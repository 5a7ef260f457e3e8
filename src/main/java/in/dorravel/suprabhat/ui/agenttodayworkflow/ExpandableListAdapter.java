/*
 * Binds product categories to an ExpandableListView, with each category as a group row and its
 * products as child rows. The constructor builds a map from category type to product list.
 * getChild and getChildrenCount find the group's category type in _listDataHeader, then look it up
 * in that map. Filtering by name swaps _listDataHeader for the matching categories and refreshes
 * the list, but the child map keeps all categories. Group clicks flip each category's expanded
 * flag and ask the list view to expand or collapse. The presenter's new-delivery-screen setting
 * picks the child layout and the fields bound into it.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CategoryOfProducts;
import in.dorravel.suprabhat.data.model.IndividualProducts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter implements Filterable {

    private Context _context;
    /**
     * Groups currently displayed; publishResults replaces this list whenever a filter completes.
     */
    private List<CategoryOfProducts> _listDataHeader;
    /**
     * The full category list from construction, handed to every new filter so each search starts
     * from all categories rather than the last result.
     */
    private List<CategoryOfProducts> mFilteredValues;
    /**
     * Category type to its products. It is built once in the constructor and not rebuilt by
     * filtering, so filtered groups still resolve their children.
     */
    private HashMap<String, List<IndividualProducts>> _listDataChild;
    /**
     * Used by the group click listener to expand or collapse groups; it is assigned only when a
     * non-null header list is supplied.
     */
    ExpandableListView listView;
    private AgentTodayWorkPresenter mPresenter;

    public ExpandableListAdapter(Context context, List<CategoryOfProducts> listDataHeader, ExpandableListView listView,
                                 AgentTodayWorkPresenter agentTodayPresenter) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        mPresenter = agentTodayPresenter;
        // With a null header list, the child map, filter source and list view are left unset;
        // getGroupCount's null check then reports zero groups.
        if (listDataHeader != null) {
            this._listDataHeader = listDataHeader;
            mFilteredValues = listDataHeader;
            this._listDataChild = getIndividualCategoryItems(_listDataHeader);
            this.listView = listView;
        }
    }

    /**
     * Rotates the arrow from 180 to 0 degrees about its centre over 200 ms. setFillAfter keeps the
     * end angle once the animation finishes, so the arrow stays in place.
     */
    public void animateCollapse(final ImageView arrowImageView) {
        RotateAnimation rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(200);
        rotate.setFillAfter(true);
        arrowImageView.startAnimation(rotate);
    }

    /**
     * Ends at 180 degrees, the angle animateCollapse starts from, so alternating calls keep the
     * arrow continuous.
     */
    public void animateExpand(final ImageView arrowImageView) {
        RotateAnimation rotate = new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(200);
        rotate.setFillAfter(true);
        arrowImageView.startAnimation(rotate);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Two lookups: the group position gives the category, and its type keys into the child
        // map, where childPosition indexes the product list.
        CategoryOfProducts categoryOfProducts = this._listDataHeader.get(groupPosition);
        return this._listDataChild.get(categoryOfProducts.getCategoryType()).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions; hasStableIds returns false to match.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        IndividualProducts individualProductsObject = (IndividualProducts) getChild(groupPosition, childPosition);

        // The layout is chosen only when inflating; a recycled convertView keeps whichever child
        // layout it was first inflated with.
        if (convertView == null) {
            if (mPresenter.getEnableNewDeliveryScreen() != null
                    &&  mPresenter.getEnableNewDeliveryScreen().equalsIgnoreCase("Y")) {
                LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.layout_category_child_layout_new, null);
            } else {
                LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.layout_category_child_layout, null);
            }
        }


        // The same setting decides which view ids are looked up, so it has to agree with the
        // layout chosen at inflation.
        if (mPresenter.getEnableNewDeliveryScreen() != null
                &&  mPresenter.getEnableNewDeliveryScreen().equalsIgnoreCase("Y")) {

            TextView productNameTextView = (TextView) convertView.findViewById(R.id.product_name);
            TextView productIndentQtyTextView = (TextView) convertView.findViewById(R.id.tv_indentqty);
            TextView productdeliveredQtyTV = (TextView) convertView.findViewById(R.id.tv_deliveredqty);
            TextView indentDiff = (TextView) convertView.findViewById(R.id.indentDiff);
            ImageView arrow = (ImageView) convertView.findViewById(R.id.img_arrow);
            TextView productUOMTextView = (TextView) convertView.findViewById(R.id.product_uom);


            productNameTextView.setText(individualProductsObject.getProductName());
            // The indent quantity is held as a string and parsed before formatting, so "12.5"
            // displays as "12.50" using the default locale's formatting.
            productIndentQtyTextView.setText(String.format("%.2f", Double.parseDouble(individualProductsObject.getQty())));
            productdeliveredQtyTV.setText(String.format("%.2f", individualProductsObject.getDeliveredQty()));
            productUOMTextView.setText("UOM  " + individualProductsObject.getUOM());

            // Worked cases: with qty "10" and delivered 12.0, the difference 2.0 shows in green
            // with an up arrow. With delivered 8.0, 2.0 shows in red with a down arrow. With equal
            // values, both views are hidden. The difference uses String.valueOf rather than
            // two-decimal formatting.
            if (individualProductsObject.getDeliveredQty() > Double.parseDouble(individualProductsObject.getQty())) {
                double diff = individualProductsObject.getDeliveredQty() - Double.parseDouble(individualProductsObject.getQty());
                indentDiff.setText(String.valueOf(diff));
                indentDiff.setTextColor(_context.getResources().getColor(R.color.green));
                arrow.setImageResource(R.drawable.arrowtop);
                indentDiff.setVisibility(View.VISIBLE);
                arrow.setVisibility(View.VISIBLE);
            } else if (individualProductsObject.getDeliveredQty() < Double.parseDouble(individualProductsObject.getQty())) {
                Double diff = Double.parseDouble(individualProductsObject.getQty()) - individualProductsObject.getDeliveredQty();
                indentDiff.setText(String.valueOf(diff));
                indentDiff.setTextColor(_context.getResources().getColor(R.color.red));
                arrow.setImageResource(R.drawable.arrowbottom);
                indentDiff.setVisibility(View.VISIBLE);
                arrow.setVisibility(View.VISIBLE);
            } else {
                // Hiding is needed because a recycled row may still show the difference and arrow
                // of the product it displayed before.
                indentDiff.setVisibility(View.GONE);
                arrow.setVisibility(View.GONE);
            }

        } else {
            TextView productNameTextView = (TextView) convertView.findViewById(R.id.product_name);
            TextView productQtyTextView = (TextView) convertView.findViewById(R.id.product_qty);
            TextView productUOMTextView = (TextView) convertView.findViewById(R.id.product_uom);


            productNameTextView.setText(individualProductsObject.getProductName());
            productQtyTextView.setText(String.format("%.2f", Double.parseDouble(individualProductsObject.getQty())));
            // The older layout shows the unit of measure without the "UOM" prefix used in the new
            // layout.
            productUOMTextView.setText(individualProductsObject.getUOM());
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        CategoryOfProducts categoryOfProducts = this._listDataHeader.get(groupPosition);
        List<IndividualProducts> children = this._listDataChild.get(categoryOfProducts.getCategoryType());
        // A category whose type has no entry in the map, such as one with an empty type, reports
        // zero children.
        return children == null ? 0 : children.size();
    }

    @Override
    public Filter getFilter() {
        // A fresh filter is built on each call, always over the complete list kept from
        // construction.
        return new ProductNameFilter(mFilteredValues);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        if (this._listDataHeader != null)
            return this._listDataHeader.size();
        else return 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        // The category object is captured by the click listener below, so toggling its expanded
        // flag changes the model the list is bound to.
        CategoryOfProducts categoryOfProducts = (CategoryOfProducts) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.layout_categorized_products_viewer, null);
        }
        ImageView iv_category_type = (ImageView) convertView.findViewById(R.id.iv_category_type);
        LinearLayout ll_top_layout = convertView.findViewById(R.id.ll_top_layout);
        TextView tv_letter = convertView.findViewById(R.id.tv_letter);
        TextView tv_category = (TextView) convertView.findViewById(R.id.tv_category);
        TextView tv_qty = (TextView) convertView.findViewById(R.id.tv_category_total_qty);
        ImageView arrowImageView = (ImageView) convertView.findViewById(R.id.iv_arrow_expand_collapse);

        final String categoryType = categoryOfProducts.getCategoryType();
        tv_category.setText(categoryType);
        String categoryImage = categoryOfProducts.getCategoryImageUrl();
        // Without an image path, a single-letter placeholder (the first character of the category
        // type) is shown instead of the image view.
        if (categoryImage == null || categoryImage.isEmpty()) {
            iv_category_type.setVisibility(View.GONE);
            tv_letter.setVisibility(View.VISIBLE);
            if (categoryType != null && !categoryType.isEmpty()) {
                tv_letter.setText(String.valueOf(categoryType.charAt(0)));
            }

        } else {
            iv_category_type.setVisibility(View.VISIBLE);
            tv_letter.setVisibility(View.GONE);
            if (!categoryImage.isEmpty()) {
                // Picasso loads the relative image path appended to a fixed server address,
                // resized to 70x70 pixels, and shows the noproduct drawable if loading fails.
                Picasso.with(this._context).load("https://live.delivery-app.example" + categoryImage).resize(70, 70)
                        .error(R.drawable.noproduct).into(iv_category_type);
            } else {
                iv_category_type.setVisibility(View.GONE);
                tv_letter.setVisibility(View.VISIBLE);
                if (categoryType != null && !categoryType.isEmpty()) {
                    tv_letter.setText(String.valueOf(categoryType.charAt(0)));
                }
            }
        }


        // The arrow angle is reapplied from the model's expanded flag on every bind, because
        // recycled views would otherwise keep a previous group's rotation.
        if (categoryOfProducts.isExpanded()) {
            animateExpand(arrowImageView);
        } else {
            animateCollapse(arrowImageView);
        }

        // The total quantity string is parsed and shown with two decimals, like the child
        // quantities.
        tv_qty.setText(String.format("%.2f", Double.parseDouble(categoryOfProducts.getTotalQty())));

        // The listener is replaced on every bind. It captures this binding's groupPosition and
        // isExpanded, so a click acts on the state the row was last bound with.
        ll_top_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After expandGroup or collapseGroup, the list rebinds this group, and the new
                // listener then captures the updated isExpanded value.
                if (isExpanded) {
                    categoryOfProducts.setExpanded(false);
                    animateCollapse(arrowImageView);
                    listView.collapseGroup(groupPosition);
                } else {
                    categoryOfProducts.setExpanded(true);
                    animateExpand(arrowImageView);
                    listView.expandGroup(groupPosition);
                }

            }
        });

        return convertView;
    }

    /**
     * Keeps the first list seen for each category type and skips empty types. For example, types
     * "Milk", "Curd", "Milk" give a map with "Milk" mapped to the first category's products, plus
     * "Curd".
     */
    public HashMap<String, List<IndividualProducts>> getIndividualCategoryItems(List<CategoryOfProducts> categoryOfProducts) {
        HashMap<String, List<IndividualProducts>> listDataChild = new HashMap<String, List<IndividualProducts>>();
        for (int i = 0; i < categoryOfProducts.size(); i++) {
            String categoryName = categoryOfProducts.get(i).getCategoryType();
            if (!categoryName.isEmpty() && !listDataChild.containsKey(categoryName)) {
                listDataChild.put(categoryName, categoryOfProducts.get(i).getListOfProducts());
            }
        }
        return listDataChild;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positional (see getGroupId and getChildId), so they are not declared stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @SuppressWarnings("unchecked")
    private class ProductNameFilter extends Filter {

        /**
         * The unfiltered category list this filter searches.
         */
        List<CategoryOfProducts> categories;

        public ProductNameFilter(List<CategoryOfProducts> categories) {
            this.categories = categories;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // Case-insensitive substring match on the category type; for example, "mi" becomes
            // "MI" and matches "Milk". A null or empty constraint returns the whole list. Filter
            // runs this method on a worker thread.
            if (!TextUtils.isEmpty(constraint)) {

                String upperString = constraint.toString().toUpperCase();
                List<CategoryOfProducts> categoryItems = new ArrayList<CategoryOfProducts>();

                for (CategoryOfProducts categoryItem : categories) {
                    if (categoryItem.getCategoryType().toUpperCase().contains(upperString)) {
                        categoryItems.add(categoryItem);
                    }

                }
                results.count = categoryItems.size();
                results.values = categoryItems;

            } else {
                results.count = categories.size();
                results.values = categories;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter calls this on the UI thread. Only the group list is swapped;
            // notifyDataSetChanged makes the view re-query counts and rows from the new list.
            _listDataHeader = (ArrayList<CategoryOfProducts>) results.values;
            notifyDataSetChanged();
        }
    }

}
