/*
 * Loads party details for a date through DataManager and reports the result to an attached
 * PartyDetailsMVPView. The details can be a customer dashboard, or a customer's or supplier's
 * invoices and payments. Each load method first tells the view a call has started, then enqueues
 * an asynchronous Retrofit call. Its CustomCallback passes a successful non-empty body to
 * onGetPartyDetailsSuccess, an HTTP error to onGetPartyDetailsFailed with the status code and
 * parsed message, and a transport failure to onError. A view must be attached before any load
 * method runs and while its callback runs, since both call getMvpView() directly.
 */
package in.dorravel.suprabhat.ui.basepartydetails;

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

@ConfigPersistent
public class PartyDetailsPresenter extends BasePresenter<PartyDetailsMVPView>
{
    private final DataManager mDataManager;
    private Subscription mSubscription;

    @Inject
    public PartyDetailsPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(PartyDetailsMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    public void getCustomerDashboardDetails(String date) {
        getMvpView().onAPICallStarted();
        mDataManager.getPreferencesHelper().getAllData();
        mDataManager.getCustomerDashboardDetails(date).enqueue(new CustomCallback());
    }

    public void getCustomerDetailsWithInvoice(String id, String date) {
        getMvpView().onAPICallStarted();
        mDataManager.getCustomerDetailsWithInvoicePayments(id, date).enqueue(new CustomCallback());
    }

    /**
     * getPartyDetails sends the same request as getCustomerDetailsWithInvoice and differs only in
     * name.
     */
    public void getPartyDetails(String id, String date) {
        getMvpView().onAPICallStarted();
        mDataManager.getCustomerDetailsWithInvoicePayments(id, date).enqueue(new CustomCallback());
    }

    public void getSupplierDetailsWithInvoice(String supplierId, String date) {
        getMvpView().onAPICallStarted();
        mDataManager.getSupplierDetailsWithInvoice(supplierId, date).enqueue(new CustomCallback());
    }


    /**
     * One callback type serves all four requests because each returns
     * CustomerInvoiceAndPaymentDetailsResponse. Each request gets a new instance, so no state is
     * shared between calls.
     */
    class CustomCallback implements Callback<CustomerInvoiceAndPaymentDetailsResponse> {

        @Override
        public void onResponse(Call<CustomerInvoiceAndPaymentDetailsResponse> call, Response<CustomerInvoiceAndPaymentDetailsResponse> response) {
            // A 2xx reply with no body also goes to handleErrorResponse; a 204, for example,
            // reaches the view as onGetPartyDetailsFailed with code 204.
            if (response.isSuccessful() && response.body() != null) {
                getMvpView().onGetPartyDetailsSuccess(response.body());
            } else {
                handleErrorResponse(response);
            }
        }

        void handleErrorResponse(Response<CustomerInvoiceAndPaymentDetailsResponse> response) {
            try {
                // Reading the error body can throw IOException, and parsing it can throw
                // JSONException. Either one is reported through onError with a message built from
                // the exception, instead of through onGetPartyDetailsFailed.
                getMvpView().onGetPartyDetailsFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
            } catch (JSONException e) {
                e.printStackTrace();
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
            } catch (IOException e) {
                e.printStackTrace();
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
            }
        }

        @Override
        public void onFailure(Call<CustomerInvoiceAndPaymentDetailsResponse> call, Throwable t) {
            // Retrofit calls this when no HTTP response was obtained or it could not be processed,
            // so there is no status code and only onError is used.
            t.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
        }
    }

    /**
     * Reads the stored currency symbol code straight from preferences, with no network call and no
     * view interaction.
     */
    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }
}
