/*
 * Backs an expandable list of product categories on the indent screen: each group is a category
 * header with totals, and each child is one product with its quantity and kg/litre amount. The
 * constructor builds a map from category type to products, and groups find their children through
 * that map by type. Tapping a product scans the customer list for orders of the same product and
 * unit with a positive quantity, then shows the matches in a dialog driven by the inner recycler
 * adapter. A filter narrows the shown categories by a case-insensitive match on category type. The
 * presenter's hide flag decides whether crate quantities appear.
 */
package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CategoryOfProducts;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.IndentCustomersLIst;
import in.dorravel.suprabhat.data.model.IndividualProducts;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.util.ViewUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableIndentFiltrsListAdapter extends BaseExpandableListAdapter implements Filterable {
    private Context _context;
    /**
     * Categories currently shown. The filter's result replaces this list, so group positions index
     * into it rather than into the original list.
     */
    private List<CategoryOfProducts> _listDataHeader;
    /**
     * Products per category type, built once from the unfiltered headers. A filtered group still
     * finds its children here by type.
     */
    private HashMap<String, List<IndividualProducts>> _listDataChild;
    private IndentFiltersViewPresenter mPresenter;
    /**
     * The unfiltered header list. Each filter searches this list, so every search starts from all
     * categories.
     */
    private List<CategoryOfProducts> mFilteredValues;
    /**
     * Used by header clicks to expand and collapse groups. It is assigned only when a header list
     * is given.
     */
    ExpandableListView listView;
    List<CustomerWithProducts> customers;
    /**
     * Rows for the customer dialog, cleared and refilled on each product tap. The dialog's adapter
     * reads this same list.
     */
    ArrayList<IndentCustomersLIst> indentCustomers = new ArrayList<IndentCustomersLIst>();
    boolean hasMatchingCustomers = false;

    public ExpandableIndentFiltrsListAdapter(Context context, List<CategoryOfProducts> listDataHeader, ExpandableListView mlistView, IndentFiltersViewPresenter mpresenter,List<CustomerWithProducts> mCustomerlist) {
        this._context = context;
        this.mPresenter = mpresenter;
        // With a null header list, the header list, the map and the list view all stay null, and
        // getGroupCount reports 0 groups.
        if (listDataHeader != null) {
            this._listDataHeader = listDataHeader;
            this.mFilteredValues = _listDataHeader;
            this._listDataChild = getIndividualCategoryItems(listDataHeader);
            listView = mlistView;

        }
        customers=mCustomerlist;
    }

    public void animateCollapse(final ImageView imageview) {
        // Turns the arrow from 180 to 0 degrees about its centre over 200 ms. Fill-after keeps the
        // end angle, so a collapsed arrow rests at 0.
        RotateAnimation rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotate.setDuration(200);
        rotate.setFillAfter(true);
        imageview.startAnimation(rotate);
    }

    public void animateExpand(final ImageView imageview) {
        // Turns the arrow from 360 to 180 degrees, so an expanded arrow rests at 180, half a turn
        // from the collapsed position.
        RotateAnimation rotate = new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(200);
        rotate.setFillAfter(true);
        imageview.startAnimation(rotate);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {

        // Finds the group in the current, possibly filtered, list, then fetches its products from
        // the map by category type rather than by position.
        CategoryOfProducts categoryOfProducts = this._listDataHeader.get(groupPosition);
        return this._listDataChild.get(categoryOfProducts.getCategoryType()).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are plain positions. hasStableIds returns false, so the list does not expect
        // them to persist across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,  boolean isLastChild, View convertView, ViewGroup parent) {
        IndividualProducts childData = (IndividualProducts) this.getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.layout_category_indentfltr_child, null);
        }

        TextView product_name = (TextView) convertView
                .findViewById(R.id.product_name);
        TextView product_qty = (TextView) convertView
                .findViewById(R.id.product_qty);
        TextView txProduct_qty = (TextView) convertView
                .findViewById(R.id.product_uom);
        TextView tx_kgltrs_qty=(TextView) convertView
                .findViewById(R.id.product_kgltrs);

        product_name.setText(childData.getProductName());

        // Crate quantity is hidden only when the flag equals "Y" exactly. Otherwise the quantity
        // string is parsed and shown with two decimals, so "12.5" becomes "12.50". A non-numeric
        // quantity makes parseDouble throw NumberFormatException.
        if (mPresenter.getHideCratesInIndents().equals("Y")){
            product_qty.setVisibility(View.GONE);
        }else{
            product_qty.setText(String.format("%.2f",Double.parseDouble(childData.getQty())));
        }

        txProduct_qty.setText(childData.getUOM());
        txProduct_qty.setVisibility(View.GONE);

        try {
            // Shows the kg/litre amount with at most three decimals, rounded down: 2.34567 becomes
            // "2.345" and 3.0 becomes "3". If formatting fails, the exception is ignored and the
            // view is still made visible.
            DecimalFormat df = new DecimalFormat("#.###");
            df.setRoundingMode(RoundingMode.FLOOR);

            tx_kgltrs_qty.setText(String.valueOf(df.format(childData.getLtrKgQuantity())));

        }catch (Exception o){

        }
        tx_kgltrs_qty.setVisibility(View.VISIBLE);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collect the customers who ordered this product and show them in a dialog

                hasMatchingCustomers = false;
                // The flag and the list are fields shared by all rows, so results from an earlier
                // tap are reset here.
                indentCustomers.clear();
                // An entry matches when its product name and unit equal this product's, ignoring
                // case, and its quantity is above zero. Each matching entry adds one row, so a
                // customer with two such entries appears twice and counts twice in the total.
                for (int i = 0; i < customers.size(); i++) {

                    if (customers != null && customers.size() > 0) {
                        List<ProductDetail> productDetails=customers.get(i).getProductList();

                        for(int j=0;j<productDetails.size();j++){
                            IndentCustomersLIst indentCustomersLIst=new IndentCustomersLIst();
                            if((childData.getProductName().equalsIgnoreCase(productDetails.get(j).getProductName())) && (childData.getUOM().equalsIgnoreCase(productDetails.get(j).getUomDescription())) && (productDetails.get(j).getQuantity()>0)){
                                indentCustomersLIst.setCustomerId(customers.get(i).getExternalId());
                                indentCustomersLIst.setCustomerName(customers.get(i).getCustomerName());
                                indentCustomersLIst.setIndentQty(productDetails.get(j).getQuantity());
                                indentCustomersLIst.setUom(productDetails.get(j).getUomDescription());
                                indentCustomersLIst.setLtrKgQuantity(productDetails.get(j).getLtrKgQuantity());
                                indentCustomersLIst.setStrLtrKgQuantityStr(productDetails.get(j).getLtrKgQuantityUom());
                                indentCustomers.add(indentCustomersLIst);

                                hasMatchingCustomers = true;
                            }

                        }

                    }

                }
                // When nothing matched, no dialog opens and the tap has no visible effect.
                if (hasMatchingCustomers) {
                    final Dialog dialog = new Dialog(_context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
                    // With cancelable off, the back key and touches outside the dialog do not
                    // close it. The cancel image's listener is what dismisses it.
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog_indent_customers);

                    RecyclerView cv_indent_customer_list = dialog.findViewById(R.id.cv_indent_customer_list);
                    ImageView img_cancel = dialog.findViewById(R.id.img_cancel);
                    TextView tv_productId = dialog.findViewById(R.id.tv_productId);
                    TextView tv_total_customer = dialog.findViewById(R.id.tv_total_customer);
                    // The total is the number of rows collected above, not a count of distinct
                    // customers.
                    tv_total_customer.setText("TotCustomers: "+indentCustomers.size());
                    tv_productId.setText( childData.getProductName());
                    img_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    // The adapter receives the shared list itself, not a copy, and reads its size
                    // and items whenever it binds.
                    RecyclerAdapterForIndentCustomers mAdapter = new RecyclerAdapterForIndentCustomers(_context, indentCustomers);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(_context, LinearLayoutManager.VERTICAL, false);
                    cv_indent_customer_list.setLayoutManager(mLayoutManager);
                    cv_indent_customer_list.setAdapter(mAdapter);
                    dialog.show();
                    // The window is sized to wrap its content after show, once the dialog is
                    // displayed.
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }


            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        CategoryOfProducts categoryOfProducts = this._listDataHeader.get(groupPosition);
        // Counts the products stored in the map under this group's category type.
        return this._listDataChild.get(categoryOfProducts.getCategoryType()).size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new filter over the unfiltered headers, so searches never narrow an
        // earlier result further.
        return new ProductNameFilter(mFilteredValues);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        if (this._listDataHeader != null) {
            return this._listDataHeader.size();
        } else
            return 0;

    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        final CategoryOfProducts headerTitle = (CategoryOfProducts) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_categorized_products_expandable_viewer, null);
        }
        final LinearLayout headerLayout = convertView.findViewById(R.id.ll_product_header);
        final ImageView imgCategory = convertView.findViewById(R.id.iv_category_type);
        final LinearLayout ll_top_layout = convertView.findViewById(R.id.ll_top_layout);
        final TextView tv_letter = convertView.findViewById(R.id.tv_letter);
        TextView tx_product_type = convertView
                .findViewById(R.id.tv_category);
       final TextView tx_catagrory_total = convertView
                .findViewById(R.id.tv_category_total_qty);
        TextView tv_category_total_kgLtrs_qty=convertView.findViewById(R.id.tv_category_total_kgLtrs_qty);

        TextView txProductQty = convertView
                .findViewById(R.id.tx_product_qty);
       final ImageView imgArrow = convertView.findViewById(R.id.iv_arrow_expand_collapse);
        String category = headerTitle.getCategoryType();
        tx_product_type.setText(category);

        String imgUrl = headerTitle.getCategoryImageUrl();
        // With no image path, the category's first letter stands in for the image. An empty
        // category name leaves the letter view's text as it was.
        if (imgUrl == null || imgUrl.isEmpty()) {
            imgCategory.setVisibility(View.GONE);
            tv_letter.setVisibility(View.VISIBLE);
            if (category != null && !category.isEmpty())
                tv_letter.setText(String.valueOf(category.charAt(0)));
        } else {
            tv_letter.setVisibility(View.GONE);
            imgCategory.setVisibility(View.VISIBLE);
            // The image path is appended to a fixed host prefix and scaled to 70 by 70 pixels,
            // with a fallback drawable if loading fails.
            if (!imgUrl.isEmpty())
                Picasso.with(_context).load("https://app.example" + imgUrl).resize(70, 70).error(R.drawable.noproduct).into(imgCategory);
            else {
                imgCategory.setVisibility(View.GONE);
                tv_letter.setVisibility(View.VISIBLE);
                if (category != null && !category.isEmpty())
                    tv_letter.setText(String.valueOf(category.charAt(0)));
            }
        }

        // The arrow is animated on every bind to match the model's expanded flag, so a rebound
        // header shows the right angle.
        if (headerTitle.isExpanded()) {
            animateExpand(imgArrow);
        } else {
            animateCollapse(imgArrow);
        }
        // This is the same flag the child rows check. When it is "Y", both the crate label and the
        // category total are hidden. Otherwise the total string is shown with two decimals.
        if (mPresenter.getHideCratesInIndents().equals("Y")){
            txProductQty.setVisibility(View.GONE);
            tx_catagrory_total.setVisibility(View.GONE);
        }else{
            tx_catagrory_total.setText(String.format("%.2f",Double.parseDouble(headerTitle.getTotalQty())));
        }
        tv_category_total_kgLtrs_qty.setVisibility(View.VISIBLE);
        tv_category_total_kgLtrs_qty.setText(headerTitle.getLtrKgQuantityUom());

        // isExpanded holds the state at the time this header was bound. A click toggles from that
        // value, updates the model flag, moves the arrow and asks the list view to collapse or
        // expand the group.
        ll_top_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isExpanded) {
                    // Collapsing also hides the inner header layout, and expanding shows it again.
                    headerLayout.setVisibility(View.GONE);
                    headerTitle.setExpanded(false);
                    animateCollapse(imgArrow);
                    listView.collapseGroup(groupPosition);
                } else {
                    headerLayout.setVisibility(View.VISIBLE);
                    headerTitle.setExpanded(true);
                    animateExpand(imgArrow);
                    listView.expandGroup(groupPosition);
                }

            }
        });
        // The inner header layout toggles the group in exactly the way the top layout does.
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExpanded) {
                    headerLayout.setVisibility(View.GONE);
                    headerTitle.setExpanded(false);
                    animateCollapse(imgArrow);
                    listView.collapseGroup(groupPosition);
                } else {
                    headerLayout.setVisibility(View.VISIBLE);
                    headerTitle.setExpanded(true);
                    animateExpand(imgArrow);
                    listView.expandGroup(groupPosition);
                }

            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Maps each non-empty category type to the product list of the first header with that type.
     * Later headers with the same type are skipped, so their own product lists are never used. An
     * empty type gets no entry.
     */
    public HashMap<String, List<IndividualProducts>> getIndividualCategoryItems(List<CategoryOfProducts> listDataHeader){
        HashMap<String,List<IndividualProducts>> listHashCategorys = new HashMap<>();
        for (int i=0; i<listDataHeader.size(); i++) {
            String categoryType = listDataHeader.get(i).getCategoryType();
            if (!categoryType.isEmpty() && !listHashCategorys.containsKey(categoryType)) {
                listHashCategorys.put(categoryType, listDataHeader.get(i).getListOfProducts());
            }
        }
        return listHashCategorys;
    }
    /**
     * Lists, inside the dialog, the customers who ordered the tapped product, one row per
     * collected entry.
     */
    public class RecyclerAdapterForIndentCustomers extends RecyclerView.Adapter<RecyclerAdapterForIndentCustomers.ViewHolder> {
        ArrayList<IndentCustomersLIst> customers;


        /**
         * Keeps the given list itself, so whatever it holds at bind time is what the rows show.
         */
        public RecyclerAdapterForIndentCustomers(Context activity, ArrayList<IndentCustomersLIst> newcustomers) {
            this.customers = newcustomers;

        }

        @Override
        public int getItemCount() {
            return customers.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            IndentCustomersLIst customer = customers.get(position);
            if (customer.getCustomerName() != null)
                holder.tv_customerName.setText(customer.getCustomerName());
            // The delivered and difference sections are hidden in this dialog, leaving the ordered
            // quantity and the kg/litre columns.
            holder.ll_deleverdQty_label.setVisibility(View.GONE);
            holder.ll_deliveredQty_value.setVisibility(View.GONE);
            holder.ll_difflbl.setVisibility(View.GONE);
            holder.ll_indntDiff.setVisibility(View.GONE);
            holder.ll_QtyKgLts_label.setVisibility(View.VISIBLE);
            holder.ll_QtyKgLts_value.setVisibility(View.VISIBLE);
            holder.tv_deliveredqtyKgLts.setVisibility(View.VISIBLE);
            holder.tx_OrderedQtylbl.setText("Ordered Crt");
            holder.tv_customerid.setText(customer.getCustomerId());
            // Shows the ordered quantity, then two spaces, then the unit.
            holder.tv_indentqty.setText(customer.getIndentQty() + "  " + customer.getUom());

            // The kg/litre cell reads as kilograms/litres. A Kg amount of 4.5 shows "4.5/0", and a
            // Liter amount of 4.5 shows "0/4.5". Any other or blank unit leaves the cell's text
            // unchanged.
            if(customer.getStrLtrKgQuantityStr()!=null && !customer.getStrLtrKgQuantityStr().trim().equals("")){
                if(customer.getStrLtrKgQuantityStr().equalsIgnoreCase("Kg")) {
                    holder.tv_deliveredqtyKgLts.setText(String.valueOf(customer.getLtrKgQuantity()+"/0"));
                }else if(customer.getStrLtrKgQuantityStr().equalsIgnoreCase("Liter")){
                    holder.tv_deliveredqtyKgLts.setText(String.valueOf("0/"+customer.getLtrKgQuantity()));
                }
            }

        }



        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent but not attached to it. The layout params are then replaced
            // so the row fills the width with a 5 dp right margin.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_indent_customer_list, parent, false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            lp.setMargins(0, 0, ViewUtil.dpToPx(5), 0);
            view.setLayoutParams(lp);
            return new ViewHolder(view);
        }

        /**
         * Row views. Fields marked nullable may be missing from the layout and stay null; every
         * other field must exist or binding throws.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @Nullable
            @BindView(R.id.tv_customerName)
            TextView tv_customerName;

            @Nullable
            @BindView(R.id.tv_indentqty)
            TextView tv_indentqty;
            @Nullable
            @BindView(R.id.tv_deliveredqty)
            TextView tv_deliveredqty;

            @BindView(R.id.tv_customerid)
            TextView tv_customerid;


            @Nullable
            @BindView(R.id.tv_differenceqty)
            TextView tv_differenceqty;

            @Nullable
            @BindView(R.id.tv_difflbl)
            TextView tv_difflbl;

            @Nullable
            @BindView(R.id.ll_difflbl)
            LinearLayout ll_difflbl;

            @Nullable
            @BindView(R.id.ll_indntDiff)
            LinearLayout ll_indntDiff;

            @Nullable
            @BindView(R.id.img_differenceqty)
            ImageView img_differenceqty;

            @BindView(R.id.ll_deleverdQty_label)
            LinearLayout ll_deleverdQty_label;
            @BindView(R.id.ll_QtyKgLts_label)
            LinearLayout ll_QtyKgLts_label;
            @BindView(R.id.ll_QtyKgLts_value)
            LinearLayout ll_QtyKgLts_value;
            @BindView(R.id.ll_deliveredQty_value)
            LinearLayout ll_deliveredQty_value;
            @BindView(R.id.tv_deleverdQty_label)
            TextView tv_deleverdQty_label;
            @BindView(R.id.tv_deliveredqtyKgLts)
            TextView tv_deliveredqtyKgLts;
            @BindView(R.id.tx_OrderedQtylbl)
            TextView tx_OrderedQtylbl;


            public View mView = null;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the annotated fields from the row view before the holder is returned for
                // binding.
                ButterKnife.bind(this,itemView);
                mView = itemView;
            }
        }
    }


    /**
     * Filters categories by type name and publishes the result as the new header list.
     */
    private class ProductNameFilter extends Filter {
        List<CategoryOfProducts> productDatas;

        public ProductNameFilter(List<CategoryOfProducts> variations) {
            this.productDatas = variations;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns the full list, which undoes any earlier filter.
            if (TextUtils.isEmpty(constraint)) {
                results.count = productDatas.size();
                results.values = productDatas;
            } else {

                // Matching upper-cases both sides and tests for a substring, so "milk" matches
                // "Toned Milk".
                String searchStr = constraint.toString().toUpperCase();
                ArrayList<CategoryOfProducts> listProducts = new ArrayList<CategoryOfProducts>();
                for (CategoryOfProducts product : productDatas) {

                    if (product.getCategoryType().toUpperCase().contains(searchStr)) {
                        listProducts.add(product);
                    }

                }

                results.count = listProducts.size();
                results.values = listProducts;

            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The published list replaces the headers shown. Child lookups keep working because
            // they go through the type map, not through positions in the original list.
            _listDataHeader = (ArrayList<CategoryOfProducts>) filterResults.values;
            notifyDataSetChanged();
        }
    }

}
