/*
 * Gson-mapped order record with its date, id, supply type, total and product lines, plus a local
 * expanded flag read through iExpanded and set through setExpanded.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The {@code OrderDetails} class handles all the Order Details Data.
 *
 */
public class OrderDetails {

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("orderId")
    @Expose
    private String orderId;

    @SerializedName("productDetails")
    @Expose
    private ArrayList<ProductDetail> productDetailList = null;

    @SerializedName("supplyType")
    @Expose
    private String supplyType;

    /**
     * A primitive double, so a missing totalAmt key leaves it at 0.0 rather than null.
     */
    @SerializedName("totalAmt")
    @Expose
    private double totalAmount;

    /**
     * Has no SerializedName or Expose annotation and starts false on each new instance; only
     * setExpanded changes it here.
     */
    boolean isExpanded = false;



    public String getDate() {
        return date;
    }

    public String getOrderId() {
        return orderId;
    }

    public ArrayList<ProductDetail> getProductDetailList() {
        return productDetailList;
    }

    public String getSupplyType() {
        return supplyType;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    /**
     * Uses Double's default text form, so 150 becomes "150.0" and values of ten million or more
     * come out in exponent form such as "1.0E7"; no currency formatting is applied.
     */
    public String getTotalAmountAsString() {
        return String.valueOf(totalAmount);
    }

    public boolean iExpanded() {
        return isExpanded;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductDetailList(ArrayList<ProductDetail> productDetailList) {
        this.productDetailList = productDetailList;
    }

    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
