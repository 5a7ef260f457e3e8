/*
 * Injects the two fields NotificationsActivity needs: the PreferencesHelper declared for the base
 * activity and the NotificationsPresenter declared on the activity itself. The providers are
 * captured once, by the constructor or through create. Each injectMembers call then asks them for
 * values at that moment, so whether instances are shared depends on the providers.
 */
package in.dorravel.suprabhat.ui.notifications;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<NotificationsPresenter> mPresenterProvider;

  public NotificationsActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<NotificationsPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotificationsActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<NotificationsPresenter> mPresenterProvider) {
    return new NotificationsActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    // The base-class field is set first, through BaseActivity_MembersInjector, so supertype
    // injection runs before the subclass field is set.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.notifications.NotificationsActivity.presenter")
  public static void injectMPresenter(NotificationsActivity instance,
      NotificationsPresenter mPresenter) {
    // This is a direct field write, so presenter must stay visible within this package.
    instance.presenter = mPresenter;
  }
}
