package in.dorravel.suprabhat.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.ui.notifications.NotificationsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The server address and the tenant are changed in Settings and the next request follows them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public StandIn server = new StandIn();

    /** Taps the preference row titled title and saves value through its dialog. */
    private static void change(SettingsActivity settings, String title, String value) {
        // The first fragment of the settings screen is cast to the preference fragment, whose
        // RecyclerView holds one row per preference.
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = fragment.getListView();
        View row = null;
        // Only rows already laid out as children are searched, and the loop stops at the first row
        // whose title matches exactly.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            if (title.equals(((TextView) list.getChildAt(i).findViewById(android.R.id.title)).getText().toString())) {
                row = list.getChildAt(i);
            }
        }
        row.performClick();
        // The preference library adds its edit dialog under this fixed tag, and the click only
        // schedules that transaction, so the lookup must wait.
        Ui.waitUntil("the " + title + " dialog", () -> fragment.getFragmentManager()
                .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG") != null);
        DialogFragment dialog = (DialogFragment) fragment.getFragmentManager()
                .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
        Ui.waitUntil("the dialog shown", () -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        EditText edit = dialog.getDialog().findViewById(android.R.id.edit);
        edit.setText(value);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the tag to go away keeps the next call to change from finding this dialog
        // instead of its own.
        Ui.waitUntil("the dialog closed", () -> fragment.getFragmentManager()
                .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG") == null);
    }

    @Test
    public void theNextRequestGoesToTheNewServerAddressWithTheNewTenant() throws Exception {
        server.answer("notify/getNotifications", "{\"notificationsList\": []}");
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        StandInServer other = StandInServer.start(server.folder(), 0);
        try {
            NavigationView drawer = dashboard.findViewById(R.id.nav_view);
            drawer.getMenu().performIdentifierAction(R.id.action_settings, 0);
            SettingsActivity settings = Ui.next(SettingsActivity.class);
            // Before any change the screen already shows the first server's address, so the
            // preference starts from the current base URL.
            assertTrue(Ui.texts(settings).contains(server.baseUrl()));

            change(settings, "Server address", other.baseUrl());
            change(settings, "Tenant", "dairy2");
            assertTrue(Ui.texts(settings).contains(other.baseUrl()));
            settings.onBackPressed();

            drawer.getMenu().performIdentifierAction(R.id.action_notifications, 0);
            Ui.next(NotificationsActivity.class);
            Ui.waitUntil("the request to the other server", () -> !other.requests().isEmpty());
            StandInServer.Request request = other.requests().get(0);
            assertEquals("rest/suprabhat/V2/notify/getNotifications", request.path);
            // The tenant may come as a form field or as a query parameter: the form is read when
            // it has entries, otherwise the query.
            assertEquals("dairy2", request.form.isEmpty() ? request.query.get("tenantId") : request.form.get("tenantId"));
            // Nothing reached the first server's notifications endpoint, so the very next request
            // followed the new address.
            assertTrue(server.requests("notify/getNotifications").isEmpty());
        } finally {
            // Stopped in finally so a failed assertion does not leave the second server running.
            other.stop();
        }
    }
}
