/*
 * Presenter for the cart and product-catalog screen, sitting between a
 * CartModelProductsCatalogMvpView and the injected DataManager. Most members are one-line
 * pass-throughs that read or write stored settings and flags, all held as strings. The others
 * start work off the calling thread: Retrofit calls are enqueued and their callbacks turn each
 * outcome into a specific view method, while RxJava streams run on the io scheduler, deliver on
 * the Android main thread and are kept in subscription fields so a repeat call can replace them
 * and detachView can unsubscribe them. Throughout, success means a 2xx status together with a
 * non-null body.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CartUserData;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerProductSubscriptionsResponse;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProduct;
import in.dorravel.suprabhat.data.model.ModelForCartProducts;
import in.dorravel.suprabhat.data.model.PromotionsResponse;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.LanLngForCustomerSuccess;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.ModelForLatLngResponse;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.RxUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Bound to its view type through BasePresenter, which supplies getMvpView and checkViewAttached.
 */
public class CartModelPresenter extends BasePresenter<CartModelProductsCatalogMvpView> {


    /**
     * The only collaborator, used for network calls, local streams and preference storage. It is
     * final and set once by the injected constructor.
     */
    private final DataManager mDataManager;

    /**
     * Each Rx-based method keeps its latest subscription in one of these fields. mEligibleProdList
     * is shared by getDynamicTableDetails and getDynamicTableDetailsForSnackBar, so starting
     * either one replaces the subscription the other left in the field.
     */
    private Subscription mLocalDataSubscription,mSyncDataSubscription, mLocalCatelogSubscription,mproductCatelogSubscription,mEligibleProdList;


    /**
     * Built by the dependency injector, which provides the DataManager instance.
     */
    @Inject
    public CartModelPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;

    }

    /**
     * Forwards the customer fields to DataManager.updateCustomers in the same order, inserting
     * four empty strings between userId and geopointId. Nothing is validated here, so null or
     * blank values go through as given.
     */
    public void UpdateCustomerData(String customerName, String customerAdd1, String customerAdd2, String facilityId, String city, String state, String postalCode, String phoneNumber, String milkQuantity, String curdQuantity, String email, String retailerFacId, String userId, String geopointId) {

        mDataManager.updateCustomers(customerName,customerAdd1,customerAdd2,facilityId,city,state,postalCode,phoneNumber,
                milkQuantity,curdQuantity,email,retailerFacId,userId,"","","","",geopointId);
    }

    /**
     * Identity getters such as this read DataManager values directly, while most flag getters
     * below go through its preferences helper.
     */
    public String getPartyId() {
        return mDataManager.getPartyId();
    }

    public String getName() {
        return mDataManager.getName();
    }

    public String getSupplierName() {
        return mDataManager.getSupplierName();
    }

    public void setIsWalletCustomer(String value) {
        mDataManager.updateIsWalletCustomer(value);
    }

    public void setIsWalkInCustomer(String value) {
        mDataManager.updateIsWalkIntCustomer(value);
    }

    public void setFirstTimeInstalled(String value) {
        mDataManager.getPreferencesHelper().setIsFirstTimeLaunch(value);
    }

    public void setEnableStockCapture(String value) {
        mDataManager.updateEnableStockCapture(value);
    }

    public String getIsValidWalletCustomer() {
        return mDataManager.getPreferencesHelper().getIsWalletCustomer();
    }


    public String getIndentSuccessMsg() {
        return mDataManager.getPreferencesHelper().getIndentSuccessMsg();
    }


    public void setIsFreshDairyUser(String value) {
        mDataManager.updateIsFreshDairyUser(value);
    }

    public String getIsFirstTimeInstalled() {
        return mDataManager.getPreferencesHelper().getIsFirstTimeLaunch();
    }

    public String getIsOfflineSubEnable() {
        return mDataManager.getPreferencesHelper().getIsOfflineSubEnable();
    }

    /**
     * Writes the same value twice, once as the screen type and once as the screen permission, so
     * the two stay in step after every call.
     */
    public void setIndentScreenType(String screenType) {
        mDataManager.updateScreenType(screenType);
        mDataManager.updateScreenPerm(screenType);
    }

    public void setSupplierLoginType(String type) {
        mDataManager.updateSupplierLoginType(type);
    }

    public String getRetailedIdOfCustomer() {
        return mDataManager.getRetailedIdOfCustomer();
    }

    public void setSupplierType(String supplierType) {
        mDataManager.updateSupplierType(supplierType);
    }


    public void setRouteId(String routeId) {
        mDataManager.updateRouteId(routeId);
    }

    public void setRetailername(String retailerName) {
        mDataManager.updateRetailerName(retailerName);
    }

    public void setPaymentMode(String paymentMode) {
        mDataManager.updatePaymentMode(paymentMode);
    }

    public void setNeftIfscCode(String ifscCode) {
        mDataManager.updateNeftIfscCode(ifscCode);
    }

    public void setNeftAcctNumber(String acctNumber) {
        mDataManager.updateNeftAcctNo(acctNumber);
    }

    public void setpayBeforeIndent(String payBeforeIndent) {
        mDataManager.updateFlagBeforeIndent(payBeforeIndent);
    }

    public void setWalletDatesWiseCustomer(String walletDatesWiseCustomer) {
        mDataManager.updateWalletDatesWiseCustomer(walletDatesWiseCustomer);
    }

    public void setWalletMinBalance(String walletMinBalance) {
        mDataManager.updateWalletMinBalance(walletMinBalance);
    }

    public void setWalletBalance(String walletBalance) {
        mDataManager.updateWalletBalance(walletBalance);
    }


    public String getMultiSupplierFacilityId() {
        return mDataManager.getPreferencesHelper().getMultiSupplierFacilityId();
    }

    public void setMultiSupplierFacilityId(String storeMultiSupplierFacilityId) {
        mDataManager.getPreferencesHelper().setMultiSupplierFacilityId(storeMultiSupplierFacilityId);
    }

    public void setRouteName(String routeName) {
        mDataManager.getPreferencesHelper().setRouteName(routeName);
    }

    /**
     * Writes the facility id through the preferences helper directly, unlike
     * updateSelectedCustomer, which hands its id to a DataManager method.
     */
    public void updateFacilityId(String retailerFacId) {
        mDataManager.getPreferencesHelper().setFacilityId(retailerFacId);
    }

    public void updateSupplierLogoS3Url(String supplierLogoS3Url) {
        mDataManager.updateSupplierLogoS3Url(supplierLogoS3Url);
    }

    public void updateMinOderForDelivery(String minOderForDelivery) {
        mDataManager.updateMinOderForDelivery(minOderForDelivery);
    }

    public void updateSupplierLogo(String supplierLogo) {
        mDataManager.updateSupplierLogo(supplierLogo);
    }

    public String getIsCartCustomer() {
        return mDataManager.getPreferencesHelper().getCartCustomer();
    }

    public String getIsFreshDairyUser() {
        return mDataManager.getPreferencesHelper().getIsFreshDairyUser();
    }

    public String getManualLink() {
        return mDataManager.getPreferencesHelper().getManualLink();
    }

    public String getVideoLink() {
        return mDataManager.getPreferencesHelper().getVideoLink();
    }

    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }


    public void updateSelectedCustomer(String retailerFacId) {
        mDataManager.updateSelectedCustomer(retailerFacId);
    }

    /**
     * Each disable method returns the raw stored string unchanged; the caller decides which value
     * means the option is turned off.
     */
    public String disableCreateInvoice() {
        return mDataManager.getPreferencesHelper().getPREF_DISABLE_INVOICE_OPTION();
    }

    public String disablePayNow() {
        return mDataManager.getPreferencesHelper().getPREF_DISABLE_PAY_NOW_OPTION();
    }

    public String disableTransactions() {
        return mDataManager.getPreferencesHelper().getPREF_DISABLE_TRANSACTIONS_OPTION();
    }

    public String disableReceipts() {
        return mDataManager.getPreferencesHelper().getPREF_DISABLE_RECEIPT_OPTION();
    }

    public String disableEditCustomer() {
        return mDataManager.getPreferencesHelper().getEditCustomerPerm();
    }

    public String disableCatalog() {
        return mDataManager.getPreferencesHelper().getDisableCatalogPermission();
    }

    /**
     * Reads the same pause-supply preference as getPauseSupply and getPREF_DISABLE_PAUSE_SUPPLY,
     * so all three return identical values.
     */
    public String disablePauseSupply() {
        //PREF_DISABLE_PAUSE_SUPPLY
        return mDataManager.getPreferencesHelper().getPREF_DISABLE_PAUSE_SUPPLY();
    }

    public String getAppInviteMsg() {
       return  mDataManager.getPreferencesHelper().getAppInvite();
    }

    public String getCustomerName() {
        return  mDataManager.getUserName();
    }

    public String getUserContactNumber() {
        return mDataManager.getPreferencesHelper().getUserContactNumber();
    }

    public String getIsValidWalletSupplier() {
        return mDataManager.getPreferencesHelper().getisWalletSupplier();
    }

    public String getLastWeekIndentCount() {
        return mDataManager.getPreferencesHelper().getLastWeekIndentCount();
    }

    public String getDisableSecurityDeposit() {
        return mDataManager.getPreferencesHelper().getDisableSecurityDeposit();
    }

    public String getDefaultUrlForImages() {
        return mDataManager.getPreferencesHelper().getEndPointUrlForImages();
    }

    /**
     * NEFT details are read back from stored preferences, while setNeftIfscCode and
     * setNeftAcctNumber write through DataManager update methods.
     */
    public String getIfscCode() {  return mDataManager.getPreferencesHelper().getNEFT_IFSC_CODE();   }

    public String getAxisRtgsNum() {
        return mDataManager.getPreferencesHelper().getNEFT_AXIS_RTGS_NUM();
    }

    public String getEnabledNewFeedbackscreen() {
        return  mDataManager.getPreferencesHelper().getEnabledNewFeedbackscreen();
    }

    public String getEnabledNewTransactionscreen() {
        return  mDataManager.getPreferencesHelper().getEnabledNewTransactionscreen();
    }

    public String getEnableStockCapture() {
        return mDataManager.getPreferencesHelper().getEnableStockCapture();
    }

    /**
     * Same preference as disablePauseSupply and getPREF_DISABLE_PAUSE_SUPPLY.
     */
    public String getPauseSupply() {
        //PREF_DISABLE_PAUSE_SUPPLY
        return mDataManager.getPreferencesHelper().getPREF_DISABLE_PAUSE_SUPPLY();
    }

    /**
     * Loads the rows of the named dynamic table as EligibleProdList items. The query runs on the
     * io scheduler and results arrive on the Android main thread. The previous stream in
     * mEligibleProdList is handed to RxUtil.unsubscribe before the field is overwritten.
     */
    public void getDynamicTableDetails(String tableNAme) {
        checkViewAttached();
        RxUtil.unsubscribe(mEligibleProdList);
        mEligibleProdList =
                mDataManager.getDynamictableDetails(tableNAme)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<List<EligibleProdList>>() {
                            // Logs only. The view is not notified on completion, so the view
                            // learns the outcome only through the success or error callbacks.
                            @Override
                            public void onCompleted() {
                                Timber.i("loadLocalConsumerWiseBalancesList - onCompleted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Timber.i("loadLocalConsumerWiseBalancesList - error");
                                // Failures go to the table-specific error callback, not to the
                                // generic onError.
                                getMvpView().onDynamicTableDetailsError(e);

                            }

                            @Override
                            public void onNext(List<EligibleProdList> list) {
                                Timber.i("loadLocalConsumerWiseBalancesList - completed");
                                // Each emitted list is forwarded as is, so if the source emits
                                // more than once, the view receives every emission.
                                getMvpView().onDynamicTableDetailsSucess(list);
                            }
                        });


    }



    // Fetches the offers for the selected customer from the server
    public void getOffers(String value, String partyId) {
        // The retailer id comes from stored settings at call time through getRetailedIdOfCustomer,
        // so it must be stored before offers are requested.
        checkViewAttached();
        getMvpView().onAPICallStarted(R.string.loading_customer_offers);
        mDataManager.getPromotions(value, getRetailedIdOfCustomer(), partyId).enqueue(new Callback<PromotionsResponse>() {
            @Override
            public void onResponse(Call<PromotionsResponse> call, Response<PromotionsResponse> response) {
                // A non-2xx status or an empty body is reported as onGetOffers(null) rather than
                // as an error, so the view has to treat null as no offers. For example, a 204
                // reply with no body lands in the else branch.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetOffers(response.body().getpromotionDetailsList());
                }else {
                    getMvpView().onGetOffers(null);
                }
            }

            @Override
            public void onFailure(Call<PromotionsResponse> call, Throwable t) {
                // Network or conversion failures are logged and then sent to the generic onError.
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" +t.getLocalizedMessage());
                getMvpView().onError(t);
            }
        });
    }

    /**
     * Runs the same query as getDynamicTableDetails but reports through the snack-bar callbacks.
     * Because it reuses mEligibleProdList, calling it while the other is pending replaces that
     * subscription.
     */
    public void getDynamicTableDetailsForSnackBar(String tableNAme) {
        checkViewAttached();
        RxUtil.unsubscribe(mEligibleProdList);
        mEligibleProdList =
                mDataManager.getDynamictableDetails(tableNAme)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<List<EligibleProdList>>() {
                            @Override
                            public void onCompleted() {
                                Timber.i("loadLocalConsumerWiseBalancesList - onCompleted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Timber.i("loadLocalConsumerWiseBalancesList - error");
                                getMvpView().onDynamicTableDetailsErrorForSnackBar(e);

                            }

                            @Override
                            public void onNext(List<EligibleProdList> list) {
                                Timber.i("loadLocalConsumerWiseBalancesList - completed");
                                getMvpView().onDynamicTableDetailsSucessForSnackBar(list);
                            }
                        });


    }

    /**
     * Nothing is reported to the view and no subscription is kept for this call.
     */
    public void clearDynamicTable(String table){
        mDataManager.clearDynamicTable(table);
    }


    /**
     * Cart pricing flags are returned as raw strings for the cart screen to interpret.
     */
    public String getHnlDiscountInCart() {
        return mDataManager.getPreferencesHelper().getHnlDiscountInCart();
    }

    public String getDisableGSTInCart() {
        return mDataManager.getPreferencesHelper().getDisableGSTInCart();
    }

    public String getPricewithGSTforCart() {
        return mDataManager.getPreferencesHelper().getPricewithGSTforCart();
    }

    public String getDisablePPMPrice() {
        return mDataManager.getPreferencesHelper().getDisablePPMPrice();
    }

    public String getDisableNoMilkOnlyDistPPM() {
        return mDataManager.getPreferencesHelper().getDisableNoMilkOnlyDistPPM();
    }

    public String getEnableTargetfeature() {
        return mDataManager.getPreferencesHelper().getEnableTargetfeature();
    }

    public String getPREF_DISABLE_PAUSE_SUPPLY() {
        return mDataManager.getPreferencesHelper().getPREF_DISABLE_PAUSE_SUPPLY();
    }

    public String getDisableSubscriptionIcon() {
        return mDataManager.getPreferencesHelper().getDisableSubscriptionIcon();
    }

    /**
     * Sends the current cart lines to the server for the given retailer party. isFromCart only
     * controls whether a progress message is shown; it is echoed unchanged to every success and
     * failure callback, so the view can tell which flow made the request.
     */
    public void storeCartProductsTemporarilyInRemote(String retailerPartyID, ArrayList<ModelForCartIndividualProduct> cartProductList, String userId, final boolean isFromCart) {
        if (isFromCart){
            getMvpView().onAPICallStarted("Adding to cart...");
        }
        mDataManager.storeCartProductsTemporarilyInRemote(retailerPartyID,cartProductList,userId).enqueue(new Callback<CartUserData>() {
            @Override
            public void onResponse(Call<CartUserData> call, Response<CartUserData> response) {
                // A successful store passes the returned CartUserData to the view.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onSendingOfProductsToCart(response.body(),isFromCart);
                }else {
                    // CommonUtils.errorMessage reads the error body and can throw JSONException or
                    // IOException. In either case the exception's toString text is shown instead
                    // of the server message.
                    try {
                        getMvpView().onFailOfSendingProductsToCart(CommonUtils.errorMessage(response),isFromCart);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onFailOfSendingProductsToCart(e.toString(),isFromCart);
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onFailOfSendingProductsToCart(e.toString(),isFromCart);
                    }
                }
            }

            @Override
            public void onFailure(Call<CartUserData> call, Throwable t) {
                // Throwable.getLocalizedMessage can return null when the throwable has no message,
                // so the view may receive null here.
                getMvpView().onFailOfSendingProductsToCart(t.getLocalizedMessage(),isFromCart);
            }
        });
    }

    /**
     * Asks the server to expire the current authentication token after showing a logging-out
     * message.
     */
    public void expireAuthenticationToken() {
        getMvpView().onAPICallStarted(R.string.dialog_message_loggingout_user);
        mDataManager.expireAuthenticationToken().enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onExpireAuthenticationSuccessful();
                } else {
                    // Any HTTP outcome that is not a 2xx with a body goes through
                    // onAPICallFailure, which passes the status code along.
                    onAPICallFailure(response);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" +t.getLocalizedMessage());
                getMvpView().onError(t);
            } });
    }

    /**
     * Used by the token-expiry call. It forwards the HTTP status code with the parsed error text;
     * if the error body cannot be parsed, the parse exception goes to onError and the status code
     * is not reported.
     */
    void onAPICallFailure(Response<Object> response) {
        try {
            getMvpView().onExpireAuthenticationFailed(response.code(),CommonUtils.errorMessage(response));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(e);
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(e);
        }
    }

    /**
     * Stores the delivery charge string with no parsing or range check.
     */
    public void updateDeliveryCharge(String deliveryCharge) {
        mDataManager.updateDeliveryCharge(deliveryCharge);
    }

    /**
     * Loads the cart product catalog for a party. getCartProductsListing uses a different
     * DataManager call with the same response type but reports through separate updated-cart
     * callbacks.
     */
    public void getCartProductsCatalog(String cartPartyId) {
        getMvpView().onAPICallStarted("Loading");
        mDataManager.getCartProductsCatalog(cartPartyId).enqueue(new Callback<ModelForCartProducts>() {
            @Override
            public void onResponse(Call<ModelForCartProducts> call, Response<ModelForCartProducts> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onLoadingOfCartProducts(response.body());
                }else {
                    // Same error-body handling as storeCartProductsTemporarilyInRemote: parsed
                    // server text when possible, otherwise the parse exception's text.
                    try {
                        getMvpView().onFailOfCartProducts(CommonUtils.errorMessage(response));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onFailOfCartProducts(e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onFailOfCartProducts(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelForCartProducts> call, Throwable t) {
                // May pass a null message, as with every getLocalizedMessage call in this class.
                getMvpView().onFailOfCartProducts(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Shows an updating message and delivers through onLoadingOfUpdatedCartProducts and its
     * failure pair, kept apart from the first catalog load's callbacks.
     */
    public void getCartProductsListing(String cartPartyId) {
        getMvpView().onAPICallStarted("Updating cart...");
        mDataManager.getCartProductsListing(cartPartyId).enqueue(new Callback<ModelForCartProducts>() {
            @Override
            public void onResponse(Call<ModelForCartProducts> call, Response<ModelForCartProducts> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onLoadingOfUpdatedCartProducts(response.body());
                }else {
                    try {
                        getMvpView().onFailOfLoadingUpdatedCartProducts(CommonUtils.errorMessage(response));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onFailOfLoadingUpdatedCartProducts(e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onFailOfLoadingUpdatedCartProducts(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelForCartProducts> call, Throwable t) {
                getMvpView().onFailOfLoadingUpdatedCartProducts(t.getLocalizedMessage());
            }
        });
    }

    /**
     * No progress message is shown, and the view learns only success or failure; the server's
     * error text is not parsed.
     */
    public void sendInviteSMS(String contactNo, String genCode) {
        checkViewAttached();
        mDataManager.sendInviteSMS(contactNo,genCode).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onSendInviteSMSSuccessful();
                } else {
                    // A non-2xx status or empty body counts as failure, without any detail.
                    getMvpView().onSendInviteSMSFailed();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getMvpView().onError(t);

            } });
    }

    /**
     * Follows the same success and failure pattern as sendInviteSMS, for a payment reminder to the
     * given number and amount.
     */
    public void sendPaymentReminder(String customerId, String mobileNumber, String amount) {
        checkViewAttached();
        mDataManager.sendPaymentReminder(customerId,mobileNumber,amount).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onSendPaymentReminderSuccessful();
                } else {
                    getMvpView().onSendPaymentReminderFailed();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getMvpView().onError(t);

            } });
    }

    /**
     * Reports to the supplied listener and never touches the MVP view. An empty string is sent as
     * the second argument, and the timestamp comes before the coordinates in the DataManager call.
     */
    public void sendLatLngDataForCustomerToServer(String partyID, String lat, String lng,String timeStampForEntity,LanLngForCustomerSuccess listener) {

        mDataManager.sendLatLngDataForCustomerToServer(partyID,"",timeStampForEntity,lat,lng).enqueue(new Callback<ModelForLatLngResponse>() {
            @Override
            public void onResponse(Call<ModelForLatLngResponse> call, Response<ModelForLatLngResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listener.onLatLngSendingSuccess(response.body());
                } else {
                    // On HTTP failure this passes Response.message, the status reason text, rather
                    // than a parsed error body.
                    listener.onLatLngSendingFailure(response.message().toString());
                }
            }

            @Override
            public void onFailure(Call<ModelForLatLngResponse> call, Throwable t) {
                listener.onErrorOfLatLng(t);

            } });
    }


    public void SetIndentSuccessMsg(String msg) {
        mDataManager.getPreferencesHelper().setIndentSuccessMsg(msg);
    }



    /**
     * Mirrors onAPICallFailure for the profile call: status code and parsed message on an HTTP
     * error, or onError with the parse exception if parsing fails.
     */
    void handleCustomerProfileFailure(Response<CustomerProfileDetailsResponse> response) {
        try {
            getMvpView().onGetCustomerProfileForDashBoardFailed(response.code(),CommonUtils.errorMessage(response));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(e);
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(e);
        }
    }

    /**
     * The outcome is never forwarded to the view. Success only reads the response message, and
     * failure is only logged.
     */
    public void customerInvite(String code, String status) {
        mDataManager.insertCustomerInvite(code,status).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()&&response.body()!=null){
                    response.message();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
            }
        });
    }


    /**
     * Get Customer Profile for dashboard operation
     */
    public void getCustomerProfileForDashBoard(String customerId, String facilityId,String partyId) {
        checkViewAttached();
        // Calls the no-argument onAPICallStarted, unlike the cart calls, which pass a message.
        getMvpView().onAPICallStarted();
        mDataManager.getCustomerProfileForDashBoard(customerId,facilityId,partyId).enqueue(new Callback<CustomerProfileDetailsResponse>() {
            @Override
            public void onResponse(Call<CustomerProfileDetailsResponse> call, Response<CustomerProfileDetailsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetCustomerProfileForDashBoardSuccess(response.body());
                } else {
                    // Covers both a non-2xx status and a 2xx reply with no body.
                    handleCustomerProfileFailure(response);
                }
            }

            @Override
            public void onFailure(Call<CustomerProfileDetailsResponse> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" +t.getLocalizedMessage());
                getMvpView().onError(t);

            }
        });

    }


    /**
     * Stores a timestamp supplied by the caller; syncCustomerProfileForDashBoard stores its own
     * current-date value on success.
     */
    public void updateLastRefreshDate(String dateTime) {
        mDataManager.setLastRefreshDate(dateTime);
    }

    /**
     * Get Local Customer Profile operation
     */
    public void getLocalCustomerProfileForDashBoard() {
        // Reads the cached profile from local storage on the io scheduler. The prior
        // mLocalDataSubscription is handed to RxUtil.unsubscribe before it is replaced.
        checkViewAttached();
        RxUtil.unsubscribe(mLocalDataSubscription);
        mLocalDataSubscription =
                mDataManager.getLocalCustomerProfileForDashBoard()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<CustomerProfileDetailsResponse>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                getMvpView().onError(e);
                                e.printStackTrace();
                           }

                            @Override
                            public void onNext(CustomerProfileDetailsResponse customerProfileDetailsResponse) {
                                // A missing response, or a response without a customer profile,
                                // goes to the no-argument failure callback, so an empty local
                                // cache is never shown as a profile.
                                if (customerProfileDetailsResponse!=null&&customerProfileDetailsResponse.getCustomerProfile()!=null) {
                                    getMvpView().onGetCustomerProfileForDashBoardSuccess(customerProfileDetailsResponse);
                                }else {
                                    getMvpView().onGetCustomerProfileForDashBoardFailed();
                                }
                            }
                        });


    }


    /**
     * Sync Customer profile
     */
    public void syncCustomerProfileForDashBoard(String value) {
        // Fetches the profile from the server and records a refresh time only when a profile came
        // back.
        checkViewAttached();
        RxUtil.unsubscribe(mSyncDataSubscription);
        getMvpView().onAPICallStarted();
        mSyncDataSubscription =
                mDataManager.syncCustomerProfileForDashBoard(value)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<CustomerProfileDetailsResponse>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                getMvpView().onError(e);
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(CustomerProfileDetailsResponse customerProfileDetailsResponse) {
                                if (customerProfileDetailsResponse!=null&&customerProfileDetailsResponse.getCustomerProfile()!=null) {
                                    // The refresh date is stamped before the view is notified, so
                                    // a view that reads getLastRefreshDate in its success callback
                                    // already sees the new date. Failed or empty results leave the
                                    // old date.
                                    mDataManager.setLastRefreshDate(CommonUtils.getCurrentDateInAPIFormat());
                                    getMvpView().onGetCustomerProfileForDashBoardSuccess(customerProfileDetailsResponse);
                                }else {
                                    getMvpView().onGetCustomerProfileForDashBoardFailed();
                                }

                            }
                        });


    }

    public String getAtomProductId() { return mDataManager.getPreferencesHelper().getAtomProductId();  }

    public String getAddSecondaryCustomer() {
        return mDataManager.getPreferencesHelper().getAddSecondaryCustomer();
    }

    /**
     * Sync product catalog operation
     */
    public void syncproductCatelogList(String value) {
        // Requests the product catalog for the given value and passes its brand details to
        // onFetchListSuccess.
        checkViewAttached();
        RxUtil.unsubscribe(mproductCatelogSubscription);
        getMvpView().onAPICallStarted();
        mproductCatelogSubscription =
                 mDataManager.getProductCatelogList(value)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<CustomerProductSubscriptionsResponse>() {
                            @Override
                            public void onCompleted() {
                                Timber.i("syncCatelogList - completed");
                                // The progress bar is stopped only here, on completion; the error
                                // path calls onError alone.
                                getMvpView().stopProgressBar();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Timber.i("syncCatelogList - error");
                                getMvpView().onError(e);
                            }

                            @Override
                            public void onNext(CustomerProductSubscriptionsResponse customerProductSubscriptionsResponse) {
                                Timber.i("syncCatelogList - on next");
                                // The response itself is not null-checked, and the brand list is
                                // passed on exactly as returned.
                                List<CatelogBrandDetails> catelogBrandDetails = customerProductSubscriptionsResponse.getCatalogBrandDetailList();
                                getMvpView().onFetchListSuccess(catelogBrandDetails);
                            }
                        });
    }

    public String getLastRefreshDate() {
        return mDataManager.getLastRefreshDate();
    }

    /**
     * Sends the edited product list. The caller's success message is handed back unchanged on
     * success, so different edit actions can each show their own wording.
     */
    void editCart(String userId, List<ModelForCartIndividualProduct> listOfProducts, final String sucessMessage,String retailerPartyID) {
        getMvpView().onAPICallStarted("Modifying the cart...");
        mDataManager.editTheCart(userId,listOfProducts,retailerPartyID).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onEditCartSuccess(sucessMessage);
                } else {
                    try {
                        getMvpView().onEditCartFailure(CommonUtils.errorMessage(response));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onEditCartFailure(e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onEditCartFailure(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getMvpView().onEditCartFailure(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Asks the server to clear the cart. No progress message is shown, and results use the same
     * callbacks as clearCartProductsTemporarilyInRemote.
     */
    void clearTheCart(String retailerPartyID,String userId) {
        mDataManager.clearTheCart(retailerPartyID,userId).enqueue(new Callback<CartUserData>() {
            @Override
            public void onResponse(Call<CartUserData> call, Response<CartUserData> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onClearingOfProductsInCart();
                }else {
                    try {
                        getMvpView().onFailOfClearingOfProductsInCart(CommonUtils.errorMessage(response));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onFailOfClearingOfProductsInCart(e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onFailOfClearingOfProductsInCart(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<CartUserData> call, Throwable t) {
                getMvpView().onFailOfClearingOfProductsInCart(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Clears the cart by reusing the store-cart endpoint with whatever list the caller passes. It
     * reports through the clear-cart callbacks instead of onSendingOfProductsToCart, and the
     * returned CartUserData is not passed to the view.
     */
    public void clearCartProductsTemporarilyInRemote(String retailerPartyID, ArrayList<ModelForCartIndividualProduct> cartProductList, String userId) {
        getMvpView().onAPICallStarted("Clearing cart...");
        mDataManager.storeCartProductsTemporarilyInRemote(retailerPartyID,cartProductList,userId).enqueue(new Callback<CartUserData>() {
            @Override
            public void onResponse(Call<CartUserData> call, Response<CartUserData> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onClearingOfProductsInCart();
                }else {
                    try {
                        getMvpView().onFailOfClearingOfProductsInCart(CommonUtils.errorMessage(response));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onFailOfClearingOfProductsInCart(e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onFailOfClearingOfProductsInCart(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<CartUserData> call, Throwable t) {
                getMvpView().onFailOfClearingOfProductsInCart(t.getLocalizedMessage());
            }
        });
    }


    @Override
    public void attachView(CartModelProductsCatalogMvpView mvpView) {
        // Only delegates to BasePresenter.
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // The view is detached first, then each non-null subscription field is unsubscribed.
        // Because the Rx methods overwrite their field, only the latest subscription in each field
        // is cancelled here.
        super.detachView();
        if (mLocalDataSubscription != null) mLocalDataSubscription.unsubscribe();
        if (mSyncDataSubscription!= null) mSyncDataSubscription.unsubscribe();
        if (mLocalCatelogSubscription != null) mLocalCatelogSubscription.unsubscribe();
        if (mproductCatelogSubscription!= null) mproductCatelogSubscription.unsubscribe();
        if (mEligibleProdList != null) mEligibleProdList.unsubscribe();
    }





}
