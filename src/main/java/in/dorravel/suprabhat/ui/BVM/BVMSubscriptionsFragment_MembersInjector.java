/*
 * Sets the presenter field of BVMSubscriptionsFragment from a provider, with one get() per
 * injectMembers call.
 */
package in.dorravel.suprabhat.ui.BVM;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BVMSubscriptionsFragment_MembersInjector implements MembersInjector<BVMSubscriptionsFragment> {
  private final Provider<BVMPresenter> mPresenterProvider;

  public BVMSubscriptionsFragment_MembersInjector(Provider<BVMPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BVMSubscriptionsFragment> create(Provider<BVMPresenter> mPresenterProvider) {  
      return new BVMSubscriptionsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BVMSubscriptionsFragment instance) {  
    // Only one field is injected; the fragment has no other dependency wired here.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.BVM.BVMSubscriptionsFragment.mPresenter")
  public static void injectMPresenter(BVMSubscriptionsFragment instance, BVMPresenter mPresenter) {  
    // The direct assignment needs mPresenter to stay visible inside this package.
    instance.mPresenter = mPresenter;
  }
}
