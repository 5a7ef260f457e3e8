/*
 * Supplies a BVMDeliveriesFragment with its BVMDeliveriesPresenter. injectMembers asks the
 * provider for a presenter and hands it to injectMPresenter, which writes the fragment's presenter
 * field.
 */
package in.dorravel.suprabhat.ui.BVM;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BVMDeliveriesFragment_MembersInjector
    implements MembersInjector<BVMDeliveriesFragment> {
  /**
   * Asked once per injectMembers call, so whether each fragment gets a fresh presenter or a shared
   * one depends on how this provider is bound.
   */
  private final Provider<BVMDeliveriesPresenter> mPresenterProvider;

  public BVMDeliveriesFragment_MembersInjector(
      Provider<BVMDeliveriesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BVMDeliveriesFragment> create(
      Provider<BVMDeliveriesPresenter> mPresenterProvider) {
    return new BVMDeliveriesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BVMDeliveriesFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.BVM.BVMDeliveriesFragment.mPresenter")
  public static void injectMPresenter(BVMDeliveriesFragment instance,
      BVMDeliveriesPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
