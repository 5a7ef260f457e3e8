/*
 * Dagger members injector that fills the presenter field of ChangeSubscriptionDialogFragment.
 * injectMembers takes one presenter from the provider on each call and hands it to the static
 * injectMPresenter, which assigns it straight to the fragment's field, so that field cannot be
 * private. Calling injectMembers again replaces the presenter with whatever the provider returns
 * next.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChangeSubscriptionDialogFragment_MembersInjector
    implements MembersInjector<ChangeSubscriptionDialogFragment> {
  private final Provider<ChangeSubscriptionsPresenter> presenterProvider;

  public ChangeSubscriptionDialogFragment_MembersInjector(
      Provider<ChangeSubscriptionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeSubscriptionDialogFragment> create(
      Provider<ChangeSubscriptionsPresenter> presenterProvider) {
    return new ChangeSubscriptionDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeSubscriptionDialogFragment instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customerchangesubscriptions.ChangeSubscriptionDialogFragment.mPresenter")
  public static void injectMPresenter(
      ChangeSubscriptionDialogFragment instance, ChangeSubscriptionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
