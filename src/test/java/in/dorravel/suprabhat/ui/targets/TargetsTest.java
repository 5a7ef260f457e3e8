/*
 * Drives the customer's sales-target screens through Robolectric. Each test calls openTargets,
 * which signs in as role 200 with the target feature switched on, taps the dashboard's sales
 * target entry and waits for TargetsActivity to load its first getTargetDetails answer. Assertions
 * then read the texts and visibilities it and its day and month detail screens produce. Any
 * getTargetDetails answer meant for that first load has to be registered before openTargets, since
 * the helper counts requests from the start; answers set afterwards only serve later refreshes.
 */
package in.dorravel.suprabhat.ui.targets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Daily and month-to-date targets with SKU-wise details, opened from the customer's "My account". */
@RunWith(RobolectricTestRunner.class)
public class TargetsTest {

    /**
     * The rule is built on the "dashboards" answer set; server.answer calls in a test replace
     * single endpoints on top of it.
     */
    @Rule
    public StandIn server = new StandIn("dashboards");

    private TargetsActivity openTargets() {
        // The profile text's empty disableFeatureDetails entry is swapped for one carrying
        // isTargetFeatureEnable Y, so the dashboard has a sales target entry to tap; the swap only
        // works while the profile contains that exact empty-array text.
        server.answer("getMobilePermissions", server.profile(200).replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{\"isTargetFeatureEnable\": \"Y\"}]"));
        CustomerDashboardActivity dash = server.signIn(200, CustomerDashboardActivity.class);
        // Waiting for the customer's name means the dashboard has its profile before the target
        // entry is clicked.
        Ui.waitUntil("the profile shown", () -> Ui.texts(dash).contains("Customer One"));
        Ui.click(dash, R.id.sales_target);
        TargetsActivity targets = Ui.next(TargetsActivity.class);
        // Exactly one getTargetDetails request belongs to this first load; later tests count from
        // this, awaiting a second request after a refresh or customer tap.
        server.awaitRequests("getTargetDetails", 1);
        // The helper only returns once the month card is visible, so it suits answers whose
        // monthList lets that card show.
        Ui.waitUntil("the month card", () -> targets.findViewById(R.id.cv_monthly_cardview).getVisibility() == View.VISIBLE);
        return targets;
    }

    @Test
    public void todayAndMonthToDateByVolume() {
        TargetsActivity targets = openTargets();
        // The first load asks for the signed-in customer's own facility, F200; a customer row
        // later sends that row's id instead.
        assertEquals("F200", server.last("getTargetDetails").get("facilityId"));
        // Today: 45 of 60 reached.
        assertEquals("75%", Ui.text(targets, R.id.tv_todays_percentage));
        // Today's figures: 45 reached of 60 gives 45 / 60 = 0.75, shown as 75%, with the reached
        // quantity printed as a double, 45.0.
        assertEquals("Reached", Ui.text(targets, R.id.tv_todays_reached_lbl));
        assertEquals("45.0", Ui.text(targets, R.id.tv_todays_reached_volume));
        // Month: the server's percentage, and a negative status is the excess.
        assertEquals("112%", Ui.text(targets, R.id.tv_month_percentage));
        // The month label is built from the status's magnitude: a status of -12 reads "Target
        // Exceeded by 12%", while a positive status such as 10 reads "Target Short by 10%".
        assertEquals("Target Exceeded by 12%", Ui.text(targets, R.id.tv_monthly_reached_lbl));
        assertEquals("Month to date Target (01-12-2026 - 31-12-2026)", Ui.text(targets, R.id.tv_monthlytarget));
        // For a volume-only target the daily rate line and the reached-value row stay hidden and
        // only the start-of-month average is shown.
        assertEquals(View.GONE, targets.findViewById(R.id.tv_average_target).getVisibility());
        assertEquals("Daily average required at start of month : 32.3", Ui.text(targets, R.id.tv_average_startofmonth));
        assertEquals(View.GONE, targets.findViewById(R.id.tv_monthly_reached_value).getVisibility());
    }

    @Test
    public void withBothListsTheDetailsOpenTheirOwnScreens() {
        // The default answer carries both a today list and a month list; with both present each
        // details row starts its own activity, unlike the month-only case where details expand in
        // place.
        TargetsActivity targets = openTargets();
        Ui.click(targets, R.id.rl_daywise_skuwise_details);
        DaySKUwisewiseProductDetails day = Ui.next(DaySKUwisewiseProductDetails.class);
        // Product rows are labelled name then type in parentheses, so "Toned Milk" of type SKU
        // reads "Toned Milk (SKU)".
        Ui.waitUntil("the day's products", () -> Ui.texts(day).contains("Toned Milk (SKU)"));
        assertEquals("75%", Ui.text(day, R.id.tv_todays_percentage));

        // The month details row is tapped on the list screen, which still exists behind the day
        // screen.
        Ui.click(targets, R.id.rl_monthly_skuwise_details);
        MonthlySKUwisewiseProductDetails month = Ui.next(MonthlySKUwisewiseProductDetails.class);
        Ui.waitUntil("the month's products", () -> Ui.texts(month).contains("Toned Milk (SKU)"));
        assertEquals("112%", Ui.text(month, R.id.tv_month_percentage));
    }

    @Test
    public void volumeAndValueSwitchOnTheSpinner() {
        // Both target kinds are on. Volume is 900 of 1000 at 90% with status 10; value is 20000 of
        // 50000 at 40% with status 60.
        server.answer("getTargetDetails", "{\"isTargetBasedOnQty\": \"Y\", \"isTargetBasedOnValue\": \"Y\","
                + " \"monthList\": [{\"targetQuantity\": 1000, \"reachedQuantity\": 900, \"targetValue\": 50000, \"reachedValue\": 20000,"
                + " \"percentageVol\": 90, \"statusPerVol\": 10, \"percentageValue\": 40, \"statusPerValue\": 60, \"averageTargetAmt\": 2500, \"dayLeft\": 12}]}");
        TargetsActivity targets = openTargets();
        // With both kinds present a spinner chooses between them: position 0 shows volume,
        // position 1 shows value.
        Spinner spinner = targets.findViewById(R.id.monthly_progressbar_selection);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        Ui.waitUntil("volume selected", () -> "90%".equals(Ui.text(targets, R.id.tv_month_percentage)));
        assertEquals("Target Short by 10%", Ui.text(targets, R.id.tv_monthly_reached_lbl));
        // The wait on the percentage lets the spinner's selection listener run before the value
        // figures are checked.
        spinner.setSelection(1);
        Ui.waitUntil("value selected", () -> "40%".equals(Ui.text(targets, R.id.tv_month_percentage)));
        assertEquals("Target Short by 60%", Ui.text(targets, R.id.tv_monthly_reached_lbl));
        // In value mode the daily rate line appears, prefixed with the rupee sign; the assertion
        // message is the line's actual text.
        assertTrue(Ui.text(targets, R.id.tv_average_target), Ui.text(targets, R.id.tv_average_target).startsWith("Daily average required rate : \u20B9"));
        // Value mode swaps the reached rows: the value row shows and the volume row hides.
        assertEquals(View.VISIBLE, targets.findViewById(R.id.ll_monthly_reached_value).getVisibility());
        assertEquals(View.GONE, targets.findViewById(R.id.ll_monthly_reached_volume).getVisibility());
    }

    @Test
    public void aValueOnlyTargetListsTheProductsByValue() {
        // Only value targets are on, and each product carries both a reached quantity and a
        // reached amount, so the detail rows show which one value mode picks.
        server.answer("getTargetDetails", "{\"isTargetBasedOnQty\": \"N\", \"isTargetBasedOnValue\": \"Y\","
                + " \"todayList\": [{\"targetValue\": 3000, \"reachedValue\": 2250, \"prodList\": [{\"productName\": \"Toned Milk\", \"type\": \"SKU\", \"productReachedQty\": 45, \"productReachedAmt\": 1125}]}],"
                + " \"monthList\": [{\"targetValue\": 50000, \"reachedValue\": 56000, \"percentageValue\": 112, \"statusPerValue\": -12,"
                + " \"monthProdList\": [{\"productName\": \"Toned Milk\", \"type\": \"SKU\", \"productReachedQty\": 1127, \"productReachedAmt\": 28000}]}]}");
        TargetsActivity targets = openTargets();
        Ui.click(targets, R.id.rl_daywise_skuwise_details);
        DaySKUwisewiseProductDetails day = Ui.next(DaySKUwisewiseProductDetails.class);
        Ui.waitUntil("the day's products", () -> Ui.texts(day).contains("Toned Milk (SKU)"));
        // Value mode lists the product's amount rather than its quantity: 1125 is shown as rupee
        // sign, space, 1125.0, not 45.
        assertTrue(Ui.texts(day).toString(), Ui.texts(day).contains("\u20B9 1125.0"));

        Ui.click(targets, R.id.rl_monthly_skuwise_details);
        MonthlySKUwisewiseProductDetails month = Ui.next(MonthlySKUwisewiseProductDetails.class);
        Ui.waitUntil("the month's products", () -> Ui.texts(month).contains("Toned Milk (SKU)"));
        // The month list likewise shows 28000 as rupee sign, space, 28000.0, and not the quantity
        // 1127.
        assertTrue(Ui.texts(month).toString(), Ui.texts(month).contains("\u20B9 28000.0"));
    }

    @Test
    public void aCustomerRowOpensThatCustomersTargets() {
        // An empty today list and a month list with one customer, F777, leave no separate details
        // screen to open.
        server.answer("getTargetDetails", "{\"isTargetBasedOnQty\": \"Y\", \"isTargetBasedOnValue\": \"N\", \"todayList\": [],"
                + " \"monthList\": [{\"targetQuantity\": 100, \"reachedQuantity\": 50, \"percentageVol\": 50, \"statusPerVol\": 50,"
                + " \"monthCustList\": [{\"customerId\": \"F777\", \"customerName\": \"Shop Seven\", \"type\": \"Retailer\", \"custTargetQty\": 40, \"custReachedQty\": 20}]}]}");
        TargetsActivity targets = openTargets();
        // Only the month list: the details expand in place.
        Ui.click(targets, R.id.rl_monthly_skuwise_details);
        RecyclerView customers = targets.findViewById(R.id.rv_customerwise_products);
        // One child in the customer list is the single customer, labelled name then type in
        // parentheses.
        Ui.waitUntil("the customer row", () -> customers.getChildCount() == 1);
        assertTrue(Ui.texts(targets).contains("Shop Seven (Retailer)"));
        // Tapping the row starts another TargetsActivity for that customer.
        customers.getChildAt(0).performClick();
        TargetsActivity customerTargets = Ui.next(TargetsActivity.class);
        // The second request is the new screen's load, and it carries the row's customerId as
        // facilityId; the new screen is titled "Customer Targets".
        server.awaitRequests("getTargetDetails", 2);
        assertEquals("F777", server.last("getTargetDetails").get("facilityId"));
        assertEquals("Customer Targets", customerTargets.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void noTargetsAndServerErrors() {
        // With both target flags N and an empty month entry, the screen hides the targets layout
        // and shows the no-targets panel.
        server.answer("getTargetDetails", "{\"isTargetBasedOnQty\": \"N\", \"isTargetBasedOnValue\": \"N\", \"monthList\": [{}]}");
        TargetsActivity targets = openTargets();
        assertEquals(View.GONE, targets.findViewById(R.id.ll_targets_layout).getVisibility());
        assertEquals(View.VISIBLE, targets.findViewById(R.id.rl_notargets_available).getVisibility());

        // The refresh answer fails with status 500, and the server's errorMessage is what the
        // screen shows.
        server.answer("getTargetDetails", "{\"errorMessage\": \"Targets are not set\"}").status("getTargetDetails", 500);
        // Calling onOptionsItemSelected with a menu item carrying the refresh id sends the request
        // a toolbar tap on that item would send.
        targets.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_refresh_cart));
        server.awaitRequests("getTargetDetails", 2);
        Ui.waitUntil("the error", () -> Ui.texts(targets).contains("Targets are not set"));
    }

    @Test
    public void aRefreshWithoutTheMonthListStillOpensTodaysDetails() {
        // The first load uses the default answer, which shows the month card; the answer without
        // monthList only serves the refresh.
        TargetsActivity targets = openTargets();
        server.answer("getTargetDetails", "{\"isTargetBasedOnQty\": \"Y\", \"isTargetBasedOnValue\": \"N\", \"todayList\": [{\"targetQuantity\": 60,"
                + " \"reachedQuantity\": 45, \"prodList\": [{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"type\": \"SKU\"}]}]}");
        targets.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_refresh_cart));
        server.awaitRequests("getTargetDetails", 2);
        // With no monthList in the refreshed answer, the month card goes from visible to gone.
        Ui.waitUntil("no month card", () -> targets.findViewById(R.id.cv_monthly_cardview).getVisibility() == View.GONE);
        Ui.click(targets, R.id.rl_daywise_skuwise_details);
        // With only today's list, tapping its details opens the products panel on this same
        // screen.
        assertEquals(View.VISIBLE, targets.findViewById(R.id.rl_products_details).getVisibility());
    }
}
