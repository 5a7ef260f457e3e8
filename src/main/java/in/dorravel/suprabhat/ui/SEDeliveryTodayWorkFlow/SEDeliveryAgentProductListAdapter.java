/*
 * Shows one expandable card per product category. Each card has a total quantity, an optional
 * litre/kg total, an optional nested sub-category list and an inner list of product rows. Two Y/N
 * strings from the constructor choose which totals and layouts appear. showLtrKg is compared
 * case-sensitively and showSubCategories is not. onBindViewHolder fills a card from the
 * CategoryWiseListData at its position and rebuilds the product rows each time. A click on the
 * header toggles the bottom section and writes the expanded flag back to the item, so a card that
 * is bound again reopens in the same state.
 */
package in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CategoryOfProducts;
import in.dorravel.suprabhat.data.model.CategoryProductDetails;
import in.dorravel.suprabhat.data.model.CategoryWiseListData;

import java.util.ArrayList;
import java.util.List;

public class SEDeliveryAgentProductListAdapter extends RecyclerView.Adapter<SEDeliveryAgentProductListAdapter.ViewHolder> {

    Context context;
    /**
     * The source rows, held by reference. getItemCount treats null as empty, and updateList swaps
     * in a new list.
     */
    List<CategoryWiseListData> categoryList;
    /**
     * These four fields are shared scratch state that every bind overwrites. They hold only what
     * the most recently bound position produced, not a value for each holder.
     */
    List<CategoryWiseListData.SubCategoryDetails> subCategoryDetails;
    List<CategoryProductDetails> productDetails = new ArrayList<>();
    LinearLayoutManager subCategoryLayoutManager;
    SERecyclerAdapterForSubCatSummary subCategoryAdapter;
    /**
     * Y in any case turns on sub-category mode. Null or any other value selects the plain layout.
     */
    String showSubCategories;
    /**
     * A color string for the total quantity text. It is applied with Color.parseColor only on API
     * levels above 23, and null or empty keeps the layout's color.
     */
    String totalQtyColor;
    String showLtrKg;

    public SEDeliveryAgentProductListAdapter(Context context, List<CategoryWiseListData> categories,
                                             String showSubCategories, String totalQtyColor,String showLtrKg) {
        this.context = context;
        this.categoryList = categories;
        this.showSubCategories = showSubCategories;
        this.totalQtyColor = totalQtyColor;
        // Set to empty when null, so the showLtrKg.equals checks in onBindViewHolder never meet
        // null. A lowercase y does not turn on litre/kg mode.
        this.showLtrKg = showLtrKg == null ? "" : showLtrKg;

    }

    /**
     * Turns the arrow from 180 to 0 degrees about its centre in 200 ms. setFillAfter keeps the
     * final angle once the animation ends.
     */
    private void animateCollapse(ImageView iv_arrow_expand_collapse) {
        RotateAnimation rotate =
                new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(200);
        rotate.setFillAfter(true);
        iv_arrow_expand_collapse.startAnimation(rotate);
    }
    /**
     * Turns the arrow from 360 down to 180 degrees. The start looks the same as 0, so the arrow
     * ends pointing the other way and stays there because of setFillAfter.
     */
    private void animateExpand(ImageView iv_arrow_expand_collapse) {
        RotateAnimation rotate =
                new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(200);
        rotate.setFillAfter(true);
        iv_arrow_expand_collapse.startAnimation(rotate);
    }
    /**
     * Builds label + value + " (uom)" and colours only the value black. For example, label Qty :,
     * value 2.00 and uom Ltr give Qty :2.00 (Ltr). A null uom is joined as the text null.
     */
    private SpannableStringBuilder getLtrQtyString(String label,String value,String uom) {
        SpannableStringBuilder ltrQtyString = new SpannableStringBuilder();
        ltrQtyString.append(label);
        SpannableString ltrQtyInner = new SpannableString(value);
        ltrQtyInner.setSpan(new ForegroundColorSpan(Color.rgb(0, 0, 0)), 0, ltrQtyInner.length(), 0);
        ltrQtyString.append(ltrQtyInner);
        ltrQtyString.append(" ("+uom+")");
        return ltrQtyString;
    }
    /**
     * Works like getLtrQtyString but adds no unit and colours the value RGB 226,104,20. The
     * callers' labels end in a newline, so the figure sits on its own line, for example Order Qty
     * above 5.00.
     */
    private SpannableStringBuilder getTotalLtrQtyString(String label, String value) {
        SpannableStringBuilder ltrQtyString = new SpannableStringBuilder();
        ltrQtyString.append(label);
        SpannableString ltrQtyInner = new SpannableString(value);
        ltrQtyInner.setSpan(new ForegroundColorSpan(Color.rgb(226, 104, 20)), 0, ltrQtyInner.length(), 0);
        ltrQtyString.append(ltrQtyInner);
        return ltrQtyString;
    }

    @Override
    public int getItemCount() {
        return categoryList == null ? 0 : categoryList.size();
    }

    /**
     * Replaces the category list reference without copying it and redraws every row.
     */
    public void updateList(ArrayList<CategoryOfProducts> products, List<CategoryWiseListData> categories) {
        this.categoryList = categories;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Leaves the holder as it is when there are no categories to show.
        if (categoryList == null || categoryList.size() == 0)
            return;

        holder.mItem = categoryList.get(position);
        holder.tv_category.setText(categoryList.get(position).getDescription());

        // Sub-category mode writes the same two totals as the else branch, in the other order. The
        // only extra step is that the nested sub-category list may be shown.
        if (showSubCategories != null && showSubCategories.equalsIgnoreCase("Y")) {
            // The litre total is parsed with Double.parseDouble and formatted to two decimals in
            // the default locale, so 12.5 shows as 12.50 under Ltrs/kg. Text that is not a number
            // throws NumberFormatException. A missing value leaves only the label, and the view is
            // hidden when the mode is off.
            if (showLtrKg.equals("Y") && categoryList.get(position).getLtrQuantity() != null && !categoryList.get(position).getLtrQuantity().isEmpty())
                holder.tv_category_total_ltrKg.setText(getTotalLtrQtyString("Ltrs/kg\n", (String.format("%.2f", Double.parseDouble(categoryList.get(position).getLtrQuantity())))));
            else if (showLtrKg.equals("Y"))
                holder.tv_category_total_ltrKg.setText("Ltrs/kg\n");
            else
                holder.tv_category_total_ltrKg.setVisibility(View.GONE);

            // In litre/kg mode the order quantity gets a label and a coloured value. Otherwise it
            // is only the two-decimal number, for example 3.00.
            if (showLtrKg.equals("Y"))
                holder.tv_category_total_qty.setText(getTotalLtrQtyString("Order Qty\n",(String.format("%.2f", (categoryList.get(position).getQuantity())))));
            else
                holder.tv_category_total_qty.setText(String.format("%.2f", (categoryList.get(position).getQuantity())));

            subCategoryDetails = categoryList.get(position).getSubCatDetails();
            // Each bind builds a new LinearLayoutManager and SERecyclerAdapterForSubCatSummary for
            // this category's sub-categories. This replaces whatever a recycled holder showed
            // before.
            if (subCategoryDetails != null && subCategoryDetails.size() > 0) {
                holder.rv_subcategory_list.setVisibility(View.VISIBLE);
                subCategoryLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
                holder.rv_subcategory_list.setLayoutManager(subCategoryLayoutManager);
                subCategoryAdapter = new SERecyclerAdapterForSubCatSummary(this.context, subCategoryDetails);
                holder.rv_subcategory_list.setAdapter(subCategoryAdapter);

            } else
                holder.rv_subcategory_list.setVisibility(View.GONE);
        } else {
            // Outside sub-category mode the nested list is always hidden.
            holder.rv_subcategory_list.setVisibility(View.GONE);

            if (showLtrKg.equals("Y"))
                holder.tv_category_total_qty.setText(getTotalLtrQtyString("Order Qty\n",(String.format("%.2f", (categoryList.get(position).getQuantity())))));
            else
                holder.tv_category_total_qty.setText(String.format("%.2f", (categoryList.get(position).getQuantity())));

            if (showLtrKg.equals("Y") && categoryList.get(position).getLtrQuantity() != null && !categoryList.get(position).getLtrQuantity().isEmpty())
                holder.tv_category_total_ltrKg.setText(getTotalLtrQtyString("Ltrs/kg\n", (String.format("%.2f", Double.parseDouble(categoryList.get(position).getLtrQuantity())))));
            else if (showLtrKg.equals("Y"))
                holder.tv_category_total_ltrKg.setText("Ltrs/kg\n");
            else
                holder.tv_category_total_ltrKg.setVisibility(View.GONE);

        }

        // The colour is applied only above API 23. Color.parseColor throws
        // IllegalArgumentException for a colour string it cannot read.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (totalQtyColor != null && !totalQtyColor.isEmpty())
                holder.tv_category_total_qty.setTextColor(Color.parseColor(totalQtyColor));
        }
         // The product rows come from the item's product details. On every card the letter view is
         // shown and the category image is hidden.
         productDetails= categoryList.get(position).getProductDetails();
        holder.iv_category_type.setVisibility(View.GONE);
        holder.tv_letter.setVisibility(View.VISIBLE);

        // The letter is the first character of the description as displayed, so Milk gives M. It
        // is set only when that text is not empty.
        if (holder.tv_category.getText().toString() != null && !holder.tv_category.getText().toString().isEmpty())
            holder.tv_letter.setText(String.valueOf(holder.tv_category.getText().toString().charAt(0)));

        // a recycled holder still carries the product rows of its previous item
        if (holder.ll_internal_items != null)
            holder.ll_internal_items.removeAllViews();

        // Adds one inflated row per product to ll_internal_items, in list order.
        if (productDetails != null && productDetails.size() > 0) {
            for (int k = 0; k < productDetails.size(); k++) {
                CategoryProductDetails productDetailsLocal = productDetails.get(k);
                // The row is inflated without a parent, so its root layout parameters from XML are
                // dropped and addView supplies LinearLayout defaults.
                View child = LayoutInflater.from(context).inflate(R.layout.list_content_cd_product_agents_summary, null);
                TextView tv_category_product_name = (TextView) child.findViewById(R.id.listitem_cd_product_name_agent);
                TextView tv_category_product_quantity = (TextView) child.findViewById(R.id.listitem_cd_product_quantity_agent);
                TextView tv_category_product_uom = (TextView) child.findViewById(R.id.listitem_cd_product_uom_agent);
                TextView tvQty = (TextView) child.findViewById(R.id.tvQty);
                TextView tvLtrKg = (TextView) child.findViewById(R.id.tvLtrKg);
                tv_category_product_name.setText(productDetailsLocal.getProductName());

                // A product row uses one of two layouts: a pair of labelled spans (tvQty and
                // tvLtrKg) or a plain quantity with its unit. Every branch sets all four
                // visibilities explicitly.
                if (showSubCategories != null && showSubCategories.equalsIgnoreCase("Y")) {
                    // In litre/kg mode getQty is parsed unconditionally, so a null or empty qty
                    // here throws; a null or empty litre quantity leaves only the label.
                    if (showLtrKg.equals("Y")) {
                        // With no litre value the result is, for example, Liter/kg : (Kg).
                        // BufferType.SPANNABLE stores the text as Spannable, which keeps the black
                        // value span.
                        tvLtrKg.setText(getLtrQtyString("Liter/kg :", (productDetailsLocal.getLtrQty() != null && !productDetailsLocal.getLtrQty().isEmpty()) ? String.format("%.2f", Double.parseDouble(productDetailsLocal.getLtrQty())) : "",productDetailsLocal.getProductUom()), TextView.BufferType.SPANNABLE);
                        tvQty.setText(getLtrQtyString("Qty :", (String.format("%.2f", Double.parseDouble(productDetailsLocal.getQty()))),productDetailsLocal.getUomDescription()), TextView.BufferType.SPANNABLE);
                        tvQty.setVisibility(View.VISIBLE);
                        tvLtrKg.setVisibility(View.VISIBLE);
                        tv_category_product_quantity.setVisibility(View.GONE);
                        tv_category_product_uom.setVisibility(View.GONE);
                    } else {
                        // With litre/kg mode off, sub-category mode prefers the litre quantity
                        // with the product's own unit. If there is none it falls back to the
                        // ordinary quantity with the UOM description, so ltrQty 1 shows 1.00 with
                        // the product unit.
                        if (productDetailsLocal.getLtrQty() != null && !productDetailsLocal.getLtrQty().isEmpty()) {
                            tv_category_product_quantity.setText(String.format("%.2f", Double.parseDouble(productDetailsLocal.getLtrQty())));
                            tv_category_product_uom.setText(productDetailsLocal.getProductUom());
                            tvQty.setVisibility(View.GONE);
                            tvLtrKg.setVisibility(View.GONE);
                            tv_category_product_quantity.setVisibility(View.VISIBLE);
                            tv_category_product_uom.setVisibility(View.VISIBLE);
                        } else {
                            // getQty is parsed here without a check. Null throws
                            // NullPointerException, and empty or non-numeric text throws
                            // NumberFormatException.
                            tv_category_product_quantity.setText(String.format("%.2f", Double.parseDouble(productDetailsLocal.getQty())));
                            tv_category_product_uom.setText(productDetailsLocal.getUomDescription());
                            tvQty.setVisibility(View.GONE);
                            tvLtrKg.setVisibility(View.GONE);
                            tv_category_product_quantity.setVisibility(View.VISIBLE);
                            tv_category_product_uom.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Outside sub-category mode, the litre/kg branch builds the same two spans as
                    // in sub-category mode.
                    if (showLtrKg.equals("Y")) {
                        tvLtrKg.setText(getLtrQtyString("Liter/kg :", (productDetailsLocal.getLtrQty() != null && !productDetailsLocal.getLtrQty().isEmpty()) ? String.format("%.2f", Double.parseDouble(productDetailsLocal.getLtrQty())) : "",productDetailsLocal.getProductUom()), TextView.BufferType.SPANNABLE);
                        tvQty.setText(getLtrQtyString("Qty :", (String.format("%.2f", Double.parseDouble(productDetailsLocal.getQty()))),productDetailsLocal.getUomDescription()), TextView.BufferType.SPANNABLE);
                        tvQty.setVisibility(View.VISIBLE);
                        tvLtrKg.setVisibility(View.VISIBLE);
                        tv_category_product_quantity.setVisibility(View.GONE);
                        tv_category_product_uom.setVisibility(View.GONE);
                    } else {
                        // Outside sub-category mode with litre/kg off, the litre quantity is never
                        // used. The row always shows getQty with the UOM description.
                        tv_category_product_quantity.setText(String.format("%.2f", Double.parseDouble(productDetailsLocal.getQty())));
                        tv_category_product_uom.setText(productDetailsLocal.getUomDescription());
                        tvQty.setVisibility(View.GONE);
                        tvLtrKg.setVisibility(View.GONE);
                        tv_category_product_quantity.setVisibility(View.VISIBLE);
                        tv_category_product_uom.setVisibility(View.VISIBLE);
                    }
                }
                holder.ll_internal_items.addView(child);
            }
        }

        // Restores the stored expanded state. setRotation sets the arrow to 180 or 0 degrees
        // directly, with no animation, so a recycled holder does not show the previous item's
        // arrow.
        if (holder.mItem.isExpanded()) {
            holder.ll_bottom_layout.setVisibility(View.VISIBLE);
            holder.iv_arrow_expand_collapse.setRotation(180);
        } else {
            holder.ll_bottom_layout.setVisibility(View.GONE);
            holder.iv_arrow_expand_collapse.setRotation(0);
        }

        // Each bind sets a new listener that replaces the previous one. It captures this holder
        // and reads mItem at click time, so it acts on whichever item was bound last.
        holder.ll_top_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShown also requires every ancestor to be visible. The expanded flag is written
                // back so onBindViewHolder can restore it after the card scrolls away and is bound
                // again.
                if (holder.ll_bottom_layout.isShown()) {
                    holder.ll_bottom_layout.setVisibility(View.GONE);
                    animateCollapse((holder.iv_arrow_expand_collapse));
                    holder.mItem.setExpanded(false);
                } else {
                    holder.ll_bottom_layout.setVisibility(View.VISIBLE);
                    animateExpand(holder.iv_arrow_expand_collapse);
                    holder.mItem.setExpanded(true);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row's layout parameters
        // apply and RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_categorized_products_viewer_summary, parent, false);
        return new ViewHolder(context, view, parent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_arrow_expand_collapse)
        @Nullable
        ImageView iv_arrow_expand_collapse;
        @BindView(R.id.ll_bottom_layout)
        @Nullable
        LinearLayout ll_bottom_layout;
        @BindView(R.id.ll_internal_items)
        @Nullable
        LinearLayout ll_internal_items;
        @BindView(R.id.ll_top_layout)
        @Nullable
        LinearLayout ll_top_layout;
        @BindView(R.id.iv_category_type)
        @Nullable
        ImageView iv_category_type;
        @BindView(R.id.tv_category)
        @Nullable
        TextView tv_category;
        @BindView(R.id.tv_category_total_qty)
        @Nullable
        TextView tv_category_total_qty;
        @BindView(R.id.rv_subcategory_list)
        @Nullable
        RecyclerView rv_subcategory_list;
        @BindView(R.id.tv_letter)
        @Nullable
        TextView tv_letter;
        @BindView(R.id.tv_category_total_ltrKg)
        @Nullable
        TextView tv_category_total_ltrKg;

        public CategoryWiseListData mItem;
        public final View mView;

        public ViewHolder(Context context, View view, ViewGroup parent) {
            super(view);
            // Fills the annotated fields through
            // SEDeliveryAgentProductListAdapter$ViewHolder_ViewBinding, which finds them inside
            // itemView.
            ButterKnife.bind(this, itemView);
            mView = view;
        }

        @Override
        public String toString() {
            // Returns an empty string rather than describing the item.
            return "";
        }
    }

}
