/*
 * Asks for fine location access as soon as an instance is built, on API 23 and later only, and
 * reports the outcome with a Snackbar on the activity's content view. The request and the result
 * handler are tied together by request code 400. After handling, every result is passed on to the
 * held activity's own onRequestPermissionsResult.
 */
package in.dorravel.suprabhat.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

public class CommonRunTimePermissions implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Held for three uses: the Snackbar's root view, the Retry action and forwarding results.
     */
    Activity activity;

    public CommonRunTimePermissions(Activity activity) {
        this.activity = activity;
        LocationPremissions(activity);
    }
    public static void LocationPremissions(Activity mActivity){

        // Below API 23 there are no runtime permissions, so nothing is requested there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                //For Showing permission Dialog
                if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Both branches send the same request, and code 400 must match the check in
                    // onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(mActivity, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 400);

                } else {
                    //Requests for the permission
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 400);
                }
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == 400) {
            //Checking the request code of our request
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only one permission is requested, so only the first entry is read. An empty
                // array, as when the request is interrupted, goes to the denial branch.
                Snackbar.make(activity.findViewById(android.R.id.content), "Thankyou! We got a chance to provide better service.", Snackbar.LENGTH_SHORT).show();
            } else {
                // A denial asks again only when the user chooses to retry.
                Snackbar.make(activity.findViewById(android.R.id.content), "Location permission denied.", Snackbar.LENGTH_LONG)
                        .setAction("Retry", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LocationPremissions(activity);
                            }
                        }).show();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Runs for any request code, including 400 after its Snackbar has been shown.
            activity.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


}
