/*
 * Wraps the reply that carries the list of promotional banners together with a response message,
 * both mapped by Gson from their JSON keys. The banner list starts out empty.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PromotionsResponse {

    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("customerPromoList")
    @Expose
    private List<PromotionDetails> promotionDetailsList;


    {
        promotionDetailsList = new ArrayList<>();
    }


    public String getResponseMessage() {
        return responseMessage;
    }

    public List<PromotionDetails> getpromotionDetailsList() {
        return promotionDetailsList;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setpromotionDetailsList(List<PromotionDetails> promotionDetailsList) {
        this.promotionDetailsList = promotionDetailsList;
    }

}
