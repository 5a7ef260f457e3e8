/*
 * Fills the injected fields of FeedbackTabActivity from two providers. The preferences helper is
 * set through the base activity's injector and the presenter through a direct field write, each
 * taken fresh from its provider per injection.
 */
package in.dorravel.suprabhat.ui.Feedback;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class FeedbackTabActivity_MembersInjector
    implements MembersInjector<FeedbackTabActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<FeedbackPresenter> mPresenterProvider;

  public FeedbackTabActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<FeedbackPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedbackTabActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<FeedbackPresenter> mPresenterProvider) {
    return new FeedbackTabActivity_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackTabActivity instance) {
    // The base-class field is filled first, and then this activity's presenter.
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the activity's presenter field directly, which works only while that field is not
   * private.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.Feedback.FeedbackTabActivity.mPresenter")
  public static void injectMPresenter(
      FeedbackTabActivity instance, FeedbackPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
