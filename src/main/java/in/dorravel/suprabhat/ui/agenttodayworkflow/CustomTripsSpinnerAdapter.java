/*
 * Adapts trip entries for a spinner and shows each trip's name through one row builder that serves
 * both the closed spinner and its dropdown. Count and items come from the adapter's own list,
 * which updateList swaps before asking the spinner to redraw.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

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
import in.dorravel.suprabhat.data.model.TripsDetails;

import java.util.List;

public class CustomTripsSpinnerAdapter extends ArrayAdapter<TripsDetails> {

    /**
     * Inflated for both collapsed and dropdown rows, so it must hold a listitem_ac_route text
     * view.
     */
    int layoutResId;
    List<TripsDetails> items;
    LayoutInflater inflater;

    public CustomTripsSpinnerAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResId, List<TripsDetails> objects) {
        super(context, resource, textViewResId, objects);
        this.layoutResId = resource;
        this.items = objects;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Inflates only when convertView is null, and unattached because the parent spinner adds the
     * row. A null trip or a missing text view leaves the row as it was, so a recycled row keeps
     * its old name.
     */
    private @NonNull View getRowView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        TripsDetails item = getItem(position);
        TextView textView;
        if (item != null) {
            textView = convertView.findViewById(R.id.listitem_ac_route);
            if (textView != null) {
                textView.setText(item.getTripName());
            }
        }

        return convertView;
    }

    @Override
    public int getCount() {
        // Zero rows for a null list, so the spinner draws no rows instead of reading a missing
        // list.
        if (items == null) return 0;
        return items.size();
    }

    @Nullable
    @Override
    public TripsDetails getItem(int position) {

        if (items == null) return null;
        // Throws IndexOutOfBoundsException from List.get if position is negative or not below
        // size.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Using the position as the id ties it to the slot, not to the trip.
        return position;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    //using this method we can set data
    // to our spinner from activity/fragment
    public void updateList(List<TripsDetails> items) {
        // getCount and getItem read this field, so after the notify the spinner shows the new
        // trips. For example, an empty list gives zero rows.
        this.items = items;
        notifyDataSetChanged();
    }


}
