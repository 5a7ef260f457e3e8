/*
 * Fills a TrackerMap's injected fields from two providers: first the preferences helper declared
 * on the base activity, then the presenter. Each injectMembers call takes one value from each
 * provider.
 */
package in.dorravel.suprabhat.ui.deliveriesTracker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class TrackerMap_MembersInjector implements MembersInjector<TrackerMap> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<TrackerMapPresenter> mPresenterProvider;

  public TrackerMap_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TrackerMapPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrackerMap> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TrackerMapPresenter> mPresenterProvider) {
    return new TrackerMap_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TrackerMap instance) {
    // The base activity's field goes through its own injector, so the base-class member is set
    // before the screen's own.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The signature names mPresenter, but the field actually assigned is presenter.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.deliveriesTracker.TrackerMap.mPresenter")
  public static void injectMPresenter(TrackerMap instance, TrackerMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
