/*
 * Fills the activity's injected fields: injectMembers first sets the base activity's preferences
 * helper and then the presenter, taking each value from its Provider at the moment of injection.
 */
package in.dorravel.suprabhat.ui.LoadedAndLeakageQty;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider for each injected field, so every injectMembers call gets fresh values from
 * them.
 */
public final class LoadedAndLeakageQtyActivity_MembersInjector implements MembersInjector<LoadedAndLeakageQtyActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<LoadedAndLeakagePresenter> mPresenterProvider;

  public LoadedAndLeakageQtyActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<LoadedAndLeakagePresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the same two providers in a new injector.
   */
  public static MembersInjector<LoadedAndLeakageQtyActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<LoadedAndLeakagePresenter> mPresenterProvider) {
    return new LoadedAndLeakageQtyActivity_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoadedAndLeakageQtyActivity instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes straight into the activity's presenter field, which therefore must stay non-private and
   * in this package.
   */
  @InjectedFieldSignature(
      "in.dorravel.suprabhat.ui.LoadedAndLeakageQty.LoadedAndLeakageQtyActivity.mPresenter")
  public static void injectMPresenter(
      LoadedAndLeakageQtyActivity instance, LoadedAndLeakagePresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
