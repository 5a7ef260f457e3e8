/*
 * Describes one payment receipt: ids, method description, amount received, reference number and
 * creation time. Gson fills it from JSON, and Android can carry it across components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the six fields in the same
 * order. The amount is a primitive double but travels through the Parcel as a boxed value, unlike
 * the strings around it.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceiptDetails implements Parcelable {
    public static final Parcelable.Creator<ReceiptDetails> CREATOR = new Parcelable.Creator<ReceiptDetails>() {
        @Override
        public ReceiptDetails createFromParcel(Parcel source) {
            return new ReceiptDetails(source);
        }

        @Override
        public ReceiptDetails[] newArray(int size) {
            return new ReceiptDetails[size];
        }
    };
    @SerializedName("paymentId")
    @Expose
    private String paymentId;

    @SerializedName("paymentMethodTypeId")
    @Expose
    private String paymentMethodId;

    @SerializedName("pmtMthdDescription")
    @Expose
    private String paymentMethodDescription;
    /**
     * A primitive double, so a missing "recdAmt" leaves 0.0, never null.
     */
    @SerializedName("recdAmt")
    @Expose
    private double receivedAmount;
    @SerializedName("paymentRefNum")
    @Expose
    private String paymentRefNum;
    /**
     * The "createdTime" value is kept as an unparsed string.
     */
    @SerializedName("createdTime")
    @Expose
    private String timeStamp;

    /**
     * An empty public constructor, so instances can be created directly with every field unset.
     */
    public ReceiptDetails() {

    }

    protected ReceiptDetails(Parcel in) {
        this.paymentId = in.readString();
        this.paymentMethodId = in.readString();
        this.paymentMethodDescription = in.readString();
        // writeValue stored the amount as a boxed Double with a type tag, so readValue returns a
        // Double. The cast and unboxing turn it back into the primitive field. A different write
        // call on the other side would break this read.
        this.receivedAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.paymentRefNum = in.readString();
        this.timeStamp = in.readString();
    }

    public String getPaymentId() {
        return this.paymentId;
    }

    public String getPaymentMethodDescription() {
        return this.paymentMethodDescription;
    }

    public String getPaymentMethodId() {
        return this.paymentMethodId;
    }

    public String getPaymentRefNum() {
        return this.paymentRefNum;
    }

    public double getReceivedAmount() {
        return this.receivedAmount;
    }

    /**
     * For example, 150 gives "150.0", since String.valueOf(double) always prints a decimal part.
     */
    public String getReceivedAmountString() {
        return String.valueOf(receivedAmount);
    }

    public String getTimeStamp() {
        return this.timeStamp;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentMethodDescription(String paymentMethodDescription) {
        this.paymentMethodDescription = paymentMethodDescription;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }


    public void setPaymentRefNum(String paymentRefNum) {
        this.paymentRefNum = paymentRefNum;
    }

    /**
     * Takes an Integer, which is unboxed and widened into the double field; for example, 150
     * becomes 150.0. A null argument throws NullPointerException when unboxed.
     */
    public void setReceivedAmount(Integer receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentId);
        dest.writeString(this.paymentMethodId);
        dest.writeString(this.paymentMethodDescription);
        // Boxes the primitive amount into a Double to pair with readValue in the Parcel
        // constructor. It sits between the third and fourth strings in the written order.
        dest.writeValue(this.receivedAmount);
        dest.writeString(this.paymentRefNum);
        dest.writeString(this.timeStamp);
    }

}
