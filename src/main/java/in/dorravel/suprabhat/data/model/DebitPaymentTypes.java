/*
 * Holds a payment type's code and description, which Gson fills from the "propertyValue" and
 * "description" keys. It orders instances by code through compareTo and travels as a Parcelable,
 * writing and reading the two strings in a fixed order.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DebitPaymentTypes implements Comparable<DebitPaymentTypes>,Parcelable {

    @SerializedName("propertyValue")
    @Expose
    private String propertyValue;
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Lets code build an entry directly from a code and a description without going through Gson.
     */
    public DebitPaymentTypes(String propertyValue, String description) {
        this.propertyValue = propertyValue;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }


    /**
     * Writes the code and then the description; the Parcel constructor reads them back in that
     * same order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.propertyValue);
        dest.writeString(this.description);
    }

    @Override public int describeContents() { return 0; }

    /**
     * Compares codes with String.compareTo, one character at a time: "CARD" sorts before "CASH"
     * because 'R' comes before 'S', and "10" sorts before "9". When either code is null, the pair
     * counts as equal and the method returns 0. The description plays no part in the order.
     */
    @Override public int compareTo(DebitPaymentTypes another) {
        if(this.propertyValue!=null && another.getPropertyValue()!=null){
            return this.propertyValue.compareTo(another.getPropertyValue());
        }
        return 0;
    }

    public static final Creator<DebitPaymentTypes> CREATOR = new Creator<DebitPaymentTypes>() {
        @Override public DebitPaymentTypes createFromParcel(Parcel in) {
            return new DebitPaymentTypes(in);
        }

        @Override public DebitPaymentTypes[] newArray(int size) {
            return new DebitPaymentTypes[size];
        }
    };

    /**
     * CREATOR calls this constructor, which reads propertyValue and then description, mirroring
     * writeToParcel.
     */
    public DebitPaymentTypes(Parcel in) {
        this.propertyValue = in.readString();
        this.description = in.readString();
    }
}
