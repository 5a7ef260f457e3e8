/*
 * Shows one filter level's options as checkbox rows and writes every tick straight into the
 * matching item of the list it was given, so the host reads the selection back from that same
 * list. After each change it calls replaceTextInSpinner with the level index fixed at
 * construction. A click anywhere on the row goes through the checkbox, so both paths run the same
 * update.
 */
package in.dorravel.suprabhat.ui.customerlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ModelSpinnerCustomerMultiFilter;

import java.util.ArrayList;

/**
 * The tick list of one hierarchy level in the customer filter dialog. Ticking a row changes the
 * item itself, then asks the screen to rebuild the summary text of the level the adapter serves.
 */
public class CustomerMultiFilterAdapter extends RecyclerView.Adapter<CustomerMultiFilterAdapter.ViewHolder> {

    private final allCallsFromAdapterToActivity mListener;
    private final ArrayList<ModelSpinnerCustomerMultiFilter> mList;
    /**
     * Index of the level this list belongs to; passed back unchanged on every tick.
     */
    private final int mSpinnerPosition;
    private final Context mContext;

    public CustomerMultiFilterAdapter(allCallsFromAdapterToActivity listener, ArrayList<ModelSpinnerCustomerMultiFilter> list, int spinnerPosition, Context context) {
        mListener = listener;
        mList = list;
        mSpinnerPosition = spinnerPosition;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customer_multi_filter_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ModelSpinnerCustomerMultiFilter item = mList.get(position);
        holder.tv_filter_name.setText(item.getRouteName());
        // Drops any change listener a recycled holder still carries before its state is set from
        // the item.
        holder.cb_filter_item.setOnCheckedChangeListener(null);
        // Setting the checked state from the model keeps recycled rows from showing another item's
        // tick.
        holder.cb_filter_item.setChecked(item.isChecked());
        holder.cb_filter_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled by the time onClick runs, so its new state is
                // copied to the item.
                item.setChecked(holder.cb_filter_item.isChecked());
                mListener.replaceTextInSpinner(mSpinnerPosition);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the checkbox and runs its click listener, so a row click
                // and a box click behave the same.
                holder.cb_filter_item.performClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb_filter_item;
        TextView tv_filter_name;

        public ViewHolder(View view) {
            super(view);
            cb_filter_item = (CheckBox) view.findViewById(R.id.cb_filter_item);
            tv_filter_name = (TextView) view.findViewById(R.id.tv_filter_name);
        }
    }

    /**
     * Implemented by the screens that host the lists; viewItem is the level whose ticks changed.
     */
    public interface allCallsFromAdapterToActivity {
        void replaceTextInSpinner(int viewItem);
    }
}
