/*
 * Sets the fragment's mPresenter field from a Provider of CustomerTransactionsPresenter. create
 * wraps the provider, and each injectMembers call asks it for a presenter and writes it through
 * the static injectMPresenter.
 */
package in.dorravel.suprabhat.ui.customertransactions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CustomerTransactionsFragment_MembersInjector implements MembersInjector<CustomerTransactionsFragment> {
  private final Provider<CustomerTransactionsPresenter> mPresenterProvider;

  public CustomerTransactionsFragment_MembersInjector(
      Provider<CustomerTransactionsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerTransactionsFragment> create(
      Provider<CustomerTransactionsPresenter> mPresenterProvider) {
    return new CustomerTransactionsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerTransactionsFragment instance) {
    // Calls get() once per injection; whether the same presenter comes back each time depends on
    // the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsFragment.mPresenter")
  public static void injectMPresenter(CustomerTransactionsFragment instance,
      CustomerTransactionsPresenter mPresenter) {
    // Writes the field directly, so presenter must stay visible to this package and must not be
    // private.
    instance.presenter = mPresenter;
  }
}
