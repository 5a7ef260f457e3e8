/*
 * Runs one notification sync per start request in the background. onStartCommand checks for a
 * signed-in user and then for a connection, in that order, before subscribing to
 * DataManager.syncNotificationsList on the io scheduler. Completion or error then stops the
 * service for that startId. The Subscription field is shared by starts and onDestroy, so each new
 * start drops the previous subscription and destroying the service cancels any sync still running.
 */
package in.dorravel.suprabhat.data.remote;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.IBinder;

import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.NotificationsResponse;
import in.dorravel.suprabhat.util.AndroidComponentUtil;
import in.dorravel.suprabhat.util.NetworkUtil;
import in.dorravel.suprabhat.util.RxUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Background sync of the signed-in user's notifications into the local database, then stops.
 * Without a connection it stops at once and enables SyncOnConnectionAvailable, which starts it
 * again when the connection is back.
 */
public class SyncService extends Service {

    /**
     * Set by the application component in onCreate and null before that.
     */
    @Inject
    DataManager mDataManager;
    private Subscription mSubscription;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SyncService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to happen here, because onStartCommand uses mDataManager straight away.
        SuprabhatApplication.get(this).getComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        Timber.i("Starting sync...");

        if (!mDataManager.isUserLoggedIn()) {
            Timber.i("Sync skipped, no user signed in");
            // With START_NOT_STICKY the system does not recreate the service for this start if it
            // is killed.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        if (!NetworkUtil.isNetworkConnected(this)) {
            Timber.i("Sync canceled, connection not available");
            // Enables the connectivity receiver so the sync is tried again once a connection
            // returns; the signed-out case above sets up no such retry.
            AndroidComponentUtil.toggleComponent(this, SyncOnConnectionAvailable.class, true);
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        // A second start while a sync runs cancels the first one, whose stopSelf never runs; the
        // new subscription's stopSelf, carrying the newer startId, is the one that stops the
        // service.
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.syncNotificationsList()
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NotificationsResponse>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("Synced successfully!");
                        stopSelf(startId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.w(e, "Error syncing.");
                        stopSelf(startId);
                    }

                    // Emitted responses are ignored; only completion or error matter here.
                    @Override
                    public void onNext(NotificationsResponse notificationsResponse) {
                    }
                });

        // START_STICKY lets the system restart the service if it is killed while the sync is still
        // running.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        RxUtil.unsubscribe(mSubscription);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    /**
     * Disabled until a sync is canceled for want of a connection; then starts the sync once the
     * connection is back and disables itself again.
     */
    public static class SyncOnConnectionAvailable extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a connectivity change that leaves the device connected triggers a sync.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())
                    && NetworkUtil.isNetworkConnected(context)) {
                Timber.i("Connection is now available, triggering sync...");
                // It disables itself first so later connectivity broadcasts do not start more
                // syncs; SyncService enables it again on the next sync canceled for want of a
                // connection.
                AndroidComponentUtil.toggleComponent(context, this.getClass(), false);
                context.startService(getStartIntent(context));
            }
        }
    }
}
