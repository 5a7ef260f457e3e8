/*
 * Sets the presenter field of CustomerDashboardFragment from a Provider of
 * CustomerDashboardPresenter. create and the constructor both just keep the provider.
 * injectMembers asks it for a value on every call and passes that value to injectMPresenter, which
 * can also be called directly by code that already holds a presenter.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CustomerDashboardFragment_MembersInjector implements MembersInjector<CustomerDashboardFragment> {
  private final Provider<CustomerDashboardPresenter> mPresenterProvider;

  public CustomerDashboardFragment_MembersInjector(
      Provider<CustomerDashboardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerDashboardFragment> create(
      Provider<CustomerDashboardPresenter> mPresenterProvider) {
    return new CustomerDashboardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerDashboardFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardFragment.mPresenter")
  public static void injectMPresenter(
      CustomerDashboardFragment instance, CustomerDashboardPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
