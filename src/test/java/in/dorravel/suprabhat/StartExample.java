package in.dorravel.suprabhat;

import android.app.Activity;

import androidx.preference.PreferenceManager;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program in Robolectric against a stand-in server that is already running (README,
 * "Starting the program"): the host sets the server address setting, SplashActivity is launched,
 * the data's user signs in through LoginActivity's fields, and the texts of the screen it lands on
 * are printed. Not a test (surefire's default includes leave it out):
 *
 *   mvn -B test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false [-Dserver=http://127.0.0.1:8080/]
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        String server = System.getProperty("server", "http://127.0.0.1:8080/");
        StandIn.retrofitOnMainThread();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(PreferencesHelper.PREF_SETTINGS_ENDPOINT_URL, server).commit();

        Activity login = StandIn.openLogin();
        StandIn.enter(login, "agent1", "secret");
        Activity landed = Ui.next(Activity.class);

        System.out.println("Signed in as agent1 on " + server + ", landed on " + landed.getClass().getSimpleName() + ":");
        for (String text : Ui.texts(landed)) {
            System.out.println("    " + text);
        }
    }
}
