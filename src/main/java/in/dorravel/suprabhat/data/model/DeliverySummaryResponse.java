/*
 * Top-level Gson result holding a "partyRoutesSummary" object and a "responseMessage" string. The
 * summary stays null when the JSON leaves that key out, so readers get null instead of an empty
 * summary.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliverySummaryResponse{

    @SerializedName("partyRoutesSummary")
    @Expose
    private PartyRoutesSummary partyRoutesSummary = null;

    public PartyRoutesSummary getPartyRoutesSummary() {
        return partyRoutesSummary;
    }

    public void setPartyRoutesSummary(PartyRoutesSummary partyRoutesSummary) {
        this.partyRoutesSummary = partyRoutesSummary;
    }

    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
