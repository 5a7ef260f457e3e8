/*
 * Holds one image's name, remote URL and local URL, which Gson fills from the JSON keys imageName,
 * imageURL and localImageURL. As a Parcelable it can travel between Android components:
 * writeToParcel flattens the three strings, and CREATOR rebuilds an instance through the Parcel
 * constructor.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FieldStaffImagesUrlsListModel implements Parcelable {
    @SerializedName("imageName")
    String imageName;
    @SerializedName("imageURL")
    String imageUrl;
    @SerializedName("localImageURL")
    String localImgUrl;

    /**
     * The second argument is the name and the third is the local URL, which is not the field
     * declaration order. Swapping them at a call site compiles but silently stores a name as a
     * URL.
     */
    public FieldStaffImagesUrlsListModel(String imageUrl, String imageName, String imgUrl) {
        this.imageUrl = imageUrl;
        this.localImgUrl = imgUrl;
        this.imageName = imageName;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLocalImgUrl() {
        return localImgUrl;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLocalImgUrl(String localImgUrl) {
        this.localImgUrl = localImgUrl;
    }

    /**
     * Zero means the parcel carries no file descriptors, which holds because only three strings
     * are written.
     */
    public int describeContents() {
        return 0;
    }


    /**
     * imageUrl, imageName and localImgUrl are written here in that order, and the Parcel
     * constructor reads them back in the same order, so the two methods must change together.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(imageUrl);
        parcel.writeString(imageName);
        parcel.writeString(localImgUrl);
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel.
     */
    protected FieldStaffImagesUrlsListModel(Parcel in) {
        imageUrl = in.readString();
        imageName = in.readString();
        localImgUrl = in.readString();
    }

    /**
     * Android finds this static field by its name when unparcelling, and newArray lets it build
     * typed arrays for parcelled lists.
     */
    public static final Parcelable.Creator<FieldStaffImagesUrlsListModel> CREATOR = new Creator<FieldStaffImagesUrlsListModel>() {
        @Override
        public FieldStaffImagesUrlsListModel createFromParcel(Parcel source) {
            return new FieldStaffImagesUrlsListModel(source);
        }

        @Override
        public FieldStaffImagesUrlsListModel[] newArray(int size) {
            return new FieldStaffImagesUrlsListModel[size];
        }
    };
}
