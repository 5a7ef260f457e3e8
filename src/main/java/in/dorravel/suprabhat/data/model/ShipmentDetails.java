/*
 * Holds one shipment's data as Gson fills it from the JSON keys in the @SerializedName
 * annotations, with nearly every value kept as a raw string. Identity, route, vehicle, start and
 * stop position and contact values pass through plain getters and setters unchanged. Numeric
 * values are turned into doubles on each read, either through CommonUtils.convertValueToDouble or,
 * for total and delivered quantity, through a parse, round and reparse step that falls back to 0
 * on any exception. The remaining quantity and the delivered amount are derived from those two
 * rounded quantities, so changing the rounding in getTotalQty or getDeliveredQty changes both.
 * Nothing is cached, and every derived getter recomputes from the current strings.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.dorravel.suprabhat.util.CommonUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class ShipmentDetails {
    @SerializedName("grossWeightIn")
    String grossWeightIn;
    @SerializedName("grossWeightOut")
    String grossWeightOut;
    @SerializedName("grossWeightOutKgs")
    String grossWeightOutKgs;
    @SerializedName("grossWeightInKgs")
    String grossWeightInKgs;
    @SerializedName("selfBillQty")
    String selfBillQty;
    @SerializedName("totalGrossSale")
    String totalGrossSale;
    @Expose
    @SerializedName("shipmentId")
    private String shipmentId;
    @Expose
    @SerializedName("shipmentTypeId")
    private String shipmentTypeId;
    /**
     * The JSON key is tripNum, while the field, getter and setter all use tripId.
     */
    @Expose
    @SerializedName("tripNum")
    private String tripId;
    @Expose
    @SerializedName("statusId")
    private String statusId;
    @Expose
    @SerializedName("routeId")
    private String routeId;
    @Expose
    @SerializedName("routeName")
    private String routeName;
    @Expose
    @SerializedName("vehicleId")
    private String vehicleId;
    @Expose
    @SerializedName("vehicleCode")
    private String vehicleCode;
    /**
     * Starts null and stays null if the JSON has no deliveries key. The getter and setter hand
     * over the list reference itself, so the caller and this object share one list.
     */
    @Expose
    @SerializedName("deliveries")
    private List<DeliveryPointDetails> deliveryDetailsList = null;

    @Expose

    @SerializedName("routeStartTime")
    private String routeStartTime;
    @Expose
    @SerializedName("routeStartLat")
    private String routeStartLat;
    @Expose
    @SerializedName("routeStartLong")
    private String routeStartLong;
    @Expose
    @SerializedName("routeStopFlag")
    private String routeStopFlag;
    @Expose
    @SerializedName("routeStopTime")
    private String routeStopTime;
    @Expose
    @SerializedName("routeStopLat")
    private String routeStopLat;
    @Expose
    @SerializedName("routeStopLong")
    private String routeStopLong;


    /**
     * Filled from the JSON key contactNumber.
     */
    @Expose
    @SerializedName("contactNumber")
    private String dcsmContact;
    @Expose
    @SerializedName("truckNextIndentQty")
    private String truckNextIndentQty;

    public String getTruckNextIndentQty() {
        return truckNextIndentQty;
    }

    public void setTruckNextIndentQty(String truckNextIndentQty) {
        this.truckNextIndentQty = truckNextIndentQty;
    }

    public void setDcsmContact(String dcsmContact) {
        this.dcsmContact = dcsmContact;
    }

    public String getDcsmContact() {

        return dcsmContact;
    }


    @Expose
    @SerializedName("totalQty")
    private String totalQty;

    /**
     * The JSON key is totalShipRtrnQty. getTotalReturns returns this as raw text and
     * getTotalRetuns returns it as a double.
     */
    @Expose
    @SerializedName("totalShipRtrnQty")
    private String totalReturns;

    /**
     * getDeliveredQty parses this and rounds it to one decimal. getRemainingQty and
     * getDeliveredAmount both build on that result.
     */
    @Expose
    @SerializedName("truckDeliveredQty")
    private String deliveredQty;
    @Expose
    @SerializedName("unitPrice")
    private String unitPrice;

    /**
     * Kept as received under the key totalAmount. getDeliveredAmount does not read it and instead
     * recomputes the amount from unit price and delivered quantity.
     */
    @Expose
    @SerializedName("totalAmount")
    private String totalDeliveredAmount;
    private int deliveredAmount;

    @Expose
    @SerializedName("cashAmt")
    private String cashAmt;
    @Expose
    @SerializedName("ecsAmt")
    private String ecsAmt;
    @Expose
    @SerializedName("chequeAmt")
    private String chequeAmt;



    /**
     * Like the other double getters here, converts the stored string on each call rather than
     * keeping a parsed value.
     */
    public double getGrossWeightIn() {
        return CommonUtils.convertValueToDouble(grossWeightIn);
    }

    public double getGrossWeightInKgs() {
        return CommonUtils.convertValueToDouble(grossWeightInKgs);
    }

    public double getGrossWeightOut() {
        return CommonUtils.convertValueToDouble(grossWeightOut);
    }

    public double getGrossWeightOutKgs() {
        return CommonUtils.convertValueToDouble(grossWeightOutKgs);
    }

    public double getSelfBillQty() {
        return CommonUtils.convertValueToDouble(selfBillQty);
    }

    public double getTotalGrossSale() {
        return CommonUtils.convertValueToDouble(totalGrossSale);
    }

    public double getCashAmt() {
        return CommonUtils.convertValueToDouble(cashAmt);
    }

    public double getEcsAmt() {
        return CommonUtils.convertValueToDouble(ecsAmt);
    }

    public double getChequeAmt() {
        return CommonUtils.convertValueToDouble(chequeAmt);
    }


    public String getShipmentId() {
        return shipmentId;
    }

    public String getShipmentTypeId() {
        return shipmentTypeId;
    }

    public String getTripId() {
        return tripId;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getRouteName() {
        return routeName;
    }


    /**
     * Parses totalQty, formats it with pattern "#" and parses the text back, which rounds to a
     * whole number in DecimalFormat's default HALF_EVEN mode. For example, "12.6" gives 13.0,
     * "12.5" gives 12.0 and "13.5" gives 14.0. A null or non-numeric string makes
     * Double.parseDouble throw, and the catch returns 0.
     */
    public double getTotalQty() {
        try {
            return Double.parseDouble(new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(totalQty)));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Uses the same round trip as getTotalQty but with pattern ".#", which keeps at most one
     * decimal place. For example, "12.34" gives 12.3, "12.36" gives 12.4 and "7" gives 7.0. Any
     * exception, such as from a null or non-numeric string, yields 0.
     */
    public double getDeliveredQty() {

        try {
            // US symbols keep '.' as the separator in the formatted text. A locale using ',' would
            // produce text that Double.parseDouble rejects, and the catch would then turn every
            // quantity into 0.
            return Double.parseDouble(new DecimalFormat(".#", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(deliveredQty)));

        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Subtracts the one-decimal delivered quantity from the whole-number total and truncates
     * toward zero. A total of 10 with 3.5 delivered gives 6, while 12.5 delivered against 10 gives
     * -2, so the result can be negative.
     */
    public int getRemainingQty() {

        return (int) (getTotalQty() - getDeliveredQty());

    }


    public String getUnitPrice() {
        return unitPrice;
    }

    public String getTotalDeliveredAmount() {
        return totalDeliveredAmount;
    }

    /**
     * The unit price is parsed as a double (a missing or unparsable price counts as 0) and
     * multiplied by the delivered quantity, fraction included; the product is rounded to the
     * nearest int. A price of "12.50" times a quantity of 4 gives 50. The int result can
     * overflow on large values.
     */
    public int getDeliveredAmount() {
        // qty is already rounded to one decimal by getDeliveredQty, so a stored "2.46" is priced
        // as 2.5 units.
        double qty = getDeliveredQty();
        // A zero or negative quantity returns 0 without reading the unit price. This includes a
        // null or unparsable deliveredQty, which getDeliveredQty turns into 0.
        if (qty > 0) {
            int deliveredAmount = (int) Math.round(CommonUtils.convertValueToDouble(getUnitPrice()) * qty);
            return deliveredAmount;
        }
        return 0;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    public void setShipmentTypeId(String shipmentTypeId) {
        this.shipmentTypeId = shipmentTypeId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public void setDeliveryDetailsList(List<DeliveryPointDetails> deliveryDetailsList) {
        this.deliveryDetailsList = deliveryDetailsList;
    }

    public List<DeliveryPointDetails> getDeliveryDetailsList() {
        return deliveryDetailsList;
    }

    public void setTotalQty(String totalQty) {
        this.totalQty = totalQty;
    }

    public String getTotalReturns() {
        return totalReturns;
    }

    /**
     * Reads the same totalReturns string as getTotalReturns, converted to a double with
     * CommonUtils.convertValueToDouble.
     */
    public double getTotalRetuns() {
        return CommonUtils.convertValueToDouble(totalReturns);
    }

    public void setTotalReturns(String totalReturns) {
        this.totalReturns = totalReturns;
    }

    public void setDeliveredQty(String deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public void setTotalDeliveredAmount(String totalDeliveredAmount) {
        this.totalDeliveredAmount = totalDeliveredAmount;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getRouteStartTime() {
        return routeStartTime;
    }

    public void setRouteStartTime(String routeStartTime) {
        this.routeStartTime = routeStartTime;
    }

    public String getRouteStartLat() {
        return routeStartLat;
    }

    public void setRouteStartLat(String routeStartLat) {
        this.routeStartLat = routeStartLat;
    }

    public String getRouteStartLong() {
        return routeStartLong;
    }

    public void setRouteStartLong(String routeStartLong) {
        this.routeStartLong = routeStartLong;
    }

    public String getRouteStopFlag() {
        return routeStopFlag;
    }

    public void setRouteStopFlag(String routeStopFlag) {
        this.routeStopFlag = routeStopFlag;
    }

    public String getRouteStopTime() {
        return routeStopTime;
    }

    public void setRouteStopTime(String routeStopTime) {
        this.routeStopTime = routeStopTime;
    }

    public String getRouteStopLat() {
        return routeStopLat;
    }

    public void setRouteStopLat(String routeStopLat) {
        this.routeStopLat = routeStopLat;
    }

    public String getRouteStopLong() {
        return routeStopLong;
    }

    public void setRouteStopLong(String routeStopLong) {
        this.routeStopLong = routeStopLong;
    }


    /**
     * Returns the same truckNextIndentQty value that getTruckNextIndentQty gives as text,
     * converted to a double here.
     */
    public double getNextDayIndentQty() {
        return CommonUtils.convertValueToDouble(truckNextIndentQty);
    }

}
