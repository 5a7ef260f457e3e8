/*
 * Agent dashboard presenter: it hands the view feature flags, permissions and profile values kept
 * in stored preferences, and runs three network actions through DataManager. A customer invite and
 * a logout token expiry go out as queued Retrofit calls, while mobile permissions are fetched as
 * an RxJava stream kept in mSubscription. The permissions result copies feature switches into
 * static AppConstants fields and clears the local database when the signed-in party has changed.
 * It then saves the profile and passes the supplier permissions and retailer id to the view's
 * onLoginSuccess. detachView cancels the permissions stream, but it does not cancel the queued
 * Retrofit calls.
 */
package in.dorravel.suprabhat.ui.dashboard;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.DisableFeatureDetails;
import in.dorravel.suprabhat.data.model.ProfileDetails;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.RxUtil;

import java.io.IOException;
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
 * Scoped with ConfigPersistent, so any component built for that scope reuses one presenter
 * instance instead of making one for each injection.
 */
@ConfigPersistent
public class AgentDashboardPresenter extends BasePresenter<AgentDashboardMVPView> {
    private static final String TAG = "AgentDashboardPresenter";
    /**
     * The only collaborator here: every getter, setter and network call in this class goes through
     * it.
     */
    private final DataManager mDataManager;
    private Subscription mCustomerDataSubscription;
    private Subscription mSupplierDataSubscription;
    /**
     * Holds the current mobile-permissions request, so that a newer request can release it first
     * and detachView can cancel it.
     */
    private Subscription mSubscription;


    /**
     * Dagger calls this constructor through AgentDashboardPresenter_Factory, which supplies the
     * DataManager.
     */
    @Inject
    public AgentDashboardPresenter(DataManager dataManager) {
        mDataManager = dataManager;
        Timber.tag(TAG);
    }


    /**
     * Like most getters in this class, it returns the value stored in preferences without parsing
     * it and without any network call, so the caller has to interpret the string.
     */
    public String FieldStaffPermission() {
        return mDataManager.getPreferencesHelper().getFieldStaffPermission();

    }

    public String IndentScreenPerm() {
        return mDataManager.getPreferencesHelper().getIndentScreenType();

    }

    /**
     * Queues the invite and returns before the server answers. A network failure is only logged
     * with its localized message.
     */
    public void customerInvite(String phoneNumber, String customeName) {
        Call<Object> call = mDataManager.insertCustomerInvite(phoneNumber, customeName);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String message = response.message();
                }
            }

            @Override
            public void onFailure(Call<Object> mDataManager, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
            }
        });

    }

    @Override
    public void detachView() {
        // The parent detach runs first, then any stored subscription is unsubscribed. The null
        // checks cover a presenter whose requests were never started.
        super.detachView();
        if (mCustomerDataSubscription != null) {
            mCustomerDataSubscription.unsubscribe();
        }
        if (mSupplierDataSubscription != null) {
            mSupplierDataSubscription.unsubscribe();
        }
        if (mSubscription != null) mSubscription.unsubscribe();

    }

    public String disableCreateCustomer() {
        return mDataManager.getPreferencesHelper().getCreateCustomerPerm();
    }

    public String disableCreateInvoice() {
        return mDataManager.getPreferencesHelper().getCreateInvoicePerm();
    }

    public String disableEditCustomer() {
        return mDataManager.getPreferencesHelper().getEditCustomerPerm();
    }

    public String disableNotificationInDrawer() {
        return mDataManager.getPreferencesHelper().getDisableNotificationInNavDrawer();
    }

    public String disableUploadLogInDrawer() {
        return mDataManager.getPreferencesHelper().getDisableUploadLogInNavDrawer();
    }


    /**
     * Shows the logging-out progress message, then queues the request. The view then receives
     * exactly one of onExpireAuthenticationSuccessful, onExpireAuthenticationFailed or onError.
     */
    public void expireAuthenticationToken() {
        getMvpView().onAPICallStarted(R.string.dialog_message_loggingout_user);
        Call<Object> call = mDataManager.expireAuthenticationToken();
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Success needs both a 2xx status and a non-null body. A 2xx reply with an empty
                // body, such as a 204, also goes to onAPICallFailure.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onExpireAuthenticationSuccessful();
                } else {
                    onAPICallFailure(response);
                }
            }

            @Override
            public void onFailure(Call<Object> mDataManager, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(t);
            }
        });

    }


    public String getAppHeaderName() {

        return mDataManager.getPreferencesHelper().getAppHeaderName();
    }

    public String getAppInviteMsg() {
        return mDataManager.getPreferencesHelper().getAppInvite();
    }

    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public String getAssetsScreenPerm() {
        return mDataManager.getPreferencesHelper().getDisableAssetFeature();
    }

    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

    public String getDefaultUrlForImages() {
        return mDataManager.getPreferencesHelper().getEndPointUrlForImages();
    }

    public String getDisableCatalogPerm() {
        return mDataManager.getPreferencesHelper().getDisableCatalogPermission();
    }

    public String getDisableCatalogTab() {
        return mDataManager.getPreferencesHelper().getDisableCatalogTab();
    }

    public String getDisableCustomerTab() {
        return mDataManager.getPreferencesHelper().getDisableCustomerTab();
    }

    public String getDisableDelivertTab() {
        return mDataManager.getPreferencesHelper().getDisableDelivertTab();
    }

    public String getDisableDueTab() {
        return mDataManager.getPreferencesHelper().getDisableDueTab();
    }

    public String getDisableFeedbackTab() {
        return mDataManager.getPreferencesHelper().getDisableFeedbackTab();
    }

    public String getDisableMarketWorkIcons() {
        return mDataManager.getPreferencesHelper().getDisableMarketWorkIcons();
    }

    public String getDisableMdDelivery() {
        return mDataManager.getPreferencesHelper().getDisableMdDelivery();
    }

    public String getEnableAutoPay() {
        return mDataManager.getPreferencesHelper().getEnableAutoPay();
    }

    public String getEnableAutoUpdate() {
        return mDataManager.getPreferencesHelper().getEnableAutoUpdate();
    }

    public String getEnableCustomerApprovalInApp() {
        return mDataManager.getPreferencesHelper().getEnableCustomerApprovalInApp();
    }

    public String getEnableDSM() {
        return mDataManager.getPreferencesHelper().getEnableDSM();
    }

    public String getEnableDeliverySummary() {
        return mDataManager.getPreferencesHelper().getEnableDeliverySummary();
    }

    public String getEnableDodlaProdDivision() {
        return mDataManager.getPreferencesHelper().getEnableDodlaProdDivision();
    }

    public String getEnableFFASummary() {
        return mDataManager.getPreferencesHelper().getEnableFFASummary();
    }

    public String getEnableGpsProviderData() {
        return mDataManager.getPreferencesHelper().getEnableGpsProviderData();
    }

    public String getEnableHDCOnBoardApprovals() {
        return mDataManager.getPreferencesHelper().getEnableHDCOnBoardApprovals();
    }

    public String getEnableITCDashboardDetails() {
        return mDataManager.getPreferencesHelper().getEnableITCDashboardDetails();
    }

    public String getEnableMarketSummary() {
        return mDataManager.getPreferencesHelper().getEnableDSM();
    }

    public String getEnableMyTeamFeature() {
        return mDataManager.getPreferencesHelper().getEnableMyTeamFeature();
    }

    public String getEnableNewDeliveryScreen() {
        return mDataManager.getPreferencesHelper().getEnableNewDeliveryScreen();
    }

    public String getEnableNewSalesIcon() {
        return mDataManager.getPreferencesHelper().getEnableNewSalesIcon();
    }

    public String getEnableRouteRestartInApp() {
        return mDataManager.getPreferencesHelper().getEenableRouteRestartInApp();
    }

    public String getEnableSupplierWiseOrders() {
        return mDataManager.getPreferencesHelper().getEnableSupplierWiseOrders();
    }

    public String getEnableTargetFeature() {
        return mDataManager.getPreferencesHelper().getEnableTargetfeature();
    }

    public String getEnableTravelClaims() {
        return mDataManager.getPreferencesHelper().getEnableTravelForms();
    }

    public String getEnableVehicleDetails() {
        return mDataManager.getPreferencesHelper().getEnableVehicleDetails();
    }

    public String getEnabledNewFeedbackscreen() {
        return mDataManager.getPreferencesHelper().getEnabledNewFeedbackscreen();
    }

    public String getFFADeviceIdCheckInDashbaord() {
        return mDataManager.getPreferencesHelper().getFFADeviceIdCheckInDashbaord();
    }

    /**
     * One of only two getters here that return an int instead of a string; the other is
     * getRoleOfUser.
     */
    public int getFFAPollFrequency() {
        return mDataManager.getPreferencesHelper().getFFAPollFrequency();
    }

    public String getFSRStartorStop() {
        return mDataManager.getPreferencesHelper().getFSRStartStop();
    }

    public String getFacilityId() {
        return mDataManager.getPreferencesHelper().getMobPermsFacilityId();
    }

    public String getFfaAppNotRunningLogin() {
        return mDataManager.getPreferencesHelper().getFfaAppNotRunningLogin();
    }

    public String getHeritageClapp() {
        return mDataManager.getPreferencesHelper().getHeritageClapp();
    }

    public String getIntervalToCheckFFAService() {
        return mDataManager.getPreferencesHelper().getIntervalToCheckFFAService();
    }

    public String getIsFreshDairyUser() {
        return mDataManager.getPreferencesHelper().getIsFreshDairyUser();
    }

    public String getIsSEIndentSummaryEnabled() {
        return mDataManager.getPreferencesHelper().getIsSEIndentSummaryEnabled();
    }

    public String getLastWeekIndentCount() {
        return mDataManager.getPreferencesHelper().getLastWeekIndentCount();
    }

    public String getLoginUsername() {
        return mDataManager.getPreferencesHelper().getLoginUsername();
    }

    public String getMultiSupplierFacilityId() {
        return mDataManager.getPreferencesHelper().getMultiSupplierFacilityId();
    }

    /**
     * getName, getParentRetailedId and getUserName ask DataManager directly rather than going
     * through its preferences helper.
     */
    public String getName() {
        return mDataManager.getName();

    }

    public String getNotificationCount() {
        return mDataManager.getPreferencesHelper().getNotificationCount();


    }

    public String getOnAppClearFFATrack() {
        return mDataManager.getPreferencesHelper().getOnAppClearFFATrack();
    }

    public String getParentRetailedId() {
        return mDataManager.getParentRetailedId();
    }

    public String getPartyId() {
        return mDataManager.getPreferencesHelper().getPartyId();
    }

    public String getPaymentScreenPerm() {
        return mDataManager.getPreferencesHelper().getPaymentScreenPerm();

    }

    public String getProfileFFADeviceId() {
        return mDataManager.getPreferencesHelper().getProfileFFADeviceId();
    }

    public String getProfileFFAStartFromApp() {
        return mDataManager.getPreferencesHelper().getProfileFFAStartFromApp();
    }

    public String getReceiptsScreenPerm() {
        return mDataManager.getPreferencesHelper().getReceiptScreenPerm();

    }

    public String getRetailerId() {
        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }

    public int getRoleOfUser() {
        return mDataManager.getPreferencesHelper().getUserRole();
    }

    public String getSalesReportForDCSM() {
        return mDataManager.getPreferencesHelper().getSalesReport();

    }

    public String getSupplierScreenPerm() {
        return mDataManager.getPreferencesHelper().getSupplierScreenPerm();

    }

    public String getSuppliersCount() {
        return mDataManager.getPreferencesHelper().getSupplierCount();

    }

    public String getTransactionScreenPerm() {
        return mDataManager.getPreferencesHelper().getTransactionScreenPerm();

    }

    public String getUserName() {

        return mDataManager.getUserName();
    }

    /**
     * Shows the switching-division progress message and requests the user's profile and
     * permissions. onNext applies the result, and onError hands any failure to the view.
     */
    public void getMobilePermissions() {
        getMvpView().onAPICallStarted(R.string.swiching_division);

        checkViewAttached();
        // Releases any earlier permissions request before the field is overwritten, so the
        // presenter holds only one at a time.
        RxUtil.unsubscribe(mSubscription);
        // subscribeOn moves the request onto the io scheduler wherever it sits in the chain, and
        // observeOn delivers every callback on the Android main thread so the callbacks can touch
        // the view.
        mSubscription = mDataManager.getMobilePermissions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ProfileDetails>() {
                    // Completion only logs; the view hears about the result through onNext or
                    // onError.
                    @Override
                    public void onCompleted() {
                        Timber.i("syncConsumerWiseBalancesList - completed");


                    }

                    @Override
                    public void onError(Throwable e) {

                        Timber.i("syncConsumerWiseBalancesList - error");
                        e.printStackTrace();

                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(ProfileDetails profileDetails) {
                        Timber.i("syncConsumerWiseBalancesList - on next");
                        // A null profile is skipped: nothing is cleared or saved, and the view
                        // gets no callback.
                        if (profileDetails != null) {
                            Timber.i("getMobilePermissions response");
                            // Read before updateProfileDetails runs below, so the comparison uses
                            // the party id stored before this response.
                            String previousUsrparty =
                                    mDataManager.getPreferencesHelper().getPresentUserPartyId();
                            String partyId = profileDetails.getPartyId();
                            List<DisableFeatureDetails> disableFeatureDetailsList = profileDetails.getDisableFeaturesList();
                            // Each entry writes the same static AppConstants fields, so with two
                            // entries the second one's values remain. An empty list leaves the
                            // earlier values in place.
                            for (int i = 0; i < disableFeatureDetailsList.size(); i++) {
                                AppConstants.disableCreateCustomer = disableFeatureDetailsList.get(i).getDisableCreateCustomer();
                                AppConstants.disableEditCustomer = disableFeatureDetailsList.get(i).getDisableEditCustomer();
                                AppConstants.disableCreateInvoice = disableFeatureDetailsList.get(i).getDisableCreateInvoice();
                                AppConstants.indentScreenType = disableFeatureDetailsList.get(i).getIndentScreenType();
                                AppConstants.disablePaymentScreen = disableFeatureDetailsList.get(i).getDisablePaymentFeature();
                                AppConstants.disableReceiptsScreen = disableFeatureDetailsList.get(i).getDisableReceiptstFeature();
                                AppConstants.disableSupplierScreen = disableFeatureDetailsList.get(i).getDisableSuppliersFeature();
                                AppConstants.disableTransactionScreen = disableFeatureDetailsList.get(i).getDisableTransactionsFeature();
                                AppConstants.enableFsrFeature = disableFeatureDetailsList.get(i).getEnableFsr();
                            }

                            // Another user's data must not stay in the local database
                            if (previousUsrparty != null) {
                                // The comparison ignores case, so a stored "P7" and a new "p7"
                                // count as the same user and the data is kept. A null new party id
                                // never matches and clears the database, as does a missing stored
                                // id.
                                if (!previousUsrparty.equalsIgnoreCase(partyId)) {
                                    mDataManager.clearDatabase();
                                }
                            } else {
                                mDataManager.clearDatabase();
                            }

                            mDataManager.getPreferencesHelper().updateProfileDetails(profileDetails);

                            // The only success signal of the permissions request. The view
                            // receives the supplier permission list and retailer id taken from the
                            // same profile that was just saved.
                            getMvpView().onLoginSuccess(profileDetails.getSupplierPermissionResponseList(), profileDetails.getRetailerId());

                        }
                    }
                });

    }

    /**
     * Writes straight to preferences, with no view callback.
     */
    public void setFFAInitatedFrom(String fFAInitatedFrom) {
        mDataManager.getPreferencesHelper().setFFAInitatedFrom(fFAInitatedFrom);
    }

    /**
     * Turns a failed logout reply into the code and error message for the view. A bad JSON body or a
     * failed body read is shown as a generic error.
     */
    void onAPICallFailure(Response<Object> response) {

        try {
            // A reply without an error body, such as a 2xx with no body, ends in onError below.
            String errorList = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
            // The view receives the HTTP status, for example a 401, together with the parsed
            // message text.
            getMvpView().onExpireAuthenticationFailed(response.code(), errorList);
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(e);

        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(e);
        }
    }

    /**
     * Passes the id to DataManager and gives no view callback.
     */
    public void updateSupplierId(String supplierId) {

        mDataManager.updateSupplierId(supplierId);
    }

    @Override
    public void attachView(AgentDashboardMVPView mvpView) {
        super.attachView(mvpView);
    }


}
