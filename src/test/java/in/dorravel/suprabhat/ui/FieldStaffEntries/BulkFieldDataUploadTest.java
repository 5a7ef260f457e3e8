/*
 * Robolectric tests of the offline field-notes upload. noteWrittenOffline starts duty online,
 * drops the network, writes a note with a camera photo that stays on the device, and records the
 * photo's name in imageName. The kept note is then sent either by
 * BulkFieldDataUploadBackgroundManager, started when the field notes screen reopens online, or by
 * BulkFieldDataUploadWorkerManager, the work queued for when a network returns, which
 * runQueuedUpload runs by hand. assertUploaded checks the sent note and the stored photo; the
 * failure tests block the photo store by putting a file where its folder must go.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import androidx.work.WorkManager;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BulkFieldDataUploadTest {

    @Rule
    public StandIn server = new StandIn("fieldstaff");

    /**
     * Set by noteWrittenOffline; assertUploaded expects it at the end of the photo path, both in
     * the sent notes and in the uploads folder.
     */
    private String imageName;

    /**
     * On a device WorkManagerInitializer (a content provider of the merged manifest) sets WorkManager
     * up for the app; Robolectric installs no providers, so the test does it for this test's app.
     */
    @Before
    public void workManagerAsOnADevice() throws Exception {
        // Clearing both static instances lets initialize run in every test, since
        // WorkManager.initialize throws when an instance is already set.
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
    }

    /**
     * A null active network is what the app sees as being offline; true installs a connected Wi-Fi
     * network.
     */
    private static void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    /** Signs in with the S3 keys, starts the duty online, then loses the network and writes a note with a photo. */
    private FieldNotesActivity noteWrittenOffline() {
        FieldNotesActivity notes = FieldNotesActivityTest.openFieldNotes(server, "");
        // The duty start is answered and sent while still online; the network goes away only once
        // the list reports being on duty.
        server.answer("storeFieldStaffTrackingDetails", FieldNotesActivityTest.START);
        FieldNotesActivityTest.slideDuty(notes);
        Ui.waitUntil("on duty", () -> notes.listFragment.isOnDuty());
        network(false);

        CustomersInListFragment list = notes.listFragment;
        // The row's write button opens the bottom sheet whose subject and message fields are
        // filled next.
        FieldNotesActivityTest.row(list.rv_need_to_visit, "Balaji Milk").findViewById(R.id.tv_write).performClick();
        list.et_subject_bottomsheet.setText("Order taken");
        list.et_message_bottomsheet.setText("10 crates");
        // a photo from the camera
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        list.iv_open_camera.performClick();
        Intent capture = shadowOf(notes).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The photo comes back as a 4 by 4 bitmap in the "data" extra; the list then holds exactly
        // one note image.
        shadowOf(notes).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertEquals(1, list.noteImages.size());
        imageName = list.noteImages.get(0).getImageName();

        shadowOf(android.os.Looper.getMainLooper()).idle();   // ButterKnife lets one click through per looper turn
        list.tv_submit_bottomsheet.performClick();
        // The visited count rises to 2 while no location details call is made, so the note was
        // kept locally rather than sent.
        Ui.waitUntil("kept on the device", () -> "Visited (2)".equals(list.tv_visited.getText().toString()));
        assertEquals(0, server.requests("getFieldStaffStoreLocationDetails").size());
        return notes;
    }

    /** Brings the network back and opens the field notes screen again: the bulk upload it starts. */
    private static Intent uploadStartedOnReopeningOnline(FieldNotesActivity notes) {
        network(true);
        // Called once before reopening so that the call after it reports the start made by the
        // reopened screen.
        FieldNotesActivityTest.startedService(BulkFieldDataUploadBackgroundManager.class);
        FieldNotesActivity.launchScreen(notes, "", "");
        Ui.next(FieldNotesActivity.class);
        return FieldNotesActivityTest.startedService(BulkFieldDataUploadBackgroundManager.class);
    }

    private static void assertUploaded(StandIn server, String imageName) {
        // The last offline store request carries partyId P100, FIELD_NOTES and the notes as one
        // string in listOfNotes, checked by substring: customer C2, subject, message and the photo
        // path SUP1/P100/C2/imageName.
        Map<String, String> sent = server.last("storeFieldStaffStoreLocationDetailsOffline");
        assertEquals("P100", sent.get("partyId"));
        assertEquals("FIELD_NOTES", sent.get("eventTypeId"));
        String notes = sent.get("listOfNotes");
        assertTrue(notes, notes.contains("\"C2\""));
        assertTrue(notes, notes.contains("Order taken"));
        assertTrue(notes, notes.contains("10 crates"));
        assertTrue(notes, notes.contains("SUP1/P100/C2/" + imageName));
        // The photo must exist at the same path under the fieldstaff-images bucket in the StandIn
        // folder.
        assertTrue(new File(server.folder().toFile(), "uploads/fieldstaff-images/SUP1/P100/C2/" + imageName).exists());
    }

    @Test
    public void aNoteKeptOfflineAndItsPhotoAreUploadedWhenTheScreenOpensOnline() {
        FieldNotesActivity notes = noteWrittenOffline();
        server.answer("storeFieldStaffStoreLocationDetailsOffline", "{\"responseMessage\": \"success\"}");

        Intent upload = uploadStartedOnReopeningOnline(notes);
        assertTrue("the bulk upload starts", upload != null);
        // Runs the service with the intent the reopened screen started; startCommand(0, 1) passes
        // flags 0 and start id 1.
        BulkFieldDataUploadBackgroundManager job = Robolectric.buildService(BulkFieldDataUploadBackgroundManager.class, upload)
                .create().startCommand(0, 1).get();

        server.awaitRequests("storeFieldStaffStoreLocationDetailsOffline", 1);
        assertUploaded(server, imageName);
        // the local copy goes, and the field notes screen opens again
        Ui.waitUntil("done", () -> shadowOf(job).isStoppedBySelf());
        Intent reopened = Ui.nextIntent();
        assertEquals(FieldNotesActivity.class.getName(), reopened.getComponent().getClassName());
    }

    @Test
    public void theUploadStartedWithNothingKeptEnds() {
        // Opening the screen with nothing kept still starts the bulk upload, which must stop
        // itself.
        FieldNotesActivityTest.openFieldNotes(server, "");
        Intent upload = FieldNotesActivityTest.startedService(BulkFieldDataUploadBackgroundManager.class);
        assertTrue("the bulk upload starts", upload != null);
        BulkFieldDataUploadBackgroundManager job = Robolectric.buildService(BulkFieldDataUploadBackgroundManager.class, upload)
                .create().startCommand(0, 1).get();
        Ui.waitUntil("the job ends", () -> shadowOf(job).isStoppedBySelf());
    }

    @Test
    public void aNoteKeptOfflineQueuesTheUploadUntilThereIsANetwork() throws Exception {
        FieldNotesActivity notes = noteWrittenOffline();
        // The note leaves one unique work item named field_staff_bulk_upload, still ENQUEUED while
        // offline.
        List<WorkInfo> queued = WorkManager.getInstance(notes).getWorkInfosForUniqueWork("field_staff_bulk_upload").get();
        assertEquals(1, queued.size());
        assertEquals(WorkInfo.State.ENQUEUED, queued.get(0).getState());
    }

    /** What WorkManager does once the network constraint is met: runs the worker on its own thread and takes its result. */
    private static ListenableWorker.Result runQueuedUpload() throws Exception {
        // A direct executor runs every task on the calling thread; the parameters give a random
        // id, empty input, no tags and run attempt 1.
        Executor direct = Runnable::run;
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        BulkFieldDataUploadWorkerManager worker = new BulkFieldDataUploadWorkerManager(RuntimeEnvironment.getApplication(), params);
        // The worker runs on a separate thread, and Ui.waitUntil polls isDone rather than blocking
        // on get until the result is ready.
        FutureTask<ListenableWorker.Result> run = new FutureTask<>(worker::doWork);
        new Thread(run).start();
        Ui.waitUntil("the worker returns", run::isDone);
        return run.get();
    }

    @Test
    public void theQueuedUploadSendsTheNoteAndItsPhotoOnceOnline() throws Exception {
        noteWrittenOffline();
        server.answer("storeFieldStaffStoreLocationDetailsOffline", "{\"responseMessage\": \"success\"}");
        network(true);
        // The worker reports success only once the note and photo are sent.
        assertEquals(ListenableWorker.Result.success(), runQueuedUpload());

        server.awaitRequests("storeFieldStaffStoreLocationDetailsOffline", 1);
        assertUploaded(server, imageName);
        Intent reopened = Ui.nextIntent();
        assertEquals(FieldNotesActivity.class.getName(), reopened.getComponent().getClassName());
    }

    @Test
    public void aPhotoThatFailsToUploadKeepsTheNoteForTheNextRun() throws Exception {
        noteWrittenOffline();
        server.answer("storeFieldStaffStoreLocationDetailsOffline", "{\"responseMessage\": \"success\"}");
        network(true);
        // the image store refuses the photo: its folder cannot be made
        File bucket = new File(server.folder().toFile(), "uploads/fieldstaff-images");
        bucket.mkdirs();
        File blocked = new File(bucket, "SUP1");
        assertTrue(blocked.createNewFile());
        // WorkManager is asked to run it again
        assertEquals(ListenableWorker.Result.retry(), runQueuedUpload());
        assertEquals("Failed to upload field staff images.", ShadowToast.getTextOfLatestToast());
        // The failure is shown as a toast and no note is sent, so the note waits for its photo.
        assertEquals(0, server.requests("storeFieldStaffStoreLocationDetailsOffline").size());

        // the store takes it on the next run, and the note goes with its photo
        assertTrue(blocked.delete());
        // With the blocking file deleted, the next run succeeds.
        assertEquals(ListenableWorker.Result.success(), runQueuedUpload());
        server.awaitRequests("storeFieldStaffStoreLocationDetailsOffline", 1);
        assertUploaded(server, imageName);
    }

    @Test
    public void aPhotoThatFailsToUploadWhenTheScreenOpensOnlineKeepsTheNote() throws Exception {
        FieldNotesActivity notes = noteWrittenOffline();
        server.answer("storeFieldStaffStoreLocationDetailsOffline", "{\"responseMessage\": \"success\"}");
        File bucket = new File(server.folder().toFile(), "uploads/fieldstaff-images");
        bucket.mkdirs();
        // The same blocking file is in place before the screen reopens online.
        assertTrue(new File(bucket, "SUP1").createNewFile());

        Intent upload = uploadStartedOnReopeningOnline(notes);
        Robolectric.buildService(BulkFieldDataUploadBackgroundManager.class, upload).create().startCommand(0, 1);
        // Waits for either the failure toast or a sent note, then requires that no note went out.
        Ui.waitUntil("the run ended", () -> "Failed to upload field staff images.".equals(ShadowToast.getTextOfLatestToast())
                || !server.requests("storeFieldStaffStoreLocationDetailsOffline").isEmpty());
        assertEquals(0, server.requests("storeFieldStaffStoreLocationDetailsOffline").size());
    }
}
