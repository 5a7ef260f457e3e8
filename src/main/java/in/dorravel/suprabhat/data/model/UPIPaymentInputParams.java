/*
 * Holds the request fields for a UPI payment as plain strings, which Gson reads and writes under
 * the JSON keys named in each @SerializedName annotation. Callers fill the object through the
 * setters and read it back through the getters. Nothing here checks, converts or defaults a value,
 * so a field that is never set stays null. @Expose marks every field for a Gson instance that is
 * set to require that annotation.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UPIPaymentInputParams {

    /**
     * Gson takes the JSON key from the annotation, not from the Java name, so renaming a field
     * leaves the JSON unchanged, while changing an annotation value changes the key that is sent
     * or read.
     */
    @SerializedName("merchId")
    @Expose
    private String merchId;

    @SerializedName("emailId")
    @Expose
    private String emailId;

    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;

    /**
     * The JSON key here is the lower-case "orderid", while the accessors are getOrderId and
     * setOrderid.
     */
    @SerializedName("orderid")
    @Expose
    private String orderid;
    @SerializedName("unqTxnId")
    @Expose
    private String unqTxnId;
    @SerializedName("unqCustId")
    @Expose
    private String unqCustId;
    @SerializedName("txnDtl")
    @Expose
    private String txnDtl;
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * The amount is carried as text, so its format, such as decimal places, is whatever the caller
     * supplies; nothing here parses or rounds it.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("merchChanId")
    @Expose
    private String merchChanId;
    @SerializedName("merchCallbckUrl")
    @Expose
    private String merchCallbckUrl;
    @SerializedName("merchChecksum")
    @Expose
    private String merchChecksum;
    @SerializedName("mcccode")
    @Expose
    private String mcccode;

    /**
     * Accessor names do not always mirror the field names: getMerchantId reads merchId, and
     * setMerchantCallbackUrl writes merchCallbckUrl. Trace a value by its field, not by its
     * accessor name.
     */
    public String getMerchantId() {
        return merchId;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOrderId() {
        return orderid;
    }

    public String getUniqueTransactionId() {
        return unqTxnId;
    }

    public String getUniqueCustomerId() {
        return unqCustId;
    }

    public String getTansactionDetails() {
        return txnDtl;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAmount() {
        return amount;
    }

    public String getMerchantChannelId() {
        return merchChanId;
    }

    public String getMerchCallbckUrl() {
        return merchCallbckUrl;
    }

    /**
     * Returns merchChecksum exactly as it was set; the class computes no checksum itself.
     */
    public String geChecksum() {
        return merchChecksum;
    }

    public String getMCCCode() {
        return mcccode;
    }

    public void setMcccode(String  mcccode) {
          this.mcccode = mcccode;
    }


    public void setMerchId(String  merchId) {
          this.merchId = merchId;
    }
    public void setUniqueCustomerId(String  unqCustId) {
          this.unqCustId = unqCustId;
    }

    public void setTxnDtl(String  txnDtl) {
          this.txnDtl = txnDtl;
    }
    public void setCurrency(String  currency) {
          this.currency = currency;
    }
    public void setAmount(String  amount) {
          this.amount = amount;
    }
    public void setMerchChanId(String  merchChanId) {
          this.merchChanId = merchChanId;
    }
    public void setOrderid(String  orderid) {
          this.orderid = orderid;
    }
    public void setMerchantCallbackUrl(String  merchCallbckUrl) {
          this.merchCallbckUrl = merchCallbckUrl;
    }
    public void setMerchChecksum(String  merchChecksum) {
          this.merchChecksum = merchChecksum;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setUnqTxnId(String unqTxnId) {
        this.unqTxnId = unqTxnId;
    }
}
