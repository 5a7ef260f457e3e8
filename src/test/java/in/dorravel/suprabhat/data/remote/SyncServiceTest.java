/*
 * Runs the app's background sync in Robolectric against the server of the StandIn rule.
 * startSignedIn signs a user in, launches the splash screen, waits for the dashboard and returns
 * the intent the app used to start SyncService. One test runs that service until it stops itself,
 * then turns the network off and opens the notifications screen to see the synced list with no new
 * request. The other starts the service offline, checks it stops at once and enables the
 * connectivity receiver, and then checks that receiver restarts the sync and disables itself once
 * connected.
 */
package in.dorravel.suprabhat.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.ui.notifications.NotificationsActivity;
import in.dorravel.suprabhat.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The background sync a signed-in start runs fills the notifications shown offline. */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    @Rule
    public StandIn server = new StandIn();

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Holds the connected NetworkInfo so it can be put back after online(false) sets the active
     * network to null.
     */
    private static NetworkInfo saved;

    private static void online(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connected) {
            // Going offline saves the current info first; going online reuses what was saved and
            // reads the current info only when nothing was saved yet, since reading it while
            // offline would give null.
            saved = saved == null ? cm.getActiveNetworkInfo() : saved;
        } else {
            saved = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(connected ? saved : null);
    }

    /** Starts the app signed in and returns the sync service's start intent. */
    private Intent startSignedIn() {
        server.signIn(100, AgentDashboardActivity.class);
        // setup() runs the splash screen through its start, so with the user signed in it moves on
        // to the dashboard, which is awaited before the started service is taken.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Ui.next(AgentDashboardActivity.class);
        Intent sync = nextStartedService();
        assertEquals(SyncService.class.getName(), sync.getComponent().getClassName());
        return sync;
    }

    /**
     * The next service the app started. Services of libraries are passed over: Firebase starts its
     * AppMeasurementService once, in the first test of the JVM that starts analytics.
     */
    private static Intent nextStartedService() {
        while (true) {
            // getNextStartedService removes each intent it returns, so the loop passes over
            // library services and stops at the first app service, or at null when none are left.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (intent == null || intent.getComponent() == null
                    || intent.getComponent().getClassName().startsWith("in.dorravel.suprabhat.")) {
                return intent;
            }
        }
    }

    @Test
    public void theSyncAtStartFillsTheNotificationsShownOffline() {
        server.answer("notify/getNotifications", "{\"notificationsList\": ["
                + "{\"id\": \"N1\", \"title\": \"Price change\", \"message\": \"Milk 500 ml is now 25\", \"date\": \"2024-05-01 06:30\"}]}");
        Intent sync = startSignedIn();
        // startCommand calls onStartCommand directly; the service stopping itself is the signal
        // that the sync finished.
        ServiceController<SyncService> service = Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);
        Ui.waitUntil("the sync to finish", () -> shadowOf(service.get()).isStoppedBySelf());
        assertEquals("P100", server.last("notify/getNotifications").get("customerId"));

        // Going offline before opening the screen makes it show what the sync stored; the request
        // count of 1 afterwards shows the screen did not fetch again.
        online(false);
        NotificationsActivity notifications = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        RecyclerView list = notifications.findViewById(R.id.notifications_list);
        Ui.waitUntil("the stored list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(1, server.requests("notify/getNotifications").size());
    }

    @Test
    public void withoutAConnectionTheSyncWaitsForTheConnection() {
        Intent sync = startSignedIn();
        // Offline before the service starts, so it must stop itself at once and enable the
        // connectivity receiver instead of syncing.
        online(false);
        ServiceController<SyncService> service = Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        ComponentName receiver = new ComponentName(app(), SyncService.SyncOnConnectionAvailable.class);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app().getPackageManager().getComponentEnabledSetting(receiver));

        online(true);
        // onReceive is called directly with a connectivity broadcast; the receiver must start
        // SyncService again and disable itself so later connection changes do not restart it.
        new SyncService.SyncOnConnectionAvailable().onReceive(app(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(SyncService.class.getName(), nextStartedService().getComponent().getClassName());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app().getPackageManager().getComponentEnabledSetting(receiver));
        // No notifications request is made because the restarted service's intent is only taken
        // from the queue here, never created and run.
        assertTrue(server.requests("notify/getNotifications").isEmpty());
    }
}
