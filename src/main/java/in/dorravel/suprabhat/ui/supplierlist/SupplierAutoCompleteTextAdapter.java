/*
 * Suggests suppliers for an auto-complete field by matching typed text against each supplier's
 * facility name. The constructor keeps the caller's list as the shown list and a copy of it as the
 * full set to search. The filter builds a fresh match list, then its publish step empties the
 * shown list, refills it from the matches and tells the view to redraw. updateList swaps in a new
 * shown list and a new search copy, so later filtering searches the new data.
 */
package in.dorravel.suprabhat.ui.supplierlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.SupplierDetail;

import java.util.ArrayList;
import java.util.List;

public class SupplierAutoCompleteTextAdapter extends ArrayAdapter<SupplierDetail> {
    LayoutInflater inflater;
    List<SupplierDetail> items;
    List<SupplierDetail> allSuppliers;
    List<SupplierDetail> filteredSuppliers;
    int layoutResource;

    public SupplierAutoCompleteTextAdapter(@NonNull Context context, @LayoutRes int layoutResource, List<SupplierDetail> items) {
        super(context, layoutResource, items);
        this.layoutResource=layoutResource;
        this.items=items;
        // The copy is needed because publishResults clears items in place; without it, the full
        // list could not be rebuilt once a filter had run.
        this.allSuppliers = new ArrayList<>(items);
        this.filteredSuppliers = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SupplierDetail getItem(int position) {
        return items.get(position);
    }




    Filter filter=new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((SupplierDetail) resultValue).getFacilityName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            if (constraint != null) {
                List<SupplierDetail> filteredSuppliers = new ArrayList<>();
                for (SupplierDetail supplier : allSuppliers) {
                    // This is a case-insensitive substring test, so typing "ram" matches a
                    // facility named "Sri Ram Dairy", and an empty constraint matches every
                    // supplier.
                    if (supplier.getFacilityName().toLowerCase().contains(constraint.toString().toLowerCase()))
                        filteredSuppliers.add(supplier);
                }
                FilterResults filterResults = new FilterResults();
                // Each call hands back its own new list, so a later filtering pass does not touch
                // the results an earlier one produced.
                filterResults.values = filteredSuppliers;
                filterResults.count = filteredSuppliers.size();
                return filterResults;
            } else {
                // A null constraint yields a result with count 0 and no values, which
                // publishResults reads as a request for the full list.
                return new FilterResults();
            }
        }
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The shown list is emptied first, so a non-null constraint that matched nothing
            // leaves it empty and no suggestions appear.
            items.clear();

            if (results!=null && results.count>0) {
                for (SupplierDetail item : (List<SupplierDetail>)results.values)
                    items.add(item);
            } else if (constraint == null) {
                // no filter, add entire original list back in
                items.addAll(allSuppliers);
            }
            notifyDataSetChanged();

        }
    };

    @Override
    public Filter getFilter() {
        return filter;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row view when one is offered and inflates the given layout
        // otherwise. Rows without the listitem_ac_customername text view are returned with no text
        // set.
        if(convertView==null)
            convertView = inflater.inflate(layoutResource,parent,false);

        SupplierDetail item = getItem(position);

        if(item != null) {
            TextView textView = (TextView) convertView.findViewById(R.id.listitem_ac_customername);
            if (textView != null) {
                textView.setText(item.getFacilityName());
            }
        }
        return convertView;
    }

    /**
     * The given list becomes the shown list and is also copied as the new search set, so a later
     * filter pass starts from this data.
     */
    public void updateList(List<SupplierDetail> purchaseOrders) {
        this.items = purchaseOrders;
        this.allSuppliers = new ArrayList<>(items);
        this.filteredSuppliers= new ArrayList<>();
        notifyDataSetChanged();
    }



}
