/*
 * Full-screen page that loads the terms and conditions address, taken from a string resource, into
 * a WebView below the activity's toolbar; the toolbar's home button closes the screen.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.base.BaseActivity;

/**
 * Shows the terms and conditions page to the field staff.
 */
public class FFATermsAndConditions extends BaseActivity {

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_ffa_terms_and_conditions);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar);
        getSupportActionBar().setTitle(R.string.b4_terms_and_conditions);

        WebView webView = findViewById(R.id.wv_terms_and_conditions);
        // With a plain WebViewClient set, links followed inside the page load in this WebView
        // instead of being passed to an outside browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(R.string.url_terms_conditions));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home closes this screen outright rather than going through onBackPressed.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
