/*
 * Shows one feedback issue with its reply thread, and lets the user post text replies with an
 * optional photo or close the issue. onCreate injects the presenter, builds an S3 client from keys
 * the presenter supplies, and calls initialize. initialize copies the launch extras into fields,
 * fills the header and asks the presenter for the thread. Presenter results return through the
 * FeedbackMVPView callbacks. The fetch callback installs the list adapter and records the id that
 * later replies target. A camera or gallery image sets hasAttachment and builds its S3 object URL
 * in imageS3UrlPrefix; sending then starts the upload, and uploadFinished posts the reply carrying
 * that URL.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.services.s3.AmazonS3Client;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.FeedBackCategoriesList;
import in.dorravel.suprabhat.data.model.FeedbackNewResponseDetails;
import in.dorravel.suprabhat.data.model.IssuesDetailedReponse;
import in.dorravel.suprabhat.data.model.IssuesDetailedResponseData;
import in.dorravel.suprabhat.data.model.getIssuesResponse;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.ledgers.LedgerListActivity;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ImageUpload;
import in.dorravel.suprabhat.util.NetworkUtil;
import in.dorravel.suprabhat.util.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.annotation.Nullable;
import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the presenter's view, as the listener for the customer search box that filters the
 * thread, and as the image uploader's status callback.
 */
public class IssueDetailsActivity extends BaseActivity implements FeedbackMVPView, SearchView.OnQueryTextListener, ImageUpload.ImageUploadStatus {

    private static final String TAG = LedgerListActivity.class.getSimpleName();
    /**
     * Serves both as the gallery picker's activity result code and as the storage permission
     * request code; results come back through different callbacks, so the two uses do not collide.
     */
    private static final int CHOOSING_IMAGE_REQUEST = 1234;
    /**
     * Used only as a permission request code; the camera activity's own result uses
     * cameraRequestCode.
     */
    private static final int CHOOSING_CAMERA_REQUEST = 4321;
    /**
     * Request code for the combined write, read and camera request; when every entry is granted,
     * its result starts the camera.
     */
    private static final int CHOOSING_WRITE_EXTERNAL = 5432;

    @BindView(R.id.details_list)
    RecyclerView mListView;

    /**
     * Made visible in initialize only for agents whose customer contact is non-empty.
     */
    @BindView(R.id.ll_callcustomer)
    @Nullable
    LinearLayout ll_callcustomer;

    /**
     * Shown only when the launch status is CRQ_DRAFT.
     */
    @BindView(R.id.ll_closeIssue)
    @Nullable
    LinearLayout ll_closeIssue;

    @BindView(R.id.messageEditText)
    EditText mReplyText;

    @BindView(R.id.sendMessageButton)
    Button mSendReplyButton;

    @BindView(R.id.cancel_image)
    ImageView cancelImage;

    @BindView(R.id.main_image)
    ImageView mainImage;

    @BindView(R.id.image_attachment)
    ImageView attachment;

    @BindView(R.id.attachment_preview_layout)
    LinearLayout previewLayout;

    @BindView(R.id.call_customer)
    LinearLayout callCustomer;

    @BindView(R.id.callToCustomer)
    TextView callToCustomerText;

    @BindView(R.id.callToCustomerImage)
    ImageView callToCustomerImage;

    @BindView(R.id.tv_description)
    @Nullable
    TextView tv_description;

    @BindView(R.id.tv_customerDetails)
    @Nullable
    TextView tv_customerDetails;

    @BindView(R.id.tv_requestDate)
    @Nullable
    TextView tv_requestDate;

    @BindView(R.id.tv_route)
    @Nullable
    TextView tv_route;

    @BindView(R.id.tv_status)
    @Nullable
    TextView tv_status;

    @BindView(R.id.tv_subject)
    @Nullable
    TextView tv_subject;

    @BindView(R.id.tv_ticketNo)
    @Nullable
    TextView tv_ticketNo;

    @BindView(R.id.tv_issueType)
    @Nullable
    TextView tv_issueType;

    @Inject
    FeedbackPresenter presenter;

    /**
     * Reply form, hidden for closed issues and again whenever the options menu closes.
     */
    @BindView(R.id.textform_layout)
    FrameLayout mLayout;

    /**
     * Null until the first successful fetch and replaced on every later fetch.
     */
    IssuesDetailAdapter adapter;
    private Bitmap bitmap;
    private boolean cameraPermission = false;
    @BindView(R.id.layout_list_container)
    LinearLayout mLayout_container;
    /**
     * Filled from the launch Intent in initialize; issueId is set later from the fetched thread.
     * issueQuantity comes only from launchScreenWithQuantityCall, and customerId and facilityId
     * only from launchScreen.
     */
    String issueDetails, status, type, subject, customerName, date, salesOffice, customerContact, issueId, issueQuantity, customerId, facilityId;
    private ProgressDialog pd;

    ImageUpload imageUploader;
    public String imageUrl = "";

    /**
     * MediaStore entry created in cameraIntent; the camera writes the full photo there and
     * onCaptureImageResult reads it back.
     */
    private Uri imageUri;
    /**
     * Content URI of the gallery image, handed to the uploader.
     */
    private Uri fileUri;
    /**
     * hasImage marks that the preview shows a picture. hasAttachment makes sending wait for the
     * upload and adds the image URL to the reply. Cancel and uploadFinished both clear the two
     * flags.
     */
    private boolean hasImage = false;
    private boolean hasAttachment = false;
    /**
     * Holds "Take Photo", "Choose from Gallery" or an empty string. The send button and the
     * snackbar retry pick the uploader method by exact string equality, so the values must match
     * the ones set in selectImage and onRequestPermissionsResult.
     */
    String imageSource = "";
    private String contactNumber;
    /**
     * File name only; it becomes the last segment of the S3 object URL.
     */
    private String imageName;
    private BasicAWSCredentials credentials;
    private AmazonS3Client s3Client;
    /**
     * Activity result code for the camera capture; it differs from the gallery code so
     * onActivityResult can route the two.
     */
    int cameraRequestCode = 123;
    /**
     * Starts as the bucket folder base. After an image is picked it holds base +
     * supplierId/partyId/name, e.g. base + "S1/P9/photo.jpg". Each selection path resets it to the
     * base first, so suffixes never pile up.
     */
    private String imageS3UrlPrefix = "https://s3.amazonaws.com/suprabhat-assets/feedback/";

    /**
     * An empty MediaStore row is inserted first and passed as EXTRA_OUTPUT, so the camera app
     * saves the full-size photo to that URI instead of returning only a small thumbnail.
     */
    private void cameraIntent() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "New Picture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, cameraRequestCode);
    }

    /**
     * The progress indicator shown here is dismissed in onCloseIssueSuccessful or
     * onCloseIssueFailure. A null presenter or no network shows the snackbar and skips the call.
     */
    private void closeIssue() {
        if (presenter != null && isNetworkConnected_snackbar()) {
            showProgressbar(getResources().getString(R.string.please_wait));
            presenter.closeIssue(issueDetails);
        }else{
            showSnackbar();
        }
    }

    /**
     * The chooser's result arrives in onActivityResult under CHOOSING_IMAGE_REQUEST.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*"); //allows any image file type. Change * to specific extension to limit it
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), CHOOSING_IMAGE_REQUEST);
    }

    /**
     * The extra keys must match the ones initialize reads. No IssueQuantity extra is added, so no
     * automatic reply is sent after the fetch.
     */
    public static void launchScreen(Activity activity, String issueDetails, String status, String type, String subject, String customerName, String date, String salesoffice, String customerContact,String customerID,String facilityID) {
        Intent intent = new Intent(activity, IssueDetailsActivity.class);
        intent.putExtra("issue_details", issueDetails);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.putExtra("subject", subject);
        intent.putExtra("customerName", customerName);
        intent.putExtra("date", date);
        intent.putExtra("salesOffice", salesoffice);
        intent.putExtra("customerContact", customerContact);
        intent.putExtra("customerId",customerID);
        intent.putExtra("facilityId",facilityID);
        activity.startActivity(intent);
    }

    /**
     * Adds IssueQuantity instead of customerId and facilityId. After the first successful fetch,
     * onFetchDetailsListSuccess posts that text once as a reply.
     */
    public static void launchScreenWithQuantityCall(Activity activity, String issueDetails, String status, String type, String subject, String customerName, String date, String salesoffice, String customerContact,String issueQuantity) {
        Intent intent = new Intent(activity, IssueDetailsActivity.class);
        intent.putExtra("issue_details", issueDetails);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.putExtra("subject", subject);
        intent.putExtra("customerName", customerName);
        intent.putExtra("date", date);
        intent.putExtra("salesOffice", salesoffice);
        intent.putExtra("customerContact", customerContact);
        intent.putExtra("IssueQuantity",issueQuantity);
        activity.startActivity(intent);
    }

    /**
     * The result Intent is ignored; the photo is read back from imageUri. The name and the URL
     * prefix are reset first, so a failed read leaves no stale suffix, and the early return then
     * shows no preview.
     */
    private void onCaptureImageResult(Intent data) {

        imageName = "";
        imageS3UrlPrefix = "https://s3.amazonaws.com/suprabhat-assets/feedback/";
        Bitmap thumbnail = null;
        try {
            thumbnail = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }


        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // If getBitmap threw, the method has already returned. The picture is
        // re-encoded as JPEG at quality 60 before it is written to disk.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 60, bytes);
        // Writes the compressed copy into the public Pictures/DailyOrders folder. If the folder
        // cannot be created, the method returns with the flags unchanged and no preview.
        File wallpaperDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DailyOrders");
        // Create folder if it is not there


        if (!wallpaperDirectory.exists()) {
            if (!wallpaperDirectory.mkdirs()) {
                return;
            }
        }
        // Gives names like IMG_yyyyMMdd_HHmmss.jpg, so two captures within the same second map to
        // the same file and object name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        File f = new File(wallpaperDirectory.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");

        // Keeps only the text after the last slash, i.e. the bare file name.
        imageName = f.getAbsolutePath().substring(f.getAbsolutePath().lastIndexOf("/")+1);
        File storage = new File(wallpaperDirectory.getPath() + File.separator + "IMG_" + timeStamp + ".jpg"); //file path of images

        // Completes the object URL as base + supplierId/partyId/imageName; the presenter must be
        // injected by now.
        imageS3UrlPrefix += presenter.getSupplierId()+"/"+presenter.getPartyId() +"/"+imageName;
        // Write errors are only printed. The preview and both flags below are still set.
        try {
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(storage);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        hasImage = true;
        hasAttachment = true;
        previewLayout.setVisibility(View.VISIBLE);
        mainImage.setImageBitmap(thumbnail);

    }

    /**
     * A null result does nothing. If decoding throws, fileUri, imageName and the prefix may
     * already be updated, but the flags and the preview stay as they were.
     */
    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            try {
                imageName="";
                imageS3UrlPrefix = "https://s3.amazonaws.com/suprabhat-assets/feedback/";
                fileUri = data.getData();
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                // The name returned by ImageUpload.getFileName for the content URI becomes the
                // last URL segment.
                imageName = ImageUpload.getFileName(data.getData(),this);
                imageS3UrlPrefix += presenter.getSupplierId()+"/"+presenter.getPartyId() +"/"+imageName;
                // Picasso shows the placeholder drawable if the image cannot be loaded into the
                // preview.
                Picasso.with(this).load(data.getData()).error(R.drawable.noproduct).into(mainImage);
                hasImage = true;
                previewLayout.setVisibility(View.VISIBLE);
                hasAttachment = true;

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The fetched thread arrives in onFetchDetailsListSuccess or onFetchDetailsListFailed, and
     * both dismiss the progress indicator.
     */
    private void refreshList() {
        if (presenter != null && isNetworkConnected_snackbar()) {
            showProgressbar(getResources().getString(R.string.please_wait));
            presenter.getOpenIssuesDetailedList(issueDetails);
        }else{
            showSnackbar();
        }
    }

    /**
     * The labels are compared by string to pick the action, so each label and its comparison must
     * change together. When a permission check returns false, a request or a rationale dialog is
     * under way, and onRequestPermissionsResult starts the camera or gallery later.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.addphoto));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    if (checkPermissionWRITE(IssueDetailsActivity.this)) {
                        if (checkPermissionCAMERA(IssueDetailsActivity.this)) {
                            imageSource = "Take Photo";
                            cameraIntent();
                        }
                    }
                } else if (items[item].equals("Choose from Gallery")) {
                    if (checkPermissionREAD_EXTERNAL_STORAGE(IssueDetailsActivity.this)) {
                        imageSource = "Choose from Gallery";
                        galleryIntent();
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Runs only after the text passes validation. hasAttachment decides whether the S3 URL goes
     * with the reply. imageSource is cleared in both branches, so a snackbar retry will not upload
     * again. The progress indicator is dismissed by onAddReplySuccessful or onAddReplyFailure.
     */
    private void sendReply() {
        if (validateFields()) {
            if (presenter != null && isNetworkConnected_snackbar()) {
                showProgressbar(getResources().getString(R.string.please_wait));
                if (hasAttachment == true) {
                    presenter.sendReply(issueId, mReplyText.getText().toString(), imageS3UrlPrefix);
                    imageSource = "";

                } else {
                    presenter.sendReply(issueId, mReplyText.getText().toString(), "");
                    imageSource = "";
                }
            }else{
                showSnackbar();
            }
        }

    }

    /**
     * Home-as-up is routed by onOptionsItemSelected to onBackPressed.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.title_feedback);
        }

    }

    /**
     * Below API 23, permissions are granted at install time, so the method returns true. It
     * returns false whenever it starts a request or shows the rationale dialog, and callers must
     * then stop.
     */
    public boolean checkPermissionCAMERA(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.CAMERA)) {
                    showDialog("camera", context, Manifest.permission.CAMERA);
                } else {
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.CAMERA},
                            CHOOSING_CAMERA_REQUEST);
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * The rationale check looks only at read access. The request result arrives under
     * CHOOSING_IMAGE_REQUEST, the same number the gallery activity result uses.
     */
    public boolean checkPermissionREAD_EXTERNAL_STORAGE(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Either storage permission being missing triggers the request, as in
            // checkPermissionWRITE, where any missing permission triggers it.
            if ((ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showDialog("External storage", context, Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            CHOOSING_IMAGE_REQUEST);
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * When all three are granted, selectImage goes on to checkPermissionCAMERA, which then also
     * returns true.
     */
    public boolean checkPermissionWRITE(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The permissions are requested when any of write, read and camera is missing. This
            // returns true only when all of them are granted.
            if ((ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showDialog("write", context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                            CHOOSING_WRITE_EXTERNAL);
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Must run after injection and ButterKnife.bind, which onCreate does first. The status extra
     * must be non-null, since equalsIgnoreCase is called on it.
     */
    public void initialize() {
        setupToolbar();
        issueDetails = getIntent().getStringExtra("issue_details");
        status = getIntent().getStringExtra("status");
        type = getIntent().getStringExtra("type");
        subject = getIntent().getStringExtra("subject");
        customerName = getIntent().getStringExtra("customerName");
        date = getIntent().getStringExtra("date");
        salesOffice = getIntent().getStringExtra("salesOffice");
        customerContact = getIntent().getStringExtra("customerContact");
        customerId = getIntent().getStringExtra("customerId");
        issueQuantity =getIntent().getStringExtra("IssueQuantity");
        facilityId = getIntent().getStringExtra("facilityId");
        tv_issueType.setText("Issue type: "+ type);
        tv_subject.setText(subject);
        tv_ticketNo.setText("Ticket: "+issueDetails);
        tv_customerDetails.setText(customerName+" - "+customerId);
        tv_requestDate.setText(date);
        if(TextUtils.isEmpty(salesOffice)){
            tv_route.setVisibility(View.GONE);
        }else{
            tv_route.setText("Route: "+ salesOffice);}

        Log.v("status",status);
        // Any status other than CRQ_CLOSED or CRQ_DRAFT leaves the status text and the form as the
        // layout defines them.
        if (status.equalsIgnoreCase("CRQ_CLOSED")){
            tv_status.setText("Closed");
            tv_status.setTextColor(getResources().getColor(R.color.secondary_text));
            mLayout.setVisibility(View.GONE);
            callCustomer.setVisibility(View.GONE);
        }
        else if (status.equalsIgnoreCase("CRQ_DRAFT")){
            tv_status.setText("Open");
            tv_status.setTextColor(getResources().getColor(R.color.orange));
            mLayout.setVisibility(View.VISIBLE);
            ll_closeIssue.setVisibility(View.VISIBLE);
        }

        // Roles outside these three cases leave the call row as the layout defines it.
        int user = SuprabhatApplication.get(this).getComponent().dataManager().getRoleOfUser();
        switch (user) {
            case AppConstants.USER_ROLE_AGENT:
                if (customerContact != null && !customerContact.isEmpty()) {
                    ll_callcustomer.setVisibility(View.VISIBLE);
                }
                break;
            case AppConstants.USER_ROLE_CUSTOMER:
                ll_callcustomer.setVisibility(View.GONE);
                break;
            case AppConstants.USER_ROLE_SUPPLIER:
                ll_callcustomer.setVisibility(View.GONE);
                break;
        }


        // Runs last, so the header is filled before the thread arrives.
        refreshList();

    }

    /**
     * When online, calls the base activity's isSnackbarVisible and returns true. Offline, it
     * returns false without showing anything, and the caller shows the snackbar.
     */
    public boolean isNetworkConnectedForSnackBar() {
        if (NetworkUtil.isNetworkConnected(this)) {
            isSnackbarVisible();
            return true;
        }
        return false;
    }

    /**
     * Cancelled or failed results are ignored. 1234 routes to the gallery handler and 123 to the
     * camera handler.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSING_IMAGE_REQUEST) {
                onSelectFromGalleryResult(data);
            } else if (requestCode == cameraRequestCode) {
                onCaptureImageResult(data);
            }
        }
    }

    @Override
    public void onAddReplyFailure(int code, String message) {
        stopProgressbar();
    }

    /**
     * Clears the text and refetches the thread. The reverse layout set here lasts until the fetch
     * callback replaces it with a stack-from-end manager.
     */
    @Override
    public void onAddReplySuccessful() {
        mReplyText.setText("");
        refreshList();
        stopProgressbar();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mListView.setLayoutManager(mLayoutManager);
    }

    /**
     * Online, it opens the feedback list for facilityId. Offline, it shows the snackbar. In both
     * cases the default back handling then finishes this screen.
     */
    @Override
    public void onBackPressed() {
        if(isNetworkConnectedForSnackBar()) {
            FeedbackNewActivity.launchScreen(this,facilityId);
        }else{
            showSnackbar();
        }
        super.onBackPressed();
    }

    /**
     * The three call targets do the same thing and dial only when a contact number is known.
     */
    @OnClick({R.id.callToCustomer, R.id.callToCustomerImage, R.id.sendMessageButton, R.id.cancel_image, R.id.image_attachment,R.id.ll_callcustomer,R.id.ll_closeIssue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.callToCustomer:
                if (customerContact != null && !customerContact.isEmpty()) {
                    CommonUtils.makeCall(this, customerContact);
                }
                break;
            case R.id.callToCustomerImage:
                if (customerContact != null && !customerContact.isEmpty()) {
                    CommonUtils.makeCall(this, customerContact);
                }
                break;
            case R.id.image_attachment:
                selectImage();
                break;

            // With an image selected, only the upload starts here, and uploadFinished sends the
            // reply. Without an attachment, the reply is sent at once.
            case R.id.sendMessageButton:
                if (validateFields() == true) {
                    if (imageSource.equals("Take Photo")) {
                        imageUploader.uploadCameraFile(imageName, presenter.getPartyId(), fileUri, IssueDetailsActivity.this, s3Client, pd, presenter.getSupplierId(), getString(R.string.feedback_aws_s3));
                    } else if (imageSource.equals("Choose from Gallery")) {
                        imageUploader.uploadFile(imageName, presenter.getPartyId(), fileUri, IssueDetailsActivity.this, s3Client, pd, presenter.getSupplierId(), getString(R.string.feedback_aws_s3));
                    }
                    if (!hasAttachment) {
                        sendReply();
                    }
                }
                break;
            // Resets the attachment state to the same values uploadFinished leaves.
            case R.id.cancel_image:
                if (hasImage && mainImage.getDrawable() != null) {

                    mainImage.setImageDrawable(null);
                    previewLayout.setVisibility(View.GONE);
                    hasImage = false;
                    hasAttachment = false;
                    imageSource = "";
                    imageS3UrlPrefix = "https://s3.amazonaws.com/suprabhat-assets/feedback/";
                    imageName="";
                }
                break;
            case R.id.ll_callcustomer:
                if (customerContact != null && !customerContact.isEmpty()) {
                    CommonUtils.makeCall(this, customerContact);
                }
                break;
            // Asks for confirmation; only Yes calls closeIssue, and No just lets the dialog close.
            case R.id.ll_closeIssue:
                android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(this);
                builder1.setMessage("Are you sure you want to close the issue?");
                builder1.setPositiveButton(
                        getResources().getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                closeIssue();
                            }
                        });

                builder1.setNegativeButton(
                        getResources().getString(R.string.no),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                android.app.AlertDialog alert1 = builder1.create();
                alert1.show();

                break;
        }
    }



    @Override
    public void onCloseIssueFailure(int code, String message) {
        stopProgressbar();
    }

    /**
     * finish does not stop this method, so the list screen is still launched and the progress
     * indicator dismissed.
     */
    @Override
    public void onCloseIssueSuccessful() {
        Toast.makeText(this,"Issue closed successfully",Toast.LENGTH_SHORT).show();
        finish();
        FeedbackNewActivity.launchScreen(this, facilityId);
        stopProgressbar();
    }

    /**
     * Order matters. Injection comes before any presenter use, setContentView before bind, and
     * attachView before initialize triggers the fetch. The AWS client starts asynchronously, and
     * each of its callbacks counts the latch down. The shared progress dialog and the S3 client
     * are passed to every upload.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.feedback_list_itemrow);
        ButterKnife.bind(this);
        Timber.tag(TAG);
        presenter.attachView(this);
        final CountDownLatch latch = new CountDownLatch(1);
        AWSMobileClient.getInstance().initialize(this, new Callback<UserStateDetails>() {
            @Override
            public void onError(Exception e) {
                Log.e("CustomerLIstFRagment", "onError: ", e);
                latch.countDown();
            }

            @Override
            public void onResult(UserStateDetails details) {
                latch.countDown();
            }
        });
        credentials = new BasicAWSCredentials(presenter.getAwsKey(), presenter.getAwsSecretkey());
        s3Client = new AmazonS3Client(credentials);
        pd = new ProgressDialog(this);
        imageUploader = new ImageUpload(this);
        initialize();
    }

    /**
     * The expand listener returns true for both events, so the search views open and close
     * normally. Only the customer search view filters the thread, through onQueryTextChange.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_options_closed, menu);

        MenuItemCompat.OnActionExpandListener listn = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true; // Return true to collapse action view
            }
        };

        MenuItem searchMenuItem = menu.findItem(R.id.action_search_temp);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);

        //listen to expanding and collapsing of the action view so we could adjust other views
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, listn);

        MenuItem searchCustomer = menu.findItem(R.id.action_search_customer);
        SearchView searchView1 = (SearchView) MenuItemCompat.getActionView(searchCustomer);
        searchView1.setOnQueryTextListener(this);


        //listen to expanding and collapsing of the action view so we could adjust other views
        MenuItemCompat.setOnActionExpandListener(searchCustomer, listn);

        return true;
    }

    /**
     * Detaches the view from the presenter, matching attachView in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }

    }

    /**
     * This and the other empty callbacks belong to the shared view interface and have no role on
     * this screen.
     */
    @Override
    public void getCategoriesSuccess(FeedBackCategoriesList categories) {

    }

    @Override
    public void onAPICallStarted(int apiCallId) {

    }

    @Override
    public void onAPICallStartedwithProgress(int apiCallId) {

    }

    @Override
    public void onAddFeedbackFailure(int code, String message) {

    }

    @Override
    public void onAddFeedbackSuccessful() {

    }

    @Override
    public void onAddFeedbackSuccessful(String msg, String name, String phoneNumber, String email, String aadhaarNo, String category, String description, String loc, String socName, String sap, String ordNo, String fileName, String quantity) {

    }

    /**
     * Only dismisses the progress indicator; the message is not shown.
     */
    @Override
    public void onError(String message) {
        stopProgressbar();
    }

    @Override
    public void onErrorwithProgress(String message) {

    }

    @Override
    public void onFailure(int apiErrorCode, String errorMessage) {

    }

    @Override
    public void onFetchDetailsListFailed(int code, String message) {
        stopProgressbar();
    }

    /**
     * The last entry's id becomes issueId, which every reply targets. For example, three entries
     * give index 2. An empty thread leaves the adapter and issueId unchanged.
     */
    @Override
    public void onFetchDetailsListSuccess(IssuesDetailedReponse issuesDetailedReponse) {
        stopProgressbar();
        if (!issuesDetailedReponse.getOpenIssues().isEmpty()) {
            IssuesDetailedResponseData data = issuesDetailedReponse.getOpenIssues().get(issuesDetailedReponse.getOpenIssues().size() - 1);
            issueId = data.getId();
            data.getPartyIdFrom();
            adapter = new IssuesDetailAdapter(issuesDetailedReponse.getOpenIssues(), null, this, presenter, getAppThemeColorCode());
            mListView.setHasFixedSize(true);
            mListView.setLayoutManager(new LinearLayoutManager(this));
            mListView.setAdapter(adapter);
            // Replaces the manager set just above with one stacked from the end, so the thread
            // opens at its newest rows.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setStackFromEnd(true);
            mListView.setLayoutManager(mLayoutManager);
            // The quantity reply is sent once, then cleared to an empty string, so the refetch
            // after that reply does not post it again.
            if(issueQuantity != null && !issueQuantity.equals("")){
                sendReply(issueQuantity);
                issueQuantity = "";
            }

        }
    }

    @Override
    public void onFetchListFailed(int code, String message) {

    }

    @Override
    public void onFetchListSuccess(getIssuesResponse green) {

    }

    @Override
    public void onFetchListSuccessList(List<CatelogBrandDetails> catelogBrandDetails) {

    }

    @Override
    public void onGetFeedbackDetailsFailed(String message) {

    }

    @Override
    public void onGetFeedbackDetailsSuccess(FeedbackNewResponseDetails feedbackResponseDetails) {

    }

    /**
     * Uses only the first entry. Its contact number fills customerContact only when the launch
     * extra was null or empty.
     */
    @Override
    public void onGetLocalCustomerListSuccess(List<CustomerWiseBalancesList> customerList) {
        if (customerList != null && customerList.size() > 0) {
            CustomerWiseBalancesList customerDetails = customerList.get(0);
            if (customerDetails != null) {
                if (customerDetails.getContact() != null) {
                    callCustomer.setVisibility(View.VISIBLE);
                    contactNumber = customerDetails.getContact();
                    if (customerContact == null || customerContact.isEmpty()) {
                        customerContact = contactNumber;
                    }
                }
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    /**
     * Hides the reply form whenever the options menu closes.
     */
    @Override
    public void onOptionsMenuClosed(Menu menu) {
        mLayout.setVisibility(View.GONE);
        super.onOptionsMenuClosed(menu);
    }

    /**
     * adapter is null until the first successful fetch, so a search typed before then is ignored.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (adapter != null) {
            adapter.getFilter().filter(newText);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {

        // Each case runs the flow that the matching permission check interrupted.
        switch (requestCode) {
            case CHOOSING_IMAGE_REQUEST: {
                // Only the first permission's result is checked. An empty grantResults array,
                // which arrives when the request is interrupted, is treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    imageSource = "Choose from Gallery";
                    galleryIntent();

                }
                break;
            }
            case CHOOSING_CAMERA_REQUEST: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    imageSource = "Take Photo";
                    cameraIntent();
                }
                break;
            }
            // checkPermissionCAMERA returns true here once all three are granted, so the camera
            // starts right away.
            case CHOOSING_WRITE_EXTERNAL: {
                if (allGranted(grantResults) && checkPermissionCAMERA(this)) {
                    imageSource = "Take Photo";
                    cameraIntent();

                }
                break;
            }
        }
    }

    /**
     * An empty array means the request was interrupted, so it counts as not granted.
     */
    private static boolean allGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * msg picks the request code to use. A message that matches none of the three shows no dialog.
     * Yes requests only the one permission passed in, unlike the direct paths, which request
     * several at once.
     */
    public void showDialog(String msg, Context context, String permission) {
        final Context context1 = context;
        final String permission1 = permission;

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setCancelable(true);
        alertBuilder.setTitle("Permission necessary");
        alertBuilder.setMessage(msg + " permission is necessary");
        if (msg.equals("camera")) {
            alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions((Activity) context1,
                            new String[]{permission1},
                            CHOOSING_CAMERA_REQUEST);
                }
            });
            AlertDialog alert = alertBuilder.create();
            alert.show();
        } else if (msg.equals("External storage")) {
            alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions((Activity) context1,
                            new String[]{permission1},
                            CHOOSING_IMAGE_REQUEST);
                }
            });
            AlertDialog alert = alertBuilder.create();
            alert.show();
        } else if (msg.equals("write")) {
            alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions((Activity) context1,
                            new String[]{permission1},
                            CHOOSING_WRITE_EXTERNAL);
                }
            });
            AlertDialog alert = alertBuilder.create();
            alert.show();
        }
    }

    /**
     * Used both when offline and when an upload is cancelled. Try Again repeats only the upload
     * for the current imageSource; a successful upload then sends the reply through
     * uploadFinished.
     */
    @Override
    public void showSnackbar() {
        Snackbar snackbar = Snackbar
                .make(findViewById(android.R.id.content), "Image not uploaded..", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Try Again", new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (validateFields() == true) {
                    if (imageSource.equals("Take Photo")) {
                        imageUploader.uploadCameraFile(imageName, presenter.getPartyId(), fileUri, IssueDetailsActivity.this, s3Client, pd,presenter.getSupplierId(),getString(R.string.feedback_aws_s3));
                    } else if (imageSource.equals("Choose from Gallery")) {
                        imageUploader.uploadFile(imageName, presenter.getPartyId(), fileUri, IssueDetailsActivity.this, s3Client, pd,presenter.getSupplierId(),getString(R.string.feedback_aws_s3));
                    }
                }
            }
        });

        snackbar.show();
    }

    /**
     * sendReply runs before hasAttachment is cleared and the prefix reset, so the reply carries
     * the full image URL. Reversing the order would send an empty URL.
     */
    @Override
    public void uploadFinished() {
        mainImage.setImageDrawable(null);
        previewLayout.setVisibility(View.GONE);
        hasImage = false;
        sendReply();
        hasAttachment = false;
        imageS3UrlPrefix = "https://s3.amazonaws.com/suprabhat-assets/feedback/";
        imageSource = "";
        imageName="";

    }

    @Override
    public void uploadcancelled() {
        showSnackbar();
    }

    /**
     * An empty comment puts an error on the field and moves focus to it.
     */
    public boolean validateFields() {
        boolean isValid = true;
        if (TextUtils.isEmpty(mReplyText.getText())) {
            mReplyText.setError("Comment should not be empty!!");
            mReplyText.requestFocus();
            isValid = false;
        }
        return isValid;
    }

    /**
     * Skips validateFields because the text comes from the launch extra rather than the edit box.
     * It uses the same attachment rule and progress handling as the other sendReply.
     */
    private void sendReply(String issueQuantity){
        if (presenter != null && isNetworkConnected_snackbar()) {
            showProgressbar(getResources().getString(R.string.please_wait));
            if (hasAttachment == true) {
                presenter.sendReply(issueId, issueQuantity, imageS3UrlPrefix);
                imageSource = "";

            } else {
                presenter.sendReply(issueId, issueQuantity, "");
                imageSource = "";
            }
        }else{
            showSnackbar();
        }
    }
}
