/*
 * Carries one facility record that Gson decodes from keys prefixed "ret", keeps every value as a
 * String, and passes it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel handle the same eight fields in the same order, and that shared order is what lets
 * a written record be read back intact. Instances can also be assembled in code through the nested
 * Builder, whose create() passes itself to the Builder-taking constructor, which copies each
 * field. The outer class exposes getters only.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelAssetListIndividualCustomer implements Parcelable {

    @SerializedName("retFacilityName")
    String facilityName;

    @SerializedName("retFacilityId")
    String facilityId;

    @SerializedName("retFacilityTypeId")
    String facilityTypeId;

    @SerializedName("retFacilityCode")
    String facilityCode;

    /**
     * Gson fills this field from the "retDescription" key, so the Java name and the JSON key
     * differ. Renaming the field leaves parsing unchanged as long as the annotation stays.
     */
    @SerializedName("retDescription")
    String facilityAddress;

    /**
     * Filled from "retApproveFlag" and kept as text, so callers compare string values rather than
     * read a boolean.
     */
    @SerializedName("retApproveFlag")
    String eligibility;

    @SerializedName("retDeposit")
    String deposit;

    @SerializedName("retAllocatedFlag")
    String retAllocatedFlag;


    /**
     * Reads the eight strings back in the exact order writeToParcel wrote them. Parcel values are
     * positional, so reordering one method but not the other shifts values into the wrong fields;
     * for example, facilityId would receive the facility name.
     */
    public ModelAssetListIndividualCustomer(Parcel in) {
        facilityName = in.readString();
        facilityId = in.readString();
        facilityTypeId = in.readString();
        facilityCode = in.readString();
        facilityAddress = in.readString();
        eligibility = in.readString();
        deposit = in.readString();
        retAllocatedFlag = in.readString();
    }

    /**
     * The Parcelable machinery uses this to rebuild instances. newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Creator<ModelAssetListIndividualCustomer> CREATOR = new Creator<ModelAssetListIndividualCustomer>() {
        @Override
        public ModelAssetListIndividualCustomer createFromParcel(Parcel in) {
            return new ModelAssetListIndividualCustomer(in);
        }

        @Override
        public ModelAssetListIndividualCustomer[] newArray(int size) {
            return new ModelAssetListIndividualCustomer[size];
        }
    };

    public String getDeposit() {
        return deposit;
    }

    public String getEligibility() {
        return eligibility;
    }

    public String getFacilityAddress() {
        return facilityAddress;
    }

    public String getFacilityCode() {
        return facilityCode;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getFacilityTypeId() {
        return facilityTypeId;
    }

    public String getRetAllocatedFlag() {
        return retAllocatedFlag;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must stay identical to the reads in the Parcel constructor.
        dest.writeString(facilityName);
        dest.writeString(facilityId);
        dest.writeString(facilityTypeId);
        dest.writeString(facilityCode);
        dest.writeString(facilityAddress);
        dest.writeString(eligibility);
        dest.writeString(deposit);
        dest.writeString(retAllocatedFlag);
    }

    /**
     * Every field starts as null, so any setter left uncalled yields a null field in the built
     * object. Each setter returns this, so calls can be chained.
     */
    static class Builder {

        private String facilityName;
        private String facilityId;
        private String facilityTypeId;
        private String facilityCode;
        private String facilityAddress;
        private String eligibility;
        private String deposit;
        private String retAllocatedFlag;

        /**
         * Builds an instance from the values collected so far and returns it.
         */
        public ModelAssetListIndividualCustomer create() {
            // Each call builds a fresh instance from the builder's current values, so setters
            // called afterwards do not change objects already returned.
            return new ModelAssetListIndividualCustomer(this);
        }

        public Builder setDeposit(String deposit) {
            this.deposit = deposit;
            return this;
        }

        public Builder setEligibility(String eligibility) {
            this.eligibility = eligibility;
            return this;
        }

        public Builder setFacilityAddress(String facilityAddress) {
            this.facilityAddress = facilityAddress;
            return this;
        }

        public Builder setFacilityCode(String facilityCode) {
            this.facilityCode = facilityCode;
            return this;
        }

        public Builder setFacilityId(String facilityId) {
            this.facilityId = facilityId;
            return this;
        }

        public Builder setFacilityName(String facilityName) {
            this.facilityName = facilityName;
            return this;
        }

        public Builder setFacilityTypeId(String facilityTypeId) {
            this.facilityTypeId = facilityTypeId;
            return this;
        }

        public Builder setRetAllocatedFlag(String retAllocatedFlag) {
            this.retAllocatedFlag = retAllocatedFlag;
            return this;
        }
    }

    /**
     * Copies the eight builder fields one for one. A Builder can only be obtained inside this
     * package, because its class is package-private.
     */
    public ModelAssetListIndividualCustomer(Builder builder) {
        this.facilityName = builder.facilityName;
        this.facilityId = builder.facilityId;
        this.facilityTypeId = builder.facilityTypeId;
        this.facilityCode = builder.facilityCode;
        this.facilityAddress = builder.facilityAddress;
        this.eligibility = builder.eligibility;
        this.deposit = builder.deposit;
        this.retAllocatedFlag = builder.retAllocatedFlag;
    }
}
