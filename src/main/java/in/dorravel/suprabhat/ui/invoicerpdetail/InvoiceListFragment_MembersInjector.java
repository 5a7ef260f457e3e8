/*
 * Assigns an InvoiceListPresenter into the fragment's package-private presenter field, which is
 * why that field cannot be private. injectMembers asks the provider for a value on each call. The
 * static injectPresenter sets a given presenter directly, and create is a static shortcut for the
 * constructor.
 */
package in.dorravel.suprabhat.ui.invoicerpdetail;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InvoiceListFragment_MembersInjector implements MembersInjector<InvoiceListFragment> {
  private final Provider<InvoiceListPresenter> presenterProvider;

  public InvoiceListFragment_MembersInjector(Provider<InvoiceListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceListFragment> create(
      Provider<InvoiceListPresenter> presenterProvider) {
    return new InvoiceListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvoiceListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.invoicerpdetail.InvoiceListFragment.presenter")
  public static void injectPresenter(InvoiceListFragment instance,
      InvoiceListPresenter presenter) {
    instance.presenter = presenter;
  }
}
