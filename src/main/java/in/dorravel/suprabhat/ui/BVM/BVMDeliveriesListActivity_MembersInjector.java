/*
 * Fills a BVMDeliveriesListActivity's dependencies. The preferences helper goes through the base
 * activity's injector, then the presenter goes through this class's own injectMPresenter. Each
 * injectMembers call pulls one value from each provider.
 */
package in.dorravel.suprabhat.ui.BVM;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class BVMDeliveriesListActivity_MembersInjector
    implements MembersInjector<BVMDeliveriesListActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<BVMDeliveriesPresenter> mPresenterProvider;

  public BVMDeliveriesListActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<BVMDeliveriesPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BVMDeliveriesListActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<BVMDeliveriesPresenter> mPresenterProvider) {
    return new BVMDeliveriesListActivity_MembersInjector(mPreferencesHelperProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(BVMDeliveriesListActivity instance) {
    // The base-class field is set before the activity's own presenter field; each value comes from
    // its own provider, passed to the constructor or to create.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance,
        mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.BVM.BVMDeliveriesListActivity.mPresenter")
  public static void injectMPresenter(BVMDeliveriesListActivity instance,
      BVMDeliveriesPresenter mPresenter) {
    // Writes the activity's presenter field directly, so that field must be reachable from this
    // package.
    instance.presenter = mPresenter;
  }
}
