/*
 * Presenter for the route restart screen. It reads the user name, party id and day-minus-one flag
 * from stored preferences and sends the restart request. routeRestart notifies the view, enqueues
 * the call through DataManager, and maps the reply to one of three view callbacks. Every step
 * calls getMvpView without a null check, so the view must be attached first.
 */
package in.dorravel.suprabhat.ui.RouteRestart;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.ui.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RouteRestartPresenter extends BasePresenter<RouteRestartMVPView> {

    private final DataManager mDataManager;

    @Inject
    public RouteRestartPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(RouteRestartMVPView mvpView) {
        super.attachView(mvpView);
    }

    public String getUserName() {
        return mDataManager.getPreferencesHelper().getUserName();
    }

    public String getPartyId() {
        return mDataManager.getPreferencesHelper().getPartyId();
    }

    public String getDayMinusOneFromDelivery() {
        return mDataManager.getPreferencesHelper().getDayMinusOneFromDelivery();
    }



    /**
     * Expects the date as dd/MM/yyyy, as built by the activity. On Android, Retrofit's enqueue
     * delivers these callbacks on the main thread.
     */
    public void routeRestart(String mFilterDate){
        getMvpView().onAPICallStarted();
        mDataManager.routeRestart(mFilterDate).enqueue(new Callback<RouteRestartResponse>() {
            @Override
            public void onResponse(Call<RouteRestartResponse> call, Response<RouteRestartResponse> response) {
                // A 2xx reply with a body goes to success. A 2xx with no body, or any other
                // status, goes to failure with the HTTP status message. Network and conversion
                // errors arrive in onFailure instead.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetRouteRestartSuccess(response.body());
                } else {
                    getMvpView().onGetRouteRestartFailed(response.message());
                }
            }
            @Override
            public void onFailure(Call<RouteRestartResponse> call, Throwable t) {
                getMvpView().onError(t);
            }
        });
    }

}
