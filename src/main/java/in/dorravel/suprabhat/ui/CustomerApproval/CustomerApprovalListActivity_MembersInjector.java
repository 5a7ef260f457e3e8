/*
 * Fills the injected fields of CustomerApprovalListActivity from Dagger providers. injectMembers
 * first sets the PreferencesHelper declared on BaseActivity through that class's injector, then
 * sets the presenter. Every call asks each provider for a value, so whether the activity gets a
 * shared instance depends on how those providers are scoped.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CustomerApprovalListActivity_MembersInjector implements MembersInjector<CustomerApprovalListActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<CustomerApprovalListPresenter> mPresenterProvider;

  public CustomerApprovalListActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CustomerApprovalListPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerApprovalListActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CustomerApprovalListPresenter> mPresenterProvider) {
    return new CustomerApprovalListActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerApprovalListActivity instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    // Writes straight to the package-private presenter field, so that field must stay visible
    // within this package.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.CustomerApproval.CustomerApprovalListActivity.mPresenter")
  public static void injectMPresenter(CustomerApprovalListActivity instance,
      CustomerApprovalListPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
