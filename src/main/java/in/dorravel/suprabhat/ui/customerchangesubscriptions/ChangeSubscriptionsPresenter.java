/*
 * Sends one product's subscription change to the server and reports progress and outcome to a
 * ChangeSubscriptionsMVPView. changeProductSubscription shows a progress message, sends the
 * product as a one-element JSON array, and enqueues an asynchronous Retrofit call through
 * DataManager. Its callbacks route success, HTTP errors and transport failures to different view
 * methods. The view is reached only through getMvpView(), so one should be attached before a
 * request starts.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import com.google.gson.Gson;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.ProductDetail;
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
public class ChangeSubscriptionsPresenter extends BasePresenter<ChangeSubscriptionsMVPView> {

    private final DataManager mDataManager;
    private Subscription mDataSubscription;


    @Inject
    public ChangeSubscriptionsPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(ChangeSubscriptionsMVPView mvpView) {
        super.attachView(mvpView);

    }

    @Override
    public void detachView() {
        // The base detach runs first; any stored Rx subscription is then cancelled, and the null
        // check covers the case where none was set.
        super.detachView();
        if (mDataSubscription != null) {
            mDataSubscription.unsubscribe();
        }
    }

    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public void changeProductSubscription(String customerId, ProductDetail productSubscription) {
        getMvpView().onAPICallStarted(R.string.dialog_message_changing_subscriptions);
        // The API expects a JSON array holding the single product
        String productsJson = "[" + new Gson().toJson(productSubscription) + "]";

        Call<Object> call = mDataManager.changeProductSubscription(customerId, productsJson);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                    // Success needs both a 2xx status and a non-null body. The view then receives
                    // null for the product list, so it cannot use that argument.
                    if(response.isSuccessful() && response.body()!=null){
                        getMvpView().onChangeCustomerSubscriptionSuccess(null);
                    }else {
                        // A 2xx response with an empty body also ends up here and is treated as a
                        // failure.
                        onAPICallFailure(response);
                    }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.printStackTrace();
                // Network and conversion failures carry no HTTP code, so they go to onError with a
                // message taken from the throwable.
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));

            }
        });
    }
    /**
     * Reads the error body as a string and extracts its message, passing the HTTP code along. For
     * example, a 400 response reaches onChangeCustomerSubscriptionFailed(400, parsedMessage). If
     * the body cannot be read (IOException) or parsed (JSONException), onError gets the
     * exception's message instead.
     */
    void onAPICallFailure(Response<Object> response) {
        try {
                getMvpView().onChangeCustomerSubscriptionFailed(response.code(),CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));

        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }
    }
}
