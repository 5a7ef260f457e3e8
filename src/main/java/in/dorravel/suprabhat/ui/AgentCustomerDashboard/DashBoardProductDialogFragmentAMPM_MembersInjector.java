/*
 * Injects a DashBoardProductDialogPresenter into DashBoardProductDialogFragmentAMPM, pulling one
 * value from the stored provider on each injectMembers call.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DashBoardProductDialogFragmentAMPM_MembersInjector implements MembersInjector<DashBoardProductDialogFragmentAMPM> {
  private final Provider<DashBoardProductDialogPresenter> mPresenterProvider;

  public DashBoardProductDialogFragmentAMPM_MembersInjector(
      Provider<DashBoardProductDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DashBoardProductDialogFragmentAMPM> create(
      Provider<DashBoardProductDialogPresenter> mPresenterProvider) {
    return new DashBoardProductDialogFragmentAMPM_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DashBoardProductDialogFragmentAMPM instance) {
    // get() runs per injection; whether dialogs share one presenter depends on the provider's
    // scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.AgentCustomerDashboard.DashBoardProductDialogFragmentAMPM.mPresenter")
  public static void injectMPresenter(DashBoardProductDialogFragmentAMPM instance,
      DashBoardProductDialogPresenter mPresenter) {
    // Assigns the presenter field, not a field named mPresenter as the signature string records.
    instance.presenter = mPresenter;
  }
}
