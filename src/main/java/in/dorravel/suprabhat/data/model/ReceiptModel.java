/*
 * Holds one payment receipt's customer, amount, dates, payment mode, cheque details and comment in
 * a form Gson can read and write as JSON and Android can pass in a Parcel. Callers fill a Builder
 * through chained setters and call create(), which copies the builder's values into a new
 * instance. writeToParcel and the Parcel constructor move the same eight fields in one fixed
 * order, and CREATOR rebuilds instances on the receiving side.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReceiptModel implements Parcelable, Cloneable {

    /**
     * Some JSON keys differ from the field names: customerID travels as "customerId", paymentMode
     * as "typeId" and comment as "comments". Renaming a Java field leaves the JSON unchanged,
     * while editing a SerializedName value changes the key that is read and written.
     */
    @SerializedName("customerId")
    public String customerID;
    /**
     * A primitive double, so an unset or missing amount reads as 0.0 and can't be told apart from
     * a real zero.
     */
    @SerializedName("amount")
    public double amount;
    @SerializedName("paymentDate")
    public String paymentDate;
    @SerializedName("typeId")
    public String paymentMode;
    @SerializedName("bankName")
    public String bankName;
    @SerializedName("chequeNum")
    public String chequeNum;
    @SerializedName("chequeDate")
    public String chequeDate;
    @SerializedName("comments")
    public String comment;

    /**
     * Copies each builder value at call time, so later builder changes don't reach this instance;
     * a null builder throws NullPointerException.
     */
    public ReceiptModel(Builder builder) {
        this.customerID = builder.customerID;
        this.amount = builder.amount;
        this.paymentDate = builder.paymentDate;
        this.paymentMode = builder.paymentMode;
        this.bankName = builder.bankName;
        this.chequeNum = builder.chequeNum;
        this.chequeDate = builder.chequeDate;
        this.comment = builder.comment;
    }

    public double getAmount() {
        return amount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getChequeDate() {
        return chequeDate;
    }

    public String getChequeNum() {
        return chequeNum;
    }

    public String getComment() {
        return comment;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    /**
     * Setters return the same builder so calls chain, e.g. new
     * ReceiptModel.Builder().setAmount(250.0).setCustomerID(id).create(); any field not set stays
     * null, or 0.0 for amount.
     */
    public static class Builder {
        private String customerID;
        private double amount;
        private String paymentDate;
        private String paymentMode;
        private String bankName;
        private String chequeNum;
        private String chequeDate;
        private String comment;

        public Builder() {
        }

        public ReceiptModel create() {
            return new ReceiptModel(this);
        }

        public Builder setAmount(double amount) {
            this.amount = amount;
            return this;
        }

        public Builder setBankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        public Builder setChequeDate(String chequeDate) {
            this.chequeDate = chequeDate;
            return this;
        }

        public Builder setChequeNum(String chequeNum) {
            this.chequeNum = chequeNum;
            return this;
        }

        public Builder setComment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder setCustomerID(String customerID) {
            this.customerID = customerID;
            return this;
        }

        public Builder setPaymentDate(String paymentDate) {
            this.paymentDate = paymentDate;
            return this;
        }

        public Builder setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
            return this;
        }
    }

    /**
     * Returns 0 because none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A parcel carries no field names, so this write order must match the read order in the Parcel
     * constructor; swapping two writeString calls would swap those values on the reading side, and
     * a new field must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customerID);
        dest.writeDouble(this.amount);
        dest.writeString(this.paymentDate);
        dest.writeString(this.paymentMode);
        dest.writeString(this.bankName);
        dest.writeString(this.chequeNum);
        dest.writeString(this.chequeDate);
        dest.writeString(this.comment);
    }

    protected ReceiptModel(Parcel in) {
        this.customerID = in.readString();
        this.amount = in.readDouble();
        this.paymentDate = in.readString();
        this.paymentMode = in.readString();
        this.bankName = in.readString();
        this.chequeNum = in.readString();
        this.chequeDate = in.readString();
        this.comment = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static and so named; newArray returns an array of nulls of the requested size.
     */
    public static final Creator<ReceiptModel> CREATOR = new Creator<ReceiptModel>() {
        @Override
        public ReceiptModel createFromParcel(Parcel source) {
            return new ReceiptModel(source);
        }

        @Override
        public ReceiptModel[] newArray(int size) {
            return new ReceiptModel[size];
        }
    };

}
