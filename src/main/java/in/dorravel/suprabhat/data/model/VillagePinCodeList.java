/*
 * Pairs a postal code with a city name. An instance can be filled by Gson from JSON, built with
 * the Builder, or rebuilt from a Parcel, and it is passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor both handle postalCode first and then city,
 * and they must keep that shared order.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VillagePinCodeList implements Parcelable {
    @SerializedName("postalCode")
    String postalCode;

    @SerializedName("city")
    String city;

    /**
     * Copies both values from the builder at construction, so changing the builder afterwards does
     * not affect this instance.
     */
    public VillagePinCodeList(Builder builder) {
        postalCode = builder.postalCode;
        city = builder.city;

    }

    public String getCity() {
        return city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.postalCode);
        dest.writeString(this.city);

    }

    public VillagePinCodeList(Parcel in) {
        this.postalCode = in.readString();
        this.city = in.readString();

    }

    public static final Parcelable.Creator<VillagePinCodeList> CREATOR = new Parcelable.Creator<VillagePinCodeList>() {
        @Override
        public VillagePinCodeList createFromParcel(Parcel source) {
            return new VillagePinCodeList(source);
        }

        @Override
        public VillagePinCodeList[] newArray(int size) {
            return new VillagePinCodeList[size];
        }
    };

    /**
     * Call the setters first, then create(); any field that was never set stays null in the built
     * object.
     */
    public static class Builder {
        private String postalCode;
        private String city;

        public void setCity(String city) {
            this.city = city;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public VillagePinCodeList create() {
            return new VillagePinCodeList(this);
        }


    }
}
