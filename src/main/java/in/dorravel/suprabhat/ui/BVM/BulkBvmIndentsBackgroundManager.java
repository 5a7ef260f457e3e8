/*
 * Runs as a scheduled job that uploads offline BVM indent data and its images, showing progress in
 * one notification. onStartJob asks the presenter, on a new thread, for the locally stored
 * indents; onGettingAllLocalBvmIndents gathers every existing signature and bottle image into
 * imageHolders. The images are uploaded one at a time: each success callback from ImageUpload
 * passes its position back to sendAllBVMImagesToServer, which starts the next upload; a failure
 * ends the job with a retry.
 * After the last one, the S3 URLs are written back onto each indent model and the presenter sends
 * all indents; its success or failure callback finishes the job, and success also deletes the
 * local data and opens the deliveries list.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.services.s3.AmazonS3Client;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.BvmTotalModel;
import in.dorravel.suprabhat.data.model.IndividualImages;
import in.dorravel.suprabhat.data.model.ModelForBVMBulkImagesSequenceHolder;
import in.dorravel.suprabhat.injection.component.DaggerConfigPersistentComponent;
import in.dorravel.suprabhat.injection.component.ServiceComponent;
import in.dorravel.suprabhat.injection.module.ServiceModule;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.ImageUpload;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

/**
 * Acts both as the presenter's view, receiving the load and send results, and as the callback
 * target of ImageUpload for each upload in the sequence.
 */
public class BulkBvmIndentsBackgroundManager extends JobService implements BVMBulkDataTransferMVPView, ImageUpload.BVMBulkImageUploadInSequence {

    /**
     * Injected in onCreate; every other method assumes it is already set and attached.
     */
    @Inject
    BVMBulkDataTransferPresenter mPresenter;

    /**
     * The indents being uploaded, set when a non-empty load arrives;
     * setAllSuccessFullImagesToRespectiveCustomers fills their URLs in place before they are sent.
     */
    ArrayList<BvmTotalModel> bvmTotalModels;
    /**
     * Kept from onStartJob so the result callbacks can call jobFinished on the right job.
     */
    JobParameters jobParameters;
    private BasicAWSCredentials credentials;
    ServiceComponent serviceComponent;
    ImageUpload imageUpload;
    private AmazonS3Client s3Client;
    /**
     * Filled from string resources in onCreate; each uploaded image's S3 URL starts with one of
     * them.
     */
    String imageUrlPrefix = "", signImageUrlPrefix = "";
    /**
     * Upload queue whose indexes are the positions passed through the upload callbacks; its order
     * is the order uploads run in.
     */
    ArrayList<ModelForBVMBulkImagesSequenceHolder> imageHolders = new ArrayList<>();
    /**
     * One id for every notify and cancel, so each update replaces the same notification instead of
     * adding a new one.
     */
    int notificationId = 5175;

    //Notification creation
    NotificationManagerCompat notificationManager = null;
    NotificationCompat.Builder notificationBuilder = null;
    /**
     * Progress scale: 20 when the image uploads start, about 60 more spread across the images, 50
     * when there are no images, and 100 on success.
     */
    int maxProgress = 100;
    /**
     * progressStep is the share of 60 given to each image, set once the queue size is known.
     */
    int progress = 0, progressStep = 0;

    /**
     * A failed image stops the batch through onError, so no indents are sent and the local data
     * stays for the rescheduled job.
     */
    @Override
    public void bvmBulkImageFailedOneByOne(final int position) {
        onError("Failed to upload bvm image.");
    }

    /**
     * Builds the uploaded object's URL as prefix + supplierId/partyId/custId/imageName; for
     * example, with prefix P, supplier 7, party 9, customer C1 and image a.jpg it gives
     * "P7/9/C1/a.jpg".
     */
    @Override
    public void bvmBulkImageSuccessOneByOne( final int position) {
        ModelForBVMBulkImagesSequenceHolder modelForBVMBulkImagesSequenceHolder = imageHolders.get(position);
        String url = "";
        if (modelForBVMBulkImagesSequenceHolder.isSignatureImage())
            url = signImageUrlPrefix + mPresenter.getSupplierId() + "/" + mPresenter.getPartyId() + "/" + modelForBVMBulkImagesSequenceHolder.getCustId() + "/" + modelForBVMBulkImagesSequenceHolder.getImageName();
        else if (!modelForBVMBulkImagesSequenceHolder.isSignatureImage())
            url = imageUrlPrefix + mPresenter.getSupplierId() + "/" + mPresenter.getPartyId() + "/" + modelForBVMBulkImagesSequenceHolder.getCustId() + "/" + modelForBVMBulkImagesSequenceHolder.getImageName();
        // Stored on the holder so the final step can copy it onto the indent model.
        modelForBVMBulkImagesSequenceHolder.setS3Url(url);
        progress = progress + progressStep;
        notificationBuilder.setProgress(maxProgress, progress, false);
        notificationManager.notify(notificationId, notificationBuilder.build());

        // The next upload is started only after the progress is updated, so the final send always
        // follows the last image's progress step.
        sendAllBVMImagesToServer(position);
    }

    /**
     * Finishing with needsReschedule true asks the dispatcher to run the job again later; the
     * local data is kept for that retry.
     */
    @Override
    public void onAddAllBvmIndentsFailure(int errorCode, String error) {
        notificationBuilder.setContentText("Failed to upload bvm data.").setProgress(maxProgress, progress, false);
        jobFinished(jobParameters, true);
        notificationManager.notify(notificationId, notificationBuilder.build());
        Toast.makeText(getApplicationContext(), "Failed to upload.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Local bulk data is deleted only here, after the server accepted the indents.
     */
    @Override
    public void onAddAllBvmIndentsSuccessful() {
        mPresenter.deleteBulkBvmData();
        progress = 100;
        notificationBuilder.setContentText("Uploaded successfully!").setProgress(maxProgress, progress, false);
        notificationManager.notify(notificationId, notificationBuilder.build());
        // The 100% update is posted and then cancelled at once, so the notification is removed on
        // success.
        notificationManager.cancel(notificationId);
        // needsReschedule false, so the dispatcher does not run the job again.
        jobFinished(jobParameters, false);
        Toast.makeText(getApplicationContext(), "Offline data uploaded successfully.", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getApplicationContext(), BVMDeliveriesListActivity.class);
        intent.putExtra("indent_submitted", true);
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP reuses an
        // existing instance of the list activity and drops activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Injection and attachView must come first, because the AWS setup below reads keys from the
     * presenter.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        serviceComponent = DaggerConfigPersistentComponent.builder()
                .applicationComponent(SuprabhatApplication.get(getApplicationContext()).getComponent())
                .build()
                .serviceComponent(new ServiceModule(this));

        serviceComponent.inject(this);
        mPresenter.attachView(this);

        // Initialization is skipped when AppConstants.IsAwsInitialized is 1; both callbacks only
        // count down the latch, and an error is just logged.
        if (AppConstants.IsAwsInitialized != 1) {
            final CountDownLatch latch = new CountDownLatch(1);
            AWSMobileClient.getInstance().initialize(SuprabhatApplication.getInstance(), new Callback<UserStateDetails>() {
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
        }
        // The S3 client is built from the access key and secret key returned by the presenter.
        credentials = new BasicAWSCredentials(mPresenter.getAwsKey(), mPresenter.getAwsSecretkey());
        s3Client = new AmazonS3Client(credentials);
        imageUrlPrefix = getString(R.string.bvm_image_url_prefix);
        signImageUrlPrefix = getString(R.string.bvm_sign_image_url_prefix);
        imageUpload = new ImageUpload(this);
        //Notification build
        notificationManager = NotificationManagerCompat.from(this);
        // The builder is only configured here; nothing is shown until the first notify call.
        String channelId = "bulk_bvm_upload";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(channelId, "Bulk Orders Upload", NotificationManager.IMPORTANCE_LOW));
        }
        notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setContentTitle("Bulk Orders Upload")
                .setContentText("Upload is in progress")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        notificationBuilder.setProgress(maxProgress, progress, false);


    }

    /**
     * Marks the bar at 80 and finishes with a reschedule request, so the job can be run again
     * later.
     */
    @Override
    public void onError(final String error) {
        progress = 80;
        notificationBuilder.setContentText("Failed to upload.").setProgress(maxProgress, progress, false);
        jobFinished(jobParameters, true);
        notificationManager.notify(notificationId, notificationBuilder.build());
        Toast.makeText(getApplicationContext(), "Failed to upload bvm images.", Toast.LENGTH_SHORT).show();
    }

    /**
     * A null or empty list makes the job ask the presenter for the local indents again; a
     * non-empty list starts either the image sequence or a direct send.
     */
    @Override
    public void onGettingAllLocalBvmIndents(ArrayList<BvmTotalModel> bvmTotalModels_serv) {
        try {
            if (bvmTotalModels_serv != null && bvmTotalModels_serv.size() > 0) {
                this.bvmTotalModels = bvmTotalModels_serv;
                imageHolders.clear();
                notificationManager.notify(notificationId, notificationBuilder.build());
                // For each indent its signature is queued before its bottle images, so the queue
                // is grouped by customer in list order.
                for (int i = 0; i < bvmTotalModels.size(); i++) {
                    //Adding signature images
                    BvmTotalModel bvmTotalModel = bvmTotalModels.get(i);
                    String customerId = bvmTotalModel.getFacilityId();
                    String signatureUrl = bvmTotalModel.getSignImageLocalUrl();
                    Log.v("signature local path",signatureUrl);
                    String imageName = getFileNameFromPath(signatureUrl);
                    File imagePath = null;
                    try {
                        // The stored local location is read as a URL and turned into a file
                        // through its URI, so it must be a file URL; a malformed value is logged
                        // and that image is skipped.
                        imagePath = new File(new URL(signatureUrl).toURI());
                        // Missing files are left out of the queue, and so are never uploaded or
                        // attached.
                        if (imagePath.exists()) {
                            ModelForBVMBulkImagesSequenceHolder modelForBVMBulkImagesSequenceHolder = new ModelForBVMBulkImagesSequenceHolder(imageName, imagePath, customerId, "", true);
                            imageHolders.add(modelForBVMBulkImagesSequenceHolder);
                        }
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    //Adding bottle images
                    ArrayList<IndividualImages> imageUrls = bvmTotalModel.getImageUrls();
                    // Bottle images are tagged with the same facility id as the signature, which
                    // is how they are matched back to this indent later.
                    for (int j = 0; j < imageUrls.size(); j++) {
                        IndividualImages individualImages = imageUrls.get(j);
                        String imageUrl = individualImages.getLocalImageLocation();
                        String ImageName = individualImages.getImageName();

                        try {
                            imagePath = new File(new URL(imageUrl).toURI());
                            if (imagePath.exists()) {
                                ModelForBVMBulkImagesSequenceHolder modelForBVMBulkImagesSequenceHolder = new ModelForBVMBulkImagesSequenceHolder(ImageName, imagePath, customerId, "", false);
                                imageHolders.add(modelForBVMBulkImagesSequenceHolder);
                            }
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }

                    }
                }
                // Integer division: 7 images give a step of 8, so the bar goes from 20 to 76; more
                // than 60 images give a step of 0.
                if (imageHolders.size() > 0) {
                    progressStep = 60 / imageHolders.size();
                    // Position -1 makes the sequence start at index 0.
                    sendAllBVMImagesToServer(-1);
                    progress = 20;
                    notificationBuilder.setContentText("upload in progress...").setProgress(maxProgress, 20, false);
                    notificationManager.notify(notificationId, notificationBuilder.build());
                } else {
                    // With no image files found, the indents are sent as loaded, without any URL
                    // changes.
                    mPresenter.sendEntireIndentsDateToServer(bvmTotalModels_serv);
                    progress = 50;
                    notificationBuilder.setContentText("upload in progress...").setProgress(maxProgress, 50, false);
                    notificationManager.notify(notificationId, notificationBuilder.build());
                }
            } else {
                // An empty or null result leaves nothing to upload, so the job finishes and the bar
                // is reset to 0.
                jobFinished(jobParameters, false);
                progress = 0;
                notificationBuilder.setContentText("Process repeat!").setProgress(maxProgress, 0, false);
                notificationManager.cancel(notificationId);
            }
        } catch (Exception e) {
            progress = 0;
            notificationBuilder.setContentText("Error occured.Process aborted!!!").setProgress(maxProgress, 0, false);
            notificationManager.notify(notificationId, notificationBuilder.build());
            notificationManager.cancel(notificationId);
            jobFinished(jobParameters, true);
        }
    }

    /**
     * Loading runs on a new thread; the presenter's callback then drives the rest of the work.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        this.jobParameters = params;
        new Thread(new Runnable() {
            @Override
            public void run() {
                mPresenter.getToatalBvmIndentsFromLocal();
            }
        }).start();


        // Returning true tells the dispatcher the work continues in the background until
        // jobFinished is called.
        return true;
    }

    /**
     * Keeps the pending bulk data and removes the notification; returning true asks the
     * dispatcher to retry the job.
     */
    @Override
    public boolean onStopJob(final JobParameters params) {
        notificationManager.cancel(notificationId);
        return true;
    }

    // Uploads the image after the given position, or attaches all uploaded images once every image is done
    public void sendAllBVMImagesToServer(final int position) {
        // Position -1 gives index 0; when the index reaches the queue size, every image has been
        // uploaded and the results are attached.
        int next_position = position + 1;
        // Positions below -1 do nothing, so no upload is started and no send happens.
        if (next_position >= 0) {
            if (next_position == imageHolders.size()) {
                setAllSuccessFullImagesToRespectiveCustomers();
            } else {
                ModelForBVMBulkImagesSequenceHolder modelForBVMBulkImagesSequenceHolder = imageHolders.get(next_position);
                imageUpload.uploadBVMbulkimagesinsequence(modelForBVMBulkImagesSequenceHolder.getImageName(), modelForBVMBulkImagesSequenceHolder.getFileName(),
                        getApplicationContext(), s3Client, modelForBVMBulkImagesSequenceHolder.getCustId(), mPresenter, next_position, modelForBVMBulkImagesSequenceHolder.isSignatureImage());
            }
        }

    }

    /**
     * Matches the queue to indents by comparing each holder's customer id with the indent's
     * facility id, then sends all indents to the presenter.
     */
    public void setAllSuccessFullImagesToRespectiveCustomers() {

        for (int i = 0; i < bvmTotalModels.size(); i++) {
            ArrayList<ModelForBVMBulkImagesSequenceHolder> filteredArrayList = new ArrayList<>();
            BvmTotalModel bvmTotalModel = bvmTotalModels.get(i);
            String facilityId = bvmTotalModel.getFacilityId();
            for (int j = 0; j < imageHolders.size(); j++) {
                ModelForBVMBulkImagesSequenceHolder modelForBVMBulkImagesSequenceHolder = imageHolders.get(j);
                String modelCustId = modelForBVMBulkImagesSequenceHolder.getCustId();
                Log.v("storedCustId", "" + modelCustId);
                Log.v("custid", "" + facilityId);
                // A match is only by string equality, so each holder is attached to every indent
                // that has the same facility id.
                if (modelCustId.equals(facilityId)) {
                    if (!modelForBVMBulkImagesSequenceHolder.isSignatureImage()){
                        Log.v("not signature url",""+modelForBVMBulkImagesSequenceHolder.isSignatureImage());
                        filteredArrayList.add(modelForBVMBulkImagesSequenceHolder);
                    }
                    else if (modelForBVMBulkImagesSequenceHolder.isSignatureImage()) {
                        Log.v("signature url",""+modelForBVMBulkImagesSequenceHolder.getS3Url());
                        // If more than one signature matches an indent, the last one in the queue
                        // wins.
                        bvmTotalModel.setSignatureUrl(modelForBVMBulkImagesSequenceHolder.getS3Url());
                    }
                }
            }


            //Attach the customer's uploaded images to its model
            if (filteredArrayList.size() > 0) {
                ArrayList<IndividualImages> individualImageList = new ArrayList<>();
                // Each attached image keeps its S3 URL, its name and the absolute path of its
                // local file.
                for (int k = 0; k < filteredArrayList.size(); k++) {
                    ModelForBVMBulkImagesSequenceHolder modelForBVMBulkImagesSequenceHolder = filteredArrayList.get(k);
                    IndividualImages individualImages = new IndividualImages(modelForBVMBulkImagesSequenceHolder.getS3Url(), modelForBVMBulkImagesSequenceHolder.getImageName(), modelForBVMBulkImagesSequenceHolder.getFileName().getAbsolutePath());

                    individualImageList.add(individualImages);
                }
                // The indent's image list is replaced only when it had matching bottle images, so
                // indents without any keep their loaded list.
                bvmTotalModel.setImageUrls(individualImageList);
            }
        }
         // The presenter's reply comes back through onAddAllBvmIndentsSuccessful or
         // onAddAllBvmIndentsFailure.
         mPresenter.sendEntireIndentsDateToServer(bvmTotalModels);
    }

    public String getFileNameFromPath(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
