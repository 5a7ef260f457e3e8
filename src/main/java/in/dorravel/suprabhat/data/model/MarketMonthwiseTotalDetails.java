/*
 * Carries month-wise market totals (customers, distance, hours, sales quantity and target)
 * together with their units. Gson fills it from JSON, and Android passes it between components as
 * a Parcelable. writeToParcel and the Parcel constructor walk the same nine fields in the same
 * order, and CREATOR is how the platform rebuilds an instance from a parcel. The unit fields and
 * the target have getters only, so they are set by Gson or by the Parcel constructor.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketMonthwiseTotalDetails implements Parcelable {

    @SerializedName("date")
    @Expose
    private String date;
    /**
     * These JSON keys carry an m prefix that the Java field names drop; parsing follows the
     * annotation, so a field can be renamed freely as long as the annotation stays.
     */
    @SerializedName("mTotalCustomers")
    @Expose
    private int totalCustomers;
    /**
     * Distance and hours are kept as strings, with their units held separately in distanceUom and
     * timeUom.
     */
    @SerializedName("mTotalDistance")
    @Expose
    private String distance;
    @SerializedName("mTotalHrs")
    @Expose
    private String totalHrs;
    @SerializedName("mTotalSalesQty")
    @Expose
    private double totalSalesQty;
    @SerializedName("distanceUom")
    @Expose
    private String distanceUom;
    @SerializedName("timeUom")
    @Expose
    private String timeUom;
    @SerializedName("quantityUom")
    @Expose
    private String quantityUom;

    /**
     * Android finds this static field by name when unparceling; createFromParcel delegates to the
     * protected Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<MarketMonthwiseTotalDetails> CREATOR = new Parcelable.Creator<MarketMonthwiseTotalDetails>() {
        @Override
        public MarketMonthwiseTotalDetails createFromParcel(Parcel source) {
            return new MarketMonthwiseTotalDetails(source);
        }

        @Override
        public MarketMonthwiseTotalDetails[] newArray(int size) {
            return new MarketMonthwiseTotalDetails[size];
        }
    };

    public double getmTotalTarget() {
        return mTotalTarget;
    }
    /**
     * Although it is declared after CREATOR and its getter, this is still the ninth and last value
     * written and read in the parcel.
     */
    @Expose
    @SerializedName("mTotalTarget")
    private double mTotalTarget;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTotalCustomers() {
        return totalCustomers;
    }

    public void setTotalCustomers(int totalCustomers) {
        this.totalCustomers = totalCustomers;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTotalHrs() {
        return totalHrs;
    }

    public void setTotalHrs(String totalHrs) {
        this.totalHrs = totalHrs;
    }

    public double getTotalSalesQty() {
        return totalSalesQty;
    }

    public void setTotalSalesQty(double totalSalesQty) {
        this.totalSalesQty = totalSalesQty;
    }


    /**
     * Reads in exactly the order writeToParcel wrote: date, totalCustomers, distance, totalHrs,
     * totalSalesQty, the three unit strings, then mTotalTarget. Swapping two reads, such as an int
     * and a string, would misread every field after them.
     */
    protected MarketMonthwiseTotalDetails(Parcel in) {
        this.date = in.readString();
        this.totalCustomers = in.readInt();
        this.distance = in.readString();
        this.totalHrs = in.readString();
        this.totalSalesQty = in.readDouble();
        this.distanceUom = in.readString();
        this.timeUom = in.readString();
        this.quantityUom = in.readString();
        this.mTotalTarget = in.readDouble();
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeInt(this.totalCustomers);
        dest.writeString(this.distance);
        dest.writeString(this.totalHrs);
        dest.writeDouble(this.totalSalesQty);
        dest.writeString(this.distanceUom);
        dest.writeString(this.timeUom);
        dest.writeString(this.quantityUom);
        dest.writeDouble(this.mTotalTarget);
    }

    public String getDistanceUom() {
        return distanceUom;
    }

    public String getTimeUom() {
        return timeUom;
    }

    public String getQuantityUom() {
        return quantityUom;
    }
}
