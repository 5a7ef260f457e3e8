/*
 * Holds one date string and a quantity, which Gson fills from the "date" and "qty" keys. The
 * object can travel either through Java serialization or as a Parcelable.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DayWiseDetail implements Serializable, android.os.Parcelable {

    /**
     * A fixed ID stops Java serialization from deriving one from the class shape, so stored or
     * sent forms still load after compatible field changes.
     */
    private final static long serialVersionUID = 8520614126953963696L;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("qty")
    @Expose
    private Double qty;

    /**
     * readValue and writeValue carry a type tag and allow null, so a missing qty survives the
     * round trip. The reads must keep the write order: date, then qty.
     */
    protected DayWiseDetail(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        qty = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * A no-argument constructor that lets Gson create an instance before it sets the fields.
     */
    public DayWiseDetail() {
    }

    public String getDate() {
        return date;
    }

    public Double getQty() {
        return qty;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Uses writeValue rather than writeDouble because qty is a boxed Double and may be null.
        dest.writeValue(date);
        dest.writeValue(qty);
    }

    @Override public int describeContents() { return 0; }

    public static final Creator<DayWiseDetail> CREATOR = new Creator<DayWiseDetail>() {
        @Override public DayWiseDetail createFromParcel(Parcel in) {
            return new DayWiseDetail(in);
        }

        @Override public DayWiseDetail[] newArray(int size) {
            return new DayWiseDetail[size];
        }
    };
}
