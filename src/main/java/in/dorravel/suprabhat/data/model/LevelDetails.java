/*
 * Holds five level labels, a customer id and a supply type, parsed from JSON by Gson. Instances
 * can go into a Parcel, which carries the five levels and the customer id in a fixed order but not
 * supplyType. Lists of them sort by the level1 value through compareTo.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LevelDetails implements Comparable<LevelDetails>, Parcelable {

    /**
     * The keys level1 to level5 fill RLevel1 to RLevel5 in order.
     */
    @Expose
    @SerializedName("level1")
    private String RLevel1;
    @Expose
    @SerializedName("level2")
    private String RLevel2;
    @Expose
    @SerializedName("level3")
    private String RLevel3;
    @Expose
    @SerializedName("level4")
    private String RLevel4;
    @Expose
    @SerializedName("level5")
    private String RLevel5;
    @Expose
    @SerializedName("customerId")
    private String customerId;
    @Expose
    @SerializedName("supplyType")
    private String supplyType;

    public String getCustomerId() {
        return customerId;
    }

    public String getRLevel1() {
        return RLevel1;
    }

    public String getRLevel2() {
        return RLevel2;
    }

    public String getRLevel3() {
        return RLevel3;
    }

    public String getRLevel4() {
        return RLevel4;
    }

    public String getRLevel5() {
        return RLevel5;
    }

    public String getSupplyType() {
        return supplyType;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setRLevel1(String RLevel1) {
        this.RLevel1 = RLevel1;
    }

    public void setRLevel2(String RLevel2) {
        this.RLevel2 = RLevel2;
    }

    public void setRLevel3(String RLevel3) {
        this.RLevel3 = RLevel3;
    }

    public void setRLevel4(String RLevel4) {
        this.RLevel4 = RLevel4;
    }

    public void setRLevel5(String RLevel5) {
        this.RLevel5 = RLevel5;
    }

    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    /**
     * Reads in the same order writeToParcel writes. supplyType is not in the Parcel data, so it is
     * null in a rebuilt object.
     */
    protected LevelDetails(Parcel in) {
        RLevel1 = in.readString();
        RLevel2 = in.readString();
        RLevel3 = in.readString();
        RLevel4 = in.readString();
        RLevel5 = in.readString();
        customerId = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds instances from a Parcel.
     */
    public static final Creator<LevelDetails> CREATOR = new Creator<LevelDetails>() {
        @Override
        public LevelDetails createFromParcel(Parcel in) {
            return new LevelDetails(in);
        }

        @Override
        public LevelDetails[] newArray(int size) {
            return new LevelDetails[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Six strings whose order must stay matched with the Parcel constructor; the flags
        // argument is not used.
        dest.writeString(RLevel1);
        dest.writeString(RLevel2);
        dest.writeString(RLevel3);
        dest.writeString(RLevel4);
        dest.writeString(RLevel5);
        dest.writeString(customerId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Orders by RLevel1 using String.compareTo, which compares char values case-sensitively, so
     * "B" sorts before "a". If either side's RLevel1 is null, 0 is returned and the two count as
     * equal; for example, null against "X" gives 0. No other field affects the order.
     */
    @Override
    public int compareTo(@NonNull LevelDetails o) {

        if (RLevel1 != null && o.getRLevel1() != null) {
            return this.RLevel1.compareTo(((o).getRLevel1()));
        }
        return 0;
    }
}
