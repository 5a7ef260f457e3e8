/*
 * Shows a list of day-wise quantity records as rows, each with a date and a quantity. RecyclerView
 * gets the row count from getItemCount. onCreateViewHolder inflates the row layout, and the holder
 * constructor binds its views. onBindViewHolder then fills a possibly recycled holder from the
 * record at that position. The list is held by reference, so updateList swaps it and redraws every
 * row.
 */
package in.dorravel.suprabhat.ui.transactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.DayWiseDetail;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualOrderModel;

import java.util.List;

import javax.annotation.Nullable;

public class RecyclerAdapterForAverageQuantity extends RecyclerView.Adapter<RecyclerAdapterForAverageQuantity.ViewHolder> {
    /**
     * This holds the caller's list itself, not a copy. It must not be null, because getItemCount
     * calls size on it.
     */
    List<DayWiseDetail> dayWiseDetails;

    public RecyclerAdapterForAverageQuantity(Context context, List<DayWiseDetail> dayWiseDetails) {
        this.dayWiseDetails = dayWiseDetails;
    }

    @Override
    public int getItemCount() {
        return dayWiseDetails.size();
    }

    // Usually involves inflating a layout from XML and returning the holder
    @Override
    public RecyclerAdapterForAverageQuantity.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.layout_list_average_quantity, parent, false);
        // Return a new holder instance
        return new ViewHolder(contactView);
    }
    /**
     * Only the reference is replaced; nothing is copied.
     */
    public void updateList(List<DayWiseDetail> newTempList) {
        this.dayWiseDetails = newTempList;
        // Without this call, the RecyclerView keeps showing rows built from the old list and may
        // ask for positions beyond the new list's size.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerAdapterForAverageQuantity.ViewHolder holder, int position) {
        DayWiseDetail averages = dayWiseDetails.get(position);
        holder.tv_date.setText(averages.getDate());
        // Joining the quantity to "" passes its string form to setText, so the row shows the
        // number itself.
        holder.tv_saleQty.setText(""+averages.getQty());

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.tv_date)
        TextView tv_date;

        @Nullable
        @BindView(R.id.tv_saleQty)
        TextView tv_saleQty;


        public final View mView;

        public ViewHolder(View view) {
            super(view);
            // This fills both fields from the row view through the holder's binding class. A field
            // stays null if the layout lacks its id.
            ButterKnife.bind(this, view);
            mView = view;
        }
    }

    public interface RecyclerViewInteractions {
        void onProductSelected(PlacedOrdersIndividualOrderModel placedOrdersIndividualOrderModel);
    }
}
