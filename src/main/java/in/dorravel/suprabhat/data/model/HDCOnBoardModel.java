/*
 * Carries one onboarding record of 51 String fields between JSON and Android components. Gson
 * fills and writes the fields through their @SerializedName keys. Every field is marked @Expose,
 * so a Gson built to honour that annotation still maps all of them. The getters and setters only
 * read and store references, with no checks or conversion. To pass the record inside a Parcel,
 * writeToParcel flattens the fields in a fixed sequence, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence, so the two lists must always
 * change together.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every value is held as a String, including the ones named for ages, counts and coordinates, so
 * the class never parses or validates anything. A JSON key that is absent, or a property never
 * set, simply stays null.
 */
public class HDCOnBoardModel  implements Parcelable {

    @Expose
    @SerializedName("customerName")
    private String customerName;
    /**
     * Age here, and counts such as noOfYears below, are text, so any numeric comparison needs
     * parsing first. An empty or non-numeric string is stored exactly as given.
     */
    @Expose
    @SerializedName("customerAge")
    private String customerAge;
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("postalAddress")
    private String postalAddress;
    @Expose
    @SerializedName("postalCode")
    private String postalCode;
    @Expose
    @SerializedName("emailAddress")
    private String emailAddress;
    @Expose
    @SerializedName("qualification")
    private String qualification;
    @Expose
    @SerializedName("college")
    private String college;
    @Expose
    @SerializedName("collegeCity")
    private String collegeCity;
    @Expose
    @SerializedName("currentBusiness")
    private String currentBusiness;
    @Expose
    @SerializedName("volumeOfCurrentBusiness")
    private String volumeOfCurrentBusiness;
    @Expose
    @SerializedName("noOfYears")
    private String noOfYears;
    @Expose
    @SerializedName("expectation")
    private String expectation;
    @Expose
    @SerializedName("readyForSecuirtyDepositAgreement")
    private String readyForSecuirtyDepositAgreement;
    @Expose
    @SerializedName("readyToInvestWithRequiredCredit")
    private String readyToInvestWithRequiredCredit;
    @Expose
    @SerializedName("isFourWheelerAvailable")
    private String isFourWheelerAvailable;
    @Expose
    @SerializedName("readyToHandleSalesCounter")
    private String readyToHandleSalesCounter;
    @Expose
    @SerializedName("isDeliveryBoyAvailable")
    private String isDeliveryBoyAvailable;
    @Expose
    @SerializedName("readyToUseDMSApp")
    private String readyToUseDMSApp;
    @Expose
    @SerializedName("pinnedLocation")
    private String pinnedLocation;
    @Expose
    @SerializedName("profileImageUrl")
    private String profileImageUrl;
    /**
     * Coordinates are kept as text exactly as received. Nothing in this class converts them, so
     * parsing and handling of null or malformed values falls to whoever reads them.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("gstNumber")
    private String gstNumber;
    @Expose
    @SerializedName("fssaiNumber")
    private String fssaiNumber;

    /**
     * These accessors sit above the fields they use, which are declared further down. Java
     * resolves members regardless of textual order, so moving either block changes nothing at
     * runtime, not even the Parcel sequence, which the method bodies fix rather than the
     * declaration order.
     */
    public String getIsSelfEmployed() {
        return isSelfEmployed;
    }

    /**
     * Like every setter in this class, it stores the given reference as is. Null is accepted, is
     * later written to a Parcel as null, and comes back from readString as null again.
     */
    public void setIsSelfEmployed(String isSelfEmployed) {
        this.isSelfEmployed = isSelfEmployed;
    }

    public String getEmployedBy() {
        return employedBy;
    }

    public void setEmployedBy(String employedBy) {
        this.employedBy = employedBy;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getPreviousOccupation() {
        return previousOccupation;
    }

    public void setPreviousOccupation(String previousOccupation) {
        this.previousOccupation = previousOccupation;
    }

    public String getPreviousIncome() {
        return previousIncome;
    }

    public void setPreviousIncome(String previousIncome) {
        this.previousIncome = previousIncome;
    }

    public String getPreviousBusinessYear() {
        return previousBusinessYear;
    }

    public void setPreviousBusinessYear(String previousBusinessYear) {
        this.previousBusinessYear = previousBusinessYear;
    }

    public String getRequiredDaysToPaySecuirtyDeposit() {
        return requiredDaysToPaySecuirtyDeposit;
    }

    public void setRequiredDaysToPaySecuirtyDeposit(String requiredDaysToPaySecuirtyDeposit) {
        this.requiredDaysToPaySecuirtyDeposit = requiredDaysToPaySecuirtyDeposit;
    }

    public String getWillingToCreditInMarket() {
        return willingToCreditInMarket;
    }

    public void setWillingToCreditInMarket(String willingToCreditInMarket) {
        this.willingToCreditInMarket = willingToCreditInMarket;
    }

    public String getWillHeDeliverUsingFourWheeler() {
        return willHeDeliverUsingFourWheeler;
    }

    public void setWillHeDeliverUsingFourWheeler(String willHeDeliverUsingFourWheeler) {
        this.willHeDeliverUsingFourWheeler = willHeDeliverUsingFourWheeler;
    }

    public String getCanFamilySupportInBusinessActivity() {
        return canFamilySupportInBusinessActivity;
    }

    public void setCanFamilySupportInBusinessActivity(String canFamilySupportInBusinessActivity) {
        this.canFamilySupportInBusinessActivity = canFamilySupportInBusinessActivity;
    }

    public String getAwareOfPlacingStocksInadvance() {
        return awareOfPlacingStocksInadvance;
    }

    public void setAwareOfPlacingStocksInadvance(String awareOfPlacingStocksInadvance) {
        this.awareOfPlacingStocksInadvance = awareOfPlacingStocksInadvance;
    }

    public String getDeliveryBoyPlans() {
        return deliveryBoyPlans;
    }

    public void setDeliveryBoyPlans(String deliveryBoyPlans) {
        this.deliveryBoyPlans = deliveryBoyPlans;
    }

    /**
     * This block continues the same pattern. Its fields go into the Parcel right after
     * fssaiNumber, in the order they are declared here.
     */
    @Expose
    @SerializedName("isSelfEmployed")
    private String isSelfEmployed;
    @Expose
    @SerializedName("employedBy")
    private String employedBy;
    @Expose
    @SerializedName("businessAddress")
    private String businessAddress;
    @Expose
    @SerializedName("previousOccupation")
    private String previousOccupation;
    @Expose
    @SerializedName("previousIncome")
    private String previousIncome;
    @Expose
    @SerializedName("previousBusinessYear")
    private String previousBusinessYear;
    @Expose
    @SerializedName("requiredDaysToPaySecuirtyDeposit")
    private String requiredDaysToPaySecuirtyDeposit;
    @Expose
    @SerializedName("willingToCreditInMarket")
    private String willingToCreditInMarket;
    @Expose
    @SerializedName("willHeDeliverUsingFourWheeler")
    private String willHeDeliverUsingFourWheeler;
    @Expose
    @SerializedName("canFamilySupportInBusinessActivity")
    private String canFamilySupportInBusinessActivity;
    @Expose
    @SerializedName("awareOfPlacingStocksInadvance")
    private String awareOfPlacingStocksInadvance;


    @Expose
    @SerializedName("deliveryBoyPlans")
    private String deliveryBoyPlans;
    /**
     * Identifiers such as supplierId, recordId and statusId are Strings as well, so comparisons on
     * them need equals rather than ==.
     */
    @Expose
    @SerializedName("supplierId")
    private String supplierId;
    @Expose
    @SerializedName("contactNumber")
    private String contactNumber;
    /**
     * address1 is a value separate from postalAddress and businessAddress, with its own JSON key
     * and its own position in the Parcel sequence.
     */
    @Expose
    @SerializedName("address1")
    private String address1;
    /**
     * Kept as the raw string from JSON; no date parsing or formatting happens in this class.
     */
    @Expose
    @SerializedName("createdDateStr")
    private String createdDateStr;
    @Expose
    @SerializedName("statusId")
    private String statusId;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("recordId")
    private String recordId;
    /**
     * Flag-like values such as enableApproveButton, isEditable and isProfileEditable are Strings
     * too. The class attaches no meaning to their text and exposes them only through plain getters
     * and setters.
     */
    @Expose
    @SerializedName("enableApproveButton")
    private String enableApproveButton;
    @Expose
    @SerializedName("isEditable")
    private String isEditable;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("isProfileEditable")
    private String isProfileEditable;

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * comments, aadhaar and pan are the last three values in the Parcel sequence, in that order.
     */
    @Expose
    @SerializedName("comments")
    private String comments;
    @Expose
    @SerializedName("aadhaar")
    private String aadhaar;
    @Expose
    @SerializedName("pan")
    private String pan;

    public String getAadhaar() {
        return aadhaar;
    }

    public void setAadhaar(String aadhaar) {
        this.aadhaar = aadhaar;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public String getFssaiNumber() {
        return fssaiNumber;
    }

    public void setFssaiNumber(String fssaiNumber) {
        this.fssaiNumber = fssaiNumber;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String getPinnedLocation() {
        return pinnedLocation;
    }

    public void setPinnedLocation(String pinnedLocation) {
        this.pinnedLocation = pinnedLocation;
    }

    public String getReadyToUseDMSApp() {
        return readyToUseDMSApp;
    }

    public void setReadyToUseDMSApp(String readyToUseDMSApp) {
        this.readyToUseDMSApp = readyToUseDMSApp;
    }

    public String getIsDeliveryBoyAvailable() {
        return isDeliveryBoyAvailable;
    }

    public void setIsDeliveryBoyAvailable(String isDeliveryBoyAvailable) {
        this.isDeliveryBoyAvailable = isDeliveryBoyAvailable;
    }

    public String getReadyToHandleSalesCounter() {
        return readyToHandleSalesCounter;
    }

    public void setReadyToHandleSalesCounter(String readyToHandleSalesCounter) {
        this.readyToHandleSalesCounter = readyToHandleSalesCounter;
    }

    public String getIsFourWheelerAvailable() {
        return isFourWheelerAvailable;
    }

    public void setIsFourWheelerAvailable(String isFourWheelerAvailable) {
        this.isFourWheelerAvailable = isFourWheelerAvailable;
    }

    public String getReadyToInvestWithRequiredCredit() {
        return readyToInvestWithRequiredCredit;
    }

    public void setReadyToInvestWithRequiredCredit(String readyToInvestWithRequiredCredit) {
        this.readyToInvestWithRequiredCredit = readyToInvestWithRequiredCredit;
    }

    public String getReadyForSecuirtyDepositAgreement() {
        return readyForSecuirtyDepositAgreement;
    }

    public void setReadyForSecuirtyDepositAgreement(String readyForSecuirtyDepositAgreement) {
        this.readyForSecuirtyDepositAgreement = readyForSecuirtyDepositAgreement;
    }

    public String getExpectation() {
        return expectation;
    }

    public void setExpectation(String expectation) {
        this.expectation = expectation;
    }

    public String getNoOfYears() {
        return noOfYears;
    }

    public void setNoOfYears(String noOfYears) {
        this.noOfYears = noOfYears;
    }

    public String getVolumeOfCurrentBusiness() {
        return volumeOfCurrentBusiness;
    }

    public void setVolumeOfCurrentBusiness(String volumeOfCurrentBusiness) {
        this.volumeOfCurrentBusiness = volumeOfCurrentBusiness;
    }

    public String getCurrentBusiness() {
        return currentBusiness;
    }

    public void setCurrentBusiness(String currentBusiness) {
        this.currentBusiness = currentBusiness;
    }

    public String getCollegeCity() {
        return collegeCity;
    }

    public void setCollegeCity(String collegeCity) {
        this.collegeCity = collegeCity;
    }

    public String getCollege() {
        return college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPostalAddress() {
        return postalAddress;
    }

    public void setPostalAddress(String postalAddress) {
        this.postalAddress = postalAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCustomerAge() {
        return customerAge;
    }

    public void setCustomerAge(String customerAge) {
        this.customerAge = customerAge;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getCreatedDateStr() {
        return createdDateStr;
    }

    public void setCreatedDateStr(String createdDateStr) {
        this.createdDateStr = createdDateStr;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getEnableApproveButton() {
        return enableApproveButton;
    }

    public void setEnableApproveButton(String enableApproveButton) {
        this.enableApproveButton = enableApproveButton;
    }

    public String getIsEditable() {
        return isEditable;
    }

    public void setIsEditable(String isEditable) {
        this.isEditable = isEditable;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIsProfileEditable() {
        return isProfileEditable;
    }

    public void setIsProfileEditable(String isProfileEditable) {
        this.isProfileEditable = isProfileEditable;
    }

    /**
     * Returns 0 because none of the parcelled values is a file descriptor; the Parcel carries only
     * strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 51 fields with writeString in one fixed order and does not consult flags. A
     * Parcel stores values by position with no names, so this sequence is the only thing the
     * reading constructor can rely on. Adding, removing or reordering a field here requires the
     * identical edit there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence starts with the first declared field and follows declaration order through
        // pan, which keeps the write list and the read list easy to compare line by line.
        dest.writeString(this.customerName);
        dest.writeString(this.customerAge);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.postalAddress);
        dest.writeString(this.postalCode);
        dest.writeString(this.emailAddress);
        dest.writeString(this.qualification);
        dest.writeString(this.college);
        dest.writeString(this.collegeCity);
        dest.writeString(this.currentBusiness);
        dest.writeString(this.volumeOfCurrentBusiness);
        dest.writeString(this.noOfYears);
        dest.writeString(this.expectation);
        dest.writeString(this.readyForSecuirtyDepositAgreement);
        dest.writeString(this.readyToInvestWithRequiredCredit);
        dest.writeString(this.isFourWheelerAvailable);
        dest.writeString(this.readyToHandleSalesCounter);
        dest.writeString(this.isDeliveryBoyAvailable);
        dest.writeString(this.readyToUseDMSApp);
        dest.writeString(this.pinnedLocation);
        dest.writeString(this.profileImageUrl);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.gstNumber);
        dest.writeString(this.fssaiNumber);
        dest.writeString(this.isSelfEmployed);
        dest.writeString(this.employedBy);
        dest.writeString(this.businessAddress);
        dest.writeString(this.previousOccupation);
        dest.writeString(this.previousIncome);
        dest.writeString(this.previousBusinessYear);
        dest.writeString(this.requiredDaysToPaySecuirtyDeposit);
        dest.writeString(this.willingToCreditInMarket);
        dest.writeString(this.willHeDeliverUsingFourWheeler);
        dest.writeString(this.canFamilySupportInBusinessActivity);
        dest.writeString(this.awareOfPlacingStocksInadvance);
        dest.writeString(this.deliveryBoyPlans);
        dest.writeString(this.supplierId);
        dest.writeString(this.contactNumber);
        dest.writeString(this.address1);
        dest.writeString(this.createdDateStr);
        // statusId and status travel as two independent strings; nothing ties one to the other
        // when they are set or parcelled.
        dest.writeString(this.statusId);
        dest.writeString(this.status);
        dest.writeString(this.recordId);
        dest.writeString(this.enableApproveButton);
        dest.writeString(this.isEditable);
        dest.writeString(this.city);
        dest.writeString(this.isProfileEditable);
        dest.writeString(this.comments);
        dest.writeString(this.aadhaar);
        dest.writeString(this.pan);
    }

    /**
     * Leaves all 51 fields null. Gson uses a no-arg constructor like this one when building
     * instances from JSON, and code can also call it before filling values through the setters.
     */
    public HDCOnBoardModel() {
    }

    /**
     * Reads the 51 strings back in exactly the order writeToParcel wrote them. A mismatch does not
     * fail; it silently shifts values. For example, if one extra string were written after
     * fssaiNumber but not read here, isSelfEmployed would receive that extra value and each later
     * field would take its predecessor's value. pan would then end up with aadhaar's text, and
     * pan's own string would stay unread.
     */
    protected HDCOnBoardModel(Parcel in) {
        // readString yields null wherever writeString was given null, so unset fields survive the
        // round trip as null rather than as empty text.
        this.customerName = in.readString();
        this.customerAge = in.readString();
        this.phoneNumber = in.readString();
        this.postalAddress = in.readString();
        this.postalCode = in.readString();
        this.emailAddress = in.readString();
        this.qualification = in.readString();
        this.college = in.readString();
        this.collegeCity = in.readString();
        this.currentBusiness = in.readString();
        this.volumeOfCurrentBusiness = in.readString();
        this.noOfYears = in.readString();
        this.expectation = in.readString();
        this.readyForSecuirtyDepositAgreement = in.readString();
        this.readyToInvestWithRequiredCredit = in.readString();
        this.isFourWheelerAvailable = in.readString();
        this.readyToHandleSalesCounter = in.readString();
        this.isDeliveryBoyAvailable = in.readString();
        this.readyToUseDMSApp = in.readString();
        this.pinnedLocation = in.readString();
        this.profileImageUrl = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.gstNumber = in.readString();
        this.fssaiNumber = in.readString();
        this.isSelfEmployed = in.readString();
        this.employedBy = in.readString();
        this.businessAddress = in.readString();
        this.previousOccupation = in.readString();
        this.previousIncome = in.readString();
        this.previousBusinessYear = in.readString();
        this.requiredDaysToPaySecuirtyDeposit = in.readString();
        this.willingToCreditInMarket = in.readString();
        this.willHeDeliverUsingFourWheeler = in.readString();
        this.canFamilySupportInBusinessActivity = in.readString();
        this.awareOfPlacingStocksInadvance = in.readString();
        this.deliveryBoyPlans = in.readString();
        this.supplierId = in.readString();
        this.contactNumber = in.readString();
        this.address1 = in.readString();
        this.createdDateStr = in.readString();
        this.statusId = in.readString();
        this.status = in.readString();
        this.recordId = in.readString();
        this.enableApproveButton = in.readString();
        this.isEditable = in.readString();
        this.city = in.readString();
        this.isProfileEditable = in.readString();
        this.comments = in.readString();
        this.aadhaar = in.readString();
        this.pan = in.readString();
    }

    /**
     * Android locates this public static final field by the exact name CREATOR when unparcelling.
     * Renaming it or making it non-static stops the class being rebuilt from a Parcel.
     */
    public static final Creator<HDCOnBoardModel> CREATOR = new Creator<HDCOnBoardModel>() {
        @Override
        public HDCOnBoardModel createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the 51 strings starting at the
            // Parcel's current read position.
            return new HDCOnBoardModel(source);
        }

        @Override
        public HDCOnBoardModel[] newArray(int size) {
            // Returns an array of the requested size whose slots all start null; no instances are
            // constructed here.
            return new HDCOnBoardModel[size];
        }
    };
}
