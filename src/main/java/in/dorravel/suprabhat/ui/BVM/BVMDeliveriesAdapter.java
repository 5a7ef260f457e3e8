/*
 * Feeds DeliveryPointDetails entries into a RecyclerView and narrows them by a search string.
 * onBindViewHolder fills each row from one list entry. It also wires the row and its more-options
 * icon to the onBVMClicked listener, which receives the adapter's current edit and view flags. The
 * list field is shared with BVMFilter: the filter searches its own reference to the full list and
 * writes matches back into list, while updateList replaces both. A null list shows no rows.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.BvmIndentsModel;
import in.dorravel.suprabhat.data.model.DeliveryPointDetails;
import in.dorravel.suprabhat.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BVMDeliveriesAdapter extends RecyclerView.Adapter<BVMDeliveriesAdapter.ViewHolder> implements Filterable {
    /**
     * Rows currently shown, possibly filtered; null yields zero items. BVMFilter.publishResults
     * overwrites it with each filter result.
     */
    private List<DeliveryPointDetails> list;
    private Context context;
    /**
     * May be null; both click handlers check it before calling.
     */
    private onBVMClicked IndividualBVMClickListener;
    private boolean editFlag;
    private boolean nonDCSMFlagView;
    private boolean nonDCSMFlagEdit;
    /**
     * Created lazily by getFilter and kept for the adapter's lifetime.
     */
    private BVMFilter filter;


    public BVMDeliveriesAdapter(List<DeliveryPointDetails> list, Context context,
                                onBVMClicked bvmClicked, boolean editFlag, boolean nonDCSMFlagView, boolean nonDCSMFlagEdit) {
        this.list = list;
        this.context = context;
        IndividualBVMClickListener = bvmClicked;
        this.editFlag = editFlag;
        this.nonDCSMFlagView = nonDCSMFlagView;
        this.nonDCSMFlagEdit = nonDCSMFlagEdit;
    }

    @Override
    public BVMDeliveriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content_bvm_delivery, parent, false);
        return new BVMDeliveriesAdapter.ViewHolder(view);
    }

    /**
     * Builds title followed by value and colors only the value part. Example: title "Delivery
     * time: " (15 chars) with value "10:30" puts the span from index 15 to 20.
     */
    private SpannableStringBuilder getColoredBrandString(String value, String title,int color) {
        String str = title + value;
        String valueText = String.valueOf(value);
        SpannableStringBuilder coloredInfoString = new SpannableStringBuilder(str);
        coloredInfoString.setSpan(new ForegroundColorSpan(color), title.length(),title.length() + valueText.length(),0);
        return coloredInfoString;
    }


    /**
     * Formats a numeric string with two decimals in the default locale, so "12.5" becomes "12.50".
     * A null or unparsable value is caught and yields "0.0", which has one decimal, not two.
     */
    private String getTruckTotalDeliveredQty(String value) {
        String strdeliveredQty = "0.0";
        try {
            double deliveredQty = Double.parseDouble(value);
            strdeliveredQty = String.format("%.2f", deliveredQty);
            return strdeliveredQty;
        } catch (Exception e) {
            return strdeliveredQty;
        }
    }

    @Override
    public void onBindViewHolder(final BVMDeliveriesAdapter.ViewHolder holder, final int position) {
        // Leaves the row untouched when no list is set.
        if (list == null) {
            return;
        }
        Context context = holder.mView.getContext();

        DeliveryPointDetails deliveryPointDetails = list.get(position);
        holder.mItem = list.get(position);
        holder.shopName.setText(context.getString(R.string.formatted_customer_common_string,deliveryPointDetails.getShopName()));

        // Only the first ordered product is shown in the row.
        List<BvmIndentsModel> orderedProducts = holder.mItem.getProductDetailsList();
        if(orderedProducts!=null && !orderedProducts.isEmpty()){
            BvmIndentsModel products = orderedProducts.get(0);
            holder.productName.setText(products.getProductName());
            holder.uomDesc.setText(context.getString(R.string.uom,products.getUom()));
        }
        // facilityCode is cleared when the code is missing, so a recycled row does not keep its
        // old text.
        if(holder.mItem.getFacilityCode() != null && !holder.mItem.getFacilityCode().isEmpty()) {
            holder.facilityCode.setText(context.getString(R.string.bvm_customer_id, holder.mItem.getFacilityCode()));
        } else {
            holder.facilityCode.setText("");
        }
        holder.routeName.setText(context.getString(R.string.bvm_route_name, holder.mItem.getRouteName()));

        // The status compare ignores case. Delivered rows show the delivered quantity with two
        // decimals. Every other status shows the indent quantity cast to int, which truncates
        // toward zero, so 12.9 shows as 12.
        if(holder.mItem.getStatusId().equalsIgnoreCase("DELIVERED")) {
            holder.indentQty.setText(getTruckTotalDeliveredQty(holder.mItem.getDeliveredQty()));
        }else {
            int qty = (int) CommonUtils.convertValueToDouble(holder.mItem.getIndentQty());
            holder.indentQty.setText(""+qty);
        }
        // The value from CommonUtils.round(total, 2) decides visibility: above zero shows the
        // total, zero or below hides it. DecimalFormat("0.00") keeps at least one integer digit
        // and exactly two decimals, so 0.5 shows as 0.50.
        double totalAmount = CommonUtils.round(holder.mItem.getTotalPrice(), 2);
        if (totalAmount > 0) {
            holder.total.setVisibility(View.VISIBLE);
            String formattedTotalPrice = String.valueOf(new DecimalFormat("0.00").format(totalAmount));
            holder.total.setText(getColoredBrandString(""+formattedTotalPrice,context.getString(R.string.bvm_amount),context.getResources().getColor(R.color.accent)));
        } else {
            holder.total.setVisibility(View.GONE);
        }

        // Delivery time
        if (holder.mItem.getDeliveredTime() != null && !holder.mItem.getDeliveredTime().isEmpty()) {
            // DELIVERED and CANCELLED show the same line. Any other status with a time hides the
            // divider and time views.
            if (holder.mItem.getStatusId().equalsIgnoreCase("DELIVERED")) {
                holder.divider.setVisibility(View.VISIBLE);
                holder.deliveryTime.setVisibility(View.VISIBLE);
                holder.deliveryTime.setText(getColoredBrandString(holder.mItem.getDeliveredTime(),
                        "Delivery time: ", context.getResources().getColor(R.color.primary_text)));
            } else if (holder.mItem.getStatusId().equalsIgnoreCase("CANCELLED")) {
                holder.divider.setVisibility(View.VISIBLE);
                holder.deliveryTime.setVisibility(View.VISIBLE);
                holder.deliveryTime.setText(getColoredBrandString(holder.mItem.getDeliveredTime(),
                        "Delivery time: ", context.getResources().getColor(R.color.primary_text)));
            } else {
                holder.divider.setVisibility(View.GONE);
                holder.deliveryTime.setVisibility(View.GONE);
            }
        } else {
            holder.divider.setVisibility(View.GONE);
            holder.deliveryTime.setVisibility(View.GONE);
        }

        // A null shipment type clears the text; an empty one still goes through the format string.
        if (holder.mItem.getShipmentTypeId() != null) {
            holder.shipmentType.setText(context.getString(R.string.shipment_type_value, holder.mItem.getShipmentTypeId()));
        } else {
            holder.shipmentType.setText("");
        }

        // Listeners are set on every bind. They read holder.mItem and the flag fields at click
        // time, so they act on the row's current item and the latest flags.
        holder.moreOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IndividualBVMClickListener != null)
                    IndividualBVMClickListener.onMoreOptionsClicked(holder.mItem, holder.moreOptions,editFlag,nonDCSMFlagView);
            }
        });

        // Compared ignoring case: R gives a brick red bar, Y a yellow one, and any other non-empty
        // value a grey one. A null or empty sort hides the bar.
        if(holder.mItem.getIndentSort() != null && !holder.mItem.getIndentSort().isEmpty()){
            holder.sortIndicator.setVisibility(View.VISIBLE);
            if(holder.mItem.getIndentSort().equalsIgnoreCase("R")){
                holder.sortIndicator.setBackgroundColor(context.getResources().getColor(R.color.brickRedPoly));
            } else if(holder.mItem.getIndentSort().equalsIgnoreCase("Y")){
                holder.sortIndicator.setBackgroundColor(context.getResources().getColor(R.color.yellow));
            } else {
                holder.sortIndicator.setBackgroundColor(context.getResources().getColor(R.color.app_arrow_grey));
            }
        } else {
            holder.sortIndicator.setVisibility(View.GONE);
        }

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (IndividualBVMClickListener != null)
                    IndividualBVMClickListener.onIndividualBVMClicked(holder.mItem,editFlag,nonDCSMFlagView,nonDCSMFlagEdit);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the current list, which may be the filtered one.
        return list == null ? 0 : list.size();
    }

    /**
     * The filter is created once. Lists set later through updateList are handed to it, so they
     * are the ones searched.
     */
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new BVMFilter(this, list);
        }
        return filter;
    }

    /**
     * Rebinds every row after the flag changes; the click handlers read editFlag when they are
     * clicked.
     */
    public void updateEditFlag(boolean editFlag) {
        this.editFlag = editFlag;
        notifyDataSetChanged();
    }

    /**
     * Also updates the filter's source list, so later searches run over the new data. A filter not
     * created yet takes the list field when getFilter first runs.
     */
    public void updateList(List<DeliveryPointDetails> list,boolean editFlag,boolean nonDCSMFlagView, boolean nonDCSMFlagEdit) {
        this.list = list;
        this.editFlag = editFlag;
        this.nonDCSMFlagView = nonDCSMFlagView;
        this.nonDCSMFlagEdit = nonDCSMFlagEdit;
        if (filter != null) {
            filter.filterList = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views plus the entry it currently shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public DeliveryPointDetails mItem;
        @BindView(R.id.shop_name)
        TextView shopName;
        @BindView(R.id.total)
        TextView total;
        @BindView(R.id.more)
        ImageView moreOptions;
        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.route_name)
        TextView routeName;
        @BindView(R.id.uom)
        TextView uomDesc;
        @BindView(R.id.facility_code)
        TextView facilityCode;
        @BindView(R.id.product_indent)
        TextView indentQty;
        @BindView(R.id.divider_2)
        View divider;
        @BindView(R.id.delivery_time)
        TextView deliveryTime;
        @BindView(R.id.shipmentType)
        TextView shipmentType;
        @BindView(R.id.indent_sort_indicator)
        View sortIndicator;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
            mView = view;

        }
    }

    /**
     * Under the Android Filter contract, performFiltering runs on a worker thread and
     * publishResults runs on the UI thread.
     */
    public class BVMFilter extends Filter {
        private final BVMDeliveriesAdapter adapter;

        /**
         * Full source list searched by performFiltering. It is kept apart from adapter.list so
         * that clearing the query brings back all rows.
         */
        private List<DeliveryPointDetails> filterList;

        private BVMFilter(BVMDeliveriesAdapter adapter, List<DeliveryPointDetails> filterList) {
            super();
            this.adapter = adapter;
            this.filterList = filterList;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Without a source list, the results carry null values and a count of 0.
            // publishResults then sets the adapter list to null, which shows no rows.
            if (filterList == null) {
                return results;
            }

            // A null or empty query restores the full list the filter holds.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<DeliveryPointDetails> filteredItems = new ArrayList<>();

                for (int i = 0, l = filterList.size(); i < l; i++) {
                    // The match is a case-sensitive substring test on the facility code or the
                    // shop name. A missing facility code is skipped; the shop name must not be null.
                    if ((filterList.get(i).getFacilityCode() != null && filterList.get(i).getFacilityCode().contains(constraint)) || filterList.get(i).getShopName().contains(constraint)) {
                        DeliveryPointDetails nContainer = filterList.get(i);
                        filteredItems.add(nContainer);
                    }
                }
                results.count = filteredItems.size();
                results.values = filteredItems;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Timber.i("publishResults : " + constraint);
            // Replaces only the shown list; filterList keeps the full data for the next query.
            adapter.list = (ArrayList<DeliveryPointDetails>) results.values;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Row tap callbacks; the adapter passes the row's item along with its current flags.
     */
    public interface onBVMClicked {
        void onMoreOptionsClicked(DeliveryPointDetails deliveryPointDetails, View view,boolean editFlag,
                                  boolean nonDCSMLoginView);

        void onIndividualBVMClicked(DeliveryPointDetails deliveryPointDetails,boolean editFlag,boolean nonDCSMFlagView,boolean nonDCSMFlagEdit);
    }

}
