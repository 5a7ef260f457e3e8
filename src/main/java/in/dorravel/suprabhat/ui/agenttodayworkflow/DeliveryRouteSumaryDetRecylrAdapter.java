/*
 * Shows one row per delivery route summary in a RecyclerView and turns row taps and search text
 * into callbacks. onBindViewHolder copies a route's fields into the row's views, blanking any null
 * value, and picks a coloured status label from the route status. The Filter from getFilter
 * matches routes by name or id and hands the matching list to the listener through
 * OnEditReturnFilterChanged. The adapter itself keeps showing routeDetails, so the list on screen
 * changes only if the caller acts on that callback. Tapping a row passes that row's route id to
 * onRouteClick.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.PartyRoutesSummary;

import java.util.ArrayList;
import java.util.List;

public class DeliveryRouteSumaryDetRecylrAdapter extends RecyclerView.Adapter<DeliveryRouteSumaryDetRecylrAdapter.ViewHolder> implements Filterable {

    //context from activity which uses this adapter
    Context context;
    //inner class to filter the list
    CustomSearch searchFilter;
    //route list to be shown in recycler view
    List<PartyRoutesSummary.RouteDetails> routeDetails = null;
    //route list produced by the last search
    List<PartyRoutesSummary.RouteDetails> filteredRouteDetails = null;
    //callback listener for filter results and route clicks
    private EditDeliverySumyAdpterTextValueChangeCallBack mEditorListener;

    //callback to report filter results and the selected route
    public interface EditDeliverySumyAdpterTextValueChangeCallBack {
        /**
         * Receives the search result list, which is the original list object itself when the
         * search text is empty.
         */
        void OnEditReturnFilterChanged(List<PartyRoutesSummary.RouteDetails> partyRoutesSummaryList);
        /**
         * Receives the id of the tapped route, or "0" when that route had none.
         */
        void onRouteClick(String routeid);
    }

    //creates the adapter with the route list from the calling activity
    public DeliveryRouteSumaryDetRecylrAdapter(Context context, List<PartyRoutesSummary.RouteDetails> partyRoutesSummaryList,
                                          EditDeliverySumyAdpterTextValueChangeCallBack mEditorListener) {
        this.context = context;
        // The list is stored by reference; getItemCount and binding read it directly, so the owner
        // must call a notify method for changes to it to show.
        this.routeDetails = partyRoutesSummaryList;
        this.mEditorListener = mEditorListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout parameters
        // while leaving it to RecyclerView to add the view.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_layout_route_summary_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Retrieve the data and fill the item views, using empty text for missing values.
        PartyRoutesSummary.RouteDetails delSummary = routeDetails.get(position);
        if(delSummary.getRouteCode() != null) {
            holder.tv_DelSumRouteId.setText(delSummary.getRouteCode());
        }else{
            holder.tv_DelSumRouteId.setText("");
        }
        if(delSummary.getRouteId() != null) {
            // The id is kept on the holder for the click listener, and a null id becomes "0" so
            // the callback never receives null.
            holder.routeId = delSummary.getRouteId();
        }else{
            holder.routeId = "0";
        }
        if(delSummary.getDispacthDate() != null) {
            holder.tv_DelSumDispatchTime.setText(delSummary.getDispacthDate());
        }else{
            holder.tv_DelSumDispatchTime.setText("");
        }
        if(delSummary.getRouteName() != null) {
            holder.tv_DelSumRouteName.setText(delSummary.getRouteName());
        }else{
            holder.tv_DelSumRouteName.setText("");
        }
        if(delSummary.getStartTime() != null) {
            holder.tv_DelSumStartTime.setText(delSummary.getStartTime());
        }else{
            holder.tv_DelSumStartTime.setText("");
        }
        if(delSummary.getEndTime() != null) {
            holder.tv_DelSumStopTime.setText(delSummary.getEndTime());
        }else{
            holder.tv_DelSumStopTime.setText("");
        }
        if(delSummary.getFirstTime() != null) {
            holder.tv_DelSumFirstTime.setText(delSummary.getFirstTime());
        }else{
            holder.tv_DelSumFirstTime.setText("");
        }
        if(delSummary.getLastTime() != null) {
            holder.tv_DelSumLastTime.setText(delSummary.getLastTime());
        }else{
            holder.tv_DelSumLastTime.setText("");
        }
        if(delSummary.getCustomers() != null) {
            holder.tv_DelSumDeliveredCount.setText(delSummary.getCustomers());
        }else{
            holder.tv_DelSumDeliveredCount.setText("");
        }

        // A status outside these four hides both status views; a null status does the same.
        holder.btn_route_stopped.setVisibility(View.GONE);
        holder.btn_recon_completed.setVisibility(View.GONE);
        if(delSummary.getRouteStatus() != null) {
            // Status text is compared ignoring case, so "route not started" selects the same
            // branch as "Route not Started".
            if (delSummary.getRouteStatus().equalsIgnoreCase("Reconciliation Pending")) {
                holder.btn_route_stopped.setVisibility(View.VISIBLE);
                holder.btn_route_stopped.setText(delSummary.getRouteStatus());
                holder.btn_route_stopped.setBackgroundColor(context.getResources().getColor(R.color.red));
                holder.btn_recon_completed.setVisibility(View.GONE);
            } else if (delSummary.getRouteStatus().equalsIgnoreCase("Route not Started")) {
                holder.btn_route_stopped.setVisibility(View.VISIBLE);
                holder.btn_route_stopped.setText(delSummary.getRouteStatus());
                holder.btn_route_stopped.setBackgroundColor(context.getResources().getColor(R.color.orange));
                holder.btn_recon_completed.setVisibility(View.GONE);
            }else if (delSummary.getRouteStatus().equalsIgnoreCase("Reconciliation Completed")) {
                holder.btn_route_stopped.setVisibility(View.GONE);
                // Completed uses its own second view coloured blue, while the other three statuses
                // share btn_route_stopped with red, orange or grey backgrounds.
                holder.btn_recon_completed.setVisibility(View.VISIBLE);
                holder.btn_recon_completed.setText(delSummary.getRouteStatus());
                holder.btn_recon_completed.setBackgroundColor(context.getResources().getColor(R.color.blue));
            }else if (delSummary.getRouteStatus().equalsIgnoreCase("Route not Stopped")) {
                holder.btn_route_stopped.setVisibility(View.VISIBLE);
                holder.btn_route_stopped.setText(delSummary.getRouteStatus());
                holder.btn_route_stopped.setBackgroundColor(context.getResources().getColor(R.color.app_light_grey));
                holder.btn_recon_completed.setVisibility(View.GONE);
            }
        }


        //list item click reports the route id to the listener
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mEditorListener != null) {
                    mEditorListener.onRouteClick(holder.routeId);
                }
            }
        });
    }

    //returns the filter object, creating it on first use
    @Override
    public Filter getFilter() {
        // One filter instance is reused across calls, which lets Android's Filter drop a pending
        // request when a newer one arrives.
        if (searchFilter == null){
            searchFilter = new CustomSearch();
        }
        return searchFilter;
    }

    //holds view of recylcer view single item
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root view of the row, used to take taps on the whole item.
         */
        public final View mView;
        /**
         * This field may be null when the row layout lacks this id, since its lookup is the
         * optional one.
         */
        @Nullable
        @BindView(R.id.tv_del_sum_route_id)
        TextView tv_DelSumRouteId;
        @BindView(R.id.tv_del_dispatch_time)
        TextView tv_DelSumDispatchTime;
        @BindView(R.id.tv_del_loaded_time)
        TextView tv_DelSumLoadedTime;
        @BindView(R.id.tv_del_sum_route_name)
        TextView tv_DelSumRouteName;
        @BindView(R.id.tv_delivery_start_time)
        TextView tv_DelSumStartTime;
        @BindView(R.id.tv_delivery_stop_time)
        TextView tv_DelSumStopTime;
        @BindView(R.id.tv_delivery_first_time)
        TextView tv_DelSumFirstTime;
        @BindView(R.id.tv_delivery_last_time)
        TextView tv_DelSumLastTime;
        @BindView(R.id.tv_delivery_delivered)
        TextView tv_DelSumDeliveredCount;
        @BindView(R.id.btn_route_stopped)
        TextView btn_route_stopped;
        @BindView(R.id.btn_recon_completed)
        TextView btn_recon_completed;

        /**
         * Route id of the currently bound route, set in onBindViewHolder.
         */
        String routeId = null;

        public ViewHolder(@NonNull View view)  {
            super(view);
            // Fills the @BindView fields from the row view, so it must run before onBindViewHolder
            // touches them.
            ButterKnife.bind(this, view);
            mView = view;
        }
    }

    //returns the number of items in the list
    @Override
    public int getItemCount() {
        // Counts routeDetails, not the filtered list, so searching never changes how many rows the
        // adapter reports.
        return routeDetails.size();
    }

    //inner class implements the filter methods and returns results
    public class CustomSearch extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Android's Filter runs this off the main thread, and it only reads routeDetails and
            // builds a new list.
            FilterResults results = new FilterResults();
            //If there's nothing to filter on, return the original data for your list
            if (constraint != null && constraint.length() > 0) {

                // Only the search text is upper-cased here; each route name and id is upper-cased
                // as it is compared, which makes the match case-insensitive.
                constraint = constraint.toString().toUpperCase();
                ArrayList<PartyRoutesSummary.RouteDetails> filterList = new ArrayList<>();
                for (int j = 0; j < routeDetails.size(); j++) {
                    // Routes with a null or empty id are left out of any search result, even when
                    // their name matches.
                    if (routeDetails.get(j).getRouteId() != null) {
                        if(!routeDetails.get(j).getRouteId().isEmpty()) {
                            // A route matches when the text occurs anywhere in its name or id. For
                            // example, "ab" becomes "AB", which is found inside "LABOUR ROAD", so
                            // a route named "Labour Road" is kept.
                            if ((routeDetails.get(j).getRouteName() != null
                                    && routeDetails.get(j).getRouteName().toUpperCase().contains(constraint)) || (
                                    routeDetails.get(j).getRouteId().toUpperCase().contains(constraint))) {
                                PartyRoutesSummary.RouteDetails searchRouteCodes = routeDetails.get(j);
                                filterList.add(searchRouteCodes);
                            }
                        }
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                // With no search text, the result is the same list object the adapter shows, not a
                // copy.
                results.count = routeDetails.size();
                results.values = routeDetails;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This runs on the main thread, and the result is stored and then passed on unchanged
            // to the listener.
            filteredRouteDetails = (List<PartyRoutesSummary.RouteDetails>) results.values;
            mEditorListener.OnEditReturnFilterChanged(filteredRouteDetails);

        }
    }
}
