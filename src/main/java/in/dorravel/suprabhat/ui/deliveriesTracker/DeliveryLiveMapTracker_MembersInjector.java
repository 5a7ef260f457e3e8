/*
 * Fills the dependency fields of a DeliveryLiveMapTracker: the preferences helper through the
 * base-activity injector, then the delivery presenter and the subscription-list presenter through
 * the two static setters. The three providers are fixed at construction and read again on every
 * injectMembers call, so whether instances are shared depends on how the providers are scoped.
 */
package in.dorravel.suprabhat.ui.deliveriesTracker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;
import in.dorravel.suprabhat.ui.customerproductcatelog.CustomerProductSubscriptionListPresenter;

import javax.inject.Provider;

public final class DeliveryLiveMapTracker_MembersInjector implements MembersInjector<DeliveryLiveMapTracker> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<DeliveryLivePresenter> mPresenterProvider;

  private final Provider<CustomerProductSubscriptionListPresenter> mPresenterSubsProvider;

  public DeliveryLiveMapTracker_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DeliveryLivePresenter> mPresenterProvider,
      Provider<CustomerProductSubscriptionListPresenter> mPresenterSubsProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterSubsProvider = mPresenterSubsProvider;
  }

  public static MembersInjector<DeliveryLiveMapTracker> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DeliveryLivePresenter> mPresenterProvider,
      Provider<CustomerProductSubscriptionListPresenter> mPresenterSubsProvider) {
    return new DeliveryLiveMapTracker_MembersInjector(mPreferencesHelperProvider, mPresenterProvider, mPresenterSubsProvider);
  }

  @Override
  public void injectMembers(DeliveryLiveMapTracker instance) {
    // Each provider's get is called once per injection, and the inherited preferences helper is
    // filled before the screen's own presenter fields.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenterSubs(instance, mPresenterSubsProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.deliveriesTracker.DeliveryLiveMapTracker.mPresenter")
  public static void injectMPresenter(DeliveryLiveMapTracker instance,
      DeliveryLivePresenter mPresenter) {
    // Sets the deliveryLivePresenter field by direct assignment, so that field must stay
    // non-private and visible from this package.
    instance.deliveryLivePresenter = mPresenter;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.deliveriesTracker.DeliveryLiveMapTracker.mPresenterSubs")
  public static void injectMPresenterSubs(DeliveryLiveMapTracker instance,
      CustomerProductSubscriptionListPresenter mPresenterSubs) {
    // Sets customerProductPresenter the same way; this presenter comes from the customer product
    // catalog package.
    instance.customerProductPresenter = mPresenterSubs;
  }
}
