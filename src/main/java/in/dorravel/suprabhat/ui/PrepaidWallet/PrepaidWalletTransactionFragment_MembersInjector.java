/*
 * Supplies a PrepaidWalletTransactionFragment with its PrepaidWalletPresenter through Dagger.
 * create wraps a presenter provider, and injectMembers asks that provider for an instance and
 * passes it to injectMPresenter, which writes it straight into the fragment's presenter field.
 */
package in.dorravel.suprabhat.ui.PrepaidWallet;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PrepaidWalletTransactionFragment_MembersInjector implements MembersInjector<PrepaidWalletTransactionFragment> {
  private final Provider<PrepaidWalletPresenter> presenterProvider;

  public PrepaidWalletTransactionFragment_MembersInjector(
      Provider<PrepaidWalletPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrepaidWalletTransactionFragment> create(
      Provider<PrepaidWalletPresenter> presenterProvider) {
    return new PrepaidWalletTransactionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrepaidWalletTransactionFragment instance) {
    // get is called on every injection, so whether fragments share one presenter depends on the
    // provider's scope, not on this class.
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.PrepaidWallet.PrepaidWalletTransactionFragment.mPresenter")
  public static void injectMPresenter(PrepaidWalletTransactionFragment instance,
      PrepaidWalletPresenter presenter) {
    instance.presenter = presenter;
  }
}
