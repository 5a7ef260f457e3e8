/*
 * Fills the injected fields of the approval screen from two providers. It sets the base activity's
 * preferences helper first, then the presenter, and each injectMembers call asks each provider for
 * a value.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class HDCOnBoardApprovals_MembersInjector implements MembersInjector<HDCOnBoardApprovals> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<HDCOnBoardApprovalListPresenter> mPresenterProvider;

  public HDCOnBoardApprovals_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<HDCOnBoardApprovalListPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HDCOnBoardApprovals> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<HDCOnBoardApprovalListPresenter> mPresenterProvider) {
    return new HDCOnBoardApprovals_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HDCOnBoardApprovals instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    // The base class's field is set first, then this class's own presenter field.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.CustomerApproval.HDCOnBoardApprovals.mPresenter")
  public static void injectMPresenter(
      HDCOnBoardApprovals instance, HDCOnBoardApprovalListPresenter mPresenter) {
    // The field is assigned directly, which only compiles because mPresenter has package access
    // and this class is in the same package.
    instance.mPresenter = mPresenter;
  }
}
