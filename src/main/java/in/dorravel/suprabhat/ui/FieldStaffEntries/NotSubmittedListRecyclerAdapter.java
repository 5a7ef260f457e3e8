/*
 * Shows the field staff customers who have no submission yet as RecyclerView rows, with text
 * search and an expandable nested list of retailers per row. The constructor points customerList
 * (the rows shown) and filteredCustomerList (the base list searched) at the same list.
 * CustomerFilter matches the base list by id or name, swaps customerList, and reports the new
 * count. onBindViewHolder fills each row from its item and the adapter-wide flags, and sends
 * clicks to NotSubmittedAdapterAura, which is the fragment passed in. updateList resets both lists
 * and drops the cached filter.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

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

public class NotSubmittedListRecyclerAdapter extends RecyclerView.Adapter<NotSubmittedListRecyclerAdapter.ViewHolder> implements Filterable {

    /**
     * Overwritten by every onCreateViewHolder call, so it only ever holds the most recently
     * inflated row.
     */
    View inflatedView = null;
    /**
     * Read by getItemCount and onBindViewHolder, so after a search it holds only the matching
     * rows.
     */
    ArrayList<FieldStaffCustomerDetails> customerList = new ArrayList<>();
    /**
     * The unfiltered base list that a new CustomerFilter searches; publishResults never changes
     * it.
     */
    ArrayList<FieldStaffCustomerDetails> filteredCustomerList = new ArrayList<>();
    Context context;
    CustomersInListFragment fragment;
    /**
     * The adapter-level switches distributorFlag and routeFlag only turn on when they equal
     * exactly "Y". Null or any other value leaves their features off.
     */
    String distributorFlag = "";
    String routeFlag = "";
    /**
     * A colour string for Color.parseColor. When it is null or empty, all theming is skipped.
     */
    String themeColor;
    /**
     * Not read by the adapter itself; it is only passed through to onNonSubmittedViewClicked.
     */
    boolean editable = false;

    /**
     * Tints the drawable in SRC_ATOP mode, so the theme colour fills only the pixels the drawable
     * already draws. A null drawable or a missing theme colour leaves it unchanged.
     */
    public void applyThemeToDrawable(Drawable drawable) {
        if (drawable != null) {
            if (themeColor != null && !themeColor.isEmpty())
                drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(this.themeColor), PorterDuff.Mode.SRC_ATOP));
        }
    }

    /**
     * Cached by getFilter and reset to null by updateList.
     */
    private CustomerFilter filter;

    @Override
    public Filter getFilter() {
        // Created on demand, so the filter keeps the list filteredCustomerList held at that moment;
        // updateList drops it so that the next call searches the new list.
        if (filter == null) {
            filter = new CustomerFilter(this, filteredCustomerList);
        }
        return filter;
    }

    /**
     * Counts the visible, filtered rows. For example, 10 customers with a search that matches 3
     * gives 3.
     */
    @Override
    public int getItemCount() {
        return customerList == null ? 0 : customerList.size();
    }

    /**
     * The same object as fragment, set by the constructor; the fragment's type must implement this
     * interface for the assignment to compile.
     */
    private NotSubmittedAdapterAura mListener;

    /**
     * Filled only through member injection; the constructor does not set it.
     */
    @Inject
    PreferencesHelper mPreferencesHelper;


    /**
     * The list is not copied. Both fields hold the caller's instance, so until a search runs every
     * item of it is shown.
     */
    public NotSubmittedListRecyclerAdapter(Context mContext, ArrayList<FieldStaffCustomerDetails> customerList, CustomersInListFragment fragment, String distributorFlag, boolean editable, String routeFlag, String themeColor) {
        this.context = mContext;
        this.customerList = customerList;
        this.filteredCustomerList = customerList;
        this.fragment = fragment;
        this.distributorFlag = distributorFlag;
        this.editable = editable;
        this.routeFlag = routeFlag;
        mListener = fragment;
        this.themeColor = themeColor;
    }

    /**
     * Replaces both references with the same new list and redraws; any CustomerFilter already
     * created is dropped so the next getFilter searches the new list.
     */
    public void updateList(ArrayList<FieldStaffCustomerDetails> subList) {
        this.customerList = subList;
        this.filteredCustomerList = subList;
        this.filter = null;
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position indexes the current, possibly filtered, customerList, not the base list.
        final FieldStaffCustomerDetails customers = customerList.get(position);
        holder.mItem = customers;
        // A null or empty id writes an empty string, which also clears text left over from an
        // earlier bind.
        holder.tv_customer_id.setText((customers.getCustomerId() != null && !customers.getCustomerId().isEmpty()) ? customers.getCustomerId() : "");
        holder.tv_customer_name.setText((customers.getCustomerName() != null && !customers.getCustomerName().isEmpty()) ? customers.getCustomerName().trim() : "");



        // Each listener captures the position and item of this bind. Rebinding replaces it, so a
        // click always reports what was last bound to the row.
        holder.tv_write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onWriteClicked(position, customers);
            }
        });
        // Hides tv_write for dummy cards and shows it otherwise, since after filtering a row can
        // get the other kind of item.
        if (customers.isDummyNotSubmittedSubmittedCard()) {
            holder.tv_write.setVisibility(View.GONE);
        } else {
            holder.tv_write.setVisibility(View.VISIBLE);
        }





        // mView is the whole row, so a tap anywhere outside the child views that have their own
        // listeners reaches this callback.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onNonSubmittedViewClicked(position, customers, editable);
            }
        });

        holder.iv_map_redirection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onMapRedirectionClicked(position, customers);
            }
        });


        // Needs both the item's flag and the adapter's distributorFlag to be "Y". The name set a
        // few lines above is then overwritten with a " (P)" suffix, so "ABC" becomes "ABC (P)".
        // The else branch resets the card to white, so a reused card does not keep the tint.
        if (customers.getIsDistributor() != null && customers.getIsDistributor().equals("Y") && distributorFlag != null && distributorFlag.equals("Y")) {
            holder.cv_layout_notsubmited.setBackgroundColor(Color.parseColor("#46FFD9"));
            holder.tv_customer_name.setText((customers.getCustomerName() != null && !customers.getCustomerName().isEmpty()) ? customers.getCustomerName().trim() + " (P)" : "");
        } else {
            holder.cv_layout_notsubmited.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        // Sets the territory marker both ways so that rebinding never leaves a stale state.
        if (customers.getIsTeritary() != null && customers.getIsTeritary().equals("Y")) {
            holder.teritory_customer_view.setVisibility(View.VISIBLE);
        } else {
            holder.teritory_customer_view.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the label's space, so the row layout does not shift
        // between items.
        if (customers.getIsTemporary() != null && customers.getIsTemporary().equals("Y")) {
            holder.prospective.setVisibility(View.VISIBLE);
        } else {
            holder.prospective.setVisibility(View.INVISIBLE);
        }
        // Each test checks the same name for null and for empty before showing the details block.
        if ((customers.getPrimaryCustName() != null && !customers.getPrimaryCustName().equals("")) ||
                (customers.getSecondaryCustName() != null && !customers.getSecondaryCustName().equals("")) ||
                (customers.getSupplierName() != null && !customers.getSupplierName().equals(""))
        ) {
            holder.ll_distibutorRouteDtls.setVisibility(View.VISIBLE);
            holder.primary_cust_name.setVisibility(View.VISIBLE);

            // Only the first non-empty source in the order primary, secondary, supplier is shown.
            // A primary name "ABC" with id "C01" shows "ABC -C01"; a supplier name gets the
            // distributor label in front instead of an id.
            if (customers.getPrimaryCustName() != null && !customers.getPrimaryCustName().equals("")) {
                holder.primary_cust_name.setText(customers.getPrimaryCustName() + " -" + customers.getPrimaryCustomerId());
            } else if (customers.getSecondaryCustName() != null && !customers.getSecondaryCustName().equals("")) {
                holder.primary_cust_name.setText(customers.getSecondaryCustName() + " -" + customers.getSecondaryCustomerId());
            } else if (customers.getSupplierName() != null && !customers.getSupplierName().equals("")) {
                holder.primary_cust_name.setText(context.getString(R.string.distributor_lbl) + customers.getSupplierName());
            }


            // Shows tv_RouteName when there is a route and hides it otherwise, so a reused view
            // gets the right state.
            if (routeFlag != null && routeFlag.equals("Y") && customers.getRouteName() != null && !customers.getRouteName().equals("")) {
                holder.tv_RouteName.setText(context.getString(R.string.route_lbl) + customers.getRouteName());
                holder.tv_RouteName.setVisibility(View.VISIBLE);

            } else {
                holder.tv_RouteName.setVisibility(View.GONE);
            }

            // The second territory marker inside the details block uses INVISIBLE, unlike the one
            // above, so the block keeps its layout.
            if (customers.getIsTeritary() != null && customers.getIsTeritary().equals("Y")) {
                holder.teritory_customer_view_pr_routeDt.setVisibility(View.VISIBLE);
            } else {
                holder.teritory_customer_view_pr_routeDt.setVisibility(View.INVISIBLE);
            }

        } else {
            // Only the block and the name are hidden here; the route and marker views inside keep
            // whatever state they had, and are unseen while the block is hidden.
            holder.ll_distibutorRouteDtls.setVisibility(View.GONE);
            holder.primary_cust_name.setVisibility(View.GONE);
        }


        // Theming runs only above API 23. The red background is used only for the exact string
        // "#e80204" and any other colour gets the green one. The tinted navigation drawable is
        // shown on the map redirection view.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (themeColor != null && !themeColor.isEmpty()) {
                if (themeColor.equals("#e80204")) {
                    holder.tv_write.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
                } else {
                    holder.tv_write.setBackgroundResource(R.drawable.layout_bg_cancel_greencolor);
                }
                // The vector is loaded from resources on every bind and tinted before it is set on
                // the map view.
                Drawable nav_bus = VectorDrawableCompat.create(context.getResources(), R.drawable.field_navigation_redirection, context.getTheme());
                applyThemeToDrawable(nav_bus);
                holder.iv_map_redirection.setImageDrawable(nav_bus);
            }
        }


        // Load outlet profile image (if available)
        try {
            // Needs routeFlag "Y" and a URL that is not blank after trimming. Picasso loads the
            // image resized to 32 by 32 and falls back to no_image on error.
            if (routeFlag != null && routeFlag.equals("Y") && customers.getProfileImageUrl() != null && !customers.getProfileImageUrl().trim().equals("")) {
                holder.outletProfileImage.setVisibility(View.VISIBLE);
                Picasso.with(SuprabhatApplication.getInstance()).load(customers.getProfileImageUrl()).resize(32, 32).error(R.drawable.no_image).into(holder.outletProfileImage);
                holder.outletProfileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The cast needs the view's context to be an AppCompatActivity. Any
                            // failure, including this cast, is logged and shown as a toast instead
                            // of crashing.
                            FragmentActivity nCompatActivity = (AppCompatActivity) view.getContext();
                            // The dialog gets the item's full image URL and is shown under the tag
                            // "FFAOutletImageView".
                            CustomerImageDialog.newInstance(customers.getProfileImageUrl())
                                    .show(nCompatActivity.getSupportFragmentManager(), "FFAOutletImageView");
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
            Log.e("called path is empty", e.toString());
            holder.outletProfileImage.setVisibility(View.GONE);
        }


        // The header and count appear only when the item has secondary customers. For example, 4
        // entries give the to-be-visited label, a space and "4".
        if (customers.getSecondaryFieldStaffCustomerDetails() != null && customers.getSecondaryFieldStaffCustomerDetails().size() > 0) {
            holder.ll_secondayRcylListView.setVisibility(View.VISIBLE);
            holder.tv_retailer_count.setVisibility(View.VISIBLE);
            holder.tv_retailer_count.setText(context.getString(R.string.tobevisited) + " " + String.valueOf(customers.getSecondaryFieldStaffCustomerDetails().size()));
            holder.ll_secondayRcylListView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The panel's own visibility is the open or closed state, and the arrow flips
                    // between -90 and 90 degrees. Opening builds a new nested adapter on the
                    // item's secondary list, passing the same fragment and routeFlag, empty
                    // distributor and theme strings, and editable false. Closing detaches the
                    // adapter.
                    if (holder.ll_secondary_need_to_visit.getVisibility() == View.GONE) {
                        holder.iv_ret_up_close.setRotation(-90);
                        holder.tv_show_retailers.setText(Html.fromHtml(context.getString(R.string.hide_retailer)));
                        holder.tv_show_retailers.setPaintFlags(8);
                        holder.ll_secondary_need_to_visit.setVisibility(View.VISIBLE);
                        SecondaryNonSubmittedRecyclerAdptr oneRecyclerAdapter = new SecondaryNonSubmittedRecyclerAdptr(SuprabhatApplication.getInstance(),
                                customers.getSecondaryFieldStaffCustomerDetails(), fragment, "", false, routeFlag, "");
                        holder.rvSecondaryNeedToVisit.setLayoutManager(new LinearLayoutManager(SuprabhatApplication.getInstance()));
                        holder.rvSecondaryNeedToVisit.setAdapter(oneRecyclerAdapter);

                    } else {
                        holder.iv_ret_up_close.setRotation(90);
                        holder.tv_show_retailers.setText(Html.fromHtml(context.getString(R.string.show_retailer)));
                        holder.tv_show_retailers.setPaintFlags(8);
                        holder.ll_secondary_need_to_visit.setVisibility(View.GONE);
                        holder.rvSecondaryNeedToVisit.setLayoutManager(new LinearLayoutManager(SuprabhatApplication.getInstance()));
                        holder.rvSecondaryNeedToVisit.setAdapter(null);

                    }

                }
            });

        } else {
            // Only the header and count are hidden; the nested panel's visibility is left as it
            // was.
            holder.ll_secondayRcylListView.setVisibility(View.GONE);
            holder.tv_retailer_count.setVisibility(View.GONE);
        }
        // A panel still open from an earlier toggle gets a fresh nested adapter for this item, so
        // it lists this row's retailers rather than a previous item's.
        if (holder.ll_secondary_need_to_visit.getVisibility() == View.VISIBLE) {
            SecondaryNonSubmittedRecyclerAdptr oneRecyclerAdapter = new SecondaryNonSubmittedRecyclerAdptr(SuprabhatApplication.getInstance(),
                    customers.getSecondaryFieldStaffCustomerDetails(), fragment, "", false, routeFlag, "");
            holder.rvSecondaryNeedToVisit.setLayoutManager(new LinearLayoutManager(SuprabhatApplication.getInstance()));
            holder.rvSecondaryNeedToVisit.setAdapter(oneRecyclerAdapter);

        }

    }

    /**
     * Ids follow positions, not items, so after a search the same id can name a different
     * customer.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position is its own view type. RecyclerView pools holders by view type, so a holder is
     * only ever rebound at the position it was created for.
     */
    @Override
    public int getItemViewType(final int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.tv_customer_id)
        @Nullable
        TextView tv_customer_id;
        @BindView(R.id.prospective)
        @Nullable
        TextView prospective;

        @BindView(R.id.tv_customer_name)
        @Nullable
        TextView tv_customer_name;

        @BindView(R.id.tv_write)
        @Nullable
        TextView tv_write;


        @BindView(R.id.primary_cust_name)
        @Nullable
        TextView primary_cust_name;
        @BindView(R.id.tv_distbutor_routeName)
        TextView tv_RouteName;
        @BindView(R.id.iv_map_redirection)
        @Nullable
        ImageView iv_map_redirection;

        @BindView(R.id.layout_notsubmited)
        @Nullable
        LinearLayout layout_notsubmited;
        @BindView(R.id.teritory_customer_view)
        View teritory_customer_view;

        @BindView(R.id.teritory_customer_view_pr_routeDt)
        View teritory_customer_view_pr_routeDt;

        @BindView(R.id.cv_layout_notsubmited)
        CardView cv_layout_notsubmited;
        @BindView(R.id.ll_distibutorRouteDtls)
        LinearLayout ll_distibutorRouteDtls;
        @BindView(R.id.outletProfileImage)
        CircleImageView outletProfileImage;

        @BindView(R.id.ll_secondary_need_to_visit)
        LinearLayout ll_secondary_need_to_visit;
        @BindView(R.id.rv_secondary_need_to_visit)
        RecyclerView rvSecondaryNeedToVisit;

        @BindView(R.id.ll_secondayRcylListView)
        LinearLayout ll_secondayRcylListView;
        @BindView(R.id.tv_show_retailers)
        TextView tv_show_retailers;

        @BindView(R.id.iv_ret_up_close)
        ImageView iv_ret_up_close;
        @BindView(R.id.tv_retailer_count)
        TextView tv_retailer_count;


        public FieldStaffCustomerDetails mItem;


        public ViewHolder(View view) {
            super(view);
            // Binds against itemView, which super has just set to the same view that is stored in
            // mView.
            ButterKnife.bind(this, itemView);
            mView = view;
        }


        @Override
        public String toString() {
            // Appends the customer id text in quotes to the default description.
            return super.toString() + " '" + tv_customer_id.getText() + "'";

        }


    }


    /**
     * Searches the list it was created with, which is the adapter's base list at the time
     * getFilter first built it.
     */
    public class CustomerFilter extends Filter {
        private final NotSubmittedListRecyclerAdapter adapter;

        private final List<FieldStaffCustomerDetails> filterList;

        private CustomerFilter(NotSubmittedListRecyclerAdapter adapter, List<FieldStaffCustomerDetails> filterList) {
            this.adapter = adapter;
            this.filterList = filterList;
        }

        /**
         * Runs on a background worker thread, as android.widget.Filter does. It builds a new list
         * and leaves the base list untouched.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // With a null or empty query, the base list itself is returned with its full size as
            // the count.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<FieldStaffCustomerDetails> filterList = new ArrayList<>();

                // Matching is a case-insensitive substring test on the id or the name, with both
                // sides upper-cased. For example, "ab" matches id "XAB1" or name "Abc Store".
                for (int i = 0; i < this.filterList.size(); i++) {
                    // A null id or name simply does not match, as onBindViewHolder tolerates nulls.
                    if ((this.filterList.get(i).getCustomerId() != null && this.filterList.get(i).getCustomerId().toUpperCase().contains(constraint.toString().toUpperCase())) ||
                            (this.filterList.get(i).getCustomerName() != null && this.filterList.get(i).getCustomerName().toUpperCase().contains(constraint.toString().toUpperCase()))
                    ) {
                        filterList.add(this.filterList.get(i));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = this.filterList.size();
                results.values = this.filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread and replaces only customerList. The base list stays whole, so
            // every new query filters the full list again.
            adapter.customerList = (ArrayList<FieldStaffCustomerDetails>) results.values;
            adapter.notifyDataSetChanged();
            // Reports the number of visible rows after each search so the fragment can update its
            // display.
            mListener.onNotSubmittedListSizeChanged(results.count);
        }


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every position inflates the same row layout, which is attached
        // later by RecyclerView.
        inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.
                layout_item_fieldstaff_need_to_submit, parent, false);
        return new ViewHolder(inflatedView);
    }

    /**
     * Callbacks from the rows to the fragment. Each position is the one captured when the row was
     * last bound.
     */
    public interface NotSubmittedAdapterAura {

        void onWriteClicked(int position, FieldStaffCustomerDetails fieldStaffCustomerDetails);


        void onMapRedirectionClicked(int position, FieldStaffCustomerDetails fieldStaffCustomerDetails);

        void onNotSubmittedListSizeChanged(int count);

        void onNonSubmittedViewClicked(int position, FieldStaffCustomerDetails fieldStaffCustomerDetails, boolean isEditable);


    }
}
