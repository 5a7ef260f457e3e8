/*
 * Robolectric tests walk an agent from the dashboard's workflow tile into
 * AgentTodayWorkflowActivity and check what the day screen shows and what it sends. Each test
 * works against the `server` rule, which is loaded with the "deliveries/day" answers, and some
 * tests rewrite one answer through answerIndents or `server.answer` before the screen acts on it.
 * openDay signs in, opens the day and waits for the first route's customers, so tests that use it
 * start from a loaded route. Requests are checked by endpoint name only after awaitRequests has
 * seen them, and `last` then gives that request's form fields.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AgentDayTest {

    /**
     * As a JUnit rule on an instance field, a new one is made for each test, so answers or
     * statuses changed in one test do not carry into the next.
     */
    @Rule
    public StandIn server = new StandIn("deliveries/day");

    private AgentTodayWorkflowActivity openDay() {
        // The device location is set before sign-in; the ROUTE_START request later carries
        // latitude "17.385" taken from here.
        DeliverySteps.deviceAt(17.385, 78.4867);
        // The newDeliveryScreen flag "Y" is put into the agent's profile; the product-category
        // test signs in with no flags and so does not use openDay.
        AgentDashboardActivity dashboard = DeliverySteps.agent(server, "\"newDeliveryScreen\": \"Y\"");
        DeliverySteps.tapTile(dashboard, R.string.dashboard_item_workflow);
        AgentTodayWorkflowActivity day = Ui.next(AgentTodayWorkflowActivity.class);
        TabLayout tabs = day.findViewById(R.id.workflow_tabs);
        // Tab titles are the label, a newline, then the count, so a first tab ending in "2" means
        // both customers of the first route are listed.
        Ui.waitUntil("route customers listed", () -> tabs.getTabAt(0).getText().toString().endsWith("2"));
        return day;
    }

    @Test
    public void agentStartsTheRouteOfTheDay() {
        AgentTodayWorkflowActivity day = openDay();
        TabLayout tabs = day.findViewById(R.id.workflow_tabs);
        // Each tab title is compared whole, label plus "\n" plus count, so both the header string
        // and the count of 1 must match.
        assertEquals(day.getString(R.string.listheader_changes) + "\n1", tabs.getTabAt(1).getText().toString());
        assertEquals(day.getString(R.string.listheader_no_milk) + "\n1", tabs.getTabAt(2).getText().toString());
        assertEquals("1/2", Ui.text(day, R.id.tv_delivered_items));

        // Sliding to 90 asks to start the route, and sliding to 10 asks to stop it; the
        // confirmation dialog's texts are checked before the positive button is pressed.
        DeliverySteps.slide(day.seekBar, 90);
        assertTrue(Ui.dialogTexts().toString(), Ui.dialogTexts().toString().contains("START deliveries for the route :North Route"));
        DeliverySteps.press(DialogInterface.BUTTON_POSITIVE);
        // awaitRequests comes before `last`, because the acknowledgement is sent off the main
        // thread and may not have arrived yet.
        server.awaitRequests("createOrUpdateDeliveryAcknowledgement", 1);
        Map<String, String> sent = server.last("createOrUpdateDeliveryAcknowledgement");
        assertEquals("ROUTE_START", sent.get("eventTypeId"));
        assertEquals("R1", sent.get("routeId"));
        assertEquals("SH1", sent.get("shipmentId"));
        assertEquals("17.385", sent.get("latitude"));

        // The left label becoming visible marks the route as started; only after that are the
        // tracking service and the start time "06:05" checked.
        Ui.waitUntil("route started", () -> day.tv_left.getVisibility() == View.VISIBLE);
        assertNotNull("tracking started", DeliverySteps.startedService(LocationUpdatesService.class));
        assertTrue(Ui.text(day, R.id.tv_text).contains("06:05"));
    }

    @Test
    public void customerSearchMatchingNobodyEmptiesThePresentList() {
        AgentTodayWorkflowActivity day = openDay();
        RecyclerView present = day.findViewById(R.id.workflow_container).findViewById(R.id.indent_list);
        Ui.waitUntil("rows", () -> present.getChildCount() > 0);
        Toolbar toolbar = day.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search_customer).getActionView()).setQuery("Zebra", false);
        Ui.waitUntil("no rows", () -> present.getChildCount() == 0);
        TabLayout tabs = day.findViewById(R.id.workflow_tabs);
        assertEquals(day.getString(R.string.listheader_present) + "\n0", tabs.getTabAt(0).getText().toString());
    }

    @Test
    public void stoppingTheStartedRouteEndsTrackingAndShowsItsTimes() {
        AgentTodayWorkflowActivity day = openDay();
        // Position 1 of the route spinner is South Route, which the answers already mark as
        // started: the left label is visible and the start time ends in "06:10".
        day.routeSpinner.setSelection(1);
        Ui.waitUntil("South Route shown", () -> Ui.texts(day).contains("Chitra Mart"));
        assertEquals(View.VISIBLE, day.tv_left.getVisibility());
        assertTrue(Ui.text(day, R.id.tv_text), Ui.text(day, R.id.tv_text).endsWith("06:10"));

        // The reply is replaced before the slide so that the ROUTE_FINISH answer carries the end
        // time "09:30" that tv_end_time shows later.
        server.answer("createOrUpdateDeliveryAcknowledgement",
                "{\"responseMessage\": \"success\", \"deliveryMap\": {\"eventTypeId\": \"ROUTE_FINISH\", \"actualArrivalDate\": \"09:30\"}}");
        DeliverySteps.slide(day.seekBar, 10);
        assertTrue(Ui.dialogTexts().toString().contains("STOP deliveries for the route South Route"));
        DeliverySteps.press(DialogInterface.BUTTON_POSITIVE);
        server.awaitRequests("createOrUpdateDeliveryAcknowledgement", 1);
        assertEquals("ROUTE_FINISH", server.last("createOrUpdateDeliveryAcknowledgement").get("eventTypeId"));
        assertEquals("SH2", server.last("createOrUpdateDeliveryAcknowledgement").get("shipmentId"));
        Ui.waitUntil("route ended", () -> day.findViewById(R.id.ll_delivery_end_layout).getVisibility() == View.VISIBLE);
        assertEquals("06:10", Ui.text(day, R.id.tv_start_time));
        assertEquals("09:30", Ui.text(day, R.id.tv_end_time));
        // Ending the route stops LocationUpdatesService, which Robolectric records as the next
        // stopped service.
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(LocationUpdatesService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void routeStartRefusedByTheServerLeavesTheRouteUnstarted() {
        AgentTodayWorkflowActivity day = openDay();
        // Any responseMessage other than "success" is a refusal here, and its text comes back as a
        // toast.
        server.answer("createOrUpdateDeliveryAcknowledgement", "{\"responseMessage\": \"Vehicle not loaded\"}");
        DeliverySteps.slide(day.seekBar, 90);
        DeliverySteps.press(DialogInterface.BUTTON_POSITIVE);
        server.awaitRequests("createOrUpdateDeliveryAcknowledgement", 1);
        Ui.waitUntil("refusal shown", () -> "Vehicle not loaded".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal the seek bar is back at 15, the right label still shows, and no tracking
        // service was started.
        assertEquals(15, day.seekBar.getProgress());
        assertEquals(View.VISIBLE, day.tv_right.getVisibility());
        assertNull(DeliverySteps.startedService(LocationUpdatesService.class));
    }

    @Test
    public void customersThatFailToLoadShowTheServersMessage() {
        // A 500 status with an errorMessage body makes the screen toast that message; openDay is
        // not used because its wait for listed customers would never end.
        server.status("getSupplierCustomersIndents", 500);
        server.answer("getSupplierCustomersIndents", "{\"errorMessage\": \"Indents are being generated\"}");
        DeliverySteps.deviceAt(17.385, 78.4867);
        AgentDashboardActivity dashboard = DeliverySteps.agent(server, "\"newDeliveryScreen\": \"Y\"");
        DeliverySteps.tapTile(dashboard, R.string.dashboard_item_workflow);
        AgentTodayWorkflowActivity day = Ui.next(AgentTodayWorkflowActivity.class);
        Ui.waitUntil("message", () -> "Indents are being generated".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void productsTabShowsTheRoutesDuesAndDigitalPayments() {
        AgentTodayWorkflowActivity day = openDay();
        day.findViewById(R.id.customer_dues).performClick();
        Ui.waitUntil("dues", () -> Ui.dialogTexts().contains("Bala Dairy"));
        assertTrue(Ui.dialogTexts().toString(), Ui.dialogTexts().contains("250.5"));
        ShadowDialog.getLatestDialog().dismiss();

        day.findViewById(R.id.digital_payments).performClick();
        // The payments request is checked for routeId "R1", the route that was on screen.
        server.awaitRequests("getDigitalPayments", 1);
        assertEquals("R1", server.last("getDigitalPayments").get("routeId"));
        // isShowing is also checked because the dues dialog was just dismissed, so the latest
        // dialog must be the new payments one.
        Ui.waitUntil("payments", () -> ShadowDialog.getLatestDialog().isShowing() && Ui.dialogTexts().contains("Anand Stores"));
        assertTrue(Ui.dialogTexts().toString(), Ui.dialogTexts().contains("UPI"));
    }

    @Test
    public void customersPhotoOpensFullSize() {
        // The relative photo path is swapped for a full URL under `server.baseUrl()`, so the image
        // loads from the test server.
        answerIndents("\"photos/c1.jpg\"", "\"" + server.baseUrl() + "photos/c1.jpg\"");
        DeliverySteps.deviceAt(17.385, 78.4867);
        // enableDeliveryCustomerImage "Y" is what makes the customer photo show on each row.
        AgentDashboardActivity dashboard = DeliverySteps.agent(server, "\"newDeliveryScreen\": \"Y\", \"enableDeliveryCustomerImage\": \"Y\"");
        DeliverySteps.tapTile(dashboard, R.string.dashboard_item_workflow);
        AgentTodayWorkflowActivity day = Ui.next(AgentTodayWorkflowActivity.class);
        RecyclerView present = day.findViewById(R.id.workflow_container).findViewById(R.id.indent_list);
        Ui.waitUntil("rows", () -> present.getChildCount() > 0);
        View photo = present.getChildAt(0).findViewById(R.id.customerProfileImage);
        assertEquals(View.VISIBLE, photo.getVisibility());
        photo.performClick();
        // The full-size photo is a CustomerImageDialog added under the tag "DeliveryImageView",
        // and it is gone again once cancel is pressed.
        Ui.waitUntil("photo dialog", () -> day.getSupportFragmentManager().findFragmentByTag("DeliveryImageView") instanceof CustomerImageDialog);
        CustomerImageDialog dialog = (CustomerImageDialog) day.getSupportFragmentManager().findFragmentByTag("DeliveryImageView");
        Ui.waitUntil("shown", () -> dialog.getView() != null);
        dialog.getView().findViewById(R.id.button_cancel).performClick();
        Ui.waitUntil("closed", () -> day.getSupportFragmentManager().findFragmentByTag("DeliveryImageView") == null);
    }

    @Test
    public void productsTabListsTheCategoriesOfTheDay() {
        // A prodWiseIndent list is put in ahead of the noMilkIndentsList key: two Milk products of
        // 16 and 7, and one Curd Products item of 9.
        answerIndents("\"noMilkIndentsList\"", "\"prodWiseIndent\": ["
                + "{\"productName\": \"Buffalo Milk 500ml\", \"quantity\": 16, \"categoryTypeDescription\": \"Milk\"},"
                + "{\"productName\": \"Toned Milk 1L\", \"quantity\": 7, \"categoryTypeDescription\": \"Milk\"},"
                + "{\"productName\": \"Curd 1kg\", \"quantity\": 9, \"categoryTypeDescription\": \"Curd Products\"}], \"noMilkIndentsList\"");
        DeliverySteps.deviceAt(17.385, 78.4867);
        DeliverySteps.tapTile(DeliverySteps.agent(server, ""), R.string.dashboard_item_workflow);
        AgentTodayWorkflowActivity day = Ui.next(AgentTodayWorkflowActivity.class);
        // Category rows are read only after the indents request is seen, since they are built from
        // its answer.
        server.awaitRequests("getSupplierCustomersIndents", 1);
        View milk = DeliverySteps.firstCategoryRow(day);
        assertEquals("Milk", ((TextView) milk.findViewById(R.id.tv_category)).getText().toString());
        // The two Milk quantities are summed per category, 16 + 7 = 23, and shown with two
        // decimals as "23.00".
        assertEquals("23.00", ((TextView) milk.findViewById(R.id.tv_category_total_qty)).getText().toString());
    }

    @Test
    public void aDeliveredDifferenceShowsOnACommaDecimalDevice() {
        answerIndents("\"quantity\": 4,", "\"quantity\": 4, \"deliveredQty\": 4.3,");
        Locale locale = Locale.getDefault();
        // The default locale is shared by the whole JVM, and Germany's default formats use a comma
        // as the decimal separator.
        Locale.setDefault(Locale.GERMANY);
        try {
            AgentTodayWorkflowActivity day = openDay();
            RecyclerView present = day.findViewById(R.id.workflow_container).findViewById(R.id.indent_list);
            Ui.waitUntil("rows", () -> present.getChildCount() > 0);
            // 4.3 - 4 is 0.2999999999999998, which is rounded to three places before it is shown.
            assertEquals("0.3", ((TextView) present.getChildAt(0).findViewById(R.id.indentDiff)).getText().toString());
        } finally {
            // The saved locale is restored in finally, so a failed assertion does not leave German
            // formatting for later tests.
            Locale.setDefault(locale);
        }
    }

    /** Answers the day's indents with the overlay's file, target replaced. */
    private void answerIndents(String target, String replacement) {
        // String.replace changes every occurrence of target; if target is absent, the answer is
        // sent back unchanged and nothing fails here.
        server.answer("getSupplierCustomersIndents", server.answerOf("getSupplierCustomersIndents").replace(target, replacement));
    }
}
