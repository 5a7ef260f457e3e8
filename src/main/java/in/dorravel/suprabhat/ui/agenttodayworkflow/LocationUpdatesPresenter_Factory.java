/*
 * Dagger factory for LocationUpdatesPresenter. Each get() call takes a DataManager from the
 * provider and returns a new presenter. newInstance builds one from an existing DataManager, and
 * create wraps a provider into a factory.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class LocationUpdatesPresenter_Factory implements Factory<LocationUpdatesPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LocationUpdatesPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LocationUpdatesPresenter get() {  
    // No caching happens here, so any reuse of presenters depends on how the component scopes this
    // binding.
    return newInstance(mDataManagerProvider.get());
  }

  public static LocationUpdatesPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new LocationUpdatesPresenter_Factory(mDataManagerProvider);
  }

  public static LocationUpdatesPresenter newInstance(DataManager mDataManager) {    
    return new LocationUpdatesPresenter(mDataManager);
  }
}
