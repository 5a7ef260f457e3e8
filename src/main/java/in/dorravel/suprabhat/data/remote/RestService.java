/*
 * Builds the Retrofit client and declares the HTTP calls the app makes to its backend.
 * Creator.newRestService builds an OkHttpClient that adds OS, app-version and package headers to
 * each request, routes traffic through Stetho and allows five-minute timeouts, then wraps that
 * client in Retrofit with a Gson converter and an RxJava 1 call adapter. Each declared method
 * receives its URL at call time through @Url, and all but three also send an auth value in a
 * "token" header. GET methods carry their inputs as a query map and POST methods as url-encoded
 * form fields. Call-returning methods run only when executed or enqueued, while
 * Observable-returning methods run one request per subscription.
 */
package in.dorravel.suprabhat.data.remote;

import android.os.Build;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.dorravel.suprabhat.data.model.AnalyticsResponse;
import in.dorravel.suprabhat.data.model.AssetDetailsModel;
import in.dorravel.suprabhat.data.model.AssetVerificationResponse;
import in.dorravel.suprabhat.data.model.AssetsListingResponse;
import in.dorravel.suprabhat.data.model.AuthenticationResponse;
import in.dorravel.suprabhat.data.model.AverageQuantityModel;
import in.dorravel.suprabhat.data.model.BVMDeliveriesResponse;
import in.dorravel.suprabhat.data.model.BvmTotalModel;
import in.dorravel.suprabhat.data.model.CartUserData;
import in.dorravel.suprabhat.data.model.CartUserPostalAddress;
import in.dorravel.suprabhat.data.model.CartsDiscountsResponse;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.ConsolidatedCustomerIndentsReponse;
import in.dorravel.suprabhat.data.model.CratesReconciliationResponse;
import in.dorravel.suprabhat.data.model.CustomerApprovalListResponse;
import in.dorravel.suprabhat.data.model.CustomerApprovalOrRejectResponse;
import in.dorravel.suprabhat.data.model.CustomerIndentDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentResponse;
import in.dorravel.suprabhat.data.model.CustomerProductSubscriptionsResponse;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.data.model.CustomerStatementsResponse;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesListResponse;
import in.dorravel.suprabhat.data.model.DataForAssetCreation;
import in.dorravel.suprabhat.data.model.DayWiseOrdersListModel;
import in.dorravel.suprabhat.data.model.DeliveryIndentsModel;
import in.dorravel.suprabhat.data.model.DeliverySummaryResponse;
import in.dorravel.suprabhat.data.model.DigitalPaymentsModel;
import in.dorravel.suprabhat.data.model.EazypayResponse;
import in.dorravel.suprabhat.data.model.FFADetailsDtaModel;
import in.dorravel.suprabhat.data.model.FFATotalModel;
import in.dorravel.suprabhat.data.model.FeedBackCategoriesList;
import in.dorravel.suprabhat.data.model.FeedbackNewResponseDetails;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.FieldStaffPatronsData;
import in.dorravel.suprabhat.data.model.GetRetailerLedgerResponse;
import in.dorravel.suprabhat.data.model.GetSupplierListOfRetailerResponse;
import in.dorravel.suprabhat.data.model.HDCOnBoardApprovalListResponse;
import in.dorravel.suprabhat.data.model.InvoiceProductsResponse;
import in.dorravel.suprabhat.data.model.IssuesDetailedReponse;
import in.dorravel.suprabhat.data.model.LoadedAndLeakageQtyModel;
import in.dorravel.suprabhat.data.model.MarketDistributorData;
import in.dorravel.suprabhat.data.model.ModelAssetCustomersListTotalResponse;
import in.dorravel.suprabhat.data.model.ModelForAgentsMarkersMap;
import in.dorravel.suprabhat.data.model.ModelForCartProducts;
import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.data.model.NewCustomerStatementsModel;
import in.dorravel.suprabhat.data.model.NotificationsResponse;
import in.dorravel.suprabhat.data.model.OrdersListingDataModel;
import in.dorravel.suprabhat.data.model.PayToCorpResp;
import in.dorravel.suprabhat.data.model.PlaceOrderTotalInputsModel;
import in.dorravel.suprabhat.data.model.PlacedOrdersIndividualOrderModel;
import in.dorravel.suprabhat.data.model.PrepaidListResponse;
import in.dorravel.suprabhat.data.model.ProductGroupWiseSummary;
import in.dorravel.suprabhat.data.model.ProductivityReports;
import in.dorravel.suprabhat.data.model.ProfileDetails;
import in.dorravel.suprabhat.data.model.ProfileUpdateModel;
import in.dorravel.suprabhat.data.model.PromotionsResponse;
import in.dorravel.suprabhat.data.model.RazorpayResponse;
import in.dorravel.suprabhat.data.model.ReceiptsResponseModel;
import in.dorravel.suprabhat.data.model.RecordTemperatureModel;
import in.dorravel.suprabhat.data.model.RetailerConsumersIndentsResponse;
import in.dorravel.suprabhat.data.model.RetailerIndentDetailsResponse;
import in.dorravel.suprabhat.data.model.RetailerReceiptPaymentListResponse;
import in.dorravel.suprabhat.data.model.RetailerWiseIndentResponse;
import in.dorravel.suprabhat.data.model.SalesRegionWiseReportResponse;
import in.dorravel.suprabhat.data.model.SalesReportResponse;
import in.dorravel.suprabhat.data.model.ScoutingModel;
import in.dorravel.suprabhat.data.model.SendEmailResponse;
import in.dorravel.suprabhat.data.model.StaffListingModel;
import in.dorravel.suprabhat.data.model.SupplierOrdersListResponse;
import in.dorravel.suprabhat.data.model.TargetDetailsResponse;
import in.dorravel.suprabhat.data.model.TotalPlacedMilkCardOrdersResponse;
import in.dorravel.suprabhat.data.model.TotalPlacedOrdersResponse;
import in.dorravel.suprabhat.data.model.TrackDeliveryModel;
import in.dorravel.suprabhat.data.model.TrackDeliveryReceiveModel;
import in.dorravel.suprabhat.data.model.TransactionInvoiceModel;
import in.dorravel.suprabhat.data.model.TravelForms;
import in.dorravel.suprabhat.data.model.UPIFetchTokenResponse;
import in.dorravel.suprabhat.data.model.UnPaidResponse;
import in.dorravel.suprabhat.data.model.UpiTransResponse;
import in.dorravel.suprabhat.data.model.ValidateCustomerIdForRegistrationResponse;
import in.dorravel.suprabhat.data.model.ValidateTransactionInitiateResponse;
import in.dorravel.suprabhat.data.model.getIssuesResponse;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.ModelForLatLngResponse;
import in.dorravel.suprabhat.ui.RouteRestart.RouteRestartResponse;
import in.dorravel.suprabhat.ui.StockCapture.AssestsModel;
import in.dorravel.suprabhat.ui.StockCapture.SkuWiseProductDetails;
import in.dorravel.suprabhat.ui.StockCapture.StockproductDetailsList;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface RestService {

    String ENDPOINT_PATH = "rest/suprabhat/V2/";

    /**
     * Relative path fragment carrying the V3 segment, with the same implicit modifiers as
     * ENDPOINT_PATH.
     */
    String ENDPOINT_PATH_V3= "rest/suprabhat/V3/";
    String ENDPOINT = "https://live.dairy-app.example/rest/suprabhat/";
    /**
     * Holds the one factory method that wires OkHttp, Gson and Retrofit into a working RestService
     * implementation.
     */
    class Creator {
        /**
         * Builds a fresh OkHttpClient and Retrofit on each invocation, so every returned instance
         * owns its own connection pool and dispatcher. Callers that want pooled connections and a
         * shared request queue have to keep one instance and reuse it rather than calling this per
         * request.
         */
        public static RestService newRestService() {
            // Pretty printing only changes how this Gson instance writes JSON. The way response
            // bodies are parsed into the declared model types is not affected.
            final Gson gson = new GsonBuilder()
                    .setPrettyPrinting()
                    .create();
            // Interceptors and timeouts must all be registered before build() is called inside the
            // Retrofit builder below. Anything set on this builder after that point would not
            // reach the client Retrofit uses.
            OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
            // As a network interceptor, Stetho runs after the application interceptor registered
            // next. It therefore sees requests with the three extra headers already attached. It
            // also sees each redirect or retry as a separate exchange.
            okBuilder.addNetworkInterceptor(new StethoInterceptor());
            // Tags every request with the OS version, app version and package name
            okBuilder.addInterceptor(new Interceptor() {
                // Registered with addInterceptor, so this runs once per logical call, before
                // OkHttp follows redirects or retries the connection.
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // OkHttp Request objects are immutable, which is why the headers are attached
                    // to a copy made with newBuilder rather than to this request.
                    Request originalRequest = chain.request();
                    // addHeader appends rather than replaces, so a request that already carried
                    // one of these names would reach the server with both values.
                    // Build.VERSION.RELEASE is the user-visible Android release string, so on an
                    // Android 11 device the first header reads "android-11". The other two values
                    // are fixed literals sent unchanged on every request.
                    Request newRequest = originalRequest.newBuilder()
                            .addHeader("os_version", "android-" + Build.VERSION.RELEASE)
                            .addHeader("app_version", "1.2.97.20")
                            .addHeader("appPackageName", "in.dorravel.suprabhat")
                            .build();
                    // The rewritten request must be what proceeds down the chain. Proceeding with
                    // originalRequest would send none of the three headers.
                    return chain.proceed(newRequest);
                }
            });
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Each timeout bounds one phase, not the whole call. Connecting, each write and each
            // read may each wait up to five minutes. A stalled server can therefore hold a call
            // for several minutes before a SocketTimeoutException reaches onFailure or onError.
            okBuilder.connectTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES);

            // The Gson converter parses every response body into the method's declared type. The
            // RxJava 1 adapter is what lets methods return rx.Observable, while Call returns need
            // no adapter. Without RxJavaCallAdapterFactory, the first invocation of any Observable
            // method would throw IllegalArgumentException because no adapter could handle that
            // type.
            final Retrofit mRetrofit = new Retrofit.Builder()
                    .baseUrl(ENDPOINT)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(okBuilder.build())
                    .build();
            // Retrofit checks a method's annotations the first time that method is invoked, not
            // here. A bad annotation combination therefore surfaces as an exception at that first
            // call.
            return mRetrofit.create(RestService.class);
        }
    }


    /**
     * Sends no token header; each map entry is URL-encoded and appended as key=value to the query
     * string. The body is parsed as plain Object, which Gson fills with LinkedTreeMap for JSON
     * objects, ArrayList for arrays and Double for every number, so an id of 7 arrives as 7.0 and
     * callers must cast. Retrofit throws IllegalArgumentException if the map, any key or any value
     * is null.
     */
    @GET
    Call<Object> validateSupplier(@Url String url,
                                  @QueryMap Map<String, String> params
    );


    /**
     * Form-encoded POST with no token header; each map entry becomes one field of the request
     * body. A Call does not fail on HTTP error codes. A 401 or 500 still reaches onResponse, with
     * body() null and the server text available only through errorBody().
     */
    @FormUrlEncoded
    @POST
    Call<AuthenticationResponse> authenticateUser(@Url String url,
                                                  @FieldMap Map<String, String> params
    );

    /**
     * The token argument becomes a "token" request header. If the argument is null, Retrofit
     * leaves the header out entirely instead of sending an empty value. The map goes into the form
     * body, and the reply is parsed as an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> expireAuthenticationToken(@Url String url,
                                           @Header("token") String token,
                                           @FieldMap Map<String, String> params);

    /**
     * A GET with the token header and a query map; the reply comes back as an untyped Object tree
     * like the one from validateSupplier.
     */
    @GET
    Call<Object> insertCustomerInvite(@Url String url,
                                      @Header("token") String token,
                                      @QueryMap Map<String, String> params);


    /**
     * Token header plus form-encoded fields. An empty map still produces a POST, with an empty
     * form body.
     */
    @FormUrlEncoded
    @POST
    Call<Object> sendInviteSMS(@Url String url,
                               @Header("token") String token,
                               @FieldMap Map<String, String> params
    );
    /**
     * Typed GET: Gson fills FeedbackNewResponseDetails by matching JSON keys to its field names.
     * Keys with no matching field are ignored, and fields absent from the JSON keep their Java
     * default values.
     */
    @GET
    Call<FeedbackNewResponseDetails> getFeedbackdetails(@Url String url,
                                                        @Header("token") String token,
                                                        @QueryMap Map<String, String> params
    );

    /**
     * Same request shape as getFeedbackdetails, parsed into FeedBackCategoriesList.
     */
    @GET
    Call<FeedBackCategoriesList> getCategoriesList(@Url String url,
                                                   @Header("token") String token,
                                                   @QueryMap Map<String, String> params
    );

    /**
     * Form POST whose reply is left untyped, so success has to be read from whatever keys the
     * returned LinkedTreeMap holds.
     */
    @FormUrlEncoded
    @POST
    Call<Object> addFeedback(@Url String url,
                             @Header("token") String token,
                             @FieldMap Map<String, String> params
    );

    /**
     * Identical in shape to addFeedback: token header, form fields and an untyped reply.
     */
    @FormUrlEncoded
    @POST
    Call<Object> addReply(@Url String url,
                          @Header("token") String token,
                          @FieldMap Map<String, String> params
    );


    /**
     * GET parsed into DataForAssetCreation. With a Call return, nothing is sent until execute() or
     * enqueue() is called. A Call object can be run only once, so a retry needs clone().
     */
    @GET
    Call<DataForAssetCreation> getAssetDetailsforCreation(@Url String url,
                                                          @Header("token") String token,
                                                          @QueryMap Map<String, String> params);

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> addNewAsset(@Url String url, @Header("token") String token,
                             @FieldMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into AssetsListingResponse.
     */
    @GET
    Call<AssetsListingResponse> getAssetListing(@Url String url,
                                                @Header("token") String token,
                                                @QueryMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into AnalyticsResponse.
     */
    @GET
    Call<AnalyticsResponse> getAnalytics(@Url String url,
                                         @Header("token") String token,
                                         @QueryMap Map<String, String> params);


    /**
     * GET with token and query map, parsed into HDCOnBoardApprovalListResponse.
     */
    @GET
    Call<HDCOnBoardApprovalListResponse> getHDCOnBoardApprovalList(@Url String url,
                                                                   @Header("token") String token,
                                                                   @QueryMap Map<String, String> params);


    /**
     * GET with token and query map, parsed into DigitalPaymentsModel.
     */
    @GET
    Call<DigitalPaymentsModel> getDigitalPayments(@Url String url,
                                                  @Header("token") String token,
                                                  @QueryMap Map<String, String> params);

    /**
     * Form POST whose reply uses the same model, PlacedOrdersIndividualOrderModel, as
     * makeOrderApprove.
     */
    @FormUrlEncoded
    @POST
    Call<PlacedOrdersIndividualOrderModel> generateShipmentForCartOrder(@Url String url,
                                                                        @Header("token") String token,
                                                                        @FieldMap Map<String, String> params);

    /**
     * Observable form of getConsumerWiseBalancesList, with the same parameters and response type.
     * The RxJava 1 adapter made by create() runs the request synchronously on whatever thread
     * subscribes, so on Android the subscriber must use subscribeOn to a background scheduler or
     * the call fails on the main thread. Non-2xx replies arrive through onError as an
     * HttpException.
     */
    @GET
    Observable<CustomerWiseBalancesListResponse> syncConsumerWiseBalancesList(@Url String url,
                                                                              @Header("token") String token,
                                                                              @QueryMap Map<String, String> params);

    /**
     * Call form of the same request as syncConsumerWiseBalancesList. Here an HTTP error status
     * comes through onResponse rather than as a failure.
     */
    @GET
    Call<CustomerWiseBalancesListResponse> getConsumerWiseBalancesList(@Url String url,
                                                                       @Header("token") String token,
                                                                       @QueryMap Map<String, String> params
    );


    /**
     * GET with token and query map, parsed into CustomerApprovalListResponse.
     */
    @GET
    Call<CustomerApprovalListResponse> getCustomerApprovalList(@Url String url,
                                                               @Header("token") String token,
                                                               @QueryMap Map<String, String> params
    );

    /**
     * GET with token and query map, parsed into CustomerStatementsResponse.
     */
    @GET
    Call<CustomerStatementsResponse> getCustomerLedger(@Url String url,
                                                       @Header("token") String token,
                                                       @QueryMap Map<String, String> params
    );

    /**
     * GET parsed into CustomerProductSubscriptionsResponse, the same model returned by
     * getAdhocInvoiceProducts, getSupplierProductCatalogList and getProductCatelogList.
     */
    @GET
    Call<CustomerProductSubscriptionsResponse> getCustomerSubscriptionsForAgent(@Url String url,
                                                                                @Header("token") String token,
                                                                                @QueryMap Map<String, String> params
    );

    /**
     * Form POST with token header, parsed into ValidateCustomerIdForRegistrationResponse.
     */
    @FormUrlEncoded
    @POST
    Call<ValidateCustomerIdForRegistrationResponse> validateCustomerForRegistration(@Url String url,
                                                                                    @Header("token") String token,
                                                                                    @FieldMap Map<String, String> params
    );

    /**
     * Form POST with token header, parsed into ValidateTransactionInitiateResponse.
     */
    @FormUrlEncoded
    @POST
    Call<ValidateTransactionInitiateResponse> makePaymentIntiateReference(@Url String url,
                                                                          @Header("token") String token,
                                                                          @FieldMap Map<String, String> params
    );


    /**
     * Form POST with token header, parsed into RazorpayResponse.
     */
    @FormUrlEncoded
    @POST
    Call<RazorpayResponse> verifyAxisRazorPayPayment(@Url String url,
                                                     @Header("token") String token,
                                                     @FieldMap Map<String, String> params
    );



    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> customerRegistration(@Url String url,
                                      @Header("token") String token,
                                      @FieldMap Map<String, String> params
    );


    /**
     * One of the three methods with no token parameter: only the form fields and the interceptor's
     * fixed headers are sent.
     */
    @FormUrlEncoded
    @POST
    Call<Object> customerRegistrationWithDO(@Url String url,
                                            @FieldMap Map<String, String> params
    );


    /**
     * Uses GET, so every value in the map is placed in the URL query string rather than in a
     * request body.
     */
    @GET
    Call<Object> updateAssetDetails(@Url String url,
                                    @Header("token") String token,
                                    @QueryMap Map<String, String> params

    );


    /**
     * GET with token and query map, parsed into AssetDetailsModel.
     */
    @GET
    Call<AssetDetailsModel> getUniqueQrResponseDetails(@Url String url,
                                                       @Header("token") String token,
                                                       @QueryMap Map<String, String> params

    );

    /**
     * Call form returning FieldStaffPatronsData.
     */
    @GET
    Call<FieldStaffPatronsData> getFieldStaffPatronsData(@Url String url,
                                                         @Header("token") String token,
                                                         @QueryMap Map<String, String> params
    );


    /**
     * Same parameters and response type as getFieldStaffPatronsData, but returned as an
     * Observable. Each subscribe() sends a new request, and unsubscribing before completion
     * cancels the underlying call.
     */
    @GET
    Observable<FieldStaffPatronsData> getFieldStaffPatronsData1(@Url String url,
                                                                @Header("token") String token,
                                                                @QueryMap Map<String, String> params
    );

    /**
     * Observable GET parsed into NotificationsResponse, the same model deleteNotifications
     * returns.
     */
    @GET
    Observable<NotificationsResponse> syncNotificationsList(@Url String url,
                                                            @Header("token") String token,
                                                            @QueryMap Map<String, String> params
    );


    /**
     * Form POST with token header, parsed into FieldStaffCustomerDetails.
     */
    @FormUrlEncoded
    @POST
    Call<FieldStaffCustomerDetails> getFieldStaffStoreLocationDetails(@Url String url,
                                                                      @Header("token") String token,
                                                                      @FieldMap Map<String, String> params
    );

    /**
     * Form POST whose reply is parsed into ModelForLatLngResponse. Any coordinates must already be
     * strings in the map, because FieldMap here only accepts String values.
     */
    @FormUrlEncoded
    @POST
    Call<ModelForLatLngResponse> sendLatLngToServer(@Url String url,
                                                    @Header("token") String token,
                                                    @FieldMap Map<String, String> params
    );




    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> assetPopup(@Url String url,
                            @Header("token") String token,
                            @FieldMap Map<String, String> params
    );

    /**
     * GET with token and query map, parsed into MarketDistributorData.
     */
    @GET
    Call<MarketDistributorData> getDistListForEmail(@Url String url,
                                                    @Header("token") String token,
                                                    @QueryMap Map<String, String> params

    );

    /**
     * Form POST with token header, parsed into SendEmailResponse.
     */
    @FormUrlEncoded
    @POST
    Call<SendEmailResponse> sendEmail(@Url String url,
                                      @Header("token") String token,
                                      @FieldMap Map<String, String> params

    );

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> customerOnBoardingRequest(@Url String url,
                                           @Header("token") String token,
                                           @FieldMap Map<String, String> params
    );

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> updateCustomerOnBoardingRequest(@Url String url,
                                                 @Header("token") String token,
                                                 @FieldMap Map<String, String> params
    );

    /**
     * Form POST parsed into CustomerApprovalOrRejectResponse, the same model used by
     * approvalOrRejectHDCOnboardCustomer.
     */
    @FormUrlEncoded
    @POST
    Call<CustomerApprovalOrRejectResponse> approvalOrRejectCustomer(@Url String url,
                                                                    @Header("token") String token,
                                                                    @FieldMap Map<String, String> params
    );


    /**
     * Same signature shape and reply model as approvalOrRejectCustomer. Only the URL and form
     * fields supplied by the caller tell the two requests apart.
     */
    @FormUrlEncoded
    @POST
    Call<CustomerApprovalOrRejectResponse> approvalOrRejectHDCOnboardCustomer(@Url String url,
                                                                              @Header("token") String token,
                                                                              @FieldMap Map<String, String> params
    );



    /**
     * GET parsed into CustomerProductSubscriptionsResponse.
     */
    @GET
    Call<CustomerProductSubscriptionsResponse> getAdhocInvoiceProducts(@Url String url,
                                                                       @Header("token") String token,
                                                                       @QueryMap Map<String, String> params
    );

    /**
     * Call form of syncCustomerDashboardInvoiceReceiptDetails, parsed into
     * CustomerInvoiceAndPaymentDetailsResponse.
     */
    @GET
    Call<CustomerInvoiceAndPaymentDetailsResponse> getCustomerDetailsWithInvoicePayments(@Url String url,
                                                                                         @Header("token") String token,
                                                                                         @QueryMap Map<String, String> params
    );


    /**
     * Observable form of getCustomerDetailsWithInvoicePayments. It runs on the subscribing thread
     * and reports non-2xx replies through onError.
     */
    @GET
    Observable<CustomerInvoiceAndPaymentDetailsResponse> syncCustomerDashboardInvoiceReceiptDetails(@Url String url,
                                                                                                    @Header("token") String token,
                                                                                                    @QueryMap Map<String, String> params
    );


    /**
     * Call form of syncCustomerProfileForDashBoard, parsed into CustomerProfileDetailsResponse.
     */
    @GET
    Call<CustomerProfileDetailsResponse> getCustomerProfileForDashBoard(@Url String url,
                                                                        @Header("token") String token,
                                                                        @QueryMap Map<String, String> params
    );

    /**
     * Observable counterpart of getCustomerProfileForDashBoard. No request is made until something
     * subscribes.
     */
    @GET
    Observable<CustomerProfileDetailsResponse> syncCustomerProfileForDashBoard(@Url String url,
                                                                               @Header("token") String token,
                                                                               @QueryMap Map<String, String> params
    );

    /**
     * Form POST whose reply is parsed into CartUserData, the same model clearTheCart returns.
     */
    @FormUrlEncoded
    @POST
    Call<CartUserData> storeCartProductsTemporarilyInRemote(@Url String url,
                                                            @Header("token") String token,
                                                            @FieldMap Map<String, String> params
    );


    /**
     * Form POST whose reply is parsed into PlaceOrderTotalInputsModel.
     */
    @FormUrlEncoded
    @POST
    Call<PlaceOrderTotalInputsModel> storeCartProductsPermanentlyInRemote(@Url String url,
                                                                          @Header("token") String token,
                                                                          @FieldMap Map<String, String> params
    );


    /**
     * GET parsed into ModelForCartProducts. getCartProductsCatalog has an identical signature and
     * model, so only the URL and query values separate the two.
     */
    @GET
    Call<ModelForCartProducts> getCartProductsListing(@Url String url,
                                                      @Header("token") String token,
                                                      @QueryMap Map<String, String> params
    );

    /**
     * Same shape and model as getCartProductsListing.
     */
    @GET
    Call<ModelForCartProducts> getCartProductsCatalog(@Url String url,
                                                      @Header("token") String token,
                                                      @QueryMap Map<String, String> params
    );


    /**
     * GET with token and query map, parsed into CartsDiscountsResponse.
     */
    @GET
    Call<CartsDiscountsResponse> getDiscountForCustomer(@Url String url,
                                                        @Header("token") String token,
                                                        @QueryMap Map<String, String> params
    );

    /**
     * Form POST with token header, parsed into CartUserPostalAddress.
     */
    @FormUrlEncoded
    @POST
    Call<CartUserPostalAddress> addAddressToCartUser(@Url String url,
                                                     @Header("token") String token,
                                                     @FieldMap Map<String, String> params
    );

    /**
     * GET with token and query map, parsed into TotalPlacedOrdersResponse.
     */
    @GET
    Call<TotalPlacedOrdersResponse> getCartPlacedOrders(@Url String url,
                                                        @Header("token") String token,
                                                        @QueryMap Map<String, String> params
    );

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> cancelInvoiceOfCustomer(@Url String url,
                                         @Header("token") String token,
                                         @FieldMap Map<String, String> params
    );


    /**
     * GET with token and query map, parsed into SupplierOrdersListResponse.
     */
    @GET
    Call<SupplierOrdersListResponse> getOrdersForSupplierDashboard(@Url String url,
                                                                   @Header("token") String token,
                                                                   @QueryMap Map<String, String> params

    );

    /**
     * Form POST parsed into PlacedOrdersIndividualOrderModel, the same model
     * generateShipmentForCartOrder returns.
     */
    @FormUrlEncoded
    @POST
    Call<PlacedOrdersIndividualOrderModel> makeOrderApprove(@Url String url,
                                                            @Header("token") String token,
                                                            @FieldMap Map<String, String> params

    );

    /**
     * Form POST parsed into ReceiptsResponseModel. makeReceiptForCustomer, further down, returns
     * an untyped Object instead.
     */
    @FormUrlEncoded
    @POST
    Call<ReceiptsResponseModel> makeReceiptForCustomerForCart(@Url String url,
                                                              @Header("token") String token,
                                                              @FieldMap Map<String, String> params
    );


    /**
     * Any image data must already be encoded as a String value in the form map. This interface
     * declares no multipart or raw body parameters.
     */
    @FormUrlEncoded
    @POST
    Call<Object> uploadProfilePicture(@Url String url,
                                      @Header("token") String token,
                                      @FieldMap Map<String, String> params
    );


    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> forgotPassword(@Url String url,
                                @Header("token") String token,
                                @FieldMap Map<String, String> params
    );

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> createInvoiceForCustomer(@Url String url,
                                          @Header("token") String token,
                                          @FieldMap Map<String, String> params
    );

    /**
     * Form POST parsed into RecordTemperatureModel, the model shared with getTemperatureListing
     * and deleteTemperatureEntry.
     */
    @FormUrlEncoded
    @POST
    Call<RecordTemperatureModel> createOrEditTemperature(@Url String url,
                                                         @Header("token") String token,
                                                         @FieldMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into TransactionInvoiceModel.
     */
    @GET
    Call<TransactionInvoiceModel> getInvoiceDetails(@Url String url,
                                                    @Header("token") String token,
                                                    @QueryMap Map<String, String> params
    );

    /**
     * GET parsed into CustomerInvoiceAndPaymentResponse, the same model getInvoicePDF returns.
     */
    @GET
    Call<CustomerInvoiceAndPaymentResponse> getTransactiondetails(@Url String url,
                                                                  @Header("token") String token,
                                                                  @QueryMap Map<String, String> params
    );

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> addCustomer(@Url String url,
                             @Header("token") String token,
                             @FieldMap Map<String, String> params
    );

   /**
    * The reply is parsed as JSON into CustomerInvoiceAndPaymentResponse through Gson, so a
    * non-JSON body such as raw file bytes would fail in the converter and reach onFailure.
    */
   @GET
   Call<CustomerInvoiceAndPaymentResponse> getInvoicePDF(@Url String url,
                                                                  @Header("token") String token,
                                                                  @QueryMap Map<String, String> params
    );


    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> cancelReceiptOfCustomer(@Url String url,
                                         @Header("token") String token,
                                         @FieldMap Map<String, String> params
    );


    /**
     * Declared as a GET returning an Observable, so no request leaves the device until something
     * subscribes. Its reply is parsed into NotificationsResponse.
     */
    @GET
    Observable<NotificationsResponse> deleteNotifications(@Url String url,
                                                          @Header("token") String token,
                                                          @QueryMap Map<String, String> params
    );


    /**
     * Form POST whose reply is parsed into CartUserData.
     */
    @FormUrlEncoded
    @POST
    Call<CartUserData> clearTheCart(@Url String url,
                                    @Header("token") String token,
                                    @FieldMap Map<String, String> params
    );


    /**
     * GET with token and query map, parsed into DeliverySummaryResponse.
     */
    @GET
    Call<DeliverySummaryResponse> getDeliveryRouteSummary(@Url String url,
                                                          @Header("token") String token,
                                                          @QueryMap Map<String, String> params
    );

    /**
     * GET with token and query map, parsed into OrdersListingDataModel.
     */
    @GET
    Call<OrdersListingDataModel> getDeliveryOrderslist(@Url String url,
                                                       @Header("token") String token,
                                                       @QueryMap Map<String, String> params
    );


    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> updateScouting(@Url String url,
                                @Header("token") String token,
                                @FieldMap Map<String, String> params

    );

    /**
     * GET with token and query map, parsed into ScoutingModel.
     */
    @GET
    Call<ScoutingModel> getScoutingList(@Url String url,
                                        @Header("token") String token,
                                        @QueryMap Map<String, String> params
    );

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> changeNotificationStatus(@Url String url,
                                          @Header("token") String token,
                                          @FieldMap Map<String, String> params
    );

    /**
     * GET parsed into CustomerIndentDetailsResponse, the same model
     * getDaywiseCustomerIndentDetails returns.
     */
    @GET
    Call<CustomerIndentDetailsResponse> getCustomerIndentDetails(@Url String url,
                                                                 @Header("token") String token,
                                                                 @QueryMap Map<String, String> params
    );

    /**
     * Form POST with token header, parsed into ModelForDeliveryResponse.
     */
    @FormUrlEncoded
    @POST
    Call<ModelForDeliveryResponse> deliveryOrUndeliverService(@Url String url,
                                                               @Header("token") String token,
                                                               @FieldMap Map<String, String> params
    );

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> changePassword(@Url String url,
                                @Header("token") String token,
                                @FieldMap Map<String, String> params);

    /**
     * GET parsed into RetailerIndentDetailsResponse, shared with getDaywiseRetailerIndentDetails.
     */
    @GET
    Call<RetailerIndentDetailsResponse> getRetailerIndentDetails(@Url String url,
                                                                 @Header("token") String token,
                                                                 @QueryMap Map<String, String> params);

    /**
     * Observable counterpart of getSupplierListOfRetailer, with the same model and parameters.
     */
    @GET
    Observable<GetSupplierListOfRetailerResponse> syncSupplierListOfRetailer(@Url String url,
                                                                             @Header("token") String token,
                                                                             @QueryMap Map<String, String> params);

    /**
     * GET parsed into GetRetailerLedgerResponse. getRetailerLedgerList1 has an identical signature
     * and model.
     */
    @GET
    Call<GetRetailerLedgerResponse> getRetailerLedgerList(@Url String url,
                                                          @Header("token") String token,
                                                          @QueryMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into ProfileUpdateModel.
     */
    @GET
    Call<ProfileUpdateModel> getIndividualProfileDetails(@Url String url,
                                                         @Header("token") String token,
                                                         @QueryMap Map<String, String> params);

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> makeCustomerInvoice(@Url String url,
                                     @Header("token") String token,
                                     @FieldMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into getIssuesResponse.
     */
    @GET
    Call<getIssuesResponse> getOpenIssuesList(@Url String url,
                                              @Header("token") String token,
                                              @QueryMap Map<String, String> params);

    /**
     * Form POST with token header, parsed into DeliveryIndentsModel.
     */
    @FormUrlEncoded
    @POST
    Call<DeliveryIndentsModel> setDeliveryCustomerDetails(@Url String url,
                                                          @Header("token") String token,
                                                          @FieldMap Map<String, String> params);


    /**
     * Call form returning CatelogBrandDetails. getProductCatelogListDetails returns the same model
     * as an Observable.
     */
    @GET
    Call<CatelogBrandDetails> getCustomerProductSubscriptionsData(@Url String url,
                                                                  @Header("token") String token,
                                                                  @QueryMap Map<String, String> params);

    /**
     * Observable GET parsed into CatelogBrandDetails.
     */
    @GET
    Observable<CatelogBrandDetails> getProductCatelogListDetails(@Url String url,
                                                                 @Header("token") String token,
                                                                 @QueryMap Map<String,String> params);

    /**
     * GET parsed into FFATotalModel, the same model setFFACustomerDetails returns.
     * setBvmCustomerDetails replies with BvmTotalModel instead.
     */
    @GET
    Call<FFATotalModel> getBvmCustomerDetails(@Url String url,
                                                          @Header("token") String token,
                                                          @QueryMap Map<String, String> params);

    /**
     * Form POST with token header, parsed into BvmTotalModel.
     */
    @FormUrlEncoded
    @POST
    Call<BvmTotalModel> setBvmCustomerDetails(@Url String url,
                                                          @Header("token") String token,
                                                          @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, parsed into FFATotalModel.
     */
    @FormUrlEncoded
    @POST
    Call<FFATotalModel> setFFACustomerDetails(@Url String url,
                                              @Header("token") String token,
                                              @FieldMap Map<String, String> params);



    @GET Observable<CustomerProductSubscriptionsResponse> getSupplierProductCatalogList(@Url String url,
                                                                                        @Header("token") String token,
                                                                                        @QueryMap Map<String, String> params);


    /**
     * Same signature and model as getSupplierProductCatalogList.
     */
    @GET
    Observable<CustomerProductSubscriptionsResponse> getProductCatelogList(@Url String url,
                                                                           @Header("token") String token,
                                                                           @QueryMap Map<String, String> params);


    /**
     * GET with token and query map, parsed into RetailerWiseIndentResponse.
     */
    @GET
    Call<RetailerWiseIndentResponse> getRetailerWiseIndentDetails(@Url String url,
                                                                  @Header("token") String token,
                                                                  @QueryMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into ProductGroupWiseSummary.
     */
    @GET
    Call<ProductGroupWiseSummary> getProductGroupWiseDetails(@Url String url,
                                                             @Header("token") String token,
                                                             @QueryMap Map<String, String> params);

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> updateCustomerDelivery(@Url String url,
                                        @Header("token") String token,
                                        @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> acknowledgeDelivery(@Url String url,
                                        @Header("token") String token,
                                        @FieldMap Map<String, String> params);


    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> updateFCMTokenToServer(@Url String url,
                                        @Header("token") String token,
                                        @FieldMap Map<String, String> params);


    /**
     * GET with token and query map, parsed into AverageQuantityModel.
     */
    @GET
    Call<AverageQuantityModel> getAverageSaleDetailsForAgent(@Url String url,
                                                             @Header("token") String token,
                                                             @QueryMap Map<String, String> params);


    /**
     * POST half of a pair: getRouteWiseQtyBasedOnType below reads into the same
     * LoadedAndLeakageQtyModel, but through GET and a query map.
     */
    @FormUrlEncoded
    @POST
    Call<LoadedAndLeakageQtyModel> setRouteWiseQtyBasedOnType(@Url String url,
                                                             @Header("token") String token,
                                                             @FieldMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into LoadedAndLeakageQtyModel.
     */
    @GET
    Call<LoadedAndLeakageQtyModel> getRouteWiseQtyBasedOnType(@Url String url,
                                                              @Header("token") String token,
                                                              @QueryMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into CratesReconciliationResponse.
     */
    @GET
    Call<CratesReconciliationResponse> getCustomerCrateLedger(@Url String url,
                                                              @Header("token") String token,
                                                              @QueryMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into RetailerIndentDetailsResponse.
     */
    @GET
    Call<RetailerIndentDetailsResponse> getDaywiseRetailerIndentDetails(@Url String url,
                                                                        @Header("token") String token,
                                                                        @QueryMap Map<String, String> params);

    /**
     * GET parsed into RetailerConsumersIndentsResponse, the same model
     * getSEDeliveryConsumersIndent returns.
     */
    @GET
    Call<RetailerConsumersIndentsResponse> getRetailerConsumersIndent(@Url String url,
                                                                      @Header("token") String token,
                                                                      @QueryMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into RetailerConsumersIndentsResponse.
     */
    @GET
    Call<RetailerConsumersIndentsResponse> getSEDeliveryConsumersIndent(@Url String url,
                                                                        @Header("token") String token,
                                                                        @QueryMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into CustomerRouteList.
     */
    @GET
    Call<CustomerRouteList> getRoutes(@Url String url,
                                                                                    @Header("token") String token,
                                                                                    @QueryMap Map<String, String> params);

    /**
     * Call counterpart of syncSupplierListOfRetailer.
     */
    @GET
    Call<GetSupplierListOfRetailerResponse> getSupplierListOfRetailer(@Url String url,
                                                                      @Header("token") String token,
                                                                      @QueryMap Map<String, String> params);


    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> changeProductSubscription(@Url String url,
                                           @Header("token") String token,
                                           @FieldMap Map<String, String> params);

    /**
     * Despite reading data, this is a form-encoded POST, so its inputs travel in the body. It
     * returns SalesRegionWiseReportResponse, the same model getHierarchySalesReport returns.
     */
    @FormUrlEncoded
    @POST
    Call<SalesRegionWiseReportResponse> getIndentDetailsHierarchyWise(@Url String url,
                                                                      @Header("token") String token,
                                                                      @FieldMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into CustomerIndentDetailsResponse.
     */
    @GET
    Call<CustomerIndentDetailsResponse> getDaywiseCustomerIndentDetails(@Url String url,
                                                                        @Header("token") String token,
                                                                        @QueryMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into ConsolidatedCustomerIndentsReponse.
     */
    @GET
    Call<ConsolidatedCustomerIndentsReponse> getSecondarySaleIndentDetails(@Url String url,
                                                                           @Header("token") String token,
                                                                           @QueryMap Map<String, String> params);


    /**
     * Form POST with token header, parsed into BVMDeliveriesResponse.
     */
    @FormUrlEncoded
    @POST
    Call<BVMDeliveriesResponse> getShipmentDeliveries(@Url String url,
                                                           @Header("token") String token,
                                                           @FieldMap Map<String, String> params);

    /**
     * All values must fit in String form fields, so any list of records has to be serialized into
     * strings inside the map before calling.
     */
    @FormUrlEncoded
    @POST
    Call<Object> sendBulkBvmDataToRemoteLocation(@Url String url,
                                                 @Header("token") String token,
                                                 @FieldMap Map<String, String> params);

    /**
     * Same shape as sendBulkBvmDataToRemoteLocation: token header, form fields and an untyped
     * reply.
     */
    @FormUrlEncoded
    @POST
    Call<Object> sendBulkFieldStaffDataToRemoteLocation(@Url String url,
                                                        @Header("token") String token,
                                                        @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> storeGPSOnOffDetailsTrack(@Url String url,
                                           @Header("token") String token,
                                           @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> sendFieldStaffTrackedPoints(@Url String url,
                                             @Header("token") String token,
                                             @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> storeGPSOutlierdetails(@Url String url,
                                        @Header("token") String token,
                                        @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> sendDeliveryTrackedPoints(@Url String url,
                                           @Header("token") String token,
                                           @FieldMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into EazypayResponse.
     */
    @GET
    Call<EazypayResponse> getEazypayUrl(@Url String url,
                                                           @Header("token") String token,
                                                           @QueryMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into PayToCorpResp.
     */
    @GET
    Call<PayToCorpResp> getPayToCorpUrl(@Url String url,
                                        @Header("token") String token,
                                        @QueryMap Map<String, String> params);




    /**
     * Form POST parsed into UpiTransResponse, the model shared by initiateUpiTransaction,
     * verifyUpiTransaction and updatePaymentToBackened.
     */
    @FormUrlEncoded
    @POST
    Call<UpiTransResponse> makePaymentForAgent(@Url String url,
                                                           @Header("token") String token,
                                                           @FieldMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into UPIFetchTokenResponse.
     */
    @GET
    Call<UPIFetchTokenResponse> getUPIPaymentToken(@Url String url,
                                               @Header("token") String token,
                                               @QueryMap Map<String, String> params);

    /**
     * The only UpiTransResponse method sent as a GET. Its map values therefore appear in the URL
     * rather than in a body.
     */
    @GET
    Call<UpiTransResponse> initiateUpiTransaction(@Url String url,
                                                  @Header("token") String token,
                                                  @QueryMap Map<String, String> params);

    /**
     * Form POST with token header, parsed into UpiTransResponse.
     */
    @FormUrlEncoded
    @POST
    Call<UpiTransResponse> verifyUpiTransaction(@Url String url,
                                               @Header("token") String token,
                                               @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, parsed into UpiTransResponse.
     */
    @FormUrlEncoded
    @POST
    Call<UpiTransResponse> updatePaymentToBackened(@Url String url,
                                               @Header("token") String token,
                                               @FieldMap Map<String, String> params);


    /**
     * Form POST with token header, parsed into InvoiceProductsResponse.
     */
    @FormUrlEncoded
    @POST Call<InvoiceProductsResponse> getInvoiceProductsList(@Url String url,
                                                               @Header("token") String token,
                                                               @FieldMap Map<String, String> params);



    /**
     * The only form-encoded POST that returns an Observable. The request is sent on subscription,
     * on the subscribing thread, and is sent again on each further subscription.
     */
    @FormUrlEncoded
    @POST
    Observable<ProfileDetails> getMobilePermissions(@Url String url,
                                                    @Header("token") String token,
                                                    @FieldMap Map<String, String> params);

    /**
     * Two query maps are merged into one query string. Integer values are turned into text with
     * toString, so 3 becomes "3". A key present in both maps is sent twice rather than overridden.
     * A null value in either map throws IllegalArgumentException.
     */
    @GET
    Call<DayWiseOrdersListModel> getDayWiseOrderDetails(@Url String url,
                                                        @Header("token") String token,
                                                        @QueryMap Map<String,String> strings,
                                                        @QueryMap Map<String,Integer> integers);

    /**
     * GET with token and query map, parsed into ProductivityReports.
     */
    @GET
    Call<ProductivityReports> getSalesHierarchyProductivity(@Url String url,
                                                            @Header("token") String token,
                                                            @QueryMap Map<String,String> strings);
    /**
     * GET with token and query map, parsed into StaffListingModel.
     */
    @GET
    Call<StaffListingModel> getSalesHierarchyDetails(@Url String url,
                                                     @Header("token") String token,
                                                     @QueryMap Map<String,String> strings);

    /**
     * GET with token and query map, parsed into TargetDetailsResponse.
     */
    @GET
    Call<TargetDetailsResponse> getTargetDetails(@Url String url,
                                                 @Header("token") String token,
                                                 @QueryMap Map<String,String> strings);

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> sendRouteStatusDetails(@Url String url,
                                        @Header("token") String token,
                                        @FieldMap Map<String,String> strings);

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> sendDeliveryInstructions(@Url String url,
                                        @Header("token") String token,
                                        @FieldMap Map<String,String> strings);

    /**
     * Same signature and reply model as getRetailerLedgerList; callers choose between them only by
     * method name.
     */
    @GET
    Call<GetRetailerLedgerResponse> getRetailerLedgerList1(@Url String url,
                                                           @Header("token") String token,
                                                           @QueryMap Map<String,String> strings);


    /**
     * GET with token and query map, parsed into PrepaidListResponse.
     */
    @GET
    Call<PrepaidListResponse> getRetailerPrepaidList(@Url String url,
                                                     @Header("token") String token,
                                                     @QueryMap Map<String,String> strings);

    /**
     * GET with token and query map, parsed into RetailerReceiptPaymentListResponse.
     */
    @GET
    Call<RetailerReceiptPaymentListResponse> getRetailerReceiptPaymentList(@Url String url,
                                                                           @Header("token") String token,
                                                                           @QueryMap Map<String,String> strings);

    /**
     * GET with token and query map, parsed into UnPaidResponse.
     */
    @GET
    Call<UnPaidResponse> getUnPaidList(@Url String url,
                                                     @Header("token") String token,
                                                     @QueryMap Map<String,String> strings);

    /**
     * Sent as GET, so any location values in the map travel in the query string. The reply is
     * parsed into AssetVerificationResponse.
     */
    @GET
    Call<AssetVerificationResponse> sendAssetLocation(@Url String url,
                                       @Header("token") String token,
                                       @QueryMap Map<String,String> strings);

    /**
     * GET with token and query map, parsed into FFADetailsDtaModel.
     */
    @GET
    Call<FFADetailsDtaModel> getFFAdetails(@Url String url,
                                           @Header("token") String token,
                                           @QueryMap Map<String,String> strings);

    /**
     * Form POST parsed into SalesRegionWiseReportResponse, matching getIndentDetailsHierarchyWise.
     */
    @FormUrlEncoded
    @POST
    Call<SalesRegionWiseReportResponse> getHierarchySalesReport(@Url String url,
                                                                @Header("token") String token,
                                                                @FieldMap Map<String, String> params);


    /**
     * GET with token and query map, parsed into IssuesDetailedReponse.
     */
    @GET
    Call<IssuesDetailedReponse> getOpenIssuesDetailsList(@Url String url,
                                                        @Header("token") String token,
                                                        @QueryMap Map<String,String> strings);

    /**
     * Form POST with token header, parsed into PromotionsResponse.
     */
    @FormUrlEncoded
    @POST
    Call<PromotionsResponse> getPromotions(@Url String url,
                                           @Header("token") String token,
                                           @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> closeIssue(@Url String url,
                                           @Header("token") String token,
                                           @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, parsed into TrackDeliveryModel.
     */
    @FormUrlEncoded
    @POST
    Call<TrackDeliveryModel> getUpdatedDeliveryStatusCumMetaData(@Url String url,
                                             @Header("token") String token,
                                             @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, parsed into TrackDeliveryReceiveModel.
     */
    @FormUrlEncoded
    @POST
    Call<TrackDeliveryReceiveModel> createReceivedConfirmation(@Url String url,
                                                    @Header("token") String token,
                                                    @FieldMap Map<String, String> params);


    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST Call<Object> cancelRetailerPayment(@Url String url,
                                             @Header("token") String token,
                                             @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, parsed into TravelForms.
     */
    @FormUrlEncoded
    @POST Call<TravelForms> postTravelForm(@Url String url,
                                             @Header("token") String token,
                                             @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST Call<Object> sendPaymentReminder(@Url String url,
                                  @Header("token") String token,
                                  @FieldMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into ModelForAgentsMarkersMap.
     */
    @GET
    Call<ModelForAgentsMarkersMap> getAgentsDataForMaps(@Url String url,
                                              @Header("token") String token,
                                              @QueryMap Map<String, String> params);

    /**
     * Form POST parsed into AssestsModel. setAssestandOutletsInfo takes the same parameters but
     * returns an untyped reply.
     */
    @FormUrlEncoded
    @POST
    Call<AssestsModel> getAssestandOutletsInfo(@Url String url,
                                                      @Header("token") String token,
                                                      @FieldMap Map<String, String> params);

    /**
     * Form POST parsed into StockproductDetailsList, a model from the StockCapture UI package
     * rather than data.model.
     */
    @FormUrlEncoded
    @POST
    Call<StockproductDetailsList> getStockCaptureCategoryWise(@Url String url,
                                                              @Header("token") String token,
                                                              @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, parsed into SkuWiseProductDetails.
     */
    @FormUrlEncoded
    @POST
    Call<SkuWiseProductDetails> getStockCaptureSKUWise(@Url String url,
                                                       @Header("token") String token,
                                                       @FieldMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into ModelAssetCustomersListTotalResponse.
     */
    @GET
    Call<ModelAssetCustomersListTotalResponse> getCustomersListForAllocation(@Url String url,
                                                         @Header("token") String token,
                                                         @QueryMap Map<String, String> params);


    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> setAssestandOutletsInfo(@Url String url,
                                                @Header("token") String token,
                                                @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> editCustomer(@Url String url,
                                       @Header("token") String token,
                                       @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> editTheCart(@Url String url,
                             @Header("token") String token,
                             @FieldMap Map<String, String> params);

    /**
     * Untyped counterpart to makeReceiptForCustomerForCart: the same request shape, but the reply
     * stays a LinkedTreeMap tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> makeReceiptForCustomer(@Url String url,
                                           @Header("token") String token,
                                           @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> makeNoMilkRequest(@Url String url,
                                           @Header("token") String token,
                                           @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, returning an untyped Object tree.
     */
    @FormUrlEncoded
    @POST
    Call<Object> makePaymentToSupplier(@Url String url,
                                    @Header("token") String token,
                                    @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, parsed into RouteRestartResponse.
     */
    @FormUrlEncoded
    @POST
    Call<RouteRestartResponse> routeRestart(@Url String url,
                                            @Header("token") String token,
                                            @FieldMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into NewCustomerStatementsModel.
     */
    @GET
    Call<NewCustomerStatementsModel> getGenerateCustomerstatements(@Url String url,
                                                     @Header("token") String token,
                                                     @QueryMap Map<String, String> params);

    /**
     * GET with token and query map, parsed into RecordTemperatureModel.
     */
    @GET
    Call<RecordTemperatureModel> getTemperatureListing(@Url String url,
                                                       @Header("token") String token,
                                                       @QueryMap Map<String, String> params);

    /**
     * A form POST rather than an HTTP DELETE. It replies with the same RecordTemperatureModel as
     * the listing call.
     */
    @FormUrlEncoded
    @POST
    Call<RecordTemperatureModel> deleteTemperatureEntry(@Url String url,
                                                        @Header("token") String token,
                                                        @FieldMap Map<String, String> params);

    /**
     * The only GET among the four methods returning TotalPlacedMilkCardOrdersResponse; the other
     * three send form-encoded POSTs.
     */
    @GET
    Call<TotalPlacedMilkCardOrdersResponse> getMilkCardPlacedOrders(@Url String url,
                                                                   @Header("token") String token,
                                                                   @QueryMap Map<String, String> params);

    /**
     * Form POST with token header, parsed into TotalPlacedMilkCardOrdersResponse.
     */
    @FormUrlEncoded
    @POST
    Call<TotalPlacedMilkCardOrdersResponse> getMakeMilkCardSubscription(@Url String url,
                                                                    @Header("token") String token,
                                                                    @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, parsed into TotalPlacedMilkCardOrdersResponse.
     */
    @FormUrlEncoded
    @POST
    Call<TotalPlacedMilkCardOrdersResponse> getCancelMilkCardOrder(@Url String url,
                                                                        @Header("token") String token,
                                                                        @FieldMap Map<String, String> params);

    /**
     * Form POST with token header, parsed into TotalPlacedMilkCardOrdersResponse.
     */
    @FormUrlEncoded
    @POST
    Call<TotalPlacedMilkCardOrdersResponse> placeMilkCardPlacedOrders(@Url String url,
                                                                    @Header("token") String token,
                                                                    @FieldMap Map<String, String> params);

    /**
     * Form-encoded POST parsed into SalesReportResponse. Like every Call here, it runs with the
     * five-minute timeouts and the three headers configured in Creator.
     */
    @FormUrlEncoded
    @POST
    Call<SalesReportResponse> getSalesReport(@Url String url,
                                             @Header("token") String token,
                                             @FieldMap Map<String, String> params);


}
