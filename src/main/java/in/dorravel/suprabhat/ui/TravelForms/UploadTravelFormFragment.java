/*
 * Shows one travel or expense claim in a dialog, lets the user fill or edit it and attach a bill
 * photo, and hands the values to an EditChangeCallBack on submit. The first factory opens an
 * editable blank form when isFrom is "travelForm". The second puts an existing claim in the
 * arguments with isFrom "", which onCreate loads and initialize shows read-only until the edit
 * icon is tapped. A photo from the camera or gallery, reached after runtime permission checks, is
 * copied or re-encoded locally and uploaded through ImageUpload with an S3 client built from
 * presenter keys, and its object URL goes out on submit.
 */
package in.dorravel.suprabhat.ui.TravelForms;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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
import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.TravelForms;
import in.dorravel.suprabhat.ui.addcustomer.CustomerTypeSpinnerAdapter;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseDialogFragment;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ImageUpload;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * ImageUpload reports upload outcomes through the ImageUploadStatus methods, because onCreateView
 * passes this fragment to it. TravelFormsMVP makes the fragment the view that onCreateView
 * attaches to the presenter.
 */
public class UploadTravelFormFragment extends BaseDialogFragment implements ImageUpload.ImageUploadStatus,TravelFormsMVP {
    /**
     * This is static, so every newInstance call replaces it, and the last fragment created
     * receives all submits. Because it is not kept in the arguments bundle, a recreated fragment
     * takes it again from its host activity in onCreate.
     */
    private static EditChangeCallBack mEditorListener;

    /**
     * Built in initialize over a list whose position 0 is the "Select Expense Type" placeholder,
     * so expenseTypes[i] sits at spinner position i + 1.
     */
    CustomerTypeSpinnerAdapter expensesAdapter;
    @BindView(R.id.button_cancel)
    TextView button_cancel;
    @BindView(R.id.button_submit)
    TextView button_submit;

    @BindView(R.id.expenses_spinner)
    Spinner expenses_spinner;

    /**
     * Holds the chosen expense type name, or "" while the placeholder or nothing is selected. Only
     * the spinner listener sets it, and submit refuses to go on while it is "".
     */
    String expenseType = "";

    @BindView(R.id.upload_file)
    LinearLayout upload_file;
    @BindView(R.id.ll_travelLocation)
    LinearLayout ll_travelLocation;

    @BindView(R.id.ll_expenseDate)
    LinearLayout ll_expenseDate;

    @BindView(R.id.ll_traveFromTo)
    LinearLayout ll_traveFromTo;

    @BindView(R.id.ll_dateFromTo)
    LinearLayout ll_dateFromTo;

    @BindView(R.id.ll_bottom_controls)
    LinearLayout ll_bottom_controls;

    @BindView(R.id.edit_icon)
    ImageView edit_icon;

    @BindView(R.id.ll_fromdate)
    LinearLayout ll_fromdate;
    @BindView(R.id.ll_thrudate)
    LinearLayout ll_thrudate;
    @BindView(R.id.from_date)
    TextView from_date;
    @BindView(R.id.thru_date)
    TextView thru_date;
    @BindView(R.id.mode)
    EditText mode;
    @BindView(R.id.travel_from)
    EditText travel_from;
    @BindView(R.id.travel_to)
    EditText travel_to;
    @BindView(R.id.bill_number)
    EditText bill_number;
    @BindView(R.id.bill_amount)
    EditText bill_amount;
    @BindView(R.id.bill_date)
    TextView bill_date;
    @BindView(R.id.remarks)
    EditText remarks;
    @BindView(R.id.uploaded_image)
    ImageView uploaded_image;
    @BindView(R.id.travel_location)
    EditText et_travel_location;

    @BindView(R.id.ll_travel_mode)
    LinearLayout ll_travel_mode;

    /**
     * The image and camera codes serve both startActivityForResult and requestPermissions. Android
     * delivers the two kinds of result to separate callbacks, so sharing a value does not mix
     * them.
     */
    private static final int CHOOSING_IMAGE_REQUEST = 1234;
    private static final int CHOOSING_CAMERA_REQUEST = 4321;
    private static final int CHOOSING_WRITE_EXTERNAL = 5432;
    /**
     * Source uri for uploads: the picked gallery item, or below Q the MediaStore entry created for
     * the camera.
     */
    private Uri fileUri;
    private Bitmap bitmap;

    /**
     * Created in onCreateView from the presenter's key pair and passed to every ImageUpload call,
     * so an upload needs the view to have been created first.
     */
    private BasicAWSCredentials credentials;
    private AmazonS3Client s3Client;
    /**
     * One progress dialog, created in onCreateView and handed to ImageUpload with each upload.
     */
    private ProgressDialog pd;
    /**
     * The camera's output target: a MediaStore row below Q, otherwise a FileProvider uri for
     * cameraFile.
     */
    private Uri imageUri;
    /**
     * Last part of the S3 key. Each capture or pick replaces it before imageS3Url is built from
     * it.
     */
    private String imageName;
    /**
     * Used from Q on: the file under getFilesDir()/external_files that the camera writes and
     * onCaptureImageResult rewrites.
     */
    File cameraFile;
    String selectedImageSource;
    /**
     * Display texts of the two range fields, copied in by the range picker and parsed by
     * datesValidations.
     */
    String fromDate = "";
    String thruDate = "";
    /**
     * JPEG copy written by writeImage, which the camera upload from Q on takes as its file.
     */
    File savedImageFile;
    ArrayList<String> expenseTypes = new ArrayList<>();
    @Inject
    TravelFormsPresenter travelFormsPresenter;

    /**
     * Parses the display texts for the range check. A text not in this US-locale pattern makes
     * parse throw, and the check is skipped.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd,yyyy", Locale.US);
    Date parsedFromDate = null, parsedThruDate = null;
    ImageUpload imageUploader;
    /**
     * Numeric date forms sent on submit. They start as "" and keep their last value between
     * submits.
     */
    String billDateNumbers = "";
    String fromDateNumbers = "";
    String thruDateNumbers = "";
    String cameraImageName = "";
    /**
     * Edit-mode values, filled in onCreate from the second factory's arguments and written into
     * the views by initialize only when isFrom is "".
     */
    private String fromDateValue = "";
    private String thruDateValue = "";
    private String expenseTypeValue = "";
    private String modeOrStationValue = "";
    private String location = "";
    private String ticketValue = "";
    private String expenseDateValue = "";
    private String remarksValue = "";
    /**
     * "travelForm" makes the form editable at once, and "" marks an edit of an existing claim. Any
     * other value gives a read-only empty form with only the edit icon.
     */
    private String isFrom = "";
    private String travelFromValue = "";
    private String travelToValue = "";
    /**
     * Stays "" for a form from the first factory, so the callback then receives "" as recordId.
     */
    private String recordId = "";


    /**
     * Bill URL of an existing claim. Submit falls back to it while imageS3Url is null, and
     * initialize loads it into the preview with Glide.
     */
    private String uploadeImageURL = "";
    private Double amountValue = 0.0;

    /**
     * Set together with imageS3Url after a gallery pick within the size limit, and cleared by
     * uploadcancelled.
     */
    private String travelFormsS3Url = "";

    /**
     * Fixed bucket folder for claim bills. The capture and pick paths reset it before appending,
     * because their chained assignments leave the whole last URL in this field, and
     * onProfilePictureCancelled points it at a different folder.
     */
    private String imageS3UrlPrefix = "https://s3.amazonaws.com/example-bucket/TravelClaims/";
    private boolean hasImage = false;
    /**
     * Submit sends this value, so it has to be set before the upload starts. It is built as prefix
     * + supplierId + "/" + partyId + "/" + imageName. It stays null until an image is chosen, so
     * that an edited claim keeps its bill (uploadeImageURL).
     */
    private String imageS3Url = null;
    /**
     * True once the form is editable, through the "travelForm" mode or a tap on the edit icon. It
     * is what lets a tap on upload_file open the photo chooser.
     */
    private boolean isEditIconSelected = false;
    /**
     * Set by storeFileInternalStorage after each copy. The gallery path reads it at once to decide
     * between refusing the file and uploading it.
     */
    boolean fileTooLarge;


    /**
     * ImageUpload calls this when an upload finishes. The progress bar stops and a toast confirms.
     */
    @Override
    public void onProfilePictureUpdated() {
        stopProgressbar();
        Toast.makeText(getActivity(), "Profile Updated Successfully..", Toast.LENGTH_SHORT).show();
    }

    /**
     * On a failed upload, progress stops, imageName is cleared and the prefix is switched to the
     * profile folder. The next capture or pick resets the prefix to the claim folder before
     * building its URL, so that switch does not reach a claim URL built later.
     */
    @Override
    public void onProfilePictureCancelled() {
        stopProgressbar();
        imageS3UrlPrefix = "https://s3.amazonaws.com/example-bucket/profile/";
        imageName = "";
        Toast.makeText(getActivity(), "Error while uploading the profile, Please try again..", Toast.LENGTH_SHORT).show();
    }

    /**
     * Receives one submitted claim. Dates arrive in the numeric form from
     * CommonUtils.getConvertedDateToNumbers and the amount as the raw text of its field. Submit
     * passes the type name as both expenseTypeName and expenseTypeId. url is the new S3 URL or the
     * claim's earlier one, and recordId is "" for a claim from the first factory.
     */
    public interface EditChangeCallBack {

        public void OnEditChanged(String fromDateInNumbers,
                                  String thruDateInNumbers,
                                  String expenseTypeName, String expenseTypeId,
                                  String modeOrStation,
                                  String ticketOrBillNo,
                                  String expenseDate,
                                  String amount,
                                  String remarks,
                                  String url,
                                  String travel_from,
                                  String travel_to
                ,String travelLocation,
                                  String recordId

                );
    }

    @Override
    public void uploadFinished() {

    }

    /**
     * Clears travelFormsS3Url and imageS3Url, so a later submit sends uploadeImageURL again.
     */
    @Override
    public void uploadcancelled() {
        travelFormsS3Url = "";
        imageS3Url = null;
    }

    /**
     * Below Q, a new MediaStore image row receives the full-size photo, and the camera starts
     * without checking for a handler. From Q on, the target is a timestamped JPEG in
     * getFilesDir()/external_files exposed through FileProvider, whose authority here is the
     * package name. The app's provider therefore has to be declared with that authority and a path
     * covering external_files. The camera then starts only if some app resolves the intent;
     * otherwise the tap does nothing.
     */
    private void cameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "New Picture");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
            imageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // The pre-Q upload sends fileUri, which points at the same entry the camera writes
            // into.
            fileUri = imageUri;
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(takePictureIntent, CHOOSING_CAMERA_REQUEST);
        } else {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            File photoFile = null;
            ContextWrapper cw = new ContextWrapper(getActivity());
            File directory = new File(cw.getFilesDir(), "external_files");
            // mkdir returns false when the folder already exists, which is the usual case after
            // the first capture.
            directory.mkdir();
            cameraImageName = "IMG_" + timeStamp + ".jpg";
            cameraFile = new File(directory.getPath(), cameraImageName);
            photoFile = cameraFile;
            imageUri = FileProvider.getUriForFile(getActivity(),
                    getActivity().getPackageName(),
                    photoFile);

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The write grant lets the camera app store the photo through the FileProvider uri,
            // which it could not reach otherwise.
            takePictureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivityForResult(takePictureIntent, CHOOSING_CAMERA_REQUEST);
            }
        }
    }

    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("*/*");
        String[] mimetypes = {"image/*"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), CHOOSING_IMAGE_REQUEST);
    }

    // Returns the file extension of the given uri, or "" when it cannot be determined.
    public static String getMimeType(Context context, Uri uri) {
        String extension = "";
        try {
            // A content uri's extension comes from the resolver's MIME type, so image/jpeg gives
            // jpg, and a file uri's extension comes from its path. MimeTypeMap returns null for an
            // unknown MIME type, and an exception such as a null scheme leaves the initial "".
            if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                final MimeTypeMap mime = MimeTypeMap.getSingleton();
                extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
            } else {
                extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
            }
        } catch (Exception e) {
        }
        return extension;
    }


    @SuppressLint("ResourceAsColor")
    private void initialize() {
        // The equals test decides the mode. In "travelForm" mode all fields are enabled, the
        // submit/cancel bar shows and the edit icon is hidden, while any other isFrom value gives
        // the read-only layout with the edit icon.
        if (isFrom != "" && isFrom.equals("travelForm")){
            ll_bottom_controls.setVisibility(View.VISIBLE);
            expenses_spinner.setClickable(true);
            expenses_spinner.setEnabled(true);
            travel_from.setEnabled(true);
            travel_to.setEnabled(true);
            mode.setEnabled(true);
            et_travel_location.setEnabled(true);
            bill_number.setEnabled(true);
            bill_date.setEnabled(true);
            from_date.setEnabled(true);
            thru_date.setEnabled(true);
            bill_amount.setEnabled(true);
            remarks.setEnabled(true);
            uploaded_image.setEnabled(true);
            edit_icon.setVisibility(View.GONE);
            isEditIconSelected = true;
        }
        else {
            ll_bottom_controls.setVisibility(View.GONE);
            expenses_spinner.setClickable(false);
            expenses_spinner.setEnabled(false);
            travel_from.setEnabled(false);
            travel_to.setEnabled(false);
            mode.setEnabled(false);
            et_travel_location.setEnabled(false);
            bill_number.setEnabled(false);
            bill_date.setEnabled(false);
            from_date.setEnabled(false);
            thru_date.setEnabled(false);
            bill_amount.setEnabled(false);
            remarks.setEnabled(false);
            uploaded_image.setEnabled(false);
            edit_icon.setVisibility(View.VISIBLE);
        }
        final ArrayList<String> expenseOptions = new ArrayList<>();
        expenseOptions.add("Select Expense Type");
        expenseOptions.addAll(expenseTypes);
        expensesAdapter = new CustomerTypeSpinnerAdapter(getActivity(), R.layout.route_spinner_add_customer, R.id.listitem_ac_route, expenseOptions);
        expenses_spinner.setAdapter(expensesAdapter);
        expenses_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (!expenseOptions.get(position).equals("Select Expense Type")) {
                    expenseType = expenseOptions.get(position);
                    if (expenseType.contains("Travel")){
                        ll_traveFromTo.setVisibility(View.VISIBLE);
                        ll_dateFromTo.setVisibility(View.GONE);
                        ll_expenseDate.setVisibility(View.VISIBLE);
                        ll_travelLocation.setVisibility(View.GONE);
                        ll_travel_mode.setVisibility(View.VISIBLE);
                    }
                    else {
                        ll_travel_mode.setVisibility(View.GONE);
                        ll_travelLocation.setVisibility(View.VISIBLE);
                        ll_traveFromTo.setVisibility(View.GONE);
                        ll_dateFromTo.setVisibility(View.VISIBLE);
                        ll_expenseDate.setVisibility(View.GONE);
                    }
                }
                else {
                    expenseType = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                expenseType = "";
            }
        });
        if (isFrom.equals("")) {
            travel_from.setText(travelFromValue);
            travel_to.setText(travelToValue);
            mode.setText(modeOrStationValue);
            bill_number.setText(ticketValue);
            // bill_number is made unfocusable and grey here. The edit icon later enables it again
            // but leaves focusable false.
            bill_number.setEnabled(false);
            bill_number.setFocusable(false);
            bill_number.setTextColor(Color.parseColor("#707B7C"));
            et_travel_location.setText(location);
            // Stored dates are in numeric form and are turned into display text by
            // CommonUtils.getConvertedDateFromNumbers; null values are skipped.
            if (expenseDateValue !=null && expenseDateValue != ""){
                bill_date.setText(CommonUtils.getConvertedDateFromNumbers(expenseDateValue));
            }
            // amountValue is a Double, so the field shows its decimal form, for example 250.0 for
            // an amount of 250.
            bill_amount.setText("" + amountValue);
            remarks.setText(remarksValue);
            if (fromDateValue != null && fromDateValue != "") {
                from_date.setText(CommonUtils.getConvertedDateFromNumbers(fromDateValue));
            }
            if (thruDateValue != null && thruDateValue != "") {
                thru_date.setText(CommonUtils.getConvertedDateFromNumbers(thruDateValue));
            }
            Glide.with(getActivity()).load(uploadeImageURL).into(uploaded_image);
            // Matching ignores case and selects position i + 1 to skip the placeholder. For
            // example, expenseTypes ["Travel", "Food"] with stored "food" selects position 2, and
            // only the first match counts. expenseType itself is set when the spinner listener
            // reports the selection; with no match, the spinner stays on the placeholder and
            // submit asks for a type.
            for (int i = 0; i < expenseTypes.size(); i++) {
                if (expenseTypeValue.equalsIgnoreCase(expenseTypes.get(i))){
                    expenses_spinner.setSelection(i + 1);
                    if (expenseTypeValue.contains("Travel")) {
                        ll_traveFromTo.setVisibility(View.VISIBLE);
                        ll_dateFromTo.setVisibility(View.GONE);
                        ll_expenseDate.setVisibility(View.VISIBLE);
                        ll_travelLocation.setVisibility(View.GONE);
                    }
                    else {
                        ll_travel_mode.setVisibility(View.GONE);
                        ll_traveFromTo.setVisibility(View.GONE);
                        ll_dateFromTo.setVisibility(View.VISIBLE);
                        ll_expenseDate.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        }

    }

    /**
     * Starts a blank form with nothing loaded. isFrom "travelForm" makes it editable at once, and
     * expensesList fills the spinner below its placeholder.
     */
    public static UploadTravelFormFragment newInstance(
            EditChangeCallBack editChangeCallBack,
            String isFrom,
            ArrayList<String> expensesList
    ) {
        UploadTravelFormFragment uploadTravelFormFragment = new UploadTravelFormFragment();
        Bundle args = new Bundle();
        args.putString("isFrom", isFrom);
        args.putStringArrayList("expensesList",expensesList);
        mEditorListener = editChangeCallBack;
        uploadTravelFormFragment.setArguments(args);
        return uploadTravelFormFragment;
    }


    //Overloaded newInstance for Editing the Travel Forms..
    public static UploadTravelFormFragment newInstance(
            EditChangeCallBack editChangeCallBack,
            ArrayList<String> expensesList,
            String travel_from,
            String travel_to,
            String fromDate,
            String thruDate,
            String expenseTypeValue,
            String modeOrStation,
            String ticketNumberOrBillNo,
            String expenseDate,
            Double amount,
            String remarks,
            String uploadedImageUrl,
            String recordId,
            String selectedLocation
    ) {
        // Edit mode: isFrom "" makes onCreate read the claim back from these arguments. putDouble
        // takes a primitive, so amount is unboxed and must not be null. The dates are expected in
        // the numeric form that CommonUtils converts for display.
        UploadTravelFormFragment uploadTravelFormFragment = new UploadTravelFormFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("expensesList",expensesList);
        args.putString("isFrom", "");
        args.putString("travelFrom", travel_from);
        args.putString("travelTo", travel_to);
        args.putString("fromDate", fromDate);
        args.putString("thruDate", thruDate);
        args.putString("expenseType", expenseTypeValue);
        args.putString("modeOrStation", modeOrStation);
        args.putString("location",selectedLocation);
        args.putString("ticketOrBillNo", ticketNumberOrBillNo);
        args.putString("expenseDate", expenseDate);
        args.putDouble("amount", amount);
        args.putString("remarks", remarks);
        args.putString("url", uploadedImageUrl);
        args.putString("recordId", recordId);
        mEditorListener = editChangeCallBack;
        uploadTravelFormFragment.setArguments(args);
        return uploadTravelFormFragment;
    }

    /**
     * Butter Knife routes taps on the listed views here. cancel_btn and button_cancel both just
     * dismiss, the range fields open the range picker and bill_date opens the single-date picker.
     */
    @OnClick({R.id.from_date, R.id.thru_date, R.id.cancel_btn,R.id.button_submit,R.id.button_cancel,R.id.upload_file,R.id.edit_icon,R.id.bill_date})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.from_date:
                showDialogToPickDate(from_date, true, false);
                break;
            case R.id.thru_date:
                showDialogToPickDate(thru_date, false, true);
                break;
            case R.id.edit_icon:
                // Unlocks the same fields as the "travelForm" mode in initialize and sets
                // isEditIconSelected, which is what lets upload_file open the chooser in edit
                // mode.
                ll_bottom_controls.setVisibility(View.VISIBLE);
                expenses_spinner.setClickable(true);
                expenses_spinner.setEnabled(true);
                travel_from.setEnabled(true);
                travel_to.setEnabled(true);
                mode.setEnabled(true);
                et_travel_location.setEnabled(true);
                bill_number.setEnabled(true);
                bill_date.setEnabled(true);
                from_date.setEnabled(true);
                thru_date.setEnabled(true);
                bill_amount.setEnabled(true);
                remarks.setEnabled(true);
                uploaded_image.setEnabled(true);
                edit_icon.setVisibility(View.GONE);
                isEditIconSelected = true;
                break;
            case R.id.upload_file:
                // && binds tighter than ||, so this reads as ("travelForm" mode) or (edit icon
                // tapped). On a read-only claim, taps on the upload area do nothing.
                if (isFrom != "" && isFrom.equals("travelForm") || isEditIconSelected){
                    selectImage();
                }
                break;
            case R.id.bill_date:
                showDialogToPickDateForSingleDate(bill_date, false, true);
                break;
            case R.id.button_cancel:
                dismiss();
                break;
            case R.id.button_submit:
                // Each shown date is converted back to numeric form for the callback.
                if (from_date.getText().toString() != null && from_date.getText().toString() != ""){
                    fromDateNumbers = CommonUtils.getConvertedDateToNumbers(from_date.getText().toString());
                }
                if (thru_date.getText().toString() != null && thru_date.getText().toString() != ""){
                    thruDateNumbers = CommonUtils.getConvertedDateToNumbers(thru_date.getText().toString());
                }
                if (bill_date.getText().toString() != null && bill_date.getText().toString() != ""){
                    billDateNumbers = CommonUtils.getConvertedDateToNumbers(bill_date.getText().toString());
                }
                // A missing expense type blocks submit with a toast and keeps the dialog open. All
                // other fields may be empty.
                if (!expenseType.equals("")) {
                    // The URL is built before its upload starts, so a submit during the upload
                    // already sends it. mEditorListener is the listener from the latest factory
                    // call, or the host activity after recreation.
                    mEditorListener.OnEditChanged(fromDateNumbers, thruDateNumbers,
                            expenseType,
                            expenseType,
                            mode.getText().toString(),
                            bill_number.getText().toString(),
                            billDateNumbers,
                            bill_amount.getText().toString(),
                            remarks.getText().toString(),
                            imageS3Url != null ? imageS3Url : uploadeImageURL,
                            travel_from.getText().toString(),
                            travel_to.getText().toString(),
                            et_travel_location.getText().toString(),
                            recordId
                    );
                    dismiss();
                }
                else {
                    Toast.makeText(getActivity(), "Please select Expense Type..", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * options[0] is the literal "Take Photo" but is compared with R.string.takephoto, so the
     * camera branch runs only when that resource holds the same text. The camera needs
     * checkPermissionWRITE and then checkPermissionCAMERA to pass, and the gallery needs the read
     * check. A check that asks for permission returns false, and the intent is then started from
     * onRequestPermissionsResult instead.
     */
    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.addphoto));
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals(getResources().getString(R.string.takephoto))) {
                    if (checkPermissionWRITE(getActivity())) {
                        if (checkPermissionCAMERA(getActivity())) {
                            selectedImageSource = "Take Photo";
                            cameraIntent();
                        }
                    }
                } else if (options[item].equals("Choose from Gallery")) {
                    if (checkPermissionREAD_EXTERNAL_STORAGE(getActivity())) {
                        selectedImageSource = "Choose from Gallery";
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
     * Opens a picker on today, with today as the latest selectable day. The picked date goes into
     * the passed view, since the parameter shadows the from_date field. Both range texts are then
     * read back from the fields and checked, so picking either end re-checks the pair.
     */
    private void showDialogToPickDate(TextView from_date, final Boolean isFromDate, final Boolean isThruDate) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // DatePicker months run from 0 to 11, so March arrives as 2 and is passed
                        // on as 3.
                        String getMonth = CommonUtils.getDateInAPIFormat(dayOfMonth, monthOfYear + 1, year);
                        from_date.setText(getMonth);
                        if (isThruDate) {
                            fromDate = UploadTravelFormFragment.this.from_date.getText().toString().trim();
                            thruDate = UploadTravelFormFragment.this.thru_date.getText().toString().trim();
                            datesValidations(true);
                        } else if (isFromDate) {
                            fromDate = UploadTravelFormFragment.this.from_date.getText().toString().trim();
                            thruDate = UploadTravelFormFragment.this.thru_date.getText().toString().trim();
                            datesValidations(false);
                        }
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.show();


    }

    /**
     * Same picker for the bill date, but without a range check. The max date still blocks future
     * days.
     */
    private void showDialogToPickDateForSingleDate(TextView from_date, final Boolean isFromDate, final Boolean isThruDate) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String getMonth = CommonUtils.getDateInAPIFormat(dayOfMonth, monthOfYear + 1, year);
                        from_date.setText(getMonth);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.show();


    }

    // Warns when the selected thru date lies before the from date.
    public void datesValidations(boolean isThruDate) {
        try {
            parsedFromDate = dateFormat.parse(fromDate);
            parsedThruDate = dateFormat.parse(thruDate);
            if (parsedThruDate.compareTo(parsedFromDate) < 0) {
                Toast.makeText(getActivity(), "from date should be less than thru date", Toast.LENGTH_SHORT).show();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            expenseTypes = getArguments().getStringArrayList("expensesList");
            isFrom = getArguments().getString("isFrom");
            if (getArguments().getString("isFrom").equals("")) {
                travelFromValue = getArguments().getString("travelFrom");
                travelToValue = getArguments().getString("travelTo");
                fromDateValue = getArguments().getString("fromDate");
                thruDateValue = getArguments().getString("thruDate");
                expenseTypeValue = getArguments().getString("expenseType");
                modeOrStationValue = getArguments().getString("modeOrStation");
                location = getArguments().getString("location");
                ticketValue = getArguments().getString("ticketOrBillNo");
                expenseDateValue = getArguments().getString("expenseDate");
                amountValue = getArguments().getDouble("amount");
                remarksValue = getArguments().getString("remarks");
                uploadeImageURL = getArguments().getString("url");
                recordId = getArguments().getString("recordId");
            }
        }
        fragmentComponent().inject(this);
        if (getActivity() instanceof EditChangeCallBack) {
            // Recreated: the host activity that passed itself as the callback takes it again.
            mEditorListener = (EditChangeCallBack) getActivity();
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.upload_travel_form, container, false);
        ButterKnife.bind(this, contentView);
        travelFormsPresenter.attachView(this);
        final CountDownLatch latch = new CountDownLatch(1);
        AWSMobileClient.getInstance().initialize(getActivity(), new Callback<UserStateDetails>() {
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
        credentials = new BasicAWSCredentials(travelFormsPresenter.getAwsKey(), travelFormsPresenter.getAwsSecretkey());
        s3Client = new AmazonS3Client(credentials);
        pd = new ProgressDialog(getActivity());
        imageUploader = new ImageUpload(this);
        return contentView;

    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    /**
     * A result other than RESULT_OK, such as a cancelled camera or picker, changes nothing, so the
     * earlier image and URL stay.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.i("onActivityResult fragment");
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHOOSING_IMAGE_REQUEST) {
                onSelectFromGalleryResult(data);
            } else if (requestCode == CHOOSING_CAMERA_REQUEST) {
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Turns a finished capture into a preview and an upload along one of two paths, split at
     * Android Q. Each path builds imageName and imageS3Url before its upload call.
     */
    private void onCaptureImageResult(Intent data) {

        // Below Q, the photo in imageUri is re-encoded as JPEG at quality 60 into
        // Pictures/DailyOrders. The upload is started from fileUri, the same entry.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            imageName = "";
            Bitmap imageBitmap = null;
            try {
                // If getBitmap throws, imageBitmap stays null and the method returns without
                // uploading.
                imageBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (imageBitmap == null) {
                Toast.makeText(getActivity(), "Unable to read the captured image, Please try again..", Toast.LENGTH_SHORT).show();
                return;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 60, bytes);
            File file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), "DailyOrders");
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    return;
                }
            }
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageCompleteFileName = file.getPath() + File.separator + "IMG_" + timeStamp + ".jpg";
            // imageName is only the last path part: "IMG_", the timestamp and ".jpg".
            imageName = imageCompleteFileName.substring(imageCompleteFileName.lastIndexOf("/") + 1);
            File destination = new File(file.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
            imageS3UrlPrefix = "https://s3.amazonaws.com/example-bucket/TravelClaims/";
            // The chained assignment puts the full URL into both fields, for example the prefix
            // followed by "S1/P9/IMG_x.jpg" for supplier S1 and party P9. The prefix is reset just
            // above, so a second capture does not append to the first URL.
            imageS3Url = imageS3UrlPrefix = imageS3UrlPrefix + travelFormsPresenter.getSupplierId() + "/" + travelFormsPresenter.getPartyId() + "/" + imageName;
            FileOutputStream fo;
            // Write failures are only printed. The preview and upload still run, because the
            // upload reads fileUri rather than this copy.
            try {
                destination.createNewFile();
                fo = new FileOutputStream(destination);
                fo.write(bytes.toByteArray());
                fo.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }


            uploaded_image.setImageBitmap(imageBitmap);
            imageUploader.uploadCameraFile(imageName, travelFormsPresenter.getPartyId(), fileUri, getActivity(), s3Client, pd, travelFormsPresenter.getSupplierId(),getString(R.string.travelClaims_aws_s3));

        } else {

            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inSampleSize 8 decodes at one eighth of each side, so a 4000 x 3000 photo
                // becomes 500 x 375, which is 1/64 of the pixels.
                options.inSampleSize = 8;
                BitmapFactory.decodeFile(imageUri.getPath(), options);
                Bitmap bitmap = BitmapFactory.decodeFile(cameraFile.getAbsolutePath(), options);

                FileOutputStream out = null;
                try {
                    // The small bitmap replaces the full capture in cameraFile as a lossless PNG.
                    // Any failure in this write is printed, and the flow goes on to writeImage.
                    out = new FileOutputStream(cameraFile);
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
                // writeImage sets imageName, imageS3Url and savedImageFile, and the upload below
                // reads all three, so the two calls must stay in this order.
                writeImage(bitmap);
                uploaded_image.setImageBitmap(bitmap);
                imageUploader.uploadCameraFile(imageName, travelFormsPresenter.getPartyId(), imageUri, getActivity(), s3Client, pd, travelFormsPresenter.getSupplierId(),getString(R.string.travelClaims_aws_s3),savedImageFile);
            } catch (Exception e) {
                Log.e("Exception", e.toString());
            }
        }
    }

    /**
     * Saves the bitmap as a quality-100 JPEG in the private imageDir. The S3 URL uses
     * "IMG_PROFILE" plus the timestamp as its name, while the local file is named by the timestamp
     * alone, so the two names differ. If a file with that timestamp already exists because two
     * saves fell in one second, it is not rewritten. Any exception is logged, and the fields keep
     * whatever was set before it.
     */
    public void writeImage(Bitmap finalBitmap) {
        try {
            ContextWrapper cw = new ContextWrapper(SuprabhatApplication.getInstance());
            File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            imageName = "IMG_PROFILE" + timeStamp + ".jpg";
            imageS3UrlPrefix = "https://s3.amazonaws.com/example-bucket/TravelClaims/";
            imageS3Url = imageS3UrlPrefix = imageS3UrlPrefix + travelFormsPresenter.getSupplierId() + "/" + travelFormsPresenter.getPartyId() + "/" + imageName;

            savedImageFile = new File(directory, timeStamp + ".jpg");
            if (!savedImageFile.exists()) {


                Log.d("path", savedImageFile.toString());
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(savedImageFile);

                    // Use the compress method on the BitMap object to write image to the OutputStream
                    try {
                        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            ContextWrapper cw2 = new ContextWrapper(SuprabhatApplication.getInstance());
            File camDirectory = new File(cw2.getFilesDir(), "external_files");
            // This looks in getFilesDir()/external_files, where cameraIntent wrote the temp
            // capture.
            File camFile = new File(camDirectory, cameraImageName);
            // Removes the temporary capture once the JPEG copy in imageDir has been written.
            if (camFile.exists()) {
                camFile.delete();
            }
        } catch (Exception e) {
            Log.e("writeImage", e.toString());
        }

    }

    /**
     * A null Intent is ignored. The host must be a BaseActivity for the casts, and any exception,
     * including a failed cast, ends in the "Unable to read" toast with no upload. fileUri and
     * imageName are replaced before the copy is made.
     */
    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            try {
                imageName = "";
                fileUri = data.getData();
                imageName = ImageUpload.getFileName(data.getData(), getActivity());
                File fileDupli = storeFileInternalStorage(data);
                // A file over the limit is refused and no URL is built, so imageS3Url keeps its
                // earlier value and submit sends that or the stored URL. The copied file remains
                // in imageDir.
                if (fileTooLarge) {
                    ((BaseActivity) getActivity()).stopProgressbar();
                    Toast.makeText(getActivity(),"File size should be less then 5mb !",Toast.LENGTH_SHORT).show();
                }
                else {
                    imageS3UrlPrefix = "https://s3.amazonaws.com/example-bucket/TravelClaims/";
                    travelFormsS3Url = "";
                    // Both URL fields get the prefix, supplier id, "/", party id, "/" and the
                    // picked file's name, all before the upload starts.
                    imageS3Url = travelFormsS3Url = imageS3UrlPrefix + travelFormsPresenter.getSupplierId() + "/" + travelFormsPresenter.getPartyId() + "/" + imageName;
                    ((BaseActivity) getActivity()).stopProgressbar();
                    Picasso.with(getActivity()).load(data.getData()).error(R.drawable.default_profile).into(uploaded_image);
                    // A null copy skips the upload and is noted in the log file. The preview and
                    // URL are already set at that point.
                    if (fileDupli != null) {
                        CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "fileCompletePath  " + fileDupli);
                        imageUploader.uploadFile(fileDupli, imageName, travelFormsPresenter.getPartyId(), fileUri, getActivity(), s3Client, pd, travelFormsPresenter.getSupplierId(),getString(R.string.travelClaims_aws_s3));
                    }
                    else {
                        CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + " fileCompletePath = null ");
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "Unable to read the selected file, Please try again..", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CHOOSING_CAMERA_REQUEST:
                // This reads grantResults[0] only. With several permissions in one request, that
                // is the first permission in the array. An empty array counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraIntent();
                }
                break;
            case CHOOSING_IMAGE_REQUEST:
                // For the request from checkPermissionREAD_EXTERNAL_STORAGE, grantResults[0] is
                // READ_EXTERNAL_STORAGE, and the write result is not read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    galleryIntent();
                }
                break;

            // A write/read/camera grant from checkPermissionWRITE continues into the camera intent
            // when the camera permission is granted too.
            case CHOOSING_WRITE_EXTERNAL:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    cameraIntent();
                }
                break;

        }
    }

    /**
     * Below M, permissions are granted at install, so it returns true. It asks only when READ and
     * WRITE are both denied, so either one being granted is enough. context must be an Activity
     * for the rationale cast. A false return means the gallery opens later from
     * onRequestPermissionsResult, or not at all if the rationale dialog is dismissed.
     */
    public boolean checkPermissionREAD_EXTERNAL_STORAGE(final Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showDialog("External storage", context, Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    requestPermissions(
                                    new String[]{Manifest.permission
                                            .READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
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
     * This asks when any of WRITE, READ and CAMERA is denied, and it returns true only when all
     * of them are granted.
     */
    public boolean checkPermissionWRITE(final Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Only WRITE's rationale is checked. If it is shown, the dialog button requests
                // WRITE alone, and onRequestPermissionsResult then also needs the camera granted
                // before it starts the camera.
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showDialog("write", context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    requestPermissions(
                                    new String[]{Manifest.permission
                                            .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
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
     * Returns true below M or when the camera is granted. Otherwise it asks under
     * CHOOSING_CAMERA_REQUEST, through the rationale dialog or directly, and returns false.
     */
    public boolean checkPermissionCAMERA(final Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.CAMERA)) {
                    showDialog("camera", context, Manifest.permission.CAMERA);
                } else {
                    requestPermissions(
                                    new String[]{Manifest.permission
                                            .CAMERA},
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
     * msg picks the request code: "camera", "External storage" and "write" map to the camera,
     * image and write codes, and any other text builds no dialog. The positive button requests
     * only the one permission passed in. Dismissing the dialog requests nothing.
     */
    public void showDialog(final String msg, final Context context,
                           final String permission) {
        androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
        alertBuilder.setCancelable(true);
        alertBuilder.setTitle("Permission necessary");
        alertBuilder.setMessage(msg + " permission is necessary");
        if (msg.equals("camera")) {
            alertBuilder.setPositiveButton(android.R.string.yes,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UploadTravelFormFragment.this.requestPermissions(
                                    new String[]{permission},
                                    CHOOSING_CAMERA_REQUEST);
                        }
                    });
            Dialog dialog2 = alertBuilder.create();
            dialog2.show();
        } else if (msg.equals("External storage")) {
            alertBuilder.setPositiveButton(android.R.string.yes,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UploadTravelFormFragment.this.requestPermissions(
                                    new String[]{permission},
                                    CHOOSING_IMAGE_REQUEST);
                        }
                    });
            Dialog dialog2 = alertBuilder.create();
            dialog2.show();
        } else if (msg.equals("write")) {
            alertBuilder.setPositiveButton(android.R.string.yes,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UploadTravelFormFragment.this.requestPermissions(
                                    new String[]{permission},
                                    CHOOSING_WRITE_EXTERNAL);
                        }
                    });
            Dialog dialog2 = alertBuilder.create();
            dialog2.show();
        }

    }

    // Copies the picked file into the private imageDir and flags files larger than 5 MB.
    public File storeFileInternalStorage(Intent data) {

        // Copies the picked content into imageDir as the timestamp plus "." plus the extension
        // from getMimeType, and logs each step to file through CommonUtils.
        File file = null;

        InputStream in = null;
        OutputStream out = null;
        try {
            CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "Intent data  " + data);
            String fileExtension = getMimeType(getActivity(),data.getData());
            CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "fileExtension  " + fileExtension);
            in = getActivity().getContentResolver().openInputStream(data.getData());
            ContextWrapper cw = new ContextWrapper(SuprabhatApplication.getInstance());
            File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            file = new File(directory, timeStamp + "." + fileExtension);
            CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "file  " + file);
            // The file does not exist yet before the copy, so these two logs record length 0.
            CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "file  " + file.length());
            Log.e("called size", "" + file.length());
            Log.d("path", file.toString());
            out = new FileOutputStream(file);

            // Copies in 1 KB chunks until read returns -1 at the end of the stream, so the whole
            // file is written before its size is judged.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            Log.e("called size", "" + file.length());

            // The limit is 5,000,000 bytes, inclusive. A file of exactly 5,000,000 bytes passes,
            // 5,000,001 is flagged, and 5 MiB (5,242,880) is flagged too. The file is returned
            // either way.
            if (file.length()<= 5000000){
                fileTooLarge = false;
            }
            else {
                fileTooLarge = true;
            }


        } catch (IOException e) {
            e.printStackTrace();
            // An IOException from opening, reading or writing deletes the partial copy and nulls
            // file. Other exceptions keep whatever was written.
            if (file != null) {
                file.delete();
            }
            file = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            try {
                // An exception from either close is printed.
                in.close();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();


            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning from finally discards any exception still pending from the try. If file
            // was never assigned or the copy failed, file.length() throws a NullPointerException here.
            CommonUtils.writeDataToFileVersionTwo("\n" + CommonUtils.getCurrentDateInDDMMYYYFormat() + "file  " + file.length());
            return file;
        }
    }


    @Override
    public void onAPICallStarted(int apiCode) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onPostBillSuccess(TravelForms response) {

    }

    @Override
    public void onPostBillFailure(String message) {

    }


}
