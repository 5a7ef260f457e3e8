/*
 * Shows the message thread of one feedback issue and lets the user post replies, optionally with a
 * photo from the camera or the gallery that is uploaded to S3 before the reply goes out. The
 * launch helpers pass the issue fields as intent extras; initialize reads them, fills the header
 * and asks the presenter for the thread, whose result arrives through onFetchDetailsListSuccess
 * and sets issueId. A reply with an attachment goes from onClick to ImageUpload, then
 * uploadFinished, then sendReply, so the image URL is ready before the reply is posted. The
 * attachment state (imageSourceChoice, hasAttachment, imageName, imageS3UrlPrefix, storedFile) is
 * shared by these steps and reset after each upload or cancel. Permission checks that have to ask
 * the user return false, and the chosen action then resumes in onRequestPermissionsResult.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import in.dorravel.suprabhat.util.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the presenter's FeedbackMVPView, as the query listener of one toolbar search box and as
 * the ImageUpload status listener, so upload completion and cancellation come back into this
 * class.
 */
public class OpenIssuesDetailsActivity extends BaseActivity implements FeedbackMVPView,
        SearchView.OnQueryTextListener, ImageUpload.ImageUploadStatus {

    private static final String TAG = LedgerListActivity.class.getSimpleName();
    /**
     * Created in onCreate with this activity and reused for every camera or gallery upload and
     * every retry from the snackbar.
     */
    ImageUpload imageUpload;
    @BindView(R.id.customer_name)
    TextView mCustomerName;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.sales_office)
    TextView mSalesOffice;
    @BindView(R.id.subject)
    TextView mIssueSubject;
    @BindView(R.id.issue_type)
    TextView mIssueType;
    @BindView(R.id.requestId)
    TextView mRequestId;
    @BindView(R.id.details_list)
    RecyclerView mListView;
    /**
     * Holds the "issue_details" extra. It is shown as the request id and passed to
     * getOpenIssuesDetailedList and closeIssue, while replies use issueId instead.
     */
    String issueDetails;
    /**
     * Compared with "closed" in initialize and onCreateOptionsMenu without a null check, so every
     * launcher must supply the "status" extra.
     */
    String status;
    String issueType;
    String subject;
    String customerName;
    String date;
    String salesOffice;
    /**
     * Set only when launched through launchScreenWithQuantityCall. A non-empty value is posted
     * once as a reply after the first thread fetch and then set to "".
     */
    String issueQuantity;
    IssuesDetailAdapter adapter;
    /**
     * Decides whether agents see the call row, and is the number both call views dial.
     */
    String customerContact;
    @BindView(R.id.messageEditText)
    EditText mReplyText;
    @BindView(R.id.sendMessageButton)
    Button mSendReplyButton;
    @BindView(R.id.textform_layout)
    FrameLayout mLayout;
    @BindView(R.id.layout_list_container)
    LinearLayout mLayout_container;
    @BindView(R.id.image_attachment)
    ImageView attachment;
    @BindView(R.id.call_customer)
    LinearLayout callCustomer;
    @BindView(R.id.callToCustomerImage)
    ImageView callToCustomerImage;
    @BindView(R.id.callToCustomer)
    TextView callToCustomerText;
    @BindView(R.id.cancel_image)
    ImageView cancelImage;
    @BindView(R.id.main_image)
    ImageView mainImage;
    @BindView(R.id.attachment_preview_layout)
    LinearLayout previewLayout;
    /**
     * Private copy of the picked gallery image made by storeFileInternalStorage, and the file
     * uploaded for the gallery source. It is null if the copy could not be created.
     */
    File storedFile;
    /**
     * Created once in onCreate and handed to ImageUpload on every upload.
     */
    private ProgressDialog pd;
    /**
     * Set from the gallery result's data Uri and passed to both upload methods.
     */
    private Uri fileUri;
    private Bitmap bitmap;
    private boolean cameraPermission = false;
    /**
     * Used both as the gallery picker's result code and as the storage permission request code.
     * These come back through different callbacks, so they cannot be confused.
     */
    private final static int CHOOSING_IMAGE_REQUEST = 1234;
    /**
     * MediaStore row created in cameraIntent where the camera writes the full-size photo;
     * onCaptureImageResult reads the image back from it.
     */
    private Uri imageUri;
    private final static int CHOOSING_CAMERA_REQUEST = 4321;
    private final static int CHOOSING_WRITE_EXTERNAL = 5432;
    public String imageUrl = "";
    /**
     * Tells whether the preview currently shows an image; the cancel button acts only when it is
     * true.
     */
    private boolean hasImage = false;
    /**
     * When true, replies carry imageS3UrlPrefix, and the send button leaves posting the reply to
     * uploadFinished instead of posting at once.
     */
    private boolean hasAttachment = false;
    /**
     * Holds "", "Take Photo" or "Choose from Gallery" and selects the upload method on send and on
     * retry. Every reply and every cancel sets it back to "".
     */
    String imageSourceChoice = "";
    /**
     * Result code of the camera capture, routed in onActivityResult apart from the gallery code.
     */
    int captureRequestCode = 123;
    /**
     * File-name part of the S3 key: the timestamped name for camera shots, the name from
     * ImageUpload.getFileName for gallery picks.
     */
    private String imageName;
    private AmazonS3Client s3Client;
    /**
     * Starts as the base folder URL. After a capture or pick, supplierId/partyId/imageName is
     * appended, so supplier 7, party 42 and IMG_x.jpg give the base followed by 7/42/IMG_x.jpg.
     * Each new pick and each reset goes back to the base first, so the parts are never appended
     * twice.
     */
    private String imageS3UrlPrefix = "https://s3.amazonaws.com/app-assets/feedback/";
    private BasicAWSCredentials credentials;
    private String contactNumber;
    /**
     * Id of the last entry in the fetched thread and the id that replies are posted to. It stays
     * null until a fetch returns at least one entry.
     */
    String issueId;

    @Inject
    FeedbackPresenter presenter;

    /**
     * Starts the screen without the "IssueQuantity" extra, so issueQuantity reads as null and no
     * automatic reply is sent.
     */
    public static void launchScreen(Activity activity, String issueDetails, String status, String type, String subject,
                                    String customerName, String date, String salesOffice,
                                    String customerContact) {
        Intent intent = new Intent(activity, OpenIssuesDetailsActivity.class);
        intent.putExtra("issue_details", issueDetails);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.putExtra("subject", subject);
        intent.putExtra("customerName", customerName);
        intent.putExtra("date", date);
        intent.putExtra("salesOffice", salesOffice);
        intent.putExtra("customerContact", customerContact);
        activity.startActivity(intent);
    }

    /**
     * Same extras as launchScreen plus "IssueQuantity". The key is case-sensitive and must match
     * what initialize reads back.
     */
    public static void launchScreenWithQuantityCall(Activity activity, String issueDetails, String status, String type, String subject,
                                                    String customerName, String date, String salesOffice,
                                                    String customerContact, String issueQuantity) {
        Intent intent = new Intent(activity, OpenIssuesDetailsActivity.class);
        intent.putExtra("issue_details", issueDetails);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.putExtra("subject", subject);
        intent.putExtra("customerName", customerName);
        intent.putExtra("date", date);
        intent.putExtra("salesOffice", salesOffice);
        intent.putExtra("customerContact", customerContact);
        intent.putExtra("IssueQuantity", issueQuantity);
        activity.startActivity(intent);
    }

    /**
     * Installs the layout's toolbar as the action bar with an up arrow; onOptionsItemSelected
     * handles android.R.id.home by finishing.
     */
    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_feedback);
        }
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    /**
     * The order matters: injection supplies the presenter before attachView and before the AWS
     * keys are read, ButterKnife.bind must run before initialize touches the views, and initialize
     * comes last because it starts the first network fetch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_openissues_details);
        ButterKnife.bind(this);
        Timber.tag(TAG);
        presenter.attachView(this);
        final CountDownLatch latch = new CountDownLatch(1);
        // The callback counts the latch down on success and on error alike, logging the exception
        // in the error case.
        AWSMobileClient.getInstance().initialize(this, new Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails result) {
                latch.countDown();
            }

            @Override
            public void onError(Exception e) {
                Log.e("CustomerLIstFRagment", "onError: ", e);
                latch.countDown();
            }
        });
        // Builds the S3 client from the key pair the presenter returns. The same client goes to
        // ImageUpload for every upload and retry.
        credentials = new BasicAWSCredentials(presenter.getAwsKey(), presenter.getAwsSecretkey());
        s3Client = new AmazonS3Client(credentials);
        pd = new ProgressDialog(this);
        imageUpload = new ImageUpload(this);

        initialize();
    }

    /**
     * Reads all extras into fields and fills the header, each value prefixed by a space inside its
     * formatted string. It hides the sales office when empty and the reply form when closed, sets
     * the call row's visibility by role, then fetches the thread.
     */
    public void initialize() {
        setupToolbar();
        issueDetails = getIntent().getStringExtra("issue_details");
        status = getIntent().getStringExtra("status");
        issueType = getIntent().getStringExtra("type");
        subject = getIntent().getStringExtra("subject");
        customerName = getIntent().getStringExtra("customerName");
        date = getIntent().getStringExtra("date");
        salesOffice = getIntent().getStringExtra("salesOffice");
        customerContact = getIntent().getStringExtra("customerContact");
        issueQuantity = getIntent().getStringExtra("IssueQuantity");
        mIssueType.setText(CommonUtils.getSpannedString(this, R.string.formatted_issue_type, " " + issueType));
        mIssueSubject.setText(CommonUtils.getSpannedString(this, R.string.formatted_issue_subject, " " + subject));
        mRequestId.setText(CommonUtils.getSpannedString(this, R.string.formatted_cust_request_id, " " + issueDetails));
        mCustomerName.setText(CommonUtils.getSpannedString(this, R.string.formatted_customer_name, " " + customerName));
        mDate.setText(CommonUtils.getSpannedString(this, R.string.formatted_issue_date, " " + date));
        // TextUtils.isEmpty treats both null and "" as empty, so a missing extra also hides the
        // row.
        if(TextUtils.isEmpty(salesOffice)){
            mSalesOffice.setVisibility(View.GONE);
        } else {
            mSalesOffice.setText(CommonUtils.getSpannedString(this, R.string.sales_office, " " + salesOffice));
        }
        Log.v("status", status);
        // A closed issue hides the reply form entirely; onCreateOptionsMenu also picks the closed
        // menu for the same status.
        if (status.equals("closed")) {
            mLayout.setVisibility(View.GONE);
        } else
            mLayout.setVisibility(View.VISIBLE);
        int roleOfUser = SuprabhatApplication.get(this).getComponent().dataManager().getRoleOfUser();
        // Suppliers and customers always have the call row hidden. Agents get it shown only with a
        // non-empty contact. For other roles the row keeps its inflated visibility.
        switch (roleOfUser) {
            case AppConstants.USER_ROLE_SUPPLIER: {
                callCustomer.setVisibility(View.GONE);
            }
            break;
            case AppConstants.USER_ROLE_CUSTOMER: {
                callCustomer.setVisibility(View.GONE);
            }
            break;
            // An agent with an empty contact does not have visibility set here, though
            // onGetLocalCustomerListSuccess can still show the row later.
            case AppConstants.USER_ROLE_AGENT: {
                if (customerContact != null && !customerContact.isEmpty()) {
                    callCustomer.setVisibility(View.VISIBLE);
                }
            }
        }
        refreshList();
    }

    /**
     * Returns a file extension, not a MIME type. For content Uris it asks the resolver for the
     * MIME type and maps it back to an extension, so image/jpeg gives jpg. For other Uris it takes
     * the extension from the path's file URL. Any exception, such as a null scheme, returns what
     * was found so far, normally "". The mapping can also return null.
     */
    public static String getMimeType(final Context context, final Uri uri) {
        String extension = "";
        try {
            if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                final MimeTypeMap mime = MimeTypeMap.getSingleton();
                extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
            } else {
                extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri
                        .getPath())).toString());
            }
        } catch (Exception e) {
            return extension;
        }
        return extension;
    }

    /**
     * Offers camera, gallery or cancel. Each branch first runs its permission check, and a check
     * that returns false has already started a request or rationale dialog, so the chosen action
     * then resumes in onRequestPermissionsResult.
     */
    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.addphoto));
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Options are matched by their label text, so changing a label also means changing
                // these comparisons and the imageSourceChoice checks in onClick and showSnackbar.
                if (options[item].equals("Take Photo")) {
                    // checkPermissionWRITE returns true only when write, read and camera are all
                    // granted, so the camera check after it passes without asking again.
                    if (checkPermissionWRITE(OpenIssuesDetailsActivity.this)) {
                        if (checkPermissionCAMERA(OpenIssuesDetailsActivity.this)) {
                            imageSourceChoice = "Take Photo";
                            cameraIntent();
                        }
                    }
                } else if (options[item].equals("Choose from Gallery")) {
                    if (checkPermissionREAD_EXTERNAL_STORAGE(OpenIssuesDetailsActivity.this)) {
                        imageSourceChoice = "Choose from Gallery";
                        galleryIntent();
                    }
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Opens a chooser for any image type. The picked Uri returns through onActivityResult under
     * CHOOSING_IMAGE_REQUEST.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), CHOOSING_IMAGE_REQUEST);
    }

    /**
     * Below API 23 permissions are granted at install, so it returns true. Otherwise it needs both
     * read and write storage. It shows the rationale dialog when the system asks for one for read,
     * which re-requests read alone, and otherwise requests both under CHOOSING_IMAGE_REQUEST.
     * context must be an Activity because of the casts.
     */
    public boolean checkPermissionREAD_EXTERNAL_STORAGE(
            final Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showDialog("External storage", context,
                            Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    ActivityCompat
                            .requestPermissions(
                                    (Activity) context,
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
     * Same pattern for the camera alone. Below API 23 it returns true; otherwise a missing grant
     * leads to the rationale dialog or a request under CHOOSING_CAMERA_REQUEST, and the method
     * returns false.
     */
    public boolean checkPermissionCAMERA(
            final Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.CAMERA)) {
                    showDialog("camera", context,
                            Manifest.permission.CAMERA);
                } else {
                    ActivityCompat
                            .requestPermissions(
                                    (Activity) context,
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
     * Covers everything the camera path needs. The rationale branch re-requests only write
     * storage, while the direct request asks for write, read and camera together under
     * CHOOSING_WRITE_EXTERNAL.
     */
    public boolean checkPermissionWRITE(
            final Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= android.os.Build.VERSION_CODES.M) {
            // Requests permissions when any of the three is missing. This returns true only when
            // all of them are granted.
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showDialog("write", context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    ActivityCompat
                            .requestPermissions(
                                    (Activity) context,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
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
     * Inserts an empty row into the shared image collection first and passes its Uri as
     * EXTRA_OUTPUT, so the camera stores a full-size picture there. That is why
     * onCaptureImageResult reads imageUri rather than the returned intent.
     */
    private void cameraIntent() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "New Picture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
        imageUri = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, captureRequestCode);
    }


    /**
     * Cancelled or failed results are ignored and leave any earlier attachment as it was. Success
     * is routed by request code to the gallery or camera handler.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSING_IMAGE_REQUEST) {
                onSelectFromGalleryResult(intent);
            } else if (requestCode == captureRequestCode) {
                onCaptureImageResult(intent);
            }
        }
    }

    /**
     * Decodes the full photo from imageUri, re-encodes it as JPEG, saves it under
     * Pictures/DailyOrders with a timestamped name, builds the S3 URL from supplier, party and
     * name, and shows the preview. If decoding fails or the folder can't be created it returns
     * before any flag is set, so no attachment results.
     */
    private void onCaptureImageResult(Intent intent) {
        // Both values are reset first so the URL built below starts from the base folder, even
        // after an earlier pick.
        imageName = "";
        imageS3UrlPrefix = "https://s3.amazonaws.com/app-assets/feedback/";
        Bitmap thumbnail = null;

        try {
            thumbnail = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // JPEG quality 60 makes the saved copy smaller than the original. The method returns early
        // if getBitmap threw, so thumbnail is set when this line runs.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 60, bytes);
        File destination = new File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_PICTURES), "DailyOrders");
        if (!destination.exists()) {
            if (!destination.mkdirs()) {
                return;
            }
        }

        Date date = new Date();
        // Gives names like IMG_yyyyMMdd_HHmmss.jpg with one-second resolution, so two captures in
        // the same second map to the same file and S3 name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String newPicFile = "IMG_" + dateFormat.format(date) + ".jpg";
        String completefullpathwithimagename = destination.getPath() + File.separator + newPicFile;
        // Takes the text after the last slash, which here equals newPicFile: a path ending in
        // /DailyOrders/IMG_x.jpg yields IMG_x.jpg.
        imageName = completefullpathwithimagename.substring(completefullpathwithimagename.lastIndexOf("/") + 1);
        File finalfile = new File(destination.getPath() + File.separator + newPicFile);
        imageS3UrlPrefix = imageS3UrlPrefix + presenter.getSupplierId() + "/" + presenter.getPartyId() + "/" + imageName;
        try {
            finalfile.createNewFile();
            FileOutputStream fo = new FileOutputStream(finalfile);
            // The finally block closes the stream whether or not the write succeeds.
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
        // Set after the save attempt whatever its result, since the exceptions above are only
        // printed.
        hasImage = true;
        hasAttachment = true;
        previewLayout.setVisibility(View.VISIBLE);
        mainImage.setImageBitmap(thumbnail);
    }

    /**
     * Copies the picked content into the app-private imageDir as timestamp.extension in 1 KB
     * chunks, logging each step through writeDataToFileVersionTwo. It returns null if it fails
     * before the File object is made, and otherwise the File, which may be empty or partly written
     * when the copy fails.
     */
    public File storeFileInternalStorage(Intent intent) {
        InputStream inputstream = null;
        OutputStream outstream = null;
        File myInternalFile = null;

        try {
            CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "Intent data " + " " + intent);
            // When no extension is found the value is null, and the concatenation below then makes
            // a name ending in .null.
            String fileExtension = getMimeType(this, intent.getData());
            CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "fileExtension " + " " + fileExtension);
            try {
                inputstream = getContentResolver().openInputStream((intent.getData()));

                // getDir creates the folder if needed; MODE_PRIVATE keeps it inside the app's own
                // storage.
                File root = new ContextWrapper(SuprabhatApplication.getInstance()).getDir("imageDir", MODE_PRIVATE);
                Date date = new Date();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                myInternalFile = new File(root, dateFormat.format(date) + "." + fileExtension);
                CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "file " + " " + myInternalFile);
                // The file doesn't exist yet here, so the length logged is 0; the log after the
                // loop shows the copied size.
                CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "file " + " " + myInternalFile.length());
                Log.e("called size", "" + myInternalFile.length());
                Log.d("path", myInternalFile.toString());

                outstream = new FileOutputStream(myInternalFile);
                byte[] buffer = new byte[1024];
                int length = 0;
                // read returns -1 at end of stream; each pass writes exactly the bytes just read.
                while ((length = inputstream.read(buffer)) != -1) {
                    outstream.write(buffer, 0, length);
                }
                Log.e("called size", "" + myInternalFile.length());
                inputstream.close();
                outstream.close();
            } catch (Throwable t) {
                // close whatever was opened before passing the error on
                if (inputstream != null) {
                    inputstream.close();
                }
                if (outstream != null) {
                    outstream.close();
                }
                // Rethrown to the outer catches, which print it. An Error is not caught there and
                // leaves the method.
                throw t;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // myInternalFile is null if the failure happened before the file object was created, and
        // this line is then skipped.
        if (myInternalFile != null)
            CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "file " + " " + myInternalFile.length());

        return myInternalFile;
    }

    /**
     * A null intent is ignored. Otherwise it copies the image, decodes the bitmap, takes the
     * display name for the S3 key, builds the URL and shows the preview through Picasso with a
     * fallback drawable. If decoding throws, the flags stay unset even though storedFile and
     * fileUri were already assigned.
     */
    private void onSelectFromGalleryResult(Intent intent) {
        try {
            if (intent != null) {
                imageName = "";
                // Reset before appending, so picking again does not add supplier, party and name a
                // second time.
                imageS3UrlPrefix = "https://s3.amazonaws.com/app-assets/feedback/";
                fileUri = intent.getData();
                storedFile = storeFileInternalStorage(intent);
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), intent.getData());
                imageName = ImageUpload.getFileName(intent.getData(), this);
                imageS3UrlPrefix = imageS3UrlPrefix + presenter.getSupplierId() + "/" + presenter.getPartyId() + "/" + imageName;
                Picasso.with(this).load(intent.getData()).error(R.drawable.noproduct).into(mainImage);
                hasImage = true;
                previewLayout.setVisibility(View.VISIBLE);
                hasAttachment = true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void getCategoriesSuccess(FeedBackCategoriesList feedBackCategoriesList) {

    }

    /**
     * Runs after a successful upload. sendReply is called while hasAttachment is still true so the
     * reply carries the built image URL; hasAttachment and the URL are reset only afterwards, and
     * resetting them first would send "" instead.
     */
    @Override
    public void uploadFinished() {
        mainImage.setImageDrawable(null);
        previewLayout.setVisibility(View.GONE);
        hasImage = false;
        sendReply();
        hasAttachment = false;
        imageS3UrlPrefix = "https://s3.amazonaws.com/app-assets/feedback/";
        imageSourceChoice = "";
        imageName = "";
    }

    /**
     * Shows the retry snackbar, whose action uploads again from the attachment state still held in
     * the fields.
     */
    @Override
    public void uploadcancelled() {
        showSnackbar();
    }


    @Override
    public void onErrorwithProgress(String s) {

    }

    @Override
    public void onFetchListSuccess(getIssuesResponse issuesResponse) {

    }

    @Override
    public void onFetchListFailed(int failureCode, String failureMessage) {

    }

    @Override
    public void onAddFeedbackSuccessful(String status, String description, String feedbackcategory, String partyId, String outletId,
                                        String feedbackSource, String productCode, String routeCode, String subject, String priorityId,
                                        String customerLat, String customerLong, String captureImage) {

    }

    @Override
    public void onAddFeedbackSuccessful() {

    }

    /**
     * The type string picks the request code that matches the calling check: "camera", "External
     * storage" or "write". Any other type builds no buttons and shows nothing. Dismissing the
     * dialog requests nothing, and since the check already returned false the action simply stops.
     */
    public void showDialog
            (
                    String permssiomType,
                    final Context context,
                    final String permission) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
                context);
        alertBuilder.setCancelable(true);
        alertBuilder.setTitle("Permission necessary");
        alertBuilder.setMessage(permssiomType + " permission is necessary");
        if (permssiomType.equals("camera")) {
            alertBuilder.setPositiveButton(android.R.string.yes,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            ActivityCompat.requestPermissions(
                                    ((Activity) context),
                                    new String[]{permission},
                                    CHOOSING_CAMERA_REQUEST);

                        }
                    });
            AlertDialog alert = alertBuilder.create();
            alert.show();

        } else if (permssiomType.equals("External storage")) {
            alertBuilder.setPositiveButton(android.R.string.yes,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            ActivityCompat.requestPermissions(
                                    ((Activity) context),
                                    new String[]{permission},
                                    CHOOSING_IMAGE_REQUEST);

                        }
                    });
            AlertDialog alert = alertBuilder.create();
            alert.show();

        } else if (permssiomType.equals("write")) {
            alertBuilder.setPositiveButton(android.R.string.yes,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            ActivityCompat.requestPermissions(
                                    ((Activity) context),
                                    new String[]{permission},
                                    CHOOSING_WRITE_EXTERNAL);

                        }
                    });
            AlertDialog alert = alertBuilder.create();
            alert.show();
        }
    }

    /**
     * The send button validates the text, then starts the upload for the chosen source; that reply
     * is posted later from uploadFinished. Without an attachment it posts the reply at once. For a
     * gallery pick whose copy is null, hasAttachment is still true, so neither an upload nor a
     * reply starts.
     */
    @OnClick({R.id.sendMessageButton, R.id.image_attachment, R.id.cancel_image, R.id.callToCustomerImage, R.id.callToCustomer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendMessageButton: {
                if (validateFields()) {
                    if (imageSourceChoice.equals("Take Photo")) {
                        imageUpload.uploadCameraFile(imageName, presenter.getPartyId(), fileUri, this, s3Client, pd, presenter.getSupplierId(), getString(R.string.feedback_aws_s3));

                    } else if (imageSourceChoice.equals("Choose from Gallery")) {
                        if (storedFile != null) {
                            CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "fileCompletePath " + " " + storedFile);
                            imageUpload.uploadFile(storedFile, imageName, presenter.getPartyId(), fileUri, this, s3Client, pd, presenter.getSupplierId(), getString(R.string.feedback_aws_s3));

                        }
                    }
                    // hasAttachment becomes true only after a capture or pick, so plain text
                    // replies are posted here directly.
                    if(!hasAttachment)
                        sendReply();
                }
            }
            break;
            case R.id.image_attachment: {
                selectImage();
            }
            break;
            // Clears the preview and all attachment state only while an image is shown, so the
            // next send posts text alone.
            case R.id.cancel_image: {
                if (hasImage && mainImage.getDrawable() != null) {
                    mainImage.setImageDrawable(null);
                    previewLayout.setVisibility(View.GONE);
                    hasImage = false;
                    hasAttachment = false;
                    imageSourceChoice = "";
                    imageS3UrlPrefix = "https://s3.amazonaws.com/app-assets/feedback/";
                    imageName = "";
                }
            }
            break;
            // Both call views dial customerContact and do nothing when it is null or empty.
            case R.id.callToCustomer: {
                if (customerContact != null && !customerContact.isEmpty()) {
                    CommonUtils.makeCall(this, customerContact);
                }
            }
            break;
            case R.id.callToCustomerImage: {
                if (customerContact != null && !customerContact.isEmpty()) {
                    CommonUtils.makeCall(this, customerContact);
                }
            }
            break;
        }
    }

    /**
     * Validates again because uploadFinished calls this without passing through onClick. It needs
     * a presenter and a connection, otherwise it shows the retry snackbar. It posts to issueId,
     * which stays null until a thread fetch has returned entries.
     */
    private void sendReply() {
        if (validateFields()) {
            if (presenter != null && isNetworkConnected_snackbar()) {
                showProgressbar(getResources().getString(R.string.please_wait));
                if(hasAttachment){
                    presenter.sendReply(issueId, mReplyText.getText().toString(), imageS3UrlPrefix);
                    imageSourceChoice = "";
                }
                else {
                    presenter.sendReply(issueId, mReplyText.getText().toString(),"");
                    imageSourceChoice = "";
                }
            } else {
                showSnackbar();
            }
        }
    }

    /**
     * TextUtils.isEmpty checks length only, so text made only of spaces passes. Empty text gets an
     * error on the field and focus, and nothing is sent.
     */
    public boolean validateFields() {
        if (TextUtils.isEmpty(mReplyText.getText())) {
            mReplyText.setError("Comment should not be empty!!");
            mReplyText.requestFocus();
            return false;
        }
        return true;
    }



    /**
     * An empty thread leaves the list and issueId unchanged. Otherwise the last entry's id becomes
     * the reply target and a new adapter is built.
     */
    @Override
    public void onFetchDetailsListSuccess(IssuesDetailedReponse response) {

        Log.v("size", "" + response.getOpenIssues().size());
        if (response.getOpenIssues().size() > 0) {
            IssuesDetailedResponseData issuesDetailedResponseData = response.getOpenIssues().get(response.getOpenIssues().size() - 1);
            issueId = issuesDetailedResponseData.getId();
            String partyIdFrom = issuesDetailedResponseData.getPartyIdFrom();


            adapter  = new IssuesDetailAdapter(response.getOpenIssues(), null,this,presenter, getAppThemeColorCode());
            mListView.setHasFixedSize(true);
            mListView.setLayoutManager(new LinearLayoutManager(this));

            mListView.setAdapter(adapter);

            // Replaces the manager set above with one that stacks from the end, so the newest
            // messages are at the bottom and in view.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setStackFromEnd(true);
            mListView.setLayoutManager(linearLayoutManager);
        }
        stopProgressbar();
        // Posted once: issueQuantity becomes "" right after, so the refresh that follows a
        // successful reply, which comes back here, does not post it again.
        if (issueQuantity != null && !issueQuantity.equals("")) {
            sendReply(issueQuantity);
            issueQuantity = "";
        }
    }

    /**
     * Same posting logic as sendReply() but with a given message, and without validateFields,
     * since the text doesn't come from the input box.
     */
    private void sendReply(String replyMessage) {
        if (presenter != null && isNetworkConnected_snackbar()) {
            showProgressbar(getResources().getString(R.string.please_wait));
            if(hasAttachment){
                presenter.sendReply(issueId, replyMessage, imageS3UrlPrefix);
                imageSourceChoice = "";
            }
            else {
                presenter.sendReply(issueId, replyMessage,"");
                imageSourceChoice = "";
            }
        } else {
            showSnackbar();
        }
    }

    @Override
    public void onFetchDetailsListFailed(int failureCode, String failureMessage) {
        stopProgressbar();

    }

    /**
     * Clears the input and refetches the thread. The reverse layout set here is replaced with a
     * stack-from-end manager when that fetch returns entries.
     */
    @Override
    public void onAddReplySuccessful() {
        mReplyText.setText("");
        refreshList();
        stopProgressbar();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setReverseLayout(true);
        mListView.setLayoutManager(layoutManager);
    }

    @Override
    public void onAddReplyFailure(int failureCode, String failureMessage) {
        stopProgressbar();
    }

    /**
     * Fetches the thread by issueDetails behind a progress indicator. Offline, it shows the same
     * retry snackbar used for failed uploads.
     */
    private void refreshList() {
        if (presenter != null && isNetworkConnected_snackbar()) {
            showProgressbar(getResources().getString(R.string.please_wait));
            presenter.getOpenIssuesDetailedList(issueDetails);
        } else {
            showSnackbar();
        }
    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void onFailure(int failureCode, String failureMessage) {

    }

    @Override
    public void onAPICallStarted(int taskId) {

    }

    @Override
    public void onAPICallStartedwithProgress(int taskId) {

    }

    /**
     * Pairs with attachView in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * The search box only filters once a thread fetch has created the adapter.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // adapter is created only after a non-empty detail response, so typing in the search box
        // before then filters nothing.
        if (adapter != null)
            adapter.getFilter().filter(newText);
        return false;
    }

    @Override
    public void onFetchListSuccessList(List<CatelogBrandDetails> catelogBrandDetails) {

    }

    /**
     * Resumes the action a permission check deferred. The camera and gallery cases look only at
     * the first grant result, which for the gallery is read storage. The write case needs write
     * granted and checks the camera live, without looking at read.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case CHOOSING_CAMERA_REQUEST: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    imageSourceChoice = "Take Photo";
                    cameraIntent();
                }
            }
            break;
            case CHOOSING_WRITE_EXTERNAL: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    imageSourceChoice = "Take Photo";
                    cameraIntent();
                }
            }
            break;
            case CHOOSING_IMAGE_REQUEST: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    imageSourceChoice = "Choose from Gallery";
                    galleryIntent();
                }
            }
            break;
        }
    }

    /**
     * Online, it opens FeedbackTabActivity before the default back handling. Offline, it shows the
     * snackbar instead, and super.onBackPressed leaves the screen in both cases.
     */
    @Override
    public void onBackPressed() {
        if (isNetworkConnectedForSnackBar()) {
            FeedbackTabActivity.launchScreen(this);
        }
        else {
            showSnackbar();
        }
        super.onBackPressed();
    }

    /**
     * Same as isNetworkConnected_snackbar: true when online, after dismissing a showing snackbar.
     */
    public boolean isNetworkConnectedForSnackBar() {
        return isNetworkConnected_snackbar();
    }

    /**
     * Indefinite, so it stays until dismissed or replaced. Try Again repeats only the upload for
     * the current imageSourceChoice; with no image chosen it does nothing, even when the snackbar
     * came from an offline reply, refresh or close.
     */
    @Override
    public void showSnackbar() {

        Snackbar snackbar = Snackbar
                .make(findViewById(android.R.id.content), "Image not uploaded..", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Try Again", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateFields()) {
                    if (imageSourceChoice.equals("Take Photo")) {
                        imageUpload.uploadCameraFile(imageName, presenter.getPartyId(), fileUri, OpenIssuesDetailsActivity.this, s3Client, pd, presenter.getSupplierId(), getString(R.string.feedback_aws_s3));

                    } else if (imageSourceChoice.equals("Choose from Gallery")) {
                        if (storedFile != null) {
                            CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "fileCompletePath " + " " + storedFile);
                            imageUpload.uploadFile(storedFile, imageName, presenter.getPartyId(), fileUri, OpenIssuesDetailsActivity.this, s3Client, pd, presenter.getSupplierId(), getString(R.string.feedback_aws_s3));

                        }
                    }
                }
            }
        });
        snackbar.show();
    }

    /**
     * The menu follows the issue status. Both menu resources must define action_search_customer,
     * since its action view is used without a null check; only that search box gets the query
     * listener, while action_search_temp gets just the expand listener.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if (status.equals("closed")) {
            getMenuInflater().inflate(R.menu.menu_options_closed, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_issues_options, menu);
        }
        // Returning true from both methods lets the search view expand and collapse normally.
        MenuItemCompat.OnActionExpandListener expandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true; // Return true to collapse action view
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true; // Return true to expand action view
            }
        };
        MenuItem menuItem = menu.findItem(R.id.action_search_temp);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);

        MenuItemCompat.setOnActionExpandListener(menuItem, expandListener);

        MenuItem menuItem1 = menu.findItem(R.id.action_search_customer);
        SearchView searchView1 = (SearchView) MenuItemCompat.getActionView(menuItem1);
        searchView1.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(menuItem1, expandListener);

        return true;
    }


    /**
     * Closing asks for confirmation, and only "yes" runs closeIssue. Home finishes directly
     * without opening FeedbackTabActivity, unlike the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_close) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to close the issue?");
            builder.setPositiveButton(getResources().getString(R.string.yes),
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            closeIssue();
                        }
                    });
            builder.setNegativeButton(getResources().getString(R.string.no),
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            final android.app.AlertDialog alert = builder.create();
            alert.show();
            return true;
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes by issueDetails, the same key used to fetch the thread, not the issueId that replies
     * use.
     */
    private void closeIssue() {
        if (presenter != null && isNetworkConnected_snackbar()) {
            showProgressbar(getResources().getString(R.string.please_wait));
            presenter.closeIssue(issueDetails);
        } else {
            showSnackbar();
        }

    }

    /**
     * finish only schedules the teardown, so the tab screen is still started and the progress
     * indicator stopped afterwards.
     */
    @Override
    public void onCloseIssueSuccessful() {
        Toast.makeText(OpenIssuesDetailsActivity.this, "Issue closed successfully", Toast.LENGTH_SHORT).show();
        finish();
        Intent intent = new Intent(this, FeedbackTabActivity.class);
        startActivity(intent);
        stopProgressbar();
    }

    @Override
    public void onCloseIssueFailure(int failureCode, String failureMessage) {
        stopProgressbar();
    }

    @Override
    public void onGetFeedbackDetailsFailed(String s) {

    }

    @Override
    public void onGetFeedbackDetailsSuccess(FeedbackNewResponseDetails feedbackNewResponseDetails) {

    }

    @Override
    public void onAddFeedbackFailure(int failureCode, String failureMessage) {

    }

    /**
     * Only the first entry is examined. A non-null contact shows the call row whatever the role
     * and is kept in contactNumber.
     */
    @Override
    public void onGetLocalCustomerListSuccess(List<CustomerWiseBalancesList> customerWiseBalancesLists) {
        if (customerWiseBalancesLists != null && customerWiseBalancesLists.size() > 0) {
            CustomerWiseBalancesList customerWiseBalancesList1 = customerWiseBalancesLists.get(0);
            if (customerWiseBalancesList1 != null && customerWiseBalancesList1.getContact() != null) {
                callCustomer.setVisibility(View.VISIBLE);
                contactNumber = customerWiseBalancesList1.getContact();
            }
        }
    }
}
