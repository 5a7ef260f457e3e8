package in.dorravel.suprabhat.injection.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import in.dorravel.suprabhat.data.remote.RestService;
import in.dorravel.suprabhat.injection.ApplicationContext;

import javax.inject.Singleton;

/**
 * Module which provides all required dependencies about the application
 */
@Module
public class ApplicationModule {
    /**
     * Protected so subclasses, for example test modules, can reuse the same application.
     */
    protected final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    Application getApplication() {
        return application;
    }

    /**
     * Allow the application context to be injected but require that it be annotated with
     * {@link ApplicationContext ApplicationContext} to explicitly differentiate it from an activity context.
     */
    @Provides
    @ApplicationContext
    Context getApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    RestService createRestService() {
        return RestService.Creator.newRestService();
    }

}
