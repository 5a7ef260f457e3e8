package in.dorravel.suprabhat.ui.base;

/**
 * Marker interface for views that a {@link Presenter} can be attached to.
 */

public interface MvpView {

}
