/*
 * Wraps the list of TransactionInvoice records returned under the JSON key TransactionInvoices.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionInvoiceModel {
    /**
     * The key starts with a capital T and must match exactly. The list stays null when the key is
     * absent, so callers check before iterating.
     */
    @Expose
    @SerializedName("TransactionInvoices")
    private List<TransactionInvoice> transactionInvoices = null;

    public List<TransactionInvoice> getTransactionInvoices() {
        return transactionInvoices;
    }

    public void setTransactionInvoices(List<TransactionInvoice> transactionInvoices) {
        this.transactionInvoices = transactionInvoices;
    }
}
