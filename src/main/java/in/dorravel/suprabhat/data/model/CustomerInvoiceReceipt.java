/*
 * Holds one customer's invoice and receipt summary, filled by Gson from the JSON keys named in
 * @SerializedName, built in code through the nested Builder, or rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor handle the same seven fields in the same order. Android
 * uses CREATOR to rebuild an instance from a Parcel. The two detail lists start empty rather than
 * null, and the Builder path leaves them empty because it copies only the scalar fields.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CustomerInvoiceReceipt implements Parcelable {

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("refId")
    @Expose
    private String refId;

    /**
     * invoiceAmount is a double while receivedAmount is a String, so the two amounts reach callers
     * in different forms; getInvoiceAmountString turns 150 into "150.0".
     */
    @SerializedName("invoiceAmt")
    @Expose
    private double invoiceAmount;

    @SerializedName("receiptAmt")
    @Expose
    private String receivedAmount;

    /**
     * The JSON key is spelled "invoceDetailList", and Gson matches keys exactly, so only that
     * spelling fills this list.
     */
    @SerializedName("invoceDetailList")
    @Expose
    private ArrayList<InvoiceDetails> invoiceDetailList = new ArrayList<>();

    @SerializedName("receiptDetailList")
    @Expose
    private ArrayList<ReceiptDetails> receiptDetailList = new ArrayList<>();

    /**
     * Android looks up this public static CREATOR by name to rebuild instances; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<CustomerInvoiceReceipt> CREATOR = new Creator<CustomerInvoiceReceipt>() {
        @Override
        public CustomerInvoiceReceipt createFromParcel(Parcel in) {
            return new CustomerInvoiceReceipt(in);
        }

        @Override
        public CustomerInvoiceReceipt[] newArray(int size) {
            return new CustomerInvoiceReceipt[size];
        }
    };

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRefId() {
        return refId;
    }

    public String getInvoiceAmountString() {
        return String.valueOf(invoiceAmount);
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    /**
     * The Integer is widened to double, so a null argument throws NullPointerException on
     * unboxing.
     */
    public void setInvoiceAmount(Integer invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    /**
     * String.valueOf on a null String gives the text "null" rather than null.
     */
    public String getReceiptAmountString() {
        return String.valueOf(receivedAmount);
    }

    public String getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceiptAmount(String receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public ArrayList<InvoiceDetails> getInvoiceDetailList() {
        return invoiceDetailList;
    }

    public void setInvoiceDetailList(ArrayList<InvoiceDetails> invoiceDetailList) {
        this.invoiceDetailList = invoiceDetailList;
    }

    public ArrayList<ReceiptDetails> getReceiptDetailList() {
        return receiptDetailList;
    }

    public void setReceiptDetailList(ArrayList<ReceiptDetails> receiptDetailList) {
        this.receiptDetailList = receiptDetailList;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }


    public CustomerInvoiceReceipt() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(refId);
        // writeValue boxes the double as a Double with a type tag, which the constructor reads
        // back with readValue; writes and reads must stay in step field for field.
        dest.writeValue(invoiceAmount);
        dest.writeValue(receivedAmount);
        // writeList writes each element with writeValue, so every element must be a type a Parcel
        // can write, such as a Parcelable.
        dest.writeList(invoiceDetailList);
        dest.writeList(receiptDetailList);
    }

    protected CustomerInvoiceReceipt(Parcel in) {

        this.date = in.readString();
        this.time = in.readString();
        this.refId = in.readString();
        // readValue returns the Double written above as an Object, and the cast unboxes it into
        // the double field.
        this.invoiceAmount = (double) in.readValue(Double.class.getClassLoader());
        this.receivedAmount = (String) in.readValue(Double.class.getClassLoader());
        // readList appends to the list it is given, so a fresh empty list is created first.
        this.invoiceDetailList = new ArrayList<>();
        in.readList(this.invoiceDetailList, InvoiceDetails.class.getClassLoader());
        this.receiptDetailList = new ArrayList<>();
        in.readList(this.receiptDetailList, ReceiptDetails.class.getClassLoader());
    }

    /**
     * Copies only the scalar fields, so both lists keep their empty initial values.
     * builder.invoiceAmount is an Integer unboxed here, so it must be set before build() or
     * construction throws NullPointerException.
     */
    public CustomerInvoiceReceipt(Builder builder) {

        this.date = builder.date;
        this.time = builder.time;
        this.refId = builder.refId;
        this.invoiceAmount =  builder.invoiceAmount;
        this.receivedAmount = builder.receivedAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static Builder builder() {
        return new Builder();
    }



    /**
     * Each setter returns this, so calls chain: builder().setDate(d).setInvoiceAmount(100).build()
     * gives an invoiceAmount of 100.0.
     */
    public static class Builder {
        private String date;
        private String time;
        private String refId;
        private Integer invoiceAmount;
        private String receivedAmount;

        private ArrayList<InvoiceDetails> invoiceDetailList = new ArrayList<>();

        private ArrayList<ReceiptDetails> receiptDetailList = new ArrayList<>();


        public Builder setDate(String date){
            this.date = date;
            return this;
        }

        public Builder setInvoiceAmount(Integer invoiceAmount){
            this.invoiceAmount = invoiceAmount;
            return this;
        }

        public Builder setReceivedAmount(String receivedAmount){
            this.receivedAmount = receivedAmount;
            return this;
        }

        public CustomerInvoiceReceipt build() {
            return new CustomerInvoiceReceipt(this);
        }
    }
}
