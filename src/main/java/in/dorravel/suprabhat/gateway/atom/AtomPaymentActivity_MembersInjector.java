/*
 * Dagger member injector that fills an AtomPaymentActivity's injected fields from two providers.
 * The base activity's preferences field is set first, then the payment presenter, and each
 * provider is asked for a value on every injectMembers call.
 */
package in.dorravel.suprabhat.gateway.atom;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class AtomPaymentActivity_MembersInjector
    implements MembersInjector<AtomPaymentActivity> {
  /**
   * Supplies the preferences object handed to the base activity's injection helper.
   */
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  /**
   * Supplies the presenter written into the activity's presenter field.
   */
  private final Provider<AtomPaymentPresenter> mPresenterProvider;

  public AtomPaymentActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AtomPaymentPresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AtomPaymentActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AtomPaymentPresenter> mPresenterProvider) {
    return new AtomPaymentActivity_MembersInjector(
        mPreferencesHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AtomPaymentActivity instance) {
    // The inherited field is filled through the base class's own injector before the subclass
    // field, so both levels are set by one call.
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.gateway.atom.AtomPaymentActivity.mPresenter")
  public static void injectMPresenter(AtomPaymentActivity instance,
      AtomPaymentPresenter mPresenter) {
    // Writes straight to the field, so it must be non-private and visible within this package.
    instance.presenter = mPresenter;
  }
}
