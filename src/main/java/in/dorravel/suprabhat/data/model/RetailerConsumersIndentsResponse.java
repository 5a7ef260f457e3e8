/*
 * Holds one server response about a retailer's consumer indents, decoded by Gson: totals,
 * product-wise and customer-wise indent lists, crate and product returns, routes, trips, dues,
 * geographic levels and a set of feature switches kept as plain strings. Gson fills each field by
 * reflection from the JSON key named in its @SerializedName, so field names can differ from keys;
 * @Expose matters only when the Gson instance is built to skip fields without it. Every list field
 * is null until decoding sets it and stays null when its key is missing, so callers null-check
 * before iterating. Apart from getPollFrequency and the string forms of the three totals,
 * accessors pass the stored values through unchanged.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RetailerConsumersIndentsResponse {

    /**
     * The JSON key totalIndentLtrs lands in this field; decoding depends on the annotation value
     * matching the server, not on the field name, so renaming the field keeps decoding working
     * while editing the key breaks it.
     */
    @SerializedName("totalIndentLtrs")
    @Expose
    private double agentTotalIndentLtrs;
    @SerializedName("totalIndentPackets")
    @Expose
    private double agentTotalIndentPackets;
    @SerializedName("totalIndentPacketsAmount")
    @Expose
    private double totalIndentPacketsAmount;
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList here and the getter and
     * setter keep that concrete type.
     */
    @SerializedName("prodWiseIndent")
    @Expose
    private ArrayList<AgentSubscribedProduct> agentProductsList = null;
    /**
     * Three lists share the element type CustomerWithProducts but come from separate keys
     * (milkIndentsList, noMilkIndentsList, customerWiseIndentsList); nothing in this class merges
     * or cross-checks them.
     */
    @SerializedName("milkIndentsList")
    @Expose
    private List<CustomerWithProducts> customerMilkIndentsList = null;
    @SerializedName("noMilkIndentsList")
    @Expose
    private List<CustomerWithProducts> customerNoMilkIndentsList = null;
    @SerializedName("customerWiseIndentsList")
    @Expose
    private List<CustomerWithProducts> consumerWiseIndentsList = null;
    /**
     * No setter exists for this field or for prodCatWiseData, totalSummaryList, enableCratesEntry,
     * enableProductReturns and enableImageOrSignature, so only decoding sets them.
     */
    @SerializedName("geoFencingMap")
    @Expose
    private GeoFencingMap geoFencingMaps;
    /**
     * The field name begins with a capital letter, which is why the setter assigns it without
     * this; the flag is kept as raw text and the values callers test for are decided outside this
     * class.
     */
    @SerializedName("editIndentFlag")
    @Expose
    private String IsIndentEditable;

    @SerializedName("enableLtrsDisplay")
    @Expose
    private String enableLtrsDisplay;
    @SerializedName("enableRetailerIndentsView")
    @Expose
    private String enableRetailerIndentsView;
    @SerializedName("enableFixedProductSeq")
    @Expose
    private String enableFixedProductSeq;
    @SerializedName("enableCratesEntry")
    @Expose
    private String enableCratesEntry;
    @SerializedName("prodCatWiseDataMap")
    @Expose
    private ProductCatWiseData prodCatWiseData;

    @SerializedName("routesDetails")
    @Expose
    private List<RoutesDetails> routesDetailsList = null;

    @SerializedName("crateReturns")
    @Expose
    private ArrayList<ReturnsDetails> CrateReturns = null;

    @SerializedName("productReturns")
    @Expose
    private ArrayList<ReturnsDetails> ProductReturns = null;

    @SerializedName("totalSummaryList")
    @Expose
    private List<RouteSummaryDetails> totalSummaryList = null;

    /**
     * The WeakerAccess suppression only silences an IDE inspection and has no effect on decoding.
     */
    @SerializedName("tripsDetails")
    @SuppressWarnings("WeakerAccess")
    @Expose
    private List<TripsDetails> tripsDetailsList = null;
    @SerializedName("bullBatchList")
    @SuppressWarnings("WeakerAccess")
    @Expose
    private List<BullDetails> bullBatchList = null;

    //PRODUCT CATEGORY WISE TOTAL POJO CLASS...
    @SerializedName("prodCatWiseTotDetails")
    @Expose
    private List<ProdCatWiseTotDetails> prodCatWiseTotDetails = null;

    //GEOG LEVELS LIST POJO CLASS...
    @SerializedName("levelDetails")
    @Expose
    private List<LevelDetails> levelDetailsList = null;
    @SerializedName("partyHierarchyList")
    @Expose
    private List<LevelDetailsNames> levelDetailsNames = null;

    //OTHER DETAILS..
    @SerializedName("pollFrequency")
    @Expose
    private String pollFrequency;
    @Expose
    @SerializedName("hideCratesFlag")
    private String hideCratesFlag;
    @Expose
    @SerializedName("responseMessage")
    private String responseMessage;
    /**
     * The key must stay spelled devisionFilterList to match the server, while the public accessors
     * use the spelling DivisionFilterList.
     */
    @Expose
    @SerializedName("devisionFilterList")
    private List<DivisionFilterList> devisionFilterList;
    /**
     * Two lists of the same element type come from keys returnTypesList and returnTypesList1 and
     * are kept apart; the accessors ending in Second read the one from returnTypesList1.
     */
    @Expose
    @SerializedName("returnTypesList")
    private List<ReturnsReasonType> returnsReasonTypes;
    @Expose
    @SerializedName("returnTypesList1")
    private List<ReturnsReasonType> returnsReasonTypesSecond;

    @Expose
    @SerializedName("enableProductReturns")
    private String enableProductReturns;

    @SerializedName("duesList")
    @Expose
    private List<DuesListDetails> duesListDetails;

    @SerializedName("isCratesDisplay")
    @Expose
    private String isCratesDisplay;
    @Expose
    @SerializedName("enableImageOrSignature")
    private String enableImageOrSignature;

    public String getEnableImageOrSignature() {
        return enableImageOrSignature;
    }

    public String getIsCratesDisplay() {
        return isCratesDisplay;
    }

    public List<DuesListDetails> getDuesListDetails() {
        return duesListDetails;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes what later
     * reads of this response see.
     */
    public List<CustomerWithProducts> getCustomerMilkIndentsList() {
        return customerMilkIndentsList;
    }

    public void setCustomerMilkIndentsList(List<CustomerWithProducts> customerMilkIndentsList) {
        this.customerMilkIndentsList = customerMilkIndentsList;
    }

    public List<CustomerWithProducts> getCustomerNoMilkIndentsList() {
        return customerNoMilkIndentsList;
    }

    public void setCustomerNoMilkIndentsList(List<CustomerWithProducts> customerNoMilkIndentsList) {
        this.customerNoMilkIndentsList = customerNoMilkIndentsList;
    }

    public List<DivisionFilterList> getDivisionFilterList() {
        return devisionFilterList;
    }

    public void setDivisionFilterList(List<DivisionFilterList> devisionFilterList) {
        this.devisionFilterList = devisionFilterList;
    }

    public ArrayList<AgentSubscribedProduct> getAgentProductsList() {
        return agentProductsList;
    }

    public void setAgentProductsList(ArrayList<AgentSubscribedProduct> agentProductsList) {
        this.agentProductsList = agentProductsList;
    }

    public double getAgentTotalIndentLtrs() {
        return agentTotalIndentLtrs;
    }

    /**
     * String.valueOf on a double always shows a decimal part, so a whole 12 litres reads "12.0",
     * and totals of ten million or more switch to exponent form such as "1.0E7".
     */
    public String getAgentTotalIndentLtrsAsString() {
        return String.valueOf(agentTotalIndentLtrs);
    }

    /**
     * Takes an int though the field is a double, so a value set here is always whole: 12 is stored
     * as 12.0, and fractional litres can only arrive through decoding.
     */
    public void setAgentTotalIndentLtrs(int agentTotalIndentLtrs) {
        this.agentTotalIndentLtrs = agentTotalIndentLtrs;
    }

    public double getAgentTotalIndentPackets() {
        return agentTotalIndentPackets;
    }

    public String getAgentTotalIndentPacketsAsString() {
        return String.valueOf(agentTotalIndentPackets);
    }

    /**
     * Like the litres setter, this widens an int, so a fractional packet count cannot be set
     * through it.
     */
    public void setAgentTotalIndentPackets(int agentTotalIndentPackets) {
        this.agentTotalIndentPackets = agentTotalIndentPackets;
    }

    public double getTotalIndentPacketsAmount() {
        return totalIndentPacketsAmount;
    }

    public String getTotalIndentPacketsAmountAsString() {
        return String.valueOf(totalIndentPacketsAmount);
    }

    /**
     * The int parameter limits amounts set here to whole numbers; a decoded 1250.75 survives, but
     * no call to this method can produce it.
     */
    public void setTotalIndentPacketsAmount(int totalIndentPacketsAmount) {
        this.totalIndentPacketsAmount = totalIndentPacketsAmount;
    }

    public List<BullDetails> getBullBatchList() {
        return bullBatchList;
    }

    public void setBullBatchList(List<BullDetails> bullBatchList) {
        this.bullBatchList = bullBatchList;
    }

    public List<LevelDetails> getLevelDetailsList() {
        return levelDetailsList;
    }

    public void setLevelDetailsList(List<LevelDetails> levelDetailsList) {
        this.levelDetailsList = levelDetailsList;
    }

    public List<LevelDetailsNames> getLevelDetailsNames() {
        return levelDetailsNames;
    }

    public void setLevelDetailsNames(List<LevelDetailsNames> levelDetailsNames) {
        this.levelDetailsNames = levelDetailsNames;
    }

    public List<ProdCatWiseTotDetails> getProdCatWiseTotDetails() {
        return prodCatWiseTotDetails;
    }

    public void setProdCatWiseTotDetails(List<ProdCatWiseTotDetails> prodCatWiseTotDetails) {
        this.prodCatWiseTotDetails = prodCatWiseTotDetails;
    }

    public String getEnableRetailerIndentsView() {
        return enableRetailerIndentsView;
    }

    public void setEnableRetailerIndentsView(String enableRetailerIndentsView) {
        this.enableRetailerIndentsView = enableRetailerIndentsView;
    }

    public List<RouteSummaryDetails> getTotalSummaryList() {
        return totalSummaryList;
    }

    public List<CustomerWithProducts> getConsumerWiseIndentsList() {
        return consumerWiseIndentsList;
    }

    public void setConsumerWiseIndentsList(List<CustomerWithProducts> consumerWiseIndentsList) {
        this.consumerWiseIndentsList = consumerWiseIndentsList;
    }

    public String getIsIndentEditable() {
        return IsIndentEditable;
    }

    public void setIsIndentEditable(String isIndentEditable) {
        IsIndentEditable = isIndentEditable;
    }

    public GeoFencingMap getGeoFencingMaps() {
        return geoFencingMaps;
    }

    public List<RoutesDetails> getRoutesDetailsList() {
        return routesDetailsList;
    }

    public void setRoutesDetailsList(List<RoutesDetails> routesDetailsList) {
        this.routesDetailsList = routesDetailsList;
    }

    public ArrayList<ReturnsDetails> getCrateReturns() {
        return CrateReturns;
    }

    public void setCrateReturns(ArrayList<ReturnsDetails> crateReturns) {
        CrateReturns = crateReturns;
    }

    public ArrayList<ReturnsDetails> getProductReturns() {
        return ProductReturns;
    }

    public void setProductReturns(ArrayList<ReturnsDetails> productReturns) {
        ProductReturns = productReturns;
    }

    public String getEnableLtrsDisplay() {
        return enableLtrsDisplay;
    }

    public void setEnableLtrsDisplay(String enableLtrsDisplay) {
        this.enableLtrsDisplay = enableLtrsDisplay;
    }

    public String getEnableFixedProductSeq() {
        return enableFixedProductSeq;
    }

    public void setEnableFixedProductSeq(String enableFixedProductSeq) {
        this.enableFixedProductSeq = enableFixedProductSeq;
    }

    public String getEnableCratesEntry() {
        return enableCratesEntry;
    }

    public ProductCatWiseData getProdCatWiseData() {
        return prodCatWiseData;
    }

    public String getEnableProductReturns() {
        return enableProductReturns;
    }

    public List<TripsDetails> getTripsDetailsList() {
        return tripsDetailsList;
    }

    public void setTripsDetailsList(List<TripsDetails> tripsDetailsList) {
        this.tripsDetailsList = tripsDetailsList;
    }

    /**
     * Parses the stored text on every call rather than caching: null or empty gives 10, so a
     * response without pollFrequency falls back to that value, while "30" gives 30.
     */
    public int getPollFrequency() {

        if (pollFrequency != null && !pollFrequency.isEmpty()) {

            // Integer.parseInt accepts only a plain integer, so "30 " with a trailing space or
            // "2.5" throws NumberFormatException here instead of falling back to 10.
            return Integer.parseInt(pollFrequency);
        } else {
            return 10;
        }
    }

    /**
     * Stores the raw text unchecked; a bad value only surfaces when getPollFrequency parses it.
     */
    public void setPollFrequency(String pollFrequency) {
        this.pollFrequency = pollFrequency;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getHideCratesFlag() {
        return hideCratesFlag;
    }

    public void setHideCratesFlag(String hideCratesFlag) {
        this.hideCratesFlag = hideCratesFlag;
    }

    public List<ReturnsReasonType> getReturnsReasonTypes() {
        return returnsReasonTypes;
    }

    public void setReturnsReasonTypes(List<ReturnsReasonType> returnsReasonTypes) {
        this.returnsReasonTypes = returnsReasonTypes;
    }

    public List<ReturnsReasonType> getReturnsReasonTypesSecond() {
        return returnsReasonTypesSecond;
    }

    public void setReturnsReasonTypesSecond(List<ReturnsReasonType> returnsReasonTypesSecond) {
        this.returnsReasonTypesSecond = returnsReasonTypesSecond;
    }

    public void setDuesListDetails(List<DuesListDetails> duesListDetails) {
        this.duesListDetails = duesListDetails;
    }

    public void setIsCratesDisplay(String isCratesDisplay) {
        this.isCratesDisplay = isCratesDisplay;
    }
}
