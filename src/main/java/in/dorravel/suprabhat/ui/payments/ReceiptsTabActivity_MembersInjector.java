/*
 * Writes the two injected fields of a ReceiptsTabActivity. injectMembers asks both providers for a
 * value on every call, so each activity instance gets whatever the providers hand out at that
 * moment. The PreferencesHelper is passed to the base activity's injector, and the
 * PaymentListPresenter is passed to injectMPresenter.
 */
package in.dorravel.suprabhat.ui.payments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of ReceiptsTabActivity; the base activity's preferences field is set
 * before the presenter.
 */
public final class ReceiptsTabActivity_MembersInjector
    implements MembersInjector<ReceiptsTabActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<PaymentListPresenter> mPresenterProvider;

  public ReceiptsTabActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<PaymentListPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as a MembersInjector.
   */
  public static MembersInjector<ReceiptsTabActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<PaymentListPresenter> mPresenterProvider) {
    return new ReceiptsTabActivity_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceiptsTabActivity instance) {
    // The inherited field is set through BaseActivity_MembersInjector, not written here directly.
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Reads no provider, so a caller can also use it alone to set just the presenter.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.payments.ReceiptsTabActivity.mPresenter")
  public static void injectMPresenter(
      ReceiptsTabActivity instance, PaymentListPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
