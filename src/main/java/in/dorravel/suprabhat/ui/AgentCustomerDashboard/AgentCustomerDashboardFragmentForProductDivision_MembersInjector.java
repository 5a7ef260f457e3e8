/*
 * Gives the product division dashboard fragment its CustomerDashboardPresenter. create wraps a
 * Provider. Each injectMembers call takes one presenter from it and assigns it to the fragment's
 * presenter field through injectMPresenter, which can also be called directly with a ready
 * presenter.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardPresenter;

import javax.inject.Provider;

public final class AgentCustomerDashboardFragmentForProductDivision_MembersInjector implements MembersInjector<AgentCustomerDashboardFragmentForProductDivision> {
  private final Provider<CustomerDashboardPresenter> mPresenterProvider;

  public AgentCustomerDashboardFragmentForProductDivision_MembersInjector(
      Provider<CustomerDashboardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgentCustomerDashboardFragmentForProductDivision> create(
      Provider<CustomerDashboardPresenter> mPresenterProvider) {
    return new AgentCustomerDashboardFragmentForProductDivision_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgentCustomerDashboardFragmentForProductDivision instance) {
    // Calls get once per injection, so whether fragments share one presenter depends on how the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardFragmentForProductDivision.mPresenter")
  public static void injectMPresenter(
      AgentCustomerDashboardFragmentForProductDivision instance, CustomerDashboardPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
