/*
 * Carries one cut-off entry made of three strings: time, level and value. Gson maps them from the
 * JSON keys time, level and value, while the fields use an m prefix. It is Parcelable, so it can
 * be passed between Android components. writeToParcel and the protected Parcel constructor agree
 * on a time, level, value order, and CREATOR rebuilds instances from that layout.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProdCutOffList implements Parcelable {

    @SerializedName("time")
    @Expose
    private String mTime;

    @SerializedName("level")
    @Expose
    private String mLevel;

    @SerializedName("value")
    @Expose
    private String mValue;

    public ProdCutOffList(String mTime, String mLevel, String mValue) {
        this.mTime = mTime;
        this.mLevel = mLevel;
        this.mValue = mValue;
    }

    public String getmLevel() {
        return mLevel;
    }

    public String getmTime() {
        return mTime;
    }

    public String getmValue() {
        return mValue;
    }

    public void setmLevel(String mLevel) {
        this.mLevel = mLevel;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }

    public void setmValue(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is time, then level, then value. The Parcel constructor reads in the
        // same order, so the two must change together.
        dest.writeString(this.mTime);
        dest.writeString(this.mLevel);
        dest.writeString(this.mValue);
    }

    /**
     * Reads the three strings back in write order. A null written for any of them comes back as
     * null.
     */
    protected ProdCutOffList(Parcel in) {
        this.mTime = in.readString();
        this.mLevel = in.readString();
        this.mValue = in.readString();
    }

    /**
     * Android uses createFromParcel to rebuild a single entry and newArray to allocate typed
     * arrays when a list of entries is unparceled.
     */
    public static final Parcelable.Creator<ProdCutOffList> CREATOR = new Parcelable.Creator<ProdCutOffList>() {
        @Override
        public ProdCutOffList createFromParcel(Parcel source) {
            return new ProdCutOffList(source);
        }

        @Override
        public ProdCutOffList[] newArray(int size) {
            return new ProdCutOffList[size];
        }
    };
}
