/*
 * Fills the presenter field of a CartUxDashboardFragment: injectMembers takes a CartModelPresenter
 * from the stored provider and passes it to the static injectMPresenter, which writes the field
 * directly.
 */
package in.dorravel.suprabhat.ui.CartModelUx;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CartUxDashboardFragment_MembersInjector implements MembersInjector<CartUxDashboardFragment> {
  private final Provider<CartModelPresenter> mPresenterProvider;

  public CartUxDashboardFragment_MembersInjector(Provider<CartModelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CartUxDashboardFragment> create(
      Provider<CartModelPresenter> mPresenterProvider) {
    return new CartUxDashboardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CartUxDashboardFragment instance) {
    // The provider is queried on every injection, so each fragment receives whatever presenter the
    // provider supplies at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation names the target field; the direct assignment below requires that field to stay
   * accessible from this package.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.CartModelUx.CartUxDashboardFragment.presenter")
  public static void injectMPresenter(CartUxDashboardFragment instance,
      CartModelPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
