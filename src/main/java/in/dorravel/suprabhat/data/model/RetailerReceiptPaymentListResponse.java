/*
 * Wraps a Gson-decoded list of RetailerReceiptPayment entries together with a response message, a
 * total amount and a cancel-option flag.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RetailerReceiptPaymentListResponse {

    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    /**
     * Kept as text, unlike the numeric amount on each entry, so callers parse it before doing
     * arithmetic.
     */
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;
    @SerializedName("enableCancelOption")
    @Expose
    private String enableCancelOption;


    /**
     * Starts as an empty ArrayList, so a response without supplierRcptsPmtsList yields an empty
     * list; an explicit JSON null or a null passed to the setter replaces it with null.
     */
    @SerializedName("supplierRcptsPmtsList")
    @Expose
    private List<RetailerReceiptPayment> list = new ArrayList<>();

    public String getEnableCancelOption() {
        return enableCancelOption;
    }

    public void setEnableCancelOption(String enableCancelOption) {
        this.enableCancelOption = enableCancelOption;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<RetailerReceiptPayment> getRetailerReceiptPaymentList() {
        return list;
    }

    public void setRetailerReceiptPaymentList(List<RetailerReceiptPayment> list) {
        this.list = list;
    }
}
