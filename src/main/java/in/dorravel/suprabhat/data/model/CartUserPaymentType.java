/*
 * Holds one payment option, a type label and its id, mapped from JSON by Gson and passed as a
 * Parcelable; it has no setters, so code builds one through Builder or reads it back from a
 * Parcel.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CartUserPaymentType implements Parcelable {

    /**
     * Key type maps to paymentType, and key paymentTypeId maps to paymentId.
     */
    @SerializedName("type")
    String paymentType;

    @SerializedName("paymentTypeId")
    String paymentId;

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    /**
     * Reads paymentType then paymentId, matching the order writeToParcel writes them.
     */
    public CartUserPaymentType(Parcel in) {
        paymentType = in.readString();
        paymentId = in.readString();
    }

    public static final Creator<CartUserPaymentType> CREATOR = new Creator<CartUserPaymentType>() {
        @Override
        public CartUserPaymentType createFromParcel(Parcel in) {
            return new CartUserPaymentType(in);
        }

        @Override
        public CartUserPaymentType[] newArray(int size) {
            return new CartUserPaymentType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentType);
        dest.writeString(paymentId);
    }

    /**
     * Each setter returns the builder so calls chain, and create() passes the collected values to
     * the constructor below.
     */
    public static class Builder {

        private String paymentType;

        private String paymentId;

        public Builder setPaymentType(String paymentType) {
            this.paymentType = paymentType;
            return this;
        }

        public Builder setPaymentId(String paymentId) {
            this.paymentId = paymentId;
            return this;
        }

        public CartUserPaymentType create() {
            return new CartUserPaymentType(this);
        }
    }

    /**
     * Public, so a Builder can also be passed here directly instead of calling create().
     */
    public CartUserPaymentType(Builder builder) {
        this.paymentType = builder.paymentType;
        this.paymentId = builder.paymentId;
    }
}
