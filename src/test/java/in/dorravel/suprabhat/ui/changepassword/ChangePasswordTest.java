/*
 * Opens the change-password dialog from the signed-in agent's drawer, fills its three fields and
 * checks what is sent or refused. openDialog signs in, fires the drawer item and waits for the
 * dialog fragment tagged changePassword; it stores the dashboard for later string lookups. The
 * tests cover a successful change, a 400 answer, and local checks that stop the request before it
 * is sent.
 */
package in.dorravel.suprabhat.ui.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.navigation.NavigationView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Changing the password from the agent's drawer. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Rule
    public StandIn server = new StandIn();

    /**
     * Set by openDialog; the tests read expected messages from its string resources.
     */
    private AgentDashboardActivity dashboard;

    /**
     * Waits for both the tagged fragment and its Dialog, because the fragment exists before its
     * dialog is created; the decor view is returned so the dialog's fields can be found by id.
     */
    private View openDialog() {
        dashboard = server.signIn(100, AgentDashboardActivity.class);
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.action_change_password, 0);
        Ui.waitUntil("the dialog", () -> dashboard.getSupportFragmentManager().findFragmentByTag("changePassword") != null
                && ((DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("changePassword")).getDialog() != null);
        return ((DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("changePassword")).getDialog().getWindow().getDecorView();
    }

    /**
     * Fills the old, new and verify fields and then presses proceed; the same dialog can be
     * submitted more than once.
     */
    private static void submit(View dialog, String current, String next, String again) {
        ((EditText) dialog.findViewById(R.id.old_pass)).setText(current);
        ((EditText) dialog.findViewById(R.id.new_pass)).setText(next);
        ((EditText) dialog.findViewById(R.id.verify_new_pass)).setText(again);
        Ui.click(dialog.findViewById(R.id.proceed_password_change));
    }

    /**
     * Returns null when the field shows no error.
     */
    private static String error(View dialog, int field) {
        CharSequence error = ((EditText) dialog.findViewById(field)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void theNewPasswordIsSentAndTheDialogCloses() {
        // The answer is set before the dialog opens so that the update request receives it.
        server.answer("updatePassword", "{\"message\": \"Password changed\"}");
        View dialog = openDialog();
        submit(dialog, "secret", "new-secret", "new-secret");

        // The dialog fragment's removal marks success; the three typed values go out as
        // currentPassword, newPassword and newPasswordVerify.
        Ui.waitUntil("the dialog closed", () -> dashboard.getSupportFragmentManager().findFragmentByTag("changePassword") == null);
        Map<String, String> form = server.last("updatePassword");
        assertEquals("secret", form.get("currentPassword"));
        assertEquals("new-secret", form.get("newPassword"));
        assertEquals("new-secret", form.get("newPasswordVerify"));
        assertEquals(dashboard.getString(R.string.success_message_change_password), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedChangeSaysTheOldPasswordWasWrong() {
        // A 400 with an errorMessage body is shown as a dialog whose text begins with a space,
        // along with a failure toast.
        server.status("updatePassword", 400).answer("updatePassword", "{\"errorMessage\": \"Invalid password\"}");
        View dialog = openDialog();
        submit(dialog, "wrong", "new-secret", "new-secret");

        Ui.waitUntil("the failure", () -> Ui.dialogTexts().contains(" Old Password was not correct, please Retry."));
        assertEquals(dashboard.getString(R.string.error_message_change_password_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mismatchedOrUnchangedPasswordsAreNotSent() {
        View dialog = openDialog();
        // Mismatched new and verify values set an error on the verify field.
        submit(dialog, "secret", "new-secret", "new-secrets");
        assertEquals(dashboard.getString(R.string.error_message_password_not_matching), error(dialog, R.id.verify_new_pass));

        // A new password equal to the old one sets an error on the new field.
        submit(dialog, "secret", "secret", "secret");
        assertEquals(dashboard.getString(R.string.error_message_invalid_new_password), error(dialog, R.id.new_pass));

        // An empty old password is reported as required; none of the three submits reaches the
        // server.
        submit(dialog, "", "new-secret", "new-secret");
        assertEquals(dashboard.getString(R.string.error_field_required), error(dialog, R.id.old_pass));
        assertTrue(server.requests("updatePassword").isEmpty());
    }
}
