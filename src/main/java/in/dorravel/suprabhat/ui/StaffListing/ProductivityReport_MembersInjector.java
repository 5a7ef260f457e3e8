/*
 * Fills the injectable fields of a ProductivityReport. First injectMembers sets the preferences
 * helper through BaseActivity's injector, and then it sets the activity's presenter field. Each
 * call to injectMembers takes one value from each provider at that moment.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class ProductivityReport_MembersInjector implements MembersInjector<ProductivityReport> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<SEListingPresenter> mPresenterProvider;

  /**
   * Keeps the providers instead of values, so the values are only fetched when injectMembers runs.
   */
  public ProductivityReport_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<SEListingPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductivityReport> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<SEListingPresenter> mPresenterProvider) {
    return new ProductivityReport_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductivityReport instance) {
    // The base class field is set before the subclass field.
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.StaffListing.ProductivityReport.mPresenter")
  public static void injectMPresenter(
      ProductivityReport instance, SEListingPresenter mPresenter) {
    // Writes the value straight into the package-visible presenter field, which is why this class
    // must live in the same package.
    instance.presenter = mPresenter;
  }
}
