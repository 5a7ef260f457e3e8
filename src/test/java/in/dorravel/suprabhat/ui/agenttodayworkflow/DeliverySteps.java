package in.dorravel.suprabhat.ui.agenttodayworkflow;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

/** Steps the agent's day and delivery tests share: profile flags, a device position, the route slider. */
public final class DeliverySteps {

    private DeliverySteps() {
    }

    /** The role's profile whose feature flags are the given JSON members (and S3 keys for uploads). */
    public static String profile(StandIn server, int role, String flags) {
        return server.profile(role)
                .replace("\"disableFeatureDetails\": [{}]", "\"disableFeatureDetails\": [{" + flags + "}]")
                .replace("\"requirePasswordChange\"", "\"aws_keyName\": \"AKB1\", \"aws_secretKey\": \"SKB1\", \"requirePasswordChange\"");
    }

    /** Signs in with the given profile (getMobilePermissions answer). */
    public static <T extends Activity> T signIn(StandIn server, int role, String profile, Class<T> landing) {
        server.answer("getMobilePermissions", profile);
        return server.signIn(role, landing);
    }

    public static <T extends Activity> T signInWithFlags(StandIn server, int role, String flags, Class<T> landing) {
        return signIn(server, role, profile(server, role, flags), landing);
    }

    public static AgentDashboardActivity agent(StandIn server, String flags) {
        return signInWithFlags(server, 100, flags, AgentDashboardActivity.class);
    }

    /** Taps the dashboard grid tile labelled with the string resource label. */
    public static void tapTile(Activity dashboard, int label) {
        RecyclerView grid = dashboard.findViewById(R.id.rv_icons_list);
        String text = dashboard.getString(label);
        Ui.waitUntil("tile " + text, () -> grid.getChildCount() > 0);
        java.util.List<String> seen = new java.util.ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            ArrayList<View> hits = new ArrayList<>();
            tile.findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT);
            for (View hit : hits) {
                if (((TextView) hit).getText().toString().equalsIgnoreCase(text)) {
                    tile.performClick();
                    Ui.waitUntil("idle", () -> true);
                    return;
                }
            }
            seen.add(String.valueOf(tile));
        }
        throw new AssertionError("no tile " + text + " on the dashboard");
    }

    /** Location permission granted and the GPS provider's last fix at lat/lng. */
    public static void deviceAt(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);
    }

    /** The user drags the route slider to progress and lets go. */
    public static void slide(SeekBar seekBar, int progress) {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(progress);
        listener.onProgressChanged(seekBar, progress, true);
        listener.onStopTrackingTouch(seekBar);
        Ui.waitUntil("idle", () -> true);
    }

    /** The latest intent that started a service of class cls, or null. */
    public static android.content.Intent startedService(Class<?> cls) {
        android.content.Intent found = null;
        android.content.Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                found = next;
            }
        }
        return found;
    }

    /** Clicks the view id in the dialog shown last. */
    public static void lastDialogClick(int id) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        Ui.waitUntil("idle", () -> true);
    }

    /** Presses a button of the alert dialog shown last. */
    public static void press(int which) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((AlertDialog) dialog).getButton(which).performClick();
        }
        Ui.waitUntil("idle", () -> true);
    }

    /** Selects the products tab (the fourth) and returns its first category row once two are laid out. */
    public static View firstCategoryRow(androidx.fragment.app.FragmentActivity day) {
        ((com.google.android.material.tabs.TabLayout) day.findViewById(R.id.workflow_tabs)).getTabAt(3).select();
        RecyclerView categories = day.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.indent_list);
        Ui.waitUntil("category rows", () -> categories.getChildCount() == 2);
        return categories.getChildAt(0);
    }
}
