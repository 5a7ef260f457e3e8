/*
 * Connects the supplier-agent dashboard view to DataManager. Three network calls (supplier
 * profile, delivery acknowledgement and token expiry) are enqueued asynchronously, and their
 * outcomes come back to the view as callbacks. A long series of one-line methods reads or writes
 * stored settings through DataManager or its preferences helper. Each of those three calls first
 * tells the view it has started, then reports success only for a 2xx response with a body; any
 * other response goes to a handler that parses the error body into a message. Transport failures
 * and parse exceptions both end in onError, so the view must be attached before these calls run.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

import timber.log.Timber;

/**
 * Holds only the injected DataManager and two optional subscriptions; every stored value it reads
 * or writes lives behind DataManager, so the presenter keeps no dashboard data of its own.
 */
@ConfigPersistent
public class SupplierAgentDashboardPresenter extends BasePresenter<SupplierAgentDashboardMVPView> {

    private final DataManager mDataManager;
    /**
     * Both subscription fields are unsubscribed in detachView only when non-null, so either may
     * stay unset without breaking detach.
     */
    private Subscription mLocalDataSubscription;
    private Subscription mSyncDataSubscription;

    /**
     * Constructor injection; the generated factory calls this with a DataManager from its
     * provider.
     */
    @Inject
    public SupplierAgentDashboardPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


    @Override
    public void attachView(SupplierAgentDashboardMVPView mvpView) {
        super.attachView(mvpView);
    }

    public String getName() {
        return mDataManager.getName();
    }

    /**
     * Returns at once because the call is enqueued; the result arrives later through
     * onGetSupplierProfileSuccess, onGetSupplierProfileFailed or onError. The view is checked
     * before the progress message is shown.
     */
    public void getSupplierProfileForDashBoard(String branchFacilityId, String partyId) {
        checkViewAttached();
        // The int passed is a string resource id for the progress text, not a view id.
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_data);
        mDataManager.getSupplierProfileForDashBoard(branchFacilityId, partyId).enqueue(new Callback<CustomerProfileDetailsResponse>() {
            @Override
            public void onResponse(Call<CustomerProfileDetailsResponse> call, Response<CustomerProfileDetailsResponse> response) {
                // Both checks matter: a 204 has isSuccessful true but a null body, so it goes to
                // the error handler and is reported as a failure with code 204.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetSupplierProfileSuccess(response.body());

                } else {
                    handleSupplierProfileError(response);
                }
            }

            @Override
            public void onFailure(Call<CustomerProfileDetailsResponse> call, Throwable t) {
                // Reached when no HTTP response exists, for example a network or conversion
                // failure; the throwable is logged and forwarded unchanged to the view.
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(t);
            }
        });
    }

    public  String getIndentLabelName(){
        return mDataManager.getPreferencesHelper().getIndentLabelName();
    }

    /**
     * Turns a non-success response into a code plus message: errorBodyString reads the raw error
     * body, and parseAPIErrorResponse extracts the message from it. For example, a 401 with a
     * parseable error body reaches the view as onGetSupplierProfileFailed(401, message). If
     * reading the body throws IOException or the parser throws JSONException, the view gets
     * onError instead and the HTTP code is not passed on.
     */
    void handleSupplierProfileError(Response<CustomerProfileDetailsResponse> errorResponse) {
        try {

            getMvpView().onGetSupplierProfileFailed(errorResponse.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(errorResponse)));

        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(e);
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(e);
        }
    }

    /**
     * Acknowledges one order item, identified by order id and item sequence id; the raw body is
     * handed to the view as an untyped Object because no response model is bound.
     */
    public void submitAcknowledgeDelivery(String orderId, String orderItemSeqId) {
        getMvpView().onAPICallStarted(R.string.dialog_message_not_delivered);
        mDataManager.submitAcknowledgeDelivery(orderId, orderItemSeqId).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onAcknowledgeDeliverSuccess(response.body());

                } else {
                    // HTTP errors here share onAPICallFailure with the logout call, so the view
                    // receives them as onExpireAuthenticationFailed.
                    onAPICallFailure(response);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(t);
            }
        });

    }

    /**
     * Same parsing steps as handleSupplierProfileError, but for untyped responses; used by both
     * the acknowledgement and the token-expiry calls.
     */
    void onAPICallFailure(Response<Object> response) {
        try {
            getMvpView().onExpireAuthenticationFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(e);
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(e);
        }
    }

    /**
     * Success needs a non-null body, so an empty 2xx reply is reported through
     * onExpireAuthenticationFailed with its status code. Nothing local is cleared here; the view
     * decides what to do on success.
     */
    public void expireAuthenticationToken() {
        getMvpView().onAPICallStarted(R.string.dialog_message_loggingout_user);
        mDataManager.expireAuthenticationToken().enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onExpireAuthenticationSuccessful();

                } else {
                    onAPICallFailure(response);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(t);
            }
        });
    }

    /**
     * Delegates the catalog clear to DataManager and notifies no view.
     */
    public void clearSupplierCatalog() {
        mDataManager.clearCatalogListFromDatabase();
    }

    public String getFacilityId() {
    return   mDataManager.getPreferencesHelper().getFacilityId();
    }

    public String getPartyId() {
        return   mDataManager.getPartyId();
    }

    /**
     * Stored as a string flag, like most settings below; the value is passed on without
     * validation.
     */
    public void updateWalletDateWiseFlag(String isWalletIsWalletDateWiseCustomer) {
        mDataManager.getPreferencesHelper().setIsWalletDatesWiseCustomer(isWalletIsWalletDateWiseCustomer);    }

    public void updateFacilityId(String facilityId) {
        mDataManager.getPreferencesHelper().setFacilityId(facilityId);
    }

    public void updatePartyId(String partyId) {
        mDataManager.getPreferencesHelper().setPartyid(partyId);
    }

    public String getCustomerName() {
       return mDataManager.getUserName();
    }

    /**
     * The setters from here hand profile values straight to DataManager or the preferences helper,
     * with no parsing, so amounts and balances stay strings in this layer.
     */
    public void setSupplierType(String supplierType) {
        mDataManager.updateSupplierType(supplierType);
    }

    public void updateSupplierLogo(String supplierLogoName) {
        mDataManager.updateSupplierLogo(supplierLogoName);
    }

    public void updateSupplierLogoS3Url(String supplierLogoS3Url) {
        mDataManager.updateSupplierLogoS3Url(supplierLogoS3Url);

    }

    public void setSupplierLoginType(String supplierLoginType) {
        mDataManager.updateSupplierLoginType(supplierLoginType);
    }

    public void updateMinOderForDelivery(String minimumOrderAmtForDelivery) {
        mDataManager.updateMinOderForDelivery(minimumOrderAmtForDelivery);
    }

    public void updateDeliveryCharge(String deliveryCharge) {
        mDataManager.updateDeliveryCharge(deliveryCharge);
    }

    public void setWalletBalance(String walletBalance) {
        mDataManager.updateWalletBalance(walletBalance);
    }

    public void setWalletMinBalance(String walletMinBalance) {
        mDataManager.updateWalletMinBalance(walletMinBalance);
    }

    public void setSupplierBalance(String supplierBalance) {
        mDataManager.updateSupplierBalance(supplierBalance);
    }

    public String getLoginFacilityId() {
       return mDataManager.getPreferencesHelper().getLoginFacilityId();
    }

    public String getUserContactNumber() {
        return mDataManager.getPreferencesHelper().getUserContactNumber();
    }

    public void setpayBeforeIndent(String payBeforeIndent) {
        mDataManager.updateFlagBeforeIndent(payBeforeIndent);
    }

    /**
     * Reads the stored flag; despite the verb-like name it changes nothing.
     */
    public String enablePreviousDue() {
     return    mDataManager.getPreferencesHelper().getEnablePreviousDue();

    }

    public void setRouteName(String routeName) {
        mDataManager.getPreferencesHelper().setRouteName(routeName);
    }

    /**
     * The route id goes through DataManager, while the route name above is written directly to the
     * preferences helper.
     */
    public void setRouteId(String defaultRouteId) {
        mDataManager.updateRouteId(defaultRouteId);
    }

    /**
     * Fire-and-forget: there is no progress message, and the view is never told the result,
     * success or failure.
     */
    public void customerInvite(String customerName, String mobileNumber) {
        mDataManager.insertCustomerInvite(customerName,mobileNumber). enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    response.message();

                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Failures are only logged; the caller gets no signal.
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());

            }
        });


    }

    /**
     * Each getter from here returns the stored string as it is; callers compare or parse these
     * strings themselves, since no conversion to boolean or number happens here.
     */
    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

    public void setCustomerFacilityCode(String customerFacilityCode) {
        mDataManager.getPreferencesHelper().setCustomerFacilityCode(customerFacilityCode);

    }

    public String getPaymentCutoff() {
        return      mDataManager.getPreferencesHelper().getPaymentCutoff();
    }

    /**
     * Pairs with getPaymentCutoff; getPaymentCutOffTime further down reads through a separate
     * DataManager method, not this preference.
     */
    public void setPaymentCutoff(String paymentCutoff) {
        mDataManager.getPreferencesHelper().setPaymentCutoff(paymentCutoff);

    }

    public String getEnabledNewTransactionscreen() {
        return  mDataManager.getPreferencesHelper().getEnabledNewTransactionscreen();
    }

    public String getEnabledNewFeedbackscreen() {
        return mDataManager.getPreferencesHelper().getEnabledNewFeedbackscreen();
    }

    public void setIndentScreenType(String indentScreenType) {
        mDataManager.updateScreenType(indentScreenType);
    }

    public void setIsWalletCustomer(String isWalletCustomer) {
        mDataManager.updateIsWalletCustomer(isWalletCustomer);
    }

    public void setSecurityDepositAmount(String securityDepositAmount) {
        mDataManager.getPreferencesHelper().setSecurityDepositAmount(securityDepositAmount);
    }

    public String getAtomProductId() {
        return mDataManager.getPreferencesHelper().getAtomProductId();
    }

    /**
     * Read through DataManager rather than the preferences helper, unlike most getters here.
     */
    public String getRetailedIdOfCustomer() {

        return mDataManager.getRetailedIdOfCustomer() ;
    }

    public void setPaymentMode(String paymentMode) {
        mDataManager.updatePaymentMode(paymentMode);
    }

    /**
     * Returns the stored pay-now flag string; the name reads like an action, but nothing is
     * disabled here.
     */
    public String disablePayNow() {
        return mDataManager.getPreferencesHelper().getPREF_DISABLE_PAY_NOW_OPTION();
    }


    public String getIsValidWalletSupplier() {
        return  mDataManager.getPreferencesHelper().getisWalletSupplier();
    }

    public String getPaymentCutOffTime() {
        return  mDataManager.getPaymentCutOffTime();
    }

    public String getEnableITCDashboardDetails() {
        return mDataManager.getPreferencesHelper().getEnableITCDashboardDetails();
    }

    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();

    }

    public String getKautikiDashboardItems() {
        return mDataManager.getPreferencesHelper().getKautikiDashboardItems();

    }

    public String getAppHeaderName() {
        return mDataManager.getPreferencesHelper().getAppHeaderName();

    }

    public String getEnableAppPayments() {
        return mDataManager.getPreferencesHelper().getEnableAppPayments();
    }

    public String getAppInviteMsg() {
        return mDataManager.getPreferencesHelper().getAppInvite();

    }

    public String getHideRouteFacilityId() {
        return mDataManager.getPreferencesHelper().getHideRouteFacilityId();


    }


    /**
     * Returns the stored images endpoint setting, which callers use as the base for image URLs.
     */
    public String getDefaultUrlForImages() {
           return mDataManager.getPreferencesHelper().getEndPointUrlForImages();

    }

    public String getDisableFeebackInMyAccount() {
        return mDataManager.getPreferencesHelper().getDisableFeebackInMyAccount();
    }

    public String getDisableInviteTabInMyAccount() {
        return mDataManager.getPreferencesHelper().getDisableInviteTabInMyAccount();
    }


    public String getEnableDayWiseDeliveries() {
        return mDataManager.getPreferencesHelper().getEnableDayWiseDeliveries();
    }

    public String getEnableWhatsappIcon() {
        return  mDataManager.getPreferencesHelper().getEnableWhatsappIcon();
    }

    public String getDisableCallOption() {
        return mDataManager.getPreferencesHelper().getDisableCallOption();
    }

    public void setEnableLtrsDisplay(String enableLtrsDisplay) {
        mDataManager.getPreferencesHelper().setEnableLtrsDisplay(enableLtrsDisplay);
    }

    public String getHeritageClapp() {
        return mDataManager.getPreferencesHelper().getHeritageClapp();
    }

    public String getDisableSecurityDeposit() {
        return mDataManager.getPreferencesHelper().getDisableSecurityDeposit();
    }

    public String getEnableTargetfeature() {
        return mDataManager.getPreferencesHelper().getEnableTargetfeature();
    }

    public String getHideTotalBalance() {
        return mDataManager.getPreferencesHelper().getHideTotalBalance();
    }

    /**
     * Counts come back as strings, so callers must parse them and handle null or non-numeric
     * values.
     */
    public String getNotificationCount() {
    return mDataManager.getPreferencesHelper().getNotificationCount();
    }

    public String getSuppliersCount() {
    return mDataManager.getPreferencesHelper().getSupplierCount();
    }

    public String getEnableAutoUpdate() {
        return mDataManager.getPreferencesHelper().getEnableAutoUpdate();
    }

    public String getDisableTrackDelivery() {
        return mDataManager.getPreferencesHelper().getDisableTrackDelivery();
    }

    public String getEnableAutoPay() {
        return mDataManager.getPreferencesHelper().getEnableAutoPay();
    }

    /**
     * Like the other isEnable methods below, returns the stored flag string rather than a boolean.
     */
    public String isEnableCUstomerStatements() {
        return  mDataManager.getPreferencesHelper().getIsEnableCustomerStatements();
    }

    public String isEnableCratesStatements() {
        return mDataManager.getPreferencesHelper().getIsEnableCratesStatements();
    }

    public String isEnableTransactionView() {
        return mDataManager.getPreferencesHelper().getIsEnableTransactionView();
    }

    public String isEnableInvoice() {
        return mDataManager.getPreferencesHelper().getIsEnableInvoice();
    }

    public String isEnableAverageScreen() {
        return mDataManager.getPreferencesHelper().getEnableAverageScreen();
    }

    public String isEnableSchemesScreen() {
        return mDataManager.getPreferencesHelper().getEnableSchemesScreen();
    }

    /**
     * The base detach runs first, and then any subscriptions that were set are cancelled.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (mLocalDataSubscription != null) mLocalDataSubscription.unsubscribe();
        if (mSyncDataSubscription != null) mSyncDataSubscription.unsubscribe();
    }
}
