/*
 * Exposes the wrapped Worker and, under the ActivityContext qualifier, the worker's application
 * context, so code in this graph that asks for that qualifier receives an application-wide context
 * rather than the worker.
 */
package in.dorravel.suprabhat.injection.module;

import android.content.Context;

import androidx.work.Worker;

import dagger.Module;
import dagger.Provides;

import in.dorravel.suprabhat.injection.ActivityContext;

@Module
public class WorkerModule {

    private Worker mWorker;

    public  WorkerModule(Worker worker) {
        mWorker = worker;
    }

    @Provides
    Worker getWorker() {
        return mWorker;
    }

    @Provides
    @ActivityContext
    Context getActivityContext() {
        return mWorker.getApplicationContext();
    }

}
