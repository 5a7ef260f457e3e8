/*
 * Holds a user profile that Gson fills from JSON. Each @SerializedName key maps onto a field whose
 * Java name can differ from the key; for example, "supplierId" lands in retailerId. Most accessors
 * read or write one field. Several getters instead go through the nested PermissionResults object.
 * getUserFirstPermission takes the first entry of that object's permission list, and getUserRole
 * turns that entry into a numeric code, so the list's order decides the role. Fields the JSON
 * omits keep their declared values, so the lists stay null rather than empty.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ProfileDetails {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("partyId")
    @Expose
    private String partyId;
    /**
     * The JSON key "supplierId" is stored under the name retailerId, and getRetailerId and
     * setRetailerId read and write it.
     */
    @SerializedName("supplierId")
    @Expose
    private String retailerId;
    @SerializedName("atomProductId")
    @Expose
    private String atomProductId;
    /**
     * Filled from "supplierLogoUrl". The separate "supplierLogoUrlS3" key goes to iconS3Url below.
     */
    @SerializedName("supplierLogoUrl")
    @Expose
    private String iconUrl;

    /**
     * The field name is capitalised and differs from its key "ARPaymentMethodList". It is reached
     * only through getPaymentTypeList and setPaymentTypeList.
     */
    @SerializedName("ARPaymentMethodList")
    @Expose
    private List<PaymentMethodTypes> PaymentTypeList = null;

    @SerializedName("DoReferenceList")
    @Expose
    private List<DOReferenceTypes> DOReferenceList = null;

    @SerializedName("supplierDetailsList")
    @Expose
    private List<SupplierPermissionResponse> supplierPermissionResponseList = null;

    @SerializedName("disableFeatureDetails")
    @Expose
    private List<DisableFeatureDetails> disableFeaturesList = null;

    /**
     * Two credential strings arrive with the profile under "aws_secretKey" and "aws_keyName". Both
     * stay null when the JSON does not carry them.
     */
    @SerializedName("aws_secretKey")
    @Expose
    private String awsSecretKey = null;

    @SerializedName("aws_keyName")
    @Expose
    private String awsKey = null;


    @SerializedName("supplierLogoUrlS3")
    @Expose
    private String iconS3Url = null;


    /**
     * Nested object behind getISCartCustomer, getMultipleSuppliers, getNewShipmentBasedNewDelScr,
     * getSalesReportForDCSM and getUpdateAssetView. These call through it directly, so they need
     * it to be set. getUserFirstPermission and getUserPermissionList check it for null first.
     */
    @SerializedName("permissionResults")
    @Expose
    private PermissionResults permissionResults;


    /**
     * The key "AppInstalledflag" is kept as a raw String, not parsed into a boolean.
     */
    @SerializedName("AppInstalledflag")
    @Expose
    private String isFirstTimeInstalled = null;


    @SerializedName("suppFacilityId")
    @Expose
    private String suppFacilityId = null;

    @SerializedName("loginFacilityId")
    @Expose
    private String loginFacilityId = null;

    @SerializedName("userName")
    @Expose
    private String userName;

    @SerializedName("requirePasswordChange")
    @Expose
    private String requirePasswordChange;

    @SerializedName("facilityId")
    @Expose
    private String facilityId = null;


    @SerializedName("notificationCount")
    @Expose
    private String notificationCount;

    /**
     * The JSON keys "startOrStopFlag", "updated_from_AppName" and "deviceId" are stored in this
     * field and the next two, which carry a profile prefix.
     */
    @SerializedName("startOrStopFlag")
    @Expose
    private String profileStartOrStopFlag = null;

    @SerializedName("updated_from_AppName")
    @Expose
    private String profileFFaStartFromApp = null;

    @SerializedName("deviceId")
    @Expose
    private String profileDeviceId = null;


    @SerializedName("debitPaymentTypes")
    @Expose
    private List<DebitPaymentTypes> debitPaymentTypes = null;


    /**
     * Declared as ArrayList, unlike the other list fields, so its getter and setter use ArrayList
     * too.
     */
    @SerializedName("userLoginList")
    @Expose
    private ArrayList<UserLoginListModel> userLoginList = null;


    @SerializedName("supplierPasswordPatternList")
    @Expose
    private List<SupplierPasswordPattern> supplierPasswordPatternList = null;


    public void setPaymentTypeList(List<PaymentMethodTypes> paymentTypeList) {
        PaymentTypeList = paymentTypeList;
    }

    public void setDebitPaymentTypes(List<DebitPaymentTypes> debitPaymentTypes) {
    }

    public List<PaymentMethodTypes> getPaymentTypeList() {
        return PaymentTypeList;
    }

    public String getAtomProductId() {
        return atomProductId;
    }

    public String getAwsKey() {
        return awsKey;
    }

    public String getAwsSecretKey() {
        return awsSecretKey;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public List<DOReferenceTypes> getDOReferenceList() {
        return DOReferenceList;
    }

    public List<DebitPaymentTypes> getDebitPaymentTypes() {
        return debitPaymentTypes;
    }

    public List<DisableFeatureDetails> getDisableFeaturesList() {
        return disableFeaturesList;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getISCartCustomer() {
        return permissionResults.getIsCartCustomer();
    }

    public String getIconS3Url() {
        return iconS3Url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIsFirstTimeInstalled() {
        return isFirstTimeInstalled;
    }

    public String getLoginFacilityId() {
        return loginFacilityId;
    }

    public String getMultipleSuppliers() {
        return permissionResults.getMultipleSuppliers();
    }

    public String getName() {
        return name;
    }

    public String getNewShipmentBasedNewDelScr() {
        return permissionResults.getNewShipmentBasedNewDelScr();
    }

    public String getNotificationCount() {
        return notificationCount;
    }

    public String getPartyId() {
        return partyId;
    }


    public PermissionResults getPermissionResults() {
        return permissionResults;
    }

    public String getProfileDeviceId() {
        return profileDeviceId;
    }

    public String getProfileFFaStartFromApp() {
        return profileFFaStartFromApp;
    }

    public String getProfileStartOrStopFlag() {
        return profileStartOrStopFlag;
    }

    public String getRequirePasswordChange() {
        return requirePasswordChange;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public String getSalesReportForDCSM() {
        return permissionResults.getDisableSalesReportForDCSM();
    }

    public String getSuppFacilityId() {
        return suppFacilityId;
    }

    public List<SupplierPasswordPattern> getSupplierPasswordPatternList() {
        return supplierPasswordPatternList;
    }

    public List<SupplierPermissionResponse> getSupplierPermissionResponseList() {
        return supplierPermissionResponseList;
    }

    /**
     * Returns the literal "UPDATE_ASSET_VIEW" when that string is in the permission list, and ""
     * otherwise. An empty list fails the size test and also gives "". List.contains compares with
     * equals, so the match is exact and case-sensitive, unlike the trimmed, case-insensitive tests
     * in getUserRole.
     */
    public String getUpdateAssetView() {
        if (permissionResults.getPermissionList().size() > 0 && permissionResults.getPermissionList().contains("UPDATE_ASSET_VIEW")) {
            return "UPDATE_ASSET_VIEW";
        } else
            return "";
    }

    /**
     * Gives the first permission string, or null when either the nested object or its list is
     * missing or empty. Each null case logs an error through Timber first.
     */
    public String getUserFirstPermission() {
        List<String> permissions;
        // Without this check, a profile whose JSON lacked "permissionResults" would throw here
        // instead of returning null.
        if (this.permissionResults == null) {
            Timber.e("permissionResults is null");
            return null;
        }

        permissions = this.permissionResults.getPermissionList();
        if ((permissions == null) || (permissions.isEmpty())) {
            Timber.e("Permission list  is null or empty");
            return null;
        }
        // Only index 0 is read, so a permission later in the list never affects getUserRole.
        return permissions.get(0);
    }

    public ArrayList<UserLoginListModel> getUserLoginList() {
        return userLoginList;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns null with a logged error when permissionResults is absent. Otherwise it returns
     * whatever list the nested object holds, which may itself be null.
     */
    public List<String> getUserPermissionList() {
        if (this.permissionResults == null) {
            Timber.e("permissionResults is null");
            return null;
        }
        return this.permissionResults.getPermissionList();
    }

    /**
     * Maps the first permission to a role code in steps of 100, from 100 to 700. A missing
     * permission and an unrecognised one both give 0, so callers cannot tell them apart by the
     * result. For example, a first entry of " mob_cust_db_view " is trimmed and matched without
     * regard to case, and yields 200.
     */
    public int getUserRole() {
        String userPermissions = this.getUserFirstPermission();

        if (userPermissions == null) {
            return 0;
        }
        // Each branch trims again before comparing, so surrounding spaces never stop a match. An
        // entry such as "MOB_RTLR_DMS_VIEW" falls through the first six tests and returns 700.
        if (userPermissions.trim().equalsIgnoreCase("MOB_RTLR_DB_VIEW"))
            return 100;
        else if (userPermissions.trim().equalsIgnoreCase("MOB_CUST_DB_VIEW"))
            return 200;
        else if (userPermissions.trim().equalsIgnoreCase("MOB_SUPLR_DB_VIEW"))
            return 300;
        else if (userPermissions.trim().equalsIgnoreCase("MOB_DISTRIBUTOR_VIEW"))
            return 400;
        else if (userPermissions.trim().equalsIgnoreCase("CASHIER_DB_VIEW"))
            return 500;
        else if (userPermissions.trim().equalsIgnoreCase("TANKER_DELIVERY_VIEW"))
            return 600;
        else if (userPermissions.trim().equalsIgnoreCase("MOB_RTLR_DMS_VIEW"))
            return 700;
        else
            return 0;
    }

    public void setAtomProductId(String atomProductId) {
        this.atomProductId = atomProductId;
    }

    public void setAwsKey(String awsKey) {
        this.awsKey = awsKey;
    }

    public void setAwsSecretKey(String awsSecretKey) {
        this.awsSecretKey = awsSecretKey;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDOReferenceList(List<DOReferenceTypes> DOReferenceList) {
        this.DOReferenceList = DOReferenceList;
    }

    public void setDisableFeaturesList(List<DisableFeatureDetails> disableFeaturesList) {
        this.disableFeaturesList = disableFeaturesList;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setIconS3Url(String iconS3Url) {
        this.iconS3Url = iconS3Url;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIsFirstTimeInstalled(String isFirstTimeInstalled) {
        this.isFirstTimeInstalled = isFirstTimeInstalled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPermissionResults(PermissionResults permissionResults) {
        this.permissionResults = permissionResults;
    }

    public void setProfileDeviceId(String profileDeviceId) {
        this.profileDeviceId = profileDeviceId;
    }

    public void setProfileFFaStartFromApp(String profileFFaStartFromApp) {
        this.profileFFaStartFromApp = profileFFaStartFromApp;
    }

    public void setProfileStartOrStopFlag(String profileStartOrStopFlag) {
        this.profileStartOrStopFlag = profileStartOrStopFlag;
    }

    public void setRequirePasswordChange(String requirePasswordChange) {
        this.requirePasswordChange = requirePasswordChange;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public void setSupplierPasswordPatternList(List<SupplierPasswordPattern> supplierPasswordPatternList) {
        this.supplierPasswordPatternList = supplierPasswordPatternList;
    }

    public void setSupplierPermissionResponseList(List<SupplierPermissionResponse> supplierPermissionResponseList) {
        this.supplierPermissionResponseList = supplierPermissionResponseList;
    }

    public void setUserLoginList(ArrayList<UserLoginListModel> userLoginList) {
        this.userLoginList = userLoginList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
