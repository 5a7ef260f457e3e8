/*
 * Runs a customer balances download as an IntentService and reports the result through a
 * ResultReceiver supplied in the start intent. onHandleIntent builds the injection component,
 * injects and attaches the presenter, and reads the receiver and paging extras. It then either
 * shows a progress notification and starts the presenter's sync, or reports an error straight
 * away. The presenter calls back onSuccess or onError. These send STATUS_FINISHED with the list
 * and count, or STATUS_ERROR, to the receiver, then cancel notification 1 and stop the service.
 * The receiver and notification manager fields are shared across these steps, so they are set
 * before any callback reads them.
 */
package in.dorravel.suprabhat.ui.customerlist;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.injection.component.DaggerConfigPersistentComponent;
import in.dorravel.suprabhat.injection.component.ServiceComponent;
import in.dorravel.suprabhat.injection.module.ServiceModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomersDownloadingService extends IntentService implements CustomersDownloadServiceMVPView {

    @Inject
    CustomersDownloadPresenter presenter;

    ServiceComponent serviceComponent;

    private ResultReceiver receiver;

    /**
     * Paging values copied from the intent extras; endIndex and length must both be positive for a
     * download to start.
     */
    private int startIndex, endIndex, length;
    private String filterDate;
    /**
     * Result codes passed to the ResultReceiver together with a Bundle.
     */
    public static final int STATUS_RUNNING = 0;
    public static final int STATUS_FINISHED = 1;
    public static final int STATUS_ERROR = 2;

    private NotificationManager mNotificationManager;
    /**
     * sendNotification and both cancel calls use the literal 1 rather than this constant, so the
     * two must be kept equal.
     */
    public static final int NOTIFICATION_ID = 1;// Notification ID to cancel the notification

    public CustomersDownloadingService() {
        super("CustomersDownloadingService");
    }

    public CustomersDownloadingService(String name) {
        super(name);
    }

    /**
     * Registers a low-importance channel whose lock-screen content is private and returns its id.
     * Android 8.0 (API 26) and later need a channel for a notification to show, hence the
     * RequiresApi.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel(NotificationManager notificationManager) {
        String channelId = "my_service_channelid";
        String channelName = "My Foreground Service";
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(notificationChannel);
        return channelId;
    }

    /**
     * Shows or replaces notification 1 with msg as its text. The manager is stored in
     * mNotificationManager here, so the later cancel calls only reach a notification once this
     * method has run.
     */
    private void sendNotification(String msg) {
        mNotificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        // Below Android 8.0 no channel is created, and NotificationCompat does not use the channel
        // id there.
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = createNotificationChannel(mNotificationManager);
        }

        Intent intent= new Intent();
        // Tapping the notification fires this pending intent, which is built from an Intent with
        // no target.
        PendingIntent contentIntent = PendingIntent.getActivity(this,0,intent,0);

        // The second setContentText replaces the first, so the collapsed text is msg; BigTextStyle
        // shows msg in full when the notification is expanded.
        NotificationCompat.Builder builder= new NotificationCompat.Builder(this).
                setSmallIcon(R.mipmap.ic_launcher).
                setContentTitle("Daily orders").
                setContentText("customers list is loading").
                setStyle(new NotificationCompat.BigTextStyle().bigText(msg)).
                setContentText(msg).
                setChannelId(channelId);

        // Set the intent that will fire when the user taps the notification
        builder.setContentIntent(contentIntent);
        // Issue the notification

        mNotificationManager.notify(1 , builder.build());

    }

    private void startDownloadingCustomers(){
        presenter.syncConsumerWiseBalancesList(filterDate,startIndex,endIndex,length);

    }
    @Override
    public void onSuccess (List < CustomerWiseBalancesList > customerWiseBalances, int customersCount){
        Bundle b = new Bundle();
        // putParcelableArrayList needs an ArrayList, so the list is cast. A null list from a sync
        // that produced no response is passed on as null.
        ArrayList<CustomerWiseBalancesList> mCustomerWiseBalancesList = (ArrayList)customerWiseBalances;
        b.putParcelableArrayList("remainingList",mCustomerWiseBalancesList);
        b.putInt("customersCount",customersCount);
        Log.d("ContentValues", " Success");
        // The receiver gets the list under remainingList and the total under customersCount.
        receiver.send(STATUS_FINISHED,b);
        mNotificationManager.cancel(1 );
        stopSelf();
    }

    @Override
    public void onError (Throwable e){
        sendErrorToActivity();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        // The component is built for each intent from the application component, with a
        // ServiceModule bound to this service. Injection has to happen here, before the presenter
        // is touched on the next lines.
        serviceComponent = DaggerConfigPersistentComponent.builder()
                .applicationComponent(
                        SuprabhatApplication.get(getApplicationContext()).getComponent())
                .build()
                .serviceComponent(new ServiceModule(this));
        serviceComponent.inject(this);
        presenter.attachView(this);
        // Without a receiver there is nobody to report to, so the download is skipped and
        // sendErrorToActivity only stops the service.
        this.receiver = intent.getParcelableExtra("receiver");
        if (receiver != null) {
            // Missing extras default to 0, which fails the check below and turns into an error
            // report.
            startIndex = intent.getIntExtra("startIndex",0);
            endIndex = intent.getIntExtra("endIndex",0);
            length = intent.getIntExtra("length",0);
            filterDate = intent.getStringExtra("filterDate");

            // Example: endIndex 50 and length 50 start the download, while endIndex 0 or length 0
            // sends STATUS_ERROR instead.
            if(endIndex>0 && length>0){
                sendNotification("customers list is loading");
                startDownloadingCustomers();

            } else {
                sendErrorToActivity();
            }
        } else {
            sendErrorToActivity();
        }
    }

    /**
     * Sends STATUS_ERROR, with the same code under the error key, then cancels the notification if
     * one was shown and stops the service.
     */
    public void sendErrorToActivity() {
        Bundle data = new Bundle();
        data.putInt("error", STATUS_ERROR);
        // The receiver and the notification may not exist yet when the intent was invalid
        if (receiver != null) {
            receiver.send(STATUS_ERROR, data);
        }
        if (mNotificationManager != null) {
            mNotificationManager.cancel(1);
        }
        stopSelf();
    }
}
