/*
 * Groups the products of one facility, as Gson parses them from the "facilityId", "facilityName"
 * and "productDetails" keys. The outer class is a plain Gson model and does not implement
 * Parcelable. Only the nested product entry, holding a product id, name and temperature as
 * strings, can be sent through a Parcel, and it keeps those three strings in a fixed order.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryPointWisePrdList
{
    @SerializedName("facilityId")
    @Expose
    private String facilityId;
    @SerializedName("facilityName")
    @Expose
    private String facilityName;
    @SerializedName("productDetails")
    @Expose
    private List<DelievryProductDetails> productDetails = null;

    public String getFacilityId() {
        return facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public List<DelievryProductDetails> getProductDetails()
    {
        return productDetails;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setProductDetails(List<DelievryProductDetails> productDetails) {
        this.productDetails = productDetails;
    }


    /**
     * This is a static nested class, so instances are not tied to an enclosing
     * DeliveryPointWisePrdList. CREATOR is a static field, so the Parcelable framework can find it
     * by the usual static CREATOR lookup.
     */
    public static class DelievryProductDetails implements Parcelable, Cloneable {

        /**
         * Reads productId, productName and temperature in the order writeToParcel writes them;
         * changing the order on one side only swaps the values between these fields.
         */
        protected DelievryProductDetails(Parcel in) {
            productId = in.readString();
            productName = in.readString();
            temperature = in.readString();
        }

        public static final Creator<DelievryProductDetails> CREATOR = new Creator<DelievryProductDetails>() {
            @Override
            public DelievryProductDetails createFromParcel(Parcel in) {
                return new DelievryProductDetails(in);
            }

            @Override
            public DelievryProductDetails[] newArray(int size) {
                return new DelievryProductDetails[size];
            }
        };

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        /**
         * Declared after the methods but parsed the same way: each JSON key has the same name as
         * its field.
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
         * Must write in the same order as the Parcel constructor reads: productId, productName,
         * temperature.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productId);
            dest.writeString(productName);
            dest.writeString(temperature);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
