package in.dorravel.suprabhat.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web page (about, terms and conditions, help links) in the browser.
 */
public class CustomTabHelper {

    public static void launchCustomTab(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(activity, url);
        }
    }
}
