/*
 * Lets Dagger inject a CustomerRedirectedFragment. injectMembers takes a
 * CustomerDashboardPresenter from the provider and passes it to injectMPresenter, which assigns it
 * straight to the fragment's dashboardPresenter field, so that field has to be visible within the
 * package.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CustomerRedirectedFragment_MembersInjector
    implements MembersInjector<CustomerRedirectedFragment> {
  private final Provider<CustomerDashboardPresenter> mPresenterProvider;

  public CustomerRedirectedFragment_MembersInjector(
      Provider<CustomerDashboardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerRedirectedFragment> create(
      Provider<CustomerDashboardPresenter> mPresenterProvider) {
    return new CustomerRedirectedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerRedirectedFragment instance) {
    // The provider is consulted once per injection, so repeated calls can give one fragment a
    // different presenter each time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerdashboard.CustomerRedirectedFragment.mPresenter")
  public static void injectMPresenter(
      CustomerRedirectedFragment instance, CustomerDashboardPresenter mPresenter) {
    instance.dashboardPresenter = mPresenter;
  }
}
