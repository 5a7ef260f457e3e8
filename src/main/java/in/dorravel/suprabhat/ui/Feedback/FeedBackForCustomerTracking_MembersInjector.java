/*
 * Fills FeedBackForCustomerTracking's injected fields from two providers. injectMembers first sets
 * the preferences helper, which BaseActivity declares, through BaseActivity_MembersInjector, and
 * then sets mPresenter.
 */
package in.dorravel.suprabhat.ui.Feedback;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class FeedBackForCustomerTracking_MembersInjector implements MembersInjector<FeedBackForCustomerTracking> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<FeedbackPresenter> mPresenterProvider;

  public FeedBackForCustomerTracking_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<FeedbackPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedBackForCustomerTracking> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<FeedbackPresenter> mPresenterProvider) {
    return new FeedBackForCustomerTracking_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  /**
   * Calls get() on each provider once per call, so whether an instance is shared depends on the
   * providers' scope.
   */
  @Override
  public void injectMembers(FeedBackForCustomerTracking instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-visible mPresenter field directly and can also be called on its own.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.Feedback.FeedBackForCustomerTracking.mPresenter")
  public static void injectMPresenter(FeedBackForCustomerTracking instance,
      FeedbackPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
