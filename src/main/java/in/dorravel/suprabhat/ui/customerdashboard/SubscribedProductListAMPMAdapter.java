/*
 * Turns a list of CustomerProductDetails into RecyclerView rows that show name, quantity, unit,
 * total price and a per-row quantity editor. onBindViewHolder uses periodType to pick the
 * quantity: "month" uses the monthly-to-date value, which may first be overwritten from the AM, PM
 * or AMPM shift values, and any other period uses the daily quantity. editFlag sets the text sizes
 * and whether the price is shown. Each holder owns a TextWatcher that is detached while a row is
 * bound and attached again with that row's position and views. When the user types, it writes the
 * edited quantity into the shared list item, redraws the row price and passes the whole list to
 * EditTextValueChangeCallBack, which the constructor also calls once with the first list.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerProductDetails;

import java.text.DecimalFormat;
import java.util.List;

public class SubscribedProductListAMPMAdapter extends RecyclerView.Adapter<SubscribedProductListAMPMAdapter.ViewHolder> {
    Context context;
    List<CustomerProductDetails> productList;
    /**
     * Host callback, cast from the constructor's Object argument; a listener that does not
     * implement the interface fails with ClassCastException at that cast.
     */
    private EditTextValueChangeCallBack mEditorListener;
    /**
     * Compared with "ALLROUTESSELECTED" when deciding whether the editor is shown; it keeps this
     * empty default until updateList assigns it.
     */
    String selectedRoute = "";
    String periodType, editFlag;
    /**
     * Colour passed to getSpannedString when the watcher redraws a price; parsed once here rather
     * than on every keystroke.
     */
    int spanColor;
    /**
     * A value equal to "Bangladesh", ignoring case, selects the alternate currency symbol; any
     * other value, including null, selects the default one.
     */
    String countryCode;

    public SubscribedProductListAMPMAdapter(Context context, List<CustomerProductDetails> productsList, String selectedRoute, String periodType,
                                            Object listener, String editFlag, String cCode) {
        this.context = context;
        this.productList = productsList;
        this.periodType = periodType;
        this.editFlag = editFlag;
        mEditorListener = (EditTextValueChangeCallBack) listener;
        // The host gets the initial list straight away, before any row is bound or edited.
        mEditorListener.onTextOnEditTextChanged(productsList);
        spanColor = Color.parseColor("#777777");
        countryCode = cCode;
    }

    /**
     * The whole text gets one foreground colour span of a fixed RGB value; every quantity shown in
     * a row goes through here, and an empty string gives a span from 0 to 0.
     */
    private SpannableStringBuilder getColoredBrandString(String text) {
        SpannableStringBuilder strBuilder = new SpannableStringBuilder();
        SpannableString redSpannable = new SpannableString(text);
        redSpannable.setSpan(new ForegroundColorSpan(Color.rgb(255, 116, 21)), 0, redSpannable.length(), 0);
        strBuilder.append(redSpannable);
        return strBuilder;
    }

    @Override
    public int getItemCount() {
        return this.productList == null ? 0 : this.productList.size();
    }

    /**
     * Only the currency prefix is coloured and italicised, because the span ends at total length
     * minus fee length; for currency "Rs" and fee "12.00" that is 7 - 5 = 2, covering the first
     * two characters. The callers below pass an empty currency, so the spans are zero-width, and
     * they keep only toString() of the result.
     */
    public Spannable getSpannedString(String currency, String fee, int color) {
        String SpanString = currency+fee;
        Spannable span = new SpannableString(SpanString);
        span.setSpan(new ForegroundColorSpan(color), 0, SpanString.length()-fee.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.ITALIC), 0, SpanString.length()-fee.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }


    /**
     * Swaps in a new list and route, then notifyDataSetChanged rebinds every visible row from the
     * new data.
     */
    public void updateList(List<CustomerProductDetails> productList, String selectedRoute, String periodType) {
        this.productList = productList;
        this.selectedRoute = selectedRoute;
        notifyDataSetChanged();

    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (productList == null) {
            return;
        }
        // A reused holder's watcher still holds the previous row's position and views until
        // updatePosition and textValueChanger run at the end of this method.
        holder.mEditProductQty.removeTextChangedListener(holder.myCustomEditTextListener);
        holder.mItem = this.productList.get(position);
        holder.mProductNameView.setText(holder.mItem.getProductName());

        // Only the exact value "Y" applies the edit_size dimension, given in pixels, to five text
        // views; other values keep the sizes from the layout.
        if (editFlag.equals("Y")) {
            float editSize = context.getResources().getDimension(R.dimen.edit_size);
            holder.mProductQuantity.setTextSize(TypedValue.COMPLEX_UNIT_PX, editSize);
            holder.mEditProductQty.setTextSize(TypedValue.COMPLEX_UNIT_PX, editSize);
            holder.mItemQtyvsUOM.setTextSize(TypedValue.COMPLEX_UNIT_PX, editSize);
            holder.mProductUom.setTextSize(TypedValue.COMPLEX_UNIT_PX, editSize);
            holder.mProductNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, editSize);
        }

        // In month mode the selected shift copies its quantity and price onto the list item
        // itself, so the quantity text and price sum below read them back through
        // getMonthlyToDateTotalQuantity and getPrice. A null or unrecognised shift leaves the
        // stored values unchanged.
        if (periodType.equalsIgnoreCase("month")) {
            if (holder.mItem.getSelectedShift() != null && holder.mItem.getSelectedShift().equals("AMPM")) {
                holder.mItem.setMonthlyToDateTotalQuantity(String.valueOf(holder.mItem.getAllProdAllRtAmPmQty()));
                holder.mItem.setPrice(holder.mItem.getAllProdAllRtPrice());
            }
            if (holder.mItem.getSelectedShift() != null && holder.mItem.getSelectedShift().equals("AM")) {
                holder.mItem.setMonthlyToDateTotalQuantity(String.valueOf(holder.mItem.getAmQty()));
                holder.mItem.setPrice(holder.mItem.getPriceAm());
            }
            if (holder.mItem.getSelectedShift() != null && holder.mItem.getSelectedShift().equals("PM")) {
                holder.mItem.setMonthlyToDateTotalQuantity(String.valueOf(holder.mItem.getPmQty()));
                holder.mItem.setPrice(holder.mItem.getPricePm());
            }
        }

        // Rows with no real unit (null, empty, "qty" in any case, or exactly "Pkts") show the
        // monthly string as it is in month mode, or else the daily quantity truncated by the int
        // cast, so 2.7 is shown as "2".
        if(holder.mItem.getUomDescription() == null || holder.mItem.getUomDescription().equals("")
               || holder.mItem.getUomDescription().equalsIgnoreCase("qty") || holder.mItem.getUomDescription().equals("Pkts")) {
            if (periodType != null && periodType.equals("month")) {
                holder.mProductQuantity.setText(getColoredBrandString("" + (holder.mItem.getMonthlyToDateTotalQuantity())), TextView.BufferType.SPANNABLE);
            } else if (periodType.equalsIgnoreCase("month")) {
                holder.mProductQuantity.setText(getColoredBrandString("" + (holder.mItem.getMonthlyToDateTotalQuantity())), TextView.BufferType.SPANNABLE);
            }  else {
                holder.mProductQuantity.setText(getColoredBrandString("" + (int) holder.mItem.getQuantity()), TextView.BufferType.SPANNABLE);
            }
        } else if (holder.mItem.getUomDescription() != null && holder.mItem.getUomDescription().equalsIgnoreCase("Crate")) {
            if (periodType != null && periodType.equals("month")) {
                holder.mProductQuantity.setText(getColoredBrandString("" + (holder.mItem.getMonthlyToDateTotalQuantity())), TextView.BufferType.SPANNABLE);
            } else {
                int qtyInt = periodType != null && periodType.equals("month") ? (new Double(holder.mItem.getMonthlyToDateTotalQuantity())).intValue() : (new Double(holder.mItem.getQuantity())).intValue();
                holder.mProductQuantity.setText(getColoredBrandString(""+qtyInt), TextView.BufferType.SPANNABLE);

                if (holder.mItem.getQtyInPkts() != null) {
                    int qtyInPkts = (new Double(holder.mItem.getQtyInPkts())).intValue();
                    if(periodType.equals("day")){
                        holder.mItemQtyvsUOM.setText(String.valueOf(qtyInPkts));
                    } else if(periodType.equals("month")){
                        holder.mItemQtyvsUOM.setText(String.valueOf(qtyInPkts * (qtyInt)));
                    }
                }
            }
        } else {
            // Any other unit follows the same steps as the crate branch above.
            if (periodType != null && periodType.equals("month")) {
                holder.mProductQuantity.setText(getColoredBrandString("" + (holder.mItem.getMonthlyToDateTotalQuantity())), TextView.BufferType.SPANNABLE);
            } else {
                int qtyInt = periodType != null && periodType.equals("month") ? (new Double(holder.mItem.getMonthlyToDateTotalQuantity())).intValue() : (new Double(holder.mItem.getQuantity())).intValue();
                holder.mProductQuantity.setText(getColoredBrandString(""+qtyInt), TextView.BufferType.SPANNABLE);
                if (holder.mItem.getQtyInPkts() != null) {
                    int qtyInPkts = (new Double(holder.mItem.getQtyInPkts())).intValue();
                    if(periodType.equals("day")){
                        holder.mItemQtyvsUOM.setText(String.valueOf(qtyInPkts));
                    } else if(periodType.equals("month")){
                        holder.mItemQtyvsUOM.setText(String.valueOf(qtyInPkts * (qtyInt)));
                    }
                }
            }
        }

        // Month views and the all-routes selection are read-only: the coloured text is shown and
        // the editor is hidden. Only "day" swaps them, so any other period type leaves both views'
        // visibility as it was.
        if (periodType.equalsIgnoreCase("month") || selectedRoute.equalsIgnoreCase("ALLROUTESSELECTED")) {
            holder.mProductQuantity.setVisibility(View.VISIBLE);
            holder.mEditProductQty.setVisibility(View.GONE);
        } else if(periodType.equalsIgnoreCase("day")){
            holder.mProductQuantity.setVisibility(View.GONE);
            holder.mEditProductQty.setVisibility(View.VISIBLE);
        }

        // A saved edited string takes priority over the bound quantity in every branch, so a typed
        // value comes back when the row is bound again.
        if (holder.mItem.getUomDescription() == null || holder.mItem.getUomDescription().equals("")
                || holder.mItem.getUomDescription().equalsIgnoreCase("qty") || holder.mItem.getUomDescription().equals("Pkts")) {
            holder.mEditProductQty.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (holder.mItem.getQuantityEditedStr() != null) {
                holder.mEditProductQty.setText(getColoredBrandString("" + (holder.mItem.getQuantityEditedStr())), TextView.BufferType.SPANNABLE);
            } else if (periodType.equalsIgnoreCase("month")) {
                holder.mEditProductQty.setText(getColoredBrandString("" + (holder.mItem.getMonthlyToDateTotalQuantity())), TextView.BufferType.SPANNABLE);
            } else {
                holder.mEditProductQty.setText(getColoredBrandString("" + (int) holder.mItem.getQuantity()), TextView.BufferType.SPANNABLE);
            }
        }
        else if (holder.mItem.getUomDescription() != null && holder.mItem.getUomDescription().equalsIgnoreCase("Crate")) {
            holder.mEditProductQty.setInputType(InputType.TYPE_CLASS_NUMBER);

            // Stays 0 when month mode has no monthly quantity, so the editor then shows "0".
            int qtyInt = 0;
            if(periodType != null && periodType.equals("month")){
                if(holder.mItem.getMonthlyToDateTotalQuantity() != null)
                    qtyInt = (new Double(holder.mItem.getMonthlyToDateTotalQuantity())).intValue();
            } else {
                qtyInt = (new Double(holder.mItem.getQuantity())).intValue();
            }
            if (holder.mItem.getQuantityEditedStr() != null) {
                holder.mEditProductQty.setText(getColoredBrandString(""+ (holder.mItem.getQuantityEditedStr())), TextView.BufferType.SPANNABLE);
            } else{
                holder.mEditProductQty.setText(getColoredBrandString(""+ qtyInt), TextView.BufferType.SPANNABLE);
            }
        } else {
            // For other units no input type is set, and a stored quantity such as "1.5" is shown
            // truncated as "1"; a quantity string without a decimal point does not fill the editor
            // here.
            if (holder.mItem.getQuantityEditedStr() != null) {
                holder.mEditProductQty.setText(getColoredBrandString("" + (holder.mItem.getQuantityEditedStr())), TextView.BufferType.SPANNABLE);
            } else if (holder.mItem != null && holder.mItem.getQuantityAsString() != null &&  !holder.mItem.getQuantityAsString().equals("") && holder.mItem.getQuantityAsString().contains(".")) {
                int value = (Double.valueOf(Double.parseDouble(holder.mItem.getQuantityAsString()))).intValue();
                holder.mEditProductQty.setText(getColoredBrandString("" + (value)), TextView.BufferType.SPANNABLE);
            }
        }

        // The price is shown unless editFlag is "Y" in any case. It is quantity × unit price, for
        // example monthly "30" × 25.0 = 750.0, and "####0.00" formats that as "750.00", always
        // with two decimals and at least one integer digit (0.5 becomes "0.50").
        if (!editFlag.equalsIgnoreCase("Y")) {
            Double productPrice = 0d;
            if (periodType.equalsIgnoreCase("month")) {
                if(holder.mItem.getMonthlyToDateTotalQuantity() != null && !holder.mItem.getMonthlyToDateTotalQuantity().trim().equals("")){
                    productPrice = Double.parseDouble(holder.mItem.getMonthlyToDateTotalQuantity()) * holder.mItem.getPrice();
                }
            } else {
                productPrice = holder.mItem.getQuantity() * holder.mItem.getPrice();
            }

            DecimalFormat df = new DecimalFormat("####0.00");
            // The currency prefix follows the same countryCode rule that the watcher uses when it
            // redraws the price.
            if(countryCode != null && countryCode.equalsIgnoreCase("Bangladesh")) {
                holder.mProductPrice.setText("\u09f3" + df.format(productPrice));
            } else {
                holder.mProductPrice.setText("\u20b9" + df.format(productPrice));
            }
            // Double.toString(0.0) is "0.0", so a zero unit price blanks the price text that was
            // just set.
            if (Double.toString(holder.mItem.getPrice()) == null ||  Double.toString(holder.mItem.getPrice()).equals("0.0")){
                holder.mProductPrice.setText("");
            }
        } else {
            holder.mProductPrice.setVisibility(View.GONE);
        }

        // The unit is set to empty text when it is null so that a reused row does not show the
        // previous item's unit.
        if(holder.mItem.getUomDescription() !=null) {
            Log.v("uom",holder.mItem.getUomDescription());
            holder.mProductUom.setText(holder.mItem.getUomDescription());
        } else {
            holder.mProductUom.setText("");
        }

        // The position and target views are set before the watcher is attached again, so the first
        // keystroke updates this row's item and views.
        holder.myCustomEditTextListener.updatePosition(position);
        holder.myCustomEditTextListener.textValueChanger(holder.mProductPrice, holder.mEditProductQty, holder.mItemQtyvsUOM);
        holder.mEditProductQty.addTextChangedListener(holder.myCustomEditTextListener);
    }

    @Override
    public SubscribedProductListAMPMAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Each holder gets its own watcher. It is detached while a row is bound and attached
        // again afterwards, so binding text programmatically does not fire it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_content_cd_product, parent, false);
        MyCustomEditTextListener myCustomEditTextListener = new MyCustomEditTextListener();
        return new ViewHolder(view, myCustomEditTextListener);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.listitem_cd_product_name)
        @Nullable
        TextView mProductNameView;
        @BindView(R.id.listitem_cd_product_quantity)
        @Nullable
        TextView mProductQuantity;
        @BindView(R.id.listitem_cd_product_price)
        @Nullable
        TextView mProductPrice;
        @BindView(R.id.listitem_cd_product_uom)
        @Nullable
        TextView mProductUom;
        @BindView(R.id.edittext_cd_product_quantity)
        @Nullable
        EditText mEditProductQty;
        @BindView(R.id.cd_product_item_in_quantity)
        @Nullable
        TextView mItemQtyvsUOM;
        public CustomerProductDetails mItem;
        public SubscribedProductListAMPMAdapter.MyCustomEditTextListener myCustomEditTextListener;


        public ViewHolder(final View view, final SubscribedProductListAMPMAdapter.MyCustomEditTextListener listener) {
            super(view);
            ButterKnife.bind(this, itemView);

            mView = view;
            myCustomEditTextListener = listener;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mProductNameView.getText() + "'";
        }
    }

    /**
     * The id is simply the position, so ids follow index and not product identity.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position has its own view type, and RecyclerView reuses holders only within a view
     * type, so a holder is only reused at the same position; onCreateViewHolder ignores the type
     * and inflates the same layout each time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Holds the row position and views given by onBindViewHolder; afterTextChanged reads the
     * adapter's current productList at the moment of the edit, so after updateList it indexes the
     * new list.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;
        private TextView textView, textViewCrateQty;
        private EditText editText;

        public MyCustomEditTextListener() {
        }

        public void updatePosition(int position) {
            this.position = position;
        }

        public void textValueChanger(TextView productprice, EditText producteditQty, TextView textviewCrateQuantity) {
            textView = productprice;
            editText = producteditQty;
            textViewCrateQty = textviewCrateQuantity;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int after) {
        }

        public void afterTextChanged(Editable editableQuantity) {
            // Ignores positions past the end of the list, for example after updateList supplied a
            // shorter list, and null entries.
            if ((productList.size() <= position) || productList.get(position) == null) {
                return;
            }
            if ((productList != null) && (editableQuantity.toString() != null) && !TextUtils.isEmpty(editableQuantity.toString())) {
                if (!editableQuantity.toString().equals("")) {
                    try {
                        // Text such as "." does not parse; NumberFormatException is caught below
                        // and the item keeps its previous values.
                        Double prodQty = new Double(editableQuantity.toString());
                        // Both branches do the same thing: store the quantity, show price ×
                        // quantity with two decimals after the currency symbol from string
                        // resources (25.0 × 3 gives "75.00"), then send the whole list to the
                        // host.
                        if (prodQty > 0) {
                            productList.get(position).setQuantityEdited(prodQty);
                            String priceDisplay = null;
                            if(countryCode != null && countryCode.equalsIgnoreCase("Bangladesh")) {
                                priceDisplay = getSpannedString("", context.getString(R.string.bangledesh_currency_symbol)
                                        + String.format("%.2f", productList.get(position).getPrice() * prodQty), spanColor).toString();
                            } else {
                                priceDisplay = getSpannedString("", context.getString(R.string.rupee_symbol)
                                        + String.format("%.2f", productList.get(position).getPrice() * prodQty), spanColor).toString();
                            }
                            textView.setText(priceDisplay);
                            mEditorListener.onTextOnEditTextChanged(productList);
                        } else {
                            productList.get(position).setQuantityEdited(prodQty);
                            String priceDisplay = null;
                            if(countryCode != null && countryCode.equalsIgnoreCase("Bangladesh")) {
                                priceDisplay = getSpannedString("", context.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f",  productList.get(position).getPrice() * prodQty), spanColor).toString();
                            } else {
                                priceDisplay = getSpannedString("", context.getString(R.string.rupee_symbol) + String.format("%.2f", productList.get(position).getPrice() * prodQty), spanColor).toString();
                            }
                            textView.setText(priceDisplay);
                            mEditorListener.onTextOnEditTextChanged(productList);
                        }
                        // The crate count is the crate quantity × the typed quantity, truncated,
                        // so "0.5" × 3 = 1.5 is shown as "1".
                        if (productList.get(position).getCrateQty() != null && !productList.get(position).getCrateQty().trim().equals("")) {
                            double value2 = Double.parseDouble(productList.get(position).getCrateQty());
                            int crateQuantity = (Double.valueOf(value2 * prodQty)).intValue();
                            textViewCrateQty.setText(String.valueOf(crateQuantity));
                        }
                        // The edited string is saved for every product, so a rebind keeps the
                        // typed value.
                        int priceInt = prodQty.intValue();
                        // The saved string is truncated, so a typed 2.9 is saved as "2" while the
                        // numeric edited quantity keeps 2.9.
                        productList.get(position).setQuantityEditedStr(String.valueOf(priceInt));
                    } catch (NumberFormatException e) {
                        // non-numeric input is ignored
                    }

                }
            }
            else if ((editableQuantity != null) && (editableQuantity.toString() != null) && TextUtils.isEmpty(editableQuantity.toString())) {
                // Clearing the field counts as zero: the quantity becomes 0, the price "0.00", the
                // crate count 0 and the saved string "0", and the host is notified like any other
                // edit.
                Double prodQty = new Double(0);
                productList.get(position).setQuantityEdited(0.0);
                String priceDisplay = null;
                if(countryCode != null && countryCode.equalsIgnoreCase("Bangladesh")) {
                    priceDisplay = getSpannedString("", context.getString(R.string.bangledesh_currency_symbol) + String.format("%.2f", productList.get(position).getPrice() * prodQty), spanColor).toString();
                } else {
                    priceDisplay = getSpannedString("", context.getString(R.string.rupee_symbol) + String.format("%.2f", productList.get(position).getPrice() * prodQty), spanColor).toString();
                }
                textView.setText(priceDisplay);
                mEditorListener.onTextOnEditTextChanged(productList);
                if ((editableQuantity != null) && (editableQuantity.toString() != null) && TextUtils.isEmpty(editableQuantity.toString())) {
                    if (productList.get(position).getCrateQty() != null && !productList.get(position).getCrateQty().trim().equals("")) {
                        double value2 = Double.parseDouble(productList.get(position).getCrateQty());
                        int crateQuantity = (Double.valueOf(value2 * prodQty)).intValue();
                        textViewCrateQty.setText(String.valueOf(crateQuantity));
                    }
                    productList.get(position).setQuantityEditedStr(String.valueOf(0));
                }
            }
        }
    }

    /**
     * Receives the adapter's whole list, the same object the adapter keeps editing, once from the
     * constructor and again after each parsed or cleared edit.
     */
    public interface EditTextValueChangeCallBack {
        // These methods are the different events and need to pass relevant arguments related to the event triggered
        void onTextOnEditTextChanged(List<CustomerProductDetails> productList);

    }
}
