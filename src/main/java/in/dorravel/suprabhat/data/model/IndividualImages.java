/*
 * Holds one image as three strings: its content string, its name and a location on the device. The
 * constructor sets all three, and the setters can replace each one later. The fields have
 * @SerializedName but no @Expose, so a Gson set to need @Expose skips them.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

public class IndividualImages {

    @SerializedName("imageStr")
    private String imageStr;
    @SerializedName("imageName")
    private String imageName;
    @SerializedName("localImageLocation")
    private String localImageLocation;

    /**
     * The arguments are stored exactly as passed, including null, and no check ties
     * localImageLocation to imageStr.
     */
    public IndividualImages(String imageStr, String imageName,String localImageLocation) {
        this.imageStr = imageStr;
        this.imageName = imageName;
        this.localImageLocation = localImageLocation;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageStr() {
        return imageStr;
    }

    public String getLocalImageLocation() {
        return localImageLocation;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImageStr(String imageStr) {
        this.imageStr = imageStr;
    }

    public void setLocalImageLocation(String localImageLocation) {
        this.localImageLocation = localImageLocation;
    }
}
