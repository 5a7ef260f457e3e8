/*
 * Dagger members injector that fills the two injected fields of a MilkCardProductsCatalog from the
 * providers stored at construction. Each injectMembers call asks each provider for a fresh get(),
 * so whether instances are shared between screens depends on the providers' own scopes, not on
 * this class.
 */
package in.dorravel.suprabhat.ui.milkcards;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of MilkCardProductsCatalog, the BaseActivity preferences helper first
 * and then the presenter.
 */
public final class MilkCardProductsCatalog_MembersInjector implements MembersInjector<MilkCardProductsCatalog> {
  /**
   * Supplies the field declared on BaseActivity; its value is handed on to
   * BaseActivity_MembersInjector instead of being written here.
   */
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<MilkCardOrdersViewPresenter> mPresenterProvider;

  public MilkCardProductsCatalog_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<MilkCardOrdersViewPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MilkCardProductsCatalog> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<MilkCardOrdersViewPresenter> mPresenterProvider) {
    return new MilkCardProductsCatalog_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MilkCardProductsCatalog instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.milkcards.MilkCardProductsCatalog.mPresenter")
  public static void injectMPresenter(MilkCardProductsCatalog instance,
      MilkCardOrdersViewPresenter mPresenter) {
    // Writes the field directly, so mPresenter must stay visible to this package; a null presenter
    // is stored as given.
    instance.mPresenter = mPresenter;
  }
}
