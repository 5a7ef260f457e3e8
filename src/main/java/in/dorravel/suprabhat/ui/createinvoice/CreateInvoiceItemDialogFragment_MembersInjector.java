/*
 * Fills the presenter field of a CreateInvoiceItemDialogFragment from a Provider, following
 * Dagger's MembersInjector contract. The constructor or create stores the provider. Each
 * injectMembers call then takes a presenter from it and passes that to the static
 * injectMPresenter, which writes the fragment's presenter field.
 */
package in.dorravel.suprabhat.ui.createinvoice;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CreateInvoiceItemDialogFragment_MembersInjector
    implements MembersInjector<CreateInvoiceItemDialogFragment> {
  private final Provider<CreateInvoiceItemPresenter> mPresenterProvider;

  public CreateInvoiceItemDialogFragment_MembersInjector(
      Provider<CreateInvoiceItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateInvoiceItemDialogFragment> create(
      Provider<CreateInvoiceItemPresenter> mPresenterProvider) {
    return new CreateInvoiceItemDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateInvoiceItemDialogFragment instance) {
    // A new get() happens on every injection, so whether fragments share one presenter depends on
    // the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.createinvoice.CreateInvoiceItemDialogFragment.mPresenter")
  public static void injectMPresenter(
      CreateInvoiceItemDialogFragment instance,
      CreateInvoiceItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
