/*
 * Builds FieldStaffProfilePresenter instances for Dagger. get asks the DataManager Provider for a
 * value on each call and passes it to newInstance, which calls the constructor. Each get therefore
 * returns a new presenter, so sharing one presenter must come from scoping outside this class.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class FieldStaffProfilePresenter_Factory implements Factory<FieldStaffProfilePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public FieldStaffProfilePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FieldStaffProfilePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static FieldStaffProfilePresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new FieldStaffProfilePresenter_Factory(dataManagerProvider);
  }

  public static FieldStaffProfilePresenter newInstance(DataManager dataManager) {
    return new FieldStaffProfilePresenter(dataManager);
  }
}
