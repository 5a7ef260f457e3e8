/*
 * Sets the presenter field of an OpenIssuesFragment from a Provider. create wraps a provider in an
 * injector, and injectMembers asks that provider for a FeedbackPresenter on each call and passes
 * it to injectMPresenter, which writes the package-visible mPresenter field directly.
 */
package in.dorravel.suprabhat.ui.Feedback;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OpenIssuesFragment_MembersInjector implements MembersInjector<OpenIssuesFragment> {
  private final Provider<FeedbackPresenter> mPresenterProvider;

  public OpenIssuesFragment_MembersInjector(Provider<FeedbackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpenIssuesFragment> create(
      Provider<FeedbackPresenter> mPresenterProvider) {
    return new OpenIssuesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpenIssuesFragment instance) {
    // A new get per call; whether instances are shared depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.Feedback.OpenIssuesFragment.mPresenter")
  public static void injectMPresenter(OpenIssuesFragment instance, FeedbackPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
