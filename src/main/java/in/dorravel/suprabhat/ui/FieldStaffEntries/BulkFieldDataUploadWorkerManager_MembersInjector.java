/*
 * Fills the worker's mPresenter field with a presenter taken from the provider whenever
 * injectMembers runs for an instance.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BulkFieldDataUploadWorkerManager_MembersInjector
    implements MembersInjector<BulkFieldDataUploadWorkerManager> {
  private final Provider<BulkFieldStaffUploadPresenter> mPresenterProvider;

  public BulkFieldDataUploadWorkerManager_MembersInjector(
      Provider<BulkFieldStaffUploadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BulkFieldDataUploadWorkerManager> create(
      Provider<BulkFieldStaffUploadPresenter> mPresenterProvider) {
    return new BulkFieldDataUploadWorkerManager_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BulkFieldDataUploadWorkerManager instance) {
    // One presenter is taken from the provider per injection; whether it is new or shared depends
    // on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.FieldStaffEntries.BulkFieldDataUploadWorkerManager.mPresenter")
  public static void injectMPresenter(BulkFieldDataUploadWorkerManager instance,
      BulkFieldStaffUploadPresenter mPresenter) {
    // A direct field write, so mPresenter must stay non-private and in this package.
    instance.mPresenter = mPresenter;
  }
}
