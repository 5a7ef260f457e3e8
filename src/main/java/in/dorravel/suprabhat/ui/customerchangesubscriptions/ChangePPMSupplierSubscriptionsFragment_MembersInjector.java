/*
 * Injects a ChangeCustomerSubscriptionsPresenter into ChangePPMSupplierSubscriptionsFragment.
 * injectMembers asks the provider for a presenter on each call and hands it to injectMPresenter,
 * which writes it into the fragment's presenter field. Injecting the same fragment twice replaces
 * the presenter with whatever the provider returns the second time.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChangePPMSupplierSubscriptionsFragment_MembersInjector implements MembersInjector<ChangePPMSupplierSubscriptionsFragment> {
  private final Provider<ChangeCustomerSubscriptionsPresenter> mPresenterProvider;

  public ChangePPMSupplierSubscriptionsFragment_MembersInjector(Provider<ChangeCustomerSubscriptionsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePPMSupplierSubscriptionsFragment> create(Provider<ChangeCustomerSubscriptionsPresenter> mPresenterProvider) {
    return new ChangePPMSupplierSubscriptionsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePPMSupplierSubscriptionsFragment instance) {
    // The provider is queried at injection time, not when this injector is built.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangePPMSupplierSubscriptionsFragment.mPresenter")
  public static void injectMPresenter(ChangePPMSupplierSubscriptionsFragment instance,
      ChangeCustomerSubscriptionsPresenter mPresenter) {
    // Direct field write, so the fragment's presenter field must be visible from this package.
    instance.presenter = mPresenter;
  }
}
