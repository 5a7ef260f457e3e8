/*
 * Holds a pair of link strings that Gson reads from JSON, and passes them between Android
 * components as a Parcelable. The JSON keys "manualLink" and "youtubevideoLink" fill the two
 * fields. writeToParcel and the Parcel constructor move the two fields in the same fixed order.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DOReferenceTypes implements Parcelable{

    @SerializedName("manualLink")
    @Expose
    private String manualLink;
    /**
     * The JSON key "youtubevideoLink" differs from the field name, so renaming only one side stops
     * Gson from filling this field.
     */
    @SerializedName("youtubevideoLink")
    @Expose
    private String youtubeLink;

    public DOReferenceTypes(String manualLink, String youtubeLink) {
        this.manualLink = manualLink;
        this.youtubeLink = youtubeLink;
    }

    public String getManulaLink() {
        return manualLink;
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }

    public void setManulaLink(String manulaLink) {
        this.manualLink = manulaLink;
    }

    public void setYoutubeLink(String youtubeLink) {
        this.youtubeLink = youtubeLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: manualLink first, then youtubeLink.
        dest.writeString(manualLink);
        dest.writeString(youtubeLink);
    }

    public static final Parcelable.Creator<DOReferenceTypes> CREATOR = new Parcelable.Creator<DOReferenceTypes>() {
        @Override
        public DOReferenceTypes createFromParcel(Parcel player) {
            return new DOReferenceTypes(player);
        }

        @Override
        public DOReferenceTypes[] newArray(int size) {
            return new DOReferenceTypes[size];
        }
    };

    /**
     * CREATOR calls this constructor, which reads the strings back in the order writeToParcel
     * wrote them; a null written there comes back as null.
     */
    public DOReferenceTypes(Parcel player) {
        this.manualLink = player.readString();
        this.youtubeLink = player.readString();
    }
}
