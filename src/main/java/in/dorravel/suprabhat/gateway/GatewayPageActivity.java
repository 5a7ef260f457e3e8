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
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.gateway.AxisRazorpay.RazorPaymentActivity;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardActivity;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.payments.ReceiptsTabActivity;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;
import in.dorravel.suprabhat.util.AppConstants;

/**
 * A gateway's payment page in a web view (EazypayPaymentActivity, PayToCorpActivity). The payment
 * ends when the page comes back to the return url; its "payment_status" parameter ("Y") tells a
 * completed payment. A page that cannot be loaded, a return without that status, and leaving the
 * page all end as not paid. The page then ends as finishWithStatus tells for its request code.
 */
public abstract class GatewayPageActivity extends BaseActivity {

    public static final String PAYMENT_STATUS = "payment_status";

    private String returnUrl;
    private int requestCode;
    private String customerId;
    private String isCartCustomer;
    private String isMilkCardCustomer;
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
     * Called from onCreate: sets the gateway page layout (a toolbar over a web view) and opens url
     * in it. The launcher's request code, customer id, isCartCustomer and isMilkCardCustomer are
     * kept for finishWithStatus.
     */
    protected void openPage(String url, String returnUrl, int requestCode, String customerId,
                            String isCartCustomer, String isMilkCardCustomer) {
        setContentView(R.layout.activity_gateway_page);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.b7_title_payment);
        }

        this.returnUrl = returnUrl;
        this.requestCode = requestCode;
        this.customerId = customerId;
        this.isCartCustomer = isCartCustomer;
        this.isMilkCardCustomer = isMilkCardCustomer;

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
        finishWithStatus(this, status, requestCode, customerId, isCartCustomer, isMilkCardCustomer);
    }

    /**
     * Ends a payment screen with status ("Y" paid, anything else not paid) as
     * RazorPaymentActivity.onBackOrButtonPressed does for requestCode. Paid: 1 opens the customer
     * dashboard and 2 the supplier dashboard (for the activity's "details" extra), both setting
     * AppConstants.justNowPaymentMade; 3 and 4 give result REQUEST_RESULT_FOR_ANOTHER_ACTIVITY
     * (2000), 5 REQUEST_RESULT_FOR_MILKCARDS (3000) and 5683 result 5683; 6 opens the agent's
     * customer list and 7 the receipts. Not paid: a payment-failed toast, and result 2000 for 4 and
     * 5683 for 5683. A result carries the status as "payment_status"; other codes set none. The
     * activity then finishes.
     */
    public static void finishWithStatus(Activity activity, String status, int requestCode, String customerId,
                                        String isCartCustomer, String isMilkCardCustomer) {
        int resultCode = 0;
        if ("Y".equals(status)) {
            if (requestCode == 1) {
                CustomerDashboardActivity.launchScreen(activity, customerId, isCartCustomer);
                AppConstants.justNowPaymentMade = true;
            } else if (requestCode == 2) {
                SupplierDetail supplierDetail = activity.getIntent().getParcelableExtra("details");
                SupplierAgentDashboardActivity.launchScreen(activity, supplierDetail, isMilkCardCustomer);
                AppConstants.justNowPaymentMade = true;
            } else if (requestCode == 3 || requestCode == 4) {
                resultCode = RazorPaymentActivity.REQUEST_RESULT_FOR_ANOTHER_ACTIVITY;
            } else if (requestCode == 5) {
                resultCode = RazorPaymentActivity.REQUEST_RESULT_FOR_MILKCARDS;
            } else if (requestCode == 6) {
                AgentCustomerDashboardActivity.launchScreen(activity, AppConstants.customerWiseBalancesList, "customer_list", "", "", "", "", "");
            } else if (requestCode == 7) {
                ReceiptsTabActivity.launchScreen(activity, "IconsDashboard");
            }
        } else {
            Toast.makeText(activity, R.string.error_message_payment_failed, Toast.LENGTH_SHORT).show();
            if (requestCode == 4) {
                resultCode = RazorPaymentActivity.REQUEST_RESULT_FOR_ANOTHER_ACTIVITY;
            }
        }
        if (requestCode == 5683) {
            resultCode = 5683;
        }
        if (resultCode != 0) {
            Intent intent = new Intent();
            intent.putExtra(PAYMENT_STATUS, status);
            activity.setResult(resultCode, intent);
        }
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
