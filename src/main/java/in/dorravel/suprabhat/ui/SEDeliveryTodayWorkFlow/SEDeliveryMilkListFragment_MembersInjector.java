/*
 * Injects the delivery presenter into a milk-list fragment for the dependency injection library.
 * The injector keeps a presenter provider, and each injectMembers call asks it for a presenter and
 * stores it through the static helper.
 */
package in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SEDeliveryMilkListFragment_MembersInjector implements MembersInjector<SEDeliveryMilkListFragment> {
  private final Provider<SEDeliveryTodayPresenter> mPresenterProvider;

  public SEDeliveryMilkListFragment_MembersInjector(
      Provider<SEDeliveryTodayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SEDeliveryMilkListFragment> create(
      Provider<SEDeliveryTodayPresenter> mPresenterProvider) {
    return new SEDeliveryMilkListFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider is called once per injection, so whether the fragment shares a presenter with
   * other screens depends on that provider's scope.
   */
  @Override
  public void injectMembers(SEDeliveryMilkListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.SEDeliveryTodayWorkFlow.SEDeliveryMilkListFragment.mPresenter")
  public static void injectMPresenter(SEDeliveryMilkListFragment instance,
      SEDeliveryTodayPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
