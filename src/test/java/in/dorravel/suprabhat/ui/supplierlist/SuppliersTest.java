package in.dorravel.suprabhat.ui.supplierlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;
import in.dorravel.suprabhat.ui.supplierdetail.SupplierDetailActivity;
import in.dorravel.suprabhat.ui.supplierorders.SupplierOrdersActivity;
import in.dorravel.suprabhat.ui.supplierpayment.SupplierPaymentActivity;
import in.dorravel.suprabhat.ui.transactions.TransactionsFlow;
import in.dorravel.suprabhat.util.CommonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The user's suppliers, one supplier's invoices and payments, and paying a supplier. */
@RunWith(RobolectricTestRunner.class)
public class SuppliersTest {

    @Rule
    public StandIn server = new StandIn("transactions");

    /**
     * Two suppliers replace the profile's single supplier; only the second has a facility id, FS2.
     */
    private static final String SUPPLIERS = "\"supplierDetailsList\": ["
            + "{\"supplierId\": \"SUP1\", \"supplierName\": \"Dairy One\", \"disableFeatureDetails\": [{}]},"
            + "{\"supplierId\": \"SUP2\", \"supplierName\": \"Farm Two\", \"facilityId\": \"FS2\", \"disableFeatureDetails\": [{}]}]";

    private SupplierListActivity suppliers() {
        TransactionsFlow.agentTile(server, server.profile(100)
                .replace("\"supplierDetailsList\": [{\"supplierId\": \"SUP1\", \"supplierName\": \"Dairy One\"}]", SUPPLIERS), "Suppliers");
        SupplierListActivity list = Ui.next(SupplierListActivity.class);
        RecyclerView grid = list.findViewById(R.id.supplier_list);
        // Both the adapter count and the child count must reach 2, so the rows are bound and laid
        // out before a test reads or taps them.
        Ui.waitUntil("the suppliers", () -> grid.getAdapter().getItemCount() == 2 && grid.getChildCount() == 2);
        return list;
    }

    @Test
    public void theSuppliersTileListsTheSuppliersAndOpensTheChosenOnesDashboard() {
        SupplierListActivity list = suppliers();
        RecyclerView grid = list.findViewById(R.id.supplier_list);
        View second = TransactionsFlow.row(grid, 1).itemView;
        assertTrue(Ui.texts(list).toString(), Ui.texts(list).contains("Farm Two"));
        Ui.click(second);
        SupplierAgentDashboardActivity dash = Ui.next(SupplierAgentDashboardActivity.class);
        server.awaitRequests("getCustomerProfileDetails", 1);
        Map<String, String> asked = server.last("getCustomerProfileDetails");
        // The dashboard asks with the chosen supplier's id and the signed-in user's id, P100, as
        // the customer.
        assertEquals("SUP2", asked.get("supplierId"));
        assertEquals("P100", asked.get("customerId"));
    }

    @Test
    public void aSupplierWithoutANameIsListedWithoutAnInitial() {
        TransactionsFlow.agentTile(server, server.profile(100)
                .replace("\"supplierDetailsList\": [{\"supplierId\": \"SUP1\", \"supplierName\": \"Dairy One\"}]", SUPPLIERS.replace("Farm Two", "")), "Suppliers");
        SupplierListActivity list = Ui.next(SupplierListActivity.class);
        RecyclerView grid = list.findViewById(R.id.supplier_list);
        Ui.waitUntil("the suppliers", () -> grid.getChildCount() == 2);
        assertEquals("", ((TextView) TransactionsFlow.row(grid, 1).itemView.findViewById(R.id.suplier_initial_text)).getText().toString());
    }

    /** No screen of the program opens a supplier's detail: its own launchScreen does, from the supplier list. */
    private SupplierDetailActivity supplierDetail() {
        server.answer("getCustomerInvoiceAndPaymentDetails", "{\"customerDetailMap\": {\"partyName\": \"Farm Two\", \"contactNo\": \"9000000222\","
                + " \"balance\": \"480\"}, \"invRecptsTotalsList\": ["
                + "{\"date\": \"03-12-2026\", \"refId\": \"INV9\", \"invoiceAmt\": 600, \"receiptAmt\": \"120\"}]}");
        SupplierListActivity list = suppliers();
        // The month passed is the current date, which later comes back as invoiceMonth.
        SupplierDetailActivity.launchScreen(list, "SUP2", CommonUtils.getCurrentDate());
        SupplierDetailActivity detail = Ui.next(SupplierDetailActivity.class);
        server.awaitRequests("getCustomerInvoiceAndPaymentDetails", 1);
        Ui.waitUntil("the supplier", () -> Ui.texts(detail).contains("Farm Two"));
        return detail;
    }

    @Test
    public void aSuppliersMonthOfInvoicesAndPayments() {
        SupplierDetailActivity detail = supplierDetail();
        Map<String, String> asked = server.last("getCustomerInvoiceAndPaymentDetails");
        // The detail request swaps the roles against the dashboard's: customerId carries the
        // supplier SUP2 and supplierId carries the user P100.
        assertEquals("SUP2", asked.get("customerId"));
        assertEquals("P100", asked.get("supplierId"));
        assertEquals("N", asked.get("isConsumerFlag"));
        assertEquals(CommonUtils.getCurrentDate(), asked.get("invoiceMonth"));
        assertEquals("9000000222", Ui.text(detail, R.id.party_contact_no));
        RecyclerView rows = detail.findViewById(R.id.party_list);
        Ui.waitUntil("the row", () -> rows.getAdapter().getItemCount() == 1);
        // The integer invoice amount 600 is shown with one decimal, as 600.0.
        assertEquals("\u20b9 600.0", ((TextView) TransactionsFlow.row(rows, 0).itemView.findViewById(R.id.listitem_invoice)).getText().toString());

        Ui.click(detail, R.id.customer_dashboard_action_payment);
        ShadowActivity.IntentForResult pay = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(SupplierPaymentActivity.class.getName(), pay.intent.getComponent().getClassName());
        // The payment screen is started for a result with request code 5678, and the supplier's
        // balance 480 is passed as text.
        assertEquals(5678, pay.requestCode);
        assertEquals("480", pay.intent.getStringExtra("balance"));
        // The details parcel carries the supplier id SUP2 as its facility id, not the list's FS2.
        assertEquals("SUP2", ((SupplierDetail) pay.intent.getParcelableExtra("details")).getFacilityId());
        // A paid result reloads the month.
        shadowOf(detail).receiveResult(pay.intent, Activity.RESULT_OK, null);
        server.awaitRequests("getCustomerInvoiceAndPaymentDetails", 2);
    }

    private SupplierPaymentActivity payment() {
        SupplierDetailActivity detail = supplierDetail();
        Ui.click(detail, R.id.customer_dashboard_action_payment);
        SupplierPaymentActivity screen = Ui.next(SupplierPaymentActivity.class);
        // The form fragment is added after the activity starts, so the amount field has to be
        // waited for.
        Ui.waitUntil("the form", () -> screen.findViewById(R.id.sp_amount) != null);
        return screen;
    }

    private static Fragment form(SupplierPaymentActivity screen) {
        // The payment screen's first fragment holds the form.
        return screen.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void payingASupplierGoesThroughTheGatewayAndRecordsAPaidResult() {
        server.answer("makeRetailerPayment", "{\"responseMessage\": \"ok\"}");
        SupplierPaymentActivity screen = payment();
        assertEquals("Farm Two", Ui.text(screen, R.id.sp_name));
        // The amount field starts at the supplier's balance, 480.
        assertEquals("480", Ui.text(screen, R.id.sp_amount));
        ((EditText) screen.findViewById(R.id.sp_amount)).setText("300");
        Ui.click(screen, R.id.sp_button_submit);

        ShadowActivity.IntentForResult gateway = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(gateway);
        assertEquals(AtomPaymentActivity.class.getName(), gateway.intent.getComponent().getClassName());
        assertEquals("300", gateway.intent.getStringExtra("amount"));
        // The gateway gets the typed amount 300 and the marker 2 in isFrom.
        assertEquals("2", gateway.intent.getStringExtra("isFrom"));

        // The gateway answers with parallel arrays whose keys and values pair up by index, so
        // bank_txn gives BT77.
        Intent paid = new Intent().putExtra("responseKeyArray", new String[]{"f_code", "bank_txn", "amt", "date"})
                .putExtra("responseValueArray", new String[]{"success_00", "BT77", "300", "18-12-2026"});
        shadowOf(screen).receiveResult(gateway.intent, Activity.RESULT_OK, paid);
        server.awaitRequests("makeRetailerPayment", 1);
        Map<String, String> sent = server.last("makeRetailerPayment");
        // The payment is recorded against the supplier, with the bank transaction BT77 as its
        // reference number.
        assertEquals("SUP2", sent.get("distributorId"));
        assertEquals("300", sent.get("amount"));
        assertEquals("BT77", sent.get("referenceNumber"));
        // After recording, the supplier's detail screen is started again and a success toast is
        // shown.
        Intent detailAgain = Ui.nextIntent();
        assertEquals(SupplierDetailActivity.class.getName(), detailAgain.getComponent().getClassName());
        assertEquals(screen.getString(R.string.success_message_payment), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyAmountDoesNotOpenTheGateway() {
        SupplierPaymentActivity screen = payment();
        ((EditText) screen.findViewById(R.id.sp_amount)).setText("");
        Ui.click(screen, R.id.sp_button_submit);
        // An empty amount sets an error on the field, and no activity at all is started.
        assertNotNull(((EditText) screen.findViewById(R.id.sp_amount)).getError());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aFailedGatewayResultRecordsNothing() {
        SupplierPaymentActivity screen = payment();
        // Submitting with the prefilled 480 opens the gateway.
        Ui.click(screen, R.id.sp_button_submit);
        ShadowActivity.IntentForResult gateway = shadowOf(screen).getNextStartedActivityForResult();
        // A failure code alone, without the other keys, is enough to be treated as a failed
        // transaction.
        Intent failed = new Intent().putExtra("responseKeyArray", new String[]{"f_code"})
                .putExtra("responseValueArray", new String[]{"F"});
        shadowOf(screen).receiveResult(gateway.intent, Activity.RESULT_OK, failed);
        assertTrue(Ui.dialogTexts().contains("Transaction failed."));
        // Only a failure dialog is shown, and nothing is sent to record a payment.
        assertTrue(server.requests("makeRetailerPayment").isEmpty());
    }

    /** No screen of the program opens a supplier's orders: its own launchScreen does, from the supplier list. */
    private SupplierOrdersActivity supplierOrders() {
        // The order date is answered as day/month/year, and the single product makes up the
        // order's total.
        server.answer("getFacilityOrders", "{\"orderDetailList\": [{\"orderId\": \"OR5\", \"date\": \"04/12/2026\", \"supplyType\": \"Morning\","
                + " \"totalAmt\": 125.5, \"productDetails\": [{\"productName\": \"Toned Milk\", \"quantity\": 5, \"amount\": 125.5}]}]}");
        SupplierListActivity list = suppliers();
        SupplierOrdersActivity.launchScreen(list, "SUP2");
        SupplierOrdersActivity orders = Ui.next(SupplierOrdersActivity.class);
        server.awaitRequests("getFacilityOrders", 1);
        return orders;
    }

    @Test
    public void aSuppliersOrdersOfTheMonth() {
        SupplierOrdersActivity orders = supplierOrders();
        Map<String, String> asked = server.last("getFacilityOrders");
        // The supplier id is sent as facilityId, with the current date as the month.
        assertEquals("SUP2", asked.get("facilityId"));
        assertEquals(CommonUtils.getCurrentDate(), asked.get("selectedMonth"));
        RecyclerView rows = orders.findViewById(R.id.order_list);
        Ui.waitUntil("the order", () -> rows.getAdapter().getItemCount() == 1);
        View order = TransactionsFlow.row(rows, 0).itemView;
        assertTrue(((TextView) order.findViewById(R.id.text_order_id)).getText().toString().contains("OR5"));
        // The date 04/12/2026 is shown as Dec 04, 2026.
        assertEquals("Dec 04, 2026", ((TextView) order.findViewById(R.id.text_order_date)).getText().toString());
        assertEquals("Morning", ((TextView) order.findViewById(R.id.text_order_supply_type)).getText().toString());
        // Products stay hidden until the row's show-more container is tapped.
        Ui.click(order.findViewById(R.id.container_showmore));
        assertTrue(Ui.texts(orders).toString(), Ui.texts(orders).contains("Toned Milk"));

        server.answer("getFacilityOrders", "{\"orderDetailList\": []}");
        // The left arrow asks for the previous month; an empty order list shows the empty view.
        Ui.click(orders, R.id.leftarrow);
        server.awaitRequests("getFacilityOrders", 2);
        Ui.waitUntil("no orders", () -> orders.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aSuppliersOrdersThatFailToLoadShowAMessage() {
        // The endpoint answers an empty object with status 500, and the screen reports the failure
        // with a toast.
        server.answer("getFacilityOrders", "{}").status("getFacilityOrders", 500);
        SupplierListActivity list = suppliers();
        SupplierOrdersActivity.launchScreen(list, "SUP2");
        Ui.next(SupplierOrdersActivity.class);
        server.awaitRequests("getFacilityOrders", 1);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherMonthsOrderShowsItsOwnProducts() {
        SupplierOrdersActivity orders = supplierOrders();
        RecyclerView rows = orders.findViewById(R.id.order_list);
        Ui.waitUntil("the order", () -> rows.getAdapter().getItemCount() == 1);
        // Row 0 is bound while it still holds the first month's order, so the later check would
        // catch products left over from it.
        TransactionsFlow.row(rows, 0);
        server.answer("getFacilityOrders", "{\"orderDetailList\": [{\"orderId\": \"OR6\", \"date\": \"04/11/2026\", \"supplyType\": \"Evening\","
                + " \"totalAmt\": 40, \"productDetails\": [{\"productName\": \"Curd\", \"quantity\": 2, \"amount\": 40}]}]}");
        Ui.click(orders, R.id.leftarrow);
        server.awaitRequests("getFacilityOrders", 2);
        Ui.click(TransactionsFlow.row(rows, 0).itemView.findViewById(R.id.container_showmore));
        assertTrue(Ui.texts(orders).toString(), Ui.texts(orders).contains("Curd"));
        // After the previous month loads, the expanded row lists only that month's product, Curd,
        // and not Toned Milk.
        assertFalse(Ui.texts(orders).toString(), Ui.texts(orders).contains("Toned Milk"));
    }
}
