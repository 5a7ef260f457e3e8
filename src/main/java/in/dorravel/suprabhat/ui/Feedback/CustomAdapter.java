/*
 * Shows an array of label strings as grid cells. For every position it inflates the grid_chips
 * layout and writes the label at that index into its btn text view.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.dorravel.suprabhat.R;

public class CustomAdapter extends BaseAdapter {

    LayoutInflater inflter;
    String[] chipLabels;

    public CustomAdapter(Context applicationContext, String[] labels){
        chipLabels = labels;
        this.inflter = (LayoutInflater.from(applicationContext));

    }

    @Override
    public int getCount() {
        return chipLabels.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup viewGroup) {
        // A new view is inflated on every call, and the passed convertView is not used. getItem
        // and getItemId return no data, so callers must read labels from the array themselves.
        convertView = inflter.inflate(R.layout.grid_chips, null);
        TextView label = (TextView) convertView.findViewById(R.id.btn);
        label.setText(chipLabels[index]);
        return convertView;
    }
}
