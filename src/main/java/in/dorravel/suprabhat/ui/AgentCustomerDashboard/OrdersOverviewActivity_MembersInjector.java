/*
 * Fills the injected fields of OrdersOverviewActivity from two providers. injectMembers asks each
 * provider for an instance. It sets the preferences helper through the base activity's injector,
 * then assigns the dialog presenter through injectMPresenter.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class OrdersOverviewActivity_MembersInjector implements MembersInjector<OrdersOverviewActivity> {
  /**
   * Providers are stored rather than instances, so each injectMembers call runs get() again;
   * whether that yields a fresh or a shared object depends on how each provider is scoped.
   */
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<DashBoardProductDialogPresenter> mPresenterProvider;

  public OrdersOverviewActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DashBoardProductDialogPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrdersOverviewActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DashBoardProductDialogPresenter> mPresenterProvider) {
    return new OrdersOverviewActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OrdersOverviewActivity instance) {
    // The base class field is filled first, so both fields are set by the time this returns.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so it can be called with any instance; it writes the field directly, which requires
   * dialogPresenter to be non-private and visible from this package.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.AgentCustomerDashboard.OrdersOverviewActivity.mPresenter")
  public static void injectMPresenter(OrdersOverviewActivity instance,
      DashBoardProductDialogPresenter mPresenter) {
    instance.dialogPresenter = mPresenter;
  }
}
