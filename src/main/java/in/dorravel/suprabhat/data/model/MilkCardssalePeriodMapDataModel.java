/*
 * Holds the milk card sale window, meaning its from and thru dates plus a flag telling whether
 * buying is allowed, as strings read from JSON. The three values are parceled in declaration
 * order. Only the buy flag has a setter, so the dates are set by Gson, by the Parcel constructor
 * or through the public fields.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MilkCardssalePeriodMapDataModel implements Parcelable {
    @SerializedName("fromDate")
    public String fromDate;
    @SerializedName("thruDate")
    public String thruDate;
    @SerializedName("allowToBuyMilkCard")
    public String allowToBuyMilkCard;

    /**
     * Reads fromDate, thruDate, then allowToBuyMilkCard to match writeToParcel; a value that was
     * null when written comes back as null.
     */
    public MilkCardssalePeriodMapDataModel(Parcel in) {
        this.fromDate = in.readString();
        this.thruDate = in.readString();
        this.allowToBuyMilkCard = in.readString();
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getThruDate() {
        return thruDate;
    }

    /**
     * The flag is a string, not a boolean, so checks on it compare text.
     */
    public String getAllowToBuyMilkCard() {
        return allowToBuyMilkCard;
    }

    public void setAllowToBuyMilkCard(String allowToBuyMilkCard) {
        this.allowToBuyMilkCard = allowToBuyMilkCard;
    }

    public static final Parcelable.Creator<MilkCardssalePeriodMapDataModel> CREATOR = new Parcelable.Creator<MilkCardssalePeriodMapDataModel>() {
        @Override
        public MilkCardssalePeriodMapDataModel createFromParcel(Parcel source) {
            return new MilkCardssalePeriodMapDataModel(source);
        }

        @Override
        public MilkCardssalePeriodMapDataModel[] newArray(int size) {
            return new MilkCardssalePeriodMapDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fromDate);
        dest.writeString(this.thruDate);
        dest.writeString(this.allowToBuyMilkCard);
    }

    /**
     * An inner class needing an outer instance; setOrderId stores its argument in cardType and
     * returns itself.
     */
    public class Builder {

        private String cardType;
        private String description;
        private String amount;

        public Builder setOrderId(String orderId) {
            this.cardType = orderId;
            return this;
        }
    }
}
