/*
 * Fills SupplierPaymentFragment's presenter field for Dagger. injectMembers takes one presenter
 * from the provider on every call and stores it through injectMPresenter. Whether each call gets a
 * new or a shared presenter depends on the provider's scope.
 */
package in.dorravel.suprabhat.ui.supplierpayment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SupplierPaymentFragment_MembersInjector implements MembersInjector<SupplierPaymentFragment> {
  private final Provider<SupplierPaymentPresenter> mPresenterProvider;

  public SupplierPaymentFragment_MembersInjector(
      Provider<SupplierPaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SupplierPaymentFragment> create(
      Provider<SupplierPaymentPresenter> mPresenterProvider) {
    return new SupplierPaymentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SupplierPaymentFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.supplierpayment.SupplierPaymentFragment.mPresenter")
  public static void injectMPresenter(SupplierPaymentFragment instance,
      SupplierPaymentPresenter mPresenter) {
    // Writes the fragment's package-private field directly, so both classes must stay in the same
    // package.
    instance.presenter = mPresenter;
  }
}
