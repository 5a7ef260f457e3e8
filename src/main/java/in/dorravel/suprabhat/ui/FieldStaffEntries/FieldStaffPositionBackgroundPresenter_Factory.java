/*
 * Dagger factory that builds FieldStaffPositionBackgroundPresenter from a provided DataManager:
 * get() pulls a DataManager from the provider and passes it to newInstance, which calls the
 * injected constructor.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class FieldStaffPositionBackgroundPresenter_Factory implements Factory<FieldStaffPositionBackgroundPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public FieldStaffPositionBackgroundPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FieldStaffPositionBackgroundPresenter get() {  
    // Calls the provider and the constructor on every get(), so each call yields a new presenter;
    // whether the DataManager is shared depends on its provider.
    return newInstance(mDataManagerProvider.get());
  }

  public static FieldStaffPositionBackgroundPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new FieldStaffPositionBackgroundPresenter_Factory(mDataManagerProvider);
  }

  public static FieldStaffPositionBackgroundPresenter newInstance(DataManager mDataManager) {  
    return new FieldStaffPositionBackgroundPresenter(mDataManager);
  }
}
