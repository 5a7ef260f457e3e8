/*
 * Fills the two presenter fields of a CreateNewFeedbackFragment through Dagger's MembersInjector
 * contract. The providers are taken at construction and asked for an instance on every
 * injectMembers call, so each fragment gets whatever those providers yield at that moment. The
 * static setters assign the fields directly, so the fields must be visible from this package.
 */
package in.dorravel.suprabhat.ui.Feedback;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkPresenter;

import javax.inject.Provider;

public final class CreateNewFeedbackFragment_MembersInjector implements MembersInjector<CreateNewFeedbackFragment> {
  /**
   * Supplies the FeedbackPresenter written into mPresenter.
   */
  private final Provider<FeedbackPresenter> mPresenterProvider;

  /**
   * Supplies the AgentTodayWorkPresenter written into mPresenter_route.
   */
  private final Provider<AgentTodayWorkPresenter> mPresenter_routeProvider;

  public CreateNewFeedbackFragment_MembersInjector(
      Provider<FeedbackPresenter> mPresenterProvider,
      Provider<AgentTodayWorkPresenter> mPresenter_routeProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenter_routeProvider = mPresenter_routeProvider;
  }

  public static MembersInjector<CreateNewFeedbackFragment> create(
      Provider<FeedbackPresenter> mPresenterProvider,
      Provider<AgentTodayWorkPresenter> mPresenter_routeProvider) {
    return new CreateNewFeedbackFragment_MembersInjector(mPresenterProvider, mPresenter_routeProvider);
  }

  @Override
  public void injectMembers(CreateNewFeedbackFragment instance) {
    // mPresenter is set before mPresenter_route, and each provider is queried just before its own
    // assignment.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter_route(instance, mPresenter_routeProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.Feedback.CreateNewFeedbackFragment.mPresenter")
  public static void injectMPresenter(CreateNewFeedbackFragment instance,
      FeedbackPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.Feedback.CreateNewFeedbackFragment.mPresenter_route")
  public static void injectMPresenter_route(CreateNewFeedbackFragment instance,
      AgentTodayWorkPresenter mPresenter_route) {
    instance.mPresenter_route = mPresenter_route;
  }
}
