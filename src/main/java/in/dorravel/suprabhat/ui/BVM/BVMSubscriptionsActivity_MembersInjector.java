/*
 * Fills the two injected fields of BVMSubscriptionsActivity from providers: the preferences helper
 * through BaseActivity's injector, then mPresenter. Each injectMembers call asks both providers
 * for a value again.
 */
package in.dorravel.suprabhat.ui.BVM;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class BVMSubscriptionsActivity_MembersInjector implements MembersInjector<BVMSubscriptionsActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<BVMPresenter> mPresenterProvider;

  public BVMSubscriptionsActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<BVMPresenter> mPresenterProvider) {  
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BVMSubscriptionsActivity> create(Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<BVMPresenter> mPresenterProvider) {  
      return new BVMSubscriptionsActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BVMSubscriptionsActivity instance) {  
    // The inherited BaseActivity field is set before this class's own presenter.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.BVM.BVMSubscriptionsActivity.mPresenter")
  public static void injectMPresenter(BVMSubscriptionsActivity instance, BVMPresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
