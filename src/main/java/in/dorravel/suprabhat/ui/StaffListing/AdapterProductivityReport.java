/*
 * Shows ProductivityReportsList rows in a RecyclerView and supports a text search. filterData
 * either clears the filtering flag or builds a new filtered copy of items and sets the flag.
 * getItemCount and onBindViewHolder both read that flag, so they index the same list. Each row
 * shows the name with its facility code, visit, productive-call and sale figures, elapsed hours,
 * start and end times, and a color strip chosen by role.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ProductivityReportsList;

import java.util.ArrayList;
import java.util.List;

public class AdapterProductivityReport extends RecyclerView.Adapter<AdapterProductivityReport.ViewHolder> {
    /**
     * True only while a non-empty query is active; it selects filteredItems over items for
     * counting and binding.
     */
    Boolean filtering = false;
    List<ProductivityReportsList> items;
    /**
     * Rebuilt from scratch by each non-empty filterData call and null before the first one.
     */
    List<ProductivityReportsList> filteredItems;
    private final Context context1;

    public AdapterProductivityReport(Context context, List<ProductivityReportsList> items) {
        this.context1 = context;
        this.items = items;

    }


    // add a method to enable filter from activity screen

    public void filterData(String query) {
        // A null or empty query turns filtering off, and the full items list is shown again; the
        // old filtered copy is kept but no longer read.
        if (query == null || query.equals("")) {
            filtering = false;
            this.notifyDataSetChanged();
        } else {
            filtering = true;
            filteredItems = new ArrayList<>();
            // Lower-casing both the query and each field makes the match case-insensitive, so
            // "ram" matches a name "RAMESH".
            query = query.toLowerCase();
            for (int i = 0; i < items.size(); i++) {
                // A row is kept when the query appears anywhere in its name, facility code or
                // role. A row is added once even if several fields match, and kept rows stay in
                // their order from items.
                if (items.get(i).getName().toLowerCase().contains(query) || items.get(i).getFacilityCode().toLowerCase().contains(query)
                        || items.get(i).getRole().toLowerCase().contains(query)) {
                    filteredItems.add(items.get(i));
                }

            }
            this.notifyDataSetChanged();
        }


    }

    @Override
    public int getItemCount() {

        // With no list set there are zero rows, whatever the filter state.
        if (items == null) {
            return 0;
        }
        if (filtering) {
            return filteredItems.size();
        }
        return items.size();
    }

    /**
     * Replaces the source list and redraws all rows.
     */
    public void updateRecycler(List<ProductivityReportsList> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (items == null) {
            return;
        }
        Context ctx = holder.mView.getContext();
        if (filtering) {
            holder.mItem = filteredItems.get(position);
        } else {
            holder.mItem = items.get(position);
        }
        // The name is followed by the facility code in parentheses, so code "F12" shows as "...
        // (F12)".
        holder.tv_name.setText(holder.mItem.getName() + " (" + holder.mItem.getFacilityCode() + ")");
        // String.valueOf passes text to setText; an int passed directly would be read as a string
        // resource id.
        holder.tv_totalVisits.setText(String.valueOf(holder.mItem.getTotalVisits()));
        holder.tv_prod_visits.setText(String.valueOf(holder.mItem.getProductiveCalls()));
        holder.tv_totalsale.setText(String.valueOf(holder.mItem.getTotalSales()));
        holder.tv_duration.setText(String.valueOf(holder.mItem.getElapsedHours()));
        // Roles are compared ignoring case, so "zsm" and "ZSM" get the same color, and any role
        // other than the four named here gets the last color.
        if (holder.mItem.getRole().equalsIgnoreCase("ZSM")) {
            holder.color_view.setBackgroundColor(Color.parseColor("#FF7415"));
        } else if (holder.mItem.getRole().equalsIgnoreCase("RSM")) {
            holder.color_view.setBackgroundColor(Color.parseColor("#D44206"));
        } else if (holder.mItem.getRole().equalsIgnoreCase("ASM")) {
            holder.color_view.setBackgroundColor(Color.parseColor("#023D67"));
        } else if (holder.mItem.getRole().equalsIgnoreCase("SE")) {
            holder.color_view.setBackgroundColor(Color.parseColor("#03749C"));
        } else {
            holder.color_view.setBackgroundColor(Color.parseColor("#0296CC"));
        }
        holder.tv_startTime.setText(holder.mItem.getStartTime());
        holder.tv_endTime.setText(holder.mItem.getEndTime());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the row still gets
        // the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_productivity_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the slot and not the row's data.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is recycled only for the same
        // position.
        return position;
    }


    /**
     * Holds one row's views, filled by ButterKnife.bind, plus mItem, the row last bound into it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.color_view)
        View color_view;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_start_time)
        TextView tv_startTime;

        @BindView(R.id.tv_end_time)
        TextView tv_endTime;

        @BindView(R.id.tv_totalVisits)
        TextView tv_totalVisits;

        @BindView(R.id.tv_prod_visits)
        TextView tv_prod_visits;

        @BindView(R.id.tv_totalsale)
        TextView tv_totalsale;

        @BindView(R.id.tv_duration)
        TextView tv_duration;


        public final View mView;
        public ProductivityReportsList mItem;

        public ViewHolder(View view) {
            super(view);
            // bind fills the @BindView fields before onBindViewHolder uses them.
            ButterKnife.bind(this, view);
            mView = view;
        }
    }

}
