/*
 * Carries one product entry with excess, ordered and included quantities plus shipment and type
 * ids, shaped for Gson: each field takes the value of the JSON key named in its @SerializedName,
 * and the accessors only read or write the fields with no checks or conversion.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductExcessDetailsList {

    /**
     * Kept as the raw string from the JSON rather than a boolean, so callers compare its text
     * themselves.
     */
    @SerializedName("editableFlag")
    @Expose
    private String editableFlag;
    /**
     * The quantity fields are boxed Double, so a key missing from the JSON leaves them null, and
     * unboxing one into a double, as in excessQty + orderedQty, would then throw a
     * NullPointerException.
     */
    @SerializedName("excessQty")
    @Expose
    private Double excessQty;
    @SerializedName("orderedQty")
    @Expose
    private Double orderedQty;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("quantity")
    @Expose
    private Double quantity;
    @SerializedName("quantityIncluded")
    @Expose
    private Double quantityIncluded;
    /**
     * Shipment, product and type ids stay as the strings sent, so no numeric parsing happens here.
     */
    @SerializedName("shipmentId")
    @Expose
    private String shipmentId;
    @SerializedName("typeId")
    @Expose
    private String typeId;

    public String getEditableFlag() {
        return editableFlag;
    }

    public void setEditableFlag(String editableFlag) {
        this.editableFlag = editableFlag;
    }

    public Double getExcessQty() {
        return excessQty;
    }

    public void setExcessQty(Double excessQty) {
        this.excessQty = excessQty;
    }

    public Double getOrderedQty() {
        return orderedQty;
    }

    public void setOrderedQty(Double orderedQty) {
        this.orderedQty = orderedQty;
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

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public Double getQuantityIncluded() {
        return quantityIncluded;
    }

    public void setQuantityIncluded(Double quantityIncluded) {
        this.quantityIncluded = quantityIncluded;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

}
