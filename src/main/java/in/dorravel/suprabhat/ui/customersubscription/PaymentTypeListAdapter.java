/*
 * Spinner-style adapter that shows each payment method type's name in the listitem_ac_type
 * TextView of the supplied row layout, for both the closed view and the drop-down. It keeps its
 * own list reference and reads from it through overridden getCount and getItem, so updateList can
 * replace the data and refresh the view. A null list yields zero rows.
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
import in.dorravel.suprabhat.data.model.PaymentMethodTypes;

import java.util.List;

public class PaymentTypeListAdapter extends ArrayAdapter<PaymentMethodTypes> {
    List<PaymentMethodTypes> items;
    int layoutResource;
    LayoutInflater inflater;

    public PaymentTypeListAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, List<PaymentMethodTypes> ts) {
        super(context, resource, textViewResourceId, ts);
        layoutResource = resource;
        items = ts;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Inflates a row only when no recycled view is given. A null item or a missing TextView id
     * leaves whatever text the row already had.
     */
    private View getRowView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = inflater.inflate(layoutResource, parent, false);
        } else {
            view = convertView;
        }

        PaymentMethodTypes c = getItem(position);
        if (c != null) {

            TextView tv = (TextView) view.findViewById(R.id.listitem_ac_type);
            // Logs the same type name that is then shown in the row.
            Log.v("typename", c.getTypeName());

            if (tv != null) {
                tv.setText(c.getTypeName());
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
    public PaymentMethodTypes getItem(int position) {
        // Reads this adapter's list rather than the superclass copy; a position past the end
        // throws from List.get.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across updateList calls.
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
     * Swaps the local reference and notifies observers; the superclass still holds the list given
     * to the constructor, so only the overridden getters see the new data.
     */
    public void updateList(List<PaymentMethodTypes> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
