/*
 * Gson model for one delivery record: route, customer, date and time, receipt type and quantity
 * totals, plus a list of per-product details. Gson fills the private fields by their
 * @SerializedName keys, and the getters and setters only pass values through. The totals are boxed
 * Double values, so a key missing from the JSON leaves null, and unboxing that into a double
 * throws NullPointerException.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryList {
@SerializedName("amount")
@Expose
private Double amount;
@SerializedName("routeName")
@Expose
private String routeName;
@SerializedName("routeId")
@Expose
private String routeId;
@SerializedName("totReturnsQty")
@Expose
private Double totReturnsQty;
@SerializedName("totIssuedQty")
@Expose
private Double totIssuedQty;
@SerializedName("customerId")
@Expose
private String customerId;
/**
 * Declared as Object, so Gson picks the runtime type from the JSON value: a number arrives as
 * Double, a string as String and a JSON object as a map. Callers must check the type before
 * casting.
 */
@SerializedName("tripNum")
@Expose
private Object tripNum;
@SerializedName("totalDelQty")
@Expose
private Double totalDelQty;
@SerializedName("totalQty")
@Expose
private Double totalQty;
/**
 * Date and time are kept as two separate raw strings; nothing here parses or combines them.
 */
@SerializedName("time")
@Expose
private String time;
@SerializedName("date")
@Expose
private String date;
@SerializedName("totalValue")
@Expose
private Double totalValue;
@SerializedName("receiptType")
@Expose
private String receiptType;
/**
 * Starts null and stays null when the response has no "productDetails" key, so callers must
 * null-check before iterating.
 */
@SerializedName("productDetails")
@Expose
private List<ProductDetailForDayWiseOrders> productDetails = null;

public Double getAmount() {
return amount;
}

public void setAmount(Double amount) {
this.amount = amount;
}

public String getRouteName() {
return routeName;
}

public void setRouteName(String routeName) {
this.routeName = routeName;
}

public String getRouteId() {
return routeId;
}

public void setRouteId(String routeId) {
this.routeId = routeId;
}

public Double getTotReturnsQty() {
return totReturnsQty;
}

public void setTotReturnsQty(Double totReturnsQty) {
this.totReturnsQty = totReturnsQty;
}

public Double getTotIssuedQty() {
return totIssuedQty;
}

public void setTotIssuedQty(Double totIssuedQty) {
this.totIssuedQty = totIssuedQty;
}

public String getCustomerId() {
return customerId;
}

public void setCustomerId(String customerId) {
this.customerId = customerId;
}

public Object getTripNum() {
return tripNum;
}

public void setTripNum(Object tripNum) {
this.tripNum = tripNum;
}

public Double getTotalDelQty() {
return totalDelQty;
}

public void setTotalDelQty(Double totalDelQty) {
this.totalDelQty = totalDelQty;
}

public Double getTotalQty() {
return totalQty;
}

public void setTotalQty(Double totalQty) {
this.totalQty = totalQty;
}

public String getTime() {
return time;
}

public void setTime(String time) {
this.time = time;
}

public String getDate() {
return date;
}

public void setDate(String date) {
this.date = date;
}

public Double getTotalValue() {
return totalValue;
}

public void setTotalValue(Double totalValue) {
this.totalValue = totalValue;
}

public String getReceiptType() {
return receiptType;
}

public void setReceiptType(String receiptType) {
this.receiptType = receiptType;
}

public List<ProductDetailForDayWiseOrders> getProductDetails() {
return productDetails;
}

public void setProductDetails(List<ProductDetailForDayWiseOrders> productDetails) {
this.productDetails = productDetails;
}

}
