/*
 * Holds a parsed delivery-tracking JSON response. It describes one customer request with its
 * parties, dates and flags, a list of routes, and one marker position. Gson fills each field from
 * the key in its @SerializedName rather than from the field name, so several fields read keys with
 * different names. Each route entry nests a current-customer object, which in turn holds a product
 * list, and a last-updated object with its own coordinates. Every scalar, including coordinates,
 * quantities and flags, is kept as a String, so any parsing or arithmetic is left to callers. A
 * field whose key is absent from the JSON stays null.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TrackDeliveryModel {

    /**
     * Stored as text. Gson's String adapter also accepts a JSON number or boolean here and stores
     * its text form, so 9876 arrives as "9876".
     */
    @SerializedName("custContactNo")
    @Expose
    private String custContactNo;
    @SerializedName("fromPartyName")
    @Expose
    private String fromPartyName;
    @SerializedName("vehicleType")
    @Expose
    private String vehicleType;
    @SerializedName("custRequestType")
    @Expose
    private String custRequestType;
    /**
     * Dates stay as the raw strings sent and nothing here parses them. Comparing two of them with
     * String methods orders them by characters, not by time.
     */
    @SerializedName("custRequestDate")
    @Expose
    private String custRequestDate;
    @SerializedName("indentDate")
    @Expose
    private String indentDate;
    /**
     * The JSON key is routesList, in the plural, while the field is routeList. Renaming the field
     * is harmless, but changing the annotation string breaks the mapping. An absent key leaves
     * null, not an empty list, so loops over it need a null check.
     */
    @SerializedName("routesList")
    @Expose
    private ArrayList<RoutesAndProductsInTotal> routeList;
    /**
     * The key prevDateFlag fills dateFlag. Because the field is a String, a JSON true arrives as
     * "true" and must be tested as text, for example "true".equals(getDateFlag()).
     */
    @SerializedName("prevDateFlag")
    @Expose
    private String dateFlag;
    @SerializedName("custRequestId")
    @Expose
    private String custRequestId;
    @SerializedName("soFacilityName")
    @Expose
    private String soFacilityName;
    /**
     * The key partyActiveMarkerMap fills this single marker object, whose coordinates arrive under
     * lat and lng.
     */
    @SerializedName("partyActiveMarkerMap")
    @Expose
    private DeliveryPartyActiveMarkerMap deliveryPartyActiveMarkerMap;
    @SerializedName("toPartyId")
    @Expose
    private String toPartyId;
    /**
     * Kept as a string flag, so callers compare its text and do not read it as a boolean.
     */
    @SerializedName("complaintRaised")
    @Expose
    private String complaintRaised;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("routeFacilityName")
    @Expose
    private String routeFacilityName;
    @SerializedName("toPartyName")
    @Expose
    private String toPartyName;
    @SerializedName("custAckInProfileStatus")
    @Expose
    private String custAckInProfileStatus;
    /**
     * Holds the response message text exactly as received. Nothing in this class interprets it.
     */
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("fromPartyId")
    @Expose
    private String fromPartyId;

    public String getComplaintRaised() {
        return complaintRaised;
    }

    public String getCustAckInProfileStatus() {
        return custAckInProfileStatus;
    }

    public String getCustContactNo() {
        return custContactNo;
    }

    public String getCustRequestDate() {
        return custRequestDate;
    }

    public String getCustRequestId() {
        return custRequestId;
    }

    public String getCustRequestType() {
        return custRequestType;
    }

    public String getDateFlag() {
        return dateFlag;
    }

    public DeliveryPartyActiveMarkerMap getDeliveryPartyActiveMarkerMap() {
        return deliveryPartyActiveMarkerMap;
    }

    public String getFromPartyId() {
        return fromPartyId;
    }

    public String getFromPartyName() {
        return fromPartyName;
    }

    public String getIndentDate() {
        return indentDate;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getRouteFacilityName() {
        return routeFacilityName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * what every later reader of this model sees.
     */
    public ArrayList<RoutesAndProductsInTotal> getRouteList() {
        return routeList;
    }

    public String getSoFacilityName() {
        return soFacilityName;
    }

    public String getSubject() {
        return subject;
    }

    public String getToPartyId() {
        return toPartyId;
    }

    public String getToPartyName() {
        return toPartyName;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setComplaintRaised(String complaintRaised) {
        this.complaintRaised = complaintRaised;
    }

    public void setCustAckInProfileStatus(String custAckInProfileStatus) {
        this.custAckInProfileStatus = custAckInProfileStatus;
    }

    public void setCustContactNo(String custContactNo) {
        this.custContactNo = custContactNo;
    }

    public void setCustRequestDate(String custRequestDate) {
        this.custRequestDate = custRequestDate;
    }

    public void setCustRequestId(String custRequestId) {
        this.custRequestId = custRequestId;
    }

    public void setCustRequestType(String custRequestType) {
        this.custRequestType = custRequestType;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }

    public void setDeliveryPartyActiveMarkerMap(DeliveryPartyActiveMarkerMap deliveryPartyActiveMarkerMap) {
        this.deliveryPartyActiveMarkerMap = deliveryPartyActiveMarkerMap;
    }

    public void setFromPartyId(String fromPartyId) {
        this.fromPartyId = fromPartyId;
    }

    public void setFromPartyName(String fromPartyName) {
        this.fromPartyName = fromPartyName;
    }

    public void setIndentDate(String indentDate) {
        this.indentDate = indentDate;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setRouteFacilityName(String routeFacilityName) {
        this.routeFacilityName = routeFacilityName;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through this
     * model.
     */
    public void setRouteList(ArrayList<RoutesAndProductsInTotal> routeList) {
        this.routeList = routeList;
    }

    public void setSoFacilityName(String soFacilityName) {
        this.soFacilityName = soFacilityName;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setToPartyId(String toPartyId) {
        this.toPartyId = toPartyId;
    }

    public void setToPartyName(String toPartyName) {
        this.toPartyName = toPartyName;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * This is a non-static inner class, so creating one in code needs an enclosing model, as in
     * model.new RoutesAndProductsInTotal(). Each routesList element becomes one instance, pairing
     * a route's id, name and status with two nested snapshot objects.
     */
    public class RoutesAndProductsInTotal {

        @SerializedName("routeId")
        @Expose
        private String routeId;
        /**
         * Acknowledgement value kept as the text received for this route.
         */
        @SerializedName("partyCustReceiveAck")
        @Expose
        private String partyCustReceiveAck;
        /**
         * The key currentCustomer fills this nested object. It stays null when the route entry has
         * no such key.
         */
        @SerializedName("currentCustomer")
        @Expose
        private TrackerCurrentCustomer trackerCurrentCustomer;
        @SerializedName("routeActualArrivalDate")
        @Expose
        private String routeActualArrivalDate;
        @SerializedName("routeName")
        @Expose
        private String routeName;
        /**
         * The key lastUpdatedCustomer fills this object, which carries its own latitude and
         * longitude apart from currentCustomer.
         */
        @SerializedName("lastUpdatedCustomer")
        @Expose
        private TrackerLastUpdatedCustomer trackerLastUpdatedCustomer;
        @SerializedName("routeStatus")
        @Expose
        private String routeStatus;
        @SerializedName("partyDeliverId")
        @Expose
        private String partyDeliverId;
        /**
         * The key enableRtTracking fills routeTrackingEnabled. A JSON boolean arrives as the text
         * "true" or "false", so checks must compare strings.
         */
        @SerializedName("enableRtTracking")
        @Expose
        private String routeTrackingEnabled;

        public String getPartyCustReceiveAck() {
            return partyCustReceiveAck;
        }

        public String getPartyDeliverId() {
            return partyDeliverId;
        }

        public String getRouteActualArrivalDate() {
            return routeActualArrivalDate;
        }

        public String getRouteId() {
            return routeId;
        }

        public String getRouteName() {
            return routeName;
        }

        public String getRouteStatus() {
            return routeStatus;
        }

        public String getRouteTrackingEnabled() {
            return routeTrackingEnabled;
        }

        public TrackerCurrentCustomer getTrackerCurrentCustomer() {
            return trackerCurrentCustomer;
        }

        public TrackerLastUpdatedCustomer getTrackerLastUpdatedCustomer() {
            return trackerLastUpdatedCustomer;
        }

        public void setPartyCustReceiveAck(String partyCustReceiveAck) {
            this.partyCustReceiveAck = partyCustReceiveAck;
        }

        public void setPartyDeliverId(String partyDeliverId) {
            this.partyDeliverId = partyDeliverId;
        }

        public void setRouteActualArrivalDate(String routeActualArrivalDate) {
            this.routeActualArrivalDate = routeActualArrivalDate;
        }

        public void setRouteId(String routeId) {
            this.routeId = routeId;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }

        public void setRouteStatus(String routeStatus) {
            this.routeStatus = routeStatus;
        }

        public void setRouteTrackingEnabled(String routeTrackingEnabled) {
            this.routeTrackingEnabled = routeTrackingEnabled;
        }

        public void setTrackerCurrentCustomer(TrackerCurrentCustomer trackerCurrentCustomer) {
            this.trackerCurrentCustomer = trackerCurrentCustomer;
        }

        public void setTrackerLastUpdatedCustomer(TrackerLastUpdatedCustomer trackerLastUpdatedCustomer) {
            this.trackerLastUpdatedCustomer = trackerLastUpdatedCustomer;
        }
    }

    /**
     * Also a non-static inner class, needing an enclosing model when built in code. It uses the
     * same latitude and longitude keys as TrackerLastUpdatedCustomer, but the two are separate
     * JSON objects, so their values never collide.
     */
    public class TrackerCurrentCustomer{
        @SerializedName("subscriptionId")
        @Expose
        private String subscriptionId;
        /**
         * Coordinates are text. Double.parseDouble turns "12.97" into 12.97, throws
         * NumberFormatException on non-numeric text and NullPointerException on null.
         */
        @SerializedName("latitude")
        @Expose
        private String currentLattitude;
        @SerializedName("longitude")
        @Expose
        private String currentLongitude;
        /**
         * The key products fills this list, and it is null when that key is missing.
         */
        @SerializedName("products")
        @Expose
        private ArrayList<TrackerProductModel> productMapArraylist;

        public String getCurrentLattitude() {
            return currentLattitude;
        }

        public String getCurrentLongitude() {
            return currentLongitude;
        }

        public ArrayList<TrackerProductModel> getProductMapArraylist() {
            return productMapArraylist;
        }

        public String getSubscriptionId() {
            return subscriptionId;
        }

        public void setCurrentLattitude(String currentLattitude) {
            this.currentLattitude = currentLattitude;
        }

        public void setCurrentLongitude(String currentLongitude) {
            this.currentLongitude = currentLongitude;
        }

        public void setProductMapArraylist(ArrayList<TrackerProductModel> productMapArraylist) {
            this.productMapArraylist = productMapArraylist;
        }

        public void setSubscriptionId(String subscriptionId) {
            this.subscriptionId = subscriptionId;
        }
    }

    /**
     * Unlike its sibling nested classes this one is static, so it can be created without any
     * TrackDeliveryModel instance, as in new TrackDeliveryModel.TrackerProductModel().
     */
    public static class TrackerProductModel{
        @SerializedName("productId")
        @Expose
        private String productId;
        /**
         * The key productName fills name.
         */
        @SerializedName("productName")
        @Expose
        private String name;
        /**
         * Quantity and DeliveredQty are both strings, so a shortfall has to be parsed first. For
         * example, "10" and "7" give 10 - 7 = 3 only after Integer.parseInt on each.
         */
        @SerializedName("quantity")
        @Expose
        private String quantity;
        /**
         * The key is DeliveredQty with a capital D. Gson matches keys case-sensitively, so a JSON
         * deliveredQty would leave this field null.
         */
        @SerializedName("DeliveredQty")
        @Expose
        private String DeliveredQty;
        /**
         * The key uomDescription fills uom.
         */
        @SerializedName("uomDescription")
        @Expose
        private String uom;

        public String getDeliveredQty() {
            return DeliveredQty;
        }

        public String getName() {
            return name;
        }

        public String getProductId() {
            return productId;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getUom() {
            return uom;
        }

        /**
         * No this. qualifier is needed here because the parameter differs from the field in case,
         * so it does not shadow it.
         */
        public void setDeliveredQty(String deliveredQty) {
            DeliveredQty = deliveredQty;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setUom(String uom) {
            this.uom = uom;
        }
    }

    /**
     * Non-static inner class holding the last reported agent, carrier, arrival time and position
     * for a route.
     */
    public class TrackerLastUpdatedCustomer {

        @SerializedName("agentId")
        @Expose
        private String agentId;
        @SerializedName("carrierPartyId")
        @Expose
        private String carrierPartyId;
        @SerializedName("lastUpdatedActualArrivalDate")
        @Expose
        private String lastUpdatedActualArrivalDate;
        /**
         * The key latitude fills the field spelled lattitude. Its accessors keep that spelling.
         */
        @SerializedName("latitude")
        @Expose
        private String lattitude;
        @SerializedName("longitude")
        @Expose
        private String longitude;

        public String getAgentId() {
            return agentId;
        }

        public String getCarrierPartyId() {
            return carrierPartyId;
        }

        public String getLastUpdatedActualArrivalDate() {
            return lastUpdatedActualArrivalDate;
        }

        public String getLattitude() {
            return lattitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public void setCarrierPartyId(String carrierPartyId) {
            this.carrierPartyId = carrierPartyId;
        }

        public void setLastUpdatedActualArrivalDate(String lastUpdatedActualArrivalDate) {
            this.lastUpdatedActualArrivalDate = lastUpdatedActualArrivalDate;
        }

        public void setLattitude(String lattitude) {
            this.lattitude = lattitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * Non-static inner class for the single marker under partyActiveMarkerMap. It uses the keys
     * lat and lng, not latitude and longitude as the route objects do.
     */
    public class DeliveryPartyActiveMarkerMap {

        @SerializedName("fsrEntryId")
        @Expose
        private String fsrEntryId;
        @SerializedName("lat")
        @Expose
        private String lat;
        @SerializedName("lng")
        @Expose
        private String lng;
        /**
         * Creation time stays as unparsed text.
         */
        @SerializedName("createTime")
        @Expose
        private String createTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getFsrEntryId() {
            return fsrEntryId;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFsrEntryId(String fsrEntryId) {
            this.fsrEntryId = fsrEntryId;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }

}
