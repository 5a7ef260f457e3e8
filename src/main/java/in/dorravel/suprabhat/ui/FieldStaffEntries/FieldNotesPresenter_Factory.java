/*
 * Builds FieldNotesPresenter instances on demand. Each get call reads a DataManager from the
 * provider and passes it to the presenter's constructor through newInstance.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class FieldNotesPresenter_Factory implements Factory<FieldNotesPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public FieldNotesPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FieldNotesPresenter get() {
    // Creates a new presenter on every call and holds no instance, so any sharing depends on
    // scoping outside this factory.
    return newInstance(dataManagerProvider.get());
  }

  public static FieldNotesPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new FieldNotesPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link FieldNotesPresenter#FieldNotesPresenter(DataManager)}. */
  public static FieldNotesPresenter newInstance(DataManager dataManager) {
    return new FieldNotesPresenter(dataManager);
  }
}
