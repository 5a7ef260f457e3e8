/*
 * Gson-mapped response for the assets request, holding a response message and a ProdMap with the
 * product-wise and category-wise entries.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssestsModel {

    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    /**
     * Stays null when the JSON has no prodMap key.
     */
    @SerializedName("prodMap")
    @Expose
    private ProdMap prodMap;

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public ProdMap getProdMap() {
        return prodMap;
    }

    public void setProdMap(ProdMap prodMap) {
        this.prodMap = prodMap;
    }

}
