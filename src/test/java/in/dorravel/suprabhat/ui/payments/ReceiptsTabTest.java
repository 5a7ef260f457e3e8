/*
 * Exercises the receipts screen through the two pages of its view pager, the online list at
 * position 0 and the offline list at position 1, always opened by openReceipts after giving the
 * signed-in profile two payment modes. Online tests pick routes from the spinner and check the
 * route id and date range sent with getReceiptsAndPayments, the radio filters, the empty view and
 * the one-month limit on the range. The offline test records a receipt with the network off, then
 * syncs it from the refresh menu, first against a refused upload that keeps it and then a
 * succeeding one that removes it.
 */
package in.dorravel.suprabhat.ui.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.customerreceipt.ReceiptDialogFragment;
import in.dorravel.suprabhat.ui.customui.InstantAutoCompleteTextView;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Receipts by route and date (online tab), and receipts recorded without a connection,
 * listed in the offline tab and synced to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiptsTabTest {

    @Rule
    public StandIn server = new StandIn("paymentsfeedback/payments");

    private ReceiptsTabActivity openReceipts() {
        // The answer is replaced before signing in, so the profile the screens read lists Cash
        // then Cheque instead of an empty payment method list.
        server.answer("getMobilePermissions", PaymentScreens.withPaymentModes(server.profile(100)));
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        Ui.click(dashboard, R.id.dashboard_button_receipts);
        return Ui.next(ReceiptsTabActivity.class);
    }

    private static Fragment page(ReceiptsTabActivity receipts, int position) {
        ViewPager pager = receipts.findViewById(R.id.workflow_container);
        // Asks the pager's adapter for the page at the given position instead of searching the
        // fragment manager; these tests use 0 for the online list and 1 for the offline one.
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    @Test
    public void theReceiptsOfARouteForTodayAreListedAndFilteredByKind() {
        ReceiptsTabActivity receipts = openReceipts();
        Fragment online = page(receipts, 0);
        Spinner routes = online.getView().findViewById(R.id.route_description_spinner);
        // The spinner is ready once it holds four entries; in these tests position 1 sends
        // "AllRoutes", position 2 the route R1 and position 3 the other route.
        Ui.waitUntil("the routes", () -> routes.getAdapter() != null && routes.getAdapter().getCount() == 4);
        routes.setSelection(2);
        server.awaitRequests("getReceiptsAndPayments", 1);
        Map<String, String> sent = server.last("getReceiptsAndPayments");
        // Receipts are asked for with isConsumerFlag "Y" and today as both ends of the range,
        // where the payments list sends "N" and a month.
        assertEquals("Y", sent.get("isConsumerFlag"));
        assertEquals("R1", sent.get("routeId"));
        assertEquals(CommonUtils.getCurrentDateInDDMMMMYYYFormat(), sent.get("fromDate"));
        assertEquals(CommonUtils.getCurrentDateInDDMMMMYYYFormat(), sent.get("thruDate"));
        TextView count = online.getView().findViewById(R.id.tv_total_list);
        Ui.waitUntil("the receipts", () -> count.getText().toString().equals("3"));

        // Online keeps the gateway payments, credit note the others.
        ((RadioButton) online.getView().findViewById(R.id.radio1)).performClick();
        // The first radio keeps one row of 250.0 and the second two rows of 1500.0; together they
        // give back the three rows and the 1750.0 of the whole list.
        assertEquals("1", count.getText().toString());
        assertEquals(CommonUtils.prefixRupeeSymbol(receipts, "250.0"), ((TextView) online.getView().findViewById(R.id.text_total)).getText().toString());
        ((RadioButton) online.getView().findViewById(R.id.radio2)).performClick();
        assertEquals("2", count.getText().toString());
        assertEquals(CommonUtils.prefixRupeeSymbol(receipts, "1500.0"), ((TextView) online.getView().findViewById(R.id.text_total)).getText().toString());
    }

    @Test
    public void ofTwoRoutesWithOneNameTheFirstPickedSendsItsOwnId() {
        // Both routes are named "North", so only their positions tell them apart: position 2 must
        // send R1, the first one's own id, and not an id found by name.
        server.answer("getRoutes", "{\"routesList\": [{\"facilityId\": \"R1\", \"facilityName\": \"North\"}, {\"facilityId\": \"R2\", \"facilityName\": \"North\"}]}");
        Fragment online = page(openReceipts(), 0);
        Spinner routes = online.getView().findViewById(R.id.route_description_spinner);
        Ui.waitUntil("the routes", () -> routes.getAdapter() != null && routes.getAdapter().getCount() == 4);
        routes.setSelection(2);
        server.awaitRequests("getReceiptsAndPayments", 1);
        assertEquals("R1", server.last("getReceiptsAndPayments").get("routeId"));

        // A route without receipts says so; the next route's list takes that message away again.
        String receipts = server.answerOf("getReceiptsAndPayments");
        server.answer("getReceiptsAndPayments", "{\"responseMessage\": \"success\", \"totalAmount\": \"0\", \"supplierRcptsPmtsList\": []}");
        routes.setSelection(3);
        TextView empty = online.getView().findViewById(R.id.empty_view);
        Ui.waitUntil("no receipts", () -> empty.getVisibility() == android.view.View.VISIBLE);
        server.answer("getReceiptsAndPayments", receipts);
        routes.setSelection(2);
        // Waiting for the list container and then checking the empty view is gone shows that a
        // non-empty answer hides the message an empty route left.
        Ui.waitUntil("the list", () -> online.getView().findViewById(R.id.layout_list_container).getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.GONE, empty.getVisibility());
    }

    @Test
    public void aReceiptRecordedOfflineIsListedAndThenSyncedToTheServer() {
        ReceiptsTabActivity receipts = openReceipts();
        Ui.click(receipts, R.id.workflow_fab_feebback);
        ReceiptDialogFragment dialog = (ReceiptDialogFragment) receipts.getSupportFragmentManager().findFragmentByTag("Receipt Fragment");
        InstantAutoCompleteTextView customer = dialog.getView().findViewById(R.id.receipt_party_name);
        // With no customers on the device yet, they are fetched (and kept) while online.
        server.awaitRequests("getCustomersDetails", 1);
        Ui.waitUntil("the customers", () -> customer.getAdapter() != null && customer.getAdapter().getCount() == 2);

        // Going offline before submitting makes the dialog keep the receipt on the device, which
        // the zero makeCustomerPayment requests below confirm.
        PaymentScreens.setOnline(false);
        ((android.widget.Filterable) customer.getAdapter()).getFilter().filter("Rav");
        Ui.waitUntil("one suggestion", () -> customer.getAdapter().getCount() == 1);
        // A null parent and view with position 0 pick the single suggestion left by the "Rav"
        // filter.
        customer.getOnItemClickListener().onItemClick(null, null, 0, 0);
        ((EditText) dialog.getView().findViewById(R.id.receipt_amount)).setText("300");
        Spinner modes = dialog.getView().findViewById(R.id.receipt_spinner_payment_mode);
        // Position 0 is Cash, the first mode withPaymentModes adds, which the upload later sends
        // as CASH_PAYIN.
        modes.setSelection(0);
        Ui.waitUntil("the payment mode", () -> modes.getSelectedItemPosition() == 0);
        dialog.getView().findViewById(R.id.receipt_button_submit).performClick();
        Ui.waitUntil("the dialog closed", () -> dialog.getDialog() == null || !dialog.getDialog().isShowing());

        OfflineReceiptsFragment offline = (OfflineReceiptsFragment) page(receipts, 1);
        RecyclerView list = PaymentScreens.laidOut(offline.getView(), R.id.un_paid_list);
        Ui.waitUntil("the offline receipt", () -> list.getAdapter().getItemCount() == 1);
        // The list is laid out again after its row arrives, so a view holder exists at position 0
        // for the checks below.
        PaymentScreens.laidOut(offline.getView(), R.id.un_paid_list);
        assertEquals("C1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.listitem_receipt_supplier_name)).getText().toString());
        assertEquals(CommonUtils.prefixRupeeSymbol(receipts, "300"), ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.listitem_receipt_amount)).getText().toString());
        assertEquals("Cash", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.listitem_receipt_payment_method)).getText().toString());
        assertEquals(0, server.requests("makeCustomerPayment").size());

        PaymentScreens.setOnline(true);
        // The refused upload answers status 500 with an errorMessage, which ends up as the toast
        // once the screen has restarted.
        server.answer("makeCustomerPayment", "{\"errorMessage\": \"Receipt refused\"}").status("makeCustomerPayment", 500);
        // The refresh item is fed straight to the fragment's handler, and its confirmation dialog
        // has to be accepted before the upload is sent.
        offline.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_refresh));
        PaymentScreens.confirmDialog();
        server.awaitRequests("makeCustomerPayment", 1);
        Map<String, String> sent = server.last("makeCustomerPayment");
        assertEquals("C1", sent.get("customerId"));
        assertEquals("300", sent.get("amount"));
        assertEquals(CommonUtils.getCurrentDate(), sent.get("paymentDate"));
        assertEquals("CASH_PAYIN", sent.get("paymentMode"));
        // After the sync the screen finishes and a new receipts activity starts, so the offline
        // page below is taken from that new activity.
        ReceiptsTabActivity again = Ui.next(ReceiptsTabActivity.class);
        assertTrue(receipts.isFinishing());
        assertEquals("Receipt refused", ShadowToast.getTextOfLatestToast());

        // The failed upload kept the receipt; one that succeeds takes it off the device.
        OfflineReceiptsFragment offlineAgain = (OfflineReceiptsFragment) page(again, 1);
        RecyclerView kept = PaymentScreens.laidOut(offlineAgain.getView(), R.id.un_paid_list);
        Ui.waitUntil("the receipt kept", () -> kept.getAdapter().getItemCount() == 1);
        // Only the status goes back to 200; the body still holds the errorMessage, yet the receipt
        // is removed, so the outcome follows the status.
        server.status("makeCustomerPayment", 200);
        offlineAgain.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_refresh));
        PaymentScreens.confirmDialog();
        server.awaitRequests("makeCustomerPayment", 2);
        // The adapter belongs to the restarted activity's list, and its count falling to 0 shows
        // the synced receipt was taken off the device.
        Ui.waitUntil("the receipt gone", () -> kept.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aDateRangeOfAMonthAtMostIsAskedForAndALongerOneIsRefused() {
        ReceiptsTabActivity receipts = openReceipts();
        Fragment online = page(receipts, 0);
        Spinner routes = online.getView().findViewById(R.id.route_description_spinner);
        Ui.waitUntil("the routes", () -> routes.getAdapter() != null && routes.getAdapter().getCount() == 4);
        routes.setSelection(1);
        server.awaitRequests("getReceiptsAndPayments", 1);
        assertEquals("AllRoutes", server.last("getReceiptsAndPayments").get("routeId"));
        TextView count = online.getView().findViewById(R.id.tv_total_list);
        Ui.waitUntil("the receipts", () -> count.getText().toString().equals("3"));
        // Counting the requests so far lets the checks below tell whether a date pick sent a new
        // request.
        int asked = server.requests("getReceiptsAndPayments").size();

        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DATE, -10);
        pickFromDate(online, day);
        server.awaitRequests("getReceiptsAndPayments", asked + 1);
        // Calendar months start at 0, hence the plus one before formatting; thruDate stays today.
        assertEquals(CommonUtils.getFormattedDate(day.get(java.util.Calendar.DAY_OF_MONTH), day.get(java.util.Calendar.MONTH) + 1,
                day.get(java.util.Calendar.YEAR)), server.last("getReceiptsAndPayments").get("fromDate"));
        assertEquals(CommonUtils.getCurrentDateInDDMMMMYYYFormat(), server.last("getReceiptsAndPayments").get("thruDate"));

        // Another 30 days back puts the start 40 days before today, past the one-month limit, so a
        // toast refuses it and the count stays at asked plus one.
        day.add(java.util.Calendar.DATE, -30);
        pickFromDate(online, day);
        assertEquals("Date Selection Should be less than One Month.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(asked + 1, server.requests("getReceiptsAndPayments").size());
    }

    private static void pickFromDate(Fragment online, java.util.Calendar day) {
        // Tapping through tap lets the main looper run so a later tap is not ignored; updateDate
        // takes the Calendar's zero-based month as it stands before the positive button accepts
        // it.
        PaymentScreens.tap(online.getView().findViewById(R.id.rl_fromdate));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.waitUntil("the date taken", () -> true);
    }
}
