/*
 * Holds one day's subscription and indent data, filled from JSON by Gson, which matches each field
 * to the key named in its SerializedName. The class also implements the flexible calendar's Event
 * interface, so a day's record can be shown on the calendar: getCount, getEventTitle and
 * getExpiryDate are what the calendar reads. Flags such as isIndentAllowed, isPrePayment and
 * pauseSupply are kept as strings, so callers compare text values rather than booleans. List
 * fields start as null, and a key missing from the JSON leaves them null rather than empty.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.p_v.flexiblecalendar.entity.Event;

import java.util.ArrayList;
import java.util.List;

public class CustomerDayWiseSubscriptionDetails implements Event {

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("isIndentAllowed")
    @Expose
    private String isIndentAllowed;
    @SerializedName("isPrePayment")
    @Expose
    private String isPrePayment;

    @SerializedName("pauseSupply")
    @Expose
    private String pauseSupply;

    @SerializedName("productDetails")
    @Expose
    private List<ProductDetail> productDetails = null;

    @SerializedName("facilityName")
    @Expose
    private String facilityName;

    @SerializedName("walletExpiryDate")
    @Expose
    private String walletExpiryDate;

    /**
     * Filled from the JSON key "indentMessage", not "message"; the field can be renamed freely,
     * but the annotation must keep the server's key.
     */
    @SerializedName("indentMessage")
    @Expose
    private String message;

    @SerializedName("count")
    @Expose
    private String count;

    @SerializedName("routeId")
    @Expose
    private String routeId;

    @SerializedName("routeName")
    @Expose
    private String routeName;

    @SerializedName("facilityId")
    @Expose
    private String facilityId;

    /**
     * Filled from "routeProductList"; the capitalised field name is used as it stands, and its
     * setter assigns it without "this".
     */
    @SerializedName("routeProductList")
    @Expose
    private List<EligibleIndentDetails> EligibleProductsList = null;

    /**
     * Gson matches keys case-sensitively, so this field is filled only by a key spelled "Shift"
     * with a capital S.
     */
    @SerializedName("Shift")
    @Expose
    private String shift;

    @SerializedName("promoDetails")
    @Expose
    private List<PromoDetails> productPromoList = null;

    @SerializedName("isStockCaptureAvailable")
    @Expose
    private String isStockCaptureAvailable;

    @SerializedName("isCardSubscription")
    @Expose
    private String isCardSubscription;

    @SerializedName("orderDiscount")
    @Expose
    private String orderDiscount;

    @SerializedName("externalOrderId")
    @Expose
    private String externalOrderId;

    @SerializedName("externalOrderDate")
    @Expose
    private String externalOrderDate;

    /**
     * Filled from the key "routePattern", a list of strings.
     */
    @SerializedName("routePattern")
    @Expose
    private List<String> patternDaysList = null;

    @SerializedName("tripNum")
    @Expose
    private String tripNum;

    @SerializedName("subscriptionTypeId")
    @Expose
    private String subscriptionTypeId;

    @SerializedName("subscriptionId")
    @Expose
    private String subscriptionId;



    /**
     * Part of the calendar Event contract; it returns the raw string from the server, which is
     * null when the key was absent.
     */
    @Override
    public String getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }

    public String getExternalOrderDate() {
        return externalOrderDate;
    }

    public String getExternalOrderId() {
        return externalOrderId;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    // Products with a positive quantity; null when there are no product details at all.
    public List<ProductDetail> getFilteredProductDetails() {
        List<ProductDetail> list = null;

        // A null list and an empty list both give null here. A non-empty list whose quantities are
        // all zero gives an empty list instead, so callers must handle both null and empty. For
        // example, quantities [0, 2, 0] give a list holding only the second product.
        if(productDetails != null && productDetails.size() != 0) {
            // A new list is built, so adding to or removing from the result leaves productDetails
            // unchanged, though the ProductDetail objects themselves are shared.
            list = new ArrayList<>();
            for (ProductDetail model : productDetails) {
                // Only strictly positive quantities pass, so zero and negative quantities are both
                // dropped.
                if (model.getQuantity() > 0) {
                    list.add(model);
                }
            }

            return list;
        } else {
            return null;
        }

    }

    /**
     * Unfiltered list, including products whose quantity is zero; use getFilteredProductDetails
     * for the positive-only view.
     */
    public List<ProductDetail> getProductDetails() {
        return productDetails;
    }

    public String getIsIndentAllowed() {
        return isIndentAllowed;
    }

    public String getIsPrePayment() {
        return isPrePayment;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderDiscount() {
        return orderDiscount;
    }

    public List<String> getPatternDaysList() {
        return patternDaysList;
    }

    public String getPauseSupply() {
        return pauseSupply;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getShift() {
        return shift;
    }

    public String getTripNum() {
        return tripNum;
    }

    public String getWalletExpiryDate() {
        return walletExpiryDate;
    }


    public String getIsStockCaptureAvailable() {
        return isStockCaptureAvailable;
    }

    public String getIsCardSubscription() {
        return isCardSubscription;
    }


    public List<PromoDetails> getProductPromoList() {
        return productPromoList;
    }


    public void setCount(String count) {
        this.count = count;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExternalOrderDate(String externalOrderDate) {
        this.externalOrderDate = externalOrderDate;
    }

    public void setExternalOrderId(String externalOrderId) {
        this.externalOrderId = externalOrderId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setProductDetails(List<ProductDetail> productDetails) {
        this.productDetails = productDetails;
    }

    public void setIsIndentAllowed(String isIndentAllowed) {
        this.isIndentAllowed = isIndentAllowed;
    }

    public void setIsPrePayment(String isPrePayment) {
        this.isPrePayment = isPrePayment;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderDiscount(String orderDiscount) {
        this.orderDiscount = orderDiscount;
    }

    public void setPatternDaysList(List<String> patternDaysList) {
        this.patternDaysList = patternDaysList;
    }

    public void setPauseSupply(String pauseSupply) {
        this.pauseSupply = pauseSupply;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    public void setTripNum(String tripNum) {
        this.tripNum = tripNum;
    }

    public void setWalletExpiryDate(String walletExpiryDate) {
        this.walletExpiryDate = walletExpiryDate;
    }

    public void setIsCardSubscription(String isCardSubscription) {
        this.isCardSubscription = isCardSubscription;
    }

    public void setProductPromoList(List<PromoDetails> productPromoList) {
        this.productPromoList = productPromoList;
    }


    public List<EligibleIndentDetails> getEligibleProductsList() {
        return EligibleProductsList;
    }

    /**
     * The parameter differs from the field only in its first letter, so no "this" is needed to
     * tell them apart.
     */
    public void setEligibleProductsList(List<EligibleIndentDetails> eligibleProductsList) {
        EligibleProductsList = eligibleProductsList;
    }

    /**
     * Always returns null, so the calendar receives no title for any day.
     */
    @Override
    public String getEventTitle() {
        return null;
    }

    /**
     * Reports the wallet expiry date to the calendar as the event's expiry; it is the same value
     * getWalletExpiryDate returns.
     */
    @Override
    public String getExpiryDate() {
        return walletExpiryDate;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getSubscriptionTypeId() {
        return subscriptionTypeId;
    }

    public void setSubscriptionTypeId(String subscriptionTypeId) {
        this.subscriptionTypeId = subscriptionTypeId;
    }
}
