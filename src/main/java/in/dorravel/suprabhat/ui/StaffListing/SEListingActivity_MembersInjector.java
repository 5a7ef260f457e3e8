/*
 * Dagger members injector for SEListingActivity. Each injectMembers call fetches a value from each
 * provider and sets the fields in order: first the base class's preferences helper through
 * BaseActivity_MembersInjector, then mPresenter. The activity calls this through
 * activityComponent().inject(this) in onCreate, before it uses the presenter.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class SEListingActivity_MembersInjector implements MembersInjector<SEListingActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<SEListingPresenter> mPresenterProvider;

  public SEListingActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<SEListingPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SEListingActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<SEListingPresenter> mPresenterProvider) {
    return new SEListingActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SEListingActivity instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay non-private and keep this name.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.StaffListing.SEListingActivity.mPresenter")
  public static void injectMPresenter(SEListingActivity instance, SEListingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
