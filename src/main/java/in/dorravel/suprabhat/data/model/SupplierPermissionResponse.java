/*
 * Carries the supplier details and feature settings that Gson reads from a permission response,
 * and lets them travel between Android components as a Parcel. Several fields take JSON keys that
 * differ from their Java names: supplierId fills supplierFacilityId and supplierLogoUrl fills
 * supplierlogo, while facilityId is a separate field of its own. The parcel layout is six strings
 * written by writeToParcel and read back by the Parcel constructor in the same order, so adding a
 * field means changing both at once.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupplierPermissionResponse implements Parcelable {

    @Expose
    @SerializedName("supplierLogoUrlS3")
    private String supplierLogoUrlS3;
    @Expose
    @SerializedName("supplierId")
    private String supplierFacilityId;
    @Expose
    @SerializedName("supplierName")
    private String supplierName;
    @Expose
    @SerializedName("supplierLogoUrl")
    private String supplierlogo;

    /**
     * Starts as null and stays null when the JSON has no disableFeatureDetails key, so callers of
     * the getter must check before iterating.
     */
    @Expose
    @SerializedName("disableFeatureDetails")
    private List<DisableFeatureDetails> disableFeatureDetailsList = null;
    /**
     * Kept as the String the JSON gives rather than a boolean, so callers get the raw text and do
     * any true or false test themselves.
     */
    @Expose
    @SerializedName("isCartCustomer")
    private String isCartCustomer;
    @Expose
    @SerializedName("facilityId")
    private String facilityId;

    /**
     * Sets only the id and name; the logo URLs, cart flag, facilityId and feature list stay null,
     * and facilityId has no setter, so it can only come from Gson or a Parcel.
     */
    public SupplierPermissionResponse(String supplierFacilityId, String supplierName){
        this.supplierFacilityId=supplierFacilityId;
        this.supplierName=supplierName;
    }
    public List<DisableFeatureDetails> getDisableFeatureDetailsList() {
        return disableFeatureDetailsList;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getIsCartCustomer() {
        return isCartCustomer;
    }

    public String getSupplierFacilityId() {
        return supplierFacilityId;
    }

    public String getSupplierLogoUrlS3() {
        return supplierLogoUrlS3;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierlogo() {
        return supplierlogo;
    }

    public void setDisableFeatureDetailsList(List<DisableFeatureDetails> disableFeatureDetailsList) {
        this.disableFeatureDetailsList = disableFeatureDetailsList;
    }

    public void setIsCartCustomer(String isCartCustomer) {
        this.isCartCustomer = isCartCustomer;
    }

    public void setSupplierFacilityId(String supplierFacilityId) {
        this.supplierFacilityId = supplierFacilityId;
    }

    public void setSupplierLogoUrlS3(String supplierLogoUrlS3) {
        this.supplierLogoUrlS3 = supplierLogoUrlS3;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierlogo(String supplierlogo) {
        this.supplierlogo = supplierlogo;
    }

    public static final Creator<SupplierPermissionResponse> CREATOR = new Creator<SupplierPermissionResponse>() {
        @Override
        public SupplierPermissionResponse createFromParcel(Parcel in) {
            return new SupplierPermissionResponse(in);
        }

        @Override
        public SupplierPermissionResponse[] newArray(int size) {
            return new SupplierPermissionResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(supplierFacilityId);
        dest.writeString(supplierName);
        dest.writeString(supplierlogo);
        dest.writeString(supplierLogoUrlS3);
        dest.writeString(isCartCustomer);
        dest.writeString(facilityId);
    }

    /**
     * A Parcel built by writeToParcel yields the same six strings here; disableFeatureDetailsList
     * is not read, so it keeps its null initial value.
     */
    protected SupplierPermissionResponse(Parcel in) {
        supplierFacilityId = in.readString();
        supplierName = in.readString();
        supplierlogo = in.readString();
        supplierLogoUrlS3 = in.readString();
        isCartCustomer = in.readString();
        facilityId = in.readString();
    }
}
