/*
 * Shows a RecyclerView list of ProductDetail rows and writes the user's edits back into those same
 * objects. Each row has an editable quantity, price and amount lines, a delivery pattern, a
 * permanent-subscription checkbox and remarks. mValues is the list on screen; the filter searches
 * the list given at construction and swaps its result into mValues. Each ViewHolder owns one
 * MyCustomEditTextListener, which onBindViewHolder points at the row's position, limits and views.
 * The listener checks the typed quantity, stores it, records error flags in two maps and hands the
 * whole list to the host through EditTextValueChangeCallBack, whose object must also implement
 * onListItemClickListener.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class ChangeSupplierSubscriptionsListAdapter extends RecyclerView.Adapter<ChangeSupplierSubscriptionsListAdapter.ViewHolder>
        implements Filterable {

    /**
     * The list currently displayed and edited. It is replaced by the filter's publishResults,
     * updateFilteredProducts and updateList, and every row position refers to this list.
     */
    private List<ProductDetail> mValues;

    /**
     * The list given at construction. The filter always searches this list, not mValues, so
     * narrowing the search again starts from every product.
     */
    private List<ProductDetail> filteredValues;
    private SupplierSubscriptionFilter filter;
    private List<EligibleIndentDetails> eligibleProducts;
    private EditTextValueChangeCallBack mEditorListener;
    /**
     * Held on the adapter rather than in each watcher, so it holds the last quantity parsed by any
     * row.
     */
    double enteredQuantity;

    private onListItemClickListener mListener;
    View inflatedItemView;
    private Context mContext;
    String hidePatternLayoutsFlag;
    String showLtrConversionFlag;
    String showUomViewFlag;
    String redirectedFrom;
    int greyTextColor;
    /**
     * Keyed by the row's ProductDetail object: true while that row's quantity is below its
     * minimum, false once it is accepted, zero or cleared by a parse failure.
     */
    Map<ProductDetail, Boolean> minimumErrorMap;
    /**
     * Same keys as minimumErrorMap, but true while the quantity is not a multiple of the row's
     * step.
     */
    Map<ProductDetail, Boolean> multipleErrorMap;
    String hidePermanentCheckFlag;
    String disableQuantityFlag;
    String showRemarksFlag,countryName,remarksHint,hideCategoryFlag,promoTextColor,uomPriceFlag,readOnlyQuantityFlag;

    public ChangeSupplierSubscriptionsListAdapter(Context mContext, String redirectedFrom, List<EligibleIndentDetails> eligibleProducts, List<ProductDetail> products, Object context, String hidePatternLayoutsFlag,String hidePermanentCheckFlag,
                                                  String showUomViewFlag, String disableQuantityFlag, String showRemarksFlag,String countryName,String hideCategoryFlag,String remarksHint,String showLtrConversionFlag,String promoTextColor,String uomPrice,String readOnlyQuantity) {
        // mValues, filteredValues and, later, the filter's filterList all start as this same list
        // object, so changing one changes the others until mValues is reassigned.
        mValues = products;
        this.eligibleProducts = eligibleProducts;
        // The context argument is cast to both callback interfaces. The host must implement both,
        // or the constructor throws ClassCastException.
        mListener = (onListItemClickListener) context;
        mEditorListener = (EditTextValueChangeCallBack) context;
        this.hidePatternLayoutsFlag = hidePatternLayoutsFlag;
        this.hidePermanentCheckFlag = hidePermanentCheckFlag;
        this.filteredValues = products;
        this.showUomViewFlag = showUomViewFlag;
        this.disableQuantityFlag = disableQuantityFlag;
        this.mContext = mContext;
        // Reports the starting list to the host at once, so the host's totals reflect any preset
        // quantities before any edit.
        mEditorListener.onTextOnEditTextChanged(products);
        this.redirectedFrom = redirectedFrom;
        // Parsed once here and used as the colour of the header part of every span built by
        // getSpannedString.
        greyTextColor = Color.parseColor("#777777");
        minimumErrorMap = new HashMap<>();
        multipleErrorMap = new HashMap<>();
        this.showRemarksFlag = showRemarksFlag;
        this.countryName = countryName;
        this.remarksHint = remarksHint;
        this.hideCategoryFlag = hideCategoryFlag;
        this.showLtrConversionFlag = showLtrConversionFlag;
        this.promoTextColor = promoTextColor;
        this.uomPriceFlag = uomPrice;
        this.readOnlyQuantityFlag = readOnlyQuantity;

    }

    /**
     * Returns the live maps, not copies: index 0 is minimumErrorMap and index 1 is
     * multipleErrorMap, so the host can check whether any value is true before it submits.
     */
    public List<Map<ProductDetail, Boolean>> getErrorMap() {
        List<Map<ProductDetail, Boolean>> errorMap = new ArrayList<>();
        errorMap.add(minimumErrorMap);
        errorMap.add(multipleErrorMap);
        return errorMap;
    }


    @Override
    public Filter getFilter() {
        // Created on first use and then reused, always bound to the list given at construction.
        if (filter == null) {
            filter = new SupplierSubscriptionFilter(this, filteredValues);
        }

        return filter;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        if (mValues == null)
            return 0;
        return mValues.size();
    }

    /**
     * Joins the header and value, then colours and italicises only the header. The span ends at
     * total length minus value length, which is the header's length. For example, "Amount:" plus
     * "12.50" gives 12 characters, and the span covers 0 to 7. Every caller here calls toString()
     * on the result, so only the plain text reaches the views.
     */
    public Spannable getSpannedString(String headerText, String spannedText, int normalTextColor) {
        String overAllString = headerText + spannedText;
        Spannable spannablePriceString = new SpannableString(overAllString);
        spannablePriceString.setSpan(new ForegroundColorSpan(normalTextColor), 0, overAllString.length() - spannedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannablePriceString.setSpan(new StyleSpan(Typeface.ITALIC), 0, overAllString.length() - spannedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannablePriceString;
    }

    /**
     * Returns the live displayed list, which is the filtered subset while a search is active.
     */
    public List<ProductDetail> getUpdatedList() {
        return mValues;
    }

    /**
     * Replaces the displayed list without clearing the old one, unlike updateList.
     */
    public void updateFilteredProducts(List<ProductDetail> filteredValues) {
        mValues = filteredValues;
        notifyDataSetChanged();
    }

    public void updateList(List<ProductDetail> products) {
        if (mValues != null && mValues != filteredValues) {
            // clear() acts on the object mValues points to. The constructor's list is not cleared,
            // because the filter searches it.
            mValues.clear();
        }
        mValues = products;
        notifyDataSetChanged();
    }

    /**
     * The bound views are declared optional, but onBindViewHolder uses them without null checks,
     * so the inflated row layout is expected to contain every id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ccs_product_name_view)
        @Nullable
        TextView mNameView;
        @BindView(R.id.ccs_product_quantity_view)
        @Nullable
        EditText mQuantityView;
        @BindView(R.id.qtyview_layout)
        @Nullable
        LinearLayout mQuantityView_layout;
        @BindView(R.id.ll_up_and_tp)
        @Nullable
        LinearLayout mUnitAndTotalPriceView_layout;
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
        @BindView(R.id.tv_unit_price)
        @Nullable
        TextView mUnitPrice;
        @BindView(R.id.tv_total_price)
        @Nullable
        TextView mTotalPrice;
        @BindView(R.id.pattern_layout)
        @Nullable
        LinearLayout m_pattern_layout;
        @BindView(R.id.dayofweek_layout)
        @Nullable
        LinearLayout m_dow_layout;
        @BindView(R.id.ccs_product_check_permanent)
        @Nullable
        CheckBox mIsPermanentView;
        @BindView(R.id.ccs_product_category_view)
        @Nullable
        TextView mCategory;
        @BindView(R.id.ccs_product_uom_view)
        @Nullable
        TextView mUomView;
        @BindView(R.id.remarks_subscription)
        @Nullable
        TextView remarks;
        @BindView(R.id.ll_product_category)
        @Nullable
        LinearLayout ll_product_category;
        @BindView(R.id.tv_qty_ltr_convrt_factr)
        @Nullable
        TextView mQtyLtrConvrtFactr;

        @BindView(R.id.ll_promo_description)
        @Nullable
        LinearLayout ll_promo_description;
        @BindView(R.id.tv_promo_description)
        @Nullable
        TextView tvPromoDesc;
        @BindView(R.id.iv_promos_icon)
        @Nullable
        ImageView iv_promos_icon;

        public final View mView;
        public ProductDetail mItem;
        public EligibleIndentDetails eligible_Item;
        public MyCustomEditTextListener myCustomEditTextListener;

        public ViewHolder(View view, final MyCustomEditTextListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;

            myCustomEditTextListener = listener;
            // The row's watcher is attached only once the user touches the quantity field. Before
            // that, the setText calls in onBindViewHolder do not run validation.
            mQuantityView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mQuantityView_layout.setFocusable(true);
                    mQuantityView.removeTextChangedListener(listener);
                    mQuantityView.addTextChangedListener(listener);
                    // Returning false lets the EditText still handle the touch itself, for focus
                    // and the cursor.
                    return false;
                }
            });

        }

        @Override
        public String toString() {
            return super.toString() + " '" + mNameView.getText() + "'";
        }
    }

    /**
     * One instance per ViewHolder. Because holders are recycled, onBindViewHolder must refresh its
     * position and limits on every bind before any text is set.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;
        private TextView textView, tvQtyLtrFactr;
        private EditText editText;
        /**
         * These are compared with 0 and with doubles by unboxing, so they must be non-null when
         * text changes.
         */
        private Double minimumValue, multipleOfQtyValue;

        public void updatePosition(int position) {
            this.position = position;
        }

        public void textValueChanger(TextView textView, EditText editText, Double minimumValue, Double multipleOfQtyValue, TextView tvQtyLtrFactr) {
            this.textView = textView;
            this.editText = editText;
            this.minimumValue = minimumValue;
            this.multipleOfQtyValue = multipleOfQtyValue;
            this.tvQtyLtrFactr = tvQtyLtrFactr;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // no op
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // no op
        }

        /**
         * For a non-empty, positive quantity there are two checks in turn: minimum, then multiple.
         * If the minimum is 5 and the step is 5, typing 12 passes the minimum, stores 12 and shows
         * the amount, then 12 % 5 = 2 sets the multiple error while the stored 12 stays. Typing 3
         * sets the minimum error without storing, and 3 % 5 = 3 also sets the multiple error.
         * Typing 10 clears both flags.
         */
        @Override
        public void afterTextChanged(Editable s) {
            // The item is read from mValues at run time, so after the list is replaced, the saved
            // position indexes the new list.
            if (mValues.get(position) != null) {
                String amount = "";
                if (mValues != null && s.toString() != null && !TextUtils.isEmpty(s.toString())) {
                    if (!s.toString().equals("")) {

                        try {
                            // Text the Double parser rejects, such as a lone ".", goes to the
                            // NumberFormatException branch and counts as zero.
                            enteredQuantity = new Double(s.toString());
                            if(enteredQuantity>0) {
                                // A minimum of 0 means no minimum. The quantity is stored and the
                                // amount updated straight away in the else branch.
                                if (minimumValue != 0) {
                                    if (enteredQuantity < minimumValue) {
                                        editText.setError("Order should be greater than " + minimumValue);
                                        // The quantity is not stored and the host is not called,
                                        // so the item keeps its last accepted value.
                                        minimumErrorMap.put(mValues.get(position), true);

                                    } else {
                                        minimumErrorMap.put(mValues.get(position), false);
                                        mValues.get(position).setQuantity(enteredQuantity);
                                        // Bangladesh, matched without regard to case, picks a
                                        // different currency string resource. Every other country
                                        // name, or null, uses the rupee resource. The amount is
                                        // unit amount times quantity with two decimals, e.g. 25 ×
                                        // 3 gives 75.00.
                                        amount=   countryName != null && countryName.equalsIgnoreCase("Bangladesh") ?
                                                getSpannedString("Amount:", mContext.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity), greyTextColor).toString() :
                                                getSpannedString("Amount:", mContext.getString(R.string.rupee_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity), greyTextColor).toString();
                                        textView.setText(amount);
                                        mEditorListener.onTextOnEditTextChanged(mValues);
                                    }
                                }
                                else{
                                    mValues.get(position).setQuantity(enteredQuantity);
                                    amount=   countryName != null && countryName.equalsIgnoreCase("Bangladesh") ?
                                            getSpannedString("Amount:", mContext.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity), greyTextColor).toString() :
                                            getSpannedString("Amount:", mContext.getString(R.string.rupee_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity), greyTextColor).toString();
                                    textView.setText(amount);
                                    mEditorListener.onTextOnEditTextChanged(mValues);
                                }
                                if (multipleOfQtyValue != 0) {
                                    // A quantity equal to the minimum is always accepted, even
                                    // when it is not itself a multiple of the step. For example, a
                                    // minimum of 3 with a step of 5 accepts 3.
                                    if (enteredQuantity == minimumValue) {
                                        multipleErrorMap.put(mValues.get(position), false);
                                        mValues.get(position).setQuantity(enteredQuantity);
                                        amount=   countryName != null && countryName.equalsIgnoreCase("Bangladesh") ?
                                        getSpannedString("Amount:", mContext.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity), greyTextColor).toString() :
                                        getSpannedString("Amount:", mContext.getString(R.string.rupee_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity), greyTextColor).toString();
                                        textView.setText(amount);
                                        mEditorListener.onTextOnEditTextChanged(mValues);
                                    } else if (enteredQuantity % multipleOfQtyValue != 0) {
                                        editText.setError("Order should be multiple of " + multipleOfQtyValue);
                                        multipleErrorMap.put(mValues.get(position), true);
                                    } else {
                                        multipleErrorMap.put(mValues.get(position), false);
                                    }
                                }
                                // Litres are quantity times the item's conversion factor, to three
                                // decimals, e.g. 4 × 0.5 gives "2.000 Ltrs". This uses the typed
                                // value even when a check above failed.
                                double convertedLitres = enteredQuantity * mValues.get(position).getLtrConvFactor();
                                // When uomPriceFlag is "Y", the label shows the conversion factor
                                // set at bind time instead, so it is left alone here.
                                if(uomPriceFlag == null || !uomPriceFlag.equals("Y")){
                                    tvQtyLtrFactr.setText(String.format("%.3f", convertedLitres) + " Ltrs");
                                }
                            }
                            else {
                                // Zero or negative input is stored as 0 and clears both error
                                // flags, so such rows never block the host.
                                enteredQuantity = 0;
                                mValues.get(position).setQuantity(enteredQuantity);
                                minimumErrorMap.put(mValues.get(position), false);
                                multipleErrorMap.put(mValues.get(position), false);
                                amount = getSpannedString("Amount:", mContext.getString(R.string.rupee_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity), greyTextColor).toString();
                                textView.setText(amount);
                                mEditorListener.onTextOnEditTextChanged(mValues);
                            }
                        } catch (NumberFormatException e) {
                            enteredQuantity = 0;
                            mValues.get(position).setQuantity(enteredQuantity);
                            minimumErrorMap.put(mValues.get(position), false);
                            multipleErrorMap.put(mValues.get(position), false);
                            amount=  getSpannedString("Amount:", mContext.getString(R.string.rupee_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity), greyTextColor).toString();
                            textView.setText(amount);
                            mEditorListener.onTextOnEditTextChanged(mValues);
                        }

                    }
                }
                else{
                    // Empty text resets the quantity to 0, shows a zero amount and zero litres,
                    // and still notifies the host. Both error flags are cleared.
                    mValues.get(position).setQuantity(0);
                    minimumErrorMap.put(mValues.get(position), false);
                    multipleErrorMap.put(mValues.get(position), false);
                    amount=  countryName != null && countryName.equalsIgnoreCase("Bangladesh") ?
                            getSpannedString("Amount:", mContext.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f",0d), greyTextColor).toString() :
                            getSpannedString("Amount:", mContext.getString(R.string.rupee_symbol) + String.format("%.2f",0d), greyTextColor).toString();
                    textView.setText(amount);
                    if(uomPriceFlag == null || !uomPriceFlag.equals("Y")){
                        tvQtyLtrFactr.setText( "0 Ltrs");
                    }
                    mEditorListener.onTextOnEditTextChanged(mValues);
                }
            }


        }

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (mValues == null) {

            return;
        }
        // Position and limits must be updated before the setText calls below. If the watcher was
        // already attached by an earlier touch, it then writes to this row's item and not the
        // previous one.
        holder.myCustomEditTextListener.updatePosition(position);
        holder.myCustomEditTextListener.textValueChanger(holder.mTotalPrice, holder.mQuantityView,mValues.get(position).getMinimumQty(),mValues.get(position).getMultiplesOfQty(),holder.mQtyLtrConvrtFactr);

        holder.mItem = mValues.get(position);

        // Detaches the recycled holder's old checkbox listener. Otherwise setChecked further down
        // would write this row's state into the previously bound item.
        holder.mIsPermanentView.setOnCheckedChangeListener(null);

        // This text is set again below according to the unit of measure. It only matters if that
        // later block changes.
        if (holder.mItem.getQuantity() != 0.0) {
            holder.mQuantityView.setText("" + holder.mItem.getQuantity());
        } else {
            holder.mQuantityView.setText("");
            holder.mQuantityView.setHint("0");
        }
        if(showLtrConversionFlag != null && showLtrConversionFlag.equalsIgnoreCase("Y")){
            holder.mQtyLtrConvrtFactr.setVisibility(View.VISIBLE);
            // In unit-price mode the label shows the conversion factor and its unit with two
            // decimals, not converted litres, and it is blank when the factor is 0.
            if(uomPriceFlag != null && uomPriceFlag.equals("Y")){
                if (!(holder.mItem.getLtrConvFactor()==0.0)){
                    holder.mQtyLtrConvrtFactr.setText(String.format("%.2f",holder.mItem.getLtrConvFactor())+" "+holder.mItem.getLtrConvFactorUomDescription());
                }
                else {
                    holder.mQtyLtrConvrtFactr.setText("");
                }
            }
            else {
                // A non-zero quantity with a zero factor shows "0 Ltrs".
                if(holder.mItem.getQuantity() != 0.0) {
                    if (!(holder.mItem.getLtrConvFactor() == 0.0)) {
                        double convertedLitres = holder.mItem.getQuantity()*holder.mItem.getLtrConvFactor();
                        holder.mQtyLtrConvrtFactr.setText(String.format("%.3f", convertedLitres) + " Ltrs");
                    } else {
                        holder.mQtyLtrConvrtFactr.setText("0 Ltrs");
                    }
                }
                else {
                    holder.mQtyLtrConvrtFactr.setText("0 Ltrs");
                }
            }
        }


        // An empty or missing unit, "qty" or "Pkts" means whole-number input, and the stored
        // quantity is shown truncated with (int), e.g. 2.5 shows as "2" while the item still holds
        // 2.5. "Liter", "kg" or allowDecimals "Y" enables decimal input.
        if (holder.mItem.getUomDescription() != null && !holder.mItem.getUomDescription().equals("") && !holder.mItem.getUomDescription().equalsIgnoreCase("qty") && !holder.mItem.getUomDescription().equalsIgnoreCase("Pkts")) {
            if(holder.mItem.getUomDescription().equalsIgnoreCase("Liter")||holder.mItem.getUomDescription().equalsIgnoreCase("kg")||holder.mItem.getAllowDecimals().equals("Y")) {
                holder.mQuantityView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                if (holder.mItem.getQuantity() != 0.0) {
                    holder.mQuantityView.setText("" + holder.mItem.getQuantity());
                } else {
                    holder.mQuantityView.setText("");
                    holder.mQuantityView.setHint("0.0");
                }
            }
            else {
                holder.mQuantityView.setInputType(InputType.TYPE_CLASS_NUMBER);
                if (holder.mItem.getQuantity() != 0.0) {
                    holder.mQuantityView.setText("" + (int)holder.mItem.getQuantity());
                } else {
                    holder.mQuantityView.setText("");
                    holder.mQuantityView.setHint("0");
                }
            }
        } else {
            holder.mQuantityView.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (holder.mItem.getQuantity() != 0.0) {
                holder.mQuantityView.setText("" + (int)holder.mItem.getQuantity());
            } else {
                holder.mQuantityView.setText("");
                holder.mQuantityView.setHint("0");
            }

        }
        Log.v("amountttt", String.valueOf(holder.mItem.getAmount()));

        Log.v("redirected frommmmm", String.valueOf(redirectedFrom));

        // A priced row tells the host a price exists, on every bind of that row, and shows the
        // unit and total price lines. Rows with amount 0 hide them.
        if(holder.mItem.getAmount() != 0){
            mEditorListener.onPriceOfAProductDetected(true);
            holder.mUnitAndTotalPriceView_layout.setVisibility(View.VISIBLE);

            String unitPrice;
            String totalPrice;
            // A non-empty GST id adds "(GST Incl.)" to the label. With uomPriceFlag "Y" and a
            // non-blank unit, the label starts with the unit, e.g. "kg Price:", instead of "Unit
            // Price". uomPriceFlag is read here without a null check, so it must be set whenever a
            // row has a price.
            if(holder.mItem.getGstId() != null && !holder.mItem.getGstId().isEmpty()){
                unitPrice= countryName != null && countryName.equalsIgnoreCase("Bangladesh") ?
                (uomPriceFlag.equals("Y")&&holder.mItem.getUomDescription()!=null&&holder.mItem.getUomDescription().trim().length()>0)?
                        getSpannedString(holder.mItem.getUomDescription()+" Price(GST Incl.):", mContext.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", holder.mItem.getAmount()), greyTextColor).toString():
                        getSpannedString("Unit Price(GST Incl.):", mContext.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", holder.mItem.getAmount()), greyTextColor).toString():
                        (uomPriceFlag.equals("Y")&&holder.mItem.getUomDescription()!=null&&holder.mItem.getUomDescription().trim().length()>0)?
                                getSpannedString(holder.mItem.getUomDescription()+" Price(GST Incl.):", mContext.getString(R.string.rupee_symbol) + String.format("%.2f", holder.mItem.getAmount()), greyTextColor).toString():
                                getSpannedString("Unit Price(GST Incl.):", mContext.getString(R.string.rupee_symbol) + String.format("%.2f", holder.mItem.getAmount()), greyTextColor).toString();

            }
            else {
                unitPrice= countryName != null && countryName.equalsIgnoreCase("Bangladesh") ?
                (uomPriceFlag.equals("Y")&&holder.mItem.getUomDescription()!=null&&holder.mItem.getUomDescription().trim().length()>0)?
                        getSpannedString(holder.mItem.getUomDescription()+" Price:", mContext.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", holder.mItem.getAmount()), greyTextColor).toString():
                        getSpannedString("Unit Price:", mContext.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", holder.mItem.getAmount()), greyTextColor).toString():
                        (uomPriceFlag.equals("Y")&&holder.mItem.getUomDescription()!=null&&holder.mItem.getUomDescription().trim().length()>0)?
                                getSpannedString(holder.mItem.getUomDescription()+" Price:", mContext.getString(R.string.rupee_symbol) + String.format("%.2f", holder.mItem.getAmount()), greyTextColor).toString():
                                getSpannedString("Unit Price:", mContext.getString(R.string.rupee_symbol) + String.format("%.2f", holder.mItem.getAmount()), greyTextColor).toString();

            }

            holder.mUnitPrice.setText(unitPrice);
            // Total equals unit amount times the stored quantity, e.g. 25 × 3 gives 75.00. The
            // watcher redraws it as the user types.
            totalPrice =  countryName != null && countryName.equalsIgnoreCase("Bangladesh") ?
                    getSpannedString("Amount:", mContext.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", holder.mItem.getAmount() * holder.mItem.getQuantity()), greyTextColor).toString() :
                    getSpannedString("Amount:", mContext.getString(R.string.rupee_symbol) + String.format("%.2f", holder.mItem.getAmount() * holder.mItem.getQuantity()), greyTextColor).toString();
            holder.mTotalPrice.setText(totalPrice);
        }

        else {
            holder.mUnitAndTotalPriceView_layout.setVisibility(View.GONE);
        }

        holder.mNameView.setText(holder.mItem.getProductName());
        // Either flag set to "Y" disables the quantity field. Neither branch enables it again.
        if (disableQuantityFlag != null && disableQuantityFlag.equals("Y")) {

            holder.mQuantityView.setEnabled(false);
        }
        if(readOnlyQuantityFlag != null && readOnlyQuantityFlag.equals("Y")){
            holder.mQuantityView.setEnabled(false);

        }
        holder.mIsPermanentView.setChecked(holder.mItem.isPermanentSubscription());

        holder.mCategory.setText(holder.mItem.getType());

        if(hideCategoryFlag != null && hideCategoryFlag.equalsIgnoreCase("Y")){
            holder.ll_product_category.setVisibility(View.GONE);
            holder.mCategory.setVisibility(View.GONE);

        }
        Log.v("ispermenent", "" + holder.mItem.isPermanentSubscription());

        if (holder.mItem.getUomDescription() != null && !holder.mItem.getUomDescription().equals("")) {
            Log.v("uom", holder.mItem.getUomDescription());
            holder.mUomView.setText(holder.mItem.getUomDescription());
        } else {
            // A row with no unit description shows "Litre".
            holder.mUomView.setText("Litre");
        }

        if(holder.mItem.getIsPromoProduct()!=null && holder.mItem.getIsPromoProduct().equals("Y")){
            holder.ll_promo_description.setVisibility(View.VISIBLE);
            holder.tvPromoDesc.setText(holder.mItem.getPromoName());
        }
        else {
            holder.ll_promo_description.setVisibility(View.GONE);
        }

        // DAYS_OF_WEEK expects at least seven colon-separated values, filled into the day views
        // from pattern_s to pattern_sat in that order. Fewer values throw
        // ArrayIndexOutOfBoundsException.
        if (holder.mItem.getPatternType() != null && holder.mItem.getPatternType().equals("DAYS_OF_WEEK")) {

            holder.m_dow_layout.setVisibility(View.VISIBLE);
            holder.m_pattern_layout.setVisibility(View.GONE);
            String[] values = holder.mItem.getDaysOfweek().split(":");
            String sValue = values[0];
            String mValue = values[1];
            String tValue = values[2];
            String wValue = values[3];
            String thValue = values[4];
            String fValue = values[5];
            String satValue = values[6];

            holder.m_pattern_s_value.setText(sValue);
            holder.m_pattern_m_value.setText(mValue);
            holder.m_pattern_t_value.setText(tValue);
            holder.m_pattern_w_value.setText(wValue);
            holder.m_pattern_th_value.setText(thValue);
            holder.m_pattern_f_value.setText(fValue);
            holder.m_pattern_sat_value.setText(satValue);

        } else if (holder.mItem.getPatternType() != null && holder.mItem.getPatternType().equals("ALTERNATE_DAY")) {

            holder.m_dow_layout.setVisibility(View.GONE);
            holder.m_pattern_layout.setVisibility(View.VISIBLE);
            holder.m_pattern_text.setVisibility(View.VISIBLE);

            holder.m_pattern_type.setText("Alternate days");
            // Alternate-day values are shown as a comma-separated list by swapping each ":" for
            // ",".
            holder.m_pattern_text.setText(holder.mItem.getDaysOfweek().replace(":", ","));

        } else if (holder.mItem.getPatternType() != null && holder.mItem.getPatternType().equals("ALL_DAYS")) {

            holder.m_dow_layout.setVisibility(View.GONE);
            holder.m_pattern_layout.setVisibility(View.VISIBLE);

            holder.m_pattern_type.setText("All days");
            holder.m_pattern_text.setVisibility(View.GONE);

        } else if(holder.mItem.getPatternType() == null) {

            holder.m_dow_layout.setVisibility(View.GONE);
            holder.m_pattern_layout.setVisibility(View.VISIBLE);
            holder.m_pattern_type.setText("All days");
            holder.m_pattern_text.setVisibility(View.GONE);

        }

        // The promo colour is applied only when the device's SDK level is above
        // Build.VERSION_CODES.M. Color.parseColor throws IllegalArgumentException for a string it
        // cannot parse.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if(promoTextColor != null && !promoTextColor.isEmpty()){
                holder.mQuantityView.setTextColor(Color.parseColor(promoTextColor));
                holder.mQuantityView.setHintTextColor(Color.parseColor(promoTextColor));
                holder.tvPromoDesc.setTextColor(Color.parseColor(promoTextColor));
                // This exact colour string selects ic_promos_red, and any other colour selects
                // ic_promos_green.
                if(promoTextColor.equals("#e80204")){
                    holder.iv_promos_icon.setImageResource(R.drawable.ic_promos_red);
                }
                else {

                    holder.iv_promos_icon.setImageResource(R.drawable.ic_promos_green);
                }
            }
        }

        // Re-attached after setChecked above, so only the user's taps reach the item.
        holder.mIsPermanentView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                holder.mItem.setPermanentSubscription(isChecked);
            }
        });
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.v("product id", holder.mItem.getProductId());
                Log.v("eligible list size", eligibleProducts.size() + "");
                // The host is passed the bound item itself, so any changes it makes show in this
                // list.
                if (mListener != null) {

                    mListener.onListItemClicked(holder.mItem);
                }
            }
        });
        holder.mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false leaves the touch unconsumed, so the click listener above still
                // fires.
                return false;
            }
        });


        // Any non-empty value hides the checkbox and its label, and INVISIBLE keeps their space.
        // An empty string shows them, and null leaves them as the holder had them.
        if (hidePermanentCheckFlag != null) {
            if (!hidePermanentCheckFlag.equals("")) {
                holder.mIsPermanentView.setVisibility(View.INVISIBLE);
                holder.m_checkbox_label.setVisibility(View.INVISIBLE);

            } else {
                holder.mIsPermanentView.setVisibility(View.VISIBLE);
                holder.m_checkbox_label.setVisibility(View.VISIBLE);
            }

        }
        // This runs after the pattern block, so it overrides it. A non-empty value hides both
        // layouts, and an empty string makes both visible even though the pattern block showed
        // only one.
        if (hidePatternLayoutsFlag != null) {
            if (!hidePatternLayoutsFlag.equals("")) {

                holder.m_pattern_layout.setVisibility(View.INVISIBLE);
                holder.m_dow_layout.setVisibility(View.INVISIBLE);

            } else {
                holder.m_pattern_layout.setVisibility(View.VISIBLE);
                holder.m_dow_layout.setVisibility(View.VISIBLE);
            }

        }
        // Any non-empty value shows the unit view, an empty string hides it, and null leaves it
        // unchanged.
        if (showUomViewFlag != null) {

            if (!showUomViewFlag.equals("")) {

                holder.mUomView.setVisibility(View.VISIBLE);

            } else {
                holder.mUomView.setVisibility(View.GONE);
            }
        }
        if (remarksHint != null) {
            holder.remarks.setHint(remarksHint);
        }
        // showRemarksFlag is compared without a null check, so the constructor must receive a
        // non-null value.
        if(showRemarksFlag.equals("Y")){
            holder.remarks.setVisibility(View.VISIBLE);
        } else{
            holder.remarks.setVisibility(View.GONE);
        }

        if (holder.mItem.getRemarks() != null) {
            holder.remarks.setText(holder.mItem.getRemarks());

        } else {
            holder.remarks.setText("");
        }

        // The watcher reads holder.mItem when it runs, so it writes remarks into whatever item the
        // holder is bound to at that moment.
        if (holder.remarks.getTag() == null) {
        holder.remarks.setTag(Boolean.TRUE);
        holder.remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().length()>0){
                    holder.mItem.setRemarks(holder.remarks.getText().toString());
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field stores an empty string. afterTextChanged on its own only
                // writes non-empty text.
                if (holder.remarks.getText().toString() != null && !holder.remarks.getText().toString().equals("")) {
                    holder.mItem.setRemarks(holder.remarks.getText().toString());
                } else {
                    holder.mItem.setRemarks("");
                }
            }
        });
        }

        // A product with a specific-day pattern that does not fall on the selected date stays in
        // the list, but is hidden and given 0×0 layout params so it takes no space.
        if (holder.mItem.getSpecificProdPatternType() != null && !holder.mItem.getSpecificProdPatternType().trim().equals("")) {
            if (!holder.mItem.isSpecificDayPrdInSelectedDt()) {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            }
        } else {
            // Full-size params are restored here because a recycled holder may still carry the
            // collapsed 0×0 params.
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedItemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content_supplier_change_subscriptions_item, parent, false);
        // Each holder gets its own new watcher, so rows never share a position or limits.
        return new ViewHolder(inflatedItemView, new MyCustomEditTextListener());
    }

    public interface onListItemClickListener {
        void onListItemClicked(ProductDetail productsList);
    }

    /**
     * onTextOnEditTextChanged always receives the whole of mValues, not just the edited item.
     */
    public interface EditTextValueChangeCallBack {
        void onTextOnEditTextChanged(List<ProductDetail> productsList);

        void onPriceOfAProductDetected(boolean priceInfo);
    }
    public interface EquipmentListAdapterCallBack {
        void onListItemClicked(ProductDetail energyFlowInfo);

    }

    /**
     * Matches without regard to case: the constraint and each product's name and type are
     * upper-cased. An item is kept if either contains the text, e.g. "MIL" keeps any product whose
     * name or type contains "mil".
     */
    public class SupplierSubscriptionFilter extends Filter {

        private final ChangeSupplierSubscriptionsListAdapter adapter;
        private final List<ProductDetail> filterList;

        private SupplierSubscriptionFilter(ChangeSupplierSubscriptionsListAdapter adpt, List<ProductDetail> filterList) {
            this.adapter = adpt;
            this.filterList = filterList;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            FilterResults results = new FilterResults();

            // A null or empty constraint returns the full source list object itself, not a copy.
            if (charSequence != null && charSequence.length() > 0) {
                String filterCharacters = charSequence.toString().toUpperCase();
                List<ProductDetail> filteredItems = new ArrayList<>();
                for (int j = 0; j < filterList.size(); j++) {
                    if (filterList.get(j).getType() != null) {
                        if (filterList.get(j).getProductName().toUpperCase().contains(filterCharacters) || filterList.get(j).getType().toUpperCase().contains(filterCharacters)) {
                            filteredItems.add(filterList.get(j));
                        }
                    } else {
                        if (filterList.get(j).getProductName().toUpperCase().contains(filterCharacters)) {
                            filteredItems.add(filterList.get(j));
                        }
                    }
                }

                results.count = filteredItems.size();
                results.values = filteredItems;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Timber.i("publishResults : " + constraint);
            // The cast requires an ArrayList. With an empty constraint, results.values is the
            // source list itself, so the list given at construction must also be an ArrayList.
            adapter.mValues = (ArrayList<ProductDetail>) results.values;
            adapter.notifyDataSetChanged();
        }
    }


}
