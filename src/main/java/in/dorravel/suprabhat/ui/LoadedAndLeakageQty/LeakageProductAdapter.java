/*
 * Lists leakage quantities per product in a RecyclerView, lets the user edit each one, and
 * searches the full product list. Each bound row shows the product name and the quantity with two
 * decimals. It also attaches a TextWatcher that stores the parsed number in the item and passes
 * the shown list to EditLeakageTextValueChangeCallBack. The search filter always runs over
 * allValues and publishes only through OnEditLeakageFilterChanged. The rows change only when the
 * owner calls updateList, for example with the filtered list it received.
 */
package in.dorravel.suprabhat.ui.LoadedAndLeakageQty;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import in.dorravel.suprabhat.data.model.ProductLeakageDetailsList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LeakageProductAdapter extends RecyclerView.Adapter<LeakageProductAdapter.ViewHolder> implements Filterable {


    /**
     * Rows currently shown; starts as the constructor list and is replaced by updateList.
     */
    List<ProductLeakageDetailsList> values;
    /**
     * Full list the filter searches; set only in the constructor, so updateList never narrows the
     * search.
     */
    List<ProductLeakageDetailsList> allValues;
    /**
     * Last list the filter published.
     */
    List<ProductLeakageDetailsList> filteredValues;
    CustomSearch filter;

    private EditLeakageTextValueChangeCallBack mEditorListener;

    // Provide a suitable constructor (depends on the kind of dataset)
    public LeakageProductAdapter(EditLeakageTextValueChangeCallBack editExcessTextValueCallBack, List<ProductLeakageDetailsList> items, Context context) {

        values = items;
        // Both fields start as the same list object. Filtered lists hold these same item objects,
        // so quantities edited in any view of the list remain in allValues.
        this.allValues = items;
        mEditorListener = editExcessTextValueCallBack;
    }


    @Override
    public Filter getFilter() {
        // Created on first use and then reused, so repeated getFilter calls share one Filter.
        if (filter == null) {
            filter = new CustomSearch();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return values == null ? 0 : values.size();
    }

    public void updateList(List<ProductLeakageDetailsList> items){
        this.values = items;
        notifyDataSetChanged();
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (values == null) return;

        final Context context = holder.mView.getContext();

        holder.mItem = values.get(position);

        holder.crates_text.setText(holder.mItem.getProductName());
        // Every row gets the same fixed label.
        holder.loaded_qty_text.setText("Leakage Qty ");

        // The previous watcher is removed before setText. Otherwise the formatted text would fire
        // it, write into the item and stack watchers on a recycled field.
        if (holder.qtyWatcher != null) {
            holder.loaded_qty_editText.removeTextChangedListener(holder.qtyWatcher);
        }
        // US locale keeps a dot as the separator so Double.valueOf can parse it back; for example
        // a quantity of 3 shows as 3.00.
        holder.loaded_qty_editText.setText(String.format(Locale.US, "%.2f", holder.mItem.getQuantity()));

        try{

            // A listener is added on every bind; the one from the previous bind is removed first.
            holder.qtyWatcher = new TextWatcher() {

                public void afterTextChanged(Editable s) {
                    try{
                        // Empty text is skipped, so a cleared field keeps the last quantity; text
                        // that is not a number, like a lone dot, is dropped by the catch.
                        if(s.toString().length()>0){
                            holder.mItem.setQuantity(Double.valueOf(String.valueOf(s)));
                            // Passes values, the shown list, which after a filtered updateList
                            // holds only the matching products.
                            mEditorListener.onEditLeakageTextChanged(values,true);
                        }

                    }catch (Exception e){

                    }

                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                // Repeats the afterTextChanged update, so one edit can reach the callback from
                // both methods.
                public void onTextChanged(CharSequence sequence, int start,
                                          int before, int count) {
                    try{
                        if(sequence != null  && !sequence.equals("") ) {
                            holder.mItem.setQuantity(Double.valueOf(String.valueOf(sequence)));
                            mEditorListener.onEditLeakageTextChanged(values,true);
                        }

                    } catch (Exception exception){
                    }
                }
            };
            holder.loaded_qty_editText.addTextChangedListener(holder.qtyWatcher);


        }catch (Exception e) {

        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_leakandload_products, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so RecyclerView never reuses a holder at a different
        // position.
        return position;
    }


    public class CustomSearch extends Filter {


        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns allValues itself. Otherwise the query is upper-cased
            // and searched for as a substring of each product's upper-cased name or id; for
            // example mil matches a product named Milk.
            if (constraint != null && constraint.length() > 0) {
                constraint = constraint.toString().toUpperCase();
                ArrayList<ProductLeakageDetailsList> filteredItems = new ArrayList<>();
                for (int i = 0; i < allValues.size(); i++) {

                    // Entries with a null or empty product id are left out of every non-empty
                    // search, even when their name matches.
                    if (allValues.get(i).getProductId() !=
                            null && !allValues.get(i).getProductId().isEmpty()) {
                        if ((allValues.get(i).getProductName().toUpperCase().contains(constraint) ||
                                allValues.get(i).getProductId().toUpperCase().contains(constraint))) {

                            ProductLeakageDetailsList product = allValues.get(i);
                            filteredItems.add(product);
                        } else if(allValues.get(i).getProductId().toUpperCase().contains(constraint)){
                            ProductLeakageDetailsList product = allValues.get(i);
                            filteredItems.add(product);
                        }
                    }

                }
                results.count = filteredItems.size();
                results.values = filteredItems;
            } else {
                results.count = allValues.size();
                results.values = allValues;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

            // The result is stored and handed to the owner; the rows shown do not change here.
            filteredValues = (List<ProductLeakageDetailsList>) filterResults.values;
            mEditorListener.OnEditLeakageFilterChanged(filteredValues);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        public ProductLeakageDetailsList mItem;

        /**
         * The watcher currently attached to loaded_qty_editText, kept so the next bind can remove
         * it.
         */
        TextWatcher qtyWatcher;

        @BindView(R.id.crates_text)
        @Nullable
        TextView crates_text;

        @BindView(R.id.loaded_qty_text)
        @Nullable
        TextView loaded_qty_text;

        @BindView(R.id.ordered_qty_text)
        @Nullable
        TextView ordered_qty_text;

        @BindView(R.id.excess_qty_text)
        @Nullable
        TextView excess_qty_text;

        @BindView(R.id.loaded_qty_editText)
        @Nullable
        EditText loaded_qty_editText;

        @BindView(R.id.loaded_qty_layout)
        @Nullable
        LinearLayout loaded_qty_layout;

        public ViewHolder(View view) {
            super(view);

            // Fills the @BindView fields; a field stays null when the row layout lacks its id.
            ButterKnife.bind(this, itemView);
            mView = view;

        }
    }

    /**
     * onEditLeakageTextChanged gets the shown list after each accepted edit, always with true.
     * OnEditLeakageFilterChanged gets each filter result, which is allValues itself for an empty
     * query.
     */
    public interface EditLeakageTextValueChangeCallBack {
        void onEditLeakageTextChanged(List<ProductLeakageDetailsList> list, boolean isValueChanged);
        void OnEditLeakageFilterChanged(List<ProductLeakageDetailsList> list);
    }

}
