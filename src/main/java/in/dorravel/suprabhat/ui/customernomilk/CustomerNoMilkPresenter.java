/*
 * Sends no-milk requests for a date range and a subscription, either as a customer or as a
 * retailer, and reports the outcome to the attached view. Each request first tells the view that a
 * call has started. It then queues a Retrofit call whose callback sends a usable response to the
 * success callback, any other response through onAPICallFailure, and a transport failure to
 * onError. Three getters pass stored preference values through from the data manager. A view must
 * be attached before either request method is called, because both use getMvpView right away and
 * again inside the callbacks.
 */
package in.dorravel.suprabhat.ui.customernomilk;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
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
public class CustomerNoMilkPresenter extends BasePresenter<CustomerNoMilkMvpView> {

    private final DataManager mDataManager;

    private Subscription mCustomerDataSubscription;

    @Inject
    public CustomerNoMilkPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(CustomerNoMilkMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mCustomerDataSubscription != null) mCustomerDataSubscription.unsubscribe();
    }

    public String getAppThemeColorCode(){
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public String getIsFreshDairyUser(){
        return mDataManager.getPreferencesHelper().getIsFreshDairyUser();
    }

    public String getLastWeekIndentCount(){
        return mDataManager.getPreferencesHelper().getLastWeekIndentCount();
    }

    public void makeNoMilkRequest(String fromDate, String toDate, String description, String subscriptionId) {
        // Passes a string resource id rather than text, so the view decides which progress message
        // to show.
        getMvpView().onAPICallStarted(R.string.dialog_message_make_no_milk);

        mDataManager.makeNoMilkRequest(fromDate, toDate, description, subscriptionId)
                .enqueue(new Callback<Object>() {

                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // Both checks must pass. A 204 reply has a success status but a null body,
                        // so it goes down the failure path and reports code 204.
                        if (response.isSuccessful()&&response.body()!=null){
                            getMvpView().onNoMilkRequestSuccessful();
                        } else {
                            onAPICallFailure(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // Reached on network or conversion errors, where there is no HTTP
                        // response, so no status code can be reported.
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
                    }
                });
    }

    /**
     * Follows the same flow as makeNoMilkRequest; only the data manager call is different.
     */
    public void makeRetailerNoMilkRequest(String fromDate, String toDate, String description, String subscriptionId) {
        getMvpView().onAPICallStarted(R.string.dialog_message_make_no_milk);

        mDataManager.makeRetailerNoMilkRequest(fromDate, toDate, description, subscriptionId)
                .enqueue(new Callback<Object>() {

                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (response.isSuccessful()&&response.body()!=null){
                            getMvpView().onNoMilkRequestSuccessful();
                        } else {
                            onAPICallFailure(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
                    }
                });
    }

    /**
     * Reads the error body as text, extracts a message from it, and gives the view the HTTP status
     * together with that message. If the body cannot be read or parsed, the view gets onError
     * instead, with a message taken from the exception.
     */
    void onAPICallFailure(Response<Object> response){
        try {
            String errorResponse = CommonUtils.errorBodyString(response);
            getMvpView().onNoMilkRequestFailure(response.code(), CommonUtils.parseAPIErrorResponse(errorResponse));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }
    }
}
