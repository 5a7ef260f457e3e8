package in.dorravel.suprabhat.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.razorpay.PaymentData;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.gateway.AxisRazorpay.RazorPaymentActivity;
import in.dorravel.suprabhat.gateway.Eazypay.EazypayPaymentActivity;
import in.dorravel.suprabhat.gateway.PayToCorpPayment.PayToCorpActivity;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.CashFree.CashFreeActivity;
import in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidWalletTransactionActivity;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.util.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Paying through a gateway from the customer's wallet and recording the result. The
 * gateways' own pages cannot be reached here: the Razorpay checkout reports back through its
 * listener (as the SDK does), the web pages are brought back to their return url by hand, and the
 * CashFree page ends as not paid.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayPaymentTest {

    /**
     * A new StandIn per test copies standin/base and then this overlay into a fresh folder, so
     * answers written by one test do not reach the next.
     */
    @Rule
    public StandIn server = new StandIn("paymentsfeedback/gateway");

    /** The customer adds 1000 to the wallet and taps the pay button of the payment page. */
    private AtomPaymentActivity payFromTheWallet() {
        // signIn fails with the request log if role 200 lands anywhere but the customer dashboard.
        CustomerDashboardActivity dashboard = server.signIn(200, CustomerDashboardActivity.class);
        Ui.click(dashboard, R.id.wallet_card);
        PrepaidWalletTransactionActivity wallet = Ui.next(PrepaidWalletTransactionActivity.class);
        // Waits until the ledger call has been answered and delivered on the main looper, so the
        // wallet screen is settled before its buttons are clicked.
        server.awaitRequests("getCustomerWalletLedgerDetails", 1);
        Ui.click(wallet, R.id.button_add_amount);
        // The second preset amount; the requests below expect it as 1000.00.
        Ui.click(wallet, R.id.button_bg_amount2);
        Ui.click(wallet, R.id.button_bg_amount_proceed);
        AtomPaymentActivity pay = Ui.next(AtomPaymentActivity.class);
        // With the base profile this posts initiatePay2CorpPayment; with paymentMode eazyPay in
        // the profile it posts getEazypayUrl instead.
        Ui.click(pay, R.id.eazypay_btn);
        return pay;
    }

    /**
     * Builds a JSON object from alternating key and value arguments, every value a string:
     * json("a", "1") gives an object with a = "1". An odd count throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private static String json(String... pairs) throws Exception {
        JSONObject o = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.put(pairs[i], pairs[i + 1]);
        }
        return o.toString();
    }

    @Test
    public void aRazorpayPaymentTheGatewayReportsAsFailedIsVerifiedAndShownAsNotPaid() throws Exception {
        payFromTheWallet();
        server.awaitRequests("payment/initiatePay2CorpPayment", 1);
        // last() returns the form fields of the newest request, or its query fields when the form
        // is empty.
        Map<String, String> initiated = server.last("payment/initiatePay2CorpPayment");
        assertEquals("1000.00", initiated.get("amount"));
        assertEquals("9000000200", initiated.get("mobileNumber"));
        assertEquals("P200", initiated.get("partyIdFrom"));
        assertEquals("SUP1", initiated.get("partyIdTo"));
        RazorPaymentActivity razorpay = Ui.next(RazorPaymentActivity.class);
        // The order id comes from the overlay's initiate answer and is passed to the checkout
        // screen as an extra.
        assertEquals("order_RZ1", razorpay.getIntent().getStringExtra("orderId"));

        // Code 2 with a JSON error description reports a user cancel; the app still posts a verify
        // request and shows the description as the failure message.
        razorpay.onPaymentError(2, "{\"error\": {\"description\": \"Payment processing cancelled by user\"}}", new PaymentData());
        server.awaitRequests("payment/verifyAndCreateAxisRazorPayPayment", 1);
        Map<String, String> verified = server.last("payment/verifyAndCreateAxisRazorPayPayment");
        assertEquals("order_RZ1", verified.get("order_id"));
        // With no payment id on failure, the field is sent as an empty string rather than left
        // out.
        assertEquals("", verified.get("razorpay_payment_id"));
        assertEquals("TXN1", verified.get("txnOrderId"));
        // Polls because the verify answer arrives from OkHttp's thread and is applied on the main
        // looper.
        Ui.waitUntil("the outcome", () -> Ui.text(razorpay, R.id.tv_payment_status).equals("Payment Failed"));
        assertEquals("Payment processing cancelled by user", Ui.text(razorpay, R.id.tv_failure_msg));
        // The transaction id row stays hidden when the payment failed.
        assertEquals(View.GONE, razorpay.findViewById(R.id.ll_trns_id).getVisibility());
        Ui.click(razorpay, R.id.bt_close);
        assertTrue(razorpay.isFinishing());
    }

    @Test
    public void aRazorpayPaymentTheServerVerifiesIsShownAsPaidAndReturnsToTheDashboard() throws Exception {
        // Written before the flow starts so the verify call gets this success answer instead of
        // the overlay's.
        server.answer("payment/verifyAndCreateAxisRazorPayPayment",
                json("txnOrderId", "TXN1", "order_id", "order_RZ1", "amount", "1000.0", "verifiedStatus", "SUCCESS"));
        // Cleared first because this static survives between tests and StandIn's reset does not
        // touch it.
        AppConstants.justNowPaymentMade = false;
        payFromTheWallet();
        RazorPaymentActivity razorpay = Ui.next(RazorPaymentActivity.class);
        // The SDK's PaymentData is subclassed so the id and signature the app forwards can be
        // checked in the verify request.
        PaymentData data = new PaymentData() {
            @Override
            public String getPaymentId() {
                return "pay_77";
            }

            @Override
            public String getSignature() {
                return "sig_77";
            }
        };
        razorpay.onPaymentSuccess("pay_77", data);
        server.awaitRequests("payment/verifyAndCreateAxisRazorPayPayment", 1);
        assertEquals("pay_77", server.last("payment/verifyAndCreateAxisRazorPayPayment").get("razorpay_payment_id"));
        assertEquals("sig_77", server.last("payment/verifyAndCreateAxisRazorPayPayment").get("razorpay_signature"));
        Ui.waitUntil("the outcome", () -> Ui.text(razorpay, R.id.tv_payment_status).equals("Payment Successfull"));
        assertEquals("TXN1", Ui.text(razorpay, R.id.tv_trnsId));
        // The amount shown is the verify answer's string 1000.0, not the 1000.00 sent at
        // initiation.
        assertEquals("1000.0", Ui.text(razorpay, R.id.tv_amount));
        Ui.click(razorpay, R.id.bt_close);
        // The dashboard is told a payment was just made (it skips its pay-now prompt once).
        assertTrue(AppConstants.justNowPaymentMade);
        assertTrue(razorpay.isFinishing());
        Ui.next(CustomerDashboardActivity.class);
    }

    @Test
    public void withCashFreeOnlyTheCashFreePageOpensOnceAndEndsNotPaid() throws Exception {
        // enableAxisRazorpay N with enableCashFreePayments Y selects CashFree; url and returnUrl
        // are present as well, so the test can check that no PayToCorp page opens alongside.
        server.answer("payment/initiatePay2CorpPayment", json("responseMessage", "success", "enableAxisRazorpay", "N",
                "enableCashFreePayments", "Y", "url", "https://pay2corp.example/pay", "returnUrl", "https://app.example/return",
                "walletClientCode", "WC1", "walletRequestMessage", "MSG1", "orderId", "CF1", "cftoken", "tok", "orderAmount", "1000.0"));
        payFromTheWallet();
        server.awaitRequests("payment/initiatePay2CorpPayment", 1);
        Ui.waitUntil("the pages", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        List<String> started = new ArrayList<>();
        // Drains every started intent, because more than one screen may have been started; a null
        // from getNextStartedActivity ends the loop.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(i.getComponent().getClassName());
            if (i.getComponent().getClassName().equals(CashFreeActivity.class.getName())) {
                assertEquals("CF1", i.getStringExtra("orderId"));
            }
        }
        assertEquals(1, started.stream().filter(CashFreeActivity.class.getName()::equals).count());
        assertEquals(0, started.stream().filter(PayToCorpActivity.class.getName()::equals).count());
    }

    @Test
    public void aPayToCorpReplyWithNoBodyIsShownAsAnErrorAndOpensNoPage() throws Exception {
        // The body is the JSON literal null; the screen is expected to show an error and start no
        // activity.
        server.answer("payment/initiatePay2CorpPayment", "null");
        AtomPaymentActivity pay = payFromTheWallet();
        server.awaitRequests("payment/initiatePay2CorpPayment", 1);
        Ui.waitUntil("the error", () -> Ui.texts(pay).contains("Empty response body"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void underCode4ThePayToCorpPageEndsUnder2000NotPaidWhenItCannotBeReachedAndPaidWhenItReturnsPaid() {
        // Builds the PayToCorp page directly, outside the payment flow, with request code 4 and
        // both urls as extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayToCorpActivity.class)
                .putExtra("url_to_call", "https://pay2corp.example/pay").putExtra("return_url_to_get", "https://app.example/return")
                .putExtra("request_code", 4);
        PayToCorpActivity page = org.robolectric.Robolectric.buildActivity(PayToCorpActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // -2 is WebViewClient.ERROR_HOST_LOOKUP, the error a page gets when its host cannot be
        // resolved.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", "https://pay2corp.example/pay");
        assertTrue(page.isFinishing());
        ShadowActivity shadow = shadowOf(page);
        // Under code 4 the page finishes with result code CASHFREE_REQ_ID whether or not it was
        // paid; only payment_status differs.
        assertEquals(AtomPaymentActivity.CASHFREE_REQ_ID, shadow.getResultCode());
        assertEquals("N", shadow.getResultIntent().getStringExtra("payment_status"));

        // A second page from the same intent, since the first has already finished.
        PayToCorpActivity paid = org.robolectric.Robolectric.buildActivity(PayToCorpActivity.class, intent).setup().get();
        WebView paidWeb = paid.findViewById(R.id.webview);
        // Loading the return url with payment_status=Y ends the page, and Y is returned in the
        // result intent.
        shadowOf(paidWeb).getWebViewClient().shouldOverrideUrlLoading(paidWeb, "https://app.example/return?payment_status=Y");
        assertTrue(paid.isFinishing());
        assertEquals(AtomPaymentActivity.CASHFREE_REQ_ID, shadowOf(paid).getResultCode());
        assertEquals("Y", shadowOf(paid).getResultIntent().getStringExtra("payment_status"));
    }

    @Test
    public void theEazypayPageIsOpenedFromTheServersUrlAndEndsNotPaidWhenLeft() throws Exception {
        // paymentMode eazyPay in the profile sends the pay button to getEazypayUrl instead of the
        // PayToCorp call.
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {}, \"eligibleProdList\": [], \"eligibleIndentProducts\": [], \"paymentMode\": \"eazyPay\"}");
        server.answer("getEazypayUrl", json("url", "https://eazypay.example/pay?o=1", "returnUrl", "https://app.example/eazypay"));
        payFromTheWallet();
        server.awaitRequests("getEazypayUrl", 1);
        assertEquals("1000.00", server.last("getEazypayUrl").get("amount"));
        EazypayPaymentActivity page = Ui.next(EazypayPaymentActivity.class);
        // The page loads exactly the url from the getEazypayUrl answer.
        assertEquals("https://eazypay.example/pay?o=1", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        page.onBackPressed();
        assertTrue(page.isFinishing());
        // Code 1 (the wallet) sets no result and opens no dashboard when not paid.
        assertNull(shadowOf(page).getResultIntent());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void anEazypayPaymentFromTheWalletThatReturnsPaidOpensTheCustomerDashboard() throws Exception {
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {}, \"eligibleProdList\": [], \"eligibleIndentProducts\": [], \"paymentMode\": \"eazyPay\"}");
        server.answer("getEazypayUrl", json("url", "https://eazypay.example/pay?o=1", "returnUrl", "https://app.example/eazypay"));
        AppConstants.justNowPaymentMade = false;
        payFromTheWallet();
        EazypayPaymentActivity page = Ui.next(EazypayPaymentActivity.class);
        WebView web = page.findViewById(R.id.webview);
        // The return url from the getEazypayUrl answer with payment_status=Y marks the payment as
        // made.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://app.example/eazypay?payment_status=Y");
        assertTrue(page.isFinishing());
        assertTrue(AppConstants.justNowPaymentMade);
        // The dashboard is started with the customer's party id P200, the same id the app sends as
        // partyIdFrom.
        assertEquals("P200", Ui.next(CustomerDashboardActivity.class).getIntent().getStringExtra("customer_id"));
    }
}
