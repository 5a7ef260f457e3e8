/*
 * Holds the customer profile reply that Gson fills from JSON. Each field takes the value of the
 * JSON key named in its @SerializedName, which often differs from the Java name; for example,
 * customerReplenishLevel feeds the wallet minimum balance. The top level carries wallet, delivery
 * charge, cut-off and indicator values, plus lists of eligible products and route subscriptions.
 * The customerDetailsMap object becomes the nested CustomerProfile, and targetDetailsMap becomes
 * TargetDetails. Most values stay raw strings that callers parse or compare. Besides
 * getTotalPacketsAsString, the only computing methods are two profile filters that copy product
 * lists, keeping entries with quantity above zero.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, and Gson uses it, so the field initializers
 * run before JSON values are written in. A key missing from the JSON leaves a field at its initial
 * value: null for objects and lists, zero for primitives.
 */
public class CustomerProfileDetailsResponse {
    @Expose
    @SerializedName("deliveryInstructionTypes")
    private List<String> deliveryInstructionTypes;
    @Expose
    @SerializedName("customerReplenishLevel")
    private String WalletMinimumBalance;
    /**
     * Kept as text. Gson also accepts a JSON number for a String field and stores its literal
     * digits, so 150.5 arrives as "150.5" and must be parsed before any arithmetic.
     */
    @Expose
    @SerializedName("walletBalance")
    private String walletBalance;

    /**
     * Stored exactly as the server sends it; nothing here parses or checks the date format.
     */
    @Expose
    @SerializedName("walletExpiryDate")
    private String walletExpiryDate;

    /**
     * JSON key matching is case-sensitive, so only the capitalised key DeliveryCharge fills this
     * field; a lowercase deliveryCharge key would leave it null.
     */
    @Expose
    @SerializedName("DeliveryCharge")
    private String deliveryCharge;

    /**
     * Also read from a capitalised key, MinOrderForFreeDelivery. The value stays text, so a caller
     * comparing an order total against it must convert it first.
     */
    @Expose
    @SerializedName("MinOrderForFreeDelivery")
    private String minOrderForFreeDelivery;

    /**
     * Each JSON array element is built into an EligibleProdList by the same Gson rules. A missing
     * key leaves the list null rather than empty.
     */
    @Expose
    @SerializedName("eligibleProdList")
    private List<EligibleProdList> eligibleProdList;

    /**
     * Read from prodCutOffList; each element becomes a ProdCutOffList, and the list is null when
     * the key is absent.
     */
    @Expose
    @SerializedName("prodCutOffList")
    private List<ProdCutOffList> prodCutOffList;

    /**
     * Kept as the raw string from the server; no boolean conversion happens here, so callers
     * compare the text themselves.
     */
    @Expose
    @SerializedName("enableLtrsDisplay")
    private String enableLtrsDisplay;
    /**
     * Route subscription entries from rtSubsDetailList, each read into a RouteSubscriptionDetails;
     * null when the key is absent.
     */
    @Expose
    @SerializedName("rtSubsDetailList")
    private List<RouteSubscriptionDetails> rtSubsDetailList;
    /**
     * Text read from paymentCutoffMsg, stored as sent and separate from the paymentCutoff value
     * below.
     */
    @Expose
    @SerializedName("paymentCutoffMsg")
    private String paymentCutoffMsg;
    /**
     * Raw string from enableCustAckInProfile; interpreting it is left to callers.
     */
    @Expose
    @SerializedName("enableCustAckInProfile")
    private String enableCustAckInProfile;
    /**
     * The JSON key has no "is" prefix (walletDatesWiseCustomer), yet it fills
     * isWalletDatesWiseCustomer.
     */
    @Expose
    @SerializedName("walletDatesWiseCustomer")
    private String isWalletDatesWiseCustomer;
    /**
     * This and the next four fields are indicator strings, each read from a key of the same name.
     * They are not turned into booleans, so a missing key gives null, not false.
     */
    @Expose
    @SerializedName("isCartCustomer")
    private String isCartCustomer;
    @Expose
    @SerializedName("isDistributor")
    private String isDistributor;
    @Expose
    @SerializedName("isWalkinCustomer")
    private String isWalkinCustomer;
    @Expose
    @SerializedName("isPrepaidCustomer")
    private String isPrepaidCustomer;
    @Expose
    @SerializedName("isFreshDairyUser")
    private String isFreshDairyUser;
    /**
     * Kept as a string even if the server sends a number or time; the class does no conversion.
     */
    @Expose
    @SerializedName("paymentCutoff")
    private String paymentCutoff;
    @Expose
    @SerializedName("paymentMode")
    private String paymentMode;
    /**
     * The keys description and deliveryType fill the m-prefixed fields, which the getters
     * getmDescription and getmDeliveryType expose.
     */
    @Expose
    @SerializedName("description")
    private String mDescription;
    @Expose
    @SerializedName("deliveryType")
    private String mDeliveryType;
    /**
     * The nested customerDetailsMap JSON object is built into a CustomerProfile. When that key is
     * absent, getCustomerProfile returns null, so callers must check before reading profile
     * fields.
     */
    @Expose
    @SerializedName("customerDetailsMap")
    private CustomerProfile profile;
    /**
     * Read from eligibleIndentProducts into EligibleIndentDetails. This list is separate from
     * eligibleProdList, which holds a different element type from a different key.
     */
    @Expose
    @SerializedName("eligibleIndentProducts")
    private List<EligibleIndentDetails> eligibleProductsList = null;
    /**
     * Built from the targetDetailsMap object; null when that key is missing.
     */
    @Expose
    @SerializedName("targetDetailsMap")
    private TargetDetails targetDetails;

    public String getWalletBalance() {
        return walletBalance;
    }

    public String getWalletExpiryDate() {
        return walletExpiryDate;
    }

    public String getDeliveryCharge() {
        return deliveryCharge;
    }

    public String getMinOrderForFreeDelivery() {
        return minOrderForFreeDelivery;
    }

    /**
     * Getters here hand back the stored list itself, not a copy, so a caller that edits the
     * returned list changes this response too.
     */
    public List<EligibleProdList> getEligibleProdList() {
        return eligibleProdList;
    }

    public List<ProdCutOffList> getProdCutOffList() {
        return prodCutOffList;
    }

    public String getEnableLtrsDisplay() {
        return enableLtrsDisplay;
    }

    public List<RouteSubscriptionDetails> getRtSubsDetailList() {
        return rtSubsDetailList;
    }

    public String getIsCartCustomer() {
        return isCartCustomer;
    }

    public String getIsDistributor() {
        return isDistributor;
    }

    public String getIsWalkinCustomer() {
        return isWalkinCustomer;
    }

    public String getIsFreshDairyUser() {
        return isFreshDairyUser;
    }

    public String getIsPrepaidCustomer() {
        return isPrepaidCustomer;
    }

    public String getIsWalletDatesWiseCustomer() {
        return isWalletDatesWiseCustomer;
    }

    public List<String> getDeliveryInstructionTypes() {
        return deliveryInstructionTypes;
    }

    public String getPaymentCutoffMsg() {
        return paymentCutoffMsg;
    }

    public String getEnableCustAckInProfile() {
        return enableCustAckInProfile;
    }

    /**
     * Returns the value that arrived under customerReplenishLevel.
     */
    public String getWalletMinimumBalance() {
        return WalletMinimumBalance;
    }

    public String getPaymentCutoff() {
        return paymentCutoff;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    /**
     * The m-prefixed getter name follows the field name; it returns the description key's text.
     */
    public String getmDescription() {
        return mDescription;
    }

    public String getmDeliveryType() {
        return mDeliveryType;
    }

    public List<EligibleIndentDetails> getEligibleProductsList() {
        return eligibleProductsList;
    }

    /**
     * Returns the object parsed from customerDetailsMap, or whatever setCustomerProfile stored
     * last.
     */
    public CustomerProfile getCustomerProfile() {
        return profile;
    }

    public TargetDetails getTargetDetails() {
        return targetDetails;
    }

    /**
     * Setters let code build or patch a response without JSON. Each stores its argument as given,
     * with no copy or validation.
     */
    public void setCustomerProfile(CustomerProfile profile) {
        this.profile = profile;
    }

    public void setDeliveryCharge(String deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public void setDeliveryInstructionTypes(List<String> deliveryInstructionTypes) {
        this.deliveryInstructionTypes = deliveryInstructionTypes;
    }

    public void setEligibleProdList(List<EligibleProdList> eligibleProdList) {
        this.eligibleProdList = eligibleProdList;
    }

    public void setEligibleProductsList(List<EligibleIndentDetails> eligibleProductsList) {
        this.eligibleProductsList = eligibleProductsList;
    }

    public void setEnableCustAckInProfile(String enableCustAckInProfile) {
        this.enableCustAckInProfile = enableCustAckInProfile;
    }

    public void setEnableLtrsDisplay(String enableLtrsDisplay) {
        this.enableLtrsDisplay = enableLtrsDisplay;
    }

    public void setIsDistributor(String isDistributor) {
        this.isDistributor = isDistributor;
    }

    public void setIsFreshDairyUser(String isFreshDairyUser) {
        this.isFreshDairyUser = isFreshDairyUser;
    }

    public void setIsPrepaidCustomer(String isPrepaidCustomer) {
        this.isPrepaidCustomer = isPrepaidCustomer;
    }

    public void setIsWalletDatesWiseCustomer(String isWalletDatesWiseCustomer) {
        this.isWalletDatesWiseCustomer = isWalletDatesWiseCustomer;
    }

    public void setMinOrderForFreeDelivery(String minOrderForFreeDelivery) {
        this.minOrderForFreeDelivery = minOrderForFreeDelivery;
    }

    public void setPaymentCutoff(String paymentCutoff) {
        this.paymentCutoff = paymentCutoff;
    }

    public void setPaymentCutoffMsg(String paymentCutoffMsg) {
        this.paymentCutoffMsg = paymentCutoffMsg;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setProdCutOffList(List<ProdCutOffList> prodCutOffList) {
        this.prodCutOffList = prodCutOffList;
    }

    public void setRtSubsDetailList(List<RouteSubscriptionDetails> rtSubsDetailList) {
        this.rtSubsDetailList = rtSubsDetailList;
    }

    public void setWalletBalance(String walletBalance) {
        this.walletBalance = walletBalance;
    }

    public void setWalletExpiryDate(String walletExpiryDate) {
        this.walletExpiryDate = walletExpiryDate;
    }

    /**
     * Writes the capitalised field directly; the parameter's lowercase name does not shadow it, so
     * no "this." prefix is needed.
     */
    public void setWalletMinimumBalance(String walletMinimumBalance) {
        WalletMinimumBalance = walletMinimumBalance;
    }

    public void setmDeliveryType(String mDeliveryType) {
        this.mDeliveryType = mDeliveryType;
    }

    public void setmDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public static class TargetDetails {
        @SerializedName("averageMonthTargetAmt")
        public double averageMonthTargetAmt;
        @SerializedName("averageMonthTargetQty")
        public double averageMonthTargetQty;
        @SerializedName("statusPerVol")
        public double statusPerVol;
        @SerializedName("statusPerValue")
        public double statusPerValue;
        @SerializedName("percentageValue")
        public double percentageValue;
        @SerializedName("percentageVol")
        public double percentageVol;
        /**
         * Gson reads this as an int, so a JSON value with a fraction, such as 3.5, makes parsing
         * of the whole response fail rather than being rounded.
         */
        @SerializedName("dayLeft")
        public int dayLeft;

        @Expose
        @SerializedName("targetEndDate")
        private String targetEndDate;
        @Expose
        @SerializedName("targetStartDate")
        private String targetStartDate;
        /**
         * These two strings are kept as sent, with no parsing, and sit alongside the numeric
         * target fields.
         */
        @Expose
        @SerializedName("targetBasedOnQty")
        private String targetBasedOnQty;
        @Expose
        @SerializedName("targetBasedOnAmt")
        private String targetBasedOnAmt;
        /**
         * The numeric target and reached values are doubles. Gson also accepts numbers sent as
         * JSON strings, so "1200.5" becomes 1200.5, while a non-numeric string fails parsing.
         */
        @Expose
        @SerializedName("targetValue")
        private double targetValue;
        @Expose
        @SerializedName("targetQuantity")
        private double targetQuantity;
        @Expose
        @SerializedName("reachedQuantity")
        private double reachedQuantity;
        @Expose
        @SerializedName("reachedValue")
        private double reachedValue;
        /**
         * Read from averageTargetAmt, a separate key from averageMonthTargetAmt above, even though
         * both have getters with similar names.
         */
        @SerializedName("averageTargetAmt")
        public double averageTargetAmt;
        @SerializedName("averageTargetQty")
        public double averageTargetQty;

        /**
         * Dates come back as the server's text; callers parse them if they need date arithmetic.
         */
        public String getTargetEndDate() {
            return targetEndDate;
        }

        public String getTargetStartDate() {
            return targetStartDate;
        }

        public String getTargetBasedOnQty() {
            return targetBasedOnQty;
        }

        public String getTargetBasedOnAmt() {
            return targetBasedOnAmt;
        }

        /**
         * The getters in this class return the stored primitives; a value never sent reads as 0.0,
         * which cannot be told apart from a real zero.
         */
        public double getTargetValue() {
            return targetValue;
        }

        public double getTargetQuantity() {
            return targetQuantity;
        }

        public double getReachedQuantity() {
            return reachedQuantity;
        }

        public double getReachedValue() {
            return reachedValue;
        }

        public double getAverageTargetAmt() {
            return averageTargetAmt;
        }

        public double getAverageTargetQty() {
            return averageTargetQty;
        }

        public double getAverageMonthTargetAmt() {
            return averageMonthTargetAmt;
        }

        public double getAverageMonthTargetQty() {
            return averageMonthTargetQty;
        }

        public double getStatusPerVol() {
            return statusPerVol;
        }

        public double getStatusPerValue() {
            return statusPerValue;
        }

        public double getPercentageValue() {
            return percentageValue;
        }

        public double getPercentageVol() {
            return percentageVol;
        }

        /**
         * Returns 0 when dayLeft was absent or null, the same as a genuine zero.
         */
        public int getDayLeft() {
            return dayLeft;
        }
    }

    /**
     * Built from customerDetailsMap. Several String fields start as "" instead of null, so a
     * missing key yields an empty string; an explicit JSON null still overwrites that with null,
     * because Gson sets object fields even when the value is null.
     */
    public static class CustomerProfile {

        /**
         * Primitive int, so a missing key or a JSON null leaves it at 0.
         */
        @Expose
        @SerializedName("latestAppVersion")
        private int latestAppVersion = 0;
        /**
         * The key appVersionName fills latestAppVersionCode, returned by getLatestAppVersionCode,
         * while latestAppVersion holds the separate int key.
         */
        @Expose
        @SerializedName("appVersionName")
        private String latestAppVersionCode = "";
        @Expose
        @SerializedName("updateAppVersionCountReminder")
        private int updateAppVersionCountReminder = 0;
        /**
         * Each element of subscriptionDataList is read into a SubscriptionsDataListResponse; the
         * list stays null when the key is absent.
         */
        @Expose
        @SerializedName("subscriptionDataList")
        private List<SubscriptionsDataListResponse> subscriptionDataList = null;
        /**
         * The key externalId fills the capitalised field ExternalId.
         */
        @Expose
        @SerializedName("externalId")
        private String ExternalId;
        @Expose
        @SerializedName("isDisplayFdr")
        private String isDisplayFdr = "";
        /**
         * The key fdrAmount fills fixedDepositAmount, which starts as "".
         */
        @Expose
        @SerializedName("fdrAmount")
        private String fixedDepositAmount = "";

        /**
         * Sent as a JSON number; getTotalPacketsAsString gives the same value as text.
         */
        @Expose
        @SerializedName("totalPackets")
        private int totalPackets;

        /**
         * The getter sits above its field; declaration order has no effect on Java or on Gson
         * mapping.
         */
        public String getTodayDueAmount() {
            return todayDueAmount;
        }

        @Expose
        @SerializedName("todayDueAmount")
        private String todayDueAmount;

        /**
         * Read from securityDepositAmount. This is a different key from sequrityDepAmount, so the
         * two fields can hold different values.
         */
        @Expose
        @SerializedName("securityDepositAmount")
        private String securityDepositAmount;

        @Expose
        @SerializedName("totBalanceAmount")
        private String totBalanceAmount;

        /**
         * The key displayTrackDeliveries fills deliveryTrackAvailable, which starts as "".
         */
        @Expose
        @SerializedName("displayTrackDeliveries")
        private String deliveryTrackAvailable = "";

        /**
         * Filled from the key customerLang and returned by getLongitude.
         */
        @Expose
        @SerializedName("customerLang")
        private String longitude = "";

        /**
         * Filled from the key customerLat and returned by getLattitude.
         */
        @Expose
        @SerializedName("customerLat")
        private String lattitude = "";

        /**
         * The key latlangIndicator fills havingCoordinates, which starts as "" when the key is
         * absent.
         */
        @Expose
        @SerializedName("latlangIndicator")
        private String havingCoordinates = "";

        @Expose
        @SerializedName("partyS3Img")
        private String partyS3Img;
        @Expose
        @SerializedName("sequenceNum")
        private String sequenceNum;
        @Expose
        @SerializedName("gstNumber")
        private String gstNumber;
        /**
         * getFilteredProductDetails reads this list; other code can replace it through
         * setProductDetails.
         */
        @Expose
        @SerializedName("productDetails")
        private List<ProductDetail> productDetails = null;
        /**
         * getFilteredCustomerProductDetails reads this list.
         */
        @Expose
        @SerializedName("customerProductDetails")
        private List<CustomerProductDetails> customerProductDetails = null;
        @Expose
        @SerializedName("profileImageUrl")
        private String profileImageUrl;
        @Expose
        @SerializedName("cratesClosingBalance")
        private String cratesClosingBalance;
        @Expose
        @SerializedName("customerProfileImageUrl")
        private String customerProfileImageUrl;
        @Expose
        @SerializedName("customerName")
        private String customerName;
        @Expose
        @SerializedName("routeId")
        private String routeId;
        @Expose
        @SerializedName("partyId")
        private String partyId;
        @Expose
        @SerializedName("assetAllocated")
        private String assetAllocated;
        @Expose
        @SerializedName("city")
        private String city;
        /**
         * The keys address, address1 and address2 fill three separate fields; nothing here joins
         * them.
         */
        @Expose
        @SerializedName("address")
        private String customerAddress;
        @Expose
        @SerializedName("address1")
        private String customerAddress1;
        @Expose
        @SerializedName("address2")
        private String customerAddress2;
        @Expose
        @SerializedName("state")
        private String state;
        @Expose
        @SerializedName("postalCode")
        private String postalCode;
        /**
         * The balance amounts and their dates stay strings exactly as sent.
         */
        @Expose
        @SerializedName("outStandingBalance")
        private String outStandingBalance;
        @Expose
        @SerializedName("outStandingBalanceDate")
        private String outStandingBalanceDate;
        @Expose
        @SerializedName("ObBalanceAmount")
        private String ObBalanceAmount;
        @Expose
        @SerializedName("balance")
        private String balance;
        /**
         * The key monthlyQty fills monthQty, a double; a missing key or null leaves 0.0.
         */
        @Expose
        @SerializedName("monthlyQty")
        private double monthQty;
        @Expose
        @SerializedName("dayQty")
        private double dayQty;
        @Expose
        @SerializedName("creditBalance")
        private String creditBalance;
        @Expose
        @SerializedName("creditBalDate")
        private String creditBalDate;
        @Expose
        @SerializedName("emailId")
        private String emailId;
        /**
         * The key customerFacilityCode fills displayCode.
         */
        @Expose
        @SerializedName("customerFacilityCode")
        private String displayCode;
        @Expose
        @SerializedName("facilityName")
        private String facilityName;
        @Expose
        @SerializedName("facilityId")
        private String facilityId;
        @Expose
        @SerializedName("routeName")
        private String routeName;
        @Expose
        @SerializedName("netPayable")
        private String netPayable;
        /**
         * The key logoImageUrl fills logoUrl.
         */
        @Expose
        @SerializedName("logoImageUrl")
        private String logoUrl;
        @Expose
        @SerializedName("customerCategory")
        private String customerCategory;
        /**
         * The key contactNo fills customerContactNo.
         */
        @Expose
        @SerializedName("contactNo")
        private String customerContactNo;
        @Expose
        @SerializedName("supplyType")
        private String supplyType;
        /**
         * The supplier keys map to differently named fields: supplierLogoUrl to supplierLogo,
         * supplierLogoUrlS3 to supplierLogoS3Url, and supplierPartyId to retailerPartyId.
         */
        @Expose
        @SerializedName("supplierLogoUrl")
        private String supplierLogo;
        @Expose
        @SerializedName("supplierLogoUrlS3")
        private String supplierLogoS3Url;
        @Expose
        @SerializedName("supplierPartyId")
        private String retailerPartyId;
        /**
         * The key supplierContactNo fills a field simply called number, which
         * getRetailerContactNumber returns.
         */
        @Expose
        @SerializedName("supplierContactNo")
        private String number;
        /**
         * The key supplierName fills retailerName.
         */
        @Expose
        @SerializedName("supplierName")
        private String retailerName;
        /**
         * The singular key multiDropPoint fills the plural field multiDropPoints.
         */
        @Expose
        @SerializedName("multiDropPoint")
        private String multiDropPoints;
        @Expose
        @SerializedName("supplierLoginType")
        private String supplierLoginType;
        /**
         * Read from the capitalised key OutletClassification; a lowercase key would not match.
         */
        @Expose
        @SerializedName("OutletClassification")
        private String OutletClassification;
        @Expose
        @SerializedName("outletType")
        private String outletType;
        /**
         * The key is spelled sequrityDepAmount and must stay that way to match the JSON.
         */
        @Expose
        @SerializedName("sequrityDepAmount")
        private String sequrityDepAmount;
        @Expose
        @SerializedName("customerType")
        private String customerType;
        /**
         * The field type is ArrayList, so Gson builds an ArrayList here; elements are OutLetTypes.
         */
        @Expose
        @SerializedName("outLetTypes")
        private ArrayList<OutLetTypes> outLetTypes = null;
        /**
         * Same as outLetTypes, but with OutLetClassificationTypes elements from the
         * outLetClassificationTypes key.
         */
        @Expose
        @SerializedName("outLetClassificationTypes")
        private ArrayList<OutLetClassificationTypes> outLetClassificationTypes = null;
        /**
         * The JSON key is spelled mothlyAmount; getMonthAmount returns it.
         */
        @Expose
        @SerializedName("mothlyAmount")
        private String monthAmount;
        @Expose
        @SerializedName("dayAmount")
        private String dayAmount;
        @Expose
        @SerializedName("deliveryCharges")
        private String deliveryCharges;
        /**
         * The key forcePayBeforeIndent fills payBeforeIndent, kept as raw text.
         */
        @Expose
        @SerializedName("forcePayBeforeIndent")
        private String payBeforeIndent;
        /**
         * The key routesList fills routeList as an ArrayList of RoutesList.
         */
        @Expose
        @SerializedName("routesList")
        private ArrayList<RoutesList> routeList = null;

        public String getOutletType() {
            return outletType;
        }

        /**
         * The key milkIndentsList fills milkIndentList, with MilkIndentsResponse elements.
         */
        @Expose
        @SerializedName("milkIndentsList")
        private List<MilkIndentsResponse> milkIndentList = null;
        /**
         * The key disableFeatureDetails fills disableFeatureDetailsList; null when absent.
         */
        @Expose
        @SerializedName("disableFeatureDetails")
        private List<DisableFeatureDetails> disableFeatureDetailsList = null;
        /**
         * The key bannersDataList fills bannersList with PromotionDetails elements.
         */
        @Expose
        @SerializedName("bannersDataList")
        private List<PromotionDetails> bannersList = null;
        /**
         * Read from the capitalised key MonthlyProductDetails, with the same element type as
         * productDetails but held as a separate list.
         */
        @Expose
        @SerializedName("MonthlyProductDetails")
        private List<ProductDetail> monthlyproductDetails = null;
        /**
         * The bank values neftIfscCode and neftAccNum are stored as sent, without format checks.
         */
        @Expose
        @SerializedName("neftIfscCode")
        private String neftIfscCode;
        @Expose
        @SerializedName("neftAccNum")
        private String neftAccNum;

        public String getCustomerType() {
            return customerType;
        }

        public String getOutletClassification() {
            return OutletClassification;
        }

        public String getExternalId() {
            return ExternalId;
        }

        public String getSequrityDepAmount() {
            return sequrityDepAmount;
        }

        public String getMultiDropPoints() {
            return multiDropPoints;
        }

        public String getSupplierLoginType() {
            return supplierLoginType;
        }

        public String getSequenceNum() {
            return sequenceNum;
        }

        public String getSupplierLogoS3Url() {
            return supplierLogoS3Url;
        }

        /**
         * Returns number, the value from supplierContactNo.
         */
        public String getRetailerContactNumber() {
            return number;
        }

        public String getRetailerName() {
            return retailerName;
        }

        public String getRetailerPartyId() {
            return retailerPartyId;
        }

        public String getSupplierLogo() {
            return supplierLogo;
        }

        public String getSupplyType() {
            return supplyType;
        }

        public String getCustomerContactNo() {
            return customerContactNo;
        }

        public String getCustomerCategory() {
            return customerCategory;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getCratesClosingBalance() {
            return cratesClosingBalance;
        }

        public String getProfileImageUrl() {
            return profileImageUrl;
        }

        public String getGstNumber() {
            return gstNumber;
        }

        public int getTotalPackets() {
            return totalPackets;
        }

        /**
         * String.valueOf on the int never returns null: 12 becomes "12", and a missing key gives
         * "0".
         */
        public String getTotalPacketsAsString() {
            return String.valueOf(totalPackets);
        }

        public String getOutStandingBalance() {
            return outStandingBalance;
        }

        public String getOutStandingBalanceDate() {
            return outStandingBalanceDate;
        }

        /**
         * Returns the double from monthlyQty; 0.0 if that key was absent.
         */
        public double getMonthQty() {
            return monthQty;
        }

        public double getDayQty() {
            return dayQty;
        }

        public String getNetPayable() {
            return netPayable;
        }

        public String getRouteId() {
            return routeId;
        }

        public String getPartyId() {
            return partyId;
        }

        public String getRouteName() {
            return routeName;
        }

        public String getDayAmount() {
            return dayAmount;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerProfileImageUrl() {
            return customerProfileImageUrl;
        }

        public String getAssetAllocated() {
            return assetAllocated;
        }

        public String getCity() {
            return city;
        }

        public String getCustomerAddress() {
            return customerAddress;
        }

        public String getCustomerAddress1() {
            return customerAddress1;
        }

        public String getCustomerAddress2() {
            return customerAddress2;
        }

        public String getState() {
            return state;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getObBalanceAmount() {
            return ObBalanceAmount;
        }

        public String getBalance() {
            return balance;
        }

        public String getCreditBalance() {
            return creditBalance;
        }

        public String getCreditBalDate() {
            return creditBalDate;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getFacilityName() {
            return facilityName;
        }

        public String getFacilityId() {
            return facilityId;
        }

        public String getSecurityDepositAmount() {
            return securityDepositAmount;
        }

        public String getTotBalanceAmount() {
            return totBalanceAmount;
        }

        /**
         * Returns the ArrayList itself, so a caller that adds routes changes this profile.
         */
        public ArrayList<RoutesList> getRouteList() {
            return routeList;
        }

        public String getDisplayCode() {
            return displayCode;
        }

        public List<CustomerProductDetails> getCustomerProductDetails() {
            return customerProductDetails;
        }

        public List<ProductDetail> getProductDetails() {
            return productDetails;
        }

        public String getPartyS3Img() {
            return partyS3Img;
        }

        public String getMonthAmount() {
            return monthAmount;
        }

        public String getNeftIfscCode() {
            return neftIfscCode;
        }

        public String getNeftAccNum() {
            return neftAccNum;
        }

        public String getDeliveryCharges() {
            return deliveryCharges;
        }

        public String getPayBeforeIndent() {
            return payBeforeIndent;
        }

        public String getFixedDepositAmount() {
            return fixedDepositAmount;
        }

        public String getIsDisplayFdr() {
            return isDisplayFdr;
        }

        public ArrayList<OutLetTypes> getOutLetTypes() {
            return outLetTypes;
        }

        public ArrayList<OutLetClassificationTypes> getOutLetClassificationTypes() {
            return outLetClassificationTypes;
        }

        public void setOutLetClassificationTypes(ArrayList<OutLetClassificationTypes> outLetClassificationTypes) {
            this.outLetClassificationTypes = outLetClassificationTypes;
        }

        public void setOutLetTypes(final ArrayList<OutLetTypes> outLetTypes) {
            this.outLetTypes = outLetTypes;
        }

        public void setPayBeforeIndent(final String payBeforeIndent) {
            this.payBeforeIndent = payBeforeIndent;
        }

        public void setBannersList(List<PromotionDetails> bannersList) {
            this.bannersList = bannersList;
        }

        public void setMonthlyproductDetails(List<ProductDetail> monthlyproductDetails) {
            this.monthlyproductDetails = monthlyproductDetails;
        }

        public void setDeliveryCharges(final String deliveryCharges) {
            this.deliveryCharges = deliveryCharges;
        }

        public void setDeliveryTrackAvailable(final String deliveryTrackAvailable) {
            this.deliveryTrackAvailable = deliveryTrackAvailable;
        }

        public void setMonthAmount(String monthAmount) {
            this.monthAmount = monthAmount;
        }

        public void setNeftIfscCode(String neftIfscCode) {
            this.neftIfscCode = neftIfscCode;
        }

        public void setNeftAccNum(String neftAccNum) {
            this.neftAccNum = neftAccNum;
        }

        public void setIsDisplayFdr(final String isDisplayFdr) {
            this.isDisplayFdr = isDisplayFdr;
        }

        public void setFixedDepositAmount(final String fixedDepositAmount) {
            this.fixedDepositAmount = fixedDepositAmount;
        }

        public void setProductDetails(final List<ProductDetail> productDetails) {
            this.productDetails = productDetails;
        }

        /**
         * Returns the customerLang value, or "" if that key was missing.
         */
        public String getLongitude() {
            return longitude;
        }

        public String getLattitude() {
            return lattitude;
        }

        public String getDeliveryTrackAvailable() {
            return deliveryTrackAvailable;
        }

        public String getHavingCoordinates() {
            return havingCoordinates;
        }

        public void setLongitude(final String longitude) {
            this.longitude = longitude;
        }

        public void setLattitude(final String lattitude) {
            this.lattitude = lattitude;
        }

        public int getLatestAppVersion() {
            return latestAppVersion;
        }

        public String getLatestAppVersionCode() {
            return latestAppVersionCode;
        }

        public int getUpdateAppVersionCountReminder() {
            return updateAppVersionCountReminder;
        }

        public void setHavingCoordinates(final String havingCoordinates) {
            this.havingCoordinates = havingCoordinates;
        }

        public void setFacilityId(final String facilityId) {
            this.facilityId = facilityId;
        }

        public void setFacilityName(final String facilityName) {
            this.facilityName = facilityName;
        }

        public void setRouteId(final String routeId) {
            this.routeId = routeId;
        }

        public void setPartyId(final String partyId) {
            this.partyId = partyId;
        }

        public void setRouteName(final String routeName) {
            this.routeName = routeName;
        }

        public void setCustomerProductDetails(final List<CustomerProductDetails> customerProductDetails) {
            this.customerProductDetails = customerProductDetails;
        }

        /**
         * Takes an int that Java widens to double, so this setter cannot store a fractional
         * quantity even though parsing can.
         */
        public void setMonthQty(final int monthQty) {
            this.monthQty = monthQty;
        }

        public void setDayQty(final int dayQty) {
            this.dayQty = dayQty;
        }

        public void setDayAmount(String dayAmount) {
            this.dayAmount = dayAmount;
        }

        public void setCustomerName(final String customerName) {
            this.customerName = customerName;
        }

        public void setCustomerProfileImageUrl(final String customerProfileImageUrl) {
            this.customerProfileImageUrl = customerProfileImageUrl;
        }

        public void setAssetAllocated(final String assetAllocated) {
            this.assetAllocated = assetAllocated;
        }

        public void setCity(final String city) {
            this.city = city;
        }

        public void setDisableFeatureDetailsList(final List<DisableFeatureDetails> disableFeatureDetailsList) {
            this.disableFeatureDetailsList = disableFeatureDetailsList;
        }

        public void setCustomerAddress(String customerAddress) {
            this.customerAddress = customerAddress;
        }

        public void setCustomerAddress1(String customerAddress1) {
            this.customerAddress1 = customerAddress1;
        }

        public void setCustomerAddress2(String customerAddress2) {
            this.customerAddress2 = customerAddress2;
        }

        public void setBalance(final String balance) {
            this.balance = balance;
        }

        public void setCreditBalance(final String creditBalance) {
            this.creditBalance = creditBalance;
        }

        public void setEmailId(final String emailId) {
            this.emailId = emailId;
        }

        public void setLatestAppVersion(int latestAppVersion) {
            this.latestAppVersion = latestAppVersion;
        }

        public void setLatestAppVersionCode(String latestAppVersionCode) {
            this.latestAppVersionCode = latestAppVersionCode;
        }

        public void setDisplayCode(final String displayCode) {
            this.displayCode = displayCode;
        }

        /**
         * Returns a new list holding only the entries whose getQuantity is above zero, or null
         * when the source list is null or empty. If every quantity is zero or below, the result is
         * an empty list, not null. For example, quantities [2, 0, -1, 5] give the two entries with
         * 2 and 5, in their original order.
         */
        public List<CustomerProductDetails> getFilteredCustomerProductDetails() {
            List<CustomerProductDetails> filteredDetails = null;
            // Checking for null first keeps size() from being called on a missing list, and an
            // empty source skips the allocation so the method returns null.
            if (customerProductDetails != null && customerProductDetails.size() != 0) {
                filteredDetails = new ArrayList<>();
                for (CustomerProductDetails productDetails : customerProductDetails) {
                    // Zero and negative quantities are dropped. The entries themselves are not
                    // copied, so edits to a kept entry show in the original list too.
                    if (productDetails.getQuantity() > 0) {
                        filteredDetails.add(productDetails);
                    }
                }
            }
            return filteredDetails;
        }

        public void setRouteList(ArrayList<RoutesList> routeList) {
            this.routeList = routeList;
        }

        /**
         * Works the same way as getFilteredCustomerProductDetails, but on productDetails: null for
         * a null or empty source, otherwise a new list of entries with quantity above zero,
         * possibly empty.
         */
        public List<ProductDetail> getFilteredProductDetails() {
            List<ProductDetail> filteredDetails = null;
            if (productDetails != null && productDetails.size() != 0) {
                filteredDetails = new ArrayList<>();
                for (ProductDetail productDetail : productDetails) {
                    if (productDetail.getQuantity() > 0) {
                        filteredDetails.add(productDetail);
                    }
                }
            }
            return filteredDetails;
        }

        public List<DisableFeatureDetails> getDisableFeatureDetailsList() {
            return disableFeatureDetailsList;
        }

        public List<MilkIndentsResponse> getMilkIndentList() {
            return milkIndentList;
        }

        public List<ProductDetail> getMonthlyproductDetails() {
            return monthlyproductDetails;
        }

        public List<PromotionDetails> getBannersList() {
            return bannersList;
        }

        public void setTotalPackets(final int totalPackets) {
            this.totalPackets = totalPackets;
        }

        public void setCustomerCategory(final String customerCategory) {
            this.customerCategory = customerCategory;
        }

        public void setCustomerContactNo(final String customerContactNo) {
            this.customerContactNo = customerContactNo;
        }

        public void setSubscriptionDataList(List<SubscriptionsDataListResponse> subscriptionDataList) {
            this.subscriptionDataList = subscriptionDataList;
        }

        public List<SubscriptionsDataListResponse> getSubscriptionDataList() {
            return subscriptionDataList;
        }

        public void setCustomerType(final String customerType) {
            this.customerType = customerType;
        }

        /**
         * Writes the capitalised field ExternalId; the lowercase parameter does not shadow it.
         */
        public void setExternalId(final String externalId) {
            ExternalId = externalId;
        }

        public void setGstNumber(final String gstNumber) {
            this.gstNumber = gstNumber;
        }

        public void setLogoUrl(final String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public void setMilkIndentList(List<MilkIndentsResponse> milkIndentList) {
            this.milkIndentList = milkIndentList;
        }

        public void setMultiDropPoints(final String multiDropPoints) {
            this.multiDropPoints = multiDropPoints;
        }

        /**
         * Writes ObBalanceAmount, the field read from the key ObBalanceAmount.
         */
        public void setObBalanceAmount(final String obBalanceAmount) {
            ObBalanceAmount = obBalanceAmount;
        }

        public void setOutStandingBalance(final String outStandingBalance) {
            this.outStandingBalance = outStandingBalance;
        }

        public void setOutStandingBalanceDate(final String outStandingBalanceDate) {
            this.outStandingBalanceDate = outStandingBalanceDate;
        }

        public void setOutletClassification(final String outletClassification) {
            OutletClassification = outletClassification;
        }

        public void setOutletType(final String outletType) {
            this.outletType = outletType;
        }

        public void setPartyS3Img(final String partyS3Img) {
            this.partyS3Img = partyS3Img;
        }

        public void setPostalCode(final String postalCode) {
            this.postalCode = postalCode;
        }

        public void setProfileImageUrl(final String profileImageUrl) {
            this.profileImageUrl = profileImageUrl;
        }

        /**
         * Stores into number, the same field read from supplierContactNo.
         */
        public void setRetailerContactNumber(final String number) {
            this.number = number;
        }

        public void setRetailerName(final String retailerName) {
            this.retailerName = retailerName;
        }

        public void setRetailerPartyId(final String retailerPartyId) {
            this.retailerPartyId = retailerPartyId;
        }

        public void setSecurityDepositAmount(final String securityDepositAmount) {
            this.securityDepositAmount = securityDepositAmount;
        }

        public void setSequenceNum(final String sequenceNum) {
            this.sequenceNum = sequenceNum;
        }

        public void setSequrityDepAmount(final String sequrityDepAmount) {
            this.sequrityDepAmount = sequrityDepAmount;
        }

        public void setState(final String state) {
            this.state = state;
        }

        public void setSupplierLoginType(final String supplierLoginType) {
            this.supplierLoginType = supplierLoginType;
        }

        public void setSupplierLogo(final String supplierLogo) {
            this.supplierLogo = supplierLogo;
        }

        public void setSupplierLogoS3Url(final String supplierLogoS3Url) {
            this.supplierLogoS3Url = supplierLogoS3Url;
        }

        public void setSupplyType(final String supplyType) {
            this.supplyType = supplyType;
        }

        public void setTodayDueAmount(final String todayDueAmount) {
            this.todayDueAmount = todayDueAmount;
        }

        public void setTotBalanceAmount(final String totBalanceAmount) {
            this.totBalanceAmount = totBalanceAmount;
        }

        /**
         * Replaces the value that came from updateAppVersionCountReminder; nothing here limits the
         * range.
         */
        public void setUpdateAppVersionCountReminder(int updateAppVersionCountReminder) {
            this.updateAppVersionCountReminder = updateAppVersionCountReminder;
        }
    }
}
