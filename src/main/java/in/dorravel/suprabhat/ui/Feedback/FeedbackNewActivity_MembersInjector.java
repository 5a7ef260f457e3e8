/*
 * Fills a FeedbackNewActivity's injected fields from two providers: first the preferences helper,
 * through the base activity's injector, then mPresenter directly. Each injectMembers call takes a
 * fresh get from each provider, so whether the activity receives a shared presenter or a new one
 * depends on how that provider is bound.
 */
package in.dorravel.suprabhat.ui.Feedback;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class FeedbackNewActivity_MembersInjector
    implements MembersInjector<FeedbackNewActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<FeedbackPresenter> mPresenterProvider;

  public FeedbackNewActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<FeedbackPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedbackNewActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<FeedbackPresenter> mPresenterProvider) {
    return new FeedbackNewActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackNewActivity instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.Feedback.FeedbackNewActivity.mPresenter")
  public static void injectMPresenter(
      FeedbackNewActivity instance, FeedbackPresenter mPresenter) {
    // Writes the package-private field directly, which only works because this class is in the
    // activity's package.
    instance.mPresenter = mPresenter;
  }
}
