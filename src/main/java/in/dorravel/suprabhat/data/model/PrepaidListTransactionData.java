/*
 * Maps one prepaid wallet transaction from JSON. It holds a type id, payment and invoice ids, the
 * date and time as separate strings, and the amount as a double. Gson fills the private fields
 * through the annotated keys, and the getters and setters do no conversion or checking.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrepaidListTransactionData {

    /**
     * Read from the JSON key transTypeId, which differs from the field name, so renaming the
     * annotation changes which JSON value lands here.
     */
    @SerializedName("transTypeId")
    @Expose
    private String transactionTypeId;
    @SerializedName("paymentId")
    @Expose
    private String paymentId;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("transactionTime")
    @Expose
    private String transactionTime;
    @SerializedName("invoiceId")
    @Expose
    private String invoiceId;
    /**
     * A primitive double, so it reads as 0.0 when the key is missing from the JSON, rather than as
     * null.
     */
    @SerializedName("amount")
    @Expose
    private double amount;

    public double getAmount() {
        return amount;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public String getTransactionTypeId() {
        return transactionTypeId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setTransactionTypeId(String transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }
}
