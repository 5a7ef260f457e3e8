/*
 * Robolectric tests for the travel claims screen, reached from the agent dashboard once
 * enableTravelClaims is set. travelExpenseForm serves both the claim list for a date range and the
 * saving of a claim, so each test tells the load and the save apart by request count. Tests open
 * the upload form fragment tagged "Travel Form", set dates through the latest DatePickerDialog,
 * and pick bill images through the form's chooser dialog and an activity result fed back to the
 * screen. They then check the parameters the server rule recorded, or the toast shown. The helpers
 * idle the main looper after clicks because dialogs, fragments and listeners run from posted work.
 */
package in.dorravel.suprabhat.ui.TravelForms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TravelFormsActivityTest {

    /**
     * The rule is built on the "fieldstaff" set. Each test starts with its default answers and no
     * recorded requests.
     */
    @Rule
    public StandIn server = new StandIn("fieldstaff");

    /**
     * The request date format, day-month-year with dashes, used for the list range and for
     * expenseDate.
     */
    private static final DateTimeFormatter NUMBERS = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private TravelFormsActivity openClaims() {
        // Unlike the other tests, the key fields go inside the replacement, just before
        // disableFeatureDetails, together with the enableTravelClaims flag.
        server.answer("getMobilePermissions", server.profile(100).replace("\"disableFeatureDetails\": [{}]",
                "\"aws_keyName\": \"key\", \"aws_secretKey\": \"secret\", \"disableFeatureDetails\": [{\"enableTravelClaims\": \"Y\"}]"));
        AgentDashboardActivity dash = server.signIn(100, AgentDashboardActivity.class);
        assertEquals(View.VISIBLE, dash.findViewById(R.id.dashboard_button_travelForms).getVisibility());
        Ui.click(dash, R.id.dashboard_button_travelForms);
        TravelFormsActivity claims = Ui.next(TravelFormsActivity.class);
        // The list request is awaited before the adapter, so every test starts with exactly one
        // travelExpenseForm request recorded.
        server.awaitRequests("travelExpenseForm", 1);
        Ui.waitUntil("the claims", () -> claims.rv_formsList.getAdapter() != null);
        return claims;
    }

    /**
     * The list is measured and laid out at a fixed 1000 by 4000 pixels so that holders exist
     * without scrolling. The position must fit in that height, or the lookup returns null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The main looper is run after the click so that the dialogs, fragments and listener effects
     * it posts are in place when this returns.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * DatePicker months count from zero, so the month value is lowered by one: December (12) is
     * passed as 11. The most recent dialog must be a DatePickerDialog, or the cast fails.
     */
    private static void pickDate(LocalDate date) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The fragment is found by its "Travel Form" tag. Its expenses_spinner must also be set, which
     * only happens once the fragment's view exists.
     */
    private UploadTravelFormFragment openForm(TravelFormsActivity claims) {
        Ui.waitUntil("the form", () -> claims.getSupportFragmentManager().findFragmentByTag("Travel Form") != null
                && ((UploadTravelFormFragment) claims.getSupportFragmentManager().findFragmentByTag("Travel Form")).expenses_spinner != null);
        return (UploadTravelFormFragment) claims.getSupportFragmentManager().findFragmentByTag("Travel Form");
    }

    @Test
    public void theLastMonthsClaimsAreListed() {
        TravelFormsActivity claims = openClaims();
        Map<String, String> asked = server.last("travelExpenseForm");
        // The list range runs from one month before today to today, both in the request date
        // format.
        assertEquals(LocalDate.now().minusMonths(1).format(NUMBERS), asked.get("globalFromDate"));
        assertEquals(LocalDate.now().format(NUMBERS), asked.get("globalThruDate"));
        // The claims are asked for customer P100, the signed-in user, with an empty recordId.
        assertEquals("P100", asked.get("customerId"));
        assertEquals("", asked.get("recordId"));
        // The label shows a fixed date while the request used a range computed from today, so the
        // label is not derived from that range.
        assertEquals("Nov 18, 2026", claims.tv_fromdate.getText().toString());
        assertEquals(2, claims.rv_formsList.getAdapter().getItemCount());
        // Row 0 of the two loaded claims is a Travel claim whose amount text contains 450.
        View bus = row(claims.rv_formsList, 0);
        assertEquals("Travel", ((TextView) bus.findViewById(R.id.tv_expenseType)).getText().toString());
        assertTrue(((TextView) bus.findViewById(R.id.tv_amount)).getText().toString().contains("450"));
    }

    @Test
    public void aNewTravelClaimWithItsBillImageIsPosted() throws Exception {
        TravelFormsActivity claims = openClaims();
        // Storage is granted before the form opens, so choosing the gallery starts the picker
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        Ui.click(claims, R.id.fab_add);
        UploadTravelFormFragment form = openForm(claims);

        form.expenses_spinner.setSelection(1);   // "Travel"
        // Running the looper lets the spinner's selection listener act before the travel fields
        // are filled.
        shadowOf(Looper.getMainLooper()).idle();
        form.travel_from.setText("Hyderabad");
        form.travel_to.setText("Nalgonda");
        form.mode.setText("Bus");
        form.bill_number.setText("TK-42");
        form.bill_amount.setText("320");
        form.remarks.setText("Outlet visits");
        click(form.bill_date);
        // The bill date is two days before today, and it is expected back as expenseDate in the
        // request format.
        LocalDate billDate = LocalDate.now().minusDays(2);
        pickDate(billDate);

        // the bill image, chosen from the gallery, goes to the travel-claims bucket
        File bill = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bill.jpg");
        // A few bytes are written into the app cache to serve as the picked bill file.
        Files.write(bill.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 9, 8, 7, (byte) 0xFF, (byte) 0xD9});
        click(form.upload_file);
        androidx.appcompat.app.AlertDialog choose = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the chooser list is the gallery choice.
        shadowOf(choose.getListView()).performItemClick(1);   // Choose from Gallery
        shadowOf(Looper.getMainLooper()).idle();
        // The gallery intent the form started is answered with RESULT_OK and the file's Uri, which
        // is how the form receives the picked image.
        Intent gallery = shadowOf(claims).getNextStartedActivityForResult().intent;
        shadowOf(claims).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(bill)));
        // The upload is complete once the file exists under the rule's folder at
        // uploads/travel-claims-images/SUP1/P100/bill.jpg.
        Ui.waitUntil("the bill uploaded", () -> new File(server.folder().toFile(),
                "uploads/travel-claims-images/SUP1/P100/bill.jpg").exists());

        click(form.button_submit);
        // The second travelExpenseForm request is the save, after the list load.
        server.awaitRequests("travelExpenseForm", 2);
        Map<String, String> posted = server.last("travelExpenseForm");
        assertEquals("Travel", posted.get("expenseType"));
        // The expense type's id is sent with the same value as its name.
        assertEquals("Travel", posted.get("expenseTypeId"));
        assertEquals("Hyderabad", posted.get("from"));
        assertEquals("Nalgonda", posted.get("to"));
        assertEquals("Bus", posted.get("travelMode"));
        assertEquals("TK-42", posted.get("ticketOrBillNo"));
        assertEquals(billDate.format(NUMBERS), posted.get("expenseDate"));
        assertEquals("320", posted.get("amount"));
        assertEquals("Outlet visits", posted.get("remarks"));
        // The bill URL ends in TravelClaims/SUP1/P100/bill.jpg, built from the supplier, the
        // customer and the picked file name.
        assertTrue(posted.get("billUrl"), posted.get("billUrl").endsWith("/TravelClaims/SUP1/P100/bill.jpg"));
        // An empty recordId marks the save as a new claim.
        assertEquals("", posted.get("recordId"));
        assertEquals("P100", posted.get("customerId"));
    }

    @Test
    public void aClaimIsEditedUnderItsRecordId() {
        // a claim sent without travel dates comes back with them blank
        server.answer("travelExpenseForm", server.answerOf("travelExpenseForm").replace("\"travelMode\": \"Bus\"", "\"fromDate\": \"\", \"thruDate\": \"\", \"travelMode\": \"Bus\""));
        // The answer set just above gives the claims empty fromDate and thruDate fields, which the
        // save below must send back blank.
        TravelFormsActivity claims = openClaims();
        // Tapping row 0 opens the form filled from claim R1.
        click(row(claims.rv_formsList, 0));
        UploadTravelFormFragment form = openForm(claims);
        assertEquals("Hyderabad", form.travel_from.getText().toString());
        assertEquals("Dec 10, 2026", form.bill_date.getText().toString());
        // A loaded claim opens with its fields disabled until the edit icon is tapped.
        assertTrue(!form.bill_amount.isEnabled());

        click(form.edit_icon);
        form.bill_amount.setText("500");
        click(form.button_submit);
        server.awaitRequests("travelExpenseForm", 2);
        Map<String, String> posted = server.last("travelExpenseForm");
        // recordId R1 makes this save an update of the loaded claim rather than a new one.
        assertEquals("R1", posted.get("recordId"));
        assertEquals("500", posted.get("amount"));
        assertEquals("Travel", posted.get("expenseType"));
        // The loaded bill date is sent back in the request format, not in the label form shown.
        assertEquals("10-12-2026", posted.get("expenseDate"));
        assertEquals("", posted.get("fromDate"));
        // No new bill was picked, so the claim's existing bill URL is sent unchanged.
        assertEquals("https://s3.amazonaws.com/example-bucket/TravelClaims/SUP1/P100/tk11.jpg", posted.get("billUrl"));
    }

    @Test
    public void aClaimSubmittedFromTheFormTurnedWithItsScreenReloadsTheTurnedScreen() {
        TravelFormsActivity opened = openClaims();
        // A second screen is built from the same intent with a controller so it can be recreated
        // with the form open.
        org.robolectric.android.controller.ActivityController<TravelFormsActivity> controller =
                org.robolectric.Robolectric.buildActivity(TravelFormsActivity.class, opened.getIntent()).setup();
        Ui.waitUntil("the claims", () -> controller.get().rv_formsList.getAdapter() != null);
        Ui.click(controller.get(), R.id.fab_add);
        openForm(controller.get());
        // After recreation the fragment manager restores the tagged form into the new activity, so
        // openForm finds it again there.
        TravelFormsActivity claims = controller.recreate().get();
        UploadTravelFormFragment form = openForm(claims);
        // The recreated screen loads its own list, and it must show both claims before the save.
        Ui.waitUntil("the claims", () -> claims.rv_formsList.getAdapter() != null && claims.rv_formsList.getAdapter().getItemCount() == 2);

        form.expenses_spinner.setSelection(1);   // "Travel"
        shadowOf(Looper.getMainLooper()).idle();
        form.bill_amount.setText("90");
        // Before the save, the list answer loses everything from the comma before R2's entry to
        // the closing bracket, leaving one claim. A reload after the save can then be told apart
        // by its row count.
        server.answer("travelExpenseForm", server.answerOf("travelExpenseForm").replaceFirst(",\\s*\\{\"recordId\": \"R2\".*\\}\\]", "]"));
        click(form.button_submit);
        // The reload must reach the recreated screen's list, which drops from two rows to one.
        Ui.waitUntil("the turned screen's claims reloaded", () -> claims.rv_formsList.getAdapter().getItemCount() == 1);
        assertEquals("90", server.last("travelExpenseForm").get("amount"));
    }

    @Test
    public void aClaimNeedsAnExpenseType() {
        TravelFormsActivity claims = openClaims();
        Ui.click(claims, R.id.fab_add);
        UploadTravelFormFragment form = openForm(claims);
        // Only an amount is given and no expense type is selected.
        form.bill_amount.setText("100");
        click(form.button_submit);
        assertEquals("Please select Expense Type..", ShadowToast.getTextOfLatestToast());
        // The refused save sent nothing, so only the list load is recorded.
        assertEquals(1, server.requests("travelExpenseForm").size());
    }

    @Test
    public void dismissingAReversedRangeResetsThePickedThruDate() {
        TravelFormsActivity claims = openClaims();
        String from = claims.tv_fromdate.getText().toString();
        // Tapping the thru date opens the date picker for the end of the range.
        Ui.click(claims, R.id.ll_thrudate);
        pickDate(LocalDate.of(2026, 11, 10));   // before the from date, Nov 18, 2026
        // Dismissing the warning about the reversed range undoes the pick.
        click(claims.findViewById(R.id.snackbar_action));   // Dismiss
        assertEquals(from, claims.tv_fromdate.getText().toString());
        // The from date is kept, the thru date is reset to today in API format, and no new list
        // request is made.
        assertEquals(CommonUtils.getCurrentDateInAPIFormat(), claims.tv_thrudate.getText().toString());
        assertEquals(1, server.requests("travelExpenseForm").size());
    }

    @Test
    public void aRefusedClaimsRequestShowsTheServersMessage() {
        TravelFormsActivity claims = openClaims();
        // From here on travelExpenseForm answers with status 500 and an errorMessage.
        server.answer("travelExpenseForm", "{\"errorMessage\": \"Claims are closed\"}").status("travelExpenseForm", 500);
        // Picking a new from date reloads the list, which gets the refused answer.
        Ui.click(claims, R.id.ll_fromdate);
        pickDate(LocalDate.of(2026, 12, 1));
        server.awaitRequests("travelExpenseForm", 2);
        // The toast carries the server's errorMessage text.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Claims are closed"));
    }

    /** Picks file in the form's "Choose from Gallery" (storage already granted) and waits for its upload to end. */
    private static void pickBill(TravelFormsActivity claims, UploadTravelFormFragment form, File file) {
        // These are the same steps as the gallery pick in the new-claim test, but the wait is on
        // the progress dialog instead of the stored file.
        click(form.upload_file);
        androidx.appcompat.app.AlertDialog choose = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(choose.getListView()).performItemClick(1);   // Choose from Gallery
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery = shadowOf(claims).getNextStartedActivityForResult().intent;
        shadowOf(claims).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The latest dialog right after the result is the one the upload shows. It is captured now
        // so that a later dialog cannot take its place in the wait.
        Dialog uploading = ShadowDialog.getLatestDialog();
        Ui.waitUntil("the upload to end", () -> !uploading.isShowing());
    }

    @Test
    public void aBillWhoseUploadFailsIsNotSentAndTheClaimKeepsItsBill() throws Exception {
        TravelFormsActivity claims = openClaims();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // An existing claim is opened and unlocked, so it already has a bill URL.
        click(row(claims.rv_formsList, 0));
        UploadTravelFormFragment form = openForm(claims);
        click(form.edit_icon);

        // the store cannot keep the new bill: a folder stands where it would be written
        Files.createDirectories(server.folder().resolve("uploads/travel-claims-images/SUP1/P100/bill.jpg"));
        File bill = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bill.jpg");
        Files.write(bill.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 9, 8, 7, (byte) 0xFF, (byte) 0xD9});
        // The upload cannot be written because a folder occupies the file's path, so pickBill
        // returns once the progress dialog closes without a stored file.
        pickBill(claims, form, bill);

        click(form.button_submit);
        server.awaitRequests("travelExpenseForm", 2);
        // The failed upload leaves the claim with the bill URL it was loaded with.
        assertEquals("https://s3.amazonaws.com/example-bucket/TravelClaims/SUP1/P100/tk11.jpg", server.last("travelExpenseForm").get("billUrl"));
    }

    @Test
    public void theGalleryOpensWhenStorageIsGrantedAtTheFirstAsking() {
        TravelFormsActivity claims = openClaims();
        Ui.click(claims, R.id.fab_add);
        UploadTravelFormFragment form = openForm(claims);
        // No storage permission is granted beforehand, so choosing the gallery makes the screen
        // ask for it.
        click(form.upload_file);
        androidx.appcompat.app.AlertDialog choose = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(choose.getListView()).performItemClick(1);   // Choose from Gallery
        shadowOf(Looper.getMainLooper()).idle();

        // the system asks; the user allows
        ShadowActivity.PermissionsRequest asked = shadowOf(claims).getLastRequestedPermission();
        // Whatever permissions the screen asks for, READ_EXTERNAL_STORAGE must be among them.
        assertTrue(Arrays.toString(asked.requestedPermissions),
                Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The result array is all zeros, which is PERMISSION_GRANTED for every requested
        // permission, and it is delivered to the activity as the system would.
        claims.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        shadowOf(Looper.getMainLooper()).idle();

        boolean galleryOpened = false;
        // Every intent started for a result is drained. The gallery counts as opened if any of
        // them is an ACTION_CHOOSER intent.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(claims).getNextStartedActivityForResult()) != null; ) {
            galleryOpened |= Intent.ACTION_CHOOSER.equals(started.intent.getAction());
        }
        assertTrue("the gallery did not open", galleryOpened);
    }
}
