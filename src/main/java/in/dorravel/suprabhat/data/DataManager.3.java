package in.dorravel.suprabhat.data;

import android.os.Build;

import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.local.DatabaseHelper;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.model.CartsDiscountsResponse;
import in.dorravel.suprabhat.data.model.CratesReconciliationResponse;
import in.dorravel.suprabhat.data.model.CustomerApprovalListResponse;
import in.dorravel.suprabhat.data.model.CustomerIndentDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerProductSubscriptionsResponse;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerStatementsResponse;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.DayWiseOrdersListModel;
import in.dorravel.suprabhat.data.model.DebitPaymentTypes;
import in.dorravel.suprabhat.data.model.DeliverySummaryResponse;
import in.dorravel.suprabhat.data.model.DigitalPaymentsModel;
import in.dorravel.suprabhat.data.model.EazypayResponse;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.data.model.FFADetailsDtaModel;
import in.dorravel.suprabhat.data.model.FeedBackCategoriesList;
import in.dorravel.suprabhat.data.model.FeedbackNewResponseDetails;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.FieldStaffImagesUrlsListModel;
import in.dorravel.suprabhat.data.model.FieldStaffPatronsData;
import in.dorravel.suprabhat.data.model.MarketDistributorData;
import in.dorravel.suprabhat.data.model.ModelAssetCustomersListTotalResponse;
import in.dorravel.suprabhat.data.model.NewCustomerStatementsModel;
import in.dorravel.suprabhat.data.model.OrdersListingDataModel;
import in.dorravel.suprabhat.data.model.PrepaidListResponse;
import in.dorravel.suprabhat.data.model.RetailerIndentDetailsResponse;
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
 * One shared instance wraps the REST service, the preferences and the local database. Every
 * request method builds a LinkedHashMap, so query parameters go out in the order they are put.
 */
@Singleton
public class DataManager {

    /**
     * These two hold only the values from the most recent getEazypayUrl call. Each call overwrites
     * them before they are read.
     */
    private String partyIdFrom;
    private String partyIdTo;
    private final RestService mRestService;
    private final PreferencesHelper mPreferencesHelper;
    private final DatabaseHelper mDatabaseHelper;

    public Call<CustomerApprovalListResponse> getCustomerApprovalList() {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("selectedDate", CommonUtils.getCurrentDateInAPIFormat());
        String endPoint = makeEndPointUrl("getCustomerRegistrationList");
        return mRestService.getCustomerApprovalList(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<CratesReconciliationResponse> getCustomerCrateLedger(String customerId, String facilityId, String fromDate,
                                                                     String thruDate) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("fromDate", fromDate);
        params.put("thruDate", thruDate);
        params.put("facilityId", facilityId);
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        String endPoint = makeEndPointUrl("getCustomerCrateLedger");
        return mRestService.getCustomerCrateLedger(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<CustomerInvoiceAndPaymentDetailsResponse> getCustomerDashboardDetails(String invoiceMonth) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        // In the dashboard call the logged-in party is the customer and the stored retailer is the
        // supplier.
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("customerId", mPreferencesHelper.getPartyId());
        // Both invoice and payment queries always set isConsumerFlag to "Y".
        params.put("isConsumerFlag", "Y");
        params.put("invoiceMonth", invoiceMonth);
        String endPoint = makeEndPointUrl("getCustomerInvoiceAndPaymentDetails");
        return mRestService.getCustomerDetailsWithInvoicePayments(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<CustomerInvoiceAndPaymentDetailsResponse> getCustomerDetailsWithInvoicePayments(String consumerId, String month) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        // Here the logged-in party itself is the supplier, unlike getCustomerDashboardDetails,
        // which uses the stored retailer id.
        params.put("supplierId", mPreferencesHelper.getPartyId());
        params.put("customerId", consumerId);
        params.put("isConsumerFlag", "Y");
        params.put("invoiceMonth", month);
        String endPoint = makeEndPointUrl("getCustomerInvoiceAndPaymentDetails");
        return mRestService.getCustomerDetailsWithInvoicePayments(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<CustomerIndentDetailsResponse> getCustomerIndentDetails(String customerId, String date, String supplierPartyId) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        // supplierPartyId must not be null, or equals throws. An empty string falls back to the
        // stored retailer id.
        if (supplierPartyId.equals("")) {
            params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        } else {
            params.put("supplierId", supplierPartyId);
        }
        params.put("customerId", customerId);
        params.put("indentDate", date);
        String endPoint = makeEndPointUrl("getCustomerIndentDetails");
        return mRestService.getCustomerIndentDetails(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<CustomerStatementsResponse> getCustomerLedger(String ledgerType, String customerId, String fromDate,
                                                              String thruDate) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        // The customerId argument is sent as facilityId. ledgerType is not sent.
        params.put("facilityId", customerId);
        params.put("fromDate", fromDate);
        params.put("thruDate", thruDate);
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        String endPoint = makeEndPointUrl("getCustomerLedger");
        return mRestService.getCustomerLedger(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<PrepaidListResponse> getCustomerPrapaidTransactions(String selectedMonth, String consumerId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("customerId", consumerId);
        // The stored retailer id must not be null here. When it is empty, the logged-in party id
        // becomes the supplier.
        if (!mPreferencesHelper.getRetailedIdOfCustomer().equals("")) {
            params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        } else {
            params.put("supplierId", mPreferencesHelper.getPartyId());
        }
        params.put("selectedMonth", selectedMonth);
        String endPoint = makeEndPointUrl("getCustomerWalletLedgerDetails");
        return mRestService.getRetailerPrepaidList(endPoint,mPreferencesHelper.getAPIToken(),params);
    }

    public Call<CustomerProfileDetailsResponse> getCustomerProfileForDashBoard(String customerId, String facilityId, String supplierPartyId) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("customerId", customerId);
        // supplierPartyId must be non-null. An empty string selects the stored retailer id as
        // supplier.
        if (supplierPartyId.equals("")) {
            params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        } else {
            params.put("supplierId", supplierPartyId);
        }
        params.put("facilityId", facilityId);
        String endPoint = makeEndPointUrl("getCustomerProfileDetails");
        return mRestService.getCustomerProfileForDashBoard(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public Observable<List<CustomerWiseBalancesList>> getCustomerRoutesList() {
        // distinct() drops any list equal to one already emitted on this stream, not just the one
        // right before it.
        return mDatabaseHelper.getCustomerRoutesList().distinct();
    }

    public Call<CustomerProductSubscriptionsResponse> getCustomerSubscriptionsForAgent(String customerPartyId, String supplierPartyId) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        // The supplier is always the logged-in party. The supplierPartyId argument is not sent.
        params.put("supplierId", mPreferencesHelper.getPartyId());
        params.put("customerId", customerPartyId);
        String endPoint = makeEndPointUrl("getSupplierProducts");
        return mRestService.getCustomerSubscriptionsForAgent(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public int getCustomersCount() {
        return mPreferencesHelper.getCustomersCount();
    }

    public Call<ModelAssetCustomersListTotalResponse> getCustomersListForAllocation(String soId, String fixedAssetId) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("soId", soId);
        params.put("fixedAssetId", fixedAssetId);
        params.put("partyId", mPreferencesHelper.getPartyId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        String endPoint = makeEndPointUrl("getSoCustomers");
        return mRestService.getCustomersListForAllocation(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<DayWiseOrdersListModel> getDayWiseOrderDetails(String supplierId, String facilityId, String routeId, int viewSize, int startIndex) {
        Map<String, String> params = new LinkedHashMap<>();
        // Pagination is passed as a separate Integer map, apart from the String parameters.
        // startIndex is sent as the raw offset, not a page number. For example, viewSize 20 and
        // startIndex 40 asks for records 41 to 60.
        Map<String, Integer> paginationParams = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("supplierId", supplierId);
        params.put("facilityId", facilityId);
        params.put("routeId", routeId);
        paginationParams.put("limit", viewSize);
        paginationParams.put("offset", startIndex);

        String endPoint = makeEndPointUrl("getDeliveriesForCustomer");
        return mRestService.getDayWiseOrderDetails(endPoint, mPreferencesHelper.getAPIToken(), params, paginationParams);
    }

    public Call<CustomerIndentDetailsResponse> getDaywiseCustomerIndentDetails(String customerId, String date, String customerPartyId,
                                                                               String daysCount) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        // customerPartyId must be non-null. When it is empty, the stored retailer id is sent as
        // supplierId.
        if (customerPartyId.equals("")) {
            params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        } else {
            params.put("supplierId", customerPartyId);
        }
        params.put("customerId", customerId);
        params.put("indentDate", date);
        // daysCount is forwarded unchanged under the key copyingToDate.
        params.put("copyingToDate", daysCount);
        String endPoint = makeEndPointUrl("getCustomerDayWiseIndentDetails");
        return mRestService.getDaywiseCustomerIndentDetails(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<RetailerIndentDetailsResponse> getDaywiseRetailerIndentDetails(String customerId, String date, String customerPartyId,
                                                                               String daysCount, String route) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        // customerPartyId must be non-null. When it is empty, the supplier falls back to the
        // stored retailer id.
        if (customerPartyId.equals("")) {
            params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        } else {
            params.put("supplierId", customerPartyId);
        }
        params.put("customerId", customerId);
        params.put("indentDate", date);
        params.put("copyingToDate", daysCount);
        // A null route is sent as an empty routeId, so the key is always present.
        if (route != null) {
            params.put("routeId", route);
        } else {
            params.put("routeId", "");
        }
        String endPoint = makeEndPointUrl("getCustomerDayWiseIndentDetails");
        return mRestService.getDaywiseRetailerIndentDetails(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public Observable<List<DebitPaymentTypes>> getDebitPaymentTypeList() {
        return mDatabaseHelper.getDebitPaymentTypes();
    }

    /**
     * customerId and selectedMonth differ in use: only selectedMonth is sent along with the date
     * range; customerId is not sent.
     */
    public Call<OrdersListingDataModel> getDeliveryOrdersListing(String customerId, String customerFacilityId, String selectedMonth, String fromDate, String thruDate) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("customerFacilityId", customerFacilityId);
        params.put("fromDate", fromDate);
        params.put("thruDate", thruDate);
        params.put("selectedMonth", selectedMonth);

        String endPoint = makeEndPointUrl("FO/getDeliveryOrdersList");
        return mRestService.getDeliveryOrderslist(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<DeliverySummaryResponse> getDeliveryRouteSummaryDetails(String date, String loadingParties) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("selectedDate", date);
        // The supplier here is the stored supplier facility id, not the retailer id.
        // loadingParties is not sent.
        params.put("supplierId", mPreferencesHelper.getSupplierFacilityId());

        String endPoint = makeEndPointUrl("deliveries/getDeliveryRouteSummary");
        return mRestService.getDeliveryRouteSummary(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<DigitalPaymentsModel> getDigitalPayments(String selectedDate, String routeId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("selectedDate", selectedDate);
        params.put("routeId", routeId);
        String endPoint = makeEndPointUrl("getDigitalPayments");
        return mRestService.getDigitalPayments(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<CartsDiscountsResponse> getDiscountForCustomer(String customerId, String isConsumer, String totalAmount,
                                                               String itemsCount, String orderId) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        // The comparison ignores case, so both "y" and "Y" mark a consumer. A null isConsumer
        // throws here. For a consumer, a null customerId is sent as an empty value. For anyone
        // else, the logged-in party is always the customer.
        if (isConsumer.equalsIgnoreCase("Y")){
            if (customerId == null) {
                params.put("customerId", "");
            } else {
                params.put("customerId", customerId);
            }
        } else {
            params.put("customerId", mPreferencesHelper.getPartyId());
        }

        params.put("amount", totalAmount);
        params.put("quantity", itemsCount);
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("orderId", orderId);
        String endPoint = makeEndPointUrl("shoppingcart/getOrderValueDiscount");
        return mRestService.getDiscountForCustomer(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<MarketDistributorData> getDistListForEmail(String date, String foId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        // foId must be non-null. An empty value means the report is for the logged-in party.
        if (!foId.equals("")) {
            params.put("partyId", foId);
        } else {
            params.put("partyId", mPreferencesHelper.getPartyId());
        }
        // A null retailer id is sent as an empty supplierId rather than being left out.
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer() != null ? mPreferencesHelper.getRetailedIdOfCustomer() : "");
        params.put("fsrDate", date);
        // The network class is looked up only on API level 19 and above. Older devices send a
        // fixed marker string instead.
        if (Build.VERSION.SDK_INT >= 19) {
            params.put("networkType", NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()));
        } else {
            params.put("networkType", "AndroidAPI Less then " + 19);
        }
        String endPoint = makeEndPointUrl("getDistributorDetailList");
        return mRestService.getDistListForEmail(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public Observable<List<EligibleProdList>> getDynamicEligibleProdListOfline(String tName) {
        // distinct() suppresses emissions equal to any earlier one from the local table query.
        return mDatabaseHelper.getDynamicEligibleProdListFromLocal(tName).distinct();
    }

    /**
     * Synchronous variant used for sync-all, returning the list directly instead of an observable.
     */
    public List<EligibleProdList> getDynamicEligibleProdListOflineForSyncAll(String sam) {
        return mDatabaseHelper.getDynamicEligibleProdListFromLocalForSyncAll(sam);
    }

    public Observable<List<EligibleProdList>> getDynamictableDetails(String sam) {
        // distinct() keeps repeated identical results of the table-presence check from being
        // emitted twice.
        return mDatabaseHelper.getTableDynamicTalePresentOrNot(sam).distinct();
    }

    public Call<EazypayResponse> getEazypayUrl(String amount, String customerNo, int isConsumer,
                                               String consumerPartyId, String retailerPartyId) {

        // The payer is always the logged-in party. Only the payee changes: the retailer when
        // isConsumer is 1, and the consumer for any other value, such as 0 or 2.
        if (isConsumer == 1) {
            partyIdFrom = mPreferencesHelper.getPartyId();
            partyIdTo = retailerPartyId;
        } else {
            partyIdFrom = mPreferencesHelper.getPartyId();
            partyIdTo = consumerPartyId;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("amount", amount);
        params.put("mobileNumber", customerNo);
        params.put("partyIdFrom", partyIdFrom);
        params.put("partyIdTo", partyIdTo);
        String endPoint = makeEndPointUrl("getEazypayUrl");
        return mRestService.getEazypayUrl(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public Observable<List<EligibleProdList>> getEligibleProdListOfline() {
        // distinct() filters lists equal to ones already emitted.
        return mDatabaseHelper.getEligibleProdListFromLocal().distinct();
    }

    public String getFSRStartorStop() {
        return mPreferencesHelper.getFSRStartStop();
    }

    public Call<FeedBackCategoriesList> getFeedBackCategories() {

        Map<String, String> params = new LinkedHashMap<>();
        // The selected customer takes precedence. The logged-in party is used only when no
        // customer is selected.
        if (mPreferencesHelper.getSelectedCustomer() != null) {
            params.put("customerId", mPreferencesHelper.getSelectedCustomer());
        } else {
            params.put("customerId", mPreferencesHelper.getPartyId());
        }

        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        String endPoint = makeEndPointUrl("getSupplierCustRequestTypes");
        return mRestService.getCategoriesList(endPoint,mPreferencesHelper.getAPIToken(),params);
    }

    public Call<FeedbackNewResponseDetails> getFeedbackdetails(String facilityId, String date, String routeId, String vehicleId, int offset, int limit, String monthYear) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("partyId", mPreferencesHelper.getPartyId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        params.put("facilityId", facilityId);
        // monthyear is added only when non-empty, and monthYear must not be null. offset and limit
        // are always sent as decimal strings, for example "0" and "10".
        if (monthYear.length() > 0)
            params.put("monthyear", monthYear);
        String endPoint = makeEndPointUrl("getFeedbackdetails");
        return mRestService.getFeedbackdetails(endPoint, mPreferencesHelper.getAPIToken(), params);

    }

    public Call<FFADetailsDtaModel> getFieldStaffDetails(String selectedDate, String customerPartyId) {
        Map<String, String> params = new LinkedHashMap<>();
        // Null preference values are replaced with empty strings, so every key is always present.
        params.put("tenantId", mPreferencesHelper.getTenantId() != null ? mPreferencesHelper.getTenantId() : "");
        // customerPartyId must be non-null. When it is empty, the details are for the logged-in
        // party.
        if (!customerPartyId.equals("")) {
            params.put("ffaPartyId", customerPartyId);
        } else {
            params.put("ffaPartyId", mPreferencesHelper.getPartyId() != null ? mPreferencesHelper.getPartyId() : "");
        }
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer() != null ? mPreferencesHelper.getRetailedIdOfCustomer() : "");
        params.put("selectedDate", selectedDate);
        String endPoint = makeEndPointUrl("getFFAdetails");
        return mRestService.getFFAdetails(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public int getFieldStaffImagesLocalCount(String date) {
        return mDatabaseHelper.getFieldStaffImagesLocalCount(date);
    }

    public Call<FieldStaffPatronsData> getFieldStaffSources(String date) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("partyId", mPreferencesHelper.getPartyId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer() != null ? mPreferencesHelper.getRetailedIdOfCustomer() : "");
        params.put("fsrDate", date);
        // Same API-level rule as the distributor list: level 19 and above reports the real network
        // class.
        if (Build.VERSION.SDK_INT >= 19) {
            params.put("networkType", NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()));
        } else {
            params.put("networkType", "AndroidAPI Less then " + 19);
        }
        String endPoint = makeEndPointUrl("getFieldStaffDetails");
        return mRestService.getFieldStaffPatronsData(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public Observable<FieldStaffPatronsData> getFieldStaffSourcesForLocalSaving(String date, String rate) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("partyId", mPreferencesHelper.getPartyId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer() != null ? mPreferencesHelper.getRetailedIdOfCustomer() : "");
        params.put("fsrDate", date);
        // Same API-level rule: level 19 and above reports the real network class.
        if (Build.VERSION.SDK_INT >= 19) {
            params.put("networkType", NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()));
        } else {
            params.put("networkType", "AndroidAPI Less then " + 19);
        }
        String endPoint = makeEndPointUrl("getFieldStaffDetails");
        // concatMap waits for each stored-offline observable to finish before handling the next
        // response. The caller receives whatever storeFieldStaffDataOffline emits, not the raw
        // network result.
        return mRestService.getFieldStaffPatronsData1(endPoint, mPreferencesHelper.getAPIToken(), params)
                .concatMap(new Func1<FieldStaffPatronsData, Observable<FieldStaffPatronsData>>() {
                    @Override
                    public Observable<FieldStaffPatronsData> call(FieldStaffPatronsData post) {
                        return mDatabaseHelper.storeFieldStaffDataOffline(post,date,rate);
                    }
                });
    }

    public Observable<List<FieldStaffImagesUrlsListModel>> getFieldStaffVisitedImagesLocally(String fParty, String requestId) {
        return mDatabaseHelper.getLocalFieldStaffVisitedImages(fParty, requestId);
    }

    public FieldStaffCustomerDetails getFieldStaffVisitedInfoLocally(String partyId, String requestId) {
        return mDatabaseHelper.getFieldStaffLocalData(partyId, requestId);
    }

    public Call<NewCustomerStatementsModel> getGenerateCustomerstatements(String fParty) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("customerId", fParty);

        String endPoint = makeEndPointUrl("GenerateCustomerstatements");
        return mRestService.getGenerateCustomerstatements(endPoint,mPreferencesHelper.getAPIToken(),params);
    }

}
