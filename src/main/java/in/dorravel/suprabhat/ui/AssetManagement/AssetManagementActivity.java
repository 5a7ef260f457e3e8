/*
 * Looks up one asset, either from a scanned QR code or from an asset id passed in by the caller.
 * It shows the asset's purchase, GRN and allocation details, and lets the user edit those details,
 * send the device location, verify the asset, or allocate it to a customer with photos. onCreate
 * waits for camera permission before initialiseUi, which connects the fused location client and
 * then either fetches the asset at once or leaves the scanner to deliver a code to handleResult.
 * Every server call goes through the presenter, which answers through the MvpView callbacks here;
 * onRemoteUniqueDetailsGetingSuccess copies the response into string fields that the edit,
 * allocation and location paths read later. Allocation runs as a chain: validation, one upload per
 * captured picture through ImageUpload, and then the allocation request with the first uploaded
 * URL, while captured pictures sit in parallel lists kept index-aligned with the thumbnails in
 * ll_images_holder.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.services.s3.AmazonS3Client;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.Result;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.AssetDetailsModel;
import in.dorravel.suprabhat.data.model.AssetVerificationResponse;
import in.dorravel.suprabhat.data.model.AssetsListingResponse;
import in.dorravel.suprabhat.data.model.DataForAssetCreation;
import in.dorravel.suprabhat.data.model.ModelAssetCustomersListIndividualCustomer;
import in.dorravel.suprabhat.data.model.ModelAssetCustomersListTotalResponse;
import in.dorravel.suprabhat.data.model.ModelAssetListIndividualCustomer;
import in.dorravel.suprabhat.ui.agenttodayworkflow.CustomerImageDialog;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ImageUpload;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import javax.annotation.Nullable;
import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import timber.log.Timber;

/**
 * The activity is its own receiver for every asynchronous source it starts: the QR scanner, the
 * Google API client and its location updates, the image uploader and, through attachView, the
 * presenter. Each of those calls back into a method below rather than into separate listener
 * objects.
 */
public class AssetManagementActivity extends BaseActivity implements AssetManagementMvpView, ZXingScannerView.ResultHandler, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, ImageUpload.AssetsAllocatedPersonImageUploadStatus {


    public static final String TAG = "CartOrdersListing";
    /**
     * Request codes. onRequestPermissionsResult has its own branch for 100, 200 and 500, and its
     * trailing grant check runs for every code including 700. 600 is handed to the
     * location-settings resolution dialog, while camera captures use the literal 1000.
     */
    private static final int LOCATION_REQUEST_PERMISSION = 200;
    public static final int REQUEST_HARDWARE_LOCATION = 600;
    public static final int CAMERA_REQUEST_PERMISSION = 100;
    public static final int REQUEST_OPEN_CAMERA = 500;
    public static final int REQUEST_READ_AND_WRITE_EXTERNAL_STORAGE = 700;
    /**
     * Filled by activityComponent().inject in onCreate, so it is null until then; attachView
     * afterwards lets it call the callbacks in this class.
     */
    @Inject
    AssetManagementPresenter presenter;

    /**
     * Chooses how the two location-send callbacks report. When true they show verification status
     * toasts; when false they confirm the send or reveal the retry layout.
     */
    boolean isVerificationFlow = false;
    @BindView(R.id.zxing_barcode_scanner)
    ZXingScannerView scannerView;
    @BindView(R.id.fr_empty_scanner_results)
    FrameLayout fr_empty_scanner_results;

    @BindView(R.id.iv_customer_profile)
    CircleImageView iv_customer_profile;
    @BindView(R.id.ll_initiating_scanner)
    LinearLayout ll_initiating_scanner;
    @BindView(R.id.ll_asset_details_layout)
    LinearLayout ll_asset_details_layout;
    @BindView(R.id.ll_update_asset_details)
    LinearLayout ll_update_asset_details;
    @BindView(R.id.ll_allocate_to_customer)
    LinearLayout ll_allocate_to_customer;
    @BindView(R.id.cv_allocate_to_customer)
    CardView cv_allocate_to_customer;
    @BindView(R.id.cv_update)
    CardView cv_update;
    @BindView(R.id.cv_cust_allo)
    CardView cv_cust_allo;
    @BindView(R.id.location_layout)
    LinearLayout location_layout;
    @BindView(R.id.location_failed)
    TextView location_failed;
    @BindView(R.id.add_location_layout)
    RelativeLayout add_location_layout;

    @BindView(R.id.iv_load_customer_details)
    ImageView iv_load_customer_details;

    @BindView(R.id.ll_customer_details)
    LinearLayout ll_customer_details;

    @BindView(R.id.ll_so_details)
    LinearLayout ll_so_details;

    @BindView(R.id.iv_load_so_details)
    ImageView iv_load_so_details;
    @BindView(R.id.iv_date_of_allocation)
    ImageView iv_date_of_allocation;

    //textviews....
    @BindView(R.id.tv_asset_company_heading)
    TextView tv_asset_company_heading;
    @BindView(R.id.tv_asset_type_heading)
    TextView tv_asset_type_heading;
    @BindView(R.id.tv_make_heading)
    TextView tv_make_heading;
    @BindView(R.id.tv_asset_model_heading)
    TextView tv_asset_model_heading;
    @BindView(R.id.tv_asset_capacity_heading)
    TextView tv_asset_capacity_heading;
    @BindView(R.id.tv_asset_number_heading)
    TextView tv_asset_number_heading;
    @BindView(R.id.tv_asset_company)
    TextView tv_asset_company;
    @BindView(R.id.tv_asset_type)
    TextView tv_asset_type;
    @BindView(R.id.tv_make)
    TextView tv_make;
    @BindView(R.id.tv_asset_model)
    TextView tv_asset_model;
    @BindView(R.id.tv_asset_capacity)
    TextView tv_asset_capacity;
    @BindView(R.id.tv_asset_number)
    TextView tv_asset_number;

    @BindView(R.id.tv_profit_centre)
    TextView tv_profit_centre;
    @BindView(R.id.tv_po_num)
    TextView tv_po_num;
    @BindView(R.id.tv_po_date)
    TextView tv_po_date;
    @BindView(R.id.tv_grn_num)
    TextView tv_grn_num;
    @BindView(R.id.tv_grn_date)
    TextView tv_grn_date;
    @BindView(R.id.tv_sap_asset_num)
    TextView tv_sap_asset_num;
    @BindView(R.id.tv_mac_ser_num)
    TextView tv_mac_ser_num;
    @BindView(R.id.tv_pur_value)
    TextView tv_pur_value;
    @BindView(R.id.tv_customer_code)
    TextView tv_customer_code;
    @BindView(R.id.tv_allocated_date)
    TextView tv_allocated_date;
    @BindView(R.id.tv_cust_name)
    TextView tv_cust_name;
    @BindView(R.id.tv_cust_address)
    TextView tv_cust_address;
    @BindView(R.id.tv_cust_deposit)
    TextView tv_cust_deposit;

    @BindView(R.id.et_purchase_value)
    EditText et_purchase_value;
    @BindView(R.id.et_po_number)
    EditText et_po_number;
    @BindView(R.id.et_po_date_picker)
    EditText et_po_date_picker;
    @BindView(R.id.et_profit_centre)
    EditText et_profit_centre;
    @BindView(R.id.et_grn_number)
    EditText et_grn_number;
    @BindView(R.id.et_grn_date_picker)
    EditText et_grn_date_picker;
    @BindView(R.id.et_sap_asset_number)
    EditText et_sap_asset_number;
    @BindView(R.id.et_mac_ser_number)
    EditText et_mac_ser_number;

    /**
     * The view bound as the customer code field is held as et_customer_distributor. It shows the
     * distributor text when the allocate form opens and the chosen customer's code after a
     * selection.
     */
    @BindView(R.id.et_customer_code)
    EditText et_customer_distributor;
    /**
     * The customer name view, held as et_retailer, is hidden when the asset has no retailer id.
     */
    @BindView(R.id.et_customer_name)
    EditText et_retailer;
    @BindView(R.id.et_customer_address)
    EditText et_customer_address;
    @BindView(R.id.et_so_code)
    EditText et_so_code;
    @BindView(R.id.et_so_name)
    EditText et_so_name;
    @BindView(R.id.et_so_address)
    EditText et_so_address;
    @BindView(R.id.et_date_of_allocation)
    EditText et_date_of_allocation;
    @BindView(R.id.et_deposit_amount)
    EditText et_deposit_amount;

    @BindView(R.id.tv_rescan)
    TextView tv_rescan;

    @BindView(R.id.fr_po_date_picker)
    FrameLayout fr_po_date_picker;
    @BindView(R.id.fr_grn_date_picker)
    FrameLayout fr_grn_date_picker;

    @BindView(R.id.ll_images_holder)
    LinearLayout ll_images_holder;
    @BindView(R.id.iv_add_images)
    ImageView iv_add_images;

    @BindView(R.id.cv_verify_asset)
    CardView cv_verify_asset;
    @BindView(R.id.cv_update_asset_details)
    CardView cv_update_asset_details;
    @BindView(R.id.cv_view_updated_asset_details)
    CardView cv_view_updated_asset_details;
    @BindView(R.id.cv_view_allocated_to_details)
    CardView cv_view_allocated_to_details;

    //Camera image taking permission
    boolean isCameraRequested = false;
    /**
     * Holds the last non-empty scanned code. After a successful update or allocation the refetch
     * uses it when non-empty and otherwise falls back to assetId.
     */
    String scannedQrCode = "";
    //from asset details
    String poNumber = "";
    String poDate = "";
    /**
     * grnDate is the GRN date the update request sends. It starts as the fetched date (empty when
     * null), is replaced by the picker's formatted value and is cleared after a successful update;
     * grnDateText keeps the fetched text for display.
     */
    String grnDate = "";
    /**
     * Key of the asset on the server. It is sent with the location, the detail update, the
     * customer-list request and the allocation.
     */
    String fixedAssetId = "";
    String shipmentId = "";
    String soId = "";
    String soName = "";
    String productId = "";
    String inventoryItemId = "";
    String capitalizedDate = "";
    String purchaseValue = "";
    String grnDateText = "";
    String sapAssetNo = "";
    String serialNo = "";
    String grnNumber = "";
    /**
     * The allocated party id is shown as the customer code and is also part of the path of every
     * uploaded image URL.
     */
    String allocatedToPartyId = "";
    String allocatedToPartyName = "";
    String customerAddress = "";
    String deposit = "";
    String allocationDate = "";
    String address = "";

    //from customers list
    String distributorId = "";
    /**
     * retailerId and distributorId come from the fetched asset. The allocation targets the
     * retailer when retailerId is non-empty and otherwise the distributor.
     */
    String retailerId = "";
    String approvedCustAddress = "";
    String retailerName = "";
    String distributorName = "";
    String customerImageUrl = "";
    ArrayList<ModelAssetCustomersListIndividualCustomer> customersList = new ArrayList<>();
    /**
     * The value of presenter.getUpdateAssetView(). Only "UPDATE_ASSET_VIEW", compared without
     * case, unlocks the update and allocate cards.
     */
    private String editPermission ="";
    private String isFrom = "";
    /**
     * Latitude and longitude are kept as strings and are refreshed from currentLocation just
     * before each send.
     */
    private String latitude = "";
    private String longitude = "";
    GoogleApiClient googleApiClient;
    LocationRequest locationRequest;
    LocationSettingsRequest.Builder locationSettingsBuilder;
    /**
     * Written only by onLocationChanged. It stays null until the first fix, and the verify,
     * send-location and allocate paths each check it before use.
     */
    Location currentLocation;
    private String entryDate;
    private SuprabhatApplication mApp;
    private String assetId;
    /**
     * Set by cameraOn on Android Q and later; writeImage uses it to find and delete the raw
     * capture after the compressed copy is saved.
     */
    private String imageFileName = "";
    Uri photoUri;
    File photoFile;
    private String mCurrentPhotoPath = "";
    /**
     * The base name (without ".jpg") of the most recent copy written by writeImage;
     * onImageUploadSuccess deletes that file from imageDir.
     */
    private String uploadedImageName = "";
    /**
     * Created in writeImage. onImageUploadSuccess on Q and later needs it to find imageDir, so it
     * is set only once a picture has been captured on those versions.
     */
    ContextWrapper contextWrapper;
    ImageUpload imageUpload;
    private BasicAWSCredentials credentials;
    private AmazonS3Client s3Client;
    /**
     * Read from a string resource in onCreate; each uploaded image URL starts with it.
     */
    private String AssetAllocatedPersonImageS3UrlPrefix = "";
    /**
     * The party the asset is allocated to. It is recomputed on each allocate tap and read by
     * uploadEntireDataToServer when the upload chain ends.
     */
    private String retailDistibuterId = "";
    /**
     * Callback for the asset-creation flow: handleResult passes the scanned text and finishes the
     * activity, and backing out of a visible scanner reports OnBackPressedResult.
     */
    public interface ScanResultCallBack {
        void OnScanedResult(String result);
        void OnBackPressedResult();
    }
    /**
     * imageFiles, imagePaths and imageNames gain an entry when a picture is saved, while
     * progressBars and imageViews gain one when its thumbnail is added. Index i in each list
     * refers to the same picture, and uploads and deletes address all five lists by that shared
     * index.
     */
    ArrayList<File> imageFiles = new ArrayList<>();
    ArrayList<ProgressBar> progressBars = new ArrayList<>();
    ArrayList<ImageView> imageViews = new ArrayList<>();
    ArrayList<String> imageNames = new ArrayList<>();
    ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Collects one URL per successful upload, in upload order; only the first is sent with the
     * allocation.
     */
    ArrayList<String> uploadedImageUrls = new ArrayList<>();
    /**
     * Static, so it outlives the Intent that started the activity. Only launchAsset assigns it,
     * and launchAssetManagementActivity leaves the previous value in place.
     */
    private static ScanResultCallBack mEditorListener;

    /**
     * Starts the screen with the listener that receives the scan result. Use this entry point when
     * the caller passes "AssetCreation" as isFrom, since that flow calls the listener.
     */
    public static void launchAsset(ScanResultCallBack editorListener, Context context, String isFrom, String assetId) {
        Intent intent = new Intent(context, AssetManagementActivity.class);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("assetId", assetId);
        mEditorListener = editorListener;
        context.startActivity(intent);
    }

    /**
     * Starts the screen without touching the static listener. isFrom "AssetsListing" with an
     * assetId skips scanning and loads that asset directly.
     */
    public static final void launchAssetManagementActivity(Context context, String isFrom, String assetId) {
        Intent intent = new Intent(context, AssetManagementActivity.class);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("assetId", assetId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_asset_management_qr_activity);
        // Injection must come before attachView and before any presenter call such as the AWS key
        // getters below.
        activityComponent().inject(this);
        // Binding needs the layout set just above; every @BindView field is null before this line.
        ButterKnife.bind(this);
        Timber.tag(TAG);
        mApp = (SuprabhatApplication) getApplicationContext();
        presenter.attachView(this);
        final CountDownLatch latch = new CountDownLatch(1);
       // Initialisation finishes asynchronously. Both the result and the error path count the
       // latch down, so one call to either releases it.
       AWSMobileClient.getInstance().initialize(this, new Callback<UserStateDetails>() {
                    @Override
                    public void onResult(UserStateDetails userStateDetails) {
                        latch.countDown();
                    }

                    @Override
                    public void onError(Exception e) {
                        Log.e("CustomerLIstFRagment", "onError: ", e);
                        latch.countDown();
                    }
                });
        // The uploader is given this activity so that per-image success and failure arrive at
        // onImageUploadSuccess and onImageUploadFailed.
        imageUpload = new ImageUpload(this);
        // The S3 client is built once from the presenter's stored key pair and is passed to every
        // upload in uploadImagesToSSS.
        credentials = new BasicAWSCredentials(presenter.getAwsKey(), presenter.getAwsSecretkey());
        s3Client = new AmazonS3Client(credentials);
        AssetAllocatedPersonImageS3UrlPrefix = getString(R.string.assets_url_prefix);
        // The title depends on the origin, so isFrom is read before the toolbar is set up.
        isFrom = getIntent().getStringExtra("isFrom");
        setupToolbar();
        // initialiseUi is deferred until the camera permission arrives. Until then assetId is not
        // read from the intent.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            //permissions not granted
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, CAMERA_REQUEST_PERMISSION);
        } else {
            initialiseUi();
        }
    }

    /**
     * Runs from onCreate when camera permission is already held, or from
     * onRequestPermissionsResult once it is granted. It reads assetId, starts the location client
     * if fine location is held, sets today as the default allocation date and then picks the
     * listing or scanner flow.
     */
    private void initialiseUi() {

        // isFrom was read in onCreate, before the toolbar.
        if (getIntent() != null) {
            assetId = getIntent().getStringExtra("assetId");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without fine location the permission is requested here, and a grant in
            // onRequestPermissionsResult then calls connectGoogleApi; with the permission already
            // held the client connects at once.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST_PERMISSION);
                }
            } else {
                connectGoogleApi();

            }
        } else {
            connectGoogleApi();
        }

        // Today's date is only a default. onRemoteUniqueDetailsGetingSuccess replaces it with the
        // capitalised date when the asset has one, and the allocation date picker can replace it
        // again.
        allocationDate = CommonUtils.getCurrentDate();

        //initialise the scanner view

        if (isFrom != null && !isFrom.isEmpty() && isFrom.equalsIgnoreCase("AssetsListing")) {
            // The listing flow already knows the asset, so the verify card is shown and the
            // details are fetched by assetId without any scan.
            cv_verify_asset.setVisibility(View.VISIBLE);
            getQrRelatedDataFromRemoteEntity(assetId);
        } else {
            // The other flows show the scanner; the camera itself starts in onResume, where this
            // activity is also registered as the result handler.
            ll_initiating_scanner.setVisibility(View.VISIBLE);
            scannerView.setVisibility(View.VISIBLE);
            startScanner();
        }

    }
    /**
     * Has no body; scanning is started by onResume and by the rescan tap.
     */
    private void startScanner() {
    }
    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    /**
     * The title depends on isFrom, which onCreate reads before calling this. "AssetCreation",
     * compared without case, gets the create title and anything else, null included, gets the
     * management title.
     */
    private void setupToolbar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (isFrom != null && isFrom.equalsIgnoreCase("AssetCreation")) {
                getSupportActionBar().setTitle(R.string.title_createAsset);
            } else
                getSupportActionBar().setTitle(R.string.title_activity_asset_management);
        }
    }

    /**
     * Each call builds and connects a new client with this activity as both callback listeners.
     * connect returns at once and onConnected or onConnectionFailed follows.
     */
    protected synchronized void connectGoogleApi() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        googleApiClient.connect();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // The request and settings check are created only on the first connection of a client; a
        // suspension resets locationRequest so the new client registers updates again.
        if (locationRequest == null) {
            locationRequest = new LocationRequest();
            // Asks for a fix every 3000 ms, accepts them as often as every 1500 ms and requests
            // high accuracy.
            locationRequest.setInterval(3000);
            locationRequest.setFastestInterval(1500);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // Updates are registered only while fine location is held; without it the settings
            // check below still runs but currentLocation stays null.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
            }

            // Must run after locationRequest is built, because the settings check is derived from
            // it.
            getPresentLocation();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        Snackbar.make(findViewById(android.R.id.content), "Google Api client connection suspended!", Snackbar.LENGTH_SHORT).show();
        // A suspension disconnects the old client and builds and connects a new one; locationRequest
        // is reset so onConnected registers updates on the new client.
        googleApiClient.disconnect();
        // Clearing the request lets the next onConnected rebuild it and register updates on the
        // new client.
        locationRequest = null;
        connectGoogleApi();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // The failure is only shown; no reconnect is attempted here.
        Snackbar.make(findViewById(android.R.id.content), connectionResult.toString(), Snackbar.LENGTH_SHORT).show();

    }

    @Override
    public void onLocationChanged(Location location) {
        // Null fixes are ignored, so the last good location is kept.
        if (location != null) {
            currentLocation = location;
            //update location is sending to server in sendAssetLocation()
            Log.d(TAG, "onLocationChanged: " + location);
        }

    }

    /**
     * Asks the system whether current location settings satisfy locationRequest. setAlwaysShow
     * forces the enable dialog to appear when a resolution is possible. On RESOLUTION_REQUIRED the
     * system dialog is launched with request code 600; status codes other than the three handled
     * ones show nothing.
     */
    public void getPresentLocation() {
        locationSettingsBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        locationSettingsBuilder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> pendingResult = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, locationSettingsBuilder.build());
        pendingResult.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(@NonNull LocationSettingsResult result) {
                Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        Snackbar.make(findViewById(android.R.id.content), "Location turned ON to serve you better!", Snackbar.LENGTH_SHORT).show();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            status.startResolutionForResult(AssetManagementActivity.this, REQUEST_HARDWARE_LOCATION);
                        } catch (IntentSender.SendIntentException e) {
                            Snackbar.make(findViewById(android.R.id.content), "Unable to get your location. Please enable it manually!", Snackbar.LENGTH_LONG).show();
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Snackbar.make(findViewById(android.R.id.content), "Sorry! your device doesn't support gps services", Snackbar.LENGTH_LONG).show();
                        break;
                }

            }
        });

    }

    /**
     * The camera is stopped first so no second result arrives while this one is handled. In the
     * asset-creation flow the raw text goes back to the listener and the screen closes. Elsewhere
     * a non-empty code, for example "A1", is shown in a toast and sent to
     * presenter.getAssetDetailsBasedOnQrCode("A1"), while an empty result shows the empty-results
     * panel.
     */
    @Override
    public void handleResult(Result result) {
        ll_initiating_scanner.setVisibility(View.GONE);
        scannerView.stopCamera();
        scannerView.setVisibility(View.GONE);
        if (isFrom != null && isFrom.equalsIgnoreCase("AssetCreation")) {
            String data = result.getText();
            mEditorListener.OnScanedResult(data);
            finish();
        } else if (result!= null && result.getText()!=null && !result.getText().isEmpty()) {
            Toast.makeText(mApp, "" + result.getText(), Toast.LENGTH_SHORT).show();
            scannedQrCode = result.getText();
            if (scannedQrCode != null && !scannedQrCode.isEmpty()) {
                //ok
                getQrRelatedDataFromRemoteEntity(scannedQrCode);
            } else {
                fr_empty_scanner_results.setVisibility(View.VISIBLE);
            }
        } else {
            fr_empty_scanner_results.setVisibility(View.VISIBLE);
        }

    }

    /**
     * One ButterKnife handler serves every clickable view listed in the annotation and dispatches
     * on the view id.
     */
    @OnClick({R.id.tv_rescan, R.id.iv_load_customer_details, R.id.cv_cust_allo, R.id.iv_date_of_allocation, R.id.cv_allocate_to_customer, R.id.cv_update_asset_details, R.id.cv_verify_asset, R.id.cv_update, R.id.add_location_layout, R.id.iv_grn_date_picker, R.id.et_date_of_allocation, R.id.et_grn_date_picker,R.id.et_customer_code,R.id.iv_add_images})
    public void onClick(View view) {
        switch (view.getId()) {
            // resumeCameraPreview re-registers this activity as the result handler before the
            // camera restarts, so the next scan reaches handleResult again.
            case R.id.tv_rescan:
                fr_empty_scanner_results.setVisibility(View.GONE);
                scannerView.setVisibility(View.VISIBLE);
                scannerView.resumeCameraPreview(this);
                scannerView.startCamera();
                break;
            case R.id.add_location_layout:
                // Sends the current fix with its geocoded address; the result comes back in
                // onAssetLocationSentSuccess or onAssetLocationSentFailure.
                sendAssetLocation();
                break;
            case R.id.iv_grn_date_picker:
            case R.id.et_grn_date_picker:
                showDialogToPickDate(et_grn_date_picker);
                break;
            case R.id.iv_date_of_allocation:
            case R.id.et_date_of_allocation:
                showDialogToPickDateForCustomer(et_date_of_allocation);
                break;
            // Verification needs a fix. address is whatever the last send-location tap geocoded
            // and stays empty if that button was never used.
            case R.id.cv_verify_asset:
                //asset verification activity
                if (currentLocation == null) {
                    Toast.makeText(this, "Location not found, please try again....", Toast.LENGTH_LONG).show();
                    break;
                }
                latitude = String.valueOf(currentLocation.getLatitude());
                longitude = String.valueOf(currentLocation.getLongitude());
                AssetVerificationActivity.launchAssetVerificationActivity(this, latitude, longitude, soId, address);
                break;
            case R.id.cv_update_asset_details:
                // The edit form is refilled from the fetched fields each time it opens, so unsaved
                // edits from a previous visit are discarded. Null values become empty text.
                et_purchase_value.setText(purchaseValue == null ? "" : purchaseValue);
                et_po_number.setText(poNumber == null ? "" : poNumber);
                et_po_date_picker.setText(poDate == null ? "" : poDate);
                et_profit_centre.setText(soName == null ? "" : soName);
                et_grn_number.setText(grnNumber == null ? "" : grnNumber);
                et_grn_date_picker.setText(grnDateText == null ? "" : grnDateText);
                et_sap_asset_number.setText(sapAssetNo == null ? "" : sapAssetNo);
                et_mac_ser_number.setText(serialNo == null ? "" : serialNo);
                ll_asset_details_layout.setVisibility(View.GONE);
                ll_update_asset_details.setVisibility(View.VISIBLE);
                break;
            // Opens the allocate form prefilled from the fetched SO and customer fields.
            case R.id.cv_allocate_to_customer:
                ll_asset_details_layout.setVisibility(View.GONE);
                ll_allocate_to_customer.setVisibility(View.VISIBLE);

                et_so_code.setText(soId == null ? "" : soId);
                et_so_name.setText(soName == null ? "" : soName);
                //from list
                String distText = (distributorName != null ? distributorName + " - " : "") + (distributorId == null ? "" : distributorId);
                et_customer_distributor.setText(distText);
                // The retailer line is shown only for a non-empty retailerId, matching the rule
                // that the retailer takes the asset when present.
                if (retailerId != null && !retailerId.isEmpty()) {
                    et_retailer.setVisibility(View.VISIBLE);
                    String retText = (retailerName != null ? retailerName + " - " : "") + (retailerId == null ? "" : retailerId);
                    et_retailer.setText(retText);
                } else {
                    et_retailer.setVisibility(View.GONE);
                }
                et_customer_address.setText(approvedCustAddress == null ? "" : approvedCustAddress);
                break;
            case R.id.cv_cust_allo:
                // Runs the allocation checks; on success this starts the image upload chain or
                // sends the allocation directly.
                validateAndAllocateAssetToCustomer();
                break;
            case R.id.cv_update:
                validateInputsAndUpdateAssetDetails();
                break;
            case R.id.iv_add_images:
                 // The flag is raised on the tap itself, before any permission result or capture.
                 // The allocation check treats this flag as the picture step and the
                 // storage-permission grant path uses it to open the camera.
                 isCameraRequested = true;

                // Camera permission is checked first and openCamera then checks storage, so a
                // first capture can need two prompts. A request here returns at once and the
                // capture resumes from onRequestPermissionsResult with code 500.
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    int camerapermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                    if (camerapermission != PackageManager.PERMISSION_GRANTED) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_OPEN_CAMERA);
                            return;
                        }
                    } else {
                        openCamera();
                    }
                } else {
                    openCamera();
                }


                break;

            case R.id.iv_load_customer_details:
                // Requests the customers for this SO and asset; a non-empty answer opens the
                // selection dialog.
                getListOfCustomers();
                break;
            case R.id.et_customer_code:
                // Tapping the code field behaves exactly like tapping the load icon.
                iv_load_customer_details.performClick();
                break;

        }
    }

    @Override
    public void onGettingAllocatedAssetsListSuccess(AssetsListingResponse assetsListingResponse) {

    }

    @Override
    public void onGettingAllocatedAssetsListFailed(String error) {
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * removeLocationUpdates needs a connected client, hence the check. The client itself stays
     * connected.
     */
    @Override
    protected void onStop() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        }

        super.onStop();

    }

    /**
     * Both location-send outcomes hide the progress bar first.
     */
    @Override
    public void onAssetLocationSentSuccess(AssetVerificationResponse assetVerificationResponse) {
        stopProgressbar();
        if (isVerificationFlow) {
            if (assetVerificationResponse != null) {
                // Only the statuses "Success" and "Failed", compared without case, show a toast;
                // any other status shows nothing.
                if (assetVerificationResponse.getAssetVerificationStatus().equalsIgnoreCase("Success")) {
                    Toast.makeText(this, assetVerificationResponse.assetVerificationStatus, Toast.LENGTH_SHORT).show();
                } else if (assetVerificationResponse.getAssetVerificationStatus().equalsIgnoreCase("Failed")) {
                    Toast.makeText(this, assetVerificationResponse.assetVerificationStatus, Toast.LENGTH_SHORT).show();
                }
            }

        } else {
            // On a plain location send, success hides the failure notice that an earlier failed
            // attempt may have shown.
            Toast.makeText(this, "Location sent Successfully", Toast.LENGTH_SHORT).show();
            location_failed.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAssetLocationSentFailure() {
        stopProgressbar();
        if (isVerificationFlow) {
            Toast.makeText(this, "Asset verification failed", Toast.LENGTH_SHORT).show();

        } else {
            // Shows the add-location layout again with the failure text so the user can tap it to
            // retry.
            add_location_layout.setVisibility(View.VISIBLE);
            location_failed.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onCreateAssetGetingSuccess() {
    }
    /**
     * Launches the camera app with an output Uri and request code 1000. Below Android Q the camera
     * writes to a new MediaStore row. From Q on it writes to a file under the app's files dir,
     * exposed through a FileProvider whose authority is the package name, with read and write
     * grants. The matching branch in onActivityResult reads back from photoUri or photoFile.
     */
    public void cameraOn() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if(Build.VERSION.SDK_INT <Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "New Picture");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
            photoUri = getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

        }else {
            File picturesDir = new File(getFilesDir(), "external_files");
            picturesDir.mkdir();

            // The name has the form IMG_ followed by eight date digits, an underscore, six time
            // digits and ".jpg". writeImage later uses this name to delete the raw capture.
            imageFileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())+".jpg";
            photoFile = new File(picturesDir.getPath(), imageFileName);

            photoUri = FileProvider.getUriForFile(this, this.getPackageName(), photoFile) ;
            intent.putExtra(MediaStore.EXTRA_OUTPUT,photoUri);
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // When no camera app can handle the intent nothing happens, and no result or message
        // follows.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The selection dialog is recognised by its result code alone, before the request code is
        // looked at.
        if (resultCode == FullScreenDialogForCustomerSelection.RESULT_CODE) {
            String is_finished = data.getStringExtra("is_finished");
            // "Y" means a pick was made. The retailer block runs after the customer block, so when
            // both extras are present the retailer's values end up in the form.
            if (is_finished.equalsIgnoreCase("Y")) {
                ModelAssetCustomersListIndividualCustomer CustomerObject = data.getParcelableExtra("customer_data");
                if (CustomerObject != null) {
                    String customerName = CustomerObject.getFacilityName();
                    String customerCode = CustomerObject.getFacilityId();
                    String address = CustomerObject.getFacilityAddress();
                    String deposit = CustomerObject.getDeposit();
                    et_customer_distributor.setText(customerCode == null ? "" : customerCode);
                    et_retailer.setText(customerName == null ? "" : customerName);
                    et_customer_address.setText(address == null ? "" : address);
                    et_deposit_amount.setText(deposit == null ? "" : deposit);
                }

                ModelAssetListIndividualCustomer RetailerObject = data.getParcelableExtra("retailer_data");
                if (RetailerObject != null) {
                    String RetailerName = RetailerObject.getFacilityName();
                    String RetailerCode = RetailerObject.getFacilityId();
                    String RetAddress = RetailerObject.getFacilityAddress();
                    String retDeposit = RetailerObject.getDeposit();
                    et_customer_distributor.setText(RetailerCode == null ? "" : RetailerCode);
                    et_retailer.setText(RetailerName == null ? "" : RetailerName);
                    et_customer_address.setText(RetAddress == null ? "" : RetAddress);
                    et_deposit_amount.setText(retDeposit == null ? "" : retDeposit);
                }
            } else if (is_finished.equalsIgnoreCase("N")) {
                Toast.makeText(mApp, "No customer selected!!", Toast.LENGTH_SHORT).show();
            }
        }
        else if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                try {
                    Bitmap imageBitmap = null;
                    // Below Android Q the full-size bitmap is read from the MediaStore Uri and
                    // compressed to JPEG quality 60 in memory. It is then written to a DailyOrders
                    // folder under the public Pictures directory, and the file, its "file:" path
                    // and its bare name are appended to the image lists.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                        try {
                            imageBitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), photoUri);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        //Make ByteArrayOutputStream.
                        ByteArrayOutputStream outstr = new ByteArrayOutputStream();

                        //Compressing input Bitmap & putting decode bit stream to 'outstr'
                        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 60, outstr);
                        File photoFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DailyOrders");
                        // If the folder neither exists nor can be created, nothing is appended and
                        // no thumbnail is added.
                        if (photoFolder.exists() || photoFolder.mkdirs()) {
                            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                            String mImageName = photoFolder.getPath() + File.separator + "IMG_" + timeStamp + ".jpg";
                            // Keeps only the text after the last slash, so imageNames holds names
                            // like IMG_<timestamp>.jpg without the folder.
                            mImageName = mImageName.substring(mImageName.lastIndexOf("/") + 1);
                            imageNames.add(mImageName);
                            //Create new File for existing Directory.
                            final File baseFile = new File(photoFolder.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
                            try {
                                baseFile.createNewFile();

                                FileOutputStream fout = new FileOutputStream(baseFile);
                                fout.write(outstr.toByteArray());
                                fout.close();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // The path is stored with a "file:" prefix on this branch, while
                            // writeImage stores a bare absolute path.
                            mCurrentPhotoPath = "file:" + baseFile.getAbsolutePath();
                            imagePaths.add(mCurrentPhotoPath);
                            imageFiles.add(baseFile);
                            // Adding the thumbnail here, after the lists were appended, keeps
                            // thumbnail position i matched with list entry i.
                            putImageInHorizontalHolder(imageBitmap);
                        }
                    }else {
                        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                        // inSampleSize 8 decodes at one eighth of the width and height, so a 4000
                        // by 3000 capture becomes 500 by 375 pixels.
                        bmOptions.inSampleSize = 8;

                        BitmapFactory.decodeFile(photoUri.getPath(), bmOptions);
                        // The downsampled bitmap is written back over photoFile as PNG before
                        // writeImage makes the compressed JPEG copy that is uploaded.
                        Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), bmOptions);
                        FileOutputStream out = null;
                        try {
                            out = new FileOutputStream(photoFile);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                if (out != null) {
                                    out.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // On this branch writeImage appends to imageFiles, imagePaths and
                        // imageNames, and the thumbnail follows so the index alignment holds.
                        writeImage(bitmap, "");
                        imageBitmap = bitmap;
                        putImageInHorizontalHolder(imageBitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Snackbar.make(findViewById(android.R.id.content), "" + e, Snackbar.LENGTH_SHORT).show();

                }
            } else
                Toast.makeText(this, "Sorry! We can't help you in getting your pictures", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The startup camera prompt gates the whole screen. A denial calls onBackPressed, and
        // since no scanner or form is visible yet that finishes the activity.
        if (requestCode == CAMERA_REQUEST_PERMISSION) {
            // An interrupted request with an empty array counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initialiseUi();
            } else {
                Toast.makeText(this, "Need camera permission to proceed!!!", Toast.LENGTH_LONG).show();
                onBackPressed();
            }
        } else if (requestCode == LOCATION_REQUEST_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Snackbar.make(findViewById(android.R.id.content), "Thankyou! We got a chance to provide better service.", Snackbar.LENGTH_SHORT).show();
                connectGoogleApi();
            } else {
                Snackbar.make(findViewById(android.R.id.content), "Need location permission to proceed further !!", Snackbar.LENGTH_SHORT).show();

            }
        }
        //handling image clicking....
        else if (requestCode == REQUEST_OPEN_CAMERA) {

            // A camera grant for taking pictures goes on to openCamera, which checks storage
            // permission next.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Snackbar.make(findViewById(android.R.id.content), "Thankyou! We got a chance to provide better service.", Snackbar.LENGTH_SHORT).show();
                openCamera();
            } else {
                Snackbar.make(findViewById(android.R.id.content), "Need camera permission to take pictures!!", Snackbar.LENGTH_SHORT).show();

            }
        }
        // This check runs after the branches above for every request code, not only 700. A
        // first-result grant always shows the thank-you message and opens the camera once a
        // picture was asked for; a first-result denial shows the storage message. For 700 the
        // first result is WRITE_EXTERNAL_STORAGE, so the read result is not consulted.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Snackbar.make(findViewById(android.R.id.content), "Thankyou! We got a chance to provide better service.", Snackbar.LENGTH_SHORT).show();
            if (isCameraRequested) {
                cameraOn();
            }
        } else {
            Snackbar.make(findViewById(android.R.id.content), "Need storage permission to store pictures!!", Snackbar.LENGTH_SHORT).show();
        }

    }

    /**
     * A non-empty list opens the selection dialog, whose pick returns through onActivityResult
     * under its RESULT_CODE. An empty list or a null response only shows a toast.
     */
    @Override
    public void onGettingCustomersListSuccess(ModelAssetCustomersListTotalResponse modelAssetsCustomersListResponse) {
        stopProgressbar();
        if (modelAssetsCustomersListResponse != null) {
            customersList = modelAssetsCustomersListResponse.getCustomersList();
            if (customersList != null && customersList.size() > 0) {
                FullScreenDialogForCustomerSelection.launchFullScreenDialogForCustomerSelection(this, customersList);
            } else {
                Toast.makeText(mApp, "Empty customers list!!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mApp, "Error in response!!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGettingCustomersListFailed(String failureResponse) {
        stopProgressbar();
        Toast.makeText(mApp, "" + failureResponse, Toast.LENGTH_SHORT).show();
    }

    /**
     * The main load path, reached after the first fetch and after each refetch following an update
     * or allocation. It shows the profile image when a URL exists, copies every response value
     * into the fields read later, sets the allocate card's enabled state, fills the read-only and
     * editable views, and applies the edit permission.
     */
    @Override
    public void onRemoteUniqueDetailsGetingSuccess(AssetDetailsModel assetDetailsModel) {
        stopProgressbar();
        if (assetDetailsModel != null) {
            customerImageUrl = assetDetailsModel.getAllocatedCandidateUrl();
            if(customerImageUrl !=null && !customerImageUrl.isEmpty()) {
                Picasso.with(this).load(customerImageUrl).into(iv_customer_profile);
                // A tap opens the full image in a dialog. The view's context is cast to
                // AppCompatActivity for its fragment manager, and any exception is shown as a
                // toast.
                iv_customer_profile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            AppCompatActivity context = (AppCompatActivity) view.getContext();
                            CustomerImageDialog customerImageDialog = CustomerImageDialog.newInstance(customerImageUrl);
                            customerImageDialog.show(context.getSupportFragmentManager(), "Assets");
                        } catch (Exception e) {
                            Toast.makeText(SuprabhatApplication.getInstance(), "" + e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }else {
                iv_customer_profile.setVisibility(View.GONE);
            }

            ll_asset_details_layout.setVisibility(View.VISIBLE);
            String assetCompany = assetDetailsModel.getAssetCompany();
            String assetType = assetDetailsModel.getAssetType();
            String assetMake = assetDetailsModel.getAssetMake();
            String assetModel = assetDetailsModel.getAssetModel();
            String assetCapacity = assetDetailsModel.getAssetCapacity();
            String assetCode = assetDetailsModel.getAssetCode();


            // These assignments replace the values from any earlier fetch, so a refetch after an
            // update shows and edits the server's current state.
            poNumber = assetDetailsModel.getPoNumber();
            poDate = assetDetailsModel.getPoDate();
            this.fixedAssetId = assetDetailsModel.getFixedAssetId();
            this.shipmentId = assetDetailsModel.getShipmentId();
            soId = assetDetailsModel.getSoId();
            soName = assetDetailsModel.getSoName();
            assetDetailsModel.getSoAddress();
            productId = assetDetailsModel.getProductId();
            inventoryItemId = assetDetailsModel.getInventoryItemId();
            capitalizedDate = assetDetailsModel.getCaptalizedDatestr();
            purchaseValue = assetDetailsModel.getPurchaseValue();
            grnDateText = assetDetailsModel.getGrnDate();
            // The sent GRN date starts from the fetched value, with null mapped to empty so the
            // update validation asks for a date.
            grnDate = grnDateText != null ? grnDateText : "";
            sapAssetNo = assetDetailsModel.getSapAssetNo();
            serialNo = assetDetailsModel.getSerialNo();
            grnNumber = assetDetailsModel.getGrnNumber();
            allocatedToPartyId = assetDetailsModel.getAllocatedToPartyId();
            allocatedToPartyName = assetDetailsModel.getAllocatedToPartyName();
            customerAddress = assetDetailsModel.getCustomerAddress();
            deposit = assetDetailsModel.getDeposit();
            distributorId = assetDetailsModel.getDistributorId();
            retailerId = assetDetailsModel.getRetailerId();
            approvedCustAddress = assetDetailsModel.getApprovedCustAddress();
            retailerName = assetDetailsModel.getRetailerName();
            distributorName = assetDetailsModel.getDistributorName();
            // Allocation starts disabled and greyed, with an info dialog, when the asset has no
            // distributor.
            if (distributorId != null && !distributorId.isEmpty()) {
                cv_allocate_to_customer.setEnabled(true);
                cv_allocate_to_customer.setCardBackgroundColor(getResources().getColor(R.color.orangePoly));
            } else {
                cv_allocate_to_customer.setEnabled(false);
                cv_allocate_to_customer.setCardBackgroundColor(getResources().getColor(R.color.product_list_header_background));
                showDialog(getString(R.string.msg_asset_not_allocat));
            }
            if (assetDetailsModel.getIsAssignedToSO() != null && !assetDetailsModel.getIsAssignedToSO().isEmpty()) {
                assetDetailsModel.getIsAssignedToSO();
            }
            // Defaults to "N" when the flag is null or empty. Only an exact, case-sensitive "Y"
            // greys out the allocate card, which happens even when a distributor exists.
            String isAssignedToCustomer = "N";
            if (assetDetailsModel.getIsAssignedToCustomer() != null && !assetDetailsModel.getIsAssignedToCustomer().isEmpty()) {
                isAssignedToCustomer = assetDetailsModel.getIsAssignedToCustomer();
            }
            if (isAssignedToCustomer.equals("Y")) {
                cv_allocate_to_customer.setEnabled(false);
                cv_allocate_to_customer.setCardBackgroundColor(getResources().getColor(R.color.product_list_header_background));
            }

            tv_asset_company.setText(assetCompany == null ? "NA" : assetCompany);
            tv_asset_type.setText(assetType == null ? "NA" : assetType);
            tv_make.setText(assetMake == null ? "NA" : assetMake);
            tv_asset_model.setText(assetModel == null ? "NA" : assetModel);
            // A null capacity or "0.00" shows "NA"; any other value gets a litre suffix, so "150"
            // shows as "150 L".
            tv_asset_capacity.setText(assetCapacity == null || assetCapacity.equalsIgnoreCase("0.00") ? "NA" : assetCapacity + " L");
            tv_asset_number.setText(assetCode == null ? "NA" : assetCode);

            tv_profit_centre.setText(soName == null ? "" : soName);
            tv_po_num.setText("No. : " + (poNumber == null ? "" : poNumber));
            tv_po_date.setText("Date : " + (poDate == null ? "" : poDate));
            tv_grn_num.setText("No. : " + (grnNumber == null ? "" : grnNumber));
            tv_grn_date.setText("Date : " + (grnDateText == null ? "" : grnDateText));
            tv_sap_asset_num.setText(sapAssetNo == null ? "" : sapAssetNo);
            tv_mac_ser_num.setText(serialNo == null ? "" : serialNo);
            // The presenter's value "Bangladesh", compared without case, picks the Bangladesh
            // currency symbol resource; anything else, null included, picks the rupee symbol.
            if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                tv_pur_value.setText(getString(R.string.bangledesh_currency_symbol) + " " + (purchaseValue == null ? "" : purchaseValue));
            } else {
                tv_pur_value.setText(getString(R.string.rupee_symbol) + " " + (purchaseValue == null ? "" : purchaseValue));
            }
            tv_customer_code.setText(allocatedToPartyId == null ? "" : allocatedToPartyId);
            tv_allocated_date.setText(capitalizedDate == null ? "" : capitalizedDate);
            tv_cust_name.setText(allocatedToPartyName == null ? "" : allocatedToPartyName);
            tv_cust_address.setText(customerAddress == null ? "" : customerAddress);
            if (presenter.getCurrenySymbolCode() != null && presenter.getCurrenySymbolCode().equalsIgnoreCase("Bangladesh")) {
                // A null deposit is shown as the symbol followed by " 0".
                tv_cust_deposit.setText(deposit != null ? getString(R.string.bangledesh_currency_symbol) + " " + deposit : getString(R.string.bangledesh_currency_symbol) + " 0");
            } else {
                tv_cust_deposit.setText(deposit != null ? getString(R.string.rupee_symbol) + " " + deposit : getString(R.string.rupee_symbol) + " 0");
            }

            //for update asset details
            et_po_number.setText(poNumber != null ? poNumber : "");
            et_po_date_picker.setText(poDate != null ? poDate : "");
            // The allocation date takes the capitalised date when the asset has one; otherwise it
            // keeps the current value, which is today's date unless the picker changed it.
            allocationDate = capitalizedDate != null ? capitalizedDate : allocationDate;
            et_date_of_allocation.setText(capitalizedDate != null ? capitalizedDate : allocationDate);

            et_deposit_amount.setText(deposit != null ? deposit : "");


            // Visibility of the update and allocate cards follows the stored permission and is
            // applied after the enabled state above, so a disabled allocate card can still be
            // shown.
            if(presenter != null){
                editPermission = presenter.getUpdateAssetView();
                if(editPermission != null && editPermission.equalsIgnoreCase("UPDATE_ASSET_VIEW")){
                    checkEditPermission("Y");
                }else {
                    checkEditPermission("N");
                }
            }



        } else {
            // Without a model there is nothing to show, so the user is sent back.
            Toast.makeText(mApp, "Failed to fetch asset data!!!", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    @Override
    public void onRemoteUniqueDetailsGetingSuccess(DataForAssetCreation dataForAssetCreation) {

    }

    /**
     * A failed fetch leaves no details to show, so the screen backs out after the message.
     */
    @Override
    public void onRemoteUniqueDetailsGetingFailed(String error) {
        stopProgressbar();
        Toast.makeText(mApp, error, Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    @Override
    public void onUpdatingAssetDetailsSuccess(Object object) {
        stopProgressbar();
        Snackbar.make(findViewById(android.R.id.content), "Asset details updated successfully.", Snackbar.LENGTH_LONG).show();
        ll_update_asset_details.setVisibility(View.GONE);
        ll_asset_details_layout.setVisibility(View.VISIBLE);
        // The refetch below refills grnDate from the server in onRemoteUniqueDetailsGetingSuccess.
        grnDate = "";
        // The refetch uses the scanned code when there is one, otherwise the asset id, the same
        // key the first load used.
        if(scannedQrCode !=null && !scannedQrCode.isEmpty()) {
            presenter.getAssetDetailsBasedOnQrCode(scannedQrCode);
        }else {
            presenter.getAssetDetailsBasedOnQrCode(assetId);
        }
    }

    @Override
    public void onUpdatingAssetDetailsFailed(String error) {
        stopProgressbar();
        Toast.makeText(mApp, "Asset details failed to update!!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAllocatingAssetToCustomer(Object object) {
        stopProgressbar();
        Toast.makeText(mApp, "Successfully allocated to customer.", Toast.LENGTH_SHORT).show();
        ll_allocate_to_customer.setVisibility(View.GONE);
        ll_asset_details_layout.setVisibility(View.VISIBLE);
        // The refetch shows the new allocation state and re-evaluates the allocate card's enabled
        // flag.
        if(scannedQrCode !=null && !scannedQrCode.isEmpty()) {
            getQrRelatedDataFromRemoteEntity(scannedQrCode);
        }else {
            getQrRelatedDataFromRemoteEntity(assetId);
        }
    }

    @Override
    public void onAllocatingAssetToCustomerFailed(String error) {
        stopProgressbar();
        Toast.makeText(mApp, "Failed to allocate!!!", Toast.LENGTH_SHORT).show();
    }



    /**
     * "Y" shows both the update and allocate cards and "N" hides both, compared without case. Any
     * other value, null included, leaves their visibility as it was.
     */
    private void checkEditPermission(String permission) {
        if (permission != null && permission.equalsIgnoreCase("Y")) {
            cv_update_asset_details.setVisibility(View.VISIBLE);
            cv_allocate_to_customer.setVisibility(View.VISIBLE);
        } else if (permission != null && permission.equalsIgnoreCase("N")) {
            cv_update_asset_details.setVisibility(View.GONE);
            cv_allocate_to_customer.setVisibility(View.GONE);
        }
    }

    private void sendAssetLocation() {
        // The address is resolved before the null check, and getAddress returns an empty string
        // when there is no fix.
        address = getAddress(currentLocation);
        Log.v("address ", address);
        if (currentLocation != null) {
            latitude = String.valueOf(currentLocation.getLatitude());
            longitude = String.valueOf(currentLocation.getLongitude());
            // The entry time is formatted in Locale.US so the digits stay ASCII whatever the
            // device locale, for example 2 seconds past 9:05 shows as "09:05:02" after the date
            // part.
            entryDate = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).format(Calendar.getInstance().getTime());
            presenter.sendLocation(fixedAssetId, latitude, longitude, soId, entryDate, address, "N");
        } else
            Toast.makeText(this, "Location not found, please try again....", Toast.LENGTH_LONG).show();
    }

    /**
     * Returns the first address line of the first Geocoder match for the fix. A null location, no
     * match or an IOException all yield an empty string.
     */
    private String getAddress(Location currentLocation) {
        StringBuilder resultAddress = new StringBuilder("");
        if (currentLocation != null) {
            double latitude = currentLocation.getLatitude();
            double longitude = currentLocation.getLongitude();
            try {
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    resultAddress.append(addresses.get(0).getAddressLine(0));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return resultAddress.toString();
    }


    /**
     * Backing out steps through the screen's layers. A visible scanner is closed and the
     * empty-results panel shown, with the creation listener told in that flow; an open update or
     * allocate form returns to the details; only then does the activity finish. For example, from
     * the update form the first back press shows the details and a second one closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (scannerView != null && scannerView.isShown()) {
            ll_initiating_scanner.setVisibility(View.GONE);
            scannerView.stopCamera();
            scannerView.setVisibility(View.GONE);
            fr_empty_scanner_results.setVisibility(View.VISIBLE);
            if (isFrom != null && isFrom.equalsIgnoreCase("AssetCreation")) {
                mEditorListener.OnBackPressedResult();
            }
        } else if (ll_update_asset_details.isShown()) {
            ll_update_asset_details.setVisibility(View.GONE);
            ll_asset_details_layout.setVisibility(View.VISIBLE);
        } else if (ll_allocate_to_customer.isShown()) {
            ll_allocate_to_customer.setVisibility(View.GONE);
            ll_asset_details_layout.setVisibility(View.VISIBLE);
        } else
            finish();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // The toolbar's Up button takes the same layered path as the system back button.
                onBackPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stop camera on pause
        if (null != scannerView) {
            // The camera is released whenever the activity leaves the foreground, and onResume
            // restarts it in the scanning flows.
            scannerView.stopCamera();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Register ourselves as a handler for scan results.
        if (isFrom.isEmpty()) {
            if (null != scannerView) {
                scannerView.setResultHandler(this);
                scannerView.startCamera();
            }
        } else if (isFrom.equalsIgnoreCase("AssetCreation")) {
            if (null != scannerView) {
                scannerView.setResultHandler(this);
                scannerView.startCamera();
            }
        }

    }

    private void getListOfCustomers() {
        // A null SO id is sent as an empty string.
        String soID = "";
        if (soId != null) {
            soID = soId;
        }
        presenter.getCustomersListForAllocation(soID,fixedAssetId);
    }

    /**
     * Opens a date picker on today for the GRN date. The field shows CommonUtils' API format while
     * grnDate keeps CommonUtils' formatted value, and the latter is what the update sends.
     */
    private void showDialogToPickDate(EditText etName) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, so a March pick arrives as 2 and
                        // becomes 3 before formatting.
                        monthOfYear = monthOfYear + 1;
                        String date = CommonUtils.getDateInAPIFormat(dayOfMonth, monthOfYear, year);
                        etName.setText(date);
                        grnDate = CommonUtils.getFormattedDate(dayOfMonth, monthOfYear, year);

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Same picker as for the GRN date, but the formatted value goes to allocationDate, which the
     * allocation request sends.
     */
    private void showDialogToPickDateForCustomer(EditText etName) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        monthOfYear = monthOfYear + 1;
                        String date = CommonUtils.getDateInAPIFormat(dayOfMonth, monthOfYear, year);
                        etName.setText(date);
                        allocationDate = CommonUtils.getFormattedDate(dayOfMonth, monthOfYear, year);

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }


    /**
     * Checks the trimmed form in a fixed order: profit centre, PO number, purchase value, GRN
     * number, GRN date, SAP asset number and serial number. Only the first missing one is
     * reported, so a form with both PO number and purchase value blank shows just the PO message.
     * The PO date is not required, and the GRN date checked is grnDate rather than the field text.
     */
    private void validateInputsAndUpdateAssetDetails() {
        String profitCentre = et_profit_centre.getText().toString().trim();
        String poNumber = et_po_number.getText().toString().trim();
        String poDate = et_po_date_picker.getText().toString().trim();
        String purchaseValue = et_purchase_value.getText().toString().trim();
        String grnNumber = et_grn_number.getText().toString().trim();
        String sapAssetNumber = et_sap_asset_number.getText().toString().trim();
        String serialNo = et_mac_ser_number.getText().toString().trim();
        if (profitCentre != null && !profitCentre.isEmpty()) {
            if (poNumber != null && !poNumber.isEmpty()) {
                if (purchaseValue != null && !purchaseValue.isEmpty()) {
                    if (grnNumber != null && !grnNumber.isEmpty()) {
                        if (grnDate != null && !grnDate.isEmpty()) {
                            if (sapAssetNumber != null && !sapAssetNumber.isEmpty()) {
                                if (serialNo != null && !serialNo.isEmpty()) {
                                    sendAssetUpdatedInputsToRemote(profitCentre, poNumber, poDate, purchaseValue, grnNumber, sapAssetNumber, serialNo);
                                } else {
                                    Toast.makeText(mApp, "Please enter machine serial number", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(mApp, "Please enter sap asset number", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mApp, "Please enter grn date picker", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mApp, "Please enter grn number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mApp, "Please enter purchase value", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mApp, "Please enter PO number", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mApp, "Please enter profit center", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The update carries the GRN date from grnDate together with the asset's fixedAssetId and
     * shipmentId from the last fetch.
     */
    private void sendAssetUpdatedInputsToRemote(String profitCenter, String poNumber, String poDate, String purchaseValue, String grnNumber, String sapAssetNumber, String serialNo) {
        presenter.updateAssetDetailsInRemote(profitCenter, grnDate, purchaseValue, grnNumber, sapAssetNumber, serialNo, fixedAssetId, shipmentId, poNumber);
    }

    private void getQrRelatedDataFromRemoteEntity(String scannedQrCode) {
        presenter.getAssetDetailsBasedOnQrCode(scannedQrCode);
    }

    /**
     * Every presenter call shows a progress bar titled for the request, and each success or
     * failure callback above hides it.
     */
    @Override
    public void onAPICallStarted(String apiTitle) {
        showProgressbar(apiTitle);
    }

    /******to request camera permission*****/

    //check permission and open camera to click image
    public void openCamera() {

        // Storage read and write permissions are needed before cameraOn from Android M on. When
        // either is missing they are requested together with code 700, and the trailing grant
        // check in onRequestPermissionsResult opens the camera.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            int camerapermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readpermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);


            if (camerapermission != PackageManager.PERMISSION_GRANTED || readpermission != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_AND_WRITE_EXTERNAL_STORAGE);
                    return;
                }
            } else {
                cameraOn();
            }
        } else
            cameraOn();
    }

    /**
     * Adds one thumbnail row and hides the add button, so only one picture is held at a time until
     * it is deleted. The row's tags are the child count plus one; deletion instead uses the row's
     * current child index, so removing the row at index 0 of two shifts the other to index 0 in
     * every list as well as in the layout.
     */
    public void putImageInHorizontalHolder(Bitmap bitmap) {
        iv_add_images.setVisibility(View.GONE);
        int noofViews = ll_images_holder.getChildCount();
        View imageItemView;
        /******** View variable definitions *********/
        imageItemView = LayoutInflater.from(this).inflate(R.layout.layout_bvm_image_item, null);
        imageItemView.setTag(noofViews + 1);
        final ImageView iv_attachment = imageItemView.findViewById(R.id.iv_image);
        iv_attachment.setTag(noofViews + 1);
        final ImageView iv_delete_attachment = imageItemView.findViewById(R.id.iv_delete);
        iv_delete_attachment.setTag(noofViews + 1);
        imageViews.add(iv_delete_attachment);
        final ProgressBar pb_progressBar = imageItemView.findViewById(R.id.pb_image_upload_progress);
        pb_progressBar.setTag(noofViews + 1);
        progressBars.add(pb_progressBar);
        iv_attachment.setImageBitmap(bitmap);
        iv_delete_attachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is looked up at tap time rather than captured when the row was added,
                // which keeps it right after earlier rows were removed.
                int index = ll_images_holder.indexOfChild(imageItemView);
                imageFiles.remove(index);
                imagePaths.remove(index);
                progressBars.remove(index);
                imageViews.remove(index);
                imageNames.remove(index);
                ll_images_holder.removeView(imageItemView);
                iv_add_images.setVisibility(View.VISIBLE);
            }
        });
        ll_images_holder.addView(imageItemView);

    }

    /**
     * Marks picture i as uploaded by hiding its delete icon, builds its URL and moves on to the
     * next picture. The URL is the prefix, supplier id, "/", party id, "/", the allocated party id
     * and the image name joined as is; for example prefix "P", supplier "7", party "9", party id
     * "C1" and name "IMG_x.jpg" give "P7/9/C1IMG_x.jpg".
     */
    @Override
    public void onImageUploadSuccess(int i) {
        showSnackBarForThisActivity("Successfully uploaded image" + (i + 1));
        imageViews.get(i).setVisibility(View.GONE);
        String url = AssetAllocatedPersonImageS3UrlPrefix + presenter.getSupplierId() + "/" + presenter.getPartyId() + "/" + allocatedToPartyId + imageNames.get(i);
        uploadedImageUrls.add(url);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q on, the local copy written by writeImage is deleted; only the most
            // recent name is known, held in uploadedImageName.
            File directory = contextWrapper.getDir("imageDir", Context.MODE_PRIVATE);
            File mypath = new File(directory, uploadedImageName+".jpg");
            if (mypath.exists()) {
                mypath.delete();
            }
        }
        uploadImagesToSSS(i);
    }

    @Override
    public void onImageUploadFailed(int i) {
        // Index -1 is reported for the signature image and goes straight to the allocation. A
        // failed picture is skipped, so only successful uploads add URLs.
        if (i == -1) {
            showSnackBarForThisActivity("Failed to upload signature image");
            uploadEntireDataToServer();
        } else {
            showSnackBarForThisActivity("Failed to upload image" + (i + 1));
            uploadImagesToSSS(i);
        }
    }

    /**
     * A cancellable info dialog whose OK button only closes it.
     */
    public void showDialog(String msg) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Info :");
        alertDialogBuilder.setMessage(msg);

        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialogBuilder.setCancelable(true);

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    public void showSnackBarForThisActivity(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Sends the allocation with the asset's product, inventory, shipment, capitalised-date and
     * fixed-asset ids from the last fetch, plus the fix taken at this moment.
     */
    private void allocateAssetToCustomerInRemote(String soId, String customerId, String deposit, String allocationDate, String imageUrl) {
        // currentLocation is only set by location updates. Before the first fix it is null and
        // nothing is sent.
        if (currentLocation == null) {
            Toast.makeText(this, "Location not found, please try again....", Toast.LENGTH_LONG).show();
            return;
        }
        latitude = String.valueOf(currentLocation.getLatitude());
        longitude = String.valueOf(currentLocation.getLongitude());
        presenter.allocateAssetToCustomer(soId, customerId, deposit, allocationDate, productId,inventoryItemId, shipmentId, capitalizedDate, fixedAssetId, latitude, longitude,imageUrl);
    }

    public void uploadEntireDataToServer() {
        // This takes the first uploaded URL. With none (no picture kept, or every upload failed)
        // the allocation goes out with an empty image URL.
        String imageUrl = uploadedImageUrls.isEmpty() ? "" : uploadedImageUrls.get(0);
        allocateAssetToCustomerInRemote(soId, retailDistibuterId, deposit, allocationDate,imageUrl);
    }

    /**
     * Reads the allocate form and picks the target party before the checks. For example,
     * retailerId "R5" gives "R5", while a null or empty retailerId falls back to distributorId.
     */
    private void validateAndAllocateAssetToCustomer() {
        String soCode = et_so_code.getText().toString();
        String soName = et_so_name.getText().toString();
        String soAddress = et_so_address.getText().toString();
        String customerCode = et_customer_distributor.getText().toString();
        String customerName = et_retailer.getText().toString();
        String customerAddress = et_customer_address.getText().toString();
        String deposit = et_deposit_amount.getText().toString();
        // the retailer takes the asset when present, otherwise the distributor
        retailDistibuterId = (retailerId != null ? retailerId : "");
        retailDistibuterId = (retailDistibuterId.isEmpty() ? distributorId : retailDistibuterId);
        // Checks run in order (SO code, SO name, customer code, allocation date, the picture flag,
        // then connectivity), and the first failure shows its message and stops.
        if (soCode != null && !soCode.isEmpty()) {
            if (soName != null && !soName.isEmpty()) {
                if (customerCode != null && !customerCode.isEmpty()) {
                            if (allocationDate != null && !allocationDate.isEmpty()) {
                                if (!isCameraRequested) {
                                    Toast.makeText(mApp, "Please capture image", Toast.LENGTH_SHORT).show();
                                } else {
                                    if(CommonUtils.isOnline()){
                                        if(imageFiles.size() > 0){
                                            // Starting from -1 makes the chain begin at index 0,
                                            // and the allocation request goes out only after the
                                            // last picture reports back.
                                            uploadImagesToSSS(-1);
                                        }else {
                                            uploadEntireDataToServer();
                                        }
                                    }else {
                                        Toast.makeText(this, "No Internet Connection, Please connect", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                Toast.makeText(mApp, "Please select allocation date", Toast.LENGTH_SHORT).show();
                            }
                } else {
                    Toast.makeText(mApp, "Customer code is mandatory", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mApp, "Please enter S.O. name", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mApp, "S.O. Id is mandatory", Toast.LENGTH_SHORT).show();
        }
    }

    /*****************image uploading********************/

    public void uploadImagesToSSS(int currentUpload) {
        // Advances to the next index before uploading, so the argument is the index just finished.
        // With two files, call(-1) uploads 0; success of 0 calls with 0 and uploads 1; success of
        // 1 calls with 1, which reaches 2, equal to the size, and sends the allocation. A null
        // file is skipped by recursing with its own index.
        currentUpload = currentUpload + 1;
        if (currentUpload >= 0 && currentUpload < imageFiles.size()) {
            if (imageFiles.get(currentUpload) != null) {
                imageUpload.uploadAssetsAllocatedPersonImages(imageNames.get(currentUpload), imageFiles.get(currentUpload), this, s3Client, progressBars.get(currentUpload), allocatedToPartyId, presenter, currentUpload);
            } else {
                uploadImagesToSSS(currentUpload);
            }
        } else if (currentUpload >= imageFiles.size()) {
            uploadEntireDataToServer();
        }
    }

    /**
     * Compresses the bitmap to JPEG quality 100 in the app-private imageDir as Asset_JPEG_
     * followed by a timestamp. It then appends that file to the image lists and deletes the raw
     * camera file named by imageFileName, or shows a toast if that file is gone. An existing file
     * with the same name, from a capture within the same second, is reused without rewriting.
     */
    public void writeImage(Bitmap finalBitmap, String shopName) {
        // Kept in a field because onImageUploadSuccess later needs it to find imageDir and delete
        // this copy.
        contextWrapper = new ContextWrapper(SuprabhatApplication.getInstance());
        File directory = contextWrapper.getDir("imageDir", Context.MODE_PRIVATE);
        String assets = "Asset_JPEG_";
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        uploadedImageName = assets + timeStamp;
        File file = new File(directory, uploadedImageName + ".jpg");
        if (!file.exists()) {
            Log.d("path", file.toString());
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                try {
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        // The entries are appended even when writing failed, so the lists stay aligned with the
        // thumbnail the caller adds next.
        mCurrentPhotoPath = file.getAbsolutePath();
        imagePaths.add(mCurrentPhotoPath);
        imageFiles.add(file);
        imageNames.add(uploadedImageName);
        File picturesDir = new File(this.getFilesDir(), "external_files");
        File baseFile = new File(picturesDir, imageFileName);
        if (baseFile.exists()) {
            baseFile.delete();
        } else {
            Toast.makeText(this, "Image not Present", Toast.LENGTH_SHORT).show();
        }

    }


}
