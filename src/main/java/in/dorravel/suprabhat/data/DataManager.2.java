package in.dorravel.suprabhat.data;

import com.google.gson.Gson;
import in.dorravel.suprabhat.data.local.DatabaseHelper;
import in.dorravel.suprabhat.data.local.DbOpenHelper;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.model.AnalyticsResponse;
import in.dorravel.suprabhat.data.model.AssetsListingResponse;
import in.dorravel.suprabhat.data.model.AverageQuantityModel;
import in.dorravel.suprabhat.data.model.BvmTotalModel;
import in.dorravel.suprabhat.data.model.ConsolidatedCustomerIndentsReponse;
import in.dorravel.suprabhat.data.model.CustomerProductSubscriptionsResponse;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesListResponse;
import in.dorravel.suprabhat.data.model.DataForAssetCreation;
import in.dorravel.suprabhat.data.model.FFATotalModel;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.HDCOnBoardModel;
import in.dorravel.suprabhat.data.model.LatLngHolder;
import in.dorravel.suprabhat.data.model.ModelForAgentsMarkersMap;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProduct;
import in.dorravel.suprabhat.data.model.ModelForCartProducts;
import in.dorravel.suprabhat.data.model.NotificationsResponse;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualOrderModel;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualProductModel;
import in.dorravel.suprabhat.data.model.RecordTemperatureModel;
import in.dorravel.suprabhat.data.model.TotalPlacedMilkCardOrdersResponse;
import in.dorravel.suprabhat.data.remote.RestService;
import in.dorravel.suprabhat.ui.StockCapture.AssestsModel;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Singleton;

import retrofit2.Call;

import rx.Observable;
import rx.functions.Func1;

/**
 * Central gateway between the UI and the REST service, preferences and local databases. Each
 * request is a form map that starts with tenantId. Calls return unexecuted Retrofit Calls or Rx
 * Observables, so the caller decides when and on which thread they run.
 */
@Singleton
public class DataManager {

    private final RestService mRestService;
    private final PreferencesHelper mPreferencesHelper;
    private final DatabaseHelper mDatabaseHelper;
    private final DbOpenHelper mOpenHelper;
    private String RetailerID;

    public String getAWSUrlForBVM(){
        return mPreferencesHelper.getawsUrlBVM();
    }
    public Call<Object> customerOnBoardingRequest(HDCOnBoardModel models){
        // LinkedHashMap keeps insertion order, so the fields are sent in the order they are put.
        Map<String,String> params = new LinkedHashMap<>();
        params.put("tenantId",mPreferencesHelper.getTenantId());
        // The stored retailer id is used as supplier when it is non-empty, else the logged-in
        // party id. getRetailedIdOfCustomer must not return null here, because equals is called on
        // it directly.
        if(!mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
            params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        else
            params.put("supplierId",mPreferencesHelper.getPartyId());
        params.put("customerName",models.getCustomerName());
        params.put("customerAge",models.getCustomerAge());
        params.put("phoneNumber",models.getPhoneNumber());
        params.put("emailAddress",models.getEmailAddress());
        params.put("postalAddress",models.getPostalAddress());
        params.put("city",models.getCity());
        params.put("postalCode",models.getPostalCode());
        params.put("qualification",models.getQualification());
        params.put("college",models.getCollege());
        params.put("collegeCity",models.getCollegeCity());
        params.put("isSelfEmployed",models.getIsSelfEmployed());
        params.put("employedBy",models.getEmployedBy());
        params.put("noOfYears",models.getNoOfYears());
        params.put("currentBusiness",models.getCurrentBusiness());
        params.put("businessAddress",models.getBusinessAddress());
        params.put("previousOccupation",models.getPreviousOccupation());
        params.put("previousIncome",models.getPreviousIncome());
        params.put("previousBusinessYear",models.getPreviousBusinessYear());
        params.put("requiredDaysToPaySecuirtyDeposit",models.getRequiredDaysToPaySecuirtyDeposit());
        params.put("willingToCreditInMarket",models.getWillingToCreditInMarket());
        params.put("willHeDeliverUsingFourWheeler",models.getWillHeDeliverUsingFourWheeler());
        params.put("fssaiNumber",models.getFssaiNumber());
        params.put("gstNumber",models.getGstNumber());
        params.put("aadhaar",models.getAadhaar());
        params.put("pan",models.getPan());
        params.put("profileImageUrl",models.getProfileImageUrl());
        params.put("readyToHandleSalesCounter",models.getReadyToHandleSalesCounter());
        params.put("canFamilySupportInBusinessActivity",models.getCanFamilySupportInBusinessActivity());
        params.put("isFourWheelerAvailable",models.getIsFourWheelerAvailable());
        params.put("readyToInvestWithRequiredCredit",models.getReadyToInvestWithRequiredCredit());
        params.put("awareOfPlacingStocksInadvance",models.getAwareOfPlacingStocksInadvance());
        params.put("readyToUseDMSApp",models.getReadyToUseDMSApp());
        params.put("deliveryBoyPlans",models.getDeliveryBoyPlans());
        params.put("statusId",models.getStatusId());


        // This is the only request here built with makeEndPointUrlV3; the rest use
        // makeEndPointUrl.
        String url = makeEndPointUrlV3("customerOnBoardingRequest");

        return mRestService.customerOnBoardingRequest(url,
                mPreferencesHelper.getAPIToken(),params);
    }

    public Call<Object> customerRegistration(String userName, String customerId ,String Password) {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("userName",userName);
        params.put("customerId",customerId);
        // The same password fills both the password and the verification field, so the server-side
        // match check always passes.
        params.put("currentPassword",Password);
        params.put("currentPasswordVerify",Password);


        params.put("tenantId",mPreferencesHelper.getTenantId());

        String url = makeEndPointUrl("customerRegistration");

        return mRestService.customerRegistration(url,
                mPreferencesHelper.getAPIToken(), params);

    }

    /**
     * Self-registration sends no API token or tenantId. The caller supplies partyId as the
     * supplier.
     */
    public Call<Object> customerRegistrationWithApp(String customerName, String phoneNumber ,String emailId,
                                              String address,String partyId) {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("customerName",customerName);
        params.put("mobileNumber",phoneNumber);
        params.put("emailId",emailId);
        params.put("address",address);
        params.put("supplierId",partyId);

        String url = makeEndPointUrl("newUserRegistration");

        // No API token is passed, so this call can be made before any login.
        return mRestService.customerRegistrationWithDO(url, params);

    }

    public void deleteAllStoredDeliveryTrackRecords(){
       mDatabaseHelper.deleteDeliveryTrackRecords();
    }

    public void deleteAllStoredFieldStaffTrackRecords(){
        mDatabaseHelper.deleteFieldStaffTrackRecords();
    }
    public void deleteBulkFieldStaffData(){
        mDatabaseHelper.deleteBulkFieldStaffData();
    }
    public void deleteBulkBvmData(){
        mDatabaseHelper.deleteBulkBvmData();
    }

    /**
     * Removes stored negative location entries matching the given date-time value.
     */
    public void deleteFsrNegativeLattLongOnDateTime(long DateTime) {
        mDatabaseHelper.deleteFsrNegativeLattLongOnDateTime(DateTime);
    }


    public Observable<NotificationsResponse> deleteNotifications(ArrayList<String> notificationId) {

        String myJson = new Gson().toJson(notificationId);

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("notificationId",myJson);

        // The notification ids travel as one JSON array string in a single form field, for example
        // ["n1","n2"], rather than as repeated fields.
        if(mPreferencesHelper.getRetailedIdOfCustomer() != null && !mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
            params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        else
            params.put("supplierId",mPreferencesHelper.getPartyId());

        params.put("customerId",mPreferencesHelper.getPartyId());

        String url = makeEndPointUrl("notify/getNotifications");

        // Each response is written to the local database through setNotifications before it
        // reaches the subscriber, so subscribers see what was stored, not the raw server reply.
        // concatMap keeps responses in arrival order.
        return mRestService.deleteNotifications(url,
                mPreferencesHelper.getAPIToken(), params).concatMap(new Func1<NotificationsResponse, Observable<? extends NotificationsResponse>>() {
            @Override
            public Observable<? extends NotificationsResponse> call(NotificationsResponse notificationsResponse) {
                return mDatabaseHelper.setNotifications(notificationsResponse);
            }
        });

    }

    public Call<RecordTemperatureModel> deleteTemperatureEntry(String deliveryId) {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("deliveryId",deliveryId);

        String url = makeEndPointUrl("deliveries/deleteTemperatureEntry");

        return mRestService.deleteTemperatureEntry(url,
                mPreferencesHelper.getAPIToken(), params);

    }

    public void deletedGPSOnOffDetailsOffline() {
        mDatabaseHelper.deletedGPSOnOffDetailsOffline();
    }

    /**
     * This uses the same endpoint as editTheCart but sends no supplierId or orderDiscount.
     */
    public Call<Object> editCart(String orderIds, List<PlacedOrdersIndividualProductModel> productIdandQuantity) {

        // The product list is serialized to one JSON array string for the productDetails field.
        String myJson = new Gson().toJson(productIdandQuantity).toString();

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("orderId",orderIds);
        params.put("productDetails",myJson);

        String url = makeEndPointUrl("shoppingcart/editOrderForCartProducts");

        return mRestService.editTheCart(url,mPreferencesHelper.getAPIToken(),params);

    }

    public Call<Object> editCustomer(String partyId, String facilityName, String userName,
                                     String customerName, String externalId,
                                     String mobileNumber, String address,
                                     String secondaryAddress, String city,
                                     String countryCode, String areaName,
                                     String emailAddress, String pincode,
                                     String pendingCreditAmount, String customerType,
                                     String approvalLimit, String userLoginPartyId,
                                     String street, String streetName,
                                     String latitude, String longitude , String gstNumber,
                                     String profileImageUrl, String outletType , String outletClassification,
                                     String retailerId, String routeId, String state, String routeName) {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());
        // An explicit retailerId argument takes priority. Only when it is null or empty does the
        // supplier fall back to the stored retailer id, and then to the party id.
        if(retailerId != null && !retailerId.equalsIgnoreCase(""))
            params.put("supplierId",retailerId);
        else
        {
            // This fallback calls equals on the stored retailer id without a null check, so that
            // value must be non-null on this path.
            if(!mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
                params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
            else
                params.put("supplierId",mPreferencesHelper.getPartyId());
        }

        params.put("customerId",partyId);
        params.put("customerName",customerName);
        params.put("externalId",externalId);
        params.put("phoneNumber",mobileNumber);
        params.put("address1",address);
        params.put("address2",secondaryAddress);
        params.put("city",city);
        // The areaName argument is sent under the key sequenceNum.
        params.put("sequenceNum",areaName);
        // countryCode is always sent as "91"; the countryCode argument is ignored.
        params.put("countryCode","91");
        params.put("facilityName",facilityName);
        params.put("emailAddress",emailAddress);
        params.put("postalCode",pincode);
        // pendingCreditAmount is sent under the key charges.
        params.put("charges",pendingCreditAmount);
        params.put("customerType",customerType);
        params.put("Latitude",latitude);
        params.put("Longitude",longitude);
        params.put("gstNumber",gstNumber);
        params.put("profileImageUrl",profileImageUrl);
        params.put("outletType",outletType);
        params.put("OutletClassification",outletClassification);
        params.put("routeId",routeId);
        params.put("routeName",routeName);
        params.put("state",state);


        String url = makeEndPointUrl("updateCustomer");

        return mRestService.editCustomer(url,mPreferencesHelper.getAPIToken(),params);

    }

    /**
     * Sends the whole selected cart as JSON along with the order discount. The supplier is always
     * the stored retailer id, with no party-id fallback.
     */
    public Call<Object> editTheCart(String orderId, List<ModelForCartIndividualProduct> listOfproductsSelectedinCart,String orderDiscount) {
        String myJson = new Gson().toJson(listOfproductsSelectedinCart).toString();

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("orderId",orderId);
        params.put("productDetails",myJson);
        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("orderDiscount",orderDiscount);

        String url = makeEndPointUrl("shoppingcart/editOrderForCartProducts");

        return mRestService.editTheCart(url,mPreferencesHelper.getAPIToken(),params);
    }

    public Call<Object> expireAuthenticationToken() {

        Map<String, String> params = new LinkedHashMap<>();

        // The current token is sent both as a form field and as the request token, naming the
        // session to end.
        params.put("token",mPreferencesHelper.getAPIToken());

        params.put("tenantId",mPreferencesHelper.getTenantId());

        String url = makeEndPointUrl("logout");

        return mRestService.expireAuthenticationToken(url, mPreferencesHelper.getAPIToken(),params);
    }

    public Call<Object> forgotPassword(String userName) {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());

        params.put("userName",userName);

        String url = makeEndPointUrl("forgotPassword");

        return mRestService.forgotPassword(url,
                mPreferencesHelper.getAPIToken(), params);

    }

    public Call<PlacedOrdersIndividualOrderModel> generateShipmentForCartOrder(String orderId, String partyId) {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());

        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());

        params.put("customerId",partyId);
        params.put("orderId",orderId);
        // routeId is always sent empty for cart shipments.
        params.put("routeId","");

        String url = makeEndPointUrl("shoppingcart/generateShipmentForCartOrder");

        return mRestService.generateShipmentForCartOrder(url,
                mPreferencesHelper.getAPIToken(), params);

    }

    public Call<CustomerProductSubscriptionsResponse> getAdhocInvoiceProducts(String partyId) {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());

        // RetailerID is a shared field that this method overwrites. Its value stays set after the
        // call and is read by the next request that uses it.
        if(mPreferencesHelper.getRetailedIdOfCustomer() != null && !mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
            RetailerID = mPreferencesHelper.getRetailedIdOfCustomer();
        else
            RetailerID = mPreferencesHelper.getPartyId();

        params.put("supplierId",RetailerID);
        params.put("customerId",partyId);

        String url = makeEndPointUrl("getAdhocInvoiceProducts");

        return mRestService.getAdhocInvoiceProducts(url,
                mPreferencesHelper.getAPIToken(), params);

    }

    public Call<ModelForAgentsMarkersMap> getAgentsDataForMaps() {

        // The supplier is resolved before the map is built. The stored retailer id wins when it is
        // non-null and non-empty; otherwise the logged-in party id is used.
        if(mPreferencesHelper.getRetailedIdOfCustomer() != null && !mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
            RetailerID = mPreferencesHelper.getRetailedIdOfCustomer();
        else
            RetailerID = mPreferencesHelper.getPartyId();

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());

        params.put("supplierId",RetailerID);

        String url = makeEndPointUrl("getSupplierCustomersDetails");

        return mRestService.getAgentsDataForMaps(url,
                mPreferencesHelper.getAPIToken(), params);

    }

    public ArrayList<BvmTotalModel> getAllBvmLocalIndents(){
        return mOpenHelper.getAllBvmIndentsFromLocal();
    }

    /**
     * Returns the delivery track points stored locally for the logged-in party on the given date.
     * The empty list created first is replaced by the helper's result.
     */
    public ArrayList<LatLngHolder> getAllDeliveryTrackerStorageRecords(String date) {

        ArrayList<LatLngHolder> deliveryTrackedPoints = new ArrayList<>();

        String partyID = mPreferencesHelper.getPartyId();

        deliveryTrackedPoints = mOpenHelper.getLocalStoredDeliveryTrackedPoints(partyID,date);

        return  deliveryTrackedPoints;

        }

    /**
     * Returns the negative location entries recorded for the logged-in party on currentDate.
     */
    public ArrayList<LatLngHolder> getAllFSRTrackedNegativeLattLong(String currentDate) {
        ArrayList<LatLngHolder> negativeLattLongs = new ArrayList<>();

        String partyID = mPreferencesHelper.getPartyId();

        negativeLattLongs = mOpenHelper.getAllFSRTrackedNegativeLattLong(partyID,currentDate);

        return negativeLattLongs;
    }

    public ArrayList<LatLngHolder> getAllFSRTrackerStorageRecords(String date) {

        ArrayList<LatLngHolder> fsrTrackedPoints = new ArrayList<>();

        String partyID = mPreferencesHelper.getPartyId();

        fsrTrackedPoints = mOpenHelper.getLocalStoredFieldStaffTrackedPoints(partyID,date);

        return  fsrTrackedPoints;

    }

    public ArrayList<FieldStaffCustomerDetails> getAllFieldStaffEditedLocalData(){

        return mOpenHelper.getAllFieldStaffLocalToUpload();
    }

    /**
     * Returns the stored GPS on/off status points for the logged-in party on the given date.
     */
    public ArrayList<LatLngHolder> getAllGPSOnOffDetails(String date) {

        ArrayList<LatLngHolder> positiveAndNegativeLatLngs = new ArrayList<>();

        String partyID = mPreferencesHelper.getPartyId();

        positiveAndNegativeLatLngs = mOpenHelper.getLocalStoredGPSLocationStatus(partyID,date);

        return  positiveAndNegativeLatLngs;

    }

    public Call<AnalyticsResponse> getAnalyticsResponse() {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());

        params.put("tenantId",mPreferencesHelper.getTenantId());
        String url = makeEndPointUrl("getSupplierWeekSaleDetails");

        return mRestService.getAnalytics(url, mPreferencesHelper.getAPIToken(),params);

    }

    /**
     * selectedType is not sent.
     */
    public Call<AssestsModel> getAssestandOutletsInfo(String selectedType, String distributorId,String date) {
        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("distributorId",distributorId);
        params.put("selectedDate",date);
        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());

        String url = makeEndPointUrl("getAssetWise");

        return mRestService.getAssestandOutletsInfo(url, mPreferencesHelper.getAPIToken(),params);
    }

    /**
     * flag and date are not sent; only tenant, party and supplier identify the request.
     */
    public Call<DataForAssetCreation> getAssetDetailsforCreation(String flag, String date) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("partyId",mPreferencesHelper.getPartyId());
        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());

        String url = makeEndPointUrl("getAssetDetailsforCreation");

        return mRestService.getAssetDetailsforCreation(url, mPreferencesHelper.getAPIToken(),params);
    }

    public Call<AssetsListingResponse> getAssetListing(String retailerPartyId) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());

        String url ;
        // A non-empty retailerPartyId switches both the endpoint and the id key. It sends
        // retailerId to getRetailerAssetListing. Otherwise partyId, the logged-in party, goes to
        // getAssetListing.
        if(retailerPartyId!=null && !retailerPartyId.isEmpty()) {
            params.put("retailerId",retailerPartyId);
            url= makeEndPointUrl("getRetailerAssetListing");
        }else {
           params.put("partyId",mPreferencesHelper.getPartyId());
            url= makeEndPointUrl("getAssetListing");
        }

        return mRestService.getAssetListing(url, mPreferencesHelper.getAPIToken(),params);
    }

    public Call<AverageQuantityModel> getAverageSaleDetailsForAgent(String partyId,String fromdate, String todate) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        // The agent's partyId is sent as facilityId, and the date range as fromDate and thruDate.
        params.put("facilityId", partyId);
        params.put("fromDate",fromdate);
        params.put("thruDate",todate);

        String url= makeEndPointUrl("getAverageSaleDetailsForAgent");


        return mRestService.getAverageSaleDetailsForAgent(url, mPreferencesHelper.getAPIToken(),params);
    }

    public Call<FFATotalModel> getBvmUpdatedCustomerInfo(String customerId, String date,String retailedId) {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("supplyDate",date);

        // A non-empty retailedId argument overrides the stored retailer id as the supplier.
        if(retailedId != null && !retailedId.equals(""))
            params.put("supplierId",retailedId);
        else
            params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());

        params.put("customerId",customerId);

        String url = makeEndPointUrl("FO/getEligibleIndentProducts");

        return mRestService.getBvmCustomerDetails(url, mPreferencesHelper.getAPIToken(), params);

    }

    /**
     * Reads the locally stored indent for this customer and date without a network call.
     */
    public BvmTotalModel getBvmUpdatedCustomerInfoLocally(String customerId,String date) {

        return mDatabaseHelper.getDesiredBVMCustomerFromLocalStorage(customerId,date);

    }

    public Call<TotalPlacedMilkCardOrdersResponse> getCancelMilkCardOrder(String orderId,String pId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId",mPreferencesHelper.getTenantId());
        // The orderId argument is sent as customerId and pId as transRefId. Callers must pass them
        // in that order.
        params.put("customerId",orderId);
        params.put("transRefId",pId);
        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());

        String url = makeEndPointUrl("cancelMilkCardOrder");


        return mRestService.getCancelMilkCardOrder(url, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<ModelForCartProducts> getCartProductsCatalog(String issuingCustomer) {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("customerId",issuingCustomer);
        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());

        String url = makeEndPointUrl("shoppingcart/getProductsListing");

        return mRestService.getCartProductsCatalog(url,
                mPreferencesHelper.getAPIToken(), params);

    }

    public Call<ModelForCartProducts> getCartProductsListing(String loginUserKey) {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("userLoginPartyId",mPreferencesHelper.getPartyId());
        params.put("customerId",loginUserKey);
        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());

        String url = makeEndPointUrl("shoppingcart/getCartProductsListing");

        return mRestService.getCartProductsListing(url,
                mPreferencesHelper.getAPIToken(), params);

    }

    public Call<ConsolidatedCustomerIndentsReponse> getConsoludatedIndentsOfRetailers(
             String customerId,
             String indentDate,
             String supplierId,
             String sequenceNum,
             String supplyType) {
        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());

        // supplierId must be non-null. An empty string means "use the stored retailer id"; any
        // other value is sent as given.
        if(supplierId.equals(""))
            params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        else
            params.put("supplierId", supplierId);

        params.put("customerId",customerId);
        params.put("sequenceNum", sequenceNum);
        params.put("indentDate", indentDate);
        params.put("supplyType", supplyType);

        String url = makeEndPointUrl("getSecondarySaleIndentDetails");

        return mRestService.getSecondarySaleIndentDetails(url, mPreferencesHelper.getAPIToken(), params);

    }

    public Call<CustomerWiseBalancesListResponse> getConsumerWiseBalancesList(String month) {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());
        // The logged-in party id is sent as retailerId, so balances are always those of the
        // current user.
        params.put("retailerId",mPreferencesHelper.getPartyId());
        params.put("selectedMonth",month);

        String url = makeEndPointUrl("getRetailerConsumersBalances");

        return mRestService.getConsumerWiseBalancesList(url,
                mPreferencesHelper.getAPIToken(), params);

    }

}
