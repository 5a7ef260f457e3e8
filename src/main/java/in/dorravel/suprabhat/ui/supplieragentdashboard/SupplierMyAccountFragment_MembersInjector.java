/*
 * Supplies a SupplierMyAccountFragment with a SupplierAgentDashboardPresenter: the constructor or
 * create stores a Provider, injectMembers takes one presenter from it, and injectMPresenter writes
 * that presenter into the fragment's presenter field.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SupplierMyAccountFragment_MembersInjector implements MembersInjector<SupplierMyAccountFragment> {
  private final Provider<SupplierAgentDashboardPresenter> mPresenterProvider;

  public SupplierMyAccountFragment_MembersInjector(
      Provider<SupplierAgentDashboardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SupplierMyAccountFragment> create(
      Provider<SupplierAgentDashboardPresenter> mPresenterProvider) {
    return new SupplierMyAccountFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SupplierMyAccountFragment instance) {
    // Provider.get() runs on every injectMembers call, so whether repeated injections share one
    // presenter depends on the provider's scope, not on this class.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierMyAccountFragment.mPresenter")
  public static void injectMPresenter(SupplierMyAccountFragment instance,
      SupplierAgentDashboardPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
