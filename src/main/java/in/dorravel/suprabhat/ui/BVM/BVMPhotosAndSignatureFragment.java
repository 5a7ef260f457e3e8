package in.dorravel.suprabhat.ui.BVM;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.squareup.picasso.Picasso;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.model.IndividualImages;
import in.dorravel.suprabhat.ui.base.BaseFragment;
import in.dorravel.suprabhat.util.CaptureSignatureView;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ImageUpload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * What the DMS order (BVMSubscriptionsFragment) and the delivery (BVMUpdateSubscriptionFragment)
 * screens share: photos taken with the camera and a signature drawn on a pad, kept as files, then
 * uploaded one by one (photos, then the signature) before the screen saves its record; and the
 * last known location that goes with the record.
 */
public abstract class BVMPhotosAndSignatureFragment extends BaseFragment implements ImageUpload.ImageUploadStatus {

    private final int requestOpenCamera;
    private final int requestCameraPermission;
    /**
     * Starts the names of the photo and signature files ("dms_" or "bvm_").
     */
    private final String fileNamePrefix;

    @BindView(R.id.ll_images_holder)
    LinearLayout ll_images_holder;
    @BindView(R.id.iv_signature_holder)
    ImageView iv_signature_holder;
    @BindView(R.id.pb_signature)
    ProgressBar pb_signature;
    @BindView(R.id.hsv_images_holder)
    HorizontalScrollView hsv_images_holder;

    /**
     * New photos and their names, in the order they are shown in ll_images_holder.
     */
    ArrayList<File> imageFiles = new ArrayList<>();
    ArrayList<String> imageNames = new ArrayList<>();
    File signatureFile;
    String signatureFileName = "";
    Dialog signaturePadDialog;
    CaptureSignatureView signatureView;

    // Upload chain state
    ImageUpload imageUpload;
    AmazonS3Client s3Client;
    int uploadIndex = -1;
    ArrayList<IndividualImages> uploadedImages = new ArrayList<>();
    String signatureS3Url = "";

    /**
     * The value, or an empty string for null.
     */
    static String valueOrEmpty(String value) {
        return value != null ? value : "";
    }

    BVMPhotosAndSignatureFragment(int requestOpenCamera, int requestCameraPermission, String fileNamePrefix) {
        this.requestOpenCamera = requestOpenCamera;
        this.requestCameraPermission = requestCameraPermission;
        this.fileNamePrefix = fileNamePrefix;
    }

    /**
     * The screen's injected presenter (it holds the AWS keys, party and supplier ids).
     */
    abstract BVMPresenter presenter();

    /**
     * The outlet or facility the uploaded files are filed under.
     */
    abstract String uploadFolderId();

    /**
     * Called when every photo and the signature are uploaded: saves the screen's record.
     */
    abstract void onUploadsDone();

    // ---- photos and signature ----

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestOpenCamera && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            if (photo != null) {
                try {
                    String imageName = fileNamePrefix + System.currentTimeMillis() + ".jpg";
                    File imageFile = writeBitmap(photo, imageName);
                    imageFiles.add(imageFile);
                    imageNames.add(imageName);
                    putImageInHorizontalHolder(photo);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), R.string.b5_photo_not_saved, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == requestCameraPermission && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }

    void openCamera() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, requestCameraPermission);
        }
    }

    private void startCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(cameraIntent, requestOpenCamera);
        }
    }

    private File writeBitmap(Bitmap bitmap, String fileName) throws IOException {
        File file = new File(getActivity().getFilesDir(), fileName);
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } finally {
            out.close();
        }
        return file;
    }

    private void putImageInHorizontalHolder(Bitmap bitmap) {
        hsv_images_holder.setVisibility(View.VISIBLE);
        final View imageItemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bvm_image_item, null);
        ((ImageView) imageItemView.findViewById(R.id.iv_image)).setImageBitmap(bitmap);
        imageItemView.findViewById(R.id.pb_image_upload_progress).setVisibility(View.GONE);
        imageItemView.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Photos already saved (of a loaded order or a recorded delivery) come first in the
                // holder, so the new photo's index is offset.
                int index = ll_images_holder.indexOfChild(imageItemView) - (ll_images_holder.getChildCount() - imageFiles.size());
                if (index >= 0 && index < imageFiles.size()) {
                    imageFiles.remove(index);
                    imageNames.remove(index);
                }
                ll_images_holder.removeView(imageItemView);
            }
        });
        ll_images_holder.addView(imageItemView);
    }

    /**
     * Adds to the holder a photo already saved on the server (of a loaded order or a recorded
     * delivery): no delete button, no progress, the image loaded from url unless that is empty.
     */
    void addSavedImage(String url) {
        View imageItemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bvm_image_item, null);
        imageItemView.findViewById(R.id.iv_delete).setVisibility(View.GONE);
        imageItemView.findViewById(R.id.pb_image_upload_progress).setVisibility(View.GONE);
        if (url != null && !url.isEmpty()) {
            Picasso.with(getActivity()).load(url).into((ImageView) imageItemView.findViewById(R.id.iv_image));
        }
        ll_images_holder.addView(imageItemView);
    }

    void showSignaturePad() {
        if (signaturePadDialog == null) {
            signaturePadDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            signaturePadDialog.setContentView(R.layout.layout_signature_pad);
            signaturePadDialog.setCancelable(false);
            LinearLayout signatureLayout = (LinearLayout) signaturePadDialog.findViewById(R.id.ll_signature_pad);
            signatureView = new CaptureSignatureView(getActivity(), null);
            signatureLayout.addView(signatureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            signaturePadDialog.findViewById(R.id.iv_cancel_signature_pad).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    signaturePadDialog.dismiss();
                }
            });
            signaturePadDialog.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    signatureView.ClearCanvas(android.R.color.white);
                }
            });
            signaturePadDialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bitmap signatureBitmap = signatureView.getBitmap();
                    try {
                        signatureFileName = fileNamePrefix + "sign_" + System.currentTimeMillis() + ".png";
                        signatureFile = writeBitmap(signatureBitmap, signatureFileName);
                        iv_signature_holder.setImageBitmap(signatureBitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                        signatureFile = null;
                        signatureFileName = "";
                        Toast.makeText(getActivity(), R.string.b5_signature_not_saved, Toast.LENGTH_SHORT).show();
                    }
                    signaturePadDialog.dismiss();
                }
            });
        }
        signaturePadDialog.show();
    }

    // ---- upload ----

    private AmazonS3Client s3Client() {
        if (s3Client == null) {
            s3Client = new AmazonS3Client(new BasicAWSCredentials(presenter().getAwsKey(), presenter().getAwsSecretkey()));
        }
        return s3Client;
    }

    /**
     * Starts the upload chain afresh; onUploadsDone follows the last file.
     */
    void startUploads() {
        uploadedImages = new ArrayList<>();
        signatureS3Url = "";
        uploadIndex = -1;
        uploadNext();
    }

    /**
     * Uploads the photos one by one, then the signature, then saves the screen's record.
     */
    void uploadNext() {
        uploadIndex++;
        if (imageUpload == null) {
            imageUpload = new ImageUpload(this);
        }
        String folder = presenter().getPartyId() + "/" + uploadFolderId();
        if (uploadIndex < imageFiles.size()) {
            File file = imageFiles.get(uploadIndex);
            imageUpload.uploadFile(file, imageNames.get(uploadIndex), folder, Uri.fromFile(file), getActivity(), s3Client(),
                    null, presenter().getSupplierId(), getString(R.string.bvm_aws_s3));
        } else if (uploadIndex == imageFiles.size() && signatureFile != null) {
            pb_signature.setVisibility(View.VISIBLE);
            imageUpload.uploadFile(signatureFile, signatureFileName, folder, Uri.fromFile(signatureFile), getActivity(), s3Client(),
                    null, presenter().getSupplierId(), getString(R.string.bvm_sign_aws_s3));
        } else {
            onUploadsDone();
        }
    }

    @Override
    public void uploadFinished() {
        String key = presenter().getSupplierId() + "/" + presenter().getPartyId() + "/" + uploadFolderId() + "/";
        if (uploadIndex < imageFiles.size()) {
            String imageName = imageNames.get(uploadIndex);
            uploadedImages.add(new IndividualImages(getString(R.string.bvm_image_url_prefix) + key + imageName, imageName, ""));
        } else {
            pb_signature.setVisibility(View.GONE);
            signatureS3Url = getString(R.string.bvm_sign_image_url_prefix) + key + signatureFileName;
        }
        uploadNext();
    }

    @Override
    public void uploadcancelled() {
        pb_signature.setVisibility(View.GONE);
        Toast.makeText(getActivity(), R.string.b5_upload_failed, Toast.LENGTH_SHORT).show();
    }

    // ---- location ----

    /**
     * Latitude and longitude of the last known location, or two empty strings.
     */
    String[] lastLocation() {
        return lastLocation(getActivity());
    }

    /**
     * Latitude and longitude of CommonUtils.getLastKnownLocation, or two empty strings when it
     * knows none. BVMDeliveriesListActivity reads it too.
     */
    static String[] lastLocation(Context context) {
        Location location = CommonUtils.getLastKnownLocation(context);
        if (location != null) {
            return new String[]{String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude())};
        }
        return new String[]{"", ""};
    }
}
