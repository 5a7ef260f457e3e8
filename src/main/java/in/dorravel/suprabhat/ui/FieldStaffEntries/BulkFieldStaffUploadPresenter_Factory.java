/*
 * Builds BulkFieldStaffUploadPresenter instances for injection. get takes a DataManager from the
 * provider and creates a new presenter on every call, and newInstance lets a caller pass the
 * DataManager directly.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class BulkFieldStaffUploadPresenter_Factory
    implements Factory<BulkFieldStaffUploadPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public BulkFieldStaffUploadPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BulkFieldStaffUploadPresenter get() {
    // Asks the provider for a DataManager on each call.
    return newInstance(mDataManagerProvider.get());
  }

  public static BulkFieldStaffUploadPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new BulkFieldStaffUploadPresenter_Factory(mDataManagerProvider);
  }

  public static BulkFieldStaffUploadPresenter newInstance(DataManager mDataManager) {
    return new BulkFieldStaffUploadPresenter(mDataManager);
  }
}
