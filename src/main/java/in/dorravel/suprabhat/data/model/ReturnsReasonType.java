/*
 * Pairs a return reason's id with its description, filled by Gson from the returnTypeId and
 * description keys and passed between Android components as a Parcelable that carries the two
 * strings, id first, then description.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReturnsReasonType implements Parcelable {
    @Expose
    @SerializedName("returnTypeId")
    private String returnTypeId;
    @Expose
    @SerializedName("description")
    private String returnDescription;

    /**
     * Leaves both fields null until the setters or Gson fill them.
     */
    public ReturnsReasonType() {

    }

    public String getReturnDescription() {
        return returnDescription;
    }

    public String getReturnTypeId() {
        return returnTypeId;
    }

    public void setReturnDescription(String returnDescription) {
        this.returnDescription = returnDescription;
    }

    public void setReturnTypeId(String returnTypeId) {
        this.returnTypeId = returnTypeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(returnTypeId);
        parcel.writeString(returnDescription);

    }

    public static final Creator<ReturnsReasonType> CREATOR = new Creator<ReturnsReasonType>() {
        @Override
        public ReturnsReasonType createFromParcel(Parcel in) {
            return new ReturnsReasonType(in);
        }

        @Override
        public ReturnsReasonType[] newArray(int size) {
            return new ReturnsReasonType[size];
        }
    };

    /**
     * Must read in the order writeToParcel writes, id then description; swapping the two reads
     * would put the description into the id.
     */
    protected ReturnsReasonType(Parcel in) {
        returnTypeId = in.readString();
        returnDescription = in.readString();

    }
}
