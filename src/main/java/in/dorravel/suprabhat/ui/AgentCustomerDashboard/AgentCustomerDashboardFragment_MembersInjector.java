/*
 * Sets the presenter on an AgentCustomerDashboardFragment from a Provider. The constructor or
 * create stores the provider, and each injectMembers call pulls one presenter from it and assigns
 * it.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardPresenter;

import javax.inject.Provider;

public final class AgentCustomerDashboardFragment_MembersInjector implements MembersInjector<AgentCustomerDashboardFragment> {
  private final Provider<CustomerDashboardPresenter> mPresenterProvider;

  public AgentCustomerDashboardFragment_MembersInjector(
      Provider<CustomerDashboardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgentCustomerDashboardFragment> create(
      Provider<CustomerDashboardPresenter> mPresenterProvider) {
    return new AgentCustomerDashboardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgentCustomerDashboardFragment instance) {
    // get() runs on every injection, so whether two fragments share a presenter depends on how the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardFragment.mPresenter")
  public static void injectMPresenter(AgentCustomerDashboardFragment instance,
      CustomerDashboardPresenter mPresenter) {
    // Writes the dashboardPresenter field, although the recorded signature names mPresenter.
    instance.dashboardPresenter = mPresenter;
  }
}
