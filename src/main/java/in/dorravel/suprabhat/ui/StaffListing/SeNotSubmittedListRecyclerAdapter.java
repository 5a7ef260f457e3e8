/*
 * Shows field-staff customers in a RecyclerView, one card per customer, and lets a search text
 * narrow the shown rows by customer id or name. The adapter keeps two list references: customers
 * is the list rows are built from, while filteredCustomers keeps the full list given to the
 * constructor or updateList, and that is the list CustomerFilter searches. Each filter pass
 * replaces customers with its matches, redraws the list and reports the match count to the
 * listener. onBindViewHolder styles each card from the customer's own flags and the adapter's
 * distributor and route flags, and passes map-icon taps to the listener.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.ui.agenttodayworkflow.CustomerImageDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SeNotSubmittedListRecyclerAdapter extends RecyclerView.Adapter<SeNotSubmittedListRecyclerAdapter.ViewHolder> implements Filterable {

    /**
     * Not set by the constructor; it is only filled when the members injector's injectMembers is
     * run on this adapter.
     */
    @Inject
    PreferencesHelper mPreferencesHelper;
    /**
     * Rows are read from this list; a filter pass swaps it for the matching subset, so it can be
     * shorter than filteredCustomers.
     */
    ArrayList<FieldStaffCustomerDetails> customers = new ArrayList<>();

    /**
     * Full, unfiltered list; searches always start from it, so a new query is never limited by the
     * previous one.
     */
    ArrayList<FieldStaffCustomerDetails> filteredCustomers = new ArrayList<>();

    /**
     * Holds only the row view most recently made by onCreateViewHolder.
     */
    View lastInflatedView = null;
    /**
     * Compared with "Y" in onBindViewHolder; a null or any other value turns the distributor
     * highlight off.
     */
    String distributorFlag = "";

    /**
     * Only "Y" shows the route label and the outlet photo.
     */
    String routeFlag = "";

    private NotSubmittedAdapterAura mListener;

    private CustomerFilter filter;

    Context context;

    /**
     * Both list fields start out as the same list object. The listener argument is stored as
     * NotSubmittedAdapterAura, so the fragment passed in must implement that interface.
     */
    public SeNotSubmittedListRecyclerAdapter(Context context, ArrayList<FieldStaffCustomerDetails> milkCustomerDetailList, SEListingNotesFragment listener, String isDistributor, boolean isUHPFarmerSubmited, String isRoute) {
        this.context = context;
        this.customers = milkCustomerDetailList;
        this.filteredCustomers = milkCustomerDetailList;
        this.distributorFlag = isDistributor;
        this.routeFlag = isRoute;
        this.mListener = listener;
    }

    @Override
    public Filter getFilter() {
        if (filter == null || filter.filterList != filteredCustomers) {
            // The filter holds the list that filteredCustomers pointed to when it was created; it
            // is created again once updateList has replaced that list.
            filter = new CustomerFilter(this, filteredCustomers);
        }
        return filter;
    }


    @Override
    public long getItemId(int position) {
        // An item's id is its position in the current list, so a customer gets a different id once
        // filtering moves it.
        return position;
    }

    // Every position gets its own view type
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list draws no rows instead of failing.
        return customers == null ? 0 : customers.size();
    }

    /**
     * Resets both references to the new list, which shows every row again and makes getFilter
     * build a new filter over it.
     */
    public void updateList(ArrayList<FieldStaffCustomerDetails> updatedList) {
        customers = updatedList;
        filteredCustomers = updatedList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position indexes the possibly filtered customers list, not the full one.
        final FieldStaffCustomerDetails customer = customers.get(position);
        holder.mItem = customer;
        holder.tv_customer_id.setText(customer.getCustomerId() == null || customer.getCustomerId().isEmpty() ? "" : customer.getCustomerId());
        holder.tv_customer_name.setText(customer.getCustomerName() == null || customer.getCustomerName().isEmpty() ? "" : customer.getCustomerName().trim());
        holder.tv_write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // position is captured at bind time, so the index given to the listener is the row's place
        // in the list shown when it was bound.
        holder.iv_map_redirection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onMapRedirectionClicked(position, customer);
            }
        });
        // The highlight needs both the customer's flag and the adapter's distributor flag to be
        // "Y". A name such as "Ravi " then shows as "Ravi (P)"; otherwise the card is white and
        // keeps the name set above.
        if (customer.getIsDistributor() != null && customer.getIsDistributor().equals("Y") && distributorFlag != null && distributorFlag.equals("Y")) {
            holder.cv_layout_notsubmited.setBackgroundColor(Color.parseColor("#46FFD9"));
            holder.tv_customer_name.setText(customer.getCustomerName() == null || customer.getCustomerName().isEmpty() ? "" : customer.getCustomerName().trim() + " (P)");
        } else {
            holder.cv_layout_notsubmited.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        if (customer.getIsTeritary() != null && customer.getIsTeritary().equals("Y")) {
            holder.teritory_customer_view.setVisibility(View.VISIBLE);
        } else {
            holder.teritory_customer_view.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the label's space in the layout, so rows line up whether or not the
        // customer is temporary.
        if (customer.getIsTemporary() != null && customer.getIsTemporary().equals("Y")) {
            holder.prospective.setVisibility(View.VISIBLE);
        } else {
            holder.prospective.setVisibility(View.INVISIBLE);
        }

        // Since && binds tighter than ||, the block runs when any one of the primary, secondary or
        // supplier names is non-null and non-empty.
        if (customer.getPrimaryCustName() != null && !customer.getPrimaryCustName().equals("") || customer.getSecondaryCustName() != null && !customer.getSecondaryCustName().equals("") || customer.getSupplierName() != null && !customer.getSupplierName().equals("")) {
            holder.ll_distibutorRouteDtls.setVisibility(View.VISIBLE);
            holder.primary_cust_name.setVisibility(View.VISIBLE);
            // Picks the first non-empty name in the order primary, secondary, supplier; primary
            // "Shop A" with id "P12" shows "Shop A -P12".
            if (customer.getPrimaryCustName() != null && !customer.getPrimaryCustName().equals("")) {
                holder.primary_cust_name.setText(customer.getPrimaryCustName() + " -" + customer.getPrimaryCustomerId());
            } else if (customer.getSecondaryCustName() != null && !customer.getSecondaryCustName().equals("")) {
                holder.primary_cust_name.setText(customer.getSecondaryCustName() + " -" + customer.getSecondaryCustomerId());
            } else if (customer.getSupplierName() != null && !customer.getSupplierName().equals("")) {
                holder.primary_cust_name.setText(context.getString(R.string.distributor_lbl) + customer.getSupplierName());
            }
            // The route label is shown only when the adapter's route flag is "Y" and the customer
            // has a non-empty route name.
            if (routeFlag != null && routeFlag.equals("Y")) {
                if (customer.getRouteName() != null && !customer.getRouteName().equals("")) {
                    holder.tv_RouteName.setText(context.getString(R.string.route_lbl) + customer.getRouteName());
                    holder.tv_RouteName.setVisibility(View.VISIBLE);
                } else {
                    // Hidden here and shown again when a later bind has a route name. Since each
                    // position has its own view type this holder is not reused for another row.
                    holder.tv_RouteName.setVisibility(View.GONE);
                }
            } else {
                holder.tv_RouteName.setVisibility(View.GONE);
            }

            if (customer.getIsTeritary() != null && customer.getIsTeritary().equals("Y")) {
                holder.teritory_customer_view_pr_routeDt.setVisibility(View.VISIBLE);
            } else {
                holder.teritory_customer_view_pr_routeDt.setVisibility(View.INVISIBLE);
            }
        } else {
            // With no linked names the whole details strip is removed, which also hides the route
            // label and the territory marker inside it.
            holder.ll_distibutorRouteDtls.setVisibility(View.GONE);
            holder.primary_cust_name.setVisibility(View.GONE);

        }
        try {
            // A URL made only of spaces counts as missing, so the photo is removed from the layout
            // instead of loading nothing.
            if (routeFlag != null && routeFlag.equals("Y") && customer.getProfileImageUrl() != null && !customer.getProfileImageUrl().trim().equals("")) {
                holder.outletProfileImage.setVisibility(View.VISIBLE);
                // If loading fails, Picasso puts the no_image drawable into the view in place of
                // the photo.
                Picasso.with(SuprabhatApplication.getInstance()).load(customer.getProfileImageUrl()).error(R.drawable.no_image).into(holder.outletProfileImage);

                holder.outletProfileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The row view's context is cast to AppCompatActivity to reach its
                            // fragment manager; if the cast or showing the dialog fails, the catch
                            // below logs the error and shows it in a toast.
                            AppCompatActivity activity = (AppCompatActivity) view.getContext();
                            CustomerImageDialog myDialogFragment = CustomerImageDialog.newInstance(customer.getProfileImageUrl());

                            myDialogFragment.show(activity.getSupportFragmentManager(), "FFAOutletImageView");
                        } catch (Exception e) {
                            Log.e("MilkIndentListAdapter", e.toString());
                            Toast.makeText(SuprabhatApplication.getInstance(), e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                holder.outletProfileImage.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any exception while setting up the photo hides the image view, so the rest of the
            // row still shows.
            Log.e("called path is empty", e.toString());
            holder.outletProfileImage.setVisibility(View.GONE);

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row view to the parent
        // itself.
        lastInflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_se_need_to_submit, parent, false);
        return new ViewHolder(lastInflatedView);
    }

    /**
     * Inner, non-static class: the views are filled in by ButterKnife from the layout inflated in
     * onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_se_customer_id)
        @Nullable
        TextView tv_customer_id;
        @BindView(R.id.se_prospective)
        @Nullable
        TextView prospective;
        @BindView(R.id.tv_se_customer_name)
        @Nullable
        TextView tv_customer_name;
        @BindView(R.id.tv_se_write)
        @Nullable
        TextView tv_write;
        @BindView(R.id.primary_se_cust_name)
        @Nullable
        TextView primary_cust_name;

        @BindView(R.id.tv_se_distbutor_routeName)
        TextView tv_RouteName;

        @BindView(R.id.iv_se_map_redirection)
        @Nullable
        ImageView iv_map_redirection;

        @BindView(R.id.layout_se_notsubmited)
        @Nullable
        LinearLayout layout_notsubmited;

        @BindView(R.id.teritory_se_customer_view)
        View teritory_customer_view;

        @BindView(R.id.teritory_se_customer_view_pr_routeDt)
        View teritory_customer_view_pr_routeDt;

        @BindView(R.id.cv_se_layout_notsubmited)
        CardView cv_layout_notsubmited;

        @BindView(R.id.ll_se_distibutorRouteDtls)
        LinearLayout ll_distibutorRouteDtls;

        @BindView(R.id.se_outletProfileImage)
        CircleImageView outletProfileImage;

        public final View mView;
        public FieldStaffCustomerDetails mItem;

        public ViewHolder(View view) {
            super(view);
            // itemView is set by super(view), so the call to super must come before binding.
            ButterKnife.bind(this, itemView);
            mView = view;
        }

        @Override
        public String toString() {
            // Adds the customer id text to the default description, which helps when logging a
            // holder.
            return super.toString() + " '" + tv_customer_id.getText() + "'";
        }
    }

    /**
     * Inner class, so publishResults can reach the outer adapter's mListener directly.
     */
    public class CustomerFilter extends Filter {
        private final SeNotSubmittedListRecyclerAdapter adapter;
        /**
         * The list searched on every pass; getFilter compares it by identity with
         * filteredCustomers to decide whether to build a new filter.
         */
        private final List<FieldStaffCustomerDetails> filterList;

        private CustomerFilter(SeNotSubmittedListRecyclerAdapter adapter, List<FieldStaffCustomerDetails> filterList) {
            this.adapter = adapter;
            this.filterList = filterList;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns filterList itself, which shows every row again.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<FieldStaffCustomerDetails> filteredList = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    // The match is case-insensitive and matches substrings of either the id or the
                    // name. A null id or name is treated as not matching.
                    if ((filterList.get(i).getCustomerId() != null && filterList.get(i).getCustomerId().toUpperCase().contains(constraint.toString().toUpperCase())) || (filterList.get(i).getCustomerName() != null && filterList.get(i).getCustomerName().toUpperCase().contains(constraint.toString().toUpperCase()))) {
                        filteredList.add(filterList.get(i));
                    }
                }
                results.count = filteredList.size();
                results.values = filteredList;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Only customers is replaced; filteredCustomers keeps the full list for the next
            // query.
            adapter.customers = (ArrayList<FieldStaffCustomerDetails>) results.values;
            adapter.notifyDataSetChanged();
            // The listener gets the number of rows now shown, which equals the full size when the
            // query is empty.
            mListener.onNotSubmittedListSizeChanged(results.count);
        }
    }

    /**
     * Callbacks the adapter makes to its host: the shown-row count after each filter pass and taps
     * on a row's map icon, with the row's index and customer.
     */
    public interface NotSubmittedAdapterAura {
        void onNotSubmittedListSizeChanged(int count);

        void onNonSubmittedViewClicked(int index, FieldStaffCustomerDetails item, boolean isParCust);

        void onMapRedirectionClicked(int index, FieldStaffCustomerDetails item);
    }
}
