/*
 * Sets the fragment's presenter field for dependency injection. Each injectMembers call takes one
 * presenter from the provider and passes it to injectMPresenter. injectMPresenter writes the field
 * directly, which works because the field is package-private and both classes share this package.
 */
package in.dorravel.suprabhat.ui.changepassword;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordPresenter> mPresenterProvider;

  public ChangePasswordFragment_MembersInjector(Provider<ChangePasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(Provider<ChangePasswordPresenter> mPresenterProvider) {
    return new ChangePasswordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.changepassword.ChangePasswordFragment.mPresenter")
  public static void injectMPresenter(ChangePasswordFragment instance,
      ChangePasswordPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
