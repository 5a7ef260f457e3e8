/*
 * Callbacks ProfilePresenter invokes on the view: a start signal per request, then success, an
 * error message, or a fallback when errors are unreadable.
 */
package in.dorravel.suprabhat.ui.Profile;

import in.dorravel.suprabhat.data.model.ProfileUpdateModel;
import in.dorravel.suprabhat.ui.base.MvpView;

/**
 * MVP contract for Profile
 */
public interface ProfileMVP extends MvpView {
    void onApiCallStarted();

    void onApiCallFailure(String serverErrorMessage);

    void onGettingRoutesListSuccess(ProfileUpdateModel updateModel);

    void onProfilePictureUpdated();

    void onProfilePictureCancelled();

    void onResponseRestricted();
}
