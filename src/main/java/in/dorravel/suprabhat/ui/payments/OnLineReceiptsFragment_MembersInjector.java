/*
 * Sets the mPresenter field of an OnLineReceiptsFragment from a provider of PaymentListPresenter.
 * injectMembers fetches an instance from the provider on each call and passes it to
 * injectMPresenter, which assigns the field directly. That direct assignment from this package is
 * why the field cannot be private.
 */
package in.dorravel.suprabhat.ui.payments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OnLineReceiptsFragment_MembersInjector implements MembersInjector<OnLineReceiptsFragment> {
  private final Provider<PaymentListPresenter> mPresenterProvider;

  public OnLineReceiptsFragment_MembersInjector(
      Provider<PaymentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnLineReceiptsFragment> create(
      Provider<PaymentListPresenter> mPresenterProvider) {
    return new OnLineReceiptsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnLineReceiptsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.payments.OnLineReceiptsFragment.mPresenter")
  public static void injectMPresenter(
      OnLineReceiptsFragment instance, PaymentListPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
