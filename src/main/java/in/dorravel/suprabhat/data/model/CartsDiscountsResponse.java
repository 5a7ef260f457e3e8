/*
 * Carries an order's total, its discount and its discounted total as received in JSON. They are
 * kept as the strings Gson reads, so any arithmetic or formatting is left to callers. There is no
 * constructor logic: values change only through Gson or the setters.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

public class CartsDiscountsResponse {

  @SerializedName("orderValue")
   String orderValue;

  @SerializedName("orderDiscount")
   String orderDiscount;


    @SerializedName("orderValueWithDiscount")
    String orderValueWithDiscount;

    public String getOrderDiscount() {
        return orderDiscount;
    }

    public String getOrderValue() {
        return orderValue;
    }

    public String getOrderValueWithDiscount() {
        return orderValueWithDiscount;
    }

    public void setOrderDiscount(String orderDiscount) {
        this.orderDiscount = orderDiscount;
    }

    public void setOrderValue(String orderValue) {
        this.orderValue = orderValue;
    }

    public void setOrderValueWithDiscount(String orderValueWithDiscount) {
        this.orderValueWithDiscount = orderValueWithDiscount;
    }
}
