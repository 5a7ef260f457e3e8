/*
 * Gives a CustomerDetailFragment its presenter. injectMembers asks the provider for a presenter
 * once per call and writes it into the fragment's presenter field.
 */
package in.dorravel.suprabhat.ui.customerdetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CustomerDetailFragment_MembersInjector implements MembersInjector<CustomerDetailFragment> {
  private final Provider<CustomerDetailPresenter> mPresenterProvider;

  public CustomerDetailFragment_MembersInjector(Provider<CustomerDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that only wraps the given provider.
   */
  public static MembersInjector<CustomerDetailFragment> create(Provider<CustomerDetailPresenter> mPresenterProvider) {
      return new CustomerDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Can also be called on its own to set the field from an existing presenter, without going
   * through a provider.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerdetails.CustomerDetailFragment.mPresenter")
  public static void injectMPresenter(CustomerDetailFragment instance, CustomerDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
