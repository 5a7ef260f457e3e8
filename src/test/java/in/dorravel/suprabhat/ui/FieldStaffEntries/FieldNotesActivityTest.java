/*
 * Drives the field-notes screen under Robolectric. Each test signs in through the StandIn server
 * rule, opens the tile from the agent dashboard, and then checks the requests the screen sends and
 * the views it updates. FieldStaffTrackingTest reuses START, openFieldNotes, slideDuty and
 * startedService to reach an on-duty run. A test must queue an answer with server.answer before
 * the action that sends the request. startedService empties Robolectric's queue of started
 * services, so each call sees only the services started since the previous call.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FieldNotesActivityTest {

    /**
     * Each test gets the "fieldstaff" answer set, and these tests read the requests the screen
     * sent from it by name.
     */
    @Rule
    public StandIn server = new StandIn("fieldstaff");

    /**
     * Answer to an FSR_START request: the start time and position are filled, and every stop field
     * is empty. The stop answer in startingDuty... is derived from this string by text
     * replacement.
     */
    static final String START = "{\"eventTypeId\": \"FSR_START\", \"startTimeStamp\": \"09:00\", \"stopTimeStamp\": \"\","
            + " \"startLattitude\": \"17.40\", \"startLongitude\": \"78.40\", \"stopLattitude\": \"\", \"stopLongitude\": \"\","
            + " \"deviceId\": \"D1\", \"tripId\": \"T1\"}";

    /** Signs in as the agent with the given disableFeatureDetails flags and opens the field-notes tile. */
    static FieldNotesActivity openFieldNotes(StandIn server, String flags) {
        // The flags string is pasted inside the feature object, so it must start with a comma, as
        // in ", \"hnlTravelPolicy\": \"Y\"". An empty string leaves only enableFsr. The replace
        // changes the profile only if it contains exactly "\"disableFeatureDetails\": [{}]".
        server.answer("getMobilePermissions", server.profile(100).replace("\"disableFeatureDetails\": [{}]",
                "\"aws_keyName\": \"key\", \"aws_secretKey\": \"secret\", \"disableFeatureDetails\": [{\"enableFsr\": \"Y\"" + flags + "}]"));
        AgentDashboardActivity dash = server.signIn(100, AgentDashboardActivity.class);
        // The field-staff button must be visible once enableFsr is "Y". Otherwise the click below
        // would open nothing.
        assertEquals(View.VISIBLE, dash.findViewById(R.id.dashboard_button_field_staff).getVisibility());
        Ui.click(dash, R.id.dashboard_button_field_staff);
        FieldNotesActivity notes = Ui.next(FieldNotesActivity.class);
        server.awaitRequests("getFieldStaffDetails", 1);
        // The default answer gives three customers: two to be visited and one visited, as the
        // first test checks. A test that serves its own list must also give three, or this wait
        // does not end.
        Ui.waitUntil("the day's customers on the list tab", () -> notes.listFragment.customerDetails.size() == 3);
        return notes;
    }

    /** Pushes the duty slider to its end, as the user does. */
    static void slideDuty(FieldNotesActivity notes) {
        SeekBar bar = notes.listFragment.seekBar;
        // setProgress does not call onStopTrackingTouch. The registered listener is therefore
        // called directly, which acts like the user releasing the slider at 100.
        bar.setProgress(100);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /** The last started service intent of the given class (or null), consuming the started services. */
    static Intent startedService(Class<?> service) {
        Intent found = null;
        Intent next;
        // The whole queue is drained, and the last matching intent is kept. A second call right
        // after therefore returns null unless another service was started in between.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(service.getName())) {
                found = next;
            }
        }
        return found;
    }

    /**
     * Returns the item view of the first row whose tv_customer_name equals customerName exactly,
     * case included. Rows that have no view holder yet are laid out first.
     */
    static View row(RecyclerView list, String customerName) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // The holder is null for a position that has not been laid out, which is always true
            // before the first layout pass in Robolectric.
            if (holder == null) {
                list.scrollToPosition(i);
                Ui.waitUntil("row " + i + " laid out", () -> true);
                // An exact 1000 by 4000 pixel measure and layout makes the RecyclerView bind rows,
                // so the second lookup finds a holder.
                list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1000, 4000);
                holder = list.findViewHolderForAdapterPosition(i);
            }
            TextView name = holder.itemView.findViewById(R.id.tv_customer_name);
            if (name != null && customerName.equals(name.getText().toString())) {
                return holder.itemView;
            }
        }
        // Reached when no row's name matches. Each position has been checked once by then.
        throw new AssertionError("no row for " + customerName);
    }

    @Test
    public void theDaysCustomersShowVisitedAndToBeVisitedOnTheListTab() {
        FieldNotesActivity notes = openFieldNotes(server, "");

        // fsrDate is today's date written with an English three-letter month, a two-digit day and
        // a four-digit year.
        assertEquals(new java.text.SimpleDateFormat("MMM dd, yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()), server.last("getFieldStaffDetails").get("fsrDate"));
        assertEquals("P100", server.last("getFieldStaffDetails").get("partyId"));
        CustomersInListFragment list = notes.listFragment;
        // These counts come from the default getFieldStaffDetails answer and are shown in the tab
        // labels.
        assertEquals("To be visited (2)", list.tv_not_visited.getText().toString());
        assertEquals("Visited (1)", list.tv_visited.getText().toString());
        assertEquals(2, list.rv_need_to_visit.getAdapter().getItemCount());
        assertEquals("Off duty", list.tv_routeStartStop.getText().toString());
        // the map tab shows the same duty state, and says why there is no map
        assertEquals("Off duty", notes.mapFragment.tv_map_duty_status.getText().toString());
        assertEquals(View.VISIBLE, notes.mapFragment.tv_map_unavailable.getVisibility());
    }

    @Test
    public void startingDutyStartsTrackingAndStoppingItEndsTheDay() {
        FieldNotesActivity notes = openFieldNotes(server, "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Queued before the slide, so the FSR_START request is answered with START.
        server.answer("storeFieldStaffTrackingDetails", START);

        slideDuty(notes);
        server.awaitRequests("storeFieldStaffTrackingDetails", 1);
        Map<String, String> start = server.last("storeFieldStaffTrackingDetails");
        assertEquals("FSR_START", start.get("eventTypeId"));
        assertEquals("P100", start.get("fieldStaffId"));
        Ui.waitUntil("on duty", () -> "On duty".equals(notes.listFragment.tv_routeStartStop.getText().toString()));
        assertEquals("On duty", notes.mapFragment.tv_map_duty_status.getText().toString());
        assertEquals(View.VISIBLE, notes.listFragment.fab_add_field_status.getVisibility());
        // The transmitter's start intent must carry INITIATED_BY "from field staff". A null intent
        // here would fail with a NullPointerException.
        Intent tracking = startedService(FieldStaffPositionBackgroundTransmitter.class);
        assertEquals("from field staff", tracking.getStringExtra(FieldStaffPositionBackgroundTransmitter.INITIATED_BY));

        // Same as START, but the event type is FSR_STOP and stopTimeStamp is "18:30". Those two
        // times then appear as the day's start and end.
        server.answer("storeFieldStaffTrackingDetails", START.replace("FSR_START", "FSR_STOP").replace("\"stopTimeStamp\": \"\"", "\"stopTimeStamp\": \"18:30\""));
        slideDuty(notes);
        // Two requests in total: the start and then the stop.
        server.awaitRequests("storeFieldStaffTrackingDetails", 2);
        assertEquals("FSR_STOP", server.last("storeFieldStaffTrackingDetails").get("eventTypeId"));
        // The end-of-day layout appears only once the stop has been processed, so the time fields
        // are read after this wait.
        Ui.waitUntil("duty stopped", () -> notes.listFragment.ll_delivery_end_layout.getVisibility() == View.VISIBLE);
        assertEquals("09:00", notes.listFragment.tv_start_time.getText().toString());
        assertEquals("18:30", notes.listFragment.tv_end_time.getText().toString());
        assertEquals(View.GONE, notes.listFragment.hide_seek_bar_action.getVisibility());
        // getNextStoppedService returns the first service stopped since start-up. The test needs
        // that first one to be the transmitter.
        assertTrue(FieldStaffPositionBackgroundTransmitter.class.getName() + " stopped",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName()
                        .equals(FieldStaffPositionBackgroundTransmitter.class.getName()));
    }

    @Test
    public void aNoteWrittenForACustomerMarksItVisited() {
        FieldNotesActivity notes = openFieldNotes(server, "");
        server.answer("storeFieldStaffTrackingDetails", START);
        slideDuty(notes);
        // The note button is tapped only after the screen reports on duty, because the off-duty
        // test shows that a tap off duty is refused with a toast.
        Ui.waitUntil("on duty", () -> notes.listFragment.isOnDuty());
        // The answer echoes C2, the customer id of "Balaji Milk" in the default list.
        server.answer("getFieldStaffStoreLocationDetails", "{\"customerId\": \"C2\", \"noteName\": \"Order taken\"}");

        CustomersInListFragment list = notes.listFragment;
        row(list.rv_need_to_visit, "Balaji Milk").findViewById(R.id.tv_write).performClick();
        // The bottom sheet is open when its customer field holds the tapped customer's name.
        Ui.waitUntil("note sheet", () -> "Balaji Milk".equals(list.auto_complete_tv_bottomsheet.getText().toString()));
        list.et_subject_bottomsheet.setText("Order taken");
        list.et_message_bottomsheet.setText("10 crates");
        list.tv_submit_bottomsheet.performClick();

        server.awaitRequests("getFieldStaffStoreLocationDetails", 1);
        Map<String, String> note = server.last("getFieldStaffStoreLocationDetails");
        assertEquals("C2", note.get("customerId"));
        assertEquals("Order taken", note.get("noteName"));
        assertEquals("10 crates", note.get("noteInfo"));
        // After the note, Balaji Milk moves from to-be-visited to visited, so the counts go from 2
        // and 1 to 1 and 2.
        Ui.waitUntil("customer visited", () -> "Visited (2)".equals(list.tv_visited.getText().toString()));
        assertEquals("To be visited (1)", list.tv_not_visited.getText().toString());
    }

    @Test
    public void offDutyANoteCannotBeWrittenAndAFailedStartStaysOffDuty() {
        FieldNotesActivity notes = openFieldNotes(server, "");
        CustomersInListFragment list = notes.listFragment;
        // Duty has not been started, so this tap is refused: a toast appears and the sheet is not
        // expanded.
        row(list.rv_need_to_visit, "Balaji Milk").findViewById(R.id.tv_write).performClick();
        assertEquals("Start your duty to add field entries.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(list.bottomSheetBehavior.getState() != com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);

        // An answer with errorMessage makes the start fail. The message is shown in a dialog, and
        // the screen stays off duty.
        server.answer("storeFieldStaffTrackingDetails", "{\"errorMessage\": \"Device not registered\"}");
        slideDuty(notes);
        // Ui.dialogTexts throws AssertionError when it finds nothing to read. Catching it makes
        // the wait keep polling instead of failing.
        Ui.waitUntil("error shown", () -> {
            try {
                return Ui.dialogTexts().contains("Device not registered");
            } catch (AssertionError e) {
                return false;
            }
        });
        assertEquals("Off duty", list.tv_routeStartStop.getText().toString());
        // No transmitter start intent was queued, so startedService returns null.
        assertEquals(null, startedService(FieldStaffPositionBackgroundTransmitter.class));
    }

    @Test
    public void theTravelPolicyMenuOpensThePolicyPage() {
        // hnlTravelPolicy "Y" is added to the feature flags, and it makes the travel-policy item
        // visible.
        FieldNotesActivity notes = openFieldNotes(server, ", \"hnlTravelPolicy\": \"Y\"");
        android.view.Menu menu = notes.toolbar.getMenu();
        // The toolbar menu is filled after the activity starts, so the item is looked for until it
        // exists.
        Ui.waitUntil("the toolbar menu", () -> menu.findItem(R.id.action_travelPolicy) != null);
        assertTrue(menu.findItem(R.id.action_travelPolicy).isVisible());
        // performIdentifierAction runs the item's handler as a tap would.
        menu.performIdentifierAction(R.id.action_travelPolicy, 0);
        in.dorravel.suprabhat.ui.TravelPolicyActivity policy = Ui.next(in.dorravel.suprabhat.ui.TravelPolicyActivity.class);
        android.webkit.WebView web = policy.findViewById(R.id.wv_travel_policy);
        // The web view must load exactly the URL stored in b4_travel_policy_url.
        assertEquals(policy.getString(R.string.b4_travel_policy_url), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aSearchFindsTheCustomerWhenAnotherHasNoName() {
        // Queued before the screen opens, so the list holds three customers, which openFieldNotes
        // waits for. C3 has a note but no customerName. The search must cope with the missing
        // name.
        server.answer("getFieldStaffDetails", "{\"startOrStopFlag\": \"FSR_STOP\", \"customerDetailList\": ["
                + "{\"customerId\": \"C1\", \"customerName\": \"Asha Stores\", \"noteName\": \"Order taken\"},"
                + "{\"customerId\": \"C2\", \"customerName\": \"Balaji Milk\"},"
                + "{\"customerId\": \"C3\", \"noteName\": \"New outlet\"}]}");
        FieldNotesActivity notes = openFieldNotes(server, "");
        CustomersInListFragment list = notes.listFragment;
        // the new outlet, visited but not yet named, is on the visited tab
        Ui.click(list.cv_visited);
        assertEquals(View.VISIBLE, list.rv_visited.getVisibility());
        list.et_search.setText("asha");
        // The visited tab starts with two rows, C1 and C3. The wait ends once filtering has
        // changed that count. The lower-case "asha" matches "Asha Stores", so the match ignores
        // case.
        Ui.waitUntil("the search done", () -> list.rv_visited.getAdapter().getItemCount() != 2);
        assertEquals(1, list.rv_visited.getAdapter().getItemCount());
        // A measure and layout creates the child views, so getChildAt(0) is the remaining row.
        list.rv_visited.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.rv_visited.layout(0, 0, 1000, 4000);
        assertEquals("Asha Stores", ((TextView) list.rv_visited.getChildAt(0).findViewById(R.id.tv_cust_name)).getText().toString());
    }
}
