package in.dorravel.suprabhat.data;
import android.util.Log;

import com.google.gson.Gson;
import in.dorravel.suprabhat.data.local.DatabaseHelper;
import in.dorravel.suprabhat.data.local.DbOpenHelper;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.model.AuthenticationResponse;
import in.dorravel.suprabhat.data.model.CartUserData;
import in.dorravel.suprabhat.data.model.CartUserPostalAddress;
import in.dorravel.suprabhat.data.model.CustomerApprovalOrRejectResponse;
import in.dorravel.suprabhat.data.model.DeliveryPointWisePrdList;
import in.dorravel.suprabhat.data.model.MilkCardsIndividualDataModel;
import in.dorravel.suprabhat.data.model.RecordTemperatureModel;
import in.dorravel.suprabhat.data.model.TotalPlacedMilkCardOrdersResponse;
import in.dorravel.suprabhat.data.model.TrackDeliveryReceiveModel;
import in.dorravel.suprabhat.data.remote.RestService;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;

/**
 * Single app-wide gateway that builds form parameters for each server call, taking tenant, party
 * and token values from PreferencesHelper and local clearing from DatabaseHelper.
 */
@Singleton
public class DataManager {

    private final RestService mRestService;
    private final PreferencesHelper mPreferencesHelper;
    private final DatabaseHelper mDatabaseHelper;
    private final DbOpenHelper mOpenHelper;
    /**
     * Set by cancelReceiptOfCustomer on every call, so it holds the supplier of the last cancelled
     * receipt; as a field of a singleton it is shared by all callers.
     */
    private String RetailerID;
    private String partyIdFrom;
    private String partyIdTo;

    @Inject
    public DataManager(RestService mRestService, PreferencesHelper mPreferencesHelper,
                       DatabaseHelper mDatabaseHelper, DbOpenHelper openHelper) {
        this.mRestService = mRestService;
        this.mPreferencesHelper = mPreferencesHelper;
        this.mDatabaseHelper = mDatabaseHelper;
        this.mOpenHelper = openHelper;
    }

    /**
     * Plain concatenation with no separator: the stored base must end with a slash. For example,
     * base "host/api/" and "cancelInvoice" give "host/api/cancelInvoice".
     */
    private String makeEndPointUrl(String url) {
        Log.i("makeEndPointUrl", "makeEndPointUrl " + mPreferencesHelper.getEndPointUrl() + url);
        return mPreferencesHelper.getEndPointUrl() + url;
    }

    /**
     * Same joining rule as makeEndPointUrl, but with the V3 base, which only
     * approvalOrRejectHDCOnBoardCustomer uses here.
     */
    private String makeEndPointUrlV3(String url) {
        Log.i("makeEndPointUrl", "makeEndPointUrl " + mPreferencesHelper.getEndPointUrlV3() + url);
        return mPreferencesHelper.getEndPointUrlV3() + url;
    }

    private String makeGPSEndPointUrl(String url1) {
        // The GPS base is used only when a non-blank GPS proxy is configured and the normal base
        // is the live host; every other case falls back to the normal base.
        if(mPreferencesHelper.getGPSProxyEndPointURL()!=null && !mPreferencesHelper.getGPSProxyEndPointURL().trim().equals("")){
            // A substring match, so any base that contains the live host string counts as live.
            if(mPreferencesHelper.getEndPointUrl().contains("https://live.orders.example/")) {
                Log.i("makeGPSEndPointUrl", "makeGPSEndPointUrl " + mPreferencesHelper.getGPSEndPointUrl() + url1);
                return mPreferencesHelper.getGPSEndPointUrl() + url1;
            }else{
                Log.i("makeEndPointUrl", "makeEndPointUrl " + mPreferencesHelper.getEndPointUrl() + url1);
                return mPreferencesHelper.getEndPointUrl() + url1;
            }
        }else{
            Log.i("makeEndPointUrl", "makeEndPointUrl " + mPreferencesHelper.getEndPointUrl() + url1);
            return mPreferencesHelper.getEndPointUrl() + url1;
        }
    }

    /**
     * Sends the whole product list as one JSON string in productDetails. The supplier is always
     * the customer's retailer, with no party id fallback.
     */
    public Call<TotalPlacedMilkCardOrdersResponse> PlaceMilkOrders(String custId, String date, ArrayList<MilkCardsIndividualDataModel> timeLimitedProducts) {
        // Gson turns an empty list into "[]" and a null list into "null"; either is sent as is.
        String productList = new Gson().toJson(timeLimitedProducts);
        Map<String, String> parms = new LinkedHashMap<>();
        parms.put("tenantId", mPreferencesHelper.getTenantId());
        parms.put("customerId", custId);
        parms.put("saleDate", date);
        parms.put("productDetails", productList);
        parms.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());

        String url = makeEndPointUrl("processCardSaleServiceApi");
        return mRestService.placeMilkCardPlacedOrders(url, mPreferencesHelper.getAPIToken(), parms);
    }

    public Call<CartUserPostalAddress> addAddressToCartUser(CartUserPostalAddress cartUserPostalAddress, String orderId, String isEdit) {
        // Raw Map, so values are not type-checked against String here.
        Map parms = new LinkedHashMap<>();
        parms.put("tenantId", mPreferencesHelper.getTenantId());
        // The orderId argument is sent as customerId.
        parms.put("customerId", orderId);
        parms.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        parms.put("custName", cartUserPostalAddress.getcustName());
        parms.put("mobileNumber", cartUserPostalAddress.getMobileNumber());
        parms.put("contactMechId", cartUserPostalAddress.getContactMechId());
        // House number and address line are merged, e.g. "12" and "Main Road" give "12, Main
        // Road". Null parts become the text "null".
        parms.put("address1", cartUserPostalAddress.getHouseNo() + ", " + cartUserPostalAddress.getAddress1());
        parms.put("address2", cartUserPostalAddress.getAddress2());
        parms.put("landMark", cartUserPostalAddress.getLandMark());
        parms.put("city", cartUserPostalAddress.getCity());
        parms.put("district", cartUserPostalAddress.getDistrict());
        parms.put("state", cartUserPostalAddress.getStateGeoId());
        parms.put("pinCode", cartUserPostalAddress.getPostalCode());
        parms.put("addressType", cartUserPostalAddress.getAddressType());
        parms.put("mobContactMechId", cartUserPostalAddress.getMobContactMechId());
        // isEdit is passed through unchanged and tells the server whether to add or edit the
        // address.
        parms.put("isEdit", isEdit);

        String url = makeEndPointUrl("shoppingcart/addOrEditAddressForCustomer");
        return mRestService.addAddressToCartUser(url, mPreferencesHelper.getAPIToken(), parms);
    }

    public Call<Object> addCustomer(String facilityName, String routeId, String customerName,
                                    String externalId, String phoneNumber, String address1,
                                    String address2, String city, String dateOfJoining,
                                    String sequence, String email, String pinCode,
                                    String token, String customerType, String distributorId,
                                    String distributorSource, String isPrimaryDistributor, String isSecondaryDistributor,
                                    String latitude, String longitude, String gst, String photoUrl,
                                    String outletType, String outletClassification, String outletSubClassification, String state,
                                    String routeName, String region, final String others, final String customerFormUrl,
                                    final String panCardUrl, final String gstUrl, final String agreementUrl, final String otherDocumentUrl,
                                    String gisCode, String currentBusiness, String brandName,
                                    String volumeOfCurrentBusiness, String interestedInCavinDistribution,
                                    String closure, String customerRegistration, String rejectedReason,
                                    String currentDistance, String pinnedLocation, String supplyOverrideFlag,
                                    String overrideSupplierId) {

        // Insertion order is kept, so the form fields go out in the order they are put.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        // An empty retailer id means the logged-in party acts as supplier.
        if(!mPreferencesHelper.getRetailedIdOfCustomer().equals("")) {
            params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        }else{
            params.put("supplierId", mPreferencesHelper.getPartyId());
        }
        // Runs after the default supplier choice on purpose: with flag "Y" the override id
        // replaces whatever was picked above, even if it is null.
        if(supplyOverrideFlag != null && supplyOverrideFlag.equals("Y")) {
            params.put("supplierId", overrideSupplierId);
        }
        params.put("customerName", customerName);
        params.put("externalId", externalId);
        params.put("phoneNumber", phoneNumber);
        params.put("address1", address1);
        params.put("address2", address2);
        params.put("city", city);
        // A blank route id falls back to outletSubClassification, the same value sent as "route".
        if(routeId!=null && !routeId.trim().equals("")) {
            params.put("routeId", routeId);
        }else{
            params.put("routeId", outletSubClassification);
        }
        params.put("sequenceNum", sequence);
        // Country code is fixed to "91" for every customer created.
        params.put("countryCode", "91");
        // Putting an existing key again in a LinkedHashMap keeps its first position, so this only
        // repeats the same tenant value.
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("dateOfJoining", dateOfJoining);
        params.put("facilityName", facilityName);
        params.put("emailAddress", email);
        params.put("postalCode", pinCode);
        // The token argument is sent as the charges field.
        params.put("charges", token);
        params.put("customerType", customerType);
        // Customers created from the customer list are sent with an empty distributor id, whatever
        // distributorId holds.
        if (distributorSource != null && distributorSource.equals("fromCustomerList")) {
            params.put("distributorId", "");
        } else {
            params.put("distributorId", distributorId);
        }
        // Null and empty both become "", so the key is always present in the request.
        if(isPrimaryDistributor!=null && !isPrimaryDistributor.equals("")) {
            params.put("isPrimaryDistributor", isPrimaryDistributor);
        }else{
            params.put("isPrimaryDistributor", "");
        }
        if(isSecondaryDistributor!=null && !isSecondaryDistributor.equals("")) {
            params.put("isSecondaryDistributor", isSecondaryDistributor);
        }else{
            params.put("isSecondaryDistributor", "");
        }
        params.put("Latitude", latitude);
        params.put("Longitude", longitude);
        params.put("gstNumber", gst);
        params.put("profileImageUrl", photoUrl);
        params.put("outletType", outletType);
        params.put("OutletClassification", outletClassification);
        params.put("route", outletSubClassification);
        params.put("routeName", routeName);
        params.put("state", state);
        params.put("region", region);
        params.put("others", others);
        params.put("customerFormUrl", customerFormUrl);
        params.put("panCardUrl", panCardUrl);
        params.put("gstUrl", gstUrl);
        params.put("agreementUrl", agreementUrl);
        params.put("otherDocumentUrl", otherDocumentUrl);
        params.put("gisCode", gisCode);
        params.put("currentBusiness", currentBusiness);
        params.put("brandName", brandName);
        params.put("volumeOfCurrentBusiness", volumeOfCurrentBusiness);
        params.put("interestedInCavinDistribution", interestedInCavinDistribution);
        params.put("closure", closure);
        params.put("customerRegistration", customerRegistration);
        // The rejection reason goes out under the key "comments".
        params.put("comments", rejectedReason);
        params.put("pinnedLocation", pinnedLocation);
        params.put("distance", currentDistance);

        String url = makeEndPointUrl("createCustomer");
        return mRestService.addCustomer(url, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<Object> addFeedback(String custRequestTypeId, String subject, String content, String imageUrl, String fromCustomer, String AdaPartyId, ArrayList<String> tagList) {
        // Empty string means no image list; it controls whether imageUrlList is sent below.
        String imageList = "";
        // Only a non-empty list is serialised, so an empty list and null both leave imageUrlList
        // out.
        if (tagList != null && tagList.size() > 0) {
            imageList = new Gson().toJson(tagList).toString();
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        // A selected customer, when set, files the feedback in its own name instead of the
        // logged-in party's.
        if (mPreferencesHelper.getSelectedCustomer() != null) {
            params.put("partyIdFrom", mPreferencesHelper.getSelectedCustomer());
        } else {
            params.put("partyIdFrom", mPreferencesHelper.getPartyId());
        }
        params.put("partyIdTo", mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("custRequestTypeId", custRequestTypeId);
        params.put("subject", subject);
        params.put("content", content);
        params.put("imageUrl", imageUrl);
        // fromRaiseComplaint is sent only for a non-empty value, so the server sees no key at all
        // otherwise.
        if (fromCustomer != null && !fromCustomer.equals("")) {
            params.put("fromRaiseComplaint", fromCustomer);
        }
        params.put("adaPartyId", AdaPartyId);
        if (!imageList.equals("")) {
            params.put("imageUrlList", imageList);
        }

        String url = makeEndPointUrl("createCustomerFeedback");
        return mRestService.addFeedback(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Same endpoint as changeProductSubscription, but with a caller-given customer in place of the
     * logged-in party.
     */
    public Call<Object> addProductSubscription(String custPartyId, String date, String productList) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("customerId", custPartyId);
        params.put("indentDate", date);
        params.put("productDetails", productList);

        String url = makeEndPointUrl("makeSubscriptionChange");
        return mRestService.changeProductSubscription(url, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<Object> addReply(String communicationEventId, String content, String imageUrl) {
        Map<String, String> params = new LinkedHashMap<>();
        // Replies are always sent from the logged-in party.
        params.put("partyIdFrom", mPreferencesHelper.getPartyId());
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("communicationEventId", communicationEventId);
        params.put("content", content);
        params.put("imageUrl", imageUrl);

        String url = makeEndPointUrl("createPartyCustRequestReply");
        return mRestService.addReply(url, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<Object> allocateAssetToCustomer(final String custRequestID, String custPartyId, final String deposit,
                                                String allocationDate, String productId,
                                                String inventoryItemId, final String shipmentId, String serialNo,
                                                String qrCode, final String latitude, final String longitude,
                                                final String filePath) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("partyId", mPreferencesHelper.getPartyId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("fixedAssetId", qrCode);
        params.put("shipmentId", shipmentId);
        params.put("soId", custRequestID); // custRequestID is sent as soId
        params.put("customerId", custPartyId);
        params.put("deposit", deposit);
        params.put("allocationDate", allocationDate);
        // Null product and inventory ids are sent as empty strings so the keys are never null.
        params.put("productId", productId == null ? "" : productId);
        params.put("inventoryItemId", inventoryItemId == null ? "" : inventoryItemId);
        // The capitalised date is always the allocation date.
        params.put("captalizedDate", allocationDate);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("allocatedCandidateUrl", filePath);

        String url = makeEndPointUrl("allocateAssetToCustomer");
        return mRestService.updateAssetDetails(url, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<CustomerApprovalOrRejectResponse> approvalOrRejectCustomer(String custReqId, String externalId, String message) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("recordId", custReqId);
        params.put("customerCode", externalId);
        params.put("partyId", mPreferencesHelper.getPartyId());
        params.put("action", message);
        // The same message fills both action and comments; the HDC variant below sends a separate
        // reason.
        params.put("comments", message);

        String url = makeEndPointUrl("approveOrRejectCustomer");
        return mRestService.approvalOrRejectCustomer(url, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<CustomerApprovalOrRejectResponse> approvalOrRejectHDCOnBoardCustomer(String custReqId, String externalId,
                                                                                     String message, String reason) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("recordId", custReqId);
        params.put("customerCode", externalId);
        params.put("partyId", mPreferencesHelper.getPartyId());
        params.put("action", message);
        params.put("comments", reason);


        // Uses the V3 base, unlike the plain approvalOrRejectCustomer.
        String url = makeEndPointUrlV3("approveOrRejectOnBoardRequest");
        return mRestService.approvalOrRejectHDCOnboardCustomer(url, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<Object> assetPopup(String assetPopUp, String retailerId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("retailerId", retailerId);
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("assetPopUp", assetPopUp);

        String url = makeEndPointUrl("assetsPopUpYesOrNo");
        return mRestService.assetPopup(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Login call, so no API token is attached; the response carries the token later calls send.
     */
    public Call<AuthenticationResponse> authenticateUser(String userId, String password, String otp) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("login.username", userId);
        params.put("login.password", password);
        params.put("tenantId", mPreferencesHelper.getTenantId());
        // otp is added only when non-empty, which keeps a plain password login free of the key.
        if (otp != null && !otp.isEmpty()) params.put("otp", otp);
        String url = makeEndPointUrl("getAuthToken");
        return mRestService.authenticateUser(url, params);
    }

    public Call<Object> cancelInvoiceOfCustomer(String customerId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        // The customerId argument is sent as invoiceId.
        params.put("invoiceId", customerId);

        String url = makeEndPointUrl("cancelInvoice");
        return mRestService.cancelInvoiceOfCustomer(url, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<Object> cancelReceiptOfCustomer(String receiptId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("receiptId", receiptId);
        // Null or empty retailer id falls back to the logged-in party as supplier.
        if(mPreferencesHelper.getRetailedIdOfCustomer()!=null && !mPreferencesHelper.getRetailedIdOfCustomer().equals("")) {
            RetailerID = mPreferencesHelper.getRetailedIdOfCustomer();
        }else{
            RetailerID = mPreferencesHelper.getPartyId();
        }
        params.put("supplierId", RetailerID);

        String url = makeEndPointUrl("cancelReceipt");
        return mRestService.cancelReceiptOfCustomer(url, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<Object> cancelRetailerPayment(String paymentId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("paymentId", paymentId);

        String url = makeEndPointUrl("cancelRetailerPayment");
        return mRestService.cancelRetailerPayment(url, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<Object> changeNotificationStatus(String CommEventId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("communicationEventId", CommEventId);

        String url = makeEndPointUrl("deliveries/changeNotificationStatus");
        return mRestService.changeNotificationStatus(url, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<Object> changePassword(String oldPass, String newPass) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("currentPassword", oldPass);
        params.put("newPassword", newPass);
        // The new password is sent twice, filling the server's verify field without a second
        // input.
        params.put("newPasswordVerify", newPass);

        String url = makeEndPointUrl("updatePassword");
        return mRestService.changePassword(url, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<Object> changeProductSubscription(String date, String productList) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("customerId", mPreferencesHelper.getPartyId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("indentDate", date);
        params.put("productDetails", productList);

        String url = makeEndPointUrl("makeSubscriptionChange");
        return mRestService.changeProductSubscription(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Clearing the catalog also resets the stored customer count to 0.
     */
    public void clearCatalogListFromDatabase() {
        mDatabaseHelper.clearCatalogFromDatabase();
        mPreferencesHelper.setCustomersCount(0);
    }

    public void clearCustomerDashboardInvoiceReceiptsFromDatabase() {
        mDatabaseHelper.clearCustomerInvoiceReceiptListFromDatabase();
    }

    public void clearCustomerListFromDatabase() {
        mDatabaseHelper.clearCustomerListFromDatabase();
    }

    public void clearCustomerProfileForDashBoardFromDatabase() {
        mDatabaseHelper.clearCustomerProfileForDashBoardFromDatabase();
    }

    /**
     * Clears every local table group and the stored delivery track records. The count reset in
     * clearCatalogListFromDatabase runs as part of this.
     */
    public void clearDatabase() {
        clearSupplierListFromDatabase();
        clearCustomerListFromDatabase();
        clearCustomerDashboardInvoiceReceiptsFromDatabase();
        clearCustomerProfileForDashBoardFromDatabase();
        clearCatalogListFromDatabase();
        clearOfflineFieldStaffData();
        deleteAllStoredDeliveryTrackRecords();
    }

    /**
     * The table name is handed to DatabaseHelper unchanged.
     */
    public void clearDynamicTable(String dynamicTable) {
        mDatabaseHelper.clearDynamicTable(dynamicTable);
    }

    public void clearOfflineFieldStaffData() {
        mDatabaseHelper.clearFieldStaffData();
    }

    public void clearProfileDetails(String clearName) {
        mPreferencesHelper.clearProfileDetails(clearName);
    }

    public void clearSupplierListFromDatabase() {
        mDatabaseHelper.clearSupplierListFromDatabase();
    }

    public Call<CartUserData> clearTheCart(String orderId, String flag) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("orderId", orderId);
        // flag picks between clearing the cart and cancelling the order.
        params.put("isClearCart", flag);
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());

        String url = makeEndPointUrl("shoppingcart/clearOrCancelOrder");
        return mRestService.clearTheCart(url, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<Object> closeIssue(String custRequestId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("custRequestId", custRequestId);

        String url = makeEndPointUrl("closeCustomerFeedback");
        return mRestService.closeIssue(url, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<Object> createAsset(String qrCode, String assetName, String custPartyId, String productName,
                                    String capacity, String make, String assetTypeId,
                                    String model, String qrNo, String assetHSNCode, String deliveryDate) {
        // Each argument goes to the key on its own line, not to a key of the same name, e.g.
        // assetName is sent as retailerId and deliveryDate as fixedAssetImgUrl. Callers must pass
        // values in the order these keys expect.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("fixedAssetCode", qrCode);
        params.put("retailerId", assetName);
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("partyId", custPartyId);
        params.put("productId", productName);
        params.put("productName", capacity);
        params.put("rateAmount", make);
        params.put("assetType", assetTypeId);
        params.put("model", model);
        params.put("productCategoryId", qrNo);
        params.put("capacity", assetHSNCode);
        params.put("fixedAssetImgUrl", deliveryDate);

        String url = makeEndPointUrl("addNewAsset");
        return mRestService.addNewAsset(url, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<Object> createInvoiceForCustomer(String custPartyId, String selectedDate,
                                                 String selectedFromDate, String saleDetailsTagList,
                                                 String charges, String specialInstructionTV) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        // Here the supplier is always the logged-in party, never the customer's retailer.
        params.put("supplierId", mPreferencesHelper.getPartyId());
        params.put("customerId", custPartyId);
        params.put("invoiceDate", selectedDate);
        params.put("invoiceDetails", saleDetailsTagList);
        params.put("fromInvoiceDate", selectedFromDate);
        params.put("comment", specialInstructionTV);
        // Invoices made through this call are always flagged ad hoc.
        params.put("isAdhoc", "Y");
        // chargesDetails is left out only when charges is null; an empty string is still sent.
        if (charges != null) {
            params.put("chargesDetails", charges);
        }

        String url = makeEndPointUrl("createCustomerInvoice");
        return mRestService.createInvoiceForCustomer(url, mPreferencesHelper.getAPIToken(), params);
    }

    public Call<RecordTemperatureModel> createOrEditTemperature(String routeId, String shipmentId, String facilityId, String vehicleNumber,
                                                                String selectedDate, String deliveryType, List<DeliveryPointWisePrdList.DelievryProductDetails> productDetails,
                                                                String temperature, String isVehicleWiseTempEntry) {

        // Product details go as one JSON string; a null list is sent as "null".
        String prdList = new Gson().toJson(productDetails);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("shipmentId", shipmentId);
        params.put("routeId", routeId);
        params.put("facilityId", facilityId);
        params.put("vehicleNumber", vehicleNumber);
        params.put("selectedDate", selectedDate);
        params.put("deliveryType", deliveryType);
        params.put("productDetails", prdList);
        params.put("temperature", temperature);
        // Passed through unchanged; it tells the server whether the temperature is per vehicle.
        params.put("isVehicleWiseTempEntry", isVehicleWiseTempEntry);

        String url = makeEndPointUrl("deliveries/createOrEditTemperature");
        return mRestService.createOrEditTemperature(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Receive acknowledgement from the logged-in party as customer.
     */
    public Call<TrackDeliveryReceiveModel> createReceivedConfirmation(final String date, String routeId, String indentDate) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("customerId", mPreferencesHelper.getPartyId());
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("date", date);
        params.put("indentDate", indentDate);
        params.put("routeId", routeId);

        // Empty retailer id falls back to the logged-in party, as in addCustomer.
        if(!mPreferencesHelper.getRetailedIdOfCustomer().equals("")) {
            params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        }else{
            params.put("supplierId", mPreferencesHelper.getPartyId());
        }

        String url = makeEndPointUrl("createCustomerReceiveAck");
        return mRestService.createReceivedConfirmation(url, mPreferencesHelper.getAPIToken(), params);
    }

}
