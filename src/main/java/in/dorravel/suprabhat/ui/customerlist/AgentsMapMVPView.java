/*
 * Callbacks the agents map presenter makes while it loads marker data: a start signal, the data on
 * success, a response failure message, or the error thrown by the call.
 */
package in.dorravel.suprabhat.ui.customerlist;

import in.dorravel.suprabhat.data.model.ModelForAgentsMarkersMap;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface AgentsMapMVPView extends MvpView {

    void onAPICallStarted();

    void onGetAgentsListSuccess(ModelForAgentsMarkersMap agentsMarkersData);


    void onError(Throwable e);

    void onGetAgentsListFailed(String message);
}
