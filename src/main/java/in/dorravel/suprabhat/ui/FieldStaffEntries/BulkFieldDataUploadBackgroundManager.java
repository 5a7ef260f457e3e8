/*
 * Runs as a scheduled job that uploads field-staff customer entries stored on the device, together
 * with their image files, and shows its progress in one notification. onStartJob asks the injected
 * presenter for the stored entries on a worker thread, and onGettingAllLocalEditedFieldStaff
 * collects every image file that still exists into imageHolders. Images are uploaded one at a
 * time: each success callback records that image's URL and starts the next position, and after the
 * last one the URLs are written back onto their customers before the whole list is sent. Sync
 * success deletes the local data and opens FieldNotesActivity, while failures finish the job
 * asking for a reschedule.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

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
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.FieldStaffImagesUrlsListModel;
import in.dorravel.suprabhat.data.model.ModelForBulkFieldStaffImagesHolder;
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

public class BulkFieldDataUploadBackgroundManager extends JobService implements BulkFieldDataUploadMVPView, ImageUpload.FieldStaffBulkImageUploadInSequence {

    /**
     * Kept so the asynchronous callbacks can call jobFinished for the job that started this run.
     */
    JobParameters jobParameters;

    /**
     * Base of the URL built for each uploaded image, read from a string resource in onCreate.
     */
    String imageUrlPrefix = "";

    /**
     * One holder per image file found; a holder's index here is the position passed to the
     * uploader and handed back in the success callback, so the list must not change while a run is
     * uploading. It is cleared at the start of each batch.
     */
    ArrayList<ModelForBulkFieldStaffImagesHolder> imageHolders = new ArrayList<>();

    @Inject
    BulkFieldStaffUploadPresenter mPresenter;

    private BasicAWSCredentials credentials;

    private AmazonS3Client s3Client;

    ServiceComponent serviceComponent;

    /**
     * Null until the presenter delivers entries; onStartJob uses that to detect that nothing is
     * stored.
     */
    ArrayList<FieldStaffCustomerDetails> customerDetailsList;

    ImageUpload imageUploader;

    /**
     * One id is reused, so each notify updates the same notification and cancel removes it.
     */
    int notificationId = 5175;

    NotificationManagerCompat notificationManager = null;
    NotificationCompat.Builder notificationBuilder = null;

    int maxProgress = 100;

    /**
     * Progress runs 20 once image uploads start, plus progressStep per uploaded image, 50 when
     * there are no images, and 100 on success.
     */
    int currentProgress = 0;

    /**
     * Integer share of 60 points per image, e.g. 7 images give 60 / 7 = 8, so after all of them
     * the bar reads 20 + 56 = 76.
     */
    int progressStep = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection must come first, because attachView and the AWS key lookups below all go
        // through mPresenter.
        serviceComponent = DaggerConfigPersistentComponent.builder()
                .applicationComponent(SuprabhatApplication.get(getApplicationContext()).getComponent())
                .build().serviceComponent(new ServiceModule(this));

        serviceComponent.inject(this);

        // Attaching lets the presenter report back through the BulkFieldDataUploadMVPView methods
        // of this service.
        mPresenter.attachView(this);

        // AWSMobileClient is initialised here only when AppConstants.IsAwsInitialized is not 1;
        // both the result and the error callback count the latch down.
        if(AppConstants.IsAwsInitialized != 1) {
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

        // These credentials back the S3 client that is passed to the uploader for every image.
        credentials = new BasicAWSCredentials(mPresenter.getAwsKey(),mPresenter.getAwsSecretkey());

        s3Client = new AmazonS3Client(credentials);

        imageUrlPrefix = getString(R.string.fs_image_url_prefix);
        String bvm_signature_imageurl = getString(R.string.bvm_sign_image_url_prefix);

        // Receives this service, which implements ImageUpload.FieldStaffBulkImageUploadInSequence,
        // whose per-image success and failure methods drive the sequence.
        imageUploader = new ImageUpload(this);




        notificationManager = NotificationManagerCompat.from(this);

        String channelId = "bulk_field_data_upload";
        // Notification channels exist only from Android O on, so the channel is created only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(channelId, "Bulk Orders Upload", NotificationManager.IMPORTANCE_LOW));
        }
        notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setContentTitle("Bulk Orders Upload")
                .setContentText("Upload is in progress")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        // Determinate bar starting at 0 of 100.
        notificationBuilder.setProgress(maxProgress,currentProgress,false);
    }


    @Override
    public boolean onStartJob(JobParameters params) {

        jobParameters = params;
        // The presenter read runs off the main thread; returning true tells the job service the
        // work goes on after onStartJob returns, so every path must end in jobFinished.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Reset so a list left from an earlier run cannot hide an empty result.
                customerDetailsList = null;
                mPresenter.getToatalFieldStaffDataFromLocal();
                // The presenter calls back, on this thread, only when entries are stored; with
                // none the job ends here.
                if (customerDetailsList == null) {
                    jobFinished(jobParameters, false);
                }
            }
        });
        thread.start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {

        // Removes the progress notification; returning false means this stop does not ask for a
        // reschedule.
        notificationManager.cancel(notificationId);
        return false;
    }

    @Override
    public void onGettingAllLocalEditedFieldStaff(ArrayList<FieldStaffCustomerDetails> customerEntriesList) {

        try {

            // With a null or empty list the job ends without reschedule and the notification is
            // shown and cancelled at once.
            if(customerEntriesList != null && customerEntriesList.size() > 0) {

                customerDetailsList = customerEntriesList;
                imageHolders.clear();
                notificationManager.notify(notificationId, notificationBuilder.build());

                for (int i = 0; i < customerDetailsList.size(); i++) {

                    FieldStaffCustomerDetails dailyOrderDetails = customerDetailsList.get(i);

                    String customerId = dailyOrderDetails.getCustomerId();

                    // A null image list here throws and lands in the outer catch, which finishes
                    // the job with a reschedule.
                    ArrayList<FieldStaffImagesUrlsListModel> multipleEntriesList = dailyOrderDetails.getImageUrls();

                    for (int j = 0; j < multipleEntriesList.size(); j++) {

                        FieldStaffImagesUrlsListModel imageDataModel = multipleEntriesList.get(j);

                        String localimgurl = imageDataModel.getLocalImgUrl();

                        String imgname = imageDataModel.getImageName();

                        try {
                            File imageFile;

                            // Below Android Q the stored value is parsed as a URL and turned into
                            // a File through its URI; from Q on it is used directly as a path.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                imageFile = new File(new URL(localimgurl).toURI());
                            } else {
                                imageFile = new File(localimgurl);
                            }

                            // Missing files are skipped, so that image is neither uploaded nor
                            // attached to its customer.
                            if (imageFile.exists()) {

                                // New holders have an empty URL, filled in by the success
                                // callback, and are marked as not a signature image.
                                ModelForBulkFieldStaffImagesHolder imageHolder = new ModelForBulkFieldStaffImagesHolder(imgname, imageFile, customerId, "", false);


                                imageHolders.add(imageHolder);

                            }
                        } catch (URISyntaxException e) {
                            // Parse failures only skip this image; the loop goes on with the rest.
                            e.printStackTrace();
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }

                if(imageHolders.size() > 0) {

                    // Must follow collection, since imageHolders.size() is the divisor and is
                    // above zero on this branch.
                    progressStep = 60 / imageHolders.size();

                    // Passing -1 makes the first upload start at position 0.
                    sendAllFieldStaffImagesToServer(-1);

                    //20% upload done
                    currentProgress = 20;
                    notificationBuilder.setContentText("upload in progress...").setProgress(maxProgress, currentProgress, false);
                    notificationManager.notify(notificationId, notificationBuilder.build());
                }
                else {
                    // Without images the entries are sent as they are, and progress jumps to 50.
                    mPresenter.sendEntireFieldDataToServer(customerEntriesList);

                    currentProgress = 50;
                    notificationBuilder.setContentText("upload in progress...").setProgress(maxProgress, currentProgress, false);
                    notificationManager.notify(notificationId, notificationBuilder.build());

                }

            }
            else {

                jobFinished(jobParameters, false);

                currentProgress = 0;
                notificationBuilder.setContentText("Process repeat!").setProgress(maxProgress, currentProgress, false);
                notificationManager.notify(notificationId, notificationBuilder.build());
                notificationManager.cancel(notificationId);


            }

        }catch (Exception ex){

            // Any exception while building the batch aborts the run and asks for a reschedule.
            currentProgress = 0;
            notificationBuilder.setContentText("Error occured.Process aborted!!!").setProgress(maxProgress, currentProgress, false);
            notificationManager.notify(notificationId, notificationBuilder.build());

            notificationManager.cancel(notificationId);
            jobFinished(jobParameters, true);

        }
    }

    @Override
    public void onSyncAllFieldStaffSuccessful() {

        // Local data is deleted only after the server sync has succeeded.
        mPresenter.deleteBulkFieldStaffData();

        currentProgress = 100;
        notificationBuilder.setContentText("Uploaded successfully!").setProgress(maxProgress, currentProgress, false);
        notificationManager.notify(notificationId, notificationBuilder.build());
        notificationManager.cancel(notificationId);
        jobFinished(jobParameters, false);

        Toast.makeText(getApplicationContext(),"Offline data uploaded successfully.",Toast.LENGTH_SHORT).show();

        Intent fieldActivity = new Intent(getApplicationContext(), FieldNotesActivity.class);
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP drops any
        // activities above an existing FieldNotesActivity.
        fieldActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        fieldActivity.putExtra("indent_submitted",true);
        startActivity(fieldActivity);

    }

    @Override
    public void onSyncAllFieldStaffFailure(int updateCount, String jsonData) {

        // Progress is left where it stopped and the notification stays visible; local data is kept
        // for the rescheduled job.
        notificationBuilder.setContentText("Failed to upload field staff data.").setProgress(maxProgress, currentProgress, false);
        jobFinished(jobParameters, true);
        notificationManager.notify(notificationId, notificationBuilder.build());

        Toast.makeText(getApplicationContext(),"Failed to upload.",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String s) {

        // Bar is shown at 80 and the job is rescheduled; the stored entries are left untouched.
        currentProgress = 80;
        notificationBuilder.setContentText("Failed to upload.").setProgress(maxProgress, currentProgress, false);
        jobFinished(jobParameters, true);
        notificationManager.notify(notificationId, notificationBuilder.build());
        Toast.makeText(getApplicationContext(),"Failed to upload field staff images.",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void FieldStaffBulkImageSuccessOneByOne(int position) {

        // Position is the index sent to the uploader, so it points at the holder just uploaded.
        ModelForBulkFieldStaffImagesHolder imageHolder = imageHolders.get(position);

        // URL is prefix + supplierId/partyId/custId/imageName, e.g. supplier 3, party 9, customer
        // C1 and a.jpg give prefix + "3/9/C1/a.jpg".
        String imageUrl = imageUrlPrefix + mPresenter.getSupplierId() +"/"+ mPresenter.getPartyId() + "/" + imageHolder.getCustId() + "/" +imageHolder.getImageName();

        Log.v("imageurl",imageUrl);

        imageHolder.setS3Url(imageUrl);

        currentProgress = currentProgress + progressStep;
        notificationBuilder.setProgress(maxProgress, currentProgress, false);
        notificationManager.notify(notificationId, notificationBuilder.build());

        // Chains the next upload, so images go strictly one after another.
        sendAllFieldStaffImagesToServer(position);

    }

    @Override
    public void FieldStaffBulkImageFailedOneByOne(int position) {

        // A failed image stops the run, so no entries are sent and the local data stays for the
        // rescheduled job. onError posts the failure notification with its own progress.
        onError("Failed to upload field staff image.");

    }

    // Uploads the image after the given position; once all are done, attaches the URLs to their customers.
    public void sendAllFieldStaffImagesToServer(int position)
    {

        // Position -1 starts at index 0; the last index gives pos == size, which ends the uploads.
        int pos = position + 1;

        // Positions below -1 do nothing.
        if(pos >= 0) {
            if (pos == imageHolders.size()) {

                setAllSuccessFullImagesToRespectiveCustomers();
            } else {

                ModelForBulkFieldStaffImagesHolder imageHolder = imageHolders.get(pos);

                // The index is passed along so the callback can find the same holder again.
                imageUploader.uploadFieldStaffbulkimagesinsequence(imageHolder.getImageName(), imageHolder.getFileName(), getApplicationContext(), s3Client, imageHolder.getCustId(), mPresenter, pos, imageHolder.isSignatureImage());

            }
        }



    }


    /**
     * Groups holders by customer id and, for each customer with at least one holder, replaces its
     * image list with the URL, name and absolute local path of each holder. Customers with no
     * holder, e.g. when all their files were missing, keep their original image list.
     */
    public void setAllSuccessFullImagesToRespectiveCustomers() {


        for(int i = 0; i < customerDetailsList.size(); i++){

            FieldStaffCustomerDetails object = customerDetailsList.get(i);

            String custid = object.getCustomerId();

            ArrayList<ModelForBulkFieldStaffImagesHolder> selectedCustomerImage = new ArrayList<>();

            for(int j = 0; j < imageHolders.size(); j++){

                ModelForBulkFieldStaffImagesHolder imageHolder = imageHolders.get(j);

                String storedCustId = imageHolder.getCustId();

                if(storedCustId.equals(custid)){
                    selectedCustomerImage.add(imageHolder);
                }

                Log.v("storedCustId",""+storedCustId);
                Log.v("custid",""+custid);

            }

            if(selectedCustomerImage.size() > 0) {

                ArrayList<FieldStaffImagesUrlsListModel> customerObject = new ArrayList<>();

                for(int f = 0; f < selectedCustomerImage.size(); f++){

                    ModelForBulkFieldStaffImagesHolder imageDataModel = selectedCustomerImage.get(f);

                    Log.v("s3url",imageDataModel.getS3Url());

                    FieldStaffImagesUrlsListModel imageUrlModel = new FieldStaffImagesUrlsListModel(imageDataModel.getS3Url(),imageDataModel.getImageName(),
                                        imageDataModel.getFileName().getAbsolutePath());

                    customerObject.add(imageUrlModel);
                }

                object.setImageUrls(customerObject);
            }
        }



        // The whole list is sent, including customers that had no images.
        mPresenter.sendEntireFieldDataToServer(customerDetailsList);


    }

    public String getFileNameFromPath(String path) {

        return "";
    }
}
