/*
 * Stand-in for firebase-jobdispatcher's JobService (com.firebase.jobdispatcher): only the members
 * this app calls; not the library. A Service that runs a job when it is started (startService):
 * onStartCommand calls onStartJob on the main thread; a job that returns false, or later calls
 * jobFinished, ends and the service stops itself. No scheduler: retries (needsReschedule) are
 * only logged.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public abstract class JobService extends Service {

    /** Starts the job's work; true when it goes on in the background until jobFinished. */
    public abstract boolean onStartJob(JobParameters job);

    /** The job is stopped before it finished; true when it should run again. */
    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        JobParameters job = new JobParameters(startId);
        if (!onStartJob(job)) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        if (needsReschedule) {
            Log.i("JobService", getClass().getSimpleName() + ": job asks to run again; no scheduler here");
        }
        if (job != null) {
            stopSelf(job.startId);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
