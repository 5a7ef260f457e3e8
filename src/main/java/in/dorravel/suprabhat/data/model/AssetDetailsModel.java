/*
 * Holds one asset record as a flat set of strings. Gson can fill it from the JSON keys named in
 * the @SerializedName annotations, code in this package can build it through the nested Builder,
 * and Android components can pass it as a Parcelable. Parcelling runs through writeToParcel and
 * the Parcel constructor, which write and read the same thirty-six strings in one fixed order, so
 * the two lists must change together. The Builder copies its values into a new model in create().
 * Builder has no field for the candidate URL, so a built model starts with that value null. After
 * creation only eight values have public setters; the rest can be read only through getters
 * outside this package.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, even latitude, longitude, purchaseValue, deposit and the two isAssigned
 * values, so no number or boolean conversion happens in this class. A key that is absent from the
 * JSON leaves its field null.
 */
public class AssetDetailsModel implements Parcelable {


    /**
     * Android looks up this public static CREATOR by name when unparcelling. createFromParcel
     * hands the Parcel to the reading constructor, and newArray lets the framework allocate typed
     * arrays of this class.
     */
    public static final Creator<AssetDetailsModel> CREATOR = new Creator<AssetDetailsModel>() {
        @Override
        public AssetDetailsModel createFromParcel(Parcel in) {
            return new AssetDetailsModel(in);
        }

        @Override
        public AssetDetailsModel[] newArray(int size) {
            return new AssetDetailsModel[size];
        }
    };

    /**
     * Fields are package-private. Gson sets them by reflection from the named JSON keys, and any
     * class in this package can also read or assign them directly, without going through the
     * getters.
     */
    @SerializedName("assetCompany")
    String assetCompany;

    @SerializedName("assetType")
    String assetType;

    @SerializedName("assetMake")
    String assetMake;

    @SerializedName("assetModel")
    String assetModel;

    @SerializedName("assetCapacity")
    String assetCapacity;

    @SerializedName("assetCode")
    String assetCode;

    @SerializedName("poNumber")
    String poNumber;

    @SerializedName("poDate")
    String poDate;

    @SerializedName("fixedAssetId")
    String fixedAssetId;

    @SerializedName("shipmentId")
    String shipmentId;

    @SerializedName("soId")
    String soId;

    @SerializedName("soName")
    String soName;

    @SerializedName("productId")
    String productId;

    @SerializedName("inventoryItemId")
    String inventoryItemId;

    /**
     * The JSON key is captalizedDate while the Java field carries a str suffix. Renaming the field
     * is harmless, but changing the annotation value breaks the mapping to the incoming key.
     */
    @SerializedName("captalizedDate")
    String captalizedDatestr;

    @SerializedName("purchaseValue")
    String purchaseValue;

    @SerializedName("grnDate")
    String grnDate;

    @SerializedName("sapAssetNo")
    String sapAssetNo;

    @SerializedName("serialNo")
    String serialNo;

    @SerializedName("grnNumber")
    String grnNumber;

    @SerializedName("allocatedToPartyId")
    String allocatedToPartyId;

    @SerializedName("allocatedToPartyName")
    String allocatedToPartyName;

    @SerializedName("customerAddress")
    String customerAddress;

    @SerializedName("deposit")
    String deposit;

    @SerializedName("soAddress")
    String soAddress;

    @SerializedName("statusId")
    String statusId;

    @SerializedName("isAssignedToSO")
    String isAssignedToSO;

    @SerializedName("isAssignedToCustomer")
    String isAssignedToCustomer;

    @SerializedName("latitude")
    String latitude;

    @SerializedName("longitude")
    String longitude;

    @SerializedName("distributorId")
    String distributorId;

    @SerializedName("retailerId")
    String retailerId;

    @SerializedName("approvedCustAddress")
    String approvedCustAddress;

    @SerializedName("distributorName")
    String distributorName;

    @SerializedName("retailerName")
    String retailerName;

    /**
     * This is the only field with no counterpart in Builder. It gets a value only from Gson, from
     * the Parcel constructor or from setAllocatedCandidateUrl.
     */
    @SerializedName("allocatedCandidateUrl")
    String allocatedCandidateUrl;

    /**
     * Reads the strings in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so swapping two lines here without the same swap there would silently put, for
     * example, assetType's text into assetCompany. readString returns null where a null was
     * written, so null fields survive the round trip.
     */
    public AssetDetailsModel(Parcel in) {
        assetCompany = in.readString();
        assetType = in.readString();
        assetMake = in.readString();
        assetModel = in.readString();
        assetCapacity = in.readString();
        assetCode = in.readString();
        poNumber = in.readString();
        poDate = in.readString();
        fixedAssetId = in.readString();
        shipmentId = in.readString();
        soId = in.readString();
        soName = in.readString();
        productId = in.readString();
        inventoryItemId = in.readString();
        captalizedDatestr = in.readString();
        purchaseValue = in.readString();
        grnDate = in.readString();
        sapAssetNo = in.readString();
        serialNo = in.readString();
        grnNumber = in.readString();
        allocatedToPartyId = in.readString();
        allocatedToPartyName = in.readString();
        customerAddress = in.readString();
        deposit = in.readString();
        soAddress = in.readString();
        statusId = in.readString();
        isAssignedToSO = in.readString();
        isAssignedToCustomer = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        distributorId = in.readString();
        retailerId = in.readString();
        approvedCustAddress = in.readString();
        distributorName = in.readString();
        retailerName = in.readString();
        // This is the last value in both lists. A new field must be added at the same position
        // here and in writeToParcel, or every later read shifts by one.
        allocatedCandidateUrl = in.readString();
    }

    /**
     * The getters return the stored reference unchanged. That reference may be null for any key
     * that the JSON or the Builder left unset.
     */
    public String getAllocatedCandidateUrl() {
        return allocatedCandidateUrl;
    }

    public String getAllocatedToPartyId() {
        return allocatedToPartyId;
    }

    public String getAllocatedToPartyName() {
        return allocatedToPartyName;
    }

    public String getApprovedCustAddress() {
        return approvedCustAddress;
    }

    public String getAssetCapacity() {
        return assetCapacity;
    }

    public String getAssetCode() {
        return assetCode;
    }

    public String getAssetCompany() {
        return assetCompany;
    }

    public String getAssetMake() {
        return assetMake;
    }

    public String getAssetModel() {
        return assetModel;
    }

    public String getAssetType() {
        return assetType;
    }

    /**
     * Returns the captalizedDate text exactly as received; nothing in this class parses it as a
     * date.
     */
    public String getCaptalizedDatestr() {
        return captalizedDatestr;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public String getFixedAssetId() {
        return fixedAssetId;
    }

    public String getGrnDate() {
        return grnDate;
    }

    public String getGrnNumber() {
        return grnNumber;
    }

    public String getInventoryItemId() {
        return inventoryItemId;
    }

    public String getIsAssignedToCustomer() {
        return isAssignedToCustomer;
    }

    public String getIsAssignedToSO() {
        return isAssignedToSO;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPoDate() {
        return poDate;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseValue() {
        return purchaseValue;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public String getSapAssetNo() {
        return sapAssetNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public String getSoAddress() {
        return soAddress;
    }

    public String getSoId() {
        return soId;
    }

    public String getSoName() {
        return soName;
    }

    public String getStatusId() {
        return statusId;
    }

    /**
     * Public setters exist for just eight fields: the candidate URL, approved address,
     * distributor, retailer and coordinates. Unlike the Builder's setters, they return nothing, so
     * they cannot be chained.
     */
    public void setAllocatedCandidateUrl(String allocatedCandidateUrl) {
        this.allocatedCandidateUrl = allocatedCandidateUrl;
    }

    public void setApprovedCustAddress(String approvedCustAddress) {
        this.approvedCustAddress = approvedCustAddress;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    /**
     * Returns 0 because nothing written is a file descriptor; every value is a plain string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused because every value is a String written by value. The order of
     * these calls defines the layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(assetCompany);
        dest.writeString(assetType);
        dest.writeString(assetMake);
        dest.writeString(assetModel);
        dest.writeString(assetCapacity);
        dest.writeString(assetCode);
        dest.writeString(poNumber);
        dest.writeString(poDate);
        dest.writeString(fixedAssetId);
        dest.writeString(shipmentId);
        dest.writeString(soId);
        dest.writeString(soName);
        dest.writeString(productId);
        dest.writeString(inventoryItemId);
        dest.writeString(captalizedDatestr);
        dest.writeString(purchaseValue);
        dest.writeString(grnDate);
        dest.writeString(sapAssetNo);
        dest.writeString(serialNo);
        dest.writeString(grnNumber);
        dest.writeString(allocatedToPartyId);
        dest.writeString(allocatedToPartyName);
        dest.writeString(customerAddress);
        dest.writeString(deposit);
        dest.writeString(soAddress);
        dest.writeString(statusId);
        dest.writeString(isAssignedToSO);
        dest.writeString(isAssignedToCustomer);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(distributorId);
        dest.writeString(retailerId);
        dest.writeString(approvedCustAddress);
        dest.writeString(distributorName);
        dest.writeString(retailerName);
        dest.writeString(allocatedCandidateUrl);
    }

    /**
     * Copies thirty-five values from the builder. Here, unlike in the Parcel constructor,
     * assignment order has no effect. allocatedCandidateUrl is not assigned, so a model made this
     * way holds null there until setAllocatedCandidateUrl is called.
     */
    public AssetDetailsModel(Builder builder) {

        assetCompany = builder.assetCompany;
        assetType = builder.assetType;
        assetMake = builder.assetMake;
        assetModel = builder.assetModel;
        assetCapacity = builder.assetCapacity;
        assetCode = builder.assetCode;
        poNumber = builder.poNumber;
        poDate = builder.poDate;
        fixedAssetId = builder.fixedAssetId;
        shipmentId = builder.shipmentId;
        soId = builder.soId;
        soName = builder.soName;
        soAddress = builder.soAddress;
        productId = builder.productId;
        inventoryItemId = builder.inventoryItemId;
        captalizedDatestr = builder.captalizedDatestr;
        purchaseValue = builder.purchaseValue;
        grnDate = builder.grnDate;
        sapAssetNo = builder.sapAssetNo;
        serialNo = builder.serialNo;
        grnNumber = builder.grnNumber;
        allocatedToPartyId = builder.allocatedToPartyId;
        allocatedToPartyName = builder.allocatedToPartyName;
        customerAddress = builder.customerAddress;
        deposit = builder.deposit;
        statusId = builder.statusId;
        isAssignedToSO = builder.isAssignedToSO;
        isAssignedToCustomer = builder.isAssignedToCustomer;
        latitude = builder.latitude;
        longitude = builder.longitude;
        distributorId = builder.distributorId;
        retailerId = builder.retailerId;
        approvedCustAddress = builder.approvedCustAddress;
        distributorName = builder.distributorName;
        retailerName = builder.retailerName;
    }

    /**
     * Package-private, so only code in this package can build models this way. Every builder field
     * starts null, and any setter that is never called leaves the matching model field null.
     */
    static class Builder {

        /**
         * One declaration lists all thirty-five builder values. The model constructor reads them
         * by name, so a field added here has no effect until that constructor copies it too.
         */
        private String assetCompany, assetType, assetMake, assetModel, assetCapacity,
                assetCode, poNumber, poDate, fixedAssetId, shipmentId, soId, soName, productId,
                inventoryItemId, captalizedDatestr, purchaseValue, grnDate, sapAssetNo, serialNo,
                grnNumber, allocatedToPartyId, allocatedToPartyName, customerAddress,distributorId,
                deposit, soAddress, statusId, isAssignedToSO, latitude, longitude, distributorName,retailerId
                ,isAssignedToCustomer,approvedCustAddress,retailerName;

        /**
         * Each call makes a new model from the builder's current values. The builder keeps those
         * values, so it can be changed and called again to produce a second model that does not
         * share state with the first.
         */
        public AssetDetailsModel create() {
            return new AssetDetailsModel(this);
        }

        /**
         * Each setter stores its argument as given, null included, and returns this so calls can
         * chain, as in new Builder().setAssetCode(code).setSerialNo(no).create().
         */
        public Builder setAllocatedToPartyId(String allocatedToPartyId) {
            this.allocatedToPartyId = allocatedToPartyId;
            return this;
        }

        public Builder setAllocatedToPartyName(String allocatedToPartyName) {
            this.allocatedToPartyName = allocatedToPartyName;
            return this;
        }

        public Builder setApprovedCustAddress(String approvedCustAddress) {
            this.approvedCustAddress = approvedCustAddress;
            return this;
        }

        public Builder setAssetCapacity(String assetCapacity) {
            this.assetCapacity = assetCapacity;
            return this;
        }

        public Builder setAssetCode(String assetCode) {
            this.assetCode = assetCode;
            return this;
        }

        public Builder setAssetCompany(String assetCompany) {
            this.assetCompany = assetCompany;
            return this;
        }

        public Builder setAssetMake(String assetMake) {
            this.assetMake = assetMake;
            return this;
        }

        public Builder setAssetModel(String assetModel) {
            this.assetModel = assetModel;
            return this;
        }

        public Builder setAssetType(String assetType) {
            this.assetType = assetType;
            return this;
        }

        public Builder setCaptalizedDatestr(String captalizedDatestr) {
            this.captalizedDatestr = captalizedDatestr;
            return this;
        }

        public Builder setCustomerAddress(String customerAddress) {
            this.customerAddress = customerAddress;
            return this;
        }

        public Builder setDeposit(String deposit) {
            this.deposit = deposit;
            return this;
        }

        public Builder setDistributorId(String distributorId) {
            this.distributorId = distributorId;
            return this;
        }

        public Builder setDistributorName(String distributorName) {
            this.distributorName = distributorName;
            return this;
        }

        public Builder setFixedAssetId(String fixedAssetId) {
            this.fixedAssetId = fixedAssetId;
            return this;
        }

        public Builder setGrnDate(String grnDate) {
            this.grnDate = grnDate;
            return this;
        }

        public Builder setGrnNumber(String grnNumber) {
            this.grnNumber = grnNumber;
            return this;
        }

        public Builder setInventoryItemId(String inventoryItemId) {
            this.inventoryItemId = inventoryItemId;
            return this;
        }

        public Builder setIsAssignedToCustomer(String isAssignedToCustomer) {
            this.isAssignedToCustomer = isAssignedToCustomer;
            return this;
        }

        public Builder setIsAssignedToSO(String isAssignedToSO) {
            this.isAssignedToSO = isAssignedToSO;
            return this;
        }

        public Builder setLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setPoDate(String poDate) {
            this.poDate = poDate;
            return this;
        }

        public Builder setPoNumber(String poNumber) {
            this.poNumber = poNumber;
            return this;
        }

        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder setPurchaseValue(String purchaseValue) {
            this.purchaseValue = purchaseValue;
            return this;
        }

        public Builder setRetailerId(String retailerId) {
            this.retailerId = retailerId;
            return this;
        }

        public Builder setRetailerName(String retailerName) {
            this.retailerName = retailerName;
            return this;
        }

        public Builder setSapAssetNo(String sapAssetNo) {
            this.sapAssetNo = sapAssetNo;
            return this;
        }

        public Builder setSerialNo(String serialNo) {
            this.serialNo = serialNo;
            return this;
        }

        public Builder setShipmentId(String shipmentId) {
            this.shipmentId = shipmentId;
            return this;
        }

        public Builder setSoAddress(String soAddress) {
            this.soAddress = soAddress;
            return this;
        }

        public Builder setSoId(String soId) {
            this.soId = soId;
            return this;
        }

        public Builder setSoName(String soName) {
            this.soName = soName;
            return this;
        }

        /**
         * This is the last Builder setter. There is no candidate URL setter here, so that value
         * can only be set on the model after create().
         */
        public Builder setStatusId(String statusId) {
            this.statusId = statusId;
            return this;
        }
    }

}
