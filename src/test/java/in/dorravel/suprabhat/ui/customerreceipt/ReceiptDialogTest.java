/*
 * Tests the receipt dialog the agent opens from the navigation drawer. openReceipt signs in agent
 * 100 with payment modes, S3 keys and any extra flags, selects the record-receipt item, waits for
 * two customers and picks the first, which the sent forms show as C1. The cheque test walks the
 * validation order (bank name first, then cheque date), attaches a photo through onActivityResult,
 * and checks the uploaded file and the makeCustomerPayment form. Other tests cover the online-pay
 * branch that starts AtomPaymentActivity, and a 400 refusal that keeps the dialog open and leaves
 * the stored receipts payment id empty.
 */
package in.dorravel.suprabhat.ui.customerreceipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.material.navigation.NavigationView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.customui.InstantAutoCompleteTextView;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.ui.payments.PaymentScreens;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Recording a customer's receipt from the agent's menu (a cheque, with a photo of it).
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiptDialogTest {

    /**
     * Payment answers come from the "paymentsfeedback/payments" set.
     */
    @Rule
    public StandIn server = new StandIn("paymentsfeedback/payments");

    /**
     * Kept in a field because tests later read started activities, strings and preferences from
     * it.
     */
    private AgentDashboardActivity dashboard;

    /**
     * Opens the receipt dialog with no extra feature flags.
     */
    private ReceiptDialogFragment openReceipt() {
        return openReceipt("");
    }

    private ReceiptDialogFragment openReceipt(String features) {
        // Builds the profile in layers: S3 keys, then payment modes, then the given features.
        server.answer("getMobilePermissions", PaymentScreens.withFeatures(
                PaymentScreens.withPaymentModes(PaymentScreens.profile(server, 100, PaymentScreens.S3_KEYS)), features));
        dashboard = server.signIn(100, AgentDashboardActivity.class);
        NavigationView drawer = dashboard.findViewById(R.id.nav_view);
        // Calls the selection handler directly with the drawer's menu item instead of opening the
        // drawer.
        dashboard.onNavigationItemSelected(drawer.getMenu().findItem(R.id.action_record_receipt));
        // Advances the looper clock by 200 ms, so work posted with a delay of up to that runs
        // before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ReceiptDialogFragment dialog = (ReceiptDialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("Receipt Fragment");
        InstantAutoCompleteTextView customer = dialog.getView().findViewById(R.id.receipt_party_name);
        // The customer field's adapter is filled asynchronously and holds exactly two customers
        // once loaded.
        Ui.waitUntil("the customers", () -> customer.getAdapter() != null && customer.getAdapter().getCount() == 2);
        // Position 0 chooses the first customer, so every request below is for C1.
        customer.getOnItemClickListener().onItemClick(null, null, 0, 0);
        return dialog;
    }

    @Test
    public void aChequeReceiptWithItsPhotoIsSentForTheChosenCustomer() {
        ReceiptDialogFragment dialog = openReceipt();
        View form = dialog.getView();
        ((EditText) form.findViewById(R.id.receipt_amount)).setText("500");
        Spinner modes = form.findViewById(R.id.receipt_spinner_payment_mode);
        // Position 1 is the cheque mode: it shows cheque_details and is sent as CHEQUE_PAYIN.
        modes.setSelection(1);
        Ui.waitUntil("the cheque fields", () -> form.findViewById(R.id.cheque_details).getVisibility() == View.VISIBLE);

        // A cheque needs its bank, number and date.
        PaymentScreens.tap(form.findViewById(R.id.receipt_button_submit));
        // With amount and mode set but no cheque fields, the first error lands on the bank name.
        assertNotNull(((EditText) form.findViewById(R.id.bank_name)).getError());
        ((EditText) form.findViewById(R.id.bank_name)).setText("State Bank");
        ((EditText) form.findViewById(R.id.cheque_number)).setText("123456");
        PaymentScreens.tap(form.findViewById(R.id.receipt_button_submit));
        // With bank and number filled in, the next error is on the cheque date.
        assertNotNull(((EditText) form.findViewById(R.id.cheque_date)).getError());
        ((EditText) form.findViewById(R.id.cheque_date)).setText("20-12-2026");
        ((EditText) form.findViewById(R.id.comment)).setText("December dues");

        // A photo of the cheque goes to S3 before the receipt.
        PaymentScreens.tap(form.findViewById(R.id.iv_add_images));
        // The image pick goes out as a chooser started for result from the dashboard.
        Intent pick = PaymentScreens.lastStartedForResult(dashboard).intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        Uri photo = Uri.parse("content://gallery.app/photos/42");
        // Registers bytes for the URI so the content resolver can open it during the upload.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(photo,
                () -> new ByteArrayInputStream(new byte[]{(byte) 0xFF, (byte) 0xD8, 9, (byte) 0xFF, (byte) 0xD9}));
        // Hands the pick result straight to the dialog; it adds one thumbnail and sends no payment
        // yet.
        dialog.onActivityResult(1201, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(1, ((LinearLayout) form.findViewById(R.id.ll_images_holder)).getChildCount());
        assertEquals(0, server.requests("makeCustomerPayment").size());

        PaymentScreens.tap(form.findViewById(R.id.receipt_button_submit));
        server.awaitRequests("makeCustomerPayment", 1);
        // The upload path is the b7_receipt_aws_s3 folder, then SUP1, then P100, then the URI's
        // last segment 42 as the file name.
        assertTrue(Files.exists(server.folder().resolve("uploads/" + dashboard.getString(R.string.b7_receipt_aws_s3) + "/SUP1/P100/42")));
        Map<String, String> sent = server.last("makeCustomerPayment");
        assertEquals("C1", sent.get("customerId"));
        assertEquals("500", sent.get("amount"));
        // The payment date is today's date as CommonUtils formats it.
        assertEquals(CommonUtils.getCurrentDate(), sent.get("paymentDate"));
        assertEquals("CHEQUE_PAYIN", sent.get("paymentMode"));
        assertEquals("State Bank", sent.get("bankName"));
        assertEquals("123456", sent.get("chequeNum"));
        assertEquals("20-12-2026", sent.get("chequeDate"));
        assertEquals("December dues", sent.get("comment"));
        // receiptImageUrls is a JSON array of the uploaded file names.
        assertEquals("[\"42\"]", sent.get("receiptImageUrls"));
        Ui.waitUntil("the dialog closed", () -> dialog.getDialog() == null);
        // After success the payment id PAY9 is found in the preferences as the receipts payment
        // id.
        assertEquals("PAY9", SuprabhatApplication.get(dashboard).getComponent().dataManager().getPreferencesHelper().getReceiptsPaymentId());
    }

    @Test
    public void payingOnlineIsForTheChosenCustomer() {
        // enablePAYinReceipts Y makes the payment selections visible.
        View form = openReceipt("\"enablePAYinReceipts\": \"Y\"").getView();
        assertEquals(View.VISIBLE, form.findViewById(R.id.payment_selections).getVisibility());
        PaymentScreens.tap(form.findViewById(R.id.radio_online));
        PaymentScreens.tap(form.findViewById(R.id.paynow_card));
        // The online path starts AtomPaymentActivity from the dashboard, with the chosen
        // customer's id, contact number and balance.
        Intent pay = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AtomPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("C1", pay.getStringExtra("customerId"));
        assertEquals("9000000001", pay.getStringExtra("contactnumber"));
        // The balance goes as a string in double form, "750.0".
        assertEquals("750.0", pay.getStringExtra("balance"));
    }

    @Test
    public void aRefusedReceiptKeepsTheFormOpen() {
        // The refusal is set up before opening, so the first submit meets it.
        server.status("makeCustomerPayment", 400);
        server.answer("makeCustomerPayment", "{\"errorMessage\": \"Customer is inactive\"}");
        ReceiptDialogFragment dialog = openReceipt();
        View form = dialog.getView();
        ((EditText) form.findViewById(R.id.receipt_amount)).setText("200");
        PaymentScreens.tap(form.findViewById(R.id.receipt_button_submit));
        server.awaitRequests("makeCustomerPayment", 1);
        // Without touching the spinner, the mode sent is CASH_PAYIN.
        assertEquals("CASH_PAYIN", server.last("makeCustomerPayment").get("paymentMode"));
        // Unlike the pause-supply refusal, this toast shows the server's errorMessage text.
        Ui.waitUntil("the error", () -> "Customer is inactive".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.getDialog().isShowing());
        // The stored receipts payment id stays an empty string when the payment is refused.
        assertEquals("", SuprabhatApplication.get(dashboard).getComponent().dataManager().getPreferencesHelper().getReceiptsPaymentId());
    }
}
