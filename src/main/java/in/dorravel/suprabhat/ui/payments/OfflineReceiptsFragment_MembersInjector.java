/*
 * Sets the mPresenter field of an OfflineReceiptsFragment from a provider of PaymentListPresenter.
 * injectMembers fetches an instance from the provider on each call and passes it to
 * injectMPresenter, which assigns the field directly. That direct assignment from this package is
 * why the field cannot be private.
 */
package in.dorravel.suprabhat.ui.payments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OfflineReceiptsFragment_MembersInjector implements MembersInjector<OfflineReceiptsFragment> {
  private final Provider<PaymentListPresenter> mPresenterProvider;

  public OfflineReceiptsFragment_MembersInjector(
      Provider<PaymentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OfflineReceiptsFragment> create(
      Provider<PaymentListPresenter> mPresenterProvider) {
    return new OfflineReceiptsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OfflineReceiptsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.payments.OfflineReceiptsFragment.mPresenter")
  public static void injectMPresenter(
      OfflineReceiptsFragment instance, PaymentListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
