/*
 * Runs the delivery tracking screen's two server calls through DataManager and reports each
 * outcome to the attached DeliveryLiveMVPView. Both calls are enqueued asynchronously and answer
 * through Retrofit callbacks, so a view must be attached before either call is made. A response
 * counts as success only with a 2xx status and a non-null body. Anything else is turned into a
 * message taken from the error body, with a separate callback when that body cannot be read.
 */
package in.dorravel.suprabhat.ui.deliveriesTracker;

import android.content.Context;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.TrackDeliveryModel;
import in.dorravel.suprabhat.data.model.TrackDeliveryReceiveModel;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class DeliveryLivePresenter  extends BasePresenter<DeliveryLiveMVPView> {

    private final DataManager mDataManager;

    @Inject
    public DeliveryLivePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }


    @Override
    public void attachView(DeliveryLiveMVPView mvpView) {
        super.attachView(mvpView);
    }



    /**
     * A fromVisit of 0 announces the fetch to the view first; any other value, such as 1, skips
     * that announcement and only sends the request for the visit.
     */
    public void getDataToHostTrackerMap(final Context ctx, String visit, int fromVisit){

        if(fromVisit == 0)
        getMvpView().onApiCallStarted("Fetching data...");

        mDataManager.getUpdatedDeliveryStatus(visit).enqueue(new Callback<TrackDeliveryModel>() {
            @Override
            public void onResponse(Call<TrackDeliveryModel> call, Response<TrackDeliveryModel> response) {

                // A 2xx response with an empty body also falls to the error branch below.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGettingRoutesListSuccess(response.body());
                }
                else {
                    try {
                        // Reads the raw error body and extracts the server's message; either step
                        // may throw, and both failures end in ondeliveryRestricted instead of a
                        // message.
                        String message=  CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                        getMvpView().ondeliveryFailure(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().ondeliveryRestricted();
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().ondeliveryRestricted();
                    }
                }
            }

            @Override
            public void onFailure(Call<TrackDeliveryModel> call, Throwable t) {
                // Transport failures, such as no connection, report the throwable's localized
                // message, which may be null.
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:"+t.getLocalizedMessage());
                { getMvpView().ondeliveryFailure(t.getLocalizedMessage());  }

            }
        });
    }

    /**
     * Reads the stored flag string from preferences through DataManager; no request is made.
     */
    public String getIsFreshDairyUser(){

        return mDataManager.getPreferencesHelper().getIsFreshDairyUser();
    }

    public void createReceivedConfirmation(Context ctx, String assigmentId,
                                           String remarks, String confirmation) {
        // Unlike the tracking fetch, this call always announces progress before sending the
        // request.
        getMvpView().onApiCallStarted("Confirming...");
        mDataManager.createReceivedConfirmation(assigmentId,remarks,confirmation).enqueue(new Callback<TrackDeliveryReceiveModel>() {
            @Override
            public void onResponse(Call<TrackDeliveryReceiveModel> call, Response<TrackDeliveryReceiveModel> response) {

                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onMakingReceivedConfirmationSucess(response.body());
                } else {
                    try {
                        // A readable error body is reported through ondeliveryFailure, while an
                        // unreadable one gets the fixed "Error occured!!!" text via
                        // ondReceivedConfirmationFailed.
                        String message = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                        getMvpView().ondeliveryFailure(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().ondReceivedConfirmationFailed("Error occured!!!");
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().ondReceivedConfirmationFailed("Error occured!!!");
                    }
                }
            }

            @Override
            public void onFailure(Call<TrackDeliveryReceiveModel> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:"+t.getLocalizedMessage());
                { getMvpView().ondReceivedConfirmationFailed(t.getLocalizedMessage());  }
            }
        });

    }

}
