/*
 * Adapts a list of strings to a spinner. The closed spinner and each dropdown entry use the same
 * row layout, and each string is written into that row's TextView with id listitem_ac_route. The
 * adapter keeps its own list reference, which getCount and getItem read. updateList swaps that
 * reference and asks the spinner to redraw.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dorravel.suprabhat.R;

import java.util.List;

public class CustomerTypeSpinnerAdapter extends ArrayAdapter<String> {
    List<String> items;
    LayoutInflater inflater;
    int rowLayoutRes;
    public CustomerTypeSpinnerAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull List<String> items) {
        super(context, resource, textViewResourceId, items);
        rowLayoutRes = resource;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Reuses convertView when the spinner offers one and only inflates a new row otherwise.
     * Inflating with attachToRoot false leaves it to the spinner to add the row to its parent. If
     * the row layout has no listitem_ac_route view, the row comes back unfilled and nothing
     * throws.
     */
    private View getRowView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(rowLayoutRes, parent, false);
        }
        String item = getItem(position);
        if (item != null) {
            TextView routes = (TextView) convertView.findViewById(R.id.listitem_ac_route);
            if (routes != null) {
                routes.setText(item);
            }
        }
        return convertView;
    }


    @Override
    public int getCount() {
        // A null list counts as zero rows, so the spinner shows nothing and getItem is never asked
        // for a position.
        return (this.items == null) ? 0 : this.items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    /**
     * Passing null is accepted, and getCount then reports 0.
     */
    public void updateList(List<String> newlyitems) {
        this.items = newlyitems;
        this.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public String getItem(int position) {
        if(items==null) return null;
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids follow the current order and do not stay with an
        // item after updateList.
        return position;
    }
}
