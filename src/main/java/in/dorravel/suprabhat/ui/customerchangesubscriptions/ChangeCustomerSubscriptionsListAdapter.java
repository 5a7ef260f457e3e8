/*
 * Shows a list of ProductDetail items as editable subscription cards in a RecyclerView. Each card
 * shows the product name, quantity, unit, image, unit price, line amount, delivery pattern and
 * promo text, and the user can edit the quantity and the permanent flag in place. The adapter
 * always displays mValues: the search filter and the update methods swap that list out, and
 * quantity edits change its items in place. Each holder owns one TextWatcher, which is pointed at
 * the bound position on every bind. An edit writes the quantity into the item, recomputes the
 * amount and passes the whole list to EditTextValueChangeCallBack, which the item-click listener
 * must also implement.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import android.content.Context;
import android.graphics.Color;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ProductDetail;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ChangeCustomerSubscriptionsListAdapter extends RecyclerView.Adapter<ChangeCustomerSubscriptionsListAdapter.ViewHolder> implements Filterable {

    /**
     * The list currently on screen. Filtering, updateFilteredProducts and updateList replace it;
     * typed quantities change its items directly.
     */
    private List<ProductDetail> mValues;
    private onListItemClickListener mListener;
    private onImageItemClickListener mListener1;
    /**
     * When a flag is non-null, an empty value shows its views and any other value makes them
     * INVISIBLE. This check runs at the end of every bind, so it overrides the pattern logic above
     * it.
     */
    String patternLayoutFlag, permanentLayoutFlag;
    private CustomerSubscriptionFilter filter;
    /**
     * Search source set once in the constructor. The filter always searches this list, never the
     * previous result.
     */
    private List<ProductDetail> filteredValues;
    private EditTextValueChangeCallBack mEditorListener;
    /**
     * Last parsed quantity from any row. All watchers share this field and overwrite it on each
     * edit.
     */
    double enteredQuantity;
    Context context;
    private ChangeCustomerSubscriptionsPresenter mPresenter;
    int grayTextColor;

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CustomerSubscriptionFilter(this, filteredValues);
        }
        return filter;
    }

    /**
     * Host callbacks. onTextOnEditTextChanged gets the full displayed list once at construction
     * and again after every quantity edit. onPriceOfAProductDetected(true) fires each time a
     * priced item is bound.
     */
    public interface EditTextValueChangeCallBack {
        void onTextOnEditTextChanged(List<ProductDetail> updatedList);

        void onPriceOfAProductDetected(boolean isPriceDefined);
    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    /**
     * The colour and italic spans cover only firstValue, from 0 to firstValue.length(). For
     * "Amount : " that is characters 0 to 9, and with an empty firstValue the span range is empty.
     * Callers here call toString on the result, so only the plain text reaches a view.
     */
    public Spannable getSpannedString(String firstValue, String secondValue, int colorvalue) {
        String text = firstValue + secondValue;
        Spannable sb = new SpannableString(text);
        sb.setSpan(new ForegroundColorSpan(colorvalue), 0, text.length() - (secondValue.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan italicSpan = new StyleSpan(android.graphics.Typeface.ITALIC); // Span to make text italic
        sb.setSpan(italicSpan, 0, text.length() - (secondValue.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // make the first value italic
        return sb;
    }

    public interface onListItemClickListener {
        void onListItemClicked(ProductDetail item);
    }

    public interface onImageItemClickListener {
        void onImageItemClicked(ProductDetail item);
    }

    /**
     * The click listener is cast to EditTextValueChangeCallBack, so passing one that lacks that
     * interface throws ClassCastException. The callback is invoked immediately so the host can
     * work from the initial list before any bind.
     */
    public ChangeCustomerSubscriptionsListAdapter(List<ProductDetail> items, onImageItemClickListener listener1, onListItemClickListener listener, String patternLayoutFlag, String permanentLayoutFlag, Context context, ChangeCustomerSubscriptionsPresenter mPresenter) {
        mValues = items;
        this.mListener = listener;
        this.mListener1 = listener1;
        this.patternLayoutFlag = patternLayoutFlag;
        this.permanentLayoutFlag = permanentLayoutFlag;
        this.filteredValues = items;
        mEditorListener = (EditTextValueChangeCallBack) listener;
        mEditorListener.onTextOnEditTextChanged(items);
        this.context = context;
        this.mPresenter = mPresenter;
        grayTextColor = Color.parseColor("#777777");
    }

    /**
     * Returns the live displayed list, including quantities typed since the last bind.
     */
    public List<ProductDetail> getUpdatedList() {
        return mValues;
    }

    /**
     * Replaces the displayed list without touching the old one.
     */
    public void updateFilteredProducts(List<ProductDetail> filteredProducts) {
        this.mValues = filteredProducts;
        notifyDataSetChanged();
    }

    /**
     * Empties the old list object, unless it is the search source, before replacing it, so any
     * other holder of that same reference also sees it empty.
     */
    public void updateList(List<ProductDetail> updatedList) {
        if (mValues != null && mValues != filteredValues) {
            mValues.clear();
        }
        this.mValues = updatedList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own watcher, so rows never share a position field.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_content_customer_change_subscriptions_card_modified, parent, false);
        return new ViewHolder(view, new MyCustomEditTextListener());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mValues == null) {
            return;
        }
        // The watcher is pointed at this position and detached before the setText calls below, so
        // those calls do not write into the item. The next touch attaches it again.
        holder.mQuantityView.removeTextChangedListener(holder.myCustomEditTextListener);
        holder.myCustomEditTextListener.updatePosition(position);
        holder.myCustomEditTextListener.textValueChanger(holder.mAmount, holder.mQuantityView, mValues.get(position).getMinimumQty(), mValues.get(position).getMultiplesOfQty());
        holder.mItem = mValues.get(position);;
        String mProdImg = null;
        if (holder.mItem.getProducturlS3()!=null && !holder.mItem.getProducturlS3().equals("null") && !(holder.mItem.getProducturlS3().equals(""))) {
            mProdImg = holder.mItem.getProducturlS3();
        }else if(holder.mItem.getProducturl()!=null && !holder.mItem.getProducturl().equals("null") && !(holder.mItem.getProducturl().equals(""))){
            mProdImg = "https://images.dairy.example"+holder.mItem.getProducturl();
        }

        // Clears the recycled row's checkbox listener before setChecked, so the new value is not
        // written into the item the row showed before.
        holder.mIsPermanentView.setOnCheckedChangeListener(null);
        holder.mNameView.setText(holder.mItem.getProductName());
        // The int cast truncates, so 2.0 shows "2" and 2.5 also shows "2". A zero quantity shows
        // an empty field with hint "0".
        if (holder.mItem.getQuantity() != 0) {
            holder.mQuantityView.setText((int) holder.mItem.getQuantity() + "");
        } else {
            holder.mQuantityView.setText("");
            holder.mQuantityView.setHint("0");

        }
        holder.mIsPermanentView.setChecked(holder.mItem.isPermanentSubscription());
        if (holder.mItem.getGstId() != null && !holder.mItem.getGstId().isEmpty()) {
            holder.unitPriceLabel.setText("Unit price(GST Incl.) : ");
        } else {
            holder.unitPriceLabel.setText("Unit price : ");
        }
        Log.v("ispermenent", holder.mItem.isPermanentSubscription() + "");
        // Decimal input is offered only when the unit is set, is not "qty" or "Pkts", and is Liter
        // or kg or allowDecimals is "Y". For example, Liter with 1.5 shows "1.5", while Pkts with
        // 1.5 shows "1".
        if (holder.mItem.getUomDescription() != null && !holder.mItem.getUomDescription().equals("") && !holder.mItem.getUomDescription().equalsIgnoreCase("qty") && !holder.mItem.getUomDescription().equals("Pkts")) {
            if ((holder.mItem.getUomDescription().equalsIgnoreCase("Liter") || holder.mItem.getUomDescription().equalsIgnoreCase("kg") || holder.mItem.getAllowDecimals().equals("Y"))) {

                holder.mQuantityView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                if (holder.mItem.getQuantity() != 0) {
                    holder.mQuantityView.setText(holder.mItem.getQuantity() + "");
                } else {
                    holder.mQuantityView.setText("");
                    holder.mQuantityView.setHint("0.0");
                }

            } else {
                holder.mQuantityView.setInputType(InputType.TYPE_CLASS_NUMBER);
                if (holder.mItem.getQuantity() != 0) {
                    holder.mQuantityView.setText((int) holder.mItem.getQuantity() + "");
                } else {
                    holder.mQuantityView.setText("");
                    holder.mQuantityView.setHint("0");
                }
            }

        } else {

            holder.mQuantityView.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (holder.mItem.getQuantity() != 0) {
                holder.mQuantityView.setText((int) holder.mItem.getQuantity() + "");
            } else {
                holder.mQuantityView.setText("");
                holder.mQuantityView.setHint("0");
            }
        }

        // A missing or empty unit is displayed as "Pkts".
        if (holder.mItem.getUomDescription() != null && !holder.mItem.getUomDescription().equals("")) {
            holder.mUomView.setText(holder.mItem.getUomDescription());
        } else {
            holder.mUomView.setText("Pkts");
        }
        // Image priority is the S3 URL, then the relative product URL appended to a fixed host,
        // then the bundled logo. The literal string "null" counts as absent.
        if (holder.mItem.getProducturlS3() != null && !holder.mItem.getProducturlS3().equals("null") && !(holder.mItem.getProducturlS3().equals(""))) {
            Picasso
                    .with(context)
                    .load(holder.mItem.getProducturlS3())
                    .into(holder.mProductImage);
        }else if(holder.mItem.getProducturl() != null && !holder.mItem.getProducturl().equals("null") && !(holder.mItem.getProducturl().equals(""))){
            Picasso.with(context).load("https://images.dairy.example"+holder.mItem.getProducturl()).into(holder.mProductImage);
        }else{
            holder.mProductImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dailyorders_logo_1));
        }
        if (holder.mItem.getType() != null && !holder.mItem.getType().equals("null") && !holder.mItem.getType().equals("")) {
            holder.mCategory.setText(holder.mItem.getType());
        } else {
            holder.mCategory.setText("");
        }
        // Amount is computed only when an amount string exists. With a specific-day quantity,
        // amount = unit price × that quantity × iDays: 25.00 × 3 × 30 = 2250.00. With a specific
        // pattern type, a precomputed price is shown instead. Otherwise amount = unit price ×
        // quantity × iDays: 25.00 × 2 × 30 = 1500.00.
        if (holder.mItem.getAmountAsString() != null && !holder.mItem.getAmountAsString().equals("null") && !(holder.mItem.getAmountAsString().equalsIgnoreCase(""))) {
            // The Bangladesh code picks that currency symbol; every other value, null included,
            // uses the rupee symbol.
            if (mPresenter.getCurrenySymbolCode() != null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                holder.mUnitPrice.setText(context.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", holder.mItem.getAmount()));
                if (holder.mItem.getSpecificDayCurrentDayQuanity() != null && !holder.mItem.getSpecificDayCurrentDayQuanity().equals("")) {
                    holder.mAmount.setText(context.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", holder.mItem.getAmount() * Double.parseDouble((holder.mItem.getSpecificDayCurrentDayQuanity())) * holder.mItem.getiDays()));
                } else {
                    if (holder.mItem.getSpecificProdPatternType() != null && holder.mItem.getSpecificProdPatternType().trim().length()>0) {
                            holder.mAmount.setText(context.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", (holder.mItem.getSpecifDayPrdCategoryPriceByDays())));

                    } else {
                        holder.mAmount.setText(context.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", holder.mItem.getAmount() * holder.mItem.getQuantityAsDouble() * holder.mItem.getiDays()));
                    }

                }
            } else {
                holder.mUnitPrice.setText(context.getString(R.string.rupee_symbol) + String.format("%.2f", holder.mItem.getAmount()));
                if (holder.mItem.getSpecificDayCurrentDayQuanity() != null && !holder.mItem.getSpecificDayCurrentDayQuanity().equals("")) {
                    holder.mAmount.setText(context.getString(R.string.rupee_symbol) + String.format("%.2f", holder.mItem.getAmount() * Double.parseDouble((holder.mItem.getSpecificDayCurrentDayQuanity())) * holder.mItem.getiDays()));
                } else {
                    if (holder.mItem.getSpecificProdPatternType() != null && holder.mItem.getSpecificProdPatternType().trim().length() > 0) {
                        holder.mAmount.setText(context.getString(R.string.rupee_symbol) + String.format("%.2f", (holder.mItem.getSpecifDayPrdCategoryPriceByDays())));
                    } else {
                        holder.mAmount.setText(context.getString(R.string.rupee_symbol) + String.format("%.2f", holder.mItem.getAmount() * holder.mItem.getQuantityAsDouble() * holder.mItem.getiDays()));
                    }
                }
            }
            mEditorListener.onPriceOfAProductDetected(true);
        } else {
            // The price views are cleared so a recycled row does not keep the previous item's
            // prices.
            holder.mUnitPrice.setText("");
            holder.mAmount.setText("");

        }
        // Pattern controls appear when the item's specific pattern type contains N or Y, or when
        // the customer is neither wallet-dates-wise nor walk-in, with null counting as not "Y".
        // Otherwise only the quantity row is shown. The row click at the bottom is gated by the
        // same condition.
        if ((holder.mItem.getSpecificProdPatternType() != null && ((holder.mItem.getSpecificProdPatternType().contains("N") ||holder.mItem.getSpecificProdPatternType().contains("Y")))) || ( ( mPresenter.getIsWalletDatesWiseCustomer()== null || !mPresenter.getIsWalletDatesWiseCustomer().equals("Y") ) && ( mPresenter.getIsWalkInCustomer()== null || !mPresenter.getIsWalkInCustomer().equals("Y") ))  ) {
            holder.mPareminentCheckbox.setVisibility(View.VISIBLE);
            holder.m_pattern_layout.setVisibility(View.VISIBLE);
            if (holder.mItem.getPatternType() != null && holder.mItem.getPatternType().equals("DAYS_OF_WEEK")) {
                holder.quantity_edit_layout.setVisibility(View.INVISIBLE);
                holder.m_dow_layout.setVisibility(View.VISIBLE);
                holder.m_pattern_layout.setVisibility(View.GONE);
                // daysOfWeek must hold at least seven colon-separated values, Sunday first, then
                // Monday through Saturday. Fewer parts throw ArrayIndexOutOfBoundsException.
                String mArr[] = holder.mItem.getDaysOfweek().split(":");

                String S = mArr[0];
                String M = mArr[1];
                String T = mArr[2];
                String W = mArr[3];
                String TH = mArr[4];
                String F = mArr[5];
                String SAT = mArr[6];
                holder.m_pattern_s_value.setText(S);
                holder.m_pattern_m_value.setText(M);
                holder.m_pattern_t_value.setText(T);
                holder.m_pattern_w_value.setText(W);
                holder.m_pattern_th_value.setText(TH);
                holder.m_pattern_f_value.setText(F);
                holder.m_pattern_sat_value.setText(SAT);
                if (holder.mItem.getSpecificProdPatternType() != null && ((holder.mItem.getSpecificProdPatternType().contains("N") ||holder.mItem.getSpecificProdPatternType().contains("Y")))) {
                    holder.m_pattern_type.setText("Special Days");
                    holder.mPareminentCheckbox.setVisibility(View.GONE);
                }
            } else if (holder.mItem.getPatternType() != null && holder.mItem.getPatternType().equals("ALTERNATE_DAY")) {
                holder.quantity_edit_layout.setVisibility(View.INVISIBLE);
                holder.m_dow_layout.setVisibility(View.GONE);
                holder.m_pattern_layout.setVisibility(View.VISIBLE);
                holder.m_pattern_text.setVisibility(View.VISIBLE);
                holder.m_pattern_type.setText("Alternate days");
                // Colons become commas for display, so "a:b" shows as "a,b".
                holder.m_pattern_text.setText(holder.mItem.getDaysOfweek().replace(":", ","));
            } else if (holder.mItem.getPatternType() != null && holder.mItem.getPatternType().equals("ALL_DAYS")) {
                holder.quantity_edit_layout.setVisibility(View.VISIBLE);
                holder.m_dow_layout.setVisibility(View.GONE);
                holder.m_pattern_layout.setVisibility(View.VISIBLE);
                holder.m_pattern_type.setText("All days");
                holder.m_pattern_text.setVisibility(View.GONE);
            } else if (holder.mItem.getSpecificProdPatternType() != null && ((holder.mItem.getSpecificProdPatternType().contains("N") ||holder.mItem.getSpecificProdPatternType().contains("Y")))) {
                holder.quantity_edit_layout.setVisibility(View.GONE);
                holder.mPareminentCheckbox.setVisibility(View.GONE);
                holder.m_dow_layout.setVisibility(View.GONE);
                holder.m_pattern_layout.setVisibility(View.VISIBLE);
                holder.m_pattern_type.setText("Special Days");
                holder.m_pattern_text.setVisibility(View.GONE);
            } else if (holder.mItem.getPatternType() == null) {
                holder.quantity_edit_layout.setVisibility(View.VISIBLE);
                holder.m_dow_layout.setVisibility(View.GONE);
                holder.m_pattern_layout.setVisibility(View.VISIBLE);
                holder.m_pattern_type.setText("All days");
                holder.m_pattern_text.setVisibility(View.GONE);
            }
        } else {
            holder.quantity_edit_layout.setVisibility(View.VISIBLE);
            holder.mPareminentCheckbox.setVisibility(View.GONE);
            holder.m_pattern_layout.setVisibility(View.GONE);
            holder.m_dow_layout.setVisibility(View.GONE);
        }
        // The listener is attached after setChecked, so binding never fires it; only user toggles
        // write into the item.
        holder.mIsPermanentView.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                holder.mItem.setPermanentSubscription(b);
            }
        });
        // The tap reaches mListener only under the same condition that shows the pattern controls;
        // otherwise it is ignored.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((holder.mItem.getSpecificProdPatternType() != null && ((holder.mItem.getSpecificProdPatternType().contains("N") ||holder.mItem.getSpecificProdPatternType().contains("Y")))) || ( ( mPresenter.getIsWalletDatesWiseCustomer()== null || !mPresenter.getIsWalletDatesWiseCustomer().equals("Y") ) && ( mPresenter.getIsWalkInCustomer()== null || !mPresenter.getIsWalkInCustomer().equals("Y") ))  )
                if (null != mListener) {
                    mListener.onListItemClicked(holder.mItem);
                }
            }
        });

        // Image taps are forwarded for every row, whatever the pattern or customer type.
        holder.mProductImageLauout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener1.onImageItemClicked(holder.mItem);
            }
        });

        if (permanentLayoutFlag != null) {
            if (!permanentLayoutFlag.equals("")) {
                holder.mIsPermanentView.setVisibility(View.INVISIBLE);
                holder.m_checkbox_label.setVisibility(View.INVISIBLE);
            } else {
                holder.mIsPermanentView.setVisibility(View.VISIBLE);
                holder.m_checkbox_label.setVisibility(View.VISIBLE);
            }
        }

        if (patternLayoutFlag != null) {
            if (!patternLayoutFlag.equals("")) {
                holder.m_pattern_layout.setVisibility(View.INVISIBLE);
                holder.m_dow_layout.setVisibility(View.INVISIBLE);
            } else {
                holder.m_pattern_layout.setVisibility(View.VISIBLE);
                holder.m_dow_layout.setVisibility(View.VISIBLE);
            }
        }

        if(holder.mItem.getIsPromoProduct()!=null && holder.mItem.getIsPromoProduct().equals("Y")){
            holder.ll_promo_description.setVisibility(View.VISIBLE);
            holder.tvPromoDesc.setText(holder.mItem.getPromoName());
        }else{
            holder.ll_promo_description.setVisibility(View.GONE);
        }

        // A specific-day product not offered on the selected date collapses to 0×0 layout params
        // as well as GONE, so it takes no space in the list. The else branch restores full-width,
        // wrap-content params because holders are recycled.
        if (holder.mItem.getSpecificProdPatternType()!=null && !holder.mItem.getSpecificProdPatternType().trim().equals("") && !holder.mItem.isSpecificDayPrdInSelectedDt()) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }else{
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }


    /**
     * All bindings are optional, so an id missing from the layout leaves its field null rather
     * than failing when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ccs_product_name_view)
        @Nullable
        TextView mNameView;
        @BindView(R.id.ccs_product_quantity_view)
        @Nullable
        EditText mQuantityView;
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
        @BindView(R.id.pattern_layout)
        @Nullable
        LinearLayout m_pattern_layout;
        @BindView(R.id.dayofweek_layout)
        @Nullable
        LinearLayout m_dow_layout;
        @BindView(R.id.ccs_product_check_permanent)
        @Nullable
        CheckBox mIsPermanentView;
        @BindView(R.id.ccs_product_uom_view)
        @Nullable
        TextView mUomView;
        @BindView(R.id.iv_prod_img)
        @Nullable
        ImageView mProductImage;

        @BindView(R.id.tv_category)
        @Nullable
        TextView mCategory;
        @BindView(R.id.tv_unit_price)
        @Nullable
        TextView mUnitPrice;
        @BindView(R.id.tv_amount)
        @Nullable
        TextView mAmount;

        @BindView(R.id.prod_img_layout)
        @Nullable
        FrameLayout mProductImageLauout;
        @BindView(R.id.amount_label)
        @Nullable
        TextView amountLabel;
        @BindView(R.id.unit_price_label)
        @Nullable
        TextView unitPriceLabel;
        @BindView(R.id.ll_perminentcheckbox)
        @Nullable
        LinearLayout mPareminentCheckbox;
        @BindView(R.id.quantity_edit_layout)
        @Nullable
        LinearLayout quantity_edit_layout;
        @BindView(R.id.ll_promo_description)
        @Nullable
        LinearLayout ll_promo_description;
        @BindView(R.id.tv_promo_description)
        @Nullable
        TextView tvPromoDesc;
        public final View mView;
        public ProductDetail mItem;
        public MyCustomEditTextListener myCustomEditTextListener;

        public ViewHolder(final View view, MyCustomEditTextListener myCustomEditTextListener) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;

            this.myCustomEditTextListener = myCustomEditTextListener;
            this.myCustomEditTextListener = myCustomEditTextListener;
            // The watcher is attached only on a touch, so setText during binds before any touch
            // never writes quantities. Returning false lets the EditText still handle focus and
            // the cursor.
            mQuantityView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    mQuantityView.setFocusable(true);
                    mQuantityView.removeTextChangedListener(myCustomEditTextListener);
                    mQuantityView.addTextChangedListener(myCustomEditTextListener);
                    return false;
                }
            });
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mNameView.getText() + "'";
        }
    }
    public interface EquipmentListAdapterCallBack {
        void onListItemClicked(ProductDetail item);
    }


    /**
     * Per-holder watcher whose position and target amount view are reassigned on every bind of its
     * holder.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;
        private TextView textView;

        public void updatePosition(int position) {
            this.position = position;
        }

        /**
         * Stores the row's amount view so afterTextChanged writes the recomputed amount there.
         */
        public void textValueChanger(TextView amountTextView, EditText mQuantityView, Double minimumQty, Double multiplesOfQty) {
            textView = amountTextView;

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        /**
         * Non-empty text is parsed to a double, and unparsable text such as "." becomes 0. The
         * quantity is set on the item, and amount = unit price × quantity × iDays: "1.5" at 40.00
         * over 30 days gives 1800.00. Empty text sets quantity 0 and shows "Amount : " with 0.00.
         * Both paths then send the whole list to the host.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            if (mValues.get(position) != null) {
                Log.e("called afterTextChanged", mValues.get(position).getiDays() + "");
                if ((mValues != null) && (editable.toString() != null) && !TextUtils.isEmpty(editable.toString())) {
                    if (!editable.toString().equals("")) {
                        try {
                            enteredQuantity = new Double(editable.toString());
                        } catch (NumberFormatException e) {
                            enteredQuantity = (double) 0;
                        }
                        mValues.get(position).setQuantity(enteredQuantity);
                        String simpleRs = "";
                        if (mPresenter.getCurrenySymbolCode() != null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                            simpleRs = getSpannedString("", context.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity * mValues.get(position).getiDays()), grayTextColor).toString();
                        } else {
                            simpleRs = getSpannedString("", context.getString(R.string.rupee_symbol) + String.format("%.2f", mValues.get(position).getAmount() * enteredQuantity * mValues.get(position).getiDays()), grayTextColor).toString();
                        }
                        textView.setText(simpleRs);
                        mEditorListener.onTextOnEditTextChanged(mValues);
                    }
                } else {
                    mValues.get(position).setQuantity(0);
                    String simpleRs = "";
                    if (mPresenter.getCurrenySymbolCode() != null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                        simpleRs = getSpannedString("Amount : ", context.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", (double) 0), grayTextColor).toString();
                    } else {
                        simpleRs = getSpannedString("Amount : ", context.getString(R.string.rupee_symbol) + String.format("%.2f", (double) 0), grayTextColor).toString();
                    }
                    textView.setText(simpleRs);
                    mEditorListener.onTextOnEditTextChanged(mValues);
                }
            }
        }
    }

    /**
     * Case-insensitive substring search over product name, and over type when type is non-null. An
     * empty or null query returns the whole source list.
     */
    public class CustomerSubscriptionFilter extends Filter {

        private final ChangeCustomerSubscriptionsListAdapter adapter;

        private final List<ProductDetail> filterList;

        private CustomerSubscriptionFilter(ChangeCustomerSubscriptionsListAdapter adapter, List<ProductDetail> filterList) {
            this.adapter = adapter;
            this.filterList = filterList;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                // Both sides are uppercased, so "milk" matches "Toned Milk" by name or by type.
                constraint = constraint.toString().toUpperCase();
                final ArrayList<ProductDetail> filteredItems = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getType() != null) {
                        if (filterList.get(i).getProductName().toUpperCase().contains(constraint) || filterList.get(i).getType().toUpperCase().contains(constraint)) {
                            filteredItems.add(filterList.get(i));
                        }
                    } else {
                        if (filterList.get(i).getProductName().toUpperCase().contains(constraint)) {
                            filteredItems.add(filterList.get(i));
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
            // Matches arrive as an ArrayList. An empty query returns the source list itself, which
            // must also be an ArrayList for this cast to succeed.
            adapter.mValues = (ArrayList<ProductDetail>) results.values;
            adapter.notifyDataSetChanged();
        }
    }

}
