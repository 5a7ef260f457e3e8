/*
 * Dagger factory for LoginPresenter: get() takes a DataManager from the provider on each call and
 * passes it to newInstance, which builds a new presenter every time.
 */
package in.dorravel.suprabhat.ui.login;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LoginPresenter_Factory(Provider<DataManager> dataManagerProvider) {  
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {  
    return newInstance(dataManagerProvider.get());
  }

  /**
   * Static entry point; it keeps the provider without calling it.
   */
  public static LoginPresenter_Factory create(Provider<DataManager> dataManagerProvider) {  
    return new LoginPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link LoginPresenter#LoginPresenter(DataManager)}. */
  public static LoginPresenter newInstance(DataManager dataManager) {
    return new LoginPresenter(dataManager);
  }
}
