/*
 * Holds a Gson-mapped server response made of a "geoMap" object and a "responseMessage" string.
 * The nested GeoMap carries a customer id, latitude, longitude and creator login, all as strings.
 * GeoMap also implements Parcelable, so it can be passed through an Android Parcel: writeToParcel
 * writes the four fields and the Parcel constructor reads them back in the same fixed order.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelForLatLngResponse {


    @Expose
    @SerializedName("geoMap")
    private GeoMap geo_map;

    @Expose
    @SerializedName("responseMessage")
    private String responseMessage;

    public GeoMap getGeo_map() {
        return geo_map;
    }

    public void setGeo_map(GeoMap geo_map) {
        this.geo_map = geo_map;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Static nested class, so a GeoMap holds no reference to an enclosing
     * ModelForLatLngResponse.
     */
    public static class GeoMap implements Parcelable {
        /**
         * Reads four strings in the order customerId, latitude, longitude, createdByUserLogin;
         * this must match writeToParcel exactly, or each value lands in the wrong field.
         */
        public GeoMap(Parcel in) {
            customerId = in.readString();
            latitude = in.readString();
            longitude = in.readString();
            createdByUserLogin = in.readString();
        }

        /**
         * CREATOR is the public static field the Parcelable contract looks up.
         */
        public static final Parcelable.Creator<GeoMap> CREATOR = new Parcelable.Creator<GeoMap>() {
            @Override
            public GeoMap createFromParcel(Parcel in) {
                return new GeoMap(in);
            }

            @Override
            public GeoMap[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null; the framework
                // fills it.
                return new GeoMap[size];
            }

        };

        @Expose
        @SerializedName("createdByUserLogin")
        private String createdByUserLogin;

        @Expose
        @SerializedName("customerId")
        private String customerId;

        /**
         * Latitude and longitude stay as the raw JSON strings, so any caller needing numbers must
         * parse them and handle null or malformed text.
         */
        @Expose
        @SerializedName("latitude")
        private String latitude;

        @Expose
        @SerializedName("longitude")
        private String longitude;

        public String getCreatedByUserLogin() {
            return createdByUserLogin;
        }

        public void setCreatedByUserLogin(String createdByUserLogin) {
            this.createdByUserLogin = createdByUserLogin;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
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

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors or other special objects.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written order mirrors the Parcel constructor; adding a field means adding it at the
            // same position in both.
            dest.writeString(this.customerId);
            dest.writeString(this.latitude);
            dest.writeString(this.longitude);
            dest.writeString(this.createdByUserLogin);
        }
    }
}
