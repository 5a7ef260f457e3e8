/*
 * Fills a FieldNotesDashboardActivity's injected fields from two providers. The PreferencesHelper
 * goes through the base activity's injector, so the rules for that inherited field stay in one
 * place. The FieldNotesPresenter is written here directly.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class FieldNotesDashboardActivity_MembersInjector implements MembersInjector<FieldNotesDashboardActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<FieldNotesPresenter> mPresenterProvider;

  public FieldNotesDashboardActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<FieldNotesPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FieldNotesDashboardActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<FieldNotesPresenter> mPresenterProvider) {
    return new FieldNotesDashboardActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FieldNotesDashboardActivity instance) {
    // The inherited field is set first, then the presenter. Each provider is asked once per
    // injectMembers call, so whether activities share one presenter depends on the provider passed
    // in.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesDashboardActivity.mPresenter")
  public static void injectMPresenter(
      FieldNotesDashboardActivity instance, FieldNotesPresenter mPresenter) {
    // Writes the activity's presenter field directly from another class, so that field cannot be
    // private.
    instance.presenter = mPresenter;
  }
}
