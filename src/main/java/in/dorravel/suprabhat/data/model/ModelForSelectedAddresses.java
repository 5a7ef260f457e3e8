/*
 * Carries one chosen address entry (a pincode, a village and a quantity, all strings) that can be
 * read from JSON by its SerializedName keys and passed between Android components as a Parcelable.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelForSelectedAddresses implements Parcelable {
    @SerializedName("pincode")
    String pincode="";
    @SerializedName("village")
    String village="";
    @SerializedName("quantity")
    String quantity="";

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }


    /**
     * Reads pincode, village and quantity in writeToParcel's order, so the two methods must change
     * together. No other constructor is declared, so within this class a Parcel is the only way to
     * build an instance.
     */
    protected ModelForSelectedAddresses(Parcel in) {
        pincode = in.readString();
        village = in.readString();
        quantity = in.readString();
    }

    public static final Creator<ModelForSelectedAddresses> CREATOR = new Creator<ModelForSelectedAddresses>() {
        @Override
        public ModelForSelectedAddresses createFromParcel(Parcel in) {
            return new ModelForSelectedAddresses(in);
        }

        @Override
        public ModelForSelectedAddresses[] newArray(int size) {
            return new ModelForSelectedAddresses[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Quantity travels as a string, so any numeric check is left to the code that reads it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pincode);
        dest.writeString(village);
        dest.writeString(quantity);
    }
}
