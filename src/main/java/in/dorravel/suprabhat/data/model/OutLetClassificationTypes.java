/*
 * Gson-mapped outlet classification entry of an enumId and a description that can also travel in a
 * Parcel, written and read as enumId then description.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutLetClassificationTypes implements Parcelable {

    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("enumId")
    private String enumId;

    /**
     * Only enumId and description are stored; availableLangCount, language and name_ are accepted
     * but not kept anywhere, so they are lost.
     */
    public OutLetClassificationTypes(String enumId, String description, String availableLangCount, String language, String name_) {
        this.enumId = enumId;
        this.description = description;
    }

    /**
     * Reads must match writeToParcel: enumId first, then description; swapping them would swap the
     * two values.
     */
    public OutLetClassificationTypes(Parcel in) {
        enumId = in.readString();
        description = in.readString();
    }

    /**
     * Android rebuilds instances from a parcel through this CREATOR; newArray returns an array of
     * nulls.
     */
    public static final Creator<OutLetClassificationTypes> CREATOR = new Creator<OutLetClassificationTypes>() {
        @Override
        public OutLetClassificationTypes createFromParcel(Parcel in) {
            return new OutLetClassificationTypes(in);
        }

        @Override
        public OutLetClassificationTypes[] newArray(int size) {
            return new OutLetClassificationTypes[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public String getEnumId() {
        return enumId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnumId(String enumId) {
        this.enumId = enumId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(enumId);
        parcel.writeString(description);
    }
}
