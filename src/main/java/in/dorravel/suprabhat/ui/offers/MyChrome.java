/*
 * Handles fullscreen video for the WebViews that PromotionsAdapter builds. When the page asks to
 * show a custom view, that view is laid over the decor view of the adapter's static activity, and
 * hiding it restores what was saved. The two calls share state: the view, the callback, and the
 * saved orientation and system UI flags are captured on show and used and cleared on hide, so a
 * hide expects an earlier show.
 */
package in.dorravel.suprabhat.ui.offers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

class MyChrome extends WebChromeClient {

    /**
     * Non-null exactly while a fullscreen view is attached; getDefaultVideoPoster and
     * onShowCustomView both branch on it.
     */
    private View mCustomView;
    private CustomViewCallback mCustomViewCallback;

    /**
     * Saved in onShowCustomView before the fullscreen change and put back in onHideCustomView.
     */
    private int mOriginalOrientation;

    private int mOriginalSystemUiVisibility;

    PromotionsAdapter adapter;


    MyChrome(PromotionsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // No poster while nothing is fullscreen; otherwise a drawable is decoded from the static
        // activity's resources.
        if (mCustomView == null) {
            return null;
        }
        return BitmapFactory.decodeResource(PromotionsAdapter.mActivity.getResources(), 2130837573);
    }

    @Override
    public void onHideCustomView() {
        ((FrameLayout) PromotionsAdapter.mActivity.getWindow().getDecorView()).removeView(this.mCustomView);
        this.mCustomView = null;
        PromotionsAdapter.mActivity.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
        PromotionsAdapter.mActivity.setRequestedOrientation(this.mOriginalOrientation);
        // The callback must have been stored by onShowCustomView, so this runs only after a show.
        this.mCustomViewCallback.onCustomViewHidden();
        this.mCustomViewCallback = null;
    }

    @Override
    public void onShowCustomView(View paramView, CustomViewCallback viewCallback) {
        // A second show request while one is active hides the current view and drops the new one,
        // so nothing is left on screen.
        if (this.mCustomView != null) {
            onHideCustomView();
            return;
        }
        this.mCustomView = paramView;
        // Read before anything is changed, so that onHideCustomView can restore the pre-fullscreen
        // values.
        this.mOriginalSystemUiVisibility = PromotionsAdapter.mActivity.getWindow().getDecorView().getSystemUiVisibility();
        this.mOriginalOrientation = PromotionsAdapter.mActivity.getRequestedOrientation();
        this.mCustomViewCallback = viewCallback;
        this.mCustomView.setBackgroundColor(android.graphics.Color.BLACK);
        this.mCustomView.invalidate();
        ((FrameLayout) PromotionsAdapter.mActivity.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
        // hide system bars while the fullscreen video is shown
        PromotionsAdapter.mActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
    }
}
