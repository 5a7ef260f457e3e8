/*
 * Holds one temperature-check record bound by Gson from the JSON keys named in @SerializedName,
 * plus a nested Parcelable type for the per-product readings inside it. The outer class is a plain
 * bean with getter and setter pairs over the bound fields and one UI-side int.
 * DelievryProductDetails can also be written to and rebuilt from an Android Parcel. Values such as
 * date and temperature stay as the strings received, and nothing here parses or checks them.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TemperatureProductsList {

    /**
     * Stays null when the JSON has no productDetails key, so callers that iterate the list must
     * check for null first.
     */
    @SerializedName("productDetails")
    @Expose
    private List<DelievryProductDetails> productDetails = null;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("deliveryId")
    @Expose
    private String deliveryId;

    @SerializedName("deliveryType")
    @Expose
    private String deliveryType;

    @SerializedName("facilityId")
    @Expose
    private String facilityId;

    @SerializedName("facilityName")
    @Expose
    private String facilityName;

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("routeId")
    @Expose
    private String routeId;

    /**
     * The JSON key is vehicleNumber while the field and its accessors use the name vehicleId, so a
     * search for one name will not find the other.
     */
    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleId;

    @SerializedName("routeName")
    @Expose
    private String routeName;

    @SerializedName("salesOfficeId")
    @Expose
    private String salesOfficeId;

    @SerializedName("salesOfficeName")
    @Expose
    private String salesOfficeName;

    @SerializedName("temperature")
    @Expose
    private String temperature;

    private int expand_or_collapse_temp_indicator = 0;


    /**
     * Returns the indicator as last stored; the class gives no meaning to particular values, so
     * callers must agree on them among themselves.
     */
    public int getExpand_or_collapse_temp_indicator() {
        return expand_or_collapse_temp_indicator;
    }

    public void setExpand_or_collapse_temp_indicator(int expand_or_collapse_temp_indicator) {
        this.expand_or_collapse_temp_indicator = expand_or_collapse_temp_indicator;
    }

    public List<DelievryProductDetails> getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(List<DelievryProductDetails> productDetails) {
        this.productDetails = productDetails;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getSalesOfficeId() {
        return salesOfficeId;
    }

    public void setSalesOfficeId(String salesOfficeId) {
        this.salesOfficeId = salesOfficeId;
    }

    public String getSalesOfficeName() {
        return salesOfficeName;
    }

    public void setSalesOfficeName(String salesOfficeName) {
        this.salesOfficeName = salesOfficeName;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }


    /**
     * A static nested class, so instances hold no reference to an enclosing
     * TemperatureProductsList.
     */
    public static class DelievryProductDetails implements Parcelable, Cloneable{

        /**
         * These three string fields are the whole parcel payload, written and read in this order:
         * productId, productName, temperature.
         */
        @SerializedName("productId")
        @Expose
        private String productId;
        @SerializedName("productName")
        @Expose
        private String productName;
        @SerializedName("temperature")
        @Expose
        private String temperature;

        /**
         * Reads the strings in the same order writeToParcel writes them, and adding, removing or
         * reordering a field in one method without the other shifts every later value into the
         * wrong field. Protected, so code outside the package and its subclasses gets instances
         * through CREATOR instead.
         */
        protected DelievryProductDetails(Parcel in) {
            productId = in.readString();
            productName = in.readString();
            temperature = in.readString();
        }

        /**
         * Static CREATOR that the Parcelable framework finds by reflection.
         */
        public static final Creator<DelievryProductDetails> CREATOR = new Creator<DelievryProductDetails>() {
            @Override
            public DelievryProductDetails createFromParcel(Parcel in) {
                // Delegates to the parcel constructor, so the read order lives in one place.
                return new DelievryProductDetails(in);
            }

            @Override
            public DelievryProductDetails[] newArray(int size) {
                // Returns an empty array of the requested size for the framework to fill, with
                // each slot starting as null.
                return new DelievryProductDetails[size];
            }
        };

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        @Override
        public int describeContents() {
            // Zero because the payload is only strings and carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes each field as a string; a null field is written as a null string and comes
            // back as null in the parcel constructor.
            dest.writeString(productId);
            dest.writeString(productName);
            dest.writeString(temperature);
        }
    }

}
