/*
 * Connects the travel forms screen to DataManager. postTravelForms reports a start to the view,
 * queues the request asynchronously and routes the success or failure to the view's callbacks.
 * updateProfilePic works the same way for a picture upload. Small getters read user and key values
 * from the preferences helper on each call. Each callback calls getMvpView at the moment the
 * response arrives.
 */
package in.dorravel.suprabhat.ui.TravelForms;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.TravelForms;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

import timber.log.Timber;

public class TravelFormsPresenter extends BasePresenter<TravelFormsMVP> {

    private final DataManager mDataManager;
    private Subscription mSEListingActivity;


    @Inject
    public TravelFormsPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(TravelFormsMVP mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Unsubscribes the stored subscription, if one is set, after the superclass detaches the view.
     */
    @Override
    public void detachView() {
        super.detachView();


        if (mSEListingActivity != null) mSEListingActivity.unsubscribe();


    }

    public String getAwsKey() {
        return mDataManager.getPreferencesHelper().getAwsKey();
    }


    public String getAwsSecretkey() {
        return mDataManager.getPreferencesHelper().getAwsSecretKey();
    }

    /**
     * Read fresh from preferences on every call; the activity passes it into every postTravelForms
     * request.
     */
    public String getPartyId() {
        return mDataManager.getPreferencesHelper().getPartyId();
    }

    public String getSupplierId() {
        return mDataManager.getParentRetailedId();
    }

    public String getContactNumber() {
        return mDataManager.getPreferencesHelper().getUserContactNumber();
    }

    public String getPartyName() {
        return mDataManager.getPreferencesHelper().getUserName();
    }

    /**
     * Forwards all seventeen strings to DataManager.postTravelForm in the same order. Retrofit's
     * enqueue runs the request off the main thread and, on Android, delivers the callback on it.
     */
    public void postTravelForms(String fromDate, String thrDate, String fromDateInNumbers, String thruDateInNumbers,
                                String partyId, String expenseTypeName, String expenseTypeId, String modeOrStation, String ticketOrBillNo,
                                String expenseDate, String amount, String remarks,
                                String url, String travelFrom, String travelTo,
                                String travelLocation, String recordId) {
        getMvpView().onAPICallStarted(R.string.loading);

        mDataManager.postTravelForm(fromDate, thrDate, fromDateInNumbers, thruDateInNumbers, partyId, expenseTypeName, expenseTypeId, modeOrStation, ticketOrBillNo,expenseDate, amount, remarks,url, travelFrom, travelTo, travelLocation, recordId).enqueue(new Callback<TravelForms>() {

            @Override
            public void onResponse(Call<TravelForms> call, Response<TravelForms> response) {

                // A successful status with an empty body goes to the failure callback, just like
                // an error status does.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onPostBillSuccess(response.body());
                } else {
                    String errorMessage = response.message();
                    try {
                        errorMessage = CommonUtils.errorBodyString(response);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    getMvpView().onPostBillFailure(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<TravelForms> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });

    }


    /**
     * A successful upload with a body reports onProfilePictureUpdated. An error body is parsed and
     * reported through onPostBillFailure. If reading or parsing that body throws, the view gets
     * onProfilePictureCancelled.
     */
    public void updateProfilePic(String entityId, String profilePic, String fileBase64String2) {
        getMvpView().onAPICallStarted(R.string.label_uploaded_image);

        mDataManager.uploadProfilePicture(entityId, profilePic, fileBase64String2).enqueue(new Callback<Object>() {

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onProfilePictureUpdated();
                } else {
                    try {
                        getMvpView().onPostBillFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onProfilePictureCancelled();
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onProfilePictureCancelled();
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });

    }


}
