/*
 * Sets the fragment's presenter field from a provider. injectMembers fetches one presenter from
 * mPresenterProvider and assigns it directly to the package-private field, which onCreate relies
 * on before the view is created.
 */
package in.dorravel.suprabhat.ui.createinvoice;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CreateInvoiceFragment_MembersInjector implements MembersInjector<CreateInvoiceFragment> {
  private final Provider<CreateInvoicePresenter> mPresenterProvider;

  public CreateInvoiceFragment_MembersInjector(Provider<CreateInvoicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateInvoiceFragment> create(
      Provider<CreateInvoicePresenter> mPresenterProvider) {
    return new CreateInvoiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateInvoiceFragment instance) {
    // get() is called on every injection, so the provider's own scope decides whether fragments
    // share a presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceFragment.mPresenter")
  public static void injectMPresenter(CreateInvoiceFragment instance,
      CreateInvoicePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
