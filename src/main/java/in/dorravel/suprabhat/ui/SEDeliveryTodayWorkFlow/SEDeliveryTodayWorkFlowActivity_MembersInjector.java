/*
 * Fills the three injected fields of the delivery workflow activity: the preferences helper
 * inherited from the base activity, the delivery presenter and the location updates presenter. The
 * injector holds one provider per field. injectMembers takes a value from each provider and hands
 * it to a static setter.
 */
package in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationUpdatesPresenter;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class SEDeliveryTodayWorkFlowActivity_MembersInjector implements MembersInjector<SEDeliveryTodayWorkFlowActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<SEDeliveryTodayPresenter> mPresenterProvider;

  private final Provider<LocationUpdatesPresenter> mPresenterLocationProvider;

  public SEDeliveryTodayWorkFlowActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<SEDeliveryTodayPresenter> mPresenterProvider,
      Provider<LocationUpdatesPresenter> mPresenterLocationProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterLocationProvider = mPresenterLocationProvider;
  }

  public static MembersInjector<SEDeliveryTodayWorkFlowActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<SEDeliveryTodayPresenter> mPresenterProvider,
      Provider<LocationUpdatesPresenter> mPresenterLocationProvider) {
    return new SEDeliveryTodayWorkFlowActivity_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider, mPresenterLocationProvider);
  }

  /**
   * The base activity's field is set first, then the two presenters. Each provider is asked once
   * per call, so how long these objects live follows the providers' scopes.
   */
  @Override
  public void injectMembers(SEDeliveryTodayWorkFlowActivity instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenterLocation(instance, mPresenterLocationProvider.get());
  }

  /**
   * The static setters write straight to the activity's presenter and presenterLocation fields.
   * Those fields must therefore be visible from this package for these assignments to compile.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryTodayWorkFlowActivity.mPresenter")
  public static void injectMPresenter(SEDeliveryTodayWorkFlowActivity instance,
      SEDeliveryTodayPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryTodayWorkFlowActivity.mPresenterLocation")
  public static void injectMPresenterLocation(SEDeliveryTodayWorkFlowActivity instance,
      LocationUpdatesPresenter mPresenterLocation) {
    instance.presenterLocation = mPresenterLocation;
  }
}
