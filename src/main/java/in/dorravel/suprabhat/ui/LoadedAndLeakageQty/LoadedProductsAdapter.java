/*
 * RecyclerView adapter for a route's product rows. Each row shows the product name, the ordered
 * and excess quantities, and an editable loaded quantity. An edit is written straight into that
 * row's ProductExcessDetailsList object, and the whole shown list is then passed to
 * EditLoadedTextValueChangeCallBack.onEditLoadedTextChanged. Filtering runs over the full list and
 * reports its result through OnEditReturnFilterChanged. The adapter never replaces its own shown
 * list, so the callback's owner decides what is displayed.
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

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ProductExcessDetailsList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows the loaded (excess) quantity of each product of a route with its ordered quantity, lets
 * the quantity be edited and filters the rows by product name or id. The loaded counterpart of
 * LeakageProductAdapter, on the same row layout.
 */
public class LoadedProductsAdapter extends RecyclerView.Adapter<LoadedProductsAdapter.ViewHolder> implements Filterable {

    /**
     * values is the list on screen; allValues keeps the full list given at construction for
     * filtering.
     */
    List<ProductExcessDetailsList> values;
    /**
     * This is the same list object as values at construction, so quantities edited on screen are
     * already in it when a later filter runs.
     */
    List<ProductExcessDetailsList> allValues;
    /**
     * Holds the last filter result, which is only passed on to the callback.
     */
    List<ProductExcessDetailsList> filteredValues;
    /**
     * Created on the first getFilter call and reused for later searches.
     */
    CustomSearch filter;

    private EditLoadedTextValueChangeCallBack mEditorListener;

    /**
     * items may be null; getItemCount then reports zero and nothing is bound.
     */
    public LoadedProductsAdapter(EditLoadedTextValueChangeCallBack editLoadedTextValueCallBack, List<ProductExcessDetailsList> items, Context context) {
        values = items;
        this.allValues = items;
        mEditorListener = editLoadedTextValueCallBack;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CustomSearch();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return values == null ? 0 : values.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (values == null) return;

        holder.mItem = values.get(position);

        holder.crates_text.setText(holder.mItem.getProductName());
        holder.loaded_qty_text.setText("Loaded Qty ");
        holder.ordered_qty_text.setText("Ordered Qty : " + String.format("%.2f", holder.mItem.getOrderedQty() != null ? holder.mItem.getOrderedQty() : 0.0));
        holder.excess_qty_text.setText("Excess Qty : " + String.format("%.2f", holder.mItem.getExcessQty() != null ? holder.mItem.getExcessQty() : 0.0));
        // Holders are recycled, so the watcher from the previous bind must be removed before
        // setText. Otherwise setting this row's text would fire it and write the value into the
        // old row's item.
        if (holder.qtyWatcher != null) holder.loaded_qty_editText.removeTextChangedListener(holder.qtyWatcher);
        // Locale.US keeps '.' as the decimal separator, so Double.valueOf in afterTextChanged can
        // parse the text again; for example 12.5 is shown as 12.50.
        holder.loaded_qty_editText.setText(String.format(Locale.US, "%.2f", holder.mItem.getQuantity() != null ? holder.mItem.getQuantity() : 0.0));
        // A row the server marks as not editable ("N") only shows its quantity.
        holder.loaded_qty_editText.setEnabled(!"N".equalsIgnoreCase(holder.mItem.getEditableFlag()));

        holder.qtyWatcher = new TextWatcher() {

            public void afterTextChanged(Editable s) {
                try {
                    // Empty text is ignored and the item keeps its previous quantity. Text that
                    // does not parse, such as '.' or '-', throws and is swallowed, so the item
                    // keeps its last good value and the callback is not told.
                    if (s.toString().length() > 0) {
                        holder.mItem.setQuantity(Double.valueOf(String.valueOf(s)));
                        // The callback always receives the whole shown list, not just this row,
                        // with the changed flag set to true.
                        mEditorListener.onEditLoadedTextChanged(values, true);
                    }
                } catch (Exception e) {

                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }
        };
        holder.loaded_qty_editText.addTextChangedListener(holder.qtyWatcher);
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
        // Returning the position makes each row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    /**
     * Matches the upper-cased query against upper-cased product name and id, always over the full
     * list; the result goes to the callback, not to the shown list.
     */
    public class CustomSearch extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                // Both the query and the fields are upper-cased, which makes the match
                // case-insensitive; for example 'mil' matches a product named 'Milk 500ml' or an
                // id containing 'MIL'.
                constraint = constraint.toString().toUpperCase();
                ArrayList<ProductExcessDetailsList> filteredItems = new ArrayList<>();
                for (int i = 0; i < allValues.size(); i++) {
                    ProductExcessDetailsList product = allValues.get(i);
                    String productName = product.getProductName() != null ? product.getProductName().toUpperCase() : "";
                    String productId = product.getProductId() != null ? product.getProductId().toUpperCase() : "";
                    if (productName.contains(constraint) || productId.contains(constraint)) {
                        filteredItems.add(product);
                    }
                }
                results.count = filteredItems.size();
                results.values = filteredItems;
            } else {
                // A null or empty query returns the full list object itself, not a copy.
                results.count = allValues.size();
                results.values = allValues;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Filter runs publishResults on the main thread, after performFiltering has run on a
            // worker thread.
            filteredValues = (List<ProductExcessDetailsList>) filterResults.values;
            mEditorListener.OnEditReturnFilterChanged(filteredValues);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        public ProductExcessDetailsList mItem;

        TextView crates_text;
        TextView loaded_qty_text;
        TextView ordered_qty_text;
        TextView excess_qty_text;
        EditText loaded_qty_editText;
        LinearLayout loaded_qty_layout;
        TextWatcher qtyWatcher;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            crates_text = view.findViewById(R.id.crates_text);
            loaded_qty_text = view.findViewById(R.id.loaded_qty_text);
            ordered_qty_text = view.findViewById(R.id.ordered_qty_text);
            excess_qty_text = view.findViewById(R.id.excess_qty_text);
            loaded_qty_editText = view.findViewById(R.id.loaded_qty_editText);
            loaded_qty_layout = view.findViewById(R.id.loaded_qty_layout);
        }
    }

    public interface EditLoadedTextValueChangeCallBack {
        void onEditLoadedTextChanged(List<ProductExcessDetailsList> list, boolean isValueChanged);

        void OnEditReturnFilterChanged(List<ProductExcessDetailsList> list);
    }
}
