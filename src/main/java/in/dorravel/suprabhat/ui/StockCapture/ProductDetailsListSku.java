package in.dorravel.suprabhat.ui.StockCapture;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product row of the SKU-wise closing stock (productDetailsList); the quantity is edited
 * and the rows are sent back as JSON to save them.
 */
public class ProductDetailsListSku {

    @SerializedName("productName")
    @Expose
    private String productName;

    @SerializedName("productCategoryName")
    @Expose
    private String productCategoryName;

    @SerializedName("uom")
    @Expose
    private String uom;

    @SerializedName("quantity")
    @Expose
    private String quantity;

    public String getProductName() {
        return productName;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public String getUom() {
        return uom;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
