/*
 * Represents one order in a list of placed orders: its id, status, date, customer, edit and cancel
 * flags, nested detail and address block, product lines, shipments, other charges and totals. Gson
 * fills it from JSON through the @SerializedName keys, the Builder assembles one by hand, and
 * writeToParcel with the Parcel constructor carries it across Android components. The nested
 * PlacedOrderIndividualOrderDetailsModel travels as its own Parcelable. The Builder supplies only
 * twelve fields; totalOrderQty, totalOrderAmount and quantityUom come afterwards from their
 * setters or from Gson.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlacedOrdersIndividualOrderModel implements Parcelable {
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("orderStatus")
    public String orderStatus;
    @SerializedName("orderStatusId")
    public String orderStatusId;
    @SerializedName("orderDate")
    public String orderDate;
    @SerializedName("customerId")
    public String customerId;
    @SerializedName("customerName")
    public String customerName;
    /**
     * The edit and cancel flags are kept as raw strings; any reading of their values is left to
     * callers.
     */
    @SerializedName("enableEditFlag")
    public String enableEditFlag;
    @SerializedName("enableCancelFlag")
    public String enableCancelFlag;
    @SerializedName("orderDetails")
    public PlacedOrderIndividualOrderDetailsModel orderDetails;
    @SerializedName("orderProductsList")
    public ArrayList<PlacedOrdersIndividualProductModel> orderProductsList;
    @SerializedName("shipmentDetails")
    public ArrayList<CartShipmentIndividualModel> shipmentDetailsList;
    @SerializedName("otherCharges")
    public String otherCharges;
    @SerializedName("totalOrderQty")
    public String totalOrderQty;
    @SerializedName("totalOrderAmount")
    public String totalOrderAmount;
    @SerializedName("quantityUom")
    public String quantityUom;

    /**
     * Takes every builder value except the two totals and quantityUom, which stay null until their
     * setters run. The lists are the builder's own references, not copies.
     */
    public PlacedOrdersIndividualOrderModel(Builder builder) {
        orderId = builder.orderId;
        orderStatus = builder.orderStatus;
        orderStatusId = builder.orderStatusId;
        orderDate = builder.orderDate;
        customerId = builder.customerId;
        customerName = builder.customerName;
        enableCancelFlag = builder.enableCancelFlag;
        enableEditFlag = builder.enableEditFlag;
        orderDetails = builder.orderDetails;
        orderProductsList = builder.orderProductsList;
        shipmentDetailsList = builder.shipmentDetailsList;
        otherCharges = builder.otherCharges;
    }

    /**
     * Lets Parcel readers and Bundle lookups rebuild this type by handing the Parcel to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PlacedOrdersIndividualOrderModel> CREATOR = new Parcelable.Creator<PlacedOrdersIndividualOrderModel>() {
        @Override
        public PlacedOrdersIndividualOrderModel createFromParcel(Parcel in) {
            return new PlacedOrdersIndividualOrderModel(in);
        }

        @Override
        public PlacedOrdersIndividualOrderModel[] newArray(int size) {
            return new PlacedOrdersIndividualOrderModel[size];
        }
    };

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEnableCancelFlag() {
        return enableCancelFlag;
    }

    public String getEnableEditFlag() {
        return enableEditFlag;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public PlacedOrderIndividualOrderDetailsModel getOrderDetails() {
        return orderDetails;
    }

    public String getOrderId() {
        return orderId;
    }

    public ArrayList<PlacedOrdersIndividualProductModel> getOrderProductsList() {
        return orderProductsList;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusId() {
        return orderStatusId;
    }

    public String getOtherCharges() {
        return otherCharges;
    }

    public String getQuantityUom() {
        return quantityUom;
    }

    public ArrayList<CartShipmentIndividualModel> getShipmentDetailsList() {
        return shipmentDetailsList;
    }

    public String getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public String getTotalOrderQty() {
        return totalOrderQty;
    }

    public void setOtherCharges(String otherCharges) {
        this.otherCharges = otherCharges;
    }

    public void setQuantityUom(String quantityUom) {
        this.quantityUom = quantityUom;
    }

    public void setTotalOrderAmount(String totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public void setTotalOrderQty(String totalOrderQty) {
        this.totalOrderQty = totalOrderQty;
    }

    /**
     * Static nested class, so a Builder can be created without an existing
     * PlacedOrdersIndividualOrderModel instance, written as new Builder().
     */
    public static class Builder {

        private String orderId, orderStatus, orderStatusId, orderDate, customerId, customerName, enableCancelFlag, enableEditFlag, otherCharges;
        private PlacedOrderIndividualOrderDetailsModel orderDetails;
        private ArrayList<PlacedOrdersIndividualProductModel> orderProductsList;
        private ArrayList<CartShipmentIndividualModel> shipmentDetailsList;

        public PlacedOrdersIndividualOrderModel create() {
            return new PlacedOrdersIndividualOrderModel(this);

        }

        public Builder setCustomerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        public Builder setCustomerName(String customerName) {
            this.customerName = customerName;
            return this;
        }

        public Builder setOrderDate(String orderDate) {
            this.orderDate = orderDate;
            return this;
        }

        public Builder setOrderDetails(PlacedOrderIndividualOrderDetailsModel orderDetails) {
            this.orderDetails = orderDetails;
            return this;
        }

        public Builder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder setOrderProductsList(ArrayList<PlacedOrdersIndividualProductModel> orderProductsList) {
            this.orderProductsList = orderProductsList;
            return this;
        }

        public Builder setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
            return this;
        }

        public Builder setOrderStatusId(String orderStatusId) {
            this.orderStatusId = orderStatusId;
            return this;
        }

        public Builder setOtherCharges(String otherCharges) {
            this.otherCharges = otherCharges;
            return this;
        }

        public Builder setShipmentDetailsList(ArrayList<CartShipmentIndividualModel> shipmentDetailsList) {
            this.shipmentDetailsList = shipmentDetailsList;
            return this;
        }

        public Builder setenableCancelFlag(String enableCancelFlag) {
            this.enableCancelFlag = enableCancelFlag;
            return this;
        }

        public Builder setenableEditFlag(String enableEditFlag) {
            this.enableEditFlag = enableEditFlag;
            return this;
        }
    }

    /**
     * Zero because this class writes no file descriptors itself.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor must read in the same order,
     * since the Parcel holds no names. A change to one method needs the same change to the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(orderStatus);
        dest.writeString(orderStatusId);
        dest.writeString(orderDate);
        dest.writeString(customerId);
        dest.writeString(customerName);
        dest.writeString(enableCancelFlag);
        dest.writeString(enableEditFlag);
        // writeParcelable records the class name before the object's own data, which is why the
        // reader needs a class loader. A null orderDetails is written as a null marker and read
        // back as null.
        dest.writeParcelable(orderDetails, flags);
        // writeList writes each product through writeValue with a type tag, so every element must
        // be a type writeValue supports; readArrayList uses the given class loader to rebuild
        // them.
        dest.writeList(orderProductsList);
        // writeTypedList omits per-element class names and relies on
        // CartShipmentIndividualModel.CREATOR on the read side. A null list is written as length
        // -1 and comes back as null.
        dest.writeTypedList(shipmentDetailsList);
        dest.writeString(otherCharges);
        // totalOrderQty, totalOrderAmount and quantityUom are written even though the Builder
        // never sets them; a null travels through and reads back as null.
        dest.writeString(totalOrderQty);
        dest.writeString(totalOrderAmount);
        dest.writeString(quantityUom);
    }

    /**
     * Reads each value in writeToParcel's order. For example, the ninth read is orderDetails
     * because writeParcelable was the ninth write, and reading a string there instead would
     * misalign every later field.
     */
    public PlacedOrdersIndividualOrderModel(Parcel in) {
        orderId = in.readString();
        orderStatus = in.readString();
        orderStatusId = in.readString();
        orderDate = in.readString();
        customerId = in.readString();
        customerName = in.readString();
        enableCancelFlag = in.readString();
        enableEditFlag = in.readString();
        // The class loader lets readParcelable resolve the class name stored by writeParcelable
        // and reach that class's CREATOR.
        orderDetails = in.readParcelable(PlacedOrderIndividualOrderDetailsModel.class.getClassLoader());
        orderProductsList = in.readArrayList(PlacedOrdersIndividualProductModel.class.getClassLoader());
        shipmentDetailsList = in.createTypedArrayList(CartShipmentIndividualModel.CREATOR);
        otherCharges = in.readString();
        totalOrderQty = in.readString();
        totalOrderAmount = in.readString();
        quantityUom = in.readString();
    }

}
