/*
 * Holds a message string and a sales summary decoded from a JSON response; the accessors just read
 * and write these two fields.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnalyticsResponse {
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    /**
     * Filled from the JSON key saleSummaryMap into a SalesSummary object, and stays null if that
     * key is absent from the response.
     */
    @SerializedName("saleSummaryMap")
    @Expose
    private SalesSummary salesSummary;

    /**
     * 
     * @return
     *     The responseMessage
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * 
     * @param responseMessage
     *     The responseMessage
     */
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * 
     * @return
     *     The salesSummary
     */
    public SalesSummary getSalesSummary() {
        return salesSummary;
    }

    /**
     * 
     * @param salesSummary
     *     The salesSummary
     */
    public void setSalesSummary(SalesSummary salesSummary) {
        this.salesSummary = salesSummary;
    }

}
