package in.dorravel.suprabhat.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Waiting for the app's background work, following started screens, and reading/clicking views. */
public final class Ui {

    public static final long TIMEOUT_MS = 10_000;

    private Ui() {
    }

    /**
     * Runs the main looper until condition holds (RxJava io threads, OkHttp calls); fails after 10 s.
     * Each 10 ms real wait also moves the looper's clock 10 ms, so postDelayed work runs as on a device.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + TIMEOUT_MS + " ms waiting for: " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next started activity intent (waits for one), consumed. */
    public static Intent nextIntent() {
        waitUntil("an activity to be started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Waits for the app to start an activity of class expected (earlier started activities of other
     * classes are passed over), builds it with that intent (create, start, resume) and returns it.
     */
    public static <T extends Activity> T next(Class<T> expected) {
        List<String> passed = new ArrayList<>();
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            waitUntil("an activity of class " + expected.getName() + " to be started (passed over: " + passed + ")",
                    () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                            || System.currentTimeMillis() > end);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                throw new AssertionError("no activity of class " + expected.getName() + " was started; started: " + passed);
            }
            String name = intent.getComponent() == null ? String.valueOf(intent) : intent.getComponent().getClassName();
            Class<?> cls;
            try {
                cls = intent.getComponent() == null ? null : Class.forName(name);
            } catch (ClassNotFoundException e) {
                cls = null;
            }
            if (cls != null && expected.isAssignableFrom(cls) && Activity.class.isAssignableFrom(cls)) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> started = (Class<? extends Activity>) cls;
                return expected.cast(Robolectric.buildActivity(started, intent).setup().get());
            }
            passed.add(name);
        }
    }

    /** The class of the next started activity (waits for one), consumed; nothing is built. */
    public static String nextStarted() {
        Intent intent = nextIntent();
        return intent.getComponent() == null ? String.valueOf(intent) : intent.getComponent().getClassName();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " in " + activity.getClass().getSimpleName());
        }
        click(view);
    }

    /** Clicks view and runs what the click posted (ButterKnife's @OnClick ignores a second click until then). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of every shown TextView (buttons and fields too) of the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts of every shown TextView of the dialog shown last (AlertDialog, DialogFragment ...). */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is showing");
        }
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
