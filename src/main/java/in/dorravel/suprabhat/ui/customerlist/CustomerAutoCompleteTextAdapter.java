/*
 * Supplies customer suggestions to an auto-complete field, matching the typed text against each
 * customer's name or external id. Matches are always searched in the copy kept in allItems, while
 * publishResults rewrites items, the list the dropdown counts and draws. Choosing a suggestion
 * puts only the customer's name into the text field, through convertResultToString.
 */
package in.dorravel.suprabhat.ui.customerlist;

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
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;

import java.util.ArrayList;
import java.util.List;

/**
 * Two lists: items backs the dropdown and publishResults rewrites it, and allItems keeps the full
 * set to search. Each filtering run builds its own match list.
 */
public class CustomerAutoCompleteTextAdapter extends ArrayAdapter<CustomerWiseBalancesList> {

    List<CustomerWiseBalancesList> items;
    List<CustomerWiseBalancesList> allItems;

    int layoutResId;
    LayoutInflater inflater;

    public CustomerAutoCompleteTextAdapter(@NonNull Context context, @LayoutRes int resource, List<CustomerWiseBalancesList> objects) {
        super(context, resource, objects);
        layoutResId = resource;
        // items is the very list passed in, so the clear and refill in publishResults also change
        // the caller's list.
        items = objects;
        // The copy keeps the full search set intact while items is cleared and refilled; objects
        // must not be null here.
        allItems = new ArrayList<>(objects);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CustomerWiseBalancesList getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }

        CustomerWiseBalancesList itemDetails = getItem(position);

        if (itemDetails!=null) {
            TextView textView = (TextView) convertView.findViewById(R.id.listitem_ac_customername);
            if (textView != null) {
                // A customer with name "A" and external id "7" shows as "A(7)".
                textView.setText(itemDetails.getConsumerName() + "(" + itemDetails.getConsumerExternalId() + ")");
            }
        }

        return convertView;
    }


    public void updateList(List<CustomerWiseBalancesList> newList) {
        this.items = newList;
        // The search copy is rebuilt from the new list, so newList must not be null.
        this.allItems = new ArrayList<>(items);

        notifyDataSetChanged();

    }

    Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint or a null search set returns an empty FilterResults, with count 0
            // and values null.
            if(constraint!=null && allItems!=null) {
                // Each run fills a new list and hands it out as the results, so a later run never
                // touches the values of the previous run.
                List<CustomerWiseBalancesList> filteredItems = new ArrayList<CustomerWiseBalancesList>();

                for (CustomerWiseBalancesList item : allItems) {
                    // Entries with a null name or a null external id are never suggested.
                    if (item != null && item.getConsumerName()!=null && item.getConsumerExternalId()!=null) {

                        // Matching is a case-insensitive substring test on either field; for
                        // example, typing "12" matches an external id of "A123" whatever the name
                        // is.
                        if ((item.getConsumerName().toLowerCase().contains(constraint.toString().toLowerCase()))
                                || (item.getConsumerExternalId().toLowerCase().contains(constraint.toString().toLowerCase()))) {
                            filteredItems.add(item);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredItems;
                filterResults.count = filteredItems.size();

                return filterResults;

            }else
                return new FilterResults();
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if(items==null){
                return;
            }

            // Clearing and refilling keeps the same list object, which getCount and getItem read.
            items.clear();

            // Trace: the text "zz" with no match gives count 0 and a non-null constraint, so items
            // stays empty. A null constraint gives count 0 from the empty results, so the else
            // branch restores every item from allItems.
            if(results!=null && results.count>0){

                for(CustomerWiseBalancesList item : (List<CustomerWiseBalancesList>)results.values){

                    items.add(item);

                }
            }else if(constraint==null){

                items.addAll(allItems);
            }

            notifyDataSetChanged();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Only the name is returned, so the field shows the name without the "(id)" part that
            // the row displays.
            if(resultValue==null){
                return null;
            }else{
                return ((CustomerWiseBalancesList)resultValue).getConsumerName();
            }
        }
    };
}
