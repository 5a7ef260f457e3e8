/*
 * Fills a FieldStaffProfileActivity's injected fields under Dagger's members-injection contract.
 * It holds one Provider for each dependency. injectMembers first sets the PreferencesHelper
 * declared on BaseActivity by delegating to BaseActivity's injector, then sets the activity's own
 * presenter field. The activity requests this through activityComponent().inject(this) in
 * onCreate, so both fields are set before onCreate calls attachView.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class FieldStaffProfileActivity_MembersInjector
    implements MembersInjector<FieldStaffProfileActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<FieldStaffProfilePresenter> mPresenterProvider;

  public FieldStaffProfileActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<FieldStaffProfilePresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FieldStaffProfileActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<FieldStaffProfilePresenter> mPresenterProvider) {
    return new FieldStaffProfileActivity_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FieldStaffProfileActivity instance) {
    // Superclass fields are set first, before the subclass's own field.
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffProfileActivity.mPresenter")
  public static void injectMPresenter(
      FieldStaffProfileActivity instance, FieldStaffProfilePresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
