/*
 * Lists the calls the notifications presenter makes on its view: start, success and failure of the
 * list sync, the result of the local list load, and start, success and failure of the status
 * change sent when a notification is tapped.
 */
package in.dorravel.suprabhat.ui.notifications;

import in.dorravel.suprabhat.data.model.NotificationDetails;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

public interface NotificationsMVPView extends MvpView {

    void onFetchListSuccess(List<NotificationDetails> list);

    void onFetchListFailed(int statusCode, String status);

    void onAPICallStarted();

    void onError(Throwable e);

    void onAPISuccess();

    void onNotificationClickAPICallStarted();

    void onNotificationClickAPICallFailed();

    void onGetLocalNotificationsListSuccess(List<NotificationDetails> notificationList);
}
