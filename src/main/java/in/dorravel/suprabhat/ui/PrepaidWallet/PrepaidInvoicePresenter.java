/*
 * Fetches prepaid transaction lists for a party and retailer over the network and reports the
 * outcome to an attached PrepaidInvoiceMVPView. It also hands out stored profile values such as
 * contact number, party id and currency symbol code. Each fetch first calls onAPICallStarted on
 * the view and then enqueues an asynchronous Retrofit call. A 2xx response with a body goes to
 * onFetchListSuccess, any other response goes through onAPICallFailure, and a transport failure
 * goes to onError. A view must be attached when a fetch starts and while its callback runs,
 * because every path calls methods on getMvpView() directly.
 */
package in.dorravel.suprabhat.ui.PrepaidWallet;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.PrepaidListResponse;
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
public class PrepaidInvoicePresenter extends BasePresenter<PrepaidInvoiceMVPView> {

    private final DataManager mDataManager;
    private Subscription mSubscription;

    @Inject
    public PrepaidInvoicePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(PrepaidInvoiceMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // After the base class detaches the view, any Rx subscription held here is cancelled; the
        // null check covers the case where none was set.
        if (mSubscription != null) mSubscription.unsubscribe();
    }


    public String getUserContactNumber() {
        return mDataManager.getPreferencesHelper().getUserContactNumber();
    }


    public String getAtomProductId() {
        return mDataManager.getPreferencesHelper().getAtomProductId();
    }

    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

    /**
     * Loads the customer-side list through DataManager.getCustomerPrapaidTransactions and returns
     * as soon as the call is enqueued, so results reach the view later on the Retrofit callback.
     */
    public void getCustomerPrepaidTransactions(String partyId, String retailedId) {
        getMvpView().onAPICallStarted();
        mDataManager.getCustomerPrapaidTransactions(partyId,retailedId).enqueue(new Callback<PrepaidListResponse>() {
            @Override
            public void onResponse(Call<PrepaidListResponse> call, Response<PrepaidListResponse> response) {
                // A 2xx status with a null body is not passed on as success but handled as an
                // error response.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onFetchListSuccess(response.body());
                } else {
                    onAPICallFailure(response);
                }
            }

            @Override
            public void onFailure(Call<PrepaidListResponse> call, Throwable t) {
                // Reached when no HTTP response arrived, for example on a network failure, so
                // there is no status code and the view only gets the message CommonUtils extracts
                // from the throwable.
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage() );
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * Same flow as getCustomerPrepaidTransactions but fetched through getPrepaidInvoiceList; both
     * feed the same view callbacks, so the view handles their results identically.
     */
    public void getRetailerPrepaidList(String partyId, String retailedId) {
        getMvpView().onAPICallStarted();
        mDataManager.getPrepaidInvoiceList(partyId,retailedId).enqueue(new Callback<PrepaidListResponse>() {
            @Override
            public void onResponse(Call<PrepaidListResponse> call, Response<PrepaidListResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onFetchListSuccess(response.body());
                } else {
                    onAPICallFailure(response);
                }
            }

            @Override
            public void onFailure(Call<PrepaidListResponse> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage() );
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }
    /**
     * Reports the HTTP status, e.g. 404, with the message CommonUtils parses from the error body;
     * if reading the body throws IOException or parsing throws JSONException, the view gets
     * onError instead.
     */
    void onAPICallFailure(Response<PrepaidListResponse> response){
        try {
            getMvpView().onFetchListFailed(response.code(),CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }
    }

    public String getPartyId(){
        return mDataManager.getPartyId();
    }

    /**
     * Returns the user name held by DataManager, used here as the party name.
     */
    public String getPartyName(){
        return  mDataManager.getUserName();
    }

    public String getRetailedIdOfCustomer(){ return mDataManager.getRetailedIdOfCustomer(); }
}
