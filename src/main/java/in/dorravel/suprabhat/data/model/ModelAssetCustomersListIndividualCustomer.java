/*
 * Describes one customer facility in an asset listing: name, id, type, code, address, approval and
 * allocation flags, deposit, and a nested list of customers. Gson fills it from JSON, Android
 * moves it through a Parcel, and a static nested Builder can populate the scalar fields. Parceling
 * writes seven strings, then the typed list, then allocatedFlag, and the Parcel constructor reads
 * them back in exactly that order.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelAssetCustomersListIndividualCustomer implements Parcelable {
    @SerializedName("facilityName")
    String facilityName;
    @SerializedName("facilityId")
    String facilityId;
    @SerializedName("facilityTypeId")
    String facilityTypeId;
    @SerializedName("facilityCode")
    String facilityCode;
    /**
     * The Java names differ from the JSON keys: description fills facilityAddress and approveFlag
     * fills eligibility. Parsing follows the annotations, not the field names.
     */
    @SerializedName("description")
    String facilityAddress;
    @SerializedName("approveFlag")
    String eligibility;
    @SerializedName("deposit")
    String deposit;
    @SerializedName("allocatedFlag")
    String allocatedFlag;
    /**
     * Each element parcels through its own class's CREATOR, which the Parcel constructor passes to
     * createTypedArrayList.
     */
    @SerializedName("distCustList")
    public ArrayList<ModelAssetListIndividualCustomer> returnsList;

    public String getAllocatedFlag() {
        return allocatedFlag;
    }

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

    public ArrayList<ModelAssetListIndividualCustomer> getReturnsList() {
        return returnsList;
    }

    public void setReturnsList(ArrayList<ModelAssetListIndividualCustomer> returnsList) {
        this.returnsList = returnsList;
    }

    public ModelAssetCustomersListIndividualCustomer(Parcel in) {
        this.facilityName = in.readString();
        this.facilityId = in.readString();
        this.facilityTypeId = in.readString();
        this.facilityCode = in.readString();
        this.facilityAddress = in.readString();
        this.eligibility = in.readString();
        this.deposit = in.readString();
        // Reads the list that writeTypedList wrote, one element per CREATOR call; a list written
        // as null comes back as null.
        this.returnsList=in.createTypedArrayList(ModelAssetListIndividualCustomer.CREATOR);
        // Read last because writeToParcel writes it after the list, even though it is declared
        // before returnsList.
        this.allocatedFlag=in.readString();
    }

    public static final Parcelable.Creator<ModelAssetCustomersListIndividualCustomer> CREATOR = new Parcelable.Creator<ModelAssetCustomersListIndividualCustomer>() {
        @Override
        public ModelAssetCustomersListIndividualCustomer createFromParcel(Parcel source) {
            return new ModelAssetCustomersListIndividualCustomer(source);
        }

        @Override
        public ModelAssetCustomersListIndividualCustomer[] newArray(int size) {
            return new ModelAssetCustomersListIndividualCustomer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.facilityName);
        dest.writeString(this.facilityId);
        dest.writeString(this.facilityTypeId);
        dest.writeString(this.facilityCode);
        dest.writeString(this.facilityAddress);
        dest.writeString(this.eligibility);
        dest.writeString(this.deposit);
        // The list sits between deposit and allocatedFlag; moving either line here needs the same
        // move in the Parcel constructor.
        dest.writeTypedList(this.returnsList);
        dest.writeString(this.allocatedFlag);
    }

    /**
     * A package-private static builder: each setter records one value and returns the builder, so
     * calls chain, as in new Builder().setFacilityId(id).setDeposit(d).
     */
    static class Builder{
        private String     facilityName;
        private String     facilityId;
        private String     facilityTypeId;
        private String     facilityCode;
        private String     facilityAddress;
        private String     eligibility;
        private String     allocatedFlag;
        private String     deposit;
        public Builder setFacilityName(String facilityName) {
            this.facilityName = facilityName;
            return this;
        }

        public Builder setFacilityId(String facilityId) {
            this.facilityId = facilityId;
            return this;
        }

        public Builder setFacilityTypeId(String facilityTypeId) {
            this.facilityTypeId = facilityTypeId;
            return this;
        }

        public Builder setFacilityCode(String facilityCode) {
            this.facilityCode = facilityCode;
            return this;
        }

        public Builder setFacilityAddress(String facilityAddress) {
            this.facilityAddress = facilityAddress;
            return this;
        }

        public Builder setEligibility(String eligibility) {
            this.eligibility = eligibility;
            return this;
        }

        public Builder setAllocatedFlag(String allocatedFlag) {
            this.allocatedFlag = allocatedFlag;
            return this;
        }

        public Builder setDeposit(String deposit) {
            this.deposit = deposit;
            return this;
        }
        public void create(){
            new ModelAssetCustomersListIndividualCustomer(this);
        }

    }
    /**
     * Copies the eight scalar values from the builder; the Builder holds no list, so returnsList
     * stays null until setReturnsList is called.
     */
    public ModelAssetCustomersListIndividualCustomer(Builder builder) {
        this.facilityName=builder.facilityName;
        this.facilityId=builder.facilityId;
        this.facilityTypeId=builder.facilityTypeId;
        this.facilityCode=builder.facilityCode;
        this.facilityAddress=builder.facilityAddress;
        this.eligibility=builder.eligibility;
        this.deposit=builder.deposit;
        this.allocatedFlag=builder.allocatedFlag;
    }
}
