/*
 * Gson maps each field here from the JSON key named in its @SerializedName, and @Expose marks it
 * for use when Gson is built to skip unexposed fields. The getters and setters only read and write
 * the fields, with no checks or conversions. Every value is a String except quantity, which is a
 * nullable Double.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument
 * constructor and then sets the fields directly.
 */
public class CratesDetailsList {

    @SerializedName("editableFlag")
    @Expose
    private String editableFlag;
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
    private String quantityIncluded;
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

    public String getQuantityIncluded() {
        return quantityIncluded;
    }

    public void setQuantityIncluded(String quantityIncluded) {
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
