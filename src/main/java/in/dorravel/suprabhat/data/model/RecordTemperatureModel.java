/*
 * Mirrors one JSON object of route, sales-office, shipment, vehicle and date details plus product
 * and option lists, read and written by Gson through the SerializedName keys. Every field is
 * private with a plain getter and setter and no checks, so any value, including null, is stored as
 * given. Lists are stored and returned by reference: a caller who changes a returned list changes
 * this object, and a list passed to a setter stays shared with the caller.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RecordTemperatureModel {

    @SerializedName("date")
    @Expose
    private String date;

    /**
     * Starts null and stays null when the JSON lacks the key, so callers must check before
     * iterating rather than expect an empty list.
     */
    @SerializedName("deliveryPointWisePrdList")
    @Expose
    private List<DeliveryPointWisePrdList> deliveryPointWisePrdList = null;

    /**
     * Kept as the text that arrives; nothing here turns it into a boolean, so any comparison
     * happens in callers.
     */
    @SerializedName("isDistAsstLogin")
    @Expose
    private String isDistAsstLogin;

    /**
     * Declared as ArrayList, unlike the List-typed fields, so its setter accepts only an
     * ArrayList; Gson fills both kinds of field with an ArrayList.
     */
    @SerializedName("productTypes")
    @Expose
    private ArrayList<String> productTypes = null;

    /**
     * Null unless the JSON carries this key or setResponseMessage is called.
     */
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    @SerializedName("routeId")
    @Expose
    private String routeId;

    @SerializedName("routeName")
    @Expose
    private String routeName;

    @SerializedName("salesOfficeId")
    @Expose
    private String salesOfficeId;

    @SerializedName("salesOfficeName")
    @Expose
    private String salesOfficeName;

    @SerializedName("shipmentId")
    @Expose
    private String shipmentId;

    @SerializedName("temperaturePrdList")
    @Expose
    private List<TemperatureProductsList> temperaturePrdList = null;

    @SerializedName("deliveryTypesList")
    @Expose
    private ArrayList<String> deliveryTypesList = null;

    @SerializedName("vehicleDetailsList")
    @Expose
    private ArrayList<String> vehicleDetailsList = null;

    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;

    /**
     * Stored as a string, so no numeric range or unit is enforced here; a caller computing with it
     * has to parse it and handle null or non-numeric text.
     */
    @SerializedName("vehicleTemperature")
    @Expose
    private String vehicleTemperature;

    public String getDate() {
        return date;
    }

    public List<DeliveryPointWisePrdList> getDeliveryPointWisePrdList() {
        return deliveryPointWisePrdList;
    }

    public ArrayList<String> getDeliveryTypesList() {
        return deliveryTypesList;
    }

    public String getIsDistAsstLogin() {
        return isDistAsstLogin;
    }

    public ArrayList<String> getProductTypes() {
        return productTypes;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getSalesOfficeId() {
        return salesOfficeId;
    }

    public String getSalesOfficeName() {
        return salesOfficeName;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<TemperatureProductsList> getTemperaturePrdList() {
        return temperaturePrdList;
    }

    public ArrayList<String> getVehicleDetailsList() {
        return vehicleDetailsList;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleTemperature() {
        return vehicleTemperature;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeliveryPointWisePrdList(List<DeliveryPointWisePrdList> deliveryPointWisePrdList) {
        this.deliveryPointWisePrdList = deliveryPointWisePrdList;
    }

    public void setDeliveryTypesList(ArrayList<String> deliveryTypesList) {
        this.deliveryTypesList = deliveryTypesList;
    }

    public void setIsDistAsstLogin(String isDistAsstLogin) {
        this.isDistAsstLogin = isDistAsstLogin;
    }

    public void setProductTypes(ArrayList<String> productTypes) {
        this.productTypes = productTypes;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setSalesOfficeId(String salesOfficeId) {
        this.salesOfficeId = salesOfficeId;
    }

    public void setSalesOfficeName(String salesOfficeName) {
        this.salesOfficeName = salesOfficeName;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    /**
     * Stores the reference without copying; passing null clears the list.
     */
    public void setTemperaturePrdList(List<TemperatureProductsList> temperaturePrdList) {
        this.temperaturePrdList = temperaturePrdList;
    }

    public void setVehicleDetailsList(ArrayList<String> vehicleDetailsList) {
        this.vehicleDetailsList = vehicleDetailsList;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleTemperature(String vehicleTemperature) {
        this.vehicleTemperature = vehicleTemperature;
    }
}
