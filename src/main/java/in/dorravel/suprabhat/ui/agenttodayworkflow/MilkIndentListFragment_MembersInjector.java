/*
 * Fills MilkIndentListFragment's mPresenter field from a Dagger provider. create wraps the
 * provider, and each injectMembers call asks that provider for a presenter and assigns it through
 * injectMPresenter.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MilkIndentListFragment_MembersInjector implements MembersInjector<MilkIndentListFragment> {

    private final Provider<AgentTodayWorkPresenter> mPresenterProvider;

    public MilkIndentListFragment_MembersInjector(Provider<AgentTodayWorkPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MilkIndentListFragment> create(Provider<AgentTodayWorkPresenter> mPresenterProvider) {
        return new MilkIndentListFragment_MembersInjector(mPresenterProvider);
    }

    /**
     * Writes the field directly, which works only because mPresenter is package-private and this
     * class is in the same package.
     */
    @InjectedFieldSignature("in.dorravel.suprabhat.ui.agenttodayworkflow.MilkIndentListFragment.mPresenter")
    public static void injectMPresenter(MilkIndentListFragment instance, AgentTodayWorkPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    @Override
    public void injectMembers(MilkIndentListFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }
}
