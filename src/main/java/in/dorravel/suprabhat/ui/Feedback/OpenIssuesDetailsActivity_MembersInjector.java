/*
 * Fills an OpenIssuesDetailsActivity's injected fields: first the preferences helper, through the
 * base activity's injector, then the feedback presenter into the activity's presenter field. Each
 * injectMembers call asks both providers for a value, so whether the activity gets a new or a
 * shared instance depends on how those providers are bound.
 */
package in.dorravel.suprabhat.ui.Feedback;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class OpenIssuesDetailsActivity_MembersInjector implements MembersInjector<OpenIssuesDetailsActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<FeedbackPresenter> mPresenterProvider;

  public OpenIssuesDetailsActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<FeedbackPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory taking the same two providers as the constructor.
   */
  public static MembersInjector<OpenIssuesDetailsActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<FeedbackPresenter> mPresenterProvider) {
    return new OpenIssuesDetailsActivity_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OpenIssuesDetailsActivity instance) {
    // The inherited field is filled through the base activity's injector before the presenter is
    // set.
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.Feedback.OpenIssuesDetailsActivity.mPresenter")
  public static void injectMPresenter(
      OpenIssuesDetailsActivity instance, FeedbackPresenter mPresenter) {
    // Static, so a caller can set the presenter on an activity without an injector instance.
    instance.presenter = mPresenter;
  }
}
