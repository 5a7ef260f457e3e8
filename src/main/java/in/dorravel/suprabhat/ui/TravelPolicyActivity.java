/*
 * Shows the travel policy page, whose address comes from a string resource, in a WebView under the
 * toolbar, and closes when the toolbar's up button is pressed.
 */
package in.dorravel.suprabhat.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.base.BaseActivity;

/**
 * Shows the field staff's travel policy page; opened from the FieldNotesActivity menu when the
 * travel-policy flag is "Y".
 */
public class TravelPolicyActivity extends BaseActivity {

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_travel_policy);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar);
        // getSupportActionBar is only non-null after setToolbar has installed the toolbar.
        getSupportActionBar().setTitle(R.string.b4_travel_policy);

        WebView webView = findViewById(R.id.wv_travel_policy);
        // With a WebViewClient set, links followed on the page load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(R.string.b4_travel_policy_url));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the screen; any other item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
