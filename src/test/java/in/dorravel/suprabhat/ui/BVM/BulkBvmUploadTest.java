/*
 * Tests the offline delivery path. A delivery is saved on the device while the shadow connectivity
 * manager reports no network. Opening the deliveries list with a network then makes the app start
 * BulkBvmIndentsBackgroundManager; Robolectric records that start without running the service, so
 * each test builds and runs the service itself. The helpers are called in order: sign in with
 * image keys, open the list, wait for both rows, save the first delivery offline. The tests then
 * check the signature file written under the rule's folder, the upload request, and what is kept
 * after a stopped job or a failed signature upload.
 */
package in.dorravel.suprabhat.ui.BVM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

/**
 * A delivery recorded without a connection is kept on the device and uploaded, with its
 * signature, when the deliveries screen opens with a connection again.
 */
@RunWith(RobolectricTestRunner.class)
public class BulkBvmUploadTest {

    /**
     * A new rule for each test, with its own folder and request log.
     */
    @Rule
    public StandIn server = new StandIn("bvm");

    /**
     * Offline means a null active network info, so getActiveNetworkInfo returns null; online means
     * a connected Wi-Fi network.
     */
    private static void setOnline(boolean online) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The upload job the app started since the last call, or null (other services are passed over). */
    private static Intent startedUpload() {
        // Takes started service intents off the recorded queue until the upload service turns up;
        // each call uses up what it reads, so a later call sees only services started after it.
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (started.getComponent() != null && BulkBvmIndentsBackgroundManager.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    /**
     * Each call opens a new list screen from the dashboard, which is what makes the app check for
     * stored deliveries.
     */
    private BVMDeliveriesListActivity openDeliveries(AgentDashboardActivity dash) {
        Ui.click(dash, R.id.dashboard_button_bvm);
        return Ui.next(BVMDeliveriesListActivity.class);
    }

    /** Signs in as agent 600, whose profile carries the image store's keys. */
    private AgentDashboardActivity signInWithImageKeys() {
        // The image store's key fields are inserted just before requirePasswordChange, so profile
        // 600 must contain that key for the insertion to happen.
        server.answer("getMobilePermissions", server.profile(600).replace("\"requirePasswordChange\"",
                "\"aws_keyName\": \"KEY600\", \"aws_secretKey\": \"SECRET600\", \"requirePasswordChange\""));
        return server.signIn(600, AgentDashboardActivity.class);
    }

    /** The list's rows, once both deliveries are shown. */
    private static RecyclerView deliveryRows(BVMDeliveriesListActivity list) {
        // Both deliveries must be bound before a row is clicked.
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        Ui.waitUntil("deliveries", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        return rows;
    }

    /** Opens the first delivery; the customer signs, the connection drops, 10 is saved on the device. */
    private static BVMUpdateSubscriptionActivity saveTheFirstDeliveryOffline(RecyclerView rows) {
        // Lays the rows out so the first row's view exists to be clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        rows.getChildAt(0).performClick();
        BVMUpdateSubscriptionActivity update = Ui.next(BVMUpdateSubscriptionActivity.class);
        Ui.click(update, R.id.iv_edit_signature);
        // Confirming the signature dialog saves the customer's signature before any quantity is
        // entered.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The connection drops after signing and before update, so the save takes the offline
        // path.
        setOnline(false);
        ((EditText) update.findViewById(R.id.delivered_txt)).setText("10");
        Ui.click(update, R.id.tv_update);
        // The update screen closes once the delivery is stored on the device.
        Ui.waitUntil("saved on the device", update::isFinishing);
        return update;
    }

    @Test
    public void offlineDeliveryIsUploadedWithItsSignature() throws Exception {
        AgentDashboardActivity dash = signInWithImageKeys();
        RecyclerView rows = deliveryRows(openDeliveries(dash));
        // The first opening has nothing stored, so no upload may start.
        assertNull("nothing to upload yet", startedUpload());
        BVMUpdateSubscriptionActivity update = saveTheFirstDeliveryOffline(rows);
        assertEquals(update.getString(R.string.b5_delivery_saved_on_device), ShadowToast.getTextOfLatestToast());
        // Offline, the direct delivery call must never be made.
        assertTrue(server.requests("deliveries/updateCustomerDelivery").isEmpty());

        // Back online, the deliveries screen starts the upload.
        setOnline(true);
        openDeliveries(dash);
        Intent job = startedUpload();
        // startCommand(0, 1) passes no flags and start id 1, which runs the job the dashboard only
        // recorded.
        Robolectric.buildService(BulkBvmIndentsBackgroundManager.class, job).create().startCommand(0, 1);
        server.awaitRequests("deliveries/makeMultiSupplierCustomerDelivery", 1);

        String sent = server.last("deliveries/makeMultiSupplierCustomerDelivery").get("multiCustomerProdDetails");
        String signature;
        // The signature is stored under supplier, party and facility folders; try-with-resources
        // closes the directory stream.
        try (Stream<Path> files = Files.list(server.folder().resolve("uploads/bvm-signatures/SUP1/P600/F1"))) {
            signature = files.map(p -> p.getFileName().toString()).collect(Collectors.joining(","));
        }
        // Joining with commas makes the match fail if there are zero files or more than one.
        assertTrue(signature, signature.matches("bvm_sign_\\d+\\.png"));
        // The sent signature URL is the string resource prefix followed by the same folder path
        // and file name.
        assertTrue(sent, sent.contains("\"signature\":\"" + update.getString(R.string.bvm_sign_image_url_prefix) + "SUP1/P600/F1/" + signature + "\""));
        assertTrue(sent, sent.contains("\"shipmentId\":\"SH1\",\"deliveryId\":\"D1\",\"facilityId\":\"F1\",\"routeId\":\"R1\""));
        assertTrue(sent, sent.contains("\"notDeliveredFlag\":\"N\""));
        assertTrue(sent, sent.contains("\"todayDeliveredQty\":\"10\""));

        // Uploaded: the deliveries screen is opened again and nothing is left to upload.
        Intent reopened = Ui.nextIntent();
        assertEquals(BVMDeliveriesListActivity.class.getName(), reopened.getComponent().getClassName());
        assertTrue(reopened.getBooleanExtra("indent_submitted", false));
        openDeliveries(dash);
        // The stored delivery was removed, so reopening the list starts no upload.
        assertNull(startedUpload());
    }

    @Test
    public void aStoppedUploadKeepsTheOfflineDeliveryForTheRetry() throws Exception {
        AgentDashboardActivity dash = signInWithImageKeys();
        RecyclerView rows = deliveryRows(openDeliveries(dash));
        saveTheFirstDeliveryOffline(rows);

        // The dispatcher stops the job (e.g. the connection is lost) and asks for a retry.
        setOnline(true);
        openDeliveries(dash);
        Intent job = startedUpload();
        // One service instance is stopped with a null job parameter; a new instance built from the
        // same intent then runs.
        Robolectric.buildService(BulkBvmIndentsBackgroundManager.class, job).create().get().onStopJob(null);
        Robolectric.buildService(BulkBvmIndentsBackgroundManager.class, job).create().startCommand(0, 1);
        server.awaitRequests("deliveries/makeMultiSupplierCustomerDelivery", 1);
        // The retry still sends the stored quantity, so stopping the first instance left it on the
        // device.
        assertTrue(server.last("deliveries/makeMultiSupplierCustomerDelivery").get("multiCustomerProdDetails").contains("\"todayDeliveredQty\":\"10\""));
    }

    @Test
    public void aSignatureThatFailsToUploadKeepsTheOfflineDelivery() throws Exception {
        AgentDashboardActivity dash = signInWithImageKeys();
        RecyclerView rows = deliveryRows(openDeliveries(dash));
        saveTheFirstDeliveryOffline(rows);
        // the image store refuses the signature: its folder cannot be made
        Files.createDirectories(server.folder().resolve("uploads/bvm-signatures"));
        Files.createFile(server.folder().resolve("uploads/bvm-signatures/SUP1"));

        setOnline(true);
        openDeliveries(dash);
        Robolectric.buildService(BulkBvmIndentsBackgroundManager.class, startedUpload()).create().startCommand(0, 1);
        // Waits for either outcome, so a run that uploads anyway fails the assertion below instead
        // of timing out.
        Ui.waitUntil("the upload ended", () -> "Failed to upload bvm images.".equals(ShadowToast.getTextOfLatestToast())
                || !server.requests("deliveries/makeMultiSupplierCustomerDelivery").isEmpty());
        assertTrue(server.requests("deliveries/makeMultiSupplierCustomerDelivery").isEmpty());
        // still on the device: opening the deliveries screen starts the upload again
        openDeliveries(dash);
        // The failed upload left the delivery on the device, so a new opening starts the job
        // again.
        assertTrue(startedUpload() != null);
    }
}
