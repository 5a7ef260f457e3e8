/*
 * Dagger members injector for the BVMSalesHierarchyRegionWise screen: it takes one instance from
 * each provider and writes it into the screen's fields, the preferences helper through the base
 * activity's injector and the presenter directly.
 */
package in.dorravel.suprabhat.ui.BVM;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class BVMSalesHierarchyRegionWise_MembersInjector implements MembersInjector<BVMSalesHierarchyRegionWise> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<ProductWiseSalesReportPresenter> mPresenterProvider;

  public BVMSalesHierarchyRegionWise_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ProductWiseSalesReportPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BVMSalesHierarchyRegionWise instance) {
    // The base class field is filled before the subclass's own field, following the class
    // hierarchy.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<BVMSalesHierarchyRegionWise> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ProductWiseSalesReportPresenter> mPresenterProvider) {
    return new BVMSalesHierarchyRegionWise_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  /**
   * The value written into mPresenter is a ProductWiseSalesReportPresenter; the annotation records
   * which field this method writes.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.BVM.BVMSalesHierarchyRegionWise.mPresenter")
  public static void injectMPresenter(BVMSalesHierarchyRegionWise instance,
      ProductWiseSalesReportPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
