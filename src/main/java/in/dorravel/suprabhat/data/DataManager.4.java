package in.dorravel.suprabhat.data;

import android.os.Build;

import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.local.DatabaseHelper;
import in.dorravel.suprabhat.data.local.DbOpenHelper;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentResponse;
import in.dorravel.suprabhat.data.model.CustomerProductSubscriptionsResponse;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesListResponse;
import in.dorravel.suprabhat.data.model.ExtraCharge;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.HDCOnBoardApprovalListResponse;
import in.dorravel.suprabhat.data.model.InvoiceProductsResponse;
import in.dorravel.suprabhat.data.model.IssuesDetailedReponse;
import in.dorravel.suprabhat.data.model.MarketDistributorData;
import in.dorravel.suprabhat.data.model.NotificationDetails;
import in.dorravel.suprabhat.data.model.OfflineReceiptDetails;
import in.dorravel.suprabhat.data.model.PayToCorpResp;
import in.dorravel.suprabhat.data.model.PaymentMethodTypes;
import in.dorravel.suprabhat.data.model.PrepaidListResponse;
import in.dorravel.suprabhat.data.model.ProductGroupWiseSummary;
import in.dorravel.suprabhat.data.model.ProfileDetails;
import in.dorravel.suprabhat.data.model.ProfileUpdateModel;
import in.dorravel.suprabhat.data.model.RetailerConsumersIndentsResponse;
import in.dorravel.suprabhat.data.model.RetailerReceiptPaymentListResponse;
import in.dorravel.suprabhat.data.model.SalesRegionWiseReportResponse;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.data.model.SupplierOrdersListResponse;
import in.dorravel.suprabhat.data.model.TotalPlacedMilkCardOrdersResponse;
import in.dorravel.suprabhat.data.model.TotalPlacedOrdersResponse;
import in.dorravel.suprabhat.data.model.TransactionInvoiceModel;
import in.dorravel.suprabhat.data.model.getIssuesResponse;
import in.dorravel.suprabhat.data.remote.RestService;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.NetworkUtil;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Singleton;

import retrofit2.Call;

import rx.Observable;
import rx.functions.Func1;

/**
 * A single instance serves the app. Its mutable fields partyIdFrom, partyIdTo and RetailerID are
 * shared across calls.
 */
@Singleton
public class DataManager {

    private final DatabaseHelper mDatabaseHelper;
    private final DbOpenHelper mOpenHelper;
    private final PreferencesHelper mPreferencesHelper;
    private final RestService mRestService;

    private String partyIdFrom;
    private String partyIdTo;
    private String RetailerID;

    /**
     * Every request map starts with tenantId and passes the stored API token. LinkedHashMap keeps
     * fields in insertion order.
     */
    public Call<HDCOnBoardApprovalListResponse> getHDCOnBoardApprovalList(String fromDate) {
        Map<String, String> custDataMap = new LinkedHashMap<>();
        custDataMap.put("tenantId", mPreferencesHelper.getTenantId());
        custDataMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        custDataMap.put("facilityId", mPreferencesHelper.getFacilityId());
        custDataMap.put("selectedDate", fromDate);

        // This endpoint is built with makeEndPointUrlV3, unlike most calls here, which use
        // makeEndPointUrl.
        String newUrlv3 = makeEndPointUrlV3("getCustomerOnboardRequestList");
        return mRestService.getHDCOnBoardApprovalList(newUrlv3, mPreferencesHelper.getAPIToken(), custDataMap);
    }

    public String getHierarchyOption() {
        return mPreferencesHelper.getHierarchyOption();
    }

    public String getIndentScreenrType() {
        return mPreferencesHelper.getIndentScreenType();
    }

    public Call<SalesRegionWiseReportResponse> getIndentsHierarchyReport(String fromDate, String areaId) {
        Map<String, String> getSalesRegionzoneData = new LinkedHashMap<>();
        getSalesRegionzoneData.put("tenantId", mPreferencesHelper.getTenantId());
        getSalesRegionzoneData.put("selectedDate", fromDate);
        getSalesRegionzoneData.put("partyId", mPreferencesHelper.getPartyId());
        getSalesRegionzoneData.put("areaId", areaId);
        // This is also built with makeEndPointUrlV3. areaId is sent as given.
        String newurl = makeEndPointUrlV3("getIndentDetailsHierarchyWise");
        return mRestService.getIndentDetailsHierarchyWise(newurl, mPreferencesHelper.getAPIToken(), getSalesRegionzoneData);
    }

    public Call<ProfileUpdateModel> getIndividualProfileDetails() {
        Map<String, String> custProfileDataMap = new LinkedHashMap<>();
        custProfileDataMap.put("tenantId", mPreferencesHelper.getTenantId());

        // This throws if the stored party id is null. When it is empty, the retailer id of the
        // customer is sent as both customerId and supplierId.
        if (!mPreferencesHelper.getPartyId().equals("")) {
            custProfileDataMap.put("customerId", mPreferencesHelper.getPartyId());
            custProfileDataMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        } else {
            custProfileDataMap.put("customerId", mPreferencesHelper.getRetailedIdOfCustomer());
            custProfileDataMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        }
        String url = makeEndPointUrl("getProfileDetails");
        return mRestService.getIndividualProfileDetails(url, mPreferencesHelper.getAPIToken(), custProfileDataMap);
    }

    /**
     * FacilityName is accepted but not sent. Only the code and month go to the server.
     */
    public Call<TransactionInvoiceModel> getInvoiceDetails(String FacilityName, String FacilityCode, String currentMonth) {
        Map<String, String> retailerMonthlySettlementData = new LinkedHashMap<>();
        retailerMonthlySettlementData.put("tenantId", mPreferencesHelper.getTenantId());
        retailerMonthlySettlementData.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        retailerMonthlySettlementData.put("facilityCode", FacilityCode);
        retailerMonthlySettlementData.put("monthyear", currentMonth);
        String newUrl = makeEndPointUrl("TransactionInvoices");
        return mRestService.getInvoiceDetails(newUrl, mPreferencesHelper.getAPIToken(), retailerMonthlySettlementData);
    }

    public Call<CustomerInvoiceAndPaymentResponse> getInvoicePDF(String invoice_Id) {
        Map<String, String> retailerMonthlySettlementData = new LinkedHashMap<>();
        retailerMonthlySettlementData.put("tenantId", mPreferencesHelper.getTenantId());
        retailerMonthlySettlementData.put("invoiceId", invoice_Id);
        String newUrl = makeEndPointUrl("getInvoicePDF");
        return mRestService.getInvoicePDF(newUrl, mPreferencesHelper.getAPIToken(), retailerMonthlySettlementData);
    }

    public Call<InvoiceProductsResponse> getInvoiceProductsList(String FromDate, String EndDate, String PartyId) {
        Map<String, String> getProductsListMap = new LinkedHashMap<>();
        getProductsListMap.put("tenantId", mPreferencesHelper.getTenantId());
        getProductsListMap.put("supplierId", mPreferencesHelper.getPartyId());
        getProductsListMap.put("fromDate", FromDate);
        getProductsListMap.put("thruDate", EndDate);
        // This second put replaces the value set above under the same key, so the request sends
        // the retailer id of the customer as supplierId, not the party id. A LinkedHashMap keeps
        // the key in its first position, so field order is unchanged.
        getProductsListMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        getProductsListMap.put("customerId", PartyId);
        String newUrl = makeEndPointUrl("getUnbilledCustomerProductsForAdhocInvoice");
        return mRestService.getInvoiceProductsList(newUrl, mPreferencesHelper.getAPIToken(), getProductsListMap);
    }

    public String getIsAWSUrlForBVM() {
        return mPreferencesHelper.getIsawsUrlBVM();
    }

    public String getIsDcsmLogin() {
        return mPreferencesHelper.getIsDCSMLogin();
    }

    /**
     * Returns the count reported by checkIsDeliveredSavedLocally for the given date.
     */
    public int getIsDelivedStausFromLocal(String date) {
        return mDatabaseHelper.checkIsDeliveredSavedLocally(date);
    }

    public String getLastRefreshDate() {
        return mPreferencesHelper.getLastRefreshDate();
    }

    /**
     * distinct() drops repeated emissions of an equal list from the database observable.
     */
    public Observable<List<CatelogBrandDetails>> getLocalCatelogList() {
        return mDatabaseHelper.getCatelogList().distinct();
    }

    public Observable<List<CatelogBrandDetails>> getLocalCatelogListByProductID(String productID) {
        return mDatabaseHelper.getCatelogListByProductID(productID).distinct();
    }

    /**
     * Unlike the filtered lists above, this result is returned without distinct(), so repeated
     * equal emissions reach the subscriber.
     */
    public Observable<List<CatelogBrandDetails>> getLocalCatelogListForSubscriptions() {
        return mDatabaseHelper.getCatelogListForSubscriptions();
    }

    public Observable<List<CatelogBrandDetails>> getLocalCatelogListwithOutFilter() {
        return mDatabaseHelper.getCatelogListWithoutFilter();
    }

    public Observable<List<CustomerWiseBalancesListResponse.IndividualLevels>> getLocalConsumerFiltersList() {
        return mDatabaseHelper.getCustomerFiltersList().distinct();
    }

    public Observable<List<CustomerWiseBalancesList>> getLocalConsumerWiseBalancesList() {
        return mDatabaseHelper.getCustomerList().distinct();
    }

    public Observable<CustomerInvoiceAndPaymentDetailsResponse> getLocalCustomerDashboardDetailsForMonth(String selectedMonth) {
        return mDatabaseHelper.getCustomerDashboardDetailsForMonth(selectedMonth);
    }

    public Observable<List<CustomerWiseBalancesList>> getLocalCustomerDetails(String todaysProductId) {
        return mDatabaseHelper.getCustomerDetails(todaysProductId).distinct();
    }

    public Observable<CustomerProfileDetailsResponse> getLocalCustomerProfileForDashBoard() {
        return mDatabaseHelper.getCustomerProfileForDashBoard();
    }

    public Observable<List<ExtraCharge>> getLocalExtraChargesList() {
        return mDatabaseHelper.getExtraChargesList();
    }

    public Observable<List<FieldStaffCustomerDetails>> getLocalFieldStaffData(String fromDate, String partyId) {
        return mDatabaseHelper.getLocalFieldStaffData(fromDate, partyId);
    }

    public FieldStaffCustomerDetails getLocalFieldStaffData1(String fromDate, String partyId) {
        return mDatabaseHelper.getFieldStaffLocalData(fromDate, partyId);
    }

    public Observable<List<NotificationDetails>> getLocalNotificationsList() {
        return mDatabaseHelper.getLocalNotificationsList().distinct();
    }

    public Observable<List<OfflineReceiptDetails>> getLocalReceiptsList() {
        return mDatabaseHelper.getOfflineReceiptList().distinct();
    }

    public Observable<List<CatelogBrandDetails>> getLocalSupplierCatelogListForSubscriptions() {
        return mDatabaseHelper.getSupplierCatelogListForSubscriptions();
    }

    public Observable<List<SupplierDetail>> getLocalSupplierList() {
        return mDatabaseHelper.getSupplierList().distinct();
    }

    public Call<RetailerConsumersIndentsResponse> getMDRetailerConsumersIndent(String todaysDate, String includePrice, String fromDate, String route, String monVal, String shiftType) {
        Map<String, String> getRetailerConsumersMap = new LinkedHashMap<>();

        getRetailerConsumersMap.put("tenantId", mPreferencesHelper.getTenantId());
        getRetailerConsumersMap.put("supplierId", mPreferencesHelper.getPartyId());
        getRetailerConsumersMap.put("supplierPlantId", mPreferencesHelper.getRetailedIdOfCustomer());
        getRetailerConsumersMap.put("selectedDate", todaysDate);
        getRetailerConsumersMap.put("suppFacilityId", mPreferencesHelper.getSupplierFacilityId());
        getRetailerConsumersMap.put("loginFacilityId", mPreferencesHelper.getLoginFacilityId());
        // includePrice and dateSelected are only sent when they are non-null and non-empty.
        // Otherwise the keys are left out entirely.
        if (includePrice != null && !includePrice.equals(""))
            getRetailerConsumersMap.put("includePrice", includePrice);

        if (fromDate != null && !fromDate.equals(""))
            getRetailerConsumersMap.put("dateSelected", fromDate);

        // routeId is always present. A null route is sent as an empty string.
        if (route != null)
            getRetailerConsumersMap.put("routeId", route);
        else
            getRetailerConsumersMap.put("routeId", "");
        getRetailerConsumersMap.put("includeZeroIndents", monVal);

        // shiftType is only sent when the delivery screen shift filter preference is "Y", ignoring
        // case. A null preference is treated as off.
        if ((mPreferencesHelper.getDeliveryScreenShiftFilter() != null) && mPreferencesHelper.getDeliveryScreenShiftFilter().equalsIgnoreCase("Y")) {
            getRetailerConsumersMap.put("shiftType", shiftType);
        }

        String newUrl = makeEndPointUrl("getSupplierCustomerSubscriptions");
        return mRestService.getRetailerConsumersIndent(newUrl, mPreferencesHelper.getAPIToken(), getRetailerConsumersMap);
    }

    public Call<TotalPlacedMilkCardOrdersResponse> getMakeMilkCardSubscription(String partyId, String paymentTypeID,
                                                                               String transactionId, String order_Id) {
        Map<String, String> makeMilkCardSubscriptionMap = new LinkedHashMap<>();
        makeMilkCardSubscriptionMap.put("tenantId", mPreferencesHelper.getTenantId());
        makeMilkCardSubscriptionMap.put("customerId", partyId);
        makeMilkCardSubscriptionMap.put("paymentTypeId", paymentTypeID);
        makeMilkCardSubscriptionMap.put("paymentRefNo", transactionId);
        makeMilkCardSubscriptionMap.put("orderId", order_Id);
        makeMilkCardSubscriptionMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());

        String newUrl = makeEndPointUrl("makeMilkCardSubscription");
        return mRestService.getMakeMilkCardSubscription(newUrl, mPreferencesHelper.getAPIToken(), makeMilkCardSubscriptionMap);
    }

    public String getManualLink() {
        return mPreferencesHelper.getManualLink();
    }

    public Observable<ProfileDetails> getMobilePermissions() {
        Map<String, String> profileDetailsMap = new LinkedHashMap<>();

        profileDetailsMap.put("tenantId", mPreferencesHelper.getTenantId());

        String url = makeEndPointUrl("getMobilePermissions");

        // Logs the request URL with the current date to a file before the call is made.
        CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " URL -> " + url);
        // Each ProfileDetails response is passed to setPaymentTypes before it reaches the
        // subscriber. concatMap keeps responses in order, and the returned observable is the one
        // from the database step.
        return mRestService.getMobilePermissions(url, mPreferencesHelper.getAPIToken(), profileDetailsMap)
                .concatMap(new Func1<ProfileDetails, Observable<? extends ProfileDetails>>() {
                    @Override
                    public Observable<? extends ProfileDetails> call(ProfileDetails profileDetails) {
                        return mDatabaseHelper.setPaymentTypes(profileDetails);
                    }
                });
    }

    public String getMultiSuppliersPerm() {
        return mPreferencesHelper.getMultipleSuppliers();
    }

    public String getName() {
        return mPreferencesHelper.getName();
    }

    public Call<getIssuesResponse> getOpenIssues(String issueNo) {
        Map<String, String> getOpenIssuesListMap = new LinkedHashMap<>();
        getOpenIssuesListMap.put("tenantId", mPreferencesHelper.getTenantId());
        getOpenIssuesListMap.put("partyId", mPreferencesHelper.getPartyId());
        getOpenIssuesListMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());

        // The issueNo value is sent as filterDate, and only when it is non-null and non-empty.
        if (issueNo != null && !issueNo.equals(""))
            getOpenIssuesListMap.put("filterDate", issueNo);

        String baseUrl = makeEndPointUrl("getPartyFeedbackIssuesList");
        return mRestService.getOpenIssuesList(baseUrl, mPreferencesHelper.getAPIToken(), getOpenIssuesListMap);
    }

    public Call<IssuesDetailedReponse> getOpenIssuesDetails(String fromDate) {
        Map<String, String> getOPenIssuesDetailsListMap = new LinkedHashMap<>();
        getOPenIssuesDetailsListMap.put("tenantId", mPreferencesHelper.getTenantId());
        getOPenIssuesDetailsListMap.put("custRequestId", fromDate);
        String newUrl = makeEndPointUrl("getPartyFeedbackIssueDetails");
        return mRestService.getOpenIssuesDetailsList(newUrl, mPreferencesHelper.getAPIToken(), getOPenIssuesDetailsListMap);

    }

    public Call<SupplierOrdersListResponse> getOrdersForSupplierDashboard(String FacilityId, String fromDate) {
        Map<String, String> getOrdersForSupplierDashboard = new LinkedHashMap<>();
        getOrdersForSupplierDashboard.put("tenantId", mPreferencesHelper.getTenantId());
        getOrdersForSupplierDashboard.put("facilityId", FacilityId);
        getOrdersForSupplierDashboard.put("selectedMonth", fromDate);
        String newUrl = makeEndPointUrl("getFacilityOrders");
        return mRestService.getOrdersForSupplierDashboard(newUrl, mPreferencesHelper.getAPIToken(), getOrdersForSupplierDashboard);
    }

    public Call<MarketDistributorData> getOrdersListingInMarketSummary(String fromDate, String partyIDtoEmail, String zoneId) {
        Map<String, String> getOrdersListingMap = new LinkedHashMap<>();
        getOrdersListingMap.put("tenantId", mPreferencesHelper.getTenantId());
        // This throws if partyIDtoEmail is null. An empty string means the logged-in party's own
        // list is requested.
        if (!partyIDtoEmail.equals(""))
            getOrdersListingMap.put("partyId", partyIDtoEmail);
        else
            getOrdersListingMap.put("partyId", mPreferencesHelper.getPartyId());

        getOrdersListingMap.put("fetchAllCustomers", zoneId);

        // A null retailer id is sent as an empty string, so the supplierId key is always present.
        getOrdersListingMap.put("supplierId", (mPreferencesHelper.getRetailedIdOfCustomer() != null) ? mPreferencesHelper.getRetailedIdOfCustomer() : "");
        getOrdersListingMap.put("fsrDate", fromDate);

        // On API 19 or later the current network class is reported. Below that a fixed text is
        // sent instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getOrdersListingMap.put("networkType", NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()));
        } else {
            getOrdersListingMap.put("networkType", "AndroidAPI Less then 19");
        }

        String newUrl = makeEndPointUrl("getDistributorDetailList");
        return mRestService.getDistListForEmail(newUrl, mPreferencesHelper.getAPIToken(), getOrdersListingMap);
    }

    public String getParentRetailedId() {
        return mPreferencesHelper.getParentRetailedId();
    }

    public String getPartyId() {
        return mPreferencesHelper.getPartyId();
    }

    /**
     * Works out the payer and payee of a Pay2Corp payment from PartyType. Types 6, 7 and 10 pay
     * from customerId to the stored retailer id. Types 1 and 5 pay from the logged-in party to
     * supplierId. Any other type pays from the logged-in party to customerId. The result is stored
     * in the partyIdFrom and partyIdTo fields, so concurrent calls on this singleton overwrite
     * each other's values.
     */
    public Call<PayToCorpResp> getPayToCorpUrl(String orderId, String MobileNumber, int PartyType, String customerId, String supplierId, String order_Id) {

        // Only the exact values 6, 7 and 10 take this branch. Each of the three branches assigns
        // both fields before they are read below.
        if (PartyType == 6 || PartyType == 7 || PartyType == 10) {
            partyIdFrom = customerId;
            partyIdTo = mPreferencesHelper.getRetailedIdOfCustomer();
        } else {
            if (PartyType == 1 || PartyType == 5) {
                partyIdFrom = mPreferencesHelper.getPartyId();
                partyIdTo = supplierId;

            } else {
                partyIdFrom = mPreferencesHelper.getPartyId();
                partyIdTo = customerId;
            }
        }
        Map<String, String> getPayToCorpUrlMap = new LinkedHashMap<>();
        getPayToCorpUrlMap.put("tenantId", mPreferencesHelper.getTenantId());
        // The amount field is filled from the parameter named orderId, and the orderId field from
        // order_Id. Callers must pass the amount as the first argument.
        getPayToCorpUrlMap.put("amount", orderId);
        getPayToCorpUrlMap.put("mobileNumber", MobileNumber);
        getPayToCorpUrlMap.put("partyIdFrom", partyIdFrom);
        getPayToCorpUrlMap.put("partyIdTo", partyIdTo);
        getPayToCorpUrlMap.put("orderId", order_Id);
        getPayToCorpUrlMap.put("paymentChannel", "PAY2CORP_APP");

        String newUrl = makeEndPointUrl("payment/initiatePay2CorpPayment");
        return mRestService.getPayToCorpUrl(newUrl, mPreferencesHelper.getAPIToken(), getPayToCorpUrlMap);
    }

    public String getPaymentCutOffTime() {
        return mPreferencesHelper.getPaymentCutoffTime();

    }

    /**
     * This is a shortcut for getRetailerReceiptPaymentList with "N" and three empty strings for
     * the remaining filters.
     */
    public Call<RetailerReceiptPaymentListResponse> getPaymentList(String fromDate) {
        return getRetailerReceiptPaymentList(fromDate, "N", "", "", "");
    }

    public String getPaymentMode() {
        return mPreferencesHelper.getPaymentMode();
    }

    public Observable<List<PaymentMethodTypes>> getPaymentTypeList() {
        return mDatabaseHelper.getExtraPaymentTypeList();
    }

    public Call<TotalPlacedOrdersResponse> getPlacedCartOrders(String customerID, String isSupplierDate,
                                                                String FacilityId,
                                                                String isRangeDate, String fromDate, String endDate,
                                                                String month) {
        Map<String, String> getPlacedOrderMap = new LinkedHashMap<>();
        getPlacedOrderMap.put("tenantId", mPreferencesHelper.getTenantId());
        getPlacedOrderMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        getPlacedOrderMap.put("partyId", mPreferencesHelper.getPartyId());

        // With a date range of "Y", only fromDate and thruDate are sent, and the customer,
        // facility and orderDate fields are left out. This throws if isRangeDate is null.
        if (!isRangeDate.isEmpty() && isRangeDate.equalsIgnoreCase("Y")) {
            getPlacedOrderMap.put("fromDate", fromDate);
            getPlacedOrderMap.put("thruDate", endDate);
        } else {
            // Both branches put the same customerId, so isSupplierDate only affects whether this
            // line throws: it throws if isSupplierDate is null.
            if (isSupplierDate.equalsIgnoreCase("Y"))
                getPlacedOrderMap.put("customerId", customerID);
            else {
                getPlacedOrderMap.put("customerId", customerID);
            }
            // A null or empty FacilityId is sent as an empty string, so the facilityId key is
            // always present outside range mode.
            if ((FacilityId != null) && (!FacilityId.isEmpty())) {
                getPlacedOrderMap.put("facilityId", FacilityId);
            } else
                getPlacedOrderMap.put("facilityId", "");


            getPlacedOrderMap.put("orderDate", month);
        }

        String newUrl = makeEndPointUrl("shoppingcart/getOrdersListing");
        return mRestService.getCartPlacedOrders(newUrl, mPreferencesHelper.getAPIToken(), getPlacedOrderMap);

    }

    public Call<TotalPlacedMilkCardOrdersResponse> getPlacedMilkCardOrders(String customerID, String month) {
        Map<String, String> getPlacedMilkCardOrdersMap = new LinkedHashMap<>();
        getPlacedMilkCardOrdersMap.put("tenantId", mPreferencesHelper.getTenantId());
        getPlacedMilkCardOrdersMap.put("customerId", customerID);
        getPlacedMilkCardOrdersMap.put("saleDate", month);
        getPlacedMilkCardOrdersMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());

        String newUrl = makeEndPointUrl("getCustomerMilkCardTypeDetailsApi");
        return mRestService.getMilkCardPlacedOrders(newUrl, mPreferencesHelper.getAPIToken(), getPlacedMilkCardOrdersMap);
    }

    public PreferencesHelper getPreferencesHelper() {
        return mPreferencesHelper;
    }

    public Call<PrepaidListResponse> getPrepaidInvoiceList(String month, String facilityId) {
        Map<String, String> getPrepaidInvoiceListMap = new LinkedHashMap<>();
        getPrepaidInvoiceListMap.put("tenantId", mPreferencesHelper.getTenantId());
        getPrepaidInvoiceListMap.put("customerId", facilityId);

        // This throws if the stored retailer id is null. When it is empty, the logged-in party id
        // becomes the supplierId.
        if (!mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
            getPrepaidInvoiceListMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        else
            getPrepaidInvoiceListMap.put("supplierId", mPreferencesHelper.getPartyId());

        getPrepaidInvoiceListMap.put("selectedMonth", month);
        String newUrl = makeEndPointUrl("getCustomerWalletLedgerDetails");
        return mRestService.getRetailerPrepaidList(newUrl, mPreferencesHelper.getAPIToken(), getPrepaidInvoiceListMap);
    }

    public String getPreviousLatitude() {
        return mPreferencesHelper.getPreviousLatitude();
    }

    public String getPreviousLongTime() {
        return mPreferencesHelper.getPreviousLongTime();
    }

    public String getPreviousLongitude() {
        return mPreferencesHelper.getPreviousLongitude();
    }

    public Observable<CustomerProductSubscriptionsResponse> getProductCatelogList(String mobileNumber) {
        Map<String, String> customerProductMap = new LinkedHashMap<>();
        customerProductMap.put("tenantId", mPreferencesHelper.getTenantId());
        // Falls back to the party id when the stored retailer id is null or empty. The choice is
        // kept in the RetailerID field, which the next call overwrites.
        if (mPreferencesHelper.getRetailedIdOfCustomer() != null &&
                !mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
            RetailerID = mPreferencesHelper.getRetailedIdOfCustomer();
        else
            RetailerID = mPreferencesHelper.getPartyId();
        customerProductMap.put("supplierId", RetailerID);

        String newUrl = makeEndPointUrl("getSupplierProducts");
        // The server catalogue is written to the local database through setProductCatelog.
        // Subscribers receive what that call emits, in the order the responses arrive.
        return mRestService.getProductCatelogList(newUrl, mPreferencesHelper.getAPIToken(), customerProductMap)
                .concatMap(new Func1<CustomerProductSubscriptionsResponse, Observable<? extends CustomerProductSubscriptionsResponse>>() {
                    @Override
                    public Observable<? extends CustomerProductSubscriptionsResponse> call(CustomerProductSubscriptionsResponse serverResonse) {
                        return mDatabaseHelper.setProductCatelog(serverResonse);
                    }
                });

    }

    public Call<ProductGroupWiseSummary> getProductGroupWiseDetails(String salesDate, String supplierPlantId) {
        Map<String, String> getProductGroupWiseSummaryMap = new LinkedHashMap<>();
        getProductGroupWiseSummaryMap.put("tenantId", mPreferencesHelper.getTenantId());
        getProductGroupWiseSummaryMap.put("selectedDate", salesDate);
        getProductGroupWiseSummaryMap.put("salesExecutiveId", supplierPlantId);
        getProductGroupWiseSummaryMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());


        String newUrl = makeEndPointUrl("FO/getProductGroupSummary");
        return mRestService.getProductGroupWiseDetails(newUrl, mPreferencesHelper.getAPIToken(), getProductGroupWiseSummaryMap);
    }

    /**
     * Reads the price directly through DbOpenHelper rather than through DatabaseHelper.
     */
    public String getProductPrice(String productId) {
        return mOpenHelper.getProductPrice(productId);
    }
}
