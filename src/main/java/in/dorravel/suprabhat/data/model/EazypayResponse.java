/*
 * Carries a payment gateway reply parsed by Gson: a response message, a URL, a return URL and a
 * transaction id. Any key missing from the JSON leaves its field null.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EazypayResponse {

    @SerializedName("returnUrl")
    @Expose
    private String returnUrl;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Gson matches the JSON key "txnId", not the Java field name, so only a change to the
     * annotation value alters parsing.
     */
    @SerializedName("txnId")
    @Expose
    private String transactionId;

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUrl() {
        return url;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
