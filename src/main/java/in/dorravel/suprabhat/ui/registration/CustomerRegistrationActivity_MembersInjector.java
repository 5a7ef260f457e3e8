/*
 * Dagger uses this class to fill CustomerRegistrationActivity's injected fields. It holds one
 * provider for the preferences helper declared on BaseActivity and one for the presenter.
 * injectMembers sets the inherited field first and the activity's own mPresenter second. Each call
 * to get() lets the bound scope decide whether a fresh or a shared instance is returned.
 */
package in.dorravel.suprabhat.ui.registration;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CustomerRegistrationActivity_MembersInjector implements MembersInjector<CustomerRegistrationActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<RegisterCustomerPresenter> mPresenterProvider;

  public CustomerRegistrationActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<RegisterCustomerPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerRegistrationActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<RegisterCustomerPresenter> mPresenterProvider) {
    return new CustomerRegistrationActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerRegistrationActivity instance) {
    // Superclass fields are injected before subclass fields, so the base state is already present
    // when mPresenter is assigned.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * This works as a direct field write because mPresenter is package-private and this class is in
   * the same package.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.registration.CustomerRegistrationActivity.mPresenter")
  public static void injectMPresenter(
      CustomerRegistrationActivity instance, RegisterCustomerPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
