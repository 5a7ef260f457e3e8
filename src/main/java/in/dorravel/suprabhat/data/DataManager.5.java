package in.dorravel.suprabhat.data;

import android.os.Build;

import com.google.gson.Gson;

import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.local.DatabaseHelper;
import in.dorravel.suprabhat.data.local.DbOpenHelper;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.model.BVMDeliveriesResponse;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerProductSubscriptionsResponse;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.data.model.FieldStaffPatronsData;
import in.dorravel.suprabhat.data.model.GetRetailerLedgerResponse;
import in.dorravel.suprabhat.data.model.GetSupplierListOfRetailerResponse;
import in.dorravel.suprabhat.data.model.LoadedAndLeakageQtyModel;
import in.dorravel.suprabhat.data.model.NewCustomerStatementsModel;
import in.dorravel.suprabhat.data.model.ProductivityReports;
import in.dorravel.suprabhat.data.model.PromotionsResponse;
import in.dorravel.suprabhat.data.model.RetailerConsumersIndentsResponse;
import in.dorravel.suprabhat.data.model.RetailerIndentDetailsResponse;
import in.dorravel.suprabhat.data.model.RetailerReceiptPaymentListResponse;
import in.dorravel.suprabhat.data.model.RetailerWiseIndentResponse;
import in.dorravel.suprabhat.data.model.SalesRegionWiseReportResponse;
import in.dorravel.suprabhat.data.model.SalesReportResponse;
import in.dorravel.suprabhat.data.model.ScoutingModel;
import in.dorravel.suprabhat.data.model.StaffListingModel;
import in.dorravel.suprabhat.data.model.SupplierPasswordPattern;
import in.dorravel.suprabhat.data.model.TargetDetailsResponse;
import in.dorravel.suprabhat.data.remote.RestService;
import in.dorravel.suprabhat.ui.StockCapture.ProductDetailsListSku;
import in.dorravel.suprabhat.ui.StockCapture.SkuWiseProductDetails;
import in.dorravel.suprabhat.ui.StockCapture.StockproductDetailsList;
import in.dorravel.suprabhat.util.NetworkUtil;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Singleton;

import retrofit2.Call;

import rx.Observable;
import rx.functions.Func1;

/**
 * This is a single shared gateway that builds request parameters from stored preferences and
 * returns calls or observables for the remote service and the local database. Most requests send
 * tenantId from preferences and the API token from preferences alongside the parameters.
 */
@Singleton
public class DataManager {

    private final RestService mRestService;
    private final DatabaseHelper mDatabaseHelper;
    private final PreferencesHelper mPreferencesHelper;
    /**
     * This is written only by getSupplierProductCatalogList, and it keeps the last supplier id
     * that method chose.
     */
    private String RetailerID;
    private final DbOpenHelper mOpenHelper;

    /**
     * The arguments are placed under the keys shown, in this order, with no null checks.
     */
    public Call<PromotionsResponse> getPromotions(String retailerId,String supplierId,String startDate){
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("supplierId",supplierId);
        options.put("date",retailerId);
        options.put("customerId",startDate);
        String url = makeEndPointUrl("getSupplierCustomerPromos");
        return mRestService.getPromotions(url,mPreferencesHelper.getAPIToken(),options);
    }


    public Call<RetailerReceiptPaymentListResponse> getReceiptList(String paidMonth) {
        // This always asks for consumer receipts ("Y") with an empty route.
        return getRetailerReceiptPaymentList(paidMonth,"Y","","","");
    }

    public boolean getRefreshFlag() {
        return mPreferencesHelper.getRefreshFlag();
    }

    public String getRequestStopTime() {
        return mPreferencesHelper.getRequestStopTime();
    }

    public String getRetailedIdOfCustomer() {
        return mPreferencesHelper.getRetailedIdOfCustomer();
    }

    public Call<RetailerConsumersIndentsResponse> getRetailerConsumersIndent(String indentDate,
                                                                             String priceFlag,
                                                                             String dateSelected, String routeId, String useCrates, String shiftFilterid) {
        // LinkedHashMap keeps the parameters in insertion order, so the request lists them in the
        // order they are put here.
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("supplierId", mPreferencesHelper.getPartyId());//supplierId
        options.put("supplierPlantId", mPreferencesHelper.getRetailedIdOfCustomer());
        options.put("selectedDate", indentDate);
        options.put("suppFacilityId", mPreferencesHelper.getSupplierFacilityId());
        options.put("loginFacilityId", mPreferencesHelper.getLoginFacilityId());
        // includePrice is added only for a non-null, non-empty flag. The same applies to
        // dateSelected below.
        if (priceFlag != null) {
            if (!priceFlag.equals(""))
                options.put("includePrice", priceFlag);
        }

        if (dateSelected != null) {
            if (!dateSelected.equals(""))
                options.put("dateSelected", dateSelected);
        }
        // routeId is always present in this request: a null route becomes an empty string rather
        // than being left out.
        if (routeId != null) {
            options.put("routeId", "" + routeId);
        } else {
            options.put("routeId", "");
        }
        // useCrates is sent as includeZeroIndents whatever its value, including null.
        options.put("includeZeroIndents", useCrates);
        // shiftType is sent only when the delivery screen shift filter preference is "Y", ignoring
        // case. A null preference leaves the key out.
        if(mPreferencesHelper.getDeliveryScreenShiftFilter() != null && mPreferencesHelper.getDeliveryScreenShiftFilter().equalsIgnoreCase("Y"))
            options.put("shiftType", shiftFilterid);
        String url = makeEndPointUrl("getSupplierCustomersIndents");
        return mRestService.getRetailerConsumersIndent(url, mPreferencesHelper.getAPIToken(), options);
    }



    public Call<RetailerIndentDetailsResponse> getRetailerIndentDetails(String customerId, String indentDate, String retailedIdOfCustomer) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        // retailedIdOfCustomer must not be null here, because equals is called on it directly. An
        // empty string falls back to the stored retailer id.
        if (retailedIdOfCustomer.equals(""))
            options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        else
            options.put("supplierId", retailedIdOfCustomer);
        options.put("customerId", customerId);
        options.put("indentDate", indentDate);
        String url = makeEndPointUrl("getCustomerIndentDetails");
        return mRestService.getRetailerIndentDetails(url, mPreferencesHelper.getAPIToken(), options);
    }

    public Call<GetRetailerLedgerResponse> getRetailerLedgerList(String selectedMonth) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        // Dereferences the stored retailer id directly, so that preference must not be null. When
        // it is empty, the party id is used as partyId.
        if (!mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
            options.put("partyId", mPreferencesHelper.getRetailedIdOfCustomer());
        else
            options.put("partyId", mPreferencesHelper.getPartyId());
        options.put("selectedMonth", selectedMonth);
        String url = makeEndPointUrl("getPartyLedger");
        return mRestService.getRetailerLedgerList(url, mPreferencesHelper.getAPIToken(), options);
    }

    public Call<RetailerReceiptPaymentListResponse> getRetailerReceiptPaymentList(String paidMonth,
                                                                                  String isConsumerflag,
                                                                                  String routeId,
                                                                                  String fromDate,
                                                                                  String thruDate) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        // Uses the same rule as the ledger: the stored retailer id when it is non-empty, otherwise
        // the party id.
        if (!mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
            options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        else
            options.put("supplierId", mPreferencesHelper.getPartyId());
        options.put("isConsumerFlag", isConsumerflag);
        options.put("routeId", routeId);
        // A date range, when given, replaces the paid month
        if(fromDate != null && thruDate != null){
            options.put("fromDate", fromDate);
            options.put("thruDate", thruDate);
        }else {
            options.put("paidMonth", paidMonth);
        }
        String url = makeEndPointUrl("getReceiptsAndPayments");
        return mRestService.getRetailerReceiptPaymentList(url, mPreferencesHelper.getAPIToken(), options);
    }
    public Call<RetailerWiseIndentResponse> getRetailerWiseIndentDetails(String customerId, String retailedIdofCustomer,
                                                                         String indentDate) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("customerId", customerId);
        // A null or empty argument falls back to the stored retailer id. Any other value is used
        // as given.
        if (retailedIdofCustomer != null) {
            if (!retailedIdofCustomer.equals(""))
                options.put("supplierId", retailedIdofCustomer);
            else
                options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        } else {
            options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        }
        options.put("indentDate", indentDate);

        String url = makeEndPointUrl("getRetailerWiseIndentDetails");
        return mRestService.getRetailerWiseIndentDetails(url, mPreferencesHelper.getAPIToken(), options);
    }

    public int getRoleOfUser() {
        return mPreferencesHelper.getUserRole();
    }

    public String getRouteFlag() {
        return mPreferencesHelper.getRouteFlag();
    }

    public String getRouteStartTime() {
        return mPreferencesHelper.getRouteStartTime();
    }

    public String getRouteStopTime() {
        return mPreferencesHelper.getRouteStoptTime();
    }

    public Call<RetailerIndentDetailsResponse> getRouteWiseIndentDetails(String customerId, String indentDate,
                                                                         String customDate,
                                                                         String retailedIdOfCustomer, String sequenceNum) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        // retailedIdOfCustomer must be non-null, as in getRetailerIndentDetails. This uses the
        // same endpoint, but with a different service method and extra parameters.
        if (retailedIdOfCustomer.equals(""))
            options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        else
            options.put("supplierId", retailedIdOfCustomer);
        options.put("customerId", customerId);
        options.put("indentDate", indentDate);
        options.put("customDate", customDate);
        // A null sequenceNum is sent as an empty string, so the key is always present.
        if (sequenceNum != null)
            options.put("sequenceNum", sequenceNum);
        else
            options.put("sequenceNum", "");
        String url = makeEndPointUrl("getCustomerIndentDetails");
        return mRestService.getDaywiseRetailerIndentDetails(url, mPreferencesHelper.getAPIToken(), options);
    }

    public Call<LoadedAndLeakageQtyModel> getRouteWiseQtyBasedOnType(String supplierId, String routeId, String typeID,
                                                                     String shipmentId, String selectedDate) {
        Map<String, String> options = new LinkedHashMap<>();
        // This map is built but never filled or sent.
        Map<String, String> optionsJsonData = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("supplierId", supplierId);
        options.put("routeId", routeId);
        options.put("typeId", typeID);
        options.put("selectedDate", selectedDate);
        options.put("shipmentId", shipmentId);
        String url = makeEndPointUrl("getRouteWiseQtyBasedOnType");
        return mRestService.getRouteWiseQtyBasedOnType(url, mPreferencesHelper.getAPIToken(), options);
    }

    public Call<CustomerRouteList> getRoutes(String useSupplier, String supplierId) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        // supplierId is sent only when useSupplier is exactly "Y", which is case-sensitive.
        // Otherwise the routes are requested for the tenant alone.
        if (useSupplier != null) {
            if (useSupplier.equals("Y"))
                options.put("supplierId", supplierId);
        }
        String url = makeEndPointUrl("getRoutes");
        return mRestService.getRoutes(url, mPreferencesHelper.getAPIToken(), options);
    }

    public Call<CustomerRouteList> getRoutesForDues() {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        // Always scopes the routes to the stored retailer id, with no fallback.
        options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        String url = makeEndPointUrl("getRoutes");
        return mRestService.getRoutes(url, mPreferencesHelper.getAPIToken(), options);
    }

    public Call<RetailerConsumersIndentsResponse> getSEDeliveryConsumersIndent(String indentDate,
                                                                               String priceFlag,
                                                                               String routeId, String tripNum) {

        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("supplierId", mPreferencesHelper.getPartyId());//supplierId
        options.put("supplierPlantId", mPreferencesHelper.getRetailedIdOfCustomer());
        options.put("selectedDate", indentDate);
        options.put("suppFacilityId", mPreferencesHelper.getSupplierFacilityId());
        options.put("loginFacilityId", mPreferencesHelper.getLoginFacilityId());
        // Unlike getRetailerConsumersIndent, a null routeId leaves the key out instead of sending
        // an empty value. tripNum is handled the same way.
        if (routeId != null)
            options.put("routeId", routeId);
        if (priceFlag != null) {
            if (!priceFlag.equals(""))
                options.put("includePrice", priceFlag);
        }
        if (tripNum != null) {
           options.put("tripNum",tripNum);
        }
        String url = makeEndPointUrl("getSupplierCustomerSubscriptions");
        return mRestService.getSEDeliveryConsumersIndent(url, mPreferencesHelper.getAPIToken(), options);
    }

    public Call<FieldStaffPatronsData> getSEListNotesDetails(String fsrDate, String seId) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        // seId must be non-null. An empty value selects the logged-in party.
        if (!seId.equals(""))
            options.put("partyId", seId);
        else
            options.put("partyId", mPreferencesHelper.getPartyId());
        // A null retailer id is sent as an empty supplierId rather than left out.
        options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer() != null ?
                mPreferencesHelper.getRetailedIdOfCustomer() : "");
        options.put("fsrDate", fsrDate);
        // The network class is looked up only on API 19 and above. Older devices send a fixed
        // label in its place.
        if (Build.VERSION.SDK_INT >= 19)
            options.put("networkType",NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()) );
        else
            options.put("networkType", "AndroidAPI Less then 19" );
        String url = makeEndPointUrl("getFieldStaffDetails");
        return mRestService.getFieldStaffPatronsData(url, mPreferencesHelper.getAPIToken(), options);
    }

    public Call<StaffListingModel> getSalesHierarchyDetails(String fromTo) {
        Map<String, String> options = new LinkedHashMap<>();
        // Although the parameter is named fromTo, it is sent as selectedDate.
        // getSalesHierarchyProductivity does the same.
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("selectedDate", fromTo);
        options.put("partyId", mPreferencesHelper.getPartyId());
        options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());

        String url = makeEndPointUrl("FO/getSalesHierarchyDetails");
        return mRestService.getSalesHierarchyDetails(url, mPreferencesHelper.getAPIToken(), options);
    }

    public Call<ProductivityReports> getSalesHierarchyProductivity(String fromTo) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("selectedDate", fromTo);
        options.put("partyId", mPreferencesHelper.getPartyId());
        options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());

        String url = makeEndPointUrl("FO/getSalesHierarchyProductivity");
        return mRestService.getSalesHierarchyProductivity(url, mPreferencesHelper.getAPIToken(), options);
    }

    /**
     * This shares its endpoint and parameters with getSalesReportResponse. Only the service method
     * and the response type differ.
     */
    public Call<SalesRegionWiseReportResponse> getSalesReportRegionWise(String supplyDate, String areaId) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("selectedDate", supplyDate);
        options.put("areaId", areaId);
        String url = makeEndPointUrl("deliveries/getDeliveryIndentDetails");
        return mRestService.getHierarchySalesReport(url, mPreferencesHelper.getAPIToken(), options);
    }

    public Call<SalesReportResponse>  getSalesReportResponse(String supplyDate,String areaId){
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId",mPreferencesHelper.getTenantId());
        options.put("selectedDate",supplyDate);
        options.put("areaId",areaId);
        String url  = makeEndPointUrl("deliveries/getDeliveryIndentDetails");
        return mRestService.getSalesReport(url,mPreferencesHelper.getAPIToken(),options);
    }

    public Call<NewCustomerStatementsModel> getSchemesStatements(String retailerId) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        options.put("customerId",retailerId);
        String url = makeEndPointUrl("FetchSchemestatements");
        return mRestService.getGenerateCustomerstatements(url,mPreferencesHelper.getAPIToken(),options);
    }

    /**
     * supplierplantId is sent as facilityId, while supplierId comes from the stored retailer id.
     */
    public Call<ScoutingModel> getScoutingList(String fromTo, String supplierplantId) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("selectedDate", fromTo);
        options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        options.put("facilityId", supplierplantId);

        String url = makeEndPointUrl("getCustomerRegistrationList");
        return mRestService.getScoutingList(url, mPreferencesHelper.getAPIToken(), options);
    }

    public String getScreenrType() {
        return mPreferencesHelper.getScreenType();

    }

    public String getServerSentLattitude() {
        return mPreferencesHelper.getServerSentLattitude();

    }

    public String getServerSentLongitude() {
        return mPreferencesHelper.getServerSentLongitude();
    }

    /**
     * This sends both the stored retailer id, as supplierId, and the party id.
     */
    public Call<BVMDeliveriesResponse> getShipmentDeliveries(String supplyDate) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        options.put("supplyDate", supplyDate);
        options.put("partyId", mPreferencesHelper.getPartyId());
        String url = makeEndPointUrl("deliveries/getShipmentDeliveries");
        return mRestService.getShipmentDeliveries(url, mPreferencesHelper.getAPIToken(), options);
    }

    public Call<StockproductDetailsList> getStockCaptureCategoryWise(String searchTerm, String customerId, String fromDate) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("customerCode", searchTerm);
        options.put("customerId", customerId);
        options.put("fromDate", fromDate);
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        String url = makeEndPointUrl("fetchProductCategoryStock");
        return mRestService.getStockCaptureCategoryWise(url, mPreferencesHelper.getAPIToken(), options);
    }

    public Call<SkuWiseProductDetails> getStockCaptureSKUWise(String searchTerm,
                                                              String category,
                                                              String fromDate,
                                                              List<ProductDetailsListSku> stockProductDetailsArrayList) {

        // The SKU list is sent as a single JSON string in the productDetails parameter. An empty
        // list serialises to "[]".
        Gson gson = new Gson();
        String ProductDetailListJson = gson.toJson(stockProductDetailsArrayList);
        // toString on a String returns the same value, so this line does not change the JSON.
        ProductDetailListJson = ProductDetailListJson.toString();
        Map<String, String> options = new LinkedHashMap<>();
        options.put("customerCode", searchTerm);
        // The category argument is sent under the customerId key.
        options.put("customerId", category);
        options.put("fromDate", fromDate);
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("productDetails", ProductDetailListJson);
        options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        String url = makeEndPointUrl("getFacilityWiseStock");
        return mRestService.getStockCaptureSKUWise(url, mPreferencesHelper.getAPIToken(), options);
    }

    /**
     * paidMonth is sent as invoiceMonth. The party id is used as supplierId, and isConsumerFlag is
     * always "N".
     */
    public Call<CustomerInvoiceAndPaymentDetailsResponse> getSupplierDetailsWithInvoice(String customerId, String paidMonth) {

        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("supplierId", mPreferencesHelper.getPartyId());
        options.put("customerId", customerId);
        options.put("isConsumerFlag", "N");
        options.put("invoiceMonth", paidMonth);

        String url = makeEndPointUrl("getCustomerInvoiceAndPaymentDetails");
        return mRestService.getCustomerDetailsWithInvoicePayments(url, mPreferencesHelper.getAPIToken(), options);
    }

    /**
     * Returns the stored retailer id, which is the value sent as supplierId by the other requests.
     */
    public String getSupplierId() {
        return mPreferencesHelper.getRetailedIdOfCustomer();
    }

    public Call<GetSupplierListOfRetailerResponse> getSupplierListOfRetailer() {

        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("partyId", mPreferencesHelper.getPartyId());
        String url = makeEndPointUrl("getSuppliers");
        return mRestService.getSupplierListOfRetailer(url, mPreferencesHelper.getAPIToken(), options);
    }

    public Observable<List<CatelogBrandDetails>> getSupplierLocalCatelogList() {
        // distinct() drops any list equal to one already emitted, so a repeated query that returns
        // the same catalog does not notify subscribers again.
        return mDatabaseHelper.getSupplierCatelogList().distinct();
    }

    public String getSupplierLogo() {
        return mPreferencesHelper.getIconUrl();
    }


    public String getSupplierLogoS3Url() {
        return mPreferencesHelper.getS3IconUrl();
    }

    public String getSupplierName() {
        return mPreferencesHelper.getSupplierName();
    }

    public Observable<List<SupplierPasswordPattern>> getSupplierPasswordPattern() {
        return mDatabaseHelper.getSupplierPasswordPattern();
    }

    public Observable<CustomerProductSubscriptionsResponse> getSupplierProductCatalogList(String customerId
            , boolean callflag) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        // The supplier id falls back to the party id when the stored retailer id is null or empty.
        // The choice is kept in the RetailerID field, so it also holds the id used by the most
        // recent catalog request.
        if (mPreferencesHelper.getRetailedIdOfCustomer() != null && !mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
            RetailerID = mPreferencesHelper.getRetailedIdOfCustomer();
        else
            RetailerID = mPreferencesHelper.getPartyId();
        options.put("supplierId", RetailerID);
        options.put("customerId", customerId);
        String url = makeEndPointUrl("getSupplierProducts");
        // Each fetched catalog is stored locally before it is emitted
        return mRestService.getSupplierProductCatalogList(url, mPreferencesHelper.getAPIToken(), options)
                .concatMap(new Func1<CustomerProductSubscriptionsResponse, Observable<? extends CustomerProductSubscriptionsResponse>>() {
                    @Override
                    public Observable<? extends CustomerProductSubscriptionsResponse> call(CustomerProductSubscriptionsResponse productsResponse) {
                        return mDatabaseHelper.setSupplierProductCatelog(productsResponse);
                    }
                });
    }

    /**
     * Reads the price from the local database through the open helper rather than from the
     * network.
     */
    public String getSupplierProductPrice(String suppProdId) {
        return mOpenHelper.getSupplierProductPrice(suppProdId);
    }

    public Call<CustomerProfileDetailsResponse> getSupplierProfileForDashBoard(String retailerId, String facilityId) {

        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("customerId", retailerId);
        options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        // facilityId is left out of the request when it is null.
        if(facilityId != null)
            options.put("facilityId", facilityId);
        String url = makeEndPointUrl("getCustomerProfileDetails");
        return mRestService.getCustomerProfileForDashBoard(url, mPreferencesHelper.getAPIToken(), options);
    }

    public String getSupplierType() {
        return mPreferencesHelper.getSupplierType();
    }

    public Call<TargetDetailsResponse> getTargetDetails(String fromTo, String consumerId) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("partyId", mPreferencesHelper.getPartyId());
        options.put("date", fromTo);
        // consumerId is sent as facilityId, and fromTo is sent as date.
        options.put("facilityId", consumerId);
        options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());

        String url = makeEndPointUrl("getTargetDetails");
        return mRestService.getTargetDetails(url, mPreferencesHelper.getAPIToken(), options);
    }
}
