/*
 * Sets the presenter field of a SendEmailFragment from a Dagger provider: injectMembers asks the
 * provider for a presenter and hands it to injectMPresenter, which writes instance.presenter
 * directly.
 */
package in.dorravel.suprabhat.ui.MarketWork;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SendEmailFragment_MembersInjector implements MembersInjector<SendEmailFragment> {
  private final Provider<MarketWorkPresenter> mPresenterProvider;

  public SendEmailFragment_MembersInjector(
      Provider<MarketWorkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendEmailFragment> create(
      Provider<MarketWorkPresenter> mPresenterProvider) {
    return new SendEmailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendEmailFragment instance) {
    // get() is called on each injection; whether it returns a new or a shared presenter depends on
    // how the provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.MarketWork.SendEmailFragment.mPresenter")
  public static void injectMPresenter(SendEmailFragment instance, MarketWorkPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
