/*
 * Loads the route summary for a date and its loading parties and reports the result to the
 * attached view. getDeliveryRouteSummary tells the view a call has started, then enqueues the
 * request. Retrofit later calls either onResponse or onFailure on the callback, and each path
 * reports to the view only if a view is still attached at that time.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.DeliverySummaryResponse;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the delivery summary screen; loads the route-wise delivery summary of a date.
 */
@ConfigPersistent
public class DeliverySummaryPresenter extends BasePresenter<DeliverySummaryMVPView> {

    /**
     * The only data source used here, and it is kept for the presenter's whole lifetime.
     */
    private final DataManager mDataManager;

    @Inject
    public DeliverySummaryPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(DeliverySummaryMVPView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Reports a 2xx response with a body as success; a server error goes to onRouteSummaryFailure
     * with its HTTP code and a transport failure with code 0.
     */
    public void getDeliveryRouteSummary(String date, String loadingParties) {
        // A view must be attached here, because getMvpView() is used on the next line without a
        // null check.
        checkViewAttached();
        // The view receives the loading-message string id as its apiCallId.
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_data);
        mDataManager.getDeliveryRouteSummaryDetails(date, loadingParties)
                .enqueue(new Callback<DeliverySummaryResponse>() {
                    @Override
                    public void onResponse(Call<DeliverySummaryResponse> call, Response<DeliverySummaryResponse> response) {
                        // The callback can arrive after the screen has detached; returning here
                        // drops the result instead of calling a null view.
                        if (getMvpView() == null) return;
                        // A 2xx response with a null body takes the failure branch, so a 204 ends
                        // up as onRouteSummaryFailure(204, ...).
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onGetDeliveryRouteSummarySuccess(response.body());
                        } else {
                            try {
                                // Reading the error body or parsing its JSON can throw, and the
                                // two catches below handle that.
                                getMvpView().onRouteSummaryFailure(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                // If parsing fails, the exception's own message is sent with the
                                // same HTTP code, so the view still gets one failure call.
                                getMvpView().onRouteSummaryFailure(response.code(), CommonUtils.parseAPIExceptionMessage(e));
                            } catch (IOException e) {
                                getMvpView().onRouteSummaryFailure(response.code(), CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DeliverySummaryResponse> call, Throwable t) {
                        if (getMvpView() == null) return;
                        // Transport errors such as no connection or a timeout arrive here rather
                        // than in onResponse, so no HTTP code exists for them.
                        getMvpView().onRouteSummaryFailure(0, CommonUtils.parseAPIExceptionMessage(t));
                    }
                });
    }
}
