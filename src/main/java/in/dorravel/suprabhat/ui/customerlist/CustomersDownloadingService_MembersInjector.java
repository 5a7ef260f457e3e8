/*
 * Fills the presenter field of CustomersDownloadingService for the dependency graph. Each
 * injectMembers call takes a presenter from the stored provider and hands it to injectMPresenter,
 * which assigns the field directly. create builds an injector around a provider. The service
 * triggers this through serviceComponent.inject before it attaches the presenter, so the field is
 * set before use.
 */
package in.dorravel.suprabhat.ui.customerlist;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomersDownloadingService_MembersInjector implements MembersInjector<CustomersDownloadingService> {
  // Queried once per injectMembers call for the presenter to assign.
  private final Provider<CustomersDownloadPresenter> mPresenterProvider;

  public CustomersDownloadingService_MembersInjector(
      Provider<CustomersDownloadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomersDownloadingService> create(
      Provider<CustomersDownloadPresenter> mPresenterProvider) {
    return new CustomersDownloadingService_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomersDownloadingService instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerlist.CustomersDownloadingService.mPresenter")
  public static void injectMPresenter(CustomersDownloadingService instance,
      CustomersDownloadPresenter mPresenter) {
    // Direct assignment works because the presenter field is package-private and this class sits
    // in the same package.
    instance.presenter = mPresenter;
  }
}
