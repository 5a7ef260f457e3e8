/*
 * Robolectric tests of the delivery entry screen. openEntry signs the agent in with cash and
 * cheque payment types, opens the day, switches to South Route and taps Chitra Mart's row, then
 * returns the ChangeCustomerSubscriptionsFragmentForDelivery inside CustomerSubscriptionsActivity.
 * Each test then enters quantities, returns, receipts, bull batches or photos, and most end in
 * submitDelivery, which confirms and waits for the editOrUpdateDeliveryDetails request whose form
 * fields are then checked. answerIndents rewrites the day's indents answer, so it must run before
 * openEntry loads the day.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.AssetManagement.AssetsTest;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DeliveryEntryTest {

    @Rule
    public StandIn server = new StandIn("deliveries/day");

    /**
     * These two entries replace the profile's empty ARPaymentMethodList; openReceipt waits for
     * exactly two payment modes, with position 0 as cash and position 1 as cheque.
     */
    static final String PAYMENT_TYPES = "\"ARPaymentMethodList\": [{\"typeId\": \"CASH_PAYIN\", \"typeName\": \"Cash\"}, {\"typeId\": \"CHEQUE_PAYIN\", \"typeName\": \"Cheque\"}]";

    /** Agent's day, South Route (started), Chitra Mart's row tapped: the delivery entry screen. */
    private ChangeCustomerSubscriptionsFragmentForDelivery openEntry(String flags) {
        // Uses a Runnable that does nothing, for tests that need no change before the row is
        // tapped.
        return openEntry(flags, () -> { });
    }

    /** As openEntry(flags), with beforeRow run on the day's screen just before the row is tapped. */
    private ChangeCustomerSubscriptionsFragmentForDelivery openEntry(String flags, Runnable beforeRow) {
        DeliverySteps.deviceAt(17.385, 78.4867);
        // If the profile text has no empty ARPaymentMethodList, the replace does nothing and
        // openReceipt's wait for two modes never ends.
        AgentDashboardActivity dashboard = DeliverySteps.signIn(server, 100,
                DeliverySteps.profile(server, 100, flags).replace("\"ARPaymentMethodList\": []", PAYMENT_TYPES), AgentDashboardActivity.class);
        DeliverySteps.tapTile(dashboard, R.string.dashboard_item_workflow);
        AgentTodayWorkflowActivity day = Ui.next(AgentTodayWorkflowActivity.class);
        Spinner routes = day.findViewById(R.id.route_description_spinner);
        // Both routes must be in the spinner before position 1 can be selected.
        Ui.waitUntil("routes", () -> routes.getCount() == 2);
        routes.setSelection(1);
        Ui.waitUntil("South Route shown", () -> Ui.texts(day).contains("Chitra Mart"));
        RecyclerView present = day.findViewById(R.id.workflow_container).findViewById(R.id.indent_list);
        // beforeRow runs after South Route is shown but before the row is tapped, so a change such
        // as denied location permissions is in place when the entry screen opens.
        beforeRow.run();
        present.getChildAt(0).performClick();
        CustomerSubscriptionsActivity entry = Ui.next(CustomerSubscriptionsActivity.class);
        Ui.waitUntil("entry shown", () -> Ui.texts(entry).contains("Chitra Mart"));
        // The delivery fragment is found by type among the entry activity's fragments; if none is
        // there, the test fails with an AssertionError.
        for (Fragment f : entry.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChangeCustomerSubscriptionsFragmentForDelivery) {
                return (ChangeCustomerSubscriptionsFragmentForDelivery) f;
            }
        }
        throw new AssertionError("no delivery fragment");
    }

    @Test
    public void agentRecordsACustomersDeliveryWithAChequeReceipt() {
        ChangeCustomerSubscriptionsFragmentForDelivery entry = openEntry("\"newDeliveryScreen\": \"Y\"");
        RecyclerView products = entry.getView().findViewById(R.id.customer_subscriptions_list);
        ((EditText) products.getChildAt(0).findViewById(R.id.tv_deliveredqty)).setText("3");

        View receipt = openReceipt(entry);
        ((Spinner) receipt.findViewById(R.id.receipt_spinner_payment_mode)).setSelection(1);
        // The condition is always true, so this only lets pending work settle after cheque is
        // chosen, before the cheque fields are filled.
        Ui.waitUntil("idle", () -> true);
        ((EditText) receipt.findViewById(R.id.bank_name)).setText("State Bank");
        ((EditText) receipt.findViewById(R.id.cheque_number)).setText("000123");
        ((EditText) receipt.findViewById(R.id.cheque_date)).setText("Dec 18, 2026");
        receipt.findViewById(R.id.receipt_button_submit).performClick();
        // Submitting the receipt removes the "Receipt Fragment", which is the sign that the
        // payment details were taken into the delivery.
        Ui.waitUntil("receipt taken", () -> entry.getChildFragmentManager().findFragmentByTag("Receipt Fragment") == null);

        submitDelivery(entry);
        Map<String, String> sent = server.last("deliveries/editOrUpdateDeliveryDetails");
        // partyId "C3" and routeId "R2" come from the tapped row and the selected South Route.
        assertEquals("C3", sent.get("partyId"));
        assertEquals("R2", sent.get("routeId"));
        assertEquals("CHEQUE_PAYIN", sent.get("paymentMode"));
        assertEquals("State Bank", sent.get("bankName"));
        assertEquals("000123", sent.get("chequeNum"));
        assertEquals("60.0", sent.get("receiptAmt"));
        // The "3" typed into the first product is sent inside the productDetails JSON as the
        // number 3.0.
        assertTrue(sent.get("productDetails"), sent.get("productDetails").contains("\"deliveredQty\":3.0"));
        Ui.waitUntil("screen closed", () -> entry.getActivity() == null || entry.getActivity().isFinishing());
        // A delivery that is sent successfully leaves SuprabhatApplication.isRefresh set to true.
        assertTrue(SuprabhatApplication.isRefresh);
    }

    @Test
    public void themedAppTakesCrateAndProductReturns() {
        ChangeCustomerSubscriptionsFragmentForDelivery entry = openEntry("\"newDeliveryScreen\": \"Y\", \"appThemeColorCode\": \"#e80204\"");
        View screen = entry.getView();

        // Returns opens the crate list, which has one row; its quantity box takes "4" before the
        // dialog's submit.
        screen.findViewById(R.id.tv_returns).performClick();
        Ui.waitUntil("crates listed", () -> entry.cratesRecyclerView.getChildCount() == 1);
        ((EditText) entry.cratesRecyclerView.getChildAt(0).findViewById(R.id.tv_productqnty)).setText("4");
        DeliverySteps.lastDialogClick(R.id.tv_submit);

        screen.findViewById(R.id.tv_productreturns).performClick();
        Ui.waitUntil("product returns listed", () -> entry.productsRecyclerView.getChildCount() == 1);
        ((EditText) entry.productsRecyclerView.getChildAt(0).findViewById(R.id.tv_productqnty)).setText("1");
        DeliverySteps.lastDialogClick(R.id.tv_submit);

        submitDelivery(entry);
        Map<String, String> sent = server.last("deliveries/editOrUpdateDeliveryDetails");
        // Return quantities go out as JSON strings, "4" for crates in specialProdRtrnsList and "1"
        // in productsReturnsList.
        assertTrue(sent.get("specialProdRtrnsList"), sent.get("specialProdRtrnsList").contains("\"returnsQty\":\"4\""));
        assertTrue(sent.get("productsReturnsList"), sent.get("productsReturnsList").contains("\"returnsQty\":\"1\""));
    }

    @Test
    public void bullBatchEntryRefusesUnknownBullsAndFillsTheDeliveredQuantity() {
        ChangeCustomerSubscriptionsFragmentForDelivery entry = openEntry("\"newDeliveryScreen\": \"Y\", \"enableBullBatchDeliveries\": \"Y\"");
        RecyclerView products = entry.getView().findViewById(R.id.customer_subscriptions_list);
        View row = products.getChildAt(0);
        // Tapping the product's name area opens a BullDetailsInfoDialog, which bullDialog looks
        // for in the activity's fragment manager.
        row.findViewById(R.id.ll_prodNameImgClick).performClick();
        Ui.waitUntil("bull dialog", () -> bullDialog(entry) != null && bullDialog(entry).getView() != null);
        View bulls = ((RecyclerView) bullDialog(entry).getView().findViewById(R.id.rv_delivery_sub_prods)).getChildAt(0);

        ((EditText) bulls.findViewById(R.id.et_bull_qty)).setText("2");
        // Typing a quantity while bull and batch are empty raises this toast at once.
        assertEquals("Invalid Bull No. & Batch No. entered.", ShadowToast.getTextOfLatestToast());

        ((EditText) bulls.findViewById(R.id.et_bull_batch_no)).setText("BT1");
        ((EditText) bulls.findViewById(R.id.et_bull)).setText("BL7");
        ((EditText) bulls.findViewById(R.id.et_bull_qty)).setText("2");
        bullDialog(entry).getView().findViewById(R.id.button_submit).performClick();
        Ui.waitUntil("idle", () -> true);
        // After the valid bull entry is submitted, the row's delivered quantity is filled with the
        // bull quantity as "2.0".
        assertEquals("2.0", ((EditText) row.findViewById(R.id.tv_deliveredqty)).getText().toString());
    }

    @Test
    public void aProductWithoutIndentTakesATotalTypedFromItsDecimalPoint() {
        // The replacement closes the first product after its unitPrice and opens a second one,
        // CURD1 with quantity 0; the rest of the first product's text then ends this new object.
        answerIndents("\"unitPrice\": 30.0", "\"unitPrice\": 30.0}, {\"productId\": \"CURD1\", \"productName\": \"Curd 1kg\", \"quantity\": 0");
        ChangeCustomerSubscriptionsFragmentForDelivery entry = openEntry("\"newDeliveryScreen\": \"Y\"");
        RecyclerView products = entry.getView().findViewById(R.id.customer_subscriptions_list);
        products.scrollToPosition(1);
        // The second row may not be bound until it is scrolled into view, so the holder at
        // position 1 is awaited before it is used.
        Ui.waitUntil("curd listed", () -> products.findViewHolderForAdapterPosition(1) != null);
        EditText total = products.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_tot_amount);
        // A lone "." is typed first; it must not break the entry, and ".5" is then sent as
        // totalAmount 0.5.
        total.setText(".");
        total.setText(".5");

        submitDelivery(entry);
        String sent = server.last("deliveries/editOrUpdateDeliveryDetails").get("productDetails");
        assertTrue(sent, sent.contains("\"totalAmount\":0.5"));
    }

    @Test
    public void aDeliveryWhosePhotoFailsToUploadIsStillSubmitted() throws Exception {
        // enableImageOrSignature "Y" is put in ahead of pollFrequency so that the screen offers
        // photo capture.
        answerIndents("\"pollFrequency\"", "\"enableImageOrSignature\": \"Y\", \"pollFrequency\"");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AssetsTest.cameraAvailable();
        ChangeCustomerSubscriptionsFragmentForDelivery entry = openEntry("\"newDeliveryScreen\": \"Y\"");
        entry.getView().findViewById(R.id.iv_add_images).performClick();
        // The capture intent's EXTRA_OUTPUT names the file; a 64×64 PNG is written under the files
        // directory's "external_files" with that name, so the result finds a real photo.
        Intent capture = Ui.nextIntent();
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(new File(entry.getActivity().getFilesDir(), "external_files"), output.getLastPathSegment());
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning RESULT_OK for the capture intent makes the screen add the photo to
        // ll_images_holder.
        shadowOf(entry.getActivity()).receiveResult(capture, Activity.RESULT_OK, null);
        Ui.waitUntil("photo taken", () -> ((ViewGroup) entry.getView().findViewById(R.id.ll_images_holder)).getChildCount() == 1);
        // The store cannot keep the photo: its bucket's place is taken by a file.
        Files.createDirectories(server.folder().resolve("uploads"));
        Files.write(server.folder().resolve("uploads/" + entry.getString(R.string.delivery_aws_s3)), new byte[0]);

        submitDelivery(entry);
        // The request still carries partyId "C3", so a failed photo upload does not stop the
        // delivery from being sent.
        assertEquals("C3", server.last("deliveries/editOrUpdateDeliveryDetails").get("partyId"));
    }

    @Test
    public void customersNotesAreShownBeforeLocationIsAllowed() {
        answerIndents("\"deliveryId\": \"D3\",", "\"deliveryId\": \"D3\", \"notes\": \"Leave at the back door\",");
        // Location permissions are denied just before the row is tapped, yet the customer's notes
        // must already be in et_notes.
        ChangeCustomerSubscriptionsFragmentForDelivery entry = openEntry("\"newDeliveryScreen\": \"Y\"",
                () -> shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION));
        assertEquals("Leave at the back door", ((EditText) entry.getView().findViewById(R.id.et_notes)).getText().toString());
    }

    @Test
    public void aSecondReturnQuantityAloneIsSent() {
        // The target's newline and spaces follow the answer file's layout; answerIndents asserts
        // that the target is present, so a change in that layout fails here.
        answerIndents("\"returnsQty\": \"0\",\n     \"deliveredQty\": \"2\"", "\"returnsQty\": \"0\", \"returnsQtySecond\": \"0\", \"deliveredQty\": \"2\"");
        // A single second return type, EXP, is added, which the row's second spinner picks at
        // position 1.
        answerIndents("\"pollFrequency\"", "\"returnTypesList1\": [{\"returnTypeId\": \"EXP\", \"description\": \"Expired\"}], \"pollFrequency\"");
        ChangeCustomerSubscriptionsFragmentForDelivery entry = openEntry("\"newDeliveryScreen\": \"Y\", \"enableSecondProdtReturns\": \"Y\"");
        entry.getView().findViewById(R.id.tv_productreturns).performClick();
        Ui.waitUntil("product returns listed", () -> entry.productsRecyclerView.getChildCount() == 1);
        View row = entry.productsRecyclerView.getChildAt(0);
        ((EditText) row.findViewById(R.id.tv_productqntyScond)).setText("2");
        ((Spinner) row.findViewById(R.id.route_description_spinner_second)).setSelection(1);
        Ui.waitUntil("idle", () -> true);
        DeliverySteps.lastDialogClick(R.id.tv_submit);

        submitDelivery(entry);
        String sent = server.last("deliveries/editOrUpdateDeliveryDetails").get("productsReturnsList");
        // Only the second return quantity is entered, and it is sent as returnsQtySecond "2".
        assertTrue(sent, sent.contains("\"returnsQtySecond\":\"2\""));
    }

    @Test
    public void aCustomerWithoutCategoryReceiptsPaysInCash() {
        // The catReceiptList key is removed entirely, so the receipt has no categories to show.
        answerIndents("\"catReceiptList\": [],\n   \"shipmentId\": \"SH2\"", "\"shipmentId\": \"SH2\"");
        ChangeCustomerSubscriptionsFragmentForDelivery entry = openEntry("\"newDeliveryScreen\": \"Y\"");
        View receipt = openReceipt(entry);
        receipt.findViewById(R.id.receipt_button_submit).performClick();
        Ui.waitUntil("receipt taken", () -> entry.getChildFragmentManager().findFragmentByTag("Receipt Fragment") == null);

        submitDelivery(entry);
        Map<String, String> sent = server.last("deliveries/editOrUpdateDeliveryDetails");
        // With cash at position 0 and nothing changed, the mode is sent as CASH_PAYIN with
        // receiptAmt "60.0".
        assertEquals("CASH_PAYIN", sent.get("paymentMode"));
        assertEquals("60.0", sent.get("receiptAmt"));
    }

    @Test
    public void aCategoryReceiptEditedOnACommaDecimalDeviceIsSent() {
        // A single editable Milk category worth 60.0 is put into catReceiptList.
        answerIndents("\"catReceiptList\": [],\n   \"shipmentId\"", "\"catReceiptList\": [{\"categoryDescription\": \"Milk\", \"indentValue\": 60.0, \"editableFlag\": \"Y\"}],\n   \"shipmentId\"");
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            ChangeCustomerSubscriptionsFragmentForDelivery entry = openEntry("\"newDeliveryScreen\": \"Y\"");
            View receipt = openReceipt(entry);
            RecyclerView categories = receipt.findViewById(R.id.categories_data);
            Ui.waitUntil("categories", () -> categories.getChildCount() == 1);
            // The agent changes the shown "60.00" to "45.00".
            Editable amount = ((EditText) categories.getChildAt(0).findViewById(R.id.category_amount)).getText();
            // A cleared box counts as nothing in the receipt's amount.
            amount.clear();
            assertEquals("0.0", ((EditText) receipt.findViewById(R.id.receipt_amount)).getText().toString());
            amount.append("60.00");
            // appending "60.00" and then replacing its first two characters gives "45.00", so each
            // edit fires the box's text listeners; the receipt then sends receiptAmt "45.0".
            amount.replace(0, 2, "45");
            receipt.findViewById(R.id.receipt_button_submit).performClick();
            Ui.waitUntil("receipt taken", () -> entry.getChildFragmentManager().findFragmentByTag("Receipt Fragment") == null);

            submitDelivery(entry);
            assertEquals("45.0", server.last("deliveries/editOrUpdateDeliveryDetails").get("receiptAmt"));
        } finally {
            // The saved locale is put back, since Locale.setDefault changes it for the whole JVM.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aDeliveryReceiptOpenWhenTheScreenTurnsCloses() {
        // A second CustomerSubscriptionsActivity is built from the intent of the one openEntry
        // opened, and setup takes it through create, start and resume.
        ActivityController<CustomerSubscriptionsActivity> screen = Robolectric.buildActivity(CustomerSubscriptionsActivity.class,
                openEntry("\"newDeliveryScreen\": \"Y\"").getActivity().getIntent()).setup();
        openReceipt(entry(screen.get()));
        // recreate rebuilds the activity as on a rotation, and the receipt dialog must not be
        // present in the new instance.
        screen.recreate();
        Ui.waitUntil("the receipt closed", () -> entry(screen.get()).getChildFragmentManager().findFragmentByTag("Receipt Fragment") == null);
    }

    private static ChangeCustomerSubscriptionsFragmentForDelivery entry(CustomerSubscriptionsActivity screen) {
        // The first fragment is cast to the delivery fragment; if a different fragment comes
        // first, this throws ClassCastException.
        return (ChangeCustomerSubscriptionsFragmentForDelivery) screen.getSupportFragmentManager().getFragments().get(0);
    }

    /** Taps Receipts and waits for the receipt dialog's payment modes: the dialog's view. */
    private static View openReceipt(ChangeCustomerSubscriptionsFragmentForDelivery entry) {
        entry.getView().findViewById(R.id.tv_receipts).performClick();
        Ui.waitUntil("receipt dialog", () -> entry.getChildFragmentManager().findFragmentByTag("Receipt Fragment") != null
                && entry.getChildFragmentManager().findFragmentByTag("Receipt Fragment").getView() != null);
        View receipt = entry.getChildFragmentManager().findFragmentByTag("Receipt Fragment").getView();
        Spinner mode = receipt.findViewById(R.id.receipt_spinner_payment_mode);
        // Waiting for two modes makes sure PAYMENT_TYPES has reached the spinner before a test
        // selects a mode.
        Ui.waitUntil("payment modes", () -> mode.getCount() == 2);
        return receipt;
    }

    /** Submits the delivery, confirms it, and waits for it to be sent. */
    private void submitDelivery(ChangeCustomerSubscriptionsFragmentForDelivery entry) {
        entry.getView().findViewById(R.id.button_submit).performClick();
        Ui.waitUntil("idle", () -> true);
        // The submit button opens a confirmation dialog; the delivery is sent only after its
        // positive button is pressed.
        DeliverySteps.press(DialogInterface.BUTTON_POSITIVE);
        server.awaitRequests("deliveries/editOrUpdateDeliveryDetails", 1);
    }

    /** Answers the day's indents with the overlay's file, target replaced. */
    private void answerIndents(String target, String replacement) {
        String indents = server.answerOf("getSupplierCustomersIndents");
        // The target is used as the assertion message, so a target that is missing from the answer
        // is named when the test fails.
        assertTrue(target, indents.contains(target));
        server.answer("getSupplierCustomersIndents", indents.replace(target, replacement));
    }

    private static BullDetailsInfoDialog bullDialog(Fragment entry) {
        // Returns null until the dialog has been added, which is why callers poll it through
        // Ui.waitUntil.
        for (Fragment f : entry.getActivity().getSupportFragmentManager().getFragments()) {
            if (f instanceof BullDetailsInfoDialog) {
                return (BullDetailsInfoDialog) f;
            }
        }
        return null;
    }
}
