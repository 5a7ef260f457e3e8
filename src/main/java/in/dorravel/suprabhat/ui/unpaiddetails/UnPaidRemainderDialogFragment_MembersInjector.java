/*
 * Dagger members injector that sets the presenter field of UnPaidRemainderDialogFragment.
 * injectMembers takes a presenter from the provider on every call and hands it to the static
 * injectMPresenter, which assigns the field directly. The fragment's onCreate calls its
 * component's inject before any view work starts.
 */
package in.dorravel.suprabhat.ui.unpaiddetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UnPaidRemainderDialogFragment_MembersInjector implements MembersInjector<UnPaidRemainderDialogFragment> {
  private final Provider<UnPaidListPresenter> mPresenterProvider;

  public UnPaidRemainderDialogFragment_MembersInjector(
      Provider<UnPaidListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnPaidRemainderDialogFragment> create(
      Provider<UnPaidListPresenter> mPresenterProvider) {
    return new UnPaidRemainderDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnPaidRemainderDialogFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.unpaiddetails.UnPaidRemainderDialogFragment.mPresenter")
  public static void injectMPresenter(UnPaidRemainderDialogFragment instance,
      UnPaidListPresenter presenter) {
    // This is a direct field write, so it only compiles while presenter is not private in the
    // fragment.
    instance.presenter = presenter;
  }
}
