/*
 * ArrayAdapter that shows RoutesDetails in a spinner, one facility name per row. getView and
 * getDropDownView both go through getRowView, so the closed spinner and its drop-down share one
 * layout. Count and item lookup read this class's routes field rather than the superclass's list,
 * and updateList swaps that field and notifies.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.RoutesDetails;

import java.util.List;

public class AddCustomerSpinnerAdapter extends ArrayAdapter<RoutesDetails> {


    int layoutResId;
    List<RoutesDetails> routes;
    LayoutInflater inflater;

    public AddCustomerSpinnerAdapter(Context context, int layoutResource, int textviewId, List<RoutesDetails> routes) {
        super(context, layoutResource, textviewId, routes);
        layoutResId = layoutResource;
        this.routes = routes;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the view for a specific item on the list
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    /**
     * Returns the view for a specific item on the list
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    /**
     * convertView is reused when the spinner recycles a row. The name goes into
     * R.id.listitem_ac_route, not the textviewId given to the constructor. If the layout lacks
     * that id, the row is returned with its text unchanged.
     */
    private View getRowView(int position, View convertView, ViewGroup parent) {

        // Inflate the view if not already initialized
        if (convertView == null)
            convertView = inflater.inflate(layoutResId, parent, false);

        RoutesDetails item = getItem(position);

        if (item != null) {
            // Show the route's facility name
            TextView routeName = convertView.findViewById(R.id.listitem_ac_route);
            if (routeName != null) routeName.setText(item.getFacilityName());
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return routes == null ? 0 : routes.size();
    }

    @Override
    public RoutesDetails getItem(int position) {
        return routes == null ? null : routes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift whenever updateList replaces the list.
        return position;
    }

    public void updateList(List<RoutesDetails> firstList) {
        // Keeps the caller's list by reference, so later changes to that list show only after
        // another notify.
        routes = firstList;
        notifyDataSetChanged();

    }
}
