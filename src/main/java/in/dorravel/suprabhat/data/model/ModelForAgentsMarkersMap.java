/*
 * Models a map response decoded by Gson: a list of customer records with coordinates, a list of
 * ward records that each carry their own list of geo points, and a response message. The three
 * nested classes are inner (non-static) classes, each a plain holder of String fields with getters
 * and setters. WardHolder links to IndividualLatLangHolder through its geoPointDetails list. Every
 * count and coordinate is kept as text, so any parsing is left to the code that reads these
 * objects.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelForAgentsMarkersMap {

    /**
     * Has no initializer, so it stays null unless the JSON has the key or the setter is called.
     * The same holds for facilityInfoList.
     */
    @SerializedName("customersDetailsList")
    ArrayList<CustomersDetails> customersDetailsList;

    @SerializedName("facilityInfoList")
    ArrayList<WardHolder> facilityInfoList;

    /**
     * Starts as "" for an object created with new. The setter can replace it with any value,
     * including null.
     */
    @SerializedName("responseMessage")
    String responseMessage = "";

    /**
     * Returns the list itself rather than a copy, so changes a caller makes to it are seen through
     * this object.
     */
    public ArrayList<CustomersDetails> getCustomersDetailsList() {
        return customersDetailsList;
    }

    public ArrayList<WardHolder> getFacilityInfoList() {
        return facilityInfoList;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setCustomersDetailsList(ArrayList<CustomersDetails> customersDetailsList) {
        this.customersDetailsList = customersDetailsList;
    }

    public void setFacilityInfoList(ArrayList<WardHolder> facilityInfoList) {
        this.facilityInfoList = facilityInfoList;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Because this is an inner class, a WardHolder built in Java needs an enclosing instance, as
     * in map.new WardHolder(). The JSON keys facilityId, facilityName and facilityCode are bound
     * to the ward-named fields below.
     */
    public class WardHolder {

        @SerializedName("facilityId")
        public String wardId="";

        @SerializedName("facilityName")
        public String wardName ="";

        @SerializedName("facilityCode")
        public String wardCode="";

        /**
         * Population and the agent and quantity fields are strings, so arithmetic on them needs
         * parsing first. The "" default would make a plain Integer.parseInt throw.
         */
        @SerializedName("population")
        public String population="";

        @SerializedName("approxHouse")
        public String approxHouse="";

        @SerializedName("requiredAgents")
        public String requiredAgents="";

        @SerializedName("actualAgents")
        public String actualAgents="";

        @SerializedName("demandQty")
        public String demandQty="";

        @SerializedName("supplyQty")
        public String supplyQty="";

        @SerializedName("avgSupplyQty")
        public String avgSupplyQty="";

        /**
         * Filled from "geoPointDetails". Unlike the string fields it has no default, so it is null
         * when the key is absent.
         */
        @SerializedName("geoPointDetails")
        public ArrayList<IndividualLatLangHolder> individualLatLangHolderArrayList;


        public String getActualAgents() {
            return actualAgents;
        }

        public String getApproxHouse() {
            return approxHouse;
        }

        public String getAvgSupplyQty() {
            return avgSupplyQty;
        }

        public String getDemandQty() {
            return demandQty;
        }

        public ArrayList<IndividualLatLangHolder> getIndividualLatLangHolderArrayList() {
            return individualLatLangHolderArrayList;
        }

        public String getPopulation() {
            return population;
        }

        public String getRequiredAgents() {
            return requiredAgents;
        }

        public String getSupplyQty() {
            return supplyQty;
        }

        public String getWardCode() {
            return wardCode;
        }

        public String getWardId() {
            return wardId;
        }

        public String getWardName() {
            return wardName;
        }

        public void setActualAgents(String actualAgents) {
            this.actualAgents = actualAgents;
        }

        public void setApproxHouse(String approxHouse) {
            this.approxHouse = approxHouse;
        }

        public void setAvgSupplyQty(String avgSupplyQty) {
            this.avgSupplyQty = avgSupplyQty;
        }

        public void setDemandQty(String demandQty) {
            this.demandQty = demandQty;
        }

        public void setIndividualLatLangHolderArrayList(ArrayList<IndividualLatLangHolder> individualLatLangHolderArrayList) {
            this.individualLatLangHolderArrayList = individualLatLangHolderArrayList;
        }

        public void setPopulation(String population) {
            this.population = population;
        }

        public void setRequiredAgents(String requiredAgents) {
            this.requiredAgents = requiredAgents;
        }

        public void setSupplyQty(String supplyQty) {
            this.supplyQty = supplyQty;
        }

        public void setWardCode(String wardCode) {
            this.wardCode = wardCode;
        }

        public void setWardId(String wardId) {
            this.wardId = wardId;
        }

        public void setWardName(String wardName) {
            this.wardName = wardName;
        }
    }

    /**
     * Holds one point from a ward's geoPointDetails list, read from the keys latitude and
     * longitude into the _indi fields. Both default to "" and stay strings, so converting them to
     * numbers is left to the caller.
     */
    public class IndividualLatLangHolder {

        @SerializedName("latitude")
        public String latitude_indi="";

        @SerializedName("longitude")
        public String longitude_indi="";

        public String getLatitude_indi() {
            return latitude_indi;
        }

        public String getLongitude_indi() {
            return longitude_indi;
        }

        public void setLatitude_indi(String latitude_indi) {
            this.latitude_indi = latitude_indi;
        }

        public void setLongitude_indi(String longitude_indi) {
            this.longitude_indi = longitude_indi;
        }
    }

    /**
     * Holds one customer entry. It reuses the keys facilityId, facilityName, latitude and
     * longitude found in the other two classes, but it is a separate type whose package-private
     * fields are reached through its accessors.
     */
    public class CustomersDetails {

        @SerializedName("facilityId")
        String facilityId="";

        @SerializedName("facilityName")
        String facilityName="";

        @SerializedName("routeId")
        String routeId="";

        @SerializedName("routeName")
        String routeName="";

        @SerializedName("hsoId")
        String hsoId="";

        @SerializedName("hsoName")
        String hsoName="";

        @SerializedName("ownerPartyId")
        String ownerPartyId="";

        /**
         * Stored as text, so sorting customers by this value as strings would put "10" before "9".
         */
        @SerializedName("sequenceNum")
        String sequenceNum="";

        @SerializedName("productCategory")
        String productCategory="";

        /**
         * daySale and averageSale are also strings that default to "", so summing them needs
         * parsing and a check for the blank default.
         */
        @SerializedName("daySale")
        String daySale="";

        @SerializedName("averageSale")
        String averageSale="";

        @SerializedName("latitude")
        String latitude="";

        @SerializedName("longitude")
        String longitude="";

        public String getAverageSale() {
            return averageSale;
        }

        public String getDaySale() {
            return daySale;
        }

        public String getFacilityId() {
            return facilityId;
        }

        public String getFacilityName() {
            return facilityName;
        }

        public String getHsoId() {
            return hsoId;
        }

        public String getHsoName() {
            return hsoName;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getOwnerPartyId() {
            return ownerPartyId;
        }

        public String getProductCategory() {
            return productCategory;
        }

        public String getRouteId() {
            return routeId;
        }

        public String getRouteName() {
            return routeName;
        }

        public String getSequenceNum() {
            return sequenceNum;
        }

        public void setAverageSale(String averageSale) {
            this.averageSale = averageSale;
        }

        public void setDaySale(String daySale) {
            this.daySale = daySale;
        }

        public void setFacilityId(String facilityId) {
            this.facilityId = facilityId;
        }

        public void setFacilityName(String facilityName) {
            this.facilityName = facilityName;
        }

        public void setHsoId(String hsoId) {
            this.hsoId = hsoId;
        }

        public void setHsoName(String hsoName) {
            this.hsoName = hsoName;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setOwnerPartyId(String ownerPartyId) {
            this.ownerPartyId = ownerPartyId;
        }

        public void setProductCategory(String productCategory) {
            this.productCategory = productCategory;
        }

        public void setRouteId(String routeId) {
            this.routeId = routeId;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }

        public void setSequenceNum(String sequenceNum) {
            this.sequenceNum = sequenceNum;
        }
    }
}
