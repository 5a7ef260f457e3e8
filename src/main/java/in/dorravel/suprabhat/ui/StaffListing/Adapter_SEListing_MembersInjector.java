/*
 * Writes Adapter_SEListing.mPresenter for Dagger member injection. injectMembers takes one
 * presenter from the provider on each call and passes it to injectMPresenter. injectMPresenter
 * then assigns the field directly, overwriting whatever the adapter's constructor stored.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class Adapter_SEListing_MembersInjector implements MembersInjector<Adapter_SEListing> {
  /**
   * Queried once per injectMembers call, so each injection asks the provider again.
   */
  private final Provider<SEListingPresenter> mPresenterProvider;

  public Adapter_SEListing_MembersInjector(Provider<SEListingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Adapter_SEListing> create(
      Provider<SEListingPresenter> mPresenterProvider) {
    return new Adapter_SEListing_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Adapter_SEListing instance) {
    // The presenter is fetched at injection time, not when this injector is created.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.StaffListing.Adapter_SEListing.mPresenter")
  public static void injectMPresenter(Adapter_SEListing instance, SEListingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
