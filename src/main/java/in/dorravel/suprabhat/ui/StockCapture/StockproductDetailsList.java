/*
 * Gson model for a category-wise stock capture response, holding the product list and a response
 * message; the presenter passes it to the view unchanged.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockproductDetailsList {

    /**
     * Stays null when the key is absent from the JSON, so callers must null-check it before
     * iterating.
     */
    @SerializedName("productDetailsList")
    @Expose
    private List<ProductDetailsList> productDetailsList = null;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    public List<ProductDetailsList> getProductDetailsList() {
        return productDetailsList;
    }

    public void setProductDetailsList(List<ProductDetailsList> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
