/*
 * Exercises the profile screen reached from the agent dashboard's navigation drawer, with the
 * StandIn rule serving permissions and profile details and recording requests and uploaded files.
 * openProfile shapes both answers, signs in, opens the profile through the drawer's menu action
 * and waits for the name field to fill. The tests check the displayed fields, that an address edit
 * goes out as an email intent to the supplier, that a picked photo is stored byte for byte with
 * its address sent back, and that a 400 answer surfaces its errorMessage in a dialog. Native
 * graphics mode lets the photo test encode a real PNG.
 */
package in.dorravel.suprabhat.ui.Profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** The profile from the server, a request to change it, and a new photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    @Rule
    public StandIn server = new StandIn();

    private Profile openProfile() {
        // The two aws_ entries are spliced in just before the requirePasswordChange key. That key
        // must stay in server.profile(100), or the replace changes nothing and the permissions
        // lack aws_keyName and aws_secretKey.
        server.answer("getMobilePermissions", server.profile(100)
                .replace("\"requirePasswordChange\"", "\"aws_keyName\": \"key1\", \"aws_secretKey\": \"secret1\", \"requirePasswordChange\""));
        // supplierEmail and ccEmail are the addresses the edit mail is sent to and copied to, as
        // the update test asserts.
        server.answer("getProfileDetails", "{\"customerName\": \"Ravi Kumar\", \"mobileNumber\": \"9000000100\","
                + " \"address\": \"12 Lake Road\", \"customerEmail\": \"ravi@example.com\", \"deliveryPoint\": \"Gate 2\","
                + " \"supplierEmail\": \"office@dairy.example\", \"ccEmail\": \"cc@dairy.example\"}");
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.action_redirect_profile, 0);
        Profile profile = Ui.next(Profile.class);
        // A non-empty name field means getProfileDetails has been answered and bound to the
        // screen.
        Ui.waitUntil("the profile", () -> Ui.text(profile, R.id.et_name).length() > 0);
        return profile;
    }

    @Test
    public void theProfileShowsTheServersDetailsAndAnEditIsMailedToTheSupplier() {
        Profile profile = openProfile();
        assertEquals("Ravi Kumar", Ui.text(profile, R.id.et_name));
        assertEquals("12 Lake Road", Ui.text(profile, R.id.et_address));
        assertEquals("Gate 2", Ui.text(profile, R.id.delivery_point));
        assertEquals("P100", server.last("getProfileDetails").get("customerId"));
        // The address starts disabled; tapping tv_editprofile is what lets the test type into it.
        assertFalse(profile.findViewById(R.id.et_address).isEnabled());

        Ui.click(profile, R.id.tv_editprofile);
        ((EditText) profile.findViewById(R.id.et_address)).setText("14 Lake Road");
        Ui.click(profile, R.id.tv_update);
        // The update is checked as the latest started intent, not as a request recorded by the
        // rule.
        Intent mail = Ui.nextIntent();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:office@dairy.example", mail.getDataString());
        assertArrayEquals(new String[]{"cc@dairy.example"}, mail.getStringArrayExtra(Intent.EXTRA_CC));
        // The body is passed as the failure message, so a failed check prints the whole mail text.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT).contains("Address: 14 Lake Road"));
    }

    @Test
    public void aNewPhotoIsUploadedAndItsAddressSentToTheServer() throws Exception {
        server.answer("editProfileView", "{\"message\": \"ok\"}");
        Profile profile = openProfile();

        Ui.click(profile, R.id.profile_pic);
        Intent chooser = Ui.nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A real 2x2 PNG written to the cache directory gives the upload known bytes to compare
        // against.
        File photo = new File(profile.getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        byte[] picked = Files.readAllBytes(photo.toPath());
        // Delivers the picked file to the chooser's request as the system would, with the file URI
        // as the result data.
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // Waits for the success toast before looking in the upload folder.
        Ui.waitUntil("the photo saved", () -> "Profile photo updated".equals(ShadowToast.getTextOfLatestToast()));
        // Uploads land under the rule's folder by supplier, then customer: SUP1, then P100 for
        // this sign-in.
        Path uploads = server.folder().resolve("uploads/profile-images/SUP1/P100");
        try (Stream<Path> files = Files.list(uploads)) {
            // Only the first listed file is taken; the folder is expected to hold just this
            // upload.
            Path uploaded = files.collect(Collectors.toList()).get(0);
            assertArrayEquals(picked, Files.readAllBytes(uploaded));
            Map<String, String> form = server.last("editProfileView");
            assertEquals("P100", form.get("partyId"));
            // The sent imageurl must end with the stored file's supplier, customer and file name.
            // Its prefix is left unchecked.
            assertTrue(form.get("imageurl"), form.get("imageurl").endsWith("/SUP1/P100/" + uploaded.getFileName()));
        }
    }

    @Test
    public void aRefusedProfileShowsTheServersMessage() {
        // status and answer chain: getProfileDetails returns 400 with an errorMessage body, whose
        // text must then appear in a dialog.
        server.status("getProfileDetails", 400).answer("getProfileDetails", "{\"errorMessage\": \"Profile not found\"}");
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.action_redirect_profile, 0);
        Ui.next(Profile.class);
        Ui.waitUntil("the error", () -> Ui.dialogTexts().contains("Profile not found"));
    }
}
