/*
 * Gives a BVMHierarchyFilterDialogFragment the same presenter type the delivery screens use.
 * injectMembers takes one BVMDeliveriesPresenter from the provider and stores it in the dialog's
 * presenter field through injectMPresenter.
 */
package in.dorravel.suprabhat.ui.BVM;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BVMHierarchyFilterDialogFragment_MembersInjector
    implements MembersInjector<BVMHierarchyFilterDialogFragment> {
  private final Provider<BVMDeliveriesPresenter> mPresenterProvider;

  public BVMHierarchyFilterDialogFragment_MembersInjector(
      Provider<BVMDeliveriesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BVMHierarchyFilterDialogFragment> create(
      Provider<BVMDeliveriesPresenter> mPresenterProvider) {
    return new BVMHierarchyFilterDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BVMHierarchyFilterDialogFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, like BaseActivity_MembersInjector.injectMPreferencesHelper used by the list activity's
   * injector, so it can be called without an injector instance.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.BVM.BVMHierarchyFilterDialogFragment.mPresenter")
  public static void injectMPresenter(BVMHierarchyFilterDialogFragment instance,
      BVMDeliveriesPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
