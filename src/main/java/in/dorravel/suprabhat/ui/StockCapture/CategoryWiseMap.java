package in.dorravel.suprabhat.ui.StockCapture;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One category row of the assets tab (prodMap.categoryWiseMap): the outlets billed with an
 * asset and the outlets billed, both as the server sends them and as the user edits them.
 */
public class CategoryWiseMap {

    @SerializedName("categoryName")
    @Expose
    private String categoryName;

    @SerializedName("billedWithAsset")
    @Expose
    private String billedWithAsset;

    @SerializedName("quantity")
    @Expose
    private String quantity;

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
