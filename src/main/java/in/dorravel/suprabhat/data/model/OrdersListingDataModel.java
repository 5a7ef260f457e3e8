/*
 * Every scalar field is a String copied straight from the JSON key in its SerializedName, and the
 * orders sit in ordersList; the getters and setters only read and replace these values without
 * computing or checking anything.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The {@code OrdersListingDataModel} class holds a listing of orders for a
 * distributor, route and retailer over a date range.
 */
public class OrdersListingDataModel {

    @Expose
    @SerializedName("routeId")
    private String routeId;
    @Expose
    @SerializedName("retailerCode")
    private String retailerCode;
    @Expose
    @SerializedName("routeName")
    private String routeName;
    @Expose
    @SerializedName("retailerName")
    private String retailerName;
    /**
     * Text as received; it is not derived from ordersList, so the two can disagree.
     */
    @Expose
    @SerializedName("orderCount")
    private String orderCount;
    /**
     * fromDate and thruDate are plain strings; no parsing and no check that fromDate comes first
     * is made here.
     */
    @Expose
    @SerializedName("fromDate")
    private String fromDate;
    /**
     * Like orderCount, a received string that is not summed from the orders in ordersList.
     */
    @Expose
    @SerializedName("totalAmount")
    private String totalAmount;
    @Expose
    @SerializedName("thruDate")
    private String thruDate;
    @Expose
    @SerializedName("distributorId")
    private String distributorId;
    @Expose
    @SerializedName("distributorName")
    private String distributorName;
    /**
     * Starts as an empty list, so a listing whose JSON lacks ordersList can be iterated without a
     * null check; setOrdersList(null) would remove that guarantee.
     */
    @Expose
    @SerializedName("ordersList")
    private ArrayList<DeliveryOrdersListingResponse> ordersList = new ArrayList<>();

    public String getDistributorId() {
        return distributorId;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getOrderCount() {
        return orderCount;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this model.
     */
    public ArrayList<DeliveryOrdersListingResponse> getOrdersList() {
        return ordersList;
    }

    public String getRetailerCode() {
        return retailerCode;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getThruDate() {
        return thruDate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * Replaces the list reference rather than copying entries, so later changes to the passed list
     * show through getOrdersList.
     */
    public void setOrdersList(ArrayList<DeliveryOrdersListingResponse> ordersList) {
        this.ordersList = ordersList;
    }

    public void setRetailerCode(String retailerCode) {
        this.retailerCode = retailerCode;
    }

    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setThruDate(String thruDate) {
        this.thruDate = thruDate;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }


}
