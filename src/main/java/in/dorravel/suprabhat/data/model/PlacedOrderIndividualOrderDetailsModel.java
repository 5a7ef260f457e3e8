/*
 * Holds one placed order's tracking dates (placed, approved, shipped, orderOFDDate and delivered)
 * and its delivery party and address, all as strings. It can be read from JSON by Gson, built by
 * hand through its Builder, or passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor move the fifteen fields in one fixed sequence, and CREATOR is what
 * the platform uses to rebuild the object from a Parcel. There are no setters, so values fixed at
 * construction stay as they are.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PlacedOrderIndividualOrderDetailsModel implements Parcelable {
    /**
     * Fields are package-private with no setters; Gson fills them by reflection, and the Builder
     * and Parcel constructors assign them directly.
     */
    @SerializedName("orderPlacedDate")
    String orderPlacedDate;
    @SerializedName("orderApprovedDate")
    String orderApprovedDate;
    @SerializedName("orderShippedDate")
    String orderShippedDate;
    @SerializedName("orderOFDDate")
    String orderOFDDate;
    @SerializedName("orderDeliveredDate")
    String orderDeliveredDate;
    @SerializedName("partyName")
    String partyName;
    @SerializedName("address1")
    String address1;
    @SerializedName("address2")
    String address2;
    @SerializedName("landMark")
    String landMark;
    @SerializedName("city")
    String city;
    @SerializedName("addressType")
    String addressType;
    @SerializedName("district")
    String district;
    @SerializedName("state")
    String state;
    @SerializedName("country")
    String country;
    /**
     * All address parts, pinCode included, are kept as text, so no numeric check or formatting
     * happens here.
     */
    @SerializedName("pinCode")
    String pinCode;

    /**
     * Required static field for Parcelable. readParcelable in PlacedOrdersIndividualOrderModel
     * finds it through the class loader to call createFromParcel, and newArray serves typed array
     * reads.
     */
    public static final Parcelable.Creator<PlacedOrderIndividualOrderDetailsModel> CREATOR = new Parcelable.Creator<PlacedOrderIndividualOrderDetailsModel>() {
        @Override
        public PlacedOrderIndividualOrderDetailsModel createFromParcel(Parcel in) {
            return new PlacedOrderIndividualOrderDetailsModel(in);
        }

        @Override
        public PlacedOrderIndividualOrderDetailsModel[] newArray(int size) {
            return new PlacedOrderIndividualOrderDetailsModel[size];
        }
    };

    /**
     * Straight copy of all fifteen builder values; any value never set on the builder is null
     * here.
     */
    public PlacedOrderIndividualOrderDetailsModel(Builder builder) {
        orderPlacedDate = builder.orderPlacedDate;
        orderApprovedDate = builder.orderApprovedDate;
        orderShippedDate = builder.orderShippedDate;
        orderOFDDate = builder.orderOFDDate;
        orderDeliveredDate = builder.orderDeliveredDate;
        partyName = builder.partyName;
        address1 = builder.address1;
        address2 = builder.address2;
        landMark = builder.landMark;
        city = builder.city;
        addressType = builder.addressType;
        district = builder.district;
        state = builder.state;
        country = builder.country;
        pinCode = builder.pinCode;
    }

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

    public String getCountry() {
        return country;
    }

    public String getDistrict() {
        return district;
    }

    public String getLandMark() {
        return landMark;
    }

    public String getOrderApprovedDate() {
        return orderApprovedDate;
    }

    public String getOrderDeliveredDate() {
        return orderDeliveredDate;
    }

    public String getOrderOFDDate() {
        return orderOFDDate;
    }

    public String getOrderPlacedDate() {
        return orderPlacedDate;
    }

    public String getOrderShippedDate() {
        return orderShippedDate;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getState() {
        return state;
    }

    /**
     * Every setter returns the same builder so calls can be chained before create(). Nothing is
     * checked, so empty or null strings pass through unchanged.
     */
    public static class Builder {
        private String orderPlacedDate, orderApprovedDate, orderShippedDate, orderOFDDate, orderDeliveredDate, partyName, address1, address2, landMark, city, addressType, district, state, country,
                pinCode;

        public PlacedOrderIndividualOrderDetailsModel create() {
            return new PlacedOrderIndividualOrderDetailsModel(this);

        }

        public Builder setAddress1(String address1) {
            this.address1 = address1;
            return this;
        }

        public Builder setAddress2(String address2) {
            this.address2 = address2;
            return this;
        }

        public Builder setAddressType(String addressType) {
            this.addressType = addressType;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setDistrict(String district) {
            this.district = district;
            return this;
        }

        public Builder setLandMark(String landMark) {
            this.landMark = landMark;
            return this;
        }

        public Builder setOrderApprovedDate(String orderApprovedDate) {
            this.orderApprovedDate = orderApprovedDate;
            return this;
        }

        public Builder setOrderDeliveredDate(String orderDeliveredDate) {
            this.orderDeliveredDate = orderDeliveredDate;
            return this;
        }

        public Builder setOrderOFDDate(String orderOFDDate) {
            this.orderOFDDate = orderOFDDate;
            return this;
        }

        public Builder setOrderPlacedDate(String orderPlacedDate) {
            this.orderPlacedDate = orderPlacedDate;
            return this;
        }

        public Builder setOrderShippedDate(String orderShippedDate) {
            this.orderShippedDate = orderShippedDate;
            return this;
        }

        public Builder setPartyName(String partyName) {
            this.partyName = partyName;
            return this;
        }

        public Builder setPinCode(String pinCode) {
            this.pinCode = pinCode;
            return this;
        }

        public Builder setState(String state) {
            this.state = state;
            return this;
        }
    }

    /**
     * Zero because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fifteen strings in a fixed sequence that the Parcel constructor reads back one by
     * one. A Parcel carries no field names, so inserting, removing or reordering a line here
     * without the same change there shifts every later value into the wrong field. writeString
     * accepts null and readString returns it as null, so unset fields survive the round trip.
     * flags goes unused because there is nothing nested to pass it to.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderPlacedDate);
        dest.writeString(orderApprovedDate);
        dest.writeString(orderShippedDate);
        dest.writeString(orderOFDDate);
        dest.writeString(orderDeliveredDate);
        dest.writeString(partyName);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(landMark);
        dest.writeString(city);
        dest.writeString(addressType);
        dest.writeString(district);
        dest.writeString(state);
        dest.writeString(country);
        dest.writeString(pinCode);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. For example, the sixth string read is
     * partyName because partyName is the sixth one written.
     */
    public PlacedOrderIndividualOrderDetailsModel(Parcel in) {
        orderPlacedDate = in.readString();
        orderApprovedDate = in.readString();
        orderShippedDate = in.readString();
        orderOFDDate = in.readString();
        orderDeliveredDate = in.readString();
        partyName = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        landMark = in.readString();
        city = in.readString();
        addressType = in.readString();
        district = in.readString();
        state = in.readString();
        country = in.readString();
        pinCode = in.readString();
    }
}
