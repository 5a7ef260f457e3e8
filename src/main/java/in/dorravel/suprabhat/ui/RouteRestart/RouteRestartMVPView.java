/*
 * Defines the callbacks RouteRestartPresenter uses to tell its screen that a restart request has
 * started, succeeded, failed or hit a transport error.
 */
package in.dorravel.suprabhat.ui.RouteRestart;

import in.dorravel.suprabhat.ui.base.MvpView;

public interface RouteRestartMVPView extends MvpView {

    void onGetRouteRestartFailed(String errorMessage);

    void onGetRouteRestartSuccess(RouteRestartResponse reportResponse);

    void onAPICallStarted();

    void onError(Throwable error);

}
