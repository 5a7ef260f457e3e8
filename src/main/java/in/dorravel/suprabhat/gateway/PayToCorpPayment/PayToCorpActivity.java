package in.dorravel.suprabhat.gateway.PayToCorpPayment;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import in.dorravel.suprabhat.gateway.GatewayPageActivity;

/**
 * The Pay2Corp payment page: the wallet client code and request message from the server's
 * getPayToCorpUrl reply are posted to "url_to_call" in a web view. The payment ends when the page
 * comes back to "return_url_to_get"; its "payment_status" parameter ("Y") tells a completed
 * payment. A page that cannot be loaded, a return without that status, and leaving the page all
 * end as not paid. The page then ends as GatewayPageActivity.finishWithStatus tells for
 * "request_code", with "customer_id", "isCartCustomer", "isMilkCardCustomer" and "details".
 */
public class PayToCorpActivity extends GatewayPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(getIntent().getStringExtra("url_to_call"), getIntent().getStringExtra("return_url_to_get"),
                getIntent().getIntExtra("request_code", 0), getIntent().getStringExtra("customer_id"),
                getIntent().getStringExtra("isCartCustomer"), getIntent().getStringExtra("isMilkCardCustomer"));
    }

    @Override
    protected void loadPage(WebView webView, String url) {
        String walletClientCode = getIntent().getStringExtra("wallet_client_code");
        String walletRequestMessage = getIntent().getStringExtra("wallet_request_message");
        String postData = "walletClientCode=" + Uri.encode(walletClientCode == null ? "" : walletClientCode)
                + "&walletRequestMessage=" + Uri.encode(walletRequestMessage == null ? "" : walletRequestMessage);
        webView.postUrl(url, postData.getBytes());
    }
}
