/*
 * Covers the My Team screen and the screens it leads to: the day's team list with present, absent,
 * active and inactive filters, calling a member, a member's field month and visit notes, the
 * productivity report, and a failed team fetch. openMyTeam turns on enableMyTeamFeature in agent
 * 100's profile, taps the tile and waits for the hierarchy request and the adapter.
 * openMyTeamWhoseFetchFails makes that request fail instead. The class runs with
 * ShadowReachableInternet and instruments the app's util package so Robolectric can apply shadows
 * to classes there. names lays a list out before reading its rows.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FfaMonth;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesDashboardActivity;
import in.dorravel.suprabhat.ui.FieldStaffEntries.ShadowReachableInternet;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowReachableInternet.class, instrumentedPackages = "in.dorravel.suprabhat.util")
public class SEListingActivityTest {

    @Rule
    public StandIn server = new StandIn("fieldstaff");

    /**
     * Locale.US fixes the month abbreviation, so the expected selectedDate does not depend on the
     * machine's locale.
     */
    private static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US));

    private SEListingActivity openMyTeam(String flags) {
        // flags goes inside the same JSON object after the feature flag, so any extra must begin
        // with a comma.
        server.answer("getMobilePermissions", server.profile(100).replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{\"enableMyTeamFeature\": \"Y\"" + flags + "}]"));
        AgentDashboardActivity dash = server.signIn(100, AgentDashboardActivity.class);
        // The tile must be visible once the feature flag is on, which is checked before tapping
        // it.
        assertEquals(View.VISIBLE, dash.findViewById(R.id.dashboard_button_myteam).getVisibility());
        Ui.click(dash, R.id.dashboard_button_myteam);
        SEListingActivity team = Ui.next(SEListingActivity.class);
        server.awaitRequests("FO/getSalesHierarchyDetails", 1);
        // The adapter is set only after the hierarchy response is handled, so a non-null adapter
        // means the list is ready.
        Ui.waitUntil("the team listed", () -> team.se_listing.getAdapter() != null);
        return team;
    }

    /** Opens My Team while the server refuses the team fetch. */
    private SEListingActivity openMyTeamWhoseFetchFails() {
        // Status 500 plus a body with errorMessage; the screen is expected to show that message as
        // a toast and leave the list without an adapter.
        server.status("FO/getSalesHierarchyDetails", 500);
        server.answer("FO/getSalesHierarchyDetails", "{\"errorMessage\": \"Hierarchy not found\"}");
        server.answer("getMobilePermissions", server.profile(100).replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{\"enableMyTeamFeature\": \"Y\"}]"));
        Ui.click(server.signIn(100, AgentDashboardActivity.class), R.id.dashboard_button_myteam);
        SEListingActivity team = Ui.next(SEListingActivity.class);
        server.awaitRequests("FO/getSalesHierarchyDetails", 1);
        return team;
    }

    /**
     * Measures and lays out the list in a 1000 by 5000 pixel box so RecyclerView binds a view
     * holder for each item; without a layout pass, findViewHolderForAdapterPosition returns null.
     * The height must fit every row, or later positions stay unbound and the loop throws.
     */
    static List<String> names(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void myTeamForTheDayWithPresentAbsentAndDutyTabs() {
        SEListingActivity team = openMyTeam("");
        assertEquals(TODAY, server.last("FO/getSalesHierarchyDetails").get("selectedDate"));
        assertEquals("P100", server.last("FO/getSalesHierarchyDetails").get("partyId"));
        // The header counts three members, two present and one absent.
        assertEquals("3", team.tv_my_team.getText().toString());
        assertEquals("2", team.tv_present.getText().toString());
        assertEquals("1", team.tv_absent.getText().toString());
        assertEquals(List.of("Ravi Kumar", "Sita Devi", "Gopal Rao"), names(team.se_listing));

        // Each chip filters the same list: present keeps the first two, absent the third, active
        // only the first and inactive the last two, so attendance and activity are separate
        // splits.
        Ui.click(team, R.id.cc_present);
        assertEquals(List.of("Ravi Kumar", "Sita Devi"), names(team.se_listing));
        Ui.click(team, R.id.cc_absent);
        assertEquals(List.of("Gopal Rao"), names(team.se_listing));
        Ui.click(team, R.id.cc_active);
        assertEquals(List.of("Ravi Kumar"), names(team.se_listing));
        Ui.click(team, R.id.cc_inactive);
        assertEquals(List.of("Sita Devi", "Gopal Rao"), names(team.se_listing));
    }

    @Test
    public void aMemberIsCalledFromTheList() {
        SEListingActivity team = openMyTeam("");
        // CALL_PHONE is granted first so the call icon can start an ACTION_CALL intent, carrying
        // the second member's number as a tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Called only to lay out the list so the view holder at position 1 exists.
        names(team.se_listing);
        team.se_listing.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.callIcon).performClick();
        Intent call = shadowOf(team).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+919000000002", call.getData().toString());
    }

    @Test
    public void aMembersMonthAndTheirVisitedAndMissedCustomers() {
        SEListingActivity team = openMyTeam("");
        // These answers are set before the tap because only the screens opened next request them.
        server.answer("getFFAdetails", FfaMonth.json(YearMonth.now(), "SE1", "Ravi Kumar"));
        server.answer("getFieldStaffDetails", "{\"customerDetailList\": ["
                + "{\"customerId\": \"C1\", \"customerName\": \"Asha Stores\", \"noteName\": \"Order taken\", \"noteInfo\": \"20 crates\"},"
                + "{\"customerId\": \"C2\", \"customerName\": \"Balaji Milk\", \"noteName\": \"\"},"
                + "{\"customerId\": \"C3\", \"customerName\": \"Chandra Mart\", \"noteName\": \"\"}]}");
        names(team.se_listing);
        // Tapping the first member opens their field month, requested with that member's id as
        // ffaPartyId.
        team.se_listing.findViewHolderForAdapterPosition(0).itemView.performClick();

        FieldNotesDashboardActivity ffa = Ui.next(FieldNotesDashboardActivity.class);
        server.awaitRequests("getFFAdetails", 1);
        assertEquals("SE1", server.last("getFFAdetails").get("ffaPartyId"));
        Ui.waitUntil("the member's month", () -> ((TextView) ffa.findViewById(R.id.se_details)).getText().toString().startsWith("Ravi Kumar"));

        Ui.click(ffa, R.id.tv_viewDetails);
        SEListingNotes notes = Ui.next(SEListingNotes.class);
        server.awaitRequests("getFieldStaffDetails", 1);
        assertEquals("SE1", server.last("getFieldStaffDetails").get("partyId"));
        // fsrDate uses the default locale and a day, full month, year form, unlike the US-locale
        // selectedDate.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MMMM-yyyy", Locale.getDefault())),
                server.last("getFieldStaffDetails").get("fsrDate"));
        // Only the first of the three customers has a note name, so one counts as visited and two
        // as still to visit. The null check waits until the notes layout exists.
        Ui.waitUntil("the member's customers", () -> notes.findViewById(R.id.tv_visited) != null
                && "Visited (1)".equals(((TextView) notes.findViewById(R.id.tv_visited)).getText().toString()));
        assertEquals("To Be Visited (2)", ((TextView) notes.findViewById(R.id.tv_not_visited)).getText().toString());
    }

    @Test
    public void theProductivityReportOfTheTeam() {
        SEListingActivity team = openMyTeam("");
        // The toolbar menu is filled after the screen is created, so the test waits for the item
        // before triggering it.
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) team.findViewById(R.id.main_toolbar)).getMenu();
        Ui.waitUntil("the toolbar menu", () -> menu.findItem(R.id.action_productivity_report) != null);
        menu.performIdentifierAction(R.id.action_productivity_report, 0);
        ProductivityReport report = Ui.next(ProductivityReport.class);
        server.awaitRequests("FO/getSalesHierarchyProductivity", 1);
        assertEquals(TODAY, server.last("FO/getSalesHierarchyProductivity").get("selectedDate"));
        Ui.waitUntil("the report", () -> report.se_listing.getAdapter() != null);
        // Report rows show the name with a code in brackets; the first row has 12 visits, 9
        // productive ones and a total sale of 340.
        assertEquals(List.of("Ravi Kumar (R1)", "Sita Devi (R2)"), names(report.se_listing));
        View first = report.se_listing.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("12", ((TextView) first.findViewById(R.id.tv_totalVisits)).getText().toString());
        assertEquals("9", ((TextView) first.findViewById(R.id.tv_prod_visits)).getText().toString());
        assertEquals("340", ((TextView) first.findViewById(R.id.tv_totalsale)).getText().toString());
    }

    @Test
    public void aFailedTeamFetchIsShown() {
        SEListingActivity team = openMyTeamWhoseFetchFails();
        Ui.waitUntil("the error", () -> "Hierarchy not found".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // After the failed fetch the list must still have no adapter.
        assertTrue(team.se_listing.getAdapter() == null);
    }

    @Test
    public void searchingAfterAFailedTeamFetch() {
        SEListingActivity team = openMyTeamWhoseFetchFails();
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) team.findViewById(R.id.main_toolbar)).getMenu();
        Ui.waitUntil("the toolbar menu", () -> menu.findItem(R.id.action_search) != null);
        ((androidx.appcompat.widget.SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery("ravi", false);
        assertTrue(team.se_listing.getAdapter() == null);
    }
}
