/*
 * Sends password-change and token-expiry requests through DataManager and reports each outcome to
 * the attached view. Both requests use Retrofit callbacks. The supplier pattern list comes from an
 * RxJava stream held in mSubscription so that detachView can cancel it. The getters and setters
 * pass straight through to stored preferences, which hold the forced-change flag, pattern, hint,
 * parent retailer id and theme color that the fragment and presenter share.
 */
package in.dorravel.suprabhat.ui.changepassword;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.SupplierPasswordPattern;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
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

@ConfigPersistent
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordMvpView> {

    private final DataManager mDataManager;
    /**
     * Holds only the pattern fetch; detachView unsubscribes it.
     */
    private Subscription mSubscription;

    @Inject
    public ChangePasswordPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(ChangePasswordMvpView mvpView) {
        super.attachView(mvpView);
    }

    public void changePassword(String oldPassword, String newPassword) {
        // Signals the start before enqueueing so the fragment shows its progress bar. Every
        // outcome below hides it again through onError, onChangePasswordSuccess or
        // onChangePasswordFailed.
        getMvpView().onAPICallStarted();
        mDataManager.changePassword(oldPassword, newPassword).enqueue(new Callback<Object>() {
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Failures without a response, such as network errors, are turned into a readable
                // message for the toast.
                String messageString = CommonUtils.parseAPIExceptionMessage(t);
                Timber.i("onFailure :  getLocalizedMessage:" + messageString);
                getMvpView().onError(messageString);
            }

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A successful response with a null body has no error body either; reading it
                // throws IOException, which is reported through onError.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onChangePasswordSuccess();
                } else {
                    // Any other response, such as an error status, is shown with the same fixed
                    // old-password message; the error body is only logged.
                    try {
                        Timber.e("change password failed" + CommonUtils.errorBodyString(response));
                        getMvpView().onChangePasswordFailed(" Old Password was not correct, please Retry.");
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onError(e.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    public void expireAuthenticationToken() {
        // Uses the activity-level progress with the logging-out message. Call failures go to
        // onError(Throwable) and rejected responses go to onAPICallFailure.
        getMvpView().onAPICallStarted(R.string.dialog_message_loggingout_user);
        mDataManager.expireAuthenticationToken().enqueue(new Callback<Object>() {
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(t);
            }

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onExpireAuthenticationSuccessful();
                } else {
                    onAPICallFailure(response);
                }
            }
        });
    }

    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public String getParentRetailedId() {
        return mDataManager.getPreferencesHelper().getParentRetailedId();
    }

    public String getPasswordComment() {
        return mDataManager.getPreferencesHelper().getPasswordComment();
    }

    public String getPasswordPattern() {
        return mDataManager.getPreferencesHelper().getPasswordPattern();
    }

    public String getRequirePasswordChange() {
        return mDataManager.getPreferencesHelper().getRequirePassword();
    }

    public void getSupplierPasswordPattern() {
        checkViewAttached();
        // Any earlier pattern subscription is released first, so only the latest request reports
        // back.
        RxUtil.unsubscribe(mSubscription);
        // The work runs on the io scheduler and results are delivered on the Android main thread,
        // because the view callbacks touch widgets.
        mSubscription = mDataManager.getSupplierPasswordPattern()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<SupplierPasswordPattern>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("getExtraChargesList - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {

                        Timber.i("getExtraChargesList - error");
                        // The view forwards Throwable errors to its host activity.
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(List<SupplierPasswordPattern> suppliers) {
                        Timber.i("getExtraChargesList - completed");
                        getMvpView().onGetSupplierPasswordPatternSucess(suppliers);
                    }
                });
    }

    /**
     * Passes the status code and the message parsed from the error body to
     * onExpireAuthenticationFailed. If the body cannot be read or parsed, the exception goes to
     * onError instead.
     */
    void onAPICallFailure(Response<Object> response) {
        try {
            getMvpView().onExpireAuthenticationFailed(response.code(),
                    CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException exception) {
            exception.printStackTrace();
            getMvpView().onError(exception);
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(e);
        }
    }

    public void setPasswordComment(String passwordComment) {
        mDataManager.getPreferencesHelper().setPasswordComment(passwordComment);
    }

    /**
     * Saved to preferences, so the fragment's next Proceed tap reads it back through
     * getPasswordPattern.
     */
    public void setPasswordPattern(String passwordPattern) {
        mDataManager.getPreferencesHelper().setPasswordPattern(passwordPattern);
    }
}
