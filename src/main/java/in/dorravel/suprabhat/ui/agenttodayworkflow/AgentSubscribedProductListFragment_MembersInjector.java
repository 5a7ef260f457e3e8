/*
 * Injects a presenter into AgentSubscribedProductListFragment. injectMembers pulls one
 * AgentTodayWorkPresenter from the provider on each call and writes it straight into the
 * fragment's presenter field.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link AgentSubscribedProductListFragment}.
 */
public final class AgentSubscribedProductListFragment_MembersInjector implements MembersInjector<AgentSubscribedProductListFragment> {
  private final Provider<AgentTodayWorkPresenter> presenterProvider;

  public AgentSubscribedProductListFragment_MembersInjector(
      Provider<AgentTodayWorkPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AgentSubscribedProductListFragment> create(
      Provider<AgentTodayWorkPresenter> presenterProvider) {
    return new AgentSubscribedProductListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AgentSubscribedProductListFragment instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so callers can set the field without an injector instance. The direct assignment needs
   * presenter to be non-private and reachable from this package, and the annotation records which
   * field is set.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.agenttodayworkflow.AgentSubscribedProductListFragment.presenter")
  public static void injectMPresenter(
      AgentSubscribedProductListFragment instance, AgentTodayWorkPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
