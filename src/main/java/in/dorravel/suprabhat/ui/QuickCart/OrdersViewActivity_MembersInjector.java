/*
 * A Dagger members injector for OrdersViewActivity. It holds providers for the preferences helper
 * and the orders-listing presenter. injectMembers gets a value from each provider and writes it
 * into the activity.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class OrdersViewActivity_MembersInjector implements MembersInjector<OrdersViewActivity> {
    private final Provider<PreferencesHelper> mPreferencesHelperProvider;
    private final Provider<CartOrdersListingPresenter> mPresenterProvider;

    public OrdersViewActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<CartOrdersListingPresenter> mPresenterProvider) {
        this.mPreferencesHelperProvider = mPreferencesHelperProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrdersViewActivity> create(Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<CartOrdersListingPresenter> mPresenterProvider) {
        return new OrdersViewActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(OrdersViewActivity instance) {
        // The field inherited from BaseActivity is set first through that class's injector, then
        // the presenter.
        BaseActivity_MembersInjector.injectMPreferencesHelper(instance, this.mPreferencesHelperProvider.get());
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    @InjectedFieldSignature("in.dorravel.suprabhat.ui.QuickCart.OrdersViewActivity.mPresenter")
    public static void injectMPresenter(OrdersViewActivity instance, CartOrdersListingPresenter presenter) {
        instance.presenter = presenter;
    }
}
