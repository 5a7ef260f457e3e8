/*
 * Sets SyncService's package-private mDataManager field from a Provider. injectMembers asks the
 * provider for a DataManager on each call and assigns it through the static injectMDataManager,
 * which can also be called directly with an instance already in hand.
 */
package in.dorravel.suprabhat.data.remote;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final Provider<DataManager> mDataManagerProvider;

  public SyncService_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SyncService> create(Provider<DataManager> mDataManagerProvider) {
    return new SyncService_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    // A fresh get() runs on every injection; whether each call returns the same DataManager
    // depends on the provider's scope.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.data.remote.SyncService.mDataManager")
  public static void injectMDataManager(SyncService instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
