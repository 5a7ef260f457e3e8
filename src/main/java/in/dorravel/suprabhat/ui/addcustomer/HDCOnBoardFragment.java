/*
 * Shows an onboarding form for a new customer or, when opened with isFrom "edit", for an existing
 * one prefilled from the parcelled model. A profile photo is mandatory. The add-image button runs
 * permission checks and then a camera capture; the capture is downsampled, copied to a private
 * JPEG and uploaded to S3 through ImageUpload, which reports back via uploadFinished or
 * uploadcancelled. profileImageUrl is the shared state that links these steps, since
 * validateFields refuses to submit while it is empty. On submit, validateFields checks the fields
 * in order and builds onBoardingRequest, and the presenter creates or updates the record;
 * presenter callbacks drive the host's progress bar and, on success, open the approval list.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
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
import android.provider.MediaStore;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.services.s3.AmazonS3Client;
import com.google.android.material.snackbar.Snackbar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.HDCOnBoardModel;
import in.dorravel.suprabhat.ui.CustomerApproval.HDCOnBoardApprovalList;
import in.dorravel.suprabhat.ui.agenttodayworkflow.CustomerImageDialog;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.FileUtils;
import in.dorravel.suprabhat.util.ImageUpload;
import in.dorravel.suprabhat.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

/**
 * Serves as the view for HDCOnBoardPresenter and as the listener ImageUpload calls when an upload
 * ends; the presenter callbacks cast the host activity to BaseActivity, so the fragment must live
 * in one.
 */
public class HDCOnBoardFragment extends BaseFragment implements HDCOnBoardMVPView, ImageUpload.ImageUploadStatus {

    /**
     * These codes are used as permission request codes, matched in onRequestPermissionsResult, and
     * as activity-result codes; the three values are distinct so the switch can tell the requests
     * apart.
     */
    private static final int CHOOSING_CAMERA_REQUEST = 4321;
    private static final int CHOOSING_IMAGE_REQUEST = 1234;
    private static final int CHOOSING_WRITE_EXTERNAL = 5432;
    /**
     * Injected in onCreate and attached in onCreateView; it also supplies the AWS keys, theme
     * colour, supplier id and party id used below.
     */
    @Inject
    HDCOnBoardPresenter presenter;

    @BindView(R.id.hdc_profile_image)
    CircleImageView hdc_profile_image;
    @BindView(R.id.hdc_add_image)
    CircleImageView hdc_add_image;
    @BindView(R.id.hdc_name)
    EditText hdc_name;
    @BindView(R.id.hdc_age)
    EditText hdc_age;
    @BindView(R.id.hdc_mobile)
    EditText hdc_mobile;
    @BindView(R.id.hdc_email)
    EditText hdc_email;
    @BindView(R.id.hdc_address)
    EditText hdc_address;
    @BindView(R.id.hdc_area_city)
    EditText hdc_area_city;
    @BindView(R.id.hdc_pinCode)
    EditText hdc_pinCode;

    @BindView(R.id.hdc_educationQualification)
    EditText hdc_educationQualification;
    @BindView(R.id.hdc_schoolUni)
    EditText hdc_schoolUni;
    @BindView(R.id.hdc_city)
    EditText hdc_city;

    /**
     * This Yes/No pair shows or hides llBusinessInfo, and Yes makes the four business fields
     * mandatory in validateFields.
     */
    @BindView(R.id.rbSelfEmpYes)
    RadioButton rbSelfEmpYes;
    @BindView(R.id.rbSelfEmpNo)
    RadioButton rbSelfEmpNo;
    @BindView(R.id.hdc_empBy)
    EditText hdc_empBy;
    @BindView(R.id.hdc_noOfYears)
    EditText hdc_noOfYears;
    @BindView(R.id.hdc_currentBusiness)
    EditText hdc_currentBusiness;
    @BindView(R.id.hdc_business_address)
    EditText hdc_business_address;
    @BindView(R.id.hdc_previous_occupation)
    EditText hdc_previous_occupation;
    @BindView(R.id.hdc_income)
    EditText hdc_income;
    @BindView(R.id.hdc_years)
    EditText hdc_years;
    @BindView(R.id.hdc_days)
    EditText hdc_days;

    @BindView(R.id.hdc_fssai)
    EditText hdc_fssai;
    @BindView(R.id.hdc_gst)
    EditText hdc_gst;
    @BindView(R.id.hdc_aadhaar)
    EditText hdc_aadhaar;
    @BindView(R.id.hdc_pan)
    EditText hdc_pan;
    @BindView(R.id.rb_market_credit_yes)
    RadioButton rb_market_credit_yes;
    @BindView(R.id.rb_market_credit_no)
    RadioButton rb_market_credit_no;
    @BindView(R.id.rb_punchindmsorders_yes)
    RadioButton rb_punchindmsorders_yes;
    @BindView(R.id.rb_punchindmsorders_no)
    RadioButton rb_punchindmsorders_no;
    @BindView(R.id.rb_four_wheeler_yes)
    RadioButton rb_four_wheeler_yes;
    @BindView(R.id.rb_four_wheeler_no)
    RadioButton rb_four_wheeler_no;
    @BindView(R.id.rb_boyforretailesales_yes)
    RadioButton rb_boyforretailesales_yes;
    @BindView(R.id.rb_boyforretailesales_no)
    RadioButton rb_boyforretailesales_no;

    @BindView(R.id.hdc_submit)
    Button hdc_submit;

    /**
     * Content URI for the capture file, built in cameraIntent and passed to the camera app and
     * later to the upload call.
     */
    private Uri imageUri;
    /**
     * File the camera app writes into; onCaptureImageResult re-encodes it in place from the
     * downsampled bitmap.
     */
    File captureFile;
    /**
     * Private JPEG copy made by writeImage; it is passed to the upload and removed by
     * deleteLocalImages after a finished upload.
     */
    File localImageFile;
    ImageUpload imageUpload;

    /**
     * capturedImageName is set in cameraIntent and used by writeImage to delete the capture;
     * s3ImageName is set in writeImage and becomes the last segment of the S3 object key.
     */
    String capturedImageName="", s3ImageName="";

    /**
     * Non-empty only when a photo is known to be on S3, either after a finished upload or from the
     * edit model's URL; validateFields blocks submission while it is empty.
     */
    String profileImageUrl = "";
    /**
     * Starts as the bucket folder prefix; writeImage replaces it with the full object URL, which
     * uploadFinished then copies into profileImageUrl.
     */
    private String imageS3UrlPrefix = "https://s3.amazonaws.com/example-assets/HDCOnBoard/";
    private ProgressDialog pd;
    private AmazonS3Client s3Client;
    private BasicAWSCredentials credentials;
    /**
     * Built by validateFields only after every check passes, and read by onClick right after; it
     * stays null until the first successful validation.
     */
    HDCOnBoardModel onBoardingRequest = null;
    /**
     * Record being edited, read from the "customer" argument; null in add mode. Its record id is
     * copied into the update request.
     */
    HDCOnBoardModel customerModel;
    @BindView(R.id.llBusinessInfo)
    LinearLayout llBusinessInfo;

    @BindView(R.id.rb_secdeposit_yes)
    RadioButton rb_secdeposit_yes;
    @BindView(R.id.rb_secdeposit_no)
    RadioButton rb_secdeposit_no;

    @BindView(R.id.rb_ishereadytoInvest_yes)
    RadioButton rb_ishereadytoInvest_yes;
    @BindView(R.id.rb_ishereadytoInvest_no)
    RadioButton rb_ishereadytoInvest_no;
    @BindView(R.id.rb_ishavingfourwheeler_yes)
    RadioButton rb_ishavingfourwheeler_yes;
    @BindView(R.id.rb_ishavingfourwheeler_no)
    RadioButton rb_ishavingfourwheeler_no;
    @BindView(R.id.rb_countersales_yes)
    RadioButton rb_countersales_yes;
    @BindView(R.id.rb_countersales_no)
    RadioButton rb_countersales_no;
    @BindView(R.id.rb_aware_stocks_yes)
    RadioButton rb_aware_stocks_yes;
    @BindView(R.id.rb_aware_stocks_no)
    RadioButton rb_aware_stocks_no;

    /**
     * Mode flag from the arguments; only the exact value "edit" switches to prefill and update,
     * and anything else means add.
     */
    String isFrom="";
    private Uri fileUri;
    private Bitmap bitmap;


    /**
     * Names the capture IMG_ plus a second-resolution timestamp under getFilesDir()/external_files
     * and exposes it through a FileProvider whose authority is the package name, so a provider
     * with that authority must be declared. The grant flags let the camera app write to the URI.
     * If no camera activity resolves, nothing starts and the user gets no feedback.
     */
    private void cameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File Files = new File(getActivity().getFilesDir(), "external_files");
        // mkdir returns false when the folder already exists; only the path is needed, so that
        // result does not matter here.
        Files.mkdir();

        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        capturedImageName = "IMG_" + sdf.format(date) + ".jpg";
        captureFile = new File(Files.getPath(), capturedImageName);

        imageUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName(), captureFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
        takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Started from the fragment, so the result arrives in this fragment's
            // onActivityResult.
            startActivityForResult(takePictureIntent, CHOOSING_CAMERA_REQUEST);
        }
    }
    /**
     * The chooser lets the user pick the source app; the result returns under
     * CHOOSING_IMAGE_REQUEST.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), CHOOSING_IMAGE_REQUEST);
    }

    /**
     * Packs the model and mode under the keys onCreate reads back; a null model is accepted and
     * leaves customerModel null.
     */
    public static HDCOnBoardFragment newInstance(HDCOnBoardModel customerModel, String isFrom) {
        
        Bundle args = new Bundle();
        args.putParcelable("customer",customerModel);
        args.putString("isFrom",isFrom);
        HDCOnBoardFragment fragment = new HDCOnBoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Injection has to happen here because onCreateView uses the presenter straight away.
        fragmentComponent().inject(this);
        // Without arguments isFrom keeps its "" default, which means add mode.
        if(getArguments() != null){
            customerModel = getArguments().getParcelable("customer");
            isFrom = getArguments().getString("isFrom");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_customer_onboard, container, false);
        ButterKnife.bind(this, view);
        presenter.attachView(this);

        // The callback counts the latch down on both outcomes; an initialization failure is only
        // logged.
        final CountDownLatch awsInitLatch = new CountDownLatch(1);
        AWSMobileClient.getInstance().initialize(getActivity(), new Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails result) {
                awsInitLatch.countDown();
            }

            @Override
            public void onError(Exception e) {
                Log.e("CustomerLIstFRagment", "onError: ", e);
                awsInitLatch.countDown();
            }
        });

        pd = new ProgressDialog(getActivity());
        // The S3 client used for uploads is built directly from keys supplied by the presenter.
        credentials = new BasicAWSCredentials(presenter.getAwsKey(), presenter.getAwsSecretkey());
        s3Client = new AmazonS3Client(credentials);
        // ImageUpload reports back to this fragment through uploadFinished and uploadcancelled.
        imageUpload = new ImageUpload(this);

        // These shared static values are cleared each time the form view is built.
        AppConstants.addRetailerLat="";
        AppConstants.addRetailerLng="";

        // The listeners only toggle the section's visibility; text already typed into the hidden
        // business fields stays there and is still copied into the request.
        rbSelfEmpYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llBusinessInfo.setVisibility(View.VISIBLE);
            }
        });

        rbSelfEmpNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llBusinessInfo.setVisibility(View.GONE);
            }
        });

        // The theme colour tint is applied only above API 23; on older devices, or when no colour
        // code is set, the drawable background is used instead. Color.parseColor throws
        // IllegalArgumentException on a code it cannot parse.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {
            if (presenter.getAppThemeColorCode() != null && !presenter.getAppThemeColorCode().isEmpty()) {
                int color = Color.parseColor(presenter.getAppThemeColorCode());
                hdc_submit.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
            } else {
                hdc_submit.setBackgroundResource(R.drawable.button_background);
            }
        } else {
            hdc_submit.setBackgroundResource(R.drawable.button_background);
        }

        // In edit mode each Y/N string maps to a radio pair: exactly "Y" checks Yes, and null or
        // any other value checks No. The getter paired with each radio pair here matches the
        // setter paired with it in validateFields, so an unchanged edit round-trips; keep both
        // lists in step.
        if(!isFrom.isEmpty() && isFrom.equals("edit")) {
            if (customerModel != null) {
                // Copying the existing URL lets an edit pass the image check without taking a new
                // photo.
                profileImageUrl = customerModel.getProfileImageUrl();
                hdc_name.setText(customerModel.getCustomerName());
                hdc_age.setText(customerModel.getCustomerAge());
                hdc_mobile.setText(customerModel.getContactNumber());
                hdc_email.setText(customerModel.getEmailAddress());
                hdc_address.setText(customerModel.getAddress1());
                hdc_area_city.setText(customerModel.getCity());
                hdc_pinCode.setText(customerModel.getPostalCode());

                hdc_educationQualification.setText(customerModel.getQualification());
                hdc_schoolUni.setText(customerModel.getCollege());
                hdc_city.setText(customerModel.getCollegeCity());

                // Business fields are filled only when self-employed; otherwise they stay empty
                // and the section is hidden.
                if (customerModel.getIsSelfEmployed() != null && customerModel.getIsSelfEmployed().equals("Y")) {
                    rbSelfEmpYes.setChecked(true);
                    llBusinessInfo.setVisibility(View.VISIBLE);

                    hdc_empBy.setText(customerModel.getEmployedBy());
                    hdc_noOfYears.setText(customerModel.getNoOfYears());
                    hdc_currentBusiness.setText(customerModel.getCurrentBusiness());
                    hdc_business_address.setText(customerModel.getBusinessAddress());

                } else {
                    rbSelfEmpNo.setChecked(true);
                    llBusinessInfo.setVisibility(View.GONE);
                }

                hdc_previous_occupation.setText(customerModel.getPreviousOccupation());
                hdc_income.setText(customerModel.getPreviousIncome());
                hdc_years.setText(customerModel.getPreviousBusinessYear());
                hdc_days.setText(customerModel.getRequiredDaysToPaySecuirtyDeposit());

                if (customerModel.getWillingToCreditInMarket() != null && customerModel.getWillingToCreditInMarket().equals("Y")) {
                    rb_market_credit_yes.setChecked(true);
                } else {
                    rb_market_credit_no.setChecked(true);
                }
                if (customerModel.getWillHeDeliverUsingFourWheeler() != null && customerModel.getWillHeDeliverUsingFourWheeler().equals("Y")) {
                    rb_four_wheeler_yes.setChecked(true);
                } else {
                    rb_four_wheeler_no.setChecked(true);
                }

                hdc_fssai.setText(customerModel.getFssaiNumber());
                hdc_gst.setText(customerModel.getGstNumber());
                hdc_aadhaar.setText(customerModel.getAadhaar());
                hdc_pan.setText(customerModel.getPan());


                if (customerModel.getReadyToHandleSalesCounter() != null && customerModel.getReadyToHandleSalesCounter().equals("Y")) {
                    rb_secdeposit_yes.setChecked(true);
                } else {
                    rb_secdeposit_no.setChecked(true);
                }

                if (customerModel.getCanFamilySupportInBusinessActivity() != null && customerModel.getCanFamilySupportInBusinessActivity().equals("Y")) {
                    rb_ishereadytoInvest_yes.setChecked(true);
                } else {
                    rb_ishereadytoInvest_no.setChecked(true);
                }

                if (customerModel.getIsFourWheelerAvailable() != null && customerModel.getIsFourWheelerAvailable().equals("Y")) {
                    rb_ishavingfourwheeler_yes.setChecked(true);
                } else {
                    rb_ishavingfourwheeler_no.setChecked(true);
                }

                if (customerModel.getReadyToInvestWithRequiredCredit() != null && customerModel.getReadyToInvestWithRequiredCredit().equals("Y")) {
                    rb_countersales_yes.setChecked(true);
                } else {
                    rb_countersales_no.setChecked(true);
                }

                if (customerModel.getAwareOfPlacingStocksInadvance() != null && customerModel.getAwareOfPlacingStocksInadvance().equals("Y")) {
                    rb_aware_stocks_yes.setChecked(true);
                } else {
                    rb_aware_stocks_no.setChecked(true);
                }

                if (customerModel.getReadyToUseDMSApp() != null && customerModel.getReadyToUseDMSApp().equals("Y")) {
                    rb_punchindmsorders_yes.setChecked(true);
                } else {
                    rb_punchindmsorders_no.setChecked(true);
                }

                if (customerModel.getDeliveryBoyPlans() != null && customerModel.getDeliveryBoyPlans().equals("Y")) {
                    rb_boyforretailesales_yes.setChecked(true);
                } else {
                    rb_boyforretailesales_no.setChecked(true);
                }

                // Clicking a loaded photo opens it full size in CustomerImageDialog. Any failure
                // there, such as the view context not being an AppCompatActivity, is shown as a
                // toast with the exception text.
                if (customerModel.getProfileImageUrl()!=null && !customerModel.getProfileImageUrl().isEmpty()) {
                    Picasso.with(SuprabhatApplication.getInstance())
                            .load(customerModel.getProfileImageUrl())
                            .error(R.drawable.no_image)
                            .into(hdc_profile_image);
                    hdc_profile_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                FragmentManager fm = ((AppCompatActivity) view.getContext()).getSupportFragmentManager();
                                CustomerImageDialog.newInstance(customerModel.getProfileImageUrl()).show(fm, "HDCOnBoardImageView");
                            } catch (Exception ex) {
                                Toast.makeText(SuprabhatApplication.getInstance(), ex.toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    hdc_profile_image.setImageResource(R.drawable.noproduct);
                }



                // Only an editable profile shows the add-image button; in add mode its visibility
                // stays as the layout sets it.
                if (customerModel.getIsProfileEditable() != null && customerModel.getIsProfileEditable().equals("Y")) {
                    hdc_add_image.setVisibility(View.VISIBLE);
                } else {
                    hdc_add_image.setVisibility(View.GONE);
                }
            }

            // The button label switches to the update text; on submit, onClick then takes the
            // update path.
            hdc_submit.setText(getResources().getString(R.string.update));
        }

        return view;
    }

    /**
     * Returns true only when the camera permission is already granted or the device is below API
     * 23. Otherwise it starts either a rationale dialog or a direct request and returns false;
     * once the user grants, the camera opens from onRequestPermissionsResult.
     */
    public boolean checkPermissionCAMERA(final  Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity)context, Manifest.permission.CAMERA)) {
                    showDialog("camera", context, Manifest.permission.CAMERA);
                } else {
                    requestPermissions(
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
     * Treats storage as missing if either read or write is denied, and requests both together; the
     * rationale check looks only at read. A later grant launches the gallery through
     * CHOOSING_IMAGE_REQUEST.
     */
    public boolean checkPermissionREAD_EXTERNAL_STORAGE(final Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity)context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showDialog("External storage", context, Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    requestPermissions(
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            CHOOSING_IMAGE_REQUEST);
                }
                return false;
            } else{
                return true;
            }
        } else{
            return true;
        }
    }
    /**
     * The request branch runs only when write, read and camera are all not granted; if any one of
     * them is granted, it returns true. In the request branch all three are asked for together
     * under CHOOSING_WRITE_EXTERNAL.
     */
    public boolean checkPermissionWRITE(final Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity)context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showDialog("write", context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    requestPermissions(
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA},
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
     * The msg text also selects the request code: "camera", "External storage" and "write" each
     * map to their own code, and any other text builds a dialog that is never shown. The positive
     * button re-requests only the one permission passed in; cancelling does nothing.
     */
    public void showDialog(final String msg, final Context context, final String permission) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setCancelable(true);
        alertBuilder.setTitle("Permission necessary");
        alertBuilder.setMessage(msg + " permission is necessary");
        if (msg.equals("camera")) {
            alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    requestPermissions(new String[]{permission}, CHOOSING_CAMERA_REQUEST);
                }
            });
            AlertDialog alert = alertBuilder.create();
            alert.show();
        } else if (msg.equals("External storage")) {
            alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    requestPermissions(new String[]{permission}, CHOOSING_IMAGE_REQUEST);
                }
            });
            AlertDialog alert = alertBuilder.create();
            alert.show();
        } else if (msg.equals("write")) {
            alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    requestPermissions(new String[]{permission}, CHOOSING_WRITE_EXTERNAL);
                }
            });
            AlertDialog alert = alertBuilder.create();
            alert.show();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Each case looks only at the first grant result, which is the permission listed first in
        // the matching request.
        switch (requestCode) {
            case CHOOSING_CAMERA_REQUEST: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    cameraIntent();

                    // camera permission granted, take a picture.
                }
                break;
            }
            case CHOOSING_IMAGE_REQUEST: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    galleryIntent();

                    // storage permission granted, pick an image.
                }
                break;
            }
            case CHOOSING_WRITE_EXTERNAL: {

                // If request is cancelled, the result arrays are empty. The camera starts only when
                // its own permission is granted too.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                    cameraIntent();

                    // camera permission granted, take a picture.
                }
                break;
            }
            // storage permission for picking a file
            case 700: {
                // On a grant this opens the multi-type file picker; on a denial only a snackbar is
                // shown.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Snackbar.make(getActivity().findViewById(android.R.id.content),
                            "Thankyou! We got a chance to provide better service.",
                            Snackbar.LENGTH_SHORT).show();
                    pickAndSelectFile();
                } else {
                    Snackbar.make(getActivity().findViewById(android.R.id.content),
                            "Need storage permission to store pictures!!",
                            Snackbar.LENGTH_SHORT).show();
                }
            }

        }
    }

    private void pickAndSelectFile() {
        Intent intent = new Intent();
        //sets the select file to all types of files
        intent.setType("*/*");
        //allows to select data and return it
        String[] mimeTypes = {"application/pdf", "application/doc", "image/*"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        //starts new activity to select file and return data
        startActivityForResult(Intent.createChooser(intent,"Select File"), CHOOSING_IMAGE_REQUEST);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * ButterKnife binds this handler to both the add-image and submit buttons.
     */
    @OnClick({R.id.hdc_add_image,R.id.hdc_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hdc_add_image:
                // Because of short-circuit evaluation, checkPermissionCAMERA runs only if
                // checkPermissionWRITE returned true. The camera starts here only when both report
                // success; otherwise it starts later from the permission result.
                if(checkPermissionWRITE(getActivity()) && checkPermissionCAMERA(getActivity())) {
                    cameraIntent();
                }
                break;
            case R.id.hdc_submit:
                isSnackbarVisible();
                // validateFields both checks the form and builds onBoardingRequest, so the request
                // sent below is always the one built during this click's validation.
                if(validateFields()){

                    if(!isFrom.isEmpty() && isFrom.equals("edit")){
                        // Presenter callbacks below report the call's start, failure and success.
                        presenter.updateCustomerOnBoardingRequest(onBoardingRequest);
                    }else{
                        presenter.customerOnBoardingRequest(onBoardingRequest);
                    }
                }
                break;
        }
    }

    /**
     * By this point writeImage has set imageS3UrlPrefix to the full object URL, so profileImageUrl
     * becomes that URL and the form can be submitted; the local JPEG is then deleted.
     */
    @Override
    public void uploadFinished() {
        stopProgressbar();
        profileImageUrl = imageS3UrlPrefix;
        Log.d(ImageLoader.TAG, profileImageUrl);
        deleteLocalImages();
    }

    /**
     * Clearing profileImageUrl keeps submission blocked until a later upload succeeds.
     */
    @Override
    public void uploadcancelled() {
        stopProgressbar();
        profileImageUrl = "";
        showSnackbarForFields("Error Upload Image");
    }

    /**
     * Checks run top to bottom and stop at the first failure, focusing the failing text field
     * (radio checks only show a message) and returning false. Only when every check passes is a
     * fresh onBoardingRequest filled from the form, with untrimmed text and Y/N strings, and true
     * returned.
     */
    public boolean validateFields(){

        if (profileImageUrl == null || profileImageUrl.equals("")) {
            showSnackbarForFields("Upload image.");
            return false;
        }
        if (hdc_name.getText().toString().trim().length() <= 0) {
            hdc_name.requestFocus();
            showSnackbarForFields("Name is Mandatory");
            return false;
        }
        if (hdc_age.getText().toString().trim().length() <= 0) {
            hdc_age.requestFocus();
            showSnackbarForFields("Age is Mandatory");
            return false;
        }else {
            // Text that is not a number, e.g. "25a", is treated as out of range and shows the
            // message; the limits 25 and 60 are both allowed.
            int age;
            try {
                age = Integer.parseInt(hdc_age.getText().toString().trim());
            } catch (NumberFormatException e) {
                age = -1;
            }
            if(age < 25 || age > 60) {
                hdc_age.requestFocus();
                showSnackbarForFields("Age must be between 25 to 60");
                return false;
            }
        }
        // Only the length is checked: "98765" (5 characters) fails, while any 10 or more
        // characters pass.
        if (hdc_mobile.getText().toString().trim().length() <= 0 || hdc_mobile.getText().toString().trim().length() < 10) {
            hdc_mobile.requestFocus();
            showSnackbarForFields("Pls enter valid Mobile Number");
            return false;
        }
        // The pattern is matched against the raw, untrimmed text, so a leading or trailing space
        // makes an otherwise valid address fail.
        if (hdc_email.getText().toString().trim().length() <= 0 || !Patterns.EMAIL_ADDRESS.matcher(hdc_email.getText()).matches()) {
            hdc_email.requestFocus();
            showSnackbarForFields("Pls enter valid Email Id");
            return false;
        }
        if (hdc_address.getText().toString().trim().length() <= 0) {
            hdc_address.requestFocus();
            showSnackbarForFields("Postal Address is Mandatory");
            return false;
        }
        if (hdc_area_city.getText().toString().trim().length() <= 0) {
            hdc_area_city.requestFocus();
            showSnackbarForFields("City/Area is Mandatory");
            return false;
        }
        if (hdc_pinCode.getText().toString().trim().length() <= 0) {
            hdc_pinCode.requestFocus();
            showSnackbarForFields("Pin code is Mandatory");
            return false;
        }
        if (hdc_educationQualification.getText().toString().trim().length() <= 0) {
            hdc_educationQualification.requestFocus();
            showSnackbarForFields("Education Qualification is Mandatory");
            return false;
        }
        if (hdc_schoolUni.getText().toString().trim().length() <= 0) {
            hdc_schoolUni.requestFocus();
            showSnackbarForFields("School / University is Mandatory");
            return false;
        }
        if (hdc_city.getText().toString().trim().length() <= 0) {
            hdc_city.requestFocus();
            showSnackbarForFields("City is Mandatory");
            return false;
        }

        if (!rbSelfEmpYes.isChecked() && !rbSelfEmpNo.isChecked()) {
            showSnackbarForFields(getString(R.string.hdc_self_employed)+" is Mandatory");
            return false;
        }
        // The four business fields are required only when Yes is checked.
        if (rbSelfEmpYes.isChecked() && hdc_empBy.getText().toString().trim().length() <= 0) {
            hdc_empBy.requestFocus();
            showSnackbarForFields("Employed By is Mandatory");
            return false;
        }

        if (rbSelfEmpYes.isChecked() && hdc_noOfYears.getText().toString().trim().length() <= 0) {
            hdc_noOfYears.requestFocus();
            showSnackbarForFields("No of years is Mandatory");
            return false;
        }
        if (rbSelfEmpYes.isChecked() && hdc_currentBusiness.getText().toString().trim().length() <= 0) {
            hdc_currentBusiness.requestFocus();
            showSnackbarForFields("Nature of Business is Mandatory");
            return false;
        }
        if (rbSelfEmpYes.isChecked() && hdc_business_address.getText().toString().trim().length() <= 0) {
            hdc_business_address.requestFocus();
            showSnackbarForFields("Business Address is Mandatory");
            return false;
        }

        // Aadhaar needs at least 12 characters and PAN at least 10; their content is not otherwise
        // checked.
        if (hdc_aadhaar.getText().toString().trim().length() <= 0 || hdc_aadhaar.getText().toString().trim().length() < 12) {
            hdc_aadhaar.requestFocus();
            showSnackbarForFields("Pls enter valid Aadhaar Number");
            return false;
        }
        if (hdc_pan.getText().toString().trim().length() <= 0 || hdc_pan.getText().toString().trim().length() < 10) {
            hdc_pan.requestFocus();
            showSnackbarForFields("Pls enter valid PAN Number");
            return false;
        }

        // The market credit and deliver-by-four-wheeler pairs are not checked here; with neither
        // button checked they are sent as "N".
        if (!rb_secdeposit_yes.isChecked() && !rb_secdeposit_no.isChecked()) {
            showSnackbarForFields(getString(R.string.hdc_sec_deposit)+" is Mandatory");
            return false;
        }
        if (!rb_ishereadytoInvest_yes.isChecked() && !rb_ishereadytoInvest_no.isChecked()) {
            showSnackbarForFields(getString(R.string.hdc_is_he_ready)+" is Mandatory");
            return false;
        }

        if (!rb_ishavingfourwheeler_yes.isChecked() && !rb_ishavingfourwheeler_no.isChecked()) {
            showSnackbarForFields(getString(R.string.hdc_four_wheeler)+" is Mandatory");
            return false;
        }
        if (!rb_countersales_yes.isChecked() && !rb_countersales_no.isChecked()) {
            showSnackbarForFields(getString(R.string.hdc_handle_counter)+" is Mandatory");
            return false;
        }
        if (!rb_aware_stocks_yes.isChecked() && !rb_aware_stocks_no.isChecked()) {
            showSnackbarForFields(getString(R.string.hdc_aware_stocks)+" is Mandatory");
            return false;
        }

        if (!rb_punchindmsorders_yes.isChecked() && !rb_punchindmsorders_no.isChecked()) {
            showSnackbarForFields(getString(R.string.hdc_agree_punch_dms)+" is Mandatory");
            return false;
        }
        if (!rb_boyforretailesales_yes.isChecked() && !rb_boyforretailesales_no.isChecked()) {
            showSnackbarForFields(getString(R.string.hdc_delivery_boy)+" is Mandatory");
            return false;
        }

        // A new model is created each time, so values from an earlier attempt never carry over.
        onBoardingRequest = new HDCOnBoardModel();

        onBoardingRequest.setProfileImageUrl(profileImageUrl);
        onBoardingRequest.setCustomerName(hdc_name.getText().toString());
        onBoardingRequest.setCustomerAge(hdc_age.getText().toString());
        onBoardingRequest.setPhoneNumber(hdc_mobile.getText().toString());
        onBoardingRequest.setEmailAddress(hdc_email.getText().toString());
        onBoardingRequest.setPostalCode(hdc_pinCode.getText().toString());
        onBoardingRequest.setPostalAddress(hdc_address.getText().toString());
        onBoardingRequest.setCity(hdc_area_city.getText().toString());

        onBoardingRequest.setQualification(hdc_educationQualification.getText().toString());
        onBoardingRequest.setCollege(hdc_schoolUni.getText().toString());
        onBoardingRequest.setCollegeCity(hdc_city.getText().toString());

        if(rbSelfEmpYes.isChecked()) {
            onBoardingRequest.setIsSelfEmployed("Y");
        } else{
            onBoardingRequest.setIsSelfEmployed("N");
        }

        // These are copied whether or not the person is self-employed, so text typed before
        // switching to No is still sent.
        onBoardingRequest.setEmployedBy(hdc_empBy.getText().toString());
        onBoardingRequest.setNoOfYears(hdc_noOfYears.getText().toString());
        onBoardingRequest.setCurrentBusiness(hdc_currentBusiness.getText().toString());
        onBoardingRequest.setBusinessAddress(hdc_business_address.getText().toString());

        onBoardingRequest.setPreviousOccupation(hdc_previous_occupation.getText().toString());
        onBoardingRequest.setPreviousIncome(hdc_income.getText().toString());
        onBoardingRequest.setPreviousBusinessYear(hdc_years.getText().toString());
        onBoardingRequest.setRequiredDaysToPaySecuirtyDeposit(hdc_days.getText().toString());

        if(rb_market_credit_yes.isChecked()) {
            onBoardingRequest.setWillingToCreditInMarket("Y");
        } else{
            onBoardingRequest.setWillingToCreditInMarket("N");
        }

        if(rb_four_wheeler_yes.isChecked()) {
            onBoardingRequest.setWillHeDeliverUsingFourWheeler("Y");
        } else{
            onBoardingRequest.setWillHeDeliverUsingFourWheeler("N");
        }

        onBoardingRequest.setFssaiNumber(hdc_fssai.getText().toString());
        onBoardingRequest.setGstNumber(hdc_gst.getText().toString());
        onBoardingRequest.setAadhaar(hdc_aadhaar.getText().toString());
        onBoardingRequest.setPan(hdc_pan.getText().toString());

        // Edit sends the existing record id with status UPDATED; add sends NEW and no record id.
        if(!isFrom.isEmpty() && isFrom.equals("edit")) {
            onBoardingRequest.setRecordId(customerModel.getRecordId());
            onBoardingRequest.setStatusId("UPDATED");
        }else {
            onBoardingRequest.setStatusId("NEW");
        }

        if(rb_secdeposit_yes.isChecked()) {
            onBoardingRequest.setReadyToHandleSalesCounter("Y");
        } else{
            onBoardingRequest.setReadyToHandleSalesCounter("N");
        }

        if(rb_ishereadytoInvest_yes.isChecked()) {
            onBoardingRequest.setCanFamilySupportInBusinessActivity("Y");
        } else{
            onBoardingRequest.setCanFamilySupportInBusinessActivity("N");
        }

        if(rb_ishavingfourwheeler_yes.isChecked()) {
            onBoardingRequest.setIsFourWheelerAvailable("Y");
        } else{
            onBoardingRequest.setIsFourWheelerAvailable("N");
        }

        if(rb_countersales_yes.isChecked()) {
            onBoardingRequest.setReadyToInvestWithRequiredCredit("Y");
        } else{
            onBoardingRequest.setReadyToInvestWithRequiredCredit("N");
        }

        if(rb_aware_stocks_yes.isChecked()) {
            onBoardingRequest.setAwareOfPlacingStocksInadvance("Y");
        } else{
            onBoardingRequest.setAwareOfPlacingStocksInadvance("N");
        }

        if(rb_punchindmsorders_yes.isChecked()) {
            onBoardingRequest.setReadyToUseDMSApp("Y");
        } else{
            onBoardingRequest.setReadyToUseDMSApp("N");
        }

        if(rb_boyforretailesales_yes.isChecked()) {
            onBoardingRequest.setDeliveryBoyPlans("Y");
        } else{
            onBoardingRequest.setDeliveryBoyPlans("N");
        }

        return true;
    }


    /**
     * Both failure callbacks toast the message and stop the host's progress bar, which
     * onAPICallStarted showed.
     */
    @Override
    public void onError(String error) {
        ToastUtil.showToast(getActivity(), error);
        ((BaseActivity) getActivity()).stopProgressbar();
    }

    @Override
    public void onAddCustomerFailure(int errorCode, String errMsg) {
        ToastUtil.showToast(getActivity(), errMsg);
        ((BaseActivity) getActivity()).stopProgressbar();
    }

    @Override
    public void onAPICallStarted(int apiCode) {
        ((BaseActivity) getActivity()).showProgressbar(getResources().getString(R.string.please_wait));

    }
    /**
     * Only RESULT_OK proceeds; a cancelled camera leaves the form and profileImageUrl as they
     * were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            onCaptureImageResult(data);
        }
    }

    /**
     * Decodes the capture at 1/8 size, rewrites the capture file from that bitmap, copies it to a
     * private JPEG via writeImage (which also names the S3 object), shows it, and starts the
     * upload whose outcome arrives in uploadFinished or uploadcancelled. Any exception is only
     * logged, so the user sees no message.
     */
    private void onCaptureImageResult(Intent data) {
        try {
            Bitmap thumbnail = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 8 divides each side by 8: a 4000×3000 photo decodes to 500×375, which
            // is 64 times fewer pixels.
            options.inSampleSize = 8;
            BitmapFactory.decodeFile(imageUri.getPath(), options);
            Bitmap photo = BitmapFactory.decodeFile(captureFile.getAbsolutePath(), options);
            thumbnail = photo;
            FileOutputStream fos = null;
            // PNG is lossless, so the platform ignores the quality value of 100 for this format.
            try {
                fos = new FileOutputStream(captureFile);
                // If the decode returned null, this throws inside the inner try, is logged, and
                // the flow stops before writeImage and the upload.
                thumbnail.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // writeImage must run before the upload: it sets s3ImageName and localImageFile, both
            // passed below, and clears profileImageUrl.
            writeImage(thumbnail);

            hdc_profile_image.setImageBitmap(thumbnail);
            // The progress dialog is dismissed in uploadFinished or uploadcancelled.
            showProgressbar(R.string.uploading);
            imageUpload.uploadCameraFile(s3ImageName, presenter.getPartyId(), imageUri, getContext(), s3Client, pd,
                    presenter.getSupplierId(),getString(R.string.hdconboard_aws_s3), localImageFile);
        } catch (Exception ex) {
            Log.e("Exception", ex.toString());
        }
    }


    /**
     * A null localImageFile, as before any capture, throws inside the try and is only printed.
     */
    public void deleteLocalImages(){
        try {
            FileUtils.deleteFileFrmInternalStorage(localImageFile.toString());
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Builds the S3 name IMG_HDC + yyyyMMdd_HHmmss + .jpg and the full object URL as prefix +
     * supplierId/partyId/name; for example, supplier S1 and party P9 give a URL ending in
     * S1/P9/IMG_HDC<stamp>.jpg. It then saves the bitmap as a quality-100 JPEG in the app-private
     * imageDir and deletes the camera capture.
     */
    public void writeImage(Bitmap newBitmap) {

        try {

            String name = "imageDir";
            ContextWrapper cw = new ContextWrapper(SuprabhatApplication.getInstance());
            File directory = cw.getDir(name, Context.MODE_PRIVATE);
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
            s3ImageName = "IMG_HDC" + sdf.format(date)  + ".jpg";

            imageS3UrlPrefix = "https://s3.amazonaws.com/example-assets/HDCOnBoard/";
            imageS3UrlPrefix = imageS3UrlPrefix+presenter.getSupplierId()+"/"+presenter.getPartyId()+"/"+s3ImageName;

            // Cleared so the form cannot be submitted between a capture and a finished upload.
            profileImageUrl = "";
            String share_images = sdf.format(date);
            // The local name is the bare timestamp at second resolution; if that file already
            // exists it is not rewritten, and localImageFile still points at the existing file.
            localImageFile = new File(directory, (share_images) + ".jpg");
            if (!localImageFile.exists()) {
                Log.d("path", localImageFile.toString());
                FileOutputStream out;
                try {
                    out = new FileOutputStream(localImageFile);
                    // Use the compress method on the BitMap object to write image to the OutputStream
                    try {
                        newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    } finally {
                        out.close();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Delete the captured image from the "external_files" directory, if present

            String name1 = "external_files";
            ContextWrapper cw1 = new ContextWrapper(SuprabhatApplication.getInstance());
            File directory1 = new File(cw1.getFilesDir(), name1);
            // This looks in the "external_files" folder under getFilesDir, where cameraIntent
            // wrote the capture.
            File file = new File(directory1, capturedImageName);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception ex) {
            Log.e("writeImage", ex.toString());
        }
    }
    /**
     * Stops the progress bar, shows the message as a long toast, and opens the approval list with
     * clear-top.
     */
    @Override
    public void onCustomerHdcOnBoardSucess(String message) {
        ((BaseActivity)getActivity()).stopProgressbar();
        ToastUtil.showToastLongErMsg(getActivity(), message);
        HDCOnBoardApprovalList.launchScreenWithClearTop(getActivity());
    }


}
