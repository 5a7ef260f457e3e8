/*
 * Sets the presenter field of a ViewProductDialogFragment. injectMembers takes an instance from
 * the provider on every call and hands it to injectMPresenter, which writes the field directly.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ViewProductDialogFragment_MembersInjector implements MembersInjector<ViewProductDialogFragment> {
  private final Provider<ChangeCustomerSubscriptionsPresenter> mPresenterProvider;

  public ViewProductDialogFragment_MembersInjector(Provider<ChangeCustomerSubscriptionsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ViewProductDialogFragment> create(
      Provider<ChangeCustomerSubscriptionsPresenter> mPresenterProvider) {
    return new ViewProductDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ViewProductDialogFragment instance) {
    // get() is called once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerchangesubscriptions.ViewProductDialogFragment.mPresenter")
  public static void injectMPresenter(ViewProductDialogFragment instance,
      ChangeCustomerSubscriptionsPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
