/*
 * Gson-mapped outlet type entry holding an enumId and a description, parcelled as those two
 * strings in that order.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutLetTypes implements Parcelable {

    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("enumId")
    private String enumId;

    /**
     * Keeps only enumId and description; the values passed as availableLangCount, language and
     * name_ are discarded.
     */
    public OutLetTypes(String enumId, String description, String availableLangCount, String language, String name_) {
        this.enumId = enumId;
        this.description = description;
    }

    /**
     * Mirrors writeToParcel, so enumId must be read before description or the values end up
     * swapped.
     */
    public OutLetTypes(Parcel in) {
        enumId = in.readString();
        description = in.readString();
    }

    /**
     * Static CREATOR that Android uses to rebuild OutLetTypes from a parcel.
     */
    public static final Creator<OutLetTypes> CREATOR = new Creator<OutLetTypes>() {
        @Override
        public OutLetTypes createFromParcel(Parcel in) {
            return new OutLetTypes(in);
        }

        @Override
        public OutLetTypes[] newArray(int size) {
            return new OutLetTypes[size];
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

    /**
     * Returns 0 since the parcel carries only two strings and no file descriptors.
     */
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
