/*
 * Holds the three string fields Gson reads from a JSON reply, a payment id and two message texts,
 * each left null when its key is absent.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceiptsResponseModel {

    @SerializedName("paymentId")
    @Expose
    private String paymentId;

    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    @SerializedName("successMessage")
    @Expose
    private String successMessage;


    public String getPaymentId() {
        return paymentId;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
