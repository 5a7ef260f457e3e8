/*
 * Implements ApplicationComponent in the Dagger style. The Builder takes an ApplicationModule, and
 * the constructor wires the provider chains once in initialize. Each provision or inject method
 * then reads from those providers. Six providers are wrapped in DoubleCheck, so RestService,
 * PreferencesHelper, DbOpenHelper, DatabaseHelper, DataManager and RxEventBus are each created on
 * first request and reused for the life of the component. Context and Application are fetched from
 * the module on every call.
 */
package in.dorravel.suprabhat.injection.component;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.DataManager_Factory;
import in.dorravel.suprabhat.data.local.DatabaseHelper;
import in.dorravel.suprabhat.data.local.DatabaseHelper_Factory;
import in.dorravel.suprabhat.data.local.DbOpenHelper;
import in.dorravel.suprabhat.data.local.DbOpenHelper_Factory;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.local.PreferencesHelper_Factory;
import in.dorravel.suprabhat.data.remote.RestService;
import in.dorravel.suprabhat.data.remote.SyncService;
import in.dorravel.suprabhat.data.remote.SyncService_MembersInjector;
import in.dorravel.suprabhat.injection.module.ApplicationModule;
import in.dorravel.suprabhat.injection.module.ApplicationModule_ProvideApplicationFactory;
import in.dorravel.suprabhat.injection.module.ApplicationModule_ProvideContextFactory;
import in.dorravel.suprabhat.injection.module.ApplicationModule_ProvideRestServiceFactory;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffPositionBackgroundPresenter;
import in.dorravel.suprabhat.ui.FieldStaffEntries.LocationProviderChangedReceiver;
import in.dorravel.suprabhat.ui.FieldStaffEntries.LocationProviderChangedReceiver_MembersInjector;
import in.dorravel.suprabhat.util.RxEventBus;
import in.dorravel.suprabhat.util.RxEventBus_Factory;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept because context() and application() call the module directly instead of going through a
   * provider field.
   */
  private final ApplicationModule applicationModule;

  private Provider<RestService> provideRestServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * DbOpenHelper has no provision method, but one scoped instance is shared by DatabaseHelper and
   * DataManager through this provider.
   */
  private Provider<DbOpenHelper> dbOpenHelperProvider;

  private Provider<DatabaseHelper> databaseHelperProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<RxEventBus> rxEventBusProvider;

  /**
   * Private, so instances come only through Builder, which makes sure the module is set.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModule) {
    this.applicationModule = applicationModule;
    initialize(applicationModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields passed to it. A provider must
   * be assigned before any later one that depends on it; for example, moving
   * preferencesHelperProvider below dbOpenHelperProvider would hand that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule module) {

    this.provideRestServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRestServiceFactory.create(module));

    // Unscoped, so each get() asks the module again.
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(module);

    this.preferencesHelperProvider =
        DoubleCheck.provider(PreferencesHelper_Factory.create(provideContextProvider));

    // DbOpenHelper needs both Context and PreferencesHelper, and it is given the same scoped
    // PreferencesHelper that DataManager receives.
    this.dbOpenHelperProvider =
        DoubleCheck.provider(DbOpenHelper_Factory.create(provideContextProvider, preferencesHelperProvider));

    this.databaseHelperProvider =
        DoubleCheck.provider(DatabaseHelper_Factory.create(dbOpenHelperProvider));

    // DataManager receives the four scoped providers, so it shares the same RestService,
    // PreferencesHelper, DatabaseHelper and DbOpenHelper as any other caller of this component.
    this.dataManagerProvider =
        DoubleCheck.provider(
            DataManager_Factory.create(
                provideRestServiceProvider,
                preferencesHelperProvider,
                databaseHelperProvider,
                dbOpenHelperProvider));

    this.rxEventBusProvider = DoubleCheck.provider(RxEventBus_Factory.create());
  }

  @Override
  public Context context() {
    // Calls the factory's static method on the stored module rather than using
    // provideContextProvider.
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
  }

  @Override
  public Application application() {
    return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
  }

  @Override
  public RestService restService() {
    return provideRestServiceProvider.get();
  }

  @Override
  public PreferencesHelper preferencesHelper() {
    return preferencesHelperProvider.get();
  }

  @Override
  public DatabaseHelper databaseHelper() {
    return databaseHelperProvider.get();
  }

  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  @Override
  public RxEventBus eventBus() {
    return rxEventBusProvider.get();
  }

  @Override
  public void inject(SyncService service) {
    injectSyncService(service);
  }

  @Override
  public void inject(LocationProviderChangedReceiver locationProviderChangedReceiver) {
    injectLocationProviderChangedReceiver(locationProviderChangedReceiver);
  }

  /**
   * Unscoped, so each injection gets a new presenter, though every one wraps the single shared
   * DataManager.
   */
  private FieldStaffPositionBackgroundPresenter getFieldStaffPositionBackgroundPresenter() {
    return new FieldStaffPositionBackgroundPresenter(dataManagerProvider.get());
  }

  private SyncService injectSyncService(SyncService instance) {
    // The service's mDataManager field receives the component-wide DataManager.
    SyncService_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  private LocationProviderChangedReceiver injectLocationProviderChangedReceiver(LocationProviderChangedReceiver instance) {
    LocationProviderChangedReceiver_MembersInjector.injectMPresenter(instance, getFieldStaffPositionBackgroundPresenter());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * checkBuilderRequirement throws IllegalStateException if applicationModule(...) was never
     * called.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module fails here with NullPointerException instead of later in build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
