/*
 * Sends an outlet's latitude, longitude, code, name and dfaCode to the server through DataManager,
 * and reports the outcome to the attached OutletsOnMapsMvpView. The view hears onAPICallStarted
 * before the request is queued. When the request completes, it hears exactly one of
 * onLatLngSendingSuccess, onLatLngSendingFailure or onError, so a view must be attached before the
 * call.
 */
package in.dorravel.suprabhat.ui.BVM;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.ModelForLatLngResponse;
import in.dorravel.suprabhat.ui.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutletsOnMapPresenter extends BasePresenter<OutletsOnMapsMvpView> {

    private final DataManager mDataManager;

    @Inject
    public OutletsOnMapPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(OutletsOnMapsMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void sendLatLngDataForCustomerToServer(int callingId, String lat, String lng, String outletCode,
                                                  String outletName, String dfaCode) {
        // callingId reaches only this start notification; the result callbacks do not carry it.
        getMvpView().onAPICallStarted(callingId);
        mDataManager.sendLatLngDataForCustomerToServer(lat, lng, outletCode, outletName, dfaCode)
                .enqueue(new Callback<ModelForLatLngResponse>() {
                    @Override
                    public void onResponse(Call<ModelForLatLngResponse> call, Response<ModelForLatLngResponse> response) {
                        // A successful status with an empty body is reported as a failure, using
                        // the response's status message.
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onLatLngSendingSuccess(response.body());
                        } else {
                            getMvpView().onLatLngSendingFailure(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelForLatLngResponse> call, Throwable t) {
                        // Network errors and failures to convert the response arrive here as the
                        // Throwable.
                        getMvpView().onError(t);
                    }
                });
    }



}
