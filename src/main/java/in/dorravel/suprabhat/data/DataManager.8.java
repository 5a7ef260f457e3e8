package in.dorravel.suprabhat.data;

import android.os.Build;

import com.google.gson.Gson;

import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.local.DatabaseHelper;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.model.BvmIndentsModel;
import in.dorravel.suprabhat.data.model.BvmTotalModel;
import in.dorravel.suprabhat.data.model.CartUserData;
import in.dorravel.suprabhat.data.model.CratesDetailsList;
import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesListResponse;
import in.dorravel.suprabhat.data.model.FFATotalModel;
import in.dorravel.suprabhat.data.model.FieldStaffImagesUrlsListModel;
import in.dorravel.suprabhat.data.model.GetSupplierListOfRetailerResponse;
import in.dorravel.suprabhat.data.model.LatLngHolder;
import in.dorravel.suprabhat.data.model.LoadedAndLeakageQtyModel;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProduct;
import in.dorravel.suprabhat.data.model.NotificationsResponse;
import in.dorravel.suprabhat.data.model.OfflineReceiptDetails;
import in.dorravel.suprabhat.data.model.ProductExcessDetailsList;
import in.dorravel.suprabhat.data.model.ProductLeakageDetailsList;
import in.dorravel.suprabhat.data.remote.RestService;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.NetworkUtil;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Singleton;

import retrofit2.Call;

import rx.Observable;
import rx.functions.Func1;

/**
 * Single entry point that turns screen input plus stored session preferences (tenant, party,
 * retailer, token) into REST requests, and persists some responses locally. Every request carries
 * tenantId and the stored API token.
 */
@Singleton
public class DataManager {

    private final DatabaseHelper mDatabaseHelper;
    private final RestService mRestService;
    private final PreferencesHelper mPreferencesHelper;


    /**
     * Plain delegations to PreferencesHelper; values are stored as given.
     */
    public void setRequestStopTime(String requestStopTime) {
        mPreferencesHelper.setRequestStopTime(requestStopTime);
    }

    public void setLastRefreshDate(String lastRefreshDate) {
        mPreferencesHelper.setLastRefreshDate(lastRefreshDate);
    }

    public Call<LoadedAndLeakageQtyModel> setRouteWiseQtyBasedOnType(String shipmentId, List<CratesDetailsList> cratesDetailsList, List<ProductLeakageDetailsList> productLeakageDetailsList, List<ProductExcessDetailsList> productExcessDetailsList, String saveRouteWiseQtyBasedOnType, String isLoadedScreen, String vehicleDispatchTime) {
        // Each list becomes a JSON string field; a null list serializes to "null" and an empty one
        // to "[]".
        String cratesDetails = new Gson().toJson(cratesDetailsList).toString();
        String leakageQtyDetails = new Gson().toJson(productLeakageDetailsList).toString();
        String excessQtyDetails = new Gson().toJson(productExcessDetailsList).toString();
        // LinkedHashMap keeps insertion order, so form fields are sent in the order they are put
        // below.
        Map<String, String> mLoadedAndLeakageQtyRequestMap = new LinkedHashMap<String, String>();
        Map<String, String> mLoadedAndLeakageQtyRequestMapForAWS = new LinkedHashMap<String, String>();
        mLoadedAndLeakageQtyRequestMap.put("tenantId", mPreferencesHelper.getTenantId());
        mLoadedAndLeakageQtyRequestMap.put("shipmentId", shipmentId);
        mLoadedAndLeakageQtyRequestMap.put("cratesDetailsList", cratesDetails);
        mLoadedAndLeakageQtyRequestMap.put("productLeakageDetailsList", leakageQtyDetails);
        mLoadedAndLeakageQtyRequestMap.put("productExcessDetailsList", excessQtyDetails);
        mLoadedAndLeakageQtyRequestMap.put("saveRouteWiseQtyBasedOnType", saveRouteWiseQtyBasedOnType);
        mLoadedAndLeakageQtyRequestMap.put("isLoadedScreen", isLoadedScreen);
        mLoadedAndLeakageQtyRequestMap.put("vehicleDispatchTime", vehicleDispatchTime);
        String endPointUrl = makeEndPointUrl("saveRouteWiseQtyBasedOnType");
        return mRestService.setRouteWiseQtyBasedOnType(endPointUrl, mPreferencesHelper.getAPIToken(), mLoadedAndLeakageQtyRequestMap);
    }
    public void setRouteFlag(String mRouteFlag) {
        mPreferencesHelper.setRouteFlag(mRouteFlag);
    }

    public void setPreviousLongitude(String previousLongitude) {
        mPreferencesHelper.setPreviousLongitude(previousLongitude);
    }

    public void setPreviousLatitude(String previousLatitude) {
        mPreferencesHelper.setPreviousLatitude(previousLatitude);
    }

    public void setPreviousLongTime(String previousLongTime) {
        mPreferencesHelper.setPreviousLongTime(previousLongTime);
    }

    public void setServerSentLongitude(String previousLongitude) {
        mPreferencesHelper.setServerSentLongitude(previousLongitude);
    }

    public void setServerSentLattitude(String previousLatitude) {
        mPreferencesHelper.setServerSentLattitude(previousLatitude);
    }

    public void setRole(int role) {
        mPreferencesHelper.setUserRole(role);
    }

    public void setRouteStartTime(String routeStartTime) {
        mPreferencesHelper.setRouteStartTime(routeStartTime);
    }

    public void setRouteStopTime(String requestStopTime) {
        mPreferencesHelper.setRouteStopTime(requestStopTime);
    }
    public Call<FFATotalModel> setSFAIndent(String customerId,FFATotalModel mIndentOnCustomerDetails,String supplyDate,String grnNo,String invocieNo,String deliveryId,String reason,String invoiceDate,String supplierId,String latitude,String longitude,boolean isZeroIndentChecked,boolean isSchemesIncluded,String additionalComments,String pinnedLocation,String distance,String gpsSignalId) {
        // Product details and image URLs are sent as JSON strings inside a form field, not as
        // nested objects. Gson turns a null list into the text "null".
        String productDetails = new Gson().toJson(mIndentOnCustomerDetails.getProductDetails());
        String imageUrl = new Gson().toJson(mIndentOnCustomerDetails.getImageUrls());
        Map<String, String> mCustomerInMyRouteRequest = new LinkedHashMap<String, String>();
        mCustomerInMyRouteRequest.put("tenantId", mPreferencesHelper.getTenantId());
        mCustomerInMyRouteRequest.put("supplyDate",supplyDate);
        mCustomerInMyRouteRequest.put("partyId", mPreferencesHelper.getPartyId());
        mCustomerInMyRouteRequest.put("customerId", customerId);
        mCustomerInMyRouteRequest.put("bvmFieldNotes", mIndentOnCustomerDetails.getBvmFieldNotes());
        mCustomerInMyRouteRequest.put("productDetails", productDetails);
        mCustomerInMyRouteRequest.put("imageUrl", imageUrl);
        mCustomerInMyRouteRequest.put("signImageUrl", mIndentOnCustomerDetails.getSignImageUrl());
        mCustomerInMyRouteRequest.put("grnNo", grnNo);
        mCustomerInMyRouteRequest.put("invocieNo", invocieNo);
        mCustomerInMyRouteRequest.put("invoiceDate", invoiceDate);
        mCustomerInMyRouteRequest.put("reason", reason);
        // An explicit, non-empty supplierId wins. For null or "" the stored retailer id is sent
        // instead, so the key is always present.
        if(supplierId!=null && !supplierId.equals(""))
            mCustomerInMyRouteRequest.put("supplierId", supplierId);
        else
            mCustomerInMyRouteRequest.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());

        mCustomerInMyRouteRequest.put("deliveryId", deliveryId);
        // Coordinates are sent only as a pair. If either one is null, both keys are left out
        // rather than sending half a location.
        if(latitude!=null&&longitude!=null){
            mCustomerInMyRouteRequest.put("latitude", latitude);
            mCustomerInMyRouteRequest.put("longitude", longitude);
        }
        // pinnedLocation, distance and the GPS sequence id are omitted entirely when null, not
        // sent as empty strings. Note that gpsSignalId is sent under the key "gpsSeqId".
        if(pinnedLocation!=null)
        mCustomerInMyRouteRequest.put("pinnedLocation", pinnedLocation);
        if(distance!=null)
            mCustomerInMyRouteRequest.put("distance", distance);
        if(gpsSignalId!=null)
            mCustomerInMyRouteRequest.put("gpsSeqId", gpsSignalId);
        // Booleans go out as the strings "true" or "false".
        mCustomerInMyRouteRequest.put("isSchemesIncluded", String.valueOf(isSchemesIncluded));
        mCustomerInMyRouteRequest.put("comments",additionalComments );
        mCustomerInMyRouteRequest.put("isZeroIndentChecked",String.valueOf( isZeroIndentChecked));

        String endPointUrl = makeEndPointUrl("FO/storeBvmDailyIndent");
        return mRestService.setFFACustomerDetails(endPointUrl, mPreferencesHelper.getAPIToken(), mCustomerInMyRouteRequest);
    }
    public Observable<CustomerInvoiceAndPaymentDetailsResponse> syncCustomerDashboardInvoiceReceiptDetails(String customerId, String defaultSuppliedId,String dateSelected) {
        Map<String, String> mMyString = new LinkedHashMap<String, String>();
        mMyString.put("tenantId", mPreferencesHelper.getTenantId());
        // The stored retailer id takes priority as supplier. The passed default is used only when
        // that id is "". The stored value is dereferenced directly, so it must be non-null here.
        if(!mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
        mMyString.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        else
            mMyString.put("supplierId",defaultSuppliedId);

        mMyString.put("customerId",customerId);
        mMyString.put("isConsumerFlag", "Y");
        mMyString.put("invoiceMonth", dateSelected);
        String endPointUrl = makeEndPointUrl("getCustomerInvoiceAndPaymentDetails");
        // The server response is passed to the database helper before it reaches subscribers. Each
        // emission is whatever setCustomerDashboardDetails emits, and concatMap keeps the
        // emissions in response order.
        return mRestService.syncCustomerDashboardInvoiceReceiptDetails(endPointUrl, mPreferencesHelper.getAPIToken(), mMyString)
                .concatMap(new Func1<CustomerInvoiceAndPaymentDetailsResponse, Observable<? extends CustomerInvoiceAndPaymentDetailsResponse>>() {
                    @Override
                    public Observable<? extends CustomerInvoiceAndPaymentDetailsResponse> call(CustomerInvoiceAndPaymentDetailsResponse customerInvoiceAndPaymentDetailsResponse) {
                        return mDatabaseHelper.setCustomerDashboardDetails(customerInvoiceAndPaymentDetailsResponse);
                    }
                });
    }

    public Observable<CustomerWiseBalancesListResponse> syncConsumerWiseBalancesList(String selectedMonth) {
        Map<String, String> mMyString = new LinkedHashMap<String, String>();
        mMyString.put("tenantId", mPreferencesHelper.getTenantId());
        // partyId and supplierId are taken from the retailer id and the party id respectively, the
        // reverse of most other requests in this class.
        mMyString.put("partyId", mPreferencesHelper.getRetailedIdOfCustomer());
        mMyString.put("supplierId", mPreferencesHelper.getPartyId());
        mMyString.put("selectedMonth", selectedMonth);
        String endPointUrl = makeEndPointUrl("getCustomersDetails");
        return mRestService.syncConsumerWiseBalancesList(endPointUrl, mPreferencesHelper.getAPIToken(), mMyString)
                .concatMap(new Func1<CustomerWiseBalancesListResponse, Observable<? extends CustomerWiseBalancesListResponse>>() {
                    @Override
                    public Observable<? extends CustomerWiseBalancesListResponse> call(CustomerWiseBalancesListResponse customerWiseBalancesListResponse) {
                        return mDatabaseHelper.setCustomers(customerWiseBalancesListResponse);
                    }
                });
    }
    public Observable<NotificationsResponse> syncNotificationsList() {
        Map<String, String> mMyString = new LinkedHashMap<String, String>();
        mMyString.put("tenantId", mPreferencesHelper.getTenantId());
        // Supplier falls back to the user's own party id when no retailer id is stored (null or
        // ""). The party id is also sent as customerId.
        if(mPreferencesHelper.getRetailedIdOfCustomer()!=null&&!mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
            mMyString.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        else
            mMyString.put("supplierId", mPreferencesHelper.getPartyId());


        mMyString.put("customerId",mPreferencesHelper.getPartyId());
        String endPointUrl = makeEndPointUrl("notify/getNotifications");
        return mRestService.syncNotificationsList(endPointUrl, mPreferencesHelper.getAPIToken(), mMyString)
                .concatMap(new Func1<NotificationsResponse, Observable<? extends NotificationsResponse>>() {
                    @Override
                    public Observable<? extends NotificationsResponse> call(NotificationsResponse indentsListResponse) {
                        return mDatabaseHelper.setNotifications(indentsListResponse);
                    }
                });
    }
    public Observable<CustomerProfileDetailsResponse> syncCustomerProfileForDashBoard(String customerId) {
        Map<String, String> mMyString = new LinkedHashMap<String, String>();
        mMyString.put("tenantId", mPreferencesHelper.getTenantId());
        mMyString.put("customerId", customerId);
        mMyString.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        // isPPMFlag is filled from the stored last-week indent count preference.
        mMyString.put("isPPMFlag", mPreferencesHelper.getLastWeekIndentCount());
        String endPointUrl = makeEndPointUrl("getCustomerProfileDetails");
        return mRestService.syncCustomerProfileForDashBoard(endPointUrl, mPreferencesHelper.getAPIToken(), mMyString)
                .concatMap(new Func1<CustomerProfileDetailsResponse, Observable<? extends CustomerProfileDetailsResponse>>() {
                    @Override
                    public Observable<? extends CustomerProfileDetailsResponse> call(CustomerProfileDetailsResponse customerProfileDetailsResponse) {


                        // Eligible products are saved before the profile is stored, and the result
                        // of that call is not chained. The observable returned is only the profile
                        // save.
                        mDatabaseHelper.setEligilibleProductsListOffline(customerProfileDetailsResponse.getEligibleProdList(),"");
                        return mDatabaseHelper.setCustomerProfileDetails(customerProfileDetailsResponse);
                    }
                });
    }
    /**
     * Receipts are only written to the local database here. No request is made.
     */
    public Observable<OfflineReceiptDetails> setReceipts(String shipmentId, String customerId, String receiptDate, String receiptNumber, String amount, String paymentType, String bankName, String chequeNo, String chqDate, String narration, String collectedBy) {
        return mDatabaseHelper.setReceipts(shipmentId, customerId, receiptNumber, receiptDate, amount, paymentType, bankName, chequeNo, chqDate, narration, collectedBy);
    }
    public Call<Object> startOrStopDutyFieldStaff(ArrayList<LatLngHolder> latLngResults, String eventTypeId, String pinnedLocation,ArrayList<FieldStaffImagesUrlsListModel>mFieldStaffImagesUrlsListModel,String offDutyData,String rollNumber,String vehicleMeterReading,String updated_FromAppName,String shift_Type) {

        String latlngResultToJson = new Gson().toJson(latLngResults).toString();
        String imageUrlsListModel = new Gson().toJson(mFieldStaffImagesUrlsListModel).toString();
        Map<String, String> mCheckInCheckOutDetails = new LinkedHashMap<String, String>();
        // tenantId and fieldStaffId fall back to "" when the preference is null, so these keys
        // always carry a non-null value.
        mCheckInCheckOutDetails.put("tenantId", mPreferencesHelper.getTenantId() != null ? mPreferencesHelper.getTenantId():"");
       String partyId = mPreferencesHelper.getPartyId() != null ? mPreferencesHelper.getPartyId():"";
        mCheckInCheckOutDetails.put("fieldStaffId", partyId);
        mCheckInCheckOutDetails.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        mCheckInCheckOutDetails.put("eventTypeId", eventTypeId);
        mCheckInCheckOutDetails.put("listOfLatLong", latlngResultToJson);
        mCheckInCheckOutDetails.put("pinnedLocation", pinnedLocation);
        mCheckInCheckOutDetails.put("imageUrlList", imageUrlsListModel);
        // deviceId carries the offDutyData argument.
        mCheckInCheckOutDetails.put("deviceId", offDutyData);
        // Live field-staff points are always tagged "FIELDSTAFF_LIVE".
        mCheckInCheckOutDetails.put("locationTypeEnumId", "FIELDSTAFF_LIVE");
        mCheckInCheckOutDetails.put("rollNumber", rollNumber);
        mCheckInCheckOutDetails.put("vehicleMeterReading", vehicleMeterReading);
        mCheckInCheckOutDetails.put("mobileDeviceInfo", mPreferencesHelper.getMobileDeviceInfo()!=null?mPreferencesHelper.getMobileDeviceInfo():"");
        // NetworkUtil.getNetworkClass is only called on API 19 and above; older devices send a
        // fixed marker string instead.
        if(Build.VERSION.SDK_INT>=19)
        mCheckInCheckOutDetails.put("networkType",NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()) );
        else
            mCheckInCheckOutDetails.put("networkType","AndroidAPI Less then 19");
        mCheckInCheckOutDetails.put("updated_from_AppName",updated_FromAppName);
        // shiftType is always present in the request, as "" when no shift type is given.
        if(shift_Type!=null)
            mCheckInCheckOutDetails.put("shiftType",shift_Type);
        else
            mCheckInCheckOutDetails.put("shiftType","");
        String endPointUrl;
        // When the AWS flag is "y" (case-insensitive), the stored path goes through
        // makeEndPointUrl. Otherwise the fixed path goes through makeGPSEndPointUrl, so the two
        // choices resolve against different base URLs.
        if(mPreferencesHelper.getIsawsUrlFieldstaff()!=null&&mPreferencesHelper.getIsawsUrlFieldstaff().equalsIgnoreCase("y")){
            endPointUrl = makeEndPointUrl(mPreferencesHelper.getawsUrlFieldstaff());
        }else{
            endPointUrl = makeGPSEndPointUrl("storeFieldStaffTrackingDetails");
        }
        return mRestService.sendFieldStaffTrackedPoints(endPointUrl, mPreferencesHelper.getAPIToken(), mCheckInCheckOutDetails);
    }

    public Call<Object> submitAcknowledgeDelivery(String customerId, String deleiveryId) {
        Map<String, String> mMyString = new LinkedHashMap<String, String>();
        mMyString.put("tenantId", mPreferencesHelper.getTenantId());
        mMyString.put("customerId", customerId);
        // currentDate is taken from the device clock at call time, formatted by CommonUtils. The
        // deleiveryId argument is sent as "acknowledgeFlag".
        mMyString.put("currentDate",  CommonUtils.getCurrentDateInAPIFormat());
        mMyString.put("acknowledgeFlag", deleiveryId);
        String endPointUrl = makeEndPointUrl("deliveries/acknowledgeDelivery");
        return mRestService.acknowledgeDelivery(endPointUrl, mPreferencesHelper.getAPIToken(), mMyString);
    }


    public Call<CartUserData> storeCartProductsTemporarilyInRemote(String shipmentDate, ArrayList<ModelForCartIndividualProduct> mModelForCartIndividualProduct, String customerId) {
        String productDetails = new Gson().toJson(mModelForCartIndividualProduct);
        Map<String, String> mCartPendingProducts = new LinkedHashMap<String, String>();
        mCartPendingProducts.put("tenantId", mPreferencesHelper.getTenantId());
        mCartPendingProducts.put("customerId", customerId);
        mCartPendingProducts.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        mCartPendingProducts.put("orderDate", shipmentDate);
        mCartPendingProducts.put("productDetails", productDetails);
        // checkOutFlag "N" marks this request as a temporary cart store, not a checkout.
        mCartPendingProducts.put("checkOutFlag", "N");
        // facilityId is always present, as "" when no multi-supplier facility is stored.
        if(mPreferencesHelper.getMultiSupplierFacilityId()!=null)
            mCartPendingProducts.put("facilityId", mPreferencesHelper.getMultiSupplierFacilityId());
        else
            mCartPendingProducts.put("facilityId", "");

        String endPointUrl = makeEndPointUrl("shoppingcart/createOrderAndInvoiceForCartItems");
        return mRestService.storeCartProductsTemporarilyInRemote(endPointUrl, mPreferencesHelper.getAPIToken(), mCartPendingProducts);
    }

    public Observable<GetSupplierListOfRetailerResponse> syncSupplierListOfRetailer() {
        Map<String, String> mMyString = new LinkedHashMap<String, String>();
        mMyString.put("tenantId", mPreferencesHelper.getTenantId());
        mMyString.put("partyId", mPreferencesHelper.getPartyId());
        String endPointUrl = makeEndPointUrl("getSuppliers");
        // The supplier list is stored locally before being emitted to subscribers.
        return mRestService.syncSupplierListOfRetailer(endPointUrl, mPreferencesHelper.getAPIToken(), mMyString)
                .concatMap(new Func1<GetSupplierListOfRetailerResponse, Observable<? extends GetSupplierListOfRetailerResponse>>() {
                    @Override
                    public Observable<? extends GetSupplierListOfRetailerResponse> call(GetSupplierListOfRetailerResponse supplierListOfRetailerResponse) {
                        return mDatabaseHelper.setSuppliers(supplierListOfRetailerResponse);
                    }
                });
    }

    public Call<BvmTotalModel> updateBVMIndent(String shipmentId, String notDelieveredFlag, String supplyDate, String facilityId, String additionalComments, String signature, String deliveryId, String imageUrl, ArrayList<BvmIndentsModel> bvmIndentDetails, String truckQty, String routeId, String latitude, String longitude, String receiptAmt, String receiptComments, String paymentType, String bankName, String chqNumber, String chqDate, boolean isLoaded) {
        String imageURL = "";
        String saveOnlineState = "";
        String slotDetails = "";
        if(isLoaded) {
            // notDelieveredFlag must be non-null here, since equalsIgnoreCase is called on it. For
            // a loaded delivery the product details are always serialized, and any flag other than
            // "N" (case-insensitive) sends them without an image or signature.
            if (!notDelieveredFlag.equalsIgnoreCase("N")) {
                slotDetails = new Gson().toJson(bvmIndentDetails);
            } else {
                slotDetails = new Gson().toJson(bvmIndentDetails);
                imageURL = imageUrl;
                saveOnlineState = signature;
            }
        }else {
            // For an unloaded delivery, any flag other than "N" sends empty product details, image
            // list and signature. Only "N" sends all three, so a not-delivered stop carries no
            // slot data.
            if (!notDelieveredFlag.equalsIgnoreCase("N")) {
                slotDetails = "";
                saveOnlineState = "";
                imageURL = "";
            } else {
                slotDetails = new Gson().toJson(bvmIndentDetails);
                imageURL = imageUrl;
                saveOnlineState = signature;

            }
        }
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        Map<String, String> mBvmIndentRequest = new LinkedHashMap<String, String>();
        mBvmIndentRequest.put("tenantId", mPreferencesHelper.getTenantId());
        mBvmIndentRequest.put("shipmentId", shipmentId);
        mBvmIndentRequest.put("notDeliveredFlag", notDelieveredFlag);
        mBvmIndentRequest.put("supplyDate", supplyDate);
        mBvmIndentRequest.put("partyId", mPreferencesHelper.getPartyId());
        mBvmIndentRequest.put("facilityId", facilityId);
        mBvmIndentRequest.put("notes", additionalComments);
        mBvmIndentRequest.put("productDetails", slotDetails);
        mBvmIndentRequest.put("imageList", imageURL);
        mBvmIndentRequest.put("signature", saveOnlineState);
        mBvmIndentRequest.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        mBvmIndentRequest.put("deliveryId", deliveryId);
        mBvmIndentRequest.put("truckQty", truckQty);
        mBvmIndentRequest.put("routeId", routeId);
        mBvmIndentRequest.put("latitude", latitude);
        mBvmIndentRequest.put("longitude", longitude);
        // Receipt amount and comments become "" when null. Other payment fields are passed through
        // as given.
        mBvmIndentRequest.put("receiptAmt", receiptAmt!=null?receiptAmt:"");
        mBvmIndentRequest.put("receiptCmnts", receiptComments!=null?receiptComments:"");
        mBvmIndentRequest.put("paymentMode", paymentType);
        mBvmIndentRequest.put("bankName", bankName);
        mBvmIndentRequest.put("chequeNum", chqNumber);
        mBvmIndentRequest.put("chequeDate", chqDate);

        String endPointUrl = makeEndPointUrl("deliveries/updateCustomerDelivery");
        return mRestService.setBvmCustomerDetails(endPointUrl, mPreferencesHelper.getAPIToken(), mBvmIndentRequest);
    }

    public Call<Object> storeGPSNegativeOutlierdetails(ArrayList<LatLngHolder> latLngResults, String locationTypeEnumId,String setCallfrom) {

        Map<String, String> mCheckInCheckOutDetails = new LinkedHashMap<String, String>();
        String partyId = mPreferencesHelper.getPartyId() != null ? mPreferencesHelper.getPartyId():"";
        mCheckInCheckOutDetails.put("tenantId", mPreferencesHelper.getTenantId() != null ? mPreferencesHelper.getTenantId():"");
        mCheckInCheckOutDetails.put("fieldStaffId", partyId);
        mCheckInCheckOutDetails.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        mCheckInCheckOutDetails.put("listOfLatLong", new Gson().toJson(latLngResults).toString());
        mCheckInCheckOutDetails.put("eventTypeId", "");
        mCheckInCheckOutDetails.put("fromClass", locationTypeEnumId);
        mCheckInCheckOutDetails.put("locationTypeEnumId", "FIELDSTAFF_LIVE");
        mCheckInCheckOutDetails.put("partyId",partyId);
        String endPointUrl;
        // setCallfrom must be non-null. Only the exact string "from bvm" takes the BVM branch; any
        // other value is treated as field-staff tracking.
        if(setCallfrom.equals("from bvm")){
            // partyId was already put above with the same value, so this put changes neither the
            // value nor the order.
            mCheckInCheckOutDetails.put("partyId",partyId);
            // This put replaces the earlier "FIELDSTAFF_LIVE" value. Because the key already
            // exists, the LinkedHashMap keeps it in its original position, so field order in the
            // request does not change.
            mCheckInCheckOutDetails.put("locationTypeEnumId", "BVM_DELIVERY");
            // The BVM endpoint is switched only when the preference is "y" in any case, for
            // example "Y". The path then comes from the stored preference; otherwise the fixed
            // "storeGPSOutlierdetails" path is used.
            if(mPreferencesHelper.getIsawsUrlBVM()!=null&&mPreferencesHelper.getIsawsUrlBVM().equalsIgnoreCase("y")){
                endPointUrl = makeEndPointUrl(mPreferencesHelper.getawsUrlBVM());
            }else{
                endPointUrl = makeEndPointUrl("storeGPSOutlierdetails");
            }
        }else{
            // Network class is only reported for the field-staff path. Below API 19 a fixed
            // placeholder string is sent instead of calling NetworkUtil.
            if(Build.VERSION.SDK_INT>=19)
                mCheckInCheckOutDetails.put("networkType", NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()));
            else
                mCheckInCheckOutDetails.put("networkType","AndroidAPI Less then 19");

            if(mPreferencesHelper.getIsawsUrlFieldstaff()!=null&&mPreferencesHelper.getIsawsUrlFieldstaff().equalsIgnoreCase("y")){
                endPointUrl = makeEndPointUrl(mPreferencesHelper.getawsUrlFieldstaff());
            }else{
                endPointUrl = makeEndPointUrl("storeGPSOutlierdetails");
            }

        }
        return mRestService.storeGPSOutlierdetails(endPointUrl, mPreferencesHelper.getAPIToken(), mCheckInCheckOutDetails);
    }
    /**
     * Asset fields map screen inputs onto server keys, for example the value field onto
     * "purchaseValue" and the SAP code onto "sapAssetNo".
     */
    public Call<Object> updateAssetDetails(String profitCenter, String grnDatePicker, String valueEditText, String grnNumber, String sapCodeValueEditText, String serialNumberValueEditText, String fixedAssetId, String shipmentId, String poNumber) {
        Map<String, String> mFFAForCustomerRequest = new LinkedHashMap<String, String>();
        mFFAForCustomerRequest.put("tenantId", mPreferencesHelper.getTenantId());
        mFFAForCustomerRequest.put("partyId", mPreferencesHelper.getPartyId());
        mFFAForCustomerRequest.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        mFFAForCustomerRequest.put("fixedAssetId", fixedAssetId);
        mFFAForCustomerRequest.put("shipmentId", shipmentId);
        mFFAForCustomerRequest.put("profitCenter", profitCenter);
        mFFAForCustomerRequest.put("purchaseValue", valueEditText);
        mFFAForCustomerRequest.put("grnNumber", grnNumber);
        mFFAForCustomerRequest.put("grnDate",grnDatePicker);



        mFFAForCustomerRequest.put("sapAssetNo", sapCodeValueEditText);
        mFFAForCustomerRequest.put("serialNo", serialNumberValueEditText);
        mFFAForCustomerRequest.put("poNumber",poNumber);

        String endPointUrl = makeEndPointUrl("updateAssetDetails");
        return mRestService.updateAssetDetails(endPointUrl, mPreferencesHelper.getAPIToken(), mFFAForCustomerRequest);
    }


}
