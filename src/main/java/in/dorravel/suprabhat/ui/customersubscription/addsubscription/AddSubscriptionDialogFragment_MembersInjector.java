/*
 * Fills the fragment's presenter field. On each injectMembers call it asks the provider for a
 * presenter and stores that presenter in the fragment.
 */
package in.dorravel.suprabhat.ui.customersubscription.addsubscription;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddSubscriptionDialogFragment_MembersInjector implements MembersInjector<AddSubscriptionDialogFragment> {
  private final Provider<AddSubscriptionPresenter> mPresenterProvider;

  public AddSubscriptionDialogFragment_MembersInjector(
      Provider<AddSubscriptionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddSubscriptionDialogFragment> create(
      Provider<AddSubscriptionPresenter> mPresenterProvider) {
    return new AddSubscriptionDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddSubscriptionDialogFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.customersubscription.addsubscription.AddSubscriptionDialogFragment.mPresenter")
  public static void injectMPresenter(AddSubscriptionDialogFragment instance,
      AddSubscriptionPresenter mPresenter) {
    // Assigns the field directly, which requires the presenter field to be non-private and in this
    // package.
    instance.presenter = mPresenter;
  }
}
