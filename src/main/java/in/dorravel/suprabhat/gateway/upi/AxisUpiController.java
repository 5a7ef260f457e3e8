/*
 * Exposes a controller through a volatile static field, which getInstance returns as stored
 * without using its Context argument.
 */
package in.dorravel.suprabhat.gateway.upi;

import android.content.Context;

public class AxisUpiController {

    private static final String STATUS_SUCCESS = "SUCCESS";
    private static volatile AxisUpiController controller;

    public static AxisUpiController getInstance(Context context) {
        return controller;
    }

}
