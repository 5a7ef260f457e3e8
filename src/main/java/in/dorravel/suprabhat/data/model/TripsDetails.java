/*
 * Holds a trip's number and name as strings, filled by Gson from tripNum and tripName. It is
 * Parcelable so instances can travel between Android components. writeToParcel and the Parcel
 * constructor handle the two strings in the same order.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripsDetails implements Comparable<TripsDetails>,Parcelable {
    public TripsDetails(){
        this.tripNum = tripNum;
        this.tripNum = tripNum;
    }
    @SerializedName("tripNum")
    @Expose
    private String tripNum;
    @SerializedName("tripName")
    @Expose
    private String tripName;

    public String getTripName() {
        return tripName;
    }

    public String getTripNum() {
        return tripNum;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    public void setTripNum(String tripNum) {
        this.tripNum = tripNum;
    }

    @Override
    public int compareTo(TripsDetails tripsDetails) {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order, tripNum then tripName, must match the read order in the Parcel
        // constructor. Otherwise the number and name swap on the receiving side.
        parcel.writeString(tripNum);
        parcel.writeString(tripName);
    }
    /**
     * Android reaches this constructor through CREATOR. It reads the strings in the same order
     * writeToParcel wrote them.
     */
    protected TripsDetails(Parcel in) {
            tripNum = in.readString();
            tripName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Android finds this field by the exact name CREATOR when unparceling, so the name and static
     * modifier must stay.
     */
    public static final Creator<TripsDetails> CREATOR = new Creator<TripsDetails>() {
        @Override
        public TripsDetails createFromParcel(Parcel in) {
            return new TripsDetails(in);
        }

        @Override
        public TripsDetails[] newArray(int size) {
            return new TripsDetails[size];
        }
    };

}
