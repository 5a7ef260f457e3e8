/*
 * Models the Gson-decoded response for one retailer's indent details: the current indent map, a
 * second map of the same shape for the previous week, the products eligible for indenting, and
 * several feature flags kept as strings. Both maps use the nested RetailerProductsIndentMap type,
 * and the outer convenience getters reach into its day-wise and subscription lists. Those getters
 * return null when the map itself is missing, so a null result means either the key was absent or
 * the map lacked that list, and callers cannot tell which. Fields without a setter, such as
 * enableLtrsDisplay, enableFixedProductSeq and enableMultiRouteWiseDateWiseIndents, are set only
 * by decoding.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetailerIndentDetailsResponse {


    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    @SerializedName("customerProdsIndentMap")
    @Expose
    private RetailerProductsIndentMap retailerProductsIndentMap;

    @SerializedName("enableLtrsDisplay")
    @Expose
    private String enableLtrsDisplay;

    @SerializedName("enableMultiRouteWiseDateWiseIndents")
    @Expose
    private String enableMultiRouteWiseDateWiseIndents;

    @SerializedName("enableFixedProductSeq")
    @Expose
    private String enableFixedProductSeq;

    /**
     * Filled from key customerProdsIndentMapForWeek; the getPrevWeek and getPreviousWeeks methods
     * read this map, while the getRetailer methods read retailerProductsIndentMap.
     */
    @SerializedName("customerProdsIndentMapForWeek")
    @Expose
    private RetailerProductsIndentMap productsIndentForPrevWeek;

    /**
     * The field shares its name with its element type: in expressions such as the setter's
     * assignment the name means the field, while inside List<...> it means the class.
     */
    @SerializedName("eligibleIndentProducts")
    @Expose
    private List<EligibleIndentDetails> EligibleIndentDetails = null;

    @SerializedName("enableSecConsolidatedIndent")
    @Expose
    private String enableSecConsolidatedIndent;


    @Expose
    @SerializedName("enableRepeatInEditScreen")
    private String enableRepeatInEditScreen;
    @Expose
    @SerializedName("enablePOEntryInOrderSubmit")
    private String enablePOEntryInOrderSubmit;

    public String getEnablePOEntryInOrderSubmit() {
        return enablePOEntryInOrderSubmit;
    }

    public List<EligibleIndentDetails> getEligibleIndentDetails() {
        return EligibleIndentDetails;
    }

    public void setEligibleIndentDetails(List<EligibleIndentDetails> eligibleIndentDetails) {
        EligibleIndentDetails = eligibleIndentDetails;
    }

    public String getEnableMultiRouteWiseDateWiseIndents() {
        return enableMultiRouteWiseDateWiseIndents;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public RetailerProductsIndentMap getRetailerProductsIndentMap() {
        return retailerProductsIndentMap;
    }

    public void setRetailerProductsIndentMap(RetailerProductsIndentMap retailerProductsIndentMap) {
        this.retailerProductsIndentMap = retailerProductsIndentMap;
    }

    public String getEnableLtrsDisplay() {
        return enableLtrsDisplay;
    }

    /**
     * Guards only the map: returns null when the previous-week map was not decoded, otherwise that
     * map's dayWiseDetails list, which may itself be null.
     */
    public List<CustomerDayWiseSubscriptionDetails> getPreviousWeeksLastSevenDaysProdList() {

        if (productsIndentForPrevWeek == null) {
            return null;
        }

        return productsIndentForPrevWeek.getCustomerDayWiseIntentDetails();
    }

    /**
     * Same guard as the method above, returning the previous week's subscriptionDataList instead.
     */
    public List<DayWiseIndentList> getPrevWeekDayWiseProductListRTWise() {

        if (productsIndentForPrevWeek == null) {
            return null;
        }

        return productsIndentForPrevWeek.getSubscriptionDataList();
    }


    /**
     * Mirror of getPreviousWeeksLastSevenDaysProdList for the current map; null when
     * customerProdsIndentMap was absent from the response.
     */
    public List<CustomerDayWiseSubscriptionDetails> getRetailerDayWiseIntentDetails() {

        if (retailerProductsIndentMap == null) {
            return null;
        }

        return retailerProductsIndentMap.getCustomerDayWiseIntentDetails();
    }

    public List<DayWiseIndentList> getRetailerDayWiseSubscriptionDetails() {

        if (retailerProductsIndentMap == null) {
            return null;
        }

        return retailerProductsIndentMap.getSubscriptionDataList();
    }

    public String getEnableFixedProductSeq() {
        return enableFixedProductSeq;
    }

    public String getEnableSecConsolidatedIndent() {
        return enableSecConsolidatedIndent;
    }

    public void setEnableSecConsolidatedIndent(String enableSecConsolidatedIndent) {
        this.enableSecConsolidatedIndent = enableSecConsolidatedIndent;
    }

    public String getEnableRepeatInEditScreen() {
        return enableRepeatInEditScreen;
    }

    public RetailerProductsIndentMap getProductsIndentForPrevWeek() {
        return productsIndentForPrevWeek;
    }

    public void setProductsIndentForPrevWeek(RetailerProductsIndentMap productsIndentForPrevWeek) {
        this.productsIndentForPrevWeek = productsIndentForPrevWeek;
    }

    /**
     * Static, so Gson can create it without an enclosing RetailerIndentDetailsResponse instance;
     * the same class serves both the current and the previous-week map.
     */
    public static class RetailerProductsIndentMap {

        @SerializedName("subscriptionDataList")
        @Expose
        private List<DayWiseIndentList> subscriptionDataList = null;
        /**
         * The JSON key is retailerId but the field and accessors use consumerId; in the same way
         * retailerName fills consumerName.
         */
        @SerializedName("retailerId")
        @Expose

        private String consumerId;

        @SerializedName("retailerName")
        @Expose
        private String consumerName;

        @SerializedName("dayWiseDetails")
        @Expose
        private List<CustomerDayWiseSubscriptionDetails> dayWiseDetails = null;

        public String getConsumerId() {
            return consumerId;
        }

        public void setConsumerId(String consumerId) {
            this.consumerId = consumerId;
        }

        public String getConsumerName() {
            return consumerName;
        }

        public void setConsumerName(String consumerName) {
            this.consumerName = consumerName;
        }


        /**
         * The accessor names say CustomerDayWiseIntentDetails, while the backing field and JSON
         * key are dayWiseDetails.
         */
        public List<CustomerDayWiseSubscriptionDetails> getCustomerDayWiseIntentDetails() {
            return dayWiseDetails;
        }

        public void setCustomerDayWiseIntentDetails(List<CustomerDayWiseSubscriptionDetails> customerDayWiseIntentList) {
            this.dayWiseDetails = customerDayWiseIntentList;
        }


        public List<DayWiseIndentList> getSubscriptionDataList() {
            return subscriptionDataList;
        }

        public void setSubscriptionDataList(List<DayWiseIndentList> subscriptionDataList) {
            this.subscriptionDataList = subscriptionDataList;
        }
    }


}
