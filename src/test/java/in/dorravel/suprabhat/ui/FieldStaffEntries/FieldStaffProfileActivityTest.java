/*
 * Opens the field-staff profile screen directly after sign-in. It checks that the screen asks for
 * the party ledger of the current month and shows the ledger's NetAmount and the month.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** No screen of the app starts the profile yet; the test opens it after signing in. */
@RunWith(RobolectricTestRunner.class)
public class FieldStaffProfileActivityTest {

    @Rule
    public StandIn server = new StandIn("fieldstaff");

    @Test
    public void theProfileShowsTheMonthsLedger() {
        AgentDashboardActivity dash = server.signIn(100, AgentDashboardActivity.class);
        // Queued after sign-in but before the profile starts, so the ledger request is answered
        // with a net amount and an empty list.
        server.answer("getPartyLedger", "{\"NetAmount\": \"12500.75\", \"retailerPartyLedgerResultList\": []}");
        dash.startActivity(new Intent(dash, FieldStaffProfileActivity.class));
        FieldStaffProfileActivity profile = Ui.next(FieldStaffProfileActivity.class);
        server.awaitRequests("getPartyLedger", 1);
        // The same text, today's date with a two-digit day, the full month name in the default
        // locale and the year, must appear as the request's selectedMonth and in monthView.
        String month = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MMMM-yyyy", Locale.getDefault()));
        assertEquals(month, server.last("getPartyLedger").get("selectedMonth"));
        // NetAmount is shown exactly as the server sent it.
        Ui.waitUntil("the ledger shown", () -> "12500.75".equals(profile.salesValue.getText().toString()));
        assertEquals(month, profile.monthView.getText().toString());
    }
}
