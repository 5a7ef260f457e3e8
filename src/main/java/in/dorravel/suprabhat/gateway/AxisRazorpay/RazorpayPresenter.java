/*
 * Sends a payment verification request through DataManager as an asynchronous Retrofit call and
 * reports back to the attached view. It calls onAPICallStarted before the request, then
 * onVerifyAxisRayzorpayPayment for a successful response with a body, onFetchListFailed for
 * readable HTTP errors, and onError otherwise. getMvpView is used without a check, so a view must
 * be attached before any request.
 */
package in.dorravel.suprabhat.gateway.AxisRazorpay;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.RazorpayResponse;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class RazorpayPresenter extends BasePresenter<RazorpayMVPView> {

    private final DataManager mDataManager;

    @Inject
    public RazorpayPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Turns an unsuccessful HTTP response into a message for the view. If the error body is missing
     * or cannot be read or parsed, the exception message is shown instead.
     */
    void onAPICallFailure(Response<RazorpayResponse> response) {
        try {
            getMvpView().onFetchListFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }
    }

    @Override
    public void attachView(RazorpayMVPView mvpView) {
        super.attachView(mvpView);
    }

    public void verifyAxisRazorPayPayment(String paymentId, String orderId, String signature, String txnOrderId, String amount) {
        // The progress indicator is shown before the call is queued, so each outcome path must end
        // it.
        getMvpView().onAPICallStarted(R.string.loading);

        Call<RazorpayResponse> call =  mDataManager.verifyAxisRazorPayPayment(paymentId,orderId,signature,txnOrderId,amount);
        // enqueue returns immediately; Retrofit on Android delivers these callbacks on the main
        // thread.
        call.enqueue(new Callback<RazorpayResponse>() {
            @Override
            public void onFailure(Call<RazorpayResponse> call, Throwable t) {
                // Network or conversion failures reach the view as an exception message through
                // onError.
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }

            @Override
            public void onResponse(Call<RazorpayResponse> call, Response<RazorpayResponse> response) {
                // A 2xx response with an empty body also goes to onAPICallFailure.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onVerifyAxisRayzorpayPayment(response.body());
                } else {
                    onAPICallFailure(response);
                }
            }
        });
    }
}
