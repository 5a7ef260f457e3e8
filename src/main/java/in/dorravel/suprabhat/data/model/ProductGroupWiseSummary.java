/*
 * Wraps a per-product-group totals response: Gson fills the order count, message, overall amount
 * and quantity, and a list of ProductGroupwiseTotal rows, which callers then reach through the
 * plain getters and setters.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductGroupWiseSummary {

    /**
     * A primitive int, so a missing ordersCount key leaves 0 rather than null, unlike the Double
     * totals below.
     */
    @SerializedName("ordersCount")
    @Expose
    private int ordersCount;
    /**
     * Starts as null and stays null when the JSON has no such key, so callers must check before
     * iterating.
     */
    @SerializedName("productGroupwiseTotalList")
    @Expose
    private ArrayList<ProductGroupwiseTotal> productGroupwiseTotalList = null;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("totalAmt")
    @Expose
    private Double totalAmt;
    @SerializedName("totalQty")
    @Expose
    private Double totalQty;

    public int getOrdersCount() {
        return ordersCount;
    }

    public void setOrdersCount(int ordersCount) {
        this.ordersCount = ordersCount;
    }

    public ArrayList<ProductGroupwiseTotal> getProductGroupwiseTotalList() {
        return productGroupwiseTotalList;
    }

    public void setProductGroupwiseTotalList(ArrayList<ProductGroupwiseTotal> productGroupwiseTotalList) {
        this.productGroupwiseTotalList = productGroupwiseTotalList;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Double getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(Double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public Double getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(Double totalQty) {
        this.totalQty = totalQty;
    }


}
