/*
 * Drives the payment screens. Each public network method shows a progress dialog through the view,
 * hands its arguments to DataManager, enqueues the returned Retrofit call and routes the
 * asynchronous reply back to a view callback. A reply counts as success only when it is 2xx and
 * has a non-null body. Otherwise the error body is read and parsed by CommonUtils and passed with
 * the HTTP code to the matching failure callback; if reading or parsing throws, a message goes to
 * onError or to a subscription error callback instead. Transport failures skip that parsing
 * entirely. The subscription methods first serialize the product list to JSON with Gson, and the
 * getters at the end expose stored preferences to the view.
 */
package in.dorravel.suprabhat.gateway.atom;

import android.util.Log;

import com.google.gson.Gson;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.EazypayResponse;
import in.dorravel.suprabhat.data.model.PayToCorpResp;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.UPIFetchTokenResponse;
import in.dorravel.suprabhat.data.model.UpiTransResponse;
import in.dorravel.suprabhat.data.model.ValidateTransactionInitiateResponse;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Payment gateway and subscription operations
 */
public class AtomPaymentPresenter extends BasePresenter<AtomPaymentMVPView> {

    /**
     * Injected source of every network call and preference read; set once in the constructor and
     * never reassigned.
     */
    private final DataManager mDataManager;

    /**
     * Default constructor
     *
     * @param dataManager mandatory field
     */
    @Inject
    public AtomPaymentPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Only delegates to the base class; every method below reaches the view through getMvpView(),
     * so the methods are meant to be called after this.
     */
    @Override
    public void attachView(AtomPaymentMVPView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Initiate a payment transaction with the backend
     */
    public void InitiateGatewayResponseToBackend(String transactionId,String orderId,String cbmsTransaction, String statusMessage,int amount,
                                                 String status, String customerId) {
        // Shown before the request is enqueued; nothing in this class calls a matching end method,
        // so the view's result callbacks are the only signal that the request finished.
        getMvpView().onAPICallStarted(R.string.dialog_message_make_payment);
        // Arguments are forwarded in the same order as this method's parameters; amount is an int
        // here, while several other methods take amounts as strings.
        mDataManager.makeInitiatePayment(transactionId, orderId,cbmsTransaction,  statusMessage,amount,status,customerId)
                .enqueue(new Callback<ValidateTransactionInitiateResponse>() {
                    @Override
                    public void onResponse(Call<ValidateTransactionInitiateResponse> call, Response<ValidateTransactionInitiateResponse> response) {
                        // Both checks are needed: a 2xx reply without a body, such as a 204,
                        // passes isSuccessful() but has nothing to hand to the view, so it falls
                        // through to the failure path.
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onGetTransactionSuccessful(response.body());
                        } else {
                            // Delegates to the handler below, which reads the error body rather
                            // than response.body().
                            onAPICallFailure(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ValidateTransactionInitiateResponse> call, Throwable t) {
                        // Reached on transport-level problems such as no connection or a timeout,
                        // where no HTTP code exists, so only a message is reported.
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
                    }
                });


    }

    /**
     * Handle Get Transaction response failures
     */
    void onAPICallFailure(Response<ValidateTransactionInitiateResponse> response) {
        // Reading the error body can throw IOException and parsing it can throw JSONException; in
        // either case the view still gets a message through onError instead of the coded failure
        // callback.
        try {
            // Example: a 400 reply whose error body parses cleanly is reported as
            // onGetTransactionFailed(400, parsed message).
            getMvpView().onGetTransactionFailed(response.code(),
                    CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException e) {
            // The stack trace only goes to the error stream; the next line is what tells the view.
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));

        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }

    }


    /**
     * Sends the same DataManager request as UpdatePaymentToBackenedSupplier, but reports through
     * the gateway-update callbacks rather than the payment callbacks, so the caller picks which
     * flow receives the result.
     */
    public void UpdatePaymentToBackened( String transId,String apiId) {
        getMvpView().onAPICallStarted(R.string.dialog_message_make_payment);
        mDataManager.updatePaymentToBackened( transId,apiId)
                .enqueue(new Callback<UpiTransResponse>() {

                    @Override
                    public void onResponse(Call<UpiTransResponse> call, Response<UpiTransResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onUpdateGatewayResponseToBackendSuccessful(response.body());
                        } else {

                            // Same error-body handling as onAPICallFailure, inlined here with the
                            // update-specific failure callback.
                            try {
                                getMvpView().onUpdateGatewayResponseToBackendFailure(response.code(),
                                        CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));

                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpiTransResponse> call, Throwable t) {
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
                    }
                });


    }
    /**
     * CashFree variant of UpdatePaymentToBackened: sends the order id and amount as strings along
     * with the transaction ids and reports through the same gateway-update callbacks.
     */
    public void UpdatePaymentToBackenedForCashFree( String transId,String apiId,String orderId,String amount) {
        getMvpView().onAPICallStarted(R.string.dialog_message_make_payment);
        mDataManager.updatePaymentToBackenedCashFree( transId,apiId,amount,orderId )
                .enqueue(new Callback<UpiTransResponse>() {

                    @Override
                    public void onResponse(Call<UpiTransResponse> call, Response<UpiTransResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onUpdateGatewayResponseToBackendSuccessful(response.body());
                        } else {

                            try {
                                getMvpView().onUpdateGatewayResponseToBackendFailure(response.code(),
                                        CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));

                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpiTransResponse> call, Throwable t) {
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
                    }
                });


    }
    /**
     * Shares its request with UpdatePaymentToBackened; only the result routing differs, going to
     * onPaymentSuccessful or onPaymentFailure.
     */
    public void UpdatePaymentToBackenedSupplier( String transId,String apiId) {
        getMvpView().onAPICallStarted(R.string.dialog_message_make_payment);
        mDataManager.updatePaymentToBackened(transId,apiId)
                .enqueue(new Callback<UpiTransResponse>() {

                    @Override
                    public void onResponse(Call<UpiTransResponse> call, Response<UpiTransResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // Passes the UpiTransResponse body, whereas makePaymentToSupplier
                            // reports this same callback with null, so onPaymentSuccessful has to
                            // accept both.
                            getMvpView().onPaymentSuccessful(response.body());
                        } else {

                            try {
                                getMvpView().onPaymentFailure(response.code(),
                                        CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));

                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpiTransResponse> call, Throwable t) {
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
                    }
                });


    }

    /**
     * The reply is typed as Object and its content is never inspected; only whether the call
     * succeeded matters.
     */
    public void makePaymentToSupplier(String customerId, String amount, String address, String mapUrl,String notes) {
        getMvpView().onAPICallStarted(R.string.dialog_message_make_payment);
        mDataManager.makePaymentToSupplier(customerId, amount, address, mapUrl,notes )
                .enqueue(new Callback<Object>() {

                    // Success reports onPaymentSuccessful with no reply, as the body is not a
                    // UpiTransResponse.
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // The condition is inverted compared with the other methods: the failure
                        // branch comes first and covers both non-2xx codes and a 2xx reply without
                        // a body.
                        if (!response.isSuccessful() || response.body() == null) {

                            try {
                                getMvpView().onPaymentFailure(response.code(),
                                        CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));

                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        } else {
                            getMvpView().onPaymentSuccessful(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
                    }
                });
    }

    /**
     * Requests the PayToCorp reply for the given customer, transaction, int amount and contact
     * details, and passes the whole PayToCorpResp body to the view on success.
     */
    public void getPayToCorpUrl(String customerId, String transactionId, int amount,
                                String email, String mobileNumber, String remarks) {
        getMvpView().onAPICallStarted(R.string.dialog_message_make_payment);
        mDataManager.getPayToCorpUrl(customerId,transactionId, amount, email, mobileNumber, remarks)
                .enqueue(new Callback<PayToCorpResp>() {
                    @Override
                    public void onResponse(Call<PayToCorpResp> call, Response<PayToCorpResp> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onGetPayToCorpUrlSuccessful(response.body());
                        } else {
                            try {
                                getMvpView().onGetPayToCorpUrlFailed(response.code(),
                                        CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));

                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PayToCorpResp> call, Throwable t) {
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
                    }
                });
    }

    /**
     * Same flow as getPayToCorpUrl but without a mobile number, producing an EazypayResponse for
     * onGetEazypayUrlSuccessful.
     */
    public void getEazypayUrl(String customerId, String transactionId, int amount, String email, String remarks) {
        getMvpView().onAPICallStarted(R.string.dialog_message_make_payment);
        mDataManager.getEazypayUrl(customerId,transactionId, amount, email, remarks)
                .enqueue(new Callback<EazypayResponse>() {
                    @Override
                    public void onResponse(Call<EazypayResponse> call, Response<EazypayResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onGetEazypayUrlSuccessful(response.body());
                        } else {
                            try {
                                getMvpView().onGetEazypayUrlFailed(response.code(),
                                        CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));

                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<EazypayResponse> call, Throwable t) {
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
                    }
                });
    }
    /**
     * Send the gateway response of an agent payment to the backend
     */
    public void updateGatewayResponseToBackend(String transactionId,String cbmsTransaction, String statusMessage) {
        // Routing matches UpdatePaymentToBackened: both end in the gateway-update callbacks, so
        // the view cannot tell from the callback alone which of the two requests produced a reply.
        getMvpView().onAPICallStarted(R.string.dialog_message_make_payment);
        mDataManager.makePaymentForAgent(transactionId,cbmsTransaction,  statusMessage)
                .enqueue(new Callback<UpiTransResponse>() {

                    @Override
                    public void onResponse(Call<UpiTransResponse> call, Response<UpiTransResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onUpdateGatewayResponseToBackendSuccessful(response.body());
                        } else {

                            try {
                                getMvpView().onUpdateGatewayResponseToBackendFailure(response.code(),
                                        CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));

                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpiTransResponse> call, Throwable t) {
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
                    }
                });


    }

    /**
     * The only method here that takes the transaction id as an int; txnDate and the encrypted
     * values pass through unchanged, because the presenter does no encryption or formatting
     * itself.
     */
    public void getUPIPaymentToken(String appEnvironment, String merchantId, String encryptedCustId, String productId,
                                   String amount, int txnId, String txnDate, String encryptedCallbackUrl) {
        getMvpView().onAPICallStarted(R.string.dialog_message_make_payment);
        mDataManager.getUPIPaymentToken( appEnvironment,merchantId,encryptedCustId,productId,
                amount,txnId,txnDate,encryptedCallbackUrl)
                .enqueue(new Callback<UPIFetchTokenResponse>() {
                    @Override
                    public void onResponse(Call<UPIFetchTokenResponse> call, Response<UPIFetchTokenResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onGetUPIPaymentTokenSuccessful(response.body());
                        } else {
                           // Failure handling lives in handleUpiTokenFailure, so this callback
                           // only branches.
                           handleUpiTokenFailure(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<UPIFetchTokenResponse> call, Throwable t) {
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
                    }
                });
    }

    /**
     * Handle Fetch Token response failures
     */
    void handleUpiTokenFailure(Response<UPIFetchTokenResponse> response) {
        // Example: a 500 reply with a parseable error body yields onGetUPIPaymentTokenFailed(500,
        // parsed message); a body that fails to read or parse yields onError instead.
        try {
            getMvpView().onGetUPIPaymentTokenFailed(response.code(),
                    CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));

        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }

    }


    /**
     * Quantity is passed as a string and amount as an int; a successful UpiTransResponse goes to
     * onGetUpiTransSuccessful.
     */
    public void initiateUpiTransaction(String productId, String quantity, int amount, String productName, String customerId) {
        getMvpView().onAPICallStarted(R.string.dialog_message_make_payment);
        mDataManager.getUpiTransDetails(productId,quantity,  amount, productName,customerId)
                .enqueue(new Callback<UpiTransResponse>() {
                    @Override
                    public void onResponse(Call<UpiTransResponse> call, Response<UpiTransResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onGetUpiTransSuccessful(response.body());
                        } else {
                            try {
                                getMvpView().onGetUpiTransFailed(response.code(),
                                        CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));

                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpiTransResponse> call, Throwable t) {
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
                    }
                });
    }

    public void verifyUpiTransaction(String appEnvironment, String merchantId, String encryptedCustId, String productId,
                                     String encryptedTxnId,String amount) {
        // Uses the verify-payment dialog text, unlike verifyUpiTransactionAgent, which sends the
        // identical request with the make-payment text.
        getMvpView().onAPICallStarted(R.string.dialog_message_verify_payment);
        mDataManager.verifyUpiTransaction(appEnvironment,merchantId,encryptedCustId,productId,encryptedTxnId,amount)
                .enqueue(new Callback<UpiTransResponse>() {
                    @Override
                    public void onResponse(Call<UpiTransResponse> call, Response<UpiTransResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onUpdateGatewayResponseToBackendSuccessful(response.body());
                        } else {
                            try {
                                getMvpView().onUpdateGatewayResponseToBackendFailure(response.code(),
                                        CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));

                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpiTransResponse> call, Throwable t) {
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
                    }
                });
    }

    /**
     * Same request and arguments as verifyUpiTransaction; only the dialog text and the
     * UPI-specific callbacks differ.
     */
    public void verifyUpiTransactionAgent(String appEnvironment, String merchantId, String encryptedCustId, String productId,
                                          String encryptedTxnId,String amount) {
        getMvpView().onAPICallStarted(R.string.dialog_message_make_payment);
        mDataManager.verifyUpiTransaction(appEnvironment,merchantId,encryptedCustId,productId,encryptedTxnId,amount)
                .enqueue(new Callback<UpiTransResponse>() {

                    @Override
                    public void onResponse(Call<UpiTransResponse> call, Response<UpiTransResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onUpdateUPIResponseToBackendSuccessful(response.body());
                        } else {

                            try {
                                getMvpView().onUpdateUPIResponseToBackendFailure(response.code(),
                                        CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));

                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpiTransResponse> call, Throwable t) {
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
                    }
                });


    }

    /**
     * change Customer Subscription
     */
    public void changeCustomerProductSubscription(String customerId, List<ProductDetail> productDetails, String cartType,
                                                  String environmentName, String statusJson) {
        getMvpView().onAPICallStarted(R.string.dialog_message_changing_subscriptions);

        // A new Gson is built on each call, and the product list travels as one JSON string rather
        // than as separate fields; for example, a list with one ProductDetail becomes a JSON array
        // string holding one object.
        Gson gson = new Gson();
        String productdetailsdata=gson.toJson( productDetails);
        // Writes the full serialized list to the verbose log under the tag productdetailsdata.
        Log.v("productdetailsdata",productdetailsdata);
        // Only the customer id, product JSON, cart type, environment name and statusJson carry
        // values; every other positional argument is an empty string.
        mDataManager.changeProductSubscription(customerId, productdetailsdata, cartType, environmentName,
                 "","","","", statusJson,"","","","","")
          .enqueue(new Callback<Object>() {
               @Override
               public void onResponse(Call<Object> call, Response<Object> response) {
                   // Success carries no data to the view; the Object body only has to be non-null.
                   if (response.isSuccessful() && response.body() != null) {
                       getMvpView().onChangeCustomerSubscriptionSuccess();
                   } else {
                       handleCustomerSubscriptionFailure(response);
                   }
               }

               @Override
               public void onFailure(Call<Object> call, Throwable t) {
                   // Unlike the payment methods, the raw Throwable is handed to the view rather
                   // than a parsed message, so the view decides how to present it.
                   t.printStackTrace();
                   getMvpView().onCustomerChangeSubscriptionError(t);
               }
           });
    }

    /**
     * Handle Change subscription response failures
     */
    void handleCustomerSubscriptionFailure(Response<Object> response) {
        // Read or parse errors go to onCustomerChangeSubscriptionFailureError, which is kept
        // separate from onCustomerChangeSubscriptionError, the callback used for transport
        // failures.
        try {
            getMvpView().onChangeCustomerSubscriptionFailed(response.code(),
                    CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onCustomerChangeSubscriptionFailureError(e);
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onCustomerChangeSubscriptionFailureError(e);
        }

    }

    /**
     * changeSupplierSubscription
     */
    public void changeSupplierProductSubscription(String supplierId, List<ProductDetail> productDetails,
                                                  String cartType, String environmentName, String statusJson) {
        getMvpView().onAPICallStarted(R.string.dialog_message_changing_subscriptions);

        Gson gson = new Gson();
        String productdetailsdata=gson.toJson( productDetails);
        Log.v("productdetailsdata",productdetailsdata);
        // Same argument layout as the customer variant, with the supplier id in the first
        // position.
        mDataManager.changeProductSubscription(supplierId, productdetailsdata, cartType, environmentName,
                "","","","", statusJson,"","",
                "","","")
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onChangeSupplierSubscriptionSuccess();
                        } else {
                             handleSupplierSubscriptionFailure(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        t.printStackTrace();
                        // Transport failures here go to onMakeSubscriptionError, the same callback
                        // handleSupplierSubscriptionFailure uses for read and parse errors.
                        getMvpView().onMakeSubscriptionError(t);
                    }
                });
    }


    /**
     * Handle Change subscription response failures
     */
    void handleSupplierSubscriptionFailure(Response<Object> response) {
        // A readable error body is reported through onChangeCustomerSubscriptionFailed, the same
        // callback the customer path uses, while exceptions go to onMakeSubscriptionError.
        try {
            getMvpView().onChangeCustomerSubscriptionFailed(response.code(),
                    CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onMakeSubscriptionError(e);

        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onMakeSubscriptionError(e);
        }

    }

    /**
     * These getters read stored values synchronously and return them unchanged as strings; none of
     * them makes a network call.
     */
    public String getCartModelForAgent() {
        return mDataManager.getPreferencesHelper().getCarModelForAgent();
    }
    /**
     * The only getter here that calls DataManager directly rather than its preferences helper.
     */
    public String getPaymentMode() {
        return mDataManager.getPaymentMode();
    }
    public String getIsAmountEditable() {
        return mDataManager.getPreferencesHelper().getIsAmountEditable();
    }
    public String getSupplierName() {
        return mDataManager.getPreferencesHelper().getUserName();
    }
    public String getIsCartCustomer() {
        return mDataManager.getPreferencesHelper().getCartCustomer();
    }
    public String getIsMilkCardCustomer() {
        return mDataManager.getPreferencesHelper().getIsMilkCardCustomer();
    }
    public String getAppThemeColor() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public String getMultipleSuppliers() {
        return mDataManager.getPreferencesHelper().getMultipleSuppliers();
    }

    public String getPayBeforeFlag() {
        return mDataManager.getPreferencesHelper().getPayBeforeFlag();
    }

    /**
     * Separate from getPaymentMode: this one reads the chosen payment option from the preferences
     * helper.
     */
    public String getPaymentOption() {
        return mDataManager.getPreferencesHelper().getChoosePaymentOption();
    }





}
