package in.dorravel.suprabhat.ui.base;

/**
 * Presenter indicating the MvpView type that wants to be attached with.
 */

public interface Presenter<V extends MvpView> {
    /**
     * Called with the view that the presenter will work against.
     */
    void attachView(V view);

    /**
     * Called when the view goes away, so the presenter stops using it.
     */
    void detachView();
}
