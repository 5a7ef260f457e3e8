/*
 * Covers the app start and sign-in flow against scripted server replies: first launch through the
 * intro, password sign-in, the OTP step, a refused sign-in, forgot password, the forced password
 * change, a restart with a saved session, logout, an expired session and the on-duty restart rule.
 * Most tests either open login and enter credentials, or sign in as role 100 in one call. They
 * then build SplashActivity again to act as a fresh app start. startAgain does that rebuild and
 * returns the name of the activity it opens next.
 */
package in.dorravel.suprabhat.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

import com.google.android.material.navigation.NavigationView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The start, sign-in (password, OTP, forgot password), the forced password change, logout. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Rule
    public StandIn server = new StandIn();

    @Test
    public void firstLaunchShowsTheIntroThenSignInOpensTheAgentDashboard() {
        // On a first launch the splash opens the intro, and the intro's skip button leads to
        // login.
        Robolectric.buildActivity(SplashActivity.class).setup();
        IntroActivity intro = Ui.next(IntroActivity.class);
        Ui.click(intro, R.id.btn_intro_skip);
        LoginActivity login = Ui.next(LoginActivity.class);
        // The profile reply is set after login opens and before credentials go in. The profile is
        // fetched only after a token is granted, as the refused sign-in test shows.
        server.answer("getMobilePermissions", server.profile(100));

        StandIn.enter(login, "agent1", "secret");
        AgentDashboardActivity dashboard = Ui.next(AgentDashboardActivity.class);

        // The token request is a form carrying the user name, the password and tenant id
        // suprabhat. A first attempt sends no otp field.
        Map<String, String> form = server.last("getAuthToken");
        assertEquals("agent1", form.get("login.username"));
        assertEquals("secret", form.get("login.password"));
        assertEquals("suprabhat", form.get("tenantId"));
        assertFalse(form.containsKey("otp"));
        assertTrue(Ui.texts(dashboard).contains("Receipts"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void whenTheServerAsksForAnOtpTheSecondSignInSendsIt() {
        // An isOtpApplicable Y reply does not sign in. It shows the OTP field and the server's
        // message, and relabels the sign-in button Verify OTP.
        server.answer("getAuthToken", "{\"isOtpApplicable\": \"Y\", \"message\": \"Enter the OTP sent to 90000 00100\"}");
        server.answer("getMobilePermissions", server.profile(100));
        LoginActivity login = server.openLogin();
        StandIn.enter(login, "agent1", "secret");

        Ui.waitUntil("the OTP field", () -> login.findViewById(R.id.login_otp).getVisibility() == View.VISIBLE);
        assertEquals("Enter the OTP sent to 90000 00100", Ui.text(login, R.id.login_message));
        assertEquals("Verify OTP", Ui.text(login, R.id.btn_sign_in));

        // The second reply carries a token. The same button now sends the typed OTP in the form,
        // and the token is stored under pref_api_token.
        server.answer("getAuthToken", "{\"token\": \"tok-otp\"}");
        ((EditText) login.findViewById(R.id.login_otp)).setText("4321");
        Ui.click(login, R.id.btn_sign_in);
        Ui.next(AgentDashboardActivity.class);
        assertEquals("4321", server.last("getAuthToken").get("otp"));
        assertEquals("tok-otp", PreferenceManager.getDefaultSharedPreferences(login).getString("pref_api_token", null));
    }

    @Test
    public void aRefusedSignInShowsTheServerMessageAndStaysOnLogin() {
        // A 401 with an error body shows the server's message in a dialog. No activity starts, the
        // profile is never requested and no token is stored.
        server.status("getAuthToken", 401).answer("getAuthToken", "{\"errorMessage\": \"Invalid user name or password\"}");
        LoginActivity login = server.openLogin();
        StandIn.enter(login, "agent1", "wrong");

        Ui.waitUntil("the error dialog", () -> Ui.dialogTexts().contains("Invalid user name or password"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertTrue(server.requests("getMobilePermissions").isEmpty());
        assertNull(PreferenceManager.getDefaultSharedPreferences(login).getString("pref_api_token", null));
    }

    @Test
    public void forgotPasswordShowsTheServerAnswerOrItsError() {
        // Forgot password sends the typed user name. A success shows successMessage and a 400
        // shows errorMessage, both in a dialog.
        server.answer("forgotPassword", "{\"successMessage\": \"A new password was sent to your phone\"}");
        LoginActivity login = server.openLogin();
        ((EditText) login.findViewById(R.id.login_user_name)).setText("agent1");
        Ui.click(login, R.id.tv_forgot_password);
        Ui.waitUntil("the answer", () -> Ui.dialogTexts().contains("A new password was sent to your phone"));
        assertEquals("agent1", server.last("forgotPassword").get("userName"));

        server.status("forgotPassword", 400).answer("forgotPassword", "{\"errorMessage\": \"No such user\"}");
        Ui.click(login, R.id.tv_forgot_password);
        Ui.waitUntil("the error", () -> Ui.dialogTexts().contains("No such user"));
    }

    @Test
    public void aRequiredPasswordChangeOpensTheChangeDialogInsteadOfTheDashboard() {
        // The profile demands a password change and gives supplier SUP1 a six-digit pattern with a
        // comment. replace needs the profile to contain the requirePasswordChange N pair exactly
        // as written.
        server.answer("getMobilePermissions", server.profile(100)
                .replace("\"requirePasswordChange\": \"N\"", "\"requirePasswordChange\": \"Y\", "
                        + "\"supplierPasswordPatternList\": [{\"supplierId\": \"SUP1\", \"passwordPattern\": \"[0-9]{6}\", \"comments\": \"Six digits\"}]"));
        LoginActivity login = server.openLogin();
        StandIn.enter(login, "agent1", "secret");

        // The change dialog is a fragment tagged changePassword on the login screen. It cannot be
        // cancelled, its cancel button is gone, and no dashboard starts while it shows.
        Ui.waitUntil("the change dialog", () -> login.getSupportFragmentManager().findFragmentByTag("changePassword") != null);
        DialogFragment change = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("changePassword");
        Ui.waitUntil("the dialog shown", () -> change.getDialog() != null && change.getDialog().isShowing());
        assertFalse(change.isCancelable());
        View dialog = change.getDialog().getWindow().getDecorView();
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel_password_change).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // the supplier's pattern is enforced before anything is sent
        ((EditText) dialog.findViewById(R.id.old_pass)).setText("secret");
        ((EditText) dialog.findViewById(R.id.new_pass)).setText("abc");
        ((EditText) dialog.findViewById(R.id.verify_new_pass)).setText("abc");
        // A three-letter password fails the pattern, so the pattern's comment becomes the field
        // error and updatePassword is never called.
        Ui.click(dialog.findViewById(R.id.proceed_password_change));
        assertEquals("Six digits", ((EditText) dialog.findViewById(R.id.new_pass)).getError().toString());
        assertTrue(server.requests("updatePassword").isEmpty());
    }

    @Test
    public void aSignedInUserStartingTheAppGoesStraightToTheDashboard() {
        server.signIn(100, AgentDashboardActivity.class);

        Robolectric.buildActivity(SplashActivity.class).setup();
        Ui.next(AgentDashboardActivity.class);
        // A start with a saved session skips login. Over both starts the token is requested once,
        // while the profile is fetched again, making two profile requests.
        assertEquals(2, server.requests("getMobilePermissions").size());
        assertEquals(1, server.requests("getAuthToken").size());
    }

    @Test
    public void logoutFromTheDrawerEndsTheSessionOnTheServerAndOpensLogin() {
        // Logout from the drawer sends the token granted at sign-in to the server. A fresh start
        // afterwards lands on login, so the session is cleared on the device too.
        server.answer("logout", "{\"message\": \"ok\"}");
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);

        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.action_logout, 0);
        Ui.next(LoginActivity.class);
        assertEquals("tok-1", server.last("logout").get("token"));
        assertEquals(LoginActivity.class.getName(), startAgain());
    }

    @Test
    public void anExpiredSessionAtTheNextStartSignsOut() {
        server.signIn(100, AgentDashboardActivity.class);
        // After sign-in, the next start's profile request gets a 401. The app shows the
        // session_login_again toast and opens login, and another start opens login again.
        server.status("getMobilePermissions", 401).answer("getMobilePermissions", "{\"errorMessage\": \"Authentication failed\"}");

        Robolectric.buildActivity(SplashActivity.class).setup();
        Ui.next(LoginActivity.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.session_login_again), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), startAgain());
    }

    @Test
    public void whileOnDutyWithTheAppNotRunningTheNextStartAsksToSignInAgain() {
        // With ffaAppNotRunningShowLogin set to Y and a stored FSR_START duty state, the next
        // start drops the token and opens login without fetching the profile. Only the sign-in's
        // one profile request is counted.
        server.answer("getMobilePermissions", server.profile(100)
                .replace("\"disableFeatureDetails\": [{}]", "\"disableFeatureDetails\": [{\"ffaAppNotRunningShowLogin\": \"Y\"}]"));
        server.signIn(100, AgentDashboardActivity.class);
        // the field staff started the duty earlier (FieldNotes stores this)
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("fsr_start_or_stop", "FSR_START").commit();

        Robolectric.buildActivity(SplashActivity.class).setup();
        Ui.next(LoginActivity.class);
        assertNull(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("pref_api_token", null));
        assertTrue(server.requests("getMobilePermissions").size() == 1);
    }

    /**
     * Builds a new splash and returns the class name of the activity it starts, which shows
     * whether a session survived.
     */
    private String startAgain() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Ui.nextStarted();
    }
}
