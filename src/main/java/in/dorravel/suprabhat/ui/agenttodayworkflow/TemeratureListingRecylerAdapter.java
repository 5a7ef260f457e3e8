/*
 * Lists recorded temperature entries as one card per record, showing office, route, vehicle, date,
 * delivery type and delivery point. Each card also shows either one overall temperature or a list
 * of per-product temperatures. Product rows are inflated by hand into a container on each bind.
 * When there are more than two, the container can be clipped to a fixed 100 dp height, and a
 * toggle switches between that height and full height. The toggle state is saved on the record, so
 * a recycled view restores it. A tap on delete passes the record's delivery id to the listing
 * activity.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.TemperatureProductsList;
import in.dorravel.suprabhat.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class TemeratureListingRecylerAdapter extends RecyclerView.Adapter<TemeratureListingRecylerAdapter.ViewHolder> {

    /**
     * Height of the collapsed product container in pixels, set once from 100 dp in the
     * constructor.
     */
    int collapsedHeight = 0;

    /**
     * Both parameter sets have full width and weight 2 and differ only in height (wrap_content
     * versus the collapsed height), so swapping them is the whole expand/collapse effect.
     */
    LinearLayout.LayoutParams expandedLayoutParams;
    LinearLayout.LayoutParams collapsedLayoutParams;

    List<TemperatureProductsList> temperatureRecords;
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Scratch list shared by every addItemListUI call and cleared at the start of each one; only
     * its size is read, to decide whether the toggle appears.
     */
    List<TemperatureProductsList.DelievryProductDetails> displayedProducts = new ArrayList<>();
    /**
     * The listing activity from the constructor; it is told which record to delete.
     */
    private DeleteRecord mEditorListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        @BindView(R.id.tv_sales_office)
        @Nullable
        TextView tv_sales_office;


        @BindView(R.id.tv_route)
        TextView tv_route;

        @BindView(R.id.tv_vehicle_no)
        TextView tv_vehicle_no;

        @BindView(R.id.tv_recent_record)
        TextView tv_recent_record;

        @BindView(R.id.tv_delivery_type)
        TextView tv_delivery_type;

        @BindView(R.id.tv_delivery_point)
        TextView tv_delivery_point;

        @BindView(R.id.rl_delete)
        RelativeLayout rl_delete;

        @BindView(R.id.awt_item_container)
        @Nullable
        LinearLayout mItemListContainer;

        @BindView(R.id.iv_up_or_down)
        ImageView iv_up_or_down;

        @BindView(R.id.tv_show_more)
        TextView tv_show_more;

        @BindView(R.id.ll_show_more_or_less)
        LinearLayout ll_show_more_or_less;

        @BindView(R.id.ll_allproducts)
        LinearLayout ll_allproducts;

        @BindView(R.id.tv_temperature)
        TextView tv_temperature;

        @BindView(R.id.ll_productList)
        LinearLayout ll_productList;

        /**
         * The record bound to this row; the toggle click writes the new expand state to it.
         */
        public TemperatureProductsList mItem;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            ll_show_more_or_less.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A rotation of 0 means expanded and 180 means collapsed, so the arrow's angle
                    // doubles as the card's current state; any other angle makes the click do
                    // nothing.
                    if (iv_up_or_down.getRotation() == 0) {
                        iv_up_or_down.setRotation(180);
                        mItemListContainer.setLayoutParams(collapsedLayoutParams);
                        tv_show_more.setText("Show more ");
                        // Indicator 0 means collapsed and 1 means expanded; keeping it on the
                        // record lets the next bind of this record show the same state.
                        mItem.setExpand_or_collapse_temp_indicator(0);
                    } else if (iv_up_or_down.getRotation() == 180) {
                        iv_up_or_down.setRotation(0);
                        mItemListContainer.setLayoutParams(expandedLayoutParams);
                        tv_show_more.setText("Show less ");
                        mItem.setExpand_or_collapse_temp_indicator(1);
                    }
                }
            });

            mView = itemView;


        }


    }


    /**
     * The context must be a TemperatureListingActivity, which also acts as the delete listener.
     */
    public TemeratureListingRecylerAdapter(TemperatureListingActivity context, List<TemperatureProductsList> temperatureRecords) {
        this.temperatureRecords = temperatureRecords;
        this.context = context;
        mEditorListener = context;
        // Cache the LayoutInflater to avoid asking for a new one each time.
        layoutInflater = LayoutInflater.from(context);
        // The fixed height used when a long product list is collapsed.
        collapsedHeight = ViewUtil.dpToPx(100);
        expandedLayoutParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        2.0f);


        collapsedLayoutParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        collapsedHeight,
                        2.0f);

    }


    @Override
    public int getItemCount() {
        return temperatureRecords.size();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recorded_temperatures_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.mItem = temperatureRecords.get(position);


        holder.tv_sales_office.setText(holder.mItem.getSalesOfficeName());
        holder.tv_route.setText(holder.mItem.getRouteName());
        // Appending "" hands setText a String whatever the getter returns, and a null value shows
        // as the text null.
        holder.tv_vehicle_no.setText(holder.mItem.getVehicleId() + "");
        holder.tv_recent_record.setText(holder.mItem.getDate() + "");
        holder.tv_delivery_type.setText(holder.mItem.getDeliveryType() + "");
        holder.tv_delivery_point.setText(holder.mItem.getFacilityName() + "");

        // The single overall temperature is shown only when it is set and the product list is
        // null or empty.
        if (holder.mItem.getTemperature() != null && !holder.mItem.getTemperature().isEmpty() && (holder.mItem.getProductDetails() == null || holder.mItem.getProductDetails().isEmpty())) {
            holder.ll_allproducts.setVisibility(View.VISIBLE);
            holder.tv_temperature.setText(holder.mItem.getTemperature() + context.getString(R.string.temperature_units));

            holder.ll_productList.setVisibility(View.GONE);
            holder.ll_show_more_or_less.setVisibility(View.GONE);
            holder.mItemListContainer.setVisibility(View.GONE);

        } else {
            // A recycled card still holds the product views of its earlier record, so without this
            // clear the rows would pile up on each bind.
            holder.mItemListContainer.removeAllViews();
            // addItemListUI hides the toggle again for short lists
            holder.ll_show_more_or_less.setVisibility(View.VISIBLE);
            addItemListUI(holder.mItemListContainer, holder.mItem.getProductDetails(), holder);

            holder.ll_allproducts.setVisibility(View.GONE);
            holder.ll_productList.setVisibility(View.VISIBLE);
            holder.mItemListContainer.setVisibility(View.VISIBLE);

        }
        // The listener is replaced on each bind and reads holder.mItem at click time, so it
        // deletes the record the card shows at that moment.
        holder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditorListener.onDelete(holder.mItem.getDeliveryId());
            }
        });

    }

    /**
     * Implemented by the listing activity; receives the delivery id of the record to delete.
     */
    public interface DeleteRecord {

        void onDelete(String temeprature_id);
    }

    /**
     * Inflates one view per product into the container and sets the toggle from the item's saved
     * state. It returns early on null or empty input, after hiding the toggle.
     */
    private void addItemListUI(LinearLayout linearLayout, List<TemperatureProductsList.DelievryProductDetails> productDetails, ViewHolder holder) {
        if (productDetails == null || productDetails.isEmpty()) {
            holder.ll_show_more_or_less.setVisibility(View.GONE);
            // Full height is restored so that a card recycled from a collapsed long list is not
            // left clipped.
            linearLayout.setLayoutParams(expandedLayoutParams);
            return;
        }
        try {


            // Cleared here because the list belongs to the adapter, not to this card.
            displayedProducts.clear();


            int i = 0;

            for (TemperatureProductsList.DelievryProductDetails item : productDetails) {

                // Inflated without a parent, so the layout parameters are passed explicitly when
                // the view is added below.
                View view = layoutInflater.inflate(R.layout.item_products_view, null);
                TextView tv_productName = (TextView) view.findViewById(R.id.tv_productName);
                TextView tv_temperature = (TextView) view.findViewById(R.id.tv_temperature);


                tv_productName.setText(item.getProductName());
                tv_temperature.setText(item.getTemperature() + context.getString(R.string.temperature_units));

                // Index i adds the rows in list order, which holds because the caller emptied the
                // container before this call.
                linearLayout.addView(view, i, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                displayedProducts.add(item);
                i++;
            }
            // For example, three products show the toggle and use the saved state, while one or
            // two products always show at full height with no toggle.
            if (displayedProducts.size() > 2) {
                holder.ll_show_more_or_less.setVisibility(View.VISIBLE);
                // Indicator 0, the value the click handler stores on collapse, restores the
                // collapsed look; any other value shows the list expanded.
                if (holder.mItem.getExpand_or_collapse_temp_indicator() == 0) {
                    linearLayout.setLayoutParams(collapsedLayoutParams);
                    holder.iv_up_or_down.setRotation(180);
                    holder.tv_show_more.setText("Show more ");
                } else {
                    linearLayout.setLayoutParams(expandedLayoutParams);
                    holder.iv_up_or_down.setRotation(0);
                    holder.tv_show_more.setText("Show less ");
                }
            } else {
                holder.ll_show_more_or_less.setVisibility(View.GONE);
                linearLayout.setLayoutParams(expandedLayoutParams);

            }

        } catch (Exception e) {
            // A failure while building the rows is shown as a short toast with the exception's
            // text instead of being thrown to the caller.
            Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
        }

    }
}
