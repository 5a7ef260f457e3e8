/*
 * Fills the two presenter fields of a CreateNewRequestFragment from Dagger providers. The
 * constructor or create stores one Provider per field. injectMembers then pulls a value from each
 * provider and hands it to the matching static setter, the feedback presenter first and the route
 * presenter second.
 */
package in.dorravel.suprabhat.ui.Feedback;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkPresenter;

import javax.inject.Provider;

public final class CreateNewRequestFragment_MembersInjector implements MembersInjector<CreateNewRequestFragment> {
  private final Provider<FeedbackPresenter> mPresenterProvider;

  private final Provider<AgentTodayWorkPresenter> mPresenter_routeProvider;

  public CreateNewRequestFragment_MembersInjector(Provider<FeedbackPresenter> mPresenterProvider,
      Provider<AgentTodayWorkPresenter> mPresenter_routeProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenter_routeProvider = mPresenter_routeProvider;
  }

  public static MembersInjector<CreateNewRequestFragment> create(
      Provider<FeedbackPresenter> mPresenterProvider,
      Provider<AgentTodayWorkPresenter> mPresenter_routeProvider) {
    return new CreateNewRequestFragment_MembersInjector(mPresenterProvider, mPresenter_routeProvider);
  }

  @Override
  public void injectMembers(CreateNewRequestFragment instance) {
    // Each get() runs at injection time, so the provider's binding decides whether the fragment
    // gets a shared presenter or a new one. The static setters can also be called on their own to
    // set a single field.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter_route(instance, mPresenter_routeProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.Feedback.CreateNewRequestFragment.mPresenter")
  public static void injectMPresenter(CreateNewRequestFragment instance, FeedbackPresenter mPresenter) {
    // The setter writes straight to the fragment field from another class, so that field must not
    // be private.
    instance.feedbackPresenter = mPresenter;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.Feedback.CreateNewRequestFragment.mPresenter_route")
  public static void injectMPresenter_route(CreateNewRequestFragment instance,
      AgentTodayWorkPresenter mPresenter_route) {
    instance.agentTodayWorkPresenter = mPresenter_route;
  }
}
