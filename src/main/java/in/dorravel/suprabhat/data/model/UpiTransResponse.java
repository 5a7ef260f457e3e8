/*
 * Gson target for the reply to a UPI transaction request. It holds a transaction id, a UPI URL, a
 * transaction reference and a response message, all as strings with no checks.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpiTransResponse {
    /**
     * The field is named transactionId, but the JSON key is "txnId"; Gson goes by the annotation,
     * so only the key has to match the response.
     */
    @SerializedName("txnId")
    @Expose
    private String transactionId;
    @SerializedName("upiUrl")
    @Expose
    private String upiUrl;
    @SerializedName("txnRef")
    @Expose
    private String txnRef;

    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTxnRef() {
        return txnRef;
    }

    public String getUpiUrl() {
        return upiUrl;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTxnRef(String txnRef) {
        this.txnRef = txnRef;
    }

    public void setUpiUrl(String upiUrl) {
        this.upiUrl = upiUrl;
    }

}
