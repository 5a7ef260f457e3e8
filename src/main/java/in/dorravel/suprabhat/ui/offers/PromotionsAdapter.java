/*
 * Pages up to six promotion banners in a ViewPager and builds each page from the pager_item layout
 * according to its banner type: an image loaded by URL, a quote text, or an embedded YouTube
 * player in a WebView. The activity passed in is kept in a static field that MyChrome reads to go
 * fullscreen, so the activity given to the most recent adapter is the one used. destroyItem and
 * isViewFromObject expect the page object to be the LinearLayout returned by instantiateItem.
 * updateList swaps the backing list and asks the pager to refresh.
 */
package in.dorravel.suprabhat.ui.offers;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.PromotionDetails;

import java.util.List;

public class PromotionsAdapter extends PagerAdapter {

    List<PromotionDetails> promos;
    LayoutInflater inflater;
    Context context;
    ImageLoader imageLoader;
    private DisplayImageOptions options;
    String videoHtml;
    /**
     * Static so that MyChrome can reach the activity; each constructor call overwrites it.
     */
    public static Activity mActivity;


    public PromotionsAdapter(Activity activity, Context context, List<PromotionDetails> promos) {
        mActivity = activity;
        this.context = context;
        this.promos = promos;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Empty or failing image URLs fall back to the noimage drawable; loaded images are cached
        // in memory and on disk.
        options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.noimage)
                .showImageOnFail(R.drawable.noimage).cacheInMemory(true)
                .cacheOnDisk(true).build();

        // The application context must be a SuprabhatApplication, otherwise this cast throws.
        imageLoader = ((SuprabhatApplication) context.getApplicationContext()).getImageLoader();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        if(promos != null){
            // Caps the pages at six: 10 promotions give 6, 4 give 4, and a null list gives 0.
            if(promos.size()>6) {
                return 6;
            } else {
                return promos.size();
            }

        } else {
            return 0;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        super.getItemPosition(object);
        return promos.indexOf (object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Matches the cap in getCount, so only positions 0 to 5 are built.
        if(promos == null || position > 5){
            return null;
        }

        View itemView = inflater.inflate(R.layout.pager_item, container,
                false);

        ImageView imgDisplay = (ImageView) itemView.findViewById(R.id.imageView);
        FrameLayout quotesLayout = (FrameLayout) itemView.findViewById(R.id.quotes_layout);
        WebView mWebView = (WebView) itemView.findViewById(R.id.webView);

        // Each banner type must be non-null. A type that matches none of the four branches gets no
        // content set, but its page is still added and clickable.
        if(promos.get(position).getBannerType().equals("PROMOS_BANNER")){
            imgDisplay.setVisibility(View.VISIBLE);
            String url = promos.get(position).getPromoUrl();
            imageLoader.displayImage(url, imgDisplay, options);
        } else if(promos.get(position).getBannerType().equals("DAILY_QUOTE")) {
            imgDisplay.setVisibility(View.GONE);
            quotesLayout.setVisibility(View.VISIBLE);
            TextView dailyQuoteText = (TextView) itemView.findViewById(R.id.quotes_text);
            dailyQuoteText.setText(promos.get(position).getPromoName());

        } else if (promos.get(position).getBannerType().equals("ANNOUNCEMENTS_BANNER")) {
            imgDisplay.setVisibility(View.VISIBLE);
            String url = promos.get(position).getPromoUrl();
            imageLoader.displayImage(url, imgDisplay, options);
        }
        else if (promos.get(position).getBannerType().equals("VIDEO_BANNER")) {
            // For video banners, the description field holds the video id, which is URL-encoded
            // into the embed address below.
            String id = promos.get(position).getPromoDescription();

            imgDisplay.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            ConnectivityManager conMgr = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
            // With no active or connecting network, the WebView is made visible but nothing is
            // loaded into it.
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                // setMediaPlaybackRequiresUserGesture exists from API 17, the first level above
                // JELLY_BEAN; it lets autoplay start without a tap.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                    mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                }
                mWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                        return false;
                    }
                });

                videoHtml = "<html><body>"
                        + "<iframe src=\"https://www.youtube.com/embed/" + Uri.encode(id) + "?rel=0&amp;loop=1&amp;autoplay=1"
                        + "\"allowfullscreen=true></iframe>"
                        + "</body></html>";
                mWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }
                });
                // Consuming ACTION_MOVE keeps drag movements from reaching the WebView, while down
                // and up events still pass through, so taps still work.
                mWebView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            return true;
                        }
                        return false;
                    }
                });

                mWebView.setWebViewClient(new Browser_home(this));
                // MyChrome handles the player's fullscreen request by laying the video over the
                // activity window.
                mWebView.setWebChromeClient(new MyChrome(this));

                WebSettings webSetting = mWebView.getSettings();
                webSetting.setJavaScriptEnabled(true);
                webSetting.setAllowFileAccess(true);
                webSetting.setAppCacheEnabled(true);
                webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
                webSetting.setPluginState(WebSettings.PluginState.ON);
                mWebView.getSettings().setUseWideViewPort(false);
                // The built HTML string is rendered directly as text/html in UTF-8.
                mWebView.loadData(videoHtml, "text/html", "utf-8");
            }
        }
        // Clicks open the detail screen only for items that are neither video nor announcement
        // banners and are not on the first page. For example, a PROMOS_BANNER at position 2
        // launches OffersDetailActivity, while the same banner at position 0 does nothing.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(promos.get(position).getBannerType().equals("VIDEO_BANNER") || promos.get(position).getBannerType().equals("ANNOUNCEMENTS_BANNER")) {
                } else if(position != 0) {
                    OffersDetailActivity.launchScreen(context, promos.get(position));
                }
            }
        });
        // The page must be added to the container here; PagerAdapter later matches it back through
        // isViewFromObject.
        container.addView(itemView);
        return itemView;
    }
    public void updateList(List<PromotionDetails> promotionDetails){
        this.promos = promotionDetails;
        // Makes the pager ask getCount and getItemPosition again against the new list.
        notifyDataSetChanged();
    }
}
