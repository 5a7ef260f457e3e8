/*
 * Checks how PreferencesHelper keeps settings in the app's shared preferences by writing through
 * one instance and reading through a fresh one, so each value is shown to persist beyond a single
 * object. The tests cover the server address and the URLs built from it, the first-launch flags,
 * the two facility ids, and what clearProfileDetails removes or keeps.
 */
package in.dorravel.suprabhat.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void endpointDefaultsToTheResourceAndTheSettingOverridesItForLaterInstances() {
        PreferencesHelper first = new PreferencesHelper(context);
        // With no setting, the V2 and V3 URLs are the default address plus their REST paths, while
        // the image base is bare host and port with no trailing slash.
        assertEquals("http://localhost:8080/rest/suprabhat/V2/", first.getEndPointUrl());
        assertEquals("http://localhost:8080/rest/suprabhat/V3/", first.getEndPointUrlV3());
        assertEquals("http://localhost:8080", first.getEndPointUrlForImages());
        assertEquals("suprabhat", first.getTenantId());

        // The setting holds only the server root with a trailing slash; the REST paths are added
        // when read.
        first.setEndPointUrl("http://127.0.0.1:9099/");
        first.setTenantId("dairy2");
        PreferencesHelper second = new PreferencesHelper(context);
        assertEquals("http://127.0.0.1:9099/rest/suprabhat/V2/", second.getEndPointUrl());
        assertEquals("http://127.0.0.1:9099", second.getEndPointUrlForImages());
        assertEquals("dairy2", second.getTenantId());

        // Setting null removes the override, so a later instance falls back to the default
        // address.
        second.setEndPointUrl(null);
        assertEquals("http://localhost:8080/rest/suprabhat/V2/", new PreferencesHelper(context).getEndPointUrl());
    }

    @Test
    public void firstTimeLaunchIsTheBooleanSetFirstTimeLaunchWritesAndLogoutLeavesIt() {
        PreferencesHelper prefs = new PreferencesHelper(context);
        assertTrue(prefs.isFirstTimeLaunch());
        // setFirstTimeLaunch writes the boolean that isFirstTimeLaunch reads, while
        // setIsFirstTimeLaunch writes a separate string; logout blanks the string but leaves the
        // boolean false.
        prefs.setFirstTimeLaunch(false);
        prefs.setIsFirstTimeLaunch("Y");

        PreferencesHelper later = new PreferencesHelper(context);
        assertFalse(later.isFirstTimeLaunch());
        later.clearProfileDetails("N");
        assertFalse(later.isFirstTimeLaunch());
        assertEquals("", later.getIsFirstTimeLaunch());
    }

    @Test
    public void supplierFacilityAndMultiSupplierFacilityAreSeparateEntries() {
        PreferencesHelper prefs = new PreferencesHelper(context);
        prefs.setSupplierFacilityId("FAC_1");
        prefs.setMultiSupplierFacilityId("FAC_M");

        PreferencesHelper later = new PreferencesHelper(context);
        assertEquals("FAC_1", later.getSupplierFacilityId());
        assertEquals("FAC_M", later.getMultiSupplierFacilityId());
    }

    @Test
    public void logoutRemovesTheTokenBlanksProfileKeysAndKeepsTheServerAddress() {
        PreferencesHelper prefs = new PreferencesHelper(context);
        prefs.setAPIToken("token-1");
        prefs.setSupplierFacilityId("FAC_1");
        prefs.setEndPointUrl("http://127.0.0.1:9099/");
        assertTrue(prefs.isUserLoggedIn());

        // After logout the token must read back null while profile keys such as the facility id
        // read back empty, and the server address must survive.
        prefs.clearProfileDetails("N");

        PreferencesHelper later = new PreferencesHelper(context);
        assertFalse(later.isUserLoggedIn());
        assertNull(later.getAPIToken());
        assertEquals("", later.getSupplierFacilityId());
        assertEquals("http://127.0.0.1:9099/rest/suprabhat/V2/", later.getEndPointUrl());
    }
}
