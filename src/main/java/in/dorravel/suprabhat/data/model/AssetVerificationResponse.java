/*
 * Receives the outcome of an asset verification as two Strings, a status and an error message.
 * Both fields are public, so code can read or set them directly as well as through the accessors.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

public class AssetVerificationResponse {

    @SerializedName("assetVerificationStatus")
    public String assetVerificationStatus;

    @SerializedName("errorMessage")
    public String errorMessage;

    public String getAssetVerificationStatus() {
        return assetVerificationStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setAssetVerificationStatus(String assetVerificationStatus) {
        this.assetVerificationStatus = assetVerificationStatus;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
