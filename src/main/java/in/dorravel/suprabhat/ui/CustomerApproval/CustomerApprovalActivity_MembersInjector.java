/*
 * Fills the injected fields of the approval activity: first the PreferencesHelper declared on
 * BaseActivity, through that class's injector, and then this activity's presenter. Each
 * injectMembers call asks both providers again, so whether instances are shared depends on how the
 * providers are scoped.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CustomerApprovalActivity_MembersInjector
    implements MembersInjector<CustomerApprovalActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<CustomerApprovalListPresenter> mPresenterProvider;

  public CustomerApprovalActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CustomerApprovalListPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerApprovalActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CustomerApprovalListPresenter> mPresenterProvider) {
    return new CustomerApprovalActivity_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerApprovalActivity instance) {
    // The base class field is filled before the subclass field, the same order as the class
    // hierarchy.
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.CustomerApproval.CustomerApprovalActivity.mPresenter")
  public static void injectMPresenter(
      CustomerApprovalActivity instance, CustomerApprovalListPresenter mPresenter) {
    // mPresenter is package-private, so this class in the same package can assign it directly.
    instance.mPresenter = mPresenter;
  }
}
