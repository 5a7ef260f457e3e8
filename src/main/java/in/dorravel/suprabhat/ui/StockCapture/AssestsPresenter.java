/*
 * Loads and saves outlet asset data for an AssestsMVP view through DataManager's Retrofit calls.
 * Each request first tells the view that a call started, then enqueues the call asynchronously and
 * reports one outcome: success with the body, failure for an unsuccessful status or a null body,
 * or onError with a message parsed from the thrown exception. Both save methods share the same
 * success and failure callbacks, so the view cannot tell which list was stored.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ConfigPersistent
public class AssestsPresenter extends BasePresenter<AssestsMVP> {
    private final DataManager mDataManager;

    @Inject
    public AssestsPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(AssestsMVP mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Reads the stored theme colour code from preferences without any network call.
     */
    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }


    public void getAssestData(String distributorId, String customerId, String date) {
        // The progress message reuses the adding-customer string resource, as both save calls also
        // do.
        getMvpView().onAPICallStarted(R.string.dialog_message_adding_customer);
        Call<AssestsModel> call = mDataManager.getAssestandOutletsInfo(distributorId,customerId,date);
        call.enqueue(new Callback<AssestsModel>() {
            @Override
            public void onResponse(Call<AssestsModel> call, Response<AssestsModel> response) {
                // A 2xx status with a null body counts as a failure, just like any non-2xx status.
                if(response.isSuccessful() && response.body()!=null){
                    getMvpView().getProductSuccess(response.body());
                }
                else {
                    getMvpView().getProductFailed();
                }
            }
            @Override
            public void onFailure(Call<AssestsModel> call, Throwable t) {
                // Reached on transport or conversion errors rather than on HTTP error codes;
                // CommonUtils turns the throwable into display text.
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    public String getIsFreshDairyUser() {
        return mDataManager.getPreferencesHelper().getIsFreshDairyUser();
    }

    /**
     * Sends the product-wise list for the given distributor, customer and date, and passes the
     * response body on untyped as an Object.
     */
    public void setAssestData(String distributorId, String customerId, String date,List<ProductWiseMap> productWiseMaps) {
        getMvpView().onAPICallStarted(R.string.dialog_message_adding_customer);
        Call<Object> call = mDataManager.setAssestandOutletsInfo(distributorId,customerId,date,productWiseMaps);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if(response.isSuccessful() && response.body()!=null){
                    getMvpView().setProductSuccess(response.body());
                }
                else {
                    getMvpView().setProductFailed();
                }
            }
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * Follows the same flow as setAssestData but posts the category-wise list through a separate
     * DataManager call.
     */
    public void setAssestDataCategory(String distributorId, String customerId, String date,List<CategoryWiseMap> categoryWiseMaps) {
        getMvpView().onAPICallStarted(R.string.dialog_message_adding_customer);
        Call<Object> call = mDataManager.setAssestandOutletsInfoCategory(distributorId,customerId,date,categoryWiseMaps);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if(response.isSuccessful() && response.body()!=null){
                    getMvpView().setProductSuccess(response.body());
                }
                else {
                    getMvpView().setProductFailed();
                }
            }
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }
}
