/*
 * Shows a list of submitted field-staff customer entries in a RecyclerView and lets the user
 * search it by customer id or name. The constructor and updateList point displayedList and
 * fullList at the same list. getFilter builds a CustomerFilter over fullList. A finished filter
 * pass replaces displayedList, refreshes the rows and reports the new count to the listener.
 * onBindViewHolder fills each row from displayedList. The presenter's DSM flag decides whether the
 * route and profile image appear. Network state decides whether the image count shows and whether
 * tapping the images does anything.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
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

public class SeSubmittedListRecyclerAdapter extends RecyclerView.Adapter<SeSubmittedListRecyclerAdapter.ViewHolder> implements Filterable {

    /**
     * Only getEnableDSM() is read from it; a "Y" value turns on the route label and profile image
     * in each row.
     */
    SEListingNotesPresenter presenter;
    /**
     * The rows actually shown; filtering swaps this reference, while fullList keeps the unfiltered
     * source.
     */
    ArrayList<FieldStaffCustomerDetails> displayedList = new ArrayList<>();
    /**
     * The list the filter searches; it is the same object as displayedList until a non-empty
     * search produces a new list.
     */
    ArrayList<FieldStaffCustomerDetails> fullList = new ArrayList<>();
    View inflatedView = null;
    private SubmittedAdapterAura mListener;
    /**
     * Compared with "Y" together with each item's distributor flag to choose the highlighted name
     * and background.
     */
    String distributorFlag = "";

    /**
     * Lazily built by getFilter() and reset to null by updateList().
     */
    private CustomerFilter filter;
    Context context;
    @Inject
    PreferencesHelper mPreferencesHelper;

    /**
     * The listener parameter is the fragment, stored as a SubmittedAdapterAura, so the fragment
     * receives every row click and every list-size change.
     */
    public SeSubmittedListRecyclerAdapter(Context context, ArrayList<FieldStaffCustomerDetails> list,
                                          SEListingNotesFragment listener,
                                          SEListingNotesPresenter mPresenter, String distributorFlag) {
        this.context = context;
        this.displayedList = list;
        this.fullList = list;
        this.mListener = listener;
        this.presenter = mPresenter;
        this.distributorFlag = distributorFlag;

    }

    /**
     * Counts a network in the CONNECTING state as connected, so a link that is still coming up
     * already enables the image count and image taps.
     */
    boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            // There are no active networks.
            return false;
        } else {
            NetworkInfo.State state = ni.getState();
            return state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING;
        }
    }

    /**
     * Callbacks the host implements; the first three report taps on a row, and
     * onSubmittedListSizeChanged reports the result count after each filter pass.
     */
    public interface SubmittedAdapterAura {

        void onSubmittedViewClicked(int position, FieldStaffCustomerDetails item);

        void onSubmittedProfileClicked(int position, FieldStaffCustomerDetails item);

        void onSubmittedImagesClicked(int position, FieldStaffCustomerDetails item);

        void onSubmittedListSizeChanged(int size);
    }

    /**
     * The filter is created once and keeps the fullList reference it was given then. updateList
     * drops the cached filter, so the next call builds one over the new list.
     */
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CustomerFilter(this, fullList);
        }

        return filter;
    }

    /**
     * Runs the text search over the list it captured when built, not over whatever fullList points
     * to later.
     */
    public class CustomerFilter extends Filter {

        private final SeSubmittedListRecyclerAdapter adapter;

        /**
         * The unfiltered source; an empty search hands back this exact instance.
         */
        private final List<FieldStaffCustomerDetails> filterList;

        private CustomerFilter(SeSubmittedListRecyclerAdapter adapter, List<FieldStaffCustomerDetails> filterList) {
            this.adapter = adapter;
            this.filterList = filterList;
        }

        /**
         * Android's Filter calls this off the UI thread, so it only builds a new list and touches
         * no views.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // Example: constraint "ab" against an id "XAB12" matches, because both sides are
            // upper-cased before contains() is checked.
            if (constraint != null && constraint.length() > 0) {

                List<FieldStaffCustomerDetails> filteredCustomers = new ArrayList<FieldStaffCustomerDetails>();


                // A null customer id or name simply does not match.
                for (int i = 0; i < filterList.size(); i++) {
                    // case-insensitive match on customer id or name
                    if ((filterList.get(i).getCustomerId() != null && filterList.get(i).getCustomerId().toUpperCase().contains(constraint.toString().toUpperCase())) || (filterList.get(i).getCustomerName() != null && filterList.get(i).getCustomerName().toUpperCase().contains(constraint.toString().toUpperCase())))
                    {
                        // Items are added in source order, so the filtered rows keep the original
                        // ordering.
                        filteredCustomers.add(filterList.get(i));
                    }
                }

                results.count = filteredCustomers.size();
                results.values = filteredCustomers;
            } else {
                // A null or empty query restores the full list and its full size.
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        /**
         * Filter delivers this on the UI thread, which is why it can notify the adapter and the
         * listener directly.
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because values is either the new ArrayList built above or the
            // ArrayList passed in as fullList.
            adapter.displayedList = (ArrayList<FieldStaffCustomerDetails>) results.values;
            adapter.notifyDataSetChanged();
            // The host learns the visible count here, for example 0 when nothing matches the
            // search.
            mListener.onSubmittedListSizeChanged(results.count);
        }

    }

    @Override
    public int getItemCount() {
        // A null list from the constructor or updateList shows as an empty adapter instead of
        // failing.
        if (displayedList == null)
            return 0;
        return displayedList.size();
    }

    /**
     * Replaces both lists with the same instance and drops the cached filter.
     */
    public void updateList(ArrayList<FieldStaffCustomerDetails> mydataset) {

        this.displayedList = mydataset;
        this.fullList = mydataset;
        this.filter = null;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Reads from displayedList, so positions refer to the filtered rows when a search is
        // active.
        final FieldStaffCustomerDetails item = displayedList.get(position);
        holder.mItem = item;

        // Each text is set on every bind, even when empty, so a recycled row never shows the
        // previous item's text.
        holder.tv_cust_id.setText(item.getCustomerId() != null && !item.getCustomerId().isEmpty() ? item.getCustomerId() : "");
        holder.tv_subject.setText(item.getSubject() != null && !item.getSubject().isEmpty() ? item.getSubject() : "");
        holder.tv_message.setText(item.getMessage() != null && !item.getMessage().isEmpty() ? item.getMessage() : "");
        holder.tv_time_stamp.setText(item.getCreateTime() != null && !item.getCreateTime().isEmpty() ? item.getCreateTime() : "");
        holder.listitem_more_options.setVisibility(View.GONE);

        // Offline, the image count is cleared so a recycled row does not keep another item's count.
        if (isNetworkConnected()) {
            // Example: three image URLs show "3", while a null or empty URL list shows "0".
            if (item.getImageUrls() != null && item.getImageUrls().size() > 0)
                holder.tv_no_of_images.setText(item.getImageUrls().size() + "");
            else
                holder.tv_no_of_images.setText("0");
        } else {
            holder.tv_no_of_images.setText("");
        }

        // The listener captures the position and item from this bind; the image callback fires
        // only while a network is available.
        holder.iv_added_images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkConnected())
                    mListener.onSubmittedImagesClicked(position, item);
            }
        });

        // A tap anywhere on the card passes the bound item to the host.
        holder.cd_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onSubmittedViewClicked(position, item);
            }
        });

        // Both the item and the adapter must carry "Y" for the highlighted look; for example, a
        // name "Shop" is then shown as "Shop (P)".
        if (item.getIsDistributor() != null && item.getIsDistributor().equals("Y") &&
                distributorFlag != null && distributorFlag.equals("Y")) {
            holder.card_submitted.setBackgroundColor(Color.parseColor("#46FFD9"));
            holder.tv_cust_name.setText(item.getCustomerName() != null && !item.getCustomerName().isEmpty() ? item.getCustomerName() + " (P)" : "");
        } else {
            holder.tv_cust_name.setText(item.getCustomerName() != null && !item.getCustomerName().isEmpty() ? item.getCustomerName() : "");
            // The background is set in both branches so a recycled highlighted row is reset to the
            // plain color.
            holder.card_submitted.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        if (item.getIsTeritary() != null && item.getIsTeritary().equals("Y") && distributorFlag != null && distributorFlag.equals("Y")) {
        }

        String customerId = item.getCustomerId() != null && !item.getCustomerId().isEmpty() ? item.getCustomerId() : "";
        // An id containing "_NA_" replaces whatever name was set above with "UnknownCustomer" and
        // hides the more-options icon.
        if (customerId.contains("_NA_")) {
            holder.listitem_more_options.setVisibility(View.GONE);
            holder.tv_cust_name.setText("UnknownCustomer");
        } else
            holder.listitem_more_options.setVisibility(View.VISIBLE);

        // The prospective label appears only for items marked temporary with "Y".
        if (item.getIsTemporary() != null && item.getIsTemporary().equals("Y"))
            holder.prospective.setVisibility(View.VISIBLE);
        else
            holder.prospective.setVisibility(View.GONE);

        // An empty primary customer name hides the view; otherwise it shows as name followed by "
        // -" and the id, for example "Depot -C12".
        if (item.getPrimaryCustName() == null || item.getPrimaryCustName().equals("")) {
            holder.primary_cust_name.setVisibility(View.GONE);
        } else {
            holder.primary_cust_name.setVisibility(View.VISIBLE);
            holder.primary_cust_name.setText(item.getPrimaryCustName() + " -" + item.getPrimaryCustomerId());
        }

        // The route label string and the route name are joined directly, with no separator added
        // here.
        if (presenter.getEnableDSM().equals("Y") && item.getRouteName() != null && !item.getRouteName().equals("")) {
            holder.visitedPoint_routeName.setVisibility(View.VISIBLE);
            holder.visitedPoint_routeName.setText(context.getString(R.string.route_lbl) + item.getRouteName());
        } else {
            holder.visitedPoint_routeName.setVisibility(View.GONE);
        }

        // Any exception while setting up the profile image hides the image view, so that row
        // simply shows no picture.
        try {
            if (presenter.getEnableDSM().equals("Y") && item.getProfileImageUrl() != null && !item.getProfileImageUrl().trim().equals("")) {
                holder.outletProfileImage.setVisibility(View.VISIBLE);
                // Picasso loads the URL into the circular view with the application context and
                // shows no_image if the load fails.
                Picasso.with(SuprabhatApplication.getInstance()).load(item.getProfileImageUrl()).error(R.drawable.no_image).into(holder.outletProfileImage);
                holder.outletProfileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {

                            // Assumes the row sits inside an AppCompatActivity. A failed cast or
                            // dialog error is caught below, logged, and shown as a toast.
                            AppCompatActivity activity = ((AppCompatActivity) view.getContext());
                            CustomerImageDialog custImageDailogFrag =
                                    CustomerImageDialog.newInstance(item.getProfileImageUrl());
                            custImageDailogFrag.show(activity.getSupportFragmentManager(), "FFAOutletImageView");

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
            holder.outletProfileImage.setVisibility(View.GONE);
        }

        holder.listitem_more_options.setVisibility(View.GONE);

        holder.listitem_more_options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView can attach the row itself;
        // inflatedView keeps only the most recent row.
        inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_se_fieldstaff_submitted, parent, false);
        return new ViewHolder(inflatedView);
    }

    /**
     * Fields marked Nullable may be absent from the row layout; the three without it must exist,
     * or binding throws.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @Nullable
        @BindView(R.id.cd_se_main)
        CardView cd_main;
        @Nullable
        @BindView(R.id.tv_se_cust_id)
        TextView tv_cust_id;
        @Nullable
        @BindView(R.id.tv_se_cust_name)
        TextView tv_cust_name;
        @Nullable
        @BindView(R.id.tv_se_subject)
        TextView tv_subject;
        @Nullable
        @BindView(R.id.tv_se_message)
        TextView tv_message;
        @Nullable
        @BindView(R.id.tv_se_time_stamp)
        TextView tv_time_stamp;
        @Nullable
        @BindView(R.id.tv_se_no_of_images)
        TextView tv_no_of_images;

        @Nullable
        @BindView(R.id.iv_se_added_images)
        FrameLayout iv_added_images;
        @BindView(R.id.listitem_se_more_options)
        ImageView listitem_more_options;
        @Nullable
        @BindView(R.id.se_prospective)
        TextView prospective;
        @Nullable
        @BindView(R.id.primary_se_cust_name)
        TextView primary_cust_name;
        @BindView(R.id.visited_se_point_route_name)
        TextView visitedPoint_routeName;
        @Nullable
        @BindView(R.id.card_se_submitted)
        LinearLayout card_submitted;
        @BindView(R.id.se_outletProfileImage)
        CircleImageView outletProfileImage;
        /**
         * The item last bound to this row, set at the start of each onBindViewHolder.
         */
        public FieldStaffCustomerDetails mItem;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row's views; this needs to happen before any
            // bind call reads them.
            ButterKnife.bind(this, itemView);
            mView = view;
        }

        @Override
        public String toString() {
            // Adds the bound customer id to the default holder description, which helps when
            // holders are logged.
            return super.toString() + " '" + tv_cust_id.getText() + "'";
        }

    }
}
