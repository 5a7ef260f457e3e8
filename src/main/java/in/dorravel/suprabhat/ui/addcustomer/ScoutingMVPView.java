/*
 * Callbacks the scouting presenter makes into its screen: the start of an API call, a general
 * error, and a failed or successful scouting fetch.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import in.dorravel.suprabhat.data.model.ScoutingModel;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface ScoutingMVPView extends MvpView {

    void onAPICallStarted(int rmdApiCod);

    void onError(String message);

    void onGetScoutingFailure(String errorMsg);

    void onGetScoutingSuccess(ScoutingModel response);
}
