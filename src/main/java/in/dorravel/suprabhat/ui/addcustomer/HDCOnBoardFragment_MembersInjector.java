/*
 * Dagger members injector for HDCOnBoardFragment that fills the fragment's presenter field from a
 * presenter provider.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HDCOnBoardFragment_MembersInjector implements MembersInjector<HDCOnBoardFragment> {
  private final Provider<HDCOnBoardPresenter> mPresenterProvider;

  public HDCOnBoardFragment_MembersInjector(Provider<HDCOnBoardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HDCOnBoardFragment> create(
      Provider<HDCOnBoardPresenter> mPresenterProvider) {
    return new HDCOnBoardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HDCOnBoardFragment instance) {
    // Asks the provider for a presenter on every injection, so whether the fragment shares an
    // instance depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.addcustomer.HDCOnBoardFragment.mPresenter")
  public static void injectMPresenter(HDCOnBoardFragment instance,
      HDCOnBoardPresenter mPresenter) {
    // Writes the field directly, so it must stay non-private and in this package.
    instance.presenter = mPresenter;
  }
}
