package in.dorravel.suprabhat.ui.offers;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of a video banner page: links open inside the banner's own web view.
 */
class Browser_home extends WebViewClient {

    PromotionsAdapter adapter;

    Browser_home(PromotionsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
