/*
 * Sends the tracker screen's two requests through the DataManager and reports each result to the
 * attached view. getDataToHostTrackerMap fetches the current delivery status for an id, and
 * createReceivedConfirmation confirms receipt for an id and email. Both calls are asynchronous:
 * the view may first be told that a request has started, then Retrofit's callback picks the
 * success, error-body or network-failure path.
 */
package in.dorravel.suprabhat.ui.deliveriesTracker;

import android.content.Context;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.TrackDeliveryModel;
import in.dorravel.suprabhat.data.model.TrackDeliveryReceiveModel;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

@ConfigPersistent
public class TrackerMapPresenter extends BasePresenter<TrackerMVPView> {

    private final DataManager mDataManager;

    @Inject

    public TrackerMapPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Shows a progress message, then posts the confirmation; the third request argument is always
     * an empty string.
     */
    public void createReceivedConfirmation(Context context, String id, String email){
        getMvpView().onApiCallStarted("Confirming...");
        mDataManager.createReceivedConfirmation(id,email,"").enqueue(new Callback<TrackDeliveryReceiveModel>() {
            @Override
            public void onResponse(Call<TrackDeliveryReceiveModel> call, Response<TrackDeliveryReceiveModel> response) {
                // Only a 2xx reply with a body counts as success; any other reply has its error
                // body parsed into a message for ondeliveryFailure.
                if(response.isSuccessful() && response.body()!=null){
                    getMvpView().onMakingReceivedConfirmationSucess(response.body());
                }else {
                    try {
                        String error = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                        getMvpView().ondeliveryFailure(error);
                    } catch (JSONException je) {
                        // If the error body cannot be read or parsed, the view gets a fixed
                        // message through the confirmation-failure callback instead.
                        je.printStackTrace();
                        getMvpView().ondReceivedConfirmationFailed("Error occured!!!");
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().ondReceivedConfirmationFailed("Error occured!!!");
                    }
                }
            }

            @Override
            public void onFailure(Call<TrackDeliveryReceiveModel> call, Throwable t) {
                // Network or conversion failures land here; the exception's localized message,
                // which may be null, is logged and passed to the view.
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:"+t.getLocalizedMessage());
                getMvpView().ondReceivedConfirmationFailed(t.getLocalizedMessage());
            }
        });

    }

    /**
     * type 0 shows the progress message first; any other value fetches silently.
     */
    public void getDataToHostTrackerMap(Context context, String id, int type) {
        if(type==0)
            getMvpView().onApiCallStarted("Fetching data...");
        mDataManager.getUpdatedDeliveryStatus(id).enqueue(new Callback<TrackDeliveryModel>() {
            @Override
            public void onResponse(Call<TrackDeliveryModel> call, Response<TrackDeliveryModel> response) {
                if(response.isSuccessful() && response.body()!=null){
                    // The response body is handed to the view unchanged.
                    getMvpView().onGettingRoutesListSuccess(response.body());
                }else {
                    try {
                        String error = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                        getMvpView().ondeliveryFailure(error);
                    } catch (JSONException je) {
                        je.printStackTrace();
                        // An unreadable error body here is reported as restricted delivery rather
                        // than as a failure with text.
                        getMvpView().ondeliveryRestricted();
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().ondeliveryRestricted();
                    }
                }
            }

            @Override
            public void onFailure(Call<TrackDeliveryModel> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:"+t.getLocalizedMessage());
                // Transport failures use the same callback as parsed server errors.
                getMvpView().ondeliveryFailure(t.getLocalizedMessage());
            }
        });
    }

    /**
     * View lifecycle
     * */

    @Override
    public void attachView(TrackerMVPView mvpView) {
        super.attachView(mvpView);

    }
}
