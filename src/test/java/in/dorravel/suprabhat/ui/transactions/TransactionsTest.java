/*
 * Covers the role-300 customer's Transactions menu and the screens its cards start. Each test
 * reaches the menu through TransactionsFlow.transactions, which signs in and selects the tab, so
 * answers for a screen's first load are registered before that call. Each test then opens a card
 * and checks the parameters the screen sent (facility F300, supplier, month key or date range). It
 * also checks what the list, dialog, snackbar or recorded DownloadManager request shows. rowText
 * reads a TextView from a row scrolled into view. pickDate drives the DatePickerDialog a date
 * field opens, and the range tests share it.
 */
package in.dorravel.suprabhat.ui.transactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

/** A customer's Transactions menu and the screens its cards open. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {

    /**
     * The "transactions" answer set supplies the defaults, including the F300 customer the flow
     * signs in with.
     */
    @Rule
    public StandIn server = new StandIn("transactions");

    /**
     * TransactionsFlow.row scrolls the position into view and waits for its holder, so rows off
     * screen can be read too; the id must name a TextView in the row layout or the cast fails.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) TransactionsFlow.row(list, position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void menuShowsTheCardsTheProfileEnables() {
        // enableAppPayments Y is added to the profile's feature flags; with it the menu shows all
        // six listed cards, payments included.
        Transactions menu = TransactionsFlow.transactions(server, "\"enableAppPayments\": \"Y\"");
        for (int card : new int[]{R.id.cv_customer_statement, R.id.cv_invoice, R.id.cv_average_quantity,
                R.id.cv_creates_reconciliation, R.id.cv_schemes, R.id.cv_payments}) {
            // The failure message is the card's resource entry name, so a failing card is named in
            // the report.
            assertEquals(menu.getResources().getResourceEntryName(card), View.VISIBLE, menu.findViewById(card).getVisibility());
        }
    }

    @Test
    public void cardsTheProfileLeavesOffStayHidden() {
        // The customer profile answer is replaced, and its disableFeatureDetails turns invoices on
        // with a lower-case "y" and sets crate statements to N. Only the invoice card then shows,
        // which shows that lower-case y counts as enabled.
        server.answer("getCustomerProfileDetails", "{\"customerDetailsMap\": {\"facilityName\": \"Dairy Shop\", \"facilityId\": \"F300\","
                + " \"balance\": \"0\", \"displayTrackDeliveries\": \"N\", \"disableFeatureDetails\": [{\"isEnabledTransactionView\": \"Y\","
                + " \"enableInvoice\": \"y\", \"enableCratesStatement\": \"N\"}]}}");
        Transactions menu = TransactionsFlow.transactions(server, "");
        assertEquals(View.VISIBLE, menu.findViewById(R.id.cv_invoice).getVisibility());
        for (int card : new int[]{R.id.cv_customer_statement, R.id.cv_average_quantity, R.id.cv_creates_reconciliation,
                R.id.cv_schemes, R.id.cv_payments}) {
            assertEquals(menu.getResources().getResourceEntryName(card), View.GONE, menu.findViewById(card).getVisibility());
        }
    }

    @Test
    public void statementsListTheFacilitysPdfsToViewAndDownload() {
        // Three statements cover the download cases: a link with a query string, an empty link,
        // and a link with no query.
        server.answer("GenerateCustomerstatements", "{\"customerName\": \"Dairy Shop\", \"customerCode\": \"C300\", \"customerStatements\": ["
                + "{\"fromDate\": \"01-05-2026\", \"thruDate\": \"31-05-2026\", \"s3url\": \"https://files.example/customerstatements/S5.pdf?X-Amz-Signature=ab\"},"
                + "{\"fromDate\": \"01-06-2026\", \"thruDate\": \"30-06-2026\", \"s3url\": \"\"},"
                + "{\"fromDate\": \"01-07-2026\", \"thruDate\": \"31-07-2026\", \"s3url\": \"https://files.example/customerstatements/S7.pdf\"}]}");
        Transactions menu = TransactionsFlow.transactions(server, "");
        Ui.click(menu, R.id.cv_customer_statement);
        NewCustomerStatementsScreen screen = Ui.next(NewCustomerStatementsScreen.class);
        server.awaitRequests("GenerateCustomerstatements", 1);
        Map<String, String> sent = server.last("GenerateCustomerstatements");
        // The statements request names the signed-in customer, F300, and its supplier, SUP1.
        assertEquals("F300", sent.get("customerId"));
        assertEquals("SUP1", sent.get("supplierId"));
        RecyclerView list = screen.findViewById(R.id.rv_recyclerview);
        // The adapter is null until the response arrives, so it is checked before its count.
        Ui.waitUntil("three statements", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("Dairy Shop", Ui.text(screen, R.id.tv_customerName));
        assertEquals("C300", Ui.text(screen, R.id.tv_customerCode));
        assertEquals("01-05-2026", rowText(list, 0, R.id.tv_fromdate));
        assertEquals("31-05-2026", rowText(list, 0, R.id.tv_todate));
        // A statement with an empty link hides its download icon.
        assertEquals(View.GONE, TransactionsFlow.row(list, 1).itemView.findViewById(R.id.img_download).getVisibility());

        // Viewing hands the full link, query included, to an ACTION_VIEW intent for another app to
        // open.
        Ui.click(TransactionsFlow.row(list, 0).itemView.findViewById(R.id.tv_view));
        Intent view = Ui.nextIntent();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://files.example/customerstatements/S5.pdf?X-Amz-Signature=ab", view.getDataString());

        // the app's own folder needs no storage permission, which recent versions deny
        Ui.click(TransactionsFlow.row(list, 0).itemView.findViewById(R.id.img_download));
        // The shadow DownloadManager keeps the enqueued requests, so their count, URI, title and
        // destination can be read back.
        DownloadManager downloads = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals("https://files.example/customerstatements/S5.pdf?X-Amz-Signature=ab", shadowOf(request).getUri().toString());
        // The title is "Statement_" plus the link's last path part with ".pdf" cut out and the
        // query kept, so S5.pdf followed by its query gives Statement_S5 followed by the same
        // query.
        assertEquals("Statement_S5?X-Amz-Signature=ab", shadowOf(request).getTitle().toString());
        // saved under the link's file name, without its scheme, folders or query
        assertEquals(Uri.fromFile(new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Statement_S5.pdf")),
                shadowOf(request).getDestination());
        // a link without a query part downloads too
        Ui.click(TransactionsFlow.row(list, 2).itemView.findViewById(R.id.img_download));
        assertEquals(2, shadowOf(downloads).getRequestCount());
        // The third row's plain S7.pdf link gives the title Statement_S7 and raises the recorded
        // request count to 2.
        assertEquals("Statement_S7", shadowOf(shadowOf(downloads).getRequest(1)).getTitle().toString());
    }

    @Test
    public void aFailedStatementsRequestEndsTheProgress() {
        // The statements endpoint fails with status 500 and an errorMessage body.
        server.answer("GenerateCustomerstatements", "{\"errorMessage\": \"No statements\"}").status("GenerateCustomerstatements", 500);
        Transactions menu = TransactionsFlow.transactions(server, "");
        Ui.click(menu, R.id.cv_customer_statement);
        NewCustomerStatementsScreen screen = Ui.next(NewCustomerStatementsScreen.class);
        server.awaitRequests("GenerateCustomerstatements", 1);
        // progressShowing reads BaseActivity's progressDialog field; the wait passes once that
        // dialog is dismissed or was never created, so a failure path that left it showing would
        // time out here.
        Ui.waitUntil("the progress dismissed", () -> !TransactionsFlow.progressShowing(screen));
    }

    @Test
    public void invoicesGoMonthByMonthWithTheirPdfs() {
        // One invoice is answered for the month the screen opens on.
        server.answer("TransactionInvoices", "{\"TransactionInvoices\": [{\"invoiceId\": \"INV7\", \"invoiceDate\": \"03-06-2026\","
                + " \"s3url\": \"https://files.example/invoices/INV7.pdf\"}]}");
        Transactions menu = TransactionsFlow.transactions(server, "");
        Ui.click(menu, R.id.cv_invoice);
        TransactionInvoiceScreen screen = Ui.next(TransactionInvoiceScreen.class);
        server.awaitRequests("TransactionInvoices", 1);
        Calendar month = Calendar.getInstance();
        // The month key is the full month name followed directly by the four-digit year, formatted
        // in the US locale and computed from the device's current month, just as the screen does.
        SimpleDateFormat key = new SimpleDateFormat("MMMMyyyy", Locale.US);
        Map<String, String> sent = server.last("TransactionInvoices");
        // The invoice request names the customer as facilityCode, not facilityId as other screens
        // do.
        assertEquals("F300", sent.get("facilityCode"));
        assertEquals(key.format(month.getTime()), sent.get("monthyear"));
        RecyclerView list = screen.findViewById(R.id.invoice_recyclerview);
        Ui.waitUntil("the invoice", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Only the invoice id's presence is checked, so other text around it in that field is
        // allowed.
        assertTrue(rowText(list, 0, R.id.tv_invoice_id).contains("INV7"));
        assertEquals("03-06-2026", rowText(list, 0, R.id.tv_invoice_date));

        // the app's own folder needs no storage permission, which recent versions deny
        Ui.click(TransactionsFlow.row(list, 0).itemView.findViewById(R.id.img_download));
        DownloadManager downloads = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        // Invoice downloads are titled "Invoice_" plus the invoice id and saved as that name with
        // ".pdf" in the app's own download folder.
        assertEquals("Invoice_INV7", shadowOf(shadowOf(downloads).getRequest(0)).getTitle().toString());
        assertEquals(Uri.fromFile(new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Invoice_INV7.pdf")),
                shadowOf(shadowOf(downloads).getRequest(0)).getDestination());

        // The empty answer is set before the left arrow so the earlier month loads with no
        // invoices.
        server.answer("TransactionInvoices", "{\"TransactionInvoices\": []}");
        Ui.click(screen, R.id.leftarrow);
        server.awaitRequests("TransactionInvoices", 2);
        // The left arrow moves one month back, and both the request key and the heading follow
        // that earlier month.
        month.add(Calendar.MONTH, -1);
        assertEquals(key.format(month.getTime()), server.last("TransactionInvoices").get("monthyear"));
        // The heading puts a comma between month name and year, unlike the request key.
        assertEquals(new SimpleDateFormat("MMMM,yyyy", Locale.US).format(month.getTime()), Ui.text(screen, R.id.text_datepicker));
        // An empty month hides the list and shows the no-data view.
        Ui.waitUntil("no invoices", () -> screen.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void aMonthWhoseInvoicesFailSaysSoInsteadOfKeepingTheLastMonths() {
        // The first month loads one invoice so there is a list to be replaced.
        server.answer("TransactionInvoices", "{\"TransactionInvoices\": [{\"invoiceId\": \"INV7\", \"invoiceDate\": \"03-06-2026\","
                + " \"s3url\": \"https://files.example/invoices/INV7.pdf\"}]}");
        Transactions menu = TransactionsFlow.transactions(server, "");
        Ui.click(menu, R.id.cv_invoice);
        TransactionInvoiceScreen screen = Ui.next(TransactionInvoiceScreen.class);
        RecyclerView list = screen.findViewById(R.id.invoice_recyclerview);
        Ui.waitUntil("the invoice", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // The earlier month fails with status 500, and its errorMessage is shown in a Material
        // snackbar.
        server.answer("TransactionInvoices", "{\"errorMessage\": \"Invoices not available\"}").status("TransactionInvoices", 500);
        Ui.click(screen, R.id.leftarrow);
        server.awaitRequests("TransactionInvoices", 2);
        Ui.waitUntil("the error told", () -> screen.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Invoices not available", ((TextView) screen.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // The list is hidden on failure, so the previous month's invoice does not stay on screen.
        assertEquals(View.GONE, list.getVisibility());
    }

    /** Answers the average sales with the given JSON and opens Average Quantity from the menu's card. */
    private AverageQuantityActivity averageQuantity(String answer) {
        // Registers the answer before signing in and waits for the first request, so callers can
        // check both its parameters and the loaded screen.
        server.answer("getAverageSaleDetailsForAgent", answer);
        Transactions menu = TransactionsFlow.transactions(server, "");
        Ui.click(menu, R.id.cv_average_quantity);
        AverageQuantityActivity screen = Ui.next(AverageQuantityActivity.class);
        server.awaitRequests("getAverageSaleDetailsForAgent", 1);
        return screen;
    }

    @Test
    public void averageQuantitiesByCategoryAndSubcategory() {
        // One category, C1, holds one subcategory, S1, and one product; C1 averages 12.5 over two
        // days and S1 averages 4.0 over one day.
        AverageQuantityActivity screen = averageQuantity("{\"fromDate\": \"Jun 01, 2026\", \"thruDate\": \"Jun 07, 2026\","
                + " \"categoryList\": [{\"id\": \"C1\", \"name\": \"Milk\", \"subCatDetails\": [{\"id\": \"S1\", \"name\": \"Toned\"}],"
                + "   \"productDetails\": [{\"productCode\": \"TM500\", \"productName\": \"Toned milk 500 ml\"}]}],"
                + " \"categoryWiseSaleList\": [{\"id\": \"C1\", \"averageQty\": 12.5, \"dayWiseDetails\": [{\"date\": \"01-06-2026\", \"qty\": 10},"
                + "   {\"date\": \"02-06-2026\", \"qty\": 15}]}],"
                + " \"subCategoryWiseSaleList\": [{\"id\": \"S1\", \"averageQty\": 4.0, \"dayWiseDetails\": [{\"date\": \"01-06-2026\", \"qty\": 4}]}]}");
        assertEquals("F300", server.last("getAverageSaleDetailsForAgent").get("facilityId"));
        // The first category is selected on load, so its average shows, and its two day rows print
        // quantities as doubles: 15 becomes 15.0.
        Ui.waitUntil("the category average", () -> Ui.text(screen, R.id.tv_average_quantity).equals("Average Quantity : 12.5"));
        assertEquals("Jun 01, 2026", Ui.text(screen, R.id.tv_fromdate));
        RecyclerView days = screen.findViewById(R.id.rv_averageqty_details);
        assertEquals(2, days.getAdapter().getItemCount());
        assertEquals("15.0", rowText(days, 1, R.id.tv_saleQty));

        Spinner sub = screen.findViewById(R.id.subcategory_spinner);
        // One subcategory yields two spinner entries, so position 1 is S1 and position 0 is an
        // extra leading entry.
        Ui.waitUntil("the subcategories", () -> sub.getAdapter() != null && sub.getAdapter().getCount() == 2);
        sub.setSelection(1);
        // Choosing S1 swaps in its own average, 4.0, and its single day row.
        Ui.waitUntil("the subcategory average", () -> Ui.text(screen, R.id.tv_average_quantity).equals("Average Quantity : 4.0"));
        assertEquals(1, days.getAdapter().getItemCount());

        // The view link opens a dialog that lists the category's products by name.
        Ui.click(screen, R.id.tv_view);
        assertTrue(Ui.dialogTexts().contains("Toned milk 500 ml"));
    }

    @Test
    public void aCategoryWithoutSalesShowsNoAverageOfAnother() {
        // Two categories, but sales only for C1.
        AverageQuantityActivity screen = averageQuantity("{\"categoryList\": [{\"id\": \"C1\", \"name\": \"Milk\", \"subCatDetails\": []},"
                + " {\"id\": \"C2\", \"name\": \"Curd\", \"subCatDetails\": []}],"
                + " \"categoryWiseSaleList\": [{\"id\": \"C1\", \"averageQty\": 12.5, \"dayWiseDetails\": [{\"date\": \"01-06-2026\", \"qty\": 10}]}]}");
        Ui.waitUntil("the category average", () -> Ui.text(screen, R.id.tv_average_quantity).equals("Average Quantity : 12.5"));
        ((Spinner) screen.findViewById(R.id.category_spinner)).setSelection(1);
        // Selecting C2, which has no sales entry, shows 0.0 and an empty day list rather than C1's
        // figures.
        Ui.waitUntil("the other category", () -> Ui.text(screen, R.id.tv_average_quantity).equals("Average Quantity : 0.0"));
        RecyclerView days = screen.findViewById(R.id.rv_averageqty_details);
        Ui.waitUntil("no rows", () -> days.getAdapter().getItemCount() == 0);
    }

    @Test
    public void averageQuantityRangeMustNotRunBackwards() {
        // The answer sets the range the screen shows, used as the thru date below.
        AverageQuantityActivity screen = averageQuantity("{\"fromDate\": \"Jun 01, 2026\", \"thruDate\": \"Jun 07, 2026\"}");
        Ui.waitUntil("the range", () -> Ui.text(screen, R.id.tv_todate).equals("Jun 07, 2026"));
        // A from date after the thru date makes Go show a message, and no request is sent, so the
        // count stays at the first load's one.
        pickDate(screen, R.id.rl_fromdate, 2026, Calendar.JUNE, 20);
        Ui.click(screen, R.id.rl_go);
        assertTrue(Ui.texts(screen).contains("from date should be less than thru date"));
        assertEquals(1, server.requests("getAverageSaleDetailsForAgent").size());

        // A from date before the thru date is accepted, and both dates are sent in the same
        // abbreviated-month form the answer used.
        pickDate(screen, R.id.rl_fromdate, 2026, Calendar.JUNE, 2);
        Ui.click(screen, R.id.rl_go);
        server.awaitRequests("getAverageSaleDetailsForAgent", 2);
        assertEquals("Jun 02, 2026", server.last("getAverageSaleDetailsForAgent").get("fromDate"));
        assertEquals("Jun 07, 2026", server.last("getAverageSaleDetailsForAgent").get("thruDate"));
    }

    @Test
    public void crateLedgerShowsBalancesAndDays() {
        // The ledger answer carries balances as strings, one with three decimals, and a single day
        // entry.
        server.answer("getCustomerCrateLedger", "{\"fromDate\": \"Jun 01, 2026\", \"toDate\": \"Jun 30, 2026\", \"openingBalance\": \"10\","
                + " \"closingBalance\": \"12.456\", \"finalList\": [{\"date\": \"02-06-2026\", \"issuedCrates\": \"5\", \"receivedCrates\": \"3\","
                + " \"openingBalance\": \"10\", \"closingBalance\": \"12\", \"profitCenter\": \"PC1\"}]}");
        Transactions menu = TransactionsFlow.transactions(server, "");
        Ui.click(menu, R.id.cv_creates_reconciliation);
        CratesReconciliationActivity screen = Ui.next(CratesReconciliationActivity.class);
        server.awaitRequests("getCustomerCrateLedger", 1);
        assertEquals("F300", server.last("getCustomerCrateLedger").get("facilityId"));
        // Balances are parsed and shown as numbers: closing 12.456 rounds to 12.46, and opening
        // "10" shows as 10.0.
        Ui.waitUntil("the balances", () -> Ui.text(screen, R.id.tv_closing_balance).equals("Closing Balance: 12.46"));
        assertEquals("Opening Balance: 10.0", Ui.text(screen, R.id.tv_opening_balance));
        RecyclerView days = screen.findViewById(R.id.rv_statement_details);
        // Crate counts given as strings print as doubles, so "5" becomes 5.0.
        assertEquals("5.0", rowText(days, 0, R.id.tv_issued_crates));
        assertEquals("3.0", rowText(days, 0, R.id.tv_received_crates));
        assertEquals("Profit center: PC1", rowText(days, 0, R.id.tv_profit_center));

        // Changing only the from date keeps the thru date taken from the answer's toDate; the
        // request names it thruDate.
        pickDate(screen, R.id.rl_fromdate, 2026, Calendar.JUNE, 3);
        Ui.click(screen, R.id.rl_go);
        server.awaitRequests("getCustomerCrateLedger", 2);
        assertEquals("Jun 03, 2026", server.last("getCustomerCrateLedger").get("fromDate"));
        assertEquals("Jun 30, 2026", server.last("getCustomerCrateLedger").get("thruDate"));
    }

    @Test
    public void turningTheCrateLedgerAsksForTheSameFacility() {
        // An empty answer is enough, since only the requests are checked.
        server.answer("getCustomerCrateLedger", "{}");
        Transactions menu = TransactionsFlow.transactions(server, "");
        Ui.click(menu, R.id.cv_creates_reconciliation);
        // The intent the card started is taken so a separate activity can be built from it.
        Intent started = Ui.nextIntent();
        // setup loads once, and recreate, as on a rotation, loads again; the second request must
        // still carry the facility from the intent.
        Robolectric.buildActivity(CratesReconciliationActivity.class, started).setup().recreate();
        server.awaitRequests("getCustomerCrateLedger", 2);
        assertEquals("F300", server.last("getCustomerCrateLedger").get("facilityId"));
    }

    @Test
    public void ledgerStatementShowsSalesPaymentsAndBalances() {
        server.answer("getCustomerLedger", "{\"fromDate\": \"Jun 01, 2026\", \"toDate\": \"Jun 30, 2026\", \"openingBalance\": \"100\","
                + " \"closingBalance\": \"150.5\", \"finalList\": [{\"date\": \"02-06-2026\", \"saleValue\": \"80\", \"billPayed\": \"29.5\","
                + " \"closingBalance\": \"150.5\"}]}");
        Transactions menu = TransactionsFlow.transactions(server, "");
        // no card or tile starts the ledger statement: its own launchScreen opens it
        CustomerStatementsActivity.launchScreen(menu, "F300", "");
        // launchScreen's facility argument is what the screen sends as facilityId.
        CustomerStatementsActivity screen = Ui.next(CustomerStatementsActivity.class);
        server.awaitRequests("getCustomerLedger", 1);
        assertEquals("F300", server.last("getCustomerLedger").get("facilityId"));
        Ui.waitUntil("the balances", () -> Ui.text(screen, R.id.tv_closing_balance).equals("Closing Balance: 150.5"));
        RecyclerView days = screen.findViewById(R.id.rv_statement_details);
        // Sale and paid amounts given as strings print as doubles: "80" shows as 80.0 and "29.5"
        // stays 29.5.
        assertEquals("80.0", rowText(days, 0, R.id.tv_sale_value));
        assertEquals("29.5", rowText(days, 0, R.id.tv_bill_paid));
    }

    @Test
    public void schemesListTheFacilitysSchemeStatements() {
        server.answer("FetchSchemestatements", "{\"customerName\": \"Dairy Shop\", \"customerStatements\": ["
                + "{\"fromDate\": \"01-04-2026\", \"thruDate\": \"30-04-2026\", \"s3url\": \"https://files.example/schemes/A4.pdf\"}]}");
        Transactions menu = TransactionsFlow.transactions(server, "");
        Ui.click(menu, R.id.cv_schemes);
        Schemes screen = Ui.next(Schemes.class);
        server.awaitRequests("FetchSchemestatements", 1);
        // The schemes request names the customer as customerId.
        assertEquals("F300", server.last("FetchSchemestatements").get("customerId"));
        RecyclerView list = screen.findViewById(R.id.rv_recyclerview);
        Ui.waitUntil("the statement", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("01-04-2026", rowText(list, 0, R.id.tv_fromdate));
        Ui.click(TransactionsFlow.row(list, 0).itemView.findViewById(R.id.tv_view));
        // Viewing a scheme statement passes its link unchanged to the next intent.
        assertEquals("https://files.example/schemes/A4.pdf", Ui.nextIntent().getDataString());
    }

    /** Opens the date field's picker and sets the date. */
    static void pickDate(android.app.Activity screen, int field, int year, int month, int day) {
        Ui.click(screen, field);
        // The latest dialog is cast to DatePickerDialog, so the field's click must open that
        // picker or the cast fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePickerDialog picker = (DatePickerDialog) dialog;
        // The month argument is zero-based, which is why callers pass Calendar constants such as
        // Calendar.JUNE.
        picker.updateDate(year, month, day);
        // The positive button applies the date, and the wait for the picker to close lets the
        // field update before the caller clicks Go.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.waitUntil("the date set", () -> !picker.isShowing());
    }
}
