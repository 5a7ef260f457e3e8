/*
 * Fills ScoutingList's injected fields. injectMembers first sets the preferences helper through
 * BaseActivity's injector, then sets the presenter, taking a value from each Provider on every
 * call. The create method and the constructor only store the two providers.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class ScoutingList_MembersInjector implements MembersInjector<ScoutingList> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<ScoutingPresenter> mPresenterProvider;

  public ScoutingList_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ScoutingPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoutingList> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ScoutingPresenter> mPresenterProvider) {
    return new ScoutingList_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoutingList instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes directly to the presenter field, so that field cannot be private to ScoutingList.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.addcustomer.ScoutingList.mPresenter")
  public static void injectMPresenter(ScoutingList instance, ScoutingPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
