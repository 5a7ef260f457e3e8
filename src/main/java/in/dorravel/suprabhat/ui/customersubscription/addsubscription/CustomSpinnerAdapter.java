/*
 * Supplies catalog entries to the product spinner and keeps its own list reference instead of
 * using ArrayAdapter's internal storage. getCount and getItem read that field, so a null list
 * shows as empty, and updateList swaps in a new list and redraws. Closed rows and drop-down rows
 * share one row builder.
 */
package in.dorravel.suprabhat.ui.customersubscription.addsubscription;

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
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;

import java.util.List;

public class CustomSpinnerAdapter extends ArrayAdapter<CatelogBrandDetails> {
    List<CatelogBrandDetails> items;
    int layoutResource;
    LayoutInflater inflater;

    public CustomSpinnerAdapter(@NonNull Context context, @LayoutRes int resource
            , @IdRes int textViewResourceId, List<CatelogBrandDetails> items) {
        super(context, resource, textViewResourceId, items);
        layoutResource = resource ;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Reuses convertView when one is given and otherwise inflates the row layout. The text is the
     * product name with brand, plus " - " and the MRP when the entry has one, so a name X with MRP
     * 40 shows as "X - 40".
     */
    private View getRowView(int position, View convertView, ViewGroup container) {
        View view = null;

        if (convertView != null) {
            view = convertView;
        } else {
            view = inflater.inflate(layoutResource, container, false);
        }

        CatelogBrandDetails productName = getItem(position);

        if (productName != null) {
            TextView productNameTextView = (TextView) view.findViewById(R.id.listitem_ac_customername);
            StringBuilder name = new StringBuilder();
            name.append(productName.getProductNameWithBrand());
            if(productName.hasMRP()) name.append(" - ").append(productName.getMrp());
            if (productNameTextView != null) {
                productNameTextView.setText(name.toString());
            }
        }
        return view;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CatelogBrandDetails getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id stays stable only while the list is unchanged.
        return position;
    }


    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup container) {
        return getRowView(position, convertView, container);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        return getRowView(position, convertView, container);
    }

    public void updateList(List<CatelogBrandDetails> brandDetails) {
        // Keeps the caller's list by reference, so later changes to that list appear on the next
        // redraw.
        this.items = brandDetails;
        notifyDataSetChanged();
    }
}
