package in.dorravel.suprabhat.firebase;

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

    private void saveTokenInLocalStorage(String token) {
        SuprabhatApplication.get(this).getComponent().preferencesHelper().setFCMToken(token);
    }

    /**
     * Sends the FCM token together with the device id to the server.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        Timber.i("getUniqueAndroidID : " + CommonUtils.getUniqueAndroidID(this) + "fcmToken : " + token);
        // The presenter is injected only when the members injector runs; without that, only the
        // local copy is kept.
        if (presenter != null) {
            presenter.updateFCMTokenToServer(token, CommonUtils.getUniqueAndroidID(this));
        }
    }

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);

        // Stored first so the token survives even when no presenter exists to send it; it may be
        // null if no token is available yet.
        saveTokenInLocalStorage(refreshedToken);
        sendRegistrationToServer(refreshedToken);
    }
}
