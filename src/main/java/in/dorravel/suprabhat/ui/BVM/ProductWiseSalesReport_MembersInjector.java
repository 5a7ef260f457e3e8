/*
 * Fills the injected fields of ProductWiseSalesReport: first the PreferencesHelper it inherits
 * from BaseActivity, then its presenter. Both providers are asked on every injectMembers call, not
 * when the injector is built.
 */
package in.dorravel.suprabhat.ui.BVM;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for ProductWiseSalesReport: the base activity's preferences first, then the
 * screen's presenter.
 */
public final class ProductWiseSalesReport_MembersInjector implements MembersInjector<ProductWiseSalesReport> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<ProductWiseSalesReportPresenter> mPresenterProvider;

  public ProductWiseSalesReport_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ProductWiseSalesReportPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductWiseSalesReport> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ProductWiseSalesReportPresenter> mPresenterProvider) {
    return new ProductWiseSalesReport_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductWiseSalesReport instance) {
    // The inherited field is set before the screen's own field, so the base class state is in
    // place first.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.BVM.ProductWiseSalesReport.mPresenter")
  public static void injectMPresenter(ProductWiseSalesReport instance,
      ProductWiseSalesReportPresenter mPresenter) {
    // Assigns the field directly, so mPresenter in ProductWiseSalesReport must be visible within
    // this package.
    instance.mPresenter = mPresenter;
  }
}
