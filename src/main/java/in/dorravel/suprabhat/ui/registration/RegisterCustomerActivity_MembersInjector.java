/*
 * Fills a RegisterCustomerActivity's injected fields from two providers: the preferences helper
 * that BaseActivity declares, which is set through BaseActivity's own injector, and the
 * registration presenter. injectMembers takes a fresh value from each Provider.get on every call
 * and writes them in that order. Because injectMPresenter assigns the activity's presenter field
 * directly, that field must stay non-private.
 */
package in.dorravel.suprabhat.ui.registration;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class RegisterCustomerActivity_MembersInjector implements MembersInjector<RegisterCustomerActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<RegisterCustomerPresenter> mPresenterProvider;

  public RegisterCustomerActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<RegisterCustomerPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterCustomerActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<RegisterCustomerPresenter> mPresenterProvider) {
    return new RegisterCustomerActivity_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterCustomerActivity instance) {
    // Runs when the activity's onCreate calls activityComponent().inject, which happens before
    // attachView uses the presenter.
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.registration.RegisterCustomerActivity.mPresenter")
  public static void injectMPresenter(
      RegisterCustomerActivity instance, RegisterCustomerPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
