/*
 * Loads the catalog for the add-subscription dialog and sends new subscriptions, reporting each
 * outcome to the attached view. The two catalog loads are RxJava subscriptions kept in fields, so
 * a repeat call cancels the previous load and detachView cancels both. The subscription upload is
 * a Retrofit call with its own callback. Catalog work runs on the io scheduler, and results come
 * back on the Android main thread.
 */
package in.dorravel.suprabhat.ui.customersubscription.addsubscription;

import com.google.gson.Gson;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerProductSubscriptionsResponse;
import in.dorravel.suprabhat.data.model.ProductDetail;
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

@ConfigPersistent
public class AddSubscriptionPresenter extends BasePresenter<AddSubscriptionMvpView> {

    private final DataManager mDataManager;
    private Subscription mLocalCatalogSubscription;
    private Subscription mCatalogSubscription;

    @Inject
    public AddSubscriptionPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


    public void addProductSubscription(String customerId,String filterDate,ProductDetail detail) {
        getMvpView().onAPICallStarted(R.string.dialog_message_add_subscriptions);
        // The endpoint takes a JSON array, so the single serialized detail {...} is wrapped to
        // become "[{...}]".
        String jsonArray = "["+new Gson().toJson(detail)+"]";

        Call<Object> productsList = mDataManager.addProductSubscription(customerId,filterDate,jsonArray);
        productsList.enqueue(new Callback<Object>() {


            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Success needs both a 2xx status and a non-null body; a 2xx response with a null
                // body is handled as a failure.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onAddProductSubscriptionSuccess();
                } else {
                    onAPICallFailure(response);
                }

            }

            @Override
            public void onFailure(Call<Object> callProductsList, Throwable t) {
                t.printStackTrace();
                // Network and conversion errors take this path instead of
                // onAddProductSubscriptionFailed, so the dialog is not dismissed for them.
                getMvpView().onError(t);
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mLocalCatalogSubscription != null) mLocalCatalogSubscription.unsubscribe();
        if (mCatalogSubscription != null) mCatalogSubscription.unsubscribe();
    }

    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    @Override
    public void attachView(AddSubscriptionMvpView mvpView) {
        super.attachView(mvpView);
    }

    void getLocalCatalogList() {
        checkViewAttached();
        // Cancels any earlier local load so that only the newest result reaches the view.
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
                    public void onNext(List<CatelogBrandDetails> brandDetails) {
                        getMvpView().onLocalFetchListSuccess(brandDetails);
                    }
                });

    }

    /**
     * Turns the error body into a message for the view; if the body can't be read or parsed as the
     * expected JSON, the exception goes to onError instead.
     */
    void onAPICallFailure(Response<Object> responseMsg) {
        try {
            getMvpView().onAddProductSubscriptionFailed(responseMsg.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(responseMsg)));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(e);
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(e);
        }
    }

    public void syncProductCatalogList(String orderDate) {
        checkViewAttached();
        RxUtil.unsubscribe(mCatalogSubscription);
        // The loading message depends on a stored flag: "Y" in any letter case selects the
        // catalogue wording, while any other value or null selects the catalog wording.
        if(mDataManager.getPreferencesHelper().getEnableITCDashboardDetails()!= null
                && mDataManager.getPreferencesHelper().getEnableITCDashboardDetails().equalsIgnoreCase("Y")){
            getMvpView().onAPICallStarted(R.string.dialog_message_loading_catalogue);
        }else {
            getMvpView().onAPICallStarted(R.string.dialog_message_loading_catalog);
        }
        mCatalogSubscription = mDataManager.getProductCatelogList(orderDate)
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
                        // Hands the brand list over as it is; the view treats null or empty as
                        // nothing to show.
                        List<CatelogBrandDetails> brandList = customerProductSubscriptionsResponse.getCatalogBrandDetailList();
                        getMvpView().onFetchListSuccess(brandList);
                    }
                });

	}

}
