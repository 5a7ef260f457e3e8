/*
 * Gathers a customer's contact and address fields for an order request, built through the nested
 * Builder. Builder setters each store one value and return the builder so calls chain, and
 * create() passes the builder to the constructor, which copies every value and turns any unset or
 * null one into an empty string. The model's own setters store values as given, so only instances
 * fresh from the constructor are guaranteed free of nulls.
 */
package in.dorravel.suprabhat.data.model;

public class PlaceOrderSubInputsModel {

    /**
     * contactNumber and mobileNumber are separate fields, as are customerName and custName; the
     * builder sets each independently and nothing copies one into the other.
     */
    private String contactNumber;

    private String customerName;

    private String mobileNumber;

    private String emailAddress;

    private String custName;

    private String houseNo;

    private String address1;

    private String address2;

    private String landmark;

    private String city;

    private String district;

    private String state;

    private String country;

    private String addressType;

    private String pinCode;


    /**
     * Reads every builder field, so a null builder throws NullPointerException; for example, new
     * Builder().setCity("Chennai").create() gives city "Chennai" and the empty string for all
     * fourteen other fields.
     */
    public PlaceOrderSubInputsModel(Builder builder) {
        // The null checks are what make each getter return "" instead of null for a value the
        // builder never received.
        this.custName = builder.custName != null ? builder.custName : "";
        this.mobileNumber = builder.mobileNumber != null ? builder.mobileNumber : "";
        this.houseNo = builder.houseNo != null ? builder.houseNo : "";
        this.address2 = builder.address2 != null ? builder.address2 : "";
        this.address1 = builder.address1 != null ? builder.address1 : "";
        this.address2 = builder.address2 != null ? builder.address2 : "";
        this.landmark = builder.landmark != null ? builder.landmark : "";
        this.city = builder.city != null ? builder.city : "";
        this.district = builder.district != null ? builder.district : "";
        this.state = builder.state != null ? builder.state : "";
        this.country = builder.country != null ? builder.country : "";
        this.addressType = builder.addressType != null ? builder.addressType : "";
        this.pinCode = builder.pinCode != null ? builder.pinCode : "";
        // Strings are immutable and only references are copied, so changing the builder after
        // create() does not alter an already built model.
        this.contactNumber = builder.contactNumber != null ? builder.contactNumber : "";
        this.emailAddress = builder.emailAddress != null ? builder.emailAddress : "";
        this.customerName = builder.customerName != null ? builder.customerName : "";

    }

    /**
     * Getters return the stored value; after construction it is never null unless a setter below
     * later stored null.
     */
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

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCountry() {
        return country;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getState() {
        return state;
    }

    /**
     * These setters skip the constructor's null-to-empty rule, so passing null here makes the
     * matching getter return null.
     */
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Each field starts null, and create() can be called repeatedly, each call producing a new
     * independent model from the builder's current values.
     */
    public static class Builder {

        private String custName;

        private String mobileNumber;

        private String contactNumber;

        private String emailAddress;

        private String houseNo;

        private String address1;

        private String address2;

        private String landmark;

        private String city;

        private String district;

        private String state;

        private String country;

        private String addressType;

        private String pinCode;

        /**
         * Set only by setCustomerName; custName above is a different field with its own setter.
         */
        private String customerName;

        /**
         * Delegates to the public constructor; callers may equally call that constructor with a
         * builder and get the same null-to-empty result.
         */
        public PlaceOrderSubInputsModel create() {
            return new PlaceOrderSubInputsModel(this);
        }

        /**
         * Every builder setter returns this, so a chain such as
         * setHouseNo(...).setCity(...).create() builds the model in one expression; setting a
         * field twice keeps the last value.
         */
        public PlaceOrderSubInputsModel.Builder setAddress1(String address1) {
            this.address1 = address1;
            return this;
        }

        public PlaceOrderSubInputsModel.Builder setAddress2(String address2) {
            this.address2 = address2;
            return this;
        }

        public PlaceOrderSubInputsModel.Builder setAddressType(String addressType) {
            this.addressType = addressType;
            return this;
        }

        public PlaceOrderSubInputsModel.Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public PlaceOrderSubInputsModel.Builder setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
            return this;
        }

        public PlaceOrderSubInputsModel.Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public PlaceOrderSubInputsModel.Builder setCustName(String custName) {
            this.custName = custName;
            return this;
        }

        public PlaceOrderSubInputsModel.Builder setCustomerName(String customerName) {
            this.customerName = customerName;
            return this;
        }

        public PlaceOrderSubInputsModel.Builder setDistrict(String district) {
            this.district = district;
            return this;
        }

        public PlaceOrderSubInputsModel.Builder setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        public PlaceOrderSubInputsModel.Builder setHouseNo(String houseNo) {
            this.houseNo = houseNo;
            return this;
        }

        public PlaceOrderSubInputsModel.Builder setLandmark(String landmark) {
            this.landmark = landmark;
            return this;
        }

        public PlaceOrderSubInputsModel.Builder setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
            return this;
        }

        /**
         * The pin code stays a string, so leading zeros survive and no numeric format check
         * happens here.
         */
        public PlaceOrderSubInputsModel.Builder setPinCode(String pinCode) {
            this.pinCode = pinCode;
            return this;
        }

        public PlaceOrderSubInputsModel.Builder setState(String state) {
            this.state = state;
            return this;
        }


    }
}
