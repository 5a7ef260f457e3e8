/*
 * Describes one customer's indent line as read from JSON by Gson: the customer, the quantity
 * indented, the quantity delivered and their unit. The two quantities stay doubles exactly as
 * received, and nothing here converts between them or checks that delivered is at most indented.
 * Two further fields carry a converted quantity and its display text. The class never fills these
 * itself; they are meant to be set by callers after parsing.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IndentCustomersLIst {
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("deliveredQty")
    @Expose
    private double deliveredQty;
    @SerializedName("indentQty")
    @Expose
    private double indentQty;
    @SerializedName("uom")
    @Expose
    private String uom;
    private double ltrKgQuantity;
    private String strLtrKgQuantityStr;

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public double getDeliveredQty() {
        return deliveredQty;
    }

    public double getIndentQty() {
        return indentQty;
    }

    public double getLtrKgQuantity() {
        return ltrKgQuantity;
    }

    public String getStrLtrKgQuantityStr() {
        return strLtrKgQuantityStr;
    }

    public String getUom() {
        return uom;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDeliveredQty(double deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public void setIndentQty(double indentQty) {
        this.indentQty = indentQty;
    }

    public void setLtrKgQuantity(double ltrKgQuantity) {
        this.ltrKgQuantity = ltrKgQuantity;
    }

    public void setStrLtrKgQuantityStr(String strLtrKgQuantityStr) {
        this.strLtrKgQuantityStr = strLtrKgQuantityStr;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }
}
