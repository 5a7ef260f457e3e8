/*
 * Dagger members injector for ChangeOrderDialogFragment. injectMembers takes a presenter from the
 * held provider and stores it in the fragment through injectMPresenter.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChangeOrderDialogFragment_MembersInjector
    implements MembersInjector<ChangeOrderDialogFragment> {
  private final Provider<ChangeCustomerSubscriptionsPresenter> mPresenterProvider;

  public ChangeOrderDialogFragment_MembersInjector(
      Provider<ChangeCustomerSubscriptionsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeOrderDialogFragment> create(
      Provider<ChangeCustomerSubscriptionsPresenter> mPresenterProvider) {
    return new ChangeOrderDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeOrderDialogFragment instance) {
    // Every injection looks the presenter up from the provider again, so whether fragments share
    // one presenter depends on what that provider returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeOrderDialogFragment.mPresenter")
  public static void injectMPresenter(ChangeOrderDialogFragment instance,
      ChangeCustomerSubscriptionsPresenter mPresenter) {
    // Writes the fragment's presenter field directly, so that field must stay visible to this
    // package.
    instance.presenter = mPresenter;
  }
}
