/*
 * Shows offline subscription records in a RecyclerView, one card per record, with its date, route,
 * type with optional trip number, facility name and the summed quantity of its products. Row taps
 * go to the onListItemClickListener with the whole record, while the delete and sync buttons pass
 * a key of the form "cust" + customerId + "_" + routeId. The same key is searched in offlineKeys
 * on each bind, and a match hides both buttons for that row. updateList swaps in a new record list
 * and redraws all rows.
 */
package in.dorravel.suprabhat.ui.offlineSubscription;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.CustomerProductDetails;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.SubscriptionsDataListResponse;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class Adapter_MultiRoute_Offline extends RecyclerView.Adapter<Adapter_MultiRoute_Offline.ViewHolder> {

    List<EligibleProdList> eligibleProducts;
    List<CustomerProductDetails> customerProducts;
    List<SubscriptionsDataListResponse> subscriptions = new ArrayList<>();
    /**
     * Keys checked against each row's key to hide its buttons; the list is iterated on every bind,
     * so it must be non-null once rows are shown.
     */
    List<String> offlineKeys = new ArrayList<>();
    private onListItemClickListener mListener;
    /**
     * Overwritten on every bind, so it holds the date of whichever row was bound last.
     */
    private String dateForDisplay;
    /**
     * Forms the middle of the per-row key; customer 7 and route 3 give "cust7_3".
     */
    String customerId;

    /**
     * Keeps the caller's lists by reference rather than copying them.
     */
    public Adapter_MultiRoute_Offline(onListItemClickListener listener, List<CustomerProductDetails> customerProducts,
                                      List<SubscriptionsDataListResponse> subscriptionsDataListResponses,
                                      List<EligibleProdList> eligibleProdLists, String unitPrice, Context context,
                                      List<String> offlineKeys, String customerId) {
        this.subscriptions = subscriptionsDataListResponses;
        this.eligibleProducts = eligibleProdLists;
        this.customerProducts = customerProducts;
        this.mListener = listener;
        this.offlineKeys = offlineKeys;
        this.customerId = customerId;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (subscriptions == null) {
            return 0;
        }
        return subscriptions.size();
    }

    /**
     * Replaces the list reference and redraws every row; nothing finer than a full data-set change
     * is reported.
     */
    public void updateList(List<SubscriptionsDataListResponse> eventsList,String date) {
        this.subscriptions = eventsList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (subscriptions == null) {
            return;
        }

        final Context context = holder.mView.getContext();
        holder.mItem = subscriptions.get(position);

        String dbFormattedDate = holder.mItem.getDate().replace("-", "/");

        Log.v("routename",holder.mItem.getRouteName());
        // The date is read as day-month-year separated by '-'; fewer than three parts throws
        // ArrayIndexOutOfBoundsException and a non-numeric part throws NumberFormatException.
        String[] splitDate = holder.mItem.getDate().split("-");
        String dayOfMonth = splitDate[0];
        String month = splitDate[1];
        String year = splitDate[2];
        dateForDisplay = CommonUtils.getDateInAPIFormat(Integer.parseInt(dayOfMonth), Integer.parseInt(month), Integer.parseInt(year));
        holder.mSupplierDate.setText(CommonUtils.getSpannedString1(context, (R.string.formatted_date), " " + dateForDisplay));
        holder.mSupplierRoute.setText(CommonUtils.getSpannedString1(context, (R.string.route), " " + holder.mItem.getRouteName()));
        holder.mSupplierRoute.setText(CommonUtils.getSpannedString1(context, (R.string.route), " " + holder.mItem.getRouteName()));
        // The trip number is appended in parentheses only when it is non-null and non-empty, so
        // type 1 with trip 2 shows " 1(2)", otherwise just " 1".
        if(holder.mItem.getTripNumber() != null && !holder.mItem.getTripNumber().equals(""))
            holder.mSupplierTrip.setText(CommonUtils.getSpannedString1(context, (R.string.type), " " + holder.mItem.getSubscriptionTypeId() + "("+holder.mItem.getTripNumber()+")"));
        else
            holder.mSupplierTrip.setText(CommonUtils.getSpannedString1(context, (R.string.type), " " + holder.mItem.getSubscriptionTypeId()));

        // With a null facility name the label is left as it was.
        if(holder.mItem.getFacilityName() != null) {
            holder.mFacilityName.setText(CommonUtils.getSpannedString1(context, (R.string.name), " " + holder.mItem.getFacilityName()));
        }

        // Adds up all product quantities as doubles; quantities 1.5 and 2 show "3.5", and a whole
        // sum such as 3 shows "3.0" from the double-to-string conversion, matching the "0.0" used
        // when there are no product details.
        if(holder.mItem.getProductDetails() != null) {
            double totalQty=0.0;
            for(int i=0;i<holder.mItem.getProductDetails().size();i++){
                totalQty=totalQty+holder.mItem.getProductDetails().get(i).getQuantity();
            }
            holder.mQty.setText(CommonUtils.getSpannedString1(context, (R.string.quantity), totalQty+""));
        }
        else
            holder.mQty.setText(CommonUtils.getSpannedString1(context, (R.string.quantity), "0.0"));



        // holder.mItem is read when the tap happens, so the listener reports the record bound to
        // that holder at tap time.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    // Notify the listener that an item has been selected.
                    mListener.onListItemClicked(holder.mItem);
                }
            }
        });


        // Both buttons are reset to visible before the search because holders are recycled;
        // without this a row reused from a hidden one would stay hidden.
        holder.delete.setVisibility(View.VISIBLE);
        holder.sync.setVisibility(View.VISIBLE);
        for (int i = 0; i < offlineKeys.size(); i++) {
            if (("cust" + customerId + "_" + holder.mItem.getRouteId()).equals(offlineKeys.get(i))) {
                holder.delete.setVisibility(View.GONE);
                holder.sync.setVisibility(View.GONE);
            }
        }


        // The key is rebuilt at tap time in the same form as the visibility test above.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onDeleteItemClicked("cust" + customerId + "_" + holder.mItem.getRouteId());

            }
        });
        holder.sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onSyncItemClicked("cust" + customerId + "_" + holder.mItem.getRouteId());

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subscriptions_list_item_offline, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date_ui_label)
        @Nullable
        TextView mSupplierDate;
        @BindView(R.id.route_ui_label)
        @Nullable
        TextView mSupplierRoute;
        @BindView(R.id.type_label)
        @Nullable
        TextView mSupplierTrip;
        @BindView(R.id.facility_ui_label)
        @Nullable
        TextView mFacilityName;
        @BindView(R.id.total_qty_ui_label)
        @Nullable
        TextView mQty;
        @BindView(R.id.sync)
        @Nullable
        Button sync;
        @BindView(R.id.delete)
        @Nullable
        Button delete;

        public final View mView;
        /**
         * Record shown by this holder, set in onBindViewHolder and read by the click listeners.
         */
        public SubscriptionsDataListResponse mItem;

        public ViewHolder(View view) {
            super(view);
            // itemView is the same view passed to super, so the bindings can run before mView is
            // assigned.
            ButterKnife.bind(this, itemView);
            mView = view;
        }

    }

    /**
     * Receives a row's record on a row tap, and its "cust" + customerId + "_" + routeId key on
     * delete or sync.
     */
    public interface onListItemClickListener {
        public void onListItemClicked(SubscriptionsDataListResponse itemData);
        public void onDeleteItemClicked(String itemDataKey);
        public void onSyncItemClicked(String itemDataKey);
    }

}
