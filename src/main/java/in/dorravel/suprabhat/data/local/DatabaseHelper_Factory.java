/*
 * Supplies DatabaseHelper objects for Dagger, each built from the DbOpenHelper its provider
 * returns at the time get is called; newInstance does the same with a helper passed in directly.
 */
package in.dorravel.suprabhat.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseHelper_Factory implements Factory<DatabaseHelper> {
  private final Provider<DbOpenHelper> dbOpenHelperProvider;

  public DatabaseHelper_Factory(Provider<DbOpenHelper> dbOpenHelperProvider) {
    this.dbOpenHelperProvider = dbOpenHelperProvider;
  }

  @Override
  public DatabaseHelper get() {
    // Asks the provider afresh on each call and returns a new helper each time.
    return new DatabaseHelper(dbOpenHelperProvider.get());
  }

  public static DatabaseHelper_Factory create(Provider<DbOpenHelper> dbOpenHelperProvider) {
    return new DatabaseHelper_Factory(dbOpenHelperProvider);
  }

  /** Proxies {@link DatabaseHelper#DatabaseHelper(DbOpenHelper)}. */
  public static DatabaseHelper newInstance(DbOpenHelper dbOpenHelper) {
    return new DatabaseHelper(dbOpenHelper);
  }
}
