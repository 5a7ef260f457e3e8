/*
 * Robolectric tests for adding a retailer from the customer list, optionally with a location
 * pinned on the map, and for editing a scouting visit reached from the field staff screen. They
 * also cover creating and updating HDC onboarding requests. Each test signs in with its feature
 * flags, drives the screens, and checks two things. Incomplete forms must be refused with a field
 * error, toast or message and no request. Accepted forms must send the expected parameters to the
 * server rule, followed by the screen the app returns to.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.AssetManagement.AssetsTest;
import in.dorravel.suprabhat.ui.CustomerApproval.HDCOnBoardApprovalList;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesActivity;
import in.dorravel.suprabhat.ui.agenttodayworkflow.MapActivity;
import in.dorravel.suprabhat.ui.customerlist.CustomerListActivity;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.Map;

/** Adding or editing a retailer or a scouting entry, and HDC onboarding requests. */
@RunWith(RobolectricTestRunner.class)
public class AddCustomerTest {

    /**
     * A new rule per test on the "customers" set. Its recorded requests by endpoint are what the
     * assertions read.
     */
    @Rule
    public StandIn server = new StandIn("customers");

    /**
     * This prefix replaces the first opening brace of the profile, so the two key fields become
     * the first fields of the top-level object.
     */
    private static final String KEYS = "{\"aws_keyName\": \"key\", \"aws_secretKey\": \"secret\",";

    /**
     * Any flags given replace the profile's empty feature object; an empty string leaves that
     * object empty.
     */
    private AgentDashboardActivity signIn(String features) {
        server.answer("getMobilePermissions", server.profile(100).replaceFirst("\\{", KEYS)
                .replace("\"disableFeatureDetails\": [{}]", "\"disableFeatureDetails\": [{" + features + "}]"));
        return server.signIn(100, AgentDashboardActivity.class);
    }

    /** The customer list's add action; the form is built with a controller so that it can be resumed. */
    private ActivityController<AddCustomerActivity> openAddFromCustomerList(String features) {
        AgentDashboardActivity dashboard = signIn(features);
        Ui.click(dashboard, R.id.dashboard_button_customers);
        CustomerListActivity list = Ui.next(CustomerListActivity.class);
        // The add action finishes the customer list and starts the form.
        shadowOf(list).clickMenuItem(R.id.action_customer_add);
        assertTrue(list.isFinishing());
        // The started intent is taken and the form is built from it with a controller, so tests
        // can pause, resume or recreate it.
        Intent add = Ui.nextIntent();
        assertEquals(AddCustomerActivity.class.getName(), add.getComponent().getClassName());
        ActivityController<AddCustomerActivity> form = Robolectric.buildActivity(AddCustomerActivity.class, add).setup();
        server.awaitRequests("getRoutes", 1);
        Spinner locations = form.get().findViewById(R.id.route_description_spinner);
        // The location spinner holds three entries: the "Select Location" prompt at position 0 and
        // the routes after it.
        Ui.waitUntil("the locations", () -> locations.getAdapter() != null && locations.getAdapter().getCount() == 3);
        return form;
    }

    /**
     * The id must belong to an EditText under root, or the cast fails.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void aRetailerAddedFromTheCustomerListIsCreatedAtTheChosenLocation() {
        AddCustomerActivity form = openAddFromCustomerList("").get();
        Spinner locations = form.findViewById(R.id.route_description_spinner);
        // Position 0, the prompt, is selected when the form opens.
        assertEquals("Select Location", ((TextView) locations.getSelectedView().findViewById(R.id.listitem_ac_route)).getText().toString());

        // An empty submit is refused with an error on the delivery point.
        Ui.click(form, R.id.submit);
        assertNotNull(((EditText) form.findViewById(R.id.deliverypoint)).getError());
        type(form.getWindow().getDecorView(), R.id.deliverypoint, "Sri Sai Stores");
        type(form.getWindow().getDecorView(), R.id.mobile, "98765");
        Ui.click(form, R.id.submit);
        // A five-digit mobile number is refused with an error on the mobile field.
        assertNotNull(((EditText) form.findViewById(R.id.mobile)).getError());
        type(form.getWindow().getDecorView(), R.id.mobile, "9876543210");
        Ui.click(form, R.id.submit);
        // With the fields valid but no location chosen, a toast is shown and createCustomer is not
        // called.
        assertEquals("Please select Location.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("createCustomer").size());

        // Position 1 is the route sent as RT1.
        locations.setSelection(1);
        Ui.waitUntil("North Route chosen", () -> locations.getSelectedItemPosition() == 1);
        type(form.getWindow().getDecorView(), R.id.name, "Sai");
        Ui.click(form, R.id.submit);
        server.awaitRequests("createCustomer", 1);
        Map<String, String> sent = server.last("createCustomer");
        assertEquals("Sri Sai Stores", sent.get("facilityName"));
        assertEquals("Sai", sent.get("customerName"));
        assertEquals("9876543210", sent.get("phoneNumber"));
        assertEquals("RT1", sent.get("routeId"));
        assertEquals("SUP1", sent.get("supplierId"));
        // A retailer added this way goes out with an empty distributorId and customerRegistration
        // N.
        assertEquals("", sent.get("distributorId"));
        assertEquals("N", sent.get("customerRegistration"));

        // The customer list opens again and downloads the customers with the new one.
        CustomerListActivity again = Ui.next(CustomerListActivity.class);
        // The list opened after the save downloads the customers again, which is the second
        // getCustomersDetails request.
        server.awaitRequests("getCustomersDetails", 2);
        assertTrue(form.isFinishing());
    }

    @Test
    public void aRotatedFormKeepsItsToolbarWithUp() {
        ActivityController<AddCustomerActivity> controller = openAddFromCustomerList("");
        // Recreating the form must not lose its action bar or its up arrow.
        controller.recreate();
        androidx.appcompat.app.ActionBar bar = controller.get().getSupportActionBar();
        assertNotNull(bar);
        // The DISPLAY_HOME_AS_UP bit must be set in the display options.
        assertTrue((bar.getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void withDmsTheLocationPinnedOnTheMapIsSentWithTheRetailer() {
        // enableDMS shows the latitude and longitude row on the form.
        ActivityController<AddCustomerActivity> controller = openAddFromCustomerList("\"enableDMS\": \"Y\"");
        AddCustomerActivity form = controller.get();
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_latlng).getVisibility());

        Ui.click(form, R.id.pin_location);
        MapActivity map = Ui.next(MapActivity.class);
        ((EditText) map.findViewById(R.id.et_lattitude)).setText("17.4123");
        ((EditText) map.findViewById(R.id.et_longitude)).setText("78.4567");
        // Submitting the map finishes it with the typed coordinates.
        Ui.click(map, R.id.ll_submit);
        assertTrue(map.isFinishing());
        // The form is paused and resumed as it would be while the map is over it, and the
        // coordinates sent below are picked up across this.
        controller.pause().resume();

        // Only the name is typed. With enableDMS the save goes through without the delivery point,
        // mobile and location the plain form requires.
        type(form.getWindow().getDecorView(), R.id.name, "Pinned Retailer");
        Ui.click(form, R.id.submit);
        server.awaitRequests("createCustomer", 1);
        Map<String, String> sent = server.last("createCustomer");
        // The coordinates are sent under capitalised Latitude and Longitude keys.
        assertEquals("17.4123", sent.get("Latitude"));
        assertEquals("78.4567", sent.get("Longitude"));
        assertEquals("CUSTOMER", sent.get("customerType"));
        Ui.next(CustomerListActivity.class);
    }

    @Test
    public void theDaysScoutingVisitsAreSearchedAndOneIsUpdated() {
        // Two scouting visits: S1 with every field filled, and S2 with a few, on South Route.
        server.answer("getCustomerRegistrationList", "{\"customersList\": ["
                + "{\"recordId\": \"S1\", \"customerName\": \"Kiran Agencies\", \"deliveryPoint\": \"Kiran Point\", \"status\": \"Visited\", \"routeName\": \"North Route\","
                + " \"contactNumber\": \"9300000001\", \"emailAddress\": \"kiran@example.com\", \"address\": \"5 Ring Rd\", \"city\": \"Guntur\", \"state\": \"Andhra Pradesh\","
                + " \"postalCode\": \"522003\", \"customerCode\": \"K1\", \"currentBusiness\": \"Dairy\", \"brandName\": \"Local\", \"volumeOfCurrentBusiness\": \"200\","
                + " \"interestedInOurDistribution\": \"Yes\", \"closure\": \"2 weeks\", \"comments\": \"Keen\", \"profileImageUrl\": \"https://img.example/k1.jpg\"},"
                + "{\"recordId\": \"S2\", \"customerName\": \"Latha Traders\", \"deliveryPoint\": \"Latha Point\", \"status\": \"New\", \"routeName\": \"South Route\"}]}");
        // An empty field staff list keeps the notes screen's own load from adding rows.
        server.answer("getFieldStaffDetails", "{\"customerDetailList\": []}");
        AgentDashboardActivity dashboard = signIn("\"enableFsr\": \"Y\"");
        // The field staff started the day's duty earlier (FieldNotes stores this).
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("fsr_start_or_stop", "FSR_START").commit();
        Ui.click(dashboard, R.id.dashboard_button_field_staff);
        FieldNotesActivity notes = Ui.next(FieldNotesActivity.class);
        Toolbar toolbar = notes.findViewById(R.id.toolbar);
        // The scouting action only exists once the toolbar menu has been built.
        Ui.waitUntil("the scouting action", () -> toolbar.getMenu().findItem(R.id.action_scouting) != null);
        // The click goes to the icon inside the action's view, not to the menu item itself.
        Ui.click(toolbar.getMenu().findItem(R.id.action_scouting).getActionView().findViewById(R.id.iv_scouting));
        ScoutingList scouting = Ui.next(ScoutingList.class);
        Ui.waitUntil("the visits", () -> scouting.se_listing.getAdapter() != null && scouting.se_listing.getAdapter().getItemCount() == 2);
        // The visits are asked for supplier SUP1.
        assertEquals("SUP1", server.last("getCustomerRegistrationList").get("supplierId"));

        SearchView search = (SearchView) ((Toolbar) scouting.findViewById(R.id.main_toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        // The lower-case query "south" keeps only S2, whose route is South Route, so matching
        // ignores case.
        search.setQuery("south", false);
        Ui.waitUntil("one visit", () -> scouting.se_listing.getAdapter().getItemCount() == 1);
        // Clearing the query brings both visits back.
        search.setQuery("", false);
        Ui.waitUntil("both visits", () -> scouting.se_listing.getAdapter().getItemCount() == 2);

        scouting.se_listing.scrollToPosition(0);
        Ui.waitUntil("the first row", () -> scouting.se_listing.findViewHolderForAdapterPosition(0) != null);
        scouting.se_listing.findViewHolderForAdapterPosition(0).itemView.performClick();
        AddCustomerActivity edit = Ui.next(AddCustomerActivity.class);
        assertEquals("Kiran Agencies", Ui.text(edit, R.id.name));
        // A visit opens the same form in edit mode, filled from S1, with the button reading
        // Update.
        assertEquals("Update", Ui.text(edit, R.id.submit));
        assertEquals("Dairy", Ui.text(edit, R.id.et_current_business));
        Spinner locations = edit.findViewById(R.id.route_description_spinner);
        // The form loads its own route list before a route can be chosen.
        Ui.waitUntil("the locations", () -> locations.getAdapter() != null && locations.getAdapter().getCount() == 3);
        locations.setSelection(1);
        Ui.waitUntil("North Route chosen", () -> locations.getSelectedItemPosition() == 1);
        type(edit.getWindow().getDecorView(), R.id.et_brand_name, "Amul");
        Ui.click(edit, R.id.submit);
        server.awaitRequests("updateCustomerRegistration", 1);
        Map<String, String> sent = server.last("updateCustomerRegistration");
        assertEquals("S1", sent.get("recordId"));
        assertEquals("Amul", sent.get("brandName"));
        // The loaded "Yes" is accepted under either parameter name.
        assertEquals("Yes", sent.get("interestedInCavinDistribution") != null ? sent.get("interestedInCavinDistribution") : sent.get("interestedInOurDistribution"));
        assertEquals("RT1", sent.get("routeId"));
        // The save goes to updateCustomerRegistration under S1 with eventTypeId UPDATE, then
        // returns to the scouting list.
        assertEquals("UPDATE", sent.get("eventTypeId"));
        Ui.next(ScoutingList.class);
    }

    /**
     * Fills every text field of the onboarding form with valid values and checks one radio in each
     * yes/no group.
     */
    private static void fillHdcForm(View form) {
        type(form, R.id.hdc_name, "Mohan Rao");
        type(form, R.id.hdc_age, "34");
        type(form, R.id.hdc_mobile, "9400000001");
        type(form, R.id.hdc_email, "mohan@example.com");
        type(form, R.id.hdc_address, "9 Temple St");
        type(form, R.id.hdc_area_city, "Tenali");
        type(form, R.id.hdc_pinCode, "522201");
        type(form, R.id.hdc_educationQualification, "B.Com");
        type(form, R.id.hdc_schoolUni, "ANU");
        type(form, R.id.hdc_city, "Guntur");
        type(form, R.id.hdc_aadhaar, "123412341234");
        type(form, R.id.hdc_pan, "ABCDE1234F");
        // rbSelfEmpNo and rb_boyforretailesales_no are the answers expected below as
        // isSelfEmployed N and deliveryBoyPlans N.
        for (int id : new int[]{R.id.rbSelfEmpNo, R.id.rb_secdeposit_yes, R.id.rb_ishereadytoInvest_yes, R.id.rb_ishavingfourwheeler_yes,
                R.id.rb_countersales_yes, R.id.rb_aware_stocks_yes, R.id.rb_punchindmsorders_yes, R.id.rb_boyforretailesales_no}) {
            ((RadioButton) form.findViewById(id)).setChecked(true);
        }
    }

    @Test
    public void anHdcOnboardingRequestIsSentWithItsUploadedPhoto() throws Exception {
        AssetsTest.cameraAvailable();
        // Camera and storage are granted up front so taking the photo does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AgentDashboardActivity dashboard = signIn("\"enableHDCOnBoardApprovals\": \"Y\", \"enableHDCOnBoardCreation\": \"Y\"");
        Ui.click(dashboard, R.id.dashboard_button_hdcOnBoardApproval);
        HDCOnBoardApprovalList list = Ui.next(HDCOnBoardApprovalList.class);
        Ui.click(list, R.id.fab_add);
        HDCOnBoardActivity form = Ui.next(HDCOnBoardActivity.class);
        View root = form.getWindow().getDecorView();
        fillHdcForm(root);

        // Without a photo nothing is sent.
        Ui.click(form, R.id.hdc_submit);
        // A form complete in every field but the photo sends no onboarding request.
        assertEquals(0, server.requests("rest/suprabhat/V3/customerOnBoardingRequest").size());

        Ui.click(form, R.id.hdc_add_image);
        AssetsTest.takePicture(form);
        // The first fragment of the form's manager is taken as the onboarding fragment.
        HDCOnBoardFragment onboarding = (HDCOnBoardFragment) form.getSupportFragmentManager().getFragments().get(0);
        // profileImageUrl stays empty until the photo upload has finished.
        Ui.waitUntil("the photo uploaded", () -> !onboarding.profileImageUrl.isEmpty());
        // The file name at the end of that URL must exist under
        // uploads/hdc-onboard-images/SUP1/P100 in the rule's folder.
        assertTrue(Files.exists(server.folder().resolve("uploads/hdc-onboard-images/SUP1/P100/"
                + onboarding.profileImageUrl.substring(onboarding.profileImageUrl.lastIndexOf('/') + 1))));
        Ui.click(form, R.id.hdc_submit);
        server.awaitRequests("rest/suprabhat/V3/customerOnBoardingRequest", 1);
        Map<String, String> sent = server.last("rest/suprabhat/V3/customerOnBoardingRequest");
        assertEquals("Mohan Rao", sent.get("customerName"));
        assertEquals("34", sent.get("customerAge"));
        assertEquals("N", sent.get("isSelfEmployed"));
        assertEquals("NEW", sent.get("statusId"));
        assertEquals("N", sent.get("deliveryBoyPlans"));
        // The URL sent points under HDCOnBoard/SUP1/P100 and its file name starts with IMG_HDC.
        assertTrue(sent.get("profileImageUrl"), sent.get("profileImageUrl").startsWith("https://s3.amazonaws.com/example-assets/HDCOnBoard/SUP1/P100/IMG_HDC"));
        Ui.next(HDCOnBoardApprovalList.class);
        // After the request the approval list opens again with the creation toast.
        assertEquals("Successfully created", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEditableHdcRequestIsUpdatedUnderItsRecord() {
        AgentDashboardActivity dashboard = signIn("\"enableHDCOnBoardApprovals\": \"Y\"");
        // One pending request with isEditable Y, so its row shows the edit icon.
        server.answer("rest/suprabhat/V3/getCustomerOnboardRequestList", "{\"customersList\": [{\"recordId\": \"H7\", \"customerName\": \"Mohan Rao\","
                + " \"customerAge\": \"34\", \"contactNumber\": \"9400000001\", \"emailAddress\": \"mohan@example.com\", \"address1\": \"9 Temple St\","
                + " \"city\": \"Tenali\", \"postalCode\": \"522201\", \"qualification\": \"B.Com\", \"college\": \"ANU\", \"collegeCity\": \"Guntur\","
                + " \"isSelfEmployed\": \"N\", \"aadhaar\": \"123412341234\", \"pan\": \"ABCDE1234F\", \"readyToHandleSalesCounter\": \"Y\","
                + " \"canFamilySupportInBusinessActivity\": \"Y\", \"isFourWheelerAvailable\": \"N\", \"readyToInvestWithRequiredCredit\": \"Y\","
                + " \"awareOfPlacingStocksInadvance\": \"Y\", \"readyToUseDMSApp\": \"Y\", \"deliveryBoyPlans\": \"N\","
                + " \"profileImageUrl\": \"https://img.example/h7.jpg\", \"status\": \"Pending\", \"isEditable\": \"Y\"}]}");
        Ui.click(dashboard, R.id.dashboard_button_hdcOnBoardApproval);
        HDCOnBoardApprovalList list = Ui.next(HDCOnBoardApprovalList.class);
        RecyclerView requests = list.findViewById(R.id.rv_list);
        Ui.waitUntil("the request", () -> requests.getAdapter().getItemCount() == 1);
        requests.scrollToPosition(0);
        Ui.waitUntil("the row", () -> requests.findViewHolderForAdapterPosition(0) != null);
        Ui.click(requests.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit));
        HDCOnBoardActivity form = Ui.next(HDCOnBoardActivity.class);
        assertEquals("Mohan Rao", Ui.text(form, R.id.hdc_name));
        // The form opens filled from H7, with the submit button reading the update string.
        assertEquals(form.getString(R.string.update), Ui.text(form, R.id.hdc_submit));

        type(form.getWindow().getDecorView(), R.id.hdc_mobile, "9400000099");
        Ui.click(form, R.id.hdc_submit);
        server.awaitRequests("rest/suprabhat/V3/updateCustomerOnboardRequest", 1);
        Map<String, String> sent = server.last("rest/suprabhat/V3/updateCustomerOnboardRequest");
        // The update goes out under H7 with statusId UPDATED and the changed number. The loaded
        // image URL is kept because no new photo was taken.
        assertEquals("H7", sent.get("recordId"));
        assertEquals("UPDATED", sent.get("statusId"));
        assertEquals("9400000099", sent.get("phoneNumber"));
        assertEquals("https://img.example/h7.jpg", sent.get("profileImageUrl"));
    }

    @Test
    public void aRetailerSavedWithANoContentReplyIsReportedCreated() throws Exception {
        AddCustomerActivity form = openAddFromCustomerList("").get();
        // The createCustomer answer file is removed and the status set to 204, so the save is
        // answered without content.
        Files.delete(server.folder().resolve("rest/suprabhat/V2/createCustomer.json"));
        server.status("createCustomer", 204);
        type(form.getWindow().getDecorView(), R.id.deliverypoint, "Sri Sai Stores");
        type(form.getWindow().getDecorView(), R.id.mobile, "9876543210");
        Spinner locations = form.findViewById(R.id.route_description_spinner);
        locations.setSelection(1);
        Ui.waitUntil("North Route chosen", () -> locations.getSelectedItemPosition() == 1);
        Ui.click(form, R.id.submit);
        server.awaitRequests("createCustomer", 1);
        // A reply with no content is still reported as created, and the list opens as after any
        // save.
        assertEquals("Customer created successfully.", ShadowToast.getTextOfLatestToast());
        Ui.next(CustomerListActivity.class);
        assertTrue(form.isFinishing());
    }

    @Test
    public void aMistypedLongAgeIsRefusedWithTheAgeMessage() throws Exception {
        AssetsTest.cameraAvailable();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AgentDashboardActivity dashboard = signIn("\"enableHDCOnBoardApprovals\": \"Y\", \"enableHDCOnBoardCreation\": \"Y\"");
        Ui.click(dashboard, R.id.dashboard_button_hdcOnBoardApproval);
        Ui.click(Ui.next(HDCOnBoardApprovalList.class), R.id.fab_add);
        HDCOnBoardActivity form = Ui.next(HDCOnBoardActivity.class);
        fillHdcForm(form.getWindow().getDecorView());
        Ui.click(form, R.id.hdc_add_image);
        AssetsTest.takePicture(form);
        HDCOnBoardFragment onboarding = (HDCOnBoardFragment) form.getSupportFragmentManager().getFragments().get(0);
        Ui.waitUntil("the photo uploaded", () -> !onboarding.profileImageUrl.isEmpty());

        // The ten-digit age is beyond the int range of 2147483647. It must be refused with the
        // age-range message rather than failing.
        type(form.getWindow().getDecorView(), R.id.hdc_age, "3400000000");
        Ui.click(form, R.id.hdc_submit);
        // The message is searched among all texts of the form, wherever it appears.
        assertTrue(Ui.texts(form).toString(), Ui.texts(form).contains("Age must be between 25 to 60"));
        // The refused form sends no onboarding request.
        assertEquals(0, server.requests("rest/suprabhat/V3/customerOnBoardingRequest").size());
    }
}
