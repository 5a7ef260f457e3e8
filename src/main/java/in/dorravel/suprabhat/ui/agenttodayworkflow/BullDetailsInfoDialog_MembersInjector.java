/*
 * Fills BullDetailsInfoDialog's presenter field with a presenter taken from the provider given to
 * the constructor or to create. The static injectMPresenter can also set that field directly from
 * an already-built presenter.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BullDetailsInfoDialog_MembersInjector implements MembersInjector<BullDetailsInfoDialog> {
  private final Provider<AgentTodayWorkPresenter> mPresenterProvider;

  public BullDetailsInfoDialog_MembersInjector(Provider<AgentTodayWorkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BullDetailsInfoDialog> create(
      Provider<AgentTodayWorkPresenter> mPresenterProvider) {
    return new BullDetailsInfoDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BullDetailsInfoDialog instance) {
    // The provider is asked once per call, so whether dialogs share a presenter depends on that
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.agenttodayworkflow.BullDetailsInfoDialog.mPresenter")
  public static void injectMPresenter(BullDetailsInfoDialog instance,
      AgentTodayWorkPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
