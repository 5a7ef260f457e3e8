/*
 * Saves an offline quantity edit for route 7, then checks the reminder alarm that the save
 * schedules and the notification it posts when it fires. Both tests start from the alarm that
 * saveOfflineEdit reads back from the shadow AlarmManager. The second test cancels that alarm and
 * sends the boot-completed broadcast, then expects the same trigger time and receiver again. After
 * each send or broadcast the main looper is idled, so the queued receivers run before anything is
 * asserted.
 */
package in.dorravel.suprabhat.ui.IndentCutOffNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.offlineSubscription.ChangeCustomerSubscriptionsActivitySingleRouteOffline;
import in.dorravel.suprabhat.ui.offlineSubscription.OfflineSubscriptionTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

/** A reminder before the cut-off to sync offline edits, re-armed after a reboot. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CutOffReminderTest {

    @Rule
    public StandIn server = new StandIn("subscriptions");


    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Today at 06:15, a quarter of an hour before route 7's cut-off of 06:30. */
    private static long quarterBeforeCutOff() {
        // getInstance starts from the current date and time in the default time zone; only the
        // time fields are overwritten, so the value equals 06:15 on the day the test runs.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 6);
        c.set(Calendar.MINUTE, 15);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static AlarmManager alarms() {
        return (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
    }

    /** Saves an offline edit of route 7; returns the reminder alarm it set. */
    private ShadowAlarmManager.ScheduledAlarm saveOfflineEdit() {
        ChangeCustomerSubscriptionsActivitySingleRouteOffline editor = OfflineSubscriptionTest.openOfflineEditor(server);
        OfflineSubscriptionTest.quantity(editor, "Curd").setText("3");
        Ui.click(editor, R.id.button_submit);
        Ui.next(CustomerDashboardActivity.class);
        // getNextScheduledAlarm yields null when no alarm is pending, and the assertion below
        // turns that into a readable failure.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms()).getNextScheduledAlarm();
        assertNotNull("no reminder was set", alarm);
        return alarm;
    }

    private static String postedText() {
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) throws when nothing was posted, so a missing notification fails here rather than
        // as a text mismatch.
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        return shadowOf(n).getContentText().toString();
    }

    @Test
    public void savingAnOfflineEditSetsAReminderThatAsksToSyncTheRoute() throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = saveOfflineEdit();
        assertEquals(quarterBeforeCutOff(), alarm.getTriggerAtMs());
        Intent reminder = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), reminder.getComponent().getClassName());

        // The alarm goes off.
        alarm.operation.send();
        // The alarm's broadcast is dispatched on the main looper, so idling it lets AlarmReceiver
        // post its notification before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Alert : Please Sync the Offline Subscription for Route Id : 7 before: 06:30", postedText());
    }

    @Test
    public void aRebootArmsTheReminderAgainForTheSameTime() throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = saveOfflineEdit();
        // A reboot clears every alarm, then the boot broadcast arrives.
        alarms().cancel(alarm.operation);
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlarmManager.ScheduledAlarm rearmed = shadowOf(alarms()).getNextScheduledAlarm();
        assertNotNull("the reminder was not re-armed", rearmed);
        assertEquals(quarterBeforeCutOff(), rearmed.getTriggerAtMs());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(rearmed.operation).getSavedIntent().getComponent().getClassName());
        rearmed.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one notification is expected, because the cancelled alarm never fired and only
        // the re-armed one was sent.
        assertEquals(1, shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
    }
}
