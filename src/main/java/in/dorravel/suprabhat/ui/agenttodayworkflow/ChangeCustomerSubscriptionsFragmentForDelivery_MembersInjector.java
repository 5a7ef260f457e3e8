/*
 * Supplies the two presenters that ChangeCustomerSubscriptionsFragmentForDelivery uses, writing an
 * AgentTodayWorkPresenter into its presenter field and a CustomerDashboardPresenter into its
 * customerDashboardPresenter field. Both providers are kept exactly as they are passed to the
 * constructor or to create. injectMembers asks each provider once per call and hands each result
 * to its own static setter.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardPresenter;

import javax.inject.Provider;

public final class ChangeCustomerSubscriptionsFragmentForDelivery_MembersInjector implements MembersInjector<ChangeCustomerSubscriptionsFragmentForDelivery> {
  private final Provider<AgentTodayWorkPresenter> mPresenterProvider;

  private final Provider<CustomerDashboardPresenter> mCustDashBoardPresenterProvider;

  public ChangeCustomerSubscriptionsFragmentForDelivery_MembersInjector(
      Provider<AgentTodayWorkPresenter> mPresenterProvider,
      Provider<CustomerDashboardPresenter> mCustDashBoardPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustDashBoardPresenterProvider = mCustDashBoardPresenterProvider;
  }

  public static MembersInjector<ChangeCustomerSubscriptionsFragmentForDelivery> create(
      Provider<AgentTodayWorkPresenter> mPresenterProvider,
      Provider<CustomerDashboardPresenter> mCustDashBoardPresenterProvider) {
    return new ChangeCustomerSubscriptionsFragmentForDelivery_MembersInjector(mPresenterProvider, mCustDashBoardPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeCustomerSubscriptionsFragmentForDelivery instance) {
    // The agent presenter is set before the dashboard presenter, and each setter only assigns its
    // own field.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMCustDashBoardPresenter(instance, mCustDashBoardPresenterProvider.get());
  }

  /**
   * Static, so the field can be set from any already-built AgentTodayWorkPresenter without going
   * through a provider.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.agenttodayworkflow.ChangeCustomerSubscriptionsFragmentForDelivery.mPresenter")
  public static void injectMPresenter(ChangeCustomerSubscriptionsFragmentForDelivery instance,
      AgentTodayWorkPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  /**
   * Static like the setter above; it only assigns customerDashboardPresenter and reads nothing
   * else from the instance.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.agenttodayworkflow.ChangeCustomerSubscriptionsFragmentForDelivery.mCustDashBoardPresenter")
  public static void injectMCustDashBoardPresenter(
      ChangeCustomerSubscriptionsFragmentForDelivery instance,
      CustomerDashboardPresenter mCustDashBoardPresenter) {
    instance.customerDashboardPresenter = mCustDashBoardPresenter;
  }
}
