/*
 * Runs the requests of TransactionsActivity through DataManager's Retrofit calls: one page of a
 * customer's invoices and payments (getTransactiondetails) and the PDF link of one invoice
 * (getInvoicePDF). Each request first calls onAPICallStarted and is then enqueued, so its result
 * arrives later in Retrofit's callback. A response counts as success only if it is 2xx and has a
 * body; every other outcome goes to onGetCustomerTransactionsFailed with a message. It also hands
 * the stored theme colour, currency and PDF flag to the view.
 */
package in.dorravel.suprabhat.ui.customertransactions;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CustomerInvoiceAndPaymentResponse;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ConfigPersistent
public class TransactionsPresenter extends BasePresenter<TransactionsMVPView> {

    private final DataManager mDataManager;

    @Inject
    public TransactionsPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(TransactionsMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

    public String getEnabledPDFTransactionscreen() {
        return mDataManager.getPreferencesHelper().getEnabledPDFTransactionscreen();
    }

    /**
     * Loads one page of the ledger. The last four strings are the continuation markers of the
     * page before (last invoice id and date, last payment id and date); monthYear, when not
     * empty, asks for that month alone.
     */
    public void getTransactionDetails(String facilityId, String customerId, String supplierId, String currentDate,
                                      int offset, int limit, String monthYear, String lastInvoiceId,
                                      String lastInvoiceDate, String lastPaymentId, String lastPaymentDate,
                                      String screenType) {
        getMvpView().onAPICallStarted();
        mDataManager.getTransctionDetails(facilityId, customerId, supplierId, currentDate, offset, limit, monthYear,
                lastInvoiceId, lastInvoiceDate, lastPaymentId, lastPaymentDate, screenType)
                .enqueue(new Callback<CustomerInvoiceAndPaymentResponse>() {
                    @Override
                    public void onResponse(Call<CustomerInvoiceAndPaymentResponse> call, Response<CustomerInvoiceAndPaymentResponse> response) {
                        if (getMvpView() == null) return;
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onGetCustomerTransactionsSuccess(response.body());
                        } else {
                            getMvpView().onGetCustomerTransactionsFailed(getErrorMessage(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomerInvoiceAndPaymentResponse> call, Throwable t) {
                        if (getMvpView() == null) return;
                        getMvpView().onGetCustomerTransactionsFailed(CommonUtils.parseAPIExceptionMessage(t));
                    }
                });
    }

    /**
     * Asks for the PDF link of one invoice; the link arrives in the response's key.
     */
    public void getInvoicePDF(String invoiceId) {
        getMvpView().onAPICallStarted();
        mDataManager.getInvoicePDF(invoiceId).enqueue(new Callback<CustomerInvoiceAndPaymentResponse>() {
            @Override
            public void onResponse(Call<CustomerInvoiceAndPaymentResponse> call, Response<CustomerInvoiceAndPaymentResponse> response) {
                if (getMvpView() == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetInvoiceSuccess(response.body());
                } else {
                    getMvpView().onGetCustomerTransactionsFailed(getErrorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<CustomerInvoiceAndPaymentResponse> call, Throwable t) {
                if (getMvpView() == null) return;
                getMvpView().onGetCustomerTransactionsFailed(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    private String getErrorMessage(Response<?> response) {
        try {
            return CommonUtils.errorMessage(response);
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            return CommonUtils.parseAPIExceptionMessage(e);
        }
    }
}
