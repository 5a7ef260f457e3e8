/*
 * Supplies a SupplierTransactionsFragment with a presenter of type CustomerTransactionsPresenter,
 * taken from the customertransactions package rather than this one. create or the constructor
 * keeps a Provider, injectMembers asks it for one instance per call, and injectMPresenter assigns
 * that instance to the fragment's presenter field.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.ui.customertransactions.CustomerTransactionsPresenter;

import javax.inject.Provider;

public final class SupplierTransactionsFragment_MembersInjector implements MembersInjector<SupplierTransactionsFragment> {
  private final Provider<CustomerTransactionsPresenter> mPresenterProvider;

  public SupplierTransactionsFragment_MembersInjector(
      Provider<CustomerTransactionsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SupplierTransactionsFragment> create(
      Provider<CustomerTransactionsPresenter> mPresenterProvider) {
    return new SupplierTransactionsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SupplierTransactionsFragment instance) {
    // The presenter is fetched when a fragment is injected, not when the injector is built.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierTransactionsFragment.mPresenter")
  public static void injectMPresenter(SupplierTransactionsFragment instance,
      CustomerTransactionsPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
