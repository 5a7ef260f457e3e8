/*
 * Dagger members injector for the payment activity. It holds providers for the preferences helper
 * and the presenter, and injectMembers fills the base class field first, then the presenter.
 */
package in.dorravel.suprabhat.gateway.AxisRazorpay;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class RazorPaymentActivity_MembersInjector implements MembersInjector<RazorPaymentActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<RazorpayPresenter> mPresenterProvider;

  public RazorPaymentActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<RazorpayPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RazorPaymentActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<RazorpayPresenter> mPresenterProvider) {
    return new RazorPaymentActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RazorPaymentActivity instance) {
    // Each call asks the providers again, so each injection gets whatever they return at that
    // moment.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.gateway.AxisRazorpay.RazorPaymentActivity.mPresenter")
  public static void injectMPresenter(RazorPaymentActivity instance,
      RazorpayPresenter mPresenter) {
    // Writes the activity's presenter field, whatever name the signature annotation uses.
    instance.presenter = mPresenter;
  }
}
