package in.dorravel.suprabhat.util;

import android.content.res.Resources;

/**
 * View size helpers.
 */
public final class ViewUtil {

    /**
     * Converts density-independent pixels to pixels on this device.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
