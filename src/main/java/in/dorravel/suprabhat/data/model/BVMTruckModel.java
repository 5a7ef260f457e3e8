/*
 * Holds one truck's route and shipment figures: identifiers, route start and stop times and
 * coordinates, quantities, payment amounts and gross weights. Every field that has a getter,
 * except dcsmContact, is filled through the single constructor. Quantities, amounts and weights
 * are doubles, while identifiers, times, coordinates, unit price and flags are Strings. Some
 * fields can be replaced through setters, while others, such as the payment amounts,
 * totalGrossSale and selfBillQty, keep the value passed at construction.
 */
package in.dorravel.suprabhat.data.model;

public class BVMTruckModel
{
    /**
     * dcsmContact is not a constructor parameter, so it stays null until setDcsmContact is called.
     * unitPrice and truckDeliveredQtyAmount are Strings rather than doubles, so any arithmetic on
     * them needs parsing first.
     */
    private String dcsmContact, routeId, routeName, vehicleId, vehicleCode, routeStartTime, routeStopTime, routeStartLat, routeStartLong, routeStopLat, routeStopLong, unitPrice, routeStopFlag, tripId , truckDeliveredQtyAmount,  shipmentId, statusId, shipmentTypeId;
    /**
     * The plain gross weights and their Kgs variants are separate fields; nothing here converts
     * one into the other, so each is stored exactly as given.
     */
    private double  totalQty, deliveredQty, totalShipRtrnQty, truckNextDayIndentQty, cashAmt, chequeAmt, ecsAmt, grossWeightIn, grossWeightOut, totalGrossSale, selfBillQty, grossWeightInKgs, grossWeightOutKgs;
    private int deliveredAmount;

    /**
     * Takes 30 positional arguments in an order unlike the field declarations, starting with
     * shipmentId, statusId and shipmentTypeId. Many neighbouring parameters share a type, such as
     * the four coordinate Strings or cashAmt, chequeAmt and ecsAmt, so swapped arguments still
     * compile.
     */
    public BVMTruckModel(String shipmentId, String statusId, String shipmentTypeId, String routeId, String routeName, String vehicleId,
                         String vehicleCode, double totalQty, String routeStartTime, String routeStopTime, String routeStartLat,
                         String routeStartLong, String routeStopLat, String routeStopLong, double deliveredQty, String unitPrice,
                         String routeStopFlag, double totalShipRtrnQty, String tripId , String truckDeliveredQtyAmount,
                         double truckNextDayIndentQty, double cashAmt, double chequeAmt, double ecsAmt, double grossWeightIn,
                         double grossWeightOut, double totalGrossSale, double selfBillQty, double grossWeightInKgs, double grossWeightOutKgs) {
        // Each parameter is copied straight into the field of the same name with no checks, so
        // null Strings and negative or NaN doubles are stored unchanged.
        this.shipmentId = shipmentId;
        this.statusId = statusId;
        this.shipmentTypeId = shipmentTypeId;
        this.routeId = routeId;
        this.routeName = routeName;
        this.vehicleId = vehicleId;
        this.vehicleCode = vehicleCode;
        this.totalQty = totalQty;
        this.routeStartTime = routeStartTime;
        this.routeStopTime = routeStopTime;
        this.routeStartLat = routeStartLat;
        this.routeStartLong = routeStartLong;
        this.routeStopLat = routeStopLat;
        this.routeStopLong = routeStopLong;
        this.deliveredQty = deliveredQty;
        this.unitPrice = unitPrice;
        this.routeStopFlag = routeStopFlag;
        this.totalShipRtrnQty = totalShipRtrnQty;
        this.tripId = tripId;
        this.truckDeliveredQtyAmount = truckDeliveredQtyAmount;
        this.truckNextDayIndentQty = truckNextDayIndentQty;
        this.cashAmt = cashAmt;
        this.chequeAmt = chequeAmt;
        this.ecsAmt = ecsAmt;
        this.grossWeightIn = grossWeightIn;
        this.grossWeightOut = grossWeightOut;
        this.totalGrossSale = totalGrossSale;
        this.selfBillQty = selfBillQty;
        this.grossWeightInKgs = grossWeightInKgs;
        this.grossWeightOutKgs = grossWeightOutKgs;
    }


    /**
     * cashAmt, chequeAmt and ecsAmt have getters but no setters, so they keep the values passed to
     * the constructor.
     */
    public double getCashAmt() {
        return cashAmt;
    }

    public double getChequeAmt() {
        return chequeAmt;
    }

    /**
     * Returns null unless setDcsmContact has been called, because the constructor never sets this
     * field.
     */
    public String getDcsmContact() {
        return dcsmContact;
    }

    public double getDeliveredQty() {
        return deliveredQty;
    }

    public double getEcsAmt() {
        return ecsAmt;
    }

    /**
     * grossWeightIn and grossWeightOut have no setters, unlike their Kgs counterparts, which can
     * be replaced after construction.
     */
    public double getGrossWeightIn() {
        return grossWeightIn;
    }

    public double getGrossWeightInKgs() {
        return grossWeightInKgs;
    }

    public double getGrossWeightOut() {
        return grossWeightOut;
    }

    public double getGrossWeightOutKgs() {
        return grossWeightOutKgs;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    /**
     * Coordinates come back as the Strings that were stored; nothing here parses or validates
     * them.
     */
    public String getRouteStartLat() {
        return routeStartLat;
    }

    public String getRouteStartLong() {
        return routeStartLong;
    }

    public String getRouteStartTime() {
        return routeStartTime;
    }

    public String getRouteStopFlag() {
        return routeStopFlag;
    }

    public String getRouteStopLat() {
        return routeStopLat;
    }

    public String getRouteStopLong() {
        return routeStopLong;
    }

    public String getRouteStopTime() {
        return routeStopTime;
    }

    public double getSelfBillQty() {
        return selfBillQty;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public String getShipmentTypeId() {
        return shipmentTypeId;
    }

    public String getStatusId() {
        return statusId;
    }

    /**
     * totalGrossSale and selfBillQty are fixed at construction because neither has a setter.
     */
    public double getTotalGrossSale() {
        return totalGrossSale;
    }

    public double getTotalQty() {
        return totalQty;
    }

    public double getTotalShipRtrnQty() {
        return totalShipRtrnQty;
    }

    public String getTripId() {
        return tripId;
    }

    /**
     * Returns a String despite the amount in its name, unlike deliveredQty, which is a double, so
     * callers must parse it before doing arithmetic.
     */
    public String getTruckDeliveredQtyAmount() {
        return truckDeliveredQtyAmount;
    }

    public double getTruckNextDayIndentQty() {
        return truckNextDayIndentQty;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * The only way to give dcsmContact a value.
     */
    public void setDcsmContact(String dcsmContact) {
        this.dcsmContact = dcsmContact;
    }

    public void setDeliveredQty(double deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public void setGrossWeightInKgs(double grossWeightInKgs) {
        this.grossWeightInKgs = grossWeightInKgs;
    }

    public void setGrossWeightOutKgs(double grossWeightOutKgs) {
        this.grossWeightOutKgs = grossWeightOutKgs;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setRouteStartLat(String routeStartLat) {
        this.routeStartLat = routeStartLat;
    }

    public void setRouteStartLong(String routeStartLong) {
        this.routeStartLong = routeStartLong;
    }

    public void setRouteStartTime(String routeStartTime) {
        this.routeStartTime = routeStartTime;
    }

    public void setRouteStopFlag(String routeStopFlag) {
        this.routeStopFlag = routeStopFlag;
    }

    public void setRouteStopLat(String routeStopLat) {
        this.routeStopLat = routeStopLat;
    }

    public void setRouteStopLong(String routeStopLong) {
        this.routeStopLong = routeStopLong;
    }

    public void setRouteStopTime(String routeStopTime) {
        this.routeStopTime = routeStopTime;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    public void setShipmentTypeId(String shipmentTypeId) {
        this.shipmentTypeId = shipmentTypeId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setTotalQty(double totalQty) {
        this.totalQty = totalQty;
    }

    public void setTotalShipRtrnQty(double totalShipRtrnQty) {
        this.totalShipRtrnQty = totalShipRtrnQty;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setTruckDeliveredQtyAmount(String truckDeliveredQtyAmount) {
        this.truckDeliveredQtyAmount = truckDeliveredQtyAmount;
    }

    /**
     * Takes a boxed Double that is unboxed into the primitive field, so passing null throws
     * NullPointerException instead of storing a missing value.
     */
    public void setTruckNextDayIndentQty(Double truckNextDayIndentQty) {
        this.truckNextDayIndentQty = truckNextDayIndentQty;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
