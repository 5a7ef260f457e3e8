/*
 * Walks the asset screens as agent 100 against the "customers" answer folder. It starts at the
 * listing reached from the dashboard tile, goes to one customer's assets, then to the asset screen
 * with its scanner, details update, allocation, location and verification, and to asset creation.
 * Hardware is faked in the test: cameraAvailable and takePicture answer the capture intent with a
 * real PNG, onLocationChanged is called with a built Location, and scans are handed in as zxing
 * Results through handleResult. Uploaded photos are checked as files under the server folder's
 * uploads directory. Many assertions read the activities' fields directly.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.FieldStaffEntries.ShadowReachableInternet;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Assets per customer, scanning, updating, allocating, verifying and creating them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowReachableInternet.class, instrumentedPackages = "in.dorravel.suprabhat.util")
public class AssetsTest {

    /**
     * A new rule per test method gives each test its own answers, request log and folder.
     */
    @Rule
    public StandIn server = new StandIn("customers");

    /**
     * The profile gets AWS key fields at its first '{', the UPDATE_ASSET_VIEW permission, and
     * disableAssetsFeature set to N, before the asset tile is clicked.
     */
    private AgentDashboardActivity signIn() {
        server.answer("getMobilePermissions", server.profile(100)
                .replaceFirst("\\{", "{\"aws_keyName\": \"key\", \"aws_secretKey\": \"secret\",")
                .replace("[\"MOB_RTLR_DB_VIEW\"]", "[\"MOB_RTLR_DB_VIEW\", \"UPDATE_ASSET_VIEW\"]")
                .replace("\"disableFeatureDetails\": [{}]", "\"disableFeatureDetails\": [{\"disableAssetsFeature\": \"N\"}]"));
        // The scanner and the photos need the camera and storage; location stays with Play services.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permissions are granted before sign-in, so they are already in place when the
        // screens check them.
        return server.signIn(100, AgentDashboardActivity.class);
    }

    private AssetsListingActivity openListing() {
        AgentDashboardActivity dashboard = signIn();
        Ui.click(dashboard, R.id.dashboard_button_asset_entry);
        AssetsListingActivity listing = Ui.next(AssetsListingActivity.class);
        // The adapter is set only after the getAssetListing answer arrives.
        Ui.waitUntil("the customers", () -> listing.recyclerview.getAdapter() != null);
        return listing;
    }

    /**
     * RecyclerView binds holders only for laid-out positions. Scrolling and then waiting makes
     * sure the returned holder is not null.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Ui.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * The loop is bounded by the adapter's item count, not the attached children, and each row is
     * scrolled in before its text is read.
     */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The asset screen for the first asset of Anand Stores, its details loaded. */
    private AssetManagementActivity openFirstAsset() {
        // Always opens customer row 0 and then its asset row 0, which the fixture makes asset QR1
        // with fixed asset FA1.
        AssetsListingActivity listing = openListing();
        row(listing.recyclerview, 0).itemView.performClick();
        SelectedCustomerAssetsDetailsActivity assets = Ui.next(SelectedCustomerAssetsDetailsActivity.class);
        Ui.waitUntil("the assets", () -> assets.assetDetailsrecycler.getAdapter() != null
                && assets.assetDetailsrecycler.getAdapter().getItemCount() > 0);
        row(assets.assetDetailsrecycler, 0).itemView.performClick();
        AssetManagementActivity asset = Ui.next(AssetManagementActivity.class);
        // The details layout becomes visible only after the getAssetDetails answer has been
        // applied.
        Ui.waitUntil("the asset's details", () -> asset.ll_asset_details_layout.getVisibility() == View.VISIBLE);
        return asset;
    }

    /**
     * Only latitude and longitude are set; time, accuracy and the other fields keep their
     * defaults.
     */
    private static Location place(double lat, double lng) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    /** A camera app answers the capture intent: it writes a real picture where it was asked to. */
    public static void cameraAvailable() throws Exception {
        // FileProvider keeps the files root of the first test run in this JVM; each test has its own.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so setAccessible is needed before it can be read and
        // cleared.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Registering this activity makes the package manager resolve ACTION_IMAGE_CAPTURE.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /**
     * Plays the camera app for the capture intent the activity has just started.
     */
    public static void takePicture(Activity activity) throws Exception {
        Intent capture = Ui.nextIntent();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // EXTRA_OUTPUT is the content URI the activity expects the photo at. Only its last segment
        // is used, to place the file under filesDir/external_files.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(new File(activity.getFilesDir(), "external_files"), output.getLastPathSegment());
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // The stream is closed before the result is delivered, so the activity reads a complete
        // 64×64 PNG.
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries RESULT_OK and null data, so the activity has to read the file it
        // named itself.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
    }

    /**
     * Lists the files under uploads/<bucket> as paths relative to the bucket root, for example
     * "SUP1/P100/C9Asset_JPEG_…". A missing folder gives an empty list, because Files.walk would
     * throw on it.
     */
    private List<Path> uploads(String bucket) throws Exception {
        Path root = server.folder().resolve("uploads/" + bucket);
        if (!Files.exists(root)) {
            return new ArrayList<>();
        }
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(Files::isRegularFile).map(root::relativize).collect(Collectors.toList());
        }
    }

    @Test
    public void theAssetsTileCountsAssetsPerCustomerAndOpensOneCustomersAssets() {
        AssetsListingActivity listing = openListing();
        // The listing is requested for the signed-in agent's party P100.
        assertEquals("P100", server.last("getAssetListing").get("partyId"));
        assertEquals(Arrays.asList("Anand Stores", "Bala Dairy"), texts(listing.recyclerview, R.id.tv_name));
        // Three assets in total, shared by one distributor and one retailer in the fixture.
        assertTrue(listing.noOfAssets.getText().toString().contains("3"));
        assertTrue(listing.noOfDistributors.getText().toString().contains("1"));
        assertTrue(listing.noOfRetailers.getText().toString().contains("1"));
        assertEquals(View.VISIBLE, listing.scanFabIcon.getVisibility());

        // The search box is the action view of the toolbar's search item. The query "bala" leaves
        // one customer whose name starts with a capital letter.
        SearchView search = (SearchView) ((Toolbar) listing.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search_customer).getActionView();
        search.setQuery("bala", false);
        Ui.waitUntil("one customer", () -> listing.recyclerview.getAdapter().getItemCount() == 1);
        // Clearing the query brings back both customers.
        search.setQuery("", false);
        Ui.waitUntil("both customers", () -> listing.recyclerview.getAdapter().getItemCount() == 2);

        row(listing.recyclerview, 0).itemView.performClick();
        SelectedCustomerAssetsDetailsActivity assets = Ui.next(SelectedCustomerAssetsDetailsActivity.class);
        // Opening a customer sends getAssetListing a second time before its assets are shown.
        Ui.waitUntil("the refreshed list", () -> server.requests("getAssetListing").size() == 2);
        Ui.waitUntil("the assets", () -> assets.assetDetailsrecycler.getAdapter() != null);
        assertEquals("Anand Stores", assets.name.getText().toString());
        assertEquals(Arrays.asList("A1", "A2"), texts(assets.assetDetailsrecycler, R.id.tv_assetId));
    }

    @Test
    public void aCustomerWithoutAnAssetListIsCountedAndOpens() {
        // The regex swaps the JSON array that starts with the A3 asset, up to the first ']', for
        // null. That customer then has no asset list, and the total drops from 3 to 2.
        server.answer("getAssetListing", server.answerOf("getAssetListing").replaceAll("\\[\\s*\\{\"assetId\": \"A3\"[^]]*]", "null"));
        AssetsListingActivity listing = openListing();
        assertTrue(listing.noOfAssets.getText().toString().contains("2"));
        row(listing.recyclerview, 1).itemView.performClick();
        SelectedCustomerAssetsDetailsActivity assets = Ui.next(SelectedCustomerAssetsDetailsActivity.class);
        server.awaitRequests("getAssetListing", 2);
        // The second customer's screen must close its progress dialog even when the list is null.
        Ui.waitUntil("the list handled", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Bala Dairy", assets.name.getText().toString());
    }

    @Test
    public void aScannedCodeShowsItsAssetWhoseDetailsAreUpdated() {
        AssetsListingActivity listing = openListing();
        // The scan button opens the asset screen with its scanner view showing.
        Ui.click(listing.scanFabIcon);
        AssetManagementActivity asset = Ui.next(AssetManagementActivity.class);
        assertEquals(View.VISIBLE, asset.scannerView.getVisibility());

        // The camera decodes a code (needs a device); the screen looks the asset up.
        asset.handleResult(new Result("QR1", null, null, BarcodeFormat.QR_CODE));
        Ui.waitUntil("the asset's details", () -> asset.ll_asset_details_layout.getVisibility() == View.VISIBLE);
        // The scanned text is looked up as uniqueId.
        assertEquals("QR1", server.last("getAssetDetails").get("uniqueId"));
        assertEquals("Freezer", asset.tv_asset_type.getText().toString());
        // The capacity is shown with two decimals and its unit.
        assertEquals("200.00 L", asset.tv_asset_capacity.getText().toString());
        assertEquals("Cool Co", asset.tv_asset_company.getText().toString());
        assertEquals(View.VISIBLE, asset.cv_update_asset_details.getVisibility());

        // Opening the update panel fills the form from the loaded details, such as purchase value
        // 25000.
        Ui.click(asset.cv_update_asset_details);
        assertEquals("25000", asset.et_purchase_value.getText().toString());
        // An empty profit centre is refused with a toast, and no update request is sent.
        asset.et_profit_centre.setText("");
        Ui.click(asset.cv_update);
        assertEquals("Please enter profit center", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("updateAssetDetails").size());

        asset.et_profit_centre.setText("PC9");
        asset.et_purchase_value.setText("26000");
        Ui.click(asset.cv_update);
        server.awaitRequests("updateAssetDetails", 1);
        Map<String, String> sent = server.last("updateAssetDetails");
        assertEquals("FA1", sent.get("fixedAssetId"));
        assertEquals("PC9", sent.get("profitCenter"));
        assertEquals("26000", sent.get("purchaseValue"));
        // The GRN date and PO number come from the loaded details, since the test did not type
        // them.
        assertEquals("02-10-2026", sent.get("grnDate"));
        assertEquals("PO1", sent.get("poNumber"));
        // A successful update loads the asset's details again.
        server.awaitRequests("getAssetDetails", 2);
    }

    @Test
    public void anAssetIsAllocatedWithAPhotoAndItsPlaceAfterPickingACustomer() throws Exception {
        // Called before any screen opens, so FileProvider's cache is cleared before this test
        // creates a URI.
        cameraAvailable();
        AssetManagementActivity asset = openFirstAsset();
        assertEquals("QR1", server.last("getAssetDetails").get("uniqueId"));
        Ui.click(asset.cv_allocate_to_customer);
        // The SO code is filled in when the allocation panel opens.
        assertEquals("SO1", asset.et_so_code.getText().toString());

        // Leaving the customer picker without a choice says so.
        Ui.click(asset.iv_load_customer_details);
        // Opening the picker first requests the SO's customers for this fixed asset.
        server.awaitRequests("getSoCustomers", 1);
        assertEquals("FA1", server.last("getSoCustomers").get("fixedAssetId"));
        FullScreenDialogForCustomerSelection picker = Ui.next(FullScreenDialogForCustomerSelection.class);
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent are handed to the asset screen by hand.
        picker.onBackPressed();
        shadowOf(asset).receiveResult(shadowOf(asset).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("No customer selected!!", ShadowToast.getTextOfLatestToast());

        // Picking a retailer under its distributor fills the allocation form.
        Ui.click(asset.iv_load_customer_details);
        server.awaitRequests("getSoCustomers", 2);
        FullScreenDialogForCustomerSelection picker2 = Ui.next(FullScreenDialogForCustomerSelection.class);
        ExpandableListView customers = picker2.findViewById(R.id.rv_cust_list);
        // Group 0 is a distributor; getChildView builds its first retailer's row directly, and
        // that row's pick button is clicked.
        customers.expandGroup(0);
        // The row is built with a null convertView and the list as its parent, so it is a fresh
        // view.
        View retailer = customers.getExpandableListAdapter().getChildView(0, 0, true, null, customers);
        retailer.findViewById(R.id.tv_pick).performClick();
        shadowOf(asset).receiveResult(shadowOf(asset).getNextStartedActivityForResult().intent,
                shadowOf(picker2).getResultCode(), shadowOf(picker2).getResultIntent());
        // The pick fills the distributor code, the retailer name and the deposit amount into the
        // form.
        assertEquals("R7", asset.et_customer_distributor.getText().toString());
        assertEquals("Bala Dairy", asset.et_retailer.getText().toString());
        assertEquals("300", asset.et_deposit_amount.getText().toString());

        // A photo of the person taking it, then the allocation with the current place.
        Ui.click(asset.iv_add_images);
        takePicture(asset);
        // The saved photo appears as one thumbnail.
        assertEquals(1, asset.ll_images_holder.getChildCount());
        // Without a location the allocation is refused, as the next test shows, so one is pushed
        // in first.
        asset.onLocationChanged(place(17.385, 78.4867));
        Ui.click(asset.cv_cust_allo);
        server.awaitRequests("allocateAssetToCustomer", 1);
        Map<String, String> sent = server.last("allocateAssetToCustomer");
        assertEquals("FA1", sent.get("fixedAssetId"));
        assertEquals("SO1", sent.get("soId"));
        assertEquals("05-11-2026", sent.get("allocationDate"));
        assertEquals("17.385", sent.get("latitude"));
        // The image URL is assets_url_prefix followed by the same key under which the file was
        // uploaded.
        assertTrue(sent.get("allocatedCandidateUrl").startsWith(asset.getString(R.string.assets_url_prefix) + "SUP1/P100/C9Asset_JPEG_"));
        // Exactly one file is uploaded, in the assets-images bucket.
        assertEquals(1, uploads("assets-images").size());
        assertTrue(uploads("assets-images").get(0).toString().startsWith("SUP1/P100/C9Asset_JPEG_"));
        Ui.waitUntil("the asset reloaded", () -> server.requests("getAssetDetails").size() == 2);
    }

    @Test
    public void anAllocationWhoseCameraWasLeftWithoutAPhotoGoesOutWithoutAnImage() throws Exception {
        cameraAvailable();
        AssetManagementActivity asset = openFirstAsset();
        Ui.click(asset.cv_allocate_to_customer);
        Ui.click(asset.iv_add_images);
        // A cancelled camera result adds no photo.
        shadowOf(asset).receiveResult(Ui.nextIntent(), Activity.RESULT_CANCELED, null);
        Ui.click(asset.cv_cust_allo);
        // The location check comes before sending, so the first attempt is refused.
        assertEquals("Location not found, please try again....", ShadowToast.getTextOfLatestToast());
        asset.onLocationChanged(place(17.385, 78.4867));
        Ui.click(asset.cv_cust_allo);
        server.awaitRequests("allocateAssetToCustomer", 1);
        // Without a retailer picked, the allocation goes out for customer D1.
        assertEquals("D1", server.last("allocateAssetToCustomer").get("customerId"));
        // With no photo, the image URL is sent as an empty string.
        assertEquals("", server.last("allocateAssetToCustomer").get("allocatedCandidateUrl"));
    }

    @Test
    public void anAssetIsLocatedAndVerifiedAtTheCurrentPlaceAndAMismatchScansAgain() {
        AssetManagementActivity asset = openFirstAsset();
        assertEquals(View.VISIBLE, asset.cv_verify_asset.getVisibility());
        Ui.click(asset.cv_verify_asset);
        // Verifying needs a location first; until one arrives the app only shows a toast.
        assertEquals("Location not found, please try again....", ShadowToast.getTextOfLatestToast());
        asset.onLocationChanged(place(17.5, 78.5));
        // Locating the asset sends where it stands now.
        Ui.click(asset.add_location_layout);
        server.awaitRequests("updateFixedAssetLatLong", 1);
        assertEquals("FA1", server.last("updateFixedAssetLatLong").get("fixedAssetId"));
        assertEquals("N", server.last("updateFixedAssetLatLong").get("verifyAsset"));
        Ui.waitUntil("the location sent", () -> "Location sent Successfully".equals(ShadowToast.getTextOfLatestToast()));

        Ui.click(asset.cv_verify_asset);
        AssetVerificationActivity verify = Ui.next(AssetVerificationActivity.class);

        // A verification scan sends the scanned code as fixedAssetId, the latitude from place, and
        // verifyAsset set to Y.
        verify.handleResult(new Result("QR1", null, null, BarcodeFormat.QR_CODE));
        server.awaitRequests("updateFixedAssetLatLong", 2);
        Map<String, String> sent = server.last("updateFixedAssetLatLong");
        assertEquals("QR1", sent.get("fixedAssetId"));
        assertEquals("17.5", sent.get("latitude"));
        // The success message and the "Ok" button come from the default answer.
        assertEquals("Y", sent.get("verifyAsset"));
        Ui.waitUntil("the verdict", () -> verify.ll_asset_verification_result.getVisibility() == View.VISIBLE);
        assertEquals("Asset allocation verified successfully", verify.tv_succes_or_failure_msg.getText().toString());
        assertEquals("Ok", verify.tv_button.getText().toString());

        // Re-scripting the answer to a Failed status leads to the mismatch message and the "Try
        // again" button.
        server.answer("updateFixedAssetLatLong", "{\"assetVerificationStatus\": \"Failed\"}");
        verify.handleResult(new Result("QR2", null, null, BarcodeFormat.QR_CODE));
        server.awaitRequests("updateFixedAssetLatLong", 3);
        Ui.waitUntil("the mismatch", () -> verify.tv_succes_or_failure_msg.getText().toString().equals("Asset location not matched"));
        assertEquals("Try again", verify.tv_button.getText().toString());
        // "Try again" shows the scanner again and keeps the activity open for another scan.
        Ui.click(verify.cv_next);
        assertEquals(View.VISIBLE, verify.scannerView.getVisibility());
        assertTrue(!verify.isFinishing());
    }

    @Test
    public void aNewAssetIsCreatedFromItsScannedCodeChoicesAndPhoto() throws Exception {
        cameraAvailable();
        AssetsListingActivity listing = openListing();
        row(listing.recyclerview, 1).itemView.performClick();
        SelectedCustomerAssetsDetailsActivity assets = Ui.next(SelectedCustomerAssetsDetailsActivity.class);
        Ui.click(assets.create_asset);
        AssetCreationActivity create = Ui.next(AssetCreationActivity.class);
        // The spinner adapters are set once the asset choices have loaded.
        Ui.waitUntil("the choices", () -> create.category_spinner.getAdapter() != null);
        assertEquals("Cool Co", create.tv_companyName.getText().toString());

        // Scanning opens the scanner titled for asset creation; the code comes back to the form.
        Ui.click(create.cv_scan);
        AssetManagementActivity scanner = Ui.next(AssetManagementActivity.class);
        // The scanner screen opened from creation shows the asset-creation title.
        assertEquals(create.getString(R.string.title_createAsset), scanner.getSupportActionBar().getTitle().toString());
        scanner.handleResult(new Result("NEWQR9", null, null, BarcodeFormat.QR_CODE));
        // A scan in this mode finishes the scanner, and the code is shown on the creation form.
        assertTrue(scanner.isFinishing());
        assertEquals("NEWQR9", create.tv_assetId.getText().toString());

        // Submitting before the choices are made is refused with the select-details toast.
        Ui.click(create.findViewById(R.id.tv_submit));
        assertEquals(create.getString(R.string.b8_select_asset_details), ShadowToast.getTextOfLatestToast());
        // Index 1 is chosen in each of the five spinners.
        for (Spinner spinner : new Spinner[]{create.freezer_type_spinner, create.make_spinner, create.capacity_spinner,
                create.model_spinner, create.category_spinner}) {
            spinner.setSelection(1);
        }
        // With the choices made, the next refusal asks for the asset photo.
        Ui.click(create.findViewById(R.id.tv_submit));
        assertEquals(create.getString(R.string.b8_take_asset_photo), ShadowToast.getTextOfLatestToast());

        Ui.click(create.cv_assetImage);
        takePicture(create);
        // uploadedImageUrl is private, so it is read through reflection; it is empty until the
        // upload ends.
        Field uploaded = AssetCreationActivity.class.getDeclaredField("uploadedImageUrl");
        uploaded.setAccessible(true);
        // The wait ends only when the URL is non-empty, so submit is pressed only after the photo
        // upload has finished.
        Ui.waitUntil("the photo uploaded", () -> {
            try {
                return !((String) uploaded.get(create)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(1, uploads("assets-images").size());
        Ui.click(create.findViewById(R.id.tv_submit));
        server.awaitRequests("addNewAsset", 1);
        Map<String, String> sent = server.last("addNewAsset");
        // Each field carries the scanned code, the retailer's facility, or the id of a spinner
        // choice.
        assertEquals("NEWQR9", sent.get("fixedAssetCode"));
        assertEquals("F2", sent.get("retailerId"));
        assertEquals("MK1", sent.get("rateAmount"));
        assertEquals("AT_FREEZER", sent.get("assetType"));
        assertEquals("CAT_IC", sent.get("productCategoryId"));
        assertEquals("CAP_200", sent.get("capacity"));
        assertTrue(sent.get("fixedAssetImgUrl").startsWith(create.getString(R.string.assets_url_prefix) + "SUP1/P100/F2Asset_IMG_"));
        // A successful create closes the creation screen.
        Ui.waitUntil("created", create::isFinishing);
    }
}
