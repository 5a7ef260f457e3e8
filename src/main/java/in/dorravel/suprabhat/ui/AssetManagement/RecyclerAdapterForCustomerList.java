/*
 * Lists customers (facilities) for asset work and lets the user pick an eligible one. Two lists
 * are kept: allCustomers as given, and filteredCustomers, which the RecyclerView shows. The
 * constructor and updateRecycler build filteredCustomers by dropping null entries and entries
 * without a facility id. getFilter searches by name, type or facility id, and
 * getCustomFilterForTypes matches a single facility type exactly. Both publish their result as the
 * new filteredCustomers, and a pick is passed to the hosting Context, which must implement
 * RecyclerAura.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ModelAssetCustomersListIndividualCustomer;

import java.util.ArrayList;

public class RecyclerAdapterForCustomerList extends RecyclerView.Adapter<RecyclerAdapterForCustomerList.ViewHolder> implements Filterable {

    Context context;
    /**
     * The source that both filters search; kept as passed in.
     */
    ArrayList<ModelAssetCustomersListIndividualCustomer> allCustomers;
    /**
     * The rows actually shown: getItemCount and onBindViewHolder read only this list, and each
     * filter's publishResults replaces it.
     */
    ArrayList<ModelAssetCustomersListIndividualCustomer> filteredCustomers;
    RecyclerAura listener;
    /**
     * Created on the first call to getCustomFilterForTypes and reused after that.
     */
    CustomFilterForTypes typeFilter = null;

    public RecyclerAdapterForCustomerList(Context context, ArrayList<ModelAssetCustomersListIndividualCustomer> allCustomers) {
        this.context = context;
        // This must run before anything reads filteredCustomers, since it creates that list; for
        // example, [A, null, B with a null facility id] leaves [A].
        filterEmptyValues(allCustomers);
        this.allCustomers = allCustomers;
        // The cast fails with ClassCastException unless the context implements RecyclerAura.
        listener = (RecyclerAura) context;
    }

    /**
     * Builds filteredCustomers as a new list rather than editing the old one, keeping the input
     * order.
     */
    private void filterEmptyValues(ArrayList<ModelAssetCustomersListIndividualCustomer> allCustomers) {
        filteredCustomers = new ArrayList<>();
        for (int i = 0; i < allCustomers.size(); i++) {
            ModelAssetCustomersListIndividualCustomer allCustomer = allCustomers.get(i);
            if(allCustomer != null){
                if(allCustomer.getFacilityId() != null){
                    filteredCustomers.add(allCustomer);
                }
            }
        }
    }

    /**
     * Holds the row's views, looked up once when the row is created, so binding does no view
     * searches.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        @Nullable
        TextView tv_name;

        @BindView(R.id.tv_type)
        @Nullable
        TextView tv_type;

        @BindView(R.id.tv_id)
        @Nullable
        TextView tv_id;

        @BindView(R.id.tv_pick)
        @Nullable
        TextView tv_pick;

        @BindView(R.id.cv_pick)
        @Nullable
        CardView cv_pick;

        @BindView(R.id.tv_not_eligible)
        @Nullable
        TextView tv_not_eligible;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface RecyclerAura {
        void onSelectingCustomer(ModelAssetCustomersListIndividualCustomer customer);
    }


    /**
     * Unlike getFilter, which builds a new CustomFilter on each call, this always returns the one
     * instance held in typeFilter.
     */
    public Filter getCustomFilterForTypes() {
        if (this.typeFilter == null) {
            this.typeFilter = new CustomFilterForTypes();
        }
        return this.typeFilter;
    }


    @Override
    public Filter getFilter() {
        // A fresh filter on each call; it keeps no state of its own and reads allCustomers at the
        // time it runs.
        return new CustomFilter();
    }

    @Override
    public int getItemCount() {
        return filteredCustomers.size();
    }

    /**
     * As in the constructor, the shown list drops null entries and entries without a facility id.
     */
    public void updateRecycler(ArrayList<ModelAssetCustomersListIndividualCustomer> allCustomers) {
        filterEmptyValues(allCustomers);
        this.allCustomers = allCustomers;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ModelAssetCustomersListIndividualCustomer customer = filteredCustomers.get(position);

        String name = customer.getFacilityName();
        String type = customer.getFacilityTypeId();
        String id = customer.getFacilityCode();
        String facilityId = customer.getFacilityId();
        String eligibility = customer.getEligibility();

        // A null name, type or facility id is shown as empty text.
        if (name == null) {
            name = "";
        }

        if (type == null) {
            type = "";
        }

        if (facilityId == null) {
            facilityId = "";
        }

        holder.tv_name.setText(name);
        holder.tv_type.setText(type);
        // The id column shows the facility id.
        holder.tv_id.setText(facilityId);
        // The listener is set again on each bind, so a recycled row picks the customer it shows
        // now.
        holder.tv_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSelectingCustomer(customer);
            }
        });

        // Only an eligibility of "Y", in any case, shows the pick card; null or any other value
        // hides the card and shows the not-eligible text. Both views are set in each branch, so a
        // recycled row never shows both.
        if(eligibility != null && eligibility.equalsIgnoreCase("Y")){
            holder.cv_pick.setVisibility(View.VISIBLE);
            holder.tv_not_eligible.setVisibility(View.GONE);
        }
        else{
            holder.cv_pick.setVisibility(View.GONE);
            holder.tv_not_eligible.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.customer_individual_view_item, parent, false);

        return new ViewHolder(v);
    }


    public class CustomFilterForTypes extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // An empty constraint resets the shown list to the whole allCustomers list.
            if (constraint.toString().isEmpty()) {
                results.values = allCustomers;
                results.count = allCustomers.size();
            } else {
                String filterPattern = constraint.toString().toUpperCase();

                ArrayList<ModelAssetCustomersListIndividualCustomer> rows = new ArrayList<>();

                for (int i = 0; i < allCustomers.size(); i++) {
                    String name, fid;
                    String type = null;

                    final ModelAssetCustomersListIndividualCustomer invoice = allCustomers.get(i);
                    if (invoice == null) continue;

                    name = invoice.getFacilityName();
                    type = invoice.getFacilityTypeId();
                    fid = invoice.getFacilityId();

                    // Keeps an entry only when its facility type equals the constraint, ignoring
                    // case. For example, "ret" keeps a type of "RET" or "Ret" but not "RETAILER";
                    // a null type is never matched.
                    if (type != null && type.toUpperCase().equalsIgnoreCase(filterPattern)) {
                        rows.add(invoice);
                    }
                }

                results.values = rows;
                results.count = rows.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            // performFiltering runs on a worker thread and this runs on the UI thread, so the
            // shown list is replaced only here. The toast shows the new row count.
            filteredCustomers = (ArrayList<ModelAssetCustomersListIndividualCustomer>) results.values;
            Toast.makeText(context, filteredCustomers.size() + "", Toast.LENGTH_SHORT).show();
            notifyDataSetChanged();
        }

    }

    public class CustomFilter extends Filter {

        public CustomFilter() {
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Both the pattern and each field are uppercased before comparing, which makes the
            // search ignore case.
            String filterPattern = constraint.toString().toUpperCase();

            FilterResults results = new FilterResults();
            ArrayList<ModelAssetCustomersListIndividualCustomer> rows = new ArrayList<>();

            for (int i = 0; i < allCustomers.size(); i++) {
                String name, type, fid;

                final ModelAssetCustomersListIndividualCustomer invoice = allCustomers.get(i);
                if (invoice == null) continue;

                name = invoice.getFacilityName();
                type = invoice.getFacilityTypeId();
                fid = invoice.getFacilityId();

                // Entries missing a name, type or facility id are never kept, even for an empty
                // constraint.
                if (name == null || type == null || fid == null) {
                    continue;
                }

                // A substring match in any one of the three fields keeps the entry; for example,
                // "12" keeps a customer whose facility id is "F1203". An empty constraint keeps
                // every entry that remains, since every string contains "".
                if (name.toUpperCase().contains(filterPattern)
                        || type.toUpperCase().contains(filterPattern)
                        || fid.toUpperCase().contains(filterPattern)) {
                    rows.add(invoice);
                }
            }

            results.values = rows;
            results.count = rows.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            // As in CustomFilterForTypes, the result replaces filteredCustomers, a toast shows its
            // size, and the list redraws.
            filteredCustomers = (ArrayList<ModelAssetCustomersListIndividualCustomer>) results.values;
            Toast.makeText(context, filteredCustomers.size() + "", Toast.LENGTH_SHORT).show();
            notifyDataSetChanged();
        }

    }


}
