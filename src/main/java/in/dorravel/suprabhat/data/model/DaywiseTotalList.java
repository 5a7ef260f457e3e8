/*
 * Holds one day's totals for customers, sales value, sales quantity, amount, distance and time,
 * with unit labels and start and end times; Gson maps them and the object travels as a Parcelable.
 * writeToParcel and the protected Parcel constructor, which CREATOR calls, share a fixed sequence
 * of thirteen values. A new field needs a write and a read at the same position in both.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DaywiseTotalList implements Parcelable {

    @SerializedName("date")
    @Expose
    private String date;

    /**
     * The primitive numeric fields default to 0 when the JSON omits them, while the String fields
     * stay null.
     */
    @SerializedName("totalCustomers")
    @Expose
    private int totalCustomers;

    @SerializedName("totalSalesValue")
    @Expose
    private float totalSalesValue;

    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;

    @SerializedName("distance")
    @Expose
    private float distance;

    /**
     * Hours and minutes arrive as strings, and this class does no arithmetic on them.
     */
    @SerializedName("totalHrs")
    @Expose
    private String totalHrs;

    @SerializedName("totalMin")
    @Expose
    private String totalMin;

    @SerializedName("totalSalesQty")
    @Expose
    private float totalSalesQty;

    /**
     * The unit label fields, totalCustomers and totalSalesQty have no setters, so only Gson or the
     * Parcel constructor fills them.
     */
    @SerializedName("distanceUom")
    @Expose
    private String distanceUom;

    @SerializedName("timeUom")
    @Expose
    private String timeUom;

    @SerializedName("quantityUom")
    @Expose
    private String quantityUom;

    @SerializedName("startTime")
    @Expose
    private String startTime;

    @SerializedName("endTime")
    @Expose
    private String endTime;

    public String getDate() {
        return date;
    }

    public float getDistance() {
        return distance;
    }

    public String getDistanceUom() {
        return distanceUom;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getQuantityUom() {
        return quantityUom;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTimeUom() {
        return timeUom;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getTotalCustomers() {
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

    public float getTotalSalesValue() {
        return totalSalesValue;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Takes an int that is widened to float, so 12 is stored as 12.0f. A fractional distance can
     * only come in through Gson or a Parcel.
     */
    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalHrs(String totalHrs) {
        this.totalHrs = totalHrs;
    }

    public void setTotalMin(String totalMin) {
        this.totalMin = totalMin;
    }

    public void setTotalSalesValue(float totalSalesValue) {
        this.totalSalesValue = totalSalesValue;
    }

    /**
     * distance and totalSalesQty are written as doubles. Widening a float to a double is exact, so
     * the later (float) cast gives back the same value: 2.5f becomes 2.5 and then 2.5f again.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeInt(this.totalCustomers);
        dest.writeDouble(this.distance);
        // writeValue tags the type and accepts null, so the read must use readValue, not
        // readString.
        dest.writeValue(this.totalHrs);
        dest.writeValue(this.totalMin);
        dest.writeDouble(this.totalSalesQty);
        dest.writeString(this.distanceUom);
        dest.writeString(this.timeUom);
        dest.writeString(this.quantityUom);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        // totalSalesValue is written as a float, unlike distance and quantity, so its read must
        // use readFloat.
        dest.writeFloat(this.totalSalesValue);
        dest.writeString(this.totalAmount);
    }

    @Override public int describeContents() { return 0; }

    public static final Creator<DaywiseTotalList> CREATOR = new Creator<DaywiseTotalList>() {
        @Override public DaywiseTotalList createFromParcel(Parcel in) {
            return new DaywiseTotalList(in);
        }

        @Override public DaywiseTotalList[] newArray(int size) {
            return new DaywiseTotalList[size];
        }
    };


    // Reads must mirror the order and types used in writeToParcel.
    protected DaywiseTotalList(Parcel in) {
        this.date = in.readString();
        this.totalCustomers = in.readInt();
        // Must pair with writeDouble, because a readFloat here would take the wrong number of
        // bytes and shift every later read.
        this.distance = (float) in.readDouble();
        // The cast works because writeValue only ever received a String or null for this field.
        this.totalHrs = (String) in.readValue(String.class.getClassLoader());
        this.totalMin = (String) in.readValue(String.class.getClassLoader());
        this.totalSalesQty = (float) in.readDouble();
        this.distanceUom = in.readString();
        this.timeUom = in.readString();
        this.quantityUom = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        // The last two reads follow the write order: the float sales value, then the amount
        // string.
        this.totalSalesValue = in.readFloat();
        this.totalAmount = in.readString();
    }
}
