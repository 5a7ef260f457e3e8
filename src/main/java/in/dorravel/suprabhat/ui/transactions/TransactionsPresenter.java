/*
 * Runs the transaction screens' server requests through DataManager's Retrofit calls and reports
 * each outcome to the attached TransactionMVPView. It also exposes stored preference values to the
 * views. Every request method first calls onAPICallStarted and then enqueues the call
 * asynchronously, so results arrive later in Retrofit's callback. A response counts as success
 * only if it is 2xx and has a non-null body; otherwise the error body is parsed into a message by
 * CommonUtils. Read and parse exceptions, as well as transport failures, are sent to the same
 * failure callback. Callbacks look up the view through getMvpView when they fire, not when the
 * request is made.
 */
package in.dorravel.suprabhat.ui.transactions;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.AverageQuantityModel;
import in.dorravel.suprabhat.data.model.CratesReconciliationResponse;
import in.dorravel.suprabhat.data.model.CustomerStatementsResponse;
import in.dorravel.suprabhat.data.model.NewCustomerStatementsModel;
import in.dorravel.suprabhat.data.model.TransactionInvoiceModel;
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
public class TransactionsPresenter extends BasePresenter<TransactionMVPView> {

    private final DataManager mDataManager;

    @Inject
    public TransactionsPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Loads the customer ledger for the facility, party and date range, with the loading message
     * shown. Success goes to onFetchListSuccess and every kind of failure goes to
     * onFetchListFailed.
     */
    public void getCustomerLedger(String facilityId, String partyId, String fromDate, String thruDate) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_data);
        mDataManager.getCustomerLedger(facilityId, partyId, fromDate, thruDate).enqueue(new Callback<CustomerStatementsResponse>() {
            @Override
            public void onResponse(Call<CustomerStatementsResponse> call, Response<CustomerStatementsResponse> response) {
                // Both conditions are needed: a 2xx response whose body is null takes the else
                // branch as well.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onFetchListSuccess(response.body());
                } else {
                    try {
                        // Reading the error body can throw IOException, and parsing it can throw
                        // JSONException. In either case the exception's toString text becomes the
                        // failure message.
                        getMvpView().onFetchListFailed(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onFetchListFailed(e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onFetchListFailed(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerStatementsResponse> call, Throwable t) {
                // This runs when no HTTP response arrived at all, for example a network error. The
                // localized message passed on may be null.
                getMvpView().onFetchListFailed(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Has the same flow as the ledger request, but success goes to onFetchListSuccessOfCrates.
     * Failures share onFetchListFailed, so the view cannot tell from the callback which of the two
     * requests failed.
     */
    public void getCustomerCrateLedger(String facilityId, String partyId, String fromDate, String thruDate) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_data);
        mDataManager.getCustomerCrateLedger(facilityId, partyId, fromDate, thruDate).enqueue(new Callback<CratesReconciliationResponse>() {
            @Override
            public void onResponse(Call<CratesReconciliationResponse> call, Response<CratesReconciliationResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onFetchListSuccessOfCrates(response.body());
                } else {
                    try {
                        getMvpView().onFetchListFailed(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onFetchListFailed(e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onFetchListFailed(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<CratesReconciliationResponse> call, Throwable t) {
                getMvpView().onFetchListFailed(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Starts loading without a message id. Unlike the ledger requests, exceptions here are turned
     * into text with parseAPIExceptionMessage rather than toString.
     */
    public void getTransactionInvoiceList(String invoiceScope, String partyId, String fromDate) {
        getMvpView().onAPICallStarted();
        mDataManager.getInvoiceDetails(invoiceScope, partyId, fromDate).enqueue(new Callback<TransactionInvoiceModel>() {
            @Override
            public void onResponse(Call<TransactionInvoiceModel> call, Response<TransactionInvoiceModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetInvoiceSuccess(response.body());
                } else {
                    try {
                        String failureMessage = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                        getMvpView().onGetInvoiceFailed(failureMessage);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onGetInvoiceFailed(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onGetInvoiceFailed(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<TransactionInvoiceModel> call, Throwable t) {
                getMvpView().onGetInvoiceFailed(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * Success goes to onGetCustomerStatementsSuccess and every failure to
     * onGetCustomerStatementsFailed.
     */
    public void getGenerateCustomerstatements(String facilityId) {
        getMvpView().onAPICallStarted();
        mDataManager.getGenerateCustomerstatements(facilityId).enqueue(new Callback<NewCustomerStatementsModel>() {
            @Override
            public void onResponse(Call<NewCustomerStatementsModel> call, Response<NewCustomerStatementsModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetCustomerStatementsSuccess(response.body());
                } else {
                    try {
                        String failureMessage = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                        getMvpView().onGetCustomerStatementsFailed(failureMessage);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onGetCustomerStatementsFailed(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onGetCustomerStatementsFailed(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<NewCustomerStatementsModel> call, Throwable t) {
                getMvpView().onGetCustomerStatementsFailed(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * Uses its own success and failure pair, with the loading message shown as in the ledger
     * requests; exceptions are formatted with parseAPIExceptionMessage.
     */
    public void getAverageSaleDetailsForAgent(String facilityId, String fromDateTime, String thruDateTime) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_data);
        mDataManager.getAverageSaleDetailsForAgent(facilityId, fromDateTime, thruDateTime).enqueue(new Callback<AverageQuantityModel>() {
            @Override
            public void onResponse(Call<AverageQuantityModel> call, Response<AverageQuantityModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetAverageQtySuccess(response.body());
                } else {
                    try {
                        String failureMessage = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                        getMvpView().onGetAverageQtyFailed(failureMessage);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onGetAverageQtyFailed(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onGetAverageQtyFailed(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<AverageQuantityModel> call, Throwable t) {
                getMvpView().onGetAverageQtyFailed(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * Returns the stored value of getRetailedIdOfCustomer from the preferences helper.
     */
    public String getSupplierId() {
        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }

    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

    public String getEnableITCDashboardDetails() {
        return mDataManager.getPreferencesHelper().getEnableITCDashboardDetails();
    }

    /**
     * Transactions shows its payments card only when this value equals "Y", ignoring case.
     */
    public String getEnableAppPayments() {
        return mDataManager.getPreferencesHelper().getEnableAppPayments();
    }

    public String getSecurityDepositAmount() {
        return mDataManager.getPreferencesHelper().getSecurityDepositAmount();
    }

    public String getCustomerId() {
        return mDataManager.getPartyId();
    }

    /**
     * The party id comes from DataManager directly rather than from the preferences helper.
     */
    public String getPartyId() {
        return mDataManager.getPartyId();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(TransactionMVPView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Uses the same callbacks as getGenerateCustomerstatements, so a view that starts both
     * requests cannot tell their results apart.
     */
    public void getSchemesStatements(String facilityId) {
        getMvpView().onAPICallStarted();
        mDataManager.getSchemesStatements(facilityId).enqueue(new Callback<NewCustomerStatementsModel>() {
            @Override
            public void onResponse(Call<NewCustomerStatementsModel> call, Response<NewCustomerStatementsModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetCustomerStatementsSuccess(response.body());
                } else {
                    try {
                        String failureMessage = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                        getMvpView().onGetInvoiceFailed(failureMessage);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onGetInvoiceFailed(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onGetInvoiceFailed(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<NewCustomerStatementsModel> call, Throwable t) {
                getMvpView().onGetInvoiceFailed(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

}
