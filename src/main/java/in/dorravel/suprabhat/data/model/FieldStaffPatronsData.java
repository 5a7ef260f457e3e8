/*
 * Gson target for a trip-tracking reply. It covers start and stop state with positions and
 * timestamps, pause flags, selfie and field-image requirements, poll, push and GPS settings, and
 * lists of customers, tracked points and subjects. Almost every value stays a raw string.
 * getAccuracy, getPollFrequency and getPushFrequency parse theirs to int, and they and
 * getGpsOutlierDistanceinKM put in a default when the value is null or empty. The constructor
 * fills only seven fields for instances built in code, and the rest stay null until setters or
 * Gson set them.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FieldStaffPatronsData {

    /**
     * The JSON key is deviceId but the field and its accessors use another name, so renaming the
     * field needs no change to the annotation.
     */
    @SerializedName("deviceId")
    String deviceIdFromRemoteHost;
    @SerializedName("previousDate")
    String previousDate;
    @SerializedName("responseMessage")
    String responseMessage;
    @SerializedName("startOrStopFlag")
    String startOrStopFlag;
    /**
     * The key isPauseFlag lands in isPauseOrResume, and isPauseforSupplier lands in
     * isPauseEnabled. The accessor names follow the fields, not the keys.
     */
    @SerializedName("isPauseFlag")
    String isPauseOrResume;
    @SerializedName("isPauseforSupplier")
    String isPauseEnabled;
    @SerializedName("gpsOutlierDistanceinKM")
    String gpsOutlierDistanceinKM;
    @SerializedName("pushToServerFrequency")
    String pushFrequency;
    /**
     * The key updated_from_AppName fills this field, and getFfaStartFromApp returns it unchanged.
     */
    @SerializedName("updated_from_AppName")
    String ffaStartFromApp;
    /**
     * Kept as text, and getAccuracy parses it on every call, so a bad value fails only when read.
     */
    @SerializedName("gpsAccuracy")
    String accuracy;
    @SerializedName("tripId")
    String tripId;
    @SerializedName("startLattitude")
    String startLattitude;
    @SerializedName("startLongitude")
    String startLongitude;
    @SerializedName("stopLattitude")
    String stopLattitude;
    @SerializedName("stopLongitude")
    String stopLongitude;
    @SerializedName("startTimeStamp")
    String startTimeStamp;
    @SerializedName("stopTimeStamp")
    String stopTimeStamp;

    @SerializedName("needLiveTrack")
    String needLiveTrack;
    @SerializedName("startSelfieRequired")
    String startSelfieRequired;
    @SerializedName("stopSelfieRequired")
    String stopSelfieRequired;
    /**
     * Counts arrive as strings, and no getter here converts them to numbers.
     */
    @SerializedName("noOfStartSelfies")
    String noOfStartSelfies;
    @SerializedName("noOfStopSelfies")
    String noOfStopSelfies;
    @SerializedName("pollFrequency")
    String pollFrequency;
    @SerializedName("geoFenceRadius")
    String geoFenceRadius;
    /**
     * Gson matches the key with a trailing space as the primary name and plain awsUrl as an
     * alternate, so either spelling fills this field. When serializing, Gson writes the spaced
     * key.
     */
    @SerializedName(value = "awsUrl ", alternate = {"awsUrl"})
    String awsUrl;
    @SerializedName("useAwsUrl")
    String useAwsUrl;
    @SerializedName("noOfFieldImagesRequired")
    String noOfFieldImagesRequired;
    /**
     * customerDetailList and pjpCustomerDetailList hold the same element type but come from
     * separate keys and are never merged here.
     */
    @SerializedName("customerDetailList")
    ArrayList<FieldStaffCustomerDetails> customerDetailList;
    @SerializedName("trackedList")
    ArrayList<LatLngHolder> trackedList;
    @SerializedName("subjectsList")
    ArrayList<String> subjectsList;
    @SerializedName("pjpDetailList")
    ArrayList<FieldStaffCustomerDetails> pjpCustomerDetailList;

    /**
     * Leaves deviceId, trip, pause, selfie, location, AWS and list fields other than
     * customerDetailList as null. The numeric getters still return their defaults for the unset
     * accuracy and push frequency.
     */
    public FieldStaffPatronsData(String responseMessage, String startOrStopFlag, String startTimeStamp, String stopTimeStamp,
                                 String pollFrequency, String previousDate, ArrayList<FieldStaffCustomerDetails> customerDetailList) {
        this.responseMessage = responseMessage;
        this.previousDate = previousDate;
        this.startOrStopFlag = startOrStopFlag;
        this.startTimeStamp = startTimeStamp;
        this.stopTimeStamp = stopTimeStamp;
        this.pollFrequency = pollFrequency;
        this.customerDetailList = customerDetailList;
    }

    /**
     * Null or empty gives 20. Any other text goes to Integer.parseInt without trimming, so "15"
     * gives 15, while " 15" or "12.5" throws NumberFormatException.
     */
    public int getAccuracy() {
        if (accuracy != null && !accuracy.isEmpty())
            return Integer.parseInt(accuracy);
        else
            return 20;
    }

    public String getAwsUrl() {
        return awsUrl;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen through this
     * object.
     */
    public ArrayList<FieldStaffCustomerDetails> getCustomerDetailList() {
        return customerDetailList;
    }

    public String getDeviceIdFromRemoteHost() {
        return deviceIdFromRemoteHost;
    }

    public String getFfaStartFromApp() {
        return ffaStartFromApp;
    }

    public String getGeoFenceRadius() {
        return geoFenceRadius;
    }

    public String getGpsOutlierDistanceinKM() {
        // The trim is only for the emptiness test. Both null and "  " give "180", while " 200 "
        // comes back with its spaces kept.
        return (gpsOutlierDistanceinKM != null && !gpsOutlierDistanceinKM.trim().isEmpty()) ? gpsOutlierDistanceinKM : "180";
    }

    public String getIsPauseEnabled() {
        return isPauseEnabled;
    }

    public String getIsPauseOrResume() {
        return isPauseOrResume;
    }

    public String getNeedLiveTrack() {
        return needLiveTrack;
    }

    public String getNoOfFieldImagesRequired() {
        return noOfFieldImagesRequired;
    }

    public String getNoOfStartSelfies() {
        return noOfStartSelfies;
    }

    public String getNoOfStopSelfies() {
        return noOfStopSelfies;
    }

    public ArrayList<FieldStaffCustomerDetails> getPjpCustomerDetailList() {
        return pjpCustomerDetailList;
    }

    public int getPollFrequency() {
        // Null or empty gives 0, unlike getPushFrequency's 30. For example "" gives 0 and "45"
        // gives 45, and non-numeric text throws NumberFormatException.
        return (pollFrequency != null && !pollFrequency.isEmpty()) ? Integer.parseInt(pollFrequency) : 0;
    }

    public String getPreviousDate() {
        return previousDate;
    }

    public int getPushFrequency() {
        // Null or empty gives 30. "60" gives 60, and "abc" throws NumberFormatException.
        return (pushFrequency != null && !pushFrequency.isEmpty()) ? Integer.parseInt(pushFrequency) : 30;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getStartLattitude() {
        return startLattitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public String getStartOrStopFlag() {
        return startOrStopFlag;
    }

    public String getStartSelfieRequired() {
        return startSelfieRequired;
    }

    public String getStartTimeStamp() {
        return startTimeStamp;
    }

    public String getStopLattitude() {
        return stopLattitude;
    }

    public String getStopLongitude() {
        return stopLongitude;
    }

    public String getStopSelfieRequired() {
        return stopSelfieRequired;
    }

    public String getStopTimeStamp() {
        return stopTimeStamp;
    }

    public ArrayList<String> getSubjectsList() {
        return subjectsList;
    }

    public ArrayList<LatLngHolder> getTrackedList() {
        return trackedList;
    }

    public String getTripId() {
        return tripId;
    }

    public String getUseAwsUrl() {
        return useAwsUrl;
    }

    /**
     * Takes a string even though getAccuracy returns an int. A non-numeric value is stored as it
     * is and throws only when getAccuracy reads it.
     */
    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public void setAwsUrl(String awsUrl) {
        this.awsUrl = awsUrl;
    }

    public void setCustomerDetailList(ArrayList<FieldStaffCustomerDetails> customerDetailList) {
        this.customerDetailList = customerDetailList;
    }

    public void setDeviceIdFromRemoteHost(String deviceIdFromRemoteHost) {
        this.deviceIdFromRemoteHost = deviceIdFromRemoteHost;
    }

    public void setFfaStartFromApp(String ffaStartFromApp) {
        this.ffaStartFromApp = ffaStartFromApp;
    }

    public void setGeoFenceRadius(String geoFenceRadius) {
        this.geoFenceRadius = geoFenceRadius;
    }

    public void setGpsOutlierDistanceinKM(String gpsOutlierDistanceinKM) {
        this.gpsOutlierDistanceinKM = gpsOutlierDistanceinKM;
    }

    public void setIsPauseEnabled(String isPauseEnabled) {
        this.isPauseEnabled = isPauseEnabled;
    }

    public void setIsPauseOrResume(String isPauseOrResume) {
        this.isPauseOrResume = isPauseOrResume;
    }

    public void setNeedLiveTrack(String needLiveTrack) {
        this.needLiveTrack = needLiveTrack;
    }

    public void setNoOfFieldImagesRequired(String noOfFieldImagesRequired) {
        this.noOfFieldImagesRequired = noOfFieldImagesRequired;
    }

    public void setNoOfStartSelfies(String noOfStartSelfies) {
        this.noOfStartSelfies = noOfStartSelfies;
    }

    public void setNoOfStopSelfies(String noOfStopSelfies) {
        this.noOfStopSelfies = noOfStopSelfies;
    }

    public void setPjpCustomerDetailList(ArrayList<FieldStaffCustomerDetails> pjpCustomerDetailList) {
        this.pjpCustomerDetailList = pjpCustomerDetailList;
    }

    /**
     * Stores text for an int getter, so an empty string here makes getPollFrequency return 0.
     */
    public void setPollFrequency(String pollFrequency) {
        this.pollFrequency = pollFrequency;
    }

    public void setPreviousDate(String previousDate) {
        this.previousDate = previousDate;
    }

    /**
     * Passing null or "" restores getPushFrequency's default of 30.
     */
    public void setPushFrequency(String pushFrequency) {
        this.pushFrequency = pushFrequency;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStartLattitude(String startLattitude) {
        this.startLattitude = startLattitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setStartOrStopFlag(String startOrStopFlag) {
        this.startOrStopFlag = startOrStopFlag;
    }

    public void setStartSelfieRequired(String startSelfieRequired) {
        this.startSelfieRequired = startSelfieRequired;
    }

    public void setStartTimeStamp(String startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public void setStopLattitude(String stopLattitude) {
        this.stopLattitude = stopLattitude;
    }

    public void setStopLongitude(String stopLongitude) {
        this.stopLongitude = stopLongitude;
    }

    public void setStopSelfieRequired(String stopSelfieRequired) {
        this.stopSelfieRequired = stopSelfieRequired;
    }

    public void setStopTimeStamp(String stopTimeStamp) {
        this.stopTimeStamp = stopTimeStamp;
    }

    public void setSubjectsList(ArrayList<String> subjectsList) {
        this.subjectsList = subjectsList;
    }

    public void setTrackedList(ArrayList<LatLngHolder> trackedList) {
        this.trackedList = trackedList;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setUseAwsUrl(String useAwsUrl) {
        this.useAwsUrl = useAwsUrl;
    }
}
