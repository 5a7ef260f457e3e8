/*
 * Describes one product line of a leakage response, bound by Gson from the JSON key in each
 * @SerializedName; it uses the same keys as ProductExcessDetailsList minus the editable flag and
 * the excess and ordered quantities.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductLeakageDetailsList{

    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("productName")
    @Expose
    private String productName;
    /**
     * Boxed Double quantities come back null when their key is absent, so check them before
     * unboxing into arithmetic.
     */
    @SerializedName("quantity")
    @Expose
    private Double quantity;
    @SerializedName("quantityIncluded")
    @Expose
    private Double quantityIncluded;
    /**
     * Shipment, product and type ids are kept as the strings sent, with no parsing.
     */
    @SerializedName("shipmentId")
    @Expose
    private String shipmentId;
    @SerializedName("typeId")
    @Expose
    private String typeId;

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
