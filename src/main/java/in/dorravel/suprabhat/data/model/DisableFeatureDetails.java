/*
 * Holds a large set of feature and configuration switches read from one JSON object by Gson, with
 * one String field per JSON key. Gson reads each key named in a @SerializedName annotation and
 * writes its raw value straight into the matching private field by reflection, without calling any
 * accessor. A key missing from the payload therefore leaves its field null. The getters hand those
 * strings back unchanged, and the setters that exist overwrite them with no checks, so every
 * reader must handle null and do its own comparison or number parsing. No field depends on
 * another, and the only order needed is parsing or setting before reading.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisableFeatureDetails {
    /**
     * Only the annotation string decides the key, and Gson matches it case-sensitively. For
     * example, a payload key "EnableCustomerApprovalInApp" would not match, and this field would
     * stay null. Renaming the Java field leaves the wire key unchanged.
     */
    @SerializedName("enableCustomerApprovalInApp")
    @Expose
    private String enableCustomerApprovalInApp;

    /**
     * Returns whatever string Gson stored, or null when the key was absent or sent as JSON null.
     * Gson's string adapter converts scalar tokens to text, so a JSON true arrives here as "true"
     * and a JSON 1 as "1". A JSON object or array under this key makes parsing fail with
     * JsonSyntaxException.
     */
    public String getAddAddressProductsWise() {
        return addAddressProductsWise;
    }

    /**
     * Assigns the field directly with no validation, and null is accepted. Gson never calls
     * setters during parsing, so logic added here would run only for calls made in code and never
     * for values coming from JSON.
     */
    public void setAddAddressProductsWise(String addAddressProductsWise) {
        this.addAddressProductsWise = addAddressProductsWise;
    }

    @SerializedName("addAddressProductsWise")
    @Expose
    private String addAddressProductsWise;
    @SerializedName("showCreditBalancePopup")
    @Expose
    private String showCreditBalancePopup;
    /**
     * The annotation string must equal the server's key letter for letter. Editing its spelling
     * changes which key is read, and the field would then be null for payloads that still use the
     * old key.
     */
    @SerializedName("primarySecondaryFilteration")
    @Expose
    private String primarySecondaryFilteration;

    /**
     * The field and the JSON key both start with a capital E, while the getter follows the usual
     * get prefix. The value comes only from the exact key "EnabledNewFeedbackscreen". A lower-case
     * variant in the payload would leave this null.
     */
    public String getEnabledNewFeedbackscreen() {
        return EnabledNewFeedbackscreen;
    }

    @SerializedName("EnabledNewFeedbackscreen")
    @Expose
    private String EnabledNewFeedbackscreen;

    public String getEnabledNewTransactionscreen() {
        return EnabledNewTransactionscreen;
    }

    @SerializedName("EnabledNewTransactionscreen")
    @Expose
    private String EnabledNewTransactionscreen;

    /**
     * The class offers no setter for this field, so the value it holds is whatever parsing
     * assigned. Picking up a changed payload means parsing a new instance.
     */
    public String getEnableFfaOutlier() {
        return enableFfaOutlier;
    }

    @SerializedName("enableFfaOutlier")
    @Expose
    private String enableFfaOutlier;

    public String getRetainCustomerListFilters() {
        return retainCustomerListFilters;
    }

    @SerializedName("retainCustomerListFilters")
    @Expose
    private String retainCustomerListFilters;

    /**
     * Returns the text exactly as received. A caller that compares it with equals must put the
     * constant on the left or check for null first, because the field is null whenever the key is
     * missing.
     */
    public String getPricewithGSTforCart() {
        return pricewithGSTforCart;
    }

    @SerializedName("pricewithGSTforCart")
    @Expose
    private String pricewithGSTforCart;

    @SerializedName("disableDelProdTabSupplyDropdown")
    @Expose
    private String disableDelProdTabSupplyDropdown;


    public String getEnableBottomWalletIcon() {
        return enableBottomWalletIcon;
    }

    @SerializedName("enableBottomWalletIcon")
    @Expose
    private String enableBottomWalletIcon;

    /**
     * Returns null when the payload lacks the key. A check written as
     * getDueAmountCheck().equals(x) would then throw NullPointerException, while
     * x.equals(getDueAmountCheck()) just yields false.
     */
    public String getDueAmountCheck() {
        return dueAmountCheck;
    }

    @SerializedName("DUE_AMT_CHECK")
    @Expose
    private String dueAmountCheck;

    public String getDisableFabInDmsOrders() {
        return disableFabInDmsOrders;
    }

    @SerializedName("disableFabInDmsOrders")
    @Expose
    private String disableFabInDmsOrders;


    public String getEnableAppPayments() {
        return enableAppPayments;
    }

    @SerializedName("enableAppPayments")
    @Expose
    private String enableAppPayments;

    /**
     * The value stays a string even if the payload sends a number. Gson writes a JSON number's
     * literal text, so 18 arrives as "18" and 18.5 as "18.5", and any parsing into a time or
     * number is left to the caller.
     */
    public String getPaymentcutofftime() {
        return paymentcutofftime;
    }

    /**
     * The explicit null initializer is the same as Java's default. Gson does run field
     * initializers because it constructs through the no-argument constructor, but an absent key
     * still leaves this null, so the initializer changes nothing observable.
     */
    @SerializedName("paymentcutofftime")
    @Expose
    private String paymentcutofftime = null;

    public String getIsTargetFeatureEnable() {
        return isTargetFeatureEnable;
    }

    @SerializedName("isTargetFeatureEnable")
    @Expose
    private String isTargetFeatureEnable;

    public String getShowCustomerCode() {
        return showCustomerCode;
    }

    @SerializedName("showCustomerCode")
    @Expose
    private String showCustomerCode;

    public String getCheckIfLocationManagerRunning() {
        return checkIfLocationManagerRunning;
    }

    @SerializedName("checkIfLocationManagerRunning")
    @Expose
    private String checkIfLocationManagerRunning;

    /**
     * The value is kept as text. Integer.parseInt throws NumberFormatException for a null value
     * from a missing key and for a decimal such as "2.5", while "30" parses to 30.
     */
    public String getCheckLocationFrequency() {
        return checkLocationFrequency;
    }

    @SerializedName("checkLocationFrequency")
    @Expose
    private String checkLocationFrequency;

    public String getPrimarySecondaryFilteration() {
        return primarySecondaryFilteration;
    }

    public void setPrimarySecondaryFilteration(String primarySecondaryFilteration) {
        this.primarySecondaryFilteration = primarySecondaryFilteration;
    }

    public String getShowCreditBalancePopup() {
        return showCreditBalancePopup;
    }

    public String getAddSecondaryCustomer() {
        return addSecondaryCustomer;
    }

    public void setAddSecondaryCustomer(String addSecondaryCustomer) {
        this.addSecondaryCustomer = addSecondaryCustomer;
    }

    public String getViewOrderRemarks() {
        return viewOrderRemarks;
    }

    @SerializedName("viewOrderRemarks")
    @Expose
    private String viewOrderRemarks;
    @SerializedName("addSecondaryCustomer")
    @Expose
    private String addSecondaryCustomer;


    @SerializedName("disableEazyPay")
    @Expose
    private String disableEazyPay;
    @SerializedName("appThemeColorCode")
    @Expose
    private String appThemeColorCode;

    @SerializedName("isIndentSummary")
    @Expose
    private String isIndentSummary;

    /**
     * The key "disableTransactions" is separate from the "disableTransactionsFeature" key mapped
     * further down. Gson requires distinct names and treats the two as unrelated values, so a
     * payload may set them to different strings.
     */
    @SerializedName("disableTransactions")
    @Expose
    private String disableTransactions;

    public String getIsHeritageClapp() {
        return isHeritageClapp;
    }

    @SerializedName("isHeritageClapp")
    @Expose
    private String isHeritageClapp;

    /**
     * Returns the value of the JSON key "DisableIndentEditForPPM", not a key spelled like the
     * field. Searching the payload for the field name will not find it.
     */
    public String getPpmDisableIndentEdit() {
        return ppmDisableIndentEdit;
    }

    public void setPpmDisableIndentEdit(String ppmDisableIndentEdit) {
        this.ppmDisableIndentEdit = ppmDisableIndentEdit;
    }

    /**
     * The key has words in a different order than the field name. Only this string links the two,
     * so renaming ppmDisableIndentEdit leaves parsing unaffected, but changing the string breaks
     * the link.
     */
    @SerializedName("DisableIndentEditForPPM")
    @Expose
    private String ppmDisableIndentEdit;

    public String getIsValidWalletSupplier() {
        return isValidWalletSupplier;
    }

    public void setIsValidWalletSupplier(String isValidWalletSupplier) {
        this.isValidWalletSupplier = isValidWalletSupplier;
    }

    @SerializedName("isValidWalletSupplier")
    @Expose
    private String isValidWalletSupplier;

    public String getEnableTransporterInCart() {
        return enableTransporterInCart;
    }

    @SerializedName("enableTransporterInCart")
    @Expose
    private String enableTransporterInCart;

    /**
     * Returns the label text as sent. When the key is absent the result is null, and plain string
     * concatenation such as "Label: " + getIndentLabelName() would then produce "Label: null", so
     * callers showing it need their own fallback.
     */
    public String getIndentLabelName() {
        return indentLabelName;
    }

    @SerializedName("indentLabelName")
    @Expose
    private String indentLabelName;

    public String getEnableDodlaProdDivision() {
        return enableDodlaProdDivision;
    }

    @SerializedName("enableDodlaProdDivision")
    @Expose

    private String enableDodlaProdDivision;

    public String getFfaAppNotRunningShowLogin() {
        return ffaAppNotRunningShowLogin;
    }

    public String getEnablePAYinReceipts() {
        return enablePAYinReceipts;
    }

    @SerializedName("enablePAYinReceipts")
    @Expose
    private String enablePAYinReceipts;
    @SerializedName("ffaAppNotRunningShowLogin")
    @Expose
    private String ffaAppNotRunningShowLogin;

    public String getFfaDeviceIdCheckInDashboard() {
        return ffaDeviceIdCheckInDashboard;
    }

    /**
     * Returns the value of the key "enableProductUomForIndent". The short field name enableUOM is
     * only a Java name and plays no part in matching.
     */
    public String getEnableUOM() {
        return enableUOM;
    }

    @SerializedName("enableProductUomForIndent")
    @Expose
    private String enableUOM;

    @SerializedName("ffaDeviceIdCheckInDashboard")
    @Expose
    private String ffaDeviceIdCheckInDashboard;

    public String getCaptureIndentLocation() {
        return captureIndentLocation;
    }

    public void setCaptureIndentLocation(String captureIndentLocation) {
        this.captureIndentLocation = captureIndentLocation;
    }

    @SerializedName("captureIndentLocation")
    @Expose
    private String captureIndentLocation;

    public String getDisableEditCustomer() {
        return disableEditCustomer;
    }

    public void setDisableEditCustomer(String disableEditCustomer) {
        this.disableEditCustomer = disableEditCustomer;
    }


    @SerializedName("disableEditCustomer")
    @Expose
    private String disableEditCustomer;

    public String getDisableSubscriptionInCatalog() {
        return disableSubscriptionInCatalog;
    }

    @SerializedName("disableSubscriptionInCatalog")
    @Expose
    private String disableSubscriptionInCatalog;

    public String getDisableTarget() {
        return disableTarget;
    }

    /**
     * This key is independent of "isTargetFeatureEnable" above. The class stores both exactly as
     * sent and resolves no conflict between them, so a payload can carry both and the calling code
     * decides which takes effect.
     */
    @SerializedName("disableTarget")
    @Expose
    private String disableTarget;

    public String getEnableNewSalesIcon() {
        return enableNewSalesIcon;
    }

    @SerializedName("enableNewSalesIcon")
    @Expose
    private String enableNewSalesIcon;

    @SerializedName("disableCreateCustomer")
    @Expose
    private String disableCreateCustomer;

    public String getDisableRechargeinWallet() {
        return disableRechargeinWallet;
    }

    @SerializedName("disableRechargeinWallet")
    @Expose
    private String disableRechargeinWallet;

    public String getShowWalletScreenBalance() {
        return showWalletScreenBalance;
    }

    @SerializedName("showWalletScreenBalance")
    @Expose
    private String showWalletScreenBalance;

    public String getCartModelDashboardForAgents() {
        return cartModelDashboardForAgents;
    }

    @SerializedName("cartModelDashboardForAgents")
    @Expose
    private String cartModelDashboardForAgents;

    @SerializedName("disableNoMilk")
    @Expose
    private String disableNoMilk;

    public String getDisableUomInCatalog() {
        return disableUomInCatalog;
    }

    @SerializedName("disableUomInCatalog")
    @Expose
    private String disableUomInCatalog;
    @SerializedName("deliveryScreenShiftFilter")
    @Expose
    private String deliveryScreenShiftFilter;

    /**
     * Reads a field whose declaration appears much later in the class. Java allows a method to use
     * a field declared below it, and Gson's mapping does not depend on where a field sits in the
     * source.
     */
    public String getEnableSupplierWiseOrders() {
        return enableSupplierWiseOrders;
    }

    public void setEnableSupplierWiseOrders(String enableSupplierWiseOrders) {
        this.enableSupplierWiseOrders = enableSupplierWiseOrders;
    }

    /**
     * The JSON key starts with a capital E, but the field starts with a lower-case e. The
     * annotation bridges them, so a payload key "enableRouteFilterInToday" would not be read.
     */
    @SerializedName("EnableRouteFilterInToday")
    @Expose
    private String enableRouteFilterInToday;

    public String getEnableRouteFilterInToday() {
        return enableRouteFilterInToday;
    }

    public void setEnableRouteFilterInToday(String enableRouteFilterInToday) {
        this.enableRouteFilterInToday = enableRouteFilterInToday;
    }


    /**
     * Two shift-related values arrive under separate keys, "seFFAShiftType" and
     * "ShiftTypeMorningEvening". Each has its own getter and setter, and nothing in the class
     * keeps them consistent.
     */
    public String getSeFFAShiftType() {
        return seFFAShiftType;
    }


    @SerializedName("seFFAShiftType")
    @Expose
    private String seFFAShiftType;

    public String getShiftTypeMorningEvening() {
        return shiftTypeMorningEvening;
    }

    /**
     * The capital S in this key is part of the match. Gson compares names exactly, so a payload
     * key "shiftTypeMorningEvening" would leave this field null.
     */
    @SerializedName("ShiftTypeMorningEvening")
    @Expose
    private String shiftTypeMorningEvening;
    public String getEnableCurrentday() {
        return enableCurrentday;
    }

    @SerializedName("enableCurrentday")
    @Expose
    private String enableCurrentday;

    public String getDisableMyAccountInSubscription() {
        return disableMyAccountInSubscription;
    }

    @SerializedName("disableMyAccountInSubscription")
    @Expose
    private String disableMyAccountInSubscription;

    public String getEnableEditOrDeliveredProducts() {
        return enableEditOrDeliveredProducts;
    }

    @SerializedName("enableEditOrDeliveredProducts")
    @Expose
    private String enableEditOrDeliveredProducts;

    public String getIsCopyPreviousIndent() {
        return isCopyPreviousIndent;
    }

    public void setIsCopyPreviousIndent(String isCopyPreviousIndent) {
        this.isCopyPreviousIndent = isCopyPreviousIndent;
    }

    /**
     * The key "isCopyPrevIndent" is shorter than the field name isCopyPreviousIndent. The getter
     * and setter use the field's spelling, while the JSON uses the abbreviated one.
     */
    @SerializedName("isCopyPrevIndent")
    @Expose
    private String isCopyPreviousIndent;

    public String getEnableRetailersEdit() {
        return enableRetailersEdit;
    }

    @SerializedName("enableRetailersEdit")
    @Expose
    private String enableRetailersEdit;

    public String getStopLocationBeforeFfaStart() {
        return stopLocationBeforeFfaStart;
    }

    @SerializedName("stopLocationBeforeFfaStart")
    @Expose
    private String stopLocationBeforeFfaStart;

    /**
     * A count kept as a string. Integer.parseInt("") and Integer.parseInt(null) both throw
     * NumberFormatException, so a caller converting it must handle an empty or missing value
     * before parsing.
     */
    public String getLastIndentCount() {
        return lastIndentCount;
    }

    public void setLastIndentCount(String lastIndentCount) {
        this.lastIndentCount = lastIndentCount;
    }

    @SerializedName("lastIndentCount")
    @Expose
    private String lastIndentCount;
    @SerializedName("DisableNoMilkOnlyDistPPM")
    @Expose
    private String disableNoMilkOnlyDistPPM;
    @SerializedName("addCustomerwithCustCode")
    @Expose
    private String addCustomerwithCustCode;
    @SerializedName("disableUploadLogInNavDrawer")
    @Expose
    private String disableUploadLogInNavDrawer;

    public String getAddCustomerwithCustCode() {
        return addCustomerwithCustCode;
    }

    public String getAddCustomerFormsUpload() {
        return addCustomerFormsUpload;
    }

    @SerializedName("addCustomerFormsUpload")
    @Expose
    private String addCustomerFormsUpload;

    public String getAddScoutingDetails() {
        return addScoutingDetails;
    }

    @SerializedName("addScoutingDetails")
    @Expose
    private String addScoutingDetails;

    /**
     * Returns the field declared near the top of the class. There is no matching setter, so its
     * value comes only from parsing.
     */
    public String getDisableDelProdTabSupplyDropdown() {
        return disableDelProdTabSupplyDropdown;
    }

    public String getEnableGpsProviderData() {
        return enableGpsProviderData;
    }

    @SerializedName("enableGpsProviderData")
    @Expose
    private String enableGpsProviderData;

    public String getShowLtrKgInIndentSummary() {
        return showLtrKgInIndentSummary;
    }

    @SerializedName("showLtrKgInIndentSummary")
    @Expose
    private String showLtrKgInIndentSummary;

    public String getHideCatelogProdDescription() {
        return hideCatelogProdDescription;
    }

    @SerializedName("hideCatelogProdDescription")
    @Expose
    private String hideCatelogProdDescription;
    /**
     * The JSON key says "Statement" while the field and its accessors say "Screen". A call to
     * getEnableSchemesScreen therefore returns the value sent under "enableSchemesStatement".
     */
    @SerializedName("enableSchemesStatement")
    @Expose
    private String enableSchemesScreen;

    public String getCurrenySymbolCode() {
        return currenySymbolCode;
    }

    public void setCurrenySymbolCode(String currenySymbolCode) {
        this.currenySymbolCode = currenySymbolCode;
    }

    /**
     * Stored exactly as received, with no check that it is a valid currency code. Any text,
     * including an empty string, reaches callers unchanged.
     */
    @SerializedName("currenySymbolCode")
    @Expose
    private String currenySymbolCode;

    public String getEnableCratesStatement() {
        return enableCratesStatement;
    }

    @SerializedName("enableCratesStatement")
    @Expose
    private String enableCratesStatement;
    @SerializedName("enableCustomerStatement")
    @Expose
    private String enableCustomerStatement;

    /**
     * The getter keeps the field's upper-case spelling. The radius arrives as text, so JSON 200
     * becomes "200" and Double.parseDouble gives 200.0. A missing key gives null, and
     * Double.parseDouble(null) throws NullPointerException.
     */
    public String getGEO_FENCE_RADIUS() {
        return GEO_FENCE_RADIUS;
    }

    @SerializedName("GEO_FENCE_RADIUS")
    @Expose
    private String GEO_FENCE_RADIUS;

    public String getEnableCustomerStatement() {
        return enableCustomerStatement;
    }

    /**
     * Returns the value sent under "enableSecondProdtReturns". This getter's lower-case s after
     * get differs from the pattern of the class's other accessors, so code that builds accessor
     * names from property names would not find it.
     */
    public String getsecondProdReturns() {
        return secondProdReturns;
    }

    @SerializedName("enableSecondProdtReturns")
    @Expose
    private String secondProdReturns;
    @SerializedName("disableTransactionsFeature")
    @Expose
    private String disableTransactionsFeature;

    public String getDisableTransactionsFeature() {
        return disableTransactionsFeature;
    }

    public void setDisableTransactionsFeature(String disableTransactionsFeature) {
        this.disableTransactionsFeature = disableTransactionsFeature;
    }

    public String getDisablePeriodInvoice() {
        return disablePeriodInvoice;
    }

    public void setDisablePeriodInvoice(String disablePeriodInvoice) {
        this.disablePeriodInvoice = disablePeriodInvoice;
    }

    @SerializedName("disablePeriodInvoice")
    @Expose
    private String disablePeriodInvoice;
    /**
     * The key is plural ("disablePaymentsFeature"), but the field and its accessors are singular.
     * Anyone matching payload keys to getters must go by this annotation, not by the method name.
     */
    @SerializedName("disablePaymentsFeature")
    @Expose
    private String disablePaymentFeature;
    @SerializedName("disableSubsctionIcon")
    @Expose
    private String disableSubsctionIcon;
    @SerializedName("disableGSTInCart")
    @Expose
    private String disableGSTInCart;
    @SerializedName("disableSalesQty")
    @Expose
    private String disableSalesQty;

    /**
     * Returns the "disablePaymentsFeature" value. The setter below overwrites it with no check, so
     * a value set in code replaces the parsed one until a new instance is parsed.
     */
    public String getDisablePaymentFeature() {
        return disablePaymentFeature;
    }

    public void setDisablePaymentFeature(String disablePaymentFeature) {
        this.disablePaymentFeature = disablePaymentFeature;
    }

    public String getDisableGSTInCart() {
        return disableGSTInCart;
    }

    public void setDisableGSTInCart(String disableGSTInCart) {
        this.disableGSTInCart = disableGSTInCart;
    }

    public String getEnableITCFeedBack() {
        return enableITCFeedBack;
    }

    @SerializedName("enableITCFeedBack")
    @Expose
    private String enableITCFeedBack;
    @SerializedName("itcDashboardDetails")
    @Expose
    private String itcDashboardDetails;

    public String getItcDashboardDetails() {
        return itcDashboardDetails;
    }

    public String getItcAddCustomerDetails() {
        return itcAddCustomerDetails;
    }

    @SerializedName("itcAddCustomerDetails")
    @Expose
    private String itcAddCustomerDetails;

    public String getHnlDiscountInCart() {
        return hnlDiscountInCart;
    }

    @SerializedName("hnlDiscountInCart")
    @Expose
    private String hnlDiscountInCart;
    @SerializedName("showfeedBackSubjectWithCategory")
    @Expose
    private String showfeedBackSubjectWithCategory;

    public String getShowfeedBackSubjectWithCategory() {
        return showfeedBackSubjectWithCategory;
    }

    /**
     * Returns the value of the key "isMilkCardcustomer". The field and its accessors spell the
     * word differently from the key, so only this annotation connects them.
     */
    public String getIsMilkCartcustomer() {
        return isMilkCartcustomer;
    }


    public void setIsMilkCartcustomer(String isMilkCartcustomer) {
        this.isMilkCartcustomer = isMilkCartcustomer;
    }

    /**
     * The key string, not the field name, is what Gson looks up. Editing the key to match the
     * field spelling would stop reading payloads that use the current key.
     */
    @SerializedName("isMilkCardcustomer")
    @Expose
    private String isMilkCartcustomer;

    public String getIsEnabledTransactionView() {
        return isEnabledTransactionView;
    }

    @SerializedName("isEnabledTransactionView")
    @Expose
    private String isEnabledTransactionView;
    @SerializedName("enableFFASummary")
    @Expose
    private String enableFFASummary;
    @SerializedName("disableOrders")
    @Expose
    private String disableOrders;
    @SerializedName("FfaTruckDetails")
    @Expose
    private String FfaTruckDetails;

    public String getEnableFFASummary() {
        return enableFFASummary;
    }

    public String getDeliveryEnableLogging() {
        return deliveryEnableLogging;
    }

    @SerializedName("delivery_enable_logging")
    @Expose
    private String deliveryEnableLogging;

    public String getFfaTruckDetails() {
        return FfaTruckDetails;
    }

    /**
     * The parameter ffaTruckDetails differs in case from the field FfaTruckDetails. Java names are
     * case-sensitive, so there is no shadowing and the assignment reaches the field without this.
     */
    public void setFfaTruckDetails(String ffaTruckDetails) {
        FfaTruckDetails = ffaTruckDetails;
    }
    @SerializedName("enableMobileNoNewFFANote")
    @Expose
    private String enableMobileNoNewFFANote;

    public String getIsOfflineSubscriptionEnable() {
        return isOfflineSubscriptionEnable;
    }

    public void setIsOfflineSubscriptionEnable(String isOfflineSubscriptionEnable) {
        this.isOfflineSubscriptionEnable = isOfflineSubscriptionEnable;
    }

    @SerializedName("isOfflineSubscriptionEnable")
    @Expose
    private String isOfflineSubscriptionEnable;

    public String getEnableInvoice() {
        return enableInvoice;
    }

    @SerializedName("enableInvoice")
    @Expose
    private String enableInvoice;
    /**
     * Here the field itself keeps the snake_case key name, so its accessors are named
     * getFfa_enable_logging and setFfa_enable_logging rather than in camelCase.
     */
    @SerializedName("ffa_enable_logging")
    @Expose
    private String ffa_enable_logging;

    public String getFfa_enable_logging() {
        return ffa_enable_logging;
    }

    public void setFfa_enable_logging(String ffa_enable_logging) {
        this.ffa_enable_logging = ffa_enable_logging;
    }

    public String getFfa_stop_confirmation() {
        return ffa_stop_confirmation;
    }

    public void setFfa_stop_confirmation(String ffa_stop_confirmation) {
        this.ffa_stop_confirmation = ffa_stop_confirmation;
    }

    @SerializedName("ffa_stop_confirmation")
    @Expose
    private String ffa_stop_confirmation;

    @SerializedName("disableCallOption")
    @Expose
    private String disableCallOption;

    public String getIsFrashDairyUser() {
        return isFrashDairyUser;
    }

    public void setIsFrashDairyUser(String isFrashDairyUser) {
        this.isFrashDairyUser = isFrashDairyUser;
    }

    @SerializedName("isFrashDairyUser")
    @Expose
    private String isFrashDairyUser;


    /**
     * The key is all lower case. A payload sending "kautukiDashboardItems" or any other casing
     * would leave this field null.
     */
    @SerializedName("kautukidashboarditems")
    @Expose
    private String kautukidashboarditems;

    public String getKautukidashboarditems() {
        return kautukidashboarditems;
    }

    public String getEnableSubCatSummary() {
        return enableSubCatSummary;
    }

    public String getEnableAverageScreen() {
        return enableAverageScreen;
    }

    public String getDisableCatagoryOnIndentScreen() {
        return disableCatagoryOnIndentScreen;
    }

    @SerializedName("disableCatagoryOnIndentScreen")
    @Expose
    private String disableCatagoryOnIndentScreen;
    @SerializedName("enableAverageScreen")
    @Expose
    private String enableAverageScreen;
    @SerializedName("enableSubCatSummary")
    @Expose
    private String enableSubCatSummary;

    @SerializedName("enableDeliverySummary")
    @Expose
    private String enableDeliverySummary;

    public String getEnableDeliverySummary() {
        return enableDeliverySummary;
    }

    public void setEnableDeliverySummary(String enableDeliverySummary) {
        this.enableDeliverySummary = enableDeliverySummary;
    }

    public String getDisableInviteTabInMyAccount() {
        return disableInviteTabInMyAccount;
    }

    public void setDisableInviteTabInMyAccount(String disableInviteTabInMyAccount) {
        this.disableInviteTabInMyAccount = disableInviteTabInMyAccount;
    }

    @SerializedName("disableInviteTabInMyAccount")
    @Expose
    private String disableInviteTabInMyAccount;


    /**
     * Returns the raw text of "dayMinusOneFromDelivery". No date arithmetic happens in this class,
     * so interpreting the value is left to the caller.
     */
    public String getDayMinusOneFromDelivery() {
        return dayMinusOneFromDelivery;
    }

    @SerializedName("dayMinusOneFromDelivery")
    @Expose
    private String dayMinusOneFromDelivery;

    public String getEnableRouteRestartInApp() {
        return enableRouteRestartInApp;
    }

    @SerializedName("enableRouteRestartInApp")
    @Expose
    private String enableRouteRestartInApp;
    @SerializedName("enableProductsCustomerWise")
    @Expose
    private String enableProductsCustomerWise;

    public String getEnableMobileNoNewFFANote() {
        return enableMobileNoNewFFANote;
    }

    public String getDisableDigitalSignature() {
        return disableDigitalSignature;
    }

    public void setDisableDigitalSignature(String disableDigitalSignature) {
        this.disableDigitalSignature = disableDigitalSignature;
    }

    @SerializedName("disableDigitalSignature")
    @Expose
    private String disableDigitalSignature;
    /**
     * The key carries a "Feature" suffix that the field name drops. The getter and setter further
     * down read and write the value parsed from "disableCreateInvoiceFeature".
     */
    @SerializedName("disableCreateInvoiceFeature")
    @Expose
    private String disableCreateInvoice;
    @SerializedName("disablePatternView")
    @Expose
    private String disablePatternView;

    public String getDeliveryScreenShiftFilter() {
        return deliveryScreenShiftFilter;
    }

    public void setDeliveryScreenShiftFilter(String deliveryScreenShiftFilter) {
        this.deliveryScreenShiftFilter = deliveryScreenShiftFilter;
    }

    public String getDisableMdDelivery() {
        return disableMdDelivery;
    }

    @SerializedName("disableMdDelivery")
    @Expose
    private String disableMdDelivery;

    public String getDisableDueTab() {
        return disableDueTab;
    }

    @SerializedName("disableDueTab")
    @Expose
    private String disableDueTab;


    public String getDisableCatalogTab() {
        return disableCatalogTab;
    }

    @SerializedName("disableCatalogTab")
    @Expose
    private String disableCatalogTab;


    public String getDisableFeedbackTab() {
        return disableFeedbackTab;
    }

    @SerializedName("disableFeedbackTab")
    @Expose
    private String disableFeedbackTab;
    @SerializedName("disableCustomerTab")
    @Expose
    private String disableCustomerTab;

    public String getDisableCustomerTab() {
        return disableCustomerTab;
    }

    public String getDisableDilaveryTab() {
        return disableDilaveryTab;
    }

    @SerializedName("disableDilaveryTab")
    @Expose
    private String disableDilaveryTab;

    /**
     * The key "DisablePPMprice" differs from the field disablePPMPrice in two letters' case.
     * Gson's exact match means the payload must use the capitalisation written here.
     */
    @SerializedName("DisablePPMprice")
    @Expose
    private String disablePPMPrice;

    public String getDisablePPMPrice() {
        return disablePPMPrice;
    }

    public void setDisablePPMPrice(String disablePPMPrice) {
        this.disablePPMPrice = disablePPMPrice;
    }

    public String getEnableHDCOnBoardApprovals() {
        return enableHDCOnBoardApprovals;
    }

    public String getEnableHDCOnBoardCreation() {
        return enableHDCOnBoardCreation;
    }

    public String getDisableSecurityDeposit() {
        return disableSecurityDeposit;
    }

    public void setDisableSecurityDeposit(String disableSecurityDeposit) {
        this.disableSecurityDeposit = disableSecurityDeposit;
    }

    /**
     * Returns the value of the key "ffaDeviceIdCheck". This is a different key from
     * "ffaDeviceIdCheckInDashboard", and the two are stored independently.
     */
    public String getFfaDeviceIdCheckReq() {
        return ffaDeviceIdCheckReq;
    }

    public void setFfaDeviceIdCheckReq(String ffaDeviceIdCheckReq) {
        this.ffaDeviceIdCheckReq = ffaDeviceIdCheckReq;
    }

    @SerializedName("ffaDeviceIdCheck")
    @Expose
    private String ffaDeviceIdCheckReq;
    @SerializedName("disableSecurityDeposit")
    @Expose
    private String disableSecurityDeposit;
    @SerializedName("enableHDCOnBoardApprovals")
    @Expose
    private String enableHDCOnBoardApprovals;
    @SerializedName("enableHDCOnBoardCreation")
    @Expose
    private String enableHDCOnBoardCreation;

    public String getEnableDayWiseDeliveries() {
        return EnableDayWiseDeliveries;
    }

    /**
     * The parameter enableDayWiseDeliveries differs in case from the field
     * EnableDayWiseDeliveries. It does not shadow the field, so the unqualified assignment writes
     * the field.
     */
    public void setEnableDayWiseDeliveries(String enableDayWiseDeliveries) {
        EnableDayWiseDeliveries = enableDayWiseDeliveries;
    }

    @SerializedName("EnableDayWiseDeliveries")
    @Expose
    private String EnableDayWiseDeliveries;

    public String getDisableReceiptstFeature() {
        return disableReceiptstFeature;
    }

    public void setDisableReceiptstFeature(String disableReceiptstFeature) {
        this.disableReceiptstFeature = disableReceiptstFeature;
    }

    /**
     * The key is "disableReceiptsFeature", but the field and accessors use the spelling
     * disableReceiptstFeature. The getter returns the value of that key.
     */
    @SerializedName("disableReceiptsFeature")
    @Expose
    private String disableReceiptstFeature;
    @SerializedName("disableRecordTemperature")
    @Expose
    private String disableRecordTemperature;

    public String getAppInvite() {
        return appInvite;
    }

    public void setAppInvite(String appInvite) {
        this.appInvite = appInvite;
    }

    /**
     * The key "appinvite" is all lower case, while the field is appInvite. A payload key
     * "appInvite" would not match.
     */
    @SerializedName("appinvite")
    @Expose
    private String appInvite;

    /**
     * Returns the value sent under "disableDeliveryAcknowledgement", which is declared further
     * down. The getter's name does not reflect the key, so search by the annotation string when
     * tracing the payload.
     */
    public String getDisableDeliveryFeature() {
        return disableDeliveryFeature;
    }

    public void setDisableDeliveryFeature(String disableDeliveryFeature) {
        this.disableDeliveryFeature = disableDeliveryFeature;
    }

    public String getDisableSuppliersFeature() {
        return disableSuppliersFeature;
    }

    public void setDisableSuppliersFeature(String disableSuppliersFeature) {
        this.disableSuppliersFeature = disableSuppliersFeature;
    }

    public String getDisablePermanentSubscription() {
        return disablePermanentSubscription;
    }

    public void setDisablePermanentSubscription(String disablePermanentSubscription) {
        this.disablePermanentSubscription = disablePermanentSubscription;
    }

    @SerializedName("disablePermanentSubscription")
    @Expose
    private String disablePermanentSubscription;

    public String getDisablePermanentIndentChange() {
        return disablePermanentIndentChange;
    }

    public void setDisablePermanentIndentChange(String disablePermanentIndentChange) {
        this.disablePermanentIndentChange = disablePermanentIndentChange;

    }

    @SerializedName("disablePermanentIndentChange")
    @Expose
    private String disablePermanentIndentChange;

    public String getDisableTransactions() {
        return disableTransactions;
    }

    public void setDisableTransactions(String disableTransactions) {
        this.disableTransactions = disableTransactions;
    }


    public String getEnableDispatchTime() {
        return enableDispatchTime;
    }

    /**
     * Reads the value of the key "enableTravelClaims". The accessors use the name TravelForms, and
     * only the annotation on the field links the two.
     */
    public String getEnableTravelForms() {
        return enableTravelForms;
    }

    public void setEnableTravelForms(String enableTravelForms) {
        this.enableTravelForms = enableTravelForms;
    }

    public String getEnableAutoUpdateAPK() {
        return EnableAutoUpdateAPK;
    }

    /**
     * The parameter's lower-case e keeps it distinct from the field EnableAutoUpdateAPK, so the
     * assignment needs no this. Adding a same-case parameter would require one.
     */
    public void setEnableAutoUpdateAPK(String enableAutoUpdateAPK) {
        EnableAutoUpdateAPK = enableAutoUpdateAPK;
    }

    @SerializedName("EnableAutoUpdateAPK")
    @Expose
    private String EnableAutoUpdateAPK;

    @SerializedName("enableTravelClaims")
    @Expose
    private String enableTravelForms;


    @SerializedName("enableDispatchTime")
    @Expose
    private String enableDispatchTime;

    @SerializedName("enableDMS")
    @Expose
    private String enableDMS;
    @SerializedName("isAmountEditable")
    @Expose
    private String isAmountEditable;
    @SerializedName("isDebitAndCreditFromWallet")
    @Expose
    private String isDebitAndCreditFromWallet;
    /**
     * The key capitalises "PayNow" while the field lower-cases it. Gson's exact matching means
     * only "disablePayNow" in the payload fills this field.
     */
    @SerializedName("disablePayNow")
    @Expose
    private String disablePaynow;
    /**
     * The key begins with a capital I ("IndentRemarks"), but the field and accessors use
     * indentRemarks.
     */
    @SerializedName("IndentRemarks")
    @Expose
    private String indentRemarks;
    /**
     * The key "indentScreen" maps to a field named indentScreenType. The value is whatever text
     * the payload sends, with no restriction to a set of types.
     */
    @SerializedName("indentScreen")
    @Expose
    private String indentScreenType;

    @SerializedName("enableDeliveryCustomerImage")
    @Expose
    private String enableDeliveryCustomerImage;

    public String getDisableAssetFeature() {
        return disableAssetFeature;
    }

    public void setDisableAssetFeature(String disableAssetFeature) {
        this.disableAssetFeature = disableAssetFeature;
    }

    /**
     * The key is plural ("disableAssetsFeature"), while the field and accessors are singular.
     */
    @SerializedName("disableAssetsFeature")
    @Expose
    private String disableAssetFeature;


    public String getEnableDeliveryCustomerImage() {
        return enableDeliveryCustomerImage;
    }

    /**
     * Returns the value of the key "NewCustomerListingScreen" with its capital N, which is
     * declared further down.
     */
    public String getNewCustomerListingScreen() {
        return newCustomerListingScreen;
    }

    public void setNewCustomerListingScreen(String newCustomerListingScreen) {
        this.newCustomerListingScreen = newCustomerListingScreen;
    }

    public String getEnableSchemesScreen() {
        return enableSchemesScreen;
    }

    public void setEnableSchemesScreen(String enableSchemesScreen) {
        this.enableSchemesScreen = enableSchemesScreen;
    }

    public String getEnableCustomerApprovalInApp() {
        return enableCustomerApprovalInApp;
    }
    public String getChoosePaymentOption() {
        return choosePaymentOption;
    }

    public void setChoosePaymentOption(String choosePaymentOption) {
        this.choosePaymentOption = choosePaymentOption;
    }

    public String getChooseRemarksLabel() {
        return chooseRemarksLabel;
    }

    @SerializedName("choosePaymentOption")
    @Expose
    private String choosePaymentOption;


    @SerializedName("chooseRemarksLabel")
    @Expose
    private String chooseRemarksLabel;


    public String getDeliveryroute_stop_confirmation() {
        return deliveryroute_stop_confirmation;
    }

    public void setDeliveryroute_stop_confirmation(String deliveryroute_stop_confirmation) {
        this.deliveryroute_stop_confirmation = deliveryroute_stop_confirmation;
    }

    /**
     * The key starts with a capital D and contains an underscore. The field copies the underscore
     * but not the capital, so the accessors are getDeliveryroute_stop_confirmation and
     * setDeliveryroute_stop_confirmation.
     */
    @SerializedName("Deliveryroute_stop_confirmation")
    @Expose
    private String deliveryroute_stop_confirmation;

    public String getEnableAssetInSeCustomers() {
        return enableAssetInSeCustomers;
    }

    @SerializedName("enableAssetInSeCustomers")
    @Expose
    private String enableAssetInSeCustomers;


    @SerializedName("NewCustomerListingScreen")
    @Expose
    private String newCustomerListingScreen;
    @SerializedName("enableStockCapture")
    @Expose
    private String enableStockCapture;
    @SerializedName("enableMyTeamFeature")
    @Expose
    private String enableMyTeamFeature;

    /**
     * This binds "disableDeliveryAcknowledgement" to the field named disableDeliveryFeature. The
     * getter and setter for it appear earlier in the class.
     */
    @SerializedName("disableDeliveryAcknowledgement")
    @Expose
    private String disableDeliveryFeature;

    @SerializedName("disableSuppliersFeature")
    @Expose
    private String disableSuppliersFeature;


    public String getEnableStockCapture() {
        return enableStockCapture;
    }

    public String getEnableMyTeamFeature() {
        return enableMyTeamFeature;
    }


    public String getDisableCallOption() {
        return disableCallOption;
    }

    public void setDisableCallOption(String disableCallOption) {
        this.disableCallOption = disableCallOption;
    }

    public String getPhotoLocationInAddRetailer() {
        return photoLocationInAddRetailer;
    }

    @SerializedName("photoLocationInAddRetailer")
    @Expose
    private String photoLocationInAddRetailer;

    public String getAppHeaderName() {
        return appHeaderName;
    }

    @SerializedName("appHeaderName")
    @Expose
    private String appHeaderName;

    public String getIsDeliveryInstructionEnable() {
        return isDeliveryInstructionEnable;
    }

    @SerializedName("isDeliveryInstructionEnable")
    @Expose
    private String isDeliveryInstructionEnable;

    public String getHideRouteFacilityId() {
        return hideRouteFacilityId;
    }


    public void setIsDeliveryInstructionEnable(String isDeliveryInstructionEnable) {
        this.isDeliveryInstructionEnable = isDeliveryInstructionEnable;
    }

    public String getDisableNotificationInNavDrawer() {
        return disableNotificationInNavDrawer;
    }

    public void setDisableNotificationInNavDrawer(String disableNotificationInNavDrawer) {
        this.disableNotificationInNavDrawer = disableNotificationInNavDrawer;
    }

    @SerializedName("disableNotificationInNavDrawer")
    @Expose
    private String disableNotificationInNavDrawer;

    public void setChooseRemarksLabel(String chooseRemarksLabel) {
        this.chooseRemarksLabel = chooseRemarksLabel;
    }

    @SerializedName("hideRouteFacilityId")
    @Expose
    private String hideRouteFacilityId;

    public String getEnableMDKMFDeliveryScreen() {
        return enableMDKMFDeliveryScreen;
    }

    @SerializedName("enableMDKMFDeliveryScreen")
    @Expose
    private String enableMDKMFDeliveryScreen;

    public String getIsIndentSummary() {
        return isIndentSummary;
    }

    public void setIsIndentSummary(String isIndentSummary) {
        this.isIndentSummary = isIndentSummary;
    }

    public String getAppThemeColorCode() {
        return appThemeColorCode;
    }

    /**
     * Setters replace the field with no synchronization. If one instance is shared across threads,
     * a reader may see an older value unless the caller publishes the change through some
     * happens-before mechanism.
     */
    public void setAppThemeColorCode(String appThemeColorCode) {
        this.appThemeColorCode = appThemeColorCode;
    }

    public String getEnableSecConsolidatedInIndentSummary() {
        return enableSecConsolidatedInIndentSummary;
    }

    /**
     * The key is "enableSecConsolidatedIndent", while the field and getter add "InIndentSummary".
     * The class has no setter for it, so the value comes only from parsing.
     */
    @SerializedName("enableSecConsolidatedIndent")
    @Expose
    private String enableSecConsolidatedInIndentSummary;

    /**
     * A credit limit kept as text. For example, JSON 5000 arrives as "5000" and new
     * java.math.BigDecimal(...) gives 5000, but null or non-numeric text makes a numeric
     * conversion throw, so callers must guard before converting.
     */
    public String getCreditLimitForSupplier() {
        return creditLimitForSupplier;
    }

    public void setCreditLimitForSupplier(String creditLimitForSupplier) {
        this.creditLimitForSupplier = creditLimitForSupplier;
    }


    @SerializedName("creditLimitForSupplier")
    @Expose
    private String creditLimitForSupplier;


    public String getDisableCreateInvoice() {
        return disableCreateInvoice;
    }

    public void setDisableCreateInvoice(String disableCreateInvoice) {
        this.disableCreateInvoice = disableCreateInvoice;
    }

    /**
     * Returns the raw string, or null when the key was absent. No setter exists for it in the
     * class.
     */
    public String getEnableSecondaryInPrimaryUx() {
        return enableSecondaryInPrimaryUx;
    }

    @SerializedName("enableSecondaryInPrimaryUx")
    @Expose
    private String enableSecondaryInPrimaryUx;

    public String getDisableRecordTemperature() {
        return disableRecordTemperature;
    }

    public void setDisableRecordTemperature(String disableRecordTemperature) {
        this.disableRecordTemperature = disableRecordTemperature;
    }

    /**
     * The setter for the disableUomInCatalog field declared much earlier. Like the others, it
     * bypasses nothing in parsing: Gson still writes the field directly.
     */
    public void setDisableUomInCatalog(String disableUomInCatalog) {
        this.disableUomInCatalog = disableUomInCatalog;
    }

    public String getIsDistAsstLogin() {
        return isDistAsstLogin;
    }

    public void setIsDistAsstLogin(String isDistAsstLogin) {
        this.isDistAsstLogin = isDistAsstLogin;
    }

    @SerializedName("isDistAsstLogin")
    @Expose
    private String isDistAsstLogin;

    public String getDisablePriceInCatalog() {
        return disablePriceInCatalog;
    }

    public void setDisablePriceInCatalog(String disablePriceInCatalog) {
        this.disablePriceInCatalog = disablePriceInCatalog;
    }

    @SerializedName("disablePriceInCatalog")
    @Expose
    private String disablePriceInCatalog;
    @SerializedName("disableCatalog")
    @Expose
    private String disableCatalog;

    public String getDisableSalesQty() {
        return disableSalesQty;
    }

    public String getDisableCatalog() {
        return disableCatalog;
    }

    public void setDisableCatalog(String disableCatalog) {
        this.disableCatalog = disableCatalog;
    }

    public String getDisablePatternView() {
        return disablePatternView;
    }

    public void setDisablePatternView(String disablePatternView) {
        this.disablePatternView = disablePatternView;
    }

    /**
     * Returns the value parsed from "disablePayNow". The setter further down is the only way code
     * in this class changes it after parsing.
     */
    public String getDisablePaynow() {
        return disablePaynow;
    }

    public String getEnableFsr() {
        return enableFsr;
    }

    @SerializedName("enableFsr")
    @Expose
    private String enableFsr;

    public String getEnableVisitedAfterFsrEnd() {
        return enableVisitedAfterFsrEnd;
    }

    @SerializedName("enableVisitedAfterFsrEnd")
    @Expose
    private String enableVisitedAfterFsrEnd;


    /**
     * Returns the stored string as given. Null means the key was absent or sent as JSON null, and
     * the two cases cannot be told apart from here.
     */
    public String getEnableWhatsappIcon() {
        return enableWhatsappIcon;
    }

    public void setEnableWhatsappIcon(String enableWhatsappIcon) {
        this.enableWhatsappIcon = enableWhatsappIcon;
    }

    @SerializedName("enableWhatsappIcon")
    @Expose
    private String enableWhatsappIcon;

    public String getEnableBullBatchDeliveries() {
        return enableBullBatchDeliveries;
    }

    public String getDisableMarketIcons() {
        return disableMarketIcons;
    }

    @SerializedName("enableBullBatchDeliveries")
    @Expose
    private String enableBullBatchDeliveries;
    @SerializedName("disableMarketIcons")
    @Expose
    private String disableMarketIcons;

    /**
     * Reads the newDeliveryScreen field declared near the end of the class. It has no setter, so
     * it holds only the parsed value.
     */
    public String getNewDeliveryScreen() {
        return newDeliveryScreen;
    }

    public String getEnableProfileImage() {
        return enableProfileImage;
    }

    public void setEnableProfileImage(String enableProfileImage) {
        this.enableProfileImage = enableProfileImage;
    }

    @SerializedName("enableProfileImage")
    @Expose
    private String enableProfileImage;

    public String getProfileScreenRedirectAfterIndent() {
        return profileScreenRedirectAfterIndent;
    }

    @SerializedName("profileScreenRedirectAfterIndent")
    @Expose
    private String profileScreenRedirectAfterIndent;


    public String getDisableNoOfVisitsDetails() {
        return disableNoOfVisitsDetails;
    }

    public void setDisableNoOfVisitsDetails(String disableNoOfVisitsDetails) {
        this.disableNoOfVisitsDetails = disableNoOfVisitsDetails;
    }

    public String getDisableTrackDeliveries() {
        return disableTrackDeliveries;
    }

    public void setDisableTrackDeliveries(String disableTrackDeliveries) {
        this.disableTrackDeliveries = disableTrackDeliveries;
    }

    @SerializedName("disableTrackDeliveries")
    @Expose
    private String disableTrackDeliveries;
    @SerializedName("disableNoOfVisitsDetails")
    @Expose
    private String disableNoOfVisitsDetails;

    @SerializedName("newDeliveryScreen")
    @Expose
    private String newDeliveryScreen;


    /**
     * The field shares its name with this method. Java keeps fields and methods in separate
     * namespaces, so the return statement reads the field and does not recurse.
     */
    public String getCartOrderValueFromAPI() {
        return getCartOrderValueFromAPI;
    }

    /**
     * The key begins with "get", and the field copies it exactly. Bean-style tools would map
     * getCartOrderValueFromAPI() to a property called "cartOrderValueFromAPI", not to this field's
     * name.
     */
    @SerializedName("getCartOrderValueFromAPI")
    @Expose
    private String getCartOrderValueFromAPI;


    public String getIsAmountEditable() {
        return isAmountEditable;
    }

    public void setIsAmountEditable(String isAmountEditable) {
        this.isAmountEditable = isAmountEditable;
    }

    public String getIndentScreenType() {
        return indentScreenType;
    }

    public void setIndentScreenType(String indentScreenType) {
        this.indentScreenType = indentScreenType;
    }

    public String getDisableCreateCustomer() {
        return disableCreateCustomer;
    }

    public void setDisableCreateCustomer(String disableCreateCustomer) {
        this.disableCreateCustomer = disableCreateCustomer;
    }

    public String getDisableEazyPay() {
        return disableEazyPay;
    }

    public void setDisableEazyPay(String disableEazyPay) {
        this.disableEazyPay = disableEazyPay;
    }

    /**
     * The field and key start with a capital E. Through the get prefix, the getter exposes them as
     * getEnabledPDFTransactionscreen.
     */
    public String getEnabledPDFTransactionscreen() {
        return EnabledPDFTransactionscreen;
    }

    @SerializedName("EnabledPDFTransactionscreen")
    @Expose
    private String EnabledPDFTransactionscreen;

    @SerializedName("enableSupplierWiseOrders")
    @Expose
    private String enableSupplierWiseOrders;

    public String getHnlTravelPolicy() {
        return hnlTravelPolicy;
    }

    @SerializedName("hnlTravelPolicy")
    @Expose
    private String hnlTravelPolicy;

    /**
     * An identifier kept as text. Nothing here checks that it is non-empty, so null or "" reach
     * the caller as sent.
     */
    public String getTripId() {
        return tripId;
    }

    @SerializedName("tripId")
    @Expose
    private String tripId;


    public void setSeFFAShiftType(String seFFAShiftType) {
        this.seFFAShiftType = seFFAShiftType;
    }

    public void setShiftTypeMorningEvening(String shiftTypeMorningEvening) {
        this.shiftTypeMorningEvening = shiftTypeMorningEvening;
    }

    public String getIsDebitAndCreditFromWallet() {
        return isDebitAndCreditFromWallet;
    }

    public void setIndentLabelName(String indentLabelName) {
        this.indentLabelName = indentLabelName;
    }


    public void setDisablePaynow(String disablePaynow) {
        this.disablePaynow = disablePaynow;
    }

    /**
     * A distance held as a string. For example, JSON 0.5 arrives as "0.5", which
     * Double.parseDouble reads as 0.5, while Integer.parseInt would throw NumberFormatException on
     * the same text.
     */
    public String getGpsOutlierDistanceinKM() {
        return gpsOutlierDistanceinKM;
    }

    @SerializedName("gpsOutlierDistanceinKM")
    @Expose
    private String gpsOutlierDistanceinKM;

    /**
     * Returns the text as received. It is not parsed or checked as a URL here, so malformed text
     * only fails where it is actually used to connect.
     */
    public String getGpsProxyUrl() {
        return gpsProxyUrl;
    }

    public void setGpsProxyUrl(String gpsProxyUrl) {
        this.gpsProxyUrl = gpsProxyUrl;
    }

    @SerializedName("gpsProxyUrl")
    @Expose
    private String gpsProxyUrl;

    public String getEnableBilledOutlets() {
        return EnableBilledOutlets;
    }

    /**
     * The parameter's lower-case e does not shadow the field EnableBilledOutlets, so the plain
     * assignment writes the field.
     */
    public void setEnableBilledOutlets(String enableBilledOutlets) {
        EnableBilledOutlets = enableBilledOutlets;
    }

    @SerializedName("EnableBilledOutlets")
    @Expose
    private String EnableBilledOutlets;


    public String getDisableOrders() {
        return disableOrders;
    }

    public void setDisableOrders(String disableOrders) {
        this.disableOrders = disableOrders;
    }


    /**
     * This setter for the "DUE_AMT_CHECK" value accepts any string, including null. Later reads
     * through getDueAmountCheck return exactly what was passed.
     */
    public void setDueAmountCheck(String dueAmountCheck) {
        this.dueAmountCheck = dueAmountCheck;
    }

    public void setEnableFsr(String enableFsr) {
        this.enableFsr = enableFsr;
    }

    public String getDisableEditSecConsolidatedIndent() {
        return disableEditSecConsolidatedIndent;
    }

    public void setDisableEditSecConsolidatedIndent(String disableEditSecConsolidatedIndent) {
        this.disableEditSecConsolidatedIndent = disableEditSecConsolidatedIndent;
    }

    @SerializedName("disableEditSecConsolidatedIndent")
    @Expose
    private String disableEditSecConsolidatedIndent;

    public void setPricewithGSTforCart(String pricewithGSTforCart) {
        this.pricewithGSTforCart = pricewithGSTforCart;
    }

    public void setCartModelDashboardForAgents(String cartModelDashboardForAgents) {
        this.cartModelDashboardForAgents = cartModelDashboardForAgents;
    }

    public String getEnableVehicleDetails() {
        return enableVehicleDetails;
    }

    @SerializedName("enableVehicleDetails")
    @Expose
    private String enableVehicleDetails;


    public void setAppHeaderName(String appHeaderName) {
        this.appHeaderName = appHeaderName;
    }

    public String getHideTotalBal() {
        return HideTotalBal;
    }

    /**
     * Like the other setters on capitalised fields, the parameter hideTotalBal is a different
     * identifier from HideTotalBal, so this is a field write, not a self-assignment.
     */
    public void setHideTotalBal(String hideTotalBal) {
        HideTotalBal = hideTotalBal;
    }

    public String getDisableUploadLogInNavDrawer() {
        return disableUploadLogInNavDrawer;
    }

    public void setDisableUploadLogInNavDrawer(String disableUploadLogInNavDrawer) {
        this.disableUploadLogInNavDrawer = disableUploadLogInNavDrawer;
    }

    public String getEnableProductsCustomerWise() {
        return enableProductsCustomerWise;
    }

    @SerializedName("HideTotalBal")
    @Expose
    private String HideTotalBal;

    public String getDisableNoMilk() {
        return disableNoMilk;
    }

    public void setDisableNoMilk(String disableNoMilk) {
        this.disableNoMilk = disableNoMilk;
    }
    /**
     * Stored independently of the "disableNoMilk" value above. The class applies no precedence
     * between the two.
     */
    public String getDisableNoMilkOnlyDistPPM() {
        return disableNoMilkOnlyDistPPM;
    }

    public void setDisableNoMilkOnlyDistPPM(String disableNoMilkOnlyDistPPM) {
        this.disableNoMilkOnlyDistPPM = disableNoMilkOnlyDistPPM;
    }

    public String getEnablePreviousDue() {
        return enablePreviousDue;
    }

    public void setEnablePreviousDue(String enablePreviousDue) {
        this.enablePreviousDue = enablePreviousDue;
    }

    /**
     * The no-argument form reads the field, and the one-argument overload below shares its name.
     * Java picks between them by argument count: getEnablePayInRetailerScreen() reads, while
     * getEnablePayInRetailerScreen("x") stores "x".
     */
    public String getEnablePayInRetailerScreen() {
        return enablePayInRetailerScreen;
    }

    // Setter for enablePayInRetailerScreen despite the getter-style name.
    public void getEnablePayInRetailerScreen(String enablePayInRetailerScreen) {
        this.enablePayInRetailerScreen = enablePayInRetailerScreen;
    }

    @SerializedName("enablePreviousDue")
    @Expose
    private String enablePreviousDue;

    public void setEnableUOM(String enableUOM) {
        this.enableUOM = enableUOM;
    }

    /**
     * This field is written either by Gson from "enablePayInRetailerScreen" or by the one-argument
     * overload above.
     */
    @SerializedName("enablePayInRetailerScreen")
    @Expose
    private String enablePayInRetailerScreen;

    public String getIndentRemarks() {
        return indentRemarks;
    }

    public void setIndentRemarks(String indentRemarks) {
        this.indentRemarks = indentRemarks;
    }

    /**
     * Declared here, with its getter near the end of the class. No setter exists, so the parsed
     * value stays as received.
     */
    @SerializedName("enablePromosInCatalog")
    @Expose
    private String enablePromosInCatalog;

    public String getDisableSubsctionIcon() {
        return disableSubsctionIcon;
    }

    public void setDisableMyAccountInSubscription(String disableMyAccountInSubscription) {
        this.disableMyAccountInSubscription = disableMyAccountInSubscription;
    }


    public void setEnableTransporterInCart(String enableTransporterInCart) {
        this.enableTransporterInCart = enableTransporterInCart;
    }

    /**
     * The key has a lower-case d in "delivery" after "disable", and the field copies it, giving
     * the getter getDisabledeliveryCashPayment.
     */
    @SerializedName("disabledeliveryCashPayment")
    @Expose
    private String disabledeliveryCashPayment;

    public String getDisabledeliveryCashPayment() {
        return disabledeliveryCashPayment;
    }

    public void setIsHeritageClapp(String isHeritageClapp) {
        this.isHeritageClapp = isHeritageClapp;
    }

    public void setEnableNewSalesIcon(String enableNewSalesIcon) {
        this.enableNewSalesIcon = enableNewSalesIcon;
    }

    public void setEnableStockCapture(String enableStockCapture) {
        this.enableStockCapture = enableStockCapture;
    }

    public void setEnableMyTeamFeature(String enableMyTeamFeature) {
        this.enableMyTeamFeature = enableMyTeamFeature;
    }

    public void setEnableCurrentday(String enableCurrentday) {
        this.enableCurrentday = enableCurrentday;
    }

    public String getEnableHess() {
        return enableHess;
    }

    public void setEnableHess(String enableHess) {
        this.enableHess = enableHess;
    }

    @SerializedName("enableHess")
    @Expose
    private String enableHess;

    public void setEnablePAYinReceipts(String enablePAYinReceipts) {
        this.enablePAYinReceipts = enablePAYinReceipts;
    }

    public void setFfaDeviceIdCheckInDashboard(String ffaDeviceIdCheckInDashboard) {
        this.ffaDeviceIdCheckInDashboard = ffaDeviceIdCheckInDashboard;
    }

    /**
     * The value is read-only from outside the class because no setter exists. When the key is
     * missing, the getter returns null.
     */
    public String getDisableFfaAutoStopService() {
        return disableFfaAutoStopService;
    }

    @SerializedName("disableFfaAutoStopService")
    @Expose
    private String disableFfaAutoStopService;

    public String getEnableGeoFenceInDeliveryStart() {
        return enableGeoFenceInDeliveryStart;
    }

    @SerializedName("enableGeoFenceInDeliveryStart")
    @Expose
    private String enableGeoFenceInDeliveryStart;

    /**
     * Separate from "enableGeoFenceInDeliveryStart" above. Each geo-fence key is parsed and
     * returned independently.
     */
    public String getEnableGeoFencingInDMS() {
        return enableGeoFencingInDMS;
    }

    @SerializedName("enableGeoFencingInDMS")
    @Expose
    private String enableGeoFencingInDMS;

    public String getEnablePromosInCatalog() {
        return enablePromosInCatalog;
    }

    /**
     * Reads the field that Gson fills from the key "enableDMS", declared much earlier. The setter
     * below replaces that parsed value.
     */
    public String getEnableDMS() {
        return  enableDMS;
    }
    /**
     * When this object is turned back into JSON with Gson's toJson, null fields are left out
     * unless the builder enables serializeNulls. Setting null here therefore drops "enableDMS"
     * from the output.
     */
    public void setEnableDMS(String enableDMS) {
        this.enableDMS=enableDMS;
    }

    public String getDisableAssetIconsInDmsProfile() {
        return disableAssetIconsInDmsProfile;
    }

    @SerializedName("disableAssetIconsInDmsProfile")
    @Expose
    private String disableAssetIconsInDmsProfile;

    public String getDisableApprovalLayerForCart() {
        return disableApprovalLayerForCart;
    }

    public void setDisableApprovalLayerForCart(String disableApprovalLayerForCart) {
        this.disableApprovalLayerForCart = disableApprovalLayerForCart;
    }

    @SerializedName("disableApprovalLayerForCart")
    @Expose
    private String disableApprovalLayerForCart;

    public String getDisableCustomerDuesInDelivery() {
        return disableCustomerDuesInDelivery;
    }

    @SerializedName("disableCustomerDuesInDelivery")
    @Expose
    private String disableCustomerDuesInDelivery;

    public String getDisableFeebackInMyAccount() {
        return disableFeebackInMyAccount;
    }

    public void setDisableFeebackInMyAccount(String disableFeebackInMyAccount) {
        this.disableFeebackInMyAccount = disableFeebackInMyAccount;
    }

    @SerializedName("disableFeebackInMyAccount")
    @Expose
    private String disableFeebackInMyAccount;

    public String getEnableLeakageQtyEntry() {
        return EnableLeakageQtyEntry;
    }

    /**
     * The parameter enableLeakageQtyEntry differs in case from the field EnableLeakageQtyEntry, so
     * the assignment reaches the field without this.
     */
    public void setEnableLeakageQtyEntry(String enableLeakageQtyEntry) {
        EnableLeakageQtyEntry = enableLeakageQtyEntry;
    }

    /**
     * The JSON key starts with a lower-case e, while the field starts with a capital E. Only the
     * key spelling matters for parsing, and a payload using "EnableLeakageQtyEntry" would not be
     * read.
     */
    @SerializedName("enableLeakageQtyEntry")
    @Expose
    private String EnableLeakageQtyEntry;

    public String getEnableLoadedQtyEntry() {
        return EnableLoadedQtyEntry;
    }

    public void setEnableLoadedQtyEntry(String enableLoadedQtyEntry) {
        EnableLoadedQtyEntry = enableLoadedQtyEntry;
    }

    /**
     * The same case split applies: the key "enableLoadedQtyEntry" fills the capitalised field
     * EnableLoadedQtyEntry.
     */
    @SerializedName("enableLoadedQtyEntry")
    @Expose
    private String EnableLoadedQtyEntry;

    /**
     * An interval kept as text, with no unit recorded in this class. For example, "60" parsed with
     * Long.parseLong gives 60, while null from a missing key makes that call throw
     * NumberFormatException.
     */
    public String getIntervalToCheckFFAService() {
        return intervalToCheckFFAService;
    }

    @SerializedName("intervalToCheckFFAService")
    @Expose
    private String intervalToCheckFFAService;

    public String getOnAppClearDeliveryTrack() {
        return onAppClearDeliveryTrack;
    }

    /**
     * Stored as received and independent of "onAppClearFFATrack" below. No setter exists, so only
     * parsing fills it.
     */
    @SerializedName("onAppClearDeliveryTrack")
    @Expose
    private String onAppClearDeliveryTrack;

    public String getOnAppClearFFATrack() {
        return onAppClearFFATrack;
    }

    @SerializedName("onAppClearFFATrack")
    @Expose
    private String onAppClearFFATrack;


}
