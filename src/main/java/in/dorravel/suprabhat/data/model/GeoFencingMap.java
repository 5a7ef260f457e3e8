/*
 * Gson target for a geofence: a centre latitude and longitude and a radius, each kept as the
 * string from its JSON key, so callers convert them to numbers themselves.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoFencingMap {

    /**
     * This key is spelled geofenceRadius with a lower-case f. FieldStaffPatronsData reads
     * geoFenceRadius, so the two mappings are separate.
     */
    @SerializedName("geofenceRadius")
    @Expose
    private String geofenceRadius;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public String getGeofenceRadius() {
        return geofenceRadius;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setGeofenceRadius(String geofenceRadius) {
        this.geofenceRadius = geofenceRadius;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
