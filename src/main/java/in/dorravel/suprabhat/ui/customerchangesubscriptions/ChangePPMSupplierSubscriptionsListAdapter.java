/*
 * Shows an editable list of subscription products, one row per ProductDetail, with its quantity,
 * price and amount, crate count, delivery pattern, permanent checkbox and last-day and last-week
 * quantities. onCreateViewHolder gives each row its own MyCustomEditTextListener, and
 * onBindViewHolder points that watcher at the row's position, amount view and minimum and multiple
 * limits before it fills the views. As the user types, the watcher writes the quantity back into
 * the shared mValues item, records per-product errors in minimumErrorMap and multipleErrorMap,
 * refreshes the amount text and hands the whole list to EditTextValueChangeCallBack.
 * SupplierSubscriptionFilter narrows mValues by product name or type, and the host reads edits and
 * errors back through getUpdatedList and getErrorMap.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.EligibleIndentDetails;
import in.dorravel.suprabhat.data.model.ProductDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ChangePPMSupplierSubscriptionsListAdapter extends RecyclerView.Adapter<ChangePPMSupplierSubscriptionsListAdapter.ViewHolder> implements Filterable {

    /**
     * The list currently on screen. It is the same list the watchers edit, and the filter and the
     * update methods replace it.
     */
    private List<ProductDetail> mValues;
    private List<EligibleIndentDetails> eligibleProducts;
    private onListItemClickListener mListener;
    private EditTextValueChangeCallBack mEditorListener;
    private SupplierSubscriptionFilter filter;
    /**
     * Source list for the filter. It is the same object as the constructor's items, not a copy.
     */
    private List<ProductDetail> filteredValues;
    private Context mContext;
    String redirectSource;
    /**
     * Holds the last parsed quantity. It is one field shared by every row's watcher.
     */
    double enteredQuantity;
    int textColor;

    /**
     * Keyed by ProductDetail. The value is true while that item's entered quantity is below its
     * minimum. multipleErrorMap does the same for the multiple-of check.
     */
    Map<ProductDetail, Boolean> minimumErrorMap;
    Map<ProductDetail, Boolean> multipleErrorMap;

    /**
     * The pattern, permanent and UOM flags count as set when they are non-null and non-empty;
     * their value is not read.
     */
    String hidePatternFlag;
    String hidePermanentFlag;

    String showUomFlag;

    String lockEditsFlag;
    String hidePriceFlag;
    String lockQuantityFlag;
    /**
     * Keeps only the most recently inflated row.
     */
    View rowView;
    String countryCode;

    /**
     * The object must implement both onListItemClickListener and EditTextValueChangeCallBack, or
     * the casts below throw ClassCastException.
     */
    public ChangePPMSupplierSubscriptionsListAdapter(Context context, String redirectedFrom,
                                                     List<EligibleIndentDetails> eligibleproducts,
                                                     List<ProductDetail> items, Object object,
                                                     String hidePattern, String hidePermanent, String showUom, String lockEdits,String hidePrice,String lockQuantity,String countryCode) {
        mValues = items;
        eligibleProducts = eligibleproducts;
        mListener = (onListItemClickListener) object;
        mEditorListener = (EditTextValueChangeCallBack) object;
        this.hidePatternFlag = hidePattern;
        this.hidePermanentFlag = hidePermanent;
        this.filteredValues = items;
        this.showUomFlag = showUom;
        this.lockEditsFlag = lockEdits;

        this.mContext = context;
        // Reports the starting list at once, so the host sees the initial quantities before any
        // edit.
        mEditorListener.onTextOnEditTextChanged(mValues);
        redirectSource = redirectedFrom;
        textColor = Color.parseColor("#777777");
        minimumErrorMap = new HashMap<>();
        multipleErrorMap = new HashMap<>();
        this.hidePriceFlag = hidePrice;
        this.lockQuantityFlag = lockQuantity;
        this.countryCode = countryCode;

    }

    // Minimum-quantity errors first, then multiple-of-quantity errors.
    public List<Map<ProductDetail, Boolean>> getErrorMap() {
        List<Map<ProductDetail, Boolean>> errorMapList = new ArrayList<>();
        // The maps are added by reference, so entries written later still show through the
        // returned list.
        errorMapList.add(minimumErrorMap);
        errorMapList.add(multipleErrorMap);
        return errorMapList;
    }

    @Override
    public Filter getFilter() {
        // Built once, on first use, over filteredValues; later list replacements do not change the
        // filter's source.
        if (filter == null) {
            filter = new SupplierSubscriptionFilter(this, filteredValues);
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        if (mValues == null) {
            return 0;
        }
        return mValues.size();
    }

    /**
     * Colours and italicises only the label part. The span ends at label length; for "Amount : "
     * plus "₹50.00" it covers characters 0 to 9. Callers here convert the result with toString(),
     * which keeps only the text.
     */
    public Spannable getSpannedString(String label, String value, int color) {

        Spannable spanText = new SpannableString(label + value);
        spanText.setSpan(new ForegroundColorSpan(color), 0, (label + value).length() - value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new StyleSpan(Typeface.ITALIC), 0, (label + value).length() - value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanText;
    }

    /**
     * After a filter, this is the filtered subset, holding whatever quantities the watchers wrote
     * into it.
     */
    public List<ProductDetail> getUpdatedList() {
        return mValues;
    }

    /**
     * Swaps in the new list without touching the old one.
     */
    public void updateFilteredProducts(List<ProductDetail> filteredList) {
        mValues = filteredList;
        notifyDataSetChanged();
    }

    public void updateList(List<ProductDetail> upDatedList) {
        // Clears the old list in place, unless it is still the constructor's list, which the
        // filter searches, or the same list is passed back.
        if (mValues != null && mValues != filteredValues && mValues != upDatedList)
            mValues.clear();
        this.mValues = upDatedList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if (mValues == null) {
            return;
        }


        // Holders are recycled, so the watcher is retargeted before anything else. This must
        // happen before setText below: once the watcher is attached, that setText fires it, and it
        // then writes into this row's item instead of the one bound earlier.
        holder.myCustomEditTextListener.updatePosition(position);

        holder.myCustomEditTextListener.textValueChanger(holder.mTotalPrice, holder.mQuantityView, mValues.get(position).getMinimumQty(), mValues.get(position).getMultiplesOfQty(), holder.tv_itemCrateQty);

        // Only disables the field. Nothing in this method enables it again.
        if (lockQuantityFlag != null && lockQuantityFlag.equalsIgnoreCase("Y")) {

            holder.mQuantityView.setEnabled(false);

        }

        holder.mItem = mValues.get(position);
        // Detached before setChecked further down, so that setting a recycled checkbox does not
        // write the new row's state into the previously bound item.
        holder.mIsPermanentView.setOnCheckedChangeListener(null);

        // The unit decides the input type. Liter, Ltr and kg accept decimals and show the quantity
        // as is. Every other unit, including a missing one, qty or Pkts, takes whole numbers and
        // shows the quantity truncated, so 2.7 is shown as 2. A zero quantity leaves the field
        // empty with hint "0".
        if (holder.mItem.getUomDescription() != null && !holder.mItem.getUomDescription().equals("") && !holder.mItem.getUomDescription().equalsIgnoreCase("qty") && !holder.mItem.getUomDescription().equalsIgnoreCase("Pkts")) {
            if (holder.mItem.getUomDescription().equalsIgnoreCase("Liter") || holder.mItem.getUomDescription().equalsIgnoreCase("Ltr") || holder.mItem.getUomDescription().equalsIgnoreCase("kg")) {
                holder.mQuantityView.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                if (holder.mItem.getQuantity() != 0.0) {
                    holder.mQuantityView.setText(holder.mItem.getQuantity() + "");
                } else {
                    holder.mQuantityView.setText("");
                    holder.mQuantityView.setHint("0");
                }
            } else {
                holder.mQuantityView.setInputType(InputType.TYPE_CLASS_NUMBER);

                if (holder.mItem.getQuantity() != 0.0) {
                    Double actAmt = holder.mItem.getQuantity();
                    Double dActAmt = new Double(actAmt);
                    int actualAmt = dActAmt.intValue();
                    holder.mQuantityView.setText(actualAmt + "");
                } else {
                    holder.mQuantityView.setText("");
                    holder.mQuantityView.setHint("0");
                }


            }
        } else {
            holder.mQuantityView.setInputType(InputType.TYPE_CLASS_NUMBER);

            if (holder.mItem.getQuantity() != 0.0) {
                Double actAmt = holder.mItem.getQuantity();
                Double dActAmt = new Double(actAmt);
                int actualAmt = dActAmt.intValue();
                holder.mQuantityView.setText(actualAmt + "");
            } else {
                holder.mQuantityView.setText("");
                holder.mQuantityView.setHint("0");
            }


        }


        Log.v("amountttt", holder.mItem.getAmount() + "");
        Log.v("redirected frommmmm", redirectSource + "");

        // Price lines appear only when the item has a nonzero amount and hidePriceFlag is not "Y".
        // The host is told a price exists, and Amount is unit price times quantity: 12.5 × 4 gives
        // "Amount : " plus the symbol and "50.00".
        if (holder.mItem.getAmount() != 0.0 && !hidePriceFlag.equalsIgnoreCase("Y")) {

            mEditorListener.onPriceOfAProductDetected(true);
            holder.mUnitPrice.setVisibility(View.VISIBLE);
            holder.mTotalPrice.setVisibility(View.VISIBLE);
            String unitPrice = null, amount = null;

            // The GST label is used when the item carries a non-empty GST id. The currency symbol
            // is chosen by countryCode, Bangladesh or otherwise the rupee resource.
            if (holder.mItem.getGstId() != null && !holder.mItem.getGstId().isEmpty()) {
                if (countryCode != null && countryCode.equalsIgnoreCase("Bangladesh")) {
                    unitPrice = getSpannedString("Unit Price(GST Incl.) : ", mContext.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", holder.mItem.getAmount()), textColor).toString();
                } else {
                    unitPrice = getSpannedString("Unit Price(GST Incl.) : ", mContext.getString(R.string.rupee_symbol) + String.format("%.2f", holder.mItem.getAmount()), textColor).toString();
                }
            } else {
                if (countryCode != null && countryCode.equalsIgnoreCase("Bangladesh")) {
                    unitPrice = getSpannedString("Unit Price : ", mContext.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", holder.mItem.getAmount()), textColor).toString();
                } else {
                    unitPrice = getSpannedString("Unit Price : ", mContext.getString(R.string.rupee_symbol) + String.format("%.2f", holder.mItem.getAmount()), textColor).toString();
                }
            }

            holder.mUnitPrice.setText(unitPrice);
            if (countryCode != null && countryCode.equalsIgnoreCase("Bangladesh")) {
                amount = getSpannedString("Amount : ", mContext.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", holder.mItem.getAmount() * holder.mItem.getQuantity()), textColor).toString();
            } else {
                amount = getSpannedString("Amount : ", mContext.getString(R.string.rupee_symbol) + String.format("%.2f", holder.mItem.getAmount() * holder.mItem.getQuantity()), textColor).toString();
            }
            holder.mTotalPrice.setText(amount);
        } else {
            // Uses GONE, so the views take no space. The priced branch above makes them visible
            // again for a recycled row.
            holder.mUnitPrice.setVisibility(View.GONE);
            holder.mTotalPrice.setVisibility(View.GONE);
        }

        holder.mNameView.setText(holder.mItem.getProductName());


        // Unlike lockQuantityFlag, this compares case-sensitively with "Y".
        if (lockEditsFlag != null && lockEditsFlag.equals("Y")) {
            holder.mQuantityView.setEnabled(false);
        }


        // The crate line is quantity times crate quantity. Decimal units keep the fraction (2.5 ×
        // 12 = 30.0). Other units truncate both the quantity and the product (3.9 becomes 3, and 3
        // × 12 = 36). A blank or "0" crate quantity, or a zero quantity, shows only the label.
        if (holder.mItem.getQuantity() != 0.0) {

            if (holder.mItem.getCrateQuantity() != null && !holder.mItem.getCrateQuantity().trim().equals("") && !holder.mItem.getCrateQuantity().trim().equals("0")) {
                if (holder.mItem.getUomDescription() != null && (holder.mItem.getUomDescription().equalsIgnoreCase("Liter") || holder.mItem.getUomDescription().equalsIgnoreCase("Ltr") || holder.mItem.getUomDescription().equalsIgnoreCase("kg"))) {
                    Double totalCrateQty = holder.mItem.getQuantity() * Double.parseDouble(holder.mItem.getCrateQuantity());
                    holder.tv_itemCrateQty.setText(mContext.getString(R.string.itemQty) + totalCrateQty);
                } else {
                    Double actAmt = holder.mItem.getQuantity();
                    Double dActAmt = new Double(actAmt);
                    int actualAmt = dActAmt.intValue();
                    Double totalCrateQty = actualAmt * Double.parseDouble(holder.mItem.getCrateQuantity());
                    int actualTotalCrateQty = totalCrateQty.intValue();
                    holder.tv_itemCrateQty.setText(mContext.getString(R.string.itemQty) + String.valueOf(actualTotalCrateQty));
                }

            } else {
                holder.tv_itemCrateQty.setText(mContext.getString(R.string.itemQty));
            }


        } else {
            holder.tv_itemCrateQty.setText(mContext.getString(R.string.itemQty));
        }

        holder.mIsPermanentView.setChecked(holder.mItem.isPermanentSubscription());
        holder.mCategory.setText(holder.mItem.getType());

        Log.v("ispermenent", holder.mItem.isPermanentSubscription() + "");
        // With no UOM, the label defaults to Litre.
        if (holder.mItem.getUomDescription() != null && !holder.mItem.getUomDescription().equals("")) {
            Log.v("uom", holder.mItem.getUomDescription());
            holder.mUomView.setText("UOM : " + holder.mItem.getUomDescription());
        } else {
            holder.mUomView.setText("UOM : Litre");
        }

        // DAYS_OF_WEEK expects seven colon-separated values starting with Sunday, for example
        // "1:0:2:0:1:0:0". Fewer parts throw ArrayIndexOutOfBoundsException. ALTERNATE_DAY lists
        // its values comma-separated. ALL_DAYS or a null type shows "All days", and any other type
        // leaves both layouts as they were.
        if (holder.mItem.getPatternType() != null && holder.mItem.getPatternType().equals("DAYS_OF_WEEK")) {
            holder.m_dow_layout.setVisibility(View.VISIBLE);
            holder.m_pattern_layout.setVisibility(View.GONE);
            String[] daysofweek = holder.mItem.getDaysOfweek().split(":");
            String sunday = daysofweek[0];
            String monday = daysofweek[1];
            String tuesday = daysofweek[2];
            String wednesday = daysofweek[3];
            String thursday = daysofweek[4];
            String friday = daysofweek[5];
            String saturday = daysofweek[6];
            holder.m_pattern_s_value.setText(sunday);
            holder.m_pattern_m_value.setText(monday);
            holder.m_pattern_t_value.setText(tuesday);
            holder.m_pattern_w_value.setText(wednesday);
            holder.m_pattern_th_value.setText(thursday);
            holder.m_pattern_f_value.setText(friday);
            holder.m_pattern_sat_value.setText(saturday);

        } else if (holder.mItem.getPatternType() != null && holder.mItem.getPatternType().equals("ALTERNATE_DAY")) {
            holder.m_dow_layout.setVisibility(View.GONE);
            holder.m_pattern_layout.setVisibility(View.VISIBLE);
            holder.m_pattern_text.setVisibility(View.VISIBLE);
            holder.m_pattern_type.setText("Alternate days");
            holder.m_pattern_text.setText(holder.mItem.getDaysOfweek().replace(":", ","));
        } else if (holder.mItem.getPatternType() != null && holder.mItem.getPatternType().equals("ALL_DAYS")) {
            holder.m_dow_layout.setVisibility(View.GONE);
            holder.m_pattern_layout.setVisibility(View.VISIBLE);
            holder.m_pattern_type.setText("All days");
            holder.m_pattern_text.setVisibility(View.GONE);

        } else if (holder.mItem.getPatternType() == null) {
            holder.m_dow_layout.setVisibility(View.GONE);
            holder.m_pattern_layout.setVisibility(View.VISIBLE);
            holder.m_pattern_type.setText("All days");
            holder.m_pattern_text.setVisibility(View.GONE);
        }
        // Attached only after setChecked above, so only user toggles write into the item.
        holder.mIsPermanentView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                holder.mItem.setPermanentSubscription(b);
            }
        });

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Log.v("product id", holder.mItem.getProductId());
                // Reads eligibleProducts on every click, so that list must be non-null.
                Log.v("eligible list size", eligibleProducts.size() + "");
                if (null != mListener) {
                    mListener.onListItemClicked(holder.mItem);
                }
            }
        });

        // Returning false lets the touch go on to the click listener above.
        holder.mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                return false;
            }
        });


        // Any non-empty value hides the checkbox and its label. INVISIBLE keeps their space. A
        // null flag leaves them as they are.
        if (hidePermanentFlag != null) {
            if (!hidePermanentFlag.equals("")) {

                holder.mIsPermanentView.setVisibility(View.INVISIBLE);
                holder.m_checkbox_label.setVisibility(View.INVISIBLE);
            } else {
                holder.mIsPermanentView.setVisibility(View.VISIBLE);
                holder.m_checkbox_label.setVisibility(View.VISIBLE);
            }
        }

        // Runs after the pattern branch above, so it overrides it. An empty, non-null flag shows
        // both layouts, even the one the pattern branch hid.
        if (hidePatternFlag != null) {
            if (!hidePatternFlag.equals("")) {
                holder.m_pattern_layout.setVisibility(View.INVISIBLE);

                holder.m_dow_layout.setVisibility(View.INVISIBLE);

            } else {
                holder.m_pattern_layout.setVisibility(View.VISIBLE);

                holder.m_dow_layout.setVisibility(View.VISIBLE);
            }
        }

        if (showUomFlag != null) {

            if (!showUomFlag.equals("")) {

                holder.mUomView.setVisibility(View.VISIBLE);
            } else {
                holder.mUomView.setVisibility(View.GONE);

            }
        }

        // A missing last-week or last-day quantity is shown as 0.
        if (holder.mItem.getLastWeekQuantity() != null)
            holder.tv_lastweekqty.setText("Last week : " + holder.mItem.getLastWeekQuantity());
        else
            holder.tv_lastweekqty.setText("Last week : 0");

        if (holder.mItem.getLastDayQuantity() != null)
            holder.tv_lastdayqty.setText("Last Day : " + holder.mItem.getLastDayQuantity());
        else
            holder.tv_lastdayqty.setText("Last Day : 0");

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // Each holder gets its own watcher instance, so rows never share position or views.
        rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content_ppm_supplier_change_subscriptions_item, parent, false);

        return new ViewHolder(rowView, new MyCustomEditTextListener());
    }

    @Override
    public long getItemId(int id) {
        // The id is the position passed in.
        return id;
    }

    public interface onListItemClickListener {

        void onListItemClicked(ProductDetail myListData);

    }

    /**
     * onTextOnEditTextChanged receives the whole displayed list after each accepted change.
     * onPriceOfAProductDetected is called with true each time a priced row binds.
     */
    public interface EditTextValueChangeCallBack {

        void onTextOnEditTextChanged(List<ProductDetail> productDetailList);

        void onPriceOfAProductDetected(boolean isPriceDetected);

    }


    public interface EquipmentListAdapterCallBack {

        void onListItemClicked(ProductDetail myListData);

    }

    /**
     * Fields are filled by ButterKnife.bind and are all nullable. The quantity field is
     * dereferenced in the constructor, so the layout must contain it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ccs_product_name_view)
        @Nullable
        TextView mNameView;
        @BindView(R.id.ccs_product_quantity_view)
        @Nullable
        EditText mQuantityView;

        @BindView(R.id.tv_unit_price)
        @Nullable
        TextView mUnitPrice;
        @BindView(R.id.tv_total_price)
        @Nullable
        TextView mTotalPrice;
        @BindView(R.id.tv_lastdayqty)
        @Nullable
        TextView tv_lastdayqty;
        @BindView(R.id.tv_lastweekqty)
        @Nullable
        TextView tv_lastweekqty;
        @BindView(R.id.tv_itemCrateQty)
        @Nullable
        TextView tv_itemCrateQty;
        @BindView(R.id.dayofweek_layout)
        @Nullable
        LinearLayout m_dow_layout;
        @BindView(R.id.pattern_layout)
        @Nullable
        LinearLayout m_pattern_layout;
        @BindView(R.id.qtyview_layout)
        @Nullable
        LinearLayout mQuantityView_layout;

        @BindView(R.id.pattern_s_value)
        @Nullable
        TextView m_pattern_s_value;
        @BindView(R.id.pattern_m_value)
        @Nullable
        TextView m_pattern_m_value;
        @BindView(R.id.pattern_t_value)
        @Nullable
        TextView m_pattern_t_value;
        @BindView(R.id.pattern_w_value)
        @Nullable
        TextView m_pattern_w_value;
        @BindView(R.id.pattern_th_value)
        @Nullable
        TextView m_pattern_th_value;
        @BindView(R.id.pattern_f_value)
        @Nullable
        TextView m_pattern_f_value;
        @BindView(R.id.pattern_sat_value)
        @Nullable
        TextView m_pattern_sat_value;
        @BindView(R.id.pattern_text)
        @Nullable
        TextView m_pattern_text;
        @BindView(R.id.pattern_type)
        @Nullable
        TextView m_pattern_type;

        @BindView(R.id.checkbox_heading)
        @Nullable
        TextView m_checkbox_label;

        @BindView(R.id.ccs_product_check_permanent)
        @Nullable
        CheckBox mIsPermanentView;

        @BindView(R.id.ccs_product_category_view)
        @Nullable
        TextView mCategory;

        @BindView(R.id.ccs_product_uom_view)
        @Nullable
        TextView mUomView;


        public final View mView;
        public ProductDetail mItem;
        public EligibleIndentDetails eligible_Item;

        public MyCustomEditTextListener myCustomEditTextListener;

        public ViewHolder(View view, final MyCustomEditTextListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;

            this.myCustomEditTextListener = listener;
            // The quantity watcher is attached once the user touches the field.
            mQuantityView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        mQuantityView.removeTextChangedListener(listener);
                        mQuantityView.addTextChangedListener(listener);
                    } catch (Exception e) {
                        Log.e("Ex", e.toString());
                    }

                    // Returning false lets the EditText still handle the touch and take focus.
                    return false;
                }
            });
        }

        @Override
        public String toString() {
            // Adds the product name so a holder can be identified in logs.
            return super.toString() + " '" + mNameView.getText() + "'";
        }
    }

    /**
     * One per holder. updatePosition and textValueChanger re-aim it at the bound row on every
     * bind, so its fields always describe the row shown last.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;
        private TextView textView;
        private EditText editText;
        private Double minimumValue;
        private Double multipleOfQtyValue;
        private TextView textViewitemCrateQty;

        public void textValueChanger(TextView textView, EditText editText, Double minimumValue, Double multipleOfQtyValue, TextView textViewitemCrateQty) {

            this.textView = textView;
            this.editText = editText;
            this.minimumValue = minimumValue;
            this.multipleOfQtyValue = multipleOfQtyValue;
            this.textViewitemCrateQty = textViewitemCrateQty;

        }

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // no op
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Empty text goes to the branch at the bottom, which zeroes the quantity, the amount
            // and the crate count.
            if (mValues.get(position) != null) {
                if (mValues != null && s.toString() != null && !TextUtils.isEmpty(s.toString())) {
                    if (!s.toString().equals("")) {
                        try {
                            // Any text Double accepts is parsed. Text it rejects, such as ".",
                            // falls to the NumberFormatException branch and counts as zero.
                            enteredQuantity = new Double(s.toString());

                            // Zero or less is stored as 0, clears both errors and returns early,
                            // so the crate line is not updated for this input.
                            if (!(enteredQuantity > 0)) {
                                enteredQuantity = 0.0;

                                mValues.get(position).setQuantity(enteredQuantity);
                                minimumErrorMap.put(mValues.get(position), false);
                                multipleErrorMap.put(mValues.get(position), false);

                                String amount;

                                if (countryCode != null && countryCode.equalsIgnoreCase("Bangladesh")) {
                                    amount = getSpannedString("Amount : ", mContext.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity), textColor).toString();
                                } else {
                                    amount = getSpannedString("Amount : ", mContext.getString(R.string.rupee_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity), textColor).toString();
                                }
                                textView.setText(amount);
                                mEditorListener.onTextOnEditTextChanged(mValues);

                                return;
                            }

                            // A minimum of 0 means no minimum. Below the minimum, the field shows
                            // an error and the item's quantity is not written, so it keeps its
                            // previous value: with minimum 5, typing 3 leaves the stored quantity
                            // unchanged.
                            if (minimumValue != 0) {

                                if (enteredQuantity < minimumValue) {
                                    editText.setError("Order should be greater than " + minimumValue);
                                    minimumErrorMap.put(mValues.get(position), true);

                                } else {
                                    minimumErrorMap.put(mValues.get(position), false);

                                    mValues.get(position).setQuantity(enteredQuantity);

                                    String amount = null;

                                    if (countryCode != null && countryCode.equalsIgnoreCase("Bangladesh")) {
                                        amount = getSpannedString("Amount : ", mContext.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity), textColor).toString();
                                    } else {
                                        amount = getSpannedString("Amount : ", mContext.getString(R.string.rupee_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity), textColor).toString();
                                    }
                                    textView.setText(amount);
                                    mEditorListener.onTextOnEditTextChanged(mValues);
                                }
                            } else {
                                mValues.get(position).setQuantity(enteredQuantity);

                                String amount;
                                if (countryCode != null && countryCode.equalsIgnoreCase("Bangladesh")) {
                                    amount = getSpannedString("Amount : ", mContext.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity), textColor).toString();
                                } else {
                                    amount = getSpannedString("Amount : ", mContext.getString(R.string.rupee_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity), textColor).toString();
                                }
                                textView.setText(amount);
                                mEditorListener.onTextOnEditTextChanged(mValues);
                            }

                            // A multiple of 0 means no multiple rule. A value equal to the minimum
                            // passes even if it is not a multiple. With minimum 5 and multiple 2,
                            // 5 and 8 pass and 7 is flagged, since 7 % 2 = 1.
                            if (multipleOfQtyValue != 0) {
                                if (enteredQuantity == minimumValue) {
                                    multipleErrorMap.put(mValues.get(position), false);
                                    mValues.get(position).setQuantity(enteredQuantity);


                                    String amount;
                                    if (countryCode != null && countryCode.equalsIgnoreCase("Bangladesh")) {
                                        amount = getSpannedString("Amount : ", mContext.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity), textColor).toString();
                                    } else {
                                        amount = getSpannedString("Amount : ", mContext.getString(R.string.rupee_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity), textColor).toString();
                                    }
                                    textView.setText(amount);
                                    mEditorListener.onTextOnEditTextChanged(mValues);
                                } else if (enteredQuantity % multipleOfQtyValue != 0) {
                                    editText.setError("Order should be multiple of " + multipleOfQtyValue);
                                    multipleErrorMap.put(mValues.get(position), true);

                                } else {
                                    multipleErrorMap.put(mValues.get(position), false);
                                }


                            }

                            // Crate total is the entered quantity times the crate quantity,
                            // truncated: 2.5 × 12 = 30. It runs even after a validation error was
                            // set.
                            if (mValues.get(position).getCrateQuantity() != null && !mValues.get(position).getCrateQuantity().trim().equals("")) {
                                Double totalCrate = enteredQuantity * Double.parseDouble(mValues.get(position).getCrateQuantity());
                                int totalCrateActulal = totalCrate.intValue();
                                textViewitemCrateQty.setText(mContext.getString(R.string.itemQty) + totalCrateActulal);
                            }

                        } catch (NumberFormatException ne) {

                            // Unparseable input is treated like an entry of zero, with errors
                            // cleared and the amount shown as 0.00.
                            enteredQuantity = 0.0;
                            mValues.get(position).setQuantity(enteredQuantity);
                            minimumErrorMap.put(mValues.get(position), false);
                            multipleErrorMap.put(mValues.get(position), false);

                            String amount;
                            if (countryCode != null && countryCode.equalsIgnoreCase("Bangladesh")) {
                                amount = getSpannedString("Amount : ", mContext.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity), textColor).toString();
                            } else {
                                amount = getSpannedString("Amount : ", mContext.getString(R.string.rupee_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity), textColor).toString();
                            }
                            textView.setText(amount);
                            mEditorListener.onTextOnEditTextChanged(mValues);

                        }

                    } else {
                        if (mValues.get(position).getCrateQuantity() != null && !mValues.get(position).getCrateQuantity().trim().equals("")) {

                            Double qt = Double.valueOf(s.toString());
                            Double totalCrate = qt * Double.parseDouble(mValues.get(position).getCrateQuantity());
                            int totalCrateActulal = totalCrate.intValue();
                            textViewitemCrateQty.setText(mContext.getString(R.string.itemQty) + totalCrateActulal);
                        }


                    }

                } else {
                    // Empty input stores 0 and reports the list, so the host's totals drop this
                    // item.
                    mValues.get(position).setQuantity(0.0);

                    String amount;
                    if (countryCode != null && countryCode.equalsIgnoreCase("Bangladesh")) {
                        amount = getSpannedString("Amount : ", mContext.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", 0.0), textColor).toString();
                    } else {
                        amount = getSpannedString("Amount : ", mContext.getString(R.string.rupee_symbol) + String.format("%.2f", 0.0), textColor).toString();
                    }
                    textView.setText(amount);
                    mEditorListener.onTextOnEditTextChanged(mValues);

                    if (s.toString() != null && TextUtils.isEmpty(s.toString())) {
                        if (mValues.get(position).getCrateQuantity() != null && !mValues.get(position).getCrateQuantity().trim().equals("")) {
                            Double qt = 0.0;
                            Double totalCrate = qt * Double.parseDouble(mValues.get(position).getCrateQuantity());
                            int totalCrateActulal = totalCrate.intValue();
                            textViewitemCrateQty.setText(mContext.getString(R.string.itemQty) + totalCrateActulal);
                        }
                    }

                }
            }
        }
    }


    /**
     * Filters over the list captured at creation. performFiltering runs off the main thread, and
     * publishResults swaps the result into the adapter on the main thread.
     */
    public class SupplierSubscriptionFilter extends Filter {
        private final ChangePPMSupplierSubscriptionsListAdapter adapter;
        private final List<ProductDetail> filterList;

        private SupplierSubscriptionFilter(ChangePPMSupplierSubscriptionsListAdapter adapter, List<ProductDetail> filterList) {
            this.adapter = adapter;
            this.filterList = filterList;
        }


        @Override
        protected FilterResults performFiltering(CharSequence query) {
            FilterResults results = new FilterResults();
            // Matching is a case-insensitive substring test on product name, or on type when the
            // type is non-null. Query "milk" matches the name "Toned Milk" or the type "MILK
            // PRODUCTS". Product names must be non-null.
            if (query != null && query.length() > 0) {
                query = query.toString().toUpperCase();
                final ArrayList<ProductDetail> filteredList = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getType() != null) {
                        if (filterList.get(i).getProductName().toUpperCase().contains(query) || filterList.get(i).getType().toUpperCase().contains(query)) {
                            filteredList.add(filterList.get(i));
                        }
                    } else {
                        if (filterList.get(i).getProductName().toUpperCase().contains(query)) {
                            filteredList.add(filterList.get(i));
                        }
                    }

                }
                results.count = filteredList.size();
                results.values = filteredList;

            } else {
                // An empty query returns the source list object itself, not a copy, so later edits
                // and the cast in publishResults act on it directly.
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Timber.i("publishResults : " + constraint);
            // The cast needs an ArrayList. On the empty-query path this means the source list
            // itself must be an ArrayList.
            adapter.mValues = (ArrayList<ProductDetail>) results.values;
            adapter.notifyDataSetChanged();
        }
    }


}
