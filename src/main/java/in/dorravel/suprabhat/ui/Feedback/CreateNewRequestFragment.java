/*
 * Collects a support request (subject, description, optional notes, a feedback category and camera
 * photos) and hands it to an email app through a share chooser. When the view is created it tints
 * the submit button and asks FeedbackPresenter for categories, which come back through
 * getCategoriesSuccess to fill the spinner. The photo path runs from onClick through the camera
 * and storage permission checks to cameraOn, which starts the camera with request code 1000.
 * onActivityResult then shrinks the picture, records it in the path lists and attachmentUri, and
 * shows a thumbnail. Submit validates the two required fields, builds the message text, sends
 * attachmentUri as the stream and finishes the activity.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.FeedBackCategoriesList;
import in.dorravel.suprabhat.data.model.FeedbackCategoryDetails;
import in.dorravel.suprabhat.data.model.FeedbackNewResponseDetails;
import in.dorravel.suprabhat.data.model.IssuesDetailedReponse;
import in.dorravel.suprabhat.data.model.getIssuesResponse;
import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkPresenter;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the FeedbackMVPView for feedbackPresenter; only the categories, failure and
 * add-feedback callbacks do any work here, and the others are empty.
 */
public class CreateNewRequestFragment extends BaseFragment implements FeedbackMVPView {


    /**
     * Holds the presenter's categories with a placeholder at index 0, so spinner positions index
     * straight into this list.
     */
    List<FeedbackCategoryDetails> categoriesList;
    CreateFeedbackSpinnerAdapter spinnerAdapter;
    @BindView(R.id.et_notes)
    EditText et_notes;
    @BindView(R.id.subject)
    EditText mSubject;
    @BindView(R.id.content)
    EditText mContent;
    @BindView(R.id.from)
    EditText mFrommailId;
    @BindView(R.id.route_description_spinner)
    Spinner routeSpinner;
    @BindView(R.id.submit)
    Button submit;
    @Inject
    FeedbackPresenter feedbackPresenter;
    @Inject
    AgentTodayWorkPresenter agentTodayWorkPresenter;
    @BindView(R.id.ll_images_holder)
    LinearLayout ll_images_holder;
    @BindView(R.id.iv_open_camera)
    ImageView iv_open_camera;
    /**
     * cameraImageUri and cameraImageFile are set by cameraOn on Android 10+ and read back in
     * onActivityResult; they describe only the latest capture.
     */
    Uri cameraImageUri;
    File cameraImageFile;
    private ProgressDialog pd;
    private String mDescription;
    private String mFilterDate;
    /**
     * Absolute path of the current photo. createFile sets it before a capture below Android 10,
     * and on Android 10+ writeImage replaces it with the path of the app-private copy.
     */
    private String mCurrentPhotoPath = "";
    /**
     * Name of the capture file that cameraOn makes on Android 10+, kept so writeImage can delete
     * that file after copying it.
     */
    private String imageFileName = "";
    private String mCategoryID;
    private String mContactNumber;
    ContextWrapper contextWrapper;
    private String uploadedImageName;
    /**
     * photoPaths and imageFiles grow in step, one entry per thumbnail, and the delete listener
     * removes from both by the same index.
     */
    ArrayList<String> photoPaths = new ArrayList<>();
    ArrayList<String> uploadedImageNames = new ArrayList<>();
    ArrayList<File> imageFiles = new ArrayList<>();
    /**
     * Thumbnail limit compared with ll_images_holder's child count; at 0, any count reaches it.
     */
    int maxImages = 0;
    private static final String TAG = "CreateNewRequestFrag";



    /**
     * Only this one URI goes into the email: each capture overwrites it and each thumbnail delete
     * sets it to null.
     */
    Uri attachmentUri;


    /**
     * Returns the largest power of two that keeps both halved dimensions at or above the request.
     * For a 4000x3000 photo and 512x512, the halves are 2000 and 1500; at 1 and 2 both stay at
     * least 512, so it doubles to 4, and 1500/4 = 375 < 512 stops it. That gives 4 and a 1000x750
     * decode. An image already within the request returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {

                inSampleSize *= 2;

            }
        }
        return inSampleSize;
    }

    /**
     * Creates an empty, uniquely named JPEG in the shared Pictures directory for the camera to
     * fill below Android 10, and stores its path in mCurrentPhotoPath for onActivityResult. Shows
     * a toast and returns null when the directory cannot be made.
     */
    private File createFile(boolean isPrivate) throws IOException {


        // Create an image file name

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        // fail only when the folder is missing and cannot be created
        if (!storageDir.exists() && !storageDir.mkdir()) {
            Toast.makeText(getActivity(), "Please create a Folder PICTURES and retry again.", Toast.LENGTH_SHORT).show();
            return null;
        }
        // createTempFile puts random digits between prefix and suffix, so two captures in the same
        // second still get distinct files.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // onActivityResult reads this path on older devices, so it must be set before the camera
        // starts.
        mCurrentPhotoPath = image.getAbsolutePath();
        Log.d(TAG, "createFile: " + mCurrentPhotoPath);
        return image;
    }

    /**
     * Decodes in two passes so a full-size photo is never loaded. The first pass only fills
     * outWidth and outHeight, and the second decodes at the sample size those imply. If the file
     * can't be read, the bounds come back as -1, the sample size stays 1 and the result is null.
     */
    public static Bitmap decodeSampledBitmapFromResource(String path, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }



    /**
     * Shows a progress indicator with the theme color and requests categories;
     * getCategoriesSuccess or onFailure stops it. Does nothing if injection has not supplied a
     * presenter.
     */
    private void getCategoriesList() {
        if (feedbackPresenter != null) {
            showProgressbar(getResources().getString(R.string.please_wait), feedbackPresenter.getAppThemeColorCode());
            feedbackPresenter.getCategories();
        }

    }

    /**
     * Runs from onViewCreated, after ButterKnife has bound submit. On Android 7.0 and above, a
     * non-empty theme color is applied as an SRC filter; it must be a string Color.parseColor
     * accepts, such as "#RRGGBB". Otherwise the default button drawable is used. It then starts
     * the categories request.
     */
    private void initialize(View rootView) {
        mFilterDate = CommonUtils.getCurrentDate();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (feedbackPresenter.getAppThemeColorCode()!=null && !feedbackPresenter.getAppThemeColorCode().isEmpty()){
                int col = Color.parseColor(feedbackPresenter.getAppThemeColorCode());
                submit.getBackground().setColorFilter(new PorterDuffColorFilter(col, PorterDuff.Mode.SRC));
            }else {
                submit.setBackgroundResource(R.drawable.button_background);
            }
        } else {
            submit.setBackgroundResource(R.drawable.button_background);
        }

        getCategoriesList();
    }

    public static CreateNewRequestFragment newInstance() {
        return new CreateNewRequestFragment();
    }





    //----------------------------------------------------------------------


    public void cameraOn() {
        File getImage;


        // Starts the camera with request code 1000 and picks where the full-size picture goes by
        // SDK level. On Android 10+ the target is a file in an "external_files" folder under
        // getFilesDir. It is shared through a FileProvider whose authority is the package name,
        // with read and write grants so the camera app can fill it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent elseIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File imagePath = new File(getActivity().getFilesDir(), "external_files");
            imagePath.mkdir();
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            // imageFileName is kept in the field so writeImage can delete this capture after
            // copying it.
            imageFileName = "CustFeedBckIMG_" + timeStamp + ".jpg";
            cameraImageFile = new File(imagePath.getPath(), imageFileName);
            cameraImageUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName(), cameraImageFile);
            elseIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            elseIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            elseIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // If no app handles ACTION_IMAGE_CAPTURE, nothing is started and no message is shown.
            if (elseIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivityForResult(elseIntent, 1000);
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Android 10 the target comes from createFile in the shared Pictures folder and
            // uses the "<package>.provider" authority. A failed or null file ends the call after
            // at most a toast.
            try {
                getImage = createFile(false);
            } catch (IOException ex) {
                Toast.makeText(getActivity(), "Error while creating file", Toast.LENGTH_SHORT).show();
                return;
            }

            if (getImage != null) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(getActivity(),
                                getActivity().getPackageName() + ".provider",
                                getImage));
                if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivityForResult(cameraIntent, 1000);
                }
            }

        }
    }

    /**
     * Inserts a "Select Category" placeholder at index 0 of the received list, modifying it in
     * place, then binds it to the spinner and stops the progress indicator.
     */
    @Override
    public void getCategoriesSuccess(FeedBackCategoriesList list) {

        categoriesList = list.getCategoriesList();

        FeedbackCategoryDetails selectCategory = new FeedbackCategoryDetails();

        selectCategory.setDescription("Select Category");

        categoriesList.add(0, selectCategory);

        spinnerAdapter = new CreateFeedbackSpinnerAdapter(getActivity(), R.layout.category_spinner_add_feedback, R.id.listitem_ac_category, categoriesList);

        routeSpinner.setAdapter(spinnerAdapter);

        routeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Log.v("selecteditem", categoriesList.get(position).getDescription());
                // The placeholder is recognised by its description. Choosing it clears
                // mDescription and mCategoryID to empty strings, so no earlier category stays
                // selected.
                if (!categoriesList.get(position).getDescription().equals("Select Category")) {

                    mDescription = categoriesList.get(position).getDescription();
                    mCategoryID = categoriesList.get(position).getTypeId();


                } else {
                    mDescription = "";
                    mCategoryID = "";
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        stopProgressbar();

    }


    /**
     * Handles only request code 1000 from cameraOn. On Android 10+ the capture is decoded at 1/8
     * size, written back over the capture file as PNG, then copied by writeImage as a JPEG into
     * private storage; writeImage also records it and deletes the capture. Below 10 the Pictures
     * file is decoded to about 512x512 and recorded directly. Any exception ends with a toast and
     * no thumbnail.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        BitmapFactory.Options o2 = new BitmapFactory.Options();
                        // inSampleSize 8 shrinks each side by 8, for example 4000x3000 to 500x375,
                        // without reading the image bounds first.
                        o2.inSampleSize = 8;
                        Bitmap CompressedBitmeap;
                        BitmapFactory.decodeFile(cameraImageUri.getPath(), o2);
                        CompressedBitmeap = BitmapFactory.decodeFile(cameraImageFile.getAbsolutePath(), o2);
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(cameraImageFile);
                            // PNG is lossless, so the quality value of 100 has no effect here.
                            CompressedBitmeap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                if (fos != null) {
                                    fos.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // writeImage must run first because it sets mCurrentPhotoPath to the
                        // private copy that the next line wraps in a content URI. A null bitmap
                        // makes writeImage throw, and the outer catch reports that with a toast.
                        writeImage(CompressedBitmeap, "");
                        attachmentUri = FileProvider.getUriForFile(getActivity(), "in.dorravel.suprabhat.provider", new File(mCurrentPhotoPath));

                        putImageInHorizontalView(CompressedBitmeap);


                    } else {
                        Bitmap bitmap = decodeSampledBitmapFromResource(mCurrentPhotoPath,
                                512, 512);
                        File mDirectoryFile = new File(mCurrentPhotoPath);
                        File mMyFile = new File(mDirectoryFile, "");
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            attachmentUri = Uri.fromFile(mMyFile);
                        } else {
                            attachmentUri = FileProvider.getUriForFile(getActivity(), "in.dorravel.suprabhat.provider", mMyFile);
                        }


                        if (!mDirectoryFile.exists()) {
                            mDirectoryFile.mkdirs();
                        }

                        // Adds the full path to all three lists, whereas on Android 10+ writeImage
                        // stores the bare image name in uploadedImageNames.
                        uploadedImageNames.add(mCurrentPhotoPath);
                        photoPaths.add(mCurrentPhotoPath);
                        imageFiles.add(mDirectoryFile);
                        putImageInHorizontalView(bitmap);


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "Unable to attach the picture. Please try again.", Toast.LENGTH_SHORT).show();
                    Log.d("FileException", String.valueOf(e.getMessage()));
                }
            } else {

                // Also shown when the user backs out of the camera, since that returns
                // RESULT_CANCELED.
                Toast.makeText(getActivity(), "Sorry! We can't help you in getting your pictures", Toast.LENGTH_SHORT).show();
            }

        }


    }

    /**
     * Only stops the progress shown by the host activity; no message is shown.
     */
    @Override
    public void onAddFeedbackFailure(int msgCode, String errMsg) {
        ((BaseActivity) getActivity()).stopProgressbar();
    }

    /**
     * Closes the current activity and opens FeedbackTabActivity in its place.
     */
    @Override
    public void onAddFeedbackSuccessful() {
        ((BaseActivity) getActivity()).stopProgressbar();
        getActivity().finish();
        Intent addFeedback = new Intent(getActivity(), FeedbackTabActivity.class);
        startActivity(addFeedback);

    }

    /**
     * Handles the submit button and the camera icon. On Android 6.0+ the camera icon requests
     * CAMERA at runtime with code 500; otherwise it goes straight to openCamera, which then deals
     * with storage permissions.
     */
    @OnClick({R.id.submit, R.id.iv_open_camera})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // validateFields has already shown an error on the first empty field, so nothing
                // is sent.
                if (!validateFields()) {
                    break;
                }
                Log.i("Send email", "");

                String subject = mSubject.getText().toString();
                String subjectDetaiil = mContent.getText().toString();
                String phoneNumbers = feedbackPresenter.getContactNumber();
                String notes = et_notes.getText().toString();

                // A null or empty contact number becomes an empty string, so the email subject
                // never shows "null".
                if (phoneNumbers != null && !phoneNumbers.equals("")) {
                    mContactNumber = phoneNumbers;
                } else {
                    mContactNumber = "";
                }

                // For example, subject "Login", description "Fails" and no notes give "Subject :
                // Login\n\nDescription : Fails\n\n"; notes add one more "Notes : ..." line.
                StringBuilder strMessage = new StringBuilder();
                strMessage.append("Subject : ").append(subject).append("\n\n");
                strMessage.append("Description : ").append(subjectDetaiil).append("\n\n");
                if (notes.length() > 0) {
                    strMessage.append("Notes : ").append(notes).append("\n");
                }

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("application/image");

                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                // The subject names the party by name and id from the presenter, followed by the
                // contact number.
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Issue reported by " + feedbackPresenter.getPartyName() + "(" + feedbackPresenter.getPartyId() + ") Mobile Numbers: " + mContactNumber);
                emailIntent.putExtra(Intent.EXTRA_TEXT, strMessage.toString());
                // attachmentUri holds the most recent photo, or null if there was none.
                emailIntent.putExtra(Intent.EXTRA_STREAM, attachmentUri);
                // The activity finishes right after the chooser starts, so the form closes whether
                // or not the email is sent.
                startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
                getActivity().finish();
                break;

            case R.id.iv_open_camera:
                // Before Android 6.0 permissions are granted at install time, so the camera opens
                // directly.
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // Permission is not granted
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                                Manifest.permission.CAMERA)) {

                            // The rationale check does not change the call: both branches request
                            // CAMERA with code 500, which onRequestPermissionsResult answers.
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 500);
                        } else {

                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 500);
                        }
                    } else {
                        openCamera();

                    }
                } else {
                    openCamera(); // Permission has already been granted

                }
                break;

            default:
                break;
        }
    }

    /**
     * Injection happens here, before onCreateView uses feedbackPresenter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before the presenter is attached, so presenter callbacks find bound
        // widgets.
        View rootView = inflater.inflate(R.layout.fragment_support_form, container, false);
        ButterKnife.bind(this, rootView);
        feedbackPresenter.attachView(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Stops the progress indicator that getCategoriesList started; the spinner then stays empty.
     */
    @Override
    public void onFailure(int appErrorMessage, String msgToShow) {
        stopProgressbar();
    }

    /**
     * Continues the permission chain. A granted camera request (500) goes to openCamera to check
     * storage, and a granted storage request (700) goes to cameraOn. Only grantResults[0] is read,
     * which for 700 is WRITE_EXTERNAL_STORAGE, the first permission requested.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 500:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is granted
                    Snackbar.make(getActivity().findViewById(android.R.id.content), "Thankyou! We got a chance to provide better service.", Snackbar.LENGTH_SHORT).show();
                    openCamera();
                } else {
                    Snackbar.make(getActivity().findViewById(android.R.id.content), "Need camera permission to take pictures!!", Snackbar.LENGTH_SHORT).show();
                }
                break;
            case 700:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // storage permission granted
                    Snackbar.make(getActivity().findViewById(android.R.id.content), "Thankyou! We got a chance to provide better service.", Snackbar.LENGTH_SHORT).show();
                    cameraOn();
                } else {
                    Snackbar.make(getActivity().findViewById(android.R.id.content), "Need storage permission to store pictures!!", Snackbar.LENGTH_SHORT).show();


                }
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Runs after onCreateView has bound the views that initialize and the hint calls use.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(view);


        mSubject.setHint(getResources().getString(R.string.subject));

        mContent.setHint(getResources().getString(R.string.description));


    }

    /**
     * Second gate before cameraOn. On Android 6.0+ both write and read storage must already be
     * granted; otherwise both are requested together with code 700, and the flow resumes in
     * onRequestPermissionsResult. Both branches of the rationale check make the same request.
     */
    public void openCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {


                cameraOn();


            } else {

                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE))

                {

                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 700);

                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 700);
                }
            }
        } else {
            cameraOn();
        }
    }

    /**
     * Adds a thumbnail row to ll_images_holder with a delete button tagged by its 1-based position
     * at insertion time, then sets the camera icon's visibility against maxImages. A null bitmap
     * adds nothing and shows a snackbar.
     */
    public void putImageInHorizontalView(Bitmap bitmap) {

        if (bitmap != null) {
            int photoNumber = ll_images_holder.getChildCount();
            // Inflated without a parent, so the row's root layout attributes from XML are not
            // used.
            final View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_item_image_selected_field_staff, null);
            ImageView imageView = view.findViewById(R.id.iv_selected_image);
            ImageView deleteImage = view.findViewById(R.id.iv_del_img);
            // For example, with two thumbnails already shown, the third gets tag 3, and its delete
            // removes index 2 from photoPaths and imageFiles.
            deleteImage.setTag(photoNumber + 1);
            final ProgressBar pb = view.findViewById(R.id.pgb_photo);

            imageView.setImageBitmap(bitmap);
            deleteImage.setVisibility(View.VISIBLE);
            iv_open_camera.setVisibility(View.VISIBLE);
            deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // remove this image and its entries

                    if (imageFiles != null && imageFiles.size() > 0) {
                        try {
                            int photoPath = (int) v.getTag();
                            photoPaths.remove(photoPath - 1);
                            imageFiles.remove(photoPath - 1);
                            ll_images_holder.removeView(view);
                            // Any deletion clears the single attachment that submit sends.
                            attachmentUri = null;
                            final int childCountAfterRemovalOfImages = ll_images_holder.getChildCount();

                            // With maxImages at 0, this comparison always holds after a removal,
                            // so the camera icon is shown again.
                            if (childCountAfterRemovalOfImages >= maxImages) {

                                iv_open_camera.setVisibility(View.VISIBLE);

                            } else {
                                iv_open_camera.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            ll_images_holder.addView(view);


            final int newChildCount = ll_images_holder.getChildCount();

            // With maxImages at 0, any added thumbnail hides the camera icon until one is deleted.
            if (newChildCount >= maxImages) {
                iv_open_camera.setVisibility(View.GONE);
            } else {
                iv_open_camera.setVisibility(View.VISIBLE);
            }

        } else {
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Empty Image Detected!!", Snackbar.LENGTH_SHORT).show();

        }
    }

    /**
     * Checks the subject first, then the description; only the first empty field gets an error and
     * focus. Whitespace alone counts as filled, since TextUtils.isEmpty only checks length.
     */
    public boolean validateFields() {
        if (TextUtils.isEmpty(mSubject.getText())) {
            mSubject.setError("Please enter subject");
            mSubject.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(mContent.getText())) {
            mContent.setError("Please enter valid delivery point");
            mContent.requestFocus();
            return false;
        }


        return true;


    }


    /**
     * Saves the bitmap as a quality-100 JPEG in the app's private "imageDir" directory, named by
     * the current second. isLetHead "Y" picks a signature prefix and any other value a feedback
     * prefix. If a file for that second already exists, it is not rewritten but is still recorded.
     */
    public void writeImage(Bitmap image, String isLetHead) {
        // Uses the application context, so the directory does not depend on the fragment's
        // activity.
        contextWrapper = new ContextWrapper(SuprabhatApplication.getInstance());
        // app-private directory "imageDir"
        File directory = contextWrapper.getDir("imageDir", Context.MODE_PRIVATE);
        // Create a file to save the image
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp1 = simpleDateFormat.format(new Date());
        String imgNameValue = "";
        // isLetHead is dereferenced here, so a null argument throws; the only caller passes "".
        if (isLetHead.equals("Y")) {
            imgNameValue = "DOBVMSignature_JPEG_" + timeStamp1;
        } else {
            imgNameValue = "CustFeedBckIMG" + "Img_JPEG_" + timeStamp1;
        }
        File mypath = new File(directory, imgNameValue + ".jpg");
        if (!mypath.exists()) {
            Log.d("path", mypath.toString());
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(mypath);
                // Use the compress method on the BitMap object to write image to the OutputStream
                image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // For feedback images, the copy replaces mCurrentPhotoPath and is added to the three
        // lists. The Android 10+ capture file named by imageFileName is then deleted, with a toast
        // if it is already gone.
        if (!isLetHead.equals("Y")) {
            uploadedImageName = imgNameValue;
            mCurrentPhotoPath = mypath.getAbsolutePath();
            photoPaths.add(mCurrentPhotoPath);
            imageFiles.add(mypath);
            uploadedImageNames.add(uploadedImageName);

            File cameraImageDirectory = new File(getActivity().getFilesDir(), "external_files");
            File cameraFileToDelete = new File(cameraImageDirectory, imageFileName);
            if (cameraFileToDelete.exists()) {
                cameraFileToDelete.delete();
            } else {
                Toast.makeText(getActivity(), "Image not Present", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * These FeedbackMVPView callbacks are left empty, so their events change nothing on this form.
     */
    @Override
    public void onError(String message) {

    }

    @Override
    public void onFetchListSuccessList(List<CatelogBrandDetails> catelogBrandDetailsList) {

    }

    @Override
    public void onGetFeedbackDetailsSuccess(FeedbackNewResponseDetails feedbackResponse) {

    }

    @Override
    public void onGetFeedbackDetailsFailed(String message) {

    }

    @Override
    public void onAddReplySuccessful() {

    }

    @Override
    public void onAddReplyFailure(int appErrorMessage, String message) {

    }

    @Override
    public void onCloseIssueSuccessful() {

    }

    @Override
    public void onCloseIssueFailure(int appErrorMessage, String message) {

    }


    @Override
    public void onAPICallStarted(int requestFrom) {

    }

    @Override
    public void onFetchListSuccess(getIssuesResponse feedbackResponse) {

    }

    @Override
    public void onFetchListFailed(int appErrorMessage, String message) {

    }

    @Override
    public void onFetchDetailsListSuccess(IssuesDetailedReponse issuesDetailedReponse) {

    }

    @Override
    public void onFetchDetailsListFailed(int appErrorMessage, String message) {

    }

    @Override
    public void onAddFeedbackSuccessful(String feedbackId, String customerText, String from, String dateIn, String feedbackTypeId,
                                              String feedbackTypeDescription, String feedbackStatus, String enteredByUserLogin,
                                              String originator, String attachmentUrl, String productId,
                                              String comment, String productName) {

    }

    @Override
    public void onGetLocalCustomerListSuccess(List<CustomerWiseBalancesList> distBalancesList) {

    }

    @Override
    public void onAPICallStartedwithProgress(int requestFrom) {

    }

    @Override
    public void onErrorwithProgress(String s) {

    }

}
