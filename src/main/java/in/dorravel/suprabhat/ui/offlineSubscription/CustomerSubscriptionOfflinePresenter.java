/*
 * Presenter for the offline subscription screen. It sends one subscription change to the server
 * through a Retrofit callback. It also loads eligible product lists, dynamic table rows and the
 * cached customer profile through RxJava streams that run on the io scheduler and deliver on the
 * main thread. Each load reports to the attached view through a matching success, failed or error
 * method. Three Subscription fields hold the running loads; each load method passes its field's
 * previous load to RxUtil.unsubscribe before replacing it, and detachView releases all three. The
 * remaining methods read or write preferences, or clear a table, directly through the DataManager
 * on the caller's thread.
 */
package in.dorravel.suprabhat.ui.offlineSubscription;

import android.util.Log;

import com.google.gson.Gson;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.RxUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ConfigPersistent
public class CustomerSubscriptionOfflinePresenter extends BasePresenter<CustomerSubscriptionOfflineMvp> {

    /**
     * All network, database and preference access in this class goes through this one DataManager.
     */
    private final DataManager mDataManager;

    /**
     * Holds the cached customer profile load started by getLocalCustomerProfileForDashBoard.
     */
    private Subscription mLocalDataSubscription;
    /**
     * Shared by getDynamicTableDetails and getDynamicTableDetailsForSnackBar, so starting either
     * one passes the other's running load to RxUtil.unsubscribe.
     */
    private Subscription mEligibleProdList;
    /**
     * Shared by getEligibleProdListLocal and getDynamicEligibleProdListLocal, so starting either
     * one passes the other's running load to RxUtil.unsubscribe.
     */
    private Subscription mEligibleProdListLocal;
    /**
     * Set only from the server reply in changeSupplierProductSubscription's callback, so it stays
     * null until a change succeeds.
     */
    private String mRouteID;


    @Inject
    public CustomerSubscriptionOfflinePresenter(DataManager dataManager) {

        mDataManager = dataManager;
    }

    @Override
    public void attachView(CustomerSubscriptionOfflineMvp mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();

        // All three subscription fields are released here so no load delivers after detach.
        if (mEligibleProdListLocal != null) {
            mEligibleProdListLocal.unsubscribe();
        }
        if (mEligibleProdList != null) {
            mEligibleProdList.unsubscribe();
        }
        if (mLocalDataSubscription != null) {
            mLocalDataSubscription.unsubscribe();
        }

    }

    /**
     * Sends one subscription change. It shows a progress message, serialises the whole
     * eligibleProdList to JSON with Gson, converts the date and enqueues the request. The result
     * comes back asynchronously as the new route id, a parse error or a failed response.
     */
    public void changeSupplierProductSubscription(String date, List<EligibleProdList> eligibleProdList,
                                                  String customerId, String routeId, String shiftId,
                                                  String supplierId, String productId, String quantity,
                                                  String remarks) {

        getMvpView().onAPICallStarted(R.string.dialog_message_changing_subscriptions);

        Gson gson = new Gson();

        String productDetails = gson.toJson(eligibleProdList);

        Log.v("productdetailsdata", productDetails);

        // The outgoing pattern writes the month in full US English. For example, month 03 in a
        // dd-MM-yyyy input is sent as March in the dd-MMMM-yyyy output.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MMMM-yyyy", Locale.US);

        SimpleDateFormat inputFormatExpected = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        Date changedDate = null;

        // A null date, or one that dd-MM-yyyy cannot parse, leaves changedDate null, and the
        // request still goes out with an empty date string.
        if (date != null) {
            try {
                changedDate = inputFormatExpected.parse(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String formattedDate = "";
        if (changedDate != null) {
            formattedDate = inputFormat.format(changedDate);
        }

        // shiftId is passed after quantity here, not after routeId as in this method's own
        // parameter list, so keep this order in line with the DataManager signature.
        mDataManager.changeProductSubscription(formattedDate, productDetails, customerId, routeId, supplierId, productId,
                quantity, shiftId, remarks, "", "",
                "", "", "").enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Only a 2xx reply with a body is parsed; any other reply goes to
                // onAPICallFailureParse with the raw Response.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // The body's toString form is what gets parsed as JSON, and the route id
                        // read from it is kept in mRouteID before being handed to the view.
                        JSONObject jsonResponse = new JSONObject(response.body().toString());
                        // If the key is missing, the JSONException is reported as an error instead
                        // of success.
                        mRouteID = jsonResponse.getString("subscrptionRoute");
                        getMvpView().onChangeSupplierSubscriptionSuccess(mRouteID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onSubscriptionsError(e.getLocalizedMessage());
                    }
                } else {
                    getMvpView().onAPICallFailureParse(response);
                }
            }

            // Network and conversion failures arrive here and are shown with the throwable's
            // localized message.
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.printStackTrace();
                getMvpView().onSubscriptionsError(t.getLocalizedMessage());
            }
        });
    }

    /**
     * A null or empty list reports onGetEligibleProdListLocalFailed. A stream error goes only to
     * onError, without the failed callback.
     */
    public void getEligibleProdListLocal() {

        checkViewAttached();
        RxUtil.unsubscribe(mEligibleProdListLocal);

        // The query runs on the io scheduler and results come back on the main thread, where the
        // view methods are called.
        mEligibleProdListLocal = mDataManager.getEligibleProdListOfline()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<EligibleProdList>>() {
                    @Override
                    public void onCompleted() {

                        Timber.i("getLocalEligibleProdList - onCompleted");

                    }

                    @Override
                    public void onError(Throwable e) {

                        getMvpView().onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<EligibleProdList> eligibleProdLists) {
                        if (eligibleProdLists != null && eligibleProdLists.size() != 0) {
                            getMvpView().onGetEligibleProdListLocalSuccess(eligibleProdLists);
                        } else {
                            getMvpView().onGetEligibleProdListLocalFailed();
                        }
                    }
                });
    }


    /**
     * Works like getEligibleProdListLocal but reads the named table and passes tableName back on
     * success. On a stream error it calls both onError and the failed callback.
     */
    public void getDynamicEligibleProdListLocal(String tableName) {

        checkViewAttached();
        RxUtil.unsubscribe(mEligibleProdListLocal);

        mEligibleProdListLocal = mDataManager.getDynamicEligibleProdListOfline(tableName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<EligibleProdList>>() {
                    @Override
                    public void onCompleted() {

                        Timber.i("getLocalEligibleProdList - onCompleted");

                    }

                    @Override
                    public void onError(Throwable e) {

                        getMvpView().onError(e);
                        e.printStackTrace();
                        getMvpView().onGetDynamicEligibleProdListLocalFailed();
                    }

                    @Override
                    public void onNext(List<EligibleProdList> eligibleProdLists) {
                        if (eligibleProdLists != null && eligibleProdLists.size() != 0) {
                            getMvpView().onGetDynamicEligibleProdListLocalSuccess(eligibleProdLists, tableName);
                        } else {
                            getMvpView().onGetDynamicEligibleProdListLocalFailed();
                        }
                    }
                });
    }

    /**
     * Returns the DataManager's list directly on the caller's thread, with no view check and no
     * subscription; the ArrayList created first is replaced by the returned list.
     */
    public List<EligibleProdList> getDynamicEligibleProdListLocalForSyncAll(String tableName) {

        List<EligibleProdList> eligibleProdLists = new ArrayList<>();
        eligibleProdLists = mDataManager.getDynamicEligibleProdListOflineForSyncAll(tableName);
        return eligibleProdLists;
    }

    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    /**
     * Hands the named table's rows to the view without the null or empty check that the eligible
     * product loaders apply.
     */
    public void getDynamicTableDetails(String tableName) {

        checkViewAttached();
        RxUtil.unsubscribe(mEligibleProdList);

        mEligibleProdList = mDataManager.getDynamictableDetails(tableName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<EligibleProdList>>() {
                    @Override
                    public void onCompleted() {

                        Timber.i("loadLocalConsumerWiseBalancesList - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {

                        Timber.i("loadLocalConsumerWiseBalancesList - error");

                        // If the view's error handler throws, that second exception is passed to
                        // the same handler once more, and a throw from that call is not caught.
                        try {
                            getMvpView().onDynamicTableDetailsError(e);
                        } catch (Exception e1) {
                            getMvpView().onDynamicTableDetailsError(e1);
                        }
                    }

                    @Override
                    public void onNext(List<EligibleProdList> eligibleProdLists) {

                        Timber.i("loadLocalConsumerWiseBalancesList - completed");

                        getMvpView().onDynamicTableDetailsSucess(eligibleProdLists);
                    }
                });

    }

    /**
     * Runs the same query as getDynamicTableDetails but reports to the snack bar callbacks,
     * passing tableName back on error.
     */
    public void getDynamicTableDetailsForSnackBar(String tableName) {

        checkViewAttached();
        RxUtil.unsubscribe(mEligibleProdList);

        mEligibleProdList = mDataManager.getDynamictableDetails(tableName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<EligibleProdList>>() {
                    @Override
                    public void onCompleted() {

                        Timber.i("loadLocalConsumerWiseBalancesList - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {

                        Timber.i("loadLocalConsumerWiseBalancesList - error");
                        getMvpView().onDynamicTableDetailsErrorForSnackBar(e, tableName);
                    }

                    @Override
                    public void onNext(List<EligibleProdList> eligibleProdLists) {

                        Timber.i("loadLocalConsumerWiseBalancesList - completed");

                        getMvpView().onDynamicTableDetailsSucessForSnackBar(eligibleProdLists);
                    }
                });

    }

    /**
     * Success requires both a response and a non-null customer profile inside it; otherwise the
     * failed callback runs. Stream errors go only to onError.
     */
    public void getLocalCustomerProfileForDashBoard() {
        checkViewAttached();
        RxUtil.unsubscribe(mLocalDataSubscription);

        mLocalDataSubscription = mDataManager.getLocalCustomerProfileForDashBoard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CustomerProfileDetailsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        getMvpView().onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomerProfileDetailsResponse customerProfileDetailsResponse) {
                        if (customerProfileDetailsResponse != null && customerProfileDetailsResponse.getCustomerProfile() != null) {
                            getMvpView().onGetCustomerProfileForDashBoardSuccess(customerProfileDetailsResponse);
                        } else {
                            getMvpView().onGetCustomerProfileForDashBoardFailed();
                        }
                    }
                });
    }

    /**
     * This method and the preference methods after it are plain pass-throughs: they run on the
     * caller's thread and need no attached view.
     */
    public void setCreatedRoutesList(String value) {
        mDataManager.getPreferencesHelper().setCreatedRoutesList(value);
    }

    public String getCreatedRoutesList() {
        return mDataManager.getPreferencesHelper().getCreatedRoutesList();
    }

    public void SetIndentSuccessMsg(String value) {
        mDataManager.getPreferencesHelper().setIndentSuccessMsg(value);
    }

    public String getFacilityId() {
        return mDataManager.getPreferencesHelper().getFacilityId();
    }

    /**
     * Clears the table at once through the DataManager; a load from that table that is already
     * running is not unsubscribed here.
     */
    public void clearDynamicTable(String tablename) {
        mDataManager.clearDynamicTable(tablename);
    }

}
