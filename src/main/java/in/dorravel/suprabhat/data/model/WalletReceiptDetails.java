/*
 * Holds one wallet payment receipt: payment id, payment method id and description, and received
 * amount. Gson fills it from the JSON keys in the annotations, and it passes between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel move the four fields in the
 * same order, with the amount boxed as a Double.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletReceiptDetails implements Parcelable {

    @SerializedName("paymentId")
    @Expose
    private String paymentId;
    /**
     * paymentMethodId and paymentMethodDescription come from the keys paymentMethodTypeId and
     * pmtMthdDescription, so the Java names differ from the JSON names.
     */
    @SerializedName("paymentMethodTypeId")
    @Expose
    private String paymentMethodId;
    @SerializedName("pmtMthdDescription")
    @Expose
    private String paymentMethodDescription;
    @SerializedName("recdAmt")
    @Expose
    private double receivedAmount;

    // The Parcelable interface
    public static final Parcelable.Creator<WalletReceiptDetails> CREATOR =
            new Parcelable.Creator<WalletReceiptDetails>() {
                public WalletReceiptDetails createFromParcel(Parcel in) {
                    return new WalletReceiptDetails(in);
                }

                public WalletReceiptDetails[] newArray(int size) {
                    return new WalletReceiptDetails[size];
                }
            };

    /**
     * Leaves the strings null and the amount at 0.0 until the setters run.
     */
    public WalletReceiptDetails() {
    }

    private WalletReceiptDetails(Parcel in) {
        paymentId = in.readString();
        paymentMethodId = in.readString();
        paymentMethodDescription = in.readString();
        receivedAmount = (Double) in.readValue(Double.class.getClassLoader());
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentMethodDescription() {
        return paymentMethodDescription;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public double getReceivedAmount() {
        return receivedAmount;
    }

    /**
     * Returns Java's shortest double text, e.g. 250.0 gives "250.0", not a fixed two-decimal
     * string.
     */
    public String getReceivedAmountString() {
        return String.valueOf(receivedAmount);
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

    /**
     * Takes only whole amounts; a null Integer throws NullPointerException when unboxed.
     */
    public void setReceivedAmount(Integer receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor: the three strings first, then the
     * amount.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentId);
        dest.writeString(paymentMethodId);
        dest.writeString(paymentMethodDescription);
        dest.writeValue(receivedAmount);
    }
}
