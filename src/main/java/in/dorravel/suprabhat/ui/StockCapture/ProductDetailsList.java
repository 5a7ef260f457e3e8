package in.dorravel.suprabhat.ui.StockCapture;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One category row of the category-wise closing stock (productDetailsList); the quantity is
 * edited and the rows are sent back as JSON to save them.
 */
public class ProductDetailsList {

    @SerializedName("productCategoryName")
    @Expose
    private String productCategoryName;

    @SerializedName("uom")
    @Expose
    private String uom;

    @SerializedName("quantity")
    @Expose
    private String quantity;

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
