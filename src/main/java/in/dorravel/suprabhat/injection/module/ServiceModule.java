/*
 * Exposes the wrapped Service and, under the ActivityContext qualifier, the service's application
 * context rather than the service itself. Code asking for that qualifier here therefore gets a
 * context that outlives the service.
 */
package in.dorravel.suprabhat.injection.module;

import android.app.Service;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import in.dorravel.suprabhat.injection.ActivityContext;

@Module
public class ServiceModule {

    private Service mService;

    public  ServiceModule(Service service) {
        mService = service;
    }

    @Provides
    Service getService() {
        return mService;
    }

    @Provides
    @ActivityContext
    Context getActivityContext() {
        return mService.getApplicationContext();
    }

}
