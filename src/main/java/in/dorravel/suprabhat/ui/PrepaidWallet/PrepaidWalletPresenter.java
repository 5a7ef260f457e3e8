/*
 * Loads a customer's prepaid wallet transactions for a retailer and reports them to an attached
 * PrepaidWalletMVPView. It also exposes stored settings such as the recharge-disable flag and the
 * show-balance flag. A fetch calls onAPICallStarted and enqueues a Retrofit call. A 2xx response
 * with a body reaches onFetchListSuccess, any other response is handed to onAPICallFailure, and a
 * transport failure reaches onError.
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
public class PrepaidWalletPresenter extends BasePresenter<PrepaidWalletMVPView> {

    private final DataManager mDataManager;
    private Subscription mSubscription;

    @Inject
    public PrepaidWalletPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(PrepaidWalletMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancels a held Rx subscription, if one is set, once the base class has detached the
        // view.
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    public String getUserContactNumber() {
        return mDataManager.getPreferencesHelper().getUserContactNumber();
    }

    public String getAtomProductId() {
        return mDataManager.getPreferencesHelper().getAtomProductId();
    }

    /**
     * Returns the stored flag string as is; this presenter does not interpret it.
     */
    public String getDisableRechargeinWallet() { return mDataManager.getPreferencesHelper().getDisableRechargeinWallet(); }

    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

    /**
     * Returns right after enqueueing; the view learns the outcome later through its callbacks.
     */
    public void getCustomerPrepaidTransactions(String customerId, String retailerId) {
        getMvpView().onAPICallStarted();
        mDataManager.getCustomerPrapaidTransactions(customerId,retailerId).enqueue(new Callback<PrepaidListResponse>() {
            @Override
            public void onResponse(Call<PrepaidListResponse> call, Response<PrepaidListResponse> response) {
                // A successful status with a null body is treated as a failure, not passed on as
                // data.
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
     * Example: a 500 response whose error body parses yields onFetchListFailed(500, message),
     * while a body that cannot be read or parsed yields onError with that exception's message.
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

    public String getPartyName(){
        return  mDataManager.getUserName();
    }

    public String getRetailedIdOfCustomer(){ return mDataManager.getRetailedIdOfCustomer(); }

    /**
     * Returned unchanged; if handed to PrepaidWalletResponseAdapter, only the exact value "Y"
     * shows balances.
     */
    public String getShowWalletScreenBalance() {
        return mDataManager.getPreferencesHelper().getShowWalletScreenBalance();
    }
}
