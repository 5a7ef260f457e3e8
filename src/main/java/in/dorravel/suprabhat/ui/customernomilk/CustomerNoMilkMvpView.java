/*
 * Callbacks that a no-milk screen implements to show request progress, success, transport errors
 * and failures reported by the server.
 */
package in.dorravel.suprabhat.ui.customernomilk;

import in.dorravel.suprabhat.ui.base.MvpView;

public interface CustomerNoMilkMvpView extends MvpView {

    void onNoMilkRequestSuccessful();

    void onAPICallStarted(int TypeCode);

    void onError(String errorMessage);

    void onNoMilkRequestFailure(int code, String message);
}
