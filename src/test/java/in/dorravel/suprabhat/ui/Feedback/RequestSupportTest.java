/*
 * Robolectric test of the support request reached from the dashboard's navigation drawer. It fills
 * the form, answers a camera capture by writing a JPEG to the output file the activity names,
 * submits, and checks the chooser that wraps an ACTION_SEND e-mail: recipients, subject, body and
 * a FileProvider URI for the image the app saved in its private imageDir.
 */
package in.dorravel.suprabhat.ui.Feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.material.navigation.NavigationView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.payments.PaymentScreens;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * A support request from the agent's menu, with a photo, handed to an e-mail app.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestSupportTest {

    @Rule
    public StandIn server = new StandIn("paymentsfeedback/feedback");

    @Test
    public void theRequestWithAPhotoGoesToAnEmailApp() throws Exception {
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        NavigationView drawer = dashboard.findViewById(R.id.nav_view);
        // onNavigationItemSelected is called directly with the drawer's support item instead of
        // tapping the drawer.
        dashboard.onNavigationItemSelected(drawer.getMenu().findItem(R.id.action_support));
        // Runs main-looper tasks due within 200 ms so the support screen has been started before
        // Ui.next looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RequestSupportActivity support = Ui.next(RequestSupportActivity.class);
        Spinner category = support.findViewById(R.id.route_description_spinner);
        Ui.waitUntil("the categories", () -> category.getAdapter() != null && category.getAdapter().getCount() == 3);
        // Position 1 of the three categories.
        category.setSelection(1);
        ((EditText) support.findViewById(R.id.subject)).setText("App shows old balance");
        ((EditText) support.findViewById(R.id.content)).setText("Balance did not change after payment");
        ((EditText) support.findViewById(R.id.et_notes)).setText("Since Monday");

        // A camera app answers; the photo it writes shows as a thumbnail.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers a camera activity and its ACTION_IMAGE_CAPTURE filter with the package manager
        // so the capture intent resolves.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new ComponentName("camera.app", "camera.app.Capture"));
        IntentFilter captures = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        captures.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(
                new ComponentName("camera.app", "camera.app.Capture"), captures);
        Ui.click(support, R.id.iv_open_camera);
        ShadowActivity.IntentForResult capture = PaymentScreens.lastStartedForResult(support);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The activity puts its output URI on the capture intent; the last path segment names the
        // file under filesDir/external_files, where the test writes a 40 by 40 JPEG as the
        // camera's photo.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(new File(support.getFilesDir(), "external_files"), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result intent is empty, so the thumbnail can only come from the output file written
        // above.
        shadowOf(support).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        assertEquals(1, ((LinearLayout) support.findViewById(R.id.ll_images_holder)).getChildCount());

        Ui.click(support, R.id.submit);
        // Submitting starts a chooser whose EXTRA_INTENT is the e-mail.
        Intent chooser = shadowOf(support).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"support@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject combines the agent's name, party id P100 and mobile number; the body lists
        // subject, description and notes, each followed by a blank line except the last.
        assertEquals("Issue reported by Agent One(P100) Mobile Numbers: 9000000100", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Subject : App shows old balance\n\nDescription : Balance did not change after payment\n\nNotes : Since Monday\n",
                email.getStringExtra(Intent.EXTRA_TEXT));
        // The photo goes along: the JPEG the app saved, shared through its FileProvider.
        File[] saved = support.getDir("imageDir", Context.MODE_PRIVATE).listFiles();
        assertEquals(1, saved.length);
        // The stream URI uses the in.dorravel.suprabhat.provider authority and the image_dir path
        // for the one file in imageDir.
        assertEquals("content://in.dorravel.suprabhat.provider/image_dir/" + saved[0].getName(),
                String.valueOf(email.getParcelableExtra(Intent.EXTRA_STREAM)));
        // Submitting also finishes the support screen.
        assertTrue(support.isFinishing());
    }
}
