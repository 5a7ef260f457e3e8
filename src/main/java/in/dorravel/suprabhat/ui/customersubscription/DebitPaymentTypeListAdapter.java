/*
 * Spinner-style adapter that shows each debit payment type's description in the listitem_ac_type
 * TextView of the given row layout, using the same row for the closed view and the drop-down. It
 * keeps its own list reference and overrides getCount and getItem to read from it, so updateList
 * can swap the data. A null list shows zero rows.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import android.content.Context;
import android.util.Log;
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
import in.dorravel.suprabhat.data.model.DebitPaymentTypes;

import java.util.List;

public class DebitPaymentTypeListAdapter extends ArrayAdapter<DebitPaymentTypes> {
    List<DebitPaymentTypes> items;
    int layoutResource;
    LayoutInflater inflater;

    public DebitPaymentTypeListAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, List<DebitPaymentTypes> ts) {
        super(context, resource, textViewResourceId, ts);
        layoutResource = resource;
        items = ts;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Reuses convertView when one is supplied, so scrolling avoids inflating a new row each time.
     * A null item or a layout without listitem_ac_type leaves the row's text as it was.
     */
    private View getRowView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = inflater.inflate(layoutResource, parent, false);
        } else {
            view = convertView;
        }

        DebitPaymentTypes c = getItem(position);
        if (c != null) {

            TextView tv = (TextView) view.findViewById(R.id.listitem_ac_type);
            // Logs the property value, while the row itself displays the description.
            Log.v("typename", c.getPropertyValue());

            if (tv != null) {
                tv.setText(c.getDescription());
            }
        }
        return view;
    }

    @Override
    public int getCount() {

        return items == null ? 0 : items.size();
    }

    @Nullable
    @Override
    public DebitPaymentTypes getItem(int position) {
        // An out-of-range position throws from List.get; only a null list returns null here.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever updateList changes the order or
        // length.
        return position;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    /**
     * Replaces only this adapter's reference; the list passed to the superclass keeps its old
     * contents, which is why getCount and getItem are overridden.
     */
    public void updateList(List<DebitPaymentTypes> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
