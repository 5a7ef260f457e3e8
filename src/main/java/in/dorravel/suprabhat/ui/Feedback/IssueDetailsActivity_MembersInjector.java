/*
 * Dagger members injector for IssueDetailsActivity. injectMembers first sets the base-activity
 * preferences helper and then the presenter, taking a fresh value from each provider on every
 * call. The static injectMPresenter does the field write and can be called on its own.
 */
package in.dorravel.suprabhat.ui.Feedback;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the base-class preferences helper first, then the presenter, which IssueDetailsActivity
 * holds in its field presenter.
 */
public final class IssueDetailsActivity_MembersInjector
    implements MembersInjector<IssueDetailsActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<FeedbackPresenter> mPresenterProvider;

  public IssueDetailsActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<FeedbackPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IssueDetailsActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<FeedbackPresenter> mPresenterProvider) {
    return new IssueDetailsActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(IssueDetailsActivity instance) {
    // The base-class field is set first, so BaseActivity's dependency is in place before the
    // subclass's.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation names the field being written, presenter, which differs from the method's name.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.Feedback.IssueDetailsActivity.presenter")
  public static void injectMPresenter(
      IssueDetailsActivity instance, FeedbackPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
