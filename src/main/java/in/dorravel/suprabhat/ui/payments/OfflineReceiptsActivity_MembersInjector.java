/*
 * Fills the injected fields of an OfflineReceiptsActivity from two providers: the preferences
 * helper declared in BaseActivity, and the PaymentListPresenter. create and the constructor only
 * store the providers. injectMembers asks each provider for a value on every call and writes the
 * base-class field first, then mPresenter.
 */
package in.dorravel.suprabhat.ui.payments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class OfflineReceiptsActivity_MembersInjector implements MembersInjector<OfflineReceiptsActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<PaymentListPresenter> mPresenterProvider;

  public OfflineReceiptsActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<PaymentListPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OfflineReceiptsActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<PaymentListPresenter> mPresenterProvider) {
    return new OfflineReceiptsActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OfflineReceiptsActivity instance) {
    // The base-class field is written through BaseActivity's own injector, so both layers are
    // filled in one call.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.payments.OfflineReceiptsActivity.mPresenter")
  public static void injectMPresenter(OfflineReceiptsActivity instance, PaymentListPresenter mPresenter) {
    // Writes the field directly from another class in the same package, which is why mPresenter in
    // the activity cannot be private.
    instance.mPresenter = mPresenter;
  }
}
