/*
 * Sets TravelFormsActivity's injected fields, namely the preferences helper declared in its base
 * class and its presenter. Each call to injectMembers pulls fresh values from the two providers it
 * was built with.
 */
package in.dorravel.suprabhat.ui.TravelForms;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class TravelFormsActivity_MembersInjector implements MembersInjector<TravelFormsActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<TravelFormsPresenter> mPresenterProvider;

  public TravelFormsActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TravelFormsPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TravelFormsActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TravelFormsPresenter> mPresenterProvider) {
    return new TravelFormsActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  /**
   * The base class's field is set first, then this class's presenter, before onCreate uses either
   * of them.
   */
  @Override
  public void injectMembers(TravelFormsActivity instance) {
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes straight into the activity's package-visible presenter field, which is why that field
   * cannot be private.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.TravelForms.TravelFormsActivity.mPresenter")
  public static void injectMPresenter(TravelFormsActivity instance,
      TravelFormsPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
