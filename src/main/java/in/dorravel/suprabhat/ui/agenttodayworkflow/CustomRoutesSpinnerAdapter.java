/*
 * Feeds route entries to a spinner and shows each entry's facility name in both the closed spinner
 * and its dropdown. Both go through one shared row builder. Row count and items are read from this
 * adapter's own list, which updateList replaces before telling the spinner to redraw.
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
import in.dorravel.suprabhat.data.model.RoutesDetails;

import java.util.List;

public class CustomRoutesSpinnerAdapter extends ArrayAdapter<RoutesDetails> {

    /**
     * Inflated for every row, collapsed or dropdown, so this layout must contain listitem_ac_route
     * for any name to show.
     */
    int layoutResId;
    List<RoutesDetails> items;
    LayoutInflater inflater;

    public CustomRoutesSpinnerAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResId, List<RoutesDetails> objects) {
        super(context, resource, textViewResId, objects);
        this.layoutResId = resource;
        this.items = objects;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Reuses convertView when one is given; otherwise it inflates without attaching to parent,
     * because the spinner adds the row itself. If the item is null or the text view is missing,
     * the row is returned untouched, so a reused row keeps its earlier text.
     */
    private @NonNull View getRowView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        RoutesDetails item = getItem(position);
        TextView textView;
        if (item != null) {
            textView = convertView.findViewById(R.id.listitem_ac_route);
            if (textView != null) {
                textView.setText(item.getFacilityName());
            }
        }

        return convertView;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the spinner shows nothing instead of failing.
        if (items == null) return 0;
        return items.size();
    }

    @Nullable
    @Override
    public RoutesDetails getItem(int position) {

        if (items == null) return null;
        // A position outside 0 to size minus 1 makes List.get throw IndexOutOfBoundsException.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id follows the slot rather than the route after
        // updateList.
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
    public void updateList(List<RoutesDetails> items) {
        // getCount and getItem read this field, so after the notify the spinner redraws from the
        // new list. Passing null empties the spinner.
        this.items = items;
        notifyDataSetChanged();
    }


}
