/*
 * Carries the fields of a profile edit, which Gson maps to and from JSON through the
 * @SerializedName keys. Each field has one plain getter and setter, with no validation or
 * defaults, so any field the JSON lacks stays null. Some field names differ from their keys, so
 * the key, not the Java name, decides what appears on the wire.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileUpdateModel {
    @SerializedName("customerName")
    @Expose
    private String customerName;

    /**
     * The JSON key is "address", stored as a plain String despite the field name addressMap.
     */
    @SerializedName("address")
    @Expose
    private String addressMap;

    /**
     * The key "S3ImageURL" is read into and written from profileImagePath, so the value is
     * whatever string the JSON holds under that key.
     */
    @SerializedName("S3ImageURL")
    @Expose
    private String profileImagePath;


    /**
     * The email fields "ccEmail", "customerEmail" and "supplierEmail" are kept apart as three
     * strings, none of them checked for format.
     */
    @SerializedName("ccEmail")
    @Expose
    private String ccEmail;

    @SerializedName("customerEmail")
    @Expose
    private String customerEmail;

    @SerializedName("supplierEmail")
    @Expose
    private String supplierEmail;

    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    @SerializedName("deliveryPoint")
    @Expose
    private String deliveryPoint;


    public String getAddressMap() {
        return addressMap;
    }

    public String getCcEmail() {
        return ccEmail;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDeliveryPoint() {
        return deliveryPoint;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getProfileImagePath() {
        return profileImagePath;
    }

    public String getSupplierEmail() {
        return supplierEmail;
    }

    public void setAddressMap(String addressMap) {
        this.addressMap = addressMap;
    }

    public void setCcEmail(String ccEmail) {
        this.ccEmail = ccEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDeliveryPoint(String deliveryPoint) {
        this.deliveryPoint = deliveryPoint;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setProfileImagePath(String profileImagePath) {
        this.profileImagePath = profileImagePath;
    }

    public void setSupplierEmail(String supplierEmail) {
        this.supplierEmail = supplierEmail;
    }

}
