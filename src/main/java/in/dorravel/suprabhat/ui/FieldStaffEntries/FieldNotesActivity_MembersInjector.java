/*
 * Fills FieldNotesActivity's injected fields. injectMembers first sets the base activity's
 * preferences helper and then the presenter, each taken from its Provider at the moment of
 * injection. onCreate triggers this through activityComponent().inject(this) before it reads
 * presenter.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class FieldNotesActivity_MembersInjector implements MembersInjector<FieldNotesActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<FieldNotesPresenter> mPresenterProvider;

  public FieldNotesActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<FieldNotesPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FieldNotesActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<FieldNotesPresenter> mPresenterProvider) {
    return new FieldNotesActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FieldNotesActivity instance) {
    // Fields declared in BaseActivity are set before the subclass's own, so they are already
    // present when the presenter is assigned.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.FieldStaffEntries.FieldNotesActivity.mPresenter")
  public static void injectMPresenter(FieldNotesActivity instance, FieldNotesPresenter mPresenter) {
    // Writes the field directly, which requires presenter to stay non-private and in this package.
    instance.presenter = mPresenter;
  }
}
