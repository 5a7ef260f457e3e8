/*
 * Sets the fragment's mPresenter field from a Provider. create wraps the provider, and
 * injectMembers fetches a presenter on each call and assigns it through injectMPresenter, which
 * writes the field directly.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StockCaptureFragment_MembersInjector implements MembersInjector<StockCaptureFragment> {

    private final Provider<StockCapturePresenter> mPresenterProvider;

    public StockCaptureFragment_MembersInjector(Provider<StockCapturePresenter> mPresenterProvider){
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StockCaptureFragment> create(Provider<StockCapturePresenter> mPresenterProvider) {
        return new StockCaptureFragment_MembersInjector(mPresenterProvider);
    }


    @InjectedFieldSignature("in.dorravel.suprabhat.ui.StockCapture.StockCaptureFragment.mPresenter")
    public static void injectMPresenter(StockCaptureFragment instance, StockCapturePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }


    /**
     * Each call asks the provider again, so whether fragments share a presenter depends on that
     * provider.
     */
    @Override
    public void injectMembers(StockCaptureFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }
}
