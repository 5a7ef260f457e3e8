/*
 * Feeds a spinner with product name strings, using one row layout for both the closed spinner and
 * its drop-down list. Count and item lookups read the adapter's own list field instead of the list
 * held by ArrayAdapter. This lets updateList replace the data and notify without touching the
 * superclass copy. Rows are filled by looking up a fixed text view id, not the text view id passed
 * to the constructor.
 */
package in.dorravel.suprabhat.ui.analytics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dorravel.suprabhat.R;

import java.util.List;

public class CustomProductsSpinnerAdapter extends ArrayAdapter<String> {

    List<String> items;
    LayoutInflater inflater;
    int layoutResId;

    public CustomProductsSpinnerAdapter(@NonNull Context context,
                                        @LayoutRes int resource,
                                        @IdRes int textViewResourceId,
                                        List<String> objects) {
        super(context, resource, textViewResourceId, objects);
        layoutResId = resource;
        items = objects;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero entries, which leaves the spinner empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    private View getRowView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused when one is offered, and a new row is inflated only otherwise.
        // The parent is passed with attach set to false, so layout params resolve without adding
        // the row.
        if (view == null) {
            view = inflater.inflate(layoutResId, parent, false);
        }
        String item = getItem(position);
        if (item != null) {
            TextView productName = (TextView) view.findViewById(R.id.listitem_product);
            if (productName != null) {
                productName.setText(item);
            }
        }

        return view;
    }

    public void updateList(List<String> productList) {
        items = productList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
