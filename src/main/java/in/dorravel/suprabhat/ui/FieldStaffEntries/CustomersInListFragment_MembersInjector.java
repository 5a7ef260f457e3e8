/*
 * Fills four dependency fields of a CustomersInListFragment from Dagger providers. The constructor
 * or the static create factory stores one provider per field. injectMembers then asks each
 * provider for a value and passes it to a matching static setter that writes the fragment's field
 * directly. The setters can also be called on their own to set a single field. Nothing is checked
 * or copied, so whatever a provider returns, null included, ends up in the field.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.customerdashboard.CustomerDashboardPresenter;

import javax.inject.Provider;

public final class CustomersInListFragment_MembersInjector implements MembersInjector<CustomersInListFragment> {
  /**
   * Providers are kept rather than values, so each injection asks for a value again at that
   * moment; whether two fragments share one presenter depends on how the provider is bound.
   */
  private final Provider<FieldNotesPresenter> mPresenterProvider;

  private final Provider<CustomerDashboardPresenter> mCustDashboardPresenterProvider;

  private final Provider<FieldStaffPositionBackgroundPresenter>
      mFieldStaffPositionBackgroundPresenterProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public CustomersInListFragment_MembersInjector(
      Provider<FieldNotesPresenter> mPresenterProvider,
      Provider<CustomerDashboardPresenter> mCustDashboardPresenterProvider,
      Provider<FieldStaffPositionBackgroundPresenter>
          mFieldStaffPositionBackgroundPresenterProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustDashboardPresenterProvider = mCustDashboardPresenterProvider;
    this.mFieldStaffPositionBackgroundPresenterProvider = mFieldStaffPositionBackgroundPresenterProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  /**
   * Does the same as the constructor but returns the object typed as MembersInjector, so callers
   * depend only on that interface.
   */
  public static MembersInjector<CustomersInListFragment> create(
      Provider<FieldNotesPresenter> mPresenterProvider,
      Provider<CustomerDashboardPresenter> mCustDashboardPresenterProvider,
      Provider<FieldStaffPositionBackgroundPresenter>
          mFieldStaffPositionBackgroundPresenterProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new CustomersInListFragment_MembersInjector(
        mPresenterProvider,
        mCustDashboardPresenterProvider,
        mFieldStaffPositionBackgroundPresenterProvider,
        mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(CustomersInListFragment instance) {
    // The four fields are set in a fixed order, each with one get() call, so one injectMembers
    // call pulls exactly one value from each provider.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMCustDashboardPresenter(instance, mCustDashboardPresenterProvider.get());
    injectMFieldStaffPositionBackgroundPresenter(instance, mFieldStaffPositionBackgroundPresenterProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  /**
   * Writes the field directly, so the fragment must declare it non-private and reachable from this
   * package; the annotation names the exact field being set.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersInListFragment.mPresenter")
  public static void injectMPresenter(
      CustomersInListFragment instance, FieldNotesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersInListFragment.mCustDashboardPresenter")
  public static void injectMCustDashboardPresenter(
      CustomersInListFragment instance,
      CustomerDashboardPresenter mCustDashboardPresenter) {
    instance.mCustDashboardPresenter = mCustDashboardPresenter;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersInListFragment.mFieldStaffPositionBackgroundPresenter")
  public static void injectMFieldStaffPositionBackgroundPresenter(
      CustomersInListFragment instance,
      FieldStaffPositionBackgroundPresenter mFieldStaffPositionBackgroundPresenter) {
    instance.mFieldStaffPositionBackgroundPresenter = mFieldStaffPositionBackgroundPresenter;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersInListFragment.mPreferencesHelper")
  public static void injectMPreferencesHelper(
      CustomersInListFragment instance, PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
