package in.dorravel.suprabhat.gateway.PayToCorpPayment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.milkcards.MilkCartViewActivity;

/**
 * The Pay2Corp payment page: the wallet client code and request message from the server's
 * getPayToCorpUrl reply are posted to "url_to_call" in a web view. The payment ends when the page
 * comes back to "return_url_to_get"; its "payment_status" parameter ("Y") tells a completed
 * payment. A page that cannot be loaded, a return without that status, and leaving the page all
 * end as not paid. The status goes back as "payment_status", under result code 5683 when
 * "request_code" is 5683 and MilkCartViewActivity.REQUEST_CODE_FOR_PAYMENT_RESULT otherwise (the
 * result code MilkCartViewActivity reads; AtomPaymentActivity reads only the request code).
 */
public class PayToCorpActivity extends BaseActivity {

    public static final String PAYMENT_STATUS = "payment_status";

    private WebView webView;
    private String returnUrl;
    private int requestCode;
    private boolean done;

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_to_corp);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.b7_title_payment);
        }

        String url = getIntent().getStringExtra("url_to_call");
        returnUrl = getIntent().getStringExtra("return_url_to_get");
        requestCode = getIntent().getIntExtra("request_code", 0);
        String walletClientCode = getIntent().getStringExtra("wallet_client_code");
        String walletRequestMessage = getIntent().getStringExtra("wallet_request_message");

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isReturnUrl(url)) {
                    finishWithStatus(statusOf(url));
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (isReturnUrl(url)) {
                    view.stopLoading();
                    finishWithStatus(statusOf(url));
                    return;
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The gateway could not be reached: not paid.
                finishWithStatus("N");
            }
        });

        if (TextUtils.isEmpty(url)) {
            finishWithStatus("N");
        } else {
            String postData = "walletClientCode=" + Uri.encode(walletClientCode == null ? "" : walletClientCode)
                    + "&walletRequestMessage=" + Uri.encode(walletRequestMessage == null ? "" : walletRequestMessage);
            webView.postUrl(url, postData.getBytes());
        }
    }

    private boolean isReturnUrl(String url) {
        return !TextUtils.isEmpty(returnUrl) && url != null && url.startsWith(returnUrl);
    }

    private static String statusOf(String url) {
        String status = Uri.parse(url).getQueryParameter(PAYMENT_STATUS);
        return "Y".equalsIgnoreCase(status) ? "Y" : "N";
    }

    private void finishWithStatus(String status) {
        if (done) {
            return;
        }
        done = true;
        if (!"Y".equals(status)) {
            Toast.makeText(this, R.string.error_message_payment_failed, Toast.LENGTH_SHORT).show();
        }
        Intent intent = new Intent();
        intent.putExtra(PAYMENT_STATUS, status);
        setResult(requestCode == 5683 ? 5683 : MilkCartViewActivity.REQUEST_CODE_FOR_PAYMENT_RESULT, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishWithStatus("N");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finishWithStatus("N");
    }
}
