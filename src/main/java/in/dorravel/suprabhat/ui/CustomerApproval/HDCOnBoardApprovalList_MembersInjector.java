/*
 * Fills the injected fields of the HDCOnBoardApprovalList screen: the preferences helper through
 * the base activity's injector, and the presenter through injectMPresenter. Each injectMembers
 * call takes fresh values from both providers, which are fixed when the injector is built.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class HDCOnBoardApprovalList_MembersInjector implements MembersInjector<HDCOnBoardApprovalList> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<HDCOnBoardApprovalListPresenter> mPresenterProvider;

  public HDCOnBoardApprovalList_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<HDCOnBoardApprovalListPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HDCOnBoardApprovalList> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<HDCOnBoardApprovalListPresenter> mPresenterProvider) {
    return new HDCOnBoardApprovalList_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HDCOnBoardApprovalList instance) {
    // The base class field is set first, then the screen's own presenter.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.CustomerApproval.HDCOnBoardApprovalList.mPresenter")
  public static void injectMPresenter(HDCOnBoardApprovalList instance,
      HDCOnBoardApprovalListPresenter mPresenter) {
    // Writes straight to the field, so presenter must stay visible to this package and not become
    // private.
    instance.presenter = mPresenter;
  }
}
