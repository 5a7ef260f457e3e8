/*
 * Loads day-wise order details for a date range and a route, one page at a time, and reports back
 * to the attached view. getDayWiseOrderDetails can signal the start, then enqueues a Retrofit call
 * built by DataManager. The callback passes a non-null body to the success method and turns every
 * other outcome into a failure message. The start signal and each result go to whatever
 * getMvpView() returns at the moment they run.
 */
package in.dorravel.suprabhat.ui.DeliveryOrders;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.DayWiseOrdersListModel;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

public class OrdersDetalisPresenter extends BasePresenter<OrdersDetailsMVPView> {

    private final DataManager mDataManager;
    private Subscription mDayWiseOrderDetails;

    @Inject
    public OrdersDetalisPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(OrdersDetailsMVPView mvpView) {
        super.attachView(mvpView);

    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDayWiseOrderDetails != null) mDayWiseOrderDetails.unsubscribe();
    }

    /**
     * offset and limit pick the page, and showProgress false skips the start signal. enqueue
     * returns at once, and the result arrives later in a callback, which Retrofit on Android runs
     * on the main thread by default.
     */
    public void getDayWiseOrderDetails(String dateFrom, String dateTo,String routeId , int offset , int limit,boolean showProgress) {
        if (showProgress) getMvpView().onAPICallStarted();
        Call<DayWiseOrdersListModel> call = mDataManager.getDayWiseOrderDetails(dateFrom, dateTo,routeId,offset,limit);
        call.enqueue(new Callback<DayWiseOrdersListModel>() {
            @Override
            public void onResponse(Call<DayWiseOrdersListModel> call, Response<DayWiseOrdersListModel> response) {
                // A 2xx status with an empty body is treated as a failure; for example, code 200
                // with a null body takes the else branch.
                if (response.isSuccessful() && response.body() != null) {

                    getMvpView().onGetDayWiseOrdersListSuccess(response.body());
                } else {
                    String error;
                    // Tries to read a message from the error body. If reading or JSON parsing
                    // fails, the exception's message is used instead, so error is set on every
                    // path.
                    try {
                        error = CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        error = CommonUtils.parseAPIExceptionMessage(e);
                    } catch (IOException e) {
                        e.printStackTrace();
                        error = CommonUtils.parseAPIExceptionMessage(e);
                    }

                    getMvpView().onGetDayWiseOrdersListFailed(error);
                }
            }

            @Override
            public void onFailure(Call<DayWiseOrdersListModel> call, Throwable t) {
                // Network errors, timeouts and cancelled calls arrive here instead of in
                // onResponse.
                getMvpView().onGetDayWiseOrdersListFailed(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

}
