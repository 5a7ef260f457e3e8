/*
 * Fills the presenter field of a BulkBvmIndentsBackgroundManager in the Dagger members-injector
 * style: injectMembers takes a fresh value from the provider and assigns it straight into the
 * field.
 */
package in.dorravel.suprabhat.ui.BVM;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BulkBvmIndentsBackgroundManager_MembersInjector implements MembersInjector<BulkBvmIndentsBackgroundManager> {
  private final Provider<BVMBulkDataTransferPresenter> mPresenterProvider;

  public BulkBvmIndentsBackgroundManager_MembersInjector(
      Provider<BVMBulkDataTransferPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BulkBvmIndentsBackgroundManager> create(
      Provider<BVMBulkDataTransferPresenter> mPresenterProvider) {
    return new BulkBvmIndentsBackgroundManager_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BulkBvmIndentsBackgroundManager instance) {
    // The provider is called on every injection, so whether instances are shared depends on how
    // the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.BVM.BulkBvmIndentsBackgroundManager.mPresenter")
  public static void injectMPresenter(BulkBvmIndentsBackgroundManager instance,
      BVMBulkDataTransferPresenter mPresenter) {
    // A direct field write, so mPresenter must not be private in the target class.
    instance.mPresenter = mPresenter;
  }
}
