/*
 * A RecyclerView adapter that shows a list of FieldStaffCustomerDetails as cards and supports text
 * search. Each card is inflated from one layout and bound by ButterKnife in ViewHolder.
 * onBindViewHolder fills in text and switches sections on or off. It does this from "Y" flags on
 * each customer together with the adapter-level distributorFlag and routeFlag. Clicks are passed
 * to a NotSubmittedAdapterAura listener. customerList is what is shown and originalList is what
 * the filter searches. CustomerFilter swaps customerList for the matches and reports the new count
 * to the same listener. updateList resets all three list references together.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import androidx.fragment.app.DialogFragment;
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

public class SecondaryNonSubmittedRecyclerAdptr extends RecyclerView.Adapter<SecondaryNonSubmittedRecyclerAdptr.ViewHolder> implements Filterable {

    /**
     * Set only when the members injector runs on this instance; the constructor leaves it null.
     */
    @Inject
    PreferencesHelper mPreferencesHelper;

    /**
     * The rows currently displayed. getItemCount and onBindViewHolder index this list, and
     * publishResults replaces it with the filtered subset.
     */
    ArrayList<FieldStaffCustomerDetails> customerList = new ArrayList<>();
    /**
     * The unfiltered list that search runs against.
     */
    ArrayList<FieldStaffCustomerDetails> originalList = new ArrayList<>();
    View inflatedView = null;
    String distributorFlag = "";
    String routeFlag = "";
    boolean viewFlag = false;
    Context context;

    private CustomerFilter filter;
    /**
     * Receives row clicks and the row count after each filter pass.
     */
    private NotSubmittedAdapterAura mListener;
    /**
     * A colour string for Color.parseColor. Null or empty turns off the tinting and the
     * write-button styling in onBindViewHolder.
     */
    String themeColor;
    //Constructor
    public SecondaryNonSubmittedRecyclerAdptr(Context context,ArrayList<FieldStaffCustomerDetails> customerList,   CustomersInListFragment mlistener, String distrbutroflag, boolean VIEWFLAG, String routeflag
                                   ,String themeColor) {
        super();
        this.context = context;
        // Both fields point at the caller's list object, not a copy, so the filter starts out
        // searching exactly what is displayed.
        this.customerList = customerList;
        this.originalList = customerList;
        this.distributorFlag = distrbutroflag;
        this.viewFlag = VIEWFLAG;
        this.routeFlag = routeflag;
        // The parameter is a CustomersInListFragment, so that type must implement
        // NotSubmittedAdapterAura for this assignment to compile.
        this.mListener = mlistener;
        this.themeColor = themeColor;
    }


    /**
     * Does nothing for a null drawable or an empty themeColor. SRC_ATOP paints the colour over the
     * drawable's opaque pixels and keeps its transparency. Color.parseColor throws
     * IllegalArgumentException for a string it cannot read.
     */
    public void applyThemeToDrawable(Drawable d) {
        if (d != null) {
            if (themeColor != null && !themeColor.isEmpty()) {
                d.setColorFilter(new PorterDuffColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_ATOP));
            }
        }
    }

    /**
     * Callbacks for actions on the items of the not-submitted list
     */
    public interface NotSubmittedAdapterAura {
        void onWriteClicked(int Position, FieldStaffCustomerDetails customer);
        void onMapRedirectionClicked(int Position, FieldStaffCustomerDetails customer);
        /**
         * Called from publishResults with results.count after every filter pass.
         */
        void onNotSubmittedListSizeChanged(int size);
        /**
         * viewFlag is the adapter-wide flag from the constructor, passed through unchanged for
         * every row.
         */
        void onNonSubmittedViewClicked(int Position, FieldStaffCustomerDetails customer,boolean viewFlag);


    }




    /**
     * The filter is created once and keeps the originalList reference it was given. updateList
     * points an existing filter at the new list.
     */
    @Override
    public Filter getFilter() {

        // The filter captures originalList as it is at the first call, and updateList later swaps
        // in a new one.
        if(filter == null){
            filter = new CustomerFilter(this, originalList);
        }

        return filter;
    }

    @Override
    public int getItemCount() {

        // A null list shows as zero rows rather than throwing.
        return customerList == null ? 0 : customerList.size();

    }

    public void updateList(ArrayList<FieldStaffCustomerDetails> listt ) {
        customerList= listt;
        originalList= listt;
        if (filter != null) {
            filter.filterList = listt;
        }
        // The new list is shown in full. Any search text already typed is not reapplied until the
        // filter runs again.
        this.notifyDataSetChanged();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // position indexes the possibly filtered customerList, not originalList.
        final FieldStaffCustomerDetails customer=customerList.get(position);
        holder.mItem=customer;

        // Empty defaults ensure a recycled holder never keeps the previous row's id or name when
        // this customer's value is null or empty.
        String custId = "";
        String custName = "";

        if(customer.getCustomerId()!= null && !customer.getCustomerId().isEmpty()) {
            custId = customer.getCustomerId();
        }

        if(customer.getCustomerName()!= null && !customer.getCustomerName().isEmpty()) {
            custName = customer.getCustomerName().trim();
        }

        holder.tv_customer_id.setText(custId);
        holder.tv_customer_name.setText(custName);

        // Listeners are replaced on every bind so each one captures this row's customer.
        holder.tv_write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mListener.onWriteClicked(position,customer);
            }
        });

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onNonSubmittedViewClicked(position, customer,viewFlag);
            }
        });

        holder.iv_map_redirection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onMapRedirectionClicked(position, customer);
            }
        });

        // Both the customer's isDistributor and the adapter's distributorFlag must equal "Y", and
        // the check is case-sensitive. In that case a name " ABC Stores " is shown as "ABC Stores
        // (P)", replacing the text set just above.
        if(customer.getIsDistributor()!=null && customer.getIsDistributor().equals("Y")&& distributorFlag!=null &&
                distributorFlag.equals("Y")) {
            holder.cv_layout_notsubmited.setBackgroundColor(Color.parseColor("#46FFD9"));
            String distname = "";

            if(customer.getCustomerName()!= null && !customer.getCustomerName().isEmpty()) {
                distname = customer.getCustomerName().trim() + " (P)";
            }

            holder.tv_customer_name.setText(distname);

        }

        else
        {
            // Resetting to white in the else branch removes the highlight from a recycled holder.
            holder.cv_layout_notsubmited.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        if(customer.getIsTeritary()!=null && !customer.getIsTeritary().isEmpty() && customer.getIsTeritary().equals("Y"))
        {
            holder.teritory_customer_view.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.teritory_customer_view.setVisibility(View.GONE);
        }

        if(customer.getIsTemporary()!=null && !customer.getIsTemporary().isEmpty() && customer.getIsTemporary().equals("Y"))
        {
            holder.prospective.setVisibility(View.VISIBLE);

        }
        else
        {
            // INVISIBLE, unlike GONE above, keeps the label's space, so the row layout does not
            // shift.
            holder.prospective.setVisibility(View.INVISIBLE);
        }


        // The details block appears if any of primary name, secondary name or supplier name is
        // present. The middle test checks secondaryCustName for emptiness.
        if(customer.getPrimaryCustName()!=null && !customer.getPrimaryCustName().equals("")
                || (customer.getSecondaryCustName()!= null && !customer.getSecondaryCustName().equals("") || (customer.getSupplierName()!=null && !customer.getSupplierName().equals("")))){
            // The label text follows a fixed priority: primary name, then secondary name, then
            // supplier name. For example, with no primary name, a secondary name "X" and a
            // secondary id "12", the label reads "X -12".
            holder.ll_distibutorRouteDtls.setVisibility(View.VISIBLE);
            holder.primary_cust_name.setVisibility(View.VISIBLE);

            if(customer.getPrimaryCustName()!=null && !customer.getPrimaryCustName().equals("")){
                holder.primary_cust_name.setText(customer.getPrimaryCustName() +" -"+ customer.getPrimaryCustomerId());
            }else if(customer.getSecondaryCustName()!= null && !customer.getSecondaryCustName().equals("")){
                holder.primary_cust_name.setText(customer.getSecondaryCustName() +" -"+ customer.getSecondaryCustomerId());
            }else if(customer.getSupplierName()!=null && !customer.getSupplierName().equals("")){
                // Only the supplier case prefixes a label string resource; the other two cases
                // append the id instead.
                holder.primary_cust_name.setText(context.getString(R.string.distributor_lbl)+customer.getSupplierName());
            }
            // The route line needs routeFlag to be "Y" and a non-empty route name on the customer.
            if(routeFlag!=null && routeFlag.equals("Y") && customer.getRouteName()!=null && !customer.getRouteName().equals("")) {
                holder.tv_RouteName.setVisibility(View.VISIBLE);
                holder.tv_RouteName.setText(context.getString(R.string.route_lbl)+customer.getRouteName());
            } else {
                // Hidden here; the branch above shows it again when a recycled holder gets a
                // route.
                holder. tv_RouteName.setVisibility(View.GONE);
            }

            if(customer.getIsTeritary()!=null && !customer.getIsTeritary().isEmpty() && customer.getIsTeritary().equals("Y")){
                holder.teritory_customer_view_pr_routeDt.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE keeps the marker's space inside the details block.
                holder.teritory_customer_view_pr_routeDt.setVisibility(View.INVISIBLE);
            }
        }else{
            // With the whole block gone, the route line and marker inside it are left untouched.
            holder.ll_distibutorRouteDtls.setVisibility(View.GONE);
            holder.primary_cust_name.setVisibility(View.GONE);
        }


        // Runs only above API 23. On older devices tv_write and the map icon keep whatever the
        // layout or an earlier bind gave them.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {


            if (themeColor != null && !themeColor.isEmpty()) {

                // This is an exact string comparison, so "#E80204" in upper case takes the else
                // branch.
                if(themeColor.equals("#e80204")) {
                    holder.tv_write.setBackgroundResource(R.drawable.layout_bg_cancel_redcolor);
                } else {
                    holder.tv_write.setBackgroundResource(R.drawable.layout_bg_cancel_greencolor);
                }

                // The icon is inflated with the current theme, tinted and shown on the map
                // redirection view.
                Drawable myIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.field_navigation_redirection, context.getTheme());
                // VectorDrawableCompat.create can return null, and applyThemeToDrawable ignores a
                // null drawable. setImageDrawable then clears the icon.
                applyThemeToDrawable(myIcon);
                holder.iv_map_redirection.setImageDrawable(myIcon);
            }
        }

        // Any exception while setting up the image hides the image instead of failing the bind.
        try{
            // The image needs routeFlag to be "Y" and a URL that is non-blank after trimming.
            if(routeFlag!=null && routeFlag.equals("Y") && customer.getProfileImageUrl()!=null && !customer.getProfileImageUrl().trim().equals("")){
                holder.outletProfileImage.setVisibility(View.VISIBLE);
                // The image is scaled to 32 by 32 pixels, and no_image is shown if loading fails.
                Picasso.with(SuprabhatApplication.getInstance()).load(customer.getProfileImageUrl()).resize(32,32)
                        .error(R.drawable.no_image)
                        .into(holder.outletProfileImage);
                holder.outletProfileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            // The cast needs the view's context to be an AppCompatActivity. A
                            // ClassCastException, like any other error here, is logged and shown
                            // as a toast.
                            AppCompatActivity activity = (AppCompatActivity) v.getContext();
                            DialogFragment customerImageDialog = CustomerImageDialog.newInstance(customer.getProfileImageUrl());
                            customerImageDialog.show(activity.getSupportFragmentManager(), "FFAOutletImageView");
                        } catch (Exception e){
                            Log.e("MilkIndentListAdapter", e.toString());
                            Toast.makeText(SuprabhatApplication.getInstance(), e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }else{
                holder.outletProfileImage.setVisibility(View.GONE);
            }

        }catch (Exception e){
            Log.e("called path is empty", e.toString());
            holder.outletProfileImage.setVisibility(View.GONE);
        }
        // These two sections are hidden on every row this adapter binds.
        holder.ll_secondary_need_to_visit.setVisibility((View.GONE));

        holder.ll_secondayRcylListView.setVisibility(View.GONE);
    }  //onBindViewBolder Ends


    // This Method is called when ViewHolder is newly created

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,

                                         int viewType) {


        // attachToRoot is false because RecyclerView attaches the row itself. inflatedView is
        // overwritten each time and ends up holding the most recently created row.
        inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_fieldstaff_need_to_submit, parent, false);

        return new ViewHolder(inflatedView);


    }  //Method ends

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, which onCreateViewHolder ignores. As a result,
        // RecyclerView reuses a holder only for the same position.
        return position;
    }




    /**
     * Filter runs performFiltering on a worker thread and then publishResults on the UI thread, so
     * the adapter's list changes only on the UI thread.
     */
    public class CustomerFilter extends Filter {

        private final SecondaryNonSubmittedRecyclerAdptr adapter;

        /**
         * Not final, so updateList can point an existing filter at a new list.
         */
        private List<FieldStaffCustomerDetails> filterList;

        private CustomerFilter(SecondaryNonSubmittedRecyclerAdptr adapter, List<FieldStaffCustomerDetails> filterList) {

            this.adapter = adapter;
            this.filterList = filterList;

        }
        //FILTERING OCURS
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            //CHECK CONSTRAINT VALIDITY
            if(constraint != null && constraint.length() > 0)
            {
                //CHANGE TO UPPER THEN STORE TO FILTER

                ArrayList<FieldStaffCustomerDetails> filteredPlayers = new ArrayList<>();


                // This is a case-insensitive substring match on id or name. For example, "ab"
                // matches id "XAB1" or the name "Cab Stop".
                for (int i = 0; i<filterList.size(); i++)
                {

                    // A null id or name simply does not match, as onBindViewHolder tolerates
                    // nulls.
                    if((filterList.get(i).getCustomerId() != null && filterList.get(i).getCustomerId().toUpperCase().contains(constraint.toString().toUpperCase())) ||
                            (filterList.get(i).getCustomerName() != null && filterList.get(i).getCustomerName().toUpperCase().contains(constraint.toString().toUpperCase())) )
                    {

                        filteredPlayers.add(filterList.get(i));
                    }

                }

                results.count = filteredPlayers.size();
                results.values = filteredPlayers;
            }else
            {
                // A null or empty constraint returns the source list object itself, so the display
                // goes back to the full list.
                results.count = filterList.size();
                results.values = filterList;

            }

            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // The cast holds because filterList and the match list are only ever assigned
            // ArrayList instances.
            adapter.customerList = (ArrayList<FieldStaffCustomerDetails>) results.values;
            adapter.notifyDataSetChanged();
            // The listener gets the new row count, for example 0 when nothing matches.
            mListener.onNotSubmittedListSizeChanged(results.count);

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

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

        @BindView(R.id.ll_secondayRcylListView)
        LinearLayout ll_secondayRcylListView;

        public final View mView;
        /**
         * Set on each bind to the customer the row currently shows.
         */
        public FieldStaffCustomerDetails mItem;

        public ViewHolder(View view) {

            super(view);

            // itemView is the same view passed to super, so the bindings are looked up in this
            // row.
            ButterKnife.bind(this, itemView);
            // onBindViewHolder uses mView for the whole-row click listener.
            mView = view;


        }

        @Override
        public String toString() {
            // Includes the displayed customer id text so the holder can be identified in logs.
            return super.toString() + " '" + tv_customer_id.getText() + "'";
        }

    }
}
