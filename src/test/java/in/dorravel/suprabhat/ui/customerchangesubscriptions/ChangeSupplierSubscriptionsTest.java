/*
 * Tests the supplier-side indent screen, ChangeSupplierSubscriptionsActivity. openIndentScreen
 * writes a profile with the indent-screen flag plus extra flags, and scripts a whole month of days
 * in which only the chosen day holds 2 x Toned Milk in subscription S1. It then signs in and
 * follows the calendar's edit icon. Tests type quantities, handle PO, confirm and date dialogs
 * through ShadowDialog, and check the posted form's fromScreen, dates and products. They also
 * check the payment intent for a wallet shortfall, validation toasts, fixed product order, and
 * that the loading dialog closes on an empty catalogue.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionActivity;
import in.dorravel.suprabhat.ui.customersubscription.IndentData;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * A retailer's indent on the supplier indent screen (indent screen "disable_days_selection_option"),
 * with a PO, and its PPM variant (last-week indents on).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ChangeSupplierSubscriptionsTest {

    /**
     * Answers server calls by name and records each request's form for awaitRequests, last and
     * requests.
     */
    @Rule
    public StandIn server = new StandIn("subscriptions");

    /**
     * The calendar opens on the day `offset` from today, which holds 2 x Toned Milk in subscription
     * S1 (every other day of the month is empty); then its edit icon. `eligible` lists the products
     * the customer may indent; profile flags go into the profile.
     */
    private ChangeSupplierSubscriptionsActivity openIndentScreen(int offset, String calendarFlags, String eligible, String catalogue, String... profileFlags) {
        // The flags go to IndentData.profile as name, value pairs: the fixed indentScreen pair
        // comes first, then the caller's pairs, such as "lastIndentCount", "Y".
        String[] flags = new String[profileFlags.length + 2];
        flags[0] = "indentScreen";
        flags[1] = "disable_days_selection_option";
        System.arraycopy(profileFlags, 0, flags, 2, profileFlags.length);
        IndentData.profile(server, 200, flags);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        // After the offset is added, c is already in the month of the chosen day, so an offset of
        // 1 on a month's last day builds the next month.
        int selected = c.get(Calendar.DAY_OF_MONTH);
        StringBuilder days = new StringBuilder();
        String day = IndentData.day(offset, "dd-MM-yyyy");
        String products = "[{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"quantity\": 2, \"mrp\": 25, \"categoryType\": \"Milk\"}]";
        // Builds an entry for each day of that month, with products only on the chosen day. c is
        // changed in place, which is harmless because the chosen day was read before.
        for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            c.set(Calendar.DAY_OF_MONTH, d);
            // The separator is skipped for the first day, so the days form a valid JSON array
            // body.
            days.append(d == 1 ? "" : ",").append("{\"date\": \"").append(new SimpleDateFormat("dd-MM-yyyy").format(c.getTime()))
                    .append("\", \"routeId\": \"7\", \"productDetails\": ").append(d == selected ? products : "[]").append('}');
        }
        // calendarFlags is inserted raw right after the opening brace, so it must be empty or end
        // with ", ", as in "\"enablePOEntryInOrderSubmit\": \"Y\", ".
        server.answer("getCustomerIndentDetails", "{" + calendarFlags + "\"eligibleIndentProducts\": " + eligible + ", \"customerProdsIndentMap\": {"
                + "\"subscriptionDataList\": [{\"date\": \"" + day + "\", \"subScriptionList\": [{\"date\": \"" + day + "\", \"subscriptionId\": \"S1\", \"routeId\": \"7\", \"productDetails\": " + products + "}]}],"
                + "\"dayWiseDetails\": [" + days + "]}}");
        server.answer("getSupplierProducts", catalogue);
        CustomerDashboardActivity dash = server.signIn(200, CustomerDashboardActivity.class);
        // The calendar reads the supply shift that the dashboard keeps from the customer's profile.
        Ui.waitUntil("the customer's profile", () -> SuprabhatApplication.get(dash).getComponent().preferencesHelper().getSupplierType() != null);
        Ui.click(dash, R.id.subscriptions_card);
        CustomerSubscriptionActivity calendar = Ui.next(CustomerSubscriptionActivity.class);
        Ui.waitUntil("the day's indent", () -> Ui.texts(calendar).contains("Toned Milk"));
        Ui.click(calendar, R.id.se_edit_subscription);
        // Returns without waiting for the catalogue; callers wait for the rows they need, and the
        // empty-catalogue test waits for none.
        return Ui.next(ChangeSupplierSubscriptionsActivity.class);
    }

    /** Toned Milk at 25; Curd at 30, at least 2 and in multiples of 2. */
    private static final String ELIGIBLE = "[{\"productId\": \"M1\", \"mrp\": \"25\"},"
            + "{\"productId\": \"C1\", \"mrp\": \"30\", \"minimumQty\": \"2\", \"multiplesOfQty\": \"2\"}]";

    private static List<String> productNames(ChangeSupplierSubscriptionsActivity screen) {
        RecyclerView list = screen.findViewById(R.id.supplier_subscriptions_list);
        List<String> names = new ArrayList<>();
        // The null check returns an empty list while the list view is absent, so waitUntil keeps
        // polling instead of throwing.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.ccs_product_name_view)).getText().toString());
        }
        return names;
    }

    private static void typeQuantity(ChangeSupplierSubscriptionsActivity screen, String product, String quantity) {
        RecyclerView list = screen.findViewById(R.id.supplier_subscriptions_list);
        // The field is found through the child at the product's index among laid-out rows.
        EditText field = list.getChildAt(productNames(screen).indexOf(product)).findViewById(R.id.ccs_product_quantity_view);
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.setText(quantity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static org.json.JSONObject productById(JSONArray products, String id) throws Exception {
        for (int i = 0; i < products.length(); i++) {
            if (id.equals(products.getJSONObject(i).getString("productId"))) {
                return products.getJSONObject(i);
            }
        }
        throw new AssertionError("no product " + id + " in " + products);
    }

    /**
     * Unlike ELIGIBLE, the catalogue sets no quantity rules, so minimum and multiple checks come
     * from the eligible list.
     */
    private static final String CATALOGUE = "{\"brandWiseList\": ["
            + "{\"productId\": \"M1\", \"productName\": \"Toned Milk\", \"MRP\": \"25\", \"categoryType\": \"Milk\"},"
            + "{\"productId\": \"C1\", \"productName\": \"Curd\", \"MRP\": \"30\", \"categoryType\": \"Curd\"}]}";

    @Test
    public void retailerIndentIsSubmittedWithItsPurchaseOrder() throws Exception {
        server.answer("makeSubscriptionChange", "{\"responseMessage\": \"ok\"}");
        // The PO entry is enabled by a calendar-level flag in the indent reply, not by the
        // profile.
        ChangeSupplierSubscriptionsActivity screen = openIndentScreen(1, "\"enablePOEntryInOrderSubmit\": \"Y\", ", ELIGIBLE, CATALOGUE);
        Ui.waitUntil("the catalogue", () -> productNames(screen).contains("Curd"));
        // 4 is valid for Curd: at least 2 and a multiple of 2.
        typeQuantity(screen, "Curd", "4");

        Ui.click(screen, R.id.tvPoNumber);
        // The PO field opens a plain dialog, taken as the latest one shown.
        Dialog po = ShadowDialog.getLatestDialog();
        ((EditText) po.findViewById(R.id.etPoNumber)).setText("PO-9");
        po.findViewById(R.id.btnSubmit).performClick();
        Ui.click(screen, R.id.button_submit);

        server.awaitRequests("makeSubscriptionChange", 1);
        Map<String, String> form = server.last("makeSubscriptionChange");
        assertEquals("P200", form.get("customerId"));
        // S1 comes from the day's entry in subscriptionDataList.
        assertEquals("S1", form.get("subscriptionId"));
        assertEquals(IndentData.day(1, "dd-MMMM-yyyy"), form.get("indentDate"));
        assertEquals("Change_Subscription_Supplier", form.get("fromScreen"));
        assertEquals("PO-9", form.get("externalOrderId"));
        // The PO date defaults to the indent date.
        assertEquals(IndentData.day(1, "dd-MMMM-yyyy"), form.get("externalOrderDate"));
        JSONArray products = new JSONArray(form.get("productDetails"));
        // Both catalogue products are sent, Toned Milk with its unchanged 2.
        assertEquals(2, products.length());
        // Saved: the calendar opens again.
        Ui.next(CustomerSubscriptionActivity.class);
    }

    @Test
    public void afterASavedIndentLeavingTheNextEditReopensTheCalendar() {
        server.answer("makeSubscriptionChange", "{\"responseMessage\": \"ok\"}");
        // No calendar flags and no changes: the submit saves the day as loaded.
        ChangeSupplierSubscriptionsActivity screen = openIndentScreen(1, "", ELIGIBLE, CATALOGUE);
        Ui.waitUntil("the catalogue", () -> productNames(screen).contains("Curd"));
        Ui.click(screen, R.id.button_submit);
        CustomerSubscriptionActivity calendar = Ui.next(CustomerSubscriptionActivity.class);
        Ui.waitUntil("the day's indent", () -> Ui.texts(calendar).contains("Toned Milk"));

        // The second edit starts from the calendar reopened after saving.
        Ui.click(calendar, R.id.se_edit_subscription);
        ChangeSupplierSubscriptionsActivity again = Ui.next(ChangeSupplierSubscriptionsActivity.class);
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back from that edit starts the calendar again.
        assertEquals(CustomerSubscriptionActivity.class.getName(), Ui.nextStarted());
    }

    @Test
    public void ppmIndentListsProductsInTheirFixedSequenceAndSubmits() throws Exception {
        server.answer("makeSubscriptionChange", "{\"responseMessage\": \"ok\"}");
        // The catalogue lists P5, P2, P9, P4; the eligible list gives them sequence numbers 5, 2,
        // 9 and 4.
        String catalogue = "{\"brandWiseList\": ["
                + "{\"productId\": \"P5\", \"productName\": \"Five\", \"MRP\": \"10\", \"categoryType\": \"Milk\"},"
                + "{\"productId\": \"P2\", \"productName\": \"Two\", \"MRP\": \"10\", \"categoryType\": \"Milk\"},"
                + "{\"productId\": \"P9\", \"productName\": \"Nine\", \"MRP\": \"10\", \"categoryType\": \"Milk\"},"
                + "{\"productId\": \"P4\", \"productName\": \"Four\", \"MRP\": \"10\", \"categoryType\": \"Milk\"}]}";
        // Offset 0 makes the day today, and the lastIndentCount flag turns on the PPM variant.
        ChangeSupplierSubscriptionsActivity screen = openIndentScreen(0, "\"enableFixedProductSeq\": \"Y\", ", "[{\"productId\": \"P5\", \"sequenceNum\": 5, \"uomDescription\": \"Pkt\"}, {\"productId\": \"P2\", \"sequenceNum\": 2, \"uomDescription\": \"Pkt\"},"
                + "{\"productId\": \"P9\", \"sequenceNum\": 9, \"uomDescription\": \"Pkt\"}, {\"productId\": \"P4\", \"sequenceNum\": 4, \"uomDescription\": \"Pkt\"}]", catalogue, "lastIndentCount", "Y");
        Ui.waitUntil("the catalogue", () -> productNames(screen).size() >= 4);
        // Sorted by sequenceNum: 2, 4, 5, 9 gives Two, Four, Five, Nine. Only the first four rows
        // are checked, so any rows after them do not matter.
        assertEquals(List.of("Two", "Four", "Five", "Nine"), productNames(screen).subList(0, 4));

        typeQuantity(screen, "Nine", "3");
        Ui.click(screen, R.id.button_submit);
        // Today's indent: confirm first.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirm dialog's positive button lets the submit go on.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        server.awaitRequests("makeSubscriptionChange", 1);
        Map<String, String> form = server.last("makeSubscriptionChange");
        assertEquals("Change_Subscription_PPM", form.get("fromScreen"));
        assertEquals(IndentData.day(0, "dd-MMMM-yyyy"), form.get("indentDate"));
        JSONArray products = new JSONArray(form.get("productDetails"));
        assertEquals(3.0, productById(products, "P9").getDouble("quantity"), 0);
    }

    @Test
    public void quantityBreakingTheMinimumOrMultipleRuleIsNotSent() {
        ChangeSupplierSubscriptionsActivity screen = openIndentScreen(1, "", ELIGIBLE, CATALOGUE);
        Ui.waitUntil("the catalogue", () -> productNames(screen).contains("Curd"));
        // Curd comes in twos.
        typeQuantity(screen, "Curd", "3");
        Ui.click(screen, R.id.button_submit);
        assertEquals("Please enter valid input", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("makeSubscriptionChange").size());
    }

    /** Picks the to date offset days from today in the wallet date range. */
    private static void pickToDate(ChangeSupplierSubscriptionsActivity screen, int offset) {
        // The to-date field opens a DatePickerDialog, taken as the latest dialog.
        Ui.click(screen, R.id.rl_todate);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as DatePicker expects, so it is passed unchanged.
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void walletDateRangeTotalsTheDayForEachDayOfTheRange() {
        // walletDatesWiseCustomer turns on the from and to date range on the indent screen.
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {\"supplyType\": \"AM\"}, \"walletDatesWiseCustomer\": \"Y\"}");
        ChangeSupplierSubscriptionsActivity screen = openIndentScreen(1, "", ELIGIBLE, CATALOGUE);
        Ui.waitUntil("the catalogue", () -> productNames(screen).contains("Curd"));

        // Tomorrow and the day after: 2 x Toned Milk at 25 on each of the two days.
        pickToDate(screen, 2);
        // Two days of 2 x 25 each make 100. This screen writes a space after the rupee sign, and
        // the text is trimmed before comparing.
        assertEquals("₹ 100.00", Ui.text(screen, R.id.tv_amount).trim());
        // Picking the same to date again gives the same total.
        pickToDate(screen, 2);
        // Picking the same to date again does not count the days twice.
        assertEquals("₹ 100.00", Ui.text(screen, R.id.tv_amount).trim());
    }

    /** Submits 4 x Curd beside the day's 2 x Toned Milk, over a wallet of 100 and a credit limit of 50: the shortfall goes to payment, nothing is saved. */
    private void submitFourCurdsAndPayTheShortfall(ChangeSupplierSubscriptionsActivity screen) {
        Ui.waitUntil("the catalogue", () -> productNames(screen).contains("Curd"));
        // 4 x 30 = 120, beside the day's 2 x 25 = 50, for 170 in all.
        typeQuantity(screen, "Curd", "4");

        Ui.click(screen, R.id.button_submit);
        Intent pay = Ui.nextIntent();
        assertEquals(AtomPaymentActivity.class.getName(), pay.getComponent().getClassName());
        // Total 50 + 120 less the wallet's 100 and the credit limit's 50.
        assertEquals("20.0", pay.getStringExtra("amount"));
        // No save request goes out before payment.
        assertEquals(0, server.requests("makeSubscriptionChange").size());
    }

    @Test
    public void walletCustomerOverItsCreditLimitPaysTheShortfallOverTheWallet() {
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {\"supplyType\": \"AM\"}, \"isPrepaidCustomer\": \"Y\", \"walletBalance\": \"100\"}");
        // The credit limit of 50 goes in as a profile flag pair.
        ChangeSupplierSubscriptionsActivity screen = openIndentScreen(1, "", ELIGIBLE, CATALOGUE, "creditLimitForSupplier", "50");
        submitFourCurdsAndPayTheShortfall(screen);
    }

    @Test
    public void ppmWalletCustomerOverItsCreditLimitPaysTheShortfallOverTheWallet() {
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {\"supplyType\": \"AM\"}, \"isPrepaidCustomer\": \"Y\", \"walletBalance\": \"100\"}");
        // The PPM variant for today. Its eligible list sets no minimum or multiple for Curd, and
        // the same 20 shortfall is expected.
        ChangeSupplierSubscriptionsActivity screen = openIndentScreen(0, "", "[{\"productId\": \"M1\", \"mrp\": \"25\", \"uomDescription\": \"Pkt\"}, {\"productId\": \"C1\", \"mrp\": \"30\", \"uomDescription\": \"Pkt\"}]",
                CATALOGUE, "lastIndentCount", "Y", "creditLimitForSupplier", "50");
        submitFourCurdsAndPayTheShortfall(screen);
    }

    @Test
    public void anEmptyCatalogueEndsTheLoadingDialog() {
        // An empty brandWiseList means no products arrive.
        ChangeSupplierSubscriptionsActivity screen = openIndentScreen(1, "", ELIGIBLE, "{\"brandWiseList\": []}");
        // Waits for the catalogue request first, so the dialog check cannot pass before loading
        // has begun.
        server.awaitRequests("getSupplierProducts", 1);
        // Passes once no shown dialog is still showing.
        Ui.waitUntil("the loading dialog to close", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }
}
