/*
 * Fills the injected fields of a MilkCardOrdersListing activity from two providers. The
 * preferences helper is set through the base activity's injector, and then the presenter is
 * assigned directly. Each injectMembers call asks both providers again through get(), so whether
 * instances are shared across activities depends on how those providers are scoped.
 */
package in.dorravel.suprabhat.ui.milkcards;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class MilkCardOrdersListing_MembersInjector implements MembersInjector<MilkCardOrdersListing> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<MilkCardOrdersViewPresenter> mPresenterProvider;

  public MilkCardOrdersListing_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<MilkCardOrdersViewPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MilkCardOrdersListing> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<MilkCardOrdersViewPresenter> mPresenterProvider) {
    return new MilkCardOrdersListing_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MilkCardOrdersListing instance) {
    // The base-class field is filled before the subclass field, so the presenter assignment always
    // runs on an activity whose base part is already set.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.milkcards.MilkCardOrdersListing.mPresenter")
  public static void injectMPresenter(MilkCardOrdersListing instance,
      MilkCardOrdersViewPresenter mPresenter) {
    // Writes straight to the activity's ordersPresenter field, so that field must stay non-private
    // and in this package for this assignment to compile.
    instance.ordersPresenter = mPresenter;
  }
}
