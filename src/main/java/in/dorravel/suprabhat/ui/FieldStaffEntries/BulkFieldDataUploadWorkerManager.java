/*
 * Runs as a WorkManager job that sends locally stored field-staff entries to the server and
 * uploads their image files to S3 first. doWork injects the presenter, builds the S3 client and a
 * progress notification, and asks the presenter for stored entries on a new thread. The presenter
 * answers through onGettingAllLocalEditedFieldStaff, which collects one holder per image file
 * found on disk. sendAllFieldStaffImagesToServer and the uploader's success callback then walk
 * that list by index. After the last image, each customer's image list is rewritten with S3 URLs
 * and the batch is sent; a success, failure or error callback then releases the latch.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.services.s3.AmazonS3Client;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.FieldStaffImagesUrlsListModel;
import in.dorravel.suprabhat.data.model.ModelForBulkFieldStaffImagesHolder;
import in.dorravel.suprabhat.injection.component.DaggerConfigPersistentComponent;
import in.dorravel.suprabhat.injection.component.WorkerComponent;
import in.dorravel.suprabhat.injection.module.WorkerModule;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.ImageUpload;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

public class BulkFieldDataUploadWorkerManager extends Worker implements BulkFieldDataUploadMVPView, ImageUpload.FieldStaffBulkImageUploadInSequence {

    /**
     * Built in doWork with this worker, which implements the uploader's sequence callback
     * interface.
     */
    ImageUpload imageUpload;
    /**
     * Read from a string resource in doWork; it starts every S3 URL built in
     * FieldStaffBulkImageSuccessOneByOne.
     */
    String imageUrlPrefix = "";
    /**
     * Null until workerComponent.inject runs in doWork, which is why recordException checks it
     * before use.
     */
    @Inject
    BulkFieldStaffUploadPresenter mPresenter;
    WorkerComponent workerComponent;
    /**
     * Stays null until the presenter delivers a non-empty list; the reader thread in doWork treats
     * null as nothing stored.
     */
    ArrayList<FieldStaffCustomerDetails> customerDetailsList;
    /**
     * One holder per image file that exists on disk, in customer order and then image order. The
     * indexes passed along the upload chain are positions in this list.
     */
    ArrayList<ModelForBulkFieldStaffImagesHolder> imagesHolders = new ArrayList<>();
    /**
     * Built from the access key and secret that the presenter reads from preferences, and handed
     * to every image upload.
     */
    private AmazonS3Client s3Client;

    private BasicAWSCredentials credentials;
    /**
     * Every notify and cancel uses this id, so each update replaces the same notification.
     */
    int notificationId = 5175;
    NotificationManagerCompat notificationManager = null;
    NotificationCompat.Builder notificationBuilder = null;
    int maxProgress = 100;
    int progress = 0;
    /**
     * Points added per uploaded image, set from the image count before uploads start.
     */
    int progressStep = 0;
    String logTag = "BulkFieldDataUploadWorkerManager";
    /**
     * doWork waits on this until the run ends, so WorkManager keeps the work running until then
     * and gets result: success once the entries are sent (or none are stored), retry otherwise.
     */
    final CountDownLatch finished = new CountDownLatch(1);
    /**
     * Stays retry unless onSyncAllFieldStaffSuccessful runs or no entries are stored, so
     * WorkManager runs the job again after any failure.
     */
    Result result = Result.retry();

    public BulkFieldDataUploadWorkerManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * A failed image stops the chain and reports an error, so no entries are sent and the local
     * data stays in place for a later run.
     */
    @Override
    public void FieldStaffBulkImageFailedOneByOne(int lastCount) {
        try {
            //stop here so the local data is kept; onError posts the failure notification
            onError("Failed to upload field staff image.");
        }catch (Exception e){
            recordException(e);
        }

    }

    /**
     * Builds the S3 URL for the finished holder as prefix + supplier id / party id / customer id /
     * image name, stores it on the holder, and advances the bar. It then passes the same position
     * to sendAllFieldStaffImagesToServer, which uploads the next index; for example, position 0
     * leads to index 1.
     */
    @Override
    public void FieldStaffBulkImageSuccessOneByOne(int position) {
        try {
            ModelForBulkFieldStaffImagesHolder holder = imagesHolders.get(position);
            String s3Url = imageUrlPrefix + mPresenter.getSupplierId() + "/" + mPresenter.getPartyId() + "/" + holder.getCustId() + "/" + holder.getImageName();
            Log.v("imageurl", s3Url);
            holder.setS3Url(s3Url);
            progress=progress+progressStep;
            notificationBuilder.setProgress(maxProgress,progress,false);
            notificationManager.notify(notificationId,notificationBuilder.build());
            sendAllFieldStaffImagesToServer(position);
        }catch (Exception e){
            recordException(e);
        }

    }

    /**
     * Blocks its WorkManager thread on the finished latch until one of the callbacks ends the run,
     * then returns the result those callbacks set.
     */
    @NonNull
    @Override
    public Result doWork() {
       try {

           // The component is built from the application component with a WorkerModule bound to
           // this worker. Injection has to come before attachView and before any presenter call
           // below.
           workerComponent = DaggerConfigPersistentComponent.builder()
                   .applicationComponent(SuprabhatApplication.get(getApplicationContext()).getComponent())
                   .build().workerComponent(new WorkerModule(this));

           workerComponent.inject(this);
           mPresenter.attachView(this);
           // AWS initialisation runs only while the shared flag is not 1; both the result and the
           // error callback count the local latch down.
           if (AppConstants.IsAwsInitialized != 1) {
               final CountDownLatch latch = new CountDownLatch(1);
               AWSMobileClient.getInstance().initialize(SuprabhatApplication.getInstance(), new Callback<UserStateDetails>() {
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
           }
           // The credentials and client must exist before any upload starts, because s3Client is
           // passed into each upload call.
           credentials = new BasicAWSCredentials(mPresenter.getAwsKey(), mPresenter.getAwsSecretkey());
           s3Client = new AmazonS3Client(credentials);
           imageUrlPrefix = SuprabhatApplication.getInstance().getString(R.string.fs_image_url_prefix);
           SuprabhatApplication.getInstance().getString(R.string.bvm_sign_image_url_prefix);
           imageUpload = new ImageUpload(this);

           notificationManager = NotificationManagerCompat.from(SuprabhatApplication.getInstance());
           String channelId = "bulk_field_data_upload";
           // From Android 8.0 (API 26) a notification is shown only if its channel exists, so the
           // channel is registered first; registering an existing channel again has no effect.
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
               NotificationChannel channel = new NotificationChannel(channelId, "Bulk Orders Upload", NotificationManager.IMPORTANCE_LOW);
               NotificationManager manager = SuprabhatApplication.getInstance().getSystemService(NotificationManager.class);
               if (manager != null) {
                   manager.createNotificationChannel(channel);
               }
           }
           notificationBuilder = new NotificationCompat.Builder(SuprabhatApplication.getInstance(), channelId);
           notificationBuilder.setContentTitle("Bulk Orders Upload").setContentText("Upload is in progress").setSmallIcon(R.mipmap.ic_launcher).setPriority(NotificationCompat.PRIORITY_HIGH);
           notificationBuilder.setProgress(maxProgress,progress,false);
           // Local data is read off the calling thread. The result comes back through
           // onGettingAllLocalEditedFieldStaff; the presenter calls back only when entries are
           // stored, so with none the run ends here.
           new Thread(new Runnable() {
               @Override
               public void run() {
                   mPresenter.getToatalFieldStaffDataFromLocal();
                   // onGettingAllLocalEditedFieldStaff runs on this thread and sets
                   // customerDetailsList before the presenter call returns, so null here means
                   // that callback never ran.
                   if (customerDetailsList == null) {
                       result = Result.success();
                       finished.countDown();
                   }
               }
           }).start();
           // The wait has no timeout, so the worker holds its thread until some path counts
           // finished down.
           finished.await();
       }catch (Exception e){
           // recordException also releases the latch, and doWork returns result as it stands,
           // normally retry.
           recordException(e);
       }


        // Indicate whether the work finished successfully with the Result
        return result;
    }

    /**
     * Moves the bar to 80 and shows the failure. The countdown sits after the catch so the run
     * ends even if the notification or toast throws; result stays retry.
     */
    @Override
    public void onError(String message) {
        try {
            progress=80;

            notificationBuilder.setContentText("Failed to upload.").setProgress(maxProgress,progress,false);
            notificationManager.notify(notificationId,notificationBuilder.build());
            Toast.makeText(getApplicationContext(), "Failed to upload field staff images.", Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            recordException(e);
        }
        finished.countDown();

    }

    /**
     * With stored entries it collects image holders and starts the upload chain, or it sends the
     * entries directly when no image file is on disk. With a null or empty list it asks the
     * presenter to read again and shows "Process repeat!"; the presenter calls back only when it
     * finds entries.
     */
    @Override
    public void onGettingAllLocalEditedFieldStaff(ArrayList<FieldStaffCustomerDetails> customerDetails) {
        try {
            if (customerDetails != null && customerDetails.size() > 0) {
                customerDetailsList = customerDetails;
                notificationManager.notify(notificationId,notificationBuilder.build());


                for (int i = 0; i < customerDetailsList.size(); i++) {
                    FieldStaffCustomerDetails individualFieldStaffTotalModel = customerDetailsList.get(i);
                    String custId = individualFieldStaffTotalModel.getCustomerId();
                    ArrayList<FieldStaffImagesUrlsListModel> imageUrls = individualFieldStaffTotalModel.getImageUrls();
                    for (int k = 0; k < imageUrls.size(); k++) {
                        FieldStaffImagesUrlsListModel urlsListModel = imageUrls.get(k);
                        String localUrl = urlsListModel.getLocalImgUrl();
                        String imageName = urlsListModel.getImageName();
                        File fileName = null;
                        try {
                            // Below Android 10 (API 29) the stored local path is parsed as a URL
                            // and turned into a File through its URI; from API 29 it is used as a
                            // plain path.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                fileName = new File(new URL(localUrl).toURI());
                            } else {
                                fileName = new File(localUrl);
                            }
                            // Files missing on disk are skipped. Any exception for one image is
                            // printed and the loop moves on, so one bad path does not stop the
                            // others.
                            if (fileName.exists()) {
                                // The holder starts with an empty S3 URL and a false signature
                                // flag; the URL is filled in once its upload succeeds.
                                ModelForBulkFieldStaffImagesHolder imagesHolder1 = new ModelForBulkFieldStaffImagesHolder(imageName, fileName, custId, "", false);
                                imagesHolders.add(imagesHolder1);
                            }

                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (imagesHolders.size()>0)//if images are available to upload
                {
                    // The 60 points between 20 and 80 are split with integer division; for
                    // example, 7 images give 8 points each, and more than 60 images give 0.
                    progressStep=60/imagesHolders.size();
                    // Passing -1 makes the first upload use index 0.
                    sendAllFieldStaffImagesToServer(-1);
                    progress=20;
                    notificationBuilder.setContentText("upload in progress...").setProgress(maxProgress,progress,false);
                    notificationManager.notify(notificationId,notificationBuilder.build());
                }else{
                    if (customerDetails!= null && customerDetails.size()>0) {

                        for (FieldStaffCustomerDetails individualFieldStaffTotalModel : customerDetails) {
                            try {
                                // Ids whose second underscore-separated token is "NA" collapse to
                                // "_NA_". For example, "12_NA_3" splits into ["12", "NA", "3"],
                                // and index 1 is "NA". "_NA_" itself is skipped by the equals
                                // check.
                                if (individualFieldStaffTotalModel.getCustomerId().contains("_NA_") && !individualFieldStaffTotalModel.getCustomerId().equals("_NA_")) {
                                    try {
                                        String total_na = individualFieldStaffTotalModel.getCustomerId().toString().split("_")[1];
                                        if (total_na.equals("NA")) {
                                            individualFieldStaffTotalModel.setCustomerId("_NA_");
                                        }
                                    } catch (Exception e) {
                                        Log.e(logTag, e.toString());
                                    }
                                }
                            } catch (Exception e) {
                                Log.e(logTag, e.toString());

                            }
                        }
                    }
                    // No images are uploaded on this path; the entries go out with their image
                    // lists unchanged and the bar is set to 50.
                    mPresenter.sendEntireFieldDataToServer(customerDetails);
                    progress=50;
                    notificationBuilder.setContentText("upload in progress...").setProgress(maxProgress,progress,false);
                    notificationManager.notify(notificationId,notificationBuilder.build());

                }

            } else {
                mPresenter.getToatalFieldStaffDataFromLocal();
                progress=0;
                notificationBuilder.setContentText("Process repeat!").setProgress(maxProgress,progress,false);
                notificationManager.notify(notificationId,notificationBuilder.build());

            }

        } catch (Exception e) {
            // Any failure while collecting or starting shows an abort message, cancels the
            // notification, and ends the run through recordException.
            progress=0;notificationBuilder.setContentText("Error occured.Process aborted!!!").setProgress(maxProgress,progress,false);
            notificationManager.notify(notificationId,notificationBuilder.build());
            notificationManager.cancel(notificationId);
            recordException(e);
        }

    }



    /**
     * The server answered with an error, so the local data is not deleted. The bar keeps its
     * current value and result stays retry.
     */
    @Override
    public void onSyncAllFieldStaffFailure(int code,String message) {
        try {
            notificationBuilder.setContentText("Failed to upload field staff data.").setProgress(maxProgress,progress,false);
            notificationManager.notify(notificationId,notificationBuilder.build());
            Toast.makeText(getApplicationContext(), "Failed to upload.", Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            recordException(e);
        }
        finished.countDown();

    }

    /**
     * Local data is deleted only here, after the server has accepted the batch, so every failed
     * run leaves it in place for the next one. result is set before the latch is released, so
     * doWork returns success.
     */
    @Override
    public void onSyncAllFieldStaffSuccessful() {

        try {


            mPresenter.deleteBulkFieldStaffData();
            result = Result.success();
            progress=100;
            notificationBuilder.setContentText("Uploaded successfully!").setProgress(maxProgress,progress,false);
            notificationManager.notify(notificationId,notificationBuilder.build());
            notificationManager.cancel(notificationId);
            if(getApplicationContext()!=null){
                Toast.makeText(getApplicationContext(), "Offline data uploaded successfully.", Toast.LENGTH_SHORT).show();
                Intent intent=new Intent(getApplicationContext(),FieldNotesActivity.class);
                // NEW_TASK is required to start an activity from the application context rather
                // than from an activity; CLEAR_TOP reuses an existing FieldNotesActivity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("indent_submitted",true);
                SuprabhatApplication.getInstance().startActivity(intent);
            }
        }catch (Exception e){
            recordException(e);
        }
        finished.countDown();
    }

    /**
     * Reports to Crashlytics under the login user, or an empty string before injection. Any error
     * while reporting is swallowed so that logging can never throw. Every caller has given up on
     * the run, so this also ends it, and doWork returns retry unless the entries were sent.
     */
    public void recordException(Exception e){
        // The countdown comes first so the run ends even if logging throws. Counting down a latch
        // already at zero has no effect, so more than one end is allowed.
        finished.countDown();
        try {
            Log.e(logTag, e.toString());
            String LoginUser="";
            if(mPresenter!=null) {
                LoginUser = mPresenter.getLoginUsername();
            }
            CommonUtils.recordException(e, LoginUser);
        } catch (Exception ex) {
        }
    }

    public String getFileNameFromPath(String filePath) {
        return "";
    }


    /**
     * Replaces each customer's image list with only the holders for that customer that were found
     * on disk. The method then sends the full batch. Customers with no holders keep their original
     * list.
     */
    public void setAllSuccessFullImagesToRespectiveCustomers() {
        try {
            // Holders are matched to customers by exact customer-id equality, which checks every
            // holder once per customer.
            for (int i = 0; i < customerDetailsList.size(); i++) {
                FieldStaffCustomerDetails individualFieldStaffTotalModel = customerDetailsList.get(i);
                String custId = individualFieldStaffTotalModel.getCustomerId();
                ArrayList<ModelForBulkFieldStaffImagesHolder> tempList = new ArrayList<>();
                for (int j = 0; j < imagesHolders.size(); j++) {
                    ModelForBulkFieldStaffImagesHolder imagesHolder = imagesHolders.get(j);
                    String storedCustId = imagesHolder.getCustId();
                    String tempCustId = custId;
                    if (storedCustId.equals(tempCustId)) {
                        tempList.add(imagesHolder);
                    }
                    Log.v("storedCustId", storedCustId + "");
                    Log.v("custid", tempCustId + "");
                }
                if (tempList.size() > 0) {
                    ArrayList<FieldStaffImagesUrlsListModel> urlsListModels = new ArrayList<>();
                    for (int k = 0; k < tempList.size(); k++) {
                        ModelForBulkFieldStaffImagesHolder imagesHolder = tempList.get(k);
                        Log.v("s3url", imagesHolder.getS3Url());
                        // Each new image entry carries the S3 URL, the image name and the absolute
                        // local path of the uploaded file.
                        FieldStaffImagesUrlsListModel urlsListModel1 = new FieldStaffImagesUrlsListModel(imagesHolder.getS3Url(), imagesHolder.getImageName(), imagesHolder.getFileName().getAbsolutePath());
                        urlsListModels.add(urlsListModel1);
                    }
                    individualFieldStaffTotalModel.setImageUrls(urlsListModels);
                }

                Log.e("called ", "individualFieldStaffTotalModel.getCustomerId() " + individualFieldStaffTotalModel.getCustomerId());
                try {
                    // Same "_NA_" collapse as the no-image path, but without the equals check;
                    // "_NA_" splits into ["", "NA"] and is set back to itself.
                    if (individualFieldStaffTotalModel.getCustomerId().contains("_NA_")) {
                        String total_na = individualFieldStaffTotalModel.getCustomerId().toString().split("_")[1];
                        if (total_na.equals("NA")) {
                            individualFieldStaffTotalModel.setCustomerId("_NA_");
                        }
                    }
                } catch (Exception e) {
                }
                Log.e("called ", "individualFieldStaffTotalModel.getCustomerId() " + individualFieldStaffTotalModel.getCustomerId());
            }
            // The outcome arrives through onSyncAllFieldStaffSuccessful,
            // onSyncAllFieldStaffFailure or onError, and each of them releases the latch.
            mPresenter.sendEntireFieldDataToServer(customerDetailsList);
        }catch (Exception e){
            recordException(e);
        }
    }

    /**
     * Uploads the image after lastCount, or finishes once every index has been handled. The
     * uploader's success callback calls this again, which drives the sequence one image at a time.
     */
    public void sendAllFieldStaffImagesToServer(final int lastCount) {

        int nextCount = lastCount + 1;

        // A lastCount below -1 does nothing.
        if (nextCount >= 0) {
            try {


                // Reaching exactly the list size means every index has been handled; for example,
                // with 3 holders, success at index 2 gives nextCount 3 and starts assignment.
                if (nextCount != imagesHolders.size()) {
                    //start upload
                    final ModelForBulkFieldStaffImagesHolder holder = imagesHolders.get(nextCount);
                    // nextCount is handed to the uploader with the presenter; the success callback
                    // takes a position in imagesHolders.
                    imageUpload.uploadFieldStaffbulkimagesinsequence(holder.getImageName(), holder.getFileName(), getApplicationContext(), s3Client, holder.getCustId(), mPresenter, nextCount, holder.isSignatureImage());
                } else {
                    setAllSuccessFullImagesToRespectiveCustomers();
                }
            } catch (Exception e) {
                recordException(e);
            }
        }


    }
}
