/*
 * Shows a list of placed orders in a RecyclerView, one row per order, filling each row's views
 * from the order model and its nested details. onCreateViewHolder inflates the row layout and
 * ViewHolder binds its views. onBindViewHolder then sets the text and visibility for the order at
 * that position, hiding views whose values are missing. Tapping a row passes its order to the
 * hosting Context, which must implement RecyclerViewInteractions. updateRecyclerForCartOrders
 * swaps in a new list and redraws every row.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProductTaxes;
import in.dorravel.suprabhat.data.model.PlacedOrderIndividualOrderDetailsModel;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualOrderModel;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualProductModel;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class RecyclerAdapterForCartOrdersListing extends RecyclerView.Adapter<RecyclerAdapterForCartOrdersListing.ViewHolder> {

    /**
     * Backing list, kept by reference. getItemCount and onBindViewHolder read it directly, so it
     * must not be null.
     */
    ArrayList<PlacedOrdersIndividualOrderModel> orders;

    /**
     * The Context given to the constructor, cast to this interface. A Context that does not
     * implement it makes the constructor throw ClassCastException.
     */
    RecyclerViewInteractions interactions;
    /**
     * Prefix for the price text; the constructor always replaces this empty default.
     */
    String currencySymbol = "";
    Double otherCharges = 0.0;


    /**
     * A null or empty currencySymbol falls back to the rupee_symbol string resource. So passing ""
     * gives the resource's symbol rather than no prefix.
     */
    public RecyclerAdapterForCartOrdersListing(Context activityContext, ArrayList<PlacedOrdersIndividualOrderModel> orders,String currencySymbol) {
        this.orders = orders;
        if (currencySymbol!=null&&!currencySymbol.isEmpty())this.currencySymbol = currencySymbol;else this.currencySymbol =  activityContext.getString(R.string.rupee_symbol);
        interactions=(RecyclerViewInteractions) activityContext;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }


    /**
     * Replaces the list reference instead of copying it, then rebinds every row with
     * notifyDataSetChanged.
     */
    public void updateRecyclerForCartOrders(ArrayList<PlacedOrdersIndividualOrderModel> updateList) {
        orders = updateList;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        // The holder keeps the order it currently shows. The click listener set below captures the
        // same order.
        PlacedOrdersIndividualOrderModel order = orders.get(position);
        viewHolder.order = order;

        String orderId = order.getOrderId();
        String orderDate = order.getOrderDate();
        String orderStatus = order.getOrderStatus();
        String customerIdStr = order.getCustomerId();
        String customerNameStr = order.getCustomerName();
        String otherChargesStr = order.getOtherCharges();
        String orderStripDqty = order.getTotalOrderQty();
        String orderStripQuantityUOM = order.getQuantityUom();


        // Null values become empty text, so a recycled row does not keep the previous order's
        // text.
        viewHolder.tvOrderId.setText(orderId == null ? "" : orderId);
        viewHolder.tv_created_on.setText(orderDate == null ? "" : orderDate);
        viewHolder.tv_status.setText(orderStatus == null ? "" : orderStatus);
        // The label prefix is added for any non-null value, so an empty id gives "ID: ". The
        // visibility checks below hide such a view.
        viewHolder.tv_customerId.setText(customerIdStr == null ? "" : "ID: "+customerIdStr);
        viewHolder.tv_customerName.setText(customerNameStr == null ? "" : "Name: "+customerNameStr);

        if (customerIdStr!=null &&!customerIdStr.isEmpty()) viewHolder.tv_customerId.setVisibility(View.VISIBLE);
        else viewHolder.tv_customerId.setVisibility(View.GONE);

        if (customerNameStr!=null&&!customerNameStr.isEmpty())viewHolder.tv_customerName.setVisibility(View.VISIBLE);
        else viewHolder.tv_customerName.setVisibility(View.GONE);

        // Shown only when the value is not null, not empty and not exactly "0". A value written as
        // "0.00" is still shown as other charges.
        if (otherChargesStr!=null&&!otherChargesStr.isEmpty()&&!otherChargesStr.equals("0")){
            viewHolder.tv_othercharges.setVisibility(View.VISIBLE);
            viewHolder.tv_othercharges.setText("Other charges: "+otherChargesStr);
            otherCharges = Double.parseDouble(otherChargesStr);
        }else {
            viewHolder.tv_othercharges.setVisibility(View.GONE);
        }

        // Example: quantity "12" with unit "Box" shows "12 Box"; with no unit it shows "12".
        if (orderStripDqty!=null&&!orderStripDqty.isEmpty()){
            viewHolder.tv_order_qty.setVisibility(View.VISIBLE);
            // The quantity unit is appended only when present.
            viewHolder.tv_order_qty.setText(orderStripDqty+(orderStripQuantityUOM == null ? "" : " "+orderStripQuantityUOM));

        }else {
            viewHolder.tv_order_qty.setVisibility(View.GONE);
        }

        final ArrayList<PlacedOrdersIndividualProductModel> orderProductsList = order.getOrderProductsList();
        // With a null product list the count text is cleared, so a recycled row does not keep its
        // old count.
        if (orderProductsList!=null){
            viewHolder.tv_no_of_products.setText(String.valueOf(orderProductsList.size()));
        }else {
            viewHolder.tv_no_of_products.setText("");
        }
        // A new listener is set on each bind, replacing the one from the row's previous order. A
        // tap therefore reports the order currently bound to this row.
        viewHolder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interactions.onProductSelected(order);
            }
        });
        Double cartTotalAmount = 0.0;

        PlacedOrderIndividualOrderDetailsModel orderDetails = order.getOrderDetails();
        // When order details are missing, the delivery views are hidden.
        if (orderDetails!=null){
            String deliveryTo = orderDetails.getPartyName();
            String address1 = orderDetails.getAddress1();
            String address2 = orderDetails.getAddress2();
            String landMark = orderDetails.getLandMark();
            String city = orderDetails.getCity();
            String district = orderDetails.getDistrict();
            String state = orderDetails.getState();
            String country = orderDetails.getCountry();
            String pinCode = orderDetails.getPinCode();

            // Shows the party name with its label, or hides the view when the name is null or
            // empty.
            if (deliveryTo!=null&&!deliveryTo.isEmpty()){
                viewHolder.tv_delivery_to.setVisibility(View.VISIBLE);
                viewHolder.tv_delivery_to.setText("Delivery to : "+deliveryTo);
            }else {
                viewHolder.tv_delivery_to.setVisibility(View.GONE);
            }
            // Joins the non-empty parts in a fixed order: address1, address2, landmark, city,
            // district, state, country, pin code. ", " goes only between parts. Example: no
            // address1, address2 "MG Road", city "Pune" and pin "411001" give "MG Road, Pune,
            // 411001".
            String deliveryAddress = "";

            if (address1!=null&&!address1.isEmpty()){
                deliveryAddress = deliveryAddress+address1;
            }

            if (address2!=null&&!address2.isEmpty()){
                // The empty check keeps out a leading comma when earlier parts are missing; each
                // part below repeats this rule.
                if (deliveryAddress.isEmpty()){
                    deliveryAddress = deliveryAddress+address2;
                }else{
                    deliveryAddress = deliveryAddress+", "+address2;
                }
            }

            if (landMark!=null&&!landMark.isEmpty()){
                if (deliveryAddress.isEmpty()){
                    deliveryAddress = deliveryAddress+landMark;
                }else{
                    deliveryAddress = deliveryAddress+", "+landMark;
                }
            }

            if (city!=null&&!city.isEmpty()){
                if (deliveryAddress.isEmpty()){
                    deliveryAddress = deliveryAddress+city;
                }else{
                    deliveryAddress = deliveryAddress+", "+city;
                }
            }

            if (district!=null&&!district.isEmpty()){
                if (deliveryAddress.isEmpty()){
                    deliveryAddress = deliveryAddress+district;
                }else{
                    deliveryAddress = deliveryAddress+", "+district;
                }
            }

            if (state!=null&&!state.isEmpty()){
                if (deliveryAddress.isEmpty()){
                    deliveryAddress = deliveryAddress+state;
                }else{
                    deliveryAddress = deliveryAddress+", "+state;
                }
            }

            if (country!=null&&!country.isEmpty()){
                if (deliveryAddress.isEmpty()){
                    deliveryAddress = deliveryAddress+country;
                }else{
                    deliveryAddress = deliveryAddress+", "+country;
                }
            }

            if (pinCode!=null&&!pinCode.isEmpty()){
                if (deliveryAddress.isEmpty()){
                    deliveryAddress = deliveryAddress+pinCode;
                }else{
                    deliveryAddress = deliveryAddress+", "+pinCode;
                }
            }
            // If every part was null or empty, the address view is hidden instead of shown blank.
            if (!deliveryAddress.isEmpty()){
                viewHolder.tv_delivery_address.setVisibility(View.VISIBLE);
                viewHolder.tv_delivery_address.setText(deliveryAddress);
            }else {
                viewHolder.tv_delivery_address.setVisibility(View.GONE);
            }
        }else {
            viewHolder.tv_delivery_to.setVisibility(View.GONE);
            viewHolder.tv_delivery_address.setVisibility(View.GONE);
        }

        if (orderProductsList != null) {
            // Line total is the amount plus each tax value times the quantity. For example, amount
            // 100, sgst 9 and cgst 9 with a quantity of 2 give 100 + 18 + 18 = 136. The amount is
            // not multiplied by the quantity, and a null or empty quantity counts as zero.
            for (PlacedOrdersIndividualProductModel products : orderProductsList) {
                String productPrice = products.getAmount();
                String qtyStr = products.getOrderQuantity();
                double qty = (qtyStr == null || qtyStr.isEmpty()) ? 0.0 : Double.parseDouble(qtyStr);
                ModelForCartIndividualProductTaxes taxes = products.getTaxes();

                double sgst = 0.0, cgst = 0.0, igst = 0.0;
                if (taxes != null) {
                    String sgstTax = taxes.getSgstValue();
                    String cgstTax = taxes.getCgstValue();
                    String igstTax = taxes.getIgstValue();

                    if (sgstTax != null && !sgstTax.isEmpty() && !sgstTax.equals("0")) {
                        sgst = Double.parseDouble(sgstTax);
                    }
                    if (cgstTax != null && !cgstTax.isEmpty() && !cgstTax.equals("0")) {
                        cgst = Double.parseDouble(cgstTax);
                    }
                    if (igstTax != null && !igstTax.isEmpty() && !igstTax.equals("0")) {
                        igst = Double.parseDouble(igstTax);
                    }
                }
                if (productPrice == null || productPrice.isEmpty()) {
                    productPrice = "0";
                }
                double basePrice = Double.parseDouble(productPrice);
                basePrice += sgst * qty;
                basePrice += cgst * qty;
                basePrice += igst * qty;
                cartTotalAmount += basePrice;
            }
        }
        String gtTotalAmount = String.format("%.2f", cartTotalAmount + otherCharges);

        // The price shown is the order's own totalOrderAmount field, joined to the currency symbol
        // with a space. A null amount is printed as "null" by string concatenation.
        viewHolder.tv_price.setText(currencySymbol + " " +order.totalOrderAmount);

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_orderId)
        @Nullable
        TextView tvOrderId;

        @BindView(R.id.tv_status)
        @Nullable
        TextView tv_status;

        @BindView(R.id.tv_no_of_products)
        @Nullable
        TextView tv_no_of_products;

        @BindView(R.id.tv_created_on_heading)
        @Nullable
        TextView tv_created_on_heading;

        @BindView(R.id.tv_created_on)
        @Nullable
        TextView tv_created_on;


        @BindView(R.id.tv_delivery_to)
        @Nullable
        TextView tv_delivery_to;

        @BindView(R.id.tv_delivery_address)
        @Nullable
        TextView tv_delivery_address;

        @BindView(R.id.tv_price)
        @Nullable
        TextView tv_price;

        @BindView(R.id.ll_customerDetails)
        @Nullable
        LinearLayout ll_customerDetails;

        @BindView(R.id.tv_customerName)
        @Nullable
        TextView tv_customerName;

        @BindView(R.id.tv_customerId)
        @Nullable
        TextView tv_customerId;

        @BindView(R.id.tv_othercharges)
        TextView tv_othercharges;

        @BindView(R.id.tv_order_qty)
        TextView tv_order_qty;

        /**
         * The row's root view, used as the click target in onBindViewHolder.
         */
        public final View mView;
        /**
         * The order last bound to this row, set in onBindViewHolder.
         */
        PlacedOrdersIndividualOrderModel order;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view before any bind uses them.
            ButterKnife.bind(this, view);
            mView = view;
        }
    }

    /**
     * Inflates the row with the parent for layout params but with attachToRoot false, since
     * RecyclerView adds the row to itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_order_listing_item, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Implemented by the Context passed to the constructor. onProductSelected receives the whole
     * order of the tapped row.
     */
    public interface RecyclerViewInteractions {
        void onProductSelected(PlacedOrdersIndividualOrderModel order);
    }
}
