/*
 * Dagger field injector for SupplierDetailFragment: create or the constructor stores the presenter
 * provider, and injectMembers fetches one presenter from it and passes it to the static
 * injectMPresenter.
 */
package in.dorravel.suprabhat.ui.supplierdetail;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.ui.basepartydetails.PartyDetailsPresenter;

import javax.inject.Provider;

/**
 * Assigns a new presenter from the provider to SupplierDetailFragment.presenter each time
 * injectMembers runs.
 */
public final class SupplierDetailFragment_MembersInjector implements MembersInjector<SupplierDetailFragment> {
  private final Provider<PartyDetailsPresenter> mPresenterProvider;

  public SupplierDetailFragment_MembersInjector(Provider<PartyDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SupplierDetailFragment> create(
      Provider<PartyDetailsPresenter> mPresenterProvider) {
    return new SupplierDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SupplierDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so callers can set a given presenter without the provider; it writes the instance's
   * presenter field directly, so that field must be visible to this package.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.supplierdetail.SupplierDetailFragment.mPresenter")
  public static void injectMPresenter(SupplierDetailFragment instance,
      PartyDetailsPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
