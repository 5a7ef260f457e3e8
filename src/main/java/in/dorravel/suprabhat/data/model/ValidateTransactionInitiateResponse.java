/*
 * Gson target for a transaction-initiation reply, whose values sit in one nested object under the
 * "resultMap" key. Outside code reads those values through the outer getters. Each getter returns
 * one nested field, or null when the nested object is missing. The reply carries a login id, a
 * password, merchant, product and transaction ids, a URL and an account number, all as strings.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateTransactionInitiateResponse {

    /**
     * The field has the same name as its type. Inside this class, the bare name
     * TransationResponseDetailsMap in an expression refers to the field. The field is null when
     * the reply lacks "resultMap".
     */
    @SerializedName("resultMap")
    @Expose
    private TransationResponseDetailsMap TransationResponseDetailsMap;

    public String getAccountNo() {
        String accNo = null;
        if (TransationResponseDetailsMap != null)
            accNo = TransationResponseDetailsMap.getAccno();
        return accNo;
    }

    public String getAgentTransactionID() {
        String txnId = null;
        if (TransationResponseDetailsMap != null)
            txnId = TransationResponseDetailsMap.getTxnId();
        return txnId;
    }

    public String getLoginID() {
        String loginId = null;
        if (TransationResponseDetailsMap != null)
            loginId = TransationResponseDetailsMap.getLoginID();
        return loginId;
    }

    /**
     * Outside code reaches mId through this getter, because the nested class holding it is
     * private.
     */
    public String getMerchantID() {
        String merchantId = null;
        if (TransationResponseDetailsMap != null)
            merchantId = TransationResponseDetailsMap.getmId();
        return merchantId;
    }

    /**
     * Returns the password exactly as it was received, or null when there is no nested object.
     */
    public String getPassword() {
        String password = null;
        if (TransationResponseDetailsMap != null)
            password = TransationResponseDetailsMap.getPassword();
        return password;
    }

    public String getProductId() {
        String prodId = null;
        if (TransationResponseDetailsMap != null)
            prodId = TransationResponseDetailsMap.getProdId();
        return prodId;
    }

    public TransationResponseDetailsMap getTransationResponseDetailsMap() {
        return TransationResponseDetailsMap;
    }

    public String getURL() {
        String url = null;
        if (TransationResponseDetailsMap != null)
            url = TransationResponseDetailsMap.getUrl();
        return url;
    }

    public void setTransationResponseDetailsMap(TransationResponseDetailsMap TransationResponseDetailsMap) {
        this.TransationResponseDetailsMap = TransationResponseDetailsMap;
    }

    /**
     * This is a private inner class, so no code outside ValidateTransactionInitiateResponse can
     * name its type or call its accessors; its fields take their JSON keys from the annotations.
     */
    private class TransationResponseDetailsMap {
        /**
         * The JSON key is the lower-case "loginid", while the field and the getter use loginID.
         */
        @SerializedName("loginid")
        @Expose
        private String loginID;

        @SerializedName("mId")
        @Expose
        private String mId;

        @SerializedName("txnId")
        @Expose
        private String txnId;

        @SerializedName("password")
        @Expose
        private String password;

        @SerializedName("prodId")
        @Expose
        private String prodId;

        @SerializedName("url")
        @Expose
        private String url;

        @SerializedName("accNo")
        @Expose
        private String accno;

        public String getAccno() {
            return accno;
        }

        public String getLoginID() {
            return loginID;
        }

        public String getPassword() {
            return password;
        }

        public String getProdId() {
            return prodId;
        }

        public String getTxnId() {
            return txnId;
        }

        public String getUrl() {
            return url;
        }

        public String getmId() {
            return mId;
        }

        public void setAccno(String accno) {
            this.accno = accno;
        }

        public void setLoginID(String loginID) {
            this.loginID = loginID;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }

        public void setTxnId(String txnId) {
            this.txnId = txnId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setmId(String mId) {
            this.mId = mId;
        }
    }
}
