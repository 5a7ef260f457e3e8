/*
 * Decodes, with Gson, a response carrying a response message and a list of
 * RetailersWiseIndentsCustDetail entries.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetailerWiseIndentResponse {

    /**
     * Filled from key retailerWiseIndentsList, the name its accessors use; it stays null when that
     * key is absent, so callers check before iterating.
     */
    @SerializedName("retailerWiseIndentsList")
    @Expose
    private List<RetailersWiseIndentsCustDetail> retailerCustDetail = null;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }



    public List<RetailersWiseIndentsCustDetail> getRetailerWiseIndentsList() {
        return retailerCustDetail;
    }

    public void setRetailerWiseIndentsList(List<RetailersWiseIndentsCustDetail> retailerCustDetail) {
        this.retailerCustDetail = retailerCustDetail;
    }

}
