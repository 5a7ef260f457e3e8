/*
 * Holds one day's market totals from JSON: the date, a customer count, distance, hours and
 * minutes, sales quantity, and unit labels for distance, time and quantity. Its Parcel form
 * carries all nine fields, written by writeToParcel and read back through CREATOR in the same
 * sequence.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketDaywiseTotalList implements Parcelable {
    @Expose
    @SerializedName("date")
    private String date;
    /**
     * totalCustomers, totalHrs and totalMin are kept as strings, so this class never sums or
     * compares them as numbers.
     */
    @Expose
    @SerializedName("totalCustomers")
    private String totalCustomers;
    /**
     * A float holds about seven significant digits, so a very large or very precise distance from
     * JSON is rounded.
     */
    @Expose
    @SerializedName("distance")
    private float distance;
    @Expose
    @SerializedName("totalHrs")
    private String totalHrs;
    @Expose
    @SerializedName("totalMin")
    private String totalMin;
    @Expose
    @SerializedName("totalSalesQty")
    private float totalSalesQty;
    @Expose
    @SerializedName("distanceUom")
    private String distanceUom;
    @Expose
    @SerializedName("timeUom")
    private String timeUom;
    @Expose
    @SerializedName("quantityUom")
    private String quantityUom;

    /**
     * Reads in the exact sequence writeToParcel writes: string, string, float, string, string,
     * float, then three strings. A readFloat or readString out of step would misread every later
     * value.
     */
    protected MarketDaywiseTotalList(Parcel in) {
        date = in.readString();
        totalCustomers = in.readString();
        distance = in.readFloat();
        totalHrs = in.readString();
        totalMin = in.readString();
        totalSalesQty = in.readFloat();
        distanceUom = in.readString();
        timeUom = in.readString();
        quantityUom = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds instances from a Parcel.
     */
    public static final Creator<MarketDaywiseTotalList> CREATOR = new Creator<MarketDaywiseTotalList>() {
        @Override
        public MarketDaywiseTotalList createFromParcel(Parcel in) {
            return new MarketDaywiseTotalList(in);
        }

        @Override
        public MarketDaywiseTotalList[] newArray(int size) {
            return new MarketDaywiseTotalList[size];
        }
    };

    public String getDate() {
        return date;
    }

    public float getDistance() {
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

    public String getTotalCustomers() {
        return totalCustomers;
    }

    public String getTotalHrs() {
        return totalHrs;
    }

    public String getTotalMin() {
        return totalMin;
    }

    public float getTotalSalesQty() {
        return totalSalesQty;
    }

    /**
     * totalCustomers, totalSalesQty and the three unit fields have no setters; only Gson or the
     * Parcel constructor fills them.
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The int is widened to float, so setDistance(12) stores 12.0f and no fractional distance can
     * be set through it.
     */
    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setTotalHrs(String totalHrs) {
        this.totalHrs = totalHrs;
    }

    public void setTotalMin(String totalMin) {
        this.totalMin = totalMin;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // All nine fields are written; the flags argument is not used.
        dest.writeString(date);
        dest.writeString(totalCustomers);
        dest.writeFloat(distance);
        dest.writeString(totalHrs);
        dest.writeString(totalMin);
        dest.writeFloat(totalSalesQty);
        dest.writeString(distanceUom);
        dest.writeString(timeUom);
        dest.writeString(quantityUom);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
