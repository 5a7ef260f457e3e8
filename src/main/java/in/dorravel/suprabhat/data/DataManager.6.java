package in.dorravel.suprabhat.data;
import android.util.Log;

import com.google.gson.Gson;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.model.AssetDetailsModel;
import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentResponse;
import in.dorravel.suprabhat.data.model.FieldStaffImagesUrlsListModel;
import in.dorravel.suprabhat.data.model.LatLngHolder;
import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.data.model.PlaceOrderSubInputsModel;
import in.dorravel.suprabhat.data.model.PlaceOrderTotalInputsModel;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualOrderModel;
import in.dorravel.suprabhat.data.model.ReceiptsResponseModel;
import in.dorravel.suprabhat.data.model.RecordTemperatureModel;
import in.dorravel.suprabhat.data.model.TrackDeliveryModel;
import in.dorravel.suprabhat.data.model.TravelForms;
import in.dorravel.suprabhat.data.model.UPIFetchTokenResponse;
import in.dorravel.suprabhat.data.model.UnPaidResponse;
import in.dorravel.suprabhat.data.model.UpiTransResponse;
import in.dorravel.suprabhat.data.model.ValidateTransactionInitiateResponse;
import in.dorravel.suprabhat.data.remote.RestService;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Singleton;

import retrofit2.Call;

/**
 * Single shared gateway from the UI to the REST layer. Each request method builds a form map from
 * stored session values (tenant, party, supplier, token) plus its arguments, then hands back an
 * unexecuted Retrofit Call. Because this is a singleton, the mutable fields below are shared by
 * every caller.
 */
@Singleton
public class DataManager {


    private final RestService mRestService;
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Shared scratch value set by the delivery and retailer no-milk requests. Each of those
     * methods assigns it before reading it, so it carries nothing between calls that matters.
     */
    private String RetailerID;
    /**
     * Overwritten by each payment method just before it builds its map. The value from one call
     * stays in the field and is visible to the next caller, so read it only right after the method
     * that set it.
     */
    private String partyIdFrom;
    private String partyIdTo;

    public String getUomPerm() {
        return mPreferencesHelper.getUomPerm();

    }

    /**
     * Lists recorded temperatures for a route and shipment on the selected date. The supplier is
     * always the stored retailer id, with no fallback.
     */
    public Call<RecordTemperatureModel> getTemperatureListing(String routeId,
                                                              String shipmentId,
                                                              String selectedDate) {
        Map<String, String> temperatureParamsMap = new LinkedHashMap<>();
        temperatureParamsMap.put("tenantId", mPreferencesHelper.getTenantId());
        temperatureParamsMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        temperatureParamsMap.put("shipmentId", shipmentId);
        temperatureParamsMap.put("routeId", routeId);
        temperatureParamsMap.put("selectedDate", selectedDate);
        String url = makeEndPointUrl("deliveries/getTemperatureListing");
        return mRestService.getTemperatureListing(url, mPreferencesHelper.getAPIToken(), temperatureParamsMap);
    }

    /**
     * Fetches one page of invoices and payments. offset and limit are sent as decimal strings, for
     * example 20 becomes "20". The lastInvoice and lastPayment values are passed through unchanged
     * as continuation markers. monthAndYear must not be null; an empty value leaves the
     * "monthyear" key out entirely.
     */
    public Call<CustomerInvoiceAndPaymentResponse> getTransctionDetails(String facilityId,
                                                                        String customerId, String supplierId,
                                                                        String extra, int offset,
                                                                        int limit,
                                                                        String monthAndYear,
                                                                        String lastInvoiceId,
                                                                        String lastInvoiceDate,
                                                                        String lastPaymentId,
                                                                        String lastPaymentDate,
                                                                        String screenFrom) {
        Map<String, String> transactionInputsMap = new LinkedHashMap<>();
        transactionInputsMap.put("tenantId", mPreferencesHelper.getTenantId());
        // The stored retailer id wins whenever it is non-empty. The supplierId argument is used
        // only when that stored value is the empty string.
        if (!mPreferencesHelper.getRetailedIdOfCustomer().equals("")) {
            transactionInputsMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        } else {
            transactionInputsMap.put("supplierId", supplierId);
        }
        transactionInputsMap.put("customerId", customerId);
        transactionInputsMap.put("facilityId", facilityId);
        transactionInputsMap.put("offset", String.valueOf(offset));
        transactionInputsMap.put("limit", String.valueOf(limit));
        transactionInputsMap.put("lastInvoiceId", lastInvoiceId);
        transactionInputsMap.put("lastInvoiceDate", lastInvoiceDate);
        transactionInputsMap.put("lastPaymentId", lastPaymentId);
        transactionInputsMap.put("lastPaymentDate", lastPaymentDate);
        // screenType is sent only for a non-empty value, so a null or "" screenFrom leaves the key
        // out.
        if (screenFrom != null && !screenFrom.isEmpty()){
            transactionInputsMap.put("screenType", screenFrom);
        }
        if (monthAndYear.length() > 0)
            transactionInputsMap.put("monthyear", monthAndYear);
        String url = makeEndPointUrl("getTransactiondetails");
        return mRestService.getTransactiondetails(url, mPreferencesHelper.getAPIToken(), transactionInputsMap);

    }

    /**
     * Requests a UPI payment token. A fromScreen of 1 sends appPackageName as partyIdTo; any other
     * value sends suppportEmailId. Both branches send the logged-in party id as partyIdFrom. The
     * mmcCode argument goes out under the key "mccCode".
     */
    public Call<UPIFetchTokenResponse> getUPIPaymentToken(String amount,
                                                          String mobileNumber,
                                                          String mmcCode,
                                                          String transactionDescription,
                                                          String deviceId, int fromScreen,
                                                          String suppportEmailId,
                                                          String appPackageName) {
        // Both branches set partyIdFrom the same way. Only partyIdTo depends on fromScreen.
        if (fromScreen ==1){
            partyIdFrom = mPreferencesHelper.getPartyId();
            partyIdTo = appPackageName;
            Log.v("customerFrom", mPreferencesHelper.getPartyId());
            Log.v("customerTo", appPackageName);
        }else {
            partyIdFrom = mPreferencesHelper.getPartyId();
            partyIdTo = suppportEmailId;
            Log.v("supplierFrom", mPreferencesHelper.getPartyId());
            Log.v("supplierTo", suppportEmailId);
        }
        Map<String, String> getTokenInputsMap = new LinkedHashMap<>();
        getTokenInputsMap.put("tenantId", mPreferencesHelper.getTenantId());
        getTokenInputsMap.put("amount", amount);
        getTokenInputsMap.put("mobileNumber", mobileNumber);
        getTokenInputsMap.put("mccCode", mmcCode);
        getTokenInputsMap.put("transactionDescription", transactionDescription);
        getTokenInputsMap.put("deviceId", deviceId);
        getTokenInputsMap.put("partyIdFrom", partyIdFrom);
        getTokenInputsMap.put("partyIdTo", partyIdTo);
        String url = makeEndPointUrl("getUPIToken");
        return mRestService.getUPIPaymentToken(url, mPreferencesHelper.getAPIToken(), getTokenInputsMap);
    }

    /**
     * Lists receipts and unpaid invoices for a month. When the stored retailer id is empty, the
     * logged-in party id becomes the supplier. extra is sent as routeId, and isConsumerFlag is
     * always "Y".
     */
    public Call<UnPaidResponse> getUnPaidList(String paidMonth, String extra) {
        Map<String, String> invoicesInputsMap = new LinkedHashMap<>();
        if (!mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
            invoicesInputsMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        else
            invoicesInputsMap.put("supplierId", mPreferencesHelper.getPartyId());
        invoicesInputsMap.put("tenantId", mPreferencesHelper.getTenantId());
        invoicesInputsMap.put("paidMonth", paidMonth);
        invoicesInputsMap.put("isConsumerFlag", "Y");
        invoicesInputsMap.put("routeId", extra);
        String url = makeEndPointUrl("getReceiptsAndUnPaid");
        return mRestService.getUnPaidList(url, mPreferencesHelper.getAPIToken(), invoicesInputsMap);
    }

    /**
     * Looks up an asset by a scanned QR id. The id is URL-encoded before it goes into the map, so
     * characters such as spaces or '&' arrive escaped. For example "A B&1" becomes "A+B%261".
     */
    public Call<AssetDetailsModel> getUniqueQrResponseDetails(String UniqueId) {
        Map<String, String> assetTokenInputsMap = new LinkedHashMap<>();
        String encodedUniqueId = "";
        // UTF-8 is a charset every Java platform must support, so the catch branch is not expected
        // to run. If it did run, uniqueId would be sent as the empty string.
        try {
            encodedUniqueId = URLEncoder.encode(UniqueId, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        assetTokenInputsMap.put("tenantId", mPreferencesHelper.getTenantId());
        assetTokenInputsMap.put("uniqueId", encodedUniqueId);
        assetTokenInputsMap.put("partyId", mPreferencesHelper.getPartyId());
        assetTokenInputsMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        String url = makeEndPointUrl("getAssetDetails");
        return mRestService.getUniqueQrResponseDetails(url, mPreferencesHelper.getAPIToken(), assetTokenInputsMap);
    }

    /**
     * Polls live delivery tracking for the logged-in party as customer, on the date given in
     * extra.
     */
    public Call<TrackDeliveryModel> getUpdatedDeliveryStatus(String extra) {
        Map<String, String> updateDeliveryTrackMap = new LinkedHashMap<>();
        updateDeliveryTrackMap.put("customerId", mPreferencesHelper.getPartyId());
        updateDeliveryTrackMap.put("tenantId", mPreferencesHelper.getTenantId());
        updateDeliveryTrackMap.put("date", extra);
        // When no retailer id is stored, the logged-in party is used as the supplier.
        if (!mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
            updateDeliveryTrackMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        else
            updateDeliveryTrackMap.put("supplierId", mPreferencesHelper.getPartyId());
        // routeId is added only when a route is stored, so a null value is never placed in the
        // map.
        if (null != mPreferencesHelper.getRouteId())
            updateDeliveryTrackMap.put("routeId", mPreferencesHelper.getRouteId());

        updateDeliveryTrackMap.put("locationTypeEnumId", "DELIVERY_LIVE");
        String url = makeEndPointUrl("trackOrderforAgentOrCustomer");
        return mRestService.getUpdatedDeliveryStatusCumMetaData(url, mPreferencesHelper.getAPIToken(), updateDeliveryTrackMap);
    }

    /**
     * Starts a UPI transaction and picks partyIdTo by the same rule as getUPIPaymentToken: 1
     * selects appPackageName, anything else selects the support email. The amount is passed
     * through as the string given.
     */
    public Call<UpiTransResponse> getUpiTransDetails(String input, String mobileNumber, int fromScreen, String suppportEmailId, String appPackageName) {
        if (fromScreen ==1){
            partyIdFrom = mPreferencesHelper.getPartyId();
            partyIdTo = appPackageName;

        }else {
            partyIdFrom = mPreferencesHelper.getPartyId();
            partyIdTo = suppportEmailId;
        }
        Map<String, String> UpiTransactionMap = new LinkedHashMap<>();
        UpiTransactionMap.put("tenantId", mPreferencesHelper.getTenantId());
        UpiTransactionMap.put("amount", input);
        UpiTransactionMap.put("mobileNumber", mobileNumber);
        UpiTransactionMap.put("partyIdFrom", partyIdFrom);
        UpiTransactionMap.put("partyIdTo", partyIdTo);
        String url = makeEndPointUrl("payment/initiateUpiTransaction");
        return mRestService.initiateUpiTransaction(url, mPreferencesHelper.getAPIToken(), UpiTransactionMap);
    }

    public String getUserContactNumber() {
        return mPreferencesHelper.getUserContactNumber();
    }

    public String getUserName() {
        return mPreferencesHelper.getUserName();
    }

    public String getVideoLink() {
        return mPreferencesHelper.getVideoLink();
    }

    /**
     * Records a delivery or non-delivery event for one customer, together with the GPS fix taken
     * at that moment. The supplier falls back to the logged-in party when no retailer id is
     * stored, and the logged-in party is always sent as deliveryPersonId.
     */
    public Call<ModelForDeliveryResponse> hitServerForDeliveryOrUndelivery(String lati,
                                                                           String longi,
                                                                           String customerId,
                                                                           String curDateTime,
                                                                           String deliveryOrUnDelivery,
                                                                           String mRouteId,
                                                                           String order_subscription_item,
                                                                           String EventTypeId,
                                                                           String orderId, LatLngHolder holder, String remarks,
                                                                           String selectedDate,
                                                                           String shipmentId) {

        Map<String, String> fieldStaffLatLngParamsMap = new LinkedHashMap<>();


        if (mPreferencesHelper.getRetailedIdOfCustomer() != null && !mPreferencesHelper.getRetailedIdOfCustomer().equals("")) {
            RetailerID = mPreferencesHelper.getRetailedIdOfCustomer();
        } else {
            RetailerID = mPreferencesHelper.getPartyId();
        }
        fieldStaffLatLngParamsMap.put("tenantId", mPreferencesHelper.getTenantId());
        fieldStaffLatLngParamsMap.put("supplierId", RetailerID);
        fieldStaffLatLngParamsMap.put("deliveryPersonId", mPreferencesHelper.getPartyId());
        fieldStaffLatLngParamsMap.put("customerId", customerId);
        fieldStaffLatLngParamsMap.put("date", curDateTime);
        fieldStaffLatLngParamsMap.put("latitude", lati);
        fieldStaffLatLngParamsMap.put("longitude", longi);
        fieldStaffLatLngParamsMap.put("statusId", deliveryOrUnDelivery);
        fieldStaffLatLngParamsMap.put("routeId", mRouteId);
        fieldStaffLatLngParamsMap.put("subscriptionId", order_subscription_item);
        fieldStaffLatLngParamsMap.put("eventTypeId", EventTypeId);
        // orderId and shipmentId are added only when non-null and non-empty. pinnedLocation, by
        // contrast, is always present, with "" standing in for null remarks.
        if (orderId != null && !orderId.equals(""))
            fieldStaffLatLngParamsMap.put("orderId", orderId);
        fieldStaffLatLngParamsMap.put("pinnedLocation", remarks != null ? remarks : "");
        // When holder is null, distanceCovered, speed and gpsSeqId are all left out. When holder
        // is non-null, getSpeed() must not return null.
        if (holder != null) {
            // A null or empty distance is sent as "0".
            fieldStaffLatLngParamsMap.put("distanceCovered",
                    holder.getDistance() != null && !holder.getDistance().isEmpty()? holder.getDistance() : "0");
            // A speed of "NaN" or "Infinity" is replaced by "0.00" so the server gets a number it
            // can parse. The comparison ignores case, so "nan" is replaced too.
            fieldStaffLatLngParamsMap.put("speed",
                    (!holder.getSpeed().equalsIgnoreCase("NaN") &&
                            !holder.getSpeed().equalsIgnoreCase("Infinity"))? holder.getSpeed() : "0.00");
            fieldStaffLatLngParamsMap.put("gpsSeqId", holder.getSeqId() != null ? holder.getSeqId() : "");
        }
        // With no selectedDate, the event timestamp curDateTime is used in its place, so the key
        // is always present.
        if (selectedDate != null && !selectedDate.isEmpty()){
            fieldStaffLatLngParamsMap.put("selectedDate", selectedDate);
        }else {
            fieldStaffLatLngParamsMap.put("selectedDate", curDateTime);
        }

        if (shipmentId != null && !shipmentId.equals(""))
            fieldStaffLatLngParamsMap.put("shipmentId", shipmentId);

        String url = makeEndPointUrl("createOrUpdateDeliveryAcknowledgement");
        return mRestService.deliveryOrUndeliverService(url, mPreferencesHelper.getAPIToken(), fieldStaffLatLngParamsMap);
    }

    /**
     * Saves an invite. distributorId is sent as supplierId and regSource as partyId.
     */
    public Call<Object> insertCustomerInvite(String distributorId, String regSource) {
        Map<String, String> customerInviteMap = new LinkedHashMap<>();
        customerInviteMap.put("tenantId", mPreferencesHelper.getTenantId());
        customerInviteMap.put("supplierId", distributorId);
        customerInviteMap.put("partyId", regSource);
        String url = makeEndPointUrl("saveCustomerInvites");
        return mRestService.insertCustomerInvite(url, mPreferencesHelper.getAPIToken(), customerInviteMap);
    }


    public boolean isFirstTimeLaunch() {
        return mPreferencesHelper.isFirstTimeLaunch();
    }

    public boolean isUserLoggedIn() {
        return mPreferencesHelper.isUserLoggedIn();
    }

    /**
     * Creates a customer invoice. ref_number is sent twice, once as referenceNumber and once as
     * comment.
     */
    public Call<Object> makeCustomerInvoice(String paymentDate, String amount, String ref_number, String nameId) {
        Map<String, String> invoiceInputsMap = new LinkedHashMap<>();
        invoiceInputsMap.put("tenantId", mPreferencesHelper.getTenantId());
        invoiceInputsMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        invoiceInputsMap.put("customerId", nameId);
        invoiceInputsMap.put("referenceNumber", ref_number);
        invoiceInputsMap.put("paymentDate", paymentDate);
        invoiceInputsMap.put("amount", amount);
        invoiceInputsMap.put("comment", ref_number); // Comment :- Transaction Reference Id
        String url = makeEndPointUrl("makeCustomerInvoice");
        return mRestService.makeCustomerInvoice(url, mPreferencesHelper.getAPIToken(), invoiceInputsMap);
    }

    /**
     * Starts a gateway payment. A type of 1 picks appPackageName as partyIdTo, any other value
     * picks suppoetEmail, the same split the UPI methods use.
     */
    public Call<ValidateTransactionInitiateResponse> makeInitiatePayment(String amount,
                                                                         String mobileNumber, String paymentMode, String paymentChannel, int type, String suppoetEmail, String appPackageName) {

        if (type==1){
            partyIdFrom = mPreferencesHelper.getPartyId();
            partyIdTo = appPackageName;
        }else {
            partyIdFrom = mPreferencesHelper.getPartyId();
            partyIdTo = suppoetEmail;
        }

        Map<String, String> consumerPaymentsInputsMap = new LinkedHashMap<>();
        consumerPaymentsInputsMap.put("tenantId", mPreferencesHelper.getTenantId());
        consumerPaymentsInputsMap.put("amount", amount);
        consumerPaymentsInputsMap.put("mobileNumber", mobileNumber);
        consumerPaymentsInputsMap.put("paymentMode", paymentMode);
        consumerPaymentsInputsMap.put("paymentChannel", paymentChannel);
        consumerPaymentsInputsMap.put("partyIdFrom", partyIdFrom);
        consumerPaymentsInputsMap.put("partyIdTo", partyIdTo);
        String url = makeEndPointUrl("makePaymentTransGateway");
        return mRestService.makePaymentIntiateReference(url, mPreferencesHelper.getAPIToken(), consumerPaymentsInputsMap);
    }

    /**
     * Registers a no-milk period. The customerId key takes the value of the noMilkDays argument.
     * subscriptionId is added only when the subscription value is non-null.
     */
    public Call<Object> makeNoMilkRequest(String noMilkDays,
                                          String subscriptionTypeId, String fromDate,
                                          String thruDate) {
        Map<String, String> noMilkRequestInputsMap = new LinkedHashMap<>();
        noMilkRequestInputsMap.put("tenantId", mPreferencesHelper.getTenantId());
        noMilkRequestInputsMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        noMilkRequestInputsMap.put("customerId", noMilkDays);
        noMilkRequestInputsMap.put("fromDate", fromDate);
        noMilkRequestInputsMap.put("thruDate", thruDate);
        if (subscriptionTypeId != null)
            noMilkRequestInputsMap.put("subscriptionId", subscriptionTypeId);
        String url = makeEndPointUrl("makeNoMilk");
        return mRestService.makeNoMilkRequest(url, mPreferencesHelper.getAPIToken(), noMilkRequestInputsMap);
    }

    /**
     * Approves one order. Despite its name, orderApprovePartyId is sent as the orderId. extra is
     * not used.
     */
    public Call<PlacedOrdersIndividualOrderModel> makeOrderApprove(String orderApprovePartyId, String extra) {
        Map<String, String> orderApproveInputsMap = new LinkedHashMap<>();
        orderApproveInputsMap.put("tenantId", mPreferencesHelper.getTenantId());
        orderApproveInputsMap.put("orderId", orderApprovePartyId);
        String url = makeEndPointUrl("shoppingcart/approveOrder");
        return mRestService.makeOrderApprove(url, mPreferencesHelper.getAPIToken(), orderApproveInputsMap);
    }

    /**
     * Records a payment from the logged-in party to the stored retailer, dated with today's date
     * from CommonUtils. referenceNumber is sent only when transactionID is non-null.
     */
    public Call<UpiTransResponse> makePaymentForAgent(String input, String modeOfPayment, String transactionID) {
        Map<String, String> makePaymentMap = new LinkedHashMap<>();
        makePaymentMap.put("tenantId", mPreferencesHelper.getTenantId());
        makePaymentMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        makePaymentMap.put("customerId", mPreferencesHelper.getPartyId());
        makePaymentMap.put("amount", input);
        makePaymentMap.put("paymentDate", CommonUtils.getCurrentDate());
        if (transactionID != null)
            makePaymentMap.put("referenceNumber", transactionID);//Transaction Id is the reference No
        makePaymentMap.put("paymentMode", modeOfPayment);
        String url = makeEndPointUrl("makeCustomerPayment");
        return mRestService.makePaymentForAgent(url, mPreferencesHelper.getAPIToken(), makePaymentMap);
    }

    /**
     * Pays a distributor on behalf of the logged-in retailer. payMode is accepted but is not put
     * into the request.
     */
    public Call<Object> makePaymentToSupplier(String distId, String amount,
                                              String formattedDate, String payMode,
                                              String transactionId) {
        Map<String, String> distributorPaymentInputsMap = new LinkedHashMap<>();
        distributorPaymentInputsMap.put("tenantId", mPreferencesHelper.getTenantId());
        distributorPaymentInputsMap.put("retailerId", mPreferencesHelper.getPartyId());
        distributorPaymentInputsMap.put("distributorId", distId);
        distributorPaymentInputsMap.put("amount", amount);
        distributorPaymentInputsMap.put("paymentDate", formattedDate);
        if (transactionId != null)
            distributorPaymentInputsMap.put("referenceNumber", transactionId);//Transaction Id is the reference No
        String url = makeEndPointUrl("makeRetailerPayment");
        return mRestService.makePaymentToSupplier(url, mPreferencesHelper.getAPIToken(), distributorPaymentInputsMap);
    }

    /**
     * Records a single-cheque payment. description goes out as bankName, rcNo as chequeNum, rcDate
     * as chequeDate and txnRefId as comment. chequeImageUrl is added only for a non-empty URL.
     */
    public Call<Object> makeReceiptForCustomer(String nameId, String valueOfCash, String paymentDate,
                                               String payMode, String description, String rcNo,
                                               String rcDate, String txnRefId, String receiptUrl) {
        Map<String, String> customerPaymentInputsMap = new LinkedHashMap<>();
        customerPaymentInputsMap.put("tenantId", mPreferencesHelper.getTenantId());
        customerPaymentInputsMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        customerPaymentInputsMap.put("customerId", nameId);
        customerPaymentInputsMap.put("amount", valueOfCash);
        customerPaymentInputsMap.put("paymentDate", paymentDate);
        customerPaymentInputsMap.put("paymentMode", payMode);
        customerPaymentInputsMap.put("bankName", description);
        customerPaymentInputsMap.put("chequeNum", rcNo);
        customerPaymentInputsMap.put("chequeDate", rcDate);
        customerPaymentInputsMap.put("comment", txnRefId);
        if (receiptUrl != null && !receiptUrl.isEmpty()){
            customerPaymentInputsMap.put("chequeImageUrl", receiptUrl);
        }
        // Uses the same "makeCustomerPayment" endpoint as makePaymentForAgent and the cart receipt
        // method. Only the keys that are sent differ.
        String url = makeEndPointUrl("makeCustomerPayment");
        return mRestService.makeReceiptForCustomer(url, mPreferencesHelper.getAPIToken(), customerPaymentInputsMap);
    }

    /**
     * Records a customer payment for a cart checkout, with any number of receipt images. The list
     * of URLs is sent as a JSON array string, for example ["r1.jpg","r2.jpg"].
     */
    public Call<ReceiptsResponseModel> makeReceiptForCustomerForCart(String nameId,
                                                                     String valueOfCash,
                                                                     String paymentDate,
                                                                     String payMode,
                                                                     String description,
                                                                     String rcNo, String rcDate,
                                                                     String txnRefId,
                                                                     ArrayList<String> receiptUrl) {

        String url11 = "";
        // A null or empty list leaves url11 as "". The key below is then skipped altogether, so no
        // empty array is ever sent.
        if (null != receiptUrl && receiptUrl.size() > 0) {
            String receiptUrlsJson = new Gson().toJson(receiptUrl);
            url11 = receiptUrlsJson.toString();
        } else {
            url11 = "";
        }
        Map<String, String> customerPaymentInputsMap = new LinkedHashMap<>();
        customerPaymentInputsMap.put("tenantId", mPreferencesHelper.getTenantId());
        customerPaymentInputsMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        customerPaymentInputsMap.put("customerId", nameId);
        customerPaymentInputsMap.put("amount", valueOfCash);
        customerPaymentInputsMap.put("paymentDate", paymentDate);
        customerPaymentInputsMap.put("paymentMode", payMode);
        customerPaymentInputsMap.put("bankName", description);
        customerPaymentInputsMap.put("chequeNum", rcNo);
        customerPaymentInputsMap.put("chequeDate", rcDate);
        customerPaymentInputsMap.put("comment", txnRefId);
        if (receiptUrl != null && !receiptUrl.isEmpty()){
            customerPaymentInputsMap.put("receiptImageUrls", url11);
        }
        String url = makeEndPointUrl("makeCustomerPayment");
        return mRestService.makeReceiptForCustomerForCart(url, mPreferencesHelper.getAPIToken(), customerPaymentInputsMap);
    }

    /**
     * Retailer form of the no-milk request. The logged-in party is sent as the customer, and the
     * supplier falls back to extra when no retailer id is stored. The request goes to the same
     * "makeNoMilk" endpoint as makeNoMilkRequest.
     */
    public Call<Object> makeRetailerNoMilkRequest(
            String extra, String subscriptionTypeId, String fromDateVal,
            String toDateVal) {
        Map<String, String> retailerNoMilkRequestInputsMap = new LinkedHashMap<>();

        retailerNoMilkRequestInputsMap.put("tenantId", mPreferencesHelper.getTenantId());
        retailerNoMilkRequestInputsMap.put("customerId", mPreferencesHelper.getPartyId());
        if (mPreferencesHelper.getRetailedIdOfCustomer() != null && !mPreferencesHelper.getRetailedIdOfCustomer().equals("")) {
            RetailerID = mPreferencesHelper.getRetailedIdOfCustomer();
        } else {
            RetailerID = extra;
        }
        if (subscriptionTypeId != null)
            retailerNoMilkRequestInputsMap.put("subscriptionId", subscriptionTypeId);
        retailerNoMilkRequestInputsMap.put("supplierId", RetailerID);
        retailerNoMilkRequestInputsMap.put("fromDate", fromDateVal);
        retailerNoMilkRequestInputsMap.put("thruDate", toDateVal);
        String url = makeEndPointUrl("makeNoMilk");
        return mRestService.makeNoMilkRequest(url, mPreferencesHelper.getAPIToken(), retailerNoMilkRequestInputsMap);
    }

    /**
     * Sends a field-staff pause or resume event with its tracked points and images. Both lists are
     * sent as JSON array strings. A null list is serialized as "null" rather than as an empty
     * array.
     */
    public Call<Object> pauseOrResumeDutyFieldStaff(ArrayList<LatLngHolder> latLngList,
                                                    String eventTypeId, String pinnedLocation,
                                                    ArrayList<FieldStaffImagesUrlsListModel> imageUrls,
                                                    String deviceId) {

        String imageUrlList = new Gson().toJson(imageUrls).toString();
        Map<String, String> pauseOrResumeFieldStaffMap = new LinkedHashMap<>();
        if (mPreferencesHelper.getPartyId() != null) {
            mPreferencesHelper.getPartyId();
        }
        // A null tenant or party id is sent as "" here, so these two keys always carry a non-null
        // value.
        pauseOrResumeFieldStaffMap.put("tenantId",
                mPreferencesHelper.getTenantId() != null ? mPreferencesHelper.getTenantId() : "");
        pauseOrResumeFieldStaffMap.put("fieldStaffId",
                mPreferencesHelper.getPartyId() != null ? mPreferencesHelper.getPartyId() : "");
        pauseOrResumeFieldStaffMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        pauseOrResumeFieldStaffMap.put("eventTypeId", eventTypeId);
        pauseOrResumeFieldStaffMap.put("listOfLatLong", new Gson().toJson(latLngList).
                toString());
        pauseOrResumeFieldStaffMap.put("pinnedLocation", pinnedLocation);
        pauseOrResumeFieldStaffMap.put("imageUrlList", imageUrlList);
        pauseOrResumeFieldStaffMap.put("deviceId", deviceId);
        // Fixed tag that separates field-staff tracking points from the "DELIVERY_LIVE" points
        // used by getUpdatedDeliveryStatus.
        pauseOrResumeFieldStaffMap.put("locationTypeEnumId", "FIELDSTAFF_LIVE");
        String url1 = makeEndPointUrl("pauseOrResumeFieldStaffTracking");
        return mRestService.sendFieldStaffTrackedPoints(url1, mPreferencesHelper.getAPIToken(), pauseOrResumeFieldStaffMap);
    }

    /**
     * Checks out the cart, creating the order and invoice in one request. The product, order and
     * receipt parts are serialized to JSON strings, and checkOutFlag is always "Y".
     */
    public Call<PlaceOrderTotalInputsModel> placeOrderPermanentlyInRemote(String orderDate,
                                                                          PlaceOrderTotalInputsModel paymentObject,
                                                                          String extra,
                                                                          String recodrId,
                                                                          PlaceOrderSubInputsModel inputObject,
                                                                          String selectedPaymentType, String transporterId, String branchId,
                                                                          String contactMechId,
                                                                          String paymentId) {
        String procJson = new Gson().toJson(paymentObject.getProductDetails());
        // Gson writes a null object as the four-character text "null".
        String orderJson = new Gson().toJson(paymentObject.getOrderDetails());
        String paymentJson = new Gson().toJson(paymentObject.getReceiptDetails());

        Map<String, String> storeOrderPermanentlyInRemoteMap = new LinkedHashMap<>();
        storeOrderPermanentlyInRemoteMap.put("tenantId", mPreferencesHelper.getTenantId());
        storeOrderPermanentlyInRemoteMap.put("customerId", extra);
        storeOrderPermanentlyInRemoteMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        storeOrderPermanentlyInRemoteMap.put("amount", paymentObject.getAmount());
        storeOrderPermanentlyInRemoteMap.put("orderId", paymentObject.getOrderId());
        storeOrderPermanentlyInRemoteMap.put("transactionId", paymentObject.getPaymentRef() != null ? paymentObject.getPaymentRef() : "");
        storeOrderPermanentlyInRemoteMap.put("transactionRefId", paymentObject.getPaymentId() != null ? paymentObject.getPaymentId() : "");
        storeOrderPermanentlyInRemoteMap.put("paymentId", paymentId);
        storeOrderPermanentlyInRemoteMap.put("paymentMode", paymentObject.getPaymentMode());
        storeOrderPermanentlyInRemoteMap.put("orderDate", orderDate);
        storeOrderPermanentlyInRemoteMap.put("productDetails", procJson == null ? "" : procJson);
        // A "null" JSON result for the order or payment details is replaced by "{}", so the server
        // always receives an object.
        storeOrderPermanentlyInRemoteMap.put("orderDetails", orderJson.toString().equals("null") ? "{}" : orderJson);
        storeOrderPermanentlyInRemoteMap.put("paymentDetails", paymentJson.toString().equals("null") ? "{}" : paymentJson);
        storeOrderPermanentlyInRemoteMap.put("checkOutFlag", "Y");
        storeOrderPermanentlyInRemoteMap.put("orderDiscount", paymentObject.getOrderDiscount());
        storeOrderPermanentlyInRemoteMap.put("transporterId", transporterId);
        storeOrderPermanentlyInRemoteMap.put("branchId", branchId);
        storeOrderPermanentlyInRemoteMap.put("contactMechId", contactMechId);
        // paymentType is sent only for a non-null, non-empty selection.
        if (null != selectedPaymentType && !selectedPaymentType.isEmpty())
            storeOrderPermanentlyInRemoteMap.put("paymentType", selectedPaymentType);
        // facilityId is always present. It is sent as "" when no multi-supplier facility is
        // stored.
        if (mPreferencesHelper.getMultiSupplierFacilityId() != null){
            storeOrderPermanentlyInRemoteMap.put("facilityId", mPreferencesHelper.getMultiSupplierFacilityId());
        }else {
            storeOrderPermanentlyInRemoteMap.put("facilityId", "");

        }

        String url = makeEndPointUrl("shoppingcart/createOrderAndInvoiceForCartItems");
        return mRestService.storeCartProductsPermanentlyInRemote(url, mPreferencesHelper.getAPIToken(), storeOrderPermanentlyInRemoteMap);
    }

    /**
     * Submits one travel expense entry. startDate and endDate are the global range, while fromTime
     * and thruTime go out as fromDate and thruDate. Every argument is sent as given, nulls
     * included.
     */
    public Call<TravelForms> postTravelForm(String startDate, String endDate,
                                            String fromTime, String thruTime,
                                            String customerId, String expenseType,
                                            String expenseTypeId, String travelMode,
                                            String tktBillNum, String expenseDate, String amount,
                                            String remarks, String billUrl, String fromPlace,
                                            String toPlace, String travelLocation, String recordId) {

        Map<String, String> travelExpenseInputMap = new LinkedHashMap<>();

        travelExpenseInputMap.put("tenantId", mPreferencesHelper.getTenantId());
        travelExpenseInputMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        travelExpenseInputMap.put("globalFromDate", startDate);
        travelExpenseInputMap.put("globalThruDate", endDate);
        travelExpenseInputMap.put("fromDate", fromTime);
        travelExpenseInputMap.put("thruDate", thruTime);
        travelExpenseInputMap.put("customerId", customerId);
        travelExpenseInputMap.put("expenseType", expenseType);
        travelExpenseInputMap.put("expenseTypeId", expenseTypeId);
        travelExpenseInputMap.put("travelMode", travelMode);
        travelExpenseInputMap.put("travelLocation", travelLocation);
        travelExpenseInputMap.put("ticketOrBillNo", tktBillNum);
        travelExpenseInputMap.put("expenseDate", expenseDate);
        travelExpenseInputMap.put("from", fromPlace);
        travelExpenseInputMap.put("to", toPlace);
        travelExpenseInputMap.put("amount", amount);
        travelExpenseInputMap.put("remarks", remarks);
        travelExpenseInputMap.put("billUrl", billUrl);
        travelExpenseInputMap.put("recordId", recordId);


        String url = makeEndPointUrl("travelExpenseForm");
        return mRestService.postTravelForm(url, mPreferencesHelper.getAPIToken(), travelExpenseInputMap);
    }

}
