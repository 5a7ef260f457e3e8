/*
 * Loads the user's profile and uploads a new profile picture through DataManager, reporting each
 * step to the attached ProfileMVP view, and exposes stored account values. Both requests follow
 * one pattern: announce the start, enqueue asynchronously, then report success only for a 2xx
 * response with a body, and otherwise turn the error body into a message. Both call getMvpView()
 * before enqueuing, so they expect a view to be attached when started.
 */
package in.dorravel.suprabhat.ui.Profile;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.ProfileUpdateModel;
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
 * Presenter class to handle the operations related to profile
 */

@ConfigPersistent
public class ProfilePresenter extends BasePresenter<ProfileMVP> {

    private final DataManager mDataManager;

    @Inject
    public ProfilePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(ProfileMVP mvpView) {
        super.attachView(mvpView);
    }


    public void getIndividualProfileDetails() {

        // Signals the view before the call is queued, so it can show progress until one of the
        // result callbacks arrives.
        getMvpView().onApiCallStarted();
        mDataManager.getIndividualProfileDetails().enqueue(new Callback<ProfileUpdateModel>() {
            @Override
            public void onResponse(Call<ProfileUpdateModel> call, Response<ProfileUpdateModel> response) {

                // A 2xx response with an empty body is handled as an error, not as success.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGettingRoutesListSuccess(response.body());
                } else {
                    try {
                        getMvpView().onApiCallFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onResponseRestricted();
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onResponseRestricted();
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileUpdateModel> call, Throwable t) {
                // Network or conversion failures pass the throwable's localized message, which can
                // be null, straight to the view.
                getMvpView().onApiCallFailure(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Thin pass-throughs to stored preference values; no network call is made.
     */
    public String getPartyId() {
        return mDataManager.getPreferencesHelper().getPartyId();
    }

    public String getEnableITCDashboardDetails() {
        return mDataManager.getPreferencesHelper().getEnableITCDashboardDetails();
    }

    public String getAwsKey(){
        return mDataManager.getPreferencesHelper().getAwsKey();
    }

    public String getAwsSecretkey(){
        return mDataManager.getPreferencesHelper().getAwsSecretKey();
    }

    public String getSupplierId(){
        // Unlike the other getters, this reads from DataManager directly rather than from the
        // preferences helper.
        return mDataManager.getParentRetailedId();
    }

    public void updateProfilePic(String filePath,String imageName,String url){
        getMvpView().onApiCallStarted();
        mDataManager.uploadProfilePicture(filePath,imageName,url).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onProfilePictureUpdated();
                } else {
                    try {
                        getMvpView().onApiCallFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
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
                getMvpView().onApiCallFailure(t.getLocalizedMessage());
            }
        });
    }

    public String getContactNumber() {
        return mDataManager.getPreferencesHelper().getUserContactNumber();
    }

    public String getPartyName() {
        return mDataManager.getPreferencesHelper().getUserName();

    }
}
