/*
 * Supplies a DeliverySummaryActivity with its dependencies: injectMembers fills the preferences
 * helper declared on the base activity and then the presenter field, each taken from its provider
 * at call time. The static create method and the presenter-only injector let callers build the
 * injector or set the presenter on its own.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class DeliverySummaryActivity_MembersInjector implements MembersInjector<DeliverySummaryActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<DeliverySummaryPresenter> mPresenterProvider;

  public DeliverySummaryActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DeliverySummaryPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeliverySummaryActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DeliverySummaryPresenter> mPresenterProvider) {
    return new DeliverySummaryActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.agenttodayworkflow.DeliverySummaryActivity.mPresenter")
  public static void injectMPresenter(DeliverySummaryActivity instance, DeliverySummaryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @Override
  public void injectMembers(DeliverySummaryActivity instance) {
    // The base-class field is set before this activity's own presenter, each through its
    // provider's get call.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }
}
