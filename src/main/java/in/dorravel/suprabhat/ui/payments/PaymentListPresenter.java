/*
 * Scoped with @ConfigPersistent, the presenter drives the receipt and payment screens through
 * DataManager. Each server call first shows a loading message through onAPICallStarted, then
 * enqueues a Retrofit call. On a 2xx response with a body, the body goes to a dedicated view
 * callback. Other responses go to a failure callback with the parsed error body, and network or
 * parsing exceptions go to onError. The local receipt list is read through an Rx Observable whose
 * subscription is kept in a field, so that a reload or detachView cancels it.
 */
package in.dorravel.suprabhat.ui.payments;

import androidx.annotation.NonNull;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.data.model.OfflineReceiptDetails;
import in.dorravel.suprabhat.data.model.RetailerReceiptPaymentListResponse;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.RxUtil;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Presenter of the payment and receipt lists (PaymentListActivity, ReceiptsTabActivity and its
 * online and offline fragments, OfflineReceiptsActivity): the server list by month or date range,
 * the routes, cancelling an entry, and the receipts kept on the device and their upload.
 */
@ConfigPersistent
public class PaymentListPresenter extends BasePresenter<PaymentListMVPView> {

    private final DataManager mDataManager;
    /**
     * Null until loadLocalReceiptsList first runs; only the local read is held here, not the
     * Retrofit calls.
     */
    private Subscription mLocalDataSubscription;

    @Inject
    public PaymentListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(PaymentListMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancels an unfinished local read, so its result does not reach a detached view.
        RxUtil.unsubscribe(mLocalDataSubscription);
    }

    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    /**
     * isConsumerFlag is "Y" for receipts and "N" for payments; the other values go to
     * DataManager.getRetailerReceiptPaymentList unchanged.
     */
    public void getRetailerReceiptPaymentList(String paidMonth, String isConsumerFlag, String routeId,
                                              String fromDate, String thruDate) {
        // Any value other than "Y", including null, shows the payments message; "Y".equals avoids
        // a NullPointerException on a null flag.
        getMvpView().onAPICallStarted("Y".equals(isConsumerFlag)
                ? R.string.dialog_message_loading_receipts : R.string.dialog_message_loading_payments);
        mDataManager.getRetailerReceiptPaymentList(paidMonth, isConsumerFlag, routeId, fromDate, thruDate)
                .enqueue(new Callback<RetailerReceiptPaymentListResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<RetailerReceiptPaymentListResponse> call,
                                           @NonNull Response<RetailerReceiptPaymentListResponse> response) {
                        // A successful status with an empty body also takes the failure branch.
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onFetchListSuccess(response.body());
                        } else {
                            try {
                                // The status code and the server's parsed error message go to the
                                // view. If the error body cannot be read or is not valid JSON, the
                                // exception message goes to onError instead.
                                getMvpView().onFetchListFailed(response.code(),
                                        CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException | IOException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RetailerReceiptPaymentListResponse> call, @NonNull Throwable t) {
                        // Called for network errors or a response that could not be converted; the
                        // view gets only a message, not a status code.
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
                    }
                });
    }

    public void getRoutes() {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_Routes);
        // Routes come from the dues routes call, and their failures reuse onFetchListFailed, the
        // same callback as the list call.
        mDataManager.getRoutesForDues().enqueue(new Callback<CustomerRouteList>() {
            @Override
            public void onResponse(@NonNull Call<CustomerRouteList> call, @NonNull Response<CustomerRouteList> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetRoutes(response.body());
                } else {
                    try {
                        getMvpView().onFetchListFailed(response.code(),
                                CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CustomerRouteList> call, @NonNull Throwable t) {
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * Cancels the receipt or payment entry with this payment id (the server's cancelReceipt, as
     * the receipts tab of the invoice and receipt detail screen does).
     */
    public void cancelInvoiceOfCustomer(String paymentId) {
        getMvpView().onAPICallStarted(R.string.dialog_message_cancel_invoice);
        // The body is typed Object because only its presence matters; its content is never read.
        mDataManager.cancelReceiptOfCustomer(paymentId).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onCancelInvoiceSuccess();
                } else {
                    try {
                        // Unlike the list and route calls, a failed cancel reports only the parsed
                        // message, with no status code.
                        getMvpView().onError(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * Reads the receipts kept on the device off the main thread and delivers them on the main
     * thread.
     */
    public void loadLocalReceiptsList() {
        // Checks that a view is attached before starting, since every result goes to it.
        checkViewAttached();
        // Cancels any earlier read, so only the latest request delivers to the view.
        RxUtil.unsubscribe(mLocalDataSubscription);
        mLocalDataSubscription = mDataManager.getLocalReceiptsList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<OfflineReceiptDetails>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("loadLocalReceiptsList - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view receives e.toString(), which is the exception class name
                        // followed by its message.
                        getMvpView().onError(e.toString());
                    }

                    @Override
                    public void onNext(List<OfflineReceiptDetails> receiptDetails) {
                        getMvpView().onGetLocalReceiptListSuccess(receiptDetails);
                    }
                });
    }

    /**
     * Sends one receipt to the server (used to upload the receipts kept on the device). The four
     * values after the payment mode go out as bank name, cheque number, cheque date and comment.
     * The kept receipt named by receiptId is removed from the device only once the server has
     * taken it.
     */
    public void makeReceiptForCustomer(String customerId, String amount, String paymentDate, String paymentMode,
                                       String bankName, String chequeNumber, String chequeDate, String comment,
                                       final String receiptId) {
        getMvpView().onAPICallStarted(R.string.dialog_message_make_receipt);
        // The final argument is always an empty string from this method.
        mDataManager.makeReceiptForCustomer(customerId, amount, paymentDate, paymentMode, bankName, chequeNumber,
                chequeDate, comment, "").enqueue(new Callback<Object>() {
            @Override
            public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The local copy is deleted only after the server accepts the receipt. A
                    // failed upload keeps it on the device, so it can be sent again.
                    mDataManager.removeOfflineReceiptFromDatabase(receiptId);
                    getMvpView().OnMakeReceiptSuccessful();
                } else {
                    try {
                        // Both this branch and onFailure leave the local receipt in place.
                        getMvpView().OnMakeReceiptFailure(response.code(),
                                CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }
}
