/*
 * Presenter for the scouting screen that fetches the scouting list through the data manager,
 * reports loading, success, API failure or transport error to the attached view, and reads three
 * values from the preferences helper. A view must be attached before getScoutingList is called,
 * since each callback reaches the view through getMvpView.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.ScoutingModel;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

public class ScoutingPresenter extends BasePresenter<ScoutingMVPView> {

    private final DataManager mDataManager;
    private Subscription mSEListingActivity;

    @Inject
    public ScoutingPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(ScoutingMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unsubscribes after the base detach so that a held subscription stops delivering once the
        // view is gone.
        if (mSEListingActivity != null) mSEListingActivity.unsubscribe();
    }



    /**
     * Sends the loading notice first, then queues the request. The result arrives later in one of
     * the two callbacks below.
     */
    public void getScoutingList(String getScoutingListUrl, String body) {
        getMvpView().onAPICallStarted(R.string.loading);
        mDataManager.getScoutingList(getScoutingListUrl, body).enqueue(new Callback<ScoutingModel>() {
            @Override
            public void onResponse(Call<ScoutingModel> call, Response<ScoutingModel> response) {
                // Retrofit leaves body null for non-2xx responses, so those responses go to
                // error-body parsing.
                if (response.body() != null) {
                    getMvpView().onGetScoutingSuccess(response.body());
                } else {
                    try {
                        // If reading the error body throws IOException or parsing it throws
                        // JSONException, the exception's message is reported instead, so the view
                        // still gets a failure call.
                        getMvpView().onGetScoutingFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onGetScoutingFailure(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onGetScoutingFailure(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<ScoutingModel> call, Throwable t) {
                // Called when no HTTP response arrived, for example on a network error, and
                // reported through onError rather than the scouting failure method.
                getMvpView().onError(t.getLocalizedMessage());
            }
        });
    }


    public String getAddScoutingDetails() {
        return mDataManager.getPreferencesHelper().getAddScoutingDetails();
    }

    public String getSupplierId() {
        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }

    public String getPartyId() {
        return mDataManager.getPreferencesHelper().getPartyId();
    }


}
