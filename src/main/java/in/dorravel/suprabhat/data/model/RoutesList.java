/*
 * Carries a facility id and name from the JSON keys facilityId and facilityName, and passes them
 * as a Parcelable that writes and reads the id first, then the name.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoutesList  implements Parcelable {
    public static final Creator<RoutesList> CREATOR = new Creator<RoutesList>() {
        @Override
        public RoutesList createFromParcel(Parcel in) {
            return new RoutesList(in);
        }

        @Override
        public RoutesList[] newArray(int size) {
            return new RoutesList[size];
        }
    };
    @Expose
    @SerializedName("facilityId")
    private String facilityId;
    @Expose
    @SerializedName("facilityName")
    private String facilityName;


    /**
     * Stores only the first two arguments; crateIndentId, id and productMrp are accepted and then
     * ignored.
     */
    public RoutesList(String facilityId, String facilityName, String crateIndentId, String id, String productMrp) {
        this.facilityId = facilityId;
        this.facilityName = facilityName;
    }

    public String getfacilityId() {
        return facilityId;
    }

    public String getfacilityName() {
        return facilityName;
    }

    public void setfacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setfacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(facilityId);
        parcel.writeString(facilityName);
    }
    /**
     * Public, unlike the Parcel constructors of the other models here, so any caller can build one
     * from a Parcel positioned at this entry's two strings.
     */
    public RoutesList(Parcel parcel) {
        facilityId = parcel.readString();
        facilityName = parcel.readString();
    }
}
