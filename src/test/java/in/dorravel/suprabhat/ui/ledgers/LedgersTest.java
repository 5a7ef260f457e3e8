/*
 * Opens the party ledger from the agent dashboard and checks one month and then the month before.
 * The first getPartyLedger reply has a net amount of 250 and one row; the second has an empty
 * list. The ledger screen's left arrow requests the previous month. selectedMonth is checked first
 * against CommonUtils' current date, then against day 1 of the previous month in dd-MMMM-yyyy
 * form.
 */
package in.dorravel.suprabhat.ui.ledgers;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.ui.transactions.TransactionsFlow;
import in.dorravel.suprabhat.util.CommonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

/** A party's ledger per month. */
@RunWith(RobolectricTestRunner.class)
public class LedgersTest {

    @Rule
    public StandIn server = new StandIn("transactions");

    @Test
    public void theMonthsLedgerWithItsNetAmountAndTheMonthBefore() {
        server.answer("getPartyLedger", "{\"NetAmount\": \"250\", \"retailerPartyLedgerResultList\": ["
                + "{\"date\": \"02-12-2026\", \"receipts\": 300, \"payments\": 50}]}");
        AgentDashboardActivity dash = server.signIn(100, AgentDashboardActivity.class);
        // The dashboard keeps its Ledgers button hidden for every role; its click handler is what opens the ledger.
        assertEquals(View.GONE, dash.findViewById(R.id.dashboard_button_ledgers).getVisibility());
        Ui.click(dash, R.id.dashboard_button_ledgers);
        LedgerListActivity screen = Ui.next(LedgerListActivity.class);
        server.awaitRequests("getPartyLedger", 1);
        Map<String, String> sent = server.last("getPartyLedger");
        // The ledger request uses supplier SUP1 as the party and the current date as the month.
        assertEquals("SUP1", sent.get("partyId"));
        assertEquals(CommonUtils.getCurrentDate(), sent.get("selectedMonth"));
        RecyclerView list = screen.findViewById(R.id.ledger_list);
        Ui.waitUntil("the ledger", () -> list.getAdapter().getItemCount() == 1);
        // The total shows NetAmount as the server sent it, after the rupee sign. Row amounts are
        // shown as decimals, so 300 becomes 300.0.
        assertEquals("\u20b9 250", Ui.text(screen, R.id.text_total));
        View row = TransactionsFlow.row(list, 0).itemView;
        assertEquals("02-12-2026", ((TextView) row.findViewById(R.id.listitem_ledger_date)).getText().toString());
        assertEquals("\u20b9 300.0", ((TextView) row.findViewById(R.id.listitem_ledger_receipt)).getText().toString());
        assertEquals("\u20b9 50.0", ((TextView) row.findViewById(R.id.listitem_ledger_payment)).getText().toString());

        // The next reply is set before the arrow click, so the second request gets an empty month.
        server.answer("getPartyLedger", "{\"NetAmount\": \"0\", \"retailerPartyLedgerResultList\": []}");
        Ui.click(screen, R.id.leftarrow);
        server.awaitRequests("getPartyLedger", 2);
        // The expected value is day 1 of the month before. For example, from the 15th of a month
        // it is the 1st of the previous month, formatted with the day, the full month name and the
        // year.
        Calendar before = Calendar.getInstance();
        before.set(Calendar.DAY_OF_MONTH, 1);
        before.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("dd-MMMM-yyyy").format(before.getTime()), server.last("getPartyLedger").get("selectedMonth"));
        // An empty list shows the empty view, which names the month in full, and the total drops
        // to 0.
        Ui.waitUntil("the empty month", () -> screen.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("No ledgers found for " + new SimpleDateFormat("MMMM").format(before.getTime()), Ui.text(screen, R.id.empty_view));
        assertEquals("\u20b9 0", Ui.text(screen, R.id.text_total));
    }
}
