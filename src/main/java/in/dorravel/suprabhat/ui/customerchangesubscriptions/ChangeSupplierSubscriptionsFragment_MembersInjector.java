/*
 * Gives a ChangeSupplierSubscriptionsFragment its ChangeCustomerSubscriptionsPresenter, taken from
 * a Dagger provider each time injectMembers runs.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChangeSupplierSubscriptionsFragment_MembersInjector
    implements MembersInjector<ChangeSupplierSubscriptionsFragment> {
  private final Provider<ChangeCustomerSubscriptionsPresenter> mPresenterProvider;

  public ChangeSupplierSubscriptionsFragment_MembersInjector(
      Provider<ChangeCustomerSubscriptionsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeSupplierSubscriptionsFragment> create(
      Provider<ChangeCustomerSubscriptionsPresenter> mPresenterProvider) {
    return new ChangeSupplierSubscriptionsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeSupplierSubscriptionsFragment instance) {
    // The presenter is fetched on every injection, so injecting the same fragment twice may
    // replace its presenter, depending on the binding's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSupplierSubscriptionsFragment.mPresenter")
  public static void injectMPresenter(ChangeSupplierSubscriptionsFragment instance,
      ChangeCustomerSubscriptionsPresenter mPresenter) {
    // Writes the presenter field directly; the static form lets other code set it without building
    // an injector.
    instance.presenter = mPresenter;
  }
}
