/*
 * Holds one receipt or payment entry decoded by Gson, with ids, party, date and time as text, a
 * numeric amount and a few flags. Entries arrive inside the list of
 * RetailerReceiptPaymentListResponse, and accessors return fields unchanged except getAmountString
 * and setAmount.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerReceiptPayment {

    @SerializedName("paymentId")
    @Expose
    private String paymentId;
    @SerializedName("partyId")
    @Expose
    private String partyId;
    @SerializedName("paymentDate")
    @Expose
    private String paymentDate;
    @SerializedName("amount")
    @Expose
    private double amount;
    @SerializedName("paymentTime")
    @Expose
    private String paymentTime;
    @SerializedName("partyName")
    @Expose
    private String partyName;
    @SerializedName("paymentMethodTypeId")
    @Expose
    private String paymentMethodTypeId;
    @SerializedName("withPg")
    @Expose
    private String withPg;
    /**
     * JSON key pmtMthdDescription fills this field and its accessors.
     */
    @SerializedName("pmtMthdDescription")
    @Expose
    private String paymentMethodDescription;

    /**
     * A boxed Integer, so a missing sNo key leaves null and getSNo returns null rather than 0.
     */
    @SerializedName("sNo")
    @Expose
    private Integer sNo;
    @SerializedName("enableCancelOption")
    @Expose
    private String enableCancelOption;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * String.valueOf on the double always shows a decimal part: an amount of 250 reads "250.0" and
     * 99.5 reads "99.5".
     */
    public String getAmountString() {
        return String.valueOf(amount);
    }

    /**
     * Unboxes the Integer into the double: setAmount(250) stores 250.0, a null argument throws
     * NullPointerException, and fractional amounts can come only from decoding.
     */
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getPaymentMethodTypeId() {
        return paymentMethodTypeId;
    }

    public void setPaymentMethodTypeId(String paymentMethodTypeId) {
        this.paymentMethodTypeId = paymentMethodTypeId;
    }

    public Integer getSNo() {
        return sNo;
    }

    public void setSNo(Integer sNo) {
        this.sNo = sNo;
    }

    public String getWithPg() {
        return withPg;
    }

    public void setWithPg(String withPg) {
        this.withPg = withPg;
    }

    public String getEnableCancelOption() {
        return enableCancelOption;
    }

    public String getPaymentMethodDescription() {
        return paymentMethodDescription;
    }

    public void setEnableCancelOption(String enableCancelOption) {
        this.enableCancelOption = enableCancelOption;
    }

    public void setPaymentMethodDescription(String paymentMethodDescription) {
        this.paymentMethodDescription = paymentMethodDescription;
    }
}
