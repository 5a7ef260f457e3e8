/*
 * Drives the edit-customer screen through the app's own navigation: sign in as role 100, open the
 * customer list, tap the first row, wait for the profile on the customer dashboard, then pick the
 * edit menu item. startEdit builds that path and keeps the list activity in a field, so a test can
 * check the list after the edit screen closes. openEdit adds a wait for the route spinner's
 * adapter. The tests cover the prefilled form, the fields posted to updateCustomer, the route
 * confirmation step, phone-length validation and the fallback to the customer's own route when
 * getRoutes fails.
 */
package in.dorravel.suprabhat.ui.editcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardActivity;
import in.dorravel.suprabhat.ui.customerlist.CustomerListActivity;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

/** Editing a customer's details and route from the customer's dashboard. */
@RunWith(RobolectricTestRunner.class)
public class EditCustomerTest {

    /**
     * Replies come from the "customers" set. The answer() and status() calls in this file set the
     * replies for single calls, so they run before the screen that makes that request is opened.
     */
    @Rule
    public StandIn server = new StandIn("customers");

    /**
     * Set by startEdit. The first test reads this list after the edit screen has finished, to see
     * the updated row.
     */
    private CustomerListActivity list;

    /**
     * An adapter on the route spinner means the route list has arrived. The failure test calls
     * startEdit directly because its routes never load.
     */
    private EditCustomerActivity openEdit() {
        EditCustomerActivity edit = startEdit();
        Ui.waitUntil("the routes", () -> ((Spinner) edit.findViewById(R.id.route_spinner)).getAdapter() != null);
        return edit;
    }

    private EditCustomerActivity startEdit() {
        // replaceFirst with the escaped brace touches only the first opening brace, so the two AWS
        // key fields land at the top level of the role-100 profile.
        server.answer("getMobilePermissions", server.profile(100)
                .replaceFirst("\\{", "{\"aws_keyName\": \"key\", \"aws_secretKey\": \"secret\","));
        // The edit form is prefilled from this map. Its partyId, routeId, sequenceNum and
        // customerCategory are expected back unchanged in the updateCustomer request.
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {\"customerName\": \"Bala Dairy\", \"partyId\": \"C2\","
                + " \"facilityId\": \"F2\", \"balance\": \"0\", \"externalId\": \"F2\", \"contactNo\": \"9000000002\", \"address1\": \"2 Side Rd\","
                + " \"routeId\": \"RT2\", \"sequenceNum\": \"4\", \"facilityName\": \"Bala Dairy Point\", \"emailId\": \"bala@example.com\","
                + " \"postalCode\": \"522002\", \"customerCategory\": \"CUSTOMER\", \"deliveryCharges\": \"10\"}}");
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        Ui.click(dashboard, R.id.dashboard_button_customers);
        list = Ui.next(CustomerListActivity.class);
        RecyclerView rows = list.findViewById(R.id.customer_list);
        // Waits for all three rows and then for row 0's holder, because
        // findViewHolderForAdapterPosition returns null until that row is laid out.
        Ui.waitUntil("the customers", () -> rows.getAdapter().getItemCount() == 3);
        Ui.waitUntil("the first row", () -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        AgentCustomerDashboardActivity customer = Ui.next(AgentCustomerDashboardActivity.class);
        // Waiting for both the request and the shown name keeps the menu click from running before
        // the profile has loaded.
        server.awaitRequests("getCustomerProfileDetails", 1);
        Ui.waitUntil("the profile", () -> Ui.texts(customer).contains("Bala Dairy"));
        shadowOf(customer).clickMenuItem(R.id.action_edit);
        return Ui.next(EditCustomerActivity.class);
    }

    /**
     * EditText extends TextView, so this also reads the editable form fields.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theCustomersDetailsAreEditedAndTheListShowsTheNewName() {
        EditCustomerActivity edit = openEdit();
        assertEquals("Bala Dairy", text(edit, R.id.name));
        assertEquals("Bala Dairy Point", text(edit, R.id.deliverypoint));
        assertEquals("9000000002", text(edit, R.id.mobile));
        Spinner routes = edit.findViewById(R.id.route_spinner);
        // The spinner's selection is set only after the routes load, hence the wait. Position 2 is
        // the customer's route RT2 in that list.
        Ui.waitUntil("the customer's route chosen", () -> routes.getSelectedItemPosition() == 2);

        ((EditText) edit.findViewById(R.id.deliverypoint)).setText("Bala Dairy Main");
        ((EditText) edit.findViewById(R.id.mobile)).setText("9111111111");
        // Only the delivery point and the mobile were changed. The request still carries the
        // untouched name, route, sequence number and category from the profile, plus supplierId
        // SUP1.
        Ui.click(edit, R.id.update);
        server.awaitRequests("updateCustomer", 1);
        Map<String, String> sent = server.last("updateCustomer");
        assertEquals("C2", sent.get("customerId"));
        assertEquals("Bala Dairy Main", sent.get("facilityName"));
        assertEquals("Bala Dairy", sent.get("customerName"));
        assertEquals("9111111111", sent.get("phoneNumber"));
        assertEquals("RT2", sent.get("routeId"));
        assertEquals("4", sent.get("sequenceNum"));
        assertEquals("CUSTOMER", sent.get("customerType"));
        assertEquals("SUP1", sent.get("supplierId"));

        // A successful update finishes the screen with RESULT_OK before the list is checked.
        Ui.waitUntil("the edit closed", edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The stored customer is updated, so the customer list shows the new name and number.
        RecyclerView rows = list.findViewById(R.id.customer_list);
        // The list row shows the facility name, not the customer name, so it switches to the new
        // delivery point. The holder is looked up again on each check because the row can be
        // rebound to a new holder.
        Ui.waitUntil("the list updated", () -> rows.findViewHolderForAdapterPosition(0) != null
                && "Bala Dairy Main".equals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.listitem_customer_name)).getText().toString()));
        assertEquals("9111111111", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.listitem_customer_contact)).getText().toString());
    }

    @Test
    public void aNewRouteIsSentOnlyAfterItIsConfirmedAndShortNumbersAreRefused() {
        EditCustomerActivity edit = openEdit();
        Spinner routes = edit.findViewById(R.id.route_spinner);
        Ui.waitUntil("the customer's route chosen", () -> routes.getSelectedItemPosition() == 2);

        ((EditText) edit.findViewById(R.id.mobile)).setText("91111");
        // A five-digit number sets an error on the field. The zero request count checked further
        // down also covers this click.
        Ui.click(edit, R.id.update);
        assertNotNull(((EditText) edit.findViewById(R.id.mobile)).getError());
        ((EditText) edit.findViewById(R.id.mobile)).setText("9000000002");

        // Position 1 is RT1. Picking a route other than the customer's own makes the next Update
        // show a confirmation dialog instead of sending.
        routes.setSelection(1);
        Ui.waitUntil("North Route chosen", () -> routes.getSelectedItemPosition() == 1);
        Ui.click(edit, R.id.update);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals(0, server.requests("updateCustomer").size());
        // Confirming only accepts the new route. The request goes out on the second Update click,
        // and it carries RT1.
        Ui.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        Ui.click(edit, R.id.update);
        server.awaitRequests("updateCustomer", 1);
        assertEquals("RT1", server.last("updateCustomer").get("routeId"));
    }

    @Test
    public void theCustomerIsUpdatedOnItsOwnRouteWhenTheRoutesFailToLoad() {
        // A 500 with an error body means the spinner never gets routes, so only startEdit is used
        // and the test waits for the getRoutes request itself.
        server.status("getRoutes", 500);
        server.answer("getRoutes", "{\"errorMessage\": \"Routes unavailable\"}");
        EditCustomerActivity edit = startEdit();
        server.awaitRequests("getRoutes", 1);
        // With no route list loaded, the update still goes out with the customer's own route RT2
        // from the profile.
        Ui.click(edit, R.id.update);
        server.awaitRequests("updateCustomer", 1);
        assertEquals("RT2", server.last("updateCustomer").get("routeId"));
    }
}
