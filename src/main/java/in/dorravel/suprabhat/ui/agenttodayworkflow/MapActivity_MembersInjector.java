/*
 * Fills MapActivity's injected fields for Dagger. injectMembers first sets the preferences helper
 * declared on the base activity, then the presenter. Each value is pulled from its provider at
 * injection time. The static inject method can also set the presenter alone.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<MapActivityPresenter> mapActivityPresenterProvider;

  public MapActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<MapActivityPresenter> mapActivityPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mapActivityPresenterProvider = mapActivityPresenterProvider;
  }

  public static MembersInjector<MapActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<MapActivityPresenter> mapActivityPresenterProvider) {
    return new MapActivity_MembersInjector(mPreferencesHelperProvider, mapActivityPresenterProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    // The base activity's field is set through its own injector, so this class handles only the
    // field MapActivity itself adds.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMapActivityPresenter(instance, mapActivityPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.agenttodayworkflow.MapActivity.mapActivityPresenter")
  public static void injectMapActivityPresenter(MapActivity instance,
      MapActivityPresenter mapActivityPresenter) {
    // Assigns to the activity's presenter field. Any earlier presenter there is replaced.
    instance.presenter = mapActivityPresenter;
  }
}
