/*
 * Shows each FeedbackCategoryDetails as its description text in a spinner, using one row layout
 * for both the closed view and the drop-down list. The adapter keeps its own items reference, and
 * getCount and getItem read that reference instead of the list held by ArrayAdapter; updateList
 * swaps it and tells the spinner to redraw.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.FeedbackCategoryDetails;

import java.util.List;

public class CreateFeedbackSpinnerAdapter extends ArrayAdapter<FeedbackCategoryDetails> {

    /**
     * The backing list that getCount and getItem read. It may be null, and then the adapter
     * reports zero rows.
     */
    List<FeedbackCategoryDetails> items;
    /**
     * The row layout inflated for every row. textViewResourceId goes only to the superclass; rows
     * find their text view by R.id.listitem_ac_category instead.
     */
    int layoutId;
    LayoutInflater inflater;


    public CreateFeedbackSpinnerAdapter(Context context, int resource, int textViewResourceId, List<FeedbackCategoryDetails> objects) {
        super(context, resource, textViewResourceId, objects);
        layoutId = resource;
        this.items = objects;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Reuses convertView when the spinner hands one back, so a row is inflated only when no view
     * is offered. If the item is null or the layout lacks the text view, the row keeps whatever
     * text it last showed.
     */
    private View getRowView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
        }
        FeedbackCategoryDetails item = getItem(position);
        if (item != null) {
            TextView tv = (TextView) convertView.findViewById(R.id.listitem_ac_category);
            if (tv != null) {
                tv.setText(item.getDescription());
            }
        }
        return convertView;
    }

    @Override
    public int getCount() {
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an id refers to a different category after updateList
        // reorders or replaces the list.
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    /**
     * Stores the given reference as it is, then notifies the spinner so it calls getCount and
     * getItem again. Passing null empties the spinner.
     */
    public void updateList(List<FeedbackCategoryDetails> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public FeedbackCategoryDetails getItem(int position) {
        if (items == null) return null;
        // The position must be from 0 to size minus 1; List.get throws IndexOutOfBoundsException
        // otherwise.
        return items.get(position);
    }

}
