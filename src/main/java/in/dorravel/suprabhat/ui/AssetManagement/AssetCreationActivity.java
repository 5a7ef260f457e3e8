/*
 * Drives asset creation through presenter callbacks and a few pieces of shared state. onCreate
 * asks the presenter for the creation data. onRemoteUniqueDetailsGetingSuccess keeps that data in
 * dataForAssetCreation and fills five spinners from it, each with a prompt first. The scanner
 * returns its code to OnScanedResult, and the camera photo is uploaded by ImageUpload, whose
 * success callback sets uploadedImageUrl. Submit checks the scan, the five picks and the photo,
 * maps the picks back to list items and calls addAsset; onCreateAssetGetingSuccess then closes the
 * screen. The remaining view callbacks belong to the shared MVP view and do nothing here.
 */
package in.dorravel.suprabhat.ui.AssetManagement;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.AssetCapacityList;
import in.dorravel.suprabhat.data.model.AssetDetailsModel;
import in.dorravel.suprabhat.data.model.AssetModel;
import in.dorravel.suprabhat.data.model.AssetType;
import in.dorravel.suprabhat.data.model.AssetVerificationResponse;
import in.dorravel.suprabhat.data.model.AssetsListingResponse;
import in.dorravel.suprabhat.data.model.DataForAssetCreation;
import in.dorravel.suprabhat.data.model.Manufacture;
import in.dorravel.suprabhat.data.model.ModelAssetCustomersListTotalResponse;
import in.dorravel.suprabhat.data.model.ProductCateg;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ImageUpload;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Creates a new asset (freezer etc.) for a customer: its QR code is scanned through
 * AssetManagementActivity, its type, make, capacity, model and category are picked from the lists
 * the server sends, a photo is taken and uploaded, then the asset is sent. Opened from the
 * customer's asset list and from the retailer dashboards.
 */
public class AssetCreationActivity extends BaseActivity implements AssetManagementMvpView,
        AssetManagementActivity.ScanResultCallBack, ImageUpload.AssetsAllocatedPersonImageUploadStatus {

    /**
     * Request code of the camera intent, matched in onActivityResult; it only has to differ from
     * the permission code below.
     */
    private static final int CAMERA_REQUEST = 2000;
    /**
     * Request code of the camera permission dialog, matched in onRequestPermissionsResult.
     */
    private static final int CAMERA_REQUEST_PERMISSION = 2001;

    /**
     * Injected in onCreate; after attachView it calls back into this activity as the
     * AssetManagementMvpView.
     */
    @Inject
    AssetManagementPresenter mPresenter;

    @BindView(R.id.cv_date)
    CardView cv_date;
    @BindView(R.id.cv_scan)
    CardView cv_scan;
    @BindView(R.id.cv_assetImage)
    CardView cv_assetImage;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_assetId)
    TextView tv_assetId;
    @BindView(R.id.tv_companyName)
    TextView tv_companyName;
    @BindView(R.id.asset_image)
    CircleImageView asset_image;
    @BindView(R.id.freezer_type_spinner)
    Spinner freezer_type_spinner;
    @BindView(R.id.iv_freezer_type)
    ImageView iv_freezer_type;
    @BindView(R.id.make_spinner)
    Spinner make_spinner;
    @BindView(R.id.capacity_spinner)
    Spinner capacity_spinner;
    @BindView(R.id.model_spinner)
    Spinner model_spinner;
    @BindView(R.id.category_spinner)
    Spinner category_spinner;
    @BindView(R.id.ll_creation_asset)
    LinearLayout ll_creation_asset;
    @BindView(R.id.ll_assetId)
    LinearLayout ll_assetId;
    @BindView(R.id.et_assetCode)
    EditText et_assetCode;
    @BindView(R.id.et_productName)
    EditText et_productName;

    /**
     * Stays empty when no facilityId extra was passed, yet it is still used in the upload, the
     * photo address and the create request.
     */
    private String facilityId = "";
    private String isFrom = "";
    /**
     * Null until the creation data arrives; submit does nothing while it is null.
     */
    private DataForAssetCreation dataForAssetCreation;
    private AmazonS3Client s3Client;
    private ImageUpload imageUpload;
    /**
     * photoFile and imageName are set together in cameraOn and read again when the camera returns
     * and when the upload succeeds.
     */
    private File photoFile;
    private String imageName = "";
    /**
     * Empty means there is no uploaded photo; submit refuses until the upload success callback
     * fills it.
     */
    private String uploadedImageUrl = "";

    /**
     * facilityId is the customer the asset is created for; isFrom names the calling screen.
     */
    public static void launchScreen(Context context, String facilityId, String isFrom, String isNewRetailer) {
        Intent intent = new Intent(context, AssetCreationActivity.class);
        intent.putExtra("facilityId", facilityId);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("isNewRetailer", isNewRetailer);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before any use of mPresenter, and views are bound before attachView so
        // that callbacks find them.
        activityComponent().inject(this);
        setContentView(R.layout.activity_asset_creation);
        ButterKnife.bind(this);
        mPresenter.attachView(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.b8_create_asset);
        }

        // A missing extra keeps the empty default instead of null.
        if (getIntent().getStringExtra("facilityId") != null) {
            facilityId = getIntent().getStringExtra("facilityId");
        }
        if (getIntent().getStringExtra("isFrom") != null) {
            isFrom = getIntent().getStringExtra("isFrom");
        }

        // The S3 client uses the key and secret the presenter returns, and every upload from this
        // screen gets this same client.
        s3Client = new AmazonS3Client(new BasicAWSCredentials(mPresenter.getAwsKey(), mPresenter.getAwsSecretkey()));
        imageUpload = new ImageUpload(this);

        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the + 1; the date shown starts as today.
        tv_date.setText(CommonUtils.getDateInAPIFormat(c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR)));
        // Stays hidden until a scan result arrives in OnScanedResult.
        ll_assetId.setVisibility(View.GONE);

        if (isNetworkConnected_snackbar()) {
            // The reply comes back through onRemoteUniqueDetailsGetingSuccess or
            // onRemoteUniqueDetailsGetingFailed. Without a connection the spinners stay empty and
            // submit does nothing.
            mPresenter.getAssetDetailsforCreation(mPresenter.getPartyId(), "");
        } else {
            showSnackbar();
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.cv_date, R.id.cv_scan, R.id.cv_assetImage, R.id.tv_submit, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_date:
                showDatePicker();
                break;
            case R.id.cv_scan:
                // This activity is passed as the ScanResultCallBack, so the scanned code comes
                // back to OnScanedResult.
                AssetManagementActivity.launchAsset(this, this, "AssetCreation", "");
                break;
            case R.id.cv_assetImage:
                // Without the camera permission the request is made first, and cameraOn runs from
                // onRequestPermissionsResult only if it is granted.
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, CAMERA_REQUEST_PERMISSION);
                } else {
                    cameraOn();
                }
                break;
            case R.id.tv_submit:
                validateAndCreateAsset();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    private void showDatePicker() {
        final Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based like Calendar.MONTH, so a picked March (2) is shown as
                // month 3.
                tv_date.setText(CommonUtils.getDateInAPIFormat(dayOfMonth, monthOfYear + 1, year));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void cameraOn() {
        // The photo goes under the app's files folder in external_files; mkdir's result is ignored
        // because the folder may already exist.
        File picturesDir = new File(getFilesDir(), "external_files");
        picturesDir.mkdir();
        // The name carries the time to the second, so it changes with each photo unless two are
        // taken within the same second. The same name goes to the upload and to the photo address
        // built in onImageUploadSuccess.
        imageName = "Asset_IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        photoFile = new File(picturesDir.getPath(), imageName);
        // The authority is the package name; getUriForFile throws IllegalArgumentException if no
        // FileProvider with that authority covers this file.
        Uri photoUri = FileProvider.getUriForFile(this, getPackageName(), photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // The grant flags let the camera app write the full-size image through the content URI.
        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // If no app can handle the capture intent, nothing happens and no message is shown.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, CAMERA_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, a missing file or any other request code leaves the earlier photo and address
        // as they were.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK && photoFile != null && photoFile.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at one eighth of the width and height, e.g. 4000x3000 becomes 500x375, which
            // is enough for the round preview and far lighter in memory.
            options.inSampleSize = 8;
            Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);
            if (bitmap != null) {
                asset_image.setImageBitmap(bitmap);
            }
            // Cleared before the upload, so a failed upload leaves no address and submit asks for
            // a photo again instead of sending the previous one.
            uploadedImageUrl = "";
            showProgressbar(getString(R.string.please_wait));
            // The 0 comes back as the position in the two callbacks below, which ignore it; each
            // of them stops the progress shown just above.
            imageUpload.uploadAssetsAllocatedPersonImages(imageName, photoFile, this, s3Client, null, facilityId, mPresenter, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial does nothing further here; tapping the photo card asks again.
        if (requestCode == CAMERA_REQUEST_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cameraOn();
        }
    }

    /**
     * The uploaded photo's address, built as AssetManagementActivity builds the allocation photos'.
     */
    @Override
    public void onImageUploadSuccess(int position) {
        stopProgressbar();
        // For example, supplier S, party P, facility F and image I.jpg give the prefix followed by
        // S/P/FI.jpg, with facilityId and imageName joined directly.
        uploadedImageUrl = getString(R.string.assets_url_prefix) + mPresenter.getSupplierId() + "/" + mPresenter.getPartyId() + "/" + facilityId + imageName;
    }

    @Override
    public void onImageUploadFailed(int position) {
        stopProgressbar();
        // The address stays empty, so submit keeps asking for a photo.
        Toast.makeText(this, R.string.b8_image_upload_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnScanedResult(String result) {
        // A later scan replaces the earlier code; the text shown is exactly what is sent as
        // fixedAssetCode.
        tv_assetId.setText(result);
        ll_assetId.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnBackPressedResult() {
    }

    /**
     * Position 0 of each spinner is its prompt, so position p is list item p - 1.
     */
    private void validateAndCreateAsset() {
        // Returns without a message when the creation data has not arrived yet.
        if (dataForAssetCreation == null) {
            return;
        }
        String qrCode = tv_assetId.getText().toString();
        // The checks run in order (scan, all five picks, photo, then connection); the first one
        // that fails shows its message and nothing is sent.
        if (qrCode.isEmpty()) {
            Toast.makeText(this, R.string.b8_scan_asset_qr, Toast.LENGTH_SHORT).show();
        } else if (freezer_type_spinner.getSelectedItemPosition() <= 0 || make_spinner.getSelectedItemPosition() <= 0
                || capacity_spinner.getSelectedItemPosition() <= 0 || model_spinner.getSelectedItemPosition() <= 0
                || category_spinner.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, R.string.b8_select_asset_details, Toast.LENGTH_SHORT).show();
        } else if (uploadedImageUrl.isEmpty()) {
            Toast.makeText(this, R.string.b8_take_asset_photo, Toast.LENGTH_SHORT).show();
        } else if (isNetworkConnected_snackbar()) {
            // These are the lists onRemoteUniqueDetailsGetingSuccess filled the spinners from, in
            // the same order, so the shifted indices line up.
            AssetType assetType = dataForAssetCreation.getAssetTypeList().get(freezer_type_spinner.getSelectedItemPosition() - 1);
            Manufacture make = dataForAssetCreation.getManufactureList().get(make_spinner.getSelectedItemPosition() - 1);
            AssetCapacityList capacity = dataForAssetCreation.getAssetCapacityList().get(capacity_spinner.getSelectedItemPosition() - 1);
            AssetModel model = dataForAssetCreation.getAssetModelList().get(model_spinner.getSelectedItemPosition() - 1);
            ProductCateg category = dataForAssetCreation.getProductCategList().get(category_spinner.getSelectedItemPosition() - 1);
            // In the order of the request's keys: fixedAssetCode, retailerId, partyId, productId,
            // productName, rateAmount (the make), assetType, model, productCategoryId, capacity,
            // fixedAssetImgUrl.
            mPresenter.addAsset(qrCode, facilityId, mPresenter.getPartyId(), et_assetCode.getText().toString(),
                    et_productName.getText().toString(), make.getPartyId(), assetType.getEnumId(), model.getEnumId(),
                    category.getProductCategoryId(), capacity.getEnumId(), uploadedImageUrl);
        } else {
            showSnackbar();
        }
    }

    /**
     * Puts the prompt at position 0 ahead of the names, which is why every pick is shifted by one;
     * e.g. names [A, B] give [prompt, A, B].
     */
    private static ArrayAdapter<String> adapterOf(Context context, String prompt, List<String> names) {
        ArrayList<String> items = new ArrayList<>();
        items.add(prompt);
        items.addAll(names);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    @Override
    public void onRemoteUniqueDetailsGetingSuccess(DataForAssetCreation mDataForAsset) {
        stopProgressbar();
        // Keeps the same object whose null lists are replaced below, so submit sees empty lists
        // rather than nulls.
        dataForAssetCreation = mDataForAsset;
        tv_companyName.setText(mDataForAsset.getCompanyName());
        // A missing list becomes empty, leaving that spinner with only its prompt, so submit stops
        // at the selection check.
        if (mDataForAsset.getAssetTypeList() == null) mDataForAsset.setAssetTypeList(new ArrayList<AssetType>());
        if (mDataForAsset.getManufactureList() == null) mDataForAsset.setManufactureList(new ArrayList<Manufacture>());
        if (mDataForAsset.getAssetCapacityList() == null) mDataForAsset.setAssetCapacityList(new ArrayList<AssetCapacityList>());
        if (mDataForAsset.getAssetModelList() == null) mDataForAsset.setAssetModelList(new ArrayList<AssetModel>());
        if (mDataForAsset.getProductCategList() == null) mDataForAsset.setProductCategList(new ArrayList<ProductCateg>());

        List<String> names = new ArrayList<>();
        // Each spinner shows one field per item: the description for type, capacity and model, the
        // first name for the make, and the category name for the category.
        for (AssetType item : mDataForAsset.getAssetTypeList()) names.add(item.getDescription());
        freezer_type_spinner.setAdapter(adapterOf(this, getString(R.string.b8_select_asset_type), names));
        names = new ArrayList<>();
        for (Manufacture item : mDataForAsset.getManufactureList()) names.add(item.getFirstName());
        make_spinner.setAdapter(adapterOf(this, getString(R.string.b8_select_make), names));
        names = new ArrayList<>();
        for (AssetCapacityList item : mDataForAsset.getAssetCapacityList()) names.add(item.getDescription());
        capacity_spinner.setAdapter(adapterOf(this, getString(R.string.b8_select_capacity), names));
        names = new ArrayList<>();
        for (AssetModel item : mDataForAsset.getAssetModelList()) names.add(item.getDescription());
        model_spinner.setAdapter(adapterOf(this, getString(R.string.b8_select_model), names));
        names = new ArrayList<>();
        for (ProductCateg item : mDataForAsset.getProductCategList()) names.add(item.getCategoryName());
        category_spinner.setAdapter(adapterOf(this, getString(R.string.b8_select_category), names));
    }

    @Override
    public void onRemoteUniqueDetailsGetingFailed(String message) {
        stopProgressbar();
        // The leading empty string turns a null message into the text null instead of passing null
        // to the toast.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreateAssetGetingSuccess() {
        stopProgressbar();
        Toast.makeText(this, R.string.b8_asset_created, Toast.LENGTH_SHORT).show();
        // Closes the screen and returns to the caller; no result is passed back.
        finish();
    }

    @Override
    public void onAPICallStarted(String s) {
        // The progress shown here is closed by the success or failure callbacks.
        showProgressbar(s);
    }

    /**
     * This screen makes no update, allocation, listing or location calls, so these callbacks have
     * no work to do.
     */
    @Override
    public void onUpdatingAssetDetailsSuccess(Object response) {
    }

    @Override
    public void onUpdatingAssetDetailsFailed(String response) {
    }

    @Override
    public void onAllocatingAssetToCustomer(Object response) {
    }

    @Override
    public void onAllocatingAssetToCustomerFailed(String response) {
    }

    @Override
    public void onRemoteUniqueDetailsGetingSuccess(AssetDetailsModel assetDetails) {
    }

    @Override
    public void onGettingAllocatedAssetsListSuccess(AssetsListingResponse response) {
    }

    @Override
    public void onGettingAllocatedAssetsListFailed(String message) {
    }

    @Override
    public void onGettingCustomersListFailed(String message) {
    }

    @Override
    public void onGettingCustomersListSuccess(ModelAssetCustomersListTotalResponse response) {
    }

    @Override
    public void onAssetLocationSentFailure() {
    }

    @Override
    public void onAssetLocationSentSuccess(AssetVerificationResponse response) {
    }
}
