/*
 * Fills the fragment's presenter field from a provider. The constructor, or create, keeps the
 * provider, and each injectMembers call asks it for a presenter and hands that to
 * injectMPresenter, which writes the field directly.
 */
package in.dorravel.suprabhat.ui.editcustomer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EditCustomerFragment_MembersInjector
    implements MembersInjector<EditCustomerFragment> {
  private final Provider<EditCustomerPresenter> mPresenterProvider;

  public EditCustomerFragment_MembersInjector(
      Provider<EditCustomerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditCustomerFragment> create(
      Provider<EditCustomerPresenter> mPresenterProvider) {
    return new EditCustomerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditCustomerFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.editcustomer.EditCustomerFragment.mPresenter")
  public static void injectMPresenter(
      EditCustomerFragment instance, EditCustomerPresenter mPresenter) {
    // Direct field assignment from this class is why presenter cannot be private in the fragment.
    instance.presenter = mPresenter;
  }
}
