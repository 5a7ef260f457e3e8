/*
 * Gson target for a retailer ledger reply: a response message, a net amount, and the list of
 * LedgerDetail entries from retailerPartyLedgerResultList. All three are exposed through plain
 * accessors.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRetailerLedgerResponse {


    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    /**
     * The JSON key is capitalised as NetAmount, and the value stays a string.
     */
    @SerializedName("NetAmount")
    @Expose
    private String netAmount;
    /**
     * Filled from retailerPartyLedgerResultList and stays null when that key is absent. The
     * accessors are getRetailerLedgerList and setRetailerLedgerListt.
     */
    @SerializedName("retailerPartyLedgerResultList")
    @Expose
    private List<LedgerDetail> ledgerDetailList = null;

    public String getNetAmount() {
        return netAmount;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<LedgerDetail> getRetailerLedgerList() {
        return ledgerDetailList;
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * The setter's name ends in a double t, and callers must use that exact spelling.
     */
    public void setRetailerLedgerListt(List<LedgerDetail> ledgerDetailList) {
        this.ledgerDetailList = ledgerDetailList;
    }
}
