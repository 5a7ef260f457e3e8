/*
 * Gson model for one timestamped location point with an entry id. Latitude and longitude arrive
 * and stay as strings, so callers must parse them, and handle null or malformed text, before
 * building map positions.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryPartyActiveMarkerMap {
    @SerializedName("createTime")
    @Expose
    private String createTime;
    @SerializedName("fsrEntryId")
    @Expose
    private String fsrEntryId;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFsrEntryId() {
        return fsrEntryId;
    }

    public void setFsrEntryId(String fsrEntryId) {
        this.fsrEntryId = fsrEntryId;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

}
