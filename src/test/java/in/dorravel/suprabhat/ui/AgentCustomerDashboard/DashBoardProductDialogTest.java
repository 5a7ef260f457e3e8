/*
 * Drives the products dialog that opens from dashboard cards. It is tested on a customer's own
 * dashboard (user 200) and on a supplier agent's indent list (user 300). Each test scripts the
 * profile answer, and sometimes the feature flags, before sign-in. It then opens the dialog, waits
 * for it with shownDialog, and checks the rows, the tv_amount total, and whether button_edit is
 * shown and what pressing it starts or sends. The flags EnableRouteFilterInToday and
 * lastIndentCount bring in shift and route spinners, and the total then depends on the shift and
 * route chosen.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsActivity;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** A customer's day or month products, and a change of subscription (also the AM/PM variant). */
@RunWith(RobolectricTestRunner.class)
public class DashBoardProductDialogTest {

    /**
     * Only the "dashboards" answer folder is loaded here; the supplier test adds
     * "dashboards/supplier" with server.use.
     */
    @Rule
    public StandIn server = new StandIn("dashboards");

    /**
     * Waits for the customer's name so both cards are loaded before a test clicks one.
     */
    private CustomerDashboardActivity customerHome() {
        CustomerDashboardActivity dash = server.signIn(200, CustomerDashboardActivity.class);
        Ui.waitUntil("the profile shown", () -> Ui.texts(dash).contains("Customer One"));
        return dash;
    }

    /**
     * getLatestDialog returns the most recently created dialog, which may already be dismissed.
     * Requiring isShowing makes sure the returned dialog is the one just opened.
     */
    private static Dialog shownDialog() {
        Ui.waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void dayAndMonthProductsWithTheirTotals() {
        CustomerDashboardActivity dash = customerHome();
        Ui.click(dash, R.id.day_wise_cardview);
        Dialog day = shownDialog();
        RecyclerView rows = day.findViewById(R.id.cd_products_list);
        // The adapter is set only once the rows arrive. The default fixture gives three items for
        // the day.
        Ui.waitUntil("the day's rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        List<String> texts = Ui.dialogTexts();
        assertTrue(texts.toString(), texts.contains("Toned Milk") && texts.contains("Curd"));
        // This dialog shows two decimals after a space, for example "₹ 60.00".
        assertEquals("\u20B9 60.00", ((android.widget.TextView) day.findViewById(R.id.tv_amount)).getText().toString());
        // A customer viewing their own day gets no edit button.
        assertEquals(View.GONE, day.findViewById(R.id.button_edit).getVisibility());
        // The day dialog must close before the month card is clicked; otherwise shownDialog could
        // return it again.
        day.findViewById(R.id.button_cancel).performClick();
        Ui.waitUntil("closed", () -> !day.isShowing());

        Ui.click(dash, R.id.month_wise_cardview);
        Dialog month = shownDialog();
        // The month total fills in asynchronously, so the code waits for it instead of asserting
        // at once.
        Ui.waitUntil("the month's total", () -> "\u20B9 1500.00".equals(
                ((android.widget.TextView) month.findViewById(R.id.tv_amount)).getText().toString()));
    }

    @Test
    public void aSupplierIndentIsChangedFromItsProducts() {
        server.use("dashboards/supplier");
        // One AM subscription, S9, dated 19-12-2026, with a single product. It becomes the single
        // indent row.
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {\"facilityName\": \"Dairy Shop\", \"facilityId\": \"F300\","
                + " \"balance\": \"0\", \"displayTrackDeliveries\": \"N\", \"subscriptionDataList\": [{\"subscriptionId\": \"S9\","
                + " \"date\": \"19-12-2026\", \"count\": \"3\", \"subscriptionTypeId\": \"AM\","
                + " \"productDetails\": [{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"quantity\": 3, \"amount\": 75.0}]}]}}");
        SupplierAgentDashboardActivity dash = server.signIn(300, SupplierAgentDashboardActivity.class);
        RecyclerView indents = dash.findViewById(R.id.supplier_indentList);
        Ui.waitUntil("the indent row", () -> indents.getChildCount() == 1);
        // Clicking the indent opens the same products dialog, but here button_edit is visible.
        indents.getChildAt(0).performClick();
        Dialog products = shownDialog();
        assertTrue(Ui.dialogTexts().contains("Toned Milk"));
        assertEquals(View.VISIBLE, products.findViewById(R.id.button_edit).getVisibility());
        products.findViewById(R.id.button_edit).performClick();
        Intent change = Ui.nextIntent();
        assertEquals(ChangeCustomerSubscriptionsActivity.class.getName(), change.getComponent().getClassName());
        assertEquals("S9", change.getStringExtra("subscriptionId"));
        // The customer_id extra is P300, which differs from the answer's facilityId F300.
        assertEquals("P300", change.getStringExtra("customer_id"));
        // The subscription's date, day 19, month 12, year 2026, is reformatted by
        // CommonUtils.getFormattedDate into the filter_date extra.
        assertEquals(CommonUtils.getFormattedDate(19, 12, 2026), change.getStringExtra("filter_date"));
        assertEquals("SUPPLIERDASHBOARD", change.getStringExtra("Redirected_from"));
    }

    @Test
    public void amPmVariantChangesTodaysIndentOfTheRoute() {
        // The change request is scripted to succeed so the flow can go on to reopen the dashboard.
        server.answer("makeSubscriptionChange", "{\"responseMessage\": \"ok\"}");
        server.answer("getMobilePermissions", server.profile(200).replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{\"EnableRouteFilterInToday\": \"Y\"}]"));
        // Both rows are dated today in dd-MM-yyyy, so they fall on the day the dialog shows.
        String today = CommonUtils.getCurrentDateInDDMMYYYYFormat();
        // Two AM rows on route R1: milk 2 × 25 = 50 and curd 1 × 10 = 10, which makes 60 for that
        // route.
        server.answer("getCustomerProfileDetails", "{\"rtSubsDetailList\": [{\"routeId\": \"R1\", \"shift\": \"AM\", \"subscriptionId\": \"S1\"}],"
                + " \"customerDetailsMap\": {\"customerName\": \"Customer One\", \"partyId\": \"P200\", \"balance\": \"0\","
                + " \"productDetails\": [{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"quantity\": 2, \"amount\": 50.0}],"
                + " \"customerProductDetails\": ["
                + "{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"quantity\": 2, \"quantityEdited\": 2, \"price\": 25.0, \"amount\": 50.0, \"date\": \"" + today + "\", \"shift\": \"AM\", \"routeId\": \"R1\", \"routeCode\": \"North\"},"
                + "{\"productId\": \"C1\", \"productName\": \"Curd\", \"quantity\": 1, \"quantityEdited\": 1, \"price\": 10.0, \"amount\": 10.0, \"date\": \"" + today + "\", \"shift\": \"AM\", \"routeId\": \"R1\", \"routeCode\": \"North\"}]}}");
        CustomerDashboardActivity dash = customerHome();
        Ui.click(dash, R.id.day_wise_cardview);
        Dialog products = shownDialog();
        // Shift AM, then its only route.
        ((android.widget.Spinner) products.findViewById(R.id.ppm_shift_description_spinner)).setSelection(2);
        // The route spinner fills only after a shift is picked; a count of three goes with the
        // single route R1.
        Ui.waitUntil("the shift's routes", () -> ((android.widget.Spinner) products.findViewById(R.id.ppm_route_description_spinner)).getCount() == 3);
        ((android.widget.Spinner) products.findViewById(R.id.ppm_route_description_spinner)).setSelection(2);
        // The route total is 50 + 10 = 60. This dialog prints no space after the rupee sign.
        Ui.waitUntil("the route's total", () -> "\u20B960.00".equals(
                ((android.widget.TextView) products.findViewById(R.id.tv_amount)).getText().toString()));
        Ui.waitUntil("edit shown", () -> products.findViewById(R.id.button_edit).getVisibility() == View.VISIBLE);
        // Edit first asks for confirmation; only the positive button sends makeSubscriptionChange.
        products.findViewById(R.id.button_edit).performClick();
        Dialog confirm = shownDialog();
        assertTrue(Ui.dialogTexts().contains("Are you sure, You wanted to change the subscription for the present day?"));
        ((android.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        server.awaitRequests("makeSubscriptionChange", 1);
        Map<String, String> sent = server.last("makeSubscriptionChange");
        assertEquals("P200", sent.get("customerId"));
        assertEquals("S1", sent.get("subscriptionId"));
        // productDetails is sent as a JSON string. It includes curd (C1), which is missing from
        // the profile's plain productDetails list, so the sent rows come from
        // customerProductDetails.
        assertTrue(sent.toString(), sent.get("productDetails").contains("\"productId\":\"C1\""));
        // After a successful change the dashboard is started again, and Ui.next checks that.
        Ui.next(CustomerDashboardActivity.class);
    }

    @Test
    public void amPmMonthTotalOfAShiftCountsAProductOnEveryRoute() {
        // lastIndentCount also brings in the shift and route spinners in the month dialog.
        server.answer("getMobilePermissions", server.profile(200).replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{\"lastIndentCount\": \"Y\"}]"));
        // The row prefix is left open; each use adds its amount and route and closes the object.
        String row = "{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"uomDescription\": \"Ltr\", \"quantity\": 2, \"price\": 25.0, \"shift\": \"AM\", ";
        // Two AM rows for the same product, on R1 (amount 50) and R2 (amount 30).
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {\"customerName\": \"Customer One\", \"partyId\": \"P200\", \"balance\": \"0\","
                + " \"MonthlyProductDetails\": [{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"quantity\": 4, \"amount\": 80.0}],"
                + " \"customerProductDetails\": [" + row + "\"amount\": 50.0, \"routeId\": \"R1\", \"routeCode\": \"North\"},"
                + row + "\"amount\": 30.0, \"routeId\": \"R2\", \"routeCode\": \"South\"}]}}");
        CustomerDashboardActivity dash = customerHome();
        Ui.click(dash, R.id.month_wise_cardview);
        Dialog products = shownDialog();
        // Shift AM, then all of its routes.
        ((android.widget.Spinner) products.findViewById(R.id.ppm_shift_description_spinner)).setSelection(2);
        // With two routes in the AM shift, the route spinner holds four entries.
        Ui.waitUntil("the shift's routes", () -> ((android.widget.Spinner) products.findViewById(R.id.ppm_route_description_spinner)).getCount() == 4);
        ((android.widget.Spinner) products.findViewById(R.id.ppm_route_description_spinner)).setSelection(1);
        // All routes of the shift count: 50 + 30 = 80.
        Ui.waitUntil("the shift's total", () -> "\u20B980.00".equals(
                ((android.widget.TextView) products.findViewById(R.id.tv_amount)).getText().toString()));
    }
}
