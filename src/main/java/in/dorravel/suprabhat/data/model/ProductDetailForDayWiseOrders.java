/*
 * Maps one product line of a day-wise order response from JSON through Gson, holding the indented
 * and delivered quantities and the product's id and name. The SerializedName values match the
 * field names, and the Expose marks matter only when Gson is built to require them. Missing JSON
 * keys leave the boxed fields null rather than zero.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDetailForDayWiseOrders {



    @SerializedName("deliveredQty")
    @Expose
    private Double deliveredQty;


    @SerializedName("indentQty")
    @Expose
    private Double indentQty;


    /**
     * Typed as Object, so Gson fills it with whatever JSON arrives, a number as a Double and a
     * string as a String; callers must check the type before use.
     */
    @SerializedName("indentValue")
    @Expose
    private Object indentValue;


    @SerializedName("productId")
    @Expose
    private String productId;


    @SerializedName("productName")
    @Expose
    private String productName;

    /**
     * Same Object typing as indentValue, so the rate's runtime type depends on the JSON.
     */
    @SerializedName("rate")
    @Expose
    private Object rate;

    public Double getDeliveredQty() {
        return deliveredQty;
    }

    public void setDeliveredQty(Double deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public Double getIndentQty() {
        return indentQty;
    }

    public void setIndentQty(Double indentQty) {
        this.indentQty = indentQty;
    }

    public Object getIndentValue() {
        return indentValue;
    }

    public void setIndentValue(Object indentValue) {
        this.indentValue = indentValue;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Object getRate() {
        return rate;
    }

    public void setRate(Object rate) {
        this.rate = rate;
    }
}
