/*
 * Acts as the one gateway between the app's screens and both the backend and on-device storage.
 * Most request methods read session values (tenant id, own party id, the stored supplier or
 * retailer id and the API token) from PreferencesHelper. They copy those and the caller's
 * arguments into an insertion-ordered LinkedHashMap of string fields, join an endpoint path onto a
 * stored base address through one of three URL builders, and pass both to a RestService method.
 * Methods returning a Retrofit Call leave sending to the caller. Methods returning an RxJava
 * Observable concatMap each server response into a DatabaseHelper write, so subscribers receive
 * what the storage call emits. The rest forward straight to DatabaseHelper, DbOpenHelper or
 * PreferencesHelper, and three mutable String fields only ever hold the latest call's choice.
 */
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
import in.dorravel.suprabhat.ui.StockCapture.AssestsModel;
import rx.Observable;
import rx.functions.Func1;
import android.os.Build;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CartsDiscountsResponse;
import in.dorravel.suprabhat.data.model.CratesReconciliationResponse;
import in.dorravel.suprabhat.data.model.CustomerApprovalListResponse;
import in.dorravel.suprabhat.data.model.CustomerIndentDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentDetailsResponse;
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
import in.dorravel.suprabhat.data.model.FieldStaffImagesUrlsListModel;
import in.dorravel.suprabhat.data.model.FieldStaffPatronsData;
import in.dorravel.suprabhat.data.model.MarketDistributorData;
import in.dorravel.suprabhat.data.model.ModelAssetCustomersListTotalResponse;
import in.dorravel.suprabhat.data.model.NewCustomerStatementsModel;
import in.dorravel.suprabhat.data.model.OrdersListingDataModel;
import in.dorravel.suprabhat.data.model.PrepaidListResponse;
import in.dorravel.suprabhat.data.model.RetailerIndentDetailsResponse;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.NetworkUtil;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentResponse;
import in.dorravel.suprabhat.data.model.ExtraCharge;
import in.dorravel.suprabhat.data.model.HDCOnBoardApprovalListResponse;
import in.dorravel.suprabhat.data.model.InvoiceProductsResponse;
import in.dorravel.suprabhat.data.model.IssuesDetailedReponse;
import in.dorravel.suprabhat.data.model.NotificationDetails;
import in.dorravel.suprabhat.data.model.OfflineReceiptDetails;
import in.dorravel.suprabhat.data.model.PayToCorpResp;
import in.dorravel.suprabhat.data.model.PaymentMethodTypes;
import in.dorravel.suprabhat.data.model.ProductGroupWiseSummary;
import in.dorravel.suprabhat.data.model.ProfileDetails;
import in.dorravel.suprabhat.data.model.ProfileUpdateModel;
import in.dorravel.suprabhat.data.model.RetailerConsumersIndentsResponse;
import in.dorravel.suprabhat.data.model.RetailerReceiptPaymentListResponse;
import in.dorravel.suprabhat.data.model.SalesRegionWiseReportResponse;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.data.model.SupplierOrdersListResponse;
import in.dorravel.suprabhat.data.model.TotalPlacedOrdersResponse;
import in.dorravel.suprabhat.data.model.TransactionInvoiceModel;
import in.dorravel.suprabhat.data.model.getIssuesResponse;
import in.dorravel.suprabhat.data.model.BVMDeliveriesResponse;
import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.data.model.GetRetailerLedgerResponse;
import in.dorravel.suprabhat.data.model.GetSupplierListOfRetailerResponse;
import in.dorravel.suprabhat.data.model.LoadedAndLeakageQtyModel;
import in.dorravel.suprabhat.data.model.ProductivityReports;
import in.dorravel.suprabhat.data.model.PromotionsResponse;
import in.dorravel.suprabhat.data.model.RetailerWiseIndentResponse;
import in.dorravel.suprabhat.data.model.SalesReportResponse;
import in.dorravel.suprabhat.data.model.ScoutingModel;
import in.dorravel.suprabhat.data.model.StaffListingModel;
import in.dorravel.suprabhat.data.model.SupplierPasswordPattern;
import in.dorravel.suprabhat.data.model.TargetDetailsResponse;
import in.dorravel.suprabhat.ui.StockCapture.ProductDetailsListSku;
import in.dorravel.suprabhat.ui.StockCapture.SkuWiseProductDetails;
import in.dorravel.suprabhat.ui.StockCapture.StockproductDetailsList;
import in.dorravel.suprabhat.data.model.AssetDetailsModel;
import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.data.model.PlaceOrderSubInputsModel;
import in.dorravel.suprabhat.data.model.PlaceOrderTotalInputsModel;
import in.dorravel.suprabhat.data.model.ReceiptsResponseModel;
import in.dorravel.suprabhat.data.model.TrackDeliveryModel;
import in.dorravel.suprabhat.data.model.TravelForms;
import in.dorravel.suprabhat.data.model.UPIFetchTokenResponse;
import in.dorravel.suprabhat.data.model.UnPaidResponse;
import in.dorravel.suprabhat.data.model.UpiTransResponse;
import in.dorravel.suprabhat.data.model.ValidateTransactionInitiateResponse;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import in.dorravel.suprabhat.data.model.AssetVerificationResponse;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.SendEmailResponse;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.ModelForLatLngResponse;
import in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersInListFragment;
import in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersOnMapFragment;
import in.dorravel.suprabhat.ui.RouteRestart.RouteRestartResponse;
import in.dorravel.suprabhat.ui.StockCapture.CategoryWiseMap;
import in.dorravel.suprabhat.ui.StockCapture.ProductWiseMap;
import in.dorravel.suprabhat.data.model.BvmIndentsModel;
import in.dorravel.suprabhat.data.model.CratesDetailsList;
import in.dorravel.suprabhat.data.model.ProductExcessDetailsList;
import in.dorravel.suprabhat.data.model.ProductLeakageDetailsList;
import java.sql.Timestamp;
import in.dorravel.suprabhat.data.model.CatReceiptList;
import in.dorravel.suprabhat.data.model.DeliveryIndentsModel;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.ProductReturnDetails;
import in.dorravel.suprabhat.data.model.RazorpayResponse;
import in.dorravel.suprabhat.data.model.ReturnsDetails;
import in.dorravel.suprabhat.data.model.ValidateCustomerIdForRegistrationResponse;
import in.dorravel.suprabhat.ui.StockCapture.ProductDetailsList;


/**
 * One instance is kept per injector graph, so every screen shares it. That includes the
 * RetailerID, partyIdFrom and partyIdTo fields below, which any caller can overwrite. Each request
 * map is built when the method is called, not when the returned Call is executed, so preference
 * changes made after the call do not reach that request.
 */
@Singleton
public class DataManager {

    /**
     * Each RestService method used here receives a complete URL built by one of the URL helpers
     * below, plus the token and the field map. The URL string alone decides which endpoint is hit,
     * even when two calls share a RestService method.
     */
    private final RestService mRestService;
    /**
     * Source of every session value read on each call: tenant id, own party id, the retailed
     * (supplier) id, the API token, the endpoint bases and assorted feature flags. Values are read
     * fresh each time, so a setter called below takes effect on the next request built.
     */
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Used for local reads and writes that return RxJava Observables, for the sync chains that
     * persist server responses, and for the table-clearing methods.
     */
    private final DatabaseHelper mDatabaseHelper;
    /**
     * Used for plain synchronous reads such as stored tracked points, uploadable field staff and
     * BVM records, and product prices.
     */
    private final DbOpenHelper mOpenHelper;
    /**
     * Scratch holder for the supplier id chosen by the method that last ran. Most users pick the
     * retailed id when it is non-null and non-empty and fall back to own party id;
     * makeRetailerNoMilkRequest falls back to its extra argument instead. It is always written
     * before it is read within a method.
     */
    private String RetailerID;
    /**
     * partyIdFrom and partyIdTo are set by the payment initiation methods from a screen or
     * party-type code and then copied into that same request's map. Their values between calls
     * carry no meaning.
     */
    private String partyIdFrom;
    private String partyIdTo;

    /**
     * Called by the injector. Nothing is read from preferences here, so the session may still be
     * empty when this object is built; values are read only when request methods run.
     */
    @Inject
    public DataManager(RestService mRestService, PreferencesHelper mPreferencesHelper,
                       DatabaseHelper mDatabaseHelper, DbOpenHelper openHelper) {
        this.mRestService = mRestService;
        this.mPreferencesHelper = mPreferencesHelper;
        this.mDatabaseHelper = mDatabaseHelper;
        this.mOpenHelper = openHelper;
    }

    /**
     * Joins the stored main base and the path by plain concatenation, with no separator added. A
     * base of "B/" and path "createCustomer" give "B/createCustomer", so the stored base must
     * already end with the separator. The result is logged before it is returned.
     */
    private String makeEndPointUrl(String url) {
        Log.i("makeEndPointUrl", "makeEndPointUrl " + mPreferencesHelper.getEndPointUrl() + url);
        return mPreferencesHelper.getEndPointUrl() + url;
    }

    /**
     * Same concatenation as makeEndPointUrl but against the V3 base. Only the onboarding,
     * onboarding-approval and hierarchy-indent calls use it.
     */
    private String makeEndPointUrlV3(String url) {
        Log.i("makeEndPointUrl", "makeEndPointUrl " + mPreferencesHelper.getEndPointUrlV3() + url);
        return mPreferencesHelper.getEndPointUrlV3() + url;
    }

    /**
     * Picks the GPS base only when two conditions hold: the GPS proxy setting is non-null and not
     * blank after trimming, and the main base contains one fixed host address. In every other case
     * it behaves exactly like makeEndPointUrl. A proxy setting of "   " counts as blank, so the
     * main base is used.
     */
    private String makeGPSEndPointUrl(String url1) {
        if(mPreferencesHelper.getGPSProxyEndPointURL()!=null && !mPreferencesHelper.getGPSProxyEndPointURL().trim().equals("")){
            // The host test is a substring match on the main base, so any main base containing
            // that host selects the GPS base.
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
     * Sends a milk-card sale for one customer and date. The product list is serialised with Gson
     * into the productDetails field: an empty list becomes "[]" and a null list becomes the text
     * null. The supplier is always the stored retailed id, with no party-id fallback.
     */
    public Call<TotalPlacedMilkCardOrdersResponse> PlaceMilkOrders(String custId, String date, ArrayList<MilkCardsIndividualDataModel> timeLimitedProducts) {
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

    /**
     * Adds an address, or edits one when isEdit says so, for a cart user. Every value comes from
     * the address model except the tenant, the stored supplier and the two string arguments. The
     * map is raw-typed but only ever holds strings.
     */
    public Call<CartUserPostalAddress> addAddressToCartUser(CartUserPostalAddress cartUserPostalAddress, String orderId, String isEdit) {
        Map parms = new LinkedHashMap<>();
        parms.put("tenantId", mPreferencesHelper.getTenantId());
        parms.put("customerId", orderId);
        parms.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        parms.put("custName", cartUserPostalAddress.getcustName());
        parms.put("mobileNumber", cartUserPostalAddress.getMobileNumber());
        parms.put("contactMechId", cartUserPostalAddress.getContactMechId());
        // The house number and first address line are joined with a comma and space, so "12" and
        // "Main Road" give "12, Main Road". String concatenation turns a null part into the text
        // null, so both parts should be set.
        parms.put("address1", cartUserPostalAddress.getHouseNo() + ", " + cartUserPostalAddress.getAddress1());
        parms.put("address2", cartUserPostalAddress.getAddress2());
        parms.put("landMark", cartUserPostalAddress.getLandMark());
        parms.put("city", cartUserPostalAddress.getCity());
        parms.put("district", cartUserPostalAddress.getDistrict());
        parms.put("state", cartUserPostalAddress.getStateGeoId());
        parms.put("pinCode", cartUserPostalAddress.getPostalCode());
        parms.put("addressType", cartUserPostalAddress.getAddressType());
        parms.put("mobContactMechId", cartUserPostalAddress.getMobContactMechId());
        parms.put("isEdit", isEdit);

        String url = makeEndPointUrl("shoppingcart/addOrEditAddressForCustomer");
        return mRestService.addAddressToCartUser(url, mPreferencesHelper.getAPIToken(), parms);
    }

    /**
     * Creates a customer from a long positional argument list. Arguments are matched by position
     * only, so a reordering at a call site silently moves values between keys. Beyond the direct
     * copies, the body picks the supplier, picks a route, normalises the two distributor flags and
     * may blank the distributor id. rejectedReason goes out as comments and currentDistance as
     * distance.
     */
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

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        // Default supplier is the retailed id when it is non-empty, else own party id. equals is
        // called on the stored retailed id, so it must not be null here.
        if(!mPreferencesHelper.getRetailedIdOfCustomer().equals("")) {
            params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        }else{
            params.put("supplierId", mPreferencesHelper.getPartyId());
        }
        // A "Y" override flag replaces the supplier chosen above. LinkedHashMap keeps a key's
        // first position on a repeated put, so supplierId stays second in the form with only its
        // value changed. Any other flag value, including null, keeps the default.
        if(supplyOverrideFlag != null && supplyOverrideFlag.equals("Y")) {
            params.put("supplierId", overrideSupplierId);
        }
        params.put("customerName", customerName);
        params.put("externalId", externalId);
        params.put("phoneNumber", phoneNumber);
        params.put("address1", address1);
        params.put("address2", address2);
        params.put("city", city);
        // A blank or null routeId falls back to outletSubClassification. That same value is also
        // sent separately under route further down, so with no routeId both keys carry it.
        if(routeId!=null && !routeId.trim().equals("")) {
            params.put("routeId", routeId);
        }else{
            params.put("routeId", outletSubClassification);
        }
        params.put("sequenceNum", sequence);
        // The country code is a fixed literal, whatever the other address arguments hold. The
        // repeated tenantId put that follows stores the same value again and does not move the
        // key.
        params.put("countryCode", "91");
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("dateOfJoining", dateOfJoining);
        params.put("facilityName", facilityName);
        params.put("emailAddress", email);
        params.put("postalCode", pinCode);
        params.put("charges", token);
        params.put("customerType", customerType);
        // Only the exact source string "fromCustomerList" blanks the distributor id. Any other
        // source, including null, sends distributorId as given.
        if (distributorSource != null && distributorSource.equals("fromCustomerList")) {
            params.put("distributorId", "");
        } else {
            params.put("distributorId", distributorId);
        }
        // Null or empty primary and secondary distributor flags are normalised to "", so the keys
        // are always present in the form.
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
        params.put("comments", rejectedReason);
        params.put("pinnedLocation", pinnedLocation);
        params.put("distance", currentDistance);

        String url = makeEndPointUrl("createCustomer");
        return mRestService.addCustomer(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Raises feedback or a complaint. The sender is the selected customer when one is stored,
     * otherwise own party id; the receiver is always the retailed id. The image tag list is sent
     * as a JSON array only when it has at least one entry, so ["a","b"] becomes ["a","b"] as text.
     * A null or empty list omits imageUrlList entirely.
     */
    public Call<Object> addFeedback(String custRequestTypeId, String subject, String content, String imageUrl, String fromCustomer, String AdaPartyId, ArrayList<String> tagList) {
        String imageList = "";
        if (tagList != null && tagList.size() > 0) {
            imageList = new Gson().toJson(tagList).toString();
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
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
        // fromRaiseComplaint is included only for a non-null, non-empty value; otherwise the key
        // is absent rather than blank.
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
     * Changes product subscriptions for a caller-given customer. changeProductSubscription(String,
     * String) hits the same endpoint with own party id as the customer, and the long overload adds
     * supplier, date-range and location fields.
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

    /**
     * Posts a reply to an existing communication event. The sender is always own party id and the
     * image URL is passed through unchanged.
     */
    public Call<Object> addReply(String communicationEventId, String content, String imageUrl) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("partyIdFrom", mPreferencesHelper.getPartyId());
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("communicationEventId", communicationEventId);
        params.put("content", content);
        params.put("imageUrl", imageUrl);

        String url = makeEndPointUrl("createPartyCustRequestReply");
        return mRestService.addReply(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Allocates a scanned asset to a customer. Null product and inventory item ids become "". The
     * allocation date is sent under both allocationDate and captalizedDate. The RestService method
     * is the one updateAssetDetails also uses, so only the URL distinguishes the two calls.
     */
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
        params.put("productId", productId == null ? "" : productId);
        params.put("inventoryItemId", inventoryItemId == null ? "" : inventoryItemId);
        params.put("captalizedDate", allocationDate);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("allocatedCandidateUrl", filePath);

        String url = makeEndPointUrl("allocateAssetToCustomer");
        return mRestService.updateAssetDetails(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Approves or rejects a registration through the main base. The single message argument fills
     * both action and comments, so the comment text is always the action word.
     */
    public Call<CustomerApprovalOrRejectResponse> approvalOrRejectCustomer(String custReqId, String externalId, String message) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("recordId", custReqId);
        params.put("customerCode", externalId);
        params.put("partyId", mPreferencesHelper.getPartyId());
        params.put("action", message);
        params.put("comments", message);

        String url = makeEndPointUrl("approveOrRejectCustomer");
        return mRestService.approvalOrRejectCustomer(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Onboarding counterpart of approvalOrRejectCustomer. It goes through the V3 base and carries
     * a separate reason for comments while message still fills action.
     */
    public Call<CustomerApprovalOrRejectResponse> approvalOrRejectHDCOnBoardCustomer(String custReqId, String externalId,
                                                                                     String message, String reason) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("recordId", custReqId);
        params.put("customerCode", externalId);
        params.put("partyId", mPreferencesHelper.getPartyId());
        params.put("action", message);
        params.put("comments", reason);


        String url = makeEndPointUrlV3("approveOrRejectOnBoardRequest");
        return mRestService.approvalOrRejectHDCOnboardCustomer(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Records a yes or no answer to the asset popup for a retailer under the stored supplier.
     */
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
     * Logs in with the username and password under login.username and login.password. It is the
     * one request here sent without the API token, since none exists yet. The otp field is added
     * only when the otp is non-null and non-empty.
     */
    public Call<AuthenticationResponse> authenticateUser(String userId, String password, String otp) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("login.username", userId);
        params.put("login.password", password);
        params.put("tenantId", mPreferencesHelper.getTenantId());
        if (otp != null && !otp.isEmpty()) params.put("otp", otp);
        String url = makeEndPointUrl("getAuthToken");
        return mRestService.authenticateUser(url, params);
    }

    /**
     * Cancels an invoice. Its single argument is sent as invoiceId whatever the caller named it.
     */
    public Call<Object> cancelInvoiceOfCustomer(String customerId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("invoiceId", customerId);

        String url = makeEndPointUrl("cancelInvoice");
        return mRestService.cancelInvoiceOfCustomer(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Cancels a receipt. The supplier is the retailed id when non-null and non-empty, else own
     * party id, and the choice is left in the shared RetailerID field.
     */
    public Call<Object> cancelReceiptOfCustomer(String receiptId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("receiptId", receiptId);
        if(mPreferencesHelper.getRetailedIdOfCustomer()!=null && !mPreferencesHelper.getRetailedIdOfCustomer().equals("")) {
            RetailerID = mPreferencesHelper.getRetailedIdOfCustomer();
        }else{
            RetailerID = mPreferencesHelper.getPartyId();
        }
        params.put("supplierId", RetailerID);

        String url = makeEndPointUrl("cancelReceipt");
        return mRestService.cancelReceiptOfCustomer(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Cancels a retailer payment by its id. Only the tenant and payment id are sent.
     */
    public Call<Object> cancelRetailerPayment(String paymentId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("paymentId", paymentId);

        String url = makeEndPointUrl("cancelRetailerPayment");
        return mRestService.cancelRetailerPayment(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Marks one notification, identified by its communication event id, with a new status on the
     * server. The local notification table is not touched here.
     */
    public Call<Object> changeNotificationStatus(String CommEventId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("communicationEventId", CommEventId);

        String url = makeEndPointUrl("deliveries/changeNotificationStatus");
        return mRestService.changeNotificationStatus(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * The new password is copied into both newPassword and newPasswordVerify, so any server-side
     * match check always passes. A screen wanting a confirmation field must compare the two
     * entries before calling.
     */
    public Call<Object> changePassword(String oldPass, String newPass) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("currentPassword", oldPass);
        params.put("newPassword", newPass);
        params.put("newPasswordVerify", newPass);

        String url = makeEndPointUrl("updatePassword");
        return mRestService.changePassword(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Subscription change for the logged-in user as customer, under the stored retailed id as
     * supplier. The productList string is sent as already serialised by the caller.
     */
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
     * Clears the local catalog and also resets the stored customers count to 0, so
     * getCustomersCount returns 0 until setCustomersCount is called again.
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
     * Clears supplier, customer, invoice-receipt, dashboard profile, catalog, offline field staff
     * and delivery track data in that order. Through clearCatalogListFromDatabase it also zeroes
     * the customers count. Other preferences are untouched, and tables not named in these seven
     * calls are left as they are.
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
     * Clears a table whose name is decided at run time, such as the per-date eligible product
     * tables read by getDynamicEligibleProdListOfline.
     */
    public void clearDynamicTable(String dynamicTable) {
        mDatabaseHelper.clearDynamicTable(dynamicTable);
    }

    public void clearOfflineFieldStaffData() {
        mDatabaseHelper.clearFieldStaffData();
    }

    /**
     * Forwards the key to PreferencesHelper, which decides which stored profile values are
     * removed.
     */
    public void clearProfileDetails(String clearName) {
        mPreferencesHelper.clearProfileDetails(clearName);
    }

    public void clearSupplierListFromDatabase() {
        mDatabaseHelper.clearSupplierListFromDatabase();
    }

    /**
     * One endpoint both clears and cancels a cart order; the flag sent as isClearCart selects
     * which. The supplier is the stored retailed id.
     */
    public Call<CartUserData> clearTheCart(String orderId, String flag) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("orderId", orderId);
        params.put("isClearCart", flag);
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());

        String url = makeEndPointUrl("shoppingcart/clearOrCancelOrder");
        return mRestService.clearTheCart(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Closes a feedback issue by its request id. Nothing else is sent besides the tenant.
     */
    public Call<Object> closeIssue(String custRequestId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("custRequestId", custRequestId);

        String url = makeEndPointUrl("closeCustomerFeedback");
        return mRestService.closeIssue(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Registers a new asset. Several arguments go out under keys unlike their parameter names; for
     * example qrCode is sent as fixedAssetCode and productName as productId. A maintainer should
     * trust the key, not the parameter name, for what the server receives.
     */
    public Call<Object> createAsset(String qrCode, String assetName, String custPartyId, String productName,
                                    String capacity, String make, String assetTypeId,
                                    String model, String qrNo, String assetHSNCode, String deliveryDate) {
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

    /**
     * Creates an ad-hoc invoice, so isAdhoc is fixed at "Y". The supplier here is own party id
     * rather than the retailed id. saleDetailsTagList and charges are sent as pre-built strings,
     * and chargesDetails is omitted when charges is null.
     */
    public Call<Object> createInvoiceForCustomer(String custPartyId, String selectedDate,
                                                 String selectedFromDate, String saleDetailsTagList,
                                                 String charges, String specialInstructionTV) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("supplierId", mPreferencesHelper.getPartyId());
        params.put("customerId", custPartyId);
        params.put("invoiceDate", selectedDate);
        params.put("invoiceDetails", saleDetailsTagList);
        params.put("fromInvoiceDate", selectedFromDate);
        params.put("comment", specialInstructionTV);
        params.put("isAdhoc", "Y");
        if (charges != null) {
            params.put("chargesDetails", charges);
        }

        String url = makeEndPointUrl("createCustomerInvoice");
        return mRestService.createInvoiceForCustomer(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Saves or edits a temperature reading for a shipment and route. The per-product list is
     * serialised with Gson, and isVehicleWiseTempEntry passes through as given.
     */
    public Call<RecordTemperatureModel> createOrEditTemperature(String routeId, String shipmentId, String facilityId, String vehicleNumber,
                                                                String selectedDate, String deliveryType, List<DeliveryPointWisePrdList.DelievryProductDetails> productDetails,
                                                                String temperature, String isVehicleWiseTempEntry) {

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
        params.put("isVehicleWiseTempEntry", isVehicleWiseTempEntry);

        String url = makeEndPointUrl("deliveries/createOrEditTemperature");
        return mRestService.createOrEditTemperature(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Acknowledges receipt for the logged-in customer on a route. date and indentDate are separate
     * fields. The supplier falls back to own party id when the retailed id is empty, and the
     * retailed id must be non-null for that check.
     */
    public Call<TrackDeliveryReceiveModel> createReceivedConfirmation(final String date, String routeId, String indentDate) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("customerId", mPreferencesHelper.getPartyId());
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("date", date);
        params.put("indentDate", indentDate);
        params.put("routeId", routeId);

        if(!mPreferencesHelper.getRetailedIdOfCustomer().equals("")) {
            params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        }else{
            params.put("supplierId", mPreferencesHelper.getPartyId());
        }

        String url = makeEndPointUrl("createCustomerReceiveAck");
        return mRestService.createReceivedConfirmation(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Returns the stored BVM path. sendtrackedFieldStaffPoints and storeGPSNegativeOutlierdetails
     * append it to the main base when the BVM flag is "y".
     */
    public String getAWSUrlForBVM(){
        return mPreferencesHelper.getawsUrlBVM();
    }
    /**
     * Submits a new onboarding request through the V3 base. Every field is copied one to one from
     * the model, including statusId. updateCustomerOnBoardingRequest sends the same set plus
     * recordId and a fixed UPDATE event, so the two key lists should change together.
     */
    public Call<Object> customerOnBoardingRequest(HDCOnBoardModel models){
        Map<String,String> params = new LinkedHashMap<>();
        params.put("tenantId",mPreferencesHelper.getTenantId());
        // Supplier is the retailed id when non-empty, else own party id. The stored retailed id
        // must not be null.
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


        String url = makeEndPointUrlV3("customerOnBoardingRequest");

        return mRestService.customerOnBoardingRequest(url,
                mPreferencesHelper.getAPIToken(),params);
    }

    /**
     * Registers login credentials for an existing customer id. The single password is written to
     * both currentPassword and currentPasswordVerify, so any confirmation check belongs on the
     * screen.
     */
    public Call<Object> customerRegistration(String userName, String customerId ,String Password) {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("userName",userName);
        params.put("customerId",customerId);
        params.put("currentPassword",Password);
        params.put("currentPasswordVerify",Password);


        params.put("tenantId",mPreferencesHelper.getTenantId());

        String url = makeEndPointUrl("customerRegistration");

        return mRestService.customerRegistration(url,
                mPreferencesHelper.getAPIToken(), params);

    }

    /**
     * Self-registration before login. It sends neither tenant id nor token, and the RestService
     * call takes no token. The partyId argument goes out as supplierId.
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

        return mRestService.customerRegistrationWithDO(url, params);

    }

    /**
     * Removes every stored delivery tracking point. clearDatabase also calls this.
     */
    public void deleteAllStoredDeliveryTrackRecords(){
       mDatabaseHelper.deleteDeliveryTrackRecords();
    }

    /**
     * Removes stored field staff tracking points. clearDatabase does not call this one.
     */
    public void deleteAllStoredFieldStaffTrackRecords(){
        mDatabaseHelper.deleteFieldStaffTrackRecords();
    }
    /**
     * Drop the locally queued field staff notes and BVM indents, which
     * sendAllFieldStaffDataToRemoteLocation and sendAllBvmIndentsToRemoteLocation upload.
     */
    public void deleteBulkFieldStaffData(){
        mDatabaseHelper.deleteBulkFieldStaffData();
    }
    public void deleteBulkBvmData(){
        mDatabaseHelper.deleteBulkBvmData();
    }

    /**
     * Removes stored negative-location entries for one timestamp in milliseconds, matching the
     * long length argument used when setFieldStaffNagativeLattLongInDB wrote them.
     */
    public void deleteFsrNegativeLattLongOnDateTime(long DateTime) {
        mDatabaseHelper.deleteFsrNegativeLattLongOnDateTime(DateTime);
    }


    /**
     * Sends the ids as a JSON array under notificationId to the same endpoint
     * syncNotificationsList reads from. The supplier falls back to own party id when the retailed
     * id is null or empty. The returned list is then written through setNotifications, and
     * subscribers get what that write emits.
     */
    public Observable<NotificationsResponse> deleteNotifications(ArrayList<String> notificationId) {

        String myJson = new Gson().toJson(notificationId);

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("notificationId",myJson);

        if(mPreferencesHelper.getRetailedIdOfCustomer() != null && !mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
            params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        else
            params.put("supplierId",mPreferencesHelper.getPartyId());

        params.put("customerId",mPreferencesHelper.getPartyId());

        String url = makeEndPointUrl("notify/getNotifications");

        return mRestService.deleteNotifications(url,
                mPreferencesHelper.getAPIToken(), params).concatMap(new Func1<NotificationsResponse, Observable<? extends NotificationsResponse>>() {
            @Override
            public Observable<? extends NotificationsResponse> call(NotificationsResponse notificationsResponse) {
                return mDatabaseHelper.setNotifications(notificationsResponse);
            }
        });

    }

    /**
     * Deletes one temperature entry by delivery id under the stored retailed id.
     */
    public Call<RecordTemperatureModel> deleteTemperatureEntry(String deliveryId) {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("deliveryId",deliveryId);

        String url = makeEndPointUrl("deliveries/deleteTemperatureEntry");

        return mRestService.deleteTemperatureEntry(url,
                mPreferencesHelper.getAPIToken(), params);

    }

    /**
     * Removes the locally stored GPS on/off records, the ones getAllGPSOnOffDetails reads and
     * sendGPSOnOffDetailsOffline writes.
     */
    public void deletedGPSOnOffDetailsOffline() {
        mDatabaseHelper.deletedGPSOnOffDetailsOffline();
    }

    /**
     * Edits cart lines on the same endpoint as editTheCart, but sends no supplier or order
     * discount. The product list is serialised with Gson.
     */
    public Call<Object> editCart(String orderIds, List<PlacedOrdersIndividualProductModel> productIdandQuantity) {

        String myJson = new Gson().toJson(productIdandQuantity).toString();

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("orderId",orderIds);
        params.put("productDetails",myJson);

        String url = makeEndPointUrl("shoppingcart/editOrderForCartProducts");

        return mRestService.editTheCart(url,mPreferencesHelper.getAPIToken(),params);

    }

    /**
     * Updates a customer. Several values are renamed on the way: areaName goes out as sequenceNum,
     * pendingCreditAmount as charges and address as address1. The country code is always the fixed
     * literal.
     */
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
        // Supplier priority: the retailerId argument when non-empty, else the stored retailed id
        // when non-empty, else own party id. A null retailerId moves on to the stored values.
        if(retailerId != null && !retailerId.equalsIgnoreCase(""))
            params.put("supplierId",retailerId);
        else
        {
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
        params.put("sequenceNum",areaName);
        params.put("countryCode","91");
        params.put("facilityName",facilityName);
        params.put("emailAddress",emailAddress);
        params.put("postalCode",pincode);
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
     * Saves edited cart lines with the order-level discount under the stored supplier. It shares
     * its endpoint with editCart, which omits supplier and discount.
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

    /**
     * Logs out by sending the current token both as the auth argument and in the body under token.
     * The stored token is not cleared here.
     */
    public Call<Object> expireAuthenticationToken() {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("token",mPreferencesHelper.getAPIToken());

        params.put("tenantId",mPreferencesHelper.getTenantId());

        String url = makeEndPointUrl("logout");

        return mRestService.expireAuthenticationToken(url, mPreferencesHelper.getAPIToken(),params);
    }

    /**
     * Requests a password reset for a username. It passes whatever token is stored, which before
     * login may be empty.
     */
    public Call<Object> forgotPassword(String userName) {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());

        params.put("userName",userName);

        String url = makeEndPointUrl("forgotPassword");

        return mRestService.forgotPassword(url,
                mPreferencesHelper.getAPIToken(), params);

    }

    /**
     * Asks the server to create a shipment for a cart order. routeId is always sent blank, so the
     * server does the route assignment.
     */
    public Call<PlacedOrdersIndividualOrderModel> generateShipmentForCartOrder(String orderId, String partyId) {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());

        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());

        params.put("customerId",partyId);
        params.put("orderId",orderId);
        params.put("routeId","");

        String url = makeEndPointUrl("shoppingcart/generateShipmentForCartOrder");

        return mRestService.generateShipmentForCartOrder(url,
                mPreferencesHelper.getAPIToken(), params);

    }

    /**
     * Lists products available for an ad-hoc invoice to one customer. The supplier follows the
     * retailed-id-else-party-id rule and is left in RetailerID.
     */
    public Call<CustomerProductSubscriptionsResponse> getAdhocInvoiceProducts(String partyId) {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());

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

    /**
     * Fetches the supplier's customers for the map view. The supplier is picked before the map is
     * created, with the same fallback and the same RetailerID side effect.
     */
    public Call<ModelForAgentsMarkersMap> getAgentsDataForMaps() {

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

    /**
     * Synchronous read of all BVM indents saved locally, the list later handed to
     * sendAllBvmIndentsToRemoteLocation.
     */
    public ArrayList<BvmTotalModel> getAllBvmLocalIndents(){
        return mOpenHelper.getAllBvmIndentsFromLocal();
    }

    /**
     * Reads stored delivery tracking points for the logged-in party on one date. The result comes
     * straight from DbOpenHelper; the list created first is replaced.
     */
    public ArrayList<LatLngHolder> getAllDeliveryTrackerStorageRecords(String date) {

        ArrayList<LatLngHolder> deliveryTrackedPoints = new ArrayList<>();

        String partyID = mPreferencesHelper.getPartyId();

        deliveryTrackedPoints = mOpenHelper.getLocalStoredDeliveryTrackedPoints(partyID,date);

        return  deliveryTrackedPoints;

        }

    /**
     * Reads the negative or outlier locations stored for the logged-in party on one date. These
     * are what setFieldStaffNagativeLattLongInDB wrote.
     */
    public ArrayList<LatLngHolder> getAllFSRTrackedNegativeLattLong(String currentDate) {
        ArrayList<LatLngHolder> negativeLattLongs = new ArrayList<>();

        String partyID = mPreferencesHelper.getPartyId();

        negativeLattLongs = mOpenHelper.getAllFSRTrackedNegativeLattLong(partyID,currentDate);

        return negativeLattLongs;
    }

    /**
     * Reads stored field staff tracking points for the logged-in party on one date, the data
     * setFieldStaffTrackRecordOffline writes.
     */
    public ArrayList<LatLngHolder> getAllFSRTrackerStorageRecords(String date) {

        ArrayList<LatLngHolder> fsrTrackedPoints = new ArrayList<>();

        String partyID = mPreferencesHelper.getPartyId();

        fsrTrackedPoints = mOpenHelper.getLocalStoredFieldStaffTrackedPoints(partyID,date);

        return  fsrTrackedPoints;

    }

    /**
     * Returns the field staff notes edited offline and waiting for upload, as sent by
     * sendAllFieldStaffDataToRemoteLocation.
     */
    public ArrayList<FieldStaffCustomerDetails> getAllFieldStaffEditedLocalData(){

        return mOpenHelper.getAllFieldStaffLocalToUpload();
    }

    /**
     * Reads the GPS on/off records stored for the logged-in party on one date, written by
     * sendGPSOnOffDetailsOffline.
     */
    public ArrayList<LatLngHolder> getAllGPSOnOffDetails(String date) {

        ArrayList<LatLngHolder> positiveAndNegativeLatLngs = new ArrayList<>();

        String partyID = mPreferencesHelper.getPartyId();

        positiveAndNegativeLatLngs = mOpenHelper.getLocalStoredGPSLocationStatus(partyID,date);

        return  positiveAndNegativeLatLngs;

    }

    /**
     * Fetches weekly sale figures for the stored supplier. It sends no party or date fields.
     */
    public Call<AnalyticsResponse> getAnalyticsResponse() {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());

        params.put("tenantId",mPreferencesHelper.getTenantId());
        String url = makeEndPointUrl("getSupplierWeekSaleDetails");

        return mRestService.getAnalytics(url, mPreferencesHelper.getAPIToken(),params);

    }

    /**
     * Fetches asset-wise outlet figures for a distributor and date. The repeated supplierId put
     * sets the same value, so the form carries one supplierId.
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
     * Fetches the option lists needed to create an asset. The request carries only the tenant, own
     * party id and retailed id.
     */
    public Call<DataForAssetCreation> getAssetDetailsforCreation(String flag, String date) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("partyId",mPreferencesHelper.getPartyId());
        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());

        String url = makeEndPointUrl("getAssetDetailsforCreation");

        return mRestService.getAssetDetailsforCreation(url, mPreferencesHelper.getAPIToken(),params);
    }

    /**
     * Chooses the endpoint from the argument. A non-empty retailer id lists that retailer's
     * assets, while null or "" lists the logged-in party's assets. The key differs too: retailerId
     * in the first case, partyId in the second.
     */
    public Call<AssetsListingResponse> getAssetListing(String retailerPartyId) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());

        String url ;
        if(retailerPartyId!=null && !retailerPartyId.isEmpty()) {
            params.put("retailerId",retailerPartyId);
            url= makeEndPointUrl("getRetailerAssetListing");
        }else {
           params.put("partyId",mPreferencesHelper.getPartyId());
            url= makeEndPointUrl("getAssetListing");
        }

        return mRestService.getAssetListing(url, mPreferencesHelper.getAPIToken(),params);
    }

    /**
     * Average sales for an agent over a date range. The partyId argument is sent as facilityId,
     * and todate goes out as thruDate.
     */
    public Call<AverageQuantityModel> getAverageSaleDetailsForAgent(String partyId,String fromdate, String todate) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("facilityId", partyId);
        params.put("fromDate",fromdate);
        params.put("thruDate",todate);

        String url= makeEndPointUrl("getAverageSaleDetailsForAgent");


        return mRestService.getAverageSaleDetailsForAgent(url, mPreferencesHelper.getAPIToken(),params);
    }

    /**
     * Fetches eligible indent products for a BVM customer on a supply date. A non-empty retailedId
     * argument wins as supplier; otherwise the stored retailed id is used.
     */
    public Call<FFATotalModel> getBvmUpdatedCustomerInfo(String customerId, String date,String retailedId) {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("supplyDate",date);

        if(retailedId != null && !retailedId.equals(""))
            params.put("supplierId",retailedId);
        else
            params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());

        params.put("customerId",customerId);

        String url = makeEndPointUrl("FO/getEligibleIndentProducts");

        return mRestService.getBvmCustomerDetails(url, mPreferencesHelper.getAPIToken(), params);

    }

    /**
     * Local counterpart of getBvmUpdatedCustomerInfo: returns the BVM record saved for this
     * customer and date, or whatever DatabaseHelper returns when none exists.
     */
    public BvmTotalModel getBvmUpdatedCustomerInfoLocally(String customerId,String date) {

        return mDatabaseHelper.getDesiredBVMCustomerFromLocalStorage(customerId,date);

    }

    /**
     * Cancels a milk-card order. The first argument goes out as customerId and the second as
     * transRefId.
     */
    public Call<TotalPlacedMilkCardOrdersResponse> getCancelMilkCardOrder(String orderId,String pId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("customerId",orderId);
        params.put("transRefId",pId);
        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());

        String url = makeEndPointUrl("cancelMilkCardOrder");


        return mRestService.getCancelMilkCardOrder(url, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Lists catalog products for a cart on behalf of the issuing customer, under the stored
     * supplier.
     */
    public Call<ModelForCartProducts> getCartProductsCatalog(String issuingCustomer) {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("customerId",issuingCustomer);
        params.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());

        String url = makeEndPointUrl("shoppingcart/getProductsListing");

        return mRestService.getCartProductsCatalog(url,
                mPreferencesHelper.getAPIToken(), params);

    }

    /**
     * Lists products already in a customer's cart. Own party id is sent as userLoginPartyId
     * alongside the customer key.
     */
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

    /**
     * An empty supplierId argument falls back to the stored retailed id. equals is called on it,
     * so null is not accepted. sequenceNum and supplyType pass through as given.
     */
    public Call<ConsolidatedCustomerIndentsReponse> getConsoludatedIndentsOfRetailers(
             String customerId,
             String indentDate,
             String supplierId,
             String sequenceNum,
             String supplyType) {
        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());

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

    /**
     * Consumer balances for one month, with own party id sent as retailerId.
     * syncConsumerWiseBalancesList fetches balances and also stores them locally.
     */
    public Call<CustomerWiseBalancesListResponse> getConsumerWiseBalancesList(String month) {

        Map<String, String> params = new LinkedHashMap<>();

        params.put("tenantId",mPreferencesHelper.getTenantId());
        params.put("retailerId",mPreferencesHelper.getPartyId());
        params.put("selectedMonth",month);

        String url = makeEndPointUrl("getRetailerConsumersBalances");

        return mRestService.getConsumerWiseBalancesList(url,
                mPreferencesHelper.getAPIToken(), params);

    }

    /**
     * Lists pending registrations for today. The date is computed at call time by CommonUtils in
     * the API date format, so a Call created before midnight and run after it still asks for the
     * earlier day.
     */
    public Call<CustomerApprovalListResponse> getCustomerApprovalList() {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("selectedDate", CommonUtils.getCurrentDateInAPIFormat());
        String endPoint = makeEndPointUrl("getCustomerRegistrationList");
        return mRestService.getCustomerApprovalList(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Crates ledger for one facility over a date range under the stored supplier. The customer is
     * identified by facilityId alone.
     */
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

    /**
     * Dashboard invoices and payments for the logged-in user as consumer. Supplier is the retailed
     * id and customer is own party id. getCustomerDetailsWithInvoicePayments swaps in own party id
     * as supplier with a given consumer, and getSupplierDetailsWithInvoice sends "N" for the
     * consumer flag.
     */
    public Call<CustomerInvoiceAndPaymentDetailsResponse> getCustomerDashboardDetails(String invoiceMonth) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("customerId", mPreferencesHelper.getPartyId());
        params.put("isConsumerFlag", "Y");
        params.put("invoiceMonth", invoiceMonth);
        String endPoint = makeEndPointUrl("getCustomerInvoiceAndPaymentDetails");
        return mRestService.getCustomerDetailsWithInvoicePayments(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Same endpoint as getCustomerDashboardDetails, seen from the supplier side: own party id is
     * the supplier and the consumerId argument is the customer.
     */
    public Call<CustomerInvoiceAndPaymentDetailsResponse> getCustomerDetailsWithInvoicePayments(String consumerId, String month) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("supplierId", mPreferencesHelper.getPartyId());
        params.put("customerId", consumerId);
        params.put("isConsumerFlag", "Y");
        params.put("invoiceMonth", month);
        String endPoint = makeEndPointUrl("getCustomerInvoiceAndPaymentDetails");
        return mRestService.getCustomerDetailsWithInvoicePayments(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Indent details for a customer on a date. An empty supplierPartyId falls back to the stored
     * retailed id, and the argument must be non-null because equals is called on it.
     */
    public Call<CustomerIndentDetailsResponse> getCustomerIndentDetails(String customerId, String date, String supplierPartyId) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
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

    /**
     * Account ledger over a date range. The customerId argument is sent as facilityId and
     * ledgerType is not put in the map.
     */
    public Call<CustomerStatementsResponse> getCustomerLedger(String ledgerType, String customerId, String fromDate,
                                                              String thruDate) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("facilityId", customerId);
        params.put("fromDate", fromDate);
        params.put("thruDate", thruDate);
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        String endPoint = makeEndPointUrl("getCustomerLedger");
        return mRestService.getCustomerLedger(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Wallet (prepaid) ledger for a consumer and month. It uses the same endpoint and RestService
     * method as getPrepaidInvoiceList, with the same supplier fallback.
     */
    public Call<PrepaidListResponse> getCustomerPrapaidTransactions(String selectedMonth, String consumerId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("customerId", consumerId);
        if (!mPreferencesHelper.getRetailedIdOfCustomer().equals("")) {
            params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        } else {
            params.put("supplierId", mPreferencesHelper.getPartyId());
        }
        params.put("selectedMonth", selectedMonth);
        String endPoint = makeEndPointUrl("getCustomerWalletLedgerDetails");
        return mRestService.getRetailerPrepaidList(endPoint,mPreferencesHelper.getAPIToken(),params);
    }

    /**
     * Dashboard profile for a customer. An empty supplierPartyId falls back to the stored retailed
     * id, and facilityId is always included, even when null.
     */
    public Call<CustomerProfileDetailsResponse> getCustomerProfileForDashBoard(String customerId, String facilityId, String supplierPartyId) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("customerId", customerId);
        if (supplierPartyId.equals("")) {
            params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        } else {
            params.put("supplierId", supplierPartyId);
        }
        params.put("facilityId", facilityId);
        String endPoint = makeEndPointUrl("getCustomerProfileDetails");
        return mRestService.getCustomerProfileForDashBoard(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * distinct drops any emitted route list equal to one already emitted, comparing whole lists
     * with equals. A reload returning the same routes therefore produces no second item.
     */
    public Observable<List<CustomerWiseBalancesList>> getCustomerRoutesList() {
        return mDatabaseHelper.getCustomerRoutesList().distinct();
    }

    /**
     * Products a customer can subscribe to, with own party id as supplier. The supplierPartyId
     * argument does not reach the map.
     */
    public Call<CustomerProductSubscriptionsResponse> getCustomerSubscriptionsForAgent(String customerPartyId, String supplierPartyId) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("supplierId", mPreferencesHelper.getPartyId());
        params.put("customerId", customerPartyId);
        String endPoint = makeEndPointUrl("getSupplierProducts");
        return mRestService.getCustomerSubscriptionsForAgent(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    public int getCustomersCount() {
        return mPreferencesHelper.getCustomersCount();
    }

    /**
     * Customers eligible for an asset allocation under a sales order id, together with the asset
     * id.
     */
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

    /**
     * Pagination values go in a separate Integer map, not among the string fields. viewSize is the
     * limit and startIndex the offset, so a page size of 20 with startIndex 40 requests items 41
     * to 60.
     */
    public Call<DayWiseOrdersListModel> getDayWiseOrderDetails(String supplierId, String facilityId, String routeId, int viewSize, int startIndex) {
        Map<String, String> params = new LinkedHashMap<>();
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

    /**
     * Indents for a customer from date across a copy window. daysCount goes out as copyingToDate.
     * An empty customerPartyId falls back to the stored retailed id as supplier.
     */
    public Call<CustomerIndentDetailsResponse> getDaywiseCustomerIndentDetails(String customerId, String date, String customerPartyId,
                                                                               String daysCount) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        if (customerPartyId.equals("")) {
            params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        } else {
            params.put("supplierId", customerPartyId);
        }
        params.put("customerId", customerId);
        params.put("indentDate", date);
        params.put("copyingToDate", daysCount);
        String endPoint = makeEndPointUrl("getCustomerDayWiseIndentDetails");
        return mRestService.getDaywiseCustomerIndentDetails(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Retailer form of getDaywiseCustomerIndentDetails on the same endpoint. A null route is sent
     * as "" so routeId is always present.
     */
    public Call<RetailerIndentDetailsResponse> getDaywiseRetailerIndentDetails(String customerId, String date, String customerPartyId,
                                                                               String daysCount, String route) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        if (customerPartyId.equals("")) {
            params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        } else {
            params.put("supplierId", customerPartyId);
        }
        params.put("customerId", customerId);
        params.put("indentDate", date);
        params.put("copyingToDate", daysCount);
        if (route != null) {
            params.put("routeId", route);
        } else {
            params.put("routeId", "");
        }
        String endPoint = makeEndPointUrl("getCustomerDayWiseIndentDetails");
        return mRestService.getDaywiseRetailerIndentDetails(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Debit payment types stored locally, filled when getMobilePermissions stores payment types.
     */
    public Observable<List<DebitPaymentTypes>> getDebitPaymentTypeList() {
        return mDatabaseHelper.getDebitPaymentTypes();
    }

    /**
     * Delivery orders for a facility over a month or date range. Both selectedMonth and the
     * from/thru dates are sent, and the server chooses between them.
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

    /**
     * Route delivery summary for a date, with the supplier facility id rather than the retailed id
     * sent as supplierId.
     */
    public Call<DeliverySummaryResponse> getDeliveryRouteSummaryDetails(String date, String loadingParties) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("selectedDate", date);
        params.put("supplierId", mPreferencesHelper.getSupplierFacilityId());

        String endPoint = makeEndPointUrl("deliveries/getDeliveryRouteSummary");
        return mRestService.getDeliveryRouteSummary(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Digital payments collected on a route for a date under the stored supplier.
     */
    public Call<DigitalPaymentsModel> getDigitalPayments(String selectedDate, String routeId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("selectedDate", selectedDate);
        params.put("routeId", routeId);
        String endPoint = makeEndPointUrl("getDigitalPayments");
        return mRestService.getDigitalPayments(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Gets the order-value discount for a cart. isConsumer is compared case-insensitively to "Y"
     * and must be non-null. "Y" sends the given customer id, or "" when null; any other value
     * sends own party id.
     */
    public Call<CartsDiscountsResponse> getDiscountForCustomer(String customerId, String isConsumer, String totalAmount,
                                                               String itemsCount, String orderId) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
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

    /**
     * Distributor list for the email screen on one date. A non-empty foId replaces own party id as
     * partyId, and a null retailed id is sent as "".
     */
    public Call<MarketDistributorData> getDistListForEmail(String date, String foId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        if (!foId.equals("")) {
            params.put("partyId", foId);
        } else {
            params.put("partyId", mPreferencesHelper.getPartyId());
        }
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer() != null ? mPreferencesHelper.getRetailedIdOfCustomer() : "");
        params.put("fsrDate", date);
        // KITKAT is API level 19. Devices at or above it send the network class from NetworkUtil,
        // and older ones send a fixed text naming the limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            params.put("networkType", NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()));
        } else {
            params.put("networkType", "AndroidAPI Less then " + 19);
        }
        String endPoint = makeEndPointUrl("getDistributorDetailList");
        return mRestService.getDistListForEmail(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Eligible products from the locally created table named by tName, with whole-list duplicates
     * removed by distinct.
     */
    public Observable<List<EligibleProdList>> getDynamicEligibleProdListOfline(String tName) {
        return mDatabaseHelper.getDynamicEligibleProdListFromLocal(tName).distinct();
    }

    /**
     * Synchronous form of getDynamicEligibleProdListOfline for a sync-everything pass. It returns
     * the list directly instead of an Observable.
     */
    public List<EligibleProdList> getDynamicEligibleProdListOflineForSyncAll(String tableName) {
        return mDatabaseHelper.getDynamicEligibleProdListFromLocalForSyncAll(tableName);
    }

    /**
     * Reads the dynamic table through DatabaseHelper, which also reports whether the table exists.
     * Equal consecutive results are dropped by distinct.
     */
    public Observable<List<EligibleProdList>> getDynamictableDetails(String tableName) {
        return mDatabaseHelper.getTableDynamicTalePresentOrNot(tableName).distinct();
    }

    /**
     * Starts a payment-link request. The sender is always own party id; isConsumer 1 pays
     * retailerPartyId and any other value pays consumerPartyId. Both choices land in the shared
     * partyIdFrom and partyIdTo fields before being copied into the form.
     */
    public Call<EazypayResponse> getEazypayUrl(String amount, String customerNo, int isConsumer,
                                               String consumerPartyId, String retailerPartyId) {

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

    /**
     * Eligible products from the fixed local table, as opposed to the per-date dynamic tables
     * above.
     */
    public Observable<List<EligibleProdList>> getEligibleProdListOfline() {
        return mDatabaseHelper.getEligibleProdListFromLocal().distinct();
    }

    public String getFSRStartorStop() {
        return mPreferencesHelper.getFSRStartStop();
    }

    /**
     * Feedback categories for the stored supplier. The customer is the selected customer when one
     * is stored, else own party id, matching the sender rule in addFeedback.
     */
    public Call<FeedBackCategoriesList> getFeedBackCategories() {

        Map<String, String> params = new LinkedHashMap<>();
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

    /**
     * Paged feedback for a facility; offset and limit are sent as decimal strings. monthyear is
     * added only for a non-empty monthYear, and length is called on it, so it must be non-null.
     */
    public Call<FeedbackNewResponseDetails> getFeedbackdetails(String facilityId, String date, String routeId, String vehicleId, int offset, int limit, String monthYear) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("partyId", mPreferencesHelper.getPartyId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        params.put("facilityId", facilityId);
        if (monthYear.length() > 0)
            params.put("monthyear", monthYear);
        String endPoint = makeEndPointUrl("getFeedbackdetails");
        return mRestService.getFeedbackdetails(endPoint, mPreferencesHelper.getAPIToken(), params);

    }

    /**
     * Field staff details for a date. An empty customerPartyId falls back to own party id as
     * ffaPartyId. Null tenant, party or retailed ids are sent as "", and customerPartyId itself
     * must be non-null.
     */
    public Call<FFADetailsDtaModel> getFieldStaffDetails(String selectedDate, String customerPartyId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId() != null ? mPreferencesHelper.getTenantId() : "");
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

    /**
     * Counts field staff images stored locally for one date.
     */
    public int getFieldStaffImagesLocalCount(String date) {
        return mDatabaseHelper.getFieldStaffImagesLocalCount(date);
    }

    /**
     * Field staff customer list for a date with the device's network class.
     * getFieldStaffSourcesForLocalSaving and getSEListNotesDetails hit the same endpoint.
     */
    public Call<FieldStaffPatronsData> getFieldStaffSources(String date) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("partyId", mPreferencesHelper.getPartyId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer() != null ? mPreferencesHelper.getRetailedIdOfCustomer() : "");
        params.put("fsrDate", date);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            params.put("networkType", NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()));
        } else {
            params.put("networkType", "AndroidAPI Less then " + 19);
        }
        String endPoint = makeEndPointUrl("getFieldStaffDetails");
        return mRestService.getFieldStaffPatronsData(endPoint, mPreferencesHelper.getAPIToken(), params);
    }

    /**
     * Same request as getFieldStaffSources, but as an Observable whose response is first saved by
     * storeFieldStaffDataOffline together with the date and rate. The stored result is what gets
     * emitted. date and rate are captured by the anonymous function, so they must stay effectively
     * final.
     */
    public Observable<FieldStaffPatronsData> getFieldStaffSourcesForLocalSaving(String date, String rate) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("partyId", mPreferencesHelper.getPartyId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer() != null ? mPreferencesHelper.getRetailedIdOfCustomer() : "");
        params.put("fsrDate", date);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            params.put("networkType", NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()));
        } else {
            params.put("networkType", "AndroidAPI Less then " + 19);
        }
        String endPoint = makeEndPointUrl("getFieldStaffDetails");
        return mRestService.getFieldStaffPatronsData1(endPoint, mPreferencesHelper.getAPIToken(), params)
                .concatMap(new Func1<FieldStaffPatronsData, Observable<FieldStaffPatronsData>>() {
                    @Override
                    public Observable<FieldStaffPatronsData> call(FieldStaffPatronsData post) {
                        return mDatabaseHelper.storeFieldStaffDataOffline(post,date,rate);
                    }
                });
    }

    /**
     * Images saved locally for one field staff visit, keyed by party and request id.
     */
    public Observable<List<FieldStaffImagesUrlsListModel>> getFieldStaffVisitedImagesLocally(String fParty, String requestId) {
        return mDatabaseHelper.getLocalFieldStaffVisitedImages(fParty, requestId);
    }

    /**
     * Reads one locally saved field staff visit by party and request id.
     */
    public FieldStaffCustomerDetails getFieldStaffVisitedInfoLocally(String partyId, String requestId) {
        return mDatabaseHelper.getFieldStaffLocalData(partyId, requestId);
    }

    /**
     * Requests generated statements for a customer under the stored supplier. getSchemesStatements
     * uses the same RestService method with a different endpoint.
     */
    public Call<NewCustomerStatementsModel> getGenerateCustomerstatements(String fParty) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("tenantId", mPreferencesHelper.getTenantId());
        params.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        params.put("customerId", fParty);

        String endPoint = makeEndPointUrl("GenerateCustomerstatements");
        return mRestService.getGenerateCustomerstatements(endPoint,mPreferencesHelper.getAPIToken(),params);
    }

    /**
     * Onboarding requests awaiting approval for a date, scoped to the stored facility id and read
     * through the V3 base.
     */
    public Call<HDCOnBoardApprovalListResponse> getHDCOnBoardApprovalList(String fromDate) {
        Map<String, String> custDataMap = new LinkedHashMap<>();
        custDataMap.put("tenantId", mPreferencesHelper.getTenantId());
        custDataMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        custDataMap.put("facilityId", mPreferencesHelper.getFacilityId());
        custDataMap.put("selectedDate", fromDate);

        String newUrlv3 = makeEndPointUrlV3("getCustomerOnboardRequestList");
        return mRestService.getHDCOnBoardApprovalList(newUrlv3, mPreferencesHelper.getAPIToken(), custDataMap);
    }

    public String getHierarchyOption() {
        return mPreferencesHelper.getHierarchyOption();
    }

    public String getIndentScreenrType() {
        return mPreferencesHelper.getIndentScreenType();
    }

    /**
     * Indents summarised by the sales hierarchy for a date and area, read through the V3 base for
     * own party id.
     */
    public Call<SalesRegionWiseReportResponse> getIndentsHierarchyReport(String fromDate, String areaId) {
        Map<String, String> getSalesRegionzoneData = new LinkedHashMap<>();
        getSalesRegionzoneData.put("tenantId", mPreferencesHelper.getTenantId());
        getSalesRegionzoneData.put("selectedDate", fromDate);
        getSalesRegionzoneData.put("partyId", mPreferencesHelper.getPartyId());
        getSalesRegionzoneData.put("areaId", areaId);
        String newurl = makeEndPointUrlV3("getIndentDetailsHierarchyWise");
        return mRestService.getIndentDetailsHierarchyWise(newurl, mPreferencesHelper.getAPIToken(), getSalesRegionzoneData);
    }

    /**
     * Profile for the logged-in user. With a non-empty own party id the user is the customer under
     * the retailed id. With an empty one the retailed id fills both customer and supplier.
     * getPartyId must return non-null since equals is called on it.
     */
    public Call<ProfileUpdateModel> getIndividualProfileDetails() {
        Map<String, String> custProfileDataMap = new LinkedHashMap<>();
        custProfileDataMap.put("tenantId", mPreferencesHelper.getTenantId());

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
     * Transaction invoices for a facility code and month under the stored supplier. FacilityName
     * is not sent.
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

    /**
     * Requests the PDF document for one invoice id.
     */
    public Call<CustomerInvoiceAndPaymentResponse> getInvoicePDF(String invoice_Id) {
        Map<String, String> retailerMonthlySettlementData = new LinkedHashMap<>();
        retailerMonthlySettlementData.put("tenantId", mPreferencesHelper.getTenantId());
        retailerMonthlySettlementData.put("invoiceId", invoice_Id);
        String newUrl = makeEndPointUrl("getInvoicePDF");
        return mRestService.getInvoicePDF(newUrl, mPreferencesHelper.getAPIToken(), retailerMonthlySettlementData);
    }

    /**
     * The second supplierId put replaces own party id with the retailed id while keeping the key's
     * first position, so the form carries the retailed id. The request lists unbilled products for
     * an ad-hoc invoice to PartyId over a date range.
     */
    public Call<InvoiceProductsResponse> getInvoiceProductsList(String FromDate, String EndDate, String PartyId) {
        Map<String, String> getProductsListMap = new LinkedHashMap<>();
        getProductsListMap.put("tenantId", mPreferencesHelper.getTenantId());
        getProductsListMap.put("supplierId", mPreferencesHelper.getPartyId());
        getProductsListMap.put("fromDate", FromDate);
        getProductsListMap.put("thruDate", EndDate);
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
     * Returns the DatabaseHelper count of locally saved delivered statuses for a date; the caller
     * reads it as a count or flag.
     */
    public int getIsDelivedStausFromLocal(String date) {
        return mDatabaseHelper.checkIsDeliveredSavedLocally(date);
    }

    public String getLastRefreshDate() {
        return mPreferencesHelper.getLastRefreshDate();
    }

    /**
     * Local catalog with whole-list duplicates removed. The ByProductID, ForSubscriptions and
     * WithOutFilter variants below read other views of the same data, and only the first two use
     * distinct.
     */
    public Observable<List<CatelogBrandDetails>> getLocalCatelogList() {
        return mDatabaseHelper.getCatelogList().distinct();
    }

    public Observable<List<CatelogBrandDetails>> getLocalCatelogListByProductID(String productID) {
        return mDatabaseHelper.getCatelogListByProductID(productID).distinct();
    }

    public Observable<List<CatelogBrandDetails>> getLocalCatelogListForSubscriptions() {
        return mDatabaseHelper.getCatelogListForSubscriptions();
    }

    public Observable<List<CatelogBrandDetails>> getLocalCatelogListwithOutFilter() {
        return mDatabaseHelper.getCatelogListWithoutFilter();
    }

    /**
     * Customer filter levels stored with the balances list, deduplicated by whole-list equality.
     */
    public Observable<List<CustomerWiseBalancesListResponse.IndividualLevels>> getLocalConsumerFiltersList() {
        return mDatabaseHelper.getCustomerFiltersList().distinct();
    }

    public Observable<List<CustomerWiseBalancesList>> getLocalConsumerWiseBalancesList() {
        return mDatabaseHelper.getCustomerList().distinct();
    }

    /**
     * Dashboard invoices and receipts stored locally for one month, as written by
     * syncCustomerDashboardInvoiceReceiptDetails.
     */
    public Observable<CustomerInvoiceAndPaymentDetailsResponse> getLocalCustomerDashboardDetailsForMonth(String selectedMonth) {
        return mDatabaseHelper.getCustomerDashboardDetailsForMonth(selectedMonth);
    }

    /**
     * Local customers matching todaysProductId, deduplicated by whole-list equality.
     */
    public Observable<List<CustomerWiseBalancesList>> getLocalCustomerDetails(String todaysProductId) {
        return mDatabaseHelper.getCustomerDetails(todaysProductId).distinct();
    }

    public Observable<CustomerProfileDetailsResponse> getLocalCustomerProfileForDashBoard() {
        return mDatabaseHelper.getCustomerProfileForDashBoard();
    }

    public Observable<List<ExtraCharge>> getLocalExtraChargesList() {
        return mDatabaseHelper.getExtraChargesList();
    }

    /**
     * Field staff records stored for a date and party as an Observable. getLocalFieldStaffData1
     * returns one record synchronously through getFieldStaffLocalData.
     */
    public Observable<List<FieldStaffCustomerDetails>> getLocalFieldStaffData(String fromDate, String partyId) {
        return mDatabaseHelper.getLocalFieldStaffData(fromDate, partyId);
    }

    public FieldStaffCustomerDetails getLocalFieldStaffData1(String fromDate, String partyId) {
        return mDatabaseHelper.getFieldStaffLocalData(fromDate, partyId);
    }

    /**
     * Notifications list as stored by syncNotificationsList or deleteNotifications.
     */
    public Observable<List<NotificationDetails>> getLocalNotificationsList() {
        return mDatabaseHelper.getLocalNotificationsList().distinct();
    }

    /**
     * Receipts captured offline through setReceipts and not yet removed by
     * removeOfflineReceiptFromDatabase.
     */
    public Observable<List<OfflineReceiptDetails>> getLocalReceiptsList() {
        return mDatabaseHelper.getOfflineReceiptList().distinct();
    }

    public Observable<List<CatelogBrandDetails>> getLocalSupplierCatelogListForSubscriptions() {
        return mDatabaseHelper.getSupplierCatelogListForSubscriptions();
    }

    /**
     * Suppliers as stored by syncSupplierListOfRetailer, deduplicated by whole-list equality.
     */
    public Observable<List<SupplierDetail>> getLocalSupplierList() {
        return mDatabaseHelper.getSupplierList().distinct();
    }

    /**
     * Supplier-customer subscriptions for a date. Own party id is the supplier and the retailed id
     * the plant. includePrice and dateSelected appear only when non-null and non-empty, and a null
     * route is sent as "". shiftType is included only when the delivery shift filter preference
     * equals "Y" ignoring case.
     */
    public Call<RetailerConsumersIndentsResponse> getMDRetailerConsumersIndent(String todaysDate, String includePrice, String fromDate, String route, String monVal, String shiftType) {
        Map<String, String> getRetailerConsumersMap = new LinkedHashMap<>();

        getRetailerConsumersMap.put("tenantId", mPreferencesHelper.getTenantId());
        getRetailerConsumersMap.put("supplierId", mPreferencesHelper.getPartyId());
        getRetailerConsumersMap.put("supplierPlantId", mPreferencesHelper.getRetailedIdOfCustomer());
        getRetailerConsumersMap.put("selectedDate", todaysDate);
        getRetailerConsumersMap.put("suppFacilityId", mPreferencesHelper.getSupplierFacilityId());
        getRetailerConsumersMap.put("loginFacilityId", mPreferencesHelper.getLoginFacilityId());
        if (includePrice != null && !includePrice.equals(""))
            getRetailerConsumersMap.put("includePrice", includePrice);

        if (fromDate != null && !fromDate.equals(""))
            getRetailerConsumersMap.put("dateSelected", fromDate);

        if (route != null)
            getRetailerConsumersMap.put("routeId", route);
        else
            getRetailerConsumersMap.put("routeId", "");
        // monVal is sent unchanged as includeZeroIndents, so its string form is what the server
        // reads.
        getRetailerConsumersMap.put("includeZeroIndents", monVal);

        if ((mPreferencesHelper.getDeliveryScreenShiftFilter() != null) && mPreferencesHelper.getDeliveryScreenShiftFilter().equalsIgnoreCase("Y")) {
            getRetailerConsumersMap.put("shiftType", shiftType);
        }

        String newUrl = makeEndPointUrl("getSupplierCustomerSubscriptions");
        return mRestService.getRetailerConsumersIndent(newUrl, mPreferencesHelper.getAPIToken(), getRetailerConsumersMap);
    }

    /**
     * Confirms a milk-card subscription after payment, carrying the payment type, transaction
     * reference and order id under the stored supplier.
     */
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

    /**
     * Fetches mobile permissions and writes the request URL to the app's log file first. That
     * write happens when this method runs, not when the Observable is subscribed. The response
     * then passes through setPaymentTypes, which stores the payment types read by the payment type
     * lists.
     */
    public Observable<ProfileDetails> getMobilePermissions() {
        Map<String, String> profileDetailsMap = new LinkedHashMap<>();

        profileDetailsMap.put("tenantId", mPreferencesHelper.getTenantId());

        String url = makeEndPointUrl("getMobilePermissions");

        CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " URL -> " + url);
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

    /**
     * Open feedback issues for own party id under the stored supplier. A non-empty issueNo is sent
     * as filterDate; null or "" omits the filter.
     */
    public Call<getIssuesResponse> getOpenIssues(String issueNo) {
        Map<String, String> getOpenIssuesListMap = new LinkedHashMap<>();
        getOpenIssuesListMap.put("tenantId", mPreferencesHelper.getTenantId());
        getOpenIssuesListMap.put("partyId", mPreferencesHelper.getPartyId());
        getOpenIssuesListMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());

        if (issueNo != null && !issueNo.equals(""))
            getOpenIssuesListMap.put("filterDate", issueNo);

        String baseUrl = makeEndPointUrl("getPartyFeedbackIssuesList");
        return mRestService.getOpenIssuesList(baseUrl, mPreferencesHelper.getAPIToken(), getOpenIssuesListMap);
    }

    /**
     * Details of one issue. The fromDate argument is sent as custRequestId, so callers pass the
     * issue request id.
     */
    public Call<IssuesDetailedReponse> getOpenIssuesDetails(String fromDate) {
        Map<String, String> getOPenIssuesDetailsListMap = new LinkedHashMap<>();
        getOPenIssuesDetailsListMap.put("tenantId", mPreferencesHelper.getTenantId());
        getOPenIssuesDetailsListMap.put("custRequestId", fromDate);
        String newUrl = makeEndPointUrl("getPartyFeedbackIssueDetails");
        return mRestService.getOpenIssuesDetailsList(newUrl, mPreferencesHelper.getAPIToken(), getOPenIssuesDetailsListMap);

    }

    /**
     * Orders for a facility in a month. No supplier is sent.
     */
    public Call<SupplierOrdersListResponse> getOrdersForSupplierDashboard(String FacilityId, String fromDate) {
        Map<String, String> getOrdersForSupplierDashboard = new LinkedHashMap<>();
        getOrdersForSupplierDashboard.put("tenantId", mPreferencesHelper.getTenantId());
        getOrdersForSupplierDashboard.put("facilityId", FacilityId);
        getOrdersForSupplierDashboard.put("selectedMonth", fromDate);
        String newUrl = makeEndPointUrl("getFacilityOrders");
        return mRestService.getOrdersForSupplierDashboard(newUrl, mPreferencesHelper.getAPIToken(), getOrdersForSupplierDashboard);
    }

    /**
     * Same endpoint and RestService method as getDistListForEmail, plus fetchAllCustomers taken
     * from zoneId. An empty partyIDtoEmail falls back to own party id, and the argument must be
     * non-null.
     */
    public Call<MarketDistributorData> getOrdersListingInMarketSummary(String fromDate, String partyIDtoEmail, String zoneId) {
        Map<String, String> getOrdersListingMap = new LinkedHashMap<>();
        getOrdersListingMap.put("tenantId", mPreferencesHelper.getTenantId());
        if (!partyIDtoEmail.equals(""))
            getOrdersListingMap.put("partyId", partyIDtoEmail);
        else
            getOrdersListingMap.put("partyId", mPreferencesHelper.getPartyId());

        getOrdersListingMap.put("fetchAllCustomers", zoneId);

        getOrdersListingMap.put("supplierId", (mPreferencesHelper.getRetailedIdOfCustomer() != null) ? mPreferencesHelper.getRetailedIdOfCustomer() : "");
        getOrdersListingMap.put("fsrDate", fromDate);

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
     * Starts a payment through a fixed channel code. Party types 6, 7 and 10 pay from customerId
     * to the retailed id. Types 1 and 5 pay from own party id to supplierId, and any other type
     * from own party id to customerId. For example type 5 with supplierId S sends partyIdTo S. The
     * orderId argument is sent as amount and order_Id as orderId.
     */
    public Call<PayToCorpResp> getPayToCorpUrl(String orderId, String MobileNumber, int PartyType, String customerId, String supplierId, String order_Id) {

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
     * Payments list: getRetailerReceiptPaymentList with the consumer flag "N", an empty route and
     * no dates, so paidMonth is always used.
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

    /**
     * Placed cart orders. isRangeDate must be non-null; when it equals "Y" ignoring case only
     * fromDate and thruDate are added. Otherwise customerId, facilityId (blank when null or empty)
     * and orderDate from month are added. Supplier and own party id are sent in both cases.
     */
    public Call<TotalPlacedOrdersResponse> getPlacedCartOrders(String customerID, String isSupplierDate,
                                                                String FacilityId,
                                                                String isRangeDate, String fromDate, String endDate,
                                                                String month) {
        Map<String, String> getPlacedOrderMap = new LinkedHashMap<>();
        getPlacedOrderMap.put("tenantId", mPreferencesHelper.getTenantId());
        getPlacedOrderMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        getPlacedOrderMap.put("partyId", mPreferencesHelper.getPartyId());

        if (!isRangeDate.isEmpty() && isRangeDate.equalsIgnoreCase("Y")) {
            getPlacedOrderMap.put("fromDate", fromDate);
            getPlacedOrderMap.put("thruDate", endDate);
        } else {
            if (isSupplierDate.equalsIgnoreCase("Y"))
                getPlacedOrderMap.put("customerId", customerID);
            else {
                getPlacedOrderMap.put("customerId", customerID);
            }
            if ((FacilityId != null) && (!FacilityId.isEmpty())) {
                getPlacedOrderMap.put("facilityId", FacilityId);
            } else
                getPlacedOrderMap.put("facilityId", "");


            getPlacedOrderMap.put("orderDate", month);
        }

        String newUrl = makeEndPointUrl("shoppingcart/getOrdersListing");
        return mRestService.getCartPlacedOrders(newUrl, mPreferencesHelper.getAPIToken(), getPlacedOrderMap);

    }

    /**
     * Milk-card orders placed by a customer for a month, sent as saleDate, under the stored
     * supplier.
     */
    public Call<TotalPlacedMilkCardOrdersResponse> getPlacedMilkCardOrders(String customerID, String month) {
        Map<String, String> getPlacedMilkCardOrdersMap = new LinkedHashMap<>();
        getPlacedMilkCardOrdersMap.put("tenantId", mPreferencesHelper.getTenantId());
        getPlacedMilkCardOrdersMap.put("customerId", customerID);
        getPlacedMilkCardOrdersMap.put("saleDate", month);
        getPlacedMilkCardOrdersMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());

        String newUrl = makeEndPointUrl("getCustomerMilkCardTypeDetailsApi");
        return mRestService.getMilkCardPlacedOrders(newUrl, mPreferencesHelper.getAPIToken(), getPlacedMilkCardOrdersMap);
    }

    /**
     * Exposes the shared PreferencesHelper itself, so callers may read or change any preference
     * directly, including values every request here depends on.
     */
    public PreferencesHelper getPreferencesHelper() {
        return mPreferencesHelper;
    }

    /**
     * Wallet ledger for a month. facilityId goes out as customerId. The supplier falls back to own
     * party id when the retailed id is empty, and the retailed id must be non-null.
     */
    public Call<PrepaidListResponse> getPrepaidInvoiceList(String month, String facilityId) {
        Map<String, String> getPrepaidInvoiceListMap = new LinkedHashMap<>();
        getPrepaidInvoiceListMap.put("tenantId", mPreferencesHelper.getTenantId());
        getPrepaidInvoiceListMap.put("customerId", facilityId);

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

    /**
     * Fetches supplier products and stores them through setProductCatelog before emitting. The
     * supplier follows the retailed-id-else-party-id rule and is left in RetailerID. mobileNumber
     * is not sent.
     */
    public Observable<CustomerProductSubscriptionsResponse> getProductCatelogList(String mobileNumber) {
        Map<String, String> customerProductMap = new LinkedHashMap<>();
        customerProductMap.put("tenantId", mPreferencesHelper.getTenantId());
        if (mPreferencesHelper.getRetailedIdOfCustomer() != null &&
                !mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
            RetailerID = mPreferencesHelper.getRetailedIdOfCustomer();
        else
            RetailerID = mPreferencesHelper.getPartyId();
        customerProductMap.put("supplierId", RetailerID);

        String newUrl = makeEndPointUrl("getSupplierProducts");
        return mRestService.getProductCatelogList(newUrl, mPreferencesHelper.getAPIToken(), customerProductMap)
                .concatMap(new Func1<CustomerProductSubscriptionsResponse, Observable<? extends CustomerProductSubscriptionsResponse>>() {
                    @Override
                    public Observable<? extends CustomerProductSubscriptionsResponse> call(CustomerProductSubscriptionsResponse serverResonse) {
                        return mDatabaseHelper.setProductCatelog(serverResonse);
                    }
                });

    }

    /**
     * Product group summary for a date. supplierPlantId goes out as salesExecutiveId under the
     * stored supplier.
     */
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
     * Synchronous local price lookup for one product id.
     */
    public String getProductPrice(String productId) {
        return mOpenHelper.getProductPrice(productId);
    }

    /**
     * Promotions for a supplier, with the other two arguments sent under the date and customerId
     * keys.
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


    /**
     * Receipts list: getRetailerReceiptPaymentList with the consumer flag "Y", an empty route and
     * no dates, so paidMonth is always used.
     */
    public Call<RetailerReceiptPaymentListResponse> getReceiptList(String paidMonth) {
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

    /**
     * Supplier-customer indents for a date. Optional fields follow the same null-or-empty rules as
     * getMDRetailerConsumersIndent on a different endpoint. useCrates is sent as
     * includeZeroIndents and shiftFilterid as shiftType when the shift filter preference is "Y".
     */
    public Call<RetailerConsumersIndentsResponse> getRetailerConsumersIndent(String indentDate,
                                                                             String priceFlag,
                                                                             String dateSelected, String routeId, String useCrates, String shiftFilterid) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("supplierId", mPreferencesHelper.getPartyId());//supplierId
        options.put("supplierPlantId", mPreferencesHelper.getRetailedIdOfCustomer());
        options.put("selectedDate", indentDate);
        options.put("suppFacilityId", mPreferencesHelper.getSupplierFacilityId());
        options.put("loginFacilityId", mPreferencesHelper.getLoginFacilityId());
        if (priceFlag != null) {
            if (!priceFlag.equals(""))
                options.put("includePrice", priceFlag);
        }

        if (dateSelected != null) {
            if (!dateSelected.equals(""))
                options.put("dateSelected", dateSelected);
        }
        if (routeId != null) {
            options.put("routeId", "" + routeId);
        } else {
            options.put("routeId", "");
        }
        options.put("includeZeroIndents", useCrates);
        if(mPreferencesHelper.getDeliveryScreenShiftFilter() != null && mPreferencesHelper.getDeliveryScreenShiftFilter().equalsIgnoreCase("Y"))
            options.put("shiftType", shiftFilterid);
        String url = makeEndPointUrl("getSupplierCustomersIndents");
        return mRestService.getRetailerConsumersIndent(url, mPreferencesHelper.getAPIToken(), options);
    }



    /**
     * Indent details for a customer on a date. An empty retailedIdOfCustomer falls back to the
     * stored one, and the argument must be non-null.
     */
    public Call<RetailerIndentDetailsResponse> getRetailerIndentDetails(String customerId, String indentDate, String retailedIdOfCustomer) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        if (retailedIdOfCustomer.equals(""))
            options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        else
            options.put("supplierId", retailedIdOfCustomer);
        options.put("customerId", customerId);
        options.put("indentDate", indentDate);
        String url = makeEndPointUrl("getCustomerIndentDetails");
        return mRestService.getRetailerIndentDetails(url, mPreferencesHelper.getAPIToken(), options);
    }

    /**
     * Party ledger for a month. The party is the retailed id when non-empty, else own party id,
     * and the retailed id must be non-null.
     */
    public Call<GetRetailerLedgerResponse> getRetailerLedgerList(String selectedMonth) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        if (!mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
            options.put("partyId", mPreferencesHelper.getRetailedIdOfCustomer());
        else
            options.put("partyId", mPreferencesHelper.getPartyId());
        options.put("selectedMonth", selectedMonth);
        String url = makeEndPointUrl("getPartyLedger");
        return mRestService.getRetailerLedgerList(url, mPreferencesHelper.getAPIToken(), options);
    }

    /**
     * Receipts and payments listing shared by getPaymentList and getReceiptList. routeId is sent
     * as given, even when empty. The supplier falls back to own party id when the retailed id is
     * empty.
     */
    public Call<RetailerReceiptPaymentListResponse> getRetailerReceiptPaymentList(String paidMonth,
                                                                                  String isConsumerflag,
                                                                                  String routeId,
                                                                                  String fromDate,
                                                                                  String thruDate) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        if (!mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
            options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        else
            options.put("supplierId", mPreferencesHelper.getPartyId());
        options.put("isConsumerFlag", isConsumerflag);
        options.put("routeId", routeId);
        // A date range, when both ends are given (neither null nor empty), replaces the paid month
        if(fromDate != null && !fromDate.isEmpty() && thruDate != null && !thruDate.isEmpty()){
            options.put("fromDate", fromDate);
            options.put("thruDate", thruDate);
        }else {
            options.put("paidMonth", paidMonth);
        }
        String url = makeEndPointUrl("getReceiptsAndPayments");
        return mRestService.getRetailerReceiptPaymentList(url, mPreferencesHelper.getAPIToken(), options);
    }
    /**
     * Retailer-wise indents for a customer and date. A null or empty retailedIdofCustomer falls
     * back to the stored retailed id as supplier.
     */
    public Call<RetailerWiseIndentResponse> getRetailerWiseIndentDetails(String customerId, String retailedIdofCustomer,
                                                                         String indentDate) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("customerId", customerId);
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

    /**
     * Numeric role stored at login, set through setRole.
     */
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

    /**
     * Sent to the getCustomerIndentDetails endpoint through the day-wise RestService method,
     * adding customDate and sequenceNum (blank when null). An empty retailedIdOfCustomer falls
     * back to the stored one and must be non-null.
     */
    public Call<RetailerIndentDetailsResponse> getRouteWiseIndentDetails(String customerId, String indentDate,
                                                                         String customDate,
                                                                         String retailedIdOfCustomer, String sequenceNum) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        if (retailedIdOfCustomer.equals(""))
            options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        else
            options.put("supplierId", retailedIdOfCustomer);
        options.put("customerId", customerId);
        options.put("indentDate", indentDate);
        options.put("customDate", customDate);
        if (sequenceNum != null)
            options.put("sequenceNum", sequenceNum);
        else
            options.put("sequenceNum", "");
        String url = makeEndPointUrl("getCustomerIndentDetails");
        return mRestService.getDaywiseRetailerIndentDetails(url, mPreferencesHelper.getAPIToken(), options);
    }

    /**
     * Reads loaded, leakage or excess quantities for a route shipment on a date. typeID picks
     * which, and setRouteWiseQtyBasedOnType saves them.
     */
    public Call<LoadedAndLeakageQtyModel> getRouteWiseQtyBasedOnType(String supplierId, String routeId, String typeID,
                                                                     String shipmentId, String selectedDate) {
        Map<String, String> options = new LinkedHashMap<>();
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

    /**
     * Routes list. supplierId is added only when useSupplier is exactly "Y"; null or any other
     * value sends only the tenant.
     */
    public Call<CustomerRouteList> getRoutes(String useSupplier, String supplierId) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        if (useSupplier != null) {
            if (useSupplier.equals("Y"))
                options.put("supplierId", supplierId);
        }
        String url = makeEndPointUrl("getRoutes");
        return mRestService.getRoutes(url, mPreferencesHelper.getAPIToken(), options);
    }

    /**
     * Routes for the dues screen, always scoped to the stored retailed id.
     */
    public Call<CustomerRouteList> getRoutesForDues() {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        String url = makeEndPointUrl("getRoutes");
        return mRestService.getRoutes(url, mPreferencesHelper.getAPIToken(), options);
    }

    /**
     * Delivery indents for a sales executive. Unlike getRetailerConsumersIndent, a null routeId
     * omits the key instead of sending "". tripNum is added only when non-null.
     */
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

    /**
     * Same endpoint as getFieldStaffSources but for a chosen sales executive. A non-empty seId
     * replaces own party id, and seId must be non-null.
     */
    public Call<FieldStaffPatronsData> getSEListNotesDetails(String fsrDate, String seId) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        if (!seId.equals(""))
            options.put("partyId", seId);
        else
            options.put("partyId", mPreferencesHelper.getPartyId());
        options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer() != null ?
                mPreferencesHelper.getRetailedIdOfCustomer() : "");
        options.put("fsrDate", fsrDate);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            options.put("networkType",NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()) );
        else
            options.put("networkType", "AndroidAPI Less then 19" );
        String url = makeEndPointUrl("getFieldStaffDetails");
        return mRestService.getFieldStaffPatronsData(url, mPreferencesHelper.getAPIToken(), options);
    }

    /**
     * Sales hierarchy below the logged-in party for a date, under the stored supplier.
     */
    public Call<StaffListingModel> getSalesHierarchyDetails(String fromTo) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("selectedDate", fromTo);
        options.put("partyId", mPreferencesHelper.getPartyId());
        options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());

        String url = makeEndPointUrl("FO/getSalesHierarchyDetails");
        return mRestService.getSalesHierarchyDetails(url, mPreferencesHelper.getAPIToken(), options);
    }

    /**
     * Productivity for the same hierarchy and date as getSalesHierarchyDetails, on its own
     * endpoint.
     */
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
     * getSalesReportResponse posts the same fields to the same endpoint. The two differ only in
     * the response type Retrofit parses into.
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

    /**
     * Schemes statements for a retailer, sharing the RestService method of
     * getGenerateCustomerstatements.
     */
    public Call<NewCustomerStatementsModel> getSchemesStatements(String retailerId) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        options.put("customerId",retailerId);
        String url = makeEndPointUrl("FetchSchemestatements");
        return mRestService.getGenerateCustomerstatements(url,mPreferencesHelper.getAPIToken(),options);
    }

    /**
     * Same endpoint as getCustomerApprovalList, but with a caller-chosen date and supplierplantId
     * sent as facilityId.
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
     * Shipment deliveries for a supply date for own party id under the stored supplier.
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

    /**
     * Category-wise stock for a customer. searchTerm goes out as customerCode. The four-argument
     * overload further down also sends a product details list.
     */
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

    /**
     * SKU-wise stock with the caller's product list serialised into productDetails. The
     * three-argument overload further down sends no list.
     */
    public Call<SkuWiseProductDetails> getStockCaptureSKUWise(String searchTerm,
                                                              String category,
                                                              String fromDate,
                                                              List<ProductDetailsListSku> stockProductDetailsArrayList) {

        Gson gson = new Gson();
        String ProductDetailListJson = gson.toJson(stockProductDetailsArrayList);
        ProductDetailListJson = ProductDetailListJson.toString();
        Map<String, String> options = new LinkedHashMap<>();
        options.put("customerCode", searchTerm);
        options.put("customerId", category);
        options.put("fromDate", fromDate);
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("productDetails", ProductDetailListJson);
        options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        String url = makeEndPointUrl("getFacilityWiseStock");
        return mRestService.getStockCaptureSKUWise(url, mPreferencesHelper.getAPIToken(), options);
    }

    /**
     * Invoices and payments with own party id as supplier and the consumer flag "N". The other
     * three callers of this endpoint send "Y".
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
     * Returns the stored retailed id, the same value getRetailedIdOfCustomer returns.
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

    /**
     * Supplier products for a customer, stored through setSupplierProductCatelog. The supplier
     * follows the retailed-id-else-party-id rule and is left in RetailerID. callflag is not sent.
     */
    public Observable<CustomerProductSubscriptionsResponse> getSupplierProductCatalogList(String customerId
            , boolean callflag) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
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
     * Synchronous local price lookup for a supplier product id.
     */
    public String getSupplierProductPrice(String suppProdId) {
        return mOpenHelper.getSupplierProductPrice(suppProdId);
    }

    /**
     * Profile of a retailer as seen by the stored supplier. facilityId is added only when
     * non-null.
     */
    public Call<CustomerProfileDetailsResponse> getSupplierProfileForDashBoard(String retailerId, String facilityId) {

        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("customerId", retailerId);
        options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        if(facilityId != null)
            options.put("facilityId", facilityId);
        String url = makeEndPointUrl("getCustomerProfileDetails");
        return mRestService.getCustomerProfileForDashBoard(url, mPreferencesHelper.getAPIToken(), options);
    }

    public String getSupplierType() {
        return mPreferencesHelper.getSupplierType();
    }

    /**
     * Target details for a facility and date. consumerId goes out as facilityId, alongside own
     * party id.
     */
    public Call<TargetDetailsResponse> getTargetDetails(String fromTo, String consumerId) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("tenantId", mPreferencesHelper.getTenantId());
        options.put("partyId", mPreferencesHelper.getPartyId());
        options.put("date", fromTo);
        options.put("facilityId", consumerId);
        options.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());

        String url = makeEndPointUrl("getTargetDetails");
        return mRestService.getTargetDetails(url, mPreferencesHelper.getAPIToken(), options);
    }

    public String getUomPerm() {
        return mPreferencesHelper.getUomPerm();

    }

    /**
     * Temperature entries for a route shipment on a date, the list that createOrEditTemperature
     * and deleteTemperatureEntry change.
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
     * Paged transactions. Both offset and limit and the last seen invoice and payment ids and
     * dates are sent, so the server may page either way. A non-empty retailed id wins as supplier,
     * else the supplierId argument. screenType is added only when non-empty, and monthyear only
     * when monthAndYear is non-empty; monthAndYear must be non-null.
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
        if (screenFrom != null && !screenFrom.isEmpty()){
            transactionInputsMap.put("screenType", screenFrom);
        }
        if (monthAndYear.length() > 0)
            transactionInputsMap.put("monthyear", monthAndYear);
        String url = makeEndPointUrl("getTransactiondetails");
        return mRestService.getTransactiondetails(url, mPreferencesHelper.getAPIToken(), transactionInputsMap);

    }

    /**
     * Fetches a UPI token. The sender is own party id; fromScreen 1 sets the receiver from
     * appPackageName and any other value from suppportEmailId. Both ids are logged. mmcCode is
     * sent as mccCode.
     */
    public Call<UPIFetchTokenResponse> getUPIPaymentToken(String amount,
                                                          String mobileNumber,
                                                          String mmcCode,
                                                          String transactionDescription,
                                                          String deviceId, int fromScreen,
                                                          String suppportEmailId,
                                                          String appPackageName) {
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
     * Receipts and unpaid invoices for a month with the consumer flag "Y". extra is sent as
     * routeId. The supplier falls back to own party id when the retailed id is empty.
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
     * Looks up an asset by its scanned code, form-encoding the code first with UTF-8. "A B/1"
     * becomes "A+B%2F1". UTF-8 is always supported, so the catch leaves "" only in theory. A null
     * code throws from URLEncoder before any request is built.
     */
    public Call<AssetDetailsModel> getUniqueQrResponseDetails(String UniqueId) {
        Map<String, String> assetTokenInputsMap = new LinkedHashMap<>();
        String encodedUniqueId = "";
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
     * Live delivery status for the logged-in customer on a date, sent with the DELIVERY_LIVE
     * location type. routeId is added only when a route id is stored. The supplier falls back to
     * own party id when the retailed id is empty.
     */
    public Call<TrackDeliveryModel> getUpdatedDeliveryStatus(String extra) {
        Map<String, String> updateDeliveryTrackMap = new LinkedHashMap<>();
        updateDeliveryTrackMap.put("customerId", mPreferencesHelper.getPartyId());
        updateDeliveryTrackMap.put("tenantId", mPreferencesHelper.getTenantId());
        updateDeliveryTrackMap.put("date", extra);
        if (!mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
            updateDeliveryTrackMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        else
            updateDeliveryTrackMap.put("supplierId", mPreferencesHelper.getPartyId());
        if (null != mPreferencesHelper.getRouteId())
            updateDeliveryTrackMap.put("routeId", mPreferencesHelper.getRouteId());

        updateDeliveryTrackMap.put("locationTypeEnumId", "DELIVERY_LIVE");
        String url = makeEndPointUrl("trackOrderforAgentOrCustomer");
        return mRestService.getUpdatedDeliveryStatusCumMetaData(url, mPreferencesHelper.getAPIToken(), updateDeliveryTrackMap);
    }

    /**
     * Starts a UPI transaction with the same receiver rule as getUPIPaymentToken: fromScreen 1
     * pays appPackageName, anything else pays suppportEmailId.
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
     * Records a delivery or non-delivery at a location. deliveryOrUnDelivery becomes statusId and
     * remarks becomes pinnedLocation, blank when null. orderId and shipmentId are added only when
     * non-empty. The supplier follows the retailed-id-else-party-id rule and is left in
     * RetailerID.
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
        if (orderId != null && !orderId.equals(""))
            fieldStaffLatLngParamsMap.put("orderId", orderId);
        fieldStaffLatLngParamsMap.put("pinnedLocation", remarks != null ? remarks : "");
        // With a null holder, distanceCovered, speed and gpsSeqId are all left out. With a holder,
        // a null or empty distance becomes "0". A speed of "NaN" or "Infinity" in any case becomes
        // "0.00", so "12.5" passes and "nan" does not. getSpeed must be non-null here.
        if (holder != null) {
            fieldStaffLatLngParamsMap.put("distanceCovered",
                    holder.getDistance() != null && !holder.getDistance().isEmpty()? holder.getDistance() : "0");
            fieldStaffLatLngParamsMap.put("speed",
                    (!holder.getSpeed().equalsIgnoreCase("NaN") &&
                            !holder.getSpeed().equalsIgnoreCase("Infinity"))? holder.getSpeed() : "0.00");
            fieldStaffLatLngParamsMap.put("gpsSeqId", holder.getSeqId() != null ? holder.getSeqId() : "");
        }
        // With no selected date, the event time curDateTime doubles as selectedDate.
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
     * Saves an invite. distributorId goes out as supplierId and regSource as partyId.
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
     * Records an invoice amount and payment date against a customer. nameId is the customer id and
     * the reference number is also sent as comment.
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
     * Starts a gateway payment with mode and channel. type 1 pays appPackageName; any other type
     * pays suppoetEmail. The sender is always own party id.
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
     * No-milk request for a date range. noMilkDays is sent as customerId under the stored
     * supplier, and subscriptionId is added only when non-null.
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
     * Approves a cart order by order id. Only the order id and tenant are sent.
     */
    public Call<PlacedOrdersIndividualOrderModel> makeOrderApprove(String orderApprovePartyId, String extra) {
        Map<String, String> orderApproveInputsMap = new LinkedHashMap<>();
        orderApproveInputsMap.put("tenantId", mPreferencesHelper.getTenantId());
        orderApproveInputsMap.put("orderId", orderApprovePartyId);
        String url = makeEndPointUrl("shoppingcart/approveOrder");
        return mRestService.makeOrderApprove(url, mPreferencesHelper.getAPIToken(), orderApproveInputsMap);
    }

    /**
     * Records an agent's own payment to the stored supplier. paymentDate is today's date from
     * CommonUtils at call time.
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
     * Records a retailer's payment to a distributor. Own party id is sent as retailerId and distId
     * as distributorId.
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
     * Customer receipt on the same endpoint as makePaymentForAgent. description is sent as
     * bankName, rcNo and rcDate as the cheque number and date, and txnRefId as comment.
     * chequeImageUrl is included only for a non-empty URL.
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
        String url = makeEndPointUrl("makeCustomerPayment");
        return mRestService.makeReceiptForCustomer(url, mPreferencesHelper.getAPIToken(), customerPaymentInputsMap);
    }

    /**
     * Cart version of makeReceiptForCustomer with the same field mapping. Several receipt image
     * URLs go out as one JSON array, and the typed response is parsed into ReceiptsResponseModel.
     */
    public Call<ReceiptsResponseModel> makeReceiptForCustomerForCart(String nameId,
                                                                     String valueOfCash,
                                                                     String paymentDate,
                                                                     String payMode,
                                                                     String description,
                                                                     String rcNo, String rcDate,
                                                                     String txnRefId,
                                                                     ArrayList<String> receiptUrl) {

        String receiptImageUrlsJson = "";
        // A null or empty list leaves receiptImageUrlsJson as "". The key below is then skipped
        // altogether, so no empty array is ever sent.
        if (null != receiptUrl && receiptUrl.size() > 0) {
            receiptImageUrlsJson = new Gson().toJson(receiptUrl);
        } else {
            receiptImageUrlsJson = "";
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
            customerPaymentInputsMap.put("receiptImageUrls", receiptImageUrlsJson);
        }
        String url = makeEndPointUrl("makeCustomerPayment");
        return mRestService.makeReceiptForCustomerForCart(url, mPreferencesHelper.getAPIToken(), customerPaymentInputsMap);
    }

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
     * Pauses or resumes field staff tracking. The location and image lists are serialised with
     * Gson; a null list becomes the text null. The request is sent with FIELDSTAFF_LIVE, and null
     * tenant or party ids become "".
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
        pauseOrResumeFieldStaffMap.put("locationTypeEnumId", "FIELDSTAFF_LIVE");
        String url1 = makeEndPointUrl("pauseOrResumeFieldStaffTracking");
        return mRestService.sendFieldStaffTrackedPoints(url1, mPreferencesHelper.getAPIToken(), pauseOrResumeFieldStaffMap);
    }

    /**
     * Checks out a cart order. The product, order and receipt parts of paymentObject are
     * serialised separately. Gson writes a null part as the text null, and the order and receipt
     * parts are then replaced with "{}". checkOutFlag "Y" makes this the final save;
     * storeCartProductsTemporarilyInRemote sends "N" to the same endpoint.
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
        String orderJson = new Gson().toJson(paymentObject.getOrderDetails());
        String paymentJson = new Gson().toJson(paymentObject.getReceiptDetails());

        Map<String, String> storeOrderPermanentlyInRemoteMap = new LinkedHashMap<>();
        storeOrderPermanentlyInRemoteMap.put("tenantId", mPreferencesHelper.getTenantId());
        storeOrderPermanentlyInRemoteMap.put("customerId", extra);
        storeOrderPermanentlyInRemoteMap.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        storeOrderPermanentlyInRemoteMap.put("amount", paymentObject.getAmount());
        storeOrderPermanentlyInRemoteMap.put("orderId", paymentObject.getOrderId());
        // A null payment reference or payment id becomes "", so both transaction keys are always
        // present.
        storeOrderPermanentlyInRemoteMap.put("transactionId", paymentObject.getPaymentRef() != null ? paymentObject.getPaymentRef() : "");
        storeOrderPermanentlyInRemoteMap.put("transactionRefId", paymentObject.getPaymentId() != null ? paymentObject.getPaymentId() : "");
        storeOrderPermanentlyInRemoteMap.put("paymentId", paymentId);
        storeOrderPermanentlyInRemoteMap.put("paymentMode", paymentObject.getPaymentMode());
        storeOrderPermanentlyInRemoteMap.put("orderDate", orderDate);
        storeOrderPermanentlyInRemoteMap.put("productDetails", procJson == null ? "" : procJson);
        storeOrderPermanentlyInRemoteMap.put("orderDetails", orderJson.toString().equals("null") ? "{}" : orderJson);
        storeOrderPermanentlyInRemoteMap.put("paymentDetails", paymentJson.toString().equals("null") ? "{}" : paymentJson);
        storeOrderPermanentlyInRemoteMap.put("checkOutFlag", "Y");
        storeOrderPermanentlyInRemoteMap.put("orderDiscount", paymentObject.getOrderDiscount());
        storeOrderPermanentlyInRemoteMap.put("transporterId", transporterId);
        storeOrderPermanentlyInRemoteMap.put("branchId", branchId);
        storeOrderPermanentlyInRemoteMap.put("contactMechId", contactMechId);
        // paymentType is added only when non-null and non-empty. facilityId is always present,
        // falling back to "" when no multi-supplier facility is stored.
        if (null != selectedPaymentType && !selectedPaymentType.isEmpty())
            storeOrderPermanentlyInRemoteMap.put("paymentType", selectedPaymentType);
        if (mPreferencesHelper.getMultiSupplierFacilityId() != null){
            storeOrderPermanentlyInRemoteMap.put("facilityId", mPreferencesHelper.getMultiSupplierFacilityId());
        }else {
            storeOrderPermanentlyInRemoteMap.put("facilityId", "");

        }

        String url = makeEndPointUrl("shoppingcart/createOrderAndInvoiceForCartItems");
        return mRestService.storeCartProductsPermanentlyInRemote(url, mPreferencesHelper.getAPIToken(), storeOrderPermanentlyInRemoteMap);
    }

    /**
     * Submits a travel expense. startDate and endDate go out as the global range, while fromTime
     * and thruTime go out as fromDate and thruDate. fromPlace and toPlace are sent as from and to,
     * and recordId passes through as given.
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

    /**
     * Stores one tracked point locally under own party id and returns DatabaseHelper's result
     * string. The next two methods do the same for delivery tracking and for negative locations,
     * the last one adding a length value and a message.
     */
    public String setFieldStaffTrackRecordOffline(String latitude, String longitude, String address, String networkType, String eventType, String gpsStatus,String time) {
        String partyId = mPreferencesHelper.getPartyId();
        return mDatabaseHelper.setFieldStaffTrackRecordOffline(partyId, latitude, longitude, address, networkType,eventType, gpsStatus,time);
    }
    public String setDeliveryLiveTrackRecordsOffline(String latitude, String longitude, String address, String networkType, String eventType, String gpsStatus,String time) {
        String partyId = mPreferencesHelper.getPartyId();
        return mDatabaseHelper.setDeliveryTrackRecordOffline(partyId, latitude, longitude, address, networkType,eventType, gpsStatus,time);
    }
    public String setFieldStaffNagativeLattLongInDB(String latitude, String longitude, String address, String networkType, String eventType, String gpsStatus,String time,long length,String message) {
        String partyId = mPreferencesHelper.getPartyId();
        return mDatabaseHelper.setFieldStaffNagativeLattLongInDB(partyId, latitude, longitude, address, networkType,eventType, gpsStatus,time,length,message);
    }
    /**
     * Uploads tracked points. Both BVM and non-BVM paths put locationTypeEnumId twice; the later
     * BVM put replaces the value but keeps the key's position. source must be non-null because
     * equals is called on it.
     */
    public Call<Object> sendtrackedFieldStaffPoints(ArrayList<LatLngHolder> lat_long,String fromClass,String source) {
        Map<String, String> body = new LinkedHashMap<>();
        String party = "";
        if(mPreferencesHelper.getPartyId()!=null){
            party = mPreferencesHelper.getPartyId();
        }
        String tenant = "";
        if(mPreferencesHelper.getTenantId()!=null){
            tenant = mPreferencesHelper.getTenantId();
        }
        body.put("tenantId", tenant);
        body.put("fieldStaffId", party);
        body.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        body.put("listOfLatLong", new Gson().toJson(lat_long).toString());
        body.put("eventTypeId", "");
        body.put("fromClass", fromClass);
        body.put("locationTypeEnumId","FIELDSTAFF_LIVE");
        // For "from bvm", a stored BVM flag of "y" in any case appends the stored BVM path to the
        // main base. Otherwise the fixed delivery tracking path is used.
        if(source.equals("from bvm")){
            body.put("partyId", party);
            body.put("locationTypeEnumId", "BVM_DELIVERY");
            if(mPreferencesHelper.getIsawsUrlBVM()!=null && mPreferencesHelper.getIsawsUrlBVM().equalsIgnoreCase("y")){
                String url =makeEndPointUrl(mPreferencesHelper.getawsUrlBVM()) ;
                return mRestService.sendFieldStaffTrackedPoints(url, mPreferencesHelper.getAPIToken(), body);
            }else{
                String url =makeEndPointUrl("deliveries/storeDeliveryTrackingDetails") ;
                return mRestService.sendFieldStaffTrackedPoints(url, mPreferencesHelper.getAPIToken(), body);
            }
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                body.put("networkType", NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()));
            }else{
                body.put("networkType","AndroidAPI Less then 19");
            }
            // Non-BVM uploads use the stored field staff path on the main base when its flag is
            // "y". Otherwise the GPS-aware builder picks the base for the tracking path, and only
            // here can the GPS base be used.
            if(mPreferencesHelper.getIsawsUrlFieldstaff()!=null && mPreferencesHelper.getIsawsUrlFieldstaff().equalsIgnoreCase("y")){
                String url = makeEndPointUrl(mPreferencesHelper.getawsUrlFieldstaff());
                return mRestService.sendFieldStaffTrackedPoints(url, mPreferencesHelper.getAPIToken(), body);
            }else{
                String url = makeGPSEndPointUrl("storeFieldStaffTrackingDetails");
                return mRestService.sendFieldStaffTrackedPoints(url, mPreferencesHelper.getAPIToken(), body);
            }
        }

    }
    
    /**
     * Deletes one offline receipt by id, typically after it has been sent.
     */
    public void removeOfflineReceiptFromDatabase(String receiptId) {
        mDatabaseHelper.removeLocalReceipt(receiptId);
    }
    
    /**
     * Sends a route start or stop event with its location for a shipment under the stored
     * supplier.
     */
    public Call<Object> sendRouteStatusDetails(String shipmentId, String routeId, String latitude, String longitude, String eventType) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("tenantId",mPreferencesHelper.getTenantId());
        body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        body.put("routeId", routeId);
        body.put("shipmentId",shipmentId);
        body.put("latitude", latitude);
        body.put("longitude", longitude);
        body.put("eventTypeId", eventType);

        String url = makeEndPointUrl("storeShipmentLocDetails");
        return mRestService.sendRouteStatusDetails(url, mPreferencesHelper.getAPIToken(), body);
    }

    /**
     * Uploads queued field staff notes as one JSON list with event FIELD_NOTES. latitude and
     * longitude are fixed constants, not device readings. indentDate is today in the API format,
     * computed at call time, and the full JSON is logged.
     */
    public Call<Object> sendAllFieldStaffDataToRemoteLocation(ArrayList<FieldStaffCustomerDetails> requestedBvmDataToUpload) {
        String fieldStaffValues = new Gson().toJson(requestedBvmDataToUpload);
        Log.v("FieldStaffdetailsdata",fieldStaffValues);
        Map<String, String> body = new LinkedHashMap<>();
        body.put("latitude","89.3333333");
        body.put("longitude","67.444444");
        body.put("eventTypeId","FIELD_NOTES");
        body.put("tenantId", mPreferencesHelper.getTenantId());
        body.put("listOfNotes",fieldStaffValues);
        body.put("partyId", mPreferencesHelper.getPartyId());
        body.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        Log.v("api date", CommonUtils.getCurrentDateInAPIFormat());
        body.put("indentDate", CommonUtils.getCurrentDateInAPIFormat());
        String url = makeEndPointUrl("storeFieldStaffStoreLocationDetailsOffline");
        return mRestService.sendBulkFieldStaffDataToRemoteLocation(url, mPreferencesHelper.getAPIToken(), body);
    }
    
    /**
     * Uploads locally saved BVM indents as one JSON list under multiCustomerProdDetails, dated
     * today at call time. The full JSON is logged.
     */
    public Call<Object> sendAllBvmIndentsToRemoteLocation(ArrayList<BvmTotalModel> requestedBvmDataToUpload) {
        String bvmIndentValues = new Gson().toJson(requestedBvmDataToUpload);
        Log.v("bvmdetailsdata",bvmIndentValues);
        Map<String, String> body = new LinkedHashMap<>();
        body.put("tenantId", mPreferencesHelper.getTenantId());
        body.put("multiCustomerProdDetails",bvmIndentValues);
        body.put("partyId", mPreferencesHelper.getPartyId());
        body.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        Log.v("api date", CommonUtils.getCurrentDateInAPIFormat());
        body.put("indentDate", CommonUtils.getCurrentDateInAPIFormat());
        String url = makeEndPointUrl("deliveries/makeMultiSupplierCustomerDelivery");
        return mRestService.sendBulkBvmDataToRemoteLocation(url, mPreferencesHelper.getAPIToken(), body);
    }
    /**
     * Uploads delivery tracking points. It always uses the GPS-aware builder with the
     * DELIVERY_LIVE location type, and source is sent as fromClass.
     */
    public Call<Object> sendDeliveryTrackedPoints(ArrayList<LatLngHolder> lat_long,String source) {
        Map<String, String> body = new LinkedHashMap<>();
        String party = "";
        if(mPreferencesHelper.getPartyId()!=null){
            party = mPreferencesHelper.getPartyId();
        }
        body.put("partyId", party);
        String tenant = "";
        if(mPreferencesHelper.getTenantId()!=null){
            tenant = mPreferencesHelper.getTenantId();
        }
        body.put("tenantId", tenant);
        body.put("fieldStaffId", party);
        body.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        body.put("listOfLatLong", new Gson().toJson(lat_long).toString());
        body.put("eventTypeId", "");
        body.put("fromClass", source);
        body.put("locationTypeEnumId","DELIVERY_LIVE");
        String url =makeGPSEndPointUrl("deliveries/storeCustomerDeliveryTrackingDetails") ;
        return mRestService.sendFieldStaffTrackedPoints(url, mPreferencesHelper.getAPIToken(), body);

    }

    /**
     * Uploads GPS on/off records under the FIELDSTAFF_GPS_STATUS location type with eventType as
     * fromClass. source must be non-null.
     */
    public Call<Object> sendGPSOnOffDetailsTrack(ArrayList<LatLngHolder> lat_long, String eventType ,String source) {
        Map<String, String> body = new LinkedHashMap<>();
        String party = "";
        if(mPreferencesHelper.getPartyId()!=null){
            party = mPreferencesHelper.getPartyId();
        }
        String tenant = "";
        if(mPreferencesHelper.getTenantId()!=null){
            tenant = mPreferencesHelper.getTenantId();
        }
        body.put("tenantId", tenant);
        body.put("fieldStaffId", party);
        body.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        body.put("listOfLatLong", new Gson().toJson(lat_long).toString());
        body.put("eventTypeId", "");
        body.put("fromClass", eventType);
        body.put("locationTypeEnumId","FIELDSTAFF_GPS_STATUS");
        String url = makeEndPointUrl("FO/storeGPSOnOffDetailsTrack");
        // Only non-BVM callers get a network type. Every caller, "from bvm" included, posts to the
        // same GPS status endpoint.
        if(!source.equals("from bvm")){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                body.put("networkType", NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()));
            }else{
                body.put("networkType","AndroidAPI Less then 19");
            }
        }
            return mRestService.storeGPSOnOffDetailsTrack(url, mPreferencesHelper.getAPIToken(), body);
    }

    /**
     * Records where an asset was verified. message is sent as entryDate, locality as address and
     * securityCode as verifyAsset, with own party id and the stored supplier.
     */
    public Call<AssetVerificationResponse> sendLocation(String assetId, String latitude, String longitude, String distanceInKilometers , String message, String locality,String securityCode) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("tenantId",mPreferencesHelper.getTenantId());
        body.put("fixedAssetId",assetId);
        body.put("latitude",latitude);
        body.put("longitude",longitude);
        body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        body.put("entryDate",message);
        body.put("address",locality);
        body.put("partyId",mPreferencesHelper.getPartyId());
        body.put("verifyAsset",securityCode);
        String url =makeEndPointUrl("updateFixedAssetLatLong") ;
        return mRestService.sendAssetLocation(url, mPreferencesHelper.getAPIToken(), body);
    }

    /**
     * Emails orders to distributors for a date. distributorId goes out as distributorsList, and
     * the date key is spelt SelectedDate with a capital S.
     */
    public Call<SendEmailResponse> sendEmail(String date, String distributorId) {
        Map<String, String> body = new LinkedHashMap<>();

        body.put("distributorsList",distributorId);
        body.put("SelectedDate",date);
        body.put("tenantId",mPreferencesHelper.getTenantId());
        String url = makeEndPointUrl("FO/sendOrderEmailToDistributor");
        return mRestService.sendEmail(url, mPreferencesHelper.getAPIToken(), body);
    }

    /**
     * Restarts the logged-in party's route for the given date.
     */
    public Call<RouteRestartResponse> routeRestart(String todayDate) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("tenantId",mPreferencesHelper.getTenantId());
        body.put("partyId",mPreferencesHelper.getPartyId());
        body.put("date", todayDate);
        String url = makeEndPointUrl("routeRestartDsms");
        return mRestService.routeRestart(url, mPreferencesHelper.getAPIToken(), body);
    }

    /**
     * Saves a field staff visit from the map screen. Null model values become "" and images go out
     * as a JSON list. gpsSeqId is the fixed "1", unlike the list-screen version. distanceCovered
     * blank becomes "0", NaN or Infinity speed becomes "0.00", and speed must be non-null.
     */
    public Call<FieldStaffCustomerDetails> setFieldStaffSourcesDetails(CustomersOnMapFragment.DataStorageModel dataStorage,String distanceCovered,String speed) {
        Map<String, String> body = new LinkedHashMap<>();
        String listOfImages = new Gson().toJson(dataStorage.getListOfImages()).toString();
        body.put("tenantId",mPreferencesHelper.getTenantId()!=null?mPreferencesHelper.getTenantId():"");
        body.put("partyId",mPreferencesHelper.getPartyId()!=null?mPreferencesHelper.getPartyId(): "");
        body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer()!=null?mPreferencesHelper.getRetailedIdOfCustomer(): "");
        body.put("customerId",dataStorage.getCustomerId()!=null?dataStorage.getCustomerId(): "");
        body.put("latitude",dataStorage.getLatitude()!=null?dataStorage.getLatitude():"");
        body.put("longitude",dataStorage.getLongitude()!=null?dataStorage.getLongitude():"");
        body.put("noteName",dataStorage.getNoteName()!=null?dataStorage.getNoteName():"");
        body.put("noteInfo",dataStorage.getNoteInfo()!=null?dataStorage.getNoteInfo():"");
        body.put("imageUrlList",listOfImages);
        body.put("pinnedLocation", dataStorage.getPinnedLocation()!=null?dataStorage.getPinnedLocation():"");
        body.put("distanceCovered",distanceCovered==null || distanceCovered.isEmpty()?"0":distanceCovered);
        body.put("speed",speed.equalsIgnoreCase("NaN") || speed.equalsIgnoreCase("Infinity")?"0.00":speed);
        body.put("fsrEntryId",dataStorage.getSeqId()!=null?dataStorage.getSeqId():"");
        body.put("gpsSeqId","1");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            body.put("networkType", NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()));
        }else{
            body.put("networkType","AndroidAPI Less then 19");
        }

        String url = makeEndPointUrl("getFieldStaffStoreLocationDetails");
        return mRestService.getFieldStaffStoreLocationDetails(url, mPreferencesHelper.getAPIToken(), body);
    }

    /**
     * List-screen version of setFieldStaffSourcesDetails on the same endpoint. It takes gpsSeqId
     * from the model and adds mobile number, name and address, each "" when null. supplierId is
     * sent even when null here.
     */
    public Call<FieldStaffCustomerDetails> setFieldStaffSourcesDetailsForFragment(CustomersInListFragment.DataStorageModel dataStorage, String distanceCovered, String speed) {
        Map<String, String> body = new LinkedHashMap<>();
        String listOfImages = new Gson().toJson(dataStorage.getListOfImages()).toString();
        body.put("tenantId",mPreferencesHelper.getTenantId()!=null?mPreferencesHelper.getTenantId():"");
        body.put("partyId",mPreferencesHelper.getPartyId()!=null?mPreferencesHelper.getPartyId(): "");
        body.put("customerId",dataStorage.getCustomerId()!=null ?dataStorage.getCustomerId(): "");
        body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        body.put("latitude",dataStorage.getLatitude()!=null?dataStorage.getLatitude():"");
        body.put("longitude",dataStorage.getLongitude()!=null?dataStorage.getLongitude():"");
        body.put("noteName",dataStorage.getNoteName()!=null?dataStorage.getNoteName():"");
        body.put("noteInfo",dataStorage.getNoteInfo()!=null?dataStorage.getNoteInfo():"");
        body.put("imageUrlList",listOfImages);
        body.put("pinnedLocation", dataStorage.getPinnedLocation()!=null?dataStorage.getPinnedLocation():"");
        body.put("distanceCovered",distanceCovered!=null && !distanceCovered.isEmpty() ?distanceCovered:"0");
        body.put("speed",speed.equalsIgnoreCase("NaN") || speed.equalsIgnoreCase("Infinity")?"0.00":speed);
        body.put("fsrEntryId",dataStorage.getSeqId()!=null? dataStorage.getSeqId():"");
        body.put("gpsSeqId",dataStorage.getGpsSeqNo());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            body.put("networkType", NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()));
        }else{
            body.put("networkType","AndroidAPI Less then 19");
        }

        body.put("mobileNumber",dataStorage.getMobileNumber()!=null?dataStorage.getMobileNumber():"");
        body.put("name",dataStorage.getCustomerName()!=null?dataStorage.getCustomerName():"");
        body.put("address",dataStorage.getCustomerAddress()!=null?dataStorage.getCustomerAddress():"");

        String customerId =dataStorage.getCustomerId();
        String latitude = dataStorage.getLatitude();
        String longitude = dataStorage.getLongitude();
        String gpsSeqNo = dataStorage.getGpsSeqNo();

        String url = makeEndPointUrl("getFieldStaffStoreLocationDetails");
        return mRestService.getFieldStaffStoreLocationDetails(url, mPreferencesHelper.getAPIToken(), body);
    }

    /**
     * Writes a GPS on/off record to local storage under own party id. Despite the name, no request
     * is sent; the records later go up through sendGPSOnOffDetailsTrack.
     */
    public String sendGPSOnOffDetailsOffline(String status, String time,String address,String networkType,String fromClass,String status1,String speed,String source,String seqId) {
        String partyId = mPreferencesHelper.getPartyId();
        return mDatabaseHelper.sendGPSOnOffDetailsOffline(partyId, status, time, address, networkType,fromClass, status1,speed,source,seqId);
    }

    /**
     * Saves product-wise asset figures as a prodMap JSON list. notBilledCount is sent as
     * distributorId. The repeated supplierId put stores the same value again.
     */
    public Call<Object> setAssestandOutletsInfo(String distributorrId, String notBilledCount,String selectedDate,List<ProductWiseMap> prodMapLis) {
        String prodMapListTotal = new Gson().toJson(prodMapLis).toString();
        Map<String, String> body = new LinkedHashMap<>();
        body.put("tenantId",mPreferencesHelper.getTenantId());
        body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        body.put("prodMap",prodMapListTotal);
        body.put("distributorId",notBilledCount);
        body.put("selectedDate",selectedDate);
        body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        String url = makeEndPointUrl("createAssetWiseDetails");
        return mRestService.setAssestandOutletsInfo(url, mPreferencesHelper.getAPIToken(), body);
    }

    /**
     * Category-wise version of setAssestandOutletsInfo on the same endpoint. Only the list element
     * type differs.
     */
    public Call<Object> setAssestandOutletsInfoCategory(String distributorrId, String notBilledCount, String selectedDate, List<CategoryWiseMap> prodMapLisCategory) {
        String prodMapListTotal = new Gson().toJson(prodMapLisCategory).toString();
        Map<String, String> body = new LinkedHashMap<>();
        body.put("tenantId",mPreferencesHelper.getTenantId());
        body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        body.put("prodMap",prodMapListTotal);
        body.put("distributorId",notBilledCount);
        body.put("selectedDate",selectedDate);
        body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        String url = makeEndPointUrl("createAssetWiseDetails");
        return mRestService.setAssestandOutletsInfo(url, mPreferencesHelper.getAPIToken(), body);
    }

     /**
      * Saves delivery instructions. customerId goes out as supplierId and date as partyId, with
      * the stored facility id. The type key is the lower-case deliverytype.
      */
     public Call<Object> sendDeliveryInstructions(String customerId, String date,String instructions,String instructionType) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("tenantId",mPreferencesHelper.getTenantId());
        body.put("facilityId",mPreferencesHelper.getFacilityId());
        body.put("supplierId",customerId);
        body.put("partyId",date);
        body.put("description",instructions);
        body.put("deliverytype",instructionType);
        String url =makeEndPointUrl("makeDeliveryInstructions");
        return mRestService.sendDeliveryInstructions(url, mPreferencesHelper.getAPIToken(), body);
    }

    /**
     * Sends an invite SMS to a customer's number. The supplier falls back to own party id when the
     * retailed id is empty, and the retailed id must be non-null.
     */
    public Call<Object> sendInviteSMS(String customerId, String mobileNumber) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("tenantId",mPreferencesHelper.getTenantId());
        body.put("customerId", customerId);
        if(!mPreferencesHelper.getRetailedIdOfCustomer().equals("")){
            body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        }else{
            body.put("supplierId",mPreferencesHelper.getPartyId());
        }
        body.put("mobileNumber",mobileNumber);
        String url = makeEndPointUrl("sendInviteSMS");
        return mRestService.sendInviteSMS(url, mPreferencesHelper.getAPIToken(), body);
    }

    /**
     * Sends a payment reminder with the amount, using the same supplier fallback as sendInviteSMS.
     */
    public Call<Object> sendPaymentReminder(String customerId, String mobileNumber,String amount) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("tenantId",mPreferencesHelper.getTenantId());
        body.put("customerId", customerId);
        if(!mPreferencesHelper.getRetailedIdOfCustomer().equals("")){
            body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        }else{
            body.put("supplierId",mPreferencesHelper.getPartyId());
        }
        body.put("mobileNumber",mobileNumber);
        body.put("amount", amount);
        String url = makeEndPointUrl("sendPaymentReminder");
        return mRestService.sendPaymentReminder(url, mPreferencesHelper.getAPIToken(), body);
    }


    /**
     * Updates a customer's stored location. Own party id is sent as deliveryPersonId, with the
     * same supplier fallback and routeId.
     */
    public Call<ModelForLatLngResponse> sendLatLngDataForCustomerToServer(String customerId, String routeId,String date,String latitude,String longitude) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("customerId",customerId);
        body.put("tenantId",mPreferencesHelper.getTenantId());
        if(!mPreferencesHelper.getRetailedIdOfCustomer().equals("")){
            body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        }else{
            body.put("supplierId",mPreferencesHelper.getPartyId());
        }
        body.put("routeId", routeId);
        body.put("deliveryPersonId", mPreferencesHelper.getPartyId());
        body.put("date",date);
        body.put("latitude",latitude);
        body.put("longitude",longitude);
        String url = makeEndPointUrl("updateFacilityLatitudeAndLongitude");
        return mRestService.sendLatLngToServer(url, mPreferencesHelper.getAPIToken(), body);
    }

    /**
     * The setters from here to setRouteStopTime each write one value into PreferencesHelper and
     * return nothing. Requests built afterwards read the new value.
     */
    public void setFirstTimeLaunch(boolean firstTime) {
        mPreferencesHelper.setFirstTimeLaunch(firstTime);
    }


    public void setIsDistributor(String isDistributor) {
        mPreferencesHelper.setIsDistributor(isDistributor);
    }

    public void setFacilityId(String facId) {
        mPreferencesHelper.setFacilityId(facId);
    }

    public void setCustomersCount(int customersCountInteger) {
        mPreferencesHelper.setCustomersCount(customersCountInteger);
    }

    public void setDisplayCode(String distributorCode) {
        mPreferencesHelper.setDisplayCode(distributorCode);
    }


    public void setIsSeondaryDistributor(String isSeondaryDistributor) {
        mPreferencesHelper.setIsSeondaryDistributor(isSeondaryDistributor);
    }

    public void setFFAInitatedFrom(String ffaInitatedFrom) {
        mPreferencesHelper.setFFAInitatedFrom(ffaInitatedFrom);
    }

    public void setHierarchyOption(String hierarchyOption) {
        mPreferencesHelper.setHierarchyOption(hierarchyOption);
    }

    public void setAddAddressProductsWise(String addAddress) {
        mPreferencesHelper.setAddAddressProductWise(addAddress);
    }

    public void setFSRStartStop(String fsrStart) {
        mPreferencesHelper.setFSRStartStop(fsrStart);
    }

    public void setEnableBilledOutlets(String enableBilledOutlet) {
        mPreferencesHelper.setEnableBilledOutlet(enableBilledOutlet);
    }

    public void setAddSecondaryCustomer(String addSecondaryCustomer) {
        mPreferencesHelper.setAddSecondaryCustomer(addSecondaryCustomer);
    }

    /**
     * Stores the BVM path read by getAWSUrlForBVM; setIsAwsForBVM stores the flag that decides
     * whether it is used.
     */
    public void setAwsForBVM(String awsBVM) {
        mPreferencesHelper.setawsUrlBVM(awsBVM);
    }

    public void setIsDcsmLogin(String isDcsm) {
        mPreferencesHelper.setIsDCSMLogin(isDcsm);
    }

    /**
     * Stores a BVM record locally for a date and emits what DatabaseHelper emits.
     * customersWithProducts is not forwarded.
     */
    public Observable<BvmTotalModel> setBVMIndentOffline(CustomerWithProducts customersWithProducts, BvmTotalModel bvmFetchCustomer, String todayDate) {
        return mDatabaseHelper.setBVMDataOffline(bvmFetchCustomer,todayDate);
    }

    public void setIsAwsForBVM(String isAwsFieldStaffUrlBVM) {
        mPreferencesHelper.setIsawsUrlBVM(isAwsFieldStaffUrlBVM);
    }


    public void setRequestStopTime(String requestStopTime) {
        mPreferencesHelper.setRequestStopTime(requestStopTime);
    }

    public void setLastRefreshDate(String lastRefreshDate) {
        mPreferencesHelper.setLastRefreshDate(lastRefreshDate);
    }

    /**
     * Saves route quantities. Crates, leakage and excess lists are each serialised with Gson, and
     * a null list becomes the text null. saveRouteWiseQtyBasedOnType, isLoadedScreen and
     * vehicleDispatchTime pass through as given.
     */
    public Call<LoadedAndLeakageQtyModel> setRouteWiseQtyBasedOnType(String shipmentId, List<CratesDetailsList> cratesDetailsList, List<ProductLeakageDetailsList> productLeakageDetailsList, List<ProductExcessDetailsList> productExcessDetailsList, String saveRouteWiseQtyBasedOnType, String isLoadedScreen, String vehicleDispatchTime) {
        String cratesDetails = new Gson().toJson(cratesDetailsList).toString();
        String leakageQtyDetails = new Gson().toJson(productLeakageDetailsList).toString();
        String excessQtyDetails = new Gson().toJson(productExcessDetailsList).toString();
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
    /**
     * Saves a daily indent. Product details and image URLs from the model are serialised with
     * Gson. A non-empty supplierId wins over the stored retailed id. The two boolean flags go out
     * as "true" or "false".
     */
    public Call<FFATotalModel> setSFAIndent(String customerId,FFATotalModel mIndentOnCustomerDetails,String supplyDate,String grnNo,String invocieNo,String deliveryId,String reason,String invoiceDate,String supplierId,String latitude,String longitude,boolean isZeroIndentChecked,boolean isSchemesIncluded,String additionalComments,String pinnedLocation,String distance,String gpsSignalId) {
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
        if(supplierId!=null && !supplierId.equals(""))
            mCustomerInMyRouteRequest.put("supplierId", supplierId);
        else
            mCustomerInMyRouteRequest.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());

        mCustomerInMyRouteRequest.put("deliveryId", deliveryId);
        // Coordinates are sent only as a pair: if either is null, neither key appears.
        // pinnedLocation, distance and gpsSeqId are each added only when non-null.
        if(latitude!=null&&longitude!=null){
            mCustomerInMyRouteRequest.put("latitude", latitude);
            mCustomerInMyRouteRequest.put("longitude", longitude);
        }
        if(pinnedLocation!=null)
        mCustomerInMyRouteRequest.put("pinnedLocation", pinnedLocation);
        if(distance!=null)
            mCustomerInMyRouteRequest.put("distance", distance);
        if(gpsSignalId!=null)
            mCustomerInMyRouteRequest.put("gpsSeqId", gpsSignalId);
        mCustomerInMyRouteRequest.put("isSchemesIncluded", String.valueOf(isSchemesIncluded));
        mCustomerInMyRouteRequest.put("comments",additionalComments );
        mCustomerInMyRouteRequest.put("isZeroIndentChecked",String.valueOf( isZeroIndentChecked));

        String endPointUrl = makeEndPointUrl("FO/storeBvmDailyIndent");
        return mRestService.setFFACustomerDetails(endPointUrl, mPreferencesHelper.getAPIToken(), mCustomerInMyRouteRequest);
    }
    /**
     * Fetches a month's invoices and payments and stores them through setCustomerDashboardDetails.
     * getLocalCustomerDashboardDetailsForMonth later reads them back. When the retailed id is
     * empty, defaultSuppliedId is the supplier.
     */
    public Observable<CustomerInvoiceAndPaymentDetailsResponse> syncCustomerDashboardInvoiceReceiptDetails(String customerId, String defaultSuppliedId,String dateSelected) {
        Map<String, String> mMyString = new LinkedHashMap<String, String>();
        mMyString.put("tenantId", mPreferencesHelper.getTenantId());
        if(!mPreferencesHelper.getRetailedIdOfCustomer().equals(""))
        mMyString.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        else
            mMyString.put("supplierId",defaultSuppliedId);

        mMyString.put("customerId",customerId);
        mMyString.put("isConsumerFlag", "Y");
        mMyString.put("invoiceMonth", dateSelected);
        String endPointUrl = makeEndPointUrl("getCustomerInvoiceAndPaymentDetails");
        return mRestService.syncCustomerDashboardInvoiceReceiptDetails(endPointUrl, mPreferencesHelper.getAPIToken(), mMyString)
                .concatMap(new Func1<CustomerInvoiceAndPaymentDetailsResponse, Observable<? extends CustomerInvoiceAndPaymentDetailsResponse>>() {
                    @Override
                    public Observable<? extends CustomerInvoiceAndPaymentDetailsResponse> call(CustomerInvoiceAndPaymentDetailsResponse customerInvoiceAndPaymentDetailsResponse) {
                        return mDatabaseHelper.setCustomerDashboardDetails(customerInvoiceAndPaymentDetailsResponse);
                    }
                });
    }

    /**
     * Fetches customers with balances and stores them through setCustomers. The retailed id is
     * sent as partyId and own party id as supplierId.
     */
    public Observable<CustomerWiseBalancesListResponse> syncConsumerWiseBalancesList(String selectedMonth) {
        Map<String, String> mMyString = new LinkedHashMap<String, String>();
        mMyString.put("tenantId", mPreferencesHelper.getTenantId());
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
    /**
     * Fetches notifications and stores them through setNotifications. The supplier falls back to
     * own party id when the retailed id is null or empty.
     */
    public Observable<NotificationsResponse> syncNotificationsList() {
        Map<String, String> mMyString = new LinkedHashMap<String, String>();
        mMyString.put("tenantId", mPreferencesHelper.getTenantId());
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
    /**
     * Fetches a customer's profile, sending the stored last-week indent count as isPPMFlag. In the
     * chain, the eligible products are written first with an empty table name, then the profile is
     * stored and its result emitted. The first write's result is not waited on.
     */
    public Observable<CustomerProfileDetailsResponse> syncCustomerProfileForDashBoard(String customerId) {
        Map<String, String> mMyString = new LinkedHashMap<String, String>();
        mMyString.put("tenantId", mPreferencesHelper.getTenantId());
        mMyString.put("customerId", customerId);
        mMyString.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        mMyString.put("isPPMFlag", mPreferencesHelper.getLastWeekIndentCount());
        String endPointUrl = makeEndPointUrl("getCustomerProfileDetails");
        return mRestService.syncCustomerProfileForDashBoard(endPointUrl, mPreferencesHelper.getAPIToken(), mMyString)
                .concatMap(new Func1<CustomerProfileDetailsResponse, Observable<? extends CustomerProfileDetailsResponse>>() {
                    @Override
                    public Observable<? extends CustomerProfileDetailsResponse> call(CustomerProfileDetailsResponse customerProfileDetailsResponse) {


                        mDatabaseHelper.setEligilibleProductsListOffline(customerProfileDetailsResponse.getEligibleProdList(),"");
                        return mDatabaseHelper.setCustomerProfileDetails(customerProfileDetailsResponse);
                    }
                });
    }
    /**
     * Stores an offline receipt. The helper call lists receiptNumber before receiptDate, the
     * reverse of this method's parameter order, so the helper's own order decides where each value
     * lands.
     */
    public Observable<OfflineReceiptDetails> setReceipts(String shipmentId, String customerId, String receiptDate, String receiptNumber, String amount, String paymentType, String bankName, String chequeNo, String chqDate, String narration, String collectedBy) {
        return mDatabaseHelper.setReceipts(shipmentId, customerId, receiptNumber, receiptDate, amount, paymentType, bankName, chequeNo, chqDate, narration, collectedBy);
    }
    /**
     * Starts or ends a field staff shift with points, images, roll number and meter reading.
     * offDutyData is sent as deviceId and a null shift type as "". Null tenant, party id and
     * device info become "". The endpoint rule matches the non-BVM branch of
     * sendtrackedFieldStaffPoints.
     */
    public Call<Object> startOrStopDutyFieldStaff(ArrayList<LatLngHolder> latLngResults, String eventTypeId, String pinnedLocation,ArrayList<FieldStaffImagesUrlsListModel>mFieldStaffImagesUrlsListModel,String offDutyData,String rollNumber,String vehicleMeterReading,String updated_FromAppName,String shift_Type) {

        String latlngResultToJson = new Gson().toJson(latLngResults).toString();
        String imageUrlsListModel = new Gson().toJson(mFieldStaffImagesUrlsListModel).toString();
        Map<String, String> mCheckInCheckOutDetails = new LinkedHashMap<String, String>();
        mCheckInCheckOutDetails.put("tenantId", mPreferencesHelper.getTenantId() != null ? mPreferencesHelper.getTenantId():"");
       String partyId = mPreferencesHelper.getPartyId() != null ? mPreferencesHelper.getPartyId():"";
        mCheckInCheckOutDetails.put("fieldStaffId", partyId);
        mCheckInCheckOutDetails.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        mCheckInCheckOutDetails.put("eventTypeId", eventTypeId);
        mCheckInCheckOutDetails.put("listOfLatLong", latlngResultToJson);
        mCheckInCheckOutDetails.put("pinnedLocation", pinnedLocation);
        mCheckInCheckOutDetails.put("imageUrlList", imageUrlsListModel);
        mCheckInCheckOutDetails.put("deviceId", offDutyData);
        mCheckInCheckOutDetails.put("locationTypeEnumId", "FIELDSTAFF_LIVE");
        mCheckInCheckOutDetails.put("rollNumber", rollNumber);
        mCheckInCheckOutDetails.put("vehicleMeterReading", vehicleMeterReading);
        mCheckInCheckOutDetails.put("mobileDeviceInfo", mPreferencesHelper.getMobileDeviceInfo()!=null?mPreferencesHelper.getMobileDeviceInfo():"");
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT)
        mCheckInCheckOutDetails.put("networkType",NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()) );
        else
            mCheckInCheckOutDetails.put("networkType","AndroidAPI Less then 19");
        mCheckInCheckOutDetails.put("updated_from_AppName",updated_FromAppName);
        if(shift_Type!=null)
            mCheckInCheckOutDetails.put("shiftType",shift_Type);
        else
            mCheckInCheckOutDetails.put("shiftType","");
        String endPointUrl;
        if(mPreferencesHelper.getIsawsUrlFieldstaff()!=null&&mPreferencesHelper.getIsawsUrlFieldstaff().equalsIgnoreCase("y")){
            endPointUrl = makeEndPointUrl(mPreferencesHelper.getawsUrlFieldstaff());
        }else{
            endPointUrl = makeGPSEndPointUrl("storeFieldStaffTrackingDetails");
        }
        return mRestService.sendFieldStaffTrackedPoints(endPointUrl, mPreferencesHelper.getAPIToken(), mCheckInCheckOutDetails);
    }

    /**
     * Acknowledges a delivery for a customer dated today at call time. The deleiveryId argument
     * goes out as acknowledgeFlag.
     */
    public Call<Object> submitAcknowledgeDelivery(String customerId, String deleiveryId) {
        Map<String, String> mMyString = new LinkedHashMap<String, String>();
        mMyString.put("tenantId", mPreferencesHelper.getTenantId());
        mMyString.put("customerId", customerId);
        mMyString.put("currentDate",  CommonUtils.getCurrentDateInAPIFormat());
        mMyString.put("acknowledgeFlag", deleiveryId);
        String endPointUrl = makeEndPointUrl("deliveries/acknowledgeDelivery");
        return mRestService.acknowledgeDelivery(endPointUrl, mPreferencesHelper.getAPIToken(), mMyString);
    }


    /**
     * Saves cart contents without checking out: checkOutFlag "N" on the endpoint
     * placeOrderPermanentlyInRemote uses with "Y". facilityId falls back to "" when no
     * multi-supplier facility is stored.
     */
    public Call<CartUserData> storeCartProductsTemporarilyInRemote(String shipmentDate, ArrayList<ModelForCartIndividualProduct> mModelForCartIndividualProduct, String customerId) {
        String productDetails = new Gson().toJson(mModelForCartIndividualProduct);
        Map<String, String> mCartPendingProducts = new LinkedHashMap<String, String>();
        mCartPendingProducts.put("tenantId", mPreferencesHelper.getTenantId());
        mCartPendingProducts.put("customerId", customerId);
        mCartPendingProducts.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        mCartPendingProducts.put("orderDate", shipmentDate);
        mCartPendingProducts.put("productDetails", productDetails);
        mCartPendingProducts.put("checkOutFlag", "N");
        if(mPreferencesHelper.getMultiSupplierFacilityId()!=null)
            mCartPendingProducts.put("facilityId", mPreferencesHelper.getMultiSupplierFacilityId());
        else
            mCartPendingProducts.put("facilityId", "");

        String endPointUrl = makeEndPointUrl("shoppingcart/createOrderAndInvoiceForCartItems");
        return mRestService.storeCartProductsTemporarilyInRemote(endPointUrl, mPreferencesHelper.getAPIToken(), mCartPendingProducts);
    }

    /**
     * Fetches the retailer's suppliers and stores them through setSuppliers; getLocalSupplierList
     * reads them back.
     */
    public Observable<GetSupplierListOfRetailerResponse> syncSupplierListOfRetailer() {
        Map<String, String> mMyString = new LinkedHashMap<String, String>();
        mMyString.put("tenantId", mPreferencesHelper.getTenantId());
        mMyString.put("partyId", mPreferencesHelper.getPartyId());
        String endPointUrl = makeEndPointUrl("getSuppliers");
        return mRestService.syncSupplierListOfRetailer(endPointUrl, mPreferencesHelper.getAPIToken(), mMyString)
                .concatMap(new Func1<GetSupplierListOfRetailerResponse, Observable<? extends GetSupplierListOfRetailerResponse>>() {
                    @Override
                    public Observable<? extends GetSupplierListOfRetailerResponse> call(GetSupplierListOfRetailerResponse supplierListOfRetailerResponse) {
                        return mDatabaseHelper.setSuppliers(supplierListOfRetailerResponse);
                    }
                });
    }

    /**
     * Updates a BVM delivery; notDelieveredFlag must be non-null. A flag of "N" in any case sends
     * the indent JSON, images and signature whether or not isLoaded. Any other flag sends only the
     * indent JSON when loaded and nothing when not. So flag "Y" with isLoaded false blanks
     * productDetails, imageList and signature.
     */
    public Call<BvmTotalModel> updateBVMIndent(String shipmentId, String notDelieveredFlag, String supplyDate, String facilityId, String additionalComments, String signature, String deliveryId, String imageUrl, ArrayList<BvmIndentsModel> bvmIndentDetails, String truckQty, String routeId, String latitude, String longitude, String receiptAmt, String receiptComments, String paymentType, String bankName, String chqNumber, String chqDate, boolean isLoaded) {
        String imageURL = "";
        String saveOnlineState = "";
        String slotDetails = "";
        if(isLoaded) {
            if (!notDelieveredFlag.equalsIgnoreCase("N")) {
                slotDetails = new Gson().toJson(bvmIndentDetails);
            } else {
                slotDetails = new Gson().toJson(bvmIndentDetails);
                imageURL = imageUrl;
                saveOnlineState = signature;
            }
        }else {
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
        mBvmIndentRequest.put("receiptAmt", receiptAmt!=null?receiptAmt:"");
        mBvmIndentRequest.put("receiptCmnts", receiptComments!=null?receiptComments:"");
        mBvmIndentRequest.put("paymentMode", paymentType);
        mBvmIndentRequest.put("bankName", bankName);
        mBvmIndentRequest.put("chequeNum", chqNumber);
        mBvmIndentRequest.put("chequeDate", chqDate);

        String endPointUrl = makeEndPointUrl("deliveries/updateCustomerDelivery");
        return mRestService.setBvmCustomerDetails(endPointUrl, mPreferencesHelper.getAPIToken(), mBvmIndentRequest);
    }

    /**
     * Uploads outlier points; setCallfrom must be non-null. For "from bvm" the location type
     * becomes BVM_DELIVERY and the stored BVM path is used when its flag is "y". Other callers add
     * the network class and use the stored field staff path when its flag is "y". Both otherwise
     * fall back to storeGPSOutlierdetails on the main base.
     */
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
        if(setCallfrom.equals("from bvm")){
            mCheckInCheckOutDetails.put("partyId",partyId);
            mCheckInCheckOutDetails.put("locationTypeEnumId", "BVM_DELIVERY");
            if(mPreferencesHelper.getIsawsUrlBVM()!=null&&mPreferencesHelper.getIsawsUrlBVM().equalsIgnoreCase("y")){
                endPointUrl = makeEndPointUrl(mPreferencesHelper.getawsUrlBVM());
            }else{
                endPointUrl = makeEndPointUrl("storeGPSOutlierdetails");
            }
        }else{
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT)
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
     * Updates an asset's purchase details. valueEditText goes out as purchaseValue,
     * sapCodeValueEditText as sapAssetNo and serialNumberValueEditText as serialNo.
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

    /**
     * Edits an existing onboarding request through the V3 base. It sends the same fields as
     * customerOnBoardingRequest plus recordId, with eventTypeId fixed at UPDATE.
     */
    public Call<Object> updateCustomerOnBoardingRequest(HDCOnBoardModel onBoardModel) {

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("tenantId", mPreferencesHelper.getTenantId());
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

        headers.put("eventTypeId", "UPDATE");

        String endPointUrl = makeEndPointUrlV3("updateCustomerOnboardRequest");
        return mRestService.updateCustomerOnBoardingRequest(endPointUrl, mPreferencesHelper.getAPIToken(), headers);
    }

    /**
     * Updates one customer row in local storage only; no request is sent.
     */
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
     * Updates a delivery. The value sent as shipmentId comes from externalId. Product,
     * special-return, return and receipt-category lists are each serialised with Gson. statusId,
     * eventTypeId, speed and the blank subscriptionId are fixed, and gpsSeqId is sent as its
     * decimal string.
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

        String productDetailList = new Gson().toJson(productDetailsList);
        String productSpecialReturnsList = new Gson().toJson(specialReturnsList);
        String productReturnsListStr = new Gson().toJson(productReturnsList);
        String catReceiptListStr = new Gson().toJson(catReceiptList);

        Timestamp currentTimestamp = new Timestamp(System.currentTimeMillis());

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        headers.put("shipmentId", externalId);
        headers.put("subscriptionId", "");
        headers.put("deliveryStatus", deliveryStatus);
        // deliveryDate is the device clock at call time in java.sql.Timestamp text form,
        // year-month-day then hours, minutes, seconds and fraction. A Call created now and run
        // later still carries the creation time.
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
        headers.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        headers.put("deliveryId", deliveryId);
        headers.put("routeId", routeId);
        headers.put("latitude", latitude);
        headers.put("longitude", longitude);
        headers.put("receiptAmt", receiptAmount != null ? receiptAmount : "");
        headers.put("receiptCmnts", receiptComments != null ? receiptComments : "");
        headers.put("paymentMode", paymentModeId);
        headers.put("bankName", bankName);
        headers.put("chequeNum", chequeNumber);
        headers.put("chequeDate", chequeDate);
        headers.put("distanceCovered", distanceCovered);
        headers.put("gpsSeqId", String.valueOf(gpsSeqId));
        headers.put("pinnedLocation", pinnedLocation);
        headers.put("speed", "0");
        headers.put("facilityId", facilityId);
        headers.put("isReceiptCreated", isReceiptCreated);


        String endPointUrl = makeEndPointUrl("deliveries/editOrUpdateDeliveryDetails");

        return mRestService.setDeliveryCustomerDetails(endPointUrl, mPreferencesHelper.getAPIToken(), headers);
    }

    /**
     * Updates an offline field staff note in place and returns DatabaseHelper's boolean result.
     */
    public boolean updateEditedFieldStaffNotesOffline(String visitModeId, String notes, String followupDate,
                                                      String latitude, String longitude, String id) {

         return mDatabaseHelper.updateEditedFieldStaffNotesOffline(visitModeId, notes, followupDate, latitude, longitude,
                 id);
    }

    public void updateEnableStockCapture(String enableStockCapture) {
        mPreferencesHelper.setEnableStockCapture(enableStockCapture);
    }

    /**
     * Registers the device's push token and device id for own party id, which is sent as
     * customerId.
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

    /**
     * Saves notes against a list-screen visit locally and emits the updated model.
     */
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
     * Confirms a payment with the fixed client-confirmation flag "Y". transactionId carries
     * combinedPaymentIds, and referenceNumber, filled from paymentAmount, is added only when
     * combinedPaymentIds is non-null.
     */
    public Call<UpiTransResponse> updatePaymentToBackened(String paymentAmount, String
            combinedPaymentIds) {

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        headers.put("transactionId", combinedPaymentIds);
        if(combinedPaymentIds != null){
            headers.put("referenceNumber", paymentAmount);
        }
        headers.put("isClientConformation", "Y");

        String endPointUrl = makeEndPointUrl("updatePGPaymentStatus");

        return mRestService.updatePaymentToBackened(endPointUrl, mPreferencesHelper.getAPIToken(), headers);
    }

    /**
     * Second payment acknowledgement on its own endpoint, with the same transactionId and
     * referenceNumber rule as updatePaymentToBackened. It adds the gateway status and order id.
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
     * Updates a scouted registration with eventTypeId UPDATE and its recordId. The supplier rule
     * matches addCustomer without the override. A blank or null routeId falls back to the route
     * argument, which is also sent under route. Only "fromCustomerList" blanks distributorId.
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
        if(routeId != null && !routeId.trim().equals(""))
            headers.put("routeId", routeId);
        else
            headers.put("routeId", route);

        headers.put("eventTypeId", "UPDATE");
        headers.put("sequenceNum", sequenceNum);
        headers.put("countryCode", "91");
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        headers.put("dateOfJoining", dateOfJoining);
        headers.put("facilityName", facilityName);
        headers.put("emailAddress", emailAddress);
        headers.put("postalCode", postalCode);
        headers.put("charges", charges);
        headers.put("customerType", customerType);
        if(source != null && source.equals("fromCustomerList")) {
            headers.put("distributorId", "");
        } else {
            headers.put("distributorId", distributorId);
        }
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
     * Updates a profile image. partyId passes through as given, and the image string goes out
     * under the lower-case imageurl key. supplierId is added only when customerId is non-null.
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
     * Checks a scanned customer id before registration, sending only the tenant and the id.
     */
    public Call<ValidateCustomerIdForRegistrationResponse> validateCustomerForRegistration(String scanedString) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        headers.put("customerId", scanedString);

        String endPointUrl = makeEndPointUrl("validateCustomer");

        return mRestService.validateCustomerForRegistration(endPointUrl, mPreferencesHelper.getAPIToken(), headers);
    }

    /**
     * Checks that a supplier id exists. Like authenticateUser it sends no token, so it can run
     * before login.
     */
    public Call<Object> validateSupplier(String customerId) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        headers.put("supplierId", customerId);

        String endPointUrl = makeEndPointUrl("getSupplierDetails");

        return mRestService.validateSupplier(endPointUrl, headers);
    }

    /**
     * Verifies a gateway payment with its payment id, order id and signature, plus the app's own
     * order ids and amount. The supplier is the stored retailed id.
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
     * Verifies a UPI result. paymentId is sent as txnId and orderId as responseCode, next to the
     * raw response, approval reference, status and txnRef.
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
     * Full subscription change. supplierId must be non-null; empty falls back to the stored
     * retailed id. facilityId is sent as customerId, and a non-null shipmentId as subscriptionId.
     * fromDate and thruDate are added only when isDaterange is "Y" ignoring case. Location and
     * external order fields pass through as given.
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
        if(isDaterange != null && isDaterange.equalsIgnoreCase("Y")) {
            headers.put("fromDate",fromDate);
            headers.put("thruDate", thruDate);
        }
        if( shipmentId != null) {
            headers.put("subscriptionId", shipmentId);
        }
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
     * Category-wise stock with the caller's product list serialised into productDetails. It shares
     * its endpoint with the three-argument overload, which sends no list.
     */
    public Call<StockproductDetailsList> getStockCaptureCategoryWise(String retailerCode, String assignedStaff, String invoiceDate, List<ProductDetailsList> productDetailsList) {

        String productDetailsListStr = new Gson().toJson(productDetailsList).toString();

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("customerCode", retailerCode);
        headers.put("customerId", assignedStaff);
        headers.put("fromDate", invoiceDate);
        headers.put("tenantId", mPreferencesHelper.getTenantId());
        headers.put("productDetails", productDetailsListStr);
        headers.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());

        String endPointUrl = makeEndPointUrl("fetchProductCategoryStock");

        return mRestService.getStockCaptureCategoryWise(endPointUrl, mPreferencesHelper.getAPIToken(), headers);
    }

    /**
     * SKU-wise stock without a product list, on the same endpoint as the list-taking overload.
     */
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
     * Short overload of editCustomer on the same endpoint. Values move by position: contactNum
     * goes out as externalId, emailId as address2, loyaltyPoints as sequenceNum, creditLimit as
     * charges and vendorName as customerType. The supplier falls back to own party id when the
     * retailed id is empty.
     */
    public Call<Object> editCustomer(String facilityName, String facilityId, String fName,
                                     String contactNum, String mobileNumber, String address1,
                                     String emailId, String taluk, String routeId, String loyaltyPoints,
                                     String emailId2, String pincode, String creditLimit,
                                     String vendorName) {

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("tenantId", mPreferencesHelper.getTenantId());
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
