/*
 * Fetches and saves a route's crate, leakage and excess quantities for a trip, and reports each
 * outcome to the attached LoadedAndLeakageMVP view. Both requests first call onAPICallStarted.
 * They then run asynchronously through a Retrofit Call obtained from DataManager. Each outcome
 * goes to a success callback or to one of several failure callbacks. Two getters pass stored
 * values from DataManager through unchanged.
 */
package in.dorravel.suprabhat.ui.LoadedAndLeakageQty;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CratesDetailsList;
import in.dorravel.suprabhat.data.model.LoadedAndLeakageQtyModel;
import in.dorravel.suprabhat.data.model.ProductExcessDetailsList;
import in.dorravel.suprabhat.data.model.ProductLeakageDetailsList;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

public class LoadedAndLeakagePresenter extends BasePresenter<LoadedAndLeakageMVP> {


    private final DataManager mDataManager;

    private Subscription mLoadedQty;

    @Inject
    public LoadedAndLeakagePresenter( DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(LoadedAndLeakageMVP mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mLoadedQty != null) mLoadedQty.unsubscribe();
    }

    public String getEnableDispatchTime() {
        // Returns the stored preference as it is; no default is applied here.
        return mDataManager.getPreferencesHelper().getEnableDispatchTime();
    }

    public void getRouteWiseQtyBasedOnType(String tripId, String type, String fromDate, String day, String masterId){
        // Runs before the request is queued, so the view is told of the start even when the call
        // fails at once.
        getMvpView().onAPICallStarted();
        Call<LoadedAndLeakageQtyModel> call = mDataManager.getRouteWiseQtyBasedOnType(tripId, type, fromDate, day, masterId);
        // enqueue runs the request off the calling thread; Retrofit on Android delivers these
        // callbacks on the main thread, where the view can be updated.
        call.enqueue(new Callback<LoadedAndLeakageQtyModel>() {
            @Override
            public void onResponse(Call<LoadedAndLeakageQtyModel> call, Response<LoadedAndLeakageQtyModel> response) {

                // A successful status with a null body still takes the error branch.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetRouteWiseQtyBasedOnTypeSuccess(response.body());
                } else {

                    try {
                        // Any other exception from parsing is not caught here.
                        String errorMsg = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                        // The message is parsed from the server's error body.
                        getMvpView().onGetRouteWiseQtyBasedOnTypeFailed(errorMsg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // An error body that is not valid JSON still ends in the failed callback,
                        // carrying the exception's message.
                        getMvpView().onGetRouteWiseQtyBasedOnTypeFailed(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onGetRouteWiseQtyBasedOnTypeFailed(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }

            }
            @Override
            public void onFailure(Call<LoadedAndLeakageQtyModel> call, Throwable t) {
                // Reached when no response arrived, for example on a network failure.
                getMvpView().onGetRouteWiseQtyBasedOnTypeFailed(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    public String getSupplierId() {
        return mDataManager.getSupplierId();
    }

    public void setRouteWiseQtyBasedOnType(String tripId, List<ProductExcessDetailsList> excess,
                                           List<ProductLeakageDetailsList> leakage, List<CratesDetailsList> cratesDetailsList,
                                           String type, String updatedBy, String pickedTime) {
        getMvpView().onAPICallStarted();
        // DataManager takes the lists in the order crates, leakage, excess, which reverses this
        // method's order of excess and leakage.
        Call<LoadedAndLeakageQtyModel> call = mDataManager.setRouteWiseQtyBasedOnType(tripId, cratesDetailsList,
                leakage, excess, type, updatedBy, pickedTime);

        call.enqueue(new Callback<LoadedAndLeakageQtyModel>() {
            @Override
            public void onResponse(Call<LoadedAndLeakageQtyModel> call, Response<LoadedAndLeakageQtyModel> response) {

                if (response.isSuccessful() && response.body() != null) {
                    // The response body is not read on success; the view is only told the update
                    // finished.
                    getMvpView().onUpdatingLoadedAndLeakageQtySuccess();
                } else {

                    try {
                        String errorMsg = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                        // The code argument is always 0 here; the HTTP status is not passed on.
                        getMvpView().onSettingLoadedAndLeakageQtyFailedWithCode(0, errorMsg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Here, unlike in the fetch, an unreadable error body goes to the general
                        // onError callback.
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e).toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }

            }
            @Override
            public void onFailure(Call<LoadedAndLeakageQtyModel> call, Throwable t) {
                // Reports the throwable's localized message, which can be null.
                getMvpView().onSettingLoadedAndLeakageQtyFailed(t.getLocalizedMessage());
            }
        });
    }
}
