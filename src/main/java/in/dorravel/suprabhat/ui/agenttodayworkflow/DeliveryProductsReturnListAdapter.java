/*
 * Shows one editable row per returned product in a RecyclerView, where the user picks up to two
 * return reasons from spinners and types two quantities. Each bind pairs the row's live
 * ProductReturnDetails with a baseline snapshot from dummyProducts, restores the saved reasons,
 * and attaches listeners. Those listeners write every change back into the row object and hand the
 * whole current list to the callback. A name search passes its matches to the callback rather than
 * replacing the rows itself. Lists can be swapped in through updateList or updateFilteredProducts,
 * and getUpdatedList returns the edited rows.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.ProductReturnDetails;
import in.dorravel.suprabhat.data.model.ProductReturnDetailsDummy;
import in.dorravel.suprabhat.data.model.ReturnsDetails;
import in.dorravel.suprabhat.data.model.ReturnsReasonType;
import in.dorravel.suprabhat.util.DecimalDigitsInputFilter;

import java.util.ArrayList;
import java.util.List;

public class DeliveryProductsReturnListAdapter extends RecyclerView.Adapter<DeliveryProductsReturnListAdapter.ViewHolder> implements Filterable {
    /**
     * Receives every edit and filter result. The constructor accepts a
     * ChangeCustomerSubscriptionsFragmentForDelivery here, so that type must implement this
     * interface.
     */
    private final EditProductReturnTextValueChangeCallBack mEditorListener;
    /**
     * Reason lists for the two spinners. Index 0 acts as the "no reason" entry and is stored as an
     * empty string; a null list leaves that spinner without an adapter or listener.
     */
    List<ReturnsReasonType> reasonTypes = null;
    List<ReturnsReasonType> reasonTypesSecond = null;
    /**
     * Only filteredProducts gets an initializer here. mValues is the live row list, set by the
     * constructor and replaced by the update methods, while filteredProducts is overwritten by
     * each filter result.
     */
    private ArrayList<ProductReturnDetails> mValues, mValuesTwo ,filteredProducts = new ArrayList<>();
    Context context;
    CustomSpinnerReturnsReasonAdapter reasonAdapter,reasonAdapterSecond;

    CustomSearch filter;
    List<ReturnsDetails> returnsDetails;
    boolean editableQty = false;
    /**
     * disableEditing and showReturnQty are both compared with "Y" during bind, so neither may be
     * null.
     */
    String disableEditing;
    /**
     * Baseline copies used to decide whether a row's quantities were edited. Bind reads the entry
     * at each position, so this list must be at least as long as the rows shown.
     */
    List<ProductReturnDetailsDummy> dummyProducts;
    /**
     * Passed to Color.parseColor, which throws on a malformed value; a null or empty string skips
     * theming.
     */
    String themeColorCode;
    String showReturnQty;
    /**
     * Tints the drawable in place with the theme color in SRC_ATOP mode, so only its opaque pixels
     * take the color. Does nothing for a null drawable or a missing color.
     */
    public void applyThemeToDrawable(Drawable drawable) {
        if (drawable != null && themeColorCode != null && !themeColorCode.isEmpty()) {
            drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(themeColorCode), PorterDuff.Mode.SRC_ATOP));

        }
    }

    public DeliveryProductsReturnListAdapter(ChangeCustomerSubscriptionsFragmentForDelivery mEditorListener, ArrayList<ProductReturnDetails> items, Context context,
                                   List<ReturnsDetails> returnsDetails,boolean editableQty,String disableEditing,List<ReturnsReasonType> reasonTypes,List<ReturnsReasonType> reasonTypesSecond,List<ProductReturnDetailsDummy> dummyProducts,String themeColorCode,String showReturnQty) {
        mValues = items;
        this.mEditorListener = mEditorListener;
        this.context = context;
        int greyColor = Color.parseColor("#777777");
        this.returnsDetails=returnsDetails;
        this.editableQty=editableQty;
        this.disableEditing=disableEditing;
        this.reasonTypes = reasonTypes;
        this.reasonTypesSecond = reasonTypesSecond;
        this.dummyProducts=dummyProducts;
        this.themeColorCode=themeColorCode;
        this.showReturnQty=showReturnQty;
    }

    @Override
    public Filter getFilter() {
        // Created on the first request and then reused, so every search goes through the same
        // filter.
        if (filter == null)
            filter = new CustomSearch();
        return filter;
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty RecyclerView instead of failing.
        return mValues == null ? 0 : mValues.size();
    }

    /**
     * Colors and italicizes str but leaves unit plain. For str "12" and unit " L", both spans
     * cover characters 0 to 2 of "12 L".
     */
    public Spannable getSpannedString(String str, String unit, int color) {
        String coloredStr = str + unit;
        Spannable span = new SpannableString(coloredStr);
        span.setSpan(new ForegroundColorSpan(color), 0, coloredStr.length() - unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.ITALIC), 0, coloredStr.length() - unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so when the list changes an id follows the slot, not the product.
        return position;
    }

    // Each row gets its own view type, so holders are only reused for the same position
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Returns the live list itself, including every reason and quantity written by the row
     * listeners.
     */
    public ArrayList<ProductReturnDetails> getUpdatedList() {
        return mValues;
    }
    public void updateFilteredProducts(ArrayList<ProductReturnDetails> filteredProducts) {
        // Unlike updateList, the previous list is replaced without being cleared.
        this.mValues = filteredProducts;
        this.notifyDataSetChanged();
    }
    /**
     * The old list is cleared before it is replaced, unless the caller passes back the same
     * instance that is already held.
     */
    public void updateList(ArrayList<ProductReturnDetails> list) {
        if(mValues != null && mValues != list) {
            // Clearing empties the old instance for anyone still holding it, for example a caller
            // of getUpdatedList.
            mValues.clear();
        }
        this.mValues = list;
        this.notifyDataSetChanged();
    }

    @Override
    @SuppressLint("ResourceType")
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mValues == null)
            return;
        // This row object is what every listener below writes into, so edits land in the same list
        // the callback receives.
        holder.mItem = mValues.get(position);
        // A search shows a subset of the rows, so the baseline is the snapshot of the same
        // product, or the one at this position when none has its id.
        holder.mItem1 = dummyProducts.get(position);
        // The search stops at the first match, and a snapshot with a null id never matches.
        for (ProductReturnDetailsDummy dummy : dummyProducts) {
            if (dummy.getReturnProductId() != null && dummy.getReturnProductId().equals(holder.mItem.getReturnProductId())) {
                holder.mItem1 = dummy;
                break;
            }
        }

        // This theming step only runs when themeColorCode is set.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if(themeColorCode != null && !themeColorCode.isEmpty()) {
                ContextThemeWrapper wrapper = new ContextThemeWrapper(context, Color.parseColor(themeColorCode));
                wrapper.setTheme(Color.parseColor(themeColorCode));
                VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(context.getResources(),
                        R.drawable.arrow_right_cust_list, wrapper.getTheme());
                applyThemeToDrawable(vectorDrawableCompat);
            }
        }


        if (reasonTypesSecond != null) {

            // A fresh adapter is built on each bind; the field keeps only the last one created.
            reasonAdapterSecond = new CustomSpinnerReturnsReasonAdapter(context, R.layout.route_spinner_item, R.id.listitem_ac_route, reasonTypesSecond);
            holder.returnsReasonsSpinnerSecond.setAdapter(reasonAdapterSecond);
            holder.returnsReasonsSpinnerSecond.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
                    String returnDes;
                    // Position 0 clears the reason. Any other index stores that entry's
                    // description, so choosing index 2 stores the description of reasonTypesSecond
                    // entry 2.
                    if (holder.returnsReasonsSpinnerSecond.getSelectedItemPosition() == 0) {
                        holder.mItem.setReturnReasonSecond("");

                    } else {
                        returnDes = reasonTypesSecond.get(holder.returnsReasonsSpinnerSecond.getSelectedItemPosition()).getReturnDescription();
                        holder.mItem.setReturnReasonSecond(returnDes);
                    }

                    // Every selection, including the placeholder, reports the full list with
                    // enableUpdate true.
                    mEditorListener.OnEditProductReturnTextChanged(mValues, true);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Restores the saved reason by matching descriptions without regard to case. Setting i
            // to the size ends the loop at the first match, and with no match the spinner keeps
            // its current selection. The listener is already attached, so this restore may itself
            // be reported through the callback.
            if (mValues.get(position).getReturnReasonSecond() != null) {
                String returnReason = mValues.get(position).getReturnReasonSecond();
                for (int i = 0; i < reasonTypesSecond.size(); i++) {
                    if (returnReason.equalsIgnoreCase(reasonTypesSecond.get(i).getReturnDescription())) {
                        holder.returnsReasonsSpinnerSecond.setSelection(i);
                        i = reasonTypesSecond.size();
                    }
                }
            }


        }

        if (reasonTypes != null) {

            reasonAdapter = new CustomSpinnerReturnsReasonAdapter(context, R.layout.route_spinner_item, R.id.listitem_ac_route, reasonTypes);
            holder.returnsReasonsSpinner.setAdapter(reasonAdapter);
            holder.returnsReasonsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
                    String returnDes;
                    if (holder.returnsReasonsSpinner.getSelectedItemPosition() == 0) {
                        holder.mItem.setReturnReason("");

                    } else {
                        returnDes = reasonTypes.get(holder.returnsReasonsSpinner.getSelectedItemPosition()).getReturnDescription();
                        holder.mItem.setReturnReason(returnDes);
                    }

                    mEditorListener.OnEditProductReturnTextChanged(mValues, true);
                }

                @Override public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Same restore as above: a saved reason of "damaged" selects an entry described as
            // "Damaged".
            if (mValues.get(position).getReturnReason() != null) {
                String returnReason = mValues.get(position).getReturnReason();
                for (int i = 0; i < reasonTypes.size(); i++) {
                    if (returnReason.equalsIgnoreCase(reasonTypes.get(i).getReturnDescription())) {
                        holder.returnsReasonsSpinner.setSelection(i);
                        i = reasonTypes.size();
                    }
                }
            }


        }

        // This is an exact, case-sensitive match. Only "Y" shows the quantity block and the
        // second-reason block; any other value hides both.
        if (showReturnQty.equals("Y")) {
            holder.ll_return_qty.setVisibility(View.VISIBLE);
            holder.ll_spiner_route.setVisibility(View.VISIBLE);
        }
        else {
            holder.ll_return_qty.setVisibility(View.GONE);
            holder.ll_spiner_route.setVisibility(View.GONE);
        }

        // Matched without regard to case, unlike showReturnQty. When editing is disabled, the
        // fields get no input filter.
        if(disableEditing.equalsIgnoreCase("Y")) {
            holder.tv_returnqty.setEnabled(false);
            holder.tv_returnqty.setFocusable(false);
            holder.tv_returnqtySecond.setEnabled(false);
            holder.tv_returnqtySecond.setFocusable(false);
        } else {
            holder.tv_returnqty.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7, 3)});
            holder.tv_returnqtySecond.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7, 3)});
        }

        // A null or empty name leaves whatever text the view already had.
        if (holder.mItem.getReturnProductName() != null && !holder.mItem.getReturnProductName().isEmpty()) {
            holder.tv_productname.setText(holder.mItem.getReturnProductName());

        }
        if(editableQty) {
            // Concatenation turns a null quantity into the text "null". These calls run before
            // this bind's watchers are added below.
            holder.tv_returnqty.setText(""+ holder.mItem.getReturnProductQty());
            holder.tv_returnqtySecond.setText(""+ holder.mItem.getReturnProductQtySecond());
        } else {
            holder.tv_returnqty.setText(""+ holder.mItem.getReturnProductQty());
            holder.tv_returnqtySecond.setText(""+ holder.mItem.getReturnProductQtySecond());
        }
        // onTextChanged runs before afterTextChanged, so by the time the baseline comparison runs,
        // the row already holds the new text.
        holder.tv_returnqtySecond.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Empty text or exactly "0" stores "0" and reports false. Anything else, such
                    // as "0.5" or "00", is stored as typed and reports true.
                    if(!holder.tv_returnqtySecond.getText().toString().equals("0") && ! holder.tv_returnqtySecond.getText().toString().equals("")) {
                        holder.mItem.setReturnProductQtySecond(s.toString());
                        mEditorListener.OnEditProductReturnTextChanged(mValues,true);
                    } else {
                        holder.mItem.setReturnProductQtySecond("0");
                        mEditorListener.OnEditProductReturnTextChanged(mValues,false);
                    }
                } catch (Exception e) {}
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any exception, such as a null baseline quantity, silently abandons the rest and
                // leaves the edited flag as it was.
                try {
                    // Empty text is skipped, so a cleared field keeps the "0" stored by
                    // onTextChanged.
                    if (s.toString().length() > 0)  {
                        String enteredCurrency = s.toString();

                        // The row counts as edited when either quantity differs from its baseline
                        // in the dummy row, compared as text without regard to case. So "1.0" and
                        // "1" are treated as different.
                        if(String.valueOf(holder.mItem1.getReturnProductQtySecond()).equalsIgnoreCase(String.valueOf(holder.mItem.getReturnProductQtySecond()))
                                && holder.mItem1.getReturnProductQty().equalsIgnoreCase(holder.mItem.getReturnProductQty())) {
                            // Example: with baseline quantities "2" and "0", typing "3" here marks
                            // the row edited, and typing "0" again clears the flag.
                            holder.mItem.setQuantityEdited(false);
                        } else {
                            holder.mItem.setQuantityEdited(true);
                        }

                        // Stores the same text again and reports a second time; enableUpdate is
                        // false only when the text is exactly "0".
                        holder.mItem.setReturnProductQtySecond(enteredCurrency);
                        mEditorListener.OnEditProductReturnTextChanged(mValues,!enteredCurrency.equals("0"));

                    }
                } catch (Exception e) {
                }
            }
        });
        // Follows the same rules as the second-quantity watcher, applied to the primary quantity.
        holder.tv_returnqty.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if(!holder.tv_returnqty.getText().toString().equals("0")  && !holder.tv_returnqty.getText().toString().equals("")) {
                        holder.mItem.setReturnProductQty(s.toString());
                        mEditorListener.OnEditProductReturnTextChanged(mValues,true);
                    } else {
                        holder.mItem.setReturnProductQty("0");
                        mEditorListener.OnEditProductReturnTextChanged(mValues,false);
                    }
                } catch (Exception e) {}
            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    if (s.toString().length() > 0)  {
                        String enteredCurrency = s.toString();

                        // Both quantities must match their baselines for the row to count as
                        // unedited; here the primary one is checked first.
                        if(holder.mItem1.getReturnProductQty().equalsIgnoreCase(holder.mItem.getReturnProductQty())
                                && String.valueOf(holder.mItem1.getReturnProductQtySecond()).equalsIgnoreCase(String.valueOf(holder.mItem.getReturnProductQtySecond()))) {
                            holder.mItem.setQuantityEdited(false);
                        } else {
                            holder.mItem.setQuantityEdited(true);
                        }

                        holder.mItem.setReturnProductQty(enteredCurrency);
                        mEditorListener.OnEditProductReturnTextChanged(mValues,!enteredCurrency.equals("0"));

                    }
                } catch (Exception e) {
                }
            }
        });
    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout, so the per-position types only keep
        // holders apart.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.delivery_returnlist_row, parent, false);
        return new ViewHolder(view);
    }

    /**
     * mItem is the live row taken from the list, and mItem1 is the baseline snapshot it is
     * compared against.
     */
    public class ViewHolder extends
            RecyclerView.ViewHolder {
        public final View mView;
        /**
         * Each widget is an optional binding, so any of them may be null if the layout lacks it.
         */
        @BindView(R.id.tv_productName)
        @Nullable
        TextView tv_productname;
        @BindView(R.id.tv_productqnty)
        @Nullable
        EditText tv_returnqty;
        @BindView(R.id.tv_productqntyScond)
        @Nullable
        EditText tv_returnqtySecond;
        @BindView(R.id.route_description_spinner)
        @Nullable
        Spinner returnsReasonsSpinner;
        @BindView(R.id.route_description_spinner_second)
        @Nullable Spinner returnsReasonsSpinnerSecond;

        @BindView(R.id.ll_return_qty) @Nullable
        LinearLayout ll_return_qty;
        @BindView(R.id.iv_down_arrow) @Nullable
        ImageView iv_down_arrow;
        @BindView(R.id.ll_spinner_routestwo)
        @Nullable LinearLayout ll_spiner_route;


        public ProductReturnDetails mItem;
        public ProductReturnDetailsDummy mItem1;
        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view; they stay null until this call.
            ButterKnife.bind(this, view);
            mView = view;
        }
    }



    /**
     * enableUpdate is false when a quantity field was cleared or set to exactly "0". It is true
     * after reason changes and after any other quantity text.
     */
    public interface EditProductReturnTextValueChangeCallBack {
        void OnEditProductReturnTextChanged(ArrayList<ProductReturnDetails> list,boolean enableUpdate);
        void onEditProductReturnTextChangedSecond(ArrayList<ProductReturnDetails> list, boolean enableUpdate);
        void OnEditReturnFilterChanged(ArrayList<ProductReturnDetails> list, boolean enableUpdate);

    }
    public interface onListItemClickListener {
        public void onListItemClicked(ProductDetail productDetail);
    }

    /**
     * Searches product names in mValues as case-insensitive substrings. Results go only to the
     * callback, and the adapter's rows stay as they are.
     */
    public class CustomSearch extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                // Upper-casing both sides lets "mil" match "Toned Milk"; rows with a null or empty
                // name never match.
                constraint = constraint.toString().toUpperCase();
                ArrayList<ProductReturnDetails> filtered = new ArrayList<ProductReturnDetails>();
                for (int i = 0; i < mValues.size(); i++) {
                    if ((mValues.get(i).getReturnProductName() != null) && (!(mValues
                            .get(i).getReturnProductName().isEmpty()) && (mValues
                            .get(i).getReturnProductName().toUpperCase().contains(constraint) || mValues
                            .get(i).getReturnProductName().toUpperCase().contains(constraint))))
                            {
                        filtered.add(mValues.get(i));
                    }
                }
                result.count = filtered.size();
                result.values = filtered;
            } else {
                // An empty or null query returns the live list itself, not a copy.
                result.count = mValues.size();
                result.values = mValues;
            }
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Runs on the UI thread. After an empty query, the list kept here is the same instance
            // as mValues.
            filteredProducts = (ArrayList<ProductReturnDetails>) results.values;

            mEditorListener.OnEditReturnFilterChanged(filteredProducts,true);
        }
    }
}
