/*
 * Holds the fields Gson reads from a payment-order reply: a transaction order id, an order id, an
 * amount and a verification status. The amount and status are kept as raw strings, so any parsing
 * or comparison happens elsewhere.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RazorpayResponse {

    /**
     * The key "txnOrderId" is stored as trnxId, while "order_id" below goes to orderId. These are
     * two separate ids.
     */
    @SerializedName("txnOrderId")
    @Expose
    private String trnxId;

    @SerializedName("order_id")
    @Expose
    private String orderId;

    /**
     * The amount stays a String, so it is not parsed or checked as a number here.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("verifiedStatus")
    @Expose
    private String verifiedStatus;

    public String getAmount() {
        return amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTrnxId() {
        return trnxId;
    }

    public String getVerifiedStatus() {
        return verifiedStatus;
    }

    public void setAmount(String amountL) {
        this.amount = amountL;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTrnxId(String trnxId) {
        this.trnxId = trnxId;
    }

    public void setVerifiedStatus(String verifiedStatus) {
        this.verifiedStatus = verifiedStatus;
    }
}
