/*
 * Shows a list of plain strings in a spinner, using one row builder for both the closed view and
 * the dropdown. Count and item lookups read the adapter's own list field. updateList swaps that
 * list and tells the spinner to refresh.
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

import java.util.ArrayList;

public class CustomShiftsSpinnerAdapter extends ArrayAdapter<String> {

    /**
     * The same layout serves collapsed and dropdown rows, and its listitem_ac_route text view
     * receives the string.
     */
    int layoutResId;
    ArrayList<String> items;
    LayoutInflater inflater;

    public CustomShiftsSpinnerAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResId, ArrayList<String> objects) {
        super(context, resource, textViewResId, objects);
        layoutResId = resource;
        items = objects;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Inflates only when no recycled view is passed, and inflates unattached because the spinner
     * attaches rows itself. There is no null check on the item: TextView treats a null text as
     * empty, so a null entry shows a blank row.
     */
    private @NonNull View getRowView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        String item = getItem(position);
        TextView textView;
        textView = convertView.findViewById(R.id.listitem_ac_route);
        if (textView != null) {
            textView.setText(item);
        }
        return convertView;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, which keeps getItem from being asked for any position.
        if (items == null) return 0;
        return items.size();
    }

    @Nullable
    @Override
    public String getItem(int position) {

        if (items == null) return null;
        // Out-of-range positions throw IndexOutOfBoundsException from ArrayList.get.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Each position is its own id, so ids are not stable across list swaps.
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
    public void updateList(ArrayList<String> items) {
        // Replaces only the list this class reads in getCount and getItem. For example, a new list
        // of three strings gives three rows after the notify.
        this.items = items;
        notifyDataSetChanged();
    }


}
