/*
 * Loads the agents' map marker data through the data manager's asynchronous call and reports the
 * outcome to the attached view. getListFromRemoteResource first tells the view that a call has
 * started. When a response arrives, it hands the body to onGetAgentsListSuccess or reports
 * onGetAgentsListFailed. When the call itself fails, it passes the Throwable to onError.
 */
package in.dorravel.suprabhat.ui.customerlist;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.ModelForAgentsMarkersMap;
import in.dorravel.suprabhat.ui.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AgentsMapPresenter extends BasePresenter<AgentsMapMVPView> {

    private final DataManager mDataManager;

    @Inject
    public AgentsMapPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(AgentsMapMVPView mvpView) {
        super.attachView(mvpView);

    }



    public void getListFromRemoteResource() {
        getMvpView().onAPICallStarted();


        // The view is looked up again inside each callback, so the result goes to whatever view is
        // attached when the response arrives.
        mDataManager.getAgentsDataForMaps().enqueue(new Callback<ModelForAgentsMarkersMap>() {
            @Override
            public void onResponse(Call<ModelForAgentsMarkersMap> call, Response<ModelForAgentsMarkersMap> response) {
                // An unsuccessful status and a missing body both count as failure;
                // response.message() is the HTTP reason phrase, which can be empty.
                if (!response.isSuccessful() || response.body() == null) {
                    getMvpView().onGetAgentsListFailed(response.message());
                    return;
                }

                getMvpView().onGetAgentsListSuccess(response.body());

            }

            @Override
            public void onFailure(Call<ModelForAgentsMarkersMap> call, Throwable t) {

                getMvpView().onError(t);
            }
        });
    }

    /**
     * Reads the value stored in preferences under getRetailedIdOfCustomer; no network call is
     * made.
     */
    public String getSupplierId() {

        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }
}
