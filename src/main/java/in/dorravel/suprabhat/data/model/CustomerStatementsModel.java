/*
 * Carries one statement record as text: a start date, an end date and the s3url string. Gson fills
 * it from the JSON keys fromDate, s3url and thruDate. Android can move it between components as a
 * Parcelable or through Java serialization.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerStatementsModel implements Serializable, Parcelable {

    @Expose
    @SerializedName("fromDate")
    private String fromDate;
    @Expose
    @SerializedName("s3url")
    private String s3url;
    @Expose
    @SerializedName("thruDate")
    private String thruDate;

    /**
     * Reads in the order writeToParcel writes: fromDate, thruDate, then s3url. That differs from
     * the field declaration order, so a change to one list must be made to the other.
     */
    protected CustomerStatementsModel(Parcel in) {
        fromDate = in.readString();
        thruDate = in.readString();
        s3url = in.readString();
    }

    public static final Creator<CustomerStatementsModel> CREATOR = new Creator<CustomerStatementsModel>() {
        @Override
        public CustomerStatementsModel createFromParcel(Parcel in) {
            return new CustomerStatementsModel(in);
        }

        @Override
        public CustomerStatementsModel[] newArray(int size) {
            return new CustomerStatementsModel[size];
        }
    };

    public String getFromDate() {
        return fromDate;
    }

    public String getS3url() {
        return s3url;
    }

    public String getThruDate() {
        return thruDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromDate);
        dest.writeString(thruDate);
        dest.writeString(s3url);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
