/*
 * Holds one ledger row parsed by Gson: a date string with payment and receipt amounts kept as
 * doubles.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LedgerDetail {
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("payments")
    private double payments;
    @Expose
    @SerializedName("receipts")
    private double receipts;

    public String getDate() {
        return date;
    }

    /**
     * String.valueOf on a double adds a fraction or exponent: 1500 gives "1500.0" and 12345678
     * gives "1.2345678E7".
     */
    public String getPaymentAsString() {
        return String.valueOf(payments);
    }

    public double getPayments() {
        return payments;
    }

    public String getReceiptAsString() {
        return String.valueOf(receipts);
    }

    public double getReceipts() {
        return receipts;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The Integer is unboxed and widened to double, so a null argument throws NullPointerException
     * and no fractional amount can be set this way.
     */
    public void setPayments(Integer payment) {
        this.payments = payment;
    }

    public void setReceipts(Integer receipts) {
        this.receipts = receipts;
    }
}
