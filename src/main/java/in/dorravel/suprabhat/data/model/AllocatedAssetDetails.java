/*
 * Holds one asset allocation record mapped from JSON and made Parcelable so it can be passed
 * between Android components. The five string fields are written to and read from the Parcel in
 * the same fixed order. Inserting or reordering a field on only one side would shift every later
 * field.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AllocatedAssetDetails implements Parcelable {


    @SerializedName("assetId")
    public
    String assetId;

    @SerializedName("assetType")
    public
    String assetType;

    @SerializedName("poNumber")
    public
    String poNumber;

    @SerializedName("externalId")
    public
    String externalId;

    /**
     * Filled from the JSON key assetImageUrl, not from a key matching the field name.
     */
    @SerializedName("assetImageUrl")
    public
    String allocatedCandidateUrl;

    /**
     * This is the only constructor, so code outside the package and its subclasses gets instances
     * through CREATOR or reflection-based JSON mapping.
     */
    protected AllocatedAssetDetails(Parcel in) {
        assetId = in.readString();
        assetType = in.readString();
        poNumber = in.readString();
        externalId = in.readString();
        allocatedCandidateUrl = in.readString();
    }

    public String getAllocatedCandidateUrl() {
        return allocatedCandidateUrl;
    }

    public String getAssetId() {
        return assetId;
    }

    public String getAssetType() {
        return assetType;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public void setAllocatedCandidateUrl(String allocatedCandidateUrl) {
        this.allocatedCandidateUrl = allocatedCandidateUrl;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as null and comes back as null through readString.
        dest.writeString(assetId);
        dest.writeString(assetType);
        dest.writeString(poNumber);
        dest.writeString(externalId);
        dest.writeString(allocatedCandidateUrl);
    }

    /**
     * Android uses this to recreate objects written by writeToParcel.
     */
    public static final Creator<AllocatedAssetDetails> CREATOR = new Creator<AllocatedAssetDetails>() {
        @Override
        public AllocatedAssetDetails createFromParcel(Parcel in) {
            return new AllocatedAssetDetails(in);
        }

        @Override
        public AllocatedAssetDetails[] newArray(int size) {
            return new AllocatedAssetDetails[size];
        }
    };
}
