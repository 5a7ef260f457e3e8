/*
 * Sets the fragment's presenter field from a Provider. injectMembers asks the provider for a value
 * on each call and assigns it through injectPresenter. Other code can also call injectPresenter
 * directly with a known presenter. This works only while the presenter field is not private, since
 * it is assigned directly.
 */
package in.dorravel.suprabhat.ui.invoicerpdetail;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RPListFragment_MembersInjector implements MembersInjector<RPListFragment> {
  private final Provider<RPListPresenter> presenterProvider;

  public RPListFragment_MembersInjector(Provider<RPListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RPListFragment> create(
      Provider<RPListPresenter> presenterProvider) {
    return new RPListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RPListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.invoicerpdetail.RPListFragment.presenter")
  public static void injectPresenter(RPListFragment instance, RPListPresenter presenter) {
    instance.presenter = presenter;
  }
}
