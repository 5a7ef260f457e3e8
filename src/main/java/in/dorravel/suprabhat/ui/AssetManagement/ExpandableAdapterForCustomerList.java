/*
 * Backs an expandable list in which each group row is a distributor and each child row is one of
 * its retailers, and reports a tapped pick button to the hosting context through the RecyclerAura
 * callbacks. Distributors with a null facility id are dropped on load. allCustomers and
 * originalRetailersMap keep the full load, while displayedCustomers and retailersMap hold only
 * what the list shows now. filterData rebuilds the shown pair from the kept copies, and updateData
 * (after clearData, or on its own) replaces the load. Group and child rows read only from
 * displayedCustomers and retailersMap.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ModelAssetCustomersListIndividualCustomer;
import in.dorravel.suprabhat.data.model.ModelAssetListIndividualCustomer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandableAdapterForCustomerList extends BaseExpandableListAdapter {
    Context context;
    /**
     * Distributors currently shown as groups, indexed by group position; filterEmptyValues
     * replaces this list with a new one each time it runs rather than editing it.
     */
    ArrayList<ModelAssetCustomersListIndividualCustomer> displayedCustomers;
    /**
     * Snapshot of the loaded distributors after null-id filtering, the source for every search;
     * only the constructor, updateData and clearData change it.
     */
    ArrayList<ModelAssetCustomersListIndividualCustomer> allCustomers;
    /**
     * Retailer lists keyed by distributor for the groups now shown; getChild looks a group's
     * children up here.
     */
    private HashMap<ModelAssetCustomersListIndividualCustomer, List<ModelAssetListIndividualCustomer>> retailersMap = new HashMap<>();
    /**
     * Every loaded distributor's retailer list, kept across searches so filterData can match
     * retailers; updateData clears it and refills it from the new load.
     */
    private HashMap<ModelAssetCustomersListIndividualCustomer, List<ModelAssetListIndividualCustomer>> originalRetailersMap = new HashMap<>();
    /**
     * The hosting context cast to the callback type; pick taps on both row kinds are sent here.
     */
    RecyclerAura selectionCallback;

    /**
     * Implemented by the activity hosting the list; each method receives the model of the row
     * whose pick button was tapped.
     */
    public static interface RecyclerAura {
        public void onSelectingDistributor(ModelAssetCustomersListIndividualCustomer distributor);

        public void onSelectingCustomer(ModelAssetListIndividualCustomer distributor);
    }

    /**
     * The context must implement RecyclerAura or the cast throws ClassCastException. Order
     * matters: filtering runs first so allCustomers and both maps skip null-id distributors, and
     * originalRetailersMap is copied only after retailorsMap has filled retailersMap.
     */
    public ExpandableAdapterForCustomerList(Context context, ArrayList<ModelAssetCustomersListIndividualCustomer> allCustomers) {
        this.context = context;
        this.displayedCustomers = allCustomers;
        filterEmptyValues(this.displayedCustomers);
        selectionCallback = (RecyclerAura) context;
        this.allCustomers = new ArrayList<>();
        this.allCustomers.addAll(this.displayedCustomers);
        retailorsMap();
        originalRetailersMap.putAll(retailersMap);
    }
    /**
     * Ignores the field's current contents: it always starts a fresh displayedCustomers and copies
     * in only non-null entries with a non-null facility id, leaving the passed list untouched. For
     * example [A, null, B with null id] becomes [A].
     */
    private void filterEmptyValues(ArrayList<ModelAssetCustomersListIndividualCustomer> distributors) {
        displayedCustomers = new ArrayList<>();
        for (int i = 0; i < distributors.size(); i++) { //distributors should not contain empty facility id values
            ModelAssetCustomersListIndividualCustomer distributor = distributors.get(i);
            if (distributor != null && distributor.getFacilityId() != null) {
                displayedCustomers.add(distributor);
            }
        }
    }

    /**
     * Empties all four collections in place, so nothing shows until updateData supplies
     * distributors again; the list the caller passed in earlier is not touched because
     * displayedCustomers is always a copy made by filterEmptyValues.
     */
    public void clearData() {
        displayedCustomers.clear();
        retailersMap.clear();
        allCustomers.clear();
        originalRetailersMap.clear();
    }

    private boolean containsQuery(String value, String query) {
        return value != null && value.toLowerCase().contains(query);
    }

    /**
     * Looks for the lowercased query as a substring of facility name, id or type id, separately
     * among distributors and among every retailer in originalRetailersMap, then picks one of three
     * outcomes. An empty query restores all distributors with their own retailer lists. If nothing
     * matches on either side, both shown collections stay empty.
     */
    public void filterData(String query) {
        query = query.toLowerCase();
        displayedCustomers.clear();
        retailersMap.clear();
        if (query.isEmpty()) {
            displayedCustomers.addAll(allCustomers);
            // filterEmptyValues swaps in a new displayedCustomers built from the list just filled,
            // so retailorsMap afterwards keys on that new list.
            filterEmptyValues(displayedCustomers);
            retailorsMap();
            notifyDataSetChanged();
        } else {
            List<ModelAssetCustomersListIndividualCustomer> displayedDistributors = new ArrayList<>();
            for (ModelAssetCustomersListIndividualCustomer distributor : allCustomers) {
                if (containsQuery(distributor.getFacilityName(), query) || containsQuery(distributor.getFacilityId(), query) || containsQuery(distributor.getFacilityTypeId(), query)) {
                    displayedDistributors.add(distributor);
                }
            }
            Map<ModelAssetCustomersListIndividualCustomer, List<ModelAssetListIndividualCustomer>> displayedRetailers = new HashMap<>();
            for (Map.Entry<ModelAssetCustomersListIndividualCustomer, List<ModelAssetListIndividualCustomer>> distributor : originalRetailersMap.entrySet()) {
                if (distributor.getValue() == null) {
                    continue;
                }
                for (ModelAssetListIndividualCustomer retailer : distributor.getValue()) {
                    if (containsQuery(retailer.getFacilityName(), query) || containsQuery(retailer.getFacilityId(), query) || containsQuery(retailer.getFacilityTypeId(), query)) {
                        // The distributor's whole retailer list is stored, not just the matching
                        // retailer, and further matches in the same list only overwrite the same
                        // entry.
                        displayedRetailers.put(distributor.getKey(), distributor.getValue());
                    }
                }
            }
            //match found only among retailers: show their distributors
            if (displayedDistributors.size() == 0 && displayedRetailers.size() > 0) {
                // Example: query "ab" matches no distributor but one retailer of D2, so D2 becomes
                // the only group and shows all of D2's retailers.
                displayedDistributors.addAll(displayedRetailers.keySet());
                displayedCustomers.addAll(displayedDistributors);
                retailersMap.putAll(displayedRetailers);
            }
            //match found among distributors, and maybe retailers: show them with all their retailers
            else if (displayedDistributors.size() > 0) {
                for (ModelAssetCustomersListIndividualCustomer dCustomer : displayedRetailers.keySet()) {
                    if (!displayedDistributors.contains(dCustomer)) {
                        displayedDistributors.add(dCustomer);
                    }
                }
                displayedCustomers.addAll(displayedDistributors);
                for (ModelAssetCustomersListIndividualCustomer dCustomer : displayedDistributors) {
                    List<ModelAssetListIndividualCustomer> retailers = originalRetailersMap.get(dCustomer);
                    if (retailers != null) {
                        retailersMap.put(dCustomer, retailers);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Children come from retailersMap, so a shown group with no entry there yields null, and
        // getChildView then leaves the row as inflated or recycled.
        List<ModelAssetListIndividualCustomer> retailers = retailersMap.get(displayedCustomers.get(groupPosition));
        if (retailers != null) {
            return retailers.get(childPosititon);
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {


        // Recycled rows arrive with their previous state, which is why the background, arrow and
        // visibility are set again on every call.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.retailer_individual_view_item, null);
        }

        CardView ll_layout = convertView.findViewById(R.id.ll_list);
        ll_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_open_side));

        TextView tv_name = convertView.findViewById(R.id.tv_name);
        TextView tv_type = convertView.findViewById(R.id.tv_type);
        TextView tv_id = convertView.findViewById(R.id.tv_id);
        CardView cv_pick = convertView.findViewById(R.id.cv_pick);
        TextView tv_pick = convertView.findViewById(R.id.tv_pick);
        TextView tv_not_eligible = convertView.findViewById(R.id.tv_not_eligible);
        ImageView img_arrowup = convertView.findViewById(R.id.img_arrowup);
        // Child rows hide the arrow that group rows show.
        img_arrowup.setVisibility(View.GONE);

        ModelAssetListIndividualCustomer retailer = (ModelAssetListIndividualCustomer) getChild(groupPosition, childPosition);
        if (retailer != null) {
            String name = retailer.getFacilityName();
            String type = retailer.getFacilityTypeId();
            String code = retailer.getFacilityCode();
            String id = retailer.getFacilityId();
            String eligibility = retailer.getEligibility();
            String allocatedFlag = retailer.getRetAllocatedFlag();

            //Setting retailer values
            tv_name.setText((name == null) ? "" : name);
            tv_type.setText((type == null) ? "" : type);
            tv_id.setText((id == null) ? "" : id);
            tv_pick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectionCallback.onSelectingCustomer(retailer); //Retailer Selected
                }
            });
            //already allocated: neither pick nor not-eligible is shown
            if (allocatedFlag != null && allocatedFlag.equalsIgnoreCase("Y")) {
                cv_pick.setVisibility(View.GONE);
                tv_not_eligible.setVisibility(View.GONE);
            } else if (eligibility != null && eligibility.equalsIgnoreCase("Y")) {
                cv_pick.setVisibility(View.VISIBLE);
                tv_not_eligible.setVisibility(View.GONE);
            } else {
                cv_pick.setVisibility(View.GONE);
                tv_not_eligible.setVisibility(View.VISIBLE);
            }
        }
        return convertView;

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts the distributor's own returns list; a null list gives zero children.
        if (displayedCustomers.get(groupPosition).getReturnsList() != null) {
            return displayedCustomers.get(groupPosition).getReturnsList().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return displayedCustomers.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return displayedCustomers.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.customer_individual_view_item, null);
        }
        // Group rows get a different background drawable from child rows, set on the whole row
        // view.
        convertView.setBackground(ContextCompat.getDrawable(context, R.drawable.red_open_side));

        TextView tv_name = convertView.findViewById(R.id.tv_name);
        TextView tv_type = convertView.findViewById(R.id.tv_type);
        TextView tv_id = convertView.findViewById(R.id.tv_id);
        CardView cv_pick = convertView.findViewById(R.id.cv_pick);
        TextView tv_pick = convertView.findViewById(R.id.tv_pick);
        TextView tv_not_eligible = convertView.findViewById(R.id.tv_not_eligible);
        ImageView img_arrowup = convertView.findViewById(R.id.img_arrowup);
        img_arrowup.setVisibility(View.VISIBLE);

        // This listener changes nothing but the arrow's rotation.
        img_arrowup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_arrowup.setRotation(180);
            }
        });

        // The group model is read straight from displayedCustomers, so texts, listener and
        // visibility are set on every call.
        final ModelAssetCustomersListIndividualCustomer distributor = displayedCustomers.get(groupPosition);
        String name = distributor.getFacilityName();
        String type = distributor.getFacilityTypeId();
        String code = distributor.getFacilityCode();
        String id = distributor.getFacilityId();
        String eligibility = distributor.getEligibility();
        String allocatedFlag = distributor.getAllocatedFlag();

        //Setting distributor values
        tv_name.setText((name == null) ? "" : name);
        tv_type.setText((type == null) ? "" : type);
        tv_id.setText((id == null) ? "" : id);
        tv_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectionCallback.onSelectingDistributor(distributor);
            }
        });
        //already allocated: neither pick nor not-eligible is shown
        if (allocatedFlag != null && allocatedFlag.equalsIgnoreCase("Y")) {
            cv_pick.setVisibility(View.GONE);
            tv_not_eligible.setVisibility(View.GONE);
        } else if (eligibility != null && eligibility.equalsIgnoreCase("Y")) {
            cv_pick.setVisibility(View.VISIBLE);
            tv_not_eligible.setVisibility(View.GONE);
        } else {
            cv_pick.setVisibility(View.GONE);
            tv_not_eligible.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which shift when filterData drops or reorders groups, so stable ids
        // are not claimed.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Rebuilds retailersMap from displayedCustomers, mapping each non-null distributor to its own
     * returns list; a null returns list is stored as null, which getChild treats as no children.
     */
    public void retailorsMap() {
        if (retailersMap.size() > 0) {
            retailersMap.clear();
        }
        for (int i = 0; i < displayedCustomers.size(); i++) {
            ModelAssetCustomersListIndividualCustomer cust = displayedCustomers.get(i);
            if (cust != null) {
                retailersMap.put(cust, cust.getReturnsList());
            }
        }

    }

    /**
     * Repeats the constructor's steps, casting the context again. originalRetailersMap is cleared
     * before being refilled, so entries from earlier loads do not stay.
     */
    public void updateData(ArrayList<ModelAssetCustomersListIndividualCustomer> distributors) {
        this.displayedCustomers = distributors;
        filterEmptyValues(this.displayedCustomers);
        selectionCallback = (RecyclerAura) context;
        allCustomers = new ArrayList<>();
        allCustomers.addAll(this.displayedCustomers);
        retailorsMap();
        originalRetailersMap.clear();
        originalRetailersMap.putAll(retailersMap);
        notifyDataSetChanged();
    }
}
