/*
 * Drives the notifications screen: it loads the stored list and syncs the list from the server
 * through DataManager with RxJava. It also sends a status change for a tapped notification through
 * a Retrofit callback, and passes preference values through. Rx work runs on the io scheduler, and
 * results reach the attached NotificationsMVPView on the Android main thread. Each Rx load keeps
 * its Subscription in a field, and the previous one is released before a new one replaces it. The
 * load methods call checkViewAttached first, so the view should be attached before they are used.
 */
package in.dorravel.suprabhat.ui.notifications;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.NotificationDetails;
import in.dorravel.suprabhat.data.model.NotificationsResponse;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ConfigPersistent
public class NotificationsPresenter extends BasePresenter<NotificationsMVPView> {

    private final DataManager mDataManager;
    private Subscription mNotificationsList;
    private Subscription mLocalNotifications;

    @Inject
    public NotificationsPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    void loadLocalNotifications() {
        checkViewAttached();
        // The earlier subscription, if any, is passed to RxUtil.unsubscribe before the field is
        // replaced, so only the newest one is kept.
        RxUtil.unsubscribe(mLocalNotifications);

        // observeOn makes the callbacks run on the main thread, while subscribeOn moves the source
        // to io; swapping the order of these two calls would not change that.
        mLocalNotifications = mDataManager.getLocalNotificationsList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<NotificationDetails>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("getNotificationsList - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getNotificationsList - error");
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(List<NotificationDetails> list) {
                        Timber.i("getNotificationsList - completed");
                        getMvpView().onGetLocalNotificationsListSuccess(list);
                    }
                });
    }

    void fetchNotificationsList() {
        checkViewAttached();
        RxUtil.unsubscribe(mNotificationsList);
        // This call happens before subscribing, so the start signal always comes before any result
        // callback.
        getMvpView().onAPICallStarted();

        mNotificationsList = mDataManager.syncNotificationsList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<NotificationsResponse>() {
                    // Holds the list from the latest response. If onNext runs more than once, only
                    // the last value reaches the view.
                    List<NotificationDetails> notifications = null;

                    @Override
                    public void onCompleted() {
                        Timber.i("syncNotificationsList - completed");
                        // The view gets the list only on completion; if the source completes
                        // without emitting anything, the view receives null.
                        getMvpView().onFetchListSuccess(notifications);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("syncNotificationsList - error");
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(NotificationsResponse response) {
                        Timber.i("syncNotificationsList - on next");
                        notifications = response.getNotificationsList();
                    }
                });
    }

    public void changeNotificationStatus(String notificationId) {
        getMvpView().onNotificationClickAPICallStarted();
        mDataManager.changeNotificationStatus(notificationId)
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // Success needs both a 2xx status and a non-null body, so a 2xx response
                        // with an empty body counts as failed.
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onAPISuccess();
                        } else {
                            getMvpView().onNotificationClickAPICallFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // Network and conversion failures arrive here rather than in onResponse,
                        // and go to the view's general onError.
                        t.printStackTrace();
                        Timber.i("onFailure :  getLocalizedMessage:"+t.getLocalizedMessage());
                        getMvpView().onError(t);
                    }
                });
    }

    @Override
    public void attachView(NotificationsMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        RxUtil.unsubscribe(mLocalNotifications);
        RxUtil.unsubscribe(mNotificationsList);
    }

    /**
     * Preference reads and writes go straight through DataManager's PreferencesHelper.
     */
    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }


    public String getNotificationCount() {
        return mDataManager.getPreferencesHelper().getNotificationCount();
    }

    public void setNotificationCount(String notificationCount) {
        mDataManager.getPreferencesHelper().setNotificationCount(notificationCount);
    }
}
