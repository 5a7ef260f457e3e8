/*
 * Maps the response of a UPI token request. It holds the echoed payment input parameters, a party
 * name, a response message and a nested token object. getUPIAuthToken reaches into the nested
 * TokenData so callers can get the merchant token without their own null check on it.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UPIFetchTokenResponse {

    /**
     * The JSON key input fills paymentInputParams. Its accessors use the names
     * getUPIPaymentInputParams and setUPIPaymentInputParams.
     */
    @Expose
    @SerializedName("input")
    private UPIPaymentInputParams paymentInputParams;
    @Expose
    @SerializedName("partyName")
    private String partyName;
    /**
     * The key retval fills tokenData. It is null when the response has no retval object.
     */
    @Expose
    @SerializedName("retval")
    private TokenData tokenData;
    @Expose
    @SerializedName("responseMessage")
    private String responseMessage;

    public String getPartyName() {
        return partyName;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public TokenData getTokenData() {
        return tokenData;
    }

    /**
     * Returns null instead of throwing when retval was absent. It also returns null when retval
     * exists without merchantauthtoken, so one null check covers both cases.
     */
    public String getUPIAuthToken() {
        if (tokenData == null) return null;
        return tokenData.getMerchantAuthToken();
    }

    public UPIPaymentInputParams getUPIPaymentInputParams() {
        return paymentInputParams;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setTokenData(TokenData tokenData) {
        this.tokenData = tokenData;
    }

    public void setUPIPaymentInputParams(UPIPaymentInputParams paymentInputParams) {
        this.paymentInputParams = paymentInputParams;
    }

    /**
     * Non-static inner class, so building one in code needs an enclosing UPIFetchTokenResponse
     * instance.
     */
    public class TokenData{

        @Expose
        @SerializedName("response")
        private String response;
        /**
         * The key is all lowercase, merchantauthtoken, while the field is camelCase. Gson matches
         * the key case-sensitively.
         */
        @Expose
        @SerializedName("merchantauthtoken")
        private String merchantAuthToken;

        public String getMerchantAuthToken() {
            return merchantAuthToken;
        }

        public String getResponse() {
            return response;
        }

        public void setMerchantAuthToken(String merchantAuthToken) {
            this.merchantAuthToken = merchantAuthToken;
        }

        public void setResponse(String response) {
            this.response = response;
        }
    }
}
