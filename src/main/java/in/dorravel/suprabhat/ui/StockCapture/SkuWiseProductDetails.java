/*
 * Gson-mapped response that holds a response message and a list of per-SKU product details,
 * exposed through getters and setters.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SkuWiseProductDetails {

    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    /**
     * The JSON key productDetailsList fills the productDetailsListSku field, which stays null when
     * the key is missing.
     */
    @SerializedName("productDetailsList")
    @Expose
    private List<ProductDetailsListSku> productDetailsListSku = null;

    public List<ProductDetailsListSku> getProductDetailsListSku() {
        return productDetailsListSku;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setProductDetailsListSku(List<ProductDetailsListSku> productDetailsListSku) {
        this.productDetailsListSku = productDetailsListSku;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
