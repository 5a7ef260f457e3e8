/*
 * Lists return reasons in a spinner and displays each reason's description through one row builder
 * shared by the closed view and the dropdown. The adapter answers count and item queries from its
 * own list. updateList replaces that list and triggers a redraw.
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
import in.dorravel.suprabhat.data.model.ReturnsReasonType;

import java.util.List;

public class CustomSpinnerReturnsReasonAdapter extends ArrayAdapter<ReturnsReasonType> {

    /**
     * Used for every row, so the layout has to include listitem_ac_route or the rows stay blank.
     */
    int layoutResId;
    List<ReturnsReasonType> items;
    LayoutInflater inflater;


    public CustomSpinnerReturnsReasonAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResId, List<ReturnsReasonType> objects) {
        super(context, resource, textViewResId, objects);
        layoutResId = resource;
        items = objects;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A recycled convertView is reused, or else the layout is inflated without attaching, since
     * the spinner attaches it. If the reason or the text view is null, nothing is set, and a
     * recycled row shows whatever text it last held.
     */
    private @NonNull View getRowView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }

        ReturnsReasonType indent = getItem(position);
        TextView textView;
        if (indent != null) {
            textView = convertView.findViewById(R.id.listitem_ac_route);
            if (textView != null) {
                textView.setText(indent.getReturnDescription());
            }
        }
        return convertView;
    }

    @Override
    public int getCount() {
        // Reporting zero for a null list means the spinner never requests an item, so getItem's
        // null branch is a fallback.
        if (items == null) return 0;
        return items.size();
    }

    @Nullable
    @Override
    public ReturnsReasonType getItem(int position) {

        if (items == null) return null;
        // List.get throws IndexOutOfBoundsException for a position below 0 or at or above size.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so after updateList the id 0 names whatever reason is first in the
        // new list.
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
    public void updateList(List<ReturnsReasonType> items) {
        // Swaps the list read by getCount and getItem, then notifies so the spinner re-asks for
        // its count and rows; passing null leaves zero rows.
        this.items = items;
        notifyDataSetChanged();
    }


}
