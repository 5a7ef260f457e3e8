/*
 * Signs users in with different roles and feature flags and checks which dashboard tiles and
 * drawer items appear and which screen each starts. It also covers how GPS tracking resumes when
 * the app restarts. Profiles are built by text replacement on the StandIn base profile and queued
 * as the getMobilePermissions answer before sign-in. Tiles are read by scrolling the grid one
 * position at a time, because only bound rows have view holders. The tracking tests store the
 * duty-started preference, relaunch through SplashActivity and inspect the services that were
 * bound or started.
 */
package in.dorravel.suprabhat.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The agent dashboard's tiles and drawer, and the start of GPS tracking. */
@RunWith(RobolectricTestRunner.class)
public class AgentDashboardTest {

    @Rule
    public StandIn server = new StandIn();

    /**
     * The flag list enables every optional tile checked in the first test. disableAssetsFeature is
     * set to "N" so the Assets tile stays.
     */
    private static final String ALL_TILES = "\"disableFeatureDetails\": [{\"enableFFASummary\": \"Y\", \"isTargetFeatureEnable\": \"Y\","
            + " \"enableTravelClaims\": \"Y\", \"enableMyTeamFeature\": \"Y\", \"enableDeliverySummary\": \"Y\","
            + " \"enableRouteRestartInApp\": \"Y\", \"enableCustomerApprovalInApp\": \"Y\", \"enableSupplierWiseOrders\": \"Y\","
            + " \"enableHDCOnBoardApprovals\": \"Y\", \"enableFsr\": \"Y\", \"isIndentSummary\": \"Y\", \"enableNewSalesIcon\": \"Y\","
            + " \"disableAssetsFeature\": \"N\", \"enableDMS\": \"Y\", \"newDeliveryScreen\": \"Y\", \"isFrashDairyUser\": \"Y\"}]";

    /**
     * Swaps the empty disableFeatureDetails placeholder for `features` and adds DCSMFlag "N" next
     * to isCartCustomer. If either placeholder text is absent, String.replace returns the profile
     * unchanged for that part.
     */
    private String profile(int role, String features) {
        return server.profile(role).replace("\"disableFeatureDetails\": [{}]", features)
                .replace("\"isCartCustomer\": \"N\"", "\"isCartCustomer\": \"N\", \"DCSMFlag\": \"N\"");
    }

    private static String simpleName(String className) {
        // For "a.b.CustomerListActivity" this gives "CustomerListActivity". A name with no dot is
        // returned whole, since lastIndexOf gives -1 and the substring starts at 0.
        return className.substring(className.lastIndexOf('.') + 1);
    }

    private static RecyclerView.ViewHolder tile(RecyclerView grid, int position) {
        // Off-screen positions have no view holder until scrolled into layout, so the method
        // scrolls and then waits for the holder before returning it.
        grid.scrollToPosition(position);
        Ui.waitUntil("tile " + position, () -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position);
    }

    private static String label(RecyclerView.ViewHolder tile) {
        return ((TextView) tile.itemView.findViewById(R.id.tv_icon_name)).getText().toString();
    }

    private static List<String> tiles(AgentDashboardActivity dashboard) {
        RecyclerView grid = dashboard.findViewById(R.id.rv_icons_list);
        List<String> labels = new ArrayList<>();
        // Tiles are read in adapter order, so the expected lists in the tests are order-sensitive.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            labels.add(label(tile(grid, i)));
        }
        return labels;
    }

    @Test
    public void eachTileOfTheAgentOpensItsScreen() {
        server.answer("getMobilePermissions", profile(100, ALL_TILES));
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);

        RecyclerView grid = dashboard.findViewById(R.id.rv_icons_list);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder tile = tile(grid, i);
            // Each click is expected to start exactly one screen. `Ui.nextStarted` takes the
            // started class name, pairing each tile with its target.
            tile.itemView.performClick();
            opened.add(label(tile) + " -> " + simpleName(Ui.nextStarted()));
        }
        // There are 23 expected pairs. The two report tiles both open the same screen.
        assertEquals(Arrays.asList(
                "Customers -> CustomerListActivity",
                "Today's Work -> AgentTodayWorkflowActivity",
                "Deliveries -> SEDeliveryTodayWorkFlowActivity",
                "Indents -> IndentFiltersViewActivity",
                "Receipts -> ReceiptsTabActivity",
                "Products Indent Report -> BVMSalesHierarchyRegionWise",
                "Products Sale Report -> BVMSalesHierarchyRegionWise",
                "Catalog -> CustomerProductSubscriptionListActivity",
                "Feedback -> FeedbackTabActivity",
                "Delivery Summary -> DeliverySummaryActivity",
                "Dues -> UnpaidListActivity",
                "Suppliers -> SupplierListActivity",
                "Market Work -> FieldNotesActivity",
                "Orders -> OrdersViewActivity",
                "Assets -> AssetsListingActivity",
                "My Field Summary -> FieldNotesDashboardActivity",
                "My Market Summary -> MarketWorkDashboardActivity",
                "My Team -> SEListingActivity",
                "Targets -> TargetsActivity",
                "Travel Forms -> TravelFormsActivity",
                "Restart Route -> RouteRestartActivity",
                "Customer Approvals -> CustomerApprovalListActivity",
                "HDC Onboard -> HDCOnBoardApprovalList"), opened);
    }

    @Test
    public void eachDrawerItemOpensItsScreen() {
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        NavigationView drawer = dashboard.findViewById(R.id.nav_view);

        List<String> opened = new ArrayList<>();
        for (int item : new int[]{R.id.action_create_invoice, R.id.action_notifications, R.id.action_feedback,
                R.id.action_redirect_profile, R.id.action_settings, R.id.action_support, R.id.action_about_suprabhat,
                R.id.action_terms_conditions}) {
            // Runs the menu item as if it were selected from the open drawer.
            drawer.getMenu().performIdentifierAction(item, 0);
            Intent started = Ui.nextIntent();
            // The About and Terms items start an intent with no component, so their URL data
            // string is recorded instead of a class name.
            opened.add(drawer.getMenu().findItem(item).getTitle() + " -> "
                    + (started.getComponent() != null ? simpleName(started.getComponent().getClassName()) : started.getDataString()));
        }
        assertEquals(Arrays.asList(
                "Create invoice -> CreateInvoiceActivity",
                "Notifications -> NotificationsActivity",
                "Feedback -> FeedbackTabActivity",
                "Profile -> Profile",
                "Settings -> SettingsActivity",
                "Support -> RequestSupportActivity",
                "About -> " + dashboard.getString(R.string.url_about_suprabhat),
                "Terms and conditions -> " + dashboard.getString(R.string.url_terms_conditions)), opened);
    }

    @Test
    public void aCashierSeesTheReceiptsButNoTradingTiles() {
        // Role 500 with no extra feature flags is expected to show only these five tiles, in this
        // order.
        server.answer("getMobilePermissions", profile(500, "\"disableFeatureDetails\": [{}]"));
        AgentDashboardActivity dashboard = server.signIn(500, AgentDashboardActivity.class);
        assertEquals(Arrays.asList("Receipts", "Products Sale Report", "Catalog", "Feedback", "Dues"), tiles(dashboard));
    }

    @Test
    public void aBvmUserSeesTheBulkIndentsTileAndTheSalesReport() {
        server.answer("getMobilePermissions", profile(600, "\"disableFeatureDetails\": [{}]"));
        AgentDashboardActivity dashboard = server.signIn(600, AgentDashboardActivity.class);
        assertEquals(Arrays.asList("Customers", "Bulk Indents", "Products Sale Report", "Catalog", "Feedback", "Dues"), tiles(dashboard));
    }

    @Test
    public void aStartedDutyResumesGpsTrackingWhenTheAppStarts() {
        // With onAppClearFFATrack set, resuming a started duty is expected to bind the dashboard's
        // service connection rather than start the legacy service.
        server.answer("getMobilePermissions", profile(100, "\"disableFeatureDetails\": [{\"onAppClearFFATrack\": \"Y\"}]"));
        server.signIn(100, AgentDashboardActivity.class);
        // the field staff started the duty earlier (FieldNotes stores this)
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("fsr_start_or_stop", "FSR_START").commit();

        // Relaunching through the splash screen reproduces an app start with the stored duty
        // state.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AgentDashboardActivity dashboard = Ui.next(AgentDashboardActivity.class);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().contains(dashboard.mServiceConnection));
    }

    @Test
    public void withoutTheNewTrackerTheLegacyTrackingServiceIsStarted() {
        server.signIn(100, AgentDashboardActivity.class);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("fsr_start_or_stop", "FSR_START").commit();

        Robolectric.buildActivity(SplashActivity.class).setup();
        Ui.next(AgentDashboardActivity.class);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Started SyncService intents are skipped so the first other started service can be
        // checked.
        while (service.getComponent().getClassName().endsWith("SyncService")) {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertEquals("in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffPositionBackgroundTransmitter", service.getComponent().getClassName());
        assertEquals("from field staff", service.getStringExtra("initiatedBy"));
    }
}
