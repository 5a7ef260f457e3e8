/*
 * Supplies subscription rows to a spinner and shows each row as its subscription type id and its
 * route name. The closed view and the drop-down view both go through one row builder. Count and
 * item lookups read the adapter's own items list, which updateList can replace.
 */
package in.dorravel.suprabhat.ui.customernomilk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.SubscriptionsDataListResponse;

import java.util.List;

import javax.annotation.Nullable;

public class CustomerSubscriptionSpinnerAdapter extends ArrayAdapter<SubscriptionsDataListResponse> {
    /**
     * Kept separate from the list handed to ArrayAdapter. updateList replaces only this one, so
     * getCount and getItem are overridden to read from it.
     */
    List<SubscriptionsDataListResponse> items;
    int layoutResource;
    LayoutInflater inflater;

    public CustomerSubscriptionSpinnerAdapter(@NonNull Context context, @LayoutRes int pLayoutResource, @IdRes int pTextViewId, List<SubscriptionsDataListResponse> items) {
        super(context, pLayoutResource, pTextViewId, items);
        layoutResource = pLayoutResource;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    private View getRowView(int position, View pView, ViewGroup pParent){
        if(pView == null){
            // Inflated against the parent to get its layout params but not attached to it, because
            // the spinner adds the returned row itself.
            pView = inflater.inflate(layoutResource, pParent, false);
        }

        SubscriptionsDataListResponse currentItem = getItem(position);

        if (currentItem != null) {


            final TextView label = (TextView) pView.findViewById(R.id.listitem_ac_route);

            if (label != null) {
                // For example, a subscription with type id 3 on route North is shown as 3-North.
                label.setText(currentItem.getSubscriptionTypeId()+"-"+currentItem.getRouteName());
            }
        }
        return pView;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested from getItem in that case.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getRowView(position, convertView, parent );
    }

    @Override
    public View getView(int position, View casteView, ViewGroup parent) {
        return getRowView(position, casteView, parent );
    }

    public void updateList(List<SubscriptionsDataListResponse> itemList) {
        this.items = itemList;
        this.notifyDataSetChanged();
    }

    @Override
    public SubscriptionsDataListResponse getItem(int position) {
        return (items == null) ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
