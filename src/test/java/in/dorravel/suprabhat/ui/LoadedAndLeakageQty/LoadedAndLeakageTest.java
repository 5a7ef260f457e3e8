/*
 * Opens the loaded-quantity and leakage-quantity entry screens from the agent's day workflow and
 * checks the route-wise quantities they request and save. The open method signs in an agent with
 * the new delivery screen and both entry flags on, taps the workflow tile, and clicks the given
 * button. It then awaits the first quantities request. The tests cover a successful loaded save, a
 * leakage day closed for entry, a failed load followed by a search and a recreate, and a decimal
 * entered under the German locale.
 */
package in.dorravel.suprabhat.ui.LoadedAndLeakageQty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkflowActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.DeliverySteps;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoadedAndLeakageTest {

    @Rule
    public StandIn server = new StandIn("deliveries/day");

    /**
     * button is the id of loaded_qty_btn or leakage_qty_btn on the workflow screen; typeId in the
     * request follows the choice.
     */
    private LoadedAndLeakageQtyActivity open(int button) {
        AgentDashboardActivity dashboard = DeliverySteps.agent(server,
                "\"newDeliveryScreen\": \"Y\", \"enableLoadedQtyEntry\": \"Y\", \"enableLeakageQtyEntry\": \"Y\"");
        DeliverySteps.tapTile(dashboard, R.string.dashboard_item_workflow);
        AgentTodayWorkflowActivity day = Ui.next(AgentTodayWorkflowActivity.class);
        // The click waits until loadedandLeakageSet is visible on the workflow screen.
        Ui.waitUntil("route shown", () -> day.findViewById(R.id.loadedandLeakageSet).getVisibility() == View.VISIBLE);
        Ui.click(day, button);
        LoadedAndLeakageQtyActivity screen = Ui.next(LoadedAndLeakageQtyActivity.class);
        // The returned screen has sent its quantities request, so tests can read the request at
        // once, but its rows may not be bound yet.
        server.awaitRequests("getRouteWiseQtyBasedOnType", 1);
        return screen;
    }

    @Test
    public void agentEntersTheRoutesLoadedQuantities() {
        LoadedAndLeakageQtyActivity loaded = open(R.id.loaded_qty_btn);
        Map<String, String> asked = server.last("getRouteWiseQtyBasedOnType");
        assertEquals("R1", asked.get("routeId"));
        assertEquals("Loaded", asked.get("typeId"));
        assertEquals("SH1", asked.get("shipmentId"));
        RecyclerView products = loaded.findViewById(R.id.LeakedLoaded_qty_recyclerview);
        Ui.waitUntil("products", () -> products.getChildCount() == 1);
        assertEquals("North Route", Ui.text(loaded, R.id.route_name));

        ((EditText) products.getChildAt(0).findViewById(R.id.loaded_qty_editText)).setText("7");
        Ui.click(loaded, R.id.button_submit);
        server.awaitRequests("saveRouteWiseQtyBasedOnType", 1);
        Map<String, String> sent = server.last("saveRouteWiseQtyBasedOnType");
        assertEquals("SH1", sent.get("shipmentId"));
        assertEquals("Y", sent.get("isLoadedScreen"));
        // The typed 7 is sent as the number 7.0 inside the JSON list text.
        assertTrue(sent.get("productExcessDetailsList"), sent.get("productExcessDetailsList").contains("\"quantity\":7.0"));
        Ui.waitUntil("saved", loaded::isFinishing);
        assertEquals("Data Submitted Successfully", ShadowToast.getTextOfLatestToast());
        // A successful save sets the application-wide isRefresh flag to true.
        assertTrue(SuprabhatApplication.isRefresh);
    }

    @Test
    public void leakageOfADayClosedForEntryIsNotSent() {
        // The answer has allowSubmit "N" and an empty product list, so submit is refused locally.
        server.answer("getRouteWiseQtyBasedOnType", "{\"allowSubmit\": \"N\", \"routeName\": \"North Route\", \"productLeakageDetailsList\": []}");
        LoadedAndLeakageQtyActivity leakage = open(R.id.leakage_qty_btn);
        assertEquals("Leakage", server.last("getRouteWiseQtyBasedOnType").get("typeId"));
        Ui.waitUntil("loaded", () -> Ui.text(leakage, R.id.route_name).equals("North Route"));
        Ui.click(leakage, R.id.button_submit);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Submit is not allowed for this Date"));
        assertTrue(server.requests("saveRouteWiseQtyBasedOnType").isEmpty());
        // After the refusal the screen is not finishing and stays open.
        assertFalse(leakage.isFinishing());
    }

    @Test
    public void searchAfterAFailedLoadAndTurningTheScreenKeepItOpen() {
        // The first load answers 500, so the screen opens with the generic error toast instead of
        // rows.
        server.status("getRouteWiseQtyBasedOnType", 500);
        LoadedAndLeakageQtyActivity loaded = open(R.id.loaded_qty_btn);
        assertEquals("Something went wrong.", ShadowToast.getTextOfLatestToast());
        ((EditText) loaded.findViewById(R.id.et_search)).setText("Milk");

        server.status("getRouteWiseQtyBasedOnType", 200);
        // A new activity is built from the same intent, set up and then recreated, as turning the
        // device does.
        LoadedAndLeakageQtyActivity turned = Robolectric.buildActivity(LoadedAndLeakageQtyActivity.class, loaded.getIntent())
                .setup().recreate().get();
        // Three requests are awaited: the failed one, then one from the new activity and one after
        // its recreation.
        server.awaitRequests("getRouteWiseQtyBasedOnType", 3);
        assertEquals("North Route", Ui.text(turned, R.id.route_name));
        assertEquals("Loaded", server.last("getRouteWiseQtyBasedOnType").get("typeId"));
    }

    @Test
    public void aLeakageEditedUnderACommaDecimalLocaleIsSent() {
        server.answer("getRouteWiseQtyBasedOnType", server.answerOf("getRouteWiseQtyBasedOnType")
                .replace("\"quantity\": 0.0}", "\"quantity\": 1.0}"));
        Locale locale = Locale.getDefault();
        // Under the German locale the decimal separator is a comma, and the finally block restores
        // the earlier default for later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            LoadedAndLeakageQtyActivity leakage = open(R.id.leakage_qty_btn);
            RecyclerView products = leakage.findViewById(R.id.LeakedLoaded_qty_recyclerview);
            Ui.waitUntil("products", () -> products.getChildCount() == 1);
            // The user changes the shown "1.00" to "1.25".
            Editable qty = ((EditText) products.getChildAt(0).findViewById(R.id.loaded_qty_editText)).getText();
            // Only the last two characters, the decimal digits, are replaced, so whatever
            // separator is shown stays in place.
            qty.replace(qty.length() - 2, qty.length(), "25");
            Ui.click(leakage, R.id.button_submit);
            server.awaitRequests("saveRouteWiseQtyBasedOnType", 1);
            String sent = server.last("saveRouteWiseQtyBasedOnType").get("productLeakageDetailsList");
            // Whatever the locale, the value must arrive as 1.25 with a dot.
            assertTrue(sent, sent.contains("\"quantity\":1.25"));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
