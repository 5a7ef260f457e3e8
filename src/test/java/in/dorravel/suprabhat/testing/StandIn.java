package in.dorravel.suprabhat.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import butterknife.internal.DebouncingOnClickListener;

import com.google.firebase.FirebaseApp;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.picasso.Picasso;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.ui.login.IntroActivity;
import in.dorravel.suprabhat.ui.login.LoginActivity;
import in.dorravel.suprabhat.ui.splash.SplashActivity;
import server.StandInServer;

/**
 * Per test: a data folder (test resources standin/base plus the given overlays, copied to a temp
 * dir), the stand-in server on it, the app pointed at it, and the statics that leak between
 * Robolectric tests reset. Use as {@code @Rule public StandIn server = new StandIn("cart");}.
 * A path without "rest/" means rest/suprabhat/V2/&lt;path&gt;.
 */
public class StandIn extends ExternalResource {

    public static final String PASSWORD = "secret";

    private final String[] overlays;
    private Path folder;
    private StandInServer server;

    /** overlays: folders under test resources standin/, copied over standin/base in this order. */
    public StandIn(String... overlays) {
        this.overlays = overlays;
    }

    @Override
    protected void before() throws Throwable {
        retrofitOnMainThread();
        resetStatics();
        folder = Files.createTempDirectory("standin");
        use("base");
        for (String overlay : overlays) {
            use(overlay);
        }
        server = StandInServer.start(folder, 0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(PreferencesHelper.PREF_SETTINGS_ENDPOINT_URL, server.baseUrl()).commit();
        // a device has an ANDROID_ID; Robolectric's settings start without one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "test-device-id");
    }

    @Override
    protected void after() {
        server.stop();
        ImageLoader.getInstance().destroy();
        try (Stream<Path> files = Files.walk(folder)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
        }
    }

    /** Copies test resources standin/&lt;name&gt;/ into the data folder (replacing files). */
    public StandIn use(String name) {
        URL url = StandIn.class.getClassLoader().getResource("standin/" + name);
        if (url == null) {
            throw new IllegalArgumentException("no test resource folder standin/" + name);
        }
        try (Stream<Path> files = Files.walk(Paths.get(url.toURI()))) {
            Path from = Paths.get(url.toURI());
            for (Path p : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path to = folder.resolve(from.relativize(p).toString());
                Files.createDirectories(to.getParent());
                Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** The server answers path with this JSON (status 200 unless status() says otherwise). */
    public StandIn answer(String path, String json) {
        write(full(path) + ".json", json);
        return this;
    }

    /** The JSON the server answers path with now. */
    public String answerOf(String path) {
        return read(full(path) + ".json");
    }

    /** The server answers path with this HTTP status (and the .json body if one exists). */
    public StandIn status(String path, int code) {
        write(full(path) + ".status", String.valueOf(code));
        return this;
    }

    /** The profile (getMobilePermissions answer) of the base data for a role: 100 ... 700. */
    public String profile(int role) {
        return read("profiles/" + role + ".json");
    }

    public String baseUrl() {
        return server.baseUrl();
    }

    public Path folder() {
        return folder;
    }

    /** Every request so far, oldest first. */
    public List<StandInServer.Request> requests() {
        return server.requests();
    }

    /** The requests to one path, oldest first. */
    public List<StandInServer.Request> requests(String path) {
        String full = full(path);
        List<StandInServer.Request> hits = new ArrayList<>();
        for (StandInServer.Request r : server.requests()) {
            if (r.path.equals(full)) {
                hits.add(r);
            }
        }
        return hits;
    }

    /** The form (or query) fields of the last request to path; fails if there was none. */
    public Map<String, String> last(String path) {
        List<StandInServer.Request> hits = requests(path);
        if (hits.isEmpty()) {
            throw new AssertionError("no request to " + full(path) + "; requests: " + server.requests());
        }
        StandInServer.Request r = hits.get(hits.size() - 1);
        return r.form.isEmpty() ? r.query : r.form;
    }

    /**
     * Waits until path has been requested n times in all and the app has had the answers: the
     * server logs a request before it answers, and OkHttp hands an answer to the main looper from
     * its own thread, which is named "OkHttp &lt;url&gt;" while it runs the call.
     */
    public void awaitRequests(String path, int n) {
        Ui.waitUntil(n + " request(s) to " + full(path), () -> requests(path).size() >= n);
        String calls = "OkHttp " + server.baseUrl();
        Ui.waitUntil("the answers to the calls to " + server.baseUrl(), () -> {
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().startsWith(calls)) {
                    return false;
                }
            }
            return true;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app (SplashActivity) and follows it to LoginActivity, skipping the first-launch intro. */
    public static LoginActivity openLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity next = Ui.next(Activity.class);
        if (next instanceof IntroActivity) {
            Ui.click(next, R.id.btn_intro_skip);
            next = Ui.next(LoginActivity.class);
        }
        if (!(next instanceof LoginActivity)) {
            throw new AssertionError("the splash went to " + next.getClass().getName() + ", not to LoginActivity");
        }
        return (LoginActivity) next;
    }

    /** Types user and password into LoginActivity's fields and presses Sign in. */
    public static void enter(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.login_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        Ui.click(login, R.id.btn_sign_in);
    }

    /**
     * Signs in as the program does it: SplashActivity, IntroActivity (first launch; Skip),
     * LoginActivity (user "user&lt;role&gt;", password PASSWORD, Sign in). Answers getMobilePermissions
     * with profile(role) unless the test has answered it already. Returns the started screen.
     */
    public Activity signIn(int role) {
        if (!Files.exists(folder.resolve(full("getMobilePermissions") + ".json"))) {
            answer("getMobilePermissions", profile(role));
        }
        enter(openLogin(), "user" + role, PASSWORD);
        return Ui.next(Activity.class);
    }

    /** signIn(role), checking that the landing screen is of the expected class. */
    public <T extends Activity> T signIn(int role, Class<T> landing) {
        Activity activity = signIn(role);
        if (!landing.isInstance(activity)) {
            throw new AssertionError("role " + role + " landed on " + activity.getClass().getName()
                    + ", expected " + landing.getName() + "; requests: " + server.requests());
        }
        return landing.cast(activity);
    }

    private static String full(String path) {
        return path.startsWith("rest/") ? path : "rest/suprabhat/V2/" + path;
    }

    private String read(String relative) {
        try {
            return new String(Files.readAllBytes(folder.resolve(relative)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void write(String relative, String text) {
        try {
            Path file = folder.resolve(relative);
            Files.createDirectories(file.getParent());
            Files.write(file, text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * On a device Retrofit hands enqueue() callbacks to the main thread; it picks that platform by
     * java.vm.name "Dalvik", which the JVM under Robolectric is not. Call before the first request.
     */
    public static void retrofitOnMainThread() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, StandIn.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Library and app statics survive from one test to the next in Robolectric's sandbox. */
    private static void resetStatics() throws Exception {
        FirebaseApp.clearInstancesForTest();
        Field map = BaseActivity.class.getDeclaredField("sComponentsMap");
        map.setAccessible(true);
        ((Map<?, ?>) map.get(null)).clear();
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        // ButterKnife's @OnClick drops clicks until a main-looper post re-enables them; a post lost
        // at the end of a test would leave every later click dropped.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        SuprabhatApplication.appThemeColorCode = "";
        SuprabhatApplication.ffaInvokeAppInterval = null;
        SuprabhatApplication.lastServiceRunningTime = null;
        SuprabhatApplication.lastGPSProviderInvokeTime = null;
        SuprabhatApplication.isRefresh = false;
        SuprabhatApplication.isRefreshIndentSummary = false;
        SuprabhatApplication.stopRunnableThread = false;
        SuprabhatApplication.cratesReturnsList = null;
        AgentDashboardActivity.serviceBound = false;
        in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesActivity.gpsAccuracy = 20;
        in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesActivity.pushFrequency = 30;
        in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffPositionBackgroundTransmitter.allowNetworkCall = true;
        in.dorravel.suprabhat.ui.agenttodayworkflow.LocationUpdatesService.allowNetworkCall = true;
        // FileProvider keeps the roots it resolved (under the first test's data dir) per authority
        Field fileRoots = FileProvider.class.getDeclaredField("sCache");
        fileRoots.setAccessible(true);
        ((Map<?, ?>) fileRoots.get(null)).clear();
        // LocalBroadcastManager keeps its receivers in a static singleton
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
    }
}
