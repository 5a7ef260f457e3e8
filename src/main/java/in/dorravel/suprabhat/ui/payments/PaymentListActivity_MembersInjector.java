/*
 * Fills PaymentListActivity's injected fields from Dagger providers: the preferences helper that
 * BaseActivity declares and the screen's presenter. injectMembers sets the base-class field first
 * through BaseActivity_MembersInjector, then the presenter. Each injection calls get() on its
 * provider once.
 */
package in.dorravel.suprabhat.ui.payments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class PaymentListActivity_MembersInjector
    implements MembersInjector<PaymentListActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<PaymentListPresenter> mPresenterProvider;

  public PaymentListActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<PaymentListPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that Dagger's component code calls. It only stores the two providers and
   * resolves nothing until injectMembers runs.
   */
  public static MembersInjector<PaymentListActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<PaymentListPresenter> mPresenterProvider) {
    return new PaymentListActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentListActivity instance) {
    // The base-class field is injected through the base class's own injector, so a change to
    // BaseActivity's injected fields does not need this class to change.
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.payments.PaymentListActivity.mPresenter")
  public static void injectMPresenter(
      PaymentListActivity instance, PaymentListPresenter presenter) {
    // Writes the activity field directly. This works only while presenter is not private, because
    // this class reaches it through package access.
    instance.presenter = presenter;
  }
}
