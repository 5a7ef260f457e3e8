/*
 * Loads analytics data for a view and routes the outcome to its callbacks. getAnaytics first tells
 * the view that a load has started, then enqueues an asynchronous Retrofit call. A successful
 * response with a body goes to onGetAnalyticsSuccess, an error status or empty body goes to
 * onAPICallFailure, and a transport failure goes to onError. onAPICallFailure turns the error body
 * into a message and reports it with the status code, falling back to onError when parsing throws.
 */
package in.dorravel.suprabhat.ui.analytics;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.AnalyticsResponse;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

import timber.log.Timber;

@ConfigPersistent
public class SalesAnalyticsPresenter extends BasePresenter<SalesAnalyticsMVPView> {

    private final DataManager mDataManager;
    private Subscription mSubscription;

    @Inject
    public SalesAnalyticsPresenter(DataManager dataManager) {
        mDataManager = dataManager;

    }

    @Override
    public void attachView(SalesAnalyticsMVPView mvpView) {
        super.attachView(mvpView);
    }


    @Override
    public void detachView() {
        super.detachView();
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    public void getAnaytics(){
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_data);
        // By default Retrofit runs these callbacks on the Android main thread, so the view methods
        // below are called there.
        mDataManager.getAnalyticsResponse().enqueue(new Callback<AnalyticsResponse>() {
            @Override
            public void onResponse(Call<AnalyticsResponse> call, Response<AnalyticsResponse> response) {
                // A 2xx response with a null body counts as a failure, so onAPICallFailure reports
                // it with its success code, such as 200.
                if(response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetAnalyticsSuccess(response.body());
                } else {
                    onAPICallFailure(response);
                }
            }
            @Override
            public void onFailure(Call<AnalyticsResponse> call, Throwable t) {
                t.printStackTrace();
                Timber.i( "onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(t.getLocalizedMessage());
            }
        });
    }


    void onAPICallFailure(Response<AnalyticsResponse> response) {
        try {
            getMvpView().onGetAnalyticsResponseFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }
    }
}
