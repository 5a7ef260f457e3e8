/*
 * Fills a SupplierAgentDashboardFragment's presenter and preferences fields from two providers.
 * injectMembers asks each provider for a value on every call, presenter first and preferences
 * second, and hands each value to its matching static setter. The static setters can also be
 * called on their own to set just one field.
 */
package in.dorravel.suprabhat.ui.supplieragentdashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;

import javax.inject.Provider;

public final class SupplierAgentDashboardFragment_MembersInjector implements MembersInjector<SupplierAgentDashboardFragment> {
  private final Provider<SupplierAgentDashboardPresenter> mPresenterProvider;

  private final Provider<PreferencesHelper> mPreferenceHelperProvider;

  public SupplierAgentDashboardFragment_MembersInjector(
      Provider<SupplierAgentDashboardPresenter> mPresenterProvider,
      Provider<PreferencesHelper> mPreferenceHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  public static MembersInjector<SupplierAgentDashboardFragment> create(
      Provider<SupplierAgentDashboardPresenter> mPresenterProvider,
      Provider<PreferencesHelper> mPreferenceHelperProvider) {
    return new SupplierAgentDashboardFragment_MembersInjector(mPresenterProvider, mPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(SupplierAgentDashboardFragment instance) {
    // Each injection makes a fresh get() call, so whether fragments share one presenter depends on
    // how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPreferenceHelper(instance, mPreferenceHelperProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardFragment.mPresenter")
  public static void injectMPresenter(SupplierAgentDashboardFragment instance,
      SupplierAgentDashboardPresenter mPresenter) {
    // The value lands in supplierDashboardPresenter. The annotation string above is metadata and
    // does not choose the field.
    instance.supplierDashboardPresenter = mPresenter;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.supplieragentdashboard.SupplierAgentDashboardFragment.mPreferenceHelper")
  public static void injectMPreferenceHelper(SupplierAgentDashboardFragment instance,
      PreferencesHelper mPreferenceHelper) {
    // Likewise, the value lands in preferencesHelper, whatever field name the annotation string
    // gives.
    instance.preferencesHelper = mPreferenceHelper;
  }
}
