/*
 * Puts a BVMPresenter into the mPresenter field of a BVMUpdateSubscriptionFragment through
 * Dagger's MembersInjector. create wraps a provider, and each injectMembers call fetches one
 * presenter from that provider and assigns it through injectMPresenter.
 */
package in.dorravel.suprabhat.ui.BVM;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BVMUpdateSubscriptionFragment_MembersInjector implements MembersInjector<BVMUpdateSubscriptionFragment> {
  /**
   * Queried once per injectMembers call; whether it returns a shared or a new presenter depends on
   * how it is bound.
   */
  private final Provider<BVMPresenter> mPresenterProvider;

  public BVMUpdateSubscriptionFragment_MembersInjector(Provider<BVMPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BVMUpdateSubscriptionFragment> create(Provider<BVMPresenter> mPresenterProvider) {
    return new BVMUpdateSubscriptionFragment_MembersInjector(mPresenterProvider);
   }

  @Override
  public void injectMembers(BVMUpdateSubscriptionFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.BVM.BVMUpdateSubscriptionFragment.mPresenter")
  public static void injectMPresenter(BVMUpdateSubscriptionFragment instance, BVMPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
