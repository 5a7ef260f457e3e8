/*
 * Supplies ClosedIssuesFragment with its presenter by keeping a provider, and on each
 * injectMembers call it asks the provider for a presenter and stores it in the fragment's
 * presenter field.
 */
package in.dorravel.suprabhat.ui.Feedback;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ClosedIssuesFragment_MembersInjector implements MembersInjector<ClosedIssuesFragment> {
    private final Provider<FeedbackPresenter> mPresenterProvider;

    public ClosedIssuesFragment_MembersInjector(Provider<FeedbackPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ClosedIssuesFragment> create(Provider<FeedbackPresenter> mPresenterProvider) {
        return new ClosedIssuesFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ClosedIssuesFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    @InjectedFieldSignature("in.dorravel.suprabhat.ui.Feedback.ClosedIssuesFragment.mPresenter")
    public static void injectMPresenter(ClosedIssuesFragment instance, FeedbackPresenter presenter) {
        instance.presenter = presenter;
    }
}
