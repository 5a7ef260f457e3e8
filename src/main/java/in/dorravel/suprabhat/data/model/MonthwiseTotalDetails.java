/*
 * Holds one summary entry of monthly totals: a date string, a customer count, distance and hours
 * as strings with their unit strings, and total sales quantity and total target as doubles. Gson
 * reads the fields from the keys named in SerializedName. The class is also Parcelable: it writes
 * nine values in a fixed order, and the protected constructor reads them back in that order. Only
 * some fields have setters, so the unit strings and the target are set only by parsing or
 * unparcelling.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MonthwiseTotalDetails implements Parcelable {
    @Expose
    @SerializedName("date")
    private String date;
    /**
     * JSON keys that start with "m" map to field names without it, except mTotalTarget, which
     * keeps the prefix in both places.
     */
    @Expose
    @SerializedName("mTotalCustomers")
    private int totalCustomers;
    /**
     * Distance and hours arrive as strings and are paired with distanceUom and timeUom, which hold
     * their units.
     */
    @Expose
    @SerializedName("mTotalDistance")
    private String distance;
    @Expose
    @SerializedName("mTotalHrs")
    private String totalHrs;
    @Expose
    @SerializedName("mTotalSalesQty")
    private double totalSalesQty;
    @Expose
    @SerializedName("distanceUom")
    private String distanceUom;
    @Expose
    @SerializedName("timeUom")
    private String timeUom;
    @Expose
    @SerializedName("quantityUom")
    private String quantityUom;

    @Expose
    @SerializedName("mTotalTarget")
    private double mTotalTarget;

    /**
     * Reads the nine values in writeToParcel's order. A readInt or readDouble out of place would
     * misread every later value, because Parcel data has no field names.
     */
    protected MonthwiseTotalDetails(Parcel in) {
        date = in.readString();
        totalCustomers = in.readInt();
        distance = in.readString();
        totalHrs = in.readString();
        totalSalesQty = in.readDouble();
        distanceUom = in.readString();
        timeUom = in.readString();
        quantityUom = in.readString();
        mTotalTarget = in.readDouble();
    }

    public static final Creator<MonthwiseTotalDetails> CREATOR = new Creator<MonthwiseTotalDetails>() {
        @Override
        public MonthwiseTotalDetails createFromParcel(Parcel in) {
            return new MonthwiseTotalDetails(in);
        }

        @Override
        public MonthwiseTotalDetails[] newArray(int size) {
            return new MonthwiseTotalDetails[size];
        }
    };

    public String getDate() {
        return date;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistanceUom() {
        return distanceUom;
    }

    public String getQuantityUom() {
        return quantityUom;
    }

    public String getTimeUom() {
        return timeUom;
    }

    public int getTotalCustomers() {
        return totalCustomers;
    }

    public String getTotalHrs() {
        return totalHrs;
    }

    public double getTotalSalesQty() {
        return totalSalesQty;
    }

    public double getmTotalTarget() {
        return mTotalTarget;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setTotalCustomers(int totalCustomers) {
        this.totalCustomers = totalCustomers;
    }

    public void setTotalHrs(String totalHrs) {
        this.totalHrs = totalHrs;
    }

    public void setTotalSalesQty(double totalSalesQty) {
        this.totalSalesQty = totalSalesQty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes, in order: date, customer count, distance, hours, sales quantity, the distance, time
     * and quantity unit strings, then the target.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeInt(totalCustomers);
        dest.writeString(distance);
        dest.writeString(totalHrs);
        dest.writeDouble(totalSalesQty);
        dest.writeString(distanceUom);
        dest.writeString(timeUom);
        dest.writeString(quantityUom);
        dest.writeDouble(mTotalTarget);

    }

}
