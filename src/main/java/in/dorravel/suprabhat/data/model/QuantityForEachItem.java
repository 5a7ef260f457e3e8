/*
 * A mutable holder that Gson reads and writes through the keys qty, address, mobileNumber, pincode
 * and city. Every value is a string, quantity and pincode included, so callers parse or format
 * numbers themselves.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The part of a cart product's quantity sent to one delivery address: the quantity, the address
 * with its mobile number, pincode and city (village).
 */
public class QuantityForEachItem {

    /**
     * The quantity is held as text; nothing here checks that it is numeric or that one product's
     * parts add up to its total.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    /**
     * The village name travels under the key city.
     */
    @SerializedName("city")
    @Expose
    private String city;

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
