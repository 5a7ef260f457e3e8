/*
 * Fills an OrderDetailsActivity's injected fields from two providers: the preferences helper
 * declared in BaseActivity and the activity's own presenter. create only pairs the providers; the
 * values are fetched when injectMembers runs.
 */
package in.dorravel.suprabhat.ui.DeliveryOrders;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<OrdersDetalisPresenter> mPresenterProvider;

  public OrderDetailsActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<OrdersDetalisPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<OrdersDetalisPresenter> mPresenterProvider) {
    return new OrderDetailsActivity_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider);
  }

  /**
   * Calls get on each provider once per activity, setting the base-class field before mPresenter.
   */
  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly from another class in the same package, which is why mPresenter must
   * not be private.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.DeliveryOrders.OrderDetailsActivity.mPresenter")
  public static void injectMPresenter(
      OrderDetailsActivity instance, OrdersDetalisPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
