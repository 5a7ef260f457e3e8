/*
 * A Robolectric test that uploads an eight-byte file through ImageUpload.uploadCameraFile to a
 * StandInServer started in a temporary folder. The app's endpoint preference is set to that
 * server's base URL. The callback records whether the upload finished or was cancelled. The test
 * runs the main looper until one of the two arrives, then reads the stored file back from the
 * server's folder.
 */
package in.dorravel.suprabhat.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ImageUploadTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInServer server;
    private Path data;

    @Before
    public void setUp() throws Exception {
        data = tmp.newFolder("data").toPath();
        server = StandInServer.start(data, 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void cameraImageLandsInTheBucketUnderSupplierAndPartyAndReportsSuccess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes the preference before returning, so the upload already sees the server's
        // URL.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("pref_settings_endpoint_url", server.baseUrl()).commit();
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        File photo = tmp.newFile("photo.jpg");
        Files.write(photo.toPath(), bytes);
        // A one-element array lets the anonymous callback set the outcome.
        final String[] outcome = {null};

        new ImageUpload(new ImageUpload.ImageUploadStatus() {
            @Override
            public void uploadFinished() {
                outcome[0] = "finished";
            }

            @Override
            public void uploadcancelled() {
                outcome[0] = "cancelled";
            }
        }).uploadCameraFile("photo.jpg", "PARTY_1", Uri.fromFile(photo), app,
                new AmazonS3Client(new BasicAWSCredentials("key", "secret")), null, "SUP_1", "profile-images", photo);

        // Idles the main looper for up to 20 seconds so that callbacks posted to it can run; if
        // neither callback comes, the outcome stays null and the assertion fails.
        for (long end = System.currentTimeMillis() + 20000; outcome[0] == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("finished", outcome[0]);
        // The stored path is the bucket, then the supplier id, the party id and the file name.
        assertArrayEquals(bytes, Files.readAllBytes(data.resolve("uploads/profile-images/SUP_1/PARTY_1/photo.jpg")));
    }
}
