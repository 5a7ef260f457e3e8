/*
 * Shows one card per customer for a delivery day in a RecyclerView. Each card lists the customer's
 * products, ordered versus delivered quantities and the delivery status, and has a switch that
 * asks for confirmation before reporting a delivery change through LocationTransferer. The
 * constructor and updateList set the customer list plus a group of flags compared with "Y" or "N",
 * and onBindViewHolder reads these flags to decide which parts of each card appear. addItemListUI
 * then fills the product rows and restores the collapse state kept on each CustomerWithProducts.
 * mValues is what is displayed and mFilteredValues is what the filter searches, so a search
 * replaces only mValues. Callback receives the displayed count, taps on a card or its edit icon,
 * and each bound row whose day is before or after the delivery day.
 */
package in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.GoogleApiClient;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationTransferer;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ViewUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Locale;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Filterable so the host can search the list. Both each bind and each published filter result
 * report mValues.size() to Callback.setText.
 */
class SEDeliveryMilkListAdapter extends RecyclerView.Adapter<SEDeliveryMilkListAdapter.ViewHolder> implements Filterable {

    Context context;
    /**
     * Rows currently displayed. The filter replaces this list with its results, so it can be a
     * subset of mFilteredValues.
     */
    private List<CustomerWithProducts> mValues;
    /**
     * The list given to the constructor or updateList. getFilter searches this list, so clearing
     * the search brings back every row.
     */
    private List<CustomerWithProducts> mFilteredValues;
    LayoutInflater inflater;
    Callback callback;
    LocationTransferer locationTransferer;
    /**
     * Modes 0 and 2 show the delivery controls and status. Any other value hides them and the edit
     * icon.
     */
    int mode;
    Boolean locationEnabled;
    String routeStatus;
    String finishFlag;
    /**
     * Compared with "Y" in many places. When it is "Y", rows show delivered quantities and their
     * differences, and the delivery switch stays hidden and opens no dialog.
     */
    String deliveredFlag = "";
    String nilOrderFlag = "";
    String remarksFlag = "";
    String ltrKgFlag;
    /**
     * Highest position animated so far. Because setAnimation only animates positions above it,
     * rows scrolled back into view appear without the scale effect.
     */
    private int lastPosition = -1;
    private int allow_disallow_indicator = 0;
    /**
     * Scratch list shared by all rows. It holds the products whose views addItemListUI added for
     * the row being bound, and only its size is read, to decide whether the show-more bar appears.
     */
    List<ProductDetail> visibleProducts = new ArrayList<>();
    Boolean showDelivery;
    /**
     * Collapsed height of a product list, from ViewUtil.dpToPx(100). fixedHeightParams uses it,
     * while wrapContentParams lets the list grow to its content.
     */
    int itemHeight = 0;
    /**
     * Both params objects are shared by every row's product container, with match_parent width and
     * weight 1.
     */
    LinearLayout.LayoutParams wrapContentParams;
    LinearLayout.LayoutParams fixedHeightParams;
    /**
     * Passed to Color.parseColor, so it must be a color string that method accepts. It is used
     * only above API level M; when it is null or empty, the orange resource is used instead.
     */
    String highlightColor;

    public SEDeliveryMilkListAdapter(Context context, List<CustomerWithProducts> items, int allow_disallow_indicator,
                                     Callback callback, int mode,
                                     LocationTransferer locationTransferer, Boolean locationEnabled,
                                     GoogleApiClient mGoogleApiClient, Boolean showDelivery,
                                     String routeStatus, String finishFlag,String deliveredFlag,String highlightColor,String nilOrderFlag,String ltrKgFlg,String remarksFlag) {
        // Both fields refer to the same list object until the filter publishes results.
        mValues = items;
        mFilteredValues = items;
        inflater = LayoutInflater.from(context);
        this.callback = callback;
        this.locationTransferer = locationTransferer;
        this.mode = mode;
        this.context = context;
        this.locationEnabled = locationEnabled;
        this.showDelivery = showDelivery;
        this.routeStatus = routeStatus;
        this.finishFlag = finishFlag;
        // Has to be set before fixedHeightParams below, which takes its height from itemHeight.
        this.itemHeight = ViewUtil.dpToPx(100);
        wrapContentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        fixedHeightParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight, 1);
        this.deliveredFlag = deliveredFlag;
        this.highlightColor = highlightColor;
        this.nilOrderFlag = nilOrderFlag;
        // ltrKgFlag and remarksFlag are stored as "" when null. deliveredFlag and nilOrderFlag are
        // stored as given.
        this.ltrKgFlag  = (ltrKgFlg != null) ? ltrKgFlg : "";
        this.remarksFlag = (remarksFlag != null) ? remarksFlag : "";

    }

    /**
     * Inflates one summary view per product into the row's container and records the ones added in
     * visibleProducts. If more than 5 are added, the list collapses to itemHeight unless the item
     * was last expanded. A null or empty list adds nothing and hides the show-more bar.
     */
    private void addItemListUI(LinearLayout itemListContainer, List<ProductDetail> products, ViewHolder pos) {
        if (products != null && !products.isEmpty()) {
            try {
                //Reset the list of shown products
                visibleProducts.clear();
                // Insertion slot in the container. It advances only when a view is actually added,
                // so skipped products leave no gaps.
                int index = 0;
                for (final ProductDetail product : products) {
                    // Inflated without a parent; the layout params are supplied at addView
                    // instead.
                    View toAddView = inflater.inflate(R.layout.list_content_awt_product_summary, null);
                    TextView brand = (TextView) toAddView.findViewById(R.id.ir_brand);
                    TextView qty = (TextView) toAddView.findViewById(R.id.ir_qty);
                    RelativeLayout ordQty = (RelativeLayout) toAddView.findViewById(R.id.ir_orderedQty);
                    RelativeLayout relIndDiff = (RelativeLayout) toAddView.findViewById(R.id.relative_indentDiff);
                    TextView ordQtyValue = (TextView) toAddView.findViewById(R.id.orderedQty);
                    TextView itemQty = (TextView) toAddView.findViewById(R.id.tvQty);
                    TextView ltrKg = (TextView) toAddView.findViewById(R.id.tvLtrKg);
                    LinearLayout ltrKgValue = (LinearLayout) toAddView.findViewById(R.id.llOrderQtyLtrKg);
                    View view = toAddView.findViewById(R.id.ir_divider);
                    // With ltrKgFlag "Y" the row shows separate Qty and Liter/kg lines and hides
                    // the per-product indent difference block.
                    if(ltrKgFlag != null && ltrKgFlag.equals("Y")){
                        relIndDiff.setVisibility(GONE);
                        ltrKgValue.setVisibility(VISIBLE);
                        view.setVisibility(View.VISIBLE);
                        itemQty.setText(getQtyBranString(product), TextView.BufferType.SPANNABLE);
                        ltrKg.setText(getLtrKgBranString(product), TextView.BufferType.SPANNABLE);
                    }else {
                        ltrKgValue.setVisibility(GONE);
                        view.setVisibility(GONE);
                    }
                    //for product name
                    if ((!product.getQuantityAsString().equalsIgnoreCase("0.0") || product.getDeliveredQty() > 0) && deliveredFlag.equalsIgnoreCase("Y")) {
                        brand.setText(product.getProductName(), TextView.BufferType.SPANNABLE);
                        qty.setText(getColoredBrandStringDeliveredQty(product,pos.mItem.getDeliveryStatus()), TextView.BufferType.SPANNABLE);
                        if(pos.mItem.getDeliveryStatus().equalsIgnoreCase("DELIVERED") && deliveredFlag.equalsIgnoreCase("Y")){
                            ordQtyValue.setVisibility(VISIBLE);
                            // Example: a quantity string of "2.50" is parsed and shown as "Order
                            // Qty 2.5".
                            ordQtyValue.setText("Order Qty "+Double.parseDouble(product.getQuantityAsString()));
                        }else{
                            // Here both the container and the value are hidden. The DELIVERED
                            // branch above only shows the value and leaves the container as the
                            // layout has it.
                            ordQty.setVisibility(GONE);
                            ordQtyValue.setVisibility(GONE);
                        }
                        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        itemListContainer.addView(toAddView, index, lp);
                        visibleProducts.add(product);
                        index++;
                    } else if (product.getQuantityAsString().equalsIgnoreCase("0.0")) {
                        relIndDiff.setVisibility(GONE);
                    } else {
                        relIndDiff.setVisibility(GONE);
                        if (ltrKgFlag != null && ltrKgFlag.equals("Y")) {
                            // Under ltrKgFlag the quantity already appears in the Qty line, so
                            // only the name is set here.
                            brand.setText(getColoredOnlyBrandString(product), TextView.BufferType.SPANNABLE);
                        } else {
                            brand.setText(getColoredBrandString(product), TextView.BufferType.SPANNABLE);
                        }
                        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        itemListContainer.addView(toAddView, index, lp);
                        visibleProducts.add(product);
                        index++;
                    }
                    //for item diff
                    TextView indentDiff = (TextView) toAddView.findViewById(R.id.indentDiff);
                    ImageView imgUpDownArrowItem = (ImageView) toAddView.findViewById(R.id.img_arrow);
                    // The difference block is filled even for products that were not added above;
                    // those inflated views are simply discarded.
                    if (product.getDeliveredQty() > product.getQuantity() && deliveredFlag.equalsIgnoreCase("Y")) {
                        // Example: 3.0 delivered against 2.0 ordered gives 1.0, whose scale is 1,
                        // shown as "1.0" in green with the up arrow. A difference with more than
                        // three decimals is rounded to three, as in checkDecimals.
                        double dQty = product.getDeliveredQty() - product.getQuantity();
                        BigDecimal bd = BigDecimal.valueOf(dQty);
                        if (bd.scale() > 3) {
                            DecimalFormat df = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));
                            String pQty = df.format(dQty);
                            indentDiff.setText(String.valueOf(Double.parseDouble(pQty)));
                        } else {
                            indentDiff.setText(String.valueOf(dQty));
                        }
                        indentDiff.setTextColor(context.getResources().getColor(R.color.green));
                        imgUpDownArrowItem.setImageResource(R.drawable.arrowtop);
                        indentDiff.setVisibility(VISIBLE);
                        imgUpDownArrowItem.setVisibility(VISIBLE);
                    } else if (product.getDeliveredQty() < product.getQuantity() && deliveredFlag.equalsIgnoreCase("Y")) {
                        // Here dQty is negative. For example, 1.5 delivered against 2.0 ordered
                        // gives -0.5, shown in red with the down arrow.
                        double dQty = product.getDeliveredQty() - product.getQuantity();
                        BigDecimal bd = BigDecimal.valueOf(dQty);
                        if (bd.scale() > 3) {
                            DecimalFormat df = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));
                            String pQty = df.format(dQty);
                            indentDiff.setText(String.valueOf(Double.parseDouble(pQty)));
                        } else {
                            indentDiff.setText(String.valueOf(dQty));
                        }
                        indentDiff.setTextColor(context.getResources().getColor(R.color.red));
                        imgUpDownArrowItem.setImageResource(R.drawable.arrowbottom);
                        indentDiff.setVisibility(VISIBLE);
                        imgUpDownArrowItem.setVisibility(VISIBLE);
                    } else {
                        indentDiff.setVisibility(View.GONE);
                        imgUpDownArrowItem.setVisibility(View.GONE);
                    }
                }
                // More than five shown products bring up the show-more bar. For example, with six
                // products the list is collapsed unless the item's indicator is non-zero. The
                // indicator lives on the CustomerWithProducts, so the choice survives rebinding.
                if (visibleProducts.size() > 5) {
                    pos.ll_show_more_or_less.setVisibility(VISIBLE);
                    if (pos.mItem.getExpand_or_collapse_temp_indicator() == 0) {
                        itemListContainer.setLayoutParams(fixedHeightParams);
                        // Rotation doubles as the toggle state that the ViewHolder's click
                        // listener reads: 90 means collapsed and -90 means expanded.
                        pos.iv_up_or_down.setRotation(90);
                        pos.tv_show_more.setText("Show more ");
                    } else {
                        itemListContainer.setLayoutParams(wrapContentParams);
                        pos.iv_up_or_down.setRotation(-90);
                        pos.tv_show_more.setText("Show less ");
                    }
                } else {
                    pos.ll_show_more_or_less.setVisibility(View.GONE);
                    itemListContainer.setLayoutParams(wrapContentParams);
                }
            } catch (Exception ex) {
                // Any exception while building the product rows is shown as a toast with the
                // exception text, and the rows already added stay.
                Toast.makeText(context, "" + ex, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without products the container still gets wrap_content params and the bar is hidden,
            // so no earlier fixed height remains.
            pos.ll_show_more_or_less.setVisibility(View.GONE);
            itemListContainer.setLayoutParams(wrapContentParams);
        }
    }


    /**
     * Builds "name  quantity  (uom)" with the quantity in a fixed color span, and writes "(Qty)"
     * when the UOM description is null or empty. Example: name Milk, quantity "2.0" and UOM Packet
     * give "Milk  2.0  (Packet)".
     */
    private SpannableStringBuilder getColoredBrandString(ProductDetail product) {
        SpannableStringBuilder description = new SpannableStringBuilder();
        description.append(product.getProductName() + "  ");
        SpannableString bonusQty = new SpannableString(product.getQuantityAsString());
        bonusQty.setSpan(new ForegroundColorSpan(Color.rgb(42, 42, 42)), 0, bonusQty.length(), 0);
        description.append(bonusQty);
        if (product.getUomDescription() != null && !product.getUomDescription().equals("")) {
            description.append("  (" + product.getUomDescription() + ")");
        }else {
            description.append("  " + "(Qty)");
        }
        return description;
    }
    /**
     * Same layout without the name. The quantity is getDeliveredQty for a DELIVERED customer when
     * deliveredFlag is "Y", and the ordered quantity string otherwise, including when
     * deliveryStatus is null.
     */
    private SpannableStringBuilder getColoredBrandStringDeliveredQty(ProductDetail product,String deliveryStatus) {
        SpannableStringBuilder description = new SpannableStringBuilder();
        String str ;
        if(deliveryStatus != null && deliveryStatus.equalsIgnoreCase("DELIVERED") && deliveredFlag.equalsIgnoreCase("Y")) {
            str = String.valueOf(product.getDeliveredQty());
        }else {
            str = (product.getQuantityAsString());
        }
        SpannableString bonusQty = new SpannableString(str);
        bonusQty.setSpan(new ForegroundColorSpan(Color.rgb(42, 42, 42)), 0, bonusQty.length(), 0);
        description.append(bonusQty);
        if (product.getUomDescription() != null && !product.getUomDescription().equals("")) {
            description.append("  (" + product.getUomDescription() + ")");
        }else {
            description.append("  " + "(Qty)");
        }
        return description;
    }
    /**
     * Only the product name followed by two spaces, with no quantity and no span.
     */
    private SpannableStringBuilder getColoredOnlyBrandString(ProductDetail product) {
        SpannableStringBuilder description = new SpannableStringBuilder();
        description.append(product.getProductName() + "  ");
        return description;
    }
    /**
     * Shows "Liter/kg :" followed by the liter quantity. When the UOM description is non-empty,
     * the parenthesised suffix comes from getProductUom, not from the description.
     */
    private SpannableStringBuilder getLtrKgBranString(ProductDetail product) {
        SpannableStringBuilder description = new SpannableStringBuilder();
        description.append("Liter/kg :");
        SpannableString bonusQty = new SpannableString(product.getLtrQuantityAsString());
        bonusQty.setSpan(new ForegroundColorSpan(Color.rgb(42, 42, 42)), 0, bonusQty.length(), 0);
        description.append(bonusQty);
        if (product.getUomDescription() != null && !product.getUomDescription().equals("")) {
            description.append(" (" + product.getProductUom() + ")");
        }
        return description;
    }
    /**
     * Shows "Qty :" followed by the ordered quantity, with the UOM description in parentheses only
     * when it is non-empty. Unlike getColoredBrandString, there is no "(Qty)" fallback.
     */
    private SpannableStringBuilder getQtyBranString(ProductDetail product) {
        SpannableStringBuilder description = new SpannableStringBuilder();
        description.append("Qty :");
        SpannableString bonusQty = new SpannableString(product.getQuantityAsString());
        bonusQty.setSpan(new ForegroundColorSpan(Color.rgb(42, 42, 42)), 0, bonusQty.length(), 0);
        description.append(bonusQty);
        if (product.getUomDescription() != null && !product.getUomDescription().equals("")) {
            description.append(" (" + product.getUomDescription() + ")");
        }
        return description;
    }


    /**
     * Scales the row from its center, from nothing to full size, only the first time a higher
     * position is bound.
     */
    private void setAnimation(View view, int position) {
        if (position > lastPosition) {
            ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(new Random().nextInt(501));//to make duration random number between [0,501)
            view.startAnimation(animation);
            lastPosition = position;
        }
    }


    /**
     * i is the requested switch state, 1 for on and 0 for off. Back presses and outside touches
     * cannot cancel the dialog, so one of the buttons decides. Yes hands the position, i and the
     * customer id to LocationTransferer. No puts the switch back to its state before the tap. The
     * customer id is read from mValues at the position captured at bind time, at the moment Yes is
     * pressed.
     */
    private void startDialog(final int i, final int position, final SwitchCompat switchCompat) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Confirmation");
        builder.setMessage("Are you sure, you want to proceed?");
        builder.setCancelable(false);
        builder.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                locationTransferer.onLocationCalled(position, i, mValues.get(position).getCustomerId());
            }
        });
        builder.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (i == 1) {
                    switchCompat.setChecked(false);
                } else {
                    switchCompat.setChecked(true);
                }
                dialog.dismiss();

            }
        });
        builder.show();
    }

    /**
     * Values with more than three decimal places are rounded to three through the "#.000" pattern.
     * US symbols make the formatted string use '.' so parseDouble can read it. Example: 1.23456
     * has scale 5, formats to "1.235" and returns 1.235. 0.12345 formats to ".123", which parses
     * to 0.123. 0.5 is returned unchanged. Any exception returns 0.
     */
    public double checkDecimals(double value) {
        try {
            double dQty = value;
            BigDecimal bd = BigDecimal.valueOf(dQty);
            if (bd.scale() > 3) {
                DecimalFormat df = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));
                String pQty = df.format(dQty);
                return Double.parseDouble(pQty);
            }
            return dQty;
        } catch (Exception ex) {
            return 0D;
        }
    }


    private void isContains() {

    }


    /**
     * Each call builds a new filter over mFilteredValues, so searches run against the full list
     * and not against the subset on screen.
     */
    @Override
    public Filter getFilter() {
        return new MilkIndentListFilter(this, mFilteredValues);
    }

    /**
     * Each position is its own view type, so RecyclerView only hands a recycled holder back for
     * the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Ids are the positions themselves, so they shift when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows; onBindViewHolder also returns early in that case.
        if (mValues == null) {
            return 0;
        } else {
            return mValues.size();
        }
    }


    /**
     * Items whose sequence code is null or empty keep their relative order and come first. The
     * rest are sorted by CustomerWithProducts' own compareTo and appended after them. Example:
     * codes [null, "B", "", "A"] put the null and empty items first, in that order, then the "B"
     * and "A" items in compareTo order. The result is a new list, and forSort is not reordered.
     */
    public ArrayList<CustomerWithProducts> sortListsInAscendingOrder(ArrayList<CustomerWithProducts> forSort) {
        ArrayList<CustomerWithProducts> firstSet = new ArrayList<>();
        ArrayList<CustomerWithProducts> secondSet = new ArrayList<>();
        for (int i = 0; i < forSort.size(); i++) {
            CustomerWithProducts unSortedItem = forSort.get(i);
            String seqCode = unSortedItem.getCustomerSeqCode();
            if (seqCode != null) {
                if (seqCode.isEmpty()) {
                    firstSet.add(unSortedItem);
                } else {
                    secondSet.add(unSortedItem);
                }
            } else {
                firstSet.add(unSortedItem);
            }
        }
        if (secondSet.size() > 0) {
            Collections.sort(secondSet);
        }
        firstSet.addAll(secondSet);
        return firstSet;
    }

    /**
     * Replaces both the displayed list and the search list, so any filter result on screen is
     * dropped, then redraws every row. ltrKgFlag, remarksFlag and highlightColor keep their
     * constructor values.
     */
    public void updateList(List<CustomerWithProducts> mNewValues,
                           Boolean showDelivery,
                           String routeStatus,
                           String finishFlag,
                           String deliveredFlag,
                           String nilOrderFlag
    ) {
        this.mValues = mNewValues;
        this.mFilteredValues = mNewValues;
        this.showDelivery = showDelivery;
        this.routeStatus = routeStatus;
        this.finishFlag = finishFlag;
        this.deliveredFlag = deliveredFlag;
        this.nilOrderFlag = nilOrderFlag;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used; every row inflates the same layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content_milk_indent_summary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // With no list there is nothing to bind; getItemCount already returns 0 in that case.
        if (mValues == null) {
            return;
        }
        // This local hides the context field, and every resource, color and toast lookup below
        // uses the row view's context.
        final Context context = holder.mView.getContext();
        allow_disallow_indicator = 0;
        holder.mItem = mValues.get(position);
        holder.mCustomerId.setText(holder.mItem.getExternalId());
        // highlightColor applies only above API level M, and older versions always use orange. The
        // same check governs the order quantity color and the status strip below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if(highlightColor != null && !highlightColor.isEmpty()) {
                holder.mCustomerName.setTextColor(Color.parseColor(highlightColor));
            }else{
                holder.mCustomerName.setTextColor(context.getResources().getColor(R.color.orange));
            }
        }else{
            holder.mCustomerName.setTextColor(context.getResources().getColor(R.color.orange));
        }
        holder.mCustomerName.setText(holder.mItem.getCustomerName());
        final String customerName = holder.mItem.getCustomerName();
        holder.mRouteName.setText(holder.mItem.getRouteName());
        String time = holder.mItem.getActualArrivalDate();
        String custRecAck = holder.mItem.getCustReceivedDateStr();
        // Shown only when both the login and the role are present. A non-empty getColorCode has to
        // be a string Color.parseColor accepts.
        if (holder.mItem.getLastModifiedByUserLogin() != null && !holder.mItem.getLastModifiedByUserLogin().isEmpty() && holder.mItem.getUserRole() != null && !holder.mItem.getUserRole().isEmpty()) {
            holder.ll_last_modified_by.setVisibility(VISIBLE);
            holder.tv_last_modified_by.setText("Last Ordered :" + holder.mItem.getLastModifiedByUserLogin() + " (" + holder.mItem.getUserRole() + ")");
            if (holder.mItem.getColorCode() != null && !holder.mItem.getColorCode().isEmpty()) {
                holder.tv_last_modified_by.setTextColor(Color.parseColor(holder.mItem.getColorCode()));
            }
        } else {
            holder.ll_last_modified_by.setVisibility(View.GONE);
        }
        // Delivery controls, status and acknowledgement apply only in modes 0 and 2.
        if (mode == 0 || mode == 2) {

            // Acknowledgement icon: "y" shows the check image and "n" hides it. Any other
            // non-empty value leaves it visible with whatever image it already had.
            String recAckValue = holder.mItem.getCustRecAckValue();
            if(recAckValue != null && !recAckValue.isEmpty()){
                holder.iv_cust_rec_ack.setVisibility(VISIBLE);
                if (recAckValue.equalsIgnoreCase("y")) {
                    holder.iv_cust_rec_ack.setVisibility(VISIBLE);
                    holder.iv_cust_rec_ack.setImageResource(R.drawable.maps_delivered_check);
                } else if (recAckValue.equalsIgnoreCase("n")) {
                    holder.iv_cust_rec_ack.setVisibility(GONE);
                }
            }else {
                holder.iv_cust_rec_ack.setVisibility(GONE);
            }

            // showDelivery sets the starting visibility of the delivery frame; the route-finish
            // and day checks below can override it.
            if (showDelivery) {
                holder.fr_delivery.setVisibility(VISIBLE);
            } else {
                holder.fr_delivery.setVisibility(GONE);
            }
            // A non-empty delivery status hides the switch. getDeliveryStatus is expected to be
            // non-null here and in the later checks of this method.
            if (!holder.mItem.getDeliveryStatus().isEmpty()) {
                holder.switch_compat.setVisibility(GONE);
                // UNDELIVERED and DELIVERY_CANCELLED show grey status text with no "by ... on"
                // part and an unchecked switch. Any other status shows in a fixed green with the
                // user name and a checked switch.
                if (holder.mItem.getDeliveryStatus().equalsIgnoreCase("UNDELIVERED") || holder.mItem.getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED")) {
                    holder.tv_status.setText(holder.mItem.getDeliveryStatusMsg().toUpperCase());
                    holder.tv_status_by.setText("");
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.sendotp_grey));
                    holder.switch_compat.setChecked(false);
                    holder.tv_status_by_on.setVisibility(GONE);
                } else {
                    holder.tv_status.setTextColor(Color.parseColor("#FF52A907"));
                    holder.tv_status.setText(holder.mItem.getDeliveryStatusMsg().toUpperCase());
                    holder.tv_status_by.setText("( by " + holder.mItem.getUser_name() + " )");
                    holder.switch_compat.setChecked(true);
                    holder.tv_status_by_on.setVisibility(VISIBLE);
                }
                // The arrival value is split on spaces and is expected to hold at least three
                // parts. For example, parts date, "10:15" and "AM" give " on 10:15 AM" for
                // delivered-type statuses.
                if (!time.isEmpty()) {
                    String[] picker = time.split(" ");
                    String tv_date_string = picker[0];
                    String tv_time_string = picker[1];
                    String tv_ampm_string = picker[2];
                    if (holder.mItem.getDeliveryStatus().equalsIgnoreCase("UNDELIVERED") || holder.mItem.getDeliveryStatus().equalsIgnoreCase("DELIVERY_CANCELLED")) {
                    } else {
                        holder.tv_status_by_on.setTextColor(Color.parseColor("#FF52A907"));
                        holder.tv_status_by_on.setText(" on " + tv_time_string + " " + tv_ampm_string);
                    }
                } else {
                    holder.ll_date_n_time.setVisibility(View.GONE);
                }
                if(custRecAck != null && !custRecAck.isEmpty()){
                    holder.layout_customer_conf.setVisibility(VISIBLE);
                    holder.customer_cong_date.setTextColor(Color.parseColor("#FF52A907"));
                    holder.customer_cong_date.setText("CUSTOMER CONFIRMED on " +custRecAck);
                } else {
                    holder.layout_customer_conf.setVisibility(GONE);
                }
                // Once the route is finished the switch is hidden. finishFlag "Y" also hides the
                // delivery frame, while any other value keeps the frame but hides its tap overlay.
                if (routeStatus.equalsIgnoreCase("ROUTE_FINISH")) {
                    if (finishFlag.equalsIgnoreCase("Y")) {
                        holder.fr_delivery.setVisibility(GONE);
                        holder.switch_compat.setVisibility(GONE);
                    } else {
                        holder.fr_delivery.setVisibility(VISIBLE);
                        holder.fr_on_top.setVisibility(GONE);
                        holder.switch_compat.setVisibility(GONE);
                    }
                }

            } else {
                // No status yet: the switch and its overlay are hidden and the status text is
                // cleared to grey.
                holder.switch_compat.setVisibility(GONE);
                holder.fr_on_top.setVisibility(GONE);
                holder.tv_status.setText("");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.sendotp_grey));
            }
            // Only outside delivered mode. A BEFORE day hides the switch, overlay and time row,
            // and shows the frame only when finishFlag is "N". An AFTER day hides the frame and
            // time row. Both cases call Callback once per bound row. getDayIndicator is expected
            // to be non-null.
            String dayIndicator = holder.mItem.getDayIndicator();
            if (!deliveredFlag.equalsIgnoreCase("Y")){
                if (dayIndicator.equals("BEFORE")) {
                    holder.fr_on_top.setVisibility(GONE);
                    holder.switch_compat.setVisibility(GONE);
                    holder.ll_date_n_time.setVisibility(GONE);
                    if (finishFlag.equalsIgnoreCase("N")) {
                        holder.fr_delivery.setVisibility(VISIBLE);
                    }
                    callback.beforeOrAfterDateDetected();
                } else if (dayIndicator.equals("AFTER")) {
                    holder.fr_delivery.setVisibility(GONE);
                    holder.ll_date_n_time.setVisibility(GONE);
                    callback.beforeOrAfterDateDetected();
                }
            }
        } else {
            // Other modes hide the delivery frame, time row and edit icon.
            holder.fr_delivery.setVisibility(GONE);
            holder.ll_date_n_time.setVisibility(GONE);
            holder.edit_indent.setVisibility(GONE);
        }
        //Ordered Qty & Delivered Qty
        try {
            // In delivered mode for a DELIVERED customer, the summed delivered quantity is shown
            // and then compared with the ordered count, which is parsed from a string. Any
            // exception in this block, such as a count that is not a number, is only logged, and
            // the quantity views stay as they were at that point.
            if (holder.mItem.getDeliveryStatus().equalsIgnoreCase("DELIVERED") && deliveredFlag.equalsIgnoreCase("Y")) {
                double deliveredQty = 0.0D;
                // Example: products with 1.5 and 2.25 delivered sum to 3.75, shown through
                // checkDecimals as 3.75.
                for (int j = 0; j < holder.mItem.getProductList().size(); j++) {
                    deliveredQty += holder.mItem.getProductList().get(j).getDeliveredQty();
                }
                holder.mQuantity.setText(CommonUtils.getSpannedStringDarkColor(context, R.string.formatted_deliveredQty, "" + checkDecimals(deliveredQty)));
                holder.primary_route_id.setVisibility(VISIBLE);
                // With ltrKgFlag "Y", the order count and liter total replace the separate order
                // and delivered lines.
                if(ltrKgFlag != null && ltrKgFlag.equals("Y")){
                    holder.llOrderQtyLtrKg.setVisibility(VISIBLE);
                    holder.tv_orderQty.setVisibility(GONE);
                    holder.mQuantity.setVisibility(GONE);
                    holder.tvOrderQty.setText(CommonUtils.getSpannedStringDarkColor(context, R.string.formatted_orderQty, holder.mItem.getCount()));
                    holder.tvLtrKg.setText(CommonUtils.getSpannedStringDarkColor(context, R.string.totalLtrKg, holder.mItem.getLtrCount()));
                }else {
                    holder.llOrderQtyLtrKg.setVisibility(GONE);
                    holder.tv_orderQty.setVisibility(VISIBLE);
                    holder.mQuantity.setVisibility(VISIBLE);
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        if(highlightColor != null && !highlightColor.isEmpty()) {
                            // This exact highlight value selects the red span, and any other
                            // non-empty value selects green.
                            if(highlightColor.equals("#e80204")){
                                holder.tv_orderQty.setText(CommonUtils.getSpannedStringRedColor(context, R.string.formatted_orderQty, holder.mItem.getCount()));
                            }else{
                                holder.tv_orderQty.setText(CommonUtils.getSpannedStringGreenColor(context, R.string.formatted_orderQty, holder.mItem.getCount()));
                            }
                        }else{
                            holder.tv_orderQty.setText(CommonUtils.getSpannedStringDarkColor(context, R.string.formatted_orderQty, holder.mItem.getCount()));
                        }
                    } else {
                        holder.tv_orderQty.setText(CommonUtils.getSpannedStringDarkColor(context, R.string.formatted_orderQty, holder.mItem.getCount()));
                    }
                }
                if(holder.mItem.getDeliveryStatus() != null && holder.mItem.getDeliveryStatus().equalsIgnoreCase("DELIVERED")) {
                    // The sum is rounded to three decimals first, so floating error does not show
                    // a tiny difference. For example, 3.0000000001 against a count of "3" becomes
                    // 3.0, and the arrow stays hidden.
                    DecimalFormat dF = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));
                    double dQty = Double.parseDouble(dF.format(deliveredQty));
                    // Example: 10.5 delivered against "10" shows 0.5 in green with the up arrow,
                    // and 9.0 against "10" shows -1.0 in red with the down arrow.
                    if (dQty > Double.parseDouble(holder.mItem.getCount())) {
                        double delOrdQtyDiff = checkDecimals(dQty - Double.parseDouble(holder.mItem.getCount()));
                        holder.tv_totalOrderDelDiff.setText(String.valueOf(delOrdQtyDiff));
                        holder.tv_totalOrderDelDiff.setTextColor(context.getResources().getColor(R.color.green));
                        holder.img_OrdDel_arrow.setImageResource(R.drawable.arrowtop);
                        holder.tv_totalOrderDelDiff.setVisibility(VISIBLE);
                        holder.img_OrdDel_arrow.setVisibility(VISIBLE);
                    } else if (dQty < Double.parseDouble(holder.mItem.getCount())) {
                        double delOrdQtyDiff = checkDecimals(dQty - Double.parseDouble(holder.mItem.getCount()));
                        holder.tv_totalOrderDelDiff.setText(String.valueOf(delOrdQtyDiff));
                        holder.tv_totalOrderDelDiff.setTextColor(context.getResources().getColor(R.color.red));
                        holder.img_OrdDel_arrow.setImageResource(R.drawable.arrowbottom);
                        holder.tv_totalOrderDelDiff.setVisibility(VISIBLE);
                        holder.img_OrdDel_arrow.setVisibility(VISIBLE);
                    } else {
                        holder.tv_totalOrderDelDiff.setVisibility(GONE);
                        holder.img_OrdDel_arrow.setVisibility(GONE);
                    }
                }
            } else {
                // With nilOrderFlag "Y", a count of "A" is shown as "Nil". Otherwise the raw count
                // string is shown, "A" included.
                if (nilOrderFlag != null && nilOrderFlag.equalsIgnoreCase("Y")) {
                    if(highlightColor != null && !highlightColor.isEmpty() && (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)){
                        if (holder.mItem.getCount().equalsIgnoreCase("A")) {
                            if(highlightColor.equals("#e80204")) {
                                holder.mQuantity.setText(CommonUtils.getSpannedStringRedColor(context, R.string.formatted_orderQty, "Nil"));
                            }else{
                                holder.mQuantity.setText(CommonUtils.getSpannedStringGreenColor(context, R.string.formatted_orderQty, "Nil"));
                            }
                        } else {
                            if(highlightColor.equals("#e80204")) {
                                holder.mQuantity.setText(CommonUtils.getSpannedStringRedColor(context, R.string.formatted_orderQty, holder.mItem.getCount()));
                            }else{
                                holder.mQuantity.setText(CommonUtils.getSpannedStringGreenColor(context, R.string.formatted_orderQty, holder.mItem.getCount()));
                            }
                        }
                    }else {
                        if (holder.mItem.getCount().equalsIgnoreCase("A")) {
                            holder.mQuantity.setText(CommonUtils.getSpannedStringDarkColor(context, R.string.formatted_orderQty, "Nil"));
                        } else {
                            holder.mQuantity.setText(CommonUtils.getSpannedStringDarkColor(context, R.string.formatted_orderQty, holder.mItem.getCount()));
                        }
                    }
                }else {
                    holder.mQuantity.setText(CommonUtils.getSpannedStringDarkColor(context, R.string.formatted_orderQty, holder.mItem.getCount()));
                }
                // Unlike the delivered branch, tv_orderQty's visibility is not changed here;
                // ltrKgFlag only swaps mQuantity for the order-and-liter row.
                if(ltrKgFlag != null && ltrKgFlag.equals("Y")){
                    holder.llOrderQtyLtrKg.setVisibility(VISIBLE);
                    holder.mQuantity.setVisibility(GONE);
                    holder.tvOrderQty.setText(CommonUtils.getSpannedStringDarkColor(context, R.string.formatted_orderQty, holder.mItem.getCount()));
                    holder.tvLtrKg.setText(CommonUtils.getSpannedStringDarkColor(context, R.string.totalLtrKg, holder.mItem.getLtrCount()));
                }else {
                    holder.mQuantity.setVisibility(VISIBLE);

                }
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.toString());
        }
        // The colored strip marks customers still in INITIALIZE status, using the same highlight
        // rule as the name.
        if (holder.mItem.getDeliveryStatus().equalsIgnoreCase("INITIALIZE")) {
            holder.indent_status_indicator.setVisibility(VISIBLE);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if(highlightColor != null && !highlightColor.isEmpty()) {
                    holder.indent_status_indicator.setBackgroundColor(Color.parseColor(highlightColor));
                }else{
                    holder.indent_status_indicator.setBackgroundColor(context.getResources().getColor(R.color.orange));
                }
            }else{
                holder.indent_status_indicator.setBackgroundColor(context.getResources().getColor(R.color.orange));
            }
        } else {
            holder.indent_status_indicator.setVisibility(View.GONE);
        }

        // The trip row appears when a trip number exists, but it displays the trip name.
        if( holder.mItem.getTripNumber() != null && !holder.mItem.getTripNumber().isEmpty()   ) {
            holder.ll_trip_details.setVisibility(VISIBLE);
            holder.tv_trip.setText(holder.mItem.getTripName());
        } else {
            holder.ll_trip_details.setVisibility(View.GONE);
        }

        final List<ProductDetail> products = holder.mItem.getProductList();
        // addItemListUI only appends views, so without this clear a rebind would duplicate the
        // product rows.
        holder.mItemListContainer.removeAllViews();
        addItemListUI(holder.mItemListContainer, products, holder);
        setAnimation(holder.mView, position);
        // Tapping anywhere on the card passes this customer to the edit flow when a callback is
        // set.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != callback) {
                    callback.onEditIndent(holder.mItem);
                }
            }
        });
        // The switch has already flipped when the click arrives, so isChecked is the state being
        // requested. With deliveredFlag "Y" no dialog opens. Without location the flip is undone
        // and a toast explains why.
        holder.switch_compat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean checkState = holder.switch_compat.isChecked();
                if (checkState) {
                    if (locationEnabled) {
                        if(!deliveredFlag.equalsIgnoreCase("Y")) {
                            startDialog(1, position, holder.switch_compat);
                        }
                    } else {
                        holder.switch_compat.setChecked(false);
                        Toast.makeText(context, "This feature needs location & location permission to be enabled", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (locationEnabled) {
                        if(!deliveredFlag.equalsIgnoreCase("Y")) {
                            startDialog(0, position, holder.switch_compat);
                        }
                    } else {
                        holder.switch_compat.setChecked(true);
                        Toast.makeText(context, "This feature needs locationn & location permission to be enabled", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // The overlay frame forwards its taps to the switch, so the same confirmation flow runs.
        holder.fr_on_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.switch_compat.performClick();
            }
        });
        // Reports the displayed row count on every bind, not just when the list changes.
        callback.setText(mValues.size());
        // Leaves no checked-change listener attached, so the setChecked calls made during binding
        // and by the dialog trigger nothing. Only the click listener reacts to the user.
        holder.switch_compat.setOnCheckedChangeListener(null);
        // In delivered mode the switch is hidden, whatever the checks above decided.
        if(deliveredFlag.equalsIgnoreCase("Y")){
            holder.switch_compat.setVisibility(GONE);
        }
        // Shows the delivery type alone, or "type - description" when a description exists.
        if(holder.mItem.getmDeliveryType() != null && !holder.mItem.getmDeliveryType().isEmpty()){
            if(holder.mItem.getDescription() != null && !holder.mItem.getDescription().isEmpty()) {
                holder.del_inst_layout.setVisibility(VISIBLE);
                holder.delivery_inst_text.setText(holder.mItem.getmDeliveryType() + " - " + holder.mItem.getDescription());
            }else{
                holder.del_inst_layout.setVisibility(VISIBLE);
                holder.delivery_inst_text.setText(holder.mItem.getmDeliveryType());
            }
        }else {
            holder.del_inst_layout.setVisibility(GONE);
        }
        // Remarks appear only when remarksFlag is "Y" and the comment is non-empty, and the
        // divider follows the same rule.
        if(remarksFlag != null && remarksFlag.equals("Y")){
            if(holder.mItem.getComments() != null && !holder.mItem.getComments().equals("")) {
                holder.remarks_divider.setVisibility(VISIBLE);
                holder.ll_remarks.setVisibility(VISIBLE);
                holder.tv_remarks.setText(holder.mItem.getComments());
            }else {
                holder.remarks_divider.setVisibility(GONE);
                holder.ll_remarks.setVisibility(GONE);
            }
        }else {
            holder.remarks_divider.setVisibility(GONE);
            holder.ll_remarks.setVisibility(GONE);
        }

    }


    /**
     * Cancels any scale animation still running on the row when it leaves the window.
     */
    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.clearAnimation();
    }

    /**
     * setText receives the displayed row count after each bind and each filter. onEditIndent
     * receives a card tap and onBVMClicked a tap on the edit icon. beforeOrAfterDateDetected is
     * called for each bound row with a BEFORE or AFTER day outside delivered mode.
     */
    public interface Callback {
        void setText(int size);

        void onEditIndent(CustomerWithProducts customerWithProducts);

        void beforeOrAfterDateDetected();

        void onBVMClicked(CustomerWithProducts customerWithProducts);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_date)
        TextView tv_date;
        @Nullable
        @BindView(R.id.tv_time)
        TextView tv_time;

        @Nullable
        @BindView(R.id.edit_indent_for_bvm)
        ImageView edit_indent;


        @BindView(R.id.tv_show_more)
        TextView tv_show_more;

        @BindView(R.id.iv_up_or_down)
        ImageView iv_up_or_down;
        @Nullable
        @BindView(R.id.awt_routename)
        TextView mRouteName;
        @Nullable
        @BindView(R.id.tv_status)
        TextView tv_status;
        @Nullable
        @BindView(R.id.tv_status_by)
        TextView tv_status_by;

        @Nullable
        @BindView(R.id.tv_status_by_on)
        TextView tv_status_by_on;
        @Nullable
        @BindView(R.id.fr_on_top)
        FrameLayout fr_on_top;
        @Nullable
        @BindView(R.id.switch_compat)
        SwitchCompat switch_compat;
        @Nullable
        @BindView(R.id.fr_delivery)
        FrameLayout fr_delivery;
        @Nullable
        @BindView(R.id.iv_cust_rec_ack)
        ImageView iv_cust_rec_ack;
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
        @BindView(R.id.ll_trip_details) LinearLayout ll_trip_details;
        @BindView(R.id.tv_trip)
        TextView tv_trip;
        @BindView(R.id.ll_last_modified_by) LinearLayout ll_last_modified_by;
        @BindView(R.id.tv_last_modified_by)
        TextView tv_last_modified_by;
        @BindView(R.id.tvLtrKg)
        TextView tvLtrKg;
        @BindView(R.id.tvOrderQty)
        TextView tvOrderQty;
        @BindView(R.id.llOrderQtyLtrKg)
        LinearLayout llOrderQtyLtrKg;
        @BindView(R.id.ll_remarks)
        LinearLayout ll_remarks;
        @BindView(R.id.tv_remarks)
        TextView tv_remarks;
        @BindView(R.id.remarks_divider)
        View remarks_divider;



        /**
         * Set by onBindViewHolder. The show-more and edit listeners read it when tapped, so they
         * act on the customer bound most recently.
         */
        public CustomerWithProducts mItem;
        public final View mView;


        /**
         * ButterKnife.bind must run before the listeners below, which use the bound views
         * immediately.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            ll_show_more_or_less.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rotation is the toggle state set by addItemListUI: -90 (expanded) collapses,
                    // 90 (collapsed) expands, and any other angle does nothing. The choice is
                    // written to mItem so the next bind restores it.
                    if (iv_up_or_down.getRotation() == -90) {
                        iv_up_or_down.setRotation(90);
                        mItemListContainer.setLayoutParams(fixedHeightParams);
                        tv_show_more.setText("Show more ");
                        mItem.setExpand_or_collapse_temp_indicator(0);
                    } else if (iv_up_or_down.getRotation() == 90) {
                        iv_up_or_down.setRotation(-90);
                        mItemListContainer.setLayoutParams(wrapContentParams);
                        tv_show_more.setText("Show less ");
                        mItem.setExpand_or_collapse_temp_indicator(1);
                    }
                }
            });
            edit_indent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onBVMClicked(mItem);
                }
            });
            mView = view;
        }


        public void clearAnimation() {
            mView.clearAnimation();
        }

        @Override
        public String toString() {
            // Appends the bound customer name in quotes to the default description.
            return super.toString() + " '" + mCustomerName.getText() + "'";
        }
    }

    /**
     * As with android.widget.Filter, performFiltering runs on a worker thread and publishResults
     * on the main thread. values is the list captured when getFilter was called.
     */
    private class MilkIndentListFilter extends Filter {

        SEDeliveryMilkListAdapter adapter;
        List<CustomerWithProducts> values;

        public MilkIndentListFilter(SEDeliveryMilkListAdapter adapter, List<CustomerWithProducts> filteredList) {
            this.adapter = adapter;
            this.values = filteredList;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A non-empty constraint keeps customers whose name or external id contains it,
            // ignoring case, or whose products include a name containing it. Example: "milk"
            // becomes "MILK" and matches a customer with a product named "Toned Milk".
            if (constraint != null && constraint.length() > 0) {
                ArrayList<CustomerWithProducts> tempList = new ArrayList<>();
                // search content in customer list
                for (CustomerWithProducts orders : values) {
                    // Upper-cases with the default locale's rules, the same as the names it is
                    // compared with.
                    String searchStr = constraint.toString().toUpperCase();
                    if (orders.getCustomerName().toUpperCase().contains(searchStr) || orders.getExternalId().toUpperCase().contains(searchStr)) {
                        tempList.add(orders);
                        // continue and break keep each customer in the result at most once.
                        continue;
                    }
                    for (ProductDetail productDetail : orders.getProductList()) {
                        if (productDetail.getProductName().toUpperCase().contains(searchStr)) {
                            tempList.add(orders);
                            break;
                        }
                    }
                }
                filterResults.count = tempList.size();
                // Matches are reordered by sequence code, while the unfiltered case below keeps
                // the original order.
                filterResults.values = sortListsInAscendingOrder(tempList);
            } else {
                // A null or empty constraint returns the full list object itself, not a copy.
                filterResults.count = values.size();
                filterResults.values = values;
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Timber.i("publishResults : " + constraint);
            // Only mValues changes, so the next search still runs over the full list. The cast
            // expects the results to be an ArrayList.
            adapter.mValues = (ArrayList<CustomerWithProducts>) results.values;
            adapter.callback.setText(adapter.mValues.size());
            adapter.notifyDataSetChanged();
        }
    }

}
