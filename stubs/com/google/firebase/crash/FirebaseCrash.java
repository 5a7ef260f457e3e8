/*
 * Stand-in for firebase-crash's FirebaseCrash (com.google.firebase.crash): only the members this
 * app calls; not the library. A reported error is logged through android.util.Log, nothing is
 * sent.
 */
package com.google.firebase.crash;

import android.util.Log;

public final class FirebaseCrash {

    private static final String TAG = "FirebaseCrash";

    private FirebaseCrash() {
    }

    public static void report(Throwable throwable) {
        Log.e(TAG, "reported", throwable);
    }
}
