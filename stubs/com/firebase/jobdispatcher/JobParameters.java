/*
 * Stand-in for firebase-jobdispatcher's JobParameters (com.firebase.jobdispatcher): only the
 * members this app calls; not the library. Names one run of a JobService; the app reads nothing
 * from it and only hands it back to jobFinished.
 */
package com.firebase.jobdispatcher;

public final class JobParameters {

    final int startId;

    JobParameters(int startId) {
        this.startId = startId;
    }
}
