/*
 * Loads the data the create-invoice dialog needs, sends the invoice request, and reports each
 * result to the attached view. Customer balances and the catalog come as RxJava observables that
 * run on the io scheduler and deliver on the main thread. Each kind of load has its own
 * Subscription field, and a new request cancels the earlier one of the same kind. Invoice products
 * and invoice creation use enqueued Retrofit calls whose callbacks go straight to the view. Small
 * getters pass preference values through to the view.
 */
package in.dorravel.suprabhat.ui.createinvoice;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerProductSubscriptionsResponse;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.InvoiceProductsResponse;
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

@ConfigPersistent
public class CreateInvoiceItemPresenter extends BasePresenter<CreateInvoiceItemMvpView> {

    private final DataManager mDataManager;

    /**
     * Each field holds the latest request of one kind, so a repeat call can unsubscribe it before
     * starting again.
     */
    private Subscription mCustomerDataSubscription;
    private Subscription mCatalogSubscription;
    private Subscription mLocalCatalogSubscription;

    @Inject
    public CreateInvoiceItemPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(CreateInvoiceItemMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Stops a customer load that is still running, so its callbacks do not reach a view that
        // is gone.
        if (mCustomerDataSubscription != null) mCustomerDataSubscription.unsubscribe();
    }


    public void loadLocalConsumerWiseBalancesList() {
        checkViewAttached();
        // Cancels any earlier customer load, so only the newest result reaches the view.
        RxUtil.unsubscribe(mCustomerDataSubscription);
        // subscribeOn(io) keeps the local read off the main thread, and observeOn(mainThread) runs
        // the view callbacks on the UI thread.
        mCustomerDataSubscription = mDataManager.getLocalConsumerWiseBalancesList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<CustomerWiseBalancesList>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("loadLocalConsumerWiseBalancesList - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("loadLocalConsumerWiseBalancesList - error");
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(List<CustomerWiseBalancesList> customerWiseBalancesLists) {
                        Timber.i("loadLocalConsumerWiseBalancesList - completed");
                        // Null and empty are both treated as failure. For example, a list of zero
                        // customers calls onGetCustomerListFailed with error_message_no_customers
                        // instead of reporting an empty success.
                        if (customerWiseBalancesLists != null && customerWiseBalancesLists.size() != 0) {
                            getMvpView().onGetLocalCustomerListSuccess(customerWiseBalancesLists);
                        } else {
                            getMvpView().onGetCustomerListFailed(R.string.error_message_no_customers);
                        }
                    }
                });
    }


    public void syncProductCatalogList(String screenName) {
        checkViewAttached();
        RxUtil.unsubscribe(mCatalogSubscription);
        // The loading message depends on a preference flag. "Y" in any case, such as "y", picks
        // dialog_message_loading_catalogue; null or any other value picks
        // dialog_message_loading_catalogs.
        if (mDataManager.getPreferencesHelper().getEnableITCDashboardDetails() != null && mDataManager.getPreferencesHelper().getEnableITCDashboardDetails().equalsIgnoreCase("Y")) {
            getMvpView().onAPICallStarted(R.string.dialog_message_loading_catalogue);

        } else
            getMvpView().onAPICallStarted(R.string.dialog_message_loading_catalogs);
        mCatalogSubscription = mDataManager.getProductCatelogList(screenName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CustomerProductSubscriptionsResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(CustomerProductSubscriptionsResponse customerProductSubscriptionsResponse) {
                        // The brand list from the response goes to the view unchanged; unlike the
                        // customer load, no empty check is made here.
                        List<CatelogBrandDetails> brandDetailsList = customerProductSubscriptionsResponse.getCatalogBrandDetailList();
                        getMvpView().onSyncCatalogListSuccess(brandDetailsList);
                    }
                });
    }


    /**
     * Package-private. It reads the stored catalog for subscriptions and, unlike
     * syncProductCatalogList, shows no loading message.
     */
    void getLocalCatalogList() {
        checkViewAttached();
        RxUtil.unsubscribe(mLocalCatalogSubscription);
        mLocalCatalogSubscription = mDataManager.getLocalCatelogListForSubscriptions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<CatelogBrandDetails>>() {
                               @Override
                               public void onCompleted() {

                               }

                               @Override
                               public void onError(Throwable e) {
                                   getMvpView().onError(e);
                               }

                               @Override
                               public void onNext(List<CatelogBrandDetails> catalogBrandDetails) {
                                   getMvpView().onLocalCatalogListSuccess(catalogBrandDetails);
                               }
                           }
                );
    }

    public void fetChInvoiceProducts(String fromDate, String toDate, String customerId) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_data);

        // enqueue runs the request asynchronously, and on Android, Retrofit delivers onResponse or
        // onFailure on the main thread.
        mDataManager.getInvoiceProductsList(fromDate, toDate, customerId).enqueue(new Callback<InvoiceProductsResponse>() {
            @Override
            public void onResponse(Call<InvoiceProductsResponse> call, Response<InvoiceProductsResponse> response) {
                // A non-2xx status and an empty body both go to onFetchFailure with no code; only
                // a transport failure reaches onError.
                if (response.isSuccessful() && response.body() != null) {
                    InvoiceProductsResponse invoiceProductsResponse = response.body();
                    getMvpView().onFetchSuccess(invoiceProductsResponse);
                } else {
                    getMvpView().onFetchFailure();
                }
            }

            @Override
            public void onFailure(Call<InvoiceProductsResponse> call, Throwable t) {
                t.printStackTrace();
                getMvpView().onError(t);
            }
        });
    }

    public void createInvoiceForCustomer(String customerId, String fromDate, String toDate, String invoiceType, String comment) {


        getMvpView().onAPICallStarted(R.string.dialog_message_create_invoice);

        // The sixth argument is always an empty string here.
        mDataManager.createInvoiceForCustomer(customerId, fromDate, toDate, invoiceType,comment, "").enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A successful response with no body is not reported as success. It takes the
                // error path, where the missing error body is reported through onError.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onCreateInvoiceSuccess();
                } else {
                    // If the error body cannot be read or parsed, the view is told through onError.
                    try {
                        // The raw error body is read to a string and then parsed for a
                        // description. The view gets the HTTP status, for example 400, together
                        // with that description.
                        getMvpView().onCreateInvoiceFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onError(e);
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onError(e);
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Covers network errors and other failures that happen before a response arrives;
                // the throwable goes to onError.
                t.printStackTrace();
                getMvpView().onError(t);
            }
        });
    }

    /**
     * These three getters return the stored preference strings unchanged, for the view to
     * interpret.
     */
    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public String getDisablePeriodInvoice() {
        return mDataManager.getPreferencesHelper().getDisablePeriodInvoice();
    }

    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

}
