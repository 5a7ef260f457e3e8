/*
 * Loads the party's profile through ProfilePresenter once the view is attached, and fills
 * read-only fields from the onGettingRoutesListSuccess callback. The edit link unlocks the fields
 * and shows the send button, which hands the typed values to a mail app. A photo pick runs through
 * three steps in order. The chooser result in onActivityResult starts an upload with ImageUpload,
 * uploadFinished then asks the presenter to store the new address, and onProfilePictureUpdated
 * finally shows the picked image. Every callback that ends a step, other than uploadFinished,
 * stops the progress bar.
 */
package in.dorravel.suprabhat.ui.Profile;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.ProfileUpdateModel;
import in.dorravel.suprabhat.ui.base.BaseActivity;
import in.dorravel.suprabhat.util.ImageUpload;
import in.dorravel.suprabhat.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The signed-in user's profile from the server (getProfileDetails). A new photo picked from the
 * gallery is uploaded to the profile bucket and its address sent with editProfileView. Changes to
 * the other details are asked for by e-mail to the supplier.
 */
public class Profile extends BaseActivity implements ProfileMVP, ImageUpload.ImageUploadStatus {

    /**
     * Request code that links the chooser's result in onActivityResult to the photo pick.
     */
    private static final int PICK_IMAGE_REQUEST = 101;
    private static final String PROFILE_IMAGE_URL_PREFIX = "https://s3.amazonaws.com/example-assets/profile/";

    @Inject
    ProfilePresenter presenter;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_cust_email)
    EditText et_cust_email;
    @BindView(R.id.tv_update)
    TextView tv_update;
    @BindView(R.id.delivery_point_text)
    TextView delivery_point_text;
    @BindView(R.id.delivery_point)
    TextView tv_delivery;
    @BindView(R.id.profile_pic)
    CircleImageView profilePic;
    @BindView(R.id.tv_editprofile)
    TextView tv_editprofile;
    @BindView(R.id.profile_update_button)
    ImageView profile_update_button;
    @BindView(R.id.fl_send_update_request)
    FrameLayout fl_send_update_request;

    /**
     * Holds the last profile from the server. While it is still null, the update mail goes to an
     * empty address with no cc.
     */
    private ProfileUpdateModel profile;
    private ImageUpload imageUploader;
    /**
     * imageUri and imageUrl are set together when a photo is picked and read later: imageUrl is
     * sent once the upload finishes, and imageUri is shown once the server accepts it.
     */
    private Uri imageUri;
    private String imageUrl;

    public static void launchProfileActivity(Activity activity) {
        Intent intent = new Intent(activity, Profile.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);

        ActionBar actionBar = initActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.profile_title);
        }
        // The fields start locked until edit is tapped.
        setEditable(false);
        imageUploader = new ImageUpload(this);

        // The view must be attached before the first request so the presenter's callbacks have a
        // target.
        presenter.attachView(this);
        presenter.getIndividualProfileDetails();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean providesActivityToolbar() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Locks or unlocks the four text fields together, and shows the send button only while they
     * are editable.
     */
    private void setEditable(boolean editable) {
        et_name.setEnabled(editable);
        et_mobile.setEnabled(editable);
        et_address.setEnabled(editable);
        et_cust_email.setEnabled(editable);
        fl_send_update_request.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_update, R.id.profile_pic, R.id.tv_editprofile, R.id.profile_update_button})
    public void onClick(View view) {
        switch (view.getId()) {
            // The photo and its small button both open the same image chooser.
            case R.id.profile_pic:
            case R.id.profile_update_button:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, getString(R.string.profile_choose_photo)), PICK_IMAGE_REQUEST);
                break;
            case R.id.tv_editprofile:
                setEditable(true);
                break;
            case R.id.tv_update:
                sendUpdateRequest();
                break;
        }
    }

    /**
     * Mails the edited details to the supplier (copy to the profile's cc address).
     */
    private void sendUpdateRequest() {
        String supplierEmail = profile != null && profile.getSupplierEmail() != null ? profile.getSupplierEmail() : "";
        // ACTION_SENDTO with a mailto address limits the choice of apps to mail apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + supplierEmail));
        if (profile != null && profile.getCcEmail() != null) {
            intent.putExtra(Intent.EXTRA_CC, new String[]{profile.getCcEmail()});
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.profile_update_request_subject));
        // The body resource is filled with five values in this order: party id, name, mobile,
        // address and e-mail, as typed in the fields.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.profile_update_request_body,
                presenter.getPartyId(), et_name.getText().toString(), et_mobile.getText().toString(),
                et_address.getText().toString(), et_cust_email.getText().toString()));
        try {
            startActivity(intent);
            // The fields lock again only if a mail app was started; if none exists they stay
            // editable so the user can retry.
            setEditable(false);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(this, getString(R.string.profile_no_mail_app));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result does nothing.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageUri = data.getData();
            // The name is IMG_PROFILE followed by the pick time as yyyyMMdd_HHmmss with US-locale
            // digits, then .jpg.
            String imageName = "IMG_PROFILE" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
            // The stored address is built from the supplier id, party id and file name, so it is
            // known before the upload and can be sent once the upload completes.
            imageUrl = PROFILE_IMAGE_URL_PREFIX + presenter.getSupplierId() + "/" + presenter.getPartyId() + "/" + imageName;
            AmazonS3Client s3Client = new AmazonS3Client(new BasicAWSCredentials(presenter.getAwsKey(), presenter.getAwsSecretkey()));
            // The progress bar stays up through the upload and the server call that follows. It is
            // stopped by uploadcancelled or by one of the presenter callbacks.
            showProgressbar();
            imageUploader.uploadFile(imageName, presenter.getPartyId(), imageUri, this, s3Client, null,
                    presenter.getSupplierId(), getString(R.string.profile_aws_s3));
        }
    }

    @Override
    public void uploadFinished() {
        // The server is told the new address here; the shown image changes only in
        // onProfilePictureUpdated.
        presenter.updateProfilePic(presenter.getSupplierId(), presenter.getPartyId(), imageUrl);
    }

    @Override
    public void uploadcancelled() {
        stopProgressbar();
        ToastUtil.showToast(this, getString(R.string.profile_photo_not_updated));
    }

    @Override
    public void onApiCallStarted() {
        showProgressbar();
    }

    @Override
    public void onApiCallFailure(String serverErrorMessage) {
        stopProgressbar();
        showErrorDialog(serverErrorMessage != null ? serverErrorMessage : getString(R.string.profile_photo_not_updated));
    }

    @Override
    public void onGettingRoutesListSuccess(ProfileUpdateModel updateModel) {
        stopProgressbar();
        profile = updateModel;
        et_name.setText(updateModel.getCustomerName());
        et_mobile.setText(updateModel.getMobileNumber());
        et_address.setText(updateModel.getAddressMap());
        et_cust_email.setText(updateModel.getCustomerEmail());
        tv_delivery.setText(updateModel.getDeliveryPoint());
        // A missing or empty image path keeps the current picture.
        if (updateModel.getProfileImagePath() != null && !updateModel.getProfileImagePath().isEmpty()) {
            SuprabhatApplication.get(this).getImageLoader().displayImage(updateModel.getProfileImagePath(), profilePic);
        }
    }

    @Override
    public void onProfilePictureUpdated() {
        stopProgressbar();
        // Shows the locally picked image instead of downloading the uploaded one.
        profilePic.setImageURI(imageUri);
        ToastUtil.showToast(this, getString(R.string.profile_photo_updated));
    }

    @Override
    public void onProfilePictureCancelled() {
        stopProgressbar();
        ToastUtil.showToast(this, getString(R.string.profile_photo_not_updated));
    }

    @Override
    public void onResponseRestricted() {
        stopProgressbar();
        ToastUtil.showToast(this, getString(R.string.profile_not_available));
    }
}
