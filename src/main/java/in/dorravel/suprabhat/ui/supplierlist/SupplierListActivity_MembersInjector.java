/*
 * Fills the injected fields of the supplier list screen from two providers. The base screen's
 * preferences helper is set first, through the base class's injector, and then the presenter. Each
 * injectMembers call takes whatever instance each provider returns at that moment.
 */
package in.dorravel.suprabhat.ui.supplierlist;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class SupplierListActivity_MembersInjector implements MembersInjector<SupplierListActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<SupplierListPresenter> mPresenterProvider;

  public SupplierListActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<SupplierListPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SupplierListActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<SupplierListPresenter> mPresenterProvider) {
    return new SupplierListActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SupplierListActivity instance) {
    // Base-class fields are set before this screen's own field, so both are in place before
    // onCreate goes on to use the presenter.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.supplierlist.SupplierListActivity.mPresenter")
  public static void injectMPresenter(SupplierListActivity instance,
      SupplierListPresenter mPresenter) {
    // A direct assignment, possible because mPresenter is package-private and this class shares
    // its package.
    instance.mPresenter = mPresenter;
  }
}
