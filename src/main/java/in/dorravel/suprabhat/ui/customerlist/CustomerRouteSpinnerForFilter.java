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

import java.util.List;

/**
 * Spinner adapter for the route filter of the customer filter dialog; the closed spinner and the
 * dropdown rows use the same layout, with the text in the view given at construction.
 */
public class CustomerRouteSpinnerForFilter extends ArrayAdapter<String> {

    List<String> items;
    int layoutResId;
    int textViewResId;
    LayoutInflater inflater;

    public CustomerRouteSpinnerForFilter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, @NonNull List<String> objects) {
        super(context, resource, textViewResourceId, objects);
        layoutResId = resource;
        textViewResId = textViewResourceId;
        items = objects;
        inflater = LayoutInflater.from(context);
    }

    private View getRowView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(textViewResId);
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
}
