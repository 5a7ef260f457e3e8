/*
 * Fills the dependency fields of a FreshdairyDeliveryLiveMapTracker: the preferences helper
 * through the base-activity injector, then DeliveryLivePresenter and the subscription-list
 * presenter. It follows the same steps as the DeliveryLiveMapTracker injector, so both screens use
 * the same presenter type and its callbacks, but here the values go into the fields presenter and
 * subscriptionPresenter.
 */
package in.dorravel.suprabhat.ui.deliveriesTracker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListPresenter;

import javax.inject.Provider;

public final class FreshdairyDeliveryLiveMapTracker_MembersInjector implements MembersInjector<FreshdairyDeliveryLiveMapTracker> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<DeliveryLivePresenter> mPresenterProvider;

  private final Provider<CustomerProductSubscriptionListPresenter> mPresenterSubsProvider;

  /**
   * Providers are stored as given and only read when injectMembers runs, so creating the injector
   * does no lookup.
   */
  public FreshdairyDeliveryLiveMapTracker_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DeliveryLivePresenter> mPresenterProvider,
      Provider<CustomerProductSubscriptionListPresenter> mPresenterSubsProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterSubsProvider = mPresenterSubsProvider;
  }

  public static MembersInjector<FreshdairyDeliveryLiveMapTracker> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DeliveryLivePresenter> mPresenterProvider,
      Provider<CustomerProductSubscriptionListPresenter> mPresenterSubsProvider) {
    return new FreshdairyDeliveryLiveMapTracker_MembersInjector(mPreferencesHelperProvider, mPresenterProvider, mPresenterSubsProvider);
  }

  @Override
  public void injectMembers(FreshdairyDeliveryLiveMapTracker instance) {
    // Each provider's get is called once per injection, so the providers' scoping decides whether
    // the screen receives shared or fresh presenters.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenterSubs(instance, mPresenterSubsProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.deliveriesTracker.FreshdairyDeliveryLiveMapTracker.mPresenter")
  public static void injectMPresenter(FreshdairyDeliveryLiveMapTracker instance,
      DeliveryLivePresenter mPresenter) {
    // Direct assignment requires the presenter field to be non-private and visible from this
    // package.
    instance.presenter = mPresenter;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.deliveriesTracker.FreshdairyDeliveryLiveMapTracker.mPresenterSubs")
  public static void injectMPresenterSubs(FreshdairyDeliveryLiveMapTracker instance,
      CustomerProductSubscriptionListPresenter mPresenterSubs) {
    // Sets subscriptionPresenter with the presenter from the catalog package.
    instance.subscriptionPresenter = mPresenterSubs;
  }
}
