/*
 * Application-wide Dagger graph built from ApplicationModule. It injects two Android-created
 * objects and exposes seven provision methods, which are the only bindings that dependent
 * components such as ConfigPersistentComponent can reach.
 */
package in.dorravel.suprabhat.injection.component;

import android.app.Application;
import android.content.Context;

import dagger.Component;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.local.DatabaseHelper;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.remote.RestService;
import in.dorravel.suprabhat.data.remote.SyncService;
import in.dorravel.suprabhat.injection.ApplicationContext;
import in.dorravel.suprabhat.injection.module.ApplicationModule;
import in.dorravel.suprabhat.ui.FieldStaffEntries.LocationProviderChangedReceiver;
import in.dorravel.suprabhat.util.RxEventBus;

import javax.inject.Singleton;

/**
 * A component whose lifetime is the life of the application.
 */
@Singleton // Constraints this component to one-per-application or unscoped bindings.
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    /**
     * Android, not Dagger, constructs the service, so its fields are filled through this method.
     */
    void inject(SyncService syncService);

    void inject(LocationProviderChangedReceiver locationProviderChangedReceiver);

    @ApplicationContext
    Context context();

    Application application();

    RestService restService();

    PreferencesHelper preferencesHelper();

    DatabaseHelper databaseHelper();

    DataManager dataManager();

    RxEventBus eventBus();
}
