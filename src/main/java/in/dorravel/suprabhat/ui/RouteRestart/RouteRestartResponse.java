/*
 * Holds the reply to a route restart request, read by Gson from three JSON keys of the same names.
 * The activity treats a responseMessage of success as done and shows successMessage; otherwise it
 * shows errorMessage. Any key missing from the reply leaves its field null.
 */
package in.dorravel.suprabhat.ui.RouteRestart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteRestartResponse {


    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;
    @SerializedName("successMessage")
    @Expose
    private String successMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
