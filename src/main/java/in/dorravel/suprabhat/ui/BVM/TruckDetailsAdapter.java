/*
 * Shows one card per truck trip in a RecyclerView, filling it from a BVMTruckModel with vehicle,
 * route, status, trip times, receipt amounts, weights and sale quantities. onCreateViewHolder
 * inflates the row and the ViewHolder constructor binds its view fields through ButterKnife;
 * onBindViewHolder then reads the model at that position and writes text and visibility into those
 * fields. The list is read by getItemCount and onBindViewHolder and is replaced through
 * updateList, which redraws every row. Quantities meant to stand out are built as spannable
 * strings that colour only the number black.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.BVMTruckModel;
import in.dorravel.suprabhat.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

public class TruckDetailsAdapter extends RecyclerView.Adapter<TruckDetailsAdapter.ViewHolder> {
    /**
     * Backing rows; may be null, which getItemCount reports as zero rows.
     */
    private List<BVMTruckModel> list;
    private String status;
    private Context context;

    public TruckDetailsAdapter(List<BVMTruckModel> dataList, Context con) {
        this.list = dataList;
        this.context = con;
    }

    /**
     * Parses a whole number and returns 0 for anything Integer.parseInt rejects, such as null,
     * empty text or "2.5".
     */
    private int convertToInt(String qty) {
        int quantity;
        try {
            quantity = Integer.parseInt(qty);
        } catch (Exception e) {
            quantity = 0;
        }
        return quantity;
    }

    /**
     * Builds brandName, then quantity, then " Ltrs", colouring only the quantity black: the span
     * starts after the brand and runs for the quantity's length. With an empty brand and "12.5",
     * the text is "12.5 Ltrs" and the span covers positions 0 to 4.
     */
    private SpannableStringBuilder getColoredBrandString(String quantity, String brandName) {
        SpannableStringBuilder builder;
        int qtyLength = String.valueOf(quantity).length();
        int brandLength = brandName.length();
        builder = new SpannableStringBuilder(brandName + quantity + " Ltrs");
        builder.setSpan(new ForegroundColorSpan(Color.BLACK), brandLength, brandLength+qtyLength, 0);
        return builder;
    }

    /**
     * Same layout for a double; the span length comes from String.valueOf, which matches how the
     * concatenation prints it, so 3.0 gives "3.0" and a three-character span after the brand.
     */
    private SpannableStringBuilder getColoredBrandString(double quantity, String brandName) {
        SpannableStringBuilder builder;
        int qtyLength = String.valueOf(quantity).length();
        int brandLength = brandName.length();
        builder = new SpannableStringBuilder(brandName + quantity + " Ltrs");
        builder.setSpan(new ForegroundColorSpan(Color.BLACK), brandLength, brandLength+qtyLength, 0);
        return builder;
    }

    /**
     * Rounds decimal text to a whole number by formatting it with pattern "#", which uses
     * DecimalFormat's default half-even rounding, then parsing that back: "3.7" gives 4, "2.5"
     * gives 2. Null or unparsable text gives 0.
     */
    public int convertValueToInt(String qty) {
        int quantity;
        try {
            DecimalFormat decim = new DecimalFormat("#");
            quantity = (int) (Double.parseDouble(decim.format(Double.parseDouble(qty))));
        } catch (Exception e) {
            quantity = 0;
        }
        return quantity;
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Swaps in the new list reference and rebinds every row, since no per-item change is worked
     * out.
     */
    public void updateList(List<BVMTruckModel> newTruckList) {
        list = newTruckList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (list != null) {
            // Taken from the row view rather than the constructor argument; used for string
            // resources.
            Context context = holder.mView.getContext();
            holder.mItem = list.get(position);
            holder.vehicleNumber.setText(holder.mItem.getVehicleId());
            String unitPrice = holder.mItem.getUnitPrice();
            // The parsed rate is used only to decide further down whether the delivered amount is
            // shown.
            double rate = CommonUtils.convertValueToDouble(unitPrice);
            double totalShipmentReturnQty = holder.mItem.getTotalShipRtrnQty();
            double totalNextDayIndentQty = holder.mItem.getTruckNextDayIndentQty();
            // The three payment kinds are summed, e.g. cash 100 + cheque 50 + ECS 25 gives 175,
            // and shown through the delivered_amount string; the parts are shown separately as
            // plain numbers.
            double totalReceiptAmount = holder.mItem.getCashAmt() + holder.mItem.getChequeAmt() + holder.mItem.getEcsAmt();
            holder.totalReceiptAmt.setText(context.getString(R.string.delivered_amount,totalReceiptAmount));
            holder.cashAmt.setText("" + (holder.mItem.getCashAmt()));
            holder.chequeAmt.setText("" + (holder.mItem.getChequeAmt()));
            holder.ecsAmt.setText("" + (holder.mItem.getEcsAmt()));

            holder.grossWeightIn.setText(holder.mItem.getGrossWeightIn() + " Ltrs/" + holder.mItem.getGrossWeightInKgs() + " Kgs");
            holder.grossWeightOut.setText(holder.mItem.getGrossWeightOut() + " Ltrs/" + holder.mItem.getGrossWeightOutKgs() + " Kgs");
            holder.TotalSale.setText(holder.mItem.getTotalGrossSale() + " Ltrs");
            holder.selfBillQty.setText(holder.mItem.getSelfBillQty() + " Ltrs");
            holder.customerSale.setText(holder.mItem.getDeliveredQty() + " Ltrs");

            // The returns line appears only for a positive quantity; otherwise it is hidden and
            // emptied.
            if (totalShipmentReturnQty > 0.00) {
                holder.returnsQty.setVisibility(View.VISIBLE);
                holder.returnsQty.setText(getColoredBrandString(totalShipmentReturnQty, context.getString(R.string.returns)));
            } else {
                holder.returnsQty.setVisibility(View.GONE);
                holder.returnsQty.setText("");
            }

            // The quantity is turned into text and passed with an empty brand, so the black span
            // starts at the first character.
            if (totalNextDayIndentQty > 0) {
                holder.nextDayCardView.setVisibility(View.VISIBLE);
                holder.nextDayIndentQty.setVisibility(View.VISIBLE);
                Log.v("nextDatIndentQty", "" + totalNextDayIndentQty);
                holder.nextDayIndentQty.setText(getColoredBrandString(String.valueOf(totalNextDayIndentQty), ""));
            } else {
                holder.nextDayCardView.setVisibility(View.GONE);
            }

            // The delivered amount is only shown when the parsed unit price is positive, otherwise
            // it is cleared. A positive price with no delivered value shows 0.0.
            if (rate > 0.00) {
                double totalDeliveredAmount = CommonUtils.convertValueToDouble(holder.mItem.getTruckDeliveredQtyAmount());
                if (totalDeliveredAmount > 0.00) {
                    holder.collectedAmount.setText(context.getString(R.string.delivered_amount, totalDeliveredAmount));
                } else {
                    holder.collectedAmount.setText(context.getString(R.string.delivered_amount, 0.0));
                }
            } else {
                holder.collectedAmount.setText("");
            }
            holder.routeName.setText(holder.mItem.getRouteName());
            holder.status.setText(holder.mItem.getStatusId());

            // Only null hides the trip id; an empty id still shows the label, with a zero-length
            // span after it.
            if (holder.mItem.getTripId() != null) {
                holder.tripId.setVisibility(View.VISIBLE);
                holder.tripId.setText(getColoredBrandString(holder.mItem.getTripId(), context.getString(R.string.tripId)));
            } else {
                holder.tripId.setVisibility(View.GONE);
                holder.tripId.setText("");
            }
            // Times are hidden when null or empty; their old text stays on the hidden view.
            if (holder.mItem.getRouteStartTime() != null && !holder.mItem.getRouteStartTime().isEmpty()) {
                holder.startTime.setVisibility(View.VISIBLE);
                holder.startTime.setText(holder.mItem.getRouteStartTime());
            } else {
                holder.startTime.setVisibility(View.GONE);
            }
            if (holder.mItem.getRouteStopTime() != null && !holder.mItem.getRouteStopTime().isEmpty()) {
                holder.stopTime.setVisibility(View.VISIBLE);
                holder.stopTime.setText(holder.mItem.getRouteStopTime());
            } else {
                holder.stopTime.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row itself, while
        // parent still supplies the layout parameters.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content_bvm_truck_details, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id. vehicle_number)
        TextView vehicleNumber;
        @BindView(R.id. delivered_amount)
        TextView collectedAmount;
        @BindView(R.id. route_name)
        TextView routeName;
        @BindView(R.id. status)
        TextView status;
        @BindView(R.id. start_time)
        TextView startTime;
        @BindView(R.id. stop_time)
        TextView stopTime;

        @BindView(R.id. returns_qty)
        TextView returnsQty;
        @BindView(R.id. trip_id)
        TextView tripId;
        @BindView(R.id. truck_nextday_indentqty)
        TextView nextDayIndentQty;
        @BindView(R.id. truck_receipts_totalamt)
        TextView totalReceiptAmt;
        @BindView(R.id. truck_cashamt_txt)
        TextView cashAmt;
        @BindView(R.id. truck_chequeamt_amt_txt)
        TextView chequeAmt;
        @BindView(R.id. truck_ecsamt_txt)
        TextView ecsAmt;
        @BindView(R.id. nextday_indentqty_cardview)
        CardView nextDayCardView;
        @BindView(R.id. receipts_amount_cardview)
        CardView receiptsAmountCardView;
        @BindView(R.id. truck_weightin_lbl)
        TextView grossWeightIn;
        @BindView(R.id. truck_weightout_lbl)
        TextView grossWeightOut;
        @BindView(R.id. tv_totalsale_lbl)
        TextView TotalSale;
        @BindView(R.id. truck_selfbill_lbl)
        TextView selfBillQty;
        @BindView(R.id. truck_customersale_lbl)
        TextView customerSale;

        /**
         * Replaced by onBindViewHolder each time the row is bound to a position.
         */
        public BVMTruckModel mItem;
        public ViewHolder(View view) {
            super(view);
            // Binding reads itemView, which super(view) has just set to the same view later stored
            // in mView.
            ButterKnife.bind(this, itemView);
            mView = view;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
