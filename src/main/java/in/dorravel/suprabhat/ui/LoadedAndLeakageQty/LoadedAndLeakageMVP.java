/*
 * Callbacks a screen implements so LoadedAndLeakagePresenter can report the start of each request,
 * the fetched route quantities, a completed update, and failures of both the fetch and the update.
 */
package in.dorravel.suprabhat.ui.LoadedAndLeakageQty;

import in.dorravel.suprabhat.data.model.LoadedAndLeakageQtyModel;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface LoadedAndLeakageMVP extends MvpView {

    void onError(String message);

    void onAPICallStarted();

    void onGetRouteWiseQtyBasedOnTypeSuccess(LoadedAndLeakageQtyModel loadedAndLeakageQtyModel);

    void onSettingLoadedAndLeakageQtyFailedWithCode(int statusCode, String message);

    void onSettingLoadedAndLeakageQtyFailed(String message);

    void onUpdatingLoadedAndLeakageQtySuccess();

    void onGetRouteWiseQtyBasedOnTypeFailed(String message);

}
