/*
 * Renders a list of distributor and route models as rows holding one text view, both in the closed
 * view and in the dropdown. The customer name is shown, or the route name when the customer name
 * is null. The adapter keeps its own list reference for count and item lookup, and updateList
 * swaps that list and redraws.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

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
import in.dorravel.suprabhat.data.model.DistibutorAndRoutesModel;

import java.util.List;

public class CustomDistibutorRetailerAdapter extends ArrayAdapter<DistibutorAndRoutesModel> {

    /**
     * count and item lookup read this reference rather than the list held by the superclass.
     */
    List<DistibutorAndRoutesModel> items;
    LayoutInflater inflater;
    int layoutResource;

    public CustomDistibutorRetailerAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, List<DistibutorAndRoutesModel> objects) {
        super(context, resource, textViewResourceId, objects);
        layoutResource = resource;
        items = objects;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    @Override
    public View getView(int position,  View convertView,  ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    private View getRowView(int position,  View convertView,  ViewGroup parent) {
        View view;

        // A recycled row is reused as is; only its text is overwritten below.
        if (convertView == null) {
            view = inflater.inflate(layoutResource, parent, false);
        } else {
            view = convertView;
        }

        DistibutorAndRoutesModel distibutorAndRoutesModel = getItem(position);

        if (distibutorAndRoutesModel != null) {
            // layoutResource must contain a TextView with id listitem_ac_route.
            TextView itemview = view.findViewById(R.id.listitem_ac_route);
            // Any non-null customer name wins, including an empty one; the route name is used only
            // when it is null.
            if (distibutorAndRoutesModel.getCustomerName() != null) {
                itemview.setText(distibutorAndRoutesModel.getCustomerName());
            } else {
                itemview.setText(distibutorAndRoutesModel.getRouteName());
            }
        }

        return view;
    }

    /**
     * The list is stored by reference, not copied, so later changes to newlist show on the next
     * redraw.
     */
    public void updateList(List<DistibutorAndRoutesModel> newlist) {
        items = newlist;
        this.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public DistibutorAndRoutesModel getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay with items across updateList.
        return position;
    }
}
