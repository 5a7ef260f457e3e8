/*
 * Dagger members injector for the fragment: injectMembers takes a presenter from the Provider and
 * assigns it to the fragment's mPresenter field through the static injectMPresenter. It must run
 * before onCreateView, which calls attachView on that field.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DummyCustomerFragment_MembersInjector implements MembersInjector<DummyCustomerFragment> {
  private final Provider<CustomerDashboardPresenter> mPresenterProvider;

  public DummyCustomerFragment_MembersInjector(
      Provider<CustomerDashboardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DummyCustomerFragment> create(
      Provider<CustomerDashboardPresenter> mPresenterProvider) {
    return new DummyCustomerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DummyCustomerFragment instance) {
    // Calls get() once per injection; whether each call gives a new presenter depends on the
    // binding's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerdashboard.DummyCustomerFragment.mPresenter")
  public static void injectMPresenter(
      DummyCustomerFragment instance, CustomerDashboardPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
