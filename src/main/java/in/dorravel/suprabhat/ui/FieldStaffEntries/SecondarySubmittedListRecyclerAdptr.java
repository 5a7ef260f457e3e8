/*
 * Shows a list of submitted field-staff customer visits in a RecyclerView and lets the user search
 * them by customer id or name. The owning fragment supplies the list through the constructor or
 * updateList, and it receives row taps and list-size changes through the SubmittedAdapterAura
 * callbacks. Rows are drawn from items, while the filter searches the full list kept in
 * filteredItems and writes its matches back into items, so a search never loses the full list.
 * onBindViewHolder decides what each row shows from the item's flags, the network state and
 * settings read from the presenter.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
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
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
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
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SecondarySubmittedListRecyclerAdptr extends RecyclerView.Adapter<SecondarySubmittedListRecyclerAdptr.ViewHolder> implements Filterable {

    /**
     * The list currently on screen; getItemCount and onBindViewHolder read it, and publishResults
     * replaces it with search matches.
     */
    ArrayList<FieldStaffCustomerDetails> items = new ArrayList<>();
    /**
     * The full list last given to the constructor or updateList; the filter searches this list,
     * not items.
     */
    ArrayList<FieldStaffCustomerDetails> filteredItems = new ArrayList<>();
    /**
     * Holds only the most recently inflated row.
     */
    View inflatedView = null;
    /**
     * Compared with "Y" in onBindViewHolder; a row is marked as a distributor only when both this
     * flag and the item's own flag are "Y".
     */
    String distributorFlag = "";
    Context context;
    CustomersInListFragment fragment;
    /**
     * Color string for the image-count badge and the drawable tint; null or empty skips theming.
     * Only updateList sets it.
     */
    String themeColor;
    /**
     * The fragment itself, used through its SubmittedAdapterAura implementation.
     */
    private SubmittedAdapterAura mListener;
    private CustomerFilter filter;
    FieldNotesPresenter presenter;
    @Inject
    PreferencesHelper mPreferencesHelper;

    /**
     * items and filteredItems start as the same list, so the first search scans the list given
     * here. themeColor stays null until updateList runs.
     */
    public SecondarySubmittedListRecyclerAdptr(Context context, ArrayList<FieldStaffCustomerDetails> items, CustomersInListFragment fragment, FieldNotesPresenter fieldNotesPresenter, String distributorVisitashitorNot) {
        this.context = context;
        this.items = items;
        this.filteredItems = items;
        this.fragment = fragment;
        this.mListener = fragment;
        this.presenter = fieldNotesPresenter;
        this.distributorFlag = distributorVisitashitorNot;
    }

    /**
     * Tints the drawable's visible pixels with themeColor; Color.parseColor throws
     * IllegalArgumentException if the string is not a valid color.
     */
    public void applyThemeToDrawable(Drawable drawable) {
        if (drawable != null && themeColor != null && !themeColor.isEmpty())
            drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_ATOP));
    }

    /**
     * A network that is still connecting counts as available, so the online paths may be chosen
     * before the connection is up.
     */
    boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        if (networkInfo == null) {
            return false;
        }
        NetworkInfo.State state = networkInfo.getState();
        return state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING;
    }

    @Override
    public Filter getFilter() {
        // The filter is built once per list and keeps the list it was given; updateList clears it
        // so the next search uses the new list.
        if (filter == null) {
            filter = new CustomerFilter(SecondarySubmittedListRecyclerAdptr.this, filteredItems);
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view rather than an exception.
        if (items == null)
            return 0;
        return items.size();
    }

    /**
     * Replaces the list and the theme and redraws every row. Both list fields point at values
     * again, which discards any search result held in items.
     */
    public void updateList(ArrayList<FieldStaffCustomerDetails> values, String theme) {
        this.items = values;
        this.filteredItems = values;
        // Dropping the filter makes getFilter build a new one over values.
        this.filter = null;
        this.themeColor = theme;
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position indexes items, which may be a filtered subset; the listeners below capture this
        // position and this item.
        final FieldStaffCustomerDetails item = items.get(position);
        holder.mItem = item;
        holder.tv_cust_id.setText((item.getCustomerId() != null && !item.getCustomerId().isEmpty()) ? item.getCustomerId() : "");
        holder.tv_subject.setText((item.getSubject() != null && !item.getSubject().isEmpty()) ? item.getSubject() : "");
        holder.tv_message.setText((item.getMessage() != null && !item.getMessage().isEmpty()) ? item.getMessage() : "");
        holder.tv_time_stamp.setText((item.getCreateTime() != null && !item.getCreateTime().isEmpty()) ? item.getCreateTime() : "");
        // These two views are hidden on every bind.
        holder.ll_secondayRcylListView.setVisibility(View.GONE);
        holder.rvSecondaryVisited.setVisibility(View.GONE);
        // Theming runs only above Android M (API 23).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (themeColor != null && !themeColor.isEmpty()) {
                holder.cv_no_of_imgs.setBackgroundColor(Color.parseColor(themeColor));
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, Color.parseColor(themeColor));
                contextThemeWrapper.setTheme(Color.parseColor(themeColor));
                applyThemeToDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.customers, contextThemeWrapper.getTheme()));
            }
        }
        // When online, the count comes from the item's image URLs; when offline, it comes from
        // images stored locally for this customer id. For example, 3 local images show "3" and
        // none show "0".
        if (isNetworkAvailable()) {
            if (item.getImageUrls() != null && item.getImageUrls().size() > 0) {
                holder.tv_no_of_images.setText("" + item.getImageUrls().size());
            } else {
                holder.tv_no_of_images.setText("0");
            }
        } else {
            int count = presenter.getFieldStaffImagesLocalCount(item.getCustomerId());
            if (Integer.toString(count) != null && count > 0) {
                holder.tv_no_of_images.setText("" + count);
            } else {
                holder.tv_no_of_images.setText("0");
            }
        }

        holder.iv_added_images.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    mListener.onSubmittedImagesClicked(position, item);
                } else {
                    mListener.onSubmittedImagesClickedLocal(position, item);
                }
            }
        });
        // A tap on the card opens the entry only when the presenter reports a status that is
        // present and not "FSR_END"; otherwise the tap is ignored.
        holder.cd_main.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (presenter.getFSRStartorStop() != null && !presenter.getFSRStartorStop().equals("FSR_END")) {
                    mListener.onSubmittedViewClicked(position, item);
                }
            }
        });
        // Example: item flag "Y" with distributorFlag "Y" gives a tinted background and "Name
        // (P)"; any other combination gives a white background and the plain name. Both branches
        // set the background because rows are reused for other items.
        if (item.getIsDistributor()!= null && item.getIsDistributor().equals("Y") && distributorFlag!=null && distributorFlag.equals("Y")) {
            holder.card_submitted.setBackgroundColor(Color.parseColor("#46FFD9"));
            holder.tv_cust_name.setText((item.getCustomerName() != null && !item.getCustomerName().isEmpty()) ? item.getCustomerName() + " (P)" : "");
        } else {
            holder.tv_cust_name.setText((item.getCustomerName() != null && !item.getCustomerName().isEmpty()) ? item.getCustomerName() : "");
            holder.card_submitted.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        if (item.getIsTeritary()!= null && item.getIsTeritary().equals("Y") && distributorFlag!=null && distributorFlag.equals("Y")) {

        }
        // Runs after the name is set, so an id containing "_NA_" overrides the name with
        // "UnknownCustomer" and hides the more-options button.
        String fsrCustId = (item.getCustomerId() != null && !item.getCustomerId().isEmpty()) ? item.getCustomerId() : "";
        if (fsrCustId.contains("_NA_")) {
            holder.listitem_more_options.setVisibility(View.GONE);
            holder.tv_cust_name.setText("UnknownCustomer");
        } else {
            holder.listitem_more_options.setVisibility(View.VISIBLE);
        }
        // Each optional view is set VISIBLE or GONE in both branches, so a reused row does not
        // keep the previous item's state.
        if (item.getIsTemporary() != null && item.getIsTemporary().equals("Y")) {
            holder.prospective.setVisibility(View.VISIBLE);

        } else {
            holder.prospective.setVisibility(View.GONE);

        }
        if (item.getPrimaryCustName() != null && !item.getPrimaryCustName().equals("")) {
            holder.primary_cust_name.setVisibility(View.VISIBLE);
            // Shown as "name -id", for example "Shop A -C12".
            holder.primary_cust_name.setText(item.getPrimaryCustName() + " -" + item.getPrimaryCustomerId());

        } else {
            holder.primary_cust_name.setVisibility(View.GONE);
        }
        // The route line needs both the presenter's DSM setting at "Y" and a non-empty route name.
        if (presenter.getEnableDSM().equals("Y") && (item.getRouteName() != null && !item.getRouteName().equals(""))) {
            holder.visitedPoint_routeName.setVisibility(View.VISIBLE);
            holder.visitedPoint_routeName.setText(context.getString(R.string.route_lbl) + item.getRouteName());

        } else {
            holder.visitedPoint_routeName.setVisibility(View.GONE);
        }
        //setting profile image to circle imageview
        try {

            // Any exception while setting up the picture hides it instead of breaking the bind; a
            // failed download shows the no_image drawable.
            if(presenter.getEnableDSM().equals("Y")&&(item.getProfileImageUrl()!=null && !item.getProfileImageUrl().trim().equals(""))){
                holder.outletProfileImage.setVisibility(View.VISIBLE);
                Picasso picasso = Picasso.with(SuprabhatApplication.getInstance());
                picasso.load(item.getProfileImageUrl()).error(R.drawable.no_image).into(holder.outletProfileImage);

                holder.outletProfileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                        // The dialog needs a FragmentManager, so the view's context is cast to
                        // AppCompatActivity; any failure is logged and shown as a toast.
                        AppCompatActivity activity = (AppCompatActivity) view.getContext();
                        FragmentManager fm = activity.getSupportFragmentManager();
                        CustomerImageDialog dialogFragment = CustomerImageDialog.newInstance(item.getProfileImageUrl());
                        dialogFragment.show(fm, "FFAOutletImageView");
                        }catch (Exception e) {

                            Log.e("MilkIndentListAdapter", e.toString());
                            Toast.makeText(SuprabhatApplication.getInstance(), e.toString(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }else{
                holder.outletProfileImage.setVisibility(View.GONE);

            }
        }catch (Exception e) {
            holder.outletProfileImage.setVisibility(View.GONE);

        }
        // This listener is set on every bind, even when the button is hidden for "_NA_" ids.
        holder.listitem_more_options.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mListener.onSubmittedProfileClicked(position, item);
            }
        });
        // The call listener reads holder.mItem at tap time, so it dials the number of whichever
        // item is bound then.
        if (holder.mItem.getMobileNumber()!=null && holder.mItem.getMobileNumber().trim().length()>0) {
            holder.ll_mobile_number.setVisibility(View.VISIBLE);
            holder.mobile_number.setText(holder.mItem.getMobileNumber());
            holder.ll_mobile_number.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CommonUtils.makeCall(fragment.getActivity(), holder.mItem.getMobileNumber());
                }
            });
        }else {
            holder.ll_mobile_number.setVisibility(View.GONE);
        }
        // Name and address are handled separately: each non-blank one keeps its view visible, and
        // both views are hidden when both values are blank or null.
        if ((holder.mItem.getName()!=null && holder.mItem.getName().trim().length()>0) || (holder.mItem.getAddress()!=null && holder.mItem.getAddress().trim().length()>0)) {
            if (holder.mItem.getName()!=null && holder.mItem.getName().trim().length()>0) {
                holder.tv_addnew_customer_name.setVisibility(View.VISIBLE);
                holder.tv_addnew_customer_name.setText(holder.mItem.getName());
            }else {
                holder.tv_addnew_customer_name.setVisibility(View.GONE);
            }
            if (holder.mItem.getAddress()!=null &&holder.mItem.getAddress().trim().length()>0) {
                holder.tv_addnew_customer_address.setVisibility(View.VISIBLE);
                holder.tv_addnew_customer_address.setText(holder.mItem.getAddress());
            }else {
                holder.tv_addnew_customer_address.setVisibility(View.GONE);
            }
        }else {
            holder.tv_addnew_customer_name.setVisibility(View.GONE);
            holder.tv_addnew_customer_address.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row itself.
        inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_fieldstaff_submitted, parent, false);
        return new ViewHolder(inflatedView);
    }

    /**
     * Callbacks the fragment implements; position is the index in the displayed, possibly
     * filtered, list.
     */
    public interface SubmittedAdapterAura {
        void onSubmittedListSizeChanged(int size);

        void onSubmittedViewClicked(int position, FieldStaffCustomerDetails item);

        void onSubmittedImagesClicked(int position, FieldStaffCustomerDetails item);

        void onSubmittedImagesClickedLocal(int position, FieldStaffCustomerDetails item);

        void onSubmittedProfileClicked(int position, FieldStaffCustomerDetails item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public FieldStaffCustomerDetails mItem;
        @BindView(R.id.cd_main)
        @Nullable
        CardView cd_main;
        @BindView(R.id.tv_cust_id)
        @Nullable
        TextView tv_cust_id;
        @BindView(R.id.tv_cust_name)
        @Nullable
        TextView tv_cust_name;
        @BindView(R.id.tv_subject)
        @Nullable
        TextView tv_subject;
        @BindView(R.id.tv_message)
        @Nullable
        TextView tv_message;
        @BindView(R.id.tv_time_stamp)
        @Nullable
        TextView tv_time_stamp;
        @BindView(R.id.tv_no_of_images)
        @Nullable
        TextView tv_no_of_images;
        @BindView(R.id.iv_added_images)
        @Nullable
        FrameLayout iv_added_images;
        @BindView(R.id.listitem_more_options)
        ImageView listitem_more_options;
        @BindView(R.id.prospective)
        @Nullable
        TextView prospective;
        @BindView(R.id.primary_cust_name)
        @Nullable
        TextView primary_cust_name;
        @BindView(R.id.visited_point_route_name)
        TextView visitedPoint_routeName;
        @BindView(R.id.card_submitted)
        @Nullable
        LinearLayout card_submitted;
        @BindView(R.id.outletProfileImage)
        CircleImageView outletProfileImage;

        @BindView(R.id.ll_secondayRcylListView)
        LinearLayout ll_secondayRcylListView;
        @BindView(R.id.rv_secondary_visited)
        RecyclerView rvSecondaryVisited;
        @BindView(R.id.cv_no_of_imgs)
        CardView cv_no_of_imgs;
        @BindView(R.id.ll_mobile_number)
        LinearLayout ll_mobile_number;
        @BindView(R.id.mobile_number)
        TextView mobile_number;
        @BindView(R.id.tv_addnew_customer_address)
        TextView tv_addnew_customer_address;
        @BindView(R.id.tv_addnew_customer_name)
        TextView tv_addnew_customer_name;

        public ViewHolder(View mView) {
            super(mView);
            // itemView is the same view as mView, since the super constructor sets it.
            ButterKnife.bind(this, itemView);
            this.mView = mView;
        }

        @Override
        public String toString() {
            // Reads tv_cust_id, which may be null if the layout lacks it.
            return super.toString() + " '" + tv_cust_id.getText() + "'";
        }
    }

    /**
     * Searches a fixed list captured when the filter is created, and hands the results back to the
     * adapter as its displayed list.
     */
    public class CustomerFilter extends Filter {

        private final SecondarySubmittedListRecyclerAdptr adapter;
        /**
         * The list being searched; when getFilter builds the filter, this is the same reference as
         * the adapter's filteredItems.
         */
        private final List<FieldStaffCustomerDetails> filterList;

        private CustomerFilter(SecondarySubmittedListRecyclerAdptr adapter, List<FieldStaffCustomerDetails> filterList) {
            this.adapter = adapter;
            this.filterList = filterList;
        }

        /**
         * Runs on a background worker thread of Filter. A null customer id or name does not match.
         * Example: "ab" matches id "XAB1".
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // an empty constraint returns the full list
            if (constraint != null && constraint.length() > 0) {

                // case-insensitive match on customer id or name
                ArrayList<FieldStaffCustomerDetails> filteredCustomers = new ArrayList<>();

                // Example: with the constraint "ab", the items (id "XAB1", name "Shop") and (id
                // "C2", name "Depot") give one match, the first.
                for (int i = 0; i < filterList.size(); i++) {
                    if ((filterList.get(i).getCustomerId() != null && filterList.get(i).getCustomerId().toUpperCase().contains(constraint.toString().toUpperCase())) || (filterList.get(i).getCustomerName() != null && filterList.get(i).getCustomerName().toUpperCase().contains(constraint.toString().toUpperCase()))) {
                        filteredCustomers.add(filterList.get(i));
                    }
                }

                results.count = filteredCustomers.size();
                results.values = filteredCustomers;
            } else {
                results.count = filterList.size();
                // The full list itself, not a copy, so items then shares it with filteredItems
                // again.
                results.values = filterList;
            }
            return results;
        }

        /**
         * Runs on the UI thread; it replaces the displayed list, redraws and reports the new
         * count, which is 1 after the search above.
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            adapter.items = (ArrayList<FieldStaffCustomerDetails>) results.values;
            adapter.notifyDataSetChanged();
            mListener.onSubmittedListSizeChanged(results.count);
        }
    }
}
