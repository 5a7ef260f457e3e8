/*
 * Presenter that sends the unpaid-dues requests through DataManager and reports every outcome to
 * the attached UnPaidListMVPView. getRoutes and getUnpaidList first show a loading message and
 * then enqueue an asynchronous Retrofit call. A 2xx response with a body goes to the matching
 * success callback, any other HTTP response goes to a helper that parses the error body, and a
 * transport failure goes to onError. sendPaymentReminder reports only success or failure. Every
 * callback reaches the view through getMvpView, so a view must be attached before any request is
 * made.
 */
package in.dorravel.suprabhat.ui.unpaiddetails;

import androidx.annotation.NonNull;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.data.model.UnPaidResponse;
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
public class UnPaidListPresenter extends BasePresenter<UnPaidListMVPView> {

    private final DataManager mDataManager;
    private Subscription mLocalDataSubscription;
    private Subscription mSyncDataSubscription;


    @Inject
    public UnPaidListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Turns an unsuccessful routes response into onFetchListFailed, using the HTTP status and the
     * message parsed from the error body. If reading the body throws IOException or parsing throws
     * JSONException, the view gets onError with the exception's message instead, so it still hears
     * back.
     */
    void onRoutesFailure(Response<CustomerRouteList> response) {
        try {
            String errBody = CommonUtils.errorBodyString(response);
            getMvpView().onFetchListFailed(response.code(), CommonUtils.parseAPIErrorResponse(errBody));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }
    }

    @Override
    public void attachView(UnPaidListMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Any subscription that is still held is stopped after detaching, so it cannot deliver
        // results to a view that is gone.
        if (mLocalDataSubscription != null) mLocalDataSubscription.unsubscribe();
        if (mSyncDataSubscription != null) mSyncDataSubscription.unsubscribe();

    }

    /**
     * Reads the stored currency symbol code from preferences. No network call is made.
     */
    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

    public void getRoutes() {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_Routes);
        mDataManager.getRoutesForDues().enqueue(new Callback<CustomerRouteList>() {
            @Override
            public void onResponse(@NonNull Call<CustomerRouteList> call, @NonNull Response<CustomerRouteList> response) {
                // The screen detaches when it is destroyed; a late answer then has no view.
                if (getMvpView() == null) return;
                // Only a 2xx response with a non-null body counts as success; every other response
                // goes to onRoutesFailure.
                if (response.isSuccessful() && response.body() != null)
                    getMvpView().onGetRoutes(response.body());
                else onRoutesFailure(response);
            }

            @Override
            public void onFailure(@NonNull Call<CustomerRouteList> call, @NonNull Throwable t) {
                // This path has no HTTP response at all. The throwable is logged and the view gets
                // a message derived from it.
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                if (getMvpView() == null) return;
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * routeId and timeType are passed unchanged to DataManager.getUnPaidList.
     */
    public void getUnpaidList(final String routeId, final String timeType) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_unpaiddata);
        mDataManager.getUnPaidList(routeId, timeType).enqueue(new Callback<UnPaidResponse>() {
            @Override
            public void onResponse(@NonNull Call<UnPaidResponse> call, @NonNull Response<UnPaidResponse> response) {
                if (getMvpView() == null) return;
                if (response.isSuccessful() && response.body() != null)
                    getMvpView().onGetSyncedUnPaidListSuccess(response.body());
                else onAPICallFailure(response);
            }

            @Override
            public void onFailure(@NonNull Call<UnPaidResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                if (getMvpView() == null) return;
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * Handles errors the same way as onRoutesFailure, but for the unpaid-list response type.
     */
    void onAPICallFailure(Response<UnPaidResponse> response) {
        try {
            String errBody = CommonUtils.errorBodyString(response);
            getMvpView().onFetchListFailed(response.code(), CommonUtils.parseAPIErrorResponse(errBody));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }
    }
    public void sendPaymentReminder(String partyId,String mobileNumber,String dueAmount ) {
        // Unlike the other requests, this one calls checkViewAttached before sending and shows no
        // loading message.
        checkViewAttached();
        mDataManager.sendPaymentReminder(partyId,mobileNumber,dueAmount).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // The dialog detaches when it closes; a late answer then has no view.
                if (getMvpView() == null) return;

                // A 2xx response with a body reports success. Any other HTTP response reports
                // failure without reading its error body.
                if (response.isSuccessful() && response.body() != null){

                    getMvpView().onSendPaymentReminderSuccessful();
                }
                else{
                    getMvpView().onSendPaymentReminderFailed();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Transport failures pass the throwable's raw getMessage to onError, and that
                // message can be null.
                if (getMvpView() == null) return;
                getMvpView().onError(t.getMessage());
            }
        });
    }
}
