/*
 * Dagger injector for the customer list activity. Each injectMembers call takes one value from
 * each provider and writes it into the activity's fields, the base activity's preferences helper
 * first and then the presenter.
 */
package in.dorravel.suprabhat.ui.customerlist;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base activity's preferences helper and this activity's presenter on each injection.
 */
public final class CustomerListActivity_MembersInjector implements MembersInjector<CustomerListActivity> {
  /**
   * Providers are kept rather than values, so each injection asks them afresh; whether that yields
   * a new object depends on how the provider is scoped.
   */
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<CustomerListPresenter> mPresenterProvider;

  public CustomerListActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CustomerListPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerListActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CustomerListPresenter> mPresenterProvider) {
    return new CustomerListActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  /**
   * Both writes go straight to fields of the activity, so those fields must be visible from this
   * package and cannot be private.
   */
  @Override
  public void injectMembers(CustomerListActivity instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The signature names mPresenter, but the value is written to the field presenter.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerlist.CustomerListActivity.mPresenter")
  public static void injectMPresenter(CustomerListActivity instance,
      CustomerListPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
