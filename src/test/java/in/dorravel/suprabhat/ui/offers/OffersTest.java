/*
 * Robolectric tests of the offers shown from customer profile banners on the supplier-agent
 * dashboard, and of a video banner on the customer dashboard. Banners typed `PROMOS_BANNER` fill
 * `OffersFragment`'s promo list, and a profile with none of them shows the no-offers layout
 * instead. A menu refresh that brings new banners replaces that message. The video test drives the
 * `WebView`'s chrome client by hand to check that it attaches and detaches a full-screen view on
 * the activity window.
 */
package in.dorravel.suprabhat.ui.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {

    @Rule
    public StandIn server = new StandIn("cart");

    /**
     * Of the three banners, only the two `PROMOS_BANNER` entries are listed, so the announcement
     * is excluded.
     */
    private static final String BANNERS = "[{\"bannerId\": \"BN0\", \"bannerName\": \"Holiday notice\", \"bannerText\": \"No delivery on the 25th\", \"bannerType\": \"ANNOUNCEMENTS_BANNER\"},"
            + " {\"bannerId\": \"BN1\", \"bannerName\": \"Monsoon offer\", \"bannerText\": \"10% off on curd\", \"bannerType\": \"PROMOS_BANNER\"},"
            + " {\"bannerId\": \"BN2\", \"bannerName\": \"Curd week\", \"bannerText\": \"Curd at 35\", \"bannerType\": \"PROMOS_BANNER\"}]";

    @Test
    public void supplierCustomerSeesTheOffersAndOpensOne() {
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {\"bannersDataList\": " + BANNERS + "}, \"eligibleProdList\": [], \"eligibleIndentProducts\": []}");
        SupplierAgentDashboardActivity dashboard = server.signIn(300, SupplierAgentDashboardActivity.class);
        OffersFragment offers = null;
        // The fragment is found by scanning the dashboard's fragments, and the last match is kept.
        // If none is found, `page` is null and the wait's lambda throws.
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
            if (f instanceof OffersFragment) offers = (OffersFragment) f;
        }
        // The result is copied into an effectively final local so the lambdas can capture it.
        OffersFragment page = offers;
        Ui.waitUntil("offers", () -> page.promosList.getAdapter().getItemCount() > 0);
        ((TabLayout) dashboard.findViewById(R.id.sliding_tabs)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = page.promosList;
        assertEquals(2, list.getAdapter().getItemCount());
        // An explicit measure and layout makes the list create holders. Position 1 is then BN2,
        // "Curd week", because the announcement is not listed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        second.performClick();
        OffersDetailActivity detail = Ui.next(OffersDetailActivity.class);
        assertEquals("Curd week", detail.getSupportActionBar().getTitle());
        assertEquals("Curd at 35", ((TextView) detail.findViewById(R.id.offer_description)).getText().toString());
    }

    @Test
    public void announcementsAloneShowNoOffers() {
        // With only an announcement banner, no offers remain after filtering.
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {\"bannersDataList\": [{\"bannerId\": \"BN0\", \"bannerName\": \"Holiday notice\","
                + " \"bannerType\": \"ANNOUNCEMENTS_BANNER\"}]}, \"eligibleProdList\": [], \"eligibleIndentProducts\": []}");
        SupplierAgentDashboardActivity dashboard = server.signIn(300, SupplierAgentDashboardActivity.class);
        server.awaitRequests("getCustomerProfileDetails", 1);
        OffersFragment offers = null;
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
            if (f instanceof OffersFragment) offers = (OffersFragment) f;
        }
        OffersFragment page = offers;
        // The no-offers layout becomes visible while the promo layout is `GONE` and the adapter is
        // empty.
        Ui.waitUntil("no offers", () -> page.noOffersLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.promosLayout.getVisibility());
        assertEquals(0, page.promosList.getAdapter().getItemCount());
    }

    /** A video banner plays full screen over the window, with the poster MyChrome decodes by its numeric id. */
    @Test
    public void videoBannerGoesFullScreenWithThePoster() {
        // Role 200 becomes a cart customer here, so the dashboard loads the product listing that
        // carries `bannersList`.
        server.answer("getMobilePermissions", server.profile(200).replace("\"isCartCustomer\": \"N\"", "\"isCartCustomer\": \"Y\""));
        server.answer("shoppingcart/getProductsListing", "{\"walletBalance\": 0, \"bannersList\": [{\"bannerId\": \"V1\", \"bannerName\": \"How we pack\","
                + " \"bannerText\": \"abc123\", \"bannerType\": \"VIDEO_BANNER\"}],"
                + " \"cartProductsList\": [{\"productName\": \"Curd\", \"productId\": \"PB\", \"mrp\": \"40\", \"categoryType\": \"Curd\", \"quantity\": \"0\", \"gstDetailMap\": {}}]}");
        CustomerDashboardActivity dashboard = server.signIn(200, CustomerDashboardActivity.class);
        ViewPager banners = dashboard.findViewById(R.id.promotions_viewpager);
        Ui.waitUntil("banner", () -> banners.getAdapter() != null && banners.getAdapter().getCount() == 1);
        // The pager is laid out so that its page 0 view exists as child 0.
        banners.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banners.layout(0, 0, 1080, 400);
        WebView video = banners.getChildAt(0).findViewById(R.id.webView);
        assertEquals(View.VISIBLE, video.getVisibility());
        WebChromeClient chrome = shadowOf(video).getWebChromeClient();

        View player = new View(dashboard);
        // A one-element array lets the callback lambda record that it ran.
        boolean[] hidden = {false};
        chrome.onShowCustomView(player, () -> hidden[0] = true);
        // Showing the custom view must attach the player directly to the window's decor view.
        assertEquals(dashboard.getWindow().getDecorView(), player.getParent());
        assertNotNull(chrome.getDefaultVideoPoster());
        // Hiding must detach the player and call the callback passed to `onShowCustomView`.
        chrome.onHideCustomView();
        assertEquals(null, player.getParent());
        assertTrue(hidden[0]);
    }

    @Test
    public void offersArrivingOnARefreshReplaceTheNoOffersMessage() {
        // The first answer has no banners, so the fragment starts on the no-offers message.
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {\"bannersDataList\": []}, \"eligibleProdList\": [], \"eligibleIndentProducts\": []}");
        SupplierAgentDashboardActivity dashboard = server.signIn(300, SupplierAgentDashboardActivity.class);
        OffersFragment offers = null;
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
            if (f instanceof OffersFragment) offers = (OffersFragment) f;
        }
        OffersFragment page = offers;
        Ui.waitUntil("no offers", () -> page.noOffersLayout.getVisibility() == View.VISIBLE);

        // The new answer is set before the refresh so that the reload picks it up.
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {\"bannersDataList\": " + BANNERS + "}, \"eligibleProdList\": [], \"eligibleIndentProducts\": []}");
        shadowOf(dashboard).clickMenuItem(R.id.action_refresh);
        Ui.waitUntil("offers", () -> page.promosList.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, page.promosLayout.getVisibility());
        assertEquals(View.GONE, page.noOffersLayout.getVisibility());
    }
}
