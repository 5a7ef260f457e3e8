package in.dorravel.suprabhat.ui.StockCapture;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One SKU row of the assets tab (prodMap.productWiseMap): the outlets billed with an asset and
 * the outlets billed for the product, both editable.
 */
public class ProductWiseMap {

    @SerializedName("productName")
    @Expose
    private String productName;

    @SerializedName("categoryName")
    @Expose
    private String categoryName;

    @SerializedName("billedWithAsset")
    @Expose
    private String billedWithAsset;

    @SerializedName("quantity")
    @Expose
    private String quantity;

    public String getProductName() {
        return productName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getBilledWithAsset() {
        return billedWithAsset;
    }

    public void setBilledWithAsset(String billedWithAsset) {
        this.billedWithAsset = billedWithAsset;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
