/*
 * Builds DataManager objects for Dagger from four providers of its dependencies. The constructor
 * or create stores the providers, and each get call asks every provider for a value and passes the
 * four results, in the constructor's parameter order, to a new DataManager. This class keeps no
 * DataManager between calls. newInstance skips the providers for callers that already hold the
 * dependencies.
 */
package in.dorravel.suprabhat.data;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.local.DatabaseHelper;
import in.dorravel.suprabhat.data.local.DbOpenHelper;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.remote.RestService;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  /**
   * There is one provider per DataManager constructor parameter, and each is read only when get
   * runs, not when this factory is built.
   */
  private final Provider<RestService> restServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<DbOpenHelper> dbOpenHelperProvider;

  public DataManager_Factory(
      Provider<RestService> restServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<DbOpenHelper> dbOpenHelperProvider) {
    this.restServiceProvider = restServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.dbOpenHelperProvider = dbOpenHelperProvider;
  }

  @Override
  public DataManager get() {
    // A new DataManager is made on every call; whether the providers hand back shared dependencies
    // depends on them, not on this factory.
    return new DataManager(
        restServiceProvider.get(),
        preferencesHelperProvider.get(),
        databaseHelperProvider.get(),
        dbOpenHelperProvider.get());
  }

  public static DataManager_Factory create(
      Provider<RestService> restServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<DbOpenHelper> dbOpenHelperProvider) {
    return new DataManager_Factory(
        restServiceProvider,
        preferencesHelperProvider,
        databaseHelperProvider,
        dbOpenHelperProvider);
  }

  /** Proxies {@link DataManager#DataManager(RestService, PreferencesHelper, DatabaseHelper, DbOpenHelper)}. */
  public static DataManager newInstance(RestService restService, PreferencesHelper preferencesHelper, DatabaseHelper databaseHelper, DbOpenHelper dbOpenHelper) {
    return new DataManager(restService, preferencesHelper, databaseHelper, dbOpenHelper);
  }
}
