/*
 * Order record that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, which differs from the declaration
 * order. expand_or_collapse is left out of the parcel, so it returns to 0 on each rebuilt copy,
 * while the other fields survive the round trip.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderDetailsList implements Parcelable {

    @SerializedName("customerFacilityCode")
    private String customerFacilityCode;
    @SerializedName("customerFacilityId")
    private String customerFacilityId;
    @SerializedName("customerFacilityName")
    private String customerFacilityName;
    @SerializedName("distributorFacilityCode")
    private String distributorFacilityCode;
    @SerializedName("distributorFacilityId")
    private String distributorFacilityId;
    @SerializedName("distributorFacilityName")
    private String distributorFacilityName;
    @SerializedName("fieldNotes")
    private String fieldNotes;
    /**
     * Boxed Double, so it can be null; unboxing the result of getOrderAmount into a double throws
     * when it is.
     */
    @SerializedName("orderAmount")
    private Double orderAmount;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("productDetailsList")
    private ArrayList<ProductDetailsForOrders> productDetailsList = null;
    /**
     * Held as text exactly as received; nothing here keeps it in line with the size of
     * productDetailsList.
     */
    @SerializedName("productsCount")
    private String productsCount;
    @SerializedName("reasonId")
    private String reasonId;
    @SerializedName("status")
    private String status;
    /**
     * Local state with no SerializedName, starting at 0 and not written to the parcel.
     */
    private int expand_or_collapse = 0;

    /**
     * Reads must follow the order of writeToParcel one for one; a read that is moved, added or
     * dropped shifts every later field and yields wrong values.
     */
    public OrderDetailsList(Parcel in) {
        orderId = in.readString();
        customerFacilityId = in.readString();
        customerFacilityName = in.readString();
        customerFacilityCode = in.readString();
        distributorFacilityId = in.readString();
        distributorFacilityName = in.readString();
        distributorFacilityCode = in.readString();
        // Rebuilds each product through its CREATOR; a null list written by writeTypedList comes
        // back as null, not as an empty list.
        productDetailsList = in.createTypedArrayList(ProductDetailsForOrders.CREATOR);
        productsCount = in.readString();
        // Read as a tagged value, so a null amount comes back out of a parcel as null.
        orderAmount = (Double) in.readValue(Double.class.getClassLoader());
        reasonId = in.readString();
        fieldNotes = in.readString();
        status = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild objects from a parcel; newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<OrderDetailsList> CREATOR = new Creator<OrderDetailsList>() {
        @Override
        public OrderDetailsList createFromParcel(Parcel in) {
            return new OrderDetailsList(in);
        }

        @Override
        public OrderDetailsList[] newArray(int size) {
            return new OrderDetailsList[size];
        }
    };

    public String getCustomerFacilityCode() {
        return customerFacilityCode;
    }

    public void setCustomerFacilityCode(String customerFacilityCode) {
        this.customerFacilityCode = customerFacilityCode;
    }

    public String getCustomerFacilityId() {
        return customerFacilityId;
    }

    public void setCustomerFacilityId(String customerFacilityId) {
        this.customerFacilityId = customerFacilityId;
    }

    public String getCustomerFacilityName() {
        return customerFacilityName;
    }

    public void setCustomerFacilityName(String customerFacilityName) {
        this.customerFacilityName = customerFacilityName;
    }

    public String getDistributorFacilityCode() {
        return distributorFacilityCode;
    }

    public void setDistributorFacilityCode(String distributorFacilityCode) {
        this.distributorFacilityCode = distributorFacilityCode;
    }

    public String getDistributorFacilityId() {
        return distributorFacilityId;
    }

    public void setDistributorFacilityId(String distributorFacilityId) {
        this.distributorFacilityId = distributorFacilityId;
    }

    public String getDistributorFacilityName() {
        return distributorFacilityName;
    }

    public void setDistributorFacilityName(String distributorFacilityName) {
        this.distributorFacilityName = distributorFacilityName;
    }

    public int getExpand_or_collapse() {
        return expand_or_collapse;
    }

    public void setExpand_or_collapse(int expand_or_collapse) {
        this.expand_or_collapse = expand_or_collapse;
    }

    public String getFieldNotes() {
        return fieldNotes;
    }

    public void setFieldNotes(String fieldNotes) {
        this.fieldNotes = fieldNotes;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public ArrayList<ProductDetailsForOrders> getProductDetailsList() {
        return productDetailsList;
    }

    public void setProductDetailsList(ArrayList<ProductDetailsForOrders> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }

    public String getProductsCount() {
        return productsCount;
    }

    public void setProductsCount(String productsCount) {
        this.productsCount = productsCount;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(orderId);
        parcel.writeString(customerFacilityId);
        parcel.writeString(customerFacilityName);
        parcel.writeString(customerFacilityCode);
        parcel.writeString(distributorFacilityId);
        parcel.writeString(distributorFacilityName);
        parcel.writeString(distributorFacilityCode);
        // Writes the size and then each product through its own parcelling, or -1 when the list is
        // null.
        parcel.writeTypedList(productDetailsList);
        parcel.writeString(productsCount);
        // orderAmount is a Double written as a tagged value, so a null amount is kept as null.
        parcel.writeValue(orderAmount);
        parcel.writeString(reasonId);
        parcel.writeString(fieldNotes);
        parcel.writeString(status);
    }
}
