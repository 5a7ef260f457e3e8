package in.dorravel.suprabhat.firebase;

import android.content.Context;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.ui.login.LoginPresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Keeps the FCM token stored locally and sent to the server each time Firebase rotates it.
 */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    @Inject
    LoginPresenter presenter;

    /**
     * Stores the FCM token locally and, when a presenter is given, sends it together with the
     * device id to the server. Used by onTokenRefresh here and by
     * MyFirebaseMessagingService.onNewToken.
     *
     * @param token The new token; may be null if no token is available yet.
     */
    static void storeAndSendToken(Context context, String token, LoginPresenter presenter) {
        // Stored first so the token survives even when no presenter exists to send it.
        SuprabhatApplication.get(context).getComponent().preferencesHelper().setFCMToken(token);
        if (presenter != null) {
            presenter.updateFCMTokenToServer(token, CommonUtils.getUniqueAndroidID(context));
        }
    }

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);

        Timber.i("getUniqueAndroidID : " + CommonUtils.getUniqueAndroidID(this) + "fcmToken : " + refreshedToken);
        // The presenter is injected only when the members injector runs; without that, only the
        // local copy is kept.
        storeAndSendToken(this, refreshedToken, presenter);
    }
}
