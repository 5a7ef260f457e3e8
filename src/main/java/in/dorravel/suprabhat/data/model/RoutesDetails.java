/*
 * Describes one facility entry with its id and name, tracking flags, event type, start and stop
 * times, a date string, a shipment id and a list of eligible indent entries, filled by Gson
 * through @SerializedName keys or rebuilt from a Parcel. Three fields take names different from
 * their JSON keys: enableRtTracking fills isDeliveryAvailable, isCustLiveTrackingEnabled fills
 * isLiveTrackingEnabled and eventTypeId fills eventTypeIndicator. Entries sort by facility id as
 * text through compareTo.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoutesDetails implements Comparable<RoutesDetails>, Parcelable {

    @SerializedName("facilityId")
    @Expose
    private String facilityId;
    @SerializedName("facilityName")
    @Expose
    private String facilityName;
    @SerializedName("enableRtTracking")
    @Expose
    private String isDeliveryAvailable;
    @SerializedName("isCustLiveTrackingEnabled")
    @Expose
    private String isLiveTrackingEnabled;
    @SerializedName("eventTypeId")
    @Expose
    private String eventTypeIndicator;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("stopTime")
    @Expose
    private String stopTime;
    @SerializedName("dateString")
    @Expose
    private String dateString;
    @SerializedName("shipmentId")
    @Expose
    private String shipmentId;
    @SerializedName("eligibleProdList")
    @Expose
    private List<EligibleIndentDetails> EligibleIndentDetails = null;

    /**
     * Nine strings and the eligible product list, in the same order writeToParcel writes them.
     */
    protected RoutesDetails(Parcel in) {
        facilityId = in.readString();
        facilityName = in.readString();
        isDeliveryAvailable = in.readString();
        eventTypeIndicator = in.readString();
        startTime = in.readString();
        stopTime = in.readString();
        dateString = in.readString();
        shipmentId = in.readString();
        // isLiveTrackingEnabled is ninth in the Parcel even though it is declared fourth; the
        // order here must track writeToParcel, not the field list.
        isLiveTrackingEnabled = in.readString();
        // readArrayList returns a new ArrayList, or null when writeList stored a null list; the
        // class loader resolves each element's class.
        EligibleIndentDetails = in.readArrayList(EligibleIndentDetails.class.getClassLoader());
    }

    public static final Creator<RoutesDetails> CREATOR = new Creator<RoutesDetails>() {
        @Override
        public RoutesDetails createFromParcel(Parcel in) {
            return new RoutesDetails(in);
        }

        @Override
        public RoutesDetails[] newArray(int size) {
            return new RoutesDetails[size];
        }
    };

    public String getDateString() {
        return dateString;
    }

    public List<EligibleIndentDetails> getEligibleIndentDetails() {
        return EligibleIndentDetails;
    }

    public String getEventTypeIndicator() {
        return eventTypeIndicator;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getIsDeliveryAvailable() {
        return isDeliveryAvailable;
    }

    public String getIsLiveTrackingEnabled() {
        return isLiveTrackingEnabled;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public void setEligibleIndentDetails(List<EligibleIndentDetails> eligibleIndentDetails) {
        this.EligibleIndentDetails = eligibleIndentDetails;
    }

    public void setEventTypeIndicator(String eventTypeIndicator) {
        this.eventTypeIndicator = eventTypeIndicator;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setIsDeliveryAvailable(String isDeliveryAvailable) {
        this.isDeliveryAvailable = isDeliveryAvailable;
    }

    public void setIsLiveTrackingEnabled(String isLiveTrackingEnabled) {
        this.isLiveTrackingEnabled = isLiveTrackingEnabled;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    /**
     * Sets only id and name; every other field, the list included, stays null.
     */
    public RoutesDetails(String facilityId, String facilityName) {
        this.facilityId = facilityId;
        this.facilityName = facilityName;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(facilityId);
        parcel.writeString(facilityName);
        parcel.writeString(isDeliveryAvailable);
        parcel.writeString(eventTypeIndicator);
        parcel.writeString(startTime);
        parcel.writeString(stopTime);
        parcel.writeString(dateString);
        parcel.writeString(shipmentId);
        parcel.writeString(isLiveTrackingEnabled);
        // writeList writes each element with writeValue, so every element must be a type Parcel
        // can write, such as a Parcelable, or writing throws.
        parcel.writeList(EligibleIndentDetails);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int compareTo(RoutesDetails routesDetails) {
        // Falls back to 0 when either id is null, so entries with a null id tie with everything.
        // The comparison is by String, not by number: "10" against "9" compares '1' with '9' and
        // returns a negative value, so "10" sorts first. A null argument throws
        // NullPointerException once this id is non-null.
        if ((this.facilityId != null) && (routesDetails.getFacilityId() != null)) {
            return this.facilityId.compareTo(routesDetails.getFacilityId());
        }
        return 0;
    }


    /**
     * Each assignment copies a field onto itself, so an instance from this constructor has every
     * field null.
     */
    public RoutesDetails() {
        this.facilityId = facilityId;
        this.facilityName = facilityName;
    }
}
