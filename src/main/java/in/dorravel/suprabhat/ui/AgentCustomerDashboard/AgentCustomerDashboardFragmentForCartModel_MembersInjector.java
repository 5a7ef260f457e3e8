/*
 * Gives the cart-model dashboard fragment its CartModelPresenter. create wraps a Provider. Each
 * injectMembers call then takes a presenter from that provider and assigns it to the fragment's
 * presenter field through injectMPresenter, which can also be called directly with a ready
 * presenter.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.ui.CartModelUx.CartModelPresenter;

import javax.inject.Provider;

public final class AgentCustomerDashboardFragmentForCartModel_MembersInjector implements MembersInjector<AgentCustomerDashboardFragmentForCartModel> {
  private final Provider<CartModelPresenter> mPresenterProvider;

  public AgentCustomerDashboardFragmentForCartModel_MembersInjector(
      Provider<CartModelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgentCustomerDashboardFragmentForCartModel> create(
      Provider<CartModelPresenter> mPresenterProvider) {
    return new AgentCustomerDashboardFragmentForCartModel_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgentCustomerDashboardFragmentForCartModel instance) {
    // Calls get once per injection, so whether fragments share one presenter depends on how the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.AgentCustomerDashboard.AgentCustomerDashboardFragmentForCartModel.mPresenter")
  public static void injectMPresenter(
      AgentCustomerDashboardFragmentForCartModel instance, CartModelPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
