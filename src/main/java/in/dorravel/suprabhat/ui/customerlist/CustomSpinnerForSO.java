/*
 * Adapts a list of strings for a spinner. The closed view and the drop-down rows use the same
 * layout, and each string is written into the text view with id listitem_ac_route. The count and
 * the items come from this adapter's own items field rather than from the base ArrayAdapter's
 * storage, so updateList can swap in a new list and redraw.
 */
package in.dorravel.suprabhat.ui.customerlist;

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

public class CustomSpinnerForSO extends ArrayAdapter<String> {

    /**
     * May become null through updateList(null); getCount then returns zero and getItem returns
     * null.
     */
    List<String> items;
    int layoutResId;
    LayoutInflater inflater;

    public CustomSpinnerForSO(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, @NonNull List<String> objects) {
        super(context, resource, textViewResourceId, objects);
        layoutResId = resource;
        items = objects;
        inflater = LayoutInflater.from(context);
    }

    private View getRowView(int position, View convertView, ViewGroup parent) {

        // A recycled row is reused when the spinner passes one in; otherwise a new row is inflated
        // without attaching it to the parent.
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.listitem_ac_route);

        // A layout that lacks listitem_ac_route still gives a row, just with no text set.
        if (textView != null) {
            textView.setText(getItem(position));
        }

        return convertView;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an item when the list is swapped.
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

    public void updateList(List<String> newList) {
        items = newList;
        notifyDataSetChanged();

    }
}
