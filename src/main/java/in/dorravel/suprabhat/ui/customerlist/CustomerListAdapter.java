/*
 * Shows a list of customer balance records in a RecyclerView and narrows that list with four
 * Android Filter subclasses. onBindViewHolder draws rows from mValues, choosing visibility and
 * colours from each record and from flags given at construction. Each filter searches
 * totalCustomers, the full list, and computes a subset on the filtering worker thread. In
 * publishResults it replaces mValues and calls notifyDataSetChanged; three of the filters also
 * report the count through a share listener. The chip filter matches hierarchy levels and orders
 * results through sortListsInAscendingOrder. It can also pass its matches to
 * onCustomersSortedListListener.
 */
package in.dorravel.suprabhat.ui.customerlist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesListResponse.IndividualLevels;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.annotation.Nullable;

import timber.log.Timber;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.ViewHolder> implements Filterable {

    /**
     * Set through setOnShareClickedListener. CustomerFilter calls it directly on every publish, so
     * it must be set before that filter is used.
     */
    OnShareClickedListener shareClickedListener;
    OnShareClickedListener_filter shareFilterListener;
    /**
     * Called with the result count by both CustomerFilterAfterSort and CustomerFilterMulti when
     * they publish, so it must be set before either runs.
     */
    OnShareClickedListener_afterfilter shareAfterFilterListener;
    /**
     * The rows currently shown. getItemCount and onBindViewHolder read it, and each filter's
     * publishResults replaces it.
     */
    private List<CustomerWiseBalancesList> mValues;
    private final onListItemClickListener mListener;
    private List<CustomerWiseBalancesList> filteredValues;
    private List<IndividualLevels> levelsArrayList;
    private CustomerFilter filter;
    private CustomerFilterForSort filter_sort;
    private CustomerFilterAfterSort filter_aftersort;
    String country;
    String whatsappEnabled;
    /**
     * Called during chip filtering when sortedListEnabled is "Y". The call comes from the filter's
     * worker thread, not the UI thread.
     */
    private onCustomersSortedListListener sortedListListener;
    String sortedListEnabled;
    String themeColor;

    /**
     * When "Y" (any case), rows show either the available balance or a postpaid label; otherwise
     * the balance block is hidden.
     */
    public String isNewCustomerListingScreen = "";

    /**
     * mValues and filteredValues both start as the given list itself, not a copy. totalCustomers
     * stays null here; only the three-argument updateCustomerList sets it.
     */
    public CustomerListAdapter(List<CustomerWiseBalancesList> mItems, onListItemClickListener listener, List<IndividualLevels> levelsList, String isNewCustomerListingScreen, String country, String whatsappEnabled, onCustomersSortedListListener onCustomersSortedListListener, String sortedListEnabled, String themeColor) {
        mValues = mItems;
        mListener = listener;
        this.filteredValues = mItems;
        this.levelsArrayList = levelsList;
        this.isNewCustomerListingScreen = isNewCustomerListingScreen;
        this.country = country;
        this.whatsappEnabled = whatsappEnabled;
        this.sortedListListener = onCustomersSortedListListener;
        this.sortedListEnabled = sortedListEnabled;
        this.themeColor = themeColor;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customer_list_item_content_dummy, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "ResourceType"})
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getItemCount returns 0 for a null list, so no row should be bound in that state; this
        // returns before mValues is read.
        if (mValues == null) {
            return;
        }
        final Context context = holder.mView.getContext();

        holder.mItem = mValues.get(position);
        // Only applies when sortedListEnabled is "Y". A supplier level of "SECONDARY" (any case)
        // shows the coloured bar and the retailer label; any other level hides the bar and shows
        // the distributor label. Otherwise both views are left as they were.
        if (sortedListEnabled != null && sortedListEnabled.equalsIgnoreCase("Y")) {
            if (holder.mItem.getSupplierLevelName().equalsIgnoreCase("SECONDARY")) {
                holder.colored_bar.setVisibility(View.VISIBLE);
                holder.customerType.setText("(Retailer)");
            } else {
                holder.colored_bar.setVisibility(View.GONE);
                holder.customerType.setText("(Dist)");
            }
        }
        holder.mIdView.setText(holder.mItem.getRoute());
        holder.mNameView.setText(holder.mItem.getConsumerName());
        // The balance prefix follows the country: Bangladesh (any case) gets the Bangladesh
        // symbol. Any other value, including a null country, gets the rupee symbol.
        if (country != null && country.equalsIgnoreCase("Bangladesh")) {
            holder.mBalanceView.setText(CommonUtils.prefixBangladesPriceSymbol(context, holder.mItem.getBalanceString()));
        } else {
            holder.mBalanceView.setText(CommonUtils.prefixRupeeSymbol(context, holder.mItem.getBalanceString()));
        }

        holder.mContactView.setText(holder.mItem.getContact());
        holder.mExternalId.setText(holder.mItem.getConsumerExternalId());
        // A null or empty sales office, or the text "null", hides the three views.
        if (holder.mItem.getSalesOffices() != null && !holder.mItem.getSalesOffices().equals("") && !holder.mItem.getSalesOffices().equals("null")) {
            holder.tv_salesOffices.setVisibility(View.VISIBLE);
            holder.tv_salesOffices_heading.setVisibility(View.VISIBLE);
            holder.view_dummy.setVisibility(View.VISIBLE);
            holder.tv_salesOffices.setText(holder.mItem.getSalesOffices());
        } else {
            holder.tv_salesOffices.setVisibility(View.GONE);
            holder.tv_salesOffices_heading.setVisibility(View.GONE);
            holder.view_dummy.setVisibility(View.GONE);
        }
        // Shown for items with a primary route name and hidden for items without one.
        if (holder.mItem.getPrimaryRouteName() != null && !holder.mItem.getPrimaryRouteName().equals("")) {
            holder.tv_primary_route_heading.setVisibility(View.VISIBLE);
            holder.tv_primary_route.setVisibility(View.VISIBLE);
            holder.l_primary_route.setVisibility(View.VISIBLE);
            // Re-shows the separator that the sales-office branch may have hidden. It is therefore
            // visible when either a sales office or a primary route is present.
            holder.view_dummy.setVisibility(View.VISIBLE);
            holder.tv_primary_route.setText(holder.mItem.getPrimaryRouteName());
        } else {
            holder.tv_primary_route_heading.setVisibility(View.GONE);
            holder.tv_primary_route.setVisibility(View.GONE);
            holder.l_primary_route.setVisibility(View.GONE);
        }


        // The "N" and "Y" installation flags pick the two icons, compared case-sensitively unlike
        // the geo flag below. Any other value leaves the image the view already had.
        if (holder.mItem.getIsInsstalled().equals("N")) {
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.customerapp_needto_install));
        } else if (holder.mItem.getIsInsstalled().equals("Y")) {
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.cutomer_app_installed));
        }

        // A null geo flag hides the icon. "N" or "Y" in any case picks the inactive or active pin,
        // and other non-null values keep the icon visible with its previous image.
        if (holder.mItem.getGeo_points_flag() != null) {
            holder.iv_geo_tagged.setVisibility(View.VISIBLE);
            if (holder.mItem.getGeo_points_flag().equalsIgnoreCase("N")) {
                holder.iv_geo_tagged.setImageResource(R.drawable.geo_inactive);
            } else if (holder.mItem.getGeo_points_flag().equalsIgnoreCase("Y")) {
                holder.iv_geo_tagged.setImageResource(R.drawable.geo_active);

            }
        } else {
            holder.iv_geo_tagged.setVisibility(View.GONE);
        }

        if (isNewCustomerListingScreen != null && isNewCustomerListingScreen.equalsIgnoreCase("Y")) {
            // The label always uses the rupee sign, whatever the country. Colour bands come from
            // the parsed value: above 999 is dark green, above 99 up to 999 is orange, 99 or less
            // is dark red. For example, "1500" passes the first test, "250" the second and "42"
            // the third. The text must parse as a double.
            if (holder.mItem.getAvailableBalance() != null) {
                holder.available_balance.setText("₹ " + holder.mItem.getAvailableBalance());

                if (Double.parseDouble(holder.mItem.getAvailableBalance()) > 999) {
                    holder.available_balance.setTextColor(context.getResources().getColor(R.color.darkGreen));
                } else if (Double.parseDouble(holder.mItem.getAvailableBalance()) <= 999 && Double.parseDouble(holder.mItem.getAvailableBalance()) > 99) {
                    holder.available_balance.setTextColor(context.getResources().getColor(R.color.orange));
                } else if (Double.parseDouble(holder.mItem.getAvailableBalance()) <= 99) {
                    holder.available_balance.setTextColor(context.getResources().getColor(R.color.darkRedPoly));
                }
                if (holder.mItem.getAvailableBalance().equals("0.00") || holder.mItem.getAvailableBalance().equals("0.0")) {
                    holder.available_balance.setTextColor(context.getResources().getColor(R.color.darkRedPoly));

                }
            }

            // Prepaid "Y" shows the balance block and hides the postpaid label; "N" does the
            // reverse. A null or other value changes neither view.
            if (holder.mItem.getIsPrepaidCustomer() != null && holder.mItem.getIsPrepaidCustomer().equalsIgnoreCase("Y")) {
                holder.balance_linear_layout.setVisibility(View.VISIBLE);
                holder.postpaid_customer.setVisibility(View.GONE);
            } else if (holder.mItem.getIsPrepaidCustomer() != null && holder.mItem.getIsPrepaidCustomer().equalsIgnoreCase("N")) {
                holder.balance_linear_layout.setVisibility(View.GONE);
                holder.postpaid_customer.setVisibility(View.VISIBLE);
            }
        } else {
            // Outside the new listing screen only the balance block is hidden; the postpaid label
            // is left untouched.
            holder.balance_linear_layout.setVisibility(View.GONE);
        }

        if (whatsappEnabled != null && whatsappEnabled.equalsIgnoreCase("Y")) {
            holder.whatsapp_icon.setVisibility(View.VISIBLE);
        } else {
            holder.whatsapp_icon.setVisibility(View.GONE);
        }

        // Only ever set to VISIBLE here, so rows without a contact keep whatever visibility the
        // view already has.
        if (holder.mItem.getContact() != null && !holder.mItem.getContact().isEmpty()) {
            holder.customerContact.setVisibility(View.VISIBLE);
        }
        // Listeners are set anew on each bind and read holder.mItem at click time, so they act on
        // the record most recently bound to this row. The context is cast to Activity, so the list
        // must be shown in an Activity.
        holder.call_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.mItem.getContact() != null && !holder.mItem.getContact().equalsIgnoreCase("")) {
                    CommonUtils.makeCall(((Activity) context), holder.mItem.getContact());
                }
            }
        });

        // Uses the same empty-contact guard as the call button. The icon itself is only visible
        // when whatsappEnabled is "Y".
        holder.whatsapp_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.mItem.getContact() != null && !holder.mItem.getContact().equalsIgnoreCase("")) {
                    CommonUtils.openWhatsapp(((Activity) context), holder.mItem.getContact());
                }
            }
        });

        // Theme colouring runs only above API 23 and only when themeColor is set. themeColor must
        // be a string Color.parseColor accepts, such as "#1E88E5"; otherwise parseColor throws
        // IllegalArgumentException during the bind.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (this.themeColor != null && !this.themeColor.isEmpty()) {
                holder.mExternalId.setTextColor(Color.parseColor(themeColor));
                holder.mNameView.setTextColor(Color.parseColor(themeColor));

                ContextThemeWrapper themedContext;
                themedContext = new ContextThemeWrapper(context, Color.parseColor(themeColor));
                themedContext.setTheme(Color.parseColor(themeColor));

                VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(context.getResources(), R.drawable.arrow_right_cust_list, themedContext.getTheme());
                applyThemeToDrawable(vectorDrawableCompat);

            }
        }

        // A tap anywhere on the row forwards its record to mListener; with a null listener the tap
        // does nothing.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Notify the listener that an item has been selected.
                    mListener.onListItemClicked(holder.mItem);
                }
            }
        });
    }

    /**
     * Tints the drawable with themeColor in SRC_ATOP mode, which recolours its opaque pixels and
     * keeps transparent ones. A null drawable or an empty themeColor leaves it unchanged.
     */
    public void applyThemeToDrawable(Drawable drawable) {

        if (drawable != null) {
            if (themeColor != null && !themeColor.isEmpty()) {
                drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_ATOP));
            }
        }
    }

    @Override
    public Filter getFilter() {
        // Built once and cached, so the filter keeps the totalCustomers reference it saw on the
        // first call. A later three-argument updateCustomerList does not reach it.
        if (filter == null) {
            filter = new CustomerFilter(this, totalCustomers);
        }

        return filter;
    }

    private CustomerFilterMulti filter_multi;
    /**
     * Search text for the chip filter. CustomerFilterMulti reads this field rather than its own
     * searchedText, so the value from the latest getFilterForChips call applies.
     */
    private String searText = "";

    /**
     * The filter is created on the first call only. Each call updates searText, which takes effect
     * on the next filter request.
     */
    public Filter getFilterForChips(String searText) {
        if (filter_multi == null) {
            filter_multi = new CustomerFilterMulti(this, totalCustomers, levelsArrayList, searText);
        }
        this.searText = searText;
        return filter_multi;
    }

    /**
     * Cached in the same way as getFilter. It matches route and sales office from a comma-coded
     * constraint.
     */
    public Filter getFilterForSort() {
        if (filter_sort == null) {
            filter_sort = new CustomerFilterForSort(this, totalCustomers);
        }
        return filter_sort;
    }

    /**
     * Cached in the same way as getFilter, so it also keeps the first totalCustomers reference.
     */
    public Filter getFilterafterSort() {
        if (filter_aftersort == null) {
            filter_aftersort = new CustomerFilterAfterSort(this, totalCustomers);
        }
        return filter_aftersort;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, matching the early return in onBindViewHolder.
        if (mValues == null)
            return 0;

        return mValues.size();
    }

    public void setOnShareClickedListener(OnShareClickedListener listener) {
        this.shareClickedListener = listener;
    }

    public void setOnShareClickedListener_afterfilter(OnShareClickedListener_afterfilter listener) {
        this.shareAfterFilterListener = listener;
    }

    public void setOnShareClickedListener_filter(OnShareClickedListener_filter listener) {
        this.shareFilterListener = listener;
    }

    /**
     * Records whose seqNo is null or "0" come first, in input order. All other records follow,
     * sorted by the record type's natural order. For seqNos 3, 0, null, 1, the result starts with
     * the 0 and null records, followed by the 3 and 1 records in natural order. The result has the
     * same size as the input, and the input list is only read.
     */
    public ArrayList<CustomerWiseBalancesList> sortListsInAscendingOrder(ArrayList<CustomerWiseBalancesList> list) {
        ArrayList<CustomerWiseBalancesList> primary_list_filter = new ArrayList<CustomerWiseBalancesList>();
        ArrayList<CustomerWiseBalancesList> sencondary_list_filter = new ArrayList<CustomerWiseBalancesList>();
        for (int i = 0; i < list.size(); i++) {
            CustomerWiseBalancesList item = list.get(i);
            if (item.getSeqNo() != null) {
                if (item.getSeqNo().equals("0")) {
                    primary_list_filter.add(item);
                } else {
                    sencondary_list_filter.add(item);
                }
            } else {
                primary_list_filter.add(item);
            }
        }
        if (sencondary_list_filter.size() > 0) {
            Collections.sort(sencondary_list_filter);

        }
        primary_list_filter.addAll(sencondary_list_filter);

        return primary_list_filter;
    }

    /**
     * Replaces the shown list and the levels but leaves totalCustomers as it was.
     */
    public void updateCustomerList(List<CustomerWiseBalancesList> mItems, List<IndividualLevels> levelList) {
        mValues = mItems;
        filteredValues = mItems;
        levelsArrayList = levelList;
        notifyDataSetChanged();
    }

    /**
     * Also replaces totalCustomers, but filters already created keep their old reference. Only
     * filters created after this call search the new list.
     */
    public void updateCustomerList(List<CustomerWiseBalancesList> mItems, List<IndividualLevels> levelList, List<CustomerWiseBalancesList> totalCustomersList) {
        mValues = mItems;
        filteredValues = mItems;
        totalCustomers = totalCustomersList;
        levelsArrayList = levelList;
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep the old
     * isNewCustomerListingScreen until they are bound again. The chip filter reads levelsArrayList
     * while filtering, so new levels apply to its next run.
     */
    public void updateLevelsList(List<IndividualLevels> levelsArrayList, String isNewCustomerListingScreen) {
        this.levelsArrayList = levelsArrayList;
        this.isNewCustomerListingScreen = isNewCustomerListingScreen;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.listitem_customer_id)
        @Nullable
        TextView mIdView;

        @BindView(R.id.listitem_customer_name)
        @Nullable
        TextView mNameView;

        @BindView(R.id.listitem_cancel)
        ImageView image_next;

        @BindView(R.id.listitem_external_id)
        @Nullable
        TextView mExternalId;

        @BindView(R.id.listitem_customer_balance)
        @Nullable
        TextView mBalanceView;

        @BindView(R.id.listitem_customer_contact)
        @Nullable
        TextView mContactView;

        @BindView(R.id.tv_salesOffices_heading)
        @Nullable
        TextView tv_salesOffices_heading;

        @BindView(R.id.tv_salesOffices)
        @Nullable
        TextView tv_salesOffices;

        @BindView(R.id.view_dummy)
        @Nullable
        View view_dummy;

        @BindView(R.id.app_istalled)
        @Nullable
        ImageView imageView;

        @BindView(R.id.geo_tagged)
        @Nullable
        ImageView iv_geo_tagged;

        @BindView(R.id.tv_primary_route_heading)
        TextView tv_primary_route_heading;

        @BindView(R.id.tv_primary_route)
        TextView tv_primary_route;

        @BindView(R.id.l_primary_route)
        LinearLayout l_primary_route;
        @BindView(R.id.balance_linear_layout)
        LinearLayout balance_linear_layout;

        @BindView(R.id.available_balance)
        TextView available_balance;
        @BindView(R.id.postpaid_customer)
        TextView postpaid_customer;

        @BindView(R.id.call_icon)
        ImageButton call_icon;
        @BindView(R.id.whatsapp_icon)
        ImageView whatsapp_icon;
        @BindView(R.id.colored_bar)
        View colored_bar;
        @BindView(R.id.cv_parent_view)
        CardView cv_parent_view;

        @BindView(R.id.tv_customer_type)
        TextView customerType;

        @BindView(R.id.customer_contact)
        LinearLayout customerContact;

        /**
         * The record last bound to this row. onBindViewHolder sets it and the click listeners read
         * it.
         */
        public CustomerWiseBalancesList mItem;

        public ViewHolder(View view) {
            super(view);
            // itemView is the same view passed to super, so binding runs against the inflated row
            // before mView is assigned.
            ButterKnife.bind(this, itemView);
            mView = view;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mNameView.getText() + "'";
        }
    }

    /**
     * Upper-cases only value, so the match ignores case only when pattern is already upper-case. A
     * null value is a miss. For example, "Main Road Store" matches pattern "ROAD" but not "road".
     */
    private static boolean fieldContains(String value, String pattern) {
        return value != null && value.toUpperCase().contains(pattern);
    }

    /**
     * Free-text search over the full customer list, reporting the match count to
     * shareClickedListener.
     */
    public class CustomerFilter extends Filter {

        private final CustomerListAdapter adapter;

        private final List<CustomerWiseBalancesList> filterList;

        private CustomerFilter(CustomerListAdapter adapter, List<CustomerWiseBalancesList> filterList) {
            this.adapter = adapter;
            this.filterList = filterList;
        }

        /**
         * Case-insensitive match on sales office, external id, name, route and contact. A null
         * field does not match.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            String filterPattern;

            // A null or empty constraint returns the whole source list itself, not a copy.
            if (constraint != null && constraint.length() > 0) {
                filterPattern = constraint.toString().toUpperCase();
                ArrayList<CustomerWiseBalancesList> filteredCustomerList = new ArrayList<>();
                // A null field is treated as not matching, so every item is checked.
                try {
                    for (int i = 0; i < filterList.size(); i++) {
                        if (fieldContains(filterList.get(i).getSalesOffices(), filterPattern) ||
                                fieldContains(filterList.get(i).getConsumerExternalId(), filterPattern) ||
                                fieldContains(filterList.get(i).getConsumerName(), filterPattern) ||
                                fieldContains(filterList.get(i).getRoute(), filterPattern) ||
                                fieldContains(filterList.get(i).getContact(), filterPattern)) {

                            filteredCustomerList.add(filterList.get(i));
                        }
                    }
                    results.count = filteredCustomerList.size();
                    results.values = filteredCustomerList;
                } catch (Exception e) {
                    results.count = filteredCustomerList.size();
                    results.values = filteredCustomerList;
                }
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Timber.i("publishResults : " + constraint);
            // Now we have to inform the adapter about the new list filtered
            shareClickedListener.ShareClicked(results.count + "");
            adapter.mValues = (ArrayList<CustomerWiseBalancesList>) results.values;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Filters by route and sales office using a comma-coded constraint. It reports no count to any
     * listener.
     */
    public class CustomerFilterForSort extends Filter {

        private final CustomerListAdapter adapter;

        private final List<CustomerWiseBalancesList> filterList;

        private CustomerFilterForSort(CustomerListAdapter adapter, List<CustomerWiseBalancesList> filterList) {
            this.adapter = adapter;
            this.filterList = filterList;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            String routeName = "";
            String secRotId = "";

            // The constraint must be non-null here, since it is parsed before the length check
            // below.
            String str = constraint.toString();
            String[] parts = str.split(",");
            boolean containsSequenceP = str.contains(",p,");

            // Two forms are accepted. "route,p,office" gives routeName "route" and secRotId
            // "office". Otherwise, if splitting yields more than one part, routeName is the text
            // minus its last character ("R1,R2," becomes "R1,R2"); else it is the first part
            // ("R1," becomes "R1").
            if (containsSequenceP) {
                /* str contains the sequence ",p,". */
                routeName = parts[0];
                secRotId = parts[2];
            } else {
                /* the string does not contain the sequence ",p,". */

                if (parts.length > 1) {
                    routeName = str.substring(0, str.length() - 1);
                    Log.v("parts length", parts.length + "");
                } else {
                    routeName = parts[0];
                }

            }

            if (constraint.length() > 0) {
                // With an office given, a record needs its route to contain routeName and its
                // sales offices to contain secRotId, both ignoring case.
                if (!secRotId.equals("")) {
                    ArrayList<CustomerWiseBalancesList> filteredCustomerList = new ArrayList<>();
                    for (int i = 0; i < filterList.size(); i++) {
                        if (filterList.get(i).getRoute().toUpperCase().contains(routeName.toUpperCase()) &&
                                filterList.get(i).getSalesOffices().toUpperCase().contains(secRotId.toUpperCase())) {

                            filteredCustomerList.add(filterList.get(i));
                        }
                    }
                    results.count = filteredCustomerList.size();
                    results.values = filteredCustomerList;
                } else {
                    ArrayList<CustomerWiseBalancesList> filteredCustomerList = new ArrayList<>();
                    for (int i = 0; i < filterList.size(); i++) {
                        // Without an office, a record whose route holds a comma matches by
                        // substring on route or sales offices. A single route must equal routeName
                        // on either field, ignoring case. So "R1" finds route "R1,R2" but not
                        // route "R10".
                        if (filterList.get(i).getRoute().contains(",")) {
                            if (filterList.get(i).getRoute().toUpperCase().contains(routeName.toUpperCase()) ||
                                    filterList.get(i).getSalesOffices().toUpperCase().contains(routeName.toUpperCase())) {
                                filteredCustomerList.add(filterList.get(i));
                            }
                        } else {

                            if (filterList.get(i).getRoute().toUpperCase().equals(routeName.toUpperCase()) ||
                                    filterList.get(i).getSalesOffices().toUpperCase().equals(routeName.toUpperCase())) {
                                filteredCustomerList.add(filterList.get(i));
                            }
                        }
                    }

                    results.count = filteredCustomerList.size();
                    results.values = filteredCustomerList;
                }
            } else {
                // An empty constraint returns the full source list unchanged.
                results.count = filterList.size();
                results.values = filterList;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Timber.i("publishResults : " + constraint);
            // Now we have to inform the adapter about the new list filtered
            adapter.mValues = (ArrayList<CustomerWiseBalancesList>) results.values;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reports its count through shareAfterFilterListener, which must be set before this filter
     * publishes.
     */
    public class CustomerFilterAfterSort extends Filter {

        private final CustomerListAdapter adapter;

        private final List<CustomerWiseBalancesList> filterList;

        private CustomerFilterAfterSort(CustomerListAdapter adapter, List<CustomerWiseBalancesList> filterList) {
            this.adapter = adapter;
            this.filterList = filterList;
        }

        /**
         * Same matching as CustomerFilter without the contact field.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            String filterPattern;

            if (constraint != null && constraint.length() > 0) {
                filterPattern = constraint.toString().toUpperCase();
                ArrayList<CustomerWiseBalancesList> filteredCustomerList = new ArrayList<>();

                for (int i = 0; i < filterList.size(); i++) {

                    if (fieldContains(filterList.get(i).getSalesOffices(), filterPattern) ||
                            fieldContains(filterList.get(i).getConsumerExternalId(), filterPattern) ||
                            fieldContains(filterList.get(i).getConsumerName(), filterPattern) ||
                            fieldContains(filterList.get(i).getRoute(), filterPattern)) {
                        filteredCustomerList.add(filterList.get(i));
                    }
                }

                results.count = filteredCustomerList.size();
                results.values = filteredCustomerList;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Timber.i("publishResults : " + constraint);
            // Now we have to inform the adapter about the new list filtered
            shareAfterFilterListener.ShareClicked_afterfilter(results.count + "");
            adapter.mValues = (ArrayList<CustomerWiseBalancesList>) results.values;
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Chip filter: keeps records whose level1 to level5 values equal any chip. It then optionally
     * narrows them by searText and orders the result.
     */
    public class CustomerFilterMulti extends Filter {

        private final CustomerListAdapter adapter;

        private final List<CustomerWiseBalancesList> filterList;
        private final List<IndividualLevels> individualLevels;

        private String searchedText = "";

        private CustomerFilterMulti(CustomerListAdapter adapter,
                                    List<CustomerWiseBalancesList> filterList,
                                    List<IndividualLevels> individualLevels, String searText) {
            this.adapter = adapter;
            this.filterList = filterList;
            this.individualLevels = individualLevels;
            searchedText = searText;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            ArrayList<CustomerWiseBalancesList> filteredCustomerListOFLevels = new ArrayList<>();
            if (constraint != null && constraint.length() > 0) {
                // Each comma-separated piece is one chip, upper-cased and compared for equality.
                // For example, "north,zone a" gives chips "NORTH" and "ZONE A".
                String[] filterPatterns = constraint.toString().split(",");
                String levelValue = "";

                for (int filterPatternsCount = 0; filterPatternsCount < filterPatterns.length; filterPatternsCount++) {
                    String filterPattern = filterPatterns[filterPatternsCount].toUpperCase();
                    // Walks level indexes from the last down to 0 using the adapter's current
                    // levelsArrayList, not individualLevels. Index 0 maps to level1 and 4 to
                    // level5; any higher index yields an empty value that matches nothing. A
                    // record is added once per match, so duplicates are collapsed below.
                    for (int levelsCount = levelsArrayList.size() - 1; levelsCount >= 0; levelsCount--) {

                        for (int i = 0; i < filterList.size(); i++) {
                            CustomerWiseBalancesList customerWiseBalances = filterList.get(i);

                            switch (levelsCount) {
                                case 4:
                                    levelValue = customerWiseBalances.getLevel5();
                                    break;
                                case 3:
                                    levelValue = customerWiseBalances.getLevel4();
                                    break;
                                case 2:
                                    levelValue = customerWiseBalances.getLevel3();
                                    break;
                                case 1:
                                    levelValue = customerWiseBalances.getLevel2();
                                    break;
                                case 0:
                                    levelValue = customerWiseBalances.getLevel1();
                                    break;
                                default:
                                    levelValue = "";
                                    break;

                            }
                            if (levelValue != null && !levelValue.isEmpty()) {
                                // A comma list of levels is compared item by item after dropping
                                // one leading space, so "A, B" matches chips "A" and "B". An empty
                                // item, as in "A,,B", is skipped.
                                if (levelValue.contains(",")) {
                                    String[] parts = levelValue.split(",");
                                    for (int j = 0; j < parts.length; j++) {
                                        if (parts[j].isEmpty()) continue;

                                        char ch = parts[j].charAt(0);

                                        String levelValue1 = parts[j];
                                        // Only one leading space is removed, so "  B" with two
                                        // spaces becomes " B" and does not match chip "B".
                                        if (Character.toString(ch).equalsIgnoreCase(" ")) {
                                            levelValue1 = parts[j].replaceFirst(" ", "");
                                        }
                                        if (levelValue1.toUpperCase().equals(filterPattern)) {
                                            filteredCustomerListOFLevels.add(customerWiseBalances);
                                        }
                                    }
                                } else if (levelValue.toUpperCase().equals(filterPattern)) {
                                    filteredCustomerListOFLevels.add(customerWiseBalances);
                                }

                            }
                        }
                    }
                }

                // The HashSet collapses duplicate matches and drops their order.
                // sortListsInAscendingOrder sets the order again afterwards.
                HashSet<CustomerWiseBalancesList> uniqueList = new HashSet<CustomerWiseBalancesList>(filteredCustomerListOFLevels);
                ArrayList<CustomerWiseBalancesList> afterlevelfilteredCustomerList = new ArrayList<>(uniqueList);
                // With empty search text every level match is kept. The count is taken before
                // sorting, and it still holds because the sort keeps every item.
                if (searText.isEmpty()) {

                    filterResults.count = afterlevelfilteredCustomerList.size();
                    filterResults.values = sortListsInAscendingOrder(afterlevelfilteredCustomerList);
                    if (sortedListEnabled != null && sortedListEnabled.equalsIgnoreCase("Y")) {
                        // The listener gets the deduplicated list before
                        // sortListsInAscendingOrder, not the ordered list placed in the results.
                        // It is called on the filtering worker thread.
                        sortedListListener.onCustomersSortedList(afterlevelfilteredCustomerList);

                    }
                } else {
                    // With non-empty search text, a level match is kept only if the text occurs in
                    // its sales offices, external id, name, route or any of the five levels.
                    // Contact is not searched, and null levels count as empty strings.
                    String filterPattern2 = searText.toUpperCase();
                    ArrayList<CustomerWiseBalancesList> filteredbycontains = new ArrayList<>();


                    for (int i = 0; i < afterlevelfilteredCustomerList.size(); i++) {
                        CustomerWiseBalancesList customerWiseBalances = afterlevelfilteredCustomerList.get(i);

                        String level1 = (customerWiseBalances.getLevel1() != null && !customerWiseBalances.getLevel1().isEmpty()) ? customerWiseBalances.getLevel1() : "";
                        String level2 = (customerWiseBalances.getLevel2() != null && !customerWiseBalances.getLevel2().isEmpty()) ? customerWiseBalances.getLevel2() : "";
                        String level3 = (customerWiseBalances.getLevel3() != null && !customerWiseBalances.getLevel3().isEmpty()) ? customerWiseBalances.getLevel3() : "";
                        String level4 = (customerWiseBalances.getLevel4() != null && !customerWiseBalances.getLevel4().isEmpty()) ? customerWiseBalances.getLevel4() : "";
                        String level5 = (customerWiseBalances.getLevel5() != null && !customerWiseBalances.getLevel5().isEmpty()) ? customerWiseBalances.getLevel5() : "";

                        if (fieldContains(customerWiseBalances.getSalesOffices(), filterPattern2) ||
                                fieldContains(customerWiseBalances.getConsumerExternalId(), filterPattern2) ||
                                fieldContains(customerWiseBalances.getConsumerName(), filterPattern2) ||
                                fieldContains(customerWiseBalances.getRoute(), filterPattern2) ||
                                level1.toUpperCase().contains(filterPattern2) ||
                                level2.toUpperCase().contains(filterPattern2) ||
                                level3.toUpperCase().contains(filterPattern2) ||
                                level4.toUpperCase().contains(filterPattern2) ||
                                level5.toUpperCase().contains(filterPattern2)) {
                            filteredbycontains.add(customerWiseBalances);
                        }
                    }

                    filterResults.count = filteredbycontains.size();
                    filterResults.values = sortListsInAscendingOrder(filteredbycontains);

                    if (sortedListEnabled != null && sortedListEnabled.equalsIgnoreCase("Y")) {
                        // Passes the level matches from before the text search, so the listener
                        // can receive more records than the published count.
                        sortedListListener.onCustomersSortedList(afterlevelfilteredCustomerList);

                    }
                }

            } else {
                // With no chips, the full source list is returned unordered and passed to the
                // listener as it is.
                filterResults.count = filterList.size();
                filterResults.values = filterList;
                if (sortedListEnabled != null && sortedListEnabled.equalsIgnoreCase("Y")) {
                    sortedListListener.onCustomersSortedList(filterList);

                }
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Timber.i("publishResults : " + constraint);
            // Now we have to inform the adapter about the new list filtered
            shareAfterFilterListener.ShareClicked_afterfilter(results.count + "");
            adapter.mValues = (ArrayList<CustomerWiseBalancesList>) results.values;


            // A global sort position then overrides the sequence order. A value of 1 applies
            // AscendingComparator, 2 applies DecendingComparator, and any other value keeps the
            // order from sortListsInAscendingOrder. The sort happens in place on mValues, which in
            // the no-chip case is the full source list itself.
            if (AppConstants.CUSTOMER_LISTING_SORTING_POSITION == 1) {
                Collections.sort(adapter.mValues, CustomerWiseBalancesList.AscendingComparator);
            } else if (AppConstants.CUSTOMER_LISTING_SORTING_POSITION == 2) {
                Collections.sort(adapter.mValues, CustomerWiseBalancesList.DecendingComparator);
            }


            adapter.notifyDataSetChanged();
        }


    }

    /**
     * Receives the CustomerFilter match count as a decimal string, for example "12".
     */
    public interface OnShareClickedListener {

        /**
         * @param count String
         */
        void ShareClicked(String count);
    }

    public interface OnShareClickedListener_filter {

        /**
         * @param count String
         */
        void ShareClicked_filter(String count, List<CustomerWiseBalancesList> filteredList);
    }

    /**
     * Receives the count from CustomerFilterAfterSort and CustomerFilterMulti as a decimal string.
     */
    public interface OnShareClickedListener_afterfilter {

        /**
         * @param count String
         */
        void ShareClicked_afterfilter(String count);
    }

    /**
     * The full list that each filter searches. Only the three-argument updateCustomerList sets it,
     * and a filter reads it only when first created.
     */
    private List<CustomerWiseBalancesList> totalCustomers;

    /**
     * Receives the record of the tapped row.
     */
    public interface onListItemClickListener {
        void onListItemClicked(CustomerWiseBalancesList filterCustomerName);
    }

    /**
     * Receives the chip filter's matches when sortedListEnabled is "Y". It is called from the
     * filtering worker thread.
     */
    public interface onCustomersSortedListListener {
        void onCustomersSortedList(List<CustomerWiseBalancesList> sortedList);
    }

}
