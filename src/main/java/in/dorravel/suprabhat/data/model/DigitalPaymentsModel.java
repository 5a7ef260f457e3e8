/*
 * Gson target for a response holding a "paymentsList" array and a "responseMessage" string; the
 * fields are public and have getters but no setters.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DigitalPaymentsModel {
    @SerializedName("paymentsList")
    public List<PaymentListDetails> paymentsList;

    @SerializedName("responseMessage")
    public String responseMessage;

    public List<PaymentListDetails> getPaymentsList() {
        return paymentsList;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

}
