/*
 * Spinner adapter that shows the shift or route name of each `ShiftAndRoutePojo` in a single text
 * view. It keeps its own list, which may be null, and overrides count and item lookup to read that
 * list. The closed view and the drop-down rows share one row builder.
 */
package in.dorravel.suprabhat.ui.customersubscription;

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
import in.dorravel.suprabhat.data.model.ShiftAndRoutePojo;

import java.util.List;

public class CustomShiftRoutesSpinnerAdapter extends ArrayAdapter<ShiftAndRoutePojo> {

    /**
     * Authoritative list for count and lookup; `updateList` replaces it without touching the list
     * held by `ArrayAdapter`.
     */
    List<ShiftAndRoutePojo> items;
    LayoutInflater inflater;
    int layoutResource;


    public CustomShiftRoutesSpinnerAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, List<ShiftAndRoutePojo> objects) {
        super(context, resource, textViewResourceId, objects);
        layoutResource = resource;
        items = objects;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Reuses the recycled view when one is given and inflates the constructor's layout otherwise.
     * The name is set only when the layout contains `listitem_ac_route` and the item is not null.
     */
    private View getRowView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(layoutResource, parent, false);
        }
        ShiftAndRoutePojo shift = getItem(position);
        if (shift != null) {
            TextView routeName = convertView.findViewById(R.id.listitem_ac_route);
            if (routeName != null) {
                routeName.setText(shift.getShiftRouteName());
            }

        }
        return convertView;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Nullable
    @Override
    public ShiftAndRoutePojo getItem(int position) {
        // A null list yields no item, and the row builder then leaves the view's text unchanged.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getDropDownView(int i, @Nullable View view, @NonNull ViewGroup viewGroup) {
        return getRowView(i, view, viewGroup);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }


    /**
     * Swaps in the new list reference and tells the spinner to rebuild its rows.
     */
    public void updateList(List<ShiftAndRoutePojo> lst) {
        items = lst;
        notifyDataSetChanged();
    }
}
