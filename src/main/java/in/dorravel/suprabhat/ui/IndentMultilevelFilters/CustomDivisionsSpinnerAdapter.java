/*
 * Spinner adapter that shows each DivisionFilterList by its division key name, both in the closed
 * spinner and in its dropdown. It keeps its own reference to the list, and getCount and getItem
 * read that reference. This lets updateList swap in a new list and refresh without touching
 * ArrayAdapter's internal copy. Both view methods share getRowView, which reuses recycled rows.
 */
package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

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
import in.dorravel.suprabhat.data.model.DivisionFilterList;

import java.util.List;

public class CustomDivisionsSpinnerAdapter extends ArrayAdapter<DivisionFilterList> {

    /**
     * May be null, in which case getCount reports 0.
     */
    List<DivisionFilterList> divisions;
    int layoutResource;
    LayoutInflater inflater;

    public CustomDivisionsSpinnerAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, List<DivisionFilterList> objects) {
        super(context, resource, textViewResourceId, objects);
        this.layoutResource = resource;
        this.divisions = objects;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return getRowView(position, convertView, parent);
    }

    private View getRowView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // Inflate a new view if no existing view can be reused
        if (rowView == null) {
            rowView = inflater.inflate(layoutResource, parent, false);
        }
        DivisionFilterList data = getItem(position);
        if (data != null) {
            // If the item is null or the row lacks this TextView, a recycled row keeps its
            // previous text.
            TextView odbillnumbertext = ((TextView) rowView.findViewById(R.id.listitem_ac_route));
            if (odbillnumbertext != null) {
                odbillnumbertext.setText(data.getDivisionKeyName());
            }
        }
        return rowView;
    }

    public void updateList(List<DivisionFilterList> divisions) {
        // The list is stored by reference, so later edits to the caller's list appear after the
        // next notifyDataSetChanged.
        this.divisions = divisions;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return divisions == null ? 0 : divisions.size();
    }

    @Override
    public DivisionFilterList getItem(int position) {
        // An out-of-range position throws, as List.get does.
        return divisions == null ? null : divisions.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids do not follow an item across updateList calls.
        return i;
    }
}
