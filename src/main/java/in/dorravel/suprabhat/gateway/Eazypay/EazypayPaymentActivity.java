package in.dorravel.suprabhat.gateway.Eazypay;

import android.os.Bundle;
import android.webkit.WebView;

import in.dorravel.suprabhat.gateway.GatewayPageActivity;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;

/**
 * The Eazypay payment page: the gateway page at "url" (from the server's getEazypayUrl reply) in a
 * web view. The payment ends when the page comes back to "return_url"; its "payment_status"
 * parameter ("Y") tells a completed payment. A page that cannot be loaded, a return without that
 * status, and leaving the page all end as not paid. The status goes back as "payment_status",
 * under result code 5683 when "requestCode" is 5683 and AtomPaymentActivity.CASHFREE_REQ_ID
 * otherwise.
 */
public class EazypayPaymentActivity extends GatewayPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(getIntent().getStringExtra("url"), getIntent().getStringExtra("return_url"),
                getIntent().getIntExtra("requestCode", 0));
    }

    @Override
    protected void loadPage(WebView webView, String url) {
        webView.loadUrl(url);
    }

    @Override
    protected int resultCode() {
        return AtomPaymentActivity.CASHFREE_REQ_ID;
    }
}
