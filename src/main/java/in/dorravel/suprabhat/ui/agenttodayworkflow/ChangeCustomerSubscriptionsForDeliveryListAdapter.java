/*
 * A RecyclerView adapter that shows one row per product of a delivery and lets the agent edit the
 * delivered quantity, unit price and total amount. Text watchers on those fields write each edit
 * straight into the row's ProductDetail, then pass the whole shown list to the
 * EditTextValueChangeCallBack that the row-click listener must also implement. Filtering by
 * product name or type swaps the shown list for a subset of the list given at construction, which
 * the adapter keeps for lookups. When the presenter enables bull batch deliveries, a row can open
 * BullDetailsInfoDialog. The submitted bull quantities are summed into the delivered field of the
 * row that opened it.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.BullDetails;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.ProductDetailDummy;
import in.dorravel.suprabhat.util.DecimalDigitsInputFilter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Locale;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The adapter is also the dialog's submit listener, so one instance receives the result for
 * whichever row opened the dialog last.
 */
public class ChangeCustomerSubscriptionsForDeliveryListAdapter extends
        RecyclerView.Adapter<ChangeCustomerSubscriptionsForDeliveryListAdapter.ViewHolder> implements Filterable, BullDetailsInfoDialog.onSubmitClickListener {

    /**
     * Overwritten on each bind from the row being bound. It holds "" when that row's value is
     * null.
     */
    String nonBullProductFlag = "";
    /**
     * Points at the last bound row, or the row whose dialog was last opened, not at one fixed
     * product.
     */
    public ProductDetail mItemProdInfo;
    // delivered quantity field of the row whose bull details dialog was opened
    EditText deliveredQtyEditor;
    /**
     * Created lazily on the first getFilter call over the construction list, and then reused.
     */
    private CustomerSubscriptionFilter filter;
    /**
     * The list passed to the constructor. It is the base for filtering and for finding a row's
     * index in localValues. No method here reassigns it.
     */
    private List<ProductDetail> filteredValues;
    /**
     * The list currently shown. Filter results, updateFilteredProducts and updateList replace it.
     */
    private List<ProductDetail> mValues;
    private onListItemClickListener mListener;
    private onImageItemClickListener mListener1;
    private EditTextValueChangeCallBack mEditorListener;
    Context context;
    /**
     * Shared by all rows: it holds the last total parsed by any row's amount watcher. Bind also
     * shows it in rows whose indent quantity is not positive.
     */
    double totalAmount = 0;
    /**
     * "Y" turns batch mode and crate quantity on, compared without case. deliveryStatus is
     * compared exactly with "DELIVERED".
     */
    String batchDeliveriesEnabled, crateQtyEnabled, deliveryStatus;
    /**
     * Parallel to the unfiltered list by position: a row is compared against the entry at its
     * index there to decide whether the quantity or amount was edited. Its size must be at least
     * the shown list's size,
     * or binding throws.
     */
    private List<ProductDetailDummy> localValues;
    /**
     * Used without a null check in the constructor and in every bind, so it and its
     * getEnableBullBatchDeliveries result must be non-null.
     */
    private AgentTodayWorkPresenter mPresenter;
    /**
     * The object passed to the constructor as this listener must also implement
     * EditTextValueChangeCallBack, or construction throws ClassCastException.
     */
    public interface onListItemClickListener {

        void onListItemClicked(ProductDetail item);

    }

    /**
     * The flag is false at construction and when the unit price or delivered quantity is cleared
     * or set to "0". It is true after other edits, including a cleared total amount.
     */
    public interface EditTextValueChangeCallBack {
        void onTextOnEditTextChanged(List<ProductDetail> mValues, boolean isQuantityKeyedIn);
    }

    public interface onImageItemClickListener {

        void onImageItemClicked(ProductDetail item);

    }

    /**
     * Reports the initial list through the callback before the other fields are set. A presenter
     * batch flag of "Y" overrides the batchDeliveriesEnabled argument.
     */
    public ChangeCustomerSubscriptionsForDeliveryListAdapter(Activity activity, onListItemClickListener listener, List<ProductDetail> items, Context context, String batchDeliveriesEnabled, List<ProductDetailDummy> localValuesList, AgentTodayWorkPresenter mPresenter, String crateQtyEnabled, String deliveryStatus) {
        mValues = items;
        mListener = listener;
        filteredValues = items;
        this.mEditorListener = (EditTextValueChangeCallBack) listener;
        mEditorListener.onTextOnEditTextChanged(mValues, false);
        this.context = context;
        this.mPresenter = mPresenter;
        int color = Color.parseColor("#777777");
        // Only an exact "Y" from the presenter forces batch mode. Any other value leaves the
        // caller's argument in charge.
        if (mPresenter.getEnableBullBatchDeliveries().equals("Y")) {
            this.batchDeliveriesEnabled = "Y";
        } else {
            this.batchDeliveriesEnabled = batchDeliveriesEnabled;
        }
        this.localValues=localValuesList;
        this.crateQtyEnabled = crateQtyEnabled;
        this.deliveryStatus = deliveryStatus;
    }

    /**
     * Rounds to at most two decimals for display, for example 12.345 becomes 12.35 with the
     * default HALF_EVEN mode. It returns 0.0 if parsing the formatted text fails; the text always
     * has a '.' decimal separator, whatever the locale.
     */
    public double convertValueToDouble(double value) {
        double valueDouble = 0.0;
        try {
            DecimalFormat newFormat = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
            valueDouble = Double.parseDouble(newFormat.format(value));
        } catch (Exception e) {
        }
        return valueDouble;
    }

    /**
     * Returns 0 for text that is not a number, such as "." or "-", so the amount watcher never
     * throws on partial input.
     */
    private double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Matches by case-insensitive substring on the product name, and on the type too when the type
     * is non-null. Android runs performFiltering off the main thread and publishResults on it.
     */
    public class CustomerSubscriptionFilter extends Filter {

        private final ChangeCustomerSubscriptionsForDeliveryListAdapter adapter;
        /**
         * Filtering always starts from this base list, so a longer search text is not matched only
         * within the previous results.
         */
        private final List<ProductDetail> filterList;

        private CustomerSubscriptionFilter(ChangeCustomerSubscriptionsForDeliveryListAdapter adapter, List<ProductDetail> filterList) {
            this.adapter = adapter;
            this.filterList = filterList;
        }

        //FILTERING OCURS
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            final FilterResults results = new FilterResults();

            //CHECK CONSTRAINT VALIDITY
            if (constraint != null && constraint.length() > 0) {
                //CHANGE TO UPPER
                String upperCaseConstraint = constraint.toString().toUpperCase();

                List<ProductDetail> filteredList = new ArrayList<>();
                //STORE OUR FILTERED PRODUCTS
                for (int i = 0; i < filterList.size(); i++) {

                    // With a null type, only the name is checked. The product name must be
                    // non-null in both branches.
                    if (filterList.get(i).getType() != null) {
                        if (filterList.get(i).getProductName().toUpperCase().contains(upperCaseConstraint) || filterList.get(i).getType().toUpperCase().contains(upperCaseConstraint)) {
                            filteredList.add(filterList.get(i));
                        }
                    } else {
                        if (filterList.get(i).getProductName().toUpperCase().contains(upperCaseConstraint)) {
                            filteredList.add(filterList.get(i));
                        }
                    }

                }

                results.count = filteredList.size();
                results.values = filteredList;


            } else {

                // An empty or null constraint returns the base list object itself. The adapter
                // then shows filteredValues again, and updateList will not clear it.
                results.count = filterList.size();
                results.values = filterList;


            }
            return results;
        }

        //FILTERING DONE WITH RESULTS IN PREVIOUS METHOD...THEN PUBLISHED
        // REFRESHES THE LIST
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            Timber.i("publishResults : " + constraint);


            // The value is cast to ArrayList. For an empty constraint that value is the
            // construction list, so that list must be an ArrayList.
            adapter.mValues = (ArrayList<ProductDetail>) results.values;

            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public Filter getFilter() {


        // Later calls reuse this filter and its base list, even if the shown list has changed
        // since.
        if (filter == null) {
            filter = new CustomerSubscriptionFilter(this, filteredValues);
        }


        return filter;

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (mValues == null) ? 0 : mValues.size();
    }

    /**
     * Colors and italicizes only the text part, leaving the units plain. For example, "12" and "
     * L" give "12 L" with spans over characters 0 to 2.
     */
    public Spannable getSpannedString(String text, String units, int color) {
        String complete = text + units;
        Spannable sb = new SpannableString(complete);
        sb.setSpan(new ForegroundColorSpan(color), 0, complete.length() - units.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.ITALIC), 0, complete.length() - units.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Returns the shown list, which can be a filtered subset. Edits are present because the
     * watchers change these same objects.
     */
    public List<ProductDetail> getUpdatedList() {
        return mValues;
    }

    /**
     * Attaches the submitted bull details to each shown product with a matching id, then sums the
     * non-blank quantities. For example, "2", "" and "1.5" give 3.5. A quantity that does not
     * parse throws NumberFormatException.
     */
    @Override
    public void onSubmitClickListener(List<BullDetails> bullSheetInfotList, String productId) {
        for(ProductDetail productDetail:mValues){
            if(productDetail.getProductId().equals(productId)) {
                productDetail.setBullDetails(bullSheetInfotList);
            }
        }

        double totalDeliveredQty = 0;
        for(BullDetails bullDetails:bullSheetInfotList){
            if(bullDetails.getQuantity()!=null && bullDetails.getQuantity().trim().length()>0) {
                totalDeliveredQty += Double.parseDouble(bullDetails.getQuantity());
            }
        }

        // deliveredQtyEditor is set by the row click that opened the dialog, so this needs that
        // click first. The new text, such as "3.5" (or "3.0" for a whole sum), fires that row's
        // delivered-quantity watcher, which updates its product.
        deliveredQtyEditor.setText("" + totalDeliveredQty);
    }


    /**
     * Unlike updateList, this replaces the list without clearing the old one.
     */
    public void updateFilteredProducts(List<ProductDetail> customerInfoListFiltered) {
        mValues = customerInfoListFiltered;
        notifyDataSetChanged();
    }

    public void updateList(List<ProductDetail> customerDeliveryScheduleInfoArrayList) {
        // This clears the old list object in place before replacing it. If the caller passes that
        // same list, it is emptied too. The filter's base list is never cleared.
        if(mValues!=null && mValues!=filteredValues) {
            this.mValues.clear();
        }
        this.mValues=customerDeliveryScheduleInfoArrayList;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids follow row order, not product identity.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type. RecyclerView therefore reuses a holder only for
        // the same position.
        return position;
    }

    @Override
    public void onBindViewHolder(final ChangeCustomerSubscriptionsForDeliveryListAdapter.ViewHolder viewHolder, int position) {

        // Does nothing while no list is set. getItemCount reports 0 then anyway.
        if (mValues == null) return;


        // Stores the row being bound in the shared field, replacing any earlier row.
        mItemProdInfo = mValues.get(position);
        viewHolder.mItem = mValues.get(position);
        // A null flag becomes "" so the equals checks later in bind cannot throw.
        nonBullProductFlag = mValues.get(position).getIsNonBullProduct() != null ?mValues.get(position).getIsNonBullProduct():"";
        // Relies on localValues being aligned with the unfiltered list. A row's index there picks
        // its baseline, falling back to its position when it is not found.
        int baseIndex = filteredValues.indexOf(viewHolder.mItem);
        viewHolder.mItem1=localValues.get(baseIndex >= 0 ? baseIndex : position);
        // The previous bind's watchers read viewHolder.mItem when they fire, and mItem already
        // points to the new product. Removing them before the setText calls below keeps those
        // calls from writing back into the product.
        viewHolder.et_tot_amount.removeTextChangedListener(viewHolder.totAmountWatcher);
        viewHolder.et_unit_price.removeTextChangedListener(viewHolder.unitPriceWatcher);
        viewHolder.tv_deliveredqty.removeTextChangedListener(viewHolder.deliveredQtyWatcher);
        viewHolder.et_unit_price.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7, 2)});
        viewHolder.et_tot_amount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 3)});
        // In batch mode the delivered field is disabled. It loses focus only when batch mode came
        // from the constructor argument rather than the presenter.
        if (batchDeliveriesEnabled.equalsIgnoreCase("Y")) {
           if(!mPresenter.getEnableBullBatchDeliveries().equals("Y")){         viewHolder.tv_deliveredqty.setFocusable(false);}
            viewHolder.tv_deliveredqty.setEnabled(false);
        } else
            viewHolder.tv_deliveredqty.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7, 3)});
        // Each setFilters call replaces the earlier filters. A product whose editable flag is not
        // "Y" gets a locked field whatever the batch setting.
        if (viewHolder.mItem.getEditableFlag() != null && viewHolder.mItem.getEditableFlag().equalsIgnoreCase("Y"))
            viewHolder.tv_deliveredqty.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7, 3)});
        else {
            viewHolder.tv_deliveredqty.setFocusable(false);
            viewHolder.tv_deliveredqty.setEnabled(false);
        }

        viewHolder.tv_productname.setText(viewHolder.mItem.getProductName());
        // With presenter batch mode on, the delivered quantity is filled in only for status
        // "DELIVERED". Otherwise the field keeps whatever text it already had.
        if (mPresenter.getEnableBullBatchDeliveries().equals("Y")) {
            if (deliveryStatus.equals("DELIVERED")){
                viewHolder.tv_deliveredqty.setText("" + viewHolder.mItem.getDeliveredQty());
            }

        }else {
            viewHolder.tv_deliveredqty.setText("" + viewHolder.mItem.getDeliveredQty());

        }

        // Any value other than "Y", or null, hides the whole crate row.
        if (crateQtyEnabled!=null && crateQtyEnabled.equalsIgnoreCase("Y")) {
            viewHolder.et_crates_qty.setText("" + viewHolder.mItem.getDelvryCratesQuantity());
        } else {
            viewHolder.ll_crateQty.setVisibility(View.GONE);
        }
        viewHolder.tv_indentqty.setText("" + viewHolder.mItem.getQuantity());
        // Picks the currency symbol from the presenter's code: "Bangladesh" in any case gives that
        // symbol, and anything else gives the rupee symbol.
        if(mPresenter.getCurrenySymbolCode() !=null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")){
            viewHolder.lbl_tot_amount.setText("Total Amount: "+context.getString(R.string.bangledesh_currency_symbol));
        }else{
            viewHolder.lbl_tot_amount.setText("Total Amount: "+context.getString(R.string.rupee_symbol));
        }
        // The text comes from the model before the branch below may set the model's total to 0.
        viewHolder.et_tot_amount.setText("" + viewHolder.mItem.getTotalAmount());
        // A positive indent quantity hides both amount sections and zeroes the total. A quantity
        // of zero or less shows the total section, filled from the shared totalAmount.
        if (viewHolder.mItem.getQuantity() > 0) {
            viewHolder.ll_tot_calculation.setVisibility(View.GONE);
            viewHolder.ll_totalAmount.setVisibility(View.GONE);
            viewHolder.mItem.setTotalAmount(0);
        } else {
            viewHolder.ll_tot_calculation.setVisibility(View.GONE);
            if(mPresenter.getCurrenySymbolCode() !=null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")){
                viewHolder.lbl_unit_price.setText("Unit Rate: "+ context.getString(R.string.bangledesh_currency_symbol));
                // totalAmount is adapter-wide, so this shows the last amount typed in any row, not
                // this row's amount.
                viewHolder.tv_total_amount.setText(context.getString(R.string.bangledesh_currency_symbol)+totalAmount);
            }else{
                viewHolder.lbl_unit_price.setText("Unit Rate: "+context.getString(R.string.rupee_symbol));
                viewHolder.tv_total_amount.setText(context.getString(R.string.rupee_symbol)+totalAmount);
            }
            viewHolder.ll_totalAmount.setVisibility(View.VISIBLE);
        }

        // Watchers are added on every bind, and the previous bind's watchers are removed above
        // first, so they do not accumulate on a holder.
        viewHolder.et_tot_amount.addTextChangedListener(viewHolder.totAmountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // "0" and empty both mean no amount. Any other text is parsed, and text that does
                // not parse, such as ".", counts as 0.
                if (!viewHolder.et_tot_amount.getText().toString().equalsIgnoreCase("0") && !viewHolder.et_tot_amount.getText().toString().equalsIgnoreCase("")) {

                    totalAmount = parseAmount(viewHolder.et_tot_amount.getText().toString());
                    viewHolder.mItem.setTotalAmount(totalAmount);
                    mEditorListener.onTextOnEditTextChanged(mValues, true);
                } else {
                    viewHolder.mItem.setTotalAmount(0);
                    mEditorListener.onTextOnEditTextChanged(mValues, true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!viewHolder.et_tot_amount.getText().toString().equalsIgnoreCase("0") && !viewHolder.et_tot_amount.getText().toString().equalsIgnoreCase("")) {

                    // Here the total is also compared with the baseline, which onTextChanged does
                    // not do.
                    totalAmount = parseAmount(viewHolder.et_tot_amount.getText().toString());
                    viewHolder.mItem.setTotalAmount(totalAmount);

                    // Setting true for quantity editable mode only in case of normal deliveries
                    if(!mPresenter.getEnableBullBatchDeliveries().equals("Y")) {
                        // Exact double comparison with the baseline total: typing "50" or "50.00"
                        // against a baseline of 50.0 counts as not edited.
                        if (viewHolder.mItem1.getTotalAmount() == viewHolder.mItem.getTotalAmount()) {
                            viewHolder.mItem.setIsEditedQty(false);
                        } else {
                            viewHolder.mItem.setIsEditedQty(true);
                        }
                    }

                    mEditorListener.onTextOnEditTextChanged(mValues, true);
                } else {
                    viewHolder.mItem.setTotalAmount(0);

                    // Setting true for quantity editable mode only in case of normal deliveries
                    if(!mPresenter.getEnableBullBatchDeliveries().equals("Y")) {
                        if (viewHolder.mItem1.getTotalAmount() == viewHolder.mItem.getTotalAmount()) {
                            viewHolder.mItem.setIsEditedQty(false);
                        } else {
                            viewHolder.mItem.setIsEditedQty(true);
                        }
                    }

                    mEditorListener.onTextOnEditTextChanged(mValues, true);
                }
            }
        });

        // Total equals delivered quantity times unit price. For example, 2.5 × 40 gives 100.0,
        // shown rounded by convertValueToDouble.
        viewHolder.et_unit_price.addTextChangedListener(viewHolder.unitPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Text such as "." throws in parseDouble before any write. The catch then
                    // leaves the product unchanged and skips the callback.
                    if (!viewHolder.et_unit_price.getText().toString().equals("0") && !viewHolder.et_unit_price.getText().toString().equals("")) {
                        double UnitPrice = Double.parseDouble(s.toString());

                        double totalMoney = 0;

                        if (viewHolder.tv_deliveredqty.getText().toString().length() > 0)
                            totalMoney = Double.parseDouble(viewHolder.tv_deliveredqty.getText().toString()) * UnitPrice;
                        if(mPresenter.getCurrenySymbolCode() !=null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")){
                            viewHolder.tv_total_amount.setText(context.getString(R.string.bangledesh_currency_symbol)+convertValueToDouble(totalMoney));
                        }else{
                            viewHolder.tv_total_amount.setText(context.getString(R.string.rupee_symbol)+convertValueToDouble(totalMoney));
                        }
                        viewHolder.mItem.setUnitPrice(UnitPrice);
                        viewHolder.mItem.setTotalAmount(totalMoney);
                        mEditorListener.onTextOnEditTextChanged(mValues, true);
                    } else {
                        if(mPresenter.getCurrenySymbolCode() !=null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")){
                            viewHolder.tv_total_amount.setText(context.getString(R.string.bangledesh_currency_symbol)+"0");
                        }else{
                            viewHolder.tv_total_amount.setText(context.getString(R.string.rupee_symbol)+"0");
                        }
                        viewHolder.mItem.setUnitPrice(0);
                        viewHolder.mItem.setTotalAmount(0);
                        // A cleared or "0" price reports false and resets both price and total to
                        // 0.
                        mEditorListener.onTextOnEditTextChanged(mValues, false);
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Empty text is handled only in onTextChanged. This method recomputes only for
                    // non-empty text, including "0".
                    if (s.toString().length() > 0) {
                        double UnitPrice = Double.parseDouble(s.toString());

                        double totalMoney = 0;

                        if (viewHolder.tv_deliveredqty.getText().toString().length() > 0)
                            totalMoney = Double.parseDouble(viewHolder.tv_deliveredqty.getText().toString()) * UnitPrice;

                        viewHolder.mItem.setUnitPrice(UnitPrice);
                        viewHolder.mItem.setTotalAmount(totalMoney);
                        if(mPresenter.getCurrenySymbolCode() !=null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")){
                            viewHolder.tv_total_amount.setText(context.getString(R.string.bangledesh_currency_symbol)+convertValueToDouble(totalMoney));
                        }else{
                            viewHolder.tv_total_amount.setText(context.getString(R.string.rupee_symbol)+convertValueToDouble(totalMoney));
                        }

                        // Setting true for quantity editable mode only in case of normal deliveries
                        if(!mPresenter.getEnableBullBatchDeliveries().equals("Y")) {
                            // The edited flag here depends on the delivered quantity against the
                            // baseline, not on the price, so a change to the price alone keeps it
                            // false.
                            if (viewHolder.mItem1.getDeliveredQty() == viewHolder.mItem.getDeliveredQty()) {
                                viewHolder.mItem.setIsEditedQty(false);
                            } else {
                                viewHolder.mItem.setIsEditedQty(true);
                            }
                        }
                        mEditorListener.onTextOnEditTextChanged(mValues, true);
                    }
                } catch (Exception e) {
                }
            }
        });

        // Keeps the delivered quantity in the product. When a unit price is present it also
        // recomputes the total, for example 3 × 12.5 giving 37.5.
        viewHolder.tv_deliveredqty.addTextChangedListener(viewHolder.deliveredQtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (!viewHolder.tv_deliveredqty.getText().toString().equals("0") && !viewHolder.tv_deliveredqty.getText().toString().equals("")) {
                        String delivered_quant = s.toString();
                            Double final_delivered_quant = Double.parseDouble(delivered_quant);
                            viewHolder.mItem.setDeliveredQty(final_delivered_quant);
                            if (viewHolder.et_unit_price.getText().toString().length() > 0) {
                                Double unitPrice = Double.parseDouble(viewHolder.et_unit_price.getText().toString());
                                Double totalMoney = unitPrice * final_delivered_quant;
                                viewHolder.mItem.setTotalAmount(totalMoney);
                                if(mPresenter.getCurrenySymbolCode() !=null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")){
                                    viewHolder.tv_total_amount.setText(context.getString(R.string.bangledesh_currency_symbol)+convertValueToDouble(totalMoney));
                                }else{
                                    viewHolder.tv_total_amount.setText(context.getString(R.string.rupee_symbol)+convertValueToDouble(totalMoney));
                                }
                            }
                            // With presenter batch mode on, any non-zero entry marks the product
                            // edited, without comparing to the baseline.
                            if (mPresenter!=null && mPresenter.getEnableBullBatchDeliveries()!=null && mPresenter.getEnableBullBatchDeliveries().equals("Y")) {
                                viewHolder.mItem.setIsEditedQty(true);
                            }
                            mEditorListener.onTextOnEditTextChanged(mValues, true);

                    } else {
                        // Empty or "0" sets the delivered quantity to 0 but leaves the total
                        // amount and its shown text as they were.
                        viewHolder.mItem.setDeliveredQty(0);

                        mEditorListener.onTextOnEditTextChanged(mValues, false);
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (s.toString().length() > 0) {
                        String delivered_quant = s.toString();

                        // This repeats the parse from onTextChanged, so the model has the final
                        // text even when only this callback sees it.
                        viewHolder.mItem.setDeliveredQty(Double.parseDouble(delivered_quant));

                        if (viewHolder.et_unit_price.getText().toString().length() > 0) {
                            Double delivered_quantInt = Double.parseDouble(s.toString());
                            Double unitPrice = Double.parseDouble(viewHolder.et_unit_price.getText().toString());
                            Double totalMoney = unitPrice * delivered_quantInt;
                            viewHolder.mItem.setTotalAmount(totalMoney);
                            if(mPresenter.getCurrenySymbolCode() !=null && mPresenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")){
                                viewHolder.tv_total_amount.setText(context.getString(R.string.bangledesh_currency_symbol)+convertValueToDouble(totalMoney));
                            }else{
                                viewHolder.tv_total_amount.setText(context.getString(R.string.rupee_symbol)+convertValueToDouble(totalMoney));
                            }
                        }

                        // Setting true for quantity editable mode only in case of normal deliveries
                        if(!mPresenter.getEnableBullBatchDeliveries().equals("Y")) {
                            // Exact double comparison: "2" and "2.0" both equal a baseline of 2.0
                            // and count as not edited.
                            if (viewHolder.mItem1.getDeliveredQty() == viewHolder.mItem.getDeliveredQty()) {
                                viewHolder.mItem.setIsEditedQty(false);
                            } else {
                                viewHolder.mItem.setIsEditedQty(true);
                            }
                        }
                        mEditorListener.onTextOnEditTextChanged(mValues, true);
                    }
                } catch (Exception e) {
                }
            }


        });

        // Shows the size of the gap between delivered and indent quantity: green with an up arrow
        // when over, red with a down arrow when under, hidden when equal.
        if(viewHolder.mItem.getDeliveredQty()>viewHolder.mItem.getQuantity()){
            double indentdiffval=viewHolder.mItem.getDeliveredQty()-viewHolder.mItem.getQuantity();
            // Cuts floating-point noise down to three decimals. For example, 1.1 − 1.0 gives
            // 0.10000000000000009, whose scale is over 3, so it is formatted as ".100" and parsed
            // to 0.1.
            if (BigDecimal.valueOf(indentdiffval).scale() > 3) {
                DecimalFormat df = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));
                viewHolder.indentDiff.setText(String.valueOf(Double.parseDouble(df.format(indentdiffval))));
            } else {
                viewHolder.indentDiff.setText(String.valueOf(indentdiffval));
            }
            viewHolder. indentDiff.setTextColor(context.getResources().getColor(R.color.green));
            viewHolder.img_arrow.setImageResource(R.drawable.arrowtop);
            viewHolder. indentDiff.setVisibility(View.VISIBLE);
            viewHolder.img_arrow.setVisibility(View.VISIBLE);

        } else if(viewHolder.mItem.getDeliveredQty()<viewHolder.mItem.getQuantity()){
            double indentdiffval=viewHolder.mItem.getQuantity()-viewHolder.mItem.getDeliveredQty();
            if (BigDecimal.valueOf(indentdiffval).scale() > 3) {
                DecimalFormat df = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));
                viewHolder.indentDiff.setText(String.valueOf(Double.parseDouble(df.format(indentdiffval))));
            } else {
                viewHolder.indentDiff.setText(String.valueOf(indentdiffval));
            }
            viewHolder.indentDiff.setTextColor(context.getResources().getColor(R.color.red));
            viewHolder.img_arrow.setImageResource(R.drawable.arrowbottom);
            viewHolder. indentDiff.setVisibility(View.VISIBLE);
            viewHolder.img_arrow.setVisibility(View.VISIBLE);

        } else {
            viewHolder.indentDiff.setVisibility(View.GONE);
            viewHolder.img_arrow.setVisibility(View.GONE);
        }

        // Only bull products in presenter batch mode get the arrow and the click that opens the
        // dialog.
        if(mPresenter.getEnableBullBatchDeliveries().equals("Y") && !nonBullProductFlag.equals("Y")) {
            viewHolder.iv_arrow.setVisibility(View.VISIBLE);
            viewHolder.ll_prodNameImgClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    mItemProdInfo = viewHolder.mItem;
                    // Keeps this row's delivered field so that onSubmitClickListener writes the
                    // summed quantity back into the right row.
                    deliveredQtyEditor = viewHolder.tv_deliveredqty;


                    boolean flag = false;

                    // check whether bull details exist for this product
                    List<BullDetails> bullSheetInfotList = SuprabhatApplication.getInstance().getBullBatchList();
                    // The dialog opens only if the application-wide bull batch list has at least
                    // one entry for this product id. A null list counts as no entries.
                    if (bullSheetInfotList != null) {
                        List<BullDetails> bullSheetInfotListTemp = new ArrayList<>();
                        for (BullDetails bullSheetInfo : SuprabhatApplication.getInstance().getBullBatchList()) {
                            if (bullSheetInfo.getProductId().equals(mItemProdInfo.getProductId())) {
                                bullSheetInfotListTemp.add(bullSheetInfo);
                                flag = true;
                            }
                        }
                    }

                    if (flag) {
                        // The context must be an AppCompatActivity, or this cast throws when the
                        // dialog opens.
                        FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
                        BullDetailsInfoDialog editNameDialogFragment = BullDetailsInfoDialog.newInstance(ChangeCustomerSubscriptionsForDeliveryListAdapter.this, viewHolder.mItem.getProductId(), viewHolder.mItem.getProductName(), viewHolder.mItem.getBullDetailsList(), viewHolder.mItem.getBullDetails(), String.valueOf(viewHolder.mItem.getQuantity()));
                        editNameDialogFragment.show(fm, "");
                    } else {
                        Toast.makeText(context, "Bull details not found for Product " + mItemProdInfo.getProductName(), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        else {
            viewHolder.iv_arrow.setVisibility(View.GONE);
            // A non-bull product in batch mode gets its delivered field enabled again after the
            // batch branch above disabled it.
            if(nonBullProductFlag.equals("Y") && mPresenter.getEnableBullBatchDeliveries().equals("Y")){
                viewHolder.tv_deliveredqty.setEnabled(true);
            }
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view =null;


        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_customer_change_subscription_for_delivery, viewGroup, false);


        return new ViewHolder(view);
    }


    /**
     * Views are bound by id. They are marked Nullable, but the constructor and bind use them
     * unchecked, so the row layout must contain every one of them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.tv_productname)
        @Nullable
        TextView tv_productname;
        @BindView(R.id.tv_indentqty)
        @Nullable
        TextView tv_indentqty;
        @BindView(R.id.tv_deliveredqty)
        @Nullable
        EditText tv_deliveredqty;
        @BindView(R.id.indentDiff)
        @Nullable
        TextView indentDiff;
        @BindView(R.id.img_arrow)
        @Nullable
        ImageView img_arrow;
        /**
         * mItem is the shown product, changed in place by the watchers. mItem1 is its baseline,
         * used to decide whether a value was edited.
         */
        public ProductDetail mItem;
        public ProductDetailDummy mItem1;
        /**
         * Kept so the next bind can remove exactly these watchers before adding new ones.
         */
        TextWatcher totAmountWatcher, unitPriceWatcher, deliveredQtyWatcher;
        @BindView(R.id.ll_tot_calculation)
        @Nullable
        RelativeLayout ll_tot_calculation;
        @BindView(R.id.et_unit_price)
        @Nullable
        EditText et_unit_price;
        @BindView(R.id.et_tot_amount)
        @Nullable
        EditText et_tot_amount;
        @BindView(R.id.tv_total_amount)
        @Nullable
        TextView tv_total_amount;
        @BindView(R.id.lbl_unit_price)
        @Nullable
        TextView lbl_unit_price;
        @BindView(R.id.lbl_tot_amount)
        @Nullable
        TextView lbl_tot_amount;
        @BindView(R.id.ll_totalAmount)
        @Nullable
        LinearLayout ll_totalAmount;
        @BindView(R.id.et_crates_qty)
        @Nullable
        TextView et_crates_qty;
        @BindView(R.id.lbl_crate_qty)
        @Nullable
        TextView lbl_crate_qty;
        @BindView(R.id.ll_crateQty)
        @Nullable
        LinearLayout ll_crateQty;
        @BindView(R.id.iv_arrow)
        @Nullable
        ImageView iv_arrow;
        @BindView(R.id.ll_prodNameImgClick)
        @Nullable
        LinearLayout ll_prodNameImgClick;

        public ViewHolder(View view) {
            super(view);
            // Must run before tv_deliveredqty is used below, since binding fills that field.
            ButterKnife.bind(this, view);

            mView = view;

            // Android calls this only while the field is enabled, so a touch undoes bind's focus
            // lock but not a disabled state. Returning false lets the EditText handle the touch as
            // usual.
            tv_deliveredqty.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                        tv_deliveredqty.setFocusable(true);
                    return false;
                }
            });

        }
    }
}
