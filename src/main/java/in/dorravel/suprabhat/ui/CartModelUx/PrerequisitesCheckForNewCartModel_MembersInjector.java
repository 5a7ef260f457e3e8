/*
 * Fills the injected fields of a PrerequisitesCheckForNewCartModel: the preferences helper
 * declared on the base activity, and the presenter declared on PrerequisitesCheck. Each field is
 * set through the injector of the class that declares it, because those fields belong to
 * superclasses in other packages. Each injectMembers call asks each provider for one value.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.QuickCart.PrerequisitesCheck_MembersInjector;
import in.dorravel.suprabhat.ui.QuickCart.PrerequisitesPresenter;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class PrerequisitesCheckForNewCartModel_MembersInjector implements MembersInjector<PrerequisitesCheckForNewCartModel> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<PrerequisitesPresenter> mPresenterProvider;

  public PrerequisitesCheckForNewCartModel_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<PrerequisitesPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only stores the providers, so no value is fetched until injectMembers runs.
   */
  public static MembersInjector<PrerequisitesCheckForNewCartModel> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<PrerequisitesPresenter> mPresenterProvider) {
    return new PrerequisitesCheckForNewCartModel_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PrerequisitesCheckForNewCartModel instance) {
    // Whether get() returns a fresh or shared instance depends on how each provider is scoped.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation names the target field so tools can match this setter to it. The field is the
   * presenter inherited from PrerequisitesCheck, which that class's injector sets, since it is not
   * visible from this package.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.QuickCart.PrerequisitesCheck.presenter")
  public static void injectMPresenter(PrerequisitesCheckForNewCartModel instance,
      PrerequisitesPresenter mPresenter) {
    PrerequisitesCheck_MembersInjector.injectMPresenter(instance, mPresenter);
  }
}
