/*
 * Lets Dagger inject a CustomerNoMilkFragment. injectMembers takes a CustomerNoMilkPresenter from
 * the provider and passes it to injectMPresenter, which assigns it straight to the fragment's
 * presenter field. The field therefore has to be visible within the package.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkPresenter;

import javax.inject.Provider;

public final class CustomerNoMilkFragment_MembersInjector
    implements MembersInjector<CustomerNoMilkFragment> {
  private final Provider<CustomerNoMilkPresenter> mPresenterProvider;

  public CustomerNoMilkFragment_MembersInjector(
      Provider<CustomerNoMilkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerNoMilkFragment> create(
      Provider<CustomerNoMilkPresenter> mPresenterProvider) {
    return new CustomerNoMilkFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerNoMilkFragment instance) {
    // A presenter is requested from the provider on each injection, so every fragment instance
    // receives whatever the provider returns at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerdashboard.CustomerNoMilkFragment.mPresenter")
  public static void injectMPresenter(
      CustomerNoMilkFragment instance, CustomerNoMilkPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
