package in.dorravel.suprabhat.gateway.Eazypay;

import android.os.Bundle;
import android.webkit.WebView;

import in.dorravel.suprabhat.gateway.GatewayPageActivity;

/**
 * The Eazypay payment page: the gateway page at "url" (from the server's getEazypayUrl reply) in a
 * web view. The payment ends when the page comes back to "return_url"; its "payment_status"
 * parameter ("Y") tells a completed payment. A page that cannot be loaded, a return without that
 * status, and leaving the page all end as not paid. The page then ends as
 * GatewayPageActivity.finishWithStatus tells for "requestCode", with "customerId",
 * "iscartCustomer", "ismilkcardCustomer" and "details".
 */
public class EazypayPaymentActivity extends GatewayPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(getIntent().getStringExtra("url"), getIntent().getStringExtra("return_url"),
                getIntent().getIntExtra("requestCode", 0), getIntent().getStringExtra("customerId"),
                getIntent().getStringExtra("iscartCustomer"), getIntent().getStringExtra("ismilkcardCustomer"));
    }

    @Override
    protected void loadPage(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
