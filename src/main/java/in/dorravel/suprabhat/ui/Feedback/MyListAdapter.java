/*
 * Binds a string array to a RecyclerView. onCreateViewHolder inflates one my_list_adapter row for
 * each holder, and the holder looks up its message_text view once. onBindViewHolder then puts the
 * string at the row's position into that view.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;

/**
 * Shows the fixed prompts of the complaint chat (FeedBackForCustomerTracking) as message rows,
 * one per string, in the order given.
 */
public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {

    private final String[] listdata;

    public MyListAdapter(String[] listdata) {
        this.listdata = listdata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row itself; passing
        // the parent still lets the row's layout parameters apply.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_list_adapter, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(listdata[position]);
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list instead of an exception, and onBindViewHolder is then
        // never called.
        return listdata == null ? 0 : listdata.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.message_text);
        }
    }
}
