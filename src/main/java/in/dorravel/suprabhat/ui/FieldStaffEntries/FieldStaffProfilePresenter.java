/*
 * Fetches the retailer ledger for a date and passes the outcome to the attached profile view.
 * getFieldStaffProfile builds a Retrofit call through DataManager and enqueues it. A successful
 * response with a non-null body goes to onFetchingProfileSuccess. A transport failure goes to
 * onError with a message from CommonUtils.parseAPIExceptionMessage. Any other response is routed
 * to onAPICallFailure. The view must still be attached when results arrive, because each callback
 * calls getMvpView directly.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.GetRetailerLedgerResponse;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

import timber.log.Timber;

@ConfigPersistent
public class FieldStaffProfilePresenter extends BasePresenter<FieldStaffProfileMVPView>{

    /**
     * detachView unsubscribes this when it is set. getFieldStaffProfile uses a Retrofit call and
     * never assigns it.
     */
    private Subscription mSubscription;

    private final DataManager mDataManager;

    @Inject
    public FieldStaffProfilePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


    @Override
    public void attachView(FieldStaffProfileMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    public void getFieldStaffProfile(String date){
        Call<GetRetailerLedgerResponse> call = mDataManager.getRetailerLedgerList(date);
        call.enqueue(new Callback<GetRetailerLedgerResponse>() {
            @Override
            public void onResponse(Call<GetRetailerLedgerResponse> call, Response<GetRetailerLedgerResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onFetchingProfileSuccess(response.body());
                }else {
                    onAPICallFailure(response);
                }
            }

            @Override
            public void onFailure(Call<GetRetailerLedgerResponse> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:"+t.getLocalizedMessage());
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    void onAPICallFailure(Response<GetRetailerLedgerResponse> response){

    }
}
