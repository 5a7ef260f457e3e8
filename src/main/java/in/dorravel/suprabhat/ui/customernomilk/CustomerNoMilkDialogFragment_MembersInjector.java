/*
 * Fills the presenter field of CustomerNoMilkDialogFragment for the dependency graph. Each
 * injectMembers call takes a presenter from the stored provider and hands it to injectMPresenter,
 * which assigns the field directly. create builds an injector around a provider. The fragment
 * triggers this from onCreate, before onCreateView attaches the presenter, so the field is set
 * before use.
 */
package in.dorravel.suprabhat.ui.customernomilk;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerNoMilkDialogFragment_MembersInjector implements MembersInjector<CustomerNoMilkDialogFragment> {
  // Queried once per injectMembers call for the presenter to assign.
  private final Provider<CustomerNoMilkPresenter> mPresenterProvider;

  public CustomerNoMilkDialogFragment_MembersInjector(
      Provider<CustomerNoMilkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerNoMilkDialogFragment> create(
      Provider<CustomerNoMilkPresenter> mPresenterProvider) {
    return new CustomerNoMilkDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerNoMilkDialogFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customernomilk.CustomerNoMilkDialogFragment.mPresenter")
  public static void injectMPresenter(CustomerNoMilkDialogFragment instance,
      CustomerNoMilkPresenter mPresenter) {
    // Direct assignment works because the presenter field is package-private and this class sits
    // in the same package.
    instance.presenter = mPresenter;
  }
}
