/*
 * Opens the indents tile as a fresh-dairy agent and checks the per-date indent tabs against fixed
 * customer data. It covers the hierarchy-level and division filters, the date picker, delivered
 * marking and location cleanup. Each test may rewrite the getSupplierCustomerSubscriptions answer
 * with string replaces before openIndents, to move a customer to another route, area or level.
 * Then it reads the first three tab titles through tab and tabs, or the products total. Filter
 * choices are made by clicking the checkbox in a spinner adapter's drop-down row and then the
 * dialog's apply button, after which the test polls until a tab count changes.
 */
package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.util.CommonUtils;

/**
 * A route's indents for a date in tabs (all, changed, no milk, products), narrowed by the
 * hierarchy levels, with delivered marking. Data: standin/bvm getSupplierCustomerSubscriptions
 * (Anil and Bina with milk, Bina's quantity unchanged, Chetan without milk; Anil in "Area North").
 */
@RunWith(RobolectricTestRunner.class)
public class IndentFiltersTest {

    @Rule
    public StandIn server = new StandIn("bvm");

    /**
     * Set by openIndents and read by tab, tabs and the tests; each test opens its own screen.
     */
    IndentFiltersViewActivity screen;

    /** An agent whose profile marks a fresh-dairy user (plus flags) opens the indents tile. */
    private void openIndents(String flags) {
        // The location permission is granted up front so that the screen's location requests can
        // be registered; the last test counts them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        server.answer("getMobilePermissions", server.profile(100).replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{\"isFrashDairyUser\": \"Y\"" + flags + "}]"));
        AgentDashboardActivity dash = server.signIn(100, AgentDashboardActivity.class);
        Ui.click(dash, R.id.dashboard_button_frd_indentsfltr);
        screen = Ui.next(IndentFiltersViewActivity.class);
        // The location-settings check runs in Google Play services, which this host lacks; the
        // screen goes on as it does when the user accepts the location settings dialog.
        screen.onActivityResult(500, Activity.RESULT_OK, null);
        // Tab titles hold the label and the count separated by a newline, so this condition holds
        // once the Present tab shows the two milk customers.
        Ui.waitUntil("indents loaded", () -> tab(0).endsWith("\n2"));
    }

    /**
     * Takes the tab at position i; getTabAt returns null for a missing position, which would throw
     * here.
     */
    private String tab(int i) {
        TabLayout tabs = screen.findViewById(R.id.workflow_tabs);
        return String.valueOf(tabs.getTabAt(i).getText());
    }

    private String tabs() {
        // For example, "Present\n2", "Changes\n1" and "No Milk\n1" become "Present 2|Changes 1|No
        // Milk 1".
        return (tab(0) + "|" + tab(1) + "|" + tab(2)).replace("\n", " ");
    }

    @Test
    public void indentsOfTodayInTabs() {
        openIndents("");

        // Present holds Anil and Bina, Changes only Anil because Bina's quantity is unchanged, and
        // No Milk only Chetan.
        assertEquals("Present 2|Changes 1|No Milk 1", tabs());
        // Products tab: the amounts of all milk indents, 7.5 + 5.
        assertTrue(Ui.texts(screen).contains("12.50"));
        // The first load is for today with prices and zero indents, for plant SUP1.
        Map<String, String> sent = server.last("getSupplierCustomerSubscriptions");
        assertEquals(CommonUtils.getCurrentDate(), sent.get("selectedDate"));
        assertEquals("Y", sent.get("includePrice"));
        assertEquals("Y", sent.get("includeZeroIndents"));
        assertEquals("SUP1", sent.get("supplierPlantId"));
    }

    @Test
    public void levelFilterNarrowsTheTabsAndDeliveredMarkingNeedsTheLocationService() {
        openIndents("");

        shadowOf(screen).clickMenuItem(R.id.action_customer_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        Spinner level1 = filter.findViewById(R.id.cd_level1);
        // The row at position 1 is Area North, as the counts below bear out: only Anil remains.
        CheckBox north = level1.getAdapter().getDropDownView(1, null, level1).findViewById(R.id.checkbox);
        north.performClick();
        filter.findViewById(R.id.button_aply).performClick();
        Ui.waitUntil("filtered", () -> tab(0).endsWith("\n1"));

        // Anil alone: he is present and changed, and Chetan, the one without milk, lives in Area
        // South.
        assertEquals("Present 1|Changes 1|No Milk 0", tabs());
        // 7.50 is Anil's amount alone, without Bina's 5.
        assertTrue(Ui.texts(screen).contains("7.50"));

        // Marking Anil delivered asks first; without the fused location service the row stays
        // not delivered and nothing is sent.
        RecyclerView list = screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.indent_list);
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.fr_on_top).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The check is for any toast at all; its text is asserted right after.
        Ui.waitUntil("refused", () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("As you denied permission for location, you can't use delivery feature", ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.texts(screen).contains("NOT DELIVERED"));
        // The refusal must come before any acknowledgement is sent, so the request list stays
        // empty.
        assertTrue(server.requests("createOrUpdateDeliveryAcknowledgement").isEmpty());
    }

    @Test
    public void anotherDateIsLoadedAndARefusedLoadShowsTheServersMessage() {
        openIndents("");
        // From here on every load of the indents is refused with status 400; the first load inside
        // openIndents has already succeeded.
        server.status("getSupplierCustomerSubscriptions", 400);
        server.answer("getSupplierCustomerSubscriptions", "{\"errorMessage\": \"No route assigned\"}");

        screen.findViewById(R.id.av_date_filter).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so this is 10 January 2024, sent as "10-January-2024".
        picker.updateDate(2024, 0, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Two requests are awaited: the one made by openIndents and the one for the picked date.
        server.awaitRequests("getSupplierCustomerSubscriptions", 2);
        Ui.waitUntil("error shown", () -> "No route assigned".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertEquals("10-January-2024", server.last("getSupplierCustomerSubscriptions").get("selectedDate"));
        // After a refused load the tabs still show today's counts.
        assertEquals("Present 2|Changes 1|No Milk 1", tabs());
    }

    @Test
    public void divisionFilterKeepsTheCustomersOfItsRoutes() {
        // Bina moves to route R2, and a division "Route One" covering only R1 is added to the
        // answer ahead of the responseMessage key.
        server.answer("getSupplierCustomerSubscriptions", server.answerOf("getSupplierCustomerSubscriptions")
                .replace("\"CustomerId\": \"C2\", \"CustomerName\": \"Bina\", \"routeId\": \"R1\"",
                        "\"CustomerId\": \"C2\", \"CustomerName\": \"Bina\", \"routeId\": \"R2\"")
                .replace("\"responseMessage\"", "\"devisionFilterList\": [{\"key\": \"Route One\", \"value\": [\"R1\"]}], \"responseMessage\""));
        openIndents(", \"lastIndentCount\": \"Y\"");

        shadowOf(screen).clickMenuItem(R.id.action_customer_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((Spinner) filter.findViewById(R.id.cd_division)).setSelection(1);
        filter.findViewById(R.id.button_aply).performClick();
        // Division 1 keeps Route One's customers: Anil, present and changed, and Chetan, without
        // milk. Bina on R2 drops out, so Present falls from 2 to 1.
        Ui.waitUntil("filtered", () -> tab(0).endsWith("\n1"));

        assertEquals("Present 1|Changes 1|No Milk 1", tabs());
    }

    @Test
    public void levelOneFilterAfterTouchingLevelTwoStillUsesTheLevelOneNames() {
        // Adds level 2 and 3 values: Anil is Zone A and Region X, Bina Zone B and Region X, and
        // Chetan Zone B and Region Y.
        server.answer("getSupplierCustomerSubscriptions", server.answerOf("getSupplierCustomerSubscriptions")
                .replace("\"Area North\", \"customerId\": \"C1\"", "\"Area North\", \"level2\": \"Zone A\", \"level3\": \"Region X\", \"customerId\": \"C1\"")
                .replace("\"Area South\", \"customerId\": \"C2\"", "\"Area South\", \"level2\": \"Zone B\", \"level3\": \"Region X\", \"customerId\": \"C2\"")
                .replace("\"Area South\", \"customerId\": \"C3\"", "\"Area South\", \"level2\": \"Zone B\", \"level3\": \"Region Y\", \"customerId\": \"C3\""));
        openIndents("");

        shadowOf(screen).clickMenuItem(R.id.action_customer_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        Spinner level3 = filter.findViewById(R.id.cd_level3);
        level3.getAdapter().getDropDownView(1, null, level3).findViewById(R.id.checkbox).performClick();
        // A bare ACTION_DOWN at (0, 0) touches the level-2 spinner without choosing anything in
        // it.
        filter.findViewById(R.id.cd_level2).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Spinner level1 = filter.findViewById(R.id.cd_level1);
        level1.getAdapter().getDropDownView(1, null, level1).findViewById(R.id.checkbox).performClick();
        filter.findViewById(R.id.button_aply).performClick();
        Ui.waitUntil("filtered", () -> tab(0).endsWith("\n1"));

        // Area North, chosen last on level 1, leaves only Anil, so Chetan's No Milk count is 0.
        assertEquals("Present 1|Changes 1|No Milk 0", tabs());
    }

    @Test
    public void levelOneFilterOnTheLastOfThreeAreasKeepsItsCustomer() {
        // With Chetan moved to Area West there are three areas, North, South and West, at
        // positions 1 to 3.
        server.answer("getSupplierCustomerSubscriptions", server.answerOf("getSupplierCustomerSubscriptions")
                .replace("\"Area South\", \"customerId\": \"C3\"", "\"Area West\", \"customerId\": \"C3\""));
        openIndents("");

        shadowOf(screen).clickMenuItem(R.id.action_customer_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        Spinner level1 = filter.findViewById(R.id.cd_level1);
        level1.getAdapter().getDropDownView(3, null, level1).findViewById(R.id.checkbox).performClick();
        filter.findViewById(R.id.button_aply).performClick();
        Ui.waitUntil("filtered", () -> tab(0).endsWith("\n0"));

        // Area West holds only Chetan, who has no milk: Present 0, Changes 0, No Milk 1.
        assertEquals("Present 0|Changes 0|No Milk 1", tabs());
    }

    @Test
    public void indentsOfADayWithoutRoutesStillLoad() {
        // An empty routesDetails list must still give the same tab counts as the unchanged data.
        server.answer("getSupplierCustomerSubscriptions", server.answerOf("getSupplierCustomerSubscriptions")
                .replace("\"routesDetails\": [{\"facilityId\": \"R1\", \"facilityName\": \"Route One\", \"eventTypeId\": \"NOT_INITIATED\"}]",
                        "\"routesDetails\": []"));
        openIndents("");

        assertEquals("Present 2|Changes 1|No Milk 1", tabs());
    }

    @Test
    public void levelFilterAfterAnotherDateMatchesTheCustomersOfThatDate() {
        openIndents("");
        shadowOf(screen).clickMenuItem(R.id.action_customer_filter);
        // The filter dialog is opened and closed once on today's data, so the filter used after
        // the date change is not the dialog's first opening.
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        // The other date lists the same customers with their level records in reverse order.
        server.answer("getSupplierCustomerSubscriptions", server.answerOf("getSupplierCustomerSubscriptions")
                .replace("\"Area North\", \"customerId\": \"C1\"", "@@")
                .replace("\"Area South\", \"customerId\": \"C3\"", "\"Area North\", \"customerId\": \"C1\"")
                .replace("@@", "\"Area South\", \"customerId\": \"C3\"")
                .replace("\"amount\": 5,", "\"amount\": 6,"));

        // The answer for the new date is already in place before the picker is used. It swaps the
        // level records of C1 and C3 through the temporary "@@" and raises an amount from 5 to 6.
        screen.findViewById(R.id.av_date_filter).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, 0, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 13.50 is 7.5 plus the raised 6, and only the new date's data totals that.
        Ui.waitUntil("other date loaded", () -> Ui.texts(screen).contains("13.50"));

        shadowOf(screen).clickMenuItem(R.id.action_customer_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        Spinner level1 = filter.findViewById(R.id.cd_level1);
        level1.getAdapter().getDropDownView(1, null, level1).findViewById(R.id.checkbox).performClick();
        filter.findViewById(R.id.button_aply).performClick();
        // Either count reaching 0 shows that the filter has applied; the exact counts are asserted
        // next.
        Ui.waitUntil("filtered", () -> tab(2).endsWith("\n0") || tab(0).endsWith("\n0"));

        // Area North still selects Anil on the new date, even though his record now sits where
        // Chetan's was.
        assertEquals("Present 1|Changes 1|No Milk 0", tabs());
    }

    @Test
    public void resetInTheFiveLevelFilterDropsALevelTwoChoice() {
        // Anil gets Zone A and Block 1, while Bina and Chetan get Zone B.
        server.answer("getSupplierCustomerSubscriptions", server.answerOf("getSupplierCustomerSubscriptions")
                .replace("\"Area North\", \"customerId\": \"C1\"", "\"Area North\", \"level2\": \"Zone A\", \"level4\": \"Block 1\", \"customerId\": \"C1\"")
                .replace("\"Area South\", \"customerId\": \"C2\"", "\"Area South\", \"level2\": \"Zone B\", \"customerId\": \"C2\"")
                .replace("\"Area South\", \"customerId\": \"C3\"", "\"Area South\", \"level2\": \"Zone B\", \"customerId\": \"C3\""));
        openIndents("");
        shadowOf(screen).clickMenuItem(R.id.action_customer_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        Spinner level1 = filter.findViewById(R.id.cd_level1);
        // Position 2 is Area South, which leaves Bina as the only present customer.
        level1.getAdapter().getDropDownView(2, null, level1).findViewById(R.id.checkbox).performClick();
        filter.findViewById(R.id.button_aply).performClick();
        Ui.waitUntil("filtered", () -> tab(0).endsWith("\n1"));

        shadowOf(screen).clickMenuItem(R.id.action_customer_filter);
        Dialog again = ShadowDialog.getLatestDialog();
        Spinner level2 = again.findViewById(R.id.cd_level2);
        level2.getAdapter().getDropDownView(1, null, level2).findViewById(R.id.checkbox).performClick();
        // Ticking Zone A on level 2 changes the level-1 summary text to Area North.
        Ui.waitUntil("level 1 narrowed", () -> "Area North".equals(((TextView) again.findViewById(R.id.textView1)).getText().toString()));
        again.findViewById(R.id.button_cncl).performClick();
        again.findViewById(R.id.button_aply).performClick();
        // After button_cncl and then apply, the Present count returns to the unfiltered 2.
        Ui.waitUntil("reset applied", () -> tab(0).endsWith("\n2"));

        assertEquals("Present 2|Changes 1|No Milk 1", tabs());
    }

    @Test
    public void divisionFilterTotalsTheProductsOfItsRoutes() {
        server.answer("getSupplierCustomerSubscriptions", server.answerOf("getSupplierCustomerSubscriptions")
                .replace("\"CustomerId\": \"C2\", \"CustomerName\": \"Bina\", \"routeId\": \"R1\"",
                        "\"CustomerId\": \"C2\", \"CustomerName\": \"Bina\", \"routeId\": \"R2\"")
                .replace("\"responseMessage\"", "\"devisionFilterList\": [{\"key\": \"Route One\", \"value\": [\"R1\"]}], \"responseMessage\""));
        openIndents(", \"lastIndentCount\": \"Y\"");
        // Before filtering, the total is Anil's 7.5 plus Bina's 5.
        assertEquals("12.50", Ui.text(screen, R.id.fas_quantity));

        shadowOf(screen).clickMenuItem(R.id.action_customer_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((Spinner) filter.findViewById(R.id.cd_division)).setSelection(1);
        filter.findViewById(R.id.button_aply).performClick();
        // Route One covers only R1, so Bina, now on R2, no longer counts toward the product total.
        Ui.waitUntil("filtered", () -> tab(0).endsWith("\n1"));

        // Anil's milk alone, on Route One.
        assertEquals("7.50", Ui.text(screen, R.id.fas_quantity));
    }

    @Test
    public void closingTheScreenStopsItsLocationUpdates() {
        openIndents("");
        LocationManager locations = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        // While the screen is open it holds exactly one request each on the GPS and network
        // providers.
        assertEquals(1, shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).size());
        assertEquals(1, shadowOf(locations).getLocationRequests(LocationManager.NETWORK_PROVIDER).size());

        // The activity is driven through pause, stop and destroy in lifecycle order, and after
        // that no request may remain on either provider.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);

        assertTrue(shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        assertTrue(shadowOf(locations).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
    }
}
