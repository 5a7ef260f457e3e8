/*
 * Describes one promotional banner that Gson fills from JSON keys prefixed with "banner". The Java
 * fields use promo-prefixed names instead, except bannerType. It can also be rebuilt from a
 * Parcel: writeToParcel writes five strings and the Parcel constructor reads them back in the same
 * order. A second constructor builds an instance directly from the five values.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionDetails implements Parcelable {
    public static final Creator<PromotionDetails> CREATOR = new Creator<PromotionDetails>() {
        @Override
        public PromotionDetails createFromParcel(Parcel in) {
            return new PromotionDetails(in);
        }

        @Override
        public PromotionDetails[] newArray(int size) {
            return new PromotionDetails[size];
        }
    };
    /**
     * The key "bannerId" maps to promoID, and the next three keys map to promoName,
     * promoDescription and promoUrl in the same way.
     */
    @SerializedName("bannerId")
    @Expose
    private String promoID;
    @SerializedName("bannerName")
    @Expose
    private String promoName;
    @SerializedName("bannerText")
    @Expose
    private String promoDescription;
    @SerializedName("bannerImageUrl")
    @Expose
    private String promoUrl;
    /**
     * Unlike the other fields, this one has package access, so classes in the same package can
     * read and write it without the accessors.
     */
    @SerializedName("bannerType")
    @Expose
    String bannerType;

    public PromotionDetails(String promoID, String promoName, String promoDescription, String promoUrl, String bannerType) {
        this.promoID = promoID;
        this.promoName = promoName;
        this.promoDescription = promoDescription;
        this.promoUrl = promoUrl;
        this.bannerType = bannerType;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getPromoDescription() {
        return promoDescription;
    }

    public String getPromoID() {
        return promoID;
    }

    public String getPromoName() {
        return promoName;
    }

    public String getPromoUrl() {
        return promoUrl;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setPromoDescription(String promoDescription) {
        this.promoDescription = promoDescription;
    }

    public void setPromoID(String promoID) {
        this.promoID = promoID;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public void setPromoUrl(String promoUrl) {
        this.promoUrl = promoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.promoID);
        dest.writeString(this.promoName);
        dest.writeString(this.promoDescription);
        dest.writeString(this.promoUrl);
        dest.writeString(this.bannerType);
    }

    /**
     * Must read in the exact order used by writeToParcel: id, name, description, URL, type. Since
     * all five values are strings, a mismatch would not fail; it would only swap the values
     * between fields.
     */
    public PromotionDetails(Parcel in) {
        this.promoID = in.readString();
        this.promoName = in.readString();
        this.promoDescription = in.readString();
        this.promoUrl = in.readString();
        this.bannerType = in.readString();
    }

}
