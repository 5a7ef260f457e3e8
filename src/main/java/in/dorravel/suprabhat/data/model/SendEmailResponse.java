/*
 * Holds the reply from a send-email call: separate error, success and general message strings, any
 * of which may be null.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

public class SendEmailResponse {

    @SerializedName("errorMsg")
    private String errorMsg;

    @SerializedName("responseMessage")
    private String responseMessage;

    @SerializedName("successMsg")
    private String successMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setSuccessMsg(String successMsg) {
        this.successMsg = successMsg;
    }
}
