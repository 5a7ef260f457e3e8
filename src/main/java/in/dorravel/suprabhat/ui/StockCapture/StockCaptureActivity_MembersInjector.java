/*
 * Fills the injectable fields of a StockCaptureActivity from three providers: one preferences
 * helper for the base activity, one for the activity itself, and a presenter. The constructor or
 * create stores the providers. injectMembers then takes one value from each provider and passes it
 * to the static inject methods, which write directly into the activity's fields.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class StockCaptureActivity_MembersInjector implements MembersInjector<StockCaptureActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  /**
   * A separate provider of the same type as the one above. Its value goes only to the subclass
   * field, so the two helper fields can receive different instances.
   */
  private final Provider<PreferencesHelper> mPreferencesHelper3Provider;

  private final Provider<StockCapturePresenter> mPresenterProvider;

  public StockCaptureActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelper3Provider,
      Provider<StockCapturePresenter> mPresenterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mPreferencesHelper3Provider = mPreferencesHelper3Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as calling the constructor. The providers are only stored here, and no dependency is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<StockCaptureActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelper3Provider,
      Provider<StockCapturePresenter> mPresenterProvider) {
        return new StockCaptureActivity_MembersInjector(
            mPreferencesHelperProvider, mPreferencesHelper3Provider, mPresenterProvider);
  }

  @Override
  public void injectMembers(StockCaptureActivity instance) {
    // The superclass field is filled through the base injector before the subclass's own fields.
    // Each get call happens at injection time, not when this injector is built.
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelper3Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.StockCapture.StockCaptureActivity.mPreferencesHelper")
  public static void injectMPreferencesHelper(
      StockCaptureActivity instance, PreferencesHelper mPreferencesHelper) {
    // The signature names mPreferencesHelper, but the value lands in preferencesHelper; renaming
    // either side breaks the pairing.
    instance.preferencesHelper = mPreferencesHelper;
  }

  /**
   * As with the helper field, the signature names mPresenter while the value is written to
   * stockCapturePresenter.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.StockCapture.StockCaptureActivity.mPresenter")
  public static void injectMPresenter(
      StockCaptureActivity instance, StockCapturePresenter mPresenter) {
    instance.stockCapturePresenter = mPresenter;
  }
}
