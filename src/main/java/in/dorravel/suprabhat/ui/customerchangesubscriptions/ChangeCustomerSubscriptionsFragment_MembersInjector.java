/*
 * Sets the fragment's two presenter fields from providers. The constructor, or create, stores one
 * provider per field. injectMembers takes a value from each provider and writes it through the two
 * static inject methods, which can also set a single field on their own. No state is kept beyond
 * the two providers.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardPresenter;

import javax.inject.Provider;

public final class ChangeCustomerSubscriptionsFragment_MembersInjector implements MembersInjector<ChangeCustomerSubscriptionsFragment> {
  /**
   * get() is called once for each injectMembers call, so whether fragments share a presenter
   * depends on how this provider is scoped.
   */
  private final Provider<ChangeCustomerSubscriptionsPresenter> mPresenterProvider;

  private final Provider<CustomerDashboardPresenter> mCustDashBoardPresenterProvider;

  public ChangeCustomerSubscriptionsFragment_MembersInjector(
      Provider<ChangeCustomerSubscriptionsPresenter> mPresenterProvider,
      Provider<CustomerDashboardPresenter> mCustDashBoardPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustDashBoardPresenterProvider = mCustDashBoardPresenterProvider;
  }

  public static MembersInjector<ChangeCustomerSubscriptionsFragment> create(
      Provider<ChangeCustomerSubscriptionsPresenter> mPresenterProvider,
      Provider<CustomerDashboardPresenter> mCustDashBoardPresenterProvider) {
    return new ChangeCustomerSubscriptionsFragment_MembersInjector(mPresenterProvider, mCustDashBoardPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeCustomerSubscriptionsFragment instance) {
    // The presenter field is set before the dashboard presenter, with no null check. Whatever the
    // providers return, null included, is assigned as is.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMCustDashBoardPresenter(instance, mCustDashBoardPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsFragment.mPresenter")
  public static void injectMPresenter(ChangeCustomerSubscriptionsFragment instance,
      ChangeCustomerSubscriptionsPresenter mPresenter) {
    // Writes the fragment's presenter field directly, so that field must be visible to this
    // package.
    instance.presenter = mPresenter;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeCustomerSubscriptionsFragment.mCustDashBoardPresenter")
  public static void injectMCustDashBoardPresenter(ChangeCustomerSubscriptionsFragment instance,
      CustomerDashboardPresenter mCustDashBoardPresenter) {
    // Writes the fragment's dashboardPresenter field directly, with the same package-visibility
    // rule.
    instance.dashboardPresenter = mCustDashBoardPresenter;
  }
}
