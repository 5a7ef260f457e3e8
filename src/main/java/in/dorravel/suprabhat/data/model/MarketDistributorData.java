/*
 * Holds one distributor order response that Gson fills from JSON by the serialized key names;
 * callers then read it through the getters. Both list fields start as null, so a response that
 * omits either key leaves its getter returning null rather than an empty list. @Expose only
 * matters when the Gson instance is built to exclude unexposed fields; otherwise every field is
 * mapped anyway.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MarketDistributorData {

    @SerializedName("customerDetailList")
    @Expose
    private ArrayList<DistributorDetail> customerDetailList = null;
    /**
     * The count arrives as a string, so a caller that needs a number must parse it and handle
     * null.
     */
    @SerializedName("orderCount")
    @Expose
    private String orderCount;
    @SerializedName("orderDate")
    @Expose
    private String orderDate;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    /**
     * A boxed Double, so it stays null when the key is absent instead of defaulting to 0.0;
     * unboxing it without a check would throw.
     */
    @SerializedName("totalAmount")
    @Expose
    private Double totalAmount;
    @SerializedName("orderDetailsList")
    @Expose
    private ArrayList<OrderDetailsList> orderDetailsList = null;

    public ArrayList<DistributorDetail> getCustomerDetailList() {
        return customerDetailList;
    }

    public void setCustomerDetailList(ArrayList<DistributorDetail> customerDetailList) {
        this.customerDetailList = customerDetailList;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public ArrayList<OrderDetailsList> getOrderDetailsList() {
        return orderDetailsList;
    }

    public void setOrderDetailsList(ArrayList<OrderDetailsList> orderDetailsList) {
        this.orderDetailsList = orderDetailsList;
    }
}
