/*
 * Fills the injected fields of an AgentsMapActivity from two providers: the preferences helper
 * goes through the base activity's injector, and the map presenter is set here. Each injectMembers
 * call asks each provider for a fresh value, so whether instances are shared depends on the
 * providers passed to create.
 */
package in.dorravel.suprabhat.ui.customerlist;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class AgentsMapActivity_MembersInjector implements MembersInjector<AgentsMapActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<AgentsMapPresenter> mPresenterProvider;

  public AgentsMapActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AgentsMapPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgentsMapActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AgentsMapPresenter> mPresenterProvider) {
    return new AgentsMapActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AgentsMapActivity instance) {
    // The preferences helper is set before the presenter, and both values are fetched when
    // injection runs, not when the injector is built.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerlist.AgentsMapActivity.mPresenter")
  public static void injectMPresenter(AgentsMapActivity instance, AgentsMapPresenter mPresenter) {
    // Assigns straight to the activity's presenter field, so that field must be visible from this
    // package.
    instance.presenter = mPresenter;
  }
}
