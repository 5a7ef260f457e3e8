/*
 * Carries one tracked location point as strings: latitude and longitude plus, depending on the
 * constructor, distance covered, speed, time, a sequence id, an aisle id, a GPS status and an
 * inserted date-time. Only latitude and longitude carry @SerializedName, so under Gson's default
 * naming the other fields are keyed by their own names.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

public class LatLngHolder {
    /**
     * Field initializers run before any constructor body. A field a constructor does not assign
     * keeps the empty string, while passing null explicitly stores null.
     */
    @SerializedName("latitude")
    String latitude = "";
    @SerializedName("longitude")
    String longitude = "";

    String distanceCovered = "";
    String speed = "";
    String time = "";
    String seqId = "";

    /**
     * Returns distanceCovered; the getter and setter names differ from the field.
     */
    public String getDistance() {
        return distanceCovered;
    }

    public String getGpsStatus() {
        return gpsStatus;
    }

    public String getInsertedDateTime() {
        return insertedDateTime;
    }

    /**
     * Spelled getLattitude, but it returns the latitude field, as setLattitude writes it.
     */
    public String getLattitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSeqId() {
        return seqId;
    }

    public String getSpeed() {
        return speed;
    }

    public String getTime() {
        return time;
    }

    public void setDistance(String distanceCovered) {
        this.distanceCovered = distanceCovered;
    }

    public void setGpsStatus(String gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public void setInsertedDateTime(String insertedDateTime) {
        this.insertedDateTime = insertedDateTime;
    }

    public void setLattitude(String lattitude) {
        this.latitude = lattitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * aisleId has no accessor and is set only by constructors that take it. insertedDateTime has
     * no initializer, so it is null unless the nine-argument constructor or setInsertedDateTime
     * sets it.
     */
    String aisleId = "";
    String gpsStatus = "";
    String insertedDateTime;
    /**
     * Sets only the coordinates; the other fields keep their empty-string defaults and
     * insertedDateTime stays null.
     */
    public LatLngHolder(String latitude, String longitude){
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Leaves gpsStatus as "" and insertedDateTime as null.
     */
    public LatLngHolder(String latitude, String longitude, String distanceCovered , String speed , String time,String seqId,String aisleId){
        this.latitude = latitude;
        this.longitude = longitude;
        this.distanceCovered=distanceCovered;
        this.speed=speed;
        this.time=time;
        this.seqId=seqId;
        this.aisleId=aisleId;
    }
    public LatLngHolder(String latitude, String longitude, String distanceCovered, String speed, String time, String seqId, String aisleId, String gpsStatus, String insertedDateTime) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.distanceCovered = distanceCovered;
        this.speed = speed;
        this.time = time;
        this.seqId = seqId;
        this.aisleId = aisleId;
        this.gpsStatus = gpsStatus;
        this.insertedDateTime = insertedDateTime;
    }
    /**
     * Like the nine-argument form, except insertedDateTime stays null.
     */
    public LatLngHolder(String latitude, String longitude, String distanceCovered, String speed, String time, String seqId, String aisleId, String gpsStatus){
        this.latitude = latitude;
        this.longitude = longitude;
        this.distanceCovered=distanceCovered;
        this.speed=speed;
        this.time=time;
        this.seqId=seqId;
        this.aisleId=aisleId;
        this.gpsStatus=gpsStatus;
    }
}
