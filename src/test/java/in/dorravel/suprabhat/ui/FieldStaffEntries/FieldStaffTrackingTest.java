/*
 * Tests the location tracking behind the field-notes duty. Each test starts duty through
 * FieldNotesActivityTest's helpers and builds the tracking service from the start intent the
 * screen queued. The test feeds locations to the service by calling onLocationChanged directly. It
 * then advances the main looper with poll so queued points are sent to
 * storeFieldStaffTrackingDetails. The first request of each test is the FSR_START from the slider,
 * so the first track send is request two. The tests cover the sent track and distance, a resend
 * after a failed send, the server ending tracking, GPS switch records and the bound VTwo service.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FieldStaffTrackingTest {

    @Rule
    public StandIn server = new StandIn("fieldstaff");

    /**
     * Answer to a live-track send. stopLiveTracking "N" keeps tracking on, and
     * theServerCanEndLiveTracking switches it to "Y".
     */
    static final String TRACKED = "{\"stopLiveTracking\": \"N\", \"eventTypeId\": \"\", \"startTimeStamp\": \"09:00\","
            + " \"stopTimeStamp\": \"\", \"startLattitude\": \"\", \"startLongitude\": \"\", \"stopLattitude\": \"\", \"stopLongitude\": \"\"}";

    /**
     * Every fix built here claims 5 m accuracy. The accuracy test overrides this to 500 m for the
     * fix that must be dropped.
     */
    static Location fix(double latitude, double longitude) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5f);
        return location;
    }

    /** Starts the duty on the field-notes screen and builds the tracking service it starts. */
    private FieldStaffPositionBackgroundTransmitter startRun(FieldNotesActivity notes) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        server.answer("storeFieldStaffTrackingDetails", FieldNotesActivityTest.START);
        FieldNotesActivityTest.slideDuty(notes);
        Ui.waitUntil("on duty", () -> notes.listFragment.isOnDuty());
        // startedService drains the queue, so this picks up the transmitter start caused by the
        // slide just before.
        Intent intent = FieldNotesActivityTest.startedService(FieldStaffPositionBackgroundTransmitter.class);
        // Robolectric does not run started services by itself, so the service is built with the
        // queued intent. It is then created and given one start command with flags 0 and start id
        // 1.
        return Robolectric.buildService(FieldStaffPositionBackgroundTransmitter.class, intent).create().startCommand(0, 1).get();
    }

    private void poll() {
        // Advances the main looper's clock by 11 seconds, which in these tests is enough for the
        // tracker's pending send to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    }

    @Test
    public void aFieldRunSendsItsTrackWithTheDistanceTravelled() {
        FieldNotesActivity notes = FieldNotesActivityTest.openFieldNotes(server, "");
        FieldStaffPositionBackgroundTransmitter tracker = startRun(notes);
        server.answer("storeFieldStaffTrackingDetails", TRACKED);

        tracker.onLocationChanged(fix(17.4000, 78.4000));
        // A latitude step of 0.0009 degrees is a little under 100 m, so both tabs show a distance
        // beginning with "Distance: 99".
        tracker.onLocationChanged(fix(17.4009, 78.4000));   // about 100 m north
        Ui.waitUntil("position on the list tab", () -> notes.listFragment.tv_accuracy.getText().toString().startsWith("Distance: 99"));
        assertTrue(notes.mapFragment.tv_map_distance.getText().toString().startsWith("Distance: 99"));

        poll();
        // Request two is the first live-track send, because request one was FSR_START.
        server.awaitRequests("storeFieldStaffTrackingDetails", 2);
        Map<String, String> track = server.last("storeFieldStaffTrackingDetails");
        assertEquals("P100", track.get("fieldStaffId"));
        assertEquals("FIELDSTAFF_LIVE", track.get("locationTypeEnumId"));
        String points = track.get("listOfLatLong");
        // listOfLatLong is a JSON string in which the coordinates and distanceCovered are quoted
        // strings.
        assertTrue(points, points.contains("\"latitude\":\"17.4009\""));
        assertTrue(points, points.contains("\"distanceCovered\":\"99."));
    }

    @Test
    public void aTrackThatFailsToSendIsKeptAndResentWithTheNextPoint() {
        FieldNotesActivity notes = FieldNotesActivityTest.openFieldNotes(server, "");
        FieldStaffPositionBackgroundTransmitter tracker = startRun(notes);
        // HTTP status 500 and an error body together make the next send fail.
        server.status("storeFieldStaffTrackingDetails", 500);
        server.answer("storeFieldStaffTrackingDetails", "{\"errorMessage\": \"down\"}");

        tracker.onLocationChanged(fix(17.4000, 78.4000));
        poll();
        server.awaitRequests("storeFieldStaffTrackingDetails", 2);
        // Deleting this file under the server folder removes the 500 status before the next send.
        new java.io.File(server.folder().toFile(), "rest/suprabhat/V2/storeFieldStaffTrackingDetails.status").delete();
        server.answer("storeFieldStaffTrackingDetails", TRACKED);

        tracker.onLocationChanged(fix(17.4009, 78.4000));
        // an inaccurate fix is not taken
        Location rough = fix(17.5000, 78.5000);
        rough.setAccuracy(500f);
        // A fix claiming 500 m accuracy must not be added to the track.
        tracker.onLocationChanged(rough);
        poll();
        server.awaitRequests("storeFieldStaffTrackingDetails", 3);
        String points = server.last("storeFieldStaffTrackingDetails").get("listOfLatLong");
        // The point from the failed send, 17.4, is sent again together with the new point 17.4009,
        // and the 17.5 fix is absent.
        assertTrue(points, points.contains("\"latitude\":\"17.4\""));
        assertTrue(points, points.contains("\"latitude\":\"17.4009\""));
        assertTrue(points, !points.contains("17.5"));
    }

    @Test
    public void theServerCanEndLiveTracking() {
        FieldNotesActivity notes = FieldNotesActivityTest.openFieldNotes(server, "");
        FieldStaffPositionBackgroundTransmitter tracker = startRun(notes);
        // stopLiveTracking "Y" in the reply to a send makes the service stop itself.
        server.answer("storeFieldStaffTrackingDetails", TRACKED.replace("\"stopLiveTracking\": \"N\"", "\"stopLiveTracking\": \"Y\""));

        tracker.onLocationChanged(fix(17.4000, 78.4000));
        poll();
        server.awaitRequests("storeFieldStaffTrackingDetails", 2);
        Ui.waitUntil("service stopped", () -> shadowOf(tracker).isStoppedBySelf());
        // A further poll after the stop must send nothing, so the count stays at two: the start
        // and one send.
        poll();
        assertEquals(2, server.requests("storeFieldStaffTrackingDetails").size());
    }

    @Test
    public void gpsSwitchedOffDuringARunIsRecordedAndSent() {
        // enableGpsProviderData "Y" is the flag under which GPS switch records are sent to their
        // own endpoint.
        FieldNotesActivity notes = FieldNotesActivityTest.openFieldNotes(server, ", \"enableGpsProviderData\": \"Y\"");
        FieldStaffPositionBackgroundTransmitter tracker = startRun(notes);
        server.answer("storeFieldStaffTrackingDetails", TRACKED);
        server.answer("FO/storeGPSOnOffDetailsTrack", TRACKED);
        tracker.onLocationChanged(fix(17.4000, 78.4000));
        poll();
        server.awaitRequests("storeFieldStaffTrackingDetails", 2);

        // the dashboard, opened again during the run, listens for GPS switches
        Robolectric.buildActivity(in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity.class).setup();
        android.location.LocationManager lm = (android.location.LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        // Disabling the GPS provider and then broadcasting PROVIDERS_CHANGED_ACTION mimics the
        // user switching GPS off. Idling the main looper delivers the broadcast.
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.location.LocationManager.PROVIDERS_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        tracker.onLocationChanged(fix(17.40001, 78.4000));   // not moved: no track point, the GPS record goes instead
        poll();
        server.awaitRequests("FO/storeGPSOnOffDetailsTrack", 1);
        Map<String, String> gps = server.last("FO/storeGPSOnOffDetailsTrack");
        // The GPS record goes to FO/storeGPSOnOffDetailsTrack with type FIELDSTAFF_GPS_STATUS. It
        // carries the latitude exactly as "17.4", not the new fix's 17.40001, and an OFF state.
        assertEquals("FIELDSTAFF_GPS_STATUS", gps.get("locationTypeEnumId"));
        String points = gps.get("listOfLatLong");
        assertTrue(points, points.contains("\"latitude\":\"17.4\""));
        assertTrue(points, points.contains("OFF"));
    }

    @Test
    public void withTrackingOnAppClearTheBoundServiceFollowsTheDuty() {
        // the system creates the bound service when FieldNotesActivity binds it
        FieldStaffPositionBackgroundTransmitterVTwo vTwo = Robolectric.buildService(FieldStaffPositionBackgroundTransmitterVTwo.class).create().get();
        // Its binder is registered for the VTwo component, so a bindService call for that
        // component connects to this instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), FieldStaffPositionBackgroundTransmitterVTwo.class),
                vTwo.onBind(new Intent()));
        // onAppClearFFATrack "Y" makes the screen use FieldStaffPositionBackgroundTransmitterVTwo
        // for the run.
        FieldNotesActivity notes = FieldNotesActivityTest.openFieldNotes(server, ", \"onAppClearFFATrack\": \"Y\"");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        server.answer("storeFieldStaffTrackingDetails", FieldNotesActivityTest.START);
        FieldNotesActivityTest.slideDuty(notes);
        Ui.waitUntil("on duty", () -> notes.listFragment.isOnDuty());

        Intent start = FieldNotesActivityTest.startedService(FieldStaffPositionBackgroundTransmitterVTwo.class);
        // VTwo is started with the same INITIATED_BY extra as the transmitter.
        assertEquals("from field staff", start.getStringExtra(FieldStaffPositionBackgroundTransmitter.INITIATED_BY));
        assertEquals(null, FieldNotesActivityTest.startedService(FieldStaffPositionBackgroundTransmitter.class));
        // The start command is given by hand, because Robolectric does not run the queued start.
        vTwo.onStartCommand(start, 0, 1);
        server.answer("storeFieldStaffTrackingDetails", TRACKED);
        vTwo.onLocationChanged(fix(17.4000, 78.4000));
        vTwo.onLocationChanged(fix(17.4009, 78.4000));
        // Positions from VTwo reach the list tab in the same way as in the transmitter test.
        Ui.waitUntil("position on the list tab", () -> notes.listFragment.tv_accuracy.getText().toString().startsWith("Distance: 99"));
        poll();
        server.awaitRequests("storeFieldStaffTrackingDetails", 2);
        assertTrue(server.last("storeFieldStaffTrackingDetails").get("listOfLatLong").contains("\"latitude\":\"17.4009\""));

        // An FSR_STOP answer to the second slide ends the duty, and the test then waits for VTwo
        // to stop itself.
        server.answer("storeFieldStaffTrackingDetails", FieldNotesActivityTest.START.replace("FSR_START", "FSR_STOP"));
        FieldNotesActivityTest.slideDuty(notes);
        Ui.waitUntil("tracking stopped", () -> shadowOf(vTwo).isStoppedBySelf());
    }
}
