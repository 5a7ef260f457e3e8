/*
 * Walks an agent through invoice creation and checks what is requested and what the invoice
 * request carries. Sign-in and the customer list come first, through customers(), which also keeps
 * the dashboard for the drawer tests. From there the screen is opened either from a customer's
 * quick-action grid, where the customer is known, or from the drawer, where the item dialog asks
 * for one. The item dialog is a child of CreateInvoiceFragment and is reached through form and
 * itemDialog. Its isShown static is reset before each test so that one test cannot leave it set
 * for the next. The tests cover single-item invoices, extra charges, period invoices built from
 * unbilled products, and failure answers that must end the progress dialog.
 */
package in.dorravel.suprabhat.ui.createinvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardActivity;
import in.dorravel.suprabhat.ui.customerlist.CustomerListActivity;
import in.dorravel.suprabhat.ui.customui.InstantAutoCompleteTextView;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Map;

/** An agent creates an invoice for a customer. */
@RunWith(RobolectricTestRunner.class)
public class CreateInvoiceTest {

    /**
     * The asserted values C1, Shop One, P100, CU1 and Curd come from the answers this rule serves.
     */
    @Rule
    public StandIn server = new StandIn("transactions", "transactions/agent");

    /** The item dialog keeps "shown" in a static that a test left showing would carry over. */
    @Before
    public void noItemDialogShown() throws Exception {
        Field shown = CreateInvoiceItemDialogFragment.class.getDeclaredField("isShown");
        shown.setAccessible(true);
        // A null target works here only because isShown is static; an instance field would make
        // set throw.
        shown.set(null, false);
    }

    /** Signs the agent in and opens the Customers tile; the list syncs the customers into the local table. */
    private AgentDashboardActivity dash;

    /**
     * The profile answer for user 100 gains aws_keyName and aws_secretKey, inserted before
     * requirePasswordChange. The method waits for exactly one customer row, which the later tests
     * take to be Shop One, C1.
     */
    private CustomerListActivity customers() {
        server.answer("getMobilePermissions", server.profile(100).replace("\"requirePasswordChange\"",
                "\"aws_keyName\": \"test-key\", \"aws_secretKey\": \"test-secret\", \"requirePasswordChange\""));
        dash = server.signIn(100, AgentDashboardActivity.class);
        Ui.click(dash, R.id.dashboard_button_customers);
        CustomerListActivity list = Ui.next(CustomerListActivity.class);
        RecyclerView rows = list.findViewById(R.id.customer_list);
        Ui.waitUntil("the customer rows", () -> rows.getChildCount() == 1);
        return list;
    }

    /**
     * Searches the activity's fragments for the form and fails the test with an AssertionError if
     * it is absent.
     */
    private static CreateInvoiceFragment form(CreateInvoiceActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreateInvoiceFragment) return (CreateInvoiceFragment) f;
        }
        throw new AssertionError("no CreateInvoiceFragment");
    }

    /**
     * The dialog lives in the form's child fragment manager under the tag CreateInvoiceItem;
     * waiting for its view as well keeps callers from reading fields before the view is created.
     */
    private static CreateInvoiceItemDialogFragment itemDialog(CreateInvoiceActivity screen) {
        Ui.waitUntil("the item dialog", () -> form(screen).getChildFragmentManager().findFragmentByTag("CreateInvoiceItem") != null);
        CreateInvoiceItemDialogFragment dialog = (CreateInvoiceItemDialogFragment) form(screen).getChildFragmentManager().findFragmentByTag("CreateInvoiceItem");
        Ui.waitUntil("the dialog's view", () -> dialog.getView() != null);
        return dialog;
    }

    /** The customer's dashboard (first row of the list), Invoice quick action. */
    private CreateInvoiceActivity customerInvoice() {
        // Opens the first customer row, which customers() guarantees is the only one.
        CustomerListActivity list = customers();
        ((RecyclerView) list.findViewById(R.id.customer_list)).getChildAt(0).performClick();
        AgentCustomerDashboardActivity customer = Ui.next(AgentCustomerDashboardActivity.class);
        Ui.waitUntil("the profile shown", () -> Ui.texts(customer).contains("Shop One"));
        RecyclerView grid = customer.findViewById(R.id.cd_grid_quick_actions);
        View invoiceTile = null;
        // Checks the laid-out grid children for the label Invoice; if several match, the last one
        // is kept.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if ("Invoice".equals(((TextView) grid.getChildAt(i).findViewById(R.id.grid_item_label)).getText().toString())) {
                invoiceTile = grid.getChildAt(i);
            }
        }
        Ui.click(invoiceTile);
        return Ui.next(CreateInvoiceActivity.class);
    }

    @Test
    public void customersInvoiceIsBuiltFromItsProductsAndSubmitted() {
        server.answer("createCustomerInvoice", "{\"responseMessage\": \"ok\"}");
        CreateInvoiceActivity screen = customerInvoice();
        server.awaitRequests("getAdhocInvoiceProducts", 1);
        // From a customer's screen, the products are asked for that customer rather than for the
        // supplier.
        assertEquals("C1", server.last("getAdhocInvoiceProducts").get("customerId"));

        View item = itemDialog(screen).getView();
        assertEquals("Shop One", ((TextView) item.findViewById(R.id.form_party_name)).getText().toString());
        Spinner products = item.findViewById(R.id.form_description_spinner);
        // Position 1 is Curd; the wait lets the selection settle before the quantity is typed.
        products.setSelection(1);
        Ui.waitUntil("Curd chosen", () -> products.getSelectedItemPosition() == 1);
        ((EditText) item.findViewById(R.id.form_quantity)).setText("3");
        // The amount fills in from the quantity alone, with no button press: 45.0 for a quantity
        // of 3 means Curd is priced at 15 each.
        assertEquals("45.0", ((EditText) item.findViewById(R.id.form_amount)).getText().toString());
        ((EditText) item.findViewById(R.id.form_comment)).setText("Extra curd");
        Ui.click(item.findViewById(R.id.pd_button_done));

        RecyclerView rows = screen.findViewById(R.id.invoice_list);
        Ui.waitUntil("the item added", () -> rows.getAdapter().getItemCount() == 1);
        // The screen total reflects the one added item.
        assertTrue(Ui.text(screen, R.id.text_total), Ui.text(screen, R.id.text_total).contains("45.0"));
        assertEquals("Shop One", Ui.text(screen, R.id.text_customer_name));

        Ui.click(screen, R.id.button_submit);
        server.awaitRequests("createCustomerInvoice", 1);
        // Whitespace is stripped from invoiceDetails before the substring checks, so they do not
        // depend on how the JSON is spaced; isAdhoc is Y for an invoice built item by item.
        Map<String, String> sent = server.last("createCustomerInvoice");
        assertEquals("C1", sent.get("customerId"));
        assertEquals("P100", sent.get("supplierId"));
        assertEquals(CommonUtils.getCurrentDate(), sent.get("invoiceDate"));
        assertEquals("Extra curd", sent.get("comment"));
        assertEquals("Y", sent.get("isAdhoc"));
        String details = sent.get("invoiceDetails").replaceAll("\\s", "");
        assertTrue(details, details.contains("\"productId\":\"CU1\""));
        assertTrue(details, details.contains("\"quantity\":\"3\""));
        assertTrue(details, details.contains("\"amount\":\"45.0\""));
        // On success the screen finishes with RESULT_OK.
        Ui.waitUntil("the screen closed", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void fromTheDrawerTheAgentPicksTheCustomer() {
        server.answer("createCustomerInvoice", "{\"responseMessage\": \"ok\"}");
        // The drawer path loads the supplier's products, so their answer is given here; Toned Milk
        // has an MRP of 25.
        server.answer("getSupplierProducts", "{\"brandWiseList\": [{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"MRP\": \"25\"}]}");
        customers();
        NavigationView drawer = dash.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.action_create_invoice, 0);
        CreateInvoiceActivity screen = Ui.next(CreateInvoiceActivity.class);
        server.awaitRequests("getSupplierProducts", 1);
        View item = itemDialog(screen).getView();
        // With no customer given, the dialog shows the party-name picker.
        assertEquals(View.VISIBLE, item.findViewById(R.id.container_party_name).getVisibility());
        InstantAutoCompleteTextView name = item.findViewById(R.id.form_autocomplete_party_name);
        Ui.waitUntil("the customers offered", () -> name.getAdapter() != null && name.getAdapter().getCount() == 1);
        // The item click listener is called directly for position 0, the only customer offered;
        // pressing next then shows Shop One on the product step.
        name.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Ui.click(item.findViewById(R.id.pd_button_next));
        assertEquals("Shop One", ((TextView) item.findViewById(R.id.form_party_name)).getText().toString());
        ((EditText) item.findViewById(R.id.form_quantity)).setText("2");
        // 2 × 25 = 50.0, the price taken from MRP.
        assertEquals("50.0", ((EditText) item.findViewById(R.id.form_amount)).getText().toString());
        Ui.click(item.findViewById(R.id.pd_button_done));
        RecyclerView rows = screen.findViewById(R.id.invoice_list);
        Ui.waitUntil("the item added", () -> rows.getAdapter().getItemCount() == 1);

        Ui.click(screen, R.id.button_submit);
        server.awaitRequests("createCustomerInvoice", 1);
        assertEquals("C1", server.last("createCustomerInvoice").get("customerId"));
        assertTrue(server.last("createCustomerInvoice").get("invoiceDetails").replaceAll("\\s", "").contains("\"productId\":\"M1\""));
    }

    @Test
    public void onlyTheChargedExtraChargesGoWithTheInvoiceAsAJsonArray() throws Exception {
        server.answer("createCustomerInvoice", "{\"responseMessage\": \"ok\"}");
        // Three charge types are served in the order Delivery, Packing, Loading.
        server.answer("getSupplierProducts", "{\"brandWiseList\": [{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"MRP\": \"25\"}],"
                + " \"chargesTypeList\": [{\"chargesId\": \"DELIVERY\", \"chargesName\": \"Delivery\"},"
                + " {\"chargesId\": \"PACKING\", \"chargesName\": \"Packing\"}, {\"chargesId\": \"LOADING\", \"chargesName\": \"Loading\"}]}");
        customers();
        ((NavigationView) dash.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.action_create_invoice, 0);
        CreateInvoiceActivity screen = Ui.next(CreateInvoiceActivity.class);
        server.awaitRequests("getSupplierProducts", 1);
        View item = itemDialog(screen).getView();
        InstantAutoCompleteTextView name = item.findViewById(R.id.form_autocomplete_party_name);
        Ui.waitUntil("the customers offered", () -> name.getAdapter() != null && name.getAdapter().getCount() == 1);
        name.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Ui.click(item.findViewById(R.id.pd_button_next));
        ((EditText) item.findViewById(R.id.form_quantity)).setText("2");
        Ui.click(item.findViewById(R.id.pd_button_done));

        // The checkbox reveals the charges list; Delivery gets 30, Loading gets 10, and Packing is
        // left empty.
        Ui.click(screen, R.id.extracharges_checkbox);
        RecyclerView charges = screen.findViewById(R.id.extracharges_list);
        Ui.waitUntil("the three charges offered", () -> charges.getChildCount() == 3);
        ((EditText) charges.getChildAt(0).findViewById(R.id.ec_charge_price)).setText("30");
        ((EditText) charges.getChildAt(2).findViewById(R.id.ec_charge_price)).setText("10");
        // Total = 2 × 25 + 30 + 10 = 90.0.
        assertTrue(Ui.text(screen, R.id.text_total), Ui.text(screen, R.id.text_total).contains("90.0"));

        Ui.click(screen, R.id.button_submit);
        server.awaitRequests("createCustomerInvoice", 1);
        // chargesDetails is a JSON array string holding only the charges that have an amount, in
        // list order, each with chargesId and chargesAmount.
        String sent = server.last("createCustomerInvoice").get("chargesDetails");
        JSONArray kept = new JSONArray(sent);
        assertEquals(sent, 2, kept.length());
        assertEquals("DELIVERY", kept.getJSONObject(0).getString("chargesId"));
        assertEquals("30", kept.getJSONObject(0).getString("chargesAmount"));
        assertEquals("LOADING", kept.getJSONObject(1).getString("chargesId"));
        assertEquals("10", kept.getJSONObject(1).getString("chargesAmount"));
    }

    @Test
    public void scrollingTheChargesKeepsTheAmountsEntered() {
        // Builds 30 charges, C0 to C29, enough that the list has to scroll.
        StringBuilder charges = new StringBuilder("{\"chargesId\": \"C0\", \"chargesName\": \"Charge 0\"}");
        for (int i = 1; i < 30; i++) charges.append(", {\"chargesId\": \"C").append(i).append("\", \"chargesName\": \"Charge ").append(i).append("\"}");
        server.answer("getSupplierProducts", "{\"brandWiseList\": [{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"MRP\": \"25\"}],"
                + " \"chargesTypeList\": [" + charges + "]}");
        customers();
        ((NavigationView) dash.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.action_create_invoice, 0);
        CreateInvoiceActivity screen = Ui.next(CreateInvoiceActivity.class);
        Ui.click(screen, R.id.extracharges_checkbox);
        RecyclerView list = screen.findViewById(R.id.extracharges_list);
        Ui.waitUntil("the charges offered", () -> list.getChildCount() > 0);
        ((EditText) list.getChildAt(0).findViewById(R.id.ec_charge_price)).setText("30");
        // Scrolling far past the end takes the first row off screen; the total must still include
        // its 30, so the amount has to be kept apart from the row's view.
        list.scrollBy(0, 100000);
        Ui.waitUntil("the last charge shown", () -> list.findViewHolderForAdapterPosition(29) != null);
        assertTrue(Ui.text(screen, R.id.text_total), Ui.text(screen, R.id.text_total).contains("30.0"));
    }

    @Test
    public void aPeriodInvoiceBillsTheUnbilledProductsOfTheDates() {
        // The unbilled products for the period are what the period invoice bills.
        server.answer("getUnbilledCustomerProductsForAdhocInvoice", "{\"productsList\": ["
                + "{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"quantity\": 30, \"amount\": 750}]}");
        server.answer("createCustomerInvoice", "{\"responseMessage\": \"ok\"}");
        CreateInvoiceActivity screen = customerInvoice();
        View item = itemDialog(screen).getView();
        ((Spinner) item.findViewById(R.id.invoice_type)).setSelection(1);
        Ui.waitUntil("the period form", () -> item.findViewById(R.id.date_selection_layout).getVisibility() == View.VISIBLE);
        // Refreshing without dates sends nothing and marks the from field.
        Ui.click(item.findViewById(R.id.button_refresh_products));
        assertTrue(server.requests("getUnbilledCustomerProductsForAdhocInvoice").isEmpty());
        assertEquals("Select from date", ((EditText) item.findViewById(R.id.from_date)).getError().toString());

        // Months passed to pickDate are zero-based as in DatePickerDialog, so 10 is November: the
        // field shows Nov 01, 2026, and the request uses getFormattedDate(1, 11, 2026) with a
        // one-based month.
        pickDate(item.findViewById(R.id.from_date), 2026, 10, 1);
        pickDate(item.findViewById(R.id.to_date), 2026, 10, 30);
        assertEquals("Nov 01, 2026", ((EditText) item.findViewById(R.id.from_date)).getText().toString());
        Ui.click(item.findViewById(R.id.button_refresh_products));
        server.awaitRequests("getUnbilledCustomerProductsForAdhocInvoice", 1);
        Map<String, String> asked = server.last("getUnbilledCustomerProductsForAdhocInvoice");
        assertEquals("C1", asked.get("customerId"));
        assertEquals(CommonUtils.getFormattedDate(1, 11, 2026), asked.get("fromDate"));
        assertEquals(CommonUtils.getFormattedDate(30, 11, 2026), asked.get("thruDate"));
        RecyclerView products = item.findViewById(R.id.invoice_products_list);
        Ui.waitUntil("the unbilled products", () -> products.getAdapter().getItemCount() == 1);

        // The create button sends the invoice straight from the dialog; fromInvoiceDate carries
        // the from date and invoiceDate carries the to date.
        Ui.click(item.findViewById(R.id.pd_button_create));
        server.awaitRequests("createCustomerInvoice", 1);
        Map<String, String> sent = server.last("createCustomerInvoice");
        assertEquals("C1", sent.get("customerId"));
        assertEquals(CommonUtils.getFormattedDate(1, 11, 2026), sent.get("fromInvoiceDate"));
        assertEquals(CommonUtils.getFormattedDate(30, 11, 2026), sent.get("invoiceDate"));
        assertTrue(sent.get("invoiceDetails").replaceAll("\\s", "").contains("\"productId\":\"M1\""));
        Ui.waitUntil("the screen closed", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void aPeriodPickedFromADateAloneRunsToToday() {
        server.answer("getUnbilledCustomerProductsForAdhocInvoice", "{\"productsList\": ["
                + "{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"quantity\": 3, \"amount\": 75}]}");
        CreateInvoiceActivity screen = customerInvoice();
        View item = itemDialog(screen).getView();
        ((Spinner) item.findViewById(R.id.invoice_type)).setSelection(1);
        Ui.waitUntil("the period form", () -> item.findViewById(R.id.date_selection_layout).getVisibility() == View.VISIBLE);
        // The from date is picked three days back; adding 3 days returns to today, which the
        // screen fills into the to field by itself. The Calendar month gets + 1 because Calendar
        // counts months from 0.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -3);
        pickDate(item.findViewById(R.id.from_date), day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));

        day.add(Calendar.DATE, 3);
        int d = day.get(Calendar.DAY_OF_MONTH), m = day.get(Calendar.MONTH) + 1, y = day.get(Calendar.YEAR);
        // The to field shows the date in getDateInAPIFormat form, while the request sends it as
        // thruDate in getFormattedDate form.
        assertEquals(CommonUtils.getDateInAPIFormat(d, m, y), ((EditText) item.findViewById(R.id.to_date)).getText().toString());
        Ui.click(item.findViewById(R.id.button_refresh_products));
        server.awaitRequests("getUnbilledCustomerProductsForAdhocInvoice", 1);
        assertEquals(CommonUtils.getFormattedDate(d, m, y), server.last("getUnbilledCustomerProductsForAdhocInvoice").get("thruDate"));
    }

    @Test
    public void periodProductsAskForACustomerFirst() {
        server.answer("getSupplierProducts", "{\"brandWiseList\": [{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"MRP\": \"25\"}]}");
        customers();
        ((NavigationView) dash.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.action_create_invoice, 0);
        CreateInvoiceActivity screen = Ui.next(CreateInvoiceActivity.class);
        server.awaitRequests("getSupplierProducts", 1);
        View item = itemDialog(screen).getView();
        // Next is pressed with no customer chosen, so the period refresh below has no customer.
        Ui.click(item.findViewById(R.id.pd_button_next));
        ((Spinner) item.findViewById(R.id.invoice_type)).setSelection(1);
        Ui.waitUntil("the period form", () -> item.findViewById(R.id.date_selection_layout).getVisibility() == View.VISIBLE);
        pickDate(item.findViewById(R.id.from_date), 2026, 10, 1);
        pickDate(item.findViewById(R.id.to_date), 2026, 10, 30);
        Ui.click(item.findViewById(R.id.button_refresh_products));
        assertEquals("Please select customer", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("getUnbilledCustomerProductsForAdhocInvoice").isEmpty());
    }

    @Test
    public void aPeriodInvoiceRefusedWithAnUnreadableBodyEndsTheWait() {
        server.answer("getUnbilledCustomerProductsForAdhocInvoice", "{\"productsList\": ["
                + "{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"quantity\": 30, \"amount\": 750}]}");
        // A 500 whose body is plain text, not JSON.
        server.status("createCustomerInvoice", 500).answer("createCustomerInvoice", "Internal Server Error");
        CreateInvoiceActivity screen = customerInvoice();
        View item = itemDialog(screen).getView();
        ((Spinner) item.findViewById(R.id.invoice_type)).setSelection(1);
        Ui.waitUntil("the period form", () -> item.findViewById(R.id.date_selection_layout).getVisibility() == View.VISIBLE);
        pickDate(item.findViewById(R.id.from_date), 2026, 10, 1);
        pickDate(item.findViewById(R.id.to_date), 2026, 10, 30);
        Ui.click(item.findViewById(R.id.button_refresh_products));
        RecyclerView products = item.findViewById(R.id.invoice_products_list);
        Ui.waitUntil("the unbilled products", () -> products.getAdapter().getItemCount() == 1);

        Ui.click(item.findViewById(R.id.pd_button_create));
        server.awaitRequests("createCustomerInvoice", 1);
        // Even with an unreadable error body, the progress dialog must be gone and the screen must
        // finish with RESULT_CANCELED.
        assertFalse(waiting());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void refusedCustomerProductsEndTheWait() {
        // A 500 on the customer's product list must also close the progress dialog.
        server.status("getAdhocInvoiceProducts", 500).answer("getAdhocInvoiceProducts", "{\"errorMessage\": \"Customer not found\"}");
        customerInvoice();
        server.awaitRequests("getAdhocInvoiceProducts", 1);
        assertFalse(waiting());
    }

    /** Whether a progress dialog of the screen, its form or the item dialog is still showing. */
    private static boolean waiting() {
        // isShowing is checked so that a dialog shown earlier and since dismissed does not count.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog instanceof android.app.ProgressDialog && dialog.isShowing()) return true;
        }
        return false;
    }

    /**
     * Clicking the field opens a DatePickerDialog, taken as the latest dialog; after the date is
     * set and confirmed, the wait lets the dialog close so the field's text is updated before the
     * caller reads it.
     */
    private static void pickDate(View field, int year, int month, int day) {
        Ui.click(field);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.waitUntil("the date set", () -> !picker.isShowing());
    }
}
