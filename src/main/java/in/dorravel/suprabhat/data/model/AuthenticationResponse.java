/*
 * Holds a login reply: a message, an isOtpApplicable value kept as a String, and a token.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthenticationResponse {

    @Expose
    @SerializedName("isOtpApplicable")
    private String isOtpApplicable;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * The JSON key is token, but the accessors are named getAPIToken and setAPIToken, so code
     * using the token looks for those names.
     */
    @Expose
    @SerializedName("token")
    private String token;

    public String getAPIToken() {
        return token;
    }

    public String getIsOtpApplicable() {
        return isOtpApplicable;
    }

    public String getMessage() {
        return message;
    }

    public void setAPIToken(String token) {
        this.token = token;
    }

    public void setIsOtpApplicable(String isOtpApplicable) {
        this.isOtpApplicable = isOtpApplicable;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
