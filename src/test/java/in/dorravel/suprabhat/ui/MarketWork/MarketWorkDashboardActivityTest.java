/*
 * Opens the market work dashboard as a DMS-enabled agent and checks the figures it shows from
 * getFFAdetails and FO/getProductGroupSummary. It also checks the product-group tab, the email
 * dialog that sends the day's orders to ticked distributors, and the hand-off to the orders
 * overview. Internet checks are shadowed to report online. openMarketWork prepares the answers,
 * signs in and then polls until the order count shows 4. Every date sent is expected to equal
 * TODAY, and RecyclerViews are measured and laid out by hand so their view holders exist before
 * rows are read.
 */
package in.dorravel.suprabhat.ui.MarketWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.DistributorDetail;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.OrdersOverviewActivity;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FfaMonth;
import in.dorravel.suprabhat.ui.FieldStaffEntries.ShadowReachableInternet;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowReachableInternet.class, instrumentedPackages = "in.dorravel.suprabhat.util")
public class MarketWorkDashboardActivityTest {

    @Rule
    public StandIn server = new StandIn("fieldstaff");

    /**
     * TODAY is fixed when the class loads, with the pattern dd-MMMM-yyyy, for example
     * "10-January-2024"; every date parameter is compared against it.
     */
    private static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MMMM-yyyy", Locale.getDefault()));

    private MarketWorkDashboardActivity openMarketWork() {
        // The FFA answer is built for the current month with P100 and Agent One, which appear
        // again in the figures asserted below.
        server.answer("getFFAdetails", FfaMonth.json(YearMonth.now(), "P100", "Agent One"));
        server.answer("getMobilePermissions", server.profile(100).replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{\"enableDMS\": \"Y\"}]"));
        AgentDashboardActivity dash = server.signIn(100, AgentDashboardActivity.class);
        // With enableDMS set to Y the market analytics tile must be visible before it can be
        // clicked.
        assertEquals(View.VISIBLE, dash.findViewById(R.id.dashboard_button_marketAnalytics).getVisibility());
        Ui.click(dash, R.id.dashboard_button_marketAnalytics);
        MarketWorkDashboardActivity market = Ui.next(MarketWorkDashboardActivity.class);
        server.awaitRequests("FO/getProductGroupSummary", 1);
        // The day's order count of 4 shows that the product-group summary has been applied to the
        // screen.
        Ui.waitUntil("the day's product groups", () -> "4".equals(market.tv_no_of_orders.getText().toString()));
        return market;
    }

    @Test
    public void theMonthsTargetAgainstSaleAndTheDaysFigures() {
        MarketWorkDashboardActivity market = openMarketWork();
        assertEquals("P100", server.last("getFFAdetails").get("ffaPartyId"));
        assertEquals(TODAY, server.last("getFFAdetails").get("selectedDate"));
        assertEquals("Agent One - login-P100", market.se_details.getText().toString());
        // The text shows 720 sold against a target of 1500, and the bar's progress equals the 720
        // sold.
        assertEquals("720/1500  Ltr", market.progressPercentage.getText().toString());
        assertEquals(720, market.progressBar.getProgress());
        assertEquals("250.46  Km", market.tv_monthlydistance.getText().toString());
        assertEquals("12.50  Km", market.tv_daywisedistance.getText().toString());
        assertEquals("\u20b92450.50", market.tv_daywisesales.getText().toString());
        assertEquals("7", market.tv_daywisewisepoints.getText().toString());
        Map<String, String> groups = server.last("FO/getProductGroupSummary");
        assertEquals(TODAY, groups.get("selectedDate"));
        assertEquals("P100", groups.get("salesExecutiveId"));
    }

    @Test
    public void theDaysProductGroupTotals() {
        MarketWorkDashboardActivity market = openMarketWork();
        Ui.click(market, R.id.tv_productGrpWise);
        ProductGroupWiseFragment groups = (ProductGroupWiseFragment) market.getSupportFragmentManager().findFragmentByTag("Product Group");
        assertEquals("\u20b95400.5", groups.total_amt.getText().toString());
        assertEquals("120.0", groups.total_Qty.getText().toString());
        assertEquals("4", groups.no_of_orders.getText().toString());
        RecyclerView list = groups.rv_products_list;
        // An exact 1000 by 2000 measure and layout make the list bind its rows, so
        // findViewHolderForAdapterPosition does not return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        // The list has 2 rows, and Curd is the second, at position 1, with 900.5 of the 5400.5
        // total.
        View curd = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Curd", ((TextView) curd.findViewById(R.id.tv_categoryName)).getText().toString());
        assertEquals("\u20b9900.5", ((TextView) curd.findViewById(R.id.tv_categoryAmt)).getText().toString());
    }

    /**
     * requests is the running count of getDistributorDetailList calls expected so far: 1 for the
     * first opening and 2 for the second.
     */
    private SendEmailFragment openEmail(MarketWorkDashboardActivity market, int requests) {
        Ui.click(market, R.id.tv_sendEmail);
        server.awaitRequests("getDistributorDetailList", requests);
        // The fragment is looked up again on each poll, and its list field is checked too.
        Ui.waitUntil("the distributors", () -> market.getSupportFragmentManager().findFragmentByTag("Email") != null
                && ((SendEmailFragment) market.getSupportFragmentManager().findFragmentByTag("Email")).rv_products_list != null);
        SendEmailFragment email = (SendEmailFragment) market.getSupportFragmentManager().findFragmentByTag("Email");
        RecyclerView list = email.rv_products_list;
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return email;
    }

    @Test
    public void theDaysOrdersAreEmailedToTheTickedDistributors() {
        MarketWorkDashboardActivity market = openMarketWork();
        SendEmailFragment email = openEmail(market, 1);
        assertEquals(TODAY, server.last("getDistributorDetailList").get("fsrDate"));
        assertEquals("Lakshmi Agencies", ((TextView) email.rv_products_list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_distName)).getText().toString());

        // nothing ticked: nothing is sent
        click(email.submit);
        assertEquals("Select any distibutor to send Email", ShadowToast.getTextOfLatestToast());

        // Ticking only the row at position 1 sends PD2 alone.
        click(email.rv_products_list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_dist));
        click(email.submit);
        server.awaitRequests("FO/sendOrderEmailToDistributor", 1);
        Map<String, String> sent = server.last("FO/sendOrderEmailToDistributor");
        assertEquals("PD2", sent.get("distributorsList"));
        assertEquals(TODAY, sent.get("SelectedDate"));
        // After a successful send the Email fragment is removed.
        Ui.waitUntil("sent", () -> market.getSupportFragmentManager().findFragmentByTag("Email") == null);
        assertEquals("Email Sent Sucessfully!", ShadowToast.getTextOfLatestToast());

        SendEmailFragment again = openEmail(market, 2);
        // select_all ticks both rows, and the ids are sent comma-joined in row order as "PD1,PD2".
        click(again.select_all);
        click(again.submit);
        server.awaitRequests("FO/sendOrderEmailToDistributor", 2);
        assertEquals("PD1,PD2", server.last("FO/sendOrderEmailToDistributor").get("distributorsList"));
    }

    @Test
    public void theEmailDialogsDistributorsWithoutATotalGoThroughAParcel() {
        SendEmailFragment email = openEmail(openMarketWork(), 1);
        // Leaving the app with the dialog open: the screen's saved state, with the dialog's arguments, is parcelled.
        Bundle saved = new Bundle();
        // onSaveInstanceState is protected, so it is called through ReflectionHelpers.
        ReflectionHelpers.callInstanceMethod(email.getActivity(), "onSaveInstanceState", ReflectionHelpers.ClassParameter.from(Bundle.class, saved));
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(saved);
        parcel.writeBundle(email.getArguments());
        // Rewinding to 0 reads the bundles back in write order. The first readBundle discards the
        // saved state, and the second returns the dialog's arguments.
        parcel.setDataPosition(0);
        parcel.readBundle(getClass().getClassLoader());
        ArrayList<DistributorDetail> back = parcel.readBundle(getClass().getClassLoader()).getParcelableArrayList("distList");
        assertEquals("Lakshmi Agencies", back.get(1).getCustomerName());
        // The distributor at position 1 carries no total, and it must come back from the parcel as
        // null.
        assertNull(back.get(1).getTotalAmount());
    }

    /** A tap, then the main looper runs (ButterKnife lets one click through per looper turn). */
    private static void click(View view) {
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void theDaysOrdersOpenTheOrdersOverview() {
        MarketWorkDashboardActivity market = openMarketWork();
        Ui.click(market, R.id.tv_viewOrders);
        server.awaitRequests("getDistributorDetailList", 1);
        // The orders request for the overview asks for all customers with fetchAllCustomers set to
        // Y.
        assertEquals("Y", server.last("getDistributorDetailList").get("fetchAllCustomers"));
        Intent orders = Ui.nextIntent();
        assertEquals(OrdersOverviewActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("MarketSummary", orders.getStringExtra("isFrom"));
        // The count arrives as the string "2", and the amount equals the 5400.5 product-group
        // total, within 0.001.
        assertEquals("2", orders.getStringExtra("orderCount"));
        assertEquals(5400.5, orders.getDoubleExtra("ordersAmount", 0), 0.001);
    }

    @Test
    public void noDistributorsMeansNoEmailDialog() {
        // An empty customerDetailList gives the No Data Available toast, and no Email fragment is
        // added.
        server.answer("getDistributorDetailList", "{\"customerDetailList\": []}");
        MarketWorkDashboardActivity market = openMarketWork();
        Ui.click(market, R.id.tv_sendEmail);
        server.awaitRequests("getDistributorDetailList", 1);
        Ui.waitUntil("the notice", () -> "No Data Available".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(market.getSupportFragmentManager().findFragmentByTag("Email") == null);
    }
}
