/*
 * Drives the pause-supply dialog end to end under Robolectric. Each test signs in through the
 * server rule, opens the dialog from a dashboard, picks dates through the real DatePickerDialog
 * and submits. It then checks the makeNoMilk form the server received, the toast, and whether the
 * dialog is still showing. Both openPauseSupply and the agent test find the dialog as a child
 * fragment tagged "No Milk Fragment", so that tag has to match the app's. Every interaction is
 * followed by idling the main looper, because clicks and dialog results post their work there and
 * the assertions would otherwise read stale views.
 */
package in.dorravel.suprabhat.ui.customernomilk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardActivity;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardTest;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardActivity;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerRedirectedFragment;
import in.dorravel.suprabhat.ui.customersubscription.IndentData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Map;

/** Pause supply for a date range, from the customer's "My account" tab. */
@RunWith(RobolectricTestRunner.class)
public class CustomerNoMilkTest {

    /**
     * Tests add or override answers on this rule before opening the screen that makes the call,
     * because an answer must already be in place when the request arrives.
     */
    @Rule
    public StandIn server = new StandIn("subscriptions");

    /**
     * Signs in with the given id, taps the pause card and returns the showing dialog; id 200, used
     * by both customer tests, comes back as customerId "P200" in the sent form.
     */
    private CustomerNoMilkDialogFragment openPauseSupply(int role) {
        CustomerDashboardActivity dash = server.signIn(role, CustomerDashboardActivity.class);
        Ui.click(dash, R.id.pause_supply_card);
        // The loop keeps the last CustomerRedirectedFragment it finds; if there is none, account
        // stays null and the lookup below throws, failing the test.
        CustomerRedirectedFragment account = null;
        for (Fragment f : dash.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomerRedirectedFragment) {
                account = (CustomerRedirectedFragment) f;
            }
        }
        // The dialog lives in the account fragment's child manager, not the activity's, so it is
        // looked up there by its tag.
        CustomerNoMilkDialogFragment dialog = (CustomerNoMilkDialogFragment)
                account.getChildFragmentManager().findFragmentByTag("No Milk Fragment");
        // Fails at once if the tap on the card did not show the dialog.
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    /** Taps a date field and picks the day `offset` days from today in the date picker. */
    private static void pick(CustomerNoMilkDialogFragment dialog, int field, int offset) {
        // The tap opens the picker and the idle shows it, so getLatestDialog below returns that
        // picker rather than an older dialog.
        click(dialog.getView().findViewById(field));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.add carries across month ends, so offset 3 from the 30th of a 31-day month
        // lands on the 2nd of the next month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // updateDate only moves the picker; pressing the positive button is what hands the date to
        // the dialog's listener and fills the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks and then runs the posted work, so the next assertion sees its effect.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Formats a day with the full month name, the form the makeNoMilk dates are compared in.
     */
    private static String day(int offset) {
        return IndentData.day(offset, "dd-MMMM-yyyy");
    }

    @Test
    public void customerPausesSupplyForTheChosenDays() {
        // A plain "ok" answer lets the submit succeed, close the dialog and show the success
        // toast.
        server.answer("makeNoMilk", "{\"responseMessage\": \"ok\"}");
        CustomerNoMilkDialogFragment dialog = openPauseSupply(200);

        // The start is 3 days ahead and the end 5 days ahead, expected back as day(3) and day(5)
        // in the form.
        pick(dialog, R.id.cnm_date_from, 3);
        // Picking the start also moves the end to it; then the end is picked.
        assertEquals(((EditText) dialog.getView().findViewById(R.id.cnm_date_from)).getText().toString(),
                ((EditText) dialog.getView().findViewById(R.id.cnm_date_to)).getText().toString());
        pick(dialog, R.id.cnm_date_to, 5);
        click(dialog.getView().findViewById(R.id.button_submit));
        // The request arrives asynchronously, so the test waits for exactly one before reading it.
        server.awaitRequests("makeNoMilk", 1);
        // Either a dropped dialog or a hidden one counts as closed.
        Ui.waitUntil("the dialog to close", () -> dialog.getDialog() == null || !dialog.getDialog().isShowing());

        Map<String, String> form = server.last("makeNoMilk");
        assertEquals("P200", form.get("customerId"));
        assertEquals("SUP1", form.get("supplierId"));
        assertEquals(day(3), form.get("fromDate"));
        assertEquals(day(5), form.get("thruDate"));
        // A customer sign-in with no subscription chosen sends no subscriptionId key at all.
        assertFalse(form.containsKey("subscriptionId"));
        assertEquals("Supply paused successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withLastWeekIndentsTodayCanBePausedAndARefusalKeepsTheDialogOpen() {
        // Sets lastIndentCount to Y on customer 200's profile; as the assertions below show, both
        // dates then default to today without being picked.
        IndentData.profile(server, 200, "lastIndentCount", "Y");
        // A 400 status with an errorMessage; the toast checked below is the app's own text, not
        // this message.
        server.answer("makeNoMilk", "{\"errorMessage\": \"Cut-off time is over\"}").status("makeNoMilk", 400);
        CustomerNoMilkDialogFragment dialog = openPauseSupply(200);

        // Submits without touching either date field.
        click(dialog.getView().findViewById(R.id.button_submit));
        server.awaitRequests("makeNoMilk", 1);
        Ui.waitUntil("the failure to be shown", () -> ShadowToast.getTextOfLatestToast() != null);

        // The pickers start on today in this mode, and the dialog stays open for another try.
        assertEquals(day(0), server.last("makeNoMilk").get("fromDate"));
        assertEquals(day(0), server.last("makeNoMilk").get("thruDate"));
        assertEquals("Could not pause the supply", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());
    }

    /** An agent pauses one of a customer's two subscriptions; changing a date keeps the one picked. */
    @Test
    public void agentPausesThePickedSubscriptionAfterChangingTheDates() {
        // Adds the dashboards answer sets, the agent set last, before the agent signs in.
        server.use("dashboards").use("dashboards/agent");
        // Agent 100's profile gets S3 key entries inserted in front of requirePasswordChange by
        // text replacement, so the match relies on that key's exact quoting.
        server.answer("getMobilePermissions", server.profile(100).replace("\"requirePasswordChange\"",
                "\"aws_keyName\": \"test-key\", \"aws_secretKey\": \"test-secret\", \"requirePasswordChange\""));
        // Inserts two subscriptions, S1 and S2, in front of productDetails, so the dialog's
        // spinner holds them at positions 0 and 1.
        server.answer("getCustomerProfileDetails", server.answerOf("getCustomerProfileDetails").replace("\"productDetails\"",
                "\"subscriptionDataList\": [{\"subscriptionId\": \"S1\", \"subscriptionTypeId\": \"AM\", \"routeName\": \"R1\"},"
                        + " {\"subscriptionId\": \"S2\", \"subscriptionTypeId\": \"PM\", \"routeName\": \"R1\"}], \"productDetails\""));
        server.answer("makeNoMilk", "{\"responseMessage\": \"ok\"}");
        AgentCustomerDashboardActivity customer = AgentCustomerDashboardTest.tapTheCustomer(server);
        server.awaitRequests("getCustomerProfileDetails", 1);
        // Waits until the quick-action labels include "Pause Supply", since the grid fills only
        // after the profile answer.
        Ui.waitUntil("the quick actions", () -> Ui.texts(customer).contains("Pause Supply"));
        RecyclerView grid = customer.findViewById(R.id.cd_grid_quick_actions);
        View pause = null;
        // Only laid-out rows are RecyclerView children, so the loop finds the tile only if it is
        // on screen.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if ("Pause Supply".equals(((TextView) grid.getChildAt(i).findViewById(R.id.grid_item_label)).getText().toString())) {
                pause = grid.getChildAt(i);
            }
        }
        click(pause);
        CustomerNoMilkDialogFragment dialog = null;
        // The dialog is a child of whichever added fragment hosts it, so the child manager of each
        // added fragment is searched for the tag.
        for (Fragment f : customer.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && f.getChildFragmentManager().findFragmentByTag("No Milk Fragment") != null) {
                dialog = (CustomerNoMilkDialogFragment) f.getChildFragmentManager().findFragmentByTag("No Milk Fragment");
            }
        }

        Spinner subscriptions = dialog.getView().findViewById(R.id.subscriptions_list);
        // Picks S2, and the idle lets the selection listener run before the dates change.
        subscriptions.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        pick(dialog, R.id.cnm_date_from, 2);
        // Picking a start date must leave the spinner on S2 rather than resetting it to the first
        // subscription.
        assertEquals(1, subscriptions.getSelectedItemPosition());
        click(dialog.getView().findViewById(R.id.button_submit));
        server.awaitRequests("makeNoMilk", 1);
        // S2 in the form proves that the subscription picked before the date change is the one
        // paused.
        assertEquals("S2", server.last("makeNoMilk").get("subscriptionId"));
        assertEquals(day(2), server.last("makeNoMilk").get("fromDate"));
    }
}
