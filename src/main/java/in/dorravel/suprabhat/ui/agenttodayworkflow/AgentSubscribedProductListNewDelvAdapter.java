/*
 * Shows product categories as expandable cards in a RecyclerView. Each card has loaded, delivered,
 * return, leakage and balance quantities, and a nested row per product. updateUI fills a card from
 * the current products list and inflates one child row per TotalSummaryProductDetails. It also
 * wires the expand and collapse taps, which write the expanded flag back to the item so the next
 * bind restores it. Tapping a product row searches the application's indent customer list for
 * delivered customers of that product and shows them in a dialog through
 * RecyclerAdapterForIndentCustomers. ProductNameFilter narrows the shown list by name, while
 * allProducts keeps the list that filtering starts from.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.app.Dialog;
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
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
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

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.BullDetails;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.IndentCustomersLIst;
import in.dorravel.suprabhat.data.model.ProdCatWiseTotDetails;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.TotalSummaryProductDetails;
import in.dorravel.suprabhat.util.ViewUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AgentSubscribedProductListNewDelvAdapter extends
        RecyclerView.Adapter<AgentSubscribedProductListNewDelvAdapter.ViewHolder> implements Filterable {

    Context context;
    /**
     * The list currently on screen. getItemCount and updateUI read it, and publishResults replaces
     * it with the filtered list.
     */
    List<ProdCatWiseTotDetails> products;
    /**
     * The list each new ProductNameFilter searches. It starts as the same reference as products
     * and stays put when a filter result replaces products.
     */
    List<ProdCatWiseTotDetails> allProducts;
    private SuprabhatApplication mApp;
    /**
     * Copied from the application in updateUI, but only when the application's list is non-empty.
     * A null or empty list there leaves the previous value in place.
     */
    List<CustomerWithProducts> customerList;
    /**
     * One list shared by every child row. Each product tap clears and refills it, and the dialog
     * adapter receives this same list object.
     */
    ArrayList<IndentCustomersLIst> indentCustomers = new ArrayList<>();
    /**
     * Reset on each tap and set when at least one customer matches. It decides whether the dialog
     * opens.
     */
    boolean customersFound = false;
    /**
     * "Y" in any case hides the quantity blocks and shows getQtyStr in place of the unit label.
     * Null or any other value shows the quantities.
     */
    String hideQtyFlag ;
    /**
     * The constructor turns null into an empty string, so the child rows can call equals on it
     * directly. Only an exact "Y" selects whole-number output.
     */
    String integerQtyFlag;
    /**
     * A colour string passed to Color.parseColor, such as "#RRGGBB". Null or empty falls back to
     * primary_dark.
     */
    String headerColor;

    /**
     * products and allProducts start as the same reference, so the filter's first search covers
     * exactly the list passed in here.
     */
    public AgentSubscribedProductListNewDelvAdapter(Context context, List<ProdCatWiseTotDetails> products,
                                                    String hideFlag, String qtyFlag, String headerColor) {
        this.products = products;
        this.allProducts = products;
        this.context = context;
        this.hideQtyFlag = hideFlag;
        this.integerQtyFlag = (qtyFlag == null) ? "" : qtyFlag;
        this.headerColor = headerColor;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        /**
         * The category most recently bound. The header and quantity-strip listeners read it to
         * store the expanded flag.
         */
        public ProdCatWiseTotDetails mItem;
        @BindView(R.id.tv_category)
        @Nullable
        TextView tv_category;
        @BindView(R.id.tv_category_total_qty)
        @Nullable
        TextView tv_category_total_qty;
        @BindView(R.id.tv_category_delivered_qty)
        @Nullable
        TextView tv_category_delivered_qty;

        @BindView(R.id.indentDiff)
        @Nullable
        TextView indentDiff;

        @BindView(R.id.img_arrow)
        @Nullable
        ImageView img_arrow;

        @BindView(R.id.tv_letter)
        @Nullable
        TextView tv_letter;
        @BindView(R.id.ll_bottom_layout)
        @Nullable
        LinearLayout ll_bottom_layout;

        @BindView(R.id.ll_top_layout)
        @Nullable
        LinearLayout ll_top_layout;


        @BindView(R.id.ll_bottom_layout_qty)
        @Nullable
        LinearLayout ll_bottom_layout_qty;

        @BindView(R.id.ll_internal_items)
        @Nullable
        LinearLayout ll_internal_items;

        @BindView(R.id.iv_arrow_expand_collapse)
        @Nullable
        ImageView iv_arrow_expand_collapse;

        @BindView(R.id.iv_category_type)
        @Nullable
        ImageView iv_category_type;

        @BindView(R.id.layout_catheader_leakageQty)
        @Nullable
        LinearLayout layout_category_leakageQty;

        @BindView(R.id.catheader_leakageQty)
        @Nullable
        TextView catheader_leakageQty;
        @BindView(R.id.catheader_returnQty)
        @Nullable
        TextView catheader_returnQty;

        @BindView(R.id.tvLoadedQtyT)
        @Nullable
        TextView tvLoadedQtyT;
        @BindView(R.id.tvDeliveredQtyT)
        @Nullable
        TextView tvDeliveredQtyT;



        public ViewHolder(Context context, View view, ViewGroup parent) {
            super(view);
            // Binding runs in the constructor, so the fields are set before the first updateUI
            // call.
            ButterKnife.bind(this, itemView);
            mView = view;
        }

        /**
         * Reads products.get(pos), so pos must be valid for the current, possibly filtered, list.
         * Every visible state is set on each call, because the holder's views may still hold
         * values from an earlier bind.
         */
        public void updateUI(final int pos) {
            if(hideQtyFlag != null && hideQtyFlag.equalsIgnoreCase("Y")) {
                ll_bottom_layout_qty.setVisibility(View.GONE);
            }
            else {
                ll_bottom_layout_qty.setVisibility(View.VISIBLE);
            }
            ProdCatWiseTotDetails categoryCustDetails = products.get(pos);
            this.mItem = categoryCustDetails;
            String name = categoryCustDetails.getName();
            tv_category.setText(name);

            // A custom header colour applies only above API 23. At API 23 and below, primary_dark
            // is used every time. Color.parseColor throws IllegalArgumentException for a string it
            // cannot parse.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (headerColor != null && !headerColor.isEmpty()) {
                    tvLoadedQtyT.setTextColor(Color.parseColor(headerColor));
                    tvDeliveredQtyT.setTextColor(Color.parseColor(headerColor));
                    tv_category_total_qty.setTextColor(Color.parseColor(headerColor));
                    tv_category_delivered_qty.setTextColor(Color.parseColor(headerColor));
                } else {
                    tvLoadedQtyT.setTextColor(context.getResources().getColor(R.color.primary_dark));
                    tvDeliveredQtyT.setTextColor(context.getResources().getColor(R.color.primary_dark));
                    tv_category_total_qty.setTextColor(context.getResources().getColor(R.color.primary_dark));
                    tv_category_delivered_qty.setTextColor(context.getResources().getColor(R.color.primary_dark));
                }
            } else {
                tvLoadedQtyT.setTextColor(context.getResources().getColor(R.color.primary_dark));
                tvDeliveredQtyT.setTextColor(context.getResources().getColor(R.color.primary_dark));
                tv_category_total_qty.setTextColor(context.getResources().getColor(R.color.primary_dark));
                tv_category_delivered_qty.setTextColor(context.getResources().getColor(R.color.primary_dark));
            }

            // Header quantities arrive as strings and are parsed here. With "Y", a loaded "12.5"
            // shows as "13" because Formatter rounds HALF_UP. Otherwise it shows as "12.500".
            if(integerQtyFlag != null && integerQtyFlag.equals("Y")){
                tv_category_total_qty.setText(String.format("%.0f",Double.parseDouble(mItem.getLoadedQty())));
                tv_category_delivered_qty.setText(String.format("%.0f",Double.parseDouble(mItem.getDeliveredQty())));
            }
            else {
                tv_category_total_qty.setText(String.format("%.3f",Double.parseDouble(mItem.getLoadedQty())));
                tv_category_delivered_qty.setText(String.format("%.3f",Double.parseDouble(mItem.getDeliveredQty())));
            }

            // The string is compared with "0" only, so a value of "0.0" still shows the return
            // row. The row is hidden first so a recycled holder does not keep an earlier
            // category's return line.
            layout_category_leakageQty.setVisibility(View.GONE);
            catheader_returnQty.setVisibility(View.GONE);
            catheader_leakageQty.setVisibility(View.GONE);
            if(mItem.getReturnQty() != null && !mItem.getReturnQty().equalsIgnoreCase("0")) {
                layout_category_leakageQty.setVisibility(View.VISIBLE);
                catheader_returnQty.setVisibility(View.VISIBLE);
                catheader_returnQty.setText("Return Qty: "+String.format("%.3f", Double.parseDouble(mItem.getReturnQty())));
            }

            // Leakage is compared as a number, unlike the return quantity above, so "0.000" keeps
            // the line hidden. Return and leakage share layout_category_leakageQty, which becomes
            // visible if either applies.
            if (Double.parseDouble(mItem.getLeakageQty()) != 0) {
                layout_category_leakageQty.setVisibility(View.VISIBLE);
                catheader_leakageQty.setVisibility(View.VISIBLE);
                catheader_leakageQty.setText("Leakage Qty: "+String.format("%.3f", Double.parseDouble(mItem.getLeakageQty())));
            }

            Double loadedQty = Double.parseDouble(mItem.getLoadedQty());
            Double deliveredQty = Double.parseDouble(mItem.getDeliveredQty());
            // The balance drives the difference badge. A negative balance shows green with an up
            // arrow, a positive one shows red with a down arrow, and zero hides both views.
            Double indentQty = Double.parseDouble(mItem.getBalanceQty());

            if ((indentQty) < 0) {
                // "#.000" has no required integer digit, so a balance of -0.25 becomes "-.250".
                // With "Y", "%.0f" gives "-0" instead.
                DecimalFormat df = new DecimalFormat("#.000");
                if(integerQtyFlag != null && integerQtyFlag.equals("Y")){
                    indentDiff.setText(String.format("%.0f",indentQty));
                }
                else {
                    indentDiff.setText(df.format(indentQty));
                }
                indentDiff.setTextColor(context.getResources().getColor(R.color.green));
                img_arrow.setImageResource(R.drawable.arrowtop);
                indentDiff.setVisibility(View.VISIBLE);
                img_arrow.setVisibility(View.VISIBLE);

            } else if ((indentQty) > 0) {
                DecimalFormat df = new DecimalFormat("#.000");
                if(integerQtyFlag != null && integerQtyFlag.equals("Y")){
                    indentDiff.setText(String.format("%.0f",indentQty));
                }
                else {
                    indentDiff.setText(df.format(indentQty));
                }
                indentDiff.setTextColor(context.getResources().getColor(R.color.red));
                img_arrow.setImageResource(R.drawable.arrowbottom);
                indentDiff.setVisibility(View.VISIBLE);
                img_arrow.setVisibility(View.VISIBLE);


            } else {
                indentDiff.setVisibility(View.GONE);
                img_arrow.setVisibility(View.GONE);

            }

            // The customer list that the product tap handler searches is refreshed from the
            // application on every bind.
            mApp = (SuprabhatApplication) context.getApplicationContext();
            if (mApp.getIndentCustomersList() != null && mApp.getIndentCustomersList().size() > 0) {
                customerList = mApp.getIndentCustomersList();
            }
            ArrayList<TotalSummaryProductDetails> totalSummaryProductList = mItem.getTotalSummaryProductDetails();
            // Existing child rows are removed first, so rebinding the same holder does not add the
            // products twice.
            ll_internal_items.removeAllViews();

            for (int i = 0; i < totalSummaryProductList.size(); i++) {
                TotalSummaryProductDetails childEntry = totalSummaryProductList.get(i);
                // Inflated with no parent, so the root's XML layout attributes are not applied
                // when it is added to ll_internal_items.
                View view_child = LayoutInflater.from(context).inflate(R.layout.layout_category_child_layout_new, null);
                LinearLayout ll_loadedqty =  view_child.findViewById(R.id.ll_loadedqty_details);
                LinearLayout ll_deliveredqty = view_child.findViewById(R.id.ll_deliveredqty_details);
                TextView tv_productId = view_child.findViewById(R.id.product_name);
                TextView tv_indentQty = view_child.findViewById(R.id.tv_indentqty);
                TextView tv_deliveredQty = view_child.findViewById(R.id.tv_deliveredqty);
                TextView product_uom = view_child.findViewById(R.id.product_uom);
                TextView tv_indentDiff = view_child.findViewById(R.id.indentDiff);
                ImageView img_arrow = view_child.findViewById(R.id.img_arrow);
                tv_productId.setText(childEntry.getName());
                if(integerQtyFlag != null && integerQtyFlag.equals("Y")){
                    // Child quantities are already numeric, so no parsing happens. The same "Y"
                    // rule picks zero or three decimals: 4.5 shows as "5" or "4.500".
                    tv_indentQty.setText(String.format("%.0f",childEntry.getLoadedQty()));
                    tv_deliveredQty.setText(String.format("%.0f",childEntry.getDeliveredQty()));
                }
                else {
                    tv_indentQty.setText(String.format("%.3f",childEntry.getLoadedQty()));
                    tv_deliveredQty.setText(String.format("%.3f",childEntry.getDeliveredQty()));
                }
                ImageView iv_expand_collapse = view_child.findViewById(R.id.iv_expand_collapse);
                LinearLayout ll_more_details = view_child.findViewById(R.id.ll_more_details);
                LinearLayout ll_more_details_layout = view_child.findViewById(R.id.ll_more_details_layout);
                LinearLayout ll_prod_bull_batch_details = view_child.findViewById(R.id.ll_prod_bull_batch_details);
                // With the hide flag set, both quantity blocks go away and the unit text is
                // replaced by getQtyStr.
                if(hideQtyFlag !=null && hideQtyFlag.equalsIgnoreCase("Y")){
                    ll_deliveredqty.setVisibility(View.GONE);
                    ll_loadedqty.setVisibility(View.GONE);
                    product_uom.setText(childEntry.getQtyStr());
                }
                else {
                    ll_deliveredqty.setVisibility(View.VISIBLE);
                    ll_loadedqty.setVisibility(View.VISIBLE);
                    product_uom.setText("UOM " +childEntry.getUomDescription());
                }
                // The batch panel toggle is wired only when at least one bull/batch entry exists.
                // Without any entries, the whole batch strip is hidden.
                if (childEntry.getBullBatchSummary() != null && childEntry.getBullBatchSummary().size() > 0) {
                    ll_prod_bull_batch_details.setVisibility(View.VISIBLE);
                    ll_prod_bull_batch_details.setOnClickListener(v -> {
                        // isShown is true only when the view and all its ancestors are visible. A
                        // detail panel inside a collapsed card therefore counts as hidden, and the
                        // tap opens it.
                        if (ll_more_details.isShown()) {
                            ll_more_details.setVisibility(View.GONE);
                            animateCollapse(iv_expand_collapse);
                        } else {
                            ll_more_details.setVisibility(View.VISIBLE);
                            animateExpand(iv_expand_collapse);
                        }
                    });
                }
                else {
                    ll_prod_bull_batch_details.setVisibility(View.GONE);
                }
                // Runs when a product row is tapped. It gathers customers who received this
                // product and shows them in a dialog.
                view_child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The shared list is emptied on each tap, so the previous tap's customers
                        // are replaced rather than added to.
                        indentCustomers.clear();
                        customersFound = false;
                        for (int i=0; customerList != null && i<customerList.size(); i++) {
                            // Only customers whose delivery status equals "DELIVERED", ignoring
                            // case, are searched.
                            if(customerList.get(i).getDeliveryStatus().equalsIgnoreCase("DELIVERED")){

                                if(customerList != null && customerList.size()>0){
                                    List<ProductDetail> contactList = customerList.get(i).getProductList();
                                    for (int j = 0; j < contactList.size(); j++) {
                                        IndentCustomersLIst indentCustomersLIst = new IndentCustomersLIst();
                                        // Adds one entry per product line whose id matches the
                                        // child's id, ignoring case, and whose delivered quantity
                                        // is above zero. A matching line with 0 delivered is
                                        // skipped. If a customer has the product on two lines, the
                                        // customer appears twice.
                                        if (childEntry.getId().equalsIgnoreCase(contactList.get(j).getProductId())
                                                && (contactList.get(j).getDeliveredQty() > 0)) {
                                            indentCustomersLIst.setCustomerId(customerList.get(i).getCustomerId());
                                            indentCustomersLIst.setCustomerName(customerList.get(i).getCustomerName());
                                            indentCustomersLIst.setIndentQty(contactList.get(j).getQuantity());
                                            indentCustomersLIst.setDeliveredQty(contactList.get(j).getDeliveredQty());
                                            indentCustomers.add(indentCustomersLIst);
                                            customersFound = true;
                                        }
                                    }
                                }
                            }
                        }
                        // When no customer matched, the tap shows nothing.
                        if(customersFound){

                            final Dialog dialog = new Dialog(context);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
                            // Back press and outside touches do not close the dialog. img_cancel's
                            // listener is its only dismissal.
                            dialog.setCancelable(false);
                            dialog.setContentView(R.layout.dialog_indent_customers);
                            RecyclerView recycler_indentcustomerList = dialog.findViewById(R.id.cv_indent_customer_list);
                            ImageView imgCancel = dialog.findViewById(R.id.img_cancel);
                            TextView tv_ProductId = dialog.findViewById(R.id.tv_productId);
                            TextView tv_totContacts = dialog.findViewById(R.id.tv_total_customer);
                            // The count is the number of entries collected, which can exceed the
                            // number of distinct customers when one customer matched on several
                            // lines.
                            tv_totContacts.setText("TotCustomers: "+indentCustomers.size());
                            tv_ProductId.setText(childEntry.getName());
                            imgCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            // The dialog adapter holds the shared indentCustomers list itself, so
                            // a later tap that clears and refills the list also changes the data
                            // behind this adapter.
                            RecyclerAdapterForIndentCustomers recyclerAdapterForIndentCustomers = new RecyclerAdapterForIndentCustomers(context, indentCustomers);
                            recycler_indentcustomerList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                            recycler_indentcustomerList.setAdapter(recyclerAdapterForIndentCustomers);
                            dialog.show();
                            // The window size is set after show(), so the dialog wraps its content
                            // in both directions.
                            Window window = dialog.getWindow();
                            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        }
                    }
                });

                // This branch only ever shows the leakage row. The child view is inflated fresh on
                // each bind, so the row starts in the layout's default state.
                if (childEntry.getLeakageQty() != 0) {
                    LinearLayout layout_LeakageQty = view_child.findViewById(R.id.layout_LeakageQty);
                    TextView tv_leakageQty = view_child.findViewById(R.id.tv_leakageQty);
                    layout_LeakageQty.setVisibility(View.VISIBLE);
                    tv_leakageQty.setText(String.format("%.3f", childEntry.getLeakageQty()));
                }

                // Same colour rule as the card header: positive is red with a down arrow, negative
                // is green with an up arrow, and zero is hidden. integerQtyFlag is never null here
                // because the constructor replaces null with "".
                Double indentDiff = childEntry.getBalanceQty();
                if (childEntry.getBalanceQty() > 0) {
                    DecimalFormat df = new DecimalFormat("#.000");
                    if(integerQtyFlag.equals("Y")) {
                        tv_indentDiff.setText(String.format("%.0f",indentDiff));
                    }
                    else {
                        tv_indentDiff.setText(df.format(indentDiff));
                    }
                    tv_indentDiff.setTextColor(context.getResources().getColor(R.color.red));
                    img_arrow.setImageResource(R.drawable.arrowbottom);
                    tv_indentDiff.setVisibility(View.VISIBLE);
                    img_arrow.setVisibility(View.VISIBLE);
                } else if (childEntry.getBalanceQty() < 0) {
                    DecimalFormat df = new DecimalFormat("#.000");
                    if(integerQtyFlag.equals("Y")) {
                        tv_indentDiff.setText(String.format("%.0f",indentDiff));
                    }
                    else {
                        tv_indentDiff.setText(df.format(indentDiff));
                    }
                    tv_indentDiff.setTextColor(context.getResources().getColor(R.color.green));
                    img_arrow.setImageResource(R.drawable.arrowtop);
                    tv_indentDiff.setVisibility(View.VISIBLE);
                    img_arrow.setVisibility(View.VISIBLE);
                } else {
                    tv_indentDiff.setVisibility(View.GONE);
                    img_arrow.setVisibility(View.GONE);
                }

                // The panel is cleared before adding one view per batch entry.
                ll_more_details_layout.removeAllViews();
                if (childEntry.getBullBatchSummary() != null) {
                    for (int j = 0; j < childEntry.getBullBatchSummary().size(); j++) {
                        BullDetails bullDetails = childEntry.getBullBatchSummary().get(j);
                        View viewMoreDetails = LayoutInflater.from(context).inflate(R.layout.layout_view_more_details, null);
                        TextView tv_bull_no = viewMoreDetails.findViewById(R.id.tv_bull_no);
                        TextView tv_batch_no = viewMoreDetails.findViewById(R.id.tv_batch_no);
                        TextView tv_gty = viewMoreDetails.findViewById(R.id.tv_gty);
                        tv_bull_no.setText(bullDetails.getBullId());
                        tv_batch_no.setText(bullDetails.getBatchNumber());
                        if (bullDetails.getBatchDeliveredQty() != null) {
                            // A batch quantity containing a dot is rounded to a whole number with
                            // HALF_UP, so "12.5" shows "13" and "12.4" shows "12". A value without
                            // a dot, such as "7", is shown as given. A null quantity leaves the
                            // layout's default text.
                            tv_gty.setText(bullDetails.getBatchDeliveredQty() != null && bullDetails.getBatchDeliveredQty().contains(".") ? String.valueOf(new BigDecimal(Double.parseDouble(bullDetails.getBatchDeliveredQty())).setScale(0, BigDecimal.ROUND_HALF_UP)) : bullDetails.getBatchDeliveredQty());
                        }
                        ll_more_details_layout.addView(viewMoreDetails);
                    }
                }
                // Each finished child row is appended in list order, below the rows added earlier
                // in this bind.
                ll_internal_items.addView(view_child);
            }
            // clearAnimation removes a fill-after rotation left by an earlier tap. The static
            // rotation set next is then the only one in effect: 180 when expanded, 0 when
            // collapsed.
            iv_arrow_expand_collapse.clearAnimation();
            if (mItem.isExpanded()) {
                ll_bottom_layout.setVisibility(View.VISIBLE);
                iv_arrow_expand_collapse.setRotation(180);
            } else {
                ll_bottom_layout.setVisibility(View.GONE);
                iv_arrow_expand_collapse.setRotation(0);
            }

            // Tapping the header toggles the card and stores the new state on mItem. The next bind
            // of this item then reopens or closes the card to match.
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

            // The same toggle as the header, attached to the quantity strip. That strip is hidden
            // when hideQtyFlag is "Y", so this listener only applies when quantities are shown.
            ll_bottom_layout_qty.setOnClickListener(new View.OnClickListener() {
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
        }

        @Override
        public String toString() {
            return "";
        }
    }

    private void animateExpand(ImageView iv) {
        // A fill-after rotation from 360 to 180 degrees. Any setRotation value is cleared first,
        // so the final angle is 180.
        iv.setRotation(0);
        RotateAnimation rotate = new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(200);
        // fillAfter keeps the final 180 degrees once the animation ends. updateUI clears it before
        // applying its own rotation.
        rotate.setFillAfter(true);
        iv.startAnimation(rotate);
    }

    /**
     * The reverse of animateExpand: resets any static rotation, animates from 180 to 0 degrees
     * over 200 ms, and holds the final angle.
     */
    private void animateCollapse(ImageView iv) {
        iv.setRotation(0);
        RotateAnimation rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(200);
        rotate.setFillAfter(true);
        iv.startAnimation(rotate);
    }

    /**
     * Returns the given text in colour rgb(255, 116, 21), followed by the uncoloured suffix "
     * (Qty)".
     */
    private SpannableStringBuilder getColoredBrandString(String text) {
        SpannableStringBuilder str = new SpannableStringBuilder();
        SpannableString str1 = new SpannableString(text);
        str1.setSpan(new ForegroundColorSpan(Color.rgb(255, 116, 21)), 0, str1.length(), 0);
        str.append(str1);
        str.append("  " + "(Qty)");
        return str;
    }

    @Override
    public Filter getFilter() {
        // Each call builds a filter over allProducts. Every query therefore searches the full list
        // rather than the previous result.
        return new ProductNameFilter(allProducts);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when filtering moves it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each position its own pool. RecyclerView
        // therefore reuses a holder only at the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView draws no rows.
        return products == null ? 0 : products.size();
    }

    /**
     * Points both lists at the new reference, dropping any active filter result, and redraws every
     * card.
     */
    public void updateList(List<ProdCatWiseTotDetails> products) {
        this.products = products;
        this.allProducts = products;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AgentSubscribedProductListNewDelvAdapter.ViewHolder holder, int position) {

        // Nothing is bound when the list is null or empty.
        if (products == null || products.size() == 0) {
            return;
        }

        holder.updateUI(position);
    }

    @Override
    public AgentSubscribedProductListNewDelvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_delivery_categorised_products, parent, false);
        return new AgentSubscribedProductListNewDelvAdapter.ViewHolder(context, view, parent);
    }

    /**
     * android.widget.Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread.
     */
    private class ProductNameFilter extends Filter {

        /**
         * The list handed in by getFilter, that is allProducts at the time of the call.
         */
        List<ProdCatWiseTotDetails> products;

        public ProductNameFilter(List<ProdCatWiseTotDetails> products) {
            this.products = products;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            final FilterResults results = new FilterResults();
            if (!TextUtils.isEmpty(constraint)) {

                // Both sides are uppercased, so the match is a case-insensitive substring test:
                // "mil" matches "Full Milk".
                constraint = constraint.toString().toUpperCase();
                final ArrayList<ProdCatWiseTotDetails> filterList = new ArrayList<ProdCatWiseTotDetails>();
                for (final ProdCatWiseTotDetails model : products) {
                    final String text = model.getName().toUpperCase();
                    if (text.contains(constraint)) {
                        filterList.add(model);
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                // An empty or null query returns the stored list itself, which restores the
                // unfiltered view.
                results.count = products.size();
                results.values = products;
            }
            return results;
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The result list replaces products, while allProducts stays as it was. Clearing the
            // query later brings back the full list.
            AgentSubscribedProductListNewDelvAdapter.this.products = (ArrayList<ProdCatWiseTotDetails>) results.values;
            notifyDataSetChanged();
        }

    }

    /**
     * Lists the customers collected for one tapped product inside the dialog. Each row shows the
     * indent quantity, the delivered quantity and their difference.
     */
    public class RecyclerAdapterForIndentCustomers extends RecyclerView.Adapter<RecyclerAdapterForIndentCustomers.ViewHolder> {

        Context context;
        /**
         * The same list object as the outer adapter's indentCustomers.
         */
        ArrayList<IndentCustomersLIst> customers;


        public RecyclerAdapterForIndentCustomers(Context context, ArrayList<IndentCustomersLIst> customers) {
            this.context = context;
            this.customers = customers;

        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, as in the outer adapter.
            return position;
        }

        @Override
        public int getItemCount() {
            // customers must not be null, because its size is read directly.
            return customers.size();
        }

        @Override
        public void onBindViewHolder(@NonNull AgentSubscribedProductListNewDelvAdapter.RecyclerAdapterForIndentCustomers.ViewHolder holder, int position) {

            IndentCustomersLIst indentCustomersLIst = customers.get(position);


            // The name is set only when present. Otherwise the row keeps whatever text it already
            // had.
            if(indentCustomersLIst.getCustomerName() != null) {
                holder.tv_customerName.setText(indentCustomersLIst.getCustomerName());
            }
            holder.tv_customerid.setText(indentCustomersLIst.getCustomerId());
            holder.tv_indentqty.setText(String.valueOf(indentCustomersLIst.getIndentQty()));
            holder.tv_deliveredqty.setText(String.valueOf(indentCustomersLIst.getDeliveredQty()));

            // The difference is indent minus delivered. Indent 10 and delivered 12 give -2.0,
            // which is negated and shown green as "2.0" with an up arrow. Indent 12 and delivered
            // 10 show red "2.0" with a down arrow. Equal values hide both difference containers.
            Double difference = indentCustomersLIst.getIndentQty() - indentCustomersLIst.getDeliveredQty();

            if(difference > 0) {
                holder.ll_difflbl.setVisibility(View.VISIBLE);
                holder.ll_indntDiff.setVisibility(View.VISIBLE);
                holder.tv_differenceqty.setText(""+difference);
                holder.tv_differenceqty.setTextColor(context.getResources().getColor(R.color.red));
                holder.img_differenceqty.setBackgroundResource(R.drawable.arrowbottom);
            }
            else if(difference < 0) {
                difference = 0 - difference;
                holder.ll_difflbl.setVisibility(View.VISIBLE);
                holder.ll_indntDiff.setVisibility(View.VISIBLE);
                holder.tv_differenceqty.setText(""+difference);
                holder.tv_differenceqty.setTextColor(context.getResources().getColor(R.color.green));
                holder.img_differenceqty.setBackgroundResource(R.drawable.arrowtop);
            }
            else {
                holder.ll_difflbl.setVisibility(View.GONE);
                holder.ll_indntDiff.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_indent_customer_list, parent, false);
            // These params replace the ones from the XML, making each row full width with a right
            // margin of ViewUtil.dpToPx(5).
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParam.setMargins(0, 0, ViewUtil.dpToPx(5), 0);
            view.setLayoutParams(layoutParam);
            return new AgentSubscribedProductListNewDelvAdapter.RecyclerAdapterForIndentCustomers.ViewHolder(view);
        }

        /**
         * Customer row holder. Its fields are filled by ButterKnife.bind in the constructor and
         * read in onBindViewHolder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public View mView = null;

            @BindView(R.id.tv_customerName)
            @Nullable
            TextView tv_customerName;

            @BindView(R.id.tv_indentqty)
            @Nullable
            TextView tv_indentqty;

            @BindView(R.id.tv_deliveredqty)
            @Nullable
            TextView tv_deliveredqty;

            @BindView(R.id.tv_customerid)
            TextView tv_customerid;
            @BindView(R.id.tv_differenceqty)
            @Nullable
            TextView tv_differenceqty;
            @BindView(R.id.tv_difflbl)
            @Nullable
            TextView tv_difflbl;
            @BindView(R.id.ll_difflbl)
            @Nullable
            LinearLayout ll_difflbl;
            @BindView(R.id.ll_indntDiff)
            @Nullable
            LinearLayout ll_indntDiff;
            @BindView(R.id.img_differenceqty)
            @Nullable
            ImageView img_differenceqty;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
                mView = v;

            }
        }
    }
}
