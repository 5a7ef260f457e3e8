/*
 * Holds one product line of a sales report as parsed by Gson: name, id, unit description, supply
 * type, and the indent, delivered and next-indent quantities. It has no logic; each getter returns
 * the stored value.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesReportProductModel {

    @SerializedName("productName")
    @Expose
    private String productName;

    @SerializedName("productId")
    @Expose
    private String productId;

    /**
     * The JSON key "uomDescription" is read into the shorter field uomDesc; the key, not the field
     * name, must match the response.
     */
    @SerializedName("uomDescription")
    @Expose
    private String uomDesc;

    /**
     * Primitive doubles, so a key missing from the JSON leaves the quantity at 0.0,
     * indistinguishable from a real zero.
     */
    @SerializedName("indentQty")
    @Expose
    private double indentQty;

    @SerializedName("deliveredQty")
    @Expose
    private double deliveredQty;

    /**
     * supplyType is kept as a String with no check against any list of allowed values.
     */
    @SerializedName("supplyType")
    @Expose
    private String supplyType;

    @SerializedName("nextIndentQty")
    @Expose
    private double nextIndentQty;

    public double getDeliveredQty() {
        return deliveredQty;
    }

    public double getIndentQty() {
        return indentQty;
    }

    public double getNextIndentQty() {
        return nextIndentQty;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getSupplyType() {
        return supplyType;
    }

    public String getUomDesc() {
        return uomDesc;
    }

    public void setDeliveredQty(double deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public void setIndentQty(double indentQty) {
        this.indentQty = indentQty;
    }

    public void setNextIndentQty(double nextIndentQty) {
        this.nextIndentQty = nextIndentQty;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    public void setUomDesc(String uomDesc) {
        this.uomDesc = uomDesc;
    }
}
