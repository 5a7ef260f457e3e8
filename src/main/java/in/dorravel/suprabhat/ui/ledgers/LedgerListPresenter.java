/*
 * Loads a retailer's ledger over the network and reports the result to the attached view.
 * getRetailerLedgerList first tells the view a call has started, then queues the request. The
 * callback sends a successful, non-null body to onFetchListSuccess and an HTTP error to
 * onFetchListFailed with the parsed error body. Transport failures and error bodies that cannot be
 * parsed go to onError. A view must stay attached from the call until the reply arrives, because
 * every result goes through getMvpView().
 */
package in.dorravel.suprabhat.ui.ledgers;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.GetRetailerLedgerResponse;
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
public class LedgerListPresenter extends BasePresenter<LedgerListMVPView> {

    private final DataManager mDataManager;
    /**
     * Unsubscribed on detach when set; getRetailerLedgerList uses a queued call, not this
     * subscription, so detachView does not cancel that request.
     */
    private Subscription mSubscription;

    @Inject
    public LedgerListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(LedgerListMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    public void getRetailerLedgerList(String retailerID){

        getMvpView().onAPICallStarted();

        Call<GetRetailerLedgerResponse> call = mDataManager.getRetailerLedgerList(retailerID);

        call.enqueue(new Callback<GetRetailerLedgerResponse>() {
            @Override
            public void onResponse(Call<GetRetailerLedgerResponse> call, Response<GetRetailerLedgerResponse> response) {
                // A successful status with a null body is handled like an error response and goes
                // to onAPICallFailure.
                if(response.isSuccessful() && response.body()!=null){
                    getMvpView().onFetchListSuccess(response.body());
                }else {
                    onAPICallFailure(response);
                }
            }

            @Override
            public void onFailure(Call<GetRetailerLedgerResponse> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:"+t.getLocalizedMessage());
                getMvpView().onError( CommonUtils.parseAPIExceptionMessage(t));
            }
        });

    }

    /**
     * The error body is read once here into a string. A JSONException from parsing or an
     * IOException from reading both fall back to onError, with a message built from the exception.
     */
    void onAPICallFailure(Response<GetRetailerLedgerResponse> response){
        try {
            getMvpView().onFetchListFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException e1) {
            e1.printStackTrace();
            getMvpView().onError( CommonUtils.parseAPIExceptionMessage(e1));
        } catch (IOException e1) {
            e1.printStackTrace();
            getMvpView().onError( CommonUtils.parseAPIExceptionMessage(e1));
        }
    }

    /**
     * Reads the stored currency code from preferences through the data manager, with no network
     * call.
     */
    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper(). getCurrenySymbolCode();
    }

}
