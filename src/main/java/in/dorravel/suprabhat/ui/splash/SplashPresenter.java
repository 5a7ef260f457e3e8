/*
 * Backs the splash screen by reading stored login and setup values through the DataManager and its
 * preferences helper, and by fetching mobile permissions from the network. The view is attached
 * before any request and detached afterwards. getMobilePermissions needs an attached view and
 * keeps at most one request subscription in mSubscription, which detachView cancels. A fetched
 * profile is saved to preferences before the view is told of the login, so values read back
 * through the getters here reflect it.
 */
package in.dorravel.suprabhat.ui.splash;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.ProfileDetails;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.RxUtil;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ConfigPersistent
public class SplashPresenter extends BasePresenter<SplashMvpView> {

    private final DataManager mDataManager;
    /**
     * The current permissions request, replaced on each call to getMobilePermissions and cancelled
     * on detach; null until the first request starts.
     */
    private Subscription mSubscription;

    @Inject
    public SplashPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(SplashMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancelling here stops a late response or error from calling into a view that is no
        // longer attached; the null check covers a detach with no request ever started.
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    public String getAPIToken() {
        return mDataManager.getPreferencesHelper().getAPIToken();
    }

    /**
     * Returns the same value as getPartyId, since both read DataManager.getPartyId.
     */
    public String getCustomerId(){
        return mDataManager.getPartyId();
    }

    public String getEnableAutoUpdate() {
        return mDataManager.getPreferencesHelper().getEnableAutoUpdate();
    }

    public String getFSRStartStop() {
        return mDataManager.getPreferencesHelper().getFSRStartStop();
    }

    public String getFacilityId() {
        return mDataManager.getPreferencesHelper().getFacilityId();
    }

    public String getFfaAppNotRunningLogin(){
        return mDataManager.getPreferencesHelper().getFfaAppNotRunningLogin();
    }

    public String getIsCartCustomer() {
        return mDataManager.getPreferencesHelper().getCartCustomer();
    }

    public String getIsMilkCardCustomer() {
        return mDataManager.getPreferencesHelper().getIsMilkCardCustomer();
    }

    public String getLoginFacilityId(){
        return mDataManager.getPreferencesHelper().getLoginFacilityId();
    }


    /**
     * The request runs on the io scheduler and its result is delivered on the Android main thread,
     * where the view may be touched.
     */
    public void getMobilePermissions() {

        checkViewAttached();
        // Drops any earlier request first, so two responses never race to update preferences and
        // the view.
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.getMobilePermissions().
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Subscriber<ProfileDetails>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("syncConsumerWiseBalancesList - completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("syncConsumerWiseBalancesList - error");
                        e.printStackTrace();
                        // The throwable is turned into a user-facing message by
                        // CommonUtils.parseAPIHttpExceptionMessage before it reaches the view.
                        getMvpView().onError(CommonUtils.parseAPIHttpExceptionMessage(e));
                    }

                    @Override
                    public void onNext(ProfileDetails profileDetails) {
                        Timber.i("syncConsumerWiseBalancesList - on next");

                        // A null profile ends the call quietly: nothing is saved and the view gets
                        // neither success nor error.
                        if (profileDetails != null) {
                            Timber.i("getMobilePermissions response");
                            // Saved before onLoginSuccess so that the view sees the updated
                            // preferences when it reacts.
                            mDataManager.getPreferencesHelper().updateProfileDetails(profileDetails);
                            getMvpView().onLoginSuccess(profileDetails.getSupplierPermissionResponseList(),profileDetails.getSupplierPasswordPatternList());
                        }
                    }
                });
    }

    public String getPartyId() {
        return mDataManager.getPartyId();
    }

    public String getPartyName() {
        // The party name comes from the stored user name.
        return mDataManager.getUserName();
    }

    public int getRoleOfUser() {
        return mDataManager.getPreferencesHelper().getUserRole();
    }

    public String getSupplierId() {
        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }

    public boolean isFirstTimeLaunch() {
        return mDataManager.isFirstTimeLaunch();
    }

    public boolean isUserLoggedIn() {
        return mDataManager.getPreferencesHelper().isUserLoggedIn();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        mDataManager.setFirstTimeLaunch(isFirstTime);
    }

    public void setPasswordComment(String passwordComment) {
        mDataManager.getPreferencesHelper().setPasswordComment(passwordComment);
    }

    public void setPasswordPattern(String passwordPattern) {
        mDataManager.getPreferencesHelper().setPasswordPattern(passwordPattern);
    }

}
