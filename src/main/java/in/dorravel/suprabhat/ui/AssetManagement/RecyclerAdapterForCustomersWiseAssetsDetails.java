/*
 * Lists customers with the assets allocated to each, one card per customer. Each card shows the
 * party name, a bar colored by customer type and one line per asset, built inside the card.
 * customers is the shown list and allCustomers the full one. Both start as the same list, and
 * CustomFilter replaces customers with the subset that matches on party name or id. Row taps are
 * passed to the hosting Context, which must implement onListItemClick.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.AllocatedAssetDetails;
import in.dorravel.suprabhat.data.model.AssetsListingResponse;

import java.util.ArrayList;

public class RecyclerAdapterForCustomersWiseAssetsDetails extends RecyclerView.Adapter<RecyclerAdapterForCustomersWiseAssetsDetails.ViewHolder> implements Filterable {

    /**
     * The rows shown now; CustomFilter.publishResults replaces this field.
     */
    ArrayList<AssetsListingResponse.CustomerWiseAllocatedAssetsResponse> customers;
    /**
     * The full list given to the constructor, which the filter searches.
     */
    ArrayList<AssetsListingResponse.CustomerWiseAllocatedAssetsResponse> allCustomers;
    Context context;
    LayoutInflater inflater;
    onListItemClick listener;

    public RecyclerAdapterForCustomersWiseAssetsDetails(Context context, ArrayList<AssetsListingResponse.CustomerWiseAllocatedAssetsResponse> customers){
        this.context = context;
        this.customers = customers;
        // Both fields start as the same list; filtering only reassigns customers, so allCustomers
        // stays complete.
        this.allCustomers = customers;
        // Built once from the adapter's context and reused by addAssetItem for every asset line.
        inflater = LayoutInflater.from(this.context);
        // The cast fails with ClassCastException unless the context implements onListItemClick.
        listener = (onListItemClick) context;
    }

    public interface onListItemClick{
        void onSelectedItem(AssetsListingResponse.CustomerWiseAllocatedAssetsResponse Customers);
    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final AssetsListingResponse.CustomerWiseAllocatedAssetsResponse customer = customers.get(position);
        holder.name.setText(customer.getPartyName());
        // "distributor" gives a purple bar and "retailer" a moderate cyan one, ignoring case; any
        // other type leaves the bar color unchanged.
        if(customer.getType().equalsIgnoreCase("distributor")){
            holder.colored_bar.setBackgroundColor(context.getResources().getColor(R.color.purple));
        }
        else if(customer.getType().equalsIgnoreCase("retailer")){
            holder.colored_bar.setBackgroundColor(context.getResources().getColor(R.color.moderate_cyan));
        }
        // Old asset views are always cleared, so a recycled row shows only this customer's assets.
        holder.ll_asset_details.removeAllViews();
        // Asset lines are added only for a non-null, non-empty asset list.
        if(customer.getCustomerWiseAssets() != null && customer.getCustomerWiseAssets().size() >0){
            addAssetItem(holder.ll_asset_details, customer.getCustomerWiseAssets(), holder);
        }

        // The listener is set again on each bind, so a recycled row reports the customer it shows
        // now.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSelectedItem(customer);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assets_listing_item_row, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView name;

        @BindView(R.id.colored_bar)
        View colored_bar;

        @BindView(R.id.ll_asset_details)
        LinearLayout ll_asset_details;

        public final View mView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mView= itemView;
        }

    }

    /**
     * Adds one line per asset to the given layout, each reading "id(type)"; for example, asset A12
     * of type Fridge gives "A12(Fridge)". Each line is inserted at index i, so on an emptied
     * layout the lines follow the list order. An exception stops the loop, leaving the lines added
     * so far.
     */
    public void addAssetItem(LinearLayout view, ArrayList<AllocatedAssetDetails> data, ViewHolder viewHolder) {
        if(data != null && !data.isEmpty()){
            try {
                for (int i = 0; i < data.size(); i++) {
                    AllocatedAssetDetails item = data.get(i);
                    // Inflated with no parent, so the layout params are supplied when the line is
                    // added below.
                    View convertView = inflater.inflate(R.layout.layout_asset_id, null);
                    TextView tv_assetId = convertView.findViewById(R.id.tv_assetId);
                    tv_assetId.setText(item.getAssetId() + "(" + item.getAssetType() + ")");
                    view.addView(convertView, i, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            return;
        }
    }


    @Override
    public Filter getFilter() {
        // Built once and reused; it holds the list allCustomers referred to at that moment.
        if (filter == null) {
            filter = new CustomFilter(this, allCustomers);
        }
        return filter;
    }

    private CustomFilter filter;

    public class CustomFilter extends Filter {

        RecyclerAdapterForCustomersWiseAssetsDetails adapter;
        /**
         * The list to search, fixed when the filter is constructed.
         */
        ArrayList<AssetsListingResponse.CustomerWiseAllocatedAssetsResponse> customers;

        public CustomFilter(RecyclerAdapterForCustomersWiseAssetsDetails adapter, ArrayList<AssetsListingResponse.CustomerWiseAllocatedAssetsResponse> filteredStaff) {
            this.adapter = adapter;
            this.customers = filteredStaff;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // A null or empty constraint returns the full list. Otherwise the text is uppercased
            // so it can be compared with the uppercased fields.
            if (constraint != null && constraint.length() > 0) {
                //CHANGE TO UPPER
                constraint = constraint.toString().toUpperCase();
                ArrayList<AssetsListingResponse.CustomerWiseAllocatedAssetsResponse> filteredStaffDetails = new ArrayList<>();
                try {
                    for (int i = 0; i < customers.size(); i++) {
                        // Keeps a customer when its party name or id contains the text, ignoring
                        // case; for example, "ram" matches "Sri Ram Stores". A null field simply
                        // does not match.
                        if ((customers.get(i).getPartyName() != null && customers.get(i).getPartyName().toUpperCase().contains(constraint))
                                || (customers.get(i).getId() != null && customers.get(i).getId().toUpperCase().contains(constraint))) {
                            filteredStaffDetails.add(customers.get(i));
                        }
                    }
                    results.count = filteredStaffDetails.size();
                    results.values = filteredStaffDetails;
                } catch (Exception e) {
                    System.out.println(e);
                    results.count = filteredStaffDetails.size();
                    results.values = filteredStaffDetails;
                }
            } else {
                results.count = customers.size();
                results.values = customers;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread: it replaces the shown list, and the redraw below reflects it.
            adapter.customers = (ArrayList<AssetsListingResponse.CustomerWiseAllocatedAssetsResponse>) results.values;
            //REFRESH
            adapter.notifyDataSetChanged();
        }

    }
}
