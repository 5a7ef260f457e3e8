/*
 * Holds one customer postal address for the cart. Gson maps it to and from JSON through the listed
 * keys, and Android passes it between components as a Parcelable. Instances come from three paths:
 * Gson filling the fields directly, the Builder (whose create() turns each null string into an
 * empty one), and the Parcel constructor, which reads back what writeToParcel wrote. The write and
 * read methods share one fixed field order, with the selected int between stateGeoId and houseNo,
 * so adding or moving a field means changing both in the same way. The setters change fields in
 * place after construction.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CartUserPostalAddress implements Parcelable {

    /**
     * Each SerializedName gives the JSON key Gson uses. Some keys differ from the field names,
     * such as pinCode for postalCode and state for stateGeoId, and the key, not the field name,
     * must match the payload.
     */
    @SerializedName("custName")
    String custName;
    @SerializedName("mobileNumber")
    String mobileNumber;
    @SerializedName("contactMechId")
    String contactMechId;
    @SerializedName("address1")
    String address1;
    @SerializedName("address2")
    String address2;
    @SerializedName("city")
    String city;
    @SerializedName("pinCode")
    String postalCode;
    @SerializedName("state")
    String stateGeoId;
    @SerializedName("houseNo")
    String houseNo;
    @SerializedName("landMark")
    String landMark;
    @SerializedName("district")
    String district;
    @SerializedName("country")
    String country;
    @SerializedName("addressType")
    String addressType;
    @SerializedName("mobContactMechId")
    String mobContactMechId;

    /**
     * Starts at 0 and travels through the parcel alongside the address strings.
     */
    private int selected = 0;

    /**
     * Copies each builder string and substitutes "" for null. Any field whose builder setter was
     * never called therefore ends up as an empty string rather than null.
     */
    private CartUserPostalAddress(Builder builder) {
        this.custName = builder.custName != null ? builder.custName : "";
        this.mobileNumber = builder.mobileNumber != null ? builder.mobileNumber : "";
        this.contactMechId = builder.contactMechId != null ? builder.contactMechId : "";
        this.address1 = builder.address1 != null ? builder.address1 : "";
        this.address2 = builder.address2 != null ? builder.address2 : "";
        this.city = builder.city != null ? builder.city : "";
        this.postalCode = builder.postalCode != null ? builder.postalCode : "";
        this.stateGeoId = builder.stateGeoId != null ? builder.stateGeoId : "";
        this.houseNo = builder.houseNo != null ? builder.houseNo : "";
        this.landMark = builder.landMark != null ? builder.landMark : "";
        this.district = builder.district != null ? builder.district : "";
        this.country = builder.country != null ? builder.country : "";
        this.addressType = builder.addressType != null ? builder.addressType : "";
        this.mobContactMechId = builder.mobContactMechId != null ? builder.mobContactMechId : "";
    }

    /**
     * Lets the Android framework rebuild instances from a Parcel by delegating to the Parcel
     * constructor, and lets it create typed arrays when a bundle holds several addresses.
     */
    public static final Parcelable.Creator<CartUserPostalAddress> CREATOR = new Parcelable.Creator<CartUserPostalAddress>() {
        @Override
        public CartUserPostalAddress createFromParcel(Parcel source) {
            return new CartUserPostalAddress(source);
        }

        @Override
        public CartUserPostalAddress[] newArray(int size) {
            return new CartUserPostalAddress[size];
        }
    };

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getCity() {
        return city;
    }

    public String getContactMechId() {
        return contactMechId;
    }

    public String getCountry() {
        return country;
    }

    public String getDistrict() {
        return district;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getLandMark() {
        return landMark;
    }

    public String getMobContactMechId() {
        return mobContactMechId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public int getSelected() {
        return selected;
    }

    public String getStateGeoId() {
        return stateGeoId;
    }

    /**
     * Spelled with a lowercase c after get, unlike the Builder's setCustName, so callers must use
     * this exact name.
     */
    public String getcustName() {
        return custName;
    }

    /**
     * The setters store null as given. The Builder's no-null guarantee therefore holds only until
     * one of them is called with null.
     */
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddressType(String adddressType) {
        this.addressType = adddressType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContactMechId(String contactMechId) {
        this.contactMechId = contactMechId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setLandMark(String landMark) {
        this.landMark = landMark;
    }

    public void setMobContactMechId(String mobContactMechId) {
        this.mobContactMechId = mobContactMechId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * The only int state in the class. It is written to the parcel and read back, so it survives
     * being passed between screens.
     */
    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setStateGeoId(String stateGeoId) {
        this.stateGeoId = stateGeoId;
    }

    public void setcustName(String custName) {
        this.custName = custName;
    }



    /**
     * Collects optional values through chained setters that each return this. Any string left
     * unset becomes "" in create(). Example: new Builder().setCity("Pune").create() gives city
     * "Pune" and every other string field "".
     */
    public static class Builder {
        private String custName;
        private String mobileNumber;
        private String contactMechId;
        private String address1;
        private String address2;
        private String city;
        private String postalCode;
        private String stateGeoId;
        private int selected;
        private String houseNo;
        private String landMark;
        private String district;
        private String country;
        private String addressType;
        private String mobContactMechId;

        /**
         * Builds a new instance from the builder's current values on each call, so one builder can
         * produce several addresses.
         */
        public CartUserPostalAddress create() {
           return new CartUserPostalAddress(this);
        }

        public Builder setAddress1(String val){
            address1 = val;
            return this;
        }
        public Builder setAddress2(String val){
            address2 = val;
            return this;
        }
        public Builder setAddressType(String val){
            addressType = val;
            return this;
        }
        public Builder setCity(String val){
            city = val;
            return this;
        }
        public Builder setContactMechId(String val){
            contactMechId = val;
            return this;
        }
        public Builder setCountry(String val){
            country = val;
            return this;
        }
        public Builder setCustName(String val){
            custName = val;
            return this;
        }
        public Builder setDistrict(String val){
            district = val;
            return this;
        }
        public Builder setHouseNo(String val){
            houseNo = val;
            return this;
        }
        public Builder setLandMark(String val){
            landMark = val;
            return this;
        }
        public Builder setMobContactMechId(String val){
            mobContactMechId = val;
            return this;
        }
        public Builder setMobileNumber(String val){
            mobileNumber = val;
            return this;
        }
        public Builder setPostalCode(String val){
            postalCode = val;
            return this;
        }
        public Builder setSelected(int val){
            selected = val;
            return this;
        }
        public Builder setStateGeoId(String val){
            stateGeoId = val;
            return this;
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: eight strings, the selected
     * int, then six strings. A mismatch would shift every later value into the wrong field.
     * Strings written as null come back as null here, unlike on the Builder path.
     */
    public CartUserPostalAddress(Parcel parcel){
        custName = parcel.readString();
        mobileNumber = parcel.readString();
        contactMechId = parcel.readString();
        address1 = parcel.readString();
        address2 = parcel.readString();
        city = parcel.readString();
        postalCode = parcel.readString();
        stateGeoId = parcel.readString();
        selected = parcel.readInt();
        houseNo = parcel.readString();
        landMark = parcel.readString();
        district = parcel.readString();
        country = parcel.readString();
        addressType = parcel.readString();
        mobContactMechId = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    /**
     * The order here is the parcel layout the Parcel constructor expects. The flags argument is
     * not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(custName);
        dest.writeString(mobileNumber);
        dest.writeString(contactMechId);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(postalCode);
        dest.writeString(stateGeoId);
        dest.writeInt(selected);
        dest.writeString(houseNo);
        dest.writeString(landMark);
        dest.writeString(district);
        dest.writeString(country);
        dest.writeString(addressType);
        dest.writeString(mobContactMechId);



    }
}
