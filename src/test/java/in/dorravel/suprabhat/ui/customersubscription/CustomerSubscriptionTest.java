/*
 * Tests customer 200's indent calendar, opened from the subscriptions card. openCalendar signs in,
 * taps the card, waits for the first getCustomerIndentDetails request and idles so its answer is
 * drawn. Each test first installs its own day data, mostly through indents(), then checks totals,
 * the confirm before editing today, copying an earlier day into tomorrow's edit screen, the
 * route's consolidated indent screen and opening a subscription's order. Edit screens are checked
 * through the next started Intent: filter_date in "dd-MMMM-yyyy" form and the
 * customer_product_details list.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsActivity;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsActivity;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** The indent calendar of a customer, from the subscriptions card of "My account". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CustomerSubscriptionTest {

    /**
     * Calendar answers come from the "subscriptions" set; each test overrides the ones it needs
     * before openCalendar.
     */
    @Rule
    public StandIn server = new StandIn("subscriptions");

    /**
     * Formats a day as "dd-MM-yyyy", the form the indent JSON's day entries use.
     */
    private static String day(int offset) {
        return IndentData.day(offset, "dd-MM-yyyy");
    }

    /**
     * Wraps day entries with enableSecConsolidatedIndent set to Y and an empty subscription list.
     */
    private static String indents(String days) {
        return "{\"enableSecConsolidatedIndent\": \"Y\", \"customerProdsIndentMap\": {\"subscriptionDataList\": [], \"dayWiseDetails\": [" + days + "]}}";
    }

    /**
     * Returns the calendar only after its first indent request has been made and the main looper
     * idled.
     */
    private CustomerSubscriptionActivity openCalendar() {
        CustomerDashboardActivity dash = server.signIn(200, CustomerDashboardActivity.class);
        Ui.click(dash, R.id.subscriptions_card);
        CustomerSubscriptionActivity calendar = Ui.next(CustomerSubscriptionActivity.class);
        server.awaitRequests("getCustomerIndentDetails", 1);
        shadowOf(Looper.getMainLooper()).idle();
        return calendar;
    }

    /**
     * Throws AssertionError instead of returning null, so a missing fragment fails with a clear
     * message.
     */
    private static CustomerSubscriptionFragment fragment(CustomerSubscriptionActivity calendar) {
        for (Fragment f : calendar.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomerSubscriptionFragment) {
                return (CustomerSubscriptionFragment) f;
            }
        }
        throw new AssertionError("no CustomerSubscriptionFragment");
    }

    @Test
    public void calendarShowsTomorrowsIndentWithItsTotal() {
        // Three products for tomorrow, one of them Butter with quantity 0, plus an order discount
        // of 5.
        server.answer("getCustomerIndentDetails", indents("{\"date\": \"" + day(1) + "\", \"orderDiscount\": \"5\", \"productDetails\": ["
                + "{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"quantity\": 2, \"mrp\": 25},"
                + "{\"productId\": \"C1\", \"productName\": \"Curd\", \"quantity\": 1, \"mrp\": 30},"
                + "{\"productId\": \"B1\", \"productName\": \"Butter\", \"quantity\": 0, \"mrp\": 50}]}"));
        CustomerSubscriptionActivity calendar = openCalendar();

        // The month of the day on screen is asked for, e.g. "December-2026".
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // Because the day shown is tomorrow, on the last day of a month the month asked for is the
        // next one.
        assertEquals(IndentData.day(1, "MMMM-yyyy"), server.last("getCustomerIndentDetails").get("indentDate"));
        assertEquals("P200", server.last("getCustomerIndentDetails").get("customerId"));

        List<String> texts = Ui.texts(calendar);
        // The message argument prints every text on screen if a product is missing.
        assertTrue(texts.toString(), texts.contains("Toned Milk") && texts.contains("Curd"));
        // A product with no quantity is not part of the day.
        assertTrue(texts.toString(), !texts.contains("Butter"));
        // 2 x 25 + 1 x 30, less the order discount of 5.
        assertEquals("₹75.00(Discount=₹5.00)", fragment(calendar).tv_amount.getText().toString());
    }

    @Test
    public void theTotalCountsThePricedProductsWhenTheLastHasNoPrice() {
        // Paneer comes without an mrp, as the last product of the day.
        server.answer("getCustomerIndentDetails", indents("{\"date\": \"" + day(1) + "\", \"productDetails\": ["
                + "{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"quantity\": 2, \"mrp\": 25},"
                + "{\"productId\": \"X9\", \"productName\": \"Paneer\", \"quantity\": 1}]}"));
        CustomerSubscriptionActivity calendar = openCalendar();
        // 2 x 25 = 50; the unpriced Paneer adds nothing, and without orderDiscount no discount
        // part is shown.
        assertEquals("₹50.00", fragment(calendar).tv_amount.getText().toString());
    }

    @Test
    public void editingTodaysIndentAsksFirst() {
        // enableCurrentday Y allows today's indent to be edited, behind a confirmation.
        IndentData.profile(server, 200, "enableCurrentday", "Y");
        server.answer("getCustomerIndentDetails", indents("{\"date\": \"" + day(0) + "\", \"productDetails\": ["
                + "{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"quantity\": 2, \"mrp\": 25}]}"));
        CustomerSubscriptionActivity calendar = openCalendar();
        // Waits until today's product is drawn, so the edit button acts on today.
        Ui.waitUntil("today's indent", () -> Ui.texts(calendar).contains("Toned Milk"));

        Ui.click(calendar, R.id.se_edit_subscription);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation message has to match exactly, punctuation included.
        assertEquals("Are you sure, You wanted to change the subscription for the present day?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent edit = Ui.nextIntent();
        assertEquals(ChangeCustomerSubscriptionsActivity.class.getName(), edit.getComponent().getClassName());
        // Today goes to the edit screen in the long month form, with the day's products as
        // parcelables.
        assertEquals(IndentData.day(0, "dd-MMMM-yyyy"), edit.getStringExtra("filter_date"));
        List<ProductDetail> products = edit.getParcelableArrayListExtra("customer_product_details");
        assertEquals("M1", products.get(0).getProductId());
    }

    @Test
    public void copyingAnEarlierDayFillsTomorrowsEditScreenWithItsProducts() {
        // Tomorrow is empty, so copying is the only source of products.
        server.answer("getCustomerIndentDetails", indents("{\"date\": \"" + day(1) + "\", \"productDetails\": []}"));
        // The day-wise answer holds today's Curd with quantity 4.
        server.answer("getCustomerDayWiseIndentDetails", "{\"customerProdsIndentMap\": {"
                + "\"subscriptionDataList\": [{\"date\": \"" + day(0) + "\", \"subScriptionList\": [{}]}],"
                + "\"dayWiseDetails\": [{\"date\": \"" + day(0) + "\", \"productDetails\": [{\"productId\": \"C1\", \"productName\": \"Curd\", \"quantity\": 4}]}]}}");
        CustomerSubscriptionActivity calendar = openCalendar();

        // The copy button opens a date picker, and today is picked as the day to copy from.
        Ui.click(calendar, R.id.button_copy);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        server.awaitRequests("getCustomerDayWiseIndentDetails", 1);
        // The copy request asks for the picked day in "dd-MMMM-yyyy" form, unlike the month-only
        // calendar request.
        assertEquals(IndentData.day(0, "dd-MMMM-yyyy"), server.last("getCustomerDayWiseIndentDetails").get("indentDate"));

        Intent edit = Ui.nextIntent();
        assertEquals(ChangeCustomerSubscriptionsActivity.class.getName(), edit.getComponent().getClassName());
        // The picked day's products, for tomorrow.
        assertEquals(IndentData.day(1, "dd-MMMM-yyyy"), edit.getStringExtra("filter_date"));
        List<ProductDetail> products = edit.getParcelableArrayListExtra("customer_product_details");
        assertEquals(1, products.size());
        assertEquals("C1", products.get(0).getProductId());
        // Quantity 4 from the JSON comes out as 4.0 on the ProductDetail.
        assertEquals(4.0, products.get(0).getQuantity(), 0);
    }

    @Test
    public void consolidatedIndentsOfTheRouteOpenTheSupplierIndentScreen() {
        // The profile puts the customer on route 7, which the consolidated request sends back.
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {\"supplyType\": \"AM\", \"routeName\": \"R7\", \"routeId\": \"7\"}}");
        server.answer("getCustomerIndentDetails", indents("{\"date\": \"" + day(1) + "\", \"routeId\": \"7\", \"productDetails\": []}"));
        server.answer("getSecondarySaleIndentDetails", "{\"customerProdsIndent\": ["
                + "{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"quantity\": \"12\", \"categoryType\": \"Milk\"}]}");
        CustomerSubscriptionActivity calendar = openCalendar();

        Ui.click(calendar, R.id.button_bulkindents);
        server.awaitRequests("getSecondarySaleIndentDetails", 1);
        // The route id 7 is sent as sequenceNum, together with the customer id.
        assertEquals("7", server.last("getSecondarySaleIndentDetails").get("sequenceNum"));
        assertEquals("P200", server.last("getSecondarySaleIndentDetails").get("customerId"));

        Intent edit = Ui.nextIntent();
        assertEquals(ChangeSupplierSubscriptionsActivity.class.getName(), edit.getComponent().getClassName());
        // The extra's key is spelled as it stands; "Y" marks the retailers' consolidated indent.
        assertEquals("Y", edit.getStringExtra("isRetailersConsoludatedIndent"));
        List<ProductDetail> products = edit.getParcelableArrayListExtra("customer_product_details");
        // The quantity arrives as the string "12" and is read as 12.0.
        assertEquals(12.0, products.get(0).getQuantity(), 0);
    }

    @Test
    public void aRefusedConsolidatedIndentRequestClosesTheLoadingDialog() {
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {\"supplyType\": \"AM\", \"routeName\": \"R7\", \"routeId\": \"7\"}}");
        server.answer("getCustomerIndentDetails", indents("{\"date\": \"" + day(1) + "\", \"routeId\": \"7\", \"productDetails\": []}"));
        // Only a 500 status is set for the consolidated request, with no answer body.
        server.status("getSecondarySaleIndentDetails", 500);
        CustomerSubscriptionActivity calendar = openCalendar();

        Ui.click(calendar, R.id.button_bulkindents);
        server.awaitRequests("getSecondarySaleIndentDetails", 1);
        // The latest dialog is the loading dialog, and it has to be dismissed after the failure.
        Ui.waitUntil("the loading dialog closed", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSubscriptionWithoutItsOwnEligibleProductsOpensItsOrder() {
        // Subscription dates use "yyyy-MM-dd", unlike day(); %s is filled with routes 7 and 8.
        String sub = "{\"date\": \"" + IndentData.day(1, "yyyy-MM-dd") + "\", \"routeId\": \"%s\", \"productDetails\": []}";
        server.answer("getCustomerIndentDetails", "{\"customerProdsIndentMap\": {\"subscriptionDataList\": [{\"date\": \"" + day(1)
                + "\", \"subScriptionList\": [" + String.format(sub, "7") + ", " + String.format(sub, "8") + "]}], \"dayWiseDetails\": [{\"date\": \"" + day(1) + "\", \"productDetails\": []}]}}");
        CustomerSubscriptionActivity calendar = openCalendar();
        RecyclerView subscriptions = calendar.findViewById(R.id.se_listView_subscriptions);
        // The tall screen from the Config qualifiers gives room to lay out both subscription rows.
        Ui.waitUntil("the day's subscriptions", () -> subscriptions.getChildCount() == 2);

        // Neither subscription carries products of its own, so tapping the first (route 7) opens
        // its order.
        subscriptions.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ChangeOrder is looked up in the manager that holds the calendar fragment.
        assertTrue(fragment(calendar).getFragmentManager().findFragmentByTag("ChangeOrder") != null);
    }
}
