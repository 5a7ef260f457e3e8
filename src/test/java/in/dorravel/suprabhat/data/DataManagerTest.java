/*
 * Checks the requests DataManager sends and what it stores, by pointing the server address setting
 * at a local MockWebServer and reading each recorded request back. setUp writes the endpoint, API
 * token and party id into the default shared preferences, then takes DataManager and
 * DatabaseHelper from the application's component. Each test enqueues its response before calling
 * DataManager, then takes the recorded request and checks its method, path, token header and form
 * or query fields. Stored results are read back through DatabaseHelper's blocking observables, and
 * the delivery-tracking tests also switch the endpoint to a fixed live address to see which base
 * the request is built on.
 */
package in.dorravel.suprabhat.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.local.DatabaseHelper;
import in.dorravel.suprabhat.data.model.LatLngHolder;
import in.dorravel.suprabhat.data.model.NotificationDetails;
import in.dorravel.suprabhat.data.model.NotificationsResponse;
import in.dorravel.suprabhat.injection.component.ApplicationComponent;
import in.dorravel.suprabhat.testing.StandIn;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Call;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    /**
     * The tests expect the GPS address setting to take over only when the endpoint setting equals
     * this address; no request is ever sent here, since the last test only builds the call's
     * request without executing it.
     */
    private static final String LIVE = "https://live.orders.example/";

    /**
     * JUnit builds a new test instance for each test, so each test gets its own mock server,
     * started in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    private SharedPreferences prefs;
    private DataManager dataManager;
    private DatabaseHelper db;

    @Before
    public void setUp() throws Exception {
        // the first Retrofit of the sandbox fixes where every later test's callbacks run
        StandIn.retrofitOnMainThread();
        server.start();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Sets the token that must come back as the token header and the party id that must come
        // back as partyId, supplierId or customerId.
        prefs.edit().putString("pref_settings_endpoint_url", server.url("/").toString())
                .putString("pref_api_token", "token-1").putString("pref_party_id", "PARTY_1").commit();
        // The component comes from the running application, so DataManager and DatabaseHelper are
        // the objects the app itself wires, reading the preferences written just above.
        ApplicationComponent component = SuprabhatApplication.get(RuntimeEnvironment.getApplication()).getComponent();
        dataManager = component.dataManager();
        db = component.databaseHelper();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Splits a form body on '&' into name=value strings in their sent order; values stay
     * URL-encoded, so expected values here have nothing to escape. Reading the body consumes it,
     * so call this once per request.
     */
    private static List<String> fields(RecordedRequest request) {
        return Arrays.asList(request.getBody().readUtf8().split("&"));
    }

    @Test
    public void mobilePermissionsArePostedAsAFormWithTheTokenAndTheirPaymentTypesStored() throws Exception {
        // One AR payment method and empty debit and pattern lists; the test then expects that
        // method to be the first stored extra payment type.
        server.enqueue(new MockResponse().setBody("{\"ARPaymentMethodList\":[{\"typeId\":\"CASH_PAYIN\",\"typeName\":\"Cash\"}],"
                + "\"debitPaymentTypes\":[],\"supplierPasswordPatternList\":[]}"));

        // toBlocking().single() waits for the observable to emit and finish, so the request is
        // sent and the store done before the assertions run.
        dataManager.getMobilePermissions().toBlocking().single();

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/rest/suprabhat/V2/getMobilePermissions", request.getPath());
        assertEquals("token-1", request.getHeader("token"));
        // The form must hold exactly the tenant id; the token travels only as a header.
        assertEquals(Collections.singletonList("tenantId=suprabhat"), fields(request));
        assertEquals("CASH_PAYIN", db.getExtraPaymentTypeList().toBlocking().first().get(0).getTypeId());
    }

    @Test
    public void notificationsAreFetchedWithAQueryMapFallingBackToThePartyAsSupplierAndStored() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"notificationsList\":[{\"id\":\"N1\",\"title\":\"Holiday\","
                + "\"message\":\"No supply on Sunday\",\"imgUrl\":\"\",\"date\":\"2026-12-18\"}]}"));

        dataManager.syncNotificationsList().toBlocking().single();

        RecordedRequest request = server.takeRequest();
        HttpUrl url = request.getRequestUrl();
        assertEquals("GET", request.getMethod());
        assertEquals("/rest/suprabhat/V2/notify/getNotifications", url.encodedPath());
        assertEquals("token-1", request.getHeader("token"));
        assertEquals("suprabhat", url.queryParameter("tenantId"));
        // No supplier id was set, so the party id is expected to fill both supplierId and
        // customerId.
        assertEquals("PARTY_1", url.queryParameter("supplierId"));
        assertEquals("PARTY_1", url.queryParameter("customerId"));
        List<NotificationDetails> stored = db.getLocalNotificationsList().toBlocking().first();
        assertEquals("No supply on Sunday", stored.get(0).getMessage());
        assertEquals("Holiday", stored.get(0).getTitle());
    }

    @Test
    public void aFailedNotificationSyncLeavesTheStoredListAsItWas() {
        // Seeds a stored list first so that an untouched table can be told apart from one emptied
        // by the failed sync.
        NotificationsResponse old = new NotificationsResponse();
        old.setNotificationsList(Collections.singletonList(new NotificationDetails("N0", "", "Old", "kept", "2026-12-01")));
        db.setNotifications(old).toBlocking().single();
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{}"));

        try {
            dataManager.syncNotificationsList().toBlocking().single();
            fail("a 401 must reach the subscriber as an error");
        } catch (RuntimeException expected) {
            // HttpException from the call adapter
        }
        // The seeded N0 must still be there, so a failed fetch must not clear or rewrite the
        // stored notifications.
        assertEquals("N0", db.getLocalNotificationsList().toBlocking().first().get(0).getId());
    }

    @Test
    public void onBoardApprovalGoesToTheV3Base() throws Exception {
        // An empty JSON object is enough because only the request is checked, not the parsed
        // result.
        server.enqueue(new MockResponse().setBody("{}"));

        // execute() sends the call synchronously on the test thread, so the request is already
        // recorded when takeRequest runs.
        dataManager.approvalOrRejectHDCOnBoardCustomer("REQ_9", "EXT_9", "APPROVE", "ok").execute();

        RecordedRequest request = server.takeRequest();
        assertEquals("/rest/suprabhat/V3/approveOrRejectOnBoardRequest", request.getPath());
        assertEquals("token-1", request.getHeader("token"));
        // Fields are compared as an ordered list, with partyId taken from the stored preference
        // between the customer code and the action.
        assertEquals(Arrays.asList("tenantId=suprabhat", "recordId=REQ_9", "customerCode=EXT_9", "partyId=PARTY_1",
                "action=APPROVE", "comments=ok"), fields(request));
    }

    /**
     * Sets the supplier id that must come back as supplierId, then builds, without sending, a call
     * for one tracked point sent from DeliveryService.
     */
    private Call<Object> deliveryPoints() {
        prefs.edit().putString("pref_customer_retailer_id", "SUP_1").commit();
        return dataManager.sendDeliveryTrackedPoints(
                new ArrayList<>(Collections.singletonList(new LatLngHolder("17.4", "78.5"))), "DeliveryService");
    }

    @Test
    public void gpsProxyCarriesTrackedPointsWhenSetAndTheServerIsTheLiveOne() throws Exception {
        // The endpoint is the live address while the GPS address points at the mock server under
        // /gps/, so the request is expected there with the tracking path appended after /gps/.
        prefs.edit().putString("pref_settings_endpoint_url", LIVE)
                .putString("pref_gps_endpoint_url", server.url("/gps/").toString()).commit();
        server.enqueue(new MockResponse().setBody("{}"));

        deliveryPoints().execute();

        RecordedRequest request = server.takeRequest();
        assertEquals("/gps/rest/suprabhat/V2/deliveries/storeCustomerDeliveryTrackingDetails", request.getPath());
        List<String> fields = fields(request);
        assertTrue(fields.contains("partyId=PARTY_1"));
        assertTrue(fields.contains("supplierId=SUP_1"));
        // DELIVERY_LIVE is expected although no location type was passed to
        // sendDeliveryTrackedPoints.
        assertTrue(fields.contains("locationTypeEnumId=DELIVERY_LIVE"));
        assertTrue(fields.contains("fromClass=DeliveryService"));
    }

    @Test
    public void gpsProxyIsIgnoredWhenBlankOrWhenTheServerIsNotTheLiveOne() throws Exception {
        // First case: the GPS address is set but the endpoint is still the mock server rather than
        // the live one, so the request must go to the mock server's own tracking path.
        prefs.edit().putString("pref_gps_endpoint_url", server.url("/gps/").toString()).commit();
        server.enqueue(new MockResponse().setBody("{}"));
        deliveryPoints().execute();
        assertEquals("/rest/suprabhat/V2/deliveries/storeCustomerDeliveryTrackingDetails", server.takeRequest().getPath());

        // Second case: the endpoint is live but the GPS address is only spaces, which must count
        // as unset; request() builds the URL without contacting the live host.
        prefs.edit().putString("pref_settings_endpoint_url", LIVE).putString("pref_gps_endpoint_url", "  ").commit();
        assertEquals(LIVE + "rest/suprabhat/V2/deliveries/storeCustomerDeliveryTrackingDetails",
                deliveryPoints().request().url().toString());
    }
}
