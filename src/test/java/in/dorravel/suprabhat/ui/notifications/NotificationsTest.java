/*
 * Robolectric tests of notifications. They cover the bell badge and the notifications list,
 * marking an entry read, the empty and session-rejected cases, a push message building a system
 * notification whose intent opens a screen, and a new push token being stored and uploaded. The
 * `server` rule is given JSON answers before `signIn`, and the activities and the messaging
 * service are then built directly or reached by clicks. Assertions read the requests the rule
 * recorded, the default shared preferences, and the notifications held by Robolectric's
 * notification manager shadow.
 */
package in.dorravel.suprabhat.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.firebase.MyFirebaseMessagingService;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.ui.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** The notifications list, marking one read, a push message opening it, a new push token. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Each entry's date field holds a date and a time. The list shows these as separate date and
     * time texts.
     */
    static final String TWO_NOTIFICATIONS = "{\"notificationsList\": ["
            + "{\"id\": \"N1\", \"title\": \"Price change\", \"message\": \"Milk 500 ml is now 25\", \"date\": \"2024-05-01 06:30\"},"
            + "{\"id\": \"N2\", \"title\": \"Holiday\", \"message\": \"No delivery on Sunday\", \"date\": \"2024-05-02 07:00\"}]}";

    @Rule
    public StandIn server = new StandIn();

    /**
     * The row is awaited first because its holder only exists once the list has bound that
     * position. The four texts are returned in the order title, message, date, time.
     */
    static List<String> rowTexts(NotificationsActivity notifications, int position) {
        RecyclerView list = notifications.findViewById(R.id.notifications_list);
        Ui.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        List<String> texts = new java.util.ArrayList<>();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        for (int id : new int[]{R.id.notificationTitle, R.id.notificationMessage, R.id.notificationDate, R.id.notificationTime}) {
            texts.add(((android.widget.TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static String pref(String key) {
        // Returns null when the key is absent, which is how the sign-out test sees a cleared
        // token.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(key, null);
    }

    @Test
    public void theBellOpensTheListAndTappingOneMarksItRead() {
        // `notificationCount` is inserted by placing it before the `requirePasswordChange` key in
        // the role-100 profile text.
        server.answer("getMobilePermissions", server.profile(100).replace("\"requirePasswordChange\"", "\"notificationCount\": \"3\", \"requirePasswordChange\""));
        server.answer("notify/getNotifications", TWO_NOTIFICATIONS);
        server.answer("deliveries/changeNotificationStatus", "{\"message\": \"ok\"}");
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        assertEquals("3", Ui.text(dashboard, R.id.tv_item_count_action_bar));

        Ui.click(dashboard, R.id.iv_notification_icon);
        NotificationsActivity notifications = Ui.next(NotificationsActivity.class);
        RecyclerView list = notifications.findViewById(R.id.notifications_list);
        Ui.waitUntil("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(java.util.Arrays.asList("Price change", "Milk 500 ml is now 25", "2024-05-01", "06:30"), rowTexts(notifications, 0));
        // For role 100 the list request carries customer P100.
        assertEquals("P100", server.last("notify/getNotifications").get("customerId"));

        // Tapping the second entry should mark N2 read and lower the stored unread count from 3 to
        // 2.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Ui.waitUntil("the unread count lowered", () -> "2".equals(pref("pref_enable_notification_count")));
        assertEquals("N2", server.last("deliveries/changeNotificationStatus").get("communicationEventId"));
    }

    @Test
    public void anEmptyListSaysThereAreNoNotifications() {
        server.answer("notify/getNotifications", "{\"notificationsList\": []}");
        server.signIn(100, AgentDashboardActivity.class);
        // The activity is built directly instead of through the bell, so only its own load runs.
        NotificationsActivity notifications = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        Ui.waitUntil("the empty view", () -> notifications.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(notifications.getString(R.string.no_notifications), Ui.text(notifications, R.id.empty_view_text));
    }

    @Test
    public void aSessionRejectedWhileLoadingSignsOut() {
        server.signIn(100, AgentDashboardActivity.class);
        // The 401 answer is set after `signIn`, so signing in succeeds and only the list load is
        // rejected.
        server.status("notify/getNotifications", 401).answer("notify/getNotifications", "{\"errorMessage\": \"Authentication failed\"}");
        Robolectric.buildActivity(NotificationsActivity.class).setup();
        Ui.next(LoginActivity.class);
        // After the redirect to login, the API token preference must be gone.
        assertNull(pref("pref_api_token"));
    }

    /**
     * A data-only message with title and body is delivered straight to `onMessageReceived`.
     * Exactly one posted notification is expected, so each test may call this only once.
     */
    private Notification push(String title, String body) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@gcm.googleapis.com").addData("title", title).addData("body", body).build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    @Test
    public void aPushMessageShowsANotificationThatOpensTheList() {
        server.answer("notify/getNotifications", TWO_NOTIFICATIONS);
        server.signIn(100, AgentDashboardActivity.class);

        Notification notification = push("Price change", "Milk 500 ml is now 25");
        assertEquals("Price change", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Milk 500 ml is now 25", notification.extras.getString(Notification.EXTRA_TEXT));
        // `getSavedIntent` exposes the intent wrapped in the notification's `PendingIntent`.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationsActivity.class.getName(), open.getComponent().getClassName());

        // Starting the list with the push's intent must still load both entries.
        NotificationsActivity notifications = Robolectric.buildActivity(NotificationsActivity.class, open).setup().get();
        RecyclerView list = notifications.findViewById(R.id.notifications_list);
        Ui.waitUntil("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void forMotherDairyAPushOpensTheBulkDeliveriesToApproveAStop() {
        // With the `supplierId` swapped by this replace, the same push must open the
        // bulk-deliveries screen with `requestToStopApproval` set instead of the list.
        server.answer("getMobilePermissions", server.profile(100).replace("\"supplierId\": \"SUP1\",", "\"supplierId\": \"MOTHERDAIRY\","));
        server.signIn(100, AgentDashboardActivity.class);

        Intent open = shadowOf(push("Stop request", "Truck 4 asks to stop").contentIntent).getSavedIntent();
        assertEquals("in.dorravel.suprabhat.ui.BVM.BVMDeliveriesListActivity", open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("requestToStopApproval", false));
    }

    @Test
    public void aNewPushTokenIsStoredAndSentToTheServer() {
        server.signIn(100, AgentDashboardActivity.class);
        // Only `onNewToken` is called. The upload and the stored preference both follow from it.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("fcm-new");

        server.awaitRequests("notify/updateFCMToken", 1);
        Map<String, String> form = server.last("notify/updateFCMToken");
        assertEquals("fcm-new", form.get("fcm_token"));
        assertEquals("P100", form.get("customerId"));
        assertEquals("fcm-new", pref("pref_fcm_token"));
    }
}
