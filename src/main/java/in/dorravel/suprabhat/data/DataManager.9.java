package in.dorravel.suprabhat.data;

import com.google.gson.Gson;
import in.dorravel.suprabhat.data.local.DatabaseHelper;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.model.CatReceiptList;
import in.dorravel.suprabhat.data.model.DeliveryIndentsModel;
import in.dorravel.suprabhat.data.model.HDCOnBoardModel;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.ProductReturnDetails;
import in.dorravel.suprabhat.data.model.RazorpayResponse;
import in.dorravel.suprabhat.data.model.ReturnsDetails;
import in.dorravel.suprabhat.data.model.UpiTransResponse;
import in.dorravel.suprabhat.data.model.ValidateCustomerIdForRegistrationResponse;
import in.dorravel.suprabhat.data.remote.RestService;
import in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersInListFragment;
import in.dorravel.suprabhat.ui.StockCapture.ProductDetailsList;
import in.dorravel.suprabhat.ui.StockCapture.SkuWiseProductDetails;
import in.dorravel.suprabhat.ui.StockCapture.StockproductDetailsList;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Singleton;

import retrofit2.Call;

import rx.Observable;

/**
 * Facade over preferences, the local database and the REST service. Every request method builds
 * its parameters into a LinkedHashMap, so keys go out in insertion order, and passes that map to
 * RestService with an endpoint built from the method's path.
 */
@Singleton
public class DataManager {

    /**
     * Session state (tenant, party, selected supplier, API token) is read from here on every call,
     * so a request uses whatever values are stored at the moment it is built.
     */
    private final PreferencesHelper mPreferencesHelper;
    private final DatabaseHelper mDatabaseHelper;
    private final RestService mRestService;

    /**
     * Sends the whole onboarding record as an UPDATE event. Every field of onBoardModel is put
     * into the map even when it is null, so the service receives all keys on every call.
     */
    public Call<Object> updateCustomerOnBoardingRequest(HDCOnBoardModel onBoardModel) {

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        // The selected customer's id wins over the logged-in party id. The stored value must not
        // be null here, because equals is called on it directly; only an empty string falls back
        // to getPartyId().
        if(!mPreferencesHelper.getRetailedIdOfCustomer().equals("")) {
            headers.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        }else {
            headers.put("supplierId", mPreferencesHelper.getPartyId());
        }
        headers.put("customerName", onBoardModel.getCustomerName());
        headers.put("customerAge", onBoardModel.getCustomerAge());
        headers.put("phoneNumber", onBoardModel.getPhoneNumber());
        headers.put("emailAddress", onBoardModel.getEmailAddress());
        headers.put("postalAddress", onBoardModel.getPostalAddress());
        headers.put("city", onBoardModel.getCity());
        headers.put("postalCode", onBoardModel.getPostalCode());
        headers.put("qualification", onBoardModel.getQualification());
        headers.put("college", onBoardModel.getCollege());
        headers.put("collegeCity", onBoardModel.getCollegeCity());
        headers.put("isSelfEmployed", onBoardModel.getIsSelfEmployed());

        headers.put("employedBy", onBoardModel.getEmployedBy());
        headers.put("noOfYears", onBoardModel.getNoOfYears());
        headers.put("currentBusiness", onBoardModel.getCurrentBusiness());
        headers.put("businessAddress", onBoardModel.getBusinessAddress());
        headers.put("previousOccupation", onBoardModel.getPreviousOccupation());
        headers.put("previousIncome", onBoardModel.getPreviousIncome());
        headers.put("previousBusinessYear", onBoardModel.getPreviousBusinessYear());
        headers.put("requiredDaysToPaySecuirtyDeposit", onBoardModel.getRequiredDaysToPaySecuirtyDeposit());
        headers.put("willingToCreditInMarket", onBoardModel.getWillingToCreditInMarket());
        headers.put("willHeDeliverUsingFourWheeler", onBoardModel.getWillHeDeliverUsingFourWheeler());
        headers.put("fssaiNumber", onBoardModel.getFssaiNumber());
        headers.put("gstNumber", onBoardModel.getGstNumber());
        headers.put("aadhaar", onBoardModel.getAadhaar());
        headers.put("pan", onBoardModel.getPan());
        headers.put("profileImageUrl", onBoardModel.getProfileImageUrl());

        headers.put("readyToHandleSalesCounter", onBoardModel.getReadyToHandleSalesCounter());
        headers.put("canFamilySupportInBusinessActivity", onBoardModel.getCanFamilySupportInBusinessActivity());
        headers.put("isFourWheelerAvailable", onBoardModel.getIsFourWheelerAvailable());
        headers.put("readyToInvestWithRequiredCredit", onBoardModel.getReadyToInvestWithRequiredCredit());
        headers.put("awareOfPlacingStocksInadvance", onBoardModel.getAwareOfPlacingStocksInadvance());
        headers.put("readyToUseDMSApp", onBoardModel.getReadyToUseDMSApp());
        headers.put("deliveryBoyPlans", onBoardModel.getDeliveryBoyPlans());
        headers.put("statusId", onBoardModel.getStatusId());
        headers.put("recordId", onBoardModel.getRecordId());

        // Fixed event type, so this method only ever sends updates, never a create.
        headers.put("eventTypeId", "UPDATE");

        // This call alone uses makeEndPointUrlV3; the other requests in this class go through
        // makeEndPointUrl.
        String endPointUrl = makeEndPointUrlV3("updateCustomerOnboardRequest");
        return mRestService.updateCustomerOnBoardingRequest(endPointUrl, mPreferencesHelper.getAPIToken(), headers);
    }

    public void updateCustomers(String customerName, String contactInfo, String retailerId, String imageUrl, String address1,
                                String address2, String city, String customerBalance, String invoiceId, String date, String invoiceStatusId,
                                String sessionId, String externalId, String customerType, String isAddressChange,
                                String gstNumber, String outletSalePrice, String creditLimit) {
        mDatabaseHelper.updaterListFromDatabase(customerName, contactInfo, retailerId, imageUrl, address1, address2,
                city, customerBalance, invoiceId, date, invoiceStatusId, sessionId, externalId, customerType, isAddressChange,
                gstNumber, outletSalePrice, creditLimit);
    }

    public void updateDeliveryCharge(String deliveryCharge) {
        mPreferencesHelper.setDeliveryCharge(deliveryCharge);
    }

    /**
     * Records a delivery. Lists are serialized to JSON strings because the map only holds strings.
     * shipmentId and signature-adjacent ids are passed in, but the shipment key sent is
     * externalId, not shipmentId.
     */
    public Call<DeliveryIndentsModel> updateDeliveryIndent(String shipmentId, String deliveryStatus, String ownerPartyId,
                                                           String notes, String signature, String deliveryId, String imageBase64,
                                                           List<ProductDetail> productDetailsList, String routeId, String latitude,
                                                           String longitude, String receiptAmount, String receiptComments,
                                                           String paymentModeId, String bankName, String chequeNumber, String chequeDate,
                                                           ArrayList<ReturnsDetails> specialReturnsList, ArrayList<ProductReturnDetails> productReturnsList,
                                                           String externalId, String
                                                                   distanceCovered, int gpsSeqId, String pinnedLocation, String
                                                                   facilityId, List<CatReceiptList> catReceiptList, String isReceiptCreated, String previousDayDeliveryDate) {

        // Gson serializes a null list as the string "null", not as an empty array, so an empty
        // list and a missing list reach the server differently ("[]" versus "null").
        String productDetailList = new Gson().toJson(productDetailsList);
        String productSpecialReturnsList = new Gson().toJson(specialReturnsList);
        String productReturnsListStr = new Gson().toJson(productReturnsList);
        String catReceiptListStr = new Gson().toJson(catReceiptList);

        // The delivery date is the device clock at the moment the request is built, not when it is
        // sent or accepted. Timestamp.toString() gives the form yyyy-mm-dd hh:mm:ss.fffffffff.
        Timestamp currentTimestamp = new Timestamp(System.currentTimeMillis());

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        headers.put("shipmentId", externalId);
        // subscriptionId is always sent, always empty, for deliveries.
        headers.put("subscriptionId", "");
        headers.put("deliveryStatus", deliveryStatus);
        headers.put("deliveryDate", currentTimestamp.toString());
        headers.put("previousDayDeliveryDate", previousDayDeliveryDate);
        headers.put("deliveryPersonId", mPreferencesHelper.getPartyId());
        headers.put("statusId", "DELIVERY_CREATED");
        headers.put("eventTypeId", "Delivery");
        headers.put("partyId", ownerPartyId);
        headers.put("notes", notes);
        headers.put("productDetails", productDetailList);
        headers.put("specialProdRtrnsList", productSpecialReturnsList);
        headers.put("productsReturnsList", productReturnsListStr);
        headers.put("catReceiptList", catReceiptListStr);
        headers.put("imageList", imageBase64);
        headers.put("signature", signature);
        // Unlike the onboarding and scouting calls, there is no fallback to the party id here, so
        // an empty selected customer is sent as an empty supplierId.
        headers.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        headers.put("deliveryId", deliveryId);
        headers.put("routeId", routeId);
        headers.put("latitude", latitude);
        headers.put("longitude", longitude);
        // Receipt amount and comment are normalized from null to empty; the cheque and bank fields
        // below are passed through as given.
        headers.put("receiptAmt", receiptAmount != null ? receiptAmount : "");
        headers.put("receiptCmnts", receiptComments != null ? receiptComments : "");
        headers.put("paymentMode", paymentModeId);
        // The key contains a space and is sent exactly as written; the receiving side must read
        // the same spelled key.
        headers.put("ban kName", bankName);
        headers.put("chequeNum", chequeNumber);
        headers.put("chequeDate", chequeDate);
        headers.put("distanceCovered", distanceCovered);
        // gpsSeqId is a primitive int, so it is always present; for example 7 is sent as "7".
        headers.put("gpsSeqId", String.valueOf(gpsSeqId));
        headers.put("pinnedLocation", pinnedLocation);
        // Speed is always reported as zero from this call.
        headers.put("speed", "0");
        headers.put("facilityId", facilityId);
        headers.put("isReceiptCreated", isReceiptCreated);


        String endPointUrl = makeEndPointUrl("deliveries/editOrUpdateDeliveryDetails");

        return mRestService.setDeliveryCustomerDetails(endPointUrl, mPreferencesHelper.getAPIToken(), headers);
    }

    public boolean updateEditedFieldStaffNotesOffline(String visitModeId, String notes, String followupDate,
                                                      String latitude, String longitude, String id) {

         return mDatabaseHelper.updateEditedFieldStaffNotesOffline(visitModeId, notes, followupDate, latitude, longitude,
                 id);
    }

    public void updateEnableStockCapture(String enableStockCapture) {
        mPreferencesHelper.setEnableStockCapture(enableStockCapture);
    }

    /**
     * Registers the push token against the logged-in party, not the selected supplier.
     */
    public Call<Object> updateFCMTokenToServer(String fcmToken, String deviceId) {

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        headers.put("customerId", mPreferencesHelper.getPartyId());
        headers.put("fcm_token", fcmToken);
        headers.put("device_id", deviceId);

        String endPointUrl = makeEndPointUrl("notify/updateFCMToken");

        return mRestService.updateFCMTokenToServer(endPointUrl, mPreferencesHelper.getAPIToken(), headers);
    }

    public Observable<CustomersInListFragment.DataStorageModel> updateFieldStaffNotesOffline(CustomersInListFragment.DataStorageModel dataStorageModel, String visitModeId, String notes, String followupDate) {
        return mDatabaseHelper.updateFieldStaffNotesOffline(dataStorageModel, visitModeId, notes, followupDate);
    }

    public void updateFlagBeforeIndent(String payBeforeFlag) {
        mPreferencesHelper.setPayBeforeFlag(payBeforeFlag);

    }

    public void updateIsFreshDairyUser(String isFreshDairyUser) {
        mPreferencesHelper.setIsFreshDairyUser(isFreshDairyUser);
    }

    public void updateIsWalkIntCustomer(String walkInCustomer) {
        mPreferencesHelper.setIsWalkInCustomer(walkInCustomer);
    }

    public void updateIsWalletCustomer(String walletCustomer) {
        mPreferencesHelper.setIsWalletCustomer(walletCustomer);
    }

    public void updateMinOderForDelivery(String minOrderForFreeDelivery) {
        mPreferencesHelper.setMinOrderForFreeDelivery(minOrderForFreeDelivery);
    }

    public void updateNeftAcctNo(String neftAcctNumber) {
        mPreferencesHelper.setNeftAcctNumber(neftAcctNumber);
    }

    public void updateNeftIfscCode(String neftIfscCode) {
        mPreferencesHelper.setNeftIfscCode(neftIfscCode);
    }

    public void updatePaymentMode(String paymentMode) {
        mPreferencesHelper.setPaymentMode(paymentMode);
    }

    /**
     * The transactionId key carries the combined payment ids and referenceNumber carries
     * paymentAmount. referenceNumber is added only when the ids are non-null, while transactionId
     * is put even when null.
     */
    public Call<UpiTransResponse> updatePaymentToBackened(String paymentAmount, String
            combinedPaymentIds) {

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        headers.put("transactionId", combinedPaymentIds);
        if(combinedPaymentIds != null){
            headers.put("referenceNumber", paymentAmount);
        }
        // Always flags the update as a client-side confirmation.
        headers.put("isClientConformation", "Y");

        String endPointUrl = makeEndPointUrl("updatePGPaymentStatus");

        return mRestService.updatePaymentToBackened(endPointUrl, mPreferencesHelper.getAPIToken(), headers);
    }

    /**
     * Same key layout as updatePaymentToBackened plus the gateway status and order id, and it
     * posts through the same RestService method to a different path.
     */
    public Call<UpiTransResponse> updatePaymentToBackenedCashFree(String paymentAmount, String
            combinedPaymentIds,String status,String orderId) {

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        headers.put("transactionId", combinedPaymentIds);
        if(combinedPaymentIds != null){
            headers.put("referenceNumber", paymentAmount);
        }
        headers.put("txStatus", status);
        headers.put("orderId", orderId);

        String endPointUrl = makeEndPointUrl("payment/paymentAckForCashFreePayments");

        return mRestService.updatePaymentToBackened(endPointUrl, mPreferencesHelper.getAPIToken(), headers);
    }

    public void updateRefreshFlag(boolean refreshFlag) {
        mPreferencesHelper.setRefreshFlag(refreshFlag);
    }

    public void updateRetailerName(String retailerName) {
        mPreferencesHelper.setRetailerName(retailerName);
    }

    public void updateRouteId(String selectedRouteId) {
        mPreferencesHelper.setRouteId(selectedRouteId);
    }

    /**
     * Registers or updates a scouted customer as an UPDATE event. tenantId is put twice; the
     * second put only replaces the value, and in a LinkedHashMap the key keeps its original
     * position.
     */
    public Call<Object> updateScouting(String facilityName, String routeId, String customerName,
                                       String externalId, String phoneNumber, String address1,
                                       String address2, String city, String dateOfJoining, String sequenceNum,
                                       String emailAddress, String postalCode, String charges,
                                       String customerType, String distributorId, String source,
                                       String isPrimaryDistributor, String isSecondaryDistributor,
                                       String latitude, String longitude, String gstNumber, String profileImageUrl,
                                       String outletType, String outletClassification, String route, String state,
                                       String routeName, String region, String others, String customerFormUrl,
                                       String panCardUrl, String gstUrl, String agreementUrl, String otherDocumentUrl,
                                       String gisCode, String currentBusiness, String brandName,
                                       String volumeOfCurrentBusiness, String interestedInCavinDistribution,
                                       String closure, String customerRegistration, String recordId,
                                       String comments, String distance, String pinnedLocation) {

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        // Same supplier rule as onboarding: the selected customer id, else the party id. Throws if
        // the stored value is null.
        if(!mPreferencesHelper.getRetailedIdOfCustomer().equals("")) {
            headers.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        }else {
            headers.put("supplierId", mPreferencesHelper.getPartyId());
        }
        headers.put("customerName", customerName);
        headers.put("externalId", externalId);
        headers.put("phoneNumber", phoneNumber);
        headers.put("address1", address1);
        headers.put("address2", address2);
        headers.put("city", city);
        // A blank or whitespace-only routeId falls back to route, which may itself be null. route
        // is also sent separately under its own key.
        if(routeId != null && !routeId.trim().equals(""))
            headers.put("routeId", routeId);
        else
            headers.put("routeId", route);

        headers.put("eventTypeId", "UPDATE");
        headers.put("sequenceNum", sequenceNum);
        // The country code is always 91, whatever the phone number passed in.
        headers.put("countryCode", "91");
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        headers.put("dateOfJoining", dateOfJoining);
        headers.put("facilityName", facilityName);
        headers.put("emailAddress", emailAddress);
        headers.put("postalCode", postalCode);
        headers.put("charges", charges);
        headers.put("customerType", customerType);
        // When called from the customer list, the distributor is deliberately cleared to an empty
        // string. Any other source, including null, sends the distributorId given.
        if(source != null && source.equals("fromCustomerList")) {
            headers.put("distributorId", "");
        } else {
            headers.put("distributorId", distributorId);
        }
        // These checks compare references with != "", so an empty string built at runtime is not
        // caught. Either way the outgoing value is the same string or an empty one, so the effect
        // is only that null becomes "".
        if(isPrimaryDistributor != null && isPrimaryDistributor != "") {
            headers.put("isPrimaryDistributor", isPrimaryDistributor);
        } else {
            headers.put("isPrimaryDistributor", "");
        }
        if(isSecondaryDistributor != null && isSecondaryDistributor != "") {
            headers.put("isSecondaryDistributor", isSecondaryDistributor);
        } else {
            headers.put("isSecondaryDistributor", "");
        }
        // Latitude, Longitude and OutletClassification are capitalized, unlike the other keys;
        // server-side names must match exactly.
        headers.put("Latitude", latitude);
        headers.put("Longitude", longitude);
        headers.put("gstNumber", gstNumber);
        headers.put("profileImageUrl", profileImageUrl);
        headers.put("outletType", outletType);
        headers.put("OutletClassification", outletClassification);
        headers.put("route", route);
        headers.put("routeName", routeName);
        headers.put("state", state);
        headers.put("region", region);
        headers.put("others", others);
        headers.put("customerFormUrl", customerFormUrl);
        headers.put("panCardUrl", panCardUrl);
        headers.put("gstUrl", gstUrl);
        headers.put("agreementUrl", agreementUrl);
        headers.put("otherDocumentUrl", otherDocumentUrl);
        headers.put("gisCode", gisCode);
        headers.put("currentBusiness", currentBusiness);
        headers.put("brandName", brandName);
        headers.put("volumeOfCurrentBusiness", volumeOfCurrentBusiness);
        headers.put("interestedInCavinDistribution", interestedInCavinDistribution);
        headers.put("closure", closure);
        headers.put("customerRegistration", customerRegistration);
        headers.put("recordId", recordId);
        headers.put("comments", comments);
        headers.put("pinnedLocation", pinnedLocation);
        headers.put("distance", distance);

        String endPointUrl = makeEndPointUrl("updateCustomerRegistration");

        return mRestService.updateScouting(endPointUrl, mPreferencesHelper.getAPIToken(), headers);
    }

    public void updateScreenPerm(String indentScreenType) {
        mPreferencesHelper.setIndentScreenType(indentScreenType);
    }

    public void updateScreenType(String screenType) {
        mPreferencesHelper.setScreenType(screenType);
    }

    public void updateSelectedCustomer(String selectedCustomer) {
        mPreferencesHelper.setSelectedCustomer(selectedCustomer);
    }

    public void updateSupplierBalance(String supplierBalance) {
        mPreferencesHelper.setSupplierBalance(supplierBalance);
    }

    public void updateSupplierId(String connectedCustomerId) {
        mPreferencesHelper.setRetailedIdOfCustomer(connectedCustomerId);
    }

    public void updateSupplierLoginType(String supplierLoginType) {
        mPreferencesHelper.setSupplierLoginType(supplierLoginType);
    }

    public void updateSupplierLogo(String iconUrl) {
        mPreferencesHelper.setIconUrl(iconUrl);
    }

    public void updateSupplierLogoS3Url(String iconS3Url) {
        mPreferencesHelper.setIconS3Url(iconS3Url);
    }

    public void updateSupplierName(String supplierName) {
        mPreferencesHelper.setSupplierName(supplierName);
    }

    public void updateSupplierType(String supplierType) {
        mPreferencesHelper.setSupplierType(supplierType);
    }

    public void updateWalletBalance(String walletBalance) {
        mPreferencesHelper.setWalletBalance(walletBalance);
    }

    public void updateWalletDatesWiseCustomer(String walletDatesWisecustomer) {
        mPreferencesHelper.setIsWalletDatesWiseCustomer(walletDatesWisecustomer);
    }

    public void updateWalletMinBalance(String walletMinBalance) {
        mPreferencesHelper.setWalletMinBalance(walletMinBalance);
    }

    /**
     * customerId is optional. When it is null, supplierId is left out entirely rather than sent
     * empty. The image travels as a base64 string under the key imageurl.
     */
    public Call<Object> uploadProfilePicture(String customerId, String partyId, String encodedBase64PicFormat) {

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        headers.put("partyId", partyId);
        headers.put("imageurl", encodedBase64PicFormat);
        if(customerId != null) {
            headers.put("supplierId", customerId);
        }
        String endPointUrl = makeEndPointUrl("editProfileView");

        return mRestService.uploadProfilePicture(endPointUrl, mPreferencesHelper.getAPIToken(), headers);
    }

    /**
     * Checks a scanned id as a customer id within the current tenant.
     */
    public Call<ValidateCustomerIdForRegistrationResponse> validateCustomerForRegistration(String scanedString) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        headers.put("customerId", scanedString);

        String endPointUrl = makeEndPointUrl("validateCustomer");

        return mRestService.validateCustomerForRegistration(endPointUrl, mPreferencesHelper.getAPIToken(), headers);
    }

    /**
     * The only request here sent without the API token; the RestService method takes no token
     * argument.
     */
    public Call<Object> validateSupplier(String customerId) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        headers.put("supplierId", customerId);

        String endPointUrl = makeEndPointUrl("getSupplierDetails");

        return mRestService.validateSupplier(endPointUrl, headers);
    }

    /**
     * Forwards the gateway's payment id, order id and signature for checking on the server.
     * supplierId is the selected customer with no party-id fallback, and txnOrderId carries the
     * app's own payment ids.
     */
    public Call<RazorpayResponse> verifyAxisRazorPayPayment(String razorpayPaymentId,
                                                            String razorpayOrderId,
                                                            String razorpaySignature,
                                                            String paymentIds,
                                                            String amount) {

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        headers.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        headers.put("order_id", razorpayOrderId);
        headers.put("razorpay_payment_id", razorpayPaymentId);
        headers.put("razorpay_signature", razorpaySignature);
        headers.put("txnOrderId", paymentIds);
        headers.put("amount", amount);

        String endPointUrl = makeEndPointUrl("payment/verifyAndCreateAxisRazorPayPayment");

        return mRestService.verifyAxisRazorPayPayment(endPointUrl, mPreferencesHelper.getAPIToken(), headers);
    }

    /**
     * The parameter names and keys do not line up: paymentId is sent as txnId and orderId as
     * responseCode. Callers must pass values in this positional order.
     */
    public Call<UpiTransResponse> verifyUpiTransaction(String response, String paymentId, String orderId, String approvalRefNo, String status, String txnReference) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        headers.put("response", response);
        headers.put("txnId",paymentId );
        headers.put("responseCode", orderId);
        headers.put("ApprovalRefNo", approvalRefNo);
        headers.put("Status", status);
        headers.put("txnRef", txnReference);

        String endPointUrl = makeEndPointUrl("payment/verifyAndCreatePayment");

        return  mRestService.verifyUpiTransaction(endPointUrl, mPreferencesHelper.getAPIToken(), headers);
    }

    /**
     * supplierId must not be null, because equals is called on it directly. An empty value falls
     * back to the stored selected customer id.
     */
    public Call<Object> changeProductSubscription(String indentdate, String productDetailList, String facilityId,
                                                  String shipmentId, String fromDate, String thruDate, String isDaterange,
                                                  String supplierId, String fromScreen, String indentLatVal, String indentLongVal,
                                                  String indentAddressVal, String extenalOrderDate, String externalOrderNum) {

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        if(!supplierId.equals("")) {
            headers.put("supplierId", supplierId);
        }else {
            headers.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        }
        headers.put("customerId", facilityId);
        headers.put("indentDate", indentdate);
        // The date range is sent only when isDaterange is "Y", ignoring case; otherwise only
        // indentDate applies.
        if(isDaterange != null && isDaterange.equalsIgnoreCase("Y")) {
            headers.put("fromDate",fromDate);
            headers.put("thruDate", thruDate);
        }
        // A null shipmentId leaves subscriptionId out rather than sending it empty.
        if( shipmentId != null) {
            headers.put("subscriptionId", shipmentId);
        }
        // productDetailList is expected to be JSON that the caller has already built; it is passed
        // through unchanged.
        headers.put("productDetails", productDetailList);

        headers.put("fromScreen", fromScreen);
        headers.put("indentLat", indentLatVal);
        headers.put("indentLng", indentLongVal);
        headers.put("indentPinedAddress", indentAddressVal);

        headers.put("externalOrderDate", extenalOrderDate);
        headers.put("externalOrderId", externalOrderNum);

        String endPointUrl = makeEndPointUrl("makeSubscriptionChange");

        return mRestService.changeProductSubscription(endPointUrl, mPreferencesHelper.getAPIToken(), headers);
    }

    /**
     * The product list is serialized to JSON here; a null list becomes the string "null". The
     * trailing toString() on a String returns the same value.
     */
    public Call<StockproductDetailsList> getStockCaptureCategoryWise(String retailerCode, String assignedStaff, String invoiceDate, List<ProductDetailsList> productDetailsList) {

        String productDetailsListStr = new Gson().toJson(productDetailsList).toString();

        Map<String, String> headers = new LinkedHashMap<>();
        // retailerCode is sent as customerCode and assignedStaff as customerId. This matches the
        // SKU-wise call below.
        headers.put("customerCode", retailerCode);
        headers.put("customerId", assignedStaff);
        headers.put("fromDate", invoiceDate);
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        headers.put("productDetails", productDetailsListStr);
        headers.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());

        String endPointUrl = makeEndPointUrl("fetchProductCategoryStock");

        return mRestService.getStockCaptureCategoryWise(endPointUrl, mPreferencesHelper.getAPIToken(), headers);
    }

    public Call<SkuWiseProductDetails> getStockCaptureSKUWise(String retailerCode, String assignedStaff, String invoiceDate) {

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("customerCode", retailerCode);
        headers.put("customerId", assignedStaff);
        headers.put("fromDate", invoiceDate);
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        headers.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());

        String endPointUrl = makeEndPointUrl("getFacilityWiseStock");

        return mRestService.getStockCaptureSKUWise(endPointUrl, mPreferencesHelper.getAPIToken(), headers);
    }

    /**
     * The parameter names do not match the keys they fill: contactNum goes to externalId, emailId
     * to address2, taluk to city, loyaltyPoints to sequenceNum, emailId2 to emailAddress,
     * creditLimit to charges and vendorName to customerType. Callers must pass arguments by
     * position to match these keys.
     */
    public Call<Object> editCustomer(String facilityName, String facilityId, String fName,
                                     String contactNum, String mobileNumber, String address1,
                                     String emailId, String taluk, String routeId, String loyaltyPoints,
                                     String emailId2, String pincode, String creditLimit,
                                     String vendorName) {

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        // Same supplier rule as onboarding: the selected customer id, else the party id. The
        // stored value must be non-null.
        if(!mPreferencesHelper.getRetailedIdOfCustomer().equals("")) {
            headers.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        }else {
            headers.put("supplierId", mPreferencesHelper.getPartyId());
        }
        headers.put("customerId", facilityId);
        headers.put("customerName", fName);
        headers.put("externalId", contactNum);
        headers.put("phoneNumber", mobileNumber);
        headers.put("address1", address1);
        headers.put("address2", emailId);
        headers.put("city", taluk);
        headers.put("routeId", routeId);
        headers.put("sequenceNum", loyaltyPoints);
        headers.put("countryCode", "91");
        headers.put("facilityName", facilityName);
        headers.put("emailAddress", emailId2);
        headers.put("postalCode", pincode);
        headers.put("charges", creditLimit);
        headers.put("customerType", vendorName);

        String endPointUrl = makeEndPointUrl("updateCustomer");

        return mRestService.editCustomer(endPointUrl, mPreferencesHelper.getAPIToken(), headers);
    }

}
