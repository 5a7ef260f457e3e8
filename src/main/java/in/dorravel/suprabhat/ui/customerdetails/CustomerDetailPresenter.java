/*
 * Loads a customer's invoice and payment details for a given date through DataManager and reports
 * the outcome to the attached CustomerDetailMVPView. getPartyDetails signals the start and queues
 * the Retrofit call. When the call completes, a usable body goes to the success callback, and
 * anything else goes through onAPICallFailure or onError. The remaining methods pass currency and
 * refresh-flag reads and writes straight to DataManager.
 */
package in.dorravel.suprabhat.ui.customerdetails;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentDetailsResponse;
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
public class CustomerDetailPresenter extends BasePresenter<CustomerDetailMVPView> {
    private final DataManager mDataManager;
    private Subscription mSubscription;
    @Inject
    public CustomerDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;

    }

    @Override
    public void attachView(CustomerDetailMVPView mvpView) {
        super.attachView(mvpView);
    }


    @Override
    public void detachView() {
        super.detachView();
        // Unsubscribes any RxJava subscription held here once the view is detached.
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    public String getCurrenySymbolCode()
    {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }



    public boolean getRefreshFlag() {
        return mDataManager.getRefreshFlag();
    }
    public void updateRefreshFlag(boolean refreshFlag) {
        mDataManager.updateRefreshFlag(refreshFlag);
    }

    /**
     * A view must be attached before calling, because onAPICallStarted runs immediately and the
     * asynchronous Retrofit callbacks call getMvpView again later.
     */
    public void getPartyDetails(String customerId, String customerPayementDate) {
        getMvpView().onAPICallStarted();
        final Call<CustomerInvoiceAndPaymentDetailsResponse> myCall = mDataManager.getCustomerDetailsWithInvoicePayments(customerId,customerPayementDate);
        myCall.enqueue(new Callback<CustomerInvoiceAndPaymentDetailsResponse>() {
            @Override
            public void onResponse(Call<CustomerInvoiceAndPaymentDetailsResponse> call, Response<CustomerInvoiceAndPaymentDetailsResponse> response) {
                // An HTTP error status and a success with an empty body both count as failures.
                // For example, a 200 with no body goes to onAPICallFailure.
                if (!(response.isSuccessful() && response.body() != null)) {
                    onAPICallFailure(response);
                    return;
                } else {
                    getMvpView().onGetPartyDetailsSuccess(response.body());
                    return;
                }
            }

            // Covers network and conversion errors where no response was obtained. The parsed
            // message is both logged and shown on the view.
            @Override
            public void onFailure(Call<CustomerInvoiceAndPaymentDetailsResponse> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + CommonUtils.parseAPIExceptionMessage(t));
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }


    /**
     * Reads the error body, extracts a message from it and reports that message with the status
     * code. If the body cannot be read or parsed as JSON, the exception's message is reported
     * through onError instead.
     */
    void onAPICallFailure(Response<CustomerInvoiceAndPaymentDetailsResponse> response) {
        try {
            getMvpView().onGetPartyDetailsFailed(response.code(),CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));

        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }
    }
}
