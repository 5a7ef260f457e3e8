/*
 * Drives an agent from the dashboard through the day's workflow screen into the temperature
 * listing and entry screens under Robolectric. The server rule answers each endpoint and records
 * the form fields of every request. openListing is the path each test starts with, and it returns
 * once the listing has been requested once. The tests check what the listing asks for and shows,
 * what delete and submit send, and that incomplete entries raise a toast and send no
 * createOrEditTemperature request. Two tests rewrite the listing answer text before opening, so
 * the screens meet records of a different shape.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TemperatureTest {

    /**
     * The ids and names asserted below (R1, SH1, T1, F1, TS09AB1234, North Route, Plant Gate) come
     * from the answers this rule serves, so the rule's answers and these assertions must change
     * together.
     */
    @Rule
    public StandIn server = new StandIn("deliveries/day");

    private TemperatureListingActivity openListing() {
        AgentDashboardActivity dashboard = DeliverySteps.agent(server, "\"newDeliveryScreen\": \"Y\"");
        DeliverySteps.tapTile(dashboard, R.string.dashboard_item_workflow);
        AgentTodayWorkflowActivity day = Ui.next(AgentTodayWorkflowActivity.class);
        // Waiting for the indents request and then for the route name keeps the click on
        // record_temperature from running before the day screen has loaded; North Route is also
        // what the entry screen later shows.
        server.awaitRequests("getSupplierCustomersIndents", 1);
        Ui.waitUntil("products tab filled", () -> Ui.texts(day).contains("North Route"));
        day.findViewById(R.id.record_temperature).performClick();
        TemperatureListingActivity listing = Ui.next(TemperatureListingActivity.class);
        // Returns after exactly one listing request, so callers count from there; the delete flow
        // later waits for a second request.
        server.awaitRequests("deliveries/getTemperatureListing", 1);
        return listing;
    }

    @Test
    public void agentListsDeletesAndRecordsRouteTemperatures() {
        TemperatureListingActivity listing = openListing();
        // server.last gives the form of the most recent request to that endpoint; the listing is
        // asked for by the day's route and shipment.
        Map<String, String> asked = server.last("deliveries/getTemperatureListing");
        assertEquals("R1", asked.get("routeId"));
        assertEquals("SH1", asked.get("shipmentId"));
        RecyclerView records = listing.findViewById(R.id.rv_temeratureList);
        // The adapter can still be null until the listing answer is bound, so it is null-checked
        // before the two records are counted.
        Ui.waitUntil("records listed", () -> records.getAdapter() != null && records.getAdapter().getItemCount() == 2);
        assertTrue(Ui.texts(listing).toString(), Ui.texts(listing).contains("Plant Gate"));

        // Delete on the first row opens a confirmation dialog; the always-true wait only lets
        // queued work run before the dialog texts are read.
        records.getChildAt(0).findViewById(R.id.rl_delete).performClick();
        Ui.waitUntil("idle", () -> true);
        assertTrue(Ui.dialogTexts().contains("Are you sure. You want to Delete Record?"));
        // txt_close is the button that confirms here: the first record's id T1 is sent for
        // deletion and a second listing request reloads the list.
        DeliverySteps.lastDialogClick(R.id.txt_close);
        server.awaitRequests("deliveries/deleteTemperatureEntry", 1);
        assertEquals("T1", server.last("deliveries/deleteTemperatureEntry").get("deliveryId"));
        server.awaitRequests("deliveries/getTemperatureListing", 2);

        // The add button opens the entry screen with the route already filled in from the listing.
        Ui.click(listing, R.id.fb_addTemerature);
        TemperatureEntryActivity entry = Ui.next(TemperatureEntryActivity.class);
        assertEquals("North Route", Ui.text(entry, R.id.tv_route));
        ((Spinner) entry.findViewById(R.id.sp_vehicleNo)).setSelection(1);
        ((Spinner) entry.findViewById(R.id.sp_deliveryType)).setSelection(1);
        ((Spinner) entry.findViewById(R.id.sp_deliveryPoint)).setSelection(1);
        // Each spinner is set to position 1, and the pause lets their selection listeners run
        // before the temperature is typed; the next test shows that a vehicle left unselected is
        // refused.
        Ui.waitUntil("idle", () -> true);
        ((EditText) entry.findViewById(R.id.et_temperature)).setText("4.5");
        Ui.click(entry, R.id.button_submit);
        server.awaitRequests("deliveries/createOrEditTemperature", 1);
        // Position 1 of the three spinners is sent as TS09AB1234, Dispatch and F1, together with
        // the typed 4.5 and the route and shipment carried over from the listing.
        Map<String, String> sent = server.last("deliveries/createOrEditTemperature");
        assertEquals("TS09AB1234", sent.get("vehicleNumber"));
        assertEquals("Dispatch", sent.get("deliveryType"));
        assertEquals("F1", sent.get("facilityId"));
        assertEquals("4.5", sent.get("temperature"));
        assertEquals("R1", sent.get("routeId"));
        assertEquals("SH1", sent.get("shipmentId"));
        // A successful submit starts the listing screen again and finishes the entry screen.
        Ui.next(TemperatureListingActivity.class);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void temperatureWithoutAVehicleIsNotSent() {
        TemperatureListingActivity listing = openListing();
        // A non-null recordedTemperatures means the listing answer has been handled, so the add
        // button has the loaded data to work with.
        Ui.waitUntil("listing loaded", () -> listing.recordedTemperatures != null);
        Ui.click(listing, R.id.fb_addTemerature);
        TemperatureEntryActivity entry = Ui.next(TemperatureEntryActivity.class);
        ((EditText) entry.findViewById(R.id.et_temperature)).setText("4.5");
        Ui.click(entry, R.id.button_submit);
        // With no spinner touched, the vehicle check is the one that fails, and nothing is sent.
        assertEquals("Select vehicle number", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("deliveries/createOrEditTemperature").isEmpty());
    }

    @Test
    public void cancelledProductReadingsOfARepickedPointAreNotSent() {
        // The listing answer gains a productTypes list, and Plant Gate's empty productDetails
        // gains one product with an empty temperature, which makes the product-wise choice
        // available.
        server.answer("deliveries/getTemperatureListing", server.answerOf("deliveries/getTemperatureListing")
                .replace("\"deliveryTypesList\"", "\"productTypes\": [\"All products\", \"Product wise\"], \"deliveryTypesList\"")
                .replace("\"facilityName\": \"Plant Gate\", \"productDetails\": []",
                        "\"facilityName\": \"Plant Gate\", \"productDetails\": [{\"productId\": \"MILK500\", \"productName\": \"Milk 500ml\", \"temperature\": \"\"}]"));
        TemperatureListingActivity listing = openListing();
        Ui.waitUntil("listing loaded", () -> listing.recordedTemperatures != null);
        Ui.click(listing, R.id.fb_addTemerature);
        TemperatureEntryActivity entry = Ui.next(TemperatureEntryActivity.class);
        ((Spinner) entry.findViewById(R.id.sp_vehicleNo)).setSelection(1);
        ((Spinner) entry.findViewById(R.id.sp_deliveryType)).setSelection(1);
        Spinner point = entry.findViewById(R.id.sp_deliveryPoint);
        point.setSelection(1);
        Ui.waitUntil("idle", () -> true);
        // Moving the point back to position 0 and then to Plant Gate again re-picks the same
        // point; each pause lets the spinner listener run.
        point.setSelection(0);
        Ui.waitUntil("idle", () -> true);
        point.setSelection(1);
        Ui.waitUntil("idle", () -> true);

        ((Spinner) entry.findViewById(R.id.sp_product)).setSelection(1);
        // Product type 1 opens a dialog of the point's products; the test waits for its list and
        // then for its single Milk row.
        Ui.waitUntil("product dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_productslist) != null);
        RecyclerView products = ShadowDialog.getLatestDialog().findViewById(R.id.rv_productslist);
        Ui.waitUntil("Plant Gate's product", () -> products.getChildCount() == 1);
        ((TextView) products.getChildAt(0).findViewById(R.id.tv_temperature)).setText("5");
        // A reading of 5 typed and then cancelled must be dropped, so submit still finds no
        // temperature: the toast asks for one and no request goes out.
        DeliverySteps.lastDialogClick(R.id.tv_cancel);

        Ui.click(entry, R.id.button_submit);
        assertEquals("Enter temperature", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("deliveries/createOrEditTemperature").isEmpty());
    }

    @Test
    public void recordWithoutAProductListShowsItsTemperature() {
        // Removing productDetails from the record whose temperature is 4 leaves a record with no
        // product list, and its row must still show 4 followed by the units string.
        server.answer("deliveries/getTemperatureListing", server.answerOf("deliveries/getTemperatureListing")
                .replace("\"temperature\": \"4\", \"productDetails\": []", "\"temperature\": \"4\""));
        TemperatureListingActivity listing = openListing();
        RecyclerView records = listing.findViewById(R.id.rv_temeratureList);
        Ui.waitUntil("records listed", () -> records.getAdapter() != null && records.getChildCount() == 2);
        assertTrue(Ui.texts(listing).toString(), Ui.texts(listing).contains("4" + listing.getString(R.string.temperature_units)));
    }
}
