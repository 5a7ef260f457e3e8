package in.dorravel.suprabhat.gateway;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.base.BaseActivity;

/**
 * A gateway's payment page in a web view (EazypayPaymentActivity, PayToCorpActivity). The payment
 * ends when the page comes back to the return url; its "payment_status" parameter ("Y") tells a
 * completed payment. A page that cannot be loaded, a return without that status, and leaving the
 * page all end as not paid. The status goes back as "payment_status", under result code 5683 when
 * the request code is 5683 and the page's resultCode() otherwise.
 */
public abstract class GatewayPageActivity extends BaseActivity {

    public static final String PAYMENT_STATUS = "payment_status";

    private String returnUrl;
    private int requestCode;
    private boolean done;

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    /**
     * Loads the gateway's page at url into the web view.
     */
    protected abstract void loadPage(WebView webView, String url);

    /**
     * The result code when the request code is not 5683.
     */
    protected abstract int resultCode();

    /**
     * Called from onCreate: sets the gateway page layout (a toolbar over a web view) and opens url
     * in it.
     */
    protected void openPage(String url, String returnUrl, int requestCode) {
        setContentView(R.layout.activity_gateway_page);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.b7_title_payment);
        }

        this.returnUrl = returnUrl;
        this.requestCode = requestCode;

        WebView webView = findViewById(R.id.webview);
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
            loadPage(webView, url);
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
        finishWithStatus(this, status, requestCode, resultCode());
    }

    /**
     * Ends a payment screen with status ("Y" paid, anything else not paid): a payment-failed toast
     * unless it is "Y", the status as "payment_status", result code 5683 when requestCode is 5683
     * and resultCode otherwise, then finish.
     */
    public static void finishWithStatus(Activity activity, String status, int requestCode, int resultCode) {
        if (!"Y".equals(status)) {
            Toast.makeText(activity, R.string.error_message_payment_failed, Toast.LENGTH_SHORT).show();
        }
        Intent intent = new Intent();
        intent.putExtra(PAYMENT_STATUS, status);
        activity.setResult(requestCode == 5683 ? 5683 : resultCode, intent);
        activity.finish();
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
