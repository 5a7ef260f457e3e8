/*
 * Mirrors one scouted customer record from a JSON payload as a flat bean: contact and address
 * details, document links, route and region, per-stage approval and rejection dates, and status.
 * Gson fills each field from the key named in its @SerializedName, and the getters and setters
 * only read or replace single fields, so no field is derived from or checked against another.
 * Apart from createdDate, a Long, and refernceFacilityId, an Object, every field is a String, so
 * numbers, dates and coordinates reach callers as unparsed text.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScoutingCustomersList {

    /**
     * Stored as sent; no trimming or validation happens here, and any key absent from the payload
     * leaves its field null.
     */
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * This and the other Url fields are held as plain strings; nothing checks that they are
     * well-formed before a caller opens them.
     */
    @SerializedName("agreementUrl")
    @Expose
    private String agreementUrl;
    /**
     * A general approval date string kept alongside the per-stage ones; this class does not derive
     * it from them.
     */
    @SerializedName("approvedDateStr")
    @Expose
    private String approvedDateStr;
    /**
     * Each approval stage has its own approved and rejected date string; nothing here makes them
     * exclusive, so code reading them must decide what to do when both or neither are present.
     */
    @SerializedName("asmApprovedDateStr")
    @Expose
    private String asmApprovedDateStr;
    @SerializedName("asmRejectedDateStr")
    @Expose
    private String asmRejectedDateStr;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("closure")
    @Expose
    private String closure;
    @SerializedName("comments")
    @Expose
    private String comments;
    /**
     * A String keeps leading zeros, a plus sign or spacing exactly as received, which a numeric
     * field would drop.
     */
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("cooApprovedDateStr")
    @Expose
    private String cooApprovedDateStr;
    @SerializedName("cooRejectedDateStr")
    @Expose
    private String cooRejectedDateStr;
    /**
     * Boxed Long, so it is null rather than zero when the key is missing; unboxing it into a long
     * without a null check would throw a NullPointerException.
     */
    @SerializedName("createdDate")
    @Expose
    private Long createdDate;
    /**
     * Held independently of createdDate: setting one never updates the other, so the two can
     * disagree.
     */
    @SerializedName("createdDateStr")
    @Expose
    private String createdDateStr;
    @SerializedName("createdUserLogin")
    @Expose
    private String createdUserLogin;
    @SerializedName("currentBusiness")
    @Expose
    private String currentBusiness;
    @SerializedName("customerCode")
    @Expose
    private String customerCode;
    @SerializedName("customerFormUrl")
    @Expose
    private String customerFormUrl;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("deliveryPoint")
    @Expose
    private String deliveryPoint;
    @SerializedName("emailAddress")
    @Expose
    private String emailAddress;
    @SerializedName("gstNumber")
    @Expose
    private String gstNumber;
    @SerializedName("gstUrl")
    @Expose
    private String gstUrl;
    /**
     * Stored as text, not a boolean, so callers compare against whatever strings the payload uses.
     */
    @SerializedName("interestedInOurDistribution")
    @Expose
    private String interestedInOurDistribution;
    /**
     * The key and the field both start with a capital L and must match the payload exactly; the
     * getter and setter still use the conventional getLatitude and setLatitude names.
     */
    @SerializedName("Latitude")
    @Expose
    private String Latitude;
    @SerializedName("Longitude")
    @Expose
    private String Longitude;
    @SerializedName("otherDocumentUrl")
    @Expose
    private String otherDocumentUrl;
    @SerializedName("others")
    @Expose
    private String others;
    @SerializedName("panCardUrl")
    @Expose
    private String panCardUrl;
    @SerializedName("pinnedLocation")
    @Expose
    private String pinnedLocation;
    /**
     * Postal code as text, so formatting such as leading zeros is preserved.
     */
    @SerializedName("postalCode")
    @Expose
    private String postalCode;
    @SerializedName("profileImageUrl")
    @Expose
    private String profileImageUrl;
    @SerializedName("recordId")
    @Expose
    private String recordId;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: a string becomes a
     * String, a number a Double by default, an object a map and an array a list. The key must
     * appear exactly as spelled here.
     */
    @SerializedName("refernceFacilityId")
    @Expose
    private Object refernceFacilityId;
    @SerializedName("region")
    @Expose
    private String region;
    /**
     * routeId and routeName arrive as separate strings and are not checked against each other.
     */
    @SerializedName("routeId")
    @Expose
    private String routeId;
    @SerializedName("routeName")
    @Expose
    private String routeName;
    @SerializedName("shApprovedDateStr")
    @Expose
    private String shApprovedDateStr;
    @SerializedName("shRejectedDateStr")
    @Expose
    private String shRejectedDateStr;
    @SerializedName("soName")
    @Expose
    private String soName;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * status and statusId are separate strings; nothing in this class keeps them consistent.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("statusId")
    @Expose
    private String statusId;
    /**
     * A count sent as a string; a caller needing a number must parse it and handle null or
     * non-numeric text, for example Integer.parseInt throwing NumberFormatException.
     */
    @SerializedName("visitedCount")
    @Expose
    private String visitedCount;
    @SerializedName("volumeOfCurrentBusiness")
    @Expose
    private String volumeOfCurrentBusiness;

    /**
     * Getters return field references directly; for the String fields that matters little since
     * strings are immutable.
     */
    public String getAddress() {
        return address;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getApprovedDateStr() {
        return approvedDateStr;
    }

    public String getAsmApprovedDateStr() {
        return asmApprovedDateStr;
    }

    public String getAsmRejectedDateStr() {
        return asmRejectedDateStr;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCity() {
        return city;
    }

    public String getClosure() {
        return closure;
    }

    public String getComments() {
        return comments;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCooApprovedDateStr() {
        return cooApprovedDateStr;
    }

    public String getCooRejectedDateStr() {
        return cooRejectedDateStr;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public String getCreatedDateStr() {
        return createdDateStr;
    }

    public String getCreatedUserLogin() {
        return createdUserLogin;
    }

    public String getCurrentBusiness() {
        return currentBusiness;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerFormUrl() {
        return customerFormUrl;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDeliveryPoint() {
        return deliveryPoint;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public String getGstUrl() {
        return gstUrl;
    }

    public String getInterestedInOurDistribution() {
        return interestedInOurDistribution;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getOtherDocumentUrl() {
        return otherDocumentUrl;
    }

    public String getOthers() {
        return others;
    }

    public String getPanCardUrl() {
        return panCardUrl;
    }

    public String getPinnedLocation() {
        return pinnedLocation;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getRecordId() {
        return recordId;
    }

    /**
     * Returns whatever runtime type Gson produced, so callers must check with instanceof before
     * casting.
     */
    public Object getRefernceFacilityId() {
        return refernceFacilityId;
    }

    public String getRegion() {
        return region;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getShApprovedDateStr() {
        return shApprovedDateStr;
    }

    public String getShRejectedDateStr() {
        return shRejectedDateStr;
    }

    public String getSoName() {
        return soName;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getVisitedCount() {
        return visitedCount;
    }

    public String getVolumeOfCurrentBusiness() {
        return volumeOfCurrentBusiness;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public void setApprovedDateStr(String approvedDateStr) {
        this.approvedDateStr = approvedDateStr;
    }

    public void setAsmApprovedDateStr(String asmApprovedDateStr) {
        this.asmApprovedDateStr = asmApprovedDateStr;
    }

    public void setAsmRejectedDateStr(String asmRejectedDateStr) {
        this.asmRejectedDateStr = asmRejectedDateStr;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClosure(String closure) {
        this.closure = closure;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCooApprovedDateStr(String cooApprovedDateStr) {
        this.cooApprovedDateStr = cooApprovedDateStr;
    }

    public void setCooRejectedDateStr(String cooRejectedDateStr) {
        this.cooRejectedDateStr = cooRejectedDateStr;
    }

    /**
     * Accepts null, which clears the timestamp; createdDateStr is left as it was.
     */
    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedDateStr(String createdDateStr) {
        this.createdDateStr = createdDateStr;
    }

    public void setCreatedUserLogin(String createdUserLogin) {
        this.createdUserLogin = createdUserLogin;
    }

    public void setCurrentBusiness(String currentBusiness) {
        this.currentBusiness = currentBusiness;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerFormUrl(String customerFormUrl) {
        this.customerFormUrl = customerFormUrl;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDeliveryPoint(String deliveryPoint) {
        this.deliveryPoint = deliveryPoint;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setGstUrl(String gstUrl) {
        this.gstUrl = gstUrl;
    }

    public void setInterestedInOurDistribution(String interestedInOurDistribution) {
        this.interestedInOurDistribution = interestedInOurDistribution;
    }

    /**
     * Assigns the capitalised field directly; the lower-case parameter name differs from the
     * field, so no this qualifier is needed.
     */
    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setOtherDocumentUrl(String otherDocumentUrl) {
        this.otherDocumentUrl = otherDocumentUrl;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public void setPanCardUrl(String panCardUrl) {
        this.panCardUrl = panCardUrl;
    }

    public void setPinnedLocation(String pinnedLocation) {
        this.pinnedLocation = pinnedLocation;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Accepts any object, including null; the getter hands back exactly what was stored here or by
     * Gson.
     */
    public void setRefernceFacilityId(Object refernceFacilityId) {
        this.refernceFacilityId = refernceFacilityId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setShApprovedDateStr(String shApprovedDateStr) {
        this.shApprovedDateStr = shApprovedDateStr;
    }

    public void setShRejectedDateStr(String shRejectedDateStr) {
        this.shRejectedDateStr = shRejectedDateStr;
    }

    public void setSoName(String soName) {
        this.soName = soName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setVisitedCount(String visitedCount) {
        this.visitedCount = visitedCount;
    }

    /**
     * Like every other setter here, it stores the argument unchanged, with no null or format
     * checks.
     */
    public void setVolumeOfCurrentBusiness(String volumeOfCurrentBusiness) {
        this.volumeOfCurrentBusiness = volumeOfCurrentBusiness;
    }
}
