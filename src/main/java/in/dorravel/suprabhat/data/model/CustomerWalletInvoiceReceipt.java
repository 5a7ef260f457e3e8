/*
 * Holds a record for one date: the invoiced, received and balance amounts, plus lists of invoice
 * and receipt details. Gson fills it from JSON, and a Builder can make one from a date and
 * whole-number amounts. It crosses Android components as a Parcelable whose constructor reads back
 * six values in the order writeToParcel writes them.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CustomerWalletInvoiceReceipt implements Parcelable {

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("invoiceAmt")
    private double invoiceAmount;

    @Expose
    @SerializedName("receiptAmt")
    private double receivedAmount;

    @Expose
    @SerializedName("balanceAmt")
    private double balanceAmt;

    /**
     * Both lists start empty rather than null. An instance made by the no-arg constructor, by the
     * builder, or by Gson with the key absent therefore returns an empty list.
     */
    @Expose
    @SerializedName("invoiceDetailList")
    private ArrayList<InvoiceDetails> invoiceDetailList = new ArrayList<>();

    @Expose
    @SerializedName("receiptDetailList")
    private ArrayList<ReceiptDetails> receiptDetailList = new ArrayList<>();

    public CustomerWalletInvoiceReceipt() {
    }

    /**
     * Copies only date and both amounts. balanceAmt stays 0.0 and the detail lists stay empty. A
     * builder amount left null leaves that amount at 0.0.
     */
    public CustomerWalletInvoiceReceipt(Builder builder) {
        this.date = builder.date;
        this.invoiceAmount = builder.invoiceAmount != null ? builder.invoiceAmount : 0;
        this.receivedAmount = builder.receivedAmount != null ? builder.receivedAmount : 0;
    }

    public static Builder builder() {
        return new Builder();
    }

    public double getBalanceAmt() {
        return balanceAmt;
    }

    /**
     * String.valueOf on a double gives 1500 as "1500.0" and 10000000 as "1.0E7". The other two
     * String getters format the same way.
     */
    public String getBalanceAmtString(){
        return String.valueOf(balanceAmt);
    }

    public String getDate() {
        return date;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceAmountString(){
        return String.valueOf(invoiceAmount);
    }

    public ArrayList<InvoiceDetails> getInvoiceDetailList() {
        return invoiceDetailList;
    }

    public String getReceiptAmountString(){
        return String.valueOf(receivedAmount);
    }

    public ArrayList<ReceiptDetails> getReceiptDetailList() {
        return receiptDetailList;
    }

    public double getReceivedAmount() {
        return receivedAmount;
    }

    public void setBalanceAmt(double balanceAmt) {
        this.balanceAmt = balanceAmt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Takes an Integer and widens it to double, so 250 is stored as 250.0. A null argument throws
     * NullPointerException when unboxed.
     */
    public void setInvoiceAmount(Integer bal) {
        this.invoiceAmount = bal;
    }

    public void setInvoiceDetailList(ArrayList<InvoiceDetails> invoiceDetailList) {
        this.invoiceDetailList = invoiceDetailList;
    }

    /**
     * Unlike setInvoiceAmount, this takes a primitive double, so a fractional amount such as 99.5
     * keeps its fraction.
     */
    public void setReceiptAmount(double received_amount) {
        this.receivedAmount = received_amount;
    }

    public void setReceiptDetailList(ArrayList<ReceiptDetails> receiptDetailList) {
        this.receiptDetailList = receiptDetailList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        // writeValue boxes each double to a Double and writes a type tag, and the Parcel
        // constructor reads them back with readValue in the same order.
        dest.writeValue(invoiceAmount);
        dest.writeValue(receivedAmount);
        dest.writeValue(balanceAmt);
        // writeList writes each element with Parcel.writeValue, so the element types must be ones
        // a Parcel can write.
        dest.writeList(invoiceDetailList);
        dest.writeList(receiptDetailList);
    }

    public static final Parcelable.Creator<CustomerWalletInvoiceReceipt> CREATOR = new Parcelable.Creator<CustomerWalletInvoiceReceipt>() {
        @Override
        public CustomerWalletInvoiceReceipt createFromParcel(Parcel source) {
            return new CustomerWalletInvoiceReceipt(source);
        }

        @Override
        public CustomerWalletInvoiceReceipt[] newArray(int size) {
            return new CustomerWalletInvoiceReceipt[size];
        }
    };

    protected CustomerWalletInvoiceReceipt(Parcel in) {
        this.date = in.readString();
        // The cast unboxes the Double that writeToParcel wrote. If the read order drifts and a
        // non-Double value lands here, the cast throws.
        this.invoiceAmount = (double) in.readValue(Double.class.getClassLoader());
        this.receivedAmount = (double) in.readValue(Double.class.getClassLoader());
        this.balanceAmt = (double) in.readValue(Double.class.getClassLoader());
        // A fresh list is made before each readList, because readList adds to the list it is given
        // rather than creating one.
        this.invoiceDetailList = new ArrayList<>();
        in.readList(this.invoiceDetailList, InvoiceDetails.class.getClassLoader());
        this.receiptDetailList = new ArrayList<>();
        in.readList(this.receiptDetailList, ReceiptDetails.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Holds the amounts as Integer, so a built instance gets whole-number amounts only; for
     * example, setInvoiceAmount(1200) ends as 1200.0.
     */
    public static class Builder {
        private String date;
        private Integer receivedAmount;
        private Integer invoiceAmount;
        private ArrayList<InvoiceDetails> invoiceDetailList = new ArrayList<>();
        private ArrayList<ReceiptDetails> receiptDetailList = new ArrayList<>();

        public CustomerWalletInvoiceReceipt build() {
            return new CustomerWalletInvoiceReceipt(this);
        }

        public Builder setDate(String date) {
            this.date = date;
            return this;
        }

        public Builder setInvoiceAmount(Integer invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
            return this;
        }

        public Builder setReceivedAmount(Integer receivedAmount) {
            this.receivedAmount = receivedAmount;
            return this;
        }
    }
}
