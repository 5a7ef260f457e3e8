/*
 * Wraps a server reply that carries a response message and a list of ProductDetail entries.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceProductsResponse {

    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    /**
     * The JSON key is "productsList", with an s. The list stays null when that key is absent.
     */
    @SerializedName("productsList")
    @Expose
    private List<ProductDetail> productList = null;

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<ProductDetail> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductDetail> productList) {
        this.productList = productList;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
