/*
 * Callbacks SEListingNotes implements so its presenter can report a request starting, an error, a
 * failed fetch with its status code, or the fetched list.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import in.dorravel.suprabhat.data.model.FieldStaffPatronsData;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface SEListingNotesMvpView extends MvpView {
    void onError(String message);

    void onFetchingListFailure(int statusCode, String msg);

    void onFetchingListSuccess(FieldStaffPatronsData dealers);

    void onAPICallStarted(int apiCode);
}
