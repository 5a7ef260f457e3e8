/*
 * Sets the presenter field of a CustomerFilterDialogFragment, asking the provider for a
 * CustomerListPresenter on every injectMembers call. The static injectMPresenter does the
 * assignment itself and also accepts a presenter obtained elsewhere.
 */
package in.dorravel.suprabhat.ui.customerlist;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CustomerFilterDialogFragment_MembersInjector implements MembersInjector<CustomerFilterDialogFragment> {
  private final Provider<CustomerListPresenter> mPresenterProvider;

  public CustomerFilterDialogFragment_MembersInjector(
      Provider<CustomerListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerFilterDialogFragment> create(
      Provider<CustomerListPresenter> mPresenterProvider) {
    return new CustomerFilterDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerFilterDialogFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerlist.CustomerFilterDialogFragment.mPresenter")
  public static void injectMPresenter(CustomerFilterDialogFragment instance,
      CustomerListPresenter mPresenter) {
    // Writes the fragment's presenter field directly, so that field must be visible from this
    // package.
    instance.presenter = mPresenter;
  }
}
