/*
 * The contract the travel forms presenter uses to report back to its screen: a call has started, a
 * form post succeeded or failed, a network error occurred, and a profile picture upload finished
 * or was cancelled.
 */
package in.dorravel.suprabhat.ui.TravelForms;

import in.dorravel.suprabhat.data.model.TravelForms;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface TravelFormsMVP extends MvpView {

    void onAPICallStarted(int resId);

    void onError(String message);
    void onPostBillSuccess(TravelForms travelForms);
    void onPostBillFailure(String message);

    void onProfilePictureUpdated();

    void onProfilePictureCancelled();
}
