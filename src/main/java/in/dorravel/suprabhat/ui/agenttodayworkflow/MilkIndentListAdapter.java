/*
 * Shows each customer's milk indent as a RecyclerView row: customer, route, delivery status,
 * quantity totals, and a nested list of product lines built by inflating one small layout per
 * product. onBindViewHolder reads flags from the constructor and from updateList (listType,
 * deliveredFlag, quantityFlag, routeStatus, routeFinishFlag, imageFlag) to decide which parts of a
 * row are visible. It then calls addItemListUI, which needs holder.mItem already set. The delivery
 * switch opens a confirmation dialog whose yes button hands the row position to
 * LocationTransferer, and the other row actions go out through Callback. Filtering searches the
 * full list held in mFilteredValues and swaps the result into mValues, which binding and counting
 * read.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.GoogleApiClient;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ViewUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import timber.log.Timber;

/**
 * {@link RecyclerView.Adapter} that can display a list of {@link CustomerWithProducts} and makes a call to the
 * specified {@link MilkIndentListAdapter.Callback}.
 */

class MilkIndentListAdapter extends RecyclerView.Adapter<MilkIndentListAdapter.ViewHolder> implements Filterable {

    private int allow_disallow_indicator = 0;
    /**
     * Scratch list shared by every binding. addItemListUI clears it and refills it with the
     * products it actually adds as rows, and its size decides whether the show more toggle
     * appears.
     */
    List<ProductDetail> visibleProducts = new ArrayList<>();
    /**
     * Rows currently shown. Filter results and updateList replace it.
     */
    private List<CustomerWithProducts> mValues;
    /**
     * Full unfiltered list that each new filter searches. It starts as the same list object as
     * mValues.
     */
    private List<CustomerWithProducts> mFilteredValues;

    /**
     * Layout params shared by every nested product container. The expanded params wrap their
     * content, and the collapsed params cap the height at itemHeight.
     */
    LinearLayout.LayoutParams expandedParams;
    LinearLayout.LayoutParams collapsedParams;
    int itemHeight = 0;

    LayoutInflater inflater;
    LocationTransferer locationTransferer;
    Callback callback;
    int listType;
    /**
     * Highest position animated so far. setAnimation animates only rows beyond it.
     */
    private int lastPosition = -1;
    Context context;
    /**
     * Fixed at construction, because updateList does not change it, so the switch listener always
     * checks the value given here.
     */
    Boolean locationEnabled;
    Boolean deliveryVisible;
    String routeFinishFlag;
    String routeStatus;
    String deliveredFlag = "";
    /**
     * Stays empty until updateList sets it. Only the value Y, in any case, switches rows to the
     * delivered-quantity display.
     */
    String quantityFlag = "";
    String imageFlag = "";
    String indentStatusColor;

    /**
     * Both list fields start as the object passed in, so the first filter searches exactly these
     * rows. The collapsed height is 100 dp, converted to pixels once here.
     */
    public MilkIndentListAdapter(Context context, List<CustomerWithProducts> values, int sortType, Callback callback, int listType, LocationTransferer locationTransferer, Boolean locationEnabled, GoogleApiClient apiClient , Boolean deliveryVisible, String routeStatus, String routeFinishFlag, String deliveredFlag, String imageFlag, String indentStatusColor) {
        this.mValues = values;
        mFilteredValues = values;

        inflater = LayoutInflater.from(context);
        this.callback = callback;
        this.locationTransferer = locationTransferer;

        this.listType = listType;
        this.context = context;
        this.locationEnabled = locationEnabled;
        this.deliveryVisible = deliveryVisible;
        this.routeStatus = routeStatus;
        this.routeFinishFlag = routeFinishFlag;
        itemHeight = ViewUtil.dpToPx(100);
        expandedParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        collapsedParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                itemHeight, 1.0f);
        this.deliveredFlag = deliveredFlag;
        this.imageFlag = imageFlag;
        this.indentStatusColor = indentStatusColor;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, because RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content_milk_indent, parent, false);
        return new ViewHolder(view);
    }

    private void isContains() {

    }

    /**
     * Fills itemContainer with one inflated row for each product that passes the display rules,
     * and records those products in visibleProducts. The caller has already emptied the container
     * and set holder.mItem, whose delivery status and expand indicator are read here. Any
     * exception is shown as a toast with the exception text instead of leaving the bind.
     */
    private void addItemListUI(LinearLayout itemContainer, List<ProductDetail> products, final ViewHolder holder) {

        try {
            if ((products != null) && (!products.isEmpty())) {
                // Cleared on every call because the list is shared across holders; only its count
                // after the loop is used.
                visibleProducts.clear();
                int index = 0;

                for (ProductDetail item : products) {

                    View itemView;
                    // Inflated without a parent, so the layout params given to addView below
                    // decide the row's size.
                    itemView = inflater.inflate(R.layout.list_content_awt_product, null);

                    TextView tv_brand = (TextView) itemView.findViewById(R.id.ir_brand);
                    TextView tv_description = (TextView) itemView.findViewById(R.id.ir_qty);
                    RelativeLayout rl_orderedQty = (RelativeLayout) itemView.findViewById(R.id.ir_orderedQty);
                    RelativeLayout rl_indentDiff = (RelativeLayout) itemView.findViewById(R.id.relative_indentDiff);
                    TextView tv_orderedQty = (TextView) itemView.findViewById(R.id.orderedQty);

                    // Quantity mode lists every product with its name and delivered-quantity text,
                    // and hides both difference views.
                    if (quantityFlag!= null && quantityFlag.equalsIgnoreCase("Y")){
                        tv_brand.setText(item.getProductName(), TextView.BufferType.SPANNABLE);
                        tv_brand.setVisibility(View.VISIBLE);

                        tv_description.setText(item.getDeliveredQtyStr());
                        tv_description.setVisibility(View.VISIBLE);
                        TextView tv_diff = itemView.findViewById(R.id.indentDiff);
                        ImageView iv_arrow = itemView.findViewById(R.id.img_arrow);
                        iv_arrow.setVisibility(View.GONE);
                        tv_diff.setVisibility(View.GONE);


                        ViewGroup.LayoutParams lpView = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);

                        itemContainer.addView(itemView, index++, lpView);
                        visibleProducts.add(item);

                    } else {

                            // Java reads this as (ordered string is 0.0 and nothing delivered) or
                            // (deliveredFlag is not Y), because && binds tighter than ||. In this
                            // branch the difference box is hidden, and a product is added only
                            // when its ordered string is not 0.0. For example, with deliveredFlag
                            // N a product ordered 0.0 is skipped, while one ordered 2.0 shows its
                            // name, quantity and unit.
                            if ((item.getQuantityAsString().equalsIgnoreCase("0.0")) && !(item.getDeliveredQty() > 0.0) || (!deliveredFlag.equalsIgnoreCase("Y"))) {

                                rl_indentDiff.setVisibility(View.GONE);
                                if (!(item.getQuantityAsString().equalsIgnoreCase("0.0"))) {

                                    tv_brand.setText(getColoredBrandString(item), TextView.BufferType.SPANNABLE);

                                    ViewGroup.LayoutParams lpView = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);

                                    itemContainer.addView(itemView, index++, lpView);
                                    visibleProducts.add(item);
                                }
                            } else {
                                // Reached only with deliveredFlag Y and either a non-zero ordered
                                // string or a positive delivered quantity, so a product delivered
                                // without being ordered still gets a row.
                                tv_brand.setText(item.getProductName(), TextView.BufferType.SPANNABLE);
                                tv_description.setText(getColoredBrandStringDeliveredQty(item, holder.mItem.getDeliveryStatus()), TextView.BufferType.SPANNABLE);

                                if (holder.mItem.getDeliveryStatus().equalsIgnoreCase("DELIVERED") && deliveredFlag.equalsIgnoreCase("Y")) {
                                    rl_orderedQty.setVisibility(View.VISIBLE);
                                    tv_orderedQty.setVisibility(View.VISIBLE);
                                    // The ordered quantity is parsed again so it prints as a
                                    // double; for example, a string 2 shows as Order Qty 2.0.
                                    tv_orderedQty.setText("Order Qty " + Double.parseDouble(item.getQuantityAsString()));
                                } else {
                                    rl_orderedQty.setVisibility(View.GONE);
                                    tv_orderedQty.setVisibility(View.GONE);
                                }

                                ViewGroup.LayoutParams lpView = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);

                                itemContainer.addView(itemView, index++, lpView);
                                visibleProducts.add(item);
                            }

                            // The difference shown is delivered minus ordered, with its sign kept.
                            TextView tv_diff = itemView.findViewById(R.id.indentDiff);
                            ImageView iv_arrow = itemView.findViewById(R.id.img_arrow);

                            // Over-delivery: ordered 2.0 and delivered 2.5 give 0.5, shown in
                            // green with the up arrow.
                            if ((item.getDeliveredQty() > item.getQuantity()) && (deliveredFlag.equalsIgnoreCase("Y"))) {
                                double deliveredQtyTemp = item.getDeliveredQty() - item.getQuantity();

                                // Subtracting doubles can leave long fractions; for example, 2.3
                                // minus 2.0 yields 0.2999999999999998, which has scale 16 and
                                // formats to 0.3. Locale.US keeps the dot as the separator, so the
                                // formatted text parses back in any device locale.
                                if (BigDecimal.valueOf(deliveredQtyTemp).scale() > 3) { // more than three decimal places
                                    DecimalFormat df = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));
                                    deliveredQtyTemp = Double.parseDouble(df.format(deliveredQtyTemp));
                                    tv_diff.setText(String.valueOf(deliveredQtyTemp));
                                } else {
                                    tv_diff.setText(String.valueOf(deliveredQtyTemp));
                                }
                                tv_diff.setTextColor(context.getResources().getColor(R.color.green));
                                iv_arrow.setImageResource(R.drawable.arrowtop);

                                tv_diff.setVisibility(View.VISIBLE);
                                iv_arrow.setVisibility(View.VISIBLE);

                            } else if ((item.getDeliveredQty() < item.getQuantity()) && (deliveredFlag.equalsIgnoreCase("Y"))) {
                                // Under-delivery keeps the negative sign: ordered 2.0 and
                                // delivered 1.25 show -0.75 in red with the down arrow.
                                double orderedQtyTemp = item.getDeliveredQty() - item.getQuantity();

                                if (BigDecimal.valueOf(orderedQtyTemp).scale() > 3) { // more than three decimal places
                                    DecimalFormat df = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));
                                    orderedQtyTemp = Double.parseDouble(df.format(orderedQtyTemp));
                                    tv_diff.setText(String.valueOf(orderedQtyTemp));
                                } else {
                                    tv_diff.setText(String.valueOf(orderedQtyTemp));
                                }

                                tv_diff.setTextColor(context.getResources().getColor(R.color.red));
                                iv_arrow.setImageResource(R.drawable.arrowbottom);

                                tv_diff.setVisibility(View.VISIBLE);
                                iv_arrow.setVisibility(View.VISIBLE);

                            } else {
                                tv_diff.setVisibility(View.GONE);
                                iv_arrow.setVisibility(View.GONE);
                            }

                        }
                    }

                // With more than five product rows the list can be collapsed. The per-customer
                // expand indicator, where 0 means collapsed, sets the starting state, so a rebound
                // row keeps the user's choice. Rotation 90 marks collapsed and -90 marks expanded,
                // and the holder's toggle listener reads the rotation back as its state.
                if (visibleProducts.size() > 5) {
                    holder.ll_show_more_or_less.setVisibility(View.VISIBLE);
                    if (holder.mItem.getExpand_or_collapse_temp_indicator() == 0) {
                        itemContainer.setLayoutParams(collapsedParams);
                        holder.iv_up_or_down.setRotation(90);
                        holder.tv_show_more.setText("Show more ");
                    } else {
                        itemContainer.setLayoutParams(expandedParams);
                        holder.iv_up_or_down.setRotation(-90);
                        holder.tv_show_more.setText("Show less ");
                    }
                } else {
                    // In this branch five or fewer rows are shown fully expanded, with no toggle.
                    holder.ll_show_more_or_less.setVisibility(View.GONE);
                    itemContainer.setLayoutParams(expandedParams);
                }
            } else {
                holder.ll_show_more_or_less.setVisibility(View.GONE);
                itemContainer.setLayoutParams(expandedParams);
            }
        }catch (Exception e){
            Toast.makeText(context, ""+ e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds "name  quantity  (unit)" with the quantity span in a fixed dark color, and ends in
     * (Qty) when there is no unit description. For example, name Milk, quantity 2.0 and unit Litre
     * give "Milk  2.0  (Litre)".
     */
    private SpannableStringBuilder getColoredBrandString(ProductDetail item) {

        SpannableStringBuilder builder = new SpannableStringBuilder();
        String brand = item.getProductName();
        builder.append(brand + "  ");

        String description = item.getQuantityAsString();
        SpannableString redSpannable = new SpannableString(description);
        redSpannable.setSpan(new ForegroundColorSpan(Color.rgb(42, 42, 42)), 0, redSpannable.length(), 0);
        builder.append(redSpannable);

        if (item.getUomDescription() != null && !item.getUomDescription().equals("")) {
            String uomDescr = item.getUomDescription();
            builder.append("  (" + uomDescr + ")");
        } else {
            builder.append("  (Qty)");
        }
        return builder;
    }

    /**
     * Same layout without the product name. It shows the delivered quantity only when the status
     * is DELIVERED and deliveredFlag is Y; otherwise it shows the ordered quantity string.
     */
    private SpannableStringBuilder getColoredBrandStringDeliveredQty(ProductDetail item, String deliveryStatus) {

        SpannableStringBuilder builder = new SpannableStringBuilder();
        String description;

        if (deliveryStatus != null && deliveryStatus.equalsIgnoreCase("DELIVERED") && deliveredFlag.equalsIgnoreCase("Y")) {
            description = String.valueOf(item.getDeliveredQty());
        } else {
            description = item.getQuantityAsString();
        }

        SpannableString redSpannable = new SpannableString(description);
        redSpannable.setSpan(new ForegroundColorSpan(Color.rgb(42, 42, 42)), 0, redSpannable.length(), 0);
        builder.append(redSpannable);

        if (item.getUomDescription() != null && !item.getUomDescription().equals("")) {
            String uomDescr = item.getUomDescription();
            builder.append("  (" + uomDescr + ")");
        } else {
            builder.append("  (Qty)");
        }
        return builder;
    }

    /**
     * A row is animated the first time its position exceeds every position animated before. It
     * scales up from zero about its center over a random 0 to 500 ms, and scrolling back up does
     * not animate it again.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            Random r = new Random();
            int i1 = r.nextInt(501);
            anim.setDuration(i1);
            viewToAnimate.startAnimation(anim);
            lastPosition = position;
        }
    }

    @Override
    public void onViewDetachedFromWindow(final ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any scale animation still running when the row leaves the window.
        holder.clearAnimation();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Nothing is bound when no list was supplied, and getItemCount reports 0 in that case.
        if (mValues == null) {
            return;
        }

        final Context context = holder.mView.getContext();

        allow_disallow_indicator = 0;
        // mItem must be set before the rest of the bind and before addItemListUI, because both
        // read it. The click listeners below also read it when they are clicked.
        holder.mItem = mValues.get(position);
        holder.mCustomerId.setText(holder.mItem.getExternalId());
        holder.mCustomerName.setText(holder.mItem.getCustomerName());
        holder.mItem.getCustomerName();

        holder.mRouteName.setText(holder.mItem.getRouteName());

        // The image is shown only when imageFlag is exactly Y (case-sensitive here, unlike the
        // other flags) and the URL is not blank. Picasso falls back to no_image if loading fails.
        // Tapping the image opens a dialog with the same URL, which needs the row's context to be
        // an AppCompatActivity; otherwise the cast fails and the error is logged and shown as a
        // toast.
        if (imageFlag != null && imageFlag.equals("Y") && holder.mItem.getCustomerImageUrl() != null && !holder.mItem.getCustomerImageUrl().trim().equals("")) {
            holder.customerProfImageURL.setVisibility(View.VISIBLE);
            Picasso.with(SuprabhatApplication.getInstance())
                    .load(holder.mItem.getCustomerImageUrl())
                    .error(R.drawable.no_image)
                    .into(holder.customerProfImageURL);

            holder.customerProfImageURL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        AppCompatActivity activity = (AppCompatActivity) v.getContext();
                        CustomerImageDialog customerImageDialog = CustomerImageDialog.newInstance(holder.mItem.getCustomerImageUrl());
                        customerImageDialog.show(activity.getSupportFragmentManager(), "DeliveryImageView");
                    } catch (Exception e) {
                        Log.e("MilkIndentListAdapter", e.toString());
                        Toast.makeText(SuprabhatApplication.getInstance(), e.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else{
            holder.customerProfImageURL.setVisibility(View.GONE);
        }

        String delieveryDate = holder.mItem.getActualArrivalDate();
        String customerConfirmDate = holder.mItem.getCustReceivedDateStr();

        // List types 0 and 2 get the delivery status controls. Any other type hides the delivery
        // frame, the date row and the edit icon.
        if (listType == 0 || listType == 2) {

            String cust_rec_ack = holder.mItem.getCustRecAckValue();
            // An ack value of y shows the check icon and n hides it. Any other non-empty value
            // only makes the icon visible, with whatever image it already holds.
            if (cust_rec_ack != null && !cust_rec_ack.isEmpty()) {
                holder.iv_cust_rec_ack.setVisibility(View.VISIBLE);
                if (cust_rec_ack.equalsIgnoreCase("y")) {
                    holder.iv_cust_rec_ack.setVisibility(View.VISIBLE);
                    holder.iv_cust_rec_ack.setImageResource(R.drawable.maps_delivered_check);
                }
                else if (cust_rec_ack.equalsIgnoreCase("n")) {
                    holder.iv_cust_rec_ack.setVisibility(View.GONE);
                }
            } else {
                holder.iv_cust_rec_ack.setVisibility(View.GONE);
            }

            if (deliveryVisible) {
                holder.fr_delivery.setVisibility(View.VISIBLE);
            } else {
                holder.fr_delivery.setVisibility(View.GONE);
            }

            // A non-empty delivery status shows the switch and the status message in upper case.
            // For UNDELIVERED or DELIVERY_CANCELLED the switch is unchecked and no user is shown;
            // for any other status the switch is checked and the user name follows the message.
            if (!holder.mItem.getDeliveryStatus().isEmpty()) {

                holder.switch_compat.setVisibility(View.VISIBLE);
                holder.fr_on_top.setVisibility(View.VISIBLE);

                if (holder.mItem.getDeliveryStatus().equalsIgnoreCase("UNDELIVERED") || holder.mItem.getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED")) {

                    holder.tv_status.setText(holder.mItem.getDeliveryStatusMsg().toUpperCase());
                    holder.tv_status_by.setText("");
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.sendotp_grey));
                    holder.switch_compat.setChecked(false);
                    holder.tv_status_by_on.setVisibility(View.GONE);
                } else {
                    holder.tv_status.setTextColor(Color.parseColor("#FF52A907"));
                    holder.tv_status.setText(holder.mItem.getDeliveryStatusMsg().toUpperCase());
                    holder.tv_status_by.setText("( by " + holder.mItem.getUser_name() + " )");
                    holder.switch_compat.setChecked(true);
                    holder.tv_status_by_on.setVisibility(View.VISIBLE);
                }

                // The arrival date must split into at least three space-separated parts: date,
                // time, then AM or PM. Only the time and AM/PM are shown.
                if (!delieveryDate.isEmpty()) {
                    holder.ll_date_n_time.setVisibility(View.VISIBLE);
                    String[] separated = delieveryDate.split(" ");
                    String date = separated[0]; // date
                    String time = separated[1]; // time
                    String amOrpm = separated[2]; // AM or PM

                    if (!holder.mItem.getDeliveryStatus().equalsIgnoreCase("UNDELIVERED") && !holder.mItem.getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED")) {

                        holder.tv_status_by_on.setTextColor(Color.parseColor("#FF52A907"));
                        holder.tv_status_by_on.setText(" " + "on " + time + " " + amOrpm);

                    }
                } else {
                    holder.ll_date_n_time.setVisibility(View.GONE);
                }

                if (customerConfirmDate != null && !customerConfirmDate.isEmpty()){

                    holder.layout_customer_conf.setVisibility(View.VISIBLE);
                    holder.customer_cong_date.setTextColor(Color.parseColor("#FF52A907"));
                    holder.customer_cong_date.setText("CUSTOMER CONFIRMED on " + customerConfirmDate);
                } else {
                    holder.layout_customer_conf.setVisibility(View.GONE);
                }

                // A finished route hides the switch in both cases. The flag decides whether the
                // delivery frame stays hidden (Y) or is shown with the overlay removed.
                if (routeStatus.equalsIgnoreCase("ROUTE_FINISH")) {
                    if (routeFinishFlag.equalsIgnoreCase("Y")) {
                        holder.fr_delivery.setVisibility(View.GONE);
                        holder.switch_compat.setVisibility(View.GONE);

                    } else {
                        holder.fr_delivery.setVisibility(View.VISIBLE);
                        holder.fr_on_top.setVisibility(View.GONE);
                        holder.switch_compat.setVisibility(View.GONE);
                    }
                }

            } else {
                holder.switch_compat.setVisibility(View.GONE);
                holder.fr_on_top.setVisibility(View.GONE);
                holder.layout_customer_conf.setVisibility(View.GONE);
                holder.tv_status.setText("");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.sendotp_grey));
            }

            String dayType = holder.mItem.getDayIndicator();
            // The day indicator acts only when deliveredFlag is not Y. BEFORE hides the status
            // controls and shows the delivery frame when routeFinishFlag is N, while AFTER hides
            // the delivery frame. Both notify the callback once for each bound row.
            if (!deliveredFlag.equalsIgnoreCase("Y")) {

                if (dayType.equals("BEFORE")) {
                    holder.fr_on_top.setVisibility(View.GONE);
                    holder.switch_compat.setVisibility(View.GONE);
                    holder.ll_date_n_time.setVisibility(View.GONE);
                    if (routeFinishFlag.equalsIgnoreCase("N")) {
                        holder.fr_delivery.setVisibility(View.VISIBLE);
                    }
                    callback.beforeOrAfterDateDetected();
                } else if (dayType.equals("AFTER")) {
                    holder.fr_delivery.setVisibility(View.GONE);
                    holder.ll_date_n_time.setVisibility(View.GONE);
                    callback.beforeOrAfterDateDetected();
                }
            }
        } else {
            holder.fr_delivery.setVisibility(View.GONE);
            holder.ll_date_n_time.setVisibility(View.GONE);
            holder.edit_indent.setVisibility(View.GONE);
        }

        // A failure here, such as a count that is not a number, is only logged, and the remaining
        // quantity views are left unset for this bind.
        try {
            double totalQty = 0.0;
            if (quantityFlag != null && quantityFlag.equalsIgnoreCase("Y")) {
                holder.mQuantity.setText(holder.mItem.getDelvryQtyStr());
                holder.mCustomerName.setTypeface(Typeface.DEFAULT_BOLD);
                holder.mCustomerId.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                if (holder.mItem.getDeliveryStatus().equalsIgnoreCase("DELIVERED") && deliveredFlag.equalsIgnoreCase("Y")) {
                    // The total delivered is the sum over every product; for example, 4.5 and 6.0
                    // give 10.5, which checkDecimals trims before display.
                    for (int i = 0; i < holder.mItem.getProductList().size(); i++) {
                        totalQty = totalQty + holder.mItem.getProductList().get(i).getDeliveredQty();
                    }
                    holder.mQuantity.setText(CommonUtils.getSpannedStringDarkColor(context, R.string.formatted_deliveredQty, "" + checkDecimals(totalQty)));

                    holder.primary_route_id.setVisibility(View.VISIBLE);
                    holder.tv_orderQty.setVisibility(View.VISIBLE);
                    holder.tv_orderQty.setText(CommonUtils.getSpannedStringDarkColor(context, R.string.formatted_orderQty, holder.mItem.getCount()));
                    if (holder.mItem.getDeliveryStatus() != null && holder.mItem.getDeliveryStatus().equalsIgnoreCase("DELIVERED")) {
                        // The total is rounded to three decimals before it is compared with the
                        // ordered count, which must parse as a double. With count 10 and total
                        // 10.5, the difference 0.5 shows in green with an up arrow. With total
                        // 9.25, -0.75 shows in red with a down arrow. An exact match hides both.
                        double delQtyTemp = Double.parseDouble(new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US)).format(totalQty));
                        if (delQtyTemp > Double.parseDouble(holder.mItem.getCount())) {
                            delQtyTemp = delQtyTemp - Double.parseDouble(holder.mItem.getCount());
                            delQtyTemp = checkDecimals(delQtyTemp);
                            holder.tv_totalOrderDelDiff.setText(String.valueOf(delQtyTemp));
                            holder.tv_totalOrderDelDiff.setTextColor(context.getResources().getColor(R.color.green));
                            holder.img_OrdDel_arrow.setImageResource(R.drawable.arrowtop);

                            holder.tv_totalOrderDelDiff.setVisibility(View.VISIBLE);
                            holder.img_OrdDel_arrow.setVisibility(View.VISIBLE);
                        } else if (delQtyTemp < Double.parseDouble(holder.mItem.getCount())) {
                            delQtyTemp = delQtyTemp - Double.parseDouble(holder.mItem.getCount());
                            delQtyTemp = checkDecimals(delQtyTemp);
                            holder.tv_totalOrderDelDiff.setText(String.valueOf(delQtyTemp));
                            holder.tv_totalOrderDelDiff.setTextColor(context.getResources().getColor(R.color.red));
                            holder.img_OrdDel_arrow.setImageResource(R.drawable.arrowbottom);

                            holder.tv_totalOrderDelDiff.setVisibility(View.VISIBLE);
                            holder.img_OrdDel_arrow.setVisibility(View.VISIBLE);
                        } else {
                            holder.tv_totalOrderDelDiff.setVisibility(View.GONE);
                            holder.img_OrdDel_arrow.setVisibility(View.GONE);
                        }
                    }
                } else {
                    holder.mQuantity.setText(CommonUtils.getSpannedStringDarkColor(context, R.string.formatted_orderQty, holder.mItem.getCount()));
                    holder.primary_route_id.setVisibility(View.GONE);
                    holder.tv_orderQty.setVisibility(View.GONE);
                    holder.tv_totalOrderDelDiff.setVisibility(View.GONE);
                    holder.img_OrdDel_arrow.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.toString());
        }

        // Here setting colour to indicator based on status
        if (holder.mItem.getDeliveryStatus().equalsIgnoreCase("INITIALIZE")) {
            holder.indent_status_indicator.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

                if (indentStatusColor != null && !indentStatusColor.isEmpty()){
                    holder.indent_status_indicator.setBackgroundColor(Color.parseColor(indentStatusColor));
                } else {
                    holder.indent_status_indicator.setBackgroundColor(context.getResources().getColor(R.color.orange));
                }
            } else {
                holder.indent_status_indicator.setBackgroundColor(context.getResources().getColor(R.color.orange));
            }

        } else {
            // other like delivered, cancelled, undelivered,confirmed
            holder.indent_status_indicator.setVisibility(View.GONE);
        }

        // The container is emptied first because the holder is reused and addItemListUI only
        // appends rows.
        List<ProductDetail> indValues = holder.mItem.getProductList();
        holder.mItemListContainer.removeAllViews();
        addItemListUI(holder.mItemListContainer, indValues, holder);

        setAnimation(holder.mView, position);

        // The listeners are set again on every bind so that they capture this row's holder and
        // position.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != callback) {
                    callback.onEditIndent(holder.mItem);
                }
            }
        });

        holder.switch_compat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already holds the new state after the tap. With location on and
                // deliveredFlag not Y, turning the switch on asks to confirm state 1 and turning
                // it off asks to confirm state 0. With location off, the tap is undone and a toast
                // explains why. With deliveredFlag Y the switch is hidden further down.
                Boolean isChang = holder.switch_compat.isChecked();
                if (isChang) {
                    if (locationEnabled) {
                        if (!deliveredFlag.equalsIgnoreCase("Y")) {
                            startDialog(1, position, holder.switch_compat);
                        }
                    } else {
                        holder.switch_compat.setChecked(false);
                        Toast.makeText(context, "This feature needs location & location permission to be enabled", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (locationEnabled) {
                        if (!deliveredFlag.equalsIgnoreCase("Y")) {
                            startDialog(0, position, holder.switch_compat);
                        }
                    } else {
                        holder.switch_compat.setChecked(true);
                        Toast.makeText(context, "This feature needs locationn & location permission to be enabled", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        holder.fr_on_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay forwards taps to the switch, which toggles and runs the listener
                // above just as a direct tap would.
                holder.switch_compat.performClick();
            }
        });

        // Reports the current row count to the host on every bind, so after filtering it gives the
        // filtered size.
        callback.setText(mValues.size());
        // Any checked-change listener is removed, so state changes go only through the click
        // listener above, and setChecked calls here and in the dialog trigger nothing.
        holder.switch_compat.setOnCheckedChangeListener(null);

        if (deliveredFlag.equalsIgnoreCase("Y")) {
            holder.switch_compat.setVisibility(View.GONE);
        }

        // Delivery instructions show "type - description", or just the type when there is no
        // description. With no type the block is hidden even if a description exists.
        if (holder.mItem.getmDeliveryType() != null && !holder.mItem.getmDeliveryType().isEmpty()) {

            if (holder.mItem.getDescription() != null && !holder.mItem.getDescription().isEmpty()) {

                holder.del_inst_layout.setVisibility(View.VISIBLE);
                holder.delivery_inst_text.setText(holder.mItem.getmDeliveryType() + " - " + holder.mItem.getDescription());
            } else {
                holder.del_inst_layout.setVisibility(View.VISIBLE);
                holder.delivery_inst_text.setText(holder.mItem.getmDeliveryType());
            }
        } else {
            holder.del_inst_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Rounds to three decimals only when the value has more than three, using Locale.US so the
     * formatted text always parses back. For example, 1.23456 becomes 1.235 and 2.5 is returned
     * unchanged. A value BigDecimal cannot represent, such as NaN or infinity, reaches the catch
     * and returns 0.
     */
    public double checkDecimals(double n) {
        try {
            int i = BigDecimal.valueOf(n).scale();
            if (i > 3) {
                DecimalFormat df = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));
                n = Double.parseDouble(df.format(n));
            }

        } catch (Exception e) {
            n = 0;
        }
        return n;
    }

    /**
     * Holds one row's views, bound by ButterKnife through the generated binding class, plus the
     * customer currently shown in mItem, which the adapter sets on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        @Nullable
        @BindView(R.id.awt_customer_id)
        TextView mCustomerId;

        @Nullable
        @BindView(R.id.awt_customer_name)
        TextView mCustomerName;

        @Nullable
        @BindView(R.id.awt_quantity)
        TextView mQuantity;

        @Nullable
        @BindView(R.id.awt_item_container)
        LinearLayout mItemListContainer;

        @BindView(R.id.ll_show_more_or_less)
        LinearLayout ll_show_more_or_less;

        @Nullable
        @BindView(R.id.ll_date_n_time)
        LinearLayout ll_date_n_time;

        @Nullable
        @BindView(R.id.awt_routename)
        TextView mRouteName;

        @BindView(R.id.customerProfileImage)
        CircleImageView customerProfImageURL;

        @Nullable
        @BindView(R.id.switch_compat)
        SwitchCompat switch_compat;

        @Nullable
        @BindView(R.id.tv_status)
        TextView tv_status;

        @Nullable
        @BindView(R.id.tv_date)
        TextView tv_date;

        @Nullable
        @BindView(R.id.tv_time)
        TextView tv_time;

        @Nullable
        @BindView(R.id.tv_status_by)
        TextView tv_status_by;

        @Nullable
        @BindView(R.id.tv_status_by_on)
        TextView tv_status_by_on;

        @BindView(R.id.tv_show_more)
        TextView tv_show_more;

        @BindView(R.id.iv_up_or_down)
        ImageView iv_up_or_down;

        @Nullable
        @BindView(R.id.edit_indent_for_bvm)
        ImageView edit_indent;

        @Nullable
        @BindView(R.id.iv_cust_rec_ack)
        ImageView iv_cust_rec_ack;

        @Nullable
        @BindView(R.id.fr_delivery)
        FrameLayout fr_delivery;

        @Nullable
        @BindView(R.id.fr_on_top)
        FrameLayout fr_on_top;

        @BindView(R.id.ll_custconf_date_n_time)
        LinearLayout layout_customer_conf;

        @BindView(R.id.tv_cust_conf_date)
        TextView customer_cong_date;

        @BindView(R.id.delivery_inst_text)
        TextView delivery_inst_text;

        @BindView(R.id.del_inst_layout)
        LinearLayout del_inst_layout;

        @BindView(R.id.primary_route_id)
        LinearLayout primary_route_id;

        @BindView(R.id.tv_orderQty)
        TextView tv_orderQty;

        @BindView(R.id.totalOrderDelDiff)
        TextView tv_totalOrderDelDiff;

        @BindView(R.id.img_OrdDel_arrow)
        ImageView img_OrdDel_arrow;

        @BindView(R.id.indent_status_indicator)
        View indent_status_indicator;

        public CustomerWithProducts mItem;

        public ViewHolder(View view) {
            super(view);
            // Binding must come before the listeners below, which dereference the bound fields.
            // After this the required fields are non-null, while the @Nullable fields may be null
            // if the layout lacks their ids.
            ButterKnife.bind(this, itemView);

            // The arrow's rotation is the toggle's state: at -90 a tap collapses the list, at 90 a
            // tap expands it, and at any other angle a tap does nothing. The choice is saved on
            // mItem so addItemListUI restores it when the row is rebound.
            ll_show_more_or_less.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iv_up_or_down.getRotation() == -90) {
                        iv_up_or_down.setRotation(90);
                        mItemListContainer.setLayoutParams(getOuter().collapsedParams);
                        tv_show_more.setText("Show more ");
                        mItem.setExpand_or_collapse_temp_indicator(0);
                    } else if (iv_up_or_down.getRotation() == 90) {
                        iv_up_or_down.setRotation(-90);
                        mItemListContainer.setLayoutParams(getOuter().expandedParams);
                        tv_show_more.setText("Show less ");
                        mItem.setExpand_or_collapse_temp_indicator(1);
                    }
                }
            });

            edit_indent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the current customer to the host through the adapter's callback.
                    getOuter().callback.onBVMClicked(mItem);
                }
            });

            mView = view;
        }

        public void clearAnimation() {
            mView.clearAnimation();
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mCustomerName.getText() + "'";
        }

        /**
         * Gives the anonymous listeners access to the adapter's shared layout params and callback.
         */
        final MilkIndentListAdapter getOuter() {
            return MilkIndentListAdapter.this;
        }
    }

    /**
     * Host hooks: onEditIndent runs on a row tap, setText receives the row count on each bind and
     * after filtering, beforeOrAfterDateDetected runs for BEFORE or AFTER rows, and onBVMClicked
     * comes from the edit icon.
     */
    public interface Callback {
        void onEditIndent(CustomerWithProducts mItem);

        void setText(int size);

        void beforeOrAfterDateDetected();

        void onBVMClicked(CustomerWithProducts item);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so after filtering the same id can refer to a different
        // customer.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView reuses a holder only for the
        // position it was created for and creates a new holder for each new position.
        return position;
    }

    /**
     * Asks for confirmation before a switch change takes effect. The dialog cannot be cancelled,
     * so one of the buttons must be pressed. Yes passes the position, the state (1 for on, 0 for
     * off) and the customer id from mValues to the LocationTransferer, and leaves the switch as
     * toggled. No puts the switch back to its previous state.
     */
    private void startDialog(final int state, final int position, final SwitchCompat switchCompat) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("Confirmation");
        alertDialog.setMessage("Are you sure, you want to proceed?");
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                locationTransferer.onLocationCalled(position, state, mValues.get(position).getCustomerId());
            }
        });

        alertDialog.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (state == 1) {
                    switchCompat.setChecked(false);
                } else {
                    switchCompat.setChecked(true);
                }
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public Filter getFilter() {
        // A new filter is made on each call over the full list, so every search starts from all
        // customers rather than from the previous result.
        return new MilkIndentListFilter(this, mFilteredValues);
    }

    private class MilkIndentListFilter extends Filter {
        MilkIndentListAdapter adapter;
        List<CustomerWithProducts> items;

        public MilkIndentListFilter(MilkIndentListAdapter adapter, List<CustomerWithProducts> items) {
            this.adapter = adapter;
            this.items = items;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();
            // Matches name or external id, case insensitive, or else any product name; a customer
            // is added once.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<CustomerWithProducts> filteredMilkIndentList = new ArrayList<>();
                String searchStr = constraint.toString().toUpperCase();
                // An exception, such as a null name, ends the scan early but keeps the customers
                // matched so far.
                try {
                    for (CustomerWithProducts customerWithProducts : items) {
                        if (customerWithProducts.getCustomerName().toUpperCase().contains(searchStr)) {
                            filteredMilkIndentList.add(customerWithProducts);

                        } else if (customerWithProducts.getExternalId().toUpperCase().contains(searchStr)) {
                            filteredMilkIndentList.add(customerWithProducts);
                        } else {
                            for (ProductDetail product : customerWithProducts.getProductList()) {
                                if (product.getProductName().toUpperCase().contains(searchStr)) {
                                    filteredMilkIndentList.add(customerWithProducts);
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.i("FilterResultsExcp = ", e.toString());
                }
                filterResults.count = filteredMilkIndentList.size();
                filterResults.values = sortListsInAscendingOrder(filteredMilkIndentList);
            } else {

                filterResults.count = items.size();
                filterResults.values = items;
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence str, FilterResults filterResults) {
            Timber.i("publishResults : " + str);
            try {
                // Runs on the UI thread, and the result becomes the displayed list. The cast
                // expects an ArrayList; if it fails, the error is logged and the shown rows stay
                // as they were.
                adapter.mValues = (ArrayList<CustomerWithProducts>) filterResults.values;
                // An empty result also refreshes the view and count, clearing the shown rows.
                if (adapter.mValues != null) {
                    adapter.callback.setText(adapter.mValues.size());
                    adapter.notifyDataSetChanged();
                }

            } catch (Exception ex) {
                Log.d("error", ex.toString());
            }
        }
    }

    /**
     * Puts customers with a null or empty sequence code first, in their original order, followed
     * by the rest sorted by the natural ordering of CustomerWithProducts. For example, A with an
     * empty code, B with a code, C with null and D with a code give A, C, then B and D in
     * compareTo order.
     */
    public ArrayList<CustomerWithProducts> sortListsInAscendingOrder(ArrayList<CustomerWithProducts> customerArray) {

        ArrayList<CustomerWithProducts> nullArray = new ArrayList<>();
        ArrayList<CustomerWithProducts> notNullArray = new ArrayList<>();

        for (int i = 0; i < customerArray.size(); i++) {

            CustomerWithProducts item = customerArray.get(i);
            String seqCode = item.getCustomerSeqCode();

            if (seqCode != null) {
                if (seqCode.isEmpty()) {
                    nullArray.add(item);
                } else {
                    notNullArray.add(item);
                }
            } else {
                nullArray.add(item);
            }
        }
        if (notNullArray.size() > 0) {
            Collections.sort(notNullArray);
        }
        nullArray.addAll(notNullArray);
        return nullArray;
    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    /**
     * Replaces both the shown list and the full list with the same object, so any active filter is
     * dropped, and refreshes the flags that bind reads. This is the only place quantityFlag is
     * set.
     */
    public void updateList(List<CustomerWithProducts> list, Boolean isDeliveryFrOnVisible, String routeStatus, String routeFinishFlag, String deliveredFlag, String quantityFlag) {
        mValues = list;
        mFilteredValues = list;
        this.deliveryVisible = isDeliveryFrOnVisible;
        this.routeStatus = routeStatus;
        this.routeFinishFlag = routeFinishFlag;
        this.deliveredFlag = deliveredFlag;
        this.quantityFlag = quantityFlag;
        notifyDataSetChanged();
    }
}
