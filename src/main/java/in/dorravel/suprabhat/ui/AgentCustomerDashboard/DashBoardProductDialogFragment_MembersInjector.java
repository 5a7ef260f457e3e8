/*
 * Injects a DashBoardProductDialogPresenter into DashBoardProductDialogFragment; the constructor
 * or create stores the provider, and injectMembers asks it for one presenter per call.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DashBoardProductDialogFragment_MembersInjector implements MembersInjector<DashBoardProductDialogFragment> {
  private final Provider<DashBoardProductDialogPresenter> mPresenterProvider;

  public DashBoardProductDialogFragment_MembersInjector(
      Provider<DashBoardProductDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DashBoardProductDialogFragment> create(
      Provider<DashBoardProductDialogPresenter> mPresenterProvider) {
    return new DashBoardProductDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DashBoardProductDialogFragment instance) {
    // get() runs on each injection, so whether instances are shared is up to the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogFragment.mPresenter")
  public static void injectMPresenter(DashBoardProductDialogFragment instance,
      DashBoardProductDialogPresenter mPresenter) {
    // Sets the fragment's presenter field directly, so that field cannot be private.
    instance.presenter = mPresenter;
  }
}
